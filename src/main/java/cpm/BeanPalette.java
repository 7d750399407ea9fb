/*
 * Builds a palette panel that lists JavaBeans in a collapsible tree, grouped and ordered by a
 * PaletteOrder, and turns the user's pick into a "pending" bean that other code reads back.
 * Entries come either from a built-in list of class names, each instantiated and introspected for
 * its label and icons, or from jar files found on disk and loaded through a shared URLClassLoader.
 * Selecting a leaf instantiates that bean, fills the pending fields and fires a selection-change
 * notification, while selecting a header clears them. Row widths follow splitLocation_, which
 * setBounds refreshes from the parent, and expanding a group collapses the one already open.
 */
package cpm;

import common.ConsoleUtils;
import common.PaletteGroup;
import common.PaletteOrder;

import talralin.DataPatch;
import talralin.MethodPatch;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Beans;
import java.beans.Introspector;
import java.io.File;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import britenor.BriteNor;

public class BeanPalette extends JPanel implements TreeSelectionListener, NotificationListener {
    /**
     * Set at the end of the PaletteOrder constructor; while it is non-null that constructor leaves
     * any further instance unbuilt.
     */
    private static BeanPalette instance_;
    private Notifier notifier_;
    /**
     * Static, so the jar list and loader are shared by all instances; once getBeanURLs has stored
     * an array, even an empty one, later calls return it without searching again.
     */
    private static URL[] beanURLs_;
    /**
     * Stays null unless the path constructor runs; while null, getClassLoader falls back to the
     * thread's context class loader.
     */
    private static URLClassLoader classLoader_;
    private String beanURLPath_;
    /**
     * Every loaded BeanPaletteEntry in load order; populateTree picks from it by exact class name,
     * so a name missing here never appears in the tree.
     */
    private Vector beanPaletteEntrys_;   
    private JTree beanTree_;
    private DefaultMutableTreeNode rootNode_ = null; 
    /**
     * The pending fields describe the bean for the current tree selection; handleBeanSelection
     * fills them together and each clearing path nulls them together.
     */
    private Object pendingBean_;
    private String pendingBeanLabel_;
    private String pendingBeanName_;
    private ImageIcon pendingBeanIcon_; 
    private ImageIcon pendingOpaqueBeanIcon_; 
    private JScrollPane paletteScroll_;

    /**
     * Width basis in pixels from which the renderer subtracts fixed margins; it starts at 0 until
     * setBounds or refresh sets it.
     */
    private int splitLocation_;
    private DoOnBean helper_;
    private CompatibleBeans compatibleBeans_;
    private JPopupMenu popUpMenu_;
    /**
     * Mirrors the small-icons preference and is re-read on ICONS_RESIZED; when true, icons are
     * scaled to 16x16 instead of the 32x32 ones.
     */
    private boolean useSmallIcons_;

    private static final int SMALL_ICON_WIDTH = 16;
    private static final int SMALL_ICON_HEIGHT = 16;


    private BeanPaletteClickActionSource pendingBeanPaletteCAS_;

	 /**
	  * Class names loaded when the face-lift option is off.
	  */
	 private static final String [] cpmBeanNames_= {
		"talralin.ImpactConnector",
		"talralin.LoadVisionProgram",
		"talralin.SaveVisionProgram",
		"britenor.BriteNor",
		"britenor.TextROI",
		"britenor.RectangleROI",
		"britenor.LineROI",
		"britenor.OriginROI",
		"britenor.OriginROI2",
		"britenor.ContourModelROI",
		"britenor.BlobListROI",
		"britenor.PolypointROI",
		"britenor.CorrelationModelROI",
		"britenor.LineListROI",
		"britenor.RectangleListROI",
		"britenor.GreyScaleTemplateModelROI",
		"britenor.ShapeListROI",
		"britenor.OriginListROI",
		"britenor.OriginListROI2",
		"britenor.ArcROI",
		"britenor.PolylineListROI",
		"britenor.Histogram" ,                               
		"pelnenor.PelneNor",				
		"velrino.Button",
		"velrino.CheckBox",
		"velrino.Timer2",
		"velrino.Slider",
		"velrino.ToggleButton",
		"velrino.TextDisplay",
		"velrino.TextEntry_2",
		"velrino.NumericDisplay",
		"velrino.NumericEntry_2",
		"velrino.IndicatorLight",
		"velrino.GraphicDisplay", 
		"velrino.Frame",
		"velrino.LoadImage",
		"velrino.RadioButton",
		"velrino.RadioButtonGroup",
		"velrino.ToggleButton_2",
		"velrino.Slider_2",
		"velrino.Tcpip",
		"velrino.DropListSelector",
		"velrino.Password",
		"velrino.RichText",
		"velrino.ExecuteCmd",
		"velrino.Chart",	
		"velrino.FontLibrary", 
        "velrino.OCRSet",     
        "velrino.FontLibrary_2",
        "velrino.Table_2",  
        "velrino.TabGroup",  
        "velrino.Tab",   
        "velrino.DropListSelector",  
        "velrino.XBarRChart",
        "velrino.Scriptor",
        "velrino.RangeScroll",
        "velrino.CharacterContourLibrary",
        "velrino.Tolerance", 
        "velrino.Range",
        "velrino.ScrollingTable",
        "velrino.OnScreenKeyboard2",
        "velrino.ChangeLog",  
        "velrino.XMLTable",
        "velrino.PatternSortDatabase"
    
    };
	 
	 
	 /**
	  * The same names as cpmBeanNames_ without britenor.PolylineListROI, and with FontLibrary_2
	  * ahead of OCRSet; that order only affects beanPaletteEntrys_, since the tree follows the
	  * PaletteOrder.
	  */
	 private static final String [] cpmBeanNamesFaceLift_= {
		"talralin.ImpactConnector",
		"talralin.LoadVisionProgram",
		"talralin.SaveVisionProgram",
		"britenor.BriteNor",
		"britenor.TextROI",
		"britenor.RectangleROI",
		"britenor.LineROI",
		"britenor.OriginROI",
		"britenor.OriginROI2",
		"britenor.ContourModelROI",
		"britenor.BlobListROI",
		"britenor.PolypointROI",
		"britenor.CorrelationModelROI",
		"britenor.LineListROI",
		"britenor.RectangleListROI",
		"britenor.GreyScaleTemplateModelROI",
		"britenor.ShapeListROI",
		"britenor.OriginListROI",
		"britenor.OriginListROI2",
		"britenor.ArcROI",
		"britenor.Histogram" ,                               
		"pelnenor.PelneNor",				
		"velrino.Button",
		"velrino.CheckBox",
		"velrino.Timer2",
		"velrino.Slider",
		"velrino.ToggleButton",
		"velrino.TextDisplay",
		"velrino.TextEntry_2",
		"velrino.NumericDisplay",
		"velrino.NumericEntry_2",
		"velrino.IndicatorLight",
		"velrino.GraphicDisplay", 
		"velrino.Frame",
		"velrino.LoadImage",
		"velrino.RadioButton",
		"velrino.RadioButtonGroup",
		"velrino.ToggleButton_2",
		"velrino.Slider_2",
		"velrino.Tcpip",
		"velrino.DropListSelector",
		"velrino.Password",
		"velrino.RichText",
		"velrino.ExecuteCmd",
		"velrino.Chart",	
		"velrino.FontLibrary", 
		"velrino.FontLibrary_2",
        "velrino.OCRSet",                 
        "velrino.Table_2",  
        "velrino.TabGroup",  
        "velrino.Tab",   
        "velrino.DropListSelector",  
        "velrino.XBarRChart",
        "velrino.Scriptor",
        "velrino.RangeScroll",
        "velrino.CharacterContourLibrary",
        "velrino.Tolerance", 
        "velrino.Range",
        "velrino.ScrollingTable",
        "velrino.OnScreenKeyboard2",
        "velrino.ChangeLog",  
        "velrino.XMLTable",
        "velrino.PatternSortDatabase"
    
    };  
	 
	 
	 
