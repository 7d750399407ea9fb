/*
 * Bridges Java to a native scripting engine through JNI. The constructor loads a native library
 * unless an earlier construction already loaded it, then asks the native side for a new engine
 * object and keeps its address as a long handle. Each package-level method forwards to the private
 * native method of the same name and passes that handle first, so every call on one ScribaProxy
 * acts on the same native object. Through these calls a caller sets or reads source text, runs it,
 * lists variable names, and reads or writes named variables by type, with run and the setters
 * returning int error codes.
 */
package pelnenor;

import common.StaticInfo;

import java.io.File;

public class ScribaProxy 
{
  
  /**
   * Creates the native engine object and returns its address; the constructor stores it in
   * nativeScribaObject_, the handle every other native method takes as its first argument.
   */
  private native long initCppSide ();
  
  // Returns an error code.
  private native int setSourceCode (long scribaObject, String sourceCode);
  
  private native String getSourceCode (long scribaObject);
  
  private native String getErrorDescription (long scribaObject);
  
  private native String[] getVariableNames (long scribaObject);
  
  // Returns an error code.
  private native int run (long scribaObject);
  
  private native double getVariableDoubleValue (long scribaObject, String variableName);

  private native int getVariableIntValue (long scribaObject, String variableName);
  
  private native boolean getVariableBooleanValue (long scribaObject, String variableName);
  
  private native String getVariableStringValue (long scribaObject, String variableName);
  
  private native double[] getVariableDoubleArrayValue (long scribaObject, String variableName);
  
  private native int[] getVariableIntArrayValue (long scribaObject, String variableName);
  
  private native boolean[] getVariableBooleanArrayValue (long scribaObject, String variableName);
  
  private native String[] getVariableStringArrayValue (long scribaObject, String variableName);
  
  // Returns an error code.
  private native int setVariableDoubleValue (long scribaObject, String variableName, double value);
  
  private native int setVariableIntValue (long scribaObject, String variableName, int value);
  
  private native int setVariableBooleanValue (long scribaObject, String variableName, boolean value);
  
  private native int setVariableStringValue (long scribaObject, String variableName, String value);
  
  private native int setVariableDoubleArrayValue (long scribaObject, String variableName, double[] value);
  
  private native int setVariableIntArrayValue (long scribaObject, String variableName, int[] value);
  
  private native int setVariableBooleanArrayValue (long scribaObject, String variableName, boolean[] value);
  
  private native int setVariableStringArrayValue (long scribaObject, String variableName, String[] value);
  
  // Member variables  
  private long nativeScribaObject_;
  /**
   * Shared by all instances and set only after a load succeeds, so a failed load leaves it false
   * and the next constructor tries again.
   */
  static boolean libLoaded_ = false;
  
  /*================================================================================

   Create a Scriba object on the native (C++) side and save its address in 
   the member variable nativeScribaObject_.


  ======================================================================================*/
  public ScribaProxy (String path)
  {
    if (!libLoaded_)
    {
      try
      {
        String arch = System.getProperty("os.arch");
        String dllName = null;
        // The file name depends on where "64" last appears in os.arch: "amd64" gives index 3 and
        // picks scriba64.dll, while "x86" gives -1 and picks scriba.dll.
        if (arch.lastIndexOf("64") > 0)
        {
          // it's 64-bit architecture
          dllName = "/scriba64.dll";
        }
        else
        {
          dllName = "/scriba.dll";
        }

        // An explicit directory is resolved against the working directory if relative, and only
        // that one location is tried.
        if (path != null)
        {
          File cwd = new File(path);
          String absolutePath = cwd.getAbsolutePath();
          System.load(absolutePath + dllName);
        }
        else
        {
          // Without a path, the base directory is StaticInfo's code base path, or the user.dir
          // property when that is null.
          StaticInfo si = StaticInfo.get();
          String codeBasePath = si.getCodeBasePath();
          if(null == codeBasePath)
            codeBasePath = System.getProperty("user.dir");
          File cwd = new File(codeBasePath);
          String absolutePath = cwd.getAbsolutePath();
          // The lib subfolder is tried first and dist/lib second; a failure of the second load is
          // not caught here and reaches the outer UnsatisfiedLinkError handler.
          try
          {
            System.load(absolutePath + "/lib" + dllName);
          }
          catch (UnsatisfiedLinkError le)
          {
            System.load(absolutePath + "/dist/lib" + dllName);
          }
        }
        libLoaded_ = true;
      }
      catch (SecurityException se)
      {
        // Load failures are only printed, not rethrown, so construction goes on to the native call
        // below.
        System.out.println("security exception " + se.getMessage());
      }
      catch (UnsatisfiedLinkError le)
      {
        System.out.println("unsatisfied link error " + le.getMessage());
      }
    }

    // Runs even when loading failed; if no loaded library provides initCppSide, this call throws
    // UnsatisfiedLinkError out of the constructor.
    nativeScribaObject_ = initCppSide ();
  }

