package velrino;

import prinerio.PersistenceListener;

/**
 *    This class can be used to display a PNG, GIF, JPG, or BMP image on a 
 * page.  The graphic will maintain its aspect ratio, unless this option
 * is turned off.
 */
public class GraphicDisplay extends javax.swing.JLabel implements Cloneable, java.beans.DesignMode, java.beans.beancontext.BeanContextChild, ImagePathListener, PersistenceListener {

   /**
    * Fixed stream identifier so serialized pages written by the designer can still be read back
    * after the class changes compatibly.
    */
   static final long serialVersionUID = 661114417208478379L;
   
   private boolean         designTime_;
   private String          imagePath_;
   private String          defaultImagePath_;
   /**
    * When true, a change to width or height recomputes the other from aspectRatio_.
    */
   private boolean         keepAspectRatio_;
   private javax.swing.ImageIcon  image_;
   private javax.swing.ImageIcon  originalImage_;
   private java.beans.beancontext.BeanContextChildSupport beanContextChildSupport_;
   /**
    * Width divided by height of the loaded image; starts at 1.0 so a square control is assumed
    * until an image is loaded.
    */
   private double  aspectRatio_;
   /**
    * Set while this class is itself resizing, so that the overridden setBounds does not re-apply
    * the ratio to its own calls.
    */
   private boolean adjusting_;
   private int     width_;
   private int     height_;
   /**
    * Last width and height requested through setBounds, compared there to tell which of the two
    * dimensions the caller changed.
    */
   private int     resizeWidth_;
   private int     resizeHeight_;
   /**
    * Stays false until restoredFromStorage or the copy constructor runs, so sizes being restored
    * are not recomputed from the ratio.
    */
   private boolean restoreComplete_;
   /**
    * While copying, the copy constructor skips file checks, icon scaling and size events.
    */
   private boolean cloning_;
   /**
    * Set between persistenceStarting and persistenceComplete so the stored width and height are
    * kept as they are.
    */
   private boolean persisting_;
   
   /**
    *    The constructor for this class.
    */
   public GraphicDisplay()
   {
      super();
      try
      {
         keepAspectRatio_ = true;
         
         adjusting_ = false;
         
         beanContextChildSupport_ = new java.beans.beancontext.BeanContextChildSupport(this);
         
         aspectRatio_ = 1.0;
         
         width_  = 100;
         height_ = 100;
         resizeWidth_ = 100;
         resizeHeight_ = 100;
         
         setSize(width_, height_);
         setPreferredSize(new java.awt.Dimension(width_, height_));
         setMinimumSize(new java.awt.Dimension(10, 10));
         setMaximumSize(new java.awt.Dimension(5000, 5000));

         setOpaque(false);

         // A missing root path leaves imagePath_ null, which makes loadImage show the text prompt
         // instead of an image.
         common.Controller controller = common.Controller.getInstance("..");
         try
         {
            imagePath_ = controller.getRootPath() + "/Graphics";
         }
         catch (Exception e)
         {
            imagePath_ = null;
         }
         
         // Remembered so that clearing the image falls back to this folder rather than to null.
         defaultImagePath_ = imagePath_;
         
         loadImage();
      }
      catch (Exception e)
      {
         common.ConsoleUtils.viewError(e, Localizer.getString("Graphics_Display_Control_Exception"));
      }
   }

