/*
 * Edits a rich text value through a modal RichTextDialog that works on a copy of it.
 * getCustomEditor builds the dialog, and the constructor copies the settings into settings_ and
 * the text into a new DefaultStyledDocument for pane_. iconPaths_ records each icon found in the
 * old text or inserted from a file. The toolbar actions change pane_ directly. OK runs
 * buildDocument, which scans pane_ for icons with a recorded path and stores newDoc_;
 * getCustomEditor reads newDoc_ after the blocking setVisible returns.
 */
package velrino;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyEditorSupport;
import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.StyledEditorKit;

/**
 * Property editor of the Rich Text control's text. The custom editor is a modal dialog that edits
 * a copy of the text: font, size, bold, italic, underline, colour and alignment of the selection,
 * images put in at the caret, and the text pane settings through TextPaneProperties. OK makes the
 * edited copy the new value; Cancel leaves the value as it was.
 */
public class RichTextFormatEditor extends PropertyEditorSupport
{
	/**
	 * Point sizes offered by the size combo and passed to FontSizeAction.
	 */
	private static final int[] FONT_SIZES = {8, 9, 10, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28, 36, 48, 72};

	/**
	 * Returning true lets a property sheet draw the value with paintValue instead of showing
	 * getAsText.
	 */
	public boolean isPaintable()
	{
		return true;
	}

	/**
	 * Paints the start of the plain text of the value in the cell.
	 */
	public void paintValue(Graphics gfx, Rectangle box)
	{
		// The value may be null, and so may its text pane; either way nothing is drawn.
		RichTextDocument doc = (RichTextDocument)getValue();
		gfx.setColor(UIManager.getColor("Label.foreground"));
		if (doc != null && doc.getTextPane() != null) {
			// Newlines become spaces so the whole text is drawn as one line.
			String text = doc.getTextPane().getText().replace('\n', ' ');
			// Puts the baseline about halfway down the box: with box.y 0, height 20 and ascent 12
			// it is (20 + 12) / 2 - 1 = 15.
			gfx.drawString(text, box.x + 2, box.y + (box.height + gfx.getFontMetrics().getAscent()) / 2 - 1);
		}
	}

	public String getAsText()
	{
		// Null tells the property sheet that the value has no text form, so it relies on painting
		// and the custom editor.
		return null;
	}

	public boolean supportsCustomEditor()
	{
		return true;
	}

	/**
	 * Opens the editor dialog and blocks until it closes; an OK close sets the new value.
	 * Null is returned because the editing has already been done in the dialog.
	 */
	public Component getCustomEditor()
	{
		RichTextDocument oldDoc = (RichTextDocument)getValue();
		// A null value is edited as a new, empty RichTextDocument, so the dialog always has a
		// document to copy.
		RichTextDialog dialog = new RichTextDialog(oldDoc == null ? new RichTextDocument() : oldDoc);
		// The dialog is modal, so this call returns only once the dialog has been disposed.
		dialog.setVisible(true);
		// Only OK sets newDoc_; Cancel or closing the window leaves it null and the value
		// unchanged.
		if (dialog.newDoc_ != null)
			setValue(dialog.newDoc_);
		return null;
	}

	/**
	 * The editing dialog.
	 */
	@SuppressWarnings("serial")
	private static class RichTextDialog extends JDialog
	{
		/**
		 * Holds the non-text settings edited by TextPaneProperties; they are copied onto the new
		 * document on OK.
		 */
		private RichTextDocument settings_;
		/**
		 * Stays null until OK is pressed.
		 */
		private RichTextDocument newDoc_;
		private JTextPane pane_;
		/** The path of the image file of each icon in the text. */
		private IdentityHashMap iconPaths_;