  /**
   * Passes the native error code through unchanged; this class does not interpret it.
   */
  int setSourceCode (String sourceCode)
  {
 	  int errCode = setSourceCode (nativeScribaObject_, sourceCode);
    return errCode;   
  }
  
  String getSourceCode ()
  {
 	  String srcCode = getSourceCode (nativeScribaObject_);
    return srcCode;  
  }
  
  String getErrorDescription ()
  {
 	  String errorDesc = getErrorDescription (nativeScribaObject_);
    return errorDesc;    	
  }

  String[] getVariableNames ()
  {
 	  String[] vars = getVariableNames (nativeScribaObject_);
    return vars;    	
  }
  
  int run ()
  {
 	  int result = run (nativeScribaObject_);
    return result;    	
  }

  /**
   * Typed getters: the caller picks the method that matches the variable's type, and
   * getVariableNames can list the names first. What a missing name or mismatched type yields is
   * decided natively.
   */
  double getVariableDoubleValue (String variableName)
  {
 	  double value = getVariableDoubleValue (nativeScribaObject_, variableName);
    return value;  
  }
  
  int getVariableIntValue(String variableName)
  {
	  int value = getVariableIntValue(nativeScribaObject_, variableName);
    return value;  
  }
  
  boolean getVariableBooleanValue(String variableName)
  {
	  boolean value = getVariableBooleanValue(nativeScribaObject_, variableName);
    return value;  
  }
  
  String getVariableStringValue(String variableName)
  {
	  String value = getVariableStringValue(nativeScribaObject_, variableName);
    return value;  
  }
  
  double[] getVariableDoubleArrayValue(String variableName)
  {
	  double[] value = getVariableDoubleArrayValue(nativeScribaObject_, variableName);
    return value;  
  }
  
  int[] getVariableIntArrayValue(String variableName)
  {
	  int[] value = getVariableIntArrayValue(nativeScribaObject_, variableName);
    return value;  
  }
  
  boolean[] getVariableBooleanArrayValue(String variableName)
  {
	  boolean[] value = getVariableBooleanArrayValue(nativeScribaObject_, variableName);
    return value;  
  }
  
  String[] getVariableStringArrayValue(String variableName)
  {
	  String[] value = getVariableStringArrayValue(nativeScribaObject_, variableName);
    return value;  
  }
  
  /**
   * Typed setters mirror the getters and return the native error code, with no Java-side checks on
   * names or values.
   */
  int setVariableDoubleValue (String variableName, double value)
  {
 	  int error = setVariableDoubleValue (nativeScribaObject_, variableName, value);
    return error;  
  }
  
  int setVariableIntValue(String variableName, int value)
  {
	  int error = setVariableIntValue(nativeScribaObject_, variableName, value);
    return error;  
  }

  int setVariableBooleanValue(String variableName, boolean value)
  {
	  int error = setVariableBooleanValue(nativeScribaObject_, variableName, value);
    return error;  
  }

  int setVariableStringValue(String variableName, String value)
  {
	  int error = setVariableStringValue(nativeScribaObject_, variableName, value);
    return error;  
  }
  
  int setVariableDoubleArrayValue(String variableName, double[] value)
  {
	  int error = setVariableDoubleArrayValue(nativeScribaObject_, variableName, value);
    return error;  
  }
  
  int setVariableIntArrayValue(String variableName, int[] value)
  {
	  int error = setVariableIntArrayValue(nativeScribaObject_, variableName, value);
    return error;  
  }
  
  int setVariableBooleanArrayValue(String variableName, boolean[] value)
  {
	  int error = setVariableBooleanArrayValue(nativeScribaObject_, variableName, value);
    return error;  
  }
  
  int setVariableStringArrayValue(String variableName, String[] value)
  {
	  int error = setVariableStringArrayValue(nativeScribaObject_, variableName, value);
    return error;  
  }
  
}
