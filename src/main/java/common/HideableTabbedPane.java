package common;

import javax.swing.JTabbedPane;
import javax.swing.plaf.TabbedPaneUI;

/**
 * Background (hideable) tabbed pane
 *
 * A standard JTabbedPane that optionally allows tabs to be completely hidden.
 */

public class HideableTabbedPane extends JTabbedPane {

  /**
   * Starts false, so a new pane shows its tabs until setTabsHidden(true) is called.
   */
  private boolean hiddenTabs_;
  private TabbedPaneUI visibleUI_;
  private TabbedPaneUI hiddenUI_;

  /**
   * Standard TabbedPane constructor.  Tabs are visible by default
   * and across the top.
   */
  public HideableTabbedPane() {
    initialize();
  }

  /**
   * Standard TabbedPane constructor.  Tabs are visible by default.
   *
   * @param tabPlacement Call TabbedPane.getTabPlacement to see
   * @throws IllegalArgumentException If tabPlacement is not one of the tab placement constants
   */
  public HideableTabbedPane(int tabPlacement) {
    super(tabPlacement);
    initialize();
  }

  /**
   * Standard TabbedPane constructor.  Tabs are visible by default.
   *
   * @param tabPlacement Call TabbedPane.getTabPlacement to see
   * @param tabLayoutPolicy  One of TabbedPane.WRAP_TAB_LAYOUT or TabbedPane.SCROLL_TAB_LAYOUT
   * @throws IllegalArgumentException If tabPlacement or tabLayoutPolicy are not one of the
   * tab placement constants or if the tab layout policy is not one of the predefined policies
   */
  public HideableTabbedPane(int tabPlacement, int tabLayoutPolicy) {
    super(tabPlacement, tabLayoutPolicy);
    initialize();
  }

  // set up visible and hidden UIs
  private void initialize() {
    // Taken after the superclass constructor has installed the look-and-feel UI; a later
    // look-and-feel change reaches setUI and replaces this.
    visibleUI_ = getUI();
    // One instance is kept and reused, so hiding again reinstalls the same object.
    hiddenUI_ = new HiddenTabbedPaneUI();
  }

  // setUI() is called whenever the look and feel is changed
  // dynamically, so we need to do the right thing based on
  // the current mode (tabs hidden or visible).  This means
  // concealing changes to the look and feel if we are in
  // hiddenTabs_ = true mode.
  public void setUI(TabbedPaneUI newUI) {
    if (hiddenTabs_) {
      // we should have been called with our own hiddenUI_ which
      // results in a full update, otherwise don't do anything
      // except update the visibleUI_ to be used later when
      // hiddenTabs_ is set to false again.
      if (newUI instanceof HiddenTabbedPaneUI) {
        // Only the hidden UI is installed while hidden; any other UI is just remembered for when
        // tabs are shown again.
        super.setUI(newUI);
      } else {
        visibleUI_ = newUI;
      }
    } else {
      // just do what the superclass wants -- update UIs
      visibleUI_ = newUI;
      super.setUI(newUI);
    }
  }

  /**
   * Hide or show tabs
   *
   * @param hidden true to hide tabs, false to show them
   */
  public void setTabsHidden(boolean hidden) {
    hiddenTabs_ = hidden;
    // Set the flag first so that setUI takes the right branch for the UI passed here.
    setUI(hiddenTabs_ ? hiddenUI_ : visibleUI_);
  }

  /**
   * Returns whether or not the tabs are hidden.
   */
  public boolean getTabsHidden() {
    return hiddenTabs_;
  }

  /**
   * Returns the visible (true) UI for the current look and feel.
   */
  public TabbedPaneUI getVisibleUI() {
    return visibleUI_;
  }
}
