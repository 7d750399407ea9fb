package framework.swing;

import framework.Element;

import javax.swing.ComboBoxModel;

public class ElementComboBoxModel extends
		ElementListModel implements ComboBoxModel{
	
	/*************************************************************************
	 * Constructor
	 *************************************************************************/
	
	public ElementComboBoxModel(){
		super();
		// Empty
	}
	
	public ElementComboBoxModel(Element element){
		super(element);
		if(this.getSize() > 0){
			// Select the first child so a combo box built on a non-empty element shows an entry at
			// once; an empty element leaves the selection null.
			this.selectedObject_ = this.getElementAt(0);
		}
	}
	
	/*************************************************************************
	 * Methods
	 *************************************************************************/
	
	public void setElement(Element element){
		super.setElement(element);
		if(this.getSize() > 0){
			// A non-empty element resets the selection to its first child. With an empty or null
			// element the old selection stays, although it may no longer be in the list.
			this.selectedObject_ = this.getElementAt(0);
		}
	}
	
	/*************************************************************************
	 * Implements ComboBoxModel
	 *************************************************************************/
	
	public Object getSelectedItem(){
		return selectedObject_;
	}
	
	public void setSelectedItem(Object item){
		// Any item that is not an ElementListModelObject makes this cast throw ClassCastException;
		// null is accepted and clears the selection. A changed selection is announced to the
		// listeners, as the default combo box model does.
		Object oldItem = selectedObject_;
		selectedObject_ = (ElementListModelObject)item;
		if(oldItem != item){
			this.fireContentsChanged(this, -1, -1);
		}
	}
	
	/*************************************************************************
	 * Member variables
	 *************************************************************************/
	
    private ElementListModelObject selectedObject_;

}
