/*
 * HelpLookup picks a help-file bookmark from the Swing component under the mouse in the CpmFrame
 * and opens it in a HelpViewer that the constructor creates once. goToBookmark calls getBookmark,
 * which tests in turn the hovered component's parent by name and type, its grandparent, the
 * component's own type and finally its own name, and a found flag keeps most later stages from
 * replacing an earlier match. Several results depend on the control currently selected in the
 * control panel tree: getActiveControlBookmark turns that control's bean into a tag from its
 * BeanInfo short description, and isImpactConnectorSelected compares that tag with the Impact
 * connector bookmark. An empty result sends the viewer to its first page, and as a
 * NotificationListener the class also jumps to a fixed page for one notification type.
 */
package cpm;

import common.ConsoleUtils;
import common.HelpViewer;
import common.NotificationEvent;
import common.NotificationListener;
import common.OEMResources;

import pelnenor.PelneNorCustomizer;

import zaldevo.TasksTabbedPane;

import java.awt.Component;
import java.awt.Point;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.io.File;

import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Takes context specific information to determine the page of the help file to
 * display.
 * 
 */
public class HelpLookup implements NotificationListener
{
    /**
     * Help object to call work with the help functionality.
     */
    private HelpViewer helpViewer_;

    /**
     * Bookmarks from the help file.
     */
    private static String CONTROL_PALETTE_BOOKMARK = "CPM Controls";
    /**
     * Each value below is handed unchanged to HelpViewer.goToBookmark by getBookmark, so its text
     * must match a bookmark name in the help file exactly.
     */
    private static String IMPACT_BASIC_BOOKMARK = "Impact Basic";
    private static String CONNECT_TO_DEVICE_BOOKMARK = "Connect to Vision Device";
    private static String NEW_APP_BOOKMARK = "New Application";
    private static String OPEN_APP_BOOKMARK = "Open Application";
    private static String SAVE_APP_BOOKMARK = "Save Application";
    private static String SAVE_AS_APP_BOOKMARK = "Save Application With A New Name";
    private static String ADD_TEMPLATE_BOOKMARK = "Add Template";
    private static String SAVE_TEMPLATE_BOOKMARK = "Save Template";
    private static String CUT_BOOKMARK = "CPM Cut";
    private static String COPY_BOOKMARK = "CPM Copy";
    private static String PASTE_BOOKMARK = "CPM Paste";
    private static String DELETE_BOOKMARK = "CPM Delete";
    private static String PRINT_BOOKMARK = "Print Control Panel Tree";
    private static String PRINT_PREVIEW_BOOKMARK = "Control Panel Tree Print Preview";
    private static String PRINT_TO_TEXT_BOOKMARK = "Control Panel Tree Print To Text File";
    private static String FULL_SCREEN_DESIGN_BOOKMARK = "Full Screen Design Viewing";
    private static String DESIGN_RUN_MODE_BOOKMARK = "Design/Run Mode";
    private static String EDIT_PREFS_BOOKMARK = "Edit Preferences";
    private static String MAIN_TOOLBAR_BOOKMARK = "Main Toolbar CPM";
    private static String HELP_BOOKMARK = "Help CPM";
    private static String ABOUT_BOOKMARK = "About Control Panel Manager";
    private static String DESIGN_VIEW_OPTIONS_BOOKMARK = "Select Design View Options";
    private static String SELECT_PROGRAM_BOOKMARK = "Select Program CPM";
    private static String REFRESH_VPM_TREE_BOOKMARK = "Refresh VPM Tree";
    private static String ADD_CONTROL_PANEL_BOOKMARK = "Add a Control Panel";
    private static String VPM_TASK_TREE_BOOKMARK = "VPM Task Tree";
    private static String CONTROL_PANEL_TREE_BOOKMARK = "Control Panel Tree";
    private static String PROPERTY_PANE_BOOKMARK = "Panel and Controls Properties and Tabs";
    private static String CONTROL_PANEL_APP_BOOKMARK = "Control Panel Application";
    private static String CONTROL_PANEL_BOOKMARK = "Control Panel";
    private static String LINKS_BOOKMARK = "CPM and VPM Linking";
    /**
     * Besides being a help target, this value is the key that isImpactConnectorSelected compares
     * with the selected control's bean short description, so changing it changes which control
     * counts as the Impact connector.
     */
    private static String IMPACT_CONNECTOR_BOOKMARK = "Impact Connector";
    private static String IMPACT_CONNECTOR_PROP_LINKS_BOOKMARK = "Properties Links";
    private static String IMPACT_CONNECTOR_METHODS_LINKS_BOOKMARK = "Methods Links";
    private static String IMPACT_CONNECTOR_EVENTS_LINKS_BOOKMARK = "Events Links";
    private static String SET_DATA_LINKS_BOOKMARK = "Set Data Links";
    private static String GET_DATA_LINKS_BOOKMARK = "Get Data Links";
    private static String METHOD_LINKS_BOOKMARK = "Method Links";
    private static String DATA_TRANSFER_LINKS_BOOKMARK = "Data Transfer Links";
    private static String IMPACT_CONNECTOR_LINK_SUMMARY_BOOKMARK = "Link Summary-Connector";
    
