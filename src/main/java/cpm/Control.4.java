package cpm;
import talralin.ImpactConnector;
import talralin.PDMClosedListener;
import talralin.SaveCompletedEventListener;
import talralin.VisionProgramLoadedListener;
import java.awt.Component;
import java.awt.Container;
import java.awt.datatransfer.Transferable;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyDescriptor;
import java.beans.beancontext.BeanContext;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import prinerio.ListenableProperty;
import prinerio.PrineRio;
import prinerio.PanelListener;
import velrino.ScrollingContainer;
import velrino.TabGroup;

//=============================================================================
//
//	Filename:	Control.java
//	Class name:	Control
//
//	Abstract:
//		The Control class is an implementation of the JavaBeans containment
//		(BeanContext) concept.  BeanContext provides a means for containing
//		beans.  However, there is no parent/child relationship between beans.
//		Thus the Control class provides a parent/child relationship.  Not all
//		beans are displayed, so some containment is hidden.  Some beans
//		contain other beans but also need to display those contained beans,
//		which is visual containment.
//
//=============================================================================

public class Control extends JPanel implements Cloneable, 
	Transferable, PropertyChangeListener,
	britenor.NotificationListener, VisionProgramLoadedListener, SaveCompletedEventListener, PDMClosedListener
{

	private boolean snapToGrid_;
	
	// The actual bean instance
	protected Object bean_;

	// If this bean needs to show itself, this is the component it implements
	protected Component visibleBean_;

	// If this bean visually contains other beans, this is the container
	// that holds them
	protected Container visibleContainer_;

	// The glass pane is used to show selection state
	protected GlassPane glass_;

	// This is a list of all of the Controls that make up this control.
	// This is broken out separately from the BeanContext class which has no
	// direct parent-child relationships between beans.
	protected Vector containedControls_;

	// This is the bean context for this control
	protected BeanContext beanContext_;

	// This is the list of events from the designated source (this controls
	// bean_ instance) to Control instances.
	protected Vector eventHookups_;

	// Property hookup whose targets may include properties of this control
	protected PropertyHookup propertyHookup_;

	/* 
	 * Property hookups whose source is a property of this control's bean
	 */
	protected Vector pptPropertyHookups_;
	 
	protected Vector patchPropertyHookups_;
	 
	// Listener notified of changes to this control
	private ControlChangeListener controlChangeListener_;
	
	/**
	 * Adds a control to this container at the given index and location.
	 * Returns false if this control is not a bean container.
	 **/
	public synchronized boolean addControl( Control Control2Add, int index,
		int xLoc, int yLoc )
	{
		boolean success = false;

		if ( isBeanContainer() )
		{
			// An out-of-range index, such as -1, appends at the end.
			if ( index >= 0 && index <= containedControls_.size() )
			{
				containedControls_.add( index, Control2Add );
			}
			else
			{
				containedControls_.add( Control2Add );
			}

			if ( Control2Add.isVisibleBean() )
			{
				// The control is placed at z-order 0 so it paints over what is already there.
				add( Control2Add, 0 );
				if ( isBeanVisualContainer() )
				{
					visibleContainer_.add( Control2Add.visibleBean_, 0 );
					Control2Add.visibleBean_.setLocation( xLoc, yLoc );
				}
				else
				{
					// Not a visual container, so the bean is shown directly in this panel and
					// offset by 4 pixels from the control's location.
					add( Control2Add.visibleBean_, 0 ); 

					Control2Add.visibleBean_.setLocation( xLoc + 4, yLoc + 4 );
					}

					// while loading from or saving to storage, don't snap to grid
				Notifier notifier = Notifier.getInstance();

				// Snapping only happens for interactive adds, so stored positions are kept as they
				// are.
				if(  notifier.isLoadingFromStorage() == false
					&& notifier.isSavingToStorage() == false )
				{
					Control2Add.snapToGrid_ = true;
				}

				Control2Add.setLocation( xLoc, yLoc );
			}

			Control2Add.setPanel( getPanel() );
			Control2Add.setParentControl( this );

			Object beanToAdd = Control2Add.getBean();

			// The bean has to be in the context before setDesignTime reads the context's mode.
			beanContext_.add( beanToAdd );

			/* Propagate the design-time mode of the bean context to the new control */
			Control2Add.setDesignTime( beanContext_.isDesignTime() );

			if ( beanToAdd instanceof PanelListener )
			{
				PanelListener listener = (PanelListener) beanToAdd;
				listener.addedToPanel( this );
			}
 
			if ( beanToAdd instanceof ImpactConnector )
			{
				((ImpactConnector) beanToAdd).setParentFrame(CpmFrame.getInstance());
			}


			// Runs last, once the parent, panel and location are set.
			Control2Add.snapToBean();

			repaint();
			success = true;
		}
		return success;
	}


	/**
	 * Counts every descendant in containedControls_, not only direct children.
	 */
	synchronized int getControlCount()
	{
		int count = 0;
		for ( Iterator iter = containedControls_.iterator(); iter.hasNext(); )
		{
			Control control = (Control)iter.next();
			count++;
			count += control.getControlCount();
		}
		return count;
	}

	synchronized Control[] getControls()
	{
		return getContainedControls();
	}
	
	public synchronized Vector getPptPropertyHookups(){
		return pptPropertyHookups_;
	}
	
	public synchronized Vector getPatchPropertyHookups(){
		return patchPropertyHookups_;
	}

	/**
	 * Returns a pre-order list of every nested control.
	 */
	public synchronized Control[] getAllControls()
	{
		int count = getControlCount();
		Control[] controls = new Control[ count ];
		getAllControls( controls, 0 );
		return controls;
	}

	public  Vector getEventHookups()
	{
		return eventHookups_;
	}

	synchronized Control[] getComponentControls()
	{
		int count = getComponentControlCount();
		Control[] controls = new Control[ count ];
		getAllComponentControls( controls, 0 );
		return controls;
	}

	/**
	 * Walks Swing children rather than containedControls_, so only controls added as components
	 * are counted; this must match getAllComponentControls.
	 */
	synchronized int getComponentControlCount()
	{
		int totalCount = 0;
		Component components[] = getComponents();
		int count = getComponentCount();
		for ( int i = 0; i < count; i++ )
		{
			Component component = components[ i ];
			if ( component instanceof Control)
			{
				totalCount++;
				Control control = (Control)component;
				totalCount += control.getComponentControlCount();
			}
		}
		return totalCount;
	}

	/**
	 * Fills dest in post-order: each child's own descendants are written first, then the child
	 * itself. dest must have room for getComponentControlCount() entries from index; returns how
	 * many were written.
	 */
	synchronized int getAllComponentControls( Control[] dest, int index )
	{
		int totalAdded = 0;
		Component components[] = getComponents();
		int count = getComponentCount();
		for ( int i = 0; i < count; i++ )
		{
			Component component = components[ i ];
			if ( component instanceof Control)
			{
				Control control = (Control)component;

				int numAdded = control.getAllComponentControls( dest, index );
				index += numAdded;
				totalAdded += numAdded;

				dest[ index++ ] = control;
				totalAdded++;
			}
		}
		return totalAdded;
	}

	/**
	 * Fills dest in pre-order: each contained control, then its descendants. dest must be sized
	 * from getControlCount(), which counts the same tree, or this overruns the array.
	 */
	synchronized int getAllControls( Control[] dest, int index )
	{
		int totalAdded = 0;
		for ( Iterator iter = containedControls_.iterator(); iter.hasNext(); )
		{
			Control control = (Control)iter.next();

			dest[ index++ ] = control;
			totalAdded++;

			int numAdded = control.getAllControls( dest, index );
			index += numAdded;
			totalAdded += numAdded;
		}

		return totalAdded;
	}

	synchronized Control[] getVisibleControls()
	{
		int count = getVisibleControlCount();
		Control[] controls = new Control[ count ];
		getVisibleControls( controls, 0 );
		return controls;
	}

	/**
	 * Invisible controls are not counted themselves, but their visible descendants are.
	 */
	public synchronized int getVisibleControlCount()
	{
		int count = 0;
		for ( Iterator iter = containedControls_.iterator(); iter.hasNext(); )
		{
			Control control = (Control)iter.next();
			if ( control.isVisibleBean() )
			{
				count++;
			}
			count += control.getVisibleControlCount();
		}
		return count;

	}

	public synchronized int getVisibleControls( Control[] dest, int index )
	{
		int totalAdded = 0;
		for ( Iterator iter = containedControls_.iterator(); iter.hasNext(); )
		{
			Control control = (Control)iter.next();
			if ( control.isVisibleBean() )
			{
				dest[ index++ ] = control;
				totalAdded++;
			}
			int numAdded = control.getVisibleControls( dest, index );
			index += numAdded;
			totalAdded += numAdded;
		}
		return totalAdded;
	}

	/**
	 * Applies the selection to the whole subtree.
	 */
	synchronized void selectAllControls( boolean select )
	{
		for ( Iterator iter = containedControls_.iterator(); iter.hasNext(); )
		{
			Control control = (Control)iter.next();
			control.setSelected( select );
			control.selectAllControls( select );
		}
	}

	public synchronized int getSelectedControlCount()
	{
		int count = 0;
		for ( Iterator iter = containedControls_.iterator(); iter.hasNext(); )
		{
			Control control = (Control)iter.next();
			if ( control.isSelected() )
			{
				count++;
			}
			count += control.getSelectedControlCount();
		}
		return count;
	}

	public synchronized int getSelectedControls( Control[] dest, int index )
	{
		int totalAdded = 0;
		for ( Iterator iter = containedControls_.iterator(); iter.hasNext(); )
		{
			Control control = (Control)iter.next();
			if ( control.isSelected() )
			{
				dest[ index++ ] = control;
				totalAdded++;
			}
			int numAdded = control.getSelectedControls( dest, index );
			index += numAdded;
			totalAdded += numAdded;
		}

		return totalAdded;
	}

	synchronized Control[] getContainedControls()
	{
		int size = containedControls_.size();
		// Allocated as Control[] so the cast on return succeeds even when the list is empty.
		Object[] controls = new Control[ size ];
		if ( size > 0 )
		{
			controls = containedControls_.toArray( controls );
		}

		return (Control[])controls;
	}

	/**
	 * Depth-first search by bean identity (==); returns the first match or null.
	 */
	synchronized Control findContainedControlRecursive( Object bean )
	{
		Control foundControl = null;
		Iterator it = containedControls_.iterator();
		while ( it.hasNext() == true )
		{
			Control control = (Control)it.next();
			if ( control.bean_ == bean )
			{
				foundControl = control;
				break;
			}
			else
			{
				if ( ( foundControl = control.findContainedControlRecursive( bean ) ) != null )
				{
					break;
				}
			}
		}
		return foundControl;
	}

	synchronized boolean containsControl( Control lookfor )
	{
		boolean found = false;
		Iterator it = containedControls_.iterator();
		while ( it.hasNext() == true )
		{
			if ( lookfor == (Control)it.next() )
			{
				found = true;
				break;
			}
		}
		return found;
	}

	/**
	 * Searches direct children only.
	 */
	synchronized Control findContainedControl( Object bean )
	{
		Control foundControl = null;
		Iterator it = containedControls_.iterator();
		while ( it.hasNext() == true )
		{
			Control control = (Control)it.next();
			if ( control.bean_ == bean )
			{
				foundControl = control;
				break;
			}
		}
		return foundControl;
	}

	synchronized void bringToTop( Control toTop )
	{
		// Only move the bean if it is a contained control.
		if ( containedControls_.contains( toTop ) && toTop.isVisibleBean() )
		{
			Container beanParent = toTop.visibleBean_.getParent();

			if ( this == beanParent )
			{
				if ( toTop.glass_ == null )
				{
					// Without a glass pane the control goes to the front first, then its bean goes
					// ahead of it. With a glass pane the order is reversed so the control ends up
					// frontmost over its bean.
					setComponentZOrder( toTop, 0 );
					setComponentZOrder( toTop.visibleBean_, 0 );
				}
				else
				{
					setComponentZOrder( toTop.visibleBean_, 0 );
					setComponentZOrder( toTop, 0 );
				}
			}
			else if ( !( bean_ instanceof ScrollingContainer ) )
			{
				setComponentZOrder( toTop, 0 );
				if ( beanParent != null )
				{
					if ( Beans.isInstanceOf( beanParent, TabGroup.class ) )
					{
						TabGroup tg = (TabGroup)beanParent;
						tg.bringToTop( toTop.visibleBean_ );
					}
					else
					{
						// Skips the call when the bean is already at index 0 of its parent.
						if ( beanParent.getComponent( 0 ) != toTop.visibleBean_ )
						{
							beanParent.setComponentZOrder( toTop.visibleBean_, 0 );
						}
					}
				}
			}
		}
	}

	synchronized boolean moveControlsToIndex( Control[] controls, int index, Control moveBeforeControl, Control moveAfterControl )
	{
		boolean success = true;
		int i = 0;
		// Stops removing at the first control not found; success then stays false and no
		// reinsertion happens below.
		for (; i < controls.length && success; i++ )
		{
			success = containedControls_.removeElement( controls[ i ] );
		}
		if ( index >= 0 )
		{
			int currentIndex = 0;
			// Insertion point: before moveBeforeControl (only if index > 0), else just after
			// moveAfterControl, else at 0. Inserting in reverse at a fixed position keeps the
			// array's order.
			if ( moveBeforeControl != null && index > 0 )
			{
				currentIndex = containedControls_.lastIndexOf( moveBeforeControl );
			}
			else if ( moveAfterControl != null )
			{
				currentIndex = containedControls_.lastIndexOf( moveAfterControl ) + 1;
			}
			for ( i = controls.length - 1; i >= 0 && success; i-- )
			{
				containedControls_.insertElementAt( controls[i], currentIndex );

				if ( controls[ i ].getParentControl().getBean() instanceof ScrollingContainer )
					( (ScrollingContainer) controls[ i ].getParentControl().getBean() ).controlMoved();
			}
		}
		else
		{
			for ( i = 0; i < controls.length && success; i++ )
			{
				success = containedControls_.add( controls[ i ] );

				if ( controls[ i ].getParentControl().getBean() instanceof ScrollingContainer )
					( (ScrollingContainer) controls[ i ].getParentControl().getBean() ).controlMoved();
			}
		}
		return success;
	}

		/**
		 * Moves a control toward the end of the list. amount -1 means move to the last slot;
		 * larger amounts clamp to the last index, e.g. index 2, size 5, amount 9 gives index 4.
		 */
		synchronized boolean moveControlDown( Control control, int amount )
		{
			boolean success = false;
			int index = containedControls_.indexOf( control );

			if ( index > -1 )
			{
				int size = containedControls_.size();
				if ( amount == -1 )
				{
					containedControls_.removeElement( control );
					containedControls_.insertElementAt( control, ( size - 1 ) );
				}
				else
				{
					if ( index + amount > ( size  - 1 ) )
					{
						amount = size - 1 - index;
					}

					containedControls_.removeElement( control );
					containedControls_.insertElementAt( control, index + amount );
				}

				success = true;

				// notify a scrolling container that a change has been made to its contained Controls.
				if ( control.getParentControl().getBean() instanceof ScrollingContainer )
					( (ScrollingContainer) control.getParentControl().getBean() ).controlMoved();

			}
			return success;
		}

		/**
		 * Moves a control toward the front. Returns false if it is already first or absent. amount
		 * -1 means move to index 0; amounts past the front clamp to 0.
		 */
		synchronized boolean moveControlUp( Control control, int amount )
		{
			boolean success = false;
			int index = containedControls_.indexOf( control );

			if ( index > 0 )
			{
				if ( amount == -1 )
				{
					containedControls_.removeElement( control );
					containedControls_.insertElementAt( control, 0 );
				}
				else
				{
					if ( index - amount < 0 )
					{
						amount = index;
					}
					containedControls_.removeElement( control );
					containedControls_.insertElementAt( control, index - amount );
				}

		// notify a scrolling container that a change has been made to its contained Controls.
				if ( control.getParentControl().getBean() instanceof ScrollingContainer )
					( (ScrollingContainer) control.getParentControl().getBean() ).controlMoved();


				success = true;
			}
			return success;
		}

	void setControlChangeListener( ControlChangeListener listener )
	{
		controlChangeListener_ = listener;
	}

	private void fireChangeEvent()
	{
		if ( controlChangeListener_ != null )
		{
			ChangeEvent event = new ChangeEvent( this );
			controlChangeListener_.controlChange( event );
		}
	}

	/*
	 * removes hookups for property identified by pds
	 */
	private void removeHookupsToAndFromProperty( PropertyDescriptor pds )
	{
		Method setter = pds.getWriteMethod();
		Object inst = PrineRio.instanceForProperty( bean_, pds );
		StaticUtilities.getInstance().removeAllPropertyHookups( inst,
			setter );

		if ( propertyHookup_ != null )
			propertyHookup_.removeAllTargetsFrom( this, pds );

		// Remove 'FROM' hookups
		PropertyHookup hookup;
		int i = 0;
		// i only advances when nothing is removed, because remove(i) shifts the next hookup into
		// slot i.
		while ( i < pptPropertyHookups_.size() ) {
			hookup = (PropertyHookup) pptPropertyHookups_.get( i );
			if ( inst == hookup.getSource() ) {
				hookup.removeAllTargetsFrom( this, pds );
				pptPropertyHookups_.remove( i );
				// If the source is a ListenableProperty, stop the hookup listening to it
				if ( inst instanceof ListenableProperty ) {
					ListenableProperty lp = (ListenableProperty) inst;
					PropertyChangeSupport pcs = lp.getPropertyChangeSupport();
					pcs.removePropertyChangeListener( hookup );
				}
			} else {
				i++;
			}
		}

	}

}