     BeanPalette(PaletteOrder order){
         // Only the first construction builds anything; a later one returns an empty panel and
         // instance_ keeps pointing at the first.
         if (instance_ == null){
         notifier_ = Notifier.getInstance();
         beanPaletteEntrys_ = new Vector();
         helper_ = new Helper();
         compatibleBeans_ = new CompatibleBeans(this);
         useSmallIcons_ = CpmPreferences.getCpmPreferences().getUseSmallIcons();
         setLayout(new BorderLayout());         
         setBackground(Color.WHITE);
         popUpMenu_ = new JPopupMenu();        
         // Entries have to exist before populateTree runs at the end, since it only places names
         // it finds in beanPaletteEntrys_.
         addCPMBeans();        
         beanTree_ = new JTree();
         beanTree_.setName("BeanPalette");
         // The custom UI hides handles and connecting lines, and makes a click anywhere on a group
         // header toggle it.
         beanTree_.setUI(new BeanTreeUI_());
         beanTree_.setDragEnabled(true);
         MouseListener listener = new DragMouseAdapter();
         beanTree_.addMouseListener(listener);
         beanTree_.setTransferHandler(BeanPaletteTransferHandler.getInstance());
         // Lets code that holds only the tree reach this palette through the client property.
         beanTree_.putClientProperty("BeanPalette", this);
         paletteScroll_ = new JScrollPane(beanTree_);
         add(paletteScroll_,BorderLayout.CENTER);
         beanTree_.addTreeSelectionListener(this);
         BeanCellRenderer cellRenderer = new BeanCellRenderer();
         beanTree_.setCellRenderer(cellRenderer);
         beanTree_.setShowsRootHandles(false);
         // A non-positive row height makes the tree ask the renderer for each row's height, so
         // headers (20 or 24) and leaves (16 or 33) can differ.
         beanTree_.setRowHeight(-1);
         beanTree_.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
         beanTree_.addTreeExpansionListener(new TreeExpansionListener()	{
        	 		public void treeCollapsed(TreeExpansionEvent event)	{                         
        	 			//force a repaint of the tree.                     
        	 			SwingUtilities.invokeLater(new Runnable(){                             
        	 				public void run()	{ 
        	 					beanTree_.repaint(); 
        	 					// Toggling root visibility on and straight back off leaves the
        	 					// root hidden, but makes the tree UI rebuild its row layout so
        	 					// sizes are recomputed after the collapse.
        	 					beanTree_.setRootVisible(true); 
        	 					beanTree_.setRootVisible(false);
        	 					}                         
        	 				});                     
        	 			}
                     public void treeExpanded(TreeExpansionEvent event)	{ 			             
                         TreePath expandedPath = event.getPath();               
                         // The node just expanded, compared below so that it is not the one
                         // collapsed.
                         Object last = expandedPath.getLastPathComponent();               
                         //get the root               
                         Enumeration enum2 = beanTree_.getExpandedDescendants(
                        		 beanTree_.getPathForRow(0).getParentPath());               
                         //collapse the first other expanded group
                         while( enum2.hasMoreElements() ) {                   
                        	 // With the root hidden, row 0 is the first group header and its
                        	 // parent path is the root path, so this enumeration covers every
                        	 // expanded path under the root, the root itself included.
                        	 TreePath path = (TreePath)enum2.nextElement();                   
                        	 //ignore root                   
                        	 if( path.getParentPath() != null ) {                       
                        		 //don't close the one we just opened                       
                        		 if( ! path.getLastPathComponent().equals( last ) ) {                           
                        			 // Only the first other expanded group is closed before the
                        			 // loop stops. Example: with group A open, expanding group B
                        			 // enumerates root, A and B; the root is skipped and A is
                        			 // collapsed, leaving B as the one open group.
                        			 beanTree_.collapsePath( path );                       
                        			 break;                   
                        		 }               
                        	 }           
                        	 }   
             
                        	 //force a repaint of the tree.           
                         SwingUtilities.invokeLater(new Runnable(){ 
                        	 public void run() {  
                        		 beanTree_.repaint(); 
                        		 beanTree_.setRootVisible(true); 
                     			beanTree_.setRootVisible(false);
                     		}            
                         });
            			}
                     });
         
         populateTree( order );
         
         // Registered only after the tree exists, since notification works on beanTree_.
         notifier_.addListener(this);
         // Set last, so getInstance returns null until the palette is fully built.
         instance_ = this;
         setVisible(true);
         }
     }
     
