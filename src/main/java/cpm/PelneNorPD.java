/*
 * Encodes a PelneNor for a java.beans encoder as a no-argument construction plus setter statements
 * for whichever of four properties differ from a freshly constructed default. The encoder calls
 * instantiate first, and initialize then compares the original against that default. Statements
 * are written in the order the properties are checked, which is also the order they are replayed
 * on decode.
 */
package cpm;

import pelnenor.PelneNor;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

/**
 *  Persistence delegate class for the CPM basic scripting component.
 */
public class PelneNorPD extends PersistenceDelegate
{
    
    @Override
    protected Expression instantiate(Object obj,Encoder encoder){
	// This needs a public no-argument PelneNor constructor, whose result is the baseline for the
	// comparisons below.
	return new Expression(obj,PelneNor.class,"new",new Object[] {});
    }

    @Override
    protected void initialize (Class type,
                               Object oldInstance,
                               Object newInstance,
                               Encoder out){

        PelneNor newInst = (PelneNor)newInstance;
        PelneNor oldInst = (PelneNor)oldInstance;

        // Properties and statements are compared with equals, so only content that differs from
        // the default is written. The two boolean flags are compared by value.
        if (!oldInst.getProperties().equals(newInst.getProperties())) {
            out.writeStatement(new Statement(oldInst,"setProperties",new Object[] {oldInst.getProperties()}));
        }

        if (oldInst.getRunInhibit() != newInst.getRunInhibit()) {
            out.writeStatement(new Statement(oldInst,"setRunInhibit",new Object[] {new Boolean(oldInst.getRunInhibit())}));
        }

        if (oldInst.getRunOnPropChange() != newInst.getRunOnPropChange()) {
            out.writeStatement(new Statement(oldInst,"setRunOnPropChange",new Object[] {new Boolean(oldInst.getRunOnPropChange())}));
        }

        if (!oldInst.getStatements().equals(newInst.getStatements())) {
            out.writeStatement(new Statement(oldInst,"setStatements",new Object[] {oldInst.getStatements()}));
        }

    }
}
