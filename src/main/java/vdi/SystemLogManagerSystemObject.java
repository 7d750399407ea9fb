package vdi;

import framework.Element;
import framework.ElementReference;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.PropertyReference;

import ixsarix.SystemLogManager;
import ixsarix.VdmObject;
import ixsarix.WTStringList;

import vdm.ErrorTypeHolder;

/**
 * This is the System Object for the SystemLogManager
 * @see SystemLogManager
 */
public class SystemLogManagerSystemObject extends SystemObject
{
    private LogEntriesProperty logEntriesProperty_;
    private VTStringList logEntries_; // the last n entries from the log

    protected SystemLogManagerSystemObject( Runnable1.Reference reference )
    {
        // Construction does not refresh yet, because logEntriesProperty_ must exist before the
        // first refresh.
        super( reference, new ToolType( "System Log Manager", PackageConstants.ELEMENT_ICON_SYSTEM_LOG_MANAGER, vdm.ToolType.kAbortTool ), /*doRefresh=*/false );
        logEntriesProperty_ = new LogEntriesProperty( reference );
        propertiesImpl_ = new PropertyReference[]{ logEntriesProperty_.getReference() };
        // Must come after propertiesImpl_ is set, since refresh builds the property array from it.
        refresh( true /* forceRefresh */ );
    }

    // inherit doc'n
    protected void refreshImpl( boolean deviceStateChanged )
    {
        // update the log entries
        ErrorTypeHolder eth = new ErrorTypeHolder();
        VdmObject vdmObject = getVdmObject();
        // If the device object is not a log manager, logEntries_ stays null and getValue returns
        // null.
        if( vdmObject instanceof SystemLogManager )
        {
            SystemLogManager systemLogManager = (SystemLogManager)vdmObject;
            // Reads at most 50 entries on every refresh; the list is replaced, not added to.
            logEntries_ = new VTStringList( new WTStringList( systemLogManager.getLog( 50, eth ) ) );
            VDIException.checkAndThrow( runnableRef_, eth );
        }
    }
    
    public VTStringList getLogEntries()
    {
        return logEntries_;
    }
    
    /**
     * The read-only list of log entries.
     */
    public class LogEntriesProperty extends VDIAbstractProperty
    {
        public LogEntriesProperty( ElementReference elementReference )
        {
            super( "Log Entries", null, elementReference, VTStringList.getType(), /*isFixedValue*/true, /*isTrigger*/false );
        }

        // inherit doc'n
        public Element getValue() throws NotGettableException
        {
            return getLogEntries();
        }

        // inherit doc'n
        public void setValue( Element value ) throws ClassCastException, NotSettableException
        {
            // Always refused, because the log can only be read.
            throw new NotSettableException();
        }
        
        // A flag should be maintained for making sure that the GUI
        // does not change the Element after we install a new one.
        private boolean expanded_ = false;
        public void setExpanded( boolean expanded ) { expanded_ = expanded; }
        public boolean isExpanded() { return expanded_; }
    }
}
