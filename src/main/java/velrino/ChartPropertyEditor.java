/*
 * Provides a JavaBeans property editor for ChartProperties whose custom editor is a modal, tabbed
 * dialog with a live preview chart. getCustomEditor builds a ChartEditor from the current value,
 * and that dialog's constructor shows it modally, so control comes back only after the dialog has
 * closed. Each control in the dialog writes its setting both to a working ChartProperties object
 * and to the preview chart, so the preview follows the pending settings. Closing by OK, Cancel or
 * the window frame runs windowClosing, which hands acceptUpdates_ to keepChanges. Only when that
 * flag is true does getCustomEditor push the working properties through setValue, which notifies
 * the stored listener.
 */
package velrino;

import com.borland.jbcl.layout.VerticalFlowLayout;

import common.ConsoleUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The JDialog base supplies the Component property-change support that the listener methods below
 * also register with. The editing window the user sees is the inner ChartEditor dialog, not this
 * object.
 */
public class ChartPropertyEditor extends JDialog implements PropertyEditor
{
    /**
     * Property name put into every PropertyChangeEvent that setValue fires, so listeners can tell
     * which bean property changed.
     */
    private String property_ = "chartProperties";

    /**
     * The value being edited. It is replaced by setValue, cleared by setAsText, and handed out by
     * getValue.
     */
    private ChartProperties chartProp_;
    /**
     * The value held when getCustomEditor was last called; it is the starting point passed to that
     * call's ChartEditor.
     */
    private ChartProperties prevChartProp_;

    /**
     * The one listener setValue calls directly. Adding a listener replaces whatever was here, and
     * removing any listener clears the field, so only the most recently added listener hears
     * setValue.
     */
    private PropertyChangeListener listener_;

    /**
     * Dialog built by the latest getCustomEditor call. It is kept so its working properties can be
     * read once the modal dialog returns.
     */
    private ChartEditor editor_;
    /**
     * Written by the ChartEditor close handler through keepChanges and read by getCustomEditor
     * right after the dialog returns; true means the OK button closed the dialog.
     */
    private boolean keepChanges_;

    /**
     * Nothing is set up here; chartProp_ stays null until setValue or the custom editor supplies a
     * value.
     */
    public ChartPropertyEditor()
    {
    }

    /**
     * A null result tells PropertyEditor clients that the value is not picked from a fixed list of
     * tag strings.
     */
    public String[] getTags()
    {
        return null;
    }

    /**
     * Builder tools paste this expression into generated code. It builds a default ChartProperties
     * whatever the current value holds, so edited settings are not carried into the generated code
     * by this string.
     */
    public String getJavaInitializationString()
    {
        return "new ChartProperties()";
    }

    /**
     * Stores the new value and, when a listener is registered, fires one PropertyChangeEvent with
     * the old and new values under the name in property_. The cast runs before the assignment, so
     * a non-ChartProperties argument throws ClassCastException and leaves chartProp_ unchanged;
     * null passes the cast and is stored. No equality check is made, so passing the same object
     * again still notifies.
     */
    public void setValue( Object pValue )
    {
        ChartProperties oldValue = chartProp_;

        chartProp_ = (ChartProperties) pValue;

        // Without a stored listener the value changes silently; the inherited property-change
        // support is not fired from here.
        if( listener_ != null )
        {
            listener_.propertyChange(new PropertyChangeEvent( this, property_, oldValue, chartProp_));
        }
    }

    /**
     * Hands out the stored object itself, so a caller that changes it alters this editor's value
     * without any event.
     */
    public Object getValue()
    {
        return chartProp_;
    }

    /**
     * Text is not parsed. Any call, whatever the text, sets the value to null by assigning the
     * field directly, so unlike setValue no listener is told.
     */
    public void setAsText( String text ) throws IllegalArgumentException
    {
        chartProp_ = null;
    }

    /**
     * Null tells property sheets that the value has no editable text form, so they rely on
     * paintValue and the custom editor instead.
     */
    public String getAsText()
    {
        return null;
    }

    /**
     * The listener is kept in listener_ for setValue and also added to the Component support
     * inherited through JDialog, which keeps its own list.
     */
    public void addPropertyChangeListener( PropertyChangeListener listener )
    {
        listener_ = listener;

        super.addPropertyChangeListener( listener );
    }

    /**
     * listener_ is cleared whichever listener is passed in; the inherited support then removes
     * just the one given.
     */
    public void removePropertyChangeListener( PropertyChangeListener listener )
    {
        listener_ = null;

        super.removePropertyChangeListener( listener );
    }

    /**
     * True makes property sheets call paintValue to draw the value's cell.
     */
    public boolean isPaintable()
    {
        return true;
    }

    /**
     * Draws an empty sunken box a little larger than the cell: two nested lowered 3D rectangles in
     * the look-and-feel CheckBox colours, then a white fill. For a box at (10,10) sized 100x20,
     * the outer rectangle is at (8,8) sized 103x24, the inner one at (9,9) sized 101x22, and the
     * white area at (10,10) sized 99x20. No part of the chart value is drawn.
     */
    public void paintValue( Graphics gfx, Rectangle box )
    {
        // The box is widened by 2 on the left and 1 on the right, and by 2 above and 2 below, so
        // the frame can overlap the cell border.
        int x = box.x - 2;
        int y = box.y - 2;
        int width = box.width + 3;
        int height = box.height + 4;

        // UIManager supplies the colours of the current look and feel, so the box matches check
        // boxes drawn beside it.
        gfx.setColor( UIManager.getColor( "CheckBox.background" ));
        gfx.fill3DRect(x, y, width, height, false);

        gfx.setColor( UIManager.getColor( "CheckBox.shadow" ));
        gfx.fill3DRect(x + 1, y + 1, width - 2, height - 2, false);

        // The white inner area starts 2 pixels in from the outer edge, inside both 3D frames.
        gfx.setColor( Color.white );
        gfx.fillRect(x + 2, y + 2, width - 4, height - 4);
    }

    /**
     * True tells clients to call getCustomEditor to edit the value.
     */
    public boolean supportsCustomEditor()
    {
        return true;
    }
    
    /**
     * Called by the ChartEditor close handler with whether OK was pressed. getCustomEditor reads
     * the flag once the modal dialog has returned.
     */
    public void keepChanges( boolean keep )
    {
        keepChanges_ = keep;
    }

    /**
     * Runs a whole edit session. The ChartEditor constructor shows the modal dialog and does not
     * return until it closes, by which time windowClosing has set keepChanges_. After OK the
     * working properties go through setValue, which fires the change event; after Cancel or a
     * frame close the value stays as it was. The dialog has closed before this returns, so it
     * returns null rather than a component.
     */
    public Component getCustomEditor()
    {
        // The value from before editing is recorded here and used as the dialog's starting point.
        prevChartProp_ = chartProp_;

        // This statement blocks for the whole time the dialog is open, because the constructor
        // ends with setVisible(true) on a modal dialog.
        editor_ = new ChartEditor( prevChartProp_ );

        // keepChanges_ lives on between calls, but the OK, Cancel and frame-close paths of the
        // dialog just shown each pass through windowClosing and rewrite it before this check.
        if( keepChanges_ )
        {
            ChartProperties newProperties = editor_.getProperties();

            setValue( newProperties );
        }

        // Nothing is returned for embedding: all editing has already happened in the dialog above.
        return null;
    }

    /**
     * Modal dialog with six tabs of chart settings beside one shared preview chart. Each control
     * listener writes its value to sampleProperties_ and applies the same value to sampleChart_,
     * so the preview shows the pending settings while the outer editor's value stays as it was
     * until getProperties is read after OK. The dialog also listens to its own timer, which feeds
     * live samples to the preview while a trend chart type is selected.
     */
    private class ChartEditor
            extends JDialog
            implements ActionListener
    {
        /**
         * Display names for the chart type list. The list position is used directly as the chart
         * type number in both directions, by setSelectedIndex(getChartType()) at start-up and
         * setChartType(getSelectedIndex()) on change, so this order must follow the chart type
         * numbering.
         */
        private final String[] chartTypeStrings = {Localizer.getString("Chart_Control_Vertical_Bar"),
            Localizer.getString("Chart_Control_Vertical_Line"),
            Localizer.getString("Chart_Control_Pie"),
            Localizer.getString("Chart_Control_X/Y_Trend"),
            Localizer.getString("Chart_Control_Time_Trend")};
        
        /**
         * Tab indices. They must follow the order in which createPropertyPanel adds the tabs,
         * because the tab change listener uses them to find the panel that holds the preview
         * chart.
         */
        private final int CHART_TAB = 0;
        private final int PLOT_TAB = 1;
        private final int X_AXIS_TAB = 2;
        private final int Y_AXIS_TAB = 3;
        private final int LEGEND_TAB = 4;
        private final int DATA_TAB = 5;

        /**
         * Delimiter choices; their positions match CR, LF, CRLF and UD below, which the delimiter
         * listener and the start-up selection compare against getSelectedIndex.
         */
        private final String[] dataDelimiterStrings = {Localizer.getString("Carriage_Return"),
            Localizer.getString("Line_Feed"), 
            Localizer.getString("Chart_Control_CR_And_LF"),
            Localizer.getString("Chart_Control_User_Defined")};
        
        /**
         * Indices into dataDelimiterStrings. In createDataPanel the first three map to the fixed
         * strings "\r", "\n" and "\r\n"; any other index shows the free-text delimiter field
         * instead.
         */
        private final int CR = 0;
        private final int LF = 1;
        private final int CRLF = 2;
        private final int UD = 3;
               
        /**
         * Index of the tab whose panel currently holds sampleChart_. The change listener removes
         * the chart from this tab, adds it to the new selection and then updates this index.
         */
        private int currentTabIndex_;

        /**
         * The single preview chart. A Swing component has only one parent at a time, so the tab
         * change listener moves it into whichever tab is shown.
         */
        Chart sampleChart_;
        /**
         * Working properties built from the value given to the constructor. Every control writes
         * here, and getProperties returns this object to the outer editor.
         */
        ChartProperties sampleProperties_;
        /**
         * Set true only by the OK button and read by windowClosing, which passes it to
         * keepChanges; frame close and Cancel leave it false.
         */
        private boolean acceptUpdates_ = false;

        /**
         * Holds the six tabs in the order CHART_TAB through DATA_TAB.
         */
        JTabbedPane tabPanel_;

        /**
         * Grid panel inside the Chart tab; cell (0,0) is where the preview sits and column 1 holds
         * the property controls. The other tab panels below use the same two-column scheme.
         */
        JPanel chartTab_;
        private JComboBox chartTypeList_;
        private JTextField titleText_;
        private JButton titleColorButton_;
        private JButton titleFontButton_;
        private JButton backColorButton_;
        /**
         * Checking it disables backColorButton_ and unchecking enables it again.
         */
        private JCheckBox backTransparent_;
        
        JPanel plotTab_;
        private JButton plotBackColorButton_;
        private JCheckBox plotTransparent_;
        /**
         * Rule under the range heading; handleChartType hides it for pie charts together with the
         * marker controls.
         */
        private JPanel markerSeparator_;
        private JCheckBox rangeMarkerMin_;
        private JCheckBox rangeMarkerNom_;
        private JCheckBox rangeMarkerMax_;
        private JTextField rangeMarkerMinValue_;
        private JTextField rangeMarkerNomValue_;
        private JTextField rangeMarkerMaxValue_;
        private JRadioButton markersRadio_;
        private JRadioButton controlLimitsRadio_;
        /**
         * Plot tab grid; its row 7 holds either rangePanel_ or controlPanel_, swapped by the two
         * marker radio buttons.
         */
        private JPanel plotPropertyPanel_;
        /**
         * Minimum, nominal and maximum range marker controls, placed in row 7 while markersRadio_
         * is selected.
         */
        private JPanel rangePanel_;
        /**
         * Spec limit, control limit and median controls, placed in row 7 while controlLimitsRadio_
         * is selected.
         */
        private JPanel controlPanel_;
        private JCheckBox enableUpperSpecMarker_;
        private JCheckBox enableLowerSpecMarker_;
        private JCheckBox enableUpperControlMarker_;
        private JCheckBox enableLowerControlMarker_;
        private JCheckBox enableMedianMarker_;
        private JTextField upperSpecMarkerValue_;
        private JTextField lowerSpecMarkerValue_;
        private JTextField upperControlMarkerValue_;
        private JTextField lowerControlMarkerValue_;
        private JTextField medianMarkerValue_;
        private JButton specMarkerColorButton_;
        private JButton controlMarkerColorButton_;
        /**
         * Range heading of the Plot tab, shown or hidden together with the marker radio buttons by
         * handleChartType.
         */
        private JLabel markerLabel_;

        JPanel xAxisTab_;
        private JCheckBox xAxisVisible_;
        private JCheckBox xAxisVertical_;
        private JTextField xLabelText_;
        private JButton xLabelColor_;
        private JButton xLabelFont_;
        private JCheckBox xTickVisible_;
        private JButton xTickColor_;
        private JButton xTickFont_;
        /**
         * The minutes pair (xRangeTimeLabel_, xRangeText_) is used for the time trend type and the
         * samples pair (xRangeTrendSampleLabel_, xRangeTrendText_) for the X/Y trend type;
         * handleChartType places one pair at rows 13 and 14 of xAxisPropertyPanel_.
         */
        private JLabel xRangeTimeLabel_;
        private JTextField xRangeText_;
        private JLabel xRangeLabel_;
        /**
         * Kept in a field, with xRangeLabel_, so handleChartType can hide the range heading and
         * rule for non-trend types.
         */
        private JPanel xRangeSeparator_;
        private JLabel xRangeTrendSampleLabel_;
        private JTextField xRangeTrendText_;
        /**
         * X axis grid panel; handleChartType removes and re-adds the range widgets here.
         */
        private JPanel xAxisPropertyPanel_;

        JPanel yAxisTab_;
        private JCheckBox yAxisVisible_;
        private JTextField yLabelText_;
        private JButton yLabelColor_;
        private JButton yLabelFont_;
        private JCheckBox yTickVisible_;
        private JButton yTickColor_;
        private JButton yTickFont_;
        private JCheckBox yAutoRange_;
        private JTextField yMinValue_;
        private JTextField yMaxValue_;

        /**
         * Legend tab grid. Its builder fills only column 1, so the preview appears here only when
         * the tab change listener moves it in.
         */
        JPanel legendTab_;

        JPanel dataTab_;        
        /**
         * Data tab controls. The out-of-range label, rule and delete check are kept in fields so
         * handleChartType can show them only for the trend types.
         */
        private JComboBox dataDelimiterList_;
        private JTextField delimiterText_;
        private JLabel dataRangeLabel_;
        private JPanel dataRangeSeparator_;
        private JCheckBox dataRangeDeleteCheck_;
        /**
         * Data tab grid holding the delimiter box and the out-of-range section in one column.
         */
        private JPanel dataPropertyPanel_;

        /**
         * Both buttons close the dialog through a synthetic WINDOW_CLOSING event, so the outcome
         * is recorded by the same windowClosing handler as a frame close.
         */
        private JButton okButton_ = new JButton(Localizer.getString("OK"));
        private JButton cancelButton_ = new JButton(Localizer.getString("Cancel"));

        /**
         * Swing timer that calls this dialog's actionPerformed every 1000 ms on the event thread.
         * handleChartType starts it for the trend types and stops it for the others, and each
         * close path stops it.
         */
        javax.swing.Timer timer_ = new javax.swing.Timer(1000, this);
        /**
         * False until the preview's first paint after setup, and cleared again when leaving the
         * pie type while control limits are on; the paint override uses it to run one extra marker
         * refresh.
         */
        boolean chartDisplayed_;
        
        /**
         * Builds the working properties and preview chart, then the buttons and tabs, installs the
         * open and close handling and shows the dialog last. Because the dialog is modal, the
         * final setVisible(true) blocks until it closes, so a new ChartEditor expression finishes
         * only after editing has ended.
         */
        public ChartEditor( ChartProperties chartProp )
        {
            // Edits go to this object built from the incoming value rather than to the outer
            // editor's chartProp_ field.
            sampleProperties_ = new ChartProperties( chartProp );

            // After super.paint the override does one extra step while chartDisplayed_ is false
            // and control limits are in use: it recomputes the range markers and asks for a
            // relayout and repaint. Setting the flag means the repaint it requests does not run
            // the step again.
            sampleChart_ = new Chart()
            {
                @Override
                public void paint( Graphics g )
                {
                    super.paint( g );

                    if( !chartDisplayed_ && sampleProperties_.getUseControlLimits() )
                    {
                        sampleChart_.updateRangeMarkers();
                        sampleChart_.revalidate();
                        sampleChart_.repaint();
                        chartDisplayed_ = true;
                    }
                }
            };

            // A vertical BoxLayout inside the chart; its fixed 400x300 preferred and maximum size
            // keep the preview the same in each tab, since the GridBagConstraints.NONE used to
            // place it never stretches it.
            sampleChart_.setLayout(new BoxLayout( sampleChart_, BoxLayout.Y_AXIS ));
            sampleChart_.setChartProperties( sampleProperties_ );
            sampleChart_.setBorder( BorderFactory.createLoweredBevelBorder());
            sampleChart_.setPreferredSize(new Dimension( 400, 300 ));
            sampleChart_.setMaximumSize(new Dimension( 400, 300 ));
            sampleChart_.setAlignmentY( Component.TOP_ALIGNMENT );
            // Set on the preview only; timer ticks and the sample data written by handleChartType
            // reach the chart through the setDataSeries calls.
            sampleChart_.setRunOnDataChange( true );
            
            // BorderLayout: buttons go SOUTH, the tabbed pane CENTER.
            getContentPane().setLayout( new BorderLayout());

            // The buttons are built before the tabs; both must be in place before pack, which
            // sizes the dialog from its children.
            addOkCancelButtons();
            JComponent propertyPanel = createPropertyPanel();

            // createPropertyPanel also runs handleChartType, so the timer may already be running
            // when the dialog first appears.
            getContentPane().add( propertyPanel, BorderLayout.CENTER );

            // OK, Cancel and the frame's close box all end up in windowClosing; the close box
            // arrives with acceptUpdates_ still false, so closing that way discards the edits.
            WindowAdapter windowListener = new WindowAdapter()
            {
                public final void windowClosing( WindowEvent event )
                {
                    timer_.stop();

                    // keepChanges belongs to the enclosing ChartPropertyEditor, which reads the
                    // flag once the constructor returns.
                    keepChanges( acceptUpdates_ );
                }
                
                // Selecting the Plot tab and then the Chart tab runs the tab change listener
                // twice. During construction the preview was added to chartTab_ and then to
                // plotTab_, and adding a component to a second container takes it out of the
                // first, so the dialog opens with the preview in plotTab_. The round trip removes
                // it there and puts it back into chartTab_, so the first visible tab shows it.
                public void windowOpened( WindowEvent e )
                {
                    tabPanel_.setSelectedIndex( 1 );
                    tabPanel_.repaint();
                    tabPanel_.setSelectedIndex( 0 );
                }
            };
            // Added before setVisible, so windowOpened fires for this first showing.
            addWindowListener( windowListener );

            // Modality must be set before setVisible so that the constructor blocks; the title
            // comes from the localized text table.
            setResizable( false );
            setModal( true );
            setTitle( Localizer.getString("Chart_Control_Editor_Title"));

            // pack sizes the dialog from preferred sizes, and setLocationRelativeTo(null) centres
            // it on the screen.
            pack();
            setLocationRelativeTo( null );            
            setVisible( true );
        }
        
        /**
         * Handles timer ticks only: each tick replaces series 1 with one random value from 0 up to
         * 100, which keeps the trend preview moving. Events from any other source are ignored.
         */
        public void actionPerformed( ActionEvent e )
        {
            if( e.getSource().equals( timer_ ))
            {
                // A one-element array is sent each tick; what the chart keeps from earlier ticks
                // is decided inside Chart.
                double[] dataList = new double[1];
                
                dataList[0] = Math.random()*100;
                
                sampleChart_.setDataSeries1Data( dataList );
            }
        }
        
        /**
         * Centres the two buttons with glue on both sides and a 5-pixel gap between them, inside a
         * 5-pixel empty border.
         */
        private void addOkCancelButtons()
        {
            JPanel buttonPanel = new JPanel();

            buttonPanel.setBorder( BorderFactory.createEmptyBorder( 5, 5, 5, 5 ));
            buttonPanel.setLayout( new BoxLayout( buttonPanel, BoxLayout.X_AXIS ));
            buttonPanel.add( Box.createHorizontalGlue());
            buttonPanel.add( okButton_ );
            buttonPanel.add( Box.createRigidArea( new Dimension( 5, 0 )));
            buttonPanel.add( cancelButton_ );
            buttonPanel.add( Box.createHorizontalGlue());

            okButton_.setSize( cancelButton_.getSize());
            okButton_.setToolTipText( Localizer.getString("Accept_Changes"));
            cancelButton_.setToolTipText( Localizer.getString("Cancel_Changes"));

            // The button row sits in the SOUTH slot, below the tabbed pane.
            getContentPane().add( buttonPanel, BorderLayout.SOUTH );

            // acceptUpdates_ is set before the synthetic WINDOW_CLOSING is dispatched because
            // windowClosing reads it while the event is being handled; dispose then closes the
            // dialog, which lets the blocked constructor, and so getCustomEditor, carry on.
            ActionListener okListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    acceptUpdates_ = true;
                    timer_.stop();

                    // dispatchEvent hands the event straight to this window's listeners, so
                    // keepChanges has run before dispose is called.
                    dispatchEvent( new WindowEvent( ChartEditor.this, WindowEvent.WINDOW_CLOSING ));
                    dispose();
                }
            };
            okButton_.addActionListener( okListener );

