/*
 * Wraps a trainable device-side pattern sorting tool and offers its database operations (create,
 * load, synchronized load and train, reset, add, update, delete, delete all, stop, read, get image
 * to port) as method references. Each operation casts ixsarixTool_ to the device tool type, calls
 * it, refreshes the cached tree and passes the error code to VDIException.checkAndThrow. The inner
 * method objects are not built in the constructor. getMethodReferencesImpl1 creates them on its
 * first call with methods_ set and appends their references to the inherited methods_, and
 * getExecutableMethodReferences reads those fields afterwards. pasting clears the database port
 * and its name when a named database is set.
 */
package vdi;

import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.PropertyReference;

import ixsarix.AggregateTool;
import ixsarix.PortDescription;
import ixsarix.SystemLogManager;
import ixsarix.Task;
import ixsarix.TimeStamp;
import ixsarix.Tool;
import ixsarix.WTPatternSortModelLibrary;
import ixsarix.WTString;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

public class PatternSortingTool1 extends TrainableTool1 {
////////////////////////////////////////////////////////////////////////////
//"Data Members"                                                        ////
////////////////////////////////////////////////////////////////////////////
    
    /** properties of the tool */
    private final PropertyReference[] properties_ = new PropertyReference[0];

    // //////////////////////////////////////////////////////////////////////////
    //"Private Methods"                                                        
    // ////////////////////////////////////////////////////////////////////////

    private CreateMethod createMethod_;
    /**
     * These method fields, together with createMethod_, stay null until getMethodReferencesImpl1
     * first runs with methods_ non-null.
     */
    private LoadMethod loadMethod_;
    private LoadSynchMethod loadSynchMethod_;
    private RetrainSynchMethod retrainSynchMethod_;
    private ResetMethod resetMethod_;
    private AddMethod addMethod_;
    private UpdateMethod updateMethod_;
    private DeleteMethod deleteMethod_;
    private DeleteAllMethod deleteAllMethod_;
    private StopMethod stopMethod_;
    private ReadMethod readMethod_;
    private GetImageToPortMethod getImageToPortMethod_;
    
    /**
     * Null until the inherited and pattern sorting references are combined; once set it marks that
     * the append has been done, so it happens only once.
     */
    protected MethodReference[] allMethods_;
    
    
    

////////////////////////////////////////////////////////////////////////////////
//  Constructor                                                              ///
////////////////////////////////////////////////////////////////////////////////
    public PatternSortingTool1(Runnable1.Reference runnableRef, PatternSortingTool1.ToolType toolType, Task task,
                              AggregateTool ixsarixBaseTool) {
        super(runnableRef, toolType, task, ixsarixBaseTool);
        
        // Runs after the superclass constructor, while the method fields are still null.
        refresh(true);                
    }
        
////////////////////////////////////////////////////////////////////////////////
//  Methods                                                                  ///
////////////////////////////////////////////////////////////////////////////////        

    /**
     * Clears the Pattern Database and its name if a database is set.
     * 
     */
    public void pasting() {
        ErrorTypeHolder error = new ErrorTypeHolder();
        // Reads the library held on the "Pattern Database" port; the call fills the error holder
        // itself instead of returning a code.
        WTPatternSortModelLibrary wtString_patternSortmodirLibrary = ((ixsarix.PatternSortingTool1)ixsarixTool_).getPatternSortModelLibraryData("Pattern Database", error);
        VDIException.checkAndThrow(runnableRef_, error);
        // Reached only if checkAndThrow did not stop on the error; the port is cleared only when
        // the read reported kOk.
        if (error.value == ErrorType.kOk) {
            // Clearing needs a non-null library with a non-empty name, so an unnamed library
            // leaves both ports as they are; the name port is set to an empty string first, then
            // the database port to null.
            if((wtString_patternSortmodirLibrary != null) && !wtString_patternSortmodirLibrary.getName().isEmpty()) {
                ((ixsarix.PatternSortingTool1)ixsarixTool_).setData("Pattern Database Name", DataType.kString, new WTString(""));
                ((ixsarix.PatternSortingTool1)ixsarixTool_).setData("Pattern Database", DataType.kPatternSortModelLibrary, null);
            } 
        }
    }

    /**
     * Create a database for Pattern Sorting.
     * 
     */
    public void create() {
        ErrorTypeHolder error = new ErrorTypeHolder();
        error.value = ((ixsarix.PatternSortingTool1)ixsarixTool_).create();

        VDICache.refreshTree(runnableRef_);

        VDIException.checkAndThrow(runnableRef_, error);
    }

