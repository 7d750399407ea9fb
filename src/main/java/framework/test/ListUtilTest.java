/*
 * Checks ListUtil.getChanges by diffing pairs of arrays whose objects carry a reference number and
 * a string value, replaying the reported changes on a copy of the old array, and requiring the
 * result to equal the new array. test runs five scenarios in a fixed order, and each one raises
 * progress by STATUS_INCREMENT. The first scenario that fails or sees an abort leaves its negative
 * status and skips the rest. Each scenario logs the old, new and rebuilt arrays and the change
 * list through addDetail.
 */
package framework.test;

import framework.swing.ListUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ListUtilTest
	extends Test
{

	/**
	 * Five scenarios at 20 each bring progress to exactly 100 before the final STATUS_PASSED.
	 */
	private static final int STATUS_INCREMENT = 20;

	// Public Constructors --------------------------------------------------------------------------------------------

	public ListUtilTest()
	{
		super("framework.swing.ListUtil Test");
	}

	// Public Methods -------------------------------------------------------------------------------------------------

	// Overrides

	public void test()
	{
		int status;

		ListUtilTestObject[] noObjects = new ListUtilTestObject[0];
		ListUtilTestObject[] oneToTenObjects =
		{
			new ListUtilTestObject(1, "One"),
			new ListUtilTestObject(2, "Two"),
			new ListUtilTestObject(3, "Three"),
			new ListUtilTestObject(4, "Four"),
			new ListUtilTestObject(5, "Five"),
			new ListUtilTestObject(6, "Six"),
			new ListUtilTestObject(7, "Seven"),
			new ListUtilTestObject(8, "Eight"),
			new ListUtilTestObject(9, "Nine"),
			new ListUtilTestObject(10, "Ten")
		};
		// Same references 1 to 10 as oneToTenObjects but with different values, so pairing the two
		// should yield only modifications.
		ListUtilTestObject[] oneToTenObjects2 =
		{
			new ListUtilTestObject(1, "1"),
			new ListUtilTestObject(2, "2"),
			new ListUtilTestObject(3, "3"),
			new ListUtilTestObject(4, "4"),
			new ListUtilTestObject(5, "5"),
			new ListUtilTestObject(6, "6"),
			new ListUtilTestObject(7, "7"),
			new ListUtilTestObject(8, "8"),
			new ListUtilTestObject(9, "9"),
			new ListUtilTestObject(10, "10")
		};
		// Same reference and value pairs as oneToTenObjects, in reverse order.
		ListUtilTestObject[] tenToOneObjects =
		{
			new ListUtilTestObject(10, "Ten"),
			new ListUtilTestObject(9, "Nine"),
			new ListUtilTestObject(8, "Eight"),
			new ListUtilTestObject(7, "Seven"),
			new ListUtilTestObject(6, "Six"),
			new ListUtilTestObject(5, "Five"),
			new ListUtilTestObject(4, "Four"),
			new ListUtilTestObject(3, "Three"),
			new ListUtilTestObject(2, "Two"),
			new ListUtilTestObject(1, "One")
		};

		// Non-negative statuses are progress percentages; negative ones are the Test status codes.
		status = 0;
		setStatus(status);

		addDetail("Testing bulk insertion.");
		// A negative return (STATUS_FAILED or STATUS_ABORTED) is published and ends the run. Here
		// the old array is empty, so every element must come back as an insertion.
		if ((status = executeTest(oneToTenObjects, noObjects)) < 0)
		{
			setStatus(status);
			return;
		}
		setStatus(status);

		addDetail("Testing bulk removal.");
		// Old array full, new array empty: every element must be removed.
		if ((status = executeTest(noObjects, oneToTenObjects)) < 0)
		{
			setStatus(status);
			return;
		}
		setStatus(status);

		addDetail("Testing bulk modifications.");
		if ((status = executeTest(oneToTenObjects, oneToTenObjects2)) < 0)
		{
			setStatus(status);
			return;
		}
		setStatus(status);

		addDetail("Testing reverse order.");
		if ((status = executeTest(oneToTenObjects, tenToOneObjects)) < 0)
		{
			setStatus(status);
			return;
		}
		setStatus(status);

		addDetail("Testing reverse order and modifications.");
		if ((status = executeTest(oneToTenObjects2, tenToOneObjects)) < 0)
		{
			setStatus(status);
			return;
		}
		setStatus(status);

		// Replaces the final progress value, because TestSuite counts a test as passed only when
		// its status equals STATUS_PASSED.
		setStatus(STATUS_PASSED);
	}

	// Private Methods ------------------------------------------------------------------------------------------------

	private int executeTest(ListUtilTestObject[] newObjects, ListUtilTestObject[] oldObjects)
	{
		int status;

		// Checked once per scenario before any work is done, so an abort takes effect between
		// scenarios.
		if (isAbortRequested())
		{
			status = STATUS_ABORTED;
		}
		else
		{
			addTestObjectsDetails("oldObjects", "  ", oldObjects);
			addDetail("");

			addTestObjectsDetails("newObjects", "  ", newObjects);
			addDetail("");

			ListUtil.Change[] changes = null;
			ListUtilTestObject[] testObjects = null;
			try
			{
				// Old objects are cloned because MODIFIED changes call setValue on the change's
				// old object. Copying keeps the caller's arrays, which later scenarios reuse, from
				// being altered.
				ArrayList objectList = new ArrayList();
				for (int i = 0; i < oldObjects.length; i++)
				{
					objectList.add(oldObjects[i].clone());
				}
				testObjects = new ListUtilTestObject[objectList.size()];
				testObjects = (ListUtilTestObject[])objectList.toArray(testObjects);

				ListUtilTestComparator comparator = new ListUtilTestComparator();
				// New array first, old second; the changes describe how to turn testObjects into
				// newObjects.
				changes = ListUtil.getChanges(newObjects, testObjects, comparator);

				addDetail("");
				addChangesDetails("Changes", "  ", changes);

				testObjects = applyChanges(testObjects, changes);

				addTestObjectsDetails("testObjects", "  ", testObjects);
				addDetail("");

				// Arrays.equals uses ListUtilTestObject.equals, so each position must match in
				// both reference and value.
				if (!Arrays.equals(newObjects, testObjects))
				{
					throw new Exception("Applied changes do not match expected results.");
				}

				// Adds 20 to the status left by the previous scenario, capped at 100; for example,
				// after three passing scenarios the status is 60.
				status = getStatus() + STATUS_INCREMENT;
				if (status > 100)
				{
					status = 100;
				}
			}
			catch (Throwable t)
			{
				// Catches the mismatch above as well as anything thrown by getChanges or
				// applyChanges, such as a bad index, then logs the message and reports
				// STATUS_FAILED.
				addDetail("  Caught Exception '" + t.getMessage() + "'.");
				addDetail("");
				status = STATUS_FAILED;
			}
		}
		return status;
	}

	/**
	 * Replays the changes in array order on a list copy. Each index is applied to the list as
	 * already altered by earlier changes, so the rebuilt array matches only if getChanges numbers
	 * them that way. Unmodified changes match no case and are skipped.
	 */
	private ListUtilTestObject[] applyChanges(ListUtilTestObject[] objects, ListUtil.Change[] changes)
			throws IndexOutOfBoundsException
	{
		// Arrays.asList is fixed-size, so it is copied into an ArrayList that supports add and
		// remove.
		ArrayList objectList = new ArrayList(Arrays.asList(objects));

		for (int i = 0; i < changes.length; i++)
		{
			int oldIndex = changes[i].getOldIndex();
			int newIndex = changes[i].getNewIndex();
			ListUtilTestObject oldObject = (ListUtilTestObject)changes[i].getOldObject();
			ListUtilTestObject newObject = (ListUtilTestObject)changes[i].getNewObject();

			switch (changes[i].getType())
			{
				case ListUtil.Change.MODIFIED:
					// Updates the value in place; the position and reference stay the same.
					oldObject.setValue(newObject.getValue());
				break;
				case ListUtil.Change.INSERTED:
					// Inserting shifts every later element one place to the right.
					objectList.add(newIndex, newObject);
				break;
				case ListUtil.Change.REMOVED:
				{
					// oldIndex is an int, so this removes by position, not by object equality.
					objectList.remove(oldIndex);
				}
				break;
			}
		}

		objects = new ListUtilTestObject[objectList.size()];
		objects = (ListUtilTestObject[])objectList.toArray(objects);

		return objects;
	}

	/**
	 * Writes the title, then one further-indented line per object showing its index, reference and
	 * value.
	 */
	private void addTestObjectsDetails(String title, String spacer, ListUtilTestObject[] objects)
	{
		addDetail(spacer + title);
		spacer += "  ";
		if (objects == null)
		{
			addDetail(spacer + "null");
		}
		else
		{
			for (int i = 0; i < objects.length; i++)
			{
				addDetail(spacer + "[" + i + "] { Reference = " + objects[i].getReference() + ", Value = " + objects[i].getValue() + " }");
			}
		}
	}

	/**
	 * Writes each change as a block of lines with its type, both indices and both objects; either
	 * object may be null and is shown as null.
	 */
	private void addChangesDetails(String title, String spacer, ListUtil.Change[] changes)
	{
		addDetail(spacer + title);
		spacer += "  ";
		if (changes == null)
		{
			addDetail(spacer + "null");
		}
		else
		{
			for (int i = 0; i < changes.length; i++)
			{
				String typeString = null;
				switch (changes[i].getType())
				{
					case ListUtil.Change.MODIFIED:
						typeString = "Modified";
					break;
					case ListUtil.Change.INSERTED:
						typeString = "Inserted";
					break;
					case ListUtil.Change.REMOVED:
						typeString = "Removed";
					break;
					case ListUtil.Change.UNMODIFIED:
						typeString = "Unmodified";
					break;
				}
				addDetail(spacer + "[" + i + "] { Type = " + typeString);
				addDetail(spacer + "      Old Index = " + changes[i].getOldIndex());
				ListUtilTestObject oldObject = ((ListUtilTestObject)changes[i].getOldObject());
				if (oldObject == null)
				{
					addDetail(spacer + "      Old Object = null");
				}
				else
				{
					addDetail(spacer + "      Old Object = { Reference = " + oldObject.getReference() + ", Value = " + oldObject.getValue() + " }");
				}
				addDetail(spacer + "      New Index = " + changes[i].getNewIndex());
				ListUtilTestObject newObject = ((ListUtilTestObject)changes[i].getNewObject());
				if (newObject == null)
				{
					addDetail(spacer + "      New Object = null");
				}
				else
				{
					addDetail(spacer + "      New Object = { Reference = " + newObject.getReference() + ", Value = " + newObject.getValue() + " }");
				}
				addDetail(spacer + "}");
			}
		}
	}

	// Inner Classes --------------------------------------------------------------------------------------------------

	private static class ListUtilTestObject
		implements Cloneable
	{

		/**
		 * Identity used by referenceIsEqual; value_ is the content that valueIsEqual also
		 * compares.
		 */
		private int reference_;
		private String value_;

		public ListUtilTestObject(int reference, String value)
		{
			this.reference_ = reference;
			this.value_ = value;
		}

		/**
		 * Builds a new object with the same reference and value, so changing the copy's value
		 * leaves the original alone.
		 */
		public Object clone()
		{
			return new ListUtilTestObject(reference_, value_);
		}

		public int getReference()
		{
			return reference_;
		}

		public String getValue()
		{
			return value_;
		}

		public void setValue(String value)
		{
			this.value_ = value;
		}

		/**
		 * Equal only when both reference and value match; Arrays.equals and valueIsEqual rely on
		 * this.
		 */
		public boolean equals(Object object)
		{
			boolean equals = false;
			if (object instanceof ListUtilTestObject)
			{
				ListUtilTestObject testObject = (ListUtilTestObject)object;
				equals = (reference_ == testObject.reference_ && value_.equals(testObject.value_));
			}
			return equals;
		}

	}

	/**
	 * Tells ListUtil how to pair objects: the same reference means the same element, and an equal
	 * value means it was not modified.
	 */
	private static class ListUtilTestComparator
		implements ListUtil.Comparator
	{

		/**
		 * Compares only reference numbers; any argument that is not a ListUtilTestObject makes the
		 * result false.
		 */
		public boolean referenceIsEqual(Object object1, Object object2)
		{
			boolean isEqual = false;
			if (object1 instanceof ListUtilTestObject && object2 instanceof ListUtilTestObject)
			{
				ListUtilTestObject testObject1 = (ListUtilTestObject)object1;
				ListUtilTestObject testObject2 = (ListUtilTestObject)object2;
				isEqual = (testObject1.getReference() == testObject2.getReference());
			}
			return isEqual;
		}

		public boolean valueIsEqual(Object object1, Object object2)
		{
			boolean isEqual = false;
			if (object1 instanceof ListUtilTestObject && object2 instanceof ListUtilTestObject)
			{
				ListUtilTestObject testObject1 = (ListUtilTestObject)object1;
				ListUtilTestObject testObject2 = (ListUtilTestObject)object2;
				isEqual = testObject1.equals(testObject2);
			}
			return isEqual;
		}

	}

}
