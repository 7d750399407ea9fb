package velrino;

import common.ConsoleUtils;
import common.Enumeration;
import common.PatternSortEvent;
import common.PatternSortEventListener;
import common.WTDataConversion;

import talralin.DataPatch;
import talralin.ImpactConnector;
import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import prinerio.GroupControlListener;
import prinerio.PersistenceListener;
import britenor.ShapeListROI;
import ixsarix.WTInteger;
import ixsarix.WTPatternSortModel;
import ixsarix.WTShapeList;

/**
 * This PPT bean is used to view and edit a PatternSortDatabase.
 */
public class PatternSortDatabase
        extends Frame
        implements Serializable, Cloneable, DesignMode, GroupControlListener, PersistenceListener, ActionListener,
                   PatternSortEventListener {



    // A hidden button which allows one to programmatically cause
    // displayed parameters to be update to the area list shape.
    private Button hiddenUpdateButton_;

    // A hidden button which allows one to programmatically cause
    // new pattern parameter values to be written to the database.
    private Button hiddenRunButton_;

    // An instance of pattern sort database display
    private PatternSortDatabaseDisplay patternSortDatabaseDisplay_;

    // Flag to indicate whether or not the database is being changed.
    protected boolean changingDatabase_;

    // Flag to indicate we are resynching a database following an update.
    protected boolean resynchingOnUpdatePatterns_;

    // Keeps track of our original Tool Instance.
    private String myToolInstance_;

    // All of our connections must go through a single reference to that object.
    private ImpactConnector impact_;

    private WTPatternSortModel trainPattern_;

    // Keeps track of current pattern index.
    private int currentPatternIndex_;

    // Flag to indicate that previous pattern was overwritten.
    protected boolean overwritePattern_;

    // Flag to indicate auto add mode setting value.
    private boolean autoAddModeValue_;

    /**
     * Worker thread that updates one pattern that is already present in the list
     * of patterns that we have set up.
     */
    private class UpdateSinglePattern extends Thread {
        int listIndex_;
        String label_;
        String info_;
        int mode_;
        ShapeListROI primaryTrain_;
        ShapeListROI secondaryTrain_;




        public UpdateSinglePattern(int listIndex, String label, String info, int mode,
                                   ShapeListROI primaryTrain, ShapeListROI secondaryTrain) {
            listIndex_ = listIndex;
            label_ = label;
            info_ = info;
            mode_ = mode;
            primaryTrain_ = primaryTrain;
            secondaryTrain_ = secondaryTrain;
            // The flag is set in the constructor, not in run(), so it is already true before the
            // thread starts. The finally block in run() clears it.
            changingDatabase_ = true;
        }

        public void run() {
            boolean reenableAutoMode = false;

            try {
                showWaitDisplay(true,Localizer.getString("Pattern_Sorting_Updating_Prompt"));
                boolean successfulUpdate = handlePatternUpdate(listIndex_, label_, info_, mode_, primaryTrain_,
                                                               secondaryTrain_);
                if (successfulUpdate) {
                    // Auto add mode is turned off while the run and the resynch take place, and
                    // the finally block turns it back on. This applies only when it was on to
                    // begin with.
                    if (autoAddModeValue_) {
                        reenableAutoMode = true;
                        setEnableAutoAddMode(false);
                    }

                    hiddenRunButton_.doClick();

                    // This flag is raised only for the length of the resynch call, so listeners
                    // can tell a resynch caused by a pattern update from any other resynch.
                    resynchingOnUpdatePatterns_ = true;
                    impact_.resynchAllPatchesNoWaitDisplay(true);
                    resynchingOnUpdatePatterns_ = false;
                    Vector patches = impact_.getGetDataPatchList();
                    for (int p=0; p<patches.size(); p++) {
                        DataPatch patch = (DataPatch)patches.get(p);
                        String location = patch.getPatchLocation();
                        // The patch location is cut at the last colon so that it can be compared
                        // with the stored tool instance; a location without a colon is compared
                        // whole.
                        int index =  patch.getPatchLocation().lastIndexOf(":");
                        if (index != -1) {
                            location = (patch.getPatchLocation().substring(0,index));
                        }
                        // Only the error status patch that belongs to this tool instance is read.
                        // The loop stops after the first match, so any later patches are not
                        // examined.
                        if (patch.getName().endsWith("Error Status")) {
                            if (myToolInstance_.equals(location)) {
                                // Get the error status.
                                impact_.getPatchLocalValue(patch);
                                // The raw patch data is converted through the WT type into an
                                // Enumeration so that the numeric status can be compared below.
                                Integer errorInt = (Integer) patch.getData();
                                WTInteger errorWTInt = (WTInteger)WTDataConversion.getWTFromObject(errorInt,patch.getTool(),
                                                                                                   "Error Status");
                                Enumeration errorEnum = (Enumeration)WTDataConversion.getObjectFromWT(errorWTInt,
                                                                                                      patch.getTool(),
                                                                                                      "Error Status",
                                                                                                      Enumeration.class);
                                int errorStatus = errorEnum.getValue();
                                // Only status 22 has its own message here; any other positive
                                // status is ignored and the update still counts as successful.
                                if (errorStatus > 0) {
                                    switch(errorStatus) {
                                    case 22:
                                        JOptionPane.showMessageDialog(getParent(),Localizer.getString("Pattern_Sorting_Setup_Pattern_ROI_Off_Image_Error"),
                                                                      Localizer.getString("Error_Title"),JOptionPane.ERROR_MESSAGE);
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
            catch (Exception ex) {
                JOptionPane.showMessageDialog(getParent(),Localizer.getString("Pattern_Sorting_Setup_Delete_Error"),
                                              Localizer.getString("Error_Title"),JOptionPane.ERROR_MESSAGE);
            }
            finally {
                // The flag is copied into a final local so the Runnable can capture it. The wait
                // display and changingDatabase_ are reset on the event thread whether or not the
                // update succeeded.
                final boolean reenableAuto = reenableAutoMode;
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (reenableAuto) {
                            setEnableAutoAddMode(true);
                        }
                        changingDatabase_ = false;
                        showWaitDisplay(false,"");
                    }
                });
            }
        }
    }

    /**
     * Causes the implementation to update the (editable) parameters that the
     * user sees on the advanced settings popup menu.
     */
    private class UpdateAdvancedParams extends Thread {
        public UpdateAdvancedParams() {
        }

        public void run() {
            try {
                // Reset the train pattern.
                trainPattern_ = new WTPatternSortModel();
                firePropertyChange("trainPattern",null,trainPattern_);

                // Update the parameters in the implementation.
                hiddenUpdateButton_.doClick();

                // Give the implementation time to do the update before calling resynchronization.
                Cursor noWaitCursor = getCursor();
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // The fixed two second pause gives the implementation time to apply the parameters
                // before the resynch. The cursor is set back only if the resynch does not throw.
                sleep(2000);
                impact_.resynchAllPatches(true);
                setCursor(noWaitCursor);


            }
            catch (Exception ex) {
                JOptionPane.showMessageDialog(getParent(),
                                              Localizer.getString("Pattern_Sorting_Setup_Pattern_Update") + " " +
                                              Localizer.getString("Error"),
                                              Localizer.getString("Error_Title"),JOptionPane.ERROR_MESSAGE);
            }

        }
    }

    /**
     * Runs the update operation as a worker, and supports cancelling the update.
     */
    private class UpdatePatterns
            extends Thread {

        int progress_;
        JProgressBar progressBar_;
        boolean updateComplete_;
        PatternSortEvent event_;
        boolean cancelUpdate_;
        ArrayList<Integer> updatingIndexes_;




        public UpdatePatterns(JProgressBar progressBar, PatternSortEvent event, ArrayList<Integer> updatingIndexes) {
            progress_ = 0;
            progressBar_ = progressBar;
            progressBar_.setValue(0);
            progressBar_.setString(new Integer(0).toString() + " " + Localizer.getString("Updated"));
            event_ = event;
            updatingIndexes_ = updatingIndexes;
            // Every pattern update made by this worker replaces the existing pattern instead of
            // adding a new one.
            overwritePattern_ = true;
        }

        /**
         * The flag is only checked after each pattern is finished, so the pattern being processed
         * completes before the loop stops.
         */
        public void cancelUpdate() {
            cancelUpdate_ = true;
        }

        /**
         * The value is read later on the event thread, so the bar shows progress_ as it is when
         * the Runnable runs, not as it was when this was called. The call returns the current
         * progress_.
         */
        public int updateProgress(int numCopied) {

            try {
                final int numberCopied = numCopied;
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        progressBar_.setValue(progress_);
                        progressBar_.setString(new Integer(numberCopied).toString() + " " +
                                               Localizer.getString("Updated"));
                    }
                });
            }
            catch (Exception e) {
                // Failing to queue the progress update is treated as the end of the update.
                updateComplete_ = true;
            }
            return progress_;
        }


        public void run() {

            boolean reenableAutoMode = false;

            try {
                updateComplete_ = false;
                changingDatabase_ = true;

                boolean successful = true;
                boolean displayedError = false;

                // Assumes only one shape list for all patterns in the database!
                WTShapeList trainShapeList = event_.getTrainShapeList();
                WTPatternSortModel[] models = patternSortDatabaseDisplay_.getPatternSortDatabase()
                                              .getPatternSortModelList().getList();

                // Attempt to revoke the device lock, if possible.
                if (impact_.isDeviceLocked()) {
                    // When the device lock cannot be revoked, no pattern is updated and the
                    // generic error message is shown.
                    if (!impact_.attemptToRevokeLock()) {
                        successful = false;
                    }
                }

                if (successful) {

                    // The multi-pattern wait display is used only for batches of more than one
                    // pattern.
                    if (updatingIndexes_.size() > 1)
                    {
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                showUpdatePatternsWaitDisplay(true,updatingIndexes_.size());
                            }
                        });
                    }
                    // Auto add mode is turned off for the whole batch and is turned back on in the
                    // finally block on the event thread, even if the loop fails.
                    if (autoAddModeValue_) {
                        reenableAutoMode = true;
                        setEnableAutoAddMode(false);
                    }
                    for (int i=0; i<updatingIndexes_.size() && successful; i++) {
                        // Each index must be a valid position in the model array; an index out of
                        // range throws, and the catch below swallows that exception without
                        // showing a message.
                        WTPatternSortModel updateModel = models[updatingIndexes_.get(i)];
                        // Every model gets the same train shape list, taken from the event.
                        updateModel.setTrainShape(trainShapeList);
                        setCurrentPatternIndex(updatingIndexes_.get(i));
                        firePropertyChange("currentPatternIndex",null,currentPatternIndex_);
                        handlePatternUpdate(updateModel);

                        // This flag is set only around the resynch, so listeners can tell this
                        // refresh apart from other resynchs; an exception inside the resynch
                        // leaves it set.
                        resynchingOnUpdatePatterns_ = true;
                        impact_.resynchAllPatches(true);
                        resynchingOnUpdatePatterns_ = false;
                        Vector patches = impact_.getGetDataPatchList();
                        for (int p=0; p<patches.size(); p++) {
                            DataPatch patch = (DataPatch)patches.get(p);
                            String location = patch.getPatchLocation();
                            // The location is cut at the last colon so that it can be compared
                            // with this bean's tool instance; a location with no colon is compared
                            // unchanged.
                            int index =  patch.getPatchLocation().lastIndexOf(":");
                            if (index != -1) {
                                location = (patch.getPatchLocation().substring(0,index));
                            }
                            // Only the first error status patch of this tool instance is checked;
                            // the break below ends the scan of patches once it has been read.
                            if (patch.getName().endsWith("Error Status")) {
                                if (myToolInstance_.equals(location)) {
                                    // Get the error status.
                                    impact_.getPatchLocalValue(patch);
                                    Integer errorInt = (Integer) patch.getData();
                                    WTInteger errorWTInt = (WTInteger)WTDataConversion.getWTFromObject(errorInt,patch.getTool(),
                                                                                                       "Error Status");
                                    Enumeration errorEnum = (Enumeration)WTDataConversion.getObjectFromWT(errorWTInt,
                                                                                                          patch.getTool(),
                                                                                                          "Error Status",
                                                                                                          Enumeration.class);
                                    int errorStatus = errorEnum.getValue();
                                    if (errorStatus > 0) {
                                        // Status 22 stops the loop and marks the run as failed.
                                        // Its message names the pattern label, so the generic
                                        // error message further down is not shown as well.
                                        switch(errorStatus) {
                                        case 22:
                                            successful = false;
                                            JOptionPane.showMessageDialog(getParent(),Localizer.getString("Pattern_Sorting_Setup_Pattern_Update_ROI_Error") + " " + updateModel.getLabel(),
                                                                          Localizer.getString("Error_Title"),JOptionPane.ERROR_MESSAGE);
                                            displayedError = true;
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        if (cancelUpdate_ || !successful) {
                            break;
                        }
                        // Progress uses the zero-based index, so the bar lags one step behind the
                        // label: with 4 indexes, after the first update it shows 0 percent while
                        // the label reads "1", and it never reaches 100 inside this loop.
                        progress_ = (int)(((double)i/updatingIndexes_.size()) * 100);
                        // The label counts completed updates from 1, while the percentage above is
                        // computed from the zero-based index.
                        updateProgress(i+1); // Progress dialog uses base 1.
                    }
                    // The run button is clicked even after a cancel or a failure, so the updates
                    // already applied are written.
                    hiddenRunButton_.doClick();
                }
                if (!successful && !displayedError) {
                    JOptionPane.showMessageDialog(getParent(),
                                                  Localizer.getString("Pattern_Sorting_Setup_Pattern_Update_Error"),
                                                  Localizer.getString("Error_Title"),JOptionPane.ERROR_MESSAGE);
                }
            }
            catch (Exception e) {
                // Any exception ends the run without a message; the finally block still does the
                // cleanup.
                updateComplete_ = true;
            }
            finally {
                // The final copy lets the Runnable capture it. When auto add mode is not being
                // restored, a full resynch runs instead.
                final boolean reenableAuto = reenableAutoMode;
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (reenableAuto) {
                            setEnableAutoAddMode(true);
                        }
                        else {
                            // Resynch if not in auto add mode.
                            impact_.resynchAllPatches(true);
                        }
                        changingDatabase_ = false;
                    }
                });
                // This call is made directly on the worker thread, not through invokeLater, so it
                // can run before the queued resynch above.
                showUpdatePatternsWaitDisplay(false,0);
            }
        }
    }


    public class AdvancedTrainDialog
            extends JDialog {
        private NumericEntry_2 downsampleContourText_;
        private NumericEntry_2 scaleText_;
        private NumericEntry_2 clustersText_;
        private NumericEntry_2 maxKeypointsText_;
        private NumericEntry_2 downsampleTextureText_;
        private NumericEntry_2 maxDipText_;
        private NumericEntry_2 peakThresholdText_;
        private JCheckBox upsampleCB_;
        private NumericEntry_2 maxDuplicatePointsText_;
        private NumericEntry_2 downsampleEdgeText_;
        private JComboBox scaleRangeTypeCB_;
        private EdgeSensitivitySlider trainSensitivitySlider_;
        private JPanel trainThresholdPanel_;
        private Slider_2 trainThresholdSlider_;
        private Slider_2 findThresholdSlider_;
        private JTabbedPane tabbedPane_;
        private JButton okButton_;
        private JButton cancelButton_;
        private JPanel contourPanel_;
        private JPanel texturePanel_;
        private JPanel edgeMatchPanel_;
        boolean errorDisplayed_;
        ConsoleUtils consoleUtils_ = ConsoleUtils.getInstance();
        final static String LOCAL_INT_PATTERN = "#####0";
        // Edge sensitivity levels
        private final static int HIGH_SENS_LEVEL = 0;
        private final static int MED_HIGH_SENS_LEVEL = 1;
        private final static int MED_SENS_LEVEL = 2;
        private final static int MED_LOW_SENS_LEVEL = 3;
        private final static int LOW_SENS_LEVEL = 4;
        private final static int FIXED_THRESHOLD_LEVEL = 5;
    }





}
