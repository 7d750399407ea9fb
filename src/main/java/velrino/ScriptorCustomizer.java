package velrino;

import common.CommonColorManager;
import common.LineNumberEditor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;

import prinerio.PPTBeanCustomizer;
import prinerio.PPTBeanCustomizerListener;
import prinerio.PPTBeanCustomizerSupport;

/**
 *  Editor for modifying settings for a Scriptor.
 */
public class ScriptorCustomizer extends JPanel implements Customizer, PPTBeanCustomizer {

	/**
	 *  Construct a default ScriptorCustomizer
	 */
	public ScriptorCustomizer() {


		setLayout(new BorderLayout());
		setName(Localizer.getString("Scriptor_Editor_Name"));

		mainPanel_ = new JPanel(new BorderLayout());

		//Use a LineNumberEditor for the script text
		textPane_ = new LineNumberEditor();
		// Edits reach the bean only when the text pane loses focus. Text typed since then is not
		// in the bean.
		textPane_.addFocusListener( new FocusListener() {
                public void focusGained(FocusEvent fe) { 
                   /* Unused method */}
				public void focusLost(FocusEvent fe) { 
				   // Update property in bean so property change listener will be called 
				   beanInstance_.setStatements( textPane_.getText() ); 
				}
			}
		);

		scrollPane_ = new JScrollPane(textPane_);
		
		errorLabel_ = new JTextPane();
		errorLabel_.setFont(new Font("Dialog", Font.PLAIN, 12));
		errorLabel_.setBorder(BorderFactory.createEmptyBorder(2, 5, 2, 5));
		errorLabel_.setBackground(CommonColorManager.ERROR_BACKGROUND);
		errorLabel_.setForeground(CommonColorManager.ERROR_FOREGROUND);
		errorLabel_.setOpaque(true);
		errorLabel_.setEditable(false);
		// A zero minimum size lets the layout shrink the error area fully.
		errorLabel_.setMinimumSize(new Dimension(0, 0));
		errorLabel_.setVisible(false);

		mainPanel_.add(scrollPane_, BorderLayout.CENTER);
		mainPanel_.add(errorLabel_, BorderLayout.SOUTH);
		add(mainPanel_, BorderLayout.CENTER);
	}

	/**
	 *  Set the object for the Customizer to manipulate.
	 */
	public void setObject(Object bean) {
		supporter_.setObject(bean);
		// A bean of any other type throws ClassCastException after the supporter has already
		// accepted it.
		beanInstance_ = (Scriptor)bean; 

		//Retrieve the statements that were inputted into this customizer and set it
		//as the text for the text pane for this customizer.
		textPane_.setText(beanInstance_.getStatements());
		// This links the bean back to this customizer.
		beanInstance_.setCustomizer(this);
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

	public void firePPTBeanCustomizerEvent(Object source) {
		supporter_.firePPTBeanCustomizerEvent(this);
	}

	public boolean isExclusive() {
		return(supporter_.isExclusive());
	}
	/**
	 * Function to get the statements for the given scriptor edited in this customizer.
	 */
	public String getStatements() {
			
		return(textPane_.getText());
	}
	private void setError(String errorString) {
		// Both null and empty input hide the error area.
		if (   (null == errorString)
			|| (0  == errorString.length())
			) {
			errorLabel_.setVisible(false);
		} else {
			errorLabel_.setText( "! - " + errorString);
			errorLabel_.setVisible(true);
		}
	}

	private class ScriptTextPane extends JTextArea {
		ScriptTextPane() {
			super();
			setFont(CommonColorManager.NORMAL_FONT);
			setTabSize(4);
		}
	}
	private PPTBeanCustomizerSupport supporter_ = new PPTBeanCustomizerSupport();
	private Scriptor beanInstance_;
	private JPanel mainPanel_;
	private JScrollPane scrollPane_;
	private LineNumberEditor textPane_;
	private JTextPane errorLabel_;
}
