/*
 * Tells a java.beans encoder how to write a SaveVisionProgram. The object is rebuilt through its
 * no-argument constructor. A setter statement is then emitted for each of nine properties only
 * where the original's value differs from the encoder's freshly built copy, so values that match
 * the copy are left out of the output.
 */
package cpm;

import talralin.SaveVisionProgram;

import java.beans.Encoder;

//----------------------------------------------------------------------------
//	PERSISTANCE DELEGATE FOR THE SAVE-VISION-PROGRAM OBJECT
//----------------------------------------------------------------------------
public class SaveVisionProgramPD extends java.beans.PersistenceDelegate {
    /**
     * The "new" method name with an empty argument array makes the encoder recreate the object
     * through the no-argument constructor.
     */
    protected java.beans.Expression instantiate(java.lang.Object oldInstance, java.beans.Encoder out) {
		return new java.beans.Expression(oldInstance, SaveVisionProgram.class, "new", new Object[] {});
    }

	/**
	 * newInstance is the encoder's counterpart used only as a baseline, so each comparison below
	 * decides whether a property must be written, and each statement carries the original's value.
	 */
	protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out) {
		SaveVisionProgram newObject = (SaveVisionProgram)newInstance;
		SaveVisionProgram oldObject = (SaveVisionProgram)oldInstance;

		// For nullable values a statement is written when the original is set but the copy is
		// null, or when the copy is set and differs; for example, original "a" against copy null
		// writes setFileToSave("a").
		if((oldObject.getFileToSave()!=null && newObject.getFileToSave()==null) ||(newObject.getFileToSave()!=null && !(oldObject.getFileToSave().equals(newObject.getFileToSave()))))
			out.writeStatement(new java.beans.Statement(oldObject, "setFileToSave", new Object[] {oldObject.getFileToSave()}));

		// Boolean properties are compared directly and boxed for the statement, so original true
		// against copy false writes setDesignTime(true).
		if(oldObject.isDesignTime() != newObject.isDesignTime())
			out.writeStatement(new java.beans.Statement(oldObject, "setDesignTime", new Object[] {new Boolean(oldObject.isDesignTime())}));
		
		if(oldObject.getWarnOnOverwrite() != newObject.getWarnOnOverwrite())
			out.writeStatement(new java.beans.Statement(oldObject, "setWarnOnOverwrite", new Object[] {new Boolean(oldObject.getWarnOnOverwrite())}));

		if(oldObject.getDisplaySavingPrompt() != newObject.getDisplaySavingPrompt())
			out.writeStatement(new java.beans.Statement(oldObject, "setDisplaySavingPrompt", new Object[] {new Boolean(oldObject.getDisplaySavingPrompt())}));

		if((oldObject.getFilePath()!=null && newObject.getFilePath()==null) ||(newObject.getFilePath()!=null && !(oldObject.getFilePath().equals(newObject.getFilePath()))))
			out.writeStatement(new java.beans.Statement(oldObject, "setFilePath", new Object[] {oldObject.getFilePath()}));

		if(oldObject.getBrowsingEnabled() != newObject.getBrowsingEnabled())
			out.writeStatement(new java.beans.Statement(oldObject, "setBrowsingEnabled", new Object[] {new Boolean(oldObject.getBrowsingEnabled())}));

		if(oldObject.getWarnOnSaveAs() != newObject.getWarnOnSaveAs())
			out.writeStatement(new java.beans.Statement(oldObject, "setWarnOnSaveAs", new Object[] {new Boolean(oldObject.getWarnOnSaveAs())}));

		if((oldObject.getFileToSaveAs()!=null && newObject.getFileToSaveAs()==null) ||(newObject.getFileToSaveAs()!=null && !(oldObject.getFileToSaveAs().equals(newObject.getFileToSaveAs()))))
			out.writeStatement(new java.beans.Statement(oldObject, "setFileToSaveAs", new Object[] {oldObject.getFileToSaveAs()}));

		if(oldObject.getXMLFileFormat() != newObject.getXMLFileFormat())
			out.writeStatement(new java.beans.Statement(oldObject, "setXMLFileFormat", new Object[] {new Boolean(oldObject.getXMLFileFormat())}));
	}
}
