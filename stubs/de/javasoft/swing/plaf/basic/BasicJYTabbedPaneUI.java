// Stand-in for the commercial add-on's basic tabbed pane UI (not served by any registry): lays out a
// JYTabbedPane (with JYTabbedPaneLayout) as a tab area on the placement side and the pane's content panel;
// the tab area holds the tab area components, the tab control buttons (scroll back and forward, tab list
// popup) and a viewport on a row (or column) of Tab components, rebuilt from the pane whenever tabs change.
package de.javasoft.swing.plaf.basic;

import de.javasoft.swing.JYButton;
import de.javasoft.swing.JYTabbedPane;
import de.javasoft.swing.SimpleDropDownButton;
import de.javasoft.swing.plaf.JYTabbedPaneUI;
import de.javasoft.swing.plaf.jytabbedpane.ButtonFactory;
import de.javasoft.swing.plaf.jytabbedpane.IButtonFactory;
import de.javasoft.swing.plaf.jytabbedpane.JYTabbedPaneLayout;
import de.javasoft.swing.plaf.jytabbedpane.Tab;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;

public class BasicJYTabbedPaneUI extends JYTabbedPaneUI {

	/** The row (or column) of tabs. */
	public class TabsPanel extends JPanel implements UIResource {
		private final List<Tab> tabs = new ArrayList<Tab>();
		private Rectangle[] tabRects = new Rectangle[0];

		public Tab getTab(int index) {
			return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
		}

		public List<Tab> getTabs() {
			return tabs;
		}

		public boolean getShowPlusButton() {
			return Boolean.TRUE.equals(tabPane.getShowPlusButton());
		}

		/** Keeps the bounds of the tabs in pane coordinates. */
		public void updateTabRects() {
			tabRects = new Rectangle[tabs.size()];
			for (int i = 0; i < tabRects.length; i++) {
				tabRects[i] = javax.swing.SwingUtilities.convertRectangle(this, tabs.get(i).getBounds(), tabPane);
			}
		}
	}

	/** The viewport that scrolls the tabs panel. */
	public class TabsPanelViewport extends JViewport implements UIResource {

		/** The stand-in puts no plus button into the view, so the rectangle stays as it is. */
		public void calculatePlusButtonAwareViewRect(Rectangle rect) {
		}
	}

	protected JYTabbedPane tabPane;
	private final IButtonFactory buttonFactory = new ButtonFactory();
	private TabsPanel tabsPanel;
	private TabsPanelViewport viewport;
	private JPanel tabArea, leadingControls, trailingControls;
	private JButton scrollBackward, scrollForward;
	private SimpleDropDownButton popupButton;
	private final Handler handler = new Handler();

	public static ComponentUI createUI(JComponent c) {
		return new BasicJYTabbedPaneUI();
	}

