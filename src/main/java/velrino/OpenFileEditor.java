/*
 * Edits a file or folder path property through a modal dialog that wraps a JFileChooser.
 * getCustomEditor takes a snapshot of the current value, builds a fresh chooser and opens the
 * dialog, which blocks until it is disposed. Approve and cancel actions reach actionPerformed,
 * which stores the result in file_ and notifies the single stored PropertyChangeListener. While
 * the user browses, a chooser listener sends preview values to valueListener_. file_ is kept
 * relative to user.dir unless absolute paths are requested, or the file is on another drive and
 * convertToAbsolute_ is set. paintValue draws a short form of file_ in the property-sheet cell.
 */
package velrino;

import common.ConsoleUtils;
import common.FileFilterListener;
import common.ValuePreviewEvent;
import common.ValuePreviewEventListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;
import java.io.File;
import java.util.EventListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileFilter;

public abstract class OpenFileEditor extends JDialog implements WindowListener,
	PropertyEditor, ActionListener, FileFilterListener
{
	/**
	 * Current value: null, a relative or absolute path, or the localized No_Image text after
	 * setValue(null).
	 */
	private String file_ = "";
	/**
	 * Value captured by getCustomEditor before the chooser opens; cancel and the title-bar close
	 * button revert to it.
	 */
	private String prevFile_ = "";
	/**
	 * First value returned by the preview listener during one editing session; reset to null in
	 * getCustomEditor, and cancel restores it in preference to prevFile_.
	 */
	private String prePreviewFile_;
	private JFileChooser fileChooser_;
	private ImageChooser imageChooser_;
	/**
	 * Only the most recently added listener is kept and notified directly; removing any listener
	 * clears it.
	 */
	private PropertyChangeListener listener_;
	private ValuePreviewEventListener valueListener_;
	private FileFilter[] filters_;
	private String property_;
	private boolean noImageOption_;
	private boolean useAbsolutePath_;
	private boolean convertToAbsolute_;
	/**
	 * -1 leaves the chooser's default selection mode in place.
	 */
	private int     fileSelectionMode_ = -1;

	/**
	 * Filter preselected the next time a chooser is built; set when the dialog closes with OK, or
	 * by setFileFilter.
	 */
	private FileFilter defaultFileFilter_;

	public OpenFileEditor(String property)
	{
		property_ = property;
		noImageOption_ = false;
	}

	/**
	 * noImage adds a button to the dialog that sets the value to the localized No_Image text.
	 */
	public OpenFileEditor(String property, boolean noImage)
	{
		property_ = property;
		noImageOption_ = noImage;
	}

	public boolean isImagePathEditor()
	{
		return false;
	}

	/**
	 * Takes effect only when getCustomEditor builds the next chooser.
	 */
	public void setFileSelectionMode(int mode)
	{
		 fileSelectionMode_ = mode;
	}

	/**
	 * When true, approved and previewed paths stay absolute, and convertToAbsolute_ is ignored.
	 */
	public void setUseAbsolutePath(boolean abs)
	{
		useAbsolutePath_ = abs;
	}

	/**
	 * When true, a path stays absolute only if isPathOnExecutingDrive says it lies on a different
	 * drive from user.dir; otherwise it is made relative.
	 */
	public void setConvertToAbsolutePath(boolean abs)
	{
		convertToAbsolute_ = abs;
	}

	public PropertyChangeListener getPropertyChangeListener()
	{
		return listener_;
	}

	public void setFilters(FileFilter[] filters)
	{
		filters_ = filters;
	}

	public String[] getTags()
	{
		return null;
	}

	public String getJavaInitializationString()
	{
		// Returns the same constant expression whatever file_ holds.
		return "new String()";
	}

	/**
	 * Runs for the chooser's approve and cancel actions; any command other than ApproveSelection
	 * is handled as a cancel.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (!(e.getSource() instanceof JFileChooser))
			return;
		
		if (e.getActionCommand().equals("ApproveSelection"))
		{
			String oldValue = file_;
			// Example: with user.dir C:\work and neither flag set, choosing C:\work\img\a.png
			// stores img\a.png. With convertToAbsolute_ set, choosing D:\x.png keeps the absolute
			// path.
			String absPath = fileChooser_.getSelectedFile().getAbsolutePath();
			
			if (useAbsolutePath_ == true)
			{
				file_ = absPath;
			} // end if (useAbsolutePath_ == true)
			else if (convertToAbsolute_ == true && isPathOnExecutingDrive(new File(absPath))==false )
			{
				file_ = absPath;
				
			}
			else
			{
				file_ = convertToRelative(new File(System.getProperty("user.dir")),new File(absPath));
				// convertToRelative gives null for paths under different roots, equal paths or a
				// canonicalising failure, so the absolute path is used instead.
				if ( file_ == null )
					file_ = absPath;
			}
		
			// Sent even when the chosen path equals the old value.
			if (listener_ != null)			
				listener_.propertyChange(new PropertyChangeEvent(this, property_, oldValue, file_));

		} // end if selected a file and clicked ok
		else // user closed the dialog without approving a selection
		{
			boolean currFileIsAFile = false;
			String oldValue = file_;
			file_ = prevFile_;
			// A value recorded from the first preview takes priority over the pre-edit snapshot.
			if (prePreviewFile_ != null )
				file_ = prePreviewFile_;
			if ( file_ != null )
			{
				File chosen = new File(file_);
				// True only for an existing regular file, or an existing directory in
				// DIRECTORIES_ONLY mode.
				currFileIsAFile = chosen.isFile() || (fileSelectionMode_ == JFileChooser.DIRECTORIES_ONLY && chosen.isDirectory());
			}
			if ( file_ != null && useAbsolutePath_ == false )
			{
				File currFile = new File(file_);	
				// Only absolute values are re-derived. The old value is also made relative, so the
				// change check below compares paths in the same form.
				if ( currFile.isAbsolute() )
				{
					if (convertToAbsolute_ == true && isPathOnExecutingDrive(currFile)==false )
					{
						file_ = currFile.getAbsolutePath();
					}
					else
					{
						file_ = convertToRelative(new File(System.getProperty("user.dir")), new File(file_));
						if ( file_ == null)
							file_ = currFile.getAbsolutePath();
						
						String absOldValue = oldValue;
						oldValue = convertToRelative(new File(System.getProperty("user.dir")), new File(oldValue));
						if ( oldValue == null)
							oldValue = absOldValue;
					}
				} 
			}

			// A restored value that names nothing on disk becomes null; an empty string is kept.
			if ( currFileIsAFile == false && file_ != null && file_.isEmpty() == false )
			{
				file_ = null;
			}
			// Unlike the approve branch, an event is sent only for a real change and never when
			// the old value was null.
			if (listener_ != null && oldValue != null && oldValue.equals(file_) == false)			
				listener_.propertyChange(new PropertyChangeEvent(this, property_, oldValue, file_));
		}

		// Every WindowListener registered on this dialog receives a synthetic WINDOW_CLOSED after
		// either branch.
		EventListener[] listeners = super.getListeners(WindowListener.class);
		for (int i = 0; i < listeners.length; ++i)
		{
			((WindowListener)listeners[i]).windowClosed(new WindowEvent(this, WindowEvent.WINDOW_CLOSED));
		}
	}
	
	/**
	 * Compares the text before the first colon of user.dir with that of the path. For example,
	 * user.dir C:\work against D:\x.png gives C against D, so the result is false. A path starting
	 * with a backslash, such as a network share, is always reported as off the drive.
	 */
	public static boolean isPathOnExecutingDrive(File newValue)
	{
		boolean onSameDrive = true;
		String newFilePath = newValue.getPath();

		if ( newFilePath.startsWith("\\") == true )
		{
			onSameDrive = false;
		}
		else
		{
			String currDir   = System.getProperty("user.dir");
			String myDrive[] = currDir.split(":");
			String newDrive[] = newFilePath.split(":");
		
			if ( myDrive.length >= 1 && newDrive.length >= 1 )
			{
				if ( myDrive[0].equals(newDrive[0]) == false )
				{
					onSameDrive = false;
				}
			}
			else
				onSameDrive = false;
		}
		
		return onSameDrive;
	}
	
	/**
	 * Builds a path from parent to child. Example: parent C:\a\b and child C:\a\c\f.txt give
	 * "..\c\f.txt". It returns null when the paths are equal, lie under different roots or
	 * canonicalising fails.
	 */
	public static String convertToRelative(File parent, File child) 
	{ 
	    try
	    {
		    // Paths under different filesystem roots, such as C:\ and D:\, cannot be related by ..
		    // steps, so they give null.
		    if (!rootOf(parent.getCanonicalFile()).equals(rootOf(child.getCanonicalFile())))
		        return null;
		    String relativePath = "";
		    Vector parentTokens = tokenize(parent.getCanonicalPath(), File.separator); 
		    Vector childTokens = tokenize(child.getCanonicalPath(), File.separator); 
		    // Matching leading components are nulled out, and the scan stops at the first
		    // mismatch, so the loops below see only the differing tails.
		    int compareCount = Math.min(parentTokens.size(), childTokens.size()); 
		    for (int i = 0; i < compareCount; i++) { 
		        String parentToken = (String)parentTokens.get(i); 
		        String childToken = (String)childTokens.get(i); 
		        if (!parentToken.equals(childToken)) 
		        { 
		            break; 
		        } 
		        parentTokens.set(i, null); 
		        childTokens.set(i, null); 
		    } 
		    // walk up parent dir
		    for (int i = 0; i < parentTokens.size(); i++) { 
		        // Each leftover parent component adds one step up, e.g. parent C:\a\b against
		        // child C:\a\c\f.txt leaves b, giving one ..\ step.
		        if (parentTokens.get(i) != null) { 
		            relativePath += ".." + File.separator; 
		        } 
		    } 
		    for (int i = 0; i < childTokens.size(); i++) { 
		        if (childTokens.get(i) != null) { 
		            relativePath += childTokens.get(i) + File.separator; 
		        } 
		    } 
		    if (relativePath != "") { 
		        // Drops the separator appended after the last component.
		        return relativePath.substring(0, relativePath.length() -1); 
		    } 
		    return null; 
		}
		
		catch(Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Climbs getParentFile until none is left, which reaches the filesystem root of the path.
	 */
	private static File rootOf(File f)
	{
		while (f.getParentFile() != null)
			f = f.getParentFile();
		return f;
	}

	/**
	 * StringTokenizer skips empty tokens, so leading or doubled separators produce no empty
	 * entries.
	 */
	public static Vector tokenize(String str, String delim)
	{
		Vector rtn = new Vector();
		StringTokenizer tokens = new StringTokenizer(str, delim);
		
		while (tokens.hasMoreTokens() == true)
			rtn.add(tokens.nextToken());
		
		return rtn;
	
	} // end tokenize()

	/**
	 * Clamps the window into the maximum window bounds, which exclude areas such as taskbars.
	 * Example: a 400-wide window at x 1800 with 1920-wide bounds moves to x 1520. Only the width
	 * and height of the bounds are used, not their origin.
	 */
	public void windowOpened(WindowEvent e)
	{
		Window window = e.getWindow();
		Dimension edSize = window.getSize();
		Point edLocation = window.getLocationOnScreen();
		Rectangle bounds = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		Dimension screenSize = new Dimension(bounds.width, bounds.height);

		if (edLocation.getX() < 0.0)
		{
			edLocation.x = 0;
		}
		else if ((edLocation.getX() + edSize.width) > screenSize.width)
		{
			edLocation.x = screenSize.width - edSize.width;
		}

		if (edLocation.getY() < 0.0)
		{
			edLocation.y = 0;
		}
		else if ((edLocation.getY() + edSize.height) > screenSize.height)
		{
			edLocation.y = screenSize.height - edSize.height;
		}

		window.setLocation(edLocation);

	} // end windowOpened()

	public void windowClosing(WindowEvent e) { }

	public void windowClosed(WindowEvent e) { }

	public void windowIconified(WindowEvent e) { }

	public void windowDeiconified(WindowEvent e) { }

	public void windowActivated(WindowEvent e) { }

	public void windowDeactivated(WindowEvent e) { }

	/**
	 * A null argument becomes the localized No_Image text, so file_ is non-null after this call.
	 * The listener is notified even when the value is unchanged.
	 */
	public void setValue(Object o)
	{
		String oldValue = file_;
		file_ = (String)o;

		if (file_ == null)
		{
			file_ = Localizer.getString("No_Image");
		}

		if (listener_ != null)
		{
			listener_.propertyChange(new PropertyChangeEvent(this, property_, oldValue, file_));
		}
	}

	public Object getValue()
	{
		return file_;
	}

	/**
	 * Unlike setValue, no change event is sent.
	 */
	public void setAsText(String text) throws IllegalArgumentException
	{
		file_ = text;
	}

	public String getAsText()
	{
		return file_;
	}

	/**
	 * Reads the chooser built by the most recent getCustomEditor call.
	 */
	public javax.swing.filechooser.FileFilter getFileFilter()
	{
		return fileChooser_.getFileFilter();
	}

	/**
	 * Picks the stored filter whose description matches; if several match, the last one wins. If
	 * none match, the earlier default stays. A null filter or a missing filter list clears the
	 * default.
	 */
	public void setFileFilter(javax.swing.filechooser.FileFilter filter)
	{
		if (filter != null && filters_ != null)
		{
			for (int i=0; i<filters_.length; i++)
			{
				if (filters_[i].getDescription().equals(filter.getDescription()))
				{
					defaultFileFilter_ = filters_[i];
				}
			}
		}
		else
		{
			defaultFileFilter_ = null;
		}
	}

	/**
	 * Empty unless the default filter also implements FileFilterListener.
	 */
	public String getFileExtension()
	{
		String ext = "";
		if (defaultFileFilter_ != null && defaultFileFilter_ instanceof FileFilterListener)
		{
			ext = ((FileFilterListener)defaultFileFilter_).getFileExtension();
		}

		return ext;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		listener_ = listener;
		// The JDialog's own listener list is kept as well, separate from listener_.
		super.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		listener_ = null;
		super.removePropertyChangeListener(listener);
	}

	public void addValuePreviewListener(ValuePreviewEventListener listener)
	{
		valueListener_ = listener;
	}

	public void removeValuePreviewListener(ValuePreviewEventListener listener)
	{
		valueListener_ = null;
	}

	public boolean isPaintable()
	{
		return true;
	}

	/**
	 *  If this object supports custom editing, then the paintValue() method
	 *  paints a cell in the Property Sheet that is used for editing. Only the
	 *  graphics are painted.  Here is where you can paint a gradient or custom
	 *  drawing sample in the cell.
	 *
	 *  NOTE:  isPaintable() must be true for a Property Editor to use paintValue().
	 */
	public void paintValue(Graphics gfx, Rectangle box)
	{
		// Existing files show only their name and existing directories show blank. A missing path
		// shows its name only when ConsoleUtils reports an extension for it.
		String s = file_;

		if (file_ == null)
		{
			s = "";
		}
		else
		{
			File file = new File(file_);
			if (file != null)
			{
				if (file.exists() && file.isFile())
				{
					s = file.getName();
				}
				else if (file.exists() && file.isDirectory())
				{
					s = "";
				}
				else
				{
					if (ConsoleUtils.getInstance().getExtension(file) != null)
					{
						s = file.getName();
					}
					else
					{
						s = "";
					}
				}
			}
		}

		// The box is widened 2 pixels outward, then framed by two sunken 3D rectangles with a
		// white interior. Text is inset by a quarter of the widest character and centred
		// vertically. Example: y 0, height 24, text height 16 and descent 4 give texty 24 - 4 - 4
		// = 16.
		int x = box.x - 2;
		int y = box.y - 2;
		int width = box.width + 3;
		int height = box.height + 4;

		gfx.setColor(UIManager.getColor("CheckBox.background"));
		gfx.fill3DRect(x, y, width, height, false);

		gfx.setColor(UIManager.getColor("CheckBox.shadow"));
		gfx.fill3DRect(x+1, y+1, width-2, height-2, false);

		gfx.setColor(Color.white);
		gfx.fillRect(x+2, y+2, width-4, height-4);

		gfx.setColor(Color.black);
		FontMetrics fm = gfx.getFontMetrics();
		int descent = fm.getDescent();
		int advance = fm.getMaxAdvance();
		int textHeight = fm.getHeight();

		int textx = x + (advance / 4);
		int texty = (y + height) - descent - ((height - textHeight) / 2);

		gfx.setClip(x, y, width-4, height);
		gfx.drawString(s, textx, texty);

	} // end paintValue()

	public boolean supportsCustomEditor()
	{
		return true;
	}

	/**
	 *  This method is intended for determining an AWT component to use for
	 *  editing the property value.
	 */
	public Component getCustomEditor()
	{
		// A value that no longer exists is dropped; an existing one is made canonical so the
		// chooser opens at its real location. If canonicalising fails, the value is left as it
		// was.
		if (file_ != null)
		{
			File currFile = new File(file_);
			if (currFile.exists() == false)
				file_ = null;
			else
			{
				try
				{
					file_ = currFile.getCanonicalPath();
				}
				catch(Exception e)
				{
				}
			}
		}

		// Snapshot for reverting on cancel or close; the preview record starts empty each session.
		prevFile_ = file_;
		prePreviewFile_ = null;
		if (file_ == null)
		{
			fileChooser_ = new JFileChooser();
		}
		else
		{
			fileChooser_ = new JFileChooser(file_);
		}
		fileChooser_.addActionListener(this);
		if ( fileSelectionMode_ != -1 )
			fileChooser_.setFileSelectionMode(fileSelectionMode_);
		// Each selection change is sent to the preview listener, using the same absolute or
		// relative rules as an approved selection. Only the first value the listener returns is
		// kept.
		fileChooser_.addPropertyChangeListener("SelectedFileChangedProperty",
			new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent e)
			{
				if (e.getNewValue() != null )
				{
					if (useAbsolutePath_ == true)
					{
						if (valueListener_ != null)
						{
							String oldValue = null;
							if (e.getOldValue() != null)
							{
								// The old value is passed as the chooser gave it, without
								// conversion.
								oldValue = ((File)e.getOldValue()).getPath();
							}
							ValuePreviewEvent event = new ValuePreviewEvent(OpenFileEditor.this,
									oldValue, ((File)e.getNewValue()).getAbsolutePath());					
													
							Object lastValue = valueListener_.valuePreview(event);
							if (prePreviewFile_ == null)
							{
								prePreviewFile_ = (String)lastValue;
							}
						}
				
					} // end if (useAbsolutePath_ == true)
					else
					{
						boolean done = false;
						File newValue = (File)e.getNewValue();
						String newFilePath = newValue.getPath();
						
						if (convertToAbsolute_ == true && isPathOnExecutingDrive(newValue)==false )
						{
							// An off-drive file with convertToAbsolute_ set keeps the chooser's
							// path unchanged.
							done = true;
						}

						if (done ==false && newValue.isAbsolute() == true)
						{
							newFilePath = convertToRelative(new File(System.getProperty("user.dir")),newValue);
							if ( newFilePath == null )
								newFilePath = newValue.getAbsolutePath();
						}
						if (valueListener_ != null)
						{
							String oldValue = null;
							if (e.getOldValue() != null)
							{
								oldValue = ((File)e.getOldValue()).getPath();
							}

							ValuePreviewEvent event = new ValuePreviewEvent(OpenFileEditor.this,
									oldValue, newFilePath);					

							Object lastValue = valueListener_.valuePreview(event);
							if (prePreviewFile_ == null)
							{
								prePreviewFile_ = (String)lastValue;
							}
						}
					}
				}
			}
		});

		// A fresh chooser is built for each session, so the filters are added again every time.
		if (filters_ != null)
		{
			for (int i=0; i<filters_.length; i++)
			{
				fileChooser_.addChoosableFileFilter(filters_[i]);
			}
		}

		// With no remembered default, the chooser starts on its accept-all filter.
		if (defaultFileFilter_ != null)
		{
			fileChooser_.setFileFilter(defaultFileFilter_);
		}
		else
		{
			fileChooser_.setFileFilter(fileChooser_.getAcceptAllFileFilter());
		}

		String title = Localizer.getString("Select_File");
		if ( fileSelectionMode_ == JFileChooser.DIRECTORIES_ONLY )
		{
			title = Localizer.getString("Change_Log_Select_Folder_Title");
		}		
		
		// The ImageDialog constructor shows a modal dialog, so this call returns only after the
		// dialog is disposed and editing has finished.
		new ImageDialog(new ImageChooser(fileChooser_), title);

		// the modal dialog above does the editing, so no component is returned
		return(null);
	} // end getCustomEditor()

	/**
	 * Inner class to encapsulate a Dialog.
	 */
	private class ImageDialog extends JDialog implements PromptListener
	{
		/**
		 * Modal and centred on the screen. The title-bar close button reverts file_ to prevFile_,
		 * deferring the work with invokeLater.
		 */
		public ImageDialog(ImageChooser chooser, String title)
		{
			setModal(true);

			getContentPane().add(chooser, BorderLayout.CENTER);

			setTitle(title);

			chooser.addPromptEventListener(this);

			// Handle the title bar Close button
			WindowAdapter windowListener = new WindowAdapter()
			{
				public final void windowClosing(WindowEvent e)
				{
					// Defer the cleanup job
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							// Revert to the previous image filename
							String oldValue = file_;
							file_ = prevFile_;

							if (listener_ != null)
							{
								listener_.propertyChange(new PropertyChangeEvent(OpenFileEditor.this,
									property_, oldValue, file_));
							}
						}
					});
				}
			};
			addWindowListener(windowListener);


			pack();

			Dimension dlgSize = getSize();
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

			setLocation(
				(screenSize.width - dlgSize.width) / 2,
				(screenSize.height - dlgSize.height) / 2);
			setVisible(true);
		}

		/**
		 * On OK, the filter in use is remembered for the next session and the dialog closes; any
		 * other response leaves it open.
		 */
		public void promptResponse(PromptEvent e)
		{
			if (e.getResponse() == JOptionPane.OK_OPTION)
			{
				defaultFileFilter_ = fileChooser_.getFileFilter();

				dispose();
			}
		}

	} // end class ImageDialog

	/**
	 * Inner class to encapsulate a JFileChooser and No Image button.
	 */
	private class ImageChooser extends JPanel
	{
		private JPanel buttonPanel_ = new JPanel();
		private JButton noImageButton_ = new JButton(Localizer.getString("No_Image"));
		private JFileChooser chooser_;
		private PromptListener promptListener_;

		/**
		 * The optional no-image button sets the value through setValue(null) and then closes the
		 * dialog with an OK response.
		 */
		public ImageChooser(JFileChooser fileChooser)
		{
			chooser_ = fileChooser;

			setLayout(new BorderLayout());
			add(fileChooser, BorderLayout.CENTER);
			
			if (noImageOption_ )
			{
				buttonPanel_.add(noImageButton_, BorderLayout.EAST);
				add(buttonPanel_, BorderLayout.SOUTH);

				noImageButton_.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						OpenFileEditor.this.setValue(null);

						if (promptListener_ != null)
						{
							PromptEvent event = new PromptEvent(this, JOptionPane.OK_OPTION);
							promptListener_.promptResponse(event);
						}
					}

				}); // end anonymous implementation of ActionListener
			}

	    	// Approve and cancel both send OK, so either closes the dialog and saves the current
	    	// filter. promptListener_ is set by ImageDialog right after this constructor returns.
	    	chooser_.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					if (e.getActionCommand().equals("ApproveSelection") ||
						e.getActionCommand().equals("CancelSelection"))
					{
						PromptEvent event = new PromptEvent(this, JOptionPane.OK_OPTION);
						promptListener_.promptResponse(event);
					}
				} // end actionPerformed()

			});

			setBorder(new EmptyBorder(5, 5, 15, 5));

		} // end constructor

		public void addPromptEventListener(PromptListener listener)
		{
			promptListener_ = listener;
		}

	} // end class ImageChooser

} // end class OpenFileEditor
