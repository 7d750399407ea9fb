package vdm;


/**
 * Generated from IDL interface "IFileCamera".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IFileCameraOperations
	extends vdm.IVdmObjectOperations
{
	/* constants */
	/* operations  */
	vdm.ErrorType AddImage(java.lang.String imageName, vdm.WTImage image);
	vdm.ErrorType AddImageFile(java.lang.String fileName);
	vdm.ErrorType AddImageURL(java.lang.String url);
	/**
	 * Getters report status through the ErrorTypeHolder. Mutators such as AddImage return
	 * ErrorType directly.
	 */
	vdm.WTImage GetImage(java.lang.String name, vdm.ErrorTypeHolder errType);
	java.lang.String[] GetImageList(vdm.ErrorTypeHolder errType);
	vdm.ErrorType MoveImageBefore(java.lang.String beforeImage, java.lang.String imageToMove);
	/**
	 * Takes no name, unlike RemoveImage, which removes one entry by imageName.
	 */
	vdm.ErrorType RemoveAll();
	vdm.ErrorType RemoveImage(java.lang.String imageName);
}
