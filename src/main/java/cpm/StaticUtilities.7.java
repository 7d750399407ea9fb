package cpm;

import talralin.DataPatch;
import talralin.ImpactConnector;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import prinerio.GroupControlListener;
import prinerio.PrineRio;
import prinerio.PortConnection;

/**
*  Static methods for various utility operations
*
*/

public class StaticUtilities implements NotificationListener
{

//=============================================================================
/**
*  This method is used to refresh already existing port connections with any new data patch
*  information from the ImpactConnector that feeds the given property hookup.
*/
public static void updatePortConnections(Control control, PropertyHookup propertyHookup, Notifier notifier)
{
    ImpactConnector ic = null;
    PropertyDescriptor param = null;
    PropertyDescriptor tmpPds = null;

    if (propertyHookup != null)
    {
        // get a reference to the ImpactConnector that is sending data to this parameter
        Hashtable targetsByPropertyName = propertyHookup.getTargetsByPropertyName();
        Enumeration names = targetsByPropertyName.keys();
        String name;
        Vector targets;
        PropertyHookupTarget target;

        // get the first PropertyHookupTarget object
        name = (String) names.nextElement();
        targets = (Vector) targetsByPropertyName.get(name);

        // Only a missing Vector is guarded. An empty Vector still reaches elementAt(0) and throws
        // ArrayIndexOutOfBoundsException.
        if (targets != null)
        {
            // Only the first target of the chosen name is used to find the ImpactConnector. Other
            // targets under the same name, and other names, are never examined.
            target = (PropertyHookupTarget) targets.elementAt(0);
            Object targetObj = target.targetObject_;
            // Targets that are not DataPatch objects end the method without any change, so only
            // hookups fed by a connector patch are refreshed.
            if (targetObj instanceof DataPatch)
            {
                DataPatch dataPatch = (DataPatch)targetObj;
                ic = dataPatch.getImpactConnector();
                
                // recreate internal lists containing information about data setter and getter methods in this ImpactConnector object
                ic.resynchAllPatches(false);
                // look up the default property of the control's bean
                BeanInfo bi = PrineRio.getBeanInfo(control.bean_);
                // getDefaultPropertyIndex returns -1 when the bean declares no default property.
                // Indexing with -1 then throws, so the control's bean must declare a default
                // property.
                int defaultIndex = bi.getDefaultPropertyIndex();
                param = bi.getPropertyDescriptors()[defaultIndex];

                DataPatch patch;
                // Only group controls get their port connections refreshed. For any other bean the
                // resynch above is the only effect.
                if (control.getBean() instanceof GroupControlListener)
                {
                    // get list of all getDataPatch Objects in this Connection Provider
                    Vector patches = ic.getGetDataPatchList();
                    int size = patches.size();
                    for (int p = 0; p < size; p++)
                    {
                        patch = (DataPatch) patches.get(p);
                        // Types are compared as Class objects by identity, so only an exact type
                        // match counts, not a subtype. The first matching getter patch wins.
                        if (patch.getType() == param.getPropertyType())
                        {
                            // we found a data patch which supplies a property which matches the input of this control
                            tmpPds = patch.getPropertyDescriptor();
                            break;
                        }
                    }

                    // create property binding/port connection information objects
                    PropBindEndPt srcEnd = new PropBindEndPt(getInstance().findControlWrappingObject(ic), tmpPds);
                    // If no getter patch matched, tmpPds is still null and the source end is built
                    // with a null descriptor. findControlWrappingObject supplies the control that
                    // wraps the connector, which becomes the source control passed on below.
                    PropBindEndPt destEnd = new PropBindEndPt(control, param);

                    ((DataPatch)srcEnd.getDataObject()).updateToolFromPatchName();

                    // for group to group property bindings with port connection(s)
                    // create any additional port connections which may be required

                    getInstance().createMissingPortConnections(control.getPanel(), (DataPatch)srcEnd.getDataObject(), srcEnd, destEnd, destEnd.getControl(), srcEnd.getControl(), notifier);
                }
            }
        }
    }
}

//=============================================================================
/**
*  This method will create any additional port connections which may be needed to accommodate
*  multiple data patches.
*/
private static void createAdditionalPortConnections(ControlPanel controlPanel, DataPatch dataPatch, PropBindEndPt srcEnd, PropBindEndPt destEnd, Control destControl, Control sourceControl, Notifier notifier)
{
    // display Wait cursor
    showWaitDisplay(true);

    // create any port connections there might need to be added to accommodate this property binding involving multiple data patches

    // Check for multiple port connections between Control A and Control B.
    // Each port connection is defined by two property bindings which bind [A setter:B getter] and [B setter:A getter]
    // that is, two property bindings are needed for port connection (group control to group control).
    if (sourceControl.bean_ instanceof ImpactConnector)
    {
        // The wait cursor is switched on before this branch and off only after both branches. An
        // exception thrown from a command leaves it showing. Unlike createMissingPortConnections,
        // this branch adds every port-connection patch without checking whether one of that name
        // already exists on the connector.
        ImpactConnector ic = (ImpactConnector)sourceControl.bean_;

        // get the additional DataPatch information objects which will be needed to create any required new port connections
        ArrayList<DataPatch> portConnPatches = getPortConnectionDataPatches(controlPanel, dataPatch, srcEnd, destEnd);

        // Each entry yields one new patch and at most one binding. For example, three returned
        // patches of which one has no matching descriptor produce two patches and two bindings.
        for (int i = 0; i < portConnPatches.size(); i++)
        {
            // create new patch on ImpactConnector
            PropertyDescriptor suppPds = getPortConnectionPropertyDescriptor(portConnPatches.get(i), srcEnd, destEnd);
            // A null descriptor means the other control has no property to pair with this patch,
            // so the patch is not added at all.
            if (suppPds != null)
            {
                Control bindControl = getPortConnectionControl(portConnPatches.get(i), srcEnd, destEnd, destControl);
                AddDataPatchCommand addCmd = new AddDataPatchCommand(controlPanel, ic, portConnPatches.get(i), sourceControl, controlPanel);
                // The command must run before getPatch is called. The patch built by the command,
                // not the template from the list, is what gets bound.
                notifier.executeCommand(addCmd);

                // create property binding for the new data patch to connect/wrap Control A and B
                DataPatch suppPatch = addCmd.getPatch();
                PropBindEndPt connSrcEnd = null;
                PropBindEndPt connDestEnd = null;
                // A get patch delivers data out of the connector, so the connector is the source
                // and bindControl is the destination. A set patch reverses the direction.
                if (suppPatch.isDataGetPatch())
                {
                    connSrcEnd = new PropBindEndPt(sourceControl, suppPatch.getPropertyDescriptor(), true);
                    connDestEnd = new PropBindEndPt(bindControl, suppPds, true);
                }
                else
                {
                    connDestEnd = new PropBindEndPt(sourceControl, suppPatch.getPropertyDescriptor(), true);
                    connSrcEnd = new PropBindEndPt(bindControl, suppPds, true);
                }
                // create the required property binding
                CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, connSrcEnd, connDestEnd);
                notifier.executeCommand(bindCmd);
            }
        }

        // create property/parameter hook-ups
        // so that connections for all port connections are completed

        ArrayList<PortConnection> ports = new ArrayList<PortConnection>();
        // The source end's bean takes priority over the destination end's. If neither bean is a
        // GroupControlListener, ports stays empty, no hook-ups are made, and no event bindings are
        // generated.
        if (srcEnd.getBean() instanceof GroupControlListener)
        {
            ports = ((GroupControlListener)srcEnd.getBean()).getPortConnections(srcEnd.getPropertyDescriptor().getDisplayName());
        }
        else
        {
            if (destEnd.getBean() instanceof GroupControlListener)
                ports = ((GroupControlListener)destEnd.getBean()).getPortConnections(destEnd.getPropertyDescriptor().getDisplayName());
        }

        for (int i = 0; i < ports.size(); i++)
        {
            if (ports.get(i).isPropertyConnection())
            {
                PropertyDescriptor deviceConnPds = null;
                // Matching uses the programmatic name against getPropName. If no property matches,
                // deviceConnPds stays null and is passed on as null.
                PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(sourceControl.bean_);

                for (int p = 0; p < allPds.length; p++)
                {
                    if (allPds[p].getName().equals(ports.get(i).getPropName()))
                    {
                        deviceConnPds = allPds[p];
                        break;
                    }
                }

                PropBindEndPt connSrcEnd = null;
                PropBindEndPt connDestEnd = null;
                boolean exists = false;
                // For GET_DATA the connector property feeds the destination control's port
                // property. Any other type feeds the port property back into the connector.
                if (ports.get(i).getConnectionType() == PortConnection.GET_DATA)
                {
                    // This existence check keeps repeated calls from adding a duplicate binding
                    // for a port that is already wired.
                    exists = sourceControl.isPropertyBoundTo(null, deviceConnPds, destControl.bean_, ports.get(i).getPropertyDescriptor());
                    if (!exists)
                    {
                        connSrcEnd = new PropBindEndPt(sourceControl, deviceConnPds, true);
                        connDestEnd = new PropBindEndPt(destControl, ports.get(i).getPropertyDescriptor(), true);
                    }
                }
                else
                {
                    exists = sourceControl.isPropertyBoundTo(null, ports.get(i).getPropertyDescriptor(), sourceControl.bean_, deviceConnPds);
                    if (!exists)
                    {
                        connDestEnd = new PropBindEndPt(sourceControl, deviceConnPds, true);
                        connSrcEnd = new PropBindEndPt(destControl, ports.get(i).getPropertyDescriptor(), true);
                    }
                }
                // When the binding exists, both end points are still null, so the command must be
                // skipped here.
                if (!exists)
                {
                    // create the required property binding
                    CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, connSrcEnd, connDestEnd);
                    notifier.executeCommand(bindCmd);
                }
            }
        }

