package de.javasoft.swing;

import de.javasoft.swing.plaf.addons.DirectoryChooserAddon;
import de.javasoft.synthetica.addons.SyntheticaAddons;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

import org.jdesktop.swingx.plaf.AbstractComponentAddon;

/**
 *  This JFileChooser allows the user to choose a directory (only).
 *  {@link #setMultiSelectionEnabled(boolean)} is not supported
 *	(if you call {@link #setMultiSelectionEnabled(boolean)} an UnsupportedOperationException is thrown).
 * <br>
 * <code>
	<pre>
		DirectoryChooser d = new DirectoryChooser();
	
		d.setCurrentDirectory(new File(getCurrentDirectory().getAbsolutePath()));
		d.setDialogTitle("FileNameField Directory Chooser");
		d.showOpenDialog(this);
	</pre>
 * </code>
 */
public class DirectoryChooser extends JFileChooser {

	private static final long serialVersionUID = -6104623587779839030L;
	
	public static final String uiClassID = "DirectoryChooserUI";
	
	/**
	 * Registering the addon in a static initializer makes the UI defaults for "DirectoryChooserUI"
	 * available before the first instance asks for its UI, so this must run before any constructor
	 * calls updateUI.
	 */
	protected static AbstractComponentAddon addon = new DirectoryChooserAddon();
	static{
		SyntheticaAddons.contribute(addon);
	}

	public DirectoryChooser() {
		super();
	}

	public DirectoryChooser(File currentDirectory) {
		super(currentDirectory);
	}

	/**
	 * Returns the custom UI class ID, which makes the look and feel pick the addon-supplied
	 * delegate instead of the standard file chooser UI.
	 */
	@Override
	public String getUIClassID() {
		return uiClassID;
	}

	public int showDialog(Component c) {
		return showOpenDialog(c);
	}
	
	/**
	 * Always throws, so a single directory is the only selection this chooser can return.
	 */
	@Override
	public void setMultiSelectionEnabled(boolean b) {
		throw new UnsupportedOperationException("MultiSelection is currently not supported by the DirectoryChooser");
	}
	
}
