/*
 * A JTree that draws a three-state check box in front of every node and keeps the check state in a
 * second, separate selection model, leaving the ordinary row selection untouched. A mouse listener
 * records presses, and the space key adds another way to toggle; both route into doSelection,
 * which adds or removes the path in CheckBoxSelectionModel. That model cascades the change down
 * the node's subtree and then rechecks its ancestors, and each change event makes the tree
 * re-lay-out and repaint. CheckBoxRenderer reads the press fields and the check model to draw each
 * row over the wrapped default renderer, and CheckBoxTreeRenderer can place that check box beside
 * a label with node icons.
 */
package de.javasoft.swing;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashSet;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.jdesktop.swingx.renderer.JRendererLabel;

public class JYCheckBoxTree extends JTree {

	private static final long serialVersionUID = 4472927255942543844L;

	/**
	 * Holds which paths are checked; it is distinct from the JTree's own selection model, which
	 * still tracks the highlighted rows.
	 */
	private CheckBoxSelectionModel checkBoxSelectionModel;
	/**
	 * When true, a release anywhere on the node's row toggles it; when false, only a release
	 * inside the check box strip does.
	 */
	private boolean checkBoxSelectableByNodeClick;	
	
	/**
	 * Press state written by the mouse listener and read by CheckBoxRenderer to draw the check box
	 * pressed while button 1 is held; clickedNode is cleared on release.
	 */
	private boolean mousePressed;
	private Object clickedNode;
	private boolean checkBoxClicked;
	/**
	 * Horizontal extent, from a row's left edge, treated as the check box: the left cell inset
	 * plus the look and feel's check box icon width.
	 */
	private int checkBoxWidth;
	
	public JYCheckBoxTree() {
		this(new DefaultMutableTreeNode("RootNode"));
	}
	