    /**
     * Load a database for Pattern sorting.
     * 
     */
    public void load() {
        ErrorTypeHolder error = new ErrorTypeHolder();
        // Unlike the other operations, load does not refresh the cached tree, so the tree is not
        // updated by this call.
        error.value = ((ixsarix.PatternSortingTool1)ixsarixTool_).load();

        VDIException.checkAndThrow(runnableRef_, error);
    }
    
    /**
     * Train the synchronized database for Pattern sorting.
     * 
     */
    public synchronized void retrainSynch() {
        ErrorTypeHolder error = new ErrorTypeHolder();
        // This and every other synchronized operation lock this tool, so operations on the same
        // tool run one at a time.
        error.value = ((ixsarix.PatternSortingTool1)ixsarixTool_).retrainSynch();

        VDICache.refreshTree(runnableRef_);

        VDIException.checkAndThrow(runnableRef_, error);
    }
    
    /**
     * Load a synchronized database for Pattern sorting.
     * 
     */
    public synchronized void loadSynch() {
        ErrorTypeHolder error = new ErrorTypeHolder();
        error.value = ((ixsarix.PatternSortingTool1)ixsarixTool_).loadSynch();

        VDICache.refreshTree(runnableRef_);

        VDIException.checkAndThrow(runnableRef_, error);
    }
    
    /** reset the image counters on the look live UI
     * 
     */
    public synchronized void reset() {
        ErrorTypeHolder error = new ErrorTypeHolder();
        error.value = ((ixsarix.PatternSortingTool1)ixsarixTool_).reset();
        
        VDICache.refreshTree(runnableRef_);
        VDIException.checkAndThrow(runnableRef_, error);
    }
    
    /**
     * Add a pattern to the Database.
     * 
     */
    public synchronized void addPattern() {
        ErrorTypeHolder error = new ErrorTypeHolder();
        error.value = ((ixsarix.PatternSortingTool1)ixsarixTool_).add();

        VDICache.refreshTree(runnableRef_);

        VDIException.checkAndThrow(runnableRef_, error);
    }
    
    /**
     * Update the Database.
     * 
     */
    public synchronized void updatePattern() {
        ErrorTypeHolder error = new ErrorTypeHolder();
        error.value = ((ixsarix.PatternSortingTool1)ixsarixTool_).update();

        VDICache.refreshTree(runnableRef_);

        VDIException.checkAndThrow(runnableRef_, error);
    }
    
    /**
     * Delete a pattern in the Database.
     * 
     */
    public synchronized void deletePattern() {
        ErrorTypeHolder error = new ErrorTypeHolder();
        error.value = ((ixsarix.PatternSortingTool1)ixsarixTool_).delete();

        VDICache.refreshTree(runnableRef_);

        VDIException.checkAndThrow(runnableRef_, error);
    }

    /**
     * Delete all patterns in the Database.
     * 
     */
    public synchronized void deleteAll() {
        ErrorTypeHolder error = new ErrorTypeHolder();
        error.value = ((ixsarix.PatternSortingTool1)ixsarixTool_).deleteAll();

        VDICache.refreshTree(runnableRef_);

        VDIException.checkAndThrow(runnableRef_, error);
    }

    /**
     * Stops the connected patterns in the Database.
     * 
     */
    public synchronized void stop() {
        ErrorTypeHolder error = new ErrorTypeHolder();
        error.value = ((ixsarix.PatternSortingTool1)ixsarixTool_).stop();

        VDICache.refreshTree(runnableRef_);

        VDIException.checkAndThrow(runnableRef_, error);
    }

    /**
     * Read the patterns in the Database.
     * 
     */
    public synchronized void read() {
        ErrorTypeHolder error = new ErrorTypeHolder();
        error.value = ((ixsarix.PatternSortingTool1)ixsarixTool_).read();

        VDICache.refreshTree(runnableRef_);

        VDIException.checkAndThrow(runnableRef_, error);
    }

    /**
     * Write the patterns in the Database.
     * 
     */
    public synchronized void write() {
        ErrorTypeHolder error = new ErrorTypeHolder();
        error.value = ((ixsarix.PatternSortingTool1)ixsarixTool_).write();

        VDICache.refreshTree(runnableRef_);

        VDIException.checkAndThrow(runnableRef_, error);
    }
    
