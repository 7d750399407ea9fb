/*
 * Stores the settings for one table row as plain fields: colors, font, label and label width, an
 * editable flag, a precision, a boolean cell type, true and false colors, and a second group led
 * by dataHighEnabled_ and colToMonitor_ with its own text and background colors. The no-argument
 * constructor fills in defaults, and the copy constructor takes each field from another instance
 * through its getters. The other members are get/set pairs with no validation, so any value,
 * including null or a negative number, is stored as given.
 */
package velrino;

import java.awt.Color;
import java.awt.Font;

/**
 * Esta é a classe que irá armazenar as informações de configuração específicas
 * de uma linha de uma tabela.
 */
public class TableRowSetup_2 
{
    /**
     * Any field added here must also be set in both constructors, because the copy constructor
     * assigns each field explicitly; a field it misses falls back to Java's default (null, 0 or
     * false) in copies.
     */
    private Color textColor_;
    private Color backgroundColor_;
    private Font font_;
    private String label_;
    private int labelWidth_;
    private boolean editable_;
    private int realPrecision_;
    private int booleanCellType_;
    private Color trueColor_;
    private Color falseColor_;
    
    private boolean dataHighEnabled_;
    private int colToMonitor_;
    private Color textHighTrueColor_;
    private Color textHighFalseColor_;
    private Color backHighTrueColor_;
    private Color backHighFalseColor_;

    /** Creates a new instance of TableRowSetup_2 */
    public TableRowSetup_2() 
    {
        // Defaults are a label from the same localized key as TableRowProperty's default name,
        // width 0, black text on white, precision 2, not editable, a plain 12-point Dialog font,
        // boolean cell type 0, trueColor_ green and falseColor_ red.
        label_ = Localizer.getString("Table2_Control_Row");
        labelWidth_ = 0;
        textColor_ = Color.BLACK;
        backgroundColor_ = Color.WHITE;
        realPrecision_ = 2;
        editable_ = false;
        font_ = new Font("Dialog", Font.PLAIN, 12);
        booleanCellType_ = 0;
        trueColor_ = Color.GREEN;
        falseColor_ = Color.RED;

        // The second group starts disabled with column index 1, black text for both the true and
        // false cases, and green and red backgrounds for true and false.
        dataHighEnabled_ = false;
        colToMonitor_ = 1;
        textHighTrueColor_ = Color.BLACK;
        textHighFalseColor_ = Color.BLACK;
        backHighTrueColor_ = Color.GREEN;
        backHighFalseColor_ = Color.RED;
    }

    /** Creates a new instance of TableRowSetup_2, copying its data from a previous instance */
    public TableRowSetup_2(TableRowSetup_2 toCopy) 
    {
        // The copy is shallow: the getters return the fields directly, so the Color and Font
        // objects are shared with toCopy and not duplicated.
        textColor_ = toCopy.getTextColor();
        backgroundColor_ = toCopy.getBackgroundColor();
        font_ = toCopy.getFont();
        label_ = toCopy.getLabel();
        labelWidth_ = toCopy.getLabelWidth();
        realPrecision_ = toCopy.getRealPrecision();
        editable_ = toCopy.isEditable();
        booleanCellType_ = toCopy.getBooleanCellType();
        trueColor_ = toCopy.getTrueColor();
        falseColor_ = toCopy.getFalseColor();

        dataHighEnabled_ = toCopy.getDataHighEnabled();
        colToMonitor_ = toCopy.getColToMonitor();
        textHighTrueColor_ = toCopy.getTextHighTrueColor();
        textHighFalseColor_ = toCopy.getTextHighFalseColor();
        backHighTrueColor_ = toCopy.getBackHighTrueColor();
        backHighFalseColor_ = toCopy.getBackHighFalseColor();
    }
    
    public void setTextColor(Color color)
    {
        textColor_ = color;
    }
    
    public Color getTextColor()
    {
        return textColor_;
    }
    
    public void setBackgroundColor(Color color)
    {
        backgroundColor_ = color;
    }
    
    public Color getBackgroundColor()
    {
        return backgroundColor_;
    }
    
    public void setFont(Font font)
    {
        font_ = font;
    }
    
    public Font getFont()
    {
        return font_;
    }
    
    public void setLabel(String label)
    {
        label_ = label;
    }
    
    public String getLabel()
    {
        return label_;
    }
       
    public void setLabelWidth(int width)
    {
        labelWidth_ = width;
    }
    
    public int getLabelWidth()
    {
        return labelWidth_;
    }
    
    public void setEditable(boolean edit)
    {
        editable_ = edit;
    }
    
    public boolean isEditable()
    {
        return editable_;
    }
    
    /**
     * There is no range check, so a negative or very large precision is stored unchanged; any
     * limit has to be enforced by the code that reads it.
     */
    public void setRealPrecision(int prec)
    {
        realPrecision_ = prec;
    }
    
    public int getRealPrecision()
    {
        return realPrecision_;
    }
    
    public void setBooleanCellType(int type)
    {
        booleanCellType_ = type;
    }
    
    public int getBooleanCellType()
    {
        return booleanCellType_;
    }
    
    public void setTrueColor(Color color)
    {
        trueColor_ = color;
    }
    
    public Color getTrueColor()
    {
        return trueColor_;
    }
    
    public void setFalseColor(Color color)
    {
        falseColor_ = color;
    }
    
    public Color getFalseColor()
    {
        return falseColor_;
    }
    
    public void setDataHighEnabled(boolean enabled)
    {
        dataHighEnabled_ = enabled;
    }
    
    public boolean getDataHighEnabled()
    {
        return dataHighEnabled_;
    }
    
    /**
     * The index is stored as given and is not checked against the table's column count.
     */
    public void setColToMonitor(int col)
    {
        colToMonitor_ = col;
    }
    
    public int getColToMonitor()
    {
        return colToMonitor_;
    }
    
    public void setTextHighTrueColor(Color color)
    {
        textHighTrueColor_ = color;
    }
    
    public Color getTextHighTrueColor()
    {
        return textHighTrueColor_;
    }
    
    public void setTextHighFalseColor(Color color)
    {
        textHighFalseColor_ = color;
    }
    
    public Color getTextHighFalseColor()
    {
        return textHighFalseColor_;
    }

    public void setBackHighTrueColor(Color color)
    {
        backHighTrueColor_ = color;
    }
    
    public Color getBackHighTrueColor()
    {
        return backHighTrueColor_;
    }
    
    public void setBackHighFalseColor(Color color)
    {
        backHighFalseColor_ = color;
    }
    
    public Color getBackHighFalseColor()
    {
        return backHighFalseColor_;
    }

}
