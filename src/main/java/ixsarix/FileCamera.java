/*
 * Client-side wrapper around a remote IFileCamera that keeps a set of named images: it adds them
 * from a WTImage, a file name or a URL, reads one back, lists names, moves one before another, and
 * removes one or all. Every operation follows one pattern. It checks the inherited badStatus() and
 * returns kCommFailure without a remote call if that reports a problem; otherwise it forwards to
 * in_ and maps CORBA system exceptions onto ErrorType codes. OBJECT_NOT_EXIST records
 * kObjectDoesNotExist in the inherited status_, and TRANSIENT and COMM_FAILURE record
 * kCommFailure. Any other system exception is reported without touching status_, and every caught
 * exception goes to ErrorFunnel with the method name.
 */
package ixsarix;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IFileCamera;

public class FileCamera extends VdmObject
{

//----------------------------------------------------------
   /**
   * Constructor
   */
   public FileCamera (IFileCamera in)
   {
      // Passes the reference to the base class and keeps the typed IFileCamera in in_ for the
      // camera-specific calls.
      super(in);
      in_ = in;
   } // constructor()


//----------------------------------------------------------
   public ErrorType addImage (String imageName, WTImage image )
   {
      // image must not be null. getWireType() is evaluated while building the remote call's
      // arguments, so a null image throws NullPointerException, which none of the CORBA catches
      // below handle.
      if ( badStatus() ) { return ErrorType.kCommFailure; }
      // This starting value is always replaced, either by the remote result or by a catch block,
      // so kOk is never returned on its own.
      ErrorType err = ErrorType.kOk;
      try 
      { 
         err = in_.AddImage(imageName, image.getWireType()); 
      } 
      catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) 
      { 
         // A vanished server object is remembered in status_ as kObjectDoesNotExist, distinct from
         // the kCommFailure recorded for TRANSIENT and COMM_FAILURE.
         status_ = ErrorType.kObjectDoesNotExist; 
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "FileCamera.addImage()");
      } 
      catch( org.omg.CORBA.TRANSIENT t ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "FileCamera.addImage()");
      } 
      catch( org.omg.CORBA.COMM_FAILURE cf ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "FileCamera.addImage()");
      } 
      catch (org.omg.CORBA.SystemException e) 
      {
         // Catch-all for the remaining CORBA system exceptions. It must follow the three subclass
         // handlers or Java rejects them as unreachable, and it does not alter status_.
         ErrorFunnel.funnelError(this, e, "FileCamera.addImage()");
         err = ErrorType.kCommFailure;
      }
      return err;
   } // addImage()


//----------------------------------------------------------
   public ErrorType addImageFile (String fileName)
   {
      // A bad status returns kCommFailure at once, before the remote object is touched.
      if ( badStatus() ) { return ErrorType.kCommFailure; }
      ErrorType err = ErrorType.kOk;
      try 
      { 
         // Only the name string is passed; whatever code the remote side returns goes back to the
         // caller unchanged.
         err = in_.AddImageFile(fileName); 
      } 
      catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) 
      { 
         status_ = ErrorType.kObjectDoesNotExist; 
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "FileCamera.addImageFile()");
      } 
      catch( org.omg.CORBA.TRANSIENT t ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "FileCamera.addImageFile()");
      } 
      catch( org.omg.CORBA.COMM_FAILURE cf ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "FileCamera.addImageFile()");
      } 
      catch (org.omg.CORBA.SystemException e) 
      {
         ErrorFunnel.funnelError(this, e, "FileCamera.addImageFile()");
         err = ErrorType.kCommFailure;
      }
      return err;
   } // addImageFile()


//----------------------------------------------------------
   public ErrorType addImageURL (String url)
   {
      if ( badStatus() ) { return ErrorType.kCommFailure; }
      ErrorType err = ErrorType.kOk;
      try 
      { 
         // Same pattern as addImageFile, with the URL string forwarded as given to the remote
         // AddImageURL.
         err = in_.AddImageURL(url); 
      } 
      catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) 
      { 
         status_ = ErrorType.kObjectDoesNotExist; 
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "FileCamera.addImageURL()");
      } 
      catch( org.omg.CORBA.TRANSIENT t ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "FileCamera.addImageURL()");
      } 
      catch( org.omg.CORBA.COMM_FAILURE cf ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "FileCamera.addImageURL()");
      } 
      catch (org.omg.CORBA.SystemException e) 
      {
         ErrorFunnel.funnelError(this, e, "FileCamera.addImageURL()");
         err = ErrorType.kCommFailure;
      }
      return err;
   } // addImageURL()