    /**
     * Get Image at the index.
     * @param imageIndex
     * 
     */
    public synchronized VTImage getImageByIndex(int imageIndex) {
        ErrorTypeHolder error = new ErrorTypeHolder();
        // The device fills the error holder and returns the image, which is wrapped in a VTImage
        // before the error is checked, so the wrapper is built from whatever the device returned.
        VTImage retImage = new VTImage(((ixsarix.PatternSortingTool1)ixsarixTool_).getImageByIndex( imageIndex, error));

        VDICache.refreshTree(runnableRef_);

        VDIException.checkAndThrow(runnableRef_, error);
        
        // The image is returned only if checkAndThrow let the call continue.
        return retImage;
    }
    
    /**
     * Get the image to the port.
     * 
     */
    public synchronized void getImageToPort() {
        ErrorTypeHolder error = new ErrorTypeHolder();
        error.value = ((ixsarix.PatternSortingTool1)ixsarixTool_).getImageToPort();

        VDICache.refreshTree(runnableRef_);

        VDIException.checkAndThrow(runnableRef_, error);
    }
    
    

    /** Overrides 'run' to refresh data properly from Host. */
    public void run() {
        VisionDevice1 visionDevice_ = runnableRef_.getVisionDevice();

        ErrorTypeHolder error = new ErrorTypeHolder();

        SystemLogManager systemLogManager = visionDevice_.getSystemLogManager();
        // The timestamp is read before the run so the final check can be given the moment the run
        // started; a failure to read it is raised before anything runs.
        TimeStamp timestamp_before = systemLogManager.getTimeStamp(error);
        VDIException.checkAndThrow(runnableRef_, error);
        // Runs only the actual tool and refreshes with true, while runAll runs the base aggregate
        // tool and refreshes with false.
        error.value = getIxsarixActualTool().run(true);
        VDICache.refreshTree(runnableRef_, true);
        VDIException.checkAndThrow( runnableRef_, timestamp_before, error);
    }
    
        public synchronized void runAll() {
        VisionDevice1 visionDevice_ = getVisionDevice();
        
        ErrorTypeHolder error = new ErrorTypeHolder();

        SystemLogManager systemLogManager = visionDevice_.getSystemLogManager();
        TimeStamp timestamp_before = systemLogManager.getTimeStamp(error);
        VDIException.checkAndThrow(visionDevice_, error);

        // Errors here are reported against the vision device instead of runnableRef_.
        error.value = ixsarixBaseTool_.run(true);
        VDICache.refreshTree(runnableRef_, false);
        VDIException.checkAndThrow(visionDevice_, timestamp_before, error);
        
    }
        
        
     /** A port is settable when it is writeable
      * 
      */    
    protected boolean isPortSettable(String name) {
        // The name must be a key in ports_, because the port is used without a null check; unlike
        // the other pattern sorting tool, no port name is excluded.
        PortDescription port = ports_.get(name);
        return ( port.isWriteable());
    }

    /*
     * Returns true.
     */
    @Override
    public boolean isToolDataLoadable() {
        return true;
    }

    
////////////////////////////////////////////////////////////////////////////////
//  ToolType static class for PatternSortingTool1                             ///
////////////////////////////////////////////////////////////////////////////////    
    public static class ToolType extends TrainableTool1.ToolType {
        
        /**
         * Calls the superclass no-argument constructor and sets no name, icon, type or hint.
         */
        public ToolType() { 

        }
        
        public ToolType(String nameKey, String iconKey, vdm.ToolType vdmToolType, String hint) {
            super(nameKey, iconKey, vdmToolType, hint);
        }
        
        Runnable1 createTool1(Runnable1.Reference runnableRef, Task task, Tool ixsarixTool) {
            // The device tool is cast to AggregateTool, so only tools of that kind can be wrapped.
            return new PatternSortingTool1(runnableRef, this, task, (AggregateTool)ixsarixTool);
        }
        
        protected Tool createNewToolImpl(VisionDevice1 visionDevice_,  Task task, String name) {
            ErrorTypeHolder error = new ErrorTypeHolder();
            // Asks the task to create a named device tool of this kind, and raises any error
            // before the tool is returned.
            ixsarix.PatternSortingTool1 ixsarixTool = task.createPatternSortingTool1(name, error);
            VDIException.checkAndThrow(visionDevice_, error);
            return ixsarixTool;
        }
        
    }//ends class

    /** Returns true.
     * 
     */
    @Override
    public boolean isToolResetable() {
        return true;
    }

    /**
     * Can train a pattern using the tool.
     */
    @Override
    public boolean isToolTrainable() {
        return true;
    }
    
