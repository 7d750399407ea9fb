package velrino;

import common.ConsoleUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.beans.DesignMode;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextProxy;
import java.beans.beancontext.BeanContextSupport;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import prinerio.RestrictedBean;
import prinerio.RestrictedContainer;

/**
 *  Simple frame bean
 */
public class Frame extends JPanel implements Cloneable, DesignMode, BeanContextProxy, RestrictedContainer
{
   /** Text of border component*/
   private String borderText_;
   /** Alignment of border component*/
   private int borderTextAlign_;
   /** Font of border text */
   private Font borderTextFont_;
   /** Color of border text */
   private Color borderTextColor_;
   /** Type of border */
   private int borderType_;
   /** Color of the line border */
   private Color lineBorderColor_;
   /** Width of the line border */
   private int lineBorderWidth_;
   /** Tooltip */
   private String tooltip_;
   /** BeanContextSupport proxy */
   protected BeanContextSupport beanContextSupport_;
   /** extend enable status of frame to all enclosed components */
   private boolean extendEnabledToContents_;
   /** Extend visible status of frame to all enclosed components */
   private boolean extendVisibleToContents_;
   /** Disallow paste sub-controls */
   private boolean disallowPasteSubControls_;

   /** Type of etched raised border */
   public static final int ETCHED_RAISED = 0;
   /** Type of etched sunken border */
   public static final int ETCHED_LOWERED = 1;
   /** Type of raised bevel border */
   public static final int BEVEL_RAISED = 2;
   /** Type of lowered bevel border */
   public static final int BEVEL_LOWERED = 3;
   /** Type of line border */
   public static final int LINE = 4;
   /** Type of no border */
   public static final int NONE = 5;

   /**
    * Constructor for the frame
    */
   public Frame()
   {
      // Any exception during setup is reported through ConsoleUtils rather than thrown, so
      // construction always returns a frame, though fields set after the failing step keep their
      // Java defaults.
      try
      {
         // Create BeanContextSupport proxy class before anything else
         beanContextSupport_ = new BeanContextSupport();

         // No layout manager; contents are positioned absolutely
         setLayout(null);

         // Set the minimum, maximum, and preferred sizes

         setSize(new Dimension(200, 200));
         setPreferredSize(new Dimension(200, 200));
         setMinimumSize(new Dimension(10, 10));
         setMaximumSize(new Dimension(5000, 5000));
         // Set the background to be transparent
         setOpaque(false);

         // All fields that createBorder reads must be assigned before it is called below; it
         // builds the border from them.
         borderText_ = Localizer.getString("Frame_Control_Frame");
         borderTextAlign_ = TitledBorder.LEFT;
         borderTextFont_ = getFont();
         borderTextColor_ = Color.black;
         borderType_ = ETCHED_RAISED;
         lineBorderColor_ = Color.black;
         lineBorderWidth_ = 1;
         // ETCHED_RAISED is a known type, so this always succeeds and installs a titled etched
         // border.
         createBorder(borderType_);
         extendEnabledToContents_ = true;
         extendVisibleToContents_ = true;
      }
      catch (Exception e)
      {
         ConsoleUtils.viewError(e, Localizer.getString("Frame_Control_Exception"));  //$NON-NLS-1$
      }
   }

   /**
    * Constructor to make a copy of a frame
    * @param toCopy - Frame that is to be copied
    */
   public Frame(Frame toCopy)
   {
      // Don't call empty constructor as borders are handled differently below

      // Create BeanContextSupport proxy class before anything else
      beanContextSupport_ = new BeanContextSupport();

      // Absolute layout matches the no-argument constructor, so copied children keep their
      // explicit bounds.
      setLayout(null);

      // Set up as if a regular Panel
      setDesignTime(toCopy.isDesignTime());
      setSize(toCopy.getSize());
      setPreferredSize(toCopy.getPreferredSize());
      setMinimumSize(toCopy.getMinimumSize());
      setMaximumSize(toCopy.getMaximumSize());
      setOpaque(toCopy.isOpaque());

      // Set up as if a Frame
      setText(toCopy.getText());
      setBorderTextAlign(toCopy.getBorderTextAlign());
      setBorderTextFont(toCopy.getBorderTextFont());
      setBorderTextColor(toCopy.getBorderTextColor());
      setBorderType(toCopy.getBorderType());
      setLineBorderColor(toCopy.getLineBorderColor());
      setLineBorderWidth(toCopy.getLineBorderWidth());

      // The extend flag is copied before the enabled state so that setEnabled already sees the
      // copied flag when it decides whether to reach the children.
      setEnabledToContents(toCopy.isEnabledToContents());
      setEnabled(toCopy.isEnabled());
      setVisibleToContents(toCopy.isVisibleToContents());
      setVisible(toCopy.isVisible());
      setPasteDisallowedState(toCopy.getPasteDisallowedState());

      // Create a new border for clone instead of using same for toCopy
      createBorder(borderType_);
   }

