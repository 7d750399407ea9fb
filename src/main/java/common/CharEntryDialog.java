/*
 * Modal dialog showing an 8 by 32 table of byte codes with two modes chosen by constructor. With a
 * JTextField it edits a delimiter sequence: the chosen cell's two hex digits are appended with
 * Append or a double-click to a comma-separated list, OK copies that list back into the field and
 * Cancel discards it. With an ExtendedTextField each selected cell instead appends its character
 * to that field at once and clears the selection, and the dialog is placed beside the field.
 * updateDialogSize sizes the window and columns from the table font in both modes.
 */
package common;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * ASCII chart to help with the entry of delimiters
 */
public class CharEntryDialog extends JDialog
{
    private JPanel tablePanel_ = new JPanel();
    private JPanel stringPanel_ = new JPanel();
    private JPanel buttonPanel_ = new JPanel();
    private JPanel seqPanel_ = new JPanel();

    private JTable table_;

    private JButton okButton_;
    private JButton cancelButton_;

    private JLabel delSeqLabel_;
    private JTextField delSeqText_;
    private JButton appendButton_;
    private JButton clearButton_;
    private GridBagLayout stringPanelLayout_ = new GridBagLayout();
    private JTextField displayField_;

    /**
     * When true the sequence holds a single code: Append starts disabled, Clear enables it, and
     * one append disables it again.
     */
    private boolean oneCharDelimiter_;

    /**
     * Set only by the ExtendedTextField constructor; the selection handler uses it to receive
     * characters.
     */
    private ExtendedTextField extendedTextField_;
    
    /**
     * Defaults replaced by updateDialogSize, which both constructors call before these sizes are
     * used.
     */
    private int width_ = 625;
    private int height_ = 590;

