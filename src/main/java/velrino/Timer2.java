package velrino;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Timer2 - supports timer control via the property values or control
 * methods.  Generates an Action event when timer expires (if control does
 * not repeat, then property 'running' is set to false).  Adds support for
 * repeats, update interval and elapsed time.
 **/
public class Timer2 implements Cloneable, java.beans.DesignMode,
                                java.awt.event.ActionListener
{

    private boolean designTime_;
    private int timeInterval_;
    private boolean running_;
    private boolean enabled_;
    private int elapsedTime_;
    private int updateInterval_;
    private long startTime_;
    private PropertyChangeSupport propertyChangeListeners_ = 
    										new PropertyChangeSupport(this);
    private javax.swing.Timer timer_;
    private javax.swing.Timer updateTimer_;
    private static final int DEFAULT_INTERVAL = 1000;
    private static final int MIN_INTERVAL = 20;
    private static final int DEFAULT_UPDATE_INTERVAL = 100;
    private static final int MIN_UPDATE_INTERVAL = 5;

	public Timer2() {
		// Starts in design-time mode, so a new instance never fires until setDesignTime(false) is
		// called, even if running is later set true.
		this.designTime_ = true;
		this.timeInterval_ = DEFAULT_INTERVAL;
		// Both Swing timers report to this object, and actionPerformed tells them apart by event
		// source; timer_ also carries the user's Action listeners.
		this.timer_ = new javax.swing.Timer(timeInterval_, this);
		this.updateInterval_ = DEFAULT_UPDATE_INTERVAL;
		this.updateTimer_ = new javax.swing.Timer(updateInterval_, this);
		// The update timer always repeats so elapsedTime keeps refreshing every updateInterval_ ms
		// until the main timer stops or expires.
		this.updateTimer_.setRepeats(true);
		this.running_ = false;
		this.enabled_ = true;
	}

	/**
	 * Copies the intervals first so the new Swing timers are built with them. The setters below
	 * then run with no listeners attached yet, so their property events reach no one.
	 */
	public Timer2(Timer2 toCopy) {
		this.timeInterval_ = toCopy.timeInterval_;
		this.timer_ = new javax.swing.Timer(timeInterval_, this);
		this.updateInterval_ = toCopy.updateInterval_;
		this.updateTimer_ = new javax.swing.Timer(updateInterval_, this);
		this.updateTimer_.setRepeats(true);
		// Design-time must be copied before running, because setRunning only starts the timers
		// when design-time is off. Action listeners of the source are not carried over.
		setDesignTime(toCopy.isDesignTime());
		setEnabled(toCopy.isEnabled());
		// Repeats is stored only in timer_, which is why it is copied through the setter rather
		// than a field.
		setRepeats(toCopy.isRepeats());
		setRunning(toCopy.isRunning());
	}

	//	Return copy of this Timer.
    public Object clone() throws CloneNotSupportedException 
    {
    	Timer2 clonedTimer = new Timer2(this);
    	return clonedTimer;
    }

	//	Set design-time on/off - special handling for stop/run based on time
	// 	and manual control
	public void setDesignTime(boolean designTime) 
	{
        this.designTime_ = designTime;

        if (this.designTime_ == false) 
        {
			// Turn design-time off; start timer_ if enabled and running
			if ((this.enabled_) && (this.running_)) 
			{
		        // restart() also resets the initial delay, so the first expiry comes a full
		        // timeInterval_ after leaving design time.
		        this.timer_.restart();
		        this.restartUpdate();
			}			
		}
		else
		{
			// Turn design-time on; stop timers and clear running state if
			// the timer does not repeat
			if (this.timer_.isRunning()) 
			{
				this.timer_.stop();
				
				// A repeating timer keeps running_ true while paused in design time, so it resumes
				// when design time is turned off. A one-shot timer is marked as not running
				// instead.
				if (!this.isRepeats()) 
				{
					boolean oldValue = this.running_;
					this.running_ = false;
			        this.propertyChangeListeners_.firePropertyChange( 
			                                                "running", 
			                                                oldValue, 
			                                                this.running_ );
		        }
			}
			this.updateTimer_.stop();
		}	
	}
	
	//	Return design-time state
    public boolean isDesignTime() 
    { 
        return this.designTime_; 
    }

	//	Indicates whether Timer repeatedly issues timer events or just once
	//	after the timer starts.
    public void setRepeats(boolean repeats) 
    {
    	boolean oldValue = this.timer_.isRepeats();
    	this.timer_.setRepeats(repeats);
    	// Coalescing follows repeats so that a slow event thread gets one merged repeat event
    	// instead of a burst. A one-shot timer fires at most once, so coalescing does not apply.
    	this.timer_.setCoalesce(repeats);

        // Fires even when the value is unchanged; PropertyChangeSupport drops events whose old and
        // new values are equal and non-null.
        this.propertyChangeListeners_.firePropertyChange(
                                                "repeats", 
                                                oldValue, 
                                                repeats );
    }

	//	Return value of repeats property
    public boolean isRepeats() 
    { 
		return this.timer_.isRepeats(); 
    }
	
    //    Set running state - if design time, just store state, otherwise
	//  start/stop timer_ as appropriate
	public void setRunning(boolean running) 
	{
        boolean oldValue = this.running_;
        this.running_ = running;

        // In design time only the flag is stored and no "running" event is fired, so design tools
        // see no notification for this change.
        if (this.designTime_ == false) 
        {
			if (this.running_) 
			{
				// Setting running while disabled keeps running_ true without starting anything; a
				// later setEnabled(true) starts the timer from that stored state.
				if (this.enabled_) 
				{
			        this.timer_.restart();
					this.restartUpdate();
		        }
			}
			else
			{
				if (this.timer_.isRunning()) 
				{
			        this.timer_.stop();
					this.updateTimer_.stop();
		        }
			}
			
	        this.propertyChangeListeners_.firePropertyChange( 
	                                                "running", 
	                                                oldValue, 
	                                                this.running_ );
		}
	}
	
    //  Return running state
    public boolean isRunning() 
    { 
    	return this.running_; 
    }
    
    //  If enabled, start timer
	public void startTimer() 
	{
		// startTimer and stopTimer do nothing while disabled, unlike setRunning, which always
		// stores the new state.
		if (this.enabled_) 
		{
			setRunning(true);
		}	
	}
	
	//	If enabled, stop timer
	public void stopTimer() 
	{
		if (this.enabled_) 
		{
			setRunning(false);
		}	
	}
	
	//	Set enabled state - enable/disable timer_ if design-time off
	public void setEnabled(boolean enabled) 
    {
        boolean oldValue = this.enabled_;
        this.enabled_ = enabled;
        
        if (this.designTime_ == false) 
        {
			if (this.enabled_) 
			{
				if (this.running_) 
				{
			        this.timer_.restart();
					this.restartUpdate();
		        }
			}
			else
			{
				if (this.timer_.isRunning()) 
				{
			        this.timer_.stop();
					this.updateTimer_.stop();
		        }
			}
			
	        this.propertyChangeListeners_.firePropertyChange( 
	                                                "enabled", 
	                                                oldValue, 
	                                                this.enabled_ );
		}
	}
		
    //  Return enabled state
    public boolean isEnabled() 
    {
        return this.enabled_; 
    }
	
    //	Set timer interval in milliseconds.
    public void setTimeInterval(int interval) 
    {
		// Values below MIN_INTERVAL (20 ms) are rejected and the old interval is kept. A change is
		// applied at the next restart. The initial delay is kept equal to the delay, so the first
		// and later expiries use the same period.
		if (interval >= MIN_INTERVAL) 
		{
	    	int oldValue = this.timeInterval_;
	    	this.timeInterval_ = interval;
			this.timer_.setInitialDelay(this.timeInterval_);
			this.timer_.setDelay(this.timeInterval_);

	        this.propertyChangeListeners_.firePropertyChange( 
	                                                "timeInterval", 
	                                                oldValue, 
	                                                this.timeInterval_ );
		}
		else
		{
	        // This event carries the rejected value as the old value and the kept value as the new
	        // one, so listeners such as a property editor revert to the kept value. Example: with
	        // 1000 kept, setTimeInterval(5) fires 5 -> 1000.
	        this.propertyChangeListeners_.firePropertyChange( 
	                                                "timeInterval", 
	                                                interval, 
	                                                this.timeInterval_ );
		}
    }
    
	//	Return time interval of timer in milliseconds.
    public int getTimeInterval() 
    { 
		return this.timeInterval_; 
    }

	//	Set update interval in milliseconds.
    public void setUpdateInterval(int interval) 
    {
		// Same rule as setTimeInterval, with a floor of MIN_UPDATE_INTERVAL (5 ms). A rejected
		// value fires a rejected -> kept event.
		if (interval >= MIN_UPDATE_INTERVAL) 
		{
	    	int oldValue = this.updateInterval_;
	    	this.updateInterval_ = interval;
			this.updateTimer_.setInitialDelay(this.updateInterval_);
			this.updateTimer_.setDelay(this.updateInterval_);

	        this.propertyChangeListeners_.firePropertyChange( 
	                                                "updateInterval", 
	                                                oldValue, 
	                                                this.updateInterval_ );
		}
		else
		{
	        this.propertyChangeListeners_.firePropertyChange( 
	                                                "updateInterval", 
	                                                interval, 
	                                                this.updateInterval_ );
		}
    }
    
	//	Return update interval of timer in milliseconds.
    public int getUpdateInterval() 
    { 
		return this.updateInterval_; 
	}
	
	//	Start update timer and reset start on clock
	private void restartUpdate()
	{
		// The start time is taken at every start and at each repeat, so elapsedTime counts from
		// the latest expiry, not from the first start.
		this.startTime_ = System.currentTimeMillis();
		this.updateTimer_.restart();
	}
	
	//	Store elapsed time and notify listeners
    private void setElapsedTime(int time)
    {
		int oldValue = this.elapsedTime_;
		this.elapsedTime_ = time;
			
        this.propertyChangeListeners_.firePropertyChange( "elapsedTime", 
        												oldValue, 
        												this.elapsedTime_ );
    }
    		
    //	Return current elapsed time in milliseconds.
    public int getElapsedTime() 
    { 
      return this.elapsedTime_; 
    }

    //  Add ActionEvent listener for timer event
    public synchronized void addActionListener( 
								java.awt.event.ActionListener listener ) 
	{
        this.timer_.addActionListener( listener );
	}

    //  Remove ActionEvent listener
    public synchronized void removeActionListener( 
    							java.awt.event.ActionListener listener ) 
	{
        this.timer_.removeActionListener( listener );
    }

    //  Add property change listener
    public synchronized void addPropertyChangeListener( 
    									PropertyChangeListener listener ) 
	{
        this.propertyChangeListeners_.addPropertyChangeListener( listener );
	}

    //  Remove property change listener
    public synchronized void removePropertyChangeListener( 
       										PropertyChangeListener listener ) 
    {
        this.propertyChangeListeners_.removePropertyChangeListener( listener );
    }

	//	Implementation for ActionEvent listener
    @Override
    public void actionPerformed(java.awt.event.ActionEvent e)
    {
    	if (e.getSource() == this.timer_) 
    	{
			// After a one-shot expiry, the Swing timer has already stopped itself; only the update
			// timer and the running flag need clearing. Action listeners registered through
			// addActionListener receive the same event directly from timer_.
			if (!this.isRepeats()) 
			{
				this.updateTimer_.stop();
				boolean oldValue = this.running_;
				this.running_ = false;
		        this.propertyChangeListeners_.firePropertyChange( 
		                                                "running", 
		                                                oldValue, 
		                                                this.running_ );
			} 
			else 
			{
				// Initialize start time for restart
				this.restartUpdate();
				
				//  Just pass along to listeners
			}    		
		} 
		else if (e.getSource() == this.updateTimer_) 
		{
			// Elapsed time is narrowed to int milliseconds; this stays within range for about 24
			// days, far beyond any timer period.
			setElapsedTime((int)(System.currentTimeMillis() - startTime_));		}
	}
}
