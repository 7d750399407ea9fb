/*
 * Adds three state-display properties of list ROIs to the base ROI persistence, writing a setter
 * only when the saved value differs from the encoder's fresh copy. The class is abstract and
 * declares no instantiate of its own.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Statement;

import britenor.ListROI;

public abstract class ListROIPD extends BaseROIPD {

	protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out) {
		// Base properties are written first, ahead of these three.
		super.initialize(type, oldInstance, newInstance, out);

		ListROI newInst = (ListROI) newInstance;
		ListROI oldInst = (ListROI) oldInstance;

		if (oldInst.getColorBasedOnState() != newInst.getColorBasedOnState())
			out.writeStatement(new Statement(oldInst, "setColorBasedOnState", new Object[]{new Boolean(oldInst.getColorBasedOnState())} ));

		if (oldInst.isFalseStateVisible() != newInst.isFalseStateVisible())
			out.writeStatement(new Statement(oldInst, "setFalseStateVisible", new Object[]{new Boolean(oldInst.isFalseStateVisible())} ));

		if (oldInst.isTrueStateVisible() != newInst.isTrueStateVisible())
			out.writeStatement(new Statement(oldInst, "setTrueStateVisible", new Object[]{new Boolean(oldInst.isTrueStateVisible())} ));
	}
}
