package velrino;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Modal dialog for choosing a font: a family from the names given, a size from the sizes given,
 * bold and italic. The choice is read with getNewFont once getOption returns
 * JOptionPane.OK_OPTION; closing the dialog in any other way leaves JOptionPane.CANCEL_OPTION.
 */
@SuppressWarnings("serial")
public class FontDialog extends JDialog
{
	private int option_;
	private Font newFont_;

	private JList nameList_;
	private JList sizeList_;
	private JCheckBox boldCheck_;
	private JCheckBox italicCheck_;
	private JLabel sample_;

	/**
	 * @param frame The owner of the dialog.
	 * @param fontNames The font families offered.
	 * @param fontSizes The sizes offered, in points.
	 * @param font The font selected when the dialog opens; it stays the new font until the user
	 * changes the selection.
	 */
	public FontDialog(JFrame frame, String[] fontNames, int[] fontSizes, Font font)
	{
		super(frame, Localizer.getString("Font"), true);
		// Starts as Cancel so that closing the window by its frame reports a cancel.
		option_ = JOptionPane.CANCEL_OPTION;
		newFont_ = font;

		// Sizes are boxed so that setSelectedValue below finds the font's size by equals.
		Integer[] sizes = new Integer[fontSizes.length];
		for (int i = 0; i < fontSizes.length; i++)
			sizes[i] = new Integer(fontSizes[i]);

		nameList_ = new JList(fontNames);
		nameList_.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sizeList_ = new JList(sizes);
		sizeList_.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		boldCheck_ = new JCheckBox(Localizer.getString("Bold"));
		italicCheck_ = new JCheckBox(Localizer.getString("Italic"));
		sample_ = new JLabel("AaBbCcXxYyZz 0123456789", SwingConstants.CENTER);
		sample_.setPreferredSize(new Dimension(300, 60));
		sample_.setBorder(BorderFactory.createEtchedBorder());

		// The selection is set before the listeners are added, so opening the dialog does not
		// rebuild the font. A family or size not in the lists leaves nothing selected there.
		if (font != null) {
			nameList_.setSelectedValue(font.getFamily(), true);
			sizeList_.setSelectedValue(new Integer(font.getSize()), true);
			boldCheck_.setSelected(font.isBold());
			italicCheck_.setSelected(font.isItalic());
			sample_.setFont(font);
		}

		ListSelectionListener listListener = new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				updateFont();
			}
		};
		ActionListener styleListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateFont();
			}
		};
		nameList_.addListSelectionListener(listListener);
		sizeList_.addListSelectionListener(listListener);
		boldCheck_.addActionListener(styleListener);
		italicCheck_.addActionListener(styleListener);

		JPanel namePanel = new JPanel(new BorderLayout());
		namePanel.add(new JLabel(Localizer.getString("Font")), BorderLayout.NORTH);
		JScrollPane nameScroll = new JScrollPane(nameList_);
		nameScroll.setPreferredSize(new Dimension(200, 150));
		namePanel.add(nameScroll, BorderLayout.CENTER);

		JPanel sizePanel = new JPanel(new BorderLayout());
		sizePanel.add(new JLabel(Localizer.getString("Size")), BorderLayout.NORTH);
		JScrollPane sizeScroll = new JScrollPane(sizeList_);
		sizeScroll.setPreferredSize(new Dimension(60, 150));
		sizePanel.add(sizeScroll, BorderLayout.CENTER);

		JPanel stylePanel = new JPanel(new GridLayout(2, 1));
		stylePanel.add(boldCheck_);
		stylePanel.add(italicCheck_);

		JPanel listPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		listPanel.add(namePanel);
		listPanel.add(sizePanel);
		listPanel.add(stylePanel);

		JButton okButton = new JButton(Localizer.getString("OK"));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				option_ = JOptionPane.OK_OPTION;
				// Disposing ends the modal setVisible call, after which the caller reads
				// getOption.
				dispose();
			}
		});
		JButton cancelButton = new JButton(Localizer.getString("Cancel"));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				option_ = JOptionPane.CANCEL_OPTION;
				dispose();
			}
		});
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(listPanel, BorderLayout.NORTH);
		getContentPane().add(sample_, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		// Enter closes the dialog with OK.
		getRootPane().setDefaultButton(okButton);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(frame);
	}

	/**
	 * Builds the new font from the selection; an unselected family or size keeps the one of the
	 * font the dialog opened with.
	 */
	private void updateFont()
	{
		String name = (String)nameList_.getSelectedValue();
		Integer size = (Integer)sizeList_.getSelectedValue();
		// With no font and no family selected the name stays null; with no size selected, 12 is
		// used.
		if (name == null && newFont_ != null)
			name = newFont_.getFamily();
		if (size == null)
			size = new Integer(newFont_ != null ? newFont_.getSize() : 12);
		// Both boxes checked give Font.BOLD | Font.ITALIC.
		int style = Font.PLAIN;
		if (boldCheck_.isSelected())
			style |= Font.BOLD;
		if (italicCheck_.isSelected())
			style |= Font.ITALIC;
		newFont_ = new Font(name, style, size.intValue());
		sample_.setFont(newFont_);
	}

	/**
	 * @return The font chosen.
	 */
	public Font getNewFont()
	{
		return newFont_;
	}

	/**
	 * @return JOptionPane.OK_OPTION when the dialog was closed with OK, JOptionPane.CANCEL_OPTION
	 * otherwise.
	 */
	public int getOption()
	{
		return option_;
	}
}
