/*
 * Builds the control strip of a 3D viewer and wires every control to the shared Viewer3DVTK. There
 * are two toggle buttons that drop down popup menus (mesh representation and color scheme), three
 * camera reset buttons, three two-state toggles (projection, grid, shapes) and a help button that
 * opens a modal dialog. Every viewer action calls a setter on viewer3D and then render(), so the
 * change shows at once. Callers collect the nine controls through getCurrentButtons, turn groups
 * on or off with enableMeshButtons, enableShape3DButton and enableImageColorsButton, and read the
 * toggle states back through the query methods.
 */
package viewer3d;

import common.ConsoleUtils;
import common.CustomTooltip;
import common.NoBorderButtonUI;
import common.NoBorderToggleButtonUI;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.im.InputContext;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JToolTip;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Toolbar panel for a 3D Viewer
 *
 */
public class ToolBar3DVTK extends JToolBar
{
	/**
	 * Shown just under meshMenuPop each time that button becomes selected; it holds the point
	 * cloud and surface items.
	 */
	private JPopupMenu meshMenu;              // Options menu for the mesh display
	/**
	 * Registered as the PopupMenuListener of meshMenu so that hiding the menu can clear its
	 * selection.
	 */
	private PopupMenuToggleButton meshMenuPop;// Button that controls the visibility of meshMenu
	private final JMenuItem pointCloudItem;   // Point cloud display option
	private final JMenuItem surfaceItem;      // Surface display option
	
	/**
	 * Shown under colorMenuPop; holds the default, image and elevation color items.
	 */
	private JPopupMenu colorMenu;             // Color option menu for the mesh
	private PopupMenuToggleButton colorMenuPop;// Button that controls the visibility of colorMenu
	private final JMenuItem defaultColorsItem; // Default color option
	private final JMenuItem imageColorsItem;   // Image color option
	private final JMenuItem elevationColorsItem;   // Elevation color option

	private final JButton frontView;          // Button to go back to front view of point cloud
	private final JButton leftView;           // Button to go to left view of point cloud
	private final JButton bottomView;         // Button to go to bottom view of point cloud
	/**
	 * Selected means perspective projection and unselected means parallel;
	 * isParallelProjectionSelected returns the negation of its state.
	 */
	private TwoFaceButton projectionButton;   // Button to switch between parallel and perspective projection
	/**
	 * Selected means the grid is shown; the selected state is passed straight to
	 * setGridVisibility.
	 */
	private TwoFaceButton gridButton;         // Button that controls the visibility of a cartesian grid
	/**
	 * Selected means all shapes are visible; only enableShape3DButton enables or disables it.
	 */
	private TwoFaceButton shape3DButton;      // Master button to show/hide all 3D shapes
	private final JButton help;               // Button that shows a help dialog
	/**
	 * Every listener in this class sets something on this viewer and then calls its render().
	 */
	private Viewer3DVTK viewer3D;                  // Reference to 3D viewer that this toolbar is associated with
	
	/**
	 * Constructor of a ToolBar Object.
	 */
	public ToolBar3DVTK( Viewer3DVTK v3d )
	{
		viewer3D = v3d;
		
		// Each control is pinned to 24x24 pixels by equal minimum, maximum and preferred sizes,
		// which leaves room around the 16-pixel icons.
		Dimension buttonDim = new Dimension( 24, 24 );
		int iconSize = 16;
		
		ImageIcon icon;
		// Resource paths such as "images/pointCloud.png" are resolved relative to this class's
		// package through getResource.
		Class clas = getClass();

		// Each control is an anonymous subclass that overrides createToolTip so that its tooltip
		// is a CustomTooltip bound to the control; the same pattern repeats for every control
		// below.
		meshMenuPop = new PopupMenuToggleButton() {
			public JToolTip createToolTip() {
				JToolTip m_tooltip = new CustomTooltip();
				m_tooltip.setComponent(this);
				return m_tooltip;
			}
		};
		icon = new ImageIcon ( clas.getResource("images/pointCloud.png") );
		// Rescales the loaded image to iconSize x iconSize with smooth scaling, so the source
		// images can be any size.
		icon = new ImageIcon ( icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH) );
		meshMenuPop.setIcon (icon);
		meshMenuPop.setMinimumSize(buttonDim);
		meshMenuPop.setMaximumSize(buttonDim);
		meshMenuPop.setPreferredSize(buttonDim);
		meshMenuPop.setToolTipText(Localizer.getString("Viewer_3D_Mesh_View_Options"));
		// The listener runs on both selecting and deselecting clicks but opens the menu only when
		// the button has just become selected, placing it at (x, y + height) in the parent's
		// coordinates, just below the button.
		meshMenuPop.addActionListener( (event) -> {
			if ( meshMenuPop.isSelected() )
				meshMenu.show(meshMenuPop.getParent(), meshMenuPop.getX(), meshMenuPop.getY()+meshMenuPop.getHeight());
		});
		// Starts disabled and becomes usable only through enableMeshButtons(true).
		meshMenuPop.setEnabled(false);
		// A borderless UI is installed unless the 3D look and feel is in use, and the same check
		// follows every control.
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			meshMenuPop.setUI(new NoBorderToggleButtonUI());
		
