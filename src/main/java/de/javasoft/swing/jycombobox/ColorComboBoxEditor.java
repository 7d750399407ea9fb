/*
 * Supplies the text formatter that the combo box editor uses to turn typed text into a Color and
 * back. It relies on ColorPopupPanel's comma-separated decimal form, which has an optional fourth
 * alpha part, and can treat empty text as no color.
 */
package de.javasoft.swing.jycombobox;

import java.awt.Color;
import java.text.ParseException;

import javax.swing.CellEditor;
import javax.swing.ComboBoxEditor;
import javax.swing.JFormattedTextField;

public class ColorComboBoxEditor extends AbstractComboBoxEditor {

  private boolean includeAlphaValue;
  private boolean acceptNullValue;

  public ColorComboBoxEditor(ComboBoxEditor comboBoxEditor,
      CellEditor defaultTableCellEditor, boolean includeAlphaValue, boolean acceptNullValue) {
    super(comboBoxEditor, defaultTableCellEditor);
    this.includeAlphaValue = includeAlphaValue;
    this.acceptNullValue = acceptNullValue;
  }

  @Override
  protected JFormattedTextField.AbstractFormatter createFormatter() {
    return new JFormattedTextField.AbstractFormatter() {
      @Override
      public Object stringToValue(String text) throws ParseException {
        // With acceptNullValue off, empty text is passed on to parseColor, where it splits into
        // one part and so fails the count check with a ParseException.
        if(acceptNullValue && (text==null || text.length()==0))
          return null;
        else
          return ColorPopupPanel.parseColor(text, includeAlphaValue);
      }
      @Override
      public String valueToString(Object value) throws ParseException {
        // The editor always shows decimal text (hexadecimal false), because parseColor reads only
        // that form. For example, opaque red becomes "255, 0, 0".
        return value==null?null:ColorPopupPanel.colorAsText((Color) value, false, includeAlphaValue);
      }
    };
  }

  public boolean isAlphaValueIncluded() {
    return includeAlphaValue;
  }
}
