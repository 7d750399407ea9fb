/*
 * Wraps a launchable program behind a display name so a list can show it and start it. Three
 * factories build anonymous subclasses. One creates an instance of a JFrame class and shows it.
 * One calls a class's static main with no arguments on a new thread. One reads a jar's manifest
 * Main-Class and later loads that class through a loader over the jar, then runs its main the same
 * way. toString returns the display name, which is what a JList renders.
 */
package console;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.jar.Attributes;
import java.util.jar.JarFile;

import javax.swing.JFrame;

public abstract class AdvancedProgramHolder
{
  protected String displayName_;

  public static AdvancedProgramHolder createFromFrame (final Class className,  String displayName)
  {
    AdvancedProgramHolder aph = new AdvancedProgramHolder (displayName)
    {
	  public void launch ()
	  {
		  Object temp = null;
		  try
		  {
			  // newInstance needs an accessible no-argument constructor; that failure and a
			  // non-JFrame class both end in the RuntimeException below.
			  temp = className.newInstance ();
			  if (!(temp instanceof JFrame))
				  throw new Exception ("Class " + className + " is not an instance of a JFrame.");
			  ((JFrame)temp).setVisible (true);
		  }
		  catch (Exception ex)
		  {
			  throw new RuntimeException ("Could not create new instance from: " + className, ex);
		  }
	  }
    };
    return aph;
  }

  public static AdvancedProgramHolder createFromMain (final Class className, String displayName)
  {
    AdvancedProgramHolder aph = new AdvancedProgramHolder (displayName)
    {
    	public void launch ()
    	{
    		launchMainFromClass (className);
    	}
    };
    return aph;
  }


  public static AdvancedProgramHolder createFromJar (File file)
      throws IOException
  {
    JarFile jarFile = new JarFile (file);
    final String mainClassName = jarFile.getManifest ().getMainAttributes ().getValue (Attributes.Name.MAIN_CLASS);
    // The loader is made once per jar and reused by every launch, and the main class is loaded
    // only when launch runs, so a bad Main-Class value surfaces then as a RuntimeException rather
    // than here.
    final URLClassLoader jarLoader = new URLClassLoader (new URL [] {file.toURL ()});

    //get the filename without the extension.
    String fullFileName = file.getName ();

    //get rid of the gunk
    String fileName = fullFileName.substring (0, fullFileName.lastIndexOf ("."));

    // The display name is the file name up to its last dot, e.g. Tool.jar shows as Tool; a name
    // with no dot makes substring throw.
    return new AdvancedProgramHolder (fileName)
    {
      public void launch ()
      {
        try
        {
          Class mainClass = jarLoader.loadClass (mainClassName);
          launchMainFromClass (mainClass);
        }
        catch (Exception ex)
        {
          throw new RuntimeException ("Could not create new instance from: " + mainClassName, ex);
        }
      }
    };

  }

  private static void launchMainFromClass (final Class className)
  {
	  (new Thread ()
	  {
	    public void run ()
	    {
	      Class []params = new Class [] {String [].class};
	      try
	      {
	        // main is looked up among the class's declared methods by its String[] signature and
	        // invoked statically with an empty argument array; a failure is thrown on the new
	        // thread, so the caller of launch never sees it.
	        className.getDeclaredMethod ("main", params).invoke (null, new Object [] {new String [0]});
	      }
	      catch (Exception e)
	      {
	        throw new RuntimeException ("Unable to invoke main method on class: " + className, e);
	      }
	    }
	  }).start ();
  }
 
  private AdvancedProgramHolder (String displayName)
  {
    displayName_ = displayName;
  }

  public String toString ()
  {
    return displayName_;
  }

  public abstract void launch ();
}
