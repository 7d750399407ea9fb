package de.javasoft.swing;

import de.javasoft.swing.filter.IColumnFilterFactory;
import de.javasoft.swing.jytable.JYTableColumnControlButton;
import de.javasoft.swing.jytable.JYTableColumnFactory;
import de.javasoft.swing.jytable.TableColumnResizer;
import de.javasoft.swing.jytable.filter.FilterRowController;
import de.javasoft.swing.jytable.sort.JYTableSortController;
import de.javasoft.swing.plaf.addons.JYTableAddon;
import de.javasoft.swing.sort.ISortController;
import de.javasoft.synthetica.addons.SyntheticaAddons;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.action.BoundAction;
import org.jdesktop.swingx.table.ColumnFactory;

/**
 * Extends the JXTable features by a filter row, column resizing and
 * multiple column sorting.
 */
public class JYTable extends JXTable{
    private static final Logger LOG = Logger.getLogger(JYTable.class.getName());
	private static final long serialVersionUID = -3368205110339290756L;
	

	//This block ensures that the addon is added to the synthetica addon lookup dir
	static{
		SyntheticaAddons.contribute(new JYTableAddon());
	}

    /** Action command for column filter row toggle action */
    public static final String FILTER_ROW_ACTION_COMMAND = "column.filterRow";
	
	private boolean initDone;//tells us whether the init method has already been performed or not
	
	
	private boolean filterRowVisible;
	private FilterRowController filterRowController;
	
	private boolean columnResizable;
	private TableColumnResizer columnResizer;


	@Override
	public void setColumnControlVisible(boolean visible) {
		super.setColumnControlVisible(visible);
		if( isColumnControlVisible() ){
			setHeaderComponentPopupMenu();
		}
	}
	
	private void setHeaderComponentPopupMenu(){
		if( canSetHeaderComponentPopupMenu() ){
			JYTableColumnControlButton colControl = (JYTableColumnControlButton)getColumnControl();
			JPopupMenu menu = colControl.getPopupMenu();
			getTableHeader().setComponentPopupMenu(menu);
		}
	}
	
	private boolean canSetHeaderComponentPopupMenu(){
		return getTableHeader() != null && getColumnControl() instanceof JYTableColumnControlButton;
	}
	
	@Override
	public void setTableHeader(JTableHeader tableHeader) {
		JTableHeader old = getTableHeader();
		super.setTableHeader(tableHeader);
		if( old != null ){//unset component popupmenu
			old.setComponentPopupMenu(null);
		}
		//set popup menu of column control button as component popup menu
		if( isColumnControlVisible() ){
			setHeaderComponentPopupMenu();
		}
	}
	
	/**
	 * Sets whether the filter row of this table should be displayed
	 * 
	 * @param filterRowVisible <code>true</code> to show the filter row, <code>false</code> otherwise
	 */
	public void setFilterRowVisible(boolean filterRowVisible) {
		// Returning early on an unchanged value keeps the filter row from being added twice to the
		// scroll pane and suppresses a property change event whose old and new values would be
		// equal.
		if( isFilterRowVisible() == filterRowVisible ){
			return;
		}
		boolean old = isFilterRowVisible();
		// The row is removed while the flag is still true, because unconfigureFilterRow takes the
		// row from the controller and must run before the state flips.
		if( old ){
			unconfigureFilterRow();
		}
		this.filterRowVisible = filterRowVisible;
		// configureFilterRow returns at once unless the flag is true, so the field has to be
		// assigned before this call.
		if( isFilterRowVisible() ){
			configureFilterRow();
		}
		// The toggle action keeps its own selected state, so it is synced here; a change made
		// through the setter would otherwise leave a menu check mark stale.
		updateFilterRowVisibleAction();
		firePropertyChange("filterRowVisible", old, isFilterRowVisible());
	}

    /**
     * Returns whether the filter row of this table is visible or not
     * @return whether the filter row of this table is visible or not
     */
	public boolean isFilterRowVisible() {
		return filterRowVisible;
	}
	
	/**
     * Updates the corresponding action state
     */
    protected void updateFilterRowVisibleAction() {
        Action action = getActionMap().get(FILTER_ROW_ACTION_COMMAND);
        if (action instanceof BoundAction) {
            ((BoundAction) action).setSelected(isFilterRowVisible());
        }
    }
	

