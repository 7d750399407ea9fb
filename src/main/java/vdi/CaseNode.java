/*
 * Represents one case of a switch tool as a node whose property is the case port. Reference
 * objects are kept one per address in VDICache; getNode builds the CaseNode lazily by looking up
 * the ixsarix aggregate tool named toolName_ in the owner's task. Renaming through the name
 * property goes to the switch tool, while setName changes nodeName_ and re-keys the cache entry.
 * Deleting first removes every runnable child through its own parent, then has the switch tool
 * demote the case port.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.Property;
import framework.PropertyNodeReference;

import ixsarix.AggregateTool;
import ixsarix.Task;

import vdm.ErrorTypeHolder;

/**
 * The <code>CaseNode</code> class is the visual representation 
 * of the data held by the casePort in a switch tool.
 */
  public
  class CaseNode extends Node1
  implements Deleteable
 
 {
	private     SwitchTool		switchTool_;
	private		CaseNode.Reference	caseNodeRef_;    	
   /**
     * Creates an instance of <code>CaseNode</code> using the passed reference.
     */
   
    CaseNode(CaseNode.Reference reference,
    		AggregateTool toolTemplate,
    			        SwitchTool       switchTool)
    {
        super(reference, toolTemplate);
        switchTool_ = switchTool;
        caseNodeRef_ = reference;
    }
    
    public
    synchronized void setName(String newName)
    {

    	// The old address must be taken before nodeName_ changes, because Reference.getAddress
    	// sets the address name from nodeName_; VDICache.setName then moves the entry from the old
    	// key to the new one.
    	VDIAddress       oldAddress = caseNodeRef_.getAddress();
        
        caseNodeRef_.nodeName_ = newName;
        
        VDIAddress       newAddress = caseNodeRef_.getAddress();
        
        VDICache.setName(oldAddress, newAddress);
    }
    
    
      /**
     * Removes the passed child tool from this node (and changer port) and then
     * informs the switch tool.
     */
    public synchronized
    boolean removeChildTool(Runnable1.Reference	toolReference)
    {
         Task1       task = getTask();
        
        task.removeToolFromTask(toolReference);
        // The switch tool is refreshed after the task drops the tool and before removedTool is
        // called.
        switchTool_.refreshImpl1(true);
        switchTool_.removedTool();
        return true;
    }
    
    
     public
     void delete()
     {
   	  // Children are read through the reference's element. Only Runnable1.Reference children are
   	  // removed, each by its own parent, which must implement ChildToolMutable or the cast fails.
   	  ElementReference children[] =((CaseNode)caseNodeRef_.getElement()).getChildReferences();
   	  for (int i = 0; i < children.length; ++i)
   	  {
   		  if(children[i] instanceof Runnable1.Reference)
   		  {
   			Runnable1.Reference runnableRef = (Runnable1.Reference)children[i];
   			ChildToolMutable parent = (ChildToolMutable)runnableRef.getParent().getElement();
     			parent.removeChildTool(runnableRef);
     		
     		
   		  }
   		  
   	  }  
       // clientRemovingPort(true) and clientRemovingPort(false) surround demotePort. Any exception
       // from these three calls is caught here and not rethrown, so delete always returns
       // normally.
       try{
   	  switchTool_.clientRemovingPort(true);
       switchTool_.demotePort(caseNodeRef_.nodeName_);
       switchTool_.clientRemovingPort(false);
       }
     catch (Exception e)
     {
     }
     }
    
       /**
      * Creates the property for the name of the runnable.
      */
     protected Property createNameProperty(Node1.Reference nodeRef)
     {
         // Overridden so that the node's name property is the renamable one below.
         return new CaseNodeNameProperty_(nodeRef);
     }
  
     /**
      * The <code>CaseNodeNameProperty_</code> class is the property changer 
      * representing the name of the case node.  This class enables the 
      * renaming of case nodes.
      */
     protected
     class CaseNodeNameProperty_ extends VDIAbstractProperty
     {
         /**
          * Creates an instance representing the name property of the specified
          * node.
          */
         public CaseNodeNameProperty_(Node1.Reference nodeRef)
         {
     		super("Name", 
    		   null,
    		   nodeRef,
    		   VTString.getType(),
    		   true,
    		   true);
         }
         
         /**
          * Returns the name of the node as a <code>VTString</code>.
          */
         public
        Element getValue()
          throws NotGettableException
                {
                     VTString vtString =
                        new VTString(CaseNode.this.getName());
           
                     return vtString;
                 }
          
          
                /**
                 * Renames the case node through the switch tool.
               */
                public
               void setValue(Element element)
                throws ClassCastException, NotSettableException
                {
               	 // A value that is not a VTString throws ClassCastException here. The case is
               	 // found by its current name and renamed by the switch tool.
               	 VTString newNodeName = (VTString)element;
               	 CaseNode.this.switchTool_.renameCaseNode(CaseNode.this.getName(), newNodeName.get());
               }	
     
      }
      
      	public static  class Reference  extends  Node1.Reference
    	implements ElementReference, VDICache.VDICacheElement, PropertyNodeReference
        {
      	  private Port1.Reference		casePortRef_;
      	  
      	  protected Reference(VDIAddress address, String nodeName, Port1.Reference  casePortRef)
          {
      		  super(address, nodeName);
		      casePortRef_ = casePortRef;
          }
      	  
      	  public synchronized
            Node1 getNode()
            {
                // Built only on first use; synchronized, so each reference creates at most one
                // CaseNode. If the tool lookup fails, checkAndThrow throws before node_ is set,
                // and a later call tries again.
                if (node_ == null)
                {
                    ErrorTypeHolder     eth = new ErrorTypeHolder();
                    Task1               task = owner_.getTask();
                    VisionDevice1       visionDevice = owner_.getVisionDevice();
                    Task                ixsarixTask = task.getIxsarixTask();

                    AggregateTool       ixsarixTool = 
                        ixsarixTask.getAggregateTool(toolName_, eth);

                    VDIException.checkAndThrow(visionDevice, eth);        
                   
                    // The parent element is cast to SwitchTool, so a case node reference must have
                    // a switch tool as its parent.
                    node_ = new CaseNode(this, ixsarixTool, (SwitchTool)parent_.getElement());
                }

                return node_;
            }
      	  
      	  public synchronized
          VDIAddress getAddress()
          {
              VDIAddress address = super.getAddress();
              
              // Sets the address name from nodeName_ so that the address follows renames made by
              // setName.
              address.setName(nodeName_);

              return address;
          }
      	  
      	   public static  CaseNode.Reference
          getReferenceFor(VDIAddress address, String nodeName, Port1.Reference  casePortRef)
          {
              CaseNode.Reference    reference = null;
              
              // Lookup and insertion happen while holding the cache lock, so two callers asking
              // for the same address get the same reference. When one is already cached, the
              // nodeName and casePortRef arguments are ignored.
              synchronized(VDICache.getVDICache())
              {
                    reference = 
                      (CaseNode.Reference)VDICache.getCacheElement(address);
                    
                  if (reference == null)
                  {
                      reference = 
                        new  CaseNode.Reference(address, nodeName, casePortRef);
                      
                      VDICache.addCacheElement(reference);
                  }
              }

              return reference; 
          }
      	  
          public Property getProperty()
          {
              // The property of a case node is its case port, resolved through the stored port
              // reference on each call.
              return getPort();
          }     
      	  
      	 public   Port1 getPort()
          {
              return casePortRef_.getPort();
          }               
         
        	
        } 
      

 }
