/*
 * Shows the child references of one Element as Swing list rows, each wrapping a reference together
 * with the name it had when read. setElement rebuilds the whole list and fires a removal event and
 * then an addition event. synchronize instead runs the model's own command on the calling thread
 * to read the current children, then applies only the differences ListUtil reports, on the event
 * dispatch thread. The child list, the command and the comparator belong to one instance;
 * setElement and updateModel are synchronized on it. Subclasses narrow the rows by overriding
 * getFilteredChildReferences, which both the rebuild and the command call.
 */
package framework.swing;

import framework.Command;
import framework.Element;
import framework.ElementReference;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.swing.AbstractListModel;
import javax.swing.SwingUtilities;

public class ElementListModel extends AbstractListModel implements ModelSynchronizer{

	/*************************************************************************
	 * Constructor
	 *************************************************************************/
	
	public ElementListModel(){
		
		element_ = null;
		childList_ = new ArrayList<ElementListModelObject>();
		
		// The command made here is the only one updateModel accepts; a command built anywhere else
		// is ignored there.
		command_ = this.createCommand();
		comparator_ = this.createElementListModelObjectComparator();
		
	}
	
	public ElementListModel(Element element){
		this();
		this.setElement(element);
	}
	
	/*************************************************************************
	 * Methods
	 *************************************************************************/
	
	public synchronized void setElement(Element element){
		
		element_ = element;
		
		// The size is taken before clearing so the removal event covers the old rows, e.g. three
		// rows give the interval 0 to 2; with no rows no event is fired, since 0 to -1 is no
		// interval.
		int oldSize = childList_.size();
		
		if(oldSize != 0){
			childList_.clear();
			this.fireIntervalRemoved(this, 0, oldSize - 1);
		}
		
		if(element_ != null){
			ElementReference[] childReferences = this.getFilteredChildReferences();
			// A null result leaves the list empty and fires no addition event.
			if(childReferences != null){
				for(int i = 0; i < childReferences.length; i++){
					childList_.add(new ElementListModelObject(childReferences[i]));
				}
				if(childList_.size() > 0){
					this.fireIntervalAdded(this, 0, childList_.size() - 1);
				}
			}
		}
		
	}
	
	public Element getElement(){
		
		return element_;
		
	}
	
	/*************************************************************************
	 * Implements ListModel
	 *************************************************************************/
	
	public ElementListModelObject getElementAt(int index){
		
		return childList_.get(index);
		
	}
	
	public int getSize(){
		
		return childList_.size();
		
	}
	
	/*************************************************************************
	 * Getter
	 *************************************************************************/
	
	public Command getCommand(){
		
		return command_;
		
	}
	
	/*************************************************************************
	 * Implements ModelSynchronizer
	 *************************************************************************/
	
	public synchronized int updateModel(Command command){
		
		// Any other Command type makes this cast throw ClassCastException.
		ElementListModelCommand modelCommand = (ElementListModelCommand)command;
		
		// ignore failed commands and commands not owned by this model
		if(modelCommand.getThrown() == null && command_ == modelCommand){
			
			// The changes are applied one after another in the order returned, so each index must
			// hold against the list as already changed by the earlier entries.
			ListUtil.Change[] changes = ListUtil.getChanges(modelCommand.getObjects(), childList_.toArray(), comparator_);
			
			for(int i = 0; i < changes.length; i++){
				
				int changeType = changes[i].getType();
				int oldIndex = changes[i].getOldIndex();
				int newIndex = changes[i].getNewIndex();
				ElementListModelObject oldObject = (ElementListModelObject)changes[i].getOldObject();
				ElementListModelObject newObject = (ElementListModelObject)changes[i].getNewObject();
				
				switch(changeType){
				case ListUtil.Change.MODIFIED:
					// The existing row object is updated in place, so holders of that instance,
					// such as a combo box selection, keep a live row.
					oldObject.copy(newObject);
					this.fireContentsChanged(this, oldIndex, oldIndex);
					break;
				case ListUtil.Change.INSERTED:
					childList_.add(newIndex, newObject);
					this.fireIntervalAdded(this, newIndex, newIndex);
					break;
				case ListUtil.Change.REMOVED:
					childList_.remove(oldIndex);
					this.fireIntervalRemoved(this, oldIndex, oldIndex);
					break;
				}
				
			}
			
		}
		
		// The same constant is returned whether changes were applied or the command was ignored.
		return 3;
		
	}
	
