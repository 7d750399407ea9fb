/*
 * Wraps a read-only Swing text pane in a scroll pane and exposes its content and formatting as
 * bean properties: one array per character attribute, plus line wrap, background, transparency,
 * border and tooltip settings. Content arrives either as a whole RichTextDocument through
 * setRichText, which splits the document into the parallel per-character arrays, or through the
 * array setters, each of which stores a copy and calls initDocment to rebuild the pane's document
 * once all eighteen arrays are present. The scalar setters record their value, pass it on to the
 * held RichTextDocument unless settingRichText_ is raised, and refresh the view. initControl must
 * run before any setter, because the setters and createBorder all go through richText_.
 */
package velrino;

import common.ConsoleUtils;
import common.Controller;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.beans.DesignMode;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.JViewport;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

/**
 * A Swing bean that shows formatted, non-editable text inside its own viewport, keeps the held
 * RichTextDocument in step with its property values, and fires property changes for size,
 * location, tooltip and rich text.
 */
public class RichText extends JScrollPane implements Cloneable, DesignMode, BeanContextChild
{
    // Class Variables
    private boolean designTime_;

    // Properties
    private String[] chars_;
    /**
     * The eighteen per-character arrays, from chars_ to fontSize_, run in parallel: entry i of
     * each describes the character at document offset i, and initDocment reads index i from every
     * one of them, so each must be at least as long as chars_.
     */
    private Color[] foreground_;
    private Color[] background_;
    /**
     * Icon images and the offsets they replace, matched by index: iconPaths_[k] is drawn in place
     * of the character at iconPositions_[k].
     */
    private String[] iconPaths_;
    private Integer[] iconPositions_;
    private Float[] leftIndent_;
    private Float[] rightIndent_;
    private Float[] firstLineIndent_;
    private Float[] lineSpacing_;
    private Float[] spaceAbove_;
    private Float[] spaceBelow_;
    private Boolean[] bold_;
    private Boolean[] italic_;
    private Boolean[] underline_;
    private Boolean[] strikeThrough_;
    private Boolean[] subscript_;
    private Boolean[] superScript_;
    private Integer[] alignment_;
    private String[] fontFamily_;
    private Integer[] fontSize_;

    /**
     * Folder for graphics; the default constructor builds it from the controller's root path plus
     * GRAPHICS_DIR and passes it on to the RichTextDocument.
     */
    private String graphicsPath_;

    /**
     * Read by the anonymous text pane in initControl: true makes the pane follow the viewport's
     * width so lines wrap, and false lets it grow wider and scroll sideways.
     */
    private boolean enableWrap_;

    private Color backgroundColor_ ;
    private boolean transparent_;

    private int borderType_;
    private int lineBorderWidth_;
    private Color lineBorderColor_;
    private int leftBorderMargin_;
    private int rightBorderMargin_;
    private int topBorderMargin_;
    private int bottomBorderMargin_;
    private String borderTitle_;
    private Font borderTitleFont_;
    private Color borderTitleColor_;
    private int borderTitleAlign_;

    // Internal State Variables
    private transient RichTextDocument richText_;
    /**
     * Raised only inside setRichText, so that the scalar setters refresh the view without writing
     * back into the document their values came from.
     */
    private transient boolean settingRichText_;
    /**
     * Does the BeanContextChild work for this component; it is created in initControl, so the
     * bean-context methods below rely on that call having run.
     */
    transient BeanContextChildSupport beanContextChildSupport_;

    // Constant Variables
    private static final transient String GRAPHICS_DIR = "/Graphics";
    /**
     * Classpath resource, resolved against this class, that initDocment shows in place of any icon
     * file that cannot be loaded.
     */
    private static final transient String PPT_LOGO = "images/ppt_logo_small.gif";

    /**Line border types */
    public static final int ETCHED_RAISED    = 0;
    /**
     * Values for borderType_ as read by createBorder; NONE, or any other value outside 0 to 4,
     * leaves the text pane with no border.
     */
    public static final int ETCHED_LOWERED   = 1;
    public static final int BEVEL_RAISED     = 2;
    public static final int BEVEL_LOWERED    = 3;
    public static final int LINE            = 4;
    public static final int NONE            = 5;

    /**
     * Default public constructor
     */
    public RichText() {

        // The controller's root path is looked up in its own try so that a failure there only
        // leaves graphicsPath_ null and the control is still built; any other exception, including
        // one from initControl, is passed to ConsoleUtils.viewError with a localized message.
        try {
            Controller controller = Controller.getInstance("..");
            try {
                graphicsPath_ = controller.getRootPath() + GRAPHICS_DIR;
            } catch (Exception e) {
                graphicsPath_ = null;
            }
            initControl();
        } catch (Exception  e) {
            ConsoleUtils.viewError(e, Localizer.getString("Rich_Text_Control_Exception"));
        }

    }

