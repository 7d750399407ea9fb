package velrino;

import java.awt.BorderLayout;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import prinerio.PPTBeanCustomizer;
import prinerio.PPTBeanCustomizerListener;
import prinerio.PPTBeanCustomizerSupport;

/**
 * Property change and customizer listeners are all kept by the supporter, not by this panel.
 */
public class TableCustomizer_2 extends JPanel implements Customizer, PPTBeanCustomizer {
  private PPTBeanCustomizerSupport supporter_;
  private Table_2 beanInstance_;
  private transient TableUI_2 table_;
  
  private transient JScrollPane scrollPane_;
  // painel de configuração da tabela
  private transient TableSetupPanel_2 setupPanel_;

  public TableCustomizer_2() {
    supporter_ = new PPTBeanCustomizerSupport();
    setLayout(new BorderLayout());
    setName(Localizer.getString("Table2_Control_Table_Setup"));
    
    // The setup panel is given this customizer before any bean is bound, so it must not rely on
    // setObject having run.
    setupPanel_ = new TableSetupPanel_2(this);
    scrollPane_ = new JScrollPane(setupPanel_);
    add(scrollPane_, BorderLayout.CENTER);
  }
  
  /** Binds the customizer to the given Table_2 bean and loads its table into the setup panel. */
  public void setObject (Object bean) {
    // The supporter is bound first so its own state holds the bean even if the cast below throws
    // for a bean that is not a Table_2.
    supporter_.setObject(bean);
    beanInstance_ = (Table_2) bean;
    table_ = beanInstance_.getTableUI();

    // Each call reloads the panel from the bean's current table, so binding a different bean
    // replaces what the panel shows.
    setupPanel_.setupTable(table_);
  }

  public void addPropertyChangeListener (PropertyChangeListener listener) {
    supporter_.addPropertyChangeListener(listener);
  }
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    supporter_.removePropertyChangeListener(listener);
  }

  /** Adds a listener for this customizer's events. */
  public void addListener(PPTBeanCustomizerListener listener) {
    supporter_.addListener(listener);
  }

  /** Removes a listener for this customizer's events. */
  public void removeListener(PPTBeanCustomizerListener listener) {
    supporter_.removeListener(listener);
  }

  /** Fires a customizer event through the supporter object,
   *	always using this customizer as the source.
   */
  public void firePPTBeanCustomizerEvent(Object source) {
    // The argument is ignored; listeners always see this customizer as the event source.
    supporter_.firePPTBeanCustomizerEvent(this);
  }

  /** Delegates to the supporter object. */
  public boolean isExclusive() {
    return supporter_.isExclusive();
  }
}
