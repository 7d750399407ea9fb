package vdi.swing;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.PropertyReference;
import framework.swing.ExpandedTreeModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import vdi.BranchTool1;
import vdi.DataTool1;
import vdi.Localizer;
import vdi.MultiBranchTool;
import vdi.Node1;
import vdi.Port1;
import vdi.Runnable1;
import vdi.ToolType;
import vdi.VTPortAddress;
import vdi.VisionProgram1;

/**
 * Class to render a VDI object to a Tree Node.
 */
public class VDITreeCellRenderer extends DefaultTreeCellRenderer {

	/**
	 * Icon set on the Tree Node for a Method type Node.
	 */
	private Icon methodIcon_;

	/**
	 * Icon set on the Tree Node for a node of a branch tool.
	 */
	private BranchNodeIcon branchIcon_;

	/**
	 * Icon set on the Tree Node for an Input Port Property type Node.
	 */
	private InputPropertyIcon inputIcon_;

	/**
	 * Icon set on a vision program node in the tree.
	 */
	private Icon smallProgramIcon_;

	/**
	 * Short ellipsis icon.
	 */
	private EllipsisShortIcon ellipsisShortIcon_;

	/**
	 * Tall ellipsis icon.
	 */
	private EllipsisTallIcon ellipsisTallIcon_;

	/**
	 * Icon set on the Tree Node for an Output Port Property type Node.
	 */
	private OutputPropertyIcon outputIcon_;

	/**
	 * Icon set on the Tree Node for all other Property type Node.
	 */
	private GeneralPropertyIcon generalIcon_;

	/**
	 * Indicates when a program is being printed so that icon can be added
	 * to nodes of interest.
	 * 
	 * @see #setPrinting(boolean)
	 */
	private boolean printing_ = false;

	/**
	 * Default font for program tree nodes.
	 */
	private Font defaultFont_ = getFont();

	/**
	 * Font for program tree nodes when printing.
	 */
	private Font printingFont_ = new Font("Dialog", Font.PLAIN, 9);

	/**
	 * Dimension to which all small icons will be scaled.
	 */
	private static final int SMALL_ICON_WIDTH = 16;

	/**
	 * Dimension to which all small icons will be scaled.
	 */
	private static final int SMALL_ICON_HEIGHT = 16;

	/**
	 * Color to be used to represent program properties which are patched.
	 */
	private static final Color PATCH_COLOR = new Color(95,95,191);
	
	/**
	 * Color to be used to show the tree node which represents the destination
	 * of a property patch. 
	 */
	private static final Color PATCHED_DESTINATION_COLOR = new Color(128,64,96);

	
	/**
	 * Constructs the class.
	 */
	public VDITreeCellRenderer() {
		// The icon fields must be set before any render call, since getTreeCellRendererComponent
		// uses them without null checks.
		super();
		
		bindIcons();
		loadIcons();
	}
	 
	/**
	 * Binds the icons instances that will be used as icon in tree nodes.
	 */
	private void bindIcons() {
		generalIcon_ = new GeneralPropertyIcon(true);
		inputIcon_ = new InputPropertyIcon(true); 
		outputIcon_ = new OutputPropertyIcon(true);
		methodIcon_ = new MethodIcon(true);
		branchIcon_ = new BranchNodeIcon(true);
		
		ellipsisShortIcon_ = new EllipsisShortIcon(true);
		ellipsisTallIcon_ = new EllipsisTallIcon(true);
	}

	
	/**
	 * Loads and formats all the icons which will be used as icons 
	 * for the Tree Nodes.
	 */
	private void loadIcons() {
		Image smallProgramIcon = Localizer.getImageIcon("images/visionProgram.png").getImage();
		smallProgramIcon_ = new ImageIcon(smallProgramIcon.getScaledInstance(SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT,Image.SCALE_SMOOTH));
	}

	
	/**
	 * Sets the {@link JTree} component to use specific print attributes for
	 * this cell renderer.
	 * 
	 * @param printing Boolean indicating whether the component is going to be 
	 * a part of a print operation.
	 */
	public void setPrinting(boolean printing) {
		printing_  = printing;
	}
	
