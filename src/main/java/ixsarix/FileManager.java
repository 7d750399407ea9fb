/*
 * Wraps the remote file-manager reference in_ so callers get an ErrorType code instead of CORBA
 * exceptions. Each public method first checks badStatus() and returns or reports kCommFailure
 * without any remote call when it is true. Otherwise it forwards its arguments to the matching in_
 * operation and maps OBJECT_NOT_EXIST, TRANSIENT and COMM_FAILURE to codes, also recording them in
 * the inherited status_ field. The copy methods stream file contents between a local file or URL
 * and the device in BUFFER_SIZE chunks, then copy the modification time across. Wildcard removal
 * lists a directory through readDir and removes each match through remove.
 */
package ixsarix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IFileManager;
import vdm.IFileManagerHelper;

public class FileManager extends VdmObject
{

   /**
    * Remote reference used by every operation; assigned once in the constructor.
    */
   private IFileManager in_ = null;
   /**
    * Chunk size in bytes for each remote read or write during a copy; every copy call allocates a
    * new buffer of this size, so one copy holds about 2 MB in memory.
    */
   private final int BUFFER_SIZE = 2000000;

   public FileManager( IFileManager in )
   {
      // The same reference goes to the base class and is also kept here, typed as IFileManager, so
      // the file operations can be called on it directly.
      super(in);
      in_ = in;
   }

