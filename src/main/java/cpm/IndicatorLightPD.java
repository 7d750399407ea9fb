/*
 * Tells a java.beans Encoder how to rebuild an IndicatorLight from its no-argument constructor
 * followed by setter statements. initialize compares the saved light with the encoder's rebuilt
 * copy property by property. For each property that differs, it writes a setter carrying the saved
 * value. This covers tooltip, size, position, visibility, the on and off colours with their
 * channels, lit and enabled state, table placement and proportions.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import velrino.IndicatorLight;

public class IndicatorLightPD extends PersistenceDelegate
{
    /**
     * No constructor arguments are used, so every persisted property is restored through the
     * statements that initialize writes.
     */
    protected Expression instantiate(Object obj, Encoder encoder)
    {
		return new Expression(obj, IndicatorLight.class, "new", new Object[] {});
    }

	/**
	 * Each statement targets oldInst, the light being saved, and the encoder maps it onto newInst,
	 * the copy it built.
	 */
	protected void initialize(Class type, Object oldInstance, Object newInstance,
                              Encoder out)
	{
		IndicatorLight newInst = (IndicatorLight)newInstance;
		IndicatorLight oldInst = (IndicatorLight)oldInstance;
	
		// Tooltip text may be null on either side, so equals is called only on a non-null value.
		// Traced: old "Ready" with new null writes "Ready". Old null with new "Ready" writes null,
		// because "Ready".equals(null) is false. Both null, or equal strings, write nothing.
		if( (oldInst.getToolTipText() != null && newInst.getToolTipText() == null) ||
			(newInst.getToolTipText() != null && !newInst.getToolTipText().equals(oldInst.getToolTipText())))
			out.writeStatement( new Statement(oldInst, "setToolTipText", new Object[] { 
				oldInst.getToolTipText() }) );
		// The remaining properties use !=, which compares values for primitives and identity for
		// object types. Their arguments come straight from the getters, except where they are
		// wrapped explicitly in Integer or Boolean.
		if(oldInst.getLightWidth() != newInst.getLightWidth())
			out.writeStatement( new Statement(oldInst, "setLightWidth", new Object[] {
				oldInst.getLightWidth() }) );
		if(oldInst.getLightHeight() != newInst.getLightHeight())
			out.writeStatement( new Statement(oldInst, "setLightHeight", new Object[] {
				oldInst.getLightHeight() }) );
		if(oldInst.getControlX() != newInst.getControlX())
			out.writeStatement( new Statement(oldInst, "setControlX", new Object[] {
				new Integer(oldInst.getControlX()) }) );
		if(oldInst.getControlY() != newInst.getControlY())
			out.writeStatement( new Statement(oldInst, "setControlY", new Object[] {
				new Integer(oldInst.getControlY()) }) );
		if(oldInst.isVisible() != newInst.isVisible())
			out.writeStatement( new Statement(oldInst, "setVisible", new Object[] {
				new Boolean(oldInst.isVisible()) }) );
		if(oldInst.getOnColor() != newInst.getOnColor())
			out.writeStatement( new Statement(oldInst, "setOnColor", new Object[] {
				oldInst.getOnColor() }) );
		if(oldInst.getOnRed() != newInst.getOnRed())
			out.writeStatement( new Statement(oldInst, "setOnRed", new Object[] {
				oldInst.getOnRed() }) );
		if(oldInst.getOnGreen() != newInst.getOnGreen())
			out.writeStatement( new Statement(oldInst, "setOnGreen", new Object[] {
				oldInst.getOnGreen() }) );
		if(oldInst.getOnBlue() != newInst.getOnBlue())
			out.writeStatement( new Statement(oldInst, "setOnBlue", new Object[] {
				oldInst.getOnBlue() }) );
		if(oldInst.getOnAlpha() != newInst.getOnAlpha())
			out.writeStatement( new Statement(oldInst, "setOnAlpha", new Object[] {
				oldInst.getOnAlpha() }) );
		if(oldInst.getOffColor() != newInst.getOffColor())
			out.writeStatement( new Statement(oldInst, "setOffColor", new Object[] {
				oldInst.getOffColor() }) );
		if(oldInst.getOffRed() != newInst.getOffRed())
			out.writeStatement( new Statement(oldInst, "setOffRed", new Object[] {
				oldInst.getOffRed() }) );
		if(oldInst.getOffGreen() != newInst.getOffGreen())
			out.writeStatement( new Statement(oldInst, "setOffGreen", new Object[] {
				oldInst.getOffGreen() }) );
		if(oldInst.getOffBlue() != newInst.getOffBlue())
			out.writeStatement( new Statement(oldInst, "setOffBlue", new Object[] {
				oldInst.getOffBlue() }) );
		if(oldInst.getOffAlpha() != newInst.getOffAlpha())
			out.writeStatement( new Statement(oldInst, "setOffAlpha", new Object[] {
				oldInst.getOffAlpha() }) );
		// A decoder runs these statements in the order they are written, so the colour setters
		// above run before setLightOn.
		if(oldInst.isLightOn() != newInst.isLightOn())
			out.writeStatement( new Statement(oldInst, "setLightOn", new Object[] {
				new Boolean(oldInst.isLightOn()) }) );
		if(oldInst.isEnabled() != newInst.isEnabled())
			out.writeStatement( new Statement(oldInst, "setEnabled", new Object[] {
				new Boolean(oldInst.isEnabled()) }) );
		if(oldInst.getTableIndex() != newInst.getTableIndex())
			out.writeStatement( new Statement(oldInst, "setTableIndex", new Object[] {
				oldInst.getTableIndex() }) );
		if(oldInst.isTableHeader() != newInst.isTableHeader())
			out.writeStatement( new Statement(oldInst, "setTableHeader", new Object[] {
				oldInst.isTableHeader() }) );
		// Percent height and aspect ratio follow the same rule and are written only when the saved
		// value differs from the copy's.
		if(oldInst.getPercentHeight() != newInst.getPercentHeight())
			out.writeStatement( new Statement(oldInst, "setPercentHeight", new Object[] {
				oldInst.getPercentHeight() }) );
		if(oldInst.getAspectRatio() != newInst.getAspectRatio())
			out.writeStatement( new Statement(oldInst, "setAspectRatio", new Object[] {
				oldInst.getAspectRatio() }) );
	}
}
