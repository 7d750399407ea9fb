/*
 * Draws an indicator light as a Swing label that switches between an on color and an off color.
 * Each color is held twice, as a Color and as red, green and blue percentages from 0 to 100. Every
 * color setter keeps that pair in step, rebuilds the matching tinted image from a grayscale
 * shading image, and fires bean property events. paintComponent scales either the tinted image for
 * the current state or a fixed disabled icon into the component's bounds. Bean-context calls go to
 * a BeanContextChildSupport, and ChangeListeners are told only of real on/off transitions.
 */
package velrino;

import imageio.ImageIO;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.color.ColorSpace;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DataBufferInt;
import java.awt.image.Raster;
import java.beans.DesignMode;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

public class IndicatorLight extends JLabel implements Cloneable, DesignMode, BeanContextChild, ScrollingTableControl
{
    /**
     * The on color as a Color, mirrored by onRed_, onGreen_ and onBlue_ as 0-100 percentages;
     * setters convert between the two with value and percent.
     */
    private Color      onColor_;
    private int        onRed_;
    private int        onGreen_;
    private int        onBlue_;
    private int        onAlpha_;

    private Color      offColor_;
    private int        offRed_;
    private int        offGreen_;
    private int        offBlue_;
    private int        offAlpha_;

    /**
     * Holds whichever of onColor_ or offColor_ matches lightOn_; setLightOn and the setters for
     * the active color keep it in step.
     */
    private Color      currentColor_;
    private boolean    lightOn_;
    private boolean    enabled_;
    private boolean    designTime_;
    /**
     * Fraction of the component height used as the side of the drawn square; setPercentHeight caps
     * it at 1.
     */
    private double     percentHeight_;
    private boolean    keepAspectRatio_;
    private boolean    pauseDisplay_;
    /**
     * Set by setLightOn and cleared by hasDataChanged, so a caller that polls sees each change
     * once.
     */
    private boolean    dataChanged_;

    private BeanContextChildSupport beanContextChildSupport_;
    private EventListenerList       eventListenerList_;

    /**
     * Grayscale template for both states; onImage_ and offImage_ are ARGB tints of it, rebuilt by
     * createOnColorImage and createOffColorImage whenever their color changes.
     */
    private BufferedImage shadingImage_;
    private BufferedImage onImage_;
    private BufferedImage offImage_;

    private ImageIcon disabledIcon_;

    /**
     * Stays -1 until setTableIndex assigns a position.
     */
    private int tableIndex_ = -1;


    public IndicatorLight()
    {
            beanContextChildSupport_     = new BeanContextChildSupport(this);
            eventListenerList_           = new EventListenerList();

            ImageIO iio = new ImageIO();

            // Both resources are resolved relative to this class's package, so the images folder
            // must sit beside it on the classpath. The shading image must be loaded before the two
            // create methods run, because they read its size and pixels.
            shadingImage_ = iio.loadFromDisk(IndicatorLight.class.getResource("images/shading.png"));
            disabledIcon_ = new ImageIcon(IndicatorLight.class.getResource("images/ledLightDisabled.gif"));

            // Defaults are percentages: the on color is full green and the off color full red,
            // turned into 0-255 components by value.
            onRed_       = 0;
            onGreen_     = 100;
            onBlue_      = 0;
            onAlpha_     = 100;

            onColor_ = new Color(value(onRed_), value(onGreen_), value(onBlue_));

            offRed_       = 100;
            offGreen_     = 0;
            offBlue_      = 0;
            offAlpha_     = 100;

            offColor_ = new Color(value(offRed_), value(offGreen_), value(offBlue_));

            // The light starts off, so the current color starts as the off color.
            currentColor_ = offColor_;
            lightOn_      = false;
            enabled_      = true;
            percentHeight_ = 1.0; 

            setSize(new Dimension(30, 30));
            setPreferredSize(new Dimension(30, 30));
            setMaximumSize(new Dimension(5000, 5000));

            // Built once here; after this, each color setter rebuilds only its own image.
            createOnColorImage();
            createOffColorImage();
 
    }

