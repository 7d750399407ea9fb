package velrino;

import com.borland.jbcl.layout.VerticalFlowLayout;
import common.Enumeration;
import common.PatternSortEventListener;
import common.PatternSortModelDropdown;
import talralin.ImpactConnector;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.beans.DesignMode;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import prinerio.GroupControlListener;
import prinerio.PersistenceListener;
import ixsarix.WTPatternSortModel;
import ixsarix.WTPatternSortModelLibrary;

public class PatternSortDatabase extends Frame implements Serializable, Cloneable, DesignMode,
        GroupControlListener, PersistenceListener, ActionListener, PatternSortEventListener {

    private WTPatternSortModelLibrary database_;
    private Button hiddenAddImagesButton_;
    protected boolean changingDatabase_;
    private boolean inAdvancedTraining_;
    private ImpactConnector impact_;
    private WTPatternSortModel trainPattern_;
    private Enumeration trainAlgorithm_;
    protected boolean overwritePattern_;

    /**
     * Modal dialog letting the user enter a pattern label and info and choose
     * the training mode for the pattern to add.
     */
    public class AddPatternDialog extends JDialog {

        private PatternSortModelDropdown labelDropList_;
        private PatternSortModelDropdown infoDropList_;
        Enumeration trainAlgorithmList_;
        private WTPatternSortModel[] currTrainPatternSortModels_;
        private JComboBox patternModeValue_;
        private JButton advancedButton_;
        private JButton addButton_;
        private JButton cancelButton_;

        /**
         * Constructor for the AddPatternDialog object
         *
         * @param frame parent frame
         */
        public AddPatternDialog(JFrame frame) {

            // This dialog is modal, so setVisible(true) blocks the caller until one of the exit
            // methods hides it.
            super(frame, true);

            setResizable(false);
            setTitle(Localizer.getString("Add_Pattern"));
            getContentPane().setLayout(new VerticalFlowLayout());

            JPanel outerPanel = new JPanel(new VerticalFlowLayout());
            ((VerticalFlowLayout) outerPanel.getLayout()).setAlignment(0);
            outerPanel.setBorder(new EmptyBorder(8, 8, 8, 8));
            getContentPane().add(outerPanel);

            JPanel patternsPanel = createPatternsPanel();
            outerPanel.add(patternsPanel);

            addButton_ = new JButton(Localizer.getString("Pattern_Sorting_Setup_Pattern_Add"));
            addButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Pattern_Add_TT"));
            addButton_.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    exitAndSave();
                }
            });

            cancelButton_ = new JButton(Localizer.getString("Cancel"));
            cancelButton_.setToolTipText(Localizer.getString("Cancel_Message"));
            cancelButton_.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    exitAndCancel();
                }
            });

            JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
            // The negative insets on this border and on the titled border pull the content outward
            // to make the layout tighter.
            buttonPanel.setBorder(new EmptyBorder(10, -5, -5, -5));
            buttonPanel.add(addButton_);
            buttonPanel.add(cancelButton_);
            outerPanel.add(buttonPanel);

            // Escape is bound on the root pane for any focused descendant and runs the same path
            // as Cancel.
            KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
            Action escapeAction = new AbstractAction() {

                public void actionPerformed(ActionEvent e) {
                    exitAndCancel();
                }
            };

            this.getRootPane().
                    getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
                    put(escapeKeyStroke, "ESCAPE");
            this.getRootPane().getActionMap().put("ESCAPE", escapeAction);

            pack();
        }

        private JPanel createPatternsPanel() {

            JPanel patternsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            Font borderFont = new Font("Dialog", Font.BOLD, 12);
            CompoundBorder border = BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(),
                    Localizer.getString("Pattern_Sorting_Setup_Pattern"),
                    TitledBorder.LEFT,
                    TitledBorder.TOP,
                    borderFont,
                    Color.black),
                    new EmptyBorder(-3, -2, -3, -2));

            patternsPanel.setBorder(border);

            JPanel patternsGrid = new JPanel(new GridBagLayout());
            patternsPanel.add(patternsGrid);

            JLabel labelLabel = new JLabel(Localizer.getString("Pattern_Sorting_Setup_Pattern_Label") + ":");
            labelDropList_ = new PatternSortModelDropdown(true);
            // currTrainPatternSortModels_ is still unset while the constructor builds this panel.
            // Callers fill the dropdowns later through setModels().
            labelDropList_.setModels(currTrainPatternSortModels_);
            labelDropList_.getTextField().setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Pattern_Label_TT"));

            JLabel infoLabel = new JLabel(Localizer.getString("Pattern_Sorting_Setup_Pattern_Info") + ":");
            infoDropList_ = new PatternSortModelDropdown(false);
            infoDropList_.setModels(currTrainPatternSortModels_);
            infoDropList_.getTextField().setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Pattern_Info_TT"));

            JLabel patternModeLabel = new JLabel(Localizer.getString("Pattern_Sorting_Setup_Mode") + ":");
            Vector trainingModes = new Vector();
            trainingModes.add(Localizer.getString("Auto_Selected"));
            trainingModes.add(Localizer.getString("Pattern_Sorting_Texture_Mode"));
            trainingModes.add(Localizer.getString("Pattern_Sorting_Contour_Mode"));
            trainingModes.add(Localizer.getString("Pattern_Sorting_Setup_Edge_Match"));
            patternModeValue_ = new JComboBox(trainingModes);
            patternModeValue_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Mode_Tooltip"));
            patternModeValue_.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // No action needed on mode change.
                }
            });

            advancedButton_ = new JButton(Localizer.getString("Pattern_Sorting_Setup_Pattern_Advanced"));
            advancedButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Pattern_Advanced_TT"));
            advancedButton_.setMargin(new Insets(2, 6, 2, 6));
            advancedButton_.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    handleAdvancedButton();
                }
            });

            patternsGrid.add(labelLabel, new GridBagConstraints(0, 0, 1, 1,
                    0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            patternsGrid.add(labelDropList_, new GridBagConstraints(1, 0, 1, 1,
                    0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
            patternsGrid.add(infoLabel, new GridBagConstraints(2, 0, 1, 1,
                    0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
            patternsGrid.add(infoDropList_, new GridBagConstraints(3, 0, 1, 1,
                    0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
            patternsGrid.add(patternModeLabel, new GridBagConstraints(4, 0, 1, 1,
                    0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
            patternsGrid.add(patternModeValue_, new GridBagConstraints(5, 0, 1, 1,
                    0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
            // The Advanced button sits alone on the second row and spans all six columns of the
            // first row.
            patternsGrid.add(advancedButton_, new GridBagConstraints(0, 1, 6, 1,
                    0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));

            // The dropdowns and the mode combo are given fixed sizes so that the single-row grid
            // fits the 490 by 90 pixel panel below.
            patternModeValue_.setPreferredSize(new Dimension(103, 20));
            labelDropList_.setPreferredSize(new Dimension(120, 20));
            infoDropList_.setPreferredSize(new Dimension(120, 20));

            patternsPanel.setPreferredSize(new Dimension(490, 90));

            return patternsPanel;
        }

        /**
         * Sets the models attribute of the AddPatternDialog object
         *
         * @param currTrainPatternSortModels The new models value
         */
        public void setModels(WTPatternSortModel[] currTrainPatternSortModels) {

            // The same array is passed to both dropdowns, so the label and info lists always show
            // the same models.
            currTrainPatternSortModels_ = currTrainPatternSortModels;
            labelDropList_.setModels(currTrainPatternSortModels_);
            infoDropList_.setModels(currTrainPatternSortModels_);
        }

        /**
         * The dialog is hidden on every path, including after an error message or a failed check.
         * A rejected add is not retried while the dialog stays open.
         */
        private void exitAndSave() {
            // Make sure there's a database to add to
            if (database_ == null || database_.getPatternSortModelList() == null) {
                JOptionPane.showMessageDialog(getParent(),
                        Localizer.getString("Pattern_Sorting_No_DB_Loaded_Prompt"),
                        Localizer.getString("Error_Title"),
                        JOptionPane.ERROR_MESSAGE);
            } else if (database_.getName() == null || database_.getName().isEmpty()) {
                JOptionPane.showMessageDialog(getParent(),
                        Localizer.getString("Pattern_Sorting_No_DB_Loaded_Prompt"),
                        Localizer.getString("Error_Title"),
                        JOptionPane.ERROR_MESSAGE);
            } else {
                // This is reset before canModifyDatabase(), which may set it when the user agrees
                // to replace an existing pattern. The value is then passed on to
                // setForceOverwrite().
                overwritePattern_ = false;
                boolean goodToAdd = canModifyDatabase(true,
                        (JTextField) labelDropList_.getEditor().getEditorComponent(),
                        (JTextField) infoDropList_.getEditor().getEditorComponent(),
                        database_.getPatternSortModelList().getList());

                try {
                    if (goodToAdd) {
                        setForceOverwrite(overwritePattern_);
                        // The combo index is stored unchanged as the algorithm value. This relies
                        // on the order of the trainingModes entries: auto, texture, contour, edge
                        // match.
                        trainAlgorithm_.setValue(patternModeValue_.getSelectedIndex());
                        // The old value is passed as null so that the change is always delivered,
                        // even when trainAlgorithm_ is the same object as before.
                        PatternSortDatabase.this.firePropertyChange("trainAlgorithm", null, trainAlgorithm_);
                        WTPatternSortModel newModel = new WTPatternSortModel(
                                ((JTextField) labelDropList_.getEditor().getEditorComponent()).getText(),
                                ((JTextField) infoDropList_.getEditor().getEditorComponent()).getText());

                        trainPattern_ = newModel;
                        PatternSortDatabase.this.firePropertyChange("trainPattern", null, trainPattern_);

                        // This is set before the hidden button is clicked and before the add
                        // thread starts, so both run while the database is marked as changing.
                        changingDatabase_ = true;
                        // The hidden button is clicked programmatically, so its listeners run
                        // synchronously on this thread before the add thread starts.
                        hiddenAddImagesButton_.doClick();
                        impact_.resynchAllPatches(true);

                        // The add runs on its own thread, so this method returns and the dialog
                        // hides without waiting for the add to finish.
                        AddPattern addThread = new AddPattern(newModel);
                        addThread.start();
                    }
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(getParent(),
                            Localizer.getString("Pattern_Sorting_Setup_Pattern_Add_Error"),
                            Localizer.getString("Error_Title"),
                            JOptionPane.ERROR_MESSAGE);
                }
            }

            setVisible(false);
        }

        /**
         * Hides the dialog without adding a pattern.
         */
        private void exitAndCancel() {
            setVisible(false);
        }
    }

    /**
     * Dialog for the advanced training parameters of the contour, texture and
     * edge match modes.
     */
    public class AdvancedTrainDialog extends JDialog {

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
        boolean errorDisplayed_;

        /**
         * This fills every field of the dialog from the current settings and then shows the tab at
         * selectedModeIndex. It sets inAdvancedTraining_ before anything else, and that flag is
         * cleared only by a successful save or by a cancel.
         */
        public void initialize(int selectedModeIndex) {
            PatternSortDatabase.this.inAdvancedTraining_ = true;

            // The patches are resynchronised before the getters below are read, so that the fields
            // are filled from current values.
            PatternSortDatabase.this.impact_.resynchAllPatches(true);

            downsampleContourText_.setRealValue(PatternSortDatabase.this.getContourSamplingResolution());
            scaleText_.setIntegerValue(PatternSortDatabase.this.getContourScaleLevels());
            clustersText_.setIntegerValue(PatternSortDatabase.this.getContourNumberOfClusters());
            maxKeypointsText_.setIntegerValue(PatternSortDatabase.this.getContourMaxKeypoints());

            downsampleTextureText_.setRealValue(PatternSortDatabase.this.getTextureSamplingResolution());
            maxDipText_.setRealValue(PatternSortDatabase.this.getTextureMaxDip());
            peakThresholdText_.setRealValue(PatternSortDatabase.this.getTexturePeakThreshold());
            upsampleCB_.setSelected(PatternSortDatabase.this.getTextureUpsample());
            maxDuplicatePointsText_.setIntegerValue(PatternSortDatabase.this.getTextureDuplicateKeypoints());

            downsampleEdgeText_.setRealValue(PatternSortDatabase.this.getEdgeMatchSamplingResolution());
            scaleRangeTypeCB_.setSelectedIndex(PatternSortDatabase.this.getEdgeMatchScaleRange());
            trainSensitivitySlider_.refresh();
            // Only slider position 5 enables the train threshold panel and its slider. At every
            // other position that threshold is shown but cannot be edited. Its saved value is
            // still written back in exitAndSave().
            trainThresholdPanel_.setEnabled(trainSensitivitySlider_.getValue() == 5);
            trainThresholdSlider_.setEnabled(trainSensitivitySlider_.getValue() == 5);
            trainThresholdSlider_.setFloatValue(PatternSortDatabase.this.getEdgeMatchTrainThreshold());
            findThresholdSlider_.setFloatValue(PatternSortDatabase.this.getEdgeMatchFindThreshold());

            // selectedModeIndex is used directly as a tab index, so it must be a valid index for
            // tabbedPane_.
            tabbedPane_.setSelectedIndex(selectedModeIndex);
        }

        /**
         * The close event is consumed here and never passed to the superclass. Closing the window
         * therefore always behaves exactly like Cancel, and inAdvancedTraining_ is cleared.
         */
        protected void processWindowEvent(WindowEvent event) {
            if (event.getID() == WindowEvent.WINDOW_CLOSING) {
                exitAndCancel();
            }
        }

        /**
         * The dialog stays open when any numeric entry reports an error, and no setter is called
         * in that case. So a save writes either all of the fields or none of them. The upsample
         * check box, the scale range, the sensitivity slider and the two threshold sliders are not
         * validated.
         */
        private void exitAndSave() {
            boolean errorDisplayed = false;

            // The local errorDisplayed is set here, not the errorDisplayed_ field. No message is
            // shown from this method.
            if (downsampleContourText_.getValueError()
                    || scaleText_.getValueError()
                    || clustersText_.getValueError()
                    || maxKeypointsText_.getValueError()
                    || downsampleTextureText_.getValueError()
                    || maxDipText_.getValueError()
                    || peakThresholdText_.getValueError()
                    || maxDuplicatePointsText_.getValueError()
                    || downsampleEdgeText_.getValueError()) {

                errorDisplayed = true;
            }

            if (!errorDisplayed) {
                PatternSortDatabase.this.setContourSamplingResolution(downsampleContourText_.getRealValue());
                PatternSortDatabase.this.setContourScaleLevels(scaleText_.getIntegerValue());
                PatternSortDatabase.this.setContourNumberOfClusters(clustersText_.getIntegerValue());
                PatternSortDatabase.this.setContourMaxKeypoints(maxKeypointsText_.getIntegerValue());

                PatternSortDatabase.this.setTextureSamplingResolution(downsampleTextureText_.getRealValue());
                PatternSortDatabase.this.setTextureMaxDip(maxDipText_.getRealValue());
                PatternSortDatabase.this.setTexturePeakThreshold(peakThresholdText_.getRealValue());
                PatternSortDatabase.this.setTextureUpsample(upsampleCB_.isSelected());
                PatternSortDatabase.this.setTextureDuplicateKeypoints(maxDuplicatePointsText_.getIntegerValue());

                PatternSortDatabase.this.setEdgeMatchSamplingResolution(downsampleEdgeText_.getRealValue());
                PatternSortDatabase.this.setEdgeMatchScaleRange(scaleRangeTypeCB_.getSelectedIndex());
                // This writes the sensitivity through the inverse mapping. Slider position p in
                // 0..4 writes 4 - p.
                trainSensitivitySlider_.writeToDevice();
                PatternSortDatabase.this.setEdgeMatchTrainThreshold(trainThresholdSlider_.getFloatValue());
                PatternSortDatabase.this.setEdgeMatchFindThreshold(findThresholdSlider_.getFloatValue());

                // The flag is cleared before the update thread starts, so the thread never sees
                // advanced training still marked as active.
                PatternSortDatabase.this.inAdvancedTraining_ = false;

                // The parameters are pushed on a separate thread so the dialog can close without
                // waiting for the device.
                UpdateAdvancedParams updateParamsThread = new UpdateAdvancedParams();
                updateParamsThread.start();

                setVisible(false);
            }
        }

        /**
         * This discards every edit in the dialog. Nothing is written back, and the next call to
         * initialize() reloads all fields from the current settings.
         */
        private void exitAndCancel() {
            errorDisplayed_ = false;
            PatternSortDatabase.this.inAdvancedTraining_ = false;
            setVisible(false);
        }

        /**
         * Slider positions 0..4 run opposite to the device sensitivity values
         * 4..0; position 5 maps to value 5.
         */
        public class EdgeSensitivitySlider extends JSlider {

            EdgeSensitivitySlider() {}

            public void refresh() {
                int value = PatternSortDatabase.this.getEdgeMatchTrainSensitivity();
                switch (value) {
                    // Positions 0..4 and device values 4..0 are mirrored, so that 0 gives 4 and 4
                    // gives 0. The value 5 is not mirrored and maps to itself. Any device value
                    // outside 0..5 matches no case, so the slider keeps whatever position it
                    // already had.
                    case 0:
                        setValue(4);
                        break;
                    case 1:
                        setValue(3);
                        break;
                    case 2:
                        setValue(2);
                        break;
                    case 3:
                        setValue(1);
                        break;
                    case 4:
                        setValue(0);
                        break;
                    case 5:
                        setValue(5);
                        break;
                }
            }

            public void writeToDevice() {
                // This is the inverse of refresh(), so position p writes 4 - p for p in 0..4, and
                // position 5 writes 5. For example, position 1 writes 3. A position outside 0..5
                // writes nothing to the device.
                switch (getValue()) {
                    case 0:
                        PatternSortDatabase.this.setEdgeMatchTrainSensitivity(4);
                        break;
                    case 1:
                        PatternSortDatabase.this.setEdgeMatchTrainSensitivity(3);
                        break;
                    case 2:
                        PatternSortDatabase.this.setEdgeMatchTrainSensitivity(2);
                        break;
                    case 3:
                        PatternSortDatabase.this.setEdgeMatchTrainSensitivity(1);
                        break;
                    case 4:
                        PatternSortDatabase.this.setEdgeMatchTrainSensitivity(0);
                        break;
                    case 5:
                        PatternSortDatabase.this.setEdgeMatchTrainSensitivity(5);
                        break;
                }
            }

        }

    }
}
