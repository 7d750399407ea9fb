package vdi.swing;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import ixsarix.SystemLogManager;
import ixsarix.TimeStamp;

import vdi.VisionDevice1;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.TraceLevel;

/**
 * DebugLogComponent displays the vision device debug log.
 *
 */
public class DebugLogComponent extends JDialog implements Runnable {
    /**
     * The default log poll interval millisecs.
     */

    private static final int DEFAULT_POLL_INTERVAL = 500;

    /**
     *	The log table model.
     */

    private TableModel_ tableModel_;

    /**
     * The scroll pane.
     */

    private JScrollPane scrollPane_;

    /**
     * The log table.
     */

    private JTable table_;

    /**
     * The interval to poll for log updates, in millisecs.
     */

    private int pollInterval_;

    /**
     * Flag to determine when to stop polling log updates.
     */

    private volatile boolean terminate_;

    /**
     * The log polling thread.
     */

    private Thread thread_;

/**
 * Constructs a new instance.
 *
 * @param parent
 *		 The parent frame.
 */

    public DebugLogComponent (JFrame parent) {
        super(parent);
        // Registering the dialog on the parent's modal layer keeps it stacked above ordinary frame
        // content in that layered pane.
        parent.getLayeredPane().
          setLayer(this, JLayeredPane.MODAL_LAYER.intValue());
        getContentPane().setLayout(new BorderLayout(0, 0));
        tableModel_ = new TableModel_();
        table_ = new JTable(tableModel_);
        scrollPane_ = new JScrollPane(table_);
        getContentPane().add(scrollPane_, "Center");
        pollInterval_ = DEFAULT_POLL_INTERVAL;
        thread_ = new Thread(this);
        // The dialog takes the middle half of the usable screen area; e.g. 1920x1040 bounds give
        // x=480, y=260, 960x520. x and y are computed before width and height are halved.
        Rectangle bounds =
          GraphicsEnvironment.getLocalGraphicsEnvironment().
          getMaximumWindowBounds();
        bounds.x = bounds.width/4;
        bounds.y = bounds.height/4;
        bounds.width /= 2;
        bounds.height /= 2;
        setBounds(bounds);
        setTitle("Debug Log");
        // The poll thread starts last, so every field it reads is already set; until a device is
        // set, refresh does nothing.
        thread_.start();
    } // DebugLogComponent ()

/**
 * Sets the vision device whose log we use.
 *
 * @param visionDevice
 *		The vision device.
 */

    public void setVisionDevice (VisionDevice1 visionDevice) {
        tableModel_.setVisionDevice(visionDevice);
    } // setVisionDevice

/**
 * Returns the vision device whose log we display.
 *
 * @return
 *		The vision device.
 */

    public VisionDevice1 getVisionDevice() {
        return tableModel_.visionDevice_;
    } // getVisionDevice()

/**
 * The thread entry point.
 */

    @Override
    public void run() {
        // terminate_ is volatile, so this loop sees the change made on the event thread at its
        // next check.
        while (!terminate_) {
            try {
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        if (!terminate_) {
                            tableModel_.refresh();
                        }
                    }
                });
                Thread.sleep(pollInterval_);
            } catch (InterruptedException e) {
                // An interrupt only cuts one sleep short; the loop goes on until terminate_ is
                // set.
                e.printStackTrace();
            }
        }
    } // run()

/**
 * Processes window events occurring on this component.
 *
 * @param event
 *		The event.
 */

    @Override
    protected void processWindowEvent (WindowEvent event) {
        if (event.getID() == WindowEvent.WINDOW_CLOSING) {
            // The flag is set before join so the poll loop leaves at its next check; join then
            // waits up to one poll interval (500 ms by default).
            terminate_ = true;

            try {
                thread_.join();
                // Tracing is switched off only after the poll thread has ended, so no refresh runs
                // against the manager once tracing is off.
                if (tableModel_.systemLogManager_ != null) {
                    tableModel_.systemLogManager_.setTraceLevel(
                      TraceLevel.kTraceNone);
                } // if
            } catch (InterruptedException e) {
                e.printStackTrace();
            } // try -catch
        } // if

        // Closing events are still passed on, so the default close handling runs after the poll
        // thread has stopped.
        super.processWindowEvent(event);
    } // processWindowEvent()