   /**
    * This is a special constructor to set all of the properties of this 
    * graphic display that is being copied via the clone() method. The 
    * original graphic object is passed in for the duration
    * of this method.
    */
   public GraphicDisplay(GraphicDisplay toCopy)
   {
      super();
      
      cloning_ = true;
      
      adjusting_ = false;
      
      beanContextChildSupport_ = new java.beans.beancontext.BeanContextChildSupport(this);

      // Copied before the setters below, because setImage falls back to defaultImagePath_ when the
      // image path becomes null.
      defaultImagePath_ = toCopy.defaultImagePath_;
      
      // Copied directly because loadImage does not run its size logic while cloning_ is set, so
      // the ratio would otherwise stay unset.
      aspectRatio_ = toCopy.aspectRatio_;
      
      setToolTipText(toCopy.getToolTipText());
      setAspectRatio(toCopy.getAspectRatio());
      setImage(toCopy.getImage());
      setControlWidth(toCopy.getControlWidth());
      setControlHeight(toCopy.getControlHeight());
      setLocation(toCopy.getLocation());
      setMinimumSize(toCopy.getMinimumSize());
      setMaximumSize(toCopy.getMaximumSize());
      setDesignTime(toCopy.isDesignTime());
      setOpaque(false);
      
      // Cleared only after every property is copied; any setter after this point scales the icon
      // and fires events normally.
      cloning_ = false;
      
      smoothIconImage();
      
      restoreComplete_ = true;
   }
        
   /**
    * This method just uses the BeanContext child support class to do 
    * its work.
    */
   public void setBeanContext(java.beans.beancontext.BeanContext bc) throws java.beans.PropertyVetoException
   {
      beanContextChildSupport_.setBeanContext(bc);
   }

   /**
    * This method just uses the BeanContext child support class to do 
    * its work.
    */
   public java.beans.beancontext.BeanContext getBeanContext()
   {
      return beanContextChildSupport_.getBeanContext();
   }

   /**
    * This method just uses the BeanContext child support class to do 
    * its work.
    */
   public void addVetoableChangeListener(String name, java.beans.VetoableChangeListener vcl)
   {
      beanContextChildSupport_.addVetoableChangeListener(name, vcl);
   }

   /**
    * This method just uses the BeanContext child support class to do 
    * its work.
    */
   public void removeVetoableChangeListener(String name, java.beans.VetoableChangeListener vcl)
   {
      beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
   }
   
   /**
    * Sets whether the control is in design time
    */
   public void setDesignTime(boolean designTime)
   {
      designTime_ = designTime;
   }

   /**
    * Determines if the control is in design time
    */
   public boolean isDesignTime()
   {
      return designTime_;
   }

   /**
    * Sets the path for the image that is being displayed.
    */
   public void setImagePath(String path)
   {
      imagePath_ = path;
      // Also becomes the fallback that setImage uses when a file is rejected.
      defaultImagePath_ = path;
   }

   /**
    * Gets the path for the image being edited.
    */
   public String getImagePath()
   {
      return imagePath_;
   }

   public void persistenceStarting()
   {
      persisting_ = true;
   }

   public void persistenceComplete()
   {
      persisting_ = false;
   }

   /** 
    * This method is called by the designer after it has reconstored this
    * object from a serialized state. It is called afterwards to let
    * any listeners know that the state has been reconstored.
    * The persisting_ member variable is needed to maintain the persisted size
    * of the image and to not adjust the width and height when they are
    * being restored.
    */
   public void restoredFromStorage()
   {
      restoreComplete_ = true;
      
      // Reloads the image after restoration so the icon is scaled to the restored width and
      // height.
      loadImage();
   }

   /**
    * This method will create a clone of the GraphicDisplay object.
    */
   public Object clone() throws CloneNotSupportedException
   {
      GraphicDisplay clonedGraphicDisplay = new GraphicDisplay(this);
      return clonedGraphicDisplay;
   }

    
   /**
    * Gets the current graphic image this control is displaying
    */
   public String getImage()
   {
      return imagePath_;
   }
    
