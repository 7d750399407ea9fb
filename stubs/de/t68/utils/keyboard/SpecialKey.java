// Stands for SpecialKey of the virtual keyboard that de.t68.utils.keyboard is an in-tree copy of
// (the copy lacks it; no registry serves it): a key that does something other than type its
// character: Backspace, Enter, Caps Lock, Shift, Space, Alt, Alt Gr, and the input-mode key (IME)
// that switches to another keyboard of the layout. A layout file names one with
// <Key special="NAME" length="WIDTH"/>, NAME being one of SpecialKeys.
package de.t68.utils.keyboard;

import de.t68.utils.keyboard.button.KeyboardButton;
import de.t68.utils.keyboard.event.VirtualKeyListener;

import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

import org.jdom2.Element;

public class SpecialKey extends KeyboardKey {

    public static final String Attr_Special = "special";

    /** The key's caption; the keyboard compares the Shift, Alt and Alt Gr captions by identity. */
    public String textToShow;
    /** The number of grid columns the key spans. */
    public int keyWidth = 1;

    protected final SpecialKeys kind;

    public enum SpecialKeys {
        Backspace("Backspace", KeyEvent.VK_BACK_SPACE),
        Enter("Enter", KeyEvent.VK_ENTER),
        CapsLock("Caps Lock", KeyEvent.VK_CAPS_LOCK),
        Shift("Shift", KeyEvent.VK_SHIFT),
        Space("Space", KeyEvent.VK_SPACE),
        Alt("Alt", KeyEvent.VK_ALT),
        AltGr("Alt Gr", KeyEvent.VK_ALT_GRAPH),
        IME("IME", KeyEvent.VK_UNDEFINED);

        private final String text;
        private final int keyCode;

        SpecialKeys(String text, int keyCode) {
            this.text = text;
            this.keyCode = keyCode;
        }

        /** A new key of the kind named 'special', or null if there is no such kind. */
        public static KeyboardKey getKeyboardKey(String fontName, String special) {
            for (SpecialKeys kind : values()) {
                if (kind.name().equals(special)) {
                    return new SpecialKey(fontName, kind);
                }
            }
            return null;
        }
    }

    protected SpecialKey(String fontName, SpecialKeys kind) {
        super(fontName);
        this.kind = kind;
        this.textToShow = kind.text;
    }

    @Override
    public int getKeyWidth() {
        return keyWidth;
    }

    @Override
    public AbstractButton getComponent(VirtualKeyListener vkListener) {
        KeyboardButton button;
        if (kind == SpecialKeys.IME) {
            button = new KeyboardButton(textToShow, fontName, keyFontSize);
        } else {
            // No character: the keyboard hands the key's press and release to doAction. The blank
            // alt labels give the key the two text lines' height of the character keys.
            button = new KeyboardButton(fontName, keyFontSize, "", "", " ", " ", kind.keyCode, KeyEvent.CHAR_UNDEFINED);
            button.setText(textToShow);
        }
        button.addVirtualKeyListener(vkListener);
        keyboardButton = button;
        return button;
    }

    /** Acts once a press, on KEY_PRESSED. */
    @Override
    public void doAction(JTextField textField, VKeyboard keyboard, int eventID) {
        if (eventID != KeyEvent.KEY_PRESSED) {
            return;
        }
        KeyboardModifier m = keyboard.getModifier();
        boolean caps = keyboard.isCapsLock();
        switch (kind) {
            case Backspace:
                deleteBack(textField);
                break;
            case Enter:
                textField.postActionEvent();
                break;
            case Space:
                insertString(textField, keyboard, " ");
                break;
            case CapsLock:
                keyboard.setCapsLock(!caps);
                break;
            case Shift:
                boolean shifted = m == KeyboardModifier.shift || m == KeyboardModifier.shiftcapslock;
                keyboard.setModifier(shifted ? (caps ? KeyboardModifier.capslock : KeyboardModifier.normal)
                        : (caps ? KeyboardModifier.shiftcapslock : KeyboardModifier.shift));
                keyboardButton.getModel().setSelected(!shifted);
                break;
            case Alt:
            case AltGr:
                KeyboardModifier own = kind == SpecialKeys.Alt ? KeyboardModifier.alt : KeyboardModifier.altshift;
                keyboard.setModifier(m == own ? (caps ? KeyboardModifier.capslock : KeyboardModifier.normal) : own);
                keyboardButton.setSelected(m != own);
                break;
            default:
                break;
        }
    }

    /** Deletes the selection, or else the character before the caret. */
    private void deleteBack(JTextField textField) {
        try {
            int start = textField.getSelectionStart();
            int end = textField.getSelectionEnd();
            if (start != end) {
                textField.getDocument().remove(start, end - start);
            } else if (start > 0) {
                textField.getDocument().remove(start - 1, 1);
            }
        } catch (BadLocationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Element getAsElement() {
        Element key = new Element(Element_Key);
        key.setAttribute(Attr_Special, kind.name());
        if (keyWidth != 1) {
            key.setAttribute(KeyboardLayout.length, Integer.toString(keyWidth));
        }
        return key;
    }
}