    //primarily used for cloning
    public IndicatorLight(IndicatorLight toCopy)
    {
        // The copy gets its own listener list and bean-context support, so listeners registered on
        // the source are not carried over.
        beanContextChildSupport_     = new BeanContextChildSupport(this);
        eventListenerList_           = new EventListenerList();

        // Shares the source's shading image and disabled icon objects instead of loading them
        // again. They are assigned before the color setters below because those setters rebuild
        // images from the shading image.
        shadingImage_                = toCopy.shadingImage_;
        disabledIcon_                = toCopy.disabledIcon_;
        
        setToolTipText(toCopy.getToolTipText());
        setSize(toCopy.getSize());
        setPreferredSize(toCopy.getPreferredSize());
        setLocation(toCopy.getLocation());
        setOffColor(toCopy.getOffColor());
        setOnColor(toCopy.getOnColor());
        // setLightOn also sets dataChanged_ on the copy.
        setLightOn(toCopy.isLightOn());
        setMinimumSize(toCopy.getMinimumSize());
        setMaximumSize(toCopy.getMaximumSize());
        setVisible(toCopy.isVisible());
        setEnabled(toCopy.isEnabled());
        setDesignTime(toCopy.isDesignTime());
        setPercentHeight(toCopy.getPercentHeight());
        createOnColorImage();
        createOffColorImage();
        setTableIndex(toCopy.getTableIndex());
        setPauseDisplay(toCopy.isPauseDisplay());

    }

    /**
     * Turns a 0-100 percentage into a 0-255 component by multiplying by 2.55 and truncating; for
     * example, 50 gives 127.
     */
    private int value(int percent)
    {
        return (int)(percent * 2.55);
    }

    /**
     * Inverse of value, also truncating: 127 gives 49. A percentage sent through value and then
     * percent can therefore lose one, as 50 becomes 127 and then 49.
     */
    private int percent(int value)
    {
        return (int)(value/2.55);
    }
    
    public void addChangeListener(ChangeListener listener)
    {
        eventListenerList_.add(ChangeListener.class, listener);
    }

    public void removeChangeListener(ChangeListener listener)
    {
        eventListenerList_.remove(ChangeListener.class, listener);
    }

    /**
     * EventListenerList stores alternating class and listener entries, so the loop steps back two
     * at a time from the last pair and reaches the most recently added listener first. A single
     * ChangeEvent is created on the first match and shared by all listeners.
     */
    protected void fireChangeEvent()
    {
        ChangeEvent event = null;
        Object[] listeners = eventListenerList_.getListenerList();

        for(int i = listeners.length - 2; i >= 0; i-=2)
        {
            if(listeners[i] == ChangeListener.class)
            {
                if(event == null)
                    event = new ChangeEvent(this);

                ((ChangeListener)listeners[i+1]).stateChanged(event);
            }
        }
    }

    /**
     * Bean-context membership and vetoable listeners are handed to beanContextChildSupport_, which
     * was built with this light as its peer.
     */
    public void setBeanContext(BeanContext bc) throws PropertyVetoException
    {
      beanContextChildSupport_.setBeanContext(bc);
    }

    public BeanContext getBeanContext()
    {
        return beanContextChildSupport_.getBeanContext();
    }

    public void addVetoableChangeListener(String name, VetoableChangeListener vcl)
    {
        beanContextChildSupport_.addVetoableChangeListener(name, vcl);
    }

    public void removeVetoableChangeListener(String name, VetoableChangeListener vcl)
    {
        beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
    }

    public void setDesignTime(boolean designTime)
    {
        designTime_ = designTime;
    }

    public boolean isDesignTime()
    {
        return designTime_;
    }

    /**
     * Builds the copy with the copy constructor instead of Object.clone, so the copy holds exactly
     * what that constructor sets. This method does not actually throw CloneNotSupportedException.
     */
    public Object clone() throws CloneNotSupportedException
    {
        IndicatorLight clonedLight = new IndicatorLight(this);
        
        return clonedLight;
    }

    
    public void setTableIndex(int index)
    {
        tableIndex_ = index;
    }

    public int getTableIndex()
    {
        return tableIndex_;
    }

    public void setTableHeader(boolean header)
    {
        //Do nothing: Indicator lights shouldn't be table headers
    }

    /**
     * Always false, to match setTableHeader, which ignores its argument.
     */
    public boolean isTableHeader()
    {
        return false;
    }

    /**
     * While paused, paintComponent draws nothing; state changes made meanwhile are still stored
     * and show at the first paint after unpausing.
     */
    public void setPauseDisplay(boolean paused)
    {
        pauseDisplay_ = paused;
    }

    public boolean isPauseDisplay()
    {
        return pauseDisplay_;
    }

