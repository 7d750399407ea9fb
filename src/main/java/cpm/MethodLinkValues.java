package cpm;

import java.util.Vector;

/**
 * Class <code>MethodLinkValues</code> is a simple list of
 * <code>MethodBindEndPt</code> objects.
 *
 */
class MethodLinkValues extends Vector<MethodBindEndPt> {
}
