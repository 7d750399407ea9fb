/*
 * Builds the small control buttons of a tabbed pane: a per-tab close button, a drop-down for the
 * tab list, scroll forward and backward buttons, a plus button, a tab overview button and close
 * buttons on overview previews, each with a vector fallback icon. Every create method makes an
 * anonymous button subclass, sets fixed properties such as margin, focusability and a component
 * name, then calls a matching set...Defaults method for tooltip, icon and border insets. The same
 * defaults method runs again from the button's updateUI, so a look-and-feel change rebuilds them.
 * Scroll and plus icons live in instance fields shared by every button this factory makes and are
 * read lazily in getIcon. Each icon mixes into its cache hash the pane state that its drawing or
 * selection depends on.
 */
package de.javasoft.swing.plaf.jytabbedpane;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.swing.JYButton;
import de.javasoft.swing.JYButtonIcon;
import de.javasoft.swing.JYPopupMenu;
import de.javasoft.swing.JYTabbedPane;
import de.javasoft.swing.SimpleDropDownButton;
import de.javasoft.swing.WidgetUtils;
import de.javasoft.swing.plaf.basic.BasicJYTabbedPaneUI;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.DefaultButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.synth.SynthContext;

public class ButtonFactory implements IButtonFactory, SwingConstants {

  /**
   * Scroll icons are written only by setScrollButtonDefaults: the forward button assigns right and
   * down, the backward button assigns left and up. Each button reads all four in getIcon, so each
   * field holds the icon from the latest call on this factory.
   */
  private Icon scrollIconLeft;
  private Icon scrollIconRight;
  private Icon scrollIconUp;
  private Icon scrollIconDown;
  /**
   * Written by setPlusButtonDefaults and returned by the plus button's getIcon instead of the
   * button's own icon property.
   */
  private Icon plusIcon;
  
  @Override
  public JButton createCloseTabButton(JYTabbedPane tabPane, final Tab tab, Action action) {
    JYButton button = new JYButton(action) {
      private static final long serialVersionUID = 8203468458830011176L;

      @Override
      public Icon getDisabledIcon() {
        // Returning the normal icon lets the icon paint the disabled look itself from its DISABLED
        // state, rather than Swing deriving a grayed image.
        return getIcon();
      }
      @Override
      public boolean isEnabled() {
        // Delegating to the tab keeps the button in step with the tab, with no listener needed to
        // copy the flag.
        return tab.isEnabled();
      }
      @Override
      public String getToolTipText(MouseEvent event) {
        // The text shown comes from the action's SHORT_DESCRIPTION, not from the value passed to
        // setToolTipText. That call is still needed because a non-null tooltip registers the
        // button with the ToolTipManager, and a null one unregisters it.
        return (String) getAction().getValue(Action.SHORT_DESCRIPTION);
      }
      @Override
      public void updateUI() {
        super.updateUI();
        // Runs after every look-and-feel change, so tooltip, icon and insets are rebuilt from the
        // new UIManager values.
        setCloseTabButtonDefaults(this, tabPane, tab);
      }
    };
      
    // enabled and selected state follow the tab
    ButtonModel buttonModel = new DefaultButtonModel() {
      private static final long serialVersionUID = 8214819089269580673L;

      @Override
      public boolean isEnabled() {
        return tab.isEnabled();
      }
      @Override
      public boolean isSelected() {
        return tab.isSelected();
      }
    };
    button.setModel(buttonModel);
    // The cast requires the pane's UI to be a BasicJYTabbedPaneUI. Rotation follows tab placement
    // so the icon turns with side-placed tabs.
    button.setRotation(((BasicJYTabbedPaneUI) tabPane.getUI()).placementToRotation(tabPane.getTabPlacement()));
    button.setMargin(new Insets(0, 0, 0, 0));
    button.setContentAreaFilled(false);
    // Starts hidden, and this factory never shows it, so visibility is left to the caller.
    button.setVisible(false);
    button.setFocusable(false);
    button.setName("JYTabbedPane.CloseButton");
    
    // The button takes the pane's Synthetica.style client property. When that is absent it takes
    // the pane's name, so it resolves the same style as its pane.
    String style = (String) tabPane.getClientProperty("Synthetica.style");
    button.putClientProperty("Synthetica.style", style == null ? tabPane.getName() : style);
    
    setCloseTabButtonDefaults(button, tabPane, tab);
    
    return button;
  }
  
