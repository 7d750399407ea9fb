/*
 * Tells a java.beans Encoder how to write out a DataTransferPatch. It uses the same eight
 * constructor arguments, in the same order, as the DataPatch delegate. Its initialize restores
 * only the impact connector through a setter.
 */
package cpm;

import talralin.DataTransferPatch;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

/**
 * This is the persistence delegate for DataTransferPatch
 */
public class DataTransferPatchPD extends PersistenceDelegate {
  /**
   * Method to create an Expression for the bean.
   */
  protected Expression instantiate(Object obj, Encoder encoder) {
    DataTransferPatch dp = (DataTransferPatch)obj;
    // The version, data type value and patch type are boxed as Integer. The argument order must
    // match the DataTransferPatch constructor so that decoding can find it.
    return new Expression(obj,
                          DataTransferPatch.class,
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
    DataTransferPatch dp = (DataTransferPatch)oldInstance;
    // The impact connector is written unconditionally and is the only property this delegate
    // restores after construction.
    out.writeStatement(new Statement(dp,"setImpactConnector", new Object[]{dp.getImpactConnector()}));
  }
}
