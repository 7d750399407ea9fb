package de.javasoft.swing;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.plaf.synthetica.painter.JYTabbedPanePainter;
import de.javasoft.plaf.synthetica.painter.TabbedPanePainter;
import de.javasoft.swing.plaf.JYTabbedPaneUI;
import de.javasoft.swing.plaf.UIValue;
import de.javasoft.swing.plaf.addons.JYTabbedPaneAddon;
import de.javasoft.swing.plaf.basic.BasicJYTabbedPaneUI;
import de.javasoft.swing.plaf.jytabbedpane.ICloseButtonStrategy;
import de.javasoft.swing.plaf.jytabbedpane.Tab;
import de.javasoft.synthetica.addons.SyntheticaAddons;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.synth.ColorType;
import javax.swing.plaf.synth.Region;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthStyle;

import org.jdesktop.swingx.plaf.LookAndFeelAddons;

/**
 * This class has a similar API like the <code>JTabbedPane</code> class that is
 * used in the Java platform but adds some useful features.<br>
 * <ul>
 * <li> Components can be placed on the leading and trailing side of the tab
 * area.</li>
 * <li> Different appearances for tabs are available via
 * {@link #setTabStyle(TabStyle)}.</li>
 * <li> The behaviour of the close button for tabs is customizable.</li>
 * <li> Tabs can be moved, hidden and given individual backgrounds, and an
 * optional tab history restores the previous selection when a tab is
 * removed.</li>
 * </ul>
 */
public class JYTabbedPane extends JTabbedPane implements IUIPropertySupport {

	private static final long serialVersionUID = 4072790590414750617L;

	/**
	 * True only on Java 1.5 runtimes, where the tab component methods used in moveTab do not
	 * exist.
	 */
	private static final boolean JAVA5 = System.getProperty("java.version")
			.startsWith("1.5.");

	public static enum TabControlsShowStrategy {
		ALWAYS, NEVER, AS_NEEDED
	}

	public static enum TabControlsPosition {
		LEADING, TRAILING, LEADING_TRAILING
	}

	public static enum TabStyle {
		COMMON, SELECTED_TAB_ONLY, TABS_ON_HOVER
	}

	public static enum CloseButtonStrategy implements ICloseButtonStrategy {

		/**
		 * NONE holds no delegate, so isButtonVisible returns false for every tab.
		 */
		NONE((ICloseButtonStrategy) null), SELECTED_TAB(
				new ICloseButtonStrategy() {
					public boolean isButtonVisible(final JYTabbedPane tabbedPane,
							final Tab tab, boolean overview) {
						int selIdx = tabbedPane.getSelectedIndex();
						// With no selection the index is -1, which never matches a tab.
						if (selIdx >= 0 && selIdx == tab.getTabIndex())
							return true;
						else
							return false;
					}
				}), SELECTED_TAB_OVERVIEW_ALL_TABS(new ICloseButtonStrategy() {
			public boolean isButtonVisible(final JYTabbedPane tabbedPane,
					final Tab tab, boolean overview) {
				// In the overview every tab shows a close button; in the tab area only the
				// selected tab does.
				if (overview) {
					return CloseButtonStrategy.ALL_TABS.isButtonVisible(tabbedPane, tab, overview);
				} else {
					return CloseButtonStrategy.SELECTED_TAB.isButtonVisible(tabbedPane, tab, overview);
				}
			}
		}), ALL_TABS(new ICloseButtonStrategy() {
			public boolean isButtonVisible(final JYTabbedPane tabbedPane,
					final Tab tab, boolean overview) {
				return true;
			}
		});

		private ICloseButtonStrategy strategy;

		private CloseButtonStrategy(final ICloseButtonStrategy strategy) {
			this.strategy = strategy;
		}

		public boolean isButtonVisible(final JYTabbedPane tabbedPane,
				final Tab tab, boolean overview) {
			return strategy == null ? false : strategy.isButtonVisible(
					tabbedPane, tab, overview);
		}
	}

	static {
		// register the JYTabbedPane addon with the Synthetica addons
		SyntheticaAddons.contribute(new JYTabbedPaneAddon());
	}

	public static final String uiClassID = "JYTabbedPaneUI";
	private JPanel contentPanel;
	private JComponent leadingTabAreaComponent;
	private JComponent trailingTabAreaComponent;

	private UIValue<Boolean> paintSelectedTabBold;
	private UIValue<Integer> tabGap;
	private UIValue<Integer> hTabAlign;
	private UIValue<Integer> vTabAlign;
	private UIValue<TabControlsShowStrategy> tabControlsShowStrategy;
	private UIValue<TabControlsPosition> tabControlsPosition;
	private UIValue<Boolean> showScrollButtons;
	private UIValue<Boolean> showPopupButton;
	private UIValue<Boolean> overlapTabsInvers;
	private UIValue<ICloseButtonStrategy> closeButtonStrategy;
	private UIValue<TabStyle> tabStyle;
	private UIValue<Boolean> tabScrollAnimationEnabled;
	private UIValue<Boolean> tabReorderByDraggingEnabled;
	private UIValue<Integer> minimumTabSize;
	private UIValue<Integer> maximumTabSize;
	private UIValue<Boolean> tabsStretchedEnabled;
	private UIValue<Boolean> tabRotationEnabled;
	private UIValue<Boolean> showPlusButton;
	private UIValue<Boolean> tabOverviewEnabled;
	private UIValue<Boolean> tabPreviewOnHoverEnabled;
	private boolean tabsEditable;
	private TabHistoryHandler tabHistoryHandler;
	private boolean tabRemove, tabInsert, tabMove;

	@Override
	public String getUIClassID() {
		return uiClassID;
	}

	@Override
	public void updateUI() {
		// The UI class is resolved through the SwingX addon system for this component's uiClassID.
		setUI((JYTabbedPaneUI) LookAndFeelAddons.getUI(this,
				JYTabbedPaneUI.class));
	}

	@Override
	public Component add(Component comp) {
		return super.add(comp);
	}

	@Override
	protected void addImpl(Component comp, Object constraints, int index) {
		// Tab components go into the content panel. UI parts marked UIResource, including the
		// content panel itself, are added to the pane directly, which also keeps the content panel
		// from being added into itself.
		if (!(comp instanceof UIResource)) {
			getContentPanel().add(comp, constraints, index);
		} else {
			super.addImpl(comp, constraints, index);

		}

	}

	private class ContentPanel extends JPanel implements UIResource {

		private static final long serialVersionUID = 3355882484839791206L;

