package velrino;

import java.awt.Color;

/**
 * Esta é a classe que irá armazenar as informações de configuração específicas
 * de uma linha de uma tabela.
 */
public class TableRowSetup 
{
    private Color textColor_;
    private Color backgroundColor_;
    private String label_;
    private int labelWidth_;

    /** Creates a new instance of TableRowSetup */
    public TableRowSetup() 
    {
        // Defaults give a row labelled "Row", width zero, black text on white.
        label_ = "Row";
        labelWidth_ = 0;
        textColor_ = Color.BLACK;
        backgroundColor_ = Color.WHITE;
    }

    /** Creates a new instance of TableRowSetup, copying its data from a previous instance */
    public TableRowSetup(TableRowSetup toCopy) 
    {
        // Colors and label are taken by reference, so both instances point to the same values.
        textColor_ = toCopy.getTextColor();
        backgroundColor_ = toCopy.getBackgroundColor();
        label_ = toCopy.getLabel();
        labelWidth_ = toCopy.getLabelWidth();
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
    
}