    /**
     * Public constructor
     * Copies an existing rich text into the new one
     */
    public RichText(RichText toCopy) {

        // initControl must come first, since every setter below goes through richText_; it gives
        // this copy its own text pane and document, so nothing on screen is shared with toCopy.
        initControl();

        setToolTipText(toCopy.getToolTipText());
        setSize(toCopy.getSize());
        setPreferredSize(toCopy.getPreferredSize());
        setLocation(toCopy.getLocation());
        setVisible(toCopy.isVisible());
        setMinimumSize(toCopy.getMinimumSize());
        setMaximumSize(toCopy.getMaximumSize());
        setDesignTime(toCopy.isDesignTime());

        // The source's getters return fresh arrays, and an empty one where the source holds null,
        // so every array here ends up non-null; initDocment bails out until all eighteen exist, so
        // the pane's document is first rebuilt only at setUnderline, the last of them in this
        // order.
        setAlignment(toCopy.getAlignment());
        setBold(toCopy.getBold());
        setCharBackground(toCopy.getCharBackground());
        setCharForeground(toCopy.getCharForeground());
        setChars(toCopy.getChars());
        setFirstLineIndent(toCopy.getFirstLineIndent());
        setFontFamily(toCopy.getFontFamily());
        setFontSize(toCopy.getFontSize());
        // Icon paths and positions go through richText_, so the copy's document object holds them
        // as well as these fields.
        setIconPath(toCopy.getIconPath());
        setIconPosition(toCopy.getIconPosition());
        setItalic(toCopy.getItalic());
        setLeftIndent(toCopy.getLeftIndent());
        setLineSpacing(toCopy.getLineSpacing());
        setLineWrap(toCopy.getLineWrap());
        setRightIndent(toCopy.getRightIndent());
        setSpaceAbove(toCopy.getSpaceAbove());
        setSpaceBelow(toCopy.getSpaceBelow());
        setStrikeThrough(toCopy.getStrikeThrough());
        setSubscript(toCopy.getSubscript());
        setSuperScript(toCopy.getSuperScript());
        setUnderline(toCopy.getUnderline());
        setGraphicsPath(toCopy.getGraphicsPath());
        setLineWrap(toCopy.getLineWrap());
        setBackgroundColor(toCopy.getBackgroundColor());
        setTransparent(toCopy.getTransparent());

        // Each border setter calls createBorder again, so the border is rebuilt once per line here
        // and ends matching the source after the last one.
        setBorderType(toCopy.getBorderType());
        setLineBorderWidth(toCopy.getLineBorderWidth());
        setLineBorderColor(toCopy.getLineBorderColor());
        setLeftBorderMargin(toCopy.getLeftBorderMargin());
        setRightBorderMargin(toCopy.getRightBorderMargin());
        setTopBorderMargin(toCopy.getTopBorderMargin());
        setBottomBorderMargin(toCopy.getBottomBorderMargin());
        setBorderTitle(toCopy.getBorderTitle());
        setBorderTitleFont(toCopy.getBorderTitleFont());
        setBorderTitleColor(toCopy.getBorderTitleColor());
        setBorderTitleAlign(toCopy.getBorderTitleAlign());

    }

    /**
     * Set the current BeanContext
     */
    public void setBeanContext(BeanContext bc)
	                                    throws PropertyVetoException {
    	// Hands the context to the support object, which may throw PropertyVetoException if a
    	// registered vetoable listener refuses the change.
    	beanContextChildSupport_.setBeanContext(bc);
    }

    /**
     * Get the BeanContext
     */
    public BeanContext getBeanContext() {
    	return beanContextChildSupport_.getBeanContext();
    }

    /**
     * Listeners are kept by beanContextChildSupport_, not by this component.
     */
    public void addVetoableChangeListener(String name, VetoableChangeListener vcl) {
    	beanContextChildSupport_.addVetoableChangeListener(name, vcl);
    }

    public void removeVetoableChangeListener(String name, VetoableChangeListener vcl) {
    	beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
    }

    /**
     * Sets the design time behaviour of the control
     * @param designTime Whether the control should behave as if it's design time
     */
    public void setDesignTime(boolean designTime){
        // Only stored and read back through isDesignTime.
        designTime_ = designTime;
    }

    /**
     * Gets the design time behaviour of the control
     * @return TRUE if the control is in design time behaviours, FALSE otherwise.
     */
    public boolean isDesignTime(){
        return designTime_;
    }

    /**
     * Builds the copy through the copy constructor rather than Object.clone, so the result gets
     * its own text pane and document filled from this control's property values.
     */
    public Object clone() throws CloneNotSupportedException
    {
        RichText clonedRichText = new RichText(this);
        return clonedRichText;
    }

    /**
     * Returns the current width of the control
     */
    public int getControlWidth() {
        // Reports the width of the scroll pane itself, not of the text pane inside it.
        return this.getSize().width;
    }

    /**
     * Call directly the setSize and setPreferredSize methods
     */
    public void setControlWidth(int x){
        // Only the width changes; the height is kept. Example: at 100x100, setControlWidth(250)
        // gives 250x100 for both the size and the preferred size.
        Dimension oldDim = this.getSize();
        Dimension dim = new Dimension(x, oldDim.height);
        super.setSize(dim);
        super.setPreferredSize(dim);
        // Two events go out: "size" with the whole Dimension and "controlWidth" with just the int,
        // so listeners of either property hear of it; the int form is not fired when the old and
        // new widths are equal.
        super.firePropertyChange("size", oldDim, dim);
        super.firePropertyChange("controlWidth", oldDim.width, x);
    }

    /**
     * Returns the current height of the control
     */
    public int getControlHeight() {
        return this.getSize().height;
    }

    /**
     * Call directly the setSize and setPreferredSize methods
     */
    public void setControlHeight(int y){
        // Mirror of setControlWidth for the height: the width is kept, and both the size and the
        // preferred size take the new value.
        Dimension oldDim   = this.getSize();
        Dimension dim = new Dimension(oldDim.width, y);
        super.setSize(dim);
        super.setPreferredSize(dim);
        super.firePropertyChange("size", oldDim, dim);
        super.firePropertyChange("controlHeight", oldDim.height, y);
    }

    public int getControlX() {
        return this.getLocation().x;
    }

    public void setControlX(int x){
        // Only the x coordinate changes; y is taken from the current location.
        Point oldValue = this.getLocation();
        Point newValue = new Point(x, oldValue.y);
        // Positioning calls super rather than
        // the local setLocation
        super.setLocation(newValue);
        super.firePropertyChange("location", oldValue, newValue);
        // Fired after "location" so listeners on either the Point or the single int are told; the
        // int event is skipped when x is unchanged.
        super.firePropertyChange("controlX", oldValue.x, x);
    }

    public int getControlY() {
        return this.getLocation().y;
    }