	/**
	 * Gets the component that renders the node.
	 * 
	 * @param tree The JTree controller.
	 * @param value The Node value which is actually a:
	 * {@link ExpandedTreeModel.Node} containing a VDI 
	 * {@link Element} Object.
	 * @param selected If <code>true</code>, indicates that the node is selected
	 * @param expanded If <code>true</code>, indicates that the node is expanded
	 * @param leaf If <code>true</code>, indicates that the node is a leaf
	 * @param row Row where the node appears in the tree.
	 * @param hasFocus If <code>true</code>, indicates that the node has the current focus.
	 * @return The component, which is actually <code>this</code> since no component is instantiated
	 * for that purpose.
	 */
	public Component getTreeCellRendererComponent(JTree tree, 
			Object value, 
			boolean selected, 
			boolean expanded,
			boolean leaf,
			int row, 
			boolean hasFocus) {

		
		// The superclass sets text, colours and default icons first; everything below overrides
		// that result.
		super.getTreeCellRendererComponent(
                tree, value, selected,
                expanded, leaf, row,
                hasFocus);
	
		Element element = null;
		
		// Other node types keep the superclass rendering unchanged.
		if (value instanceof ExpandedTreeModel.Node) {
			element = ((ExpandedTreeModel.Node)value).getElement();		

            // One renderer instance paints every node, so opacity, font and the printable flags
            // are set on each call in both branches; otherwise the last node's state would leak
            // into the next.
            if (printing_) {
				setOpaque(true); 
				
				setFont(printingFont_);
				
				ellipsisShortIcon_.setPrintable(true);
				ellipsisTallIcon_.setPrintable(true);
				// Indicates that the icon is used in a printing context.
				
			} else { 
				setOpaque(false);
				setFont(defaultFont_);
				
				ellipsisShortIcon_.setPrintable(false);
				ellipsisTallIcon_.setPrintable(false);
			}
				
			// Clears the icon chosen by the superclass, so elements matched by no branch below are
			// drawn without an icon.
			setIcon(null);
			setDisabledIcon(null);

			if (element instanceof VisionProgram1) {		
                // Program nodes only get an icon while printing.
                if (printing_) {
                    setIcon(smallProgramIcon_);
                    setDisabledIcon(smallProgramIcon_);
                }
			} else if (element instanceof Runnable1) {
				Runnable1 runnable = (Runnable1)element;
				ToolType toolType = runnable.getType();
                if (printing_) {
                    setIcon(toolType.getSmallIcon());
                } else {
                    setIcon(toolType.getIcon());
                }
            }
			// Throws NullPointerException if the node holds no element.
			ElementReference ref = element.getReference();

			// A port or property reference may replace the tool icon set above, because its
			// setIcon comes later.
			if (ref instanceof PropertyReference) {
				if (element instanceof Port1) {
					Port1 port = (Port1)element;
                    if (port.isInput()) {
                        if (printing_) {
                            inputIcon_.setPrintable(true);
                        } else {
                            inputIcon_.setPrintable(false);
                        }
                        setIcon(inputIcon_);
                    } else {
                        if (printing_) {
                            outputIcon_.setPrintable(true);
                        } else {
                            outputIcon_.setPrintable(false);
                        }
                        setIcon(outputIcon_);
                    }
                    if (port.isPatched()) {
                        // The patch source address is appended to the node label, e.g. "Gain
                        // [source]" where "source" is what getPortAddress returns.
                        String text = getText() + " ["+port.getPatchSource().getPortAddress()+"]";
                      
                        setText(text);
                        setForeground(PATCH_COLOR);
                    }
				} else {
					if (element instanceof DataTool1.DestinationProperty) {
						DataTool1.DestinationProperty destProp = (DataTool1.DestinationProperty)element;
						// Any failure reading or casting the destination value is ignored, and the
						// node keeps its default text and colour.
						try {
							VTPortAddress port = (VTPortAddress)destProp.getValue();
							if (port != null) {
							    setText(port.toString());
	                            setForeground(PATCHED_DESTINATION_COLOR);
							}
						} catch (Exception e) {
							
						}
					}
					if (printing_) {
						generalIcon_.setPrintable(true);
					} else {
						generalIcon_.setPrintable(false);
					}
					setIcon(generalIcon_);
				}
			} else if (ref instanceof Node1.Reference) {
				// Nodes only get the branch icon when their parent is a branch or multi-branch
				// tool; all other nodes keep the icon set above.
				if (ref.getParent() instanceof Runnable1.Reference) {
					Runnable1 runnableTool = ((Runnable1.Reference)ref.getParent()).getRunnable();
	
					if (runnableTool instanceof MultiBranchTool || runnableTool instanceof BranchTool1) {
                        if (printing_) {
                            branchIcon_.setPrintable(true);
                        } else {
                            branchIcon_.setPrintable(false);
                        }
						setIcon(branchIcon_);	
					}
				}
				
			} else if (ref instanceof MethodReference) {
				setIcon(methodIcon_);
			}

			// Re-enables every model node, so the disabled icon set earlier is never the one
			// shown.
			setEnabled(true);
		}
		
		return this;
	}
	

	/**
	 * Prints the node.
	 * 
	 * @param g Graphics object used to actually 
	 * render the node.
	 */
	public void print(Graphics g) {		
		super.print(g);
	}
	
	/**
	 * Paints the node in the frame.
	 * 
	 * @param g Graphics object used to paint.
	 */
	public void paint(Graphics g) {
		super.paint(g);
	}
	
	
}
