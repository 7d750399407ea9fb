package britenor;

import common.Enumeration;
import common.Utils;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Point2D;
import java.io.IOException;

import ixsarix.WTInteger;
import ixsarix.WTOrigin;
import ixsarix.WTRect;

/**
* <p>Title: ROI </p>
* <p>Description: Extends the RectangleROI draw method to allow drawing of a text
* string. The ROI's textString_, font_, and scalingMode_
* determine how to call Graphics2D drawString.  See the documentation for drawString
* in Graphics2D for more information</p>
*/

public class TextROI extends RectangleROI
{
    /**
     * These values index scalingModeTags_ and are the 0..2 range given to the enumeration in
     * getScalingModeEnum.
     */
    public static final int SCALE_FONT_TO_ROI_HEIGHT = 0;
    public static final int NO_SCALE_FONT = 1;
    public static final int NO_SCALE_NO_ZOOM_FONT = 2;

    private String textString_ = "Text ROI";
    private Font font_ = new Font( "Dialog", Font.PLAIN, 20 );
    private boolean ignoreInputOriginAngle_ = true;
    protected int scalingMode_ = SCALE_FONT_TO_ROI_HEIGHT;
    private String[] scalingModeTags_;
    private boolean autoWidth_ = true; // when true resize the width to fit the text
    private boolean autoHeight_ = true; // when true resize the height to fit the text
    /* when false, outside of a move or size operation do not display the actual
     bound rectangle */
    private boolean displayBorder_ = false;
    
    /**
     * Called after super so origin_ and the inherited colours exist; it overrides whatever colours
     * the superclass constructors set.
     */
    private void defaults()
    {
        // Re-applying the field pushes the angle setting into origin_, which the superclass
        // created without it.
        setIgnoreInputOriginAngle( ignoreInputOriginAngle_ );
        this.filled_ = false;
        this.color_ = Color.BLUE;
        this.secondaryColor_ = Color.WHITE;

        initializeTags();
    }

    private void initializeTags()
    {
        scalingModeTags_ = new String[3];
        scalingModeTags_[0] = Localizer.getString( "Scale_To_ROI_Height" );
        scalingModeTags_[1] = Localizer.getString( "Do_Not_Scale" );
        scalingModeTags_[2] = Localizer.getString( "Do_Not_Scale_Or_Zoom" );

    }

    /**
     * Create a TextROI from Master location (upper left corner in UM), angle, width and
     * height (UM). Filled is set to false, the color to blue and the secondary color to white.
     * The font is a default used by Java.
     *
     * @param x double
     * @param y double
     * @param angle double
     * @param width double
     * @param height double
     * @param color Color
     */
    public TextROI( double x, double y, double angle, double width,
            double height, Color color )
    {
        super( x, y, angle, width, height, color );
        defaults();

    }

    public TextROI( double x, double y, double width,
            double height, Color color )
    {
        super( x, y, width, height, color );
        defaults();

    }

    /**
     * TextROI with initial x,y location of 10, 10 and width and height of 150,40
     */
    public TextROI()
    {
        // A null colour is replaced by defaults(), which sets blue.
        this( 10.0, 10.0, 0.0, 150.0, 40.0, null );

    }

    /**
     * Creates a TextROI from a WTRect and a WTOrigin
     * @param wtRect WTRect
     * @param wtOrigin WTOrigin
     */
    public TextROI( WTRect wtRect,  WTOrigin wtOrigin )
    {
        super( wtRect, wtOrigin );
        defaults();

    }

    /**
     * Creates a TextROI from a WTRect
     * @param wtRect WTRect
     */
    public TextROI( WTRect wtRect )
    {
        super( wtRect );
        defaults();

    }

    /**
     * copy constructor
     * @param toCopy TextROI
     */
    public TextROI( TextROI toCopy )
    {
        // Geometry is recopied after super, and the transforms and cursors are rebuilt, so the
        // copy owns its own transform objects.
        super( toCopy );

        initializeTags();

        xLocation_ = toCopy.xLocation_;
        yLocation_ = toCopy.yLocation_;
        angle_ = toCopy.angle_;

        width_ = toCopy.width_;
        height_ = toCopy.height_;

        // The setters fire change notifications on the new copy while it is still being built.
        setTextString( toCopy.getTextString() );
        setFont( toCopy.getFont() );
        setIgnoreInputOriginAngle( toCopy.getIgnoreInputOriginAngle() );
        setScalingMode( toCopy.getScalingMode() );

        setAutoWidth( toCopy.getAutoWidth() );
        setAutoHeight( toCopy.getAutoHeight() );

        transform_ = new AffineTransform();
        invTransform_ = new AffineTransform();
        recalcTransforms();
        
        lastEditPoint_ = new Point2D.Double();
        loadCursors();

    }

