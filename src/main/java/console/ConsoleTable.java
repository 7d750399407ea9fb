package console;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import common.ConsoleUtils;

import java.awt.Color;
import java.awt.SystemColor;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * Grid of text fields in which column 0 holds row titles and the other columns hold numbers
 * formatted by a per-column pattern and checked against a per-column min and max. Each cell's name
 * is "row col", and the focus handlers parse it back.
 */
public class ConsoleTable
  extends JPanel
{
  public ConsoleTable(
    int width,
    int numRows,
    int numCols,
    Locale locale,
    String parentName)
  {
    // Any failure is only reported, so the table can be left without cells; cells_ is also null
    // when numRows or numCols is zero or negative, and every public method checks for that.
    try
    {
      // Keep  a copy of the parent
      parentName_ = parentName;

      // Copy the sizes of the panel
      width_ = width;
      numRows_ = numRows;
      numCols_ = numCols;

      // Get the ConsoleUtils instance
      consoleUtils_ = ConsoleUtils.getInstance();
      // This sets the locale on the shared ConsoleUtils instance, which changes formatting for
      // every other user of that instance.
      consoleUtils_.setLocale(locale);

      // If there are rows and columns...
      if (((numRows_ > 0) && (numCols_ > 0)))
      {
        // Compute the initial dimensions of the cells
        cellWidth_ = ((width_ - numCols_) / numCols_);
        // Each row is CELL_HEIGHT plus a 1-pixel gap, so 4 rows give 4*20 + 4 = 84.
        height_ = ((numRows_ * CELL_HEIGHT) + numRows_);

        // Hook up the arrays
        cells_ = new JTextField[numRows_][numCols_];
        colPatterns_ = new String[numCols_];
        colMin_ = new double[numCols_];
        colMax_ = new double[numCols_];

        // Set the default pattern for the cell contents
        setupColumns(
          cellPattern_,
          cellMin_,
          cellMax_);

        // Initialize the component
        jbInit();
      }
    }
    catch (Exception ex)
    {
      // Report the error
      ConsoleUtils.viewError(
        ex,
        "Console Table Exception");
    }
  }

  /**
   * Resets the minimum for every column, so it overwrites any per-column value.
   */
  public void setCellMin(double min)
  {
    // Set the default minimum for the cells and set the defaults for
    // each of the columns
    cellMin_ = min;
    setupColumns(
      cellPattern_,
      cellMin_,
      cellMax_);
  }

  /**
   * Resets the maximum for every column, so it overwrites any per-column value.
   */
  public void setCellMax(double max)
  {
    // Set the default maximum for the cells and set the defaults for
    // each of the columns
    cellMax_ = max;
    setupColumns(
      cellPattern_,
      cellMin_,
      cellMax_);
  }

  /**
   * Resets the pattern for every column, so it overwrites any per-column value.
   */
  public void setCellPattern(String pattern)
  {
    // Set the default pattern for the cells and set the defaults for
    // each of the columns
    cellPattern_ = pattern;
    setupColumns(
      cellPattern_,
      cellMin_,
      cellMax_);
  }

  /**
   * Returns false if the table has no cells or the index is out of range. For a numeric column,
   * val must parse as a double, otherwise NumberFormatException is thrown.
   */
  public boolean setValueAt(
    String val,
    int row,
    int col)
  {
    // Indicate that it was successful
    boolean successful = true;

    // Set the value at the specified location
    if (((cells_ != null) && 
        ((row >= 0) && (row < numRows_)) &&
        ((col >= 0) && (col < numCols_))))
    {
      // If the column is the title...
      if (col == 0)
      {
        // Set the string as it is
        cells_[row][col].setText(val);
      }
      else
      {
        // Format the number according to the pattern for the
        // specified column
        Double valNum = new Double(val);
        // Replaces the text of the cell with the value reformatted by that column's pattern.
        cells_[row][col].setText(consoleUtils_.formatDecimalToText(valNum, colPatterns_[col]));
      }

      // Set the name for the cell
      cells_[row][col].setName(new String(row + " " + col));
    }
    else
    {
      successful = false;
    }

    // Return that result
    return successful;
  }

  /**
   * Returns null if the table has no cells or the index is out of range.
   */
  public String getValueAt(
    int row,
    int col)
  {
    // Clear the value
    String value = null;
 
    // If the widgets have been created and the index is good...
    if (((cells_ != null) && 
         ((row >= 0) && (row < numRows_)) &&
         ((col >= 0) && (col < numCols_))))
    {
      // Return the value at the specified location
      value = cells_[row][col].getText();
    }

    // Return the value
    return value;
  }

  public void enableEditing(
    boolean editable)
  {
    // Enable or disable editing for the table
    if (cells_ != null)
    {
      // For each row...
      for (int r = 0; (r < numRows_); r++)
      {
        // For each column...
        for (int c = 0; (c < numCols_); c++)
        {
          // Set the editable state
          cells_[r][c].setEditable(editable);

          // Take special care of the title column
          if (c == 0)
          {
            // Title cells stay read-only whatever the requested state.
            cells_[r][c].setEditable(false);
          }
          else if (editable)
          {
            cells_[r][c].setBackground(SystemColor.window);
            cells_[r][c].setForeground(SystemColor.textText);
          }
          else
          {
            cells_[r][c].setBackground(SystemColor.control);
            cells_[r][c].setForeground(Color.blue);
          }
        }
      }
    }
  }

  public void setEnabled(
    boolean enable)
  {
    // Enable or disable all widgets in the panel
    if (cells_ != null)
    {
      // For each row...
      for (int r = 0; (r < numRows_); r++)
      {
        // For each column...
        for (int c = 0; (c < numCols_); c++)
        {
          // Set the enabled state
          cells_[r][c].setEnabled(enable);
        }
      }
    }
  }

  /**
   * The same listener can be added more than once and is then notified once per entry.
   */
  public void addTableFocusListener(FocusListener listener)
  {
    // Add this listener to the list
    focusListeners_.ensureCapacity(
      focusListeners_.size() + 1);
    focusListeners_.add(listener);
  }

  /**
   * Removes only the first entry that equals the listener.
   */
  public void removeTableFocusListener(FocusListener listener)
  {
    // Remove this listener from the list
    for (int i = 0; (i < focusListeners_.size()); i++)
    {
      // If this is the specified listener...
      FocusListener currListener =
        (FocusListener)focusListeners_.get(i);
      if (currListener.equals(listener))
      {
        // Remove it from the list
        focusListeners_.remove(i);

        // Reset the capacity
        focusListeners_.ensureCapacity(focusListeners_.size() - 1);
        
        // We're finished looping
        break;
      }
    }
  }

  public void addCellChangedListener(CellChangedListener listener)
  {
    // Add this listener to the list
    cellChangedListeners_.ensureCapacity(
      cellChangedListeners_.size() + 1);
    cellChangedListeners_.add(listener);
  }

  public void removeCellChangedListener(CellChangedListener listener)
  {
    // Remove this listener from the list
    for (int i = 0; (i < cellChangedListeners_.size()); i++)
    {
      // If this is the specified listener...
      CellChangedListener currListener =
        (CellChangedListener)cellChangedListeners_.get(i);
      if (currListener.equals(listener))
      {
        // Remove it from the list
        cellChangedListeners_.remove(i);

        // Reset the capacity
        cellChangedListeners_.ensureCapacity(cellChangedListeners_.size() - 1);
        
        // We're finished looping
        break;
      }
    }
  }

  public int getNumRows()
  {
    return numRows_;
  }

  public int getNumColumns()
  {
    return numCols_;
  }

  /**
   * Builds every cell, then places the cells row by row with a 1-pixel gap between them.
   */
  private void jbInit() throws Exception
  {
    // Generated code
    setLayout(panelLayout_);
    setBackground(SystemColor.control);
    setBorder(BorderFactory.createLineBorder(
      SystemColor.controlText, 1));

    // Set the size of the panel
    panelLayout_.setWidth(width_);
    panelLayout_.setHeight(height_);

    // For each row...
    for (int r = 0; (r < numRows_); r++)
    {
      // For each column...
      for (int c = 0; (c < numCols_); c++)
      {
        // Create the text field
        cells_[r][c] = new JTextField();
        cells_[r][c].setName(new String(r + " " + c));

        // Set the appearance of the cells
        if (c == 0)
        {
          // This is a titlebar cell
          cells_[r][c].setBackground(SystemColor.controlHighlight);
          cells_[r][c].setBorder(BorderFactory.createBevelBorder(
            0, 
            Color.white,
            Color.white,
            new Color(134, 134, 134),
            new Color(93, 93, 93)));
          cells_[r][c].setEditable(false);
          cells_[r][c].setSelectedTextColor(Color.black);
          cells_[r][c].setSelectionColor(SystemColor.controlHighlight);
          cells_[r][c].setHorizontalAlignment(JTextField.CENTER);
        }
        else
        {
          // Store the appearance for later
          cells_[r][c].setHorizontalAlignment(JTextField.RIGHT);
          // Keeps the default border of the first numeric cell that is created.
          if (textboxBorder_ == null)
          {
            textboxBorder_ = cells_[r][c].getBorder();
          }
        }
        cells_[r][c].addFocusListener(
          new FocusAdapter()
          {
            public void focusGained(FocusEvent e)
            {
              cells__focusGained(e);
            }

            public void focusLost(FocusEvent e)
            {
              cells__focusLost(e);
            }
          });
      }
    }

    // Move each cell into the correct position,
    // changing the x and y positions accordingly
    int startX = 0;
    // Starts at 1 so the first row sits below the panel's 1-pixel line border.
    int startY = 1;
    for (int r = 0; (r < numRows_); r++)
    {
      for (int c = 0; (c < numCols_); c++)
      {
        add(cells_[r][c], new XYConstraints(
          startX,
          startY,
          cellWidth_,
          CELL_HEIGHT));
        startX += (cellWidth_ + 1);
      }
      startX = 0;
      startY += (CELL_HEIGHT + 1);
    }
 }

  /**
   * Records the value that focusLost compares against, then forwards the event with this panel as
   * its source. A numeric cell whose text does not parse throws here.
   */
  private void cells__focusGained(FocusEvent e)
  {
    // Get the object that generated the event
    Object source = e.getSource();
    if (source instanceof JTextField)
    {
      // Get the column from the name
      int col = getCol(((JTextField)source).getName());

      // If this is not the title column...
      if (col != 0)
      {
        // Save the current value
        Double currVal = new Double(((JTextField)source).getText());
        // There is a single saved value for the whole table, so focus leaving one cell and
        // entering another replaces it.
        currCellValue_ = currVal.doubleValue();
      }

      // For each listener...
      for (int i = 0; (i < focusListeners_.size()); i++)
      {
        // Send this event to the listeners
        FocusListener listener = (FocusListener)focusListeners_.get(i);
        FocusEvent event = new FocusEvent(
          this,
          FocusEvent.FOCUS_GAINED);
        listener.focusGained(event);
      }
    }
  }

  /**
   * Reads the typed text, checks it against the column's range, and if it differs from the value
   * saved on focus gain, reformats the cell and tells each cell-changed listener, passing the
   * row's title text.
   */
  private void cells__focusLost(FocusEvent e)
  {
    // Get the object that generated the event
    Object source = e.getSource();
    if (source instanceof JTextField)
    {
      // Get the row and column from the name
      int row = getRow(((JTextField)source).getName());
      int col = getCol(((JTextField)source).getName());

      // If this is not the title column...
      if (col != 0)
      {
        // Get the value from the text
        Number val = consoleUtils_.formatTextToDecimal(
          parentName_,
          (JTextField)source,
          new Double(currCellValue_),
          colPatterns_[col]);

        // If the value entered is in range...
        if ((val != null) &&
          consoleUtils_.isDecimalTextInRange(
            parentName_,
            val, 
            (JTextField)source,
            currCellValue_,
            colMin_[col], 
            colMax_[col],
            colPatterns_[col]))
        {
          // If the value has changed...
          if (val.doubleValue() != currCellValue_)
          {
            // Save it as the current value
            currCellValue_ = val.doubleValue();

            // Set the text box to the new value
            ((JTextField)source).setText(
              consoleUtils_.formatDecimalToText(
                val.doubleValue(), 
                colPatterns_[col]));

            // For each listener...
            for (int i = 0; (i < cellChangedListeners_.size()); i++)
            {
              // Send this event to the listeners
              CellChangedListener listener =
                (CellChangedListener)cellChangedListeners_.get(i);
              CellChangedEvent event = new CellChangedEvent(
                this,
                currCellValue_,
                row,
                col,
                cells_[row][0].getText());
              listener.cellChanged(event);
            }
          }
        }
      }
    }
  }

  /**
   * Expects a name of the form "row col"; a null name throws NullPointerException, and a name with
   * no space throws.
   */
  private int getRow(String name)
  {
    // Get the index of the space
    int space = name.indexOf(" ");
    String rowStr = name.substring(0, space);
    Integer rowNum = new Integer(rowStr);

    // Return that number
    int row = rowNum.intValue();
    return row;
  }

  /**
   * The text after the first space is parsed as the column number.
   */
  private int getCol(String name)
  {
    // Get the index of the space
    int space = name.indexOf(" ");
    String colStr = name.substring(space + 1, name.length());
    Integer colNum = new Integer(colStr);

    // Return that number
    int col = colNum.intValue();
    return col;
  }

  private void setupColumns(
    String pattern,
    double min,
    double max)
  {
    // Set the pattern for each column
    for (int c = 0; (c < numCols_); c++)
    {
      setColumnPattern(c, pattern);
      setColumnMin(c, min);
      setColumnMax(c, max);
    }
  }

  private void setColumnPattern(
    int col,
    String pattern)
  {
    // Set the pattern for the column
    if (cells_ != null)
    {
      colPatterns_[col] = pattern;
    }
  }

  private void setColumnMin(
    int col,
    double min)
  {
    // Set the minimum value for the column
    if (cells_ != null)
    {
      colMin_[col] = min;
    }
  }

  private void setColumnMax(
    int col,
    double max)
  {
    // Set the maximum value for the column
    if (cells_ != null)
    {
      colMax_[col] = max;
    }
  }

  private transient String parentName_;
  private transient int width_;
  private transient int height_;
  private transient int numRows_;
  private transient int numCols_;
  private transient int cellWidth_;
  private transient double currCellValue_;
  private transient ConsoleUtils consoleUtils_;
  private transient ArrayList focusListeners_ = new ArrayList();
  private transient ArrayList cellChangedListeners_ = new ArrayList();
  private final static transient int CELL_HEIGHT = 20;
  /**
   * The default range and pattern apply to every column until a setter changes them.
   */
  private transient double cellMin_ = 0.00000;
  private transient double cellMax_ = 999.99999;
  private transient String cellPattern_ = "##0.00000";
  private transient JTextField[][] cells_;
  private transient String[] colPatterns_;
  private transient double[] colMin_;
  private transient double[] colMax_;
  private transient XYLayout panelLayout_ = new XYLayout();
  private transient Border textboxBorder_;
}