	public JYCheckBoxTree(TreeNode root) {
		super(root);
		setCheckBoxSelectableByNodeClick(true);
		setCheckBoxSelectionModel(new CheckBoxSelectionModel(this));		
		// Wraps the renderer the tree installed, so text, font and colours still come from it
		// while CheckBoxRenderer supplies the check box.
		setCellRenderer(new CheckBoxRenderer(getCellRenderer()));
				
		Icon checkBoxRenderIcon = UIManager.getIcon("CheckBox.icon");						
		Insets renderInsets = SyntheticaLookAndFeel.getInsets("JYCheckBoxTree.cell.insets", this, false);
		// A missing CheckBox.icon counts as zero width, leaving only the inset; for example, a
		// left inset of 2 and a 13-pixel icon give a 15-pixel strip.
		checkBoxWidth = renderInsets.left + (checkBoxRenderIcon == null ? 0 : checkBoxRenderIcon.getIconWidth());
		
		// A negative toggle click count matches no click, so clicking a row never expands or
		// collapses it.
		setToggleClickCount(-1);
		this.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				// Only the primary button takes part; other buttons leave the press state as it
				// was.
				if(e.getButton() != MouseEvent.BUTTON1) return;
				mousePressed = true;
				TreePath tp = getPathForLocation(e.getX(), e.getY());
				if(tp != null) {
					clickedNode = tp.getLastPathComponent();
					Rectangle r = getPathBounds(tp);
					if(r != null) {
						// Narrows the node's bounds to the check box strip, so checkBoxClicked is
						// true only when the press landed on the box itself.
						r.width = checkBoxWidth;
						checkBoxClicked = r.contains(e.getPoint());
					}
					((JComponent)e.getComponent()).repaint(r);
				}
			}
			@Override
			public void mouseReleased(MouseEvent e) {
				if(e.getButton() != MouseEvent.BUTTON1) return;
				TreePath tp = getPathForLocation(e.getX(), e.getY());
				Rectangle r = getPathBounds(tp);
				// The hit area is the whole row or, when node clicks may not check, just the
				// strip.
				if(r != null && !isCheckBoxSelectableByNodeClick()) r.width = checkBoxWidth;
				// A toggle needs the release to fall on the same node that was pressed, so
				// pressing one node and releasing on another changes nothing.
				if(tp != null && r.contains(e.getPoint()) && clickedNode != null && clickedNode == tp.getLastPathComponent())
					doSelection(tp);
				// The press state is reset on every primary release, hit or not, and the full
				// repaint drops the pressed look.
				mousePressed = false;
				clickedNode = null;
				e.getComponent().repaint();
			}
		});
		
		// Space toggles the check state of every row in the ordinary selection; each path is
		// flipped on its own, so a mix of checked and unchecked rows is inverted rather than
		// unified.
		getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), "selectCheckBox");
		getActionMap().put("selectCheckBox", new AbstractAction() {

			public void actionPerformed(ActionEvent e) {
				TreePath[] selectionPathes = getSelectionPaths();
				if(selectionPathes == null)
					return;
				for(TreePath tp : selectionPathes)
					doSelection(tp);
			}
			
		});
	}
	
	void doSelection(TreePath tp) {
		// Disabled trees ignore toggles; otherwise the path's current check state decides whether
		// it is added or removed.
		if(isEnabled())
			selectCheckBoxPath(tp, !checkBoxSelectionModel.isPathSelected(tp));
	}
	
	@Override
	public void setModel(TreeModel newModel) {
		// Checked paths belong to the old model, so they are cleared first. JTree's constructor
		// calls setModel before the check model exists, which is why clearCheckBoxSelection
		// tolerates a null model.
		clearCheckBoxSelection();
		super.setModel(newModel);
	}
	
	public void clearCheckBoxSelection() {
		CheckBoxSelectionModel m = getCheckBoxSelectionModel();
		if(m != null)
			m.clearSelection();
	}
	
	/**
	 * DefaultTreeSelectionModel's single-path add and remove delegate to the array forms, so these
	 * calls reach the cascading overrides in CheckBoxSelectionModel.
	 */
	protected void selectCheckBoxPath(TreePath tp, boolean select) {		
		if(select)
			checkBoxSelectionModel.addSelectionPath(tp);
		else
			checkBoxSelectionModel.removeSelectionPath(tp);
	}
	
	public void setCheckBoxSelectableByNodeClick(boolean checkBoxSelectableByNodeClick) {
		this.checkBoxSelectableByNodeClick = checkBoxSelectableByNodeClick;
	}
	public boolean isCheckBoxSelectableByNodeClick() {
		return checkBoxSelectableByNodeClick;
	}
	public CheckBoxSelectionModel getCheckBoxSelectionModel() {
		return checkBoxSelectionModel;
	}
	public void setCheckBoxSelectionModel(CheckBoxSelectionModel checkBoxSelectionModel) {
		this.checkBoxSelectionModel = checkBoxSelectionModel;
		// Each check change triggers treeDidChange, so rows are re-laid-out and repainted; the
		// listener is attached to whatever model is passed in.
		this.checkBoxSelectionModel.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				treeDidChange();
			}
		});
	}
	
	@Override
	public void updateUI() {
		// ui is still null on the call made during construction; only later calls, such as a look
		// and feel switch, run the new UI's uninstall and install a second time.
		boolean uiAvailable = ui != null;
		super.updateUI();
		if(uiAvailable) {
			((BasicTreeUI)getUI()).uninstallUI(this);
			((BasicTreeUI)getUI()).installUI(this);
		}
	}
	
	/**
	 * Non-static so it can read the tree's check model and press state. The state is SELECTED when
	 * the path is checked, HALF_SELECTED when only some descendant is checked, and DESELECTED
	 * otherwise.
	 */
	public class CheckBoxRenderer extends JYCheckBox implements TreeCellRenderer, UIResource {

		private static final long serialVersionUID = 6353437826308600712L;
		    	
		private TreeCellRenderer defaultRenderer;
		
		public CheckBoxRenderer(TreeCellRenderer defaultRenderer) {
			this.defaultRenderer = defaultRenderer;
			setName("JYCheckBoxTree.cellRenderer");
		}
		
		@Override
		public void updateUI() {
			super.updateUI();
			if(defaultRenderer instanceof DefaultTreeCellRenderer) {
				// reset the default renderer's colors and font to the current look and feel defaults
				DefaultTreeCellRenderer dr = (DefaultTreeCellRenderer)defaultRenderer;
				// The throwaway instance only supplies current defaults and is never installed.
				DefaultTreeCellRenderer newCR = new DefaultTreeCellRenderer();
				dr.setTextNonSelectionColor(newCR.getTextNonSelectionColor());
				dr.setTextSelectionColor(newCR.getTextSelectionColor());
				dr.setBackgroundNonSelectionColor(newCR.getBackgroundNonSelectionColor());
				dr.setBackgroundSelectionColor(newCR.getBackgroundSelectionColor());
				dr.setFont(newCR.getFont());
			}
			
		}
		
		/**
		 * These icon getters return null when the wrapped renderer is not a
		 * DefaultTreeCellRenderer; CheckBoxTreeRenderer uses them as fallbacks.
		 */
		public Icon getDefaultTreeLeafIcon() {            
			return defaultRenderer instanceof DefaultTreeCellRenderer ? ((DefaultTreeCellRenderer)defaultRenderer).getDefaultLeafIcon() : null;
		}

		public Icon getDefaultTreeOpenIcon() {            
			return defaultRenderer instanceof DefaultTreeCellRenderer ? ((DefaultTreeCellRenderer)defaultRenderer).getDefaultOpenIcon() : null;
		}

		public Icon getDefaultTreeClosedIcon() {            
			return defaultRenderer instanceof DefaultTreeCellRenderer ? ((DefaultTreeCellRenderer)defaultRenderer).getDefaultClosedIcon() : null;
		}
				
		public Component getTreeCellRendererComponent(JTree tree,
				Object value, boolean isSelected, boolean expanded, boolean leaf,
				int row, boolean hasFocus) {
			
			// The wrapped renderer must return a DefaultTreeCellRenderer, since its selection
			// colours are read below; calling it first also gives it the text and font for this
			// value.
			DefaultTreeCellRenderer renderer = (DefaultTreeCellRenderer) defaultRenderer.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, hasFocus);
			TreePath tp = tree.getPathForRow(row);
			if(tp != null) {
				if(checkBoxSelectionModel.isPathSelected(tp))
					setState(State.SELECTED);
				else
					setState(checkBoxSelectionModel.isPartiallySelected(tp) ? State.HALF_SELECTED : State.DESELECTED);
				// Armed and pressed change only after a press that hit a check box; they are then
				// true just for the pressed node while the button is down.
				if(checkBoxClicked) {
					boolean isN = clickedNode == value && mousePressed;
					getModel().setArmed(isN);
					getModel().setPressed(isN);
				}
			}			
			
			setText(renderer.getText());
			setFont(renderer.getFont());
			
			// A child index of -1 means the drag hovers onto this node itself rather than between
			// children; the row is drawn selected while the drop point lies inside the visible
			// tree area.
			DropLocation loc = tree.getDropLocation();
			if (loc != null
					&& loc.getChildIndex() == -1
					&& tree.getRowForPath(loc.getPath()) == row
					&& getDropTreeRect(tree).contains(loc.getDropPoint())) {
				isSelected = true;
			}
			
			setForeground(isSelected ? renderer.getTextSelectionColor() : renderer.getTextNonSelectionColor());
			setBackground(isSelected ? renderer.getBackgroundSelectionColor() : renderer.getBackgroundNonSelectionColor());
			
			// Without configured insets, the wrapped renderer's border is reused.
			Insets renderInsets = SyntheticaLookAndFeel.getInsets("JYCheckBoxTree.cell.insets", tree);
			setBorder((renderInsets == null) ? renderer.getBorder() : new EmptyBorder(renderInsets));
			
			return this;
		}
		
        // Layout, repaint and most property change notifications are suppressed for this renderer.
        @Override
        public void validate() {}

        @Override
        public void invalidate() {}

        @Override
        public void revalidate() {}

        @Override
        public void repaint(long tm, int x, int y, int width, int height) {}

        @Override
        public void repaint(Rectangle r) { }

        @Override
        public void repaint() {}
		
        /**
         * Only text changes, and font or foreground changes on HTML text where the value differs,
         * are passed on; the identity test works because the property names are interned string
         * literals.
         */
        @Override
        public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
            // Strings get interned...
            if (propertyName == "text"
                    || ((propertyName == "font" || propertyName == "foreground")
                    && oldValue != newValue
                    && getClientProperty(javax.swing.plaf.basic.BasicHTML.propertyKey) != null)) {

                super.firePropertyChange(propertyName, oldValue, newValue);
            }
        }

        @Override
        public void firePropertyChange(String propertyName, byte oldValue, byte newValue) {}

        @Override
        public void firePropertyChange(String propertyName, char oldValue, char newValue) {}

        @Override
        public void firePropertyChange(String propertyName, short oldValue, short newValue) {}

        @Override
        public void firePropertyChange(String propertyName, int oldValue, int newValue) {}

        @Override
        public void firePropertyChange(String propertyName, long oldValue, long newValue) {}

        @Override
        public void firePropertyChange(String propertyName, float oldValue, float newValue) {}

        @Override
        public void firePropertyChange(String propertyName, double oldValue, double newValue) {}

        @Override
        public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {}		
	}
	
	/**
	 * Gives the tree's bounds minus the top and bottom insets of the enclosing scroll pane, so
	 * drop points under those insets count as outside.
	 */
	private static Rectangle getDropTreeRect(JTree tree) {
        Rectangle dropRect = tree.getBounds();
        // The grandparent is cast to JScrollPane, which expects the tree in a scroll pane's
        // viewport; a tree without a parent yields its plain bounds.
        JScrollPane enclosing = (JScrollPane) (tree.getParent() != null ? tree.getParent().getParent() : null);

        if (enclosing != null) {
            // exclude the insets of the enclosing scroll pane
            Insets i = enclosing.getInsets();
            dropRect.y += i.top;
            dropRect.height -= (i.top + i.bottom);
        }
        return dropRect;
    }
	
	/**
	 * Builds a row from a panel holding the check box on the west and a label with the node text
	 * and an open, closed or leaf icon. Icons set here win; when null, the wrapped renderer's
	 * defaults are used.
	 */
	public static class CheckBoxTreeRenderer implements TreeCellRenderer {
		
		private CheckBoxRenderer checkBoxRenderer;
		private Icon openIcon;
		private Icon closedIcon;
		private Icon leafIcon;
		
		/**
		 * Hash of the previous call's parameters; a matching hash lets the next call skip
		 * rebuilding.
		 */
		private int cacheHash;
		
		JPanel panel;
		private JLabel label;
		
		public CheckBoxTreeRenderer(CheckBoxRenderer checkBoxRenderer) {
			this.checkBoxRenderer = checkBoxRenderer;
			label = new JRendererLabel();		
			// The label paints its own background only when Synthetica's cell renderer selection
			// background setting is off.
			label.setOpaque(!SyntheticaLookAndFeel.getBoolean("Synthetica.cellRenderer.selectionBackground.enabled", null));
			panel = new JYCheckBoxTreeCheckBoxTreeRendererClosure(this, new BorderLayout());
			panel.setOpaque(false);
			
			panel.add(label);
		}
		
		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean isSelected, boolean expanded, boolean leaf, int row,
				boolean hasFocus) {
			
			DropLocation loc = tree.getDropLocation();
			if (loc != null
					&& loc.getChildIndex() == -1
					&& tree.getRowForPath(loc.getPath()) == row
					&& getDropTreeRect(tree).contains(loc.getDropPoint())) {
				isSelected = true;
			}
			
			JYCheckBox cb = (JYCheckBox) checkBoxRenderer.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, hasFocus);
			// The check box text is blanked because the label shows the text instead.
			cb.setText("");
			
			// Example: row 0, not pressed, not selected, collapsed, a leaf and no focus give h =
			// 0, 1, 32, 993, 30783, 954274 through the steps of calcCacheHash.
			int newHash = calcCacheHash(cb, value, isSelected, expanded, leaf, row, hasFocus);
			// On a match only the label text is refreshed; icon, colours and check box placement
			// are kept from before.
			if(newHash == cacheHash) {
				label.setText(value.toString());				
				return panel;
			}
			cacheHash = newHash;
			
			panel.add(cb, BorderLayout.WEST);
			
			label.setText(value.toString());			
						
			if(leaf)
				label.setIcon(leafIcon == null ? checkBoxRenderer.getDefaultTreeLeafIcon() : leafIcon);
			else {
				if(expanded)
					label.setIcon(openIcon == null ? checkBoxRenderer.getDefaultTreeOpenIcon() : openIcon);
				else
					label.setIcon(closedIcon == null ? checkBoxRenderer.getDefaultTreeClosedIcon() : closedIcon);
			}
			
			label.setForeground(cb.getForeground());
			label.setBackground(cb.getBackground());
			
			return panel;
		}
		
		/**
		 * Mixes the row with one 0-or-1 term per flag, 0 for true, using the multiplier 31.
		 */
		private int calcCacheHash(JYCheckBox cb, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
			int h = row;
			h = 31 * h + (cb.getModel().isPressed() ? 0 : 1); 
			h = 31 * h + (isSelected ? 0 : 1); 
			h = 31 * h + (expanded ? 0 : 1); 
			h = 31 * h + (leaf ? 0 : 1); 
			h = 31 * h + (hasFocus ? 0 : 1); 
			return h;
		}

		public void setOpenIcon(Icon openIcon) {
			this.openIcon = openIcon;
		}

		public Icon getOpenIcon() {
			return openIcon;
		}

		public void setClosedIcon(Icon closedIcon) {
			this.closedIcon = closedIcon;
		}

		public Icon getClosedIcon() {
			return closedIcon;
		}

		public void setLeafIcon(Icon leafIcon) {
			this.leafIcon = leafIcon;
		}

		public Icon getLeafIcon() {
			return leafIcon;
		}
	}
	
	/**
	 * Discontiguous check model. Each toggle cascades down the node's subtree and then rechecks
	 * every ancestor, keeping one checked only if all its children are checked. The tree is used
	 * only to read its current TreeModel.
	 */
	public static class CheckBoxSelectionModel extends DefaultTreeSelectionModel {

		private static final long serialVersionUID = -1526281621712666620L;

		protected JTree tree;
		
		public CheckBoxSelectionModel(JTree tree) {
			this.tree = tree;
			setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		}
		
		/**
		 * Walks the subtree depth-first and returns true as soon as any descendant is checked; a
		 * leaf, or a tree without a model, gives false. It is also true for fully checked nodes,
		 * so the renderer tests isPathSelected first.
		 */
		public boolean isPartiallySelected(TreePath tp) {
			Object node = tp.getLastPathComponent();		
			TreeModel model = tree.getModel();
		    if(model != null) {
		        int childCount = model.getChildCount(node);
		        for(int i=0; i<childCount; i++) {
		        	TreePath subTP = tp.pathByAddingChild(model.getChild(node, i));
		            if(isPathSelected(subTP) || isPartiallySelected(subTP))
		                return true;
		        }	            
		    }
		    return false;
		}
		
		/**
		 * Replacing the whole set is refused; checks change only through add and remove.
		 */
		@Override
		public void setSelectionPaths(TreePath[] pPaths) {
			throw new UnsupportedOperationException();
		}
		
		/**
		 * The paths are first added as given, then each goes through selectPath, skipping any path
		 * whose parent was already handled in this call; root paths have no parent and are always
		 * handled.
		 */
		@Override
		public void addSelectionPaths(TreePath[] paths) {
		    addSuperSelectionPaths(paths);
		    
		    //select all the ancestors of the path if the whole group is selected
		    HashSet<TreePath> selectedParents = new HashSet<TreePath>();

		    for(TreePath p : paths) {
		    	TreePath pp = p.getParentPath();
		        if(pp == null)
		            selectPath(p, true);
		        else {
		        	if(selectedParents.contains(pp))
		                continue;
		            selectPath(p, true);
		            selectedParents.add(pp);
		        }
		    }
		}
		 
		/**
		 * Lets the cascade add paths without re-entering the overriding addSelectionPaths, which
		 * would recurse.
		 */
		protected void addSuperSelectionPaths(TreePath[] paths) {
		    super.addSelectionPaths(paths);
		}
		 
		/**
		 * Mirror of addSelectionPaths: removes the paths, then clears each subtree and rechecks
		 * its ancestors with the same per-parent skipping.
		 */
		@Override
		public void removeSelectionPaths(TreePath[] paths) {
			removeSuperSelectionPaths(paths);
		
		    //deselect all the ancestors of the path if the whole group isn't selected
		    HashSet<TreePath> selectedParents = new HashSet<TreePath>();
		    for(TreePath p : paths) {
		    	TreePath pp = p.getParentPath();
		        if(pp == null)
		            selectPath(p, false);
		        else {
		        	if(selectedParents.contains(pp))
		                continue;
		            selectPath(p, false);
		            selectedParents.add(pp);
		        }
		    }
		}
		
		protected void removeSuperSelectionPaths(TreePath[] paths) {
		    super.removeSelectionPaths(paths);
		}
		
		/**
		 * Returns unchanged when the tree has no model, which also guards selectPath_, since it
		 * reads the model unchecked.
		 */
		protected void selectPath(TreePath tp, boolean selected) {
			TreeModel model = tree.getModel();
		    if(model == null)
		        return;
		    
		    selectPath_(tp, selected);		
		    
		    //if the node isn't selected, then we also need to unselect
		    //all its parent nodes
		    for(TreePath p = tp.getParentPath(); p != null; p=p.getParentPath()) {
		    	// Each ancestor is added, then removed again if any child is unchecked. Example:
		    	// parent P with children A and B; checking A leaves B unchecked, so P is removed;
		    	// checking B then keeps P. Going bottom up lets each ancestor see its children's
		    	// new state.
		    	addSuperSelectionPaths(new TreePath[] { p });
		        Object node = p.getLastPathComponent();
		        int childCount = model.getChildCount(node);
		        for(int i=0; i<childCount; i++) {
		        	TreePath subTP = p.pathByAddingChild(model.getChild(node, i));
		            if(!isPathSelected(subTP)) {
		            	removeSuperSelectionPaths(new TreePath[] { p });
		                break;
		            }
		        }
		    }		
		}
		
		/**
		 * Recursively gives the node and all its descendants the same state, bypassing the
		 * overrides.
		 */
		private void selectPath_(TreePath tp, boolean selected) {
			Object node = tp.getLastPathComponent();
		    
		    if(selected)
		        addSuperSelectionPaths(new TreePath[] { tp });
		    else
		        removeSuperSelectionPaths(new TreePath[] { tp });
		    
		    TreeModel model = tree.getModel();
		    int childCount = model.getChildCount(node);
		    
		    //leaf children are collected and added or removed in one call,
		    //children with children of their own are handled recursively
		    TreePath[] selectablePaths = new TreePath[childCount];
		    
		    for(int i=0; i<childCount; i++) {
		        Object child = model.getChild(node, i);
		        TreePath subTP = tp.pathByAddingChild(child);
		        // Children with children are recursed into; leaves are collected and sent in one
		        // batch, leaving null slots for the recursed children.
		        if(model.getChildCount(child) > 0)
		            selectPath_(subTP, selected);
		        else
		            selectablePaths[i] = subTP;				//leaf node....
		    }
		    
		    if(selected)
		        addSuperSelectionPaths(selectablePaths);
		    else
		        removeSuperSelectionPaths(selectablePaths);		
		}
	}
	
}
