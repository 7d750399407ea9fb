package console;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import common.BmpFileFilter;
import common.ConsoleUtils;
import common.DisplayModalMessage;
import common.JpgFileFilter;
import common.LockedBmpFileFilter;
import common.LockedJpgFileFilter;
import common.LockedPngFileFilter;
import common.NotificationEvent;
import common.Notifier;
import common.PngFileFilter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileFilter;

import britenor.CalibImage;
import britenor.NotificationListener;
import britenor.BriteNor;
import britenor.RectangleROI;
import britenor.UnitConversion;

import ixsarix.Camera;
import ixsarix.ErrorFunnel;
import ixsarix.InspectionApp;
import ixsarix.ScanArea;
import ixsarix.ScanAreaLimits;
import ixsarix.Task;
import ixsarix.TaskManager;
import ixsarix.Tool;
import ixsarix.IxsaRix;
import ixsarix.VisionDeviceManager;
import ixsarix.WTCalibrationInfo;
import ixsarix.WTImage;
import ixsarix.WTInteger;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;
import ixsarix.WTRect;
import ixsarix.WTShape;
import ixsarix.WTShapeList;
import ixsarix.WTSize;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * The panel is a listener on several sources at once: the common Notifier, each RectangleROI's
 * notifier, the CameraImageAcq camera-down events, any SaveImagePrompt it opens, and the poll
 * timer, which reaches it through the ActionListener interface. Each source enters through one of
 * the interface methods below, and each of those methods tests the event type or source before
 * acting.
 */