	/**
	 * Returns the default column filter factory registered with this tabel for the given column type
	 * 
	 * @param columnType the column type
	 * @return the default column filter factory registered with this tabel for the given column type
	 */
	@SuppressWarnings("unchecked")
	public IColumnFilterFactory<? extends TableModel> getDefaultColumnFilterFactory(Class<?> columnType){
		return getFilterRowController().getDefaultColumnFilterFactory(columnType);
	}

	/**
	 * Sets the default column filter factory for the given column type
	 * 
	 * @param columnType the column type
	 * @param columnFilterFactory the default column filter factory registered with this tabel
	 */
	@SuppressWarnings("unchecked")
	public void setDefaultColumnFilterFactory(Class<?> columnType, IColumnFilterFactory<? extends TableModel> columnFilterFactory){
		getFilterRowController().setDefaultColumnFilterFactory(columnType, columnFilterFactory);
	}
	
	/**
	 * Sets whether a filter does not require manual triggering of the filtering process.
	 * 
	 * @param incrementalFilter <code>true</code> in order to decide that it is not required to manually trigger the filter process
	 */
	public void setIncrementalFilter(boolean incrementalFilter){
		getFilterRowController().setIncremental(incrementalFilter);
	}

	/**
	 * Returns whether a filter does not require manual triggering of the filtering process
	 * 
	 * @return whether a filter does not require manual triggering of the filtering process
	 */
	public boolean isIncrementalFilter(){
		return getFilterRowController().isIncremental();
	}
	
	/**
	 * Returns the filter row
	 * @return the filter row
	 */
	public JComponent getFilterRow(){
		return getFilterRowController().getFilterRow();
	}
	
	@Override
	protected void configureEnclosingScrollPane() {
		super.configureEnclosingScrollPane();
		// Adding the filter row at this point covers tables placed in a JYTableScrollPane after
		// the filter row was switched on.
		configureFilterRow();
	}

	@Override
	protected void unconfigureEnclosingScrollPane() {
		// The reverse order of configureEnclosingScrollPane is used: the filter row is removed
		// while the parent chain still points to the scroll pane.
		unconfigureFilterRow();
		super.unconfigureEnclosingScrollPane();
	}
	
	/**
	 * Manages the filter row inside {@code JYTableScrollPane}
	 */
	protected void configureFilterRow(){
		if( !isFilterRowVisible() ){
			return;
		}
		Container p = getParent();
	    // Only a JYTableScrollPane can hold a column sub-header view; in a plain JScrollPane or
	    // with no parent, nothing is added and the flag stays set.
	    if (p instanceof JViewport) {
	        Container gp = p.getParent();
	        if (gp instanceof JYTableScrollPane) {
	        	JYTableScrollPane scrollPane = (JYTableScrollPane)gp;
				// The controller is created lazily on first access, so calling this can
				// instantiate it.
				scrollPane.addColumnSubHeaderView(
						getFilterRow(), 
		        		getFilterRowController().getFilterRowCorner());
	        }
	    }
	}
	
	protected void unconfigureFilterRow(){
		Container p = getParent();
	    if (p instanceof JViewport) {
	        Container gp = p.getParent();
	        if (gp instanceof JYTableScrollPane) {
	        	JYTableScrollPane scrollPane = (JYTableScrollPane)gp;
				scrollPane.removeColumnSubHeaderView(getFilterRow());
	        }
	    }
	}

	/**
	 * Returns the filter row controller
	 * @return the filter row controller
	 */
	public FilterRowController getFilterRowController() {
		// This is created lazily, so the filter factory and incremental getters and setters work
		// even while the filter row is hidden.
		if( filterRowController == null ){
			filterRowController = createDefaultFilterRowController();
		}
		return filterRowController;
	}
	
	protected FilterRowController createDefaultFilterRowController(){
		return new FilterRowController(this);
	}
	
	@Override
	public ColumnFactory getColumnFactory() {
		// checkInstanceY runs before every column factory lookup, including those JXTable makes
		// while it is being constructed.
		JYTableColumnFactory.checkInstanceY();
		return super.getColumnFactory();
	}
	