    public class CreateMethod extends VDIAbstractMethod {
        public CreateMethod(ElementReference elementRef) {
            // Most method objects here fire the pattern sorting action event; LoadMethod and
            // ResetMethod use their own event types.
            super(Localizer.getString ("Create"), "Create", null, elementRef, true, new VDINotificationEvent(VDINotificationEvent.VDI_PATTERN_SORTING_TOOL_ACTION, elementRef));
        }

        public void execute() throws NotEnabledException {    
            create();
        }
    }

    public class LoadMethod extends VDIAbstractMethod {
        public LoadMethod(ElementReference elementRef) {
            // Uses the load-database event and the fixed name "LoadData".
            super(Localizer.getString ("Load_Database_Button_Label"), "LoadData", null, elementRef, true, new VDINotificationEvent(VDINotificationEvent.VDI_PATTERN_SORTING_TOOL_LOAD_DATABASE, elementRef));
        }

        public void execute() throws NotEnabledException {    
            load();
        }
    }

    public class LoadSynchMethod extends VDIAbstractMethod {
        public LoadSynchMethod(ElementReference elementRef) {
            // Label and name are plain strings, not looked up through Localizer, and the same is
            // true of RetrainSynchMethod.
            super("Load Database Synchronized", "Load Database Synchronized", null, elementRef, true, new VDINotificationEvent(VDINotificationEvent.VDI_PATTERN_SORTING_TOOL_ACTION, elementRef));
        }

        public void execute() throws NotEnabledException {    
            loadSynch();
        }
    }
    
    public class RetrainSynchMethod extends VDIAbstractMethod {
        public RetrainSynchMethod(ElementReference elementRef) {
            super("Train Synchronized", "Train Synchronized", null, elementRef, true, new VDINotificationEvent(VDINotificationEvent.VDI_PATTERN_SORTING_TOOL_ACTION, elementRef));
        }

        public void execute() throws NotEnabledException {    
            retrainSynch();
        }
    }
    
    public class ResetMethod extends VDIAbstractMethod {
        public ResetMethod(ElementReference elementRef) {
            // Reset fires the general VDI_TOOL_RESET event shared with other tools.
            super(Localizer.getString ("Reset"), "Reset", null, elementRef, true,
                   new VDINotificationEvent (VDINotificationEvent.VDI_TOOL_RESET, elementRef));
        }

        public void execute() throws NotEnabledException {    
            // Calls the outer synchronized reset(), so it waits for any other operation running on
            // this tool.
            reset(); 
        }

    } 
    
    public class AddMethod extends VDIAbstractMethod {
         public AddMethod(ElementReference elementRef) {
            super(Localizer.getString ("Add"), "Add", null, elementRef, true, new VDINotificationEvent(VDINotificationEvent.VDI_PATTERN_SORTING_TOOL_ACTION, elementRef));
        }

        public void execute() throws NotEnabledException {    
            addPattern();
        }
    }
    
    public class UpdateMethod extends VDIAbstractMethod {
         public UpdateMethod(ElementReference elementRef) {
            super(Localizer.getString ("Update"), "Update", null, elementRef, true,
               new VDINotificationEvent(VDINotificationEvent.VDI_PATTERN_SORTING_TOOL_ACTION, elementRef));
        }

        public void execute() throws NotEnabledException {    
            updatePattern();
        }
    }

    public class DeleteMethod extends VDIAbstractMethod {
         public DeleteMethod(ElementReference elementRef) {
            super(Localizer.getString ("Delete"), "Delete", null, elementRef, true, new VDINotificationEvent(VDINotificationEvent.VDI_PATTERN_SORTING_TOOL_ACTION, elementRef));
        }

        public void execute() throws NotEnabledException {    
            deletePattern();
        }
    }

   public class DeleteAllMethod extends VDIAbstractMethod {
         public DeleteAllMethod(ElementReference elementRef) {
            super(Localizer.getString ("DeleteAll"), "DeleteAll", null, elementRef, true, new VDINotificationEvent(VDINotificationEvent.VDI_PATTERN_SORTING_TOOL_ACTION, elementRef));
        }

        public void execute() throws NotEnabledException {    
            deleteAll();
        }
    }
    
    public class StopMethod extends VDIAbstractMethod {
         public StopMethod(ElementReference elementRef) {
            super(Localizer.getString ("Stop"), "Stop", null, elementRef, true, new VDINotificationEvent(VDINotificationEvent.VDI_PATTERN_SORTING_TOOL_ACTION, elementRef));
        }

        public void execute() throws NotEnabledException {    
            stop();
        }
    }

