/*
 * Turns any IFileManagerOperations implementation into a CORBA servant by holding it as a delegate
 * and passing each file-manager operation to it unchanged. The holder objects through which the
 * delegate returns error codes, counts and next file positions are passed on as well. The servant
 * base class decodes requests and calls these methods, while the delegate does the real work. An
 * optional POA given at construction replaces the default POA used when the servant is activated.
 * The delegate can be replaced at any time, and later calls go to the new one.
 */
package vdm;

import org.omg.PortableServer.POA;

public class IFileManagerPOATie extends IFileManagerPOA
{
	/**
	 * Target of every forwarded call; a null delegate makes each operation throw
	 * NullPointerException, so one must be set before requests arrive.
	 */
	private IFileManagerOperations	_delegate;

	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the inherited choice.
	 */
	private POA						_poa;

	public IFileManagerPOATie(IFileManagerOperations delegate)
	{
		_delegate = delegate;
	}

	public IFileManagerPOATie(IFileManagerOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	/**
	 * Obtains the object reference for this servant and narrows it to the typed IFileManager
	 * interface through the helper; the overload that takes an ORB lets the caller choose the ORB
	 * used.
	 */
	public vdm.IFileManager _this()
	{
		org.omg.CORBA.Object __o = _this_object();
		vdm.IFileManager __r = vdm.IFileManagerHelper.narrow(__o);
		return __r;
	}

	public vdm.IFileManager _this(org.omg.CORBA.ORB orb)
	{
		org.omg.CORBA.Object __o = _this_object(orb);
		vdm.IFileManager __r = vdm.IFileManagerHelper.narrow(__o);
		return __r;
	}

	public IFileManagerOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * A new delegate takes effect from the next call onward; a call already running has read the
	 * old reference and keeps using it, and no synchronisation is done here.
	 */
	public void _delegate(IFileManagerOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Prefers the POA given at construction; only when none was given does it defer to the
	 * inherited default.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}

	public ErrorType RemoveDir(String path)
	{
		return _delegate.RemoveDir(path);
	}

	/**
	 * Methods taking an ErrorTypeHolder pass it through untouched, so the delegate must set its
	 * value for the caller to see an error status next to the returned data.
	 */
	public boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetEnumEnableFlags(name, errType);
	}

	public ErrorType ChangeMode(String path, int mode)
	{
		return _delegate.ChangeMode(path, mode);
	}

	public ErrorType RemoveAllChunks()
	{
		return _delegate.RemoveAllChunks();
	}

	public ErrorType SetDescription(String desc)
	{
		return _delegate.SetDescription(desc);
	}

	public byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType)
	{
		return _delegate.GetUserChunk(chunkId, errType);
	}

	public String[] GetInputSources(String inputName, ErrorTypeHolder errType)
	{
		return _delegate.GetInputSources(inputName, errType);
	}

	public ErrorType SetData(String name, DataType type, org.omg.CORBA.Any data)
	{
		return _delegate.SetData(name, type, data);
	}

	public ErrorType Remove(String path)
	{
		return _delegate.Remove(path);
	}

	public ErrorType AddUserChunk(String chunkId, byte[] chunk)
	{
		return _delegate.AddUserChunk(chunkId, chunk);
	}

	public String GetName(ErrorTypeHolder errType)
	{
		return _delegate.GetName(errType);
	}

	public ErrorType SetProperty(String name, DataType type, org.omg.CORBA.Any data)
	{
		return _delegate.SetProperty(name, type, data);
	}

	public FileStats GetStats(String path, ErrorTypeHolder errType)
	{
		return _delegate.GetStats(path, errType);
	}

	public String GetFullName(ErrorTypeHolder errType)
	{
		return _delegate.GetFullName(errType);
	}

	public int GetWriteCount(String portName, ErrorTypeHolder errType)
	{
		return _delegate.GetWriteCount(portName, errType);
	}

	public String[] GetEnumNames(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetEnumNames(name, errType);
	}

	public ImageTypesSupported GetImageTypesSupported(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetImageTypesSupported(name, errType);
	}

	public ErrorType SetFileModifiedTime(String filename, int modifyTime)
	{
		return _delegate.SetFileModifiedTime(filename, modifyTime);
	}

	public String[] ReadDir(String path, ErrorTypeHolder errType)
	{
		return _delegate.ReadDir(path, errType);
	}

	public String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType)
	{
		return _delegate.GetOutputDestinations(outputName, errType);
	}

	public ErrorType MakeDir(String path, int mode)
	{
		return _delegate.MakeDir(path, mode);
	}

	public String GetDescription(ErrorTypeHolder errType)
	{
		return _delegate.GetDescription(errType);
	}

	/**
	 * countWritten and nextFilePos are out parameters that the delegate fills in; this method only
	 * hands them on and returns the delegate's ErrorType.
	 */
	public ErrorType WriteFile(String path, int filePos, byte[] buf, int count,
			org.omg.CORBA.IntHolder countWritten, org.omg.CORBA.IntHolder nextFilePos)
	{
		return _delegate.WriteFile(path, filePos, buf, count, countWritten, nextFilePos);
	}

	public IPortDescription[] GetDataPorts(ErrorTypeHolder errType)
	{
		return _delegate.GetDataPorts(errType);
	}

	public IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType)
	{
		return _delegate.GetPropertyPorts(errType);
	}

	public org.omg.CORBA.Any GetProperty(String name, DataType type, ErrorTypeHolder errType)
	{
		return _delegate.GetProperty(name, type, errType);
	}

	public WTImage GetImageData(String name, ErrorTypeHolder errType)
	{
		return _delegate.GetImageData(name, errType);
	}

	public String[] GetInspectionAppFiles(String appName, String dirName, String suffix,
			ErrorTypeHolder errType)
	{
		return _delegate.GetInspectionAppFiles(appName, dirName, suffix, errType);
	}

	public ErrorType Copy(String dirName, String newDirName)
	{
		return _delegate.Copy(dirName, newDirName);
	}

	public ErrorType SetName(String name)
	{
		return _delegate.SetName(name);
	}

	public ErrorType RemoveUserChunk(String chunkId)
	{
		return _delegate.RemoveUserChunk(chunkId);
	}

	public ErrorType Rename(String oldName, String newName)
	{
		return _delegate.Rename(oldName, newName);
	}

	/**
	 * Unlike WriteFile, the error status comes back through errType while the bytes read are the
	 * return value, with countRead and nextFilePos set by the delegate.
	 */
	public byte[] Read(String path, int filePos, int count, org.omg.CORBA.IntHolder countRead,
			org.omg.CORBA.IntHolder nextFilePos, ErrorTypeHolder errType)
	{
		return _delegate.Read(path, filePos, count, countRead, nextFilePos, errType);
	}

	public ErrorType SetUserChunk(String chunkId, byte[] chunk)
	{
		return _delegate.SetUserChunk(chunkId, chunk);
	}

	public ErrorType Create(String path, int openMode, int permissionMode)
	{
		return _delegate.Create(path, openMode, permissionMode);
	}

	public org.omg.CORBA.Any GetData(String name, DataType type, ErrorTypeHolder errType)
	{
		return _delegate.GetData(name, type, errType);
	}

	public String[] GetAllChunkIds(ErrorTypeHolder errType)
	{
		return _delegate.GetAllChunkIds(errType);
	}

}
