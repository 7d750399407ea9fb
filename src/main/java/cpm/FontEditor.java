/*
 * Edits a Font value three ways: as text giving family, style and size, as a Java expression, and
 * through a panel of two combo boxes and a spinner. The panel starts from the current value or, if
 * none is set, from plain Dialog at 12 points. Any change in any of its three inputs builds a
 * fresh Font from all three and stores it with setValue. It then refreshes the sample label from
 * the stored value. getAsText feeds both the painted value and the sample text.
 */
package cpm;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyEditorSupport;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Property editor for Font properties: a family list, a style list and a size, with a sample.
 * Each change sets the value at once.
 */
public class FontEditor extends PropertyEditorSupport
{
	/**
	 * Indexed by the style combo box's selection: 0 plain, 1 bold, 2 italic, 3 both. These are the
	 * same numbers as Font style values, so a font's style can select its row directly, and the
	 * row maps back here.
	 */
	private static final int[] STYLES = {Font.PLAIN, Font.BOLD, Font.ITALIC, Font.BOLD | Font.ITALIC};

	public boolean isPaintable()
	{
		return true;
	}

	/**
	 * Paints the font's name in the font itself.
	 */
	public void paintValue(Graphics gfx, Rectangle box)
	{
		Font font = (Font) getValue();
		if (font == null)
			return;
		Font oldFont = gfx.getFont();
		gfx.setFont(font);
		FontMetrics fm = gfx.getFontMetrics();
		// Centres the baseline in the box: for a box 20 high at y, with ascent 12 and descent 4,
		// the text sits at y + (20 + 12 - 4) / 2 = y + 14.
		gfx.drawString(getAsText(), box.x, box.y + (box.height + fm.getAscent() - fm.getDescent()) / 2);
		gfx.setFont(oldFont);
	}

	/**
	 * The font as "family style size", e.g. "Dialog bold 12".
	 */
	public String getAsText()
	{
		Font font = (Font) getValue();
		if (font == null)
			return "";
		String style = font.isBold() ? (font.isItalic() ? "bolditalic" : "bold") : (font.isItalic() ? "italic" : "plain");
		return font.getFamily() + " " + style + " " + font.getSize();
	}

	public String getJavaInitializationString()
	{
		Font font = (Font) getValue();
		if (font == null)
			return "null";
		return "new java.awt.Font(\"" + font.getFamily() + "\", " + font.getStyle() + ", " + font.getSize() + ")";
	}

	public boolean supportsCustomEditor()
	{
		return true;
	}

	public Component getCustomEditor()
	{
		Font font = (Font) getValue();
		if (font == null)
			font = new Font("Dialog", Font.PLAIN, 12);
		final JComboBox family = new JComboBox(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
		family.setSelectedItem(font.getFamily());
		final JComboBox style = new JComboBox(new String[] {Localizer.getString("Plain"), Localizer.getString("Bold"),
				Localizer.getString("Italic"), Localizer.getString("Bold") + " " + Localizer.getString("Italic")});
		style.setSelectedIndex(font.getStyle());
		final JSpinner size = new JSpinner(new SpinnerNumberModel(font.getSize(), 1, 200, 1));
		// Empty when no value has been set, though the label already shows the default font.
		final JLabel sample = new JLabel(getAsText());
		sample.setFont(font);
		// Zero rows lets the grid grow by pairs, so the sample takes the left cell of a fourth
		// row.
		JPanel panel = new JPanel(new GridLayout(0, 2, 4, 4));
		panel.add(new JLabel(Localizer.getString("Font")));
		panel.add(family);
		panel.add(new JLabel(Localizer.getString("Style")));
		panel.add(style);
		panel.add(new JLabel(Localizer.getString("Size")));
		panel.add(size);
		panel.add(sample);
		class Changer implements ActionListener, ChangeListener {
			void change() {
				setValue(new Font((String) family.getSelectedItem(), STYLES[style.getSelectedIndex()],
						((Number) size.getValue()).intValue()));
				sample.setFont((Font) getValue());
				sample.setText(getAsText());
			}
			public void actionPerformed(ActionEvent e) {
				change();
			}
			public void stateChanged(ChangeEvent e) {
				change();
			}
		}
		Changer changer = new Changer();
		family.addActionListener(changer);
		style.addActionListener(changer);
		size.addChangeListener(changer);
		return panel;
	}
}
