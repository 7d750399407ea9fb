package talralin;

import ixsarix.ErrorChecker;
import ixsarix.VDMultiDataEvent;
import ixsarix.VDMultiDataListener;
import ixsarix.WTBase;

/**
 * A data patch (patch type 4) on a port of a multi data tool. The device pushes the tool's data
 * to the patch, which takes the entry named like its port and passes it on as acquired data.
 */
public class DataTransferPatch extends DataPatch implements VDMultiDataListener
{
	public DataTransferPatch(int version, String name, String binding, int dataTypeInt,
			int patchType, String userAlias, String systemAlias)
	{
		super(version, name, binding, dataTypeInt, patchType, userAlias, systemAlias);
	}

	public DataTransferPatch(int version, String name, String binding, int dataTypeInt,
			int patchType, String userAlias, String systemAlias, String propChange)
	{
		super(version, name, binding, dataTypeInt, patchType, userAlias, systemAlias, propChange);
	}

	public DataTransferPatch(DataTransferPatch toCopy)
	{
		super(toCopy);
	}

	/**
	 * The location up to the port, App.Task.Tool for App.Task.Tool:Port.
	 */
	public String getToolPath()
	{
		int colonIndex = actualPortName_.indexOf(":");

		// Without a colon the whole name is the tool path.
		return (colonIndex == -1) ? actualPortName_ : actualPortName_.substring(0, colonIndex);
	}

	/**
	 * The port the patch is on, Port for App.Task.Tool:Port.
	 */
	private String getPortName()
	{
		// Without a colon indexOf gives -1, so the whole name is taken as the port.
		return actualPortName_.substring(actualPortName_.indexOf(":") + 1);
	}

	/**
	 * Takes this patch's port out of the pushed data. Data without an entry for the port, or of
	 * another type, leaves the patch as it is.
	 */
	@Override
	public void vdSetMultiData(VDMultiDataEvent e)
	{
		try
		{
			// A new object on every push, so the object passed to setAcquiredData earlier is never
			// changed.
			WTBase wt = (WTBase) wtClass_.getDeclaredConstructor().newInstance();

			if (ErrorChecker.isOK(e.getMultiData().getData(getPortName(), wt)))
			{
				// Marked valid first, then the data is stored, and both happen only when the
				// port's entry was read.
				setValid(true);
				setAcquiredData(wt);
			}
		}
		catch (Exception ex)
		{
			// No WT class, or no empty instance of it, for this data type
		}
	}
}
