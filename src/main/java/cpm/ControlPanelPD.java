package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.Statement;

/**
 * Persistence delegate for ControlPanel. 
 * <p>
 * In addition to what ControlPD writes, statements are written for the
 * ControlPanel-specific panelID and app properties.
 */
public class ControlPanelPD extends ControlPD {

    /**
     * Instantiate a ControlPanel object.
     * @param obj The ControlPanel object to encode.
     * @param out the output Encoder.
     * @return The new instantiated ControlPanel expression.
     */
	@Override
	protected Expression instantiate(Object obj, Encoder out) {
	    ControlPanel cp = (ControlPanel)obj;
	    Object bean = cp.getBean();
	    String name = cp.getName();
	    // Like the application, a panel is rebuilt from its bean and name, which the constructor
	    // takes directly.
	    return new Expression(obj, ControlPanel.class, "new",
				new Object[] {bean, name});
	}
	
	/**
	 * Compared to the superclass implementation, write statements for the
	 * panelID and app values when they differ from the defaults.
	 * @param type The type of the object.
	 * @param oldInstance The object.
	 * @param newInstance Another instance of the object with default property values.
	 * @param out The output Encoder.
	 */
	@Override
	protected void initialize(Class type, Object oldInstance, Object newInstance,
            Encoder out) {
	    // The superclass writes the properties common to all controls first; only panel-specific
	    // ones follow.
	    super.initialize(type, oldInstance, newInstance, out);
	    
	    ControlPanel newInst = (ControlPanel)newInstance;
	    ControlPanel oldInst = (ControlPanel)oldInstance;

	    // Both getPanelID and getApp are compared with equals, so each must return a non-null
	    // value on the instance being written.
	    if (!oldInst.getPanelID().equals(newInst.getPanelID())) {
            out.writeStatement(new Statement(oldInst, "setPanelID",
                    new Object[] {oldInst.getPanelID()}));
        }
	    
	    if (!oldInst.getApp().equals(newInst.getApp())) {
            out.writeStatement(new Statement(oldInst, "setApp",
                   new Object[] {oldInst.getApp()}));
        }    
	}

}
