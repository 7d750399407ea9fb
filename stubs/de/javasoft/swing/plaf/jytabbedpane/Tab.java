// Stand-in for the commercial add-on's tab (not served by any registry): the component of one tab of a
// JYTabbedPane (its tab component, or a label with title and icon, and a close button); it selects its
// tab when pressed and paints the tab's own background when one is set.
package de.javasoft.swing.plaf.jytabbedpane;

import de.javasoft.swing.JYTabbedPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class Tab extends JPanel {

	private final JYTabbedPane tabPane;
	private final int index;
	private final Component component;
	private JButton closeButton;

	public Tab(final JYTabbedPane tabPane, final int index) {
		super(new BorderLayout(4, 0));
		this.tabPane = tabPane;
		this.index = index;
		Component tc = tabPane.getTabComponentAt(index);
		component = tc != null ? tc : new JLabel(tabPane.getTitleAt(index), tabPane.getIconAt(index), JLabel.LEADING);
		add(component, BorderLayout.CENTER);
		setToolTipText(tabPane.getToolTipTextAt(index));
		setBorder(BorderFactory.createEmptyBorder(3, 8, 3, 8));
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (isEnabled()) {
					tabPane.setSelectedIndex(index);
				}
			}
		});
	}

	public int getTabIndex() {
		return index;
	}

	public Component getComponent() {
		return component;
	}

	public JButton getCloseButton() {
		return closeButton;
	}

	public void setCloseButton(JButton closeButton) {
		this.closeButton = closeButton;
		add(closeButton, BorderLayout.EAST);
	}

	@Override
	public boolean isEnabled() {
		return index < tabPane.getTabCount() && tabPane.isEnabled() && tabPane.isEnabledAt(index);
	}

	public boolean isSelected() {
		return tabPane.getSelectedIndex() == index;
	}

	@Override
	protected void paintComponent(Graphics g) {
		Color line = UIManager.getColor("nimbusBorder");
		Color bg = (Color) tabPane.getClientProperty("Synthetica.tabbedPane.tab." + index + ".background");
		Float alpha = (Float) tabPane.getClientProperty("Synthetica.tabbedPane.tab." + index + ".background.alpha");
		if (bg == null) {
			bg = isSelected() ? tabPane.getBackground().brighter() : tabPane.getBackground().darker();
		} else if (alpha != null) {
			bg = new Color(bg.getRed(), bg.getGreen(), bg.getBlue(), Math.round(255 * alpha));
		}
		g.setColor(bg);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(line == null ? Color.GRAY : line);
		g.drawRect(0, 0, getWidth() - 1, getHeight() - (isSelected() ? 0 : 1));
		if (component instanceof JComponent) {
			component.setEnabled(isEnabled());
		}
	}
}
