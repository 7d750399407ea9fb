/*
 * Feeds ModelLibraryPanel the character contour models of one font verification library and tells
 * registered listeners about zoom changes, deletions and edits. Every accessor rereads the
 * library's model list, treating a null library or list as empty, so an index refers to the list
 * as it stands at that call.
 */
package common;

import java.awt.Image;
import java.util.ArrayList;

import ixsarix.WTCharContourModel;
import ixsarix.WTCharContourModelList;
import ixsarix.WTFontVerificationLibrary;

/**
 * Shows the character contour models of a font verification library; see
 * ModelLibraryPanel.
 */
public class CharacterContourLibraryPanel extends ModelLibraryPanel
{
	private transient WTFontVerificationLibrary library_;

	private transient ArrayList<CharacterContourLibraryEventListener> listeners_ =
		new ArrayList<CharacterContourLibraryEventListener>();

	public void addLibraryEventListener(CharacterContourLibraryEventListener listener)
	{
		listeners_.add(listener);
	}

	public void removeLibraryEventListener(CharacterContourLibraryEventListener listener)
	{
		listeners_.remove(listener);
	}

	/**
	 * @param library the library to show, or null
	 */
	public void setLibrary(WTFontVerificationLibrary library)
	{
		library_ = library;
		rebuild();
	}

	public WTFontVerificationLibrary getLibrary()
	{
		return library_;
	}

	private WTCharContourModel[] models()
	{
		return (library_ == null || library_.getCharContourModels() == null) ? new WTCharContourModel[0]
			: library_.getCharContourModels().getList();
	}

	int getModelCount()
	{
		return models().length;
	}

	Image getModelImage(int index)
	{
		WTCharContourModel model = models()[index];
		// A model without an image yields null rather than failing.
		return (model.getImage() == null) ? null : model.getImage().getImage();
	}

	String getModelName(int index)
	{
		return models()[index].getName();
	}

	void deleteModel(int index)
	{
		// Arrays.asList is fixed-size, so the models are copied into an ArrayList before removal;
		// the library keeps its model-list object, which gets the shortened array and is set back.
		ArrayList<WTCharContourModel> list = new ArrayList<WTCharContourModel>(java.util.Arrays.asList(models()));
		list.remove(index);
		WTCharContourModelList models = library_.getCharContourModels();
		models.setList(list.toArray(new WTCharContourModel[list.size()]));
		library_.setCharContourModels(models);
	}

	private void fire(CharacterContourLibraryEvent event)
	{
		// Listeners are iterated over a copy, so one that adds or removes listeners while handling
		// an event does not break the loop.
		for (CharacterContourLibraryEventListener listener :
			new ArrayList<CharacterContourLibraryEventListener>(listeners_))
		{
			listener.characterContourLibraryEdited(event);
		}
	}

	void fireZoomChanged()
	{
		fire(new CharacterContourLibraryEvent(this, getZoom()));
	}

	void fireModelsDeleted()
	{
		fire(new CharacterContourLibraryEvent(this, CharacterContourLibraryEvent.MODELS_DELETED));
	}

	void fireLibraryEdited()
	{
		fire(new CharacterContourLibraryEvent(this, library_));
	}
}
