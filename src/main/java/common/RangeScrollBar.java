package common;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class RangeScrollBar extends JPanel 
{
    // Scroll bar control
    protected RangeScrollBarControl scrollBarControl_ ; 
    protected RangeScrollUI scrollBarUI_ ; 

    // Max range (store so long as not a fixed range
    protected double maxRange_ ; 

   // Precision and display format
    protected int precision_ = 0 ; 
    protected double precisionMultipler_ ; 

    // Range text controls
    protected JLabel minThumbRangeText_ ; 
    protected String minThumbRangeTextString_ ; 
    protected JLabel maxThumbRangeText_ ; 
    protected String maxThumbRangeTextString_ ; 

    // Panels
    protected JPanel minThumbRangePanel_ ; 
    protected JPanel maxThumbRangePanel_ ; 
    protected JPanel scrollBarPanel_ ; 
    protected JPanel minLimitPanel_ ;
    protected JPanel maxLimitPanel_ ; 

    // Scroll labels
    protected JLabel minLimitText_ ; 
    protected String minLimitTextString_ ; 
    protected JLabel maxLimitText_ ; 
    protected String maxLimitTextString_ ;

    // Range display format
    protected String rangePattern_ = "0.0" ;

    // These hide min and max limits
    boolean minLimitsDisplayed_ = false ; 
    boolean maxLimitsDisplayed_ = false ;
    
    // Look and feel
    protected Color textColor_ ;
    protected String disabledTextColorHex_ ;
    protected Font textFont_ ;

    // For altering behoviour of min and max ranges
    protected int rangeMode_ ;
    protected boolean adjustingScrollLimit_ ;  // Changing scroll bounds not range
    protected boolean adjustingRangeLimit_ ;   // Changing range bounds keep others
    protected boolean scrollUnitRangeLimitChange_ ;   // Changing range accomadate unit increment

    // Orientation
    protected int orientation_ ;

    // Modes
    public static final int NORMAL_RANGE = 0 ;
    public static final int FIXED_LOWER_RANGE = 1 ;
    public static final int FIXED_UPPER_RANGE = 2 ;
    public static final int CENTER_RANGE = 3 ;

    /**
     * Constructor
     */
    public RangeScrollBar( )
    {
        // Default to a 0 to 100 range picture
        this( RangeScrollBarControl.HORIZONTAL, (double)25 , (double)50 , (double)0 , (double)100 , 0 ) ;
        setMinimumSize ( new Dimension( 50  , 50 ) ) ;
        setPreferredSize ( new Dimension( 175  , 50 ) ) ;
        setFocusable (true) ;
         // Set a font
         int fontSize = ((Font) UIManager.get("Label.font")).getSize();
         setTextFont( new Font( "Dialog" , Font.PLAIN , fontSize ) ) ; 
        if( fontSize > 11 )
        {
            
            // Grows the default size in proportion to fonts larger than 11 points. A 22 point font
            // gives 350 by 105.
            setPreferredSize ( new Dimension( 175 * fontSize/11  , 50 * fontSize/11+5 ) ) ;      
        }
        
    }

    /**
     * Constructor
     */
    public RangeScrollBar( int orientation )
    {
        orientation_ = orientation ;
        precision_ = 0 ;
        rangeMode_ = NORMAL_RANGE ;
        precisionMultipler_ = Math.pow( 10 , precision_ ) ;
        minThumbRangeText_ = new JLabel() ;
        maxThumbRangeText_ = new JLabel() ;
        minLimitText_ = new JLabel() ;
        maxLimitText_ = new JLabel() ;
        minThumbRangeTextString_ = minThumbRangeText_.getText() ;
        maxThumbRangeTextString_ = minThumbRangeText_.getText() ;
        minThumbRangePanel_ = new JPanel() ;
        maxThumbRangePanel_ = new JPanel() ;
        scrollBarPanel_ = new JPanel() ;
        scrollBarPanel_.setLayout( new BorderLayout() ) ;

        // Set a font
        setTextFont( new Font( "Dialog" , Font.PLAIN , 12 ) ) ; 

    }

    /**
     * Constructor
     */
    public RangeScrollBar( int orientation , double value , double extent , double min , double max , int precision )
    {
        // Store attributes
        orientation_ = orientation ;
        precision_ = precision ;
        rangeMode_ = NORMAL_RANGE ;
        precisionMultipler_ = Math.pow( 10 , precision_ ) ;

        // Apply scaling to value extent and min max
        int adjValue = (int)( 0.5+ value*precisionMultipler_ ) ;
        int adjExtent = (int)( 0.5+ extent*precisionMultipler_ ) ;
        int adjMin = (int)( 0.5+ min*precisionMultipler_ ) ;
        int adjMax = (int)( 0.5+ max*precisionMultipler_ ) ;
        
        // Create range scroll bar control
        scrollBarControl_ = new RangeScrollBarControl( orientation , adjValue , adjExtent , adjMin , adjMax ) ;
        scrollBarUI_ = ((RangeScrollUI)RangeScrollUI.createUI( this)) ;
        scrollBarControl_.setUI( scrollBarUI_ ) ;

        // Set the unit increment be to the scale
        scrollBarControl_.setUnitIncrement( (int)precisionMultipler_ ) ;

        // Set layout manager for main panel
        if( orientation_ == JScrollBar.HORIZONTAL )
        {
            setLayout( new VerticalFlowLayout( ) ) ;
            ((VerticalFlowLayout)getLayout()).setVgap( 1 ) ;
        }
        else
        {
            setLayout( new FlowLayout() ) ;
            ((FlowLayout)getLayout()).setHgap( 1 ) ;
        }

        // Format according to precision
        if( precision_ > 0 )
        {
            // The pattern keeps at least one decimal and adds optional digits. Precision 1 gives
            // "0.0" and precision 3 gives "0.0##", so trailing zeros beyond the first decimal are
            // dropped. A negative precision leaves the pattern at "0.0".
            for ( int i = 0 ; i < ( precision_ - 1 ) ; i++ )
            {
                rangePattern_ = rangePattern_ + "#" ;
            }
        }
        else if( precision_ == 0 )
        {
            rangePattern_ = "0" ;
        }

        // Place min and max range within min and max range panes
        // North or West depending on orientation
        minThumbRangePanel_ = new JPanel() ;
        minThumbRangeText_ = new JLabel( formatDecimalToText( getMinRange() , rangePattern_ ) ) ;

        if( orientation == JScrollBar.HORIZONTAL )
        {
            ((FlowLayout)minThumbRangePanel_.getLayout()).setAlignment( FlowLayout.LEFT ) ;
            minThumbRangeText_.setHorizontalAlignment( JLabel.LEFT ) ;
        }
        else
        {
            minThumbRangeText_.setVerticalAlignment( JLabel.TOP ) ;
        }
        minThumbRangeTextString_ = minThumbRangeText_.getText() ;
        minThumbRangePanel_.add( minThumbRangeText_ ) ;

        // Place min and max range within min and max range panes
        // North or West depending on orientation
        maxThumbRangePanel_ = new JPanel() ;
        maxThumbRangeText_ = new JLabel( formatDecimalToText( getMaxRange() , rangePattern_ ) ) ;
        if( orientation == JScrollBar.HORIZONTAL )
        {
            ((FlowLayout)maxThumbRangePanel_.getLayout()).setAlignment( FlowLayout.RIGHT ) ;
            maxThumbRangeText_.setHorizontalAlignment( JLabel.RIGHT ) ;
        }
        else
        {
            maxThumbRangeText_.setVerticalAlignment( JLabel.TOP ) ;
        }
        maxThumbRangeTextString_ = maxThumbRangeText_.getText() ;
        maxThumbRangePanel_.add( maxThumbRangeText_ ) ;

        // Set layout manager of scroll bar text pane
        scrollBarPanel_ = new JPanel() ;

        scrollBarPanel_.setLayout( new BorderLayout() ) ;

        // Create pane to display current range scroll bar
        minLimitPanel_ = new JPanel() ;
        minLimitPanel_.setLayout( new BorderLayout() ) ;
        minLimitText_ = new JLabel( formatDecimalToText( min , rangePattern_ ) ) ;
        minLimitTextString_ = minLimitText_.getText() ;
        minLimitText_.setBorder( new EmptyBorder( 0 , 0 , 0 , 2 ) ) ;
        if( orientation == JScrollBar.HORIZONTAL )
        {
            minLimitText_.setHorizontalAlignment( JLabel.LEFT ) ;
        }
        else
        {
            minLimitText_.setHorizontalAlignment( JLabel.CENTER ) ;
        }
        minLimitPanel_.add( minLimitText_ ) ;
        
        // Create pane to display current range scroll bar
        maxLimitPanel_ = new JPanel() ;
        maxLimitPanel_.setLayout( new BorderLayout() ) ;
        maxLimitText_ = new JLabel( formatDecimalToText( max , rangePattern_ ) ) ;
        maxLimitTextString_ = maxLimitText_.getText() ;
        maxLimitText_.setBorder( new EmptyBorder( 0 , 2 , 0 , 0 ) ) ;
        if( orientation == JScrollBar.HORIZONTAL )
        {
            maxLimitText_.setHorizontalAlignment( JLabel.RIGHT ) ;
        }
        else
        {
            maxLimitText_.setHorizontalAlignment( JLabel.CENTER ) ;
        }
        maxLimitPanel_.add( maxLimitText_ ) ;

        // Add labels and scroll bar to scroll bar panel, depending on orientation
        if( orientation == JScrollBar.HORIZONTAL )
        {
            scrollBarPanel_.add( minLimitPanel_ , BorderLayout.WEST) ;
            scrollBarPanel_.add( scrollBarControl_ , BorderLayout.CENTER ) ;
            scrollBarPanel_.add( maxLimitPanel_ , BorderLayout.EAST) ;
        }
        else
        {
            scrollBarPanel_.add( minLimitPanel_ , BorderLayout.NORTH) ;
            scrollBarPanel_.add( scrollBarControl_ , BorderLayout.CENTER ) ;
            scrollBarPanel_.add( maxLimitPanel_ , BorderLayout.SOUTH) ;
        }

        // Set colour layout
        setTextColor( Color.BLACK ) ;

        // Set text font
        setTextFont( new Font( "Dialog" , Font.PLAIN , 12 ) ) ; 

        // Place text and scroll bar panes into main, panel, sorted by orientation
        add( minThumbRangePanel_ ) ;
        add( scrollBarPanel_ ) ;
        add( maxThumbRangePanel_ ) ;

        // Get the maximum range
        maxRange_ = getMinRange() + getRange() ;
    }
    
    /**
     * Splits the given size among the three stacked panels. Horizontal layouts give each label row
     * a fixed height and give the rest to the bar. Vertical layouts size the side columns from the
     * current label text width.
     */
    public void setPreferredSize( Dimension dim )
    {
        FontMetrics fontmetrics ;
   
        // Get the font metrics (to estimate label sizes)
        fontmetrics = getFontMetrics( textFont_ ) ;
               
        // Determine dimensions of labels
        if( orientation_ == JScrollBar.HORIZONTAL )
        {
            int labelHeight = fontmetrics.getHeight() ;           
            // This replaces the metrics height just computed, so the row height follows only the
            // font size. A 12 point font gives 16, plus 2 for fonts of 12 or less, which makes 18.
            labelHeight = (int)( (textFont_.getSize()*1.25)+1 ) ;
            if(  textFont_.getSize() <=12)
            {
                labelHeight += 2 ;
            }
            minThumbRangePanel_.setPreferredSize( new Dimension( dim.width , labelHeight ) ) ;
            // The bar panel gets what remains after two label rows, each padded by 2. For a height
            // of 50 and a row height of 18 that leaves 10.
            scrollBarPanel_.setPreferredSize( new Dimension( dim.width , dim.height - 2*( labelHeight+2 ) ) ) ;
            maxThumbRangePanel_.setPreferredSize( new Dimension( dim.width , labelHeight ) ) ;          
        } 
        else
        {
            FontMetrics metrics = minThumbRangeText_.getFontMetrics(minThumbRangeText_.getFont());  
            // Width is measured on the cached plain text, not the label text, which may be
            // HTML-wrapped while disabled.
            Rectangle2D stringBounds = metrics.getStringBounds( minThumbRangeTextString_, minThumbRangeText_.getGraphics());   
            int minThumbLabelWidth =  (int)stringBounds.getWidth() ;           
            minThumbLabelWidth += 20 ; // Boarder offsets
            metrics = maxThumbRangeText_.getFontMetrics(maxThumbRangeText_.getFont());  
            stringBounds = metrics.getStringBounds( maxThumbRangeTextString_, maxThumbRangeText_.getGraphics());   
            int maxThumbLabelWidth =  (int)stringBounds.getWidth() ;           
            maxThumbLabelWidth += 20 ; // Boarder offsets
            minThumbRangePanel_.setPreferredSize( new Dimension( minThumbLabelWidth , dim.height-10 ) ) ;
            // The bar panel takes the width left after both label columns and a further 20 pixels.
            scrollBarPanel_.setPreferredSize( new Dimension( dim.width - minThumbLabelWidth - maxThumbLabelWidth-20 , dim.height-10 ) ) ;
            maxThumbRangePanel_.setPreferredSize( new Dimension( maxThumbLabelWidth , dim.height-10 ) ) ;
        }
        super.setPreferredSize( dim ) ;
    }

    /**
     * Set precision
     */
    public void setPrecision( int precision )
    {
        // Work out precision
        double precisionMultipler = Math.pow( 10 , precision ) ;
        
        // Record scroll bar range
        double prevScrollMin = getRangeScrollMin() ;
        double prevScrollMax = getRangeScrollMax() ;
        
        // Ensure that this precision will not cause range overflow
        int adjMin = (int)( prevScrollMin*precisionMultipler ) ;
        int adjMax = (int)( prevScrollMax*precisionMultipler ) ;
        int adjMin1 = (int)( adjMin/precisionMultipler ) ;
        int adjMax1 = (int)( adjMax/precisionMultipler ) ;
        
        // Change precision if within range
        if( adjMin1 == (int) prevScrollMin && adjMax1 == (int) prevScrollMax )
        {
            // Store precision
            precision_ = precision ;
    
            if( precision_ > 0 )
            {
                rangePattern_ = "0.0" ;
                for ( int i = 0 ; i < ( precision_ - 1 ) ; i++ )
                {
                    rangePattern_ = rangePattern_ + "#" ;
                }
            }
            else if( precision_ == 0 )
            {
                rangePattern_ = "0" ;
            }
    
            // Record old range
            double prevRange = getRange() ;
            double prevMinRange = getMinRange() ;
            double prevMaxRange = getMaxRange() ;
            // Apply new precision
            precisionMultipler_ = Math.pow( 10 , precision_ ) ;
            scrollBarControl_.setUnitIncrement( (int)precisionMultipler_ ) ;       
            
            // Limits are restored first so that the thumb values fit inside the rescaled bounds.
            // Max then min, then range, restores the thumb's position and width.
            setRangeScrollMin( prevScrollMin ) ;
            setRangeScrollMax( prevScrollMax ) ;
            setMaxRange( prevMaxRange ) ;
            setMinRange( prevMinRange ) ;
            setRange( prevRange ) ;
            updateMaxLimitDisplay() ;
            updateMinLimitDisplay() ;
            updateMinThumbRangeDisplay() ;
            updateMaxThumbRangeDisplay() ;
        }
    }
    
    /**
     * GEt precision
     */
    public int getPrecision()
    {
        return precision_ ;
    }
    
    /**
     * Set text color (for scroll bar values)
     */
    public void setTextColor( Color color )
    {
        textColor_ = color ;
        minThumbRangeText_.setForeground( textColor_ ) ;
        maxThumbRangeText_.setForeground( textColor_ ) ;
        minLimitText_.setForeground( textColor_ ) ;
        maxLimitText_.setForeground( textColor_ ) ;
    }
    
    /**
     * Get text color (for scroll bar values)
     */
    public Color getTextColor( )
    {
        return textColor_ ;
    }
    
    /**
     * Set disabled text color
     */
    public void setDisabledTextColorHex( String  color )
    {
        disabledTextColorHex_ = color ;
    }
    
    /**
     * Get disabled text color
     */
    public String getDisabledTextColorHex( )
    {
        return disabledTextColorHex_ ;
    }
    
    /**
     * Set test font
     */
    public void setTextFont( Font font )
    {
        textFont_ = font ;
        minThumbRangeText_.setFont( textFont_ ) ;
        maxThumbRangeText_.setFont( textFont_  ) ;
        minLimitText_.setFont( textFont_  ) ;
        maxLimitText_.setFont( textFont_ ) ;
        setPreferredSize ( getPreferredSize() ) ;
    }

    /**
     * Get text font
     */
    public Font getTextFont( )
    {
        return textFont_ ;
    }

    /**
    * Set range mode
    */
    public void setRangeMode( int mode )
    {
        // Make sure is not same mode
        if( mode != rangeMode_ )
        {
            // Re-enable labels
            minThumbRangeText_.setEnabled( super.isEnabled() ) ;
            minLimitText_.setEnabled( super.isEnabled() ) ;
            maxThumbRangeText_.setEnabled( super.isEnabled() ) ;
            maxLimitText_.setEnabled( super.isEnabled() ) ;
            
            // Adding 0.5 before the int cast rounds positive values to nearest. The cast truncates
            // toward zero, so negatives skip the 0.5. For example, -1.26 at precision 1 becomes
            // -12.
            double rounder = 0.5 ;
            // Adjust if getting to fixed range
            switch(mode)
            {
                case FIXED_LOWER_RANGE:
                    // Change range to min adjustable range
                    double min = getRangeScrollMin() ;
                    double newRange = getMaxRange() - min ;
                    // Set position for min range
                    if( min < 0 ) rounder = 0 ;
                    scrollBarControl_.setValue((int)(rounder+min*precisionMultipler_ )) ;
                    setRange( newRange ) ;
                    
                    // Update displays
                    updateMinThumbRangeDisplay() ;
                    // Turn of min range adjust display
                    minThumbRangeText_.setEnabled( false ) ;
                    minLimitText_.setEnabled( false ) ;
                    break ;
                case FIXED_UPPER_RANGE:
                    // Chnge range to max adjustable range
                    double newMin = getMinRange() ;
                    setRange( getRangeScrollMax() - getMinRange() ) ;
                    newRange = getMaxRange() - newMin ;
                    setRange( newRange ) ;
                    // Set position for min range
                    if( newMin < 0 ) rounder = 0 ;
                    scrollBarControl_.setValue( (int)( rounder+newMin*precisionMultipler_ ) ) ;
                    // Update displays
                    updateMaxThumbRangeDisplay() ;
                    // Turn of max range adjust display
                    maxThumbRangeText_.setEnabled( false ) ;
                    maxLimitText_.setEnabled(  false ) ;
                    break ;
                case CENTER_RANGE:
                    //  Keep center point of range
                    double scrollCenter = getRangeScrollMax() - (getRangeScrollMax()-getRangeScrollMin())/2.0 ;
                    double rangeHalf = getRange()/2.0 ;
                    double newMin1 = scrollCenter - rangeHalf ;
                    if( newMin1 < 0 ) rounder = 0 ;
                    scrollBarControl_.setValue((int)(rounder+newMin1*precisionMultipler_ )) ;
                    // Update displays
                    updateMinThumbRangeDisplay() ;
                    updateMaxThumbRangeDisplay() ;
                    break ;
                case NORMAL_RANGE:
                    break ;
            }
            
            // The mode is stored only after the repositioning above, so the setters called there
            // still act under the old mode.
            rangeMode_ = mode ;
        }
    }

    /**
     * Return range mode
     */
    public int getRangeMode( )
    {
        return rangeMode_ ;
    }

    /**
     * Set enabled for scroll bar
     * @param enabled indicating enablement.
     */
    public void setEnabled( boolean enabled )
    {
        super.setEnabled( enabled ) ;
        // These checks are needed because JPanel construction may call overridden setters before
        // the fields exist.
        if( scrollBarControl_ != null )
        {
            scrollBarControl_.setEnabled( enabled ) ;
        }
        if( minThumbRangeText_ != null )
        {
            minThumbRangeText_.setEnabled( enabled ) ;
            if( disabledTextColorHex_ != null)
            {
                // Disabled displays are dealt with by adding a <html> tag on the front
                if( !enabled )
                {
                    // The plain text is kept in the *String_ fields so it can be restored on
                    // enable and measured without the markup.
                    minThumbRangeText_.setText( "<html><P ALIGN=\"LEFT\"><font color=\"" + disabledTextColorHex_  + "\">" + minThumbRangeTextString_ + "</font></P></html>") ;
                }
                else
                {
                    // Set back to non-disabled title
                    minThumbRangeText_.setText( minThumbRangeTextString_ ) ;
                }
            }
            // disabled range mode 'disables' that part of display
            if( rangeMode_ == FIXED_LOWER_RANGE )
            {
                minThumbRangeText_.setEnabled( false ) ;
            }
        }
        if( maxThumbRangeText_ != null )
        {
            maxThumbRangeText_.setEnabled( enabled ) ;
            if( disabledTextColorHex_ != null)
            {
                // Disabled displays are dealt with by adding a <html> tag on the front
                if( !enabled )
                {
                    maxThumbRangeText_.setText( "<html><P ALIGN=\"LEFT\"><font color=\"" + disabledTextColorHex_  + "\">" + maxThumbRangeTextString_ + "</font></P></html>") ;
                }
                else
                {
                    // Set back to non-disabled title
                    maxThumbRangeText_.setText( maxThumbRangeTextString_ ) ;
                }
            }
            // disabled range mode 'disables' that part of display
            if( rangeMode_ == FIXED_UPPER_RANGE )
            {
                maxThumbRangeText_.setEnabled( false ) ;
            }
        }
        if( minLimitText_ != null )
        {
            minLimitText_.setEnabled( enabled ) ;
            if( disabledTextColorHex_ != null)
            {
                // Disabled displays are dealt with by adding a <html> tag on the front
                if( !enabled )
                {
                    minLimitText_.setText( "<html><P ALIGN=\"LEFT\"><font color=\"" + disabledTextColorHex_  + "\">" + minLimitTextString_ + "</font></P></html>") ;
                }
                else
                {
                    // Set back to non-disabled title
                    minLimitText_.setText( minLimitTextString_ ) ;
                }
            }
            // disabled range mode 'disables' that part of display
            if( rangeMode_ == FIXED_LOWER_RANGE )
            {
                minLimitText_.setEnabled( false ) ;
            }
        }
        if( maxLimitText_ != null )
        {
            maxLimitText_.setEnabled(enabled ) ;
            if( disabledTextColorHex_ != null)
            {
                // Disabled displays are dealt with by adding a <html> tag on the front
                if( !enabled )
                {
                    maxLimitText_.setText( "<html><P ALIGN=\"RIGHT\"><font color=\"" + disabledTextColorHex_  + "\">" + maxLimitTextString_ + "</font></P></html>") ;
                }
                else
                {
                    // Set back to non-disabled title
                    maxLimitText_.setText( maxLimitTextString_ ) ;
                }
            }
            // disabled range mode 'disables' that part of display
            if( rangeMode_ == FIXED_UPPER_RANGE )
            {
                maxLimitText_.setEnabled( false ) ;
            }
        }
    }

    /**
     * Set visible for ranged scroll bar components
     */
    public void setVisible( boolean visible )
    {
        super.setVisible( visible ) ;
        if( scrollBarControl_ != null )
        {
            scrollBarControl_.setVisible( visible ) ;
        }
        if( minThumbRangeText_ != null )
        {
            minThumbRangeText_.setVisible( visible ) ;
        }
        if( maxThumbRangeText_ != null )
        {
            maxThumbRangeText_.setVisible( visible ) ;
        }
        if( minLimitText_ != null )
        {
            minLimitText_.setVisible( visible ) ;
        }
        if( maxLimitText_ != null )
        {
            maxLimitText_.setVisible( visible ) ;
        }               
    }

    /**
     * Set tooltip for scroll bar
     */
    public void setToolTipText( String text )
    {
        super.setToolTipText( text ) ;
        if( scrollBarControl_ != null )
        {
            scrollBarControl_.setToolTipText( text ) ;
        }
        if( minThumbRangeText_ != null )
        {
            minThumbRangeText_.setToolTipText( text ) ;
        }
        if( maxThumbRangeText_ != null )
        {
            maxThumbRangeText_.setToolTipText( text ) ;
        }
        if( minThumbRangePanel_ != null )
        {
            minThumbRangePanel_.setToolTipText( text ) ;
        }
        if( maxThumbRangePanel_ != null )
        {
            maxThumbRangePanel_.setToolTipText( text ) ;
        }
        if( scrollBarPanel_ != null )
        {
            scrollBarPanel_.setToolTipText( text ) ;
        }
        if( minLimitPanel_ != null )
        {
            minLimitPanel_.setToolTipText( text ) ;
        }
        if( maxLimitPanel_ != null )
        {
            maxLimitPanel_.setToolTipText( text ) ;
        }
        if( minLimitText_ != null )
        {
            minLimitText_.setToolTipText( text ) ;
        }
        if( maxLimitText_ != null )
        {
            maxLimitText_.setToolTipText( text ) ;
        }          
    }

    /**
     * Set background colour
     */
    public void setBackground( Color color )
    {
        super.setBackground( color ) ;
        if( scrollBarControl_ != null )
        {
            scrollBarControl_.setBackground( color ) ;
        }
        if( minThumbRangeText_ != null )
        {
            minThumbRangeText_.setBackground( color ) ;
        }
        if( maxThumbRangeText_ != null )
        {
            maxThumbRangeText_.setBackground( color ) ;
        }
        if( minThumbRangePanel_ != null )
        {
            minThumbRangePanel_.setBackground( color ) ;
        }
        if( maxThumbRangePanel_ != null )
        {
            maxThumbRangePanel_.setBackground( color ) ;
        }
        if( scrollBarPanel_ != null )
        {
            scrollBarPanel_.setBackground( color ) ;
        }
        if( minLimitPanel_ != null )
        {
            minLimitPanel_.setBackground( color ) ;
        }
        if( maxLimitPanel_ != null )
        {
            maxLimitPanel_.setBackground( color ) ;
        }
        if( minLimitText_ != null )
        {
            minLimitText_.setBackground( color ) ;
        }
        if( maxLimitText_ != null )
        {
            maxLimitText_.setBackground( color ) ;
        }       
    }

    /**
     * Set trackbackground colour
     */
     public void setTrackBackground( Color color )
     {
         ((RangeScrollUI)scrollBarControl_.getUI()).setTrackBackground( color ) ;
     }
     /**
     * Get trackbackground colour
     */
     public Color getTrackBackground( )
     {
         return ((RangeScrollUI)scrollBarControl_.getUI()).getTrackBackground()  ;
     }

    /**
     * Get scroll bart
     */
    protected JScrollBar getScrollBar( )
    {
        return scrollBarControl_ ;
    }

    /**
     * Whether the scroll bar value is being adjusted
     * 
     * @return true while adjusting
     */
    public boolean getValueIsAdjusting()
    {
        return scrollBarControl_.getValueIsAdjusting() ;        
    }

    /**
     * Get the scaling applied for the current precision
     * 
     * @return precision multiplier
     */
    double getPrecisionMultiplier()
    {
        return precisionMultipler_ ;        
    }
    
    /**
     * Add an adjustment listener
     * 
     * @param listener 
     */
    public void addAdjustmentListener( AdjustmentListener listener )
    {
        scrollBarControl_.addAdjustmentListener( listener ) ;        
    }

    /**
     * Remove an adjustment listener
     * 
     * @param listener AdjustmentListener
     */
    public void removeAdjustmentListener( AdjustmentListener listener )
    {
        scrollBarControl_.removeAdjustmentListener( listener ) ;        
    }

    /**
     * Get range
     * 
     * @return display range
     */
    public double getRange()
    {
        // Extent and value are stored scaled. Dividing by the multiplier gives display units, so
        // an extent of 500 at precision 1 is a range of 50.0.
        return ((double)(scrollBarControl_.getVisibleAmount())/precisionMultipler_) ;
    }

    /**
     * Set range
     * 
     * @param range new range
     */
    public void setRange( double range )
    {
        scrollBarControl_.setVisibleAmount( (int)(.5+range*precisionMultipler_ ) ) ;
    }

    /**
     * Get minimum range currently display
     * 
     * @return min range
     */
    public double getMinRange()
    {
        return ((double)(scrollBarControl_.getValue())/precisionMultipler_) ;
    }

    /**
     * Set minimum range currently displayed
     * min changecausing new max
     * 
     * @param new min range
     */
    public void setMinRange( double min )
    {    
        // Catch min change
        double oldMin = getMinRange() ;
        
        // Deal with fixed lower range
        if( rangeMode_ != FIXED_LOWER_RANGE || adjustingScrollLimit_ )
        {
            // Change range to min adjustable range
            double newRange = getMaxRange() - min ;
            setRange( newRange ) ;
            // Set position for min range
            double rounder = 0.5 ;
            if( min < 0 ) rounder = 0 ;
            scrollBarControl_.setValue((int)(rounder+min*precisionMultipler_ )) ;
            
            // Deal with fixed range change possibly caused by changing scroll limits
            if( rangeMode_ == FIXED_UPPER_RANGE && getMaxRange() != getRangeScrollMax() )
            {
                // Chnge range to max adjustable range
                double newMin = min ;
                setRange( getRangeScrollMax() - getMinRange() ) ;
                newRange = getMaxRange() - newMin ;
                setRange( newRange ) ;
                // Set position for min range
                if( newMin < 0 ) rounder = 0 ;
                scrollBarControl_.setValue( (int)( rounder+newMin*precisionMultipler_ ) ) ;
                // Update displays
                updateMaxThumbRangeDisplay() ;
                // Turn of max range adjust display
                maxThumbRangeText_.setEnabled( false ) ;
                maxLimitText_.setEnabled(  false ) ;
            }
        }        
        // Deal with center range
        if( rangeMode_ == CENTER_RANGE && !adjustingRangeLimit_ )
        {
            // Work out the range change and chnge the max accordingly
            double deltaRange = oldMin - getMinRange() ;
            if( deltaRange != 0 )
            {
                adjustingRangeLimit_ = true ;
                double currMaxRange = getMaxRange() ;
                setMaxRange( currMaxRange + deltaRange ) ;
                adjustingRangeLimit_ = false ;
            }
        }
    }
    
    /**
     * Increment
     */
    public void incrementMinRange( )
    {
        // One displayed unit in scaled steps, for example 10 at precision 1.
        double delta = precisionMultipler_ ;
        double currMin = scrollBarControl_.getValue() ;
        // The extent is shrunk before the value moves, so value plus extent never goes past the
        // maximum. The flag suppresses the listener event for the extent change, so only the final
        // value change fires.
        scrollUnitRangeLimitChange_ = true ;
        scrollBarControl_.setVisibleAmount((int)(scrollBarControl_.getVisibleAmount()-delta)) ;
        scrollUnitRangeLimitChange_ = false ;
        scrollBarControl_.setValue( (int)( currMin + delta ) ) ;
    }
    
    /**
     * Decrement
     */
    public void decrementMinRange( )
    {
        double delta = precisionMultipler_ ;
        double currMin = scrollBarControl_.getValue() ;
        scrollUnitRangeLimitChange_ = true ;
        // The value moves first, then the width grows to keep the upper edge in place. The flag
        // mutes the event from the value change only.
        scrollBarControl_.setValue( (int)( currMin - delta ) ) ;
        scrollUnitRangeLimitChange_ = false ;
        scrollBarControl_.setVisibleAmount((int)(scrollBarControl_.getVisibleAmount()+delta)) ;
    }
  
    /**
     * Increment
     */
    public boolean incrementMaxRange( )
    {
        boolean successful = false ;
        double delta = precisionMultipler_ ;
        // Ensure you do not reach overflow
        if(( scrollBarControl_.getVisibleAmount()+delta+scrollBarControl_.getValue() ) <= scrollBarControl_.getMaximum() )
        {        
            scrollBarControl_.setVisibleAmount((int)(scrollBarControl_.getVisibleAmount()+delta)) ;
            successful = true ;
        }
        return successful ;
    }
    
    /**
     * Decrement
     */
    public void decrementMaxRange( )
    {
        double delta = precisionMultipler_ ;
        // No lower bound is checked. The extent of JScrollBar is clamped by its model.
        scrollBarControl_.setVisibleAmount((int)(scrollBarControl_.getVisibleAmount()-delta)) ;
    }

    /**
     * Return max range
     * @return max range
     */
    public double getMaxRange()
    {
        // While the UI is ignoring adjustments, such as during a drag, the cached value is
        // returned instead of being recomputed from value and extent.
        if( !((RangeScrollUI)scrollBarControl_.getUI()).ignoreAdjustments() )
        {
            maxRange_ = getMinRange() + getRange() ;
        }
        return maxRange_ ;   
    }

    /**
     * Set max range
     * max change causing new min
     * @param new max range
     */
    public void setMaxRange( double max )
    {
        // Catch max change
        double oldMax = getMaxRange() ;
        
        // Deal with fixed maximum and adjusting scroll limit
        if( rangeMode_ != FIXED_UPPER_RANGE || adjustingScrollLimit_ )
        {
            // Set range for new max
            setRange( max - getMinRange() ) ;
        }
        
        // Deal with center range
        if( rangeMode_ == CENTER_RANGE && !adjustingRangeLimit_ )
        {
            // Work out the range change and chnge the min accordingly
            double deltaRange = oldMax - getMaxRange() ;
            if( deltaRange != 0 )
            {
                adjustingRangeLimit_ = true ;
                double currMinRange = getMinRange() ;
                setMinRange( currMinRange + deltaRange ) ;
                adjustingRangeLimit_ = false ;
            }
        }        
    }

    /**
     * Set adjusting range
     * 
     * @param adjusting boolean
     */
    public void setAdjustingRangeLimit( boolean adjusting )
    {
        adjustingRangeLimit_ = adjusting ;
    }
    
    /**
     * Set range scroll min (leaving min value)
     * 
     * @param min 
     */
    public void setRangeScrollMin( double min )
    {
        // Allow scroll bar min to be set
        adjustingScrollLimit_ = true ;
        // Set min
        double rounder = 0.5 ;
        if( min < 0 ) rounder = 0 ;
        // This is the same overflow check as in setPrecision. If scaling cannot round-trip the
        // integer part, the minimum is left unchanged but the mode re-snap below still runs.
        int adjMin = (int)(min*precisionMultipler_ ) ;
        int adjMin1 = (int)( adjMin/precisionMultipler_ ) ;
        if( adjMin1 == (int) min )
        {
            int adjMin2 = (int)(rounder+min*precisionMultipler_ ) ;
            scrollBarControl_.setMinimum(adjMin2) ;
        }
        // If min range is fixed set it back to the minimim
        if( rangeMode_ == FIXED_LOWER_RANGE )
        {
            setMinRange( getRangeScrollMin() ) ;
            updateMinThumbRangeDisplay() ;
        }
        // If center position is fixed go back to center
        if( rangeMode_ == CENTER_RANGE )
        {
            //  Keep center point of range
            double scrollCenter = getRangeScrollMax() - (getRangeScrollMax()-getRangeScrollMin())/2.0 ;
            double rangeHalf = getRange()/2.0 ;
            double newMin = scrollCenter - rangeHalf ;
            // This truncates toward zero without the 0.5 rounder, so it can land one scaled step
            // lower than setRangeMode does for positive values.
            scrollBarControl_.setValue((int)(newMin*precisionMultipler_ )) ;
            // Update displays
            updateMinThumbRangeDisplay() ;
            updateMaxThumbRangeDisplay() ;
        }
        
        // Stop scroll bar min being set
        adjustingScrollLimit_ = false ;
    }

    /**
     * Return scroll bar minimum
     */
    public double getRangeScrollMin()
    {
        return ((double)(scrollBarControl_.getMinimum())/precisionMultipler_) ;       
    }

    /**
     * Set range scroll max (leaving max value)
     * 
     * @param max 
     */
    public void setRangeScrollMax( double max )
    {
        // Allow scroll bar max to be set
        adjustingScrollLimit_ = true ;
        // Set max
        double rounder = 0.5 ;
        if( max < 0 ) rounder = 0 ;
        int adjMax = (int)(max*precisionMultipler_ ) ;
        int adjMax1 =  (int)(adjMax/precisionMultipler_ ) ;
        if( adjMax1 == (int) max )
        {
            int adjMax2 = (int)( rounder+max*precisionMultipler_ ) ;
            scrollBarControl_.setMaximum( adjMax2 ) ;
        }
        // If max is fixed reposition to the max
        if( rangeMode_ == FIXED_UPPER_RANGE )
        {
            setMaxRange( getRangeScrollMax() ) ;
            updateMaxThumbRangeDisplay() ;
        }
        // If center position is fixed go back to center
        if( rangeMode_ == CENTER_RANGE )
        {
            //  Keep center point of range
            double scrollCenter = getRangeScrollMax() - (getRangeScrollMax()-getRangeScrollMin())/2.0 ;
            double rangeHalf = getRange()/2.0 ;
            double newMin = scrollCenter - rangeHalf ;
            scrollBarControl_.setValue( (int)(newMin*precisionMultipler_ ) ) ;
            // Update displays
            updateMinThumbRangeDisplay() ;
            updateMaxThumbRangeDisplay() ;
        }
        
        // Stop scroll bar max being set
        adjustingScrollLimit_ = false ;  
    }

    /**
     * Return scroll bartmaximum
     */
    public double getRangeScrollMax()
    {
        return ((double)(scrollBarControl_.getMaximum())/precisionMultipler_) ;       
    }

    /**
     * Update minimum limit of range display
     */
    public void updateMinLimitDisplay()
    {
        if( !minLimitsDisplayed_ )
        {
            // minLimitsDisplayed_ set to true freezes the limit label at its current text.
            String minText = formatDecimalToText( (scrollBarControl_.getMinimum()/precisionMultipler_) , rangePattern_ ) ;
            minLimitTextString_ = minText ;
            if( disabledTextColorHex_ != null)
            {
                // Disabled displays are dealt with by adding a <html> tag on the front
                if( !minLimitText_.isEnabled() )
                {
                    minLimitText_.setText( "<html><P ALIGN=\"LEFT\"><font color=\"" + disabledTextColorHex_  + "\">" + minLimitTextString_ + "</font></P></html>") ;
                }
                else
                {
                    // Set back to non-disabled title
                    minLimitText_.setText( minLimitTextString_ ) ;
                }
            }
            else
            {
                minLimitText_.setText( minLimitTextString_ ) ;
            }            
        }
    }

    /**
     * Update maximum limit of range display
     */
    public void updateMaxLimitDisplay()
    {
        if( !maxLimitsDisplayed_ )
        {
            String maxText = formatDecimalToText( (scrollBarControl_.getMaximum()/precisionMultipler_) , rangePattern_ ) ;
            maxLimitTextString_ = maxText ;
            if( disabledTextColorHex_ != null)
            {
                // Disabled displays are dealt with by adding a <html> tag on the front
                if( !maxLimitText_.isEnabled() )
                {
                    maxLimitText_.setText( "<html><P ALIGN=\"RIGHT\"><font color=\"" + disabledTextColorHex_  + "\">" + maxLimitTextString_ + "</font></P></html>") ;
                }
                else
                {
                    // Set back to non-disabled title
                    maxLimitText_.setText( maxLimitTextString_ ) ;
                }
            }
            else
            {
                maxLimitText_.setText( maxLimitTextString_ ) ;
            }
        }
    }

    /**
     * Update minimum range display
     */
    public void updateMinThumbRangeDisplay()
    {
        // Update title
        String minText = formatDecimalToText( getMinRange() , rangePattern_ ) ;
        minThumbRangeTextString_ = minText ;
        if( disabledTextColorHex_ != null)
        {
            // Disabled displays are dealt with by adding a <html> tag on the front
            if( !minThumbRangeText_.isEnabled() )
            {
                minThumbRangeText_.setText( "<html><P ALIGN=\"LEFT\"><font color=\"" + disabledTextColorHex_  + "\">" + minThumbRangeTextString_ + "</font></P></html>") ;
            }
            else
            {
                // Set back to non-disabled title
                minThumbRangeText_.setText( minThumbRangeTextString_ ) ;
            }
        }
        else
        {
            minThumbRangeText_.setText( minThumbRangeTextString_ ) ;
        }
        // Shift as appropriate
        FontMetrics metrics = minThumbRangeText_.getFontMetrics(minThumbRangeText_.getFont());  
        // Measures the plain text, not the HTML, so the label is offset by the visible string
        // width.
        Rectangle2D stringBounds = metrics.getStringBounds( minText , minThumbRangeText_.getGraphics());         
        if( orientation_ == JScrollBar.HORIZONTAL )
        {
            // The label starts at the thumb's left edge, shifted left by 70% of the text width.
            // The -3 floor stops it sliding past the left side of the panel.
            int stringOffset = (int)(stringBounds.getWidth()*0.7) ;
            double minEdgePercent = ((RangeScrollUI)scrollBarControl_.getUI()).getMinRangeEdge() ;
            int pixelOffset = (int)( .5+minEdgePercent*scrollBarPanel_.getWidth() ) ;
            minThumbRangeText_.setBorder( new EmptyBorder( -1 , 0 , 1 , 0 ) ) ;
            int leftOffset = pixelOffset - stringOffset ; 
            //Make sure the offset does not cause overflow
            if( leftOffset < -3 )
            {
                leftOffset = -3 ;
            }
            minThumbRangePanel_.setBorder( new EmptyBorder( -2 , leftOffset , 2 , 0 ) ) ;
        }
        else
        {
            double minEdgePercent = ((RangeScrollUI)scrollBarControl_.getUI()).getMinRangeEdge() ;
            // The height of the min limit label is removed so that the value label lines up with
            // the track rather than the whole panel.
            int pixelOffset = (int)( .5+minEdgePercent*(scrollBarPanel_.getHeight()-minLimitPanel_.getHeight() ) ) ;
            minThumbRangeText_.setBorder( new EmptyBorder( 0 , 0 , 0 , 0 ) ) ;
            minThumbRangePanel_.setBorder( new EmptyBorder( pixelOffset , 0 , 0 , 0 ) ) ;
        } 
    }

    /**
     * Update max range display
     */
    public void updateMaxThumbRangeDisplay()
    {
        // Update title
        String maxText = formatDecimalToText( getMaxRange() , rangePattern_ ) ;
        maxThumbRangeTextString_ = maxText ;
        if( disabledTextColorHex_ != null)
        {
            // Disabled displays are dealt with by adding a <html> tag on the front
            if( !maxThumbRangeText_.isEnabled() )
            {
                maxThumbRangeText_.setText( "<html><P ALIGN=\"RIGHT\"><font color=\"" + disabledTextColorHex_  + "\">" + maxThumbRangeTextString_ + "</font></P></html>") ;
            }
            else
            {
                // Set back to non-disabled title
                maxThumbRangeText_.setText( maxThumbRangeTextString_ ) ;
            }
        }
        else
        {
            maxThumbRangeText_.setText( maxThumbRangeTextString_ ) ;
        }
        // Shift as appropriate
        FontMetrics metrics = maxThumbRangeText_.getFontMetrics( maxThumbRangeText_.getFont() );  
        Rectangle2D stringBounds = metrics.getStringBounds( maxText , maxThumbRangeText_.getGraphics());         
        if( orientation_ == JScrollBar.HORIZONTAL )
        {
            int stringOffset = (int)(stringBounds.getWidth()*0.7) ;
            // Measured from the right: a max edge at 0.8 of a 200 pixel panel gives a 40 pixel
            // offset before the text shift.
            double maxEdgePercent = 1.0 - ((RangeScrollUI)scrollBarControl_.getUI()).getMaxRangeEdge() ;
            int pixelOffset = (int)( .5+maxEdgePercent*scrollBarPanel_.getWidth() ) ;
            maxThumbRangeText_.setBorder( new EmptyBorder( -1 , 0 , 0 , 0 ) ) ;
            int rightOffset = pixelOffset - stringOffset ;
            // Make sure offset does not cause overflow
            if( rightOffset < -3 )
            {
                rightOffset = -3 ;
            }
            maxThumbRangePanel_.setBorder( new EmptyBorder( -1 , 0 , 0 , rightOffset ) ) ;
        }
        else
        {
            double maxEdgePercent = ((RangeScrollUI)scrollBarControl_.getUI()).getMaxRangeEdge() ;
            int pixelOffset = (int)( .5+maxEdgePercent*scrollBarPanel_.getHeight() ) ;
            maxThumbRangeText_.setBorder( new EmptyBorder( 0 , 0 , 0 , 0 ) ) ;
            maxThumbRangePanel_.setBorder( new EmptyBorder( pixelOffset , 0 , 0 , 0 ) ) ;
        }        
    }

/**
  * Scroll bar whose thumb represents the selected range, from its
  * value (min range) to value plus extent (max range).
  */
public class RangeScrollBarControl extends JScrollBar
{
    /**
     * Constructor
     * 
     * @param orientation
     * @param value
     * @param extent
     * @param min
     * @param max
     */
    public RangeScrollBarControl( int orientation , int value , int extent , int min , int max )
    {
        super( orientation , value , extent , min , max ) ;

        setFocusable(true) ;
    }

    /**
     * Override the fire adjustment value changed, so it will only
     * fire if the value has changed ( the user has let go of
     the component )
     */    
    protected void fireAdjustmentValueChanged( int id , int type , int value )
    {
        // Every adjustment, including programmatic ones, requests focus for the bar.
        requestFocusInWindow() ;
        
        // Only fire event if not adjusting
        if( !super.getValueIsAdjusting() && !scrollUnitRangeLimitChange_ )
        {
            Object[] listeners = listenerList.getListenerList() ;
            AdjustmentEvent e = null ;
            for( int i = 0 ; i < listeners.length ; i +=2 )
            {
                if( listeners[ i ] == AdjustmentListener.class )
                {
                    if( e == null )
                    {
                        e = new AdjustmentEvent( this , id , type , value ) ;
                    }
                    ((AdjustmentListener)listeners[ i+1 ]).adjustmentValueChanged( e ) ;
                }
            }
        }
    }

   /**
    * Update the ui
    */
    public void updateUI()
    {
        // This always reinstalls the shared outer UI, so look-and-feel changes cannot replace the
        // custom thumb painting. During super construction scrollBarUI_ is still null.
        setUI( scrollBarUI_ ) ;
    }

    /**
     * Make sure when view au,iumt set, to also set 
     * block increment(maintains scaling concerns
     */
    public void setVisibleAmount( int extent )
    {
        super.setVisibleAmount( extent ) ;
        // Keeping the block increment equal to the extent makes a track click move the thumb by
        // one full range width.
        setBlockIncrement( extent ) ;
    }
}

/**
 * Format a decimal value with the given pattern
 */
protected String formatDecimalToText( double value , String pattern )
{
    String formattedText = null ;

    // A default locale formatter is used, so the decimal separator follows the locale. If the
    // formatter is not a DecimalFormat, the method returns null.
    NumberFormat numberFormatter = NumberFormat.getNumberInstance( Locale.getDefault() ) ;

    if( numberFormatter instanceof DecimalFormat )
    {
        DecimalFormat decimalFormatter = (DecimalFormat) numberFormatter ;

        decimalFormatter.applyPattern( pattern ) ;

        formattedText = decimalFormatter.format( value ) ;
    }

    return formattedText ;
}

}
