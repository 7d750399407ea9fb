/*
 * Shows an on-screen keyboard panel that types into a Swing text field. The target field is either
 * a fixed one shown above the keys or whichever text field currently owns focus, tracked through
 * the focus manager. setKeyboardLayout and changeKeyboardLayout build one button per key in a grid
 * and attach a listener that sends typed, pressed, released and IME-switch events to the key's
 * doAction. The shared modifier state is pushed into every key of the current keyboard, and
 * switching keyboards needs cleanUp before the index changes and a rebuild after it.
 */
package de.t68.utils.keyboard;

import de.t68.utils.keyboard.button.KeyboardButton;
import de.t68.utils.keyboard.event.ImeKeyEvent;
import de.t68.utils.keyboard.event.VirtualKeyAdapter;
import de.t68.utils.keyboard.event.VirtualKeyEvent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;

public class VKeyboard extends JPanel implements PropertyChangeListener {
	
	/**
	 * Current modifier state; setModifier compares against it and skips the work when nothing
	 * changes.
	 */
	KeyboardModifier modifier = KeyboardModifier.normal;
	KeyboardLayout keyboardLayout;
	
	/**
	 * Applied to each key only while the grid is built, so a change takes effect on the next
	 * rebuild.
	 */
	protected int keyFontSize = 18;
	JPanel keyPanel = new JPanel();
	
	/**
	 * Target of key actions; null when focus is on something that is not a JTextField, in which
	 * case key events only update button state.
	 */
	Component focusedComponent_ = null;
	JTextField focusedTextField_ = null;
	
	/**
	 * Created once, on the first keyboard-switch button, and kept across rebuilds, so only that
	 * first button is auto-selected.
	 */
	ButtonGroup group = null;
	/**
	 * When set, takes Enter and Escape presses away from the text field.
	 */
	ActionListener enterOrEscapeListener_ = null;

	public VKeyboard(KeyboardLayout kbLayout) {
		this(kbLayout, 18);
	}
	
	public VKeyboard(KeyboardLayout kbLayout, int keyFontSize) {
		this(kbLayout, keyFontSize, null);
	}
	
	public VKeyboard(KeyboardLayout kbLayout, JTextField destClone) {
		this(kbLayout, 18, destClone);
	}
	
	/**
	 * With destClone the keyboard always types into that field, shown above the keys at a 24-point
	 * font (48/2); without it the keyboard follows focus until destruct is called.
	 */
	public VKeyboard(KeyboardLayout kbLayout, int keyFontSize, JTextField destClone) {
		super(new BorderLayout());
		
		this.keyFontSize = keyFontSize;
		
		if(null != destClone) {
			focusedTextField_ = destClone;
			focusedTextField_.setFont(this.getFont().deriveFont(48f/2));
			this.add(focusedTextField_, BorderLayout.NORTH);
		} else {		
			KeyboardFocusManager focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
			focusedComponent_ = focusManager.getFocusOwner();
			focusedTextField_ = (focusedComponent_ instanceof JTextField) ? (JTextField)focusedComponent_ : null;
			focusManager.addPropertyChangeListener(this);
		}

		this.add(keyPanel, BorderLayout.CENTER);
		setKeyboardLayout(kbLayout);
	}
	
	/**
	 * Returns the previous listener so a caller can restore it later.
	 */
	public ActionListener setEnterOrEscapeListener(ActionListener listener) {
		ActionListener prev = enterOrEscapeListener_;
		enterOrEscapeListener_ = listener;
		
		return prev;
	}
	
	public JPanel getKeyPanel() {
		return keyPanel;
	}
	
	/**
	 * Unregisters the focus listener added by the constructor when no fixed field was given.
	 */
	public void destruct() {
		KeyboardFocusManager focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		focusManager.removePropertyChangeListener(this);
	}
	
