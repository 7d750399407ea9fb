/*
 * Places two .pdb files and a text file in the device's pattern database folder and links a
 * PatternDatabase control to a tool named Sorter. It presses the control's load button and reads
 * the names that the load dialog offers. It then picks Bolts and waits for the tool's pattern
 * count to reach three. The dialog is opened with invokeLater and found by its title, because it
 * is modal.
 */
package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.Localizer;
import prinerio.PortConnection;
import vdm.DataType;

/**
 * The pattern database control against the device stand-in on 127.0.0.1: it offers the databases
 * in the folder its pattern sorting tool names, and the one chosen is loaded by the tool.
 */
class PatternDatabaseDeviceTest
{
	/**
	 * Created once before the test and stopped once after it.
	 */
	private static DevicePanel panel;

	@BeforeAll
	static void startStandIn() throws Exception
	{
		panel = new DevicePanel();
		// Bolts.pdb is given three names after its path and Nuts.pdb one, so the count of 3
		// awaited at the end is that of Bolts.
		panel.file("cf/PatternDatabases/Bolts.pdb", "hex", "round", "square");
		panel.file("cf/PatternDatabases/Nuts.pdb", "wing");
		// A file in the same folder that is not a .pdb, which the test expects not to be offered.
		panel.file("cf/PatternDatabases/readme.txt", "not a database");
	}

	@AfterAll
	static void stopStandIn() throws Exception
	{
		panel.stop();
	}

	@Test
	void loadsAPatternDatabaseOfTheTool() throws Exception
	{
		PatternDatabase[] control = new PatternDatabase[1];
		SwingUtilities.invokeAndWait(() ->
		{
			control[0] = new PatternDatabase();
			JFrame frame = new JFrame();
			frame.add(control[0]);
			frame.pack();
		});
		panel.link(control[0], "Database Directory Path", PortConnection.GET_DATA, "Sorter", DataType.kString);
		panel.link(control[0], "Pattern Database Name", PortConnection.SET_DATA, "Sorter", DataType.kString);
		panel.link(control[0], "Number of Patterns in Current Database", PortConnection.GET_DATA, "Sorter",
			DataType.kInteger);
		panel.hook(control[0], Localizer.getString("Load_Database_Button_Label"), "Sorter", "loadDatabase", 13);
		panel.connect();
		SwingUtilities.invokeAndWait(() -> control[0].setDeviceConnection(panel.connector.getDeviceConnection()));
		// Waits until the control has read the folder path from the tool, so the load dialog has a
		// folder to list.
		panel.acquireUntil(() -> control[0].getPatternDatabasePath() != null, "the tool's database folder");

		Component load = DevicePanel.subBean(control[0].getContainedBeans(), PatternDatabase.LOAD_BUTTON_NAME);
		ActionEvent press = new ActionEvent(load, ActionEvent.ACTION_PERFORMED, "");
		// Queued later, not and-wait, because the load dialog is modal.
		SwingUtilities.invokeLater(() -> control[0].actionPerformed(press));
		JDialog dialog = DevicePanel.dialog(Localizer.getString("Pattern_Sorting_Setup_Load_Dialog_Title"));
		assertNotNull(dialog);
		List<String> offered = new ArrayList<String>();
		SwingUtilities.invokeAndWait(() ->
		{
			JList list = DevicePanel.find(dialog, JList.class).get(0);
			for (int i = 0; i < list.getModel().getSize(); i++)
				offered.add((String)list.getModel().getElementAt(i));
			// The selection is made by value without scrolling, and the load button is clicked in
			// the same event-thread call, so the choice and the press happen together.
			list.setSelectedValue("Bolts", false);
			for (JButton button : DevicePanel.find(dialog, JButton.class))
				if (Localizer.getString("Pattern_Sorting_Setup_Load_Dialog_Load").equals(button.getText()))
					button.doClick();
		});
		// Only which names are offered is checked, not their order; the expected list has the
		// names without extension, and readme.txt is absent.
		offered.sort(null);
		assertEquals(List.of("Bolts", "Nuts"), offered);
		NumericDisplay patterns = (NumericDisplay)DevicePanel.bean(control[0], "Number of Patterns in Current Database");
		// The count arrives through the GET_DATA link on the number of patterns, so the test polls
		// until it reads 3.
		panel.acquireUntil(() -> patterns.getIntegerValue() == 3, "the loaded database's pattern count");
	}
}