    /**
     * Positioning calls super rather than the local setLocation
     */
    public void setControlY(int y){
        // Only y changes; x is kept, and both a "location" and a "controlY" event follow.
        Point oldValue = this.getLocation();
        Point newValue = new Point(oldValue.x, y);
        super.setLocation(newValue);
        super.firePropertyChange("location",oldValue,newValue);
        super.firePropertyChange("controlY",oldValue.y,y);
    }

    /**
     * Sets the rich text.
     * @param text The content and format to set the rich text to.
     */
    public void setRichText(RichTextDocument text) {
        // Kept so the "richText" property change at the end can report the document that was
        // replaced.
        RichTextDocument oldValue = richText_;

        // remove the old text pane from the viewport
        getViewport().removeAll();
        // The tooltip lives on the text pane, so it is read from the old pane before richText_ is
        // swapped and then set again on the new pane.
        String oldtt = this.getToolTipText();
        richText_ = text;
        setToolTipText(oldtt);
        // Only the new document's pane is shown in the viewport, and it is made read-only whatever
        // it was before.
        JTextPane richText = richText_.getTextPane();
        richText.setEditable(false);
        getViewport().add(richText, null);

        // The graphics path is taken from the incoming document.
        graphicsPath_ = text.getGraphicsPath();

        if (richText != null && richText.getDocument() != null) {
            DefaultStyledDocument doc = (DefaultStyledDocument)richText.getDocument();
            // Every per-character array is sized to the document length, so a document of 12
            // characters gives eighteen arrays of 12 entries each, and any earlier contents are
            // dropped.
            chars_ =  new String[doc.getLength()];

            foreground_ =  new Color[doc.getLength()];
            background_ =  new Color[doc.getLength()];

            leftIndent_ =  new Float[doc.getLength()];
            rightIndent_ =  new Float[doc.getLength()];
            firstLineIndent_ =  new Float[doc.getLength()];
            lineSpacing_ =  new Float[doc.getLength()];
            spaceAbove_ =  new Float[doc.getLength()];
            spaceBelow_ =  new Float[doc.getLength()];

            bold_ =  new Boolean[doc.getLength()];
            italic_ =  new Boolean[doc.getLength()];
            underline_ =  new Boolean[doc.getLength()];
            strikeThrough_ =  new Boolean[doc.getLength()];
            subscript_ =  new Boolean[doc.getLength()];
            superScript_ =  new Boolean[doc.getLength()];
            alignment_ =  new Integer[doc.getLength()];
            fontFamily_ =  new String[doc.getLength()];
            fontSize_ =  new Integer[doc.getLength()];

            // The icon arrays are the ones the document returns, not copies.
            iconPaths_ = text.getIconPath();
            iconPositions_ = text.getIconPosition();

            // Reads the attributes in effect at each offset one character at a time, so a run of
            // five bold characters becomes five separate true entries in bold_.
            for (int i = 0 ; i < doc.getLength(); i++) {
                try {
                    AttributeSet attributes = doc.getCharacterElement(i).getAttributes();
                    chars_[i] = doc.getText(i, 1);
                    // When the character has no explicit background attribute, the pane's own
                    // background is stored instead of the library's default colour, so the rebuilt
                    // document keeps the look the pane had.
                    background_[i] = attributes.getAttribute(StyleConstants.Background) != null
                        ? StyleConstants.getBackground(attributes) : richText.getBackground();
                    foreground_[i] = StyleConstants.getForeground(attributes);

                    bold_[i] = new Boolean(StyleConstants.isBold(attributes));
                    italic_[i] = new Boolean(StyleConstants.isItalic(attributes));
                    underline_[i] = new Boolean(StyleConstants.isUnderline(attributes));
                    strikeThrough_[i] = new Boolean(StyleConstants.isStrikeThrough(attributes));
                    subscript_[i] = new Boolean(StyleConstants.isSubscript(attributes));
                    superScript_[i] = new Boolean(StyleConstants.isSuperscript(attributes));
                    fontFamily_[i] = StyleConstants.getFontFamily(attributes);
                    fontSize_[i] = new Integer(StyleConstants.getFontSize(attributes));

                    // Paragraph attributes are read from the paragraph that holds offset i, so
                    // every character of a paragraph gets the same indent, spacing and alignment
                    // values.
                    attributes = doc.getParagraphElement(i).getAttributes();
                    leftIndent_[i] = new Float(StyleConstants.getLeftIndent(attributes));
                    rightIndent_[i] = new Float(StyleConstants.getRightIndent(attributes));
                    firstLineIndent_[i] = new Float(StyleConstants.getFirstLineIndent(attributes));
                    lineSpacing_[i] = new Float(StyleConstants.getLineSpacing(attributes));
                    spaceAbove_[i] = new Float(StyleConstants.getSpaceAbove(attributes));
                    spaceBelow_[i] = new Float(StyleConstants.getSpaceBelow(attributes));
                    alignment_[i] = new Integer(StyleConstants.getAlignment(attributes));
                } catch (BadLocationException ex) {}
            }
        }

        settingRichText_ = true;   // values come from the document, don't write them back
        // These setters still refresh the view, such as the border, opacity and colours, while the
        // raised flag keeps them from copying the same values back into text.
        setLineWrap(text.getLineWrap());
        setBackgroundColor(text.getBackgroundColor());
        setTransparent(text.getTransparent());

        setBorderType(text.getBorderType());
        setLineBorderWidth(text.getLineBorderWidth());
        setLineBorderColor(text.getLineBorderColor());
        setLeftBorderMargin(text.getLeftBorderMargin());
        setRightBorderMargin(text.getRightBorderMargin());
        setTopBorderMargin(text.getTopBorderMargin());
        setBottomBorderMargin(text.getBottomBorderMargin());
        setBorderTitle(text.getBorderTitle());
        setBorderTitleFont(text.getBorderTitleFont());
        setBorderTitleColor(text.getBorderTitleColor());
        setBorderTitleAlign(text.getBorderTitleAlign());
        settingRichText_ = false;

        // Fired through the superclass with the old and new documents.
        super.firePropertyChange("richText", oldValue, richText_);
    }

