/*
 * Reacts to an edit of an ROI's extents: if the extents are invalid under the editor's unit
 * conversion it shows a red "ROI off Image" watermark, and otherwise it hides the watermark.
 */
package britenor;

import java.awt.Color;

class ROIExtentsEditedListener implements ExtentsEditedListener
{
    BriteNor roiEd_;

    ROIExtentsEditedListener(BriteNor roiEd)
    {
        roiEd_ = roiEd;
    }

    @Override
    public void extentsEdited(ExtentsEditedEvent event)
    {
        BaseROI roi = (BaseROI) event.getSource();

        if (roi.areExtentsValid(roiEd_.getUnitConversion()))
        {
            roiEd_.setWatermarkVisible(false);
        }
        else
        {
            roiEd_.setWatermarkVisible(true);
            roiEd_.setWatermarkColor(Color.RED);

            roiEd_.setWatermarkText("ROI off Image");
        }
    }
}
