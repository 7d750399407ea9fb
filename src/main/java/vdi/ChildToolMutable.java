package vdi;

import framework.ElementReference;

import ixsarix.AggregateTool;

/**
 * Implemented by elements that own an editable list of child tools.
 */
public interface ChildToolMutable
{
    /**
     * Adds a tool to the child list.
     */
    Runnable1.Reference addChildTool(ToolType       toolType,
                                               ElementReference  inputsFromRef);

    /**
     * Adds a tool to the child list.
     */
    Runnable1.Reference appendChildTool(ToolType       toolType);

    /**
     * Adds a tool to the child list.
     */
    Runnable1.Reference insertChildTool(ToolType       toolType,
			 ElementReference  insertBeforeRef);
    
    /**
     * Removes a tool from the child list.
     */
    boolean removeChildTool(Runnable1.Reference	toolReference);

    /**
     * Returns the ixsarix aggregate tool whose children this list manages.
     */
    AggregateTool getIxsarixRunTool();
}
