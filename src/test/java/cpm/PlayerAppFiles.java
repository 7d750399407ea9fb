package cpm;

import java.beans.PropertyDescriptor;
import java.io.File;

import device.DeviceStandIn;
import talralin.DataPatch;
import talralin.ImpactConnector;
import vdm.DataType;

/**
 * Makes app files for the player's tests the way the designer saves them: run in a JVM of its own
 * (java cpm.PlayerAppFiles DIR), it starts CpmApp and a device stand-in, builds an app whose
 * connector's get data patch is linked to a numeric display, connects, and saves it through Save
 * As as plain.cpm (panel Main, its button Button3) and, with the password "secret", as locked.cpm.
 */
public class PlayerAppFiles
{
	public static void main(String[] args) throws Exception
	{
		File dir = new File(args[0]);
		CpmApp.main(new String[0]);
		CpmAppTest.frame = CpmFrame.getInstance();
		// An empty task on the event thread returns only after the work CpmApp.main queued ahead
		// of it has run, so the frame's fields are set before they are read below.
		CpmAppTest.onEdt(() -> null);
		CpmAppTest.toolBar = CpmAppTest.field(CpmAppTest.frame, "mainToolBar_");
		DeviceStandIn standIn = CpmAppTest.startStandIn();
		try {
			ControlPanelApp app = CpmAppTest.newApp();
			ControlPanel panel = CpmAppTest.onEdt(() -> app.getActiveControlPanel());
			Control connector = CpmAppTest.onEdt(() -> StaticUtilities.createAndAddControl(panel, new ImpactConnector(), "ImpactConnector", null, 10, 10, true));
			ImpactConnector ic = (ImpactConnector) connector.getBean();
			ic.setShowDeviceList(false);
			ic.setIPAddress("127.0.0.1");
			ic.setUserID("admin");
			Control display = CpmAppTest.onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.NumericDisplay(), "NumericDisplay", null, 100, 100, true));
			CpmAppTest.onEdt(() -> StaticUtilities.createAndAddControl(panel, new velrino.Button(), "Button", null, 100, 200, true));
			CpmAppTest.onEdt(() -> { panel.setName("Main"); return null; });
			DataPatch get = new DataPatch(2, "Inspection.Inspect.Brightness:MinimumPass", null,
				DataType.kReal.value(), 0, "MinimumPass", "Inspection.Inspect.Brightness:MinimumPass", "minimumPass");
			get.setImpactConnector(ic);
			ic.addGetDataPatch(get);
			PropertyPane propertyPane = CpmAppTest.field(CpmAppTest.frame, "propertyPane_");
			PropertyPaneClickActionSource getCas = CpmAppTest.onEdt(() -> {
				panel.setActiveControl(connector);
				// The connector is made the active control first, so the property pane's data
				// patch pane lists its get data patch and the patch's link can be found there.
				return CpmAppTest.linkOf(CpmAppTest.field(propertyPane, "getDataPatchPane_"), get.getPatchLocation());
			});
			CpmAppTest.onEdt(() -> {
				PropertyDescriptor realValue = null;
				for (PropertyDescriptor pds : display.getBeanPropertyDescriptors()) {
					if (pds.getName().equals("realValue")) {
						realValue = pds;
					}
				}
				StaticUtilities.createDestinationBinding(getCas, display, new PropBindEndPt(display, realValue), Notifier.getInstance(), panel);
				return null;
			});
			// connected when saved, so the player connects when it opens the file
			CpmAppTest.onEdt(() -> { ic.setConnected(true); return null; });
			// Answers Yes to the dialog that connecting may raise, so the connection goes ahead.
			CpmAppTest.answerDialog(Localizer.getString("Yes"));
			// Waits at most 100 × 100 ms = 10 s; the files are saved even if the connector never
			// reports connected.
			for (int i = 0; i < 100 && !ic.isConnected(); i++) {
				Thread.sleep(100);
			}
			// the display is saved without the device's value, so the player's display shows it only once read
			velrino.NumericDisplay shown = (velrino.NumericDisplay) display.getBean();
			CpmAppTest.onEdt(() -> { shown.setNumberType(velrino.NumericDisplay.REAL_NUMBER); shown.setRealValue(0); return null; });
			CpmAppTest.saveAs(new File(dir, "plain.cpm"), null);
			CpmAppTest.saveAs(new File(dir, "locked.cpm"), "secret");
		} finally {
			standIn.stop();
		}
		// halt ends the JVM without waiting for the event thread or other live threads and without
		// running shutdown hooks, which is why this runs in a JVM of its own.
		Runtime.getRuntime().halt(0);
	}
}