    /**
     * Constructor to initialize the help.
     */
    public HelpLookup()
    {
        // The returned icon is not kept.
        OEMResources.getImageIcon("CPMprogramIcon");
        // Default help file path, used unless the 3D-view branch below finds a replacement.
        String helpFile = OEMResources.getString("Help_File_Path");
        
        // If the 3D view is on, prefer the limited release help file.
        if (ConsoleUtils.getInstance().is3DViewOn())
        {
            // Read only when the 3D view is on; if this path does not exist on disk, the default
            // help file read above is kept.
            String limitedReleaseHelpFile = OEMResources.getString("Help_File_Path_Limited_Release");
            // Does the limited release file exist.
            if ((new File(limitedReleaseHelpFile)).exists())
            {
                // Then point to the limited release file.
                helpFile = limitedReleaseHelpFile;
            }
        }
        // The viewer is built once here and reused by every later lookup and notification, so the
        // help file choice is fixed for the life of this object.
        helpViewer_ = new HelpViewer(helpFile);
    }

    /**
     * Goes to the context specific bookmark in the help file.
     */
    public void goToBookmark()
    {
        // The bookmark reflects where the mouse is at the moment of the call, not where it was
        // when help was requested by other means.
        String bookmark_ = getBookmark();
        // An empty string is what getBookmark returns when no rule matched or the mouse is outside
        // the frame.
        if (bookmark_.isEmpty())
        {
            goToFirstPage();
        }
        else
        {
            // The bookmark may come from a bean descriptor or palette entry rather than from the
            // constants above.
            helpViewer_.goToBookmark(bookmark_);
        }
    }
    
    /**
     * Goes to the contents page when there isn't a context specific help page.
     */
    public void goToFirstPage()
    {
        // Passes null instead of a bookmark name; what the viewer shows for null is decided inside
        // HelpViewer.
        helpViewer_.goToBookmark(null);
    }

