package velrino;

import com.borland.jbcl.layout.VerticalFlowLayout;
import common.Enumeration;
import common.PatternSortEvent;
import common.PatternSortEventListener;
import common.WTDataConversion;

import talralin.DataPatch;
import talralin.ImpactConnector;
import java.awt.TextArea;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import prinerio.GroupControlListener;
import prinerio.PersistenceListener;

import britenor.BaseROI;
import britenor.BriteNor;
import britenor.ShapeListROI;

import ixsarix.ErrorChecker;
import ixsarix.FileManager;
import ixsarix.WTImage;
import ixsarix.WTInteger;
import ixsarix.WTPatternSortModel;
import ixsarix.WTPointList;
import ixsarix.WTRect;
import ixsarix.WTShape;
import ixsarix.WTShapeList;

import vdm.ErrorType;

public class PatternSortDatabase extends Frame implements Serializable, Cloneable, DesignMode, GroupControlListener, PersistenceListener, ActionListener, PatternSortEventListener {

  private Button hiddenAddImagesButton_;
  private Button hiddenDeleteButton_;
  private DropListSelector modeValue_;
  private PatternSortDatabaseDisplay patternSortDatabaseDisplay_;
  private NumericDisplay pointsValue_;
  private BriteNor patternDisplay_;
  protected boolean changingDatabase_ = false;
  protected boolean deletingPatterns_ = false;
  protected boolean selectingPattern_ = false;
  protected boolean selectingPatternID_ = false;
  private int selectPatternAttempts_;
  private int selectedImageID_;
  private boolean allDoneSelectingImage_;
  private boolean allDoneDrawingTrainROIsImage_;
  private boolean allDoneSelectingAndDrawingROIs_ = true;
  private String myToolInstance_;
  private ImpactConnector impact_;
  private FileManager fileManager_;
  private WTPatternSortModel trainPattern_;
  private int currentPatternIndex_;

  // Member class which runs a thread to select a pattern and update its display
  private class SelectPattern extends Thread {

    int actualListIndex_;
    WTPatternSortModel selectedPattern_;

    public SelectPattern(int actualListIndex, WTPatternSortModel selectedPattern) {
      actualListIndex_ = actualListIndex;
      selectedPattern_ = selectedPattern;
      selectingPatternID_ = false;
    }

    @Override
    public void run() {
      try {
        // Get ROI points
        int numpoints = 0;
        WTPointList points = selectedPattern_.getTrainedPoints();
        if (points != null) {
          numpoints = points.length();
        }
        pointsValue_.setIntegerValue(numpoints);
        // Update current image
        allDoneSelectingImage_ = false;
        allDoneSelectingAndDrawingROIs_ = false;
        selectPatternAttempts_ = 0;
        boolean setCurrentPatternImage = false;
        boolean clearPointsROI = false;
        WTImage currentImage = null;
        // Polls at most 10 times, 500 ms apart, so the wait for the device to report a new pattern
        // image gives up after about 5 seconds; after a timeout allDoneSelectingImage_ stays false
        // and the display update below is skipped.
        while ((selectPatternAttempts_ < 10) && (!allDoneSelectingImage_)) {
          sleep(500);
          selectPatternAttempts_++;
          Vector patches = impact_.getGetDataPatchList();
          for (int patchIndex = 0; patchIndex < patches.size(); patchIndex++) {
            DataPatch patch = (DataPatch) patches.get(patchIndex);
            String location = patch.getPatchLocation();
            // Patch locations carry a trailing ":suffix"; only the part before the last colon is
            // compared with myToolInstance_, and a location with no colon is compared whole.
            int index = patch.getPatchLocation().lastIndexOf(":");
            if (index != -1) {
              location = patch.getPatchLocation().substring(0, index);
            }
            boolean foundImage = false;
            if (patch.getName().endsWith("Current Pattern Image") && myToolInstance_.equals(location)) {
              impact_.getPatchLocalValue(patch);
              WTImage updatedImage = (WTImage) patch.getData();
              if (updatedImage != null) {
                // A different image ID means the trained points shown belong to the previous
                // image, so the points ROI must be cleared before the new image is set.
                if (updatedImage.getImageID() != selectedImageID_) {
                  clearPointsROI = true;
                }

                currentImage = updatedImage;
                setCurrentPatternImage = true;
                foundImage = true;
              }
            }
            if (foundImage) {
              break;
            }
          }
          // The loop ends only once the current pattern image's ID differs from selectedImageID_;
          // an unchanged ID keeps polling until the attempt limit.
          if (getCurrentPatternImage() != null) {
            if (getCurrentPatternImage().getImageID() != selectedImageID_) {
              allDoneSelectingImage_ = true;
            }
          }
        }
        // Update image display on event thread
        final boolean needToSetCurrentPattern = setCurrentPatternImage;
        final boolean needToSetClearPoints = clearPointsROI;
        final WTImage setCurrentImage = currentImage;
        final boolean allDoneSelecting = allDoneSelectingImage_;
        SwingUtilities.invokeLater(
                new Runnable() {

                  @Override
                  public void run() {
                    // Update image display
                    if (allDoneSelecting) {
                      allDoneDrawingTrainROIsImage_ = false;
                      BaseROI[] allROIs = patternDisplay_.getROIs();
                      for (int i = 0; i < allROIs.length; i++) {
                        if (allROIs[i] instanceof ShapeListROI) {
                          allROIs[i].setVisible(false);
                        }
                      }
                      if (needToSetCurrentPattern) {
                        if (needToSetClearPoints) {
                          showModelPointsROI(false, null, null);
                        }
                        setCurrentPatternImage(setCurrentImage);
                      }
                      WTImage patternImage = getCurrentPatternImage();
                      patternDisplay_.setImage(patternImage, true);

                      // Update ROIs
                      WTShapeList wtSecShapeList = selectedPattern_.getSecondaryShape();
                      showPatternSecondaryROI(true, patternImage, wtSecShapeList);
                      WTShapeList wtShapeList = selectedPattern_.getTrainShape();
                      showPatternPrimaryROI(true, patternImage, wtShapeList);
                      allDoneDrawingTrainROIsImage_ = true;
                    }
                    // Update points display, if necessary
                    if (getCurrentPatternImage() != null) {
                      showModelPointsROI(patternSortDatabaseDisplay_.databaseViewer_.areModelPointsDisplayed(), getCurrentPatternImage(), points);
                    }
                    selectingPattern_ = false;
                    allDoneSelectingAndDrawingROIs_ = true;
                  }
                });
      } catch (Exception e) {
        // On failure the done flag is still set, so code waiting on
        // allDoneSelectingAndDrawingROIs_ is not blocked; selectingPattern_ is left unchanged on
        // this path.
        allDoneSelectingAndDrawingROIs_ = true;
      }
    }
  }

