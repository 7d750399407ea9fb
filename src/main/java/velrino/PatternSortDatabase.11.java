package velrino;

import common.ConsoleUtils;
import common.Enumeration;
import common.PatternSortEventListener;
import common.WTDataConversion;

import imageio.ImageIO;

import talralin.DataPatch;
import talralin.ImpactConnector;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.io.File;
import java.io.Serializable;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import prinerio.GroupControlListener;
import prinerio.PersistenceListener;

import britenor.BaseROI;
import britenor.BriteNor;
import britenor.ShapeListROI;
import ixsarix.WTInteger;
import ixsarix.WTPatternSortModel;
import ixsarix.WTPatternSortModelLibrary;
import ixsarix.WTRect;
import ixsarix.WTShape;
import ixsarix.WTShapeList;

import vdm.ErrorType;

public class PatternSortDatabase extends Frame implements Serializable, Cloneable, DesignMode, GroupControlListener,
    PersistenceListener, ActionListener, PatternSortEventListener
{

    private WTPatternSortModelLibrary database_;
    private Button hiddenUpdateButton_;	
    private DropListSelector modeValue_;
    private DropListSelector labelValue_;
    private DropListSelector infoValue_;
    private BriteNor patternDisplay_;
    protected boolean changingDatabase_;
    private String myToolInstance_;
    private ImpactConnector impact_;
    private WTPatternSortModel trainPattern_;
    private int currentPatternIndex_;
    protected boolean overwritePattern_;
    protected AddPatternDialog addPatternDialog_;
	

    /**
     * Sends a pattern to the tool and reports from its Error Status whether training succeeded.
     * Returns false only when that status shows an error; an exception in the try block shows a
     * dialog but leaves the result true.
     */
    boolean handlePatternUpdate(WTPatternSortModel newModel)
    {
        boolean successful = true;

        try
        {
            // Applies the current overwrite choice before the update is sent, so the tool sees it
            // together with this pattern.
            setForceOverwrite(overwritePattern_);

            WTShapeList shapeList = null;			
            ShapeListROI trainROI = null;
            ShapeListROI secondaryROI = null;

            // Finds the primary and secondary train regions by name. If a name occurs more than
            // once, the last match wins, and either region may stay null.
            BaseROI[] rois = patternDisplay_.getROIs();
            for (int i = 0; i < rois.length; i++) {
                if(rois[i] instanceof ShapeListROI && rois[i].getName().equals("PrimaryPatternROI")) {
                    trainROI = (ShapeListROI) rois[i];
                }
                else if(rois[i] instanceof ShapeListROI && rois[i].getName().equals("SecondaryPatternROI")) {
                    secondaryROI = (ShapeListROI) rois[i];
                }
            }

            boolean createdNewModel = false;
            // With no model given, a new one is built from the editor fields and the primary ROI's
            // shapes. A missing primary ROI gives an empty shape list rather than null.
            if (newModel == null) {
                if (trainROI != null) {
                    shapeList = trainROI.getShapeList();
                }
                else {
                    WTShape[] emptyShapes = new WTRect[0];
                    shapeList = new WTShapeList(emptyShapes);
                }
                createdNewModel = true;
                int mode = modeValue_.getSelectedIndex();
                newModel = new WTPatternSortModel(((JTextField)labelValue_.getEditor().getEditorComponent()).getText(), ((JTextField)infoValue_.getEditor().getEditorComponent()).getText(), shapeList, mode);
            }

            // A passed-in model keeps its own secondary shape. Only a model built here takes the
            // secondary ROI's extents.
            if (createdNewModel && secondaryROI != null)
            {
                shapeList = (WTShapeList)secondaryROI.getWTExtents();
                if (shapeList != null)
                {
                    newModel.setSecondaryShape(shapeList);
                }
            }

            // The file path is cleared on every update, including on a model that was passed in.
            newModel.setFilePath("");
            trainPattern_ = newModel;

            System.out.println("trainPattern_ label: " + trainPattern_.getLabel());
            firePropertyChange("trainPattern", null, trainPattern_);

            // Pushing the hidden button is what carries trainPattern_ to the tool. The property
            // change fired above must come first so listeners hold the new model before the click.
            hiddenUpdateButton_.doClick();

            Cursor noWaitCursor = getCursor();
            // The wait cursor and the fixed 2-second sleep run on the calling thread. They give
            // the tool time to set its Error Status before the finally block reads it.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Thread.sleep(2000);
            setCursor(noWaitCursor);
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(getParent(), Localizer.getString("Pattern_Sorting_Setup_Pattern_Update_Error"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
        }
        finally
        {
            // Runs even when the try block threw, so the tool's own Error Status is still read and
            // shown after an update failure. Only the first matching patch is examined, then the
            // loop breaks.
            Vector patches = impact_.getGetDataPatchList();

            for (int p = 0; p < patches.size(); ++p)
            {
                DataPatch patch = (DataPatch)patches.get(p);
                String location = patch.getPatchLocation();
                // The patch location may carry a trailing ":suffix". Only the part before the last
                // colon is compared with myToolInstance_, so "tool1:Error" matches instance
                // "tool1".
                int index = patch.getPatchLocation().lastIndexOf(":");
                if (index != -1) {
                    location = patch.getPatchLocation().substring(0, index);
                }
                if (patch.getName().endsWith("Error Status") && myToolInstance_.equals(location))
                {
                    impact_.getPatchLocalValue(patch);
                    Integer errorInt = (Integer)patch.getData();
                    WTInteger errorWTInt = (WTInteger)WTDataConversion.getWTFromObject(errorInt, patch.getTool(), "Error Status");
                    Enumeration errorEnum = (Enumeration)WTDataConversion.getObjectFromWT(errorWTInt, patch.getTool(), "Error Status", Enumeration.class);
                    int errorStatus = errorEnum.getValue();

                    // No error, or status 19, which is not reported.
                    if (errorStatus <= 0 || errorStatus == 19)
                    {
                        // Success
                    }
                    else if (errorStatus == 22) // Train ROI is out of bounds.
                    {
                        successful = false;
                        JOptionPane.showMessageDialog(getParent(), Localizer.getString("Pattern_Sorting_Setup_Pattern_ROI_Off_Image_Error"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                    }
                    else
                    {
                        String errText = ErrorType.from_int(errorStatus).toString();
                        // ErrorType's name is the fallback. The enumeration's own item text is
                        // used only when the status is a valid index into its items.
                        if (errorStatus < errorEnum.getItems().length) {
                            errText = errorEnum.getItems()[errorStatus];
                        }
                        JOptionPane.showMessageDialog(getParent(), errText + ". " + Localizer.getString("Pattern_Sorting_Setup_Pattern_Update_Error"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                        successful = false;
                    }
                    break;
                }
            }
        }

        return successful;
    }

    /**
     * Same update flow as the single-model variant, but the model is always built from the given
     * label, info, mode and ROIs. The secondary shape is applied whenever secondaryTrain is
     * non-null.
     */
    boolean handlePatternUpdate(int listIndex, String label, String info, int mode, ShapeListROI primaryTrain, ShapeListROI secondaryTrain)
    {
        boolean successful = true;

        try
        {
            // Set before any property change is fired so that listeners can tell this change comes
            // from a pattern update.
            changingDatabase_ = true;
            setForceOverwrite(overwritePattern_);

            WTShapeList shapeList = null;			
            if (primaryTrain != null) {
                shapeList = primaryTrain.getShapeList();
            }
            else {
                WTShape[] emptyShapes = new WTRect[0];
                shapeList = new WTShapeList(emptyShapes);
            }

            WTPatternSortModel newModel = new WTPatternSortModel(label, info, shapeList, mode);

            if (secondaryTrain != null)
            {
                shapeList = (WTShapeList)secondaryTrain.getWTExtents();
                if (shapeList != null)
                {
                    newModel.setSecondaryShape(shapeList);
                }
            }

            // Fired before trainPattern so listeners know which list entry the new model belongs
            // to. The listIndex parameter is not used here; the stored currentPatternIndex_ is
            // sent.
            firePropertyChange("currentPatternIndex", null, currentPatternIndex_);

            newModel.setFilePath("");
            trainPattern_ = newModel;
            firePropertyChange("trainPattern", null, trainPattern_);

            hiddenUpdateButton_.doClick();

            Cursor noWaitCursor = getCursor();
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Thread.sleep(2000);
            setCursor(noWaitCursor);
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(getParent(), Localizer.getString("Pattern_Sorting_Setup_Pattern_Update_Error"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
        }
        finally
        {
            Vector patches = impact_.getGetDataPatchList();

            for (int p = 0; p < patches.size(); ++p)
            {
                DataPatch patch = (DataPatch)patches.get(p);
                String location = patch.getPatchLocation();
                int index = patch.getPatchLocation().lastIndexOf(":");
                if (index != -1) {
                    location = patch.getPatchLocation().substring(0, index);
                }
                if (patch.getName().endsWith("Error Status") && myToolInstance_.equals(location))
                {
                    impact_.getPatchLocalValue(patch);
                    Integer errorInt = (Integer)patch.getData();
                    WTInteger errorWTInt = (WTInteger)WTDataConversion.getWTFromObject(errorInt, patch.getTool(), "Error Status");
                    Enumeration errorEnum = (Enumeration)WTDataConversion.getObjectFromWT(errorWTInt, patch.getTool(), "Error Status", Enumeration.class);
                    int errorStatus = errorEnum.getValue();

                    // No error, or status 19, which is not reported.
                    if (errorStatus <= 0 || errorStatus == 19)
                    {
                        // Success
                    }
                    else if (errorStatus == 22) // Train ROI is out of bounds.
                    {
                        successful = false;
                        JOptionPane.showMessageDialog(getParent(), Localizer.getString("Pattern_Sorting_Setup_Pattern_ROI_Off_Image_Error"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                    }
                    else
                    {
                        String errText = ErrorType.from_int(errorStatus).toString();
                        if (errorStatus < errorEnum.getItems().length) {
                            errText = errorEnum.getItems()[errorStatus];
                        }
                        JOptionPane.showMessageDialog(getParent(), errText + ". " + Localizer.getString("Pattern_Sorting_Setup_Pattern_Update_Error"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                        successful = false;
                    }
                    break;
                }
            }
            // The flag is set to true again here, not cleared.
            changingDatabase_ = true;
        }

        return successful;
    }

    private void handleAddPattern()
    {
        // A pattern can be added only once a named database with a model list is loaded. Otherwise
        // the user gets a prompt and no dialog opens.
        if (database_ == null || database_.getPatternSortModelList() == null ||
            database_.getName() == null || database_.getName().isEmpty())
        {
            JOptionPane.showMessageDialog(getParent(), Localizer.getString("Pattern_Sorting_No_DB_Loaded_Prompt"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
        }
        else
        {
            // The dialog is created once and reused, so its state carries over between openings.
            if( addPatternDialog_ == null )
            {
                addPatternDialog_ = new AddPatternDialog(getFrame());
            }
            
            Dimension dlgSize = addPatternDialog_.getPreferredSize();
            Dimension frmSize = getFrame().getSize();
            // Centres the dialog using the frame's size only. The frame's screen position is not
            // added.
            addPatternDialog_.setLocation((frmSize.width - dlgSize.width) / 2, (frmSize.height - dlgSize.height) / 2);
            if (database_ != null)
            {
                addPatternDialog_.setModels(database_.getPatternSortModelList().getList());
            }
            else
            {
                addPatternDialog_.setModels(null);
            }

            addPatternDialog_.setVisible(true);
        }
    }

    /**
     * Loads an image file as an icon. BMP files go through ImageIO, and other types go through
     * ImageIcon's path constructor. Load errors are swallowed.
     */
    private ImageIcon getImageIcon( File imageFile )
    {
        ImageIcon imageIcon = null;	

        if( imageFile != null )
        {
            try
            {
                if( "bmp".equals(ConsoleUtils.getExtension(imageFile.getName())))
                {
                    ImageIO imio = new ImageIO();
                    imageIcon = new ImageIcon(imio.loadFromDisk(imageFile.getAbsolutePath()));
                }
                else
                {
                    imageIcon = new ImageIcon(imageFile.getCanonicalPath());
                }
            }
            catch (Exception exLoad)
            {
            }
        }

        // Scales the image to 200 pixels high keeping its aspect ratio, then halves it. A 400x300
        // image gives 266 wide at 200 high, then 133x100.
        int fixedHeight = 200;
        // A null file leaves imageIcon null, so the line that follows throws NullPointerException.
        Image unzoomedImage = imageIcon.getImage();
        double widthRatio = (double)imageIcon.getIconWidth()/ (double)imageIcon.getIconHeight();
        int newImageWidth = (int)(fixedHeight * widthRatio);
        double zoom = 0.5;
        int zoomedHeight = (int)(fixedHeight * zoom);
        int zoomedWidth = (int)(newImageWidth * zoom);
        Image zoomedImage = unzoomedImage.getScaledInstance(zoomedWidth, zoomedHeight,Image.SCALE_REPLICATE);
        imageIcon = new ImageIcon(zoomedImage);

        return imageIcon;
    }

}
