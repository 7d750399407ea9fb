/*
 * Wraps an ixsarix Profinet IO read tool as a VDI tool, exposing an Offset property, a List Size
 * property for each list port, a String Length property for each string port, and an Add Output
 * method. Each setter first forwards the change to the ixsarix tool and turns the returned error
 * holder into an exception with VDIException.checkAndThrow. Only after that does it update cached
 * fields, property base names or the superclass. refreshImpl1 rebuilds properties_ from the
 * current port descriptions and reloads the cached offset and station name. Operations that change
 * ports end by calling VDICache.refreshTree so the device tree shows the change.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.Property;
import framework.PropertyReference;

import java.awt.Dimension;
import java.awt.Point;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import ixsarix.AggregateTool;
import ixsarix.PortDescription;
import ixsarix.Task;
import ixsarix.Tool;
import ixsarix.WTInteger;

import vdm.DataType;
import vdm.ErrorTypeHolder;

public class ProfinetIOReadTool extends Tool1
{
   /**
    * Built once in the constructor; refreshImpl1 puts its reference back at the front of each
    * rebuilt properties_ array.
    */
   private OffsetProperty offsetProperty_;

   private StationNameProperty stationNameProperty_;

   /**
    * Holds only the Offset property until refresh runs; refreshImpl1 replaces the whole array, and
    * getPropertyReferencesImpl1 and setListAndStringPortName read whatever array is current.
    */
   private PropertyReference[] properties_;

   private AddPortMethod addPortMethod_;

   private MethodReference[] methods_;

   /**
    * Template with integer data type and the tool's legal types; getPortType clones it per port,
    * and addPort gives new ports its data type.
    */
   private VDIMutableValueType defaultPortType_; 

   DataType[] legalDataTypes_;

   /**
    * Cached copies that refreshImpl1 reloads from the device and the setters update after a
    * successful device call.
    */
   private int offset_;
   
   private String stationName_;
   
   private ixsarix.ProfinetIOReadTool profinetIOReadTool_;
   
   public ProfinetIOReadTool(Runnable1.Reference reference, ToolType type, Task ixsarixTask, 
         AggregateTool ixsarixBaseTool)
   {
      super(reference, type, ixsarixTask, ixsarixBaseTool, false);

      offsetProperty_ = new OffsetProperty(reference);
      properties_ = new PropertyReference[] {
            offsetProperty_.getReference()
      };

      addPortMethod_ = new AddPortMethod(reference);
      methods_ = new MethodReference[] {
            addPortMethod_.getReference()
      };

      ErrorTypeHolder eth = new ErrorTypeHolder();

      // ixsarixTool_ is set by the superclass constructor, so this cast must follow super(); the
      // supported types are fetched once and reused for every port type.
      profinetIOReadTool_ = (ixsarix.ProfinetIOReadTool)ixsarixTool_;
      // The supported types are fetched once and shared by every port type built from
      // defaultPortType_.
      legalDataTypes_ = profinetIOReadTool_.getSupportedTypes(eth);

      defaultPortType_ = new VDIMutableValueType(DataType.kInteger, legalDataTypes_);

      // Runs last, after profinetIOReadTool_ and the port type template exist, so refresh work
      // that reads through them finds them set.
      refresh(true);
   }   
   
   public int getOffset()
   {
      return offset_;
   }

   /**
    * The device is updated first; if checkAndThrow throws, offset_ keeps its old value.
    */
   public void setOffset(int offset)
   {
      ErrorTypeHolder eth = new ErrorTypeHolder();

      eth.value = profinetIOReadTool_.setOffset(offset);
      VDIException.checkAndThrow(runnableRef_, eth);

      // Update our local variable
      offset_ = offset;
   }
   
   public String getStationName()
   {
      return stationName_;
   }

   /**
    * Reads the current name from the device and acts only when it differs, so setting the same
    * name sends nothing and shows no dialog; on a change the cached name is updated and a warning
    * is queued.
    */
   public void setStationName(String stationName)
   {
      ErrorTypeHolder eth = new ErrorTypeHolder();

      String currStation = profinetIOReadTool_.getStationName(eth);
      VDIException.checkAndThrow(runnableRef_, eth);    
      if (!currStation.equals(stationName))
      {
         eth.value = profinetIOReadTool_.setStationName(stationName);
         VDIException.checkAndThrow(runnableRef_, eth);
         
         // Update our local variable
         stationName_ = stationName;
         // Show Station Name prompt dialog
         SwingUtilities.invokeLater(new Runnable()
         {
            public void run()
            {
              
               Object[] options = {Localizer.getString("OK")};
               // Because a custom options array is given, the pane shows just the single OK button
               // rather than Yes/No buttons.
               JOptionPane pane = new JOptionPane(Localizer.getString("ProfinetIO_Station_Name_Prompt"),
                     JOptionPane.WARNING_MESSAGE,
                     JOptionPane.YES_NO_OPTION, null,
                     options, options[0]);
   
               
               JDialog dialog = pane.createDialog(null, Localizer.getString("Warning_Title"));
               dialog.pack();
               // createDialog with a null parent places the dialog on its own, and this code then
               // shifts it up by its height; a 150-pixel-high dialog at y=400 ends at y=250.
               Dimension dlgSize = dialog.getSize();
               Point pt = dialog.getLocation();
               dialog.setLocation(pt.x, pt.y - dlgSize.height); // move dialog up by its own height
               dialog.setVisible(true);
            }
         });
      }
   }
   
   /**
    * Returns the device's maximum list size for the named port, unwrapped from WTInteger only
    * after the error check passes.
    */
   public int  getListSize( String portName )
   {
      ErrorTypeHolder eth = new ErrorTypeHolder();

      WTInteger listSize = profinetIOReadTool_.getMaxListSize(portName, eth);
      VDIException.checkAndThrow(runnableRef_, eth); 
      return listSize.getVal();
   }  
   
   public void  setListSize( String portName, int listSize )
   {
      ErrorTypeHolder eth = new ErrorTypeHolder();

      eth.value = profinetIOReadTool_.setMaxListSize(portName, listSize);
      VDIException.checkAndThrow(runnableRef_, eth);
   } 
   
   /**
    * Same pattern as getListSize, returning the device's string length for the named port.
    */
   public int  getStringLength( String portName )
   {
      ErrorTypeHolder eth = new ErrorTypeHolder();

      WTInteger listSize = profinetIOReadTool_.getStringLength(portName, eth);
      VDIException.checkAndThrow(runnableRef_, eth); 
      return listSize.getVal();
   } 
   
   public void  setStringLength( String portName, int stringLength )
   {
      ErrorTypeHolder eth = new ErrorTypeHolder();

      eth.value = profinetIOReadTool_.setStringLength(portName, stringLength);
      VDIException.checkAndThrow(runnableRef_, eth);
   } 
   
   public int  getPortOffset( String portName )
   {
      ErrorTypeHolder eth = new ErrorTypeHolder();

      WTInteger offset = profinetIOReadTool_.getPortOffset(portName, eth);
      VDIException.checkAndThrow(runnableRef_, eth); 
      return offset.getVal();
   } 
      
   /**
    * Check to see if Port is settable
    * 
    * @param portName
    */
   protected boolean isPortNameSettable(String portName)
   {
      return !isPortSubPort(portName) && !isPortStatic(portName);
   }
   
   /**
    * Set name of port.
    * 
    * @param oldPortName
    * @param newPortName
    */
   public void setPortName(String oldPortName, String newPortName) throws NotSettableException
   {
      ErrorTypeHolder eth = new ErrorTypeHolder();

      eth.value = profinetIOReadTool_.setPortName(oldPortName, newPortName);
      VDIException.checkAndThrow(runnableRef_, eth);
      
      // Check to see if the old port name was a List Size or String Length property
      setListAndStringPortName(oldPortName, newPortName);

      super.setPortName(oldPortName, newPortName);
      VDICache.refreshTree(runnableRef_);
   }
   
   /*
    * Check for List Size and String Length properties where the name has been changed.
    *
    */ 
   private boolean setListAndStringPortName(String oldName, String newName)
   { 
      // Check the properties
      for(int i=0; i<properties_.length; i++)
      { 
         Property property = properties_[i].getProperty();
         if(property instanceof ListSizeProperty)
         {
            if(((ListSizeProperty)property).getBasePortName().equals(oldName))
            {
               ((ListSizeProperty)property).setBasePortName(newName);
               return true;
            }
         }
         else if(property instanceof StringLengthProperty)
         {
            if(((StringLengthProperty)property).getBasePortName().equals(oldName))
            {
               ((StringLengthProperty)property).setBasePortName(newName);
               return true;
            }
         }
      }
      // Not a List Size or String Size property
      return false;      
   }
   
   /**
    * Check to see if it is legal to set the port 'type'.
    * Verify port is not a sub-port or Endianness.
    * 
    * @param portName
    */
   public boolean isPortTypeSettable(String portName)
   {
      return !isPortSubPort(portName) && !isPortStatic(portName);
   }
   
   /**
    * Check to see if this is the Endianness port.
    * 
    * @param portName
    */
   private boolean isPortStatic(String portName)
   {       
      boolean isStatic = portName.equals("Endianness");

      return isStatic;
   }
   
   /**
    * Define the type (i.e. data type and secondary type) of a port.
    * 
    * @param portName
    */
   public VDIValueType getPortType(String portName)
   {
      if (isPortTypeSettable(portName))
      {
         VDIMutableValueType portType = defaultPortType_.clone();
         portType.setDataType(super.getPortDataType(portName));
         return portType; 
      }
      
      return super.getPortType(portName);
   }
   
   /**
    * 
    * @param portName
    * @param type
    * @throws NotSettableException
    */
   public void setPortType(String portName, VDIValueType type) throws NotSettableException
   {
      if (isPortTypeSettable(portName))
      {
         ErrorTypeHolder eth = new ErrorTypeHolder();
         
         DataType dataType = type.getDataType();
         eth.value = profinetIOReadTool_.setPortType(portName, dataType);
         
         VDIException.checkAndThrow(runnableRef_, eth);
         super.setPortType(portName, type);
         
         VDICache.refreshTree(runnableRef_);
      }
      else
      {
         throw new NotSettableException();
      }
   }
   
   /**
    * Add a port
    */
   public void addNewOutPort()
   {
      String defaultPortName = Localizer.getString("Output");
      long i = 1L;

      NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
      String portName = defaultPortName + " " + nf.format(i);
      while (indexOfProperty(portName) != -1)
      {
         portName = defaultPortName + " " + nf.format(++i);
      }

      addPort(portName);
   }
   
   /**
    * Adds a port
    * 
    * @param portName
    */
   protected void addPort(String portName)
   {
      VisionDevice1 visionDevice = getReference().getVisionDevice();
      ErrorTypeHolder eth = new ErrorTypeHolder();

      ixsarix.ProfinetIOReadTool profinetIOReadTool
      = (ixsarix.ProfinetIOReadTool) getIxsarixTool();
      eth.value = profinetIOReadTool.addPort(portName, defaultPortType_.getDataType());

      VDIException.checkAndThrow(visionDevice, eth);
      VDICache.refreshTree(runnableRef_);
   }
   
   /**
    * Check to see if Port is promoted
    * 
    * @param portName
    */
   protected synchronized boolean isPortPromoted(String portName)
   {
      return !isPortSubPort(portName) && !isPortStatic(portName);
   }   

   /**
    * De-promote a port (i.e. remove it)
    */
   protected void demotePort(String portName) throws NotEnabledException
   {
      ErrorTypeHolder eth = new ErrorTypeHolder();

      eth.value = profinetIOReadTool_.removePort(portName);
      VDIException.checkAndThrow(runnableRef_, eth);

      // Refresh the device tree so that changes to the vision device are
      // reflected in the LHS tree in VD
      VDICache.refreshTree(runnableRef_);
   }
   
   
    /**
     * createTool1 wraps an existing ixsarix tool in this class, and createNewToolImpl asks the
     * task to create a fresh device tool, throwing if the task reports an error.
     */
    public static class ToolType extends vdi.ToolType
    {
    public ToolType(String nameKey, String iconKey, vdm.ToolType toolType, String tooltip)
    {
    super(nameKey, iconKey, toolType, tooltip);
    }

    Runnable1 createTool1(Runnable1.Reference reference, Task ixsarixTask, Tool ixsarixTool)
    {
    // The ixsarix tool must be an AggregateTool, or the cast throws ClassCastException.
    return new ProfinetIOReadTool(reference, this, ixsarixTask, (AggregateTool) ixsarixTool);
    }

    protected Tool createNewToolImpl(VisionDevice1 visionDevice, Task ixsarixTask, String toolName)
    {
    ErrorTypeHolder eth = new ErrorTypeHolder();

    ixsarix.ProfinetIOReadTool tool
    = ixsarixTask.createProfinetIOReadTool(toolName, eth);
    VDIException.checkAndThrow(visionDevice, eth);

    return tool;
    }
    }
       
    public DataType[] getLegalDataTypes()
    {
       return legalDataTypes_;
    }
      
    /**
    * Refresh Dynamic state
    *
    * @param deviceStateChanged
    */
   protected void refreshImpl1(boolean deviceStateChanged)
   {
      ErrorTypeHolder eth = new ErrorTypeHolder();
      
      // A fixed-size view over the previous array, used only for lookups so existing property
      // objects survive the rebuild.
      List<PropertyReference> propertyList = Arrays.asList(properties_);
      
      PortDescription[] portDescriptions = getPortDescriptions();

      ArrayList<PropertyReference> newPropertyList = new ArrayList<PropertyReference>();
      
      newPropertyList.add(offsetProperty_.getReference());
      
      for (int i = 0; i < portDescriptions.length; i++)
      {     
        
         // A port counts as a list when the string form of its type contains "List" after its
         // first character; a type string starting with "List" gives indexOf 0 and does not match.
         if (portDescriptions[i].getType().toString().indexOf("List") > 0)
         {
            boolean propertyFound = false;

            // Reuses the old List Size property whose base name equals this port's name; a new one
            // is made only when none matches.
            for (int j = 0; j< propertyList.size(); j++)
            {
               // Check to see if there is already a List Size property for this port
               PropertyReference propertyReference = propertyList.get(j);       
               Property property = propertyReference.getProperty();
               
               if (property instanceof ListSizeProperty)
               {
                  ListSizeProperty listSizeProperty = (ListSizeProperty)property;
                  if (listSizeProperty.getBasePortName().equals(portDescriptions[i].getName()))
                  {
                     newPropertyList.add(propertyReference);
                     propertyFound = true;
                     break;
                  }                
               }
            }
            
            if (!propertyFound)
            {
               // We didn't find a property for this List, so add a new property
               ListSizeProperty listSizeProperty = new ListSizeProperty( getReference(), 
                  portDescriptions[i].getName() );
               newPropertyList.add(listSizeProperty.getReference());
            }
         }
         
         // Identity check against kString, so only plain string ports get a String Length
         // property.
         if (portDescriptions[i].getType() == DataType.kString)
         {
            boolean propertyFound = false;

            for (int j = 0; j< propertyList.size(); j++)
            {
               // Check to see if there is already a string Length property for this port
               PropertyReference propertyReference = propertyList.get(j);
               Property property = propertyReference.getProperty();
               
               if (property instanceof StringLengthProperty)
               {
                  StringLengthProperty stringLengthProperty = (StringLengthProperty)property;
                  if (stringLengthProperty.getBasePortName().equals(portDescriptions[i].getName()))
                  {
                     newPropertyList.add(propertyReference);
                     propertyFound = true;
                     break;
                  }
               }
            }
            
            if (!propertyFound)
            {
               // We didn't find a property for this String, so add a new property
               StringLengthProperty stringLengthProperty = new StringLengthProperty(getReference(), portDescriptions[i].getName());
               newPropertyList.add(stringLengthProperty.getReference());
            }         
         }
      }         
      
      // Add all of the Property Refrences to the Properties_ class variable 
      properties_ = new PropertyReference[newPropertyList.size()];
      properties_ = newPropertyList.toArray(properties_);  
      
      // Reread from the device so the cached fields match the device after each refresh.
      offset_ = profinetIOReadTool_.getOffset(eth).getVal();
      stationName_ = profinetIOReadTool_.getStationName(eth);
      VDIException.checkAndThrow(runnableRef_, eth);
   }

   /**
    * Bottom layers of VDI use this to get the property references.
    */
   protected PropertyReference[] getPropertyReferencesImpl1()
   {
      return properties_;
   }
   
   /**
    * Bottom layers of VDI use this to get the method references.
    */
   protected MethodReference[] getMethodReferencesImpl1()
   {
      return methods_;
   }
   
   /**
    * Offset property
    */
   public class OffsetProperty extends VDIAbstractProperty
   {
      private OffsetProperty(ElementReference elementReference)
      {
         super("Offset", null, elementReference, VTInteger.getType(), true, true);
      }

      public Element getValue() throws NotGettableException
      {
         return new VTInteger(getOffset());
      }

      public void setValue(Element value) throws ClassCastException, NotSettableException
      {
         setOffset(((VTInteger)value).getAsInt());
      }
   }
   
   /**
    * Station Name property
    */
