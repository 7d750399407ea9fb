package britenor;

import common.AutoFileNamer;
import common.BmpFileFilter;
import common.ConsoleUtils;
import common.Controller;
import common.Enumeration;
import common.Floatable;
import common.FloatableListener;
import common.JpgFileFilter;
import common.LockedBmpFileFilter;
import common.LockedJpgFileFilter;
import common.LockedPngFileFilter;
import common.PngFileFilter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.beans.DesignMode;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextMembershipEvent;
import java.beans.beancontext.BeanContextMembershipListener;
import java.beans.beancontext.BeanContextProxy;
import java.beans.beancontext.BeanContextSupport;
import java.io.File;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoundedRangeModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.EventListenerList;
import javax.swing.filechooser.FileFilter;

import prinerio.RestrictedContainer;

import ixsarix.WTBlob;
import ixsarix.WTBlobList;
import ixsarix.WTImage;
import ixsarix.WTInteger;
import ixsarix.WTPoint;
import ixsarix.WTPolygon;
import ixsarix.WTShape;
import ixsarix.WTString;

import vdm.SPolygon;
import vdm.SShape;
import vdm.ShapeType;
import vdm.WTPointList;

import viewer3d.Shapes3DStruct;
import viewer3d.ToolBar3DVTK;
import viewer3d.Viewer3DVTK;

/**
 *
 * BriteNor class is the image display and ROI editing panel that presents
 * a given image to the operator, and the ROIs contained within the image.
 * In addition a tool bar provides selectors for different variables and
 * features that allow the operator to adjust the displayed image and
 * create ROIs to operate upon the image pixels.
 *
 */