   /**
    * Returns the remote result, or kObjectDoesNotExist or kCommFailure when the call throws.
    */
   public ErrorType changeMode( String path, int mode )
   {
      // When the object is already marked bad, no remote call is made.
      if (badStatus()) return ErrorType.kCommFailure;
      ErrorType err = ErrorType.kOk;
      try{
         err = in_.ChangeMode(path, mode);
      }catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ixsarix.ErrorFunnel.funnelError(this,ne,"FileManager.changeMode()");
      }catch( org.omg.CORBA.TRANSIENT t ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,t,"FileManager.changeMode()");
      }catch( org.omg.CORBA.COMM_FAILURE cf ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,cf,"FileManager.changeMode()");
      }catch( org.omg.CORBA.SystemException e ){
         ixsarix.ErrorFunnel.funnelError(this,e,"FileManager.changeMode()");
         err = ErrorType.kCommFailure;
      }

	return err;
   }

   /**
    * The copy runs entirely on the remote side; no file data passes through this client.
    */
   public ErrorType copy( String dirName, String newDirName )
   {
      if (badStatus()) return ErrorType.kCommFailure;
      ErrorType err = ErrorType.kOk;
      try{
         err = in_.Copy(dirName, newDirName);
      }catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ixsarix.ErrorFunnel.funnelError(this,ne,"FileManager.copy()");
      }catch( org.omg.CORBA.TRANSIENT t ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,t,"FileManager.copy()");
      }catch( org.omg.CORBA.COMM_FAILURE cf ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,cf,"FileManager.copy()");
      }catch( org.omg.CORBA.SystemException e ){
         ixsarix.ErrorFunnel.funnelError(this,e,"FileManager.copy()");
         err = ErrorType.kCommFailure;
      }

	return err;
   }

   /**
    * Copies a local file to the device: create the target, append chunks read from the local file,
    * then set the device file's time from the local one.
    */
   public ErrorType copyFileFromClient( String clientPath, String devicePath )
   {
      if (badStatus()) return ErrorType.kCommFailure;
      ErrorType err = ErrorType.kNotFound;

      byte writeBuffer[] = new byte[BUFFER_SIZE];
      org.omg.CORBA.IntHolder bytesWritten = new org.omg.CORBA.IntHolder();
      // The device reports the position for the next write through this holder, and filePos is
      // advanced to it after each chunk, so successive chunks land one after another.
      org.omg.CORBA.IntHolder nextFilePos = new org.omg.CORBA.IntHolder(0);
      int filePos = 0;
      int count = 0;

      ErrorTypeHolder eh = new ErrorTypeHolder(ErrorType.kOk);
      try{

         FileInputStream clientStream = new FileInputStream(clientPath);

         if(clientStream != null)
         {
            // The device file is created before any write. A non-kOk result skips the loop and
            // the modified-time step, so eh.value keeps it.
            eh.value = in_.Create(devicePath, 11, 896);

            // write to device target
            while( count != -1 && eh.value.equals(ErrorType.kOk) )
            {
               // Returns up to BUFFER_SIZE bytes, or -1 at end of stream; a 4,500,000-byte file
               // typically reads as 2,000,000, 2,000,000, 500,000, then -1. An empty file returns
               // -1 at once, so the device file is created but never written.
               count = clientStream.read(writeBuffer, 0, BUFFER_SIZE);
               if( count != -1 )
               {
                  // count, not BUFFER_SIZE, is sent, so only the filled part of the last partial
                  // chunk is written.
                  eh.value = in_.WriteFile( devicePath, filePos, writeBuffer, count, bytesWritten, nextFilePos);
                  filePos = nextFilePos.value;
               }
            }

            // Closed before the time step; on a read or write exception the catch blocks below run
            // without reaching this line.
            clientStream.close();
			   
            // get the file modified time
            File f = new File(clientPath);

            // File.lastModified gives milliseconds, and the division truncates to whole seconds,
            // e.g. 12,345 ms becomes 12. A missing file gives 0.
            if (eh.value.equals(ErrorType.kOk))
               eh.value = setFileModifiedTime(devicePath, f.lastModified() / 1000);
         }
         else
         {
            eh.value = ErrorType.kFailed;
         }

         // On the normal path this replaces the kNotFound default with the last create, write or
         // time result.
         err = eh.value;

      }catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ixsarix.ErrorFunnel.funnelError(this,ne,"FileManager.copyFileFromClient()");
      }catch( org.omg.CORBA.TRANSIENT t ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,t,"FileManager.copyFileFromClient()");
      }catch( org.omg.CORBA.COMM_FAILURE cf ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,cf,"FileManager.copyFileFromClient()");
      }catch( java.lang.Exception e ){
         err = ErrorType.kFailed;
      }

      return err;
   }

   /**
    * Same flow as copyFileFromClient, but the source bytes come from the URL's stream instead of a
    * local path.
    */
   public ErrorType copyFileFromClientFromUrl( java.net.URL url, String devicePath )
   {
      if (badStatus()) return ErrorType.kCommFailure;
      ErrorType err = ErrorType.kNotFound;

      byte writeBuffer[] = new byte[BUFFER_SIZE];
      org.omg.CORBA.IntHolder bytesWritten = new org.omg.CORBA.IntHolder();
      org.omg.CORBA.IntHolder nextFilePos = new org.omg.CORBA.IntHolder(0);
      int filePos = 0;
      int count = 0;

      ErrorTypeHolder eh = new ErrorTypeHolder(ErrorType.kOk);
      try{

         // openStream may throw IOException, which lands in the generic catch as kFailed.
         InputStream clientStream = url.openStream();

         if(clientStream != null)
         {
            eh.value = in_.Create(devicePath, 11, 896);

            // write to device target
            while( count != -1 && eh.value.equals(ErrorType.kOk) )
            {
               count = clientStream.read(writeBuffer, 0, BUFFER_SIZE);
               if( count != -1 )
               {
                  eh.value = in_.WriteFile( devicePath, filePos, writeBuffer, count, bytesWritten, nextFilePos);
                  filePos = nextFilePos.value;
               }
            }

            clientStream.close();
			   
            // get the file modified time
            File f = new File(url.getFile());

            if (eh.value.equals(ErrorType.kOk))
               eh.value = setFileModifiedTime(devicePath, f.lastModified() / 1000);
         }
         else
         {
            eh.value = ErrorType.kFailed;
         }

         err = eh.value;

      }catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ixsarix.ErrorFunnel.funnelError(this,ne,"FileManager.copyFileFromClient()");
      }catch( org.omg.CORBA.TRANSIENT t ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,t,"FileManager.copyFileFromClient()");
      }catch( org.omg.CORBA.COMM_FAILURE cf ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,cf,"FileManager.copyFileFromClient()");
      }catch( java.lang.Exception e ){
         err = ErrorType.kFailed;
      }

      return err;
   }

   /**
    * Copies a device file to a local path: read chunks from the device, append them locally, then
    * set the local file's time from the device stats.
    */
   public ErrorType copyFileToClient( String devicePath, String clientPath )
   {
      if (badStatus()) return ErrorType.kCommFailure;
      ErrorType err = ErrorType.kNotFound;

      byte readBuffer[] = null;

      File clientFile = new File(clientPath);
      if(clientFile != null)
      {
         // The old local file must go first because the stream below opens in append mode;
         // otherwise new data would follow the old contents. The delete result is not checked.
         clientFile.delete();

         try
         {
            vdm.ErrorTypeHolder eh = new vdm.ErrorTypeHolder(ErrorType.kOk);
            org.omg.CORBA.IntHolder bytesRead = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.IntHolder nextFilePos = new org.omg.CORBA.IntHolder(0);
            int filePos = 0;

            // The true flag opens the file for appending, matching the chunk-by-chunk writes
            // below.
            FileOutputStream clientStream = new FileOutputStream(clientPath, true);

            if(clientStream != null)
            {
               // read from device target
               while( nextFilePos.value != -1 && eh.value.equals(ErrorType.kOk) )
               {
                  // Asks for up to BUFFER_SIZE bytes at filePos; the remote side fills bytesRead,
                  // nextFilePos and eh.
                  readBuffer = in_.Read(devicePath, filePos, BUFFER_SIZE, bytesRead, nextFilePos, eh);
                  if( eh.value.equals(ErrorType.kOk) )
                  {
                     // Only bytesRead.value bytes are written, since the returned array may be
                     // shorter than BUFFER_SIZE or partly unused.
                     clientStream.write(readBuffer, 0, bytesRead.value);
                     filePos = nextFilePos.value;
                  }
               }

               clientStream.close();
			      
               // set the file's modified time
               File f = new File(clientPath);

               vdm.FileStats stats = null;
               // Stats are fetched only if the whole copy succeeded, and the time is set only if
               // the fetch also succeeded, so stats is never dereferenced while null.
               if (eh.value == ErrorType.kOk) stats = in_.GetStats(devicePath,eh);
               if (eh.value == ErrorType.kOk)
               {
                  // The device time is in seconds and the local one in milliseconds, e.g. 12
                  // becomes 12,000; the 1000L operand makes the product a long.
                  long modTime = stats.modifiedDate * 1000L;
                  if (!f.setLastModified(modTime))
                  {
                     // setLastModified reports failure by returning false, which becomes kFailed.
                     eh.value = ErrorType.kFailed;
                  }
               }
            }

            err = eh.value;

         }catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ixsarix.ErrorFunnel.funnelError(this,ne,"FileManager.copyFileToClient()");
         }catch( org.omg.CORBA.TRANSIENT t ){
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ixsarix.ErrorFunnel.funnelError(this,t,"FileManager.copyFileToClient()");
         }catch( org.omg.CORBA.COMM_FAILURE cf ){
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ixsarix.ErrorFunnel.funnelError(this,cf,"FileManager.copyFileToClient()");
         }catch( java.lang.Exception e ){
            err = ErrorType.kFailed;
         }
      }

      return err;
   }

   /**
    * openMode and permissionMode are passed through unchanged to the remote create.
    */
   public ErrorType create( String path, int openMode, int permissionMode )
   {
      if (badStatus()) return ErrorType.kCommFailure;
      ErrorType err = ErrorType.kOk;
      try{
         err = in_.Create(path, openMode, permissionMode);
      }catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ixsarix.ErrorFunnel.funnelError(this,ne,"FileManager.create()");
      }catch( org.omg.CORBA.TRANSIENT t ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,t,"FileManager.create()");
      }catch( org.omg.CORBA.COMM_FAILURE cf ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,cf,"FileManager.create()");
      }catch( org.omg.CORBA.SystemException e ){
         ixsarix.ErrorFunnel.funnelError(this,e,"FileManager.create()");
         err = ErrorType.kCommFailure;
      }

	return err;
   }

   /**
    * Errors come back through err rather than the return value; the result is null when
    * badStatus() is true or a CORBA exception is caught, otherwise whatever the remote call
    * returns, with err set by it.
    */
   public String[] getInspectionAppFiles( String appName, String dirName,
                                          String suffix,
                                          ErrorTypeHolder err )
   {
      String[] retVal = null;

      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try{
         retVal = in_.GetInspectionAppFiles(appName, dirName, suffix, err);
      }catch( org.omg.CORBA.TRANSIENT t ){
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,t,"FileManager.getInspectionAppFiles()");
      }catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ixsarix.ErrorFunnel.funnelError(this,ne,"FileManager.getInspectionAppFiles()");
      }catch( org.omg.CORBA.COMM_FAILURE cf ){
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,cf,"FileManager.getInspectionAppFiles()");
      }catch( org.omg.CORBA.SystemException e ){
         ixsarix.ErrorFunnel.funnelError(this,e,"FileManager.getInspectionAppFiles()");
         err.value = ErrorType.kCommFailure;
      }

	   return retVal;

   }

   /**
    * The remote stats are wrapped in this package's FileStats; the wrapper is built only when the
    * remote call returns without throwing, so any caught error leaves the result null.
    */
   public FileStats getStats( String path, ErrorTypeHolder err )
   {
      FileStats retVal = null;

      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try{

         retVal = new FileStats(in_.GetStats(path,err));
      }catch( org.omg.CORBA.TRANSIENT t ){
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,t,"FileManager.getStats()");
      }catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ixsarix.ErrorFunnel.funnelError(this,ne,"FileManager.getStats()");
      }catch( org.omg.CORBA.COMM_FAILURE cf ){
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,cf,"FileManager.getStats()");
      }catch( org.omg.CORBA.SystemException e ){
         ixsarix.ErrorFunnel.funnelError(this,e,"FileManager.getStats()");
         err.value = ErrorType.kCommFailure;
      }

      return retVal;
   }

   /**
    * Creates a remote directory with the given mode and returns the remote code.
    */
   public ErrorType makeDir( String path, int mode )
   {
      if (badStatus()) return ErrorType.kCommFailure;
      ErrorType err = ErrorType.kOk;
      try{
         err = in_.MakeDir(path, mode);
      }catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ixsarix.ErrorFunnel.funnelError(this,ne,"FileManager.makeDir()");
      }catch( org.omg.CORBA.TRANSIENT t ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,t,"FileManager.makeDir()");
      }catch( org.omg.CORBA.COMM_FAILURE cf ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,cf,"FileManager.makeDir()");
      }catch( org.omg.CORBA.SystemException e ){
         ixsarix.ErrorFunnel.funnelError(this,e,"FileManager.makeDir()");
         err = ErrorType.kCommFailure;
      }

	return err;
   }

   /**
    * Thin pass-through: countRead, nextFilePos and err are filled by the remote call, and null is
    * returned on bad status or a caught exception.
    */
   public byte[] read( String path, int filePos, int count,
                       org.omg.CORBA.IntHolder countRead,
                       org.omg.CORBA.IntHolder nextFilePos, ErrorTypeHolder err )
   {
      byte[] retVal = null;

      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try{

         retVal = in_.Read( path, filePos, count, countRead, nextFilePos, err );
      }catch( org.omg.CORBA.TRANSIENT t ){
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,t,"FileManager.read()");
      }catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ixsarix.ErrorFunnel.funnelError(this,ne,"FileManager.read()");
      }catch( org.omg.CORBA.COMM_FAILURE cf ){
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,cf,"FileManager.read()");
      }catch( org.omg.CORBA.SystemException e ){
         ixsarix.ErrorFunnel.funnelError(this,e,"FileManager.read()");
         err.value = ErrorType.kCommFailure;
      }

	return retVal;

   }

   /**
    * Returns the remote directory listing, or null with err set on bad status or a caught
    * exception.
    */
   public String[] readDir( String path, ErrorTypeHolder err )
   {
      String[] retVal = null;

      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }

      try{

         retVal = in_.ReadDir(path, err);
      }catch( org.omg.CORBA.TRANSIENT t ){
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,t,"FileManager.readDir()");
      }catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ixsarix.ErrorFunnel.funnelError(this,ne,"FileManager.readDir()");
      }catch( org.omg.CORBA.COMM_FAILURE cf ){
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,cf,"FileManager.readDir()");
      }catch( org.omg.CORBA.SystemException e ){
         ixsarix.ErrorFunnel.funnelError(this,e,"FileManager.readDir()");
         err.value = ErrorType.kCommFailure;
      }

	return retVal;

   }

   private ErrorType removeWithWildcards(String path)
   {
       // Both separators are needed to split the pattern into base, name and extension.
       if( !path.contains("/") || !path.contains(".") ) return ErrorType.kInvalidParm;

       ErrorType et = ErrorType.kOk;
       ErrorTypeHolder eth = new ErrorTypeHolder();

       int dotPos = path.lastIndexOf(".");
       int slashPos = path.lastIndexOf("/");

       String ext = path.substring(dotPos+1);
       String name = path.substring(slashPos+1,dotPos);
       String base = path.substring(0, slashPos);

       boolean extWild = ext.equals("*");
       boolean nameWild = name.equals("*");

       // get all names in base directory
       String[] names = readDir(base, eth);
       // A listing failure is returned at once, before any entry is removed.
       if( ErrorChecker.isError(eth) ) return eth.value;

       for( int i = 0; i < names.length; i++) {
            // get the extension and name
            int nameDotPos = names[i].lastIndexOf(".");
            // lastIndexOf gives -1 when an entry has no '/', so its name starts at index 0.
            int nameSlashPos = names[i].lastIndexOf("/");

            // entries without an extension cannot match a name.ext pattern
            if( nameDotPos <= nameSlashPos ) continue;

            String nameExt = names[i].substring(nameDotPos+1);
            // The last dot splits the entry, so "photo.tar.gz" has name "photo.tar" and extension
            // "gz".
            String nameName = names[i].substring(nameSlashPos+1,nameDotPos);

            // check if name and extension are wildcarded or exact
            if( (nameWild || name.equals(nameName)) && (extWild || ext.equals(nameExt)) ) {
              // The path is rebuilt from the pattern's base directory, so any directory part the
              // listed entry carried is dropped.
              StringBuilder sb = new StringBuilder(base);
              sb.append("/");
              sb.append(nameName);
              sb.append(".");
              sb.append(nameExt);
              ErrorType err = remove(sb.toString());
              // Only the first failing code is kept, and later matches are still removed; with
              // three matches where only the second fails, that failure code is returned. With no
              // matches the result stays kOk.
              if( ErrorType.kOk == et ) et = err;
           }
       }

       return et;
   }

   public ErrorType remove( String path )
   {
      // Any '*' anywhere in the path takes the wildcard route before the status check; readDir and
      // remove then do their own checks.
      if( path.contains("*") ) return removeWithWildcards(path);

      if (badStatus()) return ErrorType.kCommFailure;
      ErrorType err = ErrorType.kOk;
      try{
         err = in_.Remove(path);
      }catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ixsarix.ErrorFunnel.funnelError(this,ne,"FileManager.remove()");
      }catch( org.omg.CORBA.TRANSIENT t ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,t,"FileManager.remove()");
      }catch( org.omg.CORBA.COMM_FAILURE cf ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,cf,"FileManager.remove()");
      }catch( org.omg.CORBA.SystemException e ){
         ixsarix.ErrorFunnel.funnelError(this,e,"FileManager.remove()");
         err = ErrorType.kCommFailure;
      }

	return err;
   }

   /**
    * Removes a remote directory and returns the remote code.
    */
   public ErrorType removeDir( String path )
   {
      if (badStatus()) return ErrorType.kCommFailure;
      ErrorType err = ErrorType.kOk;
      try{
         err = in_.RemoveDir(path);
      }catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ixsarix.ErrorFunnel.funnelError(this,ne,"FileManager.removeDir()");
      }catch( org.omg.CORBA.TRANSIENT t ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,t,"FileManager.removeDir()");
      }catch( org.omg.CORBA.COMM_FAILURE cf ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,cf,"FileManager.removeDir()");
      }catch( org.omg.CORBA.SystemException e ){
         ixsarix.ErrorFunnel.funnelError(this,e,"FileManager.removeDir()");
         err = ErrorType.kCommFailure;
      }

	return err;
   }

   /**
    * Renames on the remote side; both names are passed unchanged.
    */
   public ErrorType rename( String oldName, String newName )
   {
      if (badStatus()) return ErrorType.kCommFailure;
      ErrorType err = ErrorType.kOk;
      try{
         err = in_.Rename(oldName, newName);
      }catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ixsarix.ErrorFunnel.funnelError(this,ne,"FileManager.rename()");
      }catch( org.omg.CORBA.TRANSIENT t ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,t,"FileManager.rename()");
      }catch( org.omg.CORBA.COMM_FAILURE cf ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,cf,"FileManager.rename()");
      }catch( org.omg.CORBA.SystemException e ){
         ixsarix.ErrorFunnel.funnelError(this,e,"FileManager.rename()");
         err = ErrorType.kCommFailure;
      }

	return err;
   }

   /**
    * modifyTime is in seconds, as both copy methods compute it.
    */
   public ErrorType setFileModifiedTime( String fileName, long modifyTime )
   {
      if (badStatus()) return ErrorType.kCommFailure;
      ErrorType err = ErrorType.kOk;
      try{
         // The (int) cast keeps only the low 32 bits, so values above 2,147,483,647 wrap around.
         err = in_.SetFileModifiedTime(fileName, (int)modifyTime);
      }catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ixsarix.ErrorFunnel.funnelError(this,ne,"FileManager.setFileModifiedTime()");
      }catch( org.omg.CORBA.TRANSIENT t ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,t,"FileManager.setFileModifiedTime()");
      }catch( org.omg.CORBA.COMM_FAILURE cf ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,cf,"FileManager.setFileModifiedTime()");
      }catch( org.omg.CORBA.SystemException e ){
         ixsarix.ErrorFunnel.funnelError(this,e,"FileManager.setFileModifiedTime()");
         err = ErrorType.kCommFailure;
      }

	return err;
   }

   /**
    * Writes one chunk through a reference that carries a per-call timeout; the copy methods call
    * in_.WriteFile directly and so do not use this timeout.
    */
   public ErrorType write( String path, int filePos, byte[] buf, int count,
                           org.omg.CORBA.IntHolder countWritten,
                           org.omg.CORBA.IntHolder nextFilePos )
   {
      if (badStatus()) return ErrorType.kCommFailure;
      ErrorType err = ErrorType.kOk;
      try{

         // Create a relative timeout policy
         long timeout = count;
         // The timeout grows with the byte count but never drops below 30000: a 10,000-byte write
         // gets 30000, and a 2,000,000-byte write gets 2,000,000.
         if (timeout < 30000) timeout = 30000;
         org.omg.CORBA.Policy p = Orb.createRelativeTimeoutPolicy(timeout);
         // _set_policy_override returns a new reference carrying the policy, which is narrowed
         // back to IFileManager. in_ itself keeps no override, so other methods are unaffected.
         IFileManager inWithPolicy =
              IFileManagerHelper.narrow(in_._set_policy_override(new org.omg.CORBA.Policy[] { p },
                                  org.omg.CORBA.SetOverrideType.ADD_OVERRIDE));

         err = inWithPolicy.WriteFile(path, filePos, buf, count, countWritten, nextFilePos);
      }catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ixsarix.ErrorFunnel.funnelError(this,ne,"FileManager.write()");
      }catch( org.omg.CORBA.TRANSIENT t ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,t,"FileManager.write()");
      }catch( org.omg.CORBA.COMM_FAILURE cf ){
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ixsarix.ErrorFunnel.funnelError(this,cf,"FileManager.write()");
      }catch( org.omg.CORBA.SystemException e ){
         ixsarix.ErrorFunnel.funnelError(this,e,"FileManager.write()");
         err = ErrorType.kCommFailure;
      }

	return err;
   }

}
