package cpm;

import java.beans.Encoder;
import java.beans.Expression;

import britenor.GreyScaleTemplateModelROI;

/**
 * This class is the PersistenceDelegate for the GreyScaleTemplateModelROI.
 */
public class GreyScaleTemplateModelROIPD extends BaseROIPD
{
    /**
     * The encoder replays this expression to rebuild the ROI through its no-arg constructor, so
     * that constructor must stay public.
     */
    @Override
	protected Expression instantiate(Object oldInstance, Encoder out) 
    {
        //
        // Use the no-arg constructor to create the template.
        //
        return new Expression(oldInstance, GreyScaleTemplateModelROI.class, "new", new Object[] {});
    }
}