     /**
      * Leaves every field null; methods that use beanTree_ or notifier_ need the PaletteOrder
      * constructor.
      */
     public BeanPalette(){
     }
     
     /**
      * Collects bean jars under path, builds the shared class loader over them with the given
      * parent, then runs AppletHelper on each jar's beans; no tree or entries are built here.
      */
     public BeanPalette(String path, ClassLoader parent){
         helper_ = new AppletHelper();
         beanURLPath_ = path;
         // If an array was already cached by an earlier call, it is returned as is and path is not
         // searched.
         beanURLs_ = getBeanURLs(path, null);
         // An empty URL array still yields a loader that delegates to parent, so getClassLoader
         // works even when no jars were found.
         classLoader_ = new URLClassLoader((beanURLs_ != null) ? beanURLs_ : new URL[0], parent);
         addBeansInJars();
     }
	
    
    /**
     * Null until the first PaletteOrder construction finishes.
     */
    static BeanPalette getInstance()
    {
        return instance_;
    }
    
    JTree getTree(){
    	return beanTree_;
    }
    
    public static ClassLoader getClassLoader(){
        return (null != classLoader_) ? classLoader_ : Thread.currentThread().getContextClassLoader();
    }
    
    /**
     * On each resize a split-pane parent supplies its divider position and a plain panel parent
     * its width as the new row-width basis; any other parent leaves splitLocation_ unchanged.
     */
    public void setBounds(int x, int y, int w, int h ){
        super.setBounds(x, y, w, h);
        
        Container parent = this.getParent();
        if(parent instanceof JSplitPane){
            refresh(((JSplitPane)parent).getDividerLocation());
        }
        else if(parent instanceof JPanel)
            refresh(((JPanel)parent).getWidth());
    }

    /**
     * Unlike createBean(BeanPaletteEntry), this uses the thread's context class loader rather than
     * getClassLoader; any failure is printed and yields null.
     */
    public static Object createBean(String className){
    	Thread thread = Thread.currentThread();
        ClassLoader loader = thread.getContextClassLoader();
        Object bean = null;
        try {
        	 bean = Beans.instantiate( loader, className);
        }
        catch(Throwable th) {
           System.out.println(th.toString());

        }
        
        return bean;

    }
    /**
     * Beans from a jar go through their JarInfo and the rest through getClassLoader; exceptions
     * are swallowed, so null means the bean could not be made.
     */
    public static Object createBean(BeanPaletteEntry bpe){
    	Object bean = null;
    	JarInfo ji = bpe.getJarInfo();
		try 
		{
			if(null != ji)
				bean = ji.getInstance(bpe.beanName_);
			else
				bean = getBeanInstance(bpe.beanName_);
		}
		catch(Exception e)
		{
		}
    	
    	return bean;
    }
    
    /**
     * Only ICONS_RESIZED is handled; other event types are ignored.
     */
    public void notification(NotificationEvent event){
        int id = event.getType();
        switch (id){
            case NotificationEvent.ICONS_RESIZED:
                useSmallIcons_ = CpmPreferences.getCpmPreferences().getUseSmallIcons();
                TreeCellRenderer cellRenderer = beanTree_.getCellRenderer();
                // Setting the renderer to null and then back gives two real property changes;
                // setting the same renderer alone would change nothing, and the cached row sizes
                // would keep the old icon size.
                beanTree_.setCellRenderer(null);
                beanTree_.setCellRenderer(cellRenderer);
                Rectangle bounds = beanTree_.getVisibleRect();
                beanTree_.repaint(bounds);
                break;
        }
    }
    
    /**
     * Every selection change, including those made by code in maybeShowPopup or clearSelection,
     * goes through handleBeanSelection.
     */
    public void valueChanged(TreeSelectionEvent event){
        handleBeanSelection();
    }
    
    /**
     * Stores the width basis the renderer subtracts margins from; the root-visibility toggle then
     * makes the tree recompute row sizes with it.
     */
    public void refresh(int split){
        splitLocation_ = split;
        beanTree_.repaint();
        beanTree_.setRootVisible(true); 
		beanTree_.setRootVisible(false);
    }
    