	public void propertyChange(PropertyChangeEvent e) {
		String prop = e.getPropertyName();
		
		// A null new value (focus leaving the application) fails the instanceof test, so the last
		// focused field stays the target.
		if ("focusOwner".equals(prop) && e.getNewValue() instanceof Component) {
			focusedComponent_ = (Component) e.getNewValue();
			focusedTextField_ = (focusedComponent_ instanceof JTextField) ? (JTextField)focusedComponent_ : null;
		}
	}

	/**
	 * Rebuilds the grid from the layout's current keyboard; the listeners capture each key object
	 * directly, unlike changeKeyboardLayout.
	 */
	public void setKeyboardLayout(KeyboardLayout layout) {

		keyboardLayout = layout;
		
		keyPanel.removeAll();
		keyPanel.setLayout(new GridBagLayout());
		
		GridBagConstraints gc = new GridBagConstraints();
		gc.weightx = 1;
		gc.weighty = 1;
		gc.gridx = 0;
		gc.gridy = 0;
		gc.fill = GridBagConstraints.BOTH;
		

		// Each row takes the next grid row and each key spans getKeyWidth columns; keys of width
		// 2, 1, 1 start at gridx 0, 2 and 3.
		for (LinkedList<KeyboardKey> row : layout.get(layout.currentKeyboard)) {
			
			gc.gridx = 0;
			
			for (final KeyboardKey kk : row) {
			
				gc.gridwidth = kk.getKeyWidth();
				kk.setKeyFontSize(keyFontSize);
				AbstractButton button = kk.getComponent(new VirtualKeyAdapter() {
					public void keyTyped(VirtualKeyEvent e) {
						if(null != focusedTextField_) {
							kk.doAction(focusedTextField_, VKeyboard.this, e.getID());
							unselectShiftKeys();
							// Buttons are not focusable, so focus is handed back to the field
							// after each action so the caret stays active.
							focusedTextField_.requestFocus();
						} else {
							unselectShiftKeys();
						}
					}
					public void keyPressed(VirtualKeyEvent e) {
						
						int keycode = e.getKeyCode();
						if(KeyEvent.VK_ENTER == keycode || KeyEvent.VK_ESCAPE == keycode) {
							if(null != enterOrEscapeListener_) {
								enterOrEscapeListener_.actionPerformed(new ActionEvent(VKeyboard.this, keycode, "keyPressed"));
								// Returning here skips the field action, so Enter or Escape never
								// reaches the text field while a listener is set.
								return;
							}
						}
						
						//Keep the Shift key selected while it is pressed
						if(KeyEvent.VK_SHIFT == keycode) {
							AbstractButton b = (AbstractButton) e.getSource();
							if (b != null)
								b.getModel().setSelected(true);
						}
							
						if(null != focusedTextField_) {
							// Character keys act in keyTyped; only keys without a character act on
							// press, and they act again on release.
							if(e.getKeyChar() == KeyEvent.CHAR_UNDEFINED) {
							kk.doAction(focusedTextField_, VKeyboard.this, e.getID());
							}
							focusedTextField_.requestFocus();
						}
					}
					
					public void keyReleased(VirtualKeyEvent e) {
					
						if(e.getKeyChar() == KeyEvent.CHAR_UNDEFINED) {
							
							if(null != focusedTextField_) {
								kk.doAction(focusedTextField_, VKeyboard.this, e.getID());
							}
						} else {
							//Hack to unselect modifiers for normal keys
							for (Component c : keyPanel.getComponents()) {
								AbstractButton b = (AbstractButton) c;
								if (b!=null && b.isSelected()) {
									// Returns after clearing the first selected Alt or Alt Gr
									// button, which also skips refocusing the field.
									if (b.getText() == "Alt" || b.getText() == "Alt Gr") {
										b.setSelected(false);
										return;
									}
								}
							}
						}
						
						if(null != focusedTextField_) {
							focusedTextField_.requestFocus();
						}
					}
					
					public void imeKeyActivated(ImeKeyEvent e) {	
						//Switch to the keyboard named by the IME key and rebuild the key panel
						int iTmp = 0;
						if ((iTmp = keyboardLayout.getNumberByKeyboardID(e.getImeString())) >= 0) {
							if (keyboardLayout.currentKeyboard != iTmp) {
								// cleanUp walks the keyboard at the current index, so it must run
								// before the index changes, or the old buttons keep their
								// listeners.
								cleanUp();
								keyboardLayout.currentKeyboard = iTmp;
								changeKeyboardLayout();
							}
						}
						
						if(null != focusedTextField_) {
							focusedTextField_.requestFocus();
						}
					}					
				});
				
				// Keys whose label names a keyboard in the layout act as keyboard selectors and
				// are grouped so one stays selected.
				if (button.getText() != "" && layout.getNumberByKeyboardID(button.getText()) >= 0)
					addButtonToGroup(button);
				
				button.setFocusable(false);
				keyPanel.add(button, gc);
				gc.gridx += kk.getKeyWidth();
			}
			
			gc.gridy++;
		}

		// Only resets the keys when the modifier was not already normal, because setModifier
		// returns early on an equal value.
		this.setModifier(KeyboardModifier.normal);
		
		revalidate();
		repaint();
	}
	