	/**
	 * Returns the sort index of the specified column where a value of <code>-1</code> indicates
	 * that there is no sort order.
	 * 
	 * @param columnIndex view based column index
	 * @return the sort index of the specified column
	 */
	public int getSortIndex(int columnIndex){
		if( hasSortController() ){
			// The view index is converted to a model index because the sort controller works with
			// model columns; with columns reordered, view 0 may be model 2.
			return getSortController().getSortIndex(convertColumnIndexToModel(columnIndex));
		}
		// Without an ISortController, for example when the row sorter is null or a plain
		// TableRowSorter, this reports no sort order.
		return -1;
	}
	
	/**
	 * Returns number of sorted columns
	 * 
	 * @return number of sorted columns
	 */
	public int getSortCount(){
		if( hasSortController() ){
			return getSortController().getSortCount();
		}
		return 0;
	}
	
	/**
	 * Toggles the sort order of the indicated column.
	 * 
	 * @param columnIndex view based column index
	 * @param isMultipleSort whether the sort toggle should happen in respect to other sorts
	 */
	public void toggleSortOrder(int columnIndex, boolean isMultipleSort){
		if( hasSortController() ){
			getSortController().toggleSortOrder(convertColumnIndexToModel(columnIndex), isMultipleSort);
		}
	}
	
	@Override
	public void toggleSortOrder(int columnIndex) {
		// A plain toggle from JXTable replaces existing sorts instead of adding a further sort
		// key.
		toggleSortOrder(columnIndex, false);
	}

	
	
	@Override
	public void setRowSorter(RowSorter<? extends TableModel> sorter) {
		super.setRowSorter(sorter);
		
	}

	@Override
	protected RowSorter<? extends TableModel> createDefaultRowSorter() {
		// The default sorter implements ISortController, so hasSortController holds until someone
		// installs another RowSorter.
		return new JYTableSortController<TableModel>(getModel());
	}
	
	@Override
	protected ISortController<? extends TableModel> getSortController() {
		if( hasSortController() ){
			return (ISortController<? extends TableModel>)getRowSorter();
		}
		return null;
	}
	
	@Override
	protected boolean hasSortController() {
		return getRowSorter() instanceof ISortController<?>;
	}

	
	public boolean isColumnResizable() {
		return columnResizable;
	}

	public void setColumnResizable(boolean columnResizable) {
		if( isColumnResizable() == columnResizable ){
			return;
		}
		this.columnResizable = columnResizable;
		updateTableColumnResizer();
		// The old value is the negation of the new one, because the early return guarantees that
		// the value changed.
		firePropertyChange("columnResizable", !columnResizable, isColumnResizable());
	}
	
	private void updateTableColumnResizer(){
		if( isColumnResizable() ){
			if( columnResizer == null ){
				// The resizer is kept while resizing stays on, so toggling true twice does not
				// create a second one.
				columnResizer = new TableColumnResizer(this);
			}
		}else if( columnResizer != null ){
			// release is called before the reference is dropped so that the resizer detaches from
			// the table.
			columnResizer.release();
			columnResizer = null;
		}
	}
	
	@Override
	protected JTableHeader createDefaultTableHeader() {
		return new JYTableHeader(columnModel);
	}
	

	@Override
	protected JComponent createDefaultColumnControl() {
		return new JYTableColumnControlButton(this);
	}
	
	@Override
	public void setComponentOrientation(ComponentOrientation o) {
		//unconfigure column control corner from JYTableScrollPane
		forceUnconfigureColumnControlCorner();
		super.setComponentOrientation(o);
	}
	
	/**
	 * Uninstalls the current column control corner used for the enclosing scroll pane
	 */
	protected void forceUnconfigureColumnControlCorner(){
		JScrollPane pane = getEnclosingScrollPane();
		if( pane != null && isColumnControlVisible() ){
			forceUnconfigureColumnControlCorner(pane, JYTableScrollPane.UPPER_RIGHT_CORNER, JYTableScrollPane.UPPER_LEFT_CORNER);
		}
	}
	
	private void forceUnconfigureColumnControlCorner(JScrollPane pane, String ... corners){
		for (String corner : corners) {
			// A corner is cleared only if it holds this table's column control, so a corner
			// component supplied by the caller survives.
			if( getColumnControl() == pane.getCorner(corner) ){
				pane.setCorner(corner, null);
			}
		}
	}

