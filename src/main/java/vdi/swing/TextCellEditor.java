package vdi.swing;

import common.ExtendedTextField;

import framework.Element;
import framework.StringValue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.ParseException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import vdi.Localizer;

/**
 * Single-click editor for a PropertyTable cell. Column 1 edits the property name and column 4 its
 * value. Text is committed on Enter, on focus loss and through processLastEdit. A rejected value
 * is reverted, reported in a dialog, and the same cell is reopened.
 */
public class TextCellEditor extends DefaultCellEditor implements ActionListener {
    private JPanel panel_ = new JPanel();
    private ExtendedTextField textField_;
    private PropertyTable table_;

    private int currRow_;
    private int currCol_;

    private boolean refreshEnabled_;
    /**
     * Any document change clears this flag. A commit or any model change sets it again.
     * haveProcessedLastEdit reports it.
     */
    private boolean processedLastEdit_;
    private boolean processingLastEdit_;  // a re-entry boolean
    /**
     * Keeps a nested updateEditing call, such as one from focus loss while the modal dialog is up,
     * from opening a second dialog.
     */
    private boolean errorDisplay_;

    /**
     * Copied out for the deferred re-edit, because currRow_ is set to -1 before that runnable
     * runs.
     */
    private int currErrorRow_;
    private int currErrorCol_;

