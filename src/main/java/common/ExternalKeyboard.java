package common;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/* **********************************************
 * Class ExternalKeyboard
 * 
 * Class to control the on-screen keyboard
 * 
 * This class is a singleton class.  To get the instance of this
 * class, use ExternalKeyboard.getInstance()
 *
 */

public class ExternalKeyboard implements Keyboard {

	//-----------------------------------------------------------------
	// Members
	//-----------------------------------------------------------------
	static ExternalKeyboard instance_ = null;
	static KeyboardOwner owner_ = null;
	private static String keyboardAppCommandLine_;
	private static String keyboardAppExecutableName_;
	private static Process keyboardProcess_ = null;
	private static KeyboardThread_ keyboardThread_ = null;
	private static boolean closingKeyboard_ = false;
	private static boolean error_ = false;

	private static boolean numericOnly_ = false;
	

	//-----------------------------------------------------------------
	// Methods
	//-----------------------------------------------------------------

	/**
	 * Get the instance of this class (singleton)
	 * 
	 * @return The instance of this class.
	 */

	public static ExternalKeyboard getInstance() {
		if (null == instance_) {
			instance_ = new ExternalKeyboard();
		}

		return instance_;
	}

	/**
	 * Set the numeric only input for the keyboard
	 * 
	 * @param numericOnly
	 *            True if only numeric input is allowed, false if any key
	 *            allowable.
	 */
	
	public void setNumericOnly(boolean numericOnly) {
		numericOnly_ = numericOnly;
	}
	
	/**
	 * Get the current numeric only input setting for the keyboard
	 * 
	 * @return True if only numeric input allowed, false if any key allowable.
	 */

	public boolean isNumericOnly() {
		return numericOnly_;
	}

	/**
	 * Update the command line executable to run based on input type
	 * 
	 */
	private void updateCommandLine() {
        // Cleared first so a failed lookup leaves no stale name; createKeyboard treats null here
        // as "cannot open".
        keyboardAppExecutableName_ = null;
        keyboardAppCommandLine_ = numericOnly_
        		? ConsoleUtils.getInstance().getOSKNumericApplication()
        		: ConsoleUtils.getInstance().getOSKTextApplication();
        
        if (null != keyboardAppCommandLine_) {
        	// The executable is taken as the last space-separated token, so arguments must come
        	// before the path. A path containing spaces splits and then usually fails the
        	// canExecute check.
        	String[] args = keyboardAppCommandLine_.split(" ");
        	if (args.length > 0) {
        		String path = args[args.length - 1];
            	File file = new File(path);
            	// Only a file that exists and can be executed yields a name; otherwise the name
            	// stays null.
            	if (file.canExecute()) {
            		keyboardAppExecutableName_ = file.getName();
            	}
        	}
        }
	}
	
	/**
	 * Create a new On-Screen Keyboard.
	 * 
	 *  The KeyboardOwner will be called (via the keyboardClosed() method
	 *  of KeyboardOwner) when the keyboard is closed.
	 *  
	 *  If the keyboard cannot be opened, an error box will be displayed.
	 * 
	 * @param owner Specifies the object that "owns" this keyboard.  Closing
	 * 	of the keyboard application will be passed back to this owner.
	 *  
	 * @return This object if new keyboard created successfully, otherwise
	 * 	null if cannot create keyboard.
	 */
	
	public ExternalKeyboard createKeyboard(KeyboardOwner owner) {
		ExternalKeyboard keyboard = null;
		// The command line is rebuilt on every call, so a numeric-only change takes effect at the
		// next open.
		updateCommandLine();
		if (null != keyboardAppExecutableName_) {
			owner_ = owner;
			closingKeyboard_ = false;
			// The process is started on its own thread so the caller never blocks while the
			// keyboard runs.
			keyboardThread_ = new KeyboardThread_();
			keyboardThread_.start();
			error_ = false;		
			keyboard = this;
		} else {
			// Failure is reported both through isError and through a modal dialog, and the method
			// returns null.
			error_ = true;
			JFrame appFrame = StaticInfo.get().getApplicationFrame();
			JOptionPane.showMessageDialog(appFrame,
					Localizer.getString("Keyboard_Control_Keyboard_App_Error"),
					Localizer.getString("Error"), JOptionPane.ERROR_MESSAGE);
		}
		
		return keyboard;
	}