	@Override
	protected JScrollPane getEnclosingScrollPane() {
		Container p = getParent();
	    if (p instanceof JViewport) {
	        Container gp = p.getParent();
	        if (gp instanceof JScrollPane) {
	        	JScrollPane scrollPane = (JScrollPane)gp;
	            // Make certain this table is the view of the scroll pane's viewport
	            JViewport viewport = scrollPane.getViewport();
	            // A table that sits in the viewport's component tree but is not its view gets no
	            // enclosing pane, so no corners or filter row are installed on another view's
	            // scroll pane.
	            if( viewport == null || viewport.getView() != this){
	                return null;
	            }
	            return scrollPane;
	        }
	    }
	    return null;
	}
	
	/**
	 * Creates the default renderers for this table.
	 * The core JTable renderers are used if "Table.useCoreRenderers" is set.
	 */
	@Override
	protected void createDefaultRenderers() {
		if( useCoreRenderers() ){
			createCoreRenderers();
		}else{
			createXRenderers();
		}
	}

	protected void createXRenderers() {
		super.createDefaultRenderers();
	}
	
	protected boolean useCoreRenderers(){
		// Only an explicit Boolean.TRUE switches this on; a missing key or any other value keeps
		// the JXTable renderers.
		return Boolean.TRUE.equals(UIManager.get("Table.useCoreRenderers"));
	}
	
	@SuppressWarnings("serial")
	protected void createCoreRenderers(){
		//Temporarily store the core renderers which should be used in JXTable in a JTable
		final UIDefaults coreRenderers = new UIDefaults(8, .75f);
		// A throwaway JTable is used to collect the core renderers, because its
		// createDefaultRenderers runs inside the JTable constructor and fills the map as a side
		// effect.
		new JTable(){
			@Override
			protected void createDefaultRenderers() {
				super.createDefaultRenderers();
				coreRenderers.put(Object.class, getDefaultRenderer(Object.class));
				coreRenderers.put(Number.class, getDefaultRenderer(Number.class));
				coreRenderers.put(Float.class, getDefaultRenderer(Float.class));
				coreRenderers.put(Double.class, getDefaultRenderer(Double.class));
				coreRenderers.put(Date.class, getDefaultRenderer(Date.class));
				coreRenderers.put(Icon.class, getDefaultRenderer(Icon.class));
				// ImageIcon gets the Icon renderer, so both column classes render the same way.
				coreRenderers.put(ImageIcon.class, getDefaultRenderer(Icon.class));
				coreRenderers.put(Boolean.class, getDefaultRenderer(Boolean.class));
			}
		};
		//use core renderers instead of the default ones in JXTable
		defaultRenderersByColumnClass = new UIDefaults(8, .75f);
		setDefaultRenderer(Object.class, (TableCellRenderer)coreRenderers.get(Object.class));
		setDefaultRenderer(Number.class, (TableCellRenderer)coreRenderers.get(Number.class));
		setDefaultRenderer(Float.class, (TableCellRenderer)coreRenderers.get(Float.class));
		setDefaultRenderer(Double.class, (TableCellRenderer)coreRenderers.get(Double.class));
		setDefaultRenderer(Date.class, (TableCellRenderer)coreRenderers.get(Date.class));
		setDefaultRenderer(Icon.class, (TableCellRenderer)coreRenderers.get(Icon.class));
		setDefaultRenderer(ImageIcon.class, (TableCellRenderer)coreRenderers.get(Icon.class));
		setDefaultRenderer(Boolean.class, (TableCellRenderer)coreRenderers.get(Boolean.class));
	}

	@Override
	protected void updateLocaleState(Locale locale) {
		super.updateLocaleState(locale);
		for (Object key : getActionMap().allKeys()) {
			if( isColumnControlActionKey(key) ){
				// The cast is safe because isColumnControlActionKey accepts String keys only.
				updateLocaleActionState((String)key, locale);
			}
		}
	}

	@Override
	protected void updateLocaleActionState(String actionid, Locale locale) {
		super.updateLocaleActionState(actionid, locale);
		Action action = getActionMap().get(actionid);
		if( action == null ){
			return;
		}
		String toolTipKey = actionid + ".toolTip";
		String toolTip = getUIString(toolTipKey, locale);
		// getUIString seems to return the key itself when no text exists, so the tooltip is
		// changed only when a localized string was found.
		if( !toolTipKey.equals(toolTip) ){
			action.putValue(Action.SHORT_DESCRIPTION, toolTip);
		}
	}
	