		RichTextDialog(RichTextDocument oldDoc)
		{
			super((java.awt.Frame)null, Localizer.getString("Rich_Text_Control_Name"), true);
			settings_ = new RichTextDocument();
			copySettings(oldDoc, settings_);
			// Identity keys keep two icons loaded from the same file as separate entries, and a
			// lookup finds a path only for the very Icon object that was recorded.
			iconPaths_ = new IdentityHashMap();

			// The pane edits the copied document, so the old document's pane is never touched.
			pane_ = new JTextPane(copyText(oldDoc));
			// A null background falls back to white.
			pane_.setBackground(oldDoc.getBackgroundColor() != null ? oldDoc.getBackgroundColor() : Color.white);

			final JComboBox fontCombo = new JComboBox(
					GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
			// Cleared before the listener is added, so clearing applies no font and the combo
			// shows none until one is picked.
			fontCombo.setSelectedItem(null);
			fontCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Passing pane_ as the event source makes the action work on the pane even
					// though the combo has the focus.
					if (fontCombo.getSelectedItem() != null)
						new StyledEditorKit.FontFamilyAction("", (String)fontCombo.getSelectedItem()).actionPerformed(
								new ActionEvent(pane_, e.getID(), ""));
				}
			});
			// Boxed because JComboBox holds objects.
			Integer[] sizes = new Integer[FONT_SIZES.length];
			for (int i = 0; i < sizes.length; i++)
				sizes[i] = new Integer(FONT_SIZES[i]);
			final JComboBox sizeCombo = new JComboBox(sizes);
			sizeCombo.setSelectedItem(null);
			sizeCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (sizeCombo.getSelectedItem() != null)
						new StyledEditorKit.FontSizeAction("", ((Integer)sizeCombo.getSelectedItem()).intValue())
								.actionPerformed(new ActionEvent(pane_, e.getID(), ""));
				}
			});

			JPanel tools = new JPanel(new FlowLayout(FlowLayout.LEFT));
			tools.add(fontCombo);
			tools.add(sizeCombo);
			tools.add(toolButton(new StyledEditorKit.BoldAction(), "B"));
			tools.add(toolButton(new StyledEditorKit.ItalicAction(), "I"));
			tools.add(toolButton(new StyledEditorKit.UnderlineAction(), "U"));
			tools.add(toolButton(new StyledEditorKit.AlignmentAction("", StyleConstants.ALIGN_LEFT), Localizer.getString("Left")));
			tools.add(toolButton(new StyledEditorKit.AlignmentAction("", StyleConstants.ALIGN_CENTER), Localizer.getString("Center")));
			tools.add(toolButton(new StyledEditorKit.AlignmentAction("", StyleConstants.ALIGN_RIGHT), Localizer.getString("Right")));

			JButton colorButton = new JButton(Localizer.getString("Color"));
			colorButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The chooser starts from the pane's foreground colour, not from the colour of
					// the selection.
					Color color = JColorChooser.showDialog(RichTextDialog.this,
							Localizer.getString("Rich_Text_Editor_Select_Color"), pane_.getForeground());
					// Null means the colour chooser was cancelled.
					if (color != null)
						new StyledEditorKit.ForegroundAction("", color).actionPerformed(new ActionEvent(pane_, e.getID(), ""));
				}
			});
			tools.add(colorButton);

			JButton imageButton = new JButton(Localizer.getString("Image"));
			imageButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					insertImage();
				}
			});
			tools.add(imageButton);

			JButton propertiesButton = new JButton(Localizer.getString("Rich_Text_Text_Pane"));
			propertiesButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					TextPaneProperties properties = new TextPaneProperties(settings_);
					properties.setVisible(true);
					// A cancelled properties dialog leaves settings_ as it was.
					if (properties.keepChanges()) {
						properties.getProperties(settings_);
						// Shows the new background at once; the other settings take effect only in
						// the document built on OK.
						pane_.setBackground(settings_.getBackgroundColor());
					}
				}
			});
			tools.add(propertiesButton);

			JButton okButton = new JButton(Localizer.getString("OK"));
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// newDoc_ must be set before dispose, because getCustomEditor reads it as soon
					// as the modal dialog closes.
					newDoc_ = buildDocument();
					dispose();
				}
			});
			JButton cancelButton = new JButton(Localizer.getString("Cancel"));
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			});
			JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			buttons.add(okButton);
			buttons.add(cancelButton);

			JScrollPane scroll = new JScrollPane(pane_);
			scroll.setPreferredSize(new Dimension(560, 300));
			getContentPane().setLayout(new BorderLayout());
			getContentPane().add(tools, BorderLayout.NORTH);
			getContentPane().add(scroll, BorderLayout.CENTER);
			getContentPane().add(buttons, BorderLayout.SOUTH);
			// Closing the window acts like Cancel.
			setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			pack();
			setLocationRelativeTo(null);
		}

		private JButton toolButton(final StyledEditorKit.StyledTextAction action, String text)
		{
			JButton button = new JButton(text);
			// Not focusable, so a click leaves the focus, and with it the selection, in the pane.
			button.setFocusable(false);
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					action.actionPerformed(new ActionEvent(pane_, e.getID(), ""));
				}
			});
			return button;
		}

		/**
		 * Copies the text of the document character by character with its character and
		 * paragraph attributes, so the dialog never changes the value it was opened with; the
		 * icons of the document are noted with their paths.
		 */
		private StyledDocument copyText(RichTextDocument oldDoc)
		{
			DefaultStyledDocument copy = new DefaultStyledDocument();
			JTextPane oldPane = oldDoc.getTextPane();
			// A document without a pane yields an empty copy, and no icons are noted.
			if (oldPane == null)
				return copy;
			StyledDocument doc = oldPane.getStyledDocument();
			String[] paths = oldDoc.getIconPath();
			Integer[] positions = oldDoc.getIconPosition();
			try {
				// Each character is inserted with its own character attributes, and its
				// paragraph's attributes are merged onto it (replace false); "ab\n" takes three
				// inserts.
				for (int i = 0; i < doc.getLength(); i++) {
					Element element = doc.getCharacterElement(i);
					copy.insertString(i, doc.getText(i, 1), element.getAttributes().copyAttributes());
					copy.setParagraphAttributes(i, 1, doc.getParagraphElement(i).getAttributes().copyAttributes(), false);
				}
			} catch (BadLocationException ex) {}
			// Paths and positions are paired by index; the extra entries of the longer array are
			// ignored, and null or out-of-range positions are skipped.
			for (int i = 0; i < positions.length && i < paths.length; i++) {
				if (positions[i] == null || positions[i].intValue() >= doc.getLength())
					continue;
				// The icon is looked up in the old document, so the path is keyed by that
				// document's Icon object.
				Icon icon = StyleConstants.getIcon(doc.getCharacterElement(positions[i].intValue()).getAttributes());
				// A position that holds no icon records nothing.
				if (icon != null)
					iconPaths_.put(icon, paths[i]);
			}
			return copy;
		}

		/**
		 * Puts an image chosen from a file at the caret.
		 */
		private void insertImage()
		{
			// The chooser opens in the document's graphics folder.
			JFileChooser chooser = new JFileChooser(settings_.getGraphicsPath());
			if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
				return;
			File file = chooser.getSelectedFile();
			ImageIcon icon = new ImageIcon(file.getPath());
			// An image that failed to load has no positive size and is rejected with a warning.
			if (icon.getIconWidth() <= 0 || icon.getIconHeight() <= 0) {
				javax.swing.JOptionPane.showMessageDialog(this,
						Localizer.getString("Rich_Text_Control_Image_File_Error_Prompt") + "\n" + file.getPath(),
						Localizer.getString("Warning"), javax.swing.JOptionPane.WARNING_MESSAGE);
				return;
			}
			// The path is recorded before insertion so buildDocument can find it.
			iconPaths_.put(icon, file.getPath());
			// insertIcon replaces any selected text with the icon.
			pane_.insertIcon(icon);
		}

		/**
		 * The new value: the edited text pane, the paths and positions of the icons in it, and
		 * the text pane settings.
		 */
		private RichTextDocument buildDocument()
		{
			StyledDocument doc = pane_.getStyledDocument();
			ArrayList paths = new ArrayList();
			ArrayList positions = new ArrayList();
			// Walks every character; text "a", icon, "b" gives positions [1] and that icon's path.
			for (int i = 0; i < doc.getLength(); i++) {
				AttributeSet attributes = doc.getCharacterElement(i).getAttributes();
				Icon icon = StyleConstants.getIcon(attributes);
				// An icon without a recorded path stays in the pane but is left out of both
				// arrays.
				if (icon != null && iconPaths_.get(icon) != null) {
					paths.add(iconPaths_.get(icon));
					positions.add(new Integer(i));
				}
			}
			// The new document takes pane_ itself, not a copy of it.
			RichTextDocument newDoc = new RichTextDocument(pane_,
					(String[])paths.toArray(new String[paths.size()]),
					(Integer[])positions.toArray(new Integer[positions.size()]));
			copySettings(settings_, newDoc);
			return newDoc;
		}

		/**
		 * Copies only these settings; it is used both to fill settings_ and to set up the new
		 * document, and never touches text or icons.
		 */
		private static void copySettings(RichTextDocument from, RichTextDocument to)
		{
			to.setGraphicsPath(from.getGraphicsPath());
			to.setLineWrap(from.getLineWrap());
			to.setBackgroundColor(from.getBackgroundColor());
			to.setTransparent(from.getTransparent());
			to.setTransBackgroundColor(from.getTransBackgroundColor());
			to.setBorderType(from.getBorderType());
			to.setLineBorderWidth(from.getLineBorderWidth());
			to.setLineBorderColor(from.getLineBorderColor());
			to.setLeftBorderMargin(from.getLeftBorderMargin());
			to.setRightBorderMargin(from.getRightBorderMargin());
			to.setTopBorderMargin(from.getTopBorderMargin());
			to.setBottomBorderMargin(from.getBottomBorderMargin());
			to.setBorderTitle(from.getBorderTitle());
			to.setBorderTitleFont(from.getBorderTitleFont());
			to.setBorderTitleColor(from.getBorderTitleColor());
			to.setBorderTitleAlign(from.getBorderTitleAlign());
		}
	}
}
