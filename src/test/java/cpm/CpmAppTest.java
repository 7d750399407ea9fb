/*
 * Starts the panel designer once through CpmApp.main and works it through its toolbar, bean
 * palette, property panes, dialogs and file choosers, reaching private components by reflection
 * through field. The tests run in a fixed order on the one shared frame, and each that needs a
 * fresh app calls newApp, which also answers the discard question when an earlier test left
 * changes. Swing work runs through onEdt; a click that opens a modal dialog goes through
 * clickLater, and the test thread then finds and answers that dialog with waitForDialog or
 * answerDialog, polling Window.getWindows. Tests 13 to 15 start a DeviceStandIn on fresh ports,
 * point LogonManager's system properties at it, and stop it in a finally block.
 */
package cpm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.beans.Beans;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.lang.reflect.Field;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPasswordField;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import common.impactfinder.DeviceSelector;
import device.DeviceStandIn;
import ixsarix.ErrorChecker;
import ixsarix.LogonManager;
import ixsarix.Tool;
import ixsarix.WTReal;
import talralin.DataPatch;
import talralin.DataTransferPatch;
import talralin.ImpactConnector;
import talralin.MethodPatch;
import vdm.DataType;
import vdm.ErrorTypeHolder;

/**
 * The panel designer's jobs through its own frame and toolbar (classic start), under Xvfb.
 */
