/*
 * Tells a java.beans Encoder, such as XMLEncoder, how to rebuild an ImpactConnector. instantiate
 * names the no-argument constructor, and initialize writes one setter statement for each listed
 * property whose value on the saved instance differs from the encoder's rebuilt copy. The
 * connector's four patch lists are then replayed entry by entry through its add methods, so a
 * decoder rebuilds them in their saved order. Only the properties named here are persisted, since
 * initialize does not call super.initialize.
 */
package cpm;

import talralin.DataPatch;
import talralin.DataTransferPatch;
import talralin.ImpactConnector;
import talralin.MethodPatch;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;
import java.util.Iterator;

public class ImpactConnectorPD extends PersistenceDelegate
{
    /**
     * Rebuilding starts from the no-argument constructor, so any property that initialize does not
     * write comes back at that constructor's default.
     */
    protected Expression instantiate(Object obj, Encoder encoder)
    {
		return new Expression(obj, ImpactConnector.class, "new", new Object[] {});
    }

	/**
	 * oldInstance is the object being saved and newInstance is the encoder's copy built from
	 * instantiate. Each statement targets oldInst and carries oldInst's value, and the encoder
	 * maps it onto the copy.
	 */
	protected void initialize(Class type, Object oldInstance, Object newInstance,
                              Encoder out)
	{
		ImpactConnector newInst = (ImpactConnector)newInstance;
		ImpactConnector oldInst = (ImpactConnector)oldInstance;
	
		if(oldInst.isConnected() != newInst.isConnected())
			out.writeStatement( new Statement(oldInst, "setConnectedPD", new Object[] {
				new Boolean(oldInst.isConnected()) }) );
		// String properties are compared with equals called on the old value. getIPAddress,
		// getNewIPAddress, getNewIPMask, getUserID and getPassword must therefore return non-null
		// here, or encoding throws NullPointerException.
		if(!oldInst.getIPAddress().equals(newInst.getIPAddress()))
			out.writeStatement( new Statement(oldInst, "setIPAddressPD", new Object[] {
				oldInst.getIPAddress() }) );
		if(oldInst.isDesignTime() != newInst.isDesignTime())
			out.writeStatement( new Statement(oldInst, "setDesignTime", new Object[] {
				new Boolean(oldInst.isDesignTime()) }) );
		if(oldInst.getShowDeviceList() != newInst.getShowDeviceList())
			out.writeStatement( new Statement(oldInst, "setShowDeviceList", new Object[] {
				new Boolean(oldInst.getShowDeviceList()) }) );
		if(oldInst.getUseInternalGetDataTimer() != newInst.getUseInternalGetDataTimer())
			out.writeStatement( new Statement(oldInst, "setUseInternalGetDataTimer", new Object[] {
				new Boolean(oldInst.getUseInternalGetDataTimer()) }) );
		// The delay is an int, so it is boxed in an Integer to fit the statement's Object argument
		// array.
		if(oldInst.getInternalGetDataDelay() != newInst.getInternalGetDataDelay())
			out.writeStatement( new Statement(oldInst, "setInternalGetDataDelay", new Object[] {
				new Integer(oldInst.getInternalGetDataDelay()) }) );
		if(oldInst.getSuppressDNFError() != newInst.getSuppressDNFError())
			out.writeStatement( new Statement(oldInst, "setSuppressDNFError", new Object[] {
				new Boolean(oldInst.getSuppressDNFError()) }) );
		if(oldInst.getAllowEditingIPAddress() != newInst.getAllowEditingIPAddress())
			out.writeStatement( new Statement(oldInst, "setAllowEditingIPAddress", new Object[] {
				new Boolean(oldInst.getAllowEditingIPAddress()) }) );
		if(!oldInst.getNewIPAddress().equals(newInst.getNewIPAddress()))
			out.writeStatement( new Statement(oldInst, "setNewIPAddressPD", new Object[] {
				oldInst.getNewIPAddress() }) );
		if(!oldInst.getNewIPMask().equals(newInst.getNewIPMask()))
			out.writeStatement( new Statement(oldInst, "setNewIPMaskPD", new Object[] {
				oldInst.getNewIPMask() }) );
		if(oldInst.getWarnB4restart() != newInst.getWarnB4restart())
			out.writeStatement( new Statement(oldInst, "setWarnB4restart", new Object[] {
				new Boolean(oldInst.getWarnB4restart()) }) );
		if(!oldInst.getUserID().equals(newInst.getUserID()))
			out.writeStatement( new Statement(oldInst, "setUserIDPD", new Object[] {
				oldInst.getUserID() }) );
		if(!oldInst.getPassword().equals(newInst.getPassword()))
			out.writeStatement( new Statement(oldInst, "setPasswordPD", new Object[] {
				oldInst.getPassword() }) );

		// Patch lists are not compared with the copy. Every entry is written as an add call in
		// iteration order, so a list holding two patches yields two addGetDataPatch statements.
		Iterator iter = oldInst.getGetDataPatchList().iterator();
		while (iter.hasNext())
		{
			DataPatch dp = (DataPatch)iter.next();
			out.writeStatement( new Statement(oldInst, "addGetDataPatch", new Object[] {
				dp }) );
		}

		iter = oldInst.getSetDataPatchList().iterator();
		while (iter.hasNext())
		{
			DataPatch dp = (DataPatch)iter.next();
			out.writeStatement( new Statement(oldInst, "addSetDataPatch", new Object[] {
				dp }) );
		}

		iter = oldInst.getMethodPatchList().iterator();
		while (iter.hasNext())
		{
			MethodPatch mp = (MethodPatch)iter.next();
			out.writeStatement( new Statement(oldInst, "addMethodPatch", new Object[] {
				mp }) );
		}

		iter = oldInst.getDataTransferPatchList().iterator();
		while (iter.hasNext())
		{
			DataTransferPatch dtp = (DataTransferPatch)iter.next();
			out.writeStatement( new Statement(oldInst, "addDataTransferPatch", new Object[] {
				dtp }) );
		}
	}
}
