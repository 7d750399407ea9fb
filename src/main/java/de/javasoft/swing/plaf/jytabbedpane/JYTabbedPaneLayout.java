/*
 * Computes sizes for a tabbed pane and lays it out by placing the tab strip, the tab controls and
 * the selected content in BorderLayout regions. Both preferred and minimum sizes take the largest
 * child along each axis, add the tab area extent reported by the UI delegate, then add the pane
 * insets and the content border insets. Before BorderLayout places anything, layoutContainer has
 * the UI refresh close buttons and font style. It then decides whether scroll and popup controls
 * show by comparing the tab strip's preferred length with the length available to it, and hides
 * every content child except the selected one. Only after the regions are placed does it ask the
 * tabs panel to recompute its tab rectangles.
 */
package de.javasoft.swing.plaf.jytabbedpane;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.swing.JYTabbedPane;
import de.javasoft.swing.plaf.basic.BasicJYTabbedPaneUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A <code>JYTabbedPaneLayout</code> inherits from {@link BorderLayout} to create a special
 * layout allowing the position of the {@link JYTabbedPane} tabs
 * (including tab controls as well as the currently selected tab content)
 * to be changed at runtime.
 */
public class JYTabbedPaneLayout extends BorderLayout implements SwingConstants {

    // +-----------------------------------------------------------+
    // |                   Member Class Variables                  |
    // +-----------------------------------------------------------+

    private static final long serialVersionUID = 7748703031702632025L;

    /**
     * The pane whose placement, tabs, control settings and content panel are read on every size
     * and layout pass. It is set once in the constructor.
     */
    private JYTabbedPane        tabPane;

    /**
     * Delegate that supplies the insets, the tab extents, the tab and control panels and the
     * updates applied during layout. Every method here dereferences it.
     */
    private BasicJYTabbedPaneUI ui;

    // +--------------------------------------------+
    // |                  Constructor               |
    // +--------------------------------------------+

    public JYTabbedPaneLayout(JYTabbedPane pane, BasicJYTabbedPaneUI pUI) {
        super();

        this.ui    = pUI;
        this.tabPane = pane;
    }
    
    // +---------------------------------------------+
    // |                 Feature Methods             |
    // +---------------------------------------------+

    public void addLayoutComponent(Component comp, Object constraint) {
        super.addLayoutComponent(comp, constraint);
    }

    public Dimension preferredLayoutSize(Container parent) {
        return calculateSize(false);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return calculateSize(true);
    }

    /**
     * The flag picks minimum or preferred child sizes. Example with TOP placement: contents of
     * 200x100 and 150x120 give 200x120. A max tab height of 24 and tab area insets of 2 and 1
     * raise the height to 147. The width becomes the larger of 200 and calculateMaxTabWidth, and
     * both insets are then added.
     */
    protected Dimension calculateSize(boolean minimum) {
        int tabPlacement = tabPane.getTabPlacement();
        Insets insets = tabPane.getInsets();
        Insets contentInsets = ui.getContentBorderInsets(tabPlacement);
        Insets tabAreaInsets = ui.getTabAreaInsets(tabPlacement);
        Dimension zeroSize = new Dimension(0, 0);
        int height = 0;
        int width = 0;
        int tabExtent = 0;
        int contentExtent = 0;
        
        // Determine minimum size required to display largest child in each dimension

        for (int i = 0; i < tabPane.getTabCount(); i++) {
            Component component = tabPane.getComponentAt(i);

            // Null components and null sizes are skipped, so a pane with no tabs still gets the
            // tab area extent and the insets.
            if (component != null) {
                Dimension size = zeroSize;
                size = minimum ? component.getMinimumSize() : component.getPreferredSize();

                if (size != null) {
                    // Both maxima are tracked independently, so the width and the height may come
                    // from different children.
                    contentExtent = Math.max(size.height, contentExtent);
                    tabExtent     = Math.max(size.width, tabExtent);
                }
            }
        }

        // Manage size of required content area for component and tab area

        width += tabExtent;
        height += contentExtent;

        // LEFT and RIGHT add the tab column to the width and keep the height at least
        // calculateMaxTabHeight. Every other placement takes the default branch: it stacks the tab
        // row height and keeps the width at least calculateMaxTabWidth.
        switch (tabPlacement) {
            case LEFT :
            case RIGHT : {
                width += preferredTabAreaWidth(tabPlacement, tabAreaInsets);
                height = Math.max(height, ui.calculateMaxTabHeight(tabPlacement));
            }
            break;

            default : {
                height += preferredTabAreaHeight(tabPlacement, tabAreaInsets);
                width = Math.max(width, ui.calculateMaxTabWidth(tabPlacement));
            }
        }

        // Add insets and return

        return new Dimension(width + insets.left + insets.right + contentInsets.left + contentInsets.right,
                             height + insets.bottom + insets.top + contentInsets.top + contentInsets.bottom);
    }