		public ContentPanel() {
			super();
			setLayout(new BorderLayout() {

				@Override
				public void layoutContainer(Container target) {
					// super(..) is responsible for layout the 'center' label
					super.layoutContainer(target);

					Insets insets = target.getInsets();
					int topBound = insets.top;
					int bottomBound = target.getHeight() - insets.bottom;
					int leftBound = insets.left;
					int rightBound = target.getWidth() - insets.right;

					// iterate over ALL components and expand them to 'centered
					// rect'
					for (Component component : target.getComponents()) {
						// Every child, not only the center one, is given the full inner area of
						// the panel.
						component.setBounds(leftBound, topBound, rightBound
								- leftBound, bottomBound - topBound);
					}

				}
			});
			setName("JYTabbedPane.ContentPanel");
		}

		/**
		 * Registers the selected tab's component as the BorderLayout center before layout.
		 * getSelectedIndex and getComponentAt resolve to the enclosing pane here.
		 */
		public void doLayout() {
			// the component of the selected tab is always laid out as the center component
			if (getSelectedIndex() >= 0) {
				Component comp = JYTabbedPane.this.getComponentAt(getSelectedIndex());
				if (comp != null) {
					if (comp != ((BorderLayout) getLayout())
							.getLayoutComponent(BorderLayout.CENTER)) {
						((BorderLayout) getLayout()).addLayoutComponent(comp,
								BorderLayout.CENTER);
					}
				}
			}
			super.doLayout();
		}

		public void updateUI() {
			super.updateUI();
			// Border insets, background and opacity follow the Synth style of the tabbed pane
			// content region. Under other look and feels the panel keeps its defaults.
			if (UIManager.getLookAndFeel() instanceof SynthLookAndFeel) {
				JTabbedPane jtp = JYTabbedPane.this;
				SynthStyle style = SynthLookAndFeel.getStyle(jtp,
						Region.TABBED_PANE_CONTENT);
				SynthContext context = new SynthContext(jtp,
						Region.TABBED_PANE_CONTENT, style, 0);
				setBorder(new EmptyBorder(style.getInsets(context, null)));
				setBackground(style.getColor(context, ColorType.BACKGROUND));
				setOpaque(style.isOpaque(context));
			}
		}

		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			JTabbedPane tabbedPane = JYTabbedPane.this;
			int tabPlacement = tabbedPane.getTabPlacement();
			// With right-to-left orientation, LEFT and RIGHT placements are swapped before
			// painting.
			if ((tabPlacement == SwingConstants.RIGHT || tabPlacement == SwingConstants.LEFT)
					&& !tabbedPane.getComponentOrientation().isLeftToRight()) {
				tabPlacement = tabPlacement == SwingConstants.RIGHT ? SwingConstants.LEFT
						: SwingConstants.RIGHT;
			}
			// set / unset the 'visible selected tab rect"
			BasicJYTabbedPaneUI.TabsPanel tabsPanel = getTabsPanel();
			// Assumes the tabs panel sits directly inside a TabsPanelViewport.
			BasicJYTabbedPaneUI.TabsPanelViewport vport = ((BasicJYTabbedPaneUI.TabsPanelViewport) tabsPanel
					.getParent());
			Rectangle rect = SwingUtilities.convertRectangle(
					vport.getParent(), vport.getBounds(), tabbedPane);

			if (tabsPanel.getShowPlusButton()) {
				vport.calculatePlusButtonAwareViewRect(rect);
			}

			int sidx = tabbedPane.getSelectedIndex();
			// The visible part of the selected tab is its bounds clipped to the viewport, which
			// excludes the plus button when one is shown. It is converted to this panel's
			// coordinates. The client property is null when no tab is selected.
			Rectangle tabRect = sidx < 0 ? rect : SwingUtilities
					.convertRectangle(tabbedPane,
							rect.intersection(tabbedPane.getBoundsAt(sidx)),
							ContentPanel.this);
			tabbedPane.putClientProperty("JTabbedPane.visibleSelectedTabRect",
					(sidx >= 0 && sidx < getTabCount()) ? tabRect : null);

			int radianValue = ((BasicJYTabbedPaneUI) tabbedPane.getUI())
					.placementToRotation(tabPlacement).toAngle();
			// when no synth look and feel is installed, this value is 'null'
			SynthContext contentContext = null;
			if (UIManager.getLookAndFeel() instanceof SynthLookAndFeel) {
				SynthStyle contentStyle = SynthLookAndFeel.getStyle(
						tabbedPane, Region.TABBED_PANE);
				contentContext = new SynthContext(tabbedPane,
						Region.TABBED_PANE, contentStyle, 0);
			}
			boolean paintGap = ((BasicJYTabbedPaneUI) tabbedPane.getUI())
					.isPaintContentBorderGap4SelectedTabEnabled();

			// contentContext is null unless a Synth look and feel is installed, and the painter is
			// looked up with it in either case.
			JYTabbedPanePainter jYTabbedPanePainter = JYTabbedPanePainter
					.getInstance(contentContext);

