package cpm;

import common.CommonFileFilter;
import common.OEMResources;
import common.SelectedEvent;
import common.SelectedEventListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileFilter;

/**
 * This dialog is brought up when the user wants to add a template.
 * The user can either pick a template file or create an empty application.
 *
 */
public class OpenTemplateDialog {

    /**
     * The selected file (if it is one) from the file chooser.
     */
    private File file_;

    /**
     * The file chooser we'll use here
     */
    private JFileChooser fileChooser_;

    /**
     * The listener we'll use to respond to a selection in this dialog
     */
    private SelectedEventListener listener_;

    /**
     * The button press that brought us out of the dialog.
     */
    private int dialogStatus_;

    /**
     * User is adding new template.
     */
    final static int ADD_TEMPLATE = 0;

    /**
     * User wants to create an empty application.
     */
    final static int CREATE_EMPTY = 1;

    /**
     * User is canceling the new app creation.
     */
    final static int CANCEL_NEW_APP = 2;

    /**
     * The constructor
     *
     * @param frame    The parent frame for this dialog
     * @param listener The listener notified when a selection has been made
     */
    public OpenTemplateDialog(JFrame frame, SelectedEventListener listener) {
        // The caller's listener hears about every way out of the dialog: add, create empty, or
        // cancel.
        listener_ = listener;

        // The status starts as a cancel, so closing the window without a button press reports
        // CANCEL_NEW_APP.
        dialogStatus_ = CANCEL_NEW_APP;

        // Use the template browse path
        CpmPreferences cpmPreferences = CpmPreferences.getCpmPreferences();
        fileChooser_ = new JFileChooser(cpmPreferences.getTemplateBrowsePath());

        FileFilter filter = new CommonFileFilter(OEMResources.getStringArray("CPM_Template_File_Extensions"),
                OEMResources.getString("CPM_Template_File_Description"));

        // Add the template filter and disable the All Files filter
        fileChooser_.addChoosableFileFilter(filter);
        // With the All Files filter turned off, only the template extensions can be picked.
        fileChooser_.setAcceptAllFileFilterUsed(false);

        // We are bringing this dialog up to add a template. Will use that on the button.
        fileChooser_.setApproveButtonText(Localizer.getString("Add"));

        // Construct the dialog
        new TemplateDialog(frame,
                new TemplateChooser(fileChooser_));
    }

    /**
     * @return The action that brought us out of the file selection
     */
    public int getDialogStatus() {
        return dialogStatus_;
    }

    /**
     * @return file selected
     */
    public File getSelectedFile() {
        return file_;
    }

    /**
     * A dialog we'll use to add a template with a file chooser
     *
     */
    private class TemplateDialog extends JDialog implements SelectedEventListener {

        /**
         * The chooser that this dialog uses
         */
        private TemplateChooser chooser_;

        /**
         * The constructor.
         *
         * @param frame   The frame
         * @param chooser The chooser to install on this dialog
         */
        public TemplateDialog(JFrame frame, TemplateChooser chooser) {
            super(frame, Localizer.getString("Add_Template_New_App_Dialog_Title"), true);
            chooser_ = chooser;

            add(chooser_, BorderLayout.CENTER);

            chooser_.addSelectedEventListener(this);

            pack();

            // Center the dialog
            Dimension dlgSize = this.getSize();
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // This centres the dialog on the primary screen. For example, a 400x300 dialog on a
            // 1920x1080 screen lands at (760, 390).
            this.setLocation((screenSize.width - dlgSize.width) / 2, (screenSize.height - dlgSize.height) / 2);

            setVisible(true);
        }

        /**
         * Notifies when a file selection has been made
         *
         * @param e the SelectedEvent
         */
        @Override
        public void selected(SelectedEvent e) {
            // Notify the listener that called us that the selection has been made
            SelectedEvent event = new SelectedEvent(OpenTemplateDialog.this);
            // The event source is the outer OpenTemplateDialog, so the caller can read the status
            // and the file from it.
            listener_.selected(event);

            dispose();
        }
    }

    /**
     * A file chooser associated with a button panel
     *
     */
    class TemplateChooser extends JPanel {

        /**
         * The button panel Panel
         */
        private JPanel buttonPanel_;

        /**
         * The "Create Empty Application" button
         */
        private JButton createEmptyButton_;

        /**
         * The file chooser we'll put in this panel
         */
        private JFileChooser chooser_;

        /**
         * This listener is notified when a choice has been made in this panel.
         */
        private SelectedEventListener selectedEventListener_;

        /**
         * The constructor
         *
         * @param fileChooser the JFileChooser we'll add
         */
        public TemplateChooser(JFileChooser fileChooser) {
            buttonPanel_ = new JPanel();

            createEmptyButton_ = new JButton(Localizer.getString("Create_Empty_Application"));

            chooser_ = fileChooser;

            setLayout(new BorderLayout());

            add(fileChooser, BorderLayout.CENTER);

            buttonPanel_.add(createEmptyButton_, BorderLayout.EAST);

            add(buttonPanel_, BorderLayout.SOUTH);

            // This is the action to take if we decide to build our own application.
            createEmptyButton_.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    dialogStatus_ = CREATE_EMPTY;

                    if (selectedEventListener_ != null) {
                        // The source here is the anonymous ActionListener, not the panel.
                        // TemplateDialog.selected ignores the source.
                        SelectedEvent event = new SelectedEvent(this);
                        selectedEventListener_.selected(event);
                    }
                }
            });

            // This is the listener if we are to select a file to add
            chooser_.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (e.getActionCommand().equals(JFileChooser.APPROVE_SELECTION)) {
                        // file_ is set only on approval. Cancel and create empty leave whatever
                        // was there before.
                        file_ = chooser_.getSelectedFile();
                        // We're adding a template.
                        dialogStatus_ = ADD_TEMPLATE;
                        SelectedEvent event = new SelectedEvent(this);
                        // Unlike the create-empty path, there is no null check here. A listener
                        // must be added before the chooser fires.
                        selectedEventListener_.selected(event);
                    }
                    else if (e.getActionCommand().equals(JFileChooser.CANCEL_SELECTION)) {
                        dialogStatus_ = CANCEL_NEW_APP;
                        SelectedEvent event = new SelectedEvent(this);
                        selectedEventListener_.selected(event);
                    }
                }
            });

            setBorder(new EmptyBorder(5, 5, 10, 5));
        }

        /**
         * Add the SelectedEventListener to notify
         *
         * @param listener the listener to notify when a choice has been made
         */
        public void addSelectedEventListener(SelectedEventListener listener) {
            // This keeps a single listener, and a second call replaces the first.
            selectedEventListener_ = listener;
        }
    }
}
