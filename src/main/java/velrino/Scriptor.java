package velrino;

import java.beans.DesignMode;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;

import prinerio.BeanRunCompletedEvent;
import prinerio.BeanRunCompletedListener;
import prinerio.PersistenceListener;

/**
 *  Scriptor is a non-visual bean that allows PPT script statements
 *  to be specified and executed when the bean is executed.
 */
public class Scriptor implements Serializable, Cloneable, DesignMode, PersistenceListener {
	/**
	 *  Construct a new Scriptor with an empty script.
	 */
	public Scriptor() {
		propertyChangeListeners_ = new PropertyChangeSupport(this);
		eventListenerList_ = new EventListenerList();
		statements_ = new String("");
	}
	/**
	 *  Construct a new Scriptor with a copy of the characteristics
	 *  of the specified bean.
	 */
	public Scriptor(Scriptor toCopy) {
		propertyChangeListeners_ = new PropertyChangeSupport(this);
		eventListenerList_ = new EventListenerList();
		// Copies go through the setters so the copy fires its own change events. Setting
		// runInSeparateThread this way also marks it as explicitly set.
		setStatements(toCopy.getStatements());
		setExitApplicationUponCompletion(toCopy.getExitApplicationUponCompletion());
		setRunAutomatically(toCopy.getRunAutomatically());
		setRunInSeparateThread(toCopy.getRunInSeparateThread());
	}
	/**
	 *  Notification that the bean created using this control is moving between run/design mode.
	 * - notification to actually run if run automatically is true and we're moving out of design time 
	 */
	public void setDesignTime(boolean designTime) {
		designTime_ = designTime;
		// Leaving design time with runAutomatically set queues one run on the event thread.
		// Entering design time, or leaving it with runAutomatically off, never triggers a run.
		if (!designTime_ && runAuto_) {
			SwingUtilities.invokeLater( new Runnable() {
					public void run() {
						// By the time this runs, design time may have been switched back on. In
						// that case run() returns without doing anything.
						Scriptor.this.run();
					}
				}
			);
		}
	}