  protected void setCloseTabButtonDefaults(AbstractButton button, final JYTabbedPane tabPane, final Tab tab) {
    button.setToolTipText(UIManager.getString("JYTabbedPane.closeButton.toolTip"));
    button.setIcon(createCloseIcon(button, tabPane, tab));
    
    Insets insets = SyntheticaLookAndFeel.getInsets("JYTabbedPane.tab.closeButton.insets", button, false);
    button.setBorder(new EmptyBorder(insets));
  }

  private Icon createCloseIcon(AbstractButton button, final JYTabbedPane tabPane, final Tab tab) {
    // The default icon size is 10x10. The fallback draws two 5-pixel diagonals, (3,2)-(8,7) and
    // (8,2)-(3,7), which cross at (5.5,4.5).
    return new JYButtonIcon(button, "JYTabbedPane.tab.closeButton.icon", 10, 10) {
      @Override
      public void paintFallback2DIcon(SynthContext context, SyntheticaState state, Graphics2D g2d, float x, float y, float w,
                  float h) {
        g2d.setPaint(getClosePaintColor(state));
        GeneralPath path = new GeneralPath();
        path.moveTo(3, 2);
        path.lineTo(8, 7);
        path.moveTo(8, 2);
        path.lineTo(3, 7);
        g2d.draw(path);
      }
      @Override
      public int getCacheHash(SynthContext context, int width, int height, int baseline, String size) {
        // Folds the tab's enabled flag into the hash: an enabled tab adds 0 and a disabled one
        // adds 1 to super*31. Enabled and disabled renderings therefore get different keys.
        return super.getCacheHash(context, width, height, baseline, size) * 31 + (tabPane.isEnabledAt(tab.getTabIndex()) ? 0 : 1);
      }
    };
  }
  
  @Override
  public SimpleDropDownButton createPopupButton(final JYTabbedPane tabPane) {
    SimpleDropDownButton button = new SimpleDropDownButton() {
      private static final long serialVersionUID = 1437991807270111435L;

      // The alignment comes from the UI, for X (true) and Y (false), so this button lines up with
      // the other tab controls.
      @Override
      public float getAlignmentX() {
        return ((BasicJYTabbedPaneUI) tabPane.getUI()).getTabControlsAlignment(true);
      }
      @Override
      public float getAlignmentY() {
        return ((BasicJYTabbedPaneUI) tabPane.getUI()).getTabControlsAlignment(false);
      }
      @Override
      public Icon getDisabledIcon() {
        return getIcon();
      }
      @Override
      protected JPopupMenu createPopupMenu() {
        JYPopupMenu popupMenu = new JYPopupMenu();
        // The popup menu gets a fixed name, just as the buttons do, so it can be told apart from
        // other popup menus.
        popupMenu.setName("JYTabbedPane.PopupMenu");
        return popupMenu;
      }
      @Override
      public void updateUI() {
        super.updateUI();
        setPopupButtonDefaults(this, tabPane);
      }
    };
    
    // The drop-down arrow is hidden, so only the chevron icon is shown.
    button.setArrowVisible(false);
    button.setMargin(new Insets(0, 0, 0, 0));
    button.setBorderPainted(false);
    button.setContentAreaFilled(false);
    button.setFocusable(false);
    button.setName("JYTabbedPane.PopupButton");

    setPopupButtonDefaults(button, tabPane);
    
    return button;
  }
  
  protected void setPopupButtonDefaults(AbstractButton button, final JYTabbedPane tabPane) {
    button.setToolTipText(UIManager.getString("JYTabbedPane.popupButton.toolTip"));
    button.setIcon(createPopupIcon(button, tabPane));
    
    // Insets 4 on every side are passed as the fallback for when the UI key gives none.
    Insets insets = SyntheticaLookAndFeel.getInsets("JYTabbedPane.popupButton.insets", button, new Insets(4, 4, 4, 4));
    button.setBorder(new EmptyBorder(insets));
  }

