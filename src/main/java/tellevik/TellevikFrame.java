/*
 * Builds and runs the application's main window, which holds a toolbar above a tabbed area showing
 * one tab per control panel of the current ControlPanelApp. The constructor works out the window
 * bounds and the root path, tries a file lock in the working directory, loads saved preferences,
 * builds the components in jbInit, and has openApp queue the opening of the given control panel
 * file on the event thread. setNewControlPanelApp installs an app's panels as tabs and sizes the
 * window around them, and closeCurrentControlPanelApp saves the browse path and tears the app
 * down. Events from the shared Notifier drive tab selection, tab refreshes, run mode (which may
 * start a BeanShell script thread that exits when done) and serialization hooks. Tab changes made
 * by the user go back to the app through stateChanged, and global mouse and key presses are
 * reported to the app as activity.
 */
package tellevik;

import bsh.Interpreter;

import common.Controller;
import common.HideableTabbedPane;
import common.OEMResources;

import cpm.CPAppEnvironment;
import cpm.CPMScriptor;
import cpm.ControlPanel;
import cpm.ControlPanelApp;
import cpm.CpmPreferences;
import cpm.NotificationEvent;
import cpm.NotificationListener;
import cpm.Notifier;
import cpm.StaticUtilities;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.beans.Beans;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.text.MessageFormat;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.TabbedPaneUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import talralin.BuildVersion;

/*
*
* TellevikFrame class
*/