   /**
    * Overridden from Object to make this object cloneable
    */
   public Object clone() throws CloneNotSupportedException
   {
      // The copy is built by the copy constructor, not by Object.clone. It gets its own
      // BeanContextSupport, so the original's children are not carried over.
      Frame clonedFrame = new Frame(this);
      return clonedFrame;
   }

   /**
    * Return the BeanContextChild proxy for the frame
    */
   public BeanContextChild getBeanContextProxy()
   {
       // BeanContextSupport implements BeanContextChild, so the same object serves as the proxy
       // and as the holder of the design-time flag.
       return beanContextSupport_;
   }

   /**
    * Implemented from DesignMode, pass functionality to the BeanContext proxy.
    */
   public void setDesignTime(boolean designTime)
   {
      // Design-time state lives only in the proxy, which is why it must exist before this is first
      // called.
      beanContextSupport_.setDesignTime(designTime);
   }

   /**
    * Implemented from DesignMode, pass functionality to the BeanContext proxy.
    */
   public boolean isDesignTime()
   {
      return beanContextSupport_.isDesignTime();
   }

   /**
    * Override to prevent tooltip from changing
    */
   public void setToolTipText(String tip)
   {
   }

   /**
    * Get the Frame's text property
    */
   public String getText()
   {
      return borderText_;
   }

   /**
    * Set the Frame's text property
    */
   public void setText(String text)
   {
      // Setters follow one pattern. The field is assigned first because createBorder reads it. The
      // change event and revalidate happen only if the border was built; otherwise the old value
      // is restored and nothing is fired.
      String oldValue = borderText_;
      borderText_ = text;
      // This fails only when borderType_ is not one of the six known types.
      if (createBorder(borderType_))
      {
         super.firePropertyChange("text", oldValue, borderText_);  //$NON-NLS-1$
         revalidate();
      }
      else
      {
         borderText_ = oldValue;
      }
   }

   /**
    * Get the Frame's text alignment property
    */
   public int getBorderTextAlign()
   {
      return borderTextAlign_;
   }


   /**
    * Set the Frame's text alignment property
    */
   public void setBorderTextAlign(int align)
   {
      int oldValue = borderTextAlign_;
      borderTextAlign_ = align;
      if (createBorder(borderType_))
      {
         super.firePropertyChange("borderTextAlign", oldValue, borderTextAlign_);  //$NON-NLS-1$
         revalidate();
      }
      else
      {
         borderTextAlign_ = oldValue;
      }
   }

   /**
    * Get the Frame's border text font property
    */
   public Font getBorderTextFont()
   {
      // A font whose name is empty is replaced by the component's current font, and the result is
      // cached in the field.
      if (borderTextFont_.getName().isEmpty())
         borderTextFont_ = getFont();
      return borderTextFont_;
   }

   /**
    * Set the Frame's border text font property
    */
   public void setBorderTextFont(Font font)
   {
      Font oldValue = borderTextFont_;
      borderTextFont_ = font;
      if (createBorder(borderType_))
      {
         super.firePropertyChange("borderTextFont", oldValue, borderTextFont_);  //$NON-NLS-1$
         revalidate();
      }
      else
      {
         borderTextFont_ = oldValue;
      }
   }

   /**
    * Get the Frame's border text color property
    */
   public Color getBorderTextColor()
   {
      return borderTextColor_;
   }

   /**
    * Set the Frame's border text color property.
    */
   public void setBorderTextColor(Color color)
   {
      Color oldValue = borderTextColor_;
      borderTextColor_ = color;
      if (createBorder(borderType_))
      {
         super.firePropertyChange("borderTextColor", oldValue, borderTextColor_);  //$NON-NLS-1$
         revalidate();
      }
      else
      {
         borderTextColor_ = oldValue;
      }
   }

   /**
    * Get the Frame's line border color property
    */
   public Color getLineBorderColor()
   {
      return lineBorderColor_;
   }

   /**
    * Set the Frame's line border color property.
    */
   public void setLineBorderColor(Color color)
   {
      Color oldValue = lineBorderColor_;
      lineBorderColor_ = color;
      if (createBorder(borderType_))
      {
         super.firePropertyChange("lineBorderColor", oldValue, lineBorderColor_);  //$NON-NLS-1$
         revalidate();
      }
      else
      {
         lineBorderColor_ = oldValue;
      }
   }

   /**
    * Get the Frame's line border width property
    */
   public int getLineBorderWidth()
   {
      return lineBorderWidth_;
   }

