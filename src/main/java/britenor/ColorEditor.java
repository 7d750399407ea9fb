/*
 * A color property editor: a FullColorChooserEditor constructed with the argument "color" and no
 * behavior of its own.
 */
package britenor;

public class ColorEditor extends FullColorChooserEditor
     {
          public ColorEditor()
               {
                    super("color");
               }
     }
