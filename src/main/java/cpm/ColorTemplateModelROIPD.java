/*
 * Encodes a ColorTemplateModelROI as a call to its no-argument constructor, inheriting everything
 * else from BaseROIPD.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;

import britenor.ColorTemplateModelROI;

public class ColorTemplateModelROIPD extends BaseROIPD {

	@Override
	protected Expression instantiate(Object obj, Encoder encoder) {
	    return new Expression (obj,ColorTemplateModelROI.class,"new",new Object[]{}
	    );
}
}
