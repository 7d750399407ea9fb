/*
 * Saves a LoadVisionProgram for java.beans persistence. The object is rebuilt with its no-argument
 * constructor. initialize then writes a setter for each property whose saved value differs from
 * the encoder's fresh copy. No super.initialize call is made, so only the nine properties compared
 * here are written for this type.
 */
package cpm;

import talralin.LoadVisionProgram;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

public class LoadVisionProgramPD extends PersistenceDelegate {

	protected Expression instantiate(Object obj, Encoder encoder) {
		return new Expression(obj, LoadVisionProgram.class, "new", new Object[0]);
	}

	protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out) {
		LoadVisionProgram newInst = (LoadVisionProgram) newInstance;
		LoadVisionProgram oldInst = (LoadVisionProgram) oldInstance;

		// Null-aware string check: a null saved path against a non-null copy path writes
		// setFilePath(null), saved "a" against copy "b" writes setFilePath("a"), and two nulls
		// write nothing.
		if ((oldInst.getFilePath() != null && newInst.getFilePath() == null) || (newInst.getFilePath() != null && !newInst.getFilePath().equals(oldInst.getFilePath())))
			out.writeStatement(new Statement(oldInst, "setFilePath", new Object[]{oldInst.getFilePath()} ));

		if ((oldInst.getFileToLoad() != null && newInst.getFileToLoad() == null) || (newInst.getFileToLoad() != null && !newInst.getFileToLoad().equals(oldInst.getFileToLoad())))
			out.writeStatement(new Statement(oldInst, "setFileToLoad", new Object[]{oldInst.getFileToLoad()} ));

		if (oldInst.isDesignTime() != newInst.isDesignTime())
			out.writeStatement(new Statement(oldInst, "setDesignTime", new Object[]{new Boolean(oldInst.isDesignTime())} ));

		// Unlike the path checks, this one calls equals on the saved filter, so the saved filter
		// must be non-null; the same holds for the application name filter below.
		if (!oldInst.getFilenameFilter().equals(newInst.getFilenameFilter()))
			out.writeStatement(new Statement(oldInst, "setFilenameFilter", new Object[]{oldInst.getFilenameFilter()} ));

		if (oldInst.getBrowsingEnabled() != newInst.getBrowsingEnabled())
			out.writeStatement(new Statement(oldInst, "setBrowsingEnabled", new Object[]{new Boolean(oldInst.getBrowsingEnabled())} ));

		if (oldInst.getWarnOnOverwrite() != newInst.getWarnOnOverwrite())
			out.writeStatement(new Statement(oldInst, "setWarnOnOverwrite", new Object[]{new Boolean(oldInst.getWarnOnOverwrite())} ));

		if (!oldInst.getApplicationNameFilter().equals(newInst.getApplicationNameFilter()))
			out.writeStatement(new Statement(oldInst, "setApplicationNameFilter", new Object[]{oldInst.getApplicationNameFilter()} ));

		if (oldInst.getDisplayLoadingPrompt() != newInst.getDisplayLoadingPrompt())
			out.writeStatement(new Statement(oldInst, "setDisplayLoadingPrompt", new Object[]{new Boolean(oldInst.getDisplayLoadingPrompt())} ));

		if (oldInst.getLoadOnStartup() != newInst.getLoadOnStartup())
			out.writeStatement(new Statement(oldInst, "setLoadOnStartup", new Object[]{new Boolean(oldInst.getLoadOnStartup())} ));
	}
}
