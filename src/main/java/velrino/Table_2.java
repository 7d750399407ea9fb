package velrino;

import common.ConsoleUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.EventListenerList;
import javax.swing.plaf.ScrollPaneUI;
import javax.swing.table.TableCellEditor;

import prinerio.BeanRunCompletedEvent;
import prinerio.BeanRunCompletedListener;
import prinerio.ControlAppearanceListener;
import prinerio.ListenableProperty;
import prinerio.ListenablePropertyOwner;
import prinerio.NewInstanceListener;
import prinerio.PPTBeanCustomizerEvent;
import prinerio.PPTBeanCustomizerListener;
import prinerio.PPTPropertyDescriptor;
import prinerio.PanelListener;
import prinerio.PersistenceListener;

/**  This is a standard table control.  ViewPort Pro is aware of events
 * on this control so anything coming from the addBeanRunCompletedListener
 * method will be recognized by ViewPort Pro.  Anything coming from
 * the addActionListener
 * method will not be recognized by ViewPort Pro.
 */
public class Table_2 extends JScrollPane implements PPTBeanCustomizerListener,
                                       PersistenceListener,
                                       Cloneable,
                                       DesignMode,
                                       BeanContextChild,
                     ListenablePropertyOwner,
                                       PanelListener,
                                                                      NewInstanceListener,
                                       ControlAppearanceListener
{
   //This is needed for setting the initial capacity of the vector used to
   //hold the TableCellProperty objects.  This is initialized to accomodate a
   //5x5 configuration without resizing.
   private static final int INITIAL_CAPACITY = 25;

   private boolean designTime_;  //Is control in application design mode or running
   private Vector cellProperties_;
   private Vector dynamicCellProperties_;  //Used for dynamic table mode
   private boolean visibleState_;  //The visibleState is restored at runtime vs. visible
   private Color backgroundColor_;  //Background color of the Table
   private Color transBackground_;
   private boolean transparent_;  //The background of the table
   private boolean persisting_;  //True while a persist operation is in progress
   private boolean restoring_;  //True while the table data is being restored
   private transient Class beanClass_ = Table_2.class;
   private transient TableUI_2 tableUI_; //Holds the table
   //Required  for BeanContexts
   transient BeanContextChildSupport beanContextChildSupport_;
   //Controls the notifying of property changes
   private transient EventListenerList eventListenerList_;
   private EventListenerList actionListeners_;
   //Setup to provide bounded and multicast properties
   private transient PropertyChangeSupport pcs_;
   transient JPanel owningPanel_;
   private boolean rowApplyAllSet_;  //Control may get set before load of design
   private boolean colApplyAllSet_;  //Control may get set before load of design
   private boolean isOSKDisplayed_;
   private int controlAppearance_ = 0;

   /**
    * The constructor for the Table_2 class
    */
   public Table_2() {
      // Any failure during setup is reported through the console rather than thrown, so a
      // constructed control may be only partly initialized.
      try {
         initControl();
      }
      catch(Exception e) {
         ConsoleUtils.viewError(e, Localizer.getString("Table2_Control_Exception"));
      }
   }

   /**
    * The copy constructor for the Table_2 class.  This used instead of
    * the clone method.
    * @param toCopy The original Table_2 object to copy.
    */
   public Table_2(Table_2 toCopy) {
      // No catch here, unlike the no-argument constructor, so setup failures propagate to the code
      // that copies the table.
      initControl();
      designTime_ = toCopy.designTime_;
      //Need to make new cell properties
      TableCellProperty[] props = toCopy.getCellProperties();
      for(int i=0; i<props.length; i++) {
         // getCellProperties returns the live model objects, so each one is copied and given the
         // new owner before the copy takes it, leaving the source table untouched.
         props[i] = new TableCellProperty(props[i]);
         props[i].setOwner(this);
      }
      this.setCellProperties(props);
      this.setToolTipText(toCopy.getToolTipText());
      this.setVisible(toCopy.isVisible());
      this.setEnabled(toCopy.isEnabled());
      this.setControlWidth(toCopy.getControlWidth());
      this.setControlHeight(toCopy.getControlHeight());
      this.setControlX(toCopy.getControlX());
      this.setControlY(toCopy.getControlY());
      this.setTableType(toCopy.getTableType());
      this.setVertGridVisible(toCopy.isVertGridVisible());
      this.setHorzGridVisible(toCopy.isHorzGridVisible());
      this.setGridColor(toCopy.getGridColor());
      this.setColLabelTextColor(toCopy.getColLabelTextColor());

      this.setColLabelBackgroundColor(toCopy.getColLabelBackgroundColor());
      this.setColLabelFont(toCopy.getColLabelFont());
      this.setRowLabelTextColor(toCopy.getRowLabelTextColor());
      this.setRowLabelBackgroundColor(toCopy.getRowLabelBackgroundColor());
      this.setRowLabelFont(toCopy.getRowLabelFont());
      this.setColLabelsVisible(toCopy.isColLabelsVisible());
      this.setRowLabelsVisible(toCopy.isRowLabelsVisible());
      this.setMaxNumberRows(toCopy.getMaxNumberRows());
      this.setTransparentBackColor(toCopy.getTransparentBackColor());
      this.setBackgroundColor(toCopy.getBackgroundColor());
      this.setRowMajor(toCopy.getRowMajor());
      this.setRowApplyAll(toCopy.isRowApplyAll());
      this.setColumnApplyAll(toCopy.isColumnApplyAll());
      TableRowSetup_2[] rowprops = toCopy.getRowSetup();
      for(int i=0; i<rowprops.length; i++) {
         // Row and column setups are copied for the same reason, so that the two tables never
         // share setup objects.
         rowprops[i] = new TableRowSetup_2(rowprops[i]);
      }
      this.setRowSetup(rowprops);
      TableColumnSetup_2[] colprops = toCopy.getColumnSetup();
      for(int i=0; i<colprops.length; i++) {
         colprops[i] = new TableColumnSetup_2(colprops[i]);
      }
      this.setColumnSetup(colprops);
      setCellHeight(toCopy.getCellHeight());
      setRowHeaderWidth(toCopy.getRowHeaderWidth());
      // The view is set again after all setup changes so the viewport shows the rebuilt table.
      getViewport().setView(tableUI_.getTable());
      setTransparent(toCopy.getTransparent());
      // Rebuilds the model from the copied cell properties only after the table type, rows and
      // columns are in place, since restoreTableData depends on them.
      restoreTableData();
   }

   public void addedToPanel(JPanel panel) {
      owningPanel_ = panel;
      // Toggling off and on makes setTransparent pick up the new parent's background color.
      if(transparent_) {
         setTransparent(false);
         setTransparent(true);
      }
      if(panel != null) {
         panel.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
               // Reference inequality is used, so an equal but different Color object still
               // triggers a refresh. Any property change on the panel causes this check to run.
               if(transparent_ &&
                  owningPanel_.getBackground() != getTransparentBackColor()) {
                  setTransparent(false);
                  setTransparent(true);
               }
            }
         });
      }
      // The table data is rebuilt each time the control is added to a panel.
      restoreTableData();
   }

   public void contentsReordered(Object[] contents) {

   }

   public void removedFromPanel(JPanel panel) {
   }

   public void selectedOnPanel() {

   }