    /**
     * Gets the rich text.
     * @return The rich text.
     */
    public RichTextDocument getRichText() {
        return richText_;
    }

    /** Makes the rich text visable. */
    public void showRichText() { this.setVisible(true); }

    /** Hides the rich text. */
    public void hideRichText() { this.setVisible(false); }

    public void setBounds(int x, int y, int width, int height){
        super.setBounds(x, y, width, height);
        revalidate();       // lay out the children again
    }

    // Property: LineWrap
    public void setLineWrap(boolean wrap) {
        // The field is what the inner text pane reads; the pane picks up the change the next time
        // it is laid out.
        enableWrap_ = wrap;
        // Skipped while setRichText copies values out of the document.
        if (!settingRichText_) richText_.setLineWrap(enableWrap_);
    }
    public boolean getLineWrap() {
        return enableWrap_;
    }

    // Property: BackgroundColor
    public void setBackgroundColor(Color color) {
        // Stored first so the document, the viewport and the pane all receive the same colour.
        backgroundColor_ = color;
        if (!settingRichText_) richText_.setBackgroundColor(backgroundColor_);
        // The viewport is coloured as well, since it shows wherever the text pane does not fill
        // it.
        getViewport().setBackground(backgroundColor_);
        richText_.getTextPane().setBackground(backgroundColor_);
    }
    public Color getBackgroundColor() {
        return backgroundColor_;
    }

    // Property: TransparentBackColor (not used)
    public void setTransparentBackColor(Color color) {}
    public Color getTransparentBackColor() { return Color.BLACK; }

    // Property: Transparent
    public void setTransparent(boolean trans) {
        // Opacity is switched on all three layers, the scroll pane, its viewport and the text
        // pane, because any one of them left opaque would still hide what lies behind the control.
        transparent_ = trans;
        if (!settingRichText_) richText_.setTransparent(transparent_);
        this.setOpaque(!transparent_);
        getViewport().setOpaque(!transparent_);
        richText_.getTextPane().setOpaque(!transparent_);
    }
    public boolean getTransparent() {
        return transparent_;
    }

    // Property: ToolTipText
    public void setToolTipText(String tip) {
        // The tip is kept on the text pane rather than on the scroll pane, so it appears over the
        // text; getToolTipText reads it from the same place.
        String oldValue = richText_.getTextPane().getToolTipText();
        richText_.getTextPane().setToolTipText(tip);
        super.firePropertyChange("toolTipText", oldValue, tip);
    }
    public String getToolTipText() { return richText_.getTextPane().getToolTipText(); }

    // BorderType
    public void setBorderType(int type) {
        // Every border property follows this pattern: store the value, pass it to the document
        // unless settingRichText_ is raised, then rebuild the whole border through createBorder.
        borderType_ = type;
        if (!settingRichText_) richText_.setBorderType(borderType_);
        createBorder();
    }
    public int getBorderType() {
        return borderType_;
    }

    // LineBorderWidth
    public void setLineBorderWidth(int width) {
        lineBorderWidth_ = width;
        if (!settingRichText_) richText_.setLineBorderWidth(lineBorderWidth_);
        createBorder();
    }
    public int getLineBorderWidth() {
        return lineBorderWidth_;
    }

    // LineBorderColor
    public void setLineBorderColor(Color color) {
        lineBorderColor_ = color;
        if (!settingRichText_) richText_.setLineBorderColor(lineBorderColor_);
        createBorder();
    }
    public Color getLineBorderColor() {
        return lineBorderColor_;
    }

    // LeftBorderMargin
    public void setLeftBorderMargin(int margin) {
        leftBorderMargin_ = margin;
        if (!settingRichText_) richText_.setLeftBorderMargin(leftBorderMargin_);
        createBorder();
    }
    public int getLeftBorderMargin() {
        return leftBorderMargin_;
    }

    // RightBorderMargin
    public void setRightBorderMargin(int margin) {
        rightBorderMargin_ = margin;
        if (!settingRichText_) richText_.setRightBorderMargin(rightBorderMargin_);
        createBorder();
    }
    public int getRightBorderMargin() {
        return rightBorderMargin_;
    }

    // TopBorderMargin
    public void setTopBorderMargin(int margin) {
        topBorderMargin_ = margin;
        if (!settingRichText_) richText_.setTopBorderMargin(topBorderMargin_);
        createBorder();
    }
    public int getTopBorderMargin() {
        return topBorderMargin_;
    }

    // BottomBorderMargin
    public void setBottomBorderMargin(int margin) {
        bottomBorderMargin_ = margin;
        if (!settingRichText_) richText_.setBottomBorderMargin(bottomBorderMargin_);
        createBorder();
    }
    public int getBottomBorderMargin() {
        return bottomBorderMargin_;
    }

    // BorderTitle
    public void setBorderTitle(String title) {
        borderTitle_ = title;
        if (!settingRichText_) richText_.setBorderTitle(borderTitle_);
        createBorder();
    }
    public String getBorderTitle() {
        return borderTitle_;
    }

    // BorderTitleFont
    public void setBorderTitleFont(Font font) {
        borderTitleFont_ = font;
        if (!settingRichText_) richText_.setBorderTitleFont(borderTitleFont_);
        createBorder();
    }
    public Font getBorderTitleFont() {
        return borderTitleFont_;
    }

    // BorderTitleColor
    public void setBorderTitleColor(Color color) {
        borderTitleColor_ = color;
        if (!settingRichText_) richText_.setBorderTitleColor(borderTitleColor_);
        createBorder();
    }
    public Color getBorderTitleColor() {
        return borderTitleColor_;
    }

