package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

/**
 * Persistence delegate for ControlPanelApp. 
 * <p>
 * Compared to the default implementation, we add statements to write the
 * ControlPanelApp size, contained ControlPanels, active ControlPanel, file
 * path, tab font, tab height, password, button appearance and change
 * logging setting.
 */
public class ControlPanelAppPD extends PersistenceDelegate {
    
    /**
     * A Constructor
     */
    public ControlPanelAppPD() {
        super();
    }

	/**
	 * Instantiate a ControlPanelApp object.
     * @param obj The ControlPanelApp object to encode.
     * @param out The output Encoder.
     * @return the Expression for the newly created ControlPanelApp object.
     */
	@Override
	protected Expression instantiate(Object obj, Encoder out) {
	    ControlPanelApp cpApp = (ControlPanelApp)obj;
	    Object bean = cpApp.getBean();
	    String name = cpApp.getName();
	    // The object is rebuilt through its two-argument constructor from the bean and name, so
	    // those two need no statements of their own.
	    return new Expression(obj, ControlPanelApp.class, "new",
				new Object[] {bean, name});
	}
	
	/**
	 * Do all the work of determining the minimal set of statements needed 
	 * for encoding a control panel application.
	 * @param type The type of the object.
	 * @param oldInstance The object.
	 * @param newInstance Another instance of the object with a default property 
	 * value set.
	 * @param out The output Encoder.
	 */
    @Override
    protected void initialize(Class type, Object oldInstance, Object newInstance,
            Encoder out) {
        ControlPanelApp oldInst = (ControlPanelApp)oldInstance;
        ControlPanelApp newInst = (ControlPanelApp)newInstance;

        // Size, panels, active panel and file path are always written, regardless of defaults.
        out.writeStatement(new Statement(oldInst, "setSize",
                new Object[] { oldInst.getSize() }));

        ControlPanel[] cPanels = oldInst.getControlPanels();
        // Panels are added one at a time in array order, so decoding restores the same tab order.
        for (int i=0; i<cPanels.length; i++) {
            out.writeStatement(new Statement(oldInst, "addControlPanel",
                    new Object[] {cPanels[i]}));
        }

        // This comes after the panels are added so that the active panel already belongs to the
        // application when it is set.
        out.writeStatement(new Statement(oldInst, "setActiveControlPanel",
                new Object[] {oldInst.getActiveControlPanel()}));

        out.writeStatement(new Statement(oldInst, "setFilePath",
                new Object[] {oldInst.getFilePath()}));

        // The remaining properties are written only when they differ from a freshly built
        // instance, keeping the output minimal.
        if (!oldInst.getTabFont().equals(newInst.getTabFont())) {
            out.writeStatement(new Statement(oldInst, "setTabFont",
                    new Object[] {oldInst.getTabFont()}));
        }

        if (oldInst.getTabHeight() != newInst.getTabHeight()) {
            out.writeStatement(new Statement(oldInst, "setTabHeight",
                    new Object[] { new Integer(oldInst.getTabHeight())}));
        }
        
        // The password is compared with null rather than with the default instance, so any
        // non-null password is always written.
        if (oldInst.getPassword() != null) {
            out.writeStatement(new Statement(oldInst, "setPassword",
                    new Object[] { oldInst.getPassword() }));
        }
        
        if (oldInst.getButtonAppearance() != newInst.getButtonAppearance()) {
            out.writeStatement(new Statement(oldInst, "setButtonAppearance", new Object[] { new Integer(oldInst.getButtonAppearance()) } ));
        }
        
        if (oldInst.getEnableChangeLogging() != newInst.getEnableChangeLogging()) {
            out.writeStatement(new Statement(oldInst, "setEnableChangeLogging",new Object[] { new Boolean(oldInst.getEnableChangeLogging()) }));        
        }

        // The comparison instance was built only to supply defaults and is released once all
        // comparisons are done.
        newInst.release();
     }
    
}
