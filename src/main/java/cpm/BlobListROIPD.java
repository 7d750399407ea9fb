package cpm;

import java.beans.Encoder;
import java.beans.Expression;

import britenor.BlobListROI;

/**
  * This class specifies how BlobListROIs are saved to XMLEncoders.
  */
public class BlobListROIPD extends ListROIPD {

  // Creates a new BlobListROI through its no-argument constructor
  protected Expression instantiate(Object obj, Encoder encoder ) {
    // Only creation is overridden; the property statements come from the inherited initialize.
    return new Expression(obj, BlobListROI.class, "new", new Object[] { });
  }

}