    /**
     * Read-and-clear: returns whether setLightOn ran since the last call, then resets the flag, so
     * a second call in a row returns false.
     */
    public boolean hasDataChanged()
    {
        boolean changed = dataChanged_;

        dataChanged_ = false;

        return changed;

    }

    public void paintComponent(Graphics g)
    {

        // This method paints only the light image, so while paused it adds nothing to the
        // component's area.
        if(!pauseDisplay_)
        {
            Graphics2D g2D = (Graphics2D) g;

            AffineTransform xfm = new AffineTransform();

            if(enabled_)
            {
                // At full height without the aspect lock, the shading image is stretched
                // separately in x and y to fill the whole component.
                if(getPercentHeight() == 1 && !keepAspectRatio_)
                    xfm.setToScale((double) this.getWidth() / (double) shadingImage_.getWidth(), (double) this.getHeight() / (double) shadingImage_.getHeight());
                else
                {

                    // Otherwise the light is a square whose side is the height times
                    // percentHeight_. Width and height are both taken from the component height,
                    // which keeps the shape square.
                    double width = this.getHeight() * this.getPercentHeight();
                    double height = this.getHeight() * this.getPercentHeight();
                    double widthScale = width / shadingImage_.getWidth();
                    double heightScale = height / shadingImage_.getHeight();


                    xfm.setToScale(widthScale, heightScale);

                    // Example: a 60x40 component at 0.5 gives a side of 20, a top inset of
                    // (40-20)/2 = 10 and a left inset of (60-20)/2 = 20.
                    double lightHeight = this.getHeight() * percentHeight_;
                    int topInset = (int) ((getHeight() - lightHeight) / 2.);
                    int leftInset = (int) ((getWidth() - lightHeight) / 2.);

                    // Because translate comes after setToScale, it is applied in image units.
                    // Dividing by the scale makes the image land at 20,10 in component pixels.
                    xfm.translate(leftInset / widthScale, topInset / heightScale);

                }

                // Colors are built into the tinted images ahead of time, so painting only picks
                // one of them.
                if(lightOn_)
                    g2D.drawRenderedImage(onImage_, xfm);
                else
                    g2D.drawRenderedImage(offImage_, xfm);
            }
            else
            {

                // Same placement rules as the enabled branch, but sized against the disabled
                // icon's own dimensions, which need not match the shading image.
                if(getPercentHeight() == 1.0 && !keepAspectRatio_)
                    xfm.setToScale((double) this.getWidth() / (double) disabledIcon_.getIconWidth(), (double) this.getHeight() / (double) disabledIcon_.getIconHeight());
                else
                {

                    double width = this.getHeight() * this.getPercentHeight();
                    double height = this.getHeight() * this.getPercentHeight();
                    double widthScale = width / disabledIcon_.getIconWidth();
                    double heightScale = height / disabledIcon_.getIconHeight();


                    xfm.setToScale(widthScale, heightScale);
                     double lightHeight = this.getHeight() * percentHeight_;
                    int topInset = (int) ((getHeight() - lightHeight) / 2.);
                    int leftInset = (int) ((getWidth() - lightHeight) / 2.);

                    xfm.translate(leftInset / widthScale, topInset / heightScale);
                }
                // Passing this as the image observer lets the component repaint if the icon's
                // image is still loading.
                g2D.drawImage(disabledIcon_.getImage(), xfm, this);
            }
        }
    }

    //property
    public void setLightWidth(int width)
    {
        // Changes only the width and keeps the height. The preferred size is set as well, so
        // layout managers keep the new width. It fires the generic size and width events plus the
        // lightWidth property.
        Dimension oldDim = this.getSize();
        int oldWidth     = this.getWidth();
        int oldHeight    = this.getHeight();

         Dimension dim = new Dimension(width, oldHeight);
         this.setSize(width, oldHeight);
         this.setPreferredSize(new Dimension(width, oldHeight));
         this.firePropertyChange("size", oldDim, dim);
         this.firePropertyChange("width", oldWidth, width);
         this.firePropertyChange("lightWidth", oldWidth, width);

     }

     //property
     public int getLightWidth()
     {
         return getWidth();
     }


