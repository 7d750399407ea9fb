/*
 * Computes the list of changes that turns one array into another, using a caller-supplied
 * Comparator both to match elements and to tell whether matched elements differ in value.
 * getChanges copies both arrays into working lists and drops old elements that have no match. It
 * then walks the new list, patching the working copy until it matches, and records a Change for
 * each step.
 */
package framework.swing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListUtil {

	/**
	 * Throws NullPointerException for a null array. Example: old [A,B,C] and new [B,A,C] give
	 * REMOVED at old 1 and INSERTED at new 0, then A and C at new 1 and 2 as UNMODIFIED or
	 * MODIFIED.
	 */
	public static Change[] getChanges(Object[] newArray, Object[] oldArray, Comparator comparator) throws NullPointerException {
		ArrayList newList = new ArrayList(Arrays.asList(newArray));
		ArrayList oldList = new ArrayList(Arrays.asList(oldArray));
		ArrayList changeList = new ArrayList();

		// Iterate backwards through the old (the list to change) to
		// detect missing (or removed) elements by reference!
		for (int i = oldList.size() - 1; i >= 0; i--) {
			Object oldObject = oldList.get(i);

			int newIndex = indexOfByReference(newList, oldObject, comparator);
			if (newIndex == -1) {
				// Going backwards keeps i equal to the element's position in the original array
				// even after earlier removals, so these old indices need no adjustment.
				changeList.add(new Change(Change.REMOVED, i, oldObject, newIndex, null));
				oldList.remove(i);
			}
		}

		// Iterate through the new (the desired result) to detect new (or
		// inserted) and modified (or reordered) elements!
		for (int newIndex = 0; newIndex < newList.size(); newIndex++) {
			Object newObject = newList.get(newIndex);

			int oldIndex = indexOfByReference(oldList, newObject, comparator);
			if (oldIndex == -1) {
				changeList.add(new Change(Change.INSERTED, -1, null, newIndex, newObject));
				// Inserting keeps the working copy equal to the new list up to newIndex, so later
				// index comparisons hold.
				oldList.add(newIndex, newObject);
			}
			else {
				Object oldObject = oldList.get(oldIndex);
				if (oldIndex == newIndex) {
					if (comparator.valueIsEqual(oldObject, newObject))
						changeList.add(new Change(Change.UNMODIFIED, oldIndex, oldObject, newIndex, newObject));
					else {
						changeList.add(new Change(Change.MODIFIED, oldIndex, oldObject, newIndex, newObject));
						oldList.set(newIndex, newObject);
					}
				}
				else {
					// A match at another position is recorded as a removal at its current
					// working-copy index, not its original one, followed by an insertion at
					// newIndex.
					changeList.add(new Change(Change.REMOVED, oldIndex, oldObject, -1, null));
					oldList.remove(oldIndex);
					changeList.add(new Change(Change.INSERTED, -1, null, newIndex, newObject));
					oldList.add(newIndex, newObject);
				}
			}
		}

		Change[] changes = new Change[changeList.size()];
		changes = (Change[]) changeList.toArray(changes);

		return changes;
	}

	private static int indexOfByReference(Object[] array, int startIndex, boolean[] objectUsed, Object object, Comparator comparator) {
		// Start searching at the index after 'startIndex' to help prevent indexOfByReference()
		// from returning the index of an object that was already found previously!
		for(int i = startIndex+1; i < array.length; i++) {
			if(!objectUsed[i]) {
				if(comparator.referenceIsEqual(array[i], object)) {
					return i;
				}
			}
		}
		for(int i = 0; i <= startIndex; i++) {
			if(!objectUsed[i]) {
				if(comparator.referenceIsEqual(array[i], object)) {
					return i;
				}
			}
		}

		return -1;
	}

	/**
	 * Returns the first index the comparator calls reference-equal, or -1 when nothing matches or
	 * the list is empty.
	 */
	public static int indexOfByReference(List list, Object object, Comparator comparator) {
		int index = -1;

		for(int i = 0; i < list.size(); i++) {
			Object listObject = list.get(i);
			if(comparator.referenceIsEqual(object, listObject)) {
				index = i;
				break;
			}
		}

		return index;
	}

	/**
	 * oldIndex is -1 for insertions and newIndex is -1 for removals, and the object for the
	 * missing side is null.
	 */
	public static class Change {
		public static final int MODIFIED = 0;
		public static final int INSERTED = 1;
		public static final int REMOVED = 2;
		public static final int UNMODIFIED = 3;

		private int type_;
		private int oldIndex_;
		private Object oldObject_;
		private int newIndex_;
		private Object newObject_;

		private Change(int type, int oldIndex, Object oldObject, int newIndex, Object newObject) {
			super();
			type_ = type;
			oldIndex_ = oldIndex;
			oldObject_ = oldObject;
			newIndex_ = newIndex;
			newObject_ = newObject;
		}

		public int getType() {
			return type_;
		}

		public int getOldIndex() {
			return oldIndex_;
		}

		public Object getOldObject() {
			return oldObject_;
		}

		public int getNewIndex() {
			return newIndex_;
		}

		public Object getNewObject() {
			return newObject_;
		}
	}

	public interface Comparator {
		/**
		 * Matching uses referenceIsEqual; valueIsEqual is asked only for pairs matched at the same
		 * index, to choose between UNMODIFIED and MODIFIED.
		 */
		boolean referenceIsEqual(Object object1, Object object2);
		boolean valueIsEqual(Object object1, Object object2);
	}
}