    private void addCPMBeans()
    {
    	// The face-lift flag is read once here, so changing it later does not change which list
    	// was loaded.
    	if(!ConsoleUtils.getInstance().isFaceLiftOn())
    	{
    		for(int i  =0; i < cpmBeanNames_.length; i++)
    		{
    			String name = cpmBeanNames_[i];
    			// getBeanInfo returns null for a class that cannot be instantiated or
    			// introspected, and createAndAddBPE then skips it.
    			createAndAddBPE(getBeanInfo(name), name);
    		}
    	}
    	else
    	{
    		for(int i  =0; i < cpmBeanNamesFaceLift_.length; i++)
    		{
    			String name = cpmBeanNamesFaceLift_[i];
    			createAndAddBPE(getBeanInfo(name), name);
    		}
    		
    	}
    }
    
    /**
     * Loads through getClassLoader and swallows every Throwable, linkage errors included, so
     * callers only see null on failure.
     */
    private static Object getBeanInstance(String beanName){
        Object bean = null;
        try{
            bean = Beans.instantiate( getClassLoader(), beanName );
        }
        catch(Throwable e){
        	
        }
        return bean;
    }
    
    private BeanInfo getBeanInfo(String beanName){
    	BeanInfo bi = null;
        // The bean is created only to learn its runtime class for introspection; the instance
        // itself is then dropped.
        Object bean = getBeanInstance(beanName);
        if(bean != null){
            Class c = bean.getClass();
            try{
                bi = java.beans.Introspector.getBeanInfo(c); 
                int i = 2;
            }
            catch (Exception ex) {
                System.out.println(ex.getMessage());
            }
        }
        return bi;
    }
    
    private void createAndAddBPE(BeanInfo bi, String beanName){
    	
        //skip beans that could not be loaded
        if(bi == null)
        	return;
        
        String beanLabel = null;
        Image image = null;	
        Image opaqueImage = null;
        
        BeanDescriptor bd = bi.getBeanDescriptor();
        // A descriptor value "deprecated" set to Boolean true hides the bean from the palette; any
        // other value, or none, keeps it.
        Object value = bd.getValue("deprecated");
        if((null != value) && (value instanceof java.lang.Boolean)){
        	boolean isDeprecated = ((Boolean)value).booleanValue();
        	if(isDeprecated)
        		return;
        }
        Class beanClass = bd.getBeanClass();
        // Icons and display name come from the BeanInfo only when it describes exactly the
        // requested class; otherwise the label is the simple class name, e.g. "velrino.Slider"
        // gives "Slider", and there is no icon.
        if (beanName.equals(beanClass.getName())){
            beanLabel = bd.getDisplayName();
            image = bi.getIcon(BeanInfo.ICON_COLOR_32x32);
            opaqueImage = bi.getIcon(BeanInfo.ICON_MONO_32x32);
        } else {
            beanLabel = beanName;
            int index = beanName.lastIndexOf('.');
            if(index >= 0){
                beanLabel = beanName.substring(index + 1);
            }
            image = null;
        }
        

        // The null argument is the JarInfo slot that Helper fills; with it null, createBean and
        // handleBeanSelection load the bean through the class loader.
        BeanPaletteEntry entry = new BeanPaletteEntry(beanLabel, 
        									 beanName, 
        									 bd.getShortDescription(), 
							                                  image,
							                                  null,
							                                  opaqueImage); 
   
        beanPaletteEntrys_.addElement(entry);
        
    }
    
    /**
     * Runs helper_ over the beans of each jar URL, using the URL's path as the file name; a
     * failing jar is printed and skipped so the rest still load.
     */
    void addBeansInJars(){
        //find in jar files
        for (int i = 0; beanURLs_ != null && i < beanURLs_.length; i++){
            try {
                String filename = beanURLs_[i].getPath();
                JarLoader.loadJarDoOnBean(filename, classLoader_,helper_);
            } catch (Exception ex) {
               System.out.println(ex.toString());
            }
        }
    }
    
    /**
     * Fires no notification; the selection event raised by clearing finds nothing selected and
     * returns at once.
     */
    void clearSelection(){
        beanTree_.clearSelection();
        pendingBeanPaletteCAS_ = null;
        pendingBeanName_ = null;
        pendingBeanLabel_ = null;
        pendingBeanIcon_ = null;
        pendingOpaqueBeanIcon_ = null;
        pendingBean_ = null;
        
    }
    
  
    /**
     * Re-runs selection handling for the current row, which creates a fresh pending bean and fires
     * the notification again; with no row selected it does nothing.
     */
    void resetSelection(){
        //force update of panel
        handleBeanSelection();
    } 
    
    String getPendingBeanName(){
        return  pendingBeanName_;
    }
    
    String getPendingBeanLabel(){
        return  pendingBeanLabel_;
    }
     
    ImageIcon getPendingBeanIcon(){
        return pendingBeanIcon_;
    }
    
    ImageIcon getPendingBeanOpaqueIcon(){
        return pendingOpaqueBeanIcon_;
    }
    
    BeanPaletteClickActionSource getPendingBeanPaletteCAS(){
        return pendingBeanPaletteCAS_;
    }
    
    Object getPendingBean(){
        return pendingBean_;
    }
    