	/**
	 * Was there an error when trying to create the keyboard.
	 * 
	 * @return True if there was an error executing the command to display
	 * 	the keyboard, false if not.
	 */
	
	public boolean isError() {
		return error_;
	}
	
	/**
	 * Clear any errors due to an attempt to open a keyboard
	 */
	
	public void clearError() {
		error_ = false;
	}
	
	/**
	 * Determine if an on-screen keyboard is open.
	 * 
	 * @return True if a keyboard is open, false if not.
	 */
	
	@Override
	public synchronized boolean isKeyboardOpen() {
		int count = 0;
		try {
			// Waits while a close is in progress, polling every 5 ms for up to 201 tries (about
			// one second). After that it answers from the thread reference anyway.
			do {
				if (!closingKeyboard_) {
					break;
				}
				wait(5);
				++count;
			} while (count <= 200);	
		} catch (InterruptedException e) {
			
		}
		// The thread clears this reference in its finally block, so "open" means the watcher
		// thread has not yet finished.
		return null != keyboardThread_;
	}
	
	/**
	 * Close the on-screen keyboard.  Nothing is done if the keyboard
	 * is not open.
	 */
	
	@Override
	public void closeKeyboard() {
		if (null != keyboardProcess_) {
			// Set before the kill so the watcher thread suppresses the runtime-error dialog for
			// this expected non-zero exit.
			closingKeyboard_ = true;
			try {
				// A jar runs in a child JVM we started, so destroying the process is enough. Other
				// executables are killed by image name, which ends every process with that name.
				if (keyboardAppExecutableName_.endsWith(".jar")) {
					keyboardProcess_.destroy();
				} else {
					// Kill the application by its image name
					String command = "TASKKILL /IM " + keyboardAppExecutableName_;
					Process killProc = Runtime.getRuntime().exec(command, null, null);
					killProc.waitFor();
				}
			} catch (Exception e) {

			}
			keyboardProcess_ = null;
		}
	}
	
	/**
	 * Thread class to execute on-screen application and wait for it
	 * to exit.
	 * 
	 * Once completed, inform owner of keyboard destruction.
	 * 
	 *  If there are errors displaying keyboard, they are reported.
	 *  The keyboardProcess_ is cleared and the owner is informed
	 *  of keyboard destruction.
	 *
	 */
	
	private class KeyboardThread_ extends Thread {

