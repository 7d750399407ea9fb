package velrino;

import common.FontDataEvent;
import common.FontDataEventListener;
import common.FontDataPanel;
import common.ValueChangedEvent;
import common.ValueChangedEventListener;

import java.awt.BorderLayout;
import java.awt.Color;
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

import ixsarix.WTFontData;

/**
 * Font Libary image viewer.
 */
public class FontLibrary_2Viewer extends JPanel implements Serializable,
		Cloneable, DesignMode, BeanContextChild, FontDataEventListener {

	/**
	 * Constructs the bean.
	 */
	public FontLibrary_2Viewer() {
		// Each listener list is built here so the add and remove methods work; only
		// fontLibraryListeners_ and valueChangedListeners_ are also created at their declarations.
		fontLibraryListeners_ = new ArrayList();
		fontDeleteListeners_ = new ArrayList();
		fontDeleteAllListeners_ = new ArrayList();
		fontRenameListeners_ = new ArrayList();
		fontSetGoldenCharListeners_ = new ArrayList();
		fontLoadListeners_ = new ArrayList();
		fontSaveListeners_ = new ArrayList();
		beanContextChildSupport_ = new BeanContextChildSupport(this);

		// The viewer registers itself with the panel so that panel edits, zoom changes and delete,
		// rename, save and load requests come back through the FontDataEventListener methods.
		libraryPanel_ = new FontDataPanel(true);
		libraryPanel_.addFontDataEventListener(this);

		setLayout(new java.awt.BorderLayout());
		add(libraryPanel_, java.awt.BorderLayout.CENTER);
		// Height is set before width, and each call fires "size" plus its own control property.
		// With a fresh 0x0 size this gives 0x300 and then 300x300.
		setControlHeight(300);
		setControlWidth(300);
		// Zoom is a percent, so 100.0 stands for 1.0 on the panel. This field is set directly, so
		// the panel's own zoom is not pushed here.
		zoom_ = 100.0;
		editable_ = true;
	}

	/**
	 * Constructs the bean.
	 * 
	 * @param toCopy
	 *            image viewer to copy
	 */
	public FontLibrary_2Viewer(FontLibrary_2Viewer toCopy) {
		// This mirrors the default constructor but skips the 300x300 defaults; the copied width
		// and height are applied below.
		fontLibraryListeners_ = new ArrayList();
		fontDeleteListeners_ = new ArrayList();
		fontDeleteAllListeners_ = new ArrayList();
		fontRenameListeners_ = new ArrayList();
		fontSetGoldenCharListeners_ = new ArrayList();
		fontLoadListeners_ = new ArrayList();
		fontSaveListeners_ = new ArrayList();
		beanContextChildSupport_ = new BeanContextChildSupport(this);

		libraryPanel_ = new FontDataPanel(true);
		libraryPanel_.addFontDataEventListener(this);

		setLayout(new java.awt.BorderLayout());
		add(libraryPanel_, java.awt.BorderLayout.CENTER);

		// Set properties
		setFontData(toCopy.getFontData());
		// setZoom sends the percent on to the panel, so the copy shows the same scale.
		setZoom(toCopy.getZoom());

		setEditable(toCopy.getEditable());

		setDesignTime(toCopy.isDesignTime());
		setToolTipText(toCopy.getToolTipText());
		// Width is copied before height. Each setter keeps the other dimension as it stands at
		// that moment.
		setControlWidth(toCopy.getControlWidth());
		setControlHeight(toCopy.getControlHeight());
		setLocation(toCopy.getLocation());
	}

	/**
	 * Sets whether the bean is in the design time state.
	 * 
	 * @param designTime
	 *            true if in the design time state, false if not
	 */
	public void setDesignTime(boolean designTime) {
		designTime_ = designTime;
	}

	/**
	 * Returns whether the bean is in the design time state.
	 * 
	 * @return designTime true if in the design time environment, false if not
	 */
	public boolean isDesignTime() {
		return designTime_;
	}

	/**
	 * clones the bean.
	 */
	public Object clone() throws CloneNotSupportedException {
		// Copying runs through the copy constructor, not Object.clone. Listener lists start empty
		// in the copy, and it gets its own bean context support and panel.
		FontLibrary_2Viewer clonedFontLibrary = new FontLibrary_2Viewer(this);
		return clonedFontLibrary;
	}

	/**
	 * Sets the parents beancontext.
	 * 
	 * @param bc
	 *            BeanContext
	 * @exception PropertyVetoException
	 *                if the bean does not want the beancontext set.
	 */
	public void setBeanContext(BeanContext bc) throws PropertyVetoException {
		// Bean context handling is delegated to BeanContextChildSupport, which also owns the
		// vetoable change listeners.
		beanContextChildSupport_.setBeanContext(bc);
	}

	/**
	 * Returns the parents beancontext.
	 */
	public BeanContext getBeanContext() {
		return beanContextChildSupport_.getBeanContext();
	}

	/**
	 * Adds the Vetoable Changed listener.
	 * 
	 * @param name
	 *            property name
	 * @param vcl
	 *            VetoableChangeListener
	 */
	public void addVetoableChangeListener(String name,
			VetoableChangeListener vcl) {
		beanContextChildSupport_.addVetoableChangeListener(name, vcl);
	}

	/**
	 * Removes the Vetoable Changed Listener.
	 * 
	 * @param name
	 *            property name
	 * @param vcl
	 *            VetoableChangeListener
	 */
	public void removeVetoableChangeListener(String name,
			VetoableChangeListener vcl) {
		beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
	}

	public synchronized void addFontDeleteEventListener(
			FontDeleteEventListener listener) {
		fontDeleteListeners_.add(listener);
	}

	public synchronized void removeFontDeleteEventListener(
			FontDeleteEventListener listener) {
		fontDeleteListeners_.remove(listener);
	}

	public synchronized void addFontDeleteAllEventListener(
			FontDeleteAllEventListener listener) {
		fontDeleteAllListeners_.add(listener);
	}

	public synchronized void removeFontDeleteAllEventListener(
			FontDeleteAllEventListener listener) {
		fontDeleteAllListeners_.remove(listener);
	}

	public synchronized void addFontRenameEventListener(
			FontRenameEventListener listener) {
		fontRenameListeners_.add(listener);
	}

	public synchronized void removeFontRenameEventListener(
			FontRenameEventListener listener) {
		fontRenameListeners_.remove(listener);
	}

	public synchronized void addFontSetGoldenCharEventListener(
			FontSetGoldenCharEventListener listener) {
		fontSetGoldenCharListeners_.add(listener);
	}

	public synchronized void removeFontSetGoldenCharEventListener(
			FontSetGoldenCharEventListener listener) {
		fontSetGoldenCharListeners_.remove(listener);
	}

	public synchronized void addFontSaveEventListener(
			FontSaveEventListener listener) {
		fontSaveListeners_.add(listener);
	}

	public synchronized void removeFontSaveEventListener(
			FontSaveEventListener listener) {
		fontSaveListeners_.remove(listener);
	}

	public synchronized void addFontLoadEventListener(
			FontLoadEventListener listener) {
		fontLoadListeners_.add(listener);
	}

	public synchronized void removeFontLoadEventListener(
			FontLoadEventListener listener) {
		fontLoadListeners_.remove(listener);
	}

	/**
	 * Adds a value changed event listener to the bean.
	 * 
	 * @param listener
	 *            the listener
	 */
	public void addValueChangedEventListener(ValueChangedEventListener listener) {
		// This list is created at its declaration, so adding works even though the constructors do
		// not reset it.
		valueChangedListeners_.add(listener);
	}

	/**
	 * Removes a value changed event listener from the bean.
	 * 
	 * @param listener
	 *            the listener
	 */
	public void removeValueChangedEventListener(
			ValueChangedEventListener listener) {
		valueChangedListeners_.remove(listener);
	}

	public int getControlX() {
		return getLocation().x;
	}

	public void setControlX(int x) {
		Point oldValue = getLocation();
		Point newValue = new Point(x, oldValue.y);

		// super.setLocation is used, and "location" is fired by hand with the old and new points
		// so bound listeners see the move.
		super.setLocation(newValue);
		super.firePropertyChange("location", oldValue, newValue);
	}

	public int getControlY() {
		return getLocation().y;
	}

	public void setControlY(int y) {
		Point oldValue = getLocation();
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

	/**
	 * Returns the width of the control.
	 * 
	 * @return int the width in pixels
	 */
	public int getControlWidth() {
		return getWidth();
	}

	/**
	 * Sets the controls width.
	 * 
	 * @param width
	 *            int the new width in pixels
	 */
	public void setControlWidth(int width) {
		Dimension oldDim = getSize();
		int oldValue = (int) oldDim.getWidth();
		Dimension dim = new Dimension(width, oldDim.height);

		// The preferred size is set along with the size so the BorderLayout parent keeps the
		// chosen dimension when it lays out again.
		super.setSize(dim);
		super.setPreferredSize(dim);

		// "size" is fired with Dimension objects for generic listeners, and "controlWidth" with
		// ints for the bean property named in the BeanInfo.
		super.firePropertyChange("size", oldDim, dim);
		super.firePropertyChange("controlWidth", oldValue, width);
	}

	/**
	 * Returns the height of the control.
	 * 
	 * @return int the height in pixels
	 */
	public int getControlHeight() {
		return getHeight();
	}

	/**
	 * Sets the bean's height.
	 * 
	 * @param height
	 *            int the new height in pixels
	 */
	public void setControlHeight(int height) {
		Dimension oldDim = getSize();
		int oldValue = (int) oldDim.getHeight();
		Dimension dim = new Dimension(oldDim.width, height);

		super.setSize(dim);
		super.setPreferredSize(dim);

		super.firePropertyChange("size", oldDim, dim);
		super.firePropertyChange("controlHeight", oldValue, height);
	}

	/**
	 * Sets the bean font data.
	 * 
	 * @param lib
	 *            the library of fonts
	 */
	public void setFontData(WTFontData lib) {
		// While library_ and lib are both null this returns at once, as there is nothing to
		// replace.
		if (library_ == null && lib == null)
			return;

		boolean deletedModels = true;
		// updateFontData has already replaced library_ with lib. Because of that, the "Font Data"
		// event below reports lib as both the old and the new value.
		updateFontData(lib);

		// deletedModels is always true, so the value changed listeners are told every time the
		// data is replaced.
		if (deletedModels) {
			fireModelsDeletedEvent();
			firePropertyChange("Font Data", library_, lib);
			library_ = lib;
		}
	}

	private void updateFontData(WTFontData lib) {
		library_ = lib;
		libraryPanel_.setFontData(library_);
		// The old value is passed as null, so the "fontLibrary" change is fired even when the same
		// library is set again.
		firePropertyChange("fontLibrary", null, library_);

		// Fire model changed event.
		FontDataEvent event = new FontDataEvent(this, library_);
		// Listeners are called from last added to first. Walking backward by index means a
		// listener that removes itself during the call does not shift the ones still to be called.
		for (int i = fontLibraryListeners_.size(); i > 0; i--) {
			FontDataEventListener listener = (FontDataEventListener) fontLibraryListeners_
					.get(i - 1);
			listener.FontDataEdited(event);
		}
	}

	/**
	 * Gets the bean Font Data
	 */
	public WTFontData getFontData() {
		return library_;
	}

	/**
	 * Set the box zoom factor.
	 * 
	 * @param zoom
	 *            the zoom factor (percent)
	 */
	public void setZoom(double zoom) {
		double oldValue = zoom_;
		zoom_ = zoom;
		// The panel takes a plain factor, so 150.0 percent becomes 1.5.
		libraryPanel_.setZoom(zoom_ / 100.0);
		firePropertyChange("zoom", oldValue, zoom_);
	}

	/**
	 * Gets the box zoom factor.
	 * 
	 * @return double the zoom factor
	 */
	public double getZoom() {
		return zoom_;
	}

	/**
	 * Set the background color.
	 * 
	 * @param cg
	 *            the background color
	 */
	public void setBackground(Color cg) {
		super.setBackground(cg);
		// The check is needed because the JPanel constructor may call setBackground before
		// libraryPanel_ has been assigned.
		if (libraryPanel_ != null) {
			libraryPanel_.setBackground(cg);
		}
	}

	/**
	 * Gets the background color.
	 * 
	 * @return the background color
	 */
	public Color getBackground() {
		// The color is read from the inner panel, which is the visible surface. Null is returned
		// while the panel does not yet exist.
		if (libraryPanel_ != null) {
			return libraryPanel_.getBackground();
		}
		return null;
	}

	/**
	 * Set whether component is editable.
	 * 
	 * @param editable
	 *            true if component is editable, false if not
	 */
	public void setEditable(boolean editable) {
		boolean oldValue = editable_;
		editable_ = editable;
		libraryPanel_.setEditable(editable_);
		super.firePropertyChange("editable", oldValue, editable_);
		// validate is called so the panel's layout is updated after its editable state changes.
		validate();
	}

	/**
	 * Gets whether component is editable.
	 * 
	 * @return true if editable, false if not
	 */
	public boolean getEditable() {
		return editable_;
	}

	/**
	 * Set the bean's ToolTipText string.
	 * 
	 * @param text
	 *            the string containing the bean's ToolTipText
	 */
	public void setToolTipText(String text) {
		// getToolTipText is read before the change so the property event can carry the old text.
		String oldValue = getToolTipText();
		super.setToolTipText(text);
		libraryPanel_.setToolTipText(text);

		super.firePropertyChange("toolTipText", oldValue, text);
	}

	/**
	 * Called when the bean is moved, resized or reshaped. Sets the panel size.
	 * 
	 * @param x
	 *            the x value of the location
	 * @param y
	 *            the y value of the location
	 * @param width
	 *            the width value of the size
	 * @param height
	 *            the height value of the size
	 */
	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
		// The inner panel is resized by hand as well, so it matches the new bounds right away
		// without waiting for the layout.
		libraryPanel_.setSize(width, height);
		libraryPanel_.validate();
	}

	/*
	 * FontDataEventListener interface methods
	 */

	/**
	 * Handles font data edited event.
	 * 
	 * @param e
	 *            FontDataEvent
	 */
	public void FontDataEdited(FontDataEvent e) {
		// Change type 2 carries only a zoom factor, which is turned back into a percent; for
		// example 0.5 becomes 50.0. Any other type with non-null data replaces the library.
		if (e.getChangeType() == FontDataEvent.ZOOM) {
			// Zoom changed
			setZoom(e.getZoomFactor() * 100.0);
		} else if (e.getFontData() != null)
			updateFontData(e.getFontData());
	}

	/**
	 * Fires a models deleted event.
	 */
	private void fireModelsDeletedEvent() {
		ValueChangedEvent event = new ValueChangedEvent(this);
		// Listeners are notified in reverse order of registration, the same as the other fire
		// loops.
		for (int i = valueChangedListeners_.size(); i > 0; i--) {
			ValueChangedEventListener listener = (ValueChangedEventListener) valueChangedListeners_
					.get(i - 1);
			listener.valueChanged(event);
		}
	}

	/**
	 * Update the font library
	 */
	void updateFontLibrary(WTFontData library) {
		// This sets the library without firing any events.
		library_ = library;
		libraryPanel_.setFontData(library);
	}

	public void FontDataDelete(FontDataEvent event) {
		// The incoming FontDataEvent is dropped, and listeners get an event that carries only this
		// viewer as its source. The same holds for the other forwarding methods below.
		FontDeleteEvent e = new FontDeleteEvent(this);
		for (int i = fontDeleteListeners_.size(); i > 0; i--) {
			FontDeleteEventListener listener = (FontDeleteEventListener) fontDeleteListeners_
					.get(i - 1);
			listener.FontDataDelete(e);
		}
	}

	public void FontDataDeleteAll(FontDataEvent event) {
		FontDeleteAllEvent e = new FontDeleteAllEvent(this);
		for (int i = fontDeleteAllListeners_.size(); i > 0; i--) {
			FontDeleteAllEventListener listener = (FontDeleteAllEventListener) fontDeleteAllListeners_
					.get(i - 1);
			listener.FontDataDeleteAll(e);
		}
	}

	public void FontDataRename(FontDataEvent event) {
		FontRenameEvent e = new FontRenameEvent(this);
		for (int i = fontRenameListeners_.size(); i > 0; i--) {
			FontRenameEventListener listener = (FontRenameEventListener) fontRenameListeners_
					.get(i - 1);
			listener.FontDataRename(e);
		}
	}

	public void FontDataSetGoldenChar(FontDataEvent event) {
		FontSetGoldenCharEvent e = new FontSetGoldenCharEvent(this);
		for (int i = fontSetGoldenCharListeners_.size(); i > 0; i--) {
			FontSetGoldenCharEventListener listener = (FontSetGoldenCharEventListener) fontSetGoldenCharListeners_
					.get(i - 1);
			listener.FontDataSetGoldenChar(e);
		}
	}

	public void FontDataSave(FontDataEvent event) {
		FontSaveEvent e = new FontSaveEvent(this);
		for (int i = fontSaveListeners_.size(); i > 0; i--) {
			FontSaveEventListener listener = (FontSaveEventListener) fontSaveListeners_
					.get(i - 1);
			listener.FontDataSave(e);
		}
	}

	public void FontDataLoad(FontDataEvent event) {
		FontLoadEvent e = new FontLoadEvent(this);
		for (int i = fontLoadListeners_.size(); i > 0; i--) {
			FontLoadEventListener listener = (FontLoadEventListener) fontLoadListeners_
					.get(i - 1);
			listener.FontDataLoad(e);
		}
	}

	FontDataPanel getPanel() {
		return libraryPanel_;
	}

	/**
	 * Set to true if bean in design time environment.
	 */
	private boolean designTime_;

	/**
	 * Zoom factor (%).
	 */
	private double zoom_;

	/*
	 * True if editable, false if not.
	 */
	private boolean editable_;

	/**
	 * The font data, the panel and all listener lists are transient. After deserialization they
	 * are null, and field initializers do not run again.
	 */
	private transient WTFontData library_; // wt font library

	private transient FontDataPanel libraryPanel_; // fontLibrary panel

	/**
	 * Transient BeanContextChild delegate.
	 */
	transient BeanContextChildSupport beanContextChildSupport_;

	private transient ArrayList fontLibraryListeners_ = new ArrayList();

	private transient ArrayList fontDeleteListeners_;

	private transient ArrayList fontDeleteAllListeners_;

	private transient ArrayList fontRenameListeners_;

	private transient ArrayList fontSetGoldenCharListeners_;

	private transient ArrayList fontLoadListeners_;

	private transient ArrayList fontSaveListeners_;

	/**
	 * Transient list of value changed listeners.
	 */
	private transient ArrayList valueChangedListeners_ = new ArrayList();
}
