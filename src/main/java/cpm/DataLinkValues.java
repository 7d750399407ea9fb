/*
 * A Vector of PropBindEndPt values that adds no members of its own.
 */
package cpm;

import java.util.Vector;

class DataLinkValues extends Vector<PropBindEndPt> {

}
