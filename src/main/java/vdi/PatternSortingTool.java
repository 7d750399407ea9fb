/*
 * Wraps a device-side pattern sorting tool so that its actions (add image, run the database
 * manager, load the database and reset) are offered as method references on a tool element. The
 * constructor builds one inner method object per action and chooses which references to publish.
 * It publishes four when the task's device address is on this host, and three otherwise, leaving
 * out the database manager. Each action casts the shared ixsarixTool_ to the device tool type,
 * calls it, refreshes the cached tree and passes the returned error code to
 * VDIException.checkAndThrow. run and runAll take a system log timestamp before running and pass
 * it along with the error.
 */
package vdi;

import common.ConsoleUtils;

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

import vdm.ErrorTypeHolder;

/** tool object to sort images
 * 
 *
 */
public class PatternSortingTool extends Tool1{
////////////////////////////////////////////////////////////////////////////////
//  Data Members                                                             ///
////////////////////////////////////////////////////////////////////////////////
    
    /** properties of the tool */
    private PropertyReference[] properties_ = new PropertyReference[0];
    
    /** methods of the tool */
    private AddImageMethod            addImageMethod_;
    private RunDatabaseManagerMethod  runDatabaseManagerMethod_;
    private LoadDatabaseMethod        loadDatabaseMethod_;
    private ResetMethod               resetMethod_;
    
    private MethodReference[] methods_;
    
    
////////////////////////////////////////////////////////////////////////////////
//  Constructor                                                              ///
////////////////////////////////////////////////////////////////////////////////
    public PatternSortingTool(Runnable1.Reference runnableRef, ToolType toolType, Task task,
                              AggregateTool ixsarixBaseTool) {
        super(runnableRef, toolType, task, ixsarixBaseTool,false);
        
        
        // All four method objects are bound to the same runnableRef, so calling execute on any of
        // them acts on this tool instance.
        addImageMethod_ = new AddImageMethod(runnableRef);
        runDatabaseManagerMethod_ = new RunDatabaseManagerMethod(runnableRef);
        loadDatabaseMethod_ = new LoadDatabaseMethod(runnableRef);
        resetMethod_ =  new ResetMethod(runnableRef);
        
        boolean isLocalPDMTool = false;
        
        ConsoleUtils utils = ConsoleUtils.getInstance();
        // The task's VDM address is compared with this host's addresses, and the result decides
        // whether the database manager method is offered.
        isLocalPDMTool = utils.isIPAddressOnHost(task.getVdmAddress());
        
        // the database manager can only be run when the device is on this host
        if (isLocalPDMTool) {
            // The order here is the order in which the methods are listed: 0 add image, 1 database
            // manager, 2 load database, 3 reset.
            methods_ = new MethodReference[4];
            methods_[0] = addImageMethod_.getReference();
            methods_[1] = runDatabaseManagerMethod_.getReference();
            methods_[2] = loadDatabaseMethod_.getReference();
            methods_[3] = resetMethod_.getReference();
        } else {
            // Without a local device the array has three entries, and load and reset move down to
            // indexes 1 and 2, so callers must find methods by reference rather than by fixed
            // position.
            methods_ = new MethodReference[3];
            methods_[0] = addImageMethod_.getReference();
            methods_[1] = loadDatabaseMethod_.getReference();            
            methods_[2] = resetMethod_.getReference();            
        }
        
        
        // Called last, after methods_ has been filled, so anything refresh reads through
        // getMethodReferencesImpl1 sees the final array.
        refresh(true);
    }
    
    
////////////////////////////////////////////////////////////////////////////////
//  Methods                                                                  ///
////////////////////////////////////////////////////////////////////////////////
   
    /** Add the current image in the look live manager to the database
     * 
     */
    public void addImage() {
        ErrorTypeHolder error = new ErrorTypeHolder();
        // The device call returns an error code, which is stored in the holder so that
        // checkAndThrow can inspect it.
        error.value = ((ixsarix.PatternSortingTool)ixsarixTool_).addImage();
        // Here the error is checked before the tree is refreshed, which is the reverse of the
        // order used by loadDatabase and reset.
        VDIException.checkAndThrow(runnableRef_, error);
   
        VDICache.refreshTree(runnableRef_);
    }
    
    /** Run the database manager.
     * 
     */
    public void runDatabaseManager() {
        ErrorTypeHolder error = new ErrorTypeHolder();
        error.value = ((ixsarix.PatternSortingTool)ixsarixTool_).runManager();
        VDIException.checkAndThrow(runnableRef_, error);
        
        VDICache.refreshTree(runnableRef_);
    }
    
    /** Load the database into the look live manager 
     * 
     */
    public void loadDatabase() {
        ErrorTypeHolder error = new ErrorTypeHolder();
        error.value = ((ixsarix.PatternSortingTool)ixsarixTool_).loadDatabase();
        
        // The cache is refreshed before the error check, so the tree picks up device state even
        // when the load reports an error.
        VDICache.refreshTree(runnableRef_);
        VDIException.checkAndThrow(runnableRef_, error);
        
        
    }
    
    
    /** reset the image counters on the look live UI
     * 
     */
    public void resetCounters() {
        ErrorTypeHolder error = new ErrorTypeHolder();
        error.value = ((ixsarix.PatternSortingTool)ixsarixTool_).resetCounters();
        
        VDICache.refreshTree(runnableRef_);
        VDIException.checkAndThrow(runnableRef_, error);
    }
    
