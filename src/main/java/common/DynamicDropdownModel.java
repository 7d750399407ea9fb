/*
 * Combo box model over a list of strings, with the chosen item kept apart from the list. A new
 * selection is taken only if it equals one of the list entries.
 */
package common;

import java.util.ArrayList;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

class DynamicDropdownModel extends AbstractListModel implements ComboBoxModel
{
    private String selectedItem;
    private ArrayList matchingStrings_;

    public DynamicDropdownModel(ArrayList matches)
    {
        // Keeps the caller's list itself, so later changes to it show in getSize and getElementAt,
        // but no list events are fired for them.
        matchingStrings_ = matches;
    }

    public String getSelectedItem()
    {
        return selectedItem;
    }

    /**
     * A value not in the list is ignored and the old selection stays; a non-String value throws
     * ClassCastException; null clears the selection.
     */
    public void setSelectedItem(Object newValue)
    {
        if (newValue == null)
        {
            selectedItem = null;
            // The index pair -1, -1 is how a JComboBox is told that the selection changed rather
            // than the list contents.
            fireContentsChanged(this, -1, -1);
            return;
        }
        for (int i = 0; i < matchingStrings_.size(); i++)
        {
            if (((String) newValue).equals((String) matchingStrings_.get(i)))
            {
                selectedItem = (String) matchingStrings_.get(i);
                fireContentsChanged(this, -1, -1);
                break;
            }
        }
    }

    public int getSize()
    {
        return matchingStrings_.size();
    }

    public String getElementAt(int i)
    {
        return (String)matchingStrings_.get(i);
    }
}
