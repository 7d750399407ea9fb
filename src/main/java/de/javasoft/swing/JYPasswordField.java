package de.javasoft.swing;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Segment;

public class JYPasswordField extends JYTextField implements IFormattedField {

	private static final long serialVersionUID = -5857342396303844897L;
	
	/**
	 * The current echo character.
	 */
	private char echoChar;
	
	/**
	 * Whether or not a value for the echo char was set 
	 */
	private boolean echoCharSet = false;
	
	/**
	 * Constructs a new JYPasswordField with null starting text
	 * and 0 column width.
	 */
	public JYPasswordField() {
		super();
	}

	/**
	 * Constructs a new JYPasswordField initialized with the specified text.
	 *
	 * @param text the text to be displayed, null if none
	 */
	public JYPasswordField(String text) {
		super(text);
	}

	/**
	 * Constructs a new empty JYPasswordField with the specified number of 
	 * columns.
	 *
	 * @param columns the number of columns >= 0
	 */
	public JYPasswordField(int columns) {
		super(columns);
	}

	/**
	 * Constructs a new JYPasswordField initialized with the specified text 
	 * and columns.
	 *
	 * @param text the text to be displayed, null if none
	 * @param columns the number of columns >= 0
	 */
	public JYPasswordField(String text, int columns) {
		super(text,columns);
	}

	@Override
	public void updateUI() {
		// An explicitly set echo char survives look and feel changes; otherwise it is reloaded
		// from the defaults, with '*' as the fallback.
		if(!echoCharSet)
			echoChar = (char) SyntheticaLookAndFeel.getInt("JYPasswordField.echoChar", this, '*');
		super.updateUI();
	}
	
	/**
	 * Returns the character to be used for echoing. Unless set explicitly it is taken
	 * from the look and feel, defaulting to '*'.
	 * 
	 * @return the echo character for this JYPasswordField
	 */
	public char getEchoChar() {
		return echoChar;
	}
	
	/**
	 * Sets the echo character for this JYPasswordField
	 * 
	 * @param c the echo character to display
	 */
	public void setEchoChar(char c) {
		echoChar = c;
		echoCharSet = true;
		repaint();
		revalidate();
	}
	
    /**
     * Gets whether the echo character is set.
     * 
     * @return true if the echo character is non-zero
     */
    public boolean echoCharIsSet() {
    	// A zero echo char counts as unset and means plain text display, which matches the
    	// JPasswordField rule.
    	if(echoChar != 0)
    		return true;
    	else
    		return false;
    }
	
	@Override
	public void cut() {
		// Cut and copy are refused unless the client property is exactly Boolean.TRUE, so the
		// password cannot reach the clipboard by default.
		if(getClientProperty("JYPasswordField.cutCopyAllowed") != Boolean.TRUE) {
			UIManager.getLookAndFeel().provideErrorFeedback(this);
			return;
		} else
			super.cut();
	}
	
	@Override
	public void copy() {
		if(getClientProperty("JYPasswordField.cutCopyAllowed") != Boolean.TRUE) {
			UIManager.getLookAndFeel().provideErrorFeedback(this);
			return;
		} else
			super.copy();
	}
	
	/**
	 * Copies the text into a new array without creating a String. Returns null only if reading the
	 * document fails.
	 */
	public char[] getPassword() {
		Document doc = getDocument();
		Segment txt = new Segment();
		try {
			doc.getText(0, doc.getLength(), txt);
		} catch (BadLocationException e) {
			return null;
		}
		char[] retValue = new char[txt.count];
		System.arraycopy(txt.array, txt.offset, retValue, 0, txt.count);
		return retValue;
	}
	
	 /**
     * Returns a string representation of this <code>JYPasswordField</code>. 
     * This method 
     * is intended to be used only for debugging purposes, and the 
     * content and format of the returned string may vary between 
     * implementations. The returned string may be empty but may not 
     * be <code>null</code>.
     * 
     * @return  a string representation of this <code>JYPasswordField</code>.
     */
    @Override
    protected String paramString() {
        return super.paramString() + 
            ",echoChar=" + echoChar;
    }
    
}