    public Object clone() throws CloneNotSupportedException
    {
        TextROI roi = new TextROI( this );

        return roi;

    }

    /**
     * Sets the text string to be drawn on draw method of this ROI. This string
     * is also available on the Control Panel for edit, and later referenced
     * by a scripting object
     * @param s String
     */
    public void setTextString( String s )
    {

        // Null is stored as an empty string, so textString_ is never null after this call.
        if ( s == null )
        {
            s = "";
        }

        // Unchanged text returns early and fires no events.
        if ( textString_.equals( s ) )
        {
            return;
        }

        String prevString = textString_;
        textString_ = s;
        // Text changes the drawn extents, so listeners get an extents-edited event too.
        getNotifier().fireNotification( NotificationEvent.ROI_EXTENTS_MODIFIED, this, this );

        pcSupport.firePropertyChange( "textString", prevString, textString_ );
        fireExtentsEditedEvent();
    }

    /**
     * Returns the text string to draw
     * @return String
     */
    public String getTextString()
    {
        return textString_;
    }

    /**
     * Sets the font to be used when drawing on the draw method. This font
     * is also available on the control panel for editing and later referenced
     * by a scripting object via PropertyChangeSupport.firePropertyChange
     * @param font Font
     */
    public void setFont( Font font )
    {
        // No equality check: the events fire even when the same font is set again.
        Font oldValue = font_;
        font_ = font;
        pcSupport.firePropertyChange( "font", oldValue, font_ );
        getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );

    }

    /**
     * Returns the font to be used when drawing this on ROI.
     * @return Font
     */
    public Font getFont()
    {
        return font_;
    }

    /**
     * Sets a value that indicates whether or not to base text label location
     * on the master input unit ROI initial position or the input origin position.
     * Regardless, this is _always_ based on the dynamic center of rotation.
     * A text ROI must have the angle, but can still be drawn in master input unit coordinates
     * without reference to any origin.
     *
     * @param status boolean
     */
    public void setIgnoreInputOriginAngle( boolean status )
    {
        boolean oldValue = ignoreInputOriginAngle_;
        ignoreInputOriginAngle_ = status;
        getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
        // The origin must follow this flag, since it decides whether the origin's angle applies
        // when drawing.
        origin_.setIgnoreAngle_( status );
        pcSupport.firePropertyChange( "ignoreInputOriginAngle", oldValue, ignoreInputOriginAngle_ );
        getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );

    }

    /**
     * Returns a value that indicates whether or not to base text label location
     * on the master input unit ROI initial position or the input origin position.
     * Regardless, this is _always_ based on the dynamic center of rotation.
     * @return boolean
     */
    public boolean getIgnoreInputOriginAngle()
    {
        return ignoreInputOriginAngle_;
    }
    /**
     * Sets a mode to use when drawing the font on the ROI.
     * 0) SCALE_FONT_TO_ROI_HEIGHT
     * 1) NO_SCALE_FONT
     * 2) NO_SCALE_NO_ZOOM_FONT
     * With SCALE_FONT_TO_ROI_HEIGHT the font size is determined by the RoI
     * height in pixels at the current zoom level. With NO_SCALE_FONT the selected
     * font point size is multiplied by the zoom; with NO_SCALE_NO_ZOOM_FONT it is not.
     *
     * @param value int
     */
     public void setScalingMode( int value )
    {
        int oldValue = scalingMode_;
        // The value is not range-checked; values outside 0..2 make draw skip the text entirely.
        scalingMode_ = value;
        pcSupport.firePropertyChange( "scalingMode", oldValue, scalingMode_ );
        getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
    }

    /**
     * Sets the scaling mode from an enumeration. Does nothing if the value
     * is unchanged.
     * @param mode Enumeration
     */
    public void setScalingModeEnum( Enumeration mode )
    {
        int oldVal = scalingMode_;
        // The enumeration's integer value is taken as the mode, so it must use the same 0..2
        // numbering.
        int newVal = mode.getValue();

        if ( oldVal != newVal )
        {
            setScalingMode( newVal );
            firePropertyChange( "scalingModeEnum", null, null );

        }

    }
    /**
     * Returns the current scaling Mode
     * @return int
     */
    public int getScalingMode()
    {
        return scalingMode_;
    }

    /**
     * Returns the scalingMode as an enumeration, using the localized
     * scaling mode names as tags.
     * @return Enumeration
     */
    public Enumeration getScalingModeEnum()
    {
        // The WTInteger bounds 0..2 match the three tags built in initializeTags.
        Enumeration location = new Enumeration( new WTInteger( scalingMode_, 0, 2 ), scalingModeTags_ );

        return location;
    }


    /**
     * Sets parameter that enables width of RoI to be auto adjusted (in master input units)
     * to the text when drawn.
     * @param value boolean
     */
    public void setAutoWidth( boolean value )
    {
        boolean oldValue = autoWidth_;
        autoWidth_ = value;
        pcSupport.firePropertyChange( "autoWidth", oldValue, autoWidth_ );

        getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
    }

    /**
     * Returns 'auto adjust' mode where width of RoI is adjusted (if true) to the text,
     * as determined by the current font.
     * @return boolean
     */
    public boolean getAutoWidth()
    {
        return autoWidth_;
    }

     /**
     * Sets parameter that enables height of RoI to be auto adjusted (in master input units)
     * to the text when drawn.
     * @param value boolean
     */
    public void setAutoHeight( boolean value )
    {
        boolean oldValue = autoHeight_;
        autoHeight_ = value;
        pcSupport.firePropertyChange( "autoHeight", oldValue, autoHeight_ );

        getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
    }

    /**
     * Returns 'auto adjust' mode where height of RoI is adjusted (if true) to the text,
     * as determined by the current font.
     * @return boolean
     */
    public boolean getAutoHeight()
    {
        return autoHeight_;
    }

    /**
     * Enable this ROI to display the border (outline) when it is not
     * being moved or sized. During a move or size operation the border
     * is always displayed.
     * @param display boolean
     */
    public void setBorderDisplayed( boolean display )
    {
        boolean oldValue = displayBorder_;
        displayBorder_ = display;
        pcSupport.firePropertyChange( "displayBorder", oldValue, displayBorder_ );
        getNotifier().fireNotification( NotificationEvent.ROI_PROPERTIES_CHANGED, this, this );
    }

    /**
     * Returns a value indicating whether to display the border (outline)
     * of this ROI when it is not being moved or sized.
     * @return boolean
     */
    public boolean isBorderDisplayed()
    {
        return displayBorder_;
    }

    /**
     *  called by the node to have the ROI draw itself, using the coordinate
     *  system of the image
     *
     *  @param g2D  The graphics context to draw on
     *  @param uC   The unit conversion used for display
     */
    void draw( Graphics2D g2D, UnitConversion uC )
    {
        // The origin is drawn even when the ROI itself is hidden.
        origin_.draw( g2D, uC );

        if ( !isVisible() )
        {
            return;
        }

        // Colour and stroke are saved so the caller's graphics state is restored at the end.
        Color c = g2D.getColor();
        Stroke s = g2D.getStroke();

        double[] pts;

        if ( filled_ )
        {
            pts = createOutlinePoints( g2D, uC );

            if ( usePrimaryColor_ )
            {
                // The fill uses the colour opposite to the outline, with alpha_ as its
                // transparency.
                g2D.setColor( new Color( secondaryColor_.getRed(), secondaryColor_.getGreen(), secondaryColor_.getBlue(), alpha_ ) );
            }
            else
            {
                g2D.setColor( new Color( color_.getRed(), color_.getGreen(), color_.getBlue(), alpha_ ) );
            }

            // Corner values are truncated to whole pixels for fillPolygon.
            int[] xpts =
            {
                ( int ) pts[0], ( int ) pts[2], ( int ) pts[4], ( int ) pts[6]
            };
            int[] ypts =
            {
                ( int ) pts[1], ( int ) pts[3], ( int ) pts[5], ( int ) pts[7]
            };
            g2D.fillPolygon( xpts, ypts, 4 );
        }



        // ROI border
        if ( selected_ && useSelectColor_ )
        {
            g2D.setColor( selectColor_ );

        }
        else if ( isFlashing_ && useFlashColor_ )
        {
            g2D.setColor( flashColor_ );
        }
        else
        {
            g2D.setColor( ( usePrimaryColor_ ) ? color_ : secondaryColor_ );

        }
        // Without the border flag, only the handle corners are updated, so later text placement
        // still has current points.
        if ( isMoving() || isSizing() || this.displayBorder_ )
        {
            drawOutline_( g2D, uC );
        }
        else
        {
            noDrawOutline_( g2D, uC );
        }

        g2D.setColor( ( usePrimaryColor_ ) ? color_ : secondaryColor_ );

        if ( textString_ != null && textString_.length() > 0 )
        {
            // A copy is used so the clip, transform and font changes do not leak into g2D.
            Graphics2D tmpG = ( Graphics2D ) g2D.create();
            double zoom = uC.getZoom();

            int res = Toolkit.getDefaultToolkit().getScreenResolution();

            double width;
            double height;

            switch ( scalingMode_ )
            {
                case 0: // SCALE_FONT_TO_ROI_HEIGHT
                    double pixelHeight = uC.toPixels( height_ );

                    pixelHeight *= zoom;

                    // A first guess at the point size; the metrics below correct it. For 40 px at
                    // 96 dpi this is 53 pts.
                    double initialPointSize = ( pixelHeight * res ) / 72; // pts
                    Font font = new Font( font_.getName(), font_.getStyle(), ( int ) initialPointSize );
                    tmpG.setFont( font );

                    FontMetrics fm = tmpG.getFontMetrics();
                    double ascent = fm.getAscent();
                    double descent = fm.getDescent();
                    // The ratio makes ascent plus descent equal the ROI height; with ascent 40 and
                    // descent 10 for a 40 px box, scale is 0.8.
                    double scale = pixelHeight / ( ascent + descent );

                    double finalPointSize = initialPointSize * scale;

                    font = new Font( font_.getName(), font_.getStyle(), ( int ) finalPointSize );
                    tmpG.setFont( font );

                    fm = tmpG.getFontMetrics();

                    width = fm.stringWidth( textString_ );
                    

                    Area area = getDrawArea( uC ); // this is a helper area specific for text roi,  treats it as if a dead rectangle
                    tmpG.clip( area );

                    AffineTransform at = new AffineTransform();
                    // Rotation is about the lower-left corner, along the bottom edge, so the text
                    // follows the ROI angle.
                    at.setToTranslation( ptLL_.getX(), ptLL_.getY() );
                    double angle = Utils.calculateAngle( ptLL_, ptLR_ );

                    at.rotate( angle );
                    tmpG.transform( at );
                    tmpG.setRenderingHint( RenderingHints.KEY_TEXT_ANTIALIASING,
                            RenderingHints.VALUE_TEXT_ANTIALIAS_ON );

                    // but draw at 0,0
                    tmpG.drawString( textString_, 0, 0 - fm.getDescent() );

                    if ( autoWidth_ )
                    {
                        // Width is measured in zoomed pixels, so it is unzoomed before converting
                        // back to units.
                        width /= zoom;
                        width = uC.toUnits( width );

                        // this next call will fireExtentsUpdated to the CSPE
                        setWidth( width );

                    }
                    break;
                case 1: // NO_SCALE_FONT and
                case 2: // NO_SCALE_NO_ZOOM_FONT

                    double pointSize = font_.getSize();
                    // Converts points to pixels: 12 pts at 96 dpi gives 9 px, and the conversion
                    // back below returns 12 pts when zoom is 1.
                    double pixelHeight2 = pointSize / ( res / 72.0 );

                    if ( scalingMode_ == NO_SCALE_FONT )
                    {
                        pixelHeight2 *= zoom;

                    }

                    double zoomedPointSize = ( pixelHeight2 * res ) / 72; // pts

                    font = new Font( font_.getName(), font_.getStyle(), ( int ) zoomedPointSize );
                    tmpG.setFont( font );

                    fm = tmpG.getFontMetrics();

                    // Starting width at 1 keeps an auto-sized ROI from collapsing to zero width.
                    width = 1;
                    height = 0;

                    // Each line is measured and drawn separately; the ROI grows to the widest line
                    // and the sum of line heights.
                    String[] lineArray = textString_.split( "\n" );

                    for ( String line : lineArray )
                    {

                        width = Math.max( width, fm.stringWidth( line ) );

                        height += fm.getHeight();

                    }

                    area = getDrawArea( uC ); // this is a helper area specific for text roi,  treats it as if a dead rectangle
                    tmpG.clip( area );

                    at = new AffineTransform();
                    // Multi-line text is anchored at the upper-left corner so lines stack
                    // downward.
                    at.setToTranslation( ptUL_.getX(), ptUL_.getY() );

                    angle = Utils.calculateAngle( ptUL_, ptUR_ );

                    at.rotate( angle );

                    tmpG.transform( at );

                    // each line is drawn one font height below the previous one
                    int x = 0;
                    int y = 0;
                    for ( String line : lineArray )
                    {
                        tmpG.drawString( line, x, ( y += fm.getHeight() ) - fm.getDescent() );
                    }
                    if ( autoWidth_ )
                    {
                        // In mode 2 the width was never zoomed, yet it is still divided by zoom
                        // here.
                        width /= zoom;
                        width = uC.toUnits( width );

                        // this next call will fireExtentsUpdated to the CSPE
                        setWidth( width );

                    }

                    if ( autoHeight_ )
                    {
                        height /= zoom;
                        height = uC.toUnits( height );

                        // this next call will fireExtentsUpdated to the CSPE
                        setHeight( height );

                    }

                    break;

            }

            tmpG.dispose();
        }

        g2D.setColor( c );
        g2D.setStroke( s );

    }

    /**
     * This computes and stores the corner points like drawOutline_ but draws nothing.
     */
    double[] noDrawOutline_( Graphics2D g2D, UnitConversion uC )
    {

        // Get the world coord. pts of the corners
        double[] pts = this.getCorners();

        // Transform from input coords. to world coord.
        if ( this.isOriginRelative() )
        {
            AffineTransform oat = origin_.getTransform();

            oat.transform( pts, 0, pts, 0, 4 );
        }

        // Convert the world coords to unit coords. for display
        uC.drawTransform( pts, pts, 4 );

        // Store off the selection handle locations
        ptUL_.setLocation( pts[0], pts[1] );
        // The handle points are stored in display coordinates; draw uses them to place the text.
        ptUR_.setLocation( pts[2], pts[3] );
        ptLR_.setLocation( pts[4], pts[5] );
        ptLL_.setLocation( pts[6], pts[7] );

        return pts;

    }
    

    // Transferable interface methods
        /**
        * Returns an object to represent the transfer data.
        * @param flavor DataFlavor
        * @throws UnsupportedFlavorException
        * @throws IOException
        * @return Object
        */
       public Object getTransferData(DataFlavor flavor) throws
           UnsupportedFlavorException,
           IOException
       {
           TextROI cloneROI = null;
           // A null flavor returns null instead of throwing.
           if (flavor != null)
           {
               // Only a flavor whose presentable name is "StringROIs" is accepted, matching
               // getTransferDataFlavors.
               String name = flavor.getHumanPresentableName();
               if (name == null)
               {
                   throw new UnsupportedFlavorException(flavor);
               }
               if (!name.equals("StringROIs"))
               {
                   throw new UnsupportedFlavorException(flavor);
               }
               try
               {
                   cloneROI = (TextROI) this.clone();
               }
               catch (CloneNotSupportedException ex)
               {
                   cloneROI =  null;
               }
           }
           return (Object) cloneROI;
       }
       /**
        * Returns the data flavor for this data transfer.
        * @return DataFlavor[]
        */
       public DataFlavor[] getTransferDataFlavors()
       {
           DataFlavor[] flavors = new DataFlavor[1];
           // The flavor's class is the runtime class, so subclasses advertise their own type.
           DataFlavor flavor1 = new DataFlavor(this.getClass(), "StringROIs");
           flavors[0] = flavor1;
           return flavors;
       }
       /**
        * Returns whether the requested flavor is supported by this object.
        * @param flavor DataFlavor
        * @return boolean
        */
       public boolean isDataFlavorSupported(DataFlavor flavor)
       {
           // This compares the flavor with the flavor from getTransferDataFlavors.
           return getTransferDataFlavors()[0].equals(flavor);
       }


}
