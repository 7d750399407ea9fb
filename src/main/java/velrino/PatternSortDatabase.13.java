package velrino;

import common.Enumeration;
import common.PatternSortEventListener;
import common.WTDataConversion;

import talralin.DataPatch;
import talralin.ImpactConnector;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.io.Serializable;
import java.util.Vector;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import prinerio.GroupControlListener;
import prinerio.PersistenceListener;
import ixsarix.WTInteger;
import ixsarix.WTPatternSortModel;
import ixsarix.WTPatternSortModelLibrary;

import vdm.ErrorType;

public class PatternSortDatabase
        extends Frame
        implements Serializable, Cloneable, DesignMode,
        GroupControlListener,
        PersistenceListener,
        ActionListener,
        PatternSortEventListener {

    protected boolean trainComplete_;
    protected boolean trainingDatabase_;
    protected boolean changingDatabase_;
    /**
     * Full name of this tool instance.
     */
    private String myToolInstance_;
    /**
     * Flag indicating that an upgrade is in progress.
     */
    private boolean upgrading_;
    private ImpactConnector impact_;
    private String patternDatabasePath_;
    boolean waitingToLoad_;
    boolean waitingToCreate_;

    private class LoadingDatabase extends Thread {

        int progress_ = 0;
        JProgressBar progressBar_;
        boolean loadComplete_;
        boolean upgradeNeeded_;

        public LoadingDatabase(JProgressBar progressBar) {
            progressBar_ = progressBar;
            progressBar_.setValue(0);
        }

        /**
         * This method polls once. It sleeps one second, then reads the percentage and hands the
         * bar update to the event thread. When progress reaches 100, or when anything throws, it
         * marks the load complete, and that ends the loop in run.
         */
        public void getProgress() {
            try {
                if (progress_ >= 100) {
                    loadComplete_ = true;
                }

                if (!loadComplete_) {
                    sleep(1 * 1000);

                    progress_ = (int) getProgressPercentage(); // this is the progress percentage 0 -- 100

                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            // The lambda reads progress_ when it runs, not when it is queued. It
                            // may therefore show a later value than the one read on this pass.
                            progressBar_.setValue(progress_);
                        }
                    });

                }
            } catch (Exception e) {
                loadComplete_ = true;
            }
        }

        public void run() {

            try {
                loadComplete_ = false;

                // This loop has no timeout. If the reported percentage never reaches 100 and
                // nothing throws, the thread keeps polling once a second.
                while (!loadComplete_) {
                    getProgress();
                }
            } catch (Exception e) {
                // if anything goes wrong then just say we're done.
                loadComplete_ = true;
            } finally {
                // update database wait display
                showLoadWaitDisplay(false);
                // Only the thread that ran a load requested by this tool checks the results. The
                // flag is cleared first, so the checks below run once per request.
                if (waitingToLoad_) {
                    waitingToLoad_ = false;
                    try {
                        // we've been waiting for a property change on the error
                        // status to handle a load. check the error now.
                        Vector patches = impact_.getGetDataPatchList();
                        for (int i = 0; i < patches.size(); i++) {
                            DataPatch dbPatch = (DataPatch) patches.get(i);
                            String location = dbPatch.getPatchLocation();
                            // A patch location is the owning tool instance path plus a
                            // ":"-separated suffix. Removing the last segment leaves the text that
                            // is compared with myToolInstance_. A location with no ":" is compared
                            // whole.
                            int index = dbPatch.getPatchLocation().lastIndexOf(":");
                            if (index != -1) {
                                location = dbPatch.getPatchLocation().substring(0, index);
                            }

                            if (dbPatch.getName().endsWith("Error Status")
                                    && myToolInstance_.equals(location)) {
                                impact_.getPatchLocalValue(dbPatch);
                                Integer errorInt = (Integer) dbPatch.getData();
                                WTInteger errorWTInt = (WTInteger) WTDataConversion.getWTFromObject(errorInt, dbPatch.getTool(), "Error Status");
                                Enumeration errorEnum = (Enumeration) WTDataConversion.getObjectFromWT(errorWTInt, dbPatch.getTool(), "Error Status", Enumeration.class);
                                int statusInt = errorEnum.getValue();

                                // Status 24 only records that an upgrade is needed. The upgrade
                                // runs after the pattern database below has been read, so that it
                                // starts from the library that was just loaded.
                                if (statusInt == 24) {
                                    upgradeNeeded_ = true;
                                    break;
                                } else if (statusInt == 26) {
                                    // there was an error loading the database. notify the user.
                                    JOptionPane.showMessageDialog(getParent(),
                                            Localizer.getString("Pattern_Sorting_Database_Load_Error"),
                                            Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                                }

                                // Only the first Error Status patch that belongs to this instance
                                // is examined, whatever its value.
                                break;
                            }
                        }
                    } catch (Exception e) {
                    }

                    // see if we got the database loaded
                    Vector patches = impact_.getGetDataPatchList();
                    for (int i = 0; i < patches.size(); i++) {
                        DataPatch patch = (DataPatch) patches.get(i);
                        String location = patch.getPatchLocation();
                        int index = patch.getPatchLocation().lastIndexOf(":");
                        if (index != -1) {
                            location = patch.getPatchLocation().substring(0, index);
                        }

                        if (patch.getName().endsWith("Pattern Database")
                                && myToolInstance_.equals(location)) {
                            // yes, we're done loading the database. get the value.
                            impact_.getPatchLocalValue(patch);

                            WTPatternSortModelLibrary updatedLib = (WTPatternSortModelLibrary) patch.getData();

                            setPatternDatabase(updatedLib);

                            break;
                        }
                    }


                    // handleDatabaseUpgrade runs on this loader thread and not on the Swing event
                    // thread. Its exceptions are swallowed.
                    if (upgradeNeeded_) {
                        try {
                            handleDatabaseUpgrade();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    private class TrainDatabase extends Thread {

        int progress_ = 0;
        JProgressBar progressBar_;
        boolean upgradeTrain_;

        public TrainDatabase(JProgressBar progressBar) {
            progressBar_ = progressBar;
            progressBar_.setValue(0);
            // The upgrading_ value is captured when the thread is built. The finally block then
            // closes the matching wait display even if upgrading_ changes while training runs.
            upgradeTrain_ = upgrading_;
        }

        /**
         * This works the same way as the loading poll, but trainComplete_ is a field of the outer
         * object. Another component can see it, or set it to stop the loop. The finally block
         * checks 100 again so that a value of 100 read on this pass ends the loop right away.
         */
        public int getProgress() {

            try {

                if (progress_ >= 100) {
                    trainComplete_ = true;
                }

                if (!trainComplete_) {
                    sleep(1 * 1000);

                    progress_ = (int) getProgressPercentage(); // this is the progress percentage 0 -- 100

                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            progressBar_.setValue(progress_);
                        }
                    });

                }
            } catch (Exception e) {
                trainComplete_ = true;
            } finally {

                if (progress_ >= 100) {
                    trainComplete_ = true;
                }
            }
            return progress_;
        }

        public void run() {

            try {

                trainComplete_ = false;

                // trainingDatabase_ stays true only while polling is in progress, and the finally
                // block always clears it.
                trainingDatabase_ = true;

                while (!trainComplete_) {
                    getProgress();
                }

            } catch (Exception e) {
                // if anything goes wrong then just say we're done.
                trainComplete_ = true;
            } finally {

                trainingDatabase_ = false;

                // update database wait display
                if (upgradeTrain_) {
                    showUpgradeWaitDisplay(false, "");
                } else {
                    showTrainWaitDisplay(false, "");
                }

                // All patches are resynched before the error check, so that the Error Status value
                // that is read reflects the finished training.
                impact_.resynchAllPatches(true);

                // The status is checked and the dialogs are shown on the event thread, after the
                // resynch has been issued.
                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        // check error status
                        Vector patches = impact_.getGetDataPatchList();
                        for (int i = 0; i < patches.size(); i++) {
                            DataPatch dbPatch = (DataPatch) patches.get(i);
                            String location = dbPatch.getPatchLocation();
                            int index = dbPatch.getPatchLocation().lastIndexOf(":");
                            if (index != -1) {
                                location = dbPatch.getPatchLocation().substring(0, index);
                            }

                            if (dbPatch.getName().endsWith("Error Status")
                                    && myToolInstance_.equals(location)) {
                                impact_.getPatchLocalValue(dbPatch);
                                Integer errorInt = (Integer) dbPatch.getData();
                                WTInteger errorWTInt = (WTInteger) WTDataConversion.getWTFromObject(errorInt, dbPatch.getTool(), "Error Status");
                                Enumeration errorEnum = (Enumeration) WTDataConversion.getObjectFromWT(errorWTInt, dbPatch.getTool(), "Error Status", Enumeration.class);
                                int statusInt = errorEnum.getValue();

                                if (statusInt == 26) {
                                    // there was an error loading the database. notify the user.

                                    JOptionPane.showMessageDialog(getParent(),
                                            Localizer.getString("Pattern_Sorting_Database_Load_Error"),
                                            Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                                } else if (statusInt != 0) {
                                    // Any status other than 0 or 26 is used directly as an index
                                    // into the enumeration item names. Here there is no bounds
                                    // check like the one in AddPattern.
                                    String statusString = errorEnum.getItems()[statusInt];
                                    JOptionPane.showMessageDialog(getParent(), statusString, Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                                }
                                break;
                            }
                        }
                    }
                });
            }
        }
    }

    private class CreateNewDatabase extends Thread {

        String newDBPath_ = null;

        public CreateNewDatabase() {
            // The path is captured when the thread is created. It is written back and announced
            // only after the new library has been read from the patch.
            newDBPath_ = patternDatabasePath_;
        }

        public void run() {

            try {
                // The thread waits one second before reading the Pattern Database patch. This
                // gives the tool time to publish the new database.
                sleep(1 * 1000);

                // look for the pattern database patch of this tool instance.
                Vector patches = impact_.getGetDataPatchList();
                for (int i = 0; i < patches.size(); i++) {
                    DataPatch patch = (DataPatch) patches.get(i);
                    String location = patch.getPatchLocation();
                    int index = patch.getPatchLocation().lastIndexOf(":");
                    if (index != -1) {
                        location = patch.getPatchLocation().substring(0, index);
                    }

                    if (patch.getName().endsWith("Pattern Database")
                            && myToolInstance_.equals(location)) {

                        // get the updated database
                        impact_.getPatchLocalValue(patch);

                        WTPatternSortModelLibrary updatedLib = (WTPatternSortModelLibrary) patch.getData();

                        setPatternDatabase(updatedLib);

                        break;
                    }
                }

                patternDatabasePath_ = newDBPath_;
                // The old value is passed as null, so listeners are always notified, even when the
                // path has not changed.
                firePropertyChange("patternDatabasePath", null, patternDatabasePath_);

            } catch (Exception e) {
            } finally {

                // waitingToCreate_ is cleared even if reading the patch fails. Any exception is
                // swallowed, and in that case the path is not updated.
                waitingToCreate_ = false;
            }
        }
    }

    private class AddPattern extends Thread {

        WTPatternSortModel newModel_;

        public AddPattern(WTPatternSortModel newModel) {
            newModel_ = newModel;
        }

        public void run() {

            try {
                showWaitDisplay(true, Localizer.getString("Pattern_Sorting_Adding_Images_Prompt1") + "...");

                // The thread waits two seconds so that the import can post its Error Status before
                // the status is read.
                sleep(2 * 1000);

                // check the error status
                Vector patches = impact_.getGetDataPatchList();
                for (int p = 0; p < patches.size(); p++) {
                    DataPatch patch = (DataPatch) patches.get(p);
                    String location = patch.getPatchLocation();
                    int index = patch.getPatchLocation().lastIndexOf(":");
                    if (index != -1) {
                        location = patch.getPatchLocation().substring(0, index);
                    }

                    if (patch.getName().endsWith("Error Status")
                            && myToolInstance_.equals(location)) {
                        impact_.getPatchLocalValue(patch);
                        Integer errorInt = (Integer) patch.getData();
                        WTInteger errorWTInt = (WTInteger) WTDataConversion.getWTFromObject(errorInt, patch.getTool(), "Error Status");
                        Enumeration errorEnum = (Enumeration) WTDataConversion.getObjectFromWT(errorWTInt, patch.getTool(), "Error Status", Enumeration.class);
                        int errorStatus = errorEnum.getValue();

                        // check for an error in the import.
                        if (errorStatus == 6) {
                            JOptionPane.showMessageDialog(getParent(),
                                    Localizer.getString("Pattern_Sorting_Add_Images_Duplicate_Image_Error"),
                                    Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                        } else if (errorStatus != 0
                                && errorStatus != 19
                                && errorStatus != 23) {
                            // statuses 19 and 23 are not reported to the user
                            String errText = ErrorType.from_int(errorStatus).toString();
                            if (errorStatus < errorEnum.getItems().length) {
                                errText = errorEnum.getItems()[errorStatus];
                            }
                            JOptionPane.showMessageDialog(getParent(),
                                    errText + ". " + Localizer.getString("Pattern_Sorting_Setup_Pattern_Add_Error"),
                                    Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                        }

                        break;
                    }
                }
            } catch (Exception e) {
            } finally {
                // changingDatabase_ is always cleared. The resynch and the hiding of the wait
                // dialog are deferred to the event thread, and they run even if the status check
                // failed.
                changingDatabase_ = false;
                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        impact_.resynchAllPatches(true);
                        showWaitDisplay(false, ""); // hide wait dialog
                    }
                });
            }

        }
    }
}
