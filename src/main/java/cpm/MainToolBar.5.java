package cpm;

import common.CommonFileFilter;
import common.ConsoleUtils;
import common.OEMResources;

import pelnenor.PelneNor;

import talralin.DataPatch;
import talralin.DataTransferPatch;
import talralin.ImpactConnector;
import talralin.LoadVisionProgram;
import talralin.MethodPatch;
import talralin.SaveVisionProgram;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.beans.DefaultPersistenceDelegate;
import java.beans.ExceptionListener;
import java.beans.PersistenceDelegate;
import java.beans.PropertyChangeListener;
import java.beans.XMLEncoder;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;

import britenor.ArcROI;
import britenor.BlobListROI;
import britenor.ColorTemplateModelROI;
import britenor.ContourModelROI;
import britenor.CorrelationModelROI;
import britenor.GreyScaleTemplateModelROI;
import britenor.LineListROI;
import britenor.LineROI;
import britenor.OriginListROI;
import britenor.OriginListROI2;
import britenor.OriginROI;
import britenor.OriginROI2;
import britenor.PolylineListROI;
import britenor.PolypointROI;
import britenor.BriteNor;
import britenor.RectangleListROI;
import britenor.RectangleROI;
import britenor.ShapeListROI;
import britenor.TextROI;

import velrino.Button;
import velrino.CharacterContourLibrary;
import velrino.Chart;
import velrino.DropListSelector;
import velrino.FontLibrary;
import velrino.FontLibrary_2;
import velrino.GraphicDisplay;
import velrino.NumericEntry_2;
import velrino.Range;
import velrino.Scriptor;
import velrino.Slider_2;
import velrino.Tab;
import velrino.TabGroup;
import velrino.Table;
import velrino.Table_2;
import velrino.Tolerance;
import velrino.XBarRChart;

