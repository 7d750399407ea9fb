package cpm;

import zaldevo.ZaldeVoSelection;

import talralin.DataPatch;
import talralin.ImpactConnector;
import talralin.MethodPatch;
import java.beans.EventSetDescriptor;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import prinerio.GroupControlListener;
import prinerio.PrineRio;
import prinerio.PortConnection;

import ixsarix.PatternSortingTool;
import ixsarix.ToolClassInfo;
import ixsarix.WTBlob;
import ixsarix.WTBlobList;
import ixsarix.WTCircle;
import ixsarix.WTCircleCorrelationModel;
import ixsarix.WTColorTemplateModel;
import ixsarix.WTContourModel;
import ixsarix.WTCorrelationModel;
import ixsarix.WTCorrelationModelList;
import ixsarix.WTGreyScaleTemplateModel;
import ixsarix.WTInteger;
import ixsarix.WTLineSegment;
import ixsarix.WTLineSegmentList;
import ixsarix.WTMultiResContourModel;
import ixsarix.WTMultiResContourModelList;
import ixsarix.WTOrigin;
import ixsarix.WTOriginList;
import ixsarix.WTPoint;
import ixsarix.WTPointList;
import ixsarix.WTRect;
import ixsarix.WTRectList;
import ixsarix.WTShape;
import ixsarix.WTShapeList;
import ixsarix.WTWideCircularArc;
import ixsarix.WTWideLineSegment;
import ixsarix.WTWideLineSegmentList;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ToolType;

public class StaticUtilities implements NotificationListener {

