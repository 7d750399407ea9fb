/*
 * Shows a test suite in a Swing panel: a Test and Abort button row, a table of test descriptions
 * and status codes beside a list of the selected test's details, and a status line with a progress
 * bar. The panel registers itself as a listener on the suite and on each test. Suite status
 * changes drive the buttons and the status line, test status changes repaint one table row, and
 * new details refresh the list only when their test's row is selected. Status values are integers:
 * negative codes name states and other values are progress. The same instance renders the table
 * cells, reusing one label and one progress bar for every cell.
 */
package framework.test;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

/** Defines a window for a <tt>TestSuite</tt> object.  This class includes two buttons
in a top row, a table of tests next to a list of details for the selected test, and a
status line at the bottom.  */


public class TestSuiteComponent
  extends JComponent
  implements TableCellRenderer, TestSuite.TestSuiteListener, Test.TestListener,
  ListSelectionListener {


/********************************************************************************************
 * constructor - constructs the GUI
 *******************************************************************************************/

public TestSuiteComponent(TestSuite testSuite) {

  testSuite_ = testSuite;
  layout_ = new BorderLayout(0,0);
  setLayout(layout_);

  testAction_ = new TestAction_(testSuite_);
  testButton_ = new JButton(testAction_);

  abortAction_ = new AbortAction_(testSuite_);
  abortButton_ = new JButton(abortAction_);
  // Abort stays disabled until statusChanged reports a running suite (its default branch), which
  // also disables Test.
  abortButton_.setEnabled(false);

  topPanel_ = new JPanel();
  topPanel_.add(testButton_);
  topPanel_.add(abortButton_);
  add(topPanel_,BorderLayout.NORTH);

  testsTableModel_ = new TestSuiteTableModel_(testSuite_);
  testsTable_ = new JTable(testsTableModel_);
  // The status column is capped at 100 pixels, so the description column takes the remaining
  // width.
  testsTable_.getColumnModel().getColumn(1).setPreferredWidth(100);
  testsTable_.getColumnModel().getColumn(1).setMaxWidth(100);
  testsTable_.getColumnModel().getColumn(1).sizeWidthToFit();
  testsTable_.getTableHeader().setResizingAllowed(false);
  // With reordering off, view column indexes equal model indexes, so the renderer's column == 1
  // check always means the status column.
  testsTable_.getTableHeader().setReorderingAllowed(false);
  testsTable_.setRowSelectionAllowed(true);
  testsTableScrollPane_ = new JScrollPane(testsTable_);

  testDetailList_ = new JList();
  testDetailListScrollPane_ = new JScrollPane(testDetailList_);

  splitPane_ = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,testsTableScrollPane_,testDetailListScrollPane_);
  add(splitPane_,BorderLayout.CENTER);

  statusLabel_ = new JLabel();
  statusLabel_.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
  progressBar_ = new JProgressBar();
  statusPanel_ = new JPanel();
  statusPanel_.setLayout(new FlowLayout(FlowLayout.LEFT));
  statusPanel_.add(statusLabel_);
  statusPanel_.add(progressBar_);
  add(statusPanel_,BorderLayout.SOUTH);

  // These renderer components are separate from the status line's, and each call reuses them for a
  // different cell, so every property used must be reset on each call.
  rendererLabel_ = new JLabel();
  rendererLabel_.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
  rendererProgressBar_ = new JProgressBar();

  // The model does not override getColumnClass, so AbstractTableModel reports Object for both
  // columns and this renderer handles every cell, not only status cells.
  testsTable_.setDefaultRenderer(testsTable_.getColumnClass(1),this);

  // Only tests present now get a listener here; tests added later are hooked up in testAdded.
  testSuite_.addListener(this);
  Test[] tests = testSuite.getTests();
  for (int i = 0; i < tests.length; i++) {
    tests[i].addListener(this);
  }
  testsTable_.getSelectionModel().addListSelectionListener(this);

  return;

}


/********************************************************************************************
 * getTableCellRendererComponent()
 *******************************************************************************************/

