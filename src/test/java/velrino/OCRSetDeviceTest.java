/*
 * Starts one DevicePanel for the class and links an OCRSet control's named beans to the ports of a
 * tool named Reader. It then trains the tool on two boxes through the task manager and runs the
 * task. Next it presses the control's add-box button and waits until the boxes come back sorted by
 * left edge. The panel's connector supplies both the device connection that the control uses and
 * the task manager that the test drives directly.
 */
package velrino;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import britenor.BriteNor;
import britenor.RectangleListROI;
import common.Localizer;
import ixsarix.ErrorChecker;
import ixsarix.Task;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;
import ixsarix.WTRect;
import ixsarix.WTRectList;
import ixsarix.WTSize;
import prinerio.PortConnection;
import vdm.DataType;
import vdm.ErrorTypeHolder;

/**
 * The OCR set control against the device stand-in on 127.0.0.1: a character box added on the
 * tool's search image is put in reading order with the tool's boxes by the tool.
 */
class OCRSetDeviceTest
{
	/**
	 * Created once before the test and stopped once after it.
	 */
	private static DevicePanel panel;

	@BeforeAll
	static void startStandIn() throws Exception
	{
		panel = new DevicePanel();
	}

	@AfterAll
	static void stopStandIn() throws Exception
	{
		panel.stop();
	}

	/**
	 * Returns the x coordinate of each box's origin in list order, so the order of the list can be
	 * compared as plain numbers.
	 */
	private static List<Double> lefts(RectangleListROI boxes)
	{
		List<Double> lefts = new ArrayList<Double>();
		for (WTRect box : boxes.getRectList().getList())
			lefts.add(box.getOrg().getPoint().getX());
		return lefts;
	}

	@Test
	void anAddedBoxIsReorderedByTheTool() throws Exception
	{
		OCRSet[] control = new OCRSet[1];
		SwingUtilities.invokeAndWait(() ->
		{
			control[0] = new OCRSet();
			JFrame frame = new JFrame();
			frame.add(control[0]);
			frame.pack();
		});
		// Each link ties a named bean of the control to a port of the Reader tool with a data
		// type; the boxes get both a GET_DATA and a SET_DATA link, so the control can read them
		// and write them back.
		panel.link(control[0], "Search Image", PortConnection.GET_DATA, "Reader", DataType.kGenericImage);
		panel.link(control[0], "Train Character Boxes", PortConnection.GET_DATA, "Reader", DataType.kRectList);
		panel.link(control[0], "Train Character Boxes", PortConnection.SET_DATA, "Reader", DataType.kRectList);
		panel.link(control[0], "Tool Origin", PortConnection.GET_DATA, "Reader", DataType.kOrigin);
		panel.link(control[0], "Action completed", PortConnection.GET_DATA, "Reader", DataType.kBoolean);
		// Binds the localized reorder button label to the tool's ReorderTrainCharBox action.
		panel.hook(control[0], Localizer.getString("Reorder_Train_Char_Boxes"), "Reader", "ReorderTrainCharBox", 35);
		panel.connect();
		// Done on the event thread, like every other call that the test makes on the control.
		SwingUtilities.invokeAndWait(() -> control[0].setDeviceConnection(panel.connector.getDeviceConnection()));

		// The tool was trained on two boxes, right to left, and has run on a camera image
		ErrorTypeHolder eh = new ErrorTypeHolder();
		// The test reaches the tool directly through the task manager, not through the control;
		// the ErrorTypeHolder gathers the errors of each lookup.
		Task task = panel.connector.getTaskManager().getInspectionApp("Reading", eh).getTask("Read", eh);
		assertTrue(ErrorChecker.isOK(task.getTool("Reader", eh).setRectListData("Train Character Boxes",
			new WTRectList(new WTRect[] {new WTRect(new WTOrigin(new WTPoint(120, 30), 0), new WTSize(20, 30)),
				new WTRect(new WTOrigin(new WTPoint(5, 30), 0), new WTSize(20, 30))}))));
		assertTrue(ErrorChecker.isOK(task.run(true)));
		BriteNor image = (BriteNor)DevicePanel.bean(control[0], "Search Image");
		RectangleListROI boxes = (RectangleListROI)DevicePanel.bean(control[0], "Train Character Boxes");
		// Waits until the control has received both the calibrated image and the two boxes, so the
		// add press acts on the tool's data.
		panel.acquireUntil(() -> image.getCalibImage() != null && lefts(boxes).size() == 2, "the tool's image and boxes");

		Component add = DevicePanel.subBean(control[0].getContainedBeans(), OCRSet.ADD_CHAR_BOX_BUTTON);
		ActionEvent press = new ActionEvent(add, ActionEvent.ACTION_PERFORMED, "");
		// The control's actionPerformed is called directly with an event whose source is the add
		// button, found by its name among the contained beans, in place of a real click. The boxes
		// were set at x 120 and 5, so the expected list 5, 40, 120 shows the new box put between
		// them and the list ascending by x.
		SwingUtilities.invokeAndWait(() -> control[0].actionPerformed(press));
		// the new box stands at a quarter of the 160 pixel wide image
		panel.acquireUntil(() -> lefts(boxes).equals(List.of(5.0, 40.0, 120.0)), "the boxes in reading order");
	}
}