     //property
     public void setLightHeight(int height)
     {
         // Mirror of setLightWidth for the height: the width is kept, and size, height and
         // lightHeight events are fired.
         Dimension oldDim = this.getSize();
         int oldWidth     = this.getWidth();
         int oldHeight    = this.getHeight();

         Dimension dim = new Dimension(oldWidth, height);
         this.setSize(oldWidth, height);
         this.setPreferredSize(new Dimension(oldWidth, height));
         this.firePropertyChange("size", oldDim, dim);
         this.firePropertyChange("height", oldHeight, height);
         this.firePropertyChange("lightHeight", oldHeight, height);

     }

     //property
     public int getLightHeight()
     {
         return this.getHeight();
     }


    //property
    public void setControlX(int x)
    {
        // Moves horizontally only and fires both x and controlX, so listeners on either name see
        // the move.
        int oldX = this.getX();
        int oldY = this.getY();

        setLocation(x, oldY);
        firePropertyChange("x", oldX, x);
        firePropertyChange("controlX", oldX, x);
    }

    //property
    public int getControlX()
    {
        return this.getX();
    }

    //property
    public void setControlY(int y)
    {
        // Vertical counterpart of setControlX, firing y and controlY.
        int oldX = this.getX();
        int oldY = this.getY();

        setLocation(oldX, y);
        firePropertyChange("y", oldY, y);
        firePropertyChange("controlY", oldY, y);
    }

    //property
    public int getControlY()
    {
        return this.getY();
    }


    public void setToolTipText(String tip)
    {
        // The old tip is read first so that the toolTipText event carries both the before and
        // after values.
        String oldValue = getToolTipText();

        super.setToolTipText(tip);

        super.firePropertyChange("toolTipText", oldValue, tip);

    }

    //property
    public Color getOffColor()
    {
        return offColor_;
    }

    //property
    public void setOffColor(Color color)
    {
        // Takes the color whole and derives the percentage fields from it with percent,
        // truncating, so a component of 127 is stored as 49. A null color throws
        // NullPointerException at getRed.
        Color oldColor = offColor_;

        offColor_ = color;

        int oldRed   = offRed_;
        int oldGreen = offGreen_;
        int oldBlue  = offBlue_;

        offRed_ = percent(offColor_.getRed());
        offGreen_ = percent(offColor_.getGreen());
        offBlue_ = percent(offColor_.getBlue());

        // The tinted image is rebuilt before any event fires, so a listener that triggers a
        // repaint draws the new color.
        createOffColorImage();

        firePropertyChange("offColor", oldColor, offColor_);
        firePropertyChange("offRed", oldRed, offRed_);
        firePropertyChange("offGreen", oldGreen, offGreen_);
        firePropertyChange("offBlue", oldBlue, offBlue_);

        // Only the active color updates currentColor_ and repaints. Changing the off color while
        // the light is on just prepares offImage_ for the next switch.
        if(!lightOn_)
        {
            currentColor_ = offColor_;
            firePropertyChange("currentColor", oldColor, currentColor_);
            repaint();
        }

    }

    //property
    public int getOffRed()
    {
        return offRed_;
    }

    //property
    public void setOffRed(int red)
    {
        // Out-of-range values return without an event. An in-range value rebuilds the Color from
        // all three stored percentages, so the other channels keep their values.
        if(red < 0 || red > 100)
            return;

        Color oldColor = offColor_;

        int oldRed = offRed_;

        offRed_ = red;

        offColor_ = new Color(value(offRed_), value(offGreen_), value(offBlue_));

        createOffColorImage();

        firePropertyChange("offColor", oldColor, offColor_);
        firePropertyChange("offRed", oldRed, offRed_);

        if(!lightOn_)
        {
            currentColor_ = offColor_;
            firePropertyChange("currentColor", oldColor, currentColor_);
            repaint();
        }
    }

    //property
    public int getOffGreen()
    {
        return offGreen_;
    }

    //property
    public void setOffGreen(int green)
    {
        if(green < 0 || green > 100)
            return;

        Color oldColor = offColor_;

        int oldGreen = offGreen_;

        offGreen_ = green;

        offColor_ = new Color(value(offRed_), value(offGreen_), value(offBlue_));

        createOffColorImage();

        firePropertyChange("offColor", oldColor, offColor_);
        firePropertyChange("offGreen", oldGreen, offGreen_);

        if(!lightOn_)
        {
            currentColor_ = offColor_;
            firePropertyChange("currentColor", oldColor, currentColor_);
            repaint();
        }
    }

