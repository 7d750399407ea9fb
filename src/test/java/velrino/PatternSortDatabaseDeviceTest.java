/*
 * Puts one database file under a Bolts folder in the device's files and points a
 * PatternSortDatabase control at the canonical database root. It links the control's ports and its
 * patternDatabase property to a tool named Database and presses load. The file chooser in the
 * modal load dialog is given Bolts/Bolts.pdb and approved. The test then waits until the control's
 * database is named Bolts and holds three patterns.
 */
package velrino;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.Localizer;
import prinerio.PortConnection;
import vdm.DataType;

/**
 * The pattern sort database control against the device stand-in on 127.0.0.1: the database file
 * chosen under the tool's database root is loaded by the tool into the control.
 */
class PatternSortDatabaseDeviceTest
{
	/**
	 * Created once before the test and stopped once after it.
	 */
	private static DevicePanel panel;

	@BeforeAll
	static void startStandIn() throws Exception
	{
		panel = new DevicePanel();
		// Three names follow the path, matching the length of 3 awaited at the end.
		panel.file("cf/PatternDatabases/Bolts/Bolts.pdb", "hex", "round", "square");
	}

	@AfterAll
	static void stopStandIn() throws Exception
	{
		panel.stop();
	}

	@Test
	void loadsADatabaseThroughTheTool() throws Exception
	{
		PatternSortDatabase[] control = new PatternSortDatabase[1];
		// getCanonicalFile gives the folder one absolute form, which serves both as the control's
		// path and as the base of the file that the chooser selects.
		File root = new File(panel.files, "cf/PatternDatabases").getCanonicalFile();
		SwingUtilities.invokeAndWait(() ->
		{
			control[0] = new PatternSortDatabase();
			control[0].setDesignTime(false);
			// the root the panel file holds, the one the tool has
			control[0].setPatternDatabasePath(root.getPath());
			JFrame frame = new JFrame();
			frame.add(control[0]);
			frame.pack();
		});
		panel.link(control[0], "Pattern Database Name", PortConnection.SET_DATA, "Database", DataType.kString);
		panel.link(control[0], "Progress Percentage", PortConnection.GET_DATA, "Database", DataType.kReal);
		// Unlike link, bind ties a property of the control rather than a named bean to the tool's
		// Pattern Database port, with the pattern sort model library type.
		panel.bind(control[0], DevicePanel.property(control[0], "patternDatabase"), PortConnection.GET_DATA,
			"Database:Pattern Database", DataType.kPatternSortModelLibrary);
		panel.hook(control[0], Localizer.getString("Load"), "Database", "load", 31);
		panel.connect();
		SwingUtilities.invokeAndWait(() -> control[0].setDeviceConnection(panel.connector.getDeviceConnection()));
		// Waiting for a non-null database first matters, because the final wait calls getName and
		// length on it and would fail on null.
		panel.acquireUntil(() -> control[0].getPatternDatabase() != null, "the tool's empty database");

		Component load = DevicePanel.subBean(control[0].getContainedBeans(), PatternSortDatabase.LOAD_BUTTON_NAME);
		ActionEvent press = new ActionEvent(load, ActionEvent.ACTION_PERFORMED, "");
		// Queued later, because the load dialog is modal.
		SwingUtilities.invokeLater(() -> control[0].actionPerformed(press));
		JDialog dialog = DevicePanel.dialog(Localizer.getString("Pattern_Sorting_Setup_Load_Dialog_Title"));
		assertNotNull(dialog);
		SwingUtilities.invokeAndWait(() ->
		{
			JFileChooser chooser = DevicePanel.find(dialog, JFileChooser.class).get(0);
			chooser.setSelectedFile(new File(root, "Bolts/Bolts.pdb"));
			// approveSelection ends the choice as the chooser's approve button would, with the
			// file set just before it.
			chooser.approveSelection();
		});
		panel.acquireUntil(() -> "Bolts".equals(control[0].getPatternDatabase().getName())
			&& control[0].getPatternDatabase().length() == 3, "the loaded database");
	}
}
