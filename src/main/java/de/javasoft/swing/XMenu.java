/*
 * Provides a menu that never opens its popup: its items go into a JXCollapsiblePane placed in the
 * menu under BorderLayout.CENTER and are laid out in one horizontal row, and expanding or
 * collapsing that pane shows or hides them. Add, remove and layout calls are redirected to the
 * pane's content panel, while setMenuButton and setMenuLayout use the superclass methods to work
 * on the menu's own layout. updateUI can run from the superclass constructor before init, while
 * collapsePane is still null, so the content-pane accessors check for null.
 */
package de.javasoft.swing;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.swing.plaf.UIValue;
import de.javasoft.swing.plaf.XMenuUI;
import de.javasoft.swing.plaf.addons.XMenuAddon;
import de.javasoft.swing.plaf.basic.BasicXMenuUI;
import de.javasoft.synthetica.addons.SyntheticaAddons;
import de.javasoft.synthetica.addons.SyntheticaAddonsUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import org.jdesktop.swingx.JXCollapsiblePane;
import org.jdesktop.swingx.HorizontalLayout;
import org.jdesktop.swingx.JXPanel;
import org.jdesktop.swingx.plaf.LookAndFeelAddons;

/**
 * A menu which lays out its items horizontally inside a collapsible pane
 * instead of showing a popup menu.
 * The {@link BasicXMenuUI} class implements the user interface.
 */
public class XMenu extends JMenu implements JXCollapsiblePane.CollapsiblePaneContainer, IUIPropertySupport{
	/**
	 * Key for the UI delegate; getUIClassID returns it when updateUI asks LookAndFeelAddons for
	 * the delegate.
	 */
	public static final String uiClassID = "XMenuUI";
	
	//This block ensures that the addon is added to the synthetica addon lookup dir
	static{
		SyntheticaAddons.contribute(new XMenuAddon());
	}
	
	/**
	 * Holds the row of items; it is null until init runs, which happens after the superclass
	 * constructor has already called updateUI.
	 */
	private JXCollapsiblePane collapsePane;

	/**
	 * Created on first use by getAnimationEnabledUIValue and read whenever the pane's animation
	 * flag is set.
	 */
	private UIValue<Boolean> animationEnabled;
	
	public XMenu() {
		super();
		init();
	}

	public XMenu(String text) {
		super(text);
		init();
	}

	public XMenu(Action action) {
		super(action);
		init();
	}
	
	private void init(){
		// Must come first, because getContentPane returns null until the pane exists.
		// super.addImpl is used below because the overridden addImpl would put the pane inside its
		// own content panel.
		collapsePane = createCollapsiblePane();
		// The gap between items comes from the look and feel key XMenu.itemGap, or 0 if it is not
		// set.
		getContentPane().setLayout(new HorizontalLayout(
				SyntheticaLookAndFeel.getInt("XMenu.itemGap", this, 0)));
		getContentPane().setName("XMenu.contentPane");
		updateContentPaneBorder();
		super.addImpl(collapsePane, BorderLayout.CENTER, -1);
		setName("XMenu");
	}
	
	protected JXCollapsiblePane createCollapsiblePane(){
		JXCollapsiblePane pane = new JXCollapsiblePane(JXCollapsiblePane.Direction.RIGHT);
		pane.setContentPane(new JXPanel());
		pane.setName("XMenu.collapsePane");
		// Starts collapsed, so the items stay hidden until setCollapsed(false) is called.
		pane.setCollapsed(true);
		pane.setAnimated(getAnimationEnabled());
		pane.setOpaque(SyntheticaLookAndFeel.getBoolean("XMenu.collapsePane.opaque", this, false));
		return pane; 
	}
	
	@Override
	public String getUIClassID(){
		return uiClassID;
	}
	
	@Override
	public void updateUI() {
		// Replacing the UI also replaces the content border, and once init has created the pane,
		// its children get the new look too.
		setUI(LookAndFeelAddons.getUI(this, XMenuUI.class));
		updateContentPaneBorder();
		if( collapsePane != null ){
			SyntheticaAddonsUtilities.updateChildrenUI(collapsePane);
		}
	}
	
	private void updateContentPaneBorder(){
		JComponent contentPane = getContentPane();
		if( contentPane != null ){
			contentPane.setBorder(createContentPaneBorder());
		}
	}
	
	/**
	 * Creates the content pane border. Subclasses may override this method to set
	 * a custom border.
	 * 
	 * @return the content pane border
	 */
	protected Border createContentPaneBorder() {
		// Expects the installed UI to be a BasicXMenuUI, which supplies the border.
		return ((BasicXMenuUI)getUI()).createContentPaneBorder();
	}
	
	/**
	 * Returns the content pane of the collapsible pane.
	 * 
	 * @return the content pane of the collapsible pane
	 */
	public JComponent getContentPane(){
		return collapsePane == null ? null : (JComponent)collapsePane.getContentPane();
	}
	
	@Override
	protected void addImpl(Component comp, Object constraints, int index) {
		// Every add path ends here, so items go into the horizontal content panel rather than the
		// popup menu; index -1 appends at the end.
		getContentPane().add(comp, constraints, index);
		revalidate();
	}

	@Override
	public JMenuItem add(JMenuItem menuItem) {
		addImpl(menuItem, null, -1);
		return menuItem;
	}

	@Override
	public JMenuItem add(String s) {
		return add(new JMenuItem(s));
	}

	@Override
	public JMenuItem add(Action action) {
		JMenuItem mi = createActionComponent(action);
		mi.setAction(action);
		add(mi);
		return mi;
	}
	
