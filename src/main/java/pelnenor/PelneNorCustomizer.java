/*
 * Swing editor for a PelneNor: a line-numbered BASIC text pane, with a hidden error pane below it,
 * in a scroll pane, and Run and Compile buttons on the right. When the text pane loses focus, its
 * text is compiled into the bean through updateStatements and any returned message is shown. Run
 * calls the bean's run(). Both buttons then fire a customizer event through
 * PPTBeanCustomizerSupport, which also holds every listener. setObject must be called before any
 * focus or button event, because those use beanInstance_.
 */
package pelnenor;

import common.CommonColorManager;
import common.LineNumberEditor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

import prinerio.PPTBeanCustomizer;
import prinerio.PPTBeanCustomizerListener;
import prinerio.PPTBeanCustomizerSupport;

/**
 * Bean Customizer and editor for the  BASIC interpreter
 *
 */
public class PelneNorCustomizer extends JPanel implements Customizer, PPTBeanCustomizer, ActionListener {

  /** The supporter object */
  private PPTBeanCustomizerSupport supporter_ = new PPTBeanCustomizerSupport();

  /** The bean instance being customized. */
  private PelneNor beanInstance_;

  // GUI Components and Sub-Panels

  private JPanel mainPanel_;
  /**
   * Holds both the text pane and the error pane, so the error message scrolls with the code.
   */
  private JPanel scrollPanel_;
  private JScrollPane scrollPane_;
  private BASICTextPane textPane_;
  private Box buttonPanel_;
  private Box buttonHolder_;
  private JButton runButton_;
  private JButton compileButton_;
  /**
   * Hidden until setError receives non-empty text.
   */
  private JTextPane errorLabel_;

  /** Default constructor */
  public PelneNorCustomizer() {
    super();
    setLayout(new BorderLayout());
    setName(Localizer.getString("BASIC_Editor"));

    mainPanel_ = new JPanel(new BorderLayout());

    textPane_ = new BASICTextPane();
    scrollPanel_ = new JPanel(new BorderLayout());
    scrollPanel_.add(textPane_, BorderLayout.CENTER);
    scrollPane_ = new JScrollPane(scrollPanel_);

    buttonPanel_ = Box.createHorizontalBox();
    buttonHolder_ = Box.createVerticalBox();
    buttonHolder_.setName("PelneNorCustomizer");

    runButton_ = new JButton(Localizer.getString("Run"));
    runButton_.addActionListener(this);
    compileButton_ = new JButton(Localizer.getString("Compile"));
    compileButton_.addActionListener(this);

    buttonHolder_.add(Box.createVerticalStrut(10));
    buttonHolder_.add(runButton_);
    buttonHolder_.add(Box.createVerticalStrut(5));
    buttonHolder_.add(compileButton_);
    buttonHolder_.add(Box.createVerticalGlue());

    buttonPanel_.add(Box.createHorizontalStrut(10));
    buttonPanel_.add(buttonHolder_);
    buttonPanel_.add(Box.createHorizontalStrut(10));

    errorLabel_ = new JTextPane();
    errorLabel_.setFont(new Font("Dialog", Font.PLAIN, 12));
    errorLabel_.setBorder(BorderFactory.createEmptyBorder(2, 5, 2, 5));
    errorLabel_.setBackground(CommonColorManager.ERROR_BACKGROUND);
    errorLabel_.setForeground(CommonColorManager.ERROR_FOREGROUND);
    errorLabel_.setOpaque(true);
    errorLabel_.setEditable(false);
    // A zero minimum size lets the layout shrink the error pane freely.
    errorLabel_.setMinimumSize(new Dimension(0,0));
    errorLabel_.setVisible(false);

    scrollPanel_.add(errorLabel_, BorderLayout.SOUTH);
    mainPanel_.add(scrollPane_, BorderLayout.CENTER);
    mainPanel_.add(buttonPanel_, BorderLayout.EAST);
    mainPanel_.setName("PelneNorCustomizer");

    add(mainPanel_, BorderLayout.CENTER);
  }

  /**
   * The bean must be a PelneNor, otherwise the cast throws. The editor text is taken from the
   * bean's statements.
   */
  public void setObject(Object bean) {
    supporter_.setObject(bean);
    beanInstance_ = (PelneNor)bean;
    textPane_.setText(beanInstance_.getStatements());
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    supporter_.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    supporter_.removePropertyChangeListener(listener);
  }

  public void addListener(PPTBeanCustomizerListener listener) {
    supporter_.addListener(listener);
  }

  public void removeListener(PPTBeanCustomizerListener listener) {
    supporter_.removeListener(listener);
  }

  /**
   * The source argument is ignored; the event always carries this customizer.
   */
  public void firePPTBeanCustomizerEvent(Object source) {
    supporter_.firePPTBeanCustomizerEvent(this);
  }

  public boolean isExclusive() {
    return supporter_.isExclusive();
  }

  /**
   * Null or empty text hides the pane; otherwise the text is shown with a prefix, so "syntax"
   * displays as "! - syntax".
   */
  private void setError(final String errorString) {
    if((null != errorString) && (0 != errorString.length())) {
      errorLabel_.setText("! - " + errorString);
      errorLabel_.setVisible(true);
    }
    else {
      errorLabel_.setVisible(false);
    }
  }

  /**
   * Every button fires the customizer event. Compile does no work of its own here, because
   * clicking it takes focus from the text pane, and the focus loss compiles.
   */
  public void actionPerformed(final ActionEvent event) {
    if(event.getSource() == runButton_) {
      beanInstance_.run();
    }
    supporter_.firePPTBeanCustomizerEvent(this);
  }

  /**
   * Any exception from the bean is shown as its toString in the error pane instead of propagating
   * into Swing.
   */
  private void compile() {
    try {
      String err = beanInstance_.updateStatements(textPane_.getText());
      setError(err);
    }
    catch(Exception e) {
      setError(e.toString());
    }
  }

  /**
   * Inner class, so its focus listener can reach compile(), runButton_ and beanInstance_.
   */
  public class BASICTextPane extends LineNumberEditor {

    BASICTextPane() {
      super();

      // Compile the code whenever the code pane loses the focus

      addFocusListener(new FocusListener() {

        public void focusGained(FocusEvent event) {
        }

        // Compiles even when focus goes to Run; focus leaves on the mouse press, so the new source
        // is in the bean before Run's action executes it.
        public void focusLost(FocusEvent event) {
          compile();
          // Broadcast changes unless the focus was taken by the run button.
          if(event.getOppositeComponent() != runButton_) {
            beanInstance_.fireCustomizerPropertyChange();
          }
        }
      });
    }
  }
}