public class StationNameProperty extends VDIAbstractProperty
{
 private StationNameProperty(ElementReference elementReference)
 {
 super("Station Name", null, elementReference, VTString.getType(), true, true);
 }

 public Element getValue() throws NotGettableException {
 VTString vtString = new VTString(getStationName());
 return vtString;
 }

 public void setValue(Element value) throws ClassCastException, NotSettableException
 {
 VTString vtString = (VTString)value;
 String stationName = vtString.get();
 setStationName(stationName);
 }
}

   /*
    * List Size Property
    */
   private class ListSizeProperty extends VDIAbstractProperty
   {
      private String basePortName_;
      
      private ListSizeProperty( ElementReference elementReference, String basePortName)
      {
         super( basePortName, null, elementReference, VTInteger.getType(), true, true, false);
         basePortName_ = basePortName; 
      }
      
      public String getName()
      {
         // For port "Output 1" this yields "List Size for Output 1"; the prefix is fixed English
         // text.
         StringBuilder sb = new StringBuilder("List Size for");
         sb.append(" ");
         sb.append(super.getName());
         return sb.toString();  
      }
      
      public String getLocalizedName()
      {
         // Only the prefix is localized; the port name part comes unchanged from the superclass.
         StringBuilder sb = new StringBuilder(Localizer.getString("List Size for"));
         sb.append(" ");
         sb.append(super.getName());
         return sb.toString();
      }
      
      public Element getValue() throws NotGettableException
      {
         return new VTInteger(getListSize(basePortName_));
      }
      
      /**
       * A value that is not a VTInteger throws ClassCastException before the device is touched.
       */
      public void setValue(Element value) throws ClassCastException, NotSettableException
      {
         setListSize(basePortName_, ((VTInteger)value).getAsInt());
      }
      
      private String getBasePortName()
      {
         return basePortName_;
      }
      
      private void setBasePortName( String name)
      {
         basePortName_ = name;
      }
   }
   
   /*
    * String Length Property
    */
   private class StringLengthProperty extends VDIAbstractProperty
   {
      private String basePortName_;
      
      private StringLengthProperty( ElementReference elementReference, String basePortName)
      {
         super( basePortName, null, elementReference, VTInteger.getType(), true, true, false);
         basePortName_ = basePortName; 
      }
      
      public String getName()
      {
         // For port "Output 1" this yields "String Length for Output 1".
         StringBuilder sb = new StringBuilder("String Length for");
         sb.append(" ");
         sb.append(super.getName());
         return sb.toString();  
      }
      
      public String getLocalizedName()
      {
         StringBuilder sb = new StringBuilder(Localizer.getString("String Length for"));
         sb.append(" ");
         sb.append(super.getName());
         return sb.toString();
      }
      
      public Element getValue() throws NotGettableException
      {
         return new VTInteger( getStringLength(basePortName_));
      }
      
      public void setValue(Element value) throws ClassCastException, NotSettableException
      {
         setStringLength(basePortName_, ((VTInteger)value).getAsInt());
      }
      
      private String getBasePortName()
      {
         return basePortName_;
      }
      
      private void setBasePortName( String name)
      {
         basePortName_ = name;
      }
      
   }
   
   
   /**
    * Labelled with the localized Add Output text, and raises a VDI_TOOL_ADD_OUTPORT notification
    * event.
    */
   public class AddPortMethod extends VDIAbstractMethod
   {
      public AddPortMethod(ElementReference elementReference)
      {
         super(
            Localizer.getString("Add_Output_Button_Label"), 
            "Add Output", 
            null, 
            elementReference, 
            true, 
            new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_ADD_OUTPORT, elementReference));  
      }

      /**
       * Uses the same naming loop as addNewOutPort: it takes the first free "Output n" name and
       * then adds the port through addPort.
       */
      public void execute() throws NotEnabledException
      {
         String defaultPortName = Localizer.getString("Output");
         long i = 1L;

         NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
         String portName = defaultPortName + " " + nf.format(i);
         while (indexOfProperty(portName) != -1)
         {
            portName = defaultPortName + " " + nf.format(++i);
         }

         addPort(portName);
      }
   }
   
}
