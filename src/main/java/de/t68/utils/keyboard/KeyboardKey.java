/*
 * Models one key of a virtual keyboard, read from a JDOM Key element, holding the text the key
 * produces under each KeyboardModifier. getComponent builds the Swing button and must run before
 * setKeyboardModifier, which casts the stored button. doAction inserts the text for the keyboard's
 * current modifier at a text field's caret, then resets the modifier to caps lock or normal, so
 * shift or alt lasts one keystroke. getAsElement writes the four XML attributes back out.
 */
package de.t68.utils.keyboard;

import de.t68.utils.keyboard.button.KeyboardButton;
import de.t68.utils.keyboard.event.VirtualKeyEvent;
import de.t68.utils.keyboard.event.VirtualKeyListener;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

import org.jdom2.Element;

public class KeyboardKey {

    /**
     * Element and attribute names used both when reading and when writing keys.
     */
    public static final String Element_Key = "Key";

    public static final String Attr_Normal = "normal";
    public static final String Attr_Shift = "shift";
    public static final String Attr_Alt = "alt";
    public static final String Attr_AltGr = "altgr";
    
    protected String normalKey;
    protected String shiftKey;
    protected String altKey;
    protected String altshiftKey;
    protected String capslockKey;
    protected String shiftcapslockKey;

    protected String fontName;

    protected AbstractButton keyboardButton;

    /**
     * Font size handed to the button in getComponent; change it before that call for it to take
     * effect.
     */
    protected int keyFontSize = 18;


    /**
     * Sets only the font and leaves every key text null.
     */
    protected KeyboardKey(String fontName) {
        this.fontName = fontName;
    }

    public KeyboardKey(String fontName, Element keyEl) {
        this(fontName);

        // The normal attribute must be present, since it is dereferenced below; shift, alt and
        // altgr may be absent.
        String normal = keyEl.getAttributeValue(Attr_Normal);
        String shift = keyEl.getAttributeValue(Attr_Shift);
        String alt = keyEl.getAttributeValue(Attr_Alt);
        String altshift = keyEl.getAttributeValue(Attr_AltGr);

        // Keys whose normal and shift texts differ only in case get a lowercase normal and an
        // uppercase shift text. For normal "a" and shift "A": normal "a", shift "A", capslock "A",
        // shiftcapslock "a". For "1" and "!": capslock "1", shiftcapslock "!".
        shiftKey = normal.equalsIgnoreCase(shift) ? shift.toUpperCase() : shift;
        normalKey = normal.equalsIgnoreCase(shift) ? normal.toLowerCase() : normal;
        altKey = alt;
        altshiftKey = altshift;
        capslockKey = normal.toUpperCase();
        shiftcapslockKey = normal.equalsIgnoreCase(shift) ? normal.toLowerCase() : shift;
    }

    /**
     * Maps the keyboard's current modifier to one of the six stored texts; default falls back to
     * the normal text.
     */
    private String getContent(KeyboardModifier modifier) {
        switch(modifier) {
            case alt:
                return altKey;
            case altshift:
                return altshiftKey;
            case normal:
                return normalKey;
            case shift:
                return shiftKey;
            case capslock:
                return capslockKey;
            case shiftcapslock:
                return shiftcapslockKey;
            default:
            return normalKey;
        }
    }

    public AbstractButton getComponent(VirtualKeyListener vkListener) {
        // Both the key code and the initial character come from normalKey, so it must be
        // non-empty; the button is stored for setKeyboardModifier.
        KeyboardButton keyboardButton = new KeyboardButton(fontName, keyFontSize, normalKey, shiftKey, altKey, altshiftKey, VirtualKeyEvent.StringtoKeyCode(normalKey), normalKey.toCharArray()[0]);
        keyboardButton.addVirtualKeyListener(vkListener);
        
        this.keyboardButton = keyboardButton;
        return this.keyboardButton;
    }

    public int getKeyFontSize() {
        return keyFontSize;
    }

    /**
     * Plain keys always report a width of 1.
     */
    public int getKeyWidth() {
        return 1;
    }

    protected void insertString(JTextField textField, VKeyboard keyboard, String text) {
        try {
            // Inserts at the caret through the document, without removing any selected text.
            int pos = textField.getCaretPosition();
            textField.getDocument().insertString(pos, text, null);

            // Resetting after every insert ends a one-shot shift or alt while keeping caps lock
            // on.
            keyboard.setModifier(keyboard.isCapsLock() ? KeyboardModifier.capslock : KeyboardModifier.normal);
        } catch (BadLocationException e) {
            e.printStackTrace();
        }
    }

    public void doAction(JTextField textField, VKeyboard keyboard, int eventID) {

        // Only event id 400 inserts text; any other id does nothing here.
        if (eventID == 400) {
            insertString(textField, keyboard, getContent(keyboard.getModifier()));
        }
    }

    public Element getAsElement() {
        Element key = new Element(Element_Key);

        // Null texts are omitted; caps lock texts are never written, since the constructor derives
        // them from normal and shift.
        if(normalKey != null)
            key.setAttribute(Attr_Normal, normalKey);
        if(shiftKey != null)
            key.setAttribute(Attr_Shift, shiftKey);
        if(altKey != null)
            key.setAttribute(Attr_Alt, altKey);
        if(altshiftKey != null)
            key.setAttribute(Attr_AltGr, altshiftKey);

        return key;
    }

    public void setKeyboardModifier(KeyboardModifier m) {
        // Requires getComponent to have run, since keyboardButton is null until then and is cast
        // to KeyboardButton.
        KeyboardButton keyboardButton = (KeyboardButton) this.keyboardButton;
        keyboardButton.setKeyboardModifier(m);
        this.keyboardButton = keyboardButton;
    }

    public void setKeyFontSize(int keyFontSize) {
        this.keyFontSize = keyFontSize;
    }
}
