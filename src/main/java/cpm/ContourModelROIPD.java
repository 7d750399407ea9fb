/*
 * Tells the java.beans encoder to recreate a ContourModelROI through its no-argument constructor,
 * while inheriting the rest of its encoding from BaseROIPD.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;

import britenor.ContourModelROI;

/**
 * Persistence delegate for ContourModelROI.
 */
public class ContourModelROIPD extends BaseROIPD {
    // ****************************************************************************************************
    // methods
    // ****************************************************************************************************	
    protected Expression instantiate(Object obj, Encoder encoder) {
        // The empty argument array makes the decoder call ContourModelROI's no-argument
        // constructor.
        return new Expression(obj, ContourModelROI.class, "new", new Object[0]);
    }

}
