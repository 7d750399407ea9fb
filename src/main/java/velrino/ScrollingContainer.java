package velrino;

import java.util.ArrayList;

/**
 * An interface that needs to be implemented by any control that
 * can act as a container for a scrolling frame.
 */


public interface ScrollingContainer {

	/**
	 * This is called by scrolling frame to notify its container that it 
	 * has changed location or size.
	 */
	public void controlMoved();

	/**
	 *  Returns a page in this scrolling container that was newly created and
	 *  needs to be added to the local list of managed pages in this ScrollingContainer.
	 */
	public Object fetchLocalCreatedBean();

	/**
	 *  Called by a child of the scrolling container to update its layout information because 
	 * its size or location has changed.
	 */
	public void controlResized(Object o);
 /**
	 *  This API is called if a Scrolling Page has been deleted by the user
	 * and it needs to be removed from the list of local pages managed by 
	 * this scrolling container.
	 *
	 */
	public void controlDeleted(Object o);

	/**
	 * Returns a scrolling frame that has been deleted by the user and needs to be removed from 
	 * the list of local pages managed by this scrolling container
	 */
	public Object fetchLocalDeletedBean();

	/**
	 * 
	 * This method is called after a container all of whose children are
	 * scrolling frames has been cloned.
	 */
	public void clonedContainer(Object[] clonedFrames, boolean cloned);

	/**
	 * This method is called from a cloned container of scrolling frames
	 * to retrieve the list of cloned pages that have been copied while 
	 * that container was cloned.
	 */
	public java.util.ArrayList fetchLocalCopiedBeans(ArrayList originalValue);

	/**
	 * This method is called to notify the scrolling control that it has been cloned.
	 */
	public void controlCloned();


}