    //property
    public int getOffBlue()
    {
        return offBlue_;
    }

    //property
    public void setOffBlue(int blue)
    {
        if(blue < 0 || blue > 100)
            return;

        Color oldColor = offColor_;

        int oldBlue = offBlue_;

        offBlue_ = blue;

        offColor_ = new Color(value(offRed_), value(offGreen_), value(offBlue_));

        createOffColorImage();

        firePropertyChange("offColor", oldColor, offColor_);
        firePropertyChange("offBlue", oldBlue, offBlue_);

        if(!lightOn_)
        {
            currentColor_ = offColor_;
            firePropertyChange("currentColor", oldColor, currentColor_);
            repaint();
        }
    }

    //property
    public int getOffAlpha()
    {
        return offAlpha_;
    }

    //property
    public void setOffAlpha(int alpha)
    {
        // Stores the percentage and fires offAlpha; offImage_ is not rebuilt, since it is built
        // from the color channels only.
        if(alpha < 0 || alpha > 100)
            return;

        int oldAlpha = offAlpha_;

        offAlpha_ = alpha;

        firePropertyChange("offAlpha", oldAlpha, offAlpha_);

        if(!lightOn_)
            repaint();
    }

    //property
    public Color getOnColor()
    {
        return onColor_;
    }

    //property
    public void setOnColor(Color color)
    {
        // oldColor is the previous on color. When the light is on, that equals the previous
        // currentColor_, so the currentColor event below carries the right old value.
        Color oldColor = onColor_;

        onColor_ = color;

        int oldRed   = onRed_;
        int oldGreen = onGreen_;
        int oldBlue  = onBlue_;

        onRed_ = percent(onColor_.getRed());
        onGreen_ = percent(onColor_.getGreen());
        onBlue_ = percent(onColor_.getBlue());

        createOnColorImage();
        
        firePropertyChange("onColor", oldColor, onColor_);
        firePropertyChange("onRed", oldRed, onRed_);
        firePropertyChange("onGreen", oldGreen, onGreen_);
        firePropertyChange("onBlue", oldBlue, onBlue_);

        if(lightOn_)
        {
            currentColor_ = onColor_;
            firePropertyChange("currentColor", oldColor, currentColor_);
            repaint();
        }
    }

    //property
    public int getOnRed()
    {
        return onRed_;
    }

    //property
    public void setOnRed(int red)
    {
        // Same range check and rebuild as setOffRed, applied to the on color and onImage_.
        if(red < 0 || red > 100)
            return;

        Color oldColor = onColor_;

        int oldRed = onRed_;

        onRed_ = red;

        onColor_ = new Color(value(onRed_), value(onGreen_), value(onBlue_));

        createOnColorImage();

        firePropertyChange("onColor", oldColor, onColor_);
        firePropertyChange("onRed", oldRed, onRed_);

        if(lightOn_)
        {
            currentColor_ = onColor_;
            firePropertyChange("currentColor", oldColor, currentColor_);
            repaint();
        }
    }

    //property
    public int getOnGreen()
    {
        return onGreen_;
    }

    //property
    public void setOnGreen(int green)
    {
        if(green < 0 || green > 100)
            return;

        Color oldColor = onColor_;

        int oldGreen = onGreen_;

        onGreen_ = green;

        onColor_ = new Color(value(onRed_), value(onGreen_), value(onBlue_));

        createOnColorImage();

        firePropertyChange("onColor", oldColor, onColor_);
        firePropertyChange("onGreen", oldGreen, onGreen_);

        if(lightOn_)
        {
            currentColor_ = onColor_;
            firePropertyChange("currentColor", oldColor, currentColor_);
            repaint();
        }
    }

    //property
    public int getOnBlue()
    {
        return onBlue_;
    }

    //property
    public void setOnBlue(int blue)
    {

        if(blue < 0 || blue > 100)
            return;

        Color oldColor = onColor_;

        int oldBlue = onBlue_;

        onBlue_ = blue;

        onColor_ = new Color(value(onRed_), value(onGreen_), value(onBlue_));

        createOnColorImage();

        firePropertyChange("onColor", oldColor, onColor_);
        firePropertyChange("onBlue", oldBlue, onBlue_);

        if(lightOn_)
        {
            currentColor_ = onColor_;

            firePropertyChange("currentColor", oldColor, currentColor_);
            repaint();
        }
    }