   /**
    * Sets the graphic image this control is to display
    */
   public void setImage(String image)
   {
      // A path that is not an existing file is replaced by null, then by defaultImagePath_ after
      // loadImage has shown the prompt.
      String oldValue = imagePath_;
      String incomingPath = image;
      if (incomingPath != null)
      {
         if (!cloning_)
         {
            // Only existing files are accepted. An absolute path on the
            // executing drive is converted to a relative one; an absolute
            // path on another drive is kept as it is.
            java.io.File currFile = new java.io.File(incomingPath);
            if (!currFile.isFile())
            {
               incomingPath = null;
            }
            else
            {
               if (currFile.isAbsolute())
               {
                  if (!OpenFileEditor.isPathOnExecutingDrive(currFile))
                  {
                     incomingPath = currFile.getAbsolutePath();
                  }
                  else
                  {
                     String absPath = currFile.getAbsolutePath();
                     // If no relative form can be built the absolute path is kept, so a found file
                     // is never dropped.
                     incomingPath = OpenFileEditor.convertToRelative(new java.io.File(System.getProperty("user.dir")), new java.io.File(absPath));
                     if (incomingPath == null)
                        incomingPath = absPath;
                  }
               }
            }
         }
      }
      imagePath_ = incomingPath;
      // Must run before the fallback below, so a rejected path shows the prompt instead of loading
      // the default folder.
      loadImage();
      if (imagePath_ == null)
         imagePath_ = defaultImagePath_;
      
      firePropertyChange("image", oldValue, imagePath_);
   }
    
   /**
    * Gets the horizontal x-offset from the client area of 
    * the parent window in pixels.
    */
   public int getControlX()
   {
      return getLocation().x;
   }
    
   /**
    * Use this method to change the horizontal x-offset
    * from the client area of the parent window
    */
   public void setControlX(int x)
   {
      java.awt.Point oldValue = getLocation();
      java.awt.Point newValue = new java.awt.Point(x, oldValue.y);
      setLocation(newValue);
      firePropertyChange("location", oldValue, newValue);
   }
    
   /**
    * Gets the vertical y-offset from the client area of 
    * the parent window in pixels.
    */
   public int getControlY()
   {
      return getLocation().y;
   }
    
   /**
    * Use this method to change the vertical y-offset
    * from the client area of the parent window
    */
   public void setControlY(int y)
   {
      java.awt.Point oldValue = getLocation();
      java.awt.Point newValue = new java.awt.Point(oldValue.x, y);
      setLocation(newValue);
      firePropertyChange("location", oldValue, newValue);
   }

   /**
    * Lets us fire the properyChange event for modifying the tool tip text
    * of this control. This method has to call the setToolTipText method
    * of its parent class to set the actual tool tip text.
    */
   public void setToolTipText(String tip)
   {
      String oldValue = getToolTipText();
      super.setToolTipText(tip);
      super.firePropertyChange("toolTipText", oldValue, tip);
   }
    
   /**
    * Toggles the visibility of this control on when it is previously
    * hidden.
    */
   public void showControl()
   {
      setVisible(true);
   }
    
   /**
    * Toggles the visibility of this control off when it is currently shown.
    */
   public void hideControl()
   {
      setVisible(false);
   }
    
   /**
    * Returns the width in pixels of this image
    */
   public int getControlWidth()
   {
      return getSize().width;
   }
    
   /**
    * Sets the width of this control in pixels. If the aspect ratio
    * is kept, the height is adjusted as well to maintain the same ratio.
    */
   public void setControlWidth(int width)
   {
      adjusting_ = true;
      java.awt.Dimension oldSize = getSize();
      
      // The height follows the new width only after restoring has finished and while nothing is
      // being persisted; for example width 200 with ratio 4/3 gives height 150.
      if (keepAspectRatio_ && ! persisting_)
      {
         if (restoreComplete_)
         {
            height_ = (int) Math.round(((double) width) / aspectRatio_);
            resizeHeight_ = height_;
            firePropertyChange("controlHeight", oldSize.height, height_);
         }
      }

      width_ = width;
      resizeWidth_ = width;
      // Calls the superclass directly because the overridden setBounds would apply the ratio a
      // second time.
      super.setBounds(getX(), getY(), width_, height_);
      java.awt.Dimension newSize = new java.awt.Dimension(width_, height_);
      setPreferredSize(newSize);
      smoothIconImage();
      firePropertyChange("size", oldSize, newSize);
      firePropertyChange("controlWidth", oldSize.width, width);
      revalidate();
      adjusting_ = false;
   }
    