		@Override
		public void run() {
			
			JFrame appFrame = StaticInfo.get().getApplicationFrame();
			
			try {
				
				String command = keyboardAppCommandLine_;
				boolean is64bitExe = false;
				
				if (keyboardAppExecutableName_.endsWith(".jar")) {
					// A jar needs the java launcher. The full command line is passed, not just the
					// file name.
					command = "java -jar " + command;
				} else if (System.getProperty("os.name").contains("Windows")) {
					// On 64-bit Windows the presence of this variable sets the flag, which
					// suppresses the non-zero-exit error dialog below.
					is64bitExe = System.getenv("ProgramFiles(x86)") != null;
				}

				keyboardProcess_ = Runtime.getRuntime().exec(command);
				
				// Blocks this thread until the launched process exits.
				int exitValue = keyboardProcess_.waitFor();

				if (exitValue != 0 && !closingKeyboard_ && !is64bitExe) {

					JOptionPane.showMessageDialog(appFrame,
							Localizer.getString("Keyboard_Control_Keyboard_App_Runtime_Error"),
							Localizer.getString("Error"),
							JOptionPane.ERROR_MESSAGE);	
				}
				
				// For an .exe, wait until the application no longer
				// appears in the task list.
				if (exitValue == 0 && keyboardAppExecutableName_.endsWith(".exe")) {

					// The name comes from File.getName, so it normally has no backslash. Then the
					// index is -1 and the whole name is kept.
					int index = keyboardAppExecutableName_.lastIndexOf('\\');
					String appName = keyboardAppExecutableName_.substring(index + 1);
					if (!appName.isEmpty()) {
						boolean oskDone = false;
						// Despite its name, isAppStillRunning returns true once the name is absent
						// from the task list. The loop therefore spins every 50 ms until the
						// program disappears, which covers a launcher that exits before its window
						// does.
						while (!oskDone) {
							Thread.sleep(50);
							oskDone = isAppStillRunning(appName);
						}
					}
				}
			} catch (SecurityException e) {

				// Each failure sets error_ and shows a dialog with the command line; the finally
				// block still notifies the owner.
				error_ = true;

				System.out.println(e.getMessage());
				e.printStackTrace();

				JOptionPane.showMessageDialog(
						appFrame,
						Localizer.getString("Execute_Command_Control_Security_Error")
								+ " " + keyboardAppCommandLine_,
						Localizer.getString("Error"), JOptionPane.ERROR_MESSAGE);
				
			} catch (IOException e) {

				error_ = true;
				
				System.out.println(e.getMessage());
				e.printStackTrace();

				JOptionPane.showMessageDialog(
						appFrame,
						Localizer.getString("Execute_Command_Control_I/O_Error")
								+ " " + keyboardAppCommandLine_,
						Localizer.getString("Error"), JOptionPane.ERROR_MESSAGE);
				
			} catch (IllegalArgumentException e) {

				error_ = true;
				
				System.out.println(e.getMessage());
				e.printStackTrace();

				JOptionPane.showMessageDialog(
						appFrame,
						Localizer.getString("Execute_Command_Control_Illegal_Arg_Error")
								+ " " + keyboardAppCommandLine_,
						Localizer.getString("Error"), JOptionPane.ERROR_MESSAGE);
				
			} catch (Exception e) {

				error_ = true;
				
				System.out.println(e.getMessage());
				e.printStackTrace();

				JOptionPane.showMessageDialog(
						appFrame,
						Localizer.getString("Execute_Command_Control_Error")
								+ " " + keyboardAppCommandLine_,
						Localizer.getString("Error"), JOptionPane.ERROR_MESSAGE);
				
			} finally {
				
				// Tell who ever created us that we are gone!
				
				if (null != owner_) {
					// The owner is notified exactly once and then dropped, so a later
					// createKeyboard must supply it again.
					owner_.keyboardClosed();
					owner_ = null;
				}
				
				// These resets mark the keyboard closed for isKeyboardOpen and closeKeyboard.
				keyboardProcess_ = null;
				keyboardThread_ = null;
				closingKeyboard_ = false;
			}
		}
				
		private boolean isAppStillRunning(String appName) {
			// Starts as true ("not found"). Any match sets false, and an exception leaves true,
			// which ends the caller's wait loop.
			boolean done = true;
			try {
		     String line;
		     Process p = Runtime.getRuntime().exec("cmd /c tasklist");
		     BufferedReader bri = new BufferedReader(new InputStreamReader(p.getInputStream()));
		     while ((line = bri.readLine()) != null) {
		         // This is a substring match, so any task-list line containing the name counts as
		         // running.
		         if (line.indexOf(appName) != -1) {
		        	 done = false;
		         }
		     }
		     bri.close();
		     p.waitFor();
			} catch (Exception err) {
				err.printStackTrace();
			}
			return done;
		}
	}
	
	/**
	 * Private constructor for this singleton class.
	 */

	private ExternalKeyboard() {
	}
}