class MainToolBar extends JPanel implements ActionListener, NotificationListener,
                                              ClipboardOwner, PropertyChangeListener {

    // version of the XML file format written by xmlSave()
    static int CURRENT_CPM_FILE_VERSION = 6;

    private CpmFrame frame_;
    private Notifier notifier_;
    private boolean persistenceInProgress_;
    private boolean isModified_;
    private boolean successfulXMLSave_;
    private CpmPreferences cpmPreferences_;
    private ControlPanelApp currentControlPanelApp_;
    private ControlPanel currentControlPanel_;
    private boolean focusInBeanPaletteTree_;
    private BeanPaletteClickActionSource selectedBPClickActionSource_;


    /**
     * Saves with a non-binary environment, which means XML format.
     */
    public boolean handleSave(boolean as) {
        CPAppEnvironment env = new CPAppEnvironment(frame_, notifier_, false);
        return handleSave(as, env);
    }

    /**
     * Saves the current app to its existing path, or asks for a path when as is true, the path is
     * unset, or its directory is gone. Returns true only if a file was written; a cancel or any
     * error returns false.
     */
    public boolean handleSave(boolean as, CPAppEnvironment env) {
        boolean doSave = true;
        boolean filePicked = false;
        File file = null;
        File bakFile = null;
        File origFile = null;
        // SecurityFileChooser - use this to prompt user for a password for an encrypted file
        SecurityFileChooser fileChooser_ = null;
        String savedPassword = null;
        String[] extensions = OEMResources.getStringArray("CPM_File_Extensions");
        String description = OEMResources.getString("CPM_File_Description");
        ControlPanelApp app = frame_.getControlPanelApp();
        if(app == null) {
            return false;
        }
        String pathName = app.getFilePath();
        // The backup path swaps the final extension for .bak; a path with no dot gets no backup.
        if(cpmPreferences_.getAutoCPBackup() && pathName != null &&
           pathName.length() > 0) {
            origFile = new File(pathName);
            int dot = pathName.lastIndexOf('.');
            if(dot != -1) {
                String bakPath = pathName.substring(0, dot);
                bakPath += ".bak";
                bakFile = new File(bakPath);
            }
        }
        try {
            if(pathName != null && !as) {
                file = new File(pathName);
                File parentFile = file.getParentFile();
                if(parentFile != null && (!parentFile.isDirectory() || !parentFile.exists())) {
                    JOptionPane.showMessageDialog(frame_,
                                                  Localizer.getString("Directory_Does_Not_Exist_Error")
                                                  + " " + file.getParentFile(),
                                                  Localizer.getString("Warning_Title"),
                                                  JOptionPane.ERROR_MESSAGE);
                    file = null;
                }
            }
            if(file == null) {
                if(pathName == null) {
                    pathName = cpmPreferences_.getBrowsePath();
                }
                // Loops until a usable file is picked. Declining to overwrite, or choosing OK on
                // the read-only warning, asks again; a cancel or an invalid name ends without
                // saving.
                while(!filePicked) {
                    FileFilter filter = new CommonFileFilter(extensions,
                                                             description);
                    // Existing file with password should set fileChooser password field to
                    //  prevent re-entering of password
                    fileChooser_ = new SecurityFileChooser(frame_, Localizer.getString("Save_Application_ToolTip"),
                                                           Localizer.getString("Save"), pathName, filter, app.getPassword());
                    file = fileChooser_.getSavedFile();
                    if(file == null) {
                        doSave = false;
                        break;
                    }
                    String filename = file.getName();
                    if(!isValidFileName(filename)) {
                        StringBuilder sb = new StringBuilder(file.getName());
                        sb.append(" - ");
                        sb.append(Localizer.getString("File_Name_Error_Message"));
                        JOptionPane.showMessageDialog(frame_,
                                                      sb.toString(),
                                                      Localizer.getString("Error_Title"),
                                                      JOptionPane.ERROR_MESSAGE);
                        doSave = false;
                        break;
                    }
                    // Only a name with no dot at all gets the first configured extension added.
                    int dot = filename.indexOf(".");
                    if(dot == -1) {
                        file = new File(file.getAbsolutePath() + "." +
                                        extensions[0]);
                    }
                    cpmPreferences_.setBrowsePath(file.getParentFile().
                                                getAbsolutePath());
                    pathName = file.getPath();

                    if(file.exists()) {
                        int selectedValue = JOptionPane.showConfirmDialog(frame_,
                                                                          Localizer.getString("File_Exists_Warning_Message"),
                                                                          Localizer.getString("Note_Title"),
                                                                          JOptionPane.YES_NO_OPTION);
                        if( ! (selectedValue == JOptionPane.YES_OPTION) ) {
                            continue;
                        }
                    }

                    if( file.exists() && ! file.canWrite() ) {
                        int selectedValue = JOptionPane.showConfirmDialog(frame_,
                                                                          Localizer.getString("Read_Only_File_Error_Message"),
                                                                          Localizer.getString("Note_Title"),
                                                                          JOptionPane.OK_CANCEL_OPTION);
                        if( selectedValue == JOptionPane.OK_OPTION ) {
                            continue;
                        } else {
                            doSave = false;
                            break;
                        }
                    }

                    filePicked = true;
                }
            }

            // This also covers a stored path that was never passed through the chooser.
            if(doSave && file.exists() && ! file.canWrite() ) {
                JOptionPane.showMessageDialog(null,
                                              Localizer.getString("Read_Only_File_Error_Message2"),
                                              Localizer.getString("Note_Title"),
                                              JOptionPane.PLAIN_MESSAGE);
                doSave = false;
            }

            if(doSave) {
                frame_.showWaitDisplay(true, Localizer.getString("Saving_Prompt"));
                // SecurityFileChooser - if fileChooser_ is not null we have prompted for a password, and have a 
                //  value that needs to be set on save
                if(fileChooser_ != null) {
                    String password = fileChooser_.getPassword();
                    if(password != null && password.length() == 0)
                        password = null;
                    app.setPassword(password);
                }
                savedPassword = app.getPassword();
                File pf = file.getParentFile();
                // The temp file is created in the target's directory so the final renameTo stays
                // on the same file system; the real file is only replaced after the whole write
                // has succeeded.
                File tmpFile = File.createTempFile("file", ".tmp", pf);
                notifier_.setSavingToStorage(true);
                notifier_.fireNotification(28, this, env);
                app.setName(file.getName());
                app.setFilePath(pathName);
                notifier_.fireNotification(2, this,
                                           app);
                // Marks a save in progress for the duration of the write; every exit path below
                // resets it.
                persistenceInProgress_ = true;
                if(env.binaryFormat_) {
                    FileOutputStream fos = new FileOutputStream(tmpFile);
                    ObjectOutputStream oos = new ObjectOutputStream(fos);
                    oos.writeObject(app);
                    oos.flush();
                    oos.close();
                    fos.close();
                }
                else {
                    xmlSave(app, tmpFile);
                }
                notifier_.fireNotification(29, this, env);
                notifier_.setSavingToStorage(false);
                isModified_ = false;
                persistenceInProgress_ = false;

                // The backup is taken only on a plain save, not Save As, and only after a
                // successful write, so a failed save never displaces the previous copy. The old
                // .bak is deleted first because renameTo onto an existing file may fail.
                if(!as && cpmPreferences_.getAutoCPBackup() && successfulXMLSave_ &&
                   bakFile != null && origFile != null) {
                    bakFile.delete();
                    origFile.renameTo(bakFile);
                }

                // SecurityFileChooser - the successfully saved temp file is written to an encrypted file
                if( successfulXMLSave_ ) {
                   if( savedPassword != null && savedPassword.length() > 0 ) { 
                       File encryptedFile = encryptXML(tmpFile);
                       if(encryptedFile != null && encryptedFile.exists()) {
                           tmpFile.delete();
                           file.delete();
                           encryptedFile.renameTo(file);
                       } else {
                           successfulXMLSave_ = false;
                       }
                   } else {
                       file.delete();
                       tmpFile.renameTo(file);
                   }
                }

                // successfulXMLSave_ is set only by xmlSave, so on the binary path it keeps
                // whatever value the last XML save left; it can also be cleared here by a failed
                // encryption.
                if(!successfulXMLSave_) {
                    tmpFile.delete();
                    ConsoleUtils.viewError(new Exception(Localizer.getString("Save_Error_Message")),
                                           Localizer.getString("Error_Title"));
                    doSave = false;
                    persistenceInProgress_ = false;
                }

            }

        }
        catch(Throwable th) {
            if(th instanceof OutOfMemoryError) {
                throw ((Error) th);
            }
            ConsoleUtils.viewError(th,  Localizer.getString("Save_Error_Message"));
            doSave = false;
            notifier_.setSavingToStorage(false);
            persistenceInProgress_ = false;
        }
        finally {
            frame_.showWaitDisplay(false);
        }
        enableButtonsPerState();
        return doSave;
    }

    // SecurityFileChooser 
    //  - passes the file's bytes to the Security service and writes the encrypted bytes to a temp file
    //  - returns null if cannot create file for writing or if error encrypting XML
    private File encryptXML( File xmlFile ) {
        File encryptedFile = null;
        try {
          FileInputStream inputStream = new FileInputStream(xmlFile);
          int curNumberBytesRead = -1;
          byte byteBuffer[] = new byte[1024*1024];
          //Create a local buffer to hold the xml file
          int totalFileLength = (int) xmlFile.length();
          byte totalReadBuffer[] = new byte[totalFileLength];
          File pf = xmlFile.getParentFile();
          encryptedFile = File.createTempFile("encryptedFile", ".tmp", pf);
          if(encryptedFile != null) {
            int lastPosition = 0;
            curNumberBytesRead = inputStream.read(byteBuffer);
            //Read the InputStream one buffer at a time and update the local buffer
            while(curNumberBytesRead != -1) {
                int i = lastPosition;
                for(int x = 0; x < curNumberBytesRead; x++) {
                    totalReadBuffer[i] = byteBuffer[x];
                    i++;
                }
                lastPosition = i;
                curNumberBytesRead = inputStream.read(byteBuffer);
            }

            inputStream.close();
            FileOutputStream outputStream = new FileOutputStream(encryptedFile);
            SecurityService securityService = new SecurityService();
            byte[] encryptedBytes = securityService.performEncryption( totalReadBuffer );
            // If encryption returns null, an empty temp file is still returned; the caller only
            // checks that the file exists.
            if( encryptedBytes != null ) {
               outputStream.write(encryptedBytes, 0, encryptedBytes.length);
            }
            outputStream.close();
          }
        } catch (Exception e) {
            System.out.println("inputStream exeption");
            encryptedFile = null;
        }
        return encryptedFile;
    }

    // SecurityFileChooser 
    //  - received protected file containing encrypted xml
    //  - pass encrypted bytes to Security service for decryption return decrypted bytes
    //  - write bytes to a temporary file object 
    //  - return a reference to the temp file that contains the decrypted XML.
    //  - returns null if cannot create file for writing or if error decrypting XML
    private File decryptProtectedXML(File encryptedFile) {
        File decryptedFile = null;

        try {
          File pf = encryptedFile.getParentFile();
          decryptedFile = File.createTempFile("decryptedFile", ".tmp", pf);
          // The temp file is created before the existence checks, so it is returned even when the
          // input is missing or decryption fails, and the caller gets an empty file, not null.
          if (encryptedFile != null && encryptedFile.exists() && decryptedFile != null) {
              FileInputStream inputStream = new FileInputStream(encryptedFile);
              //Create a local buffer to hold the encrypted file
              byte totalReadBuffer[] = new byte[(int) encryptedFile.length()];
              // A single read call is expected to fill the whole buffer; a short read leaves the
              // decrypted file empty but still returns it.
              int numberBytesRead = inputStream.read(totalReadBuffer);
              //If the total number of bytes read are not equal to the file
              //size something is wrong
              if (numberBytesRead == encryptedFile.length()) {
                //Send encryptedBytes to SecurityService for decryption
                SecurityService securityService = new SecurityService();
                byte[] decryptedBytes = securityService.performDecryption(totalReadBuffer);
                if (decryptedBytes != null) {
                  FileOutputStream outputStream = new FileOutputStream(decryptedFile);
                  outputStream.write(decryptedBytes, 0, decryptedBytes.length);
                  outputStream.close();
                }
              }
          }
        } catch (Exception e) {
          System.out.println("outputStream exception");
          decryptedFile = null;
        }
        return decryptedFile;
    }

    private void xmlSave(ControlPanelApp app, File saveFile)
        throws Exception {
        // Starts true and is cleared by the exception listener, because XMLEncoder reports write
        // errors through the listener and does not throw them.
        successfulXMLSave_ = true;
        ClassLoader bpClassLoader = BeanPalette.getClassLoader();
        Thread thread = Thread.currentThread();
        ClassLoader originalCL = thread.getContextClassLoader();
        // XMLEncoder resolves bean classes through the thread's context class loader, so it is
        // switched to the bean palette's loader and restored in the finally block.
        thread.setContextClassLoader(bpClassLoader);
        FileOutputStream fos = new FileOutputStream(saveFile);
        BufferedOutputStream bos = new BufferedOutputStream(fos);
        System.gc();
        XMLEncoder encoder = new XMLEncoder(bos);
        encoder.setExceptionListener(new ExceptionListener() {
            @Override
            public void exceptionThrown(Exception exception) {
                successfulXMLSave_ = false;
                ConsoleUtils.viewError(exception,
                                       Localizer.getString("Error_Title"));
            }
        });

        try {
            frame_.showWaitDisplay(true, Localizer.getString("Saving_Prompt"));
            ControlPanelAppPD cpaPD = new ControlPanelAppPD();
            encoder.setPersistenceDelegate(ControlPanelApp.class, cpaPD);
            ControlPanelPD cpPD = new ControlPanelPD();
            encoder.setPersistenceDelegate(ControlPanel.class, cpPD);
            DefaultBeanPersistenceDelegate dBeanPD = new DefaultBeanPersistenceDelegate();
            encoder.setPersistenceDelegate(CPanelBean.class, dBeanPD);
            setCommonPersistenceDelegates(encoder);

            ControlPanel[] panels = new ControlPanel[0];
            panels = app.getControlPanels();
            // Any bean class still on the default delegate is given the shared bean delegate, so
            // controls without a dedicated delegate are written the same way.
            for(int i = 0; i < panels.length; i++) {
                Control[] controls = panels[i].getAllControls();
                for(int j = 0; j < controls.length; j++) {
                    PersistenceDelegate pd = encoder.getPersistenceDelegate(
                                                     controls[j].getBean().getClass());
                    if(DefaultPersistenceDelegate.class.isInstance(pd)) {
                        encoder.setPersistenceDelegate(controls[j].getBean().getClass(),
                                                       dBeanPD);
                    }
                }
            }

            // Header order is format version, build string, OEM name, then the app; a loader that
            // reads these objects in order depends on this sequence.
            encoder.writeObject(new Integer(CURRENT_CPM_FILE_VERSION));
            encoder.writeObject(new String("Version 12.2.1 Build 16"));
            encoder.writeObject(OEMResources.getString("OEMName"));
            encoder.writeObject(app);

        }
        finally {
            encoder.close();
            bos.close();
            fos.close();
            thread.setContextClassLoader(originalCL);
            frame_.showWaitDisplay(false);
        }
    }


    /**
     * Registers a dedicated persistence delegate for each control, ROI and connector type; these
     * must be set before the per-control loop in xmlSave so those classes are not replaced by the
     * default bean delegate.
     */
    private void setCommonPersistenceDelegates(XMLEncoder encoder) {
        ControlPD cPD = new ControlPD();
        encoder.setPersistenceDelegate(Control.class, cPD);
        EventHookupPD ehPD  = new EventHookupPD();
        encoder.setPersistenceDelegate(EventHookup.class, ehPD);
        PropertyHookupPD phPD = new PropertyHookupPD();
        encoder.setPersistenceDelegate(PropertyHookup.class, phPD);
        ButtonPD buttonPD = new ButtonPD();
        encoder.setPersistenceDelegate(Button.class, buttonPD);
        GraphicDisplayPD graphicPD = new GraphicDisplayPD();
        encoder.setPersistenceDelegate(GraphicDisplay.class, graphicPD);
        ChartPD chartPD = new ChartPD();
        encoder.setPersistenceDelegate(Chart.class, chartPD);
        XBarRChartPD xBarRChartPD = new XBarRChartPD();
        encoder.setPersistenceDelegate(XBarRChart.class, xBarRChartPD);
        BriteNorPD roiEdPD = new BriteNorPD();
        encoder.setPersistenceDelegate(BriteNor.class, roiEdPD);
        ArcROIPD arcroiPD = new ArcROIPD();
        encoder.setPersistenceDelegate(ArcROI.class, arcroiPD);
        BlobListROIPD blroiPD = new BlobListROIPD();
        encoder.setPersistenceDelegate(BlobListROI.class, blroiPD);
        ColorTemplateModelROIPD clrtmodroiPD = new ColorTemplateModelROIPD();
        encoder.setPersistenceDelegate(ColorTemplateModelROI.class,
                                       clrtmodroiPD);
        ContourModelROIPD comodroiPD = new ContourModelROIPD();
        encoder.setPersistenceDelegate(ContourModelROI.class, comodroiPD);
        CorrelationModelROIPD corrmodroiPD = new CorrelationModelROIPD();
        encoder.setPersistenceDelegate(CorrelationModelROI.class,
                                       corrmodroiPD);
        GreyScaleTemplateModelROIPD gstmodroiPD = new
                GreyScaleTemplateModelROIPD();
        encoder.setPersistenceDelegate(GreyScaleTemplateModelROI.class,
                                       gstmodroiPD);
        LineListROIPD linelistroiPD = new LineListROIPD();
        encoder.setPersistenceDelegate(LineListROI.class, linelistroiPD);
        LineROIPD lineroiPD = new LineROIPD();
        encoder.setPersistenceDelegate(LineROI.class, lineroiPD);
        OriginListROIPD originlistroiPD = new OriginListROIPD();
        encoder.setPersistenceDelegate(OriginListROI.class, originlistroiPD);
        OriginListROI2PD originlistroi2PD = new OriginListROI2PD();
        encoder.setPersistenceDelegate(OriginListROI2.class, originlistroi2PD);
        OriginROIPD originroiPD = new OriginROIPD();
        encoder.setPersistenceDelegate(OriginROI.class, originroiPD);
        OriginROI2PD originroi2PD = new OriginROI2PD();
        encoder.setPersistenceDelegate(OriginROI2.class, originroi2PD);
        PolypointROIPD polypointroiPD = new PolypointROIPD();
        encoder.setPersistenceDelegate(PolypointROI.class, polypointroiPD);
        RectangleListROIPD rectlistroiPD = new RectangleListROIPD();
        encoder.setPersistenceDelegate(RectangleListROI.class, rectlistroiPD);
        RectangleROIPD rectroiPD = new RectangleROIPD();
        encoder.setPersistenceDelegate(RectangleROI.class, rectroiPD);
        TextROIPD textROIPD = new TextROIPD();
        encoder.setPersistenceDelegate(TextROI.class, textROIPD);
        ShapeListROIPD shapelistroiPD = new ShapeListROIPD();
        encoder.setPersistenceDelegate(ShapeListROI.class, shapelistroiPD);
        PolylineListROIPD polylinelistroiPD = new PolylineListROIPD();
        encoder.setPersistenceDelegate(PolylineListROI.class, polylinelistroiPD);
        ImpactConnectorPD impactPD = new ImpactConnectorPD();
        encoder.setPersistenceDelegate(ImpactConnector.class, impactPD);
        LoadVisionProgramPD loadVPPD = new LoadVisionProgramPD();
        encoder.setPersistenceDelegate(LoadVisionProgram.class, loadVPPD);
		SaveVisionProgramPD saveVPPD = new SaveVisionProgramPD();
        encoder.setPersistenceDelegate(SaveVisionProgram.class, saveVPPD);
        FontLibraryPD fontLibPD = new FontLibraryPD();
        encoder.setPersistenceDelegate(FontLibrary.class, fontLibPD);
        FontLibrary_2PD fontLib2PD = new FontLibrary_2PD();
        encoder.setPersistenceDelegate(FontLibrary_2.class, fontLib2PD);
        CharacterContourLibraryPD charContourLibPD = new
                CharacterContourLibraryPD();
        encoder.setPersistenceDelegate(CharacterContourLibrary.class,
                                       charContourLibPD);
        TabGroupPD tabGroupPD = new TabGroupPD();
        encoder.setPersistenceDelegate(TabGroup.class, tabGroupPD);
        MethodPatchPD mPatchPD = new MethodPatchPD();
        encoder.setPersistenceDelegate(MethodPatch.class, mPatchPD);
        DataPatchPD dPatchPD = new DataPatchPD();
        encoder.setPersistenceDelegate(DataPatch.class, dPatchPD);
        DataTransferPatchPD dtPatchPD = new DataTransferPatchPD();
        encoder.setPersistenceDelegate(DataTransferPatch.class, dtPatchPD);
        Slider_2PD sliderPD = new Slider_2PD();
        encoder.setPersistenceDelegate(Slider_2.class, sliderPD);
        PelneNorPD pelneNorPD = new PelneNorPD();
        encoder.setPersistenceDelegate(PelneNor.class, pelneNorPD);
        TablePD tablePD = new TablePD();
        encoder.setPersistenceDelegate(Table.class, tablePD);
        Table_2PD table_2PD = new Table_2PD();
        encoder.setPersistenceDelegate(Table_2.class, table_2PD);
        DropListSelectorPD dropListSelPD = new DropListSelectorPD();
        encoder.setPersistenceDelegate(DropListSelector.class, dropListSelPD);
        ScriptorPD scriptorPD = new ScriptorPD();
        encoder.setPersistenceDelegate(Scriptor.class, scriptorPD);
        TolerancePD tolerancePD = new TolerancePD();
        encoder.setPersistenceDelegate(Tolerance.class, tolerancePD);
        RangePD rangePD = new RangePD();
        encoder.setPersistenceDelegate(Range.class, rangePD);
        TabPD tabPD = new TabPD();
        encoder.setPersistenceDelegate(Tab.class, tabPD);
        NumericEntry_2PD numericEntryPD = new NumericEntry_2PD();
        encoder.setPersistenceDelegate(NumericEntry_2.class, numericEntryPD);
   }

    public void handleCut() {

        if(currentControlPanel_ == null) {
            return;
        }

        // check that parentControl or controls are not in a ControlGroup
        // must remove controls from groups before allowing a cut.
        boolean cutAllowed = true;
        // The array is sized from the selected count before it is filled, so both calls must see
        // the same selection.
        Control selectedControls[] =
                new Control[currentControlPanel_.getSelectedControlCount()];
        currentControlPanel_.getSelectedControls(selectedControls, 0);
        // The cut is refused as a whole if any selected control belongs to a group; the first such
        // control is named in the error.
        for(int i = 0; i < selectedControls.length; i++) {
            boolean childOfGroup = isChildOfGroupControl(selectedControls[i]);
            if(childOfGroup) {
                JOptionPane.showMessageDialog(frame_,
                    Localizer.getString("Remove_Controls_In_Group_Error_Message1") +
                        " \"" + selectedControls[i].getName() + "\" " +
                        Localizer.getString("Remove_Controls_In_Group_Error_Message2"),
                        Localizer.getString("Error_Title"),
                        JOptionPane.ERROR_MESSAGE);
                cutAllowed = false;
                break;
            }
        }
        // end 'check that parentControl or controls are not in a ControlGroup'

        if(cutAllowed) {
            // A whole panel is cut only when more than one panel remains; with one panel left,
            // only its selected controls are cut, so the app never loses its last panel.
            if(currentControlPanelApp_.isSelected() ||
               currentControlPanel_.isSelected()) {
                if(currentControlPanelApp_.getControlPanelCount() > 1) {
                    copyCurrentControlPanelToClipboard();
                    frame_.removeControlPanel(currentControlPanel_);
                }
                else {
                    copySelectedControlsToClipboard();
                    deleteSelectedControls();
                }
            }
            else {
                copySelectedControlsToClipboard();
                deleteSelectedControls();
            }
            isModified_ = true;
            enableButtonsPerState();
        }
    }

    /**
     * Copies whichever holds focus: the palette item goes to the system clipboard with this
     * toolbar as owner, and the click action source is then cleared; otherwise the selected panel
     * or controls are copied.
     */
    public void handleCopy() {
        if(focusInBeanPaletteTree_) {
            if(selectedBPClickActionSource_ != null) {
                BeanPaletteTransferHandler handler =
                        BeanPaletteTransferHandler.getInstance();
                Transferable data = handler.createTransferable(
                        selectedBPClickActionSource_);
                Clipboard clipboard = Toolkit.getDefaultToolkit(
                                              ).getSystemClipboard();
                clipboard.setContents(data, this);
                notifier_.setClickActionSource(null);
                enableButtonsPerState();
            }
        }
        else {
            if(currentControlPanel_ == null) {
                return;
            }

            if(currentControlPanel_.isSelected()) {
                copyCurrentControlPanelToClipboard();
            }
            else {
                copySelectedControlsToClipboard();
            }
        }
    }

}