    public CharEntryDialog (JTextField displayField, boolean oneCharDelimiter)
    {
        displayField_ = displayField;
        oneCharDelimiter_ = oneCharDelimiter;

        this.setModal(true);
        this.setTitle(Localizer.getString("Delimiter_Title"));
        this.setIconImage(null);
        this.setResizable(false);

        table_ = new JTable(new DelimiterTableModel());
        tablePanel_.setBorder(BorderFactory.createCompoundBorder(
            new TitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),
                Localizer.getString("Delimiter_Values"),
                TitledBorder.LEFT,
                TitledBorder.TOP,
                table_.getFont(),
                this.getForeground()),
                BorderFactory.createEmptyBorder(0,0,0,0)));

        table_.setCellSelectionEnabled(true);
        table_.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table_.getTableHeader().setReorderingAllowed(false);
        table_.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Selecting cell (0,0) at the start gives appendButton__actionPerformed a valid row and
        // column before the user clicks.
        table_.setRowSelectionInterval(0, 0);
        table_.setColumnSelectionInterval(0, 0);
        table_.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                // The listener is registered before appendButton_ is created, hence the null
                // check; doClick goes through the button, so a double-click does nothing while
                // Append is disabled.
                if (e.getClickCount() == 2 && appendButton_ != null)
                {
                    appendButton_.doClick();
                }
            }
        });

        tablePanel_.add(table_.getTableHeader(), BorderLayout.NORTH);
        tablePanel_.add(table_, BorderLayout.CENTER);
        tablePanel_.setBackground(table_.getBackground());
        this.getContentPane().add(tablePanel_, BorderLayout.NORTH);

        // Called after the table exists because sizing reads the table's font and column model.
        updateDialogSize(true);

        delSeqLabel_ = new JLabel(Localizer.getString("Delimiter_Sequence") + ":");
        delSeqText_ = new JTextField();
        delSeqText_.setEditable(false);
        delSeqText_.setPreferredSize(new Dimension(80, 22));
        delSeqText_.setMinimumSize(new Dimension(80, 22));
        delSeqText_.setForeground(Color.BLUE);
        // Starts from the field's current text so an existing sequence can be extended.
        delSeqText_.setText(displayField_.getText());
        
        appendButton_ = new JButton(Localizer.getString("Append"));
        appendButton_.setEnabled(!oneCharDelimiter_);
        clearButton_ = new JButton(Localizer.getString("Clear"));
        appendButton_.addActionListener(
            new java.awt.event.ActionListener() { 
                public void actionPerformed(ActionEvent e) {
                    appendButton__actionPerformed(e);
                }
            }
        );
        clearButton_.addActionListener(
            new java.awt.event.ActionListener() { 
                public void actionPerformed(ActionEvent e) {
                    clearButton__actionPerformed(e);
                }
            }
        );

        seqPanel_.add(stringPanel_);
        stringPanel_.setLayout(stringPanelLayout_);
        stringPanel_.add(delSeqLabel_, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
        stringPanel_.add(delSeqText_, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
        stringPanel_.add(appendButton_, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 12, 0, 0), 0, 0));
        stringPanel_.add(clearButton_, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 14, 0, 0), 0, 0));
        if(oneCharDelimiter_)
        {
            seqPanel_.add(new JLabel(Localizer.getString("System_Setup_Vision_Device_Delimiter_Note")));
        }
        this.getContentPane().add(seqPanel_, BorderLayout.CENTER);

        okButton_ = new JButton(Localizer.getString("OK"));
        cancelButton_ = new JButton(Localizer.getString("Cancel"));
        okButton_.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Only OK writes back to the calling field; closing or Cancel leaves it unchanged.
                displayField_.setText(delSeqText_.getText());
                dispose();
            }
        });

        cancelButton_.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        });

        buttonPanel_.add(okButton_);
        buttonPanel_.add(Box.createHorizontalStrut(4));
        buttonPanel_.add(cancelButton_);

        this.getContentPane().add(buttonPanel_, BorderLayout.SOUTH);
    }
    
    //- Shows an ASCII table; each selected character is appended to the given field.
    public CharEntryDialog (ExtendedTextField etf)
    {
        extendedTextField_ = etf;
        setModal(true);
        setTitle("ASCII Table");
        this.setIconImage(null);
        this.setResizable(false);

        // No append button or sequence field in this mode; the selection listener below delivers
        // each character directly.
        table_ = new JTable(new DelimiterTableModel());

        table_.setCellSelectionEnabled(true);
        table_.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table_.getTableHeader().setReorderingAllowed(false);
        table_.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table_.setRowSelectionInterval(0, 0);
        table_.setColumnSelectionInterval(0, 0);

        ListSelectionModel rsm = table_.getSelectionModel();
        rsm.addListSelectionListener(new ListSelectionHandler());

        // Must precede the positioning code, which relies on width_ and height_ set here.
        updateDialogSize(false);

        tablePanel_.add(table_.getTableHeader(), BorderLayout.NORTH);
        tablePanel_.add(table_, BorderLayout.CENTER);
        tablePanel_.setBackground(table_.getBackground());
        this.getContentPane().add(tablePanel_, BorderLayout.NORTH);
        
        // The field must be showing on screen, because getLocationOnScreen throws otherwise.
        Point pt = etf.getLocationOnScreen();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int x = 0;
        // Centers the dialog vertically on the field; horizontally it goes left of a field in the
        // right half of the screen and right of one in the left half, offset by the dialog width
        // plus 20. Example: 1920-pixel screen, field at x 1200, width 625 gives x = 1200 - 645 =
        // 555.
        int y = pt.y - height_ / 2;
        if(pt.x > screenSize.width / 2)
        {
            x = pt.x - width_ - 20;
        }
        else
        {
            x = pt.x + width_ + 20; 
        }
        //- Let's do edge cases to not have the display off screen.
        if(x < 0) x = 10;
        // Clamping keeps the whole dialog on screen with a 10-pixel margin, e.g. x 1400 with width
        // 625 on a 1920 screen becomes 1920 - 635 = 1285.
        if((x + width_) > screenSize.width)
        {
            x = screenSize.width - (width_ + 10);
        }
        if(y < 0) y = 10;
        if((y + height_) > screenSize.height)
        {
            y = screenSize.height - (height_+ 10);
        }
        this.setLocation(x, y);
    }

    private void updateDialogSize(boolean showingTextFields)
    {
        // The table panel keeps a fixed 590-pixel preferred height; only the window height grows
        // to make room for the sequence controls.
        int tablePanelHeight = 590;
        // Fonts up to 11 points fit 70-pixel columns in a 625-wide window (8 x 70 = 560); larger
        // fonts get 90-pixel columns in 760 (8 x 90 = 720).
        if(table_.getFont().getSize() <= 11)
        {
            width_ = 625;
            if(showingTextFields)
            {
                height_ = 690;
            }
            else
            {
                height_ = 590;
            }
        }
        else
        {
            width_ = 760;
            if(showingTextFields)
            {
                height_ = 720;
            }
            else
            {
                height_ = 600;
            }
        }
        tablePanel_.setPreferredSize(new Dimension(width_, tablePanelHeight));
        this.setSize(width_, height_);
        
        for (int i = 0; i < table_.getColumnModel().getColumnCount(); i++)
        {
            if(table_.getFont().getSize() <= 11)
            {
                table_.getColumnModel().getColumn(i).setPreferredWidth(70);
            }
            else
            {
                table_.getColumnModel().getColumn(i).setPreferredWidth(90);
            }
        }
    }

    void appendButton__actionPerformed(ActionEvent e)
    {
        String cellValue = (String) table_.getModel().
            getValueAt(table_.getSelectedRow(), table_.getSelectedColumn());
        
        // Cell text starts with "0x" and two hex digits, so characters 2 to 4 give the code: "0x41
        // A" yields "41".
        String hexValue = cellValue.substring(2, 4);
        if (delSeqText_.getText().length() == 0)
        {
            delSeqText_.setText(hexValue);
            // Re-applies the one-code rule after the first entry: in single-code mode Append is
            // disabled until Clear.
            appendButton_.setEnabled(!oneCharDelimiter_);
        }
        else {
            // Later codes are joined with commas, e.g. "0D" then "0A" gives "0D,0A".
            delSeqText_.setText(delSeqText_.getText() + "," + hexValue);
        }
    }

    void clearButton__actionPerformed(ActionEvent e)
    {
        delSeqText_.setText("");
        // Clearing always re-enables Append, which is the only way to enter a code in single-code
        // mode.
        appendButton_.setEnabled(true);
    }

    class ListSelectionHandler implements ListSelectionListener
    {
        public void valueChanged(ListSelectionEvent e) 
        {
          //- Here is where we need to append the correct character value to the field from which this
          //  was called from.

          ListSelectionModel lsm = (ListSelectionModel)e.getSource();
          int firstIndex = e.getFirstIndex();
          int lastIndex = e.getLastIndex();
          boolean isAdjusting = e.getValueIsAdjusting();
          System.out.println("Event for indexes "
                             + Integer.toString(firstIndex) + " - " + Integer.toString(lastIndex)
                             + "; isAdjusting is " + Boolean.toString(isAdjusting)
                             + "; selected indexes:");

          // Acts once per completed selection; events fired while the mouse is still dragging, and
          // the event caused by clearSelection below, are ignored.
          if (!lsm.isSelectionEmpty() && isAdjusting == false)
          {
              if(null != extendedTextField_)
              {
                  int row = table_.getSelectedRow();
                  int col = table_.getSelectedColumn();
                  
                  // The table lists codes down each column, 32 per column, so row 1 in column 2
                  // gives 2 * 32 + 1 = 65, the code shown in that cell as 0x41.
                  int val = (col * 32) + row;
                  
                  extendedTextField_.appendChar((char)val);
                  // Clearing lets the same cell be chosen again and fire a new event.
                  table_.clearSelection();
                  table_.repaint();
              }
          }
        }
    }

    /**
     * Read-only model backed by fixed arrays: cell (row, col) shows code col * 32 + row as hex
     * digits followed by its ASCII label.
     */
    private class DelimiterTableModel extends DefaultTableModel
    {
        private String[] columnNames_ = { "Hex   ASCII", "Hex   ASCII", "Hex   ASCII", "Hex   ASCII", "Hex   ASCII", "Hex   ASCII",
            "Hex   ASCII", "Hex   ASCII"};

        private String[][] data_ = {
            {"0x00    NUL","0x20    SP","0x40    @","0x60    `","0x80    ","0xA0    ","0xC0   ","0xE0    "},
            {"0x01    SOH","0x21    !","0x41    A","0x61    a","0x81    ","0xA1    ","0xC1   ","0xE1    "},
            {"0x02    STX","0x22    \"","0x42    B","0x62    b","0x82    ","0xA2    ","0xC2   ","0xE2    "},
            {"0x03    ETX","0x23    #","0x43    C","0x63    c","0x83    ","0xA3    ","0xC3   ","0xE3    "},
            {"0x04    EOT","0x24    $","0x44    D","0x64    d","0x84    ","0xA4    ","0xC4   ","0xE4    "},
            {"0x05    ENQ","0x25    %","0x45    E","0x65    e","0x85    ","0xA5    ","0xC5   ","0xE5    "},
            {"0x06    ACK","0x26    &","0x46    F","0x66    f","0x86    ","0xA6    ","0xC6   ","0xE6    "},
            {"0x07    BEL","0x27    '","0x47    G","0x67    g","0x87    ","0xA7    ","0xC7   ","0xE7    "},
            {"0x08    BS","0x28    (","0x48    H","0x68    h","0x88    ","0xA8    ","0xC8   ","0xE8    "},
            {"0x09    HT","0x29    )","0x49    I","0x69    i","0x89    ","0xA9    ","0xC9   ","0xE9    "},
            {"0x0A    LF","0x2A    *","0x4A    J","0x6A    j","0x8A    ","0xAA    ","0xCA   ","0xEA    "},
            {"0x0B    VT","0x2B    +","0x4B    K","0x6B    k","0x8B    ","0xAB    ","0xCB   ","0xEB    "},
            {"0x0C    FF","0x2C    ,","0x4C    L","0x6C    l","0x8C    ","0xAC    ","0xCC   ","0xEC    "},
            {"0x0D    CR","0x2D    -","0x4D    M","0x6D    m","0x8D    ","0xAD    ","0xCD   ","0xED    "},
            {"0x0E    SO","0x2E    .","0x4E    N","0x6E    n","0x8E    ","0xAE    ","0xCE   ","0xEE    "},
            {"0x0F    SI","0x2F    /","0x4F    O","0x6F    o","0x8F    ","0xAF    ","0xCF   ","0xEF    "},
            {"0x10    DLE","0x30    0","0x50    P","0x70    p","0x90    ","0xB0    ","0xD0   ","0xF0    "},
            {"0x11    DC1","0x31    1","0x51    Q","0x71    q","0x91    ","0xB1    ","0xD1   ","0xF1    "},
            {"0x12    DC2","0x32    2","0x52    R","0x72    r","0x92    ","0xB2    ","0xD2   ","0xF2    "},
            {"0x13    DC3","0x33    3","0x53    S","0x73    s","0x93    ","0xB3    ","0xD3   ","0xF3    "},
            {"0x14    DC4","0x34    4","0x54    T","0x74    t","0x94    ","0xB4    ","0xD4   ","0xF4    "},
            {"0x15    NAK","0x35    5","0x55    U","0x75    u","0x95    ","0xB5    ","0xD5   ","0xF5    "},
            {"0x16    SYN","0x36    6","0x56    V","0x76    v","0x96    ","0xB6    ","0xD6   ","0xF6    "},
            {"0x17    ETB","0x37    7","0x57    W","0x77    w","0x97    ","0xB7    ","0xD7   ","0xF7    "},
            {"0x18    CAN","0x38    8","0x58    X","0x78    x","0x98    ","0xB8    ","0xD8   ","0xF8    "},
            {"0x19    EM","0x39    9","0x59    Y","0x79    y","0x99    ","0xB9    ","0xD9   ","0xF9    "},
            {"0x1A    SUB","0x3A    :","0x5A    Z","0x7A    z","0x9A    ","0xBA    ","0xDA   ","0xFA    "},
            {"0x1B    ESC","0x3B    ;","0x5B    [","0x7B    {","0x9B    ","0xBB    ","0xDB   ","0xFB    "},
            {"0x1C    FS","0x3C    <","0x5C    \\","0x7C    |","0x9C    ","0xBC    ","0xDC   ","0xFC    "},
            {"0x1D    GS","0x3D    =","0x5D    ]","0x7D    }","0x9D    ","0xBD    ","0xDD   ","0xFD    "},
            {"0x1E    RS","0x3E    >","0x5E    ^","0x7E    ~","0x9E    ","0xBE    ","0xDE   ","0xFE    "},
            {"0x1F    US","0x3F    ?","0x5F    _","0x7F    DEL","0x9F    ","0xBF    ","0xDF   ","0xFF    "}};

        DelimiterTableModel() {

            setColumnIdentifiers(columnNames_);
        }

        /**
         * Reads straight from data_ instead of the DefaultTableModel storage, which is never
         * filled.
         */
        public Object getValueAt(int row, int col) {
            return data_[row][col];
        }
        public int getRowCount() {
            // The superclass constructor asks for the counts before the fields are set.
            return data_ == null ? 0 : data_.length;
        }
        public int getColumnCount() {
            // Same guard as getRowCount, for calls made during superclass construction.
            return columnNames_ == null ? 0 : columnNames_.length;
        }
        public String getColumnName(int col) {
            return columnNames_[col];
        }
        /**
         * Cells are picked, never edited.
         */
        public boolean isCellEditable(int row, int col) { return false; }
    }

}