	/**
	 * Stops after the first button labelled Shift, so a second Shift key keeps its selection.
	 */
	void unselectShiftKeys(){
		for (Component c : keyPanel.getComponents()) {
			AbstractButton b = (AbstractButton) c;
			if (b!=null && b.getText() == "Shift") {
				b.getModel().setSelected(false);
				break;
			}
		}
	}
	
	/**
	 * Rebuilds the grid for keyboardLayout.currentKeyboard without replacing the layout; listeners
	 * look their key up again by row and column at event time.
	 */
	public void changeKeyboardLayout() {
		keyPanel.removeAll();
		keyPanel.setLayout(new GridBagLayout());
		
		GridBagConstraints gc = new GridBagConstraints();
		gc.weightx = 1;
		gc.weighty = 1;
		gc.gridx = 0;
		gc.gridy = 0;
		gc.fill = GridBagConstraints.BOTH;

		int a = -1;

		for (LinkedList<KeyboardKey> row : keyboardLayout.get(keyboardLayout.currentKeyboard)) {
			a++;
			
			int b = -1;
			gc.gridx = 0;
			
			for (KeyboardKey kk : row) {
				
				b++;
				// Row and column indexes are copied into finals so the anonymous listener can read
				// them when an event arrives.
				final int aa = a;
				final int bb = b;
				
				gc.gridwidth = keyboardLayout.get(keyboardLayout.currentKeyboard).get(a).get(b).getKeyWidth();
				kk.setKeyFontSize(keyFontSize);
				AbstractButton button = keyboardLayout.get(keyboardLayout.currentKeyboard).get(a).get(b).getComponent(new VirtualKeyAdapter() {
					public void keyTyped(VirtualKeyEvent e) {
						if(null != focusedTextField_) {
							keyboardLayout.get(keyboardLayout.currentKeyboard).get(aa).get(bb).doAction(focusedTextField_, VKeyboard.this, e.getID());
							unselectShiftKeys();
							focusedTextField_.requestFocus();
						} else {
							unselectShiftKeys();
						}
					}
					public void keyPressed(VirtualKeyEvent e) {
						
						if((KeyEvent.VK_ENTER == e.getKeyCode() || KeyEvent.VK_ESCAPE == e.getKeyCode()) && null != enterOrEscapeListener_) {
							enterOrEscapeListener_.actionPerformed(new ActionEvent(VKeyboard.this, e.getKeyCode(), "keyPressed"));
							return;
						}

						//Keep the Shift key selected while it is pressed
						if(KeyEvent.VK_SHIFT == e.getKeyCode()) {
							AbstractButton b = (AbstractButton) e.getSource();
							if (b != null)
								b.getModel().setSelected(true);
						}

						if(null != focusedTextField_) {
							if(e.getKeyChar() == KeyEvent.CHAR_UNDEFINED) {
								keyboardLayout.get(keyboardLayout.currentKeyboard).get(aa).get(bb).doAction(focusedTextField_, VKeyboard.this, e.getID());
							}
							focusedTextField_.requestFocus();
						}
					}
					
					public void keyReleased(VirtualKeyEvent e) {
						if(e.getKeyChar() == KeyEvent.CHAR_UNDEFINED) {
							if(null != focusedTextField_) {
								keyboardLayout.get(keyboardLayout.currentKeyboard).get(aa).get(bb).doAction(focusedTextField_, VKeyboard.this, e.getID());
							}
						} else {
							//Hack to unselect modifiers for normal keys
							for (Component c : keyPanel.getComponents()) {
								AbstractButton b = (AbstractButton) c;
								if (b!=null && b.isSelected()) {
									if (b.getText() == "Alt" || b.getText() == "Alt Gr") {
										b.setSelected(false);
										return;
									}
								}
							}
						}
						
						if(null != focusedTextField_) {
							focusedTextField_.requestFocus();
						}
					}
					
					public void imeKeyActivated(ImeKeyEvent e) {	
						//Switch to the keyboard named by the IME key and rebuild the key panel
						int iTmp = 0;
						if ((iTmp = keyboardLayout.getNumberByKeyboardID(e.getImeString())) >= 0) {
							if (keyboardLayout.currentKeyboard != iTmp) {
								cleanUp();
								keyboardLayout.currentKeyboard = iTmp;
								changeKeyboardLayout();
							}
						}
						
						if(null != focusedTextField_) {
							focusedTextField_.requestFocus();
						}
					}					
				});
				
				if (button.getText() != "" && keyboardLayout.getNumberByKeyboardID(button.getText()) >= 0)
					addButtonToGroup(button);
				
				button.setFocusable(false);
				keyPanel.add(button, gc);
				gc.gridx += kk.getKeyWidth();
			}
			
			gc.gridy++;
		}

		// Selects the button whose label equals the new keyboard's ID, so the group shows which
		// keyboard is active.
		setModifier(KeyboardModifier.normal);

		for (Component comp : keyPanel.getComponents()) {
			AbstractButton btn = (AbstractButton) comp;
			if (btn!=null && btn.getText().equals(keyboardLayout.keyboardID.get(keyboardLayout.currentKeyboard)))
				btn.setSelected(true);
		}
		
		// Only the key panel is revalidated; a fixed field above it keeps its place.
		keyPanel.revalidate();
		keyPanel.repaint();
	}	
	
