package de.javasoft.swing.plaf.jytabbedpane;

import de.javasoft.swing.JYTabbedPane;

/**
 * Strategy for calculating the visibility of close buttons in a {@link JYTabbedPane}.
 */
public interface ICloseButtonStrategy {
  
  /**
   * Returns whether the close button should be visible for the given tab.
   *
   * @param tabbedPane
   *          the tabbed pane
   * @param tab
   *          the tab to check for a close button
   * @param previewModeActive
   *          whether the button belongs to a tab preview
   * @return Whether the close button should be visible for the given tab.
   */
  boolean isButtonVisible(JYTabbedPane tabbedPane, Tab tab, boolean previewModeActive);
  
}