	@Override
	public void installUI(JComponent c) {
		tabPane = (JYTabbedPane) c;
		installDefaults();
		tabsPanel = new TabsPanel();
		viewport = new TabsPanelViewport();
		viewport.setView(tabsPanel);
		leadingControls = new JPanel();
		trailingControls = new JPanel();
		leadingControls.setOpaque(false);
		trailingControls.setOpaque(false);
		scrollBackward = buttonFactory.createScrollBackwardButton(tabPane, new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				scroll(false);
			}
		});
		scrollForward = buttonFactory.createScrollForwardButton(tabPane, new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				scroll(true);
			}
		});
		popupButton = buttonFactory.createPopupButton(tabPane);
		popupButton.getPopupMenu().addPopupMenuListener(handler);
		tabArea = new TabArea();
		tabPane.setLayout(new JYTabbedPaneLayout(tabPane, this));
		tabPane.add(tabPane.getContentPanel(), BorderLayout.CENTER);
		installTabArea();
		tabPane.addChangeListener(handler);
		tabPane.addPropertyChangeListener(handler);
		tabPane.getActionMap().put("scrollTabIndexToVisible", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				Tab tab = tabsPanel.getTab(Integer.parseInt(e.getActionCommand()));
				if (tab != null) {
					tabsPanel.scrollRectToVisible(tab.getBounds());
				}
			}
		});
		tabPane.getActionMap().put("setSelectedTabIndex", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				String key = e.getActionCommand();
				for (int i = 0; key != null && key.length() > 0 && i < tabPane.getTabCount(); i++) {
					if (tabPane.getMnemonicAt(i) == Character.toUpperCase(key.charAt(0)) && tabPane.isEnabledAt(i)) {
						tabPane.setSelectedIndex(i);
					}
				}
			}
		});
		rebuildTabs();
	}

	@Override
	public void uninstallUI(JComponent c) {
		tabPane.removeChangeListener(handler);
		tabPane.removePropertyChangeListener(handler);
		tabPane.remove(tabArea);
		tabPane.remove(tabPane.getContentPanel());
		tabPane.setLayout(null);
		tabPane = null;
	}

	/** Gives each UI property not set by the application its UIManager value or default. */
	protected void installDefaults() {
		if (tabPane.getPaintSelectedTabBold() == null || tabPane.paintSelectedTabBoldIsUIResource())
			tabPane.setPaintSelectedTabBold(get("paintSelectedTabBold", Boolean.FALSE), true);
		if (tabPane.getTabGap() == null || tabPane.tabGapIsUIResource())
			tabPane.setTabGap(get("tabGap", 0), true);
		if (tabPane.getTabControlsShowStrategy() == null || tabPane.tabControlsShowStrategyIsUIResource())
			tabPane.setTabControlsShowStrategy(get("tabControlsShowStrategy", JYTabbedPane.TabControlsShowStrategy.AS_NEEDED), true);
		if (tabPane.getTabControlsPosition() == null || tabPane.tabControlsPositionIsUIResource())
			tabPane.setTabControlsPosition(get("tabControlsPosition", JYTabbedPane.TabControlsPosition.TRAILING), true);
		if (tabPane.getShowScrollButtons() == null || tabPane.showScrollButtonsIsUIResource())
			tabPane.setShowScrollButtons(get("showScrollButtons", Boolean.TRUE), true);
		if (tabPane.getShowPopupButton() == null || tabPane.showPopupButtonIsUIResource())
			tabPane.setShowPopupButton(get("showPopupButton", Boolean.TRUE), true);
		if (tabPane.getCloseButtonStrategy() == null || tabPane.closeButtonStrategyIsUIResource())
			tabPane.setCloseButtonStrategy(get("closeButtonStrategy", JYTabbedPane.CloseButtonStrategy.NONE), true);
		if (tabPane.getShowPlusButton() == null || tabPane.showPlusButtonIsUIResource())
			tabPane.setShowPlusButton(get("showPlusButton", Boolean.FALSE), true);
		if (tabPane.getTabOverviewEnabled() == null || tabPane.tabOverviewEnabledIsUIResource())
			tabPane.setTabOverviewEnabled(get("tabOverviewEnabled", Boolean.FALSE), true);
	}

	@SuppressWarnings("unchecked")
	private static <T> T get(String property, T defaultValue) {
		Object value = UIManager.get("JYTabbedPane." + property);
		return defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
	}

	/** The tab area: tab area components outside, tab controls inside, the tabs viewport in the middle. */
	private class TabArea extends JPanel implements UIResource {
		TabArea() {
			super(new BorderLayout());
		}
	}

	private void installTabArea() {
		int placement = tabPane.getTabPlacement();
		boolean vertical = placement == SwingConstants.LEFT || placement == SwingConstants.RIGHT;
		String before = vertical ? BorderLayout.NORTH : BorderLayout.WEST;
		String after = vertical ? BorderLayout.SOUTH : BorderLayout.EAST;
		tabArea.removeAll();
		tabsPanel.setLayout(new BoxLayout(tabsPanel, vertical ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS));
		leadingControls.setLayout(new BoxLayout(leadingControls, vertical ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS));
		trailingControls.setLayout(new BoxLayout(trailingControls, vertical ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS));
		JPanel inner = new JPanel(new BorderLayout());
		inner.setOpaque(false);
		inner.add(leadingControls, before);
		inner.add(viewport, BorderLayout.CENTER);
		inner.add(trailingControls, after);
		tabArea.add(inner, BorderLayout.CENTER);
		if (tabPane.getLeadingTabAreaComponent() != null) {
			tabArea.add(tabPane.getLeadingTabAreaComponent(), before);
		}
		if (tabPane.getTrailingTabAreaComponent() != null) {
			tabArea.add(tabPane.getTrailingTabAreaComponent(), after);
		}
		tabPane.remove(tabArea);
		tabPane.add(tabArea, placement == SwingConstants.BOTTOM ? BorderLayout.SOUTH : placement == SwingConstants.LEFT
				? BorderLayout.WEST : placement == SwingConstants.RIGHT ? BorderLayout.EAST : BorderLayout.NORTH);
		updateTabControls(tabPane.getTabControlsPosition(), false, false, false);
	}

	private void rebuildTabs() {
		tabsPanel.removeAll();
		tabsPanel.getTabs().clear();
		boolean vertical = tabPane.getTabPlacement() == SwingConstants.LEFT || tabPane.getTabPlacement() == SwingConstants.RIGHT;
		for (int i = 0; i < tabPane.getTabCount(); i++) {
			final Tab tab = new Tab(tabPane, i);
			tab.setCloseButton(buttonFactory.createCloseTabButton(tabPane, tab, new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
					tabPane.removeTabAt(tab.getTabIndex());
				}
			}));
			if (i > 0 && tabPane.getTabGap() > 0) {
				tabsPanel.add(vertical ? javax.swing.Box.createVerticalStrut(tabPane.getTabGap())
						: javax.swing.Box.createHorizontalStrut(tabPane.getTabGap()));
			}
			tab.setAlignmentY(Component.BOTTOM_ALIGNMENT);
			tabsPanel.add(tab);
			tabsPanel.getTabs().add(tab);
		}
		tabPane.revalidate();
		tabPane.repaint();
	}

	private void scroll(boolean forward) {
		Rectangle view = viewport.getViewRect();
		boolean vertical = tabPane.getTabPlacement() == SwingConstants.LEFT || tabPane.getTabPlacement() == SwingConstants.RIGHT;
		List<Tab> tabs = tabsPanel.getTabs();
		for (int n = 0; n < tabs.size(); n++) {
			Tab tab = tabs.get(forward ? n : tabs.size() - 1 - n);
			Rectangle r = tab.getBounds();
			boolean hidden = forward ? (vertical ? r.y + r.height > view.y + view.height : r.x + r.width > view.x + view.width)
					: (vertical ? r.y < view.y : r.x < view.x);
			if (hidden) {
				tabsPanel.scrollRectToVisible(r);
				return;
			}
		}
	}

	public Insets getContentBorderInsets(int tabPlacement) {
		return tabPane.getContentPanel().getInsets();
	}

	public Insets getTabAreaInsets(int tabPlacement) {
		return tabArea.getInsets();
	}

	public int calculateMaxTabHeight(int tabPlacement) {
		int h = 0;
		for (Tab tab : tabsPanel.getTabs()) {
			h = Math.max(h, tab.getPreferredSize().height);
		}
		return h;
	}

	public int calculateMaxTabWidth(int tabPlacement) {
		int w = 0;
		for (Tab tab : tabsPanel.getTabs()) {
			w = Math.max(w, tab.getPreferredSize().width);
		}
		return w;
	}

	public TabsPanel getTabsPanel() {
		return tabsPanel;
	}

	public TabsPanelViewport getTabsPanelViewport() {
		return viewport;
	}

	public JPanel getLeadingTabControlsPanel() {
		return leadingControls;
	}

	public JPanel getTrailingTabControlsPanel() {
		return trailingControls;
	}

	/** Puts the tab controls on the side(s) the position names and shows those asked for. */
	public void updateTabControls(JYTabbedPane.TabControlsPosition position, boolean scrollButtons, boolean popupButton,
			boolean overview) {
		boolean leading = position == JYTabbedPane.TabControlsPosition.LEADING;
		boolean both = position == JYTabbedPane.TabControlsPosition.LEADING_TRAILING;
		place(scrollBackward, leading || both ? leadingControls : trailingControls, 0);
		place(scrollForward, leading ? leadingControls : trailingControls, leading ? 1 : both ? 0 : 1);
		place(this.popupButton, leading ? leadingControls : trailingControls, -1);
		scrollBackward.setVisible(scrollButtons);
		scrollForward.setVisible(scrollButtons);
		this.popupButton.setVisible(popupButton);
		for (JPanel p : new JPanel[] { leadingControls, trailingControls }) {
			boolean visible = false;
			for (Component c : p.getComponents()) {
				visible |= c.isVisible();
			}
			p.setVisible(visible);
		}
	}

	private static void place(Component c, JPanel panel, int index) {
		if (c.getParent() != panel) {
			panel.add(c, Math.min(index, panel.getComponentCount()));
		}
	}

	/** Shows the close buttons the pane's strategy asks for. */
	public void updateTabCloseButtons() {
		for (Tab tab : tabsPanel.getTabs()) {
			if (tab.getCloseButton() != null) {
				tab.getCloseButton().setVisible(tabPane.getCloseButtonStrategy().isButtonVisible(tabPane, tab, false));
			}
		}
	}

	/** Makes the selected tab's label bold when the pane asks for it. */
	public void updateTabFontStyle() {
		for (Tab tab : tabsPanel.getTabs()) {
			if (tab.getComponent() instanceof JLabel) {
				Font f = tabPane.getFont();
				tab.getComponent().setFont(tab.isSelected() && tabPane.getPaintSelectedTabBold() ? f.deriveFont(Font.BOLD) : f);
			}
		}
	}

	public float getTabControlsAlignment(boolean x) {
		return 0.5f;
	}

	/** The turn of tab content for a placement: none above and below, a quarter turn at the sides. */
	public JYButton.Rotation placementToRotation(int tabPlacement) {
		return tabPlacement == SwingConstants.LEFT ? JYButton.Rotation.LEFT
				: tabPlacement == SwingConstants.RIGHT ? JYButton.Rotation.RIGHT : JYButton.Rotation.NONE;
	}

	public boolean isPaintContentBorderGap4SelectedTabEnabled() {
		return get("contentBorder.selectedTabGap", Boolean.TRUE);
	}

	@Override
	public int tabForCoordinate(JTabbedPane pane, int x, int y) {
		for (Tab tab : tabsPanel.getTabs()) {
			if (getTabBounds(pane, tab.getTabIndex()).contains(x, y)) {
				return tab.getTabIndex();
			}
		}
		return -1;
	}

	@Override
	public Rectangle getTabBounds(JTabbedPane pane, int index) {
		Tab tab = tabsPanel.getTab(index);
		return tab == null ? new Rectangle() : javax.swing.SwingUtilities.convertRectangle(tabsPanel, tab.getBounds(), pane);
	}

	@Override
	public int getTabRunCount(JTabbedPane pane) {
		return 1;
	}

	private class Handler implements ChangeListener, PropertyChangeListener, PopupMenuListener {
		private final List<String> tabChanges = Arrays.asList("insertTab", "removeTab", "title", "icon", "toolTipText",
				"indexForTabComponent", "indexForTitle", "tabGap", "font");

		public void stateChanged(ChangeEvent e) {
			tabPane.revalidate();
			tabPane.repaint();
			Tab tab = tabsPanel.getTab(tabPane.getSelectedIndex());
			if (tab != null) {
				tabsPanel.scrollRectToVisible(tab.getBounds());
			}
		}

		public void propertyChange(PropertyChangeEvent e) {
			if (tabChanges.contains(e.getPropertyName())) {
				rebuildTabs();
			} else if ("tabPlacement".equals(e.getPropertyName()) || "leadingTabAreaComponent".equals(e.getPropertyName())
					|| "trailingTabAreaComponent".equals(e.getPropertyName())) {
				installTabArea();
				rebuildTabs();
			} else if (e.getPropertyName().equals("closeButtonStrategy") || e.getPropertyName().equals("paintSelectedTabBold")
					|| e.getPropertyName().startsWith("tabControls") || e.getPropertyName().startsWith("show")) {
				tabPane.revalidate();
			}
		}

		/** Fills the tab list popup with one item per tab. */
		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			popupButton.getPopupMenu().removeAll();
			for (int i = 0; i < tabPane.getTabCount(); i++) {
				final int index = i;
				JMenuItem item = new JMenuItem(tabPane.getTitleAt(i), tabPane.getIconAt(i));
				item.setEnabled(tabPane.isEnabledAt(i));
				item.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent evt) {
						tabPane.setSelectedIndex(index, true);
					}
				});
				popupButton.getPopupMenu().add(item);
			}
		}

		public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		}

		public void popupMenuCanceled(PopupMenuEvent e) {
		}
	}
}