public class CameraSetupPanel extends JPanel implements java.io.Serializable,
                                                        PromptListener,
                                                        NotificationListener,
                                                        common.NotificationListener,
                                                        ActionListener,
                                                        CameraDownListener {

    static final long serialVersionUID = -1637588917583193610L;

    /**
     * Of the fields declared here, only those not marked transient are written when the panel is
     * serialized: the two ROI colours, targetIntensity_, initWhiteBalanceROI_ and
     * restoredDefaults_. readObject rebuilds everything else by calling initializePanel.
     */
    private Color roiGradientColor_ = Color.blue;
    private Color roiIntensityColor_ = Color.red;
    /**
     * Holds the last settled value of the target slider, which initPanel sets to a range of 0 to
     * 255. targetSlider__stateChanged stores it, and initPanel pushes it back into the slider, so
     * it survives both a refetch and serialization. It is never sent to the camera.
     */
    private int   targetIntensity_;

    /**
     * Passed with each text field to the ConsoleUtils parse and range checks. initializePanel
     * resets it to an empty string, and setPanelName replaces it.
     */
    private transient String panelName_;
    private transient ConsoleUtils consoleUtils_;
    /**
     * Stays null until setDeviceConnection supplies a manager. Most entry points test it before
     * use, and notification type 3 clears it again.
     */
    private transient VisionDeviceManager connVDManager_;

    // Access level of the connected user.
    private transient int accessLevel_;

    /**
     * Resolved by setDeviceConnection from the inspection app. Each reference stays null when any
     * lookup before it fails, and pollTest skips all of its work while the task is null.
     */
    private transient Task imageIntensityTask_;
    private transient Tool gradientTool_;
    private transient Tool intensityTool_;
    /**
     * Built anew on every initPanel call and dropped by exitPanel. It supplies the camera, the
     * latest image and single or continuous acquisition into briteNor_.
     */
    private transient CameraImageAcq cameraImageAcq_;

    /**
     * The ROI editor created in jbInit. It holds the four RectangleROIs and provides the
     * UnitConversion used for every conversion between pixels and units in this class.
     */
    private transient BriteNor briteNor_;
    /**
     * When true, updateUISecurityStates disables the setting controls whatever the access level.
     */
    private transient boolean deviceLocked_;

    private transient JPanel imagePanel_;
    private transient com.borland.jbcl.layout.XYLayout mainLayout_;
    private transient com.borland.jbcl.layout.XYLayout imagePanelLayout_;
    private transient javax.swing.JButton snapButton_;
    private transient javax.swing.JToggleButton liveButton_;
    private transient javax.swing.JButton saveImageButton_;
    private transient JPanel imageSection_;
    private transient JSlider gainSlider_;
    private transient JLabel gainLabel_;
    private transient com.borland.jbcl.layout.XYLayout imageLayout_;
    private transient JTextField gainText_;
    private transient JPanel shutterSection_;
    private transient JLabel openTimeLabel_;
    private transient JSlider openTimeSlider_;
    private transient JTextField openTimeText_;
    private transient com.borland.jbcl.layout.XYLayout shutterLayout_;
    private transient JLabel framesSecLabel_;
    private transient JLabel framesSecText_;
    private transient JPanel strobeSection_;
    private transient JTextField strobe1Text_;
    private transient com.borland.jbcl.layout.XYLayout strobeLayout_;
    private transient JLabel strobe1Label_;
    private transient JLabel strobe2Label_;
    private transient JLabel strobe3Label_;
    private transient JTextField strobe2Text_;
    private transient JTextField strobe3Text_;
    private transient JCheckBox halfResCheck_;
    private transient JLabel cameraModelLabel_;
    private transient JPanel targetSection_;
    private transient JSlider targetSlider_;
    private transient com.borland.jbcl.layout.XYLayout targetLayout_;
    private transient javax.swing.border.Border targetBorder_;
    private transient JButton roiIntensityColorButton_;
    private transient JTextField targetText_;
    private transient JCheckBox testImageCheck_;
    private transient JLabel testImageLabel_;
    private transient JComboBox testImageCombo_;
    private transient JLabel imageModeMsg_;
    private transient JLabel cameraTypeLabel_;
    /**
     * Filled from CAMERA_TYPES. The action handler treats index 0 as DSL and any other selection
     * as CameraLink.
     */
    private transient JComboBox cameraTypeCombo_;
    private transient JComboBox cameraModelCombo_;
    /**
     * This label occupies the same layout slot as cameraTypeCombo_. fetchCameraTypeAndModel hides
     * both and then shows at most one of them.
     */
    private transient JLabel cameraTypeDSLText_;
    private transient JLabel digitalShiftLabel_;
    /**
     * The selected index of this combo is the camera's digital shift value itself, both when it is
     * read and when it is written.
     */
    private transient JComboBox digitalShiftCombo_;
    private transient JPanel offsetSection_;
    private transient JSlider offsetSlider_;
    private transient JLabel grayLevelsLabel_;
    private transient com.borland.jbcl.layout.XYLayout offsetLayout_;
    private transient JTextField grayLevelsText_;
    private transient JPanel partScanCLSection_;
    private transient com.borland.jbcl.layout.XYLayout partScanCLLayout_;
    private transient JLabel leftEdgeLabel_;
    private transient JTextField leftEdgeText_;
    private transient JTextField rightEdgeText_;
    private transient JLabel rightEdgeLabel_;
    private transient JTextField topEdgeText_;
    private transient JLabel topEdgeLabel_;
    private transient JTextField bottomEdgeText_;
    private transient JLabel bottomEdgeLabel_;
    private transient JCheckBox vertBinCheck_;
    /**
     * Editable outline of the current scan area, kept in image coordinates. initPanel and
     * adjustPartialScanROI reset its origin to 0,0, so a non-zero X or Y after a drag is read as
     * the offset of a new left or top edge.
     */
    private transient RectangleROI partScanROI_;
    private transient JCheckBox interCorrCheck_;
    private transient JButton defaultsButton_;
    private transient JLabel interCorrLabel_;
    private transient JComboBox interCorrCombo_;
    /**
     * Unlike the other controls, these white-balance widgets are created by field initializers
     * instead of in initializePanel.
     */
    private transient JPanel whiteBalancePanel_ = new JPanel();
    private transient com.borland.jbcl.layout.XYLayout whiteBalanceLayout_ = new XYLayout();
    private transient JLabel redGainLabel_ = new JLabel();
    private transient JTextField redGainText_ = new JTextField();
    private transient JTextField blueGainText_ = new JTextField();
    private transient JLabel blueGainLabel_ = new JLabel();
    private transient JButton autoBalanceButton_ = new JButton();

    private static final transient int LIVE_RATE = 1000;
    private static final transient String STROBE_PATTERN = "###0.0";
    private static final transient String INTENSITY_PATTERN = "##0.00";

    /**
     * Strobe channel numbers passed to the camera's strobe duration getters and setters.
     */
    private static final transient int STROBE_1 = 1;
    private static final transient int STROBE_2 = 2;
    private static final transient int STROBE_3 = 3;
    /**
     * Display names given to the four ROIs in jbInit.
     */
    private static final transient String GRADIENT_ROI = "Gradient ROI";
    private static final transient String INTENSITY_ROI = "Intensity ROI";
    private static final transient String PART_SCAN_ROI = "Partial Scan ROI";
    private static final transient String WHITE_BALANCE_ROI = "White Balance ROI";

    /**
     * Delay of pollTimer_ between ticks, in milliseconds, as javax.swing.Timer expects it.
     */
    private static final transient int    POLL_RATE  = 1000;

    /**
     * Names that setDeviceConnection and pollTest use to reach the inspection app, its task, its
     * tools and the tools' ports.
     */
    private static final transient String MARK_LEAD_INSPECTION_APP    = "MarkLeadInspection";
    private static final transient String IMAGE_INTENSITY_TASK        = "ImageIntensity";
    private static final transient String INTENSITY_TEST_IMAGE_TOOL   = "IntensityTestImage";
    private static final transient String INPUT_IMAGE_PORT            = "Input Image";
    private static final transient String GRADIENT_TOOL               = "Gradient";
    private static final transient String ROI_PORT                    = "Region of Interest";
    private static final transient String AVERAGE_GRADIENT_RESULT_PORT= "Average Gradient Result";
    private static final transient String INTENSITY_TOOL              = "Intensity";
    private static final transient String AVERAGE_INTENSITY_RESULT_PORT="Average Intensity Result";
    private static final transient int DISABLED_STROBE_DURATION = 0;
    private static final transient int ENABLED_STROBE_DURATION  = 500;
    /**
     * Path that exitPanel passes to saveSettings when the device is not online.
     */
    private static final transient String VD_SETTINGS_FILE = "/cf/settings.xml";

    /**
     * The order of this array matters: the handlers compare the combo selection with index 0 for
     * DSL and index 1 for CameraLink.
     */
    private static final transient String[] CAMERA_TYPES = {"DSL", "CameraLink"};

    // Component names and action commands.
    static final transient String GAIN_SLIDER  = "GainSlider";
    static final transient String PART_SCAN_SLIDER    = "PartScanSlider";
    static final transient String TARGET_SLIDER = "TargetSlider";
    static final transient String OPEN_TIME_SLIDER = "OpenTimeSlider";
    static final transient String GAIN_TEXT    = "GainText";
    static final transient String PART_SCAN_TEXT    = "PartScanText";
    static final transient String STROBE1_TEXT    = "Strobe1Text";
    static final transient String STROBE2_TEXT    = "Strobe2Text";
    static final transient String STROBE3_TEXT    = "Strobe3Text";
    static final transient String TARGET_TEXT    = "TargetText";
    static final transient String OPEN_TIME_TEXT    = "OpenTimeText";
    static final transient String ROI_COLOR_BUTTON  = "ROIColorButton";
    static final transient String ROI_CHECK     = "ROICheck";
    static final transient String STROBE1_CHECK   = "Strobe1Check";
    static final transient String STROBE2_CHECK   = "Strobe2Check";
    static final transient String STROBE3_CHECK   = "Strobe3Check";
    static final transient String HALF_RES_CHECK  = "HalResCheck";
    static final transient String SNAP_BUTTON   = "SnapButton";
    static final transient String LIVE_BUTTON   = "LiveButton";
    static final transient String SAVE_IMAGE_BUTTON = "SaveImageButton";
    static final transient String START_TEST_BUTTON = "StartTestButton";
    static final transient String TEST_IMAGE_CHECK = "TestImageCheck";

//--- Local Storage Variables for user change detection.
    private transient int gain_;
    /**
     * gain_, shutter_, grayLevels_ and the strobe durations hold the last value the camera
     * accepted. A failed write leaves them alone, so the focus-gained handlers and the revert
     * paths can put that value back.
     */
    private transient int shutter_;
    private transient int grayLevels_;
    private transient int strobe1Duration_;
    private transient int strobe2Duration_;
    private transient int strobe3Duration_;
    /**
     * Limits read from the camera by fetchStrobes. The strobe text handlers use them for their
     * range check.
     */
    private transient int    strobe1Min_;
    private transient int    strobe1Max_;
    private transient int    strobe2Min_;
    private transient int    strobe2Max_;
    private transient int    strobe3Min_;
    private transient int    strobe3Max_;
    /**
     * Shown neither in initPanel nor later, these two ROIs still receive move and resize events.
     * Their stored extents, not the ROI objects, feed pollTest.
     */
    private transient RectangleROI gradientROI_;
    private transient RectangleROI intensityROI_;

    private transient Camera camera_;
    /**
     * Last valid extents of the intensity and gradient ROIs, in editor units. The ROI handler
     * writes them back into the ROI when a drag goes out of bounds, and pollTest sends them to the
     * tools.
     */
    private transient double roiIntensityX_;
    private transient double roiIntensityY_;
    private transient double roiIntensityWidth_;
    private transient double roiIntensityHeight_;
    private transient double roiGradientX_;
    private transient double roiGradientY_;
    private transient double roiGradientWidth_;
    private transient double roiGradientHeight_;
    /**
     * Units per pixel from the last calibration read, starting at 1.0. initPanel keeps the old
     * value long enough to convert the ROIs to the new scale.
     */
    private transient double scaleFactor_ = 1.0;

// Partial Scan Storage
    private transient int leftEdge_;
    /**
     * Edges are inclusive pixel indices of the scan area, with limits starting at 1.
     * fetchPartialScan recomputes the minima and maxima so the area can never shrink below the
     * camera's minimum size.
     */
    private transient int leftEdgeMin_;
    private transient int leftEdgeMax_;

    private transient int rightEdge_;
    private transient int rightEdgeMin_;
    private transient int rightEdgeMax_;

    private transient int topEdge_;
    private transient int topEdgeMin_;
    private transient int topEdgeMax_;

    private transient int bottomEdge_;
    private transient int bottomEdgeMin_;
    private transient int bottomEdgeMax_;

    /**
     * Step sizes taken from the scan-area limits. An edge entry must give a width or height that
     * is a multiple of these values, and dragged edges are rounded up to them.
     */
    private transient int widthIncr_;
    private transient int heightIncr_;

    /**
     * Availability flags set by the fetch methods. They decide which controls handleTestImageCheck
     * and the action handlers may touch.
     */
    private transient boolean halfResAvailable_;
    private transient boolean gainAvailable_;
    private transient boolean shutterAvailable_;
    private transient boolean offsetAvailable_;
    private transient boolean vertBinAvailable_;
    private transient boolean interCorrCheckAvailable_;

    /**
     * Index of the last digital shift the camera accepted. It is used to restore the combo after a
     * failed write.
     */
    private transient int digitalShift_;

    /**
     * Last accepted red and blue gains and their limits, read by fetchWhiteBalance and again after
     * an automatic balance.
     */
    private transient int    redGain_;
    private transient int    redGainMin_;
    private transient int    redGainMax_;
    private transient int    blueGain_;
    private transient int    blueGainMin_;
    private transient int    blueGainMax_;
    private transient boolean whiteBalanceAvailable_;
    /**
     * Units per pixel at the time the white balance ROI was last placed, holding -1.0 until the
     * first placement. adjustAutoWhiteBalanceROI compares it with the current calibration.
     */
    private transient double roiWhiteBalanceScaleFactor_ = -1.0;
    /**
     * Set by initPanel and updatePartialScan and cleared by adjustAutoWhiteBalanceROI. The white
     * balance ROI is therefore re-placed only once after each of those events, and any later
     * adjustment the user makes is kept.
     */
    private boolean initWhiteBalanceROI_;

    /**
     * When non-null, images are saved through SaveImagePrompt into this directory as PNG files.
     * When null, saveImageBrowse lets the user choose the path and format.
     */
    private transient String imagePath_;
    /**
     * Locale number format created in jbInit. Slider labels and every numeric text display go
     * through it, so nothing may be formatted before jbInit has run.
     */
    private transient NumberFormat numberFormatter_;

    /**
     * True while code, rather than the user, pushes values into the controls. The slider, combo
     * and item handlers test it and skip their camera writes.
     */
    private transient boolean initializing_;

    // Localized strings
    private transient String okOption_;
    /**
     * Button captions for the overwrite prompt in saveImageBrowse.
     */
    private transient String yesOption_;
    private transient String noOption_;

    private transient String saveImageErrorMsg_;
    private transient String saveImageErrorMsgTitle_;

    private transient String setGainErrorMsg_;
    private transient String setGainErrorMsgTitle_;

    private transient String setShutterErrorMsg_;
    private transient String setShutterErrorMsgTitle_;

    private transient String setPartialScanErrorMsg_;
    private transient String setPartialScanErrorMsgTitle_;

    private transient String setStrobeErrorMsg_;
    private transient String setStrobeErrorMsgTitle_;

    private transient String setHalfResErrorMsg_;
    private transient String setHalfResErrorMsgTitle_;

    private transient String saveSettingsErrorMsg_;
    private transient String saveSettingsErrorMsgTitle_;

    private transient String saveImageErrorMessage_;
    private transient String saveImageErrorMessageTitle_;
    private transient String saveImageTitle_;
    private transient String saveImageButtonText_;
    private transient String noDirMessage_;
    private transient String noDirMessageTitle_;
    private transient String badFilenameMessage_;
    private transient String badFilenameMessageTitle_;
    private transient String halfResCheckText_;
    private transient String testImageCheckText_;
    private transient String testModeErrMessage_;
    private transient String testModeErrMessageTitle_;
    private transient String fileExistsMessage_;
    private transient String fileExistsMessageTitle_;
    private transient String widthIncrementErrorMsg_;
    private transient String widthIncrementErrorMsgTitle_;
    private transient String heightIncrementErrorMsg_;
    private transient String heightIncrementErrorMsgTitle_;

    private transient String setIntCorrectionErrorMsg_;
    private transient String setIntCorrectionSetErrorMsg_;
    private transient String setIntCorrectionErrorMsgTitle_;

    private transient String setOffsetErrorMsgTitle_;
    private transient String setOffsetErrorMsg_;
    private transient String setCameraTypeErrorMsg_;
    private transient String setCameraTypeErrorMsgTitle_;
    private transient String setCameraModelErrorMsg_;
    private transient String setCameraModelErrorMsgTitle_;
    private transient String setDigitalShiftErrorMsg_;
    private transient String setDigitalShiftErrorMsgTitle_;
    private transient String setDefaultsErrorMsg_;
    private transient String setDefaultsErrorMsgTitle_;
    private transient String setRedGainErrorMsg_;
    private transient String getRedGainErrorMsg_;
    private transient String redGainErrorMsgTitle_;
    private transient String setBlueGainErrorMsg_;
    private transient String getBlueGainErrorMsg_;
    private transient String blueGainErrorMsgTitle_;
    private transient String setAutoWhiteBalanceErrorMsgTitle_;
    private transient String setAutoWhiteBalanceNoImageErrorMsg_;
    /**
     * Each tick reaches actionPerformed, which runs pollTest.
     */
    private transient Timer pollTimer_;
    /**
     * Directory returned by the last saveImageBrowse call. It becomes the starting directory of
     * the next browse.
     */
    private transient String saveFilePath_;
    /**
     * Area that autoBalanceButton__actionPerformed sends to the camera. adjustAutoWhiteBalanceROI
     * places it, and the ROI handler ignores its moves.
     */
    private transient RectangleROI autoWhiteBalanceROI_;
    /**
     * True only inside the deferred initPanel that follows a successful restore of defaults. It
     * forces adjustAutoWhiteBalanceROI to snap a fresh image.
     */
    private boolean restoredDefaults_;



//----------------------------------------------------------------------------
// Function:    CameraSetupPanel(Constructor)
//
// Description: Constructs the Camera Setup View Panel
//----------------------------------------------------------------------------
    public CameraSetupPanel() {
        // The controls are built before the panel registers with Notifier, so a common
        // notification can only reach the panel once its components exist.
        initializePanel();
        Notifier.get().addListener(this);
    }

// ---------------------------------------------------------------------------
// Function:    setUseCustomFont
//
// Description: Set the Font used in the ROI editor if used.
//----------------------------------------------------------------------------
    public void setUseCustomFont(boolean useFont) {
        // Needs briteNor_, so call it only after construction, which creates the editor in
        // jbInit.
        briteNor_.setUseSystemFont(useFont);
    }

//----------------------------------------------------------------------------
// Function:    setPanelName
//
// Description: Helper function to add the panel name to error messages
//----------------------------------------------------------------------------
    public void setPanelName(String name) {
        panelName_ = name;
    }

//----------------------------------------------------------------------------
// Function:    setupPanel
//
// Description: Sets up the Camera Setup View Panel
//----------------------------------------------------------------------------
    private void setupPanel() {
        // Any exception thrown by jbInit is reported through ConsoleUtils.viewError and then
        // swallowed. The constructor still returns, keeping whatever controls were built before
        // the failure.
        try {
            //--- Do bean setup
            jbInit();

        } catch(Exception e) {
            ConsoleUtils.viewError(e, "Camera Setup Panel Exception");
        }
    }

//----------------------------------------------------------------------------
// Function:    initPanel
//
// Description: Initialize the run time settings of the Camera Setup View
//              Panel
//----------------------------------------------------------------------------
    public void initPanel() {
        // The flag blocks the change handlers while the fetches below push camera values into the
        // sliders and combos. Without it, each programmatic setValue would send the value straight
        // back to the camera.
        initializing_ = true;
        // Any previous acquisition object is shut down and dropped before a new one is built for
        // the current connection.
        if(cameraImageAcq_ != null){
            cameraImageAcq_.shutDown();
            cameraImageAcq_ = null;
        }
        if(connVDManager_ != null){
            // Because a new CameraImageAcq is built on every call, a changed device connection is
            // picked up here. This panel is also registered as its camera-down listener.
            cameraImageAcq_ = new CameraImageAcq(connVDManager_, briteNor_);
            cameraImageAcq_.addCameraDownListener(this);
            camera_ = cameraImageAcq_.getCamera();
            if(camera_ != null){
                // Block the UI change handlers while the settings are fetched.
                initializing_ = true;
                // Set the flag so that the white balance ROI is reset.
                initWhiteBalanceROI_ = true;

                // The order of these calls matters. The model combo is filled first because
                // fetchPartialScan reads its selection. The test image state comes next because
                // the later fetches enable their controls only when no test image is on.
                // fetchPartialScan must also run before the partial-scan ROI is sized below.
                fetchCameraTypeAndModel();
                fetchTestImages();
                fetchGain();
                fetchOffset();
                fetchShutter();
                fetchPartialScan();
                fetchHalfResMode();
                fetchVertBinMode();
                fetchDigitalShift();
                fetchStrobes();
                fetchFramesPerSecond();
                fetchInternalCorrection();
                fetchWhiteBalance();
                // The ROIs are rescaled only when calibration can be read. On a read error they
                // keep their current unit values and scaleFactor_ is left unchanged.
                ErrorTypeHolder eh = new ErrorTypeHolder();
                WTCalibrationInfo calibInfo = camera_.getCalibrationInfo(eh);
                if (eh.value.equals(ErrorType.kOk)) {
                    // The old scale is kept so that convertRectROIUnits can turn each ROI into
                    // pixels at the old size and back into units at the new size, leaving its
                    // pixel position unchanged.
                    double prevPixelSize = scaleFactor_;
                    scaleFactor_ = calibInfo.getUnitsPerPixel();
                    UnitConversion uc = briteNor_.getUnitConversion();
                    convertRectROIUnits(gradientROI_, uc, prevPixelSize,
                                        scaleFactor_);
                    // The stored extents are refreshed so that a later invalid drag snaps back to
                    // the converted values rather than the pre-conversion ones.
                    roiGradientX_ = gradientROI_.getX();
                    roiGradientY_ = gradientROI_.getY();
                    roiGradientWidth_ = gradientROI_.getWidth();
                    roiGradientHeight_ = gradientROI_.getHeight();
                    convertRectROIUnits(intensityROI_, uc, prevPixelSize,
                                        scaleFactor_);
                    roiIntensityX_ = intensityROI_.getX();
                    roiIntensityY_ = intensityROI_.getY();
                    roiIntensityWidth_ = intensityROI_.getWidth();
                    roiIntensityHeight_ = intensityROI_.getHeight();

                    // Update the partial scan roi.
                    partScanROI_.setX(uc.toUnits(0));
                    partScanROI_.setY(uc.toUnits(0));
                    // The size here is the plain difference of the edges, without the +1 of the
                    // scan-area size. For example, edges 1 and 640 give a width of 639 pixels,
                    // converted to units.
                    partScanROI_.setWidth(uc.toUnits(rightEdge_ - leftEdge_));
                    partScanROI_.setHeight(uc.toUnits(bottomEdge_ - topEdge_));
                }
                initializing_ = false;
                ErrorTypeHolder errType = new ErrorTypeHolder();
                // A failed security query is treated as security being disabled.
                boolean securityEnabled =
                                connVDManager_.isSecurityEnabled(errType);
                if(errType.value != ErrorType.kOk){
                    securityEnabled = false;
                }
                updateUISecurityStates(securityEnabled);
            }
            else{
                // Without a camera the controls fall back to the unlocked rules, and the failure
                // is passed to ErrorFunnel.
                updateUISecurityStates(false);
                ErrorFunnel.funnelError(this, new Exception(
                           "error getting camera in Camera Setup"),
                           "error getting camera in Camera Setup");
            }
        }
        else{
            // No device connection: security counts as disabled.
            updateUISecurityStates(false);
        }
        // setSelected on the toggle fires no ActionEvent, so liveButton__actionPerformed does not
        // run here. Only the button's state is reset.
        liveButton_.setSelected(false);
        // The target slider always spans 0 to 255, with ticks every (255 - 0) / 5 = 51 steps. Its
        // labels read 0, 51, 102, 153, 204 and 255.
        targetSlider_.setMinimum(0);
        targetSlider_.setMaximum(255);
        targetSlider_.setValue(targetIntensity_);
        targetSlider_.setMajorTickSpacing((targetSlider_.getMaximum() -
                                targetSlider_.getMinimum()) / 5);
        createSliderLabels(targetSlider_, 5);
        targetText_.setText(numberFormatter_.format((long)targetSlider_.getValue()));
        // The gradient and intensity ROIs stay hidden. Only their stored extents are used, and
        // only by pollTest.
        gradientROI_.setVisible(false);
        intensityROI_.setVisible(false);
        initializing_ = false;
    }

//----------------------------------------------------------------------------
// Function:    exitPanel
//
// Description: Handle the view->model updates. This is called just before
//              the panel is deselected.
//----------------------------------------------------------------------------
    public void exitPanel() {
        // Acquisition is stopped and the last image pushed to its port before the reference is
        // dropped. initPanel creates a new acquisition object on the next visit.
        if(cameraImageAcq_ != null){
            cameraImageAcq_.shutDown();
            cameraImageAcq_.pushImageToPort();
            cameraImageAcq_ = null;
        }
        if((connVDManager_ != null)){
            // online stays false when the task manager cannot be read. The settings are then still
            // saved, as long as the file manager lookup succeeds.
            boolean online = false;
            ErrorTypeHolder eh = new ErrorTypeHolder();
            TaskManager taskMgr = connVDManager_.getTaskManager(eh);
            if(eh.value.equals(ErrorType.kOk)){
                online = taskMgr.isOnline(eh);
            }
            if(!online){
                // The file manager itself is not kept. The call only decides, through eh, whether
                // saving is attempted.
                connVDManager_.getFileManager(eh);
                if(eh.value.equals(ErrorType.kOk)){
                    eh.value = connVDManager_.saveSettings(VD_SETTINGS_FILE);
                    // kNotAuthorized gets no dialog, so a user without rights can leave the panel
                    // without an error. Any other failure shows the save-settings message.
                    if(!eh.value.equals(ErrorType.kOk) &&
                        !eh.value.equals(ErrorType.kNotAuthorized)){
                        Object[] options = {okOption_};
                        JOptionPane pane = new JOptionPane(saveSettingsErrorMsg_,
                                           JOptionPane.ERROR_MESSAGE,
                                           JOptionPane.DEFAULT_OPTION,
                                           null,
                                           options,
                                           options[0]);
                        JDialog dialog = pane.createDialog(this,
                                          saveSettingsErrorMsgTitle_);
                        dialog.setVisible(true);
                    }
                }
            }
        }
    }

//----------------------------------------------------------------------------
// Function:    cleanup
//
// Description: Cleanup method used to remove and close the panels and other
//              resources associated with loading the panel.
//----------------------------------------------------------------------------
    public void cleanup() {
        // Only the child components are removed. The registrations with Notifier and with the ROI
        // notifiers are not touched here.
        removeAll();
    }
//----------------------------------------------------------------------------
// Function:    cameraDown
//
// Description: Handle the camera down event
//----------------------------------------------------------------------------
    public void cameraDown(CameraDownEvent e) {
        // Only the toggle's state changes. setSelected fires no ActionEvent, so neither
        // liveButton__actionPerformed nor setContinuous is called.
        liveButton_.setSelected(false);
    }

    /**
     * Only events whose source is pollTimer_ are handled; every other ActionEvent is ignored.
     */
    public void actionPerformed(ActionEvent e) {
        if(e.getSource().equals(pollTimer_)) {
            pollTest();
        }
    }

//----------------------------------------------------------------------------
// Function:    setDeviceConnection
//
// Description: update the device connection for the panel.
//----------------------------------------------------------------------------
    public void setDeviceConnection(VisionDeviceManager vdMgr, int accessLevel) {
        // The task and tools are cleared first. A null manager, or a failed lookup below,
        // therefore leaves them null rather than pointing at a previous connection.
        connVDManager_ = vdMgr;
        accessLevel_ = accessLevel;
        imageIntensityTask_ = null;
        gradientTool_ = null;
        intensityTool_ = null;
        if(connVDManager_ != null) {
            ErrorTypeHolder errorType = new ErrorTypeHolder();
            TaskManager taskManager = connVDManager_.getTaskManager(errorType);
            InspectionApp app = null;
            // Each lookup runs only while errorType is still kOk, so the first failure stops the
            // chain: the app, then the task, then the gradient tool, then the intensity tool.
            if(errorType.value == ErrorType.kOk) {
                app = taskManager.getInspectionApp(MARK_LEAD_INSPECTION_APP,
                                                   errorType);
            }
            if(errorType.value == ErrorType.kOk) {
                imageIntensityTask_ = app.getTask(IMAGE_INTENSITY_TASK,
                                                  errorType);
            }
            if(errorType.value == ErrorType.kOk) {
                gradientTool_ = imageIntensityTask_.getTool(GRADIENT_TOOL,
                                                            errorType);
            }
            if(errorType.value == ErrorType.kOk) {
                intensityTool_ = imageIntensityTask_.getTool(INTENSITY_TOOL,
                                                             errorType);
            }
        }
    }

//----------------------------------------------------------------------------
// Function:    setDeviceLocked
//
// Description: Indicate to the UI components if the device is updatable
//----------------------------------------------------------------------------
    public void setDeviceLocked(boolean locked) {
        // The lock is stored before the security update because updateUISecurityStates reads
        // deviceLocked_.
        deviceLocked_ = locked;
        if(connVDManager_ != null) {
            ErrorTypeHolder errType = new ErrorTypeHolder();
            boolean securityEnabled =
                    connVDManager_.isSecurityEnabled(errType);
            if(errType.value != ErrorType.kOk){
                securityEnabled = false;
            }
            updateUISecurityStates(securityEnabled);
            // initPanel refetches every setting and applies updateUISecurityStates again, so its
            // outcome is the state that remains.
            initPanel();
        }
        else{
            updateUISecurityStates(false);
        }
    }

//----------------------------------------------------------------------------
// Function:    setSaveImagePath
//
// Description: Set the path for the image files. If this path is not set, a
//              file browser will be used to locate a useable path for saved
//              images.
//----------------------------------------------------------------------------
    public void setSaveImagePath(String path) {
        imagePath_ = path;
    }

//----------------------------------------------------------------------------
// Function:   promptResponse
//
// Description: Handle the prompt response events. This includes
//              SaveImagePrompt.
//----------------------------------------------------------------------------
    public void promptResponse(PromptEvent e) {
        // Response 0 saves the current image. Any other response only closes the prompt.
        int response = e.getResponse();
        // Events from sources other than SaveImagePrompt are ignored.
        if(SaveImagePrompt.class.isInstance(e.getSource())) {
            SaveImagePrompt prompt = (SaveImagePrompt)e.getSource();
            if(prompt != null) {
                // The file goes to imagePath_ plus "/" plus the prompt's name plus ".png". For
                // example, directory /img and name part1 give /img/part1.png. A failed save shows
                // the save-image error.
                if(response == 0) {
                  String path = new String(imagePath_ + "/" +
                                           prompt.getFilename() + ".png");
                  boolean success = cameraImageAcq_.getImage().saveToDisk(path);
                  if(!success) {
                    Object[] options = {okOption_};
                    JOptionPane pane = new JOptionPane(saveImageErrorMsg_,
                                     JOptionPane.ERROR_MESSAGE,
                                     JOptionPane.DEFAULT_OPTION,
                                     null,
                                     options,
                                     options[0]);
                    JDialog dialog = pane.createDialog(this,
                                     saveImageErrorMsgTitle_);
                    dialog.setVisible(true);
                  }
                }
                // The panel detaches itself and disposes the prompt whatever the response, so each
                // prompt serves a single request.
                prompt.removePromptEventListener(this);
                prompt.dispose();
            }
        }
    }

//----------------------------------------------------------------------------
// Function:    disableAllControls
//
// Description: Disable all the controls in the panel.
//----------------------------------------------------------------------------
    private void disableAllControls() {
        // Disables exactly the same controls as the locked branch of updateUISecurityStates.
        // reenableControls undoes it by refetching the whole panel.
        snapButton_.setEnabled(false);
        liveButton_.setEnabled(false);
        saveImageButton_.setEnabled(false);
        cameraTypeCombo_.setEnabled(false);
        cameraTypeLabel_.setEnabled(false);
        cameraModelCombo_.setEnabled(false);
        cameraModelLabel_.setEnabled(false);
        testImageCheck_.setEnabled(false);
        testImageCombo_.setEnabled(false);
        interCorrCheck_.setEnabled(false);
        interCorrCombo_.setEnabled(false);
        gainSlider_.setEnabled(false);
        gainText_.setEnabled(false);
        offsetSlider_.setEnabled(false);
        grayLevelsText_.setEnabled(false);
        openTimeSlider_.setEnabled(false);
        openTimeText_.setEnabled(false);
        leftEdgeText_.setEnabled(false);
        rightEdgeText_.setEnabled(false);
        topEdgeText_.setEnabled(false);
        bottomEdgeText_.setEnabled(false);
        halfResCheck_.setEnabled(false);
        digitalShiftCombo_.setEnabled(false);
        defaultsButton_.setEnabled(false);
        strobe1Text_.setEnabled(false);
        strobe1Label_.setEnabled(false);
        strobe2Text_.setEnabled(false);
        strobe2Label_.setEnabled(false);
        strobe3Text_.setEnabled(false);
        strobe3Label_.setEnabled(false);
    }

//----------------------------------------------------------------------------
// Function:   reenableControls
//
// Description: Re-enable the controls by reinitializing the panel.
//----------------------------------------------------------------------------
    private void reenableControls() {
        // Instead of re-enabling controls one by one, the whole panel is refetched. Each control
        // then ends in the state that its camera capability and the security rules allow.
        initPanel();
    }

//----------------------------------------------------------------------------
// Function:   notification
//
// Description: Notification event response handler.
//----------------------------------------------------------------------------
    public void notification(NotificationEvent e) {
        // Type 1 disables every control, type 2 refetches the panel and type 3 drops the device
        // connection. All other types are ignored.
        int id = e.getType();
        switch(id) {
            case 1:{
                disableAllControls();
                break;
            }
            case 2:{
                reenableControls();
                break;
            }
            case 3: {
                // Passing null clears the manager and the task and tool references; the controls
                // are left as they are.
                setDeviceConnection(null, 0);
                break;
            }
            default: {
                break;
            }
        }
    }


//----------------------------------------------------------------------------
// Function:   notification
//
// Description: ROI event response handler. Updates the stored ROI extents
//              and the partial scan settings.
//----------------------------------------------------------------------------
    public void notification(britenor.NotificationEvent e) {
        // Only moves and resizes are handled. The ROI arrives as the event data and is matched by
        // identity against the panel's ROIs.
        switch(e.getType()) {
          case britenor.NotificationEvent.ROI_MOVED:
          case britenor.NotificationEvent.ROI_SIZED: {
            RectangleROI roi = (RectangleROI)e.getData();
            if(roi == gradientROI_){
                // A drag that the editor accepts becomes the new stored extent. A drag it rejects
                // is undone by writing the stored extent back into the ROI.
                if(briteNor_.areROIExtentsValid(roi)) {
                    roiGradientX_ = roi.getX();
                    roiGradientY_ = roi.getY();
                    roiGradientWidth_ = roi.getWidth();
                    roiGradientHeight_ = roi.getHeight();
                }
                else {
                    roi.setX(roiGradientX_);
                    roi.setY(roiGradientY_);
                    roi.setHeight(roiGradientHeight_);
                    roi.setWidth(roiGradientWidth_);
                }
            }
            else if(roi == intensityROI_){
                if(briteNor_.areROIExtentsValid(roi)) {
                    roiIntensityX_ = roi.getX();
                    roiIntensityY_ = roi.getY();
                    roiIntensityWidth_ = roi.getWidth();
                    roiIntensityHeight_ = roi.getHeight();
                }
                else {
                    roi.setX(roiIntensityX_);
                    roi.setY(roiIntensityY_);
                    roi.setHeight(roiIntensityHeight_);
                    roi.setWidth(roiIntensityWidth_);
                }
            }
            // If the roi is auto white balance ROI then do nothing as it is
            // only used by the white balance tool.
            else if(roi == autoWhiteBalanceROI_){

            }
            else if(roi == partScanROI_){
                // The edges start from the camera's current scan area. If that cannot be read they
                // stay 0, and the offsets below are counted from 0.
                boolean changed = false;
                int newLeftEdge = -1;
                int newRightEdge = -1;
                int newTopEdge = -1;
                int newBottomEdge = -1;
                int leftEdge = 0;
                int rightEdge = 0;
                int topEdge = 0;
                int bottomEdge = 0;
                UnitConversion uc = briteNor_.getUnitConversion();
                ErrorTypeHolder eh = new ErrorTypeHolder();
                ScanArea area = camera_.getScanArea(eh);
                if(eh.value.equals(ErrorType.kOk)) {
                    leftEdge = area.getLeftCol();
                    // Right and bottom are inclusive. For example, left 1 and width 640 give right
                    // 640.
                    rightEdge = leftEdge + area.getWidth()-1;
                    topEdge = area.getTopRow();
                    bottomEdge = topEdge + area.getHeight()-1;
                }
                // After every refit the ROI's origin is 0, so a non-zero X means the left side was
                // dragged. The drag is undone, with X set back to 0, if left-edge editing is
                // disabled or the new edge in units would fall outside leftEdgeMin_..leftEdgeMax_.
                if(roi.getX() != 0){
                    if(!leftEdgeText_.isEnabled() ||
                       ( (roi.getX() + uc.toUnits(leftEdge)) <
                         uc.toUnits(leftEdgeMin_)) ||
                         ( (roi.getX() + uc.toUnits(leftEdge)) >
                         uc.toUnits(leftEdgeMax_))) {
                        roi.setX(0);
                    }
                    else{
                        // The new left edge is the current left edge plus the drag offset in
                        // pixels, then rounded up to the next multiple of widthIncr_. For example,
                        // left 1, an offset of 35 pixels and an increment of 8 give 36, which
                        // steps to 37, 38, 39 and 40 and stops at 40.
                        newLeftEdge = uc.toPixels(roi.getX()) + leftEdge;
                        // Snap left edge to increment
                        if(Math.IEEEremainder(newLeftEdge, widthIncr_) !=0){
                            for(int i=1; i <= widthIncr_; ++i){
                                newLeftEdge += 1;
                                if(Math.IEEEremainder(newLeftEdge, widthIncr_)
                                    ==0){
                                    // The snapped left edge is capped at leftEdgeMax_.
                                    if(newLeftEdge > leftEdgeMax_){
                                        newLeftEdge = leftEdgeMax_;
                                    }
                                    break;
                                }
                            }
                        }
                        leftEdgeText_.setText(numberFormatter_.
                                            format(((long)newLeftEdge)));
                        leftEdge = newLeftEdge;
                        changed = true;
                    }
                }
                // The width is compared with right - left + widthIncr_ in units, the value the
                // reject branch restores. Any other width is taken as a drag of the right side,
                // measured from the left edge, which may already hold the new value from above.
                if(roi.getWidth() != uc.toUnits(rightEdge - leftEdge +
                                                widthIncr_)){
                    if(!rightEdgeText_.isEnabled() ||
                      ( (roi.getWidth() + uc.toUnits(leftEdge)) <
                         uc.toUnits(rightEdgeMin_)) ||
                         ( (roi.getWidth() + uc.toUnits(leftEdge)) >
                         uc.toUnits(rightEdgeMax_))) {
                        roi.setWidth(uc.toUnits(rightEdge - leftEdge
                                                + widthIncr_));
                    }
                    else{
                        // The new right edge is the dragged width in pixels plus the left edge. It
                        // is then rounded up to a multiple of widthIncr_ in the same way as the
                        // left edge and capped at rightEdgeMax_.
                        newRightEdge = uc.toPixels(roi.getWidth()) + leftEdge;
                        // Snap right edge to increment
                        if(Math.IEEEremainder(newRightEdge, widthIncr_) != 0){
                            for(int i=1; i <= widthIncr_; ++i){
                                newRightEdge += 1;
                                if(Math.IEEEremainder(newRightEdge,
                                                      widthIncr_) ==0){
                                    if(newRightEdge > rightEdgeMax_){
                                        newRightEdge = rightEdgeMax_;
                                    }
                                    break;
                                }
                            }
                        }
                        rightEdgeText_.setText(numberFormatter_.
                                            format(((long)newRightEdge)));
                        rightEdge = newRightEdge;
                        changed = true;
                    }
                }
                // The top edge follows the same rules as the left edge, using
                // topEdgeMin_..topEdgeMax_ and rounding up to heightIncr_.
                if(roi.getY() != 0){
                    if(!topEdgeText_.isEnabled() ||
                       ( (roi.getY() + uc.toUnits(topEdge)) <
                         uc.toUnits(topEdgeMin_)) ||
                         ( (roi.getY() + uc.toUnits(topEdge)) >
                         uc.toUnits(topEdgeMax_))) {
                        roi.setY(0);
                    }
                    else{
                        newTopEdge = uc.toPixels(roi.getY()) + topEdge;
                        // Snap top edge to increment
                        if(Math.IEEEremainder(newTopEdge, heightIncr_) != 0){
                            for(int i=1; i <= heightIncr_; ++i){
                                newTopEdge += 1;
                                if(Math.IEEEremainder(newTopEdge, heightIncr_)
                                    ==0){
                                    if(newTopEdge > topEdgeMax_){
                                        newTopEdge = topEdgeMax_;
                                    }
                                    break;
                                }
                            }
                        }
                        topEdgeText_.setText(numberFormatter_.
                                            format(((long)newTopEdge)));
                        topEdge = newTopEdge;
                        changed = true;
                    }
                }
                // The height is checked against bottom - top + heightIncr_ in units, the same way
                // the width is checked against the right edge.
                if(roi.getHeight() != uc.toUnits(bottomEdge - topEdge +
                                                    heightIncr_)){
                    // Unlike the other three edges, an out-of-range bottom is clamped to
                    // bottomEdgeMin_ or bottomEdgeMax_ and applied rather than undone. Only a
                    // disabled bottom field undoes the resize.
                    if(!bottomEdgeText_.isEnabled()){
                        roi.setHeight(uc.toUnits(bottomEdge - topEdge +
                                                 heightIncr_));
                    }
                    else if( (roi.getHeight() + uc.toUnits(topEdge)) <
                                                uc.toUnits(bottomEdgeMin_)){
                        roi.setHeight(uc.toUnits(bottomEdgeMin_));
                        bottomEdge = bottomEdgeMin_;
                        bottomEdgeText_.setText(numberFormatter_.
                                             format(((long)bottomEdge)));
                        changed = true;
                    }
                    else if( (roi.getHeight() + uc.toUnits(topEdge)) >
                                                uc.toUnits(bottomEdgeMax_)){
                        roi.setHeight(uc.toUnits(bottomEdgeMax_));
                        bottomEdge = bottomEdgeMax_;
                        bottomEdgeText_.setText(numberFormatter_.
                                             format(((long)bottomEdge)));
                        changed = true;
                    }
                    else{
                        // Snap bottom edge to increment
                        newBottomEdge = uc.toPixels(roi.getHeight()) +
                                                    topEdge;
                        if(Math.IEEEremainder(newBottomEdge, heightIncr_) !=0){
                            for(int i=1; i <= heightIncr_; ++i){
                                newBottomEdge += 1;
                                if(Math.IEEEremainder(newBottomEdge, heightIncr_)
                                    ==0){
                                    // The snapped bottom edge is capped by bottomEdgeMax_.
                                    if(newBottomEdge > bottomEdgeMax_){
                                        newBottomEdge = bottomEdgeMax_;
                                    }
                                    break;
                                }
                            }
                        }
                        bottomEdgeText_.setText(numberFormatter_.
                                            format(((long)newBottomEdge)));
                        bottomEdge = newBottomEdge;
                        changed = true;
                    }
                }
                // The four stored edges change together and are sent as one scan area. Edges that
                // were not dragged keep the camera's current values.
                if(changed){
                    leftEdge_ = leftEdge;
                    rightEdge_ = rightEdge;
                    topEdge_ = topEdge;
                    bottomEdge_ = bottomEdge;
                    updatePartialScan();
                }
            }
            break;
          }
          default:{
            break;
          }
        }
    }

//----------------------------------------------------------------------------
// Function:    jbInit
//
// Description: Initialize all of the local GUI controls and their display
//              associated with this panel.
//----------------------------------------------------------------------------
    private void jbInit() throws Exception {
        // The panel uses a fixed XY layout. The editor's 645 by 485 size matches the slot
        // imagePanel_ gets at the end of this method.
        setLayout(mainLayout_);
        mainLayout_.setWidth(950);
        mainLayout_.setHeight(625);
        // The ROI editor is created here, so briteNor_ is null until jbInit has run.
        briteNor_ = new BriteNor(0, 0, 645, 485);
        //--- Setup the ROI Editor.
        briteNor_.showToolbarViewButtons(true);
        briteNor_.setToolBarLocation(7);
        briteNor_.getToolbar().setMinimalMode(true);
        briteNor_.showToolbar(true);
        briteNor_.setImageNameVisible(true);
        //--- Set up the ROI for the Gradient Tool.
        gradientROI_ = new RectangleROI(roiGradientX_,
                                        roiGradientY_,
                                        roiGradientWidth_,
                                        roiGradientHeight_,
                                        roiGradientColor_);
        // Both tool ROIs are built from the default extents that initializePanel sets just before
        // calling setupPanel, so that order must be kept.
        gradientROI_.setVisible(false);
        //--- Set up the ROI for the Intensity Tool.
        intensityROI_ = new RectangleROI(roiIntensityX_,
                                         roiIntensityY_,
                                         roiIntensityWidth_,
                                         roiIntensityHeight_,
                                         roiIntensityColor_);
        intensityROI_.setVisible(false);
        //--- Add the ROI to the editor and subscribe to its events.
        briteNor_.addROI(gradientROI_);
        briteNor_.addROI(intensityROI_);
        // Subscribing to each ROI's notifier is what routes moves and resizes to
        // notification(britenor.NotificationEvent).
        gradientROI_.getNotifier().addListener(this);
        intensityROI_.getNotifier().addListener(this);
        gradientROI_.setName(GRADIENT_ROI);
        intensityROI_.setName(INTENSITY_ROI);

        // Partial Scan ROI
        partScanROI_ = new RectangleROI();
        // The partial-scan ROI starts at its default extent. initPanel and adjustPartialScanROI
        // size it to the scan area.
        partScanROI_.setColor(Color.yellow);
        partScanROI_.setMovable(true);
        partScanROI_.setSelectable(true);
        partScanROI_.setSizable(true);
        partScanROI_.setName(PART_SCAN_ROI);
        partScanROI_.getNotifier().addListener(this);
        briteNor_.addROI(partScanROI_);

        // White Balance ROI
        autoWhiteBalanceROI_ = new RectangleROI();
        // Its events reach the ROI handler but are ignored there.
        // autoBalanceButton__actionPerformed reads its extents directly.
        autoWhiteBalanceROI_.setColor(new Color(128,0,128));
        autoWhiteBalanceROI_.setMovable(true);
        autoWhiteBalanceROI_.setSelectable(true);
        autoWhiteBalanceROI_.setSizable(true);
        autoWhiteBalanceROI_.setName(WHITE_BALANCE_ROI);
        autoWhiteBalanceROI_.getNotifier().addListener(this);
        autoWhiteBalanceROI_.setToolTipText(Localizer.getString("Auto_White_Balance_ROI_Tooltip"));
        briteNor_.addROI(autoWhiteBalanceROI_);


//------------- Control creation.
        halfResCheckText_ = Localizer.getString("Half_Resolution_Mode");
        testImageCheckText_ = Localizer.getString("Test_Image_Checkbox");
        // The formatter must exist before any slider label or text field is formatted. The fetch
        // methods and createSliderLabels all depend on it.
        numberFormatter_ = NumberFormat.getNumberInstance(Localizer.getLocale());
        targetBorder_ = BorderFactory.createBevelBorder(BevelBorder.LOWERED,
                                                        Color.white,
                                                        Color.white,
                                                        new Color(99, 99, 99),
                                                        new Color(142, 142, 142));
        // Section titles, labels and button captions are read once here from Localizer. Labels get
        // a trailing colon.
        String imageSection = Localizer.getString("Gain");
        String shutterSection = Localizer.getString("Shutter");
        String partScanCLSection = Localizer.getString("Partial_Scan");
        String strobeSection = Localizer.getString("Strobe_Pulse_Length");
        String snapButton       = Localizer.getString("Snap");
        String liveButton       = Localizer.getString("Live");
        String saveImageButton  = Localizer.getString("Save_Image");
        String gainLabel = Localizer.getString("Percent") + ":";
        String openTimeLabel = Localizer.getString("Shutter_Open_Time") + ":";
        String framesSecLabel = Localizer.getString("Frames_per_Second") + ":";
        String strobe1Label = Localizer.getString("Strobe_1") + ":";
        String strobe2Label = Localizer.getString("Strobe_2") + ":";
        String strobe3Label = Localizer.getString("Strobe_3") + ":";
        String testImageLabel = Localizer.getString("Test_Images_Label") + ":";
        String autoBalanceButton = Localizer.getString("Auto");
        String cameraModelLabel = Localizer.getString("Camera_Model") + ":";
        testImageCheckText_ = Localizer.getString("Test_Image_Checkbox");
        String cameraTypeLabel = Localizer.getString("Camera_Type") + ":";
        String cameraTypeDSLText = Localizer.getString("DSL");
        String digitalShiftLabel = Localizer.getString("Digital_Shift") + ":";
        String offsetSection = Localizer.getString("Offset");
        String grayLevelsLabel = Localizer.getString("Gray_Levels") + ":";
        String leftEdgeLabel = Localizer.getString("Left_Edge") + ":";
        String rightEdgeLabel = Localizer.getString("Right_Edge") + ":";
        String topEdgeLabel = Localizer.getString("Top_Edge") + ":";
        String bottomEdgeLabel = Localizer.getString("Bottom_Edge") + ":";
        String vertBinCheck = Localizer.getString("Vertical_Binning_Mode");
        String interCorrCheck = Localizer.getString("Use_Internal_Correction");
        String interCorrLabel = Localizer.getString("Correction_Set") + ":";
        String defaultsButton = Localizer.getString("Set_To_Defaults");
        String redGainLabel = Localizer.getString("Red_Gain") + ":";
        String blueGainLabel = Localizer.getString("Blue_Gain") + ":";
        String whiteBalancePanel = Localizer.getString("White_Balance");

        // Get localized strings.
        saveImageErrorMsg_ = Localizer.getString("Save_Image_Error_Message");
        // Error dialogs pair these messages with a shared Error_Title caption. Several messages
        // are read into more than one field.
        saveImageErrorMsgTitle_ = Localizer.getString("Error_Title");
        okOption_ = Localizer.getString("OK");
        yesOption_ = Localizer.getString("Yes");
        noOption_ = Localizer.getString("No");
        setGainErrorMsg_ = Localizer.getString("Set_Gain_Error_Message");
        setGainErrorMsgTitle_ = Localizer.getString("Error_Title");
        setShutterErrorMsg_ = Localizer.getString("Set_Shutter_Error_Message");
        setShutterErrorMsgTitle_ = Localizer.getString("Error_Title");
        setPartialScanErrorMsg_ =
                Localizer.getString("Set_Partial_Scan_Error_Message");
        setPartialScanErrorMsgTitle_ = Localizer.getString("Error_Title");
        setStrobeErrorMsg_ = Localizer.getString("Set_Strobe_Error_Message");
        setStrobeErrorMsgTitle_ = Localizer.getString("Error_Title");
        setHalfResErrorMsg_ = Localizer.getString("Set_Half_Res_Error_Message");
        setHalfResErrorMsgTitle_ = Localizer.getString("Error_Title");
        saveSettingsErrorMsg_ = Localizer.getString("Save_Camera_Settings_Error_Message");
        saveSettingsErrorMsgTitle_ = Localizer.getString("Error_Title");
        saveImageErrorMessage_ = Localizer.getString("Save_Image_Error_Message");
        saveImageErrorMessageTitle_ = Localizer.getString("Error_Title");
        saveImageTitle_ = Localizer.getString("Save_Image");
        saveImageButtonText_ = Localizer.getString("Save");
        noDirMessage_ = Localizer.getString("No_Directory_Message");
        noDirMessageTitle_ = Localizer.getString("Error_Title");
        badFilenameMessage_ = Localizer.getString("Bad_Filename_Error_Message");
        badFilenameMessageTitle_ = Localizer.getString("Error_Title");
        testModeErrMessage_ = Localizer.getString("Test_Image_Error_Message");
        testModeErrMessageTitle_ = Localizer.getString("Error_Title");
        fileExistsMessage_ = Localizer.getString("File_Exists_Message");
        fileExistsMessageTitle_ = Localizer.getString("Error_Title");
        widthIncrementErrorMsg_ = Localizer.getString("Width_Increment_Error_Message");
        widthIncrementErrorMsgTitle_ = Localizer.getString("Error_Title");
        heightIncrementErrorMsg_ = Localizer.getString("Height_Increment_Error_Message");
        heightIncrementErrorMsgTitle_ = Localizer.getString("Error_Title");
        setIntCorrectionErrorMsg_ = Localizer.getString("Enable_Internal_Correction_Error_Message");
        setIntCorrectionSetErrorMsg_ = Localizer.getString("Set_Internal_Correction_Error_Message");
        setIntCorrectionErrorMsgTitle_ = Localizer.getString("Error_Title");
        setOffsetErrorMsg_ = Localizer.getString("Gray_Level_Offset_Error_Message");
        setOffsetErrorMsgTitle_ = Localizer.getString("Error_Title");
        setCameraTypeErrorMsg_ = Localizer.getString("Set_Camera_Type_Error_Message");
        setCameraTypeErrorMsgTitle_ = Localizer.getString("Error_Title");
        setCameraModelErrorMsg_ = Localizer.getString("Set_Camera_Model_Error_Message");
        setCameraModelErrorMsgTitle_ = Localizer.getString("Error_Title");
        setDigitalShiftErrorMsg_ = Localizer.getString("Set_Digital_Shift_Error_Message");
        setDigitalShiftErrorMsgTitle_ = Localizer.getString("Error_Title");
        setDefaultsErrorMsg_ = Localizer.getString("Restore_Defaults_Error_Message");
        setDefaultsErrorMsgTitle_ = Localizer.getString("Error_Title");
        setRedGainErrorMsg_ = Localizer.getString("Set_Red_Gain_Error_Message");
        getRedGainErrorMsg_ = Localizer.getString("Get_Red_Gain_Error_Message");
        redGainErrorMsgTitle_ = Localizer.getString("Error_Title");
        setBlueGainErrorMsg_ = Localizer.getString("Set_Blue_Gain_Error_Message");
        getBlueGainErrorMsg_ = Localizer.getString("Get_Blue_Gain_Error_Message");
        blueGainErrorMsgTitle_ = Localizer.getString("Error_Title");
        setAutoWhiteBalanceErrorMsgTitle_ = Localizer.getString("Error_Title");
        setAutoWhiteBalanceNoImageErrorMsg_ = Localizer.getString("Auto_White_Balance_Error_Message");

        snapButton_.setText(snapButton);
        liveButton_.setText(liveButton);
        saveImageButton_.setText(saveImageButton);
        saveImageButton_.setMargin(new Insets(5, 5, 5, 5));
        gainLabel_.setText(gainLabel);
        gainLabel_.setHorizontalAlignment(SwingConstants.RIGHT);
        openTimeLabel_.setText(openTimeLabel);
        openTimeLabel_.setHorizontalAlignment(SwingConstants.RIGHT);
        framesSecLabel_.setText(framesSecLabel);
        strobe1Label_.setText(strobe1Label);
        strobe2Label_.setText(strobe2Label);
        strobe3Label_.setText(strobe3Label);
        halfResCheck_.setText(halfResCheckText_);
        cameraModelLabel_.setText(cameraModelLabel);
        imagePanel_.setLayout(imagePanelLayout_);
        roiIntensityColorButton_.setBackground(roiIntensityColor_);
        roiIntensityColorButton_.setActionCommand(ROI_COLOR_BUTTON);
        // Every control is wired to a private handler through a small anonymous listener. The
        // handlers below hold the logic.
        roiIntensityColorButton_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                roiIntensityColorButton__actionPerformed(e);
            }
        });
        testImageCheck_.setText(testImageCheckText_);
        testImageLabel_.setText(testImageLabel);
        testImageCheck_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                testImageCheck__actionPerformed(e);
            }
        });
        testImageCheck_.setActionCommand(TEST_IMAGE_CHECK);
        // Banner used by updateImageModeMsg. It stays hidden until a test image or half-resolution
        // mode is on.
        imageModeMsg_.setBackground(Color.blue);
        imageModeMsg_.setFont(new java.awt.Font("Dialog", Font.BOLD, 16));
        imageModeMsg_.setForeground(Color.white);
        imageModeMsg_.setOpaque(true);
        imageModeMsg_.setHorizontalAlignment(SwingConstants.CENTER);
        imageModeMsg_.setText(" ");
        imageModeMsg_.setVisible(false);
        cameraTypeLabel_.setText(cameraTypeLabel);
        cameraTypeDSLText_.setText(cameraTypeDSLText);
        cameraTypeDSLText_.setForeground(Color.blue);
        digitalShiftLabel_.setText(digitalShiftLabel);
        offsetSection_.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(
                                  Color.white,
                                  new Color(148, 145, 140)),
                                  offsetSection));
        offsetSection_.setLayout(offsetLayout_);
        // These range and tick values hold only until fetchOffset applies the camera's range.
        offsetSlider_.setMajorTickSpacing(40);
        offsetSlider_.setMaximum(256);
        offsetSlider_.setPaintLabels(true);
        offsetSlider_.setPaintTicks(true);
        offsetSlider_.setValue(offsetSlider_.getMinimum());
        offsetSlider_.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                offsetSlider__stateChanged(e);
            }
        });
        grayLevelsLabel_.setText(grayLevelsLabel);
        grayLevelsLabel_.setHorizontalAlignment(SwingConstants.RIGHT);
        grayLevelsText_.setText(Integer.toString(offsetSlider_.getValue()));
        grayLevelsText_.setHorizontalAlignment(SwingConstants.RIGHT);
        // Gaining focus resets the slider to the last accepted gray level. Losing focus validates
        // the text and moves the slider, whose change handler writes the camera.
        grayLevelsText_.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(FocusEvent e) {
                grayLevelsText__focusLost(e);
            }
            public void focusGained(FocusEvent e) {
                grayLevelsText__focusGained(e);
            }
        });
        partScanCLSection_.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(
                                  Color.white,
                                  new Color(148, 145, 140)),
                                  partScanCLSection));
        partScanCLSection_.setLayout(partScanCLLayout_);
        leftEdgeLabel_.setText(leftEdgeLabel);
        // Placeholder edge values. fetchPartialScan overwrites them with the camera's scan area.
        leftEdgeText_.setText("0");
        leftEdgeText_.setHorizontalAlignment(SwingConstants.RIGHT);
        leftEdgeText_.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(FocusEvent e) {
                leftEdgeText__focusLost(e);
            }
        });
        rightEdgeText_.setHorizontalAlignment(SwingConstants.RIGHT);
        rightEdgeText_.setText("640");
        rightEdgeText_.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(FocusEvent e) {
                rightEdgeText__focusLost(e);
            }
        });
        rightEdgeLabel_.setText(rightEdgeLabel);
        topEdgeText_.setHorizontalAlignment(SwingConstants.RIGHT);
        topEdgeText_.setText("0");
        topEdgeText_.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(FocusEvent e) {
                topEdgeText__focusLost(e);
            }
        });
        topEdgeLabel_.setText(topEdgeLabel);
        bottomEdgeText_.setText("480");
        bottomEdgeText_.setHorizontalAlignment(SwingConstants.RIGHT);
        bottomEdgeText_.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(FocusEvent e) {
                bottomEdgeText__focusLost(e);
            }
        });
        bottomEdgeLabel_.setText(bottomEdgeLabel);
        vertBinCheck_.setVisible(true);
        vertBinCheck_.setActionCommand(HALF_RES_CHECK);
        vertBinCheck_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                vertBinCheck__actionPerformed(e);
            }
        });
        vertBinCheck_.setText(vertBinCheck);
        testImageCombo_.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                testImageCombo__itemStateChanged(e);
            }
        });
        interCorrCheck_.setText(interCorrCheck);
        interCorrCheck_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                interCorrCheck__actionPerformed(e);
            }
        });
        // The combo action listeners also fire when code changes a combo's contents or selection,
        // which is why their handlers test initializing_.
        cameraTypeCombo_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cameraTypeCombo__actionPerformed(e);
            }
        });
        cameraModelCombo_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cameraModelCombo__actionPerformed(e);
            }
        });
        cameraModelCombo_.setVisible(true);
        digitalShiftCombo_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                digitalShiftCombo__actionPerformed(e);
            }
        });
        defaultsButton_.setMargin(new Insets(2, 2, 2, 2));
        defaultsButton_.setText(defaultsButton);
        defaultsButton_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                defaultsButton__actionPerformed(e);
            }
        });
        interCorrLabel_.setText(interCorrLabel);
        interCorrCombo_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                interCorrCombo__actionPerformed(e);
            }
        });
        whiteBalancePanel_.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(
                                    Color.white,
                                    new Color(148, 145, 140)),
                                    whiteBalancePanel));
        whiteBalancePanel_.setLayout(whiteBalanceLayout_);
        redGainLabel_.setText(redGainLabel);
        redGainText_.setHorizontalAlignment(SwingConstants.RIGHT);
        redGainText_.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(FocusEvent e) {
                redGainText__focusLost(e);
            }
        });
        blueGainText_.setHorizontalAlignment(SwingConstants.RIGHT);
        blueGainText_.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(FocusEvent e) {
                blueGainText__focusLost(e);
            }
        });
        blueGainLabel_.setText(blueGainLabel);
        autoBalanceButton_.setText(autoBalanceButton);
        autoBalanceButton_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                autoBalanceButton__actionPerformed(e);
            }
        });
        // The white balance row holds the red and blue gain fields and the Auto button at fixed
        // positions.
        whiteBalancePanel_.add(redGainLabel_, new XYConstraints(7,0,63,20));
        whiteBalancePanel_.add(redGainText_, new XYConstraints(70,0,56,20));
        whiteBalancePanel_.add(blueGainLabel_, new XYConstraints(145,0,63,20));
        whiteBalancePanel_.add(blueGainText_, new XYConstraints(210,0,56,20));
        whiteBalancePanel_.add(autoBalanceButton_, new XYConstraints(285,-3,80,25));

        // The editor sits inside imagePanel_, which takes the top-left 645 by 485 slot of the
        // panel.
        imagePanel_.add(briteNor_);
        imageSection_.setLayout(imageLayout_);
        gainSlider_.setPaintLabels(true);
        gainSlider_.setPaintTicks(true);
        gainSlider_.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                gainSlider__stateChanged(e);
            }
        });
        gainSlider_.setName(GAIN_SLIDER);
        gainText_.setHorizontalAlignment(SwingConstants.RIGHT);
        gainText_.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(FocusEvent e) {
                gainText__focusLost(e);
            }
            public void focusGained(FocusEvent e) {
                gainText__focusGained(e);
            }
        });
        gainText_.setName(GAIN_TEXT);
        shutterSection_.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(
                                  Color.white,
                                  new Color(142, 142, 142)),
                                  shutterSection));
        shutterSection_.setLayout(shutterLayout_);
        openTimeSlider_.setPaintTicks(true);
        openTimeSlider_.setPaintLabels(true);
        openTimeText_.setHorizontalAlignment(SwingConstants.RIGHT);
        framesSecText_.setForeground(Color.blue);
        framesSecText_.setHorizontalAlignment(SwingConstants.LEFT);
        framesSecText_.setHorizontalTextPosition(SwingConstants.RIGHT);
        strobeSection_.setLayout(strobeLayout_);
        strobe1Text_.setHorizontalAlignment(SwingConstants.RIGHT);
        strobe1Text_.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(FocusEvent e) {
                strobe1Text__focusLost(e);
            }
        });
        strobe1Text_.setName(STROBE1_TEXT);
        strobe2Text_.setHorizontalAlignment(SwingConstants.RIGHT);
        strobe2Text_.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(FocusEvent e) {
                strobe2Text__focusLost(e);
            }
        });
        strobe2Text_.setName(STROBE2_TEXT);
        strobe3Text_.setHorizontalAlignment(SwingConstants.RIGHT);
        strobe3Text_.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(FocusEvent e) {
                strobe3Text__focusLost(e);
            }
        });
        strobe3Text_.setName(STROBE3_TEXT);
        targetSection_.setBorder(targetBorder_);
        targetSection_.setLayout(targetLayout_);
        targetSlider_.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                targetSlider__stateChanged(e);
            }
        });
        targetSlider_.setPaintLabels(true);
        targetSlider_.setPaintTicks(true);
        targetSlider_.setName(TARGET_SLIDER);
        targetText_.setHorizontalAlignment(SwingConstants.RIGHT);
        targetText_.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(FocusEvent e) {
                targetText__focusLost(e);
            }
        });
        targetText_.setName(TARGET_TEXT);
        imageSection_.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(
                                Color.white,
                                new Color(142, 142, 142)),
                                imageSection));
        openTimeSlider_.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                openTimeSlider__stateChanged(e);
            }
        });
        openTimeSlider_.setName(OPEN_TIME_SLIDER);
        openTimeText_.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(FocusEvent e) {
                openTimeText__focusLost(e);
            }
            public void focusGained(FocusEvent e) {
                openTimeText__focusGained(e);
            }
        });
        openTimeText_.setName(OPEN_TIME_TEXT);
        halfResCheck_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                halfResCheck__actionPerformed(e);
            }
        });
        halfResCheck_.setActionCommand(HALF_RES_CHECK);
        snapButton_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                snapButton__actionPerformed(e);
            }
        });
        snapButton_.setActionCommand(SNAP_BUTTON);
        liveButton_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                liveButton__actionPerformed(e);
            }
        });
        liveButton_.setActionCommand(LIVE_BUTTON);
        saveImageButton_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                saveImageButton__actionPerformed(e);
            }
        });
        saveImageButton_.setActionCommand(SAVE_IMAGE_BUTTON);

        //--- Add all the components to the panel.
        add(imagePanel_,      new XYConstraints(0, 0, 645, 485));
        // The setting sections stack in the right-hand column at x 665: gain at y 5, offset at
        // 135, shutter at 265, partial scan at 396 and strobes at 575.
        add(imageSection_,    new XYConstraints(665, 5, 310, 119));
        imageSection_.add(gainSlider_, new XYConstraints(18, 6, 263, -1));
        imageSection_.add(gainText_, new XYConstraints(226, 61, 56, 20));
        imageSection_.add(gainLabel_, new XYConstraints(40, 61, 176, 20));
        add(shutterSection_, new XYConstraints(665, 265, 310, 119));
        shutterSection_.add(openTimeSlider_, new XYConstraints(18, 6, 263, -1));
        shutterSection_.add(openTimeText_, new XYConstraints(226, 61, 56, 20));
        shutterSection_.add(openTimeLabel_, new XYConstraints(40, 61, 176, 20));
        strobeSection_.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(
                                     Color.white,
                                     new Color(142, 142, 142)),
                                     strobeSection));
        strobeSection_.add(strobe1Label_,  new XYConstraints(7, 0, 50, 20));
        strobeSection_.add(strobe1Text_, new XYConstraints(61, 0, 30, 20));
        strobeSection_.add(strobe2Text_, new XYConstraints(157, 0, 30, 20));
        strobeSection_.add(strobe2Label_,  new XYConstraints(103, 0, 50, 20));
        strobeSection_.add(strobe3Text_, new XYConstraints(254, 0, 30, 20));
        strobeSection_.add(strobe3Label_,  new XYConstraints(200, 0, 50, 20));
        add(interCorrLabel_, new XYConstraints(442, 551, 108, 20));
        add(interCorrCheck_, new XYConstraints(442, 524, 178, 19));
        add(framesSecText_, new XYConstraints(793, 550, 53, 20));
        add(defaultsButton_, new XYConstraints(865, 546, 107, 25));
        add(framesSecLabel_, new XYConstraints(670, 550, 122, 20));
        add(vertBinCheck_, new XYConstraints(670, 520, 148, 20));
        add(digitalShiftLabel_, new XYConstraints(824, 497, 70, 20));
        add(halfResCheck_, new XYConstraints(670, 497, 148, 20));
        add(digitalShiftCombo_, new XYConstraints(894, 497, 79, 20));
        add(testImageCheck_, new XYConstraints(265, 524, 141, 20));
        add(testImageLabel_, new XYConstraints(265, 551, -1, 20));
        add(testImageCombo_, new XYConstraints(344, 551, 78, 20));
        add(partScanCLSection_, new XYConstraints(665, 396, 310, 92));
        add(snapButton_, new XYConstraints(5, 490, 100, 25));
        add(liveButton_, new XYConstraints(115, 490, 100, 25));
        add(saveImageButton_, new XYConstraints(225, 490, 100, 25));
        add(imageModeMsg_, new XYConstraints(342, 490, 172, 25));
        // cameraTypeCombo_ and cameraTypeDSLText_ share one slot. fetchCameraTypeAndModel makes at
        // most one of them visible.
        add(cameraTypeCombo_, new XYConstraints(107, 524, 132, 20));
        add(cameraTypeDSLText_, new XYConstraints(107, 524, 132, 20));
        add(cameraTypeLabel_, new XYConstraints(5, 524, 92, 20));
        add(cameraModelLabel_, new XYConstraints(5, 551, 97, 20));
        add(cameraModelCombo_, new XYConstraints(96, 551, 152, 20));
        add(offsetSection_, new XYConstraints(665, 135, 310, 119));
        offsetSection_.add(offsetSlider_, new XYConstraints(18, 5, 263, -1));
        offsetSection_.add(grayLevelsText_, new XYConstraints(226, 63, 56, 20));
        offsetSection_.add(grayLevelsLabel_, new XYConstraints(40, 63, 176, 20));
        add(strobeSection_, new XYConstraints(665, 575, 310, 51));
        partScanCLSection_.add(leftEdgeText_, new XYConstraints(85, 6, 44, 20));
        partScanCLSection_.add(leftEdgeLabel_, new XYConstraints(13, 6, 66, 20));
        partScanCLSection_.add(rightEdgeLabel_, new XYConstraints(13, 36, 66, 20));
        partScanCLSection_.add(rightEdgeText_, new XYConstraints(85, 36, 44, 20));
        partScanCLSection_.add(topEdgeLabel_, new XYConstraints(164, 6, 76, 20));
        partScanCLSection_.add(topEdgeText_, new XYConstraints(245, 6, 44, 20));
        partScanCLSection_.add(bottomEdgeLabel_, new XYConstraints(164, 36, 76, 20));
        partScanCLSection_.add(bottomEdgeText_, new XYConstraints(245, 36, 44, 20));
        add(interCorrCombo_, new XYConstraints(549, 551, 78, 20));
        // The timer calls this panel's actionPerformed every POLL_RATE milliseconds while it runs.
        pollTimer_ = new Timer(POLL_RATE, this);
        add(whiteBalancePanel_, new XYConstraints(255, 575, 391, 51));
    }

    /**
     * Builds numSpaces + 1 labels: the minimum, numSpaces - 1 evenly spaced values and the
     * maximum. For example, 0..100 with 4 gives 0, 25, 50, 75 and 100. For 0..10 with 3 the step
     * is 10 / 3 = 3, giving 0, 3, 6 and 10, so the last gap can be wider.
     */
    private void createSliderLabels(JSlider slider, int numSpaces) {
        // Keys are the Integer slider values. A range smaller than numSpaces gives a step of 0, so
        // the inner values all equal the minimum and collapse into one entry. For example, 0..2
        // with 4 labels only 0 and 2, and a 0..0 range yields a single label.
        Hashtable labelTable = new Hashtable(numSpaces+1+numSpaces/2);
        int incr = (slider.getMaximum() - slider.getMinimum())/numSpaces;
        Integer val =  (new Integer(slider.getMinimum()));
        String amountOut = numberFormatter_.format(val);
        labelTable.put(val, new JLabel(amountOut));
        for(int i=1; i < numSpaces; ++i) {
            val =  (new Integer(slider.getMinimum()+i*incr));
            amountOut = numberFormatter_.format(val);
            labelTable.put(val, new JLabel(amountOut));
        }
        // The maximum is added on its own so that it is labelled even when the range is not a
        // multiple of numSpaces.
        val =  (new Integer(slider.getMaximum()));
        amountOut = numberFormatter_.format(val);
        labelTable.put(val, new JLabel(amountOut));
        slider.setLabelTable(labelTable);
    }

    /**
     * Returns the typed value when it parses and lies within min..max, and prevVal otherwise.
     * ConsoleUtils does the parsing and range check with prevVal as the fallback. A valid entry is
     * written back in plain Integer.toString form.
     */
    private int handleStrobeTextEntry(JTextField source, int prevVal, int min, int max) {
        Number val = consoleUtils_.formatTextToInteger(panelName_, source, new Integer(prevVal));
        int result = prevVal;
        if (val != null) {
            if(consoleUtils_.isIntegerTextInRange(panelName_, val, source, prevVal, min, max)) {
                result = val.intValue();
                source.setText(Integer.toString(result));
            }
        }
        return result;
    }

    /**
     * The text follows the slider on every change, including during a drag. The camera is written
     * only once the drag ends, and never while initializing_ is set.
     */
    private void gainSlider__stateChanged(ChangeEvent e) {
        JSlider source = (JSlider)e.getSource();
        String amountOut = numberFormatter_.format(source.getValue());
        gainText_.setText(amountOut);
        if (!source.getValueIsAdjusting()) {
            if (!initializing_) {
                // gain_ changes only after the camera accepts the value. On failure the slider
                // keeps the rejected value until gainText_ gains focus and restores gain_.
                ErrorType err = camera_.setGain(source.getValue());
                if (err == ErrorType.kOk) {
                    gain_ = gainSlider_.getValue();
                    // The frame rate is reread so that the display follows any change in the
                    // camera's acquisition time.
                    fetchFramesPerSecond();
                }
                else {
                    // kCommFailure gets no dialog; any other error shows the set-gain message.
                    if (err != ErrorType.kCommFailure) {
                        Object[] options = {okOption_};
                        JOptionPane pane = new JOptionPane(setGainErrorMsg_,
                                                    JOptionPane.ERROR_MESSAGE,
                                                    JOptionPane.DEFAULT_OPTION,
                                                    null,
                                                    options,
                                                    options[0]);
                        JDialog dialog = pane.createDialog(this,
                                         setGainErrorMsgTitle_);
                        dialog.setVisible(true);
                    }
                    // Focus returns to the text field only when this panel itself owns the focus.
                    if (isFocusOwner()) {
                        gainText_.requestFocus();
                    }
                }
            }
        }
    }

    /**
     * Resets the slider to the last value the camera accepted. initializing_ keeps the change
     * handler from writing that value back to the camera.
     */
    private void gainText__focusGained(FocusEvent e) {
        initializing_ = true;
        gainSlider_.setValue(gain_);
        initializing_ = false;
    }

    /**
     * Parses the text with the slider value as fallback. An in-range value moves the slider, and
     * its change handler writes the camera. Entering the current value fires no change event, so
     * nothing is sent, and unparsable or out-of-range input leaves the slider alone.
     */
    private void gainText__focusLost(FocusEvent e) {
        JTextField source = (JTextField)e.getSource();
        Number val = consoleUtils_.formatTextToInteger(panelName_, source, new Integer(gainSlider_.getValue()));
        if (val != null) {
            if(consoleUtils_.isIntegerTextInRange(panelName_, val, source, gainSlider_.getValue(), gainSlider_.getMinimum(), gainSlider_.getMaximum())) {
                gainSlider_.setValue(val.intValue());
            }
        }
    }

    /**
     * Same flow as the gain handler, except that no frame-rate refresh follows a successful write.
     */
    private void offsetSlider__stateChanged(ChangeEvent e) {
        JSlider source = (JSlider)e.getSource();
        String amountOut = numberFormatter_.format(source.getValue());
        grayLevelsText_.setText(amountOut);
        if (!source.getValueIsAdjusting()) {
            if (!initializing_) {
                ErrorType err = camera_.setOffset(source.getValue());
                if (err == ErrorType.kOk) {
                    grayLevels_ = offsetSlider_.getValue();
                }
                else {
                    if (err != ErrorType.kCommFailure) {
                        Object[] options = {okOption_};
                        JOptionPane pane = new JOptionPane(setOffsetErrorMsg_,
                                                    JOptionPane.ERROR_MESSAGE,
                                                    JOptionPane.DEFAULT_OPTION,
                                                    null,
                                                    options,
                                                    options[0]);
                        JDialog dialog = pane.createDialog(this,
                                         setOffsetErrorMsgTitle_);
                        dialog.setVisible(true);
                    }
                    if (isFocusOwner()) {
                        grayLevelsText_.requestFocus();
                    }
                }
            }
        }
    }

    /**
     * Restores the last accepted gray level without writing it to the camera.
     */
    private void grayLevelsText__focusGained(FocusEvent e) {
        initializing_ = true;
        offsetSlider_.setValue(grayLevels_);
        initializing_ = false;
    }

    /**
     * Same validation as the gain text: an in-range entry moves the slider, which performs the
     * camera write.
     */
    private void grayLevelsText__focusLost(FocusEvent e) {
        JTextField source = (JTextField)e.getSource();
        Number val = consoleUtils_.formatTextToInteger(panelName_, source, new Integer(offsetSlider_.getValue()));
        if (val != null) {
            if(consoleUtils_.isIntegerTextInRange(panelName_, val, source, offsetSlider_.getValue(), offsetSlider_.getMinimum(), offsetSlider_.getMaximum())) {
                offsetSlider_.setValue(val.intValue());
            }
        }
    }

    /**
     * Same flow as the gain handler. shutter_ keeps the last accepted open time, and the frame
     * rate is reread after success.
     */
    private void openTimeSlider__stateChanged(ChangeEvent e) {
        JSlider source = (JSlider)e.getSource();
        String amountOut = numberFormatter_.format(source.getValue());
        openTimeText_.setText(amountOut);
        if (!source.getValueIsAdjusting()) {
            if (!initializing_) {
                ErrorType err = camera_.setShutterSpeed(source.getValue());
                if (err == ErrorType.kOk) {
                    shutter_ = openTimeSlider_.getValue();
                    fetchFramesPerSecond();
                }
                else {
                    if (err != ErrorType.kCommFailure) {
                        Object[] options = {okOption_};
                        JOptionPane pane = new JOptionPane(setShutterErrorMsg_,
                                                    JOptionPane.ERROR_MESSAGE,
                                                    JOptionPane.DEFAULT_OPTION,
                                                    null,
                                                    options,
                                                    options[0]);
                        JDialog dialog = pane.createDialog(this,
                                         setShutterErrorMsgTitle_);
                        dialog.setVisible(true);
                    }
                    if (isFocusOwner()) {
                        openTimeText_.requestFocus();
                    }
                }
            }
        }
    }

    /**
     * Restores the last accepted open time without writing it to the camera.
     */
    private void openTimeText__focusGained(FocusEvent e) {
        initializing_ = true;
        openTimeSlider_.setValue(shutter_);
        initializing_ = false;
    }
    /**
     * An in-range entry moves the open time slider, and the camera write happens in its change
     * handler.
     */
    private void openTimeText__focusLost(FocusEvent e) {
        JTextField source = (JTextField)e.getSource();
        Number val = consoleUtils_.formatTextToInteger(panelName_, source, new Integer(openTimeSlider_.getValue()));
        if (val != null) {
            if(consoleUtils_.isIntegerTextInRange(panelName_, val, source, openTimeSlider_.getValue(), openTimeSlider_.getMinimum(), openTimeSlider_.getMaximum())) {
                openTimeSlider_.setValue(val.intValue());
            }
        }
    }

    /**
     * Only an entry that differs from the stored duration is sent to channel 1. On any error the
     * previous duration is restored in both the field and strobe1Duration_, but only errors other
     * than kCommFailure produce a message.
     */
    private synchronized void strobe1Text__focusLost(FocusEvent e) {
        int prevVal = strobe1Duration_;
        boolean failed = false;
        strobe1Duration_ = handleStrobeTextEntry((JTextField)e.getSource(), prevVal, strobe1Min_, strobe1Max_);
        if (strobe1Duration_ != prevVal) {
            ErrorType err = camera_.setStrobeDuration(STROBE_1, strobe1Duration_);
            strobe1Text_.setText(numberFormatter_.format(((long)strobe1Duration_)));
            if ((err != ErrorType.kOk) &&
                (err != ErrorType.kCommFailure)) {
                failed = true;
                DisplayModalMessage message = new DisplayModalMessage(setStrobeErrorMsg_,
                                                    setStrobeErrorMsgTitle_);
                message.start();
            }
            else if(err != ErrorType.kOk) {
                failed = true;
            }
            if (failed) {
                strobe1Duration_ = prevVal;
                strobe1Text_.setText(numberFormatter_.format(((long)strobe1Duration_)));
            }
        }
    }
    /**
     * Same handling as strobe1Text__focusLost, for channel 2 with its own limits.
     */
    private void strobe2Text__focusLost(FocusEvent e) {
        int prevVal = strobe2Duration_;
        boolean failed = false;
        strobe2Duration_ = handleStrobeTextEntry((JTextField)e.getSource(), prevVal, strobe2Min_, strobe2Max_);
        if (strobe2Duration_ != prevVal) {
            ErrorType err = camera_.setStrobeDuration(STROBE_2, strobe2Duration_);
            strobe2Text_.setText(numberFormatter_.format(((long)strobe2Duration_)));
            if ((err != ErrorType.kOk) &&
                (err != ErrorType.kCommFailure)) {
                failed = true;
                DisplayModalMessage message = new DisplayModalMessage(setStrobeErrorMsg_,
                                                   setStrobeErrorMsgTitle_);
                message.start();
            }
            else if(err != ErrorType.kOk) {
                failed = true;
            }
            if (failed) {
                strobe2Duration_ = prevVal;
                strobe2Text_.setText(numberFormatter_.format(((long)strobe2Duration_)));
            }
        }
    }
    /**
     * Same handling as strobe1Text__focusLost, for channel 3 with its own limits.
     */
    private void strobe3Text__focusLost(FocusEvent e) {
        int prevVal = strobe3Duration_;
        boolean failed = false;
        strobe3Duration_ = handleStrobeTextEntry((JTextField)e.getSource(), prevVal, strobe3Min_, strobe3Max_);
        if (strobe3Duration_ != prevVal) {
            ErrorType err = camera_.setStrobeDuration(STROBE_3, strobe3Duration_);
            strobe3Text_.setText(numberFormatter_.format(((long)strobe3Duration_)));
            if ((err != ErrorType.kOk) &&
                (err != ErrorType.kCommFailure)) {
                failed = true;
                DisplayModalMessage message = new DisplayModalMessage(setStrobeErrorMsg_,
                                                   setStrobeErrorMsgTitle_);
                message.start();
            }
            else if(err != ErrorType.kOk) {
                failed = true;
            }
            if (failed) {
                strobe3Duration_ = prevVal;
                strobe3Text_.setText(numberFormatter_.format(((long)strobe3Duration_)));
            }
        }
    }