class TellevikFrame extends JFrame implements
   ChangeListener, NotificationListener, AWTEventListener 
{
   /**
    * Created in jbInit with the browse path from the preferences; it supplies the browse path
    * saved on close and its height is used when sizing the window.
    */
   private MainToolBar mainToolBar_;
   /**
    * Holds one tab per ControlPanel of the current app; setNewControlPanelApp clears it and puts
    * it back into the content pane inside a scroll pane.
    */
   private HideableTabbedPane panelHolder_;
   /**
    * Non-null only after setNewControlPanelApp has wrapped panelHolder_; it tells the next call
    * which component to take out of the content pane.
    */
   private JScrollPane panelHolderScroll_;
   /**
    * Static and shared with every frame; the frame registers itself as a listener on it in jbInit.
    */
   private static Notifier notifier_;
   private Controller controller_;
   private TellevikPreferences tellevikPreferences_;
   private String rootPath_;
   private String cpPath_;
   /**
    * Copied from the bounds passed in, or from the screen's maximum window bounds; it is the
    * frame's first size and the upper limit in setNewControlPanelApp's sizing.
    */
   private Rectangle maxBounds_;
   /**
    * When non-null, BEGIN_RUN_MODE starts a ScriptorEngine, and openApp shows error dialogs before
    * exiting or giving up.
    */
   private String scriptPath_;
   /**
    * The current app, or null; most handlers check it first, and it is cleared on close, on exit
    * and when the window closes.
    */
   private ControlPanelApp cpApp_;
   /**
    * Result of tryLock on "filelock1" in the working directory; it stays null when another program
    * holds the lock or the file could not be opened.
    */
   private FileLock filelock_;
   private String logoPath_;
   private String bannerPath_;
   private String frameTitle_;
   private String splashPath_;
   /**
    * Read together with disableExitIcon_ in jbInit, to bind Alt+F4, and in openApp, to choose how
    * much of the toolbar stays visible.
    */
   private boolean disableWindowOptions_;
   private boolean disableExitIcon_;
   /**
    * The three revision numbers are set and returned in the order: bundle, translation, internal.
    */
   private int resourceBundleRevNumber_;
   private int resourceBundleTranslationRevNumber_;
   private int internalResourceBundleRevNumber_;
   /**
    * Plain tab UI, used when the app's button appearance is any value other than 0.
    */
   private TabbedPaneUI cpmTabbedPaneBasicUI_;
   /**
    * Tab UI with a highlight under the mouse; installed at startup and whenever the app's button
    * appearance is 0.
    */
   private BasicTabbedPaneUI cpmTabbedPaneWindowsUI_;
   /**
    * Captured from panelHolder_ before the custom UI is installed, and used to reset the
    * background of tabs that are not under the mouse.
    */
   Color defaultTabBackground_;

   /** 
   * Constructor that creates the TellevikFrame as the main running window.
   */
   TellevikFrame( String installPath, 
               String cpPath,
               Rectangle bounds,
               String scriptPath,
               String logoPath,
               String bannerPath,
               String frameTitle,
               String splashPath,
               boolean disableWindowOptions,
               boolean disableExitIcon){

       cpPath_         = cpPath;

       // A new Rectangle copies the caller's rectangle, so later changes to it do not move this
       // window's limits.
       if ( bounds != null )
            maxBounds_ = new Rectangle( bounds );
       else {
            // Without explicit bounds, the window takes the desktop area the platform allows for
            // windows.
            GraphicsEnvironment ge =
              GraphicsEnvironment.getLocalGraphicsEnvironment();
            maxBounds_ = new Rectangle( ge.getMaximumWindowBounds() );
       }

       scriptPath_     = scriptPath;
       logoPath_       = logoPath;
       bannerPath_     = bannerPath;
       frameTitle_     = frameTitle;
       splashPath_     = splashPath;

       disableWindowOptions_ = disableWindowOptions;
       disableExitIcon_ = disableExitIcon;


       // not running inside a visual builder
       Beans.setDesignTime(false);

       // receive window events through processWindowEvent
       enableEvents(AWTEvent.WINDOW_EVENT_MASK);


       // The Controller singleton keyed by the install path must exist before getRootPath and
       // getSettingsPath are called later in this constructor.
       controller_ = Controller.getInstance(installPath);
       notifier_ = Notifier.getInstance();
       // Called only so the singleton exists; the returned instance is not kept.
       StaticUtilities.getInstance();


       // tryLock returns null instead of waiting when another process holds the lock; any failure
       // to open the file is ignored, so startup goes on without a lock.
       try{

          StringBuilder sb = new StringBuilder(System.getProperty("user.dir"));
          sb.append(System.getProperty("file.separator") );
          sb.append("filelock1" );

          FileOutputStream fos = new FileOutputStream(sb.toString());
          FileChannel fChan = fos.getChannel();
          filelock_ = fChan.tryLock();
       }catch(FileNotFoundException fnfe){

       }catch(IOException ioe){
       }

       // When the controller cannot supply a root path, a "Root" folder next to the working
       // directory is used and created.
       try{
         rootPath_ = controller_.getRootPath();

       }catch(Exception exp){

         // default to user.dir/../Root
         StringBuilder sb = new StringBuilder(System.getProperty("user.dir"));
         // Example: user.dir "/opt/app/bin" has its last separator at index 8, so everything after
         // it is deleted, leaving "/opt/app/", and the result is "/opt/app/Root"; with no
         // separator, lastIndexOf gives -1, the whole text is deleted and the path becomes the
         // relative "Root".
         int len = sb.length();
         int separator = sb.lastIndexOf(File.separator);
         sb.delete(separator + 1, len);

         sb.append("Root");

         rootPath_ = sb.toString();

         File defaultRootDir = new File(rootPath_);
         defaultRootDir.mkdirs();
       }

       // Default preferences first; retrievePreferences may replace them with the saved object.
       // Both must happen before jbInit, because the toolbar is built with the browse path.
       tellevikPreferences_ = new TellevikPreferences(rootPath_);
       retrievePreferences();

       // initialize class(s) that need root path
       CpmPreferences cpmPreferences = CpmPreferences.getCpmPreferences(rootPath_);
       // CpmPreferences is obtained for the root path and written out straight away.
       cpmPreferences.write();


       // initialize component configuration
       try {
          // Any exception from jbInit ends the process with status -1; openApp only queues work on
          // the event thread, so failures inside that work are not caught here.
          jbInit();
          openApp(); 
       }
       catch(Exception e) {
          // force a non-zero exit, if for any reason we did not
          // successfully initialize
         System.exit(-1);
       }

       // A 250 x 250 minimum lets the user shrink the window well below its computed size.
       calcMinimumSize();

       // listen to global mouse and key events
       Toolkit tk = getToolkit();
       // Registers with the Toolkit for every mouse and key event in the application, not just
       // this frame; eventDispatched filters them.
       tk.addAWTEventListener(this,AWTEvent.MOUSE_EVENT_MASK|AWTEvent.KEY_EVENT_MASK);

   }

   /*
   ********************************************************************/
   private void jbInit() throws Exception {

       // Constructed only for its side effects; the instance is discarded.
       new BuildVersion();

       // An explicit frame title always wins. Otherwise the application title is used, followed by
       // the file name in brackets when a control panel path was given, for example
       // "/data/panels/Main.cp" gives "<title> - [Main.cp]".
       if( cpPath_ == null ) {

          if( frameTitle_ == null ) {

              setTitle(OEMResources.getString("TELLEVIKAppTitle"));
          } else {
              setTitle( frameTitle_ );
          }
           
      } else {

         if( frameTitle_== null ) {

            StringBuilder sb = new StringBuilder(OEMResources.getString("TELLEVIKAppTitle"));
            sb.append(" - [");
            File cpf = new File(cpPath_);
            sb.append(cpf.getName());
            sb.append("]");
            setTitle(sb.toString());
         } else {
            setTitle( frameTitle_ );
         }
      }
      Toolkit.getDefaultToolkit();


       ImageIcon imageIcon;
       ArrayList<Image> imageList = new ArrayList<Image>();

       // A logo path gives one icon image, falling back to the blank.gif resource next to this
       // class when it is not a regular file. Without a logo path, seven program icons, from
       // largest to smallest, are passed so the platform can pick the size it needs.
       if( logoPath_ != null ) {
          
            File imageFile = new File( logoPath_ );

            if( imageFile.isFile() ){
               imageIcon = new ImageIcon( logoPath_ );
            } else {
               //did not find the image, set to blank
               imageIcon = new ImageIcon(getClass().getResource("images/blank.gif"));
            }
            
            imageList.add(imageIcon.getImage());

       } else {

            // create the frame icon
            imageIcon = OEMResources.getImageIcon("CPMREprogramIcon256");
            imageList.add(imageIcon.getImage());
            imageIcon = OEMResources.getImageIcon("CPMREprogramIcon128");
            imageList.add(imageIcon.getImage());
            imageIcon = OEMResources.getImageIcon("CPMREprogramIcon96");
            imageList.add(imageIcon.getImage());
            imageIcon = OEMResources.getImageIcon("CPMREprogramIcon72");
            imageList.add(imageIcon.getImage());
            imageIcon = OEMResources.getImageIcon("CPMREprogramIcon64");
            imageList.add(imageIcon.getImage());
            imageIcon = OEMResources.getImageIcon("CPMREprogramIcon48");
            imageList.add(imageIcon.getImage());
            imageIcon = OEMResources.getImageIcon("CPMREprogramIcon");
            imageList.add(imageIcon.getImage());
       }

       // The platform chooses from this list for the title bar, task switcher and similar places.
       setIconImages(imageList);

       Container contentPane = getContentPane();
       contentPane.setLayout(new BorderLayout());

       // create the top toolbar
       mainToolBar_ = new MainToolBar( this, tellevikPreferences_.getBrowsePath(), frameTitle_ );
       contentPane.add(mainToolBar_,BorderLayout.NORTH);

       // create the center ControlPanel holder
       panelHolder_ = new HideableTabbedPane(JTabbedPane.TOP,JTabbedPane.SCROLL_TAB_LAYOUT);
       // SCROLL_TAB_LAYOUT keeps the tabs on one row with scroll arrows instead of wrapping them
       // into more rows.
       cpmTabbedPaneBasicUI_ = new BasicTabbedPaneUI();

       // Subclass that tracks the tab under the mouse and paints it in a highlight colour.
       cpmTabbedPaneWindowsUI_ = new BasicTabbedPaneUI() {

                // Index of the tab under the mouse, or -1 when none.
                int myRolloverTabIndex_ = -1;

               @Override
               protected void setRolloverTab(	int 	index )
               {
                   super.setRolloverTab(index);

                   // The whole pane repaints only when the hovered tab changes, because
                   // paintTabBackground reads this field to decide the highlight.
                   int prevRollerTabIndex = myRolloverTabIndex_;
                   myRolloverTabIndex_ = index;
                   if ( myRolloverTabIndex_ != prevRollerTabIndex)
                      panelHolder_.repaint();

               }

               // Paint the unselected tab under the mouse in a highlight
               // color. The selected color is set to white while the
               // defaults are installed and the tab is painted, then restored.
               @Override
               protected void paintTabBackground(Graphics g, int tabPlacement,
                            int tabIndex,
                            int x, int y, int w, int h,
                            boolean isSelected ) {

                // save the default selection color for the tab,
                // then set it to white
                Color selectedcolor = UIManager.getColor("TabbedPane.selected");
                // UIManager is global, and installDefaults reads its values into this UI again, so
                // the selected tab paints white while the swapped value is in place.
                UIManager.put( "TabbedPane.selected", Color.WHITE );

                installDefaults();

                // Example: with the mouse over unselected tab 2, tab 2 gets the light blue (216,
                // 234, 249) and the others get defaultTabBackground_. While this UI is installed,
                // these calls overwrite the per-panel tab colours set elsewhere.
                if ( !isSelected && myRolloverTabIndex_ == tabIndex)
                    panelHolder_.setBackgroundAt( tabIndex, new Color(216, 234, 249) );
                else
                    panelHolder_.setBackgroundAt( tabIndex, defaultTabBackground_ );

                super.paintTabBackground(g, tabPlacement, tabIndex, x, y, w, h, isSelected);


                // Restore selected color
                UIManager.put( "TabbedPane.selected", selectedcolor );
            }

      };

      // Must be read before setUI, so it holds the pane's own default background.
      defaultTabBackground_ = panelHolder_.getBackground();
      panelHolder_.setUI(cpmTabbedPaneWindowsUI_);

      contentPane.add(panelHolder_, BorderLayout.CENTER);

      // if no options are allowed 
      // then be sure Alt+F4 is handled locally

      if ( isExitIconDisabled() && isWindowOptionsDisabled() ) {

         ActionMap am = getRootPane().getActionMap();
         InputMap im = getRootPane().getInputMap(
                          JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
         String key = "f4-action";
         am.put(key, new AbstractAction() {
              public void actionPerformed(ActionEvent ae) {
                  System.out.println("F4 pressed");
              }

          });

         im.put(KeyStroke.getKeyStroke(
                   KeyEvent.VK_F4, KeyEvent.ALT_MASK),
                    key);

         am = panelHolder_.getActionMap();
         im = panelHolder_.getInputMap(
                    JComponent.WHEN_IN_FOCUSED_WINDOW);

         am.put(key, new AbstractAction() {
              public void actionPerformed(ActionEvent ae) {
                  System.out.println("F4 pressed");

              
              }

          });

         im.put(KeyStroke.getKeyStroke(
                   KeyEvent.VK_F4, KeyEvent.ALT_MASK),
                   key);


      }

      // add the listeners
      notifier_.addListener(this);
      panelHolder_.addChangeListener( this );

      // size the window to the maximum bounds
      setBounds( maxBounds_ );

      // set the Scriptor variable's parent frame in the event dialogs are opened
      CPMScriptor.getCPMScriptor().setParentFrame( this );
      // exit the application when the frame is closed
      super.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
      // always destruct to handle SIGTERM

      Runtime.getRuntime().addShutdownHook(new Thread()
       {
         public void run( )
         {
             try{
                if ( cpApp_ != null )
                   cpApp_.nonGUIDestruct();
             }catch(Exception e){
                // no-op
             }

         }
      } );

   }

   /*
   ********************************************************************/
   public void eventDispatched(AWTEvent event) {

      // Nothing is reported while no app is open; only presses go to the app, not releases, moves
      // or typed keys.
      if ( cpApp_ == null )
          return;

      // report user input activity to the application
      if ( event.getID() == MouseEvent.MOUSE_PRESSED ||
           event.getID() == KeyEvent.KEY_PRESSED) {

         cpApp_.applicationActivityEvent(event);
      }

   }
/*
*
*   Sets the minimum size for the frame
*
*/
   /*
   ********************************************************************/
   private void calcMinimumSize() {
         // Set the minimum dimension smaller to maximize ability
         // for users to shrink window

       final Dimension leastDimension =
               new Dimension(250,250);

       setMinimumSize(leastDimension);
   }

/*
*
*   Allows only this class to set the operation for closing the frame
*
*/
   /*
   ********************************************************************/
   public void setDefaultCloseOperation(int operation){} 

   /*
   ********************************************************************/
   void setResourceBundleRevisions(  int[] revArray )  {

        // revArray must have at least three entries, or an ArrayIndexOutOfBoundsException is
        // thrown.
        resourceBundleRevNumber_                 = revArray[0];
        resourceBundleTranslationRevNumber_      = revArray[1];
        internalResourceBundleRevNumber_         = revArray[2];
   }


   /*
   ********************************************************************/
   int[] getResourceBundleRevisions()  {

      // A new array is built on every call, so changing it does not affect the stored numbers.
      int[] revArray = 
               { resourceBundleRevNumber_,
                 resourceBundleTranslationRevNumber_,
                 internalResourceBundleRevNumber_ };

      
      return revArray;
   }

   /*
   ********************************************************************/
   public void setVisible(boolean show){
   
       super.setVisible(show);             

   }

   /*
   ********************************************************************/
   String getBannerPath(){
      return bannerPath_;
   }

   /*
   ********************************************************************/
   String getSplashPath(){
      return splashPath_;
   }

   /*
   ********************************************************************/
   String getFrameTitle(){
      return frameTitle_;
   }


   /*
   ********************************************************************/
   Notifier getNotifier(){
      return notifier_;
   }

   /*
   ********************************************************************/
   void closeCurrentControlPanelApp(){

      // The browse path is saved to the preferences file and the title reset before teardown; any
      // failure here is swallowed, so the app is still closed.
      try{

         // store the current browse path for the window
         tellevikPreferences_.setBrowsePath(mainToolBar_.getBrowsePath());
         savePreferences();

         if( frameTitle_ == null ) {
             setTitle(OEMResources.getString("TELLEVIKAppTitle"));

         } else {
            setTitle( frameTitle_ );
         }

      } catch(Exception e){
      }

      if (cpApp_ != null) {

         // CP_APP_CLOSED is fired before the tabs are removed and the app destructed, so listeners
         // still see a live app.
         notifier_.fireNotification(NotificationEvent.CP_APP_CLOSED, this, cpApp_);

         panelHolder_.removeAll();

         // blow away the control panel application
         cpApp_.destruct();
         cpApp_ = null;
         
         // invoke repaint to be sure changes are reflected
         repaint();
      }
   }

   /*
   ********************************************************************/
   void setNewControlPanelApp(ControlPanelApp app){
   
      // The tabs are cleared even when app is null; in that case nothing else happens and the tab
      // pane stays empty. The previous app is not destructed here.
      cpApp_ = app;

      panelHolder_.removeAll();

      if (cpApp_ != null) {

         // change UI accordingly
         if ( cpApp_.getButtonAppearance() == 0 )
            panelHolder_.setUI(cpmTabbedPaneWindowsUI_);
         else
            panelHolder_.setUI(cpmTabbedPaneBasicUI_);

         Container contentPane = this.getContentPane();

         // Takes out whichever component currently holds the tabs: the scroll pane after an
         // earlier call, or the bare panelHolder_ added in jbInit.
         if ( panelHolderScroll_ != null ) {
             contentPane.remove(panelHolderScroll_);
             panelHolderScroll_ = null;
         }
         else
             contentPane.remove(panelHolder_);


         panelHolder_.setFont(cpApp_.getTabFont());

         // Stays -1 when the active panel is not among the panels, so setSelectedIndex(-1) leaves
         // no tab selected.
         int selectedIndex = -1;
         ControlPanel[] panels = cpApp_.getControlPanels();
         ControlPanel activePanel = cpApp_.getActiveControlPanel();

         /* Now add all components */
         for (int index = 0; index < panels.length; ++index) {
            panelHolder_.add(panels[index]);

            //set tab colors
            panelHolder_.setBackgroundAt(index, panels[index].getBackground());
            panelHolder_.setForegroundAt(index, panels[index].getForeground());

            if (panels[index] == activePanel)
               selectedIndex = index;
         }

         // Skipped with no panels, since setSelectedIndex would otherwise be called on an empty
         // pane.
         if( panels.length > 0 ) {
            panelHolder_.setSelectedIndex(selectedIndex);
         }
         
         // check size and adjust accordingly
         Dimension size = cpApp_.getSize();
         Insets insets = this.getInsets();

         // some platforms report zero insets but need about 23
         if ( insets.top == 0 )
           insets.top = 23;

      int toolbarheight = mainToolBar_.getHeight();
      // Uses the app's tab height, or the measured height of the first tab when the app reports 0.
      int tabheight = getTabHeight(cpApp_);
      int scrollbarwidth = 16;
      int scrollbarheight = 16;

         int totalheight = size.height + insets.top +
                           insets.bottom + toolbarheight + tabheight+4;

         int totalwidth = size.width + insets.left + insets.right+2;

         totalheight += scrollbarheight;
         totalwidth += scrollbarwidth;

         if ( totalwidth > maxBounds_.width ){
            totalwidth = maxBounds_.width;
            totalheight += scrollbarheight;
         }

         if ( totalheight > maxBounds_.height ) {
            totalheight = maxBounds_.height;
            totalwidth += scrollbarwidth;
            if ( totalwidth > maxBounds_.width )
                totalwidth = maxBounds_.width;

       }

       // flip the following flag to validate the above
       // calculation of height adjustments. Note, its more
       // robust to use the scroll pane.
       boolean needScroll = true;

       if( needScroll){
          panelHolderScroll_ = new JScrollPane(panelHolder_);
          contentPane.add(panelHolderScroll_, BorderLayout.CENTER);
       }
       else
          contentPane.add(panelHolder_, BorderLayout.CENTER);

       // adjust width and height accordingly

       Rectangle bounds = getBounds();

        bounds.width = totalwidth;
        bounds.height = totalheight;
        setBounds(bounds);
        validate();
        this.repaint();   
         
        // CP_APP_CREATED is fired only after the tabs are in place and the window has been laid
        // out.
        notifier_.fireNotification(NotificationEvent.CP_APP_CREATED, this, cpApp_);
      }
   }

   /*
   ********************************************************************/
   private int getTabHeight( ControlPanelApp app ){

        // With a reported height of 0 and no tabs, the result stays 0.
        int tabheight = app.getTabHeight();

        if ( tabheight == 0 && panelHolder_.getTabCount() > 0  ) {
            Rectangle r = panelHolder_.getUI().getTabBounds(panelHolder_, 0);
            tabheight = r.height;
        }

        return tabheight;
  }

   /*
   ********************************************************************/
   ControlPanelApp getCurrentControlPanelApp(){
      return cpApp_;
   }

   /*
   ********************************************************************/
   protected void processWindowEvent(WindowEvent event)
   {
          // On WINDOW_CLOSING the app is destructed and cleared before super handles the event,
          // which with EXIT_ON_CLOSE ends the JVM; clearing it keeps the shutdown hook from
          // destructing it again.
          if ( event.getID() == WindowEvent.WINDOW_CLOSING) {

             try{
               if ( cpApp_ != null )
                 cpApp_.nonGUIDestruct();
                 cpApp_ = null;
             }catch(Exception e){
                // no-op
             }
          }

          super.processWindowEvent( event );
   }

   /*
   ********************************************************************/
   public boolean isWindowOptionsDisabled(){

       return disableWindowOptions_;
   }

   /*
   ********************************************************************/
   public boolean isExitIconDisabled(){

       return disableExitIcon_;
   }

   /*
   ********************************************************************/
   protected void exitTELLEVIK()
   {
          // Clears cpApp_ before System.exit(0), so the shutdown hook finds nothing left to
          // destruct; exceptions from nonGUIDestruct are ignored and the exit still happens.
          try{
            if ( cpApp_ != null )
              cpApp_.nonGUIDestruct();

              cpApp_ = null;

            }catch(Exception e){}

          System.exit(0);
   }





   /****************** NotificationListener methods *********************/
   /*
   ********************************************************************/
   public void notification(NotificationEvent e){
   
      int id = e.getType();
      int index, count, current;

      switch(id) {       

         // The tab is found by identity and selected only when found and not already selected.
         // stateChanged fires this same event after a user selection; the event comes back with
         // the current index, so nothing is selected again and no loop forms.
         case NotificationEvent.CONTROL_PANEL_SELECTED:
                             
             ControlPanel panel = (ControlPanel) e.getData();
             current = panelHolder_.getSelectedIndex();

             index = -1;
             count = panelHolder_.getTabCount();

             for (int x = 0; x < count; ++x) {
                if (panel == (ControlPanel) panelHolder_.getComponentAt(x)) {
                   index = x;
                   break;
                }
             }

             if (index != -1 && index != current)
                panelHolder_.setSelectedIndex(index);

            break;
            
         case NotificationEvent.EXIT_CPM:
                  exitTELLEVIK();
             break;

         // Both events refresh every tab's title, colours and enabled state from its component.
         case NotificationEvent.CONTROL_PANEL_NAME_CHANGED:
         case NotificationEvent.CONTROL_PANEL_PROPERTIES_CHANGED:
            count = panelHolder_.getTabCount();
            for (int x = 0; x < count; ++x) {
                Component c = panelHolder_.getComponentAt(x);
                //update tab titles
                panelHolder_.setTitleAt(x, c.getName());
                panelHolder_.setBackgroundAt(x, c.getBackground());
                panelHolder_.setForegroundAt(x, c.getForeground());
                panelHolder_.setEnabledAt(x, c.isEnabled());
             }
             break;

         // The app enters run mode first. With a script path, the script runs on its own thread;
         // otherwise the scriptor is only handed the app for later use.
         case NotificationEvent.BEGIN_RUN_MODE:

            // begin run mode

            if (cpApp_ != null) {

               cpApp_.beginRunMode();

               if (scriptPath_ != null) {
                  executeScriptFile();
               } else {
                  CPMScriptor csp = CPMScriptor.getCPMScriptor();
                  csp.setControlPanelApp(cpApp_);
               }
            }
            break;
         
         // The three serialization events carry a CPAppEnvironment as their data and are passed on
         // only when an app is open.
         case NotificationEvent.BEGIN_SERIALIZATION:
            if (cpApp_ != null) {
               CPAppEnvironment  env  = (CPAppEnvironment)e.getData();
               cpApp_.beginSerialization(env);
            }
            break;

         case NotificationEvent.END_SERIALIZATION:
            if (cpApp_ != null) {
               CPAppEnvironment  env  = (CPAppEnvironment)e.getData();
               cpApp_.endSerialization(env);
            }
            break;

         case NotificationEvent.RESTORED_FROM_STORAGE:
            if (cpApp_ != null) {
               CPAppEnvironment  env  = (CPAppEnvironment)e.getData();
               cpApp_.restoredFromStorage(env);
            }
            break;

         // Refreshes only the enabled state of each tab.
         case NotificationEvent.CONTROL_PANEL_ENABLE_STATE_CHANGED:
            count = panelHolder_.getTabCount();
            for (int x = 0; x < count; ++x) {
                Component c = panelHolder_.getComponentAt(x);
                panelHolder_.setEnabledAt(x, c.isEnabled());
            }
            break;
            
         // The data is an Integer. -1 hides the tabs and any other value shows them; the value
         // itself is not used as a height here.
         case NotificationEvent.TAB_HEIGHT_CHANGED:

            // a value of -1 hides the tabs

            int timeOutIndicator = ((Integer)e.getData()).intValue();

            if (timeOutIndicator != -1) {
            
               panelHolder_.setTabsHidden(false);
               
               break;
            }
            
            panelHolder_.setTabsHidden(true);
            
            break;
      }
   }



   /****************** ChangeListener methods *********************/
   /*
   ********************************************************************/
   public void stateChanged(ChangeEvent e) {
   

      // Only selection changes of panelHolder_ count; the index is -1 when there are no tabs, for
      // example right after removeAll.
      if (cpApp_ != null) {

         Object object = e.getSource();

         if (object == panelHolder_) {

            ControlPanel panel = null;
            int index = panelHolder_.getSelectedIndex();

            if (index != -1) {
               panel = (ControlPanel) panelHolder_.getSelectedComponent();
               // The notification is fired only when the app accepts the panel as its new active
               // panel.
               if( cpApp_.setActiveControlPanel(panel) )
                  notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_SELECTED, this, panel);
            }
         }
      }
   }


   /*
   ********************************************************************/
   private void retrievePreferences() {
   
      // When getSettingsPath throws, the message printed shows null; a missing directory keeps the
      // default preferences without any message.
      String settingsPath = null;

      try{
      
         settingsPath = controller_.getSettingsPath();

      } catch (IOException e){
      
         settingsPath=null;
      }


      if (settingsPath != null) {
      
         // have settings path...read in the configuration file
         File settingsDir = new File(settingsPath);
 

         if( settingsDir.exists() ) {
         
               // The file name comes from the OEM resource "TELLEVIK_Pref_File" and is placed
               // inside the settings directory.
               StringBuilder sb = new StringBuilder(settingsPath);
   
               sb.append(System.getProperty("file.separator"));
               sb.append(OEMResources.getString("TELLEVIK_Pref_File"));

               readPreferenceFile(sb.toString());

         }
      } else {
      
         System.out.println("Client settings directory (" + 
                             settingsPath + ") does not exist.");
      }
   }

   /*
   ********************************************************************/
   private void readPreferenceFile(String filename) {
   
      // Works in stages: open the file, wrap it in an object stream, read. A failure at any stage
      // prints a message and leaves tellevikPreferences_ as it was.
      FileInputStream fstream = null;
      ObjectInputStream in = null;

      // open settings input file for reading
      try {
         fstream = new FileInputStream(filename);
      } catch (FileNotFoundException e) {
         System.out.println("Couldn't access settings file: "+ filename);
      }

      // only attempt to read settings file if fstream is not null
      if (fstream != null) {
      
         // open object input stream for reading
         try {
            in = new ObjectInputStream(fstream);
         } catch (IOException e) {
            System.out.println("Couldn't access input stream for: "
                                + filename);
         }

         if (in != null) {
         
            // read settings file
            try {
            
               // just support one element for now
               tellevikPreferences_ = (TellevikPreferences)in.readObject();
   
            } catch (Exception ce) {
               System.out.println("Couldn't read in: "
                                   + filename);
            }

            // close input stream
            try {
               fstream.close();
            } catch (IOException e2) {
               System.out.println("Couldn't close input stream: "+ filename);
            }
         }
      }
   }

   /*
   ********************************************************************/
   private void savePreferences() {
    
      // Creates the settings directory if needed and then writes the preferences there; a failure
      // prints a message and nothing is written.
      String settingsPath = null;
      boolean successful;
      
      try{
         settingsPath = controller_.getSettingsPath();
         File settingsDir = new File(settingsPath);
   
         successful = true;

          // mkdir creates only the last level, so the parent of the settings directory must
          // already exist.
          if( settingsDir.exists() == false )
            successful = settingsDir.mkdir();

      }catch(IOException e) {
         successful = false;
      }

      if (successful) {
      
         // write settings file
    
         StringBuilder sb = new StringBuilder(settingsPath);
   
         sb.append(System.getProperty("file.separator"));
         sb.append(OEMResources.getString("TELLEVIK_Pref_File"));
   
         writePreferenceFile(sb.toString());

      } else {
      
         System.out.println(
            "Could not create client settings directory: "+ settingsPath);
      }
   }

   /*
   ********************************************************************/
   private void writePreferenceFile(String filename) {
   
      // Overwrites the preferences file in the same staged way as readPreferenceFile; each failure
      // prints a message and the later stages are skipped.
      FileOutputStream fstream = null;
       ObjectOutputStream out = null;

        // open settings output file for writing
        try {
            fstream = new FileOutputStream(filename);
        } catch (FileNotFoundException e) {
            System.out.println("Couldn't access settings file: " + filename);
        }

        // only attempt to write settings file if fstream is not null
        if (fstream != null) {
                // open object output stream for writing
                try {
                    out = new ObjectOutputStream(fstream);
                } catch (IOException e) {
                    System.out.println("Couldn't access output stream for: " + filename);
                }
        }

        if (out != null) {
                try {
                    // write settings file

                out.writeObject(tellevikPreferences_);

                    // flush object output stream after writing objects
                    out.flush();
                } catch (Exception e) {
                    System.out.println("Couldn't write out: " + filename);
                }
 
                // close output stream
                try {
                    out.close();
                    fstream.close();
                } catch (IOException e2) {
                    System.out.println("Couldn't close output stream: " + filename);
                }
             }
   }


   /*
   ********************************************************************/
   private void openApp() {

      // The runnable runs on the event thread after the constructor has returned, so the toolbar
      // and the tab pane already exist.
      final String cpPath = cpPath_;
      SwingUtilities.invokeLater(new Runnable() {

      public void run() {                                    
            if (cpPath != null ) {

                File cpfile = new File(cpPath);
                // For a regular file the panel is opened through the toolbar. The toolbar is then
                // cut down to its exit control only when exit is allowed and window options are
                // disabled; in every other combination it is hidden.
                if ( cpfile.isFile() ) {
                   mainToolBar_.openControlPanel(cpfile);
                   if (  disableExitIcon_ == false && disableWindowOptions_ )
                      mainToolBar_.exitOnly();
                   else
                      mainToolBar_.setVisible(false); 
                } else {
                      // A path that is not a regular file always ends the process with -1; the
                      // error dialog appears first only in script mode.
                      if (scriptPath_ != null)
                         JOptionPane.showMessageDialog( TellevikFrame.this,
                           Localizer.getString("Scriptor_Bad_CP_File_Error"),
                           Localizer.getString("Error_Title"),
                           JOptionPane.ERROR_MESSAGE);

                      System.exit(-1); // bail out of Java
                   }
             } else {
                // With no control panel path, a dialog appears only in script mode, and the
                // application keeps running with an empty window.
                if (scriptPath_ != null)
                JOptionPane.showMessageDialog( TellevikFrame.this,
                 Localizer.getString("Scriptor_Missing_CP_File_Error"),
                 Localizer.getString("Error_Title"),
                 JOptionPane.ERROR_MESSAGE);

             }
       
          }                                             
       });  

   }


   /*
   ********************************************************************/
   private void executeScriptFile() {
   
       // Runs the script on its own thread, so the thread that delivered BEGIN_RUN_MODE is not
       // held for the length of the script.
       ScriptorEngine se = new ScriptorEngine();
       se.start();
   }

   /*
   ********************************************************************/
   private class ScriptorEngine extends Thread {

      public ScriptorEngine(){

      }

      /**
       * Hands the scriptor the current app and this frame. Only an existing file accepted by
       * isScriptFile is run; every outcome ends in exitTELLEVIK.
       */
      public void run (){

         CPMScriptor csp = CPMScriptor.getCPMScriptor();
         csp.setControlPanelApp(cpApp_);
         csp.setParentFrame(TellevikFrame.this);    

         File scriptFile = new File(scriptPath_);
    
         if( scriptFile.exists() && 
             csp.isScriptFile(scriptFile) ){

             Interpreter i = new Interpreter();      

             try {
               // The script reaches the scriptor through the variable named Scriptor; when source
               // returns normally the application exits with status 0.
               i.set( "Scriptor", csp );
               i.source(scriptPath_);
   
                      // script run, exit application
                      exitTELLEVIK();

               } catch ( Exception exp ) {

                 // The exception message is passed to the localized pattern as argument 0; if
                 // formatting throws, the raw pattern is shown instead.
                 String message = Localizer.getString("Scriptor_Execution_Error");
                 MessageFormat mf = new MessageFormat(message, Localizer.getLocale());
                 StringBuffer buffer = new StringBuffer();
                 StringBuffer result = new StringBuffer();
                 Object[] args = {exp.getMessage()};

                 try {
                    result = mf.format(args,buffer, null);
                 } catch (Exception iae) {
                    result = new StringBuffer(message);
                 }

                 // The modal dialog holds this thread until it is dismissed, and only then does
                 // the application exit.
                 JOptionPane.showMessageDialog(
                    TellevikFrame.this,    
                    result.toString(),
                    Localizer.getString("Error_Title"),
                    JOptionPane.ERROR_MESSAGE);

                 //Scriptor not valid. Exit Immediately
                 exitTELLEVIK();
               }
         } else {

               // A missing file or one rejected by isScriptFile gets an error dialog and then
               // exits the application.
               JOptionPane.showMessageDialog(TellevikFrame.this,
                   Localizer.getString("Scriptor_Bad_Scriptor_File_Error"),
                   Localizer.getString("Error_Title"),
                   JOptionPane.ERROR_MESSAGE);

               //Scriptor not valid. Exit Immediately
               exitTELLEVIK();

          }

     }
   }
}

/*
 End of TellevikFrame.java
*/
