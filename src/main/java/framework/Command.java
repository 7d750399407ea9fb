/*
 * Holds a typed unit of work whose execute runs the subclass body and records any throwable
 * instead of propagating it.
 */
package framework;

public abstract class Command
{
	public static final int GET_ELEMENTS_COMMAND = 1;
	
	private static final int COMMAND_MIN = 1;
	private static final int COMMAND_MAX = 1;
	
	protected Throwable thrown_;
	
	private int type_;
	
	protected Command(int type) 
	{ 
		// Only type 1 lies in the accepted range; any other value throws.
		if(type < COMMAND_MIN || type > COMMAND_MAX)
		{
			throw new IllegalArgumentException();
		}
		else 
		{
			thrown_ = null;
			type_ = type; 
		}
	}
	
	public final Throwable getThrown() { return this.thrown_; }
	
	public final int getType() { return this.type_; }
	
	public final void execute()
	{
		try
		{
			this.executeImpl();
		
			// Cleared on success, so getThrown reflects only the most recent execute.
			this.thrown_ = null;
		}
		catch(Throwable t)
		{
			this.thrown_ = t;
		}
	}
	
	protected abstract void executeImpl() throws Throwable;
	
}
