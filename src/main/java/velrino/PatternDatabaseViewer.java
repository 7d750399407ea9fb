/*
 * A Swing panel bean that shows a pattern sort model library through an embedded
 * PatternDatabasePanel filling its centre. Size, location and zoom are exposed as separate control
 * properties. Each setter updates the component and fires property change events, so bean tools
 * and listeners stay in step. Zoom is kept here as a percentage and passed to the inner panel as a
 * fraction. Bean context membership is delegated to a BeanContextChildSupport whose peer is this
 * panel.
 */
package velrino;

import common.PatternDatabasePanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.beans.DesignMode;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.io.Serializable;

import javax.swing.JPanel;

import ixsarix.WTPatternSortModelLibrary;

public class PatternDatabaseViewer extends JPanel implements Serializable, Cloneable, DesignMode, BeanContextChild {

  //////////////////////////////////////////////////////////////////////////////
  // Attributes
  private boolean designTime_;
  /**
   * Zoom in percent; the default of 50.0 makes the inner panel draw at scale 0.5.
   */
  private double zoom_;
  private WTPatternSortModelLibrary database_;
  /**
   * The inner panel does the drawing and receives every database, zoom, tooltip and bounds change.
   */
  private PatternDatabasePanel databasePanel_ = new PatternDatabasePanel();
  BeanContextChildSupport beanContextChildSupport_ = new BeanContextChildSupport(this);

  //////////////////////////////////////////////////////////////////////////////
  // Constructors

  public PatternDatabaseViewer() {
    this.setLayout(new BorderLayout());
    this.add(databasePanel_, BorderLayout.CENTER);
    // The size starts at 0 by 0, so setting the height and then the width gives 0 by 300 and then
    // 300 by 300, with each step firing size events.
    this.setControlHeight(300);
    this.setControlWidth(300);
    zoom_ = 50.0;
  }

  /**
   * Only geometry and zoom are copied; the pattern database and the design-time flag are not, so a
   * copy starts with no library shown.
   */
  public PatternDatabaseViewer(PatternDatabaseViewer toCopy) {
    this.setLayout(new BorderLayout());
    this.add(databasePanel_, BorderLayout.CENTER);
    this.setControlHeight(toCopy.getControlHeight());
    this.setControlWidth(toCopy.getControlWidth());
    this.setControlX(toCopy.getControlX());
    this.setControlY(toCopy.getControlY());
    this.setZoom(toCopy.getZoom());
  }

  //////////////////////////////////////////////////////////////////////////////
  // Instance Methods

  public void setDesignTime(boolean designTime) {
    designTime_ = designTime;
  }

  public boolean isDesignTime() {
    return designTime_;
  }

  //////////////////////////////////////////////////////////////////////////////
  //   Object Interface METHODS

  /**
   * Override default clone; copies size, location and zoom via the copy constructor.
   */
  public Object clone() throws CloneNotSupportedException {
    PatternDatabaseViewer clonedPatternDatabaseViewer = new PatternDatabaseViewer(this);
    return clonedPatternDatabaseViewer;
  }

  /*-----------------------------------------
    BeanContextChild interface.
    ---------------------------------------*/

  public void setBeanContext(BeanContext bc) throws PropertyVetoException {
    // The support object fires the vetoable "beanContext" change and throws PropertyVetoException
    // if a listener refuses it.
    beanContextChildSupport_.setBeanContext(bc);
  }

  public BeanContext getBeanContext() {
    return beanContextChildSupport_.getBeanContext();
  }

  public void addVetoableChangeListener(String name, VetoableChangeListener vcl) {
    beanContextChildSupport_.addVetoableChangeListener(name, vcl);
  }

  public void removeVetoableChangeListener(String name, VetoableChangeListener vcl) {
    beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
  }

  /*-----------------------------------------
    Methods to support Properties.
    ---------------------------------------*/

  public int getControlX() {
    return this.getLocation().x;
  }

  public void setControlX(int x) {
    // Only x changes and y is kept; the "location" event fires only when the old and new points
    // differ.
    Point oldValue = this.getLocation();
    Point newValue = new Point(x, oldValue.y);
    super.setLocation(newValue);
    super.firePropertyChange("location", oldValue, newValue);
  }

  public int getControlY() {
    return this.getLocation().y;
  }

  public void setControlY(int y) {
    Point oldValue = this.getLocation();
    Point newValue = new Point(oldValue.x, y);
    super.setLocation(newValue);
    super.firePropertyChange("location", oldValue, newValue);
  }

  public void showControl() {
    this.setVisible(true);
  }

  public void hideControl() {
    this.setVisible(false);
  }

  public int getControlWidth() {
    return this.getWidth();
  }

  public void setControlWidth(int width) {
    Dimension oldDim = this.getSize();
    int oldValue = (int) oldDim.getWidth();
    Dimension dim = new Dimension(width, (int) oldDim.getHeight());
    super.setSize(dim);
    // The preferred size is set too, so a layout manager keeps the requested width instead of one
    // computed from the contents.
    super.setPreferredSize(dim);
    super.firePropertyChange("size", oldDim, dim);
    // "size" serves generic listeners and "controlWidth" matches the bound bean property; the int
    // overload fires only when the width actually changes.
    super.firePropertyChange("controlWidth", oldValue, width);
  }

  public int getControlHeight() {
    return this.getHeight();
  }

  public void setControlHeight(int height) {
    Dimension oldDim = this.getSize();
    int oldValue = (int) oldDim.getHeight();
    Dimension dim = new Dimension((int) oldDim.getWidth(), height);
    super.setSize(dim);
    super.setPreferredSize(dim);
    super.firePropertyChange("size", oldDim, dim);
    super.firePropertyChange("controlHeight", oldValue, height);
  }

  public void setPatternDatabase(WTPatternSortModelLibrary lib) {
    // A library equal to the current one is ignored so the inner panel is not reloaded; with no
    // current library, any value, null included, is passed on.
    if (database_ != null && database_.equals(lib)) {
      return;
    }
    updatePatternDatabase(lib);
  }

  void updatePatternDatabase(WTPatternSortModelLibrary lib) {
    database_ = lib;
    databasePanel_.setPatternDatabase(database_);
  }

  public WTPatternSortModelLibrary getPatternDatabase() {
    return database_;
  }

  public void setZoom(double zoom) {
    double oldValue = zoom_;
    zoom_ = zoom;
    // Converts percent to a fraction: 150 becomes 1.5 for the inner panel.
    databasePanel_.setZoom(zoom_ / 100.0);
    this.firePropertyChange("zoom", oldValue, zoom_);
  }

  public double getZoom() {
    return zoom_;
  }

  /**
   * Sets the tooltip on this control and its inner panel.
   *
   * @param text String
   */
  public void setToolTipText(String text) {
    // The old text is read before the change so the event carries the previous value.
    String oldValue = getToolTipText();
    super.setToolTipText(text);
    databasePanel_.setToolTipText(text);
    super.firePropertyChange("toolTipText", oldValue, text);
  }

  /**
   * Override JPanel method.
   *
   * @param x int
   * @param y int
   * @param width int
   * @param height int
   */
  public void setBounds(int x, int y, int width, int height) {
    super.setBounds(x, y, width, height);
    // The inner panel is kept the same size as this viewer and laid out at once, instead of
    // waiting for a later validation pass.
    this.databasePanel_.setSize(width, height);
    this.databasePanel_.validate();
  }

}
