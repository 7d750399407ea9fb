/*
 * Wraps a FontLibraryPanel in a bean-style Swing panel that holds a WTFontLibrary model, a zoom
 * percentage and an editable flag, and exposes size and position as bound properties. Setters push
 * each value down to the inner panel and fire property-change events. The control also listens to
 * its own panel. Zoom changes, model deletions and library edits that come back from the panel
 * become zoom updates, ValueChanged events or a library replacement. Replacing the library
 * notifies FontLibraryEvent listeners, while deleted models notify ValueChanged listeners.
 */
package velrino;

import common.FontLibraryEvent;
import common.FontLibraryEventListener;
import common.FontLibraryPanel;
import common.ValueChangedEvent;
import common.ValueChangedEventListener;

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
import java.util.ArrayList;

import javax.swing.JPanel;

import ixsarix.WTFontLibrary;

public class FontLibrary extends JPanel implements Serializable, Cloneable, DesignMode, BeanContextChild, FontLibraryEventListener {
    private boolean designTime_;
    /**
     * Zoom as a percentage, where 100 means actual size; the inner panel receives it divided by
     * 100.
     */
    private double zoom_;
    private boolean editable_;
    private transient WTFontLibrary library_;
    private transient FontLibraryPanel libraryPanel_;
    transient BeanContextChildSupport beanContextChildSupport_;
    /**
     * Receivers of FontLibraryEvent notifications, called whenever the whole library is replaced.
     */
    private transient ArrayList fontLibraryListeners_ = new ArrayList();
    /**
     * Receivers of ValueChanged notifications, sent when char models are removed.
     */
    private transient ArrayList valueChangedListeners_ = new ArrayList();

    /**
     * Builds the inner panel and registers this control as its listener. It starts at 300 by 300
     * pixels, 100 percent zoom and editable.
     */
    public FontLibrary() {
        super();
        beanContextChildSupport_ = new BeanContextChildSupport(this);
        libraryPanel_ = new FontLibraryPanel();
        libraryPanel_.addFontLibraryEventListener(this);
        this.setLayout(new BorderLayout());
        this.add(libraryPanel_, BorderLayout.CENTER);
        setControlHeight(300);
        setControlWidth(300);
        zoom_ = 100;
        editable_ = true;
    }

    /**
     * Builds a fresh inner panel, then copies the source's library reference, zoom, editable and
     * design-time flags, tooltip, size and location; listeners registered on the source are not
     * carried over.
     */
    public FontLibrary(FontLibrary toCopy) {
        super();
        beanContextChildSupport_ = new BeanContextChildSupport(this);
        libraryPanel_ = new FontLibraryPanel();
        libraryPanel_.addFontLibraryEventListener(this);
        this.setLayout(new BorderLayout());
        this.add(libraryPanel_, BorderLayout.CENTER);
        setFontLibrary(toCopy.getFontLibrary());
        setZoom(toCopy.getZoom());
        setEditable(toCopy.getEditable());
        setDesignTime(toCopy.isDesignTime());
        setToolTipText(toCopy.getToolTipText());
        setControlWidth(toCopy.getControlWidth());
        setControlHeight(toCopy.getControlHeight());
        setLocation(toCopy.getLocation());
    }

    public void setDesignTime(boolean designTime) {
        designTime_ = designTime;
    }

    public boolean isDesignTime() {
        return designTime_;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Goes through the copy constructor rather than Object.clone, so the copy gets its own
        // inner panel, support object and empty listener lists instead of sharing them with this
        // one.
        FontLibrary clonedFontLibrary = new FontLibrary(this);
        return clonedFontLibrary;
    }

    @Override
    public void setBeanContext(BeanContext bc) throws PropertyVetoException {
        this.beanContextChildSupport_.setBeanContext(bc);
    }

    @Override
    public BeanContext getBeanContext() {
        return this.beanContextChildSupport_.getBeanContext();
    }

    @Override
    public void addVetoableChangeListener(String name, VetoableChangeListener vcl) {
        this.beanContextChildSupport_.addVetoableChangeListener(name, vcl);
    }

    @Override
    public void removeVetoableChangeListener(String name, VetoableChangeListener vcl) {
        this.beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
    }

    public synchronized void addFontLibraryEventListener(FontLibraryEventListener listener) {
        fontLibraryListeners_.add(listener);
    }

    public synchronized void removeFontLibraryEventListener(FontLibraryEventListener listener) {
        fontLibraryListeners_.remove(listener);
    }

    public void addValueChangedEventListener(ValueChangedEventListener listener) {
        valueChangedListeners_.add(listener);
    }

    public void removeValueChangedEventListener(ValueChangedEventListener listener) {
        valueChangedListeners_.remove(listener);
    }

    public int getControlX() {
        return super.getLocation().x;
    }

    public void setControlX(int x) {
        // getLocation returns a new Point, so oldValue still holds the previous position for the
        // event; y is kept unchanged.
        Point oldValue = super.getLocation();
        Point newValue = new Point(x, oldValue.y);
        super.setLocation(newValue);
        super.firePropertyChange("location", oldValue, newValue);
    }

    public int getControlY() {
        return super.getLocation().y;
    }

    public void setControlY(int y) {
        Point oldValue = super.getLocation();
        Point newValue = new Point(oldValue.x, y);
        super.setLocation(newValue);
        super.firePropertyChange("location", oldValue, newValue);
    }

