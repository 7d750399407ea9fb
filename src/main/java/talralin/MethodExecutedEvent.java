package talralin;

import java.util.EventObject;

/**
 * Event fired when a method patch has been executed.<p>
 * If the source is a MethodPatch, it is also stored as the patch. <p>
 */
public class MethodExecutedEvent extends EventObject
{
	/**
	 * Null unless the source was a MethodPatch or setPatch was called.
	 */
	private MethodPatch patch_;

	public MethodExecutedEvent(Object source)
	{
		super(source);

		if (source instanceof MethodPatch)
		{
			patch_ = (MethodPatch)source;	
		}
	}	

	public void setPatch(MethodPatch patch)
	{
		patch_ = patch;
	}

	public MethodPatch getPatch()
	{
		return patch_;
	}
}
