/*
 * Represents a choice of task by its full name, and keeps its own name and reference. legalValues_
 * is filled only by refreshLegalValues, from the tasks of a vision device, so that method must run
 * before set or getLegalValues. set accepts only names in that list and leaves the value unchanged
 * when it throws ParseException.
 */
package vdi;

import framework.ElementReference;
import framework.EnumeratedStringValue;
import framework.ValueType;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VTTask extends VDIAbstractElement implements EnumeratedStringValue {

	private String name_;
	private ElementReference reference_;
	private String taskName_;
	private String[] legalValues_;
	
	VTTask() {
		this(null, Localizer.getString("None"), null);
	}
	
	VTTask(String taskName) {
		this(null, taskName, null);
	}
	
	VTTask(String name, String taskName, ElementReference parent) {
		name_ = name;
		// The reference ties this element to the given parent.
		reference_ = new VDISimpleReference(this, parent);
		taskName_ = taskName;
	}
	
	@Override
	public ElementReference getReference() {
		return reference_;
	}
	
	@Override
	public String getName() {
		return name_;
	}

	@Override
	public void set(String stringValue) throws ParseException {
		List legalValueList = Arrays.asList(legalValues_);
		if (!legalValueList.contains(stringValue)) {
			throw new ParseException(stringValue, 0);
		}
		taskName_ = stringValue;
	}

	@Override
	public String get() {
		return taskName_;
	}

	@Override
	public String getFormatString() {
		return null;
	}
	
	@Override
	public String[] getLegalValues() {
		return legalValues_;
	}
	
	public String toString() {
		return get();
	}
	
	public boolean equals(Object object) {
		boolean equals = false;
		if (object instanceof VTTask) {
			VTTask vtTask = (VTTask)object;
			// Task names match when both are the same reference, including both null, or when they
			// are equal by equals.
			if (taskName_ == vtTask.taskName_) {
				equals = true;
			}
			else if (taskName_ != null && taskName_.equals(vtTask.taskName_)) {
				equals = true;
			}
		}
		return equals;
	}

	public static ValueType getType() {
		String typeKey = "Task";
		// No DataType is attached to this type key.
		VDIValueType type = new VDIValueType(typeKey, null);
		return type;
	}
	
	/**
	 * Builds the list with the current name first, unless it is the localized None. Then come the
	 * full names of tasks in non-library programs, skipping null names, excludeTaskName and the
	 * current name, with None last. For example, current P.A with tasks P.A, P.B and P.C, and P.C
	 * excluded, gives P.A, P.B, None.
	 */
	void refreshLegalValues(VisionDevice1 visionDevice, String excludeTaskName) {
		ArrayList<String> taskNameList = new ArrayList<String>();
		String none = Localizer.getString("None");
		if (!none.equals(taskName_)) {
			taskNameList.add(taskName_);
		}
		VisionProgram1.Reference[] visionProgramReferences = visionDevice.getProgramReferences();
		for (int i=0; i<visionProgramReferences.length; i++) {
			VisionProgram1 visionProgram = visionProgramReferences[i].getVisionProgram();
			if (!visionProgram.isLibrary()) {
				Task1.Reference[] taskReferences = visionProgram.getTaskReferences();
				for (int j=0; j<taskReferences.length; j++) {
					Task1 task = taskReferences[j].getTask();
					String fullTaskName = task.getFullName();
					if (fullTaskName != null && !fullTaskName.equals(excludeTaskName) && !fullTaskName.equals(taskName_)) {
						taskNameList.add(task.getFullName());
					}
				}
			}
		}
		taskNameList.add(none);
		legalValues_ = new String[taskNameList.size()];
		legalValues_ = taskNameList.toArray(legalValues_);
	}
}