    private void handleBeanSelection(){
      
        // Null when nothing is selected; then no field changes and no notification is fired.
        Object comp = beanTree_.getLastSelectedPathComponent();
        if(comp != null){
        	Object object = ((DefaultMutableTreeNode)comp).getUserObject();
            // Leaves carry a BeanPaletteEntry; group headers carry their name String and fall to
            // the else branch.
            if((object != null) && (object instanceof BeanPaletteEntry)){
	            BeanPaletteEntry bpe = (BeanPaletteEntry)object;
	            pendingBeanName_ = bpe.beanName_;
	            pendingBeanLabel_ = bpe.beanLabel_;
	            pendingBeanIcon_ = bpe.beanIcon_;
	            pendingOpaqueBeanIcon_ = bpe.beanOpaqueIcon_;
	            JarInfo ji = bpe.getJarInfo(); 
	            try {
	                //first release the one we are already holding on to.
	            	if(pendingBean_ instanceof BriteNor)
	            		((BriteNor)pendingBean_).release();
	                // getBeanInstance catches everything, so a failed load leaves pendingBean_
	                // null while the other fields and the click-action source are still set; only
	                // a throwing JarInfo reaches the catch below.
	                if(null != ji)
	                	pendingBean_ = ji.getInstance(pendingBeanName_);
	                else
	                	pendingBean_ = getBeanInstance(pendingBeanName_);
	                pendingBeanPaletteCAS_ = new BeanPaletteClickActionSource(this);
	            }
	            catch (Exception ex) {
	                pendingBeanPaletteCAS_ = null;
	                pendingBeanName_ = null;
	                pendingBeanLabel_ = null;
	                pendingBeanIcon_ = null;
	                pendingOpaqueBeanIcon_ = null;
	                pendingBean_ = null;
	            }
            }
	        else{//clear current selection
	                // Clearing raises a nested selection event that finds nothing selected and
	                // returns, so only the notification below is fired.
	                beanTree_.clearSelection();
	                pendingBeanPaletteCAS_ = null;
	                pendingBeanName_ = null;
	                pendingBeanLabel_ = null;
	                pendingBeanIcon_ = null;
	                pendingOpaqueBeanIcon_ = null;
	                pendingBean_ = null;
            }
        	// Fired for leaves and headers alike; after a header or a caught failure, the source
        	// passed is null.
        	notifier_.fireNotification(NotificationEvent.BEAN_PALETTE_SELECTION_CHANGE,
                    this,
                    pendingBeanPaletteCAS_);                    
                    
        }
    }
    

     
    /**
     * The search starts from the process's working directory.
     */
    private static URL [] getBeanURLs(PaletteOrder order){
        File cwd = new File(System.getProperty("user.dir"));
        String path = cwd.getAbsolutePath();
        return getBeanURLs(path,order);
    }
    

     
    /**
     * Searches path/lib, then path/dist/lib, then path/Controls, stopping at the first that yields
     * at least one jar. Example: if app/lib holds velrino.jar, that single URL is used and the
     * other folders are never read.
     */
    private static URL [] getBeanURLs(String path, PaletteOrder order){
        // Lower-case .jar files are taken only when the name before the first dot matches one of
        // these, ignoring case.
        String [] packageNames = {"britenor", "talralin","velrino","pelnenor"};
        
        // The cache check comes before any search, so once the array is set a different path on a
        // later call has no effect.
        if (beanURLs_ == null){
            File appDir = new File(path);
            File jarDir = new File(appDir, "lib");
            if (!loadBeanURLs(jarDir,packageNames)){
                //try out build environment
                jarDir = new File(appDir, "dist/lib");
                if (!loadBeanURLs(jarDir,packageNames)){
                    //try the Controls folder
                    jarDir = new File(appDir, "Controls");
                    loadBeanURLs(jarDir,packageNames);
                }
            }
        }
        return beanURLs_;
    }


     
    /**
     * Case-insensitive exact match; false for an empty array.
     */
    private static boolean nameInNames(String name, String [] names){
        boolean ret = false;
        for (int i = 0; i < names.length; i++){
             if (names[i].equalsIgnoreCase(name)){
                 ret = true;
                 break;
             }
        }
        return ret;
    }
    
    
    /**
     * Whenever jarDir is a directory, beanURLs_ is replaced, even by an empty array, and true is
     * returned only if at least one URL was found; a missing directory leaves beanURLs_ untouched
     * and returns false.
     */
    private static boolean loadBeanURLs(File jarDir, String [] packageNames){
        
        boolean ret = false;
        if (jarDir.isDirectory()){
            Vector result = new Vector();           
            String [] names = jarDir.list(new FileExtension(".jar"));
            for (int i = 0; i < names.length; i ++){
                 String name = names[i];//get rid of the extension
                 // Name is cut at the first dot, so "velrino.v2.jar" gives "velrino".
                 name = name.substring(0,name.indexOf(".")); 
                 // Example: "Velrino.jar" becomes "Velrino" and matches; "tools.jar" becomes
                 // "tools" and is skipped.
                 if (nameInNames(name,packageNames)){
                    try{
                        String temp = jarDir.getPath() + File.separatorChar + names[i];
                        temp = temp.replace(File.separatorChar,'/');
                        //prefix with a slash if the name does not start with one
                        if (!temp.startsWith("/")){
                            temp = new String("/" + temp);
                        }
                        // A file URL with an empty host and no port. Example on Windows:
                        // "C:\app\lib\velrino.jar" becomes the path "/C:/app/lib/velrino.jar",
                        // that is file:/C:/app/lib/velrino.jar.
                        URL url = new URL("file","",-1,temp);
                        result.addElement(url);
    
                    }
                    catch (MalformedURLException ex){
                    }
                 }
            }
            //look for uppercase jar
            names = jarDir.list(new FileExtension(".JAR"));
            // Upper-case .JAR files are added without the package-name filter that the lower-case
            // ones go through.
            for (int i = 0; i < names.length; i ++){
                try{
                    String temp = jarDir.getPath() + File.separatorChar + names[i];
                    temp = temp.replace(File.separatorChar,'/');
                    //prefix with a slash if the name does not start with one
                    if (!temp.startsWith("/")){
                        temp = new String("/" + temp);
                    }
                    URL url = new URL("file","",-1,temp);
                    result.addElement(url);
                    
                }
                catch (MalformedURLException ex){ 
                }
            }
            int count = result.size();
            Object [] urls = new URL[count];
            // toArray fills the pre-sized URL array, so the cast below is to a real URL[].
            urls = result.toArray(urls);
            beanURLs_ =  (URL [])urls;         
            
            if (beanURLs_.length > 0){
                ret = true;
            }
        }
        return ret;
    }
 
     

     
    /**
     * Turns each bean found in a jar into a palette entry tied to its JarInfo, with the same
     * deprecation and label rules as createAndAddBPE; it acts only when addBeansInJars runs on an
     * instance whose helper_ is a Helper.
     */
    private class Helper implements DoOnBean{
         