/**
 * The log table model.
 */

    private static class TableModel_ extends AbstractTableModel {
      /**
       * The maximum number of entries we have at a time.
       */

        private static final int MAX_ROWS = 200;

      /**
       * The vision device.
       */

        private VisionDevice1 visionDevice_;

      /**
       * The vision device's log manager.
       */

        private SystemLogManager systemLogManager_;

      /**
       * The timestamp of the last entry in the log.
       */

        private TimeStamp timeStamp_;

      /**
       * The list of log entries we display in the table.
       */

        private ArrayList rowList_ = new ArrayList();

/**
 * Constructs a new table model.
 */

        public TableModel_ () {
        } // TableModel_()

        public synchronized void setVisionDevice (VisionDevice1 visionDevice) {
            // Stays true unless the device's log is read with a zero error code and holds at least
            // one entry; otherwise all device state is reset below.
            boolean clear = true;

            if (visionDevice != null) {
                visionDevice_ = visionDevice;
                systemLogManager_ = visionDevice_.getSystemLogManager();
                ErrorTypeHolder eth = new ErrorTypeHolder();
                // Tracing is turned on before the first read so the device produces entries for
                // later polls.
                systemLogManager_.setTraceLevel(TraceLevel.kTraceFull);
                String[] newEntries = systemLogManager_.getLog(1, eth);

                // A nonzero error value leaves clear true, so a device whose log cannot be read is
                // dropped completely.
                if (eth.value.value() == ErrorType._kOk) {
                    int oldRowCount = rowList_.size();
                    rowList_.clear();

                    if (oldRowCount > 0) {
                        fireTableRowsDeleted(0, oldRowCount - 1);
                    } // if

                    // Only newEntries[0] is parsed, to seed timeStamp_; no rows are added here, so
                    // the table fills on the next refresh.
                    if (newEntries.length > 0) {
                        RowInfo_ rowInfo = new RowInfo_(newEntries[0]);
                        timeStamp_ = rowInfo.timeStamp_;
                        clear = false;
                    } // if 
                } // if
            } // if

            if (clear) {
                visionDevice_ = null;
                systemLogManager_ = null;
                timeStamp_ = null;
                int oldRowCount = rowList_.size();
                rowList_.clear();

                if (oldRowCount > 0) {
                    fireTableRowsDeleted(0, oldRowCount - 1);
                } // if
            } // if
        } // setVisionDevice

        @Override
        public String getColumnName (int index) {
            if (index == 0) {
                return "Event";
            } else {
                return "Time";
            } // if - else
        } // getColumnName

        @Override
        public int getRowCount () {
            return rowList_.size();
        } // getRowCount()

        @Override
        public int getColumnCount () {
            return 2;
        } // getColumnCount()

        @Override
        public Object getValueAt (int row, int column) {
            // Rows are RowInfo_ objects held in a raw list; anything else in rowList_ would fail
            // this cast.
            RowInfo_ rowInfo = (RowInfo_)rowList_.get(row);
            if (column == 0) {
                return rowInfo.message_;
            } else {
                return rowInfo.time_;
            } // if - else
        } // getValueAt ()

        public synchronized void refresh () {
            if (systemLogManager_ != null) {
                ErrorTypeHolder eth = new ErrorTypeHolder();

                String[] newEntries = systemLogManager_.getEntriesSince(
                  timeStamp_, true, eth);

                // A nonzero error or an empty result changes nothing, so timeStamp_ stays put and
                // the same range is asked for again on the next poll.
                if (eth.value.value() == ErrorType._kOk &&
                  newEntries.length > 0) {
                    int oldRowCount = rowList_.size();

                    // Removes as many of the oldest rows as there are new entries, so the count
                    // stays near MAX_ROWS. E.g. 195 rows plus 10 new gives 185 + 10 = 195. No
                    // more rows are removed than already exist.
                    if (oldRowCount + newEntries.length > MAX_ROWS) {
                        int removeCount = Math.min(newEntries.length, oldRowCount);
                        for (int i=0; i<removeCount; i++) {
                            rowList_.remove(0);
                        } // for

                        if (removeCount > 0) {
                            fireTableRowsDeleted(0, removeCount - 1);
                        } // if
                    } // if

                    oldRowCount = rowList_.size();

                    // Entries are appended in reverse, which suggests the manager returns the
                    // newest first; the newest then ends up as the last row.
                    for (int i=newEntries.length-1; i>=0; i--) {
                        RowInfo_ rowInfo = new RowInfo_(newEntries[i]);
                        rowList_.add(rowInfo);
                    } // for

                    fireTableRowsInserted(oldRowCount, rowList_.size() - 1);
                    // The last row's stamp becomes the lower bound for the next getEntriesSince
                    // call.
                    RowInfo_ rowInfo = (RowInfo_)rowList_.get(
                      rowList_.size() - 1);
                    timeStamp_ = rowInfo.timeStamp_;
                } // if
            } // if
        } // refresh()
    } // class TableModel_