	@Override
	@SuppressWarnings("serial")
	protected JMenuItem createActionComponent(Action action){
		JMenuItem mi = new XMenuItem(){
			@Override
			protected PropertyChangeListener createActionPropertyChangeListener(Action a) {
				// Uses JMenu's action change listener so the item follows changes to the action's
				// properties, and falls back to the item's own listener if that returns null.
				PropertyChangeListener pcl = XMenu.this.createActionChangeListener(this);
		        if (pcl == null) {
		            pcl = super.createActionPropertyChangeListener(a);
		        }
		        return pcl;
			}
		};
		mi.setHorizontalTextPosition(SwingConstants.TRAILING);
		mi.setVerticalTextPosition(SwingConstants.CENTER);
		return mi;
	}
	
	@Override
	public void addSeparator() {
		// The separator is vertical because the items sit side by side.
		addImpl(new XMenuSeparator(SwingConstants.VERTICAL), null, -1);
	}
	
	@Override
	public void menuSelectionChanged(boolean isIncluded) {
		//Trigger core MenuItem highlight behavior
		super.menuSelectionChanged(isIncluded);
	}
	
	@Override
	public JPopupMenu getPopupMenu() {
		return super.getPopupMenu();
	}

	@Override
	public void setPopupMenuVisible(boolean visible) {
		//The popup menu is never shown
		super.setPopupMenuVisible(false);
	}
	
	@Override
	public void remove(Component component) {
		// Before init there is no content panel, so removal does nothing.
		if( getContentPane() != null ){
			getContentPane().remove(component);
		}
	}

	@Override
	public void remove(int index) {
		if( getContentPane() != null ){
			getContentPane().remove(index);
		}
	}

	@Override
	public void removeAll() {
		if( getContentPane() != null ){
			getContentPane().removeAll();
		}
	}

	@Override
	public void setLayout(LayoutManager mgr) {
		// Applies to the row of items; the menu's own layout can only be changed through
		// setMenuLayout.
		if( getContentPane() != null ){
			getContentPane().setLayout(mgr);
		}
	}
	
	@Override
	public LayoutManager getLayout() {
		return getContentPane() != null ? getContentPane().getLayout() : null;
	}
	
	public void setMenuLayout(LayoutManager layout){
		// Layouts other than BorderLayout are ignored, because setMenuButton and getMenuButton
		// rely on BorderLayout positions.
		if( layout instanceof BorderLayout){
			super.setLayout(layout);
		}
	}
	
	public LayoutManager getMenuLayout(){
		return super.getLayout();
	}
	
	public void setCollapsed(boolean collapsed){
		// Needs init to have run. The new value is read back from the pane before the collapsed
		// event is fired.
		boolean old = isCollapsed();
		collapsePane.setCollapsed(collapsed);
		firePropertyChange("collapsed", old, isCollapsed());
	}
	
	public boolean isCollapsed(){
		return collapsePane.isCollapsed();
	}
	
	public void setMenuButton(AbstractButton menuButton){
		AbstractButton oldMenuButton = getMenuButton();
		if( oldMenuButton != null ){
			for (Component c : getComponents()) {
				if( c == oldMenuButton ){
					// JMenu's remove acts on the popup menu and this class's on the content pane, so
					// the button is moved into the content pane and removed from there.
					getContentPane().setComponentZOrder(c, 0);
					remove(c);
					break;
				}
			}
		}
		// A null button only removes the current one.
		if( menuButton != null ){
			// Placed at BEFORE_LINE_BEGINS of the menu's own layout, so it sits before the row of
			// items and getMenuButton can find it again.
			super.addImpl(menuButton, BorderLayout.BEFORE_LINE_BEGINS, -1);
		}
		revalidate();
		repaint();
	}
	
	public AbstractButton getMenuButton(){
		// Returns null when the menu layout is not a BorderLayout.
		return getMenuLayout() instanceof BorderLayout ? 
				(AbstractButton)((BorderLayout)super.getLayout()).getLayoutComponent(BorderLayout.BEFORE_LINE_BEGINS) : 
					null;
	}
	
	@Override
	public Container getValidatingContainer() {
		// The collapsible pane revalidates this container while it opens or closes, so the parent
		// lays out again as the menu's width changes.
		return getParent();
	}
	
	@Override
	public void firePropertyChange(String propertyName, Object oldValue,
			Object newValue) {
		// Made public so code outside this class hierarchy can fire property changes on this menu.
		super.firePropertyChange(propertyName, oldValue, newValue);
	}
	
	
	public void setAnimationEnabled(Boolean animationEnabled) {
		// Treated as an explicit setting, not as a look and feel resource.
		setAnimationEnabled(animationEnabled, false);
	}
	
	public void setAnimationEnabled(Boolean animationEnabled, boolean asUIResource) {
		// Stores the value through WidgetUtils, where asUIResource tells whether it comes from the
		// look and feel, then copies the result onto the pane so later expanding and collapsing
		// use it.
		WidgetUtils.setUIProperty(this, "animationEnabled", this.animationEnabled, getAnimationEnabled(), animationEnabled, asUIResource, false, false);
		if( collapsePane != null ){
			collapsePane.setAnimated(getAnimationEnabled());
		}
	}

	public boolean animationEnabledIsUIResource() {
		return getAnimationEnabledUIValue().isUIResource();
	}
	
	public Boolean getAnimationEnabled() {
		return getAnimationEnabledUIValue().get();
	}
	
	private UIValue<Boolean> getAnimationEnabledUIValue() {
		// Created on first access, so callers of this method never get a null holder.
		if( animationEnabled == null ){
			animationEnabled = new UIValue<Boolean>();
		}
		return animationEnabled;
	}
	
}
