package velrino;

import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A Timer component object. Contains a properties for the time interval
 * and whether or not to repeat.
 */
public class Timer implements Cloneable, DesignMode
{
	/** Whether bean is being configured, allows timer to start/stop */
	private boolean designTime_;
	
	/** Time interval. */
    private int timeInterval_;
    
    /** Running */
    private boolean running_;
    
    /** Whether the timer is enabled. */
    private boolean enabled_;

	/** Property Change Listeners used to support bound properties. */
    private  transient PropertyChangeSupport propertyChangeListeners_ = null;
	
	/** The actual timer class. */
	private transient javax.swing.Timer timer_;
	
	/** Default timer interval if none is provided.  In milliseconds. */
	private static final int DEFAULT_INTERVAL = 1000;
	
	/** The Minimum allowable timer interval.  In milliseconds. */
	private static final int MIN_INTERVAL = 20;
	
/**
 * Creates a <code>Timer</code> with a default interval of 1000ms.
 */
	public Timer()
	{
		propertyChangeListeners_ = new PropertyChangeSupport(this);
		// Starts in design time, so setting running or enabled never starts the swing timer until
		// design time is turned off.
		designTime_ = true;
		
		timeInterval_ = DEFAULT_INTERVAL;
		// No listener yet; listeners are added later through addActionListener.
		timer_ = new javax.swing.Timer(timeInterval_, null);
		running_ = false;
		enabled_ = true;
	}
	
/**
 * Creates a copy of the <code>Timer</code>.
 *
 * @param toCopy The <code>Timer</code> to copy information from.
 */
	public Timer(Timer toCopy)
	{
		super();
		// The listeners of the original are not copied, on either the property side or the action
		// side.
		propertyChangeListeners_ = new PropertyChangeSupport(this);
		
		timeInterval_ = toCopy.timeInterval_;
		timer_ = new javax.swing.Timer(timeInterval_, null);
		
		// Design time is copied before running and enabled. With designTime_ still false at that
		// point, setRunning would otherwise act as if at runtime and could start the timer.
		setDesignTime(toCopy.isDesignTime());
		setRunning(toCopy.isRunning());
		setEnabled(toCopy.isEnabled());
		// setRepeats fires "repeats", but the new support has no listeners yet.
		setRepeats(toCopy.isRepeats());
	}
	
/**
 * Creates a copy of the <code>Timer</code>.
 */
	public Object clone() throws CloneNotSupportedException
	{
		Timer clonedTimer = new Timer(this);

		return (clonedTimer);
	}
	
/**
 * Sets whether component is in design time.  This causes the timer thread to
 * start if design time is false and the timer is enabled and running.
 *
 * @param designTime Design time value.
 */
	public void setDesignTime(boolean designTime)
	{
		designTime_ = designTime;
		
		// If out of design time start thread
		if (!designTime_)
		{
			// Starts only when enabled and running are both true; otherwise it waits for one of
			// those setters.
			if (enabled_ && running_ && !timer_.isRunning())
				timer_.start();
		}
		// Else in design time stop
		else
		{
			if (timer_.isRunning())
				timer_.stop();
		}
	}
	
/**
 * Returns the design time state.
 *
 * @return The design time state.
 */
	public boolean isDesignTime()
	{
	    return (designTime_);
	}
	
/**
 * Set whether or not the timer should produce a timeout event once every
 * interval or just once.  This changes the value.
 *
 * @param repeats True if repeats, false otherwise.
 */
	public void setRepeats(boolean repeats)
	{
		boolean oldValue = timer_.isRepeats();
		timer_.setRepeats(repeats);
		propertyChangeListeners_.firePropertyChange("repeats", oldValue, repeats);
	}

/**
 * Returns whether or not the timer repeats.
 *
 * @return True if repeating, false otherwise.
 */
	public boolean isRepeats()
	{
		return (timer_.isRepeats());
	}

/**
 * Sets whether the timer should start running.  After making this property true
 * the timer will start.
 *
 * @param running Whether the timer should run.
 */
	public void setRunning(boolean running)
	{
		boolean oldValue = running_;
		running_ = running;
		
		// Start the timer if appropriate
		if (!designTime_)
		{
			if (running_)
			{
				if (enabled_)
				{
					// A one-shot timer is restarted so every call re-arms it, even if already
					// running. A repeating timer is left alone if it is running.
					if (!timer_.isRepeats())
						timer_.restart();			// start the timer
					else if (!timer_.isRunning())
						timer_.start();
				}
			}
			else
			{
				if (timer_.isRunning())
					timer_.stop();
			}
			
			// At design time the value is stored but no change event is fired.
			propertyChangeListeners_.firePropertyChange("running", oldValue, running_);
		}
	}

/**
 * Returns whether the timer is running.
 *
 * @return True if the timer is running.
 */
	public boolean isRunning()
	{
		return (running_);
	}

/**
 * Starts the timer.
 */
	public void startTimer()
	{
		setRunning(true);
	}

/**
 * Stops the timer.
 */
	public void stopTimer()
	{
		setRunning(false);
	}

/** 
 * Whether timer is enabled.  Disabling stops the timer without changing the
 * running property.
 *
 * @param enabled The new state of whether the timer is enabled.
 */
	public void setEnabled(boolean enabled)
	{
		boolean oldValue = enabled_;
		enabled_ = enabled;
		
		// Start the timer if appropriate
		if (!designTime_)
		{
			if (enabled_)
			{
				if (running_)
				{
				    if (!timer_.isRunning())
						timer_.start();
				}
			}
			else
			{
				// Disabling stops the swing timer but leaves running_ true, so enabling again
				// resumes it.
				if (timer_.isRunning())
					timer_.stop();
			}
			
			propertyChangeListeners_.firePropertyChange("enabled", oldValue, enabled_);
		}
	}

/**
 * Returns whether timer is enabled.
 *
 * @return The enabled state.
 */
	public boolean isEnabled()
	{
		return (enabled_);
	}

/**
 * Sets the timer interval.  This changes the value.  This specifies the
 * time interval in milliseconds.
 *
 * @param interval Timer interval.
 */
	public void setTimeInterval (int interval)
	{
		// Values below 20 ms are ignored silently and fire no event.
		if (interval >= MIN_INTERVAL)
		{
			int oldValue = timeInterval_;
			timeInterval_ = interval;

			// Setting the initial delay too makes the first tick wait the full interval.
			timer_.setInitialDelay(timeInterval_);
			timer_.setDelay(timeInterval_);
			propertyChangeListeners_.firePropertyChange("timeInterval", oldValue, timeInterval_);
		}
	}

	/**
	 * Returns the specified timer interval.
	 *
	 * @return Timer interval in milliseconds.
	 */
	public int getTimeInterval()
	{
	    return (timeInterval_);
	}
	
/**
 * Adds an <code>ActionListener</code>.
 *
 * @param listener The <code>ActionListener</code> to add.
 */
	public synchronized void addActionListener(ActionListener listener)
	{
		timer_.addActionListener(listener);
	}

/**
 * Removes an <code>ActionListener</code>.
 *
 * @param listener The <code>ActionListener</code> to remove.
 */
	public synchronized void removeActionListener(ActionListener listener)
	{
		timer_.removeActionListener(listener);
	}

    /** 
    * Adds a PropertyChangeListener.
    *
    * @param listener The listener to add.
    */
    public synchronized void addPropertyChangeListener(PropertyChangeListener listener) 
    {
        propertyChangeListeners_.addPropertyChangeListener(listener);
    }

    /** 
    * Removes a PropertyChangeListener.
    *
    * @param listener The listener to remove.
    */
    public synchronized void removePropertyChangeListener(PropertyChangeListener listener) 
    {
        propertyChangeListeners_.removePropertyChangeListener(listener);
    }
}
