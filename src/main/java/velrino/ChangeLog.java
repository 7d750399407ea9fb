package velrino;

import common.LogEvent;
import common.ValueChangedEvent;
import common.ValueChangedEventListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Provides the "back end" for the Change Log control: it keeps the entries the control panel
 * logs (LogEvents: tags with their data) and writes them to text log files, and to XML files
 * beside them when XML file generation is enabled.
 *
 * The files are LOGFILENAME_N.log (and LOGFILENAME_N.xml) in the log file path, N counting from
 * 1. A file holds at most maxNumberOfPages pages of LINES_PER_PAGE entries; when it is full the
 * log rolls over to the next file, and only the last maxNumberOfFiles files are kept. Entries
 * are held in memory until updateFile writes them, which happens by itself each time a page
 * fills.
 */
public class ChangeLog implements Serializable, Cloneable, DesignMode
{
	/** Entries on a page of a log file. */
	public static final int LINES_PER_PAGE = 60;

	private String logFilePath_;
	private String logFileName_;
	private String customText_;
	private int loggingLevel_;
	private int maxNumberOfPages_;
	private int maxNumberOfFiles_;
	private boolean xmlFileGenerationEnabled_;
	private boolean customTextTimestampEnabled_;
	private String lastError_;
	private boolean designTime_;

	/** Number of the file being written, from 1. */
	private transient int fileNumber_;
	/** Entries not yet written. */
	private transient ArrayList pending_;
	/** Entries written to the current file, which the XML file is rebuilt from. */
	private transient ArrayList written_;

	private transient PropertyChangeSupport propertyChangeListeners_;
	private transient ArrayList actionListeners_;
	private transient ArrayList valueChangedListeners_;
	private transient ArrayList changeListeners_;
	private transient ArrayList writeFailedListeners_;

	/**
	 * Default constructor: the log "ChangeLog" in the user's home folder, level 1, 10 pages a
	 * file, 10 files.
	 */
	public ChangeLog()
	{
		logFilePath_ = System.getProperty("user.home");
		logFileName_ = "ChangeLog";
		customText_ = "";
		loggingLevel_ = 1;
		maxNumberOfPages_ = 10;
		maxNumberOfFiles_ = 10;
		xmlFileGenerationEnabled_ = false;
		customTextTimestampEnabled_ = true;
		lastError_ = "";
		initControl();
	}

	/**
	 * Copy constructor
	 * @param toCopy ChangeLog to copy
	 */
	public ChangeLog(ChangeLog toCopy)
	{
		// Runs the default constructor first so the listener support exists before the setters
		// below fire their property changes. Only the settings are copied; pending entries, the
		// file number and the last error start afresh.
		this();
		setLogFilePath(toCopy.getLogFilePath());
		setLogFileName(toCopy.getLogFileName());
		setCustomText(toCopy.getCustomText());
		setLoggingLevel(toCopy.getLoggingLevel());
		setMaxNumberOfPages(toCopy.getMaxNumberOfPages());
		setMaxNumberOfFiles(toCopy.getMaxNumberOfFiles());
		setXMLFileGenerationEnabled(toCopy.getXMLFileGenerationEnabled());
		setCustomTextTimestampEnabled(toCopy.getCustomTextTimestampEnabled());
	}

	private void initControl()
	{
		fileNumber_ = 1;
		pending_ = new ArrayList();
		written_ = new ArrayList();
		propertyChangeListeners_ = new PropertyChangeSupport(this);
		actionListeners_ = new ArrayList();
		valueChangedListeners_ = new ArrayList();
		changeListeners_ = new ArrayList();
		writeFailedListeners_ = new ArrayList();
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
	{
		stream.defaultReadObject();
		// The transient state is not stored, so it is rebuilt here. A restored log has no entries
		// waiting and no listeners, and it starts again at file 1.
		initControl();
	}

	public void setDesignTime(boolean designTime)
	{
		designTime_ = designTime;
	}

	public boolean isDesignTime()
	{
		return designTime_;
	}

	public Object clone() throws CloneNotSupportedException
	{
		// A new log with the same settings, so the clone shares no waiting entries, file state or
		// listeners with this one.
		return new ChangeLog(this);
	}

	//////////////////////////////////////////////////
	// Listeners
	//////////////////////////////////////////////////

	synchronized public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		propertyChangeListeners_.addPropertyChangeListener(listener);
	}

