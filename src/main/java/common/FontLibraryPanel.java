/*
 * Feeds the character models of a font library to the base panel by index (count, image, name),
 * removes a model by index, and tells the listeners of edits, zoom changes and deletions. Each
 * lookup reads the library's list afresh through models(), so an index always refers to the
 * current list.
 */
package common;

import java.awt.Image;
import java.util.ArrayList;

import ixsarix.WTCharModel;
import ixsarix.WTCharModelList;
import ixsarix.WTFontLibrary;

/**
 * Shows the character models of a font library; see ModelLibraryPanel.
 */
public class FontLibraryPanel extends ModelLibraryPanel
{
	private transient WTFontLibrary library_;

	private transient ArrayList<FontLibraryEventListener> editListeners_ = new ArrayList<FontLibraryEventListener>();

	public void addFontLibraryEventListener(FontLibraryEventListener listener)
	{
		editListeners_.add(listener);
	}

	public void removeFontLibraryEventListener(FontLibraryEventListener listener)
	{
		editListeners_.remove(listener);
	}

	/**
	 * @param library the library to show, or null
	 */
	public void setFontLibrary(WTFontLibrary library)
	{
		library_ = library;
		rebuild();
	}

	public WTFontLibrary getFontLibrary()
	{
		return library_;
	}

	private WTCharModel[] models()
	{
		// With no library or no model list this gives an empty array, so getModelCount returns 0.
		return (library_ == null || library_.getCharModels() == null) ? new WTCharModel[0]
			: library_.getCharModels().getList();
	}

	int getModelCount()
	{
		return models().length;
	}

	Image getModelImage(int index)
	{
		WTCharModel model = models()[index];
		return (model.getImage() == null) ? null : model.getImage().getImage();
	}

	String getModelName(int index)
	{
		return models()[index].getName();
	}

	void deleteModel(int index)
	{
		// Arrays.asList is fixed-size, so it is copied into an ArrayList before removing. The
		// shortened array is then set back on the library.
		ArrayList<WTCharModel> list = new ArrayList<WTCharModel>(java.util.Arrays.asList(models()));
		list.remove(index);
		WTCharModelList models = library_.getCharModels();
		models.setList(list.toArray(new WTCharModel[list.size()]));
		library_.setCharModels(models);
	}

	private void fire(FontLibraryEvent event)
	{
		// Iterating a copy lets a listener add or remove listeners while it is being told.
		for (FontLibraryEventListener listener : new ArrayList<FontLibraryEventListener>(editListeners_))
		{
			listener.fontLibraryEdited(event);
		}
	}

	void fireZoomChanged()
	{
		// The double constructor makes this a ZOOM event.
		fire(new FontLibraryEvent(this, getZoom()));
	}

	void fireModelsDeleted()
	{
		fire(new FontLibraryEvent(this, FontLibraryEvent.MODELS_DELETED));
	}

	void fireLibraryEdited()
	{
		fire(new FontLibraryEvent(this, library_));
	}
}