   /**
    * Returns the height in pixels of this control
    */
   public int getControlHeight()
   {
      return getSize().height;
   }
    
   /**
    * Sets the height of this image in pixels. If the aspect ratio
    * is kept, the width is adjusted as well to maintain the same ratio.
    */
   public void setControlHeight(int height)
   {
      adjusting_ = true;
      java.awt.Dimension oldSize = getSize();

      if (keepAspectRatio_ && ! persisting_)
      {
         if (restoreComplete_)
         {
            // For example height 150 with ratio 4/3 gives width 200.
            width_ = (int) Math.round(((double) height) * aspectRatio_);
            resizeWidth_ = width_;
            firePropertyChange("controlWidth", oldSize.width, width_);
         }
      }

      height_ = height;
      resizeHeight_ = height;
      super.setBounds(getX(), getY(), width_, height_);
      java.awt.Dimension newSize = new java.awt.Dimension(width_, height_);
      setPreferredSize(newSize);
      smoothIconImage();
      firePropertyChange("size", oldSize, newSize);
      firePropertyChange("controlHeight", oldSize.height, height);
      revalidate();
      adjusting_ = false;
   }
    

   /**
    * Sets the flag to determine if the aspect ratio is kept when the width
    * is changed and vice-versa. 
    */
   public void setAspectRatio(boolean keep)
   {
      boolean oldValue = keepAspectRatio_;
      keepAspectRatio_ = keep;
      firePropertyChange("aspectRatio", oldValue, keepAspectRatio_);
   }

   /**
    * Gets the current state of the flag that is
    * maintaining the aspect ratio when the width
    * and height are changed in the IDE.
    */
   public boolean getAspectRatio()
   {
      return keepAspectRatio_;
   }

   /**
    * Sets the x,y origin and the width & height properties for this 
    * control, keeping the aspect ratio if that option is set.
    */
   public void setBounds(int x, int y, int width, int height)
   {
      int newWidth = width;
      int newHeight = height;
      boolean done = false;
      
      // A ratio of zero or less, as from an image with no width, leaves the bounds exactly as the
      // caller requested.
      if ((!adjusting_) && (keepAspectRatio_) && (aspectRatio_ > 0.0))
      {
         adjusting_ = true;
         
         java.awt.Dimension oldSize = getSize();
         
         boolean widthChanged = false;
         boolean heightChanged = false;
         if (resizeWidth_ != width)
         {
            widthChanged = true;
            resizeWidth_ = width;
         }
         if (resizeHeight_ != height)
         {
            heightChanged = true;
            resizeHeight_ = height;
         }
         
         // When both dimensions change, the width wins and the height is derived from it.
         if (widthChanged && (!done))
         {
            // Truncated rather than rounded, unlike setControlWidth; width 200 with ratio 3 gives
            // 66.
            newHeight = (int) (((double) width) / aspectRatio_);
            // A height derived from the width that would exceed the height offered rejects the
            // resize and keeps the current size, so the image never grows past the box that was
            // dragged.
            if (newHeight > height)
            {
               newHeight = height_;
               newWidth = width_;
            }
            done = true;
         }
         
         if (heightChanged && (!done))
         {
            newWidth = (int) (((double) height) * aspectRatio_);
            if (newWidth > width)
            {
               newHeight = height_;
               newWidth = width_;
            }
            done = true;
         }
         
         // Neither dimension changed, as for a move only; the stored size is kept.
         if (! done)
         {
            newWidth = width_;
            newHeight = height_;
         }
         
         resizeHeight_ = newHeight;
         height_ = newHeight;
         resizeWidth_ = newWidth;
         width_ = newWidth;
         
         super.setBounds(x, y, newWidth, newHeight);
         java.awt.Dimension newSize = new java.awt.Dimension(newWidth, newHeight);
         setPreferredSize(newSize);
         smoothIconImage();
         
         firePropertyChange("size", oldSize, newSize);
         firePropertyChange("controlWidth", oldSize.width, newWidth);
         firePropertyChange("controlHeight", oldSize.height, newHeight);
         
         adjusting_ = false;
      }
      else
      {
         // A call made while adjusting_ is set does nothing at all, not even a move, because the
         // caller positions the control itself.
         if (! adjusting_)
         {
            width_ = newWidth;
            height_ = newHeight;
            super.setBounds(x, y, newWidth, newHeight);
            setPreferredSize(new java.awt.Dimension(newWidth, newHeight));
            smoothIconImage();
         }
      }
   }
    