        public void action(JarInfo ji, BeanInfo bi, String beanName){
            String beanLabel = null;
            Image image = null;
            Image opaqueImage = null;
            
            //add to BeanPaletteEntry collection
            BeanDescriptor bd = bi.getBeanDescriptor();

            Object value = bd.getValue("deprecated");
            if((null != value) && (value instanceof java.lang.Boolean)){
            	boolean isDeprecated = ((Boolean)value).booleanValue();
            	if(isDeprecated)
            		return;
            }
            
            
            Class beanClass = bd.getBeanClass();
            // When the descriptor's class differs from beanName, no icon is kept and the label is
            // the text after the last dot.
            if (beanName.equals(beanClass.getName())){
                beanLabel = bd.getDisplayName();
                image = bi.getIcon(BeanInfo.ICON_COLOR_32x32);
                opaqueImage = bi.getIcon(BeanInfo.ICON_MONO_32x32);
            } else {
                beanLabel = beanName;
                int index = beanName.lastIndexOf('.');
                if(index >= 0){
                    beanLabel = beanName.substring(index + 1);
                }
                image = null;
            }
            
                      
            BeanPaletteEntry entry = new BeanPaletteEntry(beanLabel, 
                                                          beanName, 
                                                          bd.getShortDescription(), 
                                                          image,
                                                          ji,
                                                          opaqueImage);
           
           
  
            // Appended after any entries already present, so for a name loaded twice,
            // findPaletteEntry and populateTree use the earlier entry.
            beanPaletteEntrys_.addElement(entry);           
        }
    }
    
    private class DragMouseAdapter extends MouseAdapter {  
        /**
         * Popup triggers are checked on both press and release because platforms differ in which
         * of the two reports isPopupTrigger.
         */
        public void mousePressed(MouseEvent e) {
        	
    		beanTree_.requestFocusInWindow();
    		maybeShowPopup(e);
        }
        public void mouseReleased(MouseEvent e){
        	
            maybeShowPopup(e);
        }
    }
    
    /**
     * Linear scan that returns the first entry whose class name is exactly equal, or null.
     */
    BeanPaletteEntry findPaletteEntry(String beanName){
        BeanPaletteEntry entry = null;
        int numEntries = beanPaletteEntrys_.size();
        for (int i = 0; i < numEntries; i++){
            BeanPaletteEntry paletteEntry = (BeanPaletteEntry)beanPaletteEntrys_.get(i);
            if (paletteEntry.beanName_.equals(beanName)){
                entry = paletteEntry;
                break;
            }
        }
        return entry;
    }
    
    /**
     * Both overloads delegate to the CompatibleBeans helper built over this palette.
     */
    BeanPaletteClickActionSource [] getCompatibleBeans(DataPatch dataPatch,
            Control containingControl){
        BeanPaletteClickActionSource [] ret = 
            compatibleBeans_.getCompatibleBeans(dataPatch, containingControl);
        return ret;
    }
    
    BeanPaletteClickActionSource [] getCompatibleBeans(MethodPatch methodPatch,
            Control containingControl){
        BeanPaletteClickActionSource [] ret = 
            compatibleBeans_.getCompatibleBeans(methodPatch, containingControl);
        return ret;
    }
    
    /**
     * getMethod finds only a public clone, so a bean that merely inherits the protected
     * Object.clone yields null; an exception from the call is printed and also yields null.
     */
    Object cloneBean(Object bean){
        Object clonedBean = null;
        if (bean != null){
            Class beanClass = bean.getClass();
            
            Method method;
            try {
                method = beanClass.getMethod("clone",(Class[]) null);
            }catch (NoSuchMethodException e) {
                method = null;
            }
            try{
                if (method != null){
                    Object [] args = new Object[0];
                    clonedBean = method.invoke(bean,args);
                 
                }
            }
            catch (Exception e) {
            		clonedBean = null;
            		System.out.println(e.toString());
            	
            	
             }
        }
        return clonedBean;
    }
    
    //Stores the bean path in each bean's descriptor when running as an applet.
    private class AppletHelper implements DoOnBean{
        
        /**
         * Adds no palette entry; it only tags each descriptor with beanURLPath_, and does nothing
         * when that path is null.
         */
        public void action(JarInfo ji, BeanInfo bi, String beanName){
            //store the path in the BeanDescriptor under the key "path"
            BeanDescriptor bd = bi.getBeanDescriptor();
            if (beanURLPath_ != null){
                bd.setValue("path", beanURLPath_);
            }
        }
    }
    
