package cpm;

/**
 * The editor registered for every Color property: the full color chooser editor of the image
 * display, made with the no-argument constructor the PropertyEditorManager needs. Its change
 * events name no property, like those of any property editor.
 */
public class FullColorChooserEditor extends britenor.FullColorChooserEditor
{
	public FullColorChooserEditor()
	{
		// The null is handed on as is; PropertyEditorManager can create this editor only through a
		// public no-argument constructor.
		super(null);
	}
}
