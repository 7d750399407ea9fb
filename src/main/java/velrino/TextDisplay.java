package velrino;

import common.ConsoleUtils;
import common.ExtendedTextLabel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * JLabel that shows its text wrapped in HTML for horizontal alignment. The plain text is kept
 * separately in textHolder_, so getLabelText never returns the HTML wrapper. The foreground
 * colour, border settings and table flags are held in fields so that copies and bean editors see
 * the configured values rather than the painted state.
 */
public class TextDisplay extends JLabel implements Cloneable, DesignMode, BeanContextChild, ScrollingTableControl
{
   private boolean designTime_;
   private ExtendedTextLabel textHolder_;
   private int borderType_;
   private Color lineBorderColor_;
   private Color textColor_;
   private int lineBorderWidth_;

  /** Holds the BeanContextChildSupport instance used to implement the
   *  BeanContextChild interface.
   */
   transient BeanContextChildSupport beanContextChildSupport_;

   private transient ArrayList actionListeners_;

   /**
    * -1 until setTableIndex is called.
    */
   private int tableIndex_ = -1;
   private boolean tableHeader_;
   private boolean pauseDisplay_;
   private boolean dataChanged_;

   /**
    * Failures during setup are reported through ConsoleUtils instead of being thrown, so a bean
    * builder still gets an instance, possibly only partly set up.
    */
   public TextDisplay()
   {
      super();

      try
      {
         beanContextChildSupport_ = new BeanContextChildSupport(this);

         actionListeners_ = new ArrayList();

         setSize(new Dimension(100, 22));
         setPreferredSize(new Dimension(100, 22));
         setMinimumSize(new Dimension(10, 10));
         setMaximumSize(new Dimension(5000, 5000));
         setOpaque(false);
         setHorizontalAlignment(SwingConstants.CENTER);
         setVerticalAlignment(SwingConstants.CENTER);

         // textHolder_ must exist before any call that wraps the label text. Until then
         // getLabelText returns null.
         textHolder_ = new ExtendedTextLabel();
         textHolder_.setText(Localizer.getString("Text_Display_Control_Default_Text"));
         // Passes the HTML form to JLabel. setLabelText is not used here, so no property change or
         // action event is fired during construction.
         super.setText(addHTMLflags(getLabelText()));
         borderType_ = TextDisplay.NONE;
         lineBorderColor_ = java.awt.Color.black;
         lineBorderWidth_ = 1;
         createBorder(borderType_);
         // Records the inherited colour so getForeground and enableText have a value before
         // setForeground is ever called.
         textColor_ = super.getForeground();
      }
      catch (Exception e)
      {
         ConsoleUtils.viewError(e, Localizer.getString("Text_Display_Control_Exception"));
      }
   }

   /**
    * Copy constructor used by clone. Action and vetoable listeners are not copied, and the copy
    * gets a fresh BeanContextChildSupport.
    */
   public TextDisplay(TextDisplay toCopy)
   {
      super();

      beanContextChildSupport_ = new BeanContextChildSupport(this);

      actionListeners_ = new ArrayList();

      textHolder_ = new ExtendedTextLabel();
      setHorizontalAlignment(toCopy.getHorizontalAlignment());
      setLabelText(toCopy.getLabelText());
      setToolTipText(toCopy.getToolTipText());
      setBackgroundColor(toCopy.getBackgroundColor());
      // Copies the remembered text colour, not the grey used while disabled, because getForeground
      // returns textColor_.
      setForeground(toCopy.getForeground());
      setFont(toCopy.getFont());
      setVerticalAlignment(toCopy.getVerticalAlignment());

      // Runs after setBackgroundColor, because that call forces the label opaque. Reversing them
      // would lose a transparent setting.
      setTransparent(toCopy.getTransparent());

      setSize(toCopy.getSize());
      setPreferredSize(toCopy.getPreferredSize());
      setLocation(toCopy.getLocation());
      setMinimumSize(toCopy.getMinimumSize());
      // The sizes are copied before setTableHeader, so setPreferredSize is not yet blocked by the
      // header flag.
      setMaximumSize(toCopy.getMaximumSize());

      setEnabled(toCopy.isEnabled());
      setVisible(toCopy.isVisible());
      setDesignTime(toCopy.isDesignTime());

      setBorderType(toCopy.getBorderType());
      setLineBorderColor(toCopy.getLineBorderColor());
      setLineBorderWidth(toCopy.getLineBorderWidth());
      // Each of the three border setters above already rebuilds the border. This call repeats it
      // with the final values.
      createBorder(borderType_);

      setTableHeader(toCopy.isTableHeader());
      setTableIndex(toCopy.getTableIndex());
      setPauseDisplay(toCopy.isPauseDisplay());
   }