    public class ReadMethod extends VDIAbstractMethod {
         public ReadMethod(ElementReference elementRef) {
            super(Localizer.getString ("Read"), "Read", null, elementRef, true, new VDINotificationEvent(VDINotificationEvent.VDI_PATTERN_SORTING_TOOL_ACTION, elementRef));
        }

        public void execute() throws NotEnabledException {    
            read();
        }
    }   

    public class WriteMethod extends VDIAbstractMethod {
         public WriteMethod(ElementReference elementRef) {
            super(Localizer.getString ("Write"), "Write", null, elementRef, true, new VDINotificationEvent(VDINotificationEvent.VDI_PATTERN_SORTING_TOOL_ACTION, elementRef));
        }

        public void execute() throws NotEnabledException {    
            write();
        }
    }  
    
    public class GetImageToPortMethod extends VDIAbstractMethod {
         public GetImageToPortMethod(ElementReference elementRef) {
            super(Localizer.getString ("GetImageToPort"), "GetImageToPort", null, elementRef, true, new VDINotificationEvent(VDINotificationEvent.VDI_PATTERN_SORTING_TOOL_ACTION, elementRef));
        }

        public void execute() throws NotEnabledException {    
            getImageToPort();
        }
    } 

    /**
     * Returns the Executable Methods
     */
    public MethodReference[] getExecutableMethodReferences() {
        
        // Builds a new array on each call from the method fields, so getMethodReferencesImpl1 must
        // already have created them. The twelve pattern sorting references come first, followed by
        // trainMethod_ and runMethod_, giving fourteen entries.
        return new MethodReference[] {
                createMethod_.getReference(),
                loadMethod_.getReference(),
                loadSynchMethod_.getReference(),
                retrainSynchMethod_.getReference(),
                resetMethod_.getReference(),
                addMethod_.getReference(),
                updateMethod_.getReference(),
                deleteMethod_.getReference(),
                deleteAllMethod_.getReference(),
                stopMethod_.getReference(),
                readMethod_.getReference(),
                getImageToPortMethod_.getReference(),
                trainMethod_.getReference(),
                runMethod_.getReference(),   
                };
    }

    /**
     * On first use, creates the pattern sorting methods and appends them
     * to the inherited method references.
     */
    protected MethodReference[] getMethodReferencesImpl1() {
        // The block runs only while allMethods_ is null and methods_ is set. If methods_ is null
        // nothing is built and null is returned; methods_ must also have at least one entry,
        // because methods_[0] is read.
        if (allMethods_ == null && methods_ != null) {
            // Every method object gets the owner of the first inherited method reference, so all
            // of them act on the same element.
            createMethod_ = new CreateMethod(methods_[0].getOwner());
            loadMethod_ = new LoadMethod(methods_[0].getOwner());
            loadSynchMethod_ = new LoadSynchMethod(methods_[0].getOwner());
            retrainSynchMethod_ = new RetrainSynchMethod(methods_[0].getOwner());
            resetMethod_ = new ResetMethod(methods_[0].getOwner());
            addMethod_ = new AddMethod(methods_[0].getOwner());
            updateMethod_ = new UpdateMethod(methods_[0].getOwner());
            deleteMethod_ = new DeleteMethod(methods_[0].getOwner());
            deleteAllMethod_ = new DeleteAllMethod(methods_[0].getOwner());
            stopMethod_ = new StopMethod(methods_[0].getOwner());
            readMethod_ = new ReadMethod(methods_[0].getOwner());
            getImageToPortMethod_ = new GetImageToPortMethod(methods_[0].getOwner());
            
            // These twelve references are appended in this order after the inherited ones.
            MethodReference[] pstMethods = {
                createMethod_.getReference(),
                loadMethod_.getReference(),
                loadSynchMethod_.getReference(),
                retrainSynchMethod_.getReference(),
                resetMethod_.getReference(),
                addMethod_.getReference(),
                updateMethod_.getReference(),
                deleteMethod_.getReference(),
                deleteAllMethod_.getReference(),
                stopMethod_.getReference(),
                readMethod_.getReference(),
                getImageToPortMethod_.getReference(),
            };
            
            // For example, with two inherited references the combined array has 2 + 12 = 14
            // entries: inherited ones at 0 and 1, pattern sorting ones at 2 through 13.
            allMethods_ = new MethodReference[methods_.length + pstMethods.length];
            System.arraycopy(methods_, 0, allMethods_, 0, methods_.length);
            System.arraycopy(pstMethods, 0, allMethods_, methods_.length, pstMethods.length);
            // methods_ now points at the combined array, so later calls skip the block and return
            // it unchanged.
            methods_ = allMethods_;
        }
        
        return methods_;
    }
}