    // BorderTitleAlign
    public void setBorderTitleAlign(int align) {
        borderTitleAlign_ = align;
        if (!settingRichText_) richText_.setBorderTitleAlign(borderTitleAlign_);
        createBorder();
    }
    public int getBorderTitleAlign() {
        return borderTitleAlign_;
    }


    // Property: Char
    public void setChars(String[] attr) {
        // Each string is copied, so later changes to the caller's array do not reach this control;
        // a null array or null element throws NullPointerException before the document is rebuilt.
        chars_ = new String[attr.length];
        for (int i = 0; i < attr.length; i++) {
            chars_[i] = new String(attr[i]);
        }
         // Rebuilds the pane's document, but only once all eighteen per-character arrays are set.
         initDocment();
    }
    public String[] getChars() {
        // Returns a copy so that callers cannot alter the stored array; an empty array stands in
        // for null.
        if (chars_ == null) return new String[0];
        String[] newVals = new String[chars_.length];
        for (int i = 0; i < newVals.length; i++) {
            newVals[i] = new String(chars_[i]);
        }
        return newVals;
    }

    // CharForeground
    public void setCharForeground(Color[] attr) {
        foreground_ = new Color[attr.length];
        for (int i = 0; i < attr.length; i++) {
            // Colours are copied through their RGB value.
            foreground_[i] = new Color(attr[i].getRGB());
        }
        initDocment();
    }
    public Color[] getCharForeground() {
        if (foreground_ == null) return new Color[0];
        Color[] newVals = new Color[foreground_.length];
        for (int i = 0; i < newVals.length; i++) {
            newVals[i] = new Color(foreground_[i].getRGB());
        }
        return newVals;
    }

    // CharBackground
    public void setCharBackground(Color[] attr) {
        background_ = new Color[attr.length];
        for (int i = 0; i < attr.length; i++) {
            background_[i] = new Color(attr[i].getRGB());
        }
        initDocment();
    }
    public Color[] getCharBackground() {
        if (background_ == null) return new Color[0];
        Color[] newVals = new Color[background_.length];
        for (int i = 0; i < newVals.length; i++) {
            newVals[i] = new Color(background_[i].getRGB());
        }
        return newVals;
    }

    // IconPath
    public void setIconPath(String[] attr) {
        // The document takes the paths first and the field is read back from it, so both hold the
        // same array.
        richText_.setIconPath(attr);
        iconPaths_ = richText_.getIconPath();
        initDocment();
    }
    public String[] getIconPath() {
        if (iconPaths_ == null) return new String[0];
        String[] newVals = new String[iconPaths_.length];
        for (int i = 0; i < newVals.length; i++) {
            // Unlike the other getters, null entries are allowed here and stay null in the copy.
            if (iconPaths_[i] != null) {
                newVals[i] = new String(iconPaths_[i]);
            }
        }
        return newVals;
    }

    // IconPosition
    public void setIconPosition(Integer[] attr) {
        // Same round trip as setIconPath: the positions are handed to the document and then read
        // back into the field.
        richText_.setIconPosition(attr);
        iconPositions_ = richText_.getIconPosition();
        initDocment();
    }
    public Integer[] getIconPosition() {
        if (iconPositions_ == null) return new Integer[0];
        Integer[] newVals = new Integer[iconPositions_.length];
        for (int i = 0; i < newVals.length; i++) {
            // Each position is unboxed and boxed again, so a null entry in the stored array throws
            // NullPointerException here.
            newVals[i] = new Integer(iconPositions_[i].intValue());
        }
        return newVals;
    }

    // Property: LeftIndent
    public void setLeftIndent(Float[] attr) {
        leftIndent_ = new Float[attr.length];
        for (int i = 0; i < attr.length; i++) {
            leftIndent_[i] = new Float(attr[i].floatValue());
        }
        initDocment();
    }
    public Float[] getLeftIndent() {
        if (leftIndent_ == null) return new Float[0];
        Float[] newVals = new Float[leftIndent_.length];
        for (int i = 0; i < newVals.length; i++) {
            newVals[i] = new Float(leftIndent_[i].floatValue());
        }
        return newVals;
    }

    // RightIndent
    public void setRightIndent(Float[] attr) {
        rightIndent_ = new Float[attr.length];
        for (int i = 0; i < attr.length; i++) {
            rightIndent_[i] = new Float(attr[i].floatValue());
        }
        initDocment();
    }
    public Float[] getRightIndent() {
        if (rightIndent_ == null) return new Float[0];
        Float[] newVals = new Float[rightIndent_.length];
        for (int i = 0; i < newVals.length; i++) {
            newVals[i] = new Float(rightIndent_[i].floatValue());
        }
        return newVals;
    }

    // FirstLineIndent
    public void setFirstLineIndent(Float[] attr) {
        firstLineIndent_ = new Float[attr.length];
        for (int i = 0; i < attr.length; i++) {
            firstLineIndent_[i] = new Float(attr[i].floatValue());
        }
        initDocment();
    }
    public Float[] getFirstLineIndent() {
        if (firstLineIndent_ == null) return new Float[0];
        Float[] newVals = new Float[firstLineIndent_.length];
        for (int i = 0; i < newVals.length; i++) {
            newVals[i] = new Float(firstLineIndent_[i].floatValue());
        }
        return newVals;
    }

    // LineSpacing
    public void setLineSpacing(Float[] attr) {
        lineSpacing_ = new Float[attr.length];
        for (int i = 0; i < attr.length; i++) {
            lineSpacing_[i] = new Float(attr[i].floatValue());
        }
        initDocment();
    }
    public Float[] getLineSpacing() {
        if (lineSpacing_ == null) return new Float[0];
        Float[] newVals = new Float[lineSpacing_.length];
        for (int i = 0; i < newVals.length; i++) {
            newVals[i] = new Float(lineSpacing_[i].floatValue());
        }
        return newVals;
    }

