/*
 * Lets an object that implements IFileCameraOperations serve IFileCamera calls without extending
 * the servant base class. It extends IFileCameraPOA and forwards each operation to a held
 * delegate, passing arguments and ErrorTypeHolder out-parameters through unchanged and returning
 * the delegate's result as is. An optional POA supplied at construction replaces the one reported
 * by _default_POA. The delegate can be replaced after construction, and a delegate must be set
 * before any operation is called, because each forwarding method dereferences it.
 */
package vdm;

import org.omg.PortableServer.POA;

/**
 *	Generated from IDL interface "IFileCamera"
 */


public class IFileCameraPOATie
	extends IFileCameraPOA
{
	/**
	 * Target of every forwarded operation, set by either constructor or by the one-argument
	 * _delegate method and read with no null check, so a null delegate makes any operation throw
	 * NullPointerException.
	 */
	private IFileCameraOperations _delegate;

	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the superclass choice.
	 */
	private POA _poa;
	public IFileCameraPOATie(IFileCameraOperations delegate)
	{
		_delegate = delegate;
	}
	public IFileCameraPOATie(IFileCameraOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	@Override
	public vdm.IFileCamera _this()
	{
		// _this_object activates or looks up this servant through the POA from _default_POA, so a
		// POA passed to the two-argument constructor takes effect here; the helper then narrows
		// the plain reference to the typed IFileCamera interface.
		org.omg.CORBA.Object obj = _this_object();
		vdm.IFileCamera ref = vdm.IFileCameraHelper.narrow(obj);
		return ref;
	}
	@Override
	public vdm.IFileCamera _this(org.omg.CORBA.ORB orb)
	{
		// Same path as the no-argument form, except that the given ORB is first associated with
		// this servant before the reference is obtained.
		org.omg.CORBA.Object obj = _this_object(orb);
		vdm.IFileCamera ref = vdm.IFileCameraHelper.narrow(obj);
		return ref;
	}
	public IFileCameraOperations _delegate()
	{
		return _delegate;
	}
	/**
	 * Replacing the target means every operation called afterwards reaches the new object; nothing
	 * is copied from the old delegate.
	 */
	public void _delegate(IFileCameraOperations delegate)
	{
		_delegate = delegate;
	}
	@Override
	public POA _default_POA()
	{
		// A POA given at construction wins; otherwise the superclass answer is used, which for a
		// plain servant is the root POA of its ORB.
		if(_poa != null)
		{
			return _poa;
		}
		return super._default_POA();
	}
	@Override
	public vdm.ErrorType RemoveAll()
	{
		return _delegate.RemoveAll();
	}

	/**
	 * Getter operations hand the caller's ErrorTypeHolder straight to the delegate, so any error
	 * code the delegate stores in it is exactly what the caller reads after the call returns.
	 */
	@Override
	public String GetFullName(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetFullName(errType);
	}

	@Override
	public String[] GetAllChunkIds(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetAllChunkIds(errType);
	}

	@Override
	public boolean[] GetEnumEnableFlags(String name, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetEnumEnableFlags(name,errType);
	}

	@Override
	public vdm.ErrorType AddImageURL(String url)
	{
		return _delegate.AddImageURL(url);
	}

	@Override
	public String[] GetOutputDestinations(String outputName, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetOutputDestinations(outputName,errType);
	}

	@Override
	public vdm.ErrorType SetUserChunk(String chunkId, byte[] chunk)
	{
		return _delegate.SetUserChunk(chunkId,chunk);
	}

	/**
	 * The DataType argument and the Any result pass through untouched; the tie does no conversion
	 * or type check on the returned value.
	 */
	@Override
	public org.omg.CORBA.Any GetProperty(String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetProperty(name,type,errType);
	}

	@Override
	public vdm.ImageTypesSupported GetImageTypesSupported(String name, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetImageTypesSupported(name,errType);
	}

	@Override
	public vdm.ErrorType SetDescription(String desc)
	{
		return _delegate.SetDescription(desc);
	}

	@Override
	public vdm.ErrorType RemoveAllChunks()
	{
		return _delegate.RemoveAllChunks();
	}

	@Override
	public org.omg.CORBA.Any GetData(String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetData(name,type,errType);
	}

	@Override
	public vdm.ErrorType RemoveUserChunk(String chunkId)
	{
		return _delegate.RemoveUserChunk(chunkId);
	}

	@Override
	public vdm.IPortDescription[] GetPropertyPorts(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetPropertyPorts(errType);
	}

	@Override
	public vdm.ErrorType SetName(String name)
	{
		return _delegate.SetName(name);
	}

	@Override
	public vdm.WTImage GetImageData(String name, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetImageData(name,errType);
	}

	@Override
	public String[] GetEnumNames(String name, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetEnumNames(name,errType);
	}

	@Override
	public vdm.ErrorType AddUserChunk(String chunkId, byte[] chunk)
	{
		return _delegate.AddUserChunk(chunkId,chunk);
	}

	@Override
	public vdm.ErrorType MoveImageBefore(String beforeImage, String imageToMove)
	{
		return _delegate.MoveImageBefore(beforeImage,imageToMove);
	}

	@Override
	public vdm.ErrorType RemoveImage(String imageName)
	{
		return _delegate.RemoveImage(imageName);
	}

	@Override
	public int GetWriteCount(String portName, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetWriteCount(portName,errType);
	}

	@Override
	public vdm.IPortDescription[] GetDataPorts(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetDataPorts(errType);
	}

	@Override
	public String[] GetImageList(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetImageList(errType);
	}

	@Override
	public vdm.ErrorType SetData(String name, vdm.DataType type, org.omg.CORBA.Any data)
	{
		return _delegate.SetData(name,type,data);
	}

	@Override
	public vdm.ErrorType AddImageFile(String fileName)
	{
		return _delegate.AddImageFile(fileName);
	}

	@Override
	public String[] GetInputSources(String inputName, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetInputSources(inputName,errType);
	}

	@Override
	public String GetName(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetName(errType);
	}

	@Override
	public vdm.WTImage GetImage(String name, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetImage(name,errType);
	}

	@Override
	public vdm.ErrorType AddImage(String imageName, vdm.WTImage image)
	{
		return _delegate.AddImage(imageName,image);
	}

	@Override
	public byte[] GetUserChunk(String chunkId, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetUserChunk(chunkId,errType);
	}

	/**
	 * Like SetData and the other setters, the ErrorType comes back as the return value rather than
	 * through a holder.
	 */
	@Override
	public vdm.ErrorType SetProperty(String name, vdm.DataType type, org.omg.CORBA.Any data)
	{
		return _delegate.SetProperty(name,type,data);
	}
	
	@Override
	public String GetDescription(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetDescription(errType);
	}
}
