/*
 * Represents one page of a TabGroup as a null-layout Swing panel whose title, tool tip, colours
 * and enabled state are pushed into the parent TabGroup at the slot held in index_, whenever the
 * parent is a TabGroup. Child components are reached through a BeanContextSupport, which also
 * carries the design-time flag. setOnTop fires property changes and, outside design time, calls
 * the on-top or not-on-top listeners. Icon width and height are clamped to 10..500 and, when the
 * aspect ratio is kept and restore is complete, each setter rescales the other side from the ratio
 * of the loaded image.
 */
package velrino;

import common.ConsoleUtils;
import common.Controller;

import imageio.ImageIO;

import java.awt.Color;
import java.awt.Image;
import java.beans.DesignMode;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextProxy;
import java.beans.beancontext.BeanContextSupport;
import java.io.File;
import java.util.ArrayList;

import javax.swing.ImageIcon;

import prinerio.ControlAppearanceListener;
import prinerio.PanelListener;
import prinerio.PersistenceListener;
import prinerio.RestrictedBean;
import prinerio.RestrictedContainer;

/**
 * Exposes the page to the TabGroup parent and to the bean container through the listener and proxy
 * interfaces it implements.
 */
public class Tab extends javax.swing.JPanel implements
   Cloneable, DesignMode, BeanContextProxy, 
  RestrictedBean, RestrictedContainer, PanelListener, ControlAppearanceListener,
  ImagePathListener, PersistenceListener
{
    /**
     * Position of this page in the parent TabGroup; every call that syncs to the parent addresses
     * the page by this value.
     */
    private int      index_;
    private boolean  onTop_;
    /**
     * Enabled state as reported by isEnabled, kept apart from the Swing flag, which is only
     * changed while the parent is a TabGroup.
     */
    private boolean  enabled_;
    private boolean  extendEnabledToContents_;
    private String   iconPath_;
    private String   defaultIconPath_;
    private boolean  ajdusting_;
    private boolean  buttonResizing_;
    private int      iconWidth_;
    private int      iconHeight_;
    private int      oldIconWidth_;
    private int      oldIconHeight_;
    private boolean  keepIconAspectRatio_;
    /**
     * Image width divided by image height, used to derive a width from a height.
     */
    private transient double aspectRatioWidth_;
    private transient double aspectRatioHeight_;
    /**
     * Stays false in the no-argument constructor until restoredFromStorage runs, so icon setters
     * clamp each side alone and do not couple width and height.
     */
    private boolean  restoreComplete_;
    protected BeanContextSupport beanContextSupport_;
    private ArrayList<TabOnTopListener> onTopListeners_;
    private ArrayList<TabNotOnTopListener> notOnTopListeners_;


    private static final int ICON_WIDTH_MIN = 10;
    private static final int ICON_WIDTH_MAX = 500;
    private static final int ICON_HEIGHT_MIN = 10;
    private static final int ICON_HEIGHT_MAX = 500;
    private static final int ICON_SZ_DEFAULT = 24;
    
    /**
     * Starts enabled with 24 by 24 icons, a kept 1:1 ratio and the "Graphics" folder under the
     * controller root as the icon path; any failure is reported through ConsoleUtils instead of
     * being thrown.
     */
    public Tab()
  {
        try
  {
            beanContextSupport_ = new BeanContextSupport();

            setLayout(null);

            onTopListeners_ = new ArrayList<TabOnTopListener>();
            notOnTopListeners_ = new ArrayList<TabNotOnTopListener>();

            setPreferredSize(new java.awt.Dimension(10, 10));
            setMinimumSize(new java.awt.Dimension(10, 10));

            enabled_ = true;
            extendEnabledToContents_ = true;

            iconWidth_ = ICON_SZ_DEFAULT;
            iconHeight_ = ICON_SZ_DEFAULT;
            oldIconWidth_ = ICON_SZ_DEFAULT;
            oldIconHeight_ = ICON_SZ_DEFAULT;
            keepIconAspectRatio_ = true;
            aspectRatioWidth_ = 1.0;
            aspectRatioHeight_ = 1.0;
            Controller controller = Controller.getInstance("..");
            try {
                defaultIconPath_ = controller.getRootPath() + "/Graphics";
            } catch (Exception e) {
                // Without a root path the default stays null and so does iconPath_.
                defaultIconPath_ = null;
            }
            iconPath_ = defaultIconPath_;
        }
        catch (Exception e)
  {
            ConsoleUtils.viewError(e, Localizer.getString("Tab_Control_Exception"));
        }
    }
    /**
     * Copies appearance, state and icon settings from another tab and treats restore as already
     * complete, so the copy's icon setters keep the aspect ratio at once.
     */
    public Tab(Tab toCopy)
    {
        beanContextSupport_ = new BeanContextSupport();
        setLayout(null);

        restoreComplete_ = true;

        onTopListeners_ = new ArrayList<TabOnTopListener>();
        notOnTopListeners_ = new ArrayList<TabNotOnTopListener>();

        setPreferredSize(new java.awt.Dimension(10, 10));
        setMinimumSize(new java.awt.Dimension(10, 10));
        setBackground(toCopy.getBackground());
        setForeground(toCopy.getForeground());
        setDesignTime(toCopy.isDesignTime());
        setEnabledToContents(toCopy.isEnabledToContents());
        setEnabled(toCopy.isEnabled());
        setIndex(toCopy.getIndex());
        setText(toCopy.getText());
        setToolTipText(toCopy.getToolTipText());
        setKeepIconAspectRatio(toCopy.getKeepIconAspectRatio());
        // The ratio comes from the source's icon sizes, not its image, so setIconWidth keeps the
        // same proportion: a 48 by 24 source gives a height ratio of 0.5, and width 48 becomes
        // height 24.
        aspectRatioWidth_ = (double) toCopy.getIconWidth() / toCopy.getIconHeight();
        aspectRatioHeight_ = (double) toCopy.getIconHeight() / toCopy.getIconWidth();
        setIconWidth(toCopy.getIconWidth());
        setIconHeight(toCopy.getIconHeight());
        setOldIconWidth(toCopy.getOldIconWidth());
        setOldIconHeight(toCopy.getOldIconHeight());
        // A new object has no default yet, so it is derived the same way the no-argument
        // constructor derives it.
        if (null == defaultIconPath_) {
            Controller controller = Controller.getInstance("..");
            try {
                defaultIconPath_ = controller.getRootPath() + "/Graphics";
            } catch (Exception e) {
                defaultIconPath_ = null;
            }
        }
        iconPath_ = defaultIconPath_;
        // iconPath_ is primed with the default first because setIconPath falls back to
        // defaultIconPath_ when the incoming path is rejected or null.
        setIconPath(toCopy.getIconPath());
    }

  // BeanContextProxy and DesignMode interfaces
   public BeanContextChild getBeanContextProxy()
  {
        return beanContextSupport_;
    }
   public void setDesignTime(boolean designTime)
  {
        beanContextSupport_.setDesignTime(designTime);
    }

   public boolean isDesignTime()
  {
        return beanContextSupport_.isDesignTime();
    }
   public void persistenceStarting() {
   }
   public void persistenceComplete() {
   }
    /**
     * Turns on aspect-ratio coupling for later icon size changes.
     */
    public void restoredFromStorage() {
        restoreComplete_ = true;
    }
   /**
    * Sets the default too, so a path that setIconPath later rejects falls back to this one.
    */
   public void setImagePath(String path) {
        iconPath_ = path;
        defaultIconPath_ = path;
   }
   public String getImagePath() {
        return iconPath_;
    }
   /**
    * Appearance changes are never taken up and always report false.
    */
   public boolean appearanceChanged(int appearance)
  {
        return false;
    }
   public String[] getAppearanceProperties()
  {
        String[] props = {"background"};
        return props;
    }
   /**
    * Copies through the copy constructor rather than Object.clone, so the clone gets its own
    * listener lists and bean context.
    */
   public Object clone() throws CloneNotSupportedException
  {
        Tab clonedTab = new Tab(this);
        return clonedTab;
    }
   /**
    * Allows anything that is not a RestrictedBean, null included, since instanceof is false for
    * null.
    */
   public boolean isAllowed(Object query)
  {
        boolean allowed = false;
        if (!(query instanceof RestrictedBean)) 
         allowed = true;

        return allowed;
    }
    /**
     * A null title is ignored. The title is stored as the component name and also written to the
     * parent TabGroup at index_.
     */
    public void setText(String text)
  {
        if (text != null)
{
            String oldValue = getName();

            setName(text);
   
            // Keep the tab group's title in sync
            if (getParent() instanceof TabGroup)
                ((TabGroup) getParent()).setTitleAt(index_, text);
   
            firePropertyChange("text", oldValue, text);
        }
    }
    public String getText()
  {
        return getName();
    }
    /**
     * Children are updated only when the parent is a TabGroup, and they take the Swing enabled
     * flag rather than enabled_.
     */
    public void setEnabledToContents(boolean enable)
  {
        extendEnabledToContents_ = enable;

        if (extendEnabledToContents_ && getParent() instanceof TabGroup)
{
            Object[] children = beanContextSupport_.toArray();
            for (int i = 0; i < children.length; i++)
{
                if (children[i] instanceof javax.swing.JComponent)
                    ((javax.swing.JComponent) children[i]).setEnabled(super.isEnabled());
            }
        }    
    }
    public boolean isEnabledToContents()
  {
        return extendEnabledToContents_;
    }
   /**
    * enabled_ changes every time, but the parent slot, the Swing flag and the bean context
    * children change only while the parent is a TabGroup; children are skipped unless enabling is
    * extended to contents.
    */
   public void setEnabled(boolean enabled)
  {
        enabled_ = enabled;
        if (getParent() instanceof TabGroup)
{
            ((TabGroup) getParent()).setEnabledAt(index_, enabled);

            super.setEnabled(enabled);

            if (extendEnabledToContents_)
{
                Object[] children = beanContextSupport_.toArray();
                for (int i = 0; i < children.length; i++)
{
                    if (children[i] instanceof javax.swing.JComponent)
                        ((javax.swing.JComponent) children[i]).setEnabled(enabled);
                }
            }
        }
    }

    /**
     * Same parent and Swing update as setEnabled, but child components keep their own state.
     */
    public void setEnabledButNotContents(boolean enabled) {
        enabled_ = enabled;
        if (getParent() instanceof TabGroup) {
            ((TabGroup) getParent()).setEnabledAt(index_, enabled);
            super.setEnabled(enabled);
        }
    }

    public boolean isEnabled()
  {
        return enabled_;
    }
    public boolean isOnTop()
  {
        return onTop_;
    }
    /**
     * Package-private, so index_ cannot be set from outside the package.
     */
    void setIndex(int index)
  {
        index_ = index;
    }
    public int getIndex()
  {
        return index_;
    }
    public void setForeground(Color c) {
        super.setForeground(c);
        if (getParent() instanceof TabGroup)
            ((TabGroup) getParent()).setForegroundAt(index_, c);
    }
    public void setBackground(Color c) {
        super.setBackground(c);
        if (getParent() instanceof TabGroup)
            ((TabGroup) getParent()).setBackgroundAt(index_, c);
    }
    /**
     * A null tip is ignored, so passing null cannot clear the tool tip.
     */
    public void setToolTipText(String tip)
  {
        if (tip != null) 
        {
            String oldValue = super.getToolTipText();

            super.setToolTipText(tip);
   
            // Keep the tab group's tool tip in sync
            if (getParent() instanceof TabGroup)
                ((TabGroup) getParent()).setToolTipTextAt(index_, tip);
   
            super.firePropertyChange("toolTipText", oldValue, tip);
        }
    }

    /**
     * Disabled tabs and tabs outside a TabGroup do nothing; otherwise the parent chooses which tab
     * is on top.
     */
    public void bringToTop()
  {
        if (isEnabled() && getParent() instanceof TabGroup) 
        {
            TabGroup parent = (TabGroup) getParent();

            parent.setTabOnTop(index_);
        }
    }

    public void enableTab() {
        setEnabled(true);
    }
    public void disableTab() {
        setEnabled(false);
    }
    /**
     * Listeners run only on a real change of state, and never at design time.
     */
    void setOnTop(boolean top, boolean forceEvent)
  {
        boolean wasOnTop = onTop_;

        onTop_ = top;
        
        // A property change with equal non-null old and new values is not delivered, so forceEvent
        // passes the negated value as old to make sure listeners hear it.
        if (forceEvent)
            firePropertyChange("onTop", !onTop_, onTop_);
        else
            firePropertyChange("onTop", wasOnTop, onTop_);

        if (!isDesignTime())
  {
            if (onTop_ && !wasOnTop)
    {
                TabOnTopEvent event = new TabOnTopEvent(this);
                // Walks the list from the end, so the listener added last is called first.
                for (int i = onTopListeners_.size(); i > 0; i--)
        {
                    TabOnTopListener listener = onTopListeners_.get(i-1);
                    listener.tabOnTop(event);
                }
            }
            else if (!onTop_ && wasOnTop)
    {
                TabNotOnTopEvent event = new TabNotOnTopEvent(this);
                for (int i = notOnTopListeners_.size(); i > 0; i--)
        {
                    TabNotOnTopListener listener = notOnTopListeners_.get(i-1);
                    listener.tabNotOnTop(event);
                }
            }
        }
    }
    public synchronized void addTabOnTopListener(TabOnTopListener listener)
  {
        onTopListeners_.add(listener);
    }
    public synchronized void removeTabOnTopListener(TabOnTopListener listener)
  {
        onTopListeners_.remove(listener);
    }
    public synchronized void addTabNotOnTopListener(TabNotOnTopListener listener)
  {
        notOnTopListeners_.add(listener);
    }
    public synchronized void removeTabNotOnTopListener(TabNotOnTopListener listener)
  {
        notOnTopListeners_.remove(listener);
    }
    // PanelListener 
   public void addedToPanel(javax.swing.JPanel panel) {
    }
   public void removedFromPanel(javax.swing.JPanel panel) {
    }
   /**
    * Selection in a panel is handled like a request to bring this tab to the top.
    */
   public void selectedOnPanel()
  {
        bringToTop();
    }
   public void contentsReordered(Object[] contents) {
    }   

    /**
     * Re-applies the current title, enabled state, colours and tool tip so each is pushed again
     * into the parent TabGroup slot, leaving child enabled states alone.
     */
    void refresh() {
        setText(getText());
        setEnabledButNotContents(isEnabled());
        setBackground(getBackground());
        setForeground(getForeground());
        setToolTipText(getToolTipText());
    }
    /**
     * Old and new are both null, and a property change with a null value is always delivered, so
     * every call notifies listeners.
     */
    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
        firePropertyChange("bounds", null, null);
    }
    public int getIconWidth() {
        return iconWidth_;
    }
    /**
     * Example with a height ratio of 0.1: width 50 gives height 5, which is raised to 10, and the
     * width is then recomputed as 10 times 10.0, giving 100.
     */
    public void setIconWidth(int width) {

        ajdusting_ = true;
        int oldValue = iconWidth_;

        iconWidth_ = width;

        // Clamped first, so 600 becomes 500; with a height ratio of 0.5 the derived height is then
        // 250.
        if (iconWidth_ < ICON_WIDTH_MIN)
            iconWidth_ = ICON_WIDTH_MIN;
        if (iconWidth_ > ICON_WIDTH_MAX)
            iconWidth_ = ICON_WIDTH_MAX;

        if (keepIconAspectRatio_ && restoreComplete_)
        {
            oldIconHeight_ = iconHeight_;
            iconHeight_ = (int) (iconWidth_ * aspectRatioHeight_);
            if (iconHeight_ < ICON_HEIGHT_MIN) {
                iconHeight_ = ICON_HEIGHT_MIN;
                oldIconWidth_ = iconWidth_;
                iconWidth_ = (int) (iconHeight_ * aspectRatioWidth_);
            } else if (iconHeight_ > ICON_HEIGHT_MAX) {
                iconHeight_ = ICON_HEIGHT_MAX;
                oldIconWidth_ = iconWidth_;
                iconWidth_ = (int) (iconHeight_ * aspectRatioWidth_);
            }

            // oldIconHeight_ is kept as a public property, so the height event is sent only when
            // the derived height differs from it.
            if (oldIconHeight_ != iconHeight_)
                super.firePropertyChange("iconHeight", oldIconHeight_, iconHeight_);                
        }

        super.firePropertyChange("iconWidth", oldValue, iconWidth_);
        ajdusting_ = false;
    }
    /**
     * Loads the current icon and scales it to iconWidth_ by iconHeight_; null when nothing can be
     * loaded.
     */
    public ImageIcon getTabImageIcon() {
        return scaleImageIcon(getImageIcon(iconPath_));
    }
    public int getIconHeight() {
        return iconHeight_;
    }
    /**
     * Mirrors setIconWidth with the roles swapped: the height is clamped, the width is derived
     * from aspectRatioWidth_, and the height is derived again if the width had to be clamped.
     */
    public void setIconHeight(int height) {

        ajdusting_ = true;
        int oldValue = iconHeight_;

        iconHeight_ = height;

        if (iconHeight_ < ICON_HEIGHT_MIN)
            iconHeight_ = ICON_HEIGHT_MIN;
        if (iconHeight_ > ICON_HEIGHT_MAX)
            iconHeight_ = ICON_HEIGHT_MAX;

        if (keepIconAspectRatio_ && restoreComplete_)
        {
            oldIconWidth_ = iconWidth_;
            iconWidth_ = (int) (iconHeight_ * aspectRatioWidth_);
            if (iconWidth_ < ICON_WIDTH_MIN) {
                iconWidth_ = ICON_WIDTH_MIN;
                oldIconHeight_ = iconHeight_;
                iconHeight_ = (int) (iconWidth_ * aspectRatioHeight_);
            } else if (iconWidth_ > ICON_WIDTH_MAX) {
                iconWidth_ = ICON_WIDTH_MAX;
                oldIconHeight_ = iconHeight_;
                iconHeight_ = (int) (iconWidth_ * aspectRatioHeight_);
            }

            if (oldIconWidth_ != iconWidth_)
                super.firePropertyChange("iconWidth", oldIconWidth_, iconWidth_);                
        }

        super.firePropertyChange("iconHeight", oldValue, iconHeight_);
        ajdusting_ = false;
    }
    public boolean getKeepIconAspectRatio() {
        return keepIconAspectRatio_;
    }
    public void setKeepIconAspectRatio(boolean keep) {

        boolean oldValue = keepIconAspectRatio_;
        keepIconAspectRatio_ = keep;

        // Turning the ratio on rescales the height at once from the current width.
        if (keepIconAspectRatio_)
            setIconWidth(iconWidth_);            

        super.firePropertyChange("keepIconAspectRatio", oldValue, keepIconAspectRatio_);
    }
    /**
     * Accepts only an existing file. An absolute path is stored relative to the working directory
     * when it can be converted, otherwise as given; a rejected or empty choice falls back to the
     * default location.
     */
    public void setIconPath(String path) {

        String oldValue = iconPath_;
        String incomingPath = path;

        // The localized "No Image" choice is treated the same as no path, as is a null path.
        if (path == null || path.equals(Localizer.getString("No_Image")))
            incomingPath = null;

        if (incomingPath != null) {  
            File currFile = new File(incomingPath);

            if (!currFile.isFile())
                incomingPath = null;
            else {                    
                if (currFile.isAbsolute()) {                                 
                     String absPath = currFile.getAbsolutePath();
   
                     incomingPath = OpenFileEditor.convertToRelative(new File(System.getProperty("user.dir")),
                                                       new File(absPath));
                     if (incomingPath == null)
                        incomingPath = absPath;
                }
            }
        }
        iconPath_ = incomingPath;
        if (iconPath_ != null) {
            // A new image resets both ratios from its pixel size before the icon size is adjusted.
            calculateIconAspectRatio(getImageIcon(iconPath_));
            adjustIconSize();
            super.firePropertyChange("iconPath", oldValue, iconPath_);                
        } else {
            // Listeners see null as the new value, though getIconPath afterwards returns the
            // default location.
            super.firePropertyChange("iconPath", oldValue, iconPath_);
            File currPath = new File(defaultIconPath_);
            // If the default is a file, its folder becomes the path instead.
            if (currPath.isFile())
                iconPath_ = currPath.getParent();
            else
                iconPath_ = defaultIconPath_;
        }
    }
    public String getIconPath() {
        return iconPath_;
    }
    public void setOldIconWidth(int old) {
        oldIconWidth_ = old;
    }
    public int getOldIconWidth() {
        return oldIconWidth_;
    }
    public void setOldIconHeight(int old) {
        oldIconHeight_ = old;
    }
    public int getOldIconHeight() {
        return oldIconHeight_;
    }

    private ImageIcon scaleImageIcon(ImageIcon icon) {

        ImageIcon scaledIcon = null;
        if (icon != null) {
            // SCALE_SMOOTH favours image quality over speed.
            Image scaled = icon.getImage().getScaledInstance(iconWidth_, iconHeight_, Image.SCALE_SMOOTH);
   
            scaledIcon = new ImageIcon(scaled);
        }
   
        return scaledIcon;
    }
    /**
     * Returns null for a null path or for the default path when that is not a file; any other
     * missing file gets a bundled fallback image.
     */
    private ImageIcon getImageIcon(String imagePath) {
   
        ImageIcon icon = null;
        if (imagePath != null) {
            File imageFile = new File(imagePath);
            if (imageFile.isFile()) {
                // Files with a "bmp" extension are read through the imported ImageIO class, others
                // by ImageIcon from the path.
                if ("bmp".equals(ConsoleUtils.getExtension(imageFile.getName())))
                    icon = new ImageIcon(new ImageIO().loadFromDisk(imageFile.getAbsolutePath()));
                else
                    icon = new ImageIcon(imagePath);
            } else if (!imagePath.equals(defaultIconPath_)) {
                Class clas = getClass();
                icon = new ImageIcon(clas.getResource("images/ppt_logo_small.gif"));
            }
        }
        return icon;
    }

    private void calculateIconAspectRatio(ImageIcon icon) {
        if (null != icon) {
            aspectRatioWidth_ = (double) icon.getIconWidth() / icon.getIconHeight();
            aspectRatioHeight_ = (double) icon.getIconHeight() / icon.getIconWidth();
        }
    }
    /**
     * Keeps the smaller side and derives the other from the ratios: 24 by 24 with a height ratio
     * of 0.5 becomes 24 by 12. Only the minimums are enforced here, not the maximums.
     */
    private void adjustIconSize() {
        if (keepIconAspectRatio_) {
            if (iconWidth_ <= iconHeight_)
                iconHeight_ = (int) (iconWidth_ * aspectRatioHeight_);
            else
                iconWidth_ = (int) (iconHeight_ * aspectRatioWidth_);
        }
        if (iconHeight_ < ICON_HEIGHT_MIN)
            iconHeight_ = ICON_HEIGHT_MIN;
        if (iconWidth_ < ICON_WIDTH_MIN)
            iconWidth_ = ICON_WIDTH_MIN;        
    }
}