    /**
     * Height of the tab row for the default branch of calculateSize.
     */
    protected int preferredTabAreaHeight(int tabPlacement, Insets tabAreaInsets) {
        return ui.calculateMaxTabHeight(tabPlacement) + tabAreaInsets.top + tabAreaInsets.bottom;
    }

    /**
     * Only calculateSize's LEFT and RIGHT branch calls this.
     */
    protected int preferredTabAreaWidth(int tabPlacement, Insets tabAreaInsets) {
        return ui.calculateMaxTabWidth(tabPlacement) + tabAreaInsets.top + tabAreaInsets.bottom;
    }

    private void updateControlsPanelVisibility() {
        BasicJYTabbedPaneUI.TabsPanel tabsPanel = ui.getTabsPanel();
        BasicJYTabbedPaneUI.TabsPanelViewport tabsPanelViewport = ui.getTabsPanelViewport();
        JPanel lp = ui.getLeadingTabControlsPanel();
        JPanel tp = ui.getTrailingTabControlsPanel();
        
        int controlsWidth = lp.getWidth()+tp.getWidth();
        int controlsHeight = lp.getHeight()+tp.getHeight();
        boolean hasControls = lp.isVisible() | tp.isVisible();
        // True for LEFT and RIGHT. In that case every length below is measured along the height
        // axis.
        boolean horizontal = tabPane.getTabPlacement()==LEFT || tabPane.getTabPlacement()==RIGHT;
        
        int tabsSize = horizontal ? tabsPanel.getPreferredSize().height : tabsPanel.getPreferredSize().width;
        // When either controls panel is visible, its length is added back, giving the room the
        // tabs would have with the controls hidden. Example: viewport 300 plus controls of 40 and
        // 20 gives 360, so tabs preferring 380 still overflow.
        int tabsPanelViewportSize = horizontal ? tabsPanelViewport.getSize().height+(hasControls ? controlsHeight : 0) : tabsPanelViewport.getSize().width+(hasControls ? controlsWidth : 0);
        
        // If the overview button is found in the leading panel, its length is taken off the
        // available room. When it is not found, nothing is subtracted.
        if(tabPane.getTabOverviewEnabled()) {
            AbstractButton b = (AbstractButton)SyntheticaLookAndFeel.findComponent("JYTabbedPane.TabOverviewButton", lp);
            tabsPanelViewportSize -= b==null ? 0 : (horizontal ? b.getHeight() : b.getWidth());
        }
        
        // By default the controls show only when the tabs overflow. ALWAYS and NEVER override that
        // result, and any other strategy keeps it.
        boolean controlsVisible = tabsPanelViewportSize<tabsSize;
        switch(tabPane.getTabControlsShowStrategy()) {
            case ALWAYS: controlsVisible = true; break;
            case NEVER: controlsVisible = false; break;
        }
        
        // The scroll and popup buttons are shown only when the controls are visible and the pane
        // also enables that kind of button.
        ui.updateTabControls(
            tabPane.getTabControlsPosition(),
            controlsVisible & tabPane.getShowScrollButtons(),
            controlsVisible & tabPane.getShowPopupButton(),
            tabPane.getTabOverviewEnabled());
    }
    
    /**
     * The order matters: controls visibility is settled before BorderLayout sizes the regions, and
     * tab rectangles are recomputed only once children hold their final bounds.
     */
    public void layoutContainer(Container parent) {
    	ui.updateTabCloseButtons();
    	ui.updateTabFontStyle();
        BasicJYTabbedPaneUI.TabsPanel tabsPanel = ui.getTabsPanel();
        
        updateControlsPanelVisibility();
        
        int selectedIndex = tabPane.getSelectedIndex(); 
        
        // Hide all components except the currently selected one.
        
        if (selectedIndex >= 0) {           
            Component selectedComponent = tabPane.getComponentAt(selectedIndex);

            for (Component component : tabPane.getContentPanel().getComponents()) {
                // Only children whose state differs from the wanted one are toggled.
                if (selectedComponent == component && !component.isVisible()) {
                    component.setVisible(true);
                } else if (selectedComponent != component && component.isVisible()) {
                    component.setVisible(false);
                }
            }
        }
        
        super.layoutContainer(parent);
        
        tabsPanel.updateTabRects();
    }
}