   private void loadImage()
   {  
      boolean useImagePath = true;
      java.io.File imageFile = null;
      if (imagePath_ == null)
         useImagePath = false;
      else
      {
         imageFile = new java.io.File(imagePath_);
         if (! imageFile.exists())
         {
            useImagePath = false;
         }
         else if (imageFile.isDirectory())
         {
            useImagePath = false;
         }
      }

      if (useImagePath)
      {
         // Bitmap files go through a separate loader; the other formats are read by ImageIcon.
         if ("bmp".equals(common.ConsoleUtils.getExtension(imageFile.getName())))
         {
            originalImage_ = new javax.swing.ImageIcon(new imageio.ImageIO().loadFromDisk(imageFile.getAbsolutePath()));
         }
         else
         {
            originalImage_ = new javax.swing.ImageIcon(imagePath_);
         }
         
         System.gc();
         
         int width = originalImage_.getIconWidth();
         int height = originalImage_.getIconHeight();
         // An image that could not be read reports a height of -1, giving a negative ratio that
         // setBounds then ignores.
         aspectRatio_ = ((double) width) / ((double) height);

         if (keepAspectRatio_ && (! persisting_))
         {
            if (restoreComplete_)
            {
               // The width stays fixed and the height follows the image; for example width 100 and
               // a 400x200 image give height 50.
               height_ = (int) Math.round(((double) width_) / aspectRatio_);
            }
         }

         // A copy keeps the size given by the copy constructor rather than the one computed here.
         if (! cloning_)
         {
            java.awt.Dimension oldValue = getSize();
            java.awt.Dimension newValue = new java.awt.Dimension(width_, height_);
            setSize(newValue);
            setPreferredSize(newValue);
            smoothIconImage();
            
            firePropertyChange("size", oldValue, newValue);
            firePropertyChange("controlWidth", oldValue.width, width_);
            firePropertyChange("controlHeight", oldValue.height, height_);
         }
         
         setText("");
      }
      else // not useImagePath
      {
         setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
         String text = Localizer.getString("Graphics_Display_Default_Prompt"); 
         setText("<html><center>" + text + "</center></html>");
         setIcon(null);
      }
      
      revalidate();
   }

   private void smoothIconImage()
   {
      if ((originalImage_ != null) && (! cloning_))
      {
         // Always scales from the unscaled original, so repeated resizes do not add up blur.
         java.awt.Image scaled = originalImage_.getImage().getScaledInstance(width_, height_, java.awt.Image.SCALE_SMOOTH);
         image_ = new javax.swing.ImageIcon(scaled);
         // The observer makes the label repaint as the asynchronously scaled image arrives.
         image_.setImageObserver(this);
         setIcon(image_);
      }
   }
   
   public void paintComponent(java.awt.Graphics g)
   {
      java.awt.Dimension rec = getSize();
      javax.swing.ImageIcon icon = (javax.swing.ImageIcon) getIcon();
      if (icon != null)
      {
         // Stretches the whole icon to the current size instead of the label's default placement
         // of the icon at its natural size.
         g.drawImage(icon.getImage(), 0, 0, rec.width, rec.height, 0, 0, icon.getIconWidth(), icon.getIconHeight(), this);
      }
      else
      {
         super.paintComponent(g);
      }
   }
}