	public boolean isDesignTime() {
		return designTime_;
	}
	/**
	 *  Return a new instance of this bean with identical settings.
	 */
	public Object clone() throws CloneNotSupportedException {
		// The clone is built with the copy constructor, so it gets fresh listener lists. Listeners
		// on this bean are not carried over.
		Scriptor clonedScriptor = new Scriptor(this);
		return(clonedScriptor);
	}
	/**
	 *  Called when the bean is starting to be persisted.
	 */
	public void persistenceStarting() {
	}
	/**
	 *  Called when the bean has completed persisting.
	 */
	public void persistenceComplete() {
	}
	/**
	 *  Called when the bean has been restored from storage.
	 */
	public void restoredFromStorage() {
		// A restored bean whose runInSeparateThread was never set defaults to running in a
		// separate thread. One that was set keeps its stored value.
		if ( ! runInSepThreadSet_) {
			setRunInSeparateThread(true);
		}
	}
	/**
	 *  Adds the property change listener to this class
	 *
	 *@param  listener
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		propertyChangeListeners_.addPropertyChangeListener(listener);
	}
	/**
	 *  Removes the property change listener from this class
	 *
	 *@param  listener
	 */
	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		propertyChangeListeners_.removePropertyChangeListener(listener);
	}
	public void addBeanRunCompletedListener(BeanRunCompletedListener listener) {
		eventListenerList_.add(BeanRunCompletedListener.class, listener);
	}

	public void removeBeanRunCompletedListener(BeanRunCompletedListener listener) {
		eventListenerList_.remove(BeanRunCompletedListener.class, listener);
	}

	public void setCustomizer(ScriptorCustomizer customizer) {
		customizer_ = customizer;
	}
	/**
	 *  Execute the script using the settings for this Scriptor.
	 */
	public void run() {
		// Nothing runs in design time, whether the call comes from a caller or from setDesignTime.
		if (designTime_) {
			return;
		}
		if (runInSepThread_) {
			// Each run starts a new daemon thread, so several runs can overlap. A daemon thread
			// does not keep the JVM alive on exit.
			ScriptorEngine engine = new ScriptorEngine(this);
			engine.start();
		} else {
			//run in the calling thread and will block until the script is complete
			executeScript();
		}
	}
	public boolean getRunAutomatically() {
		return runAuto_;
	}
	/**
	 *  Return a flag indicating whether or not error prompts should be suppressed.
	 */
	public boolean getSuppressErrorPrompts() {
		return suppressErrorPrompts_;
	}
	/**
	 * Set a flag indicating whether or not error prompts should be suppressed.
	 */
	public void setSuppressErrorPrompts(boolean suppress) {
		suppressErrorPrompts_ = suppress;
	}
	public void setRunAutomatically(boolean run) {
		boolean oldValue = runAuto_;
		runAuto_ = run; 
		// PropertyChangeSupport fires nothing when the old and new values are equal.
		propertyChangeListeners_.firePropertyChange("runAutomatically", oldValue, runAuto_);		
	}

	public boolean getExitApplicationUponCompletion() {
		return exitApp_;
	}
	
	public void setExitApplicationUponCompletion(boolean exit) {
		boolean oldValue = exitApp_;
		exitApp_ = exit;
		propertyChangeListeners_.firePropertyChange("exitApplicationUponCompletion", oldValue, exitApp_);		
	}

	public void setRunInSeparateThread(boolean sep) {
		// Unlike the other flags, this setter fires no property change event.
		runInSepThread_ = sep;
		runInSepThreadSet_ = true;
	}

	public boolean getRunInSeparateThread() {
		return runInSepThread_;
	}
	
 
	public String getStatements() {
		return(new String(statements_));
	}
	
	public void setStatements(String statements) {
		// A null argument throws NullPointerException here.
		statements_ = new String(statements);
	}

	private void fireBeanRunCompleted() {
		BeanRunCompletedEvent event = null;
		// Guaranteed to return a non-null array
		Object[] listeners = eventListenerList_.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == BeanRunCompletedListener.class) {
				if (event == null) {
					event = new BeanRunCompletedEvent(this);
				}
				((BeanRunCompletedListener)listeners[i + 1]).beanRunCompleted(event);
			}
		}
	}
	
	/**
	 * The order is fixed: the script event first, then the run-completed listeners, then the exit
	 * event if requested. Any exception ends the sequence silently.
	 */
	private void executeScript() {
		//Notify anyone who is listening to do something with the results of this script
		//to get to the Interpreter queue. An executeScript property change event is fired
		//which provides access to the script statements.
		try {
			//Notify anyone who is listening to do something with the results of this script
			propertyChangeListeners_.firePropertyChange("executeScript", null, statements_);
			//Notify anyone who is listening that the Scriptor bean has run.
			fireBeanRunCompleted();
			if (exitApp_){
				//if this is to be the last script for this page, close the page
				propertyChangeListeners_.firePropertyChange("exitCPMApplication", null, null);
			}
		} catch(Exception e) {
			
		}
	}

	private class ScriptorEngine extends Thread {
		public ScriptorEngine(Scriptor scriptor) {
			scriptor_ = scriptor;
			// A daemon thread cannot hold the application open while a script is still being
			// dispatched.
			setDaemon(true);
		}
		public void run() {
			try {
				//Notify anyone who is listening to do something with the results of this script
				//to get to the Interpreter queue. An executeScript property change event is fired
				//which provides access to the script statements.
				scriptor_.propertyChangeListeners_.firePropertyChange("executeScript", null, scriptor_.statements_);
				//Notify anyone who is listening that the Scriptor bean has run.
				scriptor_.fireBeanRunCompleted();
				if (scriptor_.exitApp_){
					//if this is to be the last script for this page, close the page
					scriptor_.propertyChangeListeners_.firePropertyChange("exitCPMApplication", null, null);
				}
			} catch(Exception e) {
			
			}
		}
		Scriptor scriptor_;
	};

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		propertyChangeListeners_ = new PropertyChangeSupport(this);
		eventListenerList_ = new EventListenerList();
	}

	//The property change listeners associated with this class.
	transient private PropertyChangeSupport propertyChangeListeners_ = null;
	transient private EventListenerList eventListenerList_;
    private boolean runAuto_;
	private boolean exitApp_;
	private String statements_;
	private ScriptorCustomizer customizer_;
	private boolean designTime_;
	private boolean suppressErrorPrompts_;
    private boolean runInSepThread_;
	private boolean runInSepThreadSet_;
}