        // generate any logically required event connections as with regular connections

        // for new connections
        if (ports.size() > 0)
            createEventConnectionMethodBindings(dataPatch, controlPanel, sourceControl, srcEnd, destEnd);
    }

    // check case where destControl is ImpactConnector
    else if (destControl.bean_ instanceof ImpactConnector)
    {
        // This mirrors the source-connector branch with the connector on the destination side.
        // bindControl is resolved against sourceControl instead of destControl.
        ImpactConnector ic = (ImpactConnector)destControl.bean_;

        // get the additional DataPatch information objects which will be needed to create any required new port connections
        ArrayList<DataPatch> portConnPatches = getPortConnectionDataPatches(controlPanel, dataPatch, srcEnd, destEnd);

        for (int i = 0; i < portConnPatches.size(); i++)
        {
            // create new patch on ImpactConnector
            PropertyDescriptor suppPds = getPortConnectionPropertyDescriptor(portConnPatches.get(i), srcEnd, destEnd);
            if (suppPds != null)
            {
                // The fourth argument is the control that the new patch is bound to, which is the
                // opposite side from the connector.
                Control bindControl = getPortConnectionControl(portConnPatches.get(i), srcEnd, destEnd, sourceControl);
                AddDataPatchCommand addCmd = new AddDataPatchCommand(controlPanel, ic, portConnPatches.get(i), destControl, controlPanel);
                notifier.executeCommand(addCmd);

                // create property binding for the new data patch to connect/wrap Control B and A
                DataPatch suppPatch = addCmd.getPatch();
                PropBindEndPt connSrcEnd = null;
                PropBindEndPt connDestEnd = null;
                if (suppPatch.isDataGetPatch())
                {
                    connSrcEnd = new PropBindEndPt(destControl, suppPatch.getPropertyDescriptor(), true);
                    connDestEnd = new PropBindEndPt(bindControl, suppPds, true);
                }
                else
                {
                    connDestEnd = new PropBindEndPt(sourceControl, suppPatch.getPropertyDescriptor(), true);
                    connSrcEnd = new PropBindEndPt(bindControl, suppPds, true);
                }
                // create the required property binding
                CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, connSrcEnd, connDestEnd);
                notifier.executeCommand(bindCmd);
            }
        }

        // create property/parameter hook-ups
        // so that connections for all port connections are completed

        ArrayList<PortConnection> ports = new ArrayList<PortConnection>();
        if (srcEnd.getBean() instanceof GroupControlListener)
        {
            ports = ((GroupControlListener)srcEnd.getBean()).getPortConnections(srcEnd.getPropertyDescriptor().getDisplayName());
        }
        else
        {
            if (destEnd.getBean() instanceof GroupControlListener)
                ports = ((GroupControlListener)destEnd.getBean()).getPortConnections(destEnd.getPropertyDescriptor().getDisplayName());
        }

        for (int i = 0; i < ports.size(); i++)
        {
            if (ports.get(i).isPropertyConnection())
            {
                PropertyDescriptor deviceConnPds = null;

                PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(destControl.bean_);

                for (int p = 0; p < allPds.length; p++)
                {
                    if (allPds[p].getName().equals(ports.get(i).getPropName()))
                    {
                        deviceConnPds = allPds[p];
                        break;
                    }
                }

                PropBindEndPt connSrcEnd = null;
                PropBindEndPt connDestEnd = null;
                boolean exists = false;
                if (ports.get(i).getConnectionType() == PortConnection.GET_DATA)
                {
                    // The existence checks here still use the same argument order as the
                    // source-connector branch, although the end points built below are swapped.
                    exists = sourceControl.isPropertyBoundTo(null, deviceConnPds, destControl.bean_, ports.get(i).getPropertyDescriptor());
                    if (!exists)
                    {
                        connSrcEnd = new PropBindEndPt(sourceControl, ports.get(i).getPropertyDescriptor(), true);
                        connDestEnd = new PropBindEndPt(destControl, deviceConnPds, true);
                    }
                }
                else
                {
                    exists = sourceControl.isPropertyBoundTo(null, ports.get(i).getPropertyDescriptor(), sourceControl.bean_, deviceConnPds);
                    if (!exists)
                    {
                        connDestEnd = new PropBindEndPt(destControl, ports.get(i).getPropertyDescriptor(), true);
                        connSrcEnd = new PropBindEndPt(sourceControl, deviceConnPds, true);
                    }
                }
                if (!exists)
                {
                    // create the required property binding
                    CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, connDestEnd, connSrcEnd);
                    notifier.executeCommand(bindCmd);
                }
            }
        }

        // generate any logically required event connections as with regular connections

        // for new connections
        if (ports.size() > 0)
            createEventConnectionMethodBindings(dataPatch, controlPanel, destControl, destEnd, srcEnd);
    }

    // hide Wait cursor now
    showWaitDisplay(false);
}

