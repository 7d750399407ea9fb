/*
 * Runs as a thread that waits and then checks whether a SyntheticaAddons license is valid. While
 * the license is invalid, it queues a warning dialog on the event thread. check looks for license
 * entries and a key in UIManager, then a bundled resource, then system properties. It accepts the
 * license only if the key matches a digest of the entries, the product matches, the expiry date
 * has not passed and the version is within the limit. A passing check ends the loop and the
 * thread. dialogOpen stops a second dialog being queued while showDialog is still showing one.
 */
package de.javasoft.synthetica.addons;

import de.javasoft.util.IVersion;

import java.awt.Component;
import java.awt.EventQueue;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.TreeMap;

import javax.swing.FocusManager;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Periodically verifies the SyntheticaAddons license and shows a warning dialog
 * as long as no valid license is found.
 */
class LicenseChecker extends Thread {
	private boolean dialogOpen;
	/**
	 * The first wait is 30 seconds. After each wake, run replaces it with a random interval.
	 */
	private int millis = 30 * 1000;
	
	public void run() {
		while(true) {
			try {
				sleep(millis);
				// nextInt(5400) yields 0 to 5399, so later waits last 3600 to 8999 seconds,
				// roughly one to two and a half hours.
				millis = (3600+new Random().nextInt(5400))*1000;
				// Returning ends run, and with it the thread.
				if(check()) return;
				if(!dialogOpen) {
					EventQueue.invokeLater(new SyntheticaAddonsClosure1x1(this));
				}
			}
			catch(InterruptedException ie) {
				
			}
		}
	}
	
	private boolean check() {
        String arrayProp = "SyntheticaAddons.license.info";
        String keyProp = "SyntheticaAddons.license.key";
		try {
			String[] licInfo = (String[])UIManager.get(arrayProp);
			String key = (String)UIManager.get(keyProp);
			// A fallback source is tried only while licInfo is still null. Any failure inside a
			// source, such as a missing resource or property, is swallowed and leaves licInfo
			// null.
			if(licInfo==null) { 
				try {
					Properties props = new Properties();
					props.load(getClass().getResourceAsStream("/de/javasoft/resources/license/syntheticaAddons.lic"));
					// The info is a comma separated list of name=value entries.
					licInfo = ((String)props.get(arrayProp)).split(",");
					key = (String)props.get(keyProp);
				}
				catch(Exception e) { }
				if(licInfo==null) {					
					try {
						licInfo = System.getProperty(arrayProp).split(",");
						key = System.getProperty(keyProp);
					}
					catch(Exception e) { }
				}
			}
			// A missing list or a missing key fails the check at once.
			if(licInfo==null || key==null) return false;
			try {
				// The TreeMap sorts entries by name, so the digest does not depend on the order
				// they were listed in. An entry without '=' throws and fails the check.
				TreeMap<String, String> tm = new TreeMap<String, String>();
				for(String s : licInfo) {
					String[] kv = s.split("=");
					tm.put(kv[0], kv[1]);
				}
				
				// Each failed condition throws, and the catch below turns that into false.
				if(!key.equals(createKey(tm))) throw new RuntimeException();
				if(!"SyntheticaAddons".equals(tm.get("Product"))) throw new RuntimeException();
				String expireDate = (String)tm.get("ExpireDate");
				// The placeholder means no expiry. Otherwise the dd.MM.yyyy value parses to
				// midnight at the start of that day, and any later moment fails.
				if(!"--.--.----".equals(expireDate)) {
					SimpleDateFormat fmt = new SimpleDateFormat("dd.MM.yyyy");
					if(new Date().after(fmt.parse(expireDate))) throw new RuntimeException();
				}
				// At least three dot separated numbers are required. Example: a maximum of 2.3.1
				// rejects 2.4.0 and 2.3.2 but accepts 2.3.1 and 1.9.9.
				String[] maxVersion = ((String)tm.get("MaxVersion")).split("\\.");
				int[] ver = new int[3];
				for(int i=0; i<3; i++) {
					ver[i] = Integer.parseInt(maxVersion[i]);
				}
				IVersion version = SyntheticaAddons.getVersion();
				if(version.getMajor()>ver[0]||(version.getMajor()==ver[0] && version.getMinor()>ver[1])) throw new RuntimeException();
				if(version.getMajor()==ver[0] && version.getMinor()==ver[1] && version.getRevision()>ver[2]) throw new RuntimeException();
				return true;
			}
			catch (Exception e) {
				return false;
			}
		}
		catch (Exception e) {
			return false;
		}
	}
	
    // MD5 over the sorted license entries, hex encoded in dash separated groups of four bytes
    private String createKey(TreeMap<String, String> licInfo) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : licInfo.entrySet()) {
            // Each entry is written in Map.Entry's name=value form, one per line.
            sb.append(entry).append("\n");
        }
        MessageDigest dg = MessageDigest.getInstance("MD5");
        dg.reset();
        dg.update(sb.toString().getBytes("UTF-8"));
        byte[]         barr = dg.digest();
        StringBuffer   buf  = new StringBuffer(barr.length * 2);
        for (int i = 0; i < barr.length; i++) {
            int item = barr[i];
            item &= 0xFF;
            // Pads to two hex digits so each byte always adds exactly two characters.
            if (item < 16) {
                buf.append('0');
            }
            buf.append(Integer.toHexString(item));
            // The 16 MD5 bytes give four groups of eight hex characters, with no dash after the
            // last group.
            if (i % 4 == 3 && i < barr.length - 1) {
                buf.append("-");
            }
        }
        return buf.toString().toUpperCase();
    }	

	/**
	 * Chooses the message and title from isEvalCopy. The JOptionPane call blocks until the user
	 * dismisses it, so dialogOpen stays true for as long as the dialog is shown.
	 */
	final void showDialog() {
        dialogOpen = true;
        Component c = null;
        String msg;
        if(SyntheticaAddons.isEvalCopy()) {
    		msg = "<html>You are using an unregisterd evaluation copy of <b>SyntheticaAddons</b>.<br>Please contact <b>sales@vendor.example</b> if you are interested in proper licensing" +
    				"<br>of <b>SyntheticaAddons</b> for your products.</html>";
        }
        else {
    		msg = "<html>It looks like you are using an invalid or outdated <b>SyntheticaAddons</b> license.<br>"+
    		"Please post your License Registration Number to the <b>Support Center</b><br> and request a valid license key.";
        }
        c = null;
        String title;
        if(SyntheticaAddons.isEvalCopy()) title = "SyntheticaAddons - Unregistered Evaluation Copy";
        else title = "SyntheticaAddons License Warning";
        JOptionPane.showMessageDialog(FocusManager.getCurrentManager().getActiveWindow(), msg, 
                title, JOptionPane.WARNING_MESSAGE);
        dialogOpen = false;
	}
}
