/*
 * Draws a keyboard key as a button with a 2x2 grid of labels for the shift, alt, normal and
 * alt-shift legends, and turns each click into virtual key events for its listeners. Character
 * keys send typed, pressed and released events, while IME mode keys send one activation event.
 * Callers switch the shown legend with setKeyboardModifier, and the preferred size is measured
 * once from the font and then cached.
 */
package de.t68.utils.keyboard.button;

import de.t68.utils.keyboard.KeyboardModifier;
import de.t68.utils.keyboard.event.ImeKeyEvent;
import de.t68.utils.keyboard.event.VirtualKeyEvent;
import de.t68.utils.keyboard.event.VirtualKeyListener;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

public class KeyboardButton extends JButton {

  private static final long serialVersionUID = 7893269168954791966L;

  /**
   * Set only when the normal and shift keys differ just by case, e.g. "a" and "A";
   * setKeyboardModifier swaps these texts on the shift label and leaves that label alone while
   * they stay null.
   */
  private String nText = null;
  private String sText = null;

  private final JLabel sLabel;
  private final JLabel nLabel;
  private final JLabel asLabel;
  private final JLabel aLabel;

  protected Dimension preferredSize = null;

  /**
   * The same listener can be added twice and then gets each event twice, and remove drops only one
   * entry; adding or removing during a click dispatch would break the running iteration.
   */
  protected final LinkedList<VirtualKeyListener> vkListener = new LinkedList<VirtualKeyListener>();