/**
*  This method will create any missing port connections which may be needed to accommodate
*  multiple data patches.
*/
public static void createMissingPortConnections(ControlPanel controlPanel, DataPatch dataPatch, PropBindEndPt srcEnd, PropBindEndPt destEnd, Control destControl, Control sourceControl, Notifier notifier)
{
    // display Wait cursor
    showWaitDisplay(true);

    // create any port connections there might need to be added to accommodate this property binding involving multiple data patches

    // Check for multiple port connections between Control A and Control B.
    // Each port connection is defined by two property bindings which bind [A setter:B getter] and [B setter:A getter]
    // that is, two property bindings are needed for port connection (group control to group control).
    if (sourceControl.bean_ instanceof ImpactConnector)
    {
        // Only this branch filters out patches the connector already has. The
        // destination-connector branch below adds every patch, like
        // createAdditionalPortConnections.
        ImpactConnector ic = (ImpactConnector)sourceControl.bean_;

        // get list of all getDataPatch and setDataPatch Objects in this Connection Provider
        Vector setDataList = ic.getSetDataPatchList();
        // Both lists are read once before anything is added, so patches created later in this call
        // are not seen by the name checks.
        Vector getDataList = ic.getGetDataPatchList();
        // Entries are the template patches from getPortConnectionDataPatches, not the existing
        // connector patches.
        ArrayList<DataPatch> missingPortConnPatches = new ArrayList<DataPatch>();

        // get the additional DataPatch information objects which will be needed to create any required new port connections
        ArrayList<DataPatch> portConnPatches = getPortConnectionDataPatches(controlPanel, dataPatch, srcEnd, destEnd);

        // need to determine which additional port connection DataPatches are missing and
        // then make all the necessary changes for each of them to be added in
        // cases of sending and receiving data over the port connection.

        for (int i = 0; i < portConnPatches.size(); i++)
        {
            // check for port connection sending information out
            if (portConnPatches.get(i).isDataSetPatch())
            {
                boolean exists = false;
                for (int p = 0; p < setDataList.size(); p++)
                {
                    // Existence is decided by name alone, within the list of the same kind. A set
                    // patch and a get patch may share a name without conflict.
                    if (((DataPatch)setDataList.get(p)).getName().equals(portConnPatches.get(i).getName()))
                    {
                        exists = true;
                        break;
                    }
                }
                if (!exists)
                {
                    // A patch that reports itself as both set and get is tested against both lists
                    // and can be queued twice, which would add it twice.
                    missingPortConnPatches.add(portConnPatches.get(i));
                    System.out.println("missing setDataPatch: " + portConnPatches.get(i).getName());
                }
            }
            // check for port connection retrieving information
            if (portConnPatches.get(i).isDataGetPatch())
            {
                boolean exists = false;
                for (int p = 0; p < getDataList.size(); p++)
                {
                    if (((DataPatch)getDataList.get(p)).getName().equals(portConnPatches.get(i).getName()))
                    {
                        exists = true;
                        break;
                    }
                }
                if (!exists)
                {
                    // Patches that are neither set nor get patches are never queued.
                    missingPortConnPatches.add(portConnPatches.get(i));
                    System.out.println("missing getDataPatch: " + portConnPatches.get(i).getName());
                }
            }
        }

        // create any missing port connections and property bindings for each missing data patch

        for (int i = 0; i < missingPortConnPatches.size(); i++)
        {
            // create new patch on ImpactConnector
            PropertyDescriptor suppPds = getPortConnectionPropertyDescriptor(missingPortConnPatches.get(i), srcEnd, destEnd);
            // Missing patches with no matching descriptor on the other control are skipped
            // silently, apart from the message printed above.
            if (suppPds != null)
            {
                Control bindControl = getPortConnectionControl(missingPortConnPatches.get(i), srcEnd, destEnd, destControl);
                AddDataPatchCommand addCmd = new AddDataPatchCommand(controlPanel, ic, missingPortConnPatches.get(i), sourceControl, controlPanel);
                notifier.executeCommand(addCmd);

                // create property binding for the new data patch to connect/wrap Control A and B
                DataPatch suppPatch = addCmd.getPatch();
                PropBindEndPt connSrcEnd = null;
                PropBindEndPt connDestEnd = null;
                if (suppPatch.isDataGetPatch())
                {
                    connSrcEnd = new PropBindEndPt(sourceControl, suppPatch.getPropertyDescriptor(), true);
                    connDestEnd = new PropBindEndPt(bindControl, suppPds, true);
                }
                else
                {
                    connDestEnd = new PropBindEndPt(sourceControl, suppPatch.getPropertyDescriptor(), true);
                    connSrcEnd = new PropBindEndPt(bindControl, suppPds, true);
                }
                // create the required property binding
                CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, connSrcEnd, connDestEnd);
                notifier.executeCommand(bindCmd);
            }
        }

        // create property/parameter hook-ups
        // so that connections for all missing port connections are available

        ArrayList<PortConnection> ports = new ArrayList<PortConnection>();
        // Port hook-ups are rebuilt for all ports, not only the missing ones. The existence checks
        // below are what keep existing bindings from being duplicated.
        if (srcEnd.getBean() instanceof GroupControlListener)
        {
            ports = ((GroupControlListener)srcEnd.getBean()).getPortConnections(srcEnd.getPropertyDescriptor().getDisplayName());
        }
        else
        {
            if (destEnd.getBean() instanceof GroupControlListener)
                ports = ((GroupControlListener)destEnd.getBean()).getPortConnections(destEnd.getPropertyDescriptor().getDisplayName());
        }

        for (int i = 0; i < ports.size(); i++)
        {
            if (ports.get(i).isPropertyConnection())
            {
                PropertyDescriptor deviceConnPds = null;
                PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(sourceControl.bean_);

                for (int p = 0; p < allPds.length; p++)
                {
                    if (allPds[p].getName().equals(ports.get(i).getPropName()))
                    {
                        deviceConnPds = allPds[p];
                        break;
                    }
                }

                PropBindEndPt connSrcEnd = null;
                PropBindEndPt connDestEnd = null;
                boolean exists = false;
                if (ports.get(i).getConnectionType() == PortConnection.GET_DATA)
                {
                    // The check and the end points match the source-connector branch of
                    // createAdditionalPortConnections, so both methods produce the same wiring for
                    // a port.
                    exists = sourceControl.isPropertyBoundTo(null, deviceConnPds, destControl.bean_, ports.get(i).getPropertyDescriptor());
                    if (!exists)
                    {
                        connSrcEnd = new PropBindEndPt(sourceControl, deviceConnPds, true);
                        connDestEnd = new PropBindEndPt(destControl, ports.get(i).getPropertyDescriptor(), true);
                    }
                }
                else
                {
                    exists = sourceControl.isPropertyBoundTo(null, ports.get(i).getPropertyDescriptor(), sourceControl.bean_, deviceConnPds);
                    if (!exists)
                    {
                        connDestEnd = new PropBindEndPt(sourceControl, deviceConnPds, true);
                        connSrcEnd = new PropBindEndPt(destControl, ports.get(i).getPropertyDescriptor(), true);
                    }
                }
                if (!exists)
                {
                    // create the required property binding
                    CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, connSrcEnd, connDestEnd);
                    notifier.executeCommand(bindCmd);
                }
            }
        }

        // generate any required event connections as with regular connections

        // for new connections
        if (ports.size() > 0)
            createMissingEventConnectionMethodBindings(dataPatch, controlPanel, sourceControl, srcEnd, destEnd);
    }

    // check case where destControl is ImpactConnector
    else if (destControl.bean_ instanceof ImpactConnector)
    {
        // There is no missing-patch filter on this side. Calling this repeatedly with the
        // connector as destination can add patches of names that already exist.
        ImpactConnector ic = (ImpactConnector)destControl.bean_;

        // get the additional DataPatch information objects which will be needed to create any required new port connections
        ArrayList<DataPatch> portConnPatches = getPortConnectionDataPatches(controlPanel, dataPatch, srcEnd, destEnd);

        for (int i = 0; i < portConnPatches.size(); i++)
        {
            // create new patch on ImpactConnector
            PropertyDescriptor suppPds = getPortConnectionPropertyDescriptor(portConnPatches.get(i), srcEnd, destEnd);
            if (suppPds != null)
            {
                // As in the first branch, bindControl is resolved against the control opposite the
                // connector.
                Control bindControl = getPortConnectionControl(portConnPatches.get(i), srcEnd, destEnd, sourceControl);
                AddDataPatchCommand addCmd = new AddDataPatchCommand(controlPanel, ic, portConnPatches.get(i), destControl, controlPanel);
                notifier.executeCommand(addCmd);

                // create property binding for the new data patch to connect/wrap Control B and A
                DataPatch suppPatch = addCmd.getPatch();
                PropBindEndPt connSrcEnd = null;
                PropBindEndPt connDestEnd = null;
                if (suppPatch.isDataGetPatch())
                {
                    connSrcEnd = new PropBindEndPt(destControl, suppPatch.getPropertyDescriptor(), true);
                    connDestEnd = new PropBindEndPt(bindControl, suppPds, true);
                }
                else
                {
                    connDestEnd = new PropBindEndPt(sourceControl, suppPatch.getPropertyDescriptor(), true);
                    connSrcEnd = new PropBindEndPt(bindControl, suppPds, true);
                }
                // create the required property binding
                CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, connSrcEnd, connDestEnd);
                notifier.executeCommand(bindCmd);
            }
        }

        // create property/parameter hook-ups
        // so that connections for all port connections are completed

        ArrayList<PortConnection> ports = new ArrayList<PortConnection>();
        if (srcEnd.getBean() instanceof GroupControlListener)
        {
            ports = ((GroupControlListener)srcEnd.getBean()).getPortConnections(srcEnd.getPropertyDescriptor().getDisplayName());
        }
        else
        {
            if (destEnd.getBean() instanceof GroupControlListener)
                ports = ((GroupControlListener)destEnd.getBean()).getPortConnections(destEnd.getPropertyDescriptor().getDisplayName());
        }

        for (int i = 0; i < ports.size(); i++)
        {
            if (ports.get(i).isPropertyConnection())
            {
                PropertyDescriptor deviceConnPds = null;
                PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(destControl.bean_);

                for (int p = 0; p < allPds.length; p++)
                {
                    if (allPds[p].getName().equals(ports.get(i).getPropName()))
                    {
                        deviceConnPds = allPds[p];
                        break;
                    }
                }

                PropBindEndPt connSrcEnd = null;
                PropBindEndPt connDestEnd = null;
                boolean exists = false;
                if (ports.get(i).getConnectionType() == PortConnection.GET_DATA)
                {
                    exists = sourceControl.isPropertyBoundTo(null, deviceConnPds, destControl.bean_, ports.get(i).getPropertyDescriptor());
                    if (!exists)
                    {
                        connSrcEnd = new PropBindEndPt(sourceControl, ports.get(i).getPropertyDescriptor(), true);
                        connDestEnd = new PropBindEndPt(destControl, deviceConnPds, true);
                    }
                }
                else
                {
                    exists = sourceControl.isPropertyBoundTo(null, ports.get(i).getPropertyDescriptor(), sourceControl.bean_, deviceConnPds);
                    if (!exists)
                    {
                        connDestEnd = new PropBindEndPt(destControl, ports.get(i).getPropertyDescriptor(), true);
                        connSrcEnd = new PropBindEndPt(sourceControl, deviceConnPds, true);
                    }
                }
                if (!exists)
                {
                    // create the required property binding
                    CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, connDestEnd, connSrcEnd);
                    notifier.executeCommand(bindCmd);
                }
            }
        }

        //for new connections
        if (ports.size() > 0)
            createEventConnectionMethodBindings(dataPatch, controlPanel, destControl, destEnd, srcEnd);
    }

    // hide Wait cursor now
    showWaitDisplay(false);
}

}