	public int synchronize(){
		
		int result = 3;
		
		final Command command = this.getCommand();
		
		// read the current children before updating the model
		command.execute();
		
		if(command.getThrown() != null){
			return result;
		}
		
		// Off the event dispatch thread, invokeAndWait blocks until the update has run; result
		// then stays at its initial value, the same constant updateModel returns.
		if (SwingUtilities.isEventDispatchThread()) {
			result = this.updateModel(command);
		} 
		else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						updateModel(command);
					}
				});
			} 
			catch (InterruptedException e) {
				// the update may not have run yet
				Thread.currentThread().interrupt();
				throw new IllegalStateException(e);
			} 
			catch (InvocationTargetException e) {
				// a failed update reaches the caller as it does on the event dispatch thread
				if (e.getCause() instanceof Error) {
					throw (Error) e.getCause();
				}
				// updateModel throws no checked exceptions, so a cause that is not an Error is
				// unchecked.
				throw (RuntimeException) e.getCause();
			}
		}
		
		return result;
		
	}
	
	/*************************************************************************
	 * Overridable methods
	 *************************************************************************/
	
	protected ElementListModelCommand createCommand(){
		
		ElementListModelCommand command = new ElementListModelCommand();
		
		return command;
		
	}
	
	protected ElementListModelObjectComparator createElementListModelObjectComparator(){
		
		ElementListModelObjectComparator comparator = new ElementListModelObjectComparator();
		
		return comparator;
		
	}
	
	/**
	 * The base version returns every child of the element, or an empty array when no element is
	 * set.
	 */
	protected ElementReference[] getFilteredChildReferences(){
		
		if(element_ != null){
			return element_.getChildReferences();
		}
		
		return new ElementReference[0];
		
	}
	
	/*************************************************************************
	 * Nested class
	 *************************************************************************/
	
	public static class ElementListModelObject{
		
		public ElementListModelObject(ElementReference reference){
			
			reference_ = reference;
			name_ = reference.getName();
			
		}
		
		public ElementReference getReference(){
			
			return reference_;
			
		}
		
		public String getName(){
			
			return name_;
			
		}
		
		/**
		 * Equality is by name alone: wrappers of two different references named "a" are equal, and
		 * a wrapper with a null name equals nothing, not even itself.
		 */
		public boolean equals(Object object){
			
			boolean equals = false;
			
			if(object instanceof ElementListModelObject && name_ != null){
				equals = name_.equals(((ElementListModelObject)object).name_);
			}
			
			return equals;
			
		}
		
		/**
		 * Takes both the reference and the name, so after a MODIFIED change the row shows the
		 * newly read state.
		 */
		public void copy(ElementListModelObject object){
			
			reference_ = object.reference_;
			name_ = object.name_;
			
		}
		
		public String toString(){
			
			return name_;
			
		}
		
		private ElementReference reference_;
		private String name_;
		
	}
	
	/*************************************************************************
	 * Nested class
	 *************************************************************************/
	
	protected class ElementListModelCommand extends Command{
		
		protected ElementListModelCommand(){
			
			super(1);
			
			objects_ = new ElementListModelObject[0];
			
		}
		
		public Element getElement(){
			
			return ElementListModel.this.getElement();
			
		}
		
		public ElementListModelObject[] getObjects(){
			
			return objects_;
			
		}
		
		protected void executeImpl() throws Throwable{
			
			// Builds fresh wrappers and leaves childList_ untouched, which is why synchronize can
			// run this on the calling thread before the list is changed.
			ElementReference[] childReferences = ElementListModel.this.getFilteredChildReferences();
			
			if(childReferences.length == 0){
				objects_ = new ElementListModelObject[0];
			}
			else{
				objects_ = new ElementListModelObject[childReferences.length];
				for(int i = 0; i < objects_.length; i++){
					objects_[i] = new ElementListModelObject(childReferences[i]);
				}
			}
			
		}
		
		private ElementListModelObject[] objects_;
		
	}
	
	/*************************************************************************
	 * Nested class
	 *************************************************************************/
	
	public class ElementListModelObjectComparator implements ListUtil.Comparator{
		
		/**
		 * Reference identity, not name, decides whether two rows stand for the same child.
		 */
		public boolean referenceIsEqual(Object object1, Object object2){
			
			ElementListModelObject modelObject1 = (ElementListModelObject)object1;
			ElementListModelObject modelObject2 = (ElementListModelObject)object2;
			
			return (modelObject1.getReference() == modelObject2.getReference());
			
		}
		
		/**
		 * Compares names through ElementListModelObject.equals, so a null name never counts as
		 * equal.
		 */
		public boolean valueIsEqual(Object object1, Object object2){
			
			ElementListModelObject modelObject1 = (ElementListModelObject)object1;
			ElementListModelObject modelObject2 = (ElementListModelObject)object2;
			
			return modelObject1.equals(modelObject2);
			
		}
		
	}
	
	/*************************************************************************
	 * Member variables
	 *************************************************************************/
	
	private Element element_;
	
	/**
	 * Rows in display order; only setElement and updateModel change it, while getElementAt and
	 * getSize read it without locking.
	 */
	private ArrayList<ElementListModelObject> childList_;
	
	private ElementListModelCommand command_;
	private ElementListModelObjectComparator comparator_;

}