//----------------------------------------------------------------------------
// Function:   redGainText__focusLost
//
// Description: This function handles the red gain text focus lost events.
//----------------------------------------------------------------------------
    private void redGainText__focusLost(FocusEvent e) {
        // Unlike the strobe handlers, any in-range entry is written to the camera, even one equal
        // to the stored gain. A failed write puts prevVal back, and only errors other than
        // kCommFailure show a message.
        int prevVal = redGain_;
        boolean failed = false;
        Number val = consoleUtils_.formatTextToInteger(panelName_, redGainText_,
                                                       new Integer(prevVal));
        if (val != null) {
            if (consoleUtils_.isIntegerTextInRange(panelName_, val,
                                                   redGainText_, prevVal,
                                                   redGainMin_, redGainMax_)) {
                redGain_ = val.intValue();
                redGainText_.setText(Integer.toString(redGain_));
                ErrorType err = camera_.setRedGain(redGain_);
                if ((err != ErrorType.kOk) &&
                    (err != ErrorType.kCommFailure)) {
                    failed = true;
                    DisplayModalMessage message =
                        new DisplayModalMessage(setRedGainErrorMsg_,
                                                redGainErrorMsgTitle_);
                    message.start();
                }
                else if(err != ErrorType.kOk) {
                    failed = true;
                }
                if (failed) {
                    redGain_ = prevVal;
                    redGainText_.setText(Integer.toString(redGain_));
                }
            }
        }
    }