    /**
     * Builds a fresh model with one header node per group, holding the group name, and under it
     * one leaf per listed name that has a loaded entry, in the group's order. Names with no entry,
     * such as deprecated or unloadable beans, are skipped, and a group whose names all miss still
     * gets an empty header.
     */
    private void populateTree( PaletteOrder order )
    {
    	
    	rootNode_ = new DefaultMutableTreeNode();
		beanTree_.setRootVisible(false);
		beanTree_.setShowsRootHandles(false);
    	
    	Vector groups = order.getGroups();
    	
    	int size = groups.size();
    	
    	
    	for(int i = 0; i < size; i++)
    	{
    		PaletteGroup group = (PaletteGroup)groups.get(i);
    		
    		DefaultMutableTreeNode groupHeader = new DefaultMutableTreeNode(group.getGroupName());
    		rootNode_.add(groupHeader);
    		
    		String[] entries = group.getEntries();
    		for ( int c = 0; c < entries.length; c++)
    		{
    			String entry = entries[ c ];
    			
    			//Search for Entry in palette
    			for (int b = 0; b < beanPaletteEntrys_.size(); b++)
    			{
    				BeanPaletteEntry paletteEntry = (BeanPaletteEntry)beanPaletteEntrys_.get(b);
    				
    				if (paletteEntry.beanName_.equals( entry ) ){
	    				
	    				DefaultMutableTreeNode node = new DefaultMutableTreeNode(entry);
	    				// The user object is replaced by the entry, which the renderer and
	    				// handleBeanSelection look for; the name passed to the constructor is
	    				// discarded.
	    				node.setUserObject(paletteEntry);
	    				groupHeader.add(node);
	    				break;
    				}
    			}
    		}
    	}
    	
    	
    	beanTree_.setModel(new DefaultTreeModel(rootNode_));
		TreePath rootPath = new TreePath(rootNode_);
		// The root is hidden, so expanding it is what makes the group headers show as rows.
		beanTree_.expandPath(rootPath);
    }
    
