/*
 * Encodes a Control for java.beans archiving in two stages. instantiate records a four-argument
 * constructor call built from the control's bean and name, with a null icon and index -1.
 * initialize then writes statements against the old instance that the decoder replays in order:
 * panel, parent and bounds first, then each child with its index and location, then event hookups,
 * the property hookup, PPT and patch hookups, and finally a rename when needed.
 */
package cpm;

import java.awt.Component;
import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;
import java.util.Iterator;

import javax.swing.ImageIcon;

/**
 * Persistence delegate for Control.
 */ 
public class ControlPD extends PersistenceDelegate {
    // ****************************************************************************************************
    // methods
    // ****************************************************************************************************	
    protected Expression instantiate(Object obj,
            Encoder encoder) {
        Control con = (Control)obj; 	 
        Object bean = con.getBean();
        String name = con.getName();
        ImageIcon icon = null;
        // use the not-found index since this may be a control sub-class
        Integer myInt = new Integer(-1); 
        // The icon is always written as null, so a decoded control gets no icon from this
        // constructor call.
        return new Expression(obj, Control.class, "new", new Object[]  {bean, name, icon, myInt} );
    }	
    
    protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out) { 
        Control newInst = (Control)newInstance;
        Control oldInst = (Control)oldInstance;
        // Panel, parent and bounds are written before any child, so they are restored on the
        // decoded control before addControl runs.
        out.writeStatement(new Statement(oldInst, "setPanel",
                new Object[] {oldInst.getPanel()}));
        out.writeStatement(new Statement(oldInst, "setParentControl",
                new Object[] {oldInst.getParentControl()}));
        out.writeStatement(new Statement(oldInst, "setBounds",
                new Object[] {oldInst.getBounds()}));

        Control[] controls = oldInst.getControls();
        for( int i=0; i<controls.length; ++i ) {
            // Each child gets its array position as index plus its current x and y, so children
            // are re-added in their original order and place.
            Integer index = new Integer(i);
            Integer xLoc = new Integer(controls[i].getLocation().x);
            Integer yLoc = new Integer(controls[i].getLocation().y);
            out.writeStatement(new Statement(oldInst, "addControl",
                    new Object[] {controls[i], index, xLoc, yLoc}));
        }

        // wire up event hookups
        for( int i=oldInst.getEventHookups().size(); i>0; --i ) {
            // The loop runs from the last hookup down to the first; with three hookups,
            // addEventHookup receives indices 2, 1 and 0 in that order.
            EventHookup eh = (EventHookup)oldInst.getEventHookups().get(i-1);
            out.writeStatement(new Statement(oldInst, "addEventHookup",
                    new Object[] {eh.getEventSetName(), eh}));
        }

        // wire up property hookups
        out.writeStatement(new Statement(oldInst, "setPropertyHookup", 
                new Object[] {oldInst.getPropertyHookup()}));

        // wire up ppt based property hookups
        Iterator iter = oldInst.getPptPropertyHookups().iterator();
        while(iter.hasNext()) {
            PropertyHookup ph = (PropertyHookup)iter.next();
            out.writeStatement(new Statement(oldInst, "addPptPropertyHookup", 
                    new Object[] {ph}));
        }

        // wire up patch base property hookups
        {
            iter = oldInst.getPatchPropertyHookups().iterator();
            while(iter.hasNext()) {
                PropertyHookup ph = (PropertyHookup)iter.next();
                out.writeStatement(new Statement(oldInst, "addPatchPropertyHookup", 
                        new Object[] {ph}));
            }
        }

        // test for control rename
        String oldName = null;
        if( oldInst.bean_ instanceof Component )
            oldName = ((Component)oldInst.bean_).getName();
        String newName = null;
        if( newInst.bean_ instanceof Component )
            newName = ((Component)newInst.bean_).getName();
        // write the old name if it differs from the new one
        if( ( oldName != null && newName == null ) ||
                ( newName != null && !newName.equals(oldName) ) ) {
            // Runs when the old bean has a name and the copy has none, or when the copy's name
            // differs from the old one; it sets the old name, so "a" versus null writes
            // setName("a"), while equal names, or both null, write nothing.
            out.writeStatement(new Statement((Component)oldInst.bean_, "setName",
                    new Object[]{((Component)oldInst.bean_).getName()}));
        }
    }
}
