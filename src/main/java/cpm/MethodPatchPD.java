package cpm;

import talralin.MethodPatch;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

/**
 * This class stores creation parameters and the ImpactConnector for a
 * MethodPatch. The MethodPatch is later restored from these settings
 * at load time.
 *
 */
public class MethodPatchPD extends PersistenceDelegate {
//-----------------------------------------------------------------------------


/**
 * This method records the construction parameters for a <code>MethodPatch</code>.
 *
 * @return the <code>Expression</code> describing how to re-create the object.
 * @param Object the method patch object to be saved.
 * @param Encoder
 */
protected Expression instantiate (Object obj, Encoder out) {
  // Argument order must match the MethodPatch constructor. The ints are boxed because Expression
  // takes Object arguments.
  MethodPatch patch = (MethodPatch)obj;
  return new Expression (obj, MethodPatch.class, "new",
    new Object [] {new Integer (patch.getVersion ()),
    patch.getPatchLocation (), 
    patch.getInspectionApp (), patch.getTask (),
    patch.getTool (), patch.getBinding (),
    new Integer (patch.getMethodType ()),
    patch.getUserAliasName ()});
}
//-----------------------------------------------------------------------------


/**
 * This method creates statements describing how to complete construction,
 * (i.e. by setting the ImpactConnector).
 *
 * @param Class the class object for the method patch
 * @param Object the method patch being saved
 * @param Object the new method patch instance
 * @param Encoder the object used to save the method patch settings
 */
protected void initialize (Class type, Object oldInstance, Object newInstance,
  java.beans.Encoder out) {
  MethodPatch patch = (MethodPatch)oldInstance;
  // The ImpactConnector is not a constructor argument. It is replayed as a setter call after the
  // patch is re-created at load.
  out.writeStatement (new Statement
    (patch, "setImpactConnector", new Object [] {patch.getImpactConnector ()}));
}
//-----------------------------------------------------------------------------


}
