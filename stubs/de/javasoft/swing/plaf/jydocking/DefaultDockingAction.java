// Stand-in helper for the commercial docking add-on's title bar actions (not served by any registry): an
// action bound to one dockable that hands its events on with that dockable.
package de.javasoft.swing.plaf.jydocking;

import de.javasoft.swing.jydocking.IDockable;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public abstract class DefaultDockingAction extends AbstractAction {

	protected final IDockable dockable;

	protected DefaultDockingAction(IDockable dockable, String text, String description) {
		super(text);
		this.dockable = dockable;
		putValue(SHORT_DESCRIPTION, description);
	}

	public void actionPerformed(ActionEvent evt) {
		actionPerformed(dockable, evt);
	}

	public abstract void actionPerformed(IDockable dockable, ActionEvent evt);
}