/**
 * Information about a single table row.
 */

    private static class RowInfo_ {
      /**
       * The debug log message.
       */

        public String message_;

      /**
       * The corresponding time.
       */

        public String time_;

      /**
       * The corresponding timestamp.
       */

        public TimeStamp timeStamp_;

/**
 * Constructs a new instance.
 *
 * @param rawMessage
 *		The raw debug log message.
 */

        public RowInfo_ (String rawMessage) {
            Calendar calendar = Calendar.getInstance();

            SimpleDateFormat simpleFormat = new SimpleDateFormat(
              "MMM d, yyyy hh:mm:ss:SSSS a");

            // Parsing expects a "<stamp>, <text>" layout; without a comma, or without both "x" and
            // "_" in the stamp, every field stays null.
            int space = rawMessage.indexOf(",");

            if (space != -1) {
                String date = rawMessage.substring(0, space);

                int underscore = date.indexOf("_");
                int x = date.indexOf("x");

                if (underscore != -1 && x != -1) {
                    // The two hex parts around the underscore are joined into one 64-bit count of
                    // sixteenths of a millisecond; e.g. 0x10_0 gives 0x100 = 256, which is 16 ms.
                    // Long.parseLong throws on text that is not hex.
                    String dateOne = date.substring(x + 1, underscore);
                    String dateTwo = date.substring(underscore + 1, date.length());
                    long realDate = Long.parseLong(dateOne + dateTwo, 16);
                    Long sixteenthMillisecs = new Long(realDate);
                    long millisecs = sixteenthMillisecs.longValue() / 16L;
                    calendar.setTimeInMillis(millisecs);
                    // Skips the comma and the one character after it, so the text must be at least
                    // that long.
                    message_ = rawMessage.substring(space+2);
                    time_ = simpleFormat.format(calendar.getTime());
                    // The raw value plus one is split into its high and low 32-bit words,
                    // big-endian, so a later getEntriesSince starts just past this entry.
                    ByteBuffer byteBuffer = ByteBuffer.allocate(8);
                    byteBuffer.putLong(realDate + 1L);
                    byteBuffer.rewind();
                    int hi = byteBuffer.getInt();
                    int lo = byteBuffer.getInt();
                    timeStamp_ = new TimeStamp(lo, hi);
                } // if
            } // if
        } // RowInfo_()
    } // class RowInfo_
} // class DebugLogComponent