    /**
     * Returns true if the clicked control (or its panel) has a visible event or a compatible
     * property that is not already bound to the task port's patch on the connector for that
     * address. Patch type 2 means a method patch; every other type is treated as a data patch.
     */
    static boolean canBindTaskPortToControl (ZaldeVoSelection taskPort, Control controlClickedOn) {
        
        if (controlClickedOn == null) {
            return false;
        }
        boolean can = false;
        ControlPanel panel = null;
        if (controlClickedOn instanceof ControlPanel) {
            panel = (ControlPanel)controlClickedOn;
        }
        else {
            panel = controlClickedOn.getPanel();
        }
        ControlPanelApp app = panel.getApp();
        // Assumes at least one connector exists for the port's address; an empty result throws
        // here.
        Control[] connectorControls = app.findImpactConnector(taskPort.getIPAddress(), panel, false, false);
        Control connectorControl = connectorControls[0];
        ImpactConnector connector = (ImpactConnector)connectorControl.getBean();
        Object clickedBean = controlClickedOn.getBean();
        int patchType = taskPort.getPatchType();
        if (patchType == 2) {
            MethodPatch methodPatch = connector.createMethodPatch(taskPort);
            if (methodPatch != null) {            
                // get the EventSetpDescriptor(s)
                EventSetDescriptor[] events = PrineRio.getBeanEventSetDescriptors(clickedBean);
                for (int i = 0; i < events.length; i++) {
                    if (!events[i].isHidden()) {
                        MethodBindEndPt srcEnd = new MethodBindEndPt(controlClickedOn, events[i]);
                        MethodBindEndPt destEnd = new MethodBindEndPt(connectorControl, methodPatch,methodPatch.getMethodDescriptor());
                        // One unbound visible event set is enough to allow the binding.
                        if (!controlClickedOn.isEventBoundTo(srcEnd.getSourceObject(),srcEnd.getEventDescriptor(),destEnd.getTargetObject(),destEnd.getMethodDescriptor())) {
                            can = true;
                            break;
                        }
                    }
                }
            }
        }
        else {
            DataPatch dataPatch = connector.createDataPatch(taskPort);
            if (dataPatch != null) {
                // get the PropertyDescriptor(s)
                PropertyDescriptor[] props = PrineRio.getBeanPropertyDescriptors(clickedBean);
                Class sourceType = dataPatch.getPropertyDescriptor().getPropertyType();
                PropBindEndPt srcEndPt = null;
                PropBindEndPt destEndPt = null;
                for (int i = 0; i < props.length; i++) {
                    if (!props[i].isHidden() && !props[i].isExpert()) {
                        // Only properties whose type exactly equals the patch property type are
                        // considered; subclasses and boxed or primitive variants do not match.
                        if (props[i].getPropertyType().equals(sourceType)) {                            
                            switch (dataPatch.getPatchType()) {
                                case 1: 
                                    // For a set patch (case 1) the clicked bean is the source, so
                                    // its property must be bound and readable; for get patches (0
                                    // and 4) the roles reverse and a write method is needed
                                    // instead.
                                    if (props[i].isBound() && props[i].getReadMethod() != null) {
                                        destEndPt = new PropBindEndPt(connectorControl, dataPatch.getPropertyDescriptor());
                                        srcEndPt = new PropBindEndPt(controlClickedOn, props[i]);
                                        if (!srcEndPt.getControl().isPropertyBoundTo(srcEndPt.getDataObject(),srcEndPt.getPropertyDescriptor(),destEndPt.getDataObject(),destEndPt.getPropertyDescriptor())) {
                                            can = true;
                                        }
                                    }
                                    break;
                                case 0: 
                                case 4:
                                    boolean nonBindable = false;
                                    // A property marks itself unbindable through the "nonbindable"
                                    // attribute; any value that is not a Boolean is treated as
                                    // bindable.
                                    Object nonbindval = props[i].getValue("nonbindable");
                                    if (nonbindval != null && (nonbindval instanceof Boolean)) {
                                        nonBindable = ((Boolean)nonbindval).booleanValue();
                                    }
                                    if (!nonBindable && props[i].getWriteMethod() != null) {
                                        srcEndPt = new PropBindEndPt(connectorControl, dataPatch.getPropertyDescriptor());
                                        destEndPt = new PropBindEndPt(controlClickedOn, props[i]);
                                        // Data type 60 is never bindable from an output port, so
                                        // can is forced false here; the loop keeps going, and a
                                        // later matching property may still set it true.
                                        if (dataPatch != null && dataPatch.getDataType().value() == 60 && !taskPort.isInputPort()) {
                                            can = false;
                                        }
                                        else if (!srcEndPt.getControl().isPropertyBoundTo(srcEndPt.getDataObject(),srcEndPt.getPropertyDescriptor(),destEndPt.getDataObject(),destEndPt.getPropertyDescriptor())) {
                                            can = true;
                                        }
                                    }                                     
                                    break;
                            }
                        }
                        // Stop at the first property that still has no binding; can only becomes
                        // true when a binding would be new.
                        if (can) {
                            break;
                        }
                    }
                }
            }
        }
        return can;
    }
    /**
     * True only when destControl holds an ImpactConnector with the same IP address as the task
     * port and no equivalent patch exists on it yet.
     */
    static boolean canCreateTaskPortPatchOnControl (ZaldeVoSelection taskPort, Control destControl) {
        if (destControl == null) {
            return false;
        }
        Object bean = destControl.getBean();
        if (!(bean instanceof ImpactConnector)) {
            return false;
        }
        ImpactConnector ic = (ImpactConnector)bean;
        
        String address = taskPort.getIPAddress();
        if (!ic.getIPAddress().equals(address)) {
            return false;
        }
        // instantiate a temporary connector bean for this target IP address
        ImpactConnector tempConnector = getTempConnector(address,taskPort.getUserID(),taskPort.getPassword(),taskPort.getAccessLevel());
        boolean can = true;
        int patchType = taskPort.getPatchType();
        if (patchType == 2) {
            MethodPatch methodPatch = tempConnector.createMethodPatch(taskPort);
            if (methodPatch == null || ic.hasEquivalentMethodPatch(methodPatch)) {
                can = false;
            }
        }
        else {
            DataPatch dataPatch = tempConnector.createDataPatch(taskPort);
            // A data patch of data type 60 is refused on a pattern-sorting tool or as a set patch;
            // the null check runs first so the next branch can also reject a null patch.
            if (dataPatch != null && dataPatch.getDataType().value() == 60 && ((dataPatch.getTool() instanceof PatternSortingTool) || dataPatch.isDataSetPatch())) {
                can = false;
            }
            else if (dataPatch == null || ic.hasEquivalentDataPatch(dataPatch)) {
                can = false;
            }
        }
        return can;
    }
    
