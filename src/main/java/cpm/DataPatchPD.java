/*
 * Tells a java.beans Encoder how to write out a DataPatch. instantiate rebuilds the patch through
 * an eight-argument constructor whose values come from the patch's getters. initialize then writes
 * setter statements for the possible types, the type and the impact connector, which are not
 * constructor arguments. The encoder calls instantiate before initialize, so these setters run on
 * the rebuilt object.
 */
package cpm;

import talralin.DataPatch;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

/**
 * This is the persistence delegate for DataPatch
 */
public class DataPatchPD extends PersistenceDelegate {
  /**
   * Method to create an Expression for the bean.
   */
  protected Expression instantiate(Object obj, Encoder encoder) {
    DataPatch dp = (DataPatch)obj;
    // The int values are boxed as Integer, and the data type is stored as its int value().
    // Decoding looks up a DataPatch constructor that matches these eight arguments in this order,
    // so the order here must follow that constructor.
    return new Expression(obj,
                          DataPatch.class,
                          "new",
                          new Object[]{new Integer(dp.getVersion()),
                                       dp.getPatchLocation(),
                                       dp.getBinding(),
                                       new Integer(dp.getDataType().value()),
                                       new Integer(dp.getPatchType()),
                                       dp.getUserAliasName(),
                                       dp.getSystemAliasName(),
                                       dp.getFirePropChangeName()
                                      });
  }

  /**
   * Method to create Statements to write out any attributes to set.
   */
  protected void initialize(Class type,
                            Object oldInstance,
                            Object newInstance,
                            Encoder out) {
    DataPatch dp = (DataPatch)oldInstance;
    // The three setters are written for every instance without comparing against newInstance, so
    // each value is restored even when it equals a default.
    out.writeStatement(new Statement(dp,"setPossibleTypes",
                                         new Object[]{dp.getPossibleTypes()}));
    out.writeStatement(new Statement(dp,"setType",
                                         new Object[]{dp.getType()}));
    out.writeStatement(new Statement(dp,"setImpactConnector",new Object[]{dp.getImpactConnector()}));
  }
}