            // Same closing path as OK but records false, so getCustomEditor leaves the value
            // unchanged even though sampleProperties_ holds the edits.
            ActionListener cancelListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    acceptUpdates_ = false;

                    // The close event is dispatched here before the timer is stopped;
                    // windowClosing stops it too, so either order ends with the timer stopped.
                    dispatchEvent( new WindowEvent( ChartEditor.this, WindowEvent.WINDOW_CLOSING ));
                    timer_.stop();
                    dispose();
                }
            };
            cancelButton_.addActionListener( cancelListener );
        }
        
        /**
         * Builds all six tabs in the order that matches the tab index constants. handleChartType
         * runs only after every tab exists because it changes widgets owned by the Plot, X axis, Y
         * axis and Data tabs, which would still be null earlier.
         */
        private JComponent createPropertyPanel()
        {
            // The empty border gives the tabs a 5-pixel margin inside the content pane.
            tabPanel_ = new JTabbedPane();
            tabPanel_.setBorder( BorderFactory.createEmptyBorder( 5, 5, 5, 5 ));
            tabPanel_.addTab( Localizer.getString("Chart"), createChartPanel());
            // Read after the first addTab, which selects index 0, so the listener starts knowing
            // the Chart tab is current.
            currentTabIndex_ = tabPanel_.getSelectedIndex();
            tabPanel_.addTab( Localizer.getString("Chart_Control_Plot"), createPlotPanel());
            tabPanel_.addTab( Localizer.getString("Chart_Control_X_Axis"), createXAxisPanel());
            tabPanel_.addTab( Localizer.getString("Chart_Control_Y_Axis"), createYAxisPanel());
            tabPanel_.addTab( Localizer.getString("Chart_Control_Legend"), createLegendPanel());
            tabPanel_.addTab( Localizer.getString("Data"), createDataPanel());

            // Sets the X range fields, visibility, live data and marker section for the starting
            // chart type.
            handleChartType();

            // Moves the preview between tabs: it is removed from the panel recorded in
            // currentTabIndex_ and added at grid cell (0,0), anchored north, of the newly selected
            // tab's panel. The X axis, Y axis, Legend and Data tabs get the preview only this way,
            // because their builders put just the property panel in column 1.
            ChangeListener stateChangeListener = new ChangeListener()
            {
                public void stateChanged( ChangeEvent e )
                {
                    // Removing from a panel that does not hold the chart does nothing, so a stale
                    // index cannot cause an error here.
                    switch( currentTabIndex_ )
                    {
                        case CHART_TAB:
                            chartTab_.remove( sampleChart_ );
                            break;
                        case PLOT_TAB:
                            plotTab_.remove( sampleChart_ );
                            break;
                        case X_AXIS_TAB:
                            xAxisTab_.remove( sampleChart_ );
                            break;
                        case Y_AXIS_TAB:
                            yAxisTab_.remove( sampleChart_ );
                            break;
                        case LEGEND_TAB:
                            legendTab_.remove( sampleChart_ );
                            break;
                        case DATA_TAB:
                            dataTab_.remove( sampleChart_ );
                            break;
                    }

                    // Cell (0,0) is the same in every tab, so the preview keeps its place on the
                    // left while the controls on the right change.
                    switch( tabPanel_.getSelectedIndex())
                    {
                        case CHART_TAB:
                            chartTab_.add( sampleChart_,
                                    new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                                    GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0), 0, 0 ));
                            break;
                        case PLOT_TAB:
                            plotTab_.add( sampleChart_,
                                    new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                                    GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0), 0, 0 ));
                            break;
                        case X_AXIS_TAB:
                            xAxisTab_.add( sampleChart_,
                                    new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                                    GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0), 0, 0 ));
                            break;
                        case Y_AXIS_TAB:
                            yAxisTab_.add( sampleChart_,
                                    new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                                    GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0), 0, 0 ));
                            break;
                        case LEGEND_TAB:
                            legendTab_.add( sampleChart_,
                                    new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                                    GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0), 0, 0 ));
                            break;
                        case DATA_TAB:
                            dataTab_.add( sampleChart_,
                                    new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                                    GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0), 0, 0 ));
                            break;
                    }

                    // Updated last so that the next change removes the preview from the tab it was
                    // just added to.
                    currentTabIndex_ = tabPanel_.getSelectedIndex();
                }
            };
            tabPanel_.addChangeListener( stateChangeListener );

            return tabPanel_;
        }

        /**
         * Chart tab: chart type, title text, colour and font, and background colour or
         * transparency. Each control starts from sampleProperties_ and writes back to it and to
         * the preview. The outer FlowLayout panel keeps the grid at its preferred size, aligned
         * left.
         */
        private JPanel createChartPanel()
        {
            // The outer panel keeps the default FlowLayout, whose alignment is switched to LEFT
            // through the cast below.
            JPanel outterChartTabPanel = new JPanel();

            ((FlowLayout) outterChartTabPanel.getLayout()).setAlignment( FlowLayout.LEFT );

            chartTab_ = new JPanel();
            chartTab_.setLayout( new GridBagLayout());

            outterChartTabPanel.add( chartTab_ );

            JLabel chartTypeLabel = new JLabel( Localizer.getString("Chart_Control_Chart_Type") +":" );
            // The starting selection is set before the listener is attached, so building the list
            // does not run handleChartType early.
            chartTypeList_ = new JComboBox( chartTypeStrings );
            chartTypeList_.setSelectedIndex( sampleProperties_.getChartType());
            chartTypeList_.setAlignmentX( Component.LEFT_ALIGNMENT );
            chartTypeList_.setMaximumSize( new Dimension( 100, 20 ));

            // Stores the chosen type in the properties and the preview before calling
            // handleChartType, which reads the type back from sampleChart_ to rearrange the tabs
            // and the preview data. Leaving the pie type with control limits on clears
            // chartDisplayed_ so the next preview paint refreshes the range markers again. For
            // example, moving from index 2 to index 0 with control limits enabled resets the flag,
            // while moving from 0 to 1 does not.
            ActionListener typeListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    int prevChartType = sampleProperties_.getChartType();

                    // The type is stored before handleChartType runs; doing it later would lay the
                    // tabs out for the old type.
                    sampleProperties_.setChartType( chartTypeList_.getSelectedIndex());
                    sampleChart_.setChartType( chartTypeList_.getSelectedIndex());

                    // The previous type was captured before the properties changed, so the pie
                    // check below still sees it.
                    handleChartType();

                    // 2 = pie chart
                    if( ( prevChartType == 2 ) && sampleProperties_.getUseControlLimits() )
                    {
                        chartDisplayed_ = false;
                    }
                }
            };
            chartTypeList_.addActionListener( typeListener );

            // The field starts with the stored title and is sized to 100x20 so the grid does not
            // stretch it.
            titleText_ = new JTextField( sampleProperties_.getTitleText());
            titleText_.setMaximumSize( new Dimension( 100, 20 ));
            titleText_.setPreferredSize( new Dimension( 100, 20 ));
            titleText_.setAlignmentX( Component.LEFT_ALIGNMENT );

            // The title is committed on Enter here and on focus loss below with the same steps, so
            // leaving the field without pressing Enter still updates the preview.
            ActionListener textListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    String newText = titleText_.getText();

                    if( null != newText )
                    {
                        sampleProperties_.setTitleText( newText );
                        sampleChart_.setTitleText( sampleProperties_.getTitleText());
                    }
                }
            };
            titleText_.addActionListener( textListener );

            // Only focus loss matters; gaining focus does nothing.
            FocusListener focusListener = new FocusListener()
            {
                public void focusGained( FocusEvent e )
                {
                }

                public void focusLost( FocusEvent e )
                {
                    String newText = titleText_.getText();

                    if( null != newText )
                    {
                        sampleProperties_.setTitleText( newText );
                        sampleChart_.setTitleText( sampleProperties_.getTitleText());
                    }
                }
            };
            titleText_.addFocusListener( focusListener );

            titleColorButton_ = new JButton( Localizer.getString("Color"));
            titleColorButton_.setMinimumSize( new Dimension( 75, 25 ));

            // JColorChooser.showDialog is modal and returns null when cancelled, so the title
            // colour changes only when a colour is picked; the stored colour is the starting
            // choice.
            ActionListener colorListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    Color newColor = JColorChooser.showDialog( ChartEditor.this,
                            Localizer.getString("Chart_Control_Title_Color"), sampleProperties_.getTitleColor());

                    if( null != newColor )
                    {
                        sampleProperties_.setTitleColor( newColor );
                        sampleChart_.setTitleColor( sampleProperties_.getTitleColor());
                    }
                }
            };
            titleColorButton_.addActionListener( colorListener );

            titleFontButton_ = new JButton( Localizer.getString("Font"));
            titleFontButton_.setMinimumSize( new Dimension( 75, 25 ));
            titleFontButton_.setAlignmentX( Component.LEFT_ALIGNMENT );

            // Offers a fixed list of sizes from 8 to 72 and all font families installed on this
            // machine, starting from the current title font. The font is applied only when the
            // dialog reports JOptionPane.OK_OPTION after setVisible returns.
            ActionListener fontListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    int[] fontSizes =
                    {
                        8, 9, 10, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28, 36, 48, 72
                    };

                    // The family names are looked up on each click, so fonts installed while the
                    // dialog is open show up.
                    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();

                    String[] fontNames = ge.getAvailableFontFamilyNames();

                    // A fresh JFrame is created as the owner on each click.
                    final FontDialog fontDialog = new FontDialog( new JFrame(), fontNames, fontSizes, sampleProperties_.getTitleFont());
                    fontDialog.setVisible( true );

                    // Any other option leaves the stored title font and the preview unchanged.
                    if( fontDialog.getOption() == JOptionPane.OK_OPTION )
                    {
                        sampleProperties_.setTitleFont( fontDialog.getNewFont());
                        sampleChart_.setTitleFont(sampleProperties_.getTitleFont());
                    }
                }
            };
            titleFontButton_.addActionListener( fontListener );

            backColorButton_ = new JButton( Localizer.getString("Color"));
            backColorButton_.setMinimumSize( new Dimension( 75, 25 ));
            backColorButton_.setAlignmentX( Component.LEFT_ALIGNMENT );

            // Same pattern as the title colour: cancelling the chooser returns null and changes
            // nothing, otherwise both the properties and the preview get the chosen background
            // colour.
            ActionListener backColorListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    Color newColor = JColorChooser.showDialog( ChartEditor.this,
                            Localizer.getString("Chart_Control_Chart_Background_Color"), sampleProperties_.getChartBackgroundColor());

                    if( null != newColor )
                    {
                        sampleProperties_.setChartBackgroundColor( newColor );
                        sampleChart_.setChartBackgroundColor( newColor );
                    }
                }
            };
            backColorButton_.addActionListener( backColorListener );

            // The box starts with the stored transparency; its listener is attached afterwards, so
            // building it fires nothing.
            backTransparent_ = new JCheckBox( Localizer.getString("Transparent"), sampleProperties_.getChartTransparency());
            backTransparent_.setAlignmentX( Component.LEFT_ALIGNMENT );

            // Writes the transparency to both places and disables the background colour button
            // while transparency is on.
            ItemListener transparentListener = new ItemListener()
            {
                public void itemStateChanged( ItemEvent e )
                {
                    boolean newState = backTransparent_.isSelected();

                    sampleProperties_.setChartTransparency( newState );
                    sampleChart_.setChartTransparency( newState );

                    // The button's enabled state is changed only from this listener.
                    backColorButton_.setEnabled( !newState );
                }
            };
            backTransparent_.addItemListener( transparentListener );

            // A 1-pixel-high panel with a grey line border acts as a horizontal rule under the
            // Title heading; the other tabs build their rules the same way, with a 190 preferred
            // and 200 maximum width.
            JPanel titleSeparator = new JPanel();

            CompoundBorder titleBorder = BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder( Color.GRAY ),
                    new EmptyBorder( 0, 0, 0, 0 ));
            titleSeparator.setBorder( titleBorder );

            titleSeparator.setPreferredSize( new Dimension( 190, 1 ));
            titleSeparator.setMaximumSize( new Dimension( 200, 1 ));

            JLabel titleLabel = new JLabel( Localizer.getString("Title"));
            titleLabel.setAlignmentX( Component.LEFT_ALIGNMENT );

            JLabel titleTextLabel = new JLabel( Localizer.getString("Text") +":" );
            titleTextLabel.setAlignmentX( Component.LEFT_ALIGNMENT );

            JPanel backSeparator = new JPanel();

            CompoundBorder backBorder = BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder( Color.GRAY ),
                    new EmptyBorder( 0, 0, 0, 0 ));
            backSeparator.setBorder( backBorder );

            backSeparator.setPreferredSize( new Dimension( 190, 1 ));
            backSeparator.setMaximumSize( new Dimension( 200, 1 ));

            JLabel backgroundLabel = new JLabel( Localizer.getString("Background") );
            backgroundLabel.setAlignmentX( Component.LEFT_ALIGNMENT );

            // VerticalFlowLayout with TOP alignment keeps the property grid pinned to the top of
            // column 1 whatever the preview's height.
            JPanel propertyOuterPanel = new JPanel();
            propertyOuterPanel.setLayout( new VerticalFlowLayout());
            ((VerticalFlowLayout) propertyOuterPanel.getLayout()).setAlignment( VerticalFlowLayout.TOP );

            JPanel propertyPanel = new JPanel();
            propertyPanel.setLayout( new GridBagLayout());

            propertyOuterPanel.add( propertyPanel );
            
            // Rows 0 to 10 of the grid: type label and list, title heading and rule, title text,
            // colour and font buttons side by side in row 6, then the background heading, rule,
            // transparency box and colour button. Items with a gridwidth of 2 span both button
            // columns.
            propertyPanel.add( chartTypeLabel,
                    new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 0, 5, 0 ), 0, 0 ));
            propertyPanel.add( chartTypeList_,
                    new GridBagConstraints( 0, 1, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 10, 0 ), 0, 0 ));
            propertyPanel.add( titleLabel,
                    new GridBagConstraints( 0, 2, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
            propertyPanel.add( titleSeparator,
                    new GridBagConstraints( 0, 3, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
            propertyPanel.add( titleTextLabel,
                    new GridBagConstraints( 0, 4, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 5, 0 ), 0, 0 ));
            propertyPanel.add( titleText_,
                    new GridBagConstraints( 0, 5, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 20, 5, 0 ), 0, 0 ));
            propertyPanel.add( titleColorButton_,
                    new GridBagConstraints( 0, 6, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 20, 5, 0 ), 0, 0 ));
            propertyPanel.add( titleFontButton_,
                    new GridBagConstraints( 1, 6, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 5, 5, 0 ), 0, 0 ));
            propertyPanel.add( backgroundLabel,
                    new GridBagConstraints( 0, 7, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
            propertyPanel.add( backSeparator,
                    new GridBagConstraints( 0, 8, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
            propertyPanel.add( backTransparent_,
                    new GridBagConstraints( 0, 9, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 0, 0 ), 0, 0 ));
            propertyPanel.add( backColorButton_,
                    new GridBagConstraints( 0, 10, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 0, 0 ), 0, 0 ));

            // The preview goes in column 0 and the properties in column 1. createPlotPanel later
            // adds the same preview to plotTab_, which takes it out of this panel; windowOpened
            // puts it back.
            chartTab_.add( sampleChart_,
                    new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
            // A 10-pixel left inset separates the controls from the preview.
            chartTab_.add( propertyOuterPanel,
                    new GridBagConstraints( 1, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets( 0, 10, 0, 0 ), 0, 0 ));

            return outterChartTabPanel;
        }

        /**
         * Reconfigures the dialog for the preview's current chart type: which X range pair is
         * shown, whether the range and out-of-range widgets are visible, whether the timer feeds
         * live data, whether vertical X labels are allowed, and whether the Plot tab shows its
         * marker section. It runs once after all tabs are built and again each time the chart type
         * list changes.
         */
        private void handleChartType()
        {
            // All four range widgets are removed first; Container.remove does nothing for a
            // component that is not a child, so the right pair can be added next without checking
            // what was there.
            xAxisPropertyPanel_.remove( xRangeTimeLabel_ );
            xAxisPropertyPanel_.remove( xRangeText_ );
            xAxisPropertyPanel_.remove( xRangeTrendSampleLabel_ );
            xAxisPropertyPanel_.remove( xRangeTrendText_ );
                        
            // 4 = time trend
            if( sampleChart_.getChartType() == Chart.TIME_TREND )
            {
                xAxisPropertyPanel_.remove( xRangeTrendSampleLabel_ );
                xAxisPropertyPanel_.remove( xRangeTrendText_ );
                // Both trend branches use rows 13 and 14, below the range heading at row 11 and
                // its rule at row 12 set up by createXAxisPanel.
                xAxisPropertyPanel_.add( xRangeTimeLabel_,
                        new GridBagConstraints( 0, 13, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 5, 0 ), 0, 0 ));
                xAxisPropertyPanel_.add( xRangeText_,
                        new GridBagConstraints( 0, 14, 2, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 15, 5, 0 ), 0, 0 ));
                
                // The X range heading and the Data tab's out-of-range section appear only for the
                // two trend types.
                xRangeLabel_.setVisible( true );
                xRangeSeparator_.setVisible( true );
                dataRangeLabel_.setVisible( true );
                dataRangeSeparator_.setVisible( true );
                dataRangeDeleteCheck_.setVisible( true );
            
                // Series 2 to 5 are emptied, and only series 1 keeps getting data, from the timer
                // started below.
                sampleChart_.setDataSeries2Data( new double[0]);
                sampleChart_.setDataSeries3Data( new double[0]);
                sampleChart_.setDataSeries4Data( new double[0]);
                sampleChart_.setDataSeries5Data( new double[0]);
            
                // From here the preview receives one new random sample per second until the type
                // changes or the dialog closes.
                timer_.start();
            }
            // 3 = X/Y trend
            else if( sampleChart_.getChartType() == Chart.XY_TREND )
            {
                xAxisPropertyPanel_.remove( xRangeTimeLabel_ );
                xAxisPropertyPanel_.remove( xRangeText_ );
                xAxisPropertyPanel_.add( xRangeTrendSampleLabel_,
                        new GridBagConstraints( 0, 13, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 5, 0 ), 0, 0 ));
                xAxisPropertyPanel_.add( xRangeTrendText_,
                        new GridBagConstraints( 0, 14, 2, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 15, 5, 0 ), 0, 0 ));

                xRangeLabel_.setVisible( true );
                xRangeSeparator_.setVisible( true );
                dataRangeLabel_.setVisible( true );
                dataRangeSeparator_.setVisible( true );
                dataRangeDeleteCheck_.setVisible( true );
            
                sampleChart_.setDataSeries2Data( new double[0]);
                sampleChart_.setDataSeries3Data( new double[0]);
                sampleChart_.setDataSeries4Data( new double[0]);
                sampleChart_.setDataSeries5Data( new double[0]);

                timer_.start();
            }
            else
            {
                // Other chart types hide the X range and out-of-range widgets and stop the live
                // feed; no range pair is put back in rows 13 and 14.
                xRangeLabel_.setVisible( false );
                xRangeSeparator_.setVisible( false );
                dataRangeLabel_.setVisible( false );
                dataRangeSeparator_.setVisible( false );
                dataRangeDeleteCheck_.setVisible( false );
                
                timer_.stop();
                
                // Static sample data: three values from 0 up to 20 in series 1 and three from 0 up
                // to 30 in series 2, made again on each type change so the bar, line and pie
                // previews have something to draw.
                double[] moreData = new double[3];
               
                moreData[0] = Math.random()*20;
                moreData[1] = Math.random()*20;
                moreData[2] = Math.random()*20;
            
                // Series 3 to 5 are not reset in this branch, so any data they hold stays as it
                // is.
                sampleChart_.setDataSeries1Data( moreData );
                double[] moreData1 = new double[3];
                moreData1[0] = Math.random()*30;
                moreData1[1] = Math.random()*30;
                moreData1[2] = Math.random()*30;

                sampleChart_.setDataSeries2Data( moreData1 );
            }

            // only vertical bar (0) and vertical line (1) charts support vertical X labels
            if( !(( sampleChart_.getChartType() == Chart.VERTICAL_BAR ) || ( sampleChart_.getChartType() == Chart.VERTICAL_LINE )))
            {
                xAxisVertical_.setEnabled( false );
            }
            else
            {
                xAxisVertical_.setEnabled( true );
            }

            // 2 = pie chart
            if( sampleChart_.getChartType() == Chart.PIE_CHART )
            {
                // Pie charts hide the whole marker section of the Plot tab: heading, both radio
                // buttons, both option panels and the rule.
                markerLabel_.setVisible( false );
                controlLimitsRadio_.setVisible( false );
                markersRadio_.setVisible( false );
                rangePanel_.setVisible( false );
                controlPanel_.setVisible( false );
                markerSeparator_.setVisible( false );
                
                // The Y label font button is relabelled for pie section fonts, with 8-pixel side
                // margins instead of the 14 restored for other types.
                yLabelFont_.setText( Localizer.getString("Chart_Control_Pie_Section_Font"));
                yLabelFont_.setMargin( new Insets( 2, 8, 2, 8 ));
            }
            else
            {
                markerLabel_.setVisible( true );
                controlLimitsRadio_.setVisible( true );
                markersRadio_.setVisible( true );
                rangePanel_.setVisible( true );
                controlPanel_.setVisible( true );
                markerSeparator_.setVisible( true );
                
                yLabelFont_.setText( Localizer.getString("Font"));
                yLabelFont_.setMargin( new Insets( 2, 14, 2, 14 ));
            }
        }

        /**
         * Plot tab: background colour and transparency, then a choice between simple range markers
         * and spec and control limits with a median. Both option panels are built in full, but
         * only the one matching the radio selection sits in row 7 of plotPropertyPanel_.
         */
        private JPanel createPlotPanel()
        {
            JPanel outerPlotTabPanel = new JPanel();

            ((FlowLayout) outerPlotTabPanel.getLayout()).setAlignment( FlowLayout.LEFT );

            plotTab_ = new JPanel();
            plotTab_.setLayout( new GridBagLayout());

            outerPlotTabPanel.add( plotTab_ );

            // Starts from the stored plot transparency; the listener below is attached after
            // construction, so this fires nothing.
            plotTransparent_ = new JCheckBox( Localizer.getString("Transparent"), sampleProperties_.getPlotTransparency());
            plotTransparent_.setAlignmentX( Component.LEFT_ALIGNMENT );

            // Writes plot transparency to the properties and preview and disables the plot colour
            // button while it is on.
            ItemListener transparentListener = new ItemListener()
            {
                public void itemStateChanged( ItemEvent e )
                {
                    boolean newState = plotTransparent_.isSelected();

                    sampleProperties_.setPlotTransparency( newState );
                    sampleChart_.setPlotTransparency( newState );

                    plotBackColorButton_.setEnabled( !newState );
                }
            };
            plotTransparent_.addItemListener( transparentListener );

            // The button is created after the listener that refers to it; that is fine because the
            // listener reads the field only when it runs.
            plotBackColorButton_ = new JButton( Localizer.getString("Color"));
            plotBackColorButton_.setMinimumSize( new Dimension( 75, 25 ));

            ActionListener plotColorListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    Color newColor = JColorChooser.showDialog( ChartEditor.this,
                            Localizer.getString("Chart_Control_Chart_Plot_Color"), sampleProperties_.getPlotBackgroundColor());

                    if( null != newColor )
                    {
                        sampleProperties_.setPlotBackgroundColor( newColor );
                        sampleChart_.setPlotBackgroundColor( newColor );
                    }
                }
            };
            plotBackColorButton_.addActionListener( plotColorListener );

            // Each range marker has an Enable box that stores the marker flag and enables its
            // value field; the field's starting enabled state copies the box.
            rangeMarkerMin_ = new JCheckBox( Localizer.getString("Enable"), sampleProperties_.getEnableMinRangeMarker());
            rangeMarkerMin_.setAlignmentX( Component.LEFT_ALIGNMENT );

            // This variable is reassigned for the max and nominal markers; each listener reads
            // fields, not the variable, so reassigning it does not affect listeners already added.
            ItemListener rangeListener = new ItemListener()
            {
                public void itemStateChanged( ItemEvent e )
                {
                    boolean newState = rangeMarkerMin_.isSelected();

                    rangeMarkerMinValue_.setEnabled( newState );

                    sampleProperties_.setEnableMinRangeMarker( newState );
                    sampleChart_.setEnableMinRangeMarker( newState );
                }
            };
            rangeMarkerMin_.addItemListener( rangeListener );

            JLabel minValueLabel = new JLabel( Localizer.getString("Chart_Control_Range_Marker_1"));
            minValueLabel.setAlignmentX( Component.LEFT_ALIGNMENT );

            // The field shows the stored minimum marker, formatted through ConsoleUtils with the
            // pattern used for all numeric fields in this dialog.
            rangeMarkerMinValue_ = new JTextField( ConsoleUtils.getInstance().formatDecimalToText(
                    sampleProperties_.getRangeMarkerMin(), "#.############" ));
            rangeMarkerMinValue_.setMaximumSize( new Dimension( 50, 20 ));
            rangeMarkerMinValue_.setPreferredSize( new Dimension( 50, 20 ));
            rangeMarkerMinValue_.setAlignmentX( Component.LEFT_ALIGNMENT );
            rangeMarkerMinValue_.setEnabled( rangeMarkerMin_.isSelected());

            // The minimum marker is committed on Enter here and on focus loss below. If
            // getNumberFromText returns null, nothing is stored and the typed text stays.
            // Otherwise the number goes to the properties and preview and the field is rewritten
            // from the number with the start-up pattern.
            ActionListener minValueListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    String newValue = rangeMarkerMinValue_.getText();

                    if( null != newValue )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleProperties_.setRangeMarkerMin( num );
                            sampleChart_.setRangeMarkerMin( num );

                            rangeMarkerMinValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            };
            rangeMarkerMinValue_.addActionListener( minValueListener );

            // Same steps as the Enter handler, so tabbing away from the field commits the value
            // too.
            FocusListener focusListener = new FocusListener()
            {
                public void focusGained( FocusEvent e )
                {
                }

                public void focusLost( FocusEvent e )
                {
                    String newValue = rangeMarkerMinValue_.getText();

                    if( null != newValue )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleProperties_.setRangeMarkerMin( num );
                            sampleChart_.setRangeMarkerMin( num );

                            rangeMarkerMinValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            };
            rangeMarkerMinValue_.addFocusListener( focusListener );

            // Maximum marker: same Enable-box behaviour as the minimum, storing the max flag.
            rangeMarkerMax_ = new JCheckBox( Localizer.getString("Enable"), sampleProperties_.getEnableMaxRangeMarker());
            rangeMarkerMax_.setAlignmentX( Component.LEFT_ALIGNMENT );

            rangeListener = new ItemListener()
            {
                public void itemStateChanged( ItemEvent e )
                {
                    boolean newState = rangeMarkerMax_.isSelected();

                    rangeMarkerMaxValue_.setEnabled( newState );

                    sampleProperties_.setEnableMaxRangeMarker( newState );
                    sampleChart_.setEnableMaxRangeMarker( newState );
                }
            };
            rangeMarkerMax_.addItemListener( rangeListener );

            JLabel maxValueLabel = new JLabel( Localizer.getString("Chart_Control_Range_Marker_3"));
            maxValueLabel.setAlignmentX( Component.LEFT_ALIGNMENT );

            // Starts with the stored maximum marker and is enabled only while its Enable box is
            // checked.
            rangeMarkerMaxValue_ = new JTextField( ConsoleUtils.getInstance().formatDecimalToText(
                    sampleProperties_.getRangeMarkerMax(), "#.############" ));
            rangeMarkerMaxValue_.setMaximumSize( new Dimension( 50, 20 ));
            rangeMarkerMaxValue_.setPreferredSize( new Dimension( 50, 20 ));
            rangeMarkerMaxValue_.setAlignmentX( Component.LEFT_ALIGNMENT );
            rangeMarkerMaxValue_.setEnabled( rangeMarkerMax_.isSelected());

            // Same parse-and-commit rule as the minimum field, writing the maximum marker; there
            // is no check against the minimum or nominal values.
            ActionListener maxValueListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    String newValue = rangeMarkerMaxValue_.getText();

                    if( null != newValue )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleProperties_.setRangeMarkerMax( num );
                            sampleChart_.setRangeMarkerMax( num );

                            rangeMarkerMaxValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            };
            rangeMarkerMaxValue_.addActionListener( maxValueListener );

            focusListener = new FocusListener()
            {
                public void focusGained( FocusEvent e )
                {
                }

                public void focusLost( FocusEvent e )
                {
                    String newValue = rangeMarkerMaxValue_.getText();

                    if( null != newValue )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleProperties_.setRangeMarkerMax( num );
                            sampleChart_.setRangeMarkerMax( num );

                            rangeMarkerMaxValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            };
            rangeMarkerMaxValue_.addFocusListener( focusListener );

            // Nominal marker: same Enable-box behaviour, storing the nominal flag.
            rangeMarkerNom_ = new JCheckBox( Localizer.getString("Enable"), sampleProperties_.getEnableNomRangeMarker());
            rangeMarkerNom_.setAlignmentX( Component.LEFT_ALIGNMENT );

            rangeListener = new ItemListener()
            {
                public void itemStateChanged( ItemEvent e )
                {
                    boolean newState = rangeMarkerNom_.isSelected();

                    rangeMarkerNomValue_.setEnabled( newState );

                    sampleProperties_.setEnableNomRangeMarker( newState );
                    sampleChart_.setEnableNomRangeMarker( newState );
                }
            };
            rangeMarkerNom_.addItemListener( rangeListener );

            JLabel nomValueLabel = new JLabel( Localizer.getString("Chart_Control_Range_Marker_2"));
            nomValueLabel.setAlignmentX( Component.LEFT_ALIGNMENT );

            rangeMarkerNomValue_ = new JTextField( ConsoleUtils.getInstance().formatDecimalToText(
                    sampleProperties_.getRangeMarkerNom(), "#.############" ));
            rangeMarkerNomValue_.setMaximumSize( new Dimension( 50, 20 ));
            rangeMarkerNomValue_.setPreferredSize( new Dimension( 50, 20 ));
            rangeMarkerNomValue_.setAlignmentX( Component.LEFT_ALIGNMENT );
            rangeMarkerNomValue_.setEnabled( rangeMarkerNom_.isSelected());

            // Same parse-and-commit rule, writing the nominal marker on Enter and, below, on focus
            // loss.
            ActionListener nomValueListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    String newValue = rangeMarkerNomValue_.getText();

                    if( null != newValue )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleProperties_.setRangeMarkerNom( num );
                            sampleChart_.setRangeMarkerNom( num );

                            rangeMarkerNomValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            };
            rangeMarkerNomValue_.addActionListener( nomValueListener );

            focusListener = new FocusListener()
            {
                public void focusGained( FocusEvent e )
                {
                }

                public void focusLost( FocusEvent e )
                {
                    String newValue = rangeMarkerNomValue_.getText();

                    if( null != newValue )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleProperties_.setRangeMarkerNom( num );
                            sampleChart_.setRangeMarkerNom( num );

                            rangeMarkerNomValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            };
            rangeMarkerNomValue_.addFocusListener( focusListener );

            //
            // Markers and control limits options
            //
            markersRadio_ = new JRadioButton( Localizer.getString("Chart_Control_Markers"));
            // Swaps the bottom section of the plot grid: rangePanel_ when markers are chosen,
            // controlPanel_ otherwise, in row 7 spanning both columns. useControlLimits follows
            // controlLimitsRadio_, so choosing markers stores false.
            markersRadio_.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    // The branch uses the selection state, not which button fired, so both radio
                    // listeners give the same layout for the same selection.
                    if( markersRadio_.isSelected())
                    {
                        plotPropertyPanel_.remove( controlPanel_ );

                        plotPropertyPanel_.add( rangePanel_, new GridBagConstraints( 0, 7, 2, 1, 0.0, 0.0,
                                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
                    }
                    else
                    {
                        plotPropertyPanel_.remove( rangePanel_ );

                        plotPropertyPanel_.add( controlPanel_, new GridBagConstraints( 0, 7, 2, 1, 0.0, 0.0,
                                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
                    }

                    // revalidate and repaint are needed because the components change after the
                    // dialog is on screen.
                    plotPropertyPanel_.revalidate();
                    plotPropertyPanel_.repaint();

                    // The properties and preview both get the flag, which the paint override and
                    // the type listener read to decide on marker refreshes.
                    sampleProperties_.setUseControlLimits( controlLimitsRadio_.isSelected());
                    sampleChart_.setUseControlLimits( controlLimitsRadio_.isSelected());
                }
            });

            controlLimitsRadio_ = new JRadioButton( Localizer.getString("Chart_Control_Control_Limits"));
            // Same body as the markers listener, so a click on either button leaves the same panel
            // in row 7 and the same flag.
            controlLimitsRadio_.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    if( markersRadio_.isSelected())
                    {
                        plotPropertyPanel_.remove( controlPanel_ );

                        plotPropertyPanel_.add( rangePanel_, new GridBagConstraints( 0, 7, 2, 1, 0.0, 0.0,
                                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
                    }
                    else
                    {
                        plotPropertyPanel_.remove( rangePanel_ );

                        plotPropertyPanel_.add( controlPanel_, new GridBagConstraints( 0, 7, 2, 1, 0.0, 0.0,
                                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
                    }

                    plotPropertyPanel_.revalidate();
                    plotPropertyPanel_.repaint();

                    sampleProperties_.setUseControlLimits( controlLimitsRadio_.isSelected());
                    sampleChart_.setUseControlLimits( controlLimitsRadio_.isSelected());
                }
            });

            // Empty borders remove the radio buttons' default padding so they line up with the
            // grid's other left-aligned items.
            markersRadio_.setBorder( new EmptyBorder( 0, 0, 0, 0 ));
            controlLimitsRadio_.setBorder( new EmptyBorder( 0, 0, 0, 0 ));

            // The group makes the two options exclusive. setSelected does not fire
            // ActionListeners, so the starting selection taken from getUseControlLimits does not
            // trigger the swap; row 7 is filled once, further down, from the same state.
            ButtonGroup markerGroup = new ButtonGroup();
            markerGroup.add( markersRadio_ );
            markerGroup.add( controlLimitsRadio_ );

            markersRadio_.setSelected( !sampleProperties_.getUseControlLimits());
            controlLimitsRadio_.setSelected( sampleProperties_.getUseControlLimits());

            //
            // Spec limits
            //

            enableUpperSpecMarker_ = new JCheckBox( Localizer.getString("Chart_Control_Upper_Spec"), sampleProperties_.getEnableUpperSpecLimits());
            // Upper spec limit: the box stores its flag and enables the value field, like the
            // range marker boxes.
            enableUpperSpecMarker_.setAlignmentX( Component.LEFT_ALIGNMENT );
            // Reads isSelected three times instead of caching it; all three reads give the same
            // state inside one event.
            enableUpperSpecMarker_.addItemListener( new ItemListener()
            {
                public void itemStateChanged( ItemEvent e )
                {
                    upperSpecMarkerValue_.setEnabled( enableUpperSpecMarker_.isSelected());

                    sampleProperties_.setEnableUpperSpecLimits( enableUpperSpecMarker_.isSelected());
                    sampleChart_.setEnableUpperSpecLimits( enableUpperSpecMarker_.isSelected());
                }
            });

            // Starts with the stored upper spec limit and is enabled only while its box is
            // checked.
            upperSpecMarkerValue_ = new JTextField( ConsoleUtils.getInstance().formatDecimalToText(
                    sampleProperties_.getUpperSpecLimit(), "#.############" ));
            upperSpecMarkerValue_.setMaximumSize( new Dimension( 50, 20 ));
            upperSpecMarkerValue_.setPreferredSize( new Dimension( 50, 20 ));
            upperSpecMarkerValue_.setAlignmentX( Component.LEFT_ALIGNMENT );
            upperSpecMarkerValue_.setEnabled( enableUpperSpecMarker_.isSelected());
            // Same parse-and-commit rule as the range marker fields, writing the upper spec limit
            // on Enter.
            upperSpecMarkerValue_.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    String newValue = upperSpecMarkerValue_.getText();

                    if( null != newValue )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleProperties_.setUpperSpecLimit( num );
                            sampleChart_.setUpperSpecLimit( num );

                            upperSpecMarkerValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            });

            // Commits the upper spec limit on focus loss with the same steps.
            upperSpecMarkerValue_.addFocusListener( new FocusListener()
            {
                public void focusGained( FocusEvent e )
                {
                }

                public void focusLost( FocusEvent e )
                {
                    String newValue = upperSpecMarkerValue_.getText();

                    if( null != newValue )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleProperties_.setUpperSpecLimit( num );
                            sampleChart_.setUpperSpecLimit( num );

                            upperSpecMarkerValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            });

            enableLowerSpecMarker_ = new JCheckBox( Localizer.getString("Chart_Control_Lower_Spec"), sampleProperties_.getEnableLowerSpecLimits());
            enableLowerSpecMarker_.setAlignmentX( Component.LEFT_ALIGNMENT );
            // Lower spec limit: flag and value-field enabling as for the upper one.
            enableLowerSpecMarker_.addItemListener( new ItemListener()
            {
                public void itemStateChanged( ItemEvent e )
                {
                    lowerSpecMarkerValue_.setEnabled( enableLowerSpecMarker_.isSelected());

                    sampleProperties_.setEnableLowerSpecLimits( enableLowerSpecMarker_.isSelected());
                    sampleChart_.setEnableLowerSpecLimits( enableLowerSpecMarker_.isSelected());
                }
            });

            lowerSpecMarkerValue_ = new JTextField( ConsoleUtils.getInstance().formatDecimalToText(
                    sampleProperties_.getLowerSpecLimit(), "#.############" ));
            lowerSpecMarkerValue_.setMaximumSize( new Dimension( 50, 20 ));
            lowerSpecMarkerValue_.setPreferredSize( new Dimension( 50, 20 ));
            lowerSpecMarkerValue_.setAlignmentX( Component.LEFT_ALIGNMENT );
            lowerSpecMarkerValue_.setEnabled( enableLowerSpecMarker_.isSelected());
            // Parse-and-commit for the lower spec limit on Enter; no ordering against the upper
            // limit is checked.
            lowerSpecMarkerValue_.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    String newValue = lowerSpecMarkerValue_.getText();

                    if( null != newValue )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleProperties_.setLowerSpecLimit( num );
                            sampleChart_.setLowerSpecLimit( num );

                            lowerSpecMarkerValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            });
            // Commits the lower spec limit when the field loses focus.
            lowerSpecMarkerValue_.addFocusListener( new FocusListener()
            {
                public void focusGained( FocusEvent e )
                {
                }

                public void focusLost( FocusEvent e )
                {
                    String newValue = lowerSpecMarkerValue_.getText();

                    if( null != newValue )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleProperties_.setLowerSpecLimit( num );
                            sampleChart_.setLowerSpecLimit( num );

                            lowerSpecMarkerValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            });

            specMarkerColorButton_ = new JButton( Localizer.getString("Color"));
            specMarkerColorButton_.setMinimumSize( new Dimension( 75, 25 ));
            // A single colour property, SpecLimitsColor, is edited here for both spec boxes;
            // cancelling the chooser leaves it unchanged.
            specMarkerColorButton_.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    Color newColor = JColorChooser.showDialog( ChartEditor.this,
                            Localizer.getString("Chart_Control_Spec_Range_Color"), sampleProperties_.getSpecLimitsColor());

                    if( null != newColor )
                    {
                        sampleProperties_.setSpecLimitsColor( newColor );
                        sampleChart_.setSpecLimitsColor( newColor );
                    }
                }
            });

            //
            // Control limits
            //

            enableUpperControlMarker_ = new JCheckBox( Localizer.getString("Chart_Control_Upper_Control"), sampleProperties_.getEnableUpperControlLimits());
            enableUpperControlMarker_.setAlignmentX( Component.LEFT_ALIGNMENT );
            // Upper control limit: flag and value-field enabling as for the spec limits.
            enableUpperControlMarker_.addItemListener( new ItemListener()
            {
                public void itemStateChanged( ItemEvent e )
                {
                    upperControlMarkerValue_.setEnabled( enableUpperControlMarker_.isSelected());

                    sampleProperties_.setEnableUpperControlLimits( enableUpperControlMarker_.isSelected());
                    sampleChart_.setEnableUpperControlLimits( enableUpperControlMarker_.isSelected());
                }
            });

            upperControlMarkerValue_ = new JTextField( ConsoleUtils.getInstance().formatDecimalToText(
                    sampleProperties_.getUpperControlLimit(), "#.############" ));
            upperControlMarkerValue_.setMaximumSize( new Dimension( 50, 20 ));
            upperControlMarkerValue_.setPreferredSize( new Dimension( 50, 20 ));
            upperControlMarkerValue_.setAlignmentX( Component.LEFT_ALIGNMENT );
            upperControlMarkerValue_.setEnabled( enableUpperControlMarker_.isSelected());
            // Parse-and-commit for the upper control limit on Enter.
            upperControlMarkerValue_.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    String newValue = upperControlMarkerValue_.getText();

                    if( null != newValue )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleProperties_.setUpperControlLimit( num );
                            sampleChart_.setUpperControlLimit( num );

                            upperControlMarkerValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            });

            // Commits the upper control limit when the field loses focus.
            upperControlMarkerValue_.addFocusListener( new FocusListener()
            {
                public void focusGained( FocusEvent e )
                {
                }

                public void focusLost( FocusEvent e )
                {
                    String newValue = upperControlMarkerValue_.getText();

                    if( null != newValue )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleProperties_.setUpperControlLimit( num );
                            sampleChart_.setUpperControlLimit( num );

                            upperControlMarkerValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            });

            enableLowerControlMarker_ = new JCheckBox( Localizer.getString("Chart_Control_Lower_Control"), sampleProperties_.getEnableLowerControlLimits());
            enableLowerControlMarker_.setAlignmentX( Component.LEFT_ALIGNMENT );
            // Lower control limit: flag and value-field enabling.
            enableLowerControlMarker_.addItemListener( new ItemListener()
            {
                public void itemStateChanged( ItemEvent e )
                {
                    lowerControlMarkerValue_.setEnabled( enableLowerControlMarker_.isSelected());

                    sampleProperties_.setEnableLowerControlLimits( enableLowerControlMarker_.isSelected());
                    sampleChart_.setEnableLowerControlLimits( enableLowerControlMarker_.isSelected());
                }
            });

            lowerControlMarkerValue_ = new JTextField( ConsoleUtils.getInstance().formatDecimalToText(
                    sampleProperties_.getLowerControlLimit(), "#.############" ));
            lowerControlMarkerValue_.setMaximumSize( new Dimension( 50, 20 ));
            lowerControlMarkerValue_.setPreferredSize( new Dimension( 50, 20 ));
            lowerControlMarkerValue_.setAlignmentX( Component.LEFT_ALIGNMENT );
            lowerControlMarkerValue_.setEnabled( enableLowerControlMarker_.isSelected());
            // Parse-and-commit for the lower control limit on Enter.
            lowerControlMarkerValue_.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    String newValue = lowerControlMarkerValue_.getText();

                    if( null != newValue )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleProperties_.setLowerControlLimit( num );
                            sampleChart_.setLowerControlLimit( num );

                            lowerControlMarkerValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            });
            // Commits the lower control limit when the field loses focus.
            lowerControlMarkerValue_.addFocusListener( new FocusListener()
            {
                public void focusGained( FocusEvent e )
                {
                }

                public void focusLost( FocusEvent e )
                {
                    String newValue = lowerControlMarkerValue_.getText();

                    if( null != newValue )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleProperties_.setLowerControlLimit( num );
                            sampleChart_.setLowerControlLimit( num );

                            lowerControlMarkerValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            });

            controlMarkerColorButton_ = new JButton( Localizer.getString("Color"));
            controlMarkerColorButton_.setMinimumSize( new Dimension( 75, 25 ));
            // One colour property, ControlLimitsColor, covers both control limit boxes; null from
            // the chooser means cancel.
            controlMarkerColorButton_.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    Color newColor = JColorChooser.showDialog( ChartEditor.this,
                            Localizer.getString("Chart_Control_Control_Range_Color"), sampleProperties_.getControlLimitsColor());

                    if( null != newColor )
                    {
                        sampleProperties_.setControlLimitsColor( newColor );
                        sampleChart_.setControlLimitsColor( newColor );
                    }
                }
            });

            //
            // Median
            //

            enableMedianMarker_ = new JCheckBox( Localizer.getString("Chart_Control_Median"), sampleProperties_.getEnableMedian());
            enableMedianMarker_.setAlignmentX( Component.LEFT_ALIGNMENT );
            // Median: the box stores the median flag and enables its value field.
            enableMedianMarker_.addItemListener( new ItemListener()
            {
                public void itemStateChanged( ItemEvent e )
                {
                    medianMarkerValue_.setEnabled( enableMedianMarker_.isSelected());

                    sampleProperties_.setEnableMedian( enableMedianMarker_.isSelected());
                    sampleChart_.setEnableMedian( enableMedianMarker_.isSelected());
                }
            });

            medianMarkerValue_ = new JTextField( ConsoleUtils.getInstance().formatDecimalToText(
                    sampleProperties_.getMedianValue(), "#.############" ));
            medianMarkerValue_.setMaximumSize( new Dimension( 50, 20 ));
            medianMarkerValue_.setPreferredSize( new Dimension( 50, 20 ));
            medianMarkerValue_.setAlignmentX( Component.LEFT_ALIGNMENT );
            medianMarkerValue_.setEnabled( enableMedianMarker_.isSelected());
            // Parse-and-commit for the median value on Enter, using the same null-means-ignore
            // rule.
            medianMarkerValue_.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    String newValue = medianMarkerValue_.getText();

                    if( null != newValue )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleProperties_.setMedianValue( num );
                            sampleChart_.setMedianValue( num );

                            medianMarkerValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            });
            // Commits the median value when the field loses focus.
            medianMarkerValue_.addFocusListener( new FocusListener()
            {
                public void focusGained( FocusEvent e )
                {
                }

                public void focusLost( FocusEvent e )
                {
                    String newValue = medianMarkerValue_.getText();

                    if( null != newValue )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleProperties_.setMedianValue( num );
                            sampleChart_.setMedianValue( num );

                            medianMarkerValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            });

            // Plot background heading and rule; these are local, while markerSeparator_ and
            // markerLabel_ below are kept in fields because handleChartType hides them for pie
            // charts.
            JPanel backSeparator = new JPanel();

            CompoundBorder backBorder = BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder( Color.GRAY ),
                    new EmptyBorder( 0, 0, 0, 0 ));
            backSeparator.setBorder( backBorder );

            backSeparator.setPreferredSize( new Dimension( 190, 1 ));
            backSeparator.setMaximumSize( new Dimension( 200, 1 ));

            JLabel backgroundLabel = new JLabel( Localizer.getString("Background"));

            // Rule under the range heading, built like the others at 190 by 1 pixels.
            markerSeparator_ = new JPanel();

            CompoundBorder markerBorder = BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder( Color.GRAY ),
                    new EmptyBorder( 0, 0, 0, 0 ));
            markerSeparator_.setBorder( markerBorder );

            markerSeparator_.setPreferredSize( new Dimension( 190, 1 ));
            markerSeparator_.setMaximumSize( new Dimension( 200, 1 ));

            // Heading above the marker radio buttons in row 4.
            markerLabel_ = new JLabel( Localizer.getString("Range") +":" );

            JLabel rangeLabel = new JLabel( Localizer.getString("Chart_Control_Auto_Range"));
            rangeLabel.setAlignmentX( Component.LEFT_ALIGNMENT );

            // A single column: each marker has a label, its Enable box and its value field, in
            // minimum, nominal, maximum order, with a 10-pixel top gap before each later label.
            rangePanel_ = new JPanel();
            rangePanel_.setLayout( new GridBagLayout());

            // Rows 0 to 2 hold the minimum marker; rows 3 to 5 the nominal; rows 6 to 8 the
            // maximum.
            rangePanel_.add( minValueLabel,
                    new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 5, 0, 0 ), 0, 0 ));
            rangePanel_.add( rangeMarkerMin_,
                    new GridBagConstraints( 0, 1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 10, 0, 0 ), 0, 0 ));
            rangePanel_.add( rangeMarkerMinValue_,
                    new GridBagConstraints( 0, 2, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 10, 0, 0 ), 0, 0 ));
            rangePanel_.add( nomValueLabel,
                    new GridBagConstraints( 0, 3, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 5, 0, 0 ), 0, 0 ));
            rangePanel_.add( rangeMarkerNom_,
                    new GridBagConstraints( 0, 4, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 10, 0, 0 ), 0, 0 ));
            rangePanel_.add( rangeMarkerNomValue_,
                    new GridBagConstraints( 0, 5, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 10, 0, 0 ), 0, 0 ));
            rangePanel_.add( maxValueLabel,
                    new GridBagConstraints( 0, 6, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 5, 0, 0 ), 0, 0 ));
            rangePanel_.add( rangeMarkerMax_,
                    new GridBagConstraints( 0, 7, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 10, 0, 0 ), 0, 0 ));
            rangePanel_.add( rangeMarkerMaxValue_,
                    new GridBagConstraints( 0, 8, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 10, 0, 0 ), 0, 0 ));

            JLabel enableSpecLabel = new JLabel( Localizer.getString("Enable") +":" );

            // Two columns: boxes in column 0 and value fields in column 1 on the same row, with
            // each colour button centred across both columns after its pair.
            controlPanel_ = new JPanel();
            controlPanel_.setLayout( new GridBagLayout());

            //
            // Spec limits
            //
            controlPanel_.add( enableSpecLabel,
                    new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 5, 0, 0 ), 0, 0 ));
            // Rows 1 and 2 hold the upper and lower spec limits, row 3 their colour button.
            controlPanel_.add( enableUpperSpecMarker_,
                    new GridBagConstraints( 0, 1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 10, 0, 0 ), 0, 0 ));
            controlPanel_.add( upperSpecMarkerValue_,
                    new GridBagConstraints( 1, 1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 5, 0, 0 ), 0, 0 ));
            controlPanel_.add( enableLowerSpecMarker_,
                    new GridBagConstraints( 0, 2, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 10, 0, 0 ), 0, 0 ));
            controlPanel_.add( lowerSpecMarkerValue_,
                    new GridBagConstraints( 1, 2, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 5, 0, 0 ), 0, 0 ));
            // CENTER anchor with gridwidth 2 places the colour button under both the box and the
            // value column.
            controlPanel_.add( specMarkerColorButton_,
                    new GridBagConstraints( 0, 3, 2, 1, 0.0, 0.0,
                    GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));

            //
            // Control limits
            //
            controlPanel_.add( enableUpperControlMarker_,
                    new GridBagConstraints( 0, 4, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 10, 0, 0 ), 0, 0 ));
            // Rows 4 and 5 hold the control limits, with a 10-pixel top gap setting them off from
            // the spec rows; row 6 holds their colour.
            controlPanel_.add( upperControlMarkerValue_,
                    new GridBagConstraints( 1, 4, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 5, 0, 0 ), 0, 0 ));
            controlPanel_.add( enableLowerControlMarker_,
                    new GridBagConstraints( 0, 5, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 10, 0, 0 ), 0, 0 ));
            controlPanel_.add( lowerControlMarkerValue_,
                    new GridBagConstraints( 1, 5, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 5, 0, 0 ), 0, 0 ));
            controlPanel_.add( controlMarkerColorButton_,
                    new GridBagConstraints( 0, 6, 2, 1, 0.0, 0.0,
                    GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));

            //
            // Median
            //
            controlPanel_.add( enableMedianMarker_,
                    new GridBagConstraints( 0, 7, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 10, 0, 0 ), 0, 0 ));
            // Row 7 holds the median box and its value field.
            controlPanel_.add( medianMarkerValue_,
                    new GridBagConstraints( 1, 7, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 5, 0, 0 ), 0, 0 ));
            // Same top-pinned vertical flow wrapper as the Chart tab uses.
            JPanel propertyOuterPanel = new JPanel();
            propertyOuterPanel.setLayout( new VerticalFlowLayout());
            ((VerticalFlowLayout) propertyOuterPanel.getLayout()).setAlignment( VerticalFlowLayout.TOP );

            plotPropertyPanel_ = new JPanel();
            plotPropertyPanel_.setLayout( new GridBagLayout());

            propertyOuterPanel.add( plotPropertyPanel_ );

            // Rows 0 to 6: background heading, rule, transparency box, colour button, range
            // heading, the two radio buttons side by side in row 5, and the rule under them.
            plotPropertyPanel_.add( backgroundLabel,
                    new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 0, 0, 0 ), 0, 0 ));
            plotPropertyPanel_.add( backSeparator,
                    new GridBagConstraints( 0, 1, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 5, 0 ), 0, 0 ));
            plotPropertyPanel_.add( plotTransparent_,
                    new GridBagConstraints( 0, 2, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 0, 0 ), 0, 0 ));
            plotPropertyPanel_.add( plotBackColorButton_,
                    new GridBagConstraints( 0, 3, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 10, 0 ), 0, 0 ));
            plotPropertyPanel_.add( markerLabel_,
                    new GridBagConstraints( 0, 4, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));

            plotPropertyPanel_.add( markersRadio_,
                    new GridBagConstraints( 0, 5, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 5, 0, 0 ), 0, 0 ));
            plotPropertyPanel_.add( controlLimitsRadio_,
                    new GridBagConstraints( 1, 5, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
            plotPropertyPanel_.add( markerSeparator_,
                    new GridBagConstraints( 0, 6, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 5, 0 ), 0, 0 ));

            // The starting content of row 7 follows the radio state set above; after this the
            // radio listeners swap it.
            if( markersRadio_.isSelected())
            {
                plotPropertyPanel_.add( rangePanel_, new GridBagConstraints( 0, 7, 2, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
            }
            else
            {
                plotPropertyPanel_.add( controlPanel_, new GridBagConstraints( 0, 7, 2, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
            }

            // Adding the preview here takes it out of chartTab_; windowOpened moves it back when
            // the dialog first opens.
            plotTab_.add( sampleChart_,
                    new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
            plotTab_.add( propertyOuterPanel,
                    new GridBagConstraints( 1, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets( 0, 10, 0, 0 ), 0, 0 ));

            return outerPlotTabPanel;
        }

        /**
         * X axis tab: axis visibility and vertical labels, label text, colour and font, tick
         * visibility, colour and font, and the range fields whose placement handleChartType
         * controls. The preview is not added here; the tab change listener supplies it.
         */
        private JPanel createXAxisPanel()
        {
            JPanel outerXAxisTabPanel = new JPanel();

            ((FlowLayout) outerXAxisTabPanel.getLayout()).setAlignment( FlowLayout.LEFT );

            // Grid panel of this tab; only column 1 is filled by this method.
            xAxisTab_ = new JPanel();
            xAxisTab_.setLayout( new GridBagLayout());

            outerXAxisTabPanel.add( xAxisTab_ );

            xAxisVisible_ = new JCheckBox( Localizer.getString("Visible"), sampleProperties_.getXLabelVisible());
            xAxisVisible_.setAlignmentX( Component.LEFT_ALIGNMENT );

            // Turning the X axis off disables each of the other X axis controls listed here, and
            // turning it on enables them all again.
            ItemListener xAxisVisibleListener = new ItemListener()
            {
                public void itemStateChanged( ItemEvent e )
                {
                    boolean newState = xAxisVisible_.isSelected();

                    sampleProperties_.setXLabelVisible( newState );
                    sampleChart_.setXLabelVisible( newState );

                    xLabelText_.setEnabled( newState );
                    xLabelColor_.setEnabled( newState );
                    xLabelFont_.setEnabled( newState );
                    xTickVisible_.setEnabled( newState );
                    xTickFont_.setEnabled( newState );
                    xTickColor_.setEnabled( newState );
                    xAxisVertical_.setEnabled( newState );
                }
            };
            xAxisVisible_.addItemListener( xAxisVisibleListener );

            // Starts with the stored vertical-label setting.
            xAxisVertical_ = new JCheckBox( Localizer.getString("Vertical"), sampleProperties_.getXLabelVertical());
            xAxisVertical_.setAlignmentX( Component.LEFT_ALIGNMENT );

            // The type is read from the properties because this runs during construction, before
            // handleChartType has set the box's state.
            int chartType = sampleProperties_.getChartType();

            // only vertical bar (0) and vertical line (1) charts support vertical X labels
            if( !(( chartType == 0 ) || ( chartType == 1 )))
            {
                xAxisVertical_.setEnabled( false );
            }

            // Stores the vertical-label setting in the properties and the preview.
            ItemListener xAxisVerticalListener = new ItemListener()
            {
                public void itemStateChanged( ItemEvent e )
                {
                    boolean newState = xAxisVertical_.isSelected();

                    sampleProperties_.setXLabelVertical( newState );
                    sampleChart_.setXLabelVertical( newState );
                }
            };
            xAxisVertical_.addItemListener( xAxisVerticalListener );

            JLabel xLabel = new JLabel( Localizer.getString("Text") +":" );
            xLabel.setAlignmentX( Component.LEFT_ALIGNMENT );

            // Label text starts from the stored X label and is sized 100x20.
            xLabelText_ = new JTextField( sampleProperties_.getXLabelText());
            xLabelText_.setMaximumSize( new Dimension( 100, 20 ));
            xLabelText_.setPreferredSize( new Dimension( 100, 20 ));
            xLabelText_.setAlignmentX( Component.LEFT_ALIGNMENT );

            // X label text is committed on Enter here and on focus loss below, with the same
            // steps.
            ActionListener xLabelListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    String newText = xLabelText_.getText();

                    if( null != newText )
                    {
                        sampleProperties_.setXLabelText( newText );
                        sampleChart_.setXLabelText( newText );
                    }
                }
            };
            xLabelText_.addActionListener( xLabelListener );

            // Commits the X label text when the field loses focus.
            FocusListener focusListener = new FocusListener()
            {
                public void focusGained( FocusEvent e )
                {
                }

                public void focusLost( FocusEvent e )
                {
                    String newText = xLabelText_.getText();

                    if( null != newText )
                    {
                        sampleProperties_.setXLabelText( newText );
                        sampleChart_.setXLabelText( newText );
                    }
                }
            };
            xLabelText_.addFocusListener( focusListener );

            xLabelColor_ = new JButton( Localizer.getString("Color"));
            xLabelColor_.setMinimumSize( new Dimension( 75, 25 ));

            // Cancelling the chooser returns null and leaves the X label colour unchanged.
            ActionListener xAxisColorListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    Color newColor = JColorChooser.showDialog( ChartEditor.this,
                            Localizer.getString("Chart_Control_X_Label_Color"), sampleProperties_.getXLabelColor());

                    if( null != newColor )
                    {
                        sampleProperties_.setXLabelColor( newColor );
                        sampleChart_.setXLabelColor( newColor );
                    }
                }
            };
            xLabelColor_.addActionListener( xAxisColorListener );

            xLabelFont_ = new JButton( Localizer.getString("Font"));
            xLabelFont_.setMinimumSize( new Dimension( 75, 25 ));

            // Same font dialog as for the title, starting from the stored X label font and
            // applying the result only on OK.
            ActionListener xAxisFontListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    int[] fontSizes =
                    {
                        8, 9, 10, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28, 36, 48, 72
                    };

                    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();

                    String[] fontNames = ge.getAvailableFontFamilyNames();

                    final FontDialog fontDialog = new FontDialog( new JFrame(), fontNames, fontSizes, sampleProperties_.getXLabelFont());
                    fontDialog.setVisible( true );

                    if( fontDialog.getOption() == JOptionPane.OK_OPTION )
                    {
                        sampleProperties_.setXLabelFont( fontDialog.getNewFont());
                        sampleChart_.setXLabelFont( sampleProperties_.getXLabelFont());
                    }
                }
            };
            xLabelFont_.addActionListener( xAxisFontListener );

            // Tick visibility starts from the stored value.
            xTickVisible_ = new JCheckBox( Localizer.getString("Visible"), sampleProperties_.getXTickVisible());
            xTickVisible_.setAlignmentX( Component.LEFT_ALIGNMENT );

            // Turning ticks off disables the tick colour and font buttons.
            ItemListener xTickVisibleListener = new ItemListener()
            {
                public void itemStateChanged( ItemEvent e )
                {
                    boolean newState = xTickVisible_.isSelected();

                    sampleProperties_.setXTickVisible( newState );
                    sampleChart_.setXTickVisible( newState );

                    xTickColor_.setEnabled( newState );
                    xTickFont_.setEnabled( newState );
                }
            };
            xTickVisible_.addItemListener( xTickVisibleListener );

            xTickColor_ = new JButton( Localizer.getString("Color"));
            xTickColor_.setMinimumSize( new Dimension( 75, 25 ));

            // Tick colour: cancelling the chooser leaves it unchanged.
            ActionListener xTickColorListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    Color newColor = JColorChooser.showDialog( ChartEditor.this,
                            Localizer.getString("Chart_Control_X_Tick_Color"), sampleProperties_.getXTickColor());

                    if( null != newColor )
                    {
                        sampleProperties_.setXTickColor( newColor );
                        sampleChart_.setXTickColor( newColor );
                    }
                }
            };
            xTickColor_.addActionListener( xTickColorListener );

            xTickFont_ = new JButton( Localizer.getString("Font"));
            xTickFont_.setMinimumSize( new Dimension( 75, 25 ));

            // Tick font: same font dialog flow, starting from the stored tick font.
            ActionListener xTickFontListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    int[] fontSizes =
                    {
                        8, 9, 10, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28, 36, 48, 72
                    };

                    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();

                    String[] fontNames = ge.getAvailableFontFamilyNames();

                    final FontDialog fontDialog = new FontDialog( new JFrame(), fontNames, fontSizes, sampleProperties_.getXTickFont());
                    fontDialog.setVisible( true );

                    if( fontDialog.getOption() == JOptionPane.OK_OPTION )
                    {
                        sampleProperties_.setXTickFont( fontDialog.getNewFont());
                        sampleChart_.setXTickFont(sampleProperties_.getXTickFont());
                    }
                }
            };
            xTickFont_.addActionListener( xTickFontListener );

            // Label for the time trend range, shown by handleChartType only for that type.
            xRangeTimeLabel_ = new JLabel( Localizer.getString("Minutes") +":" );

            // Time trend range field, shown beside the minutes label; it starts with the stored X
            // range.
            xRangeText_ = new JTextField( ConsoleUtils.getInstance().formatDecimalToText(
                    sampleProperties_.getXRange(), "#.############" ));
            xRangeText_.setMaximumSize( new Dimension( 100, 20 ));
            xRangeText_.setPreferredSize( new Dimension( 100, 20 ));
            xRangeText_.setAlignmentX( Component.LEFT_ALIGNMENT );
            // Commits the X range on focus loss; a null parse result leaves the typed text and the
            // stored range unchanged. The chart is updated before the properties here, reversing
            // the order the other fields use.
            xRangeText_.addFocusListener( new FocusListener()
            {
                public void focusGained( FocusEvent e )
                {

                }

                public void focusLost(FocusEvent e)
                {
                    String newText = xRangeText_.getText();

                    if( null != newText )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newText, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleChart_.setXRange( num );
                            sampleProperties_.setXRange( num );

                            xRangeText_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            });
            // Same commit on Enter.
            xRangeText_.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    String newText = xRangeText_.getText();
                    
                    if( null != newText )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newText, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleChart_.setXRange( num );
                            sampleProperties_.setXRange( num );

                            xRangeText_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            });

            // Label for the X/Y trend range, shown by handleChartType only for that type.
            xRangeTrendSampleLabel_ = new JLabel( Localizer.getString("Samples") +":" );

            // X/Y trend range field, starting with the stored trend range.
            xRangeTrendText_ = new JTextField( ConsoleUtils.getInstance().formatDecimalToText(
                sampleProperties_.getXTrendRange(), "#.############" ));
            xRangeTrendText_.setMaximumSize( new Dimension( 100, 20 ));
            xRangeTrendText_.setPreferredSize( new Dimension( 100, 20 ));
            xRangeTrendText_.setAlignmentX( Component.LEFT_ALIGNMENT );
            // Commits the trend range on focus loss with the same null-means-ignore rule.
            xRangeTrendText_.addFocusListener( new FocusListener()
            {
                public void focusGained( FocusEvent e )
                {

                }

                public void focusLost(FocusEvent e)
                {
                    String newText = xRangeTrendText_.getText();

                    if( null != newText )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newText, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleChart_.setXTrendRange( num );
                            sampleProperties_.setXTrendRange( num );

                            xRangeTrendText_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            });
            xRangeTrendText_.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    String newText = xRangeTrendText_.getText();
                    
                    if( null != newText )
                    {
                        Number number = ConsoleUtils.getInstance().getNumberFromText( newText, false );

                        if( number != null )
                        {
                            double num = number.doubleValue();

                            sampleChart_.setXTrendRange( num );
                            sampleProperties_.setXTrendRange( num );

                            xRangeTrendText_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                    }
                }
            });

            // Rule under the Label heading.
            JPanel xLabelSeparator = new JPanel();

            CompoundBorder xLabelBorder = BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder( Color.GRAY ),
                    new EmptyBorder( 0, 0, 0, 0 ));
            xLabelSeparator.setBorder( xLabelBorder );

            xLabelSeparator.setPreferredSize( new Dimension( 190, 1 ));
            xLabelSeparator.setMaximumSize( new Dimension( 200, 1 ));

            JLabel xLabelLabel = new JLabel( Localizer.getString("Label"));
            xLabelLabel.setAlignmentX( Component.LEFT_ALIGNMENT );

            JLabel xLabelText = new JLabel( Localizer.getString("Text") +":" );
            xLabelText.setAlignmentX( Component.LEFT_ALIGNMENT );

            JLabel tickLabel = new JLabel( Localizer.getString("Chart_Control_Ticks"));
            tickLabel.setAlignmentX( Component.LEFT_ALIGNMENT );

            JPanel xTickSeparator = new JPanel();

            CompoundBorder xTickBorder = BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder( Color.GRAY ),
                    new EmptyBorder( 0, 0, 0, 0 ));
            xTickSeparator.setBorder( xTickBorder );

            xTickSeparator.setPreferredSize( new Dimension( 190, 1 ));
            xTickSeparator.setMaximumSize( new Dimension( 200, 1 ));

            // Range rule kept in a field so handleChartType can hide it for non-trend types.
            xRangeSeparator_ = new JPanel();

            CompoundBorder xRangeBorder = BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder( Color.GRAY ),
                    new EmptyBorder( 0, 0, 0, 0 ));
            xRangeSeparator_.setBorder( xRangeBorder );

            xRangeSeparator_.setPreferredSize( new Dimension( 190, 1 ));
            xRangeSeparator_.setMaximumSize( new Dimension( 200, 1 ));

            // Range heading at row 11, hidden with its rule for non-trend types.
            xRangeLabel_ = new JLabel( Localizer.getString("Range"));
            xRangeLabel_.setAlignmentX( Component.LEFT_ALIGNMENT );

            JPanel propertyOuterPanel = new JPanel();
            propertyOuterPanel.setLayout( new VerticalFlowLayout());
            ((VerticalFlowLayout) propertyOuterPanel.getLayout()).setAlignment( VerticalFlowLayout.TOP );

            // Grid holding the X axis controls in rows 0 to 14.
            xAxisPropertyPanel_ = new JPanel();
            xAxisPropertyPanel_.setLayout( new GridBagLayout());

            propertyOuterPanel.add( xAxisPropertyPanel_ );

            // Rows 0 to 12 are fixed; rows 13 and 14 belong to whichever range pair
            // handleChartType installs.
            xAxisPropertyPanel_.add( xAxisVisible_,
                    new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 0, 5, 0 ), 0, 0 ));
            xAxisPropertyPanel_.add( xLabelLabel,
                    new GridBagConstraints( 0, 1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 0, 0, 0 ), 0, 0 ));
            xAxisPropertyPanel_.add( xLabelSeparator,
                    new GridBagConstraints( 0, 2, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 5, 0 ), 0, 0 ));
            xAxisPropertyPanel_.add( xLabelText,
                    new GridBagConstraints( 0, 3, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 5, 0 ), 0, 0 ));
            xAxisPropertyPanel_.add( xLabelText_,
                    new GridBagConstraints( 0, 4, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 15, 10, 0 ), 0, 0 ));
            xAxisPropertyPanel_.add( xAxisVertical_,
                    new GridBagConstraints( 0, 5, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 10, 0 ), 0, 0 ));
            xAxisPropertyPanel_.add( xLabelColor_,
                    new GridBagConstraints( 0, 6, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 10, 0 ), 0, 0 ));
            xAxisPropertyPanel_.add( xLabelFont_,
                    new GridBagConstraints( 1, 6, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 10, 0 ), 0, 0 ));
            xAxisPropertyPanel_.add( tickLabel,
                    new GridBagConstraints( 0, 7, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
            xAxisPropertyPanel_.add( xTickSeparator,
                    new GridBagConstraints( 0, 8, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 5, 0 ), 0, 0 ));
            xAxisPropertyPanel_.add( xTickVisible_,
                    new GridBagConstraints( 0, 9, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 5, 0 ), 0, 0 ));
            xAxisPropertyPanel_.add( xTickColor_,
                    new GridBagConstraints( 0, 10, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 10, 0 ), 0, 0 ));
            xAxisPropertyPanel_.add( xTickFont_,
                    new GridBagConstraints( 1, 10, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 10, 0 ), 0, 0 ));
            xAxisPropertyPanel_.add( xRangeLabel_,
                    new GridBagConstraints( 0, 11, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
            xAxisPropertyPanel_.add( xRangeSeparator_,
                    new GridBagConstraints( 0, 12, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 5, 0 ), 0, 0 ));
            // The samples pair is added here first; handleChartType, called after every tab is
            // built, removes it again for the other chart types.
            xAxisPropertyPanel_.add( xRangeTrendSampleLabel_,
                    new GridBagConstraints( 0, 13, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 5, 0 ), 0, 0 ));
            xAxisPropertyPanel_.add( xRangeTrendText_,
                    new GridBagConstraints( 0, 14, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 15, 5, 0 ), 0, 0 ));

            // Only column 1 is filled; column 0 gets the preview when this tab is selected.
            xAxisTab_.add( propertyOuterPanel,
                    new GridBagConstraints( 1, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets( 0, 10, 0, 0 ), 0, 0 ));

            return outerXAxisTabPanel;
        }

        /**
         * Y axis tab: axis visibility, label text, colour and font, tick visibility, colour and
         * font, and the auto-range box with minimum and maximum values. Like the X axis tab it
         * leaves column 0 for the preview.
         */
        private JPanel createYAxisPanel()
        {
            JPanel outerYAxisTabPanel = new JPanel();

            ((FlowLayout) outerYAxisTabPanel.getLayout()).setAlignment( FlowLayout.LEFT );

            yAxisTab_ = new JPanel();
            yAxisTab_.setLayout( new GridBagLayout());

            outerYAxisTabPanel.add( yAxisTab_ );

            // Starts with the stored Y axis visibility.
            yAxisVisible_ = new JCheckBox( Localizer.getString("Visible"), sampleProperties_.getYLabelVisible());
            yAxisVisible_.setAlignmentX( Component.LEFT_ALIGNMENT );

            // Turning the Y axis off disables all the other Y axis controls, including the
            // auto-range box and the minimum and maximum fields.
            ItemListener yAxisVisibleListener = new ItemListener()
                {
                    public void itemStateChanged(ItemEvent e)
                    {
                        boolean newState = yAxisVisible_.isSelected();

                        sampleProperties_.setYLabelVisible( newState );
                        sampleChart_.setYLabelVisible( newState );

                        yLabelText_.setEnabled( newState );
                        yLabelColor_.setEnabled( newState );
                        yLabelFont_.setEnabled( newState );
                        yTickVisible_.setEnabled( newState );
                        yTickFont_.setEnabled( newState );
                        yTickColor_.setEnabled( newState );
                        yAutoRange_.setEnabled( newState );
                        yMinValue_.setEnabled( newState );
                        yMaxValue_.setEnabled( newState );
                    }
                };
            yAxisVisible_.addItemListener( yAxisVisibleListener );

            JLabel lblYAxisText = new JLabel(Localizer.getString("Chart_Control_Label_Text") +":" );
            lblYAxisText.setAlignmentX( Component.LEFT_ALIGNMENT );

            // Y label text starts from the stored value and is sized 100x20.
            yLabelText_ = new JTextField( sampleProperties_.getYLabelText());
            yLabelText_.setMaximumSize( new Dimension( 100, 20 ));
            yLabelText_.setPreferredSize( new Dimension( 100, 20 ));
            yLabelText_.setAlignmentX( Component.LEFT_ALIGNMENT );

            ActionListener yAxisListener;
            // Y label text is committed on Enter here and on focus loss below.
            yAxisListener = new ActionListener()
                {
                    public void actionPerformed( ActionEvent e )
                    {
                        String newText = yLabelText_.getText();

                        if( null != newText )
                        {
                            sampleProperties_.setYLabelText( newText );
                            sampleChart_.setYLabelText( newText );
                        }
                    }
                };
            yLabelText_.addActionListener( yAxisListener );

            FocusListener focusListener;
            // Commits the Y label text when the field loses focus.
            focusListener = new FocusListener()
                {
                    public void focusGained( FocusEvent e )
                    {
                    }

                    public void focusLost( FocusEvent e )
                    {
                        String newText = yLabelText_.getText();

                        if( null != newText )
                        {
                            sampleProperties_.setYLabelText( newText );
                            sampleChart_.setYLabelText( newText );
                        }
                    }
                };
            yLabelText_.addFocusListener( focusListener );

            yLabelColor_ = new JButton( Localizer.getString("Color"));
            yLabelColor_.setMinimumSize( new Dimension( 75, 25 ));

            ActionListener yAxisColorListener;
            // Cancelling the chooser returns null and leaves the Y label colour unchanged.
            yAxisColorListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    Color newColor = JColorChooser.showDialog( ChartEditor.this,
                            Localizer.getString("Chart_Control_Y_Label_Color"), sampleProperties_.getYLabelColor());

                    if( null != newColor )
                    {
                        sampleProperties_.setYLabelColor( newColor );
                        sampleChart_.setYLabelColor( newColor );
                    }
                }
            };
            yLabelColor_.addActionListener( yAxisColorListener );

            yLabelFont_ = new JButton( Localizer.getString("Font"));
            yLabelFont_.setMinimumSize( new Dimension( 75, 25 ));

            ActionListener yAxisFontListener;
            // Same font dialog flow as the other font buttons, starting from the stored Y label
            // font; for pie charts handleChartType relabels this button.
            yAxisFontListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    int[] fontSizes =
                    {
                        8, 9, 10, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28, 36, 48, 72
                    };

                    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();

                    String[] fontNames = ge.getAvailableFontFamilyNames();

                    // A new JFrame owner is created for each dialog.
                    final FontDialog fontDialog = new FontDialog( new JFrame(), fontNames,
                            fontSizes, sampleProperties_.getYLabelFont());

                    fontDialog.setVisible( true );

                    if( fontDialog.getOption() == JOptionPane.OK_OPTION )
                    {
                        sampleProperties_.setYLabelFont( fontDialog.getNewFont());
                        sampleChart_.setYLabelFont(sampleProperties_.getYLabelFont());
                    }
                }
            };
            yLabelFont_.addActionListener( yAxisFontListener );

            yTickVisible_ = new JCheckBox( Localizer.getString("Visible"), sampleProperties_.getYTickVisible());
            yTickVisible_.setAlignmentX( Component.LEFT_ALIGNMENT );

            ItemListener yTickVisibleListener;
            // Turning Y ticks off disables the Y tick colour and font buttons.
            yTickVisibleListener = new ItemListener()
            {
                public void itemStateChanged( ItemEvent e )
                {
                    boolean newState = yTickVisible_.isSelected();

                    sampleProperties_.setYTickVisible( newState );
                    sampleChart_.setYTickVisible( newState );

                    yTickColor_.setEnabled( newState );
                    yTickFont_.setEnabled( newState );
                }
            };
            yTickVisible_.addItemListener( yTickVisibleListener );

            yTickColor_ = new JButton( Localizer.getString("Color"));
            yTickColor_.setMinimumSize( new Dimension( 75, 25 ));

            ActionListener yTickColorListener;
            // Y tick colour: cancelling the chooser leaves it unchanged.
            yTickColorListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    Color newColor = JColorChooser.showDialog( ChartEditor.this,
                            Localizer.getString("Chart_Control_Y_Tick_Color"), sampleProperties_.getYTickColor());

                    if( null != newColor )
                    {
                        sampleProperties_.setYTickColor( newColor );
                        sampleChart_.setYTickColor( newColor );
                    }
                }
            };
            yTickColor_.addActionListener( yTickColorListener );

            yTickFont_ = new JButton( Localizer.getString("Font"));
            yTickFont_.setMinimumSize( new Dimension( 75, 25 ));

            ActionListener yTickFontListener;
            // Y tick font: same font dialog flow, applied only on OK.
            yTickFontListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    int[] fontSizes =
                    {
                        8, 9, 10, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28, 36, 48, 72
                    };

                    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();

                    String[] fontNames = ge.getAvailableFontFamilyNames();

                    final FontDialog fontDialog = new FontDialog( new JFrame(), fontNames,
                            fontSizes, sampleProperties_.getYTickFont());

                    fontDialog.setVisible( true );

                    if( fontDialog.getOption() == JOptionPane.OK_OPTION )
                    {
                        sampleProperties_.setYTickFont( fontDialog.getNewFont());
                        sampleChart_.setYTickFont(sampleProperties_.getYTickFont());
                    }
                }
            };
            yTickFont_.addActionListener( yTickFontListener );

            // The auto-range box starts from the stored setting.
            yAutoRange_ = new JCheckBox( Localizer.getString("Enable"), sampleProperties_.getYAutoRange());
            yAutoRange_.setAlignmentX( Component.LEFT_ALIGNMENT );

            ItemListener yAutoRangeListener;
            // Only the flag is stored; the minimum and maximum fields stay editable whatever its
            // state.
            yAutoRangeListener = new ItemListener()
            {
                public void itemStateChanged( ItemEvent e )
                {
                    boolean newState = yAutoRange_.isSelected();

                    sampleProperties_.setYAutoRange( newState );
                    sampleChart_.setYAutoRange( newState );
                }
            };
            yAutoRange_.addItemListener( yAutoRangeListener );

            JLabel yMinValueLabel = new JLabel( Localizer.getString("Chart_Control_Min_Value") + ":" );
            yMinValueLabel.setAlignmentX( Component.LEFT_ALIGNMENT );

            // Starts with the stored Y minimum.
            yMinValue_ = new JTextField( ConsoleUtils.getInstance().formatDecimalToText(
                    sampleProperties_.getYMinValue(), "#.############" ));
            yMinValue_.setMaximumSize( new Dimension( 50, 20 ));
            yMinValue_.setPreferredSize( new Dimension( 50, 20 ));
            yMinValue_.setAlignmentX( Component.LEFT_ALIGNMENT );

            ActionListener minValueListener;
            // A minimum is accepted only when it does not exceed the stored maximum; otherwise the
            // field reverts to the stored minimum. For example, with a maximum of 100, typing 150
            // is rejected and the old minimum comes back, while typing 100 is accepted. Text that
            // does not parse leaves the field as typed.
            minValueListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    String newValue = yMinValue_.getText();

                    Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                    if( number != null )
                    {
                        double num = number.doubleValue();

                        if(( null != newValue ) && ( num <= sampleProperties_.getYMaxValue()))
                        {
                            sampleProperties_.setYMinValue( num );
                            sampleChart_.setYMinValue( num );

                            yMinValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                        else
                        {
                            yMinValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( sampleProperties_.getYMinValue(), "#.############" ));
                        }
                    }
                }
            };
            yMinValue_.addActionListener( minValueListener );

            // Same minimum rule when the field loses focus.
            focusListener = new FocusListener()
            {
                public void focusGained( FocusEvent e )
                {
                }

                public void focusLost( FocusEvent e )
                {
                    String newValue = yMinValue_.getText();

                    Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                    if( number != null )
                    {
                        double num = number.doubleValue();

                        if(( null != newValue ) && ( num <= sampleProperties_.getYMaxValue()))
                        {
                            sampleProperties_.setYMinValue( num );
                            sampleChart_.setYMinValue( num );

                            yMinValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                        else
                        {
                            yMinValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( sampleProperties_.getYMinValue(), "#.############" ));
                        }
                    }
                }
            };
            yMinValue_.addFocusListener( focusListener );

            JLabel yMaxValueLabel = new JLabel( Localizer.getString("Chart_Control_Max_Value") + ":" );
            yMaxValueLabel.setAlignmentX( Component.LEFT_ALIGNMENT );

            // Starts with the stored Y maximum.
            yMaxValue_ = new JTextField( ConsoleUtils.getInstance().formatDecimalToText(
                    sampleProperties_.getYMaxValue(), "#.############" ));
            yMaxValue_.setMaximumSize( new Dimension( 50, 20 ));
            yMaxValue_.setPreferredSize( new Dimension( 50, 20 ));
            yMaxValue_.setAlignmentX( Component.LEFT_ALIGNMENT );

            ActionListener maxValueListener;
            // Mirror of the minimum rule: a maximum below the stored minimum is rejected and the
            // field reverts. With a minimum of 0, typing -5 brings back the old maximum, while 0
            // is accepted.
            maxValueListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    String newValue = yMaxValue_.getText();

                    Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                    if( number != null )
                    {
                        double num = number.doubleValue();

                        if(( null != newValue ) && ( num >= sampleProperties_.getYMinValue()))
                        {
                            sampleProperties_.setYMaxValue( num );
                            sampleChart_.setYMaxValue( num );

                            yMaxValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                        else
                        {
                            yMaxValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( sampleProperties_.getYMaxValue(), "#.############" ));
                        }
                    }
                }
            };
            yMaxValue_.addActionListener( maxValueListener );

            // Same maximum rule when the field loses focus.
            focusListener = new FocusListener()
            {
                public void focusGained( FocusEvent e )
                {
                }

                public void focusLost( FocusEvent e )
                {
                    String newValue = yMaxValue_.getText();

                    Number number = ConsoleUtils.getInstance().getNumberFromText( newValue, false );

                    if( number != null )
                    {
                        double num = number.doubleValue();

                        if(( null != newValue ) && ( num >= sampleProperties_.getYMinValue()))
                        {
                            sampleProperties_.setYMaxValue( num );
                            sampleChart_.setYMaxValue( num );

                            yMaxValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( num, "#.############" ));
                        }
                        else
                        {
                            yMaxValue_.setText( ConsoleUtils.getInstance().formatDecimalToText( sampleProperties_.getYMaxValue(), "#.############" ));
                        }
                    }
                }
            };
            yMaxValue_.addFocusListener( focusListener );

            // Rules under the Label, Ticks and Range headings follow, built the same way as in the
            // other tabs.
            JPanel yLabelSeparator = new JPanel();

            CompoundBorder yLabelBorder = BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder( Color.GRAY ),
                    new EmptyBorder( 0, 0, 0, 0 ));
            yLabelSeparator.setBorder( yLabelBorder );

            yLabelSeparator.setPreferredSize( new Dimension( 190, 1 ));
            yLabelSeparator.setMaximumSize( new Dimension( 200, 1 ));

            JLabel yLabelLabel = new JLabel( Localizer.getString("Label"));
            yLabelLabel.setAlignmentX( Component.LEFT_ALIGNMENT );

            JLabel yLabelText = new JLabel( Localizer.getString("Text"));
            yLabelText.setAlignmentX( Component.LEFT_ALIGNMENT );

            JPanel yTickSeparator = new JPanel();

            CompoundBorder yTickBorder = BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder( Color.GRAY ),
                    new EmptyBorder( 0, 0, 0, 0 ));
            yTickSeparator.setBorder( yTickBorder );

            yTickSeparator.setPreferredSize( new Dimension( 190, 1 ));
            yTickSeparator.setMaximumSize( new Dimension( 200, 1 ));

            JLabel tickLabel = new JLabel( Localizer.getString("Chart_Control_Ticks"));

            JPanel yRangeSeparator = new JPanel();

            CompoundBorder yRangeBorder = BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder( Color.GRAY ),
                    new EmptyBorder( 0, 0, 0, 0 ));
            yRangeSeparator.setBorder( yRangeBorder );

            yRangeSeparator.setPreferredSize( new Dimension( 190, 1 ));
            yRangeSeparator.setMaximumSize( new Dimension( 200, 1 ));

            // Heading above the auto-range box.
            JLabel rangeLabel = new JLabel( Localizer.getString("Chart_Control_Auto_Range"));

            JPanel propertyOuterPanel = new JPanel();
            propertyOuterPanel.setLayout( new VerticalFlowLayout());
            ((VerticalFlowLayout) propertyOuterPanel.getLayout()).setAlignment( VerticalFlowLayout.TOP );

            // Grid holding the Y axis controls in rows 0 to 16.
            JPanel propertyPanel = new JPanel();
            propertyPanel.setLayout( new GridBagLayout());

            propertyOuterPanel.add( propertyPanel );

            // Rows 0 to 16: visibility, label heading, rule, text label and field, colour and font
            // buttons side by side in row 5, tick heading, rule, tick box, tick buttons in row 9,
            // range heading, rule, auto-range box, then minimum and maximum labels and fields.
            propertyPanel.add( yAxisVisible_,
                    new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 0, 5, 0 ), 0, 0 ));
            propertyPanel.add( yLabelLabel,
                    new GridBagConstraints( 0, 1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
            propertyPanel.add( yLabelSeparator,
                    new GridBagConstraints( 0, 2, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 5, 0 ), 0, 0 ));
            propertyPanel.add( yLabelText,
                    new GridBagConstraints( 0, 3, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 5, 0 ), 0, 0 ));
            propertyPanel.add( yLabelText_,
                    new GridBagConstraints( 0, 4, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 15, 5, 0 ), 0, 0 ));
            propertyPanel.add( yLabelColor_,
                    new GridBagConstraints( 0, 5, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 10, 0 ), 0, 0 ));
            propertyPanel.add( yLabelFont_,
                    new GridBagConstraints( 1, 5, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 5, 10, 0 ), 0, 0 ));
            propertyPanel.add( tickLabel,
                    new GridBagConstraints( 0, 6, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
            propertyPanel.add( yTickSeparator,
                    new GridBagConstraints( 0, 7, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 5, 0 ), 0, 0 ));
            propertyPanel.add( yTickVisible_,
                    new GridBagConstraints( 0, 8, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 5, 0 ), 0, 0 ));
            propertyPanel.add( yTickColor_,
                    new GridBagConstraints( 0, 9, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 10, 0 ), 0, 0 ));
            propertyPanel.add( yTickFont_,
                    new GridBagConstraints( 1, 9, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 5, 10, 0 ), 0, 0 ));
            propertyPanel.add( rangeLabel,
                    new GridBagConstraints( 0, 10, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
            propertyPanel.add( yRangeSeparator,
                    new GridBagConstraints( 0, 11, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 5, 0 ), 0, 0 ));
            // The minimum and maximum fields sit below the auto-range box in a single column.
            propertyPanel.add( yAutoRange_,
                    new GridBagConstraints( 0, 12, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 5, 0 ), 0, 0 ));
            propertyPanel.add( yMinValueLabel,
                    new GridBagConstraints( 0, 13, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 5, 0 ), 0, 0 ));
            propertyPanel.add( yMinValue_,
                    new GridBagConstraints( 0, 14, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 15, 5, 0 ), 0, 0 ));
            propertyPanel.add( yMaxValueLabel,
                    new GridBagConstraints( 0, 15, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 5, 0 ), 0, 0 ));
            propertyPanel.add( yMaxValue_,
                    new GridBagConstraints( 0, 16, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 15, 5, 0 ), 0, 0 ));

            // Only column 1 is filled; the preview arrives through the tab change listener.
            yAxisTab_.add( propertyOuterPanel, new GridBagConstraints(
                    1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.NONE,
                    new Insets( 0, 10, 0, 0 ), 0, 0 ));

            return outerYAxisTabPanel;
        }

        /**
         * Legend tab: five exclusive radio buttons mapped to the Chart legend position constants
         * through their action commands.
         */
        private JPanel createLegendPanel()
        {
            JPanel outerLegendTabPanel = new JPanel();

            ((FlowLayout) outerLegendTabPanel.getLayout()).setAlignment( FlowLayout.LEFT );

            legendTab_ = new JPanel();
            legendTab_.setLayout( new GridBagLayout());

            outerLegendTabPanel.add( legendTab_ );

            JLabel lblLegend = new JLabel(Localizer.getString("Chart_Control_Legend_Position"));
            lblLegend.setAlignmentX( Component.LEFT_ALIGNMENT );

            
            // Each button's action command names its position; the listener below compares against
            // these strings.
            JRadioButton rbNone = new JRadioButton(Localizer.getString("Hide"));
            rbNone.setActionCommand( "None" );

            JRadioButton rbTop = new JRadioButton(Localizer.getString("Top"));
            rbTop.setActionCommand( "Top" );

            JRadioButton rbBottom = new JRadioButton(Localizer.getString("Bottom"));
            rbBottom.setActionCommand( "Bottom" );
            
            JRadioButton rbLeft = new JRadioButton(Localizer.getString("Left"));
            rbLeft.setActionCommand( "Left" );
            
            JRadioButton rbRight = new JRadioButton(Localizer.getString("Right"));
            rbRight.setActionCommand( "Right" );
            
            // Group the radio buttons.
            ButtonGroup legendGroup = new ButtonGroup();

            // The group keeps at most one position selected.
            legendGroup.add( rbNone );
            legendGroup.add( rbTop );
            legendGroup.add( rbBottom );
            legendGroup.add( rbLeft );
            legendGroup.add( rbRight );
            
            // legend positions: 0 = left, 1 = top, 2 = right, 3 = bottom, 4 = hidden
            switch (sampleProperties_.getLegendPosition())
            {
                // A stored position that matches no case leaves all five buttons unselected.
                case Chart.LEGEND_LEFT: rbLeft.setSelected( true ); break;
                case Chart.LEGEND_TOP: rbTop.setSelected( true ); break;
                case Chart.LEGEND_RIGHT: rbRight.setSelected( true ); break;
                case Chart.LEGEND_BOTTOM: rbBottom.setSelected( true ); break;
                case Chart.LEGEND_NONE: rbNone.setSelected( true ); break;
            }

            // The action command of the clicked button picks the constant stored in the
            // properties; the chart then gets the value read back from the properties, so both
            // agree.
            ActionListener legendPositionListener = new ActionListener()
            {
                public void actionPerformed (java.awt.event.ActionEvent e)
                {
                    String command = e.getActionCommand();

                         if( command == "None"   ) sampleProperties_.setLegendPosition( Chart.LEGEND_NONE );
                    else if( command == "Top"    ) sampleProperties_.setLegendPosition( Chart.LEGEND_TOP );
                    else if( command == "Bottom" ) sampleProperties_.setLegendPosition( Chart.LEGEND_BOTTOM );
                    else if( command == "Left"   ) sampleProperties_.setLegendPosition( Chart.LEGEND_LEFT );
                    else if( command == "Right"  ) sampleProperties_.setLegendPosition( Chart.LEGEND_RIGHT );

                    // Runs even when no command matched, passing the unchanged stored position
                    // again.
                    sampleChart_.setLegendPosition( sampleProperties_.getLegendPosition());
                }
            };

            // One shared listener serves all five buttons.
            rbNone.addActionListener( legendPositionListener );
            rbTop.addActionListener( legendPositionListener );
            rbBottom.addActionListener( legendPositionListener );
            rbLeft.addActionListener( legendPositionListener );
            rbRight.addActionListener( legendPositionListener );

            // Rule under the legend heading.
            JPanel separator = new JPanel();

            CompoundBorder sepBorder = BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder( Color.GRAY ),
                    new EmptyBorder( 0, 0, 0, 0 ));
            separator.setBorder( sepBorder );

            separator.setPreferredSize( new Dimension( 190, 1 ));
            separator.setMaximumSize( new Dimension( 200, 1 ));

            // Same top-pinned wrapper as the other tabs.
            JPanel propertyOuterPanel = new JPanel();
            propertyOuterPanel.setLayout( new VerticalFlowLayout());
            ((VerticalFlowLayout) propertyOuterPanel.getLayout()).setAlignment( VerticalFlowLayout.TOP );

            JPanel propertyPanel = new JPanel();
            propertyPanel.setLayout( new GridBagLayout());

            propertyOuterPanel.add( propertyPanel );

            // Rows 0 to 6: heading, rule, then Hide, Top, Bottom, Left and Right, each indented by
            // 10 pixels.
            propertyPanel.add( lblLegend,
                    new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 0, 0, 0 ), 0, 0 ));
            propertyPanel.add( separator,
                    new GridBagConstraints( 0, 1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 5, 0 ), 0, 0 ));
            propertyPanel.add( rbNone,
                    new GridBagConstraints( 0, 2, 1, 1, 0, 0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 5, 0 ), 0, 0 ));
            propertyPanel.add( rbTop,
                    new GridBagConstraints( 0, 3, 1, 1, 0, 0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 5, 0 ), 0, 0 ));
            propertyPanel.add( rbBottom,
                    new GridBagConstraints( 0, 4, 1, 1, 0, 0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 5, 0 ), 0, 0 ));
            propertyPanel.add( rbLeft,
                    new GridBagConstraints( 0, 5, 1, 1, 0, 0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 5, 0 ), 0, 0 ));
            propertyPanel.add( rbRight,
                    new GridBagConstraints( 0, 6, 1, 1, 0, 0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 5, 0 ), 0, 0 ));

            // Only column 1 is filled; the preview arrives through the tab change listener.
            legendTab_.add( propertyOuterPanel, new GridBagConstraints(
                    1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.NONE,
                    new Insets( 0, 10, 0, 0 ), 0, 0 ));

            return outerLegendTabPanel;
        }
        
        /**
         * Data tab: the delimiter that separates incoming values and whether out-of-range data is
         * deleted. Only sampleProperties_ changes here; these settings are not sent to the preview
         * chart.
         */
        private JPanel createDataPanel()
        {
            JPanel outerDataTabPanel = new JPanel();

            ((FlowLayout) outerDataTabPanel.getLayout()).setAlignment(FlowLayout.LEFT);

            dataTab_ = new JPanel();
            dataTab_.setLayout( new GridBagLayout());
            
            outerDataTabPanel.add(dataTab_);

            // The list starts at its default selection until the stored delimiter is matched
            // further down.
            dataDelimiterList_ = new JComboBox( dataDelimiterStrings );
            dataDelimiterList_.setAlignmentX( Component.LEFT_ALIGNMENT );
            dataDelimiterList_.setMinimumSize( new Dimension( 100, 20 ));

            // Free-text delimiter field, visible only for the last list entry.
            delimiterText_ = new JTextField();
            delimiterText_.setMaximumSize( new Dimension( 40, 20 ));
            delimiterText_.setAlignmentX( Component.LEFT_ALIGNMENT );

            ActionListener listener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                }
            };
            delimiterText_.addActionListener( listener );

            // The typed delimiter is stored only on focus loss; pressing Enter stores nothing by
            // itself.
            FocusListener focusListener = new FocusListener()
            {
                public void focusGained( FocusEvent e )
                {
                }

                public void focusLost( FocusEvent e )
                {
                    sampleProperties_.setDataDelimiter( delimiterText_.getText());
                }
            };
            delimiterText_.addFocusListener( focusListener );
            
            // The fixed choices hide the text field and store their exact string; the last choice
            // shows the field, fills it with the localized default separator and stores that.
            ActionListener ddListener = new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    if( dataDelimiterList_.getSelectedIndex() == CR )
                    {
                        delimiterText_.setVisible( false );
                        delimiterText_.setText( "\r" );
                        sampleProperties_.setDataDelimiter( "\r" );
                    }
                    else if( dataDelimiterList_.getSelectedIndex() == LF )
                    {
                        delimiterText_.setVisible( false );
                        delimiterText_.setText( "\n" );
                        sampleProperties_.setDataDelimiter( "\n" );
                    }
                    else if( dataDelimiterList_.getSelectedIndex() == CRLF )
                    {
                        delimiterText_.setVisible( false );
                        delimiterText_.setText( "\r\n" );
                        sampleProperties_.setDataDelimiter( "\r\n" );
                    }
                    else
                    {
                        // The default separator replaces whatever was typed before, each time this
                        // entry is chosen.
                        delimiterText_.setVisible( true );
                        delimiterText_.setText( Localizer.getString("Chart_Control_Default_Data_Separator"));
                        sampleProperties_.setDataDelimiter( delimiterText_.getText());
                        // validate and repaint let the newly visible field get laid out in the
                        // tab.
                        dataTab_.validate();
                        dataTab_.repaint();
                    }
                }
            };
            dataDelimiterList_.addActionListener( ddListener );
            
            // Read before any selection is made, because the selection listener may overwrite the
            // stored delimiter.
            String currentDelimiter = sampleProperties_.getDataDelimiter();
            
            // Select the matching list entry. The listener may fire and set the text and the stored
            // delimiter, so both are set again afterwards. For a user-defined delimiter this
            // restores the stored value in place of the default one.
            if( currentDelimiter.equals( "\r" ))
            {
                dataDelimiterList_.setSelectedIndex( CR );
                delimiterText_.setText( "\r" );
                delimiterText_.setVisible( false );
            }
            else if( currentDelimiter.equals( "\n" ))
            {
                dataDelimiterList_.setSelectedIndex( LF );
                delimiterText_.setText( "\n" );
                delimiterText_.setVisible( false );
            }
            else if( currentDelimiter.equals( "\r\n" ))
            {
                dataDelimiterList_.setSelectedIndex( CRLF );
                delimiterText_.setText( "\r\n" );
                delimiterText_.setVisible( false );
            }
            else
            {
                dataDelimiterList_.setSelectedIndex( UD );
                delimiterText_.setText( currentDelimiter );
                sampleProperties_.setDataDelimiter( currentDelimiter );
                delimiterText_.setVisible( true );
            }
            
            // An etched, titled box around the list and text field; its vertical box layout stacks
            // them with a 10-pixel gap.
            JPanel delimiterPanel = new JPanel();
            delimiterPanel.setAlignmentX( Component.LEFT_ALIGNMENT );
            delimiterPanel.setLayout( new BoxLayout( delimiterPanel, BoxLayout.Y_AXIS ));
            delimiterPanel.setBorder( BorderFactory.createCompoundBorder(
                    BorderFactory.createEmptyBorder( 5, 5, 5, 5 ), BorderFactory.createTitledBorder(
                            BorderFactory.createEtchedBorder( ), Localizer.getString("Chart_Control_Data_Delimiter"))));
            delimiterPanel.add( dataDelimiterList_ );
            delimiterPanel.add( Box.createRigidArea( new Dimension( 0, 10 )));
            delimiterPanel.add( delimiterText_ );
            
            // Starts from the stored delete setting; the listener below stores each click.
            dataRangeDeleteCheck_ = new JCheckBox( Localizer.getString("Delete") );
            dataRangeDeleteCheck_.setSelected( sampleProperties_.getDeleteOutOfRangeData());

            // Stores the delete flag in the properties only; the preview chart is not told.
            ActionListener dataDeleteListener = new ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    sampleProperties_.setDeleteOutOfRangeData( dataRangeDeleteCheck_.isSelected());
                }
            };
            dataRangeDeleteCheck_.addActionListener( dataDeleteListener );

            // Rule under the out-of-range heading, kept in a field for handleChartType.
            dataRangeSeparator_ = new JPanel();

            CompoundBorder sepBorder = BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder( Color.GRAY ),
                    new EmptyBorder( 0, 0, 0, 0 ));
            dataRangeSeparator_.setBorder( sepBorder );

            dataRangeSeparator_.setPreferredSize( new Dimension( 190, 1 ));
            dataRangeSeparator_.setMaximumSize( new Dimension( 200, 1 ));

            JPanel dataRangePanel = new JPanel();
            dataRangePanel.setAlignmentX( Component.LEFT_ALIGNMENT );
            dataRangePanel.setLayout( new BoxLayout( dataRangePanel, BoxLayout.X_AXIS ));
            dataRangePanel.add( Box.createRigidArea( new Dimension( 0, 0 )));
            dataRangePanel.add( dataRangeDeleteCheck_ );

            dataRangeLabel_ = new JLabel( Localizer.getString("Chart_Control_Out_Of_Range_Data") );
            dataRangeLabel_.setAlignmentX( Component.LEFT_ALIGNMENT );

            JPanel propertyOuterPanel = new JPanel();
            propertyOuterPanel.setLayout( new VerticalFlowLayout());
            ((VerticalFlowLayout) propertyOuterPanel.getLayout()).setAlignment( VerticalFlowLayout.TOP );

            // Grid holding the delimiter box and the out-of-range section.
            dataPropertyPanel_ = new JPanel();
            dataPropertyPanel_.setLayout( new GridBagLayout());

            propertyOuterPanel.add( dataPropertyPanel_ );

            // Rows: delimiter box, out-of-range heading, rule, delete box. handleChartType hides
            // rows 1 to 3 for non-trend chart types.
            dataPropertyPanel_.add( delimiterPanel,
                    new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 0, 0, 0 ), 0, 0 ));
            dataPropertyPanel_.add( dataRangeLabel_,
                    new GridBagConstraints( 0, 1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 0, 0, 0 ), 0, 0 ));
            dataPropertyPanel_.add( dataRangeSeparator_,
                    new GridBagConstraints( 0, 2, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 5, 0 ), 0, 0 ));
            dataPropertyPanel_.add( dataRangeDeleteCheck_,
                    new GridBagConstraints( 0, 3, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 10, 0, 0 ), 0, 0 ));

            // Only column 1 is filled; the preview arrives through the tab change listener.
            dataTab_.add( propertyOuterPanel, new GridBagConstraints( 
                    1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.NONE,
                    new Insets( 0, 10, 0, 0 ), 0, 0 ));

            return outerDataTabPanel;
        }

        /**
         * Read by getCustomEditor after the dialog has closed. It returns the working object
         * itself, holding every committed edit; after Cancel it still holds them, but
         * getCustomEditor does not use it then.
         */
        public ChartProperties getProperties()
        {
            return sampleProperties_;
        }
    }

}