	synchronized public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		propertyChangeListeners_.removePropertyChangeListener(listener);
	}

	/** Listeners told each time the log file has been updated. */
	synchronized public void addActionListener(ActionListener listener)
	{
		actionListeners_.add(listener);
	}

	synchronized public void removeActionListener(ActionListener listener)
	{
		actionListeners_.remove(listener);
	}

	/** Listeners told just before the log rolls over to its next file. */
	synchronized public void addValueChangedEventListener(ValueChangedEventListener listener)
	{
		valueChangedListeners_.add(listener);
	}

	synchronized public void removeValueChangedEventListener(ValueChangedEventListener listener)
	{
		valueChangedListeners_.remove(listener);
	}

	/** Listeners told when the log file could not be updated. */
	synchronized public void addChangeListener(ChangeListener listener)
	{
		changeListeners_.add(listener);
	}

	synchronized public void removeChangeListener(ChangeListener listener)
	{
		changeListeners_.remove(listener);
	}

	/** Listeners told when an entry that reports an error has been logged. */
	synchronized public void addWriteFailedEventListener(WriteFailedEventListener listener)
	{
		writeFailedListeners_.add(listener);
	}

	synchronized public void removeWriteFailedEventListener(WriteFailedEventListener listener)
	{
		writeFailedListeners_.remove(listener);
	}

	//////////////////////////////////////////////////
	// Properties
	//////////////////////////////////////////////////

	public String getLogFilePath()
	{
		return logFilePath_;
	}

	public void setLogFilePath(String path)
	{
		String oldValue = logFilePath_;
		logFilePath_ = path;
		propertyChangeListeners_.firePropertyChange("logFilePath", oldValue, logFilePath_);
	}

	public String getLogFileName()
	{
		return logFileName_;
	}

	public void setLogFileName(String name)
	{
		String oldValue = logFileName_;
		logFileName_ = name;
		propertyChangeListeners_.firePropertyChange("logFileName", oldValue, logFileName_);
	}

	public String getCustomText()
	{
		return customText_;
	}

	public void setCustomText(String text)
	{
		String oldValue = customText_;
		customText_ = text;
		propertyChangeListeners_.firePropertyChange("customText", oldValue, customText_);
	}

	/**
	 * Entries whose type is above the logging level are not logged; level 0 logs nothing.
	 */
	public int getLoggingLevel()
	{
		return loggingLevel_;
	}

	public void setLoggingLevel(int level)
	{
		int oldValue = loggingLevel_;
		loggingLevel_ = level;
		propertyChangeListeners_.firePropertyChange("loggingLevel", oldValue, loggingLevel_);
	}

	public int getMaxNumberOfPages()
	{
		return maxNumberOfPages_;
	}

	public void setMaxNumberOfPages(int pages)
	{
		int oldValue = maxNumberOfPages_;
		maxNumberOfPages_ = pages;
		propertyChangeListeners_.firePropertyChange("maxNumberOfPages", oldValue, maxNumberOfPages_);
	}

	public int getMaxNumberOfFiles()
	{
		return maxNumberOfFiles_;
	}

	public void setMaxNumberOfFiles(int files)
	{
		int oldValue = maxNumberOfFiles_;
		maxNumberOfFiles_ = files;
		propertyChangeListeners_.firePropertyChange("maxNumberOfFiles", oldValue, maxNumberOfFiles_);
	}

	public boolean getXMLFileGenerationEnabled()
	{
		return xmlFileGenerationEnabled_;
	}

	public void setXMLFileGenerationEnabled(boolean enabled)
	{
		boolean oldValue = xmlFileGenerationEnabled_;
		xmlFileGenerationEnabled_ = enabled;
		propertyChangeListeners_.firePropertyChange("xMLFileGenerationEnabled", oldValue, enabled);
	}

	public boolean getCustomTextTimestampEnabled()
	{
		return customTextTimestampEnabled_;
	}

	public void setCustomTextTimestampEnabled(boolean enabled)
	{
		boolean oldValue = customTextTimestampEnabled_;
		customTextTimestampEnabled_ = enabled;
		propertyChangeListeners_.firePropertyChange("customTextTimestampEnabled", oldValue, enabled);
	}

	/**
	 * The text of the last entry logged that reports an error.
	 */
	public String getLastError()
	{
		return lastError_;
	}

	public void setLastError(String error)
	{
		String oldValue = lastError_;
		lastError_ = error;
		propertyChangeListeners_.firePropertyChange("lastError", oldValue, lastError_);
	}

	/**
	 * Logs an entry; the write-only property through which a panel links an entry to the log.
	 */
	public void setLogEntry(LogEvent entry)
	{
		addLogEntry(entry);
	}

	/**
	 * @return The file the log is writing to.
	 */
	public File getCurrentLogFile()
	{
		return logFile(fileNumber_, ".log");
	}

	//////////////////////////////////////////////////
	// Logging
	//////////////////////////////////////////////////

	/**
	 * Adds an entry to the log. Null entries and entries above the logging level are ignored.
	 * When a page of entries is waiting, they are written.
	 */
	public synchronized void addLogEntry(LogEvent entry)
	{
		if (entry == null || entry.getType() > loggingLevel_)
			return;

		// Each pending item is {line, entry}. The line holds the timestamp and the data joined by
		// spaces; the entry is kept for the XML file.
		String[] line = new String[] {timestamp(), format(entry.getData())};
		pending_.add(new Object[] {line, entry});

		ArrayList keys = entry.getKeys();
		for (int i = 0; keys != null && i < keys.size(); i++) {
			// A key ending in "Error" marks the entry as reporting an error. Listeners are told
			// once per entry, however many such keys it has.
			if (((String)keys.get(i)).endsWith("Error")) {
				setLastError(line[1]);
				WriteFailedEvent event = new WriteFailedEvent(this);
				for (int j = 0; j < writeFailedListeners_.size(); j++)
					((WriteFailedEventListener)writeFailedListeners_.get(j)).writeFailed(event);
				break;
			}
		}

		// Writes happen only once a full page is waiting, so up to 59 entries sit in memory until
		// the next entry or an explicit update.
		if (pending_.size() >= LINES_PER_PAGE)
			updateFile();
	}

	/**
	 * Logs the custom text, with a timestamp when the custom text timestamp is enabled.
	 */
	public synchronized void insertCustomText()
	{
		// A null entry marks custom text, which the XML file writes as CustomText. A null
		// timestamp leaves the line without one. Custom text never triggers a write by itself.
		String[] line = new String[] {customTextTimestampEnabled_ ? timestamp() : null, customText_};
		pending_.add(new Object[] {line, null});
	}

	/**
	 * Writes the entries waiting to the log file, rolling over to the next file when the current
	 * one is full. Listeners are told that the file was updated, or that the update failed.
	 */
	public synchronized void updateFile()
	{
		if (writePending(true)) {
			ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "fileUpdated");
			for (int i = 0; i < actionListeners_.size(); i++)
				((ActionListener)actionListeners_.get(i)).actionPerformed(event);
		}
		else {
			ChangeEvent event = new ChangeEvent(this);
			for (int i = 0; i < changeListeners_.size(); i++)
				((ChangeListener)changeListeners_.get(i)).stateChanged(event);
		}
	}

	/**
	 * Writes the entries waiting before the application goes away; no listeners are told.
	 */
	public synchronized void updateFilePriorToDeath()
	{
		// With notify false, the rollover listeners are not told either if the write reaches the
		// next file.
		writePending(false);
	}

	/**
	 * Writes the entries waiting and goes on in the next log file.
	 */
	public synchronized void startNewLog()
	{
		// The waiting entries go into the current file first. The log then moves on even if that
		// write failed, and anything left goes to the new file.
		updateFile();
		rollOver(true);
	}

	/*
	 * writePending - writes the waiting entries, page by page of the room left in the current
	 * file; false when a file could not be written
	 */
	private boolean writePending(boolean notify)
	{
		try {
			while (!pending_.isEmpty()) {
				// Room left in the current file. With 10 pages a file holds 600 entries; with 590
				// written and 25 waiting, 10 go here, the log rolls over and the other 15 start
				// the next file.
				int room = maxNumberOfPages_ * LINES_PER_PAGE - written_.size();
				if (room <= 0) {
					rollOver(notify);
					continue;
				}
				int count = Math.min(room, pending_.size());
				// The chunk is removed from pending only after the text file has taken it, so
				// entries whose append throws stay waiting for the next update.
				ArrayList page = new ArrayList(pending_.subList(0, count));
				appendText(page);
				written_.addAll(page);
				pending_.subList(0, count).clear();
				// The XML file is rewritten whole after every chunk, so it always matches
				// written_.
				if (xmlFileGenerationEnabled_)
					writeXML();
			}
			return true;
		}
		catch (IOException ex) {
			return false;
		}
		catch (XMLStreamException ex) {
			return false;
		}
	}

	/*
	 * rollOver - goes on to the next file, deleting the files older than the number kept
	 */
	private void rollOver(boolean notify)
	{
		if (notify) {
			// Listeners are told before the number changes, so getCurrentLogFile still gives the
			// file being closed.
			ValueChangedEvent event = new ValueChangedEvent(this);
			for (int i = 0; i < valueChangedListeners_.size(); i++)
				((ValueChangedEventListener)valueChangedListeners_.get(i)).valueChanged(event);
		}
		fileNumber_++;
		written_.clear();
		// Keeps the last maxNumberOfFiles files: moving to file 11 with 10 kept deletes file 1.
		// Deleting a file that does not exist just returns false.
		int oldest = fileNumber_ - maxNumberOfFiles_;
		if (oldest >= 1) {
			logFile(oldest, ".log").delete();
			logFile(oldest, ".xml").delete();
		}
	}

	private File logFile(int number, String extension)
	{
		// For example ChangeLog_3.log in the log file path.
		return new File(logFilePath_, logFileName_ + "_" + number + extension);
	}

	private void appendText(ArrayList entries) throws IOException
	{
		File file = logFile(fileNumber_, ".log");
		// Lets the first write create the log folder.
		if (file.getParentFile() != null)
			file.getParentFile().mkdirs();
		// Opened in append mode, so each chunk adds to the file.
		PrintWriter out = new PrintWriter(new FileWriter(file, true));
		try {
			for (int i = 0; i < entries.size(); i++) {
				String[] line = (String[])((Object[])entries.get(i))[0];
				// Timestamp and text are separated by two spaces; a line without a timestamp is
				// the text alone.
				out.println(line[0] == null ? line[1] : line[0] + "  " + line[1]);
			}
			// PrintWriter does not throw on write errors; checkError surfaces them so writePending
			// reports the failure.
			if (out.checkError())
				throw new IOException(file.getPath());
		}
		finally {
			out.close();
		}
	}

	/*
	 * writeXML - writes the XML file of the current log file again from its entries
	 */
	private void writeXML() throws IOException, XMLStreamException
	{
		OutputStream stream = new FileOutputStream(logFile(fileNumber_, ".xml"));
		try {
			XMLStreamWriter out = XMLOutputFactory.newInstance().createXMLStreamWriter(stream, "UTF-8");
			out.writeStartDocument("UTF-8", "1.0");
			out.writeStartElement("ChangeLog");
			for (int i = 0; i < written_.size(); i++) {
				Object[] item = (Object[])written_.get(i);
				String[] line = (String[])item[0];
				LogEvent entry = (LogEvent)item[1];
				out.writeStartElement("Entry");
				// The Time attribute is left out for custom text logged without a timestamp.
				if (line[0] != null)
					out.writeAttribute("Time", line[0]);
				if (entry == null) {
					out.writeStartElement("CustomText");
					out.writeCharacters(line[1]);
					out.writeEndElement();
				}
				else {
					for (int j = 0; entry.getKeys() != null && entry.getData() != null
							&& j < entry.getKeys().size() && j < entry.getData().size(); j++) {
						// Each key becomes an element name holding the matching data. Pairs stop
						// at the shorter list, and null data is written as an empty element.
						out.writeStartElement(entry.getKeys().get(j));
						String data = entry.getData().get(j);
						out.writeCharacters(data == null ? "" : data);
						out.writeEndElement();
					}
				}
				out.writeEndElement();
			}
			out.writeEndElement();
			out.writeEndDocument();
			out.close();
		}
		finally {
			stream.close();
		}
	}

	private static String timestamp()
	{
		// A new formatter on each call, as SimpleDateFormat is not thread-safe. It gives the date,
		// then the time to the millisecond.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
	}

	private static String format(ArrayList data)
	{
		StringBuffer text = new StringBuffer();
		// Joins items with single spaces: {"A", "B"} gives "A B". Null data gives "", and a null
		// item appears as "null".
		for (int i = 0; data != null && i < data.size(); i++) {
			if (i > 0)
				text.append(' ');
			text.append(data.get(i));
		}
		return text.toString();
	}
}
