/*
 * Implements a font chooser shown in a JYComboBox popup, where family, style and size controls
 * each rebuild the font of a preview label. That label's font holds the current choice.
 * initializePopupComponent seeds every control through setPreviewFont; approve copies the preview
 * font into the box and closes the popup, while cancel closes it without copying. Static helpers
 * turn a Font into "family, style, size" text and parse it back, using UIManager's localized style
 * names and the same 4 to 256 size range as the spinner.
 */
package de.javasoft.swing.jycombobox;

import de.javasoft.swing.JYComboBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.ParseException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.ListCellRenderer;
import javax.swing.SpinnerNumberModel;
import javax.swing.Spring;
import javax.swing.SpringLayout;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class FontPopupPanel extends JPanel implements IPopupComponentInitializer {

	/**
	 * The box that receives the approved font; the constructor tolerates null here, skipping only
	 * the resizable flag.
	 */
	private JYComboBox comboBox;

	protected PreviewPanel previewPanel;
	private JComboBox familyCombo;
	private JComboBox styleCombo;
	private JSpinner sizeSpinner;

	/**
	 * Shared by fontAsText and parseFont: fontAsText adds a space after each delimiter and
	 * parseFont trims every part, so the two round-trip. A family name containing a comma splits
	 * into more than three parts and is rejected.
	 */
	private static String delimiter = ",";

	public FontPopupPanel(JYComboBox comboBox) {
		this.comboBox = comboBox;
		if (this.comboBox != null)
			this.comboBox.setPopupResizable(true);
		// The grid has five rows: preview, labels, controls, separator, buttons. The preview,
		// separator and buttons span all three columns.
		this.setLayout(new GridBagLayout());

		previewPanel = new PreviewPanel();
		// Only this row has vertical weight, so a resized popup gives all its extra height to the
		// preview.
		add(previewPanel, new GridBagConstraints(0, 0, 3, 1, 0, 1,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 4, 0), 0, 0));
		add(new JLabel(UIManager.getString("JYComboBox.fontPopup.family")),
				new GridBagConstraints(0, 1, 1, 1, 0, 0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 4, 5), 0, 0));
		add(new JLabel(UIManager.getString("JYComboBox.fontPopup.style")),
				new GridBagConstraints(1, 1, 1, 1, 0, 0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 5, 4, 5), 0, 0));
		add(new JLabel(UIManager.getString("JYComboBox.fontPopup.size")),
				new GridBagConstraints(2, 1, 1, 1, 0, 0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 5, 4, 0), 0, 0));

		familyCombo = createFamilyCombo();
		// Weight 1 against 0.05 for style and size sends nearly all extra width to the family
		// column.
		add(familyCombo, new GridBagConstraints(0, 2, 1, 1, 1, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 5), 0, 0));
		styleCombo = createStyleCombo();
		add(styleCombo, new GridBagConstraints(1, 2, 1, 1, 0.05, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 5, 0, 5), 0, 0));
		sizeSpinner = createSizeSpinner();
		add(sizeSpinner, new GridBagConstraints(2, 2, 1, 1, 0.05, 0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 5, 0, 0), 0, 0));
		add(new JSeparator(), new GridBagConstraints(0, 3, 3, 1, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0), 0, 0));
		add(createButtonPanel(), new GridBagConstraints(0, 4, 3, 1, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0), 0, 0));
		this.setBorder(new EmptyBorder(10, 10, 5, 10));
	}

	public void initializePopupComponent(JYComboBox box) {
		Object item = box.getItem();
		// With no item the label default font is shown; any non-null item must be a Font, or the
		// cast throws ClassCastException.
		setPreviewFont(item == null ? UIManager.getFont("Label.font")
				: (Font) item);
	}

	public void setPreviewFont(Font font) {
		// The preview takes the font at once, because a control's listener fires only when the
		// setter changes its value. A family missing from the local font list leaves the family
		// combo's selection unchanged.
		previewPanel.setPreviewFont(font);
		// Each setter below fires a listener that derives from the preview font set above, so the
		// preview ends up unchanged.
		familyCombo.setSelectedItem(font.getFamily());
		styleCombo.setSelectedItem(font.getStyle());
		sizeSpinner.setValue(font.getSize());
	}

	private JComboBox createFamilyCombo() {
		JYComboBox box = new JYComboBox(GraphicsEnvironment
				.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
		box.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					String item = (String) e.getItem();
					Font previewFont = previewPanel.getPreviewFont();
					// Keeps the current style and integer size and swaps only the family.
					previewPanel.setPreviewFont(new Font(item, previewFont
							.getStyle(), previewFont.getSize()));
				}
			}
		});
		return box;
	}

	private JComboBox createStyleCombo() {
		JYComboBox box = new JYComboBox();
		// Items are boxed Font style constants, so setPreviewFont's autoboxed getStyle() matches
		// them by equals; the renderer supplies the visible text.
		box.addItem(Font.PLAIN);
		box.addItem(Font.BOLD);
		box.addItem(Font.ITALIC);
		box.addItem(Font.BOLD + Font.ITALIC);

		final ListCellRenderer defaultRenderer = box.getRenderer();
		box.setRenderer(new ListCellRenderer() {

			public Component getListCellRendererComponent(JList list,
					Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				// Relies on the default renderer returning a JLabel, then replaces only its text.
				JLabel listCellRendererComponent = (JLabel) defaultRenderer
						.getListCellRendererComponent(list, value, index,
								isSelected, cellHasFocus);
				listCellRendererComponent
						.setText(fontStyleAsText((Integer) value));
				return listCellRendererComponent;
			}

		});

		box.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					int intValue = ((Integer) e.getItem()).intValue();
					// deriveFont(int) changes only the style, keeping family and size.
					previewPanel.setPreviewFont(previewPanel.getPreviewFont()
							.deriveFont(intValue));
				}
			}
		});
		return box;
	}

	private JSpinner createSizeSpinner() {
		JSpinner spinner = new JSpinner();
		// Starts at 10 and steps by 1 between 4 and 256, the same bounds parseFont enforces.
		spinner.setModel(new SpinnerNumberModel(10, 4, 256, 1));
		spinner.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				int intValue = ((Integer) ((JSpinner) e.getSource()).getValue())
						.intValue();
				previewPanel.setPreviewFont(previewPanel.getPreviewFont()
						.deriveFont((float) intValue));
			}
		});
		return spinner;
	}

	private JPanel createButtonPanel() {
		JButton b1 = new JButton(createApproveAction());
		JButton b2 = new JButton(createCancelAction());
		final int gap = 10;
		// Reports the first button's preferred size as the panel's, so the grid row takes the
		// button height.
		SpringLayout layout = new SpringLayout() {
			@Override
			public Dimension preferredLayoutSize(Container parent) {
				return parent.getComponent(0).getPreferredSize();
			}
		};
		JPanel panel = new JPanel(layout);
		panel.setOpaque(false);
		panel.add(b1);
		panel.add(b2);

		// Right-aligns the buttons: b2 touches the panel's east edge and b1 ends gap pixels left
		// of b2.
		layout.putConstraint(SpringLayout.EAST, b2, 0, SpringLayout.EAST,
				panel);
		layout.putConstraint(SpringLayout.EAST, b1, -gap, SpringLayout.WEST, b2);
		// Gives both buttons the larger preferred width; widths of 80 and 95 both become 95.
		Spring width = Spring.constant(0);
		for (Component c : panel.getComponents())
			width = Spring.max(width, layout.getConstraints(c).getWidth());
		for (Component c : panel.getComponents())
			layout.getConstraints(c).setWidth(width);
		return panel;
	}

	protected Action createApproveAction() {
		return new AbstractAction() {
			{
				putValue(Action.NAME, UIManager
						.getString("JYComboBox.fontPopup.approve.text"));
				// The mnemonic is the first character of the localized string. A missing string
				// throws NullPointerException and an empty one throws
				// StringIndexOutOfBoundsException when the action is built.
				putValue(Action.MNEMONIC_KEY, (int) UIManager.getString(
						"JYComboBox.fontPopup.approve.mnemonic").charAt(0));
			}

			public void actionPerformed(ActionEvent e) {
				JYComboBox box = comboBox;
				// The box takes the font before the popup closes.
				box.setItem(previewPanel.getPreviewFont());
				box.closePopup();
			}
		};
	}

	protected Action createCancelAction() {
		return new AbstractAction() {
			{
				putValue(Action.NAME, UIManager
						.getString("JYComboBox.fontPopup.cancel.text"));
				putValue(Action.MNEMONIC_KEY, (int) UIManager.getString(
						"JYComboBox.fontPopup.cancel.mnemonic").charAt(0));

			}

			public void actionPerformed(ActionEvent e) {
				// Closes without writing the preview font back, so the box keeps its previous
				// item.
				comboBox.cancelPopup();
			}
		};
	}

	protected static class PreviewPanel extends JPanel {
		JLabel previewText;

		public PreviewPanel() {
			setLayout(new BorderLayout());
			setBorder(new TitledBorder(UIManager
					.getString("JYComboBox.fontPopup.preview.text")));
			previewText = new JLabel(UIManager
					.getString("JYComboBox.fontPopup.preview.string"));
			previewText.setHorizontalAlignment(JLabel.CENTER);
			// A zero minimum lets GridBagLayout shrink the preview below 200 by 80 when the popup
			// is small.
			setPreferredSize(new Dimension(200, 80));
			setMinimumSize(new Dimension(0, 0));
			add(previewText);
		}

		public void setPreviewFont(Font font) {
			previewText.setFont(font);
		}

		public Font getPreviewFont() {
			return previewText.getFont();
		}

	}

	/**
	 * Provides a text representation of a font style
	 * 
	 * @param style
	 *            integer representing the font style
	 * @return an appropriate text
	 */
	static String fontStyleAsText(int style) {
		// Stays null for any style outside the four combinations below.
		String text = null;
		if (style == Font.PLAIN) {
			text = UIManager.getString("JYComboBox.fontPopup.style.plain");
		} else if (style == Font.BOLD) {
			text = UIManager.getString("JYComboBox.fontPopup.style.bold");
		} else if (style == Font.ITALIC)
			text = UIManager.getString("JYComboBox.fontPopup.style.italic");
		else if (style == (Font.BOLD + Font.ITALIC)) {
			text = UIManager.getString("JYComboBox.fontPopup.style.boldItalic");
		}
		return text;
	}

	/**
	 * <p>
	 * Parses the font style.
	 * </p>
	 * 
	 * @param text
	 *            the text to parse
	 * @return the font style
	 */
	static int parseFontStyle(String text) {
		// Comparison ignores case, and unmatched text falls back to PLAIN rather than failing.
		int style = Font.PLAIN;
		String lower = text.toLowerCase();
		if (lower.equals(UIManager.getString("JYComboBox.fontPopup.style.plain")
				.toLowerCase())) {
			style = Font.PLAIN;
		} else if (lower.equals(UIManager.getString(
				"JYComboBox.fontPopup.style.bold").toLowerCase())) {
			style = Font.BOLD;
		} else if (lower.equals(UIManager.getString(
				"JYComboBox.fontPopup.style.italic").toLowerCase())) {
			style = Font.ITALIC;
		} else if (lower.equals(UIManager.getString(
				"JYComboBox.fontPopup.style.boldItalic").toLowerCase())) {
			style = (Font.BOLD + Font.ITALIC);
		}
		return style;
	}

	/**
	 * <p>
	 * Transforms the specified font into a text in the form family, style, size,
	 * e.g. Arial, Bold, 12
	 * </p>
	 * 
	 * @param font
	 *            the font to transform
	 * @return the font as text
	 */
	static String fontAsText(Font font) {
		// For a bold 12-point Arial whose localized bold name is "Bold", this gives "Arial, Bold,
		// 12"; null gives the empty string.
		return font == null ? "" : font.getFamily() + delimiter + " "
				+ fontStyleAsText(font.getStyle()) + delimiter + " "
				+ font.getSize();
	}

	/**
	 * <p>
	 * Parses the font from text. The text must have the simple form family,
	 * style, size, e.g. Arial, Bold, 12. Delimiter is ","
	 * </p>
	 * 
	 * @param text
	 *            the text to parse
	 * @return the resulting font
	 * @throws ParseException
	 *             if the text format is wrong or the values are out of range
	 */
	static Font parseFont(String text) throws ParseException {
		int count = 3;
		// split drops trailing empty strings, so "Arial, Bold," yields two parts and fails the
		// count check below.
		String[] vals = text.split(delimiter);
		Object[] results = new Object[count];
		if (vals.length != count) {
			throw new ParseException("Required number: " + count, -1);
		}
		for (int i = 0; i < results.length; i++) {
			if (i == 0) {
				results[i] = vals[i].trim();
			} else if (i == 1) {
				// An unknown style name gives PLAIN here instead of an error.
				results[i] = parseFontStyle(vals[i].trim());
			} else if (i == 2) {
				try {
					int size = Integer.parseInt(vals[i].trim());
					// The range check throws the same exception type as a bad number, so one catch
					// turns both into a ParseException with offset -1.
					if (size < 4 || size > 256)
						throw new NumberFormatException(
								"Size has to be between 4 and 256");
					results[i] = size;
				} catch (NumberFormatException nfe) {
					throw new ParseException(nfe.getMessage(), -1);
				}
			}
		}
		Font font = null;
		try {
			// Any runtime failure while constructing the font is also reported as a
			// ParseException.
			font = new Font((String) results[0], (Integer) results[1],
					(Integer) results[2]);
		} catch (RuntimeException re) {
			throw new ParseException(re.getMessage(), -1);
		}
		return font;
	}

}