    /**
     * Builds the origin patch that gives coordinate context to a geometric output. Returns null if
     * the patch is invalid, its location has no colon, or its data type needs no supplement. The
     * supplemental port lives on the same tool, so the location prefix before the colon is kept;
     * for example "Tool1:Blob" becomes "Tool1:Tool Origin".
     */
    static DataPatch getSupplementalDataPatch (ControlPanel panel, DataPatch patch) {
        
        DataPatch supplementalPatch = null;
        ZaldeVoSelection selection = null;
        if (patch.isValid()) {
            String supplementalPortName = null;
            int supplementalDataType = 0;
            String fullname = patch.getPatchLocation();
            int colonIndex = fullname.indexOf(":");
            if (colonIndex == -1) return null;
            int dataType = patch.getDataType().value();
            switch (dataType) {
                case 1:
                case 2:
                case 13:
                case 14:
                case 17:
                case 18:
                case 25:
                case 26:
                case 35:
                case 36:
                case 39:
                case 40:
                case 43:
                case 44:
                case 54:
                    supplementalPortName = "Tool Origin";
                    supplementalDataType = 16;
                    break;
                case 7:
                case 15:
                case 37:
                case 45:
                case 51:
                case 53:
                    supplementalPortName = "Output Best Origin Relative To RWC";
                    supplementalDataType = 16;
                    break;
                // An origin port needs no supplement when it is itself one of the origin ports,
                // otherwise it would pair with itself.
                case 16: {
                    supplementalPortName = "Tool Origin";
                    supplementalDataType = 16;
                    int length = fullname.length();
                    String portName = fullname.substring(colonIndex+1,length);
                    if (portName.equals("Relative ROI Origin")||
                        portName.equals("Tool Origin")||
                        portName.equals("Output Best Origin Relative To RWC")||
                        portName.equals("Output Origin Relative To RWC")) {
                        
                        supplementalPortName = null;
                    }
                    
                    break;
                }
                case 19:
                    supplementalPortName = "Tool Origin";
                    supplementalDataType = 16;
                    int namelength = fullname.length();
                    String pointPortName = fullname.substring(colonIndex+1,namelength);
                    ErrorTypeHolder eh = new ErrorTypeHolder();
                // For a point port on the two measurement tools, the origin comes from a dedicated
                // port when the matching "Origin Source" value is 1; otherwise Tool Origin stays.
                // A suffix after "." is stripped, so "Point.X" compares as "Point".
                if (patch.getTool() != null) {
                        ToolClassInfo toolInfo = patch.getTool().getToolInfo(eh);

                        if(eh.value == ErrorType.kOk) {
                            
                            if (toolInfo.getType() == ToolType.kPointToLineMeasurementTool) {
                                String port = pointPortName ;
                                if (pointPortName.indexOf(".")!=-1) {
                                    port = pointPortName.substring(0,pointPortName.indexOf("."));
                                }
                                if (port.equals("Point")) {
                                    WTInteger wtInt = new WTInteger();                                    
                                    eh.value = patch.getVdmObject().getData("Point Origin Source", wtInt);
                                    if (eh.value == ErrorType.kOk) {        
                                        if (wtInt.getVal() == 1) {
                                            supplementalPortName = "Point Origin";
                                        }
                                    }
                                }       
                            }
                            if (toolInfo.getType() == ToolType.kPointToPointMeasurementTool) { 
                                String port = pointPortName ;
                                if (pointPortName.indexOf(".")!=-1) {
                                    port = pointPortName.substring(0,pointPortName.indexOf("."));
                                }
                                if (port.equals("Point Two")) {
                                    WTInteger wtInt = new WTInteger();                                    
                                    eh.value = patch.getVdmObject().getData("Point Two Origin Source", wtInt);
                                    if (eh.value == ErrorType.kOk) {        
                                        if (wtInt.getVal() == 1) {
                                            supplementalPortName = "Point Two Origin";
                                        }
                                    }
                                }
                            }                        
                        }     
                    }

                    break;
                // Creating the enum patch runs through the Notifier as a command, so it is a real
                // patch on the connector, not a temporary one.
                case 42: {
                    // Read the "Relative ROI Positioning Method" port to choose whether the
                    // supplemental port is Tool Origin or Relative ROI Origin.
                    int length = fullname.length();
                    String enumPortName = "Relative ROI Positioning Method";
                    StringBuilder sb = new StringBuilder(fullname.substring(0,colonIndex));
                    sb.append(":");
                    sb.append(enumPortName);
                    selection = new ZaldeVoSelection();
                    selection.setPatchType(0);
                    selection.setDataType(DataType.kInteger);
                    selection.setFullName(sb.toString());
                    CreateDataPatchCommand cmd = new CreateDataPatchCommand(panel,patch.getImpactConnector(),selection,null,panel);
                    Notifier.getInstance().executeCommand(cmd);
                    DataPatch enumPatch = cmd.getCreatedPatch();
                    if (enumPatch != null) {
                        Object data = enumPatch.getData();
                        if (data instanceof common.Enumeration) {
                            int value = ((common.Enumeration)data).getValue();

                            String portName = fullname.substring(colonIndex+1,length);
                            // Values other than 0, 1 and 2, or ROI names not listed, leave
                            // supplementalPortName null, so no supplemental patch is created.
                            switch (value) {
                                case 0:
                                    supplementalPortName = "Tool Origin";
                                    break;
                                case 1:
                                    if (portName.equals("Primary ROI")||
                                        portName.equals("Secondary ROI")) {

                                        supplementalPortName = "Tool Origin";
                                    }
                                    else if (portName.equals("Perpendicular ROI")) {

                                        supplementalPortName = "Relative ROI Origin";
                                    }
                                    break;
                                case 2:
                                    if (portName.equals("Primary ROI")||
                                        portName.equals("Secondary ROI")) {

                                        supplementalPortName = "Relative ROI Origin";
                                    }
                                    else if (portName.equals("Perpendicular ROI")) {

                                        supplementalPortName = "Tool Origin";
                                    }
                                    break;
                            }
                        }
                    }
                    else {  // go ahead as if the positioning method were Tool Origin
                        supplementalPortName = "Tool Origin";
                    }
                    supplementalDataType = 16;
                    break;
                }
            }
            if (supplementalPortName != null) {
                StringBuilder sb = new StringBuilder(fullname.substring(0,colonIndex));
                sb.append(":");
                sb.append(supplementalPortName);
                selection = new ZaldeVoSelection();
                // Patch type 4 is carried over to the supplement; every other type produces a get
                // patch (0).
                if (patch.getPatchType() == 4)
                    selection.setPatchType(4);
                else
                    selection.setPatchType(0);

                selection.setDataType(DataType.from_int(supplementalDataType));
                selection.setFullName(sb.toString());
                CreateDataPatchCommand cmd = new CreateDataPatchCommand(panel,patch.getImpactConnector(),selection,null,panel);
                Notifier.getInstance().executeCommand(cmd);
                supplementalPatch = cmd.getCreatedPatch();
            }
        }
        return supplementalPatch;
    }
    /**
     * Creates one locked patch for each non-property port connection that the group bean at either
     * end declares for the bound property. Returns null when the location has no colon, and an
     * empty list when the patch is invalid or neither end is a GroupControlListener.
     */
    static ArrayList<DataPatch> getPortConnectionDataPatches (ControlPanel panel, DataPatch patch, PropBindEndPt srcEnd, PropBindEndPt destEnd) {

        ArrayList<DataPatch> supplementalPatches = new ArrayList<DataPatch>();
        ZaldeVoSelection selection = null;
        if (patch.isValid()) {
            String supplementalPortName = null;
            int supplementalDataType = 0;
            String fullname = patch.getPatchLocation();
            int colonIndex = fullname.indexOf(":");
            if (colonIndex == -1) return null;
            ArrayList<PortConnection> ports = new ArrayList<PortConnection>();
            if (srcEnd.getBean() instanceof GroupControlListener) {
                ports = ((GroupControlListener)srcEnd.getBean()).getPortConnections(srcEnd.getPropertyDescriptor().getDisplayName());
            }
            else if (destEnd.getBean() instanceof GroupControlListener) { 
                ports = ((GroupControlListener)destEnd.getBean()).getPortConnections(destEnd.getPropertyDescriptor().getDisplayName());
            }           
            for (int i=0; i<ports.size(); i++) {
                if (ports.get(i).isPropertyConnection())
                    continue;
                if (ports.get(i).getPortName()!=null) {
                    supplementalPortName = ports.get(i).getPortName();
                    supplementalDataType = ports.get(i).getDataType();
                    StringBuilder sb = new StringBuilder(fullname.substring(0,colonIndex));
                    sb.append(":");
                    sb.append(supplementalPortName);
                    selection = new ZaldeVoSelection();
                    // GET_DATA connections become get patches (0); all others become set patches
                    // (1).
                    if (ports.get(i).getConnectionType() == PortConnection.GET_DATA)
                        selection.setPatchType(0);
                    else
                        selection.setPatchType(1);

                    selection.setDataType(DataType.from_int(supplementalDataType));
                    selection.setFullName(sb.toString());
                    CreateDataPatchCommand cmd = new CreateDataPatchCommand(panel,patch.getImpactConnector(),selection,null,panel);
                    Notifier.getInstance().executeCommand(cmd);
                    DataPatch newPatch = cmd.getCreatedPatch();
                    // Enumeration-typed ports are exposed as plain int unless the connection asks
                    // for an enum.
                    if (newPatch.getType()==common.Enumeration.class && !ports.get(i).isIntegerPortAsEnum()) {
                        newPatch.setType(Integer.TYPE);
                    }
                    // Locked so these helper patches cannot be deleted apart from the binding that
                    // owns them.
                    newPatch.setLockedForDeletion(true);
                    supplementalPatches.add(newPatch);
                }            
            }
        }
        return supplementalPatches;
    }
        