/**
 * Sets the BeanContext of this BeanContextChild to which it should be attached.
 *
 * @param bc the BeanContext to which this BeanContextChild is to be attached
 */
public void setBeanContext(BeanContext bc) throws PropertyVetoException
{
   beanContextChildSupport_.setBeanContext(bc);
}

/**
 * Gets the BeanContext to which this BeanContextChild has been attached.
 *
 * @return BeanContext to which this BeanContextChild has been attached.
 */
public BeanContext getBeanContext()
{
   return beanContextChildSupport_.getBeanContext();
}

/**
 * Adds a VetoableChangeListener from this BeanContext to be notified of changes in the
 * specific property identified by name.
 *
 * @param name the name of the property to be intercepted
 * @param vcl the VetoableChangeListener to add
 */
public void addVetoableChangeListener(String name, VetoableChangeListener vcl)
{
   beanContextChildSupport_.addVetoableChangeListener(name, vcl);
}

/**
 * Removes a VetoableChangeListener from this BeanContext to be notified of changes
 * in the specific property identified by name.
 *
 * @param name the name of the property to be intercepted
 * @param vcl the VetoableChangeListener to remove
 */
public void removeVetoableChangeListener(String name, VetoableChangeListener vcl)
{
   beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
}

   /**
    * Set the design time flag property for this control
    * @param designTime If true, the control is used in
    * ViewPort Pro application design mode.  If false, the control is used in
    * ViewPort Pro runtime mode.
    */
   public void setDesignTime(boolean designTime) {
      designTime_ = designTime;
      tableUI_.setRunTime(!designTime_);

      // Switching into design mode stops any in-progress cell edit so that its value is committed
      // and not left in the editor.
      if(designTime && tableUI_.getTable().isEditing() &&
         tableUI_.getTable().getCellEditor() instanceof TableCellEditor) {
         tableUI_.getTable().getCellEditor().stopCellEditing();
      }
   }

   /**
    * Get the design time flag property for this control
    * @return Boolean,  If true, the control is used in
    * ViewPort Pro application design mode.  If false, the control is used in
    * ViewPort Pro runtime mode.
    */
   public boolean isDesignTime() {
      return (designTime_);
   }

   public void newInstanceComplete() {
      // A new instance starts with appearance 0 whatever appearance the control it came from had.
      controlAppearance_ = 0;
   }

   public boolean appearanceChanged(int appearance) {
      boolean changed = true;
      controlAppearance_ = appearance;
      // The view is re-set later on the event thread so the viewport is rebuilt after the
      // appearance change has been applied.
      SwingUtilities.invokeLater(new Runnable() {
         public void run() {
            tableUI_.getTableBean().getViewport().setView(tableUI_.getTable());
         }
      });
      return changed;
   }

   public String[] getAppearanceProperties() {
      String[] props = {
         "colLabelBackgroundColor",
         "rowLabelBackgroundColor"};
      return props;
   }

   public int getControlAppearance() {
      return controlAppearance_;
   }

   /**
    * Performs a deep copy of the object.  This is used by the ViewPort Pro 
    * application when duplicating controls at runtime.
    */
   public Object clone() throws CloneNotSupportedException
   {
     // Does not call super.clone; the copy constructor builds the deep copy.
     Table_2 clonedTable = new Table_2(this);

     return clonedTable;
   }

   /**
    * Return the listenable properties of the object that
    * can be associated to ViewPro Pro data items
    * @return An array of objects that implement the
    * ListenableProperty interface
    */
   public ListenableProperty[] getListenableProperties() {
      return getCellProperties();
   }

   /**
    * This method is called by the ViewPort Pro persistence
    * subsystem when a persist operation (either save or print)
    * is starting.
    */
   public void persistenceStarting() {
      persisting_ = true;
   }

   /**
    * This method is after persistence is complete
    */
   public void persistenceComplete() {
      persisting_=false;
   }

   /**
    * This method is called by the ViewPort Pro persistence subsystem
    * when a project is being restored from storage
    */
   public void restoredFromStorage() {
      //Make sure that the apply all flags are either set on or off
      if(!rowApplyAllSet_) {
         // A flag never set during load is forced to false, which also marks it as set, so
         // restored projects always have a definite apply-all value.
         setRowApplyAll(false);
      }
      if(!colApplyAllSet_) {
         setColumnApplyAll(false);
      }
      // Runs after the apply-all flags are settled, then rebuilds the model from the restored cell
      // properties.
      restoreTableData();
   }
   /**
    * When Bean Customizer events occur on the control, this method will be called.
    * @param pptbce the ViewPort Pro Bean Customizer event that was
    * fired
    */
   public void customizerEvent (PPTBeanCustomizerEvent pptbce) {}

   /**
    * Add a listener to this bean to get the RunCompletedEvent
    * notification.
    */
   public void addBeanRunCompletedListener(BeanRunCompletedListener listener) {
      eventListenerList_.add(BeanRunCompletedListener.class, listener);
   }

   /**
    * Remove a BeanRunCompleted listener from this bean so you
    * will no longer get the BeanRunCompletedEvent notification
    */
   public void removeBeanRunCompletedListener(BeanRunCompletedListener listener) {
      eventListenerList_.remove(BeanRunCompletedListener.class, listener);
   }

   /**
    * Add PropertyChangeListener.
    */
   public void addPropertyChangeListener(PropertyChangeListener listener) {
      // Guarded because this can be called by the JComponent superclass constructor before
      // initControl creates pcs_; the other listener methods have no such guard.
      if(pcs_ != null) {
         pcs_.addPropertyChangeListener(listener);
      }
   }

   /**
    * Get all PropertyChangeListeners.
    */
   public PropertyChangeListener[] getPropertyChangeListeners() {
      return (pcs_.getPropertyChangeListeners());
   }

   /**
    * Remove PropertyChangeListener.
    */
   public void removePropertyChangeListener(PropertyChangeListener listener) {
      pcs_.removePropertyChangeListener(listener);
   }

   /**
    * Sets the object containing all of the row property definitions.
    * @param props An array of TableCellProperty objects
    */
   public void setCellProperties(TableCellProperty[] props) {
         // Replaces the contents of the vector in place; a null array throws after the old
         // contents are already cleared.
         cellProperties_.clear();
         for(int i=0; i<props.length; i++) {
            cellProperties_.add(props[i]);
         }
   }

   /**
    * @return TableCellProperty[] returns the array of cell properties for this
    * control
    */
   public TableCellProperty[] getCellProperties() {
      // Type 1 flattens the fixed grid row by row; any other type returns the single dynamic
      // template row.
      TableCellProperty[] props = null;

      //Table type 1 is the fixed size table
      if(tableUI_.getTableType() == 1) {
         Vector cellProperties = tableUI_.getTableData();
         int numRows = cellProperties.size();
         if(numRows > 0) {
            // Every row is assumed to have as many cells as the first.
            int numCols = ((Vector)cellProperties.get(0)).size();
            props = new TableCellProperty[numRows *  numCols];
            int i=0;
            for(int r=0; r<numRows; r++) {
               Vector row = (Vector)cellProperties.get(r);
               for(int c=0; c<numCols; c++) {
                   props[i++] = (TableCellProperty)row.get(c);
               }
            }
         }
         else {
            props = new TableCellProperty[0];
         }
      }
      else {
         // Requires a template row; it is built by setupDynamicTable and reset by
         // restoreTableData.
         Vector singleRow = (Vector)dynamicCellProperties_.get(0);
         props = new TableCellProperty[singleRow.size()];
         for(int i=0; i<singleRow.size(); i++) {
            props[i] = (TableCellProperty)singleRow.get(i);
         }
      }

      return props;
   }

   /**
    * Gets the TableUI for this control
    * @return TableUI
    */
   public TableUI_2 getTableUI() {
      return tableUI_;
   }

   /**
    * Reset the Table data fields based on the cell properties data.  Some of the
    * restored cell properties may have actually come from a different saved control
    * of the exact same type and has just been assigned to this project control.
    */
   public void restoreTableData() {
      // restoring_ stays true only while the table data is rebuilt; an exception below would leave
      // it set, because it is not reset in a finally block.
      restoring_ = true;
      //Table type 0 is the dynamic table
      if(tableUI_.getTableType() == 0) {
         Vector dynCellProps = new Vector();

         // With no stored properties, a dynamic table is left unchanged.
         if(cellProperties_.size() > 0) {

            //Need to reassign the dynamic properties to the first row
            int numCols = tableUI_.getNumColumns();
            int colNum = numCols - 1;
            // Walks backwards over the last numCols stored properties, so only the trailing
            // numCols entries become the first dynamic row and any earlier entries are ignored.
            // For example, with 7 stored properties and 3 columns, indexes 6, 5 and 4 map to
            // columns 2, 1 and 0.
            for(int c= cellProperties_.size() - 1; c >= cellProperties_.size() - numCols; c--) {
               //The last property should match what the user has defined as the number of columns
               TableCellProperty cell = (TableCellProperty)cellProperties_.get(c);
               cell.setName(Localizer.getString("Table2_Control_Row1") + "," + tableUI_.getColumnLabel(colNum));
               cell.setRow(0);
               cell.setColumn(colNum);
               // Inserting at index 0 while walking backwards leaves dynCellProps in ascending
               // column order.
               dynCellProps.add(0, cell);
               colNum--;
            }

            // Replaces the first row of the dynamic model; dynamicCellProperties_ must already
            // hold a row here, or set(0, ...) throws.
            dynamicCellProperties_.set(0, dynCellProps);

            // Keeps only the first row's setup so the dynamic table restarts with a single row
            // that still carries its saved configuration.
            if(tableUI_.getRowData().size() > 0) {
               TableRowSetup_2 firstRow = (TableRowSetup_2)tableUI_.getRowData().get(0);
               tableUI_.deleteAllRows();
               tableUI_.getRowData().add(firstRow);
            }
            else {
               tableUI_.addRow();
            }

            tableUI_.updateTableData(dynCellProps);
         }
      }
      else {
         tableUI_.updateTableData(cellProperties_);
      }

      restoring_ = false;
   }

   /**
    * Sets the background color of the Table.
    * @param color - Color
    */
   public void setBackgroundColor(Color color) {
      backgroundColor_ = color;
      // While transparent only the stored color changes; it is applied later when transparency is
      // turned off.
      if(!transparent_ && getViewport().getBackground() != null) {
         getViewport().setBackground(backgroundColor_);
         tableUI_.setTableBackground(backgroundColor_);
         setBackground(backgroundColor_);
      }
   }

   /**
    * @return Color returns the background color of the Table
    */
   public Color getBackgroundColor() {
      return backgroundColor_;
   }

   /**
    * Set background color of transparency
    * @param color The color to be made transparent out
    */
   public void setTransparentBackColor(Color color) {
      transBackground_ = color;

      // Applies the new color only while transparent and only when it differs from the current
      // one, to avoid a repaint with the same color.
      if(getViewport().getBackground() != null &&
         !getViewport().getBackground().equals(transBackground_) &&
         transparent_) {
         getViewport().setBackground(transBackground_);
      }
   }

   /**
    * Get background color used for transparency
    * @return Color
    */
   public Color getTransparentBackColor() {
      return transBackground_;
   }

   /**
    * Sets whether or not the Table should be transparent.  Transparency
    * is defined by matching the panel's background color
    * @param trans true if the Table should be transparent, false otherwise
    */
   public void setTransparent(boolean trans) {
      transparent_ = trans;

      if(transparent_) {
         // Without a parent, the last stored transparent color is reused.
         if(getParent() != null) {
            setTransparentBackColor(getParent().getBackground());
         }
         getViewport().setBackground(getTransparentBackColor());
         tableUI_.setTableBackground(getTransparentBackColor());
         setBackground(getTransparentBackColor());
      }
      else {
         getViewport().setBackground(backgroundColor_);
         setBackground(backgroundColor_);
         tableUI_.setTableBackground(backgroundColor_);
      }
      // Opacity is set last so that both the pane and the viewport match the transparency flag.
      setOpaque(!transparent_);
      getViewport().setOpaque(!transparent_);
   }

   /**
    * @return true if the Table is transparent, false otherwise
    */
   public boolean getTransparent() {
      return transparent_;
   }

   /**
    * Sets the location and size of the Table within its owning Panel.
    * @param x the new x location of the Table
    * @param y the new y location of the Table
    * @param width the new width of the Table
    * @param height the new height of the Table
    */
   public void setBounds(int x, int y, int width, int height) {
      super.setBounds(x, y, width, height);
      // Any move or resize re-sets the viewport's view to the inner table.
      getViewport().setView(tableUI_.getTable());
   }

   /**
    * @return width - the width of the Table
    */
   public int getControlWidth() {
      return getSize().width;
   }

   /**
    * Sets the width of the Table.
    * @param width the new width of the Table
    */
   public void setControlWidth(int width) {
      Dimension oldDim = getSize();
      Dimension dim = new Dimension(width,oldDim.height);
      super.setSize(dim);
      super.setPreferredSize(dim);
      // Events go both to the Component listeners and to pcs_, because addPropertyChangeListener
      // is overridden to register only with pcs_.
      super.firePropertyChange("size", oldDim, dim);
      super.firePropertyChange("controlWidth", oldDim.width, width);
      pcs_.firePropertyChange("controlWidth", oldDim.width, width);
      pcs_.firePropertyChange("size", oldDim, dim);
   }

   /**
    * @return height - the height of the Table
    */
   public int getControlHeight() {
      return getSize().height;
   }

   /**
    * Sets the height of the Table.
    * @param height the new height of the Table
    */
   public void setControlHeight(int height) {
      Dimension oldDim = getSize();
      Dimension dim = new Dimension(oldDim.width, height);
      super.setSize(dim);
      super.setPreferredSize(dim);
      super.firePropertyChange("size", oldDim, dim);
      super.firePropertyChange("controlHeight", oldDim.height, height);
      pcs_.firePropertyChange("controlHeight", oldDim.height, height);
      pcs_.firePropertyChange("size", oldDim, dim);
   }

   /**
    * @return x the x location of the Table as measured from the owning Panel
    */
   public int getControlX() {
      return this.getLocation().x;
   }

   /**
    * Sets the x location of the Table within the owning Panel
    * @param x the new x location of the Table
    */
   public void setControlX(int x) {
      Point oldValue = getLocation();
      Point newValue = new Point(x, oldValue.y);
      super.setLocation(newValue);
      super.firePropertyChange("location", oldValue, newValue);
      super.firePropertyChange("controlX", oldValue.x, x);
      pcs_.firePropertyChange("controlX", oldValue.x, x);
      pcs_.firePropertyChange("location", oldValue, newValue);
   }

   /**
    * @return y the Y location of the Table as measured from the owning Panel
    */
   public int getControlY() {
      return getLocation().y;
   }

   /**
    * Sets the Y location of the Table within the owning Panel
    * @param y the new y location of the Table
    */
   public void setControlY(int y) {
      Point oldValue = getLocation();
      Point newValue = new Point(oldValue.x,y);
      super.setLocation(newValue);
      super.firePropertyChange("location", oldValue, newValue);
      super.firePropertyChange("controlY", oldValue.y, y);
      pcs_.firePropertyChange("controlY", oldValue.y, y);
      pcs_.firePropertyChange("location", oldValue, newValue);
   }

   /**
    * Sets the text that should be displayed in a tool tip for this Table
    * @param text the tool tip text
    */
   public void setToolTipText(String text) {
      // The tooltip is mirrored onto the inner table so that it shows over the cells as well as
      // over the pane.
      String oldValue = super.getToolTipText();
      super.setToolTipText(text);
      tableUI_.getTable().setToolTipText(text);
      pcs_.firePropertyChange("toolTipText", oldValue, text);
      super.firePropertyChange("toolTipText", oldValue, text);
   }

   /**
    * @return String the tool tip text
    */
   public String getToolTipText() {
      return super.getToolTipText();
   }

   /**
    * Sets whether or not the Table is enabled.
    * This will effect whether or not the user can interact with the Table
    * @param enabled If true, the user can interact with the Table, otherwise
    * the user cannot interact with the Table
    */
   public void setEnabled(boolean enabled) {
      boolean oldValue = super.isEnabled();
      super.setEnabled(enabled);
      tableUI_.setTableEnabled(enabled);
      pcs_.firePropertyChange("enabled", oldValue, enabled);
   }

   /**
    * @return true if the Table is enabled, false otherwise
    */
   public boolean isEnabled() {
      return super.isEnabled();
   }

   /**
    * Causes the table to be made visible
    */
   public void showTable() {
      this.setVisible(true);
   }

   /**
    * Causes the table to not be visible
    */
   public void hideTable() {
      this.setVisible(false);
   }

   /**
    * Causes the table to be enabled
    */
   public void enableTable() {
      this.setEnabled(true);
   }

   /**
    * Causes the table to be disabled
    */
   public void disableTable() {
      this.setEnabled(false);
   }

   /**
    * Causes the Table fields to be updated.  Note that this method is only valid for dynamic Tables
    * and should only be called when the properties for the first row of Table are to be updated.  This method
    * should not be used to update the title properties of the row or actual data items.  The TableCellProperties
    * that will be used have already been set by the project user and this method only sets some additional read only
    * properties before informing the project persistence subsystem to update this information.
    */
   public void updateTable() {

      //Table type 0 is the dynamic table
      if(tableUI_.getTableType() == 0) {
         // Once the row limit is reached the whole table is cleared before the new row is added,
         // so a dynamic table restarts from its first row instead of scrolling.
         if(tableUI_.getNumRows() >= tableUI_.getMaxNumberRows()) {
            tableUI_.clearTable();
         }

         tableUI_.addRow();
         int rowNum = tableUI_.getNumRows() - 1;

         Vector rowData = (Vector)dynamicCellProperties_.get(0);

         for(int c=0; c<rowData.size(); c++) {
            ((TableCellProperty)rowData.get(c)).setRow(rowNum);
            tableUI_.updateCellData(rowNum, c, new
                                    TableCellProperty((TableCellProperty)rowData.get(c)));
         }

         getViewport().setView(tableUI_.getTable());
         // Only this path and the single-cell update notify BeanRunCompleted listeners, so these
         // are the changes the host application hears about.
         fireBeanRunCompleted();
      }
   }

   /**
    * This should only be called for a dynamic table and
    * should be called to update a dynamic column's name
    * when a new column is inserted.  This causes the model to be updated.
    * @param col The column that has been inserted
    */
   public void updateDynamicColumnLabels(int col) {
      Vector rowData = (Vector)dynamicCellProperties_.get(0);
      ((TableCellProperty)rowData.get(col)).setName(Localizer.getString("Table2_Control_Row1") + "," + tableUI_.getColumnLabel(col));
   }

   /**
    * Causes the Table to be cleared
    */
   public void clearTable() {
      tableUI_.clearTable();
   }

   /**
    * This should only be called for a fixed table or a dynamic table
    * and should be called to update the value or name of a single cell in the table.
    * This should not be executed to change row configuration of the properties.
    * @param row The row number to update
    * @param col The column number to update
    * @param value The value to set into the array
    */
   public void updateTable(int row, int col, TableCellProperty value) {
      // Out-of-range indexes are ignored silently; negative indexes are not checked here.
      if(row < tableUI_.getNumRows() &&
         col < tableUI_.getNumColumns()) {
         tableUI_.updateCellData(row, col, value);
         fireBeanRunCompleted();

         // The view is re-set only when row or column data highlighting is on, presumably so
         // highlight rendering picks up the new value.
         if(tableUI_.getColDataHighEnabled(col) ||
            tableUI_.getRowDataHighEnabled(row)) {
            getViewport().setView(tableUI_.getTable());
         }
      }

   }

   /**
    * This should only be called for a dynamic table and
    * should be called to update the value or name of a single cell in the table.
    * This is called when a user has defined a new property for one of the right most
    * cells in the table.
    * @param col The column number to update
    * @param value The value to set into the array
    */
   public void updateDynamicTable(int col, TableCellProperty value) {

      Vector rowData = (Vector)dynamicCellProperties_.get(0);

      if(col < rowData.size()) {
         rowData.set(col, value);
      }
   }

   /**
    * This should only be called for a dynamic table and
    * should be called to insert a new specified value into the array at
    * the specified column.
    * @param col The column to insert the value at
    * @param value The value to set into the array
    */
   public void insertDynamicColumn(int col, TableCellProperty value) {
      Vector rowData = (Vector)dynamicCellProperties_.get(0);
      rowData.add(col, value);
   }

   /**
    * This should only be called for a fixed table and
    * should be called to remove all properties at the specified row.  This is used
    * when a row is deleted in the Table.
    * @param row The row number to set into the array
    */
   public void removeRowProperty(int row) {
      Vector rowData = (Vector)tableUI_.getTableData().get(row);

      int size = rowData.size();

      for(int i=0; i<size; i++) {
         // Each event carries a null old value and the cell descriptor as its new value; listeners
         // use the "TablePropChange" name to update the project's record of that cell.
         pcs_.firePropertyChange("TablePropChange",
            null,
            ((TableCellProperty)rowData.get(i)).getDescriptor());
      }
   }

   /**
    * This should only be called for a fixed table and
    * should be called to remove ALL row properties from project.  This is used
    * when the Table control is being deleted.
    */
   public void removeAllRowProperties() {
      Vector cellProperties = tableUI_.getTableData();
      int numRows = cellProperties.size();

      for(int r=0; r<numRows; r++) {
         Vector rowData = (Vector)cellProperties.get(r);
         int numCols = rowData.size();
         for(int c=0; c<numCols; c++) {
            pcs_.firePropertyChange("TablePropChange",
               null,
               ((TableCellProperty)rowData.get(c)).getDescriptor());
         }
      }
   }

   /**
    * This should only be called for a fixed table and
    * should be called to remove all properties at the specified column.  This is used
    * when a column is deleted in the Table.
    * @param col The column number to set into the array
    */
   public void removeColumnProperty(int col) {
      Vector cellProperties = tableUI_.getTableData();
      int numRows = cellProperties.size();

      for(int r=0; r<numRows; r++) {
         Vector rowData = (Vector)cellProperties.get(r);
         // Every row must have a cell at col, or get throws.
         TableCellProperty cellProperty = (TableCellProperty)rowData.get(col);
         pcs_.firePropertyChange("TablePropChange",
            null,
            cellProperty.getDescriptor());
      }
   }

   /**
    * This should only be called for a fixed table and
    * should be called when a new row has been inserted at
    * the specified row.  It fires a property change for each
    * cell property in this row.
    * @param row The row number that was inserted
    */
   public void insertRowProperty(int row) {
      Vector cellProperties = tableUI_.getTableData();

      Vector rowData = (Vector)cellProperties.get(row);
      for(int c=0; c<rowData.size(); c++) {
         pcs_.firePropertyChange("TablePropChange",
            null,
            ((TableCellProperty)rowData.get(c)).getDescriptor());
      }
   }

   /**
    * This should only be called for a dynamic table and should only be called when the
    * table type is set to be a dynamic type.  Called right after all
    * properties are set on this control.  This allows the model data to be reset
    */
   public void setupDynamicTable() {
      dynamicCellProperties_ = new Vector();
      Vector rowData = new Vector();

      // The names use a fixed "Column" suffix numbered from 1, while restoreTableData and
      // updateDynamicColumnLabels use the table's column labels instead.
      for(int c=0; c<tableUI_.getNumColumns(); c++) {
         int colNum = c + 1;
         rowData.add(new TableCellProperty(
                     this,
                     Localizer.getString("Table2_Control_Row1") + ",Column" + colNum,
                     String.class,
                     "0",
                     0,
                     c));
      }

      dynamicCellProperties_.add(rowData);
   }

   /**
    * @return true if the table is currently being persisted, false otherwise
    */
   public boolean isPersisting() {
      return persisting_;
   }

   /**
    * @return true if the table is being restored, false otherwise
    */
   public boolean isRestoring() {
      return restoring_;
   }

   /**
    * Updates a single cell property instead of calling setCellProperties() for
    * all of them.
    * Fires a PropertyChange event with the same name as the write of
    * the whole TableCellProperty list to tell the project model to re-save
    * the chosen cell property descriptor with its new value.
    * @param cell new value of edited cell property.
    */
   public void updateCellProperty(TableCellProperty cell)
   {
      pcs_.firePropertyChange("TablePropChange", null, cell.getDescriptor());
   }

   /**
    * This method is required by the BeanInfo of the control.  It is used to obtain
    * property information about the control from the Viewport Pro Application.
    * @return a PPTPropertyDescriptor array describing the properties of the control
    */
   public PPTPropertyDescriptor[] getPPTPropertyDescriptors() {
      PPTPropertyDescriptor[] pds = null;

      try {
         //Typical args used during creation of the property descriptors
         Class[] strArg = {String.class};
         Class[] boolArg = {boolean.class};
         Class[] intArg = {int.class};
         Class[] colorArg = {Color.class};

         //Typical classes used during creation of the property descriptors
         Method getMethod = null;
         Method setMethod = null;

         try {
            getMethod = beanClass_.getMethod("getToolTipText", (Class[])null);
         }
         catch(NoSuchMethodException ex) {
            getMethod = null;
         }

         try {
            setMethod = beanClass_.getMethod("setToolTipText", strArg);
         }
         catch(NoSuchMethodException ex) {
            setMethod = null;
         }

         PPTPropertyDescriptor pdsTTText = new PPTPropertyDescriptor("toolTipText", getMethod, setMethod);
         pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
         pdsTTText.setBound(true);

         try {
            getMethod = beanClass_.getMethod("isVisible", (Class[])null);
         }
         catch(NoSuchMethodException ex) {
            getMethod = null;
         }

         try {
            setMethod = beanClass_.getMethod("setVisible", boolArg);
         }
         catch(NoSuchMethodException ex) {
            setMethod = null;
         }

         PPTPropertyDescriptor pdsVisible = new PPTPropertyDescriptor("visible", getMethod, setMethod);
         pdsVisible.setDisplayName(Localizer.getString("Visible"));
         pdsVisible.setBound(true);
         // The visible property is explicitly marked non-transient, unlike the other descriptors.
         pdsVisible.setValue("transient", new Boolean(false));

         try {
            getMethod = beanClass_.getMethod("isEnabled", (Class[])null);
         }
         catch(NoSuchMethodException ex) {
            getMethod = null;
         }

         try {
            setMethod = beanClass_.getMethod("setEnabled", boolArg);
         }
         catch(NoSuchMethodException ex) {
            setMethod = null;
         }

         PPTPropertyDescriptor pdsEnabled = new PPTPropertyDescriptor("enabled", getMethod, setMethod);
         pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
         pdsEnabled.setBound(true);

         try {
            getMethod = beanClass_.getMethod("getControlWidth", (Class[])null);
         }
         catch(NoSuchMethodException ex) {
            getMethod = null;
         }

         try {
            setMethod = beanClass_.getMethod("setControlWidth", intArg);
         }
         catch(NoSuchMethodException ex) {
            setMethod = null;
         }

         PPTPropertyDescriptor pdsWidth = new PPTPropertyDescriptor("controlWidth", getMethod, setMethod);
         pdsWidth.setDisplayName(Localizer.getString("Width"));
         pdsWidth.setBound(true);

         try {
            getMethod = beanClass_.getMethod("getControlHeight", (Class[])null);
         }
         catch(NoSuchMethodException ex) {
            getMethod = null;
         }

         try {
            setMethod = beanClass_.getMethod("setControlHeight", intArg);
         }
         catch(NoSuchMethodException ex) {
            setMethod = null;
         }

         PPTPropertyDescriptor pdsHeight = new PPTPropertyDescriptor("controlHeight", getMethod, setMethod);
         pdsHeight.setDisplayName(Localizer.getString("Height"));
         pdsHeight.setBound(true);

         try {
            getMethod = beanClass_.getMethod("getControlX", (Class[])null);
         }
         catch(NoSuchMethodException ex) {
            getMethod = null;
         }

         try {
            setMethod = beanClass_.getMethod("setControlX", intArg);
         }
         catch(NoSuchMethodException ex) {
            setMethod = null;
         }

         PPTPropertyDescriptor pdsX = new PPTPropertyDescriptor("controlX", getMethod, setMethod);
         pdsX.setDisplayName(Localizer.getString("X"));
         pdsX.setBound(true);

         try {
            getMethod = beanClass_.getMethod("getControlY", (Class[])null);
         }
         catch(NoSuchMethodException ex) {
            getMethod = null;
         }

         try {
            setMethod = beanClass_.getMethod("setControlY", intArg);
         }
         catch(NoSuchMethodException ex) {
            setMethod = null;
         }

         PPTPropertyDescriptor pdsY = new PPTPropertyDescriptor("controlY", getMethod, setMethod);
         pdsY.setDisplayName(Localizer.getString("Y"));
         pdsY.setBound(true);

         try {
            getMethod = beanClass_.getMethod("getBackgroundColor", (Class[])null);
         }
         catch(NoSuchMethodException ex) {
            getMethod = null;
         }

         try {
            setMethod = beanClass_.getMethod("setBackgroundColor", colorArg);
         }
         catch(NoSuchMethodException ex) {
            setMethod = null;
         }

         PPTPropertyDescriptor pdsTPBackground = new PPTPropertyDescriptor("backgroundColor", getMethod, setMethod);
         pdsTPBackground.setDisplayName(Localizer.getString("Background_Color"));
         pdsTPBackground.setBound(false);

         try {
            getMethod = beanClass_.getMethod("getTransparent", (Class[])null);
         }
         catch(NoSuchMethodException ex) {
            getMethod = null;
         }

         try {
            setMethod = beanClass_.getMethod("setTransparent", boolArg);
         }
         catch(NoSuchMethodException ex) {
            setMethod = null;
         }

         PPTPropertyDescriptor pdsTPTransparent = new PPTPropertyDescriptor("transparent", getMethod, setMethod);
         pdsTPTransparent.setDisplayName(Localizer.getString("Transparent"));
         pdsTPTransparent.setBound(false);

         Method getOSKDisplayed = null;
         try {
            getOSKDisplayed = beanClass_.getMethod("isOSKDisplayed", (Class[])null);
         }
         catch(NoSuchMethodException e) {
            getOSKDisplayed = null;
         }

         // Read-only descriptor: no setter is registered even though setOSKDisplayed exists.
         PPTPropertyDescriptor pdsOSKDisplayed = new PPTPropertyDescriptor("oSKDisplayed", getOSKDisplayed, null);
         pdsOSKDisplayed.setDisplayName(Localizer.getString("Text_Entry_Control_Keyboard_Displayed"));
         pdsOSKDisplayed.setBound(true);

         Vector cellProperties = null;

         //Table type 1 is the fixed size table
         if(tableUI_.getTableType() == 1) {
            cellProperties = tableUI_.getTableData();
         }
         else {
            cellProperties = dynamicCellProperties_;
         }

         int numrows = cellProperties.size();
         // Reads the column count from the first row only, so every row is taken to have that many
         // cells; an empty row vector throws here and aborts the method, since only
         // IntrospectionException is caught.
         int numcols = ((Vector)cellProperties.get(0)).size();
         // Ten fixed control descriptors come first, then one per cell. For example, a 3x4 fixed
         // table gives 12 cell descriptors and an array of 22.
         pds = new PPTPropertyDescriptor[(numrows*numcols) + 10];

         pds[0] = pdsX;
         pds[1] = pdsY;
         pds[2] = pdsWidth;
         pds[3] = pdsHeight;
         pds[4] = pdsEnabled;
         pds[5] = pdsVisible;
         pds[6] = pdsTTText;
         pds[7] = pdsTPBackground;
         pds[8] = pdsTPTransparent;
         pds[9] = pdsOSKDisplayed;

         // Cell descriptors start right after the ten fixed slots, filled row by row in the same
         // order getCellProperties returns them.
         int cellPropsIndex = 10;

         for(int r=0; r<numrows; r++) {
            Vector row = (Vector)cellProperties.get(r);
            for(int c=0; c<numcols; c++) {
               TableCellProperty cellProp = (TableCellProperty)row.get(c);
               pds[cellPropsIndex++] = cellProp.getDescriptor();
            }
         }
      }
      catch(IntrospectionException ex) {
         ConsoleUtils.viewError(ex, Localizer.getString("Table2_Control_Exception"));
         // On failure the caller receives null rather than a partial array.
         pds = null;
      }

      return pds;
   }

   /**
    * Causes all action listeners to be notified that a user
    * has performed an action upon the Table
    */
   public void fireUserActionEvent() {

      ActionEvent event = new ActionEvent(this, 1,
         "action");

      Object[] listeners = actionListeners_.getListenerList();

      // EventListenerList stores pairs of class and listener, so the loop steps by two from the
      // end and notifies the most recently added listener first.
      for(int i = (listeners.length-2); i>=0; i-=2) {
         if(listeners[i] == ActionListener.class) {
            ((ActionListener)listeners[i+1]).actionPerformed(event);
         }
      }
   }

   /**
    * Adds an action listener to the Table.  Action listeners
    * are notified when a user triggers an action on the Table (such as
    * clicking a mouse button or pressing the enter key).  If this action
    * results in a change of the underlying data, that data will NOT
    * automatically be communicated back to ViewPort Pro.  Instead, this
    * listener will be notified so that the underlying data item can
    * have the new value set into it.
    * @param listener the action listener to be notified when a user
    * triggers an action
    */
   public void addActionListener(ActionListener listener) {
      actionListeners_.add(ActionListener.class, listener);
   }

   /**
    * Removes an action listener to the Table.  Action listeners
    * are notified when a user triggers an action on the Table (such as
    * clicking a mouse button or pressing the enter key).
    * @param listener the action listener to be removed from notification
    * when a user triggers an action
    */
   public void removeActionListener(ActionListener listener) {
      actionListeners_.remove(ActionListener.class, listener);
   }

   /**
    * Sets the type of the table.
    * @param type int - 1 for a fixed size table, 0 for a dynamic table
    */
   public void setTableType(int type) {
      int oldValue = tableUI_.getTableType();
      tableUI_.setTableType(type);
      // Fired only to Component listeners, not to pcs_, so listeners registered through
      // addPropertyChangeListener never see this change.
      super.firePropertyChange("tableType", oldValue, type);
   }

   /**
    * @return type the type of table (either fixed or dynamic)
    */
   public int getTableType() {
      return tableUI_.getTableType();
   }

   /**
    * Sets the individual cell height in the Table.
    * @param height the new height of the table cells
    */
   public void setCellHeight(int height) {
       tableUI_.setCellHeight(height);
   }

   /**
    * Gets the individual cell height in the Table.
    * @return cellHeight the height of the table cells
    */
   public int getCellHeight() {
       return tableUI_.getCellHeight();
   }

   /**
    * Sets the cell width in the row header column of the Table.
    * @param width the new width of the column
    */
   public void setRowHeaderWidth(int width) {
       tableUI_.setRowHeaderWidth(width);
   }

   /**
    * Gets the cell width in the row header of the Table.
    * @return int the width of column
    */
   public int getRowHeaderWidth() {
       return tableUI_.getRowHeaderWidth();
   }

   /**
    * Sets the isVisible property.  This property is different
    * from standard visibility.  The value of the state of the
    * isVisible property is restored instead of the visible property
    * when the project is reopened in runtime mode
    * @param visible If true, the Table will be visible
    */
   public void setVisibleState(boolean visible) {
      visibleState_ = visible;
      // setVisible also writes visibleState_, so both stay in step.
      this.setVisible(visible);
   }

   /**
    * Returns  the isVisible property.  This property is different
    * from standard visibility.  The value of the state of the
    * isVisible property is restored instead of the visible property
    * when the project is reopened in runtime mode
    * @return  the isVisible property.
    */
   public boolean isVisibleState() {
      return visibleState_;
   }

   /**
    * Sets the visible property of the Table.
    * @param visible If true, the Table will be visible
    */
   public void setVisible(boolean visible) {
      visibleState_ = visible;
      super.setVisible(visible);
   }

   /**
    * Returns true if the Table is visible
    * @return visible If true, the Table is visible
    */
   public boolean isVisible() {
      return super.isVisible();
   }

   /**
    * Sets the vertical grid visible property of the Table.
    * @param visible boolean - indicates whether grid lines between columns are drawn
    */
   public void setVertGridVisible(boolean visible) {
      boolean oldValue = tableUI_.isVertGridVisible();
      tableUI_.setVertGridVisible(visible);
      super.firePropertyChange("vertGridVisible", oldValue, visible);
   }

   /**
    * Returns true if the vertical grid is visible
    * @return visible If true, the vertical grid is visible
    */
   public boolean isVertGridVisible() {
      return tableUI_.isVertGridVisible();
   }

   /**
    * Sets the horizontal grid visible property of the Table.
    * @param visible boolean - indicates whether grid lines between rows are drawn
    */
   public void setHorzGridVisible(boolean visible) {
      boolean oldValue = tableUI_.isHorzGridVisible();
      tableUI_.setHorzGridVisible(visible);
      super.firePropertyChange("horzGridVisible", oldValue, visible);
   }

   /**
    * Returns true if the horizontal grid is visible
    * @return visible If true, the horizontal grid is visible
    */
   public boolean isHorzGridVisible() {
      return tableUI_.isHorzGridVisible();
   }

   /**
    * Sets the grid color property of the Table.
    * @param color Color - indicates what color the grid lines are
    */
   public void setGridColor(Color color) {
      Color oldValue = tableUI_.getGridColor();
      tableUI_.setGridColor(color);
      super.firePropertyChange("gridColor", oldValue, color);
   }

   /**
    * Returns the grid color of the Table
    * @return Color the color of the grid lines
    */
   public Color getGridColor() {
      return tableUI_.getGridColor();
   }

   /**
    * Sets the row major property of the Table.
    * @param row boolean - indicates whether items should be filled first in a row or column
    */
   public void setRowMajor(boolean row) {
      boolean oldValue = tableUI_.getRowMajor();
      tableUI_.setRowMajor(row);
      super.firePropertyChange("rowMajor", oldValue, row);
   }

   /**
    * Returns the row major property of the Table
    * @return row If true, the items in the table should be filled first by row
    */
   public boolean getRowMajor() {
      return tableUI_.getRowMajor();
   }

   /**
    * Sets the text color property of the Table column labels.
    * @param color Color - indicates what color the text is
    */
   public void setColLabelTextColor(Color color) {
      Color oldValue = tableUI_.getColLabelTextColor();
      tableUI_.setColLabelTextColor(color);
      super.firePropertyChange("colLabelTextColor", oldValue, color);
   }

   /**
    * Returns the text color of the Table column labels.
    * @return Color
    */
   public Color getColLabelTextColor() {
      return tableUI_.getColLabelTextColor();
   }

   /**
    * Sets the text color property of the Table row labels.
    * @param color Color - indicates what color the text is
    */
   public void setRowLabelTextColor(Color color) {
      Color oldValue = tableUI_.getRowLabelTextColor();
      tableUI_.setRowLabelTextColor(color);
      super.firePropertyChange("rowLabelTextColor", oldValue, color);
   }

   /**
    * Returns the text color of the Table row labels
    * @return Color
    */
   public Color getRowLabelTextColor() {
      return tableUI_.getRowLabelTextColor();
   }

   /**
    * Sets the color for the Table column label background
    * @param color The color of the column label background
    */
   public void setColLabelBackgroundColor(Color color) {
      Color oldValue = tableUI_.getColLabelBackgroundColor();
      tableUI_.setColLabelBackgroundColor(color);
      super.firePropertyChange("colLabelBackgroundColor", oldValue, color);
   }

   /**
    * Returns the color used as the Table column label background
    * @return Color
    */
   public Color getColLabelBackgroundColor() {
      return tableUI_.getColLabelBackgroundColor();
   }

   /**
    * Sets the color for the Table row label background
    * @param color The color of the row label background
    */
   public void setRowLabelBackgroundColor(Color color) {
      Color oldValue = tableUI_.getRowLabelBackgroundColor();
      tableUI_.setRowLabelBackgroundColor(color);
      super.firePropertyChange("rowLabelBackgroundColor", oldValue, color);
   }

   /**
    * Returns the color used as the Table row label background
    * @return Color
    */
   public Color getRowLabelBackgroundColor() {
      return tableUI_.getRowLabelBackgroundColor();
   }

   /**
    * Sets the font for use in the Table column label
    * @param font The font to be used
    */
   public void setColLabelFont(Font font) {
      Font oldValue = tableUI_.getColLabelFont();
      tableUI_.setColLabelFont(font);
      super.firePropertyChange("colLabelFont", oldValue, font);
   }

   /**
    * Returns the font used in the Table column label
    * @return Font
    */
   public Font getColLabelFont() {
      return tableUI_.getColLabelFont();
   }

   /**
    * Sets the font for use in the Table row labels
    * @param font The font to be used
    */
   public void setRowLabelFont(Font font) {
      Font oldValue = tableUI_.getRowLabelFont();
      tableUI_.setRowLabelFont(font);
      super.firePropertyChange("rowLabelFont", oldValue, font);
   }

   /**
    * Returns the font used in the Table row labels
    * @return Font
    */
   public Font getRowLabelFont() {
      return tableUI_.getRowLabelFont();
   }

   /**
    * Sets if the column label at the top of the TableBean is displayed
    * @param visible If true, the column label is displayed
    */
   public void setColLabelsVisible(boolean visible) {
      boolean oldValue = tableUI_.isColLabelsVisible();
      tableUI_.setColLabelsVisible(visible);
      super.firePropertyChange("colLabelsVisible", oldValue, visible);
   }

   /**
    * Returns true if the column label is displayed
    * @return If true, the column label is displayed
    */
   public boolean isColLabelsVisible() {
      return tableUI_.isColLabelsVisible();
   }

   /**
    * Sets if the row labels of the TableBean are displayed
    * @param visible If true, the row label is displayed
    */
   public void setRowLabelsVisible(boolean visible) {
      boolean oldValue = tableUI_.isRowLabelsVisible();
      tableUI_.setRowLabelsVisible(visible);
      super.firePropertyChange("rowLabelsVisible", oldValue, visible);
   }

   /**
    * Returns true if the row label is displayed
    * @return If true, the row label is displayed
    */
   public boolean isRowLabelsVisible() {
      return tableUI_.isRowLabelsVisible();
   }

   /**
    * Sets the rowApplyAll property of the Table.  If this property
    * is true, all the stored values in the Table at the specified
    * row will be assigned the same ViewPort Pro properties.
    * @param all boolean
    */
   public void setRowApplyAll(boolean all) {
      boolean oldValue = tableUI_.isRowApplyAll();
      tableUI_.setRowApplyAll(all);
      super.firePropertyChange("rowApplyAll", oldValue, all);
      // Records that the value was set explicitly, even to false, so restoredFromStorage does not
      // override it.
      rowApplyAllSet_ = true;
   }

   /**
    * Returns true if the value is assigned the same ViewPort Pro
    * item when this property is set to true.
    * @return boolean
    */
   public boolean isRowApplyAll() {
      return tableUI_.isRowApplyAll();
   }

   /**
    * Sets the columnApplyAll property of the Table.  If this property
    * is true, all the stored values in the Table at the specified
    * column will be assigned the same ViewPort Pro properties.
    * @param all boolean
    */
   public void setColumnApplyAll(boolean all) {
      boolean oldValue = tableUI_.isColumnApplyAll();
      tableUI_.setColumnApplyAll(all);
      super.firePropertyChange("columnApplyAll", oldValue, all);
      colApplyAllSet_ = true;
   }

   /**
    * Returns true if the value is assigned the same ViewPort Pro
    * item when this property is set to true.
    * @return boolean
    */
   public boolean isColumnApplyAll() {
      return tableUI_.isColumnApplyAll();
   }

   /**
    * @return true if the on-screen keyboard should be displayed when displaying this
    * control
    */
   public boolean isOSKDisplayed() {
      return isOSKDisplayed_;
   }

   /**
    * Sets whether or not the on-screen keyboard should be displayed when displaying this
    * control
    * @param displayed true if the on-screen keyboard should be displayed
    */
   public void setOSKDisplayed(boolean displayed) {
      boolean oldValue = isOSKDisplayed_;
      isOSKDisplayed_ = displayed;
      pcs_.firePropertyChange("oSKDisplayed", oldValue, isOSKDisplayed_);
   }

   /**
    * Sets the maximum number of rows allowed in the Table
    * @param max The maximum number of rows allowed
    */
   public void setMaxNumberRows(int max) {
      int oldValue = tableUI_.getMaxNumberRows();
      tableUI_.setMaxNumberRows(max);
      super.firePropertyChange("maxNumberRows", oldValue, max);
   }

   /**
    * Returns the maximum number of rows allowed in the Table
    * @return The maximum number of rows
    */
   public int getMaxNumberRows() {
      return tableUI_.getMaxNumberRows();
   }

   /**
    * Sets each of the properties of the TableRowSetup_2 object for this Table.
    * @param props The properties for this Table
    */
   public void setRowSetup(TableRowSetup_2[] props) {
      Vector rowData = tableUI_.getRowData();
      rowData.clear();
      for(int i=0; i<props.length; i++) {
         rowData.add(props[i]);
      }
      tableUI_.setRowData(rowData);
   }

   /**
    * Get the row setup program for each row of the Table
    */
   public TableRowSetup_2[] getRowSetup() {
      Vector rowData = tableUI_.getRowData();
      TableRowSetup_2[] props = new TableRowSetup_2[rowData.size()];
      Iterator iter = rowData.iterator();
      int i=0;
      while(iter.hasNext()) {
         props[i++] = (TableRowSetup_2)iter.next();
      }
      return props;
   }

   /**
    * Sets each of the properties of the TableColumnSetup_2 object for this Table.
    * @param props The properties for this Table
    */
   public void setColumnSetup(TableColumnSetup_2[] props) {
      Vector columnData = tableUI_.getColumnData();
      columnData.clear();
      for(int i=0; i<props.length; i++) {
         columnData.add(props[i]);
      }
      tableUI_.setColumnData(columnData);
   }

   /**
    * Get the column setup program for each column of the Table
    */
   public TableColumnSetup_2[] getColumnSetup() {
      Vector columnData = tableUI_.getColumnData();
      TableColumnSetup_2[] props = new TableColumnSetup_2[columnData.size()];
      Iterator iter = columnData.iterator();
      int i=0;
      while(iter.hasNext()) {
         props[i++] = (TableColumnSetup_2)iter.next();
      }
      return props;
   }

   public void updateUI() {
      // The look-and-feel UI is reinstalled only when the face-lift mode is off; otherwise the
      // current UI is kept.
      if (!ConsoleUtils.getInstance().isFaceLiftOn())
      {
         setUI((ScrollPaneUI)(UIManager.getUI(this)));
      }
   }

   void propertyTypeChanging(TableCellProperty prop) {
      pcs_.firePropertyChange("TablePropChange",
         null,
         prop.getDescriptor());
      // Lifts any hold on table refresh once the type change has been reported.
      tableUI_.setHoldTableRefresh(false);
   }

   /**
    * Initialize all of the transient member variables
    */
   private void initControl() {
      // The UI must exist first, because the setters called below forward to tableUI_.
      tableUI_ = new TableUI_2(this);
      getViewport().add(tableUI_.getTable(), null);
      getViewport().setBorder(null);
      //Be default, make the size and preferred size to be a
      //2x2 table
      setSize(new Dimension(205, 90));
      setPreferredSize(new Dimension(205, 90));
      setMinimumSize(new Dimension(10, 10));
      setMaximumSize(new Dimension(5000, 5000));
      setBorder(new EmptyBorder(0,0,0,0));
      // Called before backgroundColor_ is set, so the non-transparent branch never runs with a
      // null color at this point.
      setTransparent(true);
      cellProperties_ = new Vector(INITIAL_CAPACITY);
      dynamicCellProperties_ = new Vector(INITIAL_CAPACITY);
      // The stored color is set while the table is transparent, so it is not applied until
      // transparency is turned off.
      setBackgroundColor(Color.WHITE);
      beanContextChildSupport_ = new BeanContextChildSupport(this);
      visibleState_ = true;
      eventListenerList_ = new EventListenerList();
      pcs_ = new PropertyChangeSupport(this);
      actionListeners_ = new EventListenerList();

      Vector cellProperties = new Vector(INITIAL_CAPACITY);
      NumberFormat numberFormatter = NumberFormat.getNumberInstance(
         Locale.getDefault());

      // Default 2x2 grid: four cells listed column by column, with their row and column given
      // explicitly, each holding a locale-formatted zero.
      cellProperties.add(new TableCellProperty(
                         this,
                         Localizer.getString("Table2_Control_Row1_Col1"),
                         String.class,
                         numberFormatter.format(new Integer(0)),
                         0, 0));
      cellProperties.add(new TableCellProperty(
                         this,
                         Localizer.getString("Table2_Control_Row2_Col1"),
                         String.class,
                         numberFormatter.format(new Integer(0)),
                         1, 0));
      cellProperties.add(new TableCellProperty(
                         this,
                         Localizer.getString("Table2_Control_Row1_Col2"),
                         String.class,
                         numberFormatter.format(new Integer(0)),
                         0, 1));
      cellProperties.add(new TableCellProperty(
                         this,
                         Localizer.getString("Table2_Control_Row2_Col2"),
                         String.class,
                          numberFormatter.format(new Integer(0)),
                          1, 1));

      tableUI_.initTableData(cellProperties, 2, 2);
   }

   /**
    * Fire the runcompleted event to all listeners.
    */
   private void fireBeanRunCompleted() {
      BeanRunCompletedEvent event = null;
      Object[] listeners = eventListenerList_.getListenerList();

      for(int i = (listeners.length-2); i>=0; i-=2) {
         if(listeners[i] == BeanRunCompletedListener.class) {
            // The event object is created only if a matching listener exists, and it is shared by
            // all of them.
            if(event == null) {
               event = new BeanRunCompletedEvent(this);
            }
            ((BeanRunCompletedListener)listeners[i+1]).beanRunCompleted(event);
         }
      }
   }
}
