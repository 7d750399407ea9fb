package console;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.event.MouseAdapter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.Border;

class FMTableTransferable implements Transferable {
	private static final DataFlavor localFlavor_ = new DataFlavor(Vector.class, "FMTableTransferableFlavor");
	private static final int COPY_BUFFER_SIZE = 1024*1024; // 1M
	private FMTable table_;
	private FMFiles fmFiles_;
	private Vector<File> fileList_;

	private File tempDirectory_;
	private JFrame frame_;
	private JDialog waitDialog_;

	FMTableTransferable(FMTable table, FMFiles fmFiles) {
		table_ = table; // keep reference to source FMTable
		// Copies the selection so later selection changes do not alter what is dragged.
		fmFiles_ = (FMFiles) fmFiles.clone(); // keep list of source FMFiles
	}

	static final DataFlavor getLocalTransferDataFlavor() {
		return localFlavor_;
	}

	final public DataFlavor[] getTransferDataFlavors() {
		DataFlavor[] flavors = { localFlavor_, DataFlavor.javaFileListFlavor };
		return flavors;
	}

	final public boolean isDataFlavorSupported(DataFlavor flavor) {
		DataFlavor[] flavors = getTransferDataFlavors();

		for (int i = 0; i < flavors.length; i++) {
			if (flavors[i].equals(flavor))
				return true;
		}
		return false;
	}

	void exportDone(int action) {
		// Cleanup temporary file directory
		if (tempDirectory_ != null) {
			File[] files = tempDirectory_.listFiles();

			// Removes the temporary copies made for file-list drops before deleting their folder,
			// which must be empty before it can be deleted.
			for (int i = 0; i < files.length; i++) {
				files[i].delete();
			}

			tempDirectory_.delete();
			tempDirectory_ = null;
		}

		// If move operation, delete file and remove from FMTable model
		if (action == DnDConstants.ACTION_MOVE) {
			// delete from source location
			Iterator<FMFile> iter = fmFiles_.iterator();
			FMFile fmFile;

			while (iter.hasNext()) {
				fmFile = iter.next();

				if (!fmFile.delete()) {
					// Files that could not be deleted are dropped from the list, so the table
					// removes only the files that were really moved.
					iter.remove(); // file not deleted
				}
			}

			// remove from source (FMTable) and update display
			table_.filesRemoved(fmFiles_);
		}
	}

	final public Object getTransferData(DataFlavor flavor) {
		if (localFlavor_.equals(flavor)) {
			return fmFiles_;
		} else if (DataFlavor.javaFileListFlavor.equals(flavor)) {
			// The file list is built lazily, since native drop targets need real files on disk.
			return getFileList();
		} else {
			return null;
		}
	}

	private List getFileList() {
		// If not already done, create list of files
		if (fileList_ == null) {
			WaitCursorDisplay_ waitCursorDisplay = new WaitCursorDisplay_(table_);
			waitCursorDisplay.start();

			createFileList();

			waitCursorDisplay.stopWait();
		}

		return fileList_;
	}

	private void createFileList() {
		FMFile fmFile;
		File tmpFile;

		try {
			// Create a temporary folder for copying images to
			fileList_ = new Vector<File>();
			// A uniquely named folder is created in the system temporary directory.
			tempDirectory_ = File.createTempFile("DnDtemp", "");
			boolean success = tempDirectory_.delete() && tempDirectory_.mkdir();

			// Copy the files to the temporary holding area
			if (success) {
				Iterator<FMFile> iter = fmFiles_.iterator();

				while (iter.hasNext()) {
					fmFile = iter.next();
					tmpFile = File.createTempFile("tmp", ".tmp", tempDirectory_);
					// Each copy gets a unique temporary name first and is then renamed to the
					// source name, which replaces any older file of that name in the folder.
					tmpFile = copyFMFileToFile(fmFile, tmpFile);

					// Add temporary file to fileList_
					if (tmpFile != null) {
						fileList_.add(tmpFile);
					}
				}
			}
		}
		catch (Exception e) {
			System.out.println(e.toString());
		}
	}