//----------------------------------------------------------------------------
// Function:   blueGainText__focusLost
//
// Description: This function handles the blue gain text focus lost events.
//----------------------------------------------------------------------------
    private void blueGainText__focusLost(FocusEvent e) {
        // Mirrors redGainText__focusLost for the blue channel, with its own limits and messages.
        int prevVal = blueGain_;
        boolean failed = false;
        Number val = consoleUtils_.formatTextToInteger(panelName_, blueGainText_, new Integer(prevVal));
        if (val != null) {
            if (consoleUtils_.isIntegerTextInRange(panelName_, val,
                                                   blueGainText_, prevVal,
                                                   blueGainMin_, blueGainMax_)) {
                blueGain_ = val.intValue();
                blueGainText_.setText(Integer.toString(blueGain_));
                ErrorType err = camera_.setBlueGain(blueGain_);
                if ((err != ErrorType.kOk) &&
                    (err != ErrorType.kCommFailure)) {
                    failed = true;
                    DisplayModalMessage message =
                        new DisplayModalMessage(setBlueGainErrorMsg_,
                                                blueGainErrorMsgTitle_);
                    message.start();
                }
                else if(err != ErrorType.kOk) {
                    failed = true;
                }
                if (failed) {
                    blueGain_ = prevVal;
                    blueGainText_.setText(Integer.toString(blueGain_));
                }
            }
        }
    }

    /**
     * Runs only on user clicks, because setSelected in fetchHalfResMode fires no ActionEvent. On
     * any failure the checkbox is flipped back, and the mode banner is refreshed either way.
     */
    private void halfResCheck__actionPerformed(ActionEvent e) {
        if (halfResAvailable_) {
            if(camera_ != null){
                boolean failed = false;
                ErrorType error = camera_.setHalfResMode(
                                          halfResCheck_.isSelected());
                if ((error != ErrorType.kOk) &&
                    (error != ErrorType.kCommFailure)) {
                    failed = true;
                    Object[] options = {okOption_};
                    JOptionPane pane = new JOptionPane(setHalfResErrorMsg_,
                                        JOptionPane.ERROR_MESSAGE,
                                        JOptionPane.DEFAULT_OPTION,
                                        null,
                                        options,
                                        options[0]);
                    JDialog dialog = pane.createDialog(this,
                                     setHalfResErrorMsgTitle_);
                    dialog.setVisible(true);
                }
                else if(error != ErrorType.kOk) {
                    failed = true;
                }
                else {
                    // Half resolution can change the acquisition time, so the frame rate is reread
                    // after success.
                    fetchFramesPerSecond();
                }
                if(failed) {
                    halfResCheck_.setSelected(!halfResCheck_.isSelected());
                }
                updateImageModeMsg();
            }
        }
    }

    /**
     * The live toggle is cleared, one image is acquired and the partial-scan ROI is refit to that
     * image. Auto balance is re-enabled because live mode disables it, and its ROI is re-placed if
     * it is flagged for that.
     */
    private void snapButton__actionPerformed(ActionEvent e) {
        liveButton_.setSelected(false);
        cameraImageAcq_.singleSnap();
        adjustPartialScanROI();
        if(whiteBalanceAvailable_) {
            autoBalanceButton_.setEnabled(true);
            adjustAutoWhiteBalanceROI();
        }
    }

    /**
     * Automatic white balance is unavailable while images stream. It comes back, with its ROI
     * re-placed if flagged, when streaming stops.
     */
    private void liveButton__actionPerformed(ActionEvent e) {
        if(liveButton_.isSelected()) {
            cameraImageAcq_.setContinuous(true);
            if(whiteBalanceAvailable_) {
                autoBalanceButton_.setEnabled(false);
            }
        }
        else {
            cameraImageAcq_.setContinuous(false);
            if(whiteBalanceAvailable_) {
                autoBalanceButton_.setEnabled(true);
                adjustAutoWhiteBalanceROI();
            }
        }
    }

    /**
     * With a configured directory the simple name prompt is used. Otherwise the file browser runs,
     * starting in the directory remembered from the previous browse.
     */
    private void saveImageButton__actionPerformed(ActionEvent e) {
        if (imagePath_ != null) {
            //-------- Save camera image
            SaveImagePrompt prompt = new SaveImagePrompt("defaultFilename", imagePath_);
            // The prompt is centred on the screen. For example, a 1280 by 1024 screen and a 400 by
            // 200 prompt give a location of (440, 412).
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension promptsize = prompt.getSize();
            prompt.setLocation(((screenSize.width - promptsize.width) / 2),
                               ((screenSize.height - promptsize.height) / 2));
            prompt.addPromptEventListener(this);
            prompt.setVisible(true);
        }
        else {
            //-------- Save camera image using file browser
            saveFilePath_ = saveImageBrowse(saveFilePath_,
                                            cameraImageAcq_.getImage());
        }
    }

    /**
     * Only the stored target intensity changes. Nothing is sent to the camera.
     */
    private void targetSlider__stateChanged(ChangeEvent e) {
        JSlider source = (JSlider)e.getSource();
        String amountOut = numberFormatter_.format(source.getValue());
        targetText_.setText(amountOut);
        if (!source.getValueIsAdjusting()) {
            if (!initializing_) {
                targetIntensity_ = source.getValue();
            }
        }
    }
    /**
     * An in-range entry moves the target slider, whose handler stores the value.
     */
    private void targetText__focusLost(FocusEvent e) {
        JTextField source = (JTextField)e.getSource();
        Number val = consoleUtils_.formatTextToInteger(panelName_, source, new Integer(targetSlider_.getValue()));
        if (val != null) {
            if(consoleUtils_.isIntegerTextInRange(panelName_, val, source, targetSlider_.getValue(), targetSlider_.getMinimum(), targetSlider_.getMaximum())) {
                targetSlider_.setValue(val.intValue());
            }
        }
    }

    /**
     * Snaps one image and runs the IntensityTestImage tool on it. It then loads the stored
     * gradient and intensity extents into the ROI ports of their tools and runs the task. Each
     * step runs only while eh is kOk, so the first failure skips the rest.
     */
    private void pollTest(){
        ErrorTypeHolder eh = new ErrorTypeHolder();
        cameraImageAcq_.singleSnap();
        WTImage wtImage = cameraImageAcq_.getWTImage();
        // Without a resolved task or an acquired image nothing is done.
        if(imageIntensityTask_ != null && wtImage != null) {
            Tool tool = null;
            tool = imageIntensityTask_.getTool
                                        (INTENSITY_TEST_IMAGE_TOOL, eh);
            if(eh.value.equals(ErrorType.kOk)){
                eh.value = tool.setImageData(INTENSITY_TEST_IMAGE_TOOL, wtImage);
            }
            if(eh.value.equals(ErrorType.kOk)){
                eh.value = tool.run(true);
            }
            //--- Configure the Gradient Tool with the external ROIs.
            if(eh.value.equals(ErrorType.kOk)) {
                tool = imageIntensityTask_.getTool(GRADIENT_TOOL, eh);
            }
            if(eh.value.equals(ErrorType.kOk)) {
                // The rectangle has its origin at the stored X and Y with angle 0 and the stored
                // width and height, all in editor units.
                WTRect wtRect = new WTRect(new WTOrigin(
                                           new WTPoint(roiGradientX_,
                                                       roiGradientY_),
                                                       0),
                                           new WTSize(roiGradientWidth_,
                                                      roiGradientHeight_));
                eh.value = tool.setRectData(ROI_PORT, wtRect);
            }
            //--- Configure the Intensity Tool with the external ROIs.
            if(eh.value.equals(ErrorType.kOk)) {
                tool = imageIntensityTask_.getTool(INTENSITY_TOOL, eh);
            }
            if(eh.value.equals(ErrorType.kOk)) {
                WTRect wtRect = new WTRect(new WTOrigin(
                                           new WTPoint(roiIntensityX_,
                                                       roiIntensityY_),
                                                       0),
                                           new WTSize(roiIntensityWidth_,
                                                      roiIntensityHeight_));
                eh.value = tool.setRectData(ROI_PORT, wtRect);
            }

            if(eh.value.equals(ErrorType.kOk)){
                 imageIntensityTask_.run(true);
            }

        }
    }