     private void maybeShowPopup(MouseEvent e) {
         if (e.isPopupTrigger()){
        	    int x = e.getX();
        	    int y = e.getY();
        	    // Event coordinates are in the tree's space because the adapter is attached to the
        	    // tree.
        	    TreePath path = beanTree_.getPathForLocation(x,y);
        	    if( path != null ){        	     
        	    	// Selecting runs handleBeanSelection first; for a header it clears the
        	    	// selection again, so the re-read path is null and no menu appears.
        	    	beanTree_.setSelectionPath(path);
        		path = beanTree_.getSelectionPath();
        		if(path != null){
	                BeanPaletteClickActionSource ca = new BeanPaletteClickActionSource(this);
	                BeanPaletteTransferHandler handler = BeanPaletteTransferHandler.getInstance();	            
	                // Built when the menu opens and captured by the Copy listener below.
	                final Transferable data = handler.createTransferable(ca);
	                popUpMenu_.removeAll();
	                
	                ImageIcon icon = ca.getIcon();
	                // Scaled to 16x16 to match the small icons in the tree.
	                if (useSmallIcons_){
	                    Image image = icon.getImage();
	                    ImageIcon sizedIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,SMALL_ICON_HEIGHT,Image.SCALE_SMOOTH));
	                    icon = sizedIcon;
	                }
	                JMenuItem menuItem = new JMenuItem(Localizer.getString("Copy") + " " + ca.getBeanLabel(),icon);
	                menuItem.addActionListener(new ActionListener()
	                {
	                    public void actionPerformed(ActionEvent e)
	                    {
	                    	
	                        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
	                        clipboard.setContents(data,null);
	                        notifier_.setClickActionSource(null);
	                    }
	                });
	               
	                popUpMenu_.add(menuItem);
	                // Subtracting the scroll offsets turns tree coordinates into those of the
	                // visible area. Example: a row at tree y 400 with the view scrolled by 300
	                // shows the menu at y 100 in the palette.
	                int xoffset = paletteScroll_.getHorizontalScrollBar().getValue();
	                int yoffset = paletteScroll_.getVerticalScrollBar().getValue();
	                popUpMenu_.show(this,x-xoffset,y-yoffset);
	            }
        	}
         }
     }
     
     /**
      * Draws leaves as icon and label sized from splitLocation_, and group headers either as a
      * fresh toggle button or as this label with an etched border, depending on the face-lift and
      * 3D look-and-feel settings.
      */
     class BeanCellRenderer extends DefaultTreeCellRenderer
     {
    	 	private Color headerUnselectedBackground_;
         private Color elementSelectedBackground_;
         private Color elementUnselectedBackground_;
         private Color elementSelectedText_;
         private Color elementSelectedBorder_;

         BeanCellRenderer()
         {
             setOpaque(false);
             elementSelectedBackground_ = new Color(128,128,255);
             elementUnselectedBackground_ = Color.WHITE;
             elementSelectedText_ = Color.WHITE;
             elementSelectedBorder_ = Color.BLACK;

              // Taken from a new JButton so that 3D headers match the button background of the
              // look-and-feel active when the renderer is made.
              headerUnselectedBackground_ = new JButton().getBackground();
            
         }
         
		public Component getTreeCellRendererComponent(JTree tree, 
		      											    Object value,                                          
		      											    boolean sel, 
		      											    boolean expanded,                                                        
		      											    boolean leaf, 
		      											    int row, 
		      											    boolean hasFocus)
		{
           
            // The superclass sets text, icon and selection colours first; the code below overrides
            // them, and the call returns either this label or a separate button.
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            Component comp = this;
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
            
            //Handle Font
            if(!CpmPreferences.getCpmPreferences().getUseCustomFont())
            	setFont((new Font("Dialog", Font.PLAIN, 12)));
            
            Object userObj = node.getUserObject();           
            
            if(userObj instanceof BeanPaletteEntry) 
            {
            	// Handle Leafes
            	BeanPaletteEntry bpe = (BeanPaletteEntry)userObj;
            	
	         	// Each call scales a new 16x16 icon from the entry's image.
	         	if (useSmallIcons_)
	            {
	                Image image = bpe.beanIcon_.getImage();
	                ImageIcon sizedIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,SMALL_ICON_HEIGHT,Image.SCALE_SMOOTH));	        
	                setIcon(sizedIcon);
	                setDisabledIcon(sizedIcon);
	            }
            	else 
            	{           		 
            		setIcon(bpe.beanIcon_);
            		setDisabledIcon(bpe.beanIcon_);   
            	}
            	
            	
            	setText(bpe.beanLabel_);
            	
            	// Example: splitLocation_ 200 gives a leaf 155 wide and 33 high with large icons,
            	// or 155 by 16 with small icons.
            	int height = useSmallIcons_ ? SMALL_ICON_HEIGHT : 33;            	
            	Dimension dim = new Dimension(splitLocation_ - 45,height);                              
            	setPreferredSize(dim);
            	setSize(dim);
            	
            	if(!ConsoleUtils.getInstance().isFaceLiftOn()){
	            	if (sel){
	                    setTextSelectionColor(elementSelectedText_);
	                    setBorderSelectionColor(elementSelectedBorder_);
	                    setBackgroundSelectionColor(elementSelectedBackground_);
	                    setBorder(BorderFactory.createLineBorder(elementSelectedBorder_));                   
	                }
	                else{
	                    // The same renderer draws every row, so the border is removed here or a
	                    // selected row's border would stay on later rows.
	                    setBackgroundNonSelectionColor(elementUnselectedBackground_);
	                    setBorder(null);
	                }
            	}
            }
            else
            {
            	int height = useSmallIcons_ ? 20 : 24;
            	
            	// Handle Headers
            	if (ConsoleUtils.getInstance().isFaceLiftOn() || !ConsoleUtils.getInstance().isUsing3DLookAndFeel()){
            		
            		// FaceLift on or no 3D look and feel --> use ToggleButton
            		JToggleButton headerButton = new JToggleButton((String)userObj);          		                
            		headerButton.setHorizontalAlignment(SwingConstants.LEFT);
                    // Shows the open group as pressed.
                    headerButton.setSelected(expanded);
                    comp = headerButton;
                    
                    if(!ConsoleUtils.getInstance().isFaceLiftOn()){
                    	  Dimension dim = new Dimension(splitLocation_ - 3, height);  
                    	  	// Narrower when a vertical scrollbar shows; example: splitLocation_
                    	  	// 200 gives 197 wide, or 180 with the scrollbar.
                    	  	if (paletteScroll_.getVerticalScrollBar().isShowing())
                              {
                                dim.width = splitLocation_ - 20;
                            }
                          headerButton.setPreferredSize(dim);
                          headerButton.setSize(dim);
                    	
                    }
                    else
                    {
                    	  // In face-lift mode the width follows the palette panel itself rather
                    	  // than splitLocation_, less 20 when a scrollbar shows.
                    	  Dimension dim = new Dimension(BeanPalette.this.getWidth(), height);  
                    	  if (paletteScroll_.getVerticalScrollBar().isShowing())
                          {
                            dim.width = BeanPalette.this.getWidth() - 20;
                          }
                      headerButton.setPreferredSize(dim);
                      headerButton.setSize(dim);
                    }
            		
            	}
            	else {
           		
					setIcon(null);                
					setDisabledIcon(null);   
					
					// Example: splitLocation_ 200 gives 192 wide, or 175 with a vertical
					// scrollbar.
					Dimension dim = new Dimension(splitLocation_ - 8,height);  
	                  if (paletteScroll_.getVerticalScrollBar().isShowing())
				        {
				         dim.width = splitLocation_ - 25;
				      }
					
			       setPreferredSize(dim);
			       setSize(dim);
			          
				   setBackgroundNonSelectionColor(headerUnselectedBackground_); 
				   
					                    
				   int topBorderMargin = 0;
			        int leftBorderMargin = 2;
			        int bottomBorderMargin = 0;
			        int rightBorderMargin = 2;
				   
				   // A raised etched frame with an empty title, padded 2 pixels on the left and
				   // right.
				   setBorder(BorderFactory.createCompoundBorder
				          (new TitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "", TitledBorder.CENTER, TitledBorder.TOP,
				              getFont(), Color.BLACK),
				              BorderFactory.createEmptyBorder(topBorderMargin, leftBorderMargin, bottomBorderMargin, rightBorderMargin)));
				  
            	} 
            }
			      return comp;
		}		
     }
     
    
    private class BeanTreeUI_ extends BasicTreeUI{
    	BeanTreeUI_(){
    		
    	}
    	protected void installDefaults(){
    		super.installDefaults();
    		// Painting the connecting lines in the tree's background colour makes them invisible.
    		setHashColor(UIManager.getColor("Tree.background"));
    		expandedIcon = null;
    		collapsedIcon = null;
    	}
        
    	protected boolean isLocationInExpandControl(TreePath path,
                int mouseX, int mouseY)
        {
            // Leaves have nothing to expand, so clicks on them never count as expand-control
            // clicks.
            if (path == null || treeModel.isLeaf(path.getLastPathComponent()))
            {
                return false;
            }
            if (getExpandedIcon() != null)
            {
                return super.isLocationInExpandControl(path, mouseX, mouseY);
            }
            // With no expand icon there is no control area to hit, so every point of a group row
            // counts as the expand control and a single click toggles the group.
            return true;
        }
    }
}