    /** clear the current success and failed counter values on looklive
     * 
     */
    public synchronized void reset() {
        // Synchronized so that overlapping resets on the same tool run one after the other;
        // ResetMethod.execute routes here.
        ErrorTypeHolder error = new ErrorTypeHolder();
        error.value = ((ixsarix.PatternSortingTool)ixsarixTool_).reset();
        
        VDICache.refreshTree(runnableRef_);
        VDIException.checkAndThrow(runnableRef_, error);
        
    }
    
    /** Returns true.
     */
    public boolean isToolResetable() {
        return true;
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
        // Only the actual tool from getIxsarixActualTool is run here, and the tree refresh is
        // passed true, unlike runAll.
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

        // runAll runs the base aggregate tool instead, refreshes with false and reports errors
        // against the vision device rather than runnableRef_.
        error.value = ixsarixBaseTool_.run(true);
        VDICache.refreshTree(runnableRef_, false);
        VDIException.checkAndThrow(visionDevice_, timestamp_before, error);
        
    }
    
    
    
     /** Only the Pattern Database port is not settable by user
      * 
      */    
    protected boolean isPortSettable(String name) {
        // The "Pattern Database" port is never settable, whatever its writeable flag says. Every
        // other name must be a key in ports_, because the result of the lookup is used without a
        // null check.
        if (name.equals("Pattern Database"))
            return false;
        
        PortDescription port = ports_.get(name);
        return ( port.isWriteable());
    }
    
    
    /** get methods 
     * 
     * @return the method references of the tool
     */
    protected MethodReference[] getMethodReferencesImpl1() {
        // Returns the array built in the constructor, the same instance on every call.
        return methods_;
    }
    
////////////////////////////////////////////////////////////////////////////////
//  ToolType static class for PatternSortingTool                             ///
////////////////////////////////////////////////////////////////////////////////    
    public static class ToolType extends vdi.ToolType {
        
        public ToolType(String nameKey, String iconKey, vdm.ToolType vdmToolType, String hint) {
            super(nameKey, iconKey, vdmToolType, hint);
        }
        
        Runnable1 createTool1(Runnable1.Reference runnableRef, Task task, Tool ixsarixTool) {
            // The device tool is cast to AggregateTool, so this factory only accepts tools of that
            // kind.
            return new PatternSortingTool(runnableRef, this, task, (AggregateTool)ixsarixTool);
        }
        
        protected Tool createNewToolImpl(VisionDevice1 visionDevice_,  Task task, String name) {
            ErrorTypeHolder error = new ErrorTypeHolder();
            // Asks the task to create a named device tool, and raises any error before the tool is
            // returned.
            ixsarix.PatternSortingTool ixsarixTool = task.createPatternSortingTool(name, error);
            VDIException.checkAndThrow(visionDevice_, error);
            return ixsarixTool;
        }
        
    }//ends class
   
////////////////////////////////////////////////////////////////////////////////
//  Inner Classes  (Methods)                                                 ///
////////////////////////////////////////////////////////////////////////////////  
 /** method to add the current image in the look live manager 
  * to the pattern database
  * 
  */
 public class AddImageMethod extends VDIAbstractMethod {

     public AddImageMethod(ElementReference elementRef) {
         // Each method object is given a localized label, a fixed name and a notification event;
         // this one uses the pattern sorting action event.
         super(Localizer.getString ("Add_Image_Button_Label"), "Add Image", null, elementRef, true,
                new VDINotificationEvent (VDINotificationEvent.VDI_PATTERN_SORTING_TOOL_ACTION, elementRef));
     }

     public void execute() throws NotEnabledException {    
         addImage(); 
     }

 }//ends class AddImageMethod
 
 
 public class RunDatabaseManagerMethod extends VDIAbstractMethod {

     /** run the database manager
      * 
      * @param elementRef  Reference to the tool
      */
     public RunDatabaseManagerMethod(ElementReference elementRef) {
         super(Localizer.getString ("Run_Database_Manager_Button_Label"), "Run Database Manager", null, elementRef, true,
                 new VDINotificationEvent (VDINotificationEvent.VDI_PATTERN_SORTING_TOOL_ACTION, elementRef));
     }

     public void execute() throws NotEnabledException {    
         runDatabaseManager(); 
     }

 }//ends class  RunDatabaseManagerMethod
 
 
 public class LoadDatabaseMethod extends VDIAbstractMethod {

     /** load the new database into the looklive
      * 
      * @param elementRef
      */
     public LoadDatabaseMethod(ElementReference elementRef) {
         // Loading uses its own VDI_PATTERN_SORTING_TOOL_LOAD_DATABASE event rather than the
         // generic pattern sorting action event.
         super(Localizer.getString ("Load_Database_Button_Label"), "Load Database", null, elementRef, true,
                new VDINotificationEvent (VDINotificationEvent.VDI_PATTERN_SORTING_TOOL_LOAD_DATABASE, elementRef));
     }

     public void execute() throws NotEnabledException {    
         loadDatabase(); 
     }

 }//ends class  LoadDatabaseMethod
 
 public class ResetMethod extends VDIAbstractMethod {

     /** reset the look live UI
      * 
      * @param elementRef
      */
     public ResetMethod(ElementReference elementRef) {
         // Reset uses the general VDI_TOOL_RESET event shared with other tools.
         super(Localizer.getString ("Reset"), "Reset", null, elementRef, true,
                new VDINotificationEvent (VDINotificationEvent.VDI_TOOL_RESET, elementRef));
     }

     public void execute() throws NotEnabledException {    
         // Calls the outer reset(), not resetCounters().
         reset(); 
     }

 }//ends class  ResetMethod
 
}//ends class PatternSortingTool