   /**
    * Set the Frame's line border width property
    */
   public void setLineBorderWidth(int width)
   {
      int oldValue = lineBorderWidth_;
      lineBorderWidth_ = width;
      if (createBorder(borderType_))
      {
         super.firePropertyChange("lineBorderWidth", oldValue, lineBorderWidth_);  //$NON-NLS-1$
         revalidate();
      }
      else
      {
         lineBorderWidth_ = oldValue;
      }
   }

   /**
    * Get the Frame's border property
    */
   public int getBorderType()
   {
      return borderType_;
   }

   /**
    * Set the Frame's border property
    */
   public void setBorderType(int type)
   {
      // The border is built from the requested type before borderType_ changes. An unknown type
      // (anything outside 0..5) leaves both the field and the current border unchanged and fires
      // no event.
      if (createBorder(type))
      {
         int oldType = borderType_;
         borderType_ = type;
        super.firePropertyChange("borderType", oldType, borderType_);  //$NON-NLS-1$
         revalidate();
      }
   }

   /**
    * Get the Frame's width setting
    */
   public int getControlWidth()
   {
      return getSize().width;
   }

   /**
    * Set the Frame's width setting
    */
   public void setControlWidth(int width)
   {
      // Only the width changes. For example, a 200x200 frame given width 300 becomes 300x200.
      Dimension oldDim = getSize();
      Dimension dim = new Dimension(width, oldDim.height);
      super.setSize(dim);
      // Set the preferred size to match the size set by the user
      super.setPreferredSize(dim);

      // Both the generic "size" event and the bean-specific "controlWidth" event are fired, so
      // listeners on either name see the change.
      super.firePropertyChange("size", oldDim, dim);  //$NON-NLS-1$
      super.firePropertyChange("controlWidth", oldDim.width, width);  //$NON-NLS-1$
   }
    
   /**
    * Get the Frame's height setting
    */
   public int getControlHeight()
   {
      return getSize().height;
   }

   /**
    * Set the Frame's height setting
    */
   public void setControlHeight(int height)
   {
      Dimension oldDim = getSize();
      Dimension dim = new Dimension(oldDim.width, height);
      super.setSize(dim);
      // Set the preferred size to match the size set by the user
      super.setPreferredSize(dim);

      super.firePropertyChange("size", oldDim, dim);  //$NON-NLS-1$
      super.firePropertyChange("controlHeight", oldDim.height, height);  //$NON-NLS-1$
   }

   /**
    * Get the Frame's x coordinate property
    */
   public int getControlX()
   {
      return getLocation().x;
   }

   /**
    * Set the Frame's x coordinate property
    */
   public void setControlX(int x)
   {
      // Only x changes. For example, moving (10,20) to x = 50 gives (50,20). Both "location" and
      // "controlX" events are fired.
      Point oldValue = getLocation();
      Point newValue = new Point(x, oldValue.y);
      super.setLocation(newValue);
      super.firePropertyChange("location", oldValue, newValue);  //$NON-NLS-1$
      super.firePropertyChange("controlX", oldValue.x, x);  //$NON-NLS-1$
   }

   /**
    * Get the Frame's y coordinate property
    */
   public int getControlY()
   {
      return getLocation().y;
   }

   /**
    * Set the Frame's y coordinate property
    */
   public void setControlY(int y)
   {
      Point oldValue = getLocation();
      Point newValue = new Point(oldValue.x, y);
      super.setLocation(newValue);
      super.firePropertyChange("location", oldValue, newValue);  //$NON-NLS-1$
      super.firePropertyChange("controlY", oldValue.y, y);  //$NON-NLS-1$
   }

   /**
    * Show the Frame
    */
   public void showFrame()
   {
      setVisible(true);
   }

   /**
    * Hide the Frame
    */
   public void hideFrame()
   {
      setVisible(false);
   }

   /**
    * Show or hide the Frame
    */
   public void setVisible(boolean visible)
   {
      super.setVisible(visible);
   }

   /**
    * Set whether or not the visible status to be extended to the contents of
    * this frame
    * @param visible - Should the visibility of frame be extended to all its contents
    */
   public void setVisibleToContents(boolean visible)
   {
      // This only records the flag. Unlike the enabled case, no child component is touched here.
      extendVisibleToContents_ = visible;
   }

   /**
    * Get whether or not the visible status of frame is extended to its contents
    * @return Should the visibility of frame be extended to all its contents
    */
   public boolean isVisibleToContents()
   {
      return extendVisibleToContents_;
   }

   /**
    * Enable or disable the Frame, and its contents if so configured
    */
   public void setEnabled(boolean enable)
   {
      // The frame itself changes regardless of the flag. Children come from the bean context, not
      // from the Swing child list, and only JComponent members are changed.
      super.setEnabled(enable);
      
      if (extendEnabledToContents_)
      {
         Object[] children = beanContextSupport_.toArray();
         for (int i = 0; i < children.length; i++)
         {
            if (children[i] instanceof JComponent)
            {
               ((JComponent)children[i]).setEnabled(enable);
            }
         }
      }
   }

