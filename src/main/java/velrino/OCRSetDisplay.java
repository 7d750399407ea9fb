package velrino;

import common.OCRSetPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.beans.DesignMode;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.io.Serializable;

import javax.swing.JPanel;

import ixsarix.WTOCRTrainingSet;

/**
 * The custom control OCRSetDisplay.
 */
public class OCRSetDisplay extends JPanel implements Serializable, Cloneable, DesignMode, BeanContextChild
{
    /**
     * Indicates whether the current instance is in design time mode or not.
     */
    private boolean designTime_;

    /**
     * Zoom of the OCR set panel.
     */
    private double zoom_;

    /**
     * Editable.
     */
    private boolean editable_;

    /**
     * The OCR training set shown by the panel.
     */
    private WTOCRTrainingSet ocrTrainingSet_;

    OCRSetPanel ocrSetPanel_ = new OCRSetPanel();

    /**
     * The bean context support instance.
     */
    BeanContextChildSupport beanContextChildSupport_;

    /**
     * Creates an instance of OCRSetDisplay.
     */
    public OCRSetDisplay()
    {
        // The parameter controls are hidden so that only the training set itself is shown in this
        // control.
        ocrSetPanel_.setParametersVisible(false);
        // The support object is created before any property is set, because the bean context
        // methods below delegate to it.
        beanContextChildSupport_ = new BeanContextChildSupport(this);
        setLayout(new BorderLayout());
        add(ocrSetPanel_, BorderLayout.CENTER);
        // Height and width are set one at a time, and each setter keeps the other dimension from
        // getSize(), so the default size ends as 502 by 160. Each call also sets the preferred
        // size, which the layout of the parent uses.
        setControlHeight(160);
        setControlWidth(502);
        // Zoom is stored directly rather than through setZoom, so no "zoom" change event is fired
        // during construction. The panel keeps whatever zoom it had when created.
        zoom_ = 1.0;
        editable_ = true;
    }

    /**
     * Creates a new instance of OCRSetDisplay as a copy of the specified OCRSetDisplay.
     * @param toCopy A reference to the OCRSetDisplay from which to copy settings and
     * adjust the new instance.
     */
    public OCRSetDisplay(OCRSetDisplay toCopy)
    {
        // The copy repeats the setup of the default constructor, because it does not chain to it.
        ocrSetPanel_.setParametersVisible(false);
        beanContextChildSupport_ = new BeanContextChildSupport(this);
        setLayout(new BorderLayout());
        add(ocrSetPanel_, BorderLayout.CENTER);
        // Inherited properties
        setControlHeight(toCopy.getControlHeight());
        // Width is copied after height. Each setter reads the other dimension back from getSize(),
        // so after both calls the copy has both dimensions of the source.
        setControlWidth(toCopy.getControlWidth());
        setControlX(toCopy.getControlX());
        setControlY(toCopy.getControlY());
        // Specific properties
        setZoom(toCopy.getZoom());
        // Only size, location, zoom and the enabled state are copied. The training set, tool tip
        // and visibility are not carried over.
        setEnabled(toCopy.isEnabled());
    }

    /**
     * Sets design time mode to true or false.
     * @param designTime True to set design time mode, false to disable design time mode.
     */
    @Override
    public void setDesignTime(boolean designTime)
    {
        designTime_ = designTime;
    }

    /**
     * Returns true if in design time mode, false otherwise.
     * @return True if in design time mode, false otherwise.
     */
    @Override
    public boolean isDesignTime()
    {
        return designTime_;
    }

    /**
     * Create a clone of the current instance.
     * @return A clone of the current OCRSetDisplay
     * @throws CloneNotSupportedException 
     * @see java.lang.Cloneable
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Cloning goes through the copy constructor instead of Object.clone, so the clone gets its
        // own inner panel and its own bean context support rather than sharing the source's.
        OCRSetDisplay clonedOCRSetDisplay = new OCRSetDisplay(this);
        return clonedOCRSetDisplay;
    }

    // --------------------------------------------------------------------
    // Bean context methods
    // --------------------------------------------------------------------

    /**
     * Sets the BeanContext under which this component is nested.
     * @param bc The BeanContext under which this component is nested. 
     * @throws PropertyVetoException 
     */
    @Override
    public void setBeanContext(BeanContext bc) throws PropertyVetoException
    {
        beanContextChildSupport_.setBeanContext(bc);
    }

    /**
     * Returns the BeanContext under which this component is nested.
     * @return The BeanContext under which this component is nested.
     */
    @Override
    public BeanContext getBeanContext()
    {
        return beanContextChildSupport_.getBeanContext();
    }

    /**
     * Adds a VetoableChangeListener to this component.
     * @param name The property to register interest in (may be null).
     * @param vcl The VetoableChangeListener to add.
     */
    @Override
    public void addVetoableChangeListener(String name, VetoableChangeListener vcl)
    {
        beanContextChildSupport_.addVetoableChangeListener(name, vcl);
    }

    /**
     * Removes VetoableChangeListener from this component.
     * @param name The property whose registration is to be removed.
     * @param vcl The VetoableChangeListener to remove.
     */
    @Override
    public void removeVetoableChangeListener(String name, VetoableChangeListener vcl)
    {
        beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
    }

    // --------------------------------------------------------------------
    // Inherited Properties
    // --------------------------------------------------------------------

    /**
     * Returns the X coordinate of the component's location.
     * @return The X coordinate of the component's location.
     */
    public int getControlX()
    {
        return this.getLocation().x;
    }

