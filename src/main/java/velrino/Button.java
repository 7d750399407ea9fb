package velrino;

import common.ConsoleUtils;
import common.Controller;
import common.SelectedEvent;
import common.SelectedEventListener;
import common.UnselectedEvent;
import common.UnselectedEventListener;

import imageio.ImageIO;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.DesignMode;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.event.EventListenerList;

import prinerio.ControlAppearanceListener;
import prinerio.NewInstanceListener;
import prinerio.PersistenceListener;

public class Button extends JButton
	implements Serializable, Cloneable, DesignMode, BeanContextChild, NewInstanceListener, ControlAppearanceListener, ImagePathListener, PersistenceListener
{
	static final long serialVersionUID = 4766449157510336250L;
        private boolean designTime_;
        private String text_;
        private int horizAlign_;
        private int leftMargin_;
        private int rightMargin_;
        private int topMargin_;
        private int bottomMargin_;
        private String selectedIconPath_;
        private String unselectedIconPath_;
        private int iconWidth_;
        private int iconHeight_;
        private boolean keepIconAspectRatio_;
        private boolean sizeIconWithButton_;
        private int oldIconWidth_;
        private int oldIconHeight_;
        private int buttonShading_ = 0;
        private boolean restoreComplete_;

        private transient double aspectRatioWidth_;
        private transient double aspectRatioHeight_;
        transient BeanContextChildSupport beanContextChildSupport_;
        private transient double iconToButtonWidthRatio_;
        private transient double iconToButtonHeightRatio_;
        private transient boolean ajdusting_;
        private transient boolean buttonResizing_;

        private static final int ICON_WIDTH_MIN = 10;
        private static final int ICON_HEIGHT_MIN = 10;
        private static final int BUTTON_DEFAULT_HEIGHT = 22;

	private transient String defaultIconPath_;
        protected Border defaultBorder_;

        private boolean                 pressed_;
        private MyMouseListener         myMouseListener_;
        private EventListenerList eventListenerList_;
        
	
	public Button() 
	{
            try 
            {
                beanContextChildSupport_ = new BeanContextChildSupport(this);
                eventListenerList_ = new EventListenerList();
                // The look-and-feel border is saved before shading can replace it, so the flat
                // style can restore it later.
                defaultBorder_ = getBorder();
                setSize(new Dimension(100,BUTTON_DEFAULT_HEIGHT));
                setPreferredSize(new Dimension(100,BUTTON_DEFAULT_HEIGHT));
                setMinimumSize(new Dimension(ICON_WIDTH_MIN, ICON_HEIGHT_MIN));
                setMaximumSize(new Dimension(5000, 5000));

                // set the control specific values
                                        
                // margins
                leftMargin_ = 0;
                rightMargin_ = 0;
                topMargin_ = 0;
                bottomMargin_ = 0;
                updateMargins();

                // label text
                horizAlign_ = SwingConstants.CENTER;
                text_ = Localizer.getString("label");
                updateTextAlign();

                // icon
                iconWidth_ = 22;
                iconHeight_ = 22;
                oldIconWidth_ = 22;
                oldIconHeight_ = 22;
                keepIconAspectRatio_ = true;
                aspectRatioWidth_ = 1.0;
                aspectRatioHeight_ = 1.0;
                
                // set the defaults for the java component
                super.setHorizontalTextPosition(SwingConstants.CENTER);
                super.setVerticalTextPosition(SwingConstants.BOTTOM);

                // If the root path cannot be read, the default path is null, and getImageIcon then
                // falls back to the bundled logo for any missing file.
                Controller controller = Controller.getInstance("..");
                try 
                {
                    defaultIconPath_ = controller.getRootPath() + "/Graphics";
                } 
                catch (Exception e) 
                {
                    defaultIconPath_ = null;
                }
                selectedIconPath_ = defaultIconPath_;
                unselectedIconPath_ = defaultIconPath_;

                super.setFocusPainted(false);
                setButtonShading(buttonShading_);
            } 
            catch (Exception e) 
            {
                ConsoleUtils.viewError(e, Localizer.getString("Button_Control_Exception"));
            }

            // track presses with the mouse listener
            myMouseListener_ = new MyMouseListener(this);
            addMouseListener(myMouseListener_);
	}
        
    public Button(final Button buttonToCopy) 
    {
        // The copy constructor does not call this(), so every field set up by the no-argument
        // constructor must also be set here.
        defaultBorder_ = getBorder();

        // Get an instance of the controller
        Controller controller = Controller.getInstance("..");

        // set this flag so we can determine if we are loading new controls or copying an already existing control.
        restoreComplete_ = true;
        try {
            defaultIconPath_ = controller.getRootPath() + "/Graphics";
        } catch (Exception e) {
            defaultIconPath_ = null;
        }

        beanContextChildSupport_ = new BeanContextChildSupport(this);
        eventListenerList_ = new EventListenerList();
        // set the public properties for the control

        setLabelText(buttonToCopy.getLabelText());
        setLeftMargin(buttonToCopy.getLeftMargin());
        setRightMargin(buttonToCopy.getRightMargin());
        setHorizontalAlign(buttonToCopy.getHorizontalAlign());
        setToolTipText(buttonToCopy.getToolTipText());
        
        // appearance
        setButtonShading(buttonToCopy.buttonShading_);
        setBackground(buttonToCopy.getBackground());
        setForeground(buttonToCopy.getForeground());
        setBorderPainted(buttonToCopy.isBorderPainted());
        setFont(buttonToCopy.getFont());
        setIconTextGap(buttonToCopy.getIconTextGap());
        setHorizontalTextPosition(buttonToCopy.getHorizontalTextPosition());
        setVerticalTextPosition(buttonToCopy.getVerticalTextPosition());
                
        // size
        setSize(buttonToCopy.getSize());
        setPreferredSize(buttonToCopy.getPreferredSize());

        // location
        setLocation(buttonToCopy.getLocation());

        setMinimumSize(buttonToCopy.getMinimumSize());
        setMaximumSize(buttonToCopy.getMaximumSize());

        // enabled prop
        setEnabled(buttonToCopy.isEnabled());

        // visible prop
        setVisible(buttonToCopy.isVisible());

        // design time prop
        setDesignTime(buttonToCopy.isDesignTime());

        // icon
        setKeepIconAspectRatio(buttonToCopy.getKeepIconAspectRatio());
        // The copy's ratios come from the source's current icon size, not the image file, so a
        // 30x15 icon gives 2.0 and 0.5. They must be set before setIconWidth/setIconHeight, which
        // read them when the aspect ratio is kept.
        aspectRatioWidth_ = (double) buttonToCopy.getIconWidth()/buttonToCopy.getIconHeight();
        aspectRatioHeight_ = (double) buttonToCopy.getIconHeight()/buttonToCopy.getIconWidth();

        setIconWidth(buttonToCopy.getIconWidth());
        setIconHeight(buttonToCopy.getIconHeight());
        setOldIconWidth(buttonToCopy.getOldIconWidth());
        setOldIconHeight(buttonToCopy.getOldIconHeight());
        setSizeIconWithButton(buttonToCopy.getSizeIconWithButton());
        // The selected path is never copied; it stays at the default folder.
        selectedIconPath_ = defaultIconPath_;
        unselectedIconPath_ = defaultIconPath_;
        setUnselectedIconPath(buttonToCopy.getUnselectedIconPath());
        
        // normally non-ui
        setFocusPainted(buttonToCopy.isFocusPainted());

        
        myMouseListener_ = new MyMouseListener(this);
        addMouseListener(myMouseListener_);
    }

    public void setBeanContext(final BeanContext bc) throws PropertyVetoException 
    {
        beanContextChildSupport_.setBeanContext(bc);
    }

    public BeanContext getBeanContext() 
    {
        return beanContextChildSupport_.getBeanContext();
    }

    public void addVetoableChangeListener(final String name, final VetoableChangeListener vcl) 
    {
        beanContextChildSupport_.addVetoableChangeListener(name, vcl);
    }

    public void removeVetoableChangeListener(final String name, final VetoableChangeListener vcl) 
    {
        beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
    }

    /*****************************************************************************
    /** DesignMode interface implementation
    /****************************************************************************/
    /**
    *  Sets the design time mode of the control.
    *
    *  @param designTime
    **/
    public void setDesignTime(final boolean designTime) 
    {
        designTime_ = designTime;
    }

    /**
    * Gets the design time mode of the control.
    *
    * @return true if the control is in design time
    **/
    public boolean isDesignTime() 
    {
        return designTime_;
    }

    /** method of the PersistenceListener interface */
    public void persistenceStarting() 
    {
    }

    /** method of the PersistenceListener interface */
    public void persistenceComplete() 
    {
    }

    /** method of the PersistenceListener interface */
    public void restoredFromStorage() 
    {
        // Until this flag is set, setIconWidth and setIconHeight clamp each dimension on its own
        // and do not couple them through the aspect ratio.
        restoreComplete_ = true;
        loadImage();
    }


    // selected / unselected event listener registration
    public void addSelectedEventListener(final SelectedEventListener listener)
    {
       eventListenerList_.add(SelectedEventListener.class, listener);
    }
    
    public void removeSelectedEventListener(final SelectedEventListener listener)
    {
       eventListenerList_.remove(SelectedEventListener.class, listener);
    }

    public void addUnselectedEventListener(final UnselectedEventListener listener)
    {
       eventListenerList_.add(UnselectedEventListener.class, listener);
    }
    
    public void removeUnselectedEventListener(final UnselectedEventListener listener)
    {
       eventListenerList_.remove(UnselectedEventListener.class, listener);
    }

    /**
     * Fires only on a false-to-true change; repeated presses with no release notify no one.
     */
    private void fireSelectedEvent(final boolean wasSelected, final boolean isSelected)
    {
        if (isSelected && !wasSelected)
        {
            SelectedEvent event = null;
            
            // Guaranteed to return a non-null array
            Object[] listeners = eventListenerList_.getListenerList();
            
            // Process the listeners last to first, notifying
            // those that are interested in this event
            for (int i = listeners.length-2; i >=0; i-=2) 
            {
                if (listeners[i]==SelectedEventListener.class) 
                {
                    if (event == null)
                    {
                        event = new SelectedEvent(this);
                    }
                    
                    ((SelectedEventListener)listeners[i+1]).selected(event);
                }
            }
        }
    }

    /**
     * Fires only on a true-to-false change, the reverse of fireSelectedEvent.
     */
    private void fireUnselectedEvent(final boolean wasSelected, final boolean isSelected)
    {
        if (!isSelected && wasSelected)
        {
            UnselectedEvent event = null;
            
            // Guaranteed to return a non-null array
            Object[] listeners = eventListenerList_.getListenerList();
            
            // Process the listeners last to first, notifying
            // those that are interested in this event
            for (int i = listeners.length-2; i >=0; i-=2) 
            {
                if (listeners[i]==UnselectedEventListener.class) 
                {
                    if (event == null)
                    {
                        event = new UnselectedEvent(this);
                    }
                    
                    ((UnselectedEventListener)listeners[i+1]).unselected(event);
                }
            }
        }
    }

    private void setPressed(final boolean pressed, final boolean notify)
    {
        boolean previousState = pressed_;
        pressed_ = pressed;
        
        if (notify)
        {
            indicatePressed(pressed_, previousState);
        }
    }
    
    public boolean isPressed() 
    {
        return pressed_;
    }

    /**
     * The previous state passed in is the current pressed_, so this form does not update pressed_.
     * Mouse exit reports an unselect only when the button is still marked pressed.
     */
    private void indicatePressed(final boolean pressed)
    {
        indicatePressed(pressed, pressed_);
    }
    
    private void indicatePressed(final boolean pressed, final boolean previousState)
    {
        firePropertyChange("pressed", previousState, pressed);
        fireSelectedEvent(previousState, pressed);
        fireUnselectedEvent(previousState, pressed);
    }


    
        
    /**  method of the ImagePathListener interface */
    @Override
    public void setImagePath(final String path) 
    {
        unselectedIconPath_ = path;
        defaultIconPath_ = path;
    }

    public boolean isUsingDefaultImagePath() 
    {
        // Returns true only when a path is set but is not an existing file, as with the default
        // folder; a null or file path returns false.
        if (unselectedIconPath_ != null && (new File(unselectedIconPath_)).isFile()) 
        {
            return false;
        }
        if (unselectedIconPath_ == null) 
        {
            // If unselectedIconPath is null, then there's a chance that this field has not been initialized.
            return false;
        }
        return true;
    }

    /**  method of the ImagePathListener interface */
    @Override
    public String getImagePath() 
    {
        return unselectedIconPath_;
    }

    /**
    *  Set the tip text shown when the mouse is placed over the control in
    *  design mode.
    */
    @Override
    public void setToolTipText(final String tip) 
    {
        String oldValue = getToolTipText();
                
        // set the java component
        super.setToolTipText(tip);
        
        super.firePropertyChange("toolTipText", oldValue, tip);
    }

    /**
    *  Set the color of the background
    *
    *  @param color
    **/
    @Override
    public void setBackground(final Color color) 
    {
        // Shaded mode paints its own opaque background with a raised bevel; otherwise the saved
        // look-and-feel border and content fill are restored.
        if ((buttonShading_ == 1) || (ConsoleUtils.getInstance().isUsing3DLookAndFeel())) 
        {
            setContentAreaFilled(false);
            setOpaque(true);
            setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        } 
        else 
        {
            setContentAreaFilled(true);
            setOpaque(false);
            setBorder(defaultBorder_);
        }

        // set the java component
        super.setBackground(color);        
    }

        /**
        *  Shows the bevel press animation when shaded, then clicks the button.
        **/
        @Override
        public void doClick()
        {
            if ((buttonShading_ == 1) || (ConsoleUtils.getInstance().isUsing3DLookAndFeel())) 
            {
                // run() executes on the calling thread, so the two 100 ms sleeps block it, usually
                // the event thread, for about 200 ms before super.doClick.
                Runnable clickingThread = new ClickThread();
                clickingThread.run();
            }
            super.doClick();
        }


        /**
        *  Set the visibility of the button
        *
        *  @param visible
        **/
        @Override
        public void setVisible(final boolean visible) 
        {
            // set the java component
            super.setVisible(visible);
            revalidate();
        }


	/**
	*  Get the width of the icon
	**/
	public int getIconWidth() 
        {
            return iconWidth_;
	}

	/**
	*  Set the width of the icon
	*
	*  @param width the width to set - must be larger than 10 & smaller than the button's width
	**/
	public void setIconWidth(final int width) 
        {
            // setBounds() leads to this method, so we don't want setBounds(), setIconWidth() and
            // setIconHeight() to repeatedly call each other.  This flag, ajdusting_, is used to keep them
            // from "playing tag".
            ajdusting_ = true;
            int oldValue = iconWidth_;
            iconWidth_ = width;

            // The minimum is checked first, so when the button is narrower than 10 the width ends
            // at the button width, below ICON_WIDTH_MIN.
            if (iconWidth_ < ICON_WIDTH_MIN)
            {
                iconWidth_ = ICON_WIDTH_MIN;
            } 
            else if (iconWidth_ > getSize().width) 
            {
                iconWidth_ = getSize().width;
            }

            // Keeping the ratio derives the height from the new width, e.g. width 40 with
            // aspectRatioHeight_ 0.5 gives height 20. If that height falls outside 10..button
            // height, it is clamped and the width is recomputed from it, so the final width can
            // differ from the requested one.
            if (keepIconAspectRatio_ && restoreComplete_) 
            {
                oldIconHeight_ = iconHeight_;
                // The int cast truncates, so 25 * 0.5 gives 12, not 12.5.
                iconHeight_ = (int)(iconWidth_ * aspectRatioHeight_);
                if (iconHeight_ < ICON_HEIGHT_MIN) 
                {
                    iconHeight_ = ICON_HEIGHT_MIN;
                    oldIconWidth_ = iconWidth_;
                    iconWidth_ = (int)(iconHeight_ * aspectRatioWidth_);
                } 
                else if (iconHeight_ > getSize().height) 
                {
                    iconHeight_ = getSize().height;
                    oldIconWidth_ = iconWidth_;
                    iconWidth_ = (int)(iconHeight_ * aspectRatioWidth_);
                }
                if (oldIconHeight_ != iconHeight_) 
                {
                    super.firePropertyChange("iconHeight", oldIconHeight_, iconHeight_);
                }
            }

            // During a resize from setBounds the ratio would be computed mid-change, so it is left
            // alone until the resize ends.
            if (!buttonResizing_) 
            {
                // properties will actually be incorrect if we are not adjusting the control's size
                calculateIconToButtonRatio();
            }

            // set the icon from the path
            super.setIcon(scaleImageIcon(getImageIcon(unselectedIconPath_)));

            // fire off the property changed event
            super.firePropertyChange("iconWidth", oldValue, iconWidth_);
            ajdusting_ = false;
	}
	/**
	*  Get the height of the icon
	**/
	public int getIconHeight() 
        {
            return iconHeight_;
	}

	/**
	*  Set the height of the icon
	*
	*  @param height the height to set - must be larger than 10 & smaller than the button's height
	**/
	public void setIconHeight(final int height) 
        {
            // setBounds() leads to this method, so we don't want setBounds(), setIconWidth() and
            // setIconHeight() to repeatedly call each other.  This flag is used to keep them
            // from "playing tag".
            ajdusting_ = true;
            int oldValue = iconHeight_;
            iconHeight_ = height;

            if (iconHeight_ < ICON_HEIGHT_MIN)
            {
                iconHeight_ = ICON_HEIGHT_MIN;
            } 
            else if (iconHeight_ > getSize().height) 
            {
                iconHeight_ = getSize().height;
            }

            // Mirror of the width case: the width is derived from the height, and if it leaves
            // 10..button width it is clamped and the height is derived again.
            if (keepIconAspectRatio_ && restoreComplete_) 
            {
                oldIconWidth_ = iconWidth_;
                iconWidth_ = (int)(iconHeight_ * aspectRatioWidth_);
                if (iconWidth_ < ICON_WIDTH_MIN) 
                {
                    iconWidth_ = ICON_WIDTH_MIN;
                    oldIconHeight_ = iconHeight_;
                    iconHeight_ = (int)(iconWidth_ * aspectRatioHeight_);
                } 
                else if (iconWidth_ > getSize().width) 
                {
                    iconWidth_ = getSize().width;
                    oldIconHeight_ = iconHeight_;
                    iconHeight_ = (int)(iconWidth_ * aspectRatioHeight_);
                }
                if (oldIconWidth_ != iconWidth_) 
                {
                    super.firePropertyChange("iconWidth", oldIconWidth_, iconWidth_);
                }
            }
            if (!buttonResizing_) 
            {
                // properties will actually be incorrect if we are not adjusting the control's size
                calculateIconToButtonRatio();
            }

            // set the icon from the path
            super.setIcon(scaleImageIcon(getImageIcon(unselectedIconPath_)));

            // fire off the property changed event
            super.firePropertyChange("iconHeight", oldValue, iconHeight_);
            ajdusting_ = false;

        }

        public void setOldIconWidth(final int old)
        {
            oldIconWidth_ = old;
        }

        public int getOldIconWidth()
        {
            return oldIconWidth_;
        }

        public void setOldIconHeight(final int old)
        {
            oldIconHeight_ = old;
        }

        public int getOldIconHeight()
        {
            return oldIconHeight_;
        }
        
        /**
         * Returns whether the width:height ratio of the icon is maintained.
        */
        public boolean getKeepIconAspectRatio()
        {
            return keepIconAspectRatio_;
        }
        
        /**
         * Set to true to maintain the icon's width:height ratio.
        */
        public void setKeepIconAspectRatio(final boolean keep)
        {
            boolean oldValue = keepIconAspectRatio_;
            keepIconAspectRatio_ = keep;
            // Turning the ratio on reapplies the current width so the height follows the image
            // ratio. Turning it off while sizing with the button stretches the icon to fill the
            // button.
            if (keepIconAspectRatio_ && !sizeIconWithButton_) 
            {
                setIconWidth(iconWidth_);
            } 
            else if (!keepIconAspectRatio_ && sizeIconWithButton_) 
            {
                setIconWidth(getWidth());
                setIconHeight(getHeight());
            }
            super.firePropertyChange("keepIconAspectRatio", oldValue, keepIconAspectRatio_);
        }
                
        /**
         * Set to true to size the icon with the button.
        */
        public void setSizeIconWithButton(final boolean size) 
        {
            boolean oldValue = sizeIconWithButton_;
            sizeIconWithButton_ = size;
            // Enabling this immediately sizes the icon to the button; disabling it leaves the
            // current icon size as it is.
            if (sizeIconWithButton_) 
            {
                setIconWidth(getWidth());
                setIconHeight(getHeight());
            }
            
            super.firePropertyChange("sizeIconWithButton", oldValue, sizeIconWithButton_);
        }
        
        /***************************************************************************
        /* return true if we are sizing the icon with the button.
        /***************************************************************************/
        public boolean getSizeIconWithButton() 
        {
            return sizeIconWithButton_;
        }

        public int getButtonWidth()
        {
            return getWidth();
        }

        public void setButtonWidth(final int width)
        {
            // range check the button's width
            if (width < -1 || width > 5000) 
            {
                return;
            }

            // Save the old value, where set the new one so we can pass it along to the
            // superclass method.
            Dimension oldDim = getSize();
            int oldValue = (int)oldDim.getWidth();
            Dimension dim = new Dimension(width, oldDim.height);
            // Preferred size is always updated so layout managers keep the new width even when
            // setSize was skipped during a setBounds resize.
            if (!buttonResizing_) 
            {
                super.setSize(dim);
            }
            super.setPreferredSize(dim);
            if (sizeIconWithButton_) 
            {
                // size the icon with the button
                setIconWidth(getWidth());
            } 
            super.firePropertyChange("size", oldDim, dim);
            super.firePropertyChange("buttonWidth", oldValue, width);
        }

        public int getButtonHeight()
        {
            return getHeight();
        }

        /**
         * Set the height of this button.
         * The code deviates from the normal way of setting a height by allowing heights smaller than what
         * the preferredSize() method returns since we do want users to be able to adjust the height at will
         * without having a minimum height.
        */
        public void setButtonHeight(final int height)
        {
            // range check the button
            if (height < -1 || height > 5000) 
            {
                return;
            }
            
            // Save the old value, where set the new one so we can pass it along to the
            // superclass method.
            Dimension oldDim = getSize();
            int oldValue = (int)oldDim.getHeight();
            Dimension dim = new Dimension(oldDim.width, height);
            if (!buttonResizing_) 
            {
                super.setSize(dim);
            }
            super.setPreferredSize(dim);
            if (sizeIconWithButton_) 
            {
                // size the icon with the button
                setIconHeight(getHeight());
            } 
            super.firePropertyChange("size", oldDim, dim);
            super.firePropertyChange("buttonHeight", oldValue, height);
        }

        @Override
        /**
        * Set's this component's location, size.
        *
        * @param x - x coordinate of the new position.
        * @param y - y coordinate of the new position.
        * @param width - New width
        * @param height - New height.
        */
        public void setBounds(final int x, final int y, final int width, final int height)
        {
            super.setBounds(x,y,width,height);
            // Only external bounds changes resize the icon; calls made while an icon setter runs
            // are skipped so the setters and setBounds do not recurse into each other.
            if (!ajdusting_ && sizeIconWithButton_) 
            {
                // buttonResizing_ makes setButtonHeight/setButtonWidth skip super.setSize, since
                // super.setBounds has already applied the size.
                buttonResizing_ = true;
                // Height is set before width, so setIconHeight runs first and the width step can
                // then override the ratio-derived width.
                setButtonHeight(height);
                setButtonWidth(width);
                buttonResizing_ = false;
            }
        }

	/**
	*  Get the x value of the location
	**/
	public int getControlX() 
        {
            return getLocation().x;
	}

	/**
	*  Set the x value of the location
	*
	*  @param x new value of the x location
	**/
	public void setControlX(final int x) 
        {
            Point oldValue = getLocation();
            Point newValue = new Point(x, oldValue.y); 
            super.setLocation(newValue);
            super.firePropertyChange("location", oldValue, newValue);
            super.firePropertyChange("controlX", (int)oldValue.getX(), x);
	}

	/**
	*  Get the y value of the location 
	**/
	public int getControlY() 
        {
            return getLocation().y;
	}

	/**
	*  Set the y value of the location.
	*
	*  @param y new value of the y location
	**/
	public void setControlY(final int y) 
        {
            Point oldValue = getLocation();
            Point newValue = new Point(oldValue.x, y);
            super.setLocation(newValue);
            super.firePropertyChange("location", oldValue, newValue);
            super.firePropertyChange("controlY", (int)oldValue.getY(), y);
	}

	/**
	*  Enables the button.
	**/
	public void enableButton() 
        {
            setEnabled(true);
            updateTextAlign();
	}

	/**
	*  Disables the button.
	**/
	public void disableButton() 
        {
            setEnabled(false);
            updateTextAlign();
	}

	/**
	*  Shows the button.
	**/
	public void showButton() 
        {
            setVisible(true);
	}

	/**
	*  Hides the button.
	**/
	public void hideButton() 
        {
            setVisible(false);
	}

	/**
	* sets the text of the button 
	* @param text
	**/
	public void setLabelText(final String text) 
        {
            String oldValue = text_;
            text_ = text;
            updateTextAlign();
    
            // fire off the property changed event
            super.firePropertyChange("labelText", oldValue, text_);
	}

	public String getLabelText()
	{
            return text_;
	}

	/**
	* sets the label alignment of the button 
	* @param align
	**/
	public void setHorizontalAlign(final int align) 
        {
            int oldValue = horizAlign_;
            horizAlign_ = align;
            updateTextAlign();

            // fire off the property changed event
            super.firePropertyChange("horizontalAlign", oldValue, horizAlign_);
	}

	public int getHorizontalAlign()
	{
            return horizAlign_;
	}

	public void setLeftMargin(final int margin) 
        {
            int oldValue = leftMargin_;
            leftMargin_ = margin;
            updateMargins();

            // fire off the property changed event
            super.firePropertyChange("leftMargin", oldValue, leftMargin_);
	}

	public int getLeftMargin()
	{
            return leftMargin_;
	}

	public void setRightMargin(final int margin) 
        {
            int oldValue = rightMargin_;
            rightMargin_ = margin;
            updateMargins();

            // fire off the property changed event
            super.firePropertyChange("rightMargin", oldValue, rightMargin_);
	}

	public int getRightMargin()
	{
            return rightMargin_;
	}

        @Override
        public void setEnabled(final boolean enable) 
        {
            // set the java component
            super.setEnabled(enable);
            updateTextAlign();
        }

        public String getSelectedIconPath()
        {
            return selectedIconPath_;
        }

        public void setUnselectedIconPath(final String path) 
        {
            String oldValue = unselectedIconPath_;
                
            String incomingPath = path;
            // The localized "No_Image" entry is treated like a cleared path, as is a null path.
            if (path == null || path.equals(Localizer.getString("No_Image")))
            {
                incomingPath = null;
            }
            
            /* 
             * If the image path does not point to a valid file then let's clear the 
             * path entirely.  This prevents an invalid path from being saved on the form.  
             * The setUnselectedIconPath() method is also used when pasting a control and when
             * creating new runtime instances of a control.  When this occurs, a path to the 
             * location of the image may not exist, and a subsequent save would save the
             * invalid path in the .form file.
             */
            if (incomingPath != null)
            {
                File currFile = new File(incomingPath);
                if (!currFile.isFile()) 
                {
                    incomingPath = null;
                }
                else if (currFile.isAbsolute()) 
                {
                    /*
                     * Convert an absolute path to one relative to the working directory so that it becomes portable.
                     */
                    String absPath = currFile.getAbsolutePath();
                    incomingPath = OpenFileEditor.convertToRelative(new File(System.getProperty("user.dir")), new File(absPath));

                    if (incomingPath == null)
                    {
                            // It wasn't able to be changed
                            incomingPath = absPath;
                    }
                }
            }
            
            unselectedIconPath_ = incomingPath;
            // Only a real path reloads the image. Events fire in both branches so listeners see
            // the final stored path.
            if (unselectedIconPath_ != null) 
            {
                loadImage();

                // fire off the property changed event
                super.firePropertyChange("unselectedIconPath", oldValue, unselectedIconPath_);
            } 
            else 
            {
                // reset the current icon if the file couldn't be loaded.
                super.setIcon(null);
                // When no image is set, the path falls back to the default folder, or the parent
                // of defaultIconPath_ if that names a file. A null defaultIconPath_ makes new File
                // throw here.
                File currPath = new File(defaultIconPath_);
                if (currPath.isFile()) 
                {
                    unselectedIconPath_ = currPath.getParent();
                } 
                else 
                {
                    unselectedIconPath_ = defaultIconPath_;
                }

                // fire off the property changed event
                super.firePropertyChange("unselectedIconPath", oldValue, unselectedIconPath_);
            }
        }

	/**
	* Loads the button icon after checking for sizing to button option.
	*/
	private void loadImage()
	{
		// Only set these things if we are actually pointing to a valid path.
		if (unselectedIconPath_ != null) 
                {
                    // Order matters: the aspect ratio is taken from the image, the size is fitted
                    // to it and clamped, the button ratio is recorded, and only then is the scaled
                    // icon set.
                    calculateIconAspectRatio(getImageIcon(unselectedIconPath_));
                    adjustIconSize();
                    calculateIconToButtonRatio();
                    // set the icon from the path
                    super.setIcon(scaleImageIcon(getImageIcon(unselectedIconPath_)));
                    // With sizing to the button, the fitted size is then replaced by the button's
                    // full width and height.
                    if (sizeIconWithButton_) 
                    {
                        setIconWidth(getWidth());
                        setIconHeight(getHeight());
                    }
		}
	}

        public String getUnselectedIconPath()
        {
            return unselectedIconPath_;
        }

        public void setButtonShading(final int shading)
        {
            // Any value other than 1 gives the flat style unless the 3D look and feel is in use.
            buttonShading_ = shading;
            
            if ((buttonShading_ == 1) || (ConsoleUtils.getInstance().isUsing3DLookAndFeel())) 
            {
                setContentAreaFilled(false);
                setOpaque(true);
                setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            } 
            else 
            {
                setContentAreaFilled(true);
                setOpaque(false);
                setBorder(defaultBorder_);
            }
        }


        /*****************************************************************************
        /** methods of the NewInstanceListener interface
        /****************************************************************************/
        /**
         *  called to indicate that creation of a new instance of a control has completed.
        */
        public void newInstanceComplete() 
        {
            // New instances always start in the flat style, whatever shading was copied or set.
            setButtonShading(0);
        }

        /*****************************************************************************
        /** methods of the ControlAppearanceListener interface
        /****************************************************************************/
        /**
         * Indicates that a change in the control's appearance has occurred.
         * Whenever a property that can effect the control's appearance changes,
         * a call to this method will be made.
         * @return true to indicate that the control's appearance has changed.
                */
        public boolean appearanceChanged(final int appearance)
        {
            boolean changed = false;

            // apply the new shading
            setButtonShading(appearance);

            // Always returns false, even though the shading is reapplied.
            return changed;
        }

        /**
         * Gets the list of appearance specific properties of this control.
        */
        public String[] getAppearanceProperties()
        {
            final String[] props = {"background", "borderPainted"};

            return props;
        }


	/**
	* 
	* Make a copy of this control
	* @return the new object
	*/
	@Override
	public Object clone() throws CloneNotSupportedException 
        {
            Button clonedButton = new Button(this);
            return clonedButton;
        }

        /**
        * Calculates the aspect ratio of this particular image icon with respect to its width
        * and height.  This is used to maintain the ratio of the width and height when 
        * a new width or height is set.
        */
        private void calculateIconAspectRatio(final ImageIcon icon)
        {
            if (icon != null) 
            {
                // Both ratios are kept so either dimension can be derived from the other, e.g. a
                // 40x20 image gives aspectRatioWidth_ 2.0 and aspectRatioHeight_ 0.5. A zero-sized
                // image divides by zero and yields Infinity or NaN.
                aspectRatioWidth_ = (double) icon.getIconWidth()/icon.getIconHeight();
                aspectRatioHeight_ = (double) icon.getIconHeight()/icon.getIconWidth();
            }
        }

        /**
        * Calculates the ratio of the icons width to the button's width.
        */
        private void calculateIconToButtonRatio() 
        {
            // Ratios divide by the current button size; with a zero width or height (before
            // layout) the double division yields Infinity or NaN rather than throwing.
            iconToButtonWidthRatio_ = (double) iconWidth_/getWidth();
            iconToButtonHeightRatio_ = (double) iconHeight_/getHeight();
        }

        private void adjustIconSize() 
        {
            if (keepIconAspectRatio_) 
            {
                // The smaller dimension is kept and the larger one is derived, e.g. a 22x22 icon
                // and a 40x20 image give 22x11. Clamping afterwards can break the ratio.
                if (iconWidth_ <= iconHeight_) 
                {
                    iconHeight_ = (int)(iconWidth_ * aspectRatioHeight_);
                } 
                else 
                {
                    iconWidth_ = (int)(iconHeight_ * aspectRatioWidth_);
                }
            }
            // Bounds are applied independently here, and the minimum wins over the button size
            // only when the button is at least 10 pixels high.
            if (iconHeight_ < ICON_HEIGHT_MIN) 
            {
                iconHeight_ = ICON_HEIGHT_MIN;
            } 
            else if (iconHeight_ > getSize().height) 
            {
                iconHeight_ = getSize().height;
            }
            if (iconWidth_ < ICON_WIDTH_MIN) 
            {
                iconWidth_ = ICON_WIDTH_MIN;
            } 
            else if (iconWidth_ > getSize().width)
            {
                iconWidth_ = getSize().width;
            }

        }

	private ImageIcon scaleImageIcon(final ImageIcon icon)
        {
            ImageIcon scaledIcon = null;
            if (icon != null) 
            {
                // getScaledInstance needs positive sizes; the icon setters and adjustIconSize keep
                // both at 10 or more unless the button itself is smaller.
                java.awt.Image scaled = icon.getImage().getScaledInstance(iconWidth_, iconHeight_, java.awt.Image.SCALE_SMOOTH);
                scaledIcon = new ImageIcon(scaled);
            }
            
            return scaledIcon;
	}

	private ImageIcon getImageIcon(final String imagePath) 
        {
            ImageIcon icon = null;
            if (imagePath != null) 
            {
		File imageFile = new File(imagePath);
		if (imageFile.isFile()) 
                {
                    // make sure we can handle bmp data
                    if ("bmp".equals(ConsoleUtils.getExtension(imageFile.getName()))) 
                    {
                        icon = new ImageIcon(new ImageIO().loadFromDisk(imageFile.getAbsolutePath()));
                    } 
                    else 
                    {
                        icon = new ImageIcon(imagePath);
                    }
                } 
                else if (!imagePath.equals(defaultIconPath_)) 
                {
                    // Let's replace any invalid pictures with the default logo.
                    // Use getClass().getResource() to access images which are contained in JAR files.
                    Class clas = getClass();
                    icon = new ImageIcon(clas.getResource("images/ppt_logo_small.gif"));
                }
            }
            return icon;
	}

	
	private void updateTextAlign()
        {
            // Null text clears the label rather than rendering "null" inside the HTML.
            if (text_ == null) 
            {
                super.setText("");
            } 
            else 
            {
                boolean enabled = isEnabled();
                // Alignment codes: 2 is left, 4 is right, and 0 or any other value is centered.
                // The text is wrapped in HTML, so markup in text_ is rendered, and disabled text
                // is grayed through a font tag.
                switch (horizAlign_) 
                {
                    case SwingConstants.CENTER:
                        if(enabled) 
                        {
                            super.setText("<html><center>" + text_ + "</center></html>");
                        } 
                        else 
                        {
                            super.setText("<html><center><font color=\"gray\">" + text_ + "</center></font></html>");
                        }
                        super.setHorizontalAlignment(SwingConstants.CENTER);
                        break;

                    case SwingConstants.LEFT:
                        if(enabled) 
                        {
                            super.setText("<html>" + text_ + "</html>");
                        } 
                        else 
                        {
                            super.setText("<html><font color=\"gray\">" + text_ + "</font></html>");
                        }
                        super.setHorizontalAlignment(SwingConstants.LEFT);
                        break;

                    case SwingConstants.RIGHT:
                        super.setHorizontalAlignment(SwingConstants.RIGHT);
                        if(enabled) 
                        {
                            super.setText("<html><P ALIGN=\"RIGHT\">" + text_ + "</P></html>");
                        } 
                        else 
                        {
                            super.setText("<html><P ALIGN=\"RIGHT\"><font color=\"gray\">" + text_ + "</font></P></html>");
                        }                    
                        break;

                    default:
                        if(enabled) 
                        {
                            super.setText("<html><center>" + text_ + "</center></html>");
                        } 
                        else 
                        {
                            super.setText("<html><center><font color=\"gray\">" + text_ + "</center></font></html>");
                        }
                        super.setHorizontalAlignment(SwingConstants.CENTER);
                        break;
                }
            }
        }


	private void updateMargins()
	{
		super.setMargin(new Insets(topMargin_, leftMargin_, bottomMargin_, rightMargin_));
	}

	/**
	* Initializes the control after it has been deserialized.
	*/
	private void initControl()
	{
		// beanContextChildSupport_ is transient and must be recreated after deserialization before
		// any BeanContext call.
		beanContextChildSupport_ = new BeanContextChildSupport(this);

                // defaultIconPath_ is transient as well and is rebuilt the same way as in the constructor.
                try 
                {
                    defaultIconPath_ = Controller.getInstance("..").getRootPath() + "/Graphics";
                } 
                catch (Exception e) 
                {
                    defaultIconPath_ = null;
                }
                
                // Null text_ marks a stream without these fields, so they are taken from the
                // JButton state. Here horizAlign_ becomes SwingConstants.CENTER, which the switch
                // treats as centered.
                if (text_ == null) 
                {
                    // we just loaded from the binary file
                    // which doesn't have all the other props set
                    // so let's set them here.
                    text_ = super.getText();
                    horizAlign_ = SwingConstants.CENTER;
                    Insets margin = getMargin();
                    leftMargin_ = margin.left;
                    rightMargin_ = margin.right;
                    topMargin_ = margin.top;
                    bottomMargin_ = margin.bottom;
		}
                
		updateMargins();
		updateTextAlign();
        }
        
        // called by the serialization framework to import
        // this object from a file.
        private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException			
        {
                // The transient ratios come back as 0.0 and are not recomputed until loadImage
                // runs, as in restoredFromStorage.
                stream.defaultReadObject();
                initControl();
        }
        
       private class MyMouseListener implements MouseListener, Serializable
        {
            Button button_;
            /** Creates a new instance of MyMouseListener */
            MyMouseListener(final Button button)
            {
                button_ = button;
            }
            /** Invoked when the mouse exits a component.  */
            public void mouseExited(final MouseEvent e)
            {
                indicatePressed(false);
            }
            
            /** Invoked when the mouse enters a component.  */
            public void mouseEntered(final MouseEvent e)
            {
                if (hasFocus())
                {
                    // Re-entering while focused reports the stored state as a fresh change from
                    // false, so a still-held press fires a selected event again.
                    indicatePressed(button_.pressed_, false);
                }
            }
            
            
            /** Invoked when the mouse has been clicked on a component.  */
            public void mouseClicked(final MouseEvent e)
            {
            }
            
            /** Invoked when a mouse button has been pressed on a component.  */
            public void mousePressed(final MouseEvent e)
            {
                setPressed(true, true);
                
                // A lowered bevel shows the press only in shaded mode (shading 1) or under the 3D
                // look and feel, the same test used by setBackground and doClick.
                if ((buttonShading_ == 1) || (ConsoleUtils.getInstance().isUsing3DLookAndFeel())) 
                {
                    setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
                }
            }
            /** Invoked when a mouse button has been released on a component. */
            public void mouseReleased(final MouseEvent e)
            {
                // Releasing outside the button clears the pressed state without notifying, so no
                // unselected event fires for a drag-off.
                setPressed(false, button_.contains(e.getPoint()));

                if ((buttonShading_ == 1) || (ConsoleUtils.getInstance().isUsing3DLookAndFeel())) 
                {
                    setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
                }
            }            
        }
        class ClickThread implements Runnable
        {
                @Override
                public void run()
                {
                    try
                    {
                        Thread.sleep(100);
                        setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
                        Thread.sleep(100);
                        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
                    }
                    catch (Exception e)
                    {
                    }
                }
        }
}
