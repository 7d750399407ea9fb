/*
 * Creates the IO Manager system object with its icon and the abort tool type, passing true to the
 * base class.
 */
package vdi;

public class IOManagerSystemObject extends SystemObject {
  protected IOManagerSystemObject(Runnable1.Reference runnableRef) {
    super(runnableRef, new SystemObject.ToolType("IO Manager",
        "images/IOManager.png",
        vdm.ToolType.kAbortTool),
        true);
  }

}