    // SpaceAbove
    public void setSpaceAbove(Float[] attr) {
        spaceAbove_ = new Float[attr.length];
        for (int i = 0; i < attr.length; i++) {
            spaceAbove_[i] = new Float(attr[i].floatValue());
        }
        initDocment();
    }
    public Float[] getSpaceAbove() {
        if (spaceAbove_ == null) return new Float[0];
        Float[] newVals = new Float[spaceAbove_.length];
        for (int i = 0; i < newVals.length; i++) {
            newVals[i] = new Float(spaceAbove_[i].floatValue());
        }
        return newVals;
    }

    // SpaceBelow
    public void setSpaceBelow(Float[] attr) {
        spaceBelow_ = new Float[attr.length];
        for (int i = 0; i < attr.length; i++) {
            spaceBelow_[i] = new Float(attr[i].floatValue());
        }
        initDocment();
    }
    public Float[] getSpaceBelow() {
        if (spaceBelow_ == null) return new Float[0];
        Float[] newVals = new Float[spaceBelow_.length];
        for (int i = 0; i < newVals.length; i++) {
            newVals[i] = new Float(spaceBelow_[i].floatValue());
        }
        return newVals;
    }

    // Bold
    public void setBold(Boolean[] attr) {
        bold_ = new Boolean[attr.length];
        for (int i = 0; i < attr.length; i++) {
            bold_[i] = new Boolean(attr[i].booleanValue());
        }
        initDocment();
    }
    public Boolean[] getBold() {
        if (bold_ == null) return new Boolean[0];
        Boolean[] newVals = new Boolean[bold_.length];
        for (int i = 0; i < newVals.length; i++) {
            newVals[i] = new Boolean(bold_[i].booleanValue());
        }
        return newVals;
    }

    // Italic
    public void setItalic(Boolean[] attr) {
        italic_ = new Boolean[attr.length];
        for (int i = 0; i < attr.length; i++) {
            italic_[i] = new Boolean(attr[i].booleanValue());
        }
        initDocment();
    }
    public Boolean[] getItalic() {
        if (italic_ == null) return new Boolean[0];
        Boolean[] newVals = new Boolean[italic_.length];
        for (int i = 0; i < newVals.length; i++) {
            newVals[i] = new Boolean(italic_[i].booleanValue());
        }
        return newVals;
    }

    // Underline
    public void setUnderline(Boolean[] attr) {
        underline_ = new Boolean[attr.length];
        for (int i = 0; i < attr.length; i++) {
            underline_[i] = new Boolean(attr[i].booleanValue());
        }
        initDocment();
    }
    public Boolean[] getUnderline() {
        if (underline_ == null) return new Boolean[0];
        Boolean[] newVals = new Boolean[underline_.length];
        for (int i = 0; i < newVals.length; i++) {
            newVals[i] = new Boolean(underline_[i].booleanValue());
        }
        return newVals;
    }

    // StrikeThrough
    public void setStrikeThrough(Boolean[] attr) {
        strikeThrough_ = new Boolean[attr.length];
        for (int i = 0; i < attr.length; i++) {
            strikeThrough_[i] = new Boolean(attr[i].booleanValue());
        }
        initDocment();
    }
    public Boolean[] getStrikeThrough() {
        if (strikeThrough_ == null) return new Boolean[0];
        Boolean[] newVals = new Boolean[strikeThrough_.length];
        for (int i = 0; i < newVals.length; i++) {
            newVals[i] = new Boolean(strikeThrough_[i].booleanValue());
        }
        return newVals;
    }

    // Subscript
    public void setSubscript(Boolean[] attr) {
        subscript_ = new Boolean[attr.length];
        for (int i = 0; i < attr.length; i++) {
            subscript_[i] = new Boolean(attr[i].booleanValue());
        }
        initDocment();
    }
    public Boolean[] getSubscript() {
        if (subscript_ == null) return new Boolean[0];
        Boolean[] newVals = new Boolean[subscript_.length];
        for (int i = 0; i < newVals.length; i++) {
            newVals[i] = new Boolean(subscript_[i].booleanValue());
        }
        return newVals;
    }

    // SuperScript
    public void setSuperScript(Boolean[] attr) {
        superScript_ = new Boolean[attr.length];
        for (int i = 0; i < attr.length; i++) {
            superScript_[i] = new Boolean(attr[i].booleanValue());
        }
        initDocment();
    }
    public Boolean[] getSuperScript() {
        if (superScript_ == null) return new Boolean[0];
        Boolean[] newVals = new Boolean[superScript_.length];
        for (int i = 0; i < newVals.length; i++) {
            newVals[i] = new Boolean(superScript_[i].booleanValue());
        }
        return newVals;
    }

    // Alignment
    public void setAlignment(Integer[] attr) {
        alignment_ = new Integer[attr.length];
        for (int i = 0; i < attr.length; i++) {
            alignment_[i] = new Integer(attr[i].intValue());
        }
        initDocment();
    }
    public Integer[] getAlignment() {
        if (alignment_ == null) return new Integer[0];
        Integer[] newVals = new Integer[alignment_.length];
        for (int i = 0; i < newVals.length; i++) {
            newVals[i] = new Integer(alignment_[i].intValue());
        }
        return newVals;
    }

    // FontFamily
    public void setFontFamily(String[] attr) {
        fontFamily_ = new String[attr.length];
        for (int i = 0; i < attr.length; i++) {
            fontFamily_[i] = new String(attr[i]);
        }
        initDocment();
    }
    public String[] getFontFamily() {
        if (fontFamily_ == null) return new String[0];
        String[] newVals = new String[fontFamily_.length];
        for (int i = 0; i < newVals.length; i++) {
            newVals[i] = new String(fontFamily_[i]);
        }
        return newVals;
    }