public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,
boolean hasFocus,int row,int column) {

  Component component = rendererLabel_;
  // The label starts each call with the cell's text and default foreground, so state from the
  // previous cell does not leak; value must not be null.
  rendererLabel_.setText(value.toString());
  rendererLabel_.setForeground(null);

  if (isSelected) {
    rendererLabel_.setOpaque(true);
    rendererLabel_.setBackground(Color.LIGHT_GRAY);
  } else {
    rendererLabel_.setOpaque(false);
  }

  // Example: a status of 42 falls to the default case, which sets the progress bar to 42 and
  // returns the bar instead of the label; a value of 150 or -7 keeps the label showing that
  // number.
  if (column == 1 && value instanceof Integer) {

    rendererLabel_.setHorizontalAlignment(SwingConstants.CENTER);

    // Negative values are test states, 0 to 100 is the progress of a running test.
    switch (((Integer)value).intValue()) {

    case -1:
      rendererLabel_.setForeground(null);
      rendererLabel_.setText("Ready");
      break;
    case -2:
      rendererLabel_.setText("Passed");
      rendererLabel_.setForeground(Color.WHITE);
      rendererLabel_.setOpaque(true);
      if (isSelected) {
        rendererLabel_.setBackground(Color.GREEN);
      } else {
        rendererLabel_.setBackground(Color.GREEN.darker());
      }
      break;
    case -3:
      rendererLabel_.setText("Failed");
      rendererLabel_.setForeground(Color.WHITE);
      rendererLabel_.setOpaque(true);
      if (isSelected) {
        rendererLabel_.setBackground(Color.RED);
      } else {
        rendererLabel_.setBackground(Color.RED.darker());
      }
      break;
    case -4:
      rendererLabel_.setText("Aborted");
      rendererLabel_.setForeground(Color.WHITE);
      rendererLabel_.setOpaque(true);
      if (isSelected) {
        rendererLabel_.setBackground(Color.ORANGE);
      } else {
        rendererLabel_.setBackground(Color.ORANGE.darker());
      }
      break;
    default:
      rendererLabel_.setForeground(null);
      // Out-of-range values return the label, centred, with the number as its text.
      if (((Integer)value).intValue() >= 0 && ((Integer)value).intValue() <= 100) {
        rendererProgressBar_.setValue(((Integer)value).intValue());
        component = rendererProgressBar_;
      }
      break;

    }

  } else {
    rendererLabel_.setHorizontalAlignment(SwingConstants.LEFT);
  }

  // Only the selected cell that also has focus is bold; the font is re-derived every call because
  // the label is shared.
  if (isSelected && hasFocus) {
    rendererLabel_.setFont(rendererLabel_.getFont().deriveFont(Font.BOLD));
  } else {
    rendererLabel_.setFont(rendererLabel_.getFont().deriveFont(Font.PLAIN));
  }

  return component;

}


/********************************************************************************************
 * statusChanged()
 *******************************************************************************************/

public void statusChanged(TestSuite.TestSuiteEvent event) {

  TestSuite testSuite = event.getSource();
  // Suite codes differ from test codes: -4 is Aborting and -5 Aborted here, while -4 means Aborted
  // for a single test.
  int status = testSuite.getStatus();

  // Negative values are suite states, anything else is the progress of a running suite.
  switch (status) {

  case -1:
    // Only this state enables the Test button; after Passed, Failed, Aborted or an exception, Test
    // stays disabled until Ready is reported again.
    statusLabel_.setText("Ready");
    progressBar_.setValue(0);
    testButton_.setEnabled(true);
    abortButton_.setEnabled(false);
    break;
  case -2:
    statusLabel_.setForeground(Color.GREEN.darker().darker());
    statusLabel_.setText("Passed");
    progressBar_.setValue(0);
    progressBar_.setVisible(false);
    testButton_.setEnabled(false);
    abortButton_.setEnabled(false);
    break;
  case -3:
    statusLabel_.setForeground(Color.RED.darker().darker());
    statusLabel_.setText("Failed");
    progressBar_.setValue(0);
    progressBar_.setVisible(false);
    testButton_.setEnabled(false);
    abortButton_.setEnabled(false);
    break;
  case -4:
    // While aborting both buttons are disabled, and the progress bar stays visible.
    statusLabel_.setText("Aborting");
    progressBar_.setValue(0);
    testButton_.setEnabled(false);
    abortButton_.setEnabled(false);
    break;
  case -5:
    statusLabel_.setForeground(Color.ORANGE.darker().darker());
    statusLabel_.setText("Aborted");
    progressBar_.setValue(0);
    progressBar_.setVisible(false);
    testButton_.setEnabled(false);
    abortButton_.setEnabled(false);
    break;
  case -6:
    // The suite stopped on an exception.
    statusLabel_.setForeground(Color.WHITE);
    statusLabel_.setOpaque(true);
    statusLabel_.setBackground(Color.RED);
    Throwable thrown = testSuite.getThrown();
    statusLabel_.setFont(statusLabel_.getFont().deriveFont(Font.BOLD));
    // The label shows the throwable's toString followed by its message.
    statusLabel_.setText(thrown.toString()+" : "+thrown.getMessage());
    progressBar_.setValue(0);
    progressBar_.setVisible(false);
    testButton_.setEnabled(false);
    abortButton_.setEnabled(false);
    break;
  default:
    // Every code not listed above is treated as progress and set on the bar directly.
    statusLabel_.setText("Testing");
    progressBar_.setValue(status);
    testButton_.setEnabled(false);
    abortButton_.setEnabled(true);
    break;

  }

  return;

}


/********************************************************************************************
 * testAdded()
 *******************************************************************************************/

