/*
 * Renders each combo box entry by letting a wrapped renderer build the cell, then replacing its
 * icon with a color swatch and its text with the color's value. A null entry gets a crossed-out
 * swatch and a localized "no color" label.
 */
package de.javasoft.swing.jycombobox;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

public class ColorComboBoxRenderer implements ListCellRenderer {
  private ListCellRenderer defaultRenderer;
  private boolean hexadecimal;
  private boolean includeAlphaValue;

  public ColorComboBoxRenderer(ListCellRenderer renderer) {
    this(renderer, false, false);
  }

  public ColorComboBoxRenderer(ListCellRenderer defaultRenderer, boolean hexadecimal, boolean includeAlphaValue) {
    this.defaultRenderer = defaultRenderer;
    this.hexadecimal = hexadecimal;
    this.includeAlphaValue = includeAlphaValue;
  }

  /**
   * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList,
   *      java.lang.Object, int, boolean, boolean)
   */
  @Override
  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
    // The delegate must return a JLabel, because setIcon and setText are called on the cast
    // result.
    JLabel renderer = (JLabel) defaultRenderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    Color color = (Color) value;
    // The 16x12 swatch is also created for null; ColorIcon then paints a cross instead of a fill.
    renderer.setIcon(new ColorPopupPanel.ColorIcon(color, 16, 12));
    if (color == null) {
      renderer.setText(UIManager.getString("JYComboBox.colorPopup.noColor"));
    } else {
      // In hex mode an opaque pure red shows as "FF0000", or as "FFFF0000" when alpha is included;
      // in decimal mode it shows as "255, 0, 0".
      renderer.setText(ColorPopupPanel.colorAsText(color, hexadecimal, includeAlphaValue));
    }
    return renderer;
  }

  public boolean isAlphaValueIncluded() {
    return includeAlphaValue;
  }
}