    /**
     * Sets the X coordinate of the component's location.
     * @param x The X coordinate of the component's location.
     */
    public void setControlX(int x)
    {
        // getLocation() returns a new Point, so oldValue is not changed by setLocation and the
        // event carries the true old position.
        Point oldValue = getLocation();
        Point newValue = new Point(x, oldValue.y);
        super.setLocation(newValue);
        // The event is fired under "location" and not "controlX", although the BeanInfo lists
        // controlX as a bound property.
        super.firePropertyChange("location", oldValue, newValue);
    }

    /**
     * Returns the Y coordinate of the component's location.
     * @return The Y coordinate of the component's location.
     */
    public int getControlY()
    {
        return this.getLocation().y;
    }

    /**
     * Sets the Y coordinate of the component's location.
     * @param y The Y coordinate of the component's location.
     */
    public void setControlY(int y)
    {
        Point oldValue = getLocation();
        Point newValue = new Point(oldValue.x, y);
        super.setLocation(newValue);
        super.firePropertyChange("location", oldValue, newValue);
    }

    /**
     * Shows the JPanel and any contained subcomponents.
     */
    public void showControl()
    {
        setVisible(true);
    }

    /**
     * Hides the JPanel and all of its subcomponents.
     */
    public void hideControl()
    {
        setVisible(false);
    }

    /**
     * Returns the component's width.
     * @return The component's width.
     */
    public int getControlWidth()
    {
        return getWidth();
    }

    /**
     * Sets the component's width.
     * @param width The component's width.
     */
    public void setControlWidth(int width)
    {
        // The old size is captured before setSize so that both "size" and "controlWidth" events
        // report the value before the change.
        Dimension oldDim = getSize();
        int oldValue = (int)oldDim.getWidth();
        Dimension dim = new Dimension(width, oldDim.height);
        super.setSize(dim);
        // The preferred size is set together with the actual size so that a parent layout manager
        // does not resize the control back.
        super.setPreferredSize(dim);
        super.firePropertyChange("size", oldDim, dim);
        super.firePropertyChange("controlWidth", oldValue, width);
    }

    /**
     * Returns the component's height.
     * @return The component's height.
     */
    public int getControlHeight()
    {
        return getHeight();
    }

    /**
     * Sets the component's height.
     * @param height The component's height.
     */
    public void setControlHeight(int height)
    {
        Dimension oldDim = getSize();
        int oldValue = (int)oldDim.getHeight();
        Dimension dim = new Dimension(oldDim.width, height);
        super.setSize(dim);
        super.setPreferredSize(dim);
        super.firePropertyChange("size", oldDim, dim);
        super.firePropertyChange("controlHeight", oldValue, height);
    }

    /**
     * Enables/disables this component.
     * @param enable True to enable, false to disable.
     */
    @Override
    public void setEnabled(boolean enable)
    {
        super.setEnabled(enable);
        // This guard is needed because JPanel's constructor may call setEnabled before the
        // ocrSetPanel_ field initializer has run.
        if (ocrSetPanel_ != null)
        {
            // The enabled state is passed on as editability of the inner panel. This is what the
            // "Editable" bean property changes.
            ocrSetPanel_.setEditable(enable);
        }
    }

    // --------------------------------------------------------------------
    // Specific Properties
    // --------------------------------------------------------------------

    /**
     * Sets the OCR Training Set object reference to the wtOCRTrainingSet object.
     * @param set The OCR Training Set object reference to be set.
     */
    public void setOCRTrainingSet(WTOCRTrainingSet set)
    {
        // An equal set, as decided by equals, is ignored so the panel is not reloaded. A null set
        // always goes through, and so does any set when the current one is null.
        if ((ocrTrainingSet_ != null) && ocrTrainingSet_.equals(set))
        {
            return;
        }
        updateOCRTrainingSet(set);
    }

    /**
     * Sets the OCR Training Set object reference to the wtOCRTrainingSet object.
     * @param set The OCR Training Set object reference to be set.
     */
    void updateOCRTrainingSet(WTOCRTrainingSet set)
    {
        // Package-private, so code in this package can force a reload even when the set is equal
        // to the current one.
        ocrTrainingSet_ = set;
        ocrSetPanel_.setOCRTrainingSet(ocrTrainingSet_);
    }

    /**
     * Get current training set object reference.
     * @return The current training set object reference.
     */
    public WTOCRTrainingSet getOCRTrainingSet()
    {
        return ocrTrainingSet_;
    }

    /**
     * Sets the OCR zoom to the double zoom.
     * @param zoom A double value representing the zoom %.
     */
    public void setZoom(double zoom)
    {
        double oldValue = zoom_;
        zoom_ = zoom;
        // The value is passed to the inner panel before the event fires, so listeners see the
        // panel already updated.
        ocrSetPanel_.setZoom(zoom_);
        firePropertyChange("zoom", oldValue, zoom_);
    }

    /**
     * Returns a double value representing the zoom %.
     * @return A double value representing the zoom %.
     */
    public double getZoom()
    {
        return zoom_;
    }

    /**
     * Sets the tool tip text to use for the OCR set panel.
     * @param text The tool tip text to use for the OCR set panel.
     */
    @Override
    public void setToolTipText(String text)
    {
        // The tool tip is mirrored onto the inner panel because it covers the whole control, and
        // the panel shows its own tip.
        String oldValue = getToolTipText();
        super.setToolTipText(text);
        ocrSetPanel_.setToolTipText(text);
        super.firePropertyChange("toolTipText", oldValue, text);
    }

    /**
    * Moves and resizes this component and its contained components.
    */
    @Override
    public void setBounds(int x, int y, int width, int height)
    {
        super.setBounds(x, y, width, height);
        // The inner panel is resized and revalidated along with the outer bounds, so that it fills
        // the control even before the BorderLayout runs.
        ocrSetPanel_.setSize(width, height);
        ocrSetPanel_.validate();
    }
}