    /**
     * Finds the help bookmark based on the mouse location.
     * 
     * @return A string that represents the help bookmark.
     */
    private String getBookmark()
    {
        // Starts empty so that any path that matches nothing makes goToBookmark fall back to the
        // first page.
        String bookmark_ = "";
        
        // Locate the component based on the current mouse location using
        // the CpmFrame.
        CpmFrame cpmFrame_ = CpmFrame.getInstance();
        // Swing's getMousePosition returns null when the pointer is not over the frame, in which
        // case no component is looked up and the result stays empty.
        Point mousePosition_ = cpmFrame_.getMousePosition();
        Component selectedComponent_ = null;
        if (mousePosition_ != null)
        {
            // getDeepestComponentAt needs coordinates in the content pane's space, so frame
            // coordinates are converted first; for example, with the content pane at (8, 31)
            // inside the frame, a mouse point of (100, 100) becomes (92, 69).
            Point p__ = SwingUtilities.convertPoint(cpmFrame_, mousePosition_, cpmFrame_.getContentPane());
             // Returns null when the point is not over the content pane, for example a negative y
             // over the menu bar, which leaves the bookmark empty.
             selectedComponent_ = SwingUtilities.getDeepestComponentAt(cpmFrame_.getContentPane(), p__.x, p__.y);
        }
        // Once true, most later checks are skipped, so the first stage that matches decides the
        // bookmark; the stages run parent name, parent type, grandparent, component type, then
        // component name.
        boolean foundComponentBookmark_ = false;
        
        if (selectedComponent_ != null)
        {
            if (selectedComponent_.getParent() != null)
            {
                // Top level containers that have a name but only one type of component.
                if (selectedComponent_.getParent().getName() != null)
                {
                    // Stage one: named parent containers. A component in the properties viewport
                    // maps to the property pane page, or to one of the Impact connector link pages
                    // when that connector is the selected control.
                    if (selectedComponent_.getParent().getName().equals("PropertiesViewport"))
                    {
                        bookmark_ = PROPERTY_PANE_BOOKMARK;
                        if (isImpactConnectorSelected())
                        {
                            bookmark_ = IMPACT_CONNECTOR_PROP_LINKS_BOOKMARK;
                            
                            // The inner events or methods pane picks the matching connector page;
                            // any other child of the viewport keeps the properties-links page.
                            if (selectedComponent_ instanceof ControlEventsPane.ControlEventsInnerPane)
                            {
                                bookmark_ = IMPACT_CONNECTOR_EVENTS_LINKS_BOOKMARK;
                            }
                            else if (selectedComponent_ instanceof ControlMethodsPane.ControlMethodsInnerPane)
                            {
                                bookmark_ = IMPACT_CONNECTOR_METHODS_LINKS_BOOKMARK;
                            }
                        }
                        foundComponentBookmark_ = true;
                    }
                    else if (selectedComponent_.getParent().getName().equals("LinkingSummary"))
                    {
                        bookmark_ = LINKS_BOOKMARK;
                        if (isImpactConnectorSelected())
                        {
                            bookmark_ = IMPACT_CONNECTOR_LINK_SUMMARY_BOOKMARK;
                        }
                        foundComponentBookmark_ = true;
                    }
                    else if (selectedComponent_.getParent().getName().equals("ControlPanelApplication"))
                    {
                        bookmark_ = CONTROL_PANEL_APP_BOOKMARK;
                        foundComponentBookmark_ = true;
                    }
                    else if (selectedComponent_.getParent().getName().equals("SetDataPatchPane"))
                    {
                        bookmark_ = SET_DATA_LINKS_BOOKMARK;
                        foundComponentBookmark_ = true;
                    }
                    else if (selectedComponent_.getParent().getName().equals("GetDataPatchPane"))
                    {
                        bookmark_ = GET_DATA_LINKS_BOOKMARK;
                        foundComponentBookmark_ = true;
                    }
                    else if (selectedComponent_.getParent().getName().equals("MethodPatchPane"))
                    {
                        bookmark_ = METHOD_LINKS_BOOKMARK;
                        foundComponentBookmark_ = true;
                    }
                    else if (selectedComponent_.getParent().getName().equals("DataTransferPatchPane"))
                    {
                        bookmark_ = DATA_TRANSFER_LINKS_BOOKMARK;
                        foundComponentBookmark_ = true;
                    }
                    // The child is a BASICTextPane.
                    else if (selectedComponent_.getParent().getName() != null && selectedComponent_.getParent().getName().equals("PelneNorCustomizer"))
                    {
                        bookmark_ = IMPACT_BASIC_BOOKMARK;
                        foundComponentBookmark_ = true;
                    }
                }
                // Stage two runs only when no parent name matched. A hovered child of a Control
                // uses that control's own bean tag, not the tag of the control selected in the
                // tree.
                if (!foundComponentBookmark_ && selectedComponent_.getParent() instanceof Control)
                {
                    bookmark_ = getActiveControlBookmark((Control)selectedComponent_.getParent());
                    foundComponentBookmark_ = true;
                }
                else if (!foundComponentBookmark_ && selectedComponent_.getParent() instanceof TasksTabbedPane)
                {
                    bookmark_ = VPM_TASK_TREE_BOOKMARK;
                    foundComponentBookmark_ = true;
                }
                else if (!foundComponentBookmark_ && selectedComponent_.getParent().getParent() != null)
                {
                    if (selectedComponent_.getParent().getParent() instanceof ApplicationPane.PanelTabbedPane)
                    {
                        bookmark_ = CONTROL_PANEL_TREE_BOOKMARK;
                        foundComponentBookmark_ = true;
                    }
                    else if (selectedComponent_.getParent().getParent() instanceof ControlStatusPane)
                    {
                        // Inside the status pane the hovered component says nothing about the
                        // control, so the control selected in the control panel tree is used
                        // instead.
                        bookmark_ = getActiveControlBookmark(CpmFrame.getInstance().getSelectedControlPanelControl());
                        foundComponentBookmark_ = true;
                    }
                    else if (selectedComponent_.getParent().getParent() instanceof TasksTabbedPane)
                    {
                        bookmark_ = VPM_TASK_TREE_BOOKMARK;
                        foundComponentBookmark_ = true;
                    }
                    else if (selectedComponent_.getParent().getParent() instanceof ControlPropertiesPane)
                    {
                        bookmark_ = PROPERTY_PANE_BOOKMARK;
                        if (isImpactConnectorSelected())
                        {
                            bookmark_ = IMPACT_CONNECTOR_PROP_LINKS_BOOKMARK;
                        }
                        foundComponentBookmark_ = true;
                    }
                    else if (selectedComponent_.getParent().getParent() instanceof ControlEventsPane)
                    {
                        bookmark_ = PROPERTY_PANE_BOOKMARK;
                        if (isImpactConnectorSelected())
                        {
                            bookmark_ = IMPACT_CONNECTOR_EVENTS_LINKS_BOOKMARK;
                        }
                        foundComponentBookmark_ = true;
                    }
                    else if (selectedComponent_.getParent().getParent() instanceof ControlMethodsPane)
                    {
                        bookmark_ = PROPERTY_PANE_BOOKMARK;
                        if (isImpactConnectorSelected())
                        {
                            bookmark_ = IMPACT_CONNECTOR_METHODS_LINKS_BOOKMARK;
                        }
                        foundComponentBookmark_ = true;
                    }
                    else if (selectedComponent_.getParent().getParent() instanceof GetDataPatchPane)
                    {
                        bookmark_ = GET_DATA_LINKS_BOOKMARK;
                        foundComponentBookmark_ = true;
                    }
                    else if (selectedComponent_.getParent().getParent() instanceof SetDataPatchPane)
                    {
                        bookmark_ = SET_DATA_LINKS_BOOKMARK;
                        foundComponentBookmark_ = true;
                    }
                    else if (selectedComponent_.getParent().getParent() instanceof MethodPatchPane)
                    {
                        bookmark_ = METHOD_LINKS_BOOKMARK;
                        foundComponentBookmark_ = true;
                    }
                    else if (selectedComponent_.getParent().getParent() instanceof DataTransferPatchPane)
                    {
                        bookmark_ = DATA_TRANSFER_LINKS_BOOKMARK;
                        foundComponentBookmark_ = true;
                    }
                    else if (selectedComponent_.getParent().getParent().getName() != null && selectedComponent_.getParent().getParent().getName().equals("PropertiesViewport"))
                    {
                        bookmark_ = PROPERTY_PANE_BOOKMARK;
                        foundComponentBookmark_ = true;
                    }
                    else if (selectedComponent_.getParent().getParent().getName() != null && selectedComponent_.getParent().getParent().getName().equals("ControlPanelApplication"))
                    {
                        bookmark_ = CONTROL_PANEL_APP_BOOKMARK;
                        foundComponentBookmark_ = true;
                    }
                    // The selectedComponent_ is a BASICTextPane.
                    else if (selectedComponent_.getParent().getParent().getName() != null && 
                             selectedComponent_.getParent().getParent().getName().equals("PelneNorCustomizer"))
                    {
                        bookmark_ = IMPACT_BASIC_BOOKMARK;
                        foundComponentBookmark_ = true;
                    }
                }
            }
            
            // Because && binds tighter than ||, the found flag guards only the PropertyCanvas
            // test; a hovered PropertyText or PropertySelector always takes this branch and
            // replaces any bookmark set earlier.
            if (!foundComponentBookmark_ && selectedComponent_ instanceof PropertyCanvas ||
                selectedComponent_ instanceof PropertyText ||
                selectedComponent_ instanceof PropertySelector)
            {
                bookmark_ = PROPERTY_PANE_BOOKMARK;
                if (isImpactConnectorSelected())
                {
                    bookmark_ = IMPACT_CONNECTOR_PROP_LINKS_BOOKMARK;
                    
                    // Finds the nearest enclosing JTabbedPane; its selected tab decides between
                    // the events and methods connector pages, and without such an ancestor the
                    // properties-links page stays.
                    Component tabPane_ = SwingUtilities.getAncestorOfClass(JTabbedPane.class, selectedComponent_);
                    if (tabPane_ != null && ((JTabbedPane)tabPane_).getSelectedComponent() instanceof ControlEventsPane)
                    {
                        bookmark_ = IMPACT_CONNECTOR_EVENTS_LINKS_BOOKMARK;
                    }
                    else if (tabPane_ != null && ((JTabbedPane)tabPane_).getSelectedComponent() instanceof ControlMethodsPane)
                    {
                        bookmark_ = IMPACT_CONNECTOR_METHODS_LINKS_BOOKMARK;
                    }
                }
                foundComponentBookmark_ = true;
            }
            else if (!foundComponentBookmark_ && selectedComponent_ instanceof ControlPanel)
            {
                bookmark_ = CONTROL_PANEL_BOOKMARK;
                foundComponentBookmark_ = true;
            }
            else if (selectedComponent_ instanceof ApplicationPane.PanelTabbedPane)
            {
                bookmark_ = CONTROL_PANEL_TREE_BOOKMARK;
                foundComponentBookmark_ = true;
            }
            else if (selectedComponent_ instanceof TasksTabbedPane)
            {
                bookmark_ = VPM_TASK_TREE_BOOKMARK;
                foundComponentBookmark_ = true;
            }
            else if (!foundComponentBookmark_ && selectedComponent_ instanceof PelneNorCustomizer.BASICTextPane)
            {
                bookmark_ = IMPACT_BASIC_BOOKMARK;
                foundComponentBookmark_ = true;
            }
            else if (!foundComponentBookmark_ && selectedComponent_ instanceof TasksTabbedPane.TaskTree_)
            {
                bookmark_ = VPM_TASK_TREE_BOOKMARK;
                foundComponentBookmark_ = true;
            }
            else if (!foundComponentBookmark_ && selectedComponent_ instanceof ControlPanel)
            {
                bookmark_ = CONTROL_PANEL_BOOKMARK;
                foundComponentBookmark_ = true;
            }

            // Fall back to the name of the component itself.
            if (!foundComponentBookmark_ && selectedComponent_.getName() != null)
            {
                foundComponentBookmark_ = true;
                String componentName_ = selectedComponent_.getName();   
                if (componentName_.equals("BeanPalette"))
                {
                    // Set bookmark to "CPM Controls" if the palette does not have a selected node.
                    bookmark_ = CONTROL_PALETTE_BOOKMARK;
                    
                    // The component named BeanPalette is cast to JTree, so that name must only be
                    // given to a JTree or a ClassCastException follows.
                    JTree paletteTree_ = (JTree)selectedComponent_;
                    // Uses the palette entry's help tag only when the selected node is a
                    // DefaultMutableTreeNode holding a BeanPaletteEntry; with no selection, or
                    // with a node holding any other object, the CPM Controls page stays.
                    if (paletteTree_.getSelectionPath() != null &&
                        paletteTree_.getSelectionPath().getLastPathComponent() != null &&
                        paletteTree_.getSelectionPath().getLastPathComponent() instanceof DefaultMutableTreeNode &&
                        ((DefaultMutableTreeNode)paletteTree_.getSelectionPath().getLastPathComponent()).getUserObject() instanceof BeanPaletteEntry)
                    {
                        BeanPaletteEntry entry_ = (BeanPaletteEntry)((DefaultMutableTreeNode)paletteTree_.getSelectionPath().getLastPathComponent()).getUserObject();
                        if (entry_ != null)
                        {
                            bookmark_ = entry_.helpTag_;
                        }
                    }
                }
                else if (componentName_.equals("ControlPanelTree"))
                {
                    // The control panel tree itself maps to its selected node: a control gives its
                    // bean tag, otherwise the application or panel page from
                    // getActiveControlBookmark.
                    bookmark_ = getActiveControlBookmark(CpmFrame.getInstance().getSelectedControlPanelControl());
                }
                else if (componentName_.equals("LinkingSummary"))
                {
                    bookmark_ = LINKS_BOOKMARK;
                    if (isImpactConnectorSelected())
                    {
                        bookmark_ = IMPACT_CONNECTOR_LINK_SUMMARY_BOOKMARK;
                    }
                }
                else if (componentName_.equals("LinkingSummaryViewport"))
                {
                    bookmark_ = LINKS_BOOKMARK;
                    if (isImpactConnectorSelected())
                    {
                        bookmark_ = IMPACT_CONNECTOR_LINK_SUMMARY_BOOKMARK;
                    }
                }
                else if (componentName_.equals("PropertyPaneTabs")|| componentName_.equals("PropertiesViewport"))
                {
                    bookmark_ = PROPERTY_PANE_BOOKMARK;
                    if (selectedComponent_ instanceof JTabbedPane)
                    {
                        // The tab checks run in order and stop at the first match; patch, binding,
                        // application and BASIC tabs are tested before the Impact connector test.
                        if (((JTabbedPane)selectedComponent_).getSelectedComponent() instanceof GetDataPatchPane)
                        {
                            bookmark_ = GET_DATA_LINKS_BOOKMARK;
                        }
                        else if (((JTabbedPane)selectedComponent_).getSelectedComponent() instanceof SetDataPatchPane)
                        {
                            bookmark_ = SET_DATA_LINKS_BOOKMARK;
                        }
                        else if (((JTabbedPane)selectedComponent_).getSelectedComponent() instanceof MethodPatchPane)
                        {
                            bookmark_ = METHOD_LINKS_BOOKMARK;
                        }
                        else if (((JTabbedPane)selectedComponent_).getSelectedComponent() instanceof DataTransferPatchPane)
                        {
                            bookmark_ = DATA_TRANSFER_LINKS_BOOKMARK;
                        }
                        else if (((JTabbedPane)selectedComponent_).getSelectedComponent() instanceof BindingBrowserPane)
                        {
                            bookmark_ = LINKS_BOOKMARK;
                            if (isImpactConnectorSelected())
                            {
                                bookmark_ = IMPACT_CONNECTOR_LINK_SUMMARY_BOOKMARK;
                            }
                        }
                        else if (((JTabbedPane)selectedComponent_).getSelectedComponent() instanceof ControlPanelAppGeneralPane)
                        {
                            bookmark_ = CONTROL_PANEL_APP_BOOKMARK;
                        }
                        else if (((JTabbedPane)selectedComponent_).getSelectedComponent() instanceof PelneNorCustomizer)
                        {
                            bookmark_ = IMPACT_BASIC_BOOKMARK;
                        }
                        else if (isImpactConnectorSelected())
                        {
                            bookmark_ = IMPACT_CONNECTOR_PROP_LINKS_BOOKMARK;
                            
                            if (((JTabbedPane)selectedComponent_).getSelectedComponent() instanceof ControlEventsPane)
                            {
                                bookmark_ = IMPACT_CONNECTOR_EVENTS_LINKS_BOOKMARK;
                            }
                            else if (((JTabbedPane)selectedComponent_).getSelectedComponent() instanceof ControlMethodsPane)
                            {
                                bookmark_ = IMPACT_CONNECTOR_METHODS_LINKS_BOOKMARK;
                            }
                        }
                    }
                    else if (isImpactConnectorSelected())
                    {
                        bookmark_ = IMPACT_CONNECTOR_PROP_LINKS_BOOKMARK;
                    }
                }
                else if (componentName_.equals("SetDataPatchPane"))
                {
                    bookmark_ = SET_DATA_LINKS_BOOKMARK;                    
                }
                else if (componentName_.equals("GetDataPatchPane"))
                {
                    bookmark_ = GET_DATA_LINKS_BOOKMARK;                    
                }
                else if (componentName_.equals("MethodPatchPane"))
                {
                    bookmark_ = METHOD_LINKS_BOOKMARK;                    
                }
                else if (componentName_.equals("DataTransferPatchPane"))
                {
                    bookmark_ = DATA_TRANSFER_LINKS_BOOKMARK;                    
                }
                else if (componentName_.equals("ConnectButton"))
                {
                    bookmark_ = CONNECT_TO_DEVICE_BOOKMARK;
                }
                else if (componentName_.equals("NewButton"))
                {
                    bookmark_ = NEW_APP_BOOKMARK;
                }
                else if (componentName_.equals("OpenButton"))
                {
                    bookmark_ = OPEN_APP_BOOKMARK;
                }
                else if (componentName_.equals("SaveButton"))
                {
                    bookmark_ = SAVE_APP_BOOKMARK;
                }
                else if (componentName_.equals("SaveAsButton"))
                {
                    bookmark_ = SAVE_AS_APP_BOOKMARK;
                }
                else if (componentName_.equals("OpenTemplateButton"))
                {
                    bookmark_ = ADD_TEMPLATE_BOOKMARK;
                }
                else if (componentName_.equals("SaveTemplateButton"))
                {
                    bookmark_ = SAVE_TEMPLATE_BOOKMARK;
                }
                else if (componentName_.equals("CutButton"))
                {
                    bookmark_ = CUT_BOOKMARK;
                }
                else if (componentName_.equals("CopyButton"))
                {
                    bookmark_ = COPY_BOOKMARK;
                }
                else if (componentName_.equals("PasteButton"))
                {
                    bookmark_ = PASTE_BOOKMARK;
                }
                else if (componentName_.equals("DeleteButton"))
                {
                    bookmark_ = DELETE_BOOKMARK;
                }
                else if (componentName_.equals("PrintButton"))
                {
                    bookmark_ = PRINT_BOOKMARK;
                }
                else if (componentName_.equals("PrintPreviewButton"))
                {
                    bookmark_ = PRINT_PREVIEW_BOOKMARK;
                }
                else if (componentName_.equals("PrintTextButton"))
                {
                    bookmark_ = PRINT_TO_TEXT_BOOKMARK;
                }
                else if (componentName_.equals("FullScreenDesignButton"))
                {
                    bookmark_ = FULL_SCREEN_DESIGN_BOOKMARK;
                }
                else if (componentName_.equals("DesignRunModeButton"))
                {
                    bookmark_ = DESIGN_RUN_MODE_BOOKMARK;
                }
                else if (componentName_.equals("SettingsButton"))
                {
                    bookmark_ = EDIT_PREFS_BOOKMARK;
                }
                else if (componentName_.equals("HelpButton"))
                {
                    bookmark_ = HELP_BOOKMARK;
                }
                else if (componentName_.equals("InfoButton"))
                {
                    bookmark_ = ABOUT_BOOKMARK;
                }
                else if (componentName_.equals("VisionProgramsCombo"))
                {
                    bookmark_ = SELECT_PROGRAM_BOOKMARK;
                }
                else if (componentName_.equals("RefreshButton"))
                {
                    bookmark_ = REFRESH_VPM_TREE_BOOKMARK;
                }
                else if (componentName_.equals("AddPanelButton"))
                {
                    bookmark_ = ADD_CONTROL_PANEL_BOOKMARK;
                }
                else if (componentName_.equals("ViewOptionsButton"))
                {
                    bookmark_ = DESIGN_VIEW_OPTIONS_BOOKMARK;
                }
                else
                {
                    // No name matched, so the bookmark stays empty and goToBookmark will show the
                    // first page.
                    foundComponentBookmark_ = false;
                }
            }
        }

        return bookmark_;
    }
    
