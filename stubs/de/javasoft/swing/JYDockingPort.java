// Stand-in for the commercial docking add-on's docking port (not served by any registry): lays out its
// docked views as nested split panes, each dock step splitting the place of the view it names (WEST/EAST
// side by side, NORTH/SOUTH and any other region one above the other, the new view getting the given
// share). A maximized view is shown alone; minimized views become buttons on a bar at their side that
// restore them; floating views are shown in a dialog until it is closed.
package de.javasoft.swing;

import de.javasoft.swing.jydocking.DockingManager;
import de.javasoft.swing.jydocking.IDockable;
import de.javasoft.swing.jydocking.IDockingPort;
import de.javasoft.swing.jydocking.Perspective;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class JYDockingPort extends JPanel implements IDockingPort {

	private Perspective.Model model = new Perspective.Model();
	private final Map<IDockable, Integer> minimized = new LinkedHashMap<IDockable, Integer>();
	private final Map<IDockable, JDialog> floating = new LinkedHashMap<IDockable, JDialog>();
	private IDockable maximized;

	public JYDockingPort() {
		super(new BorderLayout());
		DockingManager.register(this);
	}

	public Object getDockingStrategy() {
		return this;
	}

	/** Docks the first view of this port. */
	public void dock(IDockable dockable) {
		model.add(dockable, null, null, 0f);
		layoutViews();
	}

	/** Splits the place of target, the dockable taking the given share of it on the region's side. */
	public void dock(IDockable dockable, IDockable target, String region, float ratio) {
		model.add(dockable, target, region, ratio);
		layoutViews();
	}

	public Perspective.Model getModel() {
		return model;
	}

	public void setModel(Perspective.Model model) {
		this.model = model;
		maximized = null;
		minimized.keySet().retainAll(Arrays.asList(model.getDockables()));
		layoutViews();
	}

	public boolean contains(IDockable dockable) {
		return Arrays.asList(model.getDockables()).contains(dockable);
	}

	public IDockable getMaximized() {
		return maximized;
	}

	public void setMaximized(IDockable dockable) {
		maximized = dockable;
		layoutViews();
	}

	/** Minimizes the dockable to a bar at the placement side (a SwingConstants side), or restores it. */
	public void setMinimized(IDockable dockable, int placement, boolean minimize) {
		if (minimize) {
			minimized.put(dockable, placement);
			if (maximized == dockable) {
				maximized = null;
			}
		} else {
			minimized.remove(dockable);
		}
		layoutViews();
	}

	public boolean isMinimized(IDockable dockable) {
		return minimized.containsKey(dockable);
	}

	/** Shows the dockable in a dialog of its own, or docks it back. */
	public void setFloating(final IDockable dockable, boolean floats) {
		JDialog dialog = floating.remove(dockable);
		if (dialog != null) {
			dialog.getContentPane().removeAll();
			dialog.dispose();
		}
		if (floats) {
			if (maximized == dockable) {
				maximized = null;
			}
			dialog = new JDialog(SwingUtilities.getWindowAncestor(this), ((JYDockingView) dockable).getTitle());
			floating.put(dockable, dialog);
			layoutViews();
			dialog.getContentPane().add((Component) dockable);
			dialog.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					setFloating(dockable, false);
				}
			});
			dialog.setSize(Math.max(200, ((Component) dockable).getWidth()), Math.max(150, ((Component) dockable).getHeight()));
			dialog.setLocationRelativeTo(this);
			dialog.setVisible(true);
		} else {
			layoutViews();
		}
	}

	public boolean isFloating(IDockable dockable) {
		return floating.containsKey(dockable);
	}

	private void layoutViews() {
		removeAll();
		Component center = null;
		if (maximized != null) {
			center = (Component) maximized;
		} else {
			for (Perspective.Dock d : model.getDocks()) {
				if (d.target == null) {
					center = split(center, build(d.dockable), "EAST", 0.5f);
				}
			}
		}
		if (center != null) {
			add(center, BorderLayout.CENTER);
		}
		for (int side : new int[] { SwingConstants.TOP, SwingConstants.LEFT, SwingConstants.BOTTOM, SwingConstants.RIGHT }) {
			JPanel bar = null;
			for (final Map.Entry<IDockable, Integer> e : minimized.entrySet()) {
				if (e.getValue() == side) {
					if (bar == null) {
						bar = new JPanel();
						bar.setLayout(side == SwingConstants.LEFT || side == SwingConstants.RIGHT ? new BoxLayout(bar, BoxLayout.Y_AXIS)
								: new FlowLayout(FlowLayout.LEADING, 2, 0));
						add(bar, side == SwingConstants.TOP ? BorderLayout.NORTH : side == SwingConstants.LEFT ? BorderLayout.WEST
								: side == SwingConstants.BOTTOM ? BorderLayout.SOUTH : BorderLayout.EAST);
					}
					JButton button = new JButton(((JYDockingView) e.getKey()).getTabText());
					button.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							setMinimized(e.getKey(), e.getValue(), false);
						}
					});
					bar.add(button);
				}
			}
		}
		revalidate();
		repaint();
	}

	/** The place of a dockable: its view (unless hidden) split by the steps that name it, the latest innermost. */
	private Component build(IDockable dockable) {
		Component c = minimized.containsKey(dockable) || floating.containsKey(dockable) ? null : (Component) dockable;
		List<Perspective.Dock> docks = model.getDocks();
		for (int i = docks.size() - 1; i >= 0; i--) {
			Perspective.Dock d = docks.get(i);
			if (d.target == dockable && d.dockable != dockable) {
				c = split(c, build(d.dockable), d.region, d.ratio);
			}
		}
		return c;
	}

	private static Component split(Component place, Component added, String region, float ratio) {
		if (place == null || added == null) {
			return place == null ? added : place;
		}
		boolean first = "WEST".equals(region) || "NORTH".equals(region);
		boolean horizontal = "WEST".equals(region) || "EAST".equals(region);
		return new Split(horizontal ? JSplitPane.HORIZONTAL_SPLIT : JSplitPane.VERTICAL_SPLIT, first ? added : place,
				first ? place : added, first ? ratio : 1 - ratio);
	}

	/** A split pane that puts its divider at the given share once it has a size. */
	private static class Split extends JSplitPane {
		private final double share;
		private boolean placed;

		Split(int orientation, Component a, Component b, double share) {
			super(orientation, true, a, b);
			this.share = share;
			setResizeWeight(share);
			setBorder(null);
		}

		public void doLayout() {
			if (!placed && getWidth() > 0 && getHeight() > 0) {
				placed = true;
				setDividerLocation(share);
			}
			super.doLayout();
		}
	}
}
