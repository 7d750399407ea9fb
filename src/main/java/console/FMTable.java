/*
 * Shows the files of one device directory in a sortable Swing table and turns table gestures into
 * device operations. `selectDirectory` picks the column layout and device path, and
 * `refreshFilesList` fills the rows, asking the task manager which programs are loaded now and
 * which load at startup. Local files dropped on the table are filtered by the directory's allowed
 * extensions and copied into the tree's selected node. Ticking a checkbox in a load column makes
 * the inner model load, unload or reschedule that program on the device. The selection listener
 * keeps `selectedFiles_` current and broadcasts which edit commands apply.
 */
package console;

import common.ConsoleUtils;
import common.EditEnable;
import common.NotificationEvent;
import common.Notifier;
import common.OEMResources;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.nio.IntBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DropMode;
import javax.swing.InputMap;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.event.TableModelEvent;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import ixsarix.FileManager;
import ixsarix.FileStats;
import ixsarix.InspectionApp;
import ixsarix.TaskManager;
import ixsarix.VisionDeviceManager;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * Files table
 */
public class FMTable extends JTable implements DropTargetListener, MouseMotionListener {
  /**
   * Column positions in the view. `SYS_MODIFIED_COLUMN_INDEX` is where Modified sits in the
   * three-column layout; the others describe the wide layouts. `SIZE_COLUMN_INDEX` and
   * `SYS_MODIFIED_COLUMN_INDEX` share the value 2.
   */
  public static final int SYS_MODIFIED_COLUMN_INDEX = 2;
  public static final int NAME_COLUMN_INDEX = 0;
  public static final int APP_NAME_COLUMN_INDEX = 1;
  public static final int SIZE_COLUMN_INDEX = 2;
  public static final int MODIFIED_COLUMN_INDEX = 3;
  public static final int LOAD_DEVICE_COLUMN_INDEX = 4;
  public static final int LOAD_STARTUP_COLUMN_INDEX = 5;
  /**
   * Pattern used by `refreshFilesList` to turn each file's last-modified time into the Modified
   * cell text. It uses a 12-hour clock followed by an am/pm marker.
   */
  public static final String DATE_FORMAT = "MM/dd/yyyy hh:mm aaa";

  /**
   * Directory codes kept in `directory_`. `selectDirectory`, `dragOver`, `drop` and both
   * column-width methods switch on them to choose layouts and extension filters.
   */
  public static final int INVALID_DIR = -1;
  public static final int CF_ROOT_DIR = 0;
  public static final int VISION_PROGRAMS_DIR = 1;
  public static final int IMAGES_DIR = 2;
  public static final int COMP_TOOLS_DIR = 3;
  public static final int WEB_DIR = 4;
  public static final int CLIENT_DIR = 5;

  /**
   * Set into `deviceErrorCode_` by the model's `loadAtStartup` itself, not returned by the device,
   * so the startup error dialog can pick its message.
   */
  public static final int VPM_LITE_MULTIPLE_LOAD_ON_STARTUP_ERROR = 1000;

  /**
   * Slot positions in `colWidths_`, not column positions. In the three-column layout, for example,
   * view column 1 (Size) reads and writes the `COL_WIDTH_SIZE` slot.
   */
  public static final int COL_WIDTH_FILE_NAME = 0;
  public static final int COL_WIDTH_PROGRAM_NAME = 1;
  public static final int COL_WIDTH_SIZE = 2;
  public static final int COL_WIDTH_MODIFIED = 3;
  public static final int COL_WIDTH_LOAD_UNLOAD = 4;
  public static final int COL_WIDTH_LOAD_ON_STARTUP = 5;
  public static final int COL_WIDTH_ENABLE = 6;

  private int directory_;
  /**
   * Kept in step with the row selection by the listener built in the constructor. It is emptied on
   * every `refreshFilesList`.
   */
  private transient FMFiles selectedFiles_ = new FMFiles();
  /**
   * Files in the order passed to `refreshFilesList`, which is also model-row order. `setValueAt`
   * and the index overload of `refreshFilesList` index this array by model row.
   */
  private transient FMFile[] allFiles_;
  private transient VisionDeviceManager vdManager_;
  private transient FileManager fileManager_;
  private transient TaskManager taskManager_;
  /**
   * `model_` holds the rows and `sorter_` wraps it; `sorter_` is what is installed as the JTable
   * model, so both are replaced together in `selectDirectory`.
   */
  private transient FMTableSorter sorter_;
  private transient FMTableModel_ model_;
  private transient FMTree tree_;
  private transient SortButtonRenderer renderer_;
  private BasicTableHeaderUI columnRenderer_;
  /**
   * Device folder prefixed to file names when asking about programs. Only the vision-program and
   * composite-tool directories set it; other directories leave the previous value in place.
   */
  private transient String devicePath_;
  /**
   * Security, access level and lock state are read by `getCellRenderer`, the model's
   * `isCellEditable` and the selection listener. Changing them does not repaint by itself.
   */
  private transient boolean securityEnabled_;
  private transient int accessLevel_;
  private transient boolean deviceLocked_;
  private Notifier notifier_;

  /**
   * Seven preferred widths indexed by the `COL_WIDTH_*` slots. It is updated from user resizes and
   * can be replaced wholesale by `updateColumnWidths`.
   */
  private ArrayList<Integer> colWidths_ = new ArrayList<>();

  /**
   * Set while this code changes columns itself, so `TableColumnWidthListener_` does not copy
   * half-applied widths into `colWidths_`.
   */
  boolean initializing_;
  TableRowSorter tableRowSorter_;
  Comparator<Object> dateColumnComparator_;
  Comparator<Object> sizeColumnComparator_;
  /**
   * Column last clicked for sorting, recorded by `tableRowSorter_`'s `toggleSortOrder`. The two
   * comparators compare only when it matches their own column.
   */
  int currentSortColumn_;

  /**
   * Headers for the three-column layout. Each array's length matches the column count that
   * `selectDirectory` sets for its layout: 3, 6 and 5.
   */
  private transient String[] columnNames_ = {
      Localizer.getString("File_Name_Column_Label"),
      Localizer.getString("Size_Column_Label"),
      Localizer.getString("Modified_Column_Label")
  };

  private transient String[] visionProgramsColumnNames_ = {
      Localizer.getString("File_Name_Column_Label"),
      Localizer.getString("Program_Name_Column_Label"),
      Localizer.getString("Size_Column_Label"),
      Localizer.getString("Modified_Column_Label"),
      Localizer.getString("Load/Unload_Column_Label"),
      Localizer.getString("Load_On_Startup_Column_Label")
  };

  private transient String[] compToolsColumnNames_ = {
      Localizer.getString("File_Name_Column_Label"),
      Localizer.getString("Program_Name_Column_Label"),
      Localizer.getString("Size_Column_Label"),
      Localizer.getString("Modified_Column_Label"),
      Localizer.getString("Enable")
  };

