package vdi;

import framework.ElementReference;

import ixsarix.AggregateTool;
import ixsarix.CountedLoopTool;
import ixsarix.Task;
import ixsarix.Tool;

import vdm.ErrorTypeHolder;

public
class CountedLoopTool1 extends Tool1
{
	/**
	 * Base name for the loop body aggregate; generateUniqueToolName makes it unique among the
	 * task's existing tools.
	 */
	private static final String LOOP_TOOL_NAME	= "~Loop";
	
	private Node1.Reference         loopReference_;
	private ElementReference        children_[];
	
	/**
	 * Initializes this intance with the passed tool template.  Because this
	 * class represents a counted loop, the ixsarix tool is the counted looping
	 * tool and its loop body is the aggregate tool contained in it, which is
	 * exposed as the only child node.
	 */
	public
	CountedLoopTool1(Runnable1.Reference reference, ToolType toolType, Task ixsarixTask, AggregateTool ixsarixBaseTool)
	{	
		super(reference, toolType, ixsarixTask, ixsarixBaseTool, false);
		
		VDIAddress thisAddress = reference.getAddress();
		VDIAddress ownerAddress = thisAddress.getOwnerAddress();
		
		CountedLoopTool ixsarixCountedLoopTool = (CountedLoopTool)getIxsarixTool();
		
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// The counted loop tool stores its body as an aggregate tool name; that name is resolved
		// to an address beside this tool's owner.
		String loopAggregateName = ixsarixCountedLoopTool.getTool(eth);
		
		VDIException.checkAndThrow(reference, eth);

		VDIAddress loopAddress = 
		  new VDIAddress(thisAddress, ownerAddress, loopAggregateName);
        loopReference_ =
          Node1.Reference.getReferenceFor(loopAddress, Localizer.getString("Loop"));
        // The loop body is the only child, and the array is fixed when the tool is constructed.
        children_ = new ElementReference[] { loopReference_ };
		refresh(true);
	}
	
	/**
	 * Overrides this to return the aggregate tool contained in the counted
	 * looping tool.
	 */
	protected
	ElementReference [] getChildReferencesImpl1()
	{
		return children_;
	}

    /**
     * Tool type that creates counted loop tools.
     */
	public static
	class ToolType extends vdi.ToolType
	{
	    /**
	     * Creates an instance initialied with the passed values.
	     */
	    public
	    ToolType(String             nameKey, 
	                              String             iconKey,
	                              vdm.ToolType         kernalToolType,
	                              String             tooltip)
	    {
	        super(nameKey, iconKey, kernalToolType, tooltip);
	    }
	    
	    /**
	     * Overrides this to create the correct kind of tool.
	     */
	    Runnable1 createTool1(Runnable1.Reference       reference, Task              ixsarixTask, Tool	ixsarixTool )
	    {
	     	return new CountedLoopTool1(reference, this, ixsarixTask, (AggregateTool)ixsarixTool);
	    }

        /**
         * Creates the IXSARIX runnable for a counted loop.
         */ 
        protected 
        Tool createNewToolImpl(VisionDevice1 visionDeviceRef,
        		         		 Task          ixsarixTask,
                                 String        toolName)
        {
            ErrorTypeHolder  eth = new ErrorTypeHolder();
            CountedLoopTool  tool = ixsarixTask.createCountedLoopTool(toolName, eth);
            VDIException.checkAndThrow(visionDeviceRef, eth);
            
            // The tool names are read after the counted loop tool is created, so the body name
            // also avoids the name of the new loop tool.
            String []        toolNames = ixsarixTask.getTools(eth);
            VDIException.checkAndThrow(visionDeviceRef, eth);
            
            String           loopToolName = generateUniqueToolName(toolNames, LOOP_TOOL_NAME);
            
            // The returned aggregate is not used here; the body is linked to the loop by name on
            // the next call.
            ixsarixTask.createAggregateTool(loopToolName, eth);
            VDIException.checkAndThrow(visionDeviceRef, eth);        
            
            // If setTool fails, the body aggregate and loop tool created above are not removed.
            eth.value = tool.setTool(loopToolName);
            VDIException.checkAndThrow(visionDeviceRef, eth);        
            
            return tool;
        }
	}
}