		// Frist mesh menu item: point cloud display option
		pointCloudItem = new JMenuItem() {
			public JToolTip createToolTip() {
				JToolTip m_tooltip = new CustomTooltip();
				m_tooltip.setComponent(this);
				return m_tooltip;
			}
		};
		icon = new ImageIcon ( clas.getResource("images/cloud.png") );
		icon = new ImageIcon ( icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH) );
		pointCloudItem.setIcon(icon);
		pointCloudItem.setMinimumSize(buttonDim);
		pointCloudItem.setMaximumSize(buttonDim);
		pointCloudItem.setPreferredSize(buttonDim);
		pointCloudItem.setToolTipText(Localizer.getString("Viewer_3D_Point_Cloud_View"));
		// Switches the representation to points and renders again; the popup closes on its own
		// after the item fires.
		pointCloudItem.addActionListener( (event) -> {
			viewer3D.setPointCloudRepresentationToPoints();
			viewer3D.render();
		});
		
		// Second mesh menu item: surface display option
		surfaceItem = new JMenuItem() {
		public JToolTip createToolTip() {
			JToolTip m_tooltip = new CustomTooltip();
			m_tooltip.setComponent(this);
			return m_tooltip;
		}
		};
		icon = new ImageIcon ( clas.getResource("images/mesh.png") );
		icon = new ImageIcon ( icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH) );
		surfaceItem.setIcon(icon);
		surfaceItem.setMinimumSize(buttonDim);
		surfaceItem.setMaximumSize(buttonDim);
		surfaceItem.setPreferredSize(buttonDim);
		surfaceItem.setToolTipText(Localizer.getString("Viewer_3D_Surface_View"));
		surfaceItem.addActionListener( (event) -> {
			viewer3D.setPointCloudRepresentationToSurface();
			viewer3D.render();
		});
		
		meshMenu = new JPopupMenu();
		meshMenu.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		// Makes the toggle button hear the menu's visibility changes, which it needs to deselect
		// itself once the menu closes.
		meshMenu.addPopupMenuListener(meshMenuPop);
		meshMenu.add(pointCloudItem);
		meshMenu.add(surfaceItem);
		
		colorMenuPop = new PopupMenuToggleButton() {
			public JToolTip createToolTip() {
				JToolTip m_tooltip = new CustomTooltip();
				m_tooltip.setComponent(this);
				return m_tooltip;
			}
		};
		icon = new ImageIcon ( clas.getResource("images/colorWheel.png") );
		icon = new ImageIcon ( icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH) );
		colorMenuPop.setIcon (icon);
		colorMenuPop.setMinimumSize(buttonDim);
		colorMenuPop.setMaximumSize(buttonDim);
		colorMenuPop.setPreferredSize(buttonDim);
		colorMenuPop.setToolTipText(Localizer.getString("Viewer_3D_Color_Options"));
		colorMenuPop.addActionListener( (event) -> {
			if ( colorMenuPop.isSelected() )
				colorMenu.show(colorMenuPop.getParent(), colorMenuPop.getX(), colorMenuPop.getY()+colorMenuPop.getHeight());
		});
		// Like meshMenuPop, it stays disabled until enableMeshButtons(true) is called.
		colorMenuPop.setEnabled(false);
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			colorMenuPop.setUI(new NoBorderToggleButtonUI());

		// Frist color menu item: default color option
		defaultColorsItem = new JMenuItem() {
			public JToolTip createToolTip() {
				JToolTip m_tooltip = new CustomTooltip();
				m_tooltip.setComponent(this);
				return m_tooltip;
			}
		};;
		icon = new ImageIcon ( clas.getResource("images/simpleMesh.png") );
		icon = new ImageIcon ( icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH) );
		defaultColorsItem.setIcon(icon);
		defaultColorsItem.setMinimumSize(buttonDim);
		defaultColorsItem.setMaximumSize(buttonDim);
		defaultColorsItem.setPreferredSize(buttonDim);
		defaultColorsItem.setToolTipText(Localizer.getString("Viewer_3D_Default_Color"));
		defaultColorsItem.addActionListener( (event) -> {
			viewer3D.setPointCloudColorToDefaultColors();
			viewer3D.render();
		});
		
		// Second color menu item: image color option
		imageColorsItem = new JMenuItem() {
			public JToolTip createToolTip() {
				JToolTip m_tooltip = new CustomTooltip();
				m_tooltip.setComponent(this);
				return m_tooltip;
			}
		};
		icon = new ImageIcon ( clas.getResource("images/textureMesh.png") );
		icon = new ImageIcon ( icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH) );
		imageColorsItem.setIcon(icon);
		imageColorsItem.setMinimumSize(buttonDim);
		imageColorsItem.setMaximumSize(buttonDim);
		imageColorsItem.setPreferredSize(buttonDim);
		imageColorsItem.setToolTipText(Localizer.getString("Viewer_3D_Original_Colors"));
		// This item can be disabled by enableImageColorsButton, and while it is disabled this
		// listener cannot fire.
		imageColorsItem.addActionListener( (event) -> {
			viewer3D.setPointCloudColorToImageColors();
			viewer3D.render();
		});
		
		// Third color menu item: elevation color option
		elevationColorsItem = new JMenuItem() {
			public JToolTip createToolTip() {
				JToolTip m_tooltip = new CustomTooltip();
				m_tooltip.setComponent(this);
				return m_tooltip;
			}
		};
		icon = new ImageIcon ( clas.getResource("images/rainbowMesh.png") );
		icon = new ImageIcon ( icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH) );
		elevationColorsItem.setIcon(icon);
		elevationColorsItem.setMinimumSize(buttonDim);
		elevationColorsItem.setMaximumSize(buttonDim);
		elevationColorsItem.setPreferredSize(buttonDim);
		elevationColorsItem.setToolTipText(Localizer.getString("Viewer_3D_Elevation_Map"));
		elevationColorsItem.addActionListener( (event) -> {
			viewer3D.setPointCloudColorToElevationColors();
			viewer3D.render();
		});

		colorMenu = new JPopupMenu();
		colorMenu.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		// Same link as for meshMenu: closing colorMenu lets colorMenuPop deselect itself.
		colorMenu.addPopupMenuListener(colorMenuPop);
		colorMenu.add(defaultColorsItem);
		colorMenu.add(imageColorsItem);
		colorMenu.add(elevationColorsItem);
		
		// Point cloud front view button
		frontView = new JButton() {
			public JToolTip createToolTip() {
			JToolTip m_tooltip = new CustomTooltip();
			m_tooltip.setComponent(this);
			return m_tooltip;
			}
		};
		icon = new ImageIcon ( clas.getResource("images/frontView.png") );
		icon = new ImageIcon ( icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH) );
		frontView.setIcon(icon);
		frontView.setMinimumSize(buttonDim);
		frontView.setMaximumSize(buttonDim);
		frontView.setPreferredSize(buttonDim);
		frontView.setToolTipText(Localizer.getString("Viewer_3D_Front_View"));
		// Camera reset buttons are plain JButtons with no state; each calls one reset method and
		// then renders.
		frontView.addActionListener( (event) -> {
			viewer3D.resetFront();
			viewer3D.render();
		});
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			frontView.setUI(new NoBorderButtonUI());
		
		// Point cloud left view button
		leftView = new JButton() {
			public JToolTip createToolTip() {
				JToolTip m_tooltip = new CustomTooltip();
				m_tooltip.setComponent(this);
				return m_tooltip;
			}
			};
		icon = new ImageIcon ( clas.getResource("images/leftView.png") );
		icon = new ImageIcon ( icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH) );
		leftView.setIcon(icon);
		leftView.setMinimumSize(buttonDim);
		leftView.setMaximumSize(buttonDim);
		leftView.setPreferredSize(buttonDim);
		leftView.setToolTipText(Localizer.getString("Viewer_3D_Left_View"));
		leftView.addActionListener( (event) -> {
			viewer3D.resetLeft();
			viewer3D.render();
		});
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			leftView.setUI(new NoBorderButtonUI());

		// Point cloud bottom view button
		bottomView = new JButton() {
			public JToolTip createToolTip() {
				JToolTip m_tooltip = new CustomTooltip();
				m_tooltip.setComponent(this);
				return m_tooltip;
			}
			};
		icon = new ImageIcon ( clas.getResource("images/bottomView.png") );
		icon = new ImageIcon ( icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH) );
		bottomView.setIcon(icon);
		bottomView.setMinimumSize(buttonDim);
		bottomView.setMaximumSize(buttonDim);
		bottomView.setPreferredSize(buttonDim);
		bottomView.setToolTipText(Localizer.getString("Viewer_3D_Bottom_View"));
		bottomView.addActionListener( (event) -> {
			viewer3D.resetBottom();
			viewer3D.render();
		});
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			bottomView.setUI(new NoBorderButtonUI());
		
		// Projection button to switch from parallel to perspective projection
		projectionButton = new TwoFaceButton() {
			public JToolTip createToolTip() {
				JToolTip m_tooltip = new CustomTooltip();
				m_tooltip.setComponent(this);
				return m_tooltip;
			}
		};
		icon = new ImageIcon ( clas.getResource("images/parallel.png") );
		icon = new ImageIcon ( icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH) );
		// State 0 (unselected) shows the parallel icon and offers a switch to perspective; state 1
		// (selected) shows the perspective icon and offers a switch to parallel.
		projectionButton.setState0(icon, Localizer.getString("Viewer_3D_Switch_To_Perspective_Projection"));
		icon = new ImageIcon ( clas.getResource("images/perspective.png") );
		icon = new ImageIcon ( icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH) );
		projectionButton.setState1(icon, Localizer.getString("Viewer_3D_Switch_To_Parallel_Projection"));
		projectionButton.setMinimumSize(buttonDim);
		projectionButton.setMaximumSize(buttonDim);
		projectionButton.setPreferredSize(buttonDim);
		// JToggleButton has already flipped its selection when this listener runs. Starting from
		// selected, a click makes isSelected false, so the camera is reset to the front view,
		// setParallelProjection(true) is called and the tooltip becomes the state 0 text.
		projectionButton.addActionListener( (event) -> {
			viewer3D.resetFront();
			viewer3D.setParallelProjection(!projectionButton.isSelected());
			viewer3D.render();
			projectionButton.switchState();
		});
		// setSelected does not fire action events, so the button starts in the perspective state
		// without calling into the viewer.
		projectionButton.setSelected(true);
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			projectionButton.setUI(new NoBorderToggleButtonUI());
		// Needed after setSelected(true) because setState0 left the state 0 tooltip in place; this
		// switches it to the state 1 text.
		projectionButton.updateToolTip();
		
		// Grid visibility button
		gridButton = new TwoFaceButton() {
			public JToolTip createToolTip() {
				JToolTip m_tooltip = new CustomTooltip();
				m_tooltip.setComponent(this);
				return m_tooltip;
			}
		};
		icon = new ImageIcon ( clas.getResource("images/hideGrid.png") );
		icon = new ImageIcon ( icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH) );
		gridButton.setState0(icon, Localizer.getString("Viewer_3D_Show_Grid"));
		icon = new ImageIcon ( clas.getResource("images/grid.png") );
		icon = new ImageIcon ( icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH) );
		gridButton.setState1(icon, Localizer.getString("Viewer_3D_Hide_Grid"));
		gridButton.setMinimumSize(buttonDim);
		gridButton.setMaximumSize(buttonDim);
		gridButton.setPreferredSize(buttonDim);
		// The new selection is the new visibility: a click from selected gives false, which hides
		// the grid and switches the tooltip to "show".
		gridButton.addActionListener( (event) -> {
			viewer3D.setGridVisibility(gridButton.isSelected());
			viewer3D.render();
			gridButton.switchState();
		});
		// Starts selected, meaning the grid is shown; as with the projection button, the viewer
		// itself is not called here.
		gridButton.setSelected(true);
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			gridButton.setUI(new NoBorderToggleButtonUI());
		gridButton.updateToolTip();
		
		// 3D shape button to hide/show all basic 3D shapes in the scene
		shape3DButton = new TwoFaceButton() {
			public JToolTip createToolTip() {
				JToolTip m_tooltip = new CustomTooltip();
				m_tooltip.setComponent(this);
				return m_tooltip;
			}
		};
		icon = new ImageIcon ( clas.getResource("images/hideBasicShapes.png") );
		icon = new ImageIcon ( icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH) );
		shape3DButton.setState0(icon, Localizer.getString("Viewer_3D_Show_Geometry"));
		icon = new ImageIcon ( clas.getResource("images/basicShapes.png") );
		icon = new ImageIcon ( icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH) );
		shape3DButton.setState1(icon, Localizer.getString("Viewer_3D_Hide_Geometry"));
		shape3DButton.setMinimumSize(buttonDim);
		shape3DButton.setMaximumSize(buttonDim);
		shape3DButton.setPreferredSize(buttonDim);
		// Set before the listener is added; the order does not matter because setSelected fires no
		// action events.
		shape3DButton.setSelected(true);
		shape3DButton.addActionListener( (event) -> {
			// Applies the master visibility to every shape at once, using the selection state that
			// the click has just flipped.
			viewer3D.setAllShapesVisibility(shape3DButton.isSelected());
			viewer3D.render();
			shape3DButton.switchState();
		});
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			shape3DButton.setUI(new NoBorderToggleButtonUI());
		shape3DButton.updateToolTip();
		
		
		// Mouse config help button
		help = new JButton() {
			public JToolTip createToolTip() {
				JToolTip m_tooltip = new CustomTooltip();
				m_tooltip.setComponent(this);
				return m_tooltip;
			}
		};
		icon = new ImageIcon ( clas.getResource("images/help.png") );
		icon = new ImageIcon ( icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH) );
		help.setIcon(icon);
		help.setMinimumSize(buttonDim);
		help.setMaximumSize(buttonDim);
		help.setPreferredSize(buttonDim);
		help.setToolTipText(Localizer.getString("Viewer_3D_Help"));
		// Builds a fresh two-column panel of mouse and key help on each click and shows it in a
		// dialog with a single localized OK button.
		help.addActionListener( (event) -> {
			Object[] options = { Localizer.getString("OK") };

			Localizer.getString("Viewer_3D_Help_Text");
			
			// The rows about panning and zooming have keyboard-specific text, and the QWERTY keys
			// are the default.
			String panHelperLabel = "Viewer_3D_Help_Text_9L_QWERTY";
			String zoomHelperLabel = "Viewer_3D_Help_Text_11L_QWERTY";
			
			// Fetch current keyboard layout
			InputContext context = InputContext.getInstance();
			// The input context's locale can be null; only a locale whose country equals France's
			// switches to the AZERTY texts, so for example a French-language locale of another
			// country keeps QWERTY.
			Locale currLocale = context.getLocale();
			if ( currLocale!=null && currLocale.getCountry().equals(Locale.FRANCE.getCountry()) )
			{
				panHelperLabel = "Viewer_3D_Help_Text_9L_AZERTY";
				zoomHelperLabel = "Viewer_3D_Help_Text_11L_AZERTY";
			}

			// In the GridBag layout, row 0 is a header spanning both columns with ":" appended.
			// Rows 1 to 10 pair a control label in column 0 (10 px left inset) with its
			// description in column 1 (20 px left inset). Left labels are west-aligned in rows 1-4
			// and centered from row 5 on.
			JPanel messagePanel = new JPanel( new GridBagLayout() );
			
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_1")+":" ), new GridBagConstraints(0, 0, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,0,5,0), 0, 0) );
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_2L") ), new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,10,0,0), 0, 0) );
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_2R") ), new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,20,0,0), 0, 0) );
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_3L") ), new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,10,0,0), 0, 0) );
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_3R") ), new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,20,0,0), 0, 0) );
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_4L") ), new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,10,0,0), 0, 0) );
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_4R") ), new GridBagConstraints(1, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,20,0,0), 0, 0) );
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_5L") ), new GridBagConstraints(0, 4, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,10,0,0), 0, 0) );
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_5R") ), new GridBagConstraints(1, 4, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,20,0,0), 0, 0) );
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_6L") ), new GridBagConstraints(0, 5, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3,10,0,0), 0, 0) );
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_6R") ), new GridBagConstraints(1, 5, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,20,0,0), 0, 0) );
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_7L") ), new GridBagConstraints(0, 6, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3,10,0,0), 0, 0) );
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_7R") ), new GridBagConstraints(1, 6, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,20,0,0), 0, 0) );
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_8L") ), new GridBagConstraints(0, 7, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3,10,0,0), 0, 0) );
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_8R") ), new GridBagConstraints(1, 7, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,20,0,0), 0, 0) );
			// Row 8 uses the layout-dependent pan label chosen above.
			messagePanel.add( new JLabel( Localizer.getString(panHelperLabel) ), new GridBagConstraints(0, 8, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3,10,0,0), 0, 0) );
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_9R") ), new GridBagConstraints(1, 8, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,20,0,0), 0, 0) );
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_10L") ), new GridBagConstraints(0, 9, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3,10,0,0), 0, 0) );
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_10R") ), new GridBagConstraints(1, 9, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,20,0,0), 0, 0) );
			// Row 10 uses the layout-dependent zoom label chosen above.
			messagePanel.add( new JLabel( Localizer.getString(zoomHelperLabel) ), new GridBagConstraints(0, 10, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3,10,0,0), 0, 0) );
			messagePanel.add( new JLabel( Localizer.getString("Viewer_3D_Help_Text_11R") ), new GridBagConstraints(1, 10, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,20,0,0), 0, 0) );
			
			// With DEFAULT_OPTION and a custom options array, the pane shows just the one OK
			// button, which is also the initial value.
			JOptionPane pane = new JOptionPane( messagePanel, JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION,
					null, options, options[0] );
		    // Inside the lambda, this is the toolbar itself, so the dialog is placed relative to
		    // it; the dialog that createDialog returns is modal, and setVisible blocks until it is
		    // closed.
		    JDialog dialog = pane.createDialog(this, Localizer.getString("Viewer_3D"));
		    dialog.setVisible(true);
		});
		if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel())
			help.setUI(new NoBorderButtonUI());
	}


	/**
	 * Returns a new list on each call holding the nine top-level controls in display order; the
	 * menu items are not included because they live inside the two popups.
	 */
	public ArrayList<JComponent> getCurrentButtons()
	{
		ArrayList<JComponent> currButtons = new ArrayList<JComponent>();
		currButtons.add(meshMenuPop);
		currButtons.add(colorMenuPop);
		currButtons.add(frontView);
		currButtons.add(leftView);
		currButtons.add(bottomView);
		currButtons.add(projectionButton);
		currButtons.add(gridButton);
		currButtons.add(shape3DButton);
		currButtons.add(help);
		
		return currButtons;
	}
	
	
	/**
	 * Enable/disable toolbar buttons about the 3D mesh.
	 */
	public void enableMeshButtons(boolean on)
	{
		meshMenuPop.setEnabled(on);
		colorMenuPop.setEnabled(on);
		frontView.setEnabled(on);
		leftView.setEnabled(on);
		bottomView.setEnabled(on);
		projectionButton.setEnabled(on);
		gridButton.setEnabled(on);
	}
	
	/**
	 * Enable/disable toolbar buttons about the different 3D shapes.
	 */
	public void enableShape3DButton(boolean on)
	{
		shape3DButton.setEnabled(on);
	}
	
	/**
	 * Returns true when the parallel projection is selected (instead of perspective projection).
	 */
	public boolean isParallelProjectionSelected() { return !projectionButton.isSelected(); }
	
	/**
	 * Returns true when the grid is visible.
	 */
	public boolean isGridVisible() { return gridButton.isSelected(); }
	
	/**
	 * Returns true when shapes are visible.
	 */
	public boolean areShapesVisible() { return shape3DButton.isSelected(); }
	
	/**
	 * Reports the enabled flag set by enableShape3DButton, separate from the visibility state
	 * returned by areShapesVisible.
	 */
	public boolean areShapesEnabled() { return shape3DButton.isEnabled(); }
	
	/**
	 * Enable/disable image colors option
	 */
	public void enableImageColorsButton( boolean enable )
	{
		// Disabling the item also swaps its tooltip to the "no original colors" text, and enabling
		// it restores the normal text.
		imageColorsItem.setEnabled(enable);
		if ( !enable )
			imageColorsItem.setToolTipText(Localizer.getString("Viewer_3D_No_Original_Colors"));
		else
			imageColorsItem.setToolTipText(Localizer.getString("Viewer_3D_Original_Colors"));
			
	}
	
	
	/**
	 * Private class for a toggle pop-up menu dropdown button.
	 *
	 */
	private class PopupMenuToggleButton extends JToggleButton implements PopupMenuListener
	{
		/**
		 * Cleared each time the menu opens; the deferred check in popupMenuWillBecomeInvisible
		 * deselects the button only while it is false.
		 */
		boolean actionPerformed_; // True if an action has been selected by the time the button is deselected
		
		@Override
		public void popupMenuWillBecomeInvisible( PopupMenuEvent e ) {
			/*
			 * Important for toggle buttons with a pop-up menu: The
			 * button should only remain selected while the menu is
			 * visible. This event (popupMenuWillBecomeInvisible) is
			 * sent by the menu before it processes the item selected
			 * by the user. So, in order to know when to reset the
			 * button's state when an action on the button has been
			 * performed, this has to be deferred via
			 * SwingUtilities.invokeLater().
			 */
			SwingUtilities.invokeLater(new Runnable() {
				// Clearing the selection matters because the action listener opens the menu only
				// on a click that selects the button; a button left selected would need two clicks
				// to reopen the menu.
				public void run() {
					if (actionPerformed_ == false)
						setSelected(false);
				}
			});
		}
		
		/**
		 * Nothing is done here; the button is deselected only in popupMenuWillBecomeInvisible.
		 */
		@Override
		public void popupMenuCanceled( PopupMenuEvent e ) {}
		
		/**
		 * Resets the flag at each opening, so a value from an earlier opening never reaches the
		 * deferred check.
		 */
		@Override
		public void popupMenuWillBecomeVisible( PopupMenuEvent e ) { actionPerformed_ = false; }

	}
	
	/**
	 * Toggle button with two icon and tooltip pairs. Swing swaps the icon itself through the
	 * selected icon, but the tooltip must be refreshed by hand with updateToolTip or switchState
	 * after each selection change.
	 */
	private class TwoFaceButton extends JToggleButton
	{
		/**
		 * Both tooltips stay empty until setState0 and setState1 are called; the constructor above
		 * always calls both before updateToolTip.
		 */
		String tooltip0 = new String("");
		String tooltip1 = new String("");
		
		public TwoFaceButton() { }
		/**
		 * Sets the unselected icon and makes its tooltip current at once, so the button has a
		 * tooltip even before updateToolTip is first called.
		 */
		public void setState0( ImageIcon icon, String newTooltip ) { this.setIcon(icon); tooltip0=newTooltip; this.setToolTipText(newTooltip); }
		/**
		 * Uses setSelectedIcon so that Swing shows this icon automatically whenever the button is
		 * selected; the tooltip is only stored.
		 */
		public void setState1( ImageIcon icon, String newTooltip ) { this.setSelectedIcon(icon); tooltip1=newTooltip; }
		/**
		 * Picks tooltip1 when selected and tooltip0 otherwise, so it must be called after every
		 * selection change, including the one made by setSelected.
		 */
		public void updateToolTip() { if ( isSelected() ) this.setToolTipText(tooltip1); else this.setToolTipText(tooltip0); }
		/**
		 * Changes no selection, because the click has already flipped it; it only brings the
		 * tooltip in line with the new state.
		 */
		public void switchState() { updateToolTip(); }
	}
}