  /** Sets the BeanContext of this control.
    * @param bc The BeanContext to associate with this control
    */
   public void setBeanContext(BeanContext bc) throws PropertyVetoException
   {
      beanContextChildSupport_.setBeanContext(bc);
   }

  /** Gets the BeanContext associated with this control.
    * @return The BeanContext or null if none has been set yet
    */
   public BeanContext getBeanContext()
   {
      return beanContextChildSupport_.getBeanContext();
   }

  /**
   * Add a veto change listener for a particular property name.
   *
   * @param name the property name
   * @param vcl  the VetoableChangeListener to be added to the list
   */
   public void addVetoableChangeListener(String name, VetoableChangeListener vcl)
   {
      beanContextChildSupport_.addVetoableChangeListener(name, vcl);
   }

  /**
   * Remove a veto change listener for a particular property name.
   *
   * @param name the property name
   * @param vcl  the VetoableChangeListener to be removed from the list
   */
   public void removeVetoableChangeListener(String name, VetoableChangeListener vcl)
   {
      beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
   }

   /**
    * Adds an ActionListener to this control.
    * @param listener  the listener to receive action events from this control
    */
   public synchronized void addActionListener(ActionListener listener)
   {
      actionListeners_.add(listener);
   }

   /**
    * Removes an ActionListener from this control.
    * @param listener  the listener to stop receiving action events from this control
    */
   public synchronized void removeActionListener(ActionListener listener)
   {
      actionListeners_.remove(listener);
   }

   /**
    * Marks that the bean is being used in design mode.
    * @param designTime <code>true</code> if the bean is being used in design mode.
    */
   public void setDesignTime(boolean designTime)
   {
      designTime_ = designTime;
   }

   /**
    * Determines if the bean is being used in design mode.
    * @return <code>true</code> if the bean is being used in design mode; otherwise, <code>false</code>
    */
   public boolean isDesignTime()
   {
      return designTime_;
   }

   /**
    * Creates a copy of this TextDisplay instance.
    */
   public Object clone() throws CloneNotSupportedException
   {
      TextDisplay clonedTextDisplay = new TextDisplay(this);
      return clonedTextDisplay;
   }

   public void setTableIndex(int index)
   {
      tableIndex_ = index;
   }

   public int getTableIndex()
   {
      return tableIndex_;
   }

   public void setTableHeader(boolean header)
   {
      tableHeader_ = header;
   }

   public boolean isTableHeader()
   {
      return tableHeader_;
   }

   public void setPauseDisplay(boolean paused)
   {
      pauseDisplay_ = paused;
   }

   public boolean isPauseDisplay()
   {
      return pauseDisplay_;
   }

   /**
    * Read-and-clear: returns true once after the label text has changed, then false until the next
    * change.
    */
   public boolean hasDataChanged()
   {
      boolean changed = dataChanged_;
      dataChanged_ = false;
      return changed;
   }

   public void setBackgroundColor(Color color)
   {
      Color oldValue = super.getBackground();
      super.setBackground(color);
      // Setting a background always makes the control opaque, so the colour is visible. This fires
      // the opaque and transparent changes as well.
      setTransparent(false);
      super.firePropertyChange("backgroundColor", oldValue, color);
   }

   public Color getBackgroundColor()
   {
      return super.getBackground();
   }

   /**
    * textColor_ keeps the chosen colour while the control is disabled and shown grey, so
    * enableText can restore it.
    */
   public void setForeground(Color color)
   {
      textColor_ = color;
      super.setForeground(color);
   }

   /**
    * Reports the configured text colour, not the grey painted while disabled.
    */
   public Color getForeground()
   {
      return textColor_;
   }

  /**
   * Sets the string to display when the cursor lingers over the component
   * and fires a property change.
   *
   * @param tip  the string to display; if the text is <code>null</code>,
   *             the tool tip is turned off for this component
   */
   public void setToolTipText(String tip)
   {
      String oldValue = getToolTipText();
      super.setToolTipText(tip);
      super.firePropertyChange("toolTipText", oldValue, tip);
   }

