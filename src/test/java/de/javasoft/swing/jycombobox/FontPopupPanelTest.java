package de.javasoft.swing.jycombobox;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Font;

import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

class FontPopupPanelTest
{
	/** A font whose size and style equal the controls' first values still reaches the preview whole. */
	@Test
	void previewShowsAFontMatchingTheControlsStartValues()
	{
		UIManager.put("JYComboBox.fontPopup.approve.mnemonic", "O");
		UIManager.put("JYComboBox.fontPopup.cancel.mnemonic", "C");
		FontPopupPanel panel = new FontPopupPanel(null);
		panel.setPreviewFont(new Font(Font.SERIF, Font.PLAIN, 10));
		Font preview = panel.previewPanel.getPreviewFont();
		assertEquals(Font.SERIF, preview.getFamily());
		assertEquals(Font.PLAIN, preview.getStyle());
		assertEquals(10, preview.getSize());
	}
}