    /**
     * True indicates that the active control is the Impact connector otherwise false.
     * 
     * @return True indicates that the active control is the Impact connector otherwise false.
     */
    private boolean isImpactConnectorSelected ()
    {
        // Recomputed on every call by introspecting the selected control's bean, so one
        // getBookmark call may run this lookup several times.
        boolean isSelected_ = false;
        // With no control selected, getActiveControlBookmark returns the application or panel page
        // name, which never equals the connector key, so the result is false.
        String activeControlHelpTag_ = getActiveControlBookmark(CpmFrame.getInstance().getSelectedControlPanelControl());
        // Compares the selected control's tag with the Impact connector key; a control whose tag
        // equals that string is treated as the connector whatever its class.
        if (activeControlHelpTag_.equals(IMPACT_CONNECTOR_BOOKMARK))
        {
            isSelected_ = true;
        }
        return isSelected_;
    }
    
    /**
     * Determine the bookmark in the help file for the active control.
     * 
     * @param activeControl The active control.
     * @return The bookmark in the help file for the active control.
     */
    private String getActiveControlBookmark (Control activeControl)
    {
        // Stays null when introspection fails or the descriptor's short description is empty, and
        // callers receive that null.
        String bookmark_ = null;
        
        if (activeControl != null)
        {
            // Determine the name of the help entry for the active control.
            BeanInfo controlInfo_ = null;
            // The tag comes from the bean wrapped by the Control, not from the Control component
            // itself, so two Controls wrapping beans of the same class share one page.
            Class activeControlClass_ = activeControl.bean_.getClass();
            try
            {
                // Any exception from introspection is swallowed, leaving controlInfo_ null and the
                // bookmark null.
                controlInfo_ = Introspector.getBeanInfo(activeControlClass_);
            }
            catch (Exception e)
            {

            }
            if (controlInfo_ != null)
            {
                BeanDescriptor activeControlDescriptor_ = controlInfo_.getBeanDescriptor();
                // In java.beans a descriptor with no short description set falls back to its
                // display name and then its name, so a bean without a custom BeanInfo yields its
                // descriptor name, normally the class's simple name.
                if (activeControlDescriptor_.getShortDescription() != null && !activeControlDescriptor_.getShortDescription().isEmpty())
                {
                    bookmark_ = activeControlDescriptor_.getShortDescription();
                }
            }
        }
        // The application name was selected in the control panel tree.
        else if (CpmFrame.getInstance().getControlPanelApp().isSelected())
        {
            bookmark_ = CONTROL_PANEL_APP_BOOKMARK;
        }
        // The control panel name was selected in the control panel tree.
        else
        {
            bookmark_ = CONTROL_PANEL_BOOKMARK;
        }
        return bookmark_;        
    }
    
    /**
     * Handles notifications only for their help side effect; nothing is returned or forwarded.
     */
    @Override
    public void notification(NotificationEvent e)
    {
        // The data's type depends on the notification type, so it is cast only inside the case
        // that knows what to expect.
        Object eventData = e.getData();

        // switch based on the notification type
        switch (e.getType())
        {
            // This event is from the device selector.
            case 13 :
            {
                // Set the bookmark in the help dialog.
                String helpTag_ = (String)eventData;
                // The data for this type must be a String; any other object throws
                // ClassCastException, and a null one throws NullPointerException on equals. Any
                // other tag is ignored.
                if (helpTag_.equals("DeviceSelector"))
                {
                    // A fixed bookmark name, not one of the constants above, so it must match the
                    // help file on its own terms.
                    helpViewer_.goToBookmark("Choose a vision device or Emulator");
                }
                break;
            }
            // Every other notification type is ignored.
            default :
            {
                break;
            }
        }
    }    
}