   public boolean getTransparent()
   {
      return !isOpaque();
   }

   public void setTransparent(boolean trans)
   {
      boolean oldValue = this.isOpaque();
      this.setOpaque(!trans);
      // Fires both the opaque and the transparent names, so listeners bound to either one stay in
      // step. The values are inverses of each other.
      super.firePropertyChange("opaque", oldValue, !trans);
      super.firePropertyChange("transparent", !oldValue, trans);
   }

   public int getTextWidth()
   {
      return getSize().width;
   }

   public void setTextWidth(int width)
   {
      Dimension oldDim = getSize();
      Dimension dim = new Dimension(width, oldDim.height);
      // The preferred size is set through super, so the table-header guard in setPreferredSize
      // does not apply here.
      super.setSize(dim);
      super.setPreferredSize(dim);
      super.firePropertyChange("size", oldDim, dim);
      super.firePropertyChange("textWidth", oldDim.width, width);
   }

   /**
    * Ignores calls to setPreferredSize when this control is a table header,
    * unless it is being modified at design time.
    * @param dim a value of type 'Dimension'
    */
   public void setPreferredSize(Dimension dim)
   {
      // A table header keeps its preferred size at run time. Only design-time edits pass through.
      if ((false == tableHeader_) || (tableHeader_ && designTime_))
      {
         super.setPreferredSize(dim);
      }
   }

   public int getTextHeight()
   {
      return getSize().height;
   }

   public void setTextHeight(int height)
   {
      Dimension oldDim = getSize();
      Dimension dim = new Dimension(oldDim.width, height);
      super.setSize(dim);
      super.setPreferredSize(dim);
      super.firePropertyChange("size", oldDim, dim);
      super.firePropertyChange("textHeight", oldDim.height, height);
   }

   public int getControlX()
   {
      return getLocation().x;
   }

   public void setControlX(int x)
   {
      Point oldValue = this.getLocation();
      Point newValue = new Point(x, oldValue.y);
      super.setLocation(newValue);
      super.firePropertyChange("location", oldValue, newValue);
      super.firePropertyChange("controlX", oldValue.x, x);
   }

   public int getControlY()
   {
      return getLocation().y;
   }

   public void setControlY(int y)
   {
      Point oldValue = this.getLocation();
      Point newValue = new Point(oldValue.x, y);
      super.setLocation(newValue);
      super.firePropertyChange("location", oldValue, newValue);
      super.firePropertyChange("controlY", oldValue.y, y);
   }

   /**
    * Skips painting while the display is paused.
    */
   protected void paintComponent(java.awt.Graphics g)
   {
      // While paused, the background and text are not painted at all. The border still paints,
      // since JComponent paints it separately.
      if (false == pauseDisplay_)
      {
         super.paintComponent(g);
      }
   }

   public void enableText()
   {
      super.setEnabled(true);
      super.setForeground(textColor_);
   }

   public void disableText()
   {
       super.setEnabled(false);
       super.setForeground(Color.GRAY);
   }

   public void setEnabled(boolean enable)
   {
      if (enable)
      {
         enableText();
      }
      else
      {
         disableText();
      }
   }

   public void showText()
   {
      setVisible(true);
   }

   public void hideText()
   {
      setVisible(false);
   }

   /**
    * Fires labelText on every call. Action listeners and the data-changed flag react only when the
    * text really differs.
    */
   public void setLabelText(String text)
   {
      String oldLabelText = textHolder_.getText();
      textHolder_.setText(text);
      String newLabelText = textHolder_.getText();
      super.setText(addHTMLflags(newLabelText));
      firePropertyChange("labelText", oldLabelText, newLabelText);

      if (false == oldLabelText.equals(newLabelText))
      {
         ActionEvent event = new ActionEvent(this, 0, "textChanged");
         // Listeners are notified from the most recently added back to the first.
         for (int i = actionListeners_.size(); i > 0; i--)
         {
            ActionListener listener = (ActionListener)actionListeners_.get(i-1);
            listener.actionPerformed(event);
         }
         // Set after all listeners have run, so hasDataChanged called from a listener does not yet
         // see this change.
         dataChanged_ = true;
      }
   }