//----------------------------------------------------------
   public WTImage getImage (String name, ErrorTypeHolder err)
   {
      // Starts as null, so the early return and every caught exception yield null.
      WTImage retVal = null;
      if ( badStatus() ) 
      { 
         // With a bad status the caller gets null and kCommFailure, so callers should test
         // err.value before using the result.
         err.value = ErrorType.kCommFailure;
         return retVal; 
      }
      try 
      { 
         // The remote wire value is wrapped in a new WTImage. If the call throws, no wrapper is
         // built, and null is returned with err.value set by the matching catch.
         retVal = new WTImage(in_.GetImage(name, err)); 
      } 
      catch( org.omg.CORBA.TRANSIENT t ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "FileCamera.getImage()");
      } 
      catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) 
      { 
         status_ = ErrorType.kObjectDoesNotExist; 
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "FileCamera.getImage()");
      } 
      catch( org.omg.CORBA.COMM_FAILURE cf ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "FileCamera.getImage()");
      } 
      catch (org.omg.CORBA.SystemException e) 
      {
         ErrorFunnel.funnelError(this, e, "FileCamera.getImage()");
         err.value = ErrorType.kCommFailure;
      }
      return retVal;
   } // getImage()


//----------------------------------------------------------
   public String[] getImageList (ErrorTypeHolder err)
   {
      String[] retVal = null;
      if ( badStatus() ) 
      { 
         err.value = ErrorType.kCommFailure;
         return retVal; 
      }
      try 
      { 
         // The remote call writes its own status into err. The array is returned as received and
         // stays null when an exception is caught.
         retVal = in_.GetImageList(err); 
      }
      catch( org.omg.CORBA.TRANSIENT t ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "FileCamera.getImageList()");
      } 
      catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) 
      { 
         status_ = ErrorType.kObjectDoesNotExist; 
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "FileCamera.getImageList()");
      } 
      catch( org.omg.CORBA.COMM_FAILURE cf ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "FileCamera.getImageList()");
      } 
      catch (org.omg.CORBA.SystemException e) 
      {
         ErrorFunnel.funnelError(this, e, "FileCamera.getImageList()");
         err.value = ErrorType.kCommFailure;
      }
      return retVal;
   } // getImageList()


//----------------------------------------------------------
   public ErrorType moveImageBefore (String beforeImage, String imageToMove)
   {
      if ( badStatus() ) { return ErrorType.kCommFailure; }
      ErrorType err = ErrorType.kOk;
      try 
      { 
         // Arguments are forwarded in the same order: the anchor name first, then the name of the
         // image to move.
         err = in_.MoveImageBefore(beforeImage, imageToMove); 
      }
      catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) 
      { 
         status_ = ErrorType.kObjectDoesNotExist; 
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "FileCamera.moveImageBefore()");
      } 
      catch( org.omg.CORBA.TRANSIENT t ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "FileCamera.moveImageBefore()");
      } 
      catch( org.omg.CORBA.COMM_FAILURE cf ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "FileCamera.moveImageBefore()");
      } 
      catch (org.omg.CORBA.SystemException e) 
      {
         ErrorFunnel.funnelError(this, e, "FileCamera.moveImageBefore()");
         err = ErrorType.kCommFailure;
      }
      return err;
   } // moveImageBefore()


//----------------------------------------------------------
   public ErrorType removeAll ()
   {
      // No arguments and no local state change on success; only a caught CORBA exception updates
      // status_.
      if ( badStatus() ) { return ErrorType.kCommFailure; }
      ErrorType err = ErrorType.kOk;
      try 
      { 
         // The remote result code is returned unchanged; only CORBA exceptions are converted here.
         err = in_.RemoveAll(); 
      }
      catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) 
      { 
         status_ = ErrorType.kObjectDoesNotExist; 
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "FileCamera.removeAll()");
      } 
      catch( org.omg.CORBA.TRANSIENT t ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "FileCamera.removeAll()");
      } 
      catch( org.omg.CORBA.COMM_FAILURE cf ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "FileCamera.removeAll()");
      } 
      catch (org.omg.CORBA.SystemException e) 
      {
         ErrorFunnel.funnelError(this, e, "FileCamera.removeAll()");
         err = ErrorType.kCommFailure;
      }
      return err;
   } // removeAll()


//----------------------------------------------------------
   public ErrorType removeImage (String imageName)
   {
      if ( badStatus() ) { return ErrorType.kCommFailure; }
      ErrorType err = ErrorType.kOk;
      try 
      { 
         // imageName is not checked locally; any code the remote side returns for it is passed
         // through as is.
         err = in_.RemoveImage(imageName); 
      }
      catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) 
      { 
         status_ = ErrorType.kObjectDoesNotExist; 
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "FileCamera.removeImage()");
      } 
      catch( org.omg.CORBA.TRANSIENT t ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "FileCamera.removeImage()");
      } 
      catch( org.omg.CORBA.COMM_FAILURE cf ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "FileCamera.removeImage()");
      } 
      catch (org.omg.CORBA.SystemException e) 
      {
         ErrorFunnel.funnelError(this, e, "FileCamera.removeImage()");
         err = ErrorType.kCommFailure;
      }
      return err;
   } // removeImage()


//----------------------------------------------------------
   private IFileCamera in_ = null;

} // class FileCamera