//----------------------------------------------------------------------------
// Function:    initializePanel
//
// Description: Creates the controls, sets the default ROI extents and lays
//              out the panel.
//----------------------------------------------------------------------------
    private void initializePanel() {
        // Existing children are removed first, so controls restored by deserialization are
        // replaced by the fresh set created below.
        this.removeAll();
        imagePanel_ = new JPanel();
        mainLayout_ = new com.borland.jbcl.layout.XYLayout();
        imagePanelLayout_ = new com.borland.jbcl.layout.XYLayout();
        snapButton_ = new JButton();
        liveButton_ = new JToggleButton();
        saveImageButton_ = new JButton();
        imageSection_ = new JPanel();
        gainSlider_ = new JSlider();
        gainLabel_ = new JLabel();
        imageLayout_ = new com.borland.jbcl.layout.XYLayout();
        gainText_ = new JTextField();
        shutterSection_ = new JPanel();
        openTimeLabel_ = new JLabel();
        openTimeSlider_ = new JSlider();
        openTimeText_ = new JTextField();
        shutterLayout_ = new com.borland.jbcl.layout.XYLayout();
        framesSecLabel_ = new JLabel();
        framesSecText_ = new JLabel();
        strobeSection_ = new JPanel();
        strobe1Text_ = new JTextField();
        strobeLayout_ = new com.borland.jbcl.layout.XYLayout();
        strobe1Label_ = new JLabel();
        strobe2Label_ = new JLabel();
        strobe3Label_ = new JLabel();
        strobe2Text_ = new JTextField();
        strobe3Text_ = new JTextField();
        halfResCheck_ = new JCheckBox();
        cameraModelLabel_ = new JLabel();
        targetSection_ = new JPanel();
        targetSlider_ = new JSlider();
        targetLayout_ = new com.borland.jbcl.layout.XYLayout();
        roiIntensityColorButton_ = new JButton();
        targetText_ = new JTextField();
        testImageCheck_ = new JCheckBox();
        testImageLabel_ = new JLabel();
        testImageCombo_ = new JComboBox();
        imageModeMsg_ = new JLabel();
        cameraTypeLabel_ = new JLabel();
        cameraTypeCombo_ = new JComboBox(CAMERA_TYPES);
        cameraModelCombo_ = new JComboBox();
        cameraTypeDSLText_ = new JLabel();
        digitalShiftLabel_ = new JLabel();
        digitalShiftCombo_ = new JComboBox();
        offsetSection_ = new JPanel();
        offsetSlider_ = new JSlider();
        grayLevelsLabel_ = new JLabel();
        offsetLayout_ = new com.borland.jbcl.layout.XYLayout();
        grayLevelsText_ = new JTextField();
        partScanCLSection_ = new JPanel();
        partScanCLLayout_ = new com.borland.jbcl.layout.XYLayout();
        leftEdgeLabel_ = new JLabel();
        leftEdgeText_ = new JTextField();
        rightEdgeText_ = new JTextField();
        rightEdgeLabel_ = new JLabel();
        topEdgeText_ = new JTextField();
        topEdgeLabel_ = new JLabel();
        bottomEdgeText_ = new JTextField();
        bottomEdgeLabel_ = new JLabel();
        vertBinCheck_ = new JCheckBox();
        interCorrCheck_ = new JCheckBox();
        defaultsButton_ = new JButton();
        interCorrLabel_ = new JLabel();
        interCorrCombo_ = new JComboBox();
        // Per-instance defaults are reset here because transient fields come back empty after
        // deserialization.
        panelName_ = "";
        consoleUtils_ = ConsoleUtils.getInstance();
        scaleFactor_ = 1.0;
        // Default extents in editor units at a scale of 1.0. The gradient ROI spans x 220..420 and
        // y 120..220, and the intensity ROI spans the same x range at y 260..360. jbInit builds
        // the ROIs from these values.
        roiGradientX_ = 220.0;
        roiGradientY_ = 120.0;
        roiGradientWidth_ = 200.0;
        roiGradientHeight_ = 100.0;
        roiIntensityX_ = 220.0;
        roiIntensityY_ = 260.0;
        roiIntensityWidth_ = 200.0;
        roiIntensityHeight_ = 100.0;

        // setupPanel creates briteNor_, so setZoom must follow it.
        setupPanel();
        briteNor_.setZoom(-1.0);
    }

//----------------------------------------------------------------------------
// Function:    readObject
//
// Description: Read the serializable content of the Camera Setup View panel.
//----------------------------------------------------------------------------
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException {
        // Transient fields come back null or zero, so all controls are rebuilt and the panel
        // registers with Notifier again. The serialized colours are then used by jbInit, and the
        // target intensity by initPanel.
        s.defaultReadObject();
        initializePanel();
        Notifier.get().addListener(this);
    }

//----------------------------------------------------------------------------
// Function:   roiIntensityColorButton__actionPerformed
//
// Description: Handle the intensity region of interest color change requests.
//----------------------------------------------------------------------------
    private void roiIntensityColorButton__actionPerformed(ActionEvent e) {
        // JColorChooser returns null on cancel, which keeps the current colour.
        Color roiIntensityColor = JColorChooser.showDialog(this, null, roiIntensityColorButton_.getBackground());
        if(roiIntensityColor != null) {
            roiIntensityColor_ = roiIntensityColor;
            roiIntensityColorButton_.setBackground(roiIntensityColor_);
            intensityROI_.setColor(roiIntensityColor_);
        }
    }

//----------------------------------------------------------------------------
// Function:   convertRectROIUnits
//
// Description: This method handles the conversion of rectangular ROIs from one
//              unit size to another.
//----------------------------------------------------------------------------
    private void convertRectROIUnits(RectangleROI roi, UnitConversion uc, double prevPixSize, double currPixSize) {
        // The editor's shared UnitConversion is set to the previous pixel size to turn the ROI
        // into pixels. It is then set to the current size to turn those whole pixels back into
        // units, and it is left at currPixSize. Pixel values are passed as int before the second
        // conversion.
        uc.setPixelSize(prevPixSize);
        double pixX = (double)uc.toPixels(roi.getX());
        double pixY = (double)uc.toPixels(roi.getY());
        double pixWidth = (double)uc.toPixels(roi.getWidth());
        double pixHeight = (double)uc.toPixels(roi.getHeight());
        uc.setPixelSize(currPixSize);
        double unitX = uc.toUnits((int)pixX);
        double unitY = uc.toUnits((int)pixY);
        double unitWidth = uc.toUnits((int)pixWidth);
        double unitHeight = uc.toUnits((int)pixHeight);
        roi.setX(unitX);
        roi.setY(unitY);
        roi.setWidth(unitWidth);
        roi.setHeight(unitHeight);
    }

//----------------------------------------------------------------------------
// Function:    saveImageBrowse
//
// Description:  Opens up a save file dialog that allows a user to navigate to a location
//		 				in which to save and/or enter a name for the image (and also choose
//		 				a file format).
// 					Returns the directory of the saved file if successful and gives
// 					appropriate error messages otherwise.
//----------------------------------------------------------------------------
    public String saveImageBrowse(String path, CalibImage image)
    {
        // Initialize return value and other variables
        String saveFilePath = path;
        // Starts in the remembered directory when one is given, otherwise in the file chooser's
        // default directory.
        JFileChooser fileChooser = null;
        if (path != null)
            fileChooser = new JFileChooser(path);
        else
            fileChooser = new JFileChooser();

        // Set up the file chooser
        fileChooser.setAcceptAllFileFilterUsed(false);
        // Only the JPG, BMP and PNG filters are offered, with PNG selected first.
        fileChooser.addChoosableFileFilter(new JpgFileFilter());
        fileChooser.addChoosableFileFilter(new BmpFileFilter());
        fileChooser.setFileFilter(new PngFileFilter());
        fileChooser.setDialogTitle(saveImageTitle_);
        fileChooser.setApproveButtonToolTipText(saveImageButtonText_);
        // The mnemonic is the first character of the localized Save caption.
        fileChooser.setApproveButtonMnemonic(saveImageButtonText_.charAt(0));

        // Create the file dialog and display
        int returnVal = fileChooser.showDialog(new Frame(), saveImageButtonText_);

        // Process the selection
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // Get the file, its path and its parent path
            File file = fileChooser.getSelectedFile();
            String filename = file.getPath();

            // A name that ConsoleUtils rejects gets a warning, and the method returns the path it
            // was given.
            if (ConsoleUtils.isGoodPath(filename)) {
                // A parent that is not a directory gets the no-directory warning instead of a
                // save.
                File parentFile = file.getParentFile();
                // Only save if the parent file is actually a directory
                if (parentFile.isDirectory()) {
                    // Get the file extension
                    String extension = ConsoleUtils.getExtension(filename);

                    // Treat an unsupported extension as none
                    if (!ConsoleUtils.isImageExtensionSupported(extension))
                        extension = null;

                    // No usable extension: take it from the file filter
                    if (null == extension) {
                        // The base name from ConsoleUtils gets the extension of the active filter
                        // and is joined to the parent with "/". For example, parent /data/img and
                        // base part with the JPG filter give /data/img/part.jpg.
                        String base = ConsoleUtils.getNameWOExtension(filename);
                        String parentPath = file.getParent();

                        // Change the extension from the file filter specified
                        FileFilter ff = fileChooser.getFileFilter();
                        if (ff instanceof PngFileFilter) {
                            filename = parentPath + "/" + base + ".png";
                        }
                        else if (ff instanceof LockedPngFileFilter) {
                            filename = parentPath + "/" + base + ".png";
                        }
                        else if (ff instanceof JpgFileFilter) {
                            filename = parentPath + "/" + base + ".jpg";
                        }
                        else if (ff instanceof LockedJpgFileFilter) {
                            filename = parentPath + "/" + base + ".jpg";
                        }
                        else if (ff instanceof BmpFileFilter) {
                            filename = parentPath + "/" + base + ".bmp";
                        }
                        else if (ff instanceof LockedBmpFileFilter) {
                            filename = parentPath + "/" + base + ".bmp";
                        }
                    }

                    // The name is wrapped again so that the existence check and the save both use
                    // the final name.
                    file = new File(filename);
                    boolean save = true;

                    // Choosing No, or closing the dialog without a choice, leaves the file alone
                    // but still ends the save.
                    if (file.exists()) {
                        // Display overwrite prompt
                        Object[] options = {yesOption_, noOption_};

                        JOptionPane pane = new JOptionPane(fileExistsMessage_,
                                                    JOptionPane.QUESTION_MESSAGE,
                                                    JOptionPane.DEFAULT_OPTION,
                                                    null,
                                                    options,
                                                    options[0]);
                        JDialog dialog = pane.createDialog(new Frame(),
                                                     fileExistsMessageTitle_);
                        dialog.setVisible(true);

                        // Determine user's choice
                        Object selectedValue = pane.getValue();
                        if (!options[0].equals(selectedValue))
                            save = false;
                    }

                    // saveFilePath becomes the parent directory as soon as the save is attempted,
                    // so the next browse opens there whatever saveToDisk returns.
                    if (save) {
                        // Save the image
                        saveFilePath = parentFile.getPath();
                        boolean success = false;

                        // A null image counts as a failed save and gets the error dialog.
                        if (image != null) {
                            success = image.saveToDisk(filename);
                        }

                        if (!success) {
                            // Display error dialog
                            Object[] options = {okOption_};

                            JOptionPane pane = new JOptionPane(saveImageErrorMessage_,
                                                JOptionPane.ERROR_MESSAGE,
                                                JOptionPane.DEFAULT_OPTION,
                                                null,
                                                options,
                                                options[0]);
                            JDialog dialog = pane.createDialog(new Frame(),
                                                        saveImageErrorMessageTitle_);
                            dialog.setVisible(true);
                        }
                    }
                }
                else  {
                    // Display error dialog
                    Object[] options = {okOption_};

                    JOptionPane pane = new JOptionPane(noDirMessage_,
                                        JOptionPane.WARNING_MESSAGE,
                                        JOptionPane.DEFAULT_OPTION,
                                        null,
                                        options,
                                        options[0]);
                    JDialog dialog = pane.createDialog(new Frame(),
                                                noDirMessageTitle_);
                    dialog.setVisible(true);
                }
            }
            else  {
                // Display error dialog
                Object[] options = {okOption_};

                JOptionPane pane = new JOptionPane(badFilenameMessage_,
                                        JOptionPane.WARNING_MESSAGE,
                                        JOptionPane.DEFAULT_OPTION,
                                        null,
                                        options,
                                        options[0]);
                JDialog dialog = pane.createDialog(new Frame(),
                                            badFilenameMessageTitle_);
                dialog.setVisible(true);
            }
        }
        return saveFilePath; // may be null
    }

    /**
     * Pattern 0 turns the test image off. When the box is on, the pattern is the combo index + 1
     * if the combo is enabled, and 1 otherwise. For example, "Image 3" at index 2 sends 3.
     */
    private void testImageCheck__actionPerformed(ActionEvent e) {
        int pattern = 1;
        if (!testImageCheck_.isSelected()) {
                pattern = 0;
        }
        else if (testImageCombo_.isEnabled()) {
            pattern = testImageCombo_.getSelectedIndex() + 1;
        }
        // Only a successful write updates the dependent controls. Any error, including
        // kCommFailure, shows the warning.
        ErrorType type = camera_.setTestPattern(pattern);
        if (type != ErrorType.kOk) {
            Object[] options = {okOption_};
            JOptionPane pane = new JOptionPane(testModeErrMessage_,
                                    JOptionPane.WARNING_MESSAGE,
                                    JOptionPane.DEFAULT_OPTION,
                                    null,
                                    options,
                                    options[0]);
            JDialog dialog = pane.createDialog(new Frame(),
                                        testModeErrMessageTitle_);
            dialog.setVisible(true);
        }
        else {
            handleTestImageCheck();
        }
    }

