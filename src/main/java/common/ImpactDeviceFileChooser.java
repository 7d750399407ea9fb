package common;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileView;
import javax.swing.plaf.basic.BasicFileChooserUI;

/**
 * Overrides <code>javax.swing.JFileChooser</code>
 */
public class ImpactDeviceFileChooser extends JFileChooser 
{
    private transient ComboBoxModel systemModel_;
    private transient DefaultComboBoxModel myModel_;
    private transient JComboBox comboBox_;
    private transient ImpactFileSystemView fsv_;
    private transient String dirName_;
    private transient boolean saveAs_;
    private transient String  saveAsFileName_;
    private transient boolean saveMode_; 
    private boolean textFieldEditable_;
    private transient File saveToFile_;
    private boolean settingUI_;
    private boolean settingCurrentDirectory_;
    private transient FileView uiFileView_;
    

    /**
     * Constructor.
     * 
     * @param fsv The file system view to override.
     */
    public ImpactDeviceFileChooser(ImpactFileSystemView fsv)
    {
        super(fsv);
        textFieldEditable_ = true;
        uiFileView_  = null;
   
        fsv_ = fsv;
        // The view gets a back-reference before the first directory change, so that it can be used
        // during the setCurrentDirectory call that follows.
        fsv_.setFileChooser(this);
        // This runs through the override below. At this point fields such as comboBox_ are still
        // unset, so the first call also locates the toolbar combo box.
        setCurrentDirectory(fsv_.getDefaultDirectory());
        // Must run after super(fsv) has installed the UI, since it searches the toolbar built by
        // that UI.
        disableNewButton();
        saveAs_ = false;
        saveAsFileName_ = null;
        saveMode_ = false;
        
        addPropertyChangeListener(SELECTED_FILE_CHANGED_PROPERTY, new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent e)
            {
                e.getNewValue();
            }
        });
        addPropertyChangeListener(DIRECTORY_CHANGED_PROPERTY, new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent e)
            {
                e.getNewValue();
            }
        });
    }

    /**
     * Called by the UIManager when this UI component's LnF has changed.
     */
    @Override
    public void updateUI()
    {
        super.updateUI();
        // The save-to file is re-read on every look-and-feel change. It switches the name, icon
        // and traversal lookups below between the stock path and the file-view chain.
        saveToFile_ = ((ImpactFileSystemView) getFileSystemView()).getSaveToFile();
        if (saveToFile_ != null)
        {
            // The UI's file view is cached only while a save-to file exists, because only that
            // path uses it.
            uiFileView_ = getUI().getFileView(this);
        }
    }
    
    /**
     * An accessor to detect if the user has requested a "Save As" operation.
     * 
     * @return True if the user has requested a "Save As" operation.
     */
    public boolean isSaveAs()
    {
        return saveAs_;
    }
    
    /**
     * An accessor to get the filename for a "Save As" operation.
     * @return The filename to save as.
     */
    public String getSaveAsFileName()
    {
        return saveAsFileName_;
    }
    
    /**
     * A modifier for save mode.
     * 
     * Sets whether the current file chooser dialog is for using as a save dialog.
     * @param saveMode True if using file chooser for a save file dialog.
     */
    public void setSaveMode(boolean saveMode)
    {
        saveMode_ = saveMode;
        
        // This walks the component tree of the installed look and feel by fixed positions: the
        // first JPanel child, then its third child, then that panel's fifth child, which holds the
        // approve and cancel buttons. A look and feel with a different layout makes the positional
        // indexes miss.
        Component[] components = this.getComponents();
        for (int ii = 0; ii < components.length; ++ii)
        {
            if (components[ii] instanceof JPanel)
            {
                JPanel panel = (JPanel)components[ii];
                components = panel.getComponents();
                if (components[2] instanceof JPanel)
                {
                    panel = (JPanel)components[2];
                    components = panel.getComponents();
                    if (components.length >= 5)
                    {
                        if (components[4] instanceof JPanel)
                        {
                            panel = (JPanel) components[4];
                            components = panel.getComponents();

                            // This is the button panel.
                            components[1].addMouseListener(new MouseListener()
                            {
                                public void mouseClicked(MouseEvent e) {}
                                public void mouseExited(MouseEvent e)  {}
                                public void mouseEntered(MouseEvent e) {}
                                public void mousePressed(MouseEvent e) {}
                                // On release of the approve button in save mode, an error dialog
                                // is shown when nothing is selected and the file name field is
                                // empty, so the user is told to pick a target. The dialog is owned
                                // by a new hidden frame each time.
                                public void mouseReleased(MouseEvent e) 
                                {
                                    e.getSource();
                                    if (ImpactDeviceFileChooser.this.getSelectedFiles().length == 0 &&
                                        ImpactDeviceFileChooser.this.getUI() instanceof BasicFileChooserUI)
                                    {
                                        BasicFileChooserUI ui = (BasicFileChooserUI)ImpactDeviceFileChooser.this.getUI();
                                        String uiFilename = ui.getFileName();
                                        if (uiFilename == null || uiFilename.length() == 0)
                                        {
                                            Object[] options = { Localizer.getString("OK") };
                                            JOptionPane finishedPane = new JOptionPane(Localizer.getString("Select_Save_File_Prompt"),
                                                      JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options, options[0]);
                                            finishedPane.setToolTipText(Localizer.getString("Select_Save_File_Prompt"));
                                            JDialog dialog = finishedPane.createDialog(new JFrame(),Localizer.getString("Save_Error"));
                                            dialog.setVisible(true);

                                        }
                                    }
                                }
                            });
                        }
                    }
                }
                // Only the first top-level JPanel is inspected; the loop stops here whether or not
                // the button was found.
                break; // only need the first panel
            }
        }
    
    }
    
    /**
     * A modifier for the text field's editable state.
     * 
     * Sets the editable state of the text field so that it cannot be manipulated by the user.
     * @param editable True for being able to edit the text field.
     */
    public void setTextFieldEditable(boolean editable)
    {
        // The flag is stored before the tree walk so that later setSelectedFile and
        // setSelectedFiles calls reapply the same state after the UI resets the field.
        textFieldEditable_ = editable;
        boolean detailListing = false;
    
        Component[] components = this.getComponents();
        for (int ii = 0; ii < components.length; ++ii)
        {
            if (components[ii] instanceof JPanel)
            {
                JPanel panel = (JPanel)components[ii];
                components = panel.getComponents();
                Component[] panelComponents = components;
                if (components[2] instanceof JPanel)
                {
                    panel = (JPanel)components[2];
                    components = panel.getComponents();
                    // A third child panel that has at least three children is taken as the list
                    // view layout, where the name field sits at index 1 of that panel. Otherwise
                    // the detail view layout is assumed and the field is looked up through the
                    // second top-level child instead.
                    if (components.length >= 3)
                    {
                        if (components[2] instanceof JPanel)
                        {
                            panel = (JPanel) components[2];
                            components = panel.getComponents();
                            components[1].setEnabled(textFieldEditable_);
                        }
                    }
                    else
                    { 
                        // We are using detail listing.
                        detailListing = true;
                    }
                }
                // panelComponents keeps the first panel's children, because components has been
                // reassigned while descending into the third child.
                if (detailListing && panelComponents[1] instanceof JPanel)
                {
                    panel = (JPanel) panelComponents[1];
                    components = panel.getComponents();
                    if (components[2] instanceof JPanel)
                    {
                        panel = (JPanel) components[2];
                        components = panel.getComponents();
                        components[1].setEnabled(textFieldEditable_);
                    }
                }
                break; // only need the first panel
            }
        }
        
    }
        
    /**
     * A modifier for the selected file.
     * 
     * Overrides <code>JFileChooser.setSelectedFile()</code> to handle save mode and the
     * editable state of the file name text field.
     * @param file The file to set as selected.
     */
    public void setSelectedFile(File file)
    {
        // In save mode the file name field is re-enabled or disabled each time before the
        // selection changes, because the look and feel can reset it on selection.
        if (saveMode_)
        {
            if (file != null)
            {
                boolean editFilenames = textFieldEditable_;
                boolean detailListing = false;

                Component[] components = this.getComponents();
                for (int ii = 0; ii < components.length; ++ii)
                {
                    if (components[ii] instanceof JPanel)
                    {
                        JPanel panel = (JPanel)components[ii];
                        components = panel.getComponents();
                        Component[] panelComponents = components;
                        if (components[2] instanceof JPanel)
                        {
                            panel = (JPanel)components[2];
                            components = panel.getComponents();
                            if (components.length >= 3)
                            {
                                if (components[2] instanceof JPanel)
                                {
                                    panel = (JPanel) components[2];
                                    components = panel.getComponents();
                                    components[1].setEnabled(editFilenames);
                                }
                            }
                            else
                            { 
                                // We are using detail listing.
                                detailListing = true;
                            }
                        }
                        if (detailListing && panelComponents[1] instanceof JPanel)
                        {
                            panel = (JPanel) panelComponents[1];
                            components = panel.getComponents();
                            if (components[2] instanceof JPanel)
                            {
                                panel = (JPanel) components[2];
                                components = panel.getComponents();
                                components[1].setEnabled(editFilenames);
                            }
                        }
                        break; // only need the first panel
                    }
                }
            }
            // The save-to file branch keeps the typed name rather than the clicked file. A
            // directory in the field is replaced by the save-to file's name, and anything else
            // becomes a new File built from the field text.
            if (saveMode_ && saveToFile_ != null && file != null)
            {
                // If you don't create a new file off the selected one, the file extension gets the best of you.
                String uiFileName = file.getName();
                // The program path entry is a pseudo directory. Selecting it selects the device
                // directory and blanks the field so that its display name is not taken as a file
                // name to save.
                if (uiFileName.equals(ImpactDeviceFile.VISION_PROGRAM_PATH_DISPLAY_NAME))
                {
                    super.setSelectedFile(file); // select device directory
                    if (getUI() instanceof BasicFileChooserUI)
                    {
                        BasicFileChooserUI ui = (BasicFileChooserUI)getUI();
                        ui.setFileName(""); // Get rid of the Program Paths one
                    }
                }
                else
                {
                    BasicFileChooserUI ui = (BasicFileChooserUI)getUI();
                    File newFile = new File(ui.getFileName());
                    // new File never returns null, so in effect this branches only on whether the
                    // typed text names an existing directory.
                    if (newFile != null && newFile.isDirectory())
                    {
                        ui.setFileName(saveToFile_.getName());
                    }
                    else
                    {
                        super.setSelectedFile(newFile);
                    }
                }
            }
            else if (saveMode_ && file != null)
            {
                String uiFileName = file.getName();
                // Without a save-to file, both the program path and the calibration path entries
                // act as pseudo directories.
                if (uiFileName.equals(ImpactDeviceFile.VISION_PROGRAM_PATH_DISPLAY_NAME) ||
                    uiFileName.equals(ImpactDeviceFile.VISION_CALIB_PATH_DISPLAY_NAME))
                {
                    super.setSelectedFile(file); // select device directory
                    if (getUI() instanceof BasicFileChooserUI)
                    {
                        BasicFileChooserUI ui = (BasicFileChooserUI)getUI();
                        ui.setFileName(""); // Get rid of the Program Paths one
                    }
                }
                else
                {
                    if (file.isDirectory())
                    {
                        super.setSelectedFile(file);
                    }
                    else
                    {
                        // Inside a device directory, a selected file is always taken as is and any
                        // pending "Save As" is cancelled.
                        if (super.getCurrentDirectory() instanceof ImpactDeviceFile)
                        {
                            // we are on a device program path
                            saveAs_ = false;
                            // Clears any name left over from an earlier "Save As" so that the
                            // caller does not pick it up.
                            saveAsFileName_ = null;
                            super.setSelectedFile(file);
                        }
                        else
                        {
                            // Check to see if the user has clicked the mouse on a file, then cancels the OK button by
                            // clearing the filename box.
                            Vector listFiles = null;
                            if (getUI() instanceof BasicFileChooserUI)
                            {
                                BasicFileChooserUI ui = (BasicFileChooserUI)getUI();
                                uiFileName = ui.getFileName();
                                listFiles = ui.getModel().getFiles();
                            }
                            boolean found = false;
                            // The typed name counts as an existing program only if it matches, by
                            // exact name, a VisionProgramFile in the list.
                            for (int ii = 0; ii < listFiles.size(); ++ii)
                            {
                                if (listFiles.get(ii) instanceof VisionProgramFile &&
                                    ((VisionProgramFile)listFiles.get(ii)).getName().equals(uiFileName))
                                {
                                    found = true;
                                }
                            }
                            // "Save As" is flagged only when the name is new, something is already
                            // selected, the field is not empty, and it contains no double quote. A
                            // double quote shows the field holds a multi-file list. In that case
                            // the superclass selection is not changed, and the caller reads
                            // isSaveAs and getSaveAsFileName instead.
                            if (!found && super.getSelectedFiles().length != 0 && uiFileName.length() != 0 && uiFileName.indexOf("\"") == -1)
                            {
                                saveAs_ = true;
                                saveAsFileName_ = uiFileName;
                            }
                            else
                            {
                                saveAs_ = false;
                                saveAsFileName_ = null;
                                super.setSelectedFile(file);
                            }
                        }
                    }
                }
            }
            else
            {
                // Reached only when the file is null in save mode; the superclass is then asked to
                // clear the selection.
                super.setSelectedFile(file);
            }
        }
        else // Open Mode
        {
            // In open mode with an editable field, no extra work is needed. Otherwise the field is
            // disabled again after the superclass updates it.
            if (textFieldEditable_)
            {
                super.setSelectedFile(file);
            }
            else
            {
                boolean detailListing = false;
                super.setSelectedFile(file);
                Component[] components = this.getComponents();
                for (int ii = 0; ii < components.length; ++ii)
                {
                    if (components[ii] instanceof JPanel)
                    {
                        JPanel panel = (JPanel)components[ii];
                        components = panel.getComponents();
                        Component[] panelComponents = components;
                        if (components[2] instanceof JPanel)
                        {
                            panel = (JPanel)components[2];
                            components = panel.getComponents();
                            if (components.length >= 3)
                            {
                                if (components[2] instanceof JPanel)
                                {
                                    panel = (JPanel) components[2];
                                    components = panel.getComponents();
                                    components[1].setEnabled(textFieldEditable_);
                                }
                            }
                            else
                            { 
                                // We are using detail listing.
                                detailListing = true;
                            }
                        }
                        if (detailListing && panelComponents[1] instanceof JPanel)
                        {
                            panel = (JPanel) panelComponents[1];
                            components = panel.getComponents();
                            if (components[2] instanceof JPanel)
                            {
                                panel = (JPanel) components[2];
                                components = panel.getComponents();
                                components[1].setEnabled(textFieldEditable_);
                            }
                        }
                        break; // only need the first panel
                    }
                }
            }
        }
    }

    /**
     * A modifier for the selected files.
     * 
     * Overrides <code>JFileChooser.setSelectedFiles()</code> to disable the file name text field
     * if we are in saving mode and have multiple files.
     * @param file The array of files to set as selected.
     */
    public void setSelectedFiles(File[] file)
    {
        if (saveMode_)
        {
            if (file != null)
            {
                // In save mode, selecting more than one file disables the name field, since a
                // single typed name cannot apply to several files. A selection of one file
                // re-enables it regardless of textFieldEditable_.
                boolean editFilenames = true;
                if (file.length > 1)
                    editFilenames = false;
                
                boolean detailListing = false;
                Component[] components = this.getComponents();
                for (int ii = 0; ii < components.length; ++ii)
                {
                    if (components[ii] instanceof JPanel)
                    {
                        JPanel panel = (JPanel)components[ii];
                        components = panel.getComponents();
                        Component[] panelComponents = components;
                        if (components[2] instanceof JPanel)
                        {
                            panel = (JPanel)components[2];
                            components = panel.getComponents();
                            if (components.length >= 3)
                            {
                                if (components[2] instanceof JPanel)
                                {
                                    panel = (JPanel) components[2];
                                    components = panel.getComponents();
                                    components[1].setEnabled(editFilenames);
                                }
                            }
                            else
                            { 
                                // We are using detail listing.
                                detailListing = true;
                            }
                        }
                        if (detailListing && panelComponents[1] instanceof JPanel)
                        {
                            panel = (JPanel) panelComponents[1];
                            components = panel.getComponents();
                            if (components[2] instanceof JPanel)
                            {
                                panel = (JPanel) components[2];
                                components = panel.getComponents();
                                components[1].setEnabled(editFilenames);
                            }
                        }
                        break; // only need the first panel
                    }
                }
            }
            if (saveMode_ && file != null && file.length > 0)
            {
                // Only the first file decides the branch. An empty array goes to the superclass
                // below.
                String uiFileName = file[0].getName();
                if (uiFileName.equals(ImpactDeviceFile.VISION_PROGRAM_PATH_DISPLAY_NAME))
                {
                    super.setSelectedFiles(file); // select device directory
                    if (getUI() instanceof BasicFileChooserUI)
                    {
                        BasicFileChooserUI ui = (BasicFileChooserUI)getUI();
                        ui.setFileName(""); // Get rid of the Program Paths one
                    }
                }
                else
                {
                    if (file[0].isDirectory())
                    {
                        super.setSelectedFiles(file);
                    }
                    else
                    {
                        if (super.getCurrentDirectory() instanceof ImpactDeviceFile)
                        {
                            // we are on a device program path
                            Vector listFiles = null;
                            if (getUI() instanceof BasicFileChooserUI)
                            {
                                BasicFileChooserUI ui = (BasicFileChooserUI)getUI();
                                uiFileName = ui.getFileName();
                                listFiles = ui.getModel().getFiles();
                            }
                            boolean found = false;
                            for (int ii = 0; ii < listFiles.size(); ++ii)
                            {
                                if (listFiles.get(ii) instanceof VisionProgramFile &&
                                    ((VisionProgramFile)listFiles.get(ii)).getName().equals(uiFileName))
                                {
                                    found = true;
                                    // Stops at the first match; only whether a match exists is
                                    // needed.
                                    break;
                                }
                            }

                            // Unlike the single-file case, inside a device directory a typed name
                            // that matches no program starts a "Save As" without needing an
                            // existing selection.
                            if (!found && uiFileName.length() != 0 && uiFileName.indexOf("\"") == -1)
                            {
                                // A program could not be found from the list of available programs that matches
                                // the name typed in.
                                saveAs_ = true;
                                saveAsFileName_ = uiFileName;
                            }
                            else
                            {
                                saveAs_ = false;
                                saveAsFileName_ = null;
                                super.setSelectedFiles(file);
                            }
                        }
                        else
                        {
                            // Check to see if the user has clicked the mouse on a file, then cancels the OK button by
                            // clearing the filename box.
                            Vector listFiles = null;
                            if (getUI() instanceof BasicFileChooserUI)
                            {
                                BasicFileChooserUI ui = (BasicFileChooserUI)getUI();
                                uiFileName = ui.getFileName();
                                listFiles = ui.getModel().getFiles();
                            }
                            boolean found = false;
                            for (int ii = 0; ii < listFiles.size(); ++ii)
                            {
                                if (listFiles.get(ii) instanceof VisionProgramFile &&
                                    ((VisionProgramFile)listFiles.get(ii)).getName().equals(uiFileName))
                                {
                                    found = true;
                                }
                            }
                            if (!found && super.getSelectedFiles().length != 0 && uiFileName.length() != 0 && uiFileName.indexOf("\"") == -1)
                            {
                                saveAs_ = true;
                                saveAsFileName_ = uiFileName;
                            }
                            else
                            {
                                saveAs_ = false;
                                saveAsFileName_ = null;
                                super.setSelectedFiles(file);
                            }
                        }
                    }
                }
            }
            else
            {
                // A null or empty array in save mode goes straight to the superclass.
                super.setSelectedFiles(file);
            }
        }
        else // Open Mode
        {
            if (textFieldEditable_)
            {
                super.setSelectedFiles(file);
            }
            else
            {
                boolean detailListing = false;
                // The selection is applied first, so the field disable below runs after the UI has
                // reacted to the new selection.
                super.setSelectedFiles(file);
                Component[] components = this.getComponents();
                for (int ii = 0; ii < components.length; ++ii)
                {
                    if (components[ii] instanceof JPanel)
                    {
                        JPanel panel = (JPanel)components[ii];
                        components = panel.getComponents();
                        Component[] panelComponents = components;
                        if (components[2] instanceof JPanel)
                        {
                            panel = (JPanel)components[2];
                            components = panel.getComponents();
                            if (components.length >= 3)
                            {
                                if (components[2] instanceof JPanel)
                                {
                                    panel = (JPanel) components[2];
                                    components = panel.getComponents();
                                    components[1].setEnabled(textFieldEditable_);
                                }
                            }
                            else
                            { 
                                // We are using detail listing.
                                detailListing = true;
                            }
                        }
                        if (detailListing && panelComponents[1] instanceof JPanel)
                        {
                            panel = (JPanel) panelComponents[1];
                            components = panel.getComponents();
                            if (components[2] instanceof JPanel)
                            {
                                panel = (JPanel) components[2];
                                components = panel.getComponents();
                                components[1].setEnabled(textFieldEditable_);
                            }
                        }
                        break; // only need the first panel
                    }
                }
            }
        }
    }
    
    /**
     * A modifier for the current directory.
     * 
     * Overrides <code>JFileChooser.setCurrentDirectory()</code> to change the current
     * directory to the proper one. It also modifies the item of the combo box and the
     * current directory text display.
     * @param dir The directory to set as current.
     */
    public void setCurrentDirectory(File dir)
    {
        // Re-entry guard. It is true only while super.setCurrentDirectory runs for a device
        // directory.
        if (!settingCurrentDirectory_)
        {
            // The combo box is found only once, by walking the toolbar children of this chooser.
            // After that, comboBox_ stays bound to that instance.
            if (comboBox_ == null)
            {
                // It is likely that this is the first time we've been called,
                // so get the system combo box model.
                systemModel_ = null;
                Component[] components = this.getComponents();
                for (int ii = 0; ii < components.length; ++ii)
                {
                    if (components[ii] instanceof JToolBar)
                    {
                        JToolBar tb = (JToolBar) components[ii];
                        Component[] tbComponents = tb.getComponents();
                        for (int jj = 0; jj < tbComponents.length; ++ jj)
                        {
                            if (tbComponents[jj] instanceof JComboBox)
                            {
                                comboBox_ = (JComboBox) tbComponents[jj];
                                systemModel_ = comboBox_.getModel();
                                break;
                            }
                        }
                    }
                    if (systemModel_ != null)
                    {
                        break;
                    }
                }
            }
            
            File selectedDir = null;
            ArrayList<ImpactDeviceFile> deviceDirs = null;
            if (fsv_ != null)
            {
                deviceDirs = fsv_.getDeviceDirs();
            }
            // A plain File whose absolute path equals a known device directory is swapped for the
            // ImpactDeviceFile instance from fsv_. The comparison is by absolute path, not by
            // object identity.
            if (dir instanceof ImpactDeviceFile)
            {
                selectedDir = dir;
            }
            else if (deviceDirs != null)
            {
                for (int ii = 0; ii < deviceDirs.size(); ++ii)
                {
                    if (dir.getAbsolutePath().equals(((File)deviceDirs.get(ii)).getAbsolutePath()))
                    {
                        selectedDir = (File)deviceDirs.get(ii);
                        break;
                    }
                }
            }
            if ((selectedDir != null) && (selectedDir instanceof ImpactDeviceFile))
            {
                // The switch only runs when the target differs from the current directory, or when
                // settingUI_ forces a rebuild. Selecting the same device directory twice leaves
                // the combo box untouched.
                if (getCurrentDirectory() == null ||
                    !selectedDir.getAbsolutePath().equals(getCurrentDirectory().getAbsolutePath()) ||
                    settingUI_)
                {
                    // The flag is raised before super.setCurrentDirectory because the superclass
                    // can call back into this override; the guard at the top of the method turns
                    // that nested call into a no-op so the combo box is not rebuilt twice. It must
                    // be lowered right after, or every later directory change is ignored.
                    settingCurrentDirectory_ = true;
                    if (fsv_ != null)
                    {
                        fsv_.setCurrentDirectoryName(selectedDir.getName());
                    }
                    super.setCurrentDirectory(selectedDir);
                    settingCurrentDirectory_ = false;
                    
                    // Now set the combo box to the correct name. We first check to see if the combo box
                    // currently exists on the saved device directory. If it does exist, then it is very 
                    // likely that the display name for that saved device directory in the combo box is
                    // correct. If the combo box has just been displayed however, it is obviously necessary
                    // to create it since it does not yet exist.
                    boolean found = false;
                    // Searches the current model for the device directory by absolute path. The
                    // current selection is replaced only if it is not already a device file, so
                    // the selection already shown is not disturbed.
                    for (int ii = 0; ii < comboBox_.getItemCount(); ++ii)
                    {
                        if (comboBox_.getModel().getElementAt(ii) instanceof ImpactDeviceFile)
                        {
                            ImpactDeviceFile comboFile = (ImpactDeviceFile)comboBox_.getModel().getElementAt(ii);
                            if (comboFile.getAbsolutePath().equals(selectedDir.getAbsolutePath()))
                            {
                                found = true;
                                
                                // Make sure the list is updated before you disturb this.
                                if (!(comboBox_.getModel().getSelectedItem() instanceof ImpactDeviceFile))
                                {
                                    comboBox_.getModel().setSelectedItem(comboBox_.getModel().getElementAt(ii));
                                }
                            }
                        }
                    }
                    // The combo box is given a one-item model holding just the device directory,
                    // so the drop-down cannot offer local drives while a device is shown. The
                    // system model is kept in systemModel_ so the else branch can restore it.
                    if (!found || settingUI_)
                    {
                        myModel_ = new DefaultComboBoxModel();
                        myModel_.addElement(selectedDir);
                        comboBox_.setModel(myModel_);
                        comboBox_.getModel().setSelectedItem(selectedDir);
                        // dirName_ keeps the combo box's text for the device, which is passed on
                        // to the file system view below.
                        dirName_ = comboBox_.getModel().getSelectedItem().toString();
                    }
       
                    // The file name is cleared on a later pass of the event queue because the UI
                    // sets the text field after the directory change finishes. Clearing it here
                    // synchronously would be overwritten.
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            if (ImpactDeviceFileChooser.this.getUI() instanceof BasicFileChooserUI)
                            {
                                BasicFileChooserUI ui = (BasicFileChooserUI)ImpactDeviceFileChooser.this.getUI();
                                ui.setFileName("");
                            }
                        }
                    });
       
                }
            }
            else
            {
                // Since we never select drives directly, comboBox_ should never be null
                // unless the tool bar is not found. And it is almost impossible for that to happen.
                comboBox_.setModel(systemModel_);
                if (dir != null)
                {
                    super.setCurrentDirectory(dir);
                    // The system model may have no selection yet, in which case the previous
                    // dirName_ is kept.
                    if (comboBox_.getModel().getSelectedItem() != null)
                    {
                        dirName_ = comboBox_.getModel().getSelectedItem().toString();
                    }
                }
            }
            
            if (fsv_ != null)
            {
                // Runs on every non-reentrant call. It records the combo box text for the file
                // system view, even when no directory change happened.
                fsv_.setCurrentDirectoryName(dirName_);
            }
        }
    }
    
    /**
     * For when we are displaying a device directory, the selected files identified by the file chooser are not
     * really <code>VisionProgramFile</code> objects, they are <code>java.io.File</code> objects.
     * This changes the values into <code>VisionProgramFile</code> objects.
     * 
     * Overrides <code>JFileChooser.getSelectedFiles()</code>.
     * @return the selected files as an array of <code>VisionProgramFile</code> objects.
     */
    public File[] getSelectedFiles()
    {
        // In a device directory, the superclass returns plain Files. Each is matched by name
        // against the directory listing and replaced by the listed VisionProgramFile. A name with
        // no match leaves a null entry in the returned array, which has the same length as the
        // selection.
        if (getCurrentDirectory() instanceof ImpactDeviceFile)
        {
            File[] selFiles = super.getSelectedFiles();
            File[] allVPFiles = ((ImpactDeviceFile)getCurrentDirectory()).listFiles();
            VisionProgramFile[] selVPFiles = new VisionProgramFile[selFiles.length];

            for (int ii = 0; ii < selFiles.length; ++ii)
            {
                for (int jj = 0; jj < allVPFiles.length; ++jj)
                {
                    if (allVPFiles[jj].getName().equals(selFiles[ii].getName()))
                    {
                        // The cast assumes that every entry listed by an ImpactDeviceFile
                        // directory is a VisionProgramFile.
                        selVPFiles[ii] = (VisionProgramFile)allVPFiles[jj];
                        break;
                    }
                }
            }
            return selVPFiles;
        }
        else
        {
            return super.getSelectedFiles();
        }
    }
    

    /**
     * Makes the "New Folder" button on the file dialog disabled so that the the device directory on the device
     * cannot be edited or changed.
     */
    private void disableNewButton()
    {
        // The New Folder button is found by its tooltip text, compared without regard to case. A
        // look and feel or locale with other text leaves the button enabled. A toolbar button with
        // no tooltip at all would throw here.
        boolean done = false;
        Component[] components = this.getComponents();
        for (int ii = 0; ii < components.length; ++ii)
        {
            if (components[ii] instanceof JToolBar)
            {
                JToolBar tb = (JToolBar) components[ii];
                Component[] tbComponents = tb.getComponents();
                for (int jj = 0; jj < tbComponents.length; ++ jj)
                {
                    if (tbComponents[jj] instanceof JButton)
                    {
                        if (((JButton)tbComponents[jj]).getToolTipText().equalsIgnoreCase("Create New Folder"))
                        {
                            ((JButton)tbComponents[jj]).setEnabled(false);
                            done = true;
                            break;
                        }
                    }
                }
            }
            if (done)
                break;
        }
    }

    /**
     * Returns the filename. Overrides the method in <code>JFileChooser</code> to ask the chooser's
     * file view first and then the UI's file view when a save-to file is set.
     * @param f The file whose name is being requested.
     * @return The name of the file.
     */
    public String getName(File f)
    {
        // Without a save-to file, the stock lookup is used. With one, the chooser's file view is
        // asked first, then the UI's own file view, which is fetched once and then kept. A null
        // file yields null.
        if (saveToFile_ == null)
        {
            return super.getName(f);
        }
        
        String filename = null;
        if (f != null)
        {
            if (getFileView() != null)
            {
                filename = getFileView().getName(f);
            }
            if (uiFileView_ == null)
            {
                uiFileView_ = getUI().getFileView(this);
            }
            if (filename == null && uiFileView_ != null)
            {
                filename = uiFileView_.getName(f);
            }
        }
        return filename;
    }
    
    /**
     * Returns the file description. Overrides the method in <code>JFileChooser</code> to ask the chooser's
     * file view first and then the UI's file view when a save-to file is set.
     * @param f The file whose description is being requested.
     * @return The file description.
     */
    public String getDescription(File f)
    {
        if (saveToFile_ == null)
        {
            return super.getDescription(f);
        }

        String description = null;
        if (f != null)
        {
            if (getFileView() != null)
            {
                description = getFileView().getDescription(f);
            }
            if (uiFileView_ == null)
            {
                uiFileView_ = getUI().getFileView(this);
            }
            if (description == null && uiFileView_ != null)
            {
                description = uiFileView_.getDescription(f);
            }
        }
        return description;
    }

    /**
     * Returns the file type description. Overrides the method in <code>JFileChooser</code> to ask the chooser's
     * file view first and then the UI's file view when a save-to file is set.
     * @param f The file whose type description is being requested.
     * @return The file type description.
     */
    public String getTypeDescription(File f)
    {
        if (saveToFile_ == null)
        {
            return super.getTypeDescription(f);
        }
        
        String typeDescription = null;
        if (f != null)
        {
            if (getFileView() != null)
            {
                typeDescription = getFileView().getTypeDescription(f);
            }
            if (uiFileView_ == null)
            {
                uiFileView_ = getUI().getFileView(this);
            }
            if (typeDescription == null && uiFileView_ != null)
            {
                typeDescription = uiFileView_.getTypeDescription(f);
            }
        }
        return typeDescription;

    }
    
    /**
     * Returns the file icon. Overrides the method in <code>JFileChooser</code> to ask the chooser's
     * file view first and then the UI's file view when a save-to file is set.
     * @param f The file whose icon is being requested.
     * @return The file icon.
     */
    public Icon getIcon(File f)
    {
        if (saveToFile_ == null)
        {
            return super.getIcon(f);
        }
        
        Icon icon = null;
        if (f != null)
        {
            if (getFileView() != null)
            {
                icon = getFileView().getIcon(f);
            }
            if (uiFileView_ == null)
            {
                uiFileView_ = getUI().getFileView(this);
            }
            if (icon == null && uiFileView_ != null)
            {
                icon = uiFileView_.getIcon(f);
            }
        }
        return icon;

    }
    
    /**
     * Returns whether the file can be traversed. Overrides the method in <code>JFileChooser</code> to ask
     * the chooser's file view, then the UI's file view and finally the file system view when a save-to
     * file is set.
     * @param f The file whose type is being inquired.
     * @return True if the file is a directory.
     */
    public boolean isTraversable(File f)
    {
        // Falls back to the file system view when neither file view answers. A null file or no
        // answer gives false.
        if (saveToFile_ == null)
        {
            return super.isTraversable(f);
        }
        
        Boolean traversable = null;
        if (f != null)
        {
            if (getFileView() != null)
            {
                traversable = getFileView().isTraversable(f);
            }
            if (uiFileView_ == null)
            {
                uiFileView_ = getUI().getFileView(this);
            }
            if (traversable == null && uiFileView_ != null)
            {
                traversable = uiFileView_.isTraversable(f);
            }
            if (traversable == null)
            {
                traversable = getFileSystemView().isTraversable(f);
            }
        }
        // A null from every source is treated as not traversable rather than thrown.
        return traversable != null && traversable.booleanValue();
    }

    /**
     * UI delegate for this chooser. When a save-to file is set, any file name pushed into the text
     * field is replaced by that file's name, so the field always shows the save target. Mouse
     * clicks on the file list are swallowed.
     */
    public class DeviceFileChooserUI extends BasicFileChooserUI
    {
        public DeviceFileChooserUI(JFileChooser chooser)
        {
            super(chooser);
        }
        
        /**
         * Called by the UI whenever the list selection changes. The replacement depends only on
         * saveToFile_, so it also overrides setFileName("") calls made elsewhere in this class.
         */
        public void setFileName(String filename)
        {
            if (saveToFile_ == null)
            {
                super.setFileName(filename);
            }
            else
            {
                super.setFileName(saveToFile_.getName());
            }
        }
        
        // Mouse clicks are ignored.
        public void mouseClicked(MouseEvent evt)
        {
        }
    }
    
}