@Timeout(value = 120, unit = TimeUnit.SECONDS)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CpmAppTest
{
	/**
	 * Set once in start and shared by every test; later tests inherit the state earlier ones
	 * leave, such as the modified flag.
	 */
	static CpmFrame frame;
	/**
	 * Private in the frame, so read through field; the toolbar's buttons and flags are reached the
	 * same way.
	 */
	static MainToolBar toolBar;

	@BeforeAll
	static void start() throws Exception
	{
		CpmApp.main(new String[0]);
		frame = CpmFrame.getInstance();
		assertNotNull(frame);
		// An empty event-thread job waits for what main queued to run before the frame's fields
		// are read.
		onEdt(() -> null);
		toolBar = field(frame, "mainToolBar_");
		assertTrue(frame.isShowing());
	}

	/** The designer's frame goes, and with it the JVM-wide design time it set. */
	@AfterAll
	static void stop() throws Exception
	{
		onEdt(() -> {
			frame.dispose();
			Beans.setDesignTime(false);
			return null;
		});
	}

	/** A new app (empty, through the template prompt) with one panel more from the File menu. */
	static ControlPanelApp newApp() throws Exception
	{
		// Read before the click: New asks about unsaved changes only when the flag is set, and No
		// discards them.
		boolean modified = field(toolBar, "isModified_");
		clickLater(field(toolBar, "newButton_"));
		if (modified) {
			answerDialog(UIManager.getString("OptionPane.noButtonText"));
		}
		// The template prompt comes next; the empty-application choice gives one panel, as the
		// next test checks.
		answerDialog(Localizer.getString("Create_Empty_Application"));
		// Lets the new app be installed before frame.getControlPanelApp reads it.
		onEdt(() -> null);
		ControlPanelApp app = onEdt(() -> frame.getControlPanelApp());
		assertNotNull(app);
		return app;
	}

	@Test
	@Order(1)
	void newAppTakesPanelsAndControlsFromEachPaletteGroupWithUndoAndRedo() throws Exception
	{
		ControlPanelApp app = newApp();
		assertEquals(1, app.getControlPanels().length);
		// The application pane's add-panel button raises the panel count from 1 to 2.
		onEdt(() -> { ((AbstractButton) field(field(frame, "appPane_"), "addPanelButton_")).doClick(); return null; });
		assertEquals(2, app.getControlPanels().length);

		ControlPanel panel = onEdt(() -> app.getActiveControlPanel());
		// The palette tree's root children are the groups; the first entry of each group is placed
		// on the active panel.
		JTree tree = BeanPalette.getInstance().getTree();
		TreeNode root = (TreeNode) tree.getModel().getRoot();
		int placed = 0;
		for (int g = 0; g < root.getChildCount(); g++) {
			DefaultMutableTreeNode first = (DefaultMutableTreeNode) root.getChildAt(g).getChildAt(0);
			// Drops are spaced 60 apart so they do not land on one another: groups 0 to 3 go to x
			// = 20, 80, 140 and 200.
			int x = 20 + 60 * g;
			Control control = onEdt(() -> {
				tree.setSelectionPath(new TreePath(first.getPath()));
				// The click action source is built from the palette with the entry selected just
				// above, as a click on the palette would, then dropped at the point.
				BeanPaletteClickActionSource bpcas = new BeanPaletteClickActionSource(BeanPalette.getInstance());
				panel.dropBPCAS(bpcas, new Point(x, 20));
				return panel.getActiveControl();
			});
			assertNotNull(control, "placed from group " + g);
			// The new control's bean class must be the one the palette entry names.
			assertEquals(((BeanPaletteEntry) first.getUserObject()).beanName_, control.getBean().getClass().getName());
			placed++;
		}
		assertEquals(4, placed);
		int count = panel.getAllControls().length;
		// Only a lower bound, so a drop that adds more than one control still passes.
		assertTrue(count >= placed);

		// Undo takes away one control and redo puts it back, both through the toolbar on the event
		// thread.
		onEdt(() -> { ((AbstractButton) field(toolBar, "undoButton_")).doClick(); return null; });
		assertEquals(count - 1, panel.getAllControls().length);
		onEdt(() -> { ((AbstractButton) field(toolBar, "redoButton_")).doClick(); return null; });
		assertEquals(count, panel.getAllControls().length);
	}

	@Test
	@Order(2)
	void savedAppOpensAgainAndItsPasswordIsAsked(@TempDir Path dir) throws Exception
	{
		ControlPanelApp app = newApp();
		ControlPanel panel = onEdt(() -> app.getActiveControlPanel());
		// One velrino.Button at 30,30 is the app's content; the reopened file must give it back.
		onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.Button(), "Button", null, 30, 30, true));

		// plain
		File plain = dir.resolve("plain.cpm").toFile();
		// A null password saves without one; saveAs also checks that the modified flag is cleared.
		saveAs(plain, null);
		assertTrue(plain.length() > 0);
		open(plain);
		ControlPanelApp opened = onEdt(() -> frame.getControlPanelApp());
		// Opening gives a new app object rather than reusing the one in memory.
		assertTrue(opened != app);
		assertEquals(1, opened.getActiveControlPanel().getAllControls().length);
		assertTrue(opened.getActiveControlPanel().getAllControls()[0].getBean() instanceof velrino.Button);

		// with a password: the right one opens it, a wrong one is refused
		File locked = dir.resolve("locked.cpm").toFile();
		// The same app saved again with a password.
		saveAs(locked, "secret");
		// Read as ISO-8859-1 so every byte maps to one character; the bean class name must not
		// appear in the file's bytes.
		assertFalse(new String(Files.readAllBytes(locked.toPath()), "ISO-8859-1").contains("velrino.Button"));
		ControlPanelApp before = onEdt(() -> frame.getControlPanelApp());
		open(locked);
		// The wrong password brings a follow-up dialog, answered No, which leaves the old app in
		// place.
		typePassword("wrong");
		answerDialog(UIManager.getString("OptionPane.noButtonText"));
		waitIdle();
		// Identity check: the frame still holds the very app it had before the refused open.
		assertTrue(before == onEdt(() -> frame.getControlPanelApp()));
		open(locked);
		typePassword("secret");
		waitIdle();
		ControlPanelApp unlocked = onEdt(() -> frame.getControlPanelApp());
		assertTrue(before != unlocked);
		// The unlocked app keeps the password it was saved with.
		assertEquals("secret", unlocked.getPassword());
	}

	@Test
	@Order(3)
	void exitAsksToSaveAChangedApp() throws Exception
	{
		ControlPanelApp app = newApp();
		ControlPanel panel = onEdt(() -> app.getActiveControlPanel());
		onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.Button(), "Button", null, 30, 30, true));
		assertTrue((Boolean) field(toolBar, "isModified_"));
		// Dispatched later because closing with changes opens a modal question.
		SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		// Cancel in the save question keeps the frame open; the dialog is checked by its title.
		JDialog asked = answerDialog(UIManager.getString("OptionPane.cancelButtonText"));
		assertEquals(Localizer.getString("Save_Changes_Title"), asked.getTitle());
		waitIdle();
		assertTrue(frame.isShowing());
	}

	@Test
	@Order(4)
	void aPropertyTypedInThePropertiesPaneReachesTheControlAndACustomizerShows() throws Exception
	{
		ControlPanelApp app = newApp();
		ControlPanel panel = onEdt(() -> app.getActiveControlPanel());
		Control control = onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.Button(), "Button", null, 30, 30, true));
		velrino.Button button = (velrino.Button) control.getBean();
		PropertyPane propertyPane = field(frame, "propertyPane_");
		// With the button active the properties pane lists its descriptors; descriptors and editor
		// views are parallel vectors, so the view at the labelText index is its editor. Typing
		// Start and sending an Enter key release commits it to the bean.
		onEdt(() -> {
			panel.setActiveControl(control);
			ControlPropertiesPane propertiesPane = field(propertyPane, "controlPropertiesPane_");
			Object inner = field(propertiesPane, "innerPane_");
			java.util.Vector pds = field(inner, "propertyDescriptors_");
			java.util.Vector views = field(inner, "editorViews_");
			for (int i = 0; i < pds.size(); i++) {
				// Null descriptor entries are skipped before the name is read.
				if (pds.get(i) != null && "labelText".equals(((java.beans.PropertyDescriptor) pds.get(i)).getName())) {
					PropertyText text = (PropertyText) views.get(i);
					text.setText("Start");
					text.keyReleased(new java.awt.event.KeyEvent(text, java.awt.event.KeyEvent.KEY_RELEASED, 0, 0, java.awt.event.KeyEvent.VK_ENTER, '\n'));
				}
			}
			return null;
		});
		waitIdle();
		assertEquals("Start", button.getLabelText());

		// a control with a customizer shows it beside its properties
		Control scriptor = onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.Scriptor(), "Scriptor", null, 30, 90, true));
		// Activating a Scriptor puts its customizer in the property pane, read back from the
		// customizer_ field.
		Object customizer = onEdt(() -> {
			panel.setActiveControl(scriptor);
			return field(propertyPane, "customizer_");
		});
		assertTrue(customizer instanceof velrino.ScriptorCustomizer);
		// The customizer must sit inside the property pane, not in a window of its own.
		assertTrue(SwingUtilities.isDescendingFrom((Component) customizer, propertyPane));
	}

	@Test
	@Order(5)
	void anEventOfOneControlLinksToAMethodOfAnotherThroughTheEventsAndMethodsPanes() throws Exception
	{
		ControlPanelApp app = newApp();
		ControlPanel panel = onEdt(() -> app.getActiveControlPanel());
		Control target = onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.Button(), "Button", null, 30, 30, true));
		Control source = onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.Button(), "Button", null, 130, 30, true));
		PropertyPane propertyPane = field(frame, "propertyPane_");

		// the target's methods pane offers "doClick" as the end of a link
		onEdt(() -> { panel.setActiveControl(target); return null; });
		// Read after the target is active, so the pane lists the target's methods.
		ControlMethodsPane methodsPane = field(propertyPane, "controlMethodsPane_");
		assertNotNull(methodsPane);
		ControlMethodsPane.ControlMethodsInnerPane methods = field(methodsPane, "innerPane_");
		MethodDescriptor doClick = onEdt(() -> {
			// selectMethod returns true only when doClick is listed; the pending click action
			// source then holds its descriptor.
			assertTrue(methodsPane.selectMethod("doClick"));
			return methods.getPendingPropertyPaneCAS().getMethodDescriptor();
		});
		assertEquals(PropertyPaneClickActionSource.BIND_TO_METHOD_ACTION, methods.getPendingPropertyPaneCAS().getActionType());

		// the source's events pane lists its shown events and starts a link from "Action"
		onEdt(() -> { panel.setActiveControl(source); return null; });
		// The same property pane now shows the source's events, since the source was made active.
		ControlEventsPane eventsPane = field(propertyPane, "controlEventsPane_");
		ControlEventsPane.ControlEventsInnerPane events = field(eventsPane, "innerPane_");
		// propertyChange is not among the shown events, so it cannot be selected.
		assertFalse(onEdt(() -> eventsPane.selectEvent("propertyChange")));
		PropertyPaneClickActionSource cas = onEdt(() -> {
			assertTrue(eventsPane.selectEvent("Action"));
			return events.getPendingPropertyPaneCAS();
		});
		// The pending source starts an event link and remembers the source control.
		assertEquals(PropertyPaneClickActionSource.BIND_FROM_EVENT_ACTION, cas.getActionType());
		assertTrue(cas.getClickSourceControl() == source);

		onEdt(() -> {
			// Joins the source's Action event to the target's doClick, the same call a click on
			// the target completes.
			StaticUtilities.createDestinationBinding(cas, target, new MethodBindEndPt(target, doClick), Notifier.getInstance(), panel);
			return null;
		});
		// Exactly one hookup now hangs on the source's Action event.
		assertEquals(1, source.findEventHookupsFromEventName("Action").length);
		// Refreshed and reselected so the binding column shows the new link.
		onEdt(() -> { eventsPane.refresh(); return null; });
		onEdt(() -> { assertTrue(eventsPane.selectEvent("Action")); return null; });
		// The binding column reads the target's name, a dot and the method.
		assertEquals(target.getName() + ".doClick", events.getValueAt(events.getSelectedRow(), ControlEventsPane.BINDING_COL));
	}

	@Test
	@Order(6)
	void copyPasteCutAndDeleteThroughTheToolbar() throws Exception
	{
		ControlPanelApp app = newApp();
		ControlPanel panel = onEdt(() -> app.getActiveControlPanel());
		onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.Button(), "Button", null, 30, 30, true));
		assertEquals(1, panel.getAllControls().length);

		// Copy then paste; pasteAt's press on the panel gives the paste its point, so the count
		// goes from 1 to 2.
		click("copyButton_");
		click("pasteButton_");
		pasteAt(panel, 120, 80);
		assertEquals(2, panel.getAllControls().length);
		// Cut removes one control, 2 to 1; the next paste brings it back to 2.
		click("cutButton_");
		assertEquals(1, panel.getAllControls().length);
		click("pasteButton_");
		pasteAt(panel, 200, 80);
		assertEquals(2, panel.getAllControls().length);
		// Delete asks for confirmation in a modal warning, so the click is queued and the warning
		// answered Yes; the count falls from 2 to 1.
		clickLater(field(toolBar, "deleteButton_"));
		assertEquals(Localizer.getString("Warning_Title"), answerDialog(UIManager.getString("OptionPane.yesButtonText")).getTitle());
		waitIdle();
		assertEquals(1, panel.getAllControls().length);
	}

	@Test
	@Order(7)
	void printToTextWritesTheControlTree(@TempDir Path dir) throws Exception
	{
		ControlPanelApp app = newApp();
		ControlPanel panel = onEdt(() -> app.getActiveControlPanel());
		Control button = onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.Button(), "Button", null, 30, 30, true));
		// No active control and the app selected before printing to text.
		onEdt(() -> { panel.setActiveControl(null); app.setSelected(true); return null; });
		File text = dir.resolve("app.txt").toFile();
		clickLater(field(toolBar, "printTextButton_"));
		// The print-to-text file chooser is found by its localized title.
		JDialog dialog = waitForDialog(d -> Localizer.getString("Print_To_Text_Title").equals(d.getTitle()));
		onEdt(() -> {
			JFileChooser fc = find(dialog, JFileChooser.class);
			fc.setSelectedFile(text);
			fc.approveSelection();
			return null;
		});
		waitIdle();
		// Read as UTF-8; the text must name both the panel and the control.
		String printed = new String(Files.readAllBytes(text.toPath()), "UTF-8");
		assertTrue(printed.contains(panel.getName()), printed);
		assertTrue(printed.contains(button.getName()), printed);
	}

	@Test
	@Order(8)
	void printPreviewShowsTheApp() throws Exception
	{
		ControlPanelApp app = newApp();
		ControlPanel panel = onEdt(() -> app.getActiveControlPanel());
		onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.Button(), "Button", null, 30, 30, true));
		clickLater(field(toolBar, "printPreviewButton_"));
		// The preview dialog is found by its class name and must be modal, which is why the click
		// was queued.
		JDialog preview = waitForDialog(d -> d.getClass().getName().equals("com.pridarel.j2printerworks.PrintPreviewDialog"));
		assertTrue(preview.isModal());
		onEdt(() -> { preview.dispose(); return null; });
		waitIdle();
		assertFalse(preview.isShowing());
	}

	@Test
	@Order(9)
	void preferencesAreSavedAndReadBack() throws Exception
	{
		// The preferences singleton; the backup setting is flipped through the settings dialog and
		// confirmed with OK.
		CpmPreferences preferences = CpmPreferences.getCpmPreferences();
		boolean backup = preferences.getAutoCPBackup();
		clickLater(field(toolBar, "settingsButton_"));
		JDialog dialog = waitForDialog(d -> Localizer.getString("Program_Preferences").equals(d.getTitle()));
		onEdt(() -> {
			((AbstractButton) field(find(dialog, CPMSettingsPanel.class), "autoCPBackupCheckBox_")).doClick();
			findButton(dialog, UIManager.getString("OptionPane.okButtonText")).doClick();
			return null;
		});
		waitIdle();
		assertEquals(!backup, preferences.getAutoCPBackup());

		// a new start reads the settings file
		Field singleton = CpmPreferences.class.getDeclaredField("cpmPreferences_");
		// Clearing the static singleton makes getCpmPreferences(root) read the settings file
		// again. The finally block puts the old object back and writes the original value, so the
		// file ends as it began even if the assertion fails.
		singleton.setAccessible(true);
		singleton.set(null, null);
		String root = field(frame, "rootPath_");
		try {
			assertEquals(!backup, CpmPreferences.getCpmPreferences(root).getAutoCPBackup());
		} finally {
			singleton.set(null, preferences);
			preferences.setAutoCPBackup(backup);
			preferences.write();
		}
	}

	@Test
	@Order(10)
	void theAboutBoxOpensAndCloses() throws Exception
	{
		// Opened later since the about box is a modal dialog.
		clickLater(field(toolBar, "infoButton_"));
		JDialog about = waitForDialog(d -> d instanceof CpmFrame_AboutBox);
		assertTrue(about.getTitle().contains(Localizer.getString("About")));
		// The box's own OK button closes it.
		onEdt(() -> { ((AbstractButton) field(about, "okButton_")).doClick(); return null; });
		waitIdle();
		assertFalse(about.isShowing());
	}

	@Test
	@Order(11)
	void aTemplateSavedFromAControlIsAddedToAPanel(@TempDir Path dir) throws Exception
	{
		ControlPanelApp app = newApp();
		ControlPanel panel = onEdt(() -> app.getActiveControlPanel());
		onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.Button(), "Button", null, 30, 30, true));
		// The template file takes the first extension in the OEM list.
		File template = dir.resolve("button." + common.OEMResources.getStringArray("CPM_Template_File_Extensions")[0]).toFile();

		clickLater(field(toolBar, "saveTemplateButton_"));
		// The first Save_Control_Template chooser writes the file under the full name.
		chooseFile(Localizer.getString("Save_Control_Template"), template);
		assertTrue(template.length() > 0);
		// a name typed without the extension is saved with it, beside the typed path
		clickLater(field(toolBar, "saveTemplateButton_"));
		// A name typed without the extension is saved with the first extension added.
		chooseFile(Localizer.getString("Save_Control_Template"), dir.resolve("typed").toFile());
		assertTrue(dir.resolve("typed." + common.OEMResources.getStringArray("CPM_Template_File_Extensions")[0]).toFile().length() > 0);

		clickLater(field(toolBar, "openTemplateButton_"));
		// Load_Template arms a paste; pasteAt then places it at 150,100, making 2 controls, the
		// second a Button.
		chooseFile(Localizer.getString("Load_Template"), template);
		pasteAt(panel, 150, 100);
		assertEquals(2, panel.getAllControls().length);
		assertTrue(panel.getAllControls()[1].getBean() instanceof velrino.Button);
	}

	@Test
	@Order(12)
	void inRunModeALinkedControlActsOnTheOther() throws Exception
	{
		ControlPanelApp app = newApp();
		ControlPanel panel = onEdt(() -> app.getActiveControlPanel());
		Control target = onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.Button(), "Button", null, 30, 30, true));
		Control source = onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.Button(), "Button", null, 130, 30, true));
		PropertyPane propertyPane = field(frame, "propertyPane_");
		// Links the source's Action to the target's doClick through the same panes as the
		// event-linking test.
		MethodDescriptor doClick = onEdt(() -> {
			panel.setActiveControl(target);
			ControlMethodsPane methodsPane = field(propertyPane, "controlMethodsPane_");
			methodsPane.selectMethod("doClick");
			return ((ControlMethodsPane.ControlMethodsInnerPane) field(methodsPane, "innerPane_")).getPendingPropertyPaneCAS().getMethodDescriptor();
		});
		onEdt(() -> {
			panel.setActiveControl(source);
			ControlEventsPane eventsPane = field(propertyPane, "controlEventsPane_");
			eventsPane.selectEvent("Action");
			PropertyPaneClickActionSource cas = ((ControlEventsPane.ControlEventsInnerPane) field(eventsPane, "innerPane_")).getPendingPropertyPaneCAS();
			StaticUtilities.createDestinationBinding(cas, target, new MethodBindEndPt(target, doClick), Notifier.getInstance(), panel);
			return null;
		});
		// A counter on the target's action events shows whether the link fires.
		int[] clicks = new int[1];
		((velrino.Button) target.getBean()).addActionListener(e -> clicks[0]++);

		JSplitPane split = field(frame, "rightSplitPane_");
		// Read in design mode, to compare after run mode.
		int divider = onEdt(() -> split.getDividerLocation());
		AbstractButton mode = field(toolBar, "designRunModeButton_");
		// The mode button switches between design and run mode, which Beans.isDesignTime follows.
		onEdt(() -> { mode.doClick(); return null; });
		waitIdle();
		assertFalse(Beans.isDesignTime());
		// Clicking the source in run mode clicks the target once through the link.
		onEdt(() -> { ((velrino.Button) source.getBean()).doClick(); return null; });
		waitIdle();
		assertEquals(1, clicks[0]);

		onEdt(() -> { mode.doClick(); return null; });
		waitIdle();
		assertTrue(Beans.isDesignTime());
		// the panel area has its former size after run mode, twice in a row
		assertEquals(divider, (int) onEdt(() -> split.getDividerLocation()));
		// Two more switches; the divider must still be where it started.
		onEdt(() -> { mode.doClick(); return null; });
		waitIdle();
		onEdt(() -> { mode.doClick(); return null; });
		waitIdle();
		assertEquals(divider, (int) onEdt(() -> split.getDividerLocation()));
	}

	@Test
	@Order(13)
	void connectsToTheDeviceStandInAndDisconnects() throws Exception
	{
		// The finally block stops it and clears the port properties even when an assertion fails.
		DeviceStandIn standIn = startStandIn();
		try {
			newApp();
			AbstractButton connect = field(toolBar, "connectButton_");
			clickLater(connect);
			JDialog selector = waitForDialog(d -> d instanceof DeviceSelector);
			onEdt(() -> {
				// Types the loopback address into the selector's IP field and presses its connect
				// button.
				JTextField ip = field(field(selector, "selectorPanel_"), "jIpField_");
				ip.setText("127.0.0.1");
				((AbstractButton) field(selector, "connectButton_")).doClick();
				return null;
			});
			// the stand-in's software version differs from the client's: go on
			assertEquals(Localizer.getString("Warning_Title"), answerDialog(Localizer.getString("Yes")).getTitle());
			// Polls up to 300 times at 100 ms, about 30 s, for the toolbar's user session.
			for (int i = 0; i < 300 && field(toolBar, "currentUserSession_") == null; i++) {
				Thread.sleep(100);
			}
			assertNotNull(field(toolBar, "currentUserSession_"));
			waitIdle();
			// The connect button stays selected while connected.
			assertTrue(connect.isSelected());
			// the new program list and the task tree are laid out at once, with no resize
			ApplicationPane appPane = field(frame, "appPane_");
			// Widths and heights above 0 show the program list and task tree were laid out.
			assertTrue(onEdt(() -> ((Component) field(appPane, "visionProgramsComboBox_")).getWidth() > 0
					&& find(frame.getVPTreeView(), JTree.class).getHeight() > 0));
			// A second click disconnects: no session, and the program list is emptied and disabled
			// but keeps its width.
			onEdt(() -> { connect.doClick(); return null; });
			waitIdle();
			assertNull(field(toolBar, "currentUserSession_"));
			javax.swing.JComboBox programs = field(appPane, "visionProgramsComboBox_");
			assertTrue(onEdt(() -> !programs.isEnabled() && programs.getItemCount() == 0 && programs.getWidth() > 0));
		} finally {
			stopStandIn(standIn);
		}
	}

	@Test
	@Order(14)
	void aVisionProgramPickedInTheProgramListShowsItsTasks() throws Exception
	{
		DeviceStandIn standIn = startStandIn();
		try {
			newApp();
			AbstractButton connect = field(toolBar, "connectButton_");
			clickLater(connect);
			JDialog selector = waitForDialog(d -> d instanceof DeviceSelector);
			onEdt(() -> {
				((JTextField) field(field(selector, "selectorPanel_"), "jIpField_")).setText("127.0.0.1");
				((AbstractButton) field(selector, "connectButton_")).doClick();
				return null;
			});
			// The same version warning as in the connect test, answered Yes.
			answerDialog(Localizer.getString("Yes"));
			ApplicationPane appPane = field(frame, "appPane_");
			// Waits up to 30 s for at least 4 programs in the list, reading it on the event thread
			// each round.
			for (int i = 0; i < 300 && onEdt(() -> ((javax.swing.JComboBox) field(appPane, "visionProgramsComboBox_")).getItemCount()) < 4; i++) {
				Thread.sleep(100);
			}
			javax.swing.JTabbedPane tasks = find(frame.getVPTreeView(), javax.swing.JTabbedPane.class);
			onEdt(() -> {
				javax.swing.JComboBox programs = field(appPane, "visionProgramsComboBox_");
				for (int i = 0; i < programs.getItemCount(); i++) {
					// Items are ElementListModelObjects; the one named Measure is selected by
					// index.
					if (((framework.swing.ElementListModel.ElementListModelObject) programs.getItemAt(i)).getName().equals("Measure")) {
						programs.setSelectedIndex(i);
					}
				}
				return null;
			});
			// Polls up to 10 s for two task tabs, the second titled Check.
			for (int i = 0; i < 100 && !onEdt(() -> tasks.getTabCount() == 2 && "Check".equals(tasks.getTitleAt(1))); i++) {
				Thread.sleep(100);
			}
			assertEquals("Measure", frame.getVPTreeView().getSelectedVisionProgram().getName());
			assertEquals("Compute Check", onEdt(() -> tasks.getTitleAt(0) + " " + tasks.getTitleAt(1)));
			// The frame title names the device address once connected.
			assertTrue(frame.getTitle().contains("127.0.0.1"));
			onEdt(() -> { connect.doClick(); return null; });
			waitIdle();
		} finally {
			stopStandIn(standIn);
		}
	}

	@Test
	@Order(15)
	void aConnectorsPatchesLinkToControlsThroughTheLinkPanesAndUpdateThemFromTheDevice() throws Exception
	{
		DeviceStandIn standIn = startStandIn();
		try {
			ControlPanelApp app = newApp();
			ControlPanel panel = onEdt(() -> app.getActiveControlPanel());
			Control connector = onEdt(() -> StaticUtilities.createAndAddControl(panel, new ImpactConnector(), "ImpactConnector", null, 10, 10, true));
			ImpactConnector ic = (ImpactConnector) connector.getBean();
			// No device list: the connector goes straight to the given address and user.
			ic.setShowDeviceList(false);
			ic.setIPAddress("127.0.0.1");
			ic.setUserID("admin");
			Control display = onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.NumericDisplay(), "NumericDisplay", null, 100, 100, true));

			// the patches as a panel file restores them
			DataPatch get = new DataPatch(2, "Inspection.Inspect.Brightness:MinimumPass", null,
				DataType.kReal.value(), 0, "MinimumPass", "Inspection.Inspect.Brightness:MinimumPass", "minimumPass");
			// Each patch is given its connector before being added, and every add must return
			// true.
			DataPatch set = new DataPatch(2, "Measure.Compute.Calculator:B", null,
				DataType.kReal.value(), 1, "B", "Measure.Compute.Calculator:B", "b");
			MethodPatch run = new MethodPatch(2, "Measure.Compute.Calculator:Run", "Measure", "Compute",
				"Calculator", null, 2, "Run Calculator");
			DataTransferPatch transfer = new DataTransferPatch(2, "Inspection.Inspect.Results:Intensity", null,
				DataType.kReal.value(), 4, "Intensity", "Inspection.Inspect.Results:Intensity");
			// The get, set and transfer patches share the DataPatch setter; the method patch has
			// its own.
			for (Object patch : new Object[] {get, set, transfer}) {
				((DataPatch) patch).setImpactConnector(ic);
			}
			run.setImpactConnector(ic);
			assertTrue(ic.addGetDataPatch(get) && ic.addSetDataPatch(set) && ic.addMethodPatch(run) && ic.addDataTransferPatch(transfer));

			// each link pane of the connector lists its patch and starts a link of its kind
			PropertyPane propertyPane = field(frame, "propertyPane_");
			PropertyPaneClickActionSource[] runCas = new PropertyPaneClickActionSource[1];
			PropertyPaneClickActionSource[] transferCas = new PropertyPaneClickActionSource[1];
			// With the connector active, linkOf selects each patch in its pane and returns the
			// pending action, whose type says which kind of link it starts. The get-data pane does
			// not list the set patch, so that lookup gives null.
			PropertyPaneClickActionSource getCas = onEdt(() -> {
				panel.setActiveControl(connector);
				assertEquals(PropertyPaneClickActionSource.BIND_TO_SET_DATA_ACTION,
					linkOf(field(propertyPane, "setDataPatchPane_"), set.getPatchLocation()).getActionType());
				runCas[0] = linkOf(field(propertyPane, "methodPatchPane_"), run.getPatchLocation());
				assertEquals(PropertyPaneClickActionSource.BIND_TO_METHOD_PATCH_ACTION, runCas[0].getActionType());
				transferCas[0] = linkOf(field(propertyPane, "dataTransferPatchPane_"), transfer.getPatchLocation());
				assertEquals(PropertyPaneClickActionSource.BIND_FROM_DATA_TRANSFER_ACTION, transferCas[0].getActionType());
				assertNull(linkOf(field(propertyPane, "getDataPatchPane_"), set.getPatchLocation()));
				return linkOf(field(propertyPane, "getDataPatchPane_"), get.getPatchLocation());
			});
			assertEquals(PropertyPaneClickActionSource.BIND_FROM_GET_DATA_ACTION, getCas.getActionType());
			assertTrue(getCas.getDataPatch() == get);

			// the get data patch links to a display's real value, the data transfer patch to another's
			Control pushedTo = onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.NumericDisplay(), "NumericDisplay", null, 100, 150, true));
			// The get patch feeds the first display's realValue and the transfer patch the
			// second's, giving the connector two patch hookups.
			onEdt(() -> {
				StaticUtilities.createDestinationBinding(getCas, display, new PropBindEndPt(display, realValueOf(display)), Notifier.getInstance(), panel);
				StaticUtilities.createDestinationBinding(transferCas[0], pushedTo, new PropBindEndPt(pushedTo, realValueOf(pushedTo)), Notifier.getInstance(), panel);
				return null;
			});
			assertEquals(2, connector.getPatchPropertyHookups().size());

			// a button's Action runs the method patch
			Control button = onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.Button(), "Button", null, 200, 100, true));
			// Takes the button's Action event set and joins it to the method patch; if several
			// carry that name, the last found is used.
			onEdt(() -> {
				EventSetDescriptor action = null;
				for (EventSetDescriptor esd : button.getBeanEventSetDescriptors()) {
					if (esd.getName().equals("Action")) {
						action = esd;
					}
				}
				StaticUtilities.createDestinationBinding(runCas[0], button, new MethodBindEndPt(button, action), Notifier.getInstance(), panel);
				return null;
			});
			assertEquals(1, button.findEventHookupsFromEventName("Action").length);
			// the link summary of the display names the patch
			onEdt(() -> {
				// Entering the binding browser fills its table; every cell is joined into one
				// text, which must name the get patch's MinimumPass.
				panel.setActiveControl(display);
				((BindingBrowserPane) field(propertyPane, "bindingBrowserPane_")).browserEntered();
				return null;
			});
			waitIdle();
			String summary = onEdt(() -> {
				BindingBrowserPane browser = field(propertyPane, "bindingBrowserPane_");
				javax.swing.JTable table = find(browser, javax.swing.JTable.class);
				StringBuilder sb = new StringBuilder();
				for (int r = 0; r < table.getRowCount(); r++) {
					for (int c = 0; c < table.getColumnCount(); c++) {
						sb.append(table.getValueAt(r, c)).append(' ');
					}
					sb.append('\n');
				}
				return sb.toString();
			});
			assertTrue(summary.contains("MinimumPass"), summary);

			// in run mode the connector reads the device and the display shows the tool's value
			AbstractButton mode = field(toolBar, "designRunModeButton_");
			// Run mode, then the connector is told to connect.
			onEdt(() -> { mode.doClick(); return null; });
			// For up to 30 s, any showing warning dialog is answered Yes until the connector
			// reports connected.
			onEdt(() -> { ic.setConnected(true); return null; });
			long end = System.currentTimeMillis() + 30000;
			while (!ic.isConnected() && System.currentTimeMillis() < end) {
				onEdt(() -> {
					for (Window w : Window.getWindows()) {
						if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getTitle().contains(Localizer.getString("Warning_Title"))) {
							AbstractButton yes = findButton((JDialog) w, Localizer.getString("Yes"));
							if (yes != null) {
								yes.doClick();
							}
						}
					}
					return null;
				});
				Thread.sleep(200);
			}
			assertTrue(ic.isConnected());
			// Reads the device once; the first display must come to 100.0, the value the device
			// gives for the linked MinimumPass, within 10 s.
			ic.acquireDeviceData();
			velrino.NumericDisplay shown = (velrino.NumericDisplay) display.getBean();
			for (int i = 0; i < 100 && shown.getRealValue() != 100.0; i++) {
				Thread.sleep(100);
			}
			assertEquals(100.0, shown.getRealValue());

			ErrorTypeHolder eh = new ErrorTypeHolder();
			Tool calculator = ic.getTaskManager().getInspectionApp("Measure", eh).getTask("Compute", eh).getTool("Calculator", eh);
			// A and B are set on the tool directly; the button's Action runs the method patch, and
			// Result is expected at 3.5.
			assertTrue(ErrorChecker.isOK(calculator.setRealData("A", new WTReal(1.5))));
			assertTrue(ErrorChecker.isOK(calculator.setRealData("B", new WTReal(2))));
			onEdt(() -> { ((velrino.Button) button.getBean()).doClick(); return null; });
			for (int i = 0; i < 100 && calculator.getRealData("Result", eh).getVal() != 3.5; i++) {
				Thread.sleep(100);
			}
			assertEquals(3.5, calculator.getRealData("Result", eh).getVal());

			// a run of the inspection pushes its results to the second display
			ixsarix.Task inspect = ic.getTaskManager().getInspectionApp("Inspection", eh).getTask("Inspect", eh);
			// Running the task produces an Intensity; the transfer patch must push that same value
			// to the second display.
			assertTrue(ErrorChecker.isOK(inspect.run(true)));
			double intensity = inspect.getTool("Brightness", eh).getRealData("Intensity", eh).getVal();
			velrino.NumericDisplay pushed = (velrino.NumericDisplay) pushedTo.getBean();
			for (int i = 0; i < 100 && pushed.getRealValue() != intensity; i++) {
				Thread.sleep(100);
			}
			assertEquals(intensity, pushed.getRealValue());
			// Disconnects and returns to design mode in one event-thread job.
			onEdt(() -> { ic.setConnected(false); mode.doClick(); return null; });
			waitIdle();
		} finally {
			stopStandIn(standIn);
		}
	}

	@Test
	@Order(16)
	void aPressOnTheEmptyPanelSelectsThePanelWithNoActiveControl() throws Exception
	{
		ControlPanelApp app = newApp();
		ControlPanel panel = onEdt(() -> app.getActiveControlPanel());
		onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.Button(), "Button", null, 30, 30, true));
		// The press at 300,300 misses the button at 30,30, so no control is active and the panel
		// itself becomes selected.
		pasteAt(panel, 300, 300);
		assertNull(onEdt(() -> panel.getActiveControl()));
		assertTrue(onEdt(() -> panel.isSelected()));
	}

	@Test
	@Order(17)
	void aRemovedLinkFromABasicVariableNoLongerDrivesTheDisplay() throws Exception
	{
		ControlPanelApp app = newApp();
		ControlPanel panel = onEdt(() -> app.getActiveControlPanel());
		Control basic = onEdt(() -> StaticUtilities.createAndAddControl(panel, new pelnenor.PelneNor(), "PelneNor", null, 30, 30, true));
		Control display = onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.NumericDisplay(), "NumericDisplay", null, 130, 30, true));
		// A variable x starts at 1.0; a hookup from its first PPT descriptor to the display's
		// realValue carries the change to 2.0. After the hookup is removed, setting 3.0 must leave
		// the display at 2.0.
		pelnenor.PelneNorProperty x = new pelnenor.PelneNorProperty(null, "x", 1.0);
		((pelnenor.PelneNor) basic.getBean()).setProperties(new pelnenor.PelneNorProperty[] {x});
		PropBindEndPt from = new PropBindEndPt(basic, ((pelnenor.PelneNor) basic.getBean()).getPPTPropertyDescriptors()[0]);
		PropBindEndPt to = new PropBindEndPt(display, realValueOf(display));
		velrino.NumericDisplay shown = (velrino.NumericDisplay) display.getBean();
		onEdt(() -> { PropertyHookupManager.createHookup(from, to); x.setDoubleValue(2.0); return null; });
		assertEquals(2.0, shown.getRealValue());
		onEdt(() -> { PropertyHookupManager.removeHookup(from, to); x.setDoubleValue(3.0); return null; });
		assertEquals(2.0, shown.getRealValue());
	}

	// ---------------------------------------------------------------- helpers

	static PropertyDescriptor realValueOf(Control display)
	{
		// Returns the realValue descriptor, or null when the bean has none.
		for (PropertyDescriptor pds : display.getBeanPropertyDescriptors()) {
			if (pds.getName().equals("realValue")) {
				return pds;
			}
		}
		return null;
	}

	/** Selects the patch in the link pane and gives the link its row starts, or null if not listed. */
	static PropertyPaneClickActionSource linkOf(PatchPane pane, String patch)
	{
		assertNotNull(pane);
		// Selecting the patch is what makes the inner pane hold a pending action source;
		// innerPane_ is read directly.
		return pane.selectPatch(patch) ? pane.innerPane_.getPendingPropertyPaneCAS() : null;
	}

	static DeviceStandIn startStandIn() throws Exception
	{
		int corbaPort;
		// Port 0 yields a free TCP port, released when the socket closes, for the DeviceStandIn to
		// bind.
		try (ServerSocket socket = new ServerSocket(0)) {
			corbaPort = socket.getLocalPort();
		}
		int discoveryPort;
		try (DatagramSocket socket = new DatagramSocket(0)) {
			discoveryPort = socket.getLocalPort();
		}
		// The properties go in before any client code in the test connects.
		System.setProperty(LogonManager.CORBA_PORT_PROPERTY, Integer.toString(corbaPort));
		System.setProperty(LogonManager.DISCOVERY_PORT_PROPERTY, Integer.toString(discoveryPort));
		System.setProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY, "127.0.0.1");
		// Empty settings, unlike the named device used in discovery.
		return DeviceStandIn.start(corbaPort, discoveryPort, new Properties());
	}

	static void stopStandIn(DeviceStandIn standIn)
	{
		standIn.stop();
		System.clearProperty(LogonManager.CORBA_PORT_PROPERTY);
		System.clearProperty(LogonManager.DISCOVERY_PORT_PROPERTY);
		System.clearProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY);
	}

	/** Picks the file in the file chooser dialog of the given title. */
	static void chooseFile(String title, File file) throws Exception
	{
		// Waits for the chooser dialog by its title, selects the file, approves it, then lets the
		// resulting work finish.
		JDialog dialog = waitForDialog(d -> title.equals(d.getTitle()));
		onEdt(() -> {
			JFileChooser fc = find(dialog, JFileChooser.class);
			fc.setSelectedFile(file);
			fc.approveSelection();
			return null;
		});
		waitIdle();
	}

	/** Picks the point a paste goes to, as the click on the panel does. */
	static void pasteAt(ControlPanel panel, int x, int y) throws Exception
	{
		onEdt(() -> {
			// A synthetic left-button press with one click, handed straight to the panel's handler
			// instead of going through the event queue.
			panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1));
			return null;
		});
		waitIdle();
	}

	static void click(String button) throws Exception
	{
		onEdt(() -> { ((AbstractButton) field(toolBar, button)).doClick(); return null; });
		waitIdle();
	}

	/** Save As through the toolbar and the security file chooser, with a password if one is given. */
	static void saveAs(File file, String password) throws Exception
	{
		clickLater(field(toolBar, "saveAsButton_"));
		// Ticking the password box and filling both password fields alike asks the save to lock
		// the file.
		SecurityFileChooser chooser = (SecurityFileChooser) waitForDialog(d -> d instanceof SecurityFileChooser);
		onEdt(() -> {
			Object panel = field(chooser, "chooser_");
			if (password != null) {
				((AbstractButton) field(panel, "savePasswordCheck_")).doClick();
				((JPasswordField) field(panel, "enterPasswordText_")).setText(password);
				((JPasswordField) field(panel, "confirmPasswordText_")).setText(password);
			}
			JFileChooser fc = field(chooser, "jFileChooser_");
			fc.setSelectedFile(file);
			fc.approveSelection();
			return null;
		});
		waitIdle();
		// A finished save clears the toolbar's modified flag.
		assertFalse((Boolean) field(toolBar, "isModified_"));
	}

	/** Open through the toolbar and its file chooser. */
	static void open(File file) throws Exception
	{
		clickLater(field(toolBar, "openButton_"));
		// The first showing dialog that holds a JFileChooser.
		JDialog dialog = waitForDialog(d -> find(d, JFileChooser.class) != null);
		onEdt(() -> {
			JFileChooser fc = find(dialog, JFileChooser.class);
			fc.setSelectedFile(file);
			fc.approveSelection();
			return null;
		});
		waitIdle();
	}

	static void typePassword(String password) throws Exception
	{
		// No waitIdle here: a wrong password leads to another dialog, which the caller answers.
		JDialog dialog = waitForDialog(d -> Localizer.getString("Password_Protected_File_Title").equals(d.getTitle()));
		onEdt(() -> {
			find(dialog, JPasswordField.class).setText(password);
			findButton(dialog, Localizer.getString("OK")).doClick();
			return null;
		});
	}

	/** Lets the event thread finish what is queued, modal loops included. */
	static void waitIdle() throws Exception
	{
		// Five rounds of an empty event-thread job and a 100 ms sleep, about 0.5 s, give queued
		// work, including a modal dialog's own event loop, time to run.
		for (int i = 0; i < 5; i++) {
			onEdt(() -> null);
			Thread.sleep(100);
		}
	}

	static JDialog waitForDialog(Predicate<JDialog> which) throws Exception
	{
		// Polls every 100 ms for up to 20 s; the window list and isShowing are read on the event
		// thread, and an AssertionError ends the wait.
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			JDialog found = onEdt(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing() && which.test((JDialog) w)) {
						return (JDialog) w;
					}
				}
				return null;
			});
			if (found != null) {
				return found;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no such dialog");
	}

	/**
	 * Depth-first in component order; returns the first component of the type, or null.
	 */
	static <T extends Component> T find(Container c, Class<T> type)
	{
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T t = find((Container) child, type);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}


	static <T> T onEdt(Callable<T> job) throws Exception
	{
		// The arrays carry the result and a checked exception out of the Runnable so the caller's
		// thread rethrows it; an unchecked throw, an AssertionError included, comes back wrapped
		// by invokeAndWait as an InvocationTargetException.
		Object[] result = new Object[1];
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				result[0] = job.call();
			} catch (Exception e) {
				failure[0] = e;
			}
		});
		if (failure[0] != null) {
			throw failure[0];
		}
		// The cast is unchecked; a wrong type shows up only where the caller uses the value.
		@SuppressWarnings("unchecked")
		T t = (T) result[0];
		return t;
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) throws Exception
	{
		// Walks the class and its superclasses, so a private field declared in a parent is found;
		// throws NoSuchFieldException when none has the name.
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	/** Clicks the button later on the event thread, for a click that opens a modal dialog. */
	static void clickLater(AbstractButton button)
	{
		SwingUtilities.invokeLater(button::doClick);
	}

	/** Waits for a showing dialog with a button of the given text and clicks that button. */
	static JDialog answerDialog(String buttonText) throws Exception
	{
		// Polls every 100 ms for up to 20 s; the matching button is clicked inside the same
		// event-thread job that finds it.
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			JDialog found = onEdt(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						// The first showing dialog in getWindows order with that button is
						// answered, so a text shared by two open dialogs goes to that one.
						AbstractButton b = findButton((JDialog) w, buttonText);
						if (b != null) {
							b.doClick();
							return (JDialog) w;
						}
					}
				}
				return null;
			});
			if (found != null) {
				return found;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no dialog with " + buttonText);
	}

	/**
	 * Depth-first search for a button whose text equals the given one exactly; returns null when
	 * none does, and text must not be null.
	 */
	static AbstractButton findButton(Container c, String text)
	{
		for (Component child : c.getComponents()) {
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
				return (AbstractButton) child;
			}
			if (child instanceof Container) {
				AbstractButton b = findButton((Container) child, text);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}
}