  private Icon createPopupIcon(AbstractButton button, final JYTabbedPane tabPane) {
    return new JYButtonIcon(button, "JYTabbedPane.popupButton.icon", 12, 12) {
      @Override
      public void paintFallback2DIcon(SynthContext context, SyntheticaState state, Graphics2D g2d, float x, float y, float w,
                  float h) {
        g2d.setPaint(getPaintColor(state));
        // Orientation is read on every paint, and getCacheHash below uses the same flag so the two
        // mirrored drawings are cached apart.
        boolean ltr = tabPane.getComponentOrientation().isLeftToRight();
        
        GeneralPath path = new GeneralPath();
        // Left-to-right draws two right-pointing chevrons spanning x 0..7. Right-to-left mirrors
        // each point as 11-x, so the tip at 3 becomes 8 and the tip at 7 becomes 4.
        if (ltr) {
          path.moveTo(0, 1);
          path.lineTo(3, 3);
          path.lineTo(0, 5);
          path.moveTo(4, 1);
          path.lineTo(7, 3);
          path.lineTo(4, 5);
        } else {
          path.moveTo(11, 1);
          path.lineTo(8, 3);
          path.lineTo(11, 5);
          path.moveTo(7, 1);
          path.lineTo(4, 3);
          path.lineTo(7, 5);
        }
        g2d.draw(path);
      }
      @Override
      public int getCacheHash(SynthContext context, int width, int height, int baseline, String size) {
        return super.getCacheHash(context, width, height, baseline, size) * 31
                + (tabPane.getComponentOrientation().isLeftToRight() ? 0 : 1);
      }
    };
  }
  
  @Override
  public JButton createScrollForwardButton(JYTabbedPane tabPane, Action action) {
    // Forward and backward share one builder; only the boolean differs.
    return createScrollButton(tabPane, action, true);
  }
  
  @Override
  public JButton createScrollBackwardButton(JYTabbedPane tabPane, Action action) {
    return createScrollButton(tabPane, action, false);
  }
  
  private JButton createScrollButton(final JYTabbedPane tabPane, Action action, final boolean forward) {
    // A plain JButton is used here, unlike the JYButton used for the close, plus and overview
    // buttons.
    JButton button = new JButton(action) {
      private static final long serialVersionUID = 6140418110240325555L;

      @Override
      public float getAlignmentX() {
        return ((BasicJYTabbedPaneUI) tabPane.getUI()).getTabControlsAlignment(true);
      }
      @Override
      public float getAlignmentY() {
        return ((BasicJYTabbedPaneUI) tabPane.getUI()).getTabControlsAlignment(false);
      }
      @Override
      public String getToolTipText(MouseEvent event) {
        return (String) getAction().getValue(Action.SHORT_DESCRIPTION);
      }
      @Override
      public Icon getIcon() {
        // The icon is chosen on each call, so changes to placement or orientation apply without
        // rebuilding the button.
        boolean ltr = tabPane.getComponentOrientation().isLeftToRight();
        int tabPlacement = tabPane.getTabPlacement();
        
        // With horizontal tabs, direction depends on orientation: forward in left-to-right shows
        // right, forward in right-to-left shows left, and backward does the opposite. In
        // right-to-left the forward button uses scrollIconLeft, which only the backward button's
        // defaults assign.
        if (tabPlacement == TOP || tabPlacement == BOTTOM) {
          return ((ltr && forward) || (!ltr && !forward)? scrollIconRight : scrollIconLeft);
        } else {
          // With vertical tabs, orientation is ignored: forward is always down and backward always
          // up.
          return forward ? scrollIconDown : scrollIconUp;
        }
      }
      @Override
      public Icon getDisabledIcon() {
        return getIcon();
      }
      @Override
      public void updateUI() {
        super.updateUI();
        setScrollButtonDefaults(this, tabPane, forward);
      }
    };
    button.setMargin(new Insets(0, 0, 0, 0));
    button.setBorderPainted(false);
    button.setContentAreaFilled(false);
    button.setFocusable(false);
    
    // Distinct names let the two scroll buttons be told apart.
    if (forward) {
      button.setName("JYTabbedPane.ScrollForwardButton");
    } else {
      button.setName("JYTabbedPane.ScrollBackwardButton");
    }
    
    setScrollButtonDefaults(button, tabPane, forward);
    
    return button;
  }
  
