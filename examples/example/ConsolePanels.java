package example;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import console.CameraSetupPanel;
import console.DiagnosticsPanel;
import console.FMFileNode;
import console.FMRootFile;
import console.FMTable;
import console.FMTree;
import console.LogViewerPanel;

import ixsarix.LogonManager;
import ixsarix.UserSession;
import ixsarix.VisionDeviceManager;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * Connects to a device and shows the console's panels in one frame.
 * Arguments: [address [user [password]]], by default 127.0.0.1, admin and an empty password.
 */
public class ConsolePanels
{
	public static void main(String[] args) throws Exception
	{
		String address = args.length > 0 ? args[0] : "127.0.0.1";
		String user = args.length > 1 ? args[1] : "admin";
		String password = args.length > 2 ? args[2] : "";

		StringBuffer err = new StringBuffer();
		LogonManager logonManager = LogonManager.getLogonManager(address, err);
		if (logonManager == null)
		{
			System.err.println("No device at " + address + ": " + err);
			System.exit(1);
		}
		ErrorTypeHolder eth = new ErrorTypeHolder();
		UserSession session = logonManager.logon(user, password, eth);
		if (eth.value != ErrorType.kOk)
		{
			System.err.println("Logon as " + user + " refused: " + eth.value);
			System.exit(1);
		}
		VisionDeviceManager device = session.getVisionDeviceManager(eth);
		int accessLevel = session.getType(eth).value();

		SwingUtilities.invokeAndWait(() ->
		{
			CameraSetupPanel camera = new CameraSetupPanel();
			camera.setDeviceConnection(device, accessLevel);
			camera.initPanel();

			DiagnosticsPanel diagnostics = new DiagnosticsPanel();
			diagnostics.setDeviceConnection(session, accessLevel);
			diagnostics.initPanel();

			LogViewerPanel log = new LogViewerPanel();
			log.setDeviceConnection(device, accessLevel);
			log.initPanel();

			FMTable files = new FMTable();
			files.setDevice(device);
			files.setAccessLevel(accessLevel);
			FMTree folders = new FMTree(new FMFileNode(new FMRootFile(device)), files);
			JSplitPane fileManager = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
				new JScrollPane(folders), new JScrollPane(files));
			fileManager.setDividerLocation(250);

			JTabbedPane tabs = new JTabbedPane();
			tabs.addTab("Camera Setup", camera);
			tabs.addTab("Diagnostics", diagnostics);
			tabs.addTab("System Log", log);
			tabs.addTab("File Manager", fileManager);

			JFrame frame = new JFrame("Console panels - " + address);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.getContentPane().add(tabs, BorderLayout.CENTER);
			frame.setSize(1100, 800);
			frame.setVisible(true);
		});
	}
}
