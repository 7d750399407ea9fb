package cpm;

import java.beans.Encoder;
import java.beans.Expression;

import britenor.CorrelationModelROI;

////////////////////////////////////////////////////////////////////////////////
//
// CLASS  : CorrelationModelROIPD
//
// DESCRIPTION
//    Provides the persistence delegate for the correlation model ROI
//    to an XMLEncoder for proper long term persistence.
//
////////////////////////////////////////////////////////////////////////////////
public class CorrelationModelROIPD extends BaseROIPD
{
   @Override
   protected Expression instantiate(Object obj, Encoder encoder)
   {
      // The ROI is always created with CorrelationModelROI's no-argument constructor, whatever the
      // runtime subclass of obj; any state is expected to be written by BaseROIPD's
      // initialization.
      return new Expression(obj, CorrelationModelROI.class, "new", new Object[] {});
   }
}