    // FontSize
    public void setFontSize(Integer[] attr) {
        fontSize_ = new Integer[attr.length];
        for (int i = 0; i < attr.length; i++) {
            fontSize_[i] = new Integer(attr[i].intValue());
        }
        initDocment();
    }
    public Integer[] getFontSize() {
        if (fontSize_ == null) return new Integer[0];
        Integer[] newVals = new Integer[fontSize_.length];
        for (int i = 0; i < newVals.length; i++) {
            newVals[i] = new Integer(fontSize_[i].intValue());
        }
        return newVals;
    }

    // GraphicsPath
    public void setGraphicsPath(String path) {
        // Also passed to the document; unlike the scalar setters, this one does not look at
        // settingRichText_.
        graphicsPath_ = path;
        richText_.setGraphicsPath(graphicsPath_);
    }
    public String getGraphicsPath() {
        return graphicsPath_;
    }

    /**
     * Rebuilds the document from the stored character attributes
     */
    private void initDocment() {
        // The eighteen null checks make this a no-op until every per-character array has been set,
        // so callers can set the arrays in any order.
        JTextPane richText = richText_.getTextPane();
        if (richText == null || chars_ == null
            || foreground_ == null || background_ == null
            || bold_ == null || italic_ == null
            || underline_ == null || strikeThrough_ == null
            || subscript_ == null || superScript_ == null
            || fontFamily_ == null || fontSize_ == null
            || leftIndent_ == null || rightIndent_ == null
            || firstLineIndent_ == null || lineSpacing_ == null
            || spaceAbove_ == null || spaceBelow_ == null
            || alignment_ == null) return;
        try {
            // Starts from a new, empty document each time, so the whole text is rebuilt rather
            // than patched.
            richText.setDocument(new DefaultStyledDocument(new StyleContext()));
            for (int i = 0; i < chars_.length; i++) {
                // One attribute set holds both character and paragraph attributes; it is used to
                // insert the character at offset i and again to merge paragraph attributes over
                // that single position, with false keeping what is already there.
                MutableAttributeSet attr = new  SimpleAttributeSet();
                StyleConstants.setForeground(attr, foreground_[i]);
                StyleConstants.setBackground(attr, background_[i]);
                StyleConstants.setBold(attr, bold_[i]);
                StyleConstants.setItalic(attr, italic_[i]);
                StyleConstants.setUnderline(attr, underline_[i]);
                StyleConstants.setStrikeThrough(attr, strikeThrough_[i]);
                StyleConstants.setSubscript(attr, subscript_[i]);
                StyleConstants.setSuperscript(attr, superScript_[i]);
                StyleConstants.setFontFamily(attr, fontFamily_[i]);
                StyleConstants.setFontSize(attr, fontSize_[i]);
                StyleConstants.setLeftIndent(attr, leftIndent_[i]);
                StyleConstants.setRightIndent(attr, rightIndent_[i]);
                StyleConstants.setFirstLineIndent(attr, firstLineIndent_[i]);
                StyleConstants.setLineSpacing(attr, lineSpacing_[i]);
                StyleConstants.setSpaceAbove(attr, spaceAbove_[i]);
                StyleConstants.setSpaceBelow(attr, spaceBelow_[i]);
                StyleConstants.setAlignment(attr, alignment_[i]);
                ((DefaultStyledDocument) richText.getDocument()).insertString(i, chars_[i], attr);
                ((DefaultStyledDocument) richText.getDocument()).setParagraphAttributes(i, 1, attr, false);
            }

            // add icon
            if (iconPositions_ == null || iconPaths_ == null) return;
            // Icons are applied after all the text exists, because each one replaces a character
            // already in the document.
            for (int i = 0; i < iconPositions_.length; i++) {
                // Positions whose path is null keep their plain character.
                if (iconPaths_[i] == null) continue;
                ImageIcon icon = new ImageIcon(iconPaths_[i]);
                // A width or height of zero or less means the image did not load; a warning dialog
                // names the path and the packaged logo is drawn instead.
                if (icon.getIconWidth() <= 0 || icon.getIconHeight() <= 0) {
                    JOptionPane.showMessageDialog(null, Localizer.getString("Rich_Text_Control_Image_File_Error_Prompt") + "\n" + iconPaths_[i], Localizer.getString("Warning"), JOptionPane.WARNING_MESSAGE);
                    icon = new ImageIcon(RichText.class.getResource(PPT_LOGO));
                }
                // The replacement keeps the original character at that offset but carries the
                // icon, so the document length is unchanged; position 3, for example, swaps the
                // one character at offset 3 for one that shows the image.
                MutableAttributeSet attr = new  SimpleAttributeSet();
                StyleConstants.setIcon(attr, icon);
                ((DefaultStyledDocument) richText.getDocument()).replace(iconPositions_[i], 1, chars_[iconPositions_[i].intValue()], attr);
          }
        } catch (Exception ex) {}
    }