  public KeyboardButton(final String fontName, final int keyFontSize,
      final String normalKey, final String shiftKey,
      final String altKey, final String altshiftKey, final int keyCode,
      final char keyChar) {

    // GridLayout fills row by row, so the add order below puts shift top left, alt top right,
    // normal bottom left and alt-shift bottom right.
    setLayout(new GridLayout(2, 2));

    // font
    Font font = new Font(fontName, Font.PLAIN, keyFontSize);
    font = font==null?this.getFont():font;
    Font derivedFont = font.deriveFont((float) keyFontSize);
    // The font is set before the labels are made because createLabel copies the button's current
    // font onto each label.
    this.setFont(derivedFont);

    sLabel = createLabel(shiftKey);
    // For a letter key such as "a"/"A" the normal cell stays empty and the character is shown only
    // in the shift cell.
    nLabel = createLabel(normalKey.equalsIgnoreCase(shiftKey)?"":normalKey);
    asLabel = createLabel(altshiftKey);
    aLabel = createLabel(altKey);

    add(sLabel);
    add(aLabel);
    add(nLabel);
    add(asLabel);

    if (normalKey.equalsIgnoreCase(shiftKey)) {
      nText = normalKey;
      sText = shiftKey;
      // Queued on the event dispatch thread, so after construction the shift cell shows the normal
      // text, e.g. "a" rather than "A", until a modifier changes it.
      SwingUtilities.invokeLater(new Runnable() {
        @Override
        public void run() {
          sLabel.setText(nText);
        }
      });
    }

    addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent e) {
        for (VirtualKeyListener l : vkListener) {
          // send type key event
          if (keyChar != KeyEvent.CHAR_UNDEFINED) {
            // Sent before pressed and released, with key code 0 and the key's char; only keys whose
            // keyChar is defined get it.
            l.keyTyped(new VirtualKeyEvent(KeyboardButton.this,
              KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, 0, keyChar,
              normalKey, ""));
          }
          // key pressed
          l.keyPressed(new VirtualKeyEvent(KeyboardButton.this,
            KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, keyCode,
            keyChar, 0, normalKey, ""));
          // key released
          l.keyReleased(new VirtualKeyEvent(KeyboardButton.this,
            KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, keyCode,
            keyChar, 0, normalKey, ""));
        }
      }
    });

  }

  public KeyboardButton(final String imeMode, final String fontName, final int keyFontSize) {

    setLayout(new GridLayout(2, 2));

    // Unlike in the other constructor, the labels are created before setFont, so createLabel gives
    // them the font the button had at that point.
    sLabel = createLabel("");
    nLabel = createLabel("");
    asLabel = createLabel("");
    aLabel = createLabel("");

    add(sLabel);
    add(aLabel);
    add(nLabel);
    add(asLabel);

    // set btn text
    setText(imeMode);

    // font
    Font font = new Font(fontName, Font.PLAIN, keyFontSize);
    font = font==null?this.getFont():font;
    Font derivedFont = font.deriveFont((float) keyFontSize);
    this.setFont(derivedFont);

    addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent e) {
        for (VirtualKeyListener l : vkListener) {
          // Only one activation event naming the IME mode is sent, with no pressed or released
          // events.
          l.imeKeyActivated(new ImeKeyEvent(KeyboardButton.this, imeMode));
        }
      }
    });
  }

  public KeyboardButton(final String fontName, final String normalKey, final String shiftKey,
      final String altKey, final String altshiftKey, final int keyCode,
      final char keyChar, final String type) {
    this(fontName, 18, normalKey, shiftKey, altKey, altshiftKey, keyCode, keyChar);
  }

  public void addVirtualKeyListener(final VirtualKeyListener listener) {
    vkListener.add(listener);
  }

  public void removeVirtualKeyListener(final VirtualKeyListener listener) {
    vkListener.remove(listener);
  }

  private JLabel createLabel(final String text) {
    JLabel label = new JLabel(text);
    label.setHorizontalTextPosition(SwingConstants.CENTER);
    label.setFont(getFont());

    // set fixed label left border
    Border lBorder = label.getBorder();
    // Keeps the label's existing border and adds 10 pixels of empty space on the left.
    label.setBorder(BorderFactory.createCompoundBorder(lBorder,
            BorderFactory.createEmptyBorder(0, 10, 0, 0)));

    return label;
  }

  @Override
  public Dimension getMinimumSize() {
    // Returns the superclass's preferred size, not the cached measurement, so it can be smaller
    // than what getPreferredSize returns.
    return super.getPreferredSize();
  }

  @Override
  public Dimension getPreferredSize() {

    // Computed once, so later font or text changes do not alter the cached size.
    if (preferredSize==null) {

      preferredSize = new Dimension();

      // getGraphics returns null until the button is displayable; the metrics then use the default
      // font render context.
      Graphics g = getGraphics();
      FontMetrics fm = getFontMetrics(getFont());
      Rectangle2D W = fm.getStringBounds("W", g);
      Rectangle2D M = fm.getStringBounds("M", g);
      Rectangle2D m = fm.getStringBounds("m", g);
      Rectangle2D at = fm.getStringBounds("@", g);
      if (g != null) {
        g.dispose();
      }
      // Width and height are each the largest of the four glyph bounds, then raised to at least
      // the superclass's preferred size.
      double w = Math.max(Math.max(W.getWidth(),
              M.getWidth()),
                  Math.max(m.getWidth(),
                      at.getWidth()));
      double h = Math.max(Math.max(W.getHeight(),
              M.getHeight()),
                  Math.max(m.getHeight(),
                      at.getHeight()));

      Dimension pSize = super.getPreferredSize();

      preferredSize.setSize(Math.max(w, pSize.width),
                       Math.max(h, pSize.height));
    }

    return preferredSize.getSize();
  }

  public void setKeyboardModifier(final KeyboardModifier m) {

    // Both fonts derive from the normal label, whose font this method never changes.
    Font plainFont = nLabel.getFont().deriveFont(Font.PLAIN);
    Font boldFont = nLabel.getFont().deriveFont(Font.BOLD);

    // set all auxilary keys to plain
    for (JLabel label : new JLabel[]{ asLabel, aLabel}) {

      if (!label.getFont().isPlain()) {
        label.setFont(plainFont);
      }
    }

    // After a call at most one alt label is bold; the shift label changes only its text, and a
    // null modifier fails here.
    switch (m) {
      case normal :
      case shiftcapslock :
        if (null != nText) {
          sLabel.setText(nText);
        }
        break;
      case shift :
      case capslock :
        if (null!=sText) {
          sLabel.setText(sText);
        }
        break;
      case alt :
        aLabel.setFont(boldFont);
        break;
      case altshift :
        asLabel.setFont(boldFont);
        break;
    }

  }

}
