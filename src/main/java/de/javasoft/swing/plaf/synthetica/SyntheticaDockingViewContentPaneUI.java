/*
 * Paints the background of a docking view's content pane through the shared DockingPainter. The
 * pane is drawn in the SELECTED state when its parent is an active IDockable. Every component gets
 * the one delegate instance returned by createUI.
 */
package de.javasoft.swing.plaf.synthetica;

import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.plaf.synthetica.painter.DockingPainter;
import de.javasoft.swing.jydocking.IDockable;
import de.javasoft.swing.plaf.basic.BasicDockingViewContentPaneUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class SyntheticaDockingViewContentPaneUI extends BasicDockingViewContentPaneUI {

    // +--------------------------------------------+
    // |               Member Constants             |
    // +--------------------------------------------+

    private static SyntheticaDockingViewContentPaneUI instance = new SyntheticaDockingViewContentPaneUI();

    // +---------------------------------------------+
    // |                   Constructor               |
    // +---------------------------------------------+

    private SyntheticaDockingViewContentPaneUI() {
        super();
    }

    // +---------------------------------------------+
    // |                 Static Methods              |
    // +---------------------------------------------+

    public static ComponentUI createUI(JComponent c) {
        // The argument is ignored, and all components share this single instance.
        return instance;
    }

    // +---------------------------------------------+
    // |                Feature Methods              |
    // +---------------------------------------------+

    protected void paintBackground(JComponent component, Graphics g, int x, int y, int w, int h) {
        // The state is SELECTED only when the parent implements IDockable and reports isActive.
        // Any other parent, including null, gives state 0.
        SyntheticaState state = new SyntheticaState(
        	(component.getParent() instanceof IDockable && ((IDockable)component.getParent()).isActive()) 
        	? SyntheticaState.State.SELECTED.toInt() : 0);
        DockingPainter.getInstance().paintDockingContentPaneBackground(component, state, g, x, y, w, h);
    }
}