    /**
     * Create the control
     */
    private void initControl () {
        // Lowered here so the first setters that run after construction pass their values on to
        // richText_.
        settingRichText_ = false;
        // This pane makes line wrap a live setting: getScrollableTracksViewportWidth returns
        // enableWrap_, so the viewport sizes the pane to its own width only when wrapping is on.
        JTextPane richText = new JTextPane() {
            // Example with wrapping off: viewport 300 wide, request 200 wide, so the width becomes
            // 300 and the pane still fills the view while wider text is scrolled sideways.
            public void setSize(Dimension d) {
                // without wrapping, never get narrower than the viewport
                if (!enableWrap_ && d.width < this.getParent().getSize().width)
                    d.width = this.getParent().getSize().width;
                super.setSize(d);
            }
            public boolean getScrollableTracksViewportWidth() {
                return enableWrap_;
            }

        };

        richText.setEditable(false);

        // Defaults: white, opaque background applied to all three layers, matching what
        // setBackgroundColor and setTransparent do later.
        backgroundColor_ = Color.WHITE;
        richText.setBackground(backgroundColor_);
        transparent_ = false;
        JViewport vp = getViewport();
        this.setOpaque(!transparent_);
        vp.setOpaque(!transparent_);
        richText.setOpaque(!transparent_);

        // Default border: an etched, raised line with a localized centred title in a 12-point
        // plain font, black line and title, width 1 and no inner margins.
        borderTitle_ = Localizer.getString("Title");
        borderTitleAlign_ = TitledBorder.CENTER;
        borderTitleFont_ = new Font(this.getFont().getFamily(), Font.PLAIN, 12);
        borderTitleColor_ = Color.black;
        borderType_ = ETCHED_RAISED;
        lineBorderColor_ = Color.black;
        lineBorderWidth_ =1;
        topBorderMargin_ = 0;
        leftBorderMargin_ = 0;
        bottomBorderMargin_ = 0;
        rightBorderMargin_ = 0;

        // The pane is added to the viewport before anything can resize it, since its setSize reads
        // the size of its parent.
        vp.add(richText, null);

        iconPaths_ = new String[0];
        iconPositions_ = new Integer[0];

        // The document object must exist before createBorder and before any setter, as both fetch
        // the text pane from richText_; it starts with empty icon arrays.
        richText_ = new RichTextDocument(richText, iconPaths_, iconPositions_);

        createBorder();

        // Pushes every default into the document so it agrees with the fields from the start;
        // enableWrap_ still has its field default of false here.
        richText_.setLineWrap(enableWrap_);
        richText_.setTransparent(transparent_);
        richText_.setBackgroundColor(backgroundColor_);
        richText_.setBorderType(borderType_);
        richText_.setLineBorderWidth(lineBorderWidth_);
        richText_.setLineBorderColor(lineBorderColor_);
        richText_.setLeftBorderMargin(leftBorderMargin_);
        richText_.setRightBorderMargin(rightBorderMargin_);
        richText_.setTopBorderMargin(topBorderMargin_);
        richText_.setBottomBorderMargin(bottomBorderMargin_);
        richText_.setBorderTitle(borderTitle_);
        richText_.setBorderTitleFont(borderTitleFont_);
        richText_.setBorderTitleColor(borderTitleColor_);
        richText_.setBorderTitleAlign(borderTitleAlign_);
        richText_.setGraphicsPath(graphicsPath_);

        beanContextChildSupport_ =  new BeanContextChildSupport(this);

        // Starting size 100x100, with a minimum of 10x10 and a maximum of 5000x5000.
        setSize(new Dimension(100, 100));
        setPreferredSize(new Dimension(100, 100));
        setMinimumSize(new Dimension(10, 10));
        setMaximumSize(new Dimension(5000, 5000));

    }

    /**
     * Builds the border from the current fields and puts it on the text pane rather than on the
     * scroll pane, so it scrolls with the text. Each framed type is a compound border: the outer
     * titled line with the title at the top, and an empty border inside it for the margins, given
     * in top, left, bottom, right order, so margins of 5 leave a 5-pixel gap between the frame and
     * the text.
     */
    private void createBorder() {
        JTextPane richText = richText_.getTextPane();
        // Any border on the scroll pane itself is cleared, so only the text pane's border is
        // drawn.
        setBorder(null);
        switch (borderType_) {
            case ETCHED_RAISED:
                richText.setBorder(BorderFactory.createCompoundBorder(
                  new TitledBorder(
                      BorderFactory.createEtchedBorder(EtchedBorder.RAISED), borderTitle_,
                      borderTitleAlign_,  TitledBorder.TOP,
                      borderTitleFont_, borderTitleColor_),
                      BorderFactory.createEmptyBorder(topBorderMargin_, leftBorderMargin_, bottomBorderMargin_, rightBorderMargin_)));
                break;
            case ETCHED_LOWERED:
                richText.setBorder(BorderFactory.createCompoundBorder(
                  new TitledBorder(
                      BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), borderTitle_,
                      borderTitleAlign_,  TitledBorder.TOP,
                      borderTitleFont_, borderTitleColor_),
                      BorderFactory.createEmptyBorder(topBorderMargin_, leftBorderMargin_, bottomBorderMargin_, rightBorderMargin_)));
                break;
            case BEVEL_RAISED:
                richText.setBorder(BorderFactory.createCompoundBorder(
                  new TitledBorder(
                      BorderFactory.createBevelBorder(BevelBorder.RAISED), borderTitle_, borderTitleAlign_,
                      TitledBorder.TOP, borderTitleFont_, borderTitleColor_),
                      BorderFactory.createEmptyBorder(topBorderMargin_, leftBorderMargin_, bottomBorderMargin_, rightBorderMargin_)));
                break;
            case BEVEL_LOWERED:
                richText.setBorder(BorderFactory.createCompoundBorder(
                  new TitledBorder(
                      BorderFactory.createBevelBorder(BevelBorder.LOWERED), borderTitle_,
                      borderTitleAlign_,  TitledBorder.TOP,
                      borderTitleFont_, borderTitleColor_),
                      BorderFactory.createEmptyBorder(topBorderMargin_, leftBorderMargin_, bottomBorderMargin_, rightBorderMargin_)));
                break;
            // Only this type uses lineBorderColor_ and lineBorderWidth_; the etched and bevel
            // types ignore them.
            case LINE:
                richText.setBorder(BorderFactory.createCompoundBorder(
                  new TitledBorder(
                      BorderFactory.createLineBorder(lineBorderColor_, lineBorderWidth_), borderTitle_,
                      borderTitleAlign_,  TitledBorder.TOP,
                      borderTitleFont_, borderTitleColor_),
                      BorderFactory.createEmptyBorder(topBorderMargin_, leftBorderMargin_, bottomBorderMargin_, rightBorderMargin_)));
                break;
            // Without a border, the title and the margins are not shown either.
            case NONE:
                richText.setBorder(null);
                break;
            // Any value outside 0 to 5 is treated the same as NONE.
            default:
                richText.setBorder(null);
                break;
        }
    }

}