   /**
    * Set whether or not the enable status to be extended to the contents of
    * this frame
    * @param enable - Should the enabling of frame be extended to all its contents
    */
   public void setEnabledToContents(boolean enable)
   {
      // Turning the flag on pushes the frame's current enabled state to the children at once.
      // Turning it off leaves the children in whatever state they already have.
      extendEnabledToContents_ = enable;

      if (extendEnabledToContents_)
      {
         Object[] children = beanContextSupport_.toArray();
         for (int i = 0; i < children.length; i++)
         {
            if (children[i] instanceof JComponent)
            {
               ((JComponent)children[i]).setEnabled(super.isEnabled());
            }
         }
      }
   }

   /**
    * Get whether or not the enable status of frame is extended to its contents
    * @return Should the enabling of frame be extended to all its contents
    */
   public boolean isEnabledToContents()
   {
      return extendEnabledToContents_;
   }

   /**
    * Turn on the Frame
    */
   public void enableFrame()
   {
      setEnabled(true);
   }

   /**
    * Turn off the Frame
    */
   public void disableFrame()
   {
      setEnabled(false);
   }

   /**
    * Set whether or not pasting of sub-controls is allowed
    * @param disallow - true if pasting of subcontrols into this frame is not allowed; false otherwise
    */
   public void setPasteDisallowedState(boolean disallow)
   {
      disallowPasteSubControls_ = disallow;
   }

   /**
    * Get whether or not pasting of sub-controls is allowed
    * @return true if pasting of subcontrols into this frame is not allowed; false otherwise
    */
   public boolean getPasteDisallowedState()
   {
      return disallowPasteSubControls_;
   }

   /**
    * Implement the prinerio.RestrictedContainer interface in order to disallow some
    * controls from being allowed in this container.
    * @param query - Object to check against i.e. Component or Class
    * @return Flag that indicates whether or not the query object is allowed
    */
   public boolean isAllowed(Object query)
   {
      // Two cases are refused: a RestrictedBean query is refused always, and every query is
      // refused while pasting is disallowed. Anything else, including null, is allowed.
      boolean allowed = true;

      // Restricted beans are never allowed; nothing is allowed when pasting is disallowed
      if (query instanceof RestrictedBean || disallowPasteSubControls_)
         allowed = false;

      return allowed;
   }

   /**
    * Create the border based upon the type input and other details
    * set within the class.
    * @return Did creation of the border succeed
    */
   private boolean createBorder(int type)
   {
      // Returns false only for a type outside ETCHED_RAISED..NONE, and in that case the current
      // border is left untouched.
      boolean successful = true;

      switch (type)
      {
         case ETCHED_RAISED:
            // Every visible style is a TitledBorder with its title at the top, carrying the text,
            // alignment, font and colour held in the fields.
            setBorder(
               BorderFactory.createTitledBorder(
                  BorderFactory.createEtchedBorder(EtchedBorder.RAISED),
                  borderText_, borderTextAlign_, TitledBorder.TOP,
                  borderTextFont_, borderTextColor_));
            break;

         case ETCHED_LOWERED:
            setBorder(
               BorderFactory.createTitledBorder(
                  BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
                  borderText_, borderTextAlign_, TitledBorder.TOP,
                  borderTextFont_, borderTextColor_));
            break;

         case BEVEL_RAISED:
            setBorder(
               BorderFactory.createTitledBorder(
                  BorderFactory.createBevelBorder(BevelBorder.RAISED),
                  borderText_, borderTextAlign_, TitledBorder.TOP,
                  borderTextFont_, borderTextColor_));
            break;

         case BEVEL_LOWERED:
            setBorder(
               BorderFactory.createTitledBorder(
                  BorderFactory.createBevelBorder(BevelBorder.LOWERED),
                  borderText_, borderTextAlign_, TitledBorder.TOP,
                  borderTextFont_, borderTextColor_));
            break;

         case LINE:
            // The line colour and width fields are used only by this style, but they are kept for
            // all types so that switching to LINE later picks them up.
            setBorder(
                  BorderFactory.createTitledBorder(
                     BorderFactory.createLineBorder(lineBorderColor_, lineBorderWidth_),
                     borderText_, borderTextAlign_, TitledBorder.TOP,
                     borderTextFont_, borderTextColor_));
            break;

         case NONE:
            // NONE removes the border entirely, so the title text is not shown for this type.
            setBorder(null);
            break;

         default:
            successful = false;
            break;
      }

      return successful;
   }
}
