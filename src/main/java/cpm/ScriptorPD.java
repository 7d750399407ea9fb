/*
 * Tells a java.beans encoder how to write a Scriptor. The object is rebuilt through its
 * no-argument constructor, then a setter statement is emitted for each of five properties whose
 * original value differs from the encoder's fresh copy, so values that match the copy are left
 * out.
 */
package cpm;

import java.beans.Encoder;

import velrino.Scriptor;

//----------------------------------------------------------------------------
//	PERSISTANCE DELEGATE FOR THE SCRIPTOR OBJECT
//----------------------------------------------------------------------------
public class ScriptorPD extends java.beans.PersistenceDelegate {
    /**
     * An empty argument array with "new" selects the no-argument constructor.
     */
    protected java.beans.Expression instantiate(java.lang.Object oldInstance, java.beans.Encoder out) {
		return new java.beans.Expression(oldInstance, velrino.Scriptor.class, "new", new Object[] {});
    }

	/**
	 * Every statement targets the original and carries its value; newInstance only supplies the
	 * comparison baseline.
	 */
	protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out) {
		Scriptor newObject = (Scriptor)newInstance;
		Scriptor oldObject = (Scriptor)oldInstance;

		if(oldObject.getExitApplicationUponCompletion() != newObject.getExitApplicationUponCompletion())
			out.writeStatement(new java.beans.Statement(oldObject, "setExitApplicationUponCompletion", new Object[] {new Boolean(oldObject.getExitApplicationUponCompletion())}));

		if(oldObject.getRunAutomatically() != newObject.getRunAutomatically())
			out.writeStatement(new java.beans.Statement(oldObject, "setRunAutomatically", new Object[] {new Boolean(oldObject.getRunAutomatically())}));

		// Statements are compared with equals rather than identity, so an equal value already in
		// the fresh copy is not written again.
		if(!(oldObject.getStatements().equals( newObject.getStatements())))
			out.writeStatement(new java.beans.Statement(oldObject, "setStatements", new Object[] {oldObject.getStatements()}));

		if(oldObject.getSuppressErrorPrompts() != newObject.getSuppressErrorPrompts())
			out.writeStatement(new java.beans.Statement(oldObject, "setSuppressErrorPrompts", new Object[] {new Boolean(oldObject.getSuppressErrorPrompts())}));

		if(oldObject.getRunInSeparateThread() != newObject.getRunInSeparateThread())
			out.writeStatement(new java.beans.Statement(oldObject, "setRunInSeparateThread", new Object[] {new Boolean(oldObject.getRunInSeparateThread())}));

	}
}
