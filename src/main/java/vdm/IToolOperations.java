package vdm;

/**
 * The <code>IToolOperations</code> interface holds the operations of the <code>ITool</code> CORBA interface.
 */
public interface IToolOperations extends IVdmObjectOperations
{
    /** Aborts the execution of the tool. */
    public vdm.ErrorType Abort();
    /** Returns the input port description of the Tool. */
    public vdm.IPortDescription[] GetInputs( vdm.ErrorTypeHolder errorCode );
    /** Returns the input and output port description of the Tool. */
    public vdm.IPortDescription[] GetInputsAndOutputs( vdm.ErrorTypeHolder errorCode );
    /** Returns the last run time of this tool. */
    public int GetLastRunTime( vdm.ErrorTypeHolder errorCode );
    /** Returns the output port description of the Tool. */
    public vdm.IPortDescription[] GetOutputs( vdm.ErrorTypeHolder errorCode );
    /** Get information about this tool's type. */
    public vdm.IToolClassInfo GetToolInfo( vdm.ErrorTypeHolder errorCode );
    /** Returns the current status of the Tool. */
    public vdm.WTToolStatus GetToolStatus( vdm.ErrorTypeHolder errorCode );
    /** Returns information indicating if this tool's breakpoint is set or not */
    public boolean IsBreakpointSet( vdm.ErrorTypeHolder errorCode );
    /** Loads data for this tool. */
    public vdm.ErrorType LoadData();
    /** Retrains this tool. */
    public vdm.ErrorType Retrain();
    /** Resets this tool. */
    public vdm.ErrorType Reset();
    /** Run the Tool */
    public vdm.ErrorType Run( boolean specialMode );
    /** Saves the tool. */
    public vdm.ErrorType Save( String pathName, boolean saveImages, boolean compress );
    /** Returns a description of the tool. */
    public String ToString( vdm.ErrorTypeHolder errorCode );
    /** Sets or clears the breakpoint for this tool. */
    public vdm.ErrorType SetBreakpoint( boolean breakpoint );
}