  /**
   * Builds the default width slots and an empty client-directory layout, then wires key bindings,
   * drag and drop, the selection listener and the sort comparators.
   */
  public FMTable() {
    initializing_ = true;

    // Entries are added in slot order. `ArrayList.add(index, value)` requires index ≤ size, so
    // reordering these lines would throw.
    colWidths_.add(COL_WIDTH_FILE_NAME, 200);
    colWidths_.add(COL_WIDTH_PROGRAM_NAME, 150);
    colWidths_.add(COL_WIDTH_SIZE, 75);
    colWidths_.add(COL_WIDTH_MODIFIED, 150);
    colWidths_.add(COL_WIDTH_LOAD_UNLOAD, 100);
    colWidths_.add(COL_WIDTH_LOAD_ON_STARTUP, 110); 
	  colWidths_.add(COL_WIDTH_ENABLE, 100);

    setRowHeight(20);
    // Passing true skips the sorter and width setup, because the comparators and listeners used
    // there are not built yet.
    selectDirectory(CLIENT_DIR, true);

    setSelectionBackground(SystemColor.textHighlight);
    setSelectionForeground(SystemColor.textHighlightText);
    setShowHorizontalLines(false);
    setShowVerticalLines(false);
    setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
    setAutoscrolls(true);
    addMouseMotionListener(this);
    // Checkbox editor that also accepts mouse-moved events, which the hover editing in
    // `mouseMoved` and `editCellAt` depends on.
    setCellEditor(new LoadTableCellEditor(new JCheckBox()));
    notifier_ = Notifier.get();

    TableColumnModel colModel = tableHeader.getColumnModel();
    // Listens for column margin changes, which a user's drag of a header edge produces, so resized
    // widths are remembered in `colWidths_`.
    colModel.addColumnModelListener(new TableColumnWidthListener_());

    // Ensure copy, cut, and paste are disabled on the table.
    String actionKey = "none";
    KeyStroke ctrlx = KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK);
    KeyStroke ctrlc = KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK);
    KeyStroke ctrlv = KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK);
    InputMap im;
    // The same three keystrokes are mapped in all three focus conditions. A key bound to an action
    // name with no action behind it does nothing, whichever component holds focus.
    im = getInputMap(WHEN_FOCUSED);
    im.put(ctrlx, actionKey);
    im.put(ctrlc, actionKey);
    im.put(ctrlv, actionKey);
    im = getInputMap(WHEN_IN_FOCUSED_WINDOW);
    im.put(ctrlx, actionKey);
    im.put(ctrlc, actionKey);
    im.put(ctrlv, actionKey);
    im = getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    im.put(ctrlx, actionKey);
    im.put(ctrlc, actionKey);
    im.put(ctrlv, actionKey);

    setFillsViewportHeight(true);
    // The explicit `DropTarget` routes drag events from outside to this object's
    // `DropTargetListener` methods, while the transfer handler serves drags that start in the
    // table.
    setDropMode(DropMode.ON_OR_INSERT_ROWS);
    setDragEnabled(true);
    new DropTarget(this, this);
    setTransferHandler(new FMTableTransferHandler(this));

    getSelectionModel().addListSelectionListener(
      new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent e) {
          // Only the settled selection is processed, so a mouse drag across rows fires one
          // notification rather than one per step.
          if (e.getValueIsAdjusting()) {
            return;
          }

          // Access levels 0, 1 and 2 with security on turn every edit command off.
          // `selectedFiles_` is then not updated at all.
          if (securityEnabled_ &&
                  (accessLevel_ == 0 ||
                  accessLevel_ == 1 ||
                  accessLevel_ == 2)) {
            EditEnable edit = new EditEnable(false, false, false);
            notifier_.fireNotification(6, this, edit);
          } else {
            try {
              // Only rows between the event's first and last index are rechecked. Each is added to
              // or removed from `selectedFiles_` according to its current selection state, and
              // rows whose first cell is not an `FMFile` are skipped.
              int first = e.getFirstIndex();
              int last = e.getLastIndex();

              if (first == -1) {
                first = last;
              }

              for (int i = first; i <= last; i++) {
                if (getValueAt(i, 0) instanceof FMFile) {
                  FMFile file = (FMFile)getValueAt(i, 0);
                  if (isRowSelected(i)) {
                    selectedFiles_.add(file);
                  } else {
                    selectedFiles_.remove(file);
                  }
                }
              }
            } catch (ArrayIndexOutOfBoundsException exc) {
              // If the changed range no longer fits the table, the whole set is dropped rather
              // than partly updated.
              selectedFiles_.clear();
            }

            // Looks for any selected file in a folder named "cf" whose name is one of the five
            // listed system files.
            Iterator<FMFile> iterator = selectedFiles_.iterator();
            boolean rootFileSelected = false;
            while (iterator.hasNext()) {
              FMFile file = iterator.next();
              FMFile parentFile = file.getParentFMFile();

              if (parentFile.getName().equals("cf")) {
                String name = file.getName();
                if (name.equals(".startup") || 
                    name.equals("impact.elf") ||
                    name.equals("impact_sc.elf") ||
                    name.equals("vdm_lm.elf") ||
                    name.equals("vdm_sc.elf")) {
                  rootFileSelected = true;
                }
              }
            }

            // Chooses one of three flag sets for notification 6. Any listed system file gives
            // (false, true, false) even alongside other files. Otherwise any selection gives
            // (true, true, false), and no selection gives all false.
            if (rootFileSelected) {
              EditEnable edit = new EditEnable(false, true, false);
              notifier_.fireNotification(6, this, edit);
            } else if (selectedFiles_.size() > 0) {
              EditEnable edit = new EditEnable(true, true, false);
              notifier_.fireNotification(6, this, edit);
            } else {
              EditEnable edit = new EditEnable(false, false, false);
              notifier_.fireNotification(6, this, edit);
            }
          }
        }
      }
    );

    // Used for the Modified column: index 3 in layouts with more than three columns, index 2 in
    // the three-column layout. It delegates to `sorter_.compareRowsByColumn` only when
    // `currentSortColumn_` matches, and otherwise returns -1.
    dateColumnComparator_ = new Comparator<Object>() {
      public int compare(Object o1, Object o2) {
        boolean goodToSort = false;
        if (getColumnCount() > 3) {
          if (currentSortColumn_ == 3)
            goodToSort = true;
        } else {
          if (currentSortColumn_ == 2)
            goodToSort = true;
        }

        if (goodToSort)
          return sorter_.compareRowsByColumn(o1, o2, currentSortColumn_, model_);
        else
          return -1;
      }
    };

    // Same scheme for the Size column: index 2 in the wide layouts and 1 in the three-column
    // layout. The column count is read at comparison time, so it follows the current layout.
    sizeColumnComparator_ = new Comparator<Object>() {
      public int compare(Object o1, Object o2) {
        boolean goodToSort = false;
        if (getColumnCount() > 3) {
          if (currentSortColumn_ == 2)
            goodToSort = true;
        } else {
          if (currentSortColumn_ == 1)
            goodToSort = true;
        }

        if (goodToSort)
          return sorter_.compareRowsByColumn(o1, o2, currentSortColumn_, model_);
        else
          return -1;
      }
    };

    // From here on, margin changes are treated as user resizes and stored in `colWidths_`.
    initializing_ = false;
  }

  /**
   * `drop` reads the destination from this tree's selected node, so a tree must be set before any
   * drop arrives.
   */
  void setTree(FMTree tree) {
    tree_ = tree;
  }

  FMTree getTree() {
    return tree_;
  }

  VisionDeviceManager getDevice() {
    return vdManager_;
  }

   /* START DRAG-N-DROP METHODS */

  public void dragEnter(DropTargetDragEvent dtde) {}
  /**
   * Scrolls so a 21-by-21 pixel box around the pointer stays visible. It then accepts the drag as
   * a copy as soon as any dragged file passes the current directory's filter. Drags carrying this
   * table's own flavor are always rejected.
   */
  public void dragOver(DropTargetDragEvent dtde) {
    Point pt = dtde.getLocation();
    Rectangle rect = new Rectangle(pt.x, pt.y, 1, 1);
    rect.grow(10,10);
    scrollRectToVisible(rect);

    if (!dtde.isDataFlavorSupported(FMTableTransferable.getLocalTransferDataFlavor())) {
      if ((directory_ == CLIENT_DIR || directory_ == VISION_PROGRAMS_DIR || directory_ == COMP_TOOLS_DIR || directory_ == IMAGES_DIR || directory_ == WEB_DIR ||
           directory_ == CF_ROOT_DIR)) {
        if (dtde.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
          int dropAction = dtde.getDropAction();
          // The user's chosen action is discarded; every accepted drag is offered as a copy.
          dropAction = DnDConstants.ACTION_COPY;

          Transferable transferable = dtde.getTransferable();

          try {
            List<?> files = (List<?>)transferable.getTransferData(DataFlavor.javaFileListFlavor);
            for (int i = 0; i < files.size(); i++) {
              File file = (File)files.get(i);
              String name = file.getName();
			  
			  // Client and CF root accept the first file of any kind. For example, dragging a text
			  // file and an image onto the images directory is accepted because of the image, even
			  // though `drop` will later keep only the image.
			  switch (directory_) {
                case CLIENT_DIR:
                case CF_ROOT_DIR:
					dtde.acceptDrag(dropAction);
                  return;
                case VISION_PROGRAMS_DIR:
                  if (FMTree.hasVisionProgramExtension(name)) {
                    dtde.acceptDrag(dropAction);
                    return;
                  }
                  break;
                case IMAGES_DIR:
                  if (FileCameraDeviceModel.hasImageFileExtension(name)) {
                    dtde.acceptDrag(dropAction);
                    return;
                  }
                  break;
                case COMP_TOOLS_DIR:
                  if (FMTree.hasCompositeToolExtension(name)) {
                    dtde.acceptDrag(dropAction);
                    return;
                  }
                  break;
                case WEB_DIR:
                  if (FMTree.hasWebFolderPermittedExtension(name)) {
                    dtde.acceptDrag(dropAction);
                    return;
                  }
                  break;
                default:
                  break;
              }
            }
          } catch (Exception e) {
            // Failing to read the file list during the drag prints the error and falls through to
            // rejection.
            System.out.println(e.toString());
          }
        }
      }
    }

    dtde.rejectDrag();
  }

  public void dropActionChanged(DropTargetDragEvent dtde) {}
  public void dragExit(DropTargetEvent dte) {}
  /**
   * Copies dropped files into the folder of the tree's selected node. It rejects drops carrying
   * this table's own flavor, drops with no selected node and drops without a file list.
   */
  public void drop(DropTargetDropEvent dtde) {
    FMFileNode selectedNode = tree_.getSelectedNode();

    if (dtde.isDataFlavorSupported(FMTableTransferable.getLocalTransferDataFlavor())) {
      dtde.rejectDrop();
      dtde.dropComplete(false);
    } else if (selectedNode == null || !dtde.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
      dtde.rejectDrop();
      dtde.dropComplete(false);
    } else {
      int dropAction = dtde.getDropAction();
      // The action is forced to copy, so the copy branch below is the one taken.
      dropAction = DnDConstants.ACTION_COPY;

      dtde.acceptDrop(dropAction);

      try {
        Transferable transferable = dtde.getTransferable();
        List<?> files = (List<?>)transferable.getTransferData(DataFlavor.javaFileListFlavor);

        FMFiles fmfiles = new FMFiles();
        for (int i = 0; i < files.size(); i++) {
          File file = (File)files.get(i);
          String name = file.getName();

          // Applies the same per-directory filter as `dragOver`, but keeps only the files that
          // pass. Client and CF root keep every file.
          switch (directory_) {
            case CLIENT_DIR:
            case CF_ROOT_DIR:
              FMClientFile clientFile = new FMClientFile(file);
              fmfiles.add(clientFile);
              break;
            case VISION_PROGRAMS_DIR:
              if (FMTree.hasVisionProgramExtension(name)) {
                FMClientFile clientFile2 = new FMClientFile(file);
                fmfiles.add(clientFile2);
              }
              break;
            case IMAGES_DIR:
              if (FileCameraDeviceModel.hasImageFileExtension(name)) {
                // Images are converted to PNG first, and the file that conversion returns is the
                // one copied.
                File pngFile = FileCameraDeviceModel.convertImageToPngAndRename(file);
                FMClientFile clientFile3 = new FMClientFile(pngFile);
                fmfiles.add(clientFile3);
              }
              break;
            case COMP_TOOLS_DIR:
              if (FMTree.hasCompositeToolExtension(name)) {
                FMClientFile clientFile4 = new FMClientFile(file);
                fmfiles.add(clientFile4);
              }
              break;
            case WEB_DIR:
              if (FMTree.hasWebFolderPermittedExtension(name)) {
                FMClientFile clientFile5 = new FMClientFile(file);
                fmfiles.add(clientFile5);
              }
              break;
            default:
              break;
          }
        }

        // When the filter removes every file, no action runs, yet the drop is still completed as
        // successful.
        if (fmfiles.size() > 0) {
          if (dropAction == DnDConstants.ACTION_COPY) {
            FMCopyAction action = new FMCopyAction(selectedNode.getFile(), fmfiles, vdManager_);
            String title = Localizer.getString("Copying_Message");

            // The progress dialog runs the copy action, with the first open frame as its owner;
            // the list is refreshed from the node once it has been shown.
            FMProgressDialog progressDialog = new FMProgressDialog(action, Frame.getFrames()[0], title);
            progressDialog.setVisible(true);
          } else if (dropAction == DnDConstants.ACTION_MOVE) {
            FMMoveAction action = new FMMoveAction(selectedNode.getFile(), fmfiles, vdManager_);
            String title = Localizer.getString("Moving_Message");

            FMProgressDialog progressDialog = new FMProgressDialog(action, Frame.getFrames()[0], title);
            progressDialog.setVisible(true);
          }

          refreshFilesList(selectedNode.getFiles());
        }

        dtde.dropComplete(true);
      } catch (Exception e) {
      }
    }
  }

  // overridden
  public boolean editCellAt(int row, int column, EventObject e){
    // A mouse move over one of the two checkbox columns installs that cell's editor directly,
    // without the checks in `super.editCellAt`, so the box under the pointer becomes live at once.
    // Mouse moves elsewhere return false, and all other events use the normal path.
    if (e instanceof MouseEvent && ((MouseEvent)e).getID() == MouseEvent.MOUSE_MOVED){
      if(column == LOAD_DEVICE_COLUMN_INDEX || column == LOAD_STARTUP_COLUMN_INDEX) {
        TableCellEditor editor = getCellEditor(row, column);
        if(editor != null){
          editorComp = prepareEditor(editor, row, column);
          if(editorComp == null){
            removeEditor();
            return false;
          }
          editorComp.setBounds(getCellRect(row, column, false));
          add(editorComp);
          editorComp.validate();
          editorComp.repaint();
          setCellEditor(editor);
          setEditingRow(row);
          setEditingColumn(column);
          // Registering the table as listener lets JTable's `editingStopped` and `editingCanceled`
          // remove this editor and store the value.
          editor.addCellEditorListener(this);

          return true;
        }
      }

      return false;
    }

    return super.editCellAt(row, column, e);
  }

  // implements java.awt.event.MouseMotionListener
  public void mouseMoved(MouseEvent e) {
    // Outside the 3D look and feel, editable cells start editing as the mouse passes over them
    if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
      // The hovered cell must pass `isCellEditable` and have an editor before editing starts.
      // `editCellAt` is given the view row and column.
      Point hit = e.getPoint();
      int hitColumn = columnAtPoint(hit);
      int hitRow = rowAtPoint(hit);

      if (hitRow >= 0 && hitColumn >= 0) {
        if (isCellEditable(hitRow, hitColumn)) {
          TableCellEditor cellEd = getCellEditor(convertRowIndexToModel(hitRow), convertColumnIndexToModel(hitColumn));
          if (cellEd != null) {
            editCellAt(hitRow, hitColumn, e);
          }
        }
      }
    }
  }

  // implements java.awt.event.MouseMotionListener
  public void mouseDragged(MouseEvent e) {}

  // overridden
  public void setFont(Font font) {
    // Defers entirely to JTable.
    super.setFont(font);
  }

  public void setSecurityEnabled(boolean enabled) {
    securityEnabled_ = enabled;
  }

  public void setAccessLevel(int level) {
    accessLevel_ = level;
  }

  public void setDeviceLocked(boolean locked) {
    deviceLocked_ = locked;
  }

  /**
   * Fetches the file and task managers from the device. Any manager whose fetch does not report
   * kOk is set to null, and a null device clears both. Without a task manager, `refreshFilesList`
   * adds no rows and checkbox edits fail.
   */
  public void setDevice(VisionDeviceManager vdmgr) {
    vdManager_ = vdmgr;
    if (vdManager_ != null) {
      ErrorTypeHolder eh = new ErrorTypeHolder();
      fileManager_ = vdManager_.getFileManager(eh);
      if (!eh.value.equals(ErrorType.kOk)) {
        fileManager_ = null;
      }

      taskManager_ = vdManager_.getTaskManager(eh);
      if (!eh.value.equals(ErrorType.kOk)) {
        taskManager_ = null;
      }
    } else {
      fileManager_ = null;
      taskManager_ = null;
    }
  }

  void selectDirectory(int dir) {
    selectDirectory(dir, false);
  }

  int getDirectory() {
    return directory_;
  }

  /**
   * Replaces the model, sorter and header setup for directory `dir`. With `empty` true it stops
   * after building the columns and skips sorting and stored widths.
   */
  void selectDirectory(int dir, boolean empty) {
    initializing_ = true;

    TableColumnModel colModel = tableHeader.getColumnModel();

    if (sorter_ != null) {
      // The old sorter's header listener is removed before the sorter is replaced, so header
      // clicks reach only the new one.
      sorter_.removeMouseListenerToHeaderInTable(this);
    }

    directory_ = dir;

    switch (directory_) {
      case CLIENT_DIR:
      case IMAGES_DIR:
      case WEB_DIR:
      case CF_ROOT_DIR:
        model_ = new FMTableModel_(columnNames_);
        model_.setColumnCount(3);
        break;
      case VISION_PROGRAMS_DIR:
        model_ = new FMTableModel_(visionProgramsColumnNames_);
        model_.setColumnCount(6);
        devicePath_ = "/cf/VisionPrograms";
        break;
      case COMP_TOOLS_DIR:
        model_ = new FMTableModel_(compToolsColumnNames_);
        model_.setColumnCount(5);
        devicePath_ = "/cf/CompositeTools";
        break;
      default:
        model_ = new FMTableModel_(columnNames_);
        model_.setColumnCount(3);
    }

    // `sorter_` wraps the new `model_` and becomes the table model. `clearTable` and
    // `refreshFilesList` reach `model_` through `sorter_.getModel()`.
    sorter_ = new FMTableSorter(model_);
    setModel(sorter_);

    renderer_ = new SortButtonRenderer();
    columnRenderer_ = (BasicTableHeaderUI) BasicTableHeaderUI.createUI(this);

    // A HEADER_ROW event makes the table rebuild its columns from the new model's structure. The
    // sorter gets the same event so its own state matches.
    TableModelEvent event = new TableModelEvent(model_, TableModelEvent.HEADER_ROW);
    tableChanged(event);
    sorter_.tableChanged(event);

    // Read again because the column rebuild above has just changed the columns.
    colModel = tableHeader.getColumnModel();

	if (!empty) {
	  // In the 3D look, a `SortButtonRenderer` on column 0 and the sorter's header mouse listener
	  // handle sorting. Otherwise a standard header UI and a `TableRowSorter` do, and its
	  // `toggleSortOrder` records the clicked column before sorting.
	  if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
        renderer_.setFont(super.getFont());
        sorter_.addMouseListenerToHeaderInTable(this, renderer_);
        renderer_.setPressedColumn(-1);
        renderer_.setSelectedColumn(0, true);
        colModel.getColumn(0).setHeaderRenderer(renderer_);
      } else {
		getTableHeader().setUI(columnRenderer_);

		tableRowSorter_ = new TableRowSorter() {
		  public void toggleSortOrder(int column) {
			currentSortColumn_ = column;
			super.toggleSortOrder(column);
		  }
		};

		tableRowSorter_.setModel(model_);
		// More than three columns means a wide layout. For example, vision programs (6 columns)
		// get the date comparator on 3 and the size comparator on 2, while the client directory (3
		// columns) gets them on 2 and 1.
		if (getColumnCount() > 3) {
		  tableRowSorter_.setComparator(MODIFIED_COLUMN_INDEX, dateColumnComparator_);
		  tableRowSorter_.setComparator(SIZE_COLUMN_INDEX, sizeColumnComparator_);
		} else {
		  tableRowSorter_.setComparator(SIZE_COLUMN_INDEX, dateColumnComparator_);
		  tableRowSorter_.setComparator(APP_NAME_COLUMN_INDEX, sizeColumnComparator_);
		}
		setRowSorter(tableRowSorter_);
		// Sorts by file name once at the start, which also sets `currentSortColumn_` to 0.
		tableRowSorter_.toggleSortOrder(0);
      }

	  tableHeader.resizeAndRepaint();
	  setColumnWidths();
	}
	// Column positions must stay fixed, because renderers, comparators and width slots all address
	// columns by fixed index.
	tableHeader.setReorderingAllowed(false);

	// Both wide layouts have program-name and modified columns at 1 and 3. They get a 50-pixel
	// floor so auto-resize cannot squeeze them away.
	switch (directory_) {
	  case VISION_PROGRAMS_DIR:
	  case COMP_TOOLS_DIR:
        colModel.getColumn(1).setMinWidth(50);
        colModel.getColumn(3).setMinWidth(50);
        break;
      default:
        break;
    }

    initializing_ = false;
  }

  /**
   * Adopts the caller's list itself, not a copy, and applies it. The list needs all seven slots.
   * `initializing_` keeps the margin events from this resize from writing back into the list
   * mid-way.
   */
  public void updateColumnWidths(ArrayList<Integer> colWidths) {
	colWidths_ = colWidths;

	initializing_ = true;
    setColumnWidths();
    initializing_ = false;
  }

  /**
   * Returns the live list, which later header drags keep updating.
   */
  public ArrayList<Integer> fetchColumnWidths() {
	return colWidths_;
  }

  /**
   * Copies slots into the current layout's preferred widths. Composite tools put the Enable slot
   * on column 4. The three-column layout puts the Size slot on column 1 and the Modified slot on
   * column 2. The columns must already exist.
   */
  private void setColumnWidths() {
	TableColumnModel colModel = tableHeader.getColumnModel();
    switch (directory_) {
      case VISION_PROGRAMS_DIR:
        colModel.getColumn(NAME_COLUMN_INDEX).setPreferredWidth(colWidths_.get(COL_WIDTH_FILE_NAME));
        colModel.getColumn(APP_NAME_COLUMN_INDEX).setPreferredWidth(colWidths_.get(COL_WIDTH_PROGRAM_NAME));
        colModel.getColumn(SIZE_COLUMN_INDEX).setPreferredWidth(colWidths_.get(COL_WIDTH_SIZE));
        colModel.getColumn(MODIFIED_COLUMN_INDEX).setPreferredWidth(colWidths_.get(COL_WIDTH_MODIFIED));
        colModel.getColumn(LOAD_DEVICE_COLUMN_INDEX).setPreferredWidth(colWidths_.get(COL_WIDTH_LOAD_UNLOAD));
        colModel.getColumn(LOAD_STARTUP_COLUMN_INDEX).setPreferredWidth(colWidths_.get(COL_WIDTH_LOAD_ON_STARTUP));
        break;
      case COMP_TOOLS_DIR:
        colModel.getColumn(NAME_COLUMN_INDEX).setPreferredWidth(colWidths_.get(COL_WIDTH_FILE_NAME));
        colModel.getColumn(APP_NAME_COLUMN_INDEX).setPreferredWidth(colWidths_.get(COL_WIDTH_PROGRAM_NAME));
        colModel.getColumn(SIZE_COLUMN_INDEX).setPreferredWidth(colWidths_.get(COL_WIDTH_SIZE));
        colModel.getColumn(MODIFIED_COLUMN_INDEX).setPreferredWidth(colWidths_.get(COL_WIDTH_MODIFIED));
        colModel.getColumn(LOAD_DEVICE_COLUMN_INDEX).setPreferredWidth(colWidths_.get(COL_WIDTH_ENABLE));
        break;
      default:
        colModel.getColumn(NAME_COLUMN_INDEX).setPreferredWidth(colWidths_.get(COL_WIDTH_FILE_NAME));
        colModel.getColumn(APP_NAME_COLUMN_INDEX).setPreferredWidth(colWidths_.get(COL_WIDTH_SIZE));
        colModel.getColumn(SYS_MODIFIED_COLUMN_INDEX).setPreferredWidth(colWidths_.get(COL_WIDTH_MODIFIED));
        break;
    }
  }

