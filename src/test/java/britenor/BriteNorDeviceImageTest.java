/*
 * Starts a DeviceStandIn on two free ports and points LogonManager at its CORBA port through a
 * system property. It then logs on, captures an image from the camera, shows that image in
 * BriteNor at zoom 1 and checks that one painted pixel matches the captured picture at the same
 * image point. The finally block stops the device and clears the property whether or not the
 * checks pass.
 */
package britenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import device.DeviceStandIn;
import ixsarix.LogonManager;
import ixsarix.UserSession;
import ixsarix.WTImage;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/** BriteNor shows the image the stand-in device's camera takes. */
class BriteNorDeviceImageTest
{
	@Test
	void showsTheImageFromTheDeviceCamera() throws Exception
	{
		// Binding to port 0 lets the system choose a free port, and closing the socket at once
		// leaves that port open for the device to bind.
		int corbaPort;
		try (ServerSocket s = new ServerSocket(0))
		{
			corbaPort = s.getLocalPort();
		}
		int discoveryPort;
		try (DatagramSocket s = new DatagramSocket(0))
		{
			discoveryPort = s.getLocalPort();
		}
		// The property has to be set before the logon so that LogonManager connects on the chosen
		// port rather than its default one.
		System.setProperty(LogonManager.CORBA_PORT_PROPERTY, Integer.toString(corbaPort));
		DeviceStandIn standIn = DeviceStandIn.start(corbaPort, discoveryPort, new Properties());
		try
		{
			StringBuffer err = new StringBuffer();
			// When no manager comes back, err holds the reason, and the assertion below shows it
			// as its message.
			LogonManager logonManager = LogonManager.getLogonManager("127.0.0.1", err);
			assertNotNull(logonManager, err.toString());
			ErrorTypeHolder eth = new ErrorTypeHolder();
			UserSession session = logonManager.logon("admin", "", eth);
			// All three calls report into the same holder, so the check below sees the status it
			// holds after the capture.
			WTImage image = session.getVisionDeviceManager(eth).getCamera(eth).captureImage(eth);
			assertEquals(ErrorType.kOk, eth.value);
			BufferedImage picture = image.getImage();

			// invokeAndWait wraps whatever the block throws, assertion failures included, so a
			// failed check here fails the test.
			SwingUtilities.invokeAndWait(() -> {
				BriteNor briteNor = new BriteNor();
				JFrame frame = new JFrame();
				frame.getContentPane().add(briteNor);
				frame.setSize(644, 484);
				frame.setVisible(true);
				assertTrue(briteNor.setImage(image, true));
				briteNor.setZoom(1.0);
				// Painting the display canvas into an off-screen image reads what BriteNor draws
				// without capturing the screen.
				BufferedImage shot = new BufferedImage(briteNor.getDisplayCanvas().getWidth(),
					briteNor.getDisplayCanvas().getHeight(), BufferedImage.TYPE_INT_RGB);
				briteNor.getDisplayCanvas().paint(shot.getGraphics());
				// drawTransform maps image point (80, 60) to canvas coordinates, and rounding
				// picks the nearest pixel; the low byte of an RGB value is its blue channel, which
				// is compared with band 0 of the captured picture.
				Point2D pt = briteNor.getUnitConversion().drawTransform(new Point2D.Double(80, 60));
				assertEquals(picture.getRaster().getSample(80, 60, 0),
					shot.getRGB((int) Math.round(pt.getX()), (int) Math.round(pt.getY())) & 0xff);
				frame.dispose();
			});
			session.logoff();
		}
		finally
		{
			standIn.stop();
			System.clearProperty(LogonManager.CORBA_PORT_PROPERTY);
		}
	}
}
