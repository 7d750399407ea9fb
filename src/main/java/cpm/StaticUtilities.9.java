package cpm;
import common.ConsoleUtils;

import talralin.DataPatch;
import talralin.ImpactConnector;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyDescriptor;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.border.Border;
import prinerio.PrineRio;
import prinerio.PPTPropertyDescriptor;

public class StaticUtilities implements NotificationListener {
    private static String ipAddress_;
    private static String userID_;
    private static String password_;
    private static int accessLevel_ = -1;

    /**
     * Completes a binding started by a click in the property pane. The action type decides the
     * direction: 0 binds into the originating control, 1 binds out of it, 4 to 6 first add a data
     * patch on the originating connector. Returns silently on null input, and on an end point that
     * has no property descriptor.
     */
    static void createDestinationBinding(PropertyPaneClickActionSource sourceData, Control controlClickedOn, PropBindEndPt clickedEndPt, Notifier notifier, ControlPanel controlPanel) {
        if (sourceData == null || controlClickedOn == null || clickedEndPt == null) {
            return;
        }
        PropertyDescriptor clickedPds = clickedEndPt.getPropertyDescriptor();
        if (clickedPds == null) {
            return;
        }
        int actionType = sourceData.getActionType();
        switch (actionType) {
            case 0 :
            case 1 : {
                PropBindEndPt destEndPt = null;
                PropBindEndPt srcEndPt = null;
                // Direction is the only difference between 0 and 1: with 0 the clicked control
                // becomes the source, with 1 it becomes the destination.
                switch (actionType) {
                    case 0 : {
                        destEndPt = new PropBindEndPt(sourceData.getClickSourceControl(), sourceData.getPropertyDescriptor());
                        srcEndPt = new PropBindEndPt(controlClickedOn, clickedPds);
                        break;
                    }
                    case 1 : {
                        srcEndPt = new PropBindEndPt(sourceData.getClickSourceControl(), sourceData.getPropertyDescriptor());
                        destEndPt = new PropBindEndPt(controlClickedOn, clickedPds);
                        break;
                    }
                }
                CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, srcEndPt, destEndPt);
                notifier.executeCommand(bindCmd);
                // Only one side is checked for a data patch, the source first; if both ends carry
                // one, only the source patch gets extra port connections.
                if (srcEndPt.getDataObject() instanceof DataPatch) {
                    createAdditionalPortConnections(controlPanel, (DataPatch)srcEndPt.getDataObject(), srcEndPt, destEndPt, destEndPt.getControl(), srcEndPt.getControl(), notifier);
                } else if (destEndPt.getDataObject() instanceof DataPatch) {
                    createAdditionalPortConnections(controlPanel, (DataPatch)destEndPt.getDataObject(), srcEndPt, destEndPt, destEndPt.getControl(), srcEndPt.getControl(), notifier);
                }
                break;
            }
            case 4 : 
            case 5 : 
            case 6 : {
                PropBindEndPt destEndPt = null;
                PropBindEndPt srcEndPt = null;
                Control srcControl = sourceData.getClickSourceControl();
                // The patch must be added before the binding is built, because the end points use
                // the descriptor of the patch that the command actually created, read back through
                // getPatch rather than taken from sourceData.
                AddDataPatchCommand addCmd = new AddDataPatchCommand(controlPanel, (ImpactConnector)srcControl.getBean(), sourceData.getDataPatch(), srcControl, controlPanel);
                notifier.executeCommand(addCmd);
                DataPatch dataPatch = addCmd.getPatch();
                PPTPropertyDescriptor patchPds = dataPatch.getPropertyDescriptor();
                switch (actionType) {
                    case 4 : {
                        destEndPt = new PropBindEndPt(sourceData.getClickSourceControl(), patchPds);
                        srcEndPt = new PropBindEndPt(controlClickedOn, clickedPds);
                        break;
                    }
                    case 5 : 
                    case 6 : {
                        srcEndPt = new PropBindEndPt(sourceData.getClickSourceControl(), patchPds);
                        destEndPt = new PropBindEndPt(controlClickedOn, clickedPds);
                        break;
                    }
                }
                CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(controlPanel, srcEndPt, destEndPt);
                notifier.executeCommand(bindCmd);
                // Unlike actions 0 and 1, the extra port connections here always use the newly
                // added patch, whichever end it sits on.
                createAdditionalPortConnections(controlPanel, dataPatch, srcEndPt, destEndPt, destEndPt.getControl(), srcEndPt.getControl(), notifier);
                break;
            }
        }
    }

    /**
     * Method and event variant: 2 binds an event of the originating control to a method on the
     * clicked control, 3 binds an event on the clicked control to a method on the originator, and
     * 7 does the same but with a method patch. Unknown action types do nothing.
     */
    static void createDestinationBinding(PropertyPaneClickActionSource sourceData, Control controlClickedOn, MethodBindEndPt clickedEndPt, Notifier notifier, ControlPanel controlPanel) {
        if (sourceData == null || controlClickedOn == null || clickedEndPt == null) {
            return;
        }
        switch (sourceData.getActionType()) {
            case 2 : {
                // The clicked end point must offer a method; otherwise the click is ignored.
                if (clickedEndPt.getMethodDescriptor() == null) break;
                MethodBindEndPt destEndPt = null;
                MethodBindEndPt srcEndPt = new MethodBindEndPt(sourceData.getClickSourceControl(), sourceData.getEventSetDescriptor());
                // If the clicked method belongs to a patch, the destination targets the patch's
                // own method descriptor instead of the one on the end point.
                if (clickedEndPt.getPatch() != null) {
                    destEndPt = new MethodBindEndPt(controlClickedOn, clickedEndPt.getPatch(), clickedEndPt.getPatch().getMethodDescriptor());
                } else {
                    destEndPt = new MethodBindEndPt(controlClickedOn, clickedEndPt.getMethodDescriptor());
                }
                CreateMethodBindingCommand bindCmd = new CreateMethodBindingCommand(controlPanel, srcEndPt, destEndPt);
                notifier.executeCommand(bindCmd);
                break;
            }
            case 3 : {
                if (clickedEndPt.getEventDescriptor() == null) break;
                MethodBindEndPt destEndPt = new MethodBindEndPt(sourceData.getClickSourceControl(), sourceData.getMethodDescriptor());
                MethodBindEndPt srcEndPt = new MethodBindEndPt(controlClickedOn, clickedEndPt.getEventDescriptor());
                CreateMethodBindingCommand bindCmd = new CreateMethodBindingCommand(controlPanel, srcEndPt, destEndPt);
                notifier.executeCommand(bindCmd);
                break;
            }
            case 7 : {
                if (clickedEndPt.getEventDescriptor() == null) break;
                MethodBindEndPt destEndPt = new MethodBindEndPt(sourceData.getClickSourceControl(), sourceData.getMethodPatch(), sourceData.getMethodPatch().getMethodDescriptor());
                MethodBindEndPt srcEndPt = new MethodBindEndPt(controlClickedOn, clickedEndPt.getEventDescriptor());
                // Adding the method patch and binding to it run as one compound command, so both
                // are executed together and the binding never exists without its patch.
                CompoundCommand cc = new CompoundCommand(controlPanel);
                Control srcControl = sourceData.getClickSourceControl();
                AddMethodPatchCommand addCmd = new AddMethodPatchCommand(controlPanel, (ImpactConnector)srcControl.getBean(), sourceData.getMethodPatch(), srcControl, controlPanel);
                cc.addCommand(addCmd);
                CreateMethodBindingCommand bindCmd = new CreateMethodBindingCommand(controlPanel, srcEndPt, destEndPt);
                cc.addCommand(bindCmd);
                notifier.executeCommand(cc);
                break;
            }
        }
    }
    // Number of outstanding wait requests; the dialog closes when it drops to zero.
    private static int waitRequestCount_;
    private static JDialog waitDialog_;
    private static JLabel waitDialogLabel_;
    private static JButton waitDialogButton_;

    public static void showWaitDisplay(boolean wait) {
        StaticUtilities.showWaitDisplay(wait, Localizer.getString("Wait_Message"));
    }

    /**
     * Calls nest by reference count: each true call must be matched by one false call. Only the
     * first request builds the dialog; later ones just replace the message, and the dialog closes
     * when the count returns to zero.
     */
    public static void showWaitDisplay(boolean wait, String msg) {
        if (wait) {
            // A count below 1 means no dialog is showing, so a fresh one is built; the reset also
            // clears any negative count left by extra false calls.
            if (waitRequestCount_ < 1) {
                waitRequestCount_ = 0;
                waitDialogButton_ = new JButton(msg);
                waitDialogButton_.setMargin(new Insets(5, 10, 5, 10));
                waitDialog_ = new JDialog((Frame)null, false);
                waitDialogLabel_ = new JLabel(msg, 0);
                Border outsideBorder = BorderFactory.createRaisedBevelBorder();
                Border insideBorder = BorderFactory.createEmptyBorder(5, 10, 5, 10);
                waitDialogLabel_.setBorder(BorderFactory.createCompoundBorder(outsideBorder, insideBorder));
                // Which widget is shown depends on the look and feel, and the update branch below
                // must pick the same one or the new text would land on a widget that is not
                // displayed.
                if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                    waitDialog_.getContentPane().add(waitDialogLabel_);
                } else {
                    waitDialog_.getContentPane().add(waitDialogButton_);
                }
                waitDialog_.getLayeredPane().setLayer(waitDialog_, JLayeredPane.MODAL_LAYER.intValue());
                waitDialog_.setResizable(false);
                waitDialog_.setUndecorated(true);
                waitDialog_.setDefaultCloseOperation(2);
                waitDialog_.pack();
                waitDialog_.setLocationRelativeTo(null);
                waitDialog_.setVisible(true);
                // The dialog is painted at once, so the message appears even if the event thread
                // is kept busy by the caller's work.
                Graphics g = waitDialog_.getGraphics();
                if (g != null) {
                    waitDialog_.paint(g);
                }
            } else {
                if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                    waitDialogLabel_.setText(msg);
                } else {
                    waitDialogButton_.setText(msg);
                }
                waitDialog_.repaint();
            }
            ++waitRequestCount_;
        } else {
            --waitRequestCount_;
            // Extra false calls clamp the count to zero instead of letting it go negative, so the
            // next true call still opens a dialog.
            if (waitRequestCount_ < 1) {
                waitRequestCount_ = 0;
                if (waitDialog_ != null) {
                    waitDialog_.setVisible(false);
                    waitDialog_.dispose();
                    waitDialog_ = null;
                    waitDialogLabel_ = null;
                    waitDialogButton_ = null;
                }
            }
        }
    }

    public static String getIPAddress() {
        return ipAddress_;
    }

    /**
     * Credentials are returned only for the stored address; any other address gets null, or -1 for
     * the access level. A null ipAddress throws.
     */
    public static String getUserID(String ipAddress) {
        if (ipAddress.equals(ipAddress_)) {
            return userID_;
        }
        return null;
    }

    public static String getPassword(String ipAddress) {
        if (ipAddress.equals(ipAddress_)) {
            return password_;
        }
        return null;
    }

    public static int getAccessLevel(String ipAddress) {
        if (ipAddress.equals(ipAddress_)) {
            return accessLevel_;
        }
        return -1;
    }

    /**
     * Binds the deviceConnection property of a newly placed control to an impact connector. With
     * several candidates a popup lets the user choose; with exactly one it binds at once; with
     * none it does nothing.
     */
    static class DeviceConnectionLinker
    implements ActionListener {
        private Hashtable<String, Control> connTable_;
        private Control newControl_;
        private ControlPanel controlPanel_;

        DeviceConnectionLinker(Control newControl, Component showMenuOn, int xLoc, int yLoc) {
            this.newControl_ = newControl;
            // Without a panel, an app or a connected address there is nothing to link, and
            // connTable_ and controlPanel_ stay null.
            if (newControl.getPanel() == null || newControl.getPanel().getApp() == null || newControl.getPanel().getApp().getConnectedIPAddress() == null) {
                return;
            }
            this.controlPanel_ = newControl.getPanel();
            boolean lookForAnyConnector = true;
            // An empty connected address means any connector may match; a non-empty one limits the
            // search to connectors for that address.
            if (newControl.getPanel().getApp().getConnectedIPAddress().length() > 0) {
                lookForAnyConnector = false;
            }
            Control[] connectors = newControl.getPanel().getApp().findImpactConnector(newControl.getPanel().getApp().getConnectedIPAddress(), newControl.getPanel(), true, lookForAnyConnector);
            if (connectors.length > 1) {
                this.connTable_ = new Hashtable<>();
                JPopupMenu menu = new JPopupMenu();
                for (int i = 0; i < connectors.length; ++i) {
                    Control connControl = connectors[i];
                    JMenuItem mi = new JMenuItem(Localizer.getString("Use") + " " + connControl.getName());
                    // Menu items are keyed by their action command, which defaults to the item
                    // label. Two connectors with the same name therefore share a key, and the last
                    // one put wins.
                    this.connTable_.put(mi.getActionCommand(), connControl);
                    mi.addActionListener(this);
                    menu.add(mi);
                }
                menu.show(showMenuOn, xLoc, yLoc);
            } else if (connectors.length == 1) {
                this.linkDeviceConnection(connectors[0]);
            }
        }

        @Override
        public void actionPerformed(ActionEvent event) {
            String label = event.getActionCommand();
            if (this.connTable_.get(label) != null) {
                Control impactConnectorControl = this.connTable_.get(label);
                this.linkDeviceConnection(impactConnectorControl);
            }
        }

        private void linkDeviceConnection(Control impactConnector) {
            Notifier notifier = Notifier.getInstance();
            PropertyDescriptor pd = null;
            // Both ends bind through the property named deviceConnection; when a bean has no such
            // property, the end point is built with a null descriptor.
            PropertyDescriptor[] properties = PrineRio.getBeanPropertyDescriptors(this.newControl_.getBean());
            for (int i = 0; i < properties.length; ++i) {
                if (properties[i].getName().equals("deviceConnection")) {
                    pd = properties[i];
                    break;
                }
            }
            PropBindEndPt destEndPt = new PropBindEndPt(this.newControl_, pd);
            properties = PrineRio.getBeanPropertyDescriptors(impactConnector.getBean());
            pd = null;
            for (int i = 0; i < properties.length; ++i) {
                if (properties[i].getName().equals("deviceConnection")) {
                    pd = properties[i];
                    break;
                }
            }
            PropBindEndPt srcEndPt = new PropBindEndPt(impactConnector, pd);
            CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(this.controlPanel_, srcEndPt, destEndPt);
            notifier.executeCommand(bindCmd);
        }
    }

}