/**
 * Reverse of `setColumnWidths`: stores each visible column's actual width in its slot. Slots the
 * current layout lacks keep their old values; in the three-column layout, for example, the
 * program-name, load, startup and enable widths are left as they were.
 */
private void getColumnWidths() {
  TableColumnModel colModel = tableHeader.getColumnModel();
    switch (directory_) {
      case VISION_PROGRAMS_DIR:
        colWidths_.set(COL_WIDTH_FILE_NAME, colModel.getColumn(NAME_COLUMN_INDEX).getWidth());
        colWidths_.set(COL_WIDTH_PROGRAM_NAME, colModel.getColumn(APP_NAME_COLUMN_INDEX).getWidth());
        colWidths_.set(COL_WIDTH_SIZE, colModel.getColumn(SIZE_COLUMN_INDEX).getWidth());
        colWidths_.set(COL_WIDTH_MODIFIED, colModel.getColumn(MODIFIED_COLUMN_INDEX).getWidth());
        colWidths_.set(COL_WIDTH_LOAD_UNLOAD, colModel.getColumn(LOAD_DEVICE_COLUMN_INDEX).getWidth());
        colWidths_.set(COL_WIDTH_LOAD_ON_STARTUP, colModel.getColumn(LOAD_STARTUP_COLUMN_INDEX).getWidth());
        break;
      case COMP_TOOLS_DIR:
        colWidths_.set(COL_WIDTH_FILE_NAME, colModel.getColumn(NAME_COLUMN_INDEX).getWidth());
        colWidths_.set(COL_WIDTH_PROGRAM_NAME, colModel.getColumn(APP_NAME_COLUMN_INDEX).getWidth());
        colWidths_.set(COL_WIDTH_SIZE, colModel.getColumn(SIZE_COLUMN_INDEX).getWidth());
        colWidths_.set(COL_WIDTH_MODIFIED, colModel.getColumn(MODIFIED_COLUMN_INDEX).getWidth());
        colWidths_.set(COL_WIDTH_ENABLE, colModel.getColumn(LOAD_DEVICE_COLUMN_INDEX).getWidth());
        break;
      default:
        colWidths_.set(COL_WIDTH_FILE_NAME, colModel.getColumn(NAME_COLUMN_INDEX).getWidth());
        colWidths_.set(COL_WIDTH_SIZE, colModel.getColumn(APP_NAME_COLUMN_INDEX).getWidth());
        colWidths_.set(COL_WIDTH_MODIFIED, colModel.getColumn(SYS_MODIFIED_COLUMN_INDEX).getWidth());
        break;
    }
  }

  // overridden
  public TableCellRenderer getCellRenderer(int row, int col) {
    TableCellRenderer rend = null;
    FMTableSorter model = sorter_;
    JLabel text;
    JCheckBox box;
    boolean isLoadOnStartup = model_.isColumnLoadOnStartup(col);
    boolean isApplication = false;
    boolean renderingValue = true;
    // The model row is needed to read the name cell that decides whether this row is a program.
    int convertedRow = convertRowIndexToModel(row);

    if (model.getValueAt(convertedRow, NAME_COLUMN_INDEX) instanceof FMFile) {
      isApplication = isApplication((FMFile)model.getValueAt(convertedRow, NAME_COLUMN_INDEX));
    } else {
      renderingValue = false;
    }

    if ((col != LOAD_DEVICE_COLUMN_INDEX && !isLoadOnStartup) || isApplication) {
      // The inner test fails only when the column is a checkbox column and the row holds a
      // program, which selects the checkbox branch.
      if ((col != LOAD_DEVICE_COLUMN_INDEX && !isLoadOnStartup) || !isApplication) {
        if (renderingValue) {
          rend = super.getCellRenderer(row, col);
          text = (JLabel)rend.getTableCellRendererComponent(this, model.getValueAt(row, col), true, true, row, col);
          text.setHorizontalAlignment((col == SIZE_COLUMN_INDEX || col == MODIFIED_COLUMN_INDEX) ? text.RIGHT : text.LEFT);
        } else {
           rend =  new EmptyCellRenderer_();
        }
      } else {
        rend = super.getCellRenderer(row, col);
        box = (JCheckBox)rend.getTableCellRendererComponent(this, model.getValueAt(row, col), true, true, row, col);
        box.setEnabled(true);
        // Mirrors the model's `isCellEditable`. A locked device, or access level 0 or 1, greys
        // both checkbox kinds. Level 2 greys only the load-on-startup or Enable column and leaves
        // Load/Unload usable.
        if (securityEnabled_ || deviceLocked_) {
          if (accessLevel_ == 0 ||
              accessLevel_ == 1 ||
              deviceLocked_) {
            box.setEnabled(false);
          } else if (accessLevel_ == 2 &&
                     model_.isColumnLoadOnStartup(col)) { 
                        
            box.setEnabled(false);
          }
        }
      }
    } else {
      rend =  new EmptyCellRenderer_();
    }

    return rend;
  }

  /**
   * Paints nothing for the cell: it ignores the value and returns its own empty label.
   */
  private class EmptyCellRenderer_ extends JLabel implements TableCellRenderer {
    JLabel  label = new JLabel("");

    public Component getTableCellRendererComponent(
      JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

      return this;
    }
  }

  /**
   * Returns the live set that the selection listener keeps updating, not a snapshot.
   */
  public final FMFiles getSelectedFiles() {
    return selectedFiles_;
  }

  /**
   * Reorders the current files by a permutation of indexes and redraws them without re-sorting.
   * For example, {2,0,1} over [a,b,c] gives [c,a,b]. A length mismatch leaves the table as it is.
   */
  public final void refreshFilesList(int[] indexes) {
    if (indexes.length == allFiles_.length) {
      FMFile[] newList = new FMFile[allFiles_.length];
      for (int i = 0; i < indexes.length; i++) {
        newList[i] = allFiles_[indexes[i]];
      }

      refreshFilesList(newList, false);
    }
  }

  /**
   * Empties the rows, while `allFiles_` and `selectedFiles_` keep their contents.
   */
  public final void clearTable() {
    FMTableModel_ model = (FMTableModel_)sorter_.getModel();;
    model.setRowCount(0);
  }

  /**
   * Rebuilds the list without the given files and re-sorts it. Removal matches by `equals`, one
   * occurrence per file passed in.
   */
  void filesRemoved(FMFiles files) {
    Vector<Object> current = new Vector<>(allFiles_.length);

    for (int i = 0; i < allFiles_.length; i++) {
      current.add(allFiles_[i]);
    }

    Iterator<?> iter = files.iterator();
    while (iter.hasNext()) {
      current.remove(iter.next());
    }

    FMFile newList[] = new FMFile[current.size()];
    newList = current.toArray(newList);
    refreshFilesList(newList, true);
  }

  public final void refreshFilesList(FMFile[] files) {
    refreshFilesList(files, true);
  }

  /**
   * Replaces the shown files and rebuilds every row. Rows are added only when the files, task
   * manager and device are all present; otherwise the table stays empty. When `sort` is true, the
   * 3D sorter re-sorts afterwards.
   */
  public final void refreshFilesList(FMFile[] files, boolean sort) {
    allFiles_ = files;
    selectedFiles_.clear();
    FMTableModel_ model = (FMTableModel_)sorter_.getModel(); ;
    model.setRowCount(0);

    if (files != null && (taskManager_ != null) && (vdManager_ != null)) {
      ErrorTypeHolder eh = new ErrorTypeHolder();

      // A list that cannot be fetched is treated as absent, so the matching load flags in every
      // row stay false.
      String[] loadedApps = taskManager_.getInspectionApps(eh);
      if (!eh.value.equals(ErrorType.kOk)) {
        System.out.println("FMTable: Could not get loaded apps");
        loadedApps = null;
      }

      String[] loadedStartupApps = taskManager_.getAppsToLoadOnStartup(eh);
      if (!eh.value.equals(ErrorType.kOk)) {
        System.out.println("FMTable: Could not get loaded apps at startup");
        loadedStartupApps = null;
      }

      SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);

      for (int i = 0; i < files.length; i++) {
        // Rows go straight into the data vector without per-row events; the single whole-table
        // event at the end tells the table and sorter.
        Vector rowVector = model.getDataVector();
        Vector columnVector = new Vector<>();
        rowVector.add(columnVector);

        columnVector.add(files[i]);
        // Each row holds the file, a program-name cell in the wide layouts, size and formatted
        // date. Vision programs then add loaded, startup and stripped-name startup flags;
        // composite tools add only the two startup flags.
        if ((directory_ == VISION_PROGRAMS_DIR) || (directory_ == COMP_TOOLS_DIR)) {
          StringBuffer appName = new StringBuffer();
          StringBuffer appType = new StringBuffer();
          IntBuffer ver = IntBuffer.allocate(1);
          // The device fills the type and name buffers. Only a file whose type is "InspectionApp"
          // shows its program name; any other result shows a single space.
          eh.value = vdManager_.getFileInfo(devicePath_ + "/" + files[i], appType, appName, ver);
          if (eh.value.equals(ErrorType.kOk) &&
              appType.toString().equals("InspectionApp")) {
            columnVector.add(appName.toString());
          } else {
            columnVector.add(" ");
          }
        }

        columnVector.add(new FMFileSize(files[i].length()));
        columnVector.add(format.format(files[i].lastModified()));
        if ((directory_ == VISION_PROGRAMS_DIR) || (directory_ == COMP_TOOLS_DIR)) {
	      if (directory_ == VISION_PROGRAMS_DIR) {
		    boolean loaded = false;
		    // A program counts as loaded when some loaded app's filename equals the device path, a
		    // slash and the file's string form.
		    if ((isApplication(files[i])) && (loadedApps != null)) {
			  for (int a = 0; a < loadedApps.length; a++) {
                InspectionApp app = taskManager_.getInspectionApp(loadedApps[a], eh);
                if (eh.value.equals(ErrorType.kOk)) {
                  String filename = app.getFilename(eh);
                  if (eh.value.equals(ErrorType.kOk) &&
                      filename.equals(devicePath_ + "/" + files[i])) {

                    loaded = true;
                  }
                }
              }
            }

            columnVector.add(new Boolean(loaded));
          }

          // The startup list is matched on the full path, for example "/cf/VisionPrograms/"
          // followed by the file name.
          boolean ldStartup = false;
          if ((isApplication(files[i])) && (loadedStartupApps != null)) {
            for (int a = 0; a < loadedStartupApps.length; a++) {
              if ((devicePath_ + "/" + allFiles_[i].getName()).equals(loadedStartupApps[a])) {
                ldStartup = true;
              }
            }
          }

          columnVector.add(new Boolean(ldStartup));

          // A second flag matches startup entries against the name without its extension, from
          // `stripAppExtension`.
          boolean onlineStartup = false;
          if ((isApplication(files[i])) && (loadedStartupApps != null)) {
            for (int a = 0; a < loadedStartupApps.length; a++) {
              if (stripAppExtension(files[i]).equals(loadedStartupApps[a])) {
                onlineStartup = true;
              }
            }
          }

          columnVector.add(new Boolean(onlineStartup));
        }
      }
    }

    // A plain event on `sorter_` marks the whole table as changed. The table and the sorter are
    // told in turn so both see the new rows.
    TableModelEvent event = new TableModelEvent(sorter_);
    tableChanged(event);
    sorter_.tableChanged(event);
    if (sort && ConsoleUtils.getInstance().isUsing3DLookAndFeel())
      sorter_.refreshSort();
  }

  /**
   * A file counts as a program when its name has a vision-program or composite-tool extension, as
   * `FMTree` defines them.
   */
  private boolean isApplication(FMFile file) {
    String name = file.getName();
    return (FMTree.hasVisionProgramExtension(name) || FMTree.hasCompositeToolExtension(name));
  }

  /**
   * True only for an exact match with one of the `VPM_File_Extensions` resource entries; null
   * gives false.
   */
  private boolean validExtension(String ext) {
    if (null == ext) {
      return false;
    }

    String[] extensions = OEMResources.getStringArray("VPM_File_Extensions");
    for (int i = 0; i < extensions.length; i++) {
      if (ext.equals(extensions[i])) {
        return true;
      }
    }

    return false;
  }

  /**
   * Cuts the name at the first "." plus extension it contains, trying vision-program extensions
   * before composite-tool ones. For example, with extension "abc", "part.abc" gives "part". It
   * returns null when nothing matches or an error occurs.
   */
  private String stripAppExtension(FMFile file) {
    String appName = null;

    try {
      String name = file.getName();
      int ext = -1;

      String[] extensions = OEMResources.getStringArray("VPM_File_Extensions");
      for (int i = 0; i < extensions.length; i++) {
        String withDot = "." + extensions[i];
        ext = name.indexOf(withDot);
        if (ext != -1) {
          appName = name.substring(0, ext);
          break;
        }
      }

      if (null == appName) {
        extensions = OEMResources.getStringArray("VPM_Composite_Tool_File_Extensions");
        for (int i = 0; i < extensions.length; i++) {
          String withDot = "." + extensions[i];
          ext = name.indexOf(withDot);
          if (ext != -1) {
            appName = name.substring(0, ext);
            break;
          }
        }
      }

      return appName;
    } catch (Exception e) {}

    return appName;
  }

  /**
   * Table data whose `setValueAt` turns checkbox changes into device calls. `deviceErrorCode_`
   * keeps the device error code of the last failing call, for the error dialogs.
   */
  private class FMTableModel_ extends DefaultTableModel {
    private int deviceErrorCode_;

    FMTableModel_(String[] columnNames) {
      super(new Object[][]{}, columnNames);
      TableColumnModel colModel = tableHeader.getColumnModel();
    }

    /**
     * Recognises checkbox columns by header text. The Load-on-startup label always counts, and
     * Enable counts only in the composite-tools directory.
     */
    boolean isColumnLoadOnStartup(int col) {
      boolean isLoad = false;
      if (columnIdentifiers.get(col).equals(Localizer.getString("Load_On_Startup_Column_Label"))) {
        isLoad = true;
      } else if ((directory_ == COMP_TOOLS_DIR) && (columnIdentifiers.get(col).equals(Localizer.getString("Enable")))) {
        isLoad = true;
      }

      return isLoad;
    }

    // overidden
    public void setValueAt(Object value, int row, int col) {
      boolean successful = true;
      Boolean checked = (Boolean)value;
      if (columnIdentifiers.get(col).equals(Localizer.getString("Load/Unload_Column_Label"))) {
        if (taskManager_ != null) {
          // The wait cursor thread runs while the device calls below block and is told to stop
          // right after them.
          WaitCursorDisplay_ waitCursorDisplay = new WaitCursorDisplay_(FMTable.this);
          waitCursorDisplay.start();
          if (checked.booleanValue()) {
            if (!loadNow(allFiles_[row].getName())) {
              successful = false;
            }
          } else {
            // Notification 8 with the file name goes out before unloading. If any listener vetoes
            // it, nothing is unloaded and the box stays ticked.
            NotificationEvent event = new NotificationEvent(8, this, allFiles_[row].getName());
            Notifier.get().fireNotification(event);
            if (!event.isVetoed()) {
              if (!unloadNow(allFiles_[row].getName())) {
                successful = false;
              }
            } else {
              checked = new Boolean(true);
            }
          }

          waitCursorDisplay.stopWait();
        } else {
          successful = false;
        }

        // Inform the user in the event of a problem setting the value
        if (!successful) {
          if (checked.booleanValue()) {
            Object[] options = {Localizer.getString("OK")};
            StringBuilder sb = new StringBuilder(Localizer.getString("Loading_Error_Message") + " " + allFiles_[row]);

            // The device code left by the failing call picks an extra line. Code 11 words it
            // differently for the lite license level.
            if (deviceErrorCode_ == 6) {
              sb.append("\n" + Localizer.getString("Loading_Error_Duplicate_Name_Message"));
            } else if (deviceErrorCode_ == 11) {
              sb.append("\n");
              if (ConsoleUtils.getInstance().getVPMSoftwareLevel() == ConsoleUtils.DEVICE_LITE_LICENSE_LEVEL) {
                sb.append("\n" + Localizer.getString("VPM_Lite_Device_License_Load_Tools_Error"));
              } else {
                sb.append("\n" + Localizer.getString("VPM_Load_Tools_Error"));
              }
            } else if (deviceErrorCode_ == 79) {
              sb.append("\n" + Localizer.getString("VPM_Lite_Device_License_Load_Tasks_Error"));
            } else if (deviceErrorCode_ == 78) {
              sb.append("\n" + Localizer.getString("VPM_Lite_Device_License_Load_Multi_Programs_Error"));
            } else if (deviceErrorCode_ == 77) {
              sb.append("\n" + Localizer.getString("VPM_Lite_Device_License_Load_Tool_Capacity_Error"));
            }
            JOptionPane pane = new JOptionPane(sb.toString(),JOptionPane.ERROR_MESSAGE,
                                               JOptionPane.DEFAULT_OPTION, null, options, options[0]);
            JDialog dialog = pane.createDialog(null, Localizer.getString("Error_Title"));
            dialog.setVisible(true);

            // The load failed, so the stored value goes back to unticked.
            checked = new Boolean(false);
          } else {
            Object[] options = {Localizer.getString("OK")};
            JOptionPane pane = new JOptionPane(Localizer.getString("Unloading_Error_Message") + " " + allFiles_[row],
                                               JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options,
                                               options[0]);
            JDialog dialog = pane.createDialog(null, Localizer.getString("Error_Title"));
            dialog.setVisible(true);

            checked = new Boolean(true);
          }
        }
      } else if (model_.isColumnLoadOnStartup(col)) {
        if (taskManager_ != null) {
          WaitCursorDisplay_ waitCursorDisplay = new WaitCursorDisplay_(FMTable.this);
          waitCursorDisplay.start();

          // After the startup list changes, a file with a composite-tool extension is also loaded
          // or unloaded at once, and that result decides success.
          String[] toolExtensions = OEMResources.getStringArray("VPM_Composite_Tool_File_Extensions");
          String ext;

          String name = allFiles_[row].getName();
          if (checked.booleanValue()) {
            successful = loadAtStartup(name);

            if (successful) {
              ext = ConsoleUtils.getExtension(name);

              for (int i = 0; i < toolExtensions.length; i++) {
                if (ext.equals(toolExtensions[i])) {
                  if (!loadNow(name)) {
                    successful = false;
                  }

                  break;
                }
              }
            }
          } else {
            successful = doNotLoadAtStartup(name);

            if (successful) {
              ext = ConsoleUtils.getExtension(name);

              for (int i = 0; i < toolExtensions.length; i++) {
                if (ext.equals(toolExtensions[i])) {
                  if (!unloadNow(name)) {
                    successful = false;
                  }

                  break;
                }
              }
            }
          }

          waitCursorDisplay.stopWait();
        } else {
          successful = false;
        }

        // Inform the user in the event of a problem setting the value
        if (!successful) {
          // Same message scheme as the load dialog, plus the startup-only sentinel that
          // `loadAtStartup` sets itself.
          if (checked.booleanValue()) {
            checked = new Boolean(false);
            Object[] options = {Localizer.getString("OK")};
            String errorMsg = allFiles_[row] + " - " + Localizer.getString("Set_Application_Load_On_Startup_Error");

            if (deviceErrorCode_ == 6) {
              errorMsg = allFiles_[row] + "\n" + Localizer.getString("Loading_On_Startup_Error_Duplicate_Name_Message");
            } else if (deviceErrorCode_ == 11) {
              if (ConsoleUtils.getInstance().getVPMSoftwareLevel() == ConsoleUtils.DEVICE_LITE_LICENSE_LEVEL) {
                errorMsg = allFiles_[row] + "\n" + Localizer.getString("VPM_Lite_Device_License_Load_Tools_Error");
              } else {
                errorMsg = allFiles_[row] + "\n" + Localizer.getString("VPM_Load_Tools_Error");
              }
            } else if (deviceErrorCode_ == 79) {
              errorMsg = allFiles_[row] + "\n" + Localizer.getString("VPM_Lite_Device_License_Load_Tasks_Error");
            } else if (deviceErrorCode_ == 78) {
              errorMsg = allFiles_[row] + "\n" + Localizer.getString("VPM_Lite_Device_License_Load_Multi_Programs_Error");
            } else if (deviceErrorCode_ == 77) {
              errorMsg = allFiles_[row] + "\n" + Localizer.getString("VPM_Lite_Device_License_Load_Tool_Capacity_Error");
            } else if (deviceErrorCode_ == VPM_LITE_MULTIPLE_LOAD_ON_STARTUP_ERROR) {
              errorMsg = allFiles_[row] + "\n" + Localizer.getString("VPM_Lite_Device_License_Load_Multi_Programs_Error");
            }
            JOptionPane pane = new JOptionPane(errorMsg, JOptionPane.ERROR_MESSAGE,
                                               JOptionPane.DEFAULT_OPTION, null, options, options[0]);
            JDialog dialog = pane.createDialog(null, Localizer.getString("Error_Title"));
            dialog.setVisible(true);

          } else {
            checked = new Boolean(true);
            Object[] options = {Localizer.getString("OK")};
            JOptionPane pane = new JOptionPane(allFiles_[row] + " - " +
                                               Localizer.getString("Clear_Application_Load_On_Startup_Error"),
                                               JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options,
                                               options[0]);

            JDialog dialog = pane.createDialog(null, Localizer.getString("Error_Title"));
            dialog.setVisible(true);
          }
        }
      }

      // Stores the final state, which may have been reverted by a veto or an error, so the box
      // shows what the device holds.
      super.setValueAt(checked, row, col);
    }

    /**
     * Sends the new startup list and, if accepted, saves the device settings file. A rejected list
     * records the device's code in `deviceErrorCode_`; a failed save returns false and leaves the
     * code unchanged.
     */
    private boolean setAppsToLoadOnStartup(String[] newApps) {
      boolean successful = true;
      ErrorTypeHolder eh = new ErrorTypeHolder();

      eh.value = taskManager_.setAppsToLoadOnStartup(newApps);
      if (eh.value.equals(ErrorType.kOk)) {
        // Success, so save the settings file
        eh.value = vdManager_.saveSettings("/cf/settings.xml");

        if (!eh.value.equals(ErrorType.kOk)) {
          successful = false;
        }
      } else {
        deviceErrorCode_ = eh.value.value();
        successful = false;
      }

      return successful;
    }

    /**
     * Removes every loaded app whose filename equals this file's device path. It returns true when
     * nothing matched or the list could not be read, and false if any removal failed.
     */
    private boolean unloadNow(String filename) {
      ErrorTypeHolder eh = new ErrorTypeHolder();
      boolean unloaded = true;
      String[] loadedApps = taskManager_.getInspectionApps(eh);
      if (eh.value.equals(ErrorType.kOk) && loadedApps != null) {
        for (int a = 0; a < loadedApps.length; a++) {
          InspectionApp app = taskManager_.getInspectionApp(loadedApps[a], eh);
          if (eh.value.equals(ErrorType.kOk)) {
            String loadedFile = app.getFilename(eh);
            if (eh.value.equals(ErrorType.kOk) &&
                loadedFile.equals(devicePath_ + "/" + filename)) {
              eh.value = taskManager_.removeInspectionApp(loadedApps[a], false);
              if (!eh.value.equals(ErrorType.kOk)) {
                unloaded = false;
              }
            }
          }
        }
      }

      return unloaded;
    }

    /**
     * Returns true at once when the file is already loaded. Otherwise it needs the file manager,
     * loads by full path and records the device code on failure.
     */
    private boolean loadNow(String filename) {
      ErrorTypeHolder eh = new ErrorTypeHolder();
      boolean loaded = false;
      String fullname = devicePath_ + "/" + filename;
      String[] loadedApps = taskManager_.getInspectionApps(eh);
      if (eh.value.equals(ErrorType.kOk) && loadedApps != null) {
        // check for apps already loaded
        for (int a = 0; a < loadedApps.length; a++) {
          InspectionApp app = taskManager_.getInspectionApp(loadedApps[a],
                                                            eh);
          if (eh.value.equals(ErrorType.kOk)) {
            String loadedFile = app.getFilename(eh);
            if (eh.value.equals(ErrorType.kOk) &&
                loadedFile.equals(fullname)) {

              loaded = true;
            }
          }
        }
      }

      if (!loaded && fileManager_ != null) {
        // Default timeout when the file's stats cannot be read; the existing note below explains
        // the other case.
        long timeout = 30000;

        // Use the file size as the load timeout when it is available.
        FileStats stats = fileManager_.getStats(fullname, eh);
        if (eh.value.equals(ErrorType.kOk)) {
          timeout = stats.getSize();
        }

        taskManager_.loadInspectionApp(fullname, timeout, eh);
        if (eh.value.equals(ErrorType.kOk)) {
          // Success
          loaded = true;
        } else {
          deviceErrorCode_ = eh.value.value();
        }
      }

      return loaded;
    }

    /**
     * At the lite license level, any existing startup entry refuses the request with the local
     * sentinel code. Otherwise an app already in the list counts as success; if absent, the path
     * is appended and the list saved. For example, one entry plus "b" gives two entries.
     */
    private boolean loadAtStartup(String filename) {
      ErrorTypeHolder eh = new ErrorTypeHolder();
      boolean loaded = false;
      String fullname = devicePath_ + "/" + filename;
      String[] loadedApps = taskManager_.getAppsToLoadOnStartup(eh);
      if (eh.value.equals(ErrorType.kOk)) {
        if ( ConsoleUtils.getInstance().getVPMSoftwareLevel()
            == ConsoleUtils.DEVICE_LITE_LICENSE_LEVEL && loadedApps.length > 0) {
          deviceErrorCode_ = VPM_LITE_MULTIPLE_LOAD_ON_STARTUP_ERROR;
        } else {
          boolean appFound = false;
          for (int i = 0; i < loadedApps.length; i++) {
            InspectionApp app = taskManager_.getInspectionApp(loadedApps[i], eh);
            if (eh.value.equals(ErrorType.kOk)) {
              String loadedFile = app.getFilename(eh);
              if (eh.value.equals(ErrorType.kOk) &&
                  loadedFile.equals(fullname)) {
                appFound = true;
                loaded = true;
              }
            }
          }

          if (!appFound) {
            String[] newApps = new String[loadedApps.length+1];
            for (int i = 0; i < loadedApps.length; i++) {
              newApps[i] = loadedApps[i];
            }

            newApps[loadedApps.length] = fullname;

            loaded = setAppsToLoadOnStartup(newApps);
          }
        }
      }

      return loaded;
    }

    /**
     * Returns true when the path is not in the startup list. Otherwise it sends the list with that
     * path removed, and the result of that save decides success.
     */
    private boolean doNotLoadAtStartup(String filename) {
      ErrorTypeHolder eh = new ErrorTypeHolder();
      boolean unloaded = true;
      String fullname = devicePath_ + "/" + filename;
      String[] loadedApps = taskManager_.getAppsToLoadOnStartup(eh);
      if (eh.value.equals(ErrorType.kOk)) {
        boolean appFound = false;
        for (int i = 0; i < loadedApps.length; i++) {
          if (loadedApps[i].equals(fullname)) {
            appFound = true;
            unloaded = false;
          }
        }

        if (appFound) {
          String[] newApps = new String[loadedApps.length-1];
          int n = 0;
          for (int i = 0; i < loadedApps.length; i++) {
            if (!loadedApps[i].equals(fullname)) {
              newApps[n++] = loadedApps[i];
            }
          }

          unloaded = setAppsToLoadOnStartup(newApps);
        }
      }

      return unloaded;
    }

    // overidden
    public Class getColumnClass(int c) {
      if (dataVector.size() > 0) {
        return getValueAt(0, c).getClass();
      } else {
        return Boolean.class;
      }
    }

    /**
     * Only the two checkbox columns, on program rows, can be editable. The security and lock rules
     * are the same as those in `getCellRenderer`.
     */
    public boolean isCellEditable(int row, int col) {
      boolean b = false;
      if (col == LOAD_DEVICE_COLUMN_INDEX || model_.isColumnLoadOnStartup(col)) {
        if (isApplication((FMFile)sorter_.getValueAt(row, 0))) {
          b = true;
          if (securityEnabled_ || deviceLocked_) {
            if (accessLevel_ == 0 ||
                accessLevel_ == 1 ||
                deviceLocked_) {
              b = false;
            } else if (accessLevel_ == 2 &&
                       model_.isColumnLoadOnStartup(col)) {
              b = false;
            }
          }
        }
      }

      return b;
    }
  }

  /**
   * Lets a bare mouse move start editing, which the hover editing relies on. All other events
   * follow the checkbox delegate's usual rule.
   */
  class LoadTableCellEditor extends javax.swing.DefaultCellEditor{
    public LoadTableCellEditor(JCheckBox checkbox) {
      super(checkbox);
    }

    public boolean isCellEditable(EventObject anEvent) {
      if (anEvent instanceof MouseEvent) {
        if (((MouseEvent)anEvent).getID() == MouseEvent.MOUSE_MOVED){
          return true;
        } else {
          return delegate.isCellEditable(anEvent);
        }
      } else {
        return delegate.isCellEditable(anEvent);
      }
    }
  }

  /**
   * Background thread that shows a wait cursor on the frame's glass pane until `stopWait`. It
   * polls every 500 ms, then hides the pane and restores the frame's cursor.
   */
  private class WaitCursorDisplay_ extends Thread {
    private boolean done_ = false;
    Component client_;
    WaitCursorDisplay_(Component client) {
      client_ = client;
    }
    void stopWait() { done_ = true; }
    public void run() {
      Cursor currCursor = null;
      Component glass = null;
      JFrame frame = getFrame(client_);
      if (frame != null) {
        currCursor = frame.getCursor();
        glass = frame.getGlassPane();
        // An empty mouse listener makes the visible glass pane take mouse events, so clicks do not
        // reach the table while the device call runs.
        glass.addMouseListener(new MouseAdapter() {});
      }

      if (glass != null) {
        glass.setVisible(true);
        glass.setCursor(new Cursor(Cursor.WAIT_CURSOR));
      }

      while (!done_) {
        try {
          sleep(500);
        } catch (Exception e) {}
      }

      if (frame != null) {
        if (glass != null) {
          glass.setVisible(false);
        }
        frame.setCursor(currCursor);
      }
    }

    /**
     * Walks up the parent chain to the first JFrame. It returns null when there is none, for
     * example when the table sits in a dialog, and then no wait cursor appears.
     */
    private JFrame getFrame(Component client) {
      JFrame frame = null;
      Component c = client;
      while (c != null) {
        if (c instanceof JFrame) {
          frame = (JFrame)c;
          return frame;
        }
        c = c.getParent();
      }
      return null;
    }
  }

  /**
   * Copies the current column widths into `colWidths_` on every margin change, unless this class
   * is resizing columns itself.
   */
  private class TableColumnWidthListener_ implements TableColumnModelListener {
    public TableColumnWidthListener_() {}

	public void columnAdded(TableColumnModelEvent e) {}
	public void columnRemoved(TableColumnModelEvent e) {}
    public void columnMoved(TableColumnModelEvent e) {}
    public void columnSelectionChanged(ListSelectionEvent e) {}

  	public void columnMarginChanged(ChangeEvent e) {
	  if (!initializing_) {
	    getColumnWidths();
      }
	}
  }

}
