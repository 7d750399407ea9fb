/*
 * Shows the given control panels as a read-only tree. Each panel node holds a general node named
 * after it, its visible non-expert properties, and then its controls. Each control node has the
 * same children, followed by its contained controls at any depth. rebuild() regenerates both the
 * model and the flat nodes_ list that the find methods search, and the constructor calls it once.
 * Renderer_ picks an icon from each node's class and appends each property's current value, read
 * by reflection, to its label. ControlTreeNode reports itself as expanded and non-leaf, and
 * PrintTreeUI applies the same fixed expansion state 2.
 */
package cpm;

import common.OEMResources;

import framework.swing.FrameworkTreeUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import ixsarix.WTBase;

import vdi.VTBase;

/**
 * Create tree view of the structure of a ControlPanel
 */
class PrintingTreeView extends JPanel
{
	// the tree
	private   JTree			tree_;					// the tree
	private   JScrollPane	scrollPane_;			// the scroll
    private   Renderer_		renderer_;				// separate renderers
    private   PrintTreeUI	treeUI_;				// separate treeUIs
    private   DefaultTreeModel	treeModel_;				// separate models
    
	// nodes
    private   Vector			nodes_;					// nodes in the tree
    
    // control panel currently being edited
	private ControlPanel			theControlPanel_;		// the current control panel
    /**
     * The array is kept by reference, and rebuild() walks it each time.
     */
    private ControlPanel[]			controlPanels_;			// all control panels

    // icons
   	private final static int SMALL_ICON_WIDTH  = 16;
    private final static int SMALL_ICON_HEIGHT = 16;
    /**
     * Loaded relative to this class and shrunk by getSmallIcon on every render of a
     * ControlPanelAppTreeNode.
     */
    private ImageIcon cpmAppIcon_ = new ImageIcon(getClass().getResource("images/cpmapp.gif"));
    
	/** 
	 * Constructor
	 */
	PrintingTreeView(ControlPanel[] controlPanels)
	{
		setLayout(new BorderLayout());
		setBackground(CpmApp.NORMALMODECOLOR);
	 	
		// create the scroll pane
		scrollPane_ = new JScrollPane();
		
		// create the tree
	    renderer_        = new Renderer_();
	    treeUI_			 = new PrintTreeUI();
	    
	    // The model starts with a null root; rebuild() supplies the real root.
	    treeModel_ = new DefaultTreeModel(null);
		tree_ = new  JTree(treeModel_);
		tree_.setShowsRootHandles(true);
		// The root stays hidden, so the panel nodes appear as top-level rows, and showsRootHandles
		// still gives them expand handles.
		tree_.setRootVisible(false);
	    tree_.setUI(treeUI_);
		tree_.setEditable(false);
		// A non-positive row height makes JTree ask the renderer for each row's height.
		tree_.setRowHeight(-1);
	    tree_.setCellRenderer(renderer_);

		// build it up
		controlPanels_ = controlPanels;
		// With an empty array theControlPanel_ stays null, and ControlPanelAppTreeNode.toString
		// dereferences it.
		if (controlPanels_.length > 0)
			theControlPanel_ = controlPanels_[0];
		// rebuild() must run before the find methods, since it creates nodes_.
		rebuild();

		// add tree to viewport
		scrollPane_.getViewport().add(tree_);

		// add scroll to panel
		this.add("Center", scrollPane_);
	}