public class BriteNor extends javax.swing.JPanel implements
		 BeanContextProxy,
		 BeanContextMembershipListener,
		 DesignMode,
		 Cloneable,
		 RestrictedContainer,
		 FloatableListener,
		 ActionListener {

	static boolean DISPLAY_INSTANCE_COUNT = (null != System.getProperty("showROIEdInstances"));
	static int ctor_count = 0;
	static int rel_count = 0;
	static int dtor_count = 0;
	private static final int DEFAULT_WIDTH = 322;
	private static final int DEFAULT_HEIGHT = 242;

	/**
	 * Show horizontal scrollbar and vertical scrollbar when needed.
	 */
	public static final int SCROLLBARS_AS_NEEDED	= 0;

	/**
	 * Don't ever show horizontal or vertical scrollbars.
	 */
	public static final int SCROLLBARS_NEVER	= 1;

	/**
	 * Always show horizontal scrollbar and vertical scrollbar.
	 */
	public static final int SCROLLBARS_ALWAYS	= 2;
	private static Font PLAIN_FONT_ = null;

	/**
	 * Lazily picks Verdana 9pt if that font is installed, otherwise Serif 9pt. The result is
	 * cached for all editors.
	 */
	static final private Font getPlainFont() {
		if (null == PLAIN_FONT_) {
			GraphicsEnvironment ge =
					GraphicsEnvironment.getLocalGraphicsEnvironment();
			Font[] fonts = ge.getAllFonts();

			for (Font f : fonts) {
				if ("Verdana".equals(f.getFontName())) {
					PLAIN_FONT_ = new Font("Verdana", Font.PLAIN, 9);
					break;
				}
			}
			if (null == PLAIN_FONT_) {
				PLAIN_FONT_ = new Font("Serif", Font.PLAIN, 9);
			}
		}
		return PLAIN_FONT_;
	}

	// Default pseudo color is purple-blue-ish.
	static final public Color DEFAULT_PSEUDOCOLOR_COLOR = new Color(153, 0, 255);
	private BeanContextSupport beanContextSupport_;
	private EventListenerList eventListenerList_;
	private JPanel innerPanel_;
	private JPanel legend3DPanel_;
	private DisplayCanvas displayCanvas_;
	private JScrollPane displayCanvasScrollPane_;
	private JPanel imageViewPanel_;
	private JPanel viewer3DPanel_;
	private String saveImagePath_;
	private String saveImageFilename_;
	private boolean pseudocolorEnabled_;
	private int minThreshold_;
	private int maxThreshold_ = 255;
	private double minThresholdPercent_;
	private double maxThresholdPercent_ = 100;
	private Color pseudoColor_ = DEFAULT_PSEUDOCOLOR_COLOR;
	private boolean disableImageSetting_;
	private boolean autoImageSaveEnabled_;
	private int autoImageSaveType_;
	private String[] imageSaveTypeTags_;
	private String autoImageSaveAllName_ = "";
	private String autoImageSaveFailedName_ = "";
	private String autoImageSavePassedName_ = "";
	private boolean autoImageSaveWithROIs_;
	private int autoImageSaveRolloverLimit_;
	private boolean imagePassed_;
	private int imageStatusBorder_;
	private String[] imageStatusTags_;
	private Border normalBorder_;
	private CompoundBorder blankBorder_;
	private Color failedBorderColor_ = Color.RED;
	private Color passedBorderColor_ = Color.GREEN;
	private Border failedBorder_ = BorderFactory.createLineBorder(failedBorderColor_, 5);
	private Border passedBorder_ = BorderFactory.createLineBorder(passedBorderColor_, 5);
	private AutoFileNamer autoFileNamer_;
	private String currSaveImageIPAddress_ = "0";
	private int currSaveImageID_ = -1;
	private Viewer3DAdapter viewer3D_ = null;
	private boolean canCreate3DView_;
	private boolean enable3DView_;
	private int imageViewMode_ = 0;
	private String[] imageViewModeTags_;
	private int currDisplayUnits_;
	private String currentToolName_ = "NONE";
	private Point dragStartScreen_;
	private Point viewPosition_ = new Point();
	private int imageSaveTitleChanges_ = 0;
	private JPanel upperPanel_;
	private JLabel imageNameTitle_;
	private JLabel cursorInfo_;
	private JPanel topInfoPanel_;
	private ROIToolBar toolBar_;
	private int toolbarloc_;
	private JButton floatButton_;
	private boolean floating_;
	GridSetup gridSetup_;
	GridSetupParams gridSetupParams_;
	boolean ignoreBeanContextMembershipEvents_;
	private boolean disallowPasteSubControls_;

	private int refCount_ = 0;
	private Timer refCountTimer_;

	private void startInUseTimer() {
		// One-shot 10 s timer. Its event is routed to actionPerformed, which either releases the
		// 3D viewer or restarts the timer while references remain.
		refCountTimer_ = new Timer(10000, this);
		refCountTimer_.setRepeats(false);
		refCountTimer_.start();
	}

	/**
	 * Increase the internal reference count.
	 */
	public void addRef() {
		refCount_++;
	}

	/**
	 * Decrease the internal reference count and release 3D components
	 * if no longer in use.
	 */
	public void release() {
		refCount_--;
		// Below one, the 3D viewer is released immediately. The in-use timer performs the same
		// check 10 s after construction.
		if (refCount_ < 1) {
			release3DViewerComponents();
		}
	}

	/**
	 * Get the current reference count.
	 *
	 * @return the current reference count.
	 */
	public int getRefCount() {
		return refCount_;
	}

	/*
	 * ActionListener implementation.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		// Only the reference-count timer is handled here. The editor also serves as an
		// ActionListener for other sources, whose events are ignored.
		if (event.getSource() == refCountTimer_) {
			if (refCount_ < 1) {
				release3DViewerComponents();
			} else {
				// Re-arms the timer for another 10 s while the editor is still referenced, so the
				// check repeats until the count drops below one.
				refCountTimer_.restart();
			}
		}
	}

	/*
	 * Release 3D viewer components.
	 */
	private void release3DViewerComponents() {
		// Only the first call after a viewer exists has any effect. Later calls find viewer3D_
		// null and leave rel_count unchanged.
		if (viewer3D_ != null) {
			viewer3D_.destroy();
			viewer3D_ = null;
			viewer3DPanel_.removeAll();
			rel_count++;
		}
	}

	@Override
	protected void finalize() {
		dtor_count++;
	}

	/**
	 * Constructor.
	 * <P>
	 * The parameterless constructor. Size explicitly set requiring a call
	 * to validate to actually see anything on the screen.
	 */
	public BriteNor() {
		// The -1, -1 location tells the main constructor to leave the location unset.
		this(-1, -1, DEFAULT_WIDTH, DEFAULT_HEIGHT);
	}

	/**
	 * Constructor. Construct a BriteNor object, setting the reference count
	 * and potentially requesting display of the thresholding buttons.
	 * <P>
	 * @param refCount the reference count initial value.
	 *
	 * @param showThresholdingButtons if <code>true</code>, request creation of
	 * the Thresholding tool bar buttons; if <code>false</code>, not.
	 */
	public BriteNor(int refCount, boolean showThresholdingButtons) {
		// Delegates to the default constructor, which starts the in-use timer. The reference count
		// is only overwritten afterwards.
		this();
		refCount_ = refCount;
		if (showThresholdingButtons) {
			toolBar_.setButtonsVisible(-1073680384);
		}
	}

	/**
	 * Constructor. Construct a BriteNor object and set it's reference count.
	 * <P>
	 * @param refCount the initial reference count.
	 */
	public BriteNor(int refCount) {
		this();
		refCount_ = refCount;
	}

	/**
	 * Constructor. Create a BriteNor object with the given
	 * bounds.
	 * <P>
	 * @param x this BriteNor component's new <I>x</I> location within its
	 *	parent component.
	 *
	 * @param y this BriteNor component's new <I>y</I> location within its
	 *	parent component.
	 *
	 * @param width this BriteNor component's new width.
	 *
	 * @param height this BriteNor component's new height.
	 */
	public BriteNor(int x, int y, int width, int height) {
		++ctor_count;
		beanContextSupport_ = new BeanContextSupport();
		beanContextSupport_.addBeanContextMembershipListener(this);
		eventListenerList_ = new EventListenerList();
		innerPanel_ = new JPanel();
		innerPanel_.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		innerPanel_.setLayout(new BorderLayout());
		legend3DPanel_ = new JPanel(new BorderLayout());
		legend3DPanel_.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		displayCanvas_ = new DisplayCanvas(this);
		createDisplayArea();
		upperPanel_ = new JPanel();
		upperPanel_.setBackground(Color.white);
		upperPanel_.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		upperPanel_.setLayout(new BorderLayout());
		imageNameTitle_ = new JLabel(Localizer.getString("No_Image_Caption"));
		imageNameTitle_.setFont(getPlainFont());
		imageNameTitle_.setOpaque(true);
		imageNameTitle_.setBackground(Color.white);
		cursorInfo_ = new JLabel();
		cursorInfo_.setFont(getPlainFont());
		cursorInfo_.setOpaque(true);
		cursorInfo_.setBackground(Color.white);
		floatButton_ = new JButton("");
		floatButton_.setMargin(new Insets(1, 1, 1, 1));
		ImageIcon icon = new ImageIcon(getClass().getResource("images/pushpin.png"));
		Dimension buttonDim = new Dimension(12, 14);
		floatButton_.setIcon(icon);
		floatButton_.setMinimumSize(buttonDim);
		floatButton_.setMaximumSize(buttonDim);
		floatButton_.setPreferredSize(buttonDim);
		floatButton_.setToolTipText(Localizer.getString("Float_Image_Display_Tooltip"));
		floatButton_.setFocusPainted(false);
		floatButton_.setBorder(new EmptyBorder(0, 0, 0, 0));
		floatButton_.setBackground(Color.white);
		floatButton_.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (floating_) { // it's floated and we're docking
					floating_ = false;

					// switch to pushPin
					ImageIcon icon = new ImageIcon(getClass().getResource("images/pushpin.png"));
					floatButton_.setIcon(icon);
					Floatable floatable = Floatable.getInstance();
					floatable.closeFloat();
					if (is3DViewVisible() && viewer3D_ != null && viewer3D_.isInitialized()) {
						viewer3D_.floatableClosing();
					}
				} else { // it's docked and we're floating
					floating_ = true;

					// switch to pushPinUp
					ImageIcon icon = new ImageIcon(getClass().getResource("images/pushpinup.png"));
					floatButton_.setIcon(icon);

					if (is3DViewVisible() && viewer3D_ != null && viewer3D_.isInitialized()) {
						viewer3D_.floatableOpened();
					}

					// Request the new floating window.
					displayCanvas_.getNotifier().fireNotification(NotificationEvent.FLOAT_EDITOR, this);
				}
			}
		});
		// Both flags start from the console's global 3D setting. canCreate3DView_ only changes
		// if viewer creation fails, while enable3DView_ can be toggled.
		canCreate3DView_ = enable3DView_ = ConsoleUtils.getInstance().is3DViewOn();
		toolBar_ = new ROIToolBar(this, displayCanvas_);
		orientationTags_ = new String[4];
		orientationTags_[ORIENTATION_NORMAL] = Localizer.getString("Normal");
		orientationTags_[ORIENTATION_90] = Localizer.getString("90");
		orientationTags_[ORIENTATION_180] = Localizer.getString("180");
		orientationTags_[ORIENTATION_270] = Localizer.getString("270");
		toolbarLocTags_ = new String[3];
		toolbarLocTags_[0] = Localizer.getString("Right");
		toolbarLocTags_[1] = Localizer.getString("Bottom");
		toolbarLocTags_[2] = Localizer.getString("Left");
		imageSaveTypeTags_ = new String[4];
		imageSaveTypeTags_[AUTO_IMAGE_SAVE_FAILED] = Localizer.getString("Failed");
		imageSaveTypeTags_[AUTO_IMAGE_SAVE_PASSED] = Localizer.getString("Passed");
		imageSaveTypeTags_[AUTO_IMAGE_SAVE_ALL] = Localizer.getString("All");
		imageSaveTypeTags_[AUTO_IMAGE_SAVE_ALL_WITH_STATUS] = Localizer.getString("All_With_Status");
		imageStatusTags_ = new String[3];
		imageStatusTags_[IMAGE_STATUS_BORDER_NONE] = Localizer.getString("None");
		imageStatusTags_[IMAGE_STATUS_BORDER_FAILED] = Localizer.getString("Failed");
		imageStatusTags_[IMAGE_STATUS_BORDER_FAILED_PASSED] = Localizer.getString("Passed_And_Failed");
		topInfoPanel_ = new JPanel();
		((FlowLayout) topInfoPanel_.getLayout()).setAlignment(FlowLayout.RIGHT);

		topInfoPanel_.setBorder(new EmptyBorder(-5, -5, -5, -2));
		topInfoPanel_.setBackground(Color.white);
		topInfoPanel_.add(cursorInfo_);
		setBorder(LineBorder.createBlackLineBorder());
		setLayout(new BorderLayout());
		add(upperPanel_, BorderLayout.NORTH);
		add(innerPanel_, BorderLayout.CENTER);
		upperPanel_.add(imageNameTitle_, BorderLayout.WEST);
		upperPanel_.add(topInfoPanel_, BorderLayout.EAST);
		innerPanel_.add(imageViewPanel_, BorderLayout.CENTER);
		innerPanel_.add(toolBar_, BorderLayout.SOUTH);
		toolbarloc_ = SwingConstants.SOUTH;
		upperPanel_.setVisible(false);
		toolBar_.setVisible(false);
		gridSetup_ = null;
		gridSetupParams_ = new GridSetupParams();
		// Only a full (x, y) pair replaces the default location. Either coordinate at -1 skips
		// setLocation.
		if (x != -1 && y != -1) {
			setLocation(x, y);
		}
		setSize(width, height);
		setPreferredSize(new Dimension(width, height));
		autoImageSaveEnabled_ = false;
		autoImageSaveType_ = AUTO_IMAGE_SAVE_FAILED;
		autoImageSaveAllName_ = Localizer.getString("Image");
		autoImageSaveFailedName_ = Localizer.getString("Failed_Image");
		autoImageSavePassedName_ = Localizer.getString("Passed_Image");
		autoImageSaveWithROIs_ = false;
		autoImageSaveRolloverLimit_ = 100;
		imagePassed_ = false;
		imageStatusBorder_ = IMAGE_STATUS_BORDER_NONE;

		Controller controller = Controller.getInstance("..");

		try {
			// The path ends with the IP placeholder, which is replaced by the image's address when
			// saving. The fallback is a relative path if the controller root cannot be resolved.
			saveImagePath_ = controller.getRootPath() + "/Images/" + IP_ADDRESS_PATH_PLACEHOLDER;
		} catch (Exception e) {
			saveImagePath_ = "../Images/" + IP_ADDRESS_PATH_PLACEHOLDER;
		}

		// An empty poly data set is loaded so the viewer has valid input before any 3D image
		// arrives.
		if (canCreate3DView_) { // Load EMPTY polygon instance.
			viewer3D_ = create3DViewer();
			if (viewer3D_ != null) {
				viewer3D_.SetPolyData(Viewer3DInputHandler.GetEmptyPolyDataStruct());
			}
		}
		initImageViewModeTags();
		validate();
		setVisible(true);
		if (DISPLAY_INSTANCE_COUNT) {
			displayCanvas_.setWatermarkColor(Color.RED);
			displayCanvas_.setWatermarkVisible(true);
		}
		// Captured after setBorder above. setImageStatusBorder restores exactly this border when
		// the status is NONE.
		normalBorder_ = getBorder();
		blankBorder_ = BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.BLACK), "", TitledBorder.LEFT, TitledBorder.TOP, getFont(), Color.BLACK), new EmptyBorder(0, 0, 0, 0));
		autoFileNamer_ = new AutoFileNamer();
		initAutoFileNamer();

		// add an escape button escape action
		KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		Action escapeAction = new AbstractAction() {

			@Override
			public void actionPerformed(ActionEvent e) {
				common.NotificationEvent escEvent = new common.NotificationEvent(14, this);
				common.Notifier.get().fireNotification(escEvent);
			}
		};
		// Bound to WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so Escape fires the notification when focus
		// is on the canvas or inside it, not only on the canvas itself.
		displayCanvas_.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(escapeKeyStroke, "ESCAPE");
		displayCanvas_.getActionMap().put("ESCAPE", escapeAction);
		startInUseTimer();
	}

	/**
	 * Constructor. Copy the given BriteNor to construct this BriteNor.
	 * <P>
	 * The image and the properties of the BriteNor being copied are copied
	 * to this BriteNor object.
	 *
	 * @param toCopy the BriteNor object to copy to construct this BriteNor.
	 */
	public BriteNor(BriteNor toCopy) {
		++ctor_count;
		autoFileNamer_ = new AutoFileNamer();
		beanContextSupport_ = new BeanContextSupport();
		beanContextSupport_.addBeanContextMembershipListener(this);
		eventListenerList_ = new EventListenerList();
		innerPanel_ = new JPanel();
		innerPanel_.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		innerPanel_.setLayout(new BorderLayout());
		legend3DPanel_ = new JPanel(new BorderLayout());
		legend3DPanel_.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		displayCanvas_ = new DisplayCanvas(this);
		createDisplayArea();
		upperPanel_ = new JPanel();
		upperPanel_.setBackground(Color.white);
		upperPanel_.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		upperPanel_.setLayout(new BorderLayout());
		imageNameTitle_ = new JLabel(Localizer.getString("No_Image_Caption"));
		imageNameTitle_.setFont(getPlainFont());
		imageNameTitle_.setOpaque(true);
		imageNameTitle_.setBackground(Color.white);
		cursorInfo_ = new JLabel("");
		cursorInfo_.setFont(getPlainFont());
		cursorInfo_.setOpaque(true);
		cursorInfo_.setBackground(Color.white);
		floatButton_ = new JButton("");
		floatButton_.setMargin(new Insets(1, 1, 1, 1));
		ImageIcon icon = new ImageIcon(getClass().getResource("images/pushpin.png"));
		Dimension buttonDim = new Dimension(12, 14);
		floatButton_.setIcon(icon);
		floatButton_.setMinimumSize(buttonDim);
		floatButton_.setMaximumSize(buttonDim);
		floatButton_.setPreferredSize(buttonDim);
		floatButton_.setToolTipText(Localizer.getString("Float_Image_Display_Tooltip"));
		floatButton_.setFocusPainted(false);
		floatButton_.setBorder(new EmptyBorder(0, 0, 0, 0));
		floatButton_.setBackground(Color.white);
		floatButton_.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (floating_) { // it's floated and we're docking
					floating_ = false;

					// switch to pushPin
					ImageIcon icon = new ImageIcon(getClass().getResource("images/pushpin.png"));
					floatButton_.setIcon(icon);
					Floatable floatable = Floatable.getInstance();
					floatable.closeFloat();
					if (is3DViewVisible() && viewer3D_ != null && viewer3D_.isInitialized()) {
						viewer3D_.floatableClosing();
					}
				} else { // it's docked and we're floating
					floating_ = true;

					// switch to pushPinUp
					ImageIcon icon = new ImageIcon(getClass().getResource("images/pushpinup.png"));
					floatButton_.setIcon(icon);

					if (is3DViewVisible() && viewer3D_ != null && viewer3D_.isInitialized()) {
						viewer3D_.floatableOpened();
					}

					// Request the new floating window.
					displayCanvas_.getNotifier().fireNotification(NotificationEvent.FLOAT_EDITOR, this);
				}
			}
		});
		canCreate3DView_ = toCopy.canCreate3DView_;
		enable3DView_ = toCopy.enable3DView_;
		toolBar_ = new ROIToolBar(this, displayCanvas_);
		orientationTags_ = new String[4];
		orientationTags_[ORIENTATION_NORMAL] = Localizer.getString("Normal");
		orientationTags_[ORIENTATION_90] = Localizer.getString("90");
		orientationTags_[ORIENTATION_180] = Localizer.getString("180");
		orientationTags_[ORIENTATION_270] = Localizer.getString("270");
		toolbarLocTags_ = new String[3];
		toolbarLocTags_[0] = Localizer.getString("Right");
		toolbarLocTags_[1] = Localizer.getString("Bottom");
		toolbarLocTags_[2] = Localizer.getString("Left");
		imageSaveTypeTags_ = new String[4];
		imageSaveTypeTags_[AUTO_IMAGE_SAVE_FAILED] = Localizer.getString("Failed");
		imageSaveTypeTags_[AUTO_IMAGE_SAVE_PASSED] = Localizer.getString("Passed");
		imageSaveTypeTags_[AUTO_IMAGE_SAVE_ALL] = Localizer.getString("All");
		imageSaveTypeTags_[AUTO_IMAGE_SAVE_ALL_WITH_STATUS] = Localizer.getString("All_With_Status");
		imageStatusTags_ = new String[3];
		imageStatusTags_[IMAGE_STATUS_BORDER_NONE] = Localizer.getString("None");
		imageStatusTags_[IMAGE_STATUS_BORDER_FAILED] = Localizer.getString("Failed");
		imageStatusTags_[IMAGE_STATUS_BORDER_FAILED_PASSED] = Localizer.getString("Passed_And_Failed");
		topInfoPanel_ = new JPanel();
		((FlowLayout) topInfoPanel_.getLayout()).setAlignment(FlowLayout.RIGHT);

		topInfoPanel_.setBorder(new EmptyBorder(-5, -5, -5, -2));
		topInfoPanel_.setBackground(Color.white);
		topInfoPanel_.add(cursorInfo_);
		setBorder(LineBorder.createBlackLineBorder());
		setLayout(new BorderLayout());
		add(upperPanel_, BorderLayout.NORTH);
		add(innerPanel_, BorderLayout.CENTER);
		upperPanel_.add(imageNameTitle_, BorderLayout.WEST);
		upperPanel_.add(topInfoPanel_, BorderLayout.EAST);
		innerPanel_.add(imageViewPanel_, BorderLayout.CENTER);
		innerPanel_.add(toolBar_, BorderLayout.SOUTH);
		toolbarloc_ = SwingConstants.SOUTH;
		gridSetup_ = null;
		gridSetupParams_ = new GridSetupParams();
		if (canCreate3DView_) { // Load EMPTY polygon instance.
			viewer3D_ = create3DViewer();
			if (viewer3D_ != null) {
				viewer3D_.SetPolyData(Viewer3DInputHandler.GetEmptyPolyDataStruct());
			}
		}
		initImageViewModeTags();
		WTImage image = toCopy.getImage();
		if (image != null) {
			setImage(image);
		}
		// Fit modes are copied as the sentinel values -1 (fit image) and -2 (fit ROIs) rather than
		// as the computed factor, so the copy refits to its own size.
		if (toCopy.isZoomToFit()) {
			setZoom(-1.0);
		} else if (toCopy.isZoomToFitROIs()) {
			setZoom(-2.0);
		} else {
			setZoom(toCopy.getZoom());
		}
		setSaveImagePath(toCopy.getSaveImagePath());
		setSize(toCopy.getSize());
		setLocation(toCopy.getLocation());
		setMinimumSize(toCopy.getMinimumSize());
		setMaximumSize(toCopy.getMaximumSize());
		setDesignTime(toCopy.isDesignTime());
		setBackground(toCopy.getBackground());
		setOrientation(toCopy.getOrientation());
		setShowCursorValue(toCopy.getShowCursorValue());
		setVisible(toCopy.isVisible());
		setEditorEnabled(toCopy.isEditorEnabled());
		// setEnable3DView only takes effect when canCreate3DView_ (copied above) is true.
		setEnable3DView(toCopy.getEnable3DView());
		setImageViewMode(toCopy.getImageViewMode());
		setPseudocolorEnabled(toCopy.isPseudocolorEnabled());
		setMinThresholdPercent(toCopy.getMinThresholdPercent());
		setMaxThresholdPercent(toCopy.getMaxThresholdPercent());
		setPseudoColor(toCopy.getPseudoColor());
		setROIHighlighting(toCopy.getROIHighlighting());
		setROIHighlightTime(toCopy.getROIHighlightTime());
		showToolbar(toCopy.isToolbarVisible());
		setToolbarLocationEnum(toCopy.getToolbarLocationEnum());
		setImageNameVisible(toCopy.isImageNameVisible());
		setAutoImageSaveEnabled(toCopy.getAutoImageSaveEnabled());
		setAutoImageSaveType(toCopy.getAutoImageSaveType());
		setAutoImageSaveAllName(toCopy.getAutoImageSaveAllName());
		setAutoImageSavePassedName(toCopy.getAutoImageSavePassedName());
		setAutoImageSaveFailedName(toCopy.getAutoImageSaveFailedName());
		setAutoImageSaveRolloverLimit(toCopy.getAutoImageSaveRolloverLimit());
		setAutoImageSaveWithROIs(toCopy.getAutoImageSaveWithROIs());
		setImagePassed(toCopy.getImagePassed());
		setImageStatusBorder(toCopy.getImageStatusBorder());
		displayCanvas_.setWatermarkColor(toCopy.getWatermarkColor());
		displayCanvas_.setWatermarkVisible(toCopy.isWatermarkVisible());
		setPasteDisallowedState(toCopy.getPasteDisallowedState());

		// add an escape button escape action
		KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		Action escapeAction = new AbstractAction() {

			@Override
			public void actionPerformed(ActionEvent e) {
				common.NotificationEvent escEvent = new common.NotificationEvent(14, this);
				common.Notifier.get().fireNotification(escEvent);
			}
		};
		displayCanvas_.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(escapeKeyStroke, "ESCAPE");
		displayCanvas_.getActionMap().put("ESCAPE", escapeAction);
		startInUseTimer();
	}

	/*
	 * Initialize image view mode tags, 3D or not 3D.
	 */
	private void initImageViewModeTags() {
		// The 3D label occupies index 2 only when 3D is enabled. Mode value 2 therefore has no tag
		// otherwise.
		if (getEnable3DView()) {
			imageViewModeTags_ = new String[3];
			imageViewModeTags_[IMAGE_DISPLAY_REAL_WORLD] = Localizer.getString("BriteNor_Depth_Image_Mode");
			imageViewModeTags_[IMAGE_DISPLAY_RAW_PIXELS] = Localizer.getString("BriteNor_Intensity_Image_Mode");
			imageViewModeTags_[2] = Localizer.getString("BriteNor_3D_Image_Mode");
		} else {
			imageViewModeTags_ = new String[2];
			imageViewModeTags_[IMAGE_DISPLAY_REAL_WORLD] = Localizer.getString("BriteNor_Depth_Image_Mode");
			imageViewModeTags_[IMAGE_DISPLAY_RAW_PIXELS] = Localizer.getString("BriteNor_Intensity_Image_Mode");
		}
	}

	/**
	 * Get the 3D viewer in two possible ways. Simply return the instance variable if assigned.
	 * Create a new instance if the platform supports.
	 *
	 * @return the instance variable or a new instance.
	 */
	private Viewer3DAdapter getViewer3DCreateIfNeeded() {
		// Lazily creates the viewer. If creation fails, or 3D cannot be created, this still
		// returns null.
		if (null == viewer3D_) {
			viewer3D_ = create3DViewer();
		}
		return viewer3D_;
	}

	/**
	 * Create a 3D viewer for the platform.
	 *
	 * @return the 3D viewer, or null if it could not be created.
	 */
	private Viewer3DAdapter create3DViewer() {
		Viewer3DAdapter adapter = null;
		// Any exception during creation is printed, 3D creation is switched off and a null
		// adapter is returned. Callers then see no viewer.
		if (canCreate3DView_) {
			try {
				adapter = new Viewer3DAdapter();
				viewer3DPanel_.removeAll();
				viewer3DPanel_.add(adapter.getCanvas3D(), BorderLayout.CENTER);
				prep3DViewerResize();
			} catch (Exception ex) {
			ex.printStackTrace();
			canCreate3DView_ = false;
			}
		}
		return adapter;
	}

	public DisplayCanvas getDisplayCanvas() {
		return displayCanvas_;
	}

	/*
	 * Prepares the VTK viewer canvas for a live resize by giving it a small
	 * minimum size, so the 3D content follows the view dimensions.
	 */
	public void prep3DViewerResize() {
		if (null != viewer3D_) {
			// Make canvas resize fluidly.
			Viewer3DVTK viewerVTK = (Viewer3DVTK)viewer3D_.getCanvas3D();
			// Gives the 3D canvas a small 25x25 minimum so the layout can shrink it along with the
			// panel.
			viewerVTK.setMinimumSize(new Dimension(25, 25));
		}
	}

	private void createDisplayArea() {
		imageViewPanel_ = new JPanel(new GridBagLayout());
		imageViewPanel_.setBorder(new EmptyBorder(0, 0, 0, 0));
		viewer3DPanel_ = new JPanel(new BorderLayout());
		System.out.println("create viewer3DPanel: " + viewer3DPanel_.getUIClassID());
		viewer3DPanel_.setBorder(new EmptyBorder(0, 0, 0, 0));

		displayCanvasScrollPane_ = new JScrollPane(displayCanvas_);
		// Both components share grid cell (0,0) and lie on top of each other. Visibility decides
		// which one is shown; the 3D panel starts hidden.
		imageViewPanel_.add(displayCanvasScrollPane_, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		imageViewPanel_.add(viewer3DPanel_, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		viewer3DPanel_.setVisible(false);
	}

	/**
	 * Creates a copy of this BriteNor using the copy constructor.
	 *
	 * @return The cloned object is returned.
	 *
	 * @throws CloneNotSupportedException Thrown if there is a problem
	 *	and the clone is not allowed.
	 *
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		BriteNor clonedBriteNor = new BriteNor(this);
		return clonedBriteNor;
	}

	/**
	 * Enable the thresholding menu.
	 * @param enable true to enable the thresholding menu.
	 */
	public void enableThresholdMenu(boolean enable) {
		displayCanvas_.enableThresholdMenu(enable);
	}

	/**
	 * Get the current state of the thresholding menu.
	 * @return true if the menu is enabled.
	 */
	public boolean isThresholdMenuEnabled() {
		return displayCanvas_.isThresholdMenuEnabled();
	}

	/**
	 * Returns whether color image is displayed.
	 * @return true if color image is displayed.
	 */
	public boolean isColorImageDisplayed() {
		return displayCanvas_.isColorImageDisplayed();
	}

	/**
	 * Enables ROI Drawing mode if the toolbar is active
	 * @param draw true to enable ROI drawing mode
	 */
	public void enableROIDrawing(boolean draw) {
		displayCanvas_.enableROIDrawing(draw);
	}

	/**
	 * <P>
	 * Show the 3D view of the associated image.
	 */
	public void show3DViewer() {
		// Returns without effect unless 3D is both possible and enabled, an image is present, and
		// that image carries point cloud data.
		if (!canCreate3DView_ || !enable3DView_) {
			return;
		}
		WTImage wtImage = getImage();
		if (wtImage == null) {
			return;
		}
		if (!wtImage.is3DImageWithPtCloudData()) {
			return;
		}
		refresh3DViewer(wtImage, false);

		// We only want to set the viewer active if the ROI editor is showing.
		if (isShowing()) {
			viewer3DPanel_.setVisible(true);
			viewer3D_.setRenderMockupImage(false);
			viewer3D_.getCanvas3D().setSize(viewer3DPanel_.getSize());
			updateCursorInfo("");
			// The 2D scroll pane is hidden so that isDisplayCanvasVisible() reports false, which
			// setToolBarLocation uses to pick the 3D legend layout.
			displayCanvasScrollPane_.setVisible(false);
			viewer3D_.getCanvas3D().setVisible(true);
			setToolBarLocation(toolbarloc_);
			hardRefresh3DViewerPanel();
			innerPanel_.revalidate();
			innerPanel_.repaint();
		}
	}

	/** Is the 2D display canvas visible?
	 *
	 * @return true if the display canvas is visible, false if it is not.
	 */
	public boolean isDisplayCanvasVisible() {
		return displayCanvasScrollPane_.isVisible();
	}

	/**
	 * Is the BriteNor in 3D or not?
	 *
	 * @return true if it's in 3D, false otherwise.
	 */
	public boolean is3DViewVisible() {
		return viewer3DPanel_.isVisible();
	}

	/**
	 * Set the BriteNor to be visible in 3D or not.
	 *
	 * @param value true to show the 3D view panel.
	 */
	public void set3DViewVisible(boolean value) {
		viewer3DPanel_.setVisible(value);
	}

	/**
	 * <P>
	 * Show the display component of the ROI Editor.
	 */
	public void showDisplayCanvas() {
		if (!isDisplayCanvasVisible()) {
			viewer3DPanel_.setVisible(false);
			displayCanvasScrollPane_.setVisible(true);
			setToolBarLocation(toolbarloc_);
			innerPanel_.validate();
			innerPanel_.repaint();
		}
	}

	/**
	 * The floatable canvas opened, switch the float button to its floating state.
	 */
	@Override
	public void floatableOpened() {
		ImageIcon icon = new ImageIcon(getClass().getResource("images/pushpinup.png"));
		floatButton_.setIcon(icon);
		floating_ = true;
	}

	/**
	 * The floatable canvas is closing, send closing message to the 3D
	 * canvas.
	 */
	@Override
	public void floatableClosing() {
		ImageIcon icon = new ImageIcon(getClass().getResource("images/pushpin.png"));
		floatButton_.setIcon(icon);
		floating_ = false;

		// Forward to 3D viewer if open.
		if (viewer3D_ != null && viewer3D_.isInitialized()) {
			viewer3D_.floatableClosing();
		}
	}

	/**
	 * Set the DisplayCanvas name via setName(), for use in Titled Borders and other components where
	 * a name is necessary.
	 * @param name String containing the name to be given to the DisplayCanvas
	 */
	public void setDisplayCanvasName(String name) {
		displayCanvas_.setName(name);
	}

	/**
	 * Enables or disables the floating button.
	 *
	 * @param enable true to show the button make it visible.
	 */
	public void setEnableFloating(boolean enable) {
		if (enable) {
			topInfoPanel_.add(floatButton_);
		} else {
			topInfoPanel_.remove(floatButton_);
		}
	}

	/**
	 * Lock or unlock the active list ROI.
	 *
	 * @param locked true to lock the active list ROI.
	 */
	public void setActiveListROILocked(boolean locked) {
		displayCanvas_.setActiveListROILocked(locked);
	}

	/**
	 * Inquire as to whether the active list ROI is locked to a ROI or whether
	 * it can be changed.
	 *
	 * @return true if the active list ROI cannot be changed.
	 */
	public boolean isActiveListROILocked() {
		return displayCanvas_.isActiveListROILocked();
	}

	/**
	 * Set the location of the tool bar to one of three positions: right,
	 * bottom or left.
	 * <P>
	 * @param location 0 or SwingConstants.EAST for right, 1 or
	 * SwingConstants.SOUTH for bottom, 2 or SwingConstants.WEST for left.
	 */
	public void setToolBarLocation(int location) {
		// Accepts both the enum index (0/1/2) and the matching SwingConstants value. Any other
		// value is ignored and toolbarloc_ stays unchanged.
		switch (location) {
		case 0:
		case SwingConstants.EAST:
			innerPanel_.remove(toolBar_);
			innerPanel_.remove(legend3DPanel_);
			toolBar_.setOrientation(JToolBar.VERTICAL);
			if (isDisplayCanvasVisible()) {
				innerPanel_.add(toolBar_, BorderLayout.EAST);
			} else {
				// In 3D mode the toolbar sits beside the colour legend inside legend3DPanel_. This
				// dereferences viewer3D_, so the 3D view needs an existing viewer here.
				legend3DPanel_.add(viewer3D_.getColorLegend(), BorderLayout.CENTER);
				legend3DPanel_.add(toolBar_, BorderLayout.EAST);
				innerPanel_.add(legend3DPanel_, BorderLayout.EAST);
			}

			toolbarloc_ = SwingConstants.EAST;
			innerPanel_.validate();
			innerPanel_.repaint();
			revalidate();
			break;
		case 1:
		case SwingConstants.SOUTH:
			innerPanel_.remove(toolBar_);
			// The toolbar may currently be inside legend3DPanel_ (right-hand 3D layout), so it is
			// removed from both parents.
			legend3DPanel_.remove(toolBar_);
			if (isDisplayCanvasVisible()) {
				innerPanel_.remove(legend3DPanel_);
			} else {
				legend3DPanel_.add(viewer3D_.getColorLegend(), BorderLayout.CENTER);
				innerPanel_.add(legend3DPanel_, BorderLayout.EAST);
			}
			toolBar_.setOrientation(JToolBar.HORIZONTAL);
			innerPanel_.add(toolBar_, BorderLayout.SOUTH);
			toolbarloc_ = SwingConstants.SOUTH;
			innerPanel_.validate();
			innerPanel_.repaint();
			revalidate();
			break;
		case 2:
		case SwingConstants.WEST:
			innerPanel_.remove(toolBar_);
			legend3DPanel_.remove(toolBar_);
			if (isDisplayCanvasVisible()) {
				innerPanel_.remove(legend3DPanel_);
			} else {
				legend3DPanel_.add(viewer3D_.getColorLegend(), BorderLayout.CENTER);
				innerPanel_.add(legend3DPanel_, BorderLayout.EAST);
			}
			toolBar_.setOrientation(JToolBar.VERTICAL);
			innerPanel_.add(toolBar_, BorderLayout.WEST);
			toolbarloc_ = SwingConstants.WEST;
			innerPanel_.validate();
			innerPanel_.repaint();
			revalidate();
			break;
		default:
			break;
		}
	}

	/**
	 * Set whether the system font is used for the image name and cursor
	 * information labels, or when off, a small plain font (Verdana, or Serif
	 * if Verdana is not available).
	 *
	 * @param use True indicates use system font, false indicates use the plain font.
	 */
	public void setUseSystemFont(boolean use) {
		Font font = use ? getFont() : getPlainFont();
		imageNameTitle_.setFont(font);
		cursorInfo_.setFont(font);
		upperPanel_.repaint();
	}

	/**
	 * Get the 3D image tool bar for the ROI editor.
	 *
	 * @return the 3D image tool bar. Will be null if the 3D viewer has not been instantiated.
	 */
	public ToolBar3DVTK get3DToolBar() {
		if (viewer3D_ != null && viewer3D_.isInitialized()) {
			return viewer3D_.getToolBar();
		}
		return null;
	}

	/**
	 * Get the location of the tool bar.
	 *
	 * return toolbarloc_, the current location of the toolbar:
	 * SwingConstants.EAST, SwingConstants.SOUTH or SwingConstants.WEST.
	 */
	public int getToolBarLocation() {
		return toolbarloc_;
	}

	/**
	 * Set the location of the tool bar from an enumeration whose values are
	 * 0 (right), 1 (bottom) and 2 (left).
	 *
	 * @param location the enum value of the location of the tool bar.
	 */
	public void setToolbarLocationEnum(Enumeration location) {
		int oldVal = 0;
		// Maps toolbarloc_ back to the enum index: SOUTH to 1, WEST to 2, anything else (EAST) to
		// 0.
		switch (toolbarloc_) {
		case SwingConstants.SOUTH:
			oldVal = 1;
			break;
		case SwingConstants.WEST:
			oldVal = 2;
			break;
		default:
			break;
		}// end switch
		int newVal = location.getValue();
		// An unchanged value fires no event. The event carries null old and new values, so
		// listeners must re-read the property.
		if (oldVal != newVal) {
			setToolBarLocation(newVal);
			firePropertyChange("toolbarLocationEnum", null, null);
		}
	}

	/**
	 * Get the location of the tool bar as an enumerated type instead of an
	 * integer.
	 *
	 * @return Enumeration corresponding to the current tool bar location.
	 */
	public Enumeration getToolbarLocationEnum() {
		int oldVal = 0;
		switch (toolbarloc_) {
		case SwingConstants.SOUTH:
			oldVal = 1;
			break;
		case SwingConstants.WEST:
			oldVal = 2;
			break;
		default:
			break;
		}// end switch
		// Builds a fresh Enumeration on each call, bounded to 0..2.
		final Enumeration location = new Enumeration(new WTInteger(oldVal, 0, 2), toolbarLocTags_);
		return location;
	}

	/**
	 * Set the tool bar dockable or undockable. If true, dockable, if false,
	 * undockable.
	 *
	 * @param dockable true or false setting whether tool bar is dockable.
	 */
	public void setToolBarDockable(boolean dockable) {
		toolBar_.setFloatable(dockable);
	}

	/**
	 * Set the orientation of the image displayed in the display canvas.
	 * <P>
	 * @param orientation one of the definitions, <code>ORIENTATION_NORMAL</code>,
	 * <code>ORIENTATION_90</code>, <code>ORIENTATION_180</code>,
	 * <code>ORIENTATION_270</code>.
	 */
	public void setOrientation(Enumeration orientation) {
		int oldVal = displayCanvas_.getOrientation();
		int newVal = orientation.getValue();
		if (oldVal != newVal) {
			displayCanvas_.setOrientation(newVal);
			firePropertyChange("orientation", null, null);
		}
	}

	public Viewer3DAdapter getViewer3D() {
		return viewer3D_;
	}

	/**
	 * Get Orientation of the image.
	 * <P>
	 * @return Enumeration the current orientation of the image where the values
	 * are one of the definitions, <code>ORIENTATION_NORMAL</code>,
	 * <code>ORIENTATION_90</code>, <code>ORIENTATION_180</code>,
	 * <code>ORIENTATION_270</code>.
	 */
	public Enumeration getOrientation() {
		// Builds a fresh Enumeration on each call, bounded 0..3 to match the four ORIENTATION_
		// constants.
		final Enumeration orientEnum = new Enumeration(new WTInteger(displayCanvas_.getOrientation(), 0, 3), orientationTags_);
		return orientEnum;
	}

	/**
	 * Show the ROI Editor panel. This method calls setVisible( true ).
	 */
	public void showIt() {
		setVisible(true);
	}

	/**
	 * Hide the ROI Editor panel. This method calls setVisible( false ).
	 */
	public void hideIt() {
		setVisible(false);
	}

	/**
	 * Controls whether or not ROI Editor is visible.
	 *
	 * @param visible true to enable the BriteNor to be visible.
	 */
	@Override
	public void setVisible(boolean visible) {
		final boolean prev = isVisible();
		super.setVisible(visible);
		firePropertyChange("visible", prev, visible);
	}

	/**
	 * Sets whether or not to show the cursor value.
	 *
	 * @param show true to show cursor value.
	 */
	public void setShowCursorValue(boolean show) {
		displayCanvas_.setShowCursorValue(show);
	}

	/**
	 * Obtains whether or not the cursor value is shown.
	 * <P>
	 * @return boolean true if the cursor value is shown, otherwise false.
	 */
	public boolean getShowCursorValue() {
		return displayCanvas_.getShowCursorValue();
	}

	/**
	 * Obtains whether or not ROI Highlighting is true or false.
	 * <P>
	 * @return boolean true if currently highlighting ROIs
	 * otherwise false.
	 */
	public boolean getROIHighlighting() {
		return displayCanvas_.getROIFlashing();
	}

	/**
	 * Sets whether or not ROIs are highlighting.
	 *
	 * @param highlight true to cause ROIs to flash.
	 */
	public void setROIHighlighting(boolean highlight) {
		displayCanvas_.setROIFlashing(highlight);
	}

	/**
	 * Obtains number of milliseconds per highlighting cycle. A
	 * highlighting cycle is one period of the flashing of highlighting.
	 * <P>
	 * @return int current number of milliseconds per highlight cycle (ROI
	 * flashing).
	 */
	public int getROIHighlightTime() {
		return displayCanvas_.getROIFlashTime();
	}

	/**
	 * Sets the number of milliseconds for a highlight cycle.
	 *
	 * @param time the number of milliseconds for the hightlight cycle (ROI flashing).
	 */
	public void setROIHighlightTime(int time) {
		displayCanvas_.setROIFlashTime(time);
	}

	/**
	 * Obtains the background color.
	 *
	 * @return Color the background color.
	 */
	@Override
	public Color getBackground() {
		Color background;
		// displayCanvas_ is still null while the JPanel superclass constructor runs, so the
		// panel's own background is used then.
		if (displayCanvas_ != null) {
			background = displayCanvas_.getBackground();
		} else {
			background = super.getBackground();
		}
		return background;
	}

	/**
	 * Sets the background color.
	 *
	 * @param color the background color.
	 */
	@Override
	public void setBackground(Color color) {
		if (displayCanvas_ != null) {
			final Color prev = displayCanvas_.getBackground();
			displayCanvas_.setBackground(color);
			firePropertyChange("Background", prev, color);
		} else {

			// Initial Constructor call back to default.
			super.setBackground(color);
		}
		// Rebuilt because the titled border uses the current font. This runs during superclass
		// construction too, before the field initializers.
		blankBorder_ = BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.BLACK), "", TitledBorder.LEFT, TitledBorder.TOP, getFont(), Color.BLACK), new EmptyBorder(0, 0, 0, 0));
	}

	/**
	 * Set the default cursor to use when a patch of pixels is being
	 * transferred from the display canvas of an BriteNor into another
	 * BriteNor.
	 *
	 * @param cursor The cursor to use when a patch of pixels is being transferred.
	 */
	void setPatchCursor(Cursor cursor) {
		displayCanvas_.setPatchCursor(cursor);
	}

	/**
	 * <P>
	 * Overrides java.awt.Component.setBounds. Automatically called
	 * whenever a move or resize of the bean happens.
	 *
	 * @param x the new x location of the bean.
	 *
	 * @param y the new y location of the bean.
	 *
	 * @param width the new width of the bean.
	 *
	 * @param height the new height of the bean.
	 */
	@Override
	public void setBounds(int x, int y, int width, int height) {
		Dimension oldSize = getSize();
		Point oldLoc = getLocation();
		// An unchanged bounds call returns early, so no relayout occurs and no property events
		// fire.
		if ((oldLoc.x == x) && (oldLoc.y == y) && (oldSize.width == width) && (oldSize.height == height)) {
			return;
		}
		super.setBounds(x, y, width, height);
		validate();
		displayCanvas_.recalcViewSize();
		firePropertyChange("x", oldLoc.x, x);
		firePropertyChange("y", oldLoc.y, y);
		firePropertyChange("width", oldSize.width, width);
		firePropertyChange("height", oldSize.height, height);
	}

	/**
	 * <P>
	 * Overrides java.awt.Component.setBounds. Automatically
	 * called whenever a move or resize of the bean happens.
	 *
	 * @param r a new rectangle dimension of the bean.
	 */
	@Override
	public void setBounds(Rectangle r) {
		Dimension oldSize = getSize();
		Point oldLoc = getLocation();
		if ((oldLoc.x == r.x) && (oldLoc.y == r.y) && (oldSize.width == r.width) && (oldSize.height == r.height)) {
			return;
		}
		super.setBounds(r);
		validate();
		displayCanvas_.recalcViewSize();
		firePropertyChange("x", oldLoc.x, r.x);
		firePropertyChange("y", oldLoc.y, r.y);
		firePropertyChange("width", oldSize.width, r.width);
		firePropertyChange("height", oldSize.height, r.height);
	}

	/**
	 * <P>
	 * Overrides java.awt.Component.setSize. Automatically called
	 * whenever a resize of the bean happens.
	 *
	 * @param width The new width of the bean.
	 *
	 * @param height The new height of the bean.
	 */
	@Override
	public void setSize(int width, int height) {
		Dimension oldSize = getSize();
		if ((oldSize.width == width) && (oldSize.height == height)) {
			return;
		}
		super.setSize(width, height);
		validate();
		// The view size is recalculated only while the 2D canvas is shown. In 3D mode the canvas
		// is hidden and its size is left alone.
		if (isDisplayCanvasVisible()) {
			displayCanvas_.recalcViewSize();
		}

		firePropertyChange("width", oldSize.width, width);
		firePropertyChange("height", oldSize.height, height);
	}

	/**
	 * <P>
	 * Overrides java.awt.Component.setSize.
	 * Automatically called whenever a resize of the bean happens.
	 *
	 * @param d The new size of the bean.
	 */
	@Override
	public void setSize(Dimension d) {
		setSize(d.width, d.height);
	}

	/**
	 * <P>
	 * Allows simple setWidth method.
	 *
	 * @param width the width to set.
	 */
	public void setWidth(int width) {
		Dimension oldSize = getSize();
		Dimension newSize = new Dimension(width, oldSize.height);
		setSize(newSize);
	}

	/**
	 * <P>
	 * Allows simple setHeight method.
	 *
	 * @param height the height to set.
	 */
	public void setHeight(int height) {
		Dimension oldSize = getSize();
		Dimension newSize = new Dimension(oldSize.width, height);
		setSize(newSize);
	}

	/**
	 * <P>
	 * Provided for bean editing convenience.
	 *
	 * @return x the current x location of upper left corner of
	 * bean.
	 */
	@Override
	public int getX() {
		return getLocation().x;
	}

	/**
	 * <P>
	 * Provided for bean editing convenience. This method
	 * maintains the current state of the bean's location
	 * property.
	 *
	 * @param x the new x location of the bean.
	 */
	public void setX(int x) {
		int oldY = getY();
		int width = getWidth();
		int height = getHeight();
		// setBounds fires the x, y, width and height events. revalidate is added because an
		// unchanged size would otherwise skip layout.
		setBounds(x, oldY, width, height);
		revalidate();
	}

	/**
	 * <P>
	 * Provided for bean editing convenience
	 *
	 * @return y the current y location of upper left corner of
	 * bean
	 */
	@Override
	public int getY() {
		return getLocation().y;
	}

	/**
	 * <P>
	 * Provided for bean editing convenience. This method
	 * maintains the current state of the bean's location
	 * property.
	 *
	 * @param y the new y location of the bean.
	 */
	public void setY(int y) {
		int oldX = getX();
		int width = getWidth();
		int height = getHeight();
		setBounds(oldX, y, width, height);
		revalidate();
	}

	/**
	 * BeanContextProxy.
	 * <P>
	 * Returns the bean context support that holds the ROIs of this editor.
	 */
	@Override
	public BeanContextChild getBeanContextProxy() {
		return beanContextSupport_;
	}

	@Override
	public void setDesignTime(boolean designTime) {
		beanContextSupport_.setDesignTime(designTime);
		toolBar_.setDesignTime(designTime);
		if (!designTime) {
			if (getAutoImageSaveEnabled()) {
				// On leaving design time with auto save on, the save path is checked. Problems are
				// reported in dialogs posted later on the event thread, so this setter does not
				// block.
				if ((saveImagePath_ == null) || (saveImagePath_.length() == 0)) {
					SwingUtilities.invokeLater(new Runnable() {

						@Override
						public void run() {
							Object[] options = {Localizer.getString("OK")};
							JOptionPane pane = new JOptionPane(Localizer.getString("Auto_Image_Saving_Path_Empty_Error"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options, options[0]);
							JDialog dialog = pane.createDialog(null, Localizer.getString("Error_Title"));
							dialog.setVisible(true);
						}
					});
				} else {

					// Only check file existence when path string is non-blank.
					String basePath = saveImagePath_;
					// Only the part before the IP placeholder is checked for existence, since the
					// per-host directory is created at save time.
					if (saveImagePath_.contains(IP_ADDRESS_PATH_PLACEHOLDER)) {
						basePath = saveImagePath_.substring(0, saveImagePath_.indexOf(IP_ADDRESS_PATH_PLACEHOLDER));
					}

					if (ConsoleUtils.isGoodPath(basePath)) {
						File directory = new File(basePath);
						if (directory == null || !directory.exists()) {
							SwingUtilities.invokeLater(new Runnable() {

								@Override
								public void run() {
									Object[] options = {Localizer.getString("OK")};
									JOptionPane pane = new JOptionPane(Localizer.getString("Auto_Image_Saving_Path_Does_Not_Exist") + " " + saveImagePath_, JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options, options[0]);
									JDialog dialog = pane.createDialog(null, Localizer.getString("Warning_Title"));
									dialog.setVisible(true);
								}
							});
						}
					} else {
						SwingUtilities.invokeLater(new Runnable() {

							@Override
							public void run() {
								Object[] options = {Localizer.getString("OK")};
								JOptionPane pane = new JOptionPane(Localizer.getString("Auto_Image_Saving_Path_Invalid_Format") + " " + saveImagePath_, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options, options[0]);
								JDialog dialog = pane.createDialog(null, Localizer.getString("Error_Title"));
								dialog.setVisible(true);
							}
						});
					}
				}
			}
		}
	}

	/**
	 * Controls whether or not the bean is in design time
	 * mode.
	 *
	 * @return boolean true if the bean is in design time.
	 */
	@Override
	public boolean isDesignTime() {
		return beanContextSupport_.isDesignTime();
	}

	// BeanContextMembershipListener
	/**
	 * This callback is invoked during manipulation of the ROI list. When a
	 * ROI is added, the BeanContextEvent of this callback lists the ROI that
	 * was added. When more than one ROI is added, an array is passed back.
	 *
	 * @param bcme contains the list of ROIs that were added.
	 */
	@Override
	public void childrenAdded(BeanContextMembershipEvent bcme) {
		// Suppressed during the batch add and remove methods, which update the canvas once with
		// the whole array instead of once per ROI.
		if (!ignoreBeanContextMembershipEvents_) {
			Object[] objs = bcme.toArray();
			for (int i = 0; i < objs.length; i++) {
				Object obj = objs[ i];
				if (obj instanceof BaseROI) {
					BaseROI roi = (BaseROI) obj;
					displayCanvas_.addROI(roi);
				}
			}// end for
		}
	}

	/**
	 * This callback is invoked during manipulation of the ROI list. When a
	 * ROI is removed, the BeanContextEvent of this callback lists the ROI that
	 * was removed. When more than one ROI is removed, an array is passed.
	 *
	 * @param bcme contains the list of ROIs that were removed.
	 */
	@Override
	public void childrenRemoved(BeanContextMembershipEvent bcme) {
		if (!ignoreBeanContextMembershipEvents_) {
			Object[] objs = bcme.toArray();
			for (int i = 0; i < objs.length; i++) {
				Object obj = objs[ i];
				if (obj instanceof BaseROI) {
					BaseROI roi = (BaseROI) obj;
					displayCanvas_.removeROI(roi);
				}
			}// end for
		}
	}

	/**
	 * Push the given ROI back in the view order of the ROIs so that it
	 * will be drawn first and thus under the other ROIs in the case of
	 * overlaps.
	 * <p>
	 * @param roi the ROI to push to the back of the ROIs or in other words
	 * to the beginning of the drawing order (ROI Z-Order).
	 *
	 * @return true if it was moved.
	 */
	public boolean pushBackROI(BaseROI roi) {
		return displayCanvas_.pushBackROI(roi);
	}

	/**
	 * Pull the given ROI to the front of the view order of the ROIs so that it
	 * will be drawn last and thus on top of the other ROIs in the case of
	 * overlaps.
	 * <p>
	 * @param roi the ROI to pull to the front of the ROIs or in other words
	 * to the end of the drawing order (ROI Z-Order) therefore on top.
	 *
	 * @return true if it was moved.
	 */
	public boolean pullFrontROI(BaseROI roi) {
		return displayCanvas_.pullFrontROI(roi);
	}

	/**
	 * Returns whether or not the zoom is set to Zoom to Fit, which means the entire
	 * image is displayed even if the image is reduced in size in order to fit inside
	 * the visible area of the image display canvas.
	 * @return boolean, if true, image zooming is set to Zoom to Fit, meaning
	 * the whole image is displayed inside the DisplayCanvas
	 * size, even if the Image needs to be zoomed out in order to fit.
	 */
	public boolean isZoomToFit() {
		return displayCanvas_.isZoomToFitImage();
	}

	/**
	 * If the zoom is set to Zoom to Fit ROIs, it will return true, else false.
	 * Zoom to Fit ROIs fits all the ROIs to be displayed in the visible area of the image
	 * display canvas, but the image is rendered larger or smaller beyond the edges to accomplish
	 * the fitting of all the ROIs in the image display canvas.
	 * @return true if the DisplayCanvas is in Zoom to Fit ROIs mode. Otherwise false.
	 */
	public boolean isZoomToFitROIs() {
		return displayCanvas_.isZoomToFitROIs();
	}

	/**
	 * Obtains the current zoom.
	 *
	 * @return double the current zoom value.
	 */
	public double getZoom() {
		return displayCanvas_.getZoom();
	}

	/**
	 * Set the image display zoom, in terms of a factor, e.g. 200% = 2.0. Also,
	 * if -1 is passed it will set the zoom so the image fits in the
	 * view area of the panel, and -2 fits the ROIs.
	 * <P>
	 * @param zoom the zoom factor.
	 */
	public void setZoom(double zoom) {
		final double oldZoom = displayCanvas_.getZoom();
		displayCanvas_.setZoom(zoom);
		// Reads the zoom back because the canvas may adjust the request (for example the -1/-2 fit
		// sentinels). The event reports the effective factor.
		final double realzoom = displayCanvas_.getZoom();
		firePropertyChange("zoom", oldZoom, realzoom);
	}

	/**
	 * Enable pseudocolor mapping feature.
	 * <P>
	 * @param enabled if <code>true</code> enable the pseudocolor mapping feature;
	 * use <code>setMinThreshold, setMaxThreshold</code>, and
	 * <code>setPseudoColor</code> to specify a threshold range and to set the
	 * color associated with that range. If <code>false</code>, disable the
	 * pseudocolor mapping feature; image is drawn using gray scale color.
	 */
	public void setPseudocolorEnabled(boolean enabled) {
		// No change means no work and no events. Without an image, only the flag and the property
		// event are updated.
		if (pseudocolorEnabled_ != enabled) {
			final boolean oldval = pseudocolorEnabled_;
			pseudocolorEnabled_ = enabled;
			if (displayCanvas_.getCalibImage() != null) {
				displayCanvas_.getCalibImage().setPseudocolorEnabled(enabled);
				displayCanvas_.repaint();
				displayCanvas_.getNotifier().fireNotification(NotificationEvent.PSEUDOCOLOR_ENABLED, this, new Boolean(pseudocolorEnabled_));
			}
			firePropertyChange("pseudocolorEnabled", oldval, pseudocolorEnabled_);
		}
	}

	/**
	 * Determine if the pseudocolor mapping feature is enabled.
	 *
	 * @return <code>true</code> if pseudocolor is enabled; <code>false</code>
	 * if pseudocolor us disabled.
	 */
	public boolean isPseudocolorEnabled() {
		return pseudocolorEnabled_;
	}

	/**
	 * Set the lower threshold value associated with the minThreshold color.
	 *
	 * @param min the minimum value of the range of threshold values (0-255).
	 */
	public void setMinThreshold(int min) {
		minThreshold_ = min;
		if (displayCanvas_.getCalibImage() != null) {
			displayCanvas_.getCalibImage().setMinThreshold(min);
			displayCanvas_.repaint();
		}
	}

	/**
	 * Determine the minimum threshold value of the range of values to associate
	 * the minThreshold color to for the pseudocolor mapping feature.
	 *
	 * @return <code>int</code> 0-255, the minimum threshold value to color with
	 * the minThreshold color.
	 */
	public int getMinThreshold() {
		return minThreshold_;
	}

	/**
	 * Sets the maximum threshold value for an image, which is the maxThreshold
	 * color will be drawn for this value and higher.
	 *
	 * @param max the maximum threshold value.
	 */
	public void setMaxThreshold(int max) {
		maxThreshold_ = max;
		if (displayCanvas_.getCalibImage() != null) {
			displayCanvas_.getCalibImage().setMaxThreshold(max);
			displayCanvas_.repaint();
		}
	}

	/**
	 * Get the maximum threshold value which images are colored with the
	 * pseudocolor feature's maxThreshold color.
	 * <P>
	 * @return int the maximum threshold value (0-255). Anything that is this value or
	 * higher is colored with the color associated with the maxThreshold color
	 * attribute.
	 */
	public int getMaxThreshold() {
		return maxThreshold_;
	}

	/**
	 * Set the lower threshold value associated with the minThreshold color.
	 * Expects the passed in value in terms of a percentage, 0-100%.
	 * <P>
	 * @param min the minimum value of the range of threshold values expressed
	 * as a percentage (0-100%.) Anything that is this value or lower is colored with
	 * the color associated with the minThreshold color attribute.
	 */
	public void setMinThresholdPercent(double min) {
		final double oldval = minThresholdPercent_;
		minThresholdPercent_ = min;
		// Converts the percentage to the 0-255 scale, rounded to nearest: 50% gives (int)(127.5 +
		// 0.5) = 128, and 100% gives 255. The integer minThreshold_ is overwritten, so the percent
		// and integer setters must not be mixed.
		minThreshold_ = (int) (255 * ((minThresholdPercent_) / 100) + 0.5);
		if (displayCanvas_.getCalibImage() != null) {
			displayCanvas_.getCalibImage().setMinThreshold(minThreshold_);
			displayCanvas_.repaint();
		}
		firePropertyChange("minThresholdPercent", oldval, minThresholdPercent_);
	}

	/**
	 * Determine the minimum threshold value of the range of values to associate
	 * the minThreshold color to for the pseudocolor mapping feature.
	 * <P>
	 * @return <code>double</code> the minimum threshold value expressed as a percentage
	 * (0-100%.) Anything that is this value or lower is colored with the color
	 * associated with the minThreshold color attribute.
	 */
	public double getMinThresholdPercent() {
		return minThresholdPercent_;
	}

	/**
	 * Sets the maximum threshold value for an image, which is the maxThreshold
	 * color will be drawn for this value and higher. The expected value passed
	 * in should be specified as a percentage, 0-100%.
	 * <P>
	 * @param max the maximum threshold value expressed as a percentage, 0-100%.
	 */
	public void setMaxThresholdPercent(double max) {
		final double oldval = maxThresholdPercent_;
		maxThresholdPercent_ = max;
		// Same rounding as the minimum: 40% gives (int)(102 + 0.5) = 102, and 100% gives 255. This
		// overwrites any value set through setMaxThreshold.
		maxThreshold_ = (int) (255 * ((maxThresholdPercent_) / 100) + 0.5);
		if (displayCanvas_.getCalibImage() != null) {
			displayCanvas_.getCalibImage().setMaxThreshold(maxThreshold_);
			displayCanvas_.repaint();
		}
		firePropertyChange("maxThresholdPercent", oldval, maxThresholdPercent_);
	}

	/**
	 * Get the maximum threshold value which images are colored with the
	 * pseudocolor feature's maxThreshold color. The return value is expressed
	 * as a percentage, 0-100%.
	 * <P>
	 * @return double the maximum threshold value expressed as a percentage,
	 * 0-100%. Anything that is this value or higher is colored with the color
	 * associated with the maxThreshold color attribute.
	 */
	public double getMaxThresholdPercent() {
		return maxThresholdPercent_;
	}

	/**
	 * Set the pseudocolor feature's color.
	 * <P>
	 * @param color the new pseudocolor.
	 */
	public void setPseudoColor(Color color) {
		// Passing null here throws from equals only if the stored colour is non-null. The stored
		// colour starts at the default, so a null argument fails.
		if (pseudoColor_.equals(color)) {
			return;
		}
		final Color oldColor = pseudoColor_;
		pseudoColor_ = color;
		if (displayCanvas_.getCalibImage() != null) {
			displayCanvas_.getCalibImage().setPseudoColor(color);
			displayCanvas_.repaint();
			displayCanvas_.getNotifier().fireNotification(NotificationEvent.PSEUDOCOLOR_COLOR_CHANGED, this, pseudoColor_);
		}
		firePropertyChange("pseudoColor", oldColor, pseudoColor_);
	}

	/**
	 * Fetch the color of the pseudocolor feature.
	 * <P>
	 * @return Color the pseudocolor.
	 */
	public Color getPseudoColor() {
		return pseudoColor_;
	}

	/**
	 * Get the current positions of the display canvas scrollbars.
	 *
	 * @return a Point holding the horizontal and vertical scrollbar values.
	 */
	public Point getScrollPositions() {
		final int x = displayCanvasScrollPane_.getHorizontalScrollBar().getValue();
		final int y = displayCanvasScrollPane_.getVerticalScrollBar().getValue();
		final Point pt = new Point(x, y);
		return pt;
	}

	/**
	 * Sets the scroll positions based on the passed in Point, then moves the
	 * viewport to that position later on the event dispatch thread.
	 *
	 * @param positions the Point object with the x,y positions of the DisplayCanvas
	 * scrollbars to be set.
	 */
	public void setScrollPositions(final Point positions) {
		if (null == displayCanvasScrollPane_) {
			return;
		}

		// Setting the scrollbars alone may be overridden by a pending layout, so the viewport
		// position is applied again on the event thread.
		displayCanvasScrollPane_.getHorizontalScrollBar().setValue(positions.x);
		displayCanvasScrollPane_.getVerticalScrollBar().setValue(positions.y);

		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				JViewport vp = displayCanvasScrollPane_.getViewport();
				vp.setViewPosition(positions);

				BriteNor.this.revalidate();
				BriteNor.this.repaint();
			}
		});

	}// end setScrollPositions()

	/**
	 * Configure the ROI Editor's scrollbar policy based on the passed
	 * policy ID. SCROLLBARS_ALWAYS means that the BriteNor should
	 * always show both scrollbars. SCROLLBARS_NEVER means that the BriteNor
	 * will not show the scrollbars even if required.
	 * SCROLLBARS_AS_NEEDED means that the BriteNor will show one or
	 * both scrollbars only when they are required to fully display the image.
	 * @param policy BriteNor.SCROLLBARS_AS_NEEDED,
	 * BriteNor.SCROLLBARS_NEVER, or BriteNor.SCROLLBARS_ALWAYS.
	 * @throws IllegalArgumentException for a bad scroll bar parameter.
	 */
	public void setScrollBarPolicy(int policy) throws IllegalArgumentException {
		switch (policy) {

		case BriteNor.SCROLLBARS_ALWAYS:
			displayCanvasScrollPane_.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			displayCanvasScrollPane_.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			break;
		case BriteNor.SCROLLBARS_NEVER:
			displayCanvasScrollPane_.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			displayCanvasScrollPane_.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			break;
		case BriteNor.SCROLLBARS_AS_NEEDED:
			displayCanvasScrollPane_.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			displayCanvasScrollPane_.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			break;
		default:
			// Values other than the three SCROLLBARS_ constants are rejected before any layout is
			// done.
			throw new IllegalArgumentException();
		}
		validate();
		if (isDisplayCanvasVisible()) {
			displayCanvas_.recalcViewSize();
		}
	}

	/**
	 * Determines whether or not panning needs to be enabled based on whether
	 * a scrollbar of the display canvas is visible.
	 * <P>
	 * @return boolean true if panning should be enabled, otherwise false.
	 */
	public boolean isPanningNeeded() {
		boolean needed = false;
		// Panning is offered whenever either scrollbar is visible, which includes the
		// SCROLLBARS_ALWAYS policy.
		if (displayCanvasScrollPane_.getVerticalScrollBar().isVisible() || displayCanvasScrollPane_.getHorizontalScrollBar().isVisible()) {
			needed = true;
		}
		return needed;
	}

	/**
	 * Establishes the beginning of a pan operation (mouseDown on canvas.)
	 *
	 * @param startPoint the Point in the viewport where the pan operation started.
	 */
	public void startPan(Point startPoint) {
		dragStartScreen_ = startPoint;

		// doPan() keeps the view position inside the canvas bounds.
		viewPosition_ = displayCanvasScrollPane_.getViewport().getViewPosition();
	}

	/**
	 * Physically scroll the image being panned using panning behavior. Call this
	 * to do the panning of the image.
	 *
	 * @param event the mouse drag event after the pan operation has started.
	 */
	public void doPan(MouseEvent event) {
		final int x = event.getPoint().x;
		final int y = event.getPoint().y;

		final int screenX = event.getXOnScreen();
		final int screenY = event.getYOnScreen();

		Point scrollLoc = displayCanvasScrollPane_.getLocationOnScreen();
		Rectangle scrollOnScreen = new Rectangle(scrollLoc.x, scrollLoc.y, displayCanvasScrollPane_.getBounds().width, displayCanvasScrollPane_.getBounds().height);

		// Drags outside the scroll pane's screen rectangle are ignored, so the view does not keep
		// scrolling while the pointer is away from the image.
		if (scrollOnScreen.contains(screenX, screenY)) {

			Dimension componentSize = displayCanvas_.getPreferredSize();

			int deltaX = dragStartScreen_.x - x;
			int deltaY = dragStartScreen_.y - y;

			// make sure we don't scroll view out of panel
			deltaX = Math.max(-viewPosition_.x, deltaX);
			deltaX = Math.min(componentSize.width - (viewPosition_.x + displayCanvasScrollPane_.getViewport().getExtentSize().width), deltaX);
			deltaY = Math.max(-viewPosition_.y, deltaY);
			deltaY = Math.min(componentSize.height - (viewPosition_.y + displayCanvasScrollPane_.getViewport().getExtentSize().height), deltaY);

			viewPosition_.x += deltaX;
			viewPosition_.y += deltaY;

			displayCanvasScrollPane_.getViewport().setViewPosition(viewPosition_);

			// reset drag start position if viewport view position has
			// changed, else deltas will continue to accumulate when outside
			// of the viewport
			if (deltaX != 0) {
				dragStartScreen_.x = x + deltaX;
			}
			if (deltaY != 0) {
				dragStartScreen_.y = y + deltaY;
			}
		}
	}

	/**
	 * Zoom in on the BriteNor, if the point ptMouse if provided, it will keep
	 * the zoom centered around that point.
	 *
	 * @param ptMouse the Point2D to set the new center of the zoom operation
	 */
	public void zoomIn(Point2D ptMouse) {

		// without a mouse point, zoom around the center of the viewport
		if (ptMouse == null) {
			final Rectangle rect = displayCanvasScrollPane_.getViewportBorderBounds();
			ptMouse = SwingUtilities.convertPoint(displayCanvasScrollPane_, rect.x + rect.width / 2, rect.y + rect.height / 2, displayCanvas_);
		}
		// Maps the mouse point to image units before the zoom changes, so the same image point can
		// be found again at the new scale.
		final Point2D ptUnits = displayCanvas_.getUnitConversion().hitTransform(ptMouse);
		double newZoom = getZoom();
		// A fixed step is added rather than a factor: 1.0 becomes 1.1, and the result is capped at
		// MAX_ZOOM (16.0).
		newZoom += ZOOM_AMOUNT;
		if (newZoom > MAX_ZOOM) {
			newZoom = MAX_ZOOM;
		}
		setZoom(newZoom);

		// Calculate where the transformed center should be
		ptZoomCenter_ = displayCanvas_.getUnitConversion().drawTransform(ptUnits);
		final Point mousePt = MouseInfo.getPointerInfo().getLocation();

		// set to scroll to the correct location, this must be done asynch after
		// the new preferred view size of the bar is calculated so
		// invokeLater()
		final boolean horzShown = displayCanvasScrollPane_.getHorizontalScrollBar().isVisible();
		final boolean vertShown = displayCanvasScrollPane_.getVerticalScrollBar().isVisible();
		Runnable doScroll = new Runnable() {

			@Override
			public void run() {
				BoundedRangeModel brm = displayCanvasScrollPane_.getHorizontalScrollBar().getModel();
				// Centres the view on the zoom point by subtracting half the visible extent. This
				// runs later on the event thread, after the scroll pane has taken the new
				// preferred size.
				brm.setValue((int) ptZoomCenter_.getX() - (brm.getExtent() / 2));

				brm = displayCanvasScrollPane_.getVerticalScrollBar().getModel();
				brm.setValue((int) ptZoomCenter_.getY() - (brm.getExtent() / 2));
				int yoffset = 0;
				int xoffset = 0;
				// Only a scrollbar that was hidden before the zoom and is shown now shifts the
				// layout. The pointer is then moved back by about half the bar's thickness, minus
				// 2 pixels.
				if (displayCanvasScrollPane_.getHorizontalScrollBar().isVisible() && !horzShown) {
					yoffset = (displayCanvasScrollPane_.getHorizontalScrollBar().getHeight() / 2) - 2;
				}
				if (displayCanvasScrollPane_.getVerticalScrollBar().isVisible() && !vertShown) {
					xoffset = (displayCanvasScrollPane_.getVerticalScrollBar().getWidth() / 2) - 2;
				}

				// if the horizontal or vertical scroll bars have appeared then
				// move the mouse to compensate for them.
				if (xoffset > 0 || yoffset > 0) {
					try {
						Robot robot = new Robot();
						System.out.println("xoffset: " + xoffset + " yoffset: " + yoffset);
						robot.mouseMove((int) mousePt.getX() - xoffset, (int) mousePt.getY() - yoffset);
					} catch (Exception e) {
						;
					}

				}
			}
		};
		SwingUtilities.invokeLater(doScroll);
	}

	/**
	 * Zoom out on the BriteNor, if the point ptMouse is provided, it will keep
	 * the zoom centered around that point.
	 *
	 * @param ptMouse the Point2D to set the new center of the zoom operation
	 */
	public void zoomOut(Point2D ptMouse) {

		// without a mouse point, zoom around the center of the viewport
		if (ptMouse == null) {
			final Rectangle rect = displayCanvasScrollPane_.getViewportBorderBounds();
			ptMouse = SwingUtilities.convertPoint(displayCanvasScrollPane_, rect.x + rect.width / 2, rect.y + rect.height / 2, displayCanvas_);
		}
		final Point2D ptUnits = displayCanvas_.getUnitConversion().hitTransform(ptMouse);
		final Point mousePt = MouseInfo.getPointerInfo().getLocation();

		// get the state of the vertical and horizontal scroll bars
		// if we move to a smaller zoom and either changes to invisible then we
		// need to shift the mouse and flag this so that we can compensate
		final boolean horzShown = displayCanvasScrollPane_.getHorizontalScrollBar().isVisible();
		final boolean vertShown = displayCanvasScrollPane_.getVerticalScrollBar().isVisible();

		double newZoom = getZoom();
		// Mirrors zoomIn: 1.0 becomes 0.9, with a floor of MIN_ZOOM (0.125).
		newZoom -= ZOOM_AMOUNT;
		if (newZoom < MIN_ZOOM) {
			newZoom = MIN_ZOOM;
		}
		setZoom(newZoom);

		// Calculate where the transformed center should be.
		ptZoomCenter_ = displayCanvas_.getUnitConversion().drawTransform(ptUnits);

		// set to scroll to the correct location, this must be
		// done asynch after the View is adjusted so use invokeLater()
		Runnable doScroll = new Runnable() {

			@Override
			public void run() {
				BoundedRangeModel brm = displayCanvasScrollPane_.getHorizontalScrollBar().getModel();
				brm.setValue((int) ptZoomCenter_.getX() - (brm.getExtent() / 2));

				brm = displayCanvasScrollPane_.getVerticalScrollBar().getModel();
				brm.setValue((int) ptZoomCenter_.getY() - (brm.getExtent() / 2));
				int yoffset = 0;
				int xoffset = 0;
				// When zooming out, the reverse case applies: a bar that disappeared moves the
				// content, so the pointer shifts the other way (+offset).
				if ((!displayCanvasScrollPane_.getHorizontalScrollBar().isVisible()) && horzShown) {
					yoffset = (displayCanvasScrollPane_.getHorizontalScrollBar().getHeight() / 2) - 2;
				}
				if ((!displayCanvasScrollPane_.getVerticalScrollBar().isVisible()) && vertShown) {
					xoffset = (displayCanvasScrollPane_.getVerticalScrollBar().getWidth() / 2) - 2;
				}

				// if the horizontal or vertical scroll bars have disappeared
				// then move the mouse to compensate for them.
				if (xoffset > 0 || yoffset > 0) {
					try {
						Robot robot = new Robot();
						System.out.println("xoffset: " + xoffset + " yoffset: " + yoffset);
						robot.mouseMove((int) mousePt.getX() + xoffset, (int) mousePt.getY() + yoffset);
					} catch (Exception e) {
						;
					}

				}
			}
		};
		SwingUtilities.invokeLater(doScroll);
	}

	/**
	 * Queries whether or not the image name is visible in the BriteNor.
	 * <P>
	 * @return boolean true when the image name is visible.
	 */
	public boolean isImageNameVisible() {
		return upperPanel_.isVisible();
	}

	/**
	 * Sets whether or not the image name is visible in the BriteNor.
	 *
	 * @param visible true to enable the image name to be visible within the BriteNor.
	 */
	public void setImageNameVisible(boolean visible) {
		upperPanel_.setVisible(visible);
	}

	/**
	 * Updates the information pertaining to the position of the cursor.
	 *
	 * @param info a String representing the information pertaining to the postition of the cursor.
	 */
	void updateCursorInfo(final String info) {
		cursorInfo_.setText(info);
	}

	/**
	 * Returns whether or not the toolbar is visible.
	 * <P>
	 * @return boolean true if the toolbar is visible.
	 */
	public boolean isToolbarVisible() {
		return toolBar_.isVisible();
	}

	/**
	 * Enables or disables showing the ROI toolbar.
	 *
	 * @param show true to make the ROI toolbar visible.
	 */
	public void showToolbar(boolean show) {
		toolBar_.setVisible(show);
	}

	/**
	 * @return ROIToolBar a reference to the ROIToolbar associated
	 * with the BriteNor.
	 */
	public ROIToolBar getToolbar() {
		return toolBar_;
	}

	/**
	 * This method is used to show the ROI toolbar buttons.
	 *
	 * @param show true to display the ROI toolbar buttons.
	 */
	public void showToolbarROIButtons(boolean show) {
		if (show) {
			toolBar_.setButtonsVisible(ROIToolBar.ALL_ROI_BUTTONS);
		} else {
			toolBar_.setButtonsInvisible(ROIToolBar.ALL_ROI_BUTTONS);
		}
	}

	/**
	 * Used to show the ROI toolbar grid buttons.
	 *
	 * @param show true to display the tool bar's grid buttons.
	 */
	public void showToolbarGridButtons(boolean show) {
		if (show) {
			toolBar_.setButtonsVisible(ROIToolBar.ALL_GRID_BUTTONS);
		} else {
			toolBar_.setButtonsInvisible(ROIToolBar.ALL_GRID_BUTTONS);
		}
	}

	/**
	 * Enables or disables the display of the ROI toolbar editing buttons.
	 *
	 * @param show true to display the ROI toolbar editing buttons.
	 */
	public void showToolbarEditingButtons(boolean show) {
		if (show) {
			toolBar_.setButtonsVisible(ROIToolBar.ALL_EDITING_BUTTONS);
		} else {
			toolBar_.setButtonsInvisible(ROIToolBar.ALL_EDITING_BUTTONS);
		}
	}

	/**
	 * Enables or disables the display of the tool bar's file save buttons.
	 *
	 * @param show true to set the visibility of the toolbar file save buttons
	 *		to visible.
	 */
	public void showToolbarFileSaveButtons(boolean show) {
		if (show) {
			toolBar_.setButtonsVisible(ROIToolBar.ALL_FILESAVE_BUTTONS);
		} else {
			toolBar_.setButtonsInvisible(ROIToolBar.ALL_FILESAVE_BUTTONS);
		}
	}

	/**
	 * Enables or disables the display of the ROI toolbar view buttons.
	 *
	 * @param show true to display the ROI toolbar view buttons.
	 */
	public void showToolbarViewButtons(boolean show) {
		if (show) {
			toolBar_.setButtonsVisible(ROIToolBar.ALL_VIEW_BUTTONS);
		} else {
			toolBar_.setButtonsInvisible(ROIToolBar.ALL_VIEW_BUTTONS);
		}
	}

	/**
	 * Begins setting up or editing a grid.
	 * @param shape the grid cell shape.
	 * @param mode the grid setup mode (setup or edit).
	 */
	void beginGridSetup(int shape, int mode) {
		// The grid setup panel replaces the toolbar at SOUTH of the editor until endGridSetup is
		// called.
		gridSetup_ = new GridSetup(gridSetupParams_, this, displayCanvas_, shape, mode);
		showToolbar(false);
		add(gridSetup_.getPanel(), BorderLayout.SOUTH);
	}

	/**
	 * Ends setting up or editing a grid.
	 */
	void endGridSetup() {
		if (gridSetup_ != null) {
			// The parameters are saved so the next setup starts from the last values, even after
			// this GridSetup has been discarded.
			gridSetupParams_.copyFrom(gridSetup_.getSetupParams());
			gridSetup_.cleanup();
			gridSetup_ = null;
		}
		// Re-applies the current location to re-add the toolbar to the inner panel after grid
		// setup.
		setToolBarLocation(getToolBarLocation());
		showToolbar(true);
	}

	/**
	 * Add a notification listener to the event list for the image
	 * display canvas class.
	 *
	 * @see britenor.Notifier
	 * @see britenor.NotificationListener
	 *
	 * @param listener the listener to add to the list of listeners.
	 */
	public void addNotificationListener(NotificationListener listener) {
		// Registered on both notifiers, so the listener also receives unit conversion
		// notifications. Removal must undo both.
		displayCanvas_.getNotifier().addListener(listener);
		displayCanvas_.getUnitConversion().getNotifier().addListener(listener);
	}

	/**
	 * Remove a notification listener from the event list for the
	 * image display canvas class.
	 *
	 * @see britenor.Notifier
	 * @see britenor.NotificationListener
	 *
	 * @param listener the listener to remove from the list of listeners.
	 */
	public void removeNotificationListener(NotificationListener listener) {
		displayCanvas_.getNotifier().removeListener(listener);
		displayCanvas_.getUnitConversion().getNotifier().removeListener(listener);
	}

	/**
	 * Return the Notifier associated with this BriteNor. Use
	 * to fire a NotificationEvent along to all NotificationListeners.
	 * @return the notifier used to send notifications (events)
	 * to NotificationListeners.
	 */
	public Notifier getNotifier() {
		return displayCanvas_.getNotifier();
	}

	/**
	 * Add an image click listener to the image display canvas class.
	 *
	 * @param listener the listener to add to the list.
	 */
	public void addImageClickedListener(ImageClickedListener listener) {
		eventListenerList_.add(ImageClickedListener.class, listener);
	}

	/**
	 * Remove an image click listener to the image display canvas
	 * class.
	 *
	 * @param listener the listener be be removed from the list.
	 */
	public void removeImageClickedListener(ImageClickedListener listener) {
		eventListenerList_.remove(ImageClickedListener.class, listener);
	}

	/**
	 * Notify all ImageClicked listeners of the location clicked within the
	 * image.
	 *
	 * @param clkPt the point clicked.
	 */
	protected void fireImageClickedEvent(Point2D clkPt) {
		// At design time no click or display events are sent, and the click point is not updated.
		if (isDesignTime()) {
			return;
		}
		final WTPoint prev = wtClickPt_;
		wtClickPt_ = new WTPoint(clkPt.getX(), clkPt.getY());
		firePropertyChange("clickPoint", prev, wtClickPt_);

		// Guaranteed to return a non-null array
		Object[] listeners = eventListenerList_.getListenerList();
		ImageClickedEvent event = null;

		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[ i] == ImageClickedListener.class) {

				// Lazily create the event:
				if (event == null) {
					event = new ImageClickedEvent(this, clkPt);
				}
				((ImageClickedListener) listeners[ i + 1]).imageClicked(event);
			}
		}// end for
	}// end fireImageClickedEvent()

	/**
	 * Get the point at which the image was clicked.
	 *
	 * @return the point at which the image was clicked.
	 */
	public WTPoint getClickPoint() {
		return wtClickPt_;
	}

	/**
	 * Sets the click greyscale intensity.
	 *
	 * @param intensity the greyscale intensity to set.
	 */
	void setClickGrayIntensity(double intensity) {
		final double prev = clickGrayIntensity_;
		clickGrayIntensity_ = intensity;
		firePropertyChange("clickGrayIntensity", prev, clickGrayIntensity_);
	}

	public void setCurrentToolName(String argName) {
		currentToolName_ = argName;
	}

	public String getCurrentToolName() {
		return currentToolName_;
	}

	/**
	 * Return the click grey scale intensity of the pixel that was clicked on.
	 *
	 * @return the grey scale intensity of the pixel that was clicked on.
	 */
	public double getClickGrayIntensity() {
		return clickGrayIntensity_;
	}

	/**
	 * Sets the click color intensity.
	 *
	 * @param intensity the color intensity.
	 */
	void setClickColorIntensity(Color intensity) {
		final Color prev = clickColorIntensity_;
		clickColorIntensity_ = intensity;
		firePropertyChange("clickColorIntensity", prev, clickColorIntensity_);
	}

	/**
	 * Get the color intensity of the pixel clicked on.
	 *
	 * @return the color intensity of the pixel clicked on.
	 */
	public Color getClickColorIntensity() {
		return clickColorIntensity_;
	}

	/**
	 * Add an image displayed listener.
	 *
	 * @param listener the listener to add.
	 */
	public void addImageDisplayedListener(ImageDisplayedListener listener) {
		eventListenerList_.add(ImageDisplayedListener.class, listener);
	}

	/**
	 * Remove an image displayed listener.
	 *
	 * @param listener the listener to remove.
	 */
	public void removeImageDisplayedListener(ImageDisplayedListener listener) {
		eventListenerList_.remove(ImageDisplayedListener.class, listener);
	}

	/**
	 * Notify all ImageDisplayed listeners that an image has been displayed.
	 *
	 * @param wtImage the image the listeners are being notified of.
	 */
	protected void fireImageDisplayEvent(WTImage wtImage) {
		if (isDesignTime()) {
			return;
		}

		// Guaranteed to return a non-null array
		Object[] listeners = eventListenerList_.getListenerList();
		ImageDisplayedEvent event = null;

		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[ i] == ImageDisplayedListener.class) {

				// Lazily create the event:
				if (event == null) {
					event = new ImageDisplayedEvent(this, wtImage);
				}
				((ImageDisplayedListener) listeners[ i + 1]).imageDisplayed(event);
			}
		}// end for
	}// end fireImageDisplayEvent.

	/**
	 * Add an action listener that is notified when an image has been saved.
	 *
	 * @param listener the listener to add.
	 */
	public void addActionListener(ActionListener listener) {
		eventListenerList_.add(ActionListener.class, listener);
	}

	/**
	 * Remove an action listener.
	 *
	 * @param listener the listener to remove.
	 */
	public void removeActionListener(ActionListener listener) {
		eventListenerList_.remove(ActionListener.class, listener);
	}

	/**
	 * Notify all ActionEvent listeners that an image has been saved.
	 *
	 * @param image the image that has been saved.
	 */
	protected void fireImageSavedEvent(CalibImage image) {
		if (isDesignTime()) {
			return;
		}

		// Guaranteed to return a non-null array
		Object[] listeners = eventListenerList_.getListenerList();
		ActionEvent event = null;

		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[ i] == ActionListener.class) {

				// Lazily create the event:
				if (event == null) {
					event = new ActionEvent(this,
							1, "action");
				}
				((ActionListener) listeners[ i + 1]).actionPerformed(event);
			}
		}// end for
	}// end fireImageSavedEvent().

	/**
	 * Get the converter used to convert between units in the Cartesian
	 * coordinate system and unit in a view of that Cartesian coordinate
	 * system.
	 *
	 * @return the unit converted for converting to and from display
	 * (view) units and Cartesian units.
	 */
	public UnitConversion getUnitConversion() {
		UnitConversion uc = displayCanvas_.getUnitConversion();
		return uc;
	}// end getUnitConversion().

	/**
	 * Set the title of the image displayed to the given string.
	 *
	 * @param name the title of the image.
	 */
	public void setImageNameTitle(String name) {
		if ((name != null) && (name.length() > 0)) {
			// Three leading spaces pad the title from the edge. An empty or null name shows a
			// single space, which keeps the label's height.
			imageNameTitle_.setText("   " + name);
		} else {
			imageNameTitle_.setText(" ");
		}
	}// end setImageNameTitle( String ).

	/**
	 * Set the image for display into the BriteNor.
	 * Call setImage with false for paint.
	 * <p>
	 *
	 * @param wtImage the ixsarix.WTImage to set to the BriteNor's display canvas.
	 *
	 * @return boolean true if the image is set successfully, false otherwise.
	 */
	public boolean setImage(WTImage wtImage) {

		return setImage(wtImage, false, true);
	}// end setImage( WTImage ).

	/**
	 * Set the image for display into the BriteNor.
	 *
	 * @param wtImage WTImage the ixsarix.WTImage to set as the current image to be displayed
	 * into the BriteNor.
	 *
	 * @param paintImmediately boolean if true, will cause the image to paint and display
	 * immediately, otherwise false.
	 *
	 * @return boolean true if the image is set successfully, false otherwise.
	 */
	public boolean setImage(WTImage wtImage, boolean paintImmediately) {

		return setImage(wtImage, paintImmediately, true);
	}

	public void clear() {
		// In 3D mode (2), the viewer is reset to empty data and the 2D image is kept. Otherwise an
		// empty WTImage replaces the 2D image.
		if (imageViewMode_ == 2) {
			if (null != viewer3D_) {
				viewer3D_.setRenderMockupImage(true);
				viewer3D_.SetPolyData(Viewer3DInputHandler.GetEmptyPolyDataStruct());
				viewer3D_.SetShapes(Shapes3DStruct.EMPTY_SHAPES);
			}
		} else {
			setImage(new WTImage());
		}
	}

	/**
	 * Set the image for display into the BriteNor.
	 *
	 * @param wtImage the image to display.
	 * @param paintImmediately boolean true if the image is to be painted
	 * immediately, otherwise false.
	 * @param process3DImage when true means process the 3D data for this setImage call.
	 * @return boolean true if the image has been set successfully, otherwise false.
	 */
	public boolean setImage(WTImage wtImage, boolean paintImmediately, boolean process3DImage) {
		// Blocked while a save dialog is open (see the save methods), so an image arriving then
		// cannot replace the one being saved.
		if (disableImageSetting_) {
			return false;
		}
		boolean successful = false;

		try {
			if (wtImage == null) {
				// Null is treated as an empty image, so the canvas is cleared rather than left
				// unchanged.
				wtImage = new WTImage();
			}
			CalibImage calImage = new CalibImage(wtImage, pseudocolorEnabled_, minThreshold_, maxThreshold_, pseudoColor_);
			successful = displayCanvas_.setCalibImage(calImage, paintImmediately);
			if (successful) {
				setImageNameTitle(wtImage.getImageName());
				firePropertyChange("image", null, wtImage);
				fireImageDisplayEvent(wtImage);

				// Only call 3D refresh when wtImage is 3D.
				if (wtImage.is3DImage()) {
					if (wtImage.getIntensityImage() != null) {
						setIntensityImage(wtImage.getIntensityImage(), wtImage);
					}
					if (process3DImage) {
						refresh3DViewer(wtImage, false);
					}
				} else {
					viewer3DPanel_.setVisible(false);
					displayCanvas_.clearAlternateImage();
					imageViewMode_ = IMAGE_DISPLAY_REAL_WORLD;
					toolBar_.selectIntensityImageMode();
				}
				toolBar_.update3DViewModeState(enable3DView_);
			} else if ((getImageViewMode().getValue() == 2) && isShowing()) {
				viewer3DPanel_.setVisible(true);
				getViewer3D().getCanvas3D().setVisible(true);
			}
		} catch (Exception e) {
			successful = false;
		}
		return successful;
	}// end setImage( WTImage, boolean, boolean ).

	public void resetPDataCache( boolean force ) {
		if ( null != viewer3D_ ) {
			if ( getImageViewMode().getValue() == 2 || force ) {
				// Compared by identity with the shared empty instance, so flushing the cache
				// happens only when real data is loaded.
				if ( viewer3D_.GetInputPDataStruct() != Viewer3DInputHandler.GetEmptyPolyDataStruct() ) {
					viewer3D_.SetPolyData(Viewer3DInputHandler.GetEmptyPolyDataStruct());
	                PolydataFactory.FlushOldPolydata();
				}
			}
		}
	}
	
	
	/*
	 * Return true if the current image has point cloud data.
	 */
	boolean isValidPointCloud() {
		boolean isValid = false;
		WTImage wtImage = getImage();
		if ( wtImage != null ) {
			isValid = wtImage.hasPtCloudData();
		}
		return isValid;
	}
	
	
	boolean isValidIntensity() {
		boolean isValid = false;
		WTImage wtImage = getImage();
		if ( wtImage != null ) {
			isValid = (wtImage.getIntensity() != null) && (wtImage.getIntensityLength() > 0);
		}
		return isValid;
	}
	
	boolean is3DImage() {
		boolean is3dImage = false;
		WTImage wtImage = getImage();
		if ( wtImage != null ) {
			is3dImage = wtImage.is3DImage();
		}
		return is3dImage;
	}
	
	// When the 3D view mode is selected and the editor is showing but the 3D
	// panel is not visible, make the 3D rendering visible again.
	private void keep3DRenderingCoherent() {
		// Runs on every paint, and only acts when 3D mode is selected, the editor is showing and
		// the 3D panel is hidden. This restores the 3D view after the editor is reshown.
		if ( (getImageViewMode().getValue() == 2) && isShowing() && !viewer3DPanel_.isVisible() && (null != viewer3D_) ) {
			viewer3D_.setForceUpdate( true );
			viewer3DPanel_.setVisible(true);
			viewer3D_.getCanvas3D().setVisible(true);
			displayCanvasScrollPane_.setVisible(false);
			hardRefresh3DViewerPanel();
			revalidate();
			innerPanel_.revalidate();
			innerPanel_.repaint();
			
			// Select the 3D Mode.
			getToolbar().refreshToolBar();
		}		
	}

	@Override
	public void paint(Graphics g) {
		keep3DRenderingCoherent();
	   super.paint(g);
	}
	
	private void hardRefresh3DViewerPanel() {
		viewer3DPanel_.removeAll();
		viewer3DPanel_.add(viewer3D_.getCanvas3D(),BorderLayout.CENTER); 
	}
	
	public void  setForceHide3DShapes( boolean forceHide ) {
		viewer3D_ = getViewer3DCreateIfNeeded();
		viewer3D_.setForceHideShapes(forceHide);
		viewer3D_.setForceUpdate( true );
	}
	
	public void remove3DShapes() {
		if ( viewer3D_ == null ) {
			return;
		}		
		viewer3D_.removeAllShapes();
	}
	
	public void refresh3DShapes() {
	    // "NONE" means no tool is active, so the shapes are left as they are.
	    if ( currentToolName_.equals("NONE") ) {
	    	return;
	    }
		
		if ( viewer3D_ == null ) {
			return;
		}
		viewer3D_.removeAllShapes();
		viewer3D_.SetShapes(Viewer3DInputHandler.GetShapes(getImage(),currentToolName_));		
		viewer3D_.getCanvas3D().repaint();
	}
	
	public void refresh3DViewer( WTImage image, boolean forceRefresh ) {
		if ( getEnable3DView() ) {
			viewer3D_ = getViewer3DCreateIfNeeded();
			// The viewer is told the current float state before new data is loaded.
			if ( floating_ ) {
					viewer3D_.floatableOpened();
			} else {
					viewer3D_.floatableClosing();
			}

			// Poly data is rebuilt only when the image key differs from the viewer's current
			// image, which avoids regenerating identical point clouds.
			if ( !PolydataFactory.GetKey(image).equals(viewer3D_.getImageID()) ) {
			    viewer3D_.SetPolyData(Viewer3DInputHandler.getPolyDataStruct(image));
			}
			if (viewer3D_.areShapesHidden() == false) {
			    viewer3D_.SetShapes(Viewer3DInputHandler.GetShapes(image,currentToolName_));
			} else {
				viewer3D_.removeAllShapes();				
			}

			viewer3D_.getCanvas3D().setSize( viewer3DPanel_.getWidth() , viewer3DPanel_.getHeight() );
			innerPanel_.validate();
			innerPanel_.repaint();
			// Showing the viewer is deferred to the event thread so the validate above takes
			// effect first.
			if (forceRefresh) {
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						show3DViewer();
					}            		
				});
			}
		}		
	}	
	
	public boolean setImage(Image image) {
		if (disableImageSetting_) {
			return false;
		}
		boolean success = true;

		// Non-BufferedImage input is ignored but still returns true.
		if (image instanceof BufferedImage) {

			try {
				CalibImage calImage = new CalibImage((BufferedImage) image, pseudocolorEnabled_, minThreshold_, maxThreshold_, pseudoColor_);

				success = setImage(calImage.createWTImage());
			} catch (Exception e) {
				success = false;
			}
		}
		return success;
	}// end setImage(Image).

	/**
	 * Set the intensity image to the given BufferedImage using the
	 * parent image's calinfo data.
	 * @param image the BufferedImage to act as the intensity image.
	 * @param parentImage the image the intensity image comes from.
	 * @return true if intensity image set, otherwise false.
	 */
	private boolean setIntensityImage(BufferedImage image, WTImage parentImage) {
		boolean success = true;
		try {
			CalibImage calImage = new CalibImage(
				image,
				parentImage.getCalInfo(),
				pseudocolorEnabled_, minThreshold_, maxThreshold_, pseudoColor_);
			success = displayCanvas_.setAlternateCalibImage(calImage);
		} catch (Exception e) {
			success = false;
		}
		return success;
	}// end setIntensityImage(Image).

	/**
	 * Returns the WTImage of the image displayed in the BriteNor.
	 *
	 * @return WTImage the currently displayed image in the image display canvas.
	 */
	public WTImage getImage() {
		WTImage wtImage = null;
		CalibImage calImage = displayCanvas_.getCalibImage();
		if (calImage != null) {
			// Each call builds a new WTImage from the calibration image. Callers therefore get a
			// fresh object rather than the stored one.
			wtImage = calImage.createWTImage();
		}
		return wtImage;
	}// end getImage().

	/**
	 * Returns the CalibImage of the image displayed in the BriteNor. Useful for
	 * getting image dimension information and other calibration information.
	 *
	 * @return the calibration image of the WTImage
	 * displayed in the image display canvas.
	 */
	public CalibImage getCalibImage() {
		return displayCanvas_.getCalibImage();
	}

	/**
	 * Set whether the user can edit the ROIs or not.
	 * <P>
	 * @param enable true to enable editing of ROIs.
	 */
	public void setEditorEnabled(boolean enable) {
		displayCanvas_.setEditorEnabled(enable);
		toolBar_.enableButtonsPerState();
	}

	/**
	 * Queries whether or not the user can edit the ROIs.
	 * <P>
	 * @return boolean true if the operator is allowed to edit the ROIs.
	 */
	public boolean isEditorEnabled() {
		return displayCanvas_.isEditorEnabled();
	}

	/**
	 * Enables or disables 3D view. Has no effect on the 3D state
	 * unless the 3D view can be created.
	 *
	 * @param enable true to enable 3D.
	 */
	public void setEnable3DView(boolean enable) {
		// Without 3D support the flag stays false, but the view mode tags are still rebuilt.
		if (canCreate3DView_) {
			boolean prev = enable3DView_;
			enable3DView_ = enable;
			toolBar_.update3DViewModeState(enable3DView_);
			if (!enable3DView_) {
				// Disabling 3D still creates a viewer if none exists, so it can be reset to empty
				// data.
				viewer3D_ = getViewer3DCreateIfNeeded();

				// Reset the viewer to empty poly data.
				viewer3D_.SetPolyData(Viewer3DInputHandler.GetEmptyPolyDataStruct());
				viewer3DPanel_.removeAll();
				viewer3DPanel_.add(viewer3D_.getCanvas3D(), BorderLayout.CENTER);
			}
			firePropertyChange("Enable3DView", prev, enable3DView_);
		}
		initImageViewModeTags();
	}

	/**
	 * @return true if 3D view mode enabled, otherwise false.
	 */
	public boolean getEnable3DView() {
		return (canCreate3DView_ && enable3DView_);
	}

	/**
	 * Set the image display mode to one of the views in the enumeration.
	 * @param type Enumeration can be one of the values of the Enumeration values.
	 */
	public void setImageViewMode(Enumeration type) {
		setImageViewMode(type.getValue());
	}

	/**
	 * Set the image display mode to one of the views in the enumeration.
	 * @param type int can be one of the values of the Enumeration.
	 */
	public void setImageViewMode(int type) {
		final int oldVal = imageViewMode_;
		final int newVal = type;
		if (oldVal != newVal) {
			imageViewMode_ = newVal;
			switch (imageViewMode_) {
			case IMAGE_DISPLAY_REAL_WORLD:
				toolBar_.selectDepthImageMode();
				break;
			case IMAGE_DISPLAY_RAW_PIXELS:
				toolBar_.selectIntensityImageMode();
				break;
			// Mode 2 (3D) is refused when 3D is not enabled, restoring the old mode. A property
			// event still fires with equal values.
			case 2:
				if (getEnable3DView()) {
					toolBar_.select3DImageMode();
				} else {
					imageViewMode_ = oldVal;
				}
				break;
			default:
				break;
			}// end switch.
			firePropertyChange("imageViewMode", oldVal, imageViewMode_);
		} else if ((imageViewMode_ == 2) && getEnable3DView()) {
			show3DViewer();
			revalidate();
		}
	}// end setImageViewMode

	/**
	 * Get the current enum value of the view mode.
	 * @return Enumeration representing the current type of view mode.
	 */
	public Enumeration getImageViewMode() {
		final Enumeration typeEnum = new Enumeration(new WTInteger(imageViewMode_, 0, 3), imageViewModeTags_);
		return typeEnum;
	}// end getImageViewMode

	/**
	 * Set the image display mode to one of the views.
	 * @param mode the mode to set to view mode of the image display canvas.
	 */
	void applyImageViewMode(int mode) {
		int oldVal = imageViewMode_;
		imageViewMode_ = mode;
		innerPanel_.validate();
		innerPanel_.repaint();
		revalidate();
		firePropertyChange("imageViewMode", oldVal, imageViewMode_);
	}

	/**
	 * Set the active ROI of the image currently displayed.
	 *
	 * @param roi the new ROI to the active ROI.
	 *
	 * @see roi.BaseROI
	 */
	public void setActiveROI(BaseROI roi) {
		displayCanvas_.setActiveROI(roi);
	}

	/**
	 * Set the active list ROI unless a grid setup is in progress.
	 * @param listROI roi which is set to active.
	 * @return true if it was changed to the given ROI, and false otherwise.
	 */
	boolean internalSetActiveListROI(ListROI listROI) {
		// During grid setup, the internal path is refused so the active list ROI is left as it is.
		if (gridSetup_ == null) {
			return displayCanvas_.setActiveListROI(listROI);
		}
		return false;
	}

	/**
	 * A public setActiveListROI has been added to complement the getActiveListROI.
	 * When a grid setup is in progress it is told about the change.
	 *
	 * @param listROI roi which is set to active.
	 * @return true if it was changed to the given ROI, and false otherwise.
	 */
	public boolean setActiveListROI(ListROI listROI) {
		if (gridSetup_ != null) {
			gridSetup_.listRoiChanged(listROI);
		}
		return displayCanvas_.setActiveListROI(listROI);
	}

	/**
	 * Get the active list ROI provide a means of identifying the active ROI list.
	 * <P>
	 * @return ListROI, the active list ROI set via the setActiveListROI() method.
	 */
	public ListROI getActiveListROI() {
		return displayCanvas_.getActiveListROI();
	}

	/**
	 * Set the active RectangleROI in the Display Canvas of the BriteNor.
	 * <P>
	 * @param rectROI
	 *             the RectangleROI to set active in the DisplayCanvas.
	 * @return boolean true if the rectROI has been set to the active ROI,
	 *             false otherwise.
	 */
	public boolean setActiveRectROI(RectangleROI rectROI) {
		return displayCanvas_.setActiveRectROI(rectROI);
	}

	/**
	 * Returns the active RectangleROI of the DisplayCanvas if and only if the rectangle ROI
	 * has been set active via setActiveRectROI().
	 * <P>
	 * @return RectangleROI the active RectangleROI.
	 */
	public RectangleROI getActiveRectROI() {
		return displayCanvas_.getActiveRectROI();
	}

	/**
	 * Add a BaseROI to the DisplayCanvas.
	 * @param roi BaseROI the BaseROI to add to the DisplayCanvas's list of ROIs.
	 * @return success true if the BaseROI was successfully added, otherwise false.
	 */
	public boolean addROI(BaseROI roi) {
		if (roi == null) {
			return false;
		}

		boolean success = false;

		if (!beanContextSupport_.contains(roi)) {
			try {
				success = beanContextSupport_.add(roi);
			} catch (IllegalStateException ex) {
				success = false;
			}

		}
		return success;
	}// end addROI(...).

	/**
	 * Add an array of BaseROI objects to the DisplayCanvas of the BriteNor.
	 *
	 * @param roiArray the BaseROI[] to set.
	 *
	 * @return true if every one in the list could be added.
	 */
	public boolean addROIs( BaseROI[] roiArray ) {
		if (roiArray == null || roiArray.length == 0) {
			return false;
		}
		boolean success = true;

		// Make sure we can add all ROIs or none.
		for ( int i = 0; i < roiArray.length ; ++i ) {
			if ( beanContextSupport_.contains(roiArray[ i ] )) {
				success = false;
			}
		}
		if (success) {
			// Per-ROI canvas updates are suppressed while adding. The canvas then receives the
			// array in one call.
			ignoreBeanContextMembershipEvents_ = true;
			for ( int i = 0; i < roiArray.length ; ++i ) {
				addROI(roiArray[i]);
			}
			ignoreBeanContextMembershipEvents_ = false;
			displayCanvas_.addROIs(roiArray);
		}
		return success;
	}//end addROIs(.).

	/*
	 * @see addROIs
	 */
	public boolean addAllROIs( BaseROI[] roiArray) {

		return addROIs(roiArray);
	}// end addAllROIs(.).

	/**
	 * Remove BaseROIs, one at a time.
	 *
	 * @param roi the BaseROI to remove from the DisplayCanvas.
	 * @return boolean true if the BaseROI was successfully removed.
	 */
	public boolean removeROI(BaseROI roi) {
		if (roi == null) {
			return false;
		}

		boolean success = false;
		if (beanContextSupport_.contains(roi)) {
			try {
				success = beanContextSupport_.remove(roi);
			} catch (IllegalStateException ex) {
				success = false;
			}
		}
		return success;
	}// end removeROI( BaseROI ).

	/**
	 * Remove an array of BaseROIs.
	 *
	 * @param roiArray the array of BaseROIs to remove from the DisplayCanvas
	 * @return boolean true if it was removed, false otherwise.
	 */
	public boolean removeROIs( BaseROI[] roiArray) {
		if (roiArray == null || roiArray.length == 0) {
			return false;
		}
		boolean success = true;

		// Determine if all listed ROIs are in the list.
		for ( int i = 0; i < roiArray.length ; ++i ) {
			if ( !beanContextSupport_.contains(roiArray[i] ) ) {
				success = false;
			}
		}
		if (success) {
			ignoreBeanContextMembershipEvents_ = true;
			for ( int i = 0; i < roiArray.length ; ++i ) {
				try {
					beanContextSupport_.remove(roiArray[i]);
				} catch (IllegalStateException ex) {
					success = false;
				}
			}
			ignoreBeanContextMembershipEvents_ = false;
			displayCanvas_.removeROIs(roiArray);
		}
		return success;
	}// end removeROIs(.).

	/**
	 * Removes all of the bean context children from the DisplayCanvas.
	 * <P>
	 * @return boolean true if all of the ROIs were removed, otherwise false.
	 */
	public boolean removeAllROIs() {
		// The children are copied first because removing them while iterating the bean context
		// would invalidate the iterator.
		ignoreBeanContextMembershipEvents_ = true;

		final Iterator iter = beanContextSupport_.iterator();
		Vector rois = new Vector();
		while (iter.hasNext()) {
			rois.add(iter.next());
		} // end while .

		// Detach the BaseROIs from the bean context.
		for (int i = 0; i < rois.size(); i++) {
			beanContextSupport_.remove(rois.get(i));
		}
		ignoreBeanContextMembershipEvents_ = false;

		return displayCanvas_.removeAllROIs();
	}// end removeAllROIs().

	/**
	 * Get all of the ROIs displayed in the DisplayCanvas of this BriteNor.
	 * <P>
	 * @return BaseROI[] the array of BaseROI objects being displayed in the DisplayCanvas.
	 */
	public BaseROI[] getROIs() {
		return displayCanvas_.getROIs();
	}// end getROIs().

	/*
	 * Get the ROI by its name attribute, optionally filtered by class.
	 */
	public BaseROI getROIByName(String name, Class claz) {
		BaseROI[] rois = displayCanvas_.getROIs();
		for (BaseROI roi : rois) {
			if (name.equals(roi.getName())) {
				if (null == claz) { // don't filter by class if null
					return roi;
				}
				if (claz.isInstance(roi)) {
					return roi;
				}
			}
		}
		return null;
	}

	/**
	 * Get the selected ROIs.
	 * <P>
	 * @return BaseROI[] an array of the ROIs currently selected.
	 */
	public BaseROI[] getSelectedROIs() {
		return displayCanvas_.getSelectedROIs();
	}

	/**
	 * Finds all ROIs at the specified point.  This allows overlapping
	 * ROIs to be detected.
	 * @param point a point in the coordinate system of the display canvas
	 * @return an array of all ROIs at the point
	 */
	public BaseROI[] roisAtPoint(Point point) {
		return displayCanvas_.roisAtPoint(point);
	}// end roisAtPoint(...).

	/**
	 * Get the active BaseROI of the DisplayCanvas.
	 *
	 * @return BaseROI the active BaseROI set with the setActiveROI()
	 * method, otherwise returns null.
	 *
	 * @see setActiveROI
	 */
	public BaseROI getActiveROI() {
		return displayCanvas_.getActiveROI();
	}// end getActiveROI().

	/**
	 * Determine if the ROI is valid in its drawing and setting.
	 *
	 * @param roi the BaseROI to verify.
	 *
	 * @return true if the BaseROI is valid and will be drawn. False otherwise.
	 */
	public boolean areROIExtentsValid(BaseROI roi) {

		return displayCanvas_.areROIExtentsValid(roi);
	}// end areROIExtentsValid.

	/** Called to transfer this file into the display canvas, which may
	 * result in a new image being set, or one or more new ROI being added
	 * to the list of ROIs in the canvas.
	 *
	 * @param transferable the file to transfer.
	 *
	 * @return the result of the display canvas drop.
	 *
	 * @see setImage
	 */
	public boolean dropFile(Transferable transferable) {
		return displayCanvas_.dropFile(transferable);
	}// end dropFile.

	/**
	 * Automatically save an image to the specified path. The saved image can depending
	 * upon the properties of the BriteNor have the location and shape of the current
	 * list of ROIs alongside the image data in the saved file.
	 */
	public void autoSaveImage() {
		// Requires a displayed image; getCalibImage() returning null here would throw.
		WTImage image = displayCanvas_.getCalibImage().createWTImage();
		String currIPAddress = image.getIpAddr();
		int currImageID = image.getImageID();
		if (autoImageSaveEnabled_) {
			// Only save the image is if it is new. Compare the IP address too because
			// image IDs from different hosts may be the same.
			if (!currSaveImageIPAddress_.equals(currIPAddress) || (currSaveImageID_ != currImageID)) {
				boolean saveImage = false;
				switch (autoImageSaveType_) {
				case AUTO_IMAGE_SAVE_FAILED:
					if (!imagePassed_) {
						saveImage = true;
					}
					break;
				case AUTO_IMAGE_SAVE_PASSED:
					if (imagePassed_) {
						saveImage = true;
					}
					break;
				case AUTO_IMAGE_SAVE_ALL:
				case AUTO_IMAGE_SAVE_ALL_WITH_STATUS:
					saveImage = true;
					break;
				default:
					break;
				}// end switch
				// Try to save the image.
				if (saveImage) {
					// Recorded before the save starts, so a repeated call for the same image is
					// skipped even if the save itself then fails.
					currSaveImageIPAddress_ = currIPAddress;
					currSaveImageID_ = currImageID;
					if (autoImageSaveWithROIs_) {
						saveImageWithROIs();
					} else {
						saveImage();
					}
				}
			} // end if new image.
		} // end if auto image save enabled.
	}// end autoSaveImage(.).

	/*
	 * Do the work to create a directory if it doesn't exist.
	 * Prompt user for the file path, name, and extension
	 * if a file with the same name and extension exists on the disk,
	 * ask the user if they really want to overwrite the files.
	 */
	private String getImageSavePath(boolean pngOnly) {
		String imagePath = null;
		boolean saveNewPath = false;

		// Manual save: the IP placeholder is resolved and the directory created. If a file name is
		// already set it is used directly; otherwise the user picks one.
		if (!autoImageSaveEnabled_) {
			String saveImagePath = saveImagePath_;
			if (saveImagePath != null) {
				if (saveImagePath.contains(IP_ADDRESS_PATH_PLACEHOLDER)) {
					String ipAddress = displayCanvas_.getCalibImage().createWTImage().getIpAddr();
					// Colons are replaced with dots so an IPv6-style address can be used as a
					// directory name.
					ipAddress = ipAddress.replaceAll(":", ".");
					saveImagePath = saveImagePath.replaceFirst(IP_ADDRESS_PATH_PLACEHOLDER, ipAddress);
				}

				// Create the directory if it does not exist yet.
				if (!new File(saveImagePath).exists()) {
					File newDir = new File(saveImagePath);
					try {
						if (!newDir.mkdirs()) {
							saveImagePath = null;
						}
					} catch (Exception ex) {
						saveImagePath = null;
					}
				}

				// Now we know the saveImagePath directory exists, test the file has the correct extension.
				if (saveImagePath != null && new File(saveImagePath).exists() && saveImageFilename_ != null) {
					String extension = ConsoleUtils.getExtension(saveImageFilename_);
					if (extension != null) {
						// When only PNG is allowed, a preset name with another extension shows an
						// error and leaves imagePath null, which cancels the save.
						if (!extension.equals("png") && pngOnly) {
							Object[] options = {Localizer.getString("OK")};
							JOptionPane pane = new JOptionPane(Localizer.getString("Png_Extension_Error_Message"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options, options[0]);
							JDialog dialog = pane.createDialog(null, Localizer.getString("Error_Title"));
							dialog.setVisible(true);

						} else {
							imagePath = saveImagePath + "/" + saveImageFilename_;
						}
					}
				} else { // the path is missing or the file name is null
					// Ask the user for the file with a file chooser.
					StringBuffer currentSaveImagePath = new StringBuffer();
					if (saveImagePath != null) {
						currentSaveImagePath.append(saveImagePath);
					}

					StringBuffer lockPath = new StringBuffer("false");
					// Lets listeners supply a starting path and a lock flag through the mutable
					// buffers. A lock of "false" allows path changes in the chooser.
					displayCanvas_.getNotifier().fireNotification(NotificationEvent.SAVE_IMAGE_BROWSER_TO_BE_DISPLAYED, this, currentSaveImagePath, lockPath);
					String pathToStartBrowserWith = saveImagePath;
					boolean clientChangedPath = false;
					if (currentSaveImagePath.toString().length() > 0 && !currentSaveImagePath.toString().equals(saveImagePath) ) {
						pathToStartBrowserWith = currentSaveImagePath.toString();
						clientChangedPath = true;
					}
					
					boolean allowPathChanging = lockPath.toString().equalsIgnoreCase("false");

					// now generate the file chooser...
					JFileChooser fileChooser = null;
				    if ( (pathToStartBrowserWith != null) && !clientChangedPath &&  !allowPathChanging ) {
				    	if (new File(pathToStartBrowserWith).exists()) {
						fileChooser = new JFileChooser(saveImagePath);
						fileChooser.setAcceptAllFileFilterUsed(false);
						if (!pngOnly) {
							fileChooser.addChoosableFileFilter(new LockedJpgFileFilter());
							fileChooser.addChoosableFileFilter(new LockedBmpFileFilter());
						}
						fileChooser.setFileFilter(new LockedPngFileFilter());
				    	} else {
							// ask whether the missing directory should be created.
							String yes = Localizer.getString("Yes");
							String no = Localizer.getString("No");
							String msg = saveImagePath + "\n" + Localizer.getString("No_Directory_Create_Question");
							Object[] options = {yes, no};

							JOptionPane pane = new JOptionPane(msg, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options, options[0]);
							JDialog dialog = pane.createDialog(null, Localizer.getString("Note_Title"));
							dialog.setVisible(true);
							Object selectedValue = pane.getValue();

							File newDir = null;
							if (options[0].equals(selectedValue)) {
								newDir = new File(saveImagePath);
								try {
									newDir.mkdirs();
									saveNewPath = true;
								} catch (Exception ex) {
									// no new directory. Do not go back in a loop here.
								}

							}// end if .
								
						fileChooser = new JFileChooser();
						fileChooser.setAcceptAllFileFilterUsed(false);
						if (!pngOnly) {
							fileChooser.addChoosableFileFilter(new JpgFileFilter());
							fileChooser.addChoosableFileFilter(new BmpFileFilter());
						}
						fileChooser.setFileFilter(new PngFileFilter());
						if (newDir != null) {
							fileChooser.setCurrentDirectory(newDir);
						}
					}
				} else {
					if ((pathToStartBrowserWith == null)) {

						fileChooser = new JFileChooser();
					} else {

						fileChooser = new JFileChooser(pathToStartBrowserWith);
					}
					fileChooser.setAcceptAllFileFilterUsed(false);
					if (!pngOnly) {
						fileChooser.addChoosableFileFilter(new JpgFileFilter());
						fileChooser.addChoosableFileFilter(new BmpFileFilter());
					}
					fileChooser.setFileFilter(new PngFileFilter());
				}
					fileChooser.setDialogTitle(Localizer.getString("Choose_Image_File_Title"));
					if ( allowPathChanging ) {
						fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

				    } else {
						fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
				    }
					int returnVal = fileChooser.showSaveDialog(getTopLevelAncestor());
				    if (returnVal == JFileChooser.APPROVE_OPTION) {

					File file = fileChooser.getSelectedFile();
					String path = file.getPath(); // parent is the directory
					if (path != null) {
						String extension = ConsoleUtils.getExtension(file);
						if (!ConsoleUtils.isImageExtensionSupported(extension)) {
							extension = null;
						}
						// A missing or unsupported extension is taken from the chosen filter:
						// "scan" with the PNG filter becomes "scan.png".
						if (null == extension) // new file name - need to add
												// extension.
						{
							final String base = ConsoleUtils.getNameWOExtension(path);
							final String parent = file.getParent();
							if (saveNewPath) {
								setSaveImagePath(parent);
							}
							// This is a new file name.
							// We need to add the extension.
							String fullFileName = null;
							FileFilter ff = fileChooser.getFileFilter();
							if (ff instanceof PngFileFilter) {
								imagePath = parent + "/" + base + ".png";
								fullFileName = base + ".png";
							} else if (ff instanceof LockedPngFileFilter) {
								imagePath = parent + "/" + base + ".png";
								fullFileName = base + ".png";
							} else if (ff instanceof JpgFileFilter) {
								imagePath = parent + "/" + base + ".jpg";
								fullFileName = base + ".jpg";
							} else if (ff instanceof LockedJpgFileFilter) {
								imagePath = parent + "/" + base + ".jpg";
								fullFileName = base + ".jpg";
							} else if (ff instanceof BmpFileFilter) {
								imagePath = parent + "/" + base + ".bmp";
								fullFileName = base + ".bmp";
							} else if (ff instanceof LockedBmpFileFilter) {
								imagePath = parent + "/" + base + ".bmp";
								fullFileName = base + ".bmp";
							}
							if (saveNewPath && (saveImageFilename_ != null) && (fullFileName != null)) {
								setSaveImageFile(fullFileName);
							}
						} else {
							// Use the full file name provided..
							imagePath = path;
							String parent = file.getParent();
							if (saveNewPath) {
								setSaveImagePath(parent);
								if ((saveImageFilename_ != null) && (file.getName() != null)) {
									setSaveImageFile(file.getName());
								}
							}
						}

						// Check if it is a full name and if it exists.
						if (imagePath != null && new File(imagePath).exists()) {
							// Answering No clears the stored file name as well as the path, so the
							// next save prompts again.
							int response = JOptionPane.showConfirmDialog(this, imagePath + "\n\n" + Localizer.getString("Save_Confimation_Message"), Localizer.getString("Application_Name"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
							if (response == JOptionPane.NO_OPTION) {
								saveImageFilename_ = null;
								imagePath = null;
							}
						}
						displayCanvas_.getNotifier().fireNotification(NotificationEvent.SAVE_IMAGE_BROWSER_CLOSED, this, file.getParent());

					} // if file path != null.

				}// Successful returned from save dialog.
			}
			}
		} else if (saveImagePath_ != null && saveImagePath_.length() != 0) {
			// Auto save: the per-host directory is resolved and created, and the file namer is
			// re-pointed to it only when the directory changes.
			String fullPath = createSaveImageDirectory(saveImagePath_);
			if ( fullPath != null && !fullPath.equals(autoFileNamer_.getDirectory().getAbsolutePath()) ) {
				autoFileNamer_.setDirectory( new File(fullPath) );
				autoFileNamer_.init();
			}

			if (fullPath != null) {
				String imageFile = "";
				// With status, the passed/failed flag selects which base name the next file uses.
				if (autoImageSaveType_ == AUTO_IMAGE_SAVE_ALL_WITH_STATUS) {
					imageFile = autoFileNamer_.getNextFileName(imagePassed_) + ".png";
				} else {
					imageFile = autoFileNamer_.getNextFileName() + ".png";
				}
				setSaveImageFile(imageFile);
				imagePath = autoFileNamer_.getDirectory().getAbsolutePath() + "\\" + saveImageFilename_;
			} else {
				setImageNameTitle(Localizer.getString("Auto_Save_Image_Invalid_Path_Error") + ": " + saveImagePath_);
			} // end else enabled but path not valid.
		} // end if enabled subclause.
		else {
			// saving set to empty string.
			setImageNameTitle(Localizer.getString("Auto_Save_Image_Empty_Path_Title_Error"));
		} // end else empty saved image path..

		return imagePath;
	}

	/**
	 * Save the image that is currently displayed in the BriteNor to the specified path.
	 * This routine will create the target subdirectory if necessary.
	 */
	public void saveImage() {
		saveImageWithStatusReturn();
	}// end saveImage().

	/**
	 * Save image with the ability to get status after operation completes.
	 *
	 * @return true if the save was started.
	 */
	public boolean saveImageWithStatusReturn() {
		boolean success = false;
		final CalibImage calibImage = displayCanvas_.getCalibImage();
		if ( calibImage != null ) {
			// Image setting is blocked during the path lookup, which may show modal dialogs, and
			// the previous state is restored afterwards.
			final boolean prev = disableImageSetting_;
			disableImageSetting_ = true;
			final String imagePath = getImageSavePath(false);
			disableImageSetting_ = prev;
			if (imagePath != null) {
				setImageNameTitle(Localizer.getString("Saving") + ": " + imagePath);
				// In "all with status" mode, a file with the opposite status and the same number
				// is deleted, so each number has only one file.
				if (autoImageSaveEnabled_ && autoImageSaveType_ == AUTO_IMAGE_SAVE_ALL_WITH_STATUS) {
					String oppositeFileName = "";
					if (imagePassed_) {
						oppositeFileName = autoFileNamer_.createFileName(false);
					} else {
						oppositeFileName = autoFileNamer_.createFileName(true);
					}
					String oppositeImagePath = autoFileNamer_.getDirectory().getAbsolutePath() + "\\" + oppositeFileName + ".png";
					File oppositeFile = new File(oppositeImagePath);
					if (oppositeFile.exists()) {
						oppositeFile.delete();
					}
				}
				// The save runs asynchronously. The counter is decremented in
				// nonBlockingSaveToDiskCompleted, which then restores the title.
				success = calibImage.nonBlockingSaveToDisk(imagePath,this,null);
				if (success)
					++imageSaveTitleChanges_;
			}
		}
		return success;
	}

	/**
	 * Save a given image to disk. Useful when the BriteNor is displaying a image but the acquisition
	 * spawns multiple derivative images from that acquisition. Pass in the image(s) processed as derivative
	 * images, via this method to save those images off to disk.
	 *
	 * @return true if the save was started.
	 */
	public boolean saveImageWithStatusReturn( WTImage imageToSave ) {
		boolean success = false;
		if (null != imageToSave) {
			CalibImage calibImage = new CalibImage(imageToSave, pseudocolorEnabled_, minThreshold_, maxThreshold_, pseudoColor_);
			final boolean prev = disableImageSetting_;
			disableImageSetting_ = true;
			final String imagePath = getImageSavePath(false);
			disableImageSetting_ = prev;
			if (imagePath != null) {
				setImageNameTitle(Localizer.getString("Saving") + ": " + imagePath);
				success = calibImage.nonBlockingSaveToDisk(imagePath,this,null);
				if (success)
					++imageSaveTitleChanges_;
			}
		}
		return success;
	}

	/**
	 * Save the image that is currently displayed in the BriteNor.
	 * This routine will create the target subdirectory if necessary.
	 */
	public void saveImageWithROIs() {
		saveImageWithROIsWithStatusReturn();
	}// end saveImageWithROIs().

	/**
	 * Save image with rois to disk with a return status.
	 *
	 * @return true if the save was started.
	 */
	public boolean saveImageWithROIsWithStatusReturn() {
		boolean success = false;
		final CalibImage calibImage = displayCanvas_.getCalibImage();
		if (calibImage != null) {
			final boolean prev = disableImageSetting_;
			disableImageSetting_ = true;
			final String imagePath = getImageSavePath(false);
			disableImageSetting_ = prev;
			if (imagePath != null) {
				setImageNameTitle(Localizer.getString("Saving") + ": " + imagePath);
				if (autoImageSaveEnabled_ && autoImageSaveType_ == AUTO_IMAGE_SAVE_ALL_WITH_STATUS) {
					String oppositeFileName = "";
					if (this.imagePassed_) {
						oppositeFileName = autoFileNamer_.createFileName(false);
					} else {
						oppositeFileName = autoFileNamer_.createFileName(true);
					}
					String oppositeImagePath = autoFileNamer_.getDirectory().getAbsolutePath() + "\\" + oppositeFileName + ".png";
					File oppositeFile = new File(oppositeImagePath);
					if (oppositeFile.exists()) {
						oppositeFile.delete();
					}
				}
				success = calibImage.nonBlockingSaveToDisk(imagePath,this,displayCanvas_);
				if (success)
					++imageSaveTitleChanges_;
			}
		}
		return success;
	}// end saveImageWithROIs().

	/**
	 * Called when a non-blocking save finished; notifies the listeners and
	 * restores the image's name (title).
	 */
	void nonBlockingSaveToDiskCompleted( CalibImage image ) {
		// convenient place to trigger event.
		fireImageSavedEvent(image);
		if (imageSaveTitleChanges_ > 0) {
			// Reset the title to the image name once all saves are done.
			if (--imageSaveTitleChanges_ == 0) {
				WTImage wtimage = getImage();
				if ( null != wtimage ) {
					setImageNameTitle(wtimage.getImageName());
				} else {
					setImageNameTitle("");
				}
			}
		}
	}// end nonBlockingSaveToDiskCompleted.

	/**
	 * Sent to specify the file name. This becomes the file name for the image
	 * written (saved to a file) using the saveImage() method. If no extension
	 * is included in the file name parameter then a .png will be added. An
	 * unsupported extension will cause the name to be set to null and you
	 * will need to re-call this method with a supported extension.
	 *
	 * @param filename
	 *            the file name of the image. If it is null or zero length the image file
	 *            name will be reset so that a new file name will be created.
	 */
	public void setSaveImageFile(String filename) {
		// Unchanged names, and clearing an already cleared name, return without firing an event.
		if (saveImageFilename_ != null) {
			if (saveImageFilename_.equals(filename))
				return;
		} else if (filename == null || filename.length() == 0) {
			return;
		}

		if (filename != null && filename.length() != 0) {
			boolean successful = false;
			final String extension = ConsoleUtils.getExtension(filename);
			// No extension so default to .png.
			if (null != extension) {
				if (ConsoleUtils.isImageExtensionSupported(extension)) {
					successful = true;
					saveImageFilename_ = filename;
				}
			} else {
				successful = true;
				// A name without an extension gets ".png": "part1" becomes "part1.png".
				saveImageFilename_ = filename + ".png";
			}

			// An unsupported extension clears the name and shows a warning. The property event
			// still fires.
			if (!successful) { // invalid extension!
				saveImageFilename_ = null;

				Object[] options = {Localizer.getString("OK")};
				JOptionPane pane = new JOptionPane(Localizer.getString("Invalid_Extension_Error_Message"), JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options, options[0]);
				JDialog dialog = pane.createDialog(null, Localizer.getString("Error_Title"));
				dialog.setVisible(true);
			}
		} else {
			// null it out so that it gets recreated the next time the
			// SaveImage is called.
			saveImageFilename_ = null;
		}
		firePropertyChange("saveImageFile", null, null);
	}

	/**
	 * Get the name of the file currently used for saving the image display.
	 *
	 * @return file name.
	 */
	public String getSaveImageFile() {
		if (saveImageFilename_ != null) {
			return saveImageFilename_;
		}
		return new String();
	}

	/**
	 * Set the directory path that will be added to the file name of the image
	 * file to be saved. In auto save mode the IP address placeholder is
	 * appended if it is missing.
	 *
	 * @param path
	 *            the path, e.g. a subdirectory
	 */
	public void setSaveImagePath(String path) {
		if ((path != null) && (path.length() != 0)) {
			saveImagePath_ = path;
			// In auto save mode the path always ends with the IP placeholder, so images from each
			// host go to their own folder.
			if ( autoImageSaveEnabled_ && !saveImagePath_.contains(IP_ADDRESS_PATH_PLACEHOLDER) ) {
				// This will add the IP Address field in auto save mode.
				saveImagePath_ = saveImagePath_ + "/" + IP_ADDRESS_PATH_PLACEHOLDER;
			}
		} else {
			saveImagePath_ = "";
		}
		firePropertyChange("saveImagePath", null, null);
	}// end setSavedImagePath.

	/**
	 * Get the path currently set for saving the image file.
	 *
	 * @return file path.
	 */
	public String getSaveImagePath() {
		if (saveImagePath_ != null) {
			return saveImagePath_;
		}
		return new String();
	}// end getSaveImagePath().

	/**
	 * Returns whether or not the specified query is allowed, meaning paste.
	 * @param query the object to paste.
	 * @return boolean true when paste of the given object is allowed, otherwise false.
	 */
	@Override
	public boolean isAllowed(Object query) {
		boolean allowed = false;
		if (query instanceof BaseROI) {
			if (!disallowPasteSubControls_) {
				allowed = true;
			}
		}
		return allowed;
	}

	/**
	 * This method will establish and return a connection to the ImageDisplay.
	 * Methods are placed on the ImageDisplayConnection for sending commands to the display.
	 * @return ImageDisplayConnection
	 */

	public ImageDisplayConnection getImageDisplayConnection() {
		return  new ImageDisplayConnection(this);
	}

	/**
	 * Enables or disables auto image saving.
	 * @param enable true to enable auto image saving.
	 */
	public void setAutoImageSaveEnabled(boolean enable) {
		final boolean oldValue = autoImageSaveEnabled_;
                
                if (oldValue != enable) {
                    autoImageSaveEnabled_ = enable;
                    if (autoImageSaveEnabled_) {
                        initAutoFileNamer();
                        // Enabling auto save appends the placeholder to the current path if it is
                        // missing.
                        if ( !saveImagePath_.contains(IP_ADDRESS_PATH_PLACEHOLDER) ) {
                            saveImagePath_ = saveImagePath_ + "/" + IP_ADDRESS_PATH_PLACEHOLDER;
                        }                
                        // The current image is recorded as already saved, so auto save starts with
                        // the next new image.
                        if (displayCanvas_ != null && displayCanvas_.getCalibImage() != null) {
                            WTImage image = displayCanvas_.getCalibImage().createWTImage();
                            currSaveImageID_ = image.getImageID();
                            currSaveImageIPAddress_ = image.getIpAddr();
                        }
                    }
                    firePropertyChange("autoImageSaveEnabled", null, null);
                }
	}// end setAutoImageSaveEnabled.

	/**
	 * Determines whether or not auto image saving is enabled.
	 * <P>
	 * @return boolean if true, auto image saving is enabled.
	 */
	public boolean getAutoImageSaveEnabled() {
		return autoImageSaveEnabled_;
	}

	/**
	 * Set the auto image save type according to the enumeration values.
	 *
	 * @param type Enumeration type for the auto image save type.
	 */
	public void setAutoImageSaveType(Enumeration type) {
		final int oldVal = autoImageSaveType_;
		final int newVal = type.getValue();
		if (oldVal != newVal) {
			autoImageSaveType_ = newVal;
			// Each type selects its base name, and init() refreshes the namer afterwards.
			if (autoImageSaveType_ == AUTO_IMAGE_SAVE_PASSED) {
				autoFileNamer_.setBaseName(autoImageSavePassedName_);
			} else if (autoImageSaveType_ == AUTO_IMAGE_SAVE_FAILED) {
				autoFileNamer_.setBaseName(autoImageSaveFailedName_);
			} else if (autoImageSaveType_ == AUTO_IMAGE_SAVE_ALL) {
				autoFileNamer_.setBaseName(autoImageSaveAllName_);
			} else if (autoImageSaveType_ == AUTO_IMAGE_SAVE_ALL_WITH_STATUS) {
				autoFileNamer_.setBaseNames(autoImageSavePassedName_, autoImageSaveFailedName_);
			}
			autoFileNamer_.init();
			firePropertyChange("autoImageSaveType", null, null);
		}
	}

	/**
	 * Returns the auto image save type.
	 * <P>
	 * @return Enumeration representing the auto image save type.
	 */
	public Enumeration getAutoImageSaveType() {
		final Enumeration typeEnum = new Enumeration(new WTInteger(autoImageSaveType_, 0, 3), imageSaveTypeTags_);
		return typeEnum;
	}

	/**
	 * Sets the name of the auto image file to be saved (AUTO_IMAGE_SAVE_ALL).
	 *
	 * @param name Pertaining to the AUTO_IMAGE_SAVE_ALL case.
	 */
	public void setAutoImageSaveAllName(String name) {
		final String oldVal = autoImageSaveAllName_;
		String newVal = name;

		if (name == null) {
			newVal = "";
		}

		boolean validName = true;

		// Empty names are allowed.
		if (!newVal.isEmpty() && !ConsoleUtils.isValidFilename(newVal)) {
			Object[] options = {Localizer.getString("OK")};
			JOptionPane pane = new JOptionPane("'" + newVal + "' " + Localizer.getString("Auto_Image_Saving_Bad_File_Name_Message"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options, options[0]);
			JDialog dialog = pane.createDialog(null, Localizer.getString("Error_Title"));
			dialog.setVisible(true);
			validName = false;
		}

		if (validName) {
			if (!oldVal.equals(newVal)) {
				autoImageSaveAllName_ = newVal;
				if (autoImageSaveType_ == AUTO_IMAGE_SAVE_ALL) {
					autoFileNamer_.setBaseName(autoImageSaveAllName_);
					autoFileNamer_.init();
				}
				firePropertyChange("autoImageSaveAllName", null, null);
			}
		}

	}// end setAutoImageSaveAllName(...).

	/**
	 * Get the name of the auto image file to be used for the
	 * AUTO_IMAGE_SAVE_ALL case set via setAutoImageSaveAllName().
	 * @return name of the image save all file..
	 */
	public String getAutoImageSaveAllName() {
		return autoImageSaveAllName_;
	}

	/**
	 * Sets the name of the auto image file to be saved (AUTO_IMAGE_SAVE_FAILED).
	 *
	 * @param name
	 *            Pertains to the AUTO_IMAGE_SAVE_FAILED case.
	 */
	public void setAutoImageSaveFailedName(String name) {
		final String oldVal = autoImageSaveFailedName_;
		String newVal = name;

		if (name == null) {
			newVal = "";
		}

		boolean validName = true;

		// Empty names are allowed.
		if (!newVal.isEmpty() && !ConsoleUtils.isValidFilename(newVal)) {
			Object[] options = {Localizer.getString("OK")};
			JOptionPane pane = new JOptionPane("'" + newVal + "' " + Localizer.getString("Auto_Image_Saving_Bad_File_Name_Message"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options, options[0]);
			JDialog dialog = pane.createDialog(null, Localizer.getString("Error_Title"));
			dialog.setVisible(true);
			validName = false;
		}

		if (validName) {
			if (!oldVal.equals(newVal)) {
				autoImageSaveFailedName_ = newVal;
				if (autoImageSaveType_ == AUTO_IMAGE_SAVE_FAILED) {
					autoFileNamer_.setBaseName(autoImageSaveFailedName_);
					autoFileNamer_.init();
				} else if (autoImageSaveType_ == AUTO_IMAGE_SAVE_ALL_WITH_STATUS) {
					autoFileNamer_.setBaseNames(autoImageSavePassedName_, autoImageSaveFailedName_);
					autoFileNamer_.init();
				}
				firePropertyChange("autoImageSaveFailedName", null, null);
			}
		}
	}// end setAutoImageSaveFailedName.

	/**
	 * Returns the name of the image to save in the automatic image file saving
	 * mode, in this case AUTO_IMAGE_SAVE_FAILED.
	 *
	 * @return name pertaining to the AUTO_IMAGE_SAVE_FAILED case.
	 */
	public String getAutoImageSaveFailedName() {
		return autoImageSaveFailedName_;
	}

	/**
	 * Sets the name of the auto image file to be saved (AUTO_IMAGE_SAVE_PASSED).
	 *
	 * @param name
	 *            Pertains to the AUTO_IMAGE_SAVE_PASSED case.
	 */
	public void setAutoImageSavePassedName(String name) {
		final String oldVal = autoImageSavePassedName_;
		String newVal = name;

		if (name == null) {
			newVal = "";
		}

		boolean validName = true;

		// Empty names are allowed.
		if (!newVal.isEmpty() && !ConsoleUtils.isValidFilename(newVal)) {
			Object[] options = {Localizer.getString("OK")};
			JOptionPane pane = new JOptionPane("'" + newVal + "' " + Localizer.getString("Auto_Image_Saving_Bad_File_Name_Message"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options, options[0]);
			JDialog dialog = pane.createDialog(null, Localizer.getString("Error_Title"));
			dialog.setVisible(true);
			validName = false;
		}

		if (validName) {
			if (!oldVal.equals(newVal)) {
				autoImageSavePassedName_ = newVal;
				if (autoImageSaveType_ == AUTO_IMAGE_SAVE_PASSED) {
					autoFileNamer_.setBaseName(autoImageSavePassedName_);
					autoFileNamer_.init();
				} else if (autoImageSaveType_ == AUTO_IMAGE_SAVE_ALL_WITH_STATUS) {
					autoFileNamer_.setBaseNames(autoImageSavePassedName_, autoImageSaveFailedName_);
					autoFileNamer_.init();
				}
				firePropertyChange("autoImageSavePassedName", null, null);
			}
		}
	}// end setAutoImageSavePassedName.

	/**
	 * Returns the name of the image to save in the automatic image file saving
	 * mode, in this case AUTO_IMAGE_SAVE_PASSED.
	 *
	 * @return name the name of the image file saved
	 */
	public String getAutoImageSavePassedName() {
		return autoImageSavePassedName_;
	}

	/**
	 * Sets the auto image save with ROIs mode true/false.
	 *
	 * @param with Enables this mode when set to true.
	 */
	public void setAutoImageSaveWithROIs(boolean with) {
		final boolean oldVal = autoImageSaveWithROIs_;
		if (oldVal != with) {
			autoImageSaveWithROIs_ = with;
			firePropertyChange("autoImageSaveWithROIs", null, null);
		}
	}

	/**
	 * Returns the auto image save with ROIs mode true/false.
	 * <P>
	 * @return boolean True if the auto save with ROIs is enabled, otherwise returns false.
	 */
	public boolean getAutoImageSaveWithROIs() {
		return autoImageSaveWithROIs_;
	}

	/**
	 * Sets the number of auto image save files you can have until it starts
	 * rolling over, that is, replacing older files.
	 *
	 * @param limit
	 *            the number of auto image save file to create before it starts overwriting.
	 */
	public void setAutoImageSaveRolloverLimit(int limit) {
		final int oldVal = autoImageSaveRolloverLimit_;
		// Values of zero or less are ignored, and the limit is left unchanged.
		if (limit > 0 && oldVal != limit) {
			autoImageSaveRolloverLimit_ = limit;
			autoFileNamer_.setRolloverLimit(autoImageSaveRolloverLimit_);
			autoFileNamer_.init();
			firePropertyChange("autoImageSaveRolloverLimit", null, null);
		}
	}

	/**
	 * Returns the rollover limit for auto image file saving, the number of
	 * image files written before older files are replaced.
	 * <P>
	 * @return limit the number of files created before it overwrites files.
	 */
	public int getAutoImageSaveRolloverLimit() {
		return autoImageSaveRolloverLimit_;
	}

	/**
	 * Sets whether or not the image passed the test; used in conjunction with
	 * auto image saving only when image ROI processing is involved.
	 *
	 * @param passed If true, then the image is passed
	 */
	public void setImagePassed(boolean passed) {
		final boolean oldVal = imagePassed_;
		imagePassed_ = passed;
		firePropertyChange("imagePassed", oldVal, imagePassed_);
		// Automatically Set Image Status Border if Drawing Is Enabled
		handleImageStatusBorder();
	}

	/**
	 * Returns whether or not the image passed the test; used in conjunction
	 * with auto image saving when image ROI processing is involved.
	 *
	 * @return imagePassed if true, then the image passed its test
	 */
	public boolean getImagePassed() {
		return imagePassed_;
	}

	/**
	 * set image status border based around the enumeration passed in.
	 *
	 * @param border image status border represented by the enumeration passed
	 * into this method.
	 */
	public void setImageStatusBorder(Enumeration border) {
		setImageStatusBorder(border.getValue());
	}// end setImageStatusBorder( Enumeration )

	/**
	 * Set the image status border based around integer values representing
	 * the various types of border settings. determine the status of the
	 * image and display the status as a border around the image.
	 *
	 * @param border image status border represented by integers with values like
	 * IMAGE_STATUS_BORDER_NONE, IMAGE_STATUS_BORDER_FAILED, and
	 * IMAGE_STATUS_BORDER_FAILED_PASSED.
	 */
	public void setImageStatusBorder(int border) {
		final int oldVal = imageStatusBorder_;
		final int newVal = border;
		if (oldVal != newVal) {
			imageStatusBorder_ = newVal;
			// The failed border is used for both FAILED and FAILED_PASSED when the image failed. A
			// passed image under FAILED alone gets the blank border.
			if (!imagePassed_ && ((imageStatusBorder_ == IMAGE_STATUS_BORDER_FAILED) || (imageStatusBorder_ == IMAGE_STATUS_BORDER_FAILED_PASSED))) {
				setBorder(failedBorder_);
			} else if (imagePassed_ && (imageStatusBorder_ == IMAGE_STATUS_BORDER_FAILED_PASSED)) {
				setBorder(passedBorder_);
			} else if (imageStatusBorder_ == IMAGE_STATUS_BORDER_NONE) {
				setBorder(normalBorder_);
			} else {
				setBorder(blankBorder_);
			}
			firePropertyChange("imageStatusBorder", oldVal, imageStatusBorder_);
		}
	}// end setImageStatusBorder( int )

	/**
	 * Get the type of image status border returned as an enumerated type
	 * with values like IMAGE_STATUS_BORDER_NONE, IMAGE_STATUS_BORDER_FAILED,
	 * and IMAGE_STATUS_BORDER_FAILED_PASSED.
	 * <P>
	 * @return Enumeration representing the image status border where the
	 * values can be IMAGE_STATUS_BORDER_NONE, IMAGE_STATUS_BORDER_FAILED,
	 * and IMAGE_STATUS_BORDER_FAILED_PASSED.
	 */
	public Enumeration getImageStatusBorder() {
		final Enumeration statusEnum = new Enumeration(new WTInteger(imageStatusBorder_, 0, 3), imageStatusTags_);
		return statusEnum;
	}// end getImageStatusBorder().

	/**
	 * Reset the auto image file numbering.
	 */
	public void resetFileNumbering() {
		autoFileNamer_.resetFileNumbering();
	}

	/**
	 * Delete the png image files in the auto save directory when auto save
	 * is enabled, otherwise in the save image path.
	 */
	public void deleteSavedImageFiles() {
		File[] imageFiles = null;
		// Auto save deletes from the namer's directory and resets numbering. Otherwise the save
		// path is used, which may still contain the placeholder.
		if (autoImageSaveEnabled_) {
			imageFiles = autoFileNamer_.getDirectory().listFiles();
			autoFileNamer_.resetFileNumbering();
		} else {
			if (saveImagePath_ != null) {
				final File imageDir = new File(saveImagePath_);
				if (imageDir != null && imageDir.exists()) {
					imageFiles = imageDir.listFiles();
				}
			}
		}
		if (imageFiles != null) {
			String png = "png";
			for (int i = 0; i < imageFiles.length; i++) {
				if (!imageFiles[ i].isDirectory()) {
					// Only .png files are deleted, and subdirectories are skipped.
					if (png.equals(ConsoleUtils.getExtension(imageFiles[ i]))) {
						imageFiles[ i].delete();
					}
				}
			}
		}
	}// end deleteSavedImageFiles().

	/**
	 * Sets the time to live value for the watermark, set in number of milliseconds.
	 * @param ttl int number of milliseconds that the watermark will be visible.
	 */
	public void setWatermarkTimeToLive(int ttl) {
		// In instance-count display mode the watermark is reserved for that display, so external
		// changes are ignored.
		if (DISPLAY_INSTANCE_COUNT)
			return;

		final int prev = getWatermarkTimeToLive();
		if (prev != ttl) {
			displayCanvas_.setWatermarkTimeToLive(ttl);
			firePropertyChange("WatermarkTimeToLive", prev, ttl);
		}
	}

	/**
	 * Returns the watermark's time to live value.
	 * @return int the number of milliseconds that the watermark is visible.
	 */
	public int getWatermarkTimeToLive() {
		return displayCanvas_.getWatermarkTimeToLive();
	}

	/**
	 * Sets whether or not the watermark is visible to this value.
	 *
	 * @param visible true if the watermark should be visible.
	 */
	public void setWatermarkVisible(boolean visible) {
		if (DISPLAY_INSTANCE_COUNT)
			return;

		final boolean prev = isWatermarkVisible();
		displayCanvas_.setWatermarkVisible(visible);
		firePropertyChange("WatermarkVisible", prev, visible);
	}

	/**
	 * Fires the watermark visibility property change. Used when the watermark visibility
	 * has changed internally. Synchs up the client.
	 *
	 * @param currentState boolean the current watermark visibility.
	 */
	void notifyWatermarkVisible( boolean currentState ) {
		firePropertyChange("WatermarkVisible",!currentState, currentState);
	}

	/**
	 * Returns whether or not the watermark is currently visible to the operator.
	 * <P>
	 * @return boolean true when the watermark is visible, otherwise false.
	 */
	public boolean isWatermarkVisible() {
		return displayCanvas_.isWatermarkVisible();
	}

	/**
	 * Sets the color of the text drawn for the watermark.
	 *
	 * @param color the color to set for the watermark.
	 */
	public void setWatermarkColor(Color color) {
		if (DISPLAY_INSTANCE_COUNT)
			return;

		// Null color not allowed.
		if (null == color) {
			return;
		}
		final Color prev = getWatermarkColor();
		if (!color.equals(prev)) {
			displayCanvas_.setWatermarkColor(color);
			firePropertyChange("WatermarkColor", prev, color);
		}
	}

	/**
	 * Returns the color of the watermark when displayed.
	 *
	 * @return Color the color of the watermark when displayed to the operator.
	 */
	public Color getWatermarkColor() {
		return displayCanvas_.getWatermarkColor();
	}

	/**
	 * Sets the text drawn for the watermark.
	 * @param text the String representing the string to be displayed as the watermark.
	 */
	public void setWatermarkText(String text) {
		if (DISPLAY_INSTANCE_COUNT)
			return;

		String prev = getWatermarkText();
		if (null != text) {
			if (!text.equals(prev)) {
				displayCanvas_.setWatermarkText(text);
				firePropertyChange("WatermarkText", prev, text);
			}
		} else if (null != prev) {
			displayCanvas_.setWatermarkText(text);
			firePropertyChange("WatermarkText", prev, text);
		}
	}

	/**
	 * Return whatever the current String set for the text of this watermark
	 * is.
	 *
	 * @return watermark text if it exists, otherwise null.
	 */
	public String getWatermarkText() {
		return displayCanvas_.getWatermarkText();
	}

	/**
	 * Sets the transparency level for the watermark.
	 *
	 * @param transparency the transparency level.
	 */
	public void setWatermarkTransparency(int transparency) {
		if (DISPLAY_INSTANCE_COUNT)
			return;

		final int prev = getWatermarkTransparency();
		if (prev != transparency) {
			displayCanvas_.setWatermarkTransparency(transparency);
			// Read back because the canvas may adjust the value. The event reports the effective
			// transparency.
			transparency = getWatermarkTransparency();
			firePropertyChange("WatermarkTransparency", prev, transparency);
		}

	}

	/**
	 * Get the current transparency level of the watermark.
	 * <P>
	 * @return int the current transparency setting.
	 */
	public int getWatermarkTransparency() {
		return displayCanvas_.getWatermarkTransparency();
	}

	/*
	 * Called upon change of the units being displayed; fires a notification
	 * with the new display units.
	 */
	protected void displayUnitsChanged(int displayUnits) {
		currDisplayUnits_ = displayUnits;
		displayCanvas_.getNotifier().fireNotification(NotificationEvent.CHANGE_DISPLAY_UNITS, this, Integer.valueOf(currDisplayUnits_));
	}

	/**
	 * Specify the display units used by the toolbar widgets and the
	 * display canvas.
	 *
	 * @param displayUnits Display unit type.
	 */
	public void setDisplayUnits(int displayUnits) {
		toolBar_.setDisplayUnits(displayUnits);
		currDisplayUnits_ = displayUnits;
	}

	/**
	 * Get the units being displayed.
	 *
	 * @return the type of unit being displayed.
	 */
	public int getDisplayUnits() {
		return currDisplayUnits_;
	}

	/**
	 * Sets whether the typed annotation mode is active.
	 * @param typed If true, then the typed annotation mode is active.
	 */
	public void setTypedAnnotationActive(boolean typed) {
		displayCanvas_.setTypedAnnotationActive(typed);
	}

	/**
	 * Determines whether the typed annotation mode is active. When active, typed characters will be added to annotations if applicable.
	 * @return true if the typed annotation mode is active and false if it is not.
	 */
	public boolean isTypedAnnotationActive() {
		return displayCanvas_.isTypedAnnotationActive();
	}

	/**
	 * Controls the disallowing of paste operations.
	 * <P>
	 * @param disallow true disallows pasting ROIs into the BriteNor.
	 */
	public void setPasteDisallowedState(boolean disallow) {
		disallowPasteSubControls_ = disallow;
	}

	/**
	 * Determines whether a paste operations are disallowed.
	 * <P>
	 * @return true if a paste operations are disallowed.
	 */
	public boolean getPasteDisallowedState() {
		return disallowPasteSubControls_;
	}

	/**
	 * Manual test harness: "+3D" turns on 3D, system properties are printed, 25 throwaway editors
	 * are created to exercise the instance counters, and one editor is then shown with sample
	 * ROIs.
	 */
	public static void main(String[] args) {
		try {
			for (int i = 0; i < args.length; ++i) {
				if (args[ i].equals("+3D")) {
					ConsoleUtils.getInstance().set3DViewOn();
				}
			}
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			System.out.println(System.getProperty("java.home"));
			System.out.println(System.getProperty("java.version"));
			System.out.println(System.getProperty("java.vendor"));
			System.out.println(System.getProperty("java.vendor.url"));
			Properties p = System.getProperties();
			java.util.Enumeration k = p.keys();
			while (k.hasMoreElements()) {
				final Object kk = k.nextElement();
				System.out.println(kk.toString() + " = " + System.getProperty(kk.toString()));
			}
			for (int i = 0; i < 25; ++i) {
				BriteNor incr = new BriteNor();
			}
			BriteNor roiEd = new BriteNor();
			JFrame frame = new JFrame();
			frame.getContentPane().add(roiEd);
			frame.setSize(644, 484);
			frame.validate();
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			final CalibImage ci = new CalibImage("C:\\Users\\jdoe\\Downloads\\t1.png");
			roiEd.setImage(ci.createWTImage());
			UnitConversion uc = roiEd.getUnitConversion();
			TextROI tr = new TextROI(25.0, 100.0, 0.0, 200.0, 20.0, Color.blue);
			tr.setToolTipText("%extents%");
			roiEd.addROI(tr);
			tr.setTextString("Text ROI");

			RectangleROI rr = new RectangleROI(50.0, 200.0, 0.0, 100.0, 100.0, Color.red);

			rr.setToolTipText("%extents%");
			rr.setAnnotationText("String");
			rr.setAnnotated(true);
			roiEd.addROI(rr);
			ArcROI ar = new ArcROI(200.0, 200.0, 175.0, 10.0, 0.0, 6.28, Color.ORANGE);

			roiEd.setImageNameVisible(true);
			roiEd.setShowCursorValue(true);

			roiEd.showToolbar(true);

			frame.setVisible(true);
			roiEd.showToolbarFileSaveButtons(true);
			roiEd.setToolBarLocation(SwingConstants.WEST);
			roiEd.setToolBarDockable(true);
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}// end main.

	/**
	 * Builds a sample blob list: a 200x200 square polygon from (50,50) to (250,250) with one
	 * triangular hole.
	 */
	private static WTBlobList createWTBlobList() {
		final vdm.WTPoint hpt1 = new vdm.WTPoint(100.0, 100.0);
		final vdm.WTPoint hpt2 = new vdm.WTPoint(90.0, 110.0);
		final vdm.WTPoint hpt3 = new vdm.WTPoint(110.0, 110.0);
		final WTPointList holepts = new WTPointList(false, new vdm.WTPoint[]{hpt1, hpt2, hpt3});
		SPolygon hole = new SPolygon(holepts);
		final SShape holeShape = new SShape(ShapeType.kPolygonShapeType, null, null, null, hole, null);
		final WTShape[] wtHoles = {new WTShape(new vdm.WTShape(false, holeShape, new SShape[0], new WTString().getWireType()))};
		final vdm.WTPoint bpt1 = new vdm.WTPoint(50.0, 50.0);
		final vdm.WTPoint bpt2 = new vdm.WTPoint(250.0, 50.0);
		final vdm.WTPoint bpt3 = new vdm.WTPoint(250.0, 250.0);
		final vdm.WTPoint bpt4 = new vdm.WTPoint(50.0, 250.0);
		final WTPointList blobpts = new WTPointList(false, new vdm.WTPoint[]{bpt1, bpt2, bpt3, bpt4});
		ixsarix.WTPointList wtBlobPts = new ixsarix.WTPointList(blobpts);
		ixsarix.WTPolygon wtPoly = new WTPolygon(wtBlobPts);
		WTBlob wtBlob = new WTBlob(wtPoly, true, true, true, wtHoles);

		WTBlobList wtBlobList = new WTBlobList(new WTBlob[]{wtBlob});
		return wtBlobList;
	}

	/**
	 * Very simple handler for setting the view of the border of the
	 * image displayed within the BriteNor DisplayCanvas. If the current
	 * border setting represents any fail image border, and if the image failed,
	 * then this method will display the failed border. If it represents the
	 * pass and fail border, and if the image passed, then
	 * the pass image border will be drawn.
	 */
	private void handleImageStatusBorder() {
		// With no status border the current border is left in place. This differs from
		// setImageStatusBorder, which restores the normal border.
		if (imageStatusBorder_ != IMAGE_STATUS_BORDER_NONE) {
			if (!imagePassed_ && ((imageStatusBorder_ == IMAGE_STATUS_BORDER_FAILED) || (imageStatusBorder_ == IMAGE_STATUS_BORDER_FAILED_PASSED))) {
				setBorder(failedBorder_);
			} else if (imagePassed_ && (imageStatusBorder_ == IMAGE_STATUS_BORDER_FAILED_PASSED)) {
				setBorder(passedBorder_);
			} else if (imageStatusBorder_ == IMAGE_STATUS_BORDER_NONE) {
				setBorder(normalBorder_);
			} else { // Display the blank border.
				setBorder(blankBorder_);
			}
			displayCanvas_.repaint();
		} // end if .
	}

	/*
	 * Bring the auto file namer's base names and rollover limit in line
	 * with the current auto save settings.
	 */
	private void initAutoFileNamer() {
		if (autoImageSaveType_ == AUTO_IMAGE_SAVE_PASSED) {
			if (!autoFileNamer_.getBaseName().equals(autoImageSavePassedName_)) {
				autoFileNamer_.setBaseName(autoImageSavePassedName_);
			}
		} else if (autoImageSaveType_ == AUTO_IMAGE_SAVE_FAILED) {
			if (!autoFileNamer_.getBaseName().equals(autoImageSaveFailedName_)) {
				autoFileNamer_.setBaseName(autoImageSaveFailedName_);
			}
		} else if (autoImageSaveType_ == AUTO_IMAGE_SAVE_ALL) {
			if (!autoFileNamer_.getBaseName().equals(autoImageSaveAllName_)) {
				autoFileNamer_.setBaseName(autoImageSaveAllName_);
			}
		} else if (autoImageSaveType_ == AUTO_IMAGE_SAVE_ALL_WITH_STATUS) {
			// The namer is also re-initialised here, and again at the end of this method.
			if (!autoFileNamer_.getBaseName().equals(autoImageSavePassedName_) || !autoFileNamer_.getBaseName().equals(autoImageSaveFailedName_)) {
				autoFileNamer_.setBaseNames(autoImageSavePassedName_, autoImageSaveFailedName_);
			}
			autoFileNamer_.init();
		}
		if (autoFileNamer_.getRolloverLimit() != autoImageSaveRolloverLimit_)
			autoFileNamer_.setRolloverLimit(autoImageSaveRolloverLimit_);

		autoFileNamer_.init();
	}

	private String createSaveImageDirectory(String path) {

		String fullpath = null;
		if ((path != null) && (path.length() > 0)) {
			if (displayCanvas_.getCalibImage() != null) {
				String ipAddress = displayCanvas_.getCalibImage().createWTImage().getIpAddr();
				ipAddress = ipAddress.replaceAll(":", ".");
				// Without a placeholder, the host address is appended as a subdirectory.
				if (path.contains(IP_ADDRESS_PATH_PLACEHOLDER)) {
					path = path.replaceFirst(IP_ADDRESS_PATH_PLACEHOLDER, ipAddress);
				} else {
					path = path + "/" + ipAddress;
				}
				File ipDir = new File(path);
				try {
					if (ipDir != null && ipDir.exists()) {
						fullpath = ipDir.getAbsolutePath();
					} else if ((ipDir != null) && ipDir.mkdirs()) {

						fullpath = ipDir.getAbsolutePath();
					}
				} catch (Exception ex) {
					// The directory could not be created; fullpath stays null.
				}
			} // end if ...getCalibImage != null.
		} // end if subclause valid path and length fields.
		// Any failure, including a missing image or an empty path, shows a modal always-on-top
		// error and returns null.
		if (fullpath == null) {
			// Display an error message informing that a directory could not be created.
			Object[] options = {Localizer.getString("OK")};

			JOptionPane pane = new JOptionPane(Localizer.getString("Auto_Image_Saving_Create_Directory_Error") + " " + path, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options, options[0]);
			JDialog dialog = pane.createDialog(this, Localizer.getString("Error_Title"));
			dialog.setAlwaysOnTop(true);
			dialog.setModal(true);
			dialog.setVisible(true);
		}
		return fullpath;
	}
	public static final double MAX_ZOOM = 16.0;
	public static final double MIN_ZOOM = 0.125;
	public static final double ZOOM_AMOUNT = .1;
	private Point2D ptZoomCenter_;
	public static final int ORIENTATION_NORMAL = 0;
	public static final int ORIENTATION_90 = 1;
	public static final int ORIENTATION_180 = 2;
	public static final int ORIENTATION_270 = 3;
	private String[] orientationTags_;
	private String[] toolbarLocTags_;
	private WTPoint wtClickPt_;
	private double clickGrayIntensity_;
	private Color clickColorIntensity_;
	public static final int AUTO_IMAGE_SAVE_FAILED = 0;
	public static final int AUTO_IMAGE_SAVE_PASSED = 1;
	public static final int AUTO_IMAGE_SAVE_ALL = 2;
	public static final int AUTO_IMAGE_SAVE_ALL_WITH_STATUS = 3;
	public static final int IMAGE_STATUS_BORDER_NONE = 0;
	public static final int IMAGE_STATUS_BORDER_FAILED = 1;
	public static final int IMAGE_STATUS_BORDER_FAILED_PASSED = 2;

	/**
	 * This is the place holder token to be replaced by IP address into
	 * the auto save location name if missing.
	 */
	public static final String IP_ADDRESS_PATH_PLACEHOLDER = "<IP ADDRESS>";
	public static final int IMAGE_DISPLAY_REAL_WORLD = 0;
	public static final int IMAGE_DISPLAY_RAW_PIXELS = 1;
}// end BriteNor class.
