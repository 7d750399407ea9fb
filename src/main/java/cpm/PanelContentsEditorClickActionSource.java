package cpm;

/**
 * This class is used to identify controls in a
 * PanelContentsEditor that have had a click action on them.
 *
 * @see PanelContentsEditor
 */
class PanelContentsEditorClickActionSource extends ClickActionSource
{
  // the array of controls that the user clicked on.
  private Control[] data_;

  // ================================================
  /*
   * Constructor which takes as arguments the controls
   * that represent the click that occurred.
   *
   * @param creator the object that created this object.
   * @param data data this source represents.
   */
  PanelContentsEditorClickActionSource(Object creator, Control[] data)
  {
    super(creator);
    // The array is stored as given, not copied, so later changes to it by the caller show through
    // getSelection.
    data_ = data;
  }

  // ================================================
  /*
   * Returns the controls this source represents.
   *
   * @return the data that was selected for this action.
   */
  Control[] getSelection()
  {
    // This returns the same array reference held since construction, not a copy.
    return data_;
  }
}