   public String getLabelText()
   {
      // The null check covers calls made before textHolder_ is assigned. The overridden
      // setHorizontalAlignment can be reached during superclass construction.
      return null != textHolder_ ? textHolder_.getText() : null;
   }

   public void setHorizontalAlignment(int align)
   {
      super.setHorizontalAlignment(align);
      // Rewraps the current text, because the HTML paragraph alignment depends on the alignment
      // value.
      super.setText(addHTMLflags(getLabelText()));
   }

  /**
   * Wraps the text in HTML that aligns it according to the horizontal alignment.
   */
   private String addHTMLflags(String text)
   {
      StringBuilder sb = new StringBuilder();

      // Any value other than LEFT or RIGHT, such as LEADING or TRAILING, is centred.
      switch (getHorizontalAlignment())
      {
         case SwingConstants.LEFT :
            sb.append("<html><P ALIGN=\"LEFT\">");
            sb.append(text);
            sb.append("</P></html>");
            break;

         case SwingConstants.RIGHT :
            sb.append("<html><P ALIGN=\"RIGHT\">");
            sb.append(text);
            sb.append("</P></html>");
            break;

         case SwingConstants.CENTER :
         default :
            sb.append("<html><center>");
            sb.append(text);
            sb.append("</center></html>");
            break;
      }
      return sb.toString();
   }

   /**
    * Border type codes accepted by createBorder. Any other value is rejected.
    */
   public static final int ETCHED_RAISED = 0;
   public static final int ETCHED_LOWERED = 1;
   public static final int BEVEL_RAISED = 2;
   public static final int BEVEL_LOWERED = 3;
   public static final int LINE = 4;
   public static final int NONE = 5;

   public int getBorderType()
   {
      return borderType_;
   }

   /**
    * An unknown type leaves both the border and borderType_ unchanged, and fires no event.
    */
   public void setBorderType(int type)
   {
      if (createBorder(type))
      {
         int oldType = borderType_;
         borderType_ = type;
         super.firePropertyChange("borderType", oldType, borderType_);

         revalidate();
      }
   }

   public Color getLineBorderColor()
   {
      return lineBorderColor_;
   }

   public void setLineBorderColor(Color color)
   {
      Color oldValue = lineBorderColor_;
      lineBorderColor_ = color;
      // Rebuilds with the current type. A non-LINE border does not use the colour, but the value
      // is still stored and the event fired.
      if (createBorder(borderType_))
      {
         super.firePropertyChange("lineBorderColor", oldValue, lineBorderColor_);

         revalidate();
      }
      else
      {
         // Restores the old colour when the stored border type is invalid, keeping the field in
         // step with the border that is drawn.
         lineBorderColor_ = oldValue;
      }
   }

   public int getLineBorderWidth()
   {
      return lineBorderWidth_;
   }

   /**
    * There is no range check on width. The value goes straight to the line border.
    */
   public void setLineBorderWidth(int width)
   {
      int oldValue = lineBorderWidth_;
      lineBorderWidth_ = width;
      if (createBorder(borderType_))
      {
         super.firePropertyChange("lineBorderWidth", oldValue, lineBorderWidth_);

         revalidate();
      }
      else
      {
         lineBorderWidth_ = oldValue;
      }
   }

  /**
   * Put a nice little border around the label control. Then add an empty border on the
   * left and right sides of the new control. When writing value and units, we do not
   * want to butt up to the border lines. This leaves a nice compact square looking
   * control where units, value, etc. does not look like it extends beyond the control.
   */
   private boolean createBorder(int type)
   {
      // Every accepted type includes 3-pixel left and right padding, even NONE. The method returns
      // false, and leaves the border as it was, for unknown codes.
      boolean successful = true;

      switch (type)
      {
         case LINE :
            setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lineBorderColor_, lineBorderWidth_), new EmptyBorder(0, 3, 0, 3)));
            break;
         case ETCHED_RAISED : setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), new EmptyBorder(0, 3, 0, 3))); break;
         case ETCHED_LOWERED : setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), new EmptyBorder(0, 3, 0, 3))); break;
         case BEVEL_RAISED : setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED), new EmptyBorder(0, 3, 0, 3))); break;
         case BEVEL_LOWERED : setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED), new EmptyBorder(0, 3, 0, 3))); break;
         case NONE : setBorder(new EmptyBorder(0, 3, 0, 3)); break;
         default : successful = false; break;
      }
      return successful;
   }
}