//----------------------------------------------------------------------------
// Function:    handleTestImageCheck
//
// Description: Configures the UI based on whether or not we are testing.
//----------------------------------------------------------------------------
    private void handleTestImageCheck() {
        // While a test image is on, the JComponents in the gain, offset and shutter sections and
        // the half-resolution and vertical binning boxes are disabled. This applies only to
        // settings the camera offers, so unavailable ones stay disabled when the test image is
        // turned off.
        Component[] comp = null;
        if (gainAvailable_) {
            comp = imageSection_.getComponents();
            for (int i = 0; i < comp.length; ++i) {
                if (comp[i] instanceof JComponent) {
                    ((JComponent) comp[i]).setEnabled(!testImageCheck_.isSelected());
                }
            }
        }
        if (offsetAvailable_) {
            comp = offsetSection_.getComponents();
            for (int i = 0; i < comp.length; ++i) {
                if (comp[i] instanceof JComponent) {
                    ((JComponent) comp[i]).setEnabled(!testImageCheck_.isSelected());
                }
            }
        }
        if (shutterAvailable_) {
            comp = shutterSection_.getComponents();
            for (int i = 0; i < comp.length; ++i) {
                if (comp[i] instanceof JComponent) {
                    ((JComponent) comp[i]).setEnabled(!testImageCheck_.isSelected());
                }
            }
        }
        if (halfResAvailable_) {
            halfResCheck_.setEnabled(!testImageCheck_.isSelected());
        }
        if (vertBinAvailable_) {
            vertBinCheck_.setEnabled(!testImageCheck_.isSelected());
        }
        // The banner is refreshed so that it reflects the new test image state.
        updateImageModeMsg();
    }

    void vertBinCheck__actionPerformed(ActionEvent e) {

    }

    /**
     * The entry must lie in bottomEdgeMin_..bottomEdgeMax_ and give a height of bottom - top + 1
     * that is a multiple of heightIncr_. For example, with top 1 and an increment of 4, bottom 480
     * gives 480 and passes, while 479 gives 479 and shows the increment error.
     */
    private void bottomEdgeText__focusLost(FocusEvent e) {
        int oldVal = bottomEdge_;
        JTextField source = (JTextField)e.getSource();
        Number val = consoleUtils_.formatTextToInteger(panelName_, source, new Integer(bottomEdge_));
        if (val != null) {
            if(consoleUtils_.isIntegerTextInRange(panelName_, val, source, bottomEdge_,
                                                  bottomEdgeMin_, bottomEdgeMax_)) {
                // Math.IEEEremainder returns 0 only for an exact multiple. For 479 and 4 it
                // returns -1, which is rejected.
                if(Math.IEEEremainder(val.doubleValue()-topEdge_+1, heightIncr_) != 0) {
                    Object[] options = {okOption_};

                    JOptionPane pane = new JOptionPane(heightIncrementErrorMsg_ +
                                           heightIncr_,
                                           JOptionPane.ERROR_MESSAGE,
                                           JOptionPane.DEFAULT_OPTION,
                                           null,
                                           options,
                                           options[0]);
                    JDialog dialog = pane.createDialog(this,
                                            heightIncrementErrorMsgTitle_);
                    dialog.setVisible(true);
                    bottomEdge_ = oldVal;
                    if (isFocusOwner()) {
                        bottomEdgeText_.requestFocus();
                    }
                }
                else {
                    // The new edge is tried on the camera. If updatePartialScan fails, the old
                    // edge is restored and focus returns to the field.
                    bottomEdge_ = val.intValue();
                    if(!updatePartialScan()){
                        bottomEdge_ = oldVal;
                        if (isFocusOwner()) {
                            bottomEdgeText_.requestFocus();
                        }
                    }
                    else{
                        // Update the ROI
                        UnitConversion uc = briteNor_.getUnitConversion();
                        partScanROI_.setHeight(uc.toUnits(bottomEdge_));
                    }
                }
            }
        }
    }
    /**
     * Same rules as bottomEdgeText__focusLost, with the height measured from the entered top row
     * to the stored bottom edge. On success the ROI's Y becomes the top row and its height becomes
     * bottom minus top, both in units.
     */
    private void topEdgeText__focusLost(FocusEvent e) {
        int oldVal = topEdge_;
        JTextField source = (JTextField)e.getSource();
        Number val = consoleUtils_.formatTextToInteger(panelName_, source, new Integer(topEdge_));
        if (val != null) {
            if(consoleUtils_.isIntegerTextInRange(panelName_, val, source, topEdge_,
                                                  topEdgeMin_, topEdgeMax_)) {

                // The step check uses bottomEdge_ - val + 1, and only a zero remainder passes.
                if(Math.IEEEremainder(bottomEdge_-val.doubleValue()+1, heightIncr_) != 0) {
                    Object[] options = {okOption_};

                    JOptionPane pane = new JOptionPane(heightIncrementErrorMsg_ +
                                           heightIncr_,
                                           JOptionPane.ERROR_MESSAGE,
                                           JOptionPane.DEFAULT_OPTION,
                                           null,
                                           options,
                                           options[0]);
                    JDialog dialog = pane.createDialog(this,
                                            heightIncrementErrorMsgTitle_);
                    dialog.setVisible(true);
                    topEdge_ = oldVal;
                    if (isFocusOwner()) {
                        topEdgeText_.requestFocus();
                    }
                }
                else {
                    topEdge_ = val.intValue();
                    if(!updatePartialScan()){
                        topEdge_ = oldVal;
                        if (isFocusOwner()) {
                            topEdgeText_.requestFocus();
                        }
                    }
                    else{
                        // Update the ROI
                        UnitConversion uc = briteNor_.getUnitConversion();
                        partScanROI_.setY(uc.toUnits(topEdge_));
                        partScanROI_.setHeight(uc.toUnits(bottomEdge_ - topEdge_));
                    }
                }
            }
        }
    }
    /**
     * Width counterpart of the top edge handler: the width right - left + 1 must be a multiple of
     * widthIncr_. For example, with right 640 and an increment of 8, left 1 gives 640 and passes,
     * while left 2 gives 639 and fails.
     */
    private void leftEdgeText__focusLost(FocusEvent e) {
        int oldVal = leftEdge_;
        JTextField source = (JTextField)e.getSource();
        Number val = consoleUtils_.formatTextToInteger(panelName_, source, new Integer(leftEdge_));
        if (val != null) {
            if(consoleUtils_.isIntegerTextInRange(panelName_, val, source, leftEdge_,
                                                  leftEdgeMin_, leftEdgeMax_)) {
                if(Math.IEEEremainder(rightEdge_-val.doubleValue()+1, widthIncr_) != 0) {
                    Object[] options = {okOption_};

                    JOptionPane pane = new JOptionPane(widthIncrementErrorMsg_ +
                                           widthIncr_,
                                           JOptionPane.ERROR_MESSAGE,
                                           JOptionPane.DEFAULT_OPTION,
                                           null,
                                           options,
                                           options[0]);
                    JDialog dialog = pane.createDialog(this,
                                            widthIncrementErrorMsgTitle_);
                    dialog.setVisible(true);
                    leftEdge_ = oldVal;
                    if (isFocusOwner()) {
                        leftEdgeText_.requestFocus();
                    }
                }
                else {
                    leftEdge_ = val.intValue();
                    if(!updatePartialScan()){
                        leftEdge_ = oldVal;
                        if (isFocusOwner()) {
                            leftEdgeText_.requestFocus();
                        }
                    }
                    else{
                        // Update the ROI
                        UnitConversion uc = briteNor_.getUnitConversion();
                        partScanROI_.setX(uc.toUnits(leftEdge_));
                        partScanROI_.setWidth(uc.toUnits(rightEdge_ - leftEdge_));
                    }
                }
            }
        }
    }
    /**
     * Counterpart of the bottom edge handler for the width. The entered right edge and the stored
     * left edge must span a multiple of widthIncr_, and a rejected camera write puts the old edge
     * back.
     */
    private void rightEdgeText__focusLost(FocusEvent e) {
        int oldVal = rightEdge_;
        JTextField source = (JTextField)e.getSource();
        Number val = consoleUtils_.formatTextToInteger(panelName_, source, new Integer(rightEdge_));
        if (val != null) {
            if(consoleUtils_.isIntegerTextInRange(panelName_, val, source,
                                                  rightEdge_, rightEdgeMin_,
                                                  rightEdgeMax_)) {
                if(Math.IEEEremainder(val.doubleValue()-leftEdge_+1, widthIncr_) != 0) {
                    Object[] options = {okOption_};

                    JOptionPane pane = new JOptionPane(widthIncrementErrorMsg_ +
                                           widthIncr_,
                                           JOptionPane.ERROR_MESSAGE,
                                           JOptionPane.DEFAULT_OPTION,
                                           null,
                                           options,
                                           options[0]);
                    JDialog dialog = pane.createDialog(this,
                                            widthIncrementErrorMsgTitle_);
                    dialog.setVisible(true);
                    rightEdge_ = oldVal;
                    if (isFocusOwner()) {
                        rightEdgeText_.requestFocus();
                    }
                }
                else {
                    rightEdge_ = val.intValue();
                    if(!updatePartialScan()){
                        rightEdge_ = oldVal;
                        if (isFocusOwner()) {
                            rightEdgeText_.requestFocus();
                        }
                    }
                    else{
                        // Update the ROI
                        UnitConversion uc = briteNor_.getUnitConversion();
                        partScanROI_.setWidth(uc.toUnits(rightEdge_));
                    }
                }
            }
        }
    }

    /**
     * Sends the four stored edges as one ScanArea and returns true only when the camera accepts
     * it. A missing camera or kCommFailure returns false without a dialog.
     */
    private boolean updatePartialScan(){
        boolean successful = false;
        if (camera_ != null) {
            // Sizes count inclusive edges. For example, left 1 and right 640 give a width of 640.
            ScanArea area = new ScanArea(leftEdge_,
                                     topEdge_,
                                     rightEdge_-leftEdge_+1,
                                     bottomEdge_-topEdge_+1);
            ErrorType err = camera_.setScanArea(area);
            if (err.equals(ErrorType.kOk)) {
                // After success the frame rate and the edge limits are reread, because the allowed
                // ranges depend on the current area. The white balance ROI is flagged for
                // re-placement.
                fetchFramesPerSecond();
                fetchPartialScan();
                // Set the flag so that the white balance ROI is reset.
                initWhiteBalanceROI_ = true;
                successful = true;
            }
            else {
                if (err != ErrorType.kCommFailure) {
                    Object[] options = {okOption_};
                    JOptionPane pane = new JOptionPane(setPartialScanErrorMsg_,
                                                JOptionPane.ERROR_MESSAGE,
                                                JOptionPane.DEFAULT_OPTION,
                                                null,
                                                options,
                                                options[0]);
                    JDialog dialog = pane.createDialog(this,
                                                setPartialScanErrorMsgTitle_);
                    dialog.setVisible(true);
                }
            }
        }
        // Callers undo their edge change when this returns false.
        return successful;
    }