    //property
    public int getOnAlpha()
    {
        return onAlpha_;
    }

    //property
    public void setOnAlpha(int alpha)
    {
        // Same as setOffAlpha for the on state: it stores, fires onAlpha and repaints only while
        // the light is on.
        if(alpha < 0 || alpha > 100)
            return;

        int oldAlpha = onAlpha_;

        onAlpha_ = alpha;

        firePropertyChange("onAlpha", oldAlpha, onAlpha_);

        if(lightOn_)
            repaint();
    }

    //property
    public Color getCurrentColor()
    {
        return currentColor_;
    }

    //property
    public boolean isLightOn()
    {
        return lightOn_;
    }

    //property
    public void setLightOn(boolean on)
    {
        // Fires lightOn and currentColor on every call, though the underlying property support
        // drops events whose old and new values are equal. ChangeListeners are told only of a real
        // transition, while the repaint and dataChanged_ happen even when the state is unchanged.
        boolean oldState = lightOn_;
        Color oldColor   = currentColor_;

        lightOn_ = on;
        currentColor_ = lightOn_? onColor_ : offColor_;

        firePropertyChange("lightOn", oldState, lightOn_);
        firePropertyChange("currentColor", oldColor, currentColor_);

        if(oldState != lightOn_)
            fireChangeEvent();

        repaint();
        
        dataChanged_ = true;

    }

    //property
    public boolean isEnabled()
    {
        return enabled_;
    }

    //property
    public void setEnabled(boolean enable)
    {
        // Keeps its own flag instead of calling JComponent.setEnabled. paintComponent uses it to
        // choose the disabled icon, and turnOn, turnOff and toggle do nothing while it is false;
        // setLightOn itself does not check it.
        boolean oldValue = enabled_;

        enabled_ = enable;

        repaint();

        firePropertyChange("enabled", oldValue, enabled_);
    }

    //property
    public void setPercentHeight(double percent)
    {
         // Values above 1 are capped at 1; smaller values, including zero or negatives, are stored
         // as given. No event or repaint follows, so the change shows at the next paint.
         if(percent > 1)
            percentHeight_ = 1;
         else
           percentHeight_ = percent;
    }

    //property
    public double getPercentHeight()
    {
         return percentHeight_;
    }

    //property
    public void setAspectRatio(boolean keep)
    {
      // When true, paintComponent uses the centered-square layout even at full height, so the
      // light is not stretched to the component's shape.
      boolean oldValue = keepAspectRatio_;

      keepAspectRatio_ = keep;

    }

    //property
    public boolean getAspectRatio()
    {
        return keepAspectRatio_;
    }

    public void showLight()
    {
        setVisible(true);
    }

    public void hideLight()
    {
        setVisible(false);
    }

    /**
     * Guarded by enabled_, unlike a direct setLightOn call.
     */
    public void turnOn()
    {
        if(enabled_)
            setLightOn(true);
    }

    public void turnOff()
    {
        if(enabled_)
            setLightOn(false);
    }

    public void toggle()
    {
        if(enabled_)
            setLightOn(!isLightOn());
    }