	/**
	 * Detaches listeners from every button of the current keyboard and drops the key's reference
	 * to it before a switch.
	 */
	public void cleanUp() { 
		
		int a = -1;
		for (LinkedList<KeyboardKey> row : keyboardLayout.get(keyboardLayout.currentKeyboard)) {
			a++;
			
			int b = -1;

			for (KeyboardKey kk : row) {
				b++;
				
				// Keys whose button was never built, or already cleaned, are skipped.
				if (kk.keyboardButton!=null) {
			        //Remove all Listeners from last JButton
					KeyListener[] l = kk.keyboardButton.getKeyListeners();
			        for (KeyListener k: l) {
			        	((KeyboardButton)kk.keyboardButton).removeKeyListener(k);
			        }
			        
			        ActionListener[] ak = kk.keyboardButton.getActionListeners();
			        for (ActionListener k: ak) {
			        	((KeyboardButton)kk.keyboardButton).removeActionListener(k);
			        }
			        
			        ItemListener[] ik = kk.keyboardButton.getItemListeners();
			        for (ItemListener k: ik) {
			        	((KeyboardButton)kk.keyboardButton).removeItemListener(k);
			        }
			        
			        ChangeListener[] ck = kk.keyboardButton.getChangeListeners();
			        for (ChangeListener k: ck) {
			        	((KeyboardButton)kk.keyboardButton).removeChangeListener(k);
			        }
			        
			        ComponentListener[] clk = kk.keyboardButton.getComponentListeners();
			        for (ComponentListener k: clk) {
			        	((KeyboardButton)kk.keyboardButton).removeComponentListener(k);
			        }

					
					kk.keyboardButton = null;
				} 
			}
		}
	}