//----------------------------------------------------------------------------
// Function:    fetchGain
//
// Description: Fetches the gain values from the camera.
//----------------------------------------------------------------------------
    private void fetchGain() {
        // The controls start disabled. They are enabled only when the camera reports a non-empty
        // range and no test image is on.
        gainSlider_.setEnabled(false);
        gainText_.setEnabled(false);
        gainLabel_.setEnabled(false);
        gainAvailable_ = false;
        if (camera_ != null) {
            ErrorTypeHolder eh = new ErrorTypeHolder();
            WTInteger i = camera_.getGain(eh);
            // A range of max - min = 0 counts as unavailable, the same as a read error.
            if(eh.value.equals(ErrorType.kOk)&&(i.getMax()- i.getMin()) > 0){
                gainAvailable_ = true;
                if (!testImageCheck_.isSelected()) {
                    gainSlider_.setEnabled(true);
                    gainText_.setEnabled(true);
                    gainLabel_.setEnabled(true);
                }
                gainSlider_.setMinimum(i.getMin());
                gainSlider_.setMaximum(i.getMax());
                gain_ = i.getVal();
                gainSlider_.setValue(gain_);
                // Ticks fall every quarter of the range. For example, 0..100 gives 25.
                gainSlider_.setMajorTickSpacing(
                            (gainSlider_.getMaximum()-
                             gainSlider_.getMinimum())/4);
                createSliderLabels(gainSlider_, 4);
                gainText_.setText(numberFormatter_.format((long)gainSlider_.getValue()));
            }
            else {
                // Unavailable gain collapses the slider to 0..0 with value 0. A null camera skips
                // both branches and leaves the previous range in place.
                gainSlider_.setMaximum(0);
                gainSlider_.setMinimum(0);
                gain_ = 0;
                gainSlider_.setValue(gain_);
                gainText_.setText(numberFormatter_.format((long)gainSlider_.getValue()));
            }
        }
    }

    /**
     * Same scheme as fetchGain, with ticks every third of the range. For example, 0..255 gives a
     * spacing of 85.
     */
    private void fetchOffset() {
        offsetSlider_.setEnabled(false);
        grayLevelsText_.setEnabled(false);
        grayLevelsLabel_.setEnabled(false);
        offsetAvailable_ = false;
        if (camera_ != null) {
            ErrorTypeHolder eh = new ErrorTypeHolder();
            WTInteger i = camera_.getOffset(eh);
            if(eh.value.equals(ErrorType.kOk)&&(i.getMax() - i.getMin()) > 0){
                offsetAvailable_ = true;
                if (!testImageCheck_.isSelected()) {
                    offsetSlider_.setEnabled(true);
                    grayLevelsText_.setEnabled(true);
                    grayLevelsLabel_.setEnabled(true);
                }
                offsetSlider_.setMaximum(i.getMax());
                offsetSlider_.setMinimum(i.getMin());
                grayLevels_ = i.getVal();
                offsetSlider_.setValue(grayLevels_);
                offsetSlider_.setMajorTickSpacing(
                            (offsetSlider_.getMaximum()-
                             offsetSlider_.getMinimum())/3);
                createSliderLabels(offsetSlider_, 3);
                grayLevelsText_.setText(numberFormatter_.format((long)offsetSlider_.getValue()));
            }
            else {
                offsetSlider_.setMaximum(0);
                offsetSlider_.setMinimum(0);
                grayLevels_ = 0;
                offsetSlider_.setValue(grayLevels_);
                grayLevelsText_.setText(numberFormatter_.format((long)offsetSlider_.getValue()));
            }
        }
    }

    /**
     * Same scheme as fetchOffset, for the shutter open time; shutter_ receives the camera's
     * current value.
     */
    private void fetchShutter() {
        openTimeSlider_.setEnabled(false);
        openTimeText_.setEnabled(false);
        openTimeLabel_.setEnabled(false);
        shutterAvailable_ = false;
        if (camera_ != null) {
            ErrorTypeHolder eh = new ErrorTypeHolder();
            WTInteger i = camera_.getShutterSpeed(eh);
            if(eh.value.equals(ErrorType.kOk)&&(i.getMax() - i.getMin()) > 0){
                shutterAvailable_ = true;
                if (!testImageCheck_.isSelected()) {
                    openTimeSlider_.setEnabled(true);
                    openTimeText_.setEnabled(true);
                    openTimeLabel_.setEnabled(true);
                }
                openTimeSlider_.setMaximum(i.getMax());
                openTimeSlider_.setMinimum(i.getMin());
                shutter_ = i.getVal();
                openTimeSlider_.setValue(shutter_);
                openTimeSlider_.setMajorTickSpacing(
                            (openTimeSlider_.getMaximum()-
                             openTimeSlider_.getMinimum())/3);
                createSliderLabels(openTimeSlider_, 3);
                openTimeText_.setText(numberFormatter_.format((long)openTimeSlider_.getValue()));
            }
            else {
                openTimeSlider_.setMaximum(0);
                openTimeSlider_.setMinimum(0);
                shutter_ = 0;
                openTimeSlider_.setValue(shutter_);
                openTimeText_.setText(numberFormatter_.format((long)openTimeSlider_.getValue()));
            }
        }
    }

    /**
     * Every edge field starts disabled. The bottom field is enabled when the minimum and maximum
     * heights differ, the top field when getMaxTopRow is not 1, and left and right together when
     * the minimum and maximum widths differ. A null camera or a failed read leaves the stored
     * edges and limits unchanged.
     */
    private void fetchPartialScan() {
        bottomEdgeText_.setEnabled(false);
        bottomEdgeLabel_.setEnabled(false);
        topEdgeText_.setEnabled(false);
        topEdgeLabel_.setEnabled(false);
        leftEdgeText_.setEnabled(false);
        leftEdgeLabel_.setEnabled(false);
        rightEdgeText_.setEnabled(false);
        rightEdgeLabel_.setEnabled(false);
        if (camera_ != null) {
            ErrorTypeHolder eh = new ErrorTypeHolder();
            ScanAreaLimits sal = camera_.getScanAreaLimits(eh);
            if(eh.value.equals(ErrorType.kOk)){
                ScanArea area = camera_.getScanArea(eh);
                if(eh.value.equals(ErrorType.kOk)){
                    if(sal.getMinHeight() != sal.getMaxHeight()){
                        bottomEdgeText_.setEnabled(true);
                        bottomEdgeLabel_.setEnabled(true);
                    }
                    if(sal.getMaxTopRow() != 1){
                        topEdgeText_.setEnabled(true);
                        topEdgeLabel_.setEnabled(true);
                    }
                    // The edge limits preserve the minimum size. For example, top 1 and a minimum
                    // height of 8 give bottomEdgeMin_ 8, and bottom 480 gives topEdgeMax_ 473,
                    // leaving rows 473..480.
                    topEdgeMin_ = 1;
                    topEdge_ = area.getTopRow();
                    topEdgeText_.setText(numberFormatter_.format(((long)topEdge_)));
                    bottomEdgeMin_ = topEdge_+sal.getMinHeight()-1;
                    bottomEdgeMax_ = sal.getMaxHeight();
                    bottomEdge_ = area.getTopRow() + area.getHeight()-1;
                    bottomEdgeText_.setText(numberFormatter_.format(((long)bottomEdge_)));
                    topEdgeMax_ = bottomEdge_-sal.getMinHeight()+1;
                    if(sal.getMinWidth() != sal.getMaxWidth()){
                        rightEdgeText_.setEnabled(true);
                        leftEdgeText_.setEnabled(true);
                        leftEdgeLabel_.setEnabled(true);
                        rightEdgeLabel_.setEnabled(true);
                    }
                    leftEdgeMin_ = 1;
                    leftEdge_ = area.getLeftCol();
                    leftEdgeText_.setText(numberFormatter_.format(((long)leftEdge_)));
                    rightEdgeMin_ = leftEdge_+sal.getMinWidth()-1;
                    rightEdgeMax_ = sal.getMaxWidth();
                    rightEdge_ = area.getLeftCol() + area.getWidth()-1;
                    rightEdgeText_.setText(numberFormatter_.format(((long)rightEdge_)));
                    leftEdgeMax_ = rightEdge_-sal.getMinWidth()+1;
                    // These increments also drive the rounding of dragged edges in the ROI
                    // handler.
                    widthIncr_ = sal.getMinWidthIncr();
                    heightIncr_ = sal.getMinHeightIncr();
                    // Enable the partial scan ROI?
                    if (!(topEdgeText_.isEnabled() ||
                        rightEdgeText_.isEnabled() ||
                        leftEdgeText_.isEnabled())) {
                        // The ROI is hidden and made unselectable when none of the top, left and
                        // right fields is editable.
                        partScanROI_.setVisible(false);
                        partScanROI_.setSelectable(false);
                    }
                    else {
                        // The ROI is also hidden while the file camera model is selected, which is
                        // why fetchCameraTypeAndModel runs before this method.
                        if(cameraModelCombo_.getSelectedItem().
                            equals(Localizer.getString("File_Camera"))) {
                            partScanROI_.setVisible(false);
                            partScanROI_.setSelectable(false);
                        }
                        else {
                            partScanROI_.setVisible(true);
                            partScanROI_.setSelectable(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * The checkbox is enabled only when the camera can set half resolution, reports its current
     * mode and no test image is on. halfResAvailable_ is set whether or not a test image is on.
     */
    private void fetchHalfResMode() {
        halfResCheck_.setEnabled(false);
        halfResAvailable_ = false;
        if (camera_ != null) {
            ErrorTypeHolder eh = new ErrorTypeHolder();
            boolean canSet = camera_.canSetHalfRes(eh);
            if(eh.value.equals(ErrorType.kOk) && canSet){
                boolean isSet = camera_.getHalfResMode(eh);
                if(eh.value.equals(ErrorType.kOk)){
                    if (!testImageCheck_.isSelected()) {
                        halfResCheck_.setEnabled(true);
                    }
                    halfResCheck_.setSelected(isSet);
                    halfResAvailable_ = true;
                }
            }
        }
        // The banner is refreshed because it depends on the half-resolution state.
        updateImageModeMsg();
    }

    /**
     * Vertical binning stays unavailable and disabled in every case; the camera is not queried.
     */
    private void fetchVertBinMode() {
        vertBinCheck_.setEnabled(false);
        vertBinAvailable_ = false;
    }

    /**
     * The combo gets max - min + 1 entries: "None" for i = 0 and 2^i followed by "x" otherwise.
     * For example, min 0 and max 3 give None, 2x, 4x and 8x. The camera value is selected as an
     * index, and the action handler sends the index back.
     */
    private void fetchDigitalShift() {
        digitalShiftCombo_.removeAllItems();
        digitalShiftCombo_.setEnabled(false);
        digitalShiftLabel_.setEnabled(false);
        if (camera_ != null) {
            ErrorTypeHolder eh = new ErrorTypeHolder();
            WTInteger wtInt = camera_.getDigitalShift(eh);
            if (eh.value.equals(ErrorType.kOk)) {
                if ((wtInt.getMax() - wtInt.getMin()) > 0) {
                    if (!testImageCheck_.isSelected()) {
                        digitalShiftCombo_.setEnabled(true);
                        digitalShiftLabel_.setEnabled(true);
                    }
                    int numShifts = (wtInt.getMax() - wtInt.getMin()) + 1;
                    for (int i = 0; i < numShifts; ++i) {
                        if (i == 0) {
                            digitalShiftCombo_.addItem(Localizer.getString("None"));
                        }
                        else {
                            int val = (int)(Math.pow(2.0, i));
                            digitalShiftCombo_.addItem(new String(val + "x"));
                        }
                    }
                    digitalShiftCombo_.setSelectedIndex(wtInt.getVal());
                    digitalShift_ = wtInt.getVal();
                }
            }
        }
        // The combo never ends up empty. Without a camera or a range it holds a single None entry.
        if (digitalShiftCombo_.getItemCount() == 0) {
            digitalShiftCombo_.addItem(Localizer.getString("None"));
        }
    }

    /**
     * Unlike the other fetches, this checkbox is enabled regardless of the test image. The combo
     * and its label follow the checkbox's state.
     */
    private void fetchInternalCorrection() {
        interCorrCheck_.setEnabled(false);
        interCorrCheckAvailable_ = false;
        interCorrCombo_.setEnabled(false);
        interCorrLabel_.setEnabled(false);
        if (camera_ != null) {
            ErrorTypeHolder eh = new ErrorTypeHolder();
            boolean canSet = camera_.canSetInternalCorrection(eh);
            if(eh.value.equals(ErrorType.kOk) && canSet){
                boolean isSet = camera_.getInternalCorrectionMode(eh);
                if(eh.value.equals(ErrorType.kOk)){
                    interCorrCheck_.setEnabled(true);
                    interCorrCheck_.setSelected(isSet);
                    interCorrCombo_.setEnabled(isSet);
                    interCorrLabel_.setEnabled(isSet);
                    interCorrCheckAvailable_ = true;
                    interCorrCombo_.removeAllItems();
                    WTInteger corrInfo = camera_.getInternalCorrectionNum(eh);
                    Integer num = null;
                    // There is one entry per correction set, "Set 1" to "Set N" for N = getMax().
                    // When correction is on, the camera's value v selects index v - 1.
                    for (int n = 0; n < corrInfo.getMax(); ++n) {
                        num = new Integer(n + 1);
                        interCorrCombo_.addItem("Set " + num.toString());
                    }
                    if (isSet) {
                        interCorrCombo_.setSelectedIndex(corrInfo.getVal() -1);
                    }
                }
            }
        }
    }

    /**
     * Each of the three channels is read on its own. A failed read leaves that channel disabled
     * and keeps its previous duration and limits.
     */
    private void fetchStrobes() {
        strobe1Text_.setEnabled(false);
        strobe1Label_.setEnabled(false);
        strobe2Text_.setEnabled(false);
        strobe2Label_.setEnabled(false);
        strobe3Text_.setEnabled(false);
        strobe3Label_.setEnabled(false);
        if (camera_ != null) {
            ErrorTypeHolder eh = new ErrorTypeHolder();
            WTInteger i = camera_.getStrobeDuration(STROBE_1, eh);
            if(eh.value.equals(ErrorType.kOk)){
                if(!testImageCheck_.isSelected()){
                    strobe1Text_.setEnabled(true);
                    strobe1Label_.setEnabled(true);
                }
                strobe1Duration_ = i.getVal();
                strobe1Min_ = i.getMin();
                strobe1Max_ = i.getMax();
                strobe1Text_.setText(numberFormatter_.format((long)strobe1Duration_));
            }
            i = camera_.getStrobeDuration(STROBE_2, eh);
            if(eh.value.equals(ErrorType.kOk)){
                if (!testImageCheck_.isSelected()) {
                    strobe2Text_.setEnabled(true);
                    strobe2Label_.setEnabled(true);
                }
                strobe2Duration_ = i.getVal();
                strobe2Min_ = i.getMin();
                strobe2Max_ = i.getMax();
                strobe2Text_.setText(numberFormatter_.format((long)strobe2Duration_));
            }
            i = camera_.getStrobeDuration(STROBE_3, eh);
            if(eh.value.equals(ErrorType.kOk)){
                if (!testImageCheck_.isSelected()) {
                    strobe3Text_.setEnabled(true);
                    strobe3Label_.setEnabled(true);
                }
                strobe3Duration_ = i.getVal();
                strobe3Min_ = i.getMin();
                strobe3Max_ = i.getMax();
                strobe3Text_.setText(numberFormatter_.format((long)strobe3Duration_));
            }
        }
    }

    /**
     * Shows 1 divided by the acquisition time; for example, 0.04 gives 25. A read error or a time
     * of 0 or less shows 0, and without a camera the text is left alone.
     */
    private void fetchFramesPerSecond() {
        double acqTime;
        if (camera_ != null) {
            ErrorTypeHolder eh = new ErrorTypeHolder();
            acqTime = camera_.getAcquisitionTime(eh);
            if(eh.value.equals(ErrorType.kOk) && acqTime > 0.0){
                framesSecText_.setText(numberFormatter_.format(1.0 / acqTime));
            }
            else {
                framesSecText_.setText(numberFormatter_.format(0.0));
            }
        }
    }

    /**
     * The checkbox shows whether the camera's pattern is non-zero. The combo lists "Image 1" to
     * "Image N" for N = getMax() and, when the box is on, selects pattern - 1.
     */
    private void fetchTestImages() {
       testImageCheck_.setEnabled(false);
       testImageCombo_.setEnabled(false);
       testImageLabel_.setEnabled(false);
       if (camera_ != null) {
            ErrorTypeHolder eh = new ErrorTypeHolder();
            WTInteger testInfo = camera_.getTestPattern(eh);
            // A pattern range of zero leaves all three test controls disabled.
            if(eh.value.equals(ErrorType.kOk) &&
                testInfo.getMax() - testInfo.getMin() != 0) {
                testImageCheck_.setEnabled(true);
                testImageCombo_.setEnabled(true);
                testImageLabel_.setEnabled(true);
                if (testInfo.getVal() == 0) {
                    testImageCheck_.setSelected(false);
                }
                else {
                    testImageCheck_.setSelected(true);
                }
                testImageCombo_.removeAllItems();
                Integer num = null;
                for (int n = 0; n < testInfo.getMax(); ++n) {
                    num = new Integer(n + 1);
                    testImageCombo_.addItem("Image " + num.toString());
                }
                if (testInfo.getMax() > 1) {
                    testImageCombo_.setEnabled(true);
                    testImageLabel_.setEnabled(true);
                }
                if (testImageCombo_.isEnabled() && testImageCheck_.isSelected()) {
                    testImageCombo_.setSelectedIndex(testInfo.getVal() -1);
                }
                // handleTestImageCheck runs here with the availability flags from the previous
                // initPanel call. The fetches that follow check testImageCheck_ themselves.
                handleTestImageCheck();
            }
        }
    }

//----------------------------------------------------------------------------
// Function:    fetchCameraTypeAndModel
//
// Description: Fetches the camera type and model from the device.
//----------------------------------------------------------------------------
    private void fetchCameraTypeAndModel() {
        // The model combo always starts with the file camera entry, which becomes the selection
        // when the combo is refilled. With CameraLink usable, the type combo is shown and, in
        // CameraLink mode, it lists the supported models and selects the camera's model. Otherwise
        // the DSL path adds the connected model.
        boolean usingDSLType = true;
        cameraTypeCombo_.setVisible(false);
        cameraTypeDSLText_.setVisible(false);
        cameraModelCombo_.removeAllItems();
        cameraModelCombo_.addItem(Localizer.getString("File_Camera"));
        if (camera_ != null) {
            partScanROI_.setVisible(true);
            partScanROI_.setSelectable(true);
            ErrorTypeHolder eh = new ErrorTypeHolder();
            // When CameraLink support cannot be confirmed, the fixed DSL label is shown instead of
            // the type combo.
            boolean canUseCL = connVDManager_.canUseCameraLink(eh);
            if(eh.value.equals(ErrorType.kOk) && canUseCL) {
                cameraTypeCombo_.setVisible(true);
                if(connVDManager_.isUsingCameraLink(eh)) {
                    cameraTypeCombo_.setSelectedItem(CAMERA_TYPES[1]);
                    usingDSLType = false;
                    String[] clCameras = connVDManager_.getSupportedCameraLinkCameras(eh);
                    if(eh.value.equals(ErrorType.kOk) && clCameras != null &&
                            clCameras.length > 0) {
                        for(int i=0; i < clCameras.length; ++i) {
                            cameraModelCombo_.addItem(clCameras[i]);
                        }
                        String model = camera_.getCameraModel(eh);
                        if(eh.value.equals(ErrorType.kOk) && model != null) {
                            cameraModelCombo_.setSelectedItem(model);
                        }
                        else {
                            cameraModelCombo_.setSelectedItem(
                                    Localizer.getString("File_Camera"));
                            partScanROI_.setVisible(false);
                            partScanROI_.setSelectable(false);
                        }
                    }
                    else {
                        cameraTypeCombo_.setSelectedItem(
                                Localizer.getString("File_Camera"));
                        partScanROI_.setVisible(false);
                        partScanROI_.setSelectable(false);
                    }
                }
                else {
                    cameraTypeCombo_.setSelectedItem(CAMERA_TYPES[0]);
                }
            } else {
                // Only the fixed DSL label is visible on this path.
                cameraTypeDSLText_.setVisible(true);
                cameraTypeCombo_.setSelectedItem(CAMERA_TYPES[0]);
            }
            if(usingDSLType) {
                String model = camera_.getConnectedCameraModel(eh);
                if(eh.value.equals(ErrorType.kOk) ) {
                    // Add the model only if it does not contain "No"; errors
                    // while checking are ignored.
                    try {
                        int index = model.indexOf("No");
                        if(index == -1) {
                          cameraModelCombo_.addItem(model);
                        }
                    }
                    catch (Exception ex) {
                    }
                }

                // When the camera reports the file camera, the first entry stays selected, because
                // addItem selected it when the combo was refilled.
                model = camera_.getCameraModel(eh);
                if(eh.value.equals(ErrorType.kOk) &&
                   !model.equals(Localizer.getString("File_Camera"))) {
                   cameraModelCombo_.setSelectedItem(model);
                }
            }
        }
        updateImageModeMsg();
    }


//----------------------------------------------------------------------------
// Function:   fetchWhiteBalance
//
// Description: This method handles fetching and updates of the white balance
//              ROI and settings.
//----------------------------------------------------------------------------
    private void fetchWhiteBalance() {
        // White balance counts as available when the red gain reads with a maximum above 0 and the
        // blue gain also reads. A read error on either gain shows a dialog, while a zero red
        // maximum disables the controls silently.
        redGainLabel_.setEnabled(false);
        blueGainLabel_.setEnabled(false);
        redGainText_.setEnabled(false);
        blueGainText_.setEnabled(false);
        autoBalanceButton_.setEnabled(false);
        whiteBalanceAvailable_ = false;
        if (camera_ != null) {
            ErrorTypeHolder eh = new ErrorTypeHolder();
            WTInteger wtInt = camera_.getRedGain(eh);
            if (eh.value.equals(ErrorType.kOk)) {
                if (wtInt.getMax() > 0) {
                    whiteBalanceAvailable_ = true;
                    redGainMin_ = wtInt.getMin();
                    redGainMax_ = wtInt.getMax();
                    redGain_ = wtInt.getVal();
                    redGainText_.setText(numberFormatter_.format(redGain_));

                    wtInt = camera_.getBlueGain(eh);
                    if (eh.value.equals(ErrorType.kOk)) {
                        blueGainMin_ = wtInt.getMin();
                        blueGainMax_ = wtInt.getMax();
                        blueGain_ = wtInt.getVal();
                        blueGainText_.setText(numberFormatter_.format(blueGain_));
                    }
                    else {
                        whiteBalanceAvailable_ = false;
                        Object[] options = {okOption_};
                        JOptionPane pane = new JOptionPane(getBlueGainErrorMsg_,
                                                      JOptionPane.ERROR_MESSAGE,
                                                      JOptionPane.DEFAULT_OPTION,
                                                      null,
                                                      options,
                                                      options[0]);
                        JDialog dialog = pane.createDialog(this,
                                                      blueGainErrorMsgTitle_);
                        dialog.setVisible(true);
                    }
                }
            }
            else {
                Object[] options = {okOption_};
                JOptionPane pane = new JOptionPane(getRedGainErrorMsg_,
                                                JOptionPane.ERROR_MESSAGE,
                                                JOptionPane.DEFAULT_OPTION,
                                                null,
                                                options,
                                                options[0]);
                JDialog dialog = pane.createDialog(this,
                                                redGainErrorMsgTitle_);
                dialog.setVisible(true);
            }
        }
        // Enablement is applied once at the end from the final flag, which also shows or hides the
        // white balance ROI before it is re-placed.
        redGainLabel_.setEnabled(whiteBalanceAvailable_);
        redGainText_.setEnabled(whiteBalanceAvailable_);
        blueGainLabel_.setEnabled(whiteBalanceAvailable_);
        blueGainText_.setEnabled(whiteBalanceAvailable_);
        autoBalanceButton_.setEnabled(whiteBalanceAvailable_);
        autoWhiteBalanceROI_.setVisible(whiteBalanceAvailable_);
        adjustAutoWhiteBalanceROI();
    }

//----------------------------------------------------------------------------
// Function:    testImageCombo__itemStateChanged
//
// Description: This function handles the test image combo box state change
//              events. If there is an error an appropriate error dialog is
//              displayed.
//----------------------------------------------------------------------------
    void testImageCombo__itemStateChanged(ItemEvent e) {
        // Writes only on user changes while the test image box is on. The pattern is the index +
        // 1; for example, index 0 sends 1. Any error shows the warning.
        if (!initializing_ && testImageCheck_.isSelected()) {
            int pattern = testImageCombo_.getSelectedIndex() + 1;
            ErrorType type = camera_.setTestPattern(pattern);
            if (type != ErrorType.kOk) {
                Object[] options = {okOption_};
                JOptionPane pane = new JOptionPane(testModeErrMessage_,
                                        JOptionPane.WARNING_MESSAGE,
                                        JOptionPane.DEFAULT_OPTION,
                                        null,
                                        options,
                                        options[0]);
                JDialog dialog = pane.createDialog(new Frame(),
                                            testModeErrMessageTitle_);
                dialog.setVisible(true);
            }
        }
    }

//----------------------------------------------------------------------------
// Function:    updateImageModeMsg
//
// Description:  Updates the status message that tells whether the test image
//					or half resolution mode is enabled.
//----------------------------------------------------------------------------
    private void updateImageModeMsg() {
        // Update the status msg appropriately
        if (testImageCheck_.isEnabled() && testImageCheck_.isSelected()) {
            // The test image message takes precedence over the half-resolution one, and both
            // require the test image checkbox to be enabled.
            imageModeMsg_.setText(testImageCheckText_);
            imageModeMsg_.setVisible(true);
        }
        else if (halfResAvailable_ && testImageCheck_.isEnabled() && halfResCheck_.isSelected()) {
            imageModeMsg_.setText(halfResCheckText_);
            imageModeMsg_.setVisible(true);
        }
        else  {
            imageModeMsg_.setText("");
            imageModeMsg_.setVisible(false);
        }
    }

//----------------------------------------------------------------------------
// Function:   adjustPartialScanROI
//
// Description: This method sets the partial scan image ROI to the size
//              and position of the acquired image.
//----------------------------------------------------------------------------
    private void adjustPartialScanROI(){
        // Places the ROI at 0,0 with the image size minus one pixel; for example, a 640 by 480
        // image gives 639 by 479 pixels, converted to units. The ROI handler treats this zero
        // origin as undragged. Nothing changes when no image exists.
        WTImage wtImage = cameraImageAcq_.getWTImage();
        if(wtImage != null){
            UnitConversion uc = briteNor_.getUnitConversion();
            partScanROI_.setX(0);
            partScanROI_.setY(0);
            partScanROI_.setWidth(uc.toUnits(wtImage.getWidth()-1));
            partScanROI_.setHeight(uc.toUnits(wtImage.getHeight()-1));
        }
    }

//----------------------------------------------------------------------------
// Function:   adjustAutoWhiteBalanceROI
//
// Description: This method sets the auto white balance image ROI to a
//              size that is reasonable for the acquired image.
//----------------------------------------------------------------------------
    private void adjustAutoWhiteBalanceROI(){
        // Works only when calibration reads, an image exists and initWhiteBalanceROI_ is set.
        // Otherwise the ROI stays where it is.
        ErrorTypeHolder eh = new ErrorTypeHolder();
        WTCalibrationInfo calibInfo = camera_.getCalibrationInfo(eh);
        if(eh.value.equals(ErrorType.kOk)) {
            double currentUPP = calibInfo.getUnitsPerPixel();
            if(cameraImageAcq_ != null && cameraImageAcq_.getWTImage() != null &&
               initWhiteBalanceROI_){
                // A fresh image is snapped when the scale has changed since the last placement or
                // defaults were just restored, so the image size used below matches the camera.
                if(roiWhiteBalanceScaleFactor_ != currentUPP || restoredDefaults_) {
                    cameraImageAcq_.singleSnap();
                }
                CalibImage image = briteNor_.getCalibImage();
                // The ROI covers the middle 40% of the editor's image. For example, 640 by 480
                // gives an origin of (192, 144) and a size of 256 by 192 pixels, which
                // IxsaRix.PelToRWC converts with the calibration before they are applied.
                int width = image.getWidth();
                int height = image.getHeight();
                WTOrigin wtOrigin = new WTOrigin(
                                new WTPoint((width*.3), (height*.3)), 0.0);
                WTSize wtSize = new WTSize(width*.4, height*.4);
                WTRect wtRect = new WTRect(wtOrigin, wtSize);
                IxsaRix.PelToRWC(calibInfo, wtRect);
                autoWhiteBalanceROI_.setX(wtRect.getOrg().getPoint().getX());
                autoWhiteBalanceROI_.setY(wtRect.getOrg().getPoint().getY());
                autoWhiteBalanceROI_.setWidth(wtRect.getSize().getWidth());
                autoWhiteBalanceROI_.setHeight(wtRect.getSize().getHeight());
                roiWhiteBalanceScaleFactor_ = currentUPP;
                initWhiteBalanceROI_ = false;
            }
        }
    }

    /**
     * Runs only on user clicks. A failed write flips the box back, and the combo and its label
     * then follow the box.
     */
    void interCorrCheck__actionPerformed(ActionEvent e) {
        if (interCorrCheckAvailable_) {
            if (camera_ != null) {
                boolean failed = false;
                ErrorType error = camera_.setInternalCorrectionMode(
                                          interCorrCheck_.isSelected());
                if ((error != ErrorType.kOk) &&
                    (error != ErrorType.kCommFailure)) {
                    failed = true;
                    Object[] options = {okOption_};
                    JOptionPane pane = new JOptionPane(setIntCorrectionErrorMsg_,
                                        JOptionPane.ERROR_MESSAGE,
                                        JOptionPane.DEFAULT_OPTION,
                                        null,
                                        options,
                                        options[0]);
                    JDialog dialog = pane.createDialog(this,
                                    setIntCorrectionErrorMsgTitle_);
                    dialog.setVisible(true);
                }
                else if(error != ErrorType.kOk) {
                    failed = true;
                }
                if(failed) {
                    interCorrCheck_.setSelected(!interCorrCheck_.isSelected());
                }
                interCorrCombo_.setEnabled(interCorrCheck_.isSelected());
                interCorrLabel_.setEnabled(interCorrCheck_.isSelected());
            }
        }
    }

    /**
     * The set number is the index + 1; for example, "Set 2" sends 2. Refilling the combo in
     * fetchInternalCorrection fires this handler, and initializing_ blocks it.
     */
    void interCorrCombo__actionPerformed(ActionEvent e) {
        if (!initializing_) {
            if (interCorrCheckAvailable_) {
                if (camera_ != null) {
                    int setNum = interCorrCombo_.getSelectedIndex() + 1;
                    ErrorType error = camera_.setInternalCorrectionNum(setNum);
                    if ((error != ErrorType.kOk) &&
                        (error != ErrorType.kCommFailure)) {
                        Object[] options = {okOption_};
                        JOptionPane pane = new JOptionPane(setIntCorrectionSetErrorMsg_,
                                            JOptionPane.ERROR_MESSAGE,
                                            JOptionPane.DEFAULT_OPTION,
                                            null,
                                            options,
                                            options[0]);
                        JDialog dialog = pane.createDialog(this,
                                        setIntCorrectionErrorMsgTitle_);
                        dialog.setVisible(true);
                    }
                }
            }
        }
    }

    /**
     * The file camera entry switches the camera to virtual mode. Any other model is selected
     * through the manager when the type combo says CameraLink, and otherwise leaves virtual mode.
     * A failure selects the file camera entry and shows an error.
     */
    void cameraModelCombo__actionPerformed(ActionEvent e) {
        boolean successful = true;
        if (!initializing_) {
            if (cameraModelCombo_.getSelectedItem().
                        equals(Localizer.getString("File_Camera"))) {
                ErrorType err = camera_.setVirtualMode(true);
                if(err != ErrorType.kOk &&
                   err != ErrorType.kCommFailure) {
                    successful = false;
                }
            }
            else {
                if(successful) {
                    if(cameraTypeCombo_.getSelectedItem().equals(CAMERA_TYPES[1])) {
                        ErrorType err = connVDManager_.useCameraLink(true,
                                                                     (String)cameraModelCombo_.getSelectedItem());
                        if (err != ErrorType.kOk &&
                            err != ErrorType.kCommFailure) {
                            successful = false;
                        }
                    }
                    else {
                        ErrorType err =
                                camera_.setVirtualMode(false);
                        if (err != ErrorType.kOk &&
                            err != ErrorType.kCommFailure) {
                            successful = false;
                        }
                    }
                }
            }
            if(!successful) {
                cameraModelCombo_.setSelectedItem(Localizer.getString("File_Camera"));
                Object[] options = {okOption_};
                JOptionPane pane = new JOptionPane(setCameraModelErrorMsg_,
                                    JOptionPane.ERROR_MESSAGE,
                                    JOptionPane.DEFAULT_OPTION,
                                    null,
                                    options,
                                    options[0]);
                JDialog dialog = pane.createDialog(this,
                                    setCameraModelErrorMsgTitle_);
                dialog.setVisible(true);
            }
            // initPanel is deferred with invokeLater, so the combo is emptied and refilled only
            // after its own action event has been delivered. It rebuilds the acquisition for the
            // new camera.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    initPanel();
                }
            });
        }
    }

    /**
     * Index 0 turns CameraLink off, and any other choice turns it on with an empty model name.
     * Either way the panel is rebuilt after the event, and the model is then chosen from the
     * refilled combo.
     */
    void cameraTypeCombo__actionPerformed(ActionEvent e) {
        if (!initializing_) {
            if(cameraTypeCombo_.getSelectedItem().equals(CAMERA_TYPES[0])) {
                ErrorType err =
                    connVDManager_.useCameraLink(false, "");
                if (err != ErrorType.kOk &&
                    err != ErrorType.kCommFailure) {
                    Object[] options = {okOption_};
                    JOptionPane pane = new JOptionPane(setCameraTypeErrorMsg_,
                                        JOptionPane.ERROR_MESSAGE,
                                        JOptionPane.DEFAULT_OPTION,
                                        null,
                                        options,
                                        options[0]);
                    JDialog dialog = pane.createDialog(this,
                                        setCameraTypeErrorMsgTitle_);
                    dialog.setVisible(true);
                }
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        initPanel();
                    }
                });
            }
            else {
                new ErrorTypeHolder();
                ErrorType err =
                    connVDManager_.useCameraLink(true, "");
                if (err != ErrorType.kOk &&
                    err != ErrorType.kCommFailure) {
                    cameraModelCombo_.setSelectedItem(Localizer.getString("File_Camera"));
                    Object[] options = {okOption_};
                    JOptionPane pane = new JOptionPane(setCameraModelErrorMsg_,
                                        JOptionPane.ERROR_MESSAGE,
                                        JOptionPane.DEFAULT_OPTION,
                                        null,
                                        options,
                                        options[0]);
                    JDialog dialog = pane.createDialog(this,
                                        setCameraModelErrorMsgTitle_);
                    dialog.setVisible(true);
                }
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        initPanel();
                    }
                });
            }
        }
    }

    /**
     * The selected index is sent as the shift value. On any error, including kCommFailure, the
     * selection is put back to digitalShift_. That call fires this handler again, which sends the
     * old index.
     */
    void digitalShiftCombo__actionPerformed(ActionEvent e) {
        if ((digitalShiftCombo_.getItemCount() > 0) && !initializing_) {
            int shiftValue = digitalShiftCombo_.getSelectedIndex();
            ErrorType err = camera_.setDigitalShift(shiftValue);
            if (err != ErrorType.kOk) {
                digitalShiftCombo_.setSelectedIndex(digitalShift_);
                Object[] options = {okOption_};
                JOptionPane pane = new JOptionPane(setDigitalShiftErrorMsg_,
                                        JOptionPane.ERROR_MESSAGE,
                                        JOptionPane.DEFAULT_OPTION,
                                        null,
                                        options,
                                        options[0]);
                JDialog dialog = pane.createDialog(this,
                                        setDigitalShiftErrorMsgTitle_);
                dialog.setVisible(true);
            }
            else {
                digitalShift_ = digitalShiftCombo_.getSelectedIndex();
            }
        }
    }