	private File copyFMFileToFile(FMFile sourceFile, File destinationFile) {
		try {
			byte[] buffer = new byte[COPY_BUFFER_SIZE];
			int bytesRead = 0;

			sourceFile.openForReading();

			FileOutputStream outputStream = new FileOutputStream(destinationFile);

			for (bytesRead = sourceFile.read(buffer); bytesRead != -1; bytesRead = sourceFile.read(buffer)) {
				outputStream.write(buffer, 0, bytesRead);
			}

			outputStream.close();
			sourceFile.close();

			// assign lastModified() same as original FMFile
			destinationFile.setLastModified(sourceFile.lastModified().getTime());

			String originalName = sourceFile.getName();
			// Rename copied file back to original name
			destinationFile = rename(destinationFile, originalName);

		}
		// On failure, discard the destination file and return null
		catch (Exception e) {
			System.out.println(e.toString());
			destinationFile.delete();
			destinationFile = null;
		}

		return destinationFile;
	}

	private File rename(File fileToRename, String newname) throws IOException {
		boolean successful = true;
		File file = new File(fileToRename.getParent(), newname);

		if (file == null) {
			successful = false;
		} else if (file.exists()) {
			if (file.canWrite()) {
				successful = file.delete();
			} else {
				successful = false;
			}
		}

		if (successful) {
			successful = fileToRename.renameTo(file);
		}

		// Returns the file under the target name even if the rename failed.
		return new File(file.getParent(), file.getName());
	}

	/**
	 * Shows a busy cursor and a wait dialog on its own thread until stopWait is called.
	 */
	private class WaitCursorDisplay_ extends Thread {
		private boolean done_ = false;
		Component client_;

		WaitCursorDisplay_(Component client) {
			this.client_ = client;
		}

		void stopWait() {
			done_ = true;
		}

		public void run() {
			Cursor currCursor = null;
			Component glass = null;

			// Get main frame associated with client component
			JFrame frame = getFrame(client_);

			if (frame != null) {
				// generate busy cursor
				currCursor = frame.getCursor();
				glass = frame.getGlassPane();

				// Add a do nothing mouse listener to disable user input
				glass.addMouseListener(new MouseAdapter() {
				});
			}

			showWaitDisplay(true, "Please wait");

			// Set glass pane to visible and busy cursor
			if (glass != null) {
				glass.setVisible(true);
				glass.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			}

			// Polls every 500 ms, so the display can stay up to half a second after stopWait.
			while (!done_) {
				try {
					sleep(500);
				} catch (Exception e) {
				}
			}

			if (frame != null) {
				// Hide the glass pane again and restore cursor
				if (glass != null) {
					glass.setVisible(false);
				}

				frame.setCursor(currCursor);
			}

			showWaitDisplay(false, null);
		}

		// Walk up parent list until top level frame is found
		private JFrame getFrame(Component client) {
			Component c = client;

			while (c != null) {
				if (c instanceof JFrame) {
					return (JFrame) c;
				} else {
					c = c.getParent();
				}
			}

			return null;
		}

		void showWaitDisplay(boolean wait, String msg) {
			if (wait) {
				if (waitDialog_ == null) {
					waitDialog_ = new JDialog(frame_, false);

					JLabel label = new JLabel(msg, SwingConstants.CENTER);

					Border outsideBorder = BorderFactory.createRaisedBevelBorder();
					Border insideBorder = BorderFactory.createEmptyBorder(5, 10, 5, 10);

					label.setBorder(BorderFactory.createCompoundBorder(outsideBorder, insideBorder));

					waitDialog_.getContentPane().add(label);
					waitDialog_.getLayeredPane().setLayer(waitDialog_, JLayeredPane.MODAL_LAYER.intValue());
					waitDialog_.setResizable(false);
					waitDialog_.setUndecorated(true);
					waitDialog_.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
					waitDialog_.pack();

					waitDialog_.setLocationRelativeTo(frame_);

					waitDialog_.setAlwaysOnTop(true);
					waitDialog_.setVisible(true);

					Graphics g = waitDialog_.getGraphics();

					if (g != null) {
						// force the label to repaint
						waitDialog_.paint(g);
					}
				}
			} else {
				if (waitDialog_ != null) {
					waitDialog_.setVisible(false);
					waitDialog_.dispose();
					waitDialog_ = null;

				}
			}
		}
	};
}
