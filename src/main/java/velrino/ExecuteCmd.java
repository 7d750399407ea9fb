package velrino;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * Provides the "back end" for the Execute Command control.
 *
 */
public class ExecuteCmd implements Serializable, Cloneable, DesignMode {
	/**
	 * Command property.
	 */
	private String command_;
	/**
	 * Starting path property.
	 */
	private String startPath_;
	/**
	 * Determines whether or not in design time. 
	 */
	private boolean designTime_;
	/**
	 * Support object maintaining the property change listeners registered
	 * with this class.
	 */
	private transient PropertyChangeSupport propertyChangeListeners_ 
		= new PropertyChangeSupport(this);

	/**
	 * Array maintaining the action listeners registered with this class.
	 */
	private transient ArrayList actionListeners_
		= new ArrayList();
	/**
	 * Default constructor.
	 */
	public ExecuteCmd() {

	}
	/**
	 * Copy constructor
	 * @param toCopy ExecuteCmd to copy
	 */
	public ExecuteCmd(ExecuteCmd toCopy) {
		// Only the command and start path are copied. The design-time flag and all registered
		// listeners start out empty in the copy.
		setCommand(toCopy.getCommand());
		setStartPath(toCopy.getStartPath());
	}
	/**
	 * Sets the design time flag
	 * @param designTime True if in design time
	 */
	public void setDesignTime(boolean designTime) {
		designTime_ = designTime;
		return;
	}

	/**
	 * Obtain the current design time flag.
	 * @return Design time flag
	 */
	public boolean isDesignTime() {
		return designTime_;
	}

	/**
	 * Clones the control.
	 * @return The clone of the control
	 * @exception CloneNotSupportedException Exception to throw on unsuccessful
	 * clone.
	 */
	public Object clone() throws CloneNotSupportedException {
		// A new object is built through the copy constructor instead of Object.clone, so the copy
		// never shares the listener support or the listener list.
		ExecuteCmd clonedExecuteCmd = new ExecuteCmd(this);
		return clonedExecuteCmd;
	}
	/**
	 * Add a property change listener.  The listener will be invoked
	 * only when the bound properties change.
	 *
	 * @param listener - PropertyChange listener to be added
	 */
	 synchronized public void addPropertyChangeListener (PropertyChangeListener listener) {
		 propertyChangeListeners_.addPropertyChangeListener (listener);	
	 }

	 /**
	  * Remove a property change listener.
	  *
	  * @param listener - property change listener to be removed
	  */
	 synchronized public void removePropertyChangeListener (PropertyChangeListener listener) {
		 propertyChangeListeners_.removePropertyChangeListener (listener);
	 }	

	 /**
	  * Add an action listener.
	  *
	  * @param listener - action listener to be added
	  */
	 synchronized public void addActionListener (ActionListener listener) {
		 actionListeners_.add (listener);
	 }

	 /**
	  * Remove the action listener.
	  *
	  * @param listener - action listener to be removed
	  */
	 synchronized public void removeActionListener (ActionListener listener) {
		 actionListeners_.remove (listener);
	 }
	/**
	 * Obtain current value of the command property.
	 * @return Current value of the command property.
	 */
	public String getCommand() {
		return command_;
	}
	/**
	 * Set the command property.
	 * @param cmd Current value of the command property.
	 */
	public void setCommand(String cmd) {
		String oldValue = command_;
		command_ = cmd; 
		// PropertyChangeSupport sends no event when the old and new values are equal and non-null.
		propertyChangeListeners_.firePropertyChange("command", oldValue, command_);
	}
	/**
	 * Obtain current value of the start path property.
	 * @return Current value of the start path property.
	 */
	public String getStartPath() {
		return startPath_;
	}
	/**
	 * Set the start path property.
	 * @param path Current value of the start path property.
	 */
	public void setStartPath(String path) {
		String oldValue = startPath_;
		startPath_ = path;
		propertyChangeListeners_.firePropertyChange("startPath", oldValue, startPath_);
	}
	/**
	 * Execute the command.
	 */
	public void executeCommand() {
		boolean successful = false;
		// With a null command nothing runs and no action event is fired.
		if (command_ != null) {
			try {
				// If no directory is set, pass null to exec rather than an
				// empty File.
				// Look at startPath_ and create File object if something is there.
				File startDir = null;
				// The quotes are removed so that a path typed as "C:\My Dir" can be used as a
				// File. An empty or null path gives a null directory, so the process uses this
				// JVM's working directory.
				String quotelessPath = stripQuotes(startPath_);
				if(quotelessPath != null && quotelessPath.length() > 0) {
					startDir = new File(quotelessPath);
				}
				// The single-string exec splits the command on whitespace and does not honor
				// quotes. The started process is neither waited on nor drained, so success here
				// means only that it launched.
				Runtime.getRuntime().exec(command_, null, startDir);
				successful = true;
			} catch (SecurityException e) {
				// Every failure is shown to the user in a modal dialog, and no action event
				// follows it.
				JOptionPane.showMessageDialog(null,
					Localizer.getString("Execute_Command_Control_Security_Error") + " " + command_,
					Localizer.getString("Error"), JOptionPane.ERROR_MESSAGE);
			} catch (IOException e) {
				JOptionPane.showMessageDialog(null,
					Localizer.getString("Execute_Command_Control_I/O_Error") + " " + command_,
					Localizer.getString("Error"), JOptionPane.ERROR_MESSAGE);
			} catch (IllegalArgumentException e) {
				JOptionPane.showMessageDialog(null,
					Localizer.getString("Execute_Command_Control_Illegal_Arg_Error") + " " + command_,
					Localizer.getString("Error"), JOptionPane.ERROR_MESSAGE);
			} catch (Exception e) {
				JOptionPane.showMessageDialog(null,
					Localizer.getString("Execute_Command_Control_Error") + " " + command_,
					Localizer.getString("Error"), JOptionPane.ERROR_MESSAGE);
			}
		}
		// Ok, fire the event if it worked.
		if (successful) {
			ActionEvent event = new ActionEvent(this, 0, "command executed");
			// Listeners are called from the last registered to the first. The list is read here
			// without the lock used by add and remove.
			for (int i = actionListeners_.size(); i > 0; i--) {
				((ActionListener)actionListeners_.get(i-1)).actionPerformed(event);
			}
		}
	}
	/**
	 * Strip out any quotes in the source <code>String</code>.
	 * @param str Source <code>String</code> possibly containing quotes.
	 * @return <code>String</code> without any quotes, or <code>null</code>
	 *         if <code>str</code> is <code>null</code>.
	 */
	private String stripQuotes(String str) {
		String stripped = null;
		if(str != null) {
			// Every double quote is removed, not just a surrounding pair: "a"b" becomes ab.
			stripped = str.replaceAll("\"", "");
		}
		return stripped;
	}
	/**
	 * Restore the transient listener holders after deserialization.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		propertyChangeListeners_ = new PropertyChangeSupport(this);
		actionListeners_ = new ArrayList();
	}
}