  protected void setScrollButtonDefaults(AbstractButton button, final JYTabbedPane tabPane, final boolean forward) {
    // Insets 4 on every side are passed as the fallback for when the UI key gives none.
    Insets insets = SyntheticaLookAndFeel.getInsets("JYTabbedPane.scrollButton.insets", button, new Insets(4, 4, 4, 4));
    button.setBorder(new EmptyBorder(insets));
    
    // Each direction builds two icons, one for horizontal and one for vertical placement, so
    // getIcon can switch between them later without any rebuild.
    if (forward) {
      button.setToolTipText(UIManager.getString("JYTabbedPane.scrollButton.forward.toolTip"));
      scrollIconRight = getScrollIcon(button, tabPane, "right");
      scrollIconDown = getScrollIcon(button, tabPane, "down");
    } else {
      button.setToolTipText(UIManager.getString("JYTabbedPane.scrollButton.backward.toolTip"));
      scrollIconLeft = getScrollIcon(button, tabPane, "left");
      scrollIconUp = getScrollIcon(button, tabPane, "up");
    }
  }
  
  protected Icon getScrollIcon(AbstractButton button, final JYTabbedPane tabPane, String side) {
    // Builds keys such as "JYTabbedPane.scrollButton.icon.left". The fallback painter parses the
    // side back out of this key.
    String uiKey = new StringBuilder("JYTabbedPane.scrollButton.icon.").append(side).toString();
    return new JYButtonIcon(button, uiKey, 12, 12) {
      @Override
      public void paintFallback2DIcon(SynthContext context, SyntheticaState state, Graphics2D g2d, float x, float y, float w,
                  float h) {
        g2d.setPaint(getPaintColor(state));
        // Splitting "JYTabbedPane.scrollButton.icon.right" on dots gives four parts, and index 3
        // is "right". This relies on the prefix having exactly three dot-separated parts.
        String side = getUIKey().split("\\.")[3];
        GeneralPath path = new GeneralPath();
        // Each branch draws a triangle inside 2..9 with its point at the 5.5 midline, for example
        // left runs (9,2)->(2,5.5)->(9,9). An unknown side leaves the path empty, so nothing is
        // filled.
        if (side.equals("left")) {
          path.moveTo(9, 2);
          path.lineTo(2, 5.5f);
          path.lineTo(9, 9);
        } else if (side.equals("right")) {
          path.moveTo(2, 2);
          path.lineTo(9, 5.5f);
          path.lineTo(2, 9);
        } else if (side.equals("up")) {
          path.moveTo(2, 9);
          path.lineTo(5.5f, 2);
          path.lineTo(9, 9);
          
        } else if (side.equals("down")) {
          path.moveTo(2, 2);
          path.lineTo(5.5f, 9);
          path.lineTo(9, 2);
        }
        g2d.fill(path);
      }
      @Override
      public int getCacheHash(SynthContext context, int width, int height, int baseline, String size) {
        // Placement and orientation are folded in one after the other. For TOP (1) in
        // left-to-right the result is (super*31+1)*31+0, and right-to-left adds 1.
        return (super.getCacheHash(context, width, height, baseline, size) * 31 + tabPane.getTabPlacement()) * 31
                + (tabPane.getComponentOrientation().isLeftToRight() ? 0 : 1);
      }
    };
  }
  
