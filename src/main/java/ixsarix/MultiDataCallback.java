/*
 * Receives multi-data pushes from the server as a CORBA callback servant and passes each one to
 * the registered VDMultiDataListener objects.
 */
package ixsarix;

import java.util.ArrayList;

import vdm.IMultiData;
import vdm.IMultiDataCallbackPOA;

public class MultiDataCallback extends IMultiDataCallbackPOA {

	
	protected ArrayList listeners_ = new ArrayList();

	public MultiDataCallback(UserSession userSession)
	{
		Orb.activateCallback(this, userSession);
	}
	
	@Override
	public void EstablishConn() 
	{
	
	}

	public boolean anyListeners()
	{
		return (listeners_.isEmpty() == false);
	}

	@Override
	public void SetMultiData(IMultiData data) 
	{

		// Looping over a copy lets a listener add or remove listeners during dispatch without
		// disturbing this loop, and each listener gets its own MultiData built from the incoming
		// data.
		ArrayList listeners = new ArrayList(listeners_);
		int size = listeners.size();
		for (int i=0; i<size; ++i)
		{
			VDMultiDataListener listener = (VDMultiDataListener)listeners.get(i);
			VDMultiDataEvent event = new VDMultiDataEvent( this, new MultiData( data ));
			listener.vdSetMultiData(event);
		}
	
	}
	
	public void addVDMultiDataListener( VDMultiDataListener listener )
	{
		listeners_.add( listener );
	}
	
	public void removeVDMultiDataListener( VDMultiDataListener listener )
	{
		int size = listeners_.size();
		for (int i=0; i<size; ++i)
		{
			VDMultiDataListener currListener = (VDMultiDataListener)listeners_.get(i);
			if ( currListener.equals(listener) )
			{
				// Only the first equal entry is removed, so a listener added twice stays
				// registered once.
				listeners_.remove(i);
				break;
			}
		}
			
	}

	
}