	/**
	 * Demo frame: a keyboard bound to a fixed field, with a combo box that swaps layouts.
	 */
	public static void main(String[] args) throws Exception {

		final JFrame frame = new JFrame("Keyboard-Test");

		JTextField tf = new JTextField(30);
		
		LanguageMap lm = LanguageMap.getInstance();
		final VKeyboard keyboard = new VKeyboard(lm.getKeyboardLayoutForLocale("en", "US"), 11, tf);
		
		final JPanel kbPanel = new JPanel(new BorderLayout());
		
		@SuppressWarnings("unchecked")
		final JComboBox<KeyboardLayout> combo = new JComboBox<KeyboardLayout>(new Vector(lm.values()));
		combo
				.setSelectedItem(lm.getKeyboardLayoutForLocale("en", "US"));
		combo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Runs later on the event thread, then packs the frame so the window fits the new
				// key grid.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						keyboard.setKeyboardLayout((KeyboardLayout) combo
								.getSelectedItem());
						frame.pack();
					}
				});
			}
		});
		

		kbPanel.add(keyboard, BorderLayout.CENTER);
		kbPanel.add(combo, BorderLayout.SOUTH);
		
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(kbPanel);
		frame.pack();
		frame.setLocationByPlatform(true);
		frame.setVisible(true);
		
		Dimension d = frame.getSize();
		System.out.println(d.toString());
	}

	/**
	 * The first button ever added creates the group and becomes selected; later buttons only join
	 * it.
	 */
	public void addButtonToGroup(AbstractButton button) {
		if (group == null) {
			group = new ButtonGroup();
			group.add(button);
			button.setSelected(true);
		} else
			group.add(button);
	}

	public KeyboardModifier getModifier() {
		return modifier;
	}

	/**
	 * Pushes the new modifier into every key of the current keyboard so labels and actions match
	 * it.
	 */
	public void setModifier(KeyboardModifier modifier) {

		if(this.modifier.equals(modifier)) {
			return;
		}
		
		this.modifier = modifier;
		
		for (LinkedList<KeyboardKey> row : keyboardLayout.get(keyboardLayout.currentKeyboard)) {
			for (KeyboardKey kk : row) {
			
				kk.setKeyboardModifier(modifier);
			}
		}
	}
	
	public boolean isCapsLock() {
		return modifier == KeyboardModifier.capslock || modifier == KeyboardModifier.shiftcapslock;
	}
	
	/**
	 * Keeps shift when toggling caps lock: turning it on from shift gives shiftcapslock, from
	 * anything else capslock; turning it off from shiftcapslock gives shift, otherwise normal.
	 */
	public void setCapsLock(boolean capsLock) {
		
		if(capsLock) {
			switch(modifier) {
				case shift:
					setModifier(KeyboardModifier.shiftcapslock);
					break;
				default:
					setModifier(KeyboardModifier.capslock);
					break;
			}
		} else {
			switch(modifier) {
				case shiftcapslock:
					setModifier(KeyboardModifier.shift);
					break;
				default:
					setModifier(KeyboardModifier.normal);
					break;
			}
		}
	}

	public int getKeyFontSize() {
		return keyFontSize;
	}

	/**
	 * Does not rebuild; the new size shows after the next setKeyboardLayout or
	 * changeKeyboardLayout.
	 */
	public void setKeyFontSize(int keyFontSize) {
		this.keyFontSize = keyFontSize;
	}
}
