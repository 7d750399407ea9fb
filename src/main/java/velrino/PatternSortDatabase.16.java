package velrino;

import com.borland.jbcl.layout.VerticalFlowLayout;
import common.PatternSortEventListener;

import java.awt.BorderLayout;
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
import java.beans.DesignMode;
import java.io.Serializable;
import java.util.Hashtable;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import prinerio.GroupControlListener;
import prinerio.PersistenceListener;

/**
 * A Java bean helper frame to access PatternSort Database control features.
 */
public class PatternSortDatabase extends Frame implements Serializable,
    Cloneable, DesignMode, GroupControlListener, PersistenceListener,
    ActionListener, PatternSortEventListener {

  /**
   * Dialog for the advanced train parameters.
   */
  public class AdvancedTrainDialog extends JDialog {

    // The contour mode downsampling ratio text field.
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

    public AdvancedTrainDialog(JFrame frame) {
      // Modal: while open, the dialog blocks input to its owner frame.
      super(frame, true);
      // Not resizable, so the fixed preferred sizes and the pack() at the end decide the layout.
      setResizable(false);
      setTitle(Localizer
          .getString("Pattern_Sorting_Setup_Train_Parameter"));
      // Alignment 0 is passed straight to VerticalFlowLayout; parameterPanel below uses the same
      // value.
      getContentPane().setLayout(new VerticalFlowLayout());
      ((VerticalFlowLayout) getContentPane().getLayout()).setAlignment(0);
      tabbedPane_ = new JTabbedPane();
      JPanel parameterPanel = new JPanel(new VerticalFlowLayout());
      ((VerticalFlowLayout) parameterPanel.getLayout()).setAlignment(0);
      // An 8 pixel margin on every side of the prompt, tabs and buttons.
      parameterPanel.setBorder(new EmptyBorder(8, 8, 8, 8));
      getContentPane().add(parameterPanel);
      JLabel prompt = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Advanced_Dialog_Prompt")
          + ":");
      parameterPanel.add(prompt);
      parameterPanel.add(Box.createVerticalStrut(3));
      parameterPanel.add(tabbedPane_);

      // --------------------------------------------------------------
      // Create Contour Mode Panel.
      // --------------------------------------------------------------
      JPanel outterPanel = new JPanel(new FlowLayout());
      ((FlowLayout) outterPanel.getLayout()).setAlignment(FlowLayout.LEFT);
      contourPanel_ = new JPanel(new GridBagLayout());
      outterPanel.add(contourPanel_);

      // --------------------------------------------------------------
      // Create Texture Mode Panel.
      // --------------------------------------------------------------
      JPanel outterPanel2 = new JPanel(new FlowLayout());
      ((FlowLayout) outterPanel2.getLayout()).setAlignment(FlowLayout.LEFT);
      texturePanel_ = new JPanel(new GridBagLayout());
      outterPanel2.add(texturePanel_);

      // --------------------------------------------------------------
      // Create Edge Match Panel
      // --------------------------------------------------------------
      JPanel outterPanel3 = new JPanel(new FlowLayout());
      ((FlowLayout) outterPanel3.getLayout()).setAlignment(FlowLayout.LEFT);
      edgeMatchPanel_ = new JPanel(new GridBagLayout());
      outterPanel3.add(edgeMatchPanel_);

      // The tab order is Texture, Contour, Edge Match, which differs from the order the panels are
      // built in. The texture tab is therefore the one selected when the dialog opens.
      tabbedPane_.add(Localizer.getString("Pattern_Sorting_Texture_Mode"),
          outterPanel2);
      tabbedPane_.add(Localizer.getString("Pattern_Sorting_Contour_Mode"),
          outterPanel);
      tabbedPane_.add(Localizer
          .getString("Pattern_Sorting_Setup_Edge_Match"), outterPanel3);

      // ---------------------------------------------------------------
      // Create contour mode panel controls.
      // ---------------------------------------------------------------
      JLabel downContourLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Downsample_Ratio")
          + ":");
      // Number type 1 with precision 2 takes decimal ratios such as 2.50, bounded to 1..10. The
      // same limits are repeated for the texture and edge match ratio fields, so changing one
      // range means changing all three.
      this.downsampleContourText_ = new NumericEntry_2();
      this.downsampleContourText_.setNumberType(1);
      this.downsampleContourText_.setMinValue(1);
      this.downsampleContourText_.setMaxValue(10);
      this.downsampleContourText_.setPrecision(2);
      this.downsampleContourText_
          .setToolTipText(Localizer
              .getString("Pattern_Sorting_Setup_Downsample_Ratio_TT"));
      this.downsampleContourText_.setHorizontalAlignment(JTextField.RIGHT);

      JLabel scaleLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Number_Scales")
          + ":");
      // Number type 0 holds whole numbers; the number of scales is limited to 1..6.
      this.scaleText_ = new NumericEntry_2();
      this.scaleText_.setNumberType(0);
      this.scaleText_.setMinValue(1);
      this.scaleText_.setMaxValue(6);
      this.scaleText_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Number_Scales_TT"));
      this.scaleText_.setHorizontalAlignment(JTextField.RIGHT);

      JLabel clustersLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Number_Clusters")
          + ":");
      this.clustersText_ = new NumericEntry_2();
      this.clustersText_.setNumberType(0);
      // The number of clusters is limited to 2..4, so 1 cannot be entered.
      this.clustersText_.setMinValue(2);
      this.clustersText_.setMaxValue(4);
      this.clustersText_
          .setToolTipText(Localizer
              .getString("Pattern_Sorting_Setup_Number_Clusters_TT"));
      this.clustersText_.setHorizontalAlignment(JTextField.RIGHT);

      JLabel maxLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Max_Keypoints")
          + ":");
      this.maxKeypointsText_ = new NumericEntry_2();
      this.maxKeypointsText_.setNumberType(0);
      // Zero is accepted, and the upper bound is Integer.MAX_VALUE, so every non-negative int
      // passes.
      this.maxKeypointsText_.setMinValue(0);
      this.maxKeypointsText_.setMaxValue(Integer.MAX_VALUE);
      this.maxKeypointsText_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Max_Keypoints_TT"));
      this.maxKeypointsText_.setHorizontalAlignment(JTextField.RIGHT);

      this.downsampleContourText_.setPreferredSize(new Dimension(100, 20));
      this.scaleText_.setPreferredSize(new Dimension(100, 20));
      this.clustersText_.setPreferredSize(new Dimension(100, 20));
      this.maxKeypointsText_.setPreferredSize(new Dimension(100, 20));

      contourPanel_.add(downContourLabel, new GridBagConstraints(0, 0, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(10, 10, 0, 0), 0, 0));
      contourPanel_.add(this.downsampleContourText_, new GridBagConstraints(1,
          0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
          GridBagConstraints.NONE, new Insets(10, 15, 0, 10), 0, 0));
      contourPanel_.add(scaleLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10,
              0, 0), 0, 0));
      contourPanel_.add(this.scaleText_, new GridBagConstraints(1, 1, 1, 1, 0.0,
          0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
              15, 0, 10), 0, 0));
      contourPanel_.add(clustersLabel, new GridBagConstraints(0, 2, 1, 1, 0.0,
          0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
              10, 0, 0), 0, 0));
      contourPanel_.add(this.clustersText_, new GridBagConstraints(1, 2, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(5, 15, 0, 10), 0, 0));
      contourPanel_.add(maxLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10,
              10, 0), 0, 0));
      contourPanel_.add(this.maxKeypointsText_, new GridBagConstraints(1, 3, 1,
          1, 0.0, 0.0, GridBagConstraints.WEST,
          GridBagConstraints.NONE, new Insets(5, 15, 10, 10), 0, 0));

      // ---------------------------------------------------------------
      // Create texture mode panel controls.
      // ---------------------------------------------------------------
      JLabel downTextureLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Downsample_Ratio")
          + ":");
      this.downsampleTextureText_ = new NumericEntry_2();
      this.downsampleTextureText_.setNumberType(1);
      this.downsampleTextureText_.setMinValue(1);
      this.downsampleTextureText_.setMaxValue(10);
      this.downsampleTextureText_.setPrecision(2);
      this.downsampleTextureText_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Downsample_Ratio_TT"));
      this.downsampleTextureText_.setHorizontalAlignment(JTextField.RIGHT);

      JLabel maxDipLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Max_Dip")
          + ":");
      this.maxDipText_ = new NumericEntry_2();
      this.maxDipText_.setNumberType(1);
      // The lower bound 0.1 keeps this value above zero; with precision 1 the field steps in
      // tenths up to 100. The peak threshold below uses the same bounds.
      this.maxDipText_.setMinValue(.1);
      this.maxDipText_.setMaxValue(100);
      this.maxDipText_.setPrecision(1);
      this.maxDipText_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Max_Dip_TT"));
      this.maxDipText_.setHorizontalAlignment(JTextField.RIGHT);

      JLabel peakThresholdLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Peak_Threshold")
          + ":");
      this.peakThresholdText_ = new NumericEntry_2();
      this.peakThresholdText_.setNumberType(1);
      this.peakThresholdText_.setMinValue(.1);
      this.peakThresholdText_.setMaxValue(100);
      this.peakThresholdText_.setPrecision(1);
      this.peakThresholdText_
          .setToolTipText(Localizer
              .getString("Pattern_Sorting_Setup_Peak_Threshold_TT"));
      this.peakThresholdText_.setHorizontalAlignment(JTextField.RIGHT);

      JLabel upsampleLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Peak_Upsample")
          + ":");
      this.upsampleCB_ = new JCheckBox();
      this.upsampleCB_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Peak_Upsample_TT"));
      // An empty text lets the row label to the left serve as the checkbox caption.
      this.upsampleCB_.setText(""); // Don't use a label.

      JLabel maxDuplLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Max_Duplicate_Points")
          + ":");
      this.maxDuplicatePointsText_ = new NumericEntry_2();
      this.maxDuplicatePointsText_.setNumberType(0);
      // Zero is allowed here, as for the keypoint limit, and any non-negative int is accepted.
      this.maxDuplicatePointsText_.setMinValue(0);
      this.maxDuplicatePointsText_.setMaxValue(Integer.MAX_VALUE);
      this.maxDuplicatePointsText_
          .setToolTipText(Localizer
              .getString("Pattern_Sorting_Setup_Max_Duplicate_Points_TT"));
      this.maxDuplicatePointsText_.setHorizontalAlignment(JTextField.RIGHT);

      this.downsampleTextureText_.setPreferredSize(new Dimension(100, 20));
      this.maxDipText_.setPreferredSize(new Dimension(100, 20));
      this.peakThresholdText_.setPreferredSize(new Dimension(100, 20));
      this.maxDuplicatePointsText_.setPreferredSize(new Dimension(100, 20));

      texturePanel_.add(downTextureLabel, new GridBagConstraints(0, 0, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(10, 10, 0, 0), 0, 0));
      texturePanel_.add(this.downsampleTextureText_, new GridBagConstraints(1,
          0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
          GridBagConstraints.NONE, new Insets(10, 15, 0, 10), 0, 0));
      texturePanel_.add(maxDipLabel, new GridBagConstraints(0, 1, 1, 1, 0.0,
          0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
              10, 0, 0), 0, 0));
      texturePanel_.add(this.maxDipText_, new GridBagConstraints(1, 1, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST,
          GridBagConstraints.NONE, new Insets(5, 15, 0, 10), 0, 0));
      texturePanel_.add(peakThresholdLabel, new GridBagConstraints(0, 2, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(5, 10, 0, 0), 0, 0));
      texturePanel_.add(this.peakThresholdText_, new GridBagConstraints(1, 2,
          1, 1, 0.0, 0.0, GridBagConstraints.WEST,
          GridBagConstraints.NONE, new Insets(5, 15, 0, 10), 0, 0));
      texturePanel_.add(upsampleLabel, new GridBagConstraints(0, 3, 1, 1, 0.0,
          0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
              10, 0, 0), 0, 0));
      texturePanel_.add(this.upsampleCB_, new GridBagConstraints(1, 3, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(5, 15, 0, 10), 0, 0));
      texturePanel_.add(maxDuplLabel, new GridBagConstraints(0, 4, 1, 1, 0.0,
          0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
              10, 10, 0), 0, 0));
      texturePanel_.add(this.maxDuplicatePointsText_, new GridBagConstraints(1,
          4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
          GridBagConstraints.NONE, new Insets(5, 15, 10, 10), 0, 0));

      // ---------------------------------------------------------------
      // Create edge match panel controls.
      // ---------------------------------------------------------------
      JLabel downEdgeLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Downsample_Ratio")
          + ":");
      this.downsampleEdgeText_ = new NumericEntry_2();
      this.downsampleEdgeText_.setNumberType(1);
      this.downsampleEdgeText_.setMinValue(1.0);
      this.downsampleEdgeText_.setMaxValue(10.0);
      this.downsampleEdgeText_.setPrecision(2);
      this.downsampleEdgeText_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Downsample_Ratio_TT"));
      this.downsampleEdgeText_.setHorizontalAlignment(JTextField.RIGHT);
      // The edge tab uses a width of 165, not the 100 of the other tabs, so this field lines up
      // with the combo box in the same column.
      this.downsampleEdgeText_.setPreferredSize(new Dimension(165, 20));

      JLabel scaleRangeLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Edge_Match_Scale_Range_Type")
          + ":");
      this.scaleRangeTypeCB_ = new JComboBox();
      // Add the legal scale values.
      String[] legalValues = {
          Localizer.getString("Pattern_Find_Setup_No_Scaling"),
          Localizer.getString("Pattern_Find_Setup_Slight_Scaling"),
          Localizer.getString("Pattern_Find_Setup_Large_Scaling") };
      this.scaleRangeTypeCB_.setModel(new DefaultComboBoxModel(legalValues));
      this.scaleRangeTypeCB_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Edge_Match_Scale_Range_Type_TT"));
      this.scaleRangeTypeCB_.setPreferredSize(new Dimension(165, 20));

      // Create panel for detection controls.
      JPanel detectionPanel = new JPanel();
      detectionPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      Font borderFont = detectionPanel.getFont();
      CompoundBorder border = BorderFactory
          .createCompoundBorder(
              BorderFactory
                  .createTitledBorder(
                      BorderFactory.createLoweredBevelBorder(),
                      Localizer
                          .getString("Pattern_Sorting_Setup_Train_Edge_Detection"),
                      TitledBorder.LEFT,
                      TitledBorder.TOP, borderFont, Color.black),
              new EmptyBorder(0, -2, 0, -2));
      detectionPanel.setBorder(border);
      JPanel innerGridPanel = new JPanel(new GridBagLayout());
      detectionPanel.add(innerGridPanel);

      this.trainSensitivitySlider_ = new EdgeSensitivitySlider();
      this.trainSensitivitySlider_.setPreferredSize(new Dimension(230, 50));
      this.trainSensitivitySlider_.setMajorTickSpacing(1);
      this.trainSensitivitySlider_.setPaintLabels(true);
      this.trainSensitivitySlider_.setPaintTicks(true);
      // Sliders are left out of focus traversal, so keyboard focus moves between the text fields
      // and buttons.
      this.trainSensitivitySlider_.setFocusable(false);
      // The listener reads trainThresholdPanel_ and trainThresholdSlider_, which are created
      // further down. An event that fires before they exist would throw, and the surrounding catch
      // swallows that.
      this.trainSensitivitySlider_.addChangeListener(new ChangeListener() {
        public void stateChanged(ChangeEvent e) {
          try {
            if (!trainSensitivitySlider_.getValueIsAdjusting()) {
              // The threshold panel and slider are usable only at the last sensitivity stop (value
              // 5, labelled "Fixed"); every other stop leaves them disabled. The check waits until
              // the drag ends, so intermediate positions do not toggle them.
              trainThresholdPanel_
                  .setEnabled(trainSensitivitySlider_.getValue() == 5);
              trainThresholdSlider_.setEnabled(trainSensitivitySlider_
                  .getValue() == 5);
            }
          } catch (Exception ei) {
          }
        }
      });
      // Keys 0 to 5 match the slider range set below, so every tick gets a label. Keys 1 to 3 hold
      // empty labels so those ticks show no text. 0 reads "More", 4 reads "Less" and 5 reads
      // "Fixed".
      Hashtable labelTable = new Hashtable(9);
      JLabel more = new JLabel(Localizer.getString("More"));
      JLabel less = new JLabel(Localizer.getString("Less"));
      JLabel fixed = new JLabel(Localizer.getString("Fixed"));
      labelTable.put(new Integer(0), more);
      labelTable.put(new Integer(1), new JLabel(""));
      labelTable.put(new Integer(2), new JLabel(""));
      labelTable.put(new Integer(3), new JLabel(""));
      labelTable.put(new Integer(4), less);
      labelTable.put(new Integer(5), fixed);
      this.trainSensitivitySlider_.setLabelTable(labelTable);
      this.trainSensitivitySlider_.setSnapToTicks(true);
      this.trainSensitivitySlider_.setBorder(new EmptyBorder(0, 5, 0, 5));
      // The range 0..5 matches the label table keys. With major tick spacing 1 and snap to ticks,
      // the value is always a whole stop from 0 to 5.
      this.trainSensitivitySlider_.setMaximum(5);
      this.trainSensitivitySlider_.setMinimum(0);
      JPanel sensitivityPanel = new JPanel();
      sensitivityPanel.setLayout(new BorderLayout());
      CompoundBorder sensBorder = BorderFactory
          .createCompoundBorder(
              BorderFactory
                  .createTitledBorder(
                      BorderFactory.createEtchedBorder(),
                      Localizer
                          .getString("Pattern_Sorting_Setup_Train_Edge_Detection_Sensitivity"),
                      TitledBorder.LEFT,
                      TitledBorder.TOP, borderFont, Color.black),
              new EmptyBorder(-3, 0, 0, 0));
      sensitivityPanel.setBorder(sensBorder);
      this.trainSensitivitySlider_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Train_Edge_Detection_Sensitivity_TT"));
      sensitivityPanel.add(this.trainSensitivitySlider_,
          BorderLayout.CENTER);

      this.trainThresholdSlider_ = new Slider_2();
      this.trainThresholdSlider_.setNumberType(1);
      this.trainThresholdSlider_.setPrecision(1);
      this.trainThresholdSlider_.setMinimumValue(0);
      this.trainThresholdSlider_.setMaximumValue(100);
      this.trainThresholdSlider_.setFocusable(false);
      this.trainThresholdSlider_.setPreferredSize(new Dimension(230, 50));
      this.trainThresholdSlider_.setMajorTickSpacingValue(20);
      this.trainThresholdSlider_.setPaintLabels(true);
      this.trainThresholdSlider_.setPaintTicks(true);
      this.trainThresholdSlider_.setBorder(new EmptyBorder(0, 5, 0, 5));
      this.trainThresholdPanel_ = new JPanel();
      this.trainThresholdPanel_.setLayout(new BorderLayout());
      CompoundBorder threshBorder = BorderFactory
          .createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory
              .createEtchedBorder(), Localizer
              .getString("Threshold"), TitledBorder.LEFT,
              TitledBorder.TOP, borderFont, Color.black),
              new EmptyBorder(-3, 0, 0, 0));
      this.trainThresholdPanel_.setBorder(threshBorder);
      this.trainThresholdSlider_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Train_Edge_Threshold_TT"));

      trainThresholdPanel_.add(this.trainThresholdSlider_);
      trainThresholdPanel_.setVisible(true);
      // Starts disabled to match a sensitivity slider that is not yet at 5; no change event fires
      // until the user moves the sensitivity slider.
      trainThresholdPanel_.setEnabled(false);

      innerGridPanel.add(sensitivityPanel, new GridBagConstraints(0, 0, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(0, 0, 0, 0), 0, 0));
      innerGridPanel.add(this.trainThresholdPanel_, new GridBagConstraints(0, 1,
          1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(0, 0, 0, 0), 0, 0));

      // Create the find edge detection panel.
      JPanel findDetectionPanel = new JPanel();
      findDetectionPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      CompoundBorder findborder = BorderFactory
          .createCompoundBorder(
              BorderFactory
                  .createTitledBorder(
                      BorderFactory.createLoweredBevelBorder(),
                      Localizer
                          .getString("Pattern_Sorting_Setup_Find_Edge_Detection"),
                      TitledBorder.LEFT,
                      TitledBorder.TOP, borderFont, Color.black),
              new EmptyBorder(0, -2, 0, -2));
      findDetectionPanel.setBorder(findborder);
      JPanel innerFindGridPanel = new JPanel(new GridBagLayout());
      findDetectionPanel.add(innerFindGridPanel);
      // Create the find threshold slider.
      this.findThresholdSlider_ = new Slider_2();
      this.findThresholdSlider_.setNumberType(1);
      this.findThresholdSlider_.setPreferredSize(new Dimension(230, 50));
      this.findThresholdSlider_.setPrecision(1);
      this.findThresholdSlider_.setMinimumValue(0);
      this.findThresholdSlider_.setMaximumValue(100);
      this.findThresholdSlider_.setFocusable(false);
      this.findThresholdSlider_.setMajorTickSpacingValue(20);
      this.findThresholdSlider_.setPaintLabels(true);
      this.findThresholdSlider_.setPaintTicks(true);
      this.findThresholdSlider_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Find_Edge_Threshold_Percent_TT"));

      // These keys run from 0 to 1000 in steps of 200, while the slider's value range is 0 to 100
      // with one decimal. That lines up only if Slider_2 keys its labels in tenths; for example,
      // the value 20.0 sits at key 200. The ends read "More" at 0 and "Less" at 1000, and the
      // inner ticks stay blank.
      Hashtable findlabelTable = new Hashtable(9);
      JLabel findmore = new JLabel(Localizer.getString("More"));
      JLabel findless = new JLabel(Localizer.getString("Less"));
      findlabelTable.put(new Integer(0), findmore);
      findlabelTable.put(new Integer(200), new JLabel(""));
      findlabelTable.put(new Integer(400), new JLabel(""));
      findlabelTable.put(new Integer(600), new JLabel(""));
      findlabelTable.put(new Integer(800), new JLabel(""));
      findlabelTable.put(new Integer(1000), findless);
      this.findThresholdSlider_.setLabelTable(findlabelTable);
      JPanel findSensitivityPanel = new JPanel();
      findSensitivityPanel.setLayout(new BorderLayout());
      CompoundBorder findsensBorder = BorderFactory
          .createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory
              .createEtchedBorder(), Localizer
              .getString("Pattern_Sorting_Setup_Train_Edge_Detection_Sensitivity"),
              TitledBorder.LEFT,
              TitledBorder.TOP, borderFont, Color.black),
              new EmptyBorder(-3, 0, 0, 0));
      findSensitivityPanel.setBorder(findsensBorder);

      findSensitivityPanel.add(this.findThresholdSlider_,
          BorderLayout.CENTER);
      // The find group holds only the threshold slider, which has no enable toggle, unlike the
      // train group.
      innerFindGridPanel.add(findSensitivityPanel, new GridBagConstraints(0, 0,
          1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
          new Insets(0, 0, 0, 0), 0, 0));

      edgeMatchPanel_.add(downEdgeLabel, new GridBagConstraints(0, 0, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(10, 10, 0, 0), 0, 0));
      edgeMatchPanel_.add(this.downsampleEdgeText_, new GridBagConstraints(1, 0,
          1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(10, 15, 0, 10), 0, 0));
      edgeMatchPanel_.add(scaleRangeLabel, new GridBagConstraints(0, 1, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(5, 10, 0, 0), 0, 0));
      edgeMatchPanel_.add(this.scaleRangeTypeCB_, new GridBagConstraints(1, 1,
          1, 1, 0.0, 0.0, GridBagConstraints.WEST,
          GridBagConstraints.NONE, new Insets(5, 15, 0, 10), 0, 0));
      // Gridwidth 2 lets the detection group span both the label column and the field column below
      // the two input rows.
      edgeMatchPanel_.add(detectionPanel, new GridBagConstraints(0, 2, 2, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(5, 5, 0, 0), 0, 0));
      edgeMatchPanel_.add(findDetectionPanel, new GridBagConstraints(0, 3, 2, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(5, 5, 0, 0), 0, 0));

      // Create the Ok and Cancel buttons.
      JPanel buttonPanel = new JPanel();
      // The -5 bottom inset pulls the buttons closer to the dialog's lower edge.
      buttonPanel.setBorder(new EmptyBorder(0, 0, -5, 0));

      this.okButton_ = new JButton(Localizer.getString("OK"));
      // OK goes through exitAndSave; Cancel and Escape both go through exitAndCancel.
      this.okButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          exitAndSave();
        }
      });

      this.cancelButton_ = new JButton(Localizer.getString("Cancel"));
      this.cancelButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          exitAndCancel();
        }
      });

      buttonPanel.add(this.okButton_);
      buttonPanel.add(this.cancelButton_);

      parameterPanel.add(buttonPanel);

      // Handle ESC key to close the dialog--disregard any changes.
      KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,
          0);
      Action escapeAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
          exitAndCancel();
        }
      };
      // The binding applies whenever focus is anywhere inside the dialog. Escape then takes the
      // same path as Cancel, and edits are discarded.
      getRootPane().getInputMap(
          JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
          escapeKeyStroke, "ESCAPE");
      getRootPane().getActionMap().put(
          "ESCAPE", escapeAction);

      // pack() runs last so the dialog is sized from the preferred sizes set above; adding
      // components after it would leave them clipped, since the dialog is not resizable.
      pack();
    }
  }

}
