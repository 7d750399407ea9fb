package de.javasoft.synthetica.addons;

import de.javasoft.util.IVersion;

import org.jdesktop.swingx.plaf.ComponentAddon;
import org.jdesktop.swingx.plaf.LookAndFeelAddons;

/**
 * Entry point of <b>SyntheticaAddons</b>. Starts the license check and contributes
 * <code>ComponentAddon</code>s to <code>LookAndFeelAddons</code>.
 */
public class SyntheticaAddons {
    
	/**
	 * Returned by isEvalCopy, which selects the evaluation wording and title of the license
	 * dialog.
	 */
	private static final boolean EVAL_COPY = true;
	
    // +---------------------------------------------+
    // |                Static Initializer           |
    // +---------------------------------------------+
    
    static {
    	// Starts when this class is first initialized, for example by contribute or getVersion; as
    	// a daemon it never keeps the JVM alive.
    	Thread licenseChecker = new LicenseChecker();
    	licenseChecker.setDaemon(true);
    	licenseChecker.start();
    }
    
    // +---------------------------------------------+
    // |                  Feature Methods            |
    // +---------------------------------------------+
    
    /**
     * Returns whether this is an evaluation copy.
     */
    public static final boolean isEvalCopy() {return EVAL_COPY;}
	
    /**
     * Contribute the specified <code>ComponentAddon</code> to <code>LookAndFeelAddons</code>.
     * 
     * @param addon the <code>ComponentAddon</code> to contribute
     */
    public static void contribute(ComponentAddon addon) {
        LookAndFeelAddons.contribute(addon);
    }

    /**
     * Returns the current <b>SyntheticaAddons</b> <code>IVersion</code>.
     * 
     * @return the current SyntheticaAddons version
     */
    public static IVersion getVersion() {
        return SyntheticaAddonsUtilities.getVersion();
    }

}
