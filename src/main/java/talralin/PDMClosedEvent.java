package talralin;

import java.util.EventObject;

/**
 * Carries only its source. It is fired when the pattern database manager closes.
 */
public class PDMClosedEvent extends EventObject
{
	/**
	* Constructs my event object.
	*/
	public PDMClosedEvent(Object source)
	{
		super(source);
	}
}