public void testAdded(TestSuite.TestSuiteEvent event) {

  TestSuite testSuite = event.getSource();
  Test[] tests = testSuite.getTests();
  // Assumes the new test is the last element of getTests(); it gets a listener, then the table is
  // told that exactly one row was inserted at that index.
  tests[tests.length-1].addListener(this);
  testsTableModel_.fireTableRowsInserted(tests.length-1,tests.length-1);

  return;

}


/********************************************************************************************
 * statusChanged()
 *******************************************************************************************/

public void statusChanged(Test.TestEvent event) {

  Test test = event.getSource();
  int index = testSuite_.getIndexOf(test);
  // Updating only this row makes the table re-read its status and call the renderer for that row
  // again.
  testsTableModel_.fireTableRowsUpdated(index,index);

  return;

}


/********************************************************************************************
 * detailAdded()
 *******************************************************************************************/

public void detailAdded(Test.TestEvent event) {

  // getSelectedRow returns -1 when nothing is selected, so no suite index matches. Comparing a
  // suite index with a table row relies on rows being in suite order, as getValueAt reads
  // tests[row].
  int row = testsTable_.getSelectedRow();
  Test test = event.getSource();
  int index = testSuite_.getIndexOf(test);

  if (index == row) {
    String[] details = test.getDetails();
    testDetailList_.setListData(details);
  }

  return;

}


/********************************************************************************************
 * valueChanged()
 *******************************************************************************************/

public void valueChanged(ListSelectionEvent event) {

  int row = testsTable_.getSelectedRow();
  // When the selection is cleared the list keeps the last details shown.
  if (row >= 0) {
    Test[] tests = testSuite_.getTests();
    String[] details = tests[row].getDetails();
    testDetailList_.setListData(details);
  }

  return;

}


/********************************************************************************************
 * processComponentEvent()
 *******************************************************************************************/

protected void processComponentEvent(ComponentEvent event) {

  if (event.getID() == ComponentEvent.COMPONENT_SHOWN) {
    // A proportional divider location only works once the pane has a size, so it is applied when
    // the component is shown: a quarter of the width to the table.
    splitPane_.setDividerLocation(0.25);
  }

  return;

}


/********************************************************************************************
 * The Test button.
 *******************************************************************************************/

private static class TestAction_
  extends AbstractAction {

  private TestSuite testSuite_;

  public TestAction_(TestSuite testSuite) {
    super("Test");
    testSuite_ = testSuite;
  }


  public void actionPerformed(ActionEvent event) {
    // The button only starts the suite; the display changes when the suite reports status events
    // back to this panel.
    testSuite_.test();
  }

}


/********************************************************************************************
 * The Abort button.
 *******************************************************************************************/

private static class AbortAction_
  extends AbstractAction {

  private TestSuite testSuite_;

  public AbortAction_(TestSuite testSuite) {
    super("Abort");
    testSuite_ = testSuite;
  }


  public void actionPerformed(ActionEvent event) {
    // Only asks the suite to abort; the buttons and status line change when the suite reports its
    // next status.
    testSuite_.requestAbort();
  }

}


/********************************************************************************************
 * Data model for the table of test names and their status.
 *******************************************************************************************/


private static class TestSuiteTableModel_
  extends AbstractTableModel {

  private TestSuite testSuite_;

  public TestSuiteTableModel_(TestSuite testSuite) {
    testSuite_ = testSuite;
  }


  public int getRowCount() {
    // The suite's array is read on each call, so the row count follows tests added since the last
    // call.
    Test[] tests = testSuite_.getTests();
    return tests.length;
  }


  public int getColumnCount() {
    return 2;
  }


  public String getColumnName(int column) {
    if (column == 0) {
      return "Test Name";
    } else {
      return "Status";
    }
  }


  public Object getValueAt(int row,int column) {

    Test[] tests = testSuite_.getTests();
    Object value = null;

    if (column == 0) {
      value = tests[row].getDescription();
    } else {
      // Column 1 returns the test's status as an Integer, which the renderer turns into a state
      // label or a progress bar.
      value = new Integer(tests[row].getStatus());
    }

    return value;

  }

}


private TestSuite testSuite_;
private BorderLayout layout_;
private TestAction_ testAction_;
private JButton testButton_;
private AbortAction_ abortAction_;
private JButton abortButton_;
private JPanel topPanel_;
private TestSuiteTableModel_ testsTableModel_;
private JTable testsTable_;
private JScrollPane testsTableScrollPane_;
private JList testDetailList_;
private JScrollPane testDetailListScrollPane_;
private JSplitPane splitPane_;
private JLabel statusLabel_;
private JProgressBar progressBar_;
private JPanel statusPanel_;
/**
 * Shared by every cell render; holds no per-row state between calls.
 */
private JLabel rendererLabel_;
private JProgressBar rendererProgressBar_;

}
