/*
 * Tells a java.beans Encoder how to rebuild a LineListROI. It starts from the no-argument
 * constructor and lets BaseROIPD write the inherited properties. It then writes a setter for each
 * line-list property whose saved value differs from the encoder's rebuilt copy.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.Statement;

import britenor.LineListROI;

public class LineListROIPD extends BaseROIPD
{
    protected Expression instantiate(Object obj, Encoder encoder)
    {
		return new Expression(obj, LineListROI.class, "new", new Object[] {});
    }

	protected void initialize(Class type, Object oldInstance, Object newInstance,
                              Encoder out)
	{
		// Base properties are written first, so a decoder applies them before the subclass setters
		// below.
		super.initialize(type, oldInstance, newInstance, out);

		LineListROI newInst = (LineListROI)newInstance;
		LineListROI oldInst = (LineListROI)oldInstance;

		if(oldInst.isArrowVisible() != newInst.isArrowVisible())
			out.writeStatement( new Statement(oldInst, "setArrowVisible", new Object[] {
				new Boolean(oldInst.isArrowVisible()) }) );
		if(oldInst.isWidthVisible() != newInst.isWidthVisible())
			out.writeStatement( new Statement(oldInst, "setWidthVisible", new Object[] {
				new Boolean(oldInst.isWidthVisible()) }) );
		// The width is a double compared with !=, so any change, however small, is written, boxed
		// as a Double.
		if(oldInst.getWidth() != newInst.getWidth())
			out.writeStatement( new Statement(oldInst, "setWidth", new Object[] {
				new Double(oldInst.getWidth()) }) );
		// The fail colour is compared with equals called on the saved value, so getFailColor must
		// return non-null here.
		if(!oldInst.getFailColor().equals(newInst.getFailColor()))
			out.writeStatement( new Statement(oldInst, "setFailColor", new Object[] {
				oldInst.getFailColor() }) );
		if(oldInst.isFailVisible() != newInst.isFailVisible())
			out.writeStatement( new Statement(oldInst, "setFailVisible", new Object[] {
				new Boolean(oldInst.isFailVisible()) }) );
		if(oldInst.getDrawToEdge() != newInst.getDrawToEdge())
			out.writeStatement( new Statement(oldInst, "setDrawToEdge", new Object[] {
				new Boolean(oldInst.getDrawToEdge()) }) );
		if(oldInst.originalIsVisible() != newInst.originalIsVisible())
			out.writeStatement( new Statement(oldInst, "originalSetVisible", new Object[] {
				new Boolean(oldInst.originalIsVisible()) }) );
		// The state-colour flag and the two state-visibility flags are written independently, and
		// each setter receives only its own saved boolean.
		if(oldInst.getColorBasedOnState() != newInst.getColorBasedOnState())
			out.writeStatement( new Statement(oldInst, "setColorBasedOnState", new Object[] {
				new Boolean(oldInst.getColorBasedOnState()) }) );
		if(oldInst.isFalseStateVisible() != newInst.isFalseStateVisible())
			out.writeStatement( new Statement(oldInst, "setFalseStateVisible", new Object[] {
				new Boolean(oldInst.isFalseStateVisible()) }) );
		if(oldInst.isTrueStateVisible() != newInst.isTrueStateVisible())
			out.writeStatement( new Statement(oldInst, "setTrueStateVisible", new Object[] {
				new Boolean(oldInst.isTrueStateVisible()) }) );
	}
}
