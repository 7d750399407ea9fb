package cpm;
import common.ConsoleUtils;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import prinerio.RestrictedBean;
import prinerio.RestrictedContainer;
import velrino.ScrollingContainer;

// This file shows one part of the MainToolBar class. The part handles enabling the toolbar
// and menu buttons for the current state, checking clipboard contents for pasting, copying
// and clearing clipboard data, and starting paste operations. It uses these members declared elsewhere:
//   private void disableAllButtons()
//   Control[] cloneSelectedControls()
//   private void pasteControlsHere(Control[] controls, Point here, Control controlToPasteInto, boolean fromTemplate)
class MainToolBar extends JPanel implements ActionListener, NotificationListener, 
											ClipboardOwner, PropertyChangeListener {
	// Passed in
	private CpmFrame frame_;
	private Notifier notifier_;
	
	// Mode fields
	private boolean designMode_;
	private boolean fullscreenDesignMode_;
	private boolean bindingMode_;
	private boolean patchingMode_;
	private boolean pastingMode_;
	private boolean assistantMode_;

	// Paste related objects
	private Control[] pasteTheseControls_;
	private BindCancelDialog pasteCancelDialog_;
	
	// State objects
	private boolean isModified_;
	private ControlPanelApp currentControlPanelApp_;
	private ControlPanel currentControlPanel_;
	private Control currentControl_;
	
	// Clipboard related objects
	private Control[] clipboardControls_;
	private ControlPanel clipboardPanel_;
	
	// Buttons
	private JToggleButton connectButton_;
	private JButton newButton_;
	private JButton openButton_;
	private JButton saveButton_;
	private JButton saveAsButton_;
	private JButton saveTemplateButton_;
	private JButton openTemplateButton_;
	private JButton cutButton_;
	private JButton copyButton_;
	private JButton pasteButton_;
	private JButton deleteButton_;
	private JButton printButton_;
	private JButton printPreviewButton_;
	private JButton printTextButton_;
	private JToggleButton fullScreenDesignButton_;
	private JToggleButton designRunModeButton_;
	private JButton settingsButton_;
	private JButton helpButton_;
	private JButton infoButton_;
	private JButton undoButton_;
	private JButton redoButton_;

	// Other state
	private boolean focusInBeanPaletteTree_;
	private BeanPaletteClickActionSource selectedBPClickActionSource_;

	/**
	 * Enables/disable the buttons and menu items per the current state.
	 */
	private void enableButtonsPerState() {
		// The toolbar buttons apply when the face lift is off; otherwise the same rules drive the
		// frame's menu items.
		if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
			// Binding, patching and pasting wait for a user pick, so every action is disabled
			// until that mode ends.
			if (bindingMode_ || patchingMode_ || pastingMode_) {
				disableAllButtons();
			} else if (assistantMode_) {
				disableAllButtons();
				helpButton_.setEnabled(true);
				infoButton_.setEnabled(true);
				settingsButton_.setEnabled(true);
			} else {
				if (designMode_) {
					connectButton_.setEnabled(true);
					newButton_.setEnabled(!fullscreenDesignMode_);
					openButton_.setEnabled(!fullscreenDesignMode_);

					if (currentControlPanelApp_ != null) {
						fullScreenDesignButton_.setEnabled(true);
						designRunModeButton_.setEnabled(true);
						if (isModified_) {
							saveButton_.setEnabled(true);
							saveAsButton_.setEnabled(true);
						} else {
							saveButton_.setEnabled(true);
							saveAsButton_.setEnabled(true);
						}
						printButton_.setEnabled(true);
						printPreviewButton_.setEnabled(true);
						printTextButton_.setEnabled(true);
					} else {
						fullScreenDesignButton_.setEnabled(false);
						designRunModeButton_.setEnabled(false);
						saveButton_.setEnabled(false);
						saveAsButton_.setEnabled(false);
						printButton_.setEnabled(false);
						printPreviewButton_.setEnabled(false);
						printTextButton_.setEnabled(false);
					}

					// The count is selected controls plus one when the panel itself is selected,
					// so selecting only the panel still enables cut and copy.
					int count = 0;
					if (currentControlPanel_ != null) {
						openTemplateButton_.setEnabled(true);
						count = currentControlPanel_.getSelectedControlCount();
						saveTemplateButton_.setEnabled(count > 0);
						if (currentControlPanel_.isSelected())
							count++;
					} else {
						openTemplateButton_.setEnabled(false);
						saveTemplateButton_.setEnabled(false);
						cutButton_.setEnabled(false);
						copyButton_.setEnabled(false);
						pasteButton_.setEnabled(false);
						deleteButton_.setEnabled(false);
					}
					
					// With focus in the bean palette only copy of the chosen palette item is
					// offered.
					if (focusInBeanPaletteTree_) {
						cutButton_.setEnabled(false);
						copyButton_.setEnabled(selectedBPClickActionSource_ != null);
						pasteButton_.setEnabled(false);
						deleteButton_.setEnabled(false);
						saveTemplateButton_.setEnabled(false);
					} else {
						if (count > 0) {
							cutButton_.setEnabled(true);
							copyButton_.setEnabled(true);
						} else {
							cutButton_.setEnabled(false);
							copyButton_.setEnabled(false);
						}
	
						boolean pastableData = false;
						// Any failure while reading the clipboard, such as it being busy or
						// holding data that cannot be read, leaves paste disabled.
						try {
							Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
							// The requestor argument of getContents is unused by the system
							// clipboard, so null is passed.
							Transferable transferable = clipboard.getContents(null);
							if (transferable != null) {
								DataFlavor beanPaletteFlavor = BeanPaletteTransferHandler.getInstance().getDataFlavor();
								if (transferable.isDataFlavorSupported(beanPaletteFlavor)) {
									// Pasting in a single device control
									BeanPaletteClickActionSource bpcas = (BeanPaletteClickActionSource) transferable.getTransferData(beanPaletteFlavor);
									Object bean = bpcas.getBean();
									Control activeControl = currentControl_;
									// This falls back to the panel, which is null when no panel is
									// current; the call below then throws and the catch disables
									// paste.
									if (activeControl == null)
										activeControl = currentControlPanel_;
									// A palette bean is pastable if the active control or its
									// parent can take it.
									if (StaticUtilities.canAdd(bean, activeControl)
											|| StaticUtilities.canAdd(bean, activeControl.getParentControl())) {
										// You can either just paste it in one of these controls, or paste into the parent
										pastableData = true;
									}
								} else {
									DataFlavor roControls = CPMClipboardData.getReadOnlyControlDataFlavor();
									if (transferable.isDataFlavorSupported(roControls)) {
										Control[] controls = (Control[]) transferable.getTransferData(roControls);
										pastableData = canPasteControls(controls, currentControl_);
									} else if (transferable.isDataFlavorSupported(CPMClipboardData
											.getControlPanelDataFlavor())) {
										pastableData = true;
									}
								}
							}
						} catch (Exception ex) {
							pastableData = false;
						}
						pasteButton_.setEnabled(pastableData);
						deleteButton_.setEnabled(currentControlPanel_ != null || currentControl_ != null);
						if (currentControlPanelApp_ != null) {
							// A selected app cannot be cut, copied or deleted, though paste stays
							// as computed.
							if (currentControlPanelApp_.isSelected()) {
								cutButton_.setEnabled(false);
								copyButton_.setEnabled(false);
								deleteButton_.setEnabled(false);
							} else {
								int panelCount = currentControlPanelApp_.getControlPanelCount();
								// With fewer than two panels a selected panel is the last one, so
								// cut and delete are blocked while copy stays allowed.
								if (panelCount < 2) {
									if (currentControlPanel_ != null && currentControlPanel_.isSelected()) {
										// Protect user from deleting the last panel
										cutButton_.setEnabled(false);
										deleteButton_.setEnabled(false);
									}
								}
							}
						}
					}

					helpButton_.setEnabled(true);
					infoButton_.setEnabled(true);
					undoButton_.setEnabled(Notifier.getInstance().canUndo());
					redoButton_.setEnabled(Notifier.getInstance().canRedo());
					settingsButton_.setEnabled(true);
				} else {
					connectButton_.setEnabled(false);
					newButton_.setEnabled(false);
					openButton_.setEnabled(false);
					saveButton_.setEnabled(false);
					saveAsButton_.setEnabled(false);
					cutButton_.setEnabled(false);
					copyButton_.setEnabled(false);
					pasteButton_.setEnabled(false);
					deleteButton_.setEnabled(false);
					fullScreenDesignButton_.setEnabled(false);
					// Outside design mode only the design/run switch stays enabled, so the user
					// can get back to design mode.
					designRunModeButton_.setEnabled(true);
					helpButton_.setEnabled(false);
					infoButton_.setEnabled(false);
					undoButton_.setEnabled(false);
					redoButton_.setEnabled(false);
					settingsButton_.setEnabled(false);
					openTemplateButton_.setEnabled(false);
					saveTemplateButton_.setEnabled(false);
					printButton_.setEnabled(false);
					printPreviewButton_.setEnabled(false);
					printTextButton_.setEnabled(false);
				}
			}
		} else {
			// Menus instead of buttons
			if (bindingMode_ || patchingMode_ || pastingMode_) {
				disableAllButtons();
			} else if (assistantMode_) {
				disableAllButtons();
				frame_.getHelpActionMenuItem().setEnabled(true);
				frame_.getAboutActionMenuItem().setEnabled(true);
				frame_.getCpmPrefsActionMenuItem().setEnabled(true);
			} else {
				if (designMode_) {
					frame_.setAddDeviceMenuState(true);
					frame_.getNewActionMenuItem().setEnabled(true);
					frame_.getLoadActionMenuItem().setEnabled(true);

					if (currentControlPanelApp_ != null) {
						frame_.getDesignActionMenuItem().setEnabled(true);
						frame_.getDisplayActionMenuItem().setEnabled(true);
						if (isModified_) {
							frame_.getSaveActionMenuItem().setEnabled(true);
							frame_.getSaveAsActionMenuItem().setEnabled(true);
						} else {
							frame_.getSaveActionMenuItem().setEnabled(true);
							frame_.getSaveAsActionMenuItem().setEnabled(true);
						}
						frame_.getPrintMenuItem().setEnabled(true);
						frame_.getAddPanelActionMenuItem().setEnabled(true);
					} else {
						frame_.getDesignActionMenuItem().setEnabled(true);
						frame_.getDisplayActionMenuItem().setEnabled(false);
						frame_.getSaveActionMenuItem().setEnabled(false);
						frame_.getSaveAsActionMenuItem().setEnabled(false);
						frame_.getPrintMenuItem().setEnabled(false);
						frame_.getAddPanelActionMenuItem().setEnabled(false);
					}

					int count = 0;
					if (currentControlPanel_ != null) {
						frame_.getAddActionMenuItem().setEnabled(true);
						count = currentControlPanel_.getSelectedControlCount();
						frame_.getSaveTempActionMenuItem().setEnabled(count > 0);
						if (currentControlPanel_.isSelected())
							count++;
					} else {
						frame_.getAddActionMenuItem().setEnabled(false);
						frame_.getSaveTempActionMenuItem().setEnabled(false);
						frame_.getCutActionMenuItem().setEnabled(false);
						frame_.getCopyActionMenuItem().setEnabled(false);
						frame_.getPasteActionMenuItem().setEnabled(false);
						frame_.getDeleteActionMenuItem().setEnabled(false);
					}
					
					if (focusInBeanPaletteTree_) {
						frame_.getCutActionMenuItem().setEnabled(false);
						frame_.getCopyActionMenuItem().setEnabled(selectedBPClickActionSource_ != null);
						frame_.getPasteActionMenuItem().setEnabled(false);
						frame_.getDeleteActionMenuItem().setEnabled(false);
						frame_.getSaveTempActionMenuItem().setEnabled(false);
					} else {
						if (count > 0) {
							frame_.getCutActionMenuItem().setEnabled(true);
							frame_.getCopyActionMenuItem().setEnabled(true);
						} else {
							frame_.getCutActionMenuItem().setEnabled(false);
							frame_.getCopyActionMenuItem().setEnabled(false);
						}
	
						boolean pastableData = false;
						try {
							Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
							Transferable transferable = clipboard.getContents(null);
							if (transferable != null) {
								DataFlavor beanPaletteFlavor = BeanPaletteTransferHandler.getInstance().getDataFlavor();
								if (transferable.isDataFlavorSupported(beanPaletteFlavor)) {
									// Pasting in a single device control
									BeanPaletteClickActionSource bpcas = (BeanPaletteClickActionSource) transferable.getTransferData(beanPaletteFlavor);
									Object bean = bpcas.getBean();
									Control activeControl = currentControl_;
									if (activeControl == null)
										activeControl = currentControlPanel_;
									if (StaticUtilities.canAdd(bean, activeControl)
											|| StaticUtilities.canAdd(bean, activeControl.getParentControl())) {
										// You can either just paste it in one of these controls, or paste into the parent
										pastableData = true;
									}
								} else {
									DataFlavor roControls = CPMClipboardData.getReadOnlyControlDataFlavor();
									if (transferable.isDataFlavorSupported(roControls)) {
										Control[] controls = (Control[]) transferable.getTransferData(roControls);
										pastableData = canPasteControls(controls, currentControl_);
									} else if (transferable.isDataFlavorSupported(CPMClipboardData
											.getControlPanelDataFlavor())) {
										pastableData = true;
									}
								}
							}
						} catch (Exception ex) {
							pastableData = false;
						}
						frame_.getPasteActionMenuItem().setEnabled(pastableData);
						frame_.getDeleteActionMenuItem().setEnabled(currentControlPanel_ != null || currentControl_ != null);
						if (currentControlPanelApp_ != null) {
							if (currentControlPanelApp_.isSelected()) {
								frame_.getCutActionMenuItem().setEnabled(false);
								frame_.getCopyActionMenuItem().setEnabled(false);
								frame_.getDeleteActionMenuItem().setEnabled(false);
							} else {
								int panelCount = currentControlPanelApp_.getControlPanelCount();
								if (panelCount < 2) {
									if (currentControlPanel_ != null && currentControlPanel_.isSelected()) {
										// Protect user from deleting the last panel
										frame_.getCutActionMenuItem().setEnabled(false);
										frame_.getDeleteActionMenuItem().setEnabled(false);
									}
								}
							}
						}
					}

					frame_.getHelpActionMenuItem().setEnabled(true);
					frame_.getAboutActionMenuItem().setEnabled(true);
					frame_.getCpmPrefsActionMenuItem().setEnabled(true);
					JMenu programs = frame_.getProgramsMenuItem();
					// Every programs menu entry follows the design state because the menu's item
					// count can change.
					for (int i=0; i<programs.getItemCount(); ++i)
						programs.getItem(i).setEnabled(true);
					frame_.getRestoreLayoutActionMenuItem().setEnabled(true);
					frame_.getStoreLayoutsActionMenuItem().setEnabled(true);
				} else {
					frame_.setAddDeviceMenuState(false);
					frame_.getNewActionMenuItem().setEnabled(false);
					frame_.getLoadActionMenuItem().setEnabled(false);
					frame_.getSaveActionMenuItem().setEnabled(false);
					frame_.getSaveAsActionMenuItem().setEnabled(false);
					frame_.getCutActionMenuItem().setEnabled(false);
					frame_.getCopyActionMenuItem().setEnabled(false);
					frame_.getPasteActionMenuItem().setEnabled(false);
					frame_.getDeleteActionMenuItem().setEnabled(false);
					frame_.getDesignActionMenuItem().setEnabled(true);
					frame_.getDisplayActionMenuItem().setEnabled(true);
					frame_.getHelpActionMenuItem().setEnabled(false);
					frame_.getAboutActionMenuItem().setEnabled(false);
					frame_.getCpmPrefsActionMenuItem().setEnabled(false);

					frame_.getAddActionMenuItem().setEnabled(false);
					frame_.getSaveTempActionMenuItem().setEnabled(false);
					frame_.getPrintMenuItem().setEnabled(false);
					frame_.getAddPanelActionMenuItem().setEnabled(false);
					frame_.getRestoreLayoutActionMenuItem().setEnabled(false);
					frame_.getStoreLayoutsActionMenuItem().setEnabled(false);
					JMenu programs = frame_.getProgramsMenuItem();
					for (int i=0; i<programs.getItemCount(); ++i)
						programs.getItem(i).setEnabled(false);
				}
			}
		}
	}

	/**
	 * Can you paste the controls in this list into the selected control/container?
	 * @param controlsToPaste The list of controls to paste
	 * @param controlToPasteInto The control you'd like to paste them onto
	 * @return True if these controls can be pasted onto the target control/container
	 */
	private boolean canPasteControls(Control[] controlsToPaste, Control controlToPasteInto) {
		// An empty list is never pastable.
		if (controlsToPaste.length < 1) {
			return false;
		}
		
		// With no target every non-empty list counts as pastable.
		if (controlToPasteInto != null) {
			// Never paste into a ScrollingContainer
			Object beanToPasteInto = controlToPasteInto.getBean();
			if (beanToPasteInto instanceof ScrollingContainer) {
				return false;
			}

			// A control is placed into the target if it is an accepting container, otherwise into
			// the target's parent; one control that fits neither makes the whole list unpastable.
			boolean isContainer = controlToPasteInto.isBeanContainer();
			boolean isRestrictedContainer = beanToPasteInto instanceof RestrictedContainer;

			for (int i=0; i<controlsToPaste.length; ++i) {
				Control possiblePasteControl = null;
				Object beanToPaste = controlsToPaste[i].getBean();
				
				if (isContainer) {
					if (isRestrictedContainer) {
						RestrictedContainer rc = (RestrictedContainer) beanToPasteInto;
						if (rc.isAllowed(beanToPaste)) {
							possiblePasteControl = controlToPasteInto;
						}
					} else if (!(beanToPaste instanceof RestrictedBean)) {
						possiblePasteControl = controlToPasteInto;
					}
				}
				
				if (possiblePasteControl == null) {
					Control parent = controlToPasteInto.getParentControl();
					if (parent != null) {
						// Never paste into a ScrollingContainer parent either
						Object parentBean = parent.getBean();
						// This rejects the whole list as soon as one control falls back to a
						// ScrollingContainer parent.
						if (parentBean instanceof ScrollingContainer) {
							return false;
						}

						if (parentBean instanceof RestrictedContainer) {
							RestrictedContainer rc = (RestrictedContainer) parentBean;
							if (rc.isAllowed(beanToPaste)) {
								possiblePasteControl = parent;
							}
						} else if (!(beanToPaste instanceof RestrictedBean)) {
							possiblePasteControl = parent;
						}
					}
				}
				
				if (possiblePasteControl == null) {
					return false;
				}
			}
		}
		
		return true;
	}

	/**
	 * Switch to another control panel app
	 */
	private void changeApp(final ControlPanelApp cpApp, final CPAppEnvironment env) {
		// Close, open and reset the modified flag in successive event dispatch thread passes
		SwingUtilities.invokeLater(new Runnable() {
			// Each step is queued as its own event dispatch pass so that work the previous step
			// queued runs before the next one starts.
			public void run() {
				frame_.closeControlPanelApp();
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						frame_.setControlPanelApp(cpApp);
						// The notification ids 37 and, below, 33 and 34 are used as given; this
						// runs one pass after the old app is closed, so listeners see the new app
						// only after closing has finished.
						notifier_.fireNotification(37, this, env);
						// The modified flag is reset in a later pass so that changes reported
						// while the new app loads and notifies do not leave it marked as modified.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								isModified_ = false;
							}
						});
					}
				});
			}
		});
	}

	/**
	 * This is called when the clipboard is taken over by another program
	 */
	public void lostOwnership(Clipboard clipboard, Transferable contents) {
		// Paste is disabled first so it is off even if recomputing the state below throws.
		pasteButton_.setEnabled(false);
		enableButtonsPerState();
		// Once another program owns the clipboard the local clones can no longer be pasted, so
		// they are destructed.
		clearMyClipboardData();
	}	

	/**
	 * Delete all selected controls in the current panel
	 */
	private void deleteSelectedControls() {
		if (currentControlPanel_ == null)
			return;
		
		int count = currentControlPanel_.getSelectedControlCount();
		// The array is sized from the selection count, and getSelectedControls fills it from index
		// 0.
		Control[] selectedControls = new Control[count];
		currentControlPanel_.getSelectedControls(selectedControls, 0);
		
		frame_.removeControls(currentControlPanel_, selectedControls);
	}

	/**
	 * Copy a clone of the current control panel to the clipboard.
	 */
	void copyCurrentControlPanelToClipboard() {
		// Dispose of the current clipboard data
		clearMyClipboardData();

		// Clone the current control panel into the clipboard panel
		try {
			clipboardPanel_ = (ControlPanel) currentControlPanel_.clone();
		} catch (CloneNotSupportedException ex) {
			// If the panel cannot be cloned the clipboard is left unchanged and the buttons are
			// not recomputed.
			clipboardPanel_ = null;
		}

		if (clipboardPanel_ != null) {
			Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
			CPMClipboardData clipData = new CPMClipboardData(clipboardPanel_);
			// Passing this as owner makes lostOwnership run when another program takes the
			// clipboard.
			clip.setContents(clipData, this);
			// Clearing the click action source keeps a palette item from taking priority over the
			// newly copied data.
			notifier_.setClickActionSource(null);
			enableButtonsPerState();
		}
	}

	/**
	 * Destruct and remove the clipboard control(s) and panel.
	 */
	private void clearMyClipboardData() {
		if (clipboardControls_ != null && clipboardControls_.length > 0) {
			for (int i=0; i<clipboardControls_.length; ++i) {
				// Each destruct is guarded so one failing control does not stop the others from
				// being freed.
				try {
					clipboardControls_[i].destruct();
				} catch (Exception e) {
					// Nothing to do
				}
			}
		}
		if (clipboardPanel_ != null) {
			clipboardPanel_.destruct();
		}
		// The fields are nulled in every case, so calling this twice does nothing more.
		clipboardControls_ = null;
		clipboardPanel_ = null;
	}

	/**
	 * Copy clones of all selected controls to the clipboard. This method does
	 * not check whether the controls can be copied.
	 */
	void copySelectedControlsToClipboard() {
		// Dispose of the current clipboard data
		clearMyClipboardData();

		// Clone the selected controls
		clipboardControls_ = cloneSelectedControls();
		
		// With nothing selected the system clipboard keeps its previous contents.
		if (clipboardControls_ != null && clipboardControls_.length > 0) {
			Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
			CPMClipboardData clipData = new CPMClipboardData(clipboardControls_);
			clip.setContents(clipData, this);
			notifier_.setClickActionSource(null);
			enableButtonsPerState();
		}
	}
	
	/**
	 * The clipboard has a control panel instance on it. Let the frame paste it.
	 */
	private void pastePanel(ControlPanel panel) {
		frame_.pasteControlPanel(panel);
	}
	
	/**
	 * Paste a list of Controls.
	 * 
	 * @param controls The controls to paste
	 * @param movable True if the user picks the paste point for visible controls
	 */
	private void pasteControls(Control[] controls, boolean movable) {
		if (movable) {
			// Count the visible controls. If there are none, paste immediately (no click point)
			int visibleCount = 0;
			for (int i=0; i<controls.length; ++i) {
				Control control = controls[i];
				if (control.isVisibleBean()) {
					++visibleCount;
				}
			}

			// Figure out the paste rectangles (panel relative), and move the controls
			// into the upper-left corner of the panel
			Rectangle[] drawRects = new Rectangle[visibleCount + 1];	// We inject a bounding rectangle at 0 for the move alg
			Rectangle extents = new Rectangle();
			int j = 0;
			for (int i=0; i<controls.length; ++i) {
				Control control = controls[i];
				if (control.isVisibleBean()) {
					Rectangle bounds = control.getBoundsRelativeToPanel();
					// Pre-increment fills slots from 1 upward, leaving slot 0 for the extents
					// assigned after the loop.
					drawRects[++j] = bounds;
					// An empty Rectangle would add its 0,0 origin to a union, so the first bounds
					// are copied in rather than merged; a control with empty bounds is therefore
					// skipped as a seed.
					if (extents.isEmpty()) {
						extents.setBounds(bounds);
					} else {
						extents = extents.union(bounds);
					}
				}
			}
			// If no control is visible this stays an empty rectangle at 0,0, and the array has
			// only this one entry.
			drawRects[0] = extents;
			
			// Move the top level controls so the top left control is at 0,0
			for (int i=0; i<controls.length; ++i) {
				Control control = controls[i];
				// Only top-level controls are shifted; children have no parent of null here, so
				// they are left to follow their parent.
				if (control.isVisibleBean() && control.getParentControl() == null) {
					Rectangle bounds = control.getBoundsRelativeToPanel();
					// For example, extents at (40,30) moves a control at (55,70) to (15,40), so
					// the group's top-left lands on 0,0 and keeps its layout.
					bounds.x -= extents.x;
					bounds.y -= extents.y;
					control.setBoundsRelativeToPanel(bounds);			
				}
			}
			
			// With visible controls the paste waits for the user to pick a point, and pasting mode
			// disables every button until it ends.
			if (visibleCount > 0) {
				// Determine the user's paste target
				pasteTheseControls_ = controls;
				pastingMode_ = true;
				enableButtonsPerState();
				if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
					pasteCancelDialog_ = new BindCancelDialog(frame_, notifier_,
							pasteButton_, 34, null);
				} else {
					pasteCancelDialog_ = new BindCancelDialog(frame_, notifier_,
							frame_.templateMenu_, 34, null);
				}
				notifier_.fireNotification(33, this, drawRects);
				// This assumes a current panel exists whenever there are visible controls to
				// place.
				currentControlPanel_.beginSelectPastePoint(drawRects);
			} else {
				// No visible controls -- immediate paste
				Control controlToPasteInto = currentControl_;
				if (currentControlPanel_ != null) {
					controlToPasteInto = currentControlPanel_.getActiveControl();
				}
				// A Point built with no arguments is 0,0, so controls are pasted at the panel
				// origin with no click.
				pasteControlsHere(controls, new Point(), controlToPasteInto, true);
			}
		} else {
			// Immediate paste
			Control controlToPasteInto = currentControl_;
			if (currentControlPanel_ != null) {
				controlToPasteInto = currentControlPanel_.getActiveControl();
			}
			pasteControlsHere(controls, new Point(), controlToPasteInto, true);
		}
	}
}
