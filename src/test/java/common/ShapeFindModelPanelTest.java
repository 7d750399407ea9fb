package common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import ixsarix.WTCalibrationInfo;
import ixsarix.WTImage;
import ixsarix.WTShapeFindModel;
import ixsarix.WTShapeFindModelList;
import vdm.ImageEncoding;
import vdm.PixelType;

class ShapeFindModelPanelTest
{
	/** A shape find model; without a thumbnail its panel is an empty placeholder. */
	private static WTShapeFindModel shapeModel(boolean thumbnail)
	{
		WTShapeFindModel model = new WTShapeFindModel();
		if (!thumbnail)
			model.getWireType().thumbnail = new WTImage(1, (short)0, (short)0, PixelType.k8BitPixel, new WTCalibrationInfo(),
				ImageEncoding.kRowMajor, false, false, PixelType.k8BitPixel).getWireType();
		return model;
	}

	/** With no selection, the first model with a thumbnail is selected, even past the tenth panel. */
	@Test
	void shapeModelPanelSelectsTheFirstThumbnailPastTheTenthPanel() throws Exception
	{
		int[] selected = new int[1];
		SwingUtilities.invokeAndWait(() ->
		{
			WTShapeFindModel[] models = new WTShapeFindModel[11];
			for (int i = 0; i < 11; i++)
				models[i] = shapeModel(i == 10);
			ShapeFindModelPanel panel = new ShapeFindModelPanel();
			panel.setCurrSelectedPanelIndex_(-1);
			panel.setModel(new WTShapeFindModelList(models));
			selected[0] = panel.getSelectedIndex();
		});
		assertEquals(10, selected[0]);
	}

	/** A list with no thumbnails leaves no panel of the previous list selected. */
	@Test
	void shapeModelPanelDropsTheOldSelectionForAListWithoutThumbnails() throws Exception
	{
		Object[] current = new Object[1];
		SwingUtilities.invokeAndWait(() ->
		{
			ShapeFindModelPanel panel = new ShapeFindModelPanel();
			panel.setModel(new WTShapeFindModelList(new WTShapeFindModel[] {shapeModel(true), shapeModel(true), shapeModel(true)}));
			panel.setCurrSelectedPanelIndex_(2);
			panel.setModel(panel.getModel());
			panel.setModel(new WTShapeFindModelList(new WTShapeFindModel[] {shapeModel(false)}));
			current[0] = panel.currShapeFindModelPanel_;
		});
		assertNull(current[0]);
	}
}
