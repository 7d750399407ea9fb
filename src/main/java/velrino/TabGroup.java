package velrino;

import common.ConsoleUtils;
import common.HideableTabbedPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.Beans;
import java.beans.DesignMode;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextProxy;
import java.beans.beancontext.BeanContextSupport;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.TabbedPaneUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import prinerio.ControlAppearanceListener;
import prinerio.NewInstanceListener;
import prinerio.PanelListener;
import prinerio.PersistenceListener;
import prinerio.RestrictedContainer;

/**
 * TabGroup is a container control that displays multiple tabs
 * along with their user interface components and graphics.
 */
public class TabGroup extends HideableTabbedPane implements 
                        MouseListener, Cloneable, DesignMode,
                                       BeanContextProxy, RestrictedContainer,
                                       ChangeListener, PanelListener, PersistenceListener,
                                       NewInstanceListener, ControlAppearanceListener{

    protected BeanContextSupport beanContextSupport_;             
    
    /** The tab text font */
    private Font tabTextFont_;
    
    /** Used to record the tab to be selected after the container
     * is restored from storage */
    private int saveTabOnTop_;
  
    /** Flag indicating that the tabs are being reordered */
    private boolean reordering_;
    
    /** The height of the tabs */
    private int tabHeight_;
    
    /** The width of the tabs */
    private int tabWidth_;
    
    /** The actual height of the tabs */        
    private int actualTabHeight_;
    
    /** Windows UI overrides for tab appearance */
    private TabGroupTabbedPaneWindowsUI tabGroupTabbedPaneWindowsUI_;
   
    /** Basic UI overrides for tab appearance */        
    private TabGroupTabbedPaneBasicUI tabGroupTabbedPaneBasicUI_;
    
	private int oldIndex_ = -1;

	private int tabAppearance_ = 0;
    
    Color defaultTabBackground_;
    
    /*
     * Creates a new <code>TabGroup</code> instance.
     */
    public TabGroup() {
        try {
            beanContextSupport_ = new BeanContextSupport();    
            tabGroupTabbedPaneWindowsUI_ = new TabGroupTabbedPaneWindowsUI();
            tabGroupTabbedPaneBasicUI_ = new TabGroupTabbedPaneBasicUI();     
            setUI(tabGroupTabbedPaneWindowsUI_);
            defaultTabBackground_ = getBackground();
    
            setSize(new Dimension(400, 300));
            setPreferredSize(new Dimension(400, 300));
            setMinimumSize(new Dimension(1,1));
            setMaximumSize(new Dimension(5000, 5000));
            setOpaque(false);
            tabTextFont_ = new Font("Dialog", Font.PLAIN, 12); 
            tabHeight_ = 0;
            actualTabHeight_ = 0;
    
            addChangeListener(this);
            addMouseListener(this);
        } catch (Exception e) {
            ConsoleUtils.viewError(e, Localizer.getString("Tab_Group_Control_Exception"));
        }
    }
                
    private boolean isUsingWindowsUI()
    {
        return (getVisibleUI() == tabGroupTabbedPaneWindowsUI_);
    }
                       
	/**
	 * Creates a copy of the given tab group.
	 *
	 * @param bean the tab group to copy
	 */
    public TabGroup(TabGroup bean) {    
    	beanContextSupport_ = new BeanContextSupport();
        tabGroupTabbedPaneWindowsUI_ = new TabGroupTabbedPaneWindowsUI();
        tabGroupTabbedPaneBasicUI_ = new TabGroupTabbedPaneBasicUI();	
    	// The copy uses the same UI style as the source, but only the properties below are copied;
    	// tabs and children are not.
    	setUI(bean.isUsingWindowsUI() ? tabGroupTabbedPaneWindowsUI_ : tabGroupTabbedPaneBasicUI_);

    	setSize(bean.getSize());
        setPreferredSize(bean.getPreferredSize());
        setMinimumSize(bean.getMinimumSize());
        setMaximumSize(bean.getMaximumSize());
        
        setOpaque(false);
               
        addChangeListener(this);
        addMouseListener(this);     
        
        setDesignTime(bean.isDesignTime());
        setToolTipText(bean.getToolTipText());
    	setEnabled(bean.isEnabled());
    	setVisible(bean.isVisible());
    	setTabLayout(bean.getTabLayout());
    	setTabPlacement(bean.getTabPlacement());
        setTabTextFont(bean.getTabTextFont());
         
    	// Height and width are set after the font so their size calculations use the copied tab
    	// text font.
    	setTabHeight(bean.getTabHeight());
    	setTabWidth(bean.getTabWidth());
    }
    
	/**
	 * @see prinerio.NewInstanceListener#newInstanceComplete()
	 */
	public void newInstanceComplete() {
		tabAppearance_ = 0;
		updateAppearance();
	}

	/* 
	 * @see prinerio.ControlAppearanceListener#appearanceChanged(int)
	 */
	public boolean appearanceChanged(int appearance) {
		tabAppearance_ = appearance;
		updateAppearance();
		return true;
	}

	public String[] getAppearanceProperties() {
		String props[] = new String[0];
		return props;
	}

	/**
     * Clone this Tabgroup
     *
     * @return an object containing a copy of this object
     * @exception CloneNotSupportedException on error
     */
    public Object clone()  throws CloneNotSupportedException {
        TabGroup clonedTabGroup = new TabGroup(this);
        return clonedTabGroup;
    }
    
    /*** BeanContextProxy Implementation ***/
    
    public BeanContextChild getBeanContextProxy() {
        
        return beanContextSupport_;
    }     
    
    
    /*** DesignMode Implementation ***/
    
    /**
     * Sets whether the control is in design mode.
     *
     * @param designTime  true for design time, false for run time
     */
    public void setDesignTime(boolean designTime)
    {
        beanContextSupport_.setDesignTime(designTime);
    }
    
    /**
     *
     * @return true if the control is in design mode
     */
    public boolean isDesignTime()
    {
        return beanContextSupport_.isDesignTime();
    }    
    

    /*** RestrictedContainer Implementation ***/

     /** 
     *  Determines if the specified object is a allowed to be added as a child
     *  of this container
     *
     *  @param query the object to be added
     *  @return a boolean value, returns true if the object can be added
     */   
    public boolean isAllowed(Object query) {
        boolean allowed = false;
        if ((query instanceof Component) && (query instanceof Tab))
            allowed = true;
        return allowed;
    }      
    
    /**
     * Adds the component if it is not already a child.
     *
     * @param component a component
     * @return component
     */  
    public Component add(Component component) {            
        // Identity (==) is used rather than equals(), so only the same instance counts as a
        // duplicate. Adding an existing child does nothing and returns it unchanged.
        Component components[] = getComponents();
        boolean exists = false;
        for (int i = 0; i < components.length; i++) {
            if (component == components[i]) {
                exists = true;
                break;
            }    
        }
            
        if (!exists) {
            // While this flag is set, stateChanged() ignores the selection change that super.add()
            // can cause when the first tab is inserted.
            reordering_ = true;
            super.add(component);  
            if (Beans.isInstanceOf(component, Tab.class)) {                                       
                Tab tab = (Tab)component;
                int index = indexOfComponent(tab);
                
                tab.setIndex(index);
                setIconAt(index, tab.getTabImageIcon());
                
                tab.refresh();
                
                // The icon index is looked up again on each event rather than captured here,
                // because tabs can move after a remove or reorder. A listener is attached on every
                // successful add and is never removed.
                tab.addPropertyChangeListener(new PropertyChangeListener() {
					public void propertyChange(PropertyChangeEvent e)
					{
						if (e.getPropertyName().equals("iconWidth") ||
							e.getPropertyName().equals("iconHeight") ||
							e.getPropertyName().equals("iconPath")) {
							Tab tab = (Tab)e.getSource();
							int index = indexOfComponent(tab);
							if (index != -1)
								setIconAt(index, tab.getTabImageIcon());
						}
					}	
                }); 
                
            }  
            reordering_ = false;
        }
        return component;
    }
    
    /**
     * The requested position is ignored and the tab is always appended. Ordering is done through
     * contentsReordered().
     */
    public Component add(Component component, int where) {
        return add(component);
    }
 
    /**
    * Removes the component and renumbers the remaining tabs.
    *
    * @param component a component
    */ 
    public void remove(Component component) {
        super.remove(component);
        Component components[] = getComponents();
        Vector tabs = new Vector();
        
        // Only Tab children are numbered, so indices are 0..n-1 in component order, with other
        // components skipped.
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof Tab)
                tabs.add((Tab)components[i]);
        }
        
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = (Tab)tabs.get(i);
            tab.setIndex(i);
        }
        
        // After a removal, the last remaining tab is brought to the top. When no tabs remain, the
        // selection is left unchanged.
        if (getTabCount() > 0)
            setTabOnTop(getTabCount() - 1);
    }


    /*** Properties ***/
     /**
     * Sets the tool tip text
     *
     * @param tip
     */
    public void setToolTipText(String tip) {
    	String oldValue = getToolTipText();
    	super.setToolTipText(tip);
    	
    	super.firePropertyChange("toolTipText", oldValue, tip);  
    }
    

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        for (int i = 0; i < getTabCount(); i++) {
        	((JComponent)getComponentAt(i)).setEnabled(enabled);
            setEnabledAt(i, enabled);
        }
    }
    
  
    /**
     * Used to get the tab group section's width.
     * @aside see VisibleSection
     * @aside see #setControlWidth
     * @return width in pixels
     */
    public int getControlWidth() 
    {   
        return this.getSize().width;        
    }
    
    
    /**
     * Used to set the tab group section's width
     * Range is -1 to 5000
     * @aside see VisibleSection
     * @aside see #getControlWidth
     * @param width in pixels
     */
    public void setControlWidth( int width ) 
    {
        // Values outside -1..5000 are silently ignored, and no event fires. For example,
        // setControlWidth(6000) leaves the size unchanged.
        if (width < -1 || width > 5000)
            return;
        Dimension oldDim = this.getSize();
        Dimension dim = new Dimension(width, oldDim.height);
        super.setSize(dim);
        super.setPreferredSize(dim);
        this.firePropertyChange("size", oldDim, dim);        
        this.firePropertyChange("controlWidth", oldDim.width, width);
    }
   
   
    /**
     * Used to get the tab group section's height
     * @aside see VisibleSection
     * @aside see #setControlHeight
     * @return height in pixels
     */
    public int getControlHeight() 
    {       
        return this.getSize().height;
    }
     
    
    /**
     * Used to set the tab group section's height
     * Range is -1 to 5000
     * @aside see VisibleSection
     * @aside see #getControlHeight
     * @param height in pixels
     */
    public void setControlHeight( int height ) 
    {
        if (height < -1 || height > 5000)
            return;
        Dimension oldDim = this.getSize();
        Dimension dim = new Dimension(oldDim.width, height);
        super.setSize(dim);
        super.setPreferredSize(dim);
        this.firePropertyChange("size", oldDim, dim);        
        this.firePropertyChange("controlHeight", oldDim.height, height);
    } 
          
      
    /**
     * Returns the x-coordinate of the location where the tab group section has 
     * been placed on the panel.
     * @aside see VisibleSection
     * @return returns the x-coordinate 
     */
    public int getControlX() 
    {
    	return this.getLocation().x;
    }
        
    /**
     * Sets the x-coordinate of where the tab group section will be placed 
     * on the panel.
     * @aside see VisibleSection
     * @param x the x-coordinate
     */
    public void setControlX( int x ) 
    {        
        Point oldValue = this.getLocation();
        Point newValue = new Point(x, oldValue.y);
        super.setLocation(newValue);
             
        this.firePropertyChange("location", oldValue, newValue);
		this.firePropertyChange("controlX", oldValue.x, x); 
    }

    /**
     * Returns the y-coordinate of the location where the tab group section has 
     * been placed on the panel.
     * @aside see VisibleSection
     * @return returns the y-coordinate 
     */
    public int getControlY() 
    {
    	return this.getLocation().y;
    }
        
    /**
     * Sets the y-coordinate of where the tab group section will be placed 
     * on the panel.
     * @aside see VisibleSection
     * @param y the y-coordinate
     */
    public void setControlY( int y ) 
    {        
        Point oldValue = this.getLocation();
        Point newValue = new Point(oldValue.x, y);
        super.setLocation(newValue);
        
        this.firePropertyChange("location", oldValue, newValue);
		this.firePropertyChange("controlY", oldValue.y, y);     
	}

    /**
     * Sets the font to be used for the text in the tabs
     *
     * @param font new font
     */
    public void setTabTextFont(Font font) {
        // The old value reported is getFont(), not the previous tabTextFont_. The font is copied
        // by name, style and size only, so derived attributes are dropped.
        Font oldValue = getFont();
        tabTextFont_ = new Font(font.getName(), font.getStyle(), font.getSize());  
        setFont(tabTextFont_);
        
        firePropertyChange("tabTextFont", oldValue, font);  
          
        boolean modified = false;
        // Sizes are recomputed only when height or width follow the font (value 0); fixed sizes do
        // not depend on the text font.
        if (tabHeight_ == 0) {
            FontMetrics metrics = getFontMetrics(tabTextFont_);
            TabbedPaneUI ui = getUI();
            if (ui instanceof TabGroupTabbedPaneBasicUI) {                
                ((TabGroupTabbedPaneBasicUI)ui).calculateTabHeight(tabPlacement, 0, metrics.getHeight());
            } else if (ui instanceof TabGroupTabbedPaneWindowsUI) {
                ((TabGroupTabbedPaneWindowsUI)ui).calculateTabHeight(tabPlacement, 0, metrics.getHeight());
            }
            modified = true;
        }
            
        if (tabWidth_ == 0) {
            FontMetrics metrics = getFontMetrics(tabTextFont_);
            TabbedPaneUI ui = getUI();
            int count = getTabCount();
            
            for (int i = 0; i < count; i++) {
                if (ui instanceof TabGroupTabbedPaneBasicUI) {                
                    ((TabGroupTabbedPaneBasicUI)ui).calculateTabWidth(tabPlacement, i, metrics);
                } else if (ui instanceof TabGroupTabbedPaneWindowsUI) {
                    ((TabGroupTabbedPaneWindowsUI)ui).calculateTabWidth(tabPlacement, i, metrics);
                }  
            }
            modified = true;
        }
                    
        if (modified) {
            // Recalculate the sizes
            this.revalidate();
            this.repaint();
            firePropertyChange("bounds", null, null);
        }
    }

    /**
     * Gets the font to be used for the text in the tabs
     *
     * @return font the tab text font
     */
    public Font getTabTextFont() {
        return tabTextFont_;
    }
    
	/**
	 * @see javax.swing.event.ChangeListener#stateChanged(ChangeEvent)
	 */
	public void stateChanged(ChangeEvent e) {      
      	// Selection changes caused by add() or contentsReordered() are ignored while reordering_
      	// is set, so they fire no "tabOnTop" event and leave the tab states alone.
      	if (reordering_)
      		return;
    	
      	int index = this.getSelectedIndex();
    	// A selected index of -1 means no tab is selected, so no event is fired and oldIndex_
    	// keeps the last real selection.
    	if (index != -1) {
            firePropertyChange("tabOnTop", oldIndex_, index);
            oldIndex_ = index; 	
            changeTabStates(false);
        }
	}	

	public void setTabOnTop(int index) {
        int currentIndex = getSelectedIndex();
        // Selecting an index past the last tab, or the one already on top, changes nothing; a
        // "tabOnTop" event still fires with the current index so listeners can resync. A negative
        // index other than -1 reaches setSelectedIndex and throws.
        if ((index < getTabCount()) && (index != currentIndex)) {
            setSelectedIndex(index);
            changeTabStates(false);
        } else 
            firePropertyChange("tabOnTop", index, currentIndex);		
	}
	    
    /**
     * Gets the index of the active tab
     *
     * @return Integer index of the active tab
     */
    public int getTabOnTop() {
        return getSelectedIndex();
    }

    /**
     * Brings the tab containing the given component to the top
     *
     * @param component containing the tab which will be brought to top
     */ 
    public void bringToTop(Component component) {
        if (Beans.isInstanceOf(component, Tab.class)) {
            Tab tab = (Tab)component;
            int index = tab.getIndex();
            setTabOnTop(index);
        }
    }

    /**
     * Sets the tab layout policy.  Valid values are defined by
     * JTabbedPane.WRAP_TAB_LAYOUT and JTabbedPane.SCROLL_TAB_LAYOUT
     *
     * @param layout tab layout policy
     */
    public void setTabLayout(int layout) {
        int oldValue = getTabLayoutPolicy();
    	setTabLayoutPolicy(layout);
        firePropertyChange("tabLayout", oldValue, layout);
    }

	    
    public void setTabPlacement(int tabPlacement)
    {
    	super.setTabPlacement(tabPlacement);
        
        this.firePropertyChange("bounds", null, null);
    }
    
    /**
     * Gets the tab layout policy.
     *
     * @return int tab layout policy
     */
    public int getTabLayout() {
        return getTabLayoutPolicy();
    }
    
    /**
     * Sets the tab height
     *
     * @param height tab height in pixels
     */  
    public void setTabHeight(int height) {
        // Values outside -1..500 are ignored. -1 hides the tabs; 0 means the height comes from the
        // font; a positive value is a fixed height in pixels.
        if (height < -1 || height > 500)
            return;
        setTabsHidden( height == -1 );
        int oldValue = tabHeight_;
        tabHeight_ = height;
        FontMetrics metrics = getFontMetrics(tabTextFont_);
        TabbedPaneUI ui = getUI();
        // The UI call is made for its side effect of updating actualTabHeight_. Its return value
        // is discarded.
        if (ui instanceof TabGroupTabbedPaneBasicUI) {                
            ((TabGroupTabbedPaneBasicUI)ui).calculateTabHeight(tabPlacement, 0, metrics.getHeight());
        } else if (ui instanceof TabGroupTabbedPaneWindowsUI) {
            ((TabGroupTabbedPaneWindowsUI)ui).calculateTabHeight(tabPlacement, 0, metrics.getHeight());
        }
        
        // Recalculate the sizes
        this.revalidate();
        this.repaint();
        firePropertyChange("tabHeight", oldValue, tabHeight_);
        firePropertyChange("bounds", null, null);
    }
    
    /**
     * Gets the tab height
     *
     * @return tab height in pixels
     */  
    public int getTabHeight() {
        return tabHeight_;
    }
    
    /**
     * Gets the actual tab height
     *
     * @return actual tab height in pixels
     */  
    public int getActualTabHeight() {
        return actualTabHeight_;
    }
    
    /**
     * Sets the tab width
     *
     * @param width tab width
     */
    public void setTabWidth(int width) {
        // Values outside 0..500 are ignored. 0 means each tab is sized from its text; any other
        // value gives every tab the same fixed width.
        if (width < 0 || width > 500) 
            return;
        int oldValue = tabWidth_;

        tabWidth_ = width;      
        FontMetrics metrics = getFontMetrics(tabTextFont_);
        TabbedPaneUI ui = getUI();
        int count = getTabCount();
        
        for (int i = 0; i < count; i++) {
            if (ui instanceof TabGroupTabbedPaneBasicUI) {                
                ((TabGroupTabbedPaneBasicUI)ui).calculateTabWidth(tabPlacement, i, metrics);
            } else if (ui instanceof TabGroupTabbedPaneWindowsUI) {
                ((TabGroupTabbedPaneWindowsUI)ui).calculateTabWidth(tabPlacement, i, metrics);
            }  
        }

        // Recalculate the sizes
        this.revalidate();
        this.repaint();
        firePropertyChange("tabWidth", oldValue, tabWidth_);
        firePropertyChange("bounds", null, null);
    }
    
    /**
     * Gets the tab width
     *
     * @return tab width in pixels
     * @aside see #setTabWidth
     */
    public int getTabWidth() {
        return tabWidth_;
    }
    
    /**
     * Gets the maximum tab width based on the text size and insets of the tabs
     *
     * @return maximum tab width in pixels
     * @aside see #setTabWidth
     */
    public int getMaxTabWidth() {
        // The configured tabWidth_ is the floor of the result. For example, with tabWidth_ = 0 and
        // text widths of 40 and 65, the result is 65.
        int max = tabWidth_;
    
        int width = max;
        FontMetrics metrics = getFontMetrics(tabTextFont_);
        TabbedPaneUI ui = getUI();
        int count = getTabCount();
        for (int i = 0; i < count; i++) {
            if (ui instanceof TabGroupTabbedPaneBasicUI) {                
                width = ((TabGroupTabbedPaneBasicUI)ui).calculateTabWidth(tabPlacement, i, metrics);
            } else if (ui instanceof TabGroupTabbedPaneWindowsUI) {
                width = ((TabGroupTabbedPaneWindowsUI)ui).calculateTabWidth(tabPlacement, i, metrics);
            } 
            if (width > max) {
                max = width;
            }         
        }
        return max;
    }
    
    /**
     * Make the tab group section visible
     */
    public void showTabGroup() 
    {        
        setVisible(true);
    }
    
    
    /**
     * Make the tab group section invisible.
     * @aside see #showTabGroup
     */
    public void hideTabGroup() 
    {            
    	setVisible(false);     
    }
   
   
    /**
     * Makes a section that has been declared disabled, enabled.
     */
    public void enableTabGroup() 
    {   
    	setEnabled(true);
    }
    
    
    /**
     * Causes all the controls on the tab group section to be disabled.
     */
    public void disableTabGroup() 
    {  
     	setEnabled(false);
    }
    

    /*** PersistenceListener Implementation ***/
    
    
    public void setSaveTabOnTop(int tab) {
        saveTabOnTop_ = tab;
    }    
    
    public int getSaveTabOnTop() {
        return saveTabOnTop_;
    }    

    /** 
     * This notification indicates that the panel is being persisted
     */
    public void persistenceStarting() {
        // The selection is recorded before saving so restoredFromStorage() can reselect it. The
        // value -1 is saved when nothing is selected.
        saveTabOnTop_ = getSelectedIndex();
    }    
    
    public void persistenceComplete() {
    }
    
    /** 
     * This notification indicates that the panel has been restored
     */
    public void restoredFromStorage() {
        int count = getTabCount();
        for (int i = 0; i < count; i++) {
            // Every tab component is assumed to be a Tab; anything else throws ClassCastException.
            Tab tab = (Tab)getComponentAt(i);
            tab.refresh();
        }
        
        // saveTabOnTop_ must be -1 or a valid tab index when restoring, or setSelectedIndex
        // throws.
        setSelectedIndex(saveTabOnTop_);
        // Update the actual states of the tabs to the values of the runtime values
        changeTabStates(true);
    } 

    /*** PanelListener implementation ***/
    
    /**
     * This notification indicates the specified panel has been 
     * added to the window.
     *
     * @param panel the panel which has been added to the window
     */
    public void addedToPanel(JPanel panel) {
    }
    
    /**
     * This notification indicates the specified panel has been
     * removed from the window
     *
     * @param panel the panel which has been removed from the window
     */
    public void removedFromPanel(JPanel panel) {
    }
    
    /**
     * This notification indicates the panel has been selected to be 
     * displayed
     */
    public void selectedOnPanel() {
    }

    public void contentsReordered(Object[] children)
    {
        // Each add(tab) below sets reordering_ and clears it again on return, so from the first
        // add onward the flag is false during later adds. It is set again at the end of this
        // method before the saved tab is brought back to the top.
        reordering_ = true;
        // The selected tab is captured before removeAll() because removing every component changes
        // the selection. It may be null when there are no tabs.
        Tab currentTab = (Tab)getSelectedComponent();
        removeAll();
        
        for (int i = 0; i < children.length; i++) {    
            if (children[i] instanceof Tab) {
                Tab tab = (Tab)children[i];
                // add() skips a component that is already a child, so a Tab listed twice in
                // children is added only once.
                add(tab);
                // Each index is renumbered from its new position, so Tab.getIndex() follows the
                // order of children rather than the old layout.
                tab.setIndex(indexOfComponent(tab));                
            }
        }
        
        for (int i = 0, count = getTabCount(); i < count; i++) {
            Tab tab = (Tab)getComponentAt(i);
            tab.refresh();
        }
            
        reordering_ = false;
        // The previous top tab is restored by the index it holds after renumbering. If it was not
        // in children, its stale index is used.
        if (currentTab != null)
            setTabOnTop(currentTab.getIndex());
    }
    
    /** 
     * Forces the tab states in the container to be in sync:
     * only the tab that is selected is marked as being on top.
     */
    private void changeTabStates(boolean forceEvent) {
        // The stored Tab index is compared with the selected index, so indices must have been
        // renumbered by add(), remove() or contentsReordered() for this to mark the right tab.
        int currentIndex = getSelectedIndex();
        Component children[] = getComponents();
        
        for (int i = 0; i < children.length; i++) {
            Object obj = children[i];
            if (obj instanceof Tab) {
                Tab tab = (Tab)obj; 
                if (tab.getIndex() == currentIndex)
                    tab.setOnTop(true, forceEvent);
                else 
                    tab.setOnTop(false, forceEvent);
            }
        }
    }

	private void updateAppearance()
	{
        // Appearance 1 selects the basic UI; any other value, including 0 from
        // newInstanceComplete(), selects the Windows-style UI.
        setUI((tabAppearance_ == 1) ? tabGroupTabbedPaneBasicUI_ : tabGroupTabbedPaneWindowsUI_);
	}
    
    /* TabGroupTabbedPane UI overrides   
     * This is an inner class extended from BasicTabbedPaneUI
     * Used to set the correct tab height, if the property is used
     */ 
    private class TabGroupTabbedPaneWindowsUI extends BasicTabbedPaneUI {  
    	
    	int myRolloverTabIndex_ = -1;
    	           
	    /**
	    * Repaints the tab group when the rollover tab changes.
	    *
	    * @param idx index of the tab under the mouse
	    */
    	protected void setRolloverTab(int idx) {
    		super.setRolloverTab(idx);
    		
    		int prevRollerTabIndex = myRolloverTabIndex_;
    		myRolloverTabIndex_ = idx;
    		
    		// A repaint happens only when the hovered tab actually changes, which avoids
    		// repainting on every mouse move.
    		if(myRolloverTabIndex_ != prevRollerTabIndex)
    			TabGroup.this.repaint();    			
    	}
                
        protected void paintTabBackground(Graphics g, int tabPlacement, int tabIndex,
                                    int x, int y, int w, int h, boolean isSelected) {
            
        	// The background is captured lazily so the colour restored after a rollover highlight
        	// is the group's own background.
        	if(defaultTabBackground_ == null)
        		defaultTabBackground_ = TabGroup.this.getBackground();
        	
        	// TabbedPane.selected is changed globally and then reinstalled so the selected tab
        	// paints white. It is restored after painting so other tabbed panes keep their own
        	// colour.
        	Color savedSelectedColor = UIManager.getColor("TabbedPane.selected");
			UIManager.put("TabbedPane.selected", Color.white);
        	installDefaults();
        	    
        	// Only an unselected tab under the mouse gets the highlight colour. Every other tab is
        	// reset to the default background on each paint.
        	if (!isSelected && (myRolloverTabIndex_ == tabIndex))
        		TabGroup.this.setBackgroundAt(tabIndex, new Color(216, 234, 249));
        	else 
         		TabGroup.this.setBackgroundAt(tabIndex, defaultTabBackground_);
        	
            super.paintTabBackground(g, tabPlacement, tabIndex, x, y, w, h, isSelected);
            
           	UIManager.put("TabbedPane.selected", savedSelectedColor);
        }
        
        protected int calculateTabHeight(int tabPlacement, int tabIndex, int fontHeight) {
            if (tabHeight_ == 0) {
                // With no tabs, the superclass calculation is skipped and the height is font
                // height plus insets plus 2. For example, 15 + 2 + 1 + 2 gives 20.
                if (TabGroup.this.getTabCount() < 1) {
                	actualTabHeight_ = fontHeight;
        	        Insets insets = getTabInsets(tabPlacement, tabIndex);
        	        if (insets != null)
        	        	actualTabHeight_ += (insets.top + insets.bottom + 2);
                } else {
                    // If the superclass calculation throws, actualTabHeight_ keeps its previous
                    // value.
                    try {
                        actualTabHeight_ = super.calculateTabHeight(tabPlacement, tabIndex, fontHeight);
                    } catch (Exception e2) {
                    }    
                }
            } else {
            	actualTabHeight_ = tabHeight_; 
            }
            return actualTabHeight_;
        }
    
        /**
         * Returns the tab width based on the text width
         * @param tabPlacement placement of the tab
         * @param tabIndex index of the tab
         * @param metrics the font metrics for the tab's text
         * @return the tab width
         */    
        protected int calculateTabWidth(int tabPlacement, int tabIndex, FontMetrics metrics) {
            if (tabWidth_ == 0) {        
                return super.calculateTabWidth(tabPlacement, tabIndex, metrics);
            } 
            
            return tabWidth_;   
        }
   	};
    
    
    /** TabGroupTabbedPane UI overrides */ 
    private class TabGroupTabbedPaneBasicUI extends BasicTabbedPaneUI {  
        protected int calculateTabHeight(int tabPlacement, int tabIndex, int fontHeight) {
            if (tabHeight_ == 0) {
                if (TabGroup.this.getTabCount() < 1) {
                	actualTabHeight_ = fontHeight;
        	        Insets insets = getTabInsets(tabPlacement, tabIndex);                        
        	        actualTabHeight_ += (insets.top + insets.bottom + 2);
                } else {
                    try {
                        actualTabHeight_ = super.calculateTabHeight(tabPlacement, tabIndex, fontHeight);
                    } catch (Exception e2) {
                    }    
                }
            } else { 
            	actualTabHeight_ = tabHeight_; 
            }
            return actualTabHeight_;
        }

        protected int calculateMaxTabHeight(int tabPlacement) {
            int height = 0;
            if (tabHeight_ >= 0) {
                height = super.calculateMaxTabHeight(tabPlacement);
            } else {
                // A negative tabHeight_ (-1, hidden tabs) gives a height of -5 in the basic UI,
                // which takes the tab row out of the layout.
                height = -5;        
            }
            return height;
        }
        
        protected int calculateTabWidth(int tabPlacement, int tabIndex, FontMetrics metrics) {
            if (tabWidth_ == 0) {        
                return super.calculateTabWidth(tabPlacement, tabIndex, metrics);
            } 
            return tabWidth_;     
        }
   }

    
    public void mousePressed(MouseEvent ev) {
        // At design time, a click resyncs every tab's on-top state and forces events even when a
        // state is unchanged.
        if (this.isDesignTime()) {
            changeTabStates(true);
        } 
    }
    
    public void mouseReleased(MouseEvent ev) {
    }
    
    public void mouseEntered (MouseEvent ev) {    
    }
    
    public void mouseExited (MouseEvent ev) {    
    }
    
    public void mouseClicked(MouseEvent ev) {	
    }


	/* (non-Javadoc)
	 * @see java.awt.Component#paint(java.awt.Graphics)
	 */
	public void paint(Graphics g)
	{
		super.paint(g);
	}

}
