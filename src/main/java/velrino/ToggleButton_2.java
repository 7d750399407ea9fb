package velrino;

import common.ConsoleUtils;
import common.Controller;
import common.SelectedEvent;
import common.SelectedEventListener;
import common.SelectedUserEvent;
import common.SelectedUserEventListener;
import common.UnselectedEvent;
import common.UnselectedEventListener;
import common.UnselectedUserEvent;
import common.UnselectedUserEventListener;
import common.ValueChangedEvent;
import common.ValueChangedEventListener;

import imageio.ImageIO;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

import prinerio.ControlAppearanceListener;
import prinerio.NewInstanceListener;
import prinerio.PersistenceListener;

public class ToggleButton_2
	extends JToggleButton
	implements ActionListener, PropertyChangeListener, Serializable, Cloneable, DesignMode, BeanContextChild, NewInstanceListener, ControlAppearanceListener, ImagePathListener, PersistenceListener {
	
	static final long serialVersionUID = 19802089991370128L;

	private boolean designTime_;
 	private String unselectedText_;
 	private String selectedText_;
 	private int horizAlign_;
 	private int leftMargin_;
 	private int rightMargin_;
 	private int topMargin_;
 	private int bottomMargin_;
 	private Color selectedColor_;
 	private Color unselectedColor_;
 	private Color selectedTextColor_;
 	private Color unselectedTextColor_;
 	private Font selectedFont_;
 	private Font unselectedFont_;
 	private String selectedIconPath_;
 	private String unselectedIconPath_;
 	private int iconWidth_;
	private int iconHeight_;
	private boolean keepIconAspectRatio_;
	private boolean sizeIconWithButton_;
	private int oldIconWidth_;
	private int oldIconHeight_;
	/**
	 * Button shading mode:
	 *         0 =  resulting button is a 16 color flat appearance button
	 *         1 =  resulting button is a 3D look shading button
	 */
	private int buttonShading_ = 0;
	/**
	 * Enables aspect ratio adjustment of the icon height/width. Set once the
	 * control has been restored from storage or copied.
	 */
	private boolean allowAspectRatio_;

 	// Transient Attributes
 	private transient double aspectRatioWidth_;
	private transient double aspectRatioHeight_;
	private transient boolean prevSelected_;

	private transient ArrayList selectedUserListeners_;
	private transient ArrayList unselectedUserListeners_;
	private transient ArrayList selectedListeners_;
	private transient ArrayList unselectedListeners_;
	private transient ArrayList valueChangedListeners_;
	
	// JavaBeans BeanContextChild support (transient so it is not serialized)
	transient BeanContextChildSupport beanContextChildSupport_;
	
	// Aspect ratio calculation variables.
	private transient double iconToButtonWidthRatio_;
	private transient double iconToButtonHeightRatio_;
	private transient boolean ajdusting_;
	private transient boolean buttonResizing_;
	// Icon constants
	private static final int ICON_WIDTH_MIN = 10;
	private static final int ICON_HEIGHT_MIN = 10;
	private static final int BUTTON_DEFAULT_HEIGHT = 22;
	// Default JAR logo icon
	private static final transient String PPT_LOGO = "images/ppt_logo_small.gif";
	private static final transient String GRAPHICS_DIR = "/Graphics";
	transient private String defaultIconPath_; // Default Icon path
	protected Border defaultBorder_ = this.getBorder();

	// Set while the persisted properties are being restored
	private boolean restoringFromStorage_;

	 public ToggleButton_2() {
 		initControl();
 		unselectedText_ =
 			Localizer.getString("ToggleButton2_Control_Default_Unselected");
 		selectedText_ =
 			Localizer.getString("ToggleButton2_Control_Default_Selected");
		// Recorded so the first click is compared with the state the button starts in.
		prevSelected_ = super.isSelected();
 		// Set the initial dimensions (point), minimum size and maximum size.
 		setSize(new Dimension(100, BUTTON_DEFAULT_HEIGHT));
 		setPreferredSize(new Dimension(100, BUTTON_DEFAULT_HEIGHT));
		setMinimumSize(new Dimension(ICON_WIDTH_MIN, ICON_HEIGHT_MIN));
 		setMaximumSize(new Dimension(5000, 5000));

		// Initialize the margins
 		leftMargin_ = 0;
 		rightMargin_ = 0;
 		topMargin_ = 0;
 		bottomMargin_ = 0;
 		updateMargins();

		// Initialize Horizontal alignment.
 		horizAlign_ = SwingConstants.CENTER;

 		// Selected colors
		selectedColor_ = super.getBackground();
 		unselectedColor_ = super.getBackground();

 		// Selected Text color
 		selectedTextColor_ = super.getForeground();
 		unselectedTextColor_ = super.getForeground();

 		// Fonts
 		selectedFont_ = super.getFont();
 		unselectedFont_ = super.getFont();

 		// Initialize text alignment
 		updateTextAlign();

 		// Add referece listeners
 		super.addActionListener(this);
 		super.addPropertyChangeListener(this);

		// Select icon width and height
		iconWidth_ = BUTTON_DEFAULT_HEIGHT;
		iconHeight_ = BUTTON_DEFAULT_HEIGHT;
		oldIconWidth_ = iconWidth_;
		oldIconHeight_ = iconHeight_;
		keepIconAspectRatio_ = true;
		// Icon aspect ratio
		aspectRatioWidth_ = 1.0;
		aspectRatioHeight_ = 1.0;

		// Set default text position
		super.setHorizontalTextPosition(SwingConstants.CENTER);
		super.setVerticalTextPosition(SwingConstants.BOTTOM);

		// Set the default path to the Graphics folder beneath the
		// controller's root path.
		Controller controller = Controller.getInstance("..");
 		try {
 			defaultIconPath_ = controller.getRootPath() + GRAPHICS_DIR;
 		} catch (Exception e) {
 			defaultIconPath_ = null;
		}
 		selectedIconPath_ = defaultIconPath_;
 		unselectedIconPath_ = defaultIconPath_;

		// Do not paint the focus outline
 		super.setFocusPainted(false);
 		
		// Applied last so the border and opacity match the initial unselected state.
		setButtonShading(this.buttonShading_);
	}
	/************************************************************************
	 * JavaBeans BeanContextChild support.
	 * @param bc A BeanContext object
	 * @exception A PropertyVetoException is thrown if the PropertyChange is aborted.
	 ************************************************************************ */
	public void setBeanContext(BeanContext bc) throws PropertyVetoException {
		beanContextChildSupport_.setBeanContext(bc);
	}
	/************************************************************************
	 * JavaBeans BeanContextChild support.
	 * @return BeanContext object
	 ************************************************************************ */
	public BeanContext getBeanContext() {
		return beanContextChildSupport_.getBeanContext();
	}
	/************************************************************************
	 * JavaBeans BeanContextChild support.
	 * @param name The property name, the identifier for the vetoable change
	 * @param vcl A VetoableChangeListener
	 ************************************************************************ */
	public void addVetoableChangeListener(String name, VetoableChangeListener vcl) {
		beanContextChildSupport_.addVetoableChangeListener(name, vcl);
	}
	/************************************************************************
	 * JavaBeans BeanContextChild support.
	 * @param name The property name, the identifier for the vetoable change
	 * @param vcl A VetoableChangeListener
	 ************************************************************************ */
	public void removeVetoableChangeListener(String name, VetoableChangeListener vcl) {
		beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
	}
 	/**
 	 * Implements ImagePathListener interface.
 	 */
  	public void setImagePath(String path) {
  		unselectedIconPath_ = path;
  		selectedIconPath_ = path;
 		defaultIconPath_ = path;
  	}
	/***********************************************************************
	 * Implements ImagePathListener interface.
	 **********************************************************************/
  	public String getImagePath() {
  		return unselectedIconPath_;
  	}
	/************************************************************************
	 * PPT persistence callback method
	 ************************************************************************ */
 	public void persistenceStarting() {
	}
	/************************************************************************
	 * PPT persistence callback method
	 ************************************************************************ */
 	public void persistenceComplete() {
	}
	/************************************************************************
	 * PPT persistence callback method
	 ************************************************************************ */
 	public void restoredFromStorage() {
 		// set flag that we're restoring from storage
 		restoringFromStorage_ = true;
 		// Enable persisted icon height/width properties.
 		allowAspectRatio_ = true;
 		// Change icons and sizes to the read values
 		setSelectedIconPath(selectedIconPath_);
 		setUnselectedIconPath(unselectedIconPath_);
 		// reset flag
 		restoringFromStorage_ = false;
 	}
 	/*
 	 * Implements DesignMode interface
 	 */
  	public void setDesignTime(boolean value) {
 		designTime_ = value;
 	}
 	/*
 	 * Implements DesignMode interface
 	 */
  	public boolean isDesignTime() {
 		return designTime_;
 	}
	/************************************************************************
	 * Implements NewInstanceListener interface
	 ************************************************************************ */
	public void newInstanceComplete() {
		setButtonShading(0);	
	}
	/************************************************************************
	 * Implements ControlAppearanceListener interface.
	 * Provides a method for the builder to notify the control of appearance
	 * changes.
	 ************************************************************************ */
	public boolean appearanceChanged(int appearance) {
		// Only the shading is applied; the result is always false.
		boolean changed = false; // Indicates appearance change
		// Set Button Shading (2D versus 3D).
		setButtonShading(appearance);
		// Currently always returns false.
		return changed;
	}
	/************************************************************************
	 * Implements ControlAppearanceListener interface
	 * Provides the builder with a list of appearance related properties.
	 ************************************************************************ */
	 public String[] getAppearanceProperties() {
		String[] props = {"unselectedColor", "selectedColor", "borderPainted"};
		return props;
	 }
	/**
 	 * Returns a reference to a new ToggleButton_2 Control which is a 
 	 * copy of this control.
 	 *
 	 * @exception CloneNotSupportedException Thrown by the super class.
 	 * @return Reference to a copy of this bean.
 	 */
 	public Object clone() throws CloneNotSupportedException {
 		// Cloning goes through the copy constructor, so the copy gets its own listener lists and
 		// registers itself as its own action and property listener.
 		ToggleButton_2 clonedToggleButton = new ToggleButton_2(this);
 		return clonedToggleButton;
 	}
 	/**
 	 * Creates a copy of the passed in button.
 	 *
 	 * @param toCopy The instance to be copied.
 	 */
 	public ToggleButton_2(ToggleButton_2 toCopy) {
 		// Initialize
 		this.allowAspectRatio_ = true;
  		Controller controller = Controller.getInstance("..");
 		try {
 			defaultIconPath_ = controller.getRootPath() + GRAPHICS_DIR;
 		} catch (Exception e) {
 			defaultIconPath_ = null;
		}
 		// Selected colors
		selectedColor_ = super.getBackground();
 		unselectedColor_ = super.getBackground();
		
		// JavaBeans BeanContextChild support
		beanContextChildSupport_ = new BeanContextChildSupport(this);
			
		// Create new listener list		
		selectedUserListeners_ = new ArrayList();
		unselectedUserListeners_ = new ArrayList();
		selectedListeners_ = new ArrayList();
		unselectedListeners_ = new ArrayList();
		valueChangedListeners_ = new ArrayList();
 		// Copy each attribute to the new button.
 		setUnselectedText(toCopy.getUnselectedText());
 		setSelectedText(toCopy.getSelectedText());
 		setLeftMargin(toCopy.getLeftMargin());
 		setRightMargin(toCopy.getRightMargin());
 		setHorizontalAlign(toCopy.getHorizontalAlign());
 		setToolTipText(toCopy.getToolTipText());
		setButtonShading(toCopy.buttonShading_);
		setUnselectedColor(toCopy.getUnselectedColor());
		// The selected state is copied before the selected color, so setSelectedColor sees the
		// copied state.
		setSelected(toCopy.isSelected());
 		setSelectedColor(toCopy.getSelectedColor());
		setUnselectedTextColor(toCopy.getUnselectedTextColor());
 		setSelectedTextColor(toCopy.getSelectedTextColor());
 		setUnselectedFont(toCopy.getUnselectedFont());
 		setSelectedFont(toCopy.getSelectedFont());
		setBorderPainted(toCopy.isBorderPainted());
		setIconTextGap(toCopy.getIconTextGap());
 		setHorizontalTextPosition(toCopy.getHorizontalTextPosition());
		setVerticalTextPosition(toCopy.getVerticalTextPosition());
 		setSize(toCopy.getSize());
 		setPreferredSize(toCopy.getPreferredSize());
 		setLocation(toCopy.getLocation());
 		setMinimumSize(toCopy.getMinimumSize());
 		setMaximumSize(toCopy.getMaximumSize());
 		setDesignTime(toCopy.isDesignTime());
		setEnabled(toCopy.isEnabled());
		setVisible(toCopy.isVisible());
		setKeepIconAspectRatio(toCopy.getKeepIconAspectRatio());
		// Set aspect ration before adjusting width/height.
		aspectRatioWidth_ = (double)toCopy.getIconWidth() / (double)toCopy.getIconHeight();
		aspectRatioHeight_ = (double)toCopy.getIconHeight() / (double)toCopy.getIconWidth();
		setIconWidth(toCopy.getIconWidth());
		setIconHeight(toCopy.getIconHeight());
		setOldIconWidth(toCopy.getOldIconWidth());
		setOldIconHeight(toCopy.getOldIconHeight());
		setSizeIconWithButton(toCopy.getSizeIconWithButton());
		// Both paths start at the default before the real paths are copied, so the cross-checks in
		// the path setters compare against the default path.
		selectedIconPath_ = defaultIconPath_;
 		unselectedIconPath_ = defaultIconPath_;
 		setUnselectedIconPath(toCopy.getUnselectedIconPath());
 		setSelectedIconPath(toCopy.getSelectedIconPath());
 		// prevSelected_ is set from the real Swing state so the next click is measured against it.
 		prevSelected_ = super.isSelected();

 		// Add reference listeners
 		super.addActionListener(this);
 		super.addPropertyChangeListener(this);
 		
 		setFocusPainted(toCopy.isFocusPainted());
 	}
	/***********************************************************************
	 * Add/remove SelectedEventListener methods
	 **********************************************************************/
	public void addSelectedEventListener(SelectedEventListener listener) {
		selectedUserListeners_.add(listener);
	}
	public void removeSelectedEventListener(SelectedEventListener listener) {
		selectedUserListeners_.remove(listener);
	}
	/***********************************************************************
	 * Add/remove UnselectedEventListener methods
	 **********************************************************************/
	public void addUnselectedEventListener(UnselectedEventListener listener) {
		unselectedUserListeners_.add(listener);
	}
	public void removeUnselectedEventListener(UnselectedEventListener listener) {
		unselectedUserListeners_.remove(listener);
	}
	/***********************************************************************
	 * Add/remove SelectedUserEventListener methods
	 **********************************************************************/
	public void addSelectedUserEventListener(SelectedUserEventListener listener) {
		selectedListeners_.add(listener);
	}
	public void removeSelectedUserEventListener(SelectedUserEventListener listener) {
		selectedListeners_.remove(listener);
	}
	/***********************************************************************
	 * Add/remove UnselectedUserEventListener methods
	 **********************************************************************/
	public void addUnselectedUserEventListener(UnselectedUserEventListener listener) {
		unselectedListeners_.add(listener);
	}
	public void removeUnselectedUserEventListener(UnselectedUserEventListener listener) {
		unselectedListeners_.remove(listener);
	}
	/***********************************************************************
	 * Add/remove ValueChangedEventListener methods
	 **********************************************************************/
	public void addValueChangedEventListener(ValueChangedEventListener listener) {
		valueChangedListeners_.add(listener);
	}
	public void removeValueChangedEventListener(ValueChangedEventListener listener) {
		valueChangedListeners_.remove(listener);
	}
	/**
	 * Sets the tool tip text and fires a property change.
	 */
 	public void setToolTipText(String tip) {
		String oldValue = getToolTipText();
 		super.setToolTipText(tip);
		super.firePropertyChange("toolTipText",oldValue,tip);
 	}
 	/**
 	 * Returns the width of the icon
 	 *
 	 * @return the width of the icon
 	 */
 	public int getIconWidth() {
 		return iconWidth_;
 	}
 	/**
 	 * Sets the width of the icon to the given int value. The height is
 	 * only adjusted to the aspect ratio when allowAspectRatio_ is set.
 	 *
 	 * @param width The new width of the icon.
 	 */
	public void setIconWidth(int width) {
		// ajdusting_ stops setBounds from resizing the icon again while the icon size is being
		// changed here.
		ajdusting_ = true;
 		int oldValue = iconWidth_;
 		iconWidth_ = width;
		// The width is clamped to at least ICON_WIDTH_MIN and at most the current button width;
		// with a 100x22 button a request of 150 becomes 100.
		if (iconWidth_ < ICON_WIDTH_MIN) {
			iconWidth_ = ICON_WIDTH_MIN;
		} else if (iconWidth_ > this.getSize().width) {
			iconWidth_ = this.getSize().width;
		}
		// Adjust height if aspect ratio locked.
		if (keepIconAspectRatio_ && allowAspectRatio_) {
			oldIconHeight_ = iconHeight_;
			// The cast truncates, so repeated width and height changes can drift by a pixel each
			// time.
			iconHeight_ = (int) (iconWidth_ * aspectRatioHeight_);
			if (iconHeight_ < ICON_HEIGHT_MIN) {
				iconHeight_ = ICON_HEIGHT_MIN;
				// Get new width for minimum height
				oldIconWidth_ = iconWidth_;
				iconWidth_ = (int) (iconHeight_ * aspectRatioWidth_);
			} else if (iconHeight_ > this.getSize().height) {
				iconHeight_ = this.getSize().height;
				// Get new width for maximum height
				oldIconWidth_ = iconWidth_;
				iconWidth_ = (int) (iconHeight_ * aspectRatioWidth_);
			}
			// Send change height change if height adjusted.
			if (oldIconHeight_ != iconHeight_) {
				super.firePropertyChange("iconHeight", oldIconHeight_, iconHeight_);
			}
		}
		// While setBounds is resizing the button the icon-to-button ratio is left as it was.
		if (!buttonResizing_) {
			calculateIconToButtonRatio();
		}
		// Both icons are rescaled from their files each time, so the scaled image always matches
		// the current size.
		super.setIcon(scaleImageIcon(getImageIcon(unselectedIconPath_)));
		super.setSelectedIcon(scaleImageIcon(getImageIcon(selectedIconPath_)));
 		super.firePropertyChange("iconWidth",oldValue,iconWidth_);
		ajdusting_ = false;
 	}
 	/**
 	 * Returns the height of the icon
 	 *
 	 * @return the height of the icon
 	 */
 	public int getIconHeight() {
 		return iconHeight_;
 	}
 	/**
 	 * Sets the height of the icon to the given int value.
 	 *
 	 * @param height The new height of the icon.
 	 */
	public void setIconHeight(int height) {
		ajdusting_ = true;
 		int oldValue = iconHeight_;
 		iconHeight_ = height;
		// The height is clamped like the width: at least ICON_HEIGHT_MIN and no more than the
		// button height.
		if (iconHeight_ < ICON_HEIGHT_MIN){
			iconHeight_ = ICON_HEIGHT_MIN;
		} else if (iconHeight_ > this.getSize().height) {
			iconHeight_ = this.getSize().height;
		}
		// Adjust width if aspect ratio locked.
		if (keepIconAspectRatio_ && allowAspectRatio_) {
			oldIconWidth_ = iconWidth_;
			iconWidth_ = (int) (iconHeight_ * aspectRatioWidth_);
			if (iconWidth_ < ICON_WIDTH_MIN) {
				iconWidth_ = ICON_WIDTH_MIN;
				// Get new Height for minimum width
				oldIconHeight_ = iconHeight_;
				iconHeight_ = (int) (iconWidth_ * aspectRatioHeight_);
			} else if (iconWidth_ > this.getSize().width) {
				iconWidth_ = this.getSize().width;
				// Get new Height for maximum width
				oldIconHeight_ = iconHeight_;
				iconHeight_ = (int) (iconWidth_ * aspectRatioHeight_);
			}
			// Send width change if width adjusted.
			if (oldIconWidth_ != iconWidth_) {
				super.firePropertyChange("iconWidth", oldIconWidth_, iconWidth_);
			}
		}
		if (!buttonResizing_) {
			calculateIconToButtonRatio();
		}
 		super.setIcon(scaleImageIcon(getImageIcon(unselectedIconPath_)));
		super.setSelectedIcon(scaleImageIcon(getImageIcon(selectedIconPath_)));
 		super.firePropertyChange("iconHeight",oldValue,iconHeight_);
		ajdusting_ = false;
 	}
 	
 	/**
	 * Sets the previous icon width.
 	 */
	public void setOldIconWidth(int old) {
		oldIconWidth_ = old;
	}
	public int getOldIconWidth() {
		return oldIconWidth_;
	}
 	/**
	 * Sets the previous icon height.
 	 */
	public void setOldIconHeight(int old) {
		oldIconHeight_ = old;
	}
	public int getOldIconHeight() {
		return oldIconHeight_;
	}
 	/**
 	 * Returns an inverse state of ToggleButton_2
 	 *
 	 * @return boolean inverse selected state of ToggleButton_2
 	 */
 	public boolean getInverseState() {
 		return !isSelected();
 	}
 	/**
 	 * Returns a boolean keepIconAspectRatio_ value; if the icon width and
	 * and height maintain the same default ratio.
 	 *
 	 * @return boolean keepIconAspectRatio_ mode state of ToggleButton_2
 	 */
 	public boolean getKeepIconAspectRatio() {
 		return keepIconAspectRatio_;
 	}
 	/**
 	 * Sets  boolean keepIconAspectRatio_ to the given value.
 	 *
 	 * @param keep keepIconAspectRatio_ mode to be set
 	 */
	public void setKeepIconAspectRatio(boolean keep) {
		boolean oldValue = keepIconAspectRatio_;
 		keepIconAspectRatio_ = keep;
		// Turning the lock on reapplies the current width so the height is recalculated; turning
		// it off while the icon follows the button stretches the icon to the full button size.
		if (keepIconAspectRatio_ && !sizeIconWithButton_) {
			setIconWidth(iconWidth_);
		// Reset default icon at actual width and height.
		} else if (!keepIconAspectRatio_ && sizeIconWithButton_) {
			setIconWidth(this.getWidth());
			setIconHeight(this.getHeight());
		}
 		super.firePropertyChange("keepIconAspectRatio", oldValue,keepIconAspectRatio_);
 	}
 	/**
 	 * Sets the icons proportinal height and width to match that of 
	 * button.
 	 */
	public void setSizeIconWithButton(boolean size) {
		boolean oldValue = sizeIconWithButton_; 
		sizeIconWithButton_ = size;
		// The width is applied before the height; with the ratio locked the height call has the
		// final word.
		if (sizeIconWithButton_) {
			setIconWidth(this.getWidth());
			setIconHeight(this.getHeight());
		}
 		super.firePropertyChange("sizeIconWithButton", oldValue, size);
	} 
 	/**
 	 * Returns a boolean sizeIconWithButton_ value; if the icon width and
	 * and height match the ToggleButton width and height.
 	 *
 	 * @return boolean sizeIconWithButton_ mode state of ToggleButton_2
 	 */
	public boolean getSizeIconWithButton() {
		return sizeIconWithButton_;
	}
 	/**
 	 * Returns the width of the ToggleButton
 	 *
 	 * @return the width of the ToggleButton
 	 */
 	public int getButtonWidth() {
 		return getSize().width;
 	}
 	/**
 	 * Sets  button is proportinal width.
 	 *
 	 * @param width button width
 	 */
	public void setButtonWidth(int width) {
		// Only widths from -1 to 5000 are accepted; other values are ignored without any event.
		if (width >= -1 && width <= 5000) {
 			Dimension oldDim = getSize();
 			Dimension dim = new Dimension(width, oldDim.height);
			// During setBounds the size has already been set by the superclass, so only the
			// preferred size is updated.
			if (!buttonResizing_) {
 				super.setSize(dim);
			}
 			super.setPreferredSize(dim);
			if (sizeIconWithButton_) {
				setIconWidth(this.getWidth());
			}
 			super.firePropertyChange("size", oldDim, dim);
 			super.firePropertyChange("buttonWidth", oldDim.width, width);
 		}
	}
 	/**
 	 * Returns the height of the ToggleButton
 	 *
 	 * @return the height of the ToggleButton
 	 */
 	public int getButtonHeight() {
 		return getSize().height;
 	}
 	/**
 	 * Sets button height.
 	 *
 	 * @param height button height
 	 */
	public void setButtonHeight(int height) {
		if (height >= -1 && height <= 5000) {
 			Dimension oldDim = getSize();
 			Dimension dim = new Dimension(oldDim.width, height);
			// Same rule as setButtonWidth: the size is left alone while setBounds is resizing.
			if(!buttonResizing_) {
 				super.setSize(dim);
			}
 			super.setPreferredSize(dim);
			if (sizeIconWithButton_) {
				setIconHeight(this.getHeight());
			}
 			super.firePropertyChange("size", oldDim, dim);
 			super.firePropertyChange("buttonHeight", oldDim.height, height);
 		}
	}
	/**
	 * Resizes the icon with the button when sizeIconWithButton_ is set.
	 */
	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
		// Icon resizing is skipped while an icon setter is running, and only applies when the icon
		// follows the button.
		if (!ajdusting_) {
			if (sizeIconWithButton_) {
				// buttonResizing_ tells setButtonWidth and setButtonHeight not to call setSize,
				// which would call setBounds again.
				buttonResizing_ = true;
				setButtonHeight(height);
				setButtonWidth(width);
				buttonResizing_ = false;
			}
		}
	}
 	/**
 	 * Get the control's X location.
 	 * 
 	 * @return int X location of control.
 	 */
 	public int getControlX() {
 		return getLocation().x;
 	}
 	/**
 	 * Set the control's X location.
 	 * @param x int X loctation of control.
 	 */
 	public void setControlX(int x) {
 		Point oldValue = getLocation();
 		Point newValue = new Point(x, oldValue.y);
 		// Use setLocation since this is an existing member method
 		super.setLocation(newValue);
 		super.firePropertyChange("location", oldValue, newValue);
 		super.firePropertyChange("controlX", oldValue.x, x);
 	}
 	/**
 	 * Gets the control's Y location.
 	 * 
 	 * @return int Y location of control.
 	 */
 	public int getControlY() {
 		return getLocation().y;
 	}
 	/**
 	 * Sets the control's Y location.
 	 * 	 
 	 * @param y int Y location of control.
 	 */
 	public void setControlY(int y) {
		// Starting point of rectangle retrieved.
 		Point oldValue = getLocation();
		// New point is set.
 		Point newValue = new Point(oldValue.x, y);
 		// Use setLocation since this is an existing member method
 		super.setLocation(newValue);
 		super.firePropertyChange("location", oldValue, newValue);
 		super.firePropertyChange("controlY", oldValue.y, y);
 	}
 	/**
 	 * Enables ToggleButton_2.
 	 */
 	public void enableButton() {
 		setEnabled(true);
 		updateTextAlign();
 	}
 	/**
 	 * Disables ToggleButton_2.
 	 */
 	public void disableButton() {
 		setEnabled(false);
 		updateTextAlign();
 	}
	/***********************************************************************
	 * Override for when enabling/disabling via bean or bench
	 **********************************************************************/
	public void setEnabled(boolean enable) {
		super.setEnabled(enable);
		updateTextAlign();
	}
	/***********************************************************************
	 * Showes the ToggleButton.
	 **********************************************************************/
 	public void showButton() {
 		setVisible(true);
 	}
	/***********************************************************************
	 * Hides the ToggleButton.
	 **********************************************************************/
 	public void hideButton() {
 		setVisible(false);
 	}
	/***********************************************************************
	 * Sets unselectedText_ to passed in String.
	 **********************************************************************/
 	public void setUnselectedText(String text) {
 		String oldValue = unselectedText_;
 		unselectedText_ = text;
 		updateTextAlign();
 		super.firePropertyChange("unselectedText", oldValue,
			unselectedText_);
 	}
 	/**
 	 * Returns unselectedText_.
 	 */
 	public String getUnselectedText() {
 		return unselectedText_;
 	}
	/***********************************************************************
	 * Sets selectedText_ to passed in String.
	 **********************************************************************/
 	public void setSelectedText(String text) {
 		String oldValue = selectedText_;
 		selectedText_ = text;
 		updateTextAlign();
 		super.firePropertyChange("selectedText", oldValue, selectedText_);
 	}
 	/**
 	 * Returns selectedText_.
 	 */
 	public String getSelectedText() {
 		return selectedText_;
 	}
	/***********************************************************************
	 * Sets background color of selected button to passed in Color.
	 * Note: Unless a color is actually specified via this method the the 
	 * look and feel color will determine the color.
	 **********************************************************************/
  	public void setSelectedColor(Color color) {
 		Color oldValue = selectedColor_;
 		selectedColor_ = color;

		// Under 3D shading the component paints its own opaque background inside a bevel border;
		// in flat mode the look and feel fills the content area. The stored color is applied only
		// when the button is in the matching state.
		if (buttonShading_ == 1
			|| ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
			// 3D shading: bevel border reflects the selected state
			setContentAreaFilled(false);
			setOpaque(true);
			if (isSelected()) {
				this.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
 				super.setBackground(selectedColor_);
			} else {
				this.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			}
		} else {
			setContentAreaFilled(true);
			setOpaque(false);
			if (isSelected()) {
 				super.setBackground(selectedColor_);
			}
		}
		super.firePropertyChange("selectedColor", oldValue, selectedColor_);
 	}
	/***********************************************************************
 	 * Returns selectedColor_.
	 **********************************************************************/
 	public Color getSelectedColor() {
 		return selectedColor_;
 	}
	/***********************************************************************
	 * Sets background color of unselected button to passed in Color.
	 * Note: Unless a color is actually specified via this method the the 
	 * look and feel color will determine the color.
	 **********************************************************************/
 	public void setUnselectedColor(Color color) {
 		Color oldValue = unselectedColor_;
 		unselectedColor_ = color;		

		if (buttonShading_ == 1
			|| ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
			// 3D shading: bevel border reflects the selected state
			setContentAreaFilled(false);
			setOpaque(true);
			if (!isSelected()) {
				this.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
 				super.setBackground(unselectedColor_);
			} else {
				this.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			}
		} else {
			setContentAreaFilled(true);
			setOpaque(false);
			if (!isSelected()) {
 				super.setBackground(unselectedColor_);
			}
		}
		// A "background" change is fired as well, so the builder treats the unselected color as
		// the control's background.
		super.firePropertyChange("background", oldValue, unselectedColor_);
		super.firePropertyChange("unselectedColor",oldValue,unselectedColor_);
 	}
	/***********************************************************************
 	 * Returns unselectedColor_.
	 **********************************************************************/
 	public Color getUnselectedColor() {
 		return unselectedColor_;
 	}
	/***********************************************************************
	 * Sets foreground color of selected button to passed in Color.
	 **********************************************************************/
 	public void setSelectedTextColor(Color color) {
 		Color oldValue = selectedTextColor_;
 		selectedTextColor_ = color;
 		if (isSelected()) {
 			super.setForeground(selectedTextColor_);
 		}
		super.firePropertyChange("selectedTextColor", oldValue,
			selectedTextColor_);
 	}
	/***********************************************************************
 	 * Returns selectedTextColor_.
	 **********************************************************************/
 	public Color getSelectedTextColor() {
 		return selectedTextColor_;
 	}
	/***********************************************************************
	 * Sets foreground color of unselected button to passed in Color.
	 **********************************************************************/
 	public void setUnselectedTextColor(Color color) {
 		Color oldValue = unselectedTextColor_;
 		unselectedTextColor_ = color;
 		if (!isSelected()) {
 			super.setForeground(unselectedTextColor_);
 		}
 		// A "foreground" change is fired as well, so the unselected text color counts as the
 		// control's foreground.
 		super.firePropertyChange("foreground", oldValue,
			unselectedTextColor_);
		super.firePropertyChange("unselectedTextColor", oldValue,
			unselectedTextColor_);
	}
	/***********************************************************************
 	 * Returns unselectedTextColor_.
	 **********************************************************************/
	public Color getUnselectedTextColor() {
		return unselectedTextColor_;
	}
	/***********************************************************************
 	 * Sets font for selected button.
	 **********************************************************************/
	public void setSelectedFont(Font font) {
		Font oldValue = selectedFont_;
		selectedFont_ = font;
		if (isSelected()) {
			super.setFont(selectedFont_);
		}
		super.firePropertyChange("selectedFont", oldValue, selectedFont_);
	}
	/***********************************************************************
 	 * Returns selected button font.
	 **********************************************************************/
	public Font getSelectedFont() {
		return selectedFont_;
	}
	/***********************************************************************
 	 * Sets font for unselected button.
	 **********************************************************************/
 	public void setUnselectedFont(Font font) {
 		Font oldValue = unselectedFont_;
 		unselectedFont_ = font;
 		if (!isSelected()) {
 			super.setFont(unselectedFont_);
 		}
 		super.firePropertyChange("font", oldValue, unselectedFont_);
 	}
	/***********************************************************************
 	 * Returns unselected button font.
	 **********************************************************************/
 	public Font getUnselectedFont() {
 		return unselectedFont_;
 	}
	/***********************************************************************
	 * Sets the selected icon image path.
	 **********************************************************************/
	public void setSelectedIconPath(String path) {
		try {
			String oldValue = selectedIconPath_;
			String incomingPath = path;
			// No selected icon
			if (path == null || path.equals(Localizer.getString("No_Image"))) {
				incomingPath = null;
			}
			if (incomingPath != null) {
				File currFile = new File(incomingPath);
				// Store absolute paths relative to the working directory when possible
				if (currFile.isAbsolute()){
					String absPath = currFile.getAbsolutePath();
					incomingPath = OpenFileEditor.convertToRelative(new File(System.getProperty("user.dir")),  new File(absPath));
					if (incomingPath == null){
						incomingPath = absPath;
					}					
				}			
			}	

			selectedIconPath_ = incomingPath;
			// Only an existing regular file gives an icon; anything else falls back to the default
			// directory.
			if (selectedIconPath_ != null && (new File(selectedIconPath_)).isFile()) {
				
				calculateIconAspectRatio(getImageIcon(selectedIconPath_));
				adjustIconSize();
				super.setSelectedIcon(
					scaleImageIcon(getImageIcon(selectedIconPath_)));
				super.firePropertyChange(
					"selectedIconPath",
					oldValue,
					selectedIconPath_);
				// If the unselected path is a directory, or the new path is the default path, the
				// unselected icon takes the same image. This step is skipped while restoring so
				// that both persisted paths stay as they were read.
				if (!this.restoringFromStorage_
					&& unselectedIconPath_ != null
					&& !selectedIconPath_.equals(unselectedIconPath_)) {
					File unselFile = new File(unselectedIconPath_);
 					if(unselFile != null &&
					   ((unselFile.exists() && !unselFile.isFile())
 						|| selectedIconPath_.equals(defaultIconPath_))) {
						setUnselectedIconPath(selectedIconPath_);
					}
				}
				if (sizeIconWithButton_) {
					setIconWidth(this.getWidth());
					setIconHeight(this.getHeight());
				}
			} else {
 				super.setSelectedIcon(null);
 				if (!restoringFromStorage_){
 					File currPath = new File(defaultIconPath_);
 					if(currPath.isFile()){
 						selectedIconPath_ = currPath.getParent();
 					}else{
 						selectedIconPath_ = defaultIconPath_;
 					}
 				}
 				super.firePropertyChange(
 					"selectedIconPath",
 					oldValue,
 					selectedIconPath_);
 				if (!this.restoringFromStorage_
 					&& !unselectedIconPath_.equals(selectedIconPath_)) {
 					setUnselectedIconPath(selectedIconPath_);
 				}
 			}
 		} catch (Exception e) {
 			// Errors while setting the icon are ignored
 		}
	}
	/***********************************************************************
	 * Returns the selected icon image path.
	 **********************************************************************/
 	public String getSelectedIconPath() {
 		return selectedIconPath_;
 	}
 	/**
 	 * Sets the unselected icon image path.
 	 */
 	public void setUnselectedIconPath(String path) {
  		try {
 			String oldValue = unselectedIconPath_;
			String incomingPath = path;
 			// No image selected
 			if (path == null || path.equals(Localizer.getString("No_Image"))) {
				incomingPath = null;
 			}
			if (incomingPath != null) {
				File currFile = new File(incomingPath);
				// Unlike the selected path, a path that is not an existing file is dropped here,
				// before it is stored.
				if(!currFile.isFile()){
					incomingPath = null;
				}else if (currFile.isAbsolute()){
					String absPath = currFile.getAbsolutePath();
					incomingPath = OpenFileEditor.convertToRelative(new File(System.getProperty("user.dir")),  new File(absPath));
					if (incomingPath == null){
						incomingPath = absPath;
					}					
				}			
			}	

			unselectedIconPath_ = incomingPath;
			if (unselectedIconPath_ != null) {
				calculateIconAspectRatio(getImageIcon(unselectedIconPath_));
				adjustIconSize();
				calculateIconToButtonRatio();
				super.setIcon(scaleImageIcon(getImageIcon(unselectedIconPath_)));
 				super.firePropertyChange(
 					"unselectedIconPath",
 					oldValue,
 					unselectedIconPath_);
 				// This mirrors setSelectedIconPath: the selected icon follows the unselected one
 				// when the selected path is a directory or the new path is the default path. The
 				// two setters call each other, but each call runs only when the paths differ, and
 				// they become equal after one call, so the calls stop.
 				if (!this.restoringFromStorage_
 					&& selectedIconPath_ != null
 					&& !selectedIconPath_.equals(unselectedIconPath_)) {
 					File selFile = new File(selectedIconPath_);
 					if (selFile != null) {
 						if((selFile.exists() && !selFile.isFile()) || 
 						   (unselectedIconPath_.equals(defaultIconPath_))){
 							setSelectedIconPath(unselectedIconPath_);
 						}
 					}				
 				}
				if (sizeIconWithButton_) {
					setIconWidth(this.getWidth());
					setIconHeight(this.getHeight());
				}
			} else {
				super.setIcon(null);
				// defaultIconPath_ may be null when the controller root path was not available;
				// new File(null) then throws, and the catch below ignores it.
				File currPath = new File(defaultIconPath_);
 				if (currPath.isFile()){
 					unselectedIconPath_ = currPath.getParent();
 				}else{
 					unselectedIconPath_ = defaultIconPath_;
 				}
 				super.firePropertyChange("unselectedIconPath", oldValue,
 					unselectedIconPath_);
 				if (!this.restoringFromStorage_
 					&& !selectedIconPath_.equals(unselectedIconPath_)) {
 					setSelectedIconPath(unselectedIconPath_);
 				}
 			}
 		} catch (Exception e) {
 			// Errors while setting the icon are ignored
 		}
 	}
 	/**
 	 * Returns the unselected icon image path.
 	 */
 	public String getUnselectedIconPath() {
 		return unselectedIconPath_;
 	}
 	/**
 	 * Override in order to preserve ToggleButton_2 functionality.
 	 * 
 	 * @param listener ActionListener to be added to the convenience
 	 * listener list, which receives notification of button events.
 	 */
 	public void addActionListener(ActionListener listener) {
 		// Removing and re-adding this class's own listener keeps it registered after the new one,
 		// so outside listeners are not the last ones added; Swing delivers action events starting
 		// from the most recently added listener, so this class still runs before the listeners
 		// added here.
 		super.removeActionListener(this);
 		super.addActionListener(listener);
 		super.addActionListener(this);
 	}
 	/**
 	 * Listener required for convenience listener lists.
 	 *	 	 
 	 * @param e ActionEvent propagated from ToggleButton_2.
 	 */
 	public void actionPerformed(ActionEvent e) {
 		// At design time clicks toggle the Swing state only; no selected or unselected events go
 		// to listeners.
 		if (!designTime_) {
 			boolean newValue = isSelected();
 			// By the time the action event arrives Swing has already flipped isSelected, so
 			// comparing with prevSelected_ detects the click; setSelected then records the new
 			// state and fires the user and value changed events before the plain selected or
 			// unselected listeners run.
 			if (prevSelected_ != newValue) {
 				setSelected(newValue);
 				// Send appropriate event.
 				if (newValue) {
 					SelectedEvent event = new SelectedEvent(this);
 					// Listeners are called from last added to first, and by index, so a listener
 					// may remove itself during the call without skipping another one.
 					for (int i = selectedUserListeners_.size(); i > 0; i--) {
 						SelectedEventListener listener =
							(SelectedEventListener) selectedUserListeners_.get (i - 1);
 						listener.selected(event);
 					}
 				} else {
 					UnselectedEvent event = new UnselectedEvent(this);
 					for (int i = unselectedUserListeners_.size(); i > 0; i--) {
 						UnselectedEventListener listener =
							(UnselectedEventListener) unselectedUserListeners_.get(i - 1);
 						listener.unselected(event);
 					}
 				}
 			}
 		}
 	}
 	/**
 	 * Listener required for convenience listener lists.
 	 *	 	 
	 * @param evt PropertyChangeEvent listener.
	 */
  	public void propertyChange(PropertyChangeEvent  evt) {
  		// Only the "selected" change is handled; it switches text, background, foreground and font
  		// between the selected and unselected sets.
  		if (evt.getPropertyName().equals("selected"))  {
  			updateTextAlign();
  			/*
 			 * When isSelected property is triggered, we need to 
 			 * switch the characteristics: Foreground, Font, and Color.
  			 */
 			if (isSelected()) {
 				super.setBackground(selectedColor_);
 				super.setForeground(selectedTextColor_);
 				super.setFont(selectedFont_);
 			} else {
 				super.setBackground(unselectedColor_);
 				super.setForeground(unselectedTextColor_);
 				super.setFont(unselectedFont_);
  			}
  			// Revalidate repaints and lays out this component.
  			this.revalidate();
 		}
 	}
	/********************************************************************
 	 * Override in order to keep track of our function.
 	 * To 'select' or 'unselect' this button while accounting for 'click'
 	 * action upon button press.
	 ********************************************************************/
 	public void setSelected(boolean selected) {
 		// prevSelected_ guards against re-entry: the selected-state change fires events and
 		// property changes, and only a real transition fires the selected or unselected user
 		// events and the value changed event, so selecting an already selected button does
 		// nothing.
 		if (prevSelected_ != selected) {
 			prevSelected_ = selected;
 			super.setSelected(selected);
 			// The old value is null on purpose, so PropertyChangeSupport always delivers the
 			// event, including to this class's own propertyChange, which swaps colors, font and
 			// text.
 			firePropertyChange("selected", null, Boolean.valueOf(selected));
 			firePropertyChange("inverseState", null, Boolean.valueOf(!selected));
 				
 			// Send appropriate event.
 			if (selected) {
 					// Under 3D shading the bevel shows the state: lowered when selected, raised
 					// when not.
 					if(buttonShading_ == 1 || ConsoleUtils.getInstance().isUsing3DLookAndFeel()){
 						this.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
 					}
 				fireSelectedUserEvent();
 			} else {
 					if(buttonShading_ == 1 || ConsoleUtils.getInstance().isUsing3DLookAndFeel()){
 						this.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
 					}
 				fireUnselectedUserEvent();
 			}
 			fireValueChangedEvent();
 		}
 	}
	/***********************************************************************
 	 * Sets horizontalAlignment_ to right, centered, or left;
 	 * LEFT/CENTER/RIGHT. Defaults to the SwingConstants 'CENTERED'.
	 **********************************************************************/
  	public void setHorizontalAlign(int align) {
 		int oldValue = horizAlign_;
 		horizAlign_ = align;
 		updateTextAlign();
 		super.firePropertyChange("horizontalAlign",oldValue,horizAlign_);
 	}
 	/**
 	 * Returns the text alignment; either right, left, or centered.
 	 */
 	public int getHorizontalAlign() {
 		return horizAlign_;
 	}
	/***********************************************************************
	 * Sets margin_ Insets to new left margin.
	 **********************************************************************/
  	public void setLeftMargin(int margin) {
 		int oldValue = leftMargin_;
 		leftMargin_ = margin;
 		updateMargins();
 		super.firePropertyChange("leftMargin",oldValue,leftMargin_);
 	}
 	/**
 	 * Returns leftMargins_ Insets property, (int).
 	 */
 	public int getLeftMargin() {
 		return leftMargin_;
 	}
	/***********************************************************************
 	 * Sets margin_ Insets to new right margin.
	 **********************************************************************/
  	public void setRightMargin(int margin) {
 		int oldValue = rightMargin_;
 		rightMargin_ =  margin;
 		updateMargins();
 		super.firePropertyChange("rightMargin",oldValue,rightMargin_);
 	}
	/***********************************************************************
 	 * Returns rightMargins_ Insets property, (int).
	 **********************************************************************/
  	public int getRightMargin() {
 		return rightMargin_;
 	}
 	/**
 	 * Sets the button shading mode attribute.  There are two modes, 16 color flat mode
 	 * and 3D mode. A 3D look and feel always uses the 3D mode.
 	 * 
 	 * @param shading an int representing the desired button shading mode, the current 
 	 * valid values are 0 and 1, 0 is the flat mode, 1 is the 3D mode
 	 */
 	public void setButtonShading(int shading){
			buttonShading_ = shading;
 			// A 3D look and feel forces 3D mode whatever value is passed; flat mode puts back the
 			// border captured when the field was initialized.
 			if(buttonShading_ != 1 && 
				!ConsoleUtils.getInstance().isUsing3DLookAndFeel()){
 				setContentAreaFilled(true);
 				setOpaque(false);
 				this.setBorder(defaultBorder_);
 			}else{
  				setContentAreaFilled(false);
  				setOpaque(true);
  				if (isSelected()) {
 				this.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
 				super.setBackground(selectedColor_);
  				}else{
 				this.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
 				super.setBackground(unselectedColor_);
				}
 			}
 	}
	 /********************************************************************
 	 * Sets the button selected as long as it is not already selected.
	 ********************************************************************/
  	public void select() {
 		setSelected(true);
 	}
	/********************************************************************
 	 * Unselects the button, as long as it is currently selected.
	 ********************************************************************/
  	public void unselect() {
 		setSelected(false);
 	}
	/********************************************************************
 	 * Adjusts selected and unselected text to be right, center, or left
 	 * aligned based on property sheet selection. Uses both selected and
 	 * unselected text.
	 ********************************************************************/
 	private void updateTextAlign() {
 		String text = unselectedText_;
 		if (isSelected()) {
 			text = selectedText_;
 		}
 		// A null text shows an empty label and leaves the alignment unchanged.
 		if (text == null) {
 			super.setText("");
 		} else {
			// The text is wrapped in HTML for alignment; disabled buttons draw gray text
			// themselves, because the HTML text does not take the look and feel's disabled color.
			boolean enabled = isEnabled();
 			switch (horizAlign_) {
 				case SwingConstants.LEFT:
 					if (enabled) {
 						super.setText("<html>" + text + "</html>");
 					} else {
 						super.setText("<html><font color=\"gray\">" + text + "</font></html>");
 					}
 					super.setHorizontalAlignment(SwingConstants.LEFT);
 					break;
 				case SwingConstants.RIGHT:
 					super.setHorizontalAlignment(SwingConstants.RIGHT);
 					if (enabled) {
 						super.setText("<html><P ALIGN=\"RIGHT\">"
 							+ text
 							+ "</P></html>");
 					} else {
 						super.setText("<html><P ALIGN=\"RIGHT\">"
 							+ "<font color=\"gray\">"
 							+ text
 							+ "</font></P></html>");
 					}
 					break;
 				default:
 					if (enabled) {
 						super.setText(
 							"<html><center>"
 								+ text
 								+ "</center></html>");
 					} else {
 						super.setText(
 							"<html><center><font color=\"gray\">"
 								+ text
 								+ "</center></font></html>");
 					}
 					super.setHorizontalAlignment(SwingConstants.CENTER);
 					break;
 			}
 		}
 	}
	/********************************************************************
 	 * Updates margins using top, left, bottom, and right margin values
 	 * to primary margin property.
	 ********************************************************************/
 	private void updateMargins() {
		super.setMargin(new Insets(topMargin_,leftMargin_,bottomMargin_,rightMargin_));
 	}
	/********************************************************************
	 * Method determines correct width and height ratio for an icon
	 * image.
	 ********************************************************************/
	private void calculateIconAspectRatio(ImageIcon icon) {
		if (icon != null) {
		  	// The two ratios are reciprocals: a 40x20 image gives 2.0 and 0.5. A zero-size image
		  	// gives infinite or NaN ratios.
		  	aspectRatioWidth_ =  (double)icon.getIconWidth() / (double)icon.getIconHeight();
			aspectRatioHeight_ = (double)icon.getIconHeight() / (double)icon.getIconWidth();
		}
	}
	/********************************************************************
	 * Method determines the icons ratio to the button width and height.
  	 ********************************************************************/	
	private void calculateIconToButtonRatio() {
	  	// A button of zero width or height gives an infinite or NaN ratio.
	  	iconToButtonWidthRatio_ = (double)iconWidth_ / (double)this.getWidth();
		iconToButtonHeightRatio_ = (double)iconHeight_ / (double)this.getHeight();
	}
	/********************************************************************
	 * Method adjusts the icon height or width to the aspect ratio and
	 * keeps both within the minimum and the button size.
 	 ********************************************************************/	
	private void adjustIconSize() {
		if (keepIconAspectRatio_) {
			// Whichever side is smaller or equal is kept, and the other side is derived from it;
			// both are then clamped between the minimum and the button size.
			if (iconWidth_ <= iconHeight_) {
				iconHeight_ = (int) (iconWidth_ * aspectRatioHeight_);
			} else {
				iconWidth_ = (int) (iconHeight_ * aspectRatioWidth_);
			}
		}
		if (iconHeight_ < ICON_HEIGHT_MIN) {
			iconHeight_ = ICON_HEIGHT_MIN;
		} else if (iconHeight_ > this.getSize().height) {
			iconHeight_ = this.getSize().height;
		}
		if (iconWidth_ < ICON_WIDTH_MIN) {
			iconWidth_ = ICON_WIDTH_MIN;
		} else if (iconWidth_ > this.getSize().width) {
			iconWidth_ = this.getSize().width;
		}
		
	}
	/********************************************************************
 	 * Method scales the image icon to the current icon width and height.
 	 ********************************************************************/	
	private ImageIcon scaleImageIcon(ImageIcon icon) {
		ImageIcon scaledIcon = null;
		if (icon != null) {
			Image scaled =
				icon.getImage().getScaledInstance(iconWidth_, iconHeight_, Image.SCALE_SMOOTH);
			scaledIcon = new ImageIcon(scaled);
		}
		return scaledIcon;

	}
	/********************************************************************
	 * Method returns an ImageIcon for the given path.
 	 ********************************************************************/	
	private ImageIcon getImageIcon(String imagePath) {
		ImageIcon icon = null;
		if (imagePath != null) {
			File imageFile = new File(imagePath);
			if (imageFile.isFile()) {
				// BMP files go through the imageio loader; other formats are loaded by ImageIcon.
				if ("bmp".equals(ConsoleUtils.getExtension(imageFile.getName()))){
					icon = new ImageIcon(new ImageIO().loadFromDisk(imageFile.getAbsolutePath()));
				}else{
					icon = new ImageIcon(imagePath);	
				}
			} else {
				// The default path and existing directories give no icon; a path that does not
				// exist shows the bundled logo.
				if (imagePath.equals(defaultIconPath_)
					|| imageFile.exists()) {
					// No icon for the default path or an existing non-file path
				} else {
					icon =
						new ImageIcon(
							ToggleButton_2.class.getResource(
								PPT_LOGO));
				}
			}
		}
		return icon;
	}
	/********************************************************************
	 * Method fires the user event only when selected
 	 ********************************************************************/	
	private void fireSelectedUserEvent() {
		SelectedUserEvent userEvent = new SelectedUserEvent(this);
		for (int i = selectedListeners_.size(); i > 0; i--) {
			SelectedUserEventListener listener =
				(SelectedUserEventListener) selectedListeners_.get(i - 1);
			listener.selectedUser(userEvent);
		}
	}
	/********************************************************************
	* Method fires the user event only when unselected
 	********************************************************************/	
	private void fireUnselectedUserEvent() {
		UnselectedUserEvent userEvent = new UnselectedUserEvent(this);
		for (int i = unselectedListeners_.size(); i > 0; i--) {
			UnselectedUserEventListener listener =
				(UnselectedUserEventListener) unselectedListeners_.get(i - 1);
			listener.unselectedUser(userEvent);
		}
	}
	/********************************************************************
 	 * Method fires value changed event.
 	 ********************************************************************/	
	private void fireValueChangedEvent() {
		ValueChangedEvent event = new ValueChangedEvent(this);
		for (int i = valueChangedListeners_.size(); i>0; i--) {
			ValueChangedEventListener listener = 
				(ValueChangedEventListener)valueChangedListeners_.get(i-1);
			listener.valueChanged(event);
		}
	}
	/********************************************************************
	 * Method initializes control and resets all margins.
	 ********************************************************************/	
	private void initControl() {
		// Create new listener list		
		selectedUserListeners_ = new ArrayList();
		unselectedUserListeners_ = new ArrayList();
		selectedListeners_ = new ArrayList();
		unselectedListeners_ = new ArrayList();
		valueChangedListeners_ = new ArrayList();
		
		// JavaBeans BeanContextChild support
		beanContextChildSupport_ = new BeanContextChildSupport(this);

		/*
		 * Reset margins from the current insets.
		 */
		Insets margin = getMargin();
 		// The margins are copied from the current look and feel insets so updateMargins starts
 		// from the real margins and does not reset them to zero.
 		leftMargin_ = margin.left;
 		rightMargin_ = margin.right;
 		topMargin_ = margin.top;
 		bottomMargin_ = margin.bottom;
 		updateMargins();
 		updateTextAlign();
	}
	/********************************************************************
	 * Restores the transient state after deserialization.
	 ********************************************************************/	
	private void readObject(ObjectInputStream stream)
		throws IOException, ClassNotFoundException{
			
			stream.defaultReadObject();
			// The listener lists and bean context support are transient, so they are rebuilt after
			// reading; listeners registered before serialization are lost.
			initControl();
			prevSelected_ = super.isSelected();

	}

}
