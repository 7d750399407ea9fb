package velrino;

import common.ConsoleUtils;
import common.Enumeration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.DesignMode;
import java.beans.IntrospectionException;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

import prinerio.ControlAppearanceListener;
import prinerio.NewInstanceListener;
import prinerio.PPTPropertyDescriptor;
import prinerio.PersistenceListener;

import ixsarix.WTInteger;

/**
 * JavaBean implementation of a drop list control. The
 * <I>visible</I> property determines whether the drop list control is
 * visible or not in a user interface. <I>backgroundColor</I> and
 * <I>selectionColor</I> are the colors of the background and selected
 * items. Other property settings determine the tool tip text, number of
 * decimal places for real numbers, location of the control, and control
 * width and height. The <I>list</I> property provides the selection choices.
 */
public class DropListSelector extends JComboBox implements 
				ActionListener,
				Cloneable,
				DesignMode, 
				BeanContextChild, 
				PersistenceListener, 
				ScrollingTableControl,
				NewInstanceListener,
				ControlAppearanceListener,
				KeyListener,
				FocusListener
				{

	// design time attribute
	private boolean designTime_;
	
	// color attributes
	private Color backgroundColor_;
	private Color foregroundColor_;
	private Color selBackgroundColor_;
	private Color selForegroundColor_;
	
	// list data
	private DefaultComboBoxModel model_;
	
	// list type
	private DropListProperty listProperty_;
	
	// selected item
	private int selectedIndex_;
	
	// real number precision
	private int realPrecision_;
	
	// group visible state
	private boolean visibleState_;

	// table index
	private int tableIndex_ = -1;
	
	// pause on screen display
	private boolean pauseDisplay_;
	
	// user can't change the selection
	private boolean unselectable_;
	
	// indicates if the data has changed
	private boolean dataChanged_;
	
	// control appearance style
	private int controlAppearance_;
	
	// is large scroll enable
	private boolean enableLargeScroll_;
	
	// normal scroll bar width
	private int normalScrollBarWidth_;

	// bean context support delegate
	private BeanContextChildSupport beanContextChildSupport_;
	
	// the target class of this JavaBean
	private Class beanClass_ = DropListSelector.class;
	
	// PPT property descriptors
	private PPTPropertyDescriptor[] pptPds_;

	// event listeners
	private EventListenerList eventListenerList_;

	// utils
	private ConsoleUtils consoleUtils_;
	
	// value and limits of the enumeration list
	private WTInteger enumeratedInteger_;

	//---
	
    /**
	 * Constructor. Creates the drop list control.
	 */
    public DropListSelector()
    {
    	
    	// create the event listener list
    	eventListenerList_ = new EventListenerList();
    	
		// not focusable by default
		setFocusable(false);
		
		// size attributes
		setSize(new Dimension(100, 22));
		setPreferredSize(new Dimension(100, 22));

		// set overall minimum size
        setMinimumSize(new Dimension(10, 10));

        // set maximum reasonable size
        setMaximumSize(new Dimension(5000, 5000));
        
        // add the action listener
        this.addActionListener(this);
        
        // create the bean context child support (straight delegation pattern)
        beanContextChildSupport_ = new BeanContextChildSupport(this);
        
        // create list property
        listProperty_ = new DropListProperty(this, "list", "");
                
        // set default color values
        backgroundColor_ = Color.WHITE;
        foregroundColor_ = Color.BLACK;
        selBackgroundColor_ = SystemColor.textHighlight;
        selForegroundColor_ = SystemColor.textHighlightText;
        
        // create drop list renderer
        setRenderer(new ComboBoxRenderer());

        // create and set default list model        
        model_ = new DefaultComboBoxModel();
        setModel(model_);

        // initial selected index indicates nothing is selected
        selectedIndex_ = -1;
        
        // default real precision
        realPrecision_ = 2;
        
        // access console utils
        consoleUtils_ = ConsoleUtils.getInstance();
 
        // default visible
        visibleState_ = true;

    	// property descriptors are built on demand
    	pptPds_ = null;
    	
    	// The popup's vertical scroll bar width is recorded here so that turning large scrolling
    	// off can restore it. The instanceof checks mean the width stays 0 when the UI's first
    	// accessible child is not a popup holding a scroll pane.
    	Object comp = getUI().getAccessibleChild(this, 0);
    	if (comp instanceof JPopupMenu) {
        	JComponent scrollPane = (JComponent)((JPopupMenu) comp).getComponent(0);
        	if (scrollPane instanceof JScrollPane) {
        		JScrollBar scrollBar = ((JScrollPane)scrollPane).getVerticalScrollBar();
        		normalScrollBarWidth_ = scrollBar.getPreferredSize().width;
        	}
        }
    }

    private ArrayList itemArrayList_ = new ArrayList<String>();
    private JTextField dropListText_;

    private ArrayList<String> masterList_;
    
    /**
     * Copy constructor.
     * @param toCopy Source drop list selector from which attributes are gotten. 
     */
    public DropListSelector(DropListSelector toCopy) 
    {
    
    	// create the event listener list
    	eventListenerList_ = new EventListenerList();
    	
		// add the action listener
    	addActionListener(this);

		// not focusable by default
		setFocusable(false);
   		
		// copy the normal scroll bar width
		normalScrollBarWidth_ = toCopy.normalScrollBarWidth_;
		
		// create the bean context child support (straight delegation pattern)
		beanContextChildSupport_ = new BeanContextChildSupport(this);
		
		// access console utils
		consoleUtils_ = ConsoleUtils.getInstance();

        // create drop list renderer
        setRenderer(new ComboBoxRenderer());

        // copy tool tip text
		setToolTipText(toCopy.getToolTipText());
		
		// initialize colors
		setBackground(toCopy.getBackground());
		setForeground(toCopy.getForeground());
		setFont(toCopy.getFont());
		setBackgroundColor(toCopy.getBackgroundColor());
		setSelectionColor(toCopy.getSelectionColor());
		
		// initialize size attributes
		setSize(toCopy.getSize());
		setPreferredSize(toCopy.getPreferredSize());
		setLocation(toCopy.getLocation());
        setMinimumSize(toCopy.getMinimumSize());
        setMaximumSize(toCopy.getMaximumSize());

        // initialize enabled/display state
        setEnabled(toCopy.isEnabled());
        setVisibleState(toCopy.getVisibleState());
        
        // initialize list properties
        
        // create list property
        DropListProperty listProp = new DropListProperty(toCopy.getListProperty());
        listProp.setOwner(this);

        // set the property
        setListProperty(listProp);
        
        // set real precision
        setRealPrecision(toCopy.getRealPrecision());
        
        // set auto-drop mode before the design time attribute, which installs the
        // auto-drop editor and its key and focus listeners only when auto-drop mode is on
        setAutoDropMode(toCopy.isAutoDropMode());
        
        // design time attribute
        setDesignTime(toCopy.isDesignTime());
        
        // The model is copied after the list property and precision are set, because
        // setDropListModel reformats items according to the list type and the current precision.
        setDropListModel(toCopy.getDropListModel());
        
        // table index
        setTableIndex(toCopy.getTableIndex());
        
        // pause display
        setPauseDisplay(toCopy.isPauseDisplay());
        
        // set selectable state
        setSelectable(toCopy.isSelectable());
        setEnableLargeScroll(toCopy.isEnableLargeScroll());
        
    	// property descriptors are built on demand
    	pptPds_ = null;
    }
	
	//---
	
    /**
     * Sets the indicated bean context.
     * @param bc The bean context.
     * @exception java.beans.PropertyVetoException Exception thrown
     * when bean context change is vetoed.
     */
    public void setBeanContext(BeanContext bc) throws PropertyVetoException
    {
		beanContextChildSupport_.setBeanContext(bc);
    }

    /**
     * Gets the indicated bean context.
     * @return The bean context.
     */
    public BeanContext getBeanContext()
    {
		return(beanContextChildSupport_.getBeanContext());
    }
    
    /**
     * Adds the indicated vetoable change listener.
     * @param name The property name.
     * @param vcl The vetoable change listener.
     */
    public void addVetoableChangeListener(String name, 
    						VetoableChangeListener vcl)
    {
		beanContextChildSupport_.addVetoableChangeListener(name, vcl);
    }

    /**
     * Removes the indicated vetoable change listener.
     * @param name The property name.
     * @param vcl The vetoable change listener.
     */
    public void removeVetoableChangeListener(String name, 
    						VetoableChangeListener vcl)
    {
		beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
    }
    
    // --- Event handling ---
    
    /**
     * Adds the indicated change listener.
     * @param listener The change listener.
     */
    public void addChangeListener(ChangeListener listener)
    {
		eventListenerList_.add(ChangeListener.class, listener);
    }

    /**
     * Removes the indicated change listener.
     * @param listener The change listener.
     */
    public void removeChangeListener(ChangeListener listener)
    {
    	eventListenerList_.remove(ChangeListener.class, listener);
    }

    /**
	 * Notifies all listeners that have registered interest for
	 * notification on this event type. The listener list is
	 * processed in last to first order.
	 */
	protected void fireChangeEvent()
	{

		// holder object of the change event
		ChangeEvent event = null;
		
		// get list of listeners
		Object[] listeners = eventListenerList_.getListenerList();
		
		// loop through listener list
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			
			// if the listener is the type of interest then
			// notify it of the selection event
			if (listeners[i] == ChangeListener.class) {
				
				// has the event already been created
				if (event == null) {
					event = new ChangeEvent(this);
				}
				
				// notify the listener
				((ChangeListener) listeners[i + 1]).stateChanged(event);
			}
		}
	}
	
	//---
	
    /**
     * Sets the design time attribute.
     * @param designTime The new design time setting.
     */
    public void setDesignTime(boolean designTime)
    {
    	designTime_ = designTime;
    	
    	// updateUI runs first because it installs a new UI and editor. The key and focus listeners
    	// are then moved to the current editor field, and removed from the previous field so they
    	// are not registered twice. Listeners are attached only outside design time.
    	if (autoDropMode_) {
    		
    		updateUI();
    		
    		if (!designTime) {
    			
    			if (dropListText_ != null) {
        			dropListText_.removeKeyListener(this);
        			dropListText_.removeFocusListener(this);
    			}
    			
    	        dropListText_ = (JTextField) getEditor().getEditorComponent();
    	        dropListText_.addKeyListener(this);
    	        dropListText_.addFocusListener(this);
    	        dropListText_.setToolTipText(getToolTipText());
    			
    		}
    		
    		if (getEditor().getEditorComponent() != null) {
    			getEditor().getEditorComponent().setBackground(backgroundColor_);
    			getEditor().getEditorComponent().setForeground(foregroundColor_);
    		}
    	}

    }

    /**
     * Returns the design time state.
     * @return True if the component is in
     * design time, false otherwise.
     */
    public boolean isDesignTime()
    {
    	return(designTime_);
    }
    
    // --- Startup and complete persistence methods ---
    
    /**
     * Invoked as a component is being duplicated.
     */
    public void newInstanceComplete()
    {
    	// A duplicated control starts with appearance 0.
    	controlAppearance_ = 0;
    }

    
    /**
     * Listener to changes in control appearance. 
     * @param appearance Indicates the new control appearance.
     * @return If true, the appearance was changed, otherwise
     * the appearance was not changed.
     */
    public boolean appearanceChanged(int appearance)
    {
    	boolean changed = false;
    	controlAppearance_ = appearance;
    	
    	if (controlAppearance_ != 0) {
    		// Any non-zero appearance switches to the basic combo UI, which replaces the popup.
    		// Large-scroll sizing is therefore applied again. The method always returns false.
    		setUI(new BasicComboBoxUI());
    	}
    	
    	setEnableLargeScroll(enableLargeScroll_);
    	
    	return(changed);
    }
    
    /**
     * Returns the current control appearance properties of the
     * component. The array of property
     * names indicate which properties are 
     * changed when the control appearance changes. 
     * @return Array of appearance related property names.
     */
    public String[] getAppearanceProperties()
    {
    	String[] props = new String[0];
    	return(props);
    }
    
    /**
     * Gets the clone of this object.
     * @return Object The clone.
     */
    public Object clone() throws CloneNotSupportedException
    {
    	DropListSelector clonedDropListSelector = new DropListSelector(this);
    	return clonedDropListSelector;
    }
    
    @Override
	public void updateUI() {
		// The standard UI is installed first and then replaced in auto-drop mode. The replacement
		// has no arrow button, and its popup opens only when there are matches to show.
		super.updateUI();
		
		if (autoDropMode_) {
		
			setUI(new BasicComboBoxUI() {
	
				@Override
				protected JButton createArrowButton() {
					return null;
				}
	
				@Override
				protected ComboPopup createPopup() {
					BasicComboPopup popup = new BasicComboPopup(comboBox) {
	
						protected void togglePopup() {
							if (!itemArrayList_.isEmpty()) {
								super.togglePopup();
							}
						}
	
					};
					return popup;
				}
	
				/**
				 * This method is overriden in order to display
				 * current component size only regardless of the
				 * ComboBox dimensions
				 */
				protected Rectangle rectangleForCurrentValue() {
					// There is no arrow button, so the value area covers the whole control minus
					// the insets. For example, 100x22 with 1-pixel insets gives 98x20 at (1,1).
					int width = comboBox.getWidth();
					int height = comboBox.getHeight();
					Insets insets = this.getInsets();
					return new Rectangle(insets.left, insets.top, width
							- (insets.left + insets.right), height
							- (insets.top + insets.bottom));
				}
	
				
				
			});
			
			setBorder(BorderFactory.createLineBorder(Color.GRAY));
			
		}
		
	}
    
    // --- ScrollingTableControl implementation ---
    
    /**
     * Sets the table index of the label that the drop list shares
     * a group with.
     * @param index The table index. -1 indicates that there is
     * no table alignment or that the control is not part of a table.
     */
    public void setTableIndex(int index)
    {
    	tableIndex_ = index;
    }
    
    /**
     * Gets the table index of the drop list.
     * @return int The table index.
     */
    public int getTableIndex()
    {
    	return(tableIndex_);
    }
    
    /**
     * @see velrino.ScrollingTableControl#setTableHeader(boolean)
     */
    public void setTableHeader(boolean header) {}

    /**
     * @see velrino.ScrollingTableControl#isTableHeader()
     */
    public boolean isTableHeader()
    {
    	return(false);
    }
    
    /**
     * Sets the pause display attribute.
     * @param paused If true, the drop list will not be displayed when
     * shown, otherwise it will display itself in accordance with
     * other attributes (e.g., visible). 
     */
    public void setPauseDisplay(boolean paused)
    {
    	// Ending the pause applies the stored visible state again. While paused, paintComponent
    	// skips the normal painting.
    	pauseDisplay_ = paused;
    	if (!pauseDisplay_) {
    		setVisibleState(visibleState_);
    	}
    }

	/**
	 * Gets the pause display attribute.
	 * @return boolean If true, the display is paused.
	 */
	public boolean isPauseDisplay() 
	{
		return (pauseDisplay_);
	}
    
	/**
	 * Indicates if the data has changed since the last time
	 * this call was made.
	 * @return boolean If true, the data has changed state,
	 * otherwise it has not.
	 */
	public boolean hasDataChanged() 
	{
		// Reading the flag also clears it, so each change is reported to only one caller.
		boolean changed = dataChanged_;
		
		dataChanged_ = false;
		
		return(changed);
	}

	//---
	
    /**
     * Sets the visibility state.
     * @param visible The visibility state.
     */
    public void setVisibleState(boolean visible) 
    {
		// The stored state is what persistence and restoredFromStorage use to show or hide the
		// control.
		super.setVisible(visible);
		visibleState_ = visible;
    }
    
    /**
     * Gets the visibility state.
     * @return The visibility state.
     */
    public boolean getVisibleState() 
    {
		return(visibleState_);
    }
    
	/**
	 * Sets the drop list tool tip text.
	 * @param tip The tool tip text.
	 */
	public void setToolTipText(String tip) 
	{
		
		// save old value
		String oldValue = getToolTipText();
		
		// set new tool tip text
		super.setToolTipText(tip);
		super.firePropertyChange("toolTipText", oldValue, tip);
	}

	/**
	 * Sets the selectable state.
	 * @param selectable If true, the selected index can be changed,
	 * otherwise it is 'fixed' and cannot be changed even programatically.
	 */
	public void setSelectable(boolean selectable) 
	{
		
		// selectable setting
		unselectable_ = !selectable;
		
	}
	
	/**
	 * Returns the selectable state.
	 * @return If ture, the selected index
	 * can be programatically or user changed,
	 * otherwise it is unselectable.
	 */
	public boolean isSelectable() {
		
		return(!unselectable_);
	}
	
	/**
	 * Returns the control width in pixels.
	 * @return The control width in pixels.
	 */
	public int getControlWidth()
    {
    	return(getSize().width);
    }
    
    /**
     * Sets the control width in pixels.
     * @param width The control width.
     */
    public void setControlWidth(int width)
    {
    	// Widths from -1 to 5000 are accepted. Values outside that range are ignored, and then no
    	// event is fired.
    	if ((width >= -1) && (width <= 5000)) {
	    	Dimension oldDim = getSize();
			Dimension dim = new Dimension(width, oldDim.height);
			super.setSize(dim);
			super.setPreferredSize(dim);
	    	super.firePropertyChange("size", oldDim, dim);
	    	super.firePropertyChange("controlWidth", (int) oldDim.getWidth(), 
	    						width);
    	}
    }

    /**
     * Returns the control height in pixels.
     * @return The control height in pixels.
     */
    public int getControlHeight()
    {
    	return(getSize().height);
    }
    
    /**
     * Sets the control height in pixels.
     * @param height The control height.
     */
    public void setControlHeight(int height)
    {
    	// The same -1 to 5000 range applies to the height.
    	if ((height >= -1) && (height <= 5000)) {
	    
	    	Dimension oldDim = getSize();
			Dimension dim = new Dimension(oldDim.width, height);
			super.setSize(dim);
			super.setPreferredSize(dim);
	    	super.firePropertyChange("size", oldDim, dim);
	    	super.firePropertyChange("controlHeight", (int) oldDim.getHeight(), 
	    							height);
    	}
    }
    
    /**
     * Override to intercept the J2SE set bounds method and notify
     * our table of our new size if necessary.
     * @see java.awt.Component#setBounds(int, int, int, int)
     */
    public void setBounds(int x, int y, int width, int height)
    {
        super.setBounds(x, y, width, height);
    
        // Layout is revalidated only when the control is not inside a table panel.
        if (getParent() != null) {
            if (!(getParent() instanceof ScrollingTable.TablePanel)) {
                revalidate();
            }
        }
    }
    
    /**
     * Returns the control's x coordinate.
     * @return int The control's x coordinate.
     */
    public int getControlX()
    {
    	return(getLocation().x);
    }
    
    /**
     * Sets the control's x coordinate.
     * @param x The control's x coordinate.
     */
    public void setControlX(int x)
    {
    	Point oldValue = getLocation();
    	Point newValue = new Point(x, oldValue.y);
    	super.setLocation(newValue);
    	super.firePropertyChange("location", oldValue, newValue);
    	super.firePropertyChange("controlX", (int) oldValue.getX(), x);
    }

    /**
     * Returns the control's y coordinate.
     * @return int The control's y coordinate.
     */
    public int getControlY()
    {
    	return(getLocation().y);
    }
    
    /**
     * Sets the control's y coordinate.
     * @param y The control's y coordinate.
     */
    public void setControlY(int y)
    {
    	Point oldValue = getLocation();
    	Point newValue = new Point(oldValue.x, y);
    	super.setLocation(newValue);
    	super.firePropertyChange("location", oldValue, newValue);
    	super.firePropertyChange("controlY", (int) oldValue.getY(), y);
    }
    
    /**
	 * Sets the background color.
	 * @param color The background color.
	 */
	public void setBackground(Color color) 
	{
	
		// save old value
		Color oldValue = backgroundColor_;
		
		// set new color
		backgroundColor_ = color;
	
		super.setBackground(backgroundColor_);
		
		if (autoDropMode_) {
			// In auto-drop mode the editor field is recoloured as well, so the typed text area
			// matches the control.
			getEditor().getEditorComponent().setBackground(backgroundColor_);
		}
		
	    // update display
	    revalidate();
	    repaint();
	}
	
	public Color getBackground() {
		
		return backgroundColor_;
	}
	
	@Override
	public void setForeground(Color color) {

		foregroundColor_ = color;
		super.setForeground(foregroundColor_);
		if (autoDropMode_) {
			getEditor().getEditorComponent().setForeground(foregroundColor_);
		}
	}

	@Override
	public Color getForeground() {
		
		return foregroundColor_;
	}
	
	/**
	 * Sets the selection background color.
	 * @param color The selection background color.
	 */
	public void setBackgroundColor(Color color) 
	{
	
		// save old value
		Color oldValue = selBackgroundColor_;
		
		// set new color
		selBackgroundColor_ = color;
	
	    firePropertyChange("backgroundColor", oldValue, color);
	}
	
	public Color getBackgroundColor() {
		
		return selBackgroundColor_;
	}
	
	/**
	 * Sets the color of the selected item.
	 * @param color The selected item color.
	 */
	public void setSelectionColor(Color color) 
	{
	
		// save old value
		Color oldValue = selForegroundColor_;
		
		// set new color
		selForegroundColor_ = color;
	
		firePropertyChange("selectionColor", oldValue, color);
	}
	
	public Color getSelectionColor() {
		
		return selForegroundColor_;
	}
	
	/**
	 * Enables the drop list control. Equivalent to <code>setEnabled(true)</code>.
	 */
	public void enableDropList()
	{
		setEnabled(true);
	}
	
	/**
	 * Disables the drop list control. Equivalent to <code>setEnabled(false)</code>.
	 */
	public void disableDropList()
	{
		setEnabled(false);
	}

	/**
	 * Sets the visible property of the drop list control to true.
	 */
	public void showDropList()
	{
		setVisible(true);
	}
	
	/**
	 * Sets the visible property of the drop list control to false.
	 */
	public void hideDropList()
	{
		setVisible(false);
	}

	/**
	 * Changes the list to accept an enumeration type. Triggers an action event.
	 * @param e The enumeration type object that 
	 * contains the new enumeration list.
	 */
	public void setEnumList(Enumeration e) {
		
		
		// if the type is incorrect then do nothing
		if (listProperty_.getType() != Enumeration.class) {
			return;
		}
		
		// save the pop-up state
		boolean dropped = this.isPopupVisible();
		
		enumeratedInteger_ = new WTInteger(e.getValue(), e.getMin(), e.getMax());
		
		// get the items
		String[] items = e.getItems();
		
		// An empty item array leaves an empty model with nothing selected. The action event still
		// fires.
		if (items.length > 0) {
		
			model_ = new DefaultComboBoxModel(items);
			
			// set the selected item
			selectedIndex_ = e.getValue() - e.getMin();
			
			String selection = (String) model_.getElementAt(selectedIndex_);
			model_.setSelectedItem(selection);
			
			
			
		} else {
			
			model_ = new DefaultComboBoxModel();
			selectedIndex_ = -1;
		}
		
		this.setModel(model_);
		
		// trigger the action listener event
		fireActionEvent();
		
		// if the drop list is shown, then show it again
		if (dropped) {
			this.setPopupVisible(true);
		}
		
	}
	
	/**
	 * Gets the current enumerated type list as an enumeration
	 * object.
	 * @return Enumeration The enumeration type object.
	 */
	public Enumeration getEnumList() 
	{
		
		// if the type is incorrect then return NULL
		if (listProperty_.getType() != Enumeration.class) {
			return(null);
		}
		
		String[] items = new String[model_.getSize()];
		
		for (int i = 0; i < model_.getSize(); i++) {
			items[i] = (String) model_.getElementAt(i);
		}
		
		if (null == enumeratedInteger_) {
			// With no stored range, the range is built from the list itself, 0 to size-1.
			enumeratedInteger_ = new WTInteger(selectedIndex_, 0, model_.getSize()-1); 
		} else {
			// This is the inverse of setEnumList: list position plus minimum. For example,
			// position 2 with minimum 3 gives value 5.
			enumeratedInteger_.setVal(selectedIndex_+enumeratedInteger_.getMin());
		}
		
		Enumeration e = new Enumeration(enumeratedInteger_, items);
		
		
		return e;
	}


	/**
	 * Changes the list to accept a string list based data type. Triggers
	 * an action event when the selection had to be reset.
	 * @param list The separated string to set the list equal to. 
	 */
	public void setStringList(String list) 
	{
		
		// if the type is incorrect then do nothing
		if (listProperty_.getType() != String.class) {
			return;
		}
		
		// save the pop-up state
		boolean dropped = this.isPopupVisible();
		
		// save the value of the currently selected item
		int prevIndex = this.getSelectedIndex();
		String prevItemName = this.getSelectedString();
		boolean fireEvent = false;
		
		if (list.length() > 0) {
			
			// Items are split on the localized separator and trimmed. StringTokenizer skips empty
			// tokens, so two separators in a row add no blank item.
			StringTokenizer st = new StringTokenizer(list, Localizer.getString("DropList_Control_Default_Data_Separator"));
			String[] items = new String[st.countTokens()];
			
			int i = 0;
			
			while (st.hasMoreTokens()) {
				
				items[i++] = st.nextToken().trim();
			}

			// change the list based on the number of items
			
			model_ = new DefaultComboBoxModel(items);
			
			// set the selected item then
			if ((prevIndex >= 0) && (prevIndex < items.length)) {	
				selectedIndex_ = prevIndex;
			} else if (prevIndex >= items.length) {					// the list has shrunk to < previous selected index
				selectedIndex_ = items.length - 1;
				fireEvent = true;
			} else {
				selectedIndex_ = 0;
				fireEvent = true;
			}
			model_.setSelectedItem(items[selectedIndex_]);
			
		} else {
			
			// An empty string clears the list and the selection, and this is reported as a reset.
			model_ = new DefaultComboBoxModel();
			selectedIndex_ = -1;
			fireEvent = true;
		}
		
		this.setModel(model_);
		
		// only trigger the action listener event if the selection
		// had to be reset
		if (fireEvent) {
			this.fireActionEvent();
		} else {

			// A kept index may now point at different text. selectedString is announced only when
			// that text differs from the old selection.
			String newItemName = (String) model_.getElementAt(selectedIndex_);
			if ((newItemName != null) && (!newItemName.equals(prevItemName))) {
				firePropertyChange("selectedString", null, null);
			}
			firePropertyChange("list", null, null);
		}
		// if the drop list is shown, then show it again
		if (dropped) {
			this.setPopupVisible(true);
		}
		
	} 

	/**
	 * Gets the current string list based list as a string.
	 * @return The string to create the list.
	 */
	public String getStringList() 
	{
		
		// if the type is incorrect then return NULL
		if (listProperty_.getType() != String.class) {
			return(null);
		}

		String list = "";
		
		for (int i = 0; i < model_.getSize(); i++) {
			if (i == 0) {
				list = (String) model_.getElementAt(i);
			} else {
				// The items are joined with the same localized separator that setStringList splits
				// on, so the string can be fed back to that method.
				list = list + Localizer.getString("DropList_Control_Default_Data_Separator") + (String) model_.getElementAt(i); 
			}
		}
		
		return (list);
	}

	/**
	 * Gets the current string array based list as a string array.
	 * @return The string array.
	 */
	public String[] getStringArray() 
	{
		String[] list = null;
		
		// if the type is incorrect then return NULL
		if (listProperty_.getType() != String[].class) {
			return(null);
		}
		
		list = new String[model_.getSize()];
		for (int i = 0; i < model_.getSize(); i++) {
			list[i] = (String) model_.getElementAt(i);  
		}

		return(list);
	}
	
	/**
	 * Changes the list to accept a string array list based data type. Triggers
	 * an action event when the selection had to be reset.
	 * @param list The string array to set the list equal to. 
	 */
	public void setStringArray(String[] list) 
	{
		
		// if the type is incorrect then do nothing
		if (listProperty_.getType() != String[].class) {
			return;
		}
		
		// save the pop-up state
		boolean dropped = this.isPopupVisible();
		
		// save the value of the currently selected item
		int prevIndex = this.getSelectedIndex();
		String prevItemName = this.getSelectedString();
		boolean fireEvent = false;
		
		if ((list != null) && (list.length > 0)) {
			
			// change the list based on the number of items
			model_ = new DefaultComboBoxModel(list);
			
			// set the selected item then
			if ((prevIndex >= 0) && (prevIndex < list.length)) {	
				selectedIndex_ = prevIndex;
			} else if (prevIndex >= list.length) {					// the list has shrunk to < previous selected index
				selectedIndex_ = list.length - 1;  
				fireEvent = true;
			} else {
				selectedIndex_ = 0;
				fireEvent = true;
			}
			model_.setSelectedItem(list[selectedIndex_]);
			
		} else {
			
			model_ = new DefaultComboBoxModel();
			selectedIndex_ = -1;
			fireEvent = true;
		}
		
		this.setModel(model_);
		
		// only trigger the action listener event if the selection
		// had to be reset
		if (fireEvent) {
			fireActionEvent();
		} else {

			String newItemName = (String) model_.getElementAt(selectedIndex_);
			if ((newItemName != null) && (!newItemName.equals(prevItemName))) {
				firePropertyChange("selectedString", null, null);
			}
			firePropertyChange("list", null, null);
		}
		// if the drop list is shown, then show it again
		if (dropped) {
			this.setPopupVisible(true);
		}
		
	} 
	
	/**
	 * Changes the list to accept an integer list based data type. Triggers
	 * an action event when the selection had to be reset.
	 * @param list The integer array to set the list equal to. 
	 */
	public void setIntegerList(int[] list)
	{
		
		// if the type is incorrect then do nothing
		if (listProperty_.getType() != int[].class) {
			return;
		}
		
		// save the pop-up state
		boolean dropped = this.isPopupVisible();
		
		// save the value of the currently selected item
		int prevIndex = this.getSelectedIndex();
		String prevItemName = this.getSelectedString();
		boolean fireEvent = false;
		
		if (list.length > 0) {

			// Integers are shown using the default locale's grouping. getIntegerList parses them
			// back, and any item it cannot parse becomes 0.
			NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());

			// change the list based on the number of items
			String[] items = new String[list.length];
			
			for (int i = 0; i < items.length; i++) {
				items[i] = numberFormatter.format(new Integer(list[i]));
			}
			
			model_ = new DefaultComboBoxModel(items);
			
			// set the selected item then
			if ((prevIndex >= 0) && (prevIndex < items.length)) {	
				selectedIndex_ = prevIndex;
			} else if (prevIndex >= items.length) {					// the list has shrunk to < previous selected index
				selectedIndex_ = items.length - 1;
				fireEvent = true;
			} else {
				selectedIndex_ = 0;
				fireEvent = true;
			}
			
			model_.setSelectedItem(items[selectedIndex_]);
				
		} else {
			
			model_ = new DefaultComboBoxModel();
			selectedIndex_ = -1;
			fireEvent = true;
		}
		
		this.setModel(model_);
		
		// only trigger the action listener event if the selection
		// had to be reset
		if (fireEvent) {
			fireActionEvent();
		} else {

			String newItemName = (String) model_.getElementAt(selectedIndex_);
			if ((newItemName != null) && (!newItemName.equals(prevItemName))) {
				firePropertyChange("selectedString", null, null);
			}
			firePropertyChange("list", null, null);
		}
		// if the drop list is shown, then show it again
		if (dropped) {
			this.setPopupVisible(true);
		}
		
	} 

	/**
	 * Gets the current integer list based list as an integer array.
	 * Real numbers are truncated to integers.
	 * @return The integer array. Unparsable items are replaced with 0.
	 */
	public int[] getIntegerList() 
	{

		// if the type is incorrect then return NULL
		if (listProperty_.getType() != int[].class) {
			return(null);
		}
		
		int[] items = new int[model_.getSize()];
		
		for (int i = 0; i < items.length; i++) {
			String text = (String) model_.getElementAt(i);
			Number number = consoleUtils_.getNumberFromText(text, true);
			if (number != null) {
				items[i] = number.intValue();
			} else {
				items[i] = 0;
			}
		}
		
		return(items);
	}
	
	/**
	 * Changes the list to accept a real-valued list based data type. Triggers
	 * an action event when the selection had to be reset.
	 * @param list The array to set the list equal to. 
	 */
	public void setRealList(double[] list)
	{
		
		// if the type is incorrect then do nothing
		if (listProperty_.getType() != double[].class) {
			return;
		}
		
		// save the pop-up state
		boolean dropped = this.isPopupVisible();
		
		// save the value of the currently selected item
		int prevIndex = this.getSelectedIndex();
		String prevItemName = this.getSelectedString();
		boolean fireEvent = false;
		
		if (list.length > 0) {
			
			// Items are fixed to the current precision as they are stored. Changing the precision
			// later reformats the existing text.
			String pattern = getPrecisionPattern();

			// change the list based on the number of items
			String[] items = new String[list.length];
			
			for (int i = 0; i < items.length; i++) {
				items[i] = consoleUtils_.formatDecimalToText(list[i], pattern);
			}
			
			model_ = new DefaultComboBoxModel(items);
			
			// set the selected item then
			if ((prevIndex >= 0) && (prevIndex < items.length)) {	
				selectedIndex_ = prevIndex;
			} else if (prevIndex >= items.length) {					// the list has shrunk to < previous selected index
				selectedIndex_ = items.length - 1;
				fireEvent = true;
			} else {
				selectedIndex_ = 0;
				fireEvent = true;
			}
			
			model_.setSelectedItem(items[selectedIndex_]);
			
		} else {
			
			model_ = new DefaultComboBoxModel();
			selectedIndex_ = -1;
			fireEvent = true;
		}
		
		this.setModel(model_);
		
		// only trigger the action listener event if the selection
		// had to be reset
		if (fireEvent) {
			fireActionEvent();
		} else {
			
			String newItemName = (String) model_.getElementAt(selectedIndex_);
			if ((newItemName != null) && (!newItemName.equals(prevItemName))) {
				firePropertyChange("selectedString", null, null);
			}
			firePropertyChange("list", null, null);
		}
		// if the drop list is shown, then show it again
		if (dropped) {
			this.setPopupVisible(true);
		}
		
	} 

	/**
	 * Gets the current real-valued list based list as a double array.
	 * @return The array. Unparsable items are replaced with
	 * 0.0.
	 */
	public double[] getRealList() 
	{

		// if the type is incorrect then return NULL
		if (listProperty_.getType() != double[].class) {
			return(null);
		}
		
		double[] items = new double[model_.getSize()];
		
		for (int i = 0; i < items.length; i++) {
			String text = (String) model_.getElementAt(i);
			Number number = consoleUtils_.getNumberFromText(text, false);
			if (number != null) {
				items[i] = number.doubleValue();
			} else {
				items[i] = 0.0;
			}
		}
		
		return(items);
	}
	
	/**
	 * Sets the type of the list.
	 * @param type The type of list. 
	 */
	public void setType(Class type)
	{
		
		// set the type
		listProperty_.setType(type);

    	// indicate a changed property occurred
    	pptPds_ = null;

	}
	
	/**
	 * Returns the JavaBeans list property for basic tool calls.
	 * @return listProperty The list property object.
	 */
	public DropListProperty getListProperty()
	{
		return(listProperty_);
	}
	
	/**
	 * Sets the basic tool list property.
	 * @param prop The list property.
	 */
	public void setListProperty(DropListProperty prop)
	{
		listProperty_ = prop;
		
		// indicate a changed property occurred
    	pptPds_ = null;
	}
	
	/**
	 * Updates the drop list precision to the number displayed.
	 * @param prec The number of desired precision places.
	 */
	public void setRealPrecision(int prec) {
		
		int oldValue = realPrecision_;
		realPrecision_ = prec;
		
		// Only real lists are reformatted. Each item is reparsed from its displayed text, and the
		// old selection position is kept if it is still in range.
		if ((listProperty_.getType() == double[].class) && (model_ != null)) {
		
			String pattern = getPrecisionPattern();

			// change the list based on the number of items
			String[] items = new String[model_.getSize()];
			
			for (int i = 0; i < items.length; i++) {
				String str = (String) model_.getElementAt(i); 
				Number number = consoleUtils_.getNumberFromText(str, false);
				items[i] = consoleUtils_.formatDecimalToText(number.doubleValue(), pattern);
			}
			
			model_ = new DefaultComboBoxModel(items);
			if ((selectedIndex_ >= 0) && (selectedIndex_ < items.length)) {
				model_.setSelectedItem(model_.getElementAt(selectedIndex_));
			}
			this.setModel(model_);
		}
		
		// trigger the property change event
		firePropertyChange("realPrecision", oldValue, realPrecision_);
	}
	
	/**
	 * Gets the precision of the drop list list.
	 * @return int The number of desired precision places.
	 */
	public int getRealPrecision() 
	{
		return(realPrecision_);
	}

	/**
	 * Returns the currently selected item. If no item is selected, then the method
	 * returns an empty string.
	 * @return The selected item in the list as a string.
	 */
	public String getSelectedString() 
	{
		
		if (this.autoDropMode_) {
			// In auto-drop mode the selection indexes the filtered match list. When no match is
			// selected, the text typed in the editor is returned instead.
			if (this.itemArrayList_ != null && this.itemArrayList_.size() > 0 && getSelectedIndex() >= 0 && getSelectedIndex() < this.itemArrayList_.size()) {
				return (String) this.itemArrayList_.get(getSelectedIndex());
			} else {
				if (getEditor().getEditorComponent() != null) {
					return ((JTextField) getEditor().getEditorComponent()).getText();
				}
				return "";
			}
		} else {
			Object item =  model_.getSelectedItem();
			if (item != null) {
				return ((String) item);
			}
			
			// A null selection is reported as an empty string, never as null.
			return new String("");
		}
	}
	
	//---

	/**
	 * Adds the action listener and keeps the drop list control itself
	 * registered as the last action listener.
	 * @param l The action listener.
	 */
	public void addActionListener(ActionListener l) 
	{
	
		// add the listener
		super.addActionListener(l);
		// The constructor's own registration skips this branch. Any other listener causes this
		// control to be removed and added again, so it always stays the most recently added action
		// listener.
		if (!l.equals(this)) {
		
			// find the drop list listener and remove it
			ActionListener[] listeners = super.getActionListeners();
			for (int i = 0; i < listeners.length; i++) {
				if (listeners[i].equals(this)) {
					super.removeActionListener(listeners[i]);
					break;
				}
			}
			
			// ask to inform the drop list control
			super.addActionListener(this);
		}
	}

	/**
	 * Fires the list and selection property changes on an action event.
	 * @param e The action event.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		// The three property names are fired with null old and new values. Bound-property
		// listeners are therefore always notified, whatever the values were.
		firePropertyChange("list", null, null);
		firePropertyChange("selectedString", null, null);
		firePropertyChange("selectedIndex", null, null);
	}

	//---

	/**
	 * Sets the selected index of the drop list. If the selected index is beyond the
	 * end of the list, then the selection is unchanged.
	 * @param index The selected index. 
	 */
	public void setSelectedIndex(int index) 
	{
		
		// if the user isn't allowed to enter values then
		// do nothing
		if ((!unselectable_) && (index != selectedIndex_)) {
			
			// A selection change is counted as a user change only while the popup is showing. Only
			// then are change listeners notified and the data-changed flag set.
			boolean userSelected = false;
			
			// if the popup is visible, then the user must be 
			// changing the index
			if (this.isPopupVisible()) {
				userSelected = true;
			}
				
			// if the index is within range, then
			// set it as the selected index
			if (index < this.getItemCount()) {
				selectedIndex_ = index;
				super.setSelectedIndex(index);
			}
			
			// set the change flag if appropriate
			if (userSelected) {				
				fireChangeEvent();
				dataChanged_ = true;
			}
		}
	}
	
	/**
	 * Gets the selected index of the drop list.
	 * @return The selected index. If nothing is selected, then
	 * -1 is returned.
	 */
	public int getSelectedIndex() {

		return (selectedIndex_);
	}
	
	/**
	 * Indicates if the dropdown scroll bar is enabled to scroll
	 * large amounts.
	 * @return boolean The large scroll state. If true, dropdown
	 * scroll bars are large in order to allow a users finger to
	 * press in them. If false, scroll bars are normal size.
	 */
	public boolean isEnableLargeScroll() {
		
		return(enableLargeScroll_);
	}

	/**
	 * Sets the large scroll state. This setting will only show
	 * up on the next dropdown. If the dropdown is currently
	 * showing, it must be hid and then shown again to see the change.
	 * @param enable The new large scroll state. If true, dropdown
	 * scroll bars are large in order to allow a users finger to
	 * press in them. If false, scroll bars are normal size.
	 */
	public void setEnableLargeScroll(boolean enable) {
		
		boolean oldValue = enableLargeScroll_;
		enableLargeScroll_ = enable;
		
    	// The popup exists only while the current UI provides one. The new width is applied later
    	// on the event queue, and it is read from enableLargeScroll_ at that time, so the last
    	// setting made before the task runs is the one that wins. The property change is fired
    	// only when a popup scroll pane is found.
    	Object comp = getUI().getAccessibleChild(this, 0);
    	if (comp instanceof JPopupMenu) {
        	final JComponent scrollPane = (JComponent)((JPopupMenu) comp).getComponent(0);
        	if (scrollPane instanceof JScrollPane) {
        		
        		// resize the scroll bar width later on the event queue
        		SwingUtilities.invokeLater(
		        		new Runnable() {
		        			
		        			public void run() {
		        	        	JScrollBar scrollBar = ((JScrollPane)scrollPane).getVerticalScrollBar();
		        	        	Dimension scrollBarDim = null;
		
				        		if (enableLargeScroll_) {
				        			// The large setting fixes the scroll bar width at 50 pixels
				        			// and keeps the preferred height. The normal setting returns
				        			// to the width recorded at construction.
				        			scrollBarDim = new Dimension(50, scrollBar.getPreferredSize().height);
				        		} else {
				        			scrollBarDim = new Dimension(normalScrollBarWidth_, scrollBar.getPreferredSize().height);
				        		}
				        			
				    			scrollBar.setPreferredSize(scrollBarDim);
				    			
		        			}
		        			
		        		}
        		);
        			
            	firePropertyChange("enableLargeScroll", oldValue, enableLargeScroll_);
        	}
    	}
	} 
	
	//---
	
	/**
	 * Handles a type change of the list property. The list is cleared
	 * and the property descriptors are rebuilt when next needed.
	 * @param prop The property representing the list.
	 */
	void propertyTypeChanging(DropListProperty prop) 
	{
		
		// reset and remove items
		model_ = new DefaultComboBoxModel();
		this.setModel(model_);
		// Changing the list type empties the list and clears the selection. The property
		// descriptors are also rebuilt when they are next requested.
		selectedIndex_ = -1;
		
    	// indicate a changed property occurred
    	pptPds_ = null;
    	
    	// indicate the property descriptor has changed
    	super.firePropertyChange("BasicToolPropChange", null, 
    								prop.getDescriptor());
	}

	//---

    /**
     * Returns the PPT property descriptors.
     * @return The PPT property descriptor array.
     */
	public PPTPropertyDescriptor[] getPPTPropertyDescriptors() 
	{
	
    	// build PPT property descriptors only when they are needed
    	if (pptPds_ == null) {
    		
    		// A missing accessor leaves a null method rather than failing the whole build. The
    		// array is cached until the list type or list property changes.
    		try {
    			
    			Class[] strArg = { String.class };
    			Class[] colorArg = { Color.class };
    			Class[] fontArg = { Font.class };
    			Class[] boolArg = { Boolean.TYPE };
    			Class[] intArg = { Integer.TYPE };
    			
    			Method getMethod = null;
    			Method setMethod = null;
    			
    			// tool tip text
    			try {
    				getMethod = beanClass_.getMethod("getToolTipText", (Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}
    			try {
    				setMethod = beanClass_.getMethod("setToolTipText", strArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}
				PPTPropertyDescriptor pdsTTText = new PPTPropertyDescriptor("toolTipText", 
												getMethod, setMethod);
    			pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
				pdsTTText.setBound(true);
				
				// background color
    			try {
    				getMethod = beanClass_.getMethod("getBackground", (Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}
    			try {
    				setMethod = beanClass_.getMethod("setBackground", colorArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}				
				PPTPropertyDescriptor pdsBack = new PPTPropertyDescriptor("background", 
												getMethod, setMethod);
    			pdsBack.setDisplayName(Localizer.getString("Background_Color"));
				pdsBack.setBound(true);

				// foreground color
    			try {
    				getMethod = beanClass_.getMethod("getForeground", (Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}
    			try {
    				setMethod = beanClass_.getMethod("setForeground", colorArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}				
				PPTPropertyDescriptor pdsFore = new PPTPropertyDescriptor("foreground", 
												getMethod, setMethod);
				pdsFore.setDisplayName(Localizer.getString("Text_Color"));
				pdsFore.setBound(true);

				// selected background color
    			try {
    				getMethod = beanClass_.getMethod("getBackgroundColor", (Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}
    			try {
    				setMethod = beanClass_.getMethod("setBackgroundColor", colorArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}				
				PPTPropertyDescriptor pdsSelBack = new PPTPropertyDescriptor("backgroundColor", 
												getMethod, setMethod);
    			pdsSelBack.setDisplayName(Localizer.getString("DropList_Control_Selection_Background_Color"));
				pdsSelBack.setBound(true);
				
				// selected item text color
    			try {
    				getMethod = beanClass_.getMethod("getSelectionColor", (Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}
    			try {
    				setMethod = beanClass_.getMethod("setSelectionColor", colorArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}				
				PPTPropertyDescriptor pdsSelFore = new PPTPropertyDescriptor("selectionColor", 
												getMethod, setMethod);
    			pdsSelFore.setDisplayName(Localizer.getString("DropList_Control_Selection_Text_Color"));
				pdsSelFore.setBound(true);

				// font
    			try {
    				getMethod = beanClass_.getMethod("getFont", (Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}
    			try {
    				setMethod = beanClass_.getMethod("setFont", fontArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}				
				PPTPropertyDescriptor pdsFont = new PPTPropertyDescriptor("font", 
												getMethod, setMethod);
    			pdsFont.setDisplayName(Localizer.getString("Font"));
				pdsFont.setBound(true);

				// enabled
    			try {
    				getMethod = beanClass_.getMethod("isEnabled", (Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}
    			try {
    				setMethod = beanClass_.getMethod("setEnabled", boolArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}				
				PPTPropertyDescriptor pdsEnabled = new PPTPropertyDescriptor("enabled", 
												getMethod, setMethod);
    			pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
				pdsEnabled.setBound(true);
				
				// visible state
    			try {
    				getMethod = beanClass_.getMethod("getVisibleState", (Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}
    			try {
    				setMethod = beanClass_.getMethod("setVisibleState", boolArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}				
				PPTPropertyDescriptor pdsVisible = new PPTPropertyDescriptor("visibleState", 
												getMethod, setMethod);
    			pdsVisible.setDisplayName(Localizer.getString("Visible"));
				pdsVisible.setBound(true);

				// width
    			try {
    				getMethod = beanClass_.getMethod("getControlWidth", (Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}
    			try {
    				setMethod = beanClass_.getMethod("setControlWidth", intArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}				
				PPTPropertyDescriptor pdsWidth = new PPTPropertyDescriptor("controlWidth", 
												getMethod, setMethod);
    			pdsWidth.setDisplayName(Localizer.getString("Width"));
				pdsWidth.setBound(true);

				// height
    			try {
    				getMethod = beanClass_.getMethod("getControlHeight", (Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}
    			try {
    				setMethod = beanClass_.getMethod("setControlHeight", intArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}				
				PPTPropertyDescriptor pdsHeight = new PPTPropertyDescriptor("controlHeight", 
												getMethod, setMethod);
    			pdsHeight.setDisplayName(Localizer.getString("Height"));
				pdsHeight.setBound(true);
				
				// x
    			try {
    				getMethod = beanClass_.getMethod("getControlX", (Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}
    			try {
    				setMethod = beanClass_.getMethod("setControlX", intArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}				
				PPTPropertyDescriptor pdsX = new PPTPropertyDescriptor("controlX", 
												getMethod, setMethod);
    			pdsX.setDisplayName(Localizer.getString("X"));
				pdsX.setBound(true);

				// y
    			try {
    				getMethod = beanClass_.getMethod("getControlY", (Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}
    			try {
    				setMethod = beanClass_.getMethod("setControlY", intArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}				
				PPTPropertyDescriptor pdsY = new PPTPropertyDescriptor("controlY", 
												getMethod, setMethod);
    			pdsY.setDisplayName(Localizer.getString("Y"));
				pdsY.setBound(true);

				// real precision
    			try {
    				getMethod = beanClass_.getMethod("getRealPrecision", (Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}
    			try {
    				setMethod = beanClass_.getMethod("setRealPrecision", intArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}				
				PPTPropertyDescriptor pdsPrec = new PPTPropertyDescriptor("realPrecision", 
												getMethod, setMethod);
    			pdsPrec.setDisplayName(Localizer.getString("Real_Precision"));
				pdsPrec.setBound(true);

				// list
				PPTPropertyDescriptor pdsList = listProperty_.getDescriptor();
    			pdsList.setDisplayName(Localizer.getString("List"));
				pdsList.setBound(true);
								
				// selected item
    			try {
    				getMethod = beanClass_.getMethod("getSelectedString", 
    												(Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}			
				// selectedString has no setter, so it is read-only.
				PPTPropertyDescriptor pdsSelItem = new PPTPropertyDescriptor(
							"selectedString", getMethod, null);
    			pdsSelItem.setDisplayName(Localizer.getString("DropList_Control_Selected_Item"));
				pdsSelItem.setBound(true);

				// selected index
    			try {
    				getMethod = beanClass_.getMethod("getSelectedIndex", 
    												(Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}	    			
    			try {
    				setMethod = beanClass_.getMethod("setSelectedIndex", intArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}
				PPTPropertyDescriptor pdsSelIndex = new PPTPropertyDescriptor(
							"selectedIndex", getMethod, setMethod);
    			pdsSelIndex.setDisplayName(Localizer.getString("DropList_Control_Selected_Index"));
				pdsSelIndex.setBound(true);
				
				// table index
    			try {
    				getMethod = beanClass_.getMethod("getTableIndex", (Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}
    			try {
    				setMethod = beanClass_.getMethod("setTableIndex", intArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}				
				PPTPropertyDescriptor pdsTableIndex = new PPTPropertyDescriptor("tableIndex", getMethod, setMethod);
    			// The table index, table header and auto-drop descriptors are hidden and get no
    			// display name.
    			pdsTableIndex.setHidden(true);
				
				// table header
    			try {
    				getMethod = beanClass_.getMethod("isTableHeader", 
    											(Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}
    			try {
    				setMethod = beanClass_.getMethod("setTableHeader", boolArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}				
				PPTPropertyDescriptor pdsTableHeader = new PPTPropertyDescriptor(
							"tableHeader", getMethod, setMethod);
				pdsTableHeader.setHidden(true);

				// selectable
    			try {
    				getMethod = beanClass_.getMethod("isSelectable", 
    											(Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}
    			try {
    				setMethod = beanClass_.getMethod("setSelectable", boolArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}				
				PPTPropertyDescriptor pdsSelectable = new PPTPropertyDescriptor(
							"selectable", getMethod, setMethod);
    			pdsSelectable.setDisplayName(Localizer.getString("Selectable"));
				pdsSelectable.setBound(true);
				
				// enableLargeScroll
    			try {
    				getMethod = beanClass_.getMethod("isEnableLargeScroll", 
    											(Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}
    			try {
    				setMethod = beanClass_.getMethod("setEnableLargeScroll", boolArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}				
				PPTPropertyDescriptor pdsLargeScroll = new PPTPropertyDescriptor(
							"enableLargeScroll", getMethod, setMethod);
    			pdsLargeScroll.setDisplayName(Localizer.getString("DropList_Control_Enable_Large_Scroll"));
				pdsLargeScroll.setBound(true);
				
				// set auto drop mode
    			try {
    				getMethod = beanClass_.getMethod("isAutoDropMode", 
    											(Class[]) null);
    			}
    			catch (NoSuchMethodException ex) {
    				getMethod = null;
    			}
    			try {
    				setMethod = beanClass_.getMethod("setAutoDropMode", boolArg);
    			}
    			catch (NoSuchMethodException ex) {
    				setMethod = null;
    			}				
				PPTPropertyDescriptor pdsAutoDrop = new PPTPropertyDescriptor(
							"autoDropMode", getMethod, setMethod);
				pdsAutoDrop.setHidden(true);
				
				// fill in the PPT property array
				pptPds_ = new PPTPropertyDescriptor[] {
						pdsTTText, pdsBack, pdsFore, 
						pdsSelBack, pdsSelFore, pdsFont, 
						pdsEnabled, pdsVisible, pdsWidth, 
						pdsHeight, pdsX, pdsY, pdsPrec, 
						pdsList, pdsSelItem, pdsSelIndex,
						pdsTableIndex, pdsTableHeader,
						pdsSelectable, pdsLargeScroll,
						pdsAutoDrop
				};
				
    		}
    		catch (IntrospectionException ex) {
    	    	// If introspection fails, the error is shown and null is returned. The next call
    	    	// tries again.
    	    	ConsoleUtils.viewError(ex, Localizer.getString("DropList_Control_Exception"));
    			pptPds_ = null;
    		}
    	}
    	
    	return(pptPds_);
	}

	//---

	/**
	 * Notifies the object that persistence is starting.
	 */
	public void persistenceStarting() {}

	/**
	 * Notifies the object that persistence is finished.
	 */
	public void persistenceComplete() {}

	/**
	 * Notifies the object that it has been fully restored from
	 * persistent storage.
	 */
	public void restoredFromStorage() 
	{
		
		// make the drop list visible/hidden
		setVisibleState(visibleState_);
	}
	
    //---
    
    /**
     * Returns a string containing the pattern needed
     * to display a real number
     * with the required precision.
     * @return The pattern string.
     */
    private String getPrecisionPattern()
    {
        // The pattern has one "0" per decimal place. Precision 2 gives "0.00". Zero or a negative
        // precision gives "0", which means whole numbers.
        String pattern = "";
        
        if (realPrecision_ > 0) {
            
            // build the pattern based on the number of precision places
            pattern = "0.";
            for (int i = 0; i < realPrecision_; i++) {
                pattern += "0";
            }
        } else {
            pattern = "0";
        }
        
        return(pattern);
    }
    
    //---
    
    /**
     * Gets the drop list model.
     * @return The drop list model.
     */
    public DefaultComboBoxModel getDropListModel() 
    {
    	return(model_);
    }
    
    /**
     * Sets the drop list model.
     * @param model The new drop list model.
     */
    public void setDropListModel(DefaultComboBoxModel model) 
    {

        // set the drop list model precision to match the current precision
        String[] items = new String[model.getSize()];
        String pattern = getPrecisionPattern();
        
        for (int i = 0; i < items.length; i++) {
        	
        	// if this is a real list, then display the precision
	        if (listProperty_.getType() == double[].class) {

	    		// For real lists each item is parsed and reformatted with the current precision
	    		// pattern. For example, with precision 3, "1.5" becomes "1.500". Other list types
	    		// copy the strings unchanged.
	    		String str = (String)model.getElementAt(i);
	    		Number number = consoleUtils_.getNumberFromText(str, false);
	            items[i] = consoleUtils_.formatDecimalToText(number.doubleValue(), pattern);
	        } else {
	            items[i] = (String) model.getElementAt(i);
	        }
        }

        // The selection is taken as an index into the source model before the items are copied.
        // getIndexOf gives -1 when nothing is selected. DefaultComboBoxModel returns null for
        // index -1, so the new model then has no selection.
        selectedIndex_ = model.getIndexOf(model.getSelectedItem());
        
        model_ = new DefaultComboBoxModel(items);
        model_.setSelectedItem(model_.getElementAt(selectedIndex_));
        this.setModel(model_);
        
    }
    
    // Misc attributes ---
    private boolean autoDropMode_;
    
    /**
     * Set to "true" to allow typing in an edit box of droplist control with auto-populate
     * drop down. The drop down list is updated based on matching descriptions 
     * from the master list. The user then has the option of selecting an item from the
     * drop down or entirely free-form type a string.
     * @param auto - Set "true" for auto-populate drop down list and false otherwise.
     */
    public void setAutoDropMode(boolean auto) {
    	
    	autoDropMode_ = auto;
    	
    	// Auto-drop mode needs both focus and an editable field for typing. Turning it off removes
    	// both.
    	if (autoDropMode_) {
    		setFocusable(true);
    		setEditable(true);
    	} else {
    		setFocusable(false);
    		setEditable(false);
    	}
    }
    
    public boolean isAutoDropMode() {
    	return autoDropMode_;
    }
    
    /**
     * Sets the text of the edit box of the combo selector in auto drop mode.
     * 
     * @param text - Value of edit box text.
     */
    public void setText(String text) {
    	if (autoDropMode_) {
    		JTextField field = ((JTextField) getEditor().getEditorComponent());
    		field.setText(text);
    	}
    }
    
    /**
     * List of all elements that will be prompted in drop down list as user type.
     * 
     * @param list - List of all strings for the prompted drop down list.
     */
    public void setAutoDropList(ArrayList<String> list) {
    	this.masterList_=list;
    }
    
	@Override
	protected void paintComponent(Graphics g) {
		
		if (!pauseDisplay_) {
			super.paintComponent(g);
		}
		
		if (autoDropMode_ && dropListText_ != null) {
			dropListText_.getKeyListeners();
		}
		

	}
	
	/**
	 * The following are used for auto update component
	 */
	@Override
	public void keyPressed(KeyEvent event) {
		
        int key = event.getKeyCode();
        if (key == KeyEvent.VK_ENTER) {
        	
        	// Enter with the popup open takes the highlighted match. Otherwise the typed text is
        	// announced through processValueChange.
        	if (isPopupVisible() && getSelectedItem() != null)
        		dropListText_.setText((String)getSelectedItem());
        	else {
        		firePropertyChange("processValueChange", null, dropListText_.getText());
        	}
        	
        }

	}

	@Override
	public void keyReleased(KeyEvent event) {

		boolean processKey = true;
		
        // Up & down keys. 
        int key = event.getKeyCode();
        // Navigation, Enter, Escape, Ctrl and Ctrl+A do not refilter the list. Filtering happens
        // only after a master list has been set.
        if (key == KeyEvent.VK_UP || key == KeyEvent.VK_DOWN) {
        	processKey = false;
        } else if (key == KeyEvent.VK_ENTER) {
        	processKey = false;
        } else if (key == KeyEvent.VK_ESCAPE) {
        	hidePopup();
        	processKey = false;
        } else if (key == KeyEvent.VK_A) {
        	if ((event.getModifiers() & KeyEvent.CTRL_MASK) != 0) {
                // ControlA pressed. 
        		processKey = false;
            } else {
            	
	    		char[] keyChar = new char[1];
	    		keyChar[0] = event.getKeyChar();
	    		String charString = new String(keyChar);
            	if (charString.trim().isEmpty()) {
                    // blank character typed 
            		processKey = false;
            	}
            }
        } else if (key == KeyEvent.VK_CONTROL) {
                // CONTROL pressed. 
        		processKey = false;
        }	

		if (processKey && masterList_ != null) {
			
			// Matching is a case-insensitive prefix test against the master list. When the text is
			// empty, the previous matches are cleared and the popup stays hidden.
			itemArrayList_.clear();
			hidePopup();
			
			if (!dropListText_.getText().isEmpty()) {
			
		        // Typing discards any chosen index until an item is picked again.
		        selectedIndex_ = -1;
		        
				String typedString = dropListText_.getText();
				int caretPos = dropListText_.getCaretPosition();
				
				for (int i = 0; i < masterList_.size(); i++) {
					if (masterList_.get(i).toLowerCase().startsWith(typedString.toLowerCase())) {
						itemArrayList_.add(masterList_.get(i));
					}
				}
				
				if (itemArrayList_.size() > 0) {
	
					// The filtered model replaces the combo model only when there are matches.
					// With no matches the previous model stays, and the popup stays hidden because
					// the match list is empty.
					this.setModel(new DynamicDropdownModel(itemArrayList_));
		            showPopup();
				}
		        
		        // The typed text is put back, and the caret is restored later on the event queue.
		        // This is needed because swapping the model and showing the popup can change the
		        // editor text and the focus.
		        dropListText_.setText(typedString);
		    
		        SwingUtilities.invokeLater(new Runnable() {
		            @Override
		            public void run() {
		            	dropListText_.grabFocus();
		            	dropListText_.setCaretPosition(caretPos);
		            }
		        });
			}
		}

	}

	@Override
	public void keyTyped(KeyEvent event) {
		
	}
	
	/**
	 * A read-only list of the current matches. Selection is limited to strings in that list.
	 */
	class DynamicDropdownModel extends AbstractListModel implements ComboBoxModel  { 
		  
		private String selectedItem;
		private ArrayList matchingStrings_;
		
	    public DynamicDropdownModel(ArrayList matches) {  
	    	matchingStrings_ = matches;
	    }

	    public String getSelectedItem() {
	    	return selectedItem;
	    }  
	 
	    /**
	     * Only a string present in the match list can become selected. Any other value leaves the
	     * previous selection in place; null clears the selection.
	     */
	    public void setSelectedItem(Object newValue) { 
	    	if (newValue == null) {
	    		selectedItem = null;
	    		fireContentsChanged(this, -1, -1);
	    		return;
	    	}
	    	for (int i = 0; i < matchingStrings_.size(); i++) {
	    		if (((String)newValue).equals((String)matchingStrings_.get(i))) {
	    			selectedItem = (String)matchingStrings_.get(i);
	    			fireContentsChanged(this, -1, -1);
	    			break;
	    		}
	    	}

	    }  
	 
	    public int getSize() { 
	        return matchingStrings_.size();  
	    }  
	 
	    public String getElementAt(int i) {
	        return (String) matchingStrings_.get(i);
	    }  
	}

	@Override
	public void focusGained(FocusEvent e) {
		System.out.println("Drop List Selector focus Gained");
	}

	@Override
	public void focusLost(FocusEvent e) {
		System.out.println("Drop List Selector focus Lost");
		// Losing focus announces the edited text through the same event as Enter.
		firePropertyChange("processValueChange", null, dropListText_.getText());
	}
	
	//---
	
	/**
     * The renderer for the combo box.
     */
    private class ComboBoxRenderer extends JLabel 
                                   implements ListCellRenderer
    {
        
    	//---
    	
    	/**
         * Constructor. Builds the JLabel renderer.
         */
        public ComboBoxRenderer() 
        {
            setHorizontalAlignment(LEFT);
            setVerticalAlignment(CENTER);
        }
        
        //---
        
        /*
         * Sets up the label to display the text of the
         * value with the drop list colors and font.
         */
        public Component getListCellRendererComponent(
                                           JList list,
                                           Object value,
                                           int index,
                                           boolean isSelected,
                                           boolean cellHasFocus) 
        {
        
        	// set the opacity depending on the look-and-feel and appearance
        	if ((!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) && 
        			(controlAppearance_ != 1)) {
	        	// Index -1 is the closed combo's value area. It is drawn transparent unless the 3D
	        	// look and feel or appearance 1 is in use.
	        	if (index >= 0) {
	        		setOpaque(true);
		        } else {
		        	setOpaque(false);
		        }
        	} else {
        		setOpaque(true);
        	}
         	// Selected cells use the selection colours; all other cells use the control's own
         	// colours.
         	if (isSelected) {
         		super.setBackground(selBackgroundColor_);
         		super.setForeground(selForegroundColor_);
            } else {
         		super.setBackground(backgroundColor_);
         		super.setForeground(foregroundColor_);
            }
         	
         	//---

            // set the value
            if (value != null) {
                setText(value.toString());
            } else {
                setText(null);
            }

            // use the drop list font
            setFont(DropListSelector.this.getFont());
            
            return(this);
        }
    }

}
