package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.beans.beancontext.BeanContextSupport;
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
import ixsarix.WTBase;
import prinerio.EventConnection;
import prinerio.PortConnection;
import vdm.DataType;

/**
 * The font library control against the device stand-in on 127.0.0.1: the libraries it offers to
 * load are the ones in the device's font folder, and the one chosen is loaded by the device's
 * font tool into the control.
 */
class FontLibrary_2DeviceTest
{
	private static DevicePanel panel;

	@BeforeAll
	static void startStandIn() throws Exception
	{
		panel = new DevicePanel();
		panel.file("cf/FontLib/Digits.ocr", "0", "1", "2");
		panel.file("cf/FontLib/Letters.ocr", "A", "B");
		// Not an .ocr file, so it must not be offered. The libraries are offered without their
		// extension.
		panel.file("cf/FontLib/notes.txt", "not a font");
	}

	@AfterAll
	static void stopStandIn() throws Exception
	{
		panel.stop();
	}

	private static List<String> names(FontLibrary_2 library)
	{
		List<String> names = new ArrayList<String>();
		if (library.getFontData() != null)
			for (WTBase model : library.getFontData().getCharModels().getBaseList())
				names.add(((ixsarix.WTCharModel)model).getWireType().name);
		return names;
	}

	/**
	 * Loading offers the font libraries in the device's font folder, and nothing else there; the
	 * library chosen comes back from the font tool as the control's font data.
	 */
	@Test
	void loadsAFontLibraryOfTheDevice() throws Exception
	{
		FontLibrary_2[] library = new FontLibrary_2[1];
		SwingUtilities.invokeAndWait(() ->
		{
			library[0] = new FontLibrary_2();
			JFrame frame = new JFrame();
			frame.add(library[0]);
			frame.pack();
		});
		panel.link(library[0], "Library Name", PortConnection.SET_DATA, "Font", DataType.kString);
		panel.bind(library[0], DevicePanel.property(library[0], "FontData"), PortConnection.GET_DATA, "Font:Font Data",
			DataType.kFontData);
		// Runs the font tool's LoadFontLib method when the load event fires.
		panel.hook(library[0], Localizer.getString("load_font_lib_label"), "Font", "LoadFontLib", 19);
		panel.connect();
		SwingUtilities.invokeAndWait(() -> library[0].setDeviceConnection(panel.connector.getDeviceConnection()));
		// The font tool's data must have arrived before a load is asked for.
		panel.acquireUntil(() -> library[0].getFontData() != null, "the font tool's data");

		// Posted with invokeLater, because the load dialog is modal and would block invokeAndWait.
		SwingUtilities.invokeLater(() -> library[0].FontDataLoad(new FontLoadEvent(library[0])));
		JDialog load = DevicePanel.dialog(Localizer.getString("OCR_load_font"));
		assertNotNull(load);
		List<String> offered = new ArrayList<String>();
		SwingUtilities.invokeAndWait(() ->
		{
			JList list = DevicePanel.find(load, JList.class).get(0);
			for (int i = 0; i < list.getModel().getSize(); i++)
				offered.add((String)list.getModel().getElementAt(i));
			list.setSelectedIndex(0);
		});
		assertEquals(List.of("Digits", "Letters"), offered);
		SwingUtilities.invokeAndWait(() ->
		{
			for (JButton button : DevicePanel.find(load, JButton.class))
				if (Localizer.getString("Load").equals(button.getText()))
					button.doClick();
		});
		// Lets the dialog's closing finish on the Swing thread before it is checked.
		SwingUtilities.invokeAndWait(() -> { });
		assertFalse(load.isShowing());
		panel.acquireUntil(() -> names(library[0]).equals(List.of("0", "1", "2")), "the loaded font");
	}

	/**
	 * A control built by the default constructor and restored from storage binds its load event
	 * connection to the restored load button, so a load request clicks that button.
	 */
	@Test
	void restoreBindsTheRestoredLoadButton() throws Exception
	{
		Object[] result = new Object[2];
		SwingUtilities.invokeAndWait(() ->
		{
			FontLibrary_2 library = new FontLibrary_2();
			Button restored = new Button();
			// Carries the name the control looks for, and is added to the bean context as a
			// restored child would be.
			restored.setName(FontLibrary_2.LOAD_BUTTON_NAME);
			((BeanContextSupport)library.getBeanContextProxy()).add(restored);
			library.restoredFromStorage();
			for (EventConnection connection : library.getEventConnections())
				if (connection.getMethodName().equals(Localizer.getString("load_font_lib_label")))
					result[0] = connection.getBean();
			result[1] = restored;
		});
		assertSame(result[1], result[0]);
	}
}