	protected boolean isColumnControlActionKey(Object actionKey){
		// Only string keys starting with "column." are taken as column control actions; the filter
		// row action, "column.filterRow", falls under this rule.
		if( actionKey instanceof String &&
				((String)actionKey).startsWith("column.")){
			return true;
		}
		return false;
	}
	
	private void init(){
		//Set default properties
		setFilterRowVisible(true);
		setColumnResizable(true);
		
		//Set the default sort order cycle to include UNSORTED
		setSortOrderCycle(
				SortOrder.ASCENDING,
				SortOrder.DESCENDING,
				SortOrder.UNSORTED);
		initActionsAndBindings();
		// Localization runs after initActionsAndBindings, so the new filter row action also gets
		// its localized tooltip.
		updateLocaleState(getLocale());
		setColumnControlVisible(true);
		// The flag is set last; updateUI called from a superclass constructor sees false and does
		// not touch the controller too early.
		initDone = true;
	}
	
	/**
	 * Adds "column.filterRow" action to the ActionMap of this table
	 */
	private void initActionsAndBindings() {
        getActionMap().put(FILTER_ROW_ACTION_COMMAND, createToggleFilterRowAction());
    }
	
	/**
	 * Creates the action which toggles the visibility of the filter row
	 */
    private Action createToggleFilterRowAction() {
        BoundAction action = new BoundAction(null, FILTER_ROW_ACTION_COMMAND);
        action.setStateAction();
        action.registerCallback(this, "setFilterRowVisible");
        action.setSelected(isFilterRowVisible());
        return action;
    }
    
	/**
	 * Creates a <code>JYTable</code> with default column model,
	 * no rows and no columns.
	 */
	public JYTable() {
		init();
	}
	
	/**
	 * Creates a <code>JYTable</code> with default column model and
	 * the specified number of rows and columns. 
	 * 
	 * @param numRows number of rows
	 * @param numColumns number of columns
	 */
	public JYTable(int numRows, int numColumns) {
		super(numRows, numColumns);
		init();
	}
	
	/**
	 * Creates a <code>JYTable</code> to dispay the values in the
     * <b>rowData</b> and <b>columnNames</b> arrays.  
     * See the constructor of {@link JTable} for more details. 
	 * 
     * @param rowData the data for the new table
     * @param columnNames names of each column
	 */
	public JYTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
		init();
	}
	
	/**
	 * Creates a <code>JYTable</code>.  
     * See the constructor of {@link JTable} for more details. 
     * 
	 * @param dm the data model for the table
	 * @param cm the column model for the table
	 * @param sm the row selection model for the table
	 */
	public JYTable(TableModel dm, TableColumnModel cm,
			ListSelectionModel sm) {
		super(dm, cm, sm);
		init();
	}
	
	/**
	 * Creates a <code>JYTable</code>.  
     * See the constructor of {@link JTable} for more details. 
     * 
	 * @param dm the data model for the table
	 * @param cm the column model for the table
	 */
	public JYTable(TableModel dm, TableColumnModel cm) {
		super(dm, cm);
		init();
	}
	
	/**
	 * Creates a <code>JYTable</code>.  
     * See the constructor of {@link JTable} for more details. 
     * 
     * @param rowData the data for the new table
     * @param columnNames vector containing the names of the new columns
	 */
	public JYTable(Vector<?> rowData, Vector<?> columnNames) {
		super(rowData, columnNames);
		init();
	}	
	
	/**
	 * Creates a <code>JYTable</code>.  
     * See the constructor of {@link JTable} for more details. 
     * 
	 * @param dm the data model for the table
	 */
	public JYTable(TableModel dm) {
		super(dm);
		init();
	}

	@Override
	public String getUIClassID() {
		return super.getUIClassID();
	}

	@Override
	public void updateUI() {
		super.updateUI();
		// The controller's UI is updated here only when the row is hidden; a visible row sits in
		// the component tree and is updated with it.
		if( initDone && !isFilterRowVisible() ){
			getFilterRowController().updateUI();
		}
	}
	
}
