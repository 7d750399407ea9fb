package vdi;

import java.util.ArrayList;

import ixsarix.UserSession;

/**
 * Call VisionDeviceInterface1.getVisionDeviceInterface() to obtain the root
 * object to the Vision Device Interface.
 * 
 */
public final class VisionDeviceInterface1
{
    private VisionDeviceInterface1()
    {}

    /**
     * Adds a connection to the list of Vision Devices.
     * 
     * @param ipAddress
     *            The IP address of the Vision Device to connect to.
     * @return A Reference object for the connection.
     */
    public VisionDevice1.Reference addConnection(
        VTIPAddress ipAddress)
    {
        // Creates a reference to a VisionDevice1 object and inserts it into the deviceList_
        // A reference is the means of locating a device in the VDI cache.
        VDIAddress address =
                new VDIAddress(null, null, ipAddress.get());

        VisionDevice1.Reference visionDeviceReference =
                VisionDevice1.Reference.getReferenceFor(address);
        // Duplicates are not checked, so adding the same address twice stores both references.
        deviceList_.add(visionDeviceReference);

        return visionDeviceReference;
    }

    /**
     * Removes a connection from the list of VisionDevices.
     * 
     * @param visionDeviceReference
     *            The object that references a Vision Device connection to remove.
     * @return Returns true if the object was removed.
     */
    public boolean removeConnection(
        VisionDevice1.Reference visionDeviceReference)
    {
        boolean removed = deviceList_.remove(visionDeviceReference);

        if (removed)
        {
            // The device is disconnected and removed from the cache only if the reference was in
            // the list, and the address also stops being marked abandoned.
            VisionDevice1 vd = visionDeviceReference.getVisionDevice();
            String addr = vd.getIPAddress();
            abandonedDevices_.remove(addr);
            vd.disconnect();

            /*
             * VDICache.removeCacheElement recursively cleans up child objects.
             */
            VDICache.removeCacheElement(visionDeviceReference);
        }

        return removed;
    }

    public void removeAllConnections()
    {
        int size = deviceList_.size();
        VisionDevice1.Reference[] deviceObjects =
                new VisionDevice1.Reference[size];

        // loop through the array and remove all connections from each device
        deviceObjects = deviceList_.toArray(deviceObjects);
        for (int i = 0; i < deviceObjects.length; i++)
        {
            removeConnection(deviceObjects[i]);
        }
    }

    public boolean clearConnection(VisionDevice1.Reference visionDeviceReference)
    {
        boolean removed = deviceList_.remove(visionDeviceReference);
        if (removed)
        {
            VisionDevice1 vd = visionDeviceReference.getVisionDevice();
            String addr = vd.getIPAddress();
            abandonedDevices_.remove(addr);
            // This differs from removeConnection only in calling cleanup instead of disconnect.
            vd.cleanup();

            // VDICache.removeCacheElement recursively cleans up child objects.
            VDICache.removeCacheElement(visionDeviceReference);
        }

        return removed;
    }

    /**
     * Remove all connections from the interface that connect to the specified address
     * 
     * @param ipAddress
     */
    public void clearAllConnections(String ipAddress)
    {
        // A snapshot is taken because clearConnection removes entries from deviceList_ during the
        // loop.
        Object[] deviceObjects = deviceList_.toArray();
        for (int i = 0; i < deviceObjects.length; i++)
        {
            VisionDevice1.Reference ref =
                    (VisionDevice1.Reference) deviceObjects[i];
            if (ref.getVisionDevice().getIPAddress().equals(ipAddress))
            {
                clearConnection(ref);
            }
        }
    }

    /**
     * Return an array of Abandoned devices.
     * 
     * @return array of device ip addresses
     */
    public String[] getAbandonedDevices()
    {

        String[] retVal = new String[abandonedDevices_.size()];

        return abandonedDevices_.toArray(retVal);
    }

    public boolean abandonConnection(
        VisionDevice1.Reference visionDeviceReference)
    {
        boolean removed = deviceList_.remove(visionDeviceReference);

        if (removed)
        {
            // release all remote references
            /*
             * VDICache.removeCacheElement recursively cleans up child objects.
             */
            VDICache.removeCacheElement(visionDeviceReference);
            VisionDevice1 vd = visionDeviceReference.getVisionDevice();
            String addr = vd.getIPAddress();
            // Each address is recorded at most once, however many references to it are abandoned.
            if (!abandonedDevices_.contains(addr))
            {
                abandonedDevices_.add(addr);
            }
            // Any failure while notifying the session is swallowed, so the method still returns
            // true once the reference was removed.
            try
            {
                UserSession us = vd.getUserSession();
                us.abandoned();
            }
            catch (Exception e)
            {

            }
        }
        return removed;
    }

    /**
     * Abandons all of the connections
     */
    public void abandonAllConnections()
    {
        Object[] deviceObjects = deviceList_.toArray();

        for (int i = 0; i < deviceObjects.length; i++)
        {
            abandonConnection((VisionDevice1.Reference) deviceObjects[i]);
        }
    }

    /**
     * Gets the static instance of the vision device interface.
     * 
     * @return the static instance of the vision device interface
     */
    public static VisionDeviceInterface1 getVisionDeviceInterface()
    {
        // The lazy creation is unsynchronized, so concurrent first calls may create separate
        // instances.
        if (vdi_ == null)
        {
            vdi_ = new VisionDeviceInterface1();
        }

        return vdi_;
    }

    // ------------
    // Variables
    // ------------
    private ArrayList<VisionDevice1.Reference> deviceList_ =
            new ArrayList<VisionDevice1.Reference>();
    private ArrayList<String> abandonedDevices_ = new ArrayList<String>();

    private static VisionDeviceInterface1 vdi_;
}
