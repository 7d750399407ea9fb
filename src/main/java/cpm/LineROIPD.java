/*
 * Saves a LineROI for java.beans persistence. instantiate names its no-argument constructor.
 * initialize lets the base class handle the shared ROI properties first, then writes a setter for
 * each line-specific property whose saved value differs from the fresh copy the encoder is
 * building. A property whose value already matches the copy produces no statement.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.Statement;

import britenor.LineROI;

public class LineROIPD extends BaseROIPD {

	protected Expression instantiate(Object obj, Encoder encoder) {
		// The empty argument array selects the no-argument constructor, and every property is then
		// restored only by the statements initialize writes.
		return new Expression(obj, LineROI.class, "new", new Object[0]);
	}

	protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out) {
		super.initialize(type, oldInstance, newInstance, out);

		LineROI newInst = (LineROI) newInstance;
		LineROI oldInst = (LineROI) oldInstance;

		// Each check compares the saved value with the copy's, so a saved angle of 30.0 against
		// any other copy value writes setAngle(30.0), while matching values write nothing.
		if (oldInst.isArrowVisible() != newInst.isArrowVisible())
			out.writeStatement(new Statement(oldInst, "setArrowVisible", new Object[]{new Boolean(oldInst.isArrowVisible())} ));

		if (oldInst.isWidthVisible() != newInst.isWidthVisible())
			out.writeStatement(new Statement(oldInst, "setWidthVisible", new Object[]{new Boolean(oldInst.isWidthVisible())} ));

		if (oldInst.getMidPointX() != newInst.getMidPointX())
			out.writeStatement(new Statement(oldInst, "setMidPointX", new Object[]{new Double(oldInst.getMidPointX())} ));

		if (oldInst.getMidPointY() != newInst.getMidPointY())
			out.writeStatement(new Statement(oldInst, "setMidPointY", new Object[]{new Double(oldInst.getMidPointY())} ));

		if (oldInst.getLength() != newInst.getLength())
			out.writeStatement(new Statement(oldInst, "setLength", new Object[]{new Double(oldInst.getLength())} ));

		if (oldInst.getWidth() != newInst.getWidth())
			out.writeStatement(new Statement(oldInst, "setWidth", new Object[]{new Double(oldInst.getWidth())} ));

		if (oldInst.getAngle() != newInst.getAngle())
			out.writeStatement(new Statement(oldInst, "setAngle", new Object[]{new Double(oldInst.getAngle())} ));

		if (oldInst.getDrawToEdge() != newInst.getDrawToEdge())
			out.writeStatement(new Statement(oldInst, "setDrawToEdge", new Object[]{new Boolean(oldInst.getDrawToEdge())} ));
	}
}