			jYTabbedPanePainter.paintTabbedPaneContentBorder(tabbedPane,
					new SyntheticaState(0), tabPlacement,
					paintGap, radianValue, g, 0, 0, getWidth(), getHeight());
		}

	}

	/**
	 * Returns the JPanel that contains the content. Components added to this
	 * pane which are not a <code>UIResource</code> are added to this panel,
	 * all others are added to the pane itself.
	 * 
	 * @return the content panel
	 */
	public JPanel getContentPanel() {
		if (contentPanel == null)
			contentPanel = new ContentPanel();
		return contentPanel;
	}

	/**
	 * Set the component that the JYTabbedPane will show at the leading side of
	 * the tab area. May be null.
	 * 
	 * @param leadingTabAreaComponent
	 *            the component
	 */
	public void setLeadingTabAreaComponent(JComponent leadingTabAreaComponent) {
		if (leadingTabAreaComponent != this.leadingTabAreaComponent) {
			JComponent oldValue = this.leadingTabAreaComponent;
			this.leadingTabAreaComponent = leadingTabAreaComponent;
			firePropertyChange("leadingTabAreaComponent", oldValue,
					leadingTabAreaComponent);
		}
	}

	/**
	 * Returns the component that the JYTabbedPane uses as leading tab area
	 * component. May be null.
	 * 
	 * @return the component or null if none
	 */
	public JComponent getLeadingTabAreaComponent() {
		return leadingTabAreaComponent;
	}

	/**
	 * Set the component that the JYTabbedPane will show at the trailing side
	 * of the tab area. May be null.
	 * 
	 * @param trailingTabAreaComponent
	 *            the component
	 */
	public void setTrailingTabAreaComponent(
			JComponent trailingTabAreaComponent) {
		if (trailingTabAreaComponent != this.trailingTabAreaComponent) {
			JComponent oldValue = this.trailingTabAreaComponent;
			this.trailingTabAreaComponent = trailingTabAreaComponent;
			firePropertyChange("trailingTabAreaComponent", oldValue,
					trailingTabAreaComponent);
		}
	}

	/**
	 * Returns the component that JYTabbedPane uses as trailing tab area
	 * component. May be null.
	 * 
	 * @return the component or null if none
	 */
	public JComponent getTrailingTabAreaComponent() {
		return trailingTabAreaComponent;
	}

	/**
	 * Moves the tab at index <code>src</code> to index <code>target</code>,
	 * preserving the title, icon, tip, component, enabled status, mnemonic,
	 * tab component, tab label alignment and tab background.
	 *
	 * <pre> <code>
	 * // move the last tab to the front
	 * tp.moveTab(tp.getTabCount()-1, 0);
	 * </code> </pre>
	 *
	 * @param src
	 *            index of Tab to move
	 * @param target
	 *            index of location where Tab is being moved
	 */
	public void moveTab(int src, int target) {
		if (src == target) {
			return;
		}
		// tabMove stays set through the remove and insert below. The history handler therefore
		// neither records the intermediate selections nor scrolls, and the final selection is
		// recorded once at the end.
		tabMove = true;
		// Every per-tab setting is read before removeTabAt, which discards the tab together with
		// its settings.
		String title = getTitleAt(src);
		Icon icon = getIconAt(src);
		Component component = getComponentAt(src);
		String tip = getToolTipTextAt(src);
		boolean isEnabled = isEnabledAt(src);
		int disabledIcon_mnemonic = getMnemonicAt(src);
		Component tabComponent = null;
		// Tab components are only read and restored when not running on Java 1.5, whose
		// JTabbedPane has no tab component API.
		if (!JAVA5) {
			tabComponent = getTabComponentAt(src);
		}

		JLabel label = getTabLabelAt(src);
		int horizontalTextPosition = label == null ? 0 : label
				.getHorizontalTextPosition();
		int verticalTextPosition = label == null ? 0 : label
				.getVerticalTextPosition();
		int horizontalAlignment = label == null ? 0 : label
				.getHorizontalAlignment();
		int verticalAlignment = label == null ? 0 : label.getVerticalAlignment();

		// Read before removeTabAt shifts the stored backgrounds of later tabs down by one index.
		Color c = getTabBackground(src);
		Float val = getTabAlpha(src);

		removeTabAt(src);
		insertTab(title, icon, component, tip, target);
		setEnabledAt(target, isEnabled);
		// A disabled tab is not selected at its new place. Index src is selected instead, and it
		// now holds a neighbouring tab.
		int newSelect = isEnabled ? target : src;
		setSelectedIndex(newSelect);

		setMnemonicAt(target, disabledIcon_mnemonic);
		if (!JAVA5) {
			setTabComponentAt(target, tabComponent);
		}

		JLabel jLabel4Target = getTabLabelAt(target);
		if (jLabel4Target != null) {
			jLabel4Target.setHorizontalTextPosition(horizontalTextPosition);
			jLabel4Target.setVerticalTextPosition(verticalTextPosition);
			jLabel4Target.setHorizontalAlignment(horizontalAlignment);
			jLabel4Target.setVerticalAlignment(verticalAlignment);
		}
		// Written after the insert, which clears the background stored at the target index.
		setTabBackground(c, val, target);

		tabMove = false;
		if (isTabHistoryEnabled()) {
			tabHistoryHandler.updateSelectedIndex(getSelectedIndex());
		}
	}

	/**
	 * Set the background color of the tab at the given index.
	 * 
	 * @param bg
	 *            the background color
	 * @param tabIndex
	 *            the index of the tab
	 */
	public void setTabBackgroundAt(Color bg, int tabIndex) {
		// The alpha is stored separately as a fraction, and the color itself is stored opaque.
		// Alpha 51 gives 51 / 255 = 0.2.
		float a = (float) bg.getAlpha() / 255;
		setTabBackground(new Color(bg.getRGB() & 0x00ffffff), a, tabIndex);
	}

	/**
	 * Returns the background color of the tab with the given index.
	 * 
	 * @param tabIndex
	 *            the index of the tab
	 * @return the background color
	 */
	public Color getTabBackgroundAt(int tabIndex) {
		// Both a color and an alpha must be stored for this index, since the Float alpha is
		// unboxed. Alpha 0.2 gives (int) (255 * 0.2) = 51, which is shifted into the top byte of
		// the RGB value.
		Color c = getTabBackground(tabIndex);
		float v = getTabAlpha(tabIndex);
		int alpha = (int) (255 * v);
		return new Color((alpha << 24) | (0xffffff & c.getRGB()), true);
	}

	/**
	 * Backgrounds are client properties keyed by tab index, such as
	 * Synthetica.tabbedPane.tab.3.background, so they must be shifted whenever tabs are inserted
	 * or removed. Storing null removes the property.
	 */
	private void setTabBackground(Color bg, Float alpha, int tabIndex) {
		putClientProperty("Synthetica.tabbedPane.tab." + tabIndex
				+ ".background", bg);
		putClientProperty("Synthetica.tabbedPane.tab." + tabIndex
				+ ".background.alpha", alpha);
	}

	private Color getTabBackground(int tabIndex) {
		return (Color) getClientProperty("Synthetica.tabbedPane.tab." + tabIndex
				+ ".background");
	}

	private Float getTabAlpha(int tabIndex) {
		return (Float) getClientProperty("Synthetica.tabbedPane.tab." + tabIndex
				+ ".background.alpha");
	}

	public void setSelectedIndex(final int index,
			final boolean scrollTabToVisible) {
		setSelectedIndex(index);
		// scroll the newly selected tab into the visible area later on the EDT
		if (scrollTabToVisible) {
			// Deferred to the event queue, so the scroll runs after the selection change has been
			// processed. The action map must provide scrollTabIndexToVisible, and the index is
			// passed as the action command.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					ActionMap map = getActionMap();
					Action action = map.get("scrollTabIndexToVisible");
					action.actionPerformed(new ActionEvent(this,
							ActionEvent.ACTION_PERFORMED,
							Integer.toString(index)));
				}
			});
		}
	}

	public void addTab(String title, Component component) {
		super.addTab(title, component);
	}

	@Override
	public void insertTab(String title, Icon icon, Component component,
			String tip, int index) {
		tabInsert = true;

		// first move all tab backgrounds one to the tail
		for (int i = getTabCount(); i > index; i--) {
			setTabBackground(getTabBackground(i - 1), getTabAlpha(i - 1), i);
		}

		// the new tab starts without a background
		setTabBackground(null, null, index);

		super.insertTab(title, icon, component, tip, index);
		// Fired after the base insert, so listeners such as the tab history see the new tab.
		// tabInsert is still set while they run.
		firePropertyChange("insertTab", null, index);
		tabInsert = false;
		if (isTabHistoryEnabled()) {
			tabHistoryHandler.updateSelectedIndex(getSelectedIndex());
		}
	}

	/**
	 * Removes the component that was previously set for the given index from
	 * the content panel before setting the new one.
	 */
	public void setComponentAt(int index, Component c) {
		Component comp = getComponentAt(index);
		// The old component lives in the content panel, not in the pane itself, so it is removed
		// from there first.
		if (comp != null) {
			// Remove the old component from the content panel
			getContentPanel().remove(comp);
		}
		super.setComponentAt(index, c);
	}

	/**
	 * Removes the tab at the given index, including its component from the
	 * content panel.
	 */
	public void removeTabAt(int index) {
		tabRemove = true;

		// first move all tab backgrounds one to the head
		for (int i = index; i < getTabCount() - 1; i++) {
			setTabBackground(getTabBackground(i + 1), getTabAlpha(i + 1), i);
		}

		// clear the background of the last tab
		setTabBackground(null, null, getTabCount() - 1);

		// The component lives in the content panel, not in the pane itself, so it is removed from
		// there. It is made visible again so it can be reused elsewhere.
		Component comp = getComponentAt(index);
		if (comp != null) {
			// Remove the old component from the content panel and make it
			// visible again
			getContentPanel().remove(comp);
			comp.setVisible(true);
		}
		super.removeTabAt(index);

		// Carries the removed index as its new value and fires while tabRemove is still set.
		// Selection changes made by listeners, such as the history reselecting a tab, are
		// therefore not also recorded through stateChanged.
		firePropertyChange("removeTab", null, index);
		tabRemove = false;
	}

	public void setTitleAt(int index, String title) {
		super.setTitleAt(index, title);
		// An old value of -1 differs from any valid index, so the event always fires and carries
		// the changed index.
		firePropertyChange("title", -1, index);
	}

	public void setIconAt(int index, Icon icon) {
		super.setIconAt(index, icon);
		firePropertyChange("icon", -1, index);
	}

	public void setToolTipTextAt(int index, String toolTipText) {
		super.setToolTipTextAt(index, toolTipText);
		firePropertyChange("toolTipText", -1, index);
	}

	public void setMnemonicAt(int index, int mnemonic) {

		/* register key-strokes for the tabbedPane */
		InputMap inputMap = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		// Alt plus the mnemonic selects a tab while focus is anywhere inside the pane. The label
		// gets the mnemonic as well, because the tab is drawn by its own JLabel.
		KeyStroke stroke = KeyStroke.getKeyStroke(mnemonic,
				ActionEvent.ALT_MASK);
		inputMap.put(stroke, "setSelectedTabIndex");

		JLabel label = getTabLabelAt(index);
		if (label != null)
			label.setDisplayedMnemonic(mnemonic);

		super.setMnemonicAt(index, mnemonic);
	}

	/**
	 * Returns the tab label at the specified index.
	 * 
	 * @param index
	 *            the index of the tab
	 * @return the tab label, or null if the tab has no label
	 */
	public JLabel getTabLabelAt(int index) {
		// Null when the tabs panel has no tab at this index or the tab's component is not a
		// JLabel.
		Tab tab = getTabsPanel().getTab(index);
		return tab == null ? null
				: ((tab.getComponent() instanceof JLabel) ? (JLabel) tab
						.getComponent() : null);
	}

	private BasicJYTabbedPaneUI.TabsPanel getTabsPanel() {
		// Found by searching this pane's component tree for the UI's TabsPanel.
		BasicJYTabbedPaneUI.TabsPanel tabsPanel = (BasicJYTabbedPaneUI.TabsPanel) SyntheticaLookAndFeel
				.findComponent(BasicJYTabbedPaneUI.TabsPanel.class,
						JYTabbedPane.this);
		return tabsPanel;
	}

	/**
	 * Sets the visibility of the tab at the given index. Note: We do not remove
	 * the tab (to keep the original index of the tab) - only change visibility.
	 * 
	 * @param tabIndex
	 *            the index of the tab
	 * @param visible
	 *            if the new tab should be visible or not
	 */
	public void setTabVisible(int tabIndex, boolean visible) {
		/* handle the selection at 'index' */
		if (!visible) {
			// Selection moves to the next tab, or to the previous one when the last tab is hidden.
			// The neighbour's own visibility is not checked, and hiding the only tab selects -1.
			if (getSelectedIndex() == tabIndex) {
				setSelectedIndex(tabIndex + 1 < getTabCount() ? tabIndex + 1
						: tabIndex - 1);
			}
		}
		/* handle the tab at 'index' */
		getTabsPanel().getTab(tabIndex).setVisible(visible);
	}

	/**
	 * Returns whether the tab at the specified index is visible.
	 * 
	 * @param tabIndex
	 *            the index of the tab
	 * @return whether the tab at the specified index is visible
	 */
	public boolean isTabVisible(int tabIndex) {
		return getTabsPanel().getTab(tabIndex).isVisible();
	}

	/**
	 * Sets whether tabs are editable.
	 * 
	 * @param tabsEditable
	 *            whether tabs are editable
	 */
	public void setTabsEditable(boolean tabsEditable) {
		boolean old = this.tabsEditable;
		this.tabsEditable = tabsEditable;
		firePropertyChange("tabsEditable", old, tabsEditable);
	}

	/**
	 * Returns whether tabs are editable.
	 * 
	 * @return whether tabs are editable
	 */
	public boolean getTabsEditable() {
		return tabsEditable;
	}

	/**
	 * Sets whether tab history is enabled.
	 * 
	 * @param b
	 *            whether tab history is enabled
	 */
	public void setTabHistoryEnabled(boolean b) {
		boolean old = isTabHistoryEnabled();
		if (old == b) {
			return;
		}

		// One handler serves as both property and change listener. Disabling drops it, and the
		// recorded history with it.
		if (b) {
			tabHistoryHandler = new TabHistoryHandler();
			addPropertyChangeListener(tabHistoryHandler);
			addChangeListener(tabHistoryHandler);
		} else {
			removePropertyChangeListener(tabHistoryHandler);
			removeChangeListener(tabHistoryHandler);
			tabHistoryHandler = null;
		}
		firePropertyChange("tabHistoryEnabled", old, b);
	}

	/**
	 * Returns whether tab history is enabled.
	 * 
	 * @return whether tab history is enabled
	 */
	public boolean isTabHistoryEnabled() {
		return tabHistoryHandler != null ? true : false;
	}

	private class TabHistoryHandler implements PropertyChangeListener,
			ChangeListener {
		/**
		 * Tab indices in selection order, oldest first, each at most once.
		 */
		private ArrayList<Integer> tabHistory = new ArrayList<Integer>();

		public void propertyChange(PropertyChangeEvent evt) {
			JYTabbedPane tabbedPane = (JYTabbedPane) evt.getSource();
			String prop = evt.getPropertyName();
			if ("removeTab".equals(prop)) {
				int index = (Integer) evt.getNewValue();
				// Walks the history backwards so that removing an entry does not shift entries
				// still to be visited. The removed index is dropped and every larger index drops
				// by one: history [0, 3, 2] with tab 2 removed becomes [0, 2].
				for (int i = tabHistory.size() - 1; i >= 0; i--) {
					Integer idx = tabHistory.get(i);
					if (index == idx) {
						tabHistory.remove(i);
					} else if (idx > index) {
						tabHistory.remove(i);
						tabHistory.add(i, idx - 1);
					}
				}
				// The newest remaining entry is the first candidate for the new selection. An
				// empty history gives -1, and the selection is then left as the base class set it.
				int selectedIndex = (tabHistory.size() > 0) ? tabHistory
						.get(tabHistory.size() - 1) : -1;
				// we have to check the last 't' enabled tabs in the history
				int t = 1;
				// While the candidate is disabled, candidates are read from the newest end of the
				// history. The loop runs at most once per entry, and once every entry has been
				// read the oldest one is kept without another check.
				while (t <= tabHistory.size()) {
					if (!isEnabledAt(selectedIndex)) {
						selectedIndex = tabHistory.get(tabHistory.size() - t);
						t++;
					} else {
						break;
					}
				}
				if (selectedIndex >= 0) {
					// scroll to visible only when no tab is being moved
					tabbedPane.setSelectedIndex(
							selectedIndex,
							!tabMove
									&& SyntheticaLookAndFeel.getBoolean(
											"JYTabbedPane.tabHistory.scrollToVisible",
											tabbedPane, false));
				}
				// During a move, moveTab records the final selection itself after clearing
				// tabMove, so the history is only updated here for plain removals.
				if (!tabMove) {
					updateSelectedIndex(tabbedPane.getSelectedIndex());
				}
			} else if ("insertTab".equals(prop)) {
				int index = (Integer) evt.getNewValue();
				for (int i = tabHistory.size() - 1; i >= 0; i--) {
					Integer idx = tabHistory.get(i);
					// Indices at or after the insertion point move up by one: history [1, 4] with
					// a tab inserted at 2 becomes [1, 5]. A history of a single entry is left
					// unchanged.
					if (idx >= index && tabHistory.size() > 1) {
						tabHistory.remove(i);
						tabHistory.add(i, idx + 1);
					}
				}
			}
		}

		public void stateChanged(ChangeEvent evt) {
			JTabbedPane tabbedPane = (JTabbedPane) evt.getSource();
			// Selection changes made while a tab is removed, moved or inserted are not recorded
			// here. The final selection is recorded by that operation, or by the handler's own
			// property event, once it is known.
			if (!tabRemove && !tabMove && !tabInsert) {
				updateSelectedIndex(tabbedPane.getSelectedIndex());
			}
		}

		/**
		 * Keeps each index at most once, with the most recent selection last. Integer.valueOf
		 * makes remove() match by value rather than by list position. A negative index, meaning no
		 * selection, is ignored.
		 */
		private void updateSelectedIndex(int index) {
			if (index >= 0) {
				tabHistory.remove(Integer.valueOf(index));
				tabHistory.add(Integer.valueOf(index));
			}
		}

	}

	/**
	 * Sets all subcomponents for the specified component to non opaque.
	 * 
	 * @param component
	 *            the component
	 */
	public static void setAllNonOpaque(Container component) {
		TabbedPanePainter.setAllNonOpaque(component);
	}

	/**
	 * Set whether the JYTabbedPane will paint the selected tab with bold font.
	 * <p>
	 * Set to <code>true</code> to enable bold font, <code>false</code> to
	 * disable. Set to <code>null</code> to restore the default behaviour (which
	 * depends on look and feel) after having the value explicitly changed or set
	 * before.
	 * 
	 */
	public void setPaintSelectedTabBold(Boolean value) {
		setPaintSelectedTabBold(value, false);
	}

	/**
	 * Set whether the JYTabbedPane will paint the selected tab with bold font.
	 * <p>
	 * Set to <code>true</code> to enable bold font, <code>false</code> to
	 * disable. Set to <code>null</code> to restore the default behaviour (which
	 * depends on look and feel) after having the value explicitly changed or set
	 * before.
	 * 
	 * @param value
	 *            the new property value
	 * @param override
	 *            if the type of the current value (either explicitly set or
	 *            predefined within UIManager) should be ignored
	 */
	public void setPaintSelectedTabBold(Boolean value, boolean override) {
		WidgetUtils.setUIProperty(this, "paintSelectedTabBold",
				this.paintSelectedTabBold, getPaintSelectedTabBold(), value,
				override, true, true);
	}

	public boolean paintSelectedTabBoldIsUIResource() {
		return getPaintSelectedTabBoldUIValue().isUIResource();
	}

	public Boolean getPaintSelectedTabBold() {
		return getPaintSelectedTabBoldUIValue().get();
	}

	/**
	 * Created on first use, so the getter works even when it is called while the superclass
	 * constructor is still installing the UI.
	 */
	private UIValue<Boolean> getPaintSelectedTabBoldUIValue() {
		if (paintSelectedTabBold == null) {
			paintSelectedTabBold = new UIValue<Boolean>();
		}
		return paintSelectedTabBold;
	}

	public void setTabGap(Integer gap) {
		setTabGap(gap, false);
	}

	public void setTabGap(Integer gap, boolean override) {
		WidgetUtils.setUIProperty(this, "tabGap", this.tabGap,
				getTabGap(), gap, override, false, false);
	}

	public boolean tabGapIsUIResource() {
		return getTabGapUIValue().isUIResource();
	}

	public Integer getTabGap() {
		return getTabGapUIValue().get();
	}

	private UIValue<Integer> getTabGapUIValue() {
		if (tabGap == null) {
			tabGap = new UIValue<Integer>();
		}
		return tabGap;
	}

	public void setHorizontalTabAlignment(Integer horizontalAlignment) {
		setHorizontalTabAlignment(horizontalAlignment, false);
	}

	public void setHorizontalTabAlignment(Integer alignment, boolean override) {
		WidgetUtils.setUIProperty(this, "horizontalTabAlignment",
				this.hTabAlign, getHorizontalTabAlignment(), alignment,
				override, false, false);
	}

	public boolean horizontalTabAlignmentIsUIResource() {
		return getHorizontalTabAlignmentUIValue().isUIResource();
	}

	public Integer getHorizontalTabAlignment() {
		return getHorizontalTabAlignmentUIValue().get();
	}

	private UIValue<Integer> getHorizontalTabAlignmentUIValue() {
		if (hTabAlign == null) {
			hTabAlign = new UIValue<Integer>();
		}
		return hTabAlign;
	}

	public void setVerticalTabAlignment(Integer verticalAlignment) {
		setVerticalTabAlignment(verticalAlignment, false);
	}

	public void setVerticalTabAlignment(Integer verticalAlignment,
			boolean override) {
		WidgetUtils.setUIProperty(this, "verticalTabAlignment",
				this.vTabAlign, getVerticalTabAlignment(), verticalAlignment,
				override, false, false);
	}

	public boolean verticalTabAlignmentIsUIResource() {
		return getVerticalTabAlignmentUIValue().isUIResource();
	}

	public Integer getVerticalTabAlignment() {
		return getVerticalTabAlignmentUIValue().get();
	}

	private UIValue<Integer> getVerticalTabAlignmentUIValue() {
		if (vTabAlign == null) {
			vTabAlign = new UIValue<Integer>();
		}
		return vTabAlign;
	}

	public void setTabControlsShowStrategy(
			TabControlsShowStrategy tabControlsShowStrategy) {
		setTabControlsShowStrategy(tabControlsShowStrategy, false);
	}

	public void setTabControlsShowStrategy(
			TabControlsShowStrategy tabControlsShowStrategy, boolean override) {
		WidgetUtils.setUIProperty(this, "tabControlsShowStrategy",
				this.tabControlsShowStrategy, getTabControlsShowStrategy(),
				tabControlsShowStrategy, override, true, true);
	}

	public boolean tabControlsShowStrategyIsUIResource() {
		return getTabControlsShowStrategyUIValue().isUIResource();
	}

	public TabControlsShowStrategy getTabControlsShowStrategy() {
		return getTabControlsShowStrategyUIValue().get();
	}

	private UIValue<TabControlsShowStrategy> getTabControlsShowStrategyUIValue() {
		if (tabControlsShowStrategy == null) {
			tabControlsShowStrategy = new UIValue<TabControlsShowStrategy>();
		}
		return tabControlsShowStrategy;
	}

	public void setTabControlsPosition(
			TabControlsPosition tabControlsPosition) {
		setTabControlsPosition(tabControlsPosition, false);
	}

	public void setTabControlsPosition(
			TabControlsPosition tabControlsPosition, boolean override) {
		WidgetUtils.setUIProperty(this, "tabControlsPosition",
				this.tabControlsPosition, getTabControlsPosition(),
				tabControlsPosition, override, false, false);
	}

	public boolean tabControlsPositionIsUIResource() {
		return getTabControlsPositionUIValue().isUIResource();
	}

	public TabControlsPosition getTabControlsPosition() {
		return getTabControlsPositionUIValue().get();
	}

	private UIValue<TabControlsPosition> getTabControlsPositionUIValue() {
		if (tabControlsPosition == null) {
			tabControlsPosition = new UIValue<TabControlsPosition>();
		}
		return tabControlsPosition;
	}

	public void setTabStyle(TabStyle tabStyle) {
		setTabStyle(tabStyle, false);
	}

	public void setTabStyle(TabStyle tabStyle, boolean override) {
		WidgetUtils.setUIProperty(this, "tabStyle", this.tabStyle,
				getTabStyle(), tabStyle, override, false, true);
	}

	public boolean tabStyleIsUIResource() {
		return getTabStyleUIValue().isUIResource();
	}

	public TabStyle getTabStyle() {
		return getTabStyleUIValue().get();
	}

	private UIValue<TabStyle> getTabStyleUIValue() {
		if (tabStyle == null) {
			tabStyle = new UIValue<TabStyle>();
		}
		return tabStyle;
	}

	public void setShowScrollButtons(Boolean value) {
		setShowScrollButtons(value, false);
	}

	/**
	 * Set the flag if the JYTabbedPane will show the scroll buttons.
	 * 
	 * @param paint
	 *            the new property value
	 * @param override
	 *            if the type of the current value (either explicitly set or
	 *            predefined within UIManager) should be ignored
	 */
	public void setShowScrollButtons(Boolean paint, boolean override) {
		WidgetUtils.setUIProperty(this, "showScrollButtons",
				this.showScrollButtons, getShowScrollButtons(), paint, override,
				false, false);
	}

	public boolean showScrollButtonsIsUIResource() {
		return getShowScrollButtonsUIValue().isUIResource();
	}

	public Boolean getShowScrollButtons() {
		return getShowScrollButtonsUIValue().get();
	}

	private UIValue<Boolean> getShowScrollButtonsUIValue() {
		if (showScrollButtons == null) {
			showScrollButtons = new UIValue<Boolean>();
		}
		return showScrollButtons;
	}

	public void setShowPopupButton(Boolean value) {
		setShowPopupButton(value, false);
	}

	public void setShowPopupButton(Boolean paint, boolean override) {
		WidgetUtils.setUIProperty(this, "showPopupButton", this.showPopupButton,
				getShowPopupButton(), paint, override, false, false);
	}

	public boolean showPopupButtonIsUIResource() {
		return getShowPopupButtonUIValue().isUIResource();
	}

	public Boolean getShowPopupButton() {
		return getShowPopupButtonUIValue().get();
	}

	private UIValue<Boolean> getShowPopupButtonUIValue() {
		if (showPopupButton == null) {
			showPopupButton = new UIValue<Boolean>();
		}
		return showPopupButton;
	}

	public void setOverlapTabsInvers(Boolean value) {
		setOverlapTabsInvers(value, false);
	}

	/**
	 * Set the flag if tabs will overlap in an invers order.
	 * 
	 * @param paint
	 *            the new property value
	 * @param override
	 *            if the type of the current value (either explicitly set or
	 *            predefined within UIManager) should be ignored
	 */
	public void setOverlapTabsInvers(Boolean paint, boolean override) {
		WidgetUtils.setUIProperty(this, "overlapTabsInvers",
				this.overlapTabsInvers, getOverlapTabsInvers(), paint, override,
				false, true);
	}

	public boolean overlapTabsInversIsUIResource() {
		return getOverlapTabsInversUIValue().isUIResource();
	}

	public Boolean getOverlapTabsInvers() {
		return getOverlapTabsInversUIValue().get();
	}

	private UIValue<Boolean> getOverlapTabsInversUIValue() {
		if (overlapTabsInvers == null) {
			overlapTabsInvers = new UIValue<Boolean>();
		}
		return overlapTabsInvers;
	}

	public void setCloseButtonStrategy(ICloseButtonStrategy strategy) {
		setCloseButtonStrategy(strategy, false);
	}

	public void setCloseButtonStrategy(ICloseButtonStrategy strategy,
			boolean override) {
		WidgetUtils.setUIProperty(this, "closeButtonStrategy",
				this.closeButtonStrategy, getCloseButtonStrategy(), strategy,
				override, true, true);
	}

	public boolean closeButtonStrategyIsUIResource() {
		return getCloseButtonStrategyUIValue().isUIResource();
	}

	public ICloseButtonStrategy getCloseButtonStrategy() {
		return getCloseButtonStrategyUIValue().get();
	}

	private UIValue<ICloseButtonStrategy> getCloseButtonStrategyUIValue() {
		if (closeButtonStrategy == null) {
			closeButtonStrategy = new UIValue<ICloseButtonStrategy>();
		}
		return closeButtonStrategy;
	}

	/**
	 * Sets whether to enable or disable tab scroll animation
	 * @param enabled whether to enable or disable
	 */
	public void setTabScrollAnimationEnabled(Boolean enabled) {
		setTabScrollAnimationEnabled(enabled, false);
	}

	/**
	 * Sets whether to enable or disable tab scroll animation
	 * @param enabled whether to enable or disable
	 * @param override whether to override current property value type
	 */
	public void setTabScrollAnimationEnabled(Boolean enabled, boolean override) {
		WidgetUtils.setUIProperty(this, "tabScrollAnimationEnabled",
				this.tabScrollAnimationEnabled, getTabScrollAnimationEnabled(), enabled, override,
				false, false);
	}

	public boolean tabScrollAnimationEnabledIsUIResource() {
		return getTabScrollAnimationEnabledUIValue().isUIResource();
	}

	/**
	 * Returns whether tab scroll animation is enabled
	 * @return whether tab scroll animation is enabled
	 */
	public Boolean getTabScrollAnimationEnabled() {
		return getTabScrollAnimationEnabledUIValue().get();
	}

	private UIValue<Boolean> getTabScrollAnimationEnabledUIValue() {
		if (tabScrollAnimationEnabled == null) {
			tabScrollAnimationEnabled = new UIValue<Boolean>();
		}
		return tabScrollAnimationEnabled;
	}

	/**
	 * Sets whether to enable or disable tab reorder by dragging
	 * @param enabled whether to enable or disable
	 */
	public void setTabReorderByDraggingEnabled(Boolean enabled) {
		setTabReorderByDraggingEnabled(enabled, false);
	}

	/**
	 * Sets whether to enable or disable tab reorder by dragging
	 * @param enabled whether to enable or disable
	 * @param override whether to override current property value type
	 */
	public void setTabReorderByDraggingEnabled(Boolean enabled, boolean override) {
		WidgetUtils.setUIProperty(this, "tabReorderByDraggingEnabled",
				this.tabReorderByDraggingEnabled, getTabReorderByDraggingEnabled(), enabled, override,
				false, false);
	}

	public boolean tabReorderByDraggingEnabledIsUIResource() {
		return getTabReorderByDraggingEnabledUIValue().isUIResource();
	}

	/**
	 * Returns whether tab reorder by dragging is enabled
	 * @return whether tab reorder by dragging is enabled
	 */
	public Boolean getTabReorderByDraggingEnabled() {
		return getTabReorderByDraggingEnabledUIValue().get();
	}

	private UIValue<Boolean> getTabReorderByDraggingEnabledUIValue() {
		if (tabReorderByDraggingEnabled == null) {
			tabReorderByDraggingEnabled = new UIValue<Boolean>();
		}
		return tabReorderByDraggingEnabled;
	}

	/**
	 * Sets the minimum tab size.
	 * @param size the minimum tab size
	 */
	public void setMinimumTabSize(Integer size) {
		setMinimumTabSize(size, false);
	}

	/**
	 * Sets the minimum tab size.
	 * @param size the minimum tab size
	 * @param override whether to override current property value type
	 */
	public void setMinimumTabSize(Integer size, boolean override) {
		WidgetUtils.setUIProperty(this, "minimumTabSize",
				this.minimumTabSize, getMinimumTabSize(), size, override,
				false, false);
	}

	public boolean minimumTabSizeIsUIResource() {
		return getMinimumTabSizeUIValue().isUIResource();
	}

	/**
	 * Returns the minimum tab size
	 * @return the minimum tab size
	 */
	public Integer getMinimumTabSize() {
		return getMinimumTabSizeUIValue().get();
	}

	private UIValue<Integer> getMinimumTabSizeUIValue() {
		if (minimumTabSize == null) {
			minimumTabSize = new UIValue<Integer>();
		}
		return minimumTabSize;
	}

	/**
	 * Sets the maximum tab size.
	 * @param maximumTabSize the maximum tab size
	 */
	public void setMaximumTabSize(Integer maximumTabSize) {
		setMaximumTabSize(maximumTabSize, false);
	}

	/**
	 * Sets the maximum tab size.
	 * @param maximumTabSize the maximum tab size
	 * @param override whether to override current property value type
	 */
	public void setMaximumTabSize(Integer maximumTabSize, boolean override) {
		WidgetUtils.setUIProperty(this, "maximumTabSize",
				this.maximumTabSize, getMaximumTabSize(), maximumTabSize, override, false,
				false);
	}

	public boolean maximumTabSizeIsUIResource() {
		return getMaximumTabSizeUIValue().isUIResource();
	}

	/**
	 * Returns the maximum tab size
	 * @return the maximum tab size
	 */
	public Integer getMaximumTabSize() {
		return getMaximumTabSizeUIValue().get();
	}

	private UIValue<Integer> getMaximumTabSizeUIValue() {
		if (maximumTabSize == null) {
			maximumTabSize = new UIValue<Integer>();
		}
		return maximumTabSize;
	}

	/**
	 * Sets whether tabs are stretched, if possible.
	 * @param tabsStretchedEnabled whether tabs are stretched
	 */
	public void setTabsStretchedEnabled(Boolean tabsStretchedEnabled) {
		setTabsStretchedEnabled(tabsStretchedEnabled, false);
	}

	/**
	 * Sets whether tabs are stretched, if possible.
	 * @param tabsStretchedEnabled whether tabs are stretched
	 * @param override whether to override current property value type
	 */
	public void setTabsStretchedEnabled(Boolean tabsStretchedEnabled, boolean override) {
		WidgetUtils.setUIProperty(this, "tabsStretchedEnabled",
				this.tabsStretchedEnabled, getTabsStretchedEnabled(), tabsStretchedEnabled, override,
				false, false);
	}

	public boolean tabsStretchedEnabledIsUIResource() {
		return getTabsStretchedEnabledUIValue().isUIResource();
	}

	/**
	 * Returns whether tabs are stretched
	 * @return whether tabs are stretched
	 */
	public Boolean getTabsStretchedEnabled() {
		return getTabsStretchedEnabledUIValue().get();
	}

	private UIValue<Boolean> getTabsStretchedEnabledUIValue() {
		if (tabsStretchedEnabled == null) {
			tabsStretchedEnabled = new UIValue<Boolean>();
		}
		return tabsStretchedEnabled;
	}

	/**
	 * Sets whether tab rotation is enabled.
	 * @param enabled whether tab rotation is enabled
	 */
	public void setTabRotationEnabled(Boolean enabled) {
		setTabRotationEnabled(enabled, false);
	}

	/**
	 * Sets whether tab rotation is enabled, optionally overriding current
	 * property value type.
	 * @see #setTabRotationEnabled(Boolean)
	 * @param enabled whether tab rotation is enabled
	 * @param override whether to override current property value type
	 */
	public void setTabRotationEnabled(Boolean enabled, boolean override) {
		WidgetUtils.setUIProperty(this, "tabRotationEnabled",
				this.tabRotationEnabled, getTabRotationEnabled(), enabled, override,
				false, false);
	}

	public boolean tabRotationEnabledIsUIResource() {
		return getTabRotationEnabledUIValue().isUIResource();
	}

	/**
	 * Returns whether tab rotation is enabled
	 * @return whether tab rotation is enabled
	 */
	public Boolean getTabRotationEnabled() {
		return getTabRotationEnabledUIValue().get();
	}

	private UIValue<Boolean> getTabRotationEnabledUIValue() {
		if (tabRotationEnabled == null) {
			tabRotationEnabled = new UIValue<Boolean>();
		}
		return tabRotationEnabled;
	}

	/**
	 * Sets whether to show a plus button.
	 * 
	 * @param show <code>true</code> to show the plus button,
	 *             <code>false</code> otherwise
	 */
	public void setShowPlusButton(Boolean show) {
		setShowPlusButton(show, false);
	}

	/**
	 * Sets whether to show a plus button, optionally overriding current
	 * property value type.
	 * 
	 * @param show <code>true</code> to show the plus button,
	 *             <code>false</code> otherwise
	 * @param override whether to override current property value type
	 */
	public void setShowPlusButton(Boolean show, boolean override) {
		WidgetUtils.setUIProperty(this, "showPlusButton",
				this.showPlusButton, getShowPlusButton(), show, override,
				false, false);
	}

	public boolean showPlusButtonIsUIResource() {
		return getShowPlusButtonUIValue().isUIResource();
	}

	/**
	 * Returns whether to show a plus button
	 * @return whether to show a plus button
	 */
	public Boolean getShowPlusButton() {
		return getShowPlusButtonUIValue().get();
	}

	private UIValue<Boolean> getShowPlusButtonUIValue() {
		if (showPlusButton == null) {
			showPlusButton = new UIValue<Boolean>();
		}
		return showPlusButton;
	}

	/**
	 * Sets whether tab overview should be enabled or disabled.
	 * 
	 * @param enabled <code>true</code> if the overview should be
	 * 	                enabled, <code>false</code> otherwise
	 */
	public void setTabOverviewEnabled(Boolean enabled) {
		setTabOverviewEnabled(enabled, false);
	}
	
	/**
	 * Sets whether tab overview should be enabled or disabled, optionally overriding
	 * current property value type.
	 * 
	 * @param enabled <code>true</code> if the overview should be
	 * 	                enabled, <code>false</code> otherwise
	 * @param override whether to override current property value type
	 */
	public void setTabOverviewEnabled(Boolean enabled, boolean override) {
		WidgetUtils.setUIProperty(this, "tabOverviewEnabled",
				this.tabOverviewEnabled, getTabOverviewEnabled(), enabled, override,
				false, false);
	}

	public boolean tabOverviewEnabledIsUIResource() {
		return getTabOverviewEnabledUIValue().isUIResource();
	}

	/**
	 * Returns whether tab overview is enabled
	 * @return whether tab overview is enabled
	 */
	public Boolean getTabOverviewEnabled() {
		return getTabOverviewEnabledUIValue().get();
	}

	private UIValue<Boolean> getTabOverviewEnabledUIValue() {
		if (tabOverviewEnabled == null) {
			tabOverviewEnabled = new UIValue<Boolean>();
		}
		return tabOverviewEnabled;
	}

	/**
	 * Sets whether tab preview on hover should be enabled.
	 * 
	 * @param enabled <code>true</code> if the preview on hover should be
	 * 	                enabled, <code>false</code> otherwise
	 */
	public void setTabPreviewOnHoverEnabled(Boolean enabled) {
		setTabPreviewOnHoverEnabled(enabled, false);
	}
	
	/**
	 * Sets whether tab preview on hover should be enabled,
	 * optionally overriding current property value type.
	 * 
	 * @param enabled <code>true</code> if the preview on hover should be
	 * 	                enabled, <code>false</code> otherwise
	 * @param override whether to override current property value type
	 */
	public void setTabPreviewOnHoverEnabled(Boolean enabled, boolean override) {
		WidgetUtils.setUIProperty(this, "tabPreviewOnHoverEnabled",
				this.tabPreviewOnHoverEnabled, getTabPreviewOnHoverEnabled(), enabled, override,
				false, false);
	}

	public boolean tabPreviewOnHoverEnabledIsUIResource() {
		return getTabPreviewOnHoverEnabledUIValue().isUIResource();
	}

	/**
	 * Returns whether tab preview on hover is enabled
	 * @return whether tab preview on hover is enabled
	 */
	public Boolean getTabPreviewOnHoverEnabled() {
		return getTabPreviewOnHoverEnabledUIValue().get();
	}

	private UIValue<Boolean> getTabPreviewOnHoverEnabledUIValue() {
		if (tabPreviewOnHoverEnabled == null) {
			tabPreviewOnHoverEnabled = new UIValue<Boolean>();
		}
		return tabPreviewOnHoverEnabled;
	}
	// ---------------------------------------------------
	// ----- Some important overwritten methods ----------
	// ---------------------------------------------------

	@Override
	public void firePropertyChange(String propertyName, Object oldValue,
			Object newValue) {
		// Widened to public so code outside the component hierarchy can fire property changes on
		// this pane.
		super.firePropertyChange(propertyName, oldValue, newValue);
	}

	public boolean hasFocus() {
		BasicJYTabbedPaneUI.TabsPanel p = getTabsPanel();
		if (p != null) {
			// Any tab holding focus counts as focus of the pane. The tab list is copied to an
			// array before iterating, and a missing tabs panel falls through to the base check.
			for (Tab tab : p.getTabs().toArray(new Tab[0])) {
				if (tab.hasFocus()) {
					return true;
				}
			}
		}
		return super.hasFocus();
	}


}
