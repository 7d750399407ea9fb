/*
 * Shows the file manager's folders as a Swing tree whose selection drives an FMTable, and copies
 * files dropped onto its folders. Selecting a node maps the node's path to one of the table's
 * directory codes, loads the node's files into the table and fires an edit-enable notification.
 * Drag events resolve the folder under the pointer the same way and check file names against
 * per-folder extension rules. On drop the chosen files go to a copy or move action, which runs
 * inside a progress dialog. Expanded paths are recorded as path strings so restoreExpansionState
 * can reopen them, and expanding an unbuilt node shows a wait dialog around the expansion.
 */
package console;

import common.EditEnable;
import common.Notifier;
import common.OEMResources;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Stack;

import javax.swing.BorderFactory;
import javax.swing.DropMode;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Folder tree of the file manager; accepts drops of files onto its folders.
 *
 * Directory codes used below: -1 unknown, 0 device root, 1 vision programs,
 * 2 images, 3 composite tools, 4 web pages, 5 client PC.
 */

public class FMTree extends JTree
	implements TreeSelectionListener, DropTargetListener {
	// contains details on currently selected node who's contents are being displayed in the right window
	private transient FMTable fmTable_ = null;
	/**
	 * Node whose files the table currently shows. valueChanged sets it, and sets it to null when
	 * the selection is cleared; drop reads it to reload the table after a move.
	 */
	private transient FMFileNode selectedNode_ = null;
	/**
	 * Model root. It is hidden, so its children are the top-level rows, and it anchors both
	 * expansion restore and rebuilding the selected path by name.
	 */
	private transient FMFileNode rootNode_ = null;

	// data members for wait dialog display
	private Cursor noWaitCursor_;
	/**
	 * The wait dialog and its label exist only between a showWaitDisplay(true) and the matching
	 * showWaitDisplay(false), which disposes them and sets both back to null.
	 */
	private JDialog waitDialog_;
	private JLabel waitDialogLabel_;
	private Notifier notifier_;
	boolean refreshingList_;

	/**
	 * Holds TreePath.toString() of each path the user expanded, such as "[root, Device, Images]",
	 * with no duplicates. Collapsing a path removes only its own entry, so entries for folders
	 * below it stay listed.
	 */
	private ArrayList<String> expandedTreeObjects_ = new ArrayList<String>();
    /**
     * True while restoreExpansionState runs, so the expansions it triggers are not recorded again.
     */
    private boolean supressExpansionEvent_;

	/**
	 * <code>FMTree</code> constructor.
	 *
	 * @param rootNode Root node for FMTree
	 * @param table    Table showing the contents of the selected folder
	 */
	public FMTree(FMFileNode rootNode, FMTable table) {
		super(rootNode);

		rootNode_ = rootNode;
		fmTable_ = table;
		// Links the table back to this tree before any selection can reach it.
		fmTable_.setTree(this);

		notifier_ = Notifier.get();

		setBorder(BorderFactory.createLoweredBevelBorder());
		// A hidden root with root handles makes the root's children appear as top-level rows that
		// can still be opened.
		setRootVisible(false);
		setShowsRootHandles(true);
		setCellRenderer(new MyTreeCellRenderer_());
		setAutoscrolls(true);
        
		// disable keyboard shortcuts for cut,copy,paste
        String actionKey = "none";
        // Ctrl+X, Ctrl+C and Ctrl+V are each bound in all three input maps to an action key with
        // no matching action. This hides the tree's default cut, copy and paste bindings wherever
        // the focus sits.
        KeyStroke ctrlx = KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK);
        KeyStroke ctrlc = KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK);
        KeyStroke ctrlv = KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK);

        InputMap im;
        im = this.getInputMap(JComponent.WHEN_FOCUSED);
        im.put(ctrlx, actionKey);
        im.put(ctrlc, actionKey);
        im.put(ctrlv, actionKey);          

        im = this.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        im.put(ctrlx, actionKey);
        im.put(ctrlc, actionKey);
        im.put(ctrlv, actionKey);          
        
        im = this.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        im.put(ctrlx, actionKey);
        im.put(ctrlc, actionKey);
        im.put(ctrlv, actionKey);          
        
		setDropMode(DropMode.ON);
		setDragEnabled(true);
		// Registering this tree as its own DropTarget listener routes drag-and-drop over the tree
		// to dragOver and drop below.
		new DropTarget(this, this);

		addTreeSelectionListener(this);
		// Expansion and collapse are forwarded to the handlers that maintain expandedTreeObjects_.
		addTreeExpansionListener(new TreeExpansionListener() {
			public void treeExpanded(TreeExpansionEvent event) {
				processTreeExpansion(event);
			}

			public void treeCollapsed(TreeExpansionEvent event) {
				processTreeCollapse(event);
			}
		});
	}

	// ******************************** Tree Expansion ****************************
	/**
	 * Processes a tree expansion to do autoFolderExpansion.
	 *
	 * @see #processTreeCollapse
	 */
	private void processTreeExpansion(TreeExpansionEvent e) {
		// Skipped while a restore runs. Otherwise the path string is added only if no equal entry
		// exists, which keeps the list free of duplicates.
		if (!supressExpansionEvent_) {
			TreePath p = e.getPath();
			boolean contains = false;
			for (int i = 0;i < expandedTreeObjects_.size();i++) {
				String str = expandedTreeObjects_.get(i);
				if (str.equals(p.toString())) {
					contains = true;
				}
			}
			if (!contains) {
				expandedTreeObjects_.add(p.toString());
			}
		}
	}

	/**
	 * Processes a tree collapse to do autoFolderExpansion.
	 *
	 * @see #processTreeExpansion
	 */
	private void processTreeCollapse(TreeExpansionEvent e) {
		TreePath p = e.getPath();
		// Removes only the first exact match. Entries for expanded folders below the collapsed one
		// remain, and ancestorsExpandedCheck later keeps them from reopening.
		for (int i = 0;i < expandedTreeObjects_.size();i++) {
			String str = expandedTreeObjects_.get(i);
			if (str.equals(p.toString())) {
				expandedTreeObjects_.remove(i);
				break;
			}
		}
	}

	/**
	 * Restores expanded folders from expandedTreeObjects_.
	 */
	public void restoreExpansionState()	{
        // The flag is cleared after the walk, so expansions made by restoreTreeNode through
        // expandPath add no entries, while later user expansions do.
        supressExpansionEvent_ = true;
		restoreTreeNode(this, new TreePath(rootNode_), null);
        supressExpansionEvent_ = false;
 	}

	/**
	 * Restores expansion states of one node and its children.
	 */
	private void restoreTreeNode(JTree tree, TreePath parent, FMFileNode treeNode)	{
		// Depth-first walk: children are visited first, then the node itself is expanded if its
		// path was recorded. A non-leaf child is descended into when any recorded path string
		// contains the child's name as a substring. That is only a loose prefilter; the exact
		// match on the full path string happens in the second half of the call made for that
		// child.
		TreeNode node = (TreeNode) parent.getLastPathComponent();
		if (node.getChildCount() > 0)		{
			Enumeration en = node.children();
			while (en.hasMoreElements())			{
				FMFileNode dmTreeNode = (FMFileNode) en.nextElement();
				if (!dmTreeNode.isLeaf()) {
					for (int i = 0;i < expandedTreeObjects_.size();i++)					{   // Folder matches?
						if (expandedTreeObjects_.get(i).indexOf(dmTreeNode.toString()) != -1){
							TreePath path = parent.pathByAddingChild(dmTreeNode);
							restoreTreeNode(tree, path, dmTreeNode);
							break;
						}
					}
				}
			}
		}

		// The root call passes null, so the root itself is never expanded here. A recorded node is
		// expanded only if every ancestor below the root is also recorded. Otherwise its stale
		// entry is dropped, because expandPath would also reopen the collapsed ancestors.
		if(treeNode != null && !treeNode.isLeaf() && ! expandedTreeObjects_.isEmpty()) {
			String myString = new TreePath(parent.getPath()).toString();
			if (expandedTreeObjects_.contains(myString)) {
				boolean expand = ancestorsExpandedCheck(new TreePath(parent.getPath()));
				if(!expand) {
					for (int i = 0;i < expandedTreeObjects_.size();i++) {   // Folder matches?
						// parent.toString() is the same string as myString above, so this removes
						// the entry that contains just matched.
						if (expandedTreeObjects_.get(i).equals(parent.toString())) {
							expandedTreeObjects_.remove(i);
							return;
						}
					}
					return;
				}
				tree.expandPath(parent);
			}
		}
	}

    /**
     * Returns true when each ancestor of childPath between the root and its parent has its path
     * string in expandedTreeObjects_. For [root, A, B, C] the parent is [root, A, B]. The loop
     * checks "[root, A, B]" and "[root, A]" and stops at [root], and the result is true only if
     * both were found.
     */
    private boolean ancestorsExpandedCheck(TreePath childPath) {
        TreePath parentPath = childPath.getParentPath();
        
        // if the parent is the root, then return true
        if (parentPath.getPath().length <= 1) {
            // the root parent is always in the expanded state
            return true;
        }
        
        boolean foundParentPath = true;
        int parentCounter = 0;
        
        String parentString = parentPath.toString();
        String[] paths = parentString.split(",");
        // Splitting the parent's path string on commas counts its components; one is taken off for
        // the root, giving 2 for "[root, A, B]".
        int numParents = paths.length - 1; // dont count the root
        parentString = null;
        
        // Walks upward from the parent, one check per level, and stops before the root.
        while (parentPath.getPath().length > 1) {
            parentString = parentPath.toString();
            for(int i = 0; i < expandedTreeObjects_.size(); i++)	{			
				if(expandedTreeObjects_.get(i).equals(parentString)) {
                    parentCounter++;
                    break;
                }
            }
            parentPath = parentPath.getParentPath();
        }
        if(parentCounter < numParents) {
            foundParentPath = false;
        }
        
        return foundParentPath;
    }

	// *********************** TreeSelectionListener methods *****************************
	//valueChanged(TreeSelectionEvent) - Implementation of the TreeSelectionListener interface
	
	public void valueChanged(TreeSelectionEvent e) {
		// Only the new lead path is used; a null lead means the selection was cleared.
		TreePath leadpath = e.getNewLeadSelectionPath();

		String absPath = null;
		if (leadpath != null) {
			selectedNode_ = (FMFileNode) leadpath.getLastPathComponent();
			FMFile fmFile = selectedNode_.getFile();

			// Device folders are matched by exact absolute path: "/cf/" is the device root and
			// four named subfolders get their own codes. Any other device folder, or a missing
			// path, becomes INVALID_DIR. A node whose file is not an FMImpactFile is treated as
			// the client PC.
			if(fmFile instanceof FMImpactFile) {
				FMImpactFile fmiFile = (FMImpactFile) fmFile;
				absPath = fmiFile.getAbsolutePath();
				if (absPath != null)
				{
					if (absPath.equals("/cf/"))
					{
						fmTable_.selectDirectory(FMTable.CF_ROOT_DIR);
					} else  if (absPath.equals("/cf/VisionPrograms"))
					{
						fmTable_.selectDirectory(FMTable.VISION_PROGRAMS_DIR);
					} else if (absPath.equals("/cf/Images"))
					{
						fmTable_.selectDirectory(FMTable.IMAGES_DIR);
					} else if (absPath.equals("/cf/CompositeTools"))
					{
						fmTable_.selectDirectory(FMTable.COMP_TOOLS_DIR);
					} else if (absPath.equals("/cf/web"))
					{
						fmTable_.selectDirectory(FMTable.WEB_DIR);
					}
					else
					{
						fmTable_.selectDirectory(FMTable.INVALID_DIR);
					}
				} else {
					fmTable_.selectDirectory(FMTable.INVALID_DIR);
				}
			}
			else {
				fmTable_.selectDirectory(FMTable.CLIENT_DIR);
			}
			// The directory code is set before the table is reloaded, so it is in place when the
			// new file list arrives.
			fmTable_.refreshFilesList(selectedNode_.getFiles());

			// The same notification is fired in all three cases, with different EditEnable flags
			// for a directory, a plain file, or a node that is neither.
			if(fmFile.isDirectory()) {
				EditEnable edit = new EditEnable(false,false,true);
				notifier_.fireNotification(6, this, edit);
			}
			else if(fmFile.isFile()) {
				EditEnable edit = new EditEnable(true,true,false);
				notifier_.fireNotification(6, this, edit);
			}
			else {
				EditEnable edit = new EditEnable(false,false,false);
				notifier_.fireNotification(6, this, edit);
			}
		}
		else {
			// With nothing selected, the table is switched to the client directory and no file
			// list is loaded.
			fmTable_.selectDirectory(FMTable.CLIENT_DIR);
			selectedNode_ = null;
		}
	}


	/****************************************
	 * DropTargetListener
	 * ****************************************/

	/**
	 * Called there's any kind of dragging occurring over our tree.
	 */
	public void dragEnter(DropTargetDragEvent dtde) {
	}

	/**
	 * Called there's any kind of dragging on the tree.
	 */
	public void dragOver(DropTargetDragEvent dtde) {
		// Makes a 21 by 21 rectangle around the pointer visible (a 1 by 1 rectangle grown by 10 on
		// each side), so dragging near an edge scrolls the tree.
		Point pt = dtde.getLocation();
		Rectangle rect = new Rectangle(pt.x, pt.y, 1, 1);
		rect.grow(10, 10);
		scrollRectToVisible(rect);

		int dropDirectory = FMTable.INVALID_DIR;
		// Resolves the folder under the pointer. Unlike valueChanged, this uses getFullName and
		// maps any other device folder to CF_ROOT_DIR rather than INVALID_DIR. Leaves, empty space
		// and directories that are neither device nor client files keep INVALID_DIR and end in
		// rejectDrag.
		TreePath path = this.getPathForLocation(pt.x, pt.y);
		if(path != null) {
			FMFileNode node = (FMFileNode) path.getLastPathComponent();
			FMFile fmFile = node.getFile();

			if(fmFile.isDirectory()) {
				String  absPath = fmFile.getFullName();
				if (absPath != null) {
					if(fmFile instanceof FMImpactFile) {
						if(absPath.equals("/cf/VisionPrograms")) {
							dropDirectory = FMTable.VISION_PROGRAMS_DIR;
						} else if(absPath.equals("/cf/CompositeTools")) {
							dropDirectory = FMTable.COMP_TOOLS_DIR;
						} else if(absPath.equals("/cf/Images")) {
							dropDirectory = FMTable.IMAGES_DIR;
						} else if(absPath.equals("/cf/web")) {
							dropDirectory = FMTable.WEB_DIR;
						} else {
							dropDirectory = FMTable.CF_ROOT_DIR;
						}
					}
					else if(fmFile instanceof FMClientFile) {
						dropDirectory = FMTable.CLIENT_DIR;
					}
				}
			}
		}

		// The directory the table is showing counts as the source of a drag that starts in the
		// table.
		int srcDirectory = fmTable_.getDirectory();

		if(dropDirectory == FMTable.CLIENT_DIR ||
		   dropDirectory == FMTable.VISION_PROGRAMS_DIR ||
		   dropDirectory == FMTable.COMP_TOOLS_DIR ||
		   dropDirectory == FMTable.IMAGES_DIR ||
		   dropDirectory == FMTable.WEB_DIR ||
		   dropDirectory == FMTable.CF_ROOT_DIR) {
			int dropAction = dtde.getDropAction();
			// The action is set to copy whatever the user's gesture asked for.
			dropAction=DnDConstants.ACTION_COPY;
			DataFlavor localFlavor = FMTableTransferable.getLocalTransferDataFlavor();

			// A drag from this file manager's table is accepted only onto a different directory,
			// and only when the first selected file is a client file with a suitable name. The
			// other selected files are not checked. Any exception falls through to rejectDrag.
			if(dtde.isDataFlavorSupported(localFlavor) && dropDirectory != srcDirectory) {
				try {
					FMFiles selectedFiles = fmTable_.getSelectedFiles();
					FMFile aFile = selectedFiles.firstElement();
					switch(dropDirectory) {
						case FMTable.CF_ROOT_DIR: // device root
							if(aFile instanceof FMClientFile)
							{
								dtde.acceptDrag(dropAction);
								return;
							}
						break;
						case FMTable.VISION_PROGRAMS_DIR: // vision programs
							if(aFile instanceof FMClientFile)
							{
								String name = aFile.getName();
								if(hasVisionProgramExtension(name))
								{
									dtde.acceptDrag(dropAction);
									return;
								}
							}
						break;
						case FMTable.IMAGES_DIR: // images
							if(aFile instanceof FMClientFile)
							{
								String name = aFile.getName();
								if(FileCameraDeviceModel.hasImageFileExtension(name))
								{
									dtde.acceptDrag(dropAction);
									return;
								}
							}
						break;
						case FMTable.COMP_TOOLS_DIR: // composite tools
							if(aFile instanceof FMClientFile)
							{
								String name = aFile.getName();
								if(hasCompositeToolExtension(name))
								{
									dtde.acceptDrag(dropAction);
									return;
								}
							}
						break;
						case FMTable.WEB_DIR: // web pages
							if(aFile instanceof FMClientFile)
							{
								String name = aFile.getName();
								if(hasWebFolderPermittedExtension(name))
								{
									dtde.acceptDrag(dropAction);
									return;
								}
							}
						break;
						// Any file from the table may go to the client PC, device files included.
						case FMTable.CLIENT_DIR: // client PC
							dtde.acceptDrag(dropAction);
							return;
					}
				} 
				catch(Exception e) {
					
				}
			}
			else if (dtde.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
				// For files dragged from outside, the drag is accepted as soon as one file in the
				// list fits the target folder. The device root and client PC accept any non-empty
				// list on its first entry; an empty list is rejected.
				Transferable transferable = dtde.getTransferable();
				try {
					List files = (List) transferable.getTransferData(DataFlavor.javaFileListFlavor);
					for (int i = 0;i < files.size();i++) {
						File file = (File) files.get(i);
						String name = file.getName();
						switch(dropDirectory)
						{
							case FMTable.CF_ROOT_DIR:
							case FMTable.CLIENT_DIR:
								dtde.acceptDrag(dropAction);
								return;
							case FMTable.VISION_PROGRAMS_DIR:
								if(hasVisionProgramExtension(name))
								{
									dtde.acceptDrag(dropAction);
									return;
								}
							break;
							case FMTable.IMAGES_DIR:
								if(FileCameraDeviceModel.hasImageFileExtension(name))
								{
									dtde.acceptDrag(dropAction);
									return;
								}
							break;
							case FMTable.COMP_TOOLS_DIR:
								if(hasCompositeToolExtension(name))
								{
									dtde.acceptDrag(dropAction);
									return;
								}
							break;
							case FMTable.WEB_DIR:
								if(hasWebFolderPermittedExtension(name))
								{
									dtde.acceptDrag(dropAction);
									return;
								}
							break;
						}
					}
				}
				catch (Exception e) {
				}
			}
		}

		// Reached when no branch accepted, including after a caught exception.
		dtde.rejectDrag();
	}

	/**
	 * Called if the drop action (valid or invalid) changes during processing.
	 */
	public void dropActionChanged(DropTargetDragEvent dtde) {
	}

	/**
	 * Called when the drag leaves the tree.
	 */
	public void dragExit(DropTargetEvent dte) {

	}

	/**
	 * Called when its time to do the actual data transfer.
	 */
	public void drop(DropTargetDropEvent dtde) {
		// Resolves the target folder with the same rules as dragOver. A drop on empty space, a
		// leaf or an unmatched folder is rejected and completed as failed.
		Point pt = dtde.getLocation();

		int dropDirectory = FMTable.INVALID_DIR;
		TreePath path = this.getPathForLocation(pt.x, pt.y);
		if(path != null) {
			FMFileNode node = (FMFileNode) path.getLastPathComponent();
			FMFile fmFile = node.getFile();

			if(fmFile.isDirectory()) {
				String  absPath = fmFile.getFullName();
				if (absPath != null) {
					if(fmFile instanceof FMImpactFile) {
						if(absPath.equals("/cf/VisionPrograms")) {
							dropDirectory = FMTable.VISION_PROGRAMS_DIR;
						} else if(absPath.equals("/cf/CompositeTools")) {
							dropDirectory = FMTable.COMP_TOOLS_DIR;
						} else if(absPath.equals("/cf/Images")) {
							dropDirectory = FMTable.IMAGES_DIR;
						} else if(absPath.equals("/cf/web")) {
							dropDirectory = FMTable.WEB_DIR;
						} else {
							dropDirectory = FMTable.CF_ROOT_DIR;
						}
					}
					else if(fmFile instanceof FMClientFile) {
						dropDirectory = FMTable.CLIENT_DIR;
					}
				}
			}

			int srcDirectory = fmTable_.getDirectory();

			if(dropDirectory == FMTable.CLIENT_DIR ||
			   dropDirectory == FMTable.VISION_PROGRAMS_DIR ||
			   dropDirectory == FMTable.COMP_TOOLS_DIR ||
			   dropDirectory == FMTable.IMAGES_DIR ||
			   dropDirectory == FMTable.WEB_DIR ||
			   dropDirectory == FMTable.CF_ROOT_DIR) {
				int dropAction = dtde.getDropAction();
				dropAction=DnDConstants.ACTION_COPY;
				DataFlavor localFlavor = FMTableTransferable.getLocalTransferDataFlavor();

				// A table drop is accepted before the copy starts and reported complete, even when
				// the name checks below skip every file or an exception is caught.
				if(dtde.isDataFlavorSupported(localFlavor) && dropDirectory != srcDirectory) {
					dtde.acceptDrop(dropAction);
					try {
						FMFiles selectedFiles = fmTable_.getSelectedFiles();
						// Only the first selected file is checked for type and extension; when it
						// passes, the whole selection goes to the action.
						FMFile aFile = selectedFiles.firstElement();
						switch(dropDirectory) {
						case FMTable.VISION_PROGRAMS_DIR: // vision programs
							if(aFile instanceof FMClientFile) {
								String name = aFile.getName();
								if(hasVisionProgramExtension(name))
								{
									if(dropAction==DnDConstants.ACTION_COPY) {
										FMCopyAction action = new FMCopyAction(node.getFile(),selectedFiles,fmTable_.getDevice());
										String title = Localizer.getString("Copying_Message");
										// The progress dialog is parented to the first frame in
										// Frame.getFrames() and then shown. The action sends the
										// files to the target node's file on the table's device.
										FMProgressDialog progressDialog = new FMProgressDialog(action, Frame.getFrames()[0], title);
										progressDialog.setVisible(true);
									}
									else if(dropAction==DnDConstants.ACTION_MOVE) {
										FMMoveAction action = new FMMoveAction(node.getFile(),selectedFiles,fmTable_.getDevice());
										String title = Localizer.getString("Moving_Message");
										FMProgressDialog progressDialog = new FMProgressDialog(action, Frame.getFrames()[0], title);
										progressDialog.setVisible(true);
										// A move changes the source list, so the table is reloaded
										// from the selected node.
										fmTable_.refreshFilesList(selectedNode_.getFiles());
									}
								}
							}
						break;
						case FMTable.IMAGES_DIR: // images
							if(aFile instanceof FMClientFile)
							{
								// Each selected file is converted to a PNG copy, and files whose
								// conversion returns null are left out.
								FMFiles pngFiles = new FMFiles();
								for(int i=0;i<selectedFiles.size();i++)
								{
									File file = selectedFiles.get(i).getFile();
									File pngFile = FileCameraDeviceModel.convertImageToPngAndRename(file);
									if(pngFile != null)
									{
										FMClientFile clientFile = new FMClientFile(pngFile);
										pngFiles.add(clientFile);
									}
								}

								// Nothing is sent when no file converted, yet the drop still
								// completes as successful.
								if(pngFiles.size()>0)
								{
									if(dropAction==DnDConstants.ACTION_COPY) {
										FMCopyAction action = new FMCopyAction(node.getFile(),pngFiles,fmTable_.getDevice());
										String title = Localizer.getString("Copying_Message");
										FMProgressDialog progressDialog = new FMProgressDialog(action, Frame.getFrames()[0], title);										
										progressDialog.setVisible(true);
									}
									else if(dropAction==DnDConstants.ACTION_MOVE) {
										FMMoveAction action = new FMMoveAction(node.getFile(),pngFiles,fmTable_.getDevice());
										String title = Localizer.getString("Moving_Message");
										FMProgressDialog progressDialog = new FMProgressDialog(action, Frame.getFrames()[0], title);										
										progressDialog.setVisible(true);
										fmTable_.refreshFilesList(selectedNode_.getFiles());
									}
								}
							}
						break;
						case FMTable.COMP_TOOLS_DIR: // composite tools
							if(aFile instanceof FMClientFile) {
								String name = aFile.getName();
								if(hasCompositeToolExtension(name))
								{
									if(dropAction==DnDConstants.ACTION_COPY) {
										FMCopyAction action = new FMCopyAction(node.getFile(),selectedFiles,fmTable_.getDevice());
										String title = Localizer.getString("Copying_Message");
										FMProgressDialog progressDialog = new FMProgressDialog(action, Frame.getFrames()[0], title);
										progressDialog.setVisible(true);
									}
									else if(dropAction==DnDConstants.ACTION_MOVE) {
										FMMoveAction action = new FMMoveAction(node.getFile(),selectedFiles,fmTable_.getDevice());
										String title = Localizer.getString("Moving_Message");
										FMProgressDialog progressDialog = new FMProgressDialog(action, Frame.getFrames()[0], title);
										progressDialog.setVisible(true);
										fmTable_.refreshFilesList(selectedNode_.getFiles());
									}
								}
							}

						break;
						case FMTable.WEB_DIR: // web pages
							if(aFile instanceof FMClientFile) {
								String name = aFile.getName();
								if(hasWebFolderPermittedExtension(name)) {
									if(dropAction==DnDConstants.ACTION_COPY) {
										FMCopyAction action = new FMCopyAction(node.getFile(),selectedFiles,fmTable_.getDevice());
										String title = Localizer.getString("Copying_Message");
										FMProgressDialog progressDialog = new FMProgressDialog(action, Frame.getFrames()[0], title);
										progressDialog.setVisible(true);
									}
									else if(dropAction==DnDConstants.ACTION_MOVE) {
										FMMoveAction action = new FMMoveAction(node.getFile(),selectedFiles,fmTable_.getDevice());
										String title = Localizer.getString("Moving_Message");
										FMProgressDialog progressDialog = new FMProgressDialog(action, Frame.getFrames()[0], title);
										progressDialog.setVisible(true);
										fmTable_.refreshFilesList(selectedNode_.getFiles());
									}
								}
							}
						break;
						// Reached for the device root and the client PC, which take the selection
						// without a name check.
						default: // device root and client PC
							if(dropAction==DnDConstants.ACTION_COPY) {
								FMCopyAction action = new FMCopyAction(node.getFile(),selectedFiles,fmTable_.getDevice());
								String title = Localizer.getString("Copying_Message");
								FMProgressDialog progressDialog = new FMProgressDialog(action, Frame.getFrames()[0], title);
								progressDialog.setVisible(true);
							}
							else if(dropAction==DnDConstants.ACTION_MOVE) {
								FMMoveAction action = new FMMoveAction(node.getFile(),selectedFiles,fmTable_.getDevice());
								String title = Localizer.getString("Moving_Message");
								FMProgressDialog progressDialog = new FMProgressDialog(action, Frame.getFrames()[0], title);
								progressDialog.setVisible(true);
								fmTable_.refreshFilesList(selectedNode_.getFiles());
							}
						}
					}
					catch(Exception e) {
					}
					dtde.dropComplete(true);
				}
				else if (dtde.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
					// External files are filtered one by one: only those that fit the target
					// folder go into selectedFiles. The action runs only if at least one file
					// passed.
					dtde.acceptDrop(dropAction);
					Transferable transferable = dtde.getTransferable();
					try {
						List files = (List) transferable.getTransferData(
							DataFlavor.javaFileListFlavor);

						boolean addedFiles = false;
						FMFiles selectedFiles = new FMFiles();
						for (int i = 0;i < files.size();i++) {
							File file = (File) files.get(i);
							String name = file.getName();
							switch(dropDirectory)
							{
								case FMTable.CF_ROOT_DIR:
								case FMTable.CLIENT_DIR:
								{
									// The device root and client PC take every file.
									FMClientFile clientFile = new FMClientFile(file);
									selectedFiles.add(clientFile);
									addedFiles = true;
								}
								break;
								case FMTable.VISION_PROGRAMS_DIR:
									if(hasVisionProgramExtension(name))
									{
										FMClientFile clientFile = new FMClientFile(file);
										selectedFiles.add(clientFile);
										addedFiles = true;
									}
								break;
								case FMTable.IMAGES_DIR:
									if(FileCameraDeviceModel.hasImageFileExtension(name))
									{
										// The converted PNG file, not the original, is the one
										// sent to the images folder.
										File pngFile = FileCameraDeviceModel.convertImageToPngAndRename(file);
										FMClientFile clientFile = new FMClientFile(pngFile);
										selectedFiles.add(clientFile);
										addedFiles = true;
									}
								break;
								case FMTable.COMP_TOOLS_DIR:
									if(hasCompositeToolExtension(name))
									{
										FMClientFile clientFile = new FMClientFile(file);
										selectedFiles.add(clientFile);
										addedFiles = true;
									}
								break;
								case FMTable.WEB_DIR:
									if(hasWebFolderPermittedExtension(name))
									{
										FMClientFile clientFile = new FMClientFile(file);
										selectedFiles.add(clientFile);
										addedFiles = true;
									}
								break;
							}
						}

						if(addedFiles)
						{
							if(dropAction==DnDConstants.ACTION_COPY) {
								FMCopyAction action = new FMCopyAction(node.getFile(),selectedFiles,fmTable_.getDevice());
								String title = Localizer.getString("Copying_Message");
								FMProgressDialog progressDialog = new FMProgressDialog(action, Frame.getFrames()[0], title);
								progressDialog.setVisible(true);
							}
							else if(dropAction==DnDConstants.ACTION_MOVE) {
								FMMoveAction action = new FMMoveAction(node.getFile(),selectedFiles,fmTable_.getDevice());
								String title = Localizer.getString("Moving_Message");
								FMProgressDialog progressDialog = new FMProgressDialog(action, Frame.getFrames()[0], title);
								progressDialog.setVisible(true);
							}

							// The table is reloaded only when it is showing the folder that just
							// received the files.
							if(dropDirectory==fmTable_.getDirectory()) {
								fmTable_.refreshFilesList(selectedNode_.getFiles());
							}
						}
					} catch (Exception e1) {
					}
					dtde.dropComplete(true);
				}
				else
					{
					// Data in neither flavor, or a table drag onto the table's own directory, is
					// rejected here.
					dtde.rejectDrop();
					dtde.dropComplete(false);
				}
			}
			else
				{
				dtde.rejectDrop();
				dtde.dropComplete(false);
			}
		}
		else
			{
			dtde.rejectDrop();
			dtde.dropComplete(false);
		}
	}


	/** Helper method **/

	/**
	 * Returns the currently selected folder.
	 *
	 * @return The currently selected folder, or null if nothing is selected.
	 */
	public final FMFileNode getSelectedNode() {
		// The node valueChanged last set; null after the selection is cleared.
		return selectedNode_;
	}

	/**
	 * Used to select the Device Node in the tree
	 */
	public void selectDeviceDirectory()	{
		// Selects the vision programs folder of the first top-level node whose file is an
		// FMImpactFile. It expands that node's row, then looks for "/cf/VisionPrograms" among the
		// node's directories. Row i+f+1 is f rows below the device row, so with the device on row
		// 0 and the folder at index 1 the selection goes to row 2.
		int children = rootNode_.getChildCount();
		for(int i=0; i < children; i++)
		{
			if(((FMFileNode)rootNode_.getChildAt(i)).getFile() instanceof FMImpactFile) {
				FMImpactFile deviceNode = (FMImpactFile) ((FMFileNode)rootNode_.getChildAt(i)).getFile();
				// This expansion goes through the override below, so building the device's
				// children may show the wait dialog.
				setExpandedState(getPathForRow(i), true);
				FMFile[] files = deviceNode.listFMFiles(new FMNodeDirectoryFilter());
				for (int f=0;f<files.length;f++) {
					if(((FMImpactFile) files[f]).getAbsolutePath().equals("/cf/VisionPrograms")) {
						setSelectionInterval(i+f+1, i+f+1);
						break;
					}
				}
				break;
			}
		}
	}

	/**
	 * Overridden setExpandedState so that it displays the wait dialog, esp.
	 * if the selected node is not already built.
	 *
	 * @param path  The selection path to expand.
	 * @param state <code>true</code> to expand, <code>false</code> to collapse.
	 */
	protected void setExpandedState(TreePath path, boolean state) {
		boolean displayWait = false;
		// The wait dialog appears only when expanding a node whose children are not yet built.
		// Collapsing, or reopening a built node, runs without it.
		if(state && !((FMFileNode)path.getLastPathComponent()).areSubsBuilt()) {
			displayWait = true;
		}
		if(displayWait)
			showWaitDisplay(true, Localizer.getString("Wait_Message"));
		// Runs between the two showWaitDisplay calls, so the dialog covers the child building that
		// expansion triggers.
		super.setExpandedState(path, state);
		if(displayWait)
			showWaitDisplay(false, Localizer.getString("Wait_Message"));
	}


	/**
	 * Refreshes the folders list completely.
	 */
	public final void refreshFoldersList() {
		// The selection is saved as names rather than nodes so it can be found again by name after
		// the structure change.
		Stack nodeStack = buildStackFromPath(getSelectionPath());
		// Reassigns the root its own file, then reports a structure change from the root, so the
		// tree rebuilds every row below it.
		rootNode_.setFile(rootNode_.getFile());
		((DefaultTreeModel) getModel()).nodeStructureChanged(rootNode_);
		TreePath path = buildPathFromStack(nodeStack);
		// buildPathFromStack returns null only when nothing was selected.
		if (path != null) {
			setSelectionPath(path);
		}
	}

	/**
	 * Builds a <code>Stack</code> containing the path in top-down order.
	 *
	 * @see #buildPathFromStack
	 */
	private Stack<String> buildStackFromPath(TreePath path) {
		// Pushes from the leaf upward, so the root's name ends on top and pops first.
		Stack<String> nodeStack = new Stack<String>();
		while (path != null) {
			nodeStack.push(((FMFileNode)
							path.getLastPathComponent()).getFile().toString());
			path = path.getParentPath();
		}
		return nodeStack;
	}

	/**
	 * Builds a <code>TreePath</code> based on a <code>Stack</code> of <code>String</code>s.
	 *
	 * @see #buildStackFromPath
	 */
	private TreePath buildPathFromStack(Stack<String> stack) {
		// An empty stack, which comes from a null selection, gives no path.
		if (stack.size() == 0)
			return null;
		// The first pop is the root's name, which is not looked up, because nodes[0] is always
		// rootNode_. Each later name is searched among the children of the last node found. A name
		// that is not found is skipped, and the next name is tried against the same node. Only the
		// nodes found are kept, so root, Device, Images with Images gone yields [root, Device].
		FMFileNode[] nodes = new FMFileNode[stack.size()];
		String pathName = stack.pop();
		FMFileNode currentNode = rootNode_;
		nodes[0] = rootNode_;
		int n = 1;
		for (int i = 1; i < nodes.length; i++) {
			pathName = stack.pop();
			int index = currentNode.getIndex(pathName);
			if (index >= 0) {
				nodes[n] = (FMFileNode) currentNode.getChildAt(index);
				currentNode = nodes[n++];
			}
		}
		FMFileNode[] pathNodes = new FMFileNode[n];
		for (int i = 0; i < pathNodes.length; i++)
			pathNodes[i] = nodes[i];
		return new TreePath(pathNodes);
	}


	/**
	 * This method handles displaying and de-displaying a wait dialog.
	 *
	 * @param wait     If true, display a wait dialog. If false, close an open one.
	 * @param msg      The message to display.
	 */
	private void showWaitDisplay(boolean wait, String msg)	{

		// The dialog appears only when the tree sits inside a JFrame. Otherwise a true call can
		// only retitle an already open dialog, and the cursor is left unchanged.
		if (wait) {
			// Find the main frame
			JFrame frame = getFrame(this);

			// If we have the frame, display the dialog.
			if (frame != null) {
				// make the cursor a wait busy cursor
				noWaitCursor_ = getCursor();
				// The current cursor is saved so the closing call can put it back.
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				// Create the wait dialog
				waitDialog_ = new JDialog(frame, false /* nonModal */);
				waitDialogLabel_ = new JLabel(msg, SwingConstants.CENTER);

				// create a nifty border with a small amount of padding
				Border outsideBorder = BorderFactory.createRaisedBevelBorder();
				Border insideBorder  = BorderFactory.createEmptyBorder(5,10,5,10);
				waitDialogLabel_.setBorder(BorderFactory.createCompoundBorder(outsideBorder, insideBorder));

				waitDialog_.getContentPane().add(waitDialogLabel_);
				// The dialog is non-modal, so it does not block input to the frame while it shows.
				waitDialog_.getLayeredPane().setLayer(waitDialog_, JLayeredPane.MODAL_LAYER.intValue());
				waitDialog_.setResizable(false);

				// Pack the dialog and get it ready to display
				waitDialog_.setUndecorated(true);
				waitDialog_.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
				waitDialog_.pack();
				waitDialog_.setLocationRelativeTo((JComponent) this);

				// Show the dialog w/ animated wait cursor, then paint it w/ the message
				waitDialog_.setVisible(true);
				// Painting straight through getGraphics makes the message visible at once. A
				// queued repaint would wait until the event thread finished the expansion that
				// follows.
				Graphics g = waitDialog_.getGraphics();
				if (g != null) {
					waitDialog_.paint(g);
				}

			} else if (waitDialogLabel_ != null && waitDialog_ != null) {
				// No frame found: just update the message of an open dialog
				waitDialogLabel_.setText(msg);
				waitDialog_.repaint();
			}
		} else if (waitDialog_ != null) {
			Cursor currentCursor = getCursor();
			// The saved cursor is restored only if the wait cursor is still showing. If the saved
			// cursor was itself a wait cursor, the default cursor is used instead.
			if (currentCursor.getType() == Cursor.WAIT_CURSOR) {
				if (noWaitCursor_.getType() != Cursor.WAIT_CURSOR)
					setCursor(noWaitCursor_);
				else
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}

			waitDialog_.setVisible(false);
			waitDialog_.dispose();
			// Clearing the fields makes a second close call do nothing.
			waitDialog_ = null;
			waitDialogLabel_ = null;
		}
	}

	/**
	 * Helper function to get the main frame for the wait dialog.
	 */
	private JFrame getFrame(Component client) {
		// Walks up the parents and returns null when no JFrame encloses the component, for example
		// before the tree is added to a window.
		JFrame frame = null;
		while (client != null) {
			if (client instanceof JFrame) {
				frame = (JFrame) client;
				break;
			}
			client = client.getParent();
		}
		return frame;
	}

	/**
	 * MyTreeCellRenderer_
	 */
	class MyTreeCellRenderer_ extends DefaultTreeCellRenderer {
		/**
		 * Configures the renderer based on the passed in components.
		 * The value is set from messaging the tree with <code>convertValueToText</code>,
		 * which ultimately invokes <code>toString</code> on <code>value</code>.
		 * The foreground color is set based on the selection and the icon
		 * is set based on on leaf and expanded.
		 *
		 * @see javax.swing.JTree#convertValueToText
		 */
		public Component getTreeCellRendererComponent(JTree tree, Object value,
													  boolean sel, boolean expanded, boolean leaf, int row,
													  boolean hasFocus)
		{
			// Shows only the file's name rather than the node's toString.
			String stringValue = ""; // Default
			// If the value is a FMFileNode then we use just its name
			// to display on the tree
			if(value instanceof FMFileNode)
			{
				stringValue =((FMFileNode)value).getFile().getName();
			}
			else
			{
				stringValue = tree.convertValueToText(value, sel, expanded, leaf, row, hasFocus);
			}

			this.hasFocus = hasFocus;
			setText(stringValue);

			Color fg = null;

			// Colours and icons follow DefaultTreeCellRenderer's own getters. When the tree is
			// disabled, the chosen icon is set as the disabled icon instead.
			if (sel)
				fg = getTextSelectionColor();
			else
				fg = getTextNonSelectionColor();

			setForeground(fg);

			if (! tree.isEnabled()) {
				setEnabled(false);
				if (leaf) {
					setDisabledIcon(getLeafIcon());
				} else if (expanded) {
					setDisabledIcon(getOpenIcon());
				} else {
					setDisabledIcon(getClosedIcon());
				}
			}
			else {
				setEnabled(true);
				if (leaf) {
					setIcon(getLeafIcon());
				} else if (expanded) {
					setIcon(getOpenIcon());
				} else {
					setIcon(getClosedIcon());
				}
			}
			setComponentOrientation(tree.getComponentOrientation());
			// selected is read when the renderer paints its background.
			selected = sel;

			return this;
		}
	}

	/**
	 * Check if a file is of the right extension for the web folder.
	 *
	 * @param fileName     full file name.
	 * @return  true if its a permitted extension
	 */
	static boolean hasWebFolderPermittedExtension(String fileName)
	{
		// Lowercases the name first, so "Logo.PNG" passes as ".png". It accepts nine fixed image,
		// page, text, XML and style-sheet suffixes.
		String name = fileName.toLowerCase();
		if(name.endsWith(".png"))
			return true;
		if(name.endsWith(".jpg"))
			return true;
		if(name.endsWith(".jpeg"))
			return true;
		if(name.endsWith(".gif"))
			return true;
		if(name.endsWith(".htm"))
			return true;
		if(name.endsWith(".html"))
			return true;
		if(name.endsWith(".txt"))
			return true;
		if(name.endsWith(".xml"))
			return true;
		if(name.endsWith(".css"))
			return true;

		return false;
	}
	
	/**
	 * Case-insensitive suffix test against the "VPM_File_Extensions" resource list, which is read
	 * on every call. Each entry gets a dot prefix, so an entry "abc" matches "Job.ABC" but not
	 * "jobabc".
	 */
	static boolean hasVisionProgramExtension(String fileName)
	{
		String name = fileName.toLowerCase();
		
		String[] extensions = OEMResources.getStringArray("VPM_File_Extensions");
		
		for(int i=0;i<extensions.length;i++)
		{
			String withDot = "." + extensions[i];
			if(name.endsWith(withDot))
				return true;
		}

		return false;
	}

	/**
	 * Same test as hasVisionProgramExtension, using the "VPM_Composite_Tool_File_Extensions" list.
	 */
	static boolean hasCompositeToolExtension(String fileName)
	{
		String name = fileName.toLowerCase();

		String[] extensions = OEMResources.getStringArray("VPM_Composite_Tool_File_Extensions");
		
		for(int i=0;i<extensions.length;i++)
		{
			String withDot = "." + extensions[i];
			if(name.endsWith(withDot))
				return true;
		}

		return false;
	}
}
