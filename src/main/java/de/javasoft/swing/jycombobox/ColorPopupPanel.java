/*
 * Builds the popup content of a JYComboBox. From top to bottom it holds a wrapping list of color
 * swatches, a separator, a "no color" button and an "other color" button that opens a
 * JColorChooser. Moving the mouse over the list selects the cell under the pointer, and a mouse
 * release or Enter commits that cell through setSelectedComboBoxItem, which stores the item in the
 * combo box and closes the popup. The palette generators size their output from the list's current
 * visible row count, so the row count must be set before a palette is built. The static parseColor
 * and colorAsText define the text form that the editor and renderer share.
 */
package de.javasoft.swing.jycombobox;

import de.javasoft.swing.JYComboBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.ParseException;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ColorPopupPanel extends JPanel implements MouseListener, MouseMotionListener, ListSelectionListener {

  private JYComboBox comboBox;

  private JList list;
  private JSeparator separator;
  private AbstractButton nonColorButton;
  private AbstractButton otherColorButton;
  private Dimension colorCellDimension;

  /**
   * The same comma is the split point in parseColor and the separator (followed by a space) in
   * colorAsText, so the decimal text form round-trips.
   */
  private static String delimiter = ",";
  
  public ColorPopupPanel(JYComboBox aComboBox) {
    super();
    
    this.comboBox = aComboBox;
    
    // Enter is bound in the focused-window map, so it commits the highlighted swatch even when the
    // list itself does not have keyboard focus.
    getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0), "enterPressed");
    getActionMap().put("enterPressed", new AbstractAction() {
      @Override
      public void actionPerformed(final ActionEvent e) {
        setSelectedListItemAsComboBoxItem();
      }});
    
    setLayout(new GridBagLayout());

    // Create and setup ColorList
    list = new JList();
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    list.setLayoutOrientation(JList.HORIZONTAL_WRAP);
    list.addListSelectionListener(this);
    list.addMouseListener(this);
    list.addMouseMotionListener(this);
    // These steps must come in this order: the row count of 7 is read by
    // createNaturalColorPalette, giving 14 base colors x 7 rows = 98 swatches. With
    // HORIZONTAL_WRAP and 7 visible rows, the list lays them out as 14 columns, so each screen row
    // shows one variant of every base color.
    setColorCellDimension(new Dimension(14,14));
    setColorRows(7);
    setColors(createNaturalColorPalette());
    list.setCellRenderer(new DefaultListCellRenderer() {
      @Override
      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        Color color = (Color) value;
        // The cell dimension is read on every render, so a later setColorCellDimension affects
        // swatches painted after it.
        setIcon(new ColorIcon(color, colorCellDimension.width, colorCellDimension.height));
        setText("");
        ListCellRenderer renderer = comboBox.getRenderer();
        if (renderer instanceof ColorComboBoxRenderer && ((ColorComboBoxRenderer) renderer).isAlphaValueIncluded()) {
          // getRGB holds ARGB. For an opaque color it gives eight hex digits starting "FF", and
          // substring(2) removes that alpha pair; for example, 0xFF0099 gives the tooltip
          // "FFFF0099" with alpha and "FF0099" without it.
          setToolTipText(color==null?null:Integer.toHexString(color.getRGB()).substring(0).toUpperCase());
        } else {
          setToolTipText(color==null?null:Integer.toHexString(color.getRGB()).substring(2).toUpperCase());
        }
        return this;
      }
    });
    // The grid rows are 0 list, 1 separator, 2 no-color button and 3 other-color button. The list
    // keeps its natural size, while the other rows stretch horizontally.
    add(
        list,
        new GridBagConstraints(0, 0, 1, 1, 0, 0,
            GridBagConstraints.CENTER, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 0, 0));

    separator = new JSeparator(SwingConstants.HORIZONTAL);
    add(
        separator,
        new GridBagConstraints(0, 1, 1, 1, 0, 0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(4, 0, 4, 0), 0, 0));

    // Create "Non color"-Button

    nonColorButton = new JButton(new AbstractAction(
        UIManager.getString("JYComboBox.colorPopup.noColor")) { //$NON-NLS-1$

      @Override
      public void actionPerformed(ActionEvent e) {
        comboBox.closePopup();
        setSelectedComboBoxItem(null);
      }
    });
    nonColorButton.setName("ColorPopupPanel.NonColorButton");
    add(
        nonColorButton,
        new GridBagConstraints(0, 2, 1, 1, 0, 0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 4, 4, 4), 0, 0));

    // Create "Other color"-Button

    otherColorButton = new JButton(new AbstractAction(
        UIManager.getString("JYComboBox.colorPopup.otherColor")) { //$NON-NLS-1$

      private static final long serialVersionUID = -5960946612368469089L;

      @Override
      public void actionPerformed(ActionEvent e) {
        comboBox.closePopup();
        // The current selection seeds the chooser. showDialog returns null on cancel, and in that
        // case the combo box keeps its old value.
        Color oldColor = (Color) comboBox.getSelectedItem();
        Color newColor = JColorChooser.showDialog(SwingUtilities.getWindowAncestor(comboBox),
            "Select a color...", oldColor);
        if(newColor!=null) setSelectedComboBoxItem(newColor);
      }
    });
    otherColorButton.setName("ColorPopupPanel.OtherColorButton");
    add(
        otherColorButton,
        new GridBagConstraints(0, 3, 1, 1, 0, 0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 4, 4, 4), 0, 0));
    
    // Calling the setters rather than only setVisible also brings the separator into line with the
    // buttons.
    setNonColorButtonVisible(true);
    setOtherColorButtonVisible(true);
  }

  private void updateSeparatorVisibility() {
    // The separator appears only when at least one button is below it.
    separator.setVisible(otherColorButton.isVisible() || nonColorButton.isVisible());
  }
  
  /**
   * Sets the maximum rows of the list query.
   * 
   * @param aValue
   */
  public void setColorRows(int aValue) {
    // This count also decides how many rows the palette generators produce. Changing it does not
    // rebuild colors that are already set.
    list.setVisibleRowCount(aValue);
  }

  public int getColorRows() {
    return list.getVisibleRowCount();
  }
  
  public void setColorCellDimension(Dimension aCellDimension) {
    colorCellDimension = aCellDimension;
  }
  
  public Dimension getColorCellDimension() {
    return colorCellDimension;
  }
  
  public void setNonColorButtonVisible(boolean aVisible) {
    nonColorButton.setVisible(aVisible);
    updateSeparatorVisibility();
  }
  
  public boolean isNonColorButtonVisible() {
    return nonColorButton.isVisible();
  }

  public void setOtherColorButtonVisible(boolean aVisible) {
    otherColorButton.setVisible(aVisible);
    updateSeparatorVisibility();
  }
  
  public boolean isOtherColorButtonVisible() {
    return otherColorButton.isVisible();
  }
  
  /**
   * Every call replaces the model with a new DefaultListModel that holds the colors in array
   * order.
   */
  public void setColors(Color[] aColors) {
    DefaultListModel model = new DefaultListModel();
    
    for(Color color: aColors)
      model.addElement(color);
    list.setModel(model);
  }

  public Color[] getColors() {
    // The cast relies on the model having been installed by setColors.
    DefaultListModel model = (DefaultListModel) list.getModel();
    Color[] colors = new Color[model.getSize()];
    for(int i=0; i<colors.length; i++)
      colors[i] = (Color) model.get(i);
    return colors;
  }

  /**
   * 
   * @param aStepSize
   *          Value from 1..256
   * @return Array of linear color palette with aStepSize color gradients
   */
  public Color[] createLinearColorPalette(int aStepSize) {
    int rows = getColorRows();
    // For example, aStepSize 64 gives 256/64+1 = 5 steps (0, 64, 128, 192, 256). The last step is
    // then lowered to 255 so that it fits one channel byte. A step size of 0 would divide by zero,
    // hence the 1..256 range.
    int[] steps = new int[256/aStepSize+1];
    for (int i=0; i<steps.length; i++) {
      steps[i] = i * aStepSize;
    }
    steps[steps.length-1]--;
    Color[] result = new Color[steps.length * rows];

    for (int k = 0; k < rows; k++)
      for (int i = 0; i < steps.length; i++) {
        // The low three bits of rows-k choose the channels: 4 is red, 2 is green and 1 is blue.
        // With 7 rows, rows k=0..6 map to 7, 6, 5, 4, 3, 2, 1, giving gray, yellow, magenta, red,
        // cyan, green and blue gradients.
        int color = ((rows - k) & 4) == 0 ? 0 : steps[i] << 16;
        color |= ((rows - k) & 2) == 0 ? 0 : steps[i] << 8;
        color |= ((rows - k) & 1) == 0 ? 0 : steps[i];
        result[k * steps.length + i] = new Color(color);
      }
    return result;
  }

  /**
   * @return Array of most used web color palette
   */
  public Color[] createWebColorPalette() {
    // Six levels per channel give 6*6*6 = 216 colors, independent of the row count.
    int[] steps = { 0, 51, 102, 153, 204, 255 };
    int width=steps.length;
    Color[] result = new Color[steps.length*steps.length*steps.length];
    
    for (int r=0; r<steps.length; r++)
      for (int g=0; g<steps.length; g++)
        for (int b=0; b<steps.length; b++) {
          int color = (steps[r] << 16) | (steps[g] << 8) | steps[b];
          // Blue varies fastest in the index: r*36 + g*6 + b.
          result[r*width*width+g*width+b] = new Color(color);
        }
    return result;
  }

  /**
   * @return Array with somewhat natural colors.
   */
  public Color[] createNaturalColorPalette() {
    // The 14 entries become the first row of the palette; createColorVariants then adds rows-1
    // rows of tints and shades below them.
    Color[] result =
    new Color[] {
        new Color(0xFFFFFF),//gray
        new Color(0x000000),//gray,
        new Color(0xFF0000),//red
        new Color(0xFF0099),//magentaish
        new Color(0xFF00FF),//purple
        new Color(0x9900FF),//magentaish
        new Color(0x0000FF),//blue
        new Color(0x0099FF),//cyanish
        new Color(0x00FFFF),//cyan
        new Color(0x00FF99),//greenish
        new Color(0x00FF00),//green
        new Color(0x99FF00),//greenish
        new Color(0xFFFF00),//yellow
        new Color(0xFF9900)//orangish
    };
    return createColorVariants(result);
  }

  /**
   * Creates color variations
   * 
   * @param aBaseColors
   *          Set of base colors
   * @return aBaseColors with color variationns
   */
  public Color[] createColorVariants(Color[] aBaseColors) {
    // This value is used as the exponent of the brightness curve, not as a saturation.
    float minSaturation = 1.4f;
    int rows = getColorRows();
    // Variant k of base color i is stored at i + k*aBaseColors.length, so each block of
    // aBaseColors.length entries forms one list row.
    Color[] result = new Color[aBaseColors.length * rows];
    for (int i = 0; i < aBaseColors.length; i++) {
      Color current = aBaseColors[i];
      float[] hsv = new float[3];
      Color.RGBtoHSB(current.getRed(), current.getGreen(), current.getBlue(), hsv);
      result[i] = aBaseColors[i];
      for (int k = 1; k < rows; k++) {
        // Across the rows, saturation rises as (k+1)/(rows+1) while brightness falls as
        // 1-((k-1)/rows)^1.4. With 7 rows, k=1 gives saturation 0.25 and brightness 1 (a pale
        // tint), and k=6 gives saturation 0.875 and brightness about 0.38 (a dark shade).
        float brightness = 1-(float) Math.pow((float) (k-1) / rows, minSaturation);
        // if there is no saturation, use this automatic value for brightness
        // to 'generate' white
        if (hsv[1] == 0)
          brightness = (0.5f + 0.5f * hsv[2]) * (rows - k + 1) / rows;

        // generate color
        result[i + k * aBaseColors.length] = new Color(Color.HSBtoRGB( // hue
            hsv[0], // saturation
            hsv[1] * (k + 1) / (rows + 1), // brightness
            brightness));
      }
    }
    return result;
  }
  
  private void setSelectedListItemAsComboBoxItem() {
    // When nothing is selected, for example because the list is empty, the combo box is left
    // unchanged.
    if(list.getSelectedIndex()<0) return;
    setSelectedComboBoxItem(list.getModel().getElementAt(list.getSelectedIndex()));
  }
  
  private void setSelectedComboBoxItem(Object item) {
    // The item is stored before the popup closes.
    comboBox.setItem(item);
    comboBox.closePopup();
  }
  
  /**
   * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
   */
  @Override
  public void valueChanged(ListSelectionEvent event) {
  }

  /**
   * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
   */
  @Override
  public void mouseDragged(MouseEvent event) {
  }

  /**
   * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
   */
  @Override
  public void mouseMoved(MouseEvent event) {
    // The highlight follows the pointer, so a later mouse release or Enter commits the color under
    // the mouse.
    list.setSelectedIndex(list.locationToIndex(event.getPoint()));
  }

  /**
   * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
   */
  @Override
  public void mouseClicked(MouseEvent event) {
  }

  /**
   * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
   */
  @Override
  public void mousePressed(MouseEvent event) {
  }

  /**
   * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
   */
  @Override
  public void mouseReleased(MouseEvent event) {
    setSelectedListItemAsComboBoxItem();
  }

  /**
   * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
   */
  @Override
  public void mouseEntered(MouseEvent event) {
  }

  /**
   * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
   */
  @Override
  public void mouseExited(MouseEvent event) {
  }

  /**
   * The icon is itself a Color, so it can set itself as the paint color. A null color is stored as
   * transparent black and marked by nullColor.
   */
  public static class ColorIcon extends Color implements Icon {

    private boolean nullColor;
    private int width, height;

    public ColorIcon(Color aColor, int aWidth, int aHeight) {
      // The true flag keeps the given color's alpha instead of forcing it opaque.
      super(aColor==null?0:aColor.getRGB(),true);
      nullColor = aColor==null;
      width = aWidth;
      height = aHeight;
    }

    /**
     * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int)
     */
    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
      paint(c, g, x, y, getIconWidth(), getIconHeight());
    }

    private void paint(Component component, Graphics g, int x, int y, int width, int height) {
      Graphics2D g2d = (Graphics2D) g;
      g2d.setColor(this);
      if(!nullColor) {
        // Translucent colors are drawn over a white square with gray top-left and bottom-right
        // quarters, so the alpha stays visible. For a 14x14 cell each quarter is 7x7.
        if(getAlpha()<255) {
          g2d.setColor(Color.WHITE);
          g2d.fillRect(x, y, width, height);
          g2d.setColor(new Color(0x808080));
          g2d.fillRect(x, y, width/2, height/2);
          g2d.fillRect(x+width/2, y+height/2, width/2, height/2);
          g2d.setColor(this);
        }
        g2d.fillRect(x, y, width, height);
      }
      if(nullColor) {
        Object aa = g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color drawColor;
        // This assumes the icon is painted for a component nested at least two levels deep, since
        // it reads the grandparent's focus. The Synthetica theme colors are used when present,
        // with the component's foreground as the fallback.
        if(component.getParent().getParent().hasFocus())
          drawColor = UIManager.getColor("Synthetica.comboBox.focused.textColor");
        else
          drawColor = UIManager.getColor("Synthetica.comboBox.locked.textColor");
        if(drawColor==null) 
          drawColor = component.getForeground();
        
        // The cross is drawn at alpha 192 with antialiasing switched on; the hint is restored
        // afterwards so other painting is not affected.
        g2d.setColor(new Color(drawColor.getRed(), drawColor.getGreen(), drawColor.getBlue(), 192));
        g2d.drawLine(x, y, x+width-1, y+height-1);
        g2d.drawLine(x, y+height-1, x+width-1, y);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, aa);
      } else {
        g2d.setColor(new Color(0x40000000, true));
      }
      // The border uses whichever color was set last: the cross color for null, or translucent
      // black (alpha 0x40) otherwise.
      g2d.drawRect(x, y, width-1, height-1);
    }

    /**
     * @see javax.swing.Icon#getIconWidth()
     */
    @Override
    public int getIconWidth() {
      return width;
    }

    /**
     * @see javax.swing.Icon#getIconHeight()
     */
    @Override
    public int getIconHeight() {
      return height;
    }

  }
  
  /**
   * The text needs exactly 3 parts, or 4 with alpha last, separated by commas, and each part is
   * trimmed before parsing. For example, "255, 0, 128" gives Color(255,0,128), while "255,0" fails
   * with "Required number: 3".
   */
  static Color parseColor(String text, boolean includeAlphaValue) throws ParseException {
  int numbers = includeAlphaValue?4:3;
  String[] split = text.split(delimiter);
  int[] values = new int[numbers];
  if(split.length!=numbers) throw new ParseException("Required number: "+numbers, -1);
  for(int i=0; i<values.length; i++)
    try {
      values[i] = Integer.parseInt(split[i].trim());
    } catch (NumberFormatException e) {
      throw new ParseException(e.getMessage(), -1);
    }
  Color result = null;
  // Components outside 0..255 make the Color constructor throw IllegalArgumentException, and this
  // turns it into a ParseException with offset -1.
  try {
    if(values.length==3)
      result = new Color(values[0], values[1], values[2]);
    else
      result = new Color(values[0], values[1], values[2], values[3]);
  } catch (IllegalArgumentException e) {
    throw new ParseException(e.getMessage(), -1);
  }
  return result;
  }
  
  static String colorAsText(Color color, boolean hexadecimal, boolean includeAlpha) {
  String result = null;
  // The hex form is ARGB from getRGB, and without alpha the leading pair is dropped. parseColor
  // does not read this form.
  if(hexadecimal) {
    result = includeAlpha?
      Integer.toHexString(color.getRGB()).toUpperCase():
        Integer.toHexString(color.getRGB()).substring(2).toUpperCase();
  } else {
    // Decimal output puts ", " between components. For example, a half-transparent red with alpha
    // gives "255, 0, 0, 128".
    result = color.getRed()+delimiter+" "+color.getGreen()+delimiter+" "+color.getBlue();
    if(includeAlpha) result += delimiter+" "+color.getAlpha();
  }
  return result;
  }
}
