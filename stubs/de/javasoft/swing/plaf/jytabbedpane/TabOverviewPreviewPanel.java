// Stand-in for the commercial add-on's tab overview preview (not served by any registry): a panel whose
// state is HOVER while the mouse is over it.
package de.javasoft.swing.plaf.jytabbedpane;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

public class TabOverviewPreviewPanel extends JPanel {

	private final SyntheticaState state = new SyntheticaState();

	public TabOverviewPreviewPanel() {
		addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				state.setState(SyntheticaState.State.HOVER);
				repaint();
			}

			public void mouseExited(MouseEvent e) {
				state.resetState(SyntheticaState.State.HOVER);
				repaint();
			}
		});
	}

	public SyntheticaState getState() {
		return state;
	}
}