  @Override
  public JButton createPlusButton(final JYTabbedPane tabPane, Action action) {
    JButton button = new JYButton(action) {
      private static final long serialVersionUID = -8491794353997273950L;

      @Override
      public String getToolTipText(MouseEvent event) {
        return (String) getAction().getValue(Action.SHORT_DESCRIPTION);
      }
      @Override
      public Icon getIcon() {
        // Returns the shared field, so whatever setPlusButtonDefaults built last is what every
        // plus button from this factory displays.
        return plusIcon;
      }
      @Override
      public Icon getDisabledIcon() {
        return getIcon();
      }
      @Override
      public void updateUI() {
        super.updateUI();
        setPlusButtonDefaults(this, tabPane);
      }
    };
    // Unlike the scroll and overview buttons, border and content-area painting stay on here.
    button.setMargin(new Insets(0, 0, 0, 0));
    button.setFocusable(false);
    button.setName("JYTabbedPane.PlusButton");
    
    setPlusButtonDefaults(button, tabPane);
    
    return button;
  }
  
  protected void setPlusButtonDefaults(AbstractButton button, final JYTabbedPane tabPane) {
    Insets insets = SyntheticaLookAndFeel.getInsets("JYTabbedPane.plusButton.insets", button, new Insets(4, 4, 4, 4));
    button.setBorder(new EmptyBorder(insets));
    // The icon goes into the field instead of setIcon, and getIcon reads it from there.
    plusIcon = createPlusIcon(button, tabPane);
  }

  private Icon createPlusIcon(AbstractButton button, final JYTabbedPane tabPane) {
    return new JYButtonIcon(button, "JYTabbedPane.plusButton.icon", 12, 12) {
      @Override
      public void paintFallback2DIcon(SynthContext context, SyntheticaState state, Graphics2D g2d, float x, float y, float w,
                  float h) {
        // Clearing HOVER before choosing the color means getPaintColor never picks its hover shade
        // here. The fallback plus is 0xaaaaaa when disabled and black otherwise.
        state.resetState(SyntheticaState.State.HOVER);
        g2d.setPaint(getPaintColor(state));
        GeneralPath path = new GeneralPath();
        // A plus of two 7-pixel strokes crossing at (5.5,5.5).
        path.moveTo(5.5, 2);
        path.lineTo(5.5, 9);
        path.moveTo(2, 5.5);
        path.lineTo(9, 5.5);
        g2d.draw(path);
      }
      @Override
      protected BasicStroke createStroke(SynthContext context) {
        // The 1.2 stroke width is thicker than the stroke used by the icons that do not override
        // createStroke.
        return new BasicStroke(1.2f);
      }
      @Override
      public int getCacheHash(SynthContext context, int width, int height, int baseline, String size) {
        return (super.getCacheHash(context, width, height, baseline, size) * 31 + tabPane.getTabPlacement()) * 31
                + (tabPane.getComponentOrientation().isLeftToRight() ? 0 : 1);
      }
    };
  }
  
  @Override
  public JButton createTabOverviewButton(final JYTabbedPane tabPane, Action action) {
    JButton button = new JYButton(action) {
      private static final long serialVersionUID = 8868341008465347207L;

      @Override
      public float getAlignmentX() {
        return ((BasicJYTabbedPaneUI) tabPane.getUI()).getTabControlsAlignment(true);
      }
      @Override
      public float getAlignmentY() {
        return ((BasicJYTabbedPaneUI) tabPane.getUI()).getTabControlsAlignment(false);
      }
      @Override
      public String getToolTipText(MouseEvent event) {
        return (String) getAction().getValue(Action.SHORT_DESCRIPTION);
      }
      @Override
      public Icon getDisabledIcon() {
        return getIcon();
      }
      @Override
      public void updateUI() {
        super.updateUI();
        setOverviewButtonDefaults(this, tabPane);
      }
    };
    button.setMargin(new Insets(0, 0, 0, 0));
    button.setBorderPainted(false);
    button.setContentAreaFilled(false);
    button.setFocusable(false);
    button.setName("JYTabbedPane.TabOverviewButton");
    
    setOverviewButtonDefaults(button, tabPane);
    
    return button;
  }
  
  protected void setOverviewButtonDefaults(AbstractButton button, final JYTabbedPane tabPane) {
    button.setToolTipText(UIManager.getString("JYTabbedPane.tabOverviewButton.toolTip"));
    button.setIcon(createOverviewIcon(button, tabPane));
    // Insets 4 on every side are passed as the fallback for when the UI key gives none.
    Insets insets = SyntheticaLookAndFeel.getInsets("JYTabbedPane.tabOverviewButton.insets", button, new Insets(4, 4, 4, 4));
    button.setBorder(new EmptyBorder(insets));
  }

