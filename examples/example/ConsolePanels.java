/*
 * Logs on to a device, then builds one frame with a tab each for camera setup, diagnostics, the
 * system log, a file manager and user management. main connects and logs on first, exiting with
 * status 1 if no device answers or the logon is refused. It then builds the Swing frame on the
 * event thread. The device manager, the session and the numeric access level are fetched once and
 * shared by every panel. The user tab reads user names and their levels from the device through
 * users and showUserDialog.
 */
package example;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import common.Localizer;
import common.User;

import console.CameraSetupPanel;
import console.DiagnosticsPanel;
import console.FMDeleteAction;
import console.FMFileNode;
import console.FMProgressDialog;
import console.FMRootFile;
import console.FMTable;
import console.FMTree;
import console.LogViewerPanel;
import console.UserDialog;

import ixsarix.LogonManager;
import ixsarix.UserManager;
import ixsarix.UserSession;
import ixsarix.VisionDeviceManager;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IUserManager;

/**
 * Connects to a device and shows the console's panels in one frame.
 * Arguments: [address [user [password]]], by default 127.0.0.1, admin and an empty password.
 */
public class ConsolePanels
{
	/**
	 * Level names indexed by the numeric user type from GetType, so type 4 reads "Administrator";
	 * showUserDialog offers the same five indices.
	 */
	private static final String[] LEVELS = {"Monitor", "Operator", "Controller", "Programmer", "Administrator"};

	public static void main(String[] args) throws Exception
	{
		// Missing arguments fall back from the end, so a single argument sets only the address.
		String address = args.length > 0 ? args[0] : "127.0.0.1";
		String user = args.length > 1 ? args[1] : "admin";
		String password = args.length > 2 ? args[2] : "";

		// getLogonManager writes its reason into err, which is printed when it returns null.
		StringBuffer err = new StringBuffer();
		LogonManager logonManager = LogonManager.getLogonManager(address, err);
		if (logonManager == null)
		{
			System.err.println("No device at " + address + ": " + err);
			System.exit(1);
		}
		// Receives the error code of each call it is passed to; only the logon result is checked
		// here.
		ErrorTypeHolder eth = new ErrorTypeHolder();
		UserSession session = logonManager.logon(user, password, eth);
		if (eth.value != ErrorType.kOk)
		{
			System.err.println("Logon as " + user + " refused: " + eth.value);
			System.exit(1);
		}
		VisionDeviceManager device = session.getVisionDeviceManager(eth);
		int accessLevel = session.getType(eth).value();
		UserManager userManager = device.getUserManager(eth);
		IUserManager deviceUsers = session.getVDMUserSession().GetVisionDeviceManager(eth).GetUserManager(eth);

		// invokeAndWait builds the frame on the event thread and blocks main until it is shown.
		SwingUtilities.invokeAndWait(() ->
		{
			// Each panel receives its connection and access level before initPanel is called.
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
			// The tree is rooted at the device's file system and is given the table to show folder
			// contents in.
			FMTree folders = new FMTree(new FMFileNode(new FMRootFile(device)), files);
			JSplitPane fileManager = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
				new JScrollPane(folders), new JScrollPane(files));
			fileManager.setDividerLocation(250);
			JButton delete = new JButton("Delete");
			delete.addActionListener(e ->
			{
				// After the delete dialog returns, the table is reloaded from the folder now
				// selected in the tree.
				new FMProgressDialog(new FMDeleteAction(files.getSelectedFiles()), JOptionPane.getFrameForComponent(files), "Delete").setVisible(true);
				files.refreshFilesList(folders.getSelectedNode().getFiles());
			});
			JPanel fileManagerPanel = new JPanel(new BorderLayout());
			fileManagerPanel.add(fileManager, BorderLayout.CENTER);
			fileManagerPanel.add(delete, BorderLayout.SOUTH);

			// add a user, or modify the one selected in the list (the first if none is)
			JList<String> userList = new JList<>(deviceUsers.GetValidUsers(eth));
			JButton addUser = new JButton("Add User...");
			addUser.addActionListener(e -> showUserDialog(new UserDialog("Add User", true, users(deviceUsers), userManager), userList, deviceUsers));
			JButton modifyUser = new JButton("Modify User...");
			modifyUser.addActionListener(e ->
			{
				User[] list = users(deviceUsers);
				// getSelectedIndex returns -1 with nothing selected; Math.max turns that into 0,
				// so the first user is modified.
				showUserDialog(new UserDialog("Modify User", true, list[Math.max(userList.getSelectedIndex(), 0)], list, userManager), userList, deviceUsers);
			});
			JPanel userButtons = new JPanel();
			userButtons.add(addUser);
			userButtons.add(modifyUser);
			JPanel userPanel = new JPanel(new BorderLayout());
			userPanel.add(new JScrollPane(userList), BorderLayout.CENTER);
			userPanel.add(userButtons, BorderLayout.SOUTH);

			JTabbedPane tabs = new JTabbedPane();
			tabs.addTab("Camera Setup", camera);
			tabs.addTab("Diagnostics", diagnostics);
			tabs.addTab("System Log", log);
			tabs.addTab("File Manager", fileManagerPanel);
			tabs.addTab("Users", userPanel);

			JFrame frame = new JFrame("Console panels - " + address);
			// Closing the frame ends the program.
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.getContentPane().add(tabs, BorderLayout.CENTER);
			frame.setSize(1100, 800);
			frame.setVisible(true);
		});
	}

	/** The device's users, each with the name of its level. */
	private static User[] users(IUserManager deviceUsers)
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// A fresh holder is used so that this call does not overwrite the holder used by main.
		String[] names = deviceUsers.GetValidUsers(eth);
		User[] users = new User[names.length];
		for (int i = 0; i < names.length; i++)
			users[i] = new User(names[i], Localizer.getString(LEVELS[deviceUsers.GetType(names[i], eth).value()]));
		return users;
	}

	/**
	 * Offers all five levels, and reloads the user list from the device whenever the dialog sends
	 * a prompt event, so additions and changes appear.
	 */
	private static void showUserDialog(UserDialog dialog, JList<String> userList, IUserManager deviceUsers)
	{
		dialog.initUserLevels(new int[] {0, 1, 2, 3, 4});
		dialog.addPromptEventListener(e -> userList.setListData(deviceUsers.GetValidUsers(new ErrorTypeHolder())));
		dialog.setLocationRelativeTo(userList);
		dialog.setVisible(true);
	}
}