//----------------------------------------------------------------------------
// Function:   autoBalanceButton__actionPerformed
//
// Description: This method handles the auto white balance button press.
//----------------------------------------------------------------------------
    private void autoBalanceButton__actionPerformed(ActionEvent e) {
        // Needs readable calibration and an acquired image. Otherwise the no-image message is
        // shown.
        if (camera_ != null) {
            ErrorTypeHolder eh = new ErrorTypeHolder();
            WTCalibrationInfo calibInfo = camera_.getCalibrationInfo(eh);
            if(cameraImageAcq_.getWTImage() != null && eh.value.equals(ErrorType.kOk)) {
                boolean updateColors = true;
                // The ROI's rectangle is transformed by IxsaRix.TransformTo with the calibration's
                // image-to-pixel origin and sent as a list holding one shape.
                WTOrigin wtImageOrigin = calibInfo.getImageToPixel();
                WTShape[] shapes = new WTShape[1];
                WTRect wtRect = autoWhiteBalanceROI_.getRectExtents();
                IxsaRix.TransformTo(wtImageOrigin, wtRect);
                shapes[0] = wtRect;
                WTShapeList shapeList = new WTShapeList(shapes);
                ErrorType error = camera_.autoWhiteBalance(shapeList);
                // Errors other than kCommFailure show the manager's error text but still reread
                // the gains. kCommFailure skips the reread. Success first snaps a new image and
                // refits the partial-scan ROI.
                if ((error != ErrorType.kOk) &&
                    (error != ErrorType.kCommFailure)) {
                    Object[] options = {okOption_};
                    JOptionPane pane = new JOptionPane(connVDManager_.getErrString(error),
                                        JOptionPane.ERROR_MESSAGE,
                                        JOptionPane.DEFAULT_OPTION,
                                        null,
                                        options,
                                        options[0]);
                    JDialog dialog = pane.createDialog(this,
                                        setAutoWhiteBalanceErrorMsgTitle_);
                    dialog.setVisible(true);
                }
                else if(error != ErrorType.kOk) {
                    updateColors = false;
                }
                else  {
                    cameraImageAcq_.singleSnap();
                    adjustPartialScanROI();
                }
                // The reread repeats the gain part of fetchWhiteBalance without changing which
                // controls are enabled.
                if(updateColors){
                    WTInteger wtInt = camera_.getRedGain(eh);
                    if(eh.value.equals(ErrorType.kOk)) {
                        if (wtInt.getMax() > 0) {
                            redGainMin_ = wtInt.getMin();
                            redGainMax_ = wtInt.getMax();
                            redGain_ = wtInt.getVal();
                            redGainText_.setText(numberFormatter_.format(redGain_));
                            wtInt = camera_.getBlueGain(eh);
                            if(eh.value.equals(ErrorType.kOk)) {
                                blueGainMin_ = wtInt.getMin();
                                blueGainMax_ = wtInt.getMax();
                                blueGain_ = wtInt.getVal();
                                blueGainText_.setText(numberFormatter_.format(blueGain_));
                            }
                            else {
                                Object[] options = {okOption_};
                                JOptionPane pane = new JOptionPane(getBlueGainErrorMsg_,
                                                              JOptionPane.ERROR_MESSAGE,
                                                              JOptionPane.DEFAULT_OPTION,
                                                              null,
                                                              options,
                                                              options[0]);
                                JDialog dialog = pane.createDialog(this,
                                                              blueGainErrorMsgTitle_);
                                dialog.setVisible(true);
                            }
                        }
                    }
                    else {
                        Object[] options = {okOption_};
                        JOptionPane pane = new JOptionPane(getRedGainErrorMsg_,
                                                        JOptionPane.ERROR_MESSAGE,
                                                        JOptionPane.DEFAULT_OPTION,
                                                        null,
                                                        options,
                                                        options[0]);
                        JDialog dialog = pane.createDialog(this,
                                                        redGainErrorMsgTitle_);
                        dialog.setVisible(true);
                    }
                }
            }
            else{
                Object[] options = {okOption_};
                JOptionPane pane = new JOptionPane(setAutoWhiteBalanceNoImageErrorMsg_,
                                                JOptionPane.ERROR_MESSAGE,
                                                JOptionPane.DEFAULT_OPTION,
                                                null,
                                                options,
                                                options[0]);
                JDialog dialog = pane.createDialog(this,
                                                setAutoWhiteBalanceErrorMsgTitle_);
                dialog.setVisible(true);
            }
        }
    }

//----------------------------------------------------------------------------
// Function:    defaultsButton__actionPerformed
//
// Description: Handles the restore defaults button clicks.
//----------------------------------------------------------------------------
    void defaultsButton__actionPerformed(ActionEvent e) {
        // Live mode is stopped both in the button and in the acquisition before the camera
        // restores its defaults.
        if (camera_ != null) {
            liveButton_.setSelected(false);
            cameraImageAcq_.setContinuous(false);
            ErrorType err = camera_.setDefaults();
            if (err != ErrorType.kOk) {
                    Object[] options = {okOption_};
                    JOptionPane pane = new JOptionPane(setDefaultsErrorMsg_,
                                        JOptionPane.ERROR_MESSAGE,
                                        JOptionPane.DEFAULT_OPTION,
                                        null,
                                        options,
                                        options[0]);
                    JDialog dialog = pane.createDialog(this,
                                        setDefaultsErrorMsgTitle_);
                    dialog.setVisible(true);
            }
            else {
                // On success the panel is rebuilt after the event with restoredDefaults_ set, so
                // adjustAutoWhiteBalanceROI snaps a new image. The flag is cleared once initPanel
                // returns.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        restoredDefaults_ = true;
                        initPanel();
                        restoredDefaults_ = false;
                    }
                });
            }
        }
    }

//----------------------------------------------------------------------------
// Function:    getPrintSummaryInfo
//
// Description: Fetches the summary information for the Camera Setup panel
//              settings in the current context.
//----------------------------------------------------------------------------
    public JTextArea getPrintSummaryInfo() {
        // Update the panel information.
        initPanel();
        // Each line pairs a localized label with a control or stored value read after the refresh.
        // A combo with no selection has index -1, getItemAt returns null, and the line reads null.
        JTextArea textArea = null;
        textArea = new JTextArea(10, 30);
        textArea.append(Localizer.getString("Camera_Setup_Title") + "\n");
        textArea.append("\t" + Localizer.getString("Camera_Type") + ": ");
        textArea.append(cameraTypeCombo_.getItemAt(
                        cameraTypeCombo_.getSelectedIndex()) + "\n");
        textArea.append("\t" + Localizer.getString("Camera_Model") + ": ");
        textArea.append(cameraModelCombo_.getItemAt(
                        cameraModelCombo_.getSelectedIndex()) + "\n");
        textArea.append("\t" + Localizer.getString("Test_Image_Checkbox") + ": ");
        if(testImageCheck_.isSelected()) {
            textArea.append(Localizer.getString("Enabled") + "\n");
        }
        else {
            textArea.append(Localizer.getString("Disabled") + "\n");
        }
        textArea.append("\t" + Localizer.getString("Test_Images_Label") + ": ");
        textArea.append(testImageCombo_.getItemAt(
                        testImageCombo_.getSelectedIndex()) + "\n");
        textArea.append("\t" + Localizer.getString("Use_Internal_Correction") + ": ");
        if(interCorrCheck_.isSelected()) {
            textArea.append(Localizer.getString("Enabled") + "\n");
        }
        else {
            textArea.append(Localizer.getString("Disabled") + "\n");
        }
        textArea.append("\t" + Localizer.getString("Test_Images_Label") + ": ");
        textArea.append(interCorrCombo_.getItemAt(
                interCorrCombo_.getSelectedIndex()) + "\n");
        textArea.append("\t" + Localizer.getString("Gain") + " " + Localizer.getString("Percent") +
                        ": " + gain_ + "\n");
        textArea.append("\t" + Localizer.getString("Offset") + " " + Localizer.getString("Gray_Levels") +
                        ": " + grayLevels_ + "\n");
        textArea.append("\t" + Localizer.getString("Shutter") + " " +
                         Localizer.getString("Shutter_Open_Time") +
                        ": " + shutter_ + "\n");
        textArea.append("\t" + Localizer.getString("Half_Resolution_Mode") + ": ");
        if(halfResCheck_.isSelected()) {
            textArea.append(Localizer.getString("Enabled") + "\n");
        }
        else {
            textArea.append(Localizer.getString("Disabled") + "\n");
        }
        textArea.append("\t" + Localizer.getString("Vertical_Binning_Mode") + ": ");
        if(vertBinCheck_.isSelected()) {
            textArea.append(Localizer.getString("Enabled") + "\n");
        }
        else {
            textArea.append(Localizer.getString("Disabled") + "\n");
        }
        textArea.append("\t" + Localizer.getString("Digital_Shift") + ": ");
        textArea.append(digitalShiftCombo_.getItemAt(
                digitalShiftCombo_.getSelectedIndex()) + "\n");
        textArea.append("\t" + Localizer.getString("Frames_per_Second") +
                        ": " + framesSecText_.getText() + "\n");
        textArea.append(" \n");
        textArea.append(Localizer.getString("Partial_Scan") + "\n");
        textArea.append("\t" + Localizer.getString("Left_Edge") + ": " +
                        leftEdge_ + "\n");
        textArea.append("\t" + Localizer.getString("Right_Edge") + ": " +
                        rightEdge_ + "\n");
        textArea.append("\t" + Localizer.getString("Top_Edge") + ": " +
                        topEdge_ + "\n");
        textArea.append("\t" + Localizer.getString("Bottom_Edge") + ": " +
                        bottomEdge_ + "\n");
        textArea.append(" \n");
        textArea.append(Localizer.getString("Strobe_Pulse_Length") + "\n");
        textArea.append("\t" + Localizer.getString("Strobe_1") + ": " +
                        strobe1Text_.getText() + "\n");
        textArea.append("\t" + Localizer.getString("Strobe_2") + ": " +
                        strobe2Text_.getText() + "\n");
        textArea.append("\t" + Localizer.getString("Strobe_3") + ": " +
                        strobe3Text_.getText() + "\n");
        textArea.append(" \n");
        return textArea;
    }

//----------------------------------------------------------------------------
// Function:    updateUISecurityStates
//
// Description: Enables or disables the controls according to the security
//              state, the access level and the device lock.
//----------------------------------------------------------------------------
    private void updateUISecurityStates(boolean securityEnabled) {
        // A locked device always disables the controls, and with security on, access levels 0 and
        // 1 do the same. Otherwise the core buttons, the type combo and the defaults button are
        // enabled, and the model combo is enabled unless security is on at level 2.
        boolean done = false;
        if((securityEnabled || deviceLocked_)){
           if((accessLevel_ == 0) ||
              (accessLevel_ == 1) ||
              deviceLocked_){
                snapButton_.setEnabled(false);
                liveButton_.setEnabled(false);
                saveImageButton_.setEnabled(false);
                cameraTypeCombo_.setEnabled(false);
                cameraTypeLabel_.setEnabled(false);
                cameraModelCombo_.setEnabled(false);
                cameraModelLabel_.setEnabled(false);
                testImageCheck_.setEnabled(false);
                testImageCombo_.setEnabled(false);
                interCorrCheck_.setEnabled(false);
                interCorrCombo_.setEnabled(false);
                gainSlider_.setEnabled(false);
                gainText_.setEnabled(false);
                offsetSlider_.setEnabled(false);
                grayLevelsText_.setEnabled(false);
                openTimeSlider_.setEnabled(false);
                openTimeText_.setEnabled(false);
                leftEdgeText_.setEnabled(false);
                rightEdgeText_.setEnabled(false);
                topEdgeText_.setEnabled(false);
                bottomEdgeText_.setEnabled(false);
                halfResCheck_.setEnabled(false);
                digitalShiftCombo_.setEnabled(false);
                defaultsButton_.setEnabled(false);
                strobe1Text_.setEnabled(false);
                strobe1Label_.setEnabled(false);
                strobe2Text_.setEnabled(false);
                strobe2Label_.setEnabled(false);
                strobe3Text_.setEnabled(false);
                strobe3Label_.setEnabled(false);
                done = true;
            }
        }
        // The per-setting controls are not re-enabled here. The fetch methods decide them, which
        // is why initPanel calls this method after fetching.
        if(!done){
            if(securityEnabled &&
               (accessLevel_ == 2)){
                cameraModelCombo_.setEnabled(false);
                cameraModelLabel_.setEnabled(false);
            }
            else{
                cameraModelCombo_.setEnabled(true);
                cameraModelLabel_.setEnabled(true);
            }
            snapButton_.setEnabled(true);
            liveButton_.setEnabled(true);
            saveImageButton_.setEnabled(true);
            cameraTypeCombo_.setEnabled(true);
            cameraTypeLabel_.setEnabled(true);
            defaultsButton_.setEnabled(true);
        }
    }
}