    public TextCellEditor(final PropertyTable table) {
        super(new ExtendedTextField());
        panel_.setLayout(new BorderLayout());
        panel_.setBackground(PropertyTable.TABLE_SEL_BACKGROUND_COLOR);
        panel_.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(PropertyTable.TABLE_SEL_BORDER_COLOR, 1),
                BorderFactory.createEmptyBorder(0, 0, 0, 0)));
        this.setClickCountToStart(1);
        textField_ = (ExtendedTextField)super.getComponent();  // the delegate has created this component we can cast
        textField_.setHorizontalAlignment(JTextField.LEFT);
        textField_.addActionListener(this);
        // Every keystroke marks the last edit as pending, so haveProcessedLastEdit stays false
        // until the text is committed.
        textField_.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
                processedLastEdit_ = false;
            }

            public void removeUpdate(DocumentEvent e) {
                processedLastEdit_ = false;
            }

            public void insertUpdate(DocumentEvent e) {
                processedLastEdit_ = false;
            }
        });
        table_ = table;
        table_.getModel().addTableModelListener(new TableModelListener_());
        textField_.addFocusListener(new FocusListener_());
    }

    public void actionPerformed(ActionEvent e) {
        // For a JTextField, an 'ENTER' key triggers 'actionPerformed'. Processing needs to be done to insure that the
        // value gets committed and any error popups are displayed.
        updateEditing(currRow_, currCol_, textField_.getText());
        processedLastEdit_ = true;
    }

    /**
     * Commits the current text to the current cell; with false it only marks the edit as
     * processed. A nested call made while a commit is running does nothing.
     */
    void processLastEdit(boolean updateEditing) {
        if (!processingLastEdit_) {
            processingLastEdit_ = true;
            if (updateEditing) {
                updateEditing(currRow_, currCol_, textField_.getText());
            }

            processedLastEdit_ = true;
            processingLastEdit_ = false;
        }
    }

    boolean haveProcessedLastEdit() {
        return processedLastEdit_;
    }

    /**
     * The pending text is committed before switching, because updateEditing writes through table_
     * and must still reach the old table.
     */
    public void replaceTable(final PropertyTable table) {
        if (textField_.isFocusOwner()) {
            processLastEdit(true);
        }
        table_ = table;
    }

    /**
     * Null shows as empty text. A Vector shows its single element, or empty text when it has any
     * other size. The row and column stored here are the cell every later commit targets.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // Assign the JTextField's text value
        String valueAsString = "";
        if (value != null) {
            if (value instanceof Vector) {
                Vector vec = (Vector)value;
                if (vec.size() == 1) {
                    valueAsString = vec.get(0).toString();
                }
            } else {
                valueAsString = value.toString();
            }
        }
        currRow_ = row;
        currCol_ = column;
        PropertyTableModel model = (PropertyTableModel)table.getModel();
        Property property = model.getProperty(row);

        // The panel and text field are shared by every cell, so the previous cell's children are
        // dropped first.
        panel_.removeAll();
        if (column == 1) {
            // name
            // Create an internal label to insure proper placement of the component/icon that the panel
            // contains
            JLabel iconLabel = new JLabel();
            panel_.setBackground(PropertyTable.TABLE_SEL_BACKGROUND_COLOR);
            iconLabel.setIcon(property.getEnabledIcon());
            iconLabel.setDisabledIcon(property.getDisabledIcon());
            iconLabel.setText(" ");
            panel_.add(iconLabel, BorderLayout.WEST);
            panel_.add(textField_, BorderLayout.CENTER);
            textField_.setText(valueAsString);
            textField_.setEditable(true);
            textField_.setForeground(PropertyTable.TABLE_FOREGROUND_COLOR);

            // Honour the hierarchical level of this node by indenting the text field (i.e., the icon & label)
            int numIndents = 0;
            for (Property propParent = property.getParent(); propParent != null; propParent = propParent.getParent()) {
                ++numIndents;
            }
            // The inset is 3 pixels plus 8 per ancestor; a property with two ancestors gets 3 + 16
            // = 19.
            textField_.setBorder(new EmptyBorder(0, 3 + (8 * numIndents), 0, 0));

            // Make sure the panel isn't enabled unless it's suppose to be, so set the icon-label enabled state since
            // that's not handled elsewhere
            iconLabel.setEnabled(property.isEnabled());
        } else if (column == 4) {
            // value
            panel_.add(textField_, BorderLayout.CENTER);
            textField_.setMargin(new Insets(0, 3, 0, 0));
            textField_.setText(valueAsString);
            textField_.setBorder(new EmptyBorder(0, 3, 0, 0));
            textField_.setToolTipText(property.getValueToolTip());

            // Assign proper background color (editable, not-editable, not editable but patched (patches
            // are never editable)
            if (property.isPatched()) {
                textField_.setBackground(PropertyTable.TABLE_SEL_BACKGROUND_COLOR);
                textField_.setEditable(false);
                textField_.setSelectionColor(PropertyTable.TABLE_SEL_BACKGROUND_COLOR);
                if (property.isPatchable()) {
                    textField_.setSelectedTextColor(PropertyTable.PATCHED_SEL_TEXT_COLOR);
                } else if (property.isPushablePatch()) {
                    textField_.setSelectedTextColor(PropertyTable.TABLE_SEL_FOREGROUND_COLOR);
                    textField_.setForeground(PropertyTable.TABLE_SEL_FOREGROUND_COLOR);
                }
            } else if (value instanceof StringValue) {
                // cell editing is enabled
                textField_.setEditable(true);
                textField_.setBackground(PropertyTable.TABLE_EDIT_BACKGROUND_COLOR);
                textField_.setSelectionColor(PropertyTable.TABLE_SEL_BACKGROUND_COLOR);
                textField_.setSelectedTextColor(PropertyTable.TABLE_SEL_FOREGROUND_COLOR);
                textField_.setForeground(PropertyTable.TABLE_FOREGROUND_COLOR);
            } else {
                // cell editing isn't enabled
                textField_.setEditable(false);
                textField_.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
                textField_.setSelectionColor(PropertyTable.TABLE_SEL_BACKGROUND_COLOR);
                textField_.setSelectedTextColor(PropertyTable.TABLE_SEL_FOREGROUND_COLOR);
                textField_.setForeground(PropertyTable.TABLE_FOREGROUND_COLOR);
            }
        }

        if (isSelected) {
            panel_.setBorder(BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder(PropertyTable.TABLE_SEL_BORDER_COLOR, 1),
                    BorderFactory.createEmptyBorder(0, 0, 0, 0)));
        } else {
            panel_.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }

        // Assign the enable/active state of the component
        textField_.setEnabled(property.isEnabled());

        // Make sure that the foreground color is set last for patched cells that are patchable; this overrides any
        // previous assignment.
        if (property.isPatchable() && property.isPatched()) {
            textField_.setForeground(PropertyTable.PATCHED_SEL_TEXT_COLOR);
        }

        // For any cell being edited, enable refresh
        setRefreshEnabled(true);

        return panel_;
    }

    /**
     * Returns the panel, not the text; the value reaches the property through updateEditing
     * instead.
     */
    public Object getCellEditorValue() {
        return panel_;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled_ = enabled;
    }

    public boolean hasFocus() {
        return textField_.hasFocus();
    }

    public boolean isEditable() {
        return textField_.isEditable();
    }

    /**
     * The whole text is selected so that typing replaces it.
     */
    public void requestFocus() {
        textField_.requestFocus();
        textField_.setCaretPosition(0);
        textField_.setSelectionStart(0);
        textField_.setSelectionEnd(textField_.getText().length());
    }

    /**
     * Does nothing while refresh is disabled, when the row is out of range (including -1 after an
     * error), or when the property is null. A changed name fires event 3. A changed value fires
     * event 1 only when no error message is left. Unchanged text fires nothing.
     */
    private void updateEditing(final int currRow, final int currCol, final String newText) {
        if (refreshEnabled_) {
            PropertyTableModel model = table_.getModel();
            Vector<Vector> allprops = model.getData();
            if (currRow >= 0 && allprops.size() > currRow) {
                Property prop = (Property)allprops.get(currRow);
                if (prop != null) {
                    String prevValueString = null;
                    StringValue stringValue = null;
                    String prevPropName = prop.getName();
                    if (currCol == 1) {
                        if (!prop.getName().equals(newText)) {
                            prop.setName(newText);
                            table_.firePropertyTableEvent(PropertyTableEvent.NAME_CHANGED, currRow);
                        }
                    } else if (currCol == 4) {
                        Element value = prop.getValue();
                        // Identical text and values that are not StringValue are skipped, so no
                        // set, event or error happens for them.
                        if (value != null && !value.toString().equals(newText) && value instanceof StringValue) {
                            stringValue = (StringValue)value;
                            prevValueString = stringValue.get();
                            boolean setText = true;

                            try {
                                stringValue.set(newText);
                                prop.setErrorMessage(null);
                            } catch (ParseException e) {
                                // With no parser message, a generic one is built with the text in
                                // quotes, e.g. the localized "Invalid_value" followed by ":
                                // \"abc\"".
                                String msg = e.getLocalizedMessage();
                                if (msg != null) {
                                    prop.setErrorMessage(msg);
                                } else {
                                    StringBuilder sb = new StringBuilder(Localizer.getString("Invalid_value"));
                                    sb.append(": \"");
                                    sb.append(newText);
                                    sb.append("\"");
                                    prop.setErrorMessage(sb.toString());
                                }
                                // On failure setValue and the change event are skipped, and the
                                // value is put back to its previous text.
                                setText = false;

                                // Set the value back to the previous text
                                try {
                                    stringValue.set(prevValueString);
                                } catch (ParseException ex) {
                                    // If restoring also fails, its message replaces the original
                                    // one.
                                    prop.setErrorMessage(ex.getLocalizedMessage());
                                }
                            }
                            if (setText) {
                                prop.setValue(stringValue);
                                if (!prop.isErrorMessage()) {
                                    table_.firePropertyTableEvent(PropertyTableEvent.VALUE_CHANGED, currRow);
                                }
                            }
                        }
                    }

                    // Display an error message, if there is one and it hasn't yet been displayed (hence the error
                    // display boolean).
                    if (prop.isErrorMessage() && !errorDisplay_) {
                        errorDisplay_ = true;

                        // Set the row selection to the current row, so the user will see the error
                        table_.setRowSelectionInterval(currRow, currRow);

                        String errorMessage = prop.getErrorMessage();

                        // A duplicate name gets the rejected name appended and the old name
                        // restored. Other messages get the current value appended in quotes only
                        // when they hold no quote already, so the generic message is not doubled.
                        if (errorMessage.equals(Localizer.getString("Duplicate_Name"))) {
                            errorMessage = errorMessage + ": " + newText;
                            prop.setName(prevPropName); // reset to the prev name from which it was changed
                        } else if (errorMessage.indexOf("\"") == -1) {  // no quotes?
                            errorMessage = errorMessage + ": \"" + prop.getValue().toString() + "\"";
                        }
                        JOptionPane.showMessageDialog(getComponent(), errorMessage,
                                Localizer.getString("Error_Title") + ": " + prop.getName(), JOptionPane.ERROR_MESSAGE, null);
                        // Cleared after display so the next commit starts without a stale error.
                        prop.setErrorMessage(null);
                        errorDisplay_ = false;

                        // stringValue is non-null only after a column-4 set, which here is
                        // reverted to the previous text once more.
                        if (stringValue != null) {
                            try {
                                stringValue.set(prevValueString);
                            } // It's already error-if-fied
                            catch (ParseException ex) {
                            }

                            prop.setValue(stringValue);
                        }

                        // Turn off the checking
                        currRow_ = -1;

                        // Update the error row and column for the 'invokeLater' call
                        currErrorRow_ = currRow;
                        currErrorCol_ = currCol;
                        // Set the row selection to the current row, so the user will see the erroneous data
                        table_.setRowSelectionInterval(currRow, currRow);

                        // Change the table so that it requests an edit on the currRow and Col
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                table_.editCellAt(currErrorRow_, currErrorCol_, null);
                                requestFocus();
                            }
                        });
                    }

                    // repaint the row
                    int count = model.getColumnCount();
                    for (int i = 0; i < count; ++i) {
                        table_.repaint(table_.getCellRect(currRow, i, false));
                    }
                }
            }
        }
    }

    /**
     * Any model change marks the edit as processed and refreshes the enabled state of the edited
     * row. An event whose first row is the edited row stops editing. A header-row event has first
     * row -1, so it also stops editing while currRow_ is -1 after an error.
     */
    private class TableModelListener_ implements TableModelListener {
        public void tableChanged(TableModelEvent e) {
            // Any change of the model marks the last edit as processed
            processedLastEdit_ = true;

            // Check upon change whether the current property is enabled
            PropertyTableModel model = table_.getModel();
            if (currRow_ >= 0 && currRow_ < model.getData().size()) {
                Property property = model.getProperty(currRow_);
                boolean enabled = property.isEnabled();
                textField_.setEnabled(enabled);
            }

            // Stop editing when the row being edited has changed
            if (e.getFirstRow() == currRow_) {
                fireEditingStopped();
            }
        }
    }

    /**
     * Snapshots the text and cell on focus gain. On focus loss it commits only if the text changed
     * and the editor still targets the same cell. After an error (row -1) or a move to another
     * cell, nothing is committed.
     */
    private class FocusListener_ implements FocusListener {
        String text_;
        int focusRow_;
        int focusColumn_;

        public void focusGained(FocusEvent event) {
            text_ = textField_.getText();
            focusRow_ = currRow_;
            focusColumn_ = currCol_;
        }

        public void focusLost(FocusEvent event) {
            String text = textField_.getText();
            if (!text.equals(text_) && focusRow_ == currRow_ && focusColumn_ == currCol_) {
                // insure the value is committed and checked for errors and throw a dialog as needed
                updateEditing(currRow_, currCol_, text);
            }
        }
    }
}
