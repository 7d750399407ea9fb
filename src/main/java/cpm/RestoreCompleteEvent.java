package cpm;

//----------------------------------------------------------------------------
// 	 Restore Complete Event: This event is fired whenever a "RestoreCompleteListener"
//	 object has completed its restore process
//----------------------------------------------------------------------------
public final class RestoreCompleteEvent extends java.util.EventObject {
	/**
	 * Package-private, so only classes in cpm can create this event.
	 */
	RestoreCompleteEvent( java.lang.Object source ) {
		super( source );
	}
}