  // Member class which runs an event thread for copying images to the camera
  private class AddImages extends Thread {

    int progress_ = 0;
    JProgressBar progressBar_;
    boolean addComplete_, cancelAdd_;
    PatternSortEvent event_;

    public AddImages(JProgressBar progressBar, PatternSortEvent event) {
      progressBar_ = progressBar;
      progressBar_.setValue(0);
      event_ = event;
    }

    public void cancelAdd() {
      cancelAdd_ = true;
    }

    /**
     * Update the progress of the image saver.
     *
     * @param numCopied
     */
    public int updateProgress(int numCopied) {
      try {
        final int numberCopied = numCopied;
        SwingUtilities.invokeLater(
                new Runnable() {

                  @Override
                  public void run() {
                    progressBar_.setValue(progress_);
                    progressBar_.setString(new Integer(numberCopied).toString() + " "
                            + Localizer.getString("Pattern_Sorting_Added_Images_Prompt"));
                  }
                });
      } catch (Exception e) {
        addComplete_ = true;
      }
      return progress_;
    }

    @Override
    public void run() {
      try {
        addComplete_ = false;
        changingDatabase_ = true;
        boolean successful = false;
        // Get each of the properties from our individual feature events
        ArrayList<String> patternNames = event_.getPatternName();
        ArrayList<String> imagePaths = event_.getPatternPath();
        ArrayList<Boolean> patternOverwrite = event_.getPatternOverwrite();
        ArrayList<String> addErrors = new ArrayList();
        ArrayList<String> addDuplicateErrors = new ArrayList();
        boolean deviceLocked = false;
        int mode = modeValue_.getSelectedIndex();
        // Add each pattern sequentially
        if (impact_.isDeviceLocked()) {
          if (!impact_.attemptToRevokeLock()) {
            deviceLocked = true;
          }
        }
        // The three event lists are read by shared index, so they must all have the same length;
        // otherwise no pattern is added.
        if (!deviceLocked
                && (patternNames.size() == imagePaths.size())
                && (patternNames.size() == patternOverwrite.size())) {
          SwingUtilities.invokeLater(
                  new Runnable() {

                    @Override
                    public void run() {
                      showAddImagesWaitDisplay(true, patternNames.size());
                    }
                  });
          for (int i = 0; i < patternNames.size(); i++) {
            if (fileManager_ != null) {
              String ext = "";
              // Keeps the source file's extension, dot included, e.g. "C:/img/a.bmp" named "P1"
              // becomes "/cf/P1.bmp"; a path with no dot gives "/cf/P1".
              int extIndex = imagePaths.get(i).lastIndexOf(".");
              if (extIndex != -1) {
                ext = imagePaths.get(i).substring(extIndex);
              }
              String devicePath = "/cf/" + patternNames.get(i) + ext;
              ErrorType et = fileManager_.copyFileFromClient(imagePaths.get(i), devicePath);
              if (!ErrorChecker.isError(et)) {
                setForceOverwrite(patternOverwrite.get(i));
                setDeleteImageFileOnAdd(true);
                WTShape wtRect[] = new WTRect[0];
                WTShapeList shapeList = new WTShapeList(wtRect);
                WTPatternSortModel newModel = new WTPatternSortModel("", "", devicePath, shapeList, mode);
                trainPattern_ = newModel;
                // The new model is published as the trainPattern property before the hidden add
                // button is clicked, so the add acts on this model.
                firePropertyChange("trainPattern", null, trainPattern_);
                // Simulate pushing the "Add one image" button
                hiddenAddImagesButton_.doClick();
                // Patches are resynchronized after the add so the Error Status read below reflects
                // this image, not the previous one.
                impact_.resynchAllPatches(true);
                // Check any problems and report them in the error information
                Integer errorInt;
                Vector patches = impact_.getGetDataPatchList();
                for (int p = 0; p < patches.size(); p++) {
                  DataPatch patch = (DataPatch) patches.get(p);
                  String location = patch.getPatchLocation();
                  int index = patch.getPatchLocation().lastIndexOf(":");
                  if (index != -1) {
                    location = patch.getPatchLocation().substring(0, index);
                  }
                  if (patch.getName().endsWith("Error Status") && myToolInstance_.equals(location)) {
                    impact_.getPatchLocalValue(patch);
                    errorInt = (Integer) patch.getData();
                    WTInteger errorWTInt = (WTInteger) WTDataConversion.getWTFromObject(errorInt, patch.getTool(), "Error Status");
                    Enumeration errorEnum = (Enumeration) WTDataConversion.getObjectFromWT(errorWTInt, patch.getTool(), "Error Status", Enumeration.class);
                    int errorStatus = errorEnum.getValue();
                    // Status 0 means the add succeeded; positive values are errors.
                    if (errorStatus > 0) {
                      // Error value 6 is reported as a duplicate image
                      if (errorStatus == 6) {
                        addDuplicateErrors.add(event_.getPatternName().get(i));
                      } else {
                        // Report the error to the user
                        String errText;
                        errText = ErrorType.from_int(errorStatus).toString();
                        // The enumeration's own item text is preferred when the status falls
                        // within its item list; otherwise the ErrorType name is kept.
                        if (errorStatus < errorEnum.getItems().length) {
                          errText = errorEnum.getItems()[errorStatus];
                        }
                        addErrors.add((event_.getPatternName().get(i) + ": " + errText + ". " +
                                Localizer.getString("Pattern_Sorting_Setup_Pattern_Add_Error")));
                      }
                    }
                    // Only the first matching Error Status patch for this tool instance is
                    // checked.
                    break;
                  }
                }
                // Set once any file copies; one successful copy is enough to suppress the generic
                // failure dialog at the end.
                successful = true;
              } else {
                System.out.println(imagePaths.get(i) + ": copyFileFromClient failed: " + et.value());
                addErrors.add((event_.getPatternName().get(i) + ": " +
                        Localizer.getString("Pattern_Sorting_Setup_Pattern_Copy_File_Error")));
              }
            } else {
              System.out.println(imagePaths.get(i) + ": invalid fileManager_");
            }
            if (cancelAdd_) {
              break;
            } else {
              // Percentage is computed before counting the current image, e.g. i = 4 of 10 gives
              // 40, so the bar never reaches 100 while the label shows 5 added.
              progress_ = (int) (((double) (i) / (double) patternNames.size()) * 100);
              updateProgress(i + 1);
            }
          }
          showAddImagesWaitDisplay(false, 0);
          // Show error reporting
          if (addDuplicateErrors.size() > 15) {
            StringBuffer errorStrings = new StringBuffer();
            for (int i = 0; i < addDuplicateErrors.size(); i++) {
              if (i > 0) {
                errorStrings.append("\n");
              }
              errorStrings.append(addDuplicateErrors.get(i));
            }
            JPanel errorPanel = new JPanel(new VerticalFlowLayout(0));
            JLabel titleLabel = new JLabel(Localizer.getString("Pattern_Sorting_Add_Images_Duplicate_Image_Error") + ":");
            JScrollPane scrollPane = new JScrollPane(new TextArea(errorStrings.toString()));
            scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            errorPanel.add(titleLabel);
            errorPanel.add(scrollPane);
            JOptionPane.showMessageDialog(getFrame(), errorPanel, Localizer.getString("Setup_Error_Title"), JOptionPane.ERROR_MESSAGE);
          } else if (addDuplicateErrors.size() > 0) {
            StringBuffer errorStrings = new StringBuffer();
            errorStrings.append(Localizer.getString("Pattern_Sorting_Add_Images_Duplicate_Image_Error") + ":\n\n");
            for (int i = 0; i < addDuplicateErrors.size(); i++) {
              if (i > 0) {
                errorStrings.append("\n");
              }
              errorStrings.append(addDuplicateErrors.get(i));
            }
            JOptionPane.showMessageDialog(getParent(), errorStrings.toString(), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
          }
          if (addErrors.size() > 15) {
            StringBuffer errorStrings = new StringBuffer();
            for (int i = 0; i < addErrors.size(); i++) {
              if (i > 0) {
                errorStrings.append("\n");
              }
              errorStrings.append(addErrors.get(i));
            }
            JPanel errorPanel = new JPanel(new VerticalFlowLayout(0));
            JLabel titleLabel = new JLabel(Localizer.getString("Pattern_Sorting_Add_Images_Duplicate_Image_Error") + ":");
            JScrollPane scrollPane = new JScrollPane(new TextArea(errorStrings.toString()));
            scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            errorPanel.add(titleLabel);
            errorPanel.add(scrollPane);
            JOptionPane.showMessageDialog(getFrame(), errorPanel, Localizer.getString("Setup_Error_Title"), JOptionPane.ERROR_MESSAGE);
          } else if (addErrors.size() > 0) {
            StringBuffer errorStrings = new StringBuffer();
            for (int i = 0; i < addErrors.size(); i++) {
              if (i > 0) {
                errorStrings.append("\n");
              }
              errorStrings.append(addErrors.get(i));
            }
            JOptionPane.showMessageDialog(getParent(), errorStrings.toString(), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
          }
        }
        if (!successful) {
          JOptionPane.showMessageDialog(getParent(), Localizer.getString("Pattern_Sorting_Setup_Pattern_Add_Error"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
        }
      } catch (Exception e) {
        // Errors end the run silently; the finally block still clears the changing flag and the
        // wait display.
        addComplete_ = true;
      } finally {
        // Clearing this flag in finally guarantees it drops even on failure or cancel.
        changingDatabase_ = false;
        SwingUtilities.invokeLater(
                new Runnable() {

                  @Override
                  public void run() {
                    impact_.resynchAllPatches(true);
                  }
                });
        showAddImagesWaitDisplay(false, 0);
      }
    }
  }

  // Member class which runs an event thread to delete the training pattern
  private class DeletingPatterns extends Thread {

    ArrayList<WTPatternSortModel> deletingModels_;

    public DeletingPatterns(ArrayList<WTPatternSortModel> deletingModels) {
      deletingModels_ =  deletingModels;
    }

    @Override
    public void run() {
      try {
        deletingPatterns_ = true;
        int currNumPatterns = patternSortDatabaseDisplay_.databaseViewer_.getModel().length();
        for (int p = 0; p < deletingModels_.size(); p++) {
          int patternIndex = -1;
          WTPatternSortModel[] currList = patternSortDatabaseDisplay_.getPatternSortDatabase().getPatternSortModelList().getList();
          for (int i = 0; i < currList.length; i++) {
            // Models are matched by UID against the current list, since indexes shift after each
            // delete; a model not found leaves the index at -1.
            if (currList[i].getUid().equals(deletingModels_.get(p).getUid())) {
              patternIndex = i;
              break;
            }
          }
          setCurrentPatternIndex(patternIndex);
          firePropertyChange("currentPatternIndex", null, currentPatternIndex_);
          // Simulate pushing the "Delete" button
          hiddenDeleteButton_.doClick();
          // Waits for the viewer's model count to change; if a delete never takes effect, this
          // loop does not end.
          while (currNumPatterns == patternSortDatabaseDisplay_.databaseViewer_.getModel().length()) {
            sleep(250);
          }
          currNumPatterns = patternSortDatabaseDisplay_.databaseViewer_.getModel().length();
          // Clear the display once the database is empty
          if (patternSortDatabaseDisplay_.databaseViewer_.getModel().length() == 0) {
            patternDisplay_.setImage(new WTImage());
            showModelPointsROI(false, null, null);
            showPatternPrimaryROI(false, null, null);
            showPatternSecondaryROI(false, null, null);
          }
        }
      } catch (Exception ex) {
        JOptionPane.showMessageDialog(getParent(), Localizer.getString("Pattern_Sorting_Setup_Delete_Error"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
      } finally {
        deletingPatterns_ = false;
        // Reselects whatever the viewer now marks as selected, so the display is refreshed after
        // deleting, whether it succeeded or failed.
        patternSelected(patternSortDatabaseDisplay_.databaseViewer_.getSelectedIndexInLibrary());
      }
    }
  }
}
