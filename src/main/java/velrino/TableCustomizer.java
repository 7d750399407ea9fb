/*
 * Provides a JavaBeans customizer panel for a Table bean, made of a TableSetupPanel inside a
 * scroll pane. setObject hands the bean to a PPTBeanCustomizerSupport and the bean's TableUI to
 * the setup panel, so the panel has no table until setObject runs. Listener registration, event
 * firing and the exclusive flag are all delegated to that one support object.
 */
package velrino;

import java.awt.BorderLayout;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import prinerio.PPTBeanCustomizer;
import prinerio.PPTBeanCustomizerListener;
import prinerio.PPTBeanCustomizerSupport;

public class TableCustomizer extends JPanel implements Customizer, PPTBeanCustomizer {

  private PPTBeanCustomizerSupport supporter_;
  private Table beanInstance_;
  /**
   * Swing parts built by the constructor, and the TableUI taken in setObject; all are transient.
   */
  private transient JScrollPane scrollPane_;
  private transient TableSetupPanel setupPanel_;
  private transient TableUI table_;

// ----------------------------------------------------------------------
  public TableCustomizer() {
    supporter_ = new PPTBeanCustomizerSupport();
    setLayout(new BorderLayout());
    setName("Table Setup");
    // The setup panel is given this customizer and is created before any bean is known.
    setupPanel_ = new TableSetupPanel(this);
    scrollPane_ = new JScrollPane(setupPanel_);
    add(scrollPane_, BorderLayout.CENTER);
  }

// ----------------------------------------------------------------------
// Overriding Customizer method
  public void setObject(Object bean) {
    // The bean must be a Table or the cast throws ClassCastException; the support object records
    // the bean before the setup panel is filled.
    supporter_.setObject(bean);
    beanInstance_ = (Table) bean;
    table_ = beanInstance_.getTableUI();
    setupPanel_.setupTable(table_);
  }

// ----------------------------------------------------------------------
// Overriding Customizer method
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    supporter_.addPropertyChangeListener(listener);
  }

// ----------------------------------------------------------------------
// Overriding Customizer method
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    supporter_.removePropertyChangeListener(listener);
  }

// ----------------------------------------------------------------------
// Overriding, PPTBeanCustomizer method
  public void addListener (PPTBeanCustomizerListener listener) {
    supporter_.addListener(listener);
  }

// ----------------------------------------------------------------------
// Overriding, PPTBeanCustomizer method
  public void removeListener (PPTBeanCustomizerListener listener) {
    supporter_.removeListener(listener);
  }

// ----------------------------------------------------------------------
// Overriding, PPTBeanCustomizer method
  public void firePPTBeanCustomizerEvent (Object source) {
    // The source argument is ignored, and events name this customizer as their source.
    supporter_.firePPTBeanCustomizerEvent(this);
  }

// ----------------------------------------------------------------------
// Overriding, PPTBeanCustomizer method
  public boolean isExclusive() {
    // Exclusivity is decided by the support object, not by this panel.
    return supporter_.isExclusive();
  }

}