    /**
	 * Scale the icon
	 */ 
	private ImageIcon getSmallIcon(ImageIcon largeIcon)
	{
		// Make a small icon out of the panel icon
		Image image = largeIcon.getImage();
		// Whatever the source size, the result is 16x16, and a new scaled image is made on every
		// call.
		ImageIcon smallIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));
		return smallIcon;
	}
	
    /**
	 * Get the tree
	 */
	JTree getTree()
	{
		return tree_;
	}

    /**
	 * Get the renderer
	 */
	DefaultTreeCellRenderer getRenderer()
	{
		return renderer_;
	}

    /**
	 * Get the tree UI
	 */
	PrintTreeUI getTreeUI()
	{
		return treeUI_;
	}

	/**
	 * Find the tree node representing a Control
	 */	
	public ControlTreeNode findControlTreeNode(Control control)
	{
		// assume not found
		ControlTreeNode ctn = null;
		
		// loop through the nodes looking for the control
		Iterator it = nodes_.iterator();
		// Matching is by identity on the user object. The root, always first in nodes_, fails the
		// cast, and the ClassCastException is caught with ctn set to null. Every non-match also
		// resets ctn, so the result is null when nothing matches. ControlPanelTreeNode is a
		// subclass, so a panel passed as a Control can be found here too.
		while (it.hasNext()) {
			try {
				ctn = (ControlTreeNode) it.next();
				if (control != (Control) ctn.getUserObject()) {
					ctn = null;
				}
				else {
					break;
				}
			}
			catch (Exception e) {
				ctn = null;
			}
		}	
		return ctn;
	}

	/**
	 * Find the tree node representing a ControlPanel
	 */	
	public ControlPanelTreeNode findControlPanelTreeNode(ControlPanel control)
	{
		// assume not found
		ControlPanelTreeNode ctn = null;
		
		// loop through the nodes looking for the control panel
		Iterator it = nodes_.iterator();
		// The root and plain ControlTreeNode entries fail this cast and are skipped through the
		// catch.
		while (it.hasNext()) {
			try {
				ctn = (ControlPanelTreeNode) it.next();
				if (control != (ControlPanel) ctn.getUserObject()) {
					ctn = null;
				}
				else {
					break;
				}
			}
			catch (Exception e) {
				ctn = null;
			}
		}	
		return ctn;
	}

	/**
	 * Rebuild the treeView based on the control panel
	 */
	void rebuild()
	{
		// A fresh list replaces the old one, so nodes from an earlier build can no longer be
		// found.
		nodes_ = new Vector();

		// create a root node
		DefaultMutableTreeNode root = new  DefaultMutableTreeNode();
		nodes_.add(root);

		for (int i = 0; i < controlPanels_.length; i++) {
			// The constructor already adds this panel's general and property children, so the
			// controls are appended after them.
			ControlPanelTreeNode cpNode = new ControlPanelTreeNode(controlPanels_[i], this);
			nodes_.add(cpNode);

			// Add Controls
			Control[] controls = controlPanels_[i].getControls();
			for (int c = 0; c < controls.length; c++) {
				Control control = controls[c];
				this.addControlNode(cpNode, control);
			}
			root.add(cpNode);
		}

		// Only after the whole structure is built is it handed to the model, so the tree shows one
		// complete rebuild.
		treeModel_.setRoot(root);
		treeModel_.reload();
		tree_.setBackground(CpmApp.NORMALMODECOLOR);
	}

	private void addControlNode(ControlTreeNode addToNode, Control control)
	{
		// This constructor also adds the control's general and property nodes, so contained
		// controls follow them. nodes_ receives each parent before its children, in depth-first
		// order.
		ControlTreeNode cNode = new ControlTreeNode(control, this);
		nodes_.add(cNode);
		addToNode.add(cNode);

		// if the control is a container, add the controls in it
		if (control.isBeanContainer()) {
			// get the contained controls
			Control[] containedControls = control.getContainedControls();
			for (int j = 0; j < containedControls.length; j++) {
				Control containedControl = containedControls[j];
				this.addControlNode(cNode, containedControl);
			}
		}
	}
	
    /**
     * It inserts at index 0, and the ControlTreeNode constructor calls it after addProperties, so
     * the general node ends up first.
     */
    void addGeneral(ControlTreeNode cNode, Control control)
    {
		ControlGeneralInfo info = new ControlGeneralInfo(control.getName());
		ControlGeneralTreeNode generalNode = new ControlGeneralTreeNode(info);
		cNode.insert(generalNode, 0);
	}	

    /**
     * Same as addGeneral, but for an app node, labelled with the app's name.
     */
    void addGeneralApp(ControlPanelAppTreeNode appNode, ControlPanelApp controlApp)
    {
		ControlGeneralInfo info = new ControlGeneralInfo(controlApp.getName());
		ControlGeneralTreeNode generalNode = new ControlGeneralTreeNode(info);
		appNode.insert(generalNode, 0);
	}	

    void addProperties(ControlTreeNode cNode, Control control)
    {
	    PropertyDescriptor[] allProperties = control.getBeanPropertyDescriptors();
	    // Walking backwards and inserting at 0 keeps descriptor order. For descriptors a, b, c it
	    // inserts c, then b before c, then a, giving a, b, c.
	    for (int i = allProperties.length-1; i >= 0; i--) {
		    PropertyDescriptor pds = allProperties[i];
			// Hidden and expert properties get no node.
			if (! pds.isHidden()) {
			   	if (! pds.isExpert()) {
					PropBindEndPt endPt = new PropBindEndPt(control, pds);
					ControlPropertyTreeNode propNode = new ControlPropertyTreeNode(endPt);
					cNode.insert(propNode, 0);
				}
			}
	    }
	}
	
    void addMethods(ControlTreeNode cNode, Control control)
    {
	    // Same reverse-insert scheme as addProperties, filtering only hidden methods.
	    MethodDescriptor[] allMethods = control.getBeanMethodDescriptors();
	    for (int i = allMethods.length-1; i >= 0; i--) {
		    MethodDescriptor md = allMethods[i];
			if (! md.isHidden()) {
				MethodBindEndPt endPt = new MethodBindEndPt(control, md);
				ControlMethodTreeNode methodNode = new ControlMethodTreeNode(endPt);
				cNode.insert(methodNode, 0);
			}
	    }
	}

    void addEvents(ControlTreeNode cNode, Control control)
    {
	    // Event sets are wrapped in MethodBindEndPt like methods, with the same reverse-insert
	    // order.
	    EventSetDescriptor[] allEvents = control.getBeanEventSetDescriptors();
	    for (int i = allEvents.length-1; i >= 0; i--) {
		    EventSetDescriptor esd = allEvents[i];
		    if (! esd.isHidden()) {
				MethodBindEndPt endPt = new MethodBindEndPt(control, esd);
				ControlEventTreeNode eventNode = new ControlEventTreeNode(endPt);
				cNode.insert(eventNode, 0);
			}
	    }
	}

	class ControlPanelAppTreeNode extends ControlTreeNode
	{
		/**
		 * Both arguments are ignored. The node has a null user object and no children, and its
		 * label comes from theControlPanel_.
		 */
		ControlPanelAppTreeNode(ControlPanelApp controlApp, PrintingTreeView ptView)
		{
			super();
		}
		
		public String toString()
		{
			// get the cpm app from the current panel
			ControlPanelApp app = theControlPanel_.getApp();
			
			if (app != null) {
				String appName = app.getName();
	
				// the panel could be part of a cmp app.
				// strip off the CPM extension if it is.
				final String[] extensions = OEMResources.getStringArray("CPM_File_Extensions");
				// The cut removes the extension plus one more character. For a name "demo.cpm" and
				// an extension "cpm", 8 minus 4 leaves "demo". The first matching extension wins.
				for (int i = 0; i < extensions.length; i++) {
					if (appName.endsWith(extensions[i])) {
						return appName.substring(0, appName.length() - (extensions[i].length() + 1));
					}
				}
			}

			// Returned when there is no app or when no extension matches the name.
			return null;
		}
	}

	class ControlPanelTreeNode extends ControlTreeNode
	{
		ControlPanelTreeNode(ControlPanel panel, PrintingTreeView ptView)
		{
			super(panel, ptView);
		}
		
		/**
		 * The label is the panel ID rather than the control name used by ControlTreeNode.
		 */
		public String toString()
		{
			String string = null;
			ControlPanel panel = (ControlPanel) this.getUserObject();
			if (panel != null) {
				string = panel.getPanelID();
			}
			return string;
		}
	}

	class ControlTreeNode 
		extends DefaultMutableTreeNode 
		implements FrameworkTreeUI.ExpandableTreeNode
	{
		/**
		 * super(control) sets the user object first. Then addProperties and addGeneral insert at
		 * index 0, so children added later through add() follow the general and property nodes.
		 */
		ControlTreeNode(Control control, PrintingTreeView ptView)
		{
			super(control);
			ptView.addProperties(this, control);	
			ptView.addGeneral(this, control);	
		}
		
		/**
		 * Leaves the user object null and adds no children, so the inherited toString returns
		 * null.
		 */
		ControlTreeNode()
		{		
		}

		public String toString()
		{
			String string = null;
			Control control = (Control) this.getUserObject();
			if (control != null) {
				string = control.getName();
			}
			return string;
		}
	
		/**
		 * Always false, so even a node without children is treated as expandable.
		 */
		public boolean isLeaf()
		{
			return false;
		}
		
		public boolean isExpanded()
		{
			return true;
		}
		
		public void setExpanded(boolean expanded)
		{
		}
		
		/**
		 * A fixed value that matches what PrintTreeUI.setExpandedState passes, while the setters
		 * ignore their input.
		 */
		public int getExpandedIOState()
		{
			return 2;
		}
		
		public void setExpandedIOState(int isExpandedIO)
		{
		}

		public boolean getHasChildren()
		{
			return true;
		}
	}

	/**
	 * Wraps only a name so that ControlGeneralTreeNode can be told apart by type and labelled by
	 * that name.
	 */
	private class ControlGeneralInfo
	{
		private String name_;

		ControlGeneralInfo(String name)
		{
			name_ = name;
		}

		String getName()
		{
			return name_;
		}	
	}
	
	class ControlGeneralTreeNode
		extends DefaultMutableTreeNode
	{
		ControlGeneralTreeNode(ControlGeneralInfo name)
		{
			super(name);
		}

		public String toString()
		{
			String string = null;
			ControlGeneralInfo info = (ControlGeneralInfo) this.getUserObject();
			if (info != null) {
				string = info.getName();
			}
			return string;
		}
	}

	class ControlPropertyTreeNode
		extends DefaultMutableTreeNode
	{
		ControlPropertyTreeNode(PropBindEndPt endPt)
		{
			super(endPt);
		}
	}
	
	class ControlMethodTreeNode extends DefaultMutableTreeNode
	{
		ControlMethodTreeNode(MethodBindEndPt endPt)
		{
			super(endPt);
		}
	}
	
	class ControlEventTreeNode extends DefaultMutableTreeNode
	{
		ControlEventTreeNode(MethodBindEndPt endPt)
		{
			super(endPt);
		}
	}

	/**
	 * A single instance serves every row, so the four icons are built once and reconfigured on
	 * each call.
	 */
	private class Renderer_ extends DefaultTreeCellRenderer 
	{
		// variables
		private vdi.swing.GeneralPropertyIcon generalIcon_;
		private PropertyIcon 	propertyIcon_;
		private MethodIcon 		methodIcon_;
		private EventIcon 		eventIcon_;
		
		// initialize an instance of this class
		{
			generalIcon_  = new vdi.swing.GeneralPropertyIcon(true);
			propertyIcon_ = new PropertyIcon(true);
			methodIcon_   = new MethodIcon(true);
			eventIcon_    = new EventIcon(true);
		}

		public Component getTreeCellRendererComponent(
							JTree   tree,
							Object  value,
							boolean selected,
							boolean expanded,
							boolean leaf,
							int	    row,
							boolean hasFocus)
		{
			// The super call sets the text from the node's toString. For property nodes that is
			// the display name, to which setPropertyValue appends the value.
			super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);

			this.setFont(new Font("Dialog", Font.PLAIN, 9));
			this.setBackgroundNonSelectionColor(CpmApp.NORMALMODECOLOR);
			// Selection colours equal the normal ones, so a selected row looks the same as any
			// other.
			this.setBackgroundSelectionColor(CpmApp.NORMALMODECOLOR);
			this.setBorderSelectionColor(CpmApp.NORMALMODECOLOR);
			this.setTextSelectionColor(Color.BLACK);
			this.setTextNonSelectionColor(Color.BLACK);
			this.setBorder(null);

			DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
            // ControlPanelAppTreeNode must be tested before ControlTreeNode, its superclass.
            // ControlPanelTreeNode falls into the ControlTreeNode branch and gets the panel's bean
            // icon.
            if (node instanceof ControlPanelAppTreeNode) {
				this.setIcon(getSmallIcon(cpmAppIcon_));
			}
			else if (node instanceof ControlTreeNode) {
				Object obj = node.getUserObject();
				// A null or non-Control user object keeps the icon set by the super call.
				if ( (obj != null) && (obj instanceof Control) ) {
					Control control = (Control) obj;
					this.setIcon(getSmallIcon(control.getBeanIcon()));
				}
			}
			else if (node instanceof ControlGeneralTreeNode) {
				generalIcon_.setPrintable(true);
				this.setIcon(generalIcon_);
			}
			else if (node instanceof ControlPropertyTreeNode) {
				setPropertyValue(node);
				propertyIcon_.setPrintable(true);
				this.setIcon(propertyIcon_);
			}
			else if (node instanceof ControlEventTreeNode) {
				eventIcon_.setPrintable(true);
				this.setIcon(eventIcon_);
			}
			else if (node instanceof ControlMethodTreeNode) {
				methodIcon_.setPrintable(true);
				this.setIcon(methodIcon_);
			}
			
			return this;
		}

	    private void setPropertyValue(DefaultMutableTreeNode node) {
			String strValue = null;

			try {
				// Any failure, such as a missing read method or an exception inside the getter, is
				// swallowed below and leaves the label as the bare name.
				Method readMethod = ((PropBindEndPt) node.getUserObject()).getPropertyDescriptor().getReadMethod();
				Class returnType = readMethod.getReturnType();
				Object objValue = readMethod.invoke(((PropBindEndPt) node.getUserObject()).getBean(), (Object[]) null);
        		if (objValue instanceof WTBase) {
        			// Special case. WTBase types don't have toString methods
        			VTBase vtBase = VTBase.createFromWTBase((WTBase) objValue);
        			strValue = vtBase.toString();
        		}
				else if(returnType.isArray()) {
	                String type = returnType.toString();

	                if(type.equals("class [Z")) {
	                    boolean[] array = (boolean[]) objValue;
	                    // Only the length is shown, as argument {0}. A null array throws here and
	                    // is swallowed.
	                    Object []arrayArgs = {new Integer(array.length)};

	                    MessageFormat form = new MessageFormat(Localizer.getString("Boolean_Array_Display"),
	                                                    Localizer.getLocale());
	                    strValue = form.format(arrayArgs);

	                }
	                else if(type.equals("class [D")) {
	                    double[] array = (double[]) objValue;
	                    Object []arrayArgs = {new Integer(array.length)};

	                    MessageFormat form = new MessageFormat(Localizer.getString("Double_Array_Display"),
	                                                    Localizer.getLocale());
	                    strValue = form.format(arrayArgs);

	                }
	                else if(type.equals("class [F")) {
	                    float[] array = (float[]) objValue;
	                    Object []arrayArgs = {new Integer(array.length)};

	                    MessageFormat form = new MessageFormat(Localizer.getString("Float_Array_Display"),
	                                                    Localizer.getLocale());
	                    strValue = form.format(arrayArgs);

	                }
	                else if(type.equals("class [I")) {
	                    int[] array = (int[]) objValue;
	                    Object []arrayArgs = {new Integer(array.length)};

	                    MessageFormat form = new MessageFormat(Localizer.getString("Integer_Array_Display"),
	                                                    Localizer.getLocale());
	                    strValue = form.format(arrayArgs);

	                }
	                else if(type.equals("class [J")) {
	                    long[] array = (long[]) objValue;
	                    Object []arrayArgs = {new Integer(array.length)};

	                    MessageFormat form = new MessageFormat(Localizer.getString("Long_Array_Display"),
	                                                    Localizer.getLocale());
	                    strValue = form.format(arrayArgs);

	                }
				}
	            else if (objValue instanceof Color ) {
					Color color = (Color) objValue;
					// The red, green and blue components fill arguments {0}, {1} and {2}.
					Object []colorArgs = {new Integer(color.getRed()), new Integer(color.getGreen()), new Integer(color.getBlue()) };
					MessageFormat form = new MessageFormat(Localizer.getString("Color_Value_Display"), Localizer.getLocale());
					strValue = form.format(colorArgs);
	            }
	            else if (objValue instanceof Font ) {
	                Font font = (Font) objValue;
	                String family = font.getFamily();
	                String name   = font.getName();
					String style;
					switch(font.getStyle()) 
					{
						case Font.PLAIN :
							style = Localizer.getString("plain");
							break;
						case Font.BOLD :
							style = Localizer.getString("bold");
							break;
						case Font.ITALIC :
							style = Localizer.getString("italic");
							break;
						case (Font.BOLD | Font.ITALIC) :
							// The two localized words are joined with no separator. Any other
							// style value gives an empty style.
							style = Localizer.getString("bold") + Localizer.getString("italic");
							break;
						default :
							style = new String("");
							break;
					}

	                int size = font.getSize();
					// Fills arguments {0} to {3} with family, name, style and size.
					Object []fontArgs = {family, name, style, new Integer(size)};
					MessageFormat form = new MessageFormat(Localizer.getString("Font_Value_Display"), Localizer.getLocale());
					strValue = form.format(fontArgs);
	            }
	            else if (objValue instanceof Boolean) {
	                String boolValue = objValue.toString();
		        	// The lookup key is "true" or "false".
		        	strValue = Localizer.getString(boolValue);
	            }
	            else {
	                // A null value that reaches this line throws, and the catch leaves the label
	                // unchanged.
	                strValue = objValue.toString();
	            }
	            // Empty results and a single space add nothing, so the label never ends in a bare
	            // " = ".
	            if ( (strValue != null) && (strValue.length()>0) && (! strValue.equals(" ")) ) {
					super.setText(super.getText() + " = " + strValue);
	            }
			}
			catch (Exception e) {
			}
		}
	}

	class PrintTreeUI extends FrameworkTreeUI{
	
		/**
		 * Applies the same fixed state 2 that ControlTreeNode reports.
		 */
		void setExpandedState(TreePath path) {
			super.setExpandedIOState(path, 2);
		}
	}
}