    /**
     * Tints the grayscale shading image with the on color. Each gray level scales the color's
     * components, so white gives the full color and darker grays give darker shades of it.
     */
    private void createOnColorImage()
    {
        int width = shadingImage_.getWidth();
        int height = shadingImage_.getHeight();

        ColorModel riCM = shadingImage_.getColorModel();

        // get the raster image's color space
        ColorSpace riCS = riCM.getColorSpace();

        // get the raster image's color space type (RGB, GRAY, ...)
        int colorspaceType = riCS.getType();

        Raster raster;
        int[] shadePixels;
        int[] colorPixels;

        // Only a gray color space is converted. For an RGB or any other color space no pixels are
        // written, and onImage_ keeps its previous value.
        switch (colorspaceType)
        {

            case ColorSpace.TYPE_GRAY:
            {
               int length = width * height;

               shadePixels = new int[length];
               colorPixels = new int[length];

               onImage_ = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);


               // getData returns a copy of the pixels. With a single gray band, getPixels yields
               // one sample per pixel, and the loop masks each sample to its low eight bits.
               raster = shadingImage_.getData();

                 //Get gray pixel values for entire image
               raster.getPixels(0, 0, width, height, shadePixels);

                //replace gray with color values using intensity
               int redVal   = value(onRed_);
               int greenVal = value(onGreen_);
               int blueVal  = value(onBlue_);

               int pixel;
               int gray;
               int red;
               int green;
               int blue;
               int alpha;

               for(int i = 0; i < length; i++)
               {
                    pixel = shadePixels[i];
                    gray  = pixel & 0xFF;

                    alpha = 0xFF;

                    // Black becomes fully transparent so the area around the light shows through;
                    // every other gray is fully opaque.
                    if(gray == 0)
                       alpha = 0x00;

                    // Example: gray 128 with a red component of 127 gives 127*128/255 = 63 after
                    // integer division.
                    red   = (redVal * gray)/255;
                    green = (greenVal * gray)/255;
                    blue  = (blueVal * gray)/255;

                    // Packs red, green, blue and alpha from the top byte down, matching the mask
                    // order below.
                    pixel = (red << 24) | (green << 16) | (blue << 8) | alpha;

                    colorPixels[i] = pixel;
               }

               DataBufferInt db = new DataBufferInt(colorPixels, length);

               // These masks make a packed raster with bands ordered red, green, blue, alpha,
               // which setData copies band by band into the ARGB image.
               int[] masks = new int[] { 0xFF000000, 0x00FF0000, 0x0000FF00, 0x000000FF };

 	           Raster colorRaster = Raster.createPackedRaster(db, width, height, width, masks, null);

               onImage_.setData(colorRaster);

               break;
            }

            case ColorSpace.TYPE_RGB:
            {
                //do nothing or add rgb processing
                break;
            }

        }
    }

    /**
     * Same tinting as createOnColorImage, using the off percentages and writing offImage_. A
     * change to the pixel math in one method needs the same change in the other for both states to
     * look alike.
     */
    private void createOffColorImage()
    {
        int width = shadingImage_.getWidth();
        int height = shadingImage_.getHeight();

        ColorModel riCM = shadingImage_.getColorModel();

        // get the raster image's color space
        ColorSpace riCS = riCM.getColorSpace();

        // get the raster image's color space type (RGB, GRAY, ...)
        int colorspaceType = riCS.getType();

        Raster raster;
        int[] shadePixels;
        int[] colorPixels;

        switch (colorspaceType)
        {

            case ColorSpace.TYPE_GRAY:
            {
               int length = width * height;

               shadePixels = new int[length];
               colorPixels = new int[length];

               offImage_ = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);

               raster = shadingImage_.getData();

                 //Get gray pixel values for entire image
               raster.getPixels(0, 0, width, height, shadePixels);

                //replace gray with color values using intensity
               int redVal   = value(offRed_);
               int greenVal = value(offGreen_);
               int blueVal  = value(offBlue_);

               int pixel;
               int gray;
               int red;
               int green;
               int blue;
               int alpha;

               for(int i = 0; i < length; i++)
               {
                    pixel = shadePixels[i];
                    gray  = pixel & 0xFF;

                    alpha = 0xFF;

                    if(gray == 0)
                       alpha = 0x00;

                    red   = (redVal * gray)/255;
                    green = (greenVal * gray)/255;
                    blue  = (blueVal * gray)/255;

                    pixel = (red << 24) | (green << 16) | (blue << 8) | alpha;

                    colorPixels[i] = pixel;
               }

               DataBufferInt db = new DataBufferInt(colorPixels, length);

               int[] masks = new int[] { 0xFF000000, 0x00FF0000, 0x0000FF00, 0x000000FF };

 	       Raster colorRaster = Raster.createPackedRaster(db, width, height, width, masks, null);

               offImage_.setData(colorRaster);

               break;
            }

            case ColorSpace.TYPE_RGB:
            {
                //do nothing or add rgb processing
                break;
            }

        }
    }

    /**
     * Demo that shows a disabled light with a tooltip in a 480x480 window. With full height and no
     * aspect lock, the disabled icon is stretched to fill the content area.
     */
    public static void main(String[] args)
    {
         try
        {

            // Uses the platform look and feel. Any exception in this block is caught below and
            // printed, and main then ends without showing a window.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

            IndicatorLight light = new IndicatorLight();

            light.setToolTipText("Hello");
            light.setEnabled(false);

            JFrame frame = new JFrame();
            frame.getContentPane().add(light);
            frame.setSize(480,480);
            frame.validate();
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setVisible(true);

        }
        catch (Exception e)
        {
            System.out.println(e.toString());
        }

    }



 }