    /**
     * For any listed geometric type, returns the first WTOrigin property of the bean other than
     * pds itself, or null if there is none; other types return null. Descriptors are compared by
     * identity, not by equals.
     */
    static PropertyDescriptor getSupplementalPropertyDescriptor(Object bean, PropertyDescriptor pds) {

        PropertyDescriptor supplementalPds = null;
        // the first other property of the bean that is of type WTOrigin
        PropertyDescriptor originPds = null;
        PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(bean);
        for (int i=0; i<allPds.length; i++) {
            if (allPds[i] != pds) {
                if (allPds[i].getPropertyType().equals(WTOrigin.class)) {
                    originPds = allPds[i];
                    break;
                }
            }
        }
        Class type = pds.getPropertyType();
        if (type.equals(WTBlob.class)) {
            return originPds;
        }
        if (type.equals(WTBlobList.class)) {
            return originPds;
        }
        if (type.equals(WTCircle.class)) {
            return originPds;
        }
        if (type.equals(WTCircleCorrelationModel.class)) {
            return originPds;
        }
        if (type.equals(WTColorTemplateModel.class)) {
            return originPds;
        }
        if (type.equals(WTContourModel.class)) {
            return originPds;
        }
        if (type.equals(WTCorrelationModel.class)) {
            return originPds;
        }
        if (type.equals(WTCorrelationModelList.class)) {
            return originPds;
        }
        if (type.equals(WTGreyScaleTemplateModel.class)) {
            return originPds;
        }
        if (type.equals(WTLineSegment.class)) {
            return originPds;
        }
        if (type.equals(WTLineSegmentList.class)) {
            return originPds;
        }
        if (type.equals(WTMultiResContourModel.class)) {
            return originPds;
        }
        if (type.equals(WTMultiResContourModelList.class)) {
            return originPds;
        }
        // !!!FIXME!!! Need to update this as the available classes represented
        // by port types expands
        if (type.equals(WTOrigin.class)) {
            return originPds;
        }
        if (type.equals(WTOriginList.class)) {
            return originPds;
        }
        if (type.equals(WTPoint.class)) {
            return originPds;
        }
        if (type.equals(WTPointList.class)) {
            return originPds;
        }
        if (type.equals(WTRect.class)) {
            return originPds;
        }
        if (type.equals(WTRectList.class)) {
            return originPds;
        }
        if (type.equals(WTShape.class)) {
            return originPds;
        }
        if (type.equals(WTShapeList.class)) {
            return originPds;
        }
        if (type.equals(WTWideCircularArc.class)) {
            return originPds;
        }
        if (type.equals(WTWideLineSegment.class)) {
            return originPds;
        }
        if (type.equals(WTWideLineSegmentList.class)) {
            return originPds;
        }
        return supplementalPds;
    }        
    /**
     * Finds the descriptor of the port connection whose name equals the part after the first colon
     * in the patch name and whose direction matches the patch (get with GET_DATA, set with
     * SET_DATA). Null when nothing matches.
     */
    static PropertyDescriptor getPortConnectionPropertyDescriptor(DataPatch dataPatch, PropBindEndPt srcEnd, PropBindEndPt destEnd) {
        PropertyDescriptor pds = null;
        if (dataPatch.isValid()) {
            String fullPath = dataPatch.getName();
            int index = fullPath.indexOf(":");
            if (index != -1) {
                String propName = fullPath.substring(index+1);
                ArrayList<PortConnection> ports = new ArrayList<PortConnection>();
                if (srcEnd.getBean() instanceof GroupControlListener) {
                    ports = ((GroupControlListener)srcEnd.getBean()).getPortConnections();
                }
                else {
                    ports = ((GroupControlListener)destEnd.getBean()).getPortConnections();
                } 
                for (int i=0; i<ports.size(); i++) {
                    if (ports.get(i).isPropertyConnection())
                        continue;
                    if (propName.equals(ports.get(i).getPortName())) {
                        if (((ports.get(i).getConnectionType() == PortConnection.GET_DATA && dataPatch.isDataGetPatch()))||
                            (ports.get(i).getConnectionType() == PortConnection.SET_DATA && dataPatch.isDataSetPatch())) {
                            
                            pds = ports.get(i).getPropertyDescriptor();
                            break;
                        }
                    }
                }
            }
        }
        return pds;
    }
    /**
     * Same lookup as getPortConnectionPropertyDescriptor, but returns the control that holds the
     * connection's bean: parentControl itself, or a control found by searching inside it. Null if
     * no connection matches.
     */
    static Control getPortConnectionControl(DataPatch dataPatch, PropBindEndPt srcEnd, PropBindEndPt destEnd, Control parentControl) {
        Control connControl = null;
        PortConnection connection = null;
        if (dataPatch.isValid()) {
            String fullPath = dataPatch.getName();
            int index = fullPath.indexOf(":");
            if (index != -1) {
                String propName = fullPath.substring(index+1);
                ArrayList<PortConnection> ports = new ArrayList<PortConnection>();
                if (srcEnd.getBean() instanceof GroupControlListener) {
                    ports = ((GroupControlListener)srcEnd.getBean()).getPortConnections();
                }
                else if (destEnd.getBean() instanceof GroupControlListener) { 
                    ports = ((GroupControlListener)destEnd.getBean()).getPortConnections();
                }
                for (int i=0; i<ports.size(); i++) {
                    if (ports.get(i).isPropertyConnection())
                        continue;
                    if (propName.equals(ports.get(i).getPortName())) {
                        if (((ports.get(i).getConnectionType() == PortConnection.GET_DATA && dataPatch.isDataGetPatch()))||
                            (ports.get(i).getConnectionType() == PortConnection.SET_DATA && dataPatch.isDataSetPatch())) {
                            
                            connection = ports.get(i);
                            break;
                        }
                    }
                }
            }
        }
        if (connection != null) {
            Object bean = connection.getBean();
            if (bean == parentControl.getBean()) {
                connControl = parentControl;
            }
            else {
                connControl = parentControl.findContainedControlRecursive(bean);
            }
        }
        return connControl;
    }
}