    public void showControl() {
        setVisible(true);
    }

    public void hideControl() {
        setVisible(false);
    }

    public int getControlWidth() {
        return super.getWidth();
    }

    public void setControlWidth(int width) {
        // Fires a size event with both Dimensions and then a controlWidth event with plain ints;
        // going from 300 to 400, the second event carries 300 and 400.
        Dimension oldDim = super.getSize();
        int oldValue = (int) oldDim.getWidth();
        Dimension dim = new Dimension(width, oldDim.height);
        super.setSize(dim);
        // Preferred size is set as well, so layouts that ask for it see the new width.
        super.setPreferredSize(dim);
        super.firePropertyChange("size", oldDim, dim);
        super.firePropertyChange("controlWidth", oldValue, width);
    }

    public int getControlHeight() {
        return super.getHeight();
    }

    public void setControlHeight(int height) {
        Dimension oldDim = super.getSize();
        int oldValue = (int) oldDim.getHeight();
        Dimension dim = new Dimension(oldDim.width, height);
        super.setSize(dim);
        super.setPreferredSize(dim);
        super.firePropertyChange("size", oldDim, dim);
        super.firePropertyChange("controlHeight", oldValue, height);
    }

    /**
     * A null lib clears the library.
     */
    public void setFontLibrary(WTFontLibrary lib) {
        // don't update model if it's same as old one.
        if (library_ != null && library_.equals(lib)) {
            return;
        }

        // fire a models-deleted event when the new library has fewer models
        boolean deletedModels = false;
        // Example: replacing a library whose getCharModels() has length 5 with one of length 3
        // sets the flag; a null on either side leaves it false.
        if (library_ != null && lib != null && library_.getCharModels().length() > lib.getCharModels().length()) {
            deletedModels = true;
        }

        updateFontLibrary(lib);

        // Fired only after the new library is installed and FontLibraryEvent listeners have run,
        // so ValueChanged listeners see the new library.
        if (deletedModels) {
            fireModelsDeletedEvent();
        }
    }

    private void updateFontLibrary(WTFontLibrary lib) {
        // A null library is stored as is and handed to the panel and listeners as null.
        library_ = lib;
        libraryPanel_.setFontLibrary(library_);
        // With a null old value the event goes out even when the library is unchanged, which is
        // why setFontLibrary checks equality first.
        firePropertyChange("fontLibrary", null, library_);

        // also fire FontLibraryEvent in response to setting whole fontlibrary
        FontLibraryEvent event = new FontLibraryEvent(this, library_);
        // Walks from the last-registered listener to the first, reading index i - 1.
        for (int i = fontLibraryListeners_.size(); i > 0; i--) {
            FontLibraryEventListener listener = (FontLibraryEventListener) fontLibraryListeners_.get(i - 1);
            listener.fontLibraryEdited(event);
        }
    }

    public WTFontLibrary getFontLibrary() {
        return library_;
    }

    public void setZoom(double zoom) {
        double oldValue = zoom_;
        zoom_ = zoom;
        // Example: a zoom of 150 reaches the panel as 1.5.
        libraryPanel_.setZoom(zoom_/100);
        firePropertyChange("zoom", oldValue, zoom_);
    }

    public double getZoom() {
        return zoom_;
    }

    public void setEditable(boolean editable) {
        boolean oldValue = editable_;
        editable_ = editable;
        libraryPanel_.setEditable(editable_);
        super.firePropertyChange("editable", oldValue, editable_);
        // Re-lays out the control after the panel's editable state changes.
        this.validate();
    }

    public boolean getEditable() {
        return editable_;
    }

    public void setToolTipText(String text) {
        // The old text is read before it changes so the event carries both values; the inner panel
        // gets the same text so hovering over it shows the tip.
        String oldValue = getToolTipText();
        super.setToolTipText(text);
        libraryPanel_.setToolTipText(text);
        super.firePropertyChange("toolTipText", oldValue, text);
    }

    @Override
    public void setBounds(int x, int y, int width, int height) {
        // Keeps the inner panel's size in step with this control; setSize goes through setBounds,
        // so setControlWidth and setControlHeight reach here too.
        super.setBounds(x, y, width, height);
        libraryPanel_.setSize(width, height);
        libraryPanel_.validate();
    }

    /**
     * Handles events from the inner panel. A ZOOM factor is a fraction, so 0.75 becomes a 75
     * percent zoom. MODELS_DELETED is forwarded as a ValueChanged event. Any other event carrying
     * a library replaces the model and re-notifies this control's own listeners, and events
     * without a library are ignored.
     */
    public void fontLibraryEdited(FontLibraryEvent e) {
        if (e.getChangeType() == FontLibraryEvent.ZOOM) {
            setZoom(e.getZoomFactor() * 100);
        } else if (e.getChangeType() == FontLibraryEvent.MODELS_DELETED) {
            fireModelsDeletedEvent();
        } else if (e.getFontLibrary() != null) {
            updateFontLibrary(e.getFontLibrary());
        }
    }

    private void fireModelsDeletedEvent() {
        ValueChangedEvent event = new ValueChangedEvent(this);
        // Same last-to-first order as the FontLibraryEvent loop.
        for (int i = valueChangedListeners_.size(); i > 0; i--) {
            ValueChangedEventListener listener = (ValueChangedEventListener) valueChangedListeners_.get(i - 1);
            listener.valueChanged(event);
        }
    }
}
