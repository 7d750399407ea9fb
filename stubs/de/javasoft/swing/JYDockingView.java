// Stand-in for the commercial docking add-on's docking view (not served by any registry): a panel with a
// title bar (title and one button per added action) above its content pane, which sits in a holder painted
// by the in-tree docking content pane UI; registered by id, it docks other views into its place in its
// docking port when its acceptor allows the region.
package de.javasoft.swing;

import de.javasoft.swing.jydocking.DockingManager;
import de.javasoft.swing.jydocking.IDockable;
import de.javasoft.swing.jydocking.IDockableAcceptor;
import de.javasoft.swing.jydocking.IDockingPort;
import de.javasoft.swing.plaf.synthetica.SyntheticaDockingViewContentPaneUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.KeyboardFocusManager;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class JYDockingView extends JPanel implements IDockable {

	private final String id;
	private final String title;
	private final String tabText;
	private final JPanel titlebar = new JPanel(new BorderLayout());
	private final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.TRAILING, 1, 0));
	private final JPanel holder = new JPanel(new BorderLayout()) {
		public void updateUI() {
			setUI(SyntheticaDockingViewContentPaneUI.createUI(this));
		}
	};
	private JComponent contentPane = new JPanel();
	private IDockableAcceptor acceptor;

	public JYDockingView(String id, String title, String tabText) {
		super(new BorderLayout());
		this.id = id;
		this.title = title;
		this.tabText = tabText;
		titlebar.setName("JYDockingView.titlebar");
		JLabel label = new JLabel(title);
		label.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
		titlebar.add(label, BorderLayout.CENTER);
		buttons.setOpaque(false);
		titlebar.add(buttons, BorderLayout.EAST);
		Color line = UIManager.getColor("nimbusBorder");
		titlebar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, line == null ? Color.GRAY : line));
		setBorder(BorderFactory.createLineBorder(line == null ? Color.GRAY : line));
		add(titlebar, BorderLayout.NORTH);
		holder.add(contentPane, BorderLayout.CENTER);
		add(holder, BorderLayout.CENTER);
		DockingManager.register(this);
	}

	public String getID() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getTabText() {
		return tabText;
	}

	public boolean isActive() {
		Component focus = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		return focus != null && SwingUtilities.isDescendingFrom(focus, this);
	}

	public IDockingPort getDockingPort() {
		return DockingManager.getPort(this);
	}

	public JComponent getTitlebar() {
		return titlebar;
	}

	/** Adds a title bar button for the action. */
	public void addAction(Action action) {
		JButton button = new JButton(action);
		button.setMargin(new Insets(0, 2, 0, 2));
		button.setFocusable(false);
		buttons.add(button);
	}

	public void setContentPane(JComponent contentPane) {
		holder.remove(this.contentPane);
		this.contentPane = contentPane;
		holder.add(contentPane, BorderLayout.CENTER);
		revalidate();
	}

	public JComponent getContentPane() {
		return contentPane;
	}

	public void setDockableAcceptor(IDockableAcceptor acceptor) {
		this.acceptor = acceptor;
	}

	/** Docks the dockable into this view's place on the region's side; false when refused or not docked. */
	public boolean dock(IDockable dockable, String region, float ratio) {
		JYDockingPort port = DockingManager.getPort(this);
		if (port == null || (acceptor != null && !acceptor.acceptDockable(dockable, region))) {
			return false;
		}
		port.dock(dockable, this, region, ratio);
		return true;
	}
}