  private Icon createOverviewIcon(AbstractButton button, final JYTabbedPane tabPane) {
    return new JYButtonIcon(button, "JYTabbedPane.tabOverviewButton.icon", 12, 12) {
      @Override
      public void paintFallback2DIcon(SynthContext context, SyntheticaState state, Graphics2D g2d, float x, float y, float w,
                  float h) {
        g2d.setPaint(getPaintColor(state));
        
        // Everything shifts down by 0.5. The filled circle has diameter 4.5 at (3.25,3.75), which
        // centers it at (5.5,6).
        float yOffset = 0.5f;
        g2d.fill(new GeneralPath(new Ellipse2D.Float(3.25f, 3.25f + yOffset, 4.5f, 4.5f)));

        GeneralPath path = new GeneralPath();
        // A cubic curve from (0,2.5) to (11,2.5), with its middle control point at (5.5,-1.5),
        // arches over the circle.
        path.moveTo(0, 2 + yOffset);
        path.curveTo(0, 2 + yOffset, 5.5, -2 + yOffset, 11, 2 + yOffset);
        g2d.draw(path);
      }
      @Override
      protected BasicStroke createStroke(SynthContext context) {
        return new BasicStroke(1.2f);
      }
      @Override
      public int getCacheHash(SynthContext context, int width, int height, int baseline, String size) {
        return super.getCacheHash(context, width, height, baseline, size) * 31
                + (tabPane.getComponentOrientation().isLeftToRight() ? 0 : 1);
      }
    };
  }
  
  @Override
  public AbstractButton createTabOverviewPreviewCloseButton(final JYTabbedPane tabPane, final int tabIndex, Action action) {
    JButton button = new JButton(action) {
      private static final long serialVersionUID = 2356730929509185601L;

      @Override
      public Icon getDisabledIcon() {
        return getIcon();
      }
      @Override
      public String getToolTipText(MouseEvent event) {
        return (String) getAction().getValue(Action.SHORT_DESCRIPTION);
      }
      @Override
      public void updateUI() {
        super.updateUI();
        setTabOverviewPreviewCloseButtonDefaults(this);
      }
    };
    
    // enabled follows the tab, selected follows the hover state of the preview panel
    ButtonModel buttonModel = new DefaultButtonModel() {
      private static final long serialVersionUID = -5425424017921655032L;

      @Override
      public boolean isEnabled() {
        // When the index is beyond the current tab count, for example index 3 with 3 tabs, the
        // button reports enabled rather than querying a missing tab.
        return (tabIndex < tabPane.getTabCount()) ? tabPane.isEnabledAt(tabIndex) : true;
      }
      @Override
      public boolean isSelected() {
        // Selection mirrors the hover state of the enclosing preview panel. Before the button is
        // placed inside one, there is no ancestor and the result is false.
        TabOverviewPreviewPanel previewPanel = (TabOverviewPreviewPanel) SwingUtilities.getAncestorOfClass(TabOverviewPreviewPanel.class, button);
        return previewPanel == null ? false : previewPanel.getState().isSet(SyntheticaState.State.HOVER);
      }
    };
    button.setModel(buttonModel);
    
    button.setMargin(new Insets(0, 0, 0, 0));
    button.setContentAreaFilled(false);
    
    // An explicit UI property wins. Only when it is absent is the pane's close-button strategy
    // asked, with previewModeActive set to true.
    Boolean visibility = (Boolean) SyntheticaLookAndFeel.get("JYTabbedPane.tabOverview.previewCloseButton.visible", tabPane);
    if (visibility == null) {
      Tab tab = ((BasicJYTabbedPaneUI) tabPane.getUI()).getTabsPanel().getTab(tabIndex);
      visibility = tabPane.getCloseButtonStrategy().isButtonVisible(tabPane, tab, true);
    }
    button.setVisible(visibility);
    button.setFocusable(false);
    button.setName("JYTabbedPane.TabOverviewPreviewCloseButton");
    
    // A component with mouse listeners receives the events itself, so its ancestors would not see
    // the pointer over the button. Forwarding enter, exit and move keeps the container above
    // informed.
    MouseAdapter mouseEventDispatcher = new MouseAdapter() {
      @Override
      public void mouseEntered(MouseEvent e) {
        dispatchMouseEvent(e);
      }
      @Override
      public void mouseExited(MouseEvent e) {
        dispatchMouseEvent(e);
      }
      @Override
      public void mouseMoved(MouseEvent e) {
        dispatchMouseEvent(e);
      }
      
      /*
       * Forwards the event to the component two levels up in the hierarchy.
       */
      private void dispatchMouseEvent(MouseEvent e) {
        // Requires the button to have both a parent and a grandparent when the event arrives.
        Container containerHierarchy = e.getComponent().getParent().getParent();
        // The event is converted into the target's coordinate space before dispatch, so its
        // position stays correct there.
        containerHierarchy.dispatchEvent(SwingUtilities.convertMouseEvent(e.getComponent(), e, containerHierarchy));
      }
    };
    button.addMouseListener(mouseEventDispatcher);
    button.addMouseMotionListener(mouseEventDispatcher);
    
    setTabOverviewPreviewCloseButtonDefaults(button);
    
    return button;
  }
  
  private void setTabOverviewPreviewCloseButtonDefaults(AbstractButton button) {
    button.setIcon(createTabOverviewPreviewCloseIcon(button));
    // The fallback insets add 2 on one side only, and WidgetUtils' border type wraps them.
    Insets insets = SyntheticaLookAndFeel.getInsets("JYTabbedPane.tabOverview.previewCloseButton.insets", button, new Insets(0,
                    2, 0, 0));
    button.setBorder(new WidgetUtils.OrientationAwareEmptyBorderUIResource(insets));
  }
  
  private Icon createTabOverviewPreviewCloseIcon(AbstractButton button) {
    // Draws a 12x12 cross from (2,2) to (9,9) with a 1.5 stroke, larger than the 10x10 tab close
    // icon.
    return new JYButtonIcon(button, "JYTabbedPane.tabOverview.previewCloseButton.icon", 12, 12) {
      @Override
      public void paintFallback2DIcon(SynthContext context, SyntheticaState state, Graphics2D g2d, float x, float y, float w,
                  float h) {
        g2d.setPaint(getClosePaintColor(state));
        GeneralPath path = new GeneralPath();
        path.moveTo(2, 2);
        path.lineTo(9, 9);
        path.moveTo(9, 2);
        path.lineTo(2, 9);
        g2d.draw(path);
      }
      @Override
      protected BasicStroke createStroke(SynthContext context) {
        return new BasicStroke(1.5f);
      }
    };
  }
  
  /**
   * Precedence: DISABLED gives 0xaaaaaa, then hover without press gives 0x606060, otherwise black.
   * So hover while pressed stays black.
   */
  private Color getPaintColor(SyntheticaState state) {
    Color color = Color.BLACK;
    if (state.isSet(SyntheticaState.State.DISABLED)) {
      color = new Color(0xaaaaaa);
    } else if (!state.isSet(SyntheticaState.State.PRESSED) && state.isSet(SyntheticaState.State.HOVER)) {
      color = new Color(0x606060);
    }
    return color;
  }
  
  /**
   * Starts from Label.foreground, then DISABLED, PRESSED and HOVER override in that order. A
   * pressed and hovered button gets 0x606060, not 0xe70000.
   */
  private Color getClosePaintColor(SyntheticaState state) {
    Color c = UIManager.getColor("Label.foreground");
    if (state.isSet(SyntheticaState.State.DISABLED)) {
      c = new Color(0xa0a0a0);
    } else if (state.isSet(SyntheticaState.State.PRESSED)) {
      c = new Color(0x606060);
    } else if (state.isSet(SyntheticaState.State.HOVER)) {
      c = new Color(0xe70000);
    }
    return c;
  }

}
