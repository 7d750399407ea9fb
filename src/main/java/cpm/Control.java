package cpm;
import common.Enumeration;
import common.LogEvent;
import common.WTDataConversion;

import framework.ListValue;

import talralin.DataPatch;
import talralin.ImpactConnector;
import talralin.LoadVisionProgram;
import talralin.MethodPatch;
import talralin.PDMClosedListener;
import talralin.SaveCompletedEventListener;
import talralin.VisionProgramLoadedListener;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Toolkit;
import java.awt.datatransfer.Transferable;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyChangeListener;
import java.beans.beancontext.BeanContext;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.TransferHandler;
import velrino.Range;
import velrino.RichText;
import velrino.Tolerance;

import ixsarix.WTBase;
import ixsarix.WTBlobList;
import ixsarix.WTImage;
import ixsarix.WTInteger;
import ixsarix.WTOrigin;
import ixsarix.WTRect;
import ixsarix.WTRectList;
import ixsarix.WTShapeList;

import vdi.VTBase;
import vdi.VTEnumeratedInteger;
import vdi.VTImage;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import common.ConsoleUtils;
import talralin.PDMClosedEvent;
import talralin.SaveCompletedEvent;
import talralin.SaveVisionProgram;
import talralin.VisionProgramLoadedEvent;
import java.awt.Dimension;
import java.awt.dnd.DnDConstants;
import java.beans.Beans;
import java.beans.DesignMode;
import java.beans.EventSetDescriptor;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextContainerProxy;
import java.beans.beancontext.BeanContextProxy;
import java.io.File;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import britenor.BriteNor;
import vdm.UserType;
import java.awt.event.MouseListener;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.util.Iterator;
import prinerio.ListenableProperty;
import prinerio.ListenablePropertyOwner;
import prinerio.PrineRio;
import prinerio.PPTPropertyDescriptor;
import prinerio.PersistenceListener;
import velrino.OCRSet;
import velrino.Password;
import velrino.ScrollingContainer;
import velrino.Tab;
import velrino.TabGroup;
import java.beans.PropertyChangeSupport;
import javax.swing.event.ChangeEvent;
import prinerio.PanelListener;
import bsh.Interpreter;
import java.beans.PropertyChangeEvent;
import java.io.FileNotFoundException;
import javax.swing.JOptionPane;
import velrino.Scriptor;
import java.beans.ExceptionListener;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import javax.swing.SwingConstants;
import talralin.DataTransferPatch;
import java.awt.Font;
import java.text.MessageFormat;
import javax.swing.SwingUtilities;
import prinerio.EventConnection;
import prinerio.GroupControlListener;
import prinerio.PortConnection;
import britenor.BaseROI;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import zaldevo.ZaldeVoSelection;

//=============================================================================
//
//	Filename:	Control.java
//	Class name:	Control
//
//	Abstract:
//		The Control class is an implementation of the JavaBeans containment
//		(BeanContext) concept.  BeanContext provides a means for containing
//		beans.  However, there is no parent/child relationship between beans.
//		Thus the Control class provides a parent/child relationship.  Not all
//		beans are displayed, so some containment is hidden.  Some beans
//		contain other beans but also need to display those contained beans,
//		which is visual containment.
//
//=============================================================================
/**
 * Class Control is the base implementation for all controls on the ControlPanel.
 *
 * Class containing the "control" the user places on a control panel and its associated properties.
 * The core  components of a Control are the source "bean" and a visual representation of the "bean."
 * This class implements PropertyChangeListener so that it can learn when a bean property
 * is modified.  ChangeEvents are posted when the properties of the bean are modified.  Other classes
 * can register to receive notifications when these events happen.
 *
 * Control is a wrapper class containing a Bean instance, its size and
 * location information, and its event inter-relationships with other Control objects.
 *
 * Base class for all controls. A control wraps a bean and holds its event, property and patch hookups.
 *
 * Lowest-level panel that contains a controlled Bean: container for
 * properly mounted Controls or Controls in Beans such as TabGroup.
 */
public class Control extends JPanel implements Cloneable, Transferable, PropertyChangeListener, britenor.NotificationListener, VisionProgramLoadedListener, SaveCompletedEventListener, PDMClosedListener 
{

	// transparent layer lying over the underlying control
	/**
	 * Glass pane that is layered on top of the bean that represents the control.
	 *
	 * Transparent pane that accepts dropped properties and task ports
	 * for some kinds of wrapped bean.
	 */
	public class GlassPane extends JPanel
    {
		/**
		 * Constructor for class GlassPane
		 */
		public GlassPane()
		{
			// Transparent so the underlying bean stays visible.
			setOpaque(false);
			
			// Glass pane needs to be made visible for drawing events, minimumsize,
			// etc. to work properly.
			setVisible(true);

			// Use the default cursor.
			setCursor(null);
			
			// Autoscroll needs to be on for drag and drop
			setAutoscrolls(true);
			
			// Add a drag and drop handler for text-like beans.
			if (bean_ instanceof JTextField || bean_ instanceof Tolerance || bean_ instanceof RichText || bean_ instanceof Range)
			{
	            // allow both copy and move
	            GlassTransferHandler handler = new GlassTransferHandler(TransferHandler.COPY_OR_MOVE);
	            // The handler is installed only for these bean types; the glass pane of any other
	            // bean gets no drag and drop support.
	            setTransferHandler(handler);
			}
        }
    }

	

	static final Cursor NWRESIZECURSOR = Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR); 
	static final Cursor NERESIZECURSOR = Cursor.getPredefinedCursor(Cursor.NE_RESIZE_CURSOR);  
	static final Cursor SWRESIZECURSOR = Cursor.getPredefinedCursor(Cursor.SW_RESIZE_CURSOR);  
	static final Cursor SERESIZECURSOR = Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
	static final Cursor NRESIZECURSOR = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);  
	static final Cursor SRESIZECURSOR=Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);   
	static final Cursor ERESIZECURSOR=Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR); 
	static final Cursor WRESIZECURSOR = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR); 
	static final Cursor MOVECURSOR = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
	static final Cursor SELECTCURSOR = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);

	static final int NOT_ON_CONTROL = 0;  // Not on the control at all.
	static final int MOVE_ZONE = 1;       // Move the whole control when dragged.
	static final int SIZE_ZONE = 2;       // Size the control as a whole when dragged.
	static final int SELECT_ZONE = 4;   // Control only gets hit on the "select zones" of the control when not editing,
	                                    //  e.g. the edges of the control.
	static final int HT_ZONE_MXY = 11; // "Middle" hit test zone, control gets move-dragged both x and y regardless of where user grabs it with mouse
	static final int HT_ZONE_MX = 12; // Essentially like MOVE_ZONE, but only moves in x, not in y.
	static final int HT_ZONE_MY = 13; // Essentiall like MOVE_ZONE, but only moves in y, not in x.
 
	static final int HT_ZONE_SXY_NW = 14; // "Resize both x and y on the north-west corner"
	static final int HT_ZONE_SXY_NE = 15; // "Resize both x and y on the north-east corner"
	static final int HT_ZONE_SXY_SE = 16; // "Resixe both x and y on the south-east corner"
	static final int HT_ZONE_SXY_SW = 17; // "Resize both x and y on the south-west corner"

	static final int HT_ZONE_SX_W = 18;  // "Resize westward only".  Basically same as above but only x-axis resizing.
	static final int HT_ZONE_SX_E = 19;  // "Resize eastward only"
	static final int HT_ZONE_SY_N = 20; // "Resize northward only"
	static final int HT_ZONE_SY_S = 21;  // "Resize southward only"

	static final float[] DASH = {2.5f};
	static final BasicStroke NOTSELECTEDSTROKE = new BasicStroke( 1.0f);
	static final BasicStroke SELECTEDSTROKE = new BasicStroke( 1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER,
		5.0f, DASH, 0.0f);
	static final BasicStroke ACTIVESTROKE = new BasicStroke( 1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER,
		8.0f, DASH, 0.0f);
	private static final int BORDERWIDTH = 4;
	/**
	 * Hit-test handle width: 7 * 4 + 2 = 30 pixels.
	 */
	private static final int HANDLEWIDTH = ( 7 * 4 ) + 2;
	
	// Need to remember last point clicked as well as last hit test results
	// for certain operations.
	private Point lastEditPoint_;
	private Point initialEditPoint_;
	private Cursor actionCursor_;
	private int lastHitTestZone_;
	
	// Commands for performing move and size in response to user actions.
	private MoveControlCommand moveControlCommand_;
	private SizeControlCommand sizeControlCommand_;
	
	// Values used to calculate move/size limitations on control's movement.
	private int maxXmovePt_;
	private int maxYmovePt_;
	private int minNorth_;
	private int maxNorth_;
	private int minSouth_;
	private int maxSouth_;
	private int minEast_;
	private int maxEast_;
	private int minWest_;
	private int maxWest_;

	// true while this Control is being moved/resized to match its bean (see snapToBean())
	private boolean snappingtobean_;
	// miscellaneous flags
	private boolean sizing_,moving_;
	private boolean snapToGrid_;
	private boolean active_;
	private boolean selected_;
	private boolean designTime_;

	//Prevents processing of property change events for this target.
	protected boolean processPropChangeEvents_ = true;
	
	// The bean wrapped by this control.
	// The actual bean instance
	// Each Control instance keeps a reference to the individual
	// visual bean inside it since it is that bean that
	// knows the bean's fonts, forecolor, etc. etc. etc.
	// Parents and children, however, require Control instances.
	// since that's were the spatial information (bounds, etc.) resides
	// the bean inside the control
	/**
	 * The Bean instance wrapped by this Control.
	 *
	 * The 'bean' that this Control wraps.
	 */
	protected Object bean_;

	// Visible proxy for a bean that cannot be shown on the panel itself
	// (e.g. a non-visual bean).
	// If this bean needs to show itself, this is the component it implements
	// the part of the bean the user sees
	/**
	 * The Component shown for bean_.
	 */
	protected Component visibleBean_;
	
	// Visible container used for non-visual beans. This is only valid
	// when the visibleBean_ field is also set.
	// If this bean visually contains other beans, this is the container
	// that holds them
	protected Container visibleContainer_;
	
	// Glass pane layered on top of the bean.
	// The glass pane is used to show selection state
	// a layer through which the mouse gets the mouse
	// positional data relative to the underlying
	// visible bean.
	protected GlassPane glass_;
	
	// Panel that holds this control.
	// It's sometime useful to keep a reference to the parent
	// container that holds a bean. I means you don't have
	// to burrow up the heirarchy all the time to get at it.
	// Since a parent Control may not be specified at
	// construction time, we let it be set later.
	protected ControlPanel parentPanel_;
	
	// Reference to parent control if there is one, else null.
	// It's sometime useful to keep a reference to the parent
	// container that holds a bean. I means you don't have
	// to burrow up the heirarchy all the time to get at it.
	// Since a parent Control may not be specified at
	// construction time, we let it be set later.
	protected Control parent_;
	
	// Contains the sub-controls contained within this control.
	// This is a list of all of the Controls that make up this control.
	// This is broken out separately from the BeanContext class which has no
	// direct parent-child relationships between beans.
	// a list of the controls this parent contains
	/**
	 * Controls that this Control contains.
	 */
	protected Vector containedControls_;
	
	// BeanContext that represents this control.
	// The bean context of this control's bean; null if the bean is not
	//  a bean context container.
	// This is the bean context for this control
	protected BeanContext beanContext_;

	// Event Hookup beans associated with the bean.
	// The event and property hookups which make up this instance's
	//  composite behavior.
	// This is the list of events from the designated source (this controls
	// bean_ instance) to Control instances.
	/**
	 * Vector of EventHookup objects
	 *
	 * EventHookup objects describing how fired events and target methods are linked.
	 */
	protected Vector eventHookups_;
	
	// PropertyHookup bean associated with the bean, else null.
	// Property hookup whose targets may include properties of this control
	/**
	 * The normal (singular) bean PropertyHookup
	 *
	 * Property hookup for this bean's propertyChange events
	 */
	protected PropertyHookup propertyHookup_;
	
	// PPTPropertyHookup beans associated with the bean.
	/*
	 * Property hookups whose source is a property of this control's bean
	 */
	/**
	 * Vector of the PropertyHookup objects of THIS control whose sources are
	 * ListenableProperty instances
	 *
	 * Property hookups for this bean's PPT properties
	 */
	protected Vector pptPropertyHookups_;
	
	// PatchPropertyHookup beans associated with the bean.
	/**
	 * Vector of the PropertyHookup objects of THIS control whose sources are
	 * DataPatch instances
	 *
	 * Property hookups for this bean's data patches
	 */
	protected Vector patchPropertyHookups_;
	
	// Icon associated with the bean, taken from its BeanInfo or, failing that,
	// the default bean icon.
	protected ImageIcon icon_;

	// Listener for all control changes.
	// Listener notified of changes to this control
	private ControlChangeListener controlChangeListener_;
	
	// Map used to hold information about Encoded Serial Data input configurations.
	/**
	 * A table of EventSetDescriptors (values), keyed by event set name (keys).
	 */
	private Hashtable esdMap_;

	
	// Hash bar images used for painting over controls.
	private static final int HASHBARWIDTH = 2;
	/**
	 * With HASHBARWIDTH 2 this is 52 pixels; the images built in getHashBars add ten more stripe
	 * widths, 52 + 20 = 72.
	 */
	private static final int HASHBARLENGTH = 26 * HASHBARWIDTH;
	// Images for use in painting the "hashbars"
	// around an active (selected) Control.
	private static Image xHashBar_; // Icon for hash bar used in the x-direction.
	private static Image yHashBar_;
	
	// Standard icon to be used when the bean associated with this control cannot provide
	// its own icon.
	private static ImageIcon defaultBeanIcon_;

	
	
    /**
     * Loads the image from the resources and returns the ImageIcon
     * @return the default bean icon, or null if it cannot be loaded
     */
    private ImageIcon getDefaultBeanIcon()
    {
    	// The default icon is loaded once and shared by every Control; if the resource or image is
    	// missing, null is returned and the load is retried on the next call.
    	if (null == defaultBeanIcon_)
    	{
	    	URL url = this.getClass().getResource("images/defbeanicon.gif");
	    	if (url != null)
	    	{
	    		Image image = Toolkit.getDefaultToolkit().createImage(url);
	
	    		if (image != null)
	    		{
	    			defaultBeanIcon_ = new ImageIcon(image);
	    		}
	    	}
    	}
		return defaultBeanIcon_;
    }



	/**
	 * Loads the bean's 32x32 color icon from its BeanInfo into icon_. If the bean
	 * provides no icon, the default bean icon is used.
	 */
	private void loadBeanIcon()
	{
		try 
		{
				// Try loading the icon given in bean's beanInfo first (prefer the
				// 32x32 color version if one is provided).
				BeanInfo bi = Introspector.getBeanInfo(bean_.getClass());
				Image image = bi.getIcon(BeanInfo.ICON_COLOR_32x32);
				
				if (image != null) 
				{ 
					icon_ = new ImageIcon(image); 	
				}
				else
				{
					// While saving to storage, the caches are not flushed and reloaded.
					if (Notifier.getInstance().isSavingToStorage() == false)
					{
						// A BeanInfo cached before the bean's icon became available would keep
						// returning null, so the caches are flushed and the info is fetched again.
						// This is skipped while saving to storage.
						Introspector.flushCaches();	
					    bi = Introspector.getBeanInfo(bean_.getClass());
					    image = bi.getIcon(BeanInfo.ICON_COLOR_32x32);
					}
					
					if (image != null) 
					{ 
						icon_ = new ImageIcon(image); 	
					}
					else
					{
				          // May still be null when the default icon resource cannot be loaded.
				          icon_ = getDefaultBeanIcon();				
					}
				}
		}
		catch(Exception ex) 
		{ 
			// Any introspection failure leaves icon_ at its previous value.
			System.out.println(ex.getMessage());
		}
	}


	
	
	/**
	 * This method gets the hash bars used for painting over controls
	 */
	private static synchronized void getHashBars( Component c )
	{
		// If one hash bar is not made then don't make either one.
		if( xHashBar_ == null )
		{
		    
			// The images are longer than HASHBARLENGTH so that a painted bar can be offset along
			// its length without running out of stripes.
			int length = HASHBARLENGTH + ( 10 * HASHBARWIDTH );
			// Both images come from the first component that asks and are shared by all controls;
			// createImage can return null for a component that is not displayable, which would
			// fail on getGraphics below.
			xHashBar_ = c.createImage( length, HASHBARWIDTH );
			yHashBar_ = c.createImage( HASHBARWIDTH, length );
			
			Polygon poly = new Polygon();
			int x, y, count;
			
			Graphics g = xHashBar_.getGraphics();

			// Four zero points give a quadrilateral whose coordinates are rewritten on every
			// stripe below.
			for( count=0; count < 4; count ++ )
			{
				poly.addPoint( 0, 0 );
			}
			
			// Points 2 and 3 lie on the bottom edge and points 0 and 1 on the top edge, so each x
			// stripe is a slanted band one bar wide.
			poly.ypoints[2] = HASHBARWIDTH;
			poly.ypoints[3] = HASHBARWIDTH;
			
			// The loop runs one step past the image length, and stripes start left of zero, so the
			// slanted ends still fill both edges of the image.
			for( x=0; x < HASHBARWIDTH + length; x += HASHBARWIDTH )
			{
				// Alternates dark and light every stripe: x = 0 dark, x = 2 light, x = 4 dark.
				if( x / HASHBARWIDTH % 2 == 0 )
					g.setColor( Color.DARK_GRAY );
				else
					g.setColor( Color.LIGHT_GRAY );
				
				poly.xpoints[0] = x;
				poly.xpoints[1] = x + HASHBARWIDTH;
				poly.xpoints[2] = x;
				poly.xpoints[3] = x - HASHBARWIDTH;
				
				g.fillPolygon( poly );
			}
			
			g = yHashBar_.getGraphics();
			
			// For the y bar the x coordinates stay fixed across the image width and only y moves
			// per stripe.
			poly.xpoints[0] = 0;
			poly.xpoints[1] = HASHBARWIDTH;
			poly.xpoints[2] = HASHBARWIDTH;
			poly.xpoints[3] = 0;
			
			for( y=0; y < HASHBARWIDTH + length; y += HASHBARWIDTH )
			{
				if( y / HASHBARWIDTH % 2 == 0 )
					g.setColor( Color.DARK_GRAY );
				else
					g.setColor( Color.LIGHT_GRAY );
				
				poly.ypoints[0] = y; 
				poly.ypoints[1] = y - HASHBARWIDTH;
				poly.ypoints[2] = y; 
				poly.ypoints[3] = y + HASHBARWIDTH;
				
				g.fillPolygon( poly );
			}
		}
	}

	/**
	 * Gets the device name to log, or a localized error text if it cannot be read.
	 * @param talraLin
	 * @return the device name
	 */
	String getDeviceNameForLog(ImpactConnector talraLin)
	{
		// Fallback text used when there is no VD manager or the name lookup fails.
		String deviceName = Localizer.getString("Change_Log_Device_Name_Error");
		ErrorTypeHolder eh = new ErrorTypeHolder();
		if (talraLin.getVDManager() != null)
		{
			deviceName = talraLin.getVDManager().getDeviceName(eh);
		}

		// The holder's value is only set by getDeviceName; with no VD manager this test depends on
		// the holder's default, and the fallback text is kept in either case.
		if (eh.value != ErrorType.kOk)
		{
			deviceName = Localizer.getString("Change_Log_Device_Name_Error");
		}
		return deviceName;
	}
	
	/**
	 * Log status as "Online"(true) or "Offline"(false)
	 * Also log current data on GetDataPort in order to save the starting state of the device
	 * @param online
	 */
	void logDeviceOnline(boolean online)
	{
		// All log methods do nothing unless the control is on a panel with an app, change logging
		// is on, and the bean has the expected type.
		ControlPanel parentPanel = getPanel();
		ControlPanelApp app = null;
			if (parentPanel != null)
			{
				app = parentPanel.getApp();
				if (app != null && (app.getEnableChangeLogging() == true) && (bean_ instanceof ImpactConnector))
				{
					String ipAddress = ((ImpactConnector)bean_).getIPAddress();
					String deviceName = getDeviceNameForLog((ImpactConnector)bean_);

					ArrayList <String>eventKey = new ArrayList<String>();
					eventKey.add(LogEvent.DEVICE_NAME_TAG);
					eventKey.add(LogEvent.IP_ADDRESS_TAG);
					eventKey.add(LogEvent.ONLINE_STATE_TAG);

					ArrayList<String> eventData = new ArrayList<String>();
					eventData.add(deviceName);
					eventData.add(ipAddress);
					if (online)
					{
						eventData.add(Localizer.getString("Change_Log_Is_Online"));
					}
					else
					{
						eventData.add(Localizer.getString("Change_Log_Is_Offline"));
					}
					LogEvent event = new LogEvent(this, eventKey, eventData, 1);

					// Every change log entry is sent as notification 85 with the LogEvent as
					// payload; key and data lists are paired by position, so each tag added must
					// be matched by exactly one data item in the same order.
					Notifier.getInstance().fireNotification(new NotificationEvent(NotificationEvent.LOG_DEVICE_CHANGE, this, event));

					
					//Log Data on GetDataPorts
					Vector setDataPatches = ((ImpactConnector)bean_).getSetDataPatchList();
					// After the online state entry, each set data patch produces one entry: its
					// current value when valid, or an error entry naming its location when not.
					for (int i=0; i < setDataPatches.size(); i++)
					{
						DataPatch patch = (DataPatch)setDataPatches.get(i);
						if (patch.isValid() == true)
						{
							
							// May be an empty string when the data cannot be turned into a value.
							String valueText = getValueText(patch, patch.getData());
								
							//Create event
							eventKey = new ArrayList<String>();
							eventKey.add(LogEvent.DEVICE_NAME_TAG);
							eventKey.add(LogEvent.IP_ADDRESS_TAG);
							eventKey.add(LogEvent.GET_DATA_TAG);
							eventKey.add(LogEvent.GET_DATA_PORT_TAG);
							eventKey.add(LogEvent.GET_DATA_VALUE_TAG);
							eventKey.add(LogEvent.GET_DATA_VALUE_TEXT_TAG);
							eventData = new ArrayList<String>();
							eventData.add(deviceName);
							eventData.add(patch.getImpactConnector().getIPAddress());
							eventData.add(Localizer.getString("Change_Log_Get"));
							eventData.add(patch.getPatchLocation());
							eventData.add(Localizer.getString("Change_Log_Current_Value"));
							eventData.add(valueText);

							event = new LogEvent(this, eventKey, eventData, 1);
							Notifier.getInstance().fireNotification(new NotificationEvent(NotificationEvent.LOG_DEVICE_CHANGE, this, event));

						}
						else
						{
							//Create error
							eventKey = new ArrayList<String>();
							eventKey.add(LogEvent.DEVICE_NAME_TAG);
							eventKey.add(LogEvent.IP_ADDRESS_TAG);
							eventKey.add(LogEvent.GET_DATA_ERROR_TAG);
							eventKey.add(LogEvent.ERROR_LOCATION_TAG);
							eventData = new ArrayList<String>();
							eventData.add(getDeviceNameForLog((ImpactConnector)bean_));
							eventData.add(patch.getImpactConnector().getIPAddress());
							eventData.add(Localizer.getString("Change_Log_Get_Data_Error"));
							eventData.add(patch.getPatchLocation());

							event = new LogEvent(this, eventKey, eventData, 1);
							Notifier.getInstance().fireNotification(new NotificationEvent(NotificationEvent.LOG_DEVICE_CHANGE, this, event));
						}
					}
					
				}
			}

	}

	/**
	 * Get Text description of Value to send to log
	 * @param patch
	 * @param newValue
	 * @return the text description, or an empty string
	 */
	private String getValueText(DataPatch patch, Object newValue)
	{
		String valueText = "";
		WTBase wtData = null;
		// The data type code chooses the WT class used to decode raw bytes; codes not listed leave
		// wtData null and the result empty.
		int dataTypeInt = patch.getDataType().value();
		if (newValue instanceof byte[])
		{
			try
			{
				// Build the WT object matching the patch's data type.
				switch(dataTypeInt)
				{
					case DataType._kImage: 
					case DataType._kColorImage: 
					case DataType._kGenericImage:
						// Several data type codes share the image decoder.
						wtData =  new WTImage((byte[])newValue);
						break;
					
					case DataType._kBlobList:
						wtData = new WTBlobList((byte[])newValue);
						break;

					case DataType._kOrigin:
						wtData = new WTOrigin((byte[])newValue);
						break;
						
					case DataType._kRect:
						wtData = new WTRect((byte[])newValue);
						break;
						
					case DataType._kRectList:
						wtData = new WTRectList((byte[])newValue);
						break;
						
					case DataType._kShapeList:
						wtData = new WTShapeList((byte[])newValue);
						break;
				}

			}
			catch (Exception e)
			{
			}
		}
		else
		{
			// Non-byte data is converted by the generic conversion using the patch's VDM object
			// and location.
			wtData = WTDataConversion.getWTFromObject(newValue, patch.getVdmObject(), patch.getPatchLocation());
		}



		if(wtData != null)
		{

			VTBase vtBase = null;
			// Integer data on an enumeration patch is shown by its enum name instead of its
			// number, when the names can be read.
			if ((wtData instanceof WTInteger) && (patch.getType() == Enumeration.class) && (patch.getVdmObject() != null) && (patch.getPatchLocation() != null))
			{
				ErrorTypeHolder eh = new ErrorTypeHolder();
				String [] names;
				try
				{
					String shortPortname = patch.getPatchLocation();
					// Enum names are looked up by the part of the location after the last colon; a
					// location with no colon is used whole.
					int index = patch.getPatchLocation().lastIndexOf(":");
					if (index != -1)
					{
						shortPortname = patch.getPatchLocation().substring(index +1);
					}
					names = patch.getVdmObject().getEnumNames(shortPortname,eh);
					if (names != null && (eh.value.equals(ErrorType.kOk)))
					{

						vtBase = new VTEnumeratedInteger((WTInteger)wtData, names);
					}
				}
				catch (Exception e)
				{

				}

			}
			// Falls back to the plain value whenever the enum lookup is skipped, fails or throws.
			if (vtBase == null)
			{
				vtBase = VTBase.createFromWTBase(wtData);
			}

			// Lists and images each have their own text form; everything else uses toString.
			if (vtBase instanceof ListValue)
			{
				valueText = ((ListValue)vtBase).getListAsString();
			}
			else if (vtBase instanceof VTImage)
			{
				valueText = ((VTImage)vtBase).getStringDescription();
			}
			else
			{
				valueText = vtBase.toString();
			}
		}
		return valueText;
	}

	/**
	 * Sends a method execution error to the change log.
	 * @param patch - The MethodPatch that raised the error.
	 */
	void logMethodError(MethodPatch patch)
	{
		ControlPanel parentPanel = getPanel();
		ControlPanelApp app = null;
			if (parentPanel != null)
			{
				app = parentPanel.getApp();
				if (app != null && (app.getEnableChangeLogging() == true) && (bean_ instanceof ImpactConnector))
				{
					//Create error
					ArrayList <String>eventKey = new ArrayList<String>();
					eventKey.add(LogEvent.DEVICE_NAME_TAG);
					eventKey.add(LogEvent.IP_ADDRESS_TAG);
					eventKey.add(LogEvent.LOG_EXECUTE_ERROR_TAG);
					eventKey.add(LogEvent.ERROR_LOCATION_TAG);
					ArrayList<String> eventData = new ArrayList<String>();
					eventData.add(getDeviceNameForLog((ImpactConnector)bean_));
					String ipAddr = "";
					String location = "";
					String errMessage = "";
					// A null patch still logs an entry, with empty address, location and message.
					if (patch != null)
					{
						ipAddr = patch.getImpactConnector().getIPAddress();
						location = patch.getPatchLocation();
						errMessage = patch.getExecutionErrorMessage();
						if (errMessage == null)
						{
							errMessage = "";
						}
					}
					eventData.add(ipAddr);
					eventData.add(Localizer.getString("Change_Log_Execute_Error"));
					// The error message is appended after the location only when one is present.
					if(!errMessage.isEmpty())
					{
						eventData.add(location + "     " + Localizer.getString("Error_Title") +": " + errMessage);
					}
					else
					{
						eventData.add(location);
					}

					LogEvent event = new LogEvent(this, eventKey, eventData, 1);
					Notifier.getInstance().fireNotification(new NotificationEvent(NotificationEvent.LOG_DEVICE_CHANGE, this, event));
				}
			}
	}


	/**
	 * Sends a set data error to the change log.
	 * @param patch - The SetDataPatch that raised the error.
	 */
	void logSetDataError(DataPatch patch)
	{
		ControlPanel parentPanel = getPanel();
		ControlPanelApp app = null;
			if (parentPanel != null)
			{
				app = parentPanel.getApp();
				// Unlike the other log methods, a null patch logs nothing here.
				if (app != null && (app.getEnableChangeLogging() == true) && (bean_ instanceof ImpactConnector) && patch != null)
				{
						//Create error
						ArrayList <String>eventKey = new ArrayList<String>();
						eventKey.add(LogEvent.DEVICE_NAME_TAG);
						eventKey.add(LogEvent.IP_ADDRESS_TAG);
						eventKey.add(LogEvent.SET_DATA_ERROR_TAG);
						eventKey.add(LogEvent.ERROR_LOCATION_TAG);
						ArrayList<String> eventData = new ArrayList<String>();
						eventData.add(getDeviceNameForLog((ImpactConnector)bean_));
						eventData.add(patch.getImpactConnector().getIPAddress());
						eventData.add(Localizer.getString("Change_Log_Set_Data_Error"));
						eventData.add(patch.getPatchLocation());

						LogEvent event = new LogEvent(this, eventKey, eventData, 1);
						Notifier.getInstance().fireNotification(new NotificationEvent(NotificationEvent.LOG_DEVICE_CHANGE, this, event));
					}
				}
			}

	/**
	 * Sends a connection error for the given address to the change log.
	 * @param ipAddr
	 */
	void logConnectionError(String ipAddr)
	{
		ControlPanel parentPanel = getPanel();
		ControlPanelApp app = null;
			if (parentPanel != null)
			{
				app = parentPanel.getApp();
				if (app != null && (app.getEnableChangeLogging() == true) && (bean_ instanceof ImpactConnector))
				{
					//Create error
					ArrayList <String>eventKey = new ArrayList<String>();
					eventKey.add(LogEvent.DEVICE_NAME_TAG);
					eventKey.add(LogEvent.IP_ADDRESS_TAG);
					eventKey.add(LogEvent.CONNECT_ERROR_TAG);
					ArrayList<String> eventData = new ArrayList<String>();
					eventData.add(getDeviceNameForLog((ImpactConnector)bean_));
					eventData.add(ipAddr);
					eventData.add(Localizer.getString("Change_Log_Connect_Error"));
					
					LogEvent event = new LogEvent(this, eventKey, eventData, 1);
					Notifier.getInstance().fireNotification(new NotificationEvent(NotificationEvent.LOG_DEVICE_CHANGE, this, event));
				}
			}
	}

	/**
	 * Logs a vision program file load error for a LoadVisionProgram bean.
	 */
	void logVPFileLoadError(String files)
	{
		ControlPanel parentPanel = getPanel();
		ControlPanelApp app = null;
			if (parentPanel != null)
			{
				app = parentPanel.getApp();
				if (app != null && (app.getEnableChangeLogging() == true) && (bean_ instanceof LoadVisionProgram))
				{
					// Without a device connection and connector the address stays null and the
					// device name uses the error text.
					String ipAddr = null;
					String deviceName = Localizer.getString("Change_Log_Device_Name_Error");
					if((((LoadVisionProgram)bean_).getDeviceConnection() != null) && (((LoadVisionProgram)bean_).getDeviceConnection().getImpactConnector() != null))
					{
						ipAddr = ((LoadVisionProgram)bean_).getDeviceConnection().getImpactConnector().getIPAddress();
						deviceName = getDeviceNameForLog(((LoadVisionProgram)bean_).getDeviceConnection().getImpactConnector());
					}
					//Create error
					ArrayList <String>eventKey = new ArrayList<String>();
					eventKey.add(LogEvent.DEVICE_NAME_TAG);
					eventKey.add(LogEvent.IP_ADDRESS_TAG);
					eventKey.add(LogEvent.LOAD_FILES_ERROR_TAG);
					eventKey.add(LogEvent.LOAD_FILES_VALUE_TAG);
					ArrayList<String> eventData = new ArrayList<String>();
					eventData.add(deviceName);
					eventData.add(ipAddr);
					eventData.add(Localizer.getString("Change_Log_Load_Error"));
					eventData.add(files);
						
					LogEvent event = new LogEvent(this, eventKey, eventData, 1);
					Notifier.getInstance().fireNotification(new NotificationEvent(NotificationEvent.LOG_DEVICE_CHANGE, this, event));
				}
			}
	}
    
    /**
     * Logs change in device connection state.
     * 
     * @param connected The new state of the connector, either true or false.
     * @param disconnectingUser The user name logged when disconnecting
     */
    void logDeviceConnection(boolean connected, String disconnectingUser) {
        ControlPanel parentPanel = getPanel();
        ControlPanelApp app = null;
        
        if (parentPanel != null) {
            app = parentPanel.getApp();

            if (app != null && app.getEnableChangeLogging() && bean_ instanceof ImpactConnector) {
                String ipAddress = ((ImpactConnector)bean_).getIPAddress();
                
                // for log event
                String userName = "";
                String deviceName = getDeviceNameForLog((ImpactConnector)bean_);
                UserType type = null;
                ErrorTypeHolder eh = new ErrorTypeHolder();
                
                if (connected) {
                    userName = ((ImpactConnector)bean_).getUserSession().getUserName(eh);
                    if (eh.value != ErrorType.kOk) {
                        // When the session cannot report a name, the log records the
                        // localized-free literal "Error" instead of leaving the field blank. The
                        // user type is still fetched with the same holder, which overwrites eh.
                        userName = "Error";
                    }
                    type = ((ImpactConnector)bean_).getUserSession().getType(eh);
                }
                else {
                    if (disconnectingUser != null) {
                        userName = disconnectingUser;
                    }
                    else {
                        userName = "";
                    }
                }
                
                ArrayList<String> eventKey = new ArrayList<String>();
                ArrayList<String> eventData = new ArrayList<String>();
                
                eventKey.add(LogEvent.DEVICE_NAME_TAG);
                eventKey.add(LogEvent.IP_ADDRESS_TAG);
                
                eventData.add(deviceName);
                eventData.add(ipAddress);

                if (connected) {
                    eventKey.add(LogEvent.CONNECT_STATE_TAG);
                    eventKey.add(LogEvent.DEVICE_USER_NAME_TAG);
                    eventKey.add(LogEvent.DEVICE_USER_NAME_VALUE_TAG);
                    eventKey.add(LogEvent.DEVICE_USER_TYPE_TAG);
                    eventKey.add(LogEvent.DEVICE_USER_TYPE_VALUE_TAG);
                    
                    eventData.add(Localizer.getString("Change_Log_Connected"));
                    eventData.add(Localizer.getString("Change_Log_User_Name"));
                    eventData.add(userName);
                    eventData.add(Localizer.getString("Change_Log_User_Type"));
                    // type is set only on the connected branch and is read here without a null
                    // check, so this line relies on getType returning a non-null value. A failed
                    // lookup shows up in eh, not as a null return.
                    eventData.add(type.toString());
                }
                else {
                    eventKey.add(LogEvent.CONNECT_STATE_TAG);
                    eventKey.add(LogEvent.DEVICE_USER_NAME_TAG);
                    eventKey.add(LogEvent.DEVICE_USER_NAME_VALUE_TAG);
                    
                    eventData.add(Localizer.getString("Change_Log_Disonnected"));
                    eventData.add(Localizer.getString("Change_Log_User_Name"));
                    eventData.add(userName);
                }
                
                LogEvent event = new LogEvent(this, eventKey, eventData, 1);
                Notifier.getInstance().fireNotification(new NotificationEvent(NotificationEvent.LOG_DEVICE_CHANGE, this, event));
            }
        }
    }
    
    /**
     * Logs the loading or unloading of an application file.
     * 
     * @param loaded true if the file was loaded, false if unloaded
     * @param filename name of the application file
     */
    void logAppFileLoaded(boolean loaded, String filename) {
        ControlPanel parentPanel = getPanel();
        ControlPanelApp app = null;

        if (parentPanel != null) {
            app = parentPanel.getApp();
            
            if (app != null) {
                boolean goodLoad = true;
                // This cast runs before the instanceof ImpactConnector test below it. With loaded
                // true, a bean of any other type throws ClassCastException here, even when change
                // logging is turned off.
                if (loaded && !((ImpactConnector)bean_).getLastLoadFileSuccessful()) {
                    goodLoad = false;
                }
                // A load whose file was not loaded successfully is never logged. An unload is
                // always logged, because goodLoad stays true when loaded is false.
                if (app.getEnableChangeLogging() && (bean_ instanceof ImpactConnector) && goodLoad) {
                    String ipAddress = ((ImpactConnector)bean_).getIPAddress();

                    ArrayList<String> eventKey = new ArrayList<String>();
                    eventKey.add(LogEvent.DEVICE_NAME_TAG);
                    eventKey.add(LogEvent.IP_ADDRESS_TAG);
                    if (loaded) {
                        eventKey.add(LogEvent.LOAD_FILES_TAG);
                        eventKey.add(LogEvent.LOAD_FILES_VALUE_TAG);
                    }
                    else {
                        eventKey.add(LogEvent.UNLOAD_FILES_TAG);
                        eventKey.add(LogEvent.UNLOAD_FILES_VALUE_TAG);
                    }

                    ArrayList<String> eventData = new ArrayList<String>();
                    eventData.add(getDeviceNameForLog((ImpactConnector)bean_));
                    eventData.add(ipAddress);
                    if (loaded) {
                        eventData.add(Localizer.getString("Change_Log_Loaded_File"));
                    }
                    else {
                        eventData.add(Localizer.getString("Change_Log_Unloaded_File"));
                    }
                    eventData.add(filename);

                    LogEvent event = new LogEvent(this, eventKey, eventData, 1);
                    Notifier.getInstance().fireNotification(new NotificationEvent(NotificationEvent.LOG_DEVICE_CHANGE, this, event));
                }
            }
        }
    }
    
    /**
     * Logs the path of app files saved
     * 
     * @param paths files saved
     * @param saveAsPath path of app if saving file as, to new location
     * @param successful true if the save was successful
     */
    void logAppFileSaved(File[] paths, String saveAsPath, boolean successful) {
        ControlPanel parentPanel = getPanel();
        ControlPanelApp app = null;
        
        if (parentPanel != null) {
            app = parentPanel.getApp();
            
            if (app != null && app.getEnableChangeLogging() && bean_ instanceof SaveVisionProgram) {
                String ipAddr = null;
                if (((SaveVisionProgram)bean_).getDeviceConnection() != null &&
                        ((SaveVisionProgram)bean_).getDeviceConnection().getImpactConnector() != null) {
                    ipAddr = ((SaveVisionProgram)bean_).getDeviceConnection().getImpactConnector().getIPAddress();
                }
                String allPaths = "";
                // Null entries are skipped, but the separator test uses the array index, not the
                // count written so far. For paths {null, a, b} the result is ",a,b", with a
                // leading comma.
                for (int i = 0; i < paths.length; i++) {
                    if (paths[i] != null) {
                        if (i != 0) {
                            allPaths += ",";
                        }
                        allPaths += paths[i].getPath();
                    }
                }
                // Unlike the IP lookup above, this dereferences the device connection and its
                // connector with no null checks. The IP address may be logged as null, but a
                // missing connection throws here.
                String deviceName = getDeviceNameForLog(((SaveVisionProgram)bean_).getDeviceConnection().getImpactConnector());

                ArrayList<String> eventKey = new ArrayList<String>();
                ArrayList<String> eventData = new ArrayList<String>();

                eventKey.add(LogEvent.DEVICE_NAME_TAG);
                eventKey.add(LogEvent.IP_ADDRESS_TAG);
                
                eventData.add(deviceName);
                eventData.add(ipAddr);

                // The status tag is chosen from two independent facts: success or failure, and
                // whether saveAsPath is non-empty. That gives four outcomes. The value tags added
                // after this depend only on saveAsPath.
                if (successful) {
                    if (saveAsPath != null && !saveAsPath.isEmpty()) {
                        eventKey.add(LogEvent.SAVEAS_FILES_TAG);
                        eventData.add(Localizer.getString("Change_Log_Saved_File_As"));
                    }
                    else {
                        eventKey.add(LogEvent.SAVE_FILES_TAG);
                        eventData.add(Localizer.getString("Change_Log_Saved_File"));
                    }
                }
                else {
                  if (saveAsPath != null && !saveAsPath.isEmpty()) {
                      eventKey.add(LogEvent.SAVEAS_FILES_ERROR_TAG);
                      eventData.add(Localizer.getString("Change_Log_Save_As_Error"));
                  }
                  else {
                      eventKey.add(LogEvent.SAVE_FILES_ERROR_TAG);
                      eventData.add(Localizer.getString("Change_Log_Save_Error"));
                  }
                }
                
                // For a save-as, the new location is recorded and the previously saved paths are
                // recorded as the prior value. A plain save records only the joined paths.
                if (saveAsPath != null && !saveAsPath.isEmpty()) {
                    eventKey.add(LogEvent.SAVEAS_FILES_VALUE_TAG);
                    eventData.add(saveAsPath);
                    eventKey.add(LogEvent.SAVEAS_FILES_PREVIOUS_VALUE_TAG);
                    eventData.add(allPaths);
                }
                else {
                    eventKey.add(LogEvent.SAVE_FILES_VALUE_TAG);
                    eventData.add(allPaths);
                }

                LogEvent event = new LogEvent(this, eventKey, eventData, 1);
                Notifier.getInstance().fireNotification(new NotificationEvent(NotificationEvent.LOG_DEVICE_CHANGE, this, event));
            }
        }
    }

    /**
     * Logs a property set through a hookup.
     * 
     * @param propertyName name of the source property
     * @param args values passed to the setter
     * @param target the hookup target
     */
    void log(String propertyName, Object[] args, PropertyHookupTarget target) {
        boolean logCFR21 = false;
        ControlPanel parentPanel = getPanel();
        ControlPanelApp app = null;
        TargetControl targetControl = null;

        if (parentPanel != null) {
            app = parentPanel.getApp();
            
            // The audit entry is written only when logging is enabled, the target is a DataPatch,
            // and its connector is connected and not in design mode. Each condition in the chain
            // guards the dereference that follows it.
            if (app != null && app.getEnableChangeLogging() && (target.targetObject_ instanceof DataPatch)
                    && (((DataPatch)target.targetObject_).getImpactConnector() != null)
                    && ((DataPatch)target.targetObject_).getImpactConnector().isConnected()
                    && !((DataPatch)target.targetObject_).getImpactConnector().isDesignTime()) {
                logCFR21 = true;
            }
        }
        
        if (logCFR21 && (DataPatch)target.targetObject_ != null) {
            // Only the first argument is logged, so args must hold at least one element. Setters
            // reached through a hookup take a single value.
            String valueText = getValueText((DataPatch)target.targetObject_, args[0]);
            String deviceName = getDeviceNameForLog(((DataPatch)target.targetObject_).getImpactConnector());

            ArrayList<String> eventKey = new ArrayList<String>();
            // The key and data lists stay parallel: each tag added to eventKey is paired by
            // position with the value added to eventData, so every add to one list needs a
            // matching add to the other in the same order.
            ArrayList<String> eventData = new ArrayList<String>();

            eventKey.add(LogEvent.DEVICE_NAME_TAG);
            eventKey.add(LogEvent.IP_ADDRESS_TAG);
            eventKey.add(LogEvent.SET_DATA_TAG);
            eventKey.add(LogEvent.SET_DATA_PORT_TAG);
            eventKey.add(LogEvent.SET_DATA_VALUE_TAG);
            eventKey.add(LogEvent.SET_DATA_VALUE_TEXT_TAG);
            
            eventData.add(deviceName);
            eventData.add(((DataPatch)target.targetObject_).getImpactConnector().getIPAddress());
            eventData.add(Localizer.getString("Change_Log_Set"));
            eventData.add(((DataPatch)target.targetObject_).getPatchLocation());
            eventData.add(Localizer.getString("Change_Log_New_Value"));
            eventData.add(valueText);

            LogEvent event = new LogEvent(this, eventKey, eventData, 1);
            Notifier.getInstance().fireNotification(new NotificationEvent(NotificationEvent.LOG_DEVICE_CHANGE, this, event));
        }
        
        // This diagnostic line is separate from the change log above. It runs whenever frame
        // logging is on, whatever the target type, but only if a TargetControl is found for the
        // setter.
        if (CpmFrame.isLoggingEnabled() && parentPanel != null && app != null) {
            targetControl = app.findTargetControl(target.targetObject_, target.destSetterMethod_);

            if (targetControl != null) {
                String srcDesc = app.getPathToNamedProperty(bean_, propertyName);
                StringBuilder sb = new StringBuilder();
                sb.append(Localizer.getString("Property")).append(" ");
                sb.append(Localizer.getString("set")).append(" ");
                sb.append(Localizer.getString("from")).append(" ");
                sb.append(srcDesc).append(" ");
                sb.append(Localizer.getString("to")).append(" ");
                sb.append(targetControl.getLocation()).append(" ");
                sb.append(Localizer.getString("value")).append(" = ");
                sb.append(args[0]);
                CpmFrame.log(sb.toString());
            }
        }
    }
    
    /**
     * Logs a method invoked through an event hookup.
     * 
     * @param eventName name of the source event
     * @param method the invoked method
     * @param targetObject the object the method is invoked on
     * @param args arguments of the invocation
     */
    void log(String eventName, Method method, Object targetObject, Object[] args) {
        boolean logChange = false;
        ControlPanel parentPanel = getPanel();
        ControlPanelApp app = null;
        TargetControl targetControl = null;        

        if (parentPanel != null) {
            app = parentPanel.getApp();
            
            // This is the same gate as for property hookups, but it applies to MethodPatch
            // targets, so only method executions on a live, connected device are audited.
            if (app != null && app.getEnableChangeLogging() && (targetObject instanceof MethodPatch)
                    && (((MethodPatch)targetObject).getImpactConnector() != null)
                    && ((MethodPatch)targetObject).getImpactConnector().isConnected()
                    && !((MethodPatch)targetObject).getImpactConnector().isDesignTime()) {
                logChange = true;
            }
        }
        
        if (logChange) {
            String deviceName = getDeviceNameForLog(((MethodPatch)targetObject).getImpactConnector());

            ArrayList<String> eventKey = new ArrayList<String>();
            ArrayList<String> eventData = new ArrayList<String>();

            eventKey.add(LogEvent.DEVICE_NAME_TAG);
            eventKey.add(LogEvent.IP_ADDRESS_TAG);
            eventKey.add(LogEvent.EXECUTE_METHOD_TAG);
            eventKey.add(LogEvent.EXECUTE_METHOD_NAME_TAG);
            
            eventData.add(deviceName);
            eventData.add(((MethodPatch)targetObject).getImpactConnector().getIPAddress());
            eventData.add(Localizer.getString("Change_Log_Execute"));
            eventData.add(((MethodPatch)targetObject).getPatchLocation());

            LogEvent event = new LogEvent(this, eventKey, eventData, 1);
            Notifier.getInstance().fireNotification(new NotificationEvent(NotificationEvent.LOG_DEVICE_CHANGE, this, event));
        }
        
        if (CpmFrame.isLoggingEnabled() && parentPanel != null && app != null) {
            // The tc found here is a local variable; the targetControl declared above stays null
            // and is never used in this method.
            TargetControl tc = app.findTargetControl(targetObject, method);

            if (tc != null) {
                String srcDesc = app.getPathToNamedEvent(bean_, eventName);
                StringBuilder sb = new StringBuilder();
                sb.append(Localizer.getString("Event")).append(" ");
                sb.append(srcDesc).append(" ");
                sb.append(Localizer.getString("invoked")).append(" ");
                sb.append(Localizer.getString("Method")).append(" ");
                sb.append(tc.getLocation());
                CpmFrame.log(sb.toString());
            }
        }
    }
    
    public Control(Object bean, String beanLabel, ImageIcon icon, int instanceNumber) {
        bean_ = bean;

        if (beanLabel == null) {
            beanLabel = bean_.getClass().getName();
        }
        String userName;

        // An instanceNumber of 0 or below keeps the label unchanged. A positive value is appended,
        // formatted in the localizer's locale, for example "Button" with 3 becomes "Button3".
        if (instanceNumber > 0) {
            // uniquify name
            NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
            userName = beanLabel + nf.format(instanceNumber);
        } else {
            userName = beanLabel;
        }
        setName(userName);
        icon_ = icon;
        if (icon_ == null) {
            loadBeanIcon();
        }

        containedControls_ = new Vector();
        eventHookups_ = new Vector();
        propertyHookup_ = null;
        pptPropertyHookups_ = new Vector();
        patchPropertyHookups_ = new Vector();

        // The bean's own BeanContext takes priority. A proxy is used only when the bean does not
        // implement BeanContext itself, and only if the proxy's child is actually a BeanContext.
        if (Beans.isInstanceOf(bean_, BeanContext.class)) {
            beanContext_ = (BeanContext)bean_;
        }
        else if (Beans.isInstanceOf(bean_, BeanContextProxy.class)) {
            BeanContextChild bcc = ((BeanContextProxy)bean_).getBeanContextProxy();
            
            if (bcc instanceof BeanContext) {
                beanContext_ = (BeanContext)bcc;
            }
        }
        
        Notifier notifier = Notifier.getInstance();
        // no snapping to grid while loading from or saving to storage
        if (notifier.isLoadingFromStorage() || notifier.isSavingToStorage()) {
            snappingtobean_ = true;
        } else {
            snapToGrid_ = true;
        }
        // With a null layout, children are placed by explicit bounds, which is why the size and
        // the glass pane bounds are set by hand below.
        setLayout(null);

        // do we have something to draw?
        visibleBean_ = null;
        
        if (Beans.isInstanceOf(bean_, Component.class)) {
            visibleBean_ = (Component)Beans.getInstanceOf(bean_, Component.class);
        }
        // The else-if is tied to the Container test, not the Component test. A container proxy is
        // consulted only when the bean is not itself a Container, and in that case it replaces
        // visibleBean_.
        if (Beans.isInstanceOf(bean_, Container.class)) {
            visibleContainer_ = (Container)Beans.getInstanceOf(bean_, Container.class);
        }
        // if bean has no visible beans or containers, visibleBean will be null
        // determine bounds of this control
        else if (Beans.isInstanceOf(bean_, BeanContextContainerProxy.class)) {
            BeanContextContainerProxy bccp = (BeanContextContainerProxy)Beans.getInstanceOf(bean_, BeanContextContainerProxy.class);
            visibleContainer_ = bccp.getContainer();
            visibleBean_ = visibleContainer_;
        }
        if (visibleBean_ != null) {
            Dimension beanSize = visibleBean_.getPreferredSize();
            
            int border = 4;
            
            // a ControlPanel gets no border
            if (this instanceof ControlPanel) {
                border = 0;
            }
            
            // A border is added on each side, so a preferred size of 100x20 yields 108x28. A
            // ControlPanel is sized to exactly its bean's preferred size.
            setSize(beanSize.width+2*border,beanSize.height+2*border);
            setOpaque(false);
        }
        // initialize() must run after visibleBean_ is resolved, because it sizes the glass pane
        // from the bean's bounds and fills the event descriptor table.
        initialize();
        
        // Every new control starts in design mode, and that state is pushed to both the bean and
        // its bean context so they agree.
        designTime_ = true;
        
        if (bean_ instanceof DesignMode) {
            DesignMode bdm = (DesignMode)bean_;
            bdm.setDesignTime(designTime_);
        }
        if (beanContext_ != null) {
            beanContext_.setDesignTime(designTime_);
        }
        
        if (Beans.isInstanceOf(bean_, BriteNor.class)) {
            BriteNor roiEd = (BriteNor)bean_;
            roiEd.addNotificationListener(this);
            // The ROI editor is reference-counted. This control holds one reference, along with
            // its notification registration.
            roiEd.addRef();
        }
        // Add visionProgramLoadedListener
        if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {
            ImpactConnector connector = (ImpactConnector)bean_;
            connector.addVisionProgramLoadedListener(this);
            connector.addPDMClosedListener(this);
        }
        if (Beans.isInstanceOf(bean_, SaveVisionProgram.class)) {
            SaveVisionProgram save = (SaveVisionProgram)bean_;
            save.addSaveCompletedEventListener(this);
        }
    }
    
    /**
     * Fires a change event so that hookups of this Control are updated.
     */
    public void refreshControl() {
        fireChangeEvent();
    }
    
    private void initialize() {
        if (isVisibleBean()) {
            // The glass pane's constructor reads bean_, so bean_ must already be set when
            // initialize runs.
            glass_ = new GlassPane();
        } else {
            glass_ = null;
        }
        if (glass_ != null) {
            glass_.setBounds(visibleBean_.getBounds());
        }
        lastEditPoint_ = new Point();
        initialEditPoint_ = new Point();
        setCursor(null);
        
        // fill hashtable of event descriptors for lookups
        esdMap_ = new Hashtable<String,EventSetDescriptor>();
        EventSetDescriptor[] esds = getBeanEventSetDescriptors();
        
        // Descriptors are keyed by name. If two share a name, the later one overwrites the earlier
        // in the table.
        for (int i = 0; i < esds.length; i++) {
            esdMap_.put(esds[i].getName(), esds[i]);
        }
        // perform special processing for certain event types
        EventSetDescriptor esd = (EventSetDescriptor)esdMap_.get("propertyChange");
        
        if (esd != null) {
            Method adder = esd.getAddListenerMethod();
            
            if (adder != null) {
                try {
                    Object[] args = new Object[1];
                    args[0] = this;
                    // This registers the control as a property change listener on the bean through
                    // reflection, so any bean exposing a propertyChange event set is covered
                    // without a common interface. A bean whose adder fails is simply not listened
                    // to.
                    adder.invoke(bean_, args);
                }
                catch (Exception e) {
                    // just eat it
                }
            }
        }
        
        if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {
            CpmPreferences prefs = CpmPreferences.getCpmPreferences();
            if (prefs.getRememberIPAddress()) {
                ImpactConnector icBean = (ImpactConnector)bean_;
                String beanAddr = icBean.getIPAddress();
                // A remembered address is applied only when the bean has none, no template is
                // being loaded or saved, and the stored value passes validation, so a configured
                // address is never overwritten.
                if (beanAddr == null || beanAddr.length() == 0) {
                    if (!CpmFrame.isLoadingSavingTemplate()) {
                        String prefAddr = prefs.getIPAddress();
                        if (prefAddr != null && prefAddr.length() > 0) {
                            ConsoleUtils utils = ConsoleUtils.getInstance();
                            if (utils.isIPAddressValid(prefAddr)) {
                                icBean.setIPAddress(prefAddr);
                            }
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public void patternDatabaseManagerClosed(PDMClosedEvent event) {
        Notifier.getInstance().fireNotification(NotificationEvent.PDM_APP_CLOSED, this);
    }
    
    @Override
    public void visionProgramLoaded(VisionProgramLoadedEvent event) {
        logAppFileLoaded(event.getLoaded(), event.getApplicationName());
    }
    
    @Override
    public void saveCompleted(SaveCompletedEvent event) {
        // Saves sent to the client are not written to the change log; only other saves are
        // recorded.
        if (!event.isToClient()) {
            logAppFileSaved(event.getApplicationPaths(), event.getSaveAsPath(), event.isSuccessful());
        }
    }

  /**
   * Implementation of notification listener interface.  Handles the
   *  notifications about ROIs that belong to controls contained in
   *  this control, selecting, deselecting or activating those
   *  controls.
   */
  @Override
  public void notification(britenor.NotificationEvent event) {
    int id = event.getType();
    switch (id) {
      // Event type 4: the ROI of a contained control was selected. The panel is notified only if
      // the selection state actually changed.
      case britenor.NotificationEvent.ROI_SELECTED: {
        // If it was for us, select it so user can move it around.

        Object roi = event.getData();
        if (roi != null) {
          Control containedControl = findContainedControl(roi);
          if (containedControl != null) {
            boolean changed = containedControl.setSelected(true);
            if (changed) {
              ControlPanel panel = getPanel();
              if (panel != null) {
                panel.controlChangedSelection(containedControl);
              }
            }
          }
        }
      }
      break;

      // Event type 5: a contained control's ROI was deselected. The active control is cleared
      // before the panel is told, so listeners never see a deselected control as active.
      case britenor.NotificationEvent.ROI_UNSELECTED: {
        // If any of the ROIs selected was for this control, then
        //  deselect the control.

        Object roi = event.getData();
        if (roi != null) {
          Control containedControl = findContainedControl(roi);
          if (containedControl != null) {
            boolean changed = containedControl.setSelected(false);
            if (changed) {
              ControlPanel panel = getPanel();
              if (panel != null) {
                // Check for removal of active control.  If this was
                //  the active control, it is no longer.

                if (panel.getActiveControl() == containedControl) {
                  panel.setActiveControl(null);
                }

                // Send out the notice that this control selection has
                //  changed.

                panel.controlChangedSelection(containedControl);
              }
            }
          }
        }
      }
      break;

      // Event types 18 and 22 both make the clicked contained control active, without changing its
      // selection.
      case britenor.NotificationEvent.LIST_ROI_SET: {

        // If this ROI represents a control that is one of our
        //  children, then the user clicked it, so make
        //  this our active control.

        Object roi = event.getData();
        if (roi != null) {
          Control containedControl = findContainedControl(roi);
          if (containedControl != null) {
            ControlPanel panel = getPanel();
            if (panel != null) {
              panel.setActiveControl(containedControl);
            }
          }
        }
      }
      break;

      case britenor.NotificationEvent.ROI_ACTIVE: {
        // If this ROI represents a control that is one of our
        //  children, then the user clicked it, so make
        //  this our active control.

        Object roi = event.getData();
        if (roi != null) {
          Control containedControl = findContainedControl(roi);
          if (containedControl != null) {
            ControlPanel panel = getPanel();
            if (panel != null) {
              panel.setActiveControl(containedControl);
            }

          }
        }
      }
      break;

      default:
        break;
    }
  }

  // Return the list of all bean targets that exist for this control:
  //  the bean itself, plus all ImpactConnector patches or the
  //  listenable properties of the bean.
  Vector getAllTargets() {
    Vector targets = new Vector();
    // The bean itself always comes first, followed by the connector's patches in this order:
    // method, set-data, get-data, data-transfer, event. A bean that is an ImpactConnector never
    // adds its listenable properties.
    targets.add(bean_);

    // for an impactConnector, we add method and property patches to the list.
    if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {
      ImpactConnector ic = (ImpactConnector) bean_;
      Vector patches = ic.getMethodPatchList();
      Iterator iter = patches.iterator();
      while (iter.hasNext()) {
        targets.add(iter.next());
      }
      patches = ic.getSetDataPatchList();
      iter = patches.iterator();
      while (iter.hasNext()) {
        targets.add(iter.next());
      }
      patches = ic.getGetDataPatchList();
      iter = patches.iterator();
      while (iter.hasNext()) {
        targets.add(iter.next());
      }

      patches = ic.getDataTransferPatchList();
      iter = patches.iterator();
      while (iter.hasNext()) {
        targets.add(iter.next());
      }

      patches = ic.getEventPatchList();
      iter = patches.iterator();
      while (iter.hasNext()) {
        targets.add(iter.next());
      }

    }
    else
    // other beans may expose listenable properties
    if (Beans.isInstanceOf(bean_, ListenablePropertyOwner.class)) {
      ListenablePropertyOwner lpoBean = (ListenablePropertyOwner) bean_;
      ListenableProperty[] lps = lpoBean.getListenableProperties();
      for(int i = 0; i < lps.length; i++)
        targets.add(lps[i]);
    }
    return targets;
  }

  // Return a complete list of possible data link key objects, for this
  //  particular control.
  Vector<LinkKey> getAllPossibleDataLinkKeys() {
    Vector<LinkKey> keys = new Vector<LinkKey>();
    PropertyDescriptor[] allPds = getBeanPropertyDescriptors();
    for (int i = 0; i < allPds.length; i++) {
      PropertyDescriptor pds = allPds[i];
      Object instance = PrineRio.instanceForProperty(bean_, pds);
      Method writer = pds.getWriteMethod();
      // Properties without a setter, or with no resolvable instance, cannot be link targets and
      // are skipped.
      if ((instance != null) && (writer != null)) {
        LinkKey key = new LinkKey(instance, writer);
        keys.add(key);
      }
    }

    // add also the PPT system property patches for this bean.
    if (bean_ instanceof ImpactConnector) {
      ImpactConnector icBean = (ImpactConnector) bean_;
      Vector list = icBean.getSetDataPatchList();

      int size = list.size();
      for (int i = 0; i < size; i++) {

        DataPatch patch = (DataPatch) (list.get(i));
        PPTPropertyDescriptor pptPds = patch.getPropertyDescriptor();
        Object instance = pptPds.getPropertyInstance();
        Method writer = pptPds.getWriteMethod();
        if ((instance != null) && (writer != null)) {
          LinkKey key = new LinkKey(instance, writer);
          keys.add(key);
        }
      }
    }

    return keys;
  }

  // Return a complete list of possible method link keys objects, for this
  //  particular control.
  Vector<LinkKey> getAllPossibleMethodLinkKeys() {
    Vector<LinkKey> keys = new Vector<LinkKey>();
    MethodDescriptor[] allMds = getBeanMethodDescriptors();
    for (int i = 0; i < allMds.length; i++) {
      MethodDescriptor mds = allMds[i];
      Method method = mds.getMethod();
      // Bean methods are keyed on the bean itself, while patch methods below are keyed on the
      // patch object.
      LinkKey key = new LinkKey(bean_, method);
      keys.add(key);
    }

    // add also the PPT system method patches for this bean.
    if (bean_ instanceof ImpactConnector) {
      ImpactConnector icBean = (ImpactConnector) bean_;
      Vector list = icBean.getMethodPatchList();

      int size = list.size();
      for (int i = 0; i < size; i++) {
        MethodPatch patch = (MethodPatch) (list.get(i));
        MethodDescriptor pMds = patch.getMethodDescriptor();
        Method method = pMds.getMethod();
        if (method != null) {
          LinkKey key = new LinkKey(patch, method);
          keys.add(key);
        }
      }

    }

    return keys;
  }

  // Tell this object that serialization is beginning.  Propagated
  //  downwards to all contained beans.
  void beginSerialization(CPAppEnvironment env) {
    // turn off property change events
    processPropChangeEvents_ = false;

    // tell the bean we are marshalling if that's desired.
    if (Beans.isInstanceOf(bean_, PersistenceListener.class)) {
      PersistenceListener pl = (PersistenceListener) bean_;
      pl.persistenceStarting();
    }

    // recurse through our contained controls to do the same
    Iterator iter = containedControls_.iterator();
    while (iter.hasNext()) {
      Control control = (Control) iter.next();
      control.beginSerialization(env);
    }
  }

  // Tell this object that serialization is complete. Propagated
  //  downwards to all contained beans.
  void endSerialization(CPAppEnvironment env) {
    // tell the bean we are marshalling if that's desired.
    if (Beans.isInstanceOf(bean_, PersistenceListener.class)) {
      PersistenceListener pl = (PersistenceListener) bean_;
      pl.persistenceComplete();
    }

    // recurse through our contained controls to do the same
    Iterator iter = containedControls_.iterator();
    while (iter.hasNext()) {
      Control control = (Control) iter.next();
      control.endSerialization(env);
    }

    // turn on property change events
    processPropChangeEvents_ = true;

    // a password bean saves its users once serialization is complete
    if (Beans.isInstanceOf(getBean(), Password.class)) {
      ((Password) getBean()).saveUsers();
    }

  }

  // Tell this control that it has been restored from storage, so we
  //  have a chance to snap the bean position to the control
  //  position.  Propagated downwards to all contained beans.
  void restoredFromStorage(CPAppEnvironment env) {
    // The bean is snapped to the control's position before any binding is reconnected or the bean
    // is told it was restored.
    snapToBean();

    Notifier notifier = Notifier.getInstance();
    // Tab groups are restored only when the notifier reports a loading version above 1, so content
    // stored as version 1 or lower skips this step.
    if (notifier.getLoadingVersion() > 1) {
      tabGroupRestoreFromStorage();
    }

    // Now that the control has been restored, connect up the target
    //  controls of all event and property bindings, dropping the
    //  bindings whose targets cannot be found.
    Iterator iter = eventHookups_.iterator();
    while (iter.hasNext()) {
      EventHookup hookup = (EventHookup) iter.next();

      // here we attempt to bind any disassociated targets back
      //  to this control. We remove any that we cannot join as
      //  orphans from this endpoint's list of targets.
      if (hookup.getTargetControl() == null) {
        // Only hookups whose target control is still unset are resolved. A hookup stays unset only
        // if resolution fails too, and only then is it removed through the iterator, which is the
        // one safe way to drop an element mid-iteration.
        updateEventHookupTargetControl(hookup);
        if (hookup.getTargetControl() == null) {
          iter.remove();
          System.out.println("removed orphaned event binding");
        }
      }
    }

    if (propertyHookup_ != null) {
      Hashtable targetsByPropertyName = propertyHookup_.getTargetsByPropertyName();
      java.util.Enumeration names = targetsByPropertyName.keys();
      while (names.hasMoreElements()) {
        String name = (String) names.nextElement();
        Vector targets = (Vector) targetsByPropertyName.get(name);
        if (targets == null) {
          continue;
        }
        for (int i = 0; i < targets.size(); i++) {
          PropertyHookupTarget target = (PropertyHookupTarget) targets.elementAt(i);
          if (target.getTargetControl() == null) {
            updatePropertyHookupTargetControl(target);
            if (target.getTargetControl() == null) {
              // Removing shifts the following targets one slot down, so the index steps back to
              // re-examine the same slot. When the last target of a name goes, the name's entry is
              // dropped from the map. Removing the current key while a Hashtable key enumeration
              // is still running is tolerated by Hashtable's enumerations, which do not fail fast.
              targets.removeElement(target);
              // the next target has moved into this slot
              i--;
              System.out.println("removed orphaned property binding");
              if (targets.size() == 0) {
                targetsByPropertyName.remove(name);
              }
            }
          }
        }
      }
    }

    // also do the bindings for the ppt property hookups
    for (int i = 0; i < pptPropertyHookups_.size(); i++) {
      PropertyHookup hookup = (PropertyHookup) pptPropertyHookups_.get(i);
      Hashtable targetsByPropertyName = hookup.getTargetsByPropertyName();
      java.util.Enumeration names = targetsByPropertyName.keys();
      while (names.hasMoreElements()) {
        String name = (String) names.nextElement();
        Vector targets = (Vector) targetsByPropertyName.get(name);
        if (targets == null) {
          continue;
        }
        for (int j = 0; j < targets.size(); j++) {
          PropertyHookupTarget target = (PropertyHookupTarget) targets.elementAt(j);
          if (target.getTargetControl() == null) {
            updatePropertyHookupTargetControl(target);
            if (target.getTargetControl() == null) {
              // Same removal rule as for the main property hookup: step the index back after
              // removing, and drop the name once its list is empty.
              targets.removeElement(target);
              // the next target has moved into this slot
              j--;
              System.out.println("removed orphaned property binding");
              if (targets.size() == 0) {
                targetsByPropertyName.remove(name);
              }
            }
          }
        }

      }
    }

    // also do the bindings for the patch property hookups.

    for (int i = 0; i < patchPropertyHookups_.size(); i++) {
      PropertyHookup hookup = (PropertyHookup) patchPropertyHookups_.get(i);
      Hashtable targetsByPropertyName = hookup.getTargetsByPropertyName();
      java.util.Enumeration names = targetsByPropertyName.keys();
      while (names.hasMoreElements()) {
        String name = (String) names.nextElement();
        Vector targets = (Vector) targetsByPropertyName.get(name);
        if (targets == null) {
          continue;
        }
        for (int j = 0; j < targets.size(); j++) {
          PropertyHookupTarget target = (PropertyHookupTarget) targets.elementAt(j);
          if (target.getTargetControl() == null) {
            updatePropertyHookupTargetControl(target);
            if (target.getTargetControl() == null) {
              // Same removal rule as above; only the logged message differs, so patch bindings can
              // be told apart in the output.
              targets.removeElement(target);
              // the next target has moved into this slot
              j--;
              System.out.println("removed orphaned patch property binding");
              if (targets.size() == 0) {
                targetsByPropertyName.remove(name);
              }
            }
          }
        }
      }
    }

    // tell the bean we have been restored if that's desired.
    if (Beans.isInstanceOf(bean_, PersistenceListener.class)) {
      PersistenceListener pl = (PersistenceListener) bean_;
      pl.restoredFromStorage();
    }

    // recurse through our contained controls to do the same
    iter = containedControls_.iterator();
    while (iter.hasNext()) {
      Control control = (Control) iter.next();
      control.restoredFromStorage(env);
    }

    // turn back on property change events
    processPropChangeEvents_ = true;
  }

  // Replace the first "OCR Set" data patch of the OCR set's connector by an
  //  "OCR Training Set" patch and rebind the control's OCR set binding to it.
  void fixOCRSetControlLinks() {
    if (bean_ instanceof OCRSet) {
      OCRSet ocrSet = (OCRSet) bean_;
      ImpactConnector talraLin = ocrSet.getDeviceConnection().getImpactConnector();
      if (talraLin != null) {
        Vector patches = talraLin.getSetDataPatchList();
        for (int i = 0; i < patches.size(); i++) {
          String name = ((DataPatch) (patches.get(i))).getName();
          if (name.endsWith("OCR Set")) {
            DataPatch dbPatch = (DataPatch) (patches.get(i));
            String actualPortName = dbPatch.getPatchLocation();
            actualPortName = actualPortName.replace(":OCR Set", ":OCR Training Set");
            String systemAlias = dbPatch.getSystemAliasName();
            systemAlias = systemAlias.replace(":OCR Set", ":OCR Training Set");
            String firePropChangeName = dbPatch.getFirePropChangeName();
            firePropChangeName = firePropChangeName.replace(":OCR Set", ":OCR Training Set");
            String userAlias = dbPatch.getUserAliasName();
            userAlias = userAlias.replace(":OCR Set", ":OCR Training Set");
            String binding = dbPatch.getBinding();
            // The new patch copies location, aliases and binding from the old one, with ":OCR Set"
            // renamed to ":OCR Training Set". The fire property change name is computed but not
            // passed on.
            DataPatch newPatch = new DataPatch(2, actualPortName, binding, 80, 1, userAlias,
                systemAlias);
            newPatch.setImpactConnector(talraLin);
            newPatch.updateToolFromPatchName();

            // The old patch is removed before the new one is added, so the connector never holds
            // both. The lists are refreshed afterwards.
            talraLin.removeSetDataPatch(dbPatch);
            talraLin.addSetDataPatch(newPatch);
            talraLin.refreshSetDataPatches();

            // now the bindings of this control's OCR set property have to
            //  be rebuilt so that they target the recreated patch.
            Vector targets = (Vector) getPropertyHookup().getTargetsByPropertyName().get("OCRSet");
            // If the control has no "OCRSet" bindings, the patch stays replaced and the method
            // returns without rebinding anything.
            if (targets == null || targets.size() <= 0) {
              return;
            }
            for (int t = 0; t < targets.size(); t++) {
              PropertyHookupTarget hook = (PropertyHookupTarget) (targets.get(t));
              // Only the first binding whose source setter is setOCRSet is replaced; every path in
              // this block ends the method.
              if (hook.sourceSetterMethod_.getName().equals("setOCRSet")) {
                // create the destination PropBindEndPt (the patch's
                //  endpoint, here we don't want the source-only option)
                PropertyDescriptor destPds = newPatch.getPropertyDescriptor();
                PropBindEndPt destEndPt = new PropBindEndPt(this, destPds);

                PropertyDescriptor sourcePds = descriptorFromPropertyName("OCRTrainingSet");
                PropBindEndPt sourceEndPt = new PropBindEndPt(this, sourcePds, true);

                PropertyHookupTarget target = new PropertyHookupTarget(newPatch, // target
                    null, // controlTarget
                    destPds.getWriteMethod(), // setter method
                    bean_, // the source bean
                    sourcePds.getReadMethod(), // getter method
                    null,
                    true // source selected
                    );
                target.setTargetPath(destEndPt.getPath());

                // The binding is swapped in place at index t, so the rest of the list keeps its
                // order.
                targets.set(t, target);

                // now we need the control of the impact connector
                Control talraLinControl = null;
                // When several controls hold the connector, the last match wins. If none matches,
                // the control set below stays null.
                Control[] controls = parentPanel_.getApp().getAllControls();
                for (int c = 0; c < controls.length; c++) {
                  if (controls[c].bean_ == talraLin) {
                    talraLinControl = controls[c];
                  }
                }

                PropBindEndPt connSrcEnd = new PropBindEndPt(this, sourcePds, true);
                CreatePropertyBindingCommand bindCmd = new CreatePropertyBindingCommand(parentPanel_, connSrcEnd,
                    destEndPt);
                Notifier.getInstance().executeCommand(bindCmd);

                // now also set the control on the target, so we don't have to
                //  wait for subsequent "restores" for it to work.  Also
                //  update the static map.

                if (propertyHookup_ == null) {
                  return;
                }
                Hashtable targetsByPropertyName = propertyHookup_.getTargetsByPropertyName();
                Vector targetsName = (Vector) targetsByPropertyName.get("OCRTrainingSet");
                if (targetsName == null) {
                  return;
                }

                for (int p = 0; p < targetsName.size(); p++) {
                  PropertyHookupTarget target1 = (PropertyHookupTarget) (targetsName.elementAt(p));
                  if (target1.getTarget().equals(newPatch)) {
                    target1.setTargetControl(talraLinControl);
                    StaticUtilities.getInstance().addToTargetToControlMap(target1.getTarget(), talraLinControl);
                  }
                }


                return;
              }
            }
            // Only the first patch whose name ends with "OCR Set" is handled; later matches are
            // left as they are.
            return;
          }

        }
      }
    }
  }

  // Special-purpose restore from storage after a paste: the bean and
  //  the contained controls are told they have been restored, but
  //  this control's own bindings are not reconnected.
  void pastedFromStorage(CPAppEnvironment env) {
    // tell the bean we have been restored if that's desired.
    if (Beans.isInstanceOf(bean_, PersistenceListener.class)) {
      PersistenceListener pl = (PersistenceListener) bean_;
      pl.restoredFromStorage();
    }

    // recurse through our contained controls to do the same
    Iterator iter = containedControls_.iterator();
    while (iter.hasNext()) {
      Control control = (Control) iter.next();
      control.restoredFromStorage(env);
    }

    // turn on property change events
    processPropChangeEvents_ = true;
  }

  // Set the control panel of this control.
  public void setPanel(ControlPanel panel) {
    parentPanel_ = panel;
  }

  // Set the parent control of this control.
  public void setParentControl(Control parent) {
    parent_ = parent;
  }

  // Return the current position of this control in its parent control.
  //  If there is no parent control, return -1, else return the position
  //  as the index of locating it within its parent's list of controls,
  //  where 1 is the smallest number returned.
  int getChildPosition() {
    int position = -1;
    Control parent = getParentControl();
    if (parent == null) {
      return position;
    }
    Control[] controls = parent.getContainedControls();
    for (int i = 0; i < controls.length; i++) {
      if (controls[i] == this) {
        // Positions are 1-based, so 0 is never returned. -1 means there is no parent, or the
        // control is not in its parent's list.
        position = i + 1;
        break;
      }
    }
    return position;
  }

  // Set the control to either design time or run time.  Any contained
  //  controls are also set.
  void setDesignTime(boolean designTime) {
    designTime_ = designTime;
    ControlPanel panel = getPanel();
    if (designTime_) {
      // make sure this control has a GlassPane as its top layer
      //  at design-time, so that this control receives the
      //  mouse events.
      if (glass_ != null) {
        // Removing and re-adding at index 0 puts the glass pane on top in z-order, so it gets the
        // mouse events ahead of the bean.
        remove(glass_);
        add(glass_, 0);

        // make sure the glass pane has the control panel as
        //  mouse listener, added only once.

        boolean addit = true;
        // This check prevents the panel from being registered twice, since setDesignTime can run
        // many times.
        MouseListener[] ml = glass_.getMouseListeners();
        for (int i = 0; i < ml.length; i++) {
          if (ml[i] == panel) {
            addit = false;
            break;
          }
        }

        if (addit) {
          glass_.addMouseListener(panel);
          glass_.addMouseMotionListener(panel);
        }

        if (visibleBean_ != null) {
          // again, reorder the bean and the control.  If the bean
          //  is already a child of the control panel, reorder them
          //  there.
          Container beanParent = visibleBean_.getParent();

          if (panel == beanParent) {
            // remove/add to "fix" uppermost widget (which of control and
            //  visual bean widget will be on top)
            panel.remove(visibleBean_);
            panel.remove(this);
            if (visibleBean_ instanceof BriteNor) {
              BriteNor editor = (BriteNor) visibleBean_;
              // With image view mode 2 the ROI editor ends up above the control, because the
              // component added last at index 0 is on top. Otherwise the control stays on top.
              if (editor.getImageViewMode().getValue() == 2) {
                panel.add(this, 0);
                panel.add(visibleBean_, 0);
              }
              else {
                panel.add(visibleBean_, 0);
                panel.add(this, 0);
              }
            }
            else {
              panel.add(visibleBean_, 0);
              panel.add(this, 0);
            }
          }
          else {
            Container parent = getParent();
            if (parent == beanParent) {

              // remove/add to "fix" uppermost widget (which of control and
              //  visual bean widget will be on top)
              parent.remove(visibleBean_);
              parent.remove(this);
              // Here the components are removed from the shared parent but re-added to the panel,
              // so the pair moves up to the panel.
              if (visibleBean_ instanceof BriteNor) {
                BriteNor editor = (BriteNor) visibleBean_;
                if (editor.getImageViewMode().getValue() == 2) {
                  panel.add(this, 0);
                  panel.add(visibleBean_, 0);
                }
                else {
                  panel.add(visibleBean_, 0);
                  panel.add(this, 0);
                }
              }
              else {
                panel.add(visibleBean_, 0);
                panel.add(this, 0);
              }
            }
            else if (parent instanceof Control &&
                     ( ( (Control) parent).getBean() instanceof ScrollingContainer)) {
              // nothing to do inside a scrolling container
            }
            else {
              // the visible bean is a tab inside a tab group: bring
              //  this control back to top if its tab is on top.
              if (Beans.isInstanceOf(beanParent, TabGroup.class)) {
                TabGroup tg = (TabGroup) beanParent;
                // This cast assumes that any bean whose parent is a TabGroup is a Tab.
                Tab t = (Tab) visibleBean_;

                int id = tg.getTabOnTop();
                if (t.getIndex() == id) {
                  // Only the tab currently on top is brought forward, so hidden tabs do not cover
                  // it.
                  getParentControl().bringToTop(this);
                }
              }

            }
          }
        }
      }
    }
    else {
      if (glass_ != null) {
        glass_.removeMouseListener(panel);
        glass_.removeMouseMotionListener(panel);
        remove(glass_);
      }

      if (visibleBean_ != null) {
        // put the bean in front of the control so that the user can
        //  interact with it.
        if (panel == visibleBean_.getParent()) {

          // remove/add to "fix" uppermost widget
          panel.remove(visibleBean_);
          panel.remove(this);
          // At run time the bean is added last, which puts it above the control and lets it
          // receive user input directly.
          panel.add(this, 0);
          panel.add(visibleBean_, 0);
        }
        else {
          Container parent = getParent();
          if (parent == visibleBean_.getParent()) {
            parent.remove(visibleBean_);
            parent.remove(this);
            parent.add(this, 0);
            parent.add(visibleBean_, 0);
          }
        }
      }
    }

    // make sure the bean is also notified of change, if it handles
    //  design mode
    if (bean_ instanceof DesignMode) {
      DesignMode bdm = (DesignMode) bean_;
      bdm.setDesignTime(designTime);
    }

    // turn on/off beanContext_ design-time, too
    if (beanContext_ != null) {
      beanContext_.setDesignTime(designTime);
    }

    // now set-up all contained controls, too
    Iterator iter = containedControls_.iterator();
    while (iter.hasNext()) {
      Control control = (Control) iter.next();
      // Recursion keeps the whole subtree in the same mode, and each child applies its own
      // reordering.
      control.setDesignTime(designTime);
    }
  }

  // Return true if this control is a beancontext container, that is,
  //  if beanContext_ is non-null.
  boolean isBeanContainer() {
    if (beanContext_ != null) {
      return true;
    }
    return false;
  }

  // Return true if this control is both a beancontext container and
  //  a visual container.
  boolean isBeanVisualContainer() {
    if (beanContext_ != null && visibleContainer_ != null) {
      return true;
    }
    return false;
  }
	
	/**
	 * Adds a control to this container at the given index and location.
	 * Returns false if this control is not a bean container.
	 **/
	public synchronized boolean addControl( Control Control2Add, int index,
		int xLoc, int yLoc )
	{
		boolean success = false;

		if ( isBeanContainer() )
		{
			// An out-of-range index, such as -1, appends at the end.
			if ( index >= 0 && index <= containedControls_.size() )
			{
				containedControls_.add( index, Control2Add );
			}
			else
			{
				containedControls_.add( Control2Add );
			}

			if ( Control2Add.isVisibleBean() )
			{
				// The control is placed at z-order 0 so it paints over what is already there.
				add( Control2Add, 0 );
				if ( isBeanVisualContainer() )
				{
					visibleContainer_.add( Control2Add.visibleBean_, 0 );
					Control2Add.visibleBean_.setLocation( xLoc, yLoc );
				}
				else
				{
					// Not a visual container, so the bean is shown directly in this panel and
					// offset by 4 pixels from the control's location.
					add( Control2Add.visibleBean_, 0 ); 

					Control2Add.visibleBean_.setLocation( xLoc + 4, yLoc + 4 );
					}

					// while loading from or saving to storage, don't snap to grid
				Notifier notifier = Notifier.getInstance();

				// Snapping only happens for interactive adds, so stored positions are kept as they
				// are.
				if(  notifier.isLoadingFromStorage() == false
					&& notifier.isSavingToStorage() == false )
				{
					Control2Add.snapToGrid_ = true;
				}

				Control2Add.setLocation( xLoc, yLoc );
			}

			Control2Add.setPanel( getPanel() );
			Control2Add.setParentControl( this );

			Object beanToAdd = Control2Add.getBean();

			// The bean has to be in the context before setDesignTime reads the context's mode.
			beanContext_.add( beanToAdd );

			/* Propagate the design-time mode of the bean context to the new control */
			Control2Add.setDesignTime( beanContext_.isDesignTime() );

			if ( beanToAdd instanceof PanelListener )
			{
				PanelListener listener = (PanelListener) beanToAdd;
				listener.addedToPanel( this );
			}
 
			if ( beanToAdd instanceof ImpactConnector )
			{
				((ImpactConnector) beanToAdd).setParentFrame(CpmFrame.getInstance());
			}


			// Runs last, once the parent, panel and location are set.
			Control2Add.snapToBean();

			repaint();
			success = true;
		}
		return success;
	}


	/**
	 * Counts every descendant in containedControls_, not only direct children.
	 */
	synchronized int getControlCount()
	{
		int count = 0;
		for ( Iterator iter = containedControls_.iterator(); iter.hasNext(); )
		{
			Control control = (Control)iter.next();
			count++;
			count += control.getControlCount();
		}
		return count;
	}

	synchronized Control[] getControls()
	{
		return getContainedControls();
	}
	
	public synchronized Vector getPptPropertyHookups(){
		return pptPropertyHookups_;
	}
	
	public synchronized Vector getPatchPropertyHookups(){
		return patchPropertyHookups_;
	}

	/**
	 * Returns a pre-order list of every nested control.
	 */
	public synchronized Control[] getAllControls()
	{
		int count = getControlCount();
		Control[] controls = new Control[ count ];
		getAllControls( controls, 0 );
		return controls;
	}

	public  Vector getEventHookups()
	{
		return eventHookups_;
	}

	synchronized Control[] getComponentControls()
	{
		int count = getComponentControlCount();
		Control[] controls = new Control[ count ];
		getAllComponentControls( controls, 0 );
		return controls;
	}

	/**
	 * Walks Swing children rather than containedControls_, so only controls added as components
	 * are counted; this must match getAllComponentControls.
	 */
	synchronized int getComponentControlCount()
	{
		int totalCount = 0;
		Component components[] = getComponents();
		int count = getComponentCount();
		for ( int i = 0; i < count; i++ )
		{
			Component component = components[ i ];
			if ( component instanceof Control)
			{
				totalCount++;
				Control control = (Control)component;
				totalCount += control.getComponentControlCount();
			}
		}
		return totalCount;
	}

	/**
	 * Fills dest in post-order: each child's own descendants are written first, then the child
	 * itself. dest must have room for getComponentControlCount() entries from index; returns how
	 * many were written.
	 */
	synchronized int getAllComponentControls( Control[] dest, int index )
	{
		int totalAdded = 0;
		Component components[] = getComponents();
		int count = getComponentCount();
		for ( int i = 0; i < count; i++ )
		{
			Component component = components[ i ];
			if ( component instanceof Control)
			{
				Control control = (Control)component;

				int numAdded = control.getAllComponentControls( dest, index );
				index += numAdded;
				totalAdded += numAdded;

				dest[ index++ ] = control;
				totalAdded++;
			}
		}
		return totalAdded;
	}

	/**
	 * Fills dest in pre-order: each contained control, then its descendants. dest must be sized
	 * from getControlCount(), which counts the same tree, or this overruns the array.
	 */
	synchronized int getAllControls( Control[] dest, int index )
	{
		int totalAdded = 0;
		for ( Iterator iter = containedControls_.iterator(); iter.hasNext(); )
		{
			Control control = (Control)iter.next();

			dest[ index++ ] = control;
			totalAdded++;

			int numAdded = control.getAllControls( dest, index );
			index += numAdded;
			totalAdded += numAdded;
		}

		return totalAdded;
	}

	synchronized Control[] getVisibleControls()
	{
		int count = getVisibleControlCount();
		Control[] controls = new Control[ count ];
		getVisibleControls( controls, 0 );
		return controls;
	}

	/**
	 * Invisible controls are not counted themselves, but their visible descendants are.
	 */
	public synchronized int getVisibleControlCount()
	{
		int count = 0;
		for ( Iterator iter = containedControls_.iterator(); iter.hasNext(); )
		{
			Control control = (Control)iter.next();
			if ( control.isVisibleBean() )
			{
				count++;
			}
			count += control.getVisibleControlCount();
		}
		return count;

	}

	public synchronized int getVisibleControls( Control[] dest, int index )
	{
		int totalAdded = 0;
		for ( Iterator iter = containedControls_.iterator(); iter.hasNext(); )
		{
			Control control = (Control)iter.next();
			if ( control.isVisibleBean() )
			{
				dest[ index++ ] = control;
				totalAdded++;
			}
			int numAdded = control.getVisibleControls( dest, index );
			index += numAdded;
			totalAdded += numAdded;
		}
		return totalAdded;
	}

	/**
	 * Applies the selection to the whole subtree.
	 */
	synchronized void selectAllControls( boolean select )
	{
		for ( Iterator iter = containedControls_.iterator(); iter.hasNext(); )
		{
			Control control = (Control)iter.next();
			control.setSelected( select );
			control.selectAllControls( select );
		}
	}

	public synchronized int getSelectedControlCount()
	{
		int count = 0;
		for ( Iterator iter = containedControls_.iterator(); iter.hasNext(); )
		{
			Control control = (Control)iter.next();
			if ( control.isSelected() )
			{
				count++;
			}
			count += control.getSelectedControlCount();
		}
		return count;
	}

	public synchronized int getSelectedControls( Control[] dest, int index )
	{
		int totalAdded = 0;
		for ( Iterator iter = containedControls_.iterator(); iter.hasNext(); )
		{
			Control control = (Control)iter.next();
			if ( control.isSelected() )
			{
				dest[ index++ ] = control;
				totalAdded++;
			}
			int numAdded = control.getSelectedControls( dest, index );
			index += numAdded;
			totalAdded += numAdded;
		}

		return totalAdded;
	}

	synchronized Control[] getContainedControls()
	{
		int size = containedControls_.size();
		// Allocated as Control[] so the cast on return succeeds even when the list is empty.
		Object[] controls = new Control[ size ];
		if ( size > 0 )
		{
			controls = containedControls_.toArray( controls );
		}

		return (Control[])controls;
	}

	/**
	 * Depth-first search by bean identity (==); returns the first match or null.
	 */
	synchronized Control findContainedControlRecursive( Object bean )
	{
		Control foundControl = null;
		Iterator it = containedControls_.iterator();
		while ( it.hasNext() == true )
		{
			Control control = (Control)it.next();
			if ( control.bean_ == bean )
			{
				foundControl = control;
				break;
			}
			else
			{
				if ( ( foundControl = control.findContainedControlRecursive( bean ) ) != null )
				{
					break;
				}
			}
		}
		return foundControl;
	}

	synchronized boolean containsControl( Control lookfor )
	{
		boolean found = false;
		Iterator it = containedControls_.iterator();
		while ( it.hasNext() == true )
		{
			if ( lookfor == (Control)it.next() )
			{
				found = true;
				break;
			}
		}
		return found;
	}

	/**
	 * Searches direct children only.
	 */
	synchronized Control findContainedControl( Object bean )
	{
		Control foundControl = null;
		Iterator it = containedControls_.iterator();
		while ( it.hasNext() == true )
		{
			Control control = (Control)it.next();
			if ( control.bean_ == bean )
			{
				foundControl = control;
				break;
			}
		}
		return foundControl;
	}

	synchronized void bringToTop( Control toTop )
	{
		// Only move the bean if it is a contained control.
		if ( containedControls_.contains( toTop ) && toTop.isVisibleBean() )
		{
			Container beanParent = toTop.visibleBean_.getParent();

			if ( this == beanParent )
			{
				if ( toTop.glass_ == null )
				{
					// Without a glass pane the control goes to the front first, then its bean goes
					// ahead of it. With a glass pane the order is reversed so the control ends up
					// frontmost over its bean.
					setComponentZOrder( toTop, 0 );
					setComponentZOrder( toTop.visibleBean_, 0 );
				}
				else
				{
					setComponentZOrder( toTop.visibleBean_, 0 );
					setComponentZOrder( toTop, 0 );
				}
			}
			else if ( !( bean_ instanceof ScrollingContainer ) )
			{
				setComponentZOrder( toTop, 0 );
				if ( beanParent != null )
				{
					if ( Beans.isInstanceOf( beanParent, TabGroup.class ) )
					{
						TabGroup tg = (TabGroup)beanParent;
						tg.bringToTop( toTop.visibleBean_ );
					}
					else
					{
						// Skips the call when the bean is already at index 0 of its parent.
						if ( beanParent.getComponent( 0 ) != toTop.visibleBean_ )
						{
							beanParent.setComponentZOrder( toTop.visibleBean_, 0 );
						}
					}
				}
			}
		}
	}

	synchronized boolean moveControlsToIndex( Control[] controls, int index, Control moveBeforeControl, Control moveAfterControl )
	{
		boolean success = true;
		int i = 0;
		// Stops removing at the first control not found; success then stays false and no
		// reinsertion happens below.
		for (; i < controls.length && success; i++ )
		{
			success = containedControls_.removeElement( controls[ i ] );
		}
		if ( index >= 0 )
		{
			int currentIndex = 0;
			// Insertion point: before moveBeforeControl (only if index > 0), else just after
			// moveAfterControl, else at 0. Inserting in reverse at a fixed position keeps the
			// array's order.
			if ( moveBeforeControl != null && index > 0 )
			{
				currentIndex = containedControls_.lastIndexOf( moveBeforeControl );
			}
			else if ( moveAfterControl != null )
			{
				currentIndex = containedControls_.lastIndexOf( moveAfterControl ) + 1;
			}
			for ( i = controls.length - 1; i >= 0 && success; i-- )
			{
				containedControls_.insertElementAt( controls[i], currentIndex );

				if ( controls[ i ].getParentControl().getBean() instanceof ScrollingContainer )
					( (ScrollingContainer) controls[ i ].getParentControl().getBean() ).controlMoved();
			}
		}
		else
		{
			for ( i = 0; i < controls.length && success; i++ )
			{
				success = containedControls_.add( controls[ i ] );

				if ( controls[ i ].getParentControl().getBean() instanceof ScrollingContainer )
					( (ScrollingContainer) controls[ i ].getParentControl().getBean() ).controlMoved();
			}
		}
		return success;
	}

		/**
		 * Moves a control toward the end of the list. amount -1 means move to the last slot;
		 * larger amounts clamp to the last index, e.g. index 2, size 5, amount 9 gives index 4.
		 */
		synchronized boolean moveControlDown( Control control, int amount )
		{
			boolean success = false;
			int index = containedControls_.indexOf( control );

			if ( index > -1 )
			{
				int size = containedControls_.size();
				if ( amount == -1 )
				{
					containedControls_.removeElement( control );
					containedControls_.insertElementAt( control, ( size - 1 ) );
				}
				else
				{
					if ( index + amount > ( size  - 1 ) )
					{
						amount = size - 1 - index;
					}

					containedControls_.removeElement( control );
					containedControls_.insertElementAt( control, index + amount );
				}

				success = true;

				// notify a scrolling container that a change has been made to its contained Controls.
				if ( control.getParentControl().getBean() instanceof ScrollingContainer )
					( (ScrollingContainer) control.getParentControl().getBean() ).controlMoved();

			}
			return success;
		}

		/**
		 * Moves a control toward the front. Returns false if it is already first or absent. amount
		 * -1 means move to index 0; amounts past the front clamp to 0.
		 */
		synchronized boolean moveControlUp( Control control, int amount )
		{
			boolean success = false;
			int index = containedControls_.indexOf( control );

			if ( index > 0 )
			{
				if ( amount == -1 )
				{
					containedControls_.removeElement( control );
					containedControls_.insertElementAt( control, 0 );
				}
				else
				{
					if ( index - amount < 0 )
					{
						amount = index;
					}
					containedControls_.removeElement( control );
					containedControls_.insertElementAt( control, index - amount );
				}

		// notify a scrolling container that a change has been made to its contained Controls.
				if ( control.getParentControl().getBean() instanceof ScrollingContainer )
					( (ScrollingContainer) control.getParentControl().getBean() ).controlMoved();


				success = true;
			}
			return success;
		}

	void setControlChangeListener( ControlChangeListener listener )
	{
		controlChangeListener_ = listener;
	}

	private void fireChangeEvent()
	{
		if ( controlChangeListener_ != null )
		{
			ChangeEvent event = new ChangeEvent( this );
			controlChangeListener_.controlChange( event );
		}
	}

	/*
	 * removes hookups for property identified by pds
	 */
	private void removeHookupsToAndFromProperty( PropertyDescriptor pds )
	{
		Method setter = pds.getWriteMethod();
		Object inst = PrineRio.instanceForProperty( bean_, pds );
		StaticUtilities.getInstance().removeAllPropertyHookups( inst,
			setter );

		if ( propertyHookup_ != null )
			propertyHookup_.removeAllTargetsFrom( this, pds );

		// Remove 'FROM' hookups
		PropertyHookup hookup;
		int i = 0;
		// i only advances when nothing is removed, because remove(i) shifts the next hookup into
		// slot i.
		while ( i < pptPropertyHookups_.size() ) {
			hookup = (PropertyHookup) pptPropertyHookups_.get( i );
			if ( inst == hookup.getSource() ) {
				hookup.removeAllTargetsFrom( this, pds );
				pptPropertyHookups_.remove( i );
				// If the source is a ListenableProperty, stop the hookup listening to it
				if ( inst instanceof ListenableProperty ) {
					ListenableProperty lp = (ListenableProperty) inst;
					PropertyChangeSupport pcs = lp.getPropertyChangeSupport();
					pcs.removePropertyChangeListener( hookup );
				}
			} else {
				i++;
			}
		}

	}

/***************************************************************************
 *
 * The PropertyChangeListener interface method.  Reacts to property changes
 * of the bean of this control and of beans contained in it.
 *
 **************************************************************************/

    public void propertyChange(PropertyChangeEvent e)
    {
      //Don't do anything if processPropChangeEvents_ is false.
      if (processPropChangeEvents_==false)
      {
        return;
      }

      Object s = e.getSource();
      String propertyName = e.getPropertyName();

      if (propertyName.equalsIgnoreCase("PPTBeanCustomizerEvent") == true)
      {
        //Customization has been done.  Remove old hookup structures and
        //create new ones.

        //Remove previous entries to/from this control.
        StaticUtilities util = StaticUtilities.getInstance();
        // Old hookup entries are removed before new ones are added, so a re-customized control
        // does not keep stale target links.
        util.removePreviousFromTargetToControlMap(this);

        //Add in new entries
        util.addToTargetToControlMap(this);
      }

      // A basic tool property change and a table property change are handled the same way. Hookups
      // to or from the changed descriptor are dropped, and listeners are then told which
      // descriptor it was.
      if (propertyName.equalsIgnoreCase("BasicToolPropChange") == true)
      {
        //Get the PropertyDescriptor from the new value field.
        PropertyDescriptor pds = (PropertyDescriptor)e.getNewValue();
        //Get rid of any hookups to or from this property.
        removeHookupsToAndFromProperty(pds);

        //Notify listeners of change
        Notifier.getInstance().fireNotification(NotificationEvent.BINDING_DELETED, this, pds);
      }

      if (propertyName.equalsIgnoreCase("TablePropChange") == true)
      {
        //Get the PropertyDescriptor from the new value field.
        PropertyDescriptor pds = (PropertyDescriptor)e.getNewValue();
        //Get rid of any hookups to or from this property.
        removeHookupsToAndFromProperty(pds);

        //Notify listeners of change
        Notifier.getInstance().fireNotification(NotificationEvent.BINDING_DELETED, this, pds);
      }

      //If the onTop property changes, set the control as selected so that on copy/paste
      //or any action up in a container, this control is the one acted upon and not those that
      //appear visually behind it.
      if (propertyName.equalsIgnoreCase("onTop") == true)
      {
        Object newValue = e.getNewValue();
        if (newValue instanceof Boolean)
        {
          Boolean onTopState = (Boolean)newValue;
          ControlPanel panel = getPanel();
          // Only onTop changes from this control's own bean are acted on. Changes from contained
          // beans are ignored here.
          if (s == bean_)
          {
            //If onTop is set to true, make it the selected control within its container.
            if (onTopState == true)
            {
              //If this component is a tab, need to deselect all entries in the control
              //panel as well.
              if ((bean_ instanceof Tab) && (panel != null))
              {
                panel.selectAllControls(false);
                panel.setActiveControl(null);
              }
              if (panel != null)
              {
                panel.setActiveControl(this);
              }
              Control parent = getParentControl();
              if (parent != null)
              {
                parent.bringToTop(this);
              }
            }
            else
            {
              //If onTop is set to false, deselect it
              if (bean_ instanceof Tab)
              {
                setSelected(false);
                if (panel != null)
                {
                  panel.controlChangedSelection(this);
                }
              }
              if (panel != null)
              {
                if (panel.getActiveControl() == this)
                {
                  panel.setActiveControl(null);
                }
              }
            }
          }
        }
      }

      //Update the "selected" attributes of a contained control.
      if (propertyName.equalsIgnoreCase("selected") == true)
      {
        Object newValue = e.getNewValue();
        if (newValue instanceof Boolean)
        {
          Boolean selectedState = (Boolean)newValue;
          boolean changed = false;
          ControlPanel panel = getPanel();
          Control containedControl = findContainedControl(s);
          // Only contained controls whose beans are not visible are driven from this event. A
          // visible contained control is left unchanged here.
          if ((containedControl != null) && !containedControl.isVisibleBean())
          {
            if (selectedState == true)
            {
              changed = containedControl.setSelected(true);

              if (panel != null)
              {
                panel.setActiveControl(containedControl);
              }
            }
            else
            {
              changed = containedControl.setSelected(false);

              if (panel != null)
              {
                if (panel.getActiveControl() == containedControl)
                {
                  panel.setActiveControl(null);
                }
              }
            }
            // The panel hears about the change only when setSelected reports a real change.
            // Repeating the same selected value therefore produces no second
            // controlChangedSelection call.
            if (changed)
            {
              if (panel != null)
              {
                panel.controlChangedSelection(containedControl);
              }
            }
          }
        }
        // Returns here so that a "selected" change never falls through to the handlers below. In
        // particular, it never reaches the final fireChangeEvent, so a selection change alone does
        // not post a ChangeEvent.
        return;
      }

      //Catch a user of a tool trying to save an application to a file
      //via Password bean functionality.
      if (propertyName.equalsIgnoreCase("saveApplication") == true)
      {
        Notifier.getInstance().fireNotification(NotificationEvent.SAVE_APPLICATION, this);
      }

      //Catch the case of the Password tool logging on or off
      if (Beans.isInstanceOf(s, Password.class))
      {
        if (propertyName.equalsIgnoreCase("loggedOn") == true)
        {
          //Get the User ID and other items
          boolean loggedOn = ((Password)s).isLoggedOn();
          String user = ((Password)s).getUserLoggedOn();
          //The current user may not be in the User List,
          //so the levelNum defaults to 1 (add one below) and the
          //string for the userDescription is " ".
          int levelNum = 1;
          // Defaults for a user who is not in the user list: level 0, shown as 1, and a single
          // space as the description so the entry is never empty.
          String userDescription = " ";
          if (((Password)s).getUserList().getUserAt(user) != null)
          {
            levelNum = ((Password)s).getUserList().getUserAt(user).getUserLevel();
            userDescription = ((Password)s).getUserList().getUserAt(user).getUserDescription();
          }
          // The user level from the user list is used as a direct index into the level names
          // array. This must happen before the +1 adjustment below, because the stored level is
          // zero-based and the logged value is one-based.
          String levelName = ((Password)s).getLevelNames()[levelNum];
          //Make sure levelName is set to " " if it is not something visible.
          if (levelName.isEmpty() == true)
          {
            levelName = " ";
          }
          //Modify the level number
          levelNum = levelNum + 1; //add 1 for human readability

          //Populate the key list and data list for the LogEvent
          //First the keys
          ArrayList<String> eventKey = new ArrayList<String>();
          if (loggedOn == true)
          {
            eventKey.add(LogEvent.USER_LOGGED_ON_TAG);
          }
          else
          {
            eventKey.add(LogEvent.USER_LOGGED_OFF_TAG);
          }
          eventKey.add(LogEvent.USER_ID_TAG);
          eventKey.add(LogEvent.USER_DESCRIPTION_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_VALUE_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_VALUE_TAG);
          //Now the data items to go with each key
          ArrayList<String> eventData = new ArrayList<String>();
          if (loggedOn == true)
          {
            eventData.add(Localizer.getString("Change_Log_User_Log_On"));
          }
          else
          {
            eventData.add(Localizer.getString("Change_Log_User_Log_Off"));
          }
          eventData.add(user);
          eventData.add(userDescription);
          eventData.add(Localizer.getString("Change_Log_User_Level_Num"));
          eventData.add(new Integer (levelNum).toString());
          eventData.add(Localizer.getString("Change_Log_User_Level_Name"));
          eventData.add(levelName);
          //Generate the LogEvent
          LogEvent logEvent  = new LogEvent(this, eventKey, eventData, 1);
          //Now notify anyone interested
          Notifier.getInstance().fireNotification(new NotificationEvent(NotificationEvent.LOG_USER_CHANGE, this, logEvent));
        }
        else if (propertyName.equalsIgnoreCase("userAdded") == true)
        {
          //Get the User ID and other needed items
          String user = (String)e.getNewValue();
          // Unlike the logon case, the named user is expected to be in the list here. A missing
          // user has no fallback.
          String userDescription = ((Password)s).getUserList().getUserAt(user).getUserDescription();
          int levelNum = ((Password)s).getUserList().getUserAt(user).getUserLevel();
          String levelName = ((Password)s).getLevelNames()[levelNum];
          //Make sure levelName is set to " " if it is not something visible.
          if (levelName.isEmpty() == true)
          {
            levelName = " ";
          }
          //Modify the level number
          levelNum = levelNum + 1; //add 1 for human readability
          //Populate the key list and data list for the LogEvent
          //First the keys
          ArrayList<String> eventKey = new ArrayList<String>();
          eventKey.add(LogEvent.USER_ADDED_TAG);
          eventKey.add(LogEvent.USER_ID_TAG);
          eventKey.add(LogEvent.USER_DESCRIPTION_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_VALUE_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_VALUE_TAG);
          //Now the data items to go with each key
          ArrayList<String> eventData = new ArrayList<String>();
          eventData.add(Localizer.getString("Change_Log_User_Added"));
          eventData.add(user);
          eventData.add(userDescription);
          eventData.add(Localizer.getString("Change_Log_User_Level_Num"));
          eventData.add(new Integer (levelNum).toString());
          eventData.add(Localizer.getString("Change_Log_User_Level_Name"));
          eventData.add(levelName);
          //Generate the LogEvent
          LogEvent logEvent  = new LogEvent(this, eventKey, eventData, 1);
          //Now notify anyone interested
          Notifier.getInstance().fireNotification(new NotificationEvent(NotificationEvent.LOG_USER_CHANGE, this, logEvent));
        }
        else if (propertyName.equalsIgnoreCase("userDeleted") == true)
        {
          //Get the User ID and other needed items
          String user = (String)e.getNewValue();
          String userDescription = ((Password)s).getUserList().getUserAt(user).getUserDescription();
          int levelNum = ((Password)s).getUserList().getUserAt(user).getUserLevel();
          String levelName = ((Password)s).getLevelNames()[levelNum];
          //Make sure levelName is set to " " if it is not something visible.
          if (levelName.isEmpty() == true)
          {
            levelName = " ";
          }
          //Modify the level number
          levelNum = levelNum + 1; //add 1 for human readability
          //Populate the key list and data list for the LogEvent
          //First the keys
          ArrayList<String> eventKey = new ArrayList<String>();
          eventKey.add(LogEvent.USER_DELETED_TAG);
          eventKey.add(LogEvent.USER_ID_TAG);
          eventKey.add(LogEvent.USER_DESCRIPTION_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_VALUE_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_VALUE_TAG);
          //Now the data items to go with each key
          ArrayList<String> eventData = new ArrayList<String>();
          eventData.add(Localizer.getString("Change_Log_User_Deleted"));
          eventData.add(user);
          eventData.add(userDescription);
          eventData.add(Localizer.getString("Change_Log_User_Level_Num"));
          eventData.add(new Integer (levelNum).toString());
          eventData.add(Localizer.getString("Change_Log_User_Level_Name"));
          eventData.add(levelName);
          //Generate the LogEvent
          LogEvent logEvent  = new LogEvent(this, eventKey, eventData, 1);
          //Now notify anyone interested
          Notifier.getInstance().fireNotification(new NotificationEvent(NotificationEvent.LOG_USER_CHANGE, this, logEvent));
        }
        else if (propertyName.equalsIgnoreCase("userChangePassword") == true)
        {
          //Get the User ID and other needed items
          String user = (String)e.getNewValue();
          String userDescription = ((Password)s).getUserList().getUserAt(user).getUserDescription();
          int levelNum = ((Password)s).getUserList().getUserAt(user).getUserLevel();
          String levelName = ((Password)s).getLevelNames()[levelNum];
          //Make sure levelName is set to " " if it is not something visible.
          if (levelName.isEmpty() == true)
          {
            levelName = " ";
          }
          //Modify the level number
          levelNum = levelNum + 1; //add 1 for human readability
          //Populate the key list and data list for the LogEvent
          //First the keys
          ArrayList<String> eventKey = new ArrayList<String>();
          eventKey.add(LogEvent.USER_PASSWORD_CHANGED_TAG);
          eventKey.add(LogEvent.USER_ID_TAG);
          eventKey.add(LogEvent.USER_DESCRIPTION_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_VALUE_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_VALUE_TAG);
          //Now the data items to go with each key
          ArrayList<String> eventData = new ArrayList<String>();
          eventData.add(Localizer.getString("Change_Log_User_Password_Changed"));
          eventData.add(user);
          eventData.add(userDescription);
          eventData.add(Localizer.getString("Change_Log_User_Level_Num"));
          eventData.add(new Integer (levelNum).toString());
          eventData.add(Localizer.getString("Change_Log_User_Level_Name"));
          eventData.add(levelName);
          //Generate the LogEvent
          LogEvent logEvent  = new LogEvent(this, eventKey, eventData, 1);
          //Now notify anyone interested
          Notifier.getInstance().fireNotification(new NotificationEvent(NotificationEvent.LOG_USER_CHANGE, this, logEvent));
        }
        else if (propertyName.equalsIgnoreCase("userChangeLevel") == true)
        {
          //Get the User ID and other needed items
          String user = (String)e.getNewValue();
          String userDescription = ((Password)s).getUserList().getUserAt(user).getUserDescription();
          int levelNum = ((Password)s).getUserList().getUserAt(user).getUserLevel();
          String levelName = ((Password)s).getLevelNames()[levelNum];
          //Make sure levelName is set to " " if it is not something visible.
          if (levelName.isEmpty() == true)
          {
            levelName = " ";
          }
          //Modify the level number
          levelNum = levelNum + 1; //add 1 for human readability
          // The previous level is read after the current level and converted the same way. For
          // example, a stored previous level of 0 is logged as 1.
          int prevLevelNum = ((Password)s).getUserList().getUserAt(user).getPreviousLevel();
          prevLevelNum = prevLevelNum + 1; //add 1 for human readability
          //Populate the key list and data list for the LogEvent
          //First the keys
          ArrayList<String> eventKey = new ArrayList<String>();
          eventKey.add(LogEvent.USER_LEVEL_CHANGED_TAG);
          eventKey.add(LogEvent.USER_ID_TAG);
          eventKey.add(LogEvent.USER_DESCRIPTION_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_VALUE_TAG);
          // Here the previous level follows the level value, and its data entry is in the same
          // position.
          eventKey.add(LogEvent.USER_LEVEL_PREVIOUS_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_VALUE_TAG);
          //Now the data items to go with each key
          ArrayList<String> eventData = new ArrayList<String>();
          eventData.add(Localizer.getString("Change_Log_User_Level_Changed"));
          eventData.add(user);
          eventData.add(userDescription);
          eventData.add(Localizer.getString("Change_Log_User_Level_Num"));
          eventData.add(new Integer (levelNum).toString());
          eventData.add(new Integer (prevLevelNum).toString());
          eventData.add(Localizer.getString("Change_Log_User_Level_Name"));
          eventData.add(levelName);
          //Generate the LogEvent
          LogEvent logEvent  = new LogEvent(this, eventKey, eventData, 1);
          //Now notify anyone interested
          Notifier.getInstance().fireNotification(new NotificationEvent(NotificationEvent.LOG_USER_CHANGE, this, logEvent));
        }
        else if (propertyName.equalsIgnoreCase("userChangeDescription") == true)
        {
          //Get the User ID and other needed items
          String user = (String)e.getNewValue();
          String userDescription = ((Password)s).getUserList().getUserAt(user).getUserDescription();
          String prevUserDescription = ((Password)s).getUserList().getUserAt(user).getPreviousUserDescription();
          int levelNum = ((Password)s).getUserList().getUserAt(user).getUserLevel();
          String levelName = ((Password)s).getLevelNames()[levelNum];
          //Make sure levelName is set to " " if it is not something visible.
          if (levelName.isEmpty() == true)
          {
            levelName = " ";
          }
          //Modify the level number
          levelNum = levelNum + 1; //add 1 for human readability
          //Populate the key list and data list for the LogEvent
          //First the keys
          ArrayList<String> eventKey = new ArrayList<String>();
          eventKey.add(LogEvent.USER_DESCRIPTION_CHANGED_TAG);
          eventKey.add(LogEvent.USER_ID_TAG);
          eventKey.add(LogEvent.USER_DESCRIPTION_TAG);
          // The previous description follows the current description in both lists.
          eventKey.add(LogEvent.USER_DESCRIPTION_PREVIOUS_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_VALUE_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_VALUE_TAG);
          //Now the data items to go with each key
          ArrayList<String> eventData = new ArrayList<String>();
          eventData.add(Localizer.getString("Change_Log_User_Description_Changed"));
          eventData.add(user);
          eventData.add(userDescription);
          eventData.add(prevUserDescription);
          eventData.add(Localizer.getString("Change_Log_User_Level_Num"));
          eventData.add(new Integer (levelNum).toString());
          eventData.add(Localizer.getString("Change_Log_User_Level_Name"));
          eventData.add(levelName);
          //Generate the LogEvent
          LogEvent logEvent  = new LogEvent(this, eventKey, eventData, 1);
          //Now notify anyone interested
          Notifier.getInstance().fireNotification(new NotificationEvent(NotificationEvent.LOG_USER_CHANGE, this, logEvent));
        }
        else if (propertyName.equalsIgnoreCase("saveUsers") == true)
        {
          //Save to a file the list of users and passwords.

          //Get the name of the file from the event new value.
          //Before doing anything else - check that the application
          //has an associated directory. I.e. that the application has
          //previously been saved to a specific location.
          String filename = (String)e.getNewValue();
          //And if an application file path exists, create the full
          //path spec for the file.
          if (parentPanel_.getApp().getFilePath() != null)
          {
            //Create the fullPath to the users file, this path is based
            //on where the application itself was saved.
            String appPath = new File(parentPanel_.getApp().getFilePath()).getParent();
            // The users file is written next to the saved application file. A null or empty
            // filename writes nothing.
            if (filename != null && filename.isEmpty() == false)
            {
              File file = new File(appPath + "\\" + filename);

              if (file != null)
              {
                try
                {
                  copyPasswordControlToFile(file);
                }
                catch (Exception ex)
                {
                  // Only the exception's cause is shown, so an exception without a cause passes
                  // null to the viewer.
                  ConsoleUtils.viewError(ex.getCause(), Localizer.getString("Error_Title"));
                }
              }
            }
          }
          else
          {
            //The path is null meaning the application was not previously saved.
            //Tell the user to save the application first.
            JOptionPane.showMessageDialog(null,
                "'" + filename + "' " + Localizer.getString("User_List_Not_Saved"),
                Localizer.getString("Warning_Title"),
                JOptionPane.WARNING_MESSAGE, null);
          }
        }
        else if (propertyName.equalsIgnoreCase("userListFilename") == true)
        {
          Password passwordBean = (Password)s;
          String filename = (String)e.getNewValue();
          // A changed user list filename is only checked here. If the application has never been
          // saved, the user is warned that the list cannot be stored yet.
          if (parentPanel_.getApp().getFilePath() == null)
          {
            //No place to save user file because the application has not been saved
            //anywhere.
            JOptionPane.showMessageDialog(null,
                "'" + filename + "' " + Localizer.getString("User_List_Not_Saved"),
                Localizer.getString("Warning_Title"),
                JOptionPane.WARNING_MESSAGE, null);
          }
        }
        else if (propertyName.equalsIgnoreCase("loadUsers") == true)
        {
          //If there is no panel then don't load users
          if (parentPanel_ != null)
          {
            //Load the list of users and passwords.

            //Build up the path for the passwords file.  Read passwords from a file located
            //in the same directory as the main application.
            String appPath = new File(parentPanel_.getApp().getFilePath()).getParent();
            //Get the name of the file from the event new value.
            String filename = (String)e.getNewValue();
            //Create the file to be used and try and load it up.
            File file = new File(appPath + "\\" + filename);
            if (file != null)
            {
              try
              {
                loadPasswordControlFromFile(file);
              }
              catch(FileNotFoundException ex)
              {
                ((Password)bean_).loadUserListError();
              }
              catch (Exception ex)
              {
                ConsoleUtils.viewError(ex.getCause(), Localizer.getString("Error_Title"));
              }
            }
          }
        }
      }

      // Geometry changes are handled only for visible beans. They keep the snaps aligned with the
      // bean and tell a scrolling container parent when a child's size changes.
      if (isVisibleBean())
      {
        // These property names are matched case-sensitively, unlike most of the names checked
        // above.
        if (propertyName.equals("size")
            || propertyName.equals("location")
            || propertyName.equals("bounds")
            || propertyName.equals("x")
            || propertyName.equals("y")
            || propertyName.equals("width")
            || propertyName.equals("height"))
        {
          //These types of events must cause a repositioning of the snaps.
          snapToBean();
        }

        // If the bean is inside of a scrolling container bean, and its size has
        // changed, notify the container bean that the child was resized.
        if (propertyName.equals("size")
          && (this.getParentControl() != null)
          && (this.getParentControl().getBean() instanceof ScrollingContainer))
        {
          ((ScrollingContainer) this.getParentControl().getBean()).controlResized(getBean());
        }
      }

      //If the bean is a Load Vision Program, then test to see if its
      //load failed.
      if (Beans.isInstanceOf(s, LoadVisionProgram.class))
      {
        // A load failure is logged only when it comes from this control's own bean.
        if (s == bean_)
        {
          //Catch errors that happen when loading.
          if (propertyName.equalsIgnoreCase("loadFileUnsuccessful"))
          {
            String filename = (String)e.getNewValue();
            logVPFileLoadError(filename);
          }
         }
      }

      //Test to see if this is an ImpactConnector bean
      if (Beans.isInstanceOf(s, ImpactConnector.class))
      {
        if (s == bean_)
        {
          //Test to see if this property was connected or disconnected
          if (propertyName.equalsIgnoreCase("connected"))
          {
            // This compares Boolean object references, not values. The connection is logged only
            // when the new value is true, and a disconnect is logged separately through
            // "aboutToDisconnect".
            if (e.getOldValue() != e.getNewValue())
            {
              // Unboxing the new value here assumes the "connected" property always carries a
              // Boolean.
              if ((Boolean)(e.getNewValue()) == true)
              {
                logDeviceConnection(true, null);
              }
            }
            // The notification and change event are posted on every "connected" event, whether or
            // not the value actually changed.
            Notifier.getInstance().fireNotification(NotificationEvent.REFRESH_BINDING_BROWSER, this);
            fireChangeEvent();

            if ((parentPanel_ != null) && (parentPanel_.getApp() != null))
            {
              //Get array of OCR Set controls
              Control [] ocrSetControls = parentPanel_.getApp().getControlsForBeanClass(OCRSet.class);
              // Once the connection state changes, every OCR Set control in the application has
              // its links fixed.
              for (int c = 0; c < ocrSetControls.length; c++)
              {
                ocrSetControls[c].fixOCRSetControlLinks();
              }
            }
          }
          else if (propertyName.equalsIgnoreCase("aboutToDisconnect"))
          {
            logDeviceConnection(false, (String)e.getNewValue());
          }

          //Test to see if this property was brought online or taken offline
          else if (propertyName.equalsIgnoreCase("online"))
          {
            if (e.getOldValue() != e.getNewValue())
            {
              logDeviceOnline((Boolean)e.getNewValue());
            }
          }

          //Test to see if the last ExecuteMethod was unsuccessful
          //Copy method patch to error log
          else if (propertyName.equalsIgnoreCase("lastExecuteMethodUnsuccessful"))
          {
            MethodPatch mp = (MethodPatch)e.getNewValue();
            logMethodError(mp);
          }
          //Test to see if the last SetData was unsuccessful
          //Copy data patch to error log
          else if (propertyName.equalsIgnoreCase("lastSetDataUnsuccessful"))
          {
            DataPatch dp = (DataPatch)e.getNewValue();
            logSetDataError(dp);
          }
          //Test to see if a connect failed
          //Copy connection name to error log
          else if (propertyName.equalsIgnoreCase("connectError"))
          {
            String connect = (String)e.getNewValue();
            logConnectionError(connect);
          }

          //Test to see if an Auto-Refresh Set Data Patch has taken place
          else if (propertyName.equalsIgnoreCase("refreshSetDataPatches") == true)
          {
            Vector setDataPatches = (Vector) e.getNewValue();
            Iterator iter = setDataPatches.iterator();
            while (iter.hasNext())
            {
              DataPatch patch = (DataPatch)iter.next();
              if (patch.isValid())
              {
                backfillAllValuesFrom(patch);
              }
            }
          }

          //Test to see if a Resynchronize Data Patch has taken place
          else if (propertyName.equalsIgnoreCase("resynchedDataPatches") == true)
          {
            Vector patches;
            DataPatch patch;
            Iterator iter;
            ImpactConnector icBean = (ImpactConnector)bean_;

            // Order matters here. Set-data patches are backfilled into their targets first; then
            // get-data and data-transfer patches push device values outward. Patches that are not
            // valid are skipped in every list.
            patches = icBean.getSetDataPatchList();
            iter = patches.iterator();
            while (iter.hasNext())
            {
              patch = (DataPatch)iter.next();
              if (patch.isValid())
              {
                backfillAllValuesFrom(patch);
              }
            }

            patches = icBean.getGetDataPatchList();
            iter = patches.iterator();
            while (iter.hasNext())
            {
              patch = (DataPatch)iter.next();
              if (patch.isValid())
              {
                propagateAllValuesFrom(patch);
              }
            }

            patches = icBean.getDataTransferPatchList();
            iter = patches.iterator();
            while (iter.hasNext())
            {
              patch = (DataPatch)iter.next();
              if (patch.isValid())
              {
                propagateAllValuesFrom(patch);
              }
            }
            // A single change event is posted after all three patch lists have been processed,
            // rather than one per patch.
            fireChangeEvent();
          }

          //Test to see if the iPAddress of the ImpactConnector bean has been set
          else if (propertyName.equalsIgnoreCase("iPAddress") && ((ImpactConnector)s).isDesignTime())
          {
            Object newValue = e.getNewValue();
            if (newValue instanceof String)
            {
              CpmPreferences.getCpmPreferences().setIPAddress((String)newValue);
            }
            else
            {
              CpmPreferences.getCpmPreferences().setIPAddress(null);
            }
            // The preferences are written at once, so the address persists even if the application
            // is not saved.
            CpmPreferences.getCpmPreferences().write();
          }

          //Test to see if the iPAddress assistant of the ImpactConnector bean has been used
          else if (propertyName.equalsIgnoreCase("iPAddressAssistant") && ((ImpactConnector)s).isDesignTime())
          {
            PropertyDescriptor propertyDescriptor;
            PropertyDescriptor[] propertyDescriptors;
            String propertyName1;

            propertyDescriptors = PrineRio.getBeanPropertyDescriptors(s);
            // Scans the bean's descriptors for the iPAddress property, because the event carries
            // the assistant's name and not the descriptor that needs its hookups cleared.
            for (int p = 0; p < propertyDescriptors.length; p++)
            {
              propertyDescriptor = propertyDescriptors[p];
              propertyName1 = propertyDescriptor.getName();

              if (propertyName1.equals("iPAddress"))
              {
                removeHookupsToAndFromProperty(propertyDescriptor);
                Notifier.getInstance().fireNotification(NotificationEvent.BINDING_DELETED, this, propertyDescriptor);
                // Returns right after the iPAddress hookups are removed. This stops at the first
                // matching descriptor and skips the final change handling.
                return;
              }
            }
          }

          //Test to see if a vision file is beginning load
          else if (propertyName.equals("VPFileLoadStarting"))
          {
            //Get the host address
            String address = (String)e.getNewValue();

            //Get the control panel of this application
            ControlPanel[] panels = new ControlPanel[0];
            ControlPanel parentPanel = getPanel();
            if (parentPanel != null)
            {
              ControlPanelApp app = parentPanel.getApp();
              if (app != null)
              {
                // Get the various control panels of this application.
                panels = app.getControlPanels();
              }
            }

            // An exception from any control stops the broadcast for all the controls after it and
            // is otherwise ignored.
            try
            {
              // Iterate thru all control panels and notify every control that
              // the vision program is loading.
              for (int i = 0; i < panels.length; i++)
              {
                ControlPanel panel = panels[i];
                Control[] controls = panel.getAllControls();
                for (int j = 0; j < controls.length; j++)
                {
                  Control control = controls[j];
                  control.VPFileLoadStarting(address);
                }
              }

            }
            catch (Exception ex)
            {
            }
          }

          //Test to see if a vision file just completed loading
          else if (propertyName.equals("VPFileLoadCompleted"))
          {
            //Get the host address
            String address = (String)e.getNewValue();

            //Get the control panel of this application
            ControlPanel[] panels = new ControlPanel[0];
            ControlPanel parentPanel = getPanel();
            if (parentPanel != null)
            {
              ControlPanelApp app = parentPanel.getApp();
              if (app != null)
              {
                // Get the various control panels of this application.
                panels = app.getControlPanels();
              }
            }

            try
            {
              // Iterate thru all control panels and notify every control that
              // the vision program has finished loading.
              for (int i = 0; i < panels.length; i++)
              {
                ControlPanel panel = panels[i];
                Control[] controls = panel.getAllControls();
                for (int j = 0; j < controls.length; j++)
                {
                  Control control = controls[j];
                  control.VPFileLoadCompleted(address);
                }
              }

            }
            catch (Exception ex)
            {
            }
          }

          //Test to see if a vision device address changed from the old start & end address to a new one
          else if (propertyName.equals("visionDeviceAddressChange"))
          {
            //Get the old and new address
            String oldNewAddress = (String)e.getNewValue();

            //Get the control panel of this application
            ControlPanel[] panels = new ControlPanel[0];
            ControlPanel parentPanel = getPanel();
            if (parentPanel != null)
            {
              ControlPanelApp app = parentPanel.getApp();
              if (app != null)
              {
                // Get the various control panels of this application.
                panels = app.getControlPanels();
              }
            }

            try
            {
              // Iterate thru all control panels and notify every control that
              // the vision device address changed.
              for (int i = 0; i < panels.length; i++)
              {
                ControlPanel panel = panels[i];
                Control[] controls = panel.getAllControls();
                for (int j = 0; j < controls.length; j++)
                {
                  Control control = controls[j];
                  control.visionDeviceAddressChange(oldNewAddress);
                }
              }
            }
            catch (Exception ex)
            {
            }
          }

          //Test to see if a Show Wait Display has been requested
          else if (propertyName.equals("ShowWaitDisplay"))
          {
            String message = (String)e.getNewValue();

            // A null message hides the wait display. An empty message shows it with no text, and
            // any other message shows it with that text.
            if (message == null)
            {
              StaticUtilities.showWaitDisplay(false);
            }
            else if (message.length() > 0)
            {
              StaticUtilities.showWaitDisplay(true, message);
            }
            else
            {
              StaticUtilities.showWaitDisplay(true);
            }
          }
        }
      }

      else if (Beans.isInstanceOf(s, Scriptor.class))
      {
        if (s == bean_)
        {
          if (propertyName.equalsIgnoreCase("executeScript"))
          {
            String statements = (String) e.getNewValue();
            // A fresh interpreter is created for every script run, so no variables carry over
            // between executions. Each run is given only the "Scriptor" binding.
            Interpreter i = new Interpreter();
            try
            {
              i.set("Scriptor", CPMScriptor.getCPMScriptor());
              // This error text is later trimmed at the ".bsh : " marker to remove the file name
              // and line number.
              i.eval(statements);     // Will generate error with reference to ".bsh" filename.
            }
            catch (Exception error)
            {
              Scriptor scriptor = (Scriptor)e.getSource();
              boolean suppressErrorPrompts = scriptor.getSuppressErrorPrompts();
              // The script error is reported only when the bean does not suppress error prompts;
              // otherwise it is silently dropped.
              if (suppressErrorPrompts == false)
              {
                String exMsg = error.getLocalizedMessage();
                int index = exMsg.indexOf(".bsh : ");
                // Keeps only the text after the first ".bsh : " marker, dropping the script file
                // reference and line number. If the marker is absent, indexOf returns -1 and the
                // substring starts at index 6, so the first six characters of the message are lost
                // instead.
                String scriptError = exMsg.substring(index + 7); // Remove n.bsh file reference with subsequent line number.
                StringBuilder sb = new StringBuilder (Localizer.getString("Scriptor_Error_Message"));
                sb.append(": ");
                sb.append(getName());
                sb.append(". ");
                sb.append(Localizer.getString("Error"));
                sb.append(": ");
                sb.append(scriptError);
                JOptionPane.showMessageDialog(null, sb.toString(), Localizer.getString("Scriptor_Error_Title"), JOptionPane.ERROR_MESSAGE);
              }
            }
          }

          // This is checked separately from "executeScript" and is not in an else branch.
          if (propertyName.equalsIgnoreCase("exitCPMApplication"))
          {
            Notifier.getInstance().fireNotification(NotificationEvent.EXIT_CPM, this);
          }
        }
      }
      else if (!propertyName.equals("ancestor"))
      {
        fireChangeEvent();
      }
    }

    /**
     * Writes the visible bean to the given file as XML, preceded by a format version.
     * The data is written to a temporary file first, which then replaces the given file.
     * @param file
     */
    void copyPasswordControlToFile(File file) throws Exception {
        final File parentDir = file.getParentFile();
        final File temporaryFile = File.createTempFile("ppt", ".tmp", parentDir);
        // use the bean palette's class loader as context class loader while encoding
        //
        ClassLoader classLoader = BeanPalette.getClassLoader();
        Thread thread = Thread.currentThread();
        ClassLoader originalCL = thread.getContextClassLoader();
        thread.setContextClassLoader(classLoader);
        //
        FileOutputStream fos = new FileOutputStream(temporaryFile);
        BufferedOutputStream bos = new BufferedOutputStream(fos);
        XMLEncoder encoder = new XMLEncoder(bos);
        encoder.setExceptionListener(new ExceptionListener() {
            @Override
            public void exceptionThrown(Exception exception) {
                ConsoleUtils.viewError(exception, Localizer.getString("Error_Title"));
            }
        });
        //
        // use the default bean persistence delegate for the bean's class
        DefaultBeanPersistenceDelegate beanPersistenceDelegate = new DefaultBeanPersistenceDelegate();
        encoder.setPersistenceDelegate(getBean().getClass(), beanPersistenceDelegate);
        //

        // format version
        //
        encoder.writeObject(new Integer(1));

        encoder.writeObject(visibleBean_);

        encoder.close();
        bos.close();
        fos.close();

        thread.setContextClassLoader(originalCL);

        boolean success = file.delete();
        success = temporaryFile.renameTo(file);
    }

    /**
     * Restores the user and password settings of the visible Password bean
     * from a file written by copyPasswordControlToFile.
     * @param file
     */
    void loadPasswordControlFromFile(File file) throws Exception {
        // use the bean palette's class loader as context class loader while decoding
        //
        ClassLoader classLoader = BeanPalette.getClassLoader();
        Thread thread = Thread.currentThread();
        ClassLoader originalCL = thread.getContextClassLoader();
        thread.setContextClassLoader(classLoader);
        //
        FileInputStream fis = new FileInputStream(file);
        BufferedInputStream bis = new BufferedInputStream(fis);
        ExceptionListener exceptionListener = new ExceptionListener() {
            @Override
            public void exceptionThrown(Exception exception) {
            }
        };
        XMLDecoder decoder = new XMLDecoder(bis, this, exceptionListener);
        Password passwordBean = null;

        // read the format version first

        Integer version = (Integer) decoder.readObject();
        switch (version) {
            case 1:
                passwordBean = (Password) decoder.readObject();
                break;
            default:
                break;
        }
        decoder.close();
        bis.close();
        fis.close();

        thread.setContextClassLoader(originalCL);

        // copy the settings from the deserialized Bean into ours

        if (passwordBean != null) {
            ((Password) visibleBean_).setUsers(passwordBean.getUsers());
            ((Password) visibleBean_).setPasswords(passwordBean.getDecryptedPasswords());
            ((Password) visibleBean_).setPasswordHistory(passwordBean.getPasswordHistory());
            ((Password) visibleBean_).setUserDescriptions(passwordBean.getUserDescriptions());
            ((Password) visibleBean_).setUserLevels(passwordBean.getUserLevels());
            ((Password) visibleBean_).setFirstTimeUserLogon(passwordBean.getFirstTimeUserLogon());
            ((Password) visibleBean_).setForceChangePasswordOnLogon(passwordBean.getForceChangePasswordOnLogon());
            ((Password) visibleBean_).setFailedLogonAttempts(passwordBean.getFailedLogonAttempts());
            ((Password) visibleBean_).setDisabledDurationStarts(passwordBean.getDisabledDurationStarts());
            ((Password) visibleBean_).setPasswordExpiredStarts(passwordBean.getPasswordExpiredStarts());
            ((Password) visibleBean_).setPasswordNeverExpires(passwordBean.getPasswordNeverExpires());
        }
    }

    /**
     * Passes the VPFileLoadStarting call to the ImpactConnector bean, or otherwise
     * propagates it into all contained Controls.
     */
    void VPFileLoadStarting(String ipAddress) {
        if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {
            ImpactConnector icBean = (ImpactConnector) bean_;
            icBean.VPFileLoadStarting(ipAddress);
        }
        else {
            Control[] controls = getContainedControls();
            for (int i = 0; i < controls.length; ++i) {
                controls[i].VPFileLoadStarting(ipAddress);
            }
        }
    }

    /**
     * Passes the VPFileLoadCompleted call to the ImpactConnector bean, or otherwise
     * propagates it into all contained Controls.
     */
    void VPFileLoadCompleted(String ipAddress) {
        if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {
            ImpactConnector icBean = (ImpactConnector) bean_;
            icBean.VPFileLoadCompleted(ipAddress);
        }
        else {
            Control[] controls = getContainedControls();
            for (int i = 0; i < controls.length; ++i) {
                controls[i].VPFileLoadCompleted(ipAddress);
            }
        }
    }

    /**
     * Passes the visionDeviceAddressChange call to the ImpactConnector bean, or otherwise
     * propagates it into all contained Controls.
     */
    void visionDeviceAddressChange(String oldNewAddress) {
        if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {
            ImpactConnector icBean = (ImpactConnector) bean_;
            icBean.visionDeviceAddressChange(oldNewAddress);
        }
        else {
            Control[] controls = getContainedControls();
            for (int i = 0; i < controls.length; ++i) {
                controls[i].visionDeviceAddressChange(oldNewAddress);
            }
        }
    }

    /**
     * Private utility method for setting up the location and size of this Control
     * to match that of the contained TabGroup bean, leaving its tabs uncovered.
     */
    private void tabGroupRestoreFromStorage() {
        if (visibleBean_ != null && visibleBean_ instanceof TabGroup) {
            TabGroup tg = (TabGroup) visibleBean_;
            int tabPlacement = tg.getTabPlacement();
            int tabReveal;
            switch (tabPlacement) {
                default:
                case SwingConstants.TOP:
                case SwingConstants.BOTTOM:
                    tabReveal = tg.getActualTabHeight() + 4;
                    break;
                case SwingConstants.LEFT:
                case SwingConstants.RIGHT:
                    tabReveal = tg.getMaxTabWidth() + 4;
                    break;
            }

            Point beanOrg = getOriginOfThis(visibleBean_);
            int beanX = visibleBean_.getX();
            int beanY = visibleBean_.getY();
            int totalbeanX = beanX + beanOrg.x;
            int totalbeanY = beanY + beanOrg.y;

            Point ctrlOrg = getOriginOfThis(this);
            int correctX = (totalbeanX - 4);
            int correctY = (totalbeanY - 4);
            Dimension dim = visibleBean_.getSize();
            int correctWidth = (dim.width + 8);
            int correctHeight = (dim.height + 8);

            switch (tabPlacement) {
                case SwingConstants.TOP:
                case SwingConstants.BOTTOM:
                    correctHeight -= tabReveal;
                    break;
                case SwingConstants.LEFT:
                case SwingConstants.RIGHT:
                    correctWidth -= tabReveal;
                    break;
                default:
                    break;
            }

            setBounds(correctX - ctrlOrg.x, correctY - ctrlOrg.y, correctWidth, correctHeight);
            return;
        }
    }

    /**
     * Move and/or resize this Control to match that of the visible bean,
     * leaving the tabs uncovered if the bean is a TabGroup.
     */
    private void snapToBean() {
        if (visibleBean_ == null) {
            return;
        }

        snappingtobean_ = true;
        int tabReveal = 0;
        int tabPlacement = 0;
        if (Beans.isInstanceOf(visibleBean_, TabGroup.class)) {
            TabGroup tg = (TabGroup) visibleBean_;

            tabPlacement = tg.getTabPlacement();
            switch (tabPlacement) {
                default:
                case SwingConstants.TOP:
                case SwingConstants.BOTTOM:
                    tabReveal = tg.getActualTabHeight() + 4;
                    break;
                case SwingConstants.LEFT:
                case SwingConstants.RIGHT:
                    tabReveal = tg.getMaxTabWidth() + 4;
                    break;
            }
        }

        Point beanOrg = getOriginOfThis(visibleBean_);
        int beanX = visibleBean_.getX();
        int beanY = visibleBean_.getY();
        int totalbeanX = beanX + beanOrg.x;
        int totalbeanY = beanY + beanOrg.y;

        Point ctrlOrg = getOriginOfThis(this);
        int ctrlX = getX();
        int ctrlY = getY();
        int totalctrlX = ctrlX + ctrlOrg.x;
        int totalctrlY = ctrlY + ctrlOrg.y;

        int correctX = (totalbeanX - 4);
        int correctY = (totalbeanY - 4);
        Dimension dim = visibleBean_.getSize();
        int correctWidth = (dim.width + 8);
        int correctHeight = (dim.height + 8);

        switch (tabPlacement) {
            case SwingConstants.TOP:
                correctY += tabReveal;
                correctHeight -= tabReveal;
                break;
            case SwingConstants.LEFT:
                correctX += tabReveal;
                correctWidth -= tabReveal;
                break;
            case SwingConstants.BOTTOM:
                correctHeight -= tabReveal;
                break;
            case SwingConstants.RIGHT:
                correctWidth -= tabReveal;
                break;
            default:
                break;
        }

        if (totalctrlX != correctX || totalctrlY != correctY) {
            setLocation(correctX - ctrlOrg.x, correctY - ctrlOrg.y);
        }
        Dimension myDim = getSize();
        if (myDim.width != correctWidth || myDim.height != correctHeight) {
            setSize(correctWidth, correctHeight);
        }

        snappingtobean_ = false;
    }

    /**
     * Report the origin of the given component: the sum of the locations of its
     * ancestors below the enclosing ControlPanel.
     */
    private Point getOriginOfThis(Component thing) {
        Point origin = new Point(0, 0);
        Container parent = thing.getParent();
        while (!(parent instanceof ControlPanel) && parent != null) {
            Point loc = parent.getLocation();
            origin.translate(loc.x, loc.y);
            parent = parent.getParent();
        }
        return origin;
    }

    /**
     * This will get the name of the (singular) adder method.
     *
     */
    String getAdderName(String eventSetName) {
        String name = null;
        EventSetDescriptor esd = (EventSetDescriptor) esdMap_.get(eventSetName);
        if (esd != null) {
            Method adder = esd.getAddListenerMethod();
            if (adder != null) {
                name = adder.getName();
            }
        }
        return name;
    }

    /**
     * This will get the name of the (singular) remover method.
     *
     */
    String getRemoverName(String eventSetName) {
        String name = null;
        EventSetDescriptor esd = (EventSetDescriptor) esdMap_.get(eventSetName);
        if (esd != null) {
            Method remover = esd.getRemoveListenerMethod();
            if (remover != null) {
                name = remover.getName();
            }
        }
        return name;
    }

    // PPT-specific methods

    /**
     * Registers the hookup as a property change listener of its ListenableProperty
     * source and adds it to this Control's PPT property hookups.
     *
     */
    public synchronized void addPptPropertyHookup(PropertyHookup hookup) {
        if (hookup == null || pptPropertyHookups_.contains(hookup)) {
            return;
        }
        Object source = hookup.getSource();
        if (source instanceof ListenableProperty) {
            ListenableProperty lp = (ListenableProperty) source;
            PropertyChangeSupport pcs = lp.getPropertyChangeSupport();
            pcs.addPropertyChangeListener(hookup);
            pptPropertyHookups_.addElement(hookup);
            hookup.setSourceControl(this);
        }
    }

    /**
     * Returns the PPT property hookup whose source is the given object.
     *
     */
    synchronized PropertyHookup getPptPropertyHookup(Object source) {
        PropertyHookup hookup = null;
        for (int i = 0; i < pptPropertyHookups_.size(); ++i) {
            hookup = (PropertyHookup) pptPropertyHookups_.get(i);
            Object current = hookup.getSource();
            if (current == source) {
                return hookup;
            }
        }
        return null;
    }

    /**
     * Similar method to the PPT property hookup method, for hookups whose source
     * is a DataPatch.
     * Does nothing if the passed-in PropertyHookup object is null.
     *
     */
    public synchronized void addPatchPropertyHookup(PropertyHookup hookup) {
        if (hookup == null || patchPropertyHookups_.contains(hookup)) {
            return;
        }
        Object source = hookup.getSource();
        if (source instanceof DataPatch) {
            DataPatch sourcePatch = (DataPatch) source;
            sourcePatch.addPropertyChangeListener(hookup);
            patchPropertyHookups_.addElement(hookup);
            hookup.setSourceControl(this);
        }
    }

    /**
     * Returns the patch property hookup whose source is the given DataPatch.
     *
     */
    synchronized PropertyHookup getPatchPropertyHookup(DataPatch sourcePatch) {
        PropertyHookup hookup = null;
        for (int i = 0; i < patchPropertyHookups_.size(); ++i) {
            hookup = (PropertyHookup) patchPropertyHookups_.get(i);
            DataPatch patch = (DataPatch) hookup.getSource();
            if (patch == sourcePatch) {
                return hookup;
            }
        }
        return null;
    }

    /**
     * Sets the bean's property hookup and registers it with the bean through the
     * "propertyChange" event set's adder method.
     * Does nothing if a hookup is already set or the given hookup is null.
     *
     */
    public synchronized void setPropertyHookup(PropertyHookup hookup) {
        if (propertyHookup_ != null || hookup == null) {
            return;
        }

        propertyHookup_ = hookup;

        EventSetDescriptor esd = (EventSetDescriptor) esdMap_.get("propertyChange");
        if (esd == null) {
            return;
        }
        Method adder = esd.getAddListenerMethod();
        Method remover = esd.getRemoveListenerMethod();
        if (adder == null || remover == null) {
            return;
        }

        try {
            Object[] args = {hookup};
            adder.invoke(bean_, args);
        }
        catch (Exception e) {
        }

        hookup.setSourceControl(this);
    }

    public synchronized PropertyHookup getPropertyHookup() {
        return propertyHookup_;
    }

    /**
     * Adds the hookup for an event to THIS Control: registers the hookup's handler
     * with the bean through the event set's adder method and puts the hookup first
     * in the list of event hookups.
     * Does nothing if the hookup is null or the event set is unknown.
     *
     */
    public synchronized void addEventHookup(String eventSetName, EventHookup hookup) {
        if (hookup == null) {
            return;
        }

        EventSetDescriptor esd = (EventSetDescriptor) esdMap_.get(eventSetName);
        if (esd == null) {
            return;
        }
        Method adder = esd.getAddListenerMethod();
        Method remover = esd.getRemoveListenerMethod();
        if (adder == null || remover == null) {
            return;
        }

        try {
            Object[] args = {hookup.getHandler()};
            adder.invoke(bean_, args);
        }
        catch (Exception e) {
        }

        hookup.setSourceControl(this);
        updateEventHookupTargetPath(hookup);
        updateEventHookupTargetControl(hookup);
        eventHookups_.add(0, hookup);
    }

    /**
     * Calls backfillValuesFrom(thisTarget) for every Control in an application,
     * not just on this, one, control.
     */
    private synchronized void backfillAllValuesFrom(Object thisTarget) {
        ControlPanel[] panels = new ControlPanel[0];

        ControlPanel parentPanel = getPanel();
        if (parentPanel != null) {
            ControlPanelApp app = parentPanel.getApp();
            if (app != null) {
                panels = app.getControlPanels();
            }
        }

        try {
            for (int i = 0; i < panels.length; i++) {
                ControlPanel panel = panels[i];
                Control[] controls = panel.getAllControls();
                for (int j = 0; j < controls.length; j++) {
                    Control control = controls[j];
                    control.backfillValuesFrom(thisTarget);
                }
            }
        }
        catch (Exception e) {
        }
    }

    /**
     * Causes all property hookups of THIS Control instance to backfill their values
     * from thisTarget.  Like propagateAllValuesFrom only "go the other way".
     */
    public synchronized void backfillValuesFrom(Object thisTarget) {

        if (propertyHookup_ != null) {
            propertyHookup_.backfillValuesFrom(thisTarget);
        }

        Iterator iter = pptPropertyHookups_.iterator();
        while (iter.hasNext()) {
            PropertyHookup hookup = (PropertyHookup) iter.next();
            hookup.backfillValuesFrom(thisTarget);
        }

        iter = patchPropertyHookups_.iterator();
        while (iter.hasNext()) {
            PropertyHookup hookup = (PropertyHookup) iter.next();
            hookup.backfillValuesFrom(thisTarget);
        }
    }

    /**
     * Causes all property hookups of THIS Control instance to propagate their values
     * to their connected objects, using the thisObject as a source.
     */
    private synchronized void propagateAllValuesFrom(Object thisObject) {
        if (propertyHookup_ != null) {
            propertyHookup_.propagateValuesFrom(thisObject);
        }

        Iterator iter = pptPropertyHookups_.iterator();
        while (iter.hasNext()) {
            PropertyHookup hookup = (PropertyHookup) iter.next();
            hookup.propagateValuesFrom(thisObject);
        }

        iter = patchPropertyHookups_.iterator();
        while (iter.hasNext()) {
            PropertyHookup hookup = (PropertyHookup) iter.next();
            hookup.propagateValuesFrom(thisObject);
        }
    }

    String getPathToProperty(Object targetObject, Method setter) {
        StringBuilder sb = new StringBuilder();

        // first, test the usual properties

        PropertyDescriptor[] allPds = getBeanPropertyDescriptors();
        for (int i = 0; i < allPds.length; ++i) {
            PropertyDescriptor pds = allPds[i];
            Object instance = PrineRio.instanceForProperty(bean_, pds);
            if (instance == targetObject) {
                Method writer = pds.getWriteMethod();
                if (setter.equals(writer)) {
                    sb.append(":");
                    sb.append(pds.getDisplayName());
                    break;
                }
            }
        }

        // then the data patches of an ImpactConnector bean

        if (sb.length() == 0 && bean_ instanceof ImpactConnector) {
            ImpactConnector icBean = (ImpactConnector) bean_;
            Vector list = icBean.getSetDataPatchList();
            int size = list.size();
            for (int i = 0; i < size; ++i) {
                DataPatch patch = (DataPatch) list.get(i);
                PPTPropertyDescriptor pptPds = patch.getPropertyDescriptor();
                if (targetObject == pptPds.getPropertyInstance()) {
                    Method writer = pptPds.getWriteMethod();
                    if (setter.equals(writer)) {
                        sb.append(":");
                        sb.append(pptPds.getDisplayName());
                        break;
                    }
                }
            }

            if (sb.length() == 0) {
                list = icBean.getGetDataPatchList();
                size = list.size();
                for (int i = 0; i < size; ++i) {
                    DataPatch patch = (DataPatch) list.get(i);
                    PPTPropertyDescriptor pptPds = patch.getPropertyDescriptor();
                    if (targetObject == pptPds.getPropertyInstance()) {
                        Method writer = pptPds.getWriteMethod();
                        if (setter.equals(writer)) {
                            sb.append(":");
                            sb.append(pptPds.getDisplayName());
                            break;
                        }
                    }
                }
            }

            if (sb.length() == 0) {
                list = icBean.getGetDataPatchList();
                size = list.size();
                for (int i = 0; i < size; ++i) {
                    DataPatch patch = (DataPatch) list.get(i);
                    PPTPropertyDescriptor pptPds = patch.getPropertyDescriptor();
                    if (targetObject == pptPds.getPropertyInstance()) {
                        Method writer = pptPds.getWriteMethod();
                        if (setter.equals(writer)) {
                            sb.append(":");
                            sb.append(pptPds.getDisplayName());
                            break;
                        }
                    }
                }
            }
        }

        if (sb.length() > 0) {
            Control control = this;

            ControlPanel panel = getPanel();
            if (panel != null) {
                while (control != panel) {
                    sb.insert(0, control.getName());
                    sb.insert(0, ".");
                    control = control.getParentControl();
                }
                sb.insert(0, panel.getPanelID());
            }
        }

        return sb.toString();
    }

    String getPathToProperty(PropertyDescriptor pds) {
        StringBuilder sb = new StringBuilder();

        sb.append(":");
        sb.append(pds.getDisplayName());

        Control control = this;
        ControlPanel panel = getPanel();
        while (control != panel) {
            sb.insert(0, control.getName());
            sb.insert(0, ".");
            control = control.getParentControl();
        }
        sb.insert(0, panel.getPanelID());

        return sb.toString();
    }

    String getPathToMethod(MethodDescriptor mds) {
        StringBuilder sb = new StringBuilder();

        sb.append(":");
        sb.append(mds.getDisplayName());

        Control control = this;
        ControlPanel panel = getPanel();
        while (control != panel) {
            sb.insert(0, control.getName());
            sb.insert(0, ".");
            control = control.getParentControl();
        }
        sb.insert(0, panel.getPanelID());

        return sb.toString();
    }

    String getPathToEvent(EventSetDescriptor esd) {
        StringBuilder sb = new StringBuilder();

        sb.append(":");
        sb.append(esd.getDisplayName());

        Control control = this;
        ControlPanel panel = getPanel();
        while (control != panel) {
            sb.insert(0, control.getName());
            sb.insert(0, ".");
            control = control.getParentControl();
        }
        sb.insert(0, panel.getPanelID());

        return sb.toString();
    }

    /**
     * Returns the dotted path (panel ID, control names, then ":" and the
     * method's display name) of the given method, or an empty string if
     * the method does not belong to this Control.
     */
    String getPathToMethod(Object targetObject, Method method) {
        // The result is non-empty only when a match is found, so later steps test its length to
        // decide whether to keep searching and whether to add the path prefix.
        StringBuilder sb = new StringBuilder();

        // Identity, not equals, is used so that only this exact bean instance counts as a match.
        if (bean_ == targetObject) {
            MethodDescriptor[] allMds = getBeanMethodDescriptors();
            for (int i = 0; i < allMds.length; i++) {
                MethodDescriptor mds = allMds[i];
                if (mds.getMethod().equals(method)) {
                    sb.append(":");
                    sb.append(mds.getDisplayName());
                    break;
                }
            }
        }

        // Patches are searched only when the bean itself had no matching method descriptor; a
        // method patch matches only through its "execute" method.
        if (sb.length() == 0
            && bean_ instanceof ImpactConnector) {

            ImpactConnector icBean = (ImpactConnector) bean_;

            Vector list = icBean.getMethodPatchList();

            String methodName = method.getName();

            int size = list.size();
            for (int i = 0; i < size; i++) {
                MethodPatch patch = (MethodPatch) list.get(i);
                if (targetObject == patch
                    && methodName.equals("execute")) {
                    MethodDescriptor mds = patch.getMethodDescriptor();
                    sb.append(":");
                    sb.append(mds.getDisplayName());
                    break;
                }
            }
        }

        //
        // Prefix with this Control's name, then that of its
        // parent Control, and so on up to the panel
        //
        if (sb.length() > 0) {
            // The walk climbs by parent until it reaches the panel, so this Control must have the
            // panel among its ancestors; otherwise getParentControl would eventually run out.
            ControlPanel panel = getPanel();
            Control control = this;

            // Names are inserted at the front, so the final order is panel ID, outermost Control,
            // down to this Control, then ":" and the method. For example, a panel "P1" holding
            // "Outer" holding this "Inner" gives "P1.Outer.Inner:Run".
            while (control != panel) {
                sb.insert(0, control.getName());
                sb.insert(0, ".");

                control = control.getParentControl();
            }

            // The panel ID has no leading dot because it is inserted last, at position 0.
            sb.insert(0, panel.getPanelID());
        }

        return sb.toString();
    }

    /**
     * Locates the Control and property display name (combined as a
     * TargetControl) which correspond to a target object and setter Method.
     *
     * A target object can be this Control's bean, a listenable property of
     * the bean, one of the bean's patches (data, method or data transfer),
     * or a target belonging to a contained Control.
     *
     * @param targetObject target object whose corresponding property is to
     * be located
     * @param setter setter Method of the target
     * @return a TargetControl, or <code>null</code> if the target object
     * belongs neither to this Control nor to any contained Control
     */
    TargetControl findTargetControl(Object targetObject, Method setter) {
        // Each search stage runs only while result is still null, so the first match wins in this
        // order: bean, listenable property, patch, contained Control.
        TargetControl result = null;

        //
        // Check if target object is this Control's own bean.
        //
        if (bean_ == targetObject) {
            result =
                new TargetControl(this,
                                  displayNameFromSetterName(setter.getName()));
        }

        //
        // Check if target object is a listenable property of the bean.
        //
        if (result == null) {
            // A listenable property matches only if its setter name equals the given setter's name
            // and the property's own name equals the descriptor's display name.
            PropertyDescriptor[] properties =
                PrineRio.getBeanPropertyDescriptors(bean_);

            for (int i = 0; i < properties.length; i++) {
                Method writeMethod = properties[i].getWriteMethod();
                // Only writable properties can be targets.
                if (writeMethod != null) {
                    if ((writeMethod.getName()).equals(setter.getName())) {
                        // When several descriptors match, the loop has no break, so the last
                        // matching descriptor supplies the display name.
                        if (targetObject instanceof ListenableProperty) {
                        	String displayName = properties[i].getDisplayName();
                            if (((ListenableProperty) targetObject).getName().equals(displayName)) {
                            	// The TargetControl carries the display name
                            	// rather than the setter's name.
                                result =
                                    new TargetControl(this, displayName);
                            }
                        }
                    }
                }
            }

        }

        //
        // Check if target object is one of the bean's patches.
        //
        if (result == null
            && bean_ instanceof ImpactConnector) {
                ImpactConnector connector = (ImpactConnector) bean_;
                // The patch lists are searched in this order: set-data, get-data, method, then
                // data-transfer. A patch object that sits in two lists takes its alias from the
                // first.
                Vector setDataList = connector.getSetDataPatchList();

                // For patches the name shown is the user alias name.
                int size = setDataList.size();
                for (int i = 0; i < size; i++) {
                    DataPatch patch = (DataPatch) (setDataList.get(i));
                    if (patch == targetObject) {
                        result =
                            new TargetControl(this, patch.getUserAliasName());
                        // Patch targets are flagged so callers can tell them apart from bean
                        // properties and can check the validity recorded at lookup time.
                        result.setTargetPatch(true);
                        result.setTargetPatchValid(patch.isValid());
                        break;
                    }
                }
                if (result == null) {
                    Vector getDataList = connector.getGetDataPatchList();
                    size = getDataList.size();
                    for (int i = 0; i < size; i++) {
                        DataPatch patch = (DataPatch) (getDataList.get(i));
                        if (patch == targetObject) {
                            result =
                                new TargetControl(this,
                                                  patch.getUserAliasName());
                            result.setTargetPatch(true);
                            result.setTargetPatchValid(patch.isValid());
                            break;
                        }
                    }
                }
                if (result == null) {
                    Vector methodPatchList = connector.getMethodPatchList();
                    size = methodPatchList.size();

                    for (int i = 0; i < size; i++) {
                        MethodPatch patch = (MethodPatch)
                            (methodPatchList.get(i));
                        if (patch == targetObject) {
                            result =
                                new TargetControl(this,
                                                  patch.getUserAliasName());
                            result.setTargetPatch(true);
                            result.setTargetPatchValid(patch.isValid());
                            break;
                        }
                    }
                }
                if (result == null) {
                    Vector xferPatchList =
                        connector.getDataTransferPatchList();

                    size = xferPatchList.size();

                    for (int i = 0; i < size; i++) {
                        DataTransferPatch patch = (DataTransferPatch)
                            (xferPatchList.get(i));
                        if (patch == targetObject) {
                            result =
                                new TargetControl(this,
                                                  patch.getUserAliasName());
                            result.setTargetPatch(true);
                            result.setTargetPatchValid(patch.isValid());
                            break;
                        }
                    }
                }
            }

        // Check if target belongs to any sub-Control.
        if (result == null) {
            // The search goes depth first through contained Controls in list order. The first hit
            // gets this Control's name prepended, so names build up from the inside outward as the
            // recursion unwinds.
            Iterator iter = containedControls_.iterator();
            while (iter.hasNext()) {
                Control containedControl = (Control) iter.next();
                TargetControl targetControl =
                    containedControl.findTargetControl(targetObject, setter);
                if (targetControl != null) {
                    targetControl.prePendParentName(getName());
                    result = targetControl;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Recursively finds the Control whose path of names is given in
     * controls; indexToFind is the position of this Control's name.
     */
    Control findControl(ArrayList controls, int indexToFind) {
        // Null is returned when any name along the path has no match. A contained Control whose
        // name matches but whose subtree fails does not stop the search; later siblings with the
        // same name are still tried.
        Control control = null;

        // Not the last name in the path: search the contained Controls.
        if (indexToFind != (controls.size() - 1)) {

            Iterator iter = containedControls_.iterator();
            while (iter.hasNext()) {
                Control containedControl = (Control) iter.next();

                if (containedControl.getName()
                        .equals((String) controls.get(indexToFind + 1))) {

                    Control foundControl =
                        containedControl.findControl(controls, indexToFind + 1);

                    if (foundControl != null) {
                        control = foundControl;
                        break;
                    }
                }
            }
        } else {
            // Last name in the path: see if it's this Control.
            if (getName().equals((String) controls.get(indexToFind))) {
                control = this;
            }
        }

        return control;
    }

    protected String displayNameFromPropertyName(String propertyName) {
        // Only regular bean properties are searched here, not patches.
        String displayName = propertyName;  // if not found, show real name.

        //  Regular JavaBeans properties:
        PropertyDescriptor[] allPds = getBeanPropertyDescriptors();
        for (int i = 0; i < allPds.length; i++) {
            PropertyDescriptor pds = allPds[i];
            if (pds.getName().equals(propertyName)) {
                displayName = pds.getDisplayName();
                break;
            }
        }
        return displayName;
    }

    /**
     * Returns the PropertyDescriptor for the specified property
     * @param propertyName property whose PropertyDescriptor
     * is to be returned
     * @return PropertyDescriptor of the specified property, or null
     */
    protected PropertyDescriptor descriptorFromPropertyName(String propertyName) {
        PropertyDescriptor descriptor = null;

        PropertyDescriptor[] properties = getBeanPropertyDescriptors();
        for (int i = 0; i < properties.length; i++) {
            PropertyDescriptor property = properties[i];
            if (property.getName().equals(propertyName)) {
                descriptor = property;
                break;
            }
        }

        // Check for patch property if not found.
        if (descriptor == null) {
            // Bean properties take precedence over patches that have the same property name.
            descriptor = descriptorFromPatchPropertyName(propertyName);
        }

        return descriptor;
    }

    /**
     * Returns the PropertyDescriptor whose display name matches the given
     * name, or null.
     */
    protected PropertyDescriptor descriptorFromPropertyDisplayName(String name) {
        PropertyDescriptor descriptor = null;

        PropertyDescriptor[] properties = getBeanPropertyDescriptors();
        for (int i = 0; i < properties.length; i++) {
            PropertyDescriptor property = properties[i];
            // Only regular bean properties are searched; patch descriptors are never matched by
            // display name here.
            if ((property.getDisplayName()).equals(name)) {
                descriptor = property;
                break;
            }
        }

        return descriptor;
    }

    protected PropertyDescriptor descriptorFromPatchPropertyName(String propertyName) {
        PropertyDescriptor descriptor = null;

        // Patch lists are searched in the order get-data, data-transfer, then set-data; the first
        // descriptor whose name matches is returned.
        if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {

            ImpactConnector icBean = (ImpactConnector) bean_;

            Vector patches = icBean.getGetDataPatchList();

            Iterator it = patches.iterator();

            while (it.hasNext()) {
                DataPatch patch = (DataPatch) it.next();

                PropertyDescriptor pds = patch.getPropertyDescriptor();
                if (pds.getName().equals(propertyName)) {
                    descriptor = pds;
                    break;
                }
            }

            if (descriptor == null) {
                // Elements of the data-transfer list are cast to DataPatch here.
                patches = icBean.getDataTransferPatchList();
                it = patches.iterator();

                while (it.hasNext()) {
                    DataPatch patch = (DataPatch) it.next();

                    PropertyDescriptor pds = patch.getPropertyDescriptor();
                    if (pds.getName().equals(propertyName)) {
                        descriptor = pds;
                        break;
                    }
                }
            }
            if (descriptor == null) {
                patches = icBean.getSetDataPatchList();
                it = patches.iterator();

                while (it.hasNext()) {
                    DataPatch patch = (DataPatch) it.next();

                    PropertyDescriptor pds = patch.getPropertyDescriptor();
                    if (pds.getName().equals(propertyName)) {
                        descriptor = pds;
                        break;
                    }
                }
            }
        }

        return descriptor;
    }

    protected EventSetDescriptor descriptorFromEventName(String eventName) {
        EventSetDescriptor descriptor = null;

        EventSetDescriptor[] events = getBeanEventSetDescriptors();

        for (int i = 0; i < events.length; i++) {
            EventSetDescriptor event = events[i];

            if (event.getName().equals(eventName)) {
                descriptor = event;
                break;
            }
        }

        return descriptor;
    }

    //
    // Returns the value of the readable property with the given display
    // name as a string, or an empty string.
    //
    String valueAsStringFromPropertyDisplayName(String displayName) {
        PropertyDescriptor[] descriptors = getBeanPropertyDescriptors();
        String propValue = "";

        // Only the first descriptor with a matching display name is considered; the loop stops
        // there even if that property has no getter, leaving the empty string.
        for (int i = 0; i < descriptors.length; i++) {
            PropertyDescriptor pds = descriptors[i];
            if ((pds.getDisplayName()).equals(displayName)) {
                Method getter = pds.getReadMethod();
                if (getter != null) {
                    try {
                        propValue = getPropertyValueAsString(pds);
                    }
                    catch (Exception ex) {
                    }
                }
                break;
            }
        }

        return propValue;
    }

    private String getPropertyValueAsString(PropertyDescriptor pds) {
        Method readMethod = pds.getReadMethod();
        Class returnType = readMethod.getReturnType();

        String strValue = null;

        try {
            Object[] args = new Object[0];
            // The getter is invoked on the instance chosen by PrineRio for this property,
            // which need not be bean_ itself.
            Object objValue = readMethod.invoke(
                PrineRio.instanceForProperty(bean_, pds), args);

            // WTBase values are converted to VTBase so that VTBase's string form is shown.
            if (objValue instanceof WTBase) {
                VTBase vtBase = VTBase.createFromWTBase((WTBase) objValue);
                strValue = vtBase.toString();
            } else if (returnType.isArray()) {
                String type = returnType.toString();
                if (type.equals("class [Z")) {
                    boolean[] array = (boolean[]) objValue;
                    Object [] arrayArgs = { new Integer(array.length) };
                    MessageFormat form =
                        new MessageFormat(Localizer.getString("Boolean_Array_Display"),
                                          Localizer.getLocale());
                    strValue = form.format(arrayArgs);
                } else if (type.equals("class [D")) {
                    double[] array = (double[]) objValue;
                    Object [] arrayArgs = { new Integer(array.length) };
                    MessageFormat form =
                        new MessageFormat(Localizer.getString("Double_Array_Display"),
                                          Localizer.getLocale());
                    strValue = form.format(arrayArgs);
                } else if (type.equals("class [F")) {
                    float[] array = (float[]) objValue;
                    Object [] arrayArgs = { new Integer(array.length)  };
                    MessageFormat form =
                        new MessageFormat(Localizer.getString("Float_Array_Display"),
                                          Localizer.getLocale());
                    strValue = form.format(arrayArgs);
                } else if (type.equals("class [I")) {
                    int[] array = (int[]) objValue;
                    Object [] arrayArgs = { new Integer(array.length)  };
                    MessageFormat form =
                        new MessageFormat(Localizer.getString("Integer_Array_Display"),
                                          Localizer.getLocale());
                    strValue = form.format(arrayArgs);
                } else if (type.equals("class [J")) {
                    long[] array = (long[]) objValue;
                    Object [] arrayArgs = { new Integer(array.length)  };
                    MessageFormat form =
                        new MessageFormat(Localizer.getString("Long_Array_Display"),
                                          Localizer.getLocale());
                    strValue = form.format(arrayArgs);
                }
            } else if (objValue instanceof Color) {
                Color color = (Color) objValue;
                // The alpha channel is not shown; only red, green and blue are passed, as {0}, {1}
                // and {2}.
                Object [] arrayArgs = { new Integer(color.getRed()),
                                        new Integer(color.getGreen()),
                                        new Integer(color.getBlue()) };
                MessageFormat form =
                    new MessageFormat(Localizer.getString("Color_Value_Display"),
                                      Localizer.getLocale());
                strValue = form.format(arrayArgs);
            } else if (objValue instanceof Font) {
                Font font = (Font) objValue;
                String family = font.getFamily();
                String name = font.getName();
                String style;
                switch (font.getStyle()) {
                    case Font.PLAIN:
                        style = Localizer.getString("plain");
                        break;
                    case Font.BOLD:
                        style = Localizer.getString("bold");
                        break;
                    case Font.ITALIC:
                        style = Localizer.getString("italic");
                        break;
                    // Font.BOLD is 1 and Font.ITALIC is 2, so their sum 3 is bold italic. The two
                    // localized words are joined with no separator.
                    case Font.BOLD + Font.ITALIC:
                        style = Localizer.getString("bold") +
                                Localizer.getString("italic");
                        break;
                    default:
                        style = new String("");
                        break;
                }
                int size = font.getSize();
                Object [] arrayArgs = { family, name, style, new Integer(size) };
                MessageFormat form =
                    new MessageFormat(Localizer.getString("Font_Value_Display"),
                                      Localizer.getLocale());
                strValue = form.format(arrayArgs);
            } else {
                // The raw value is used as a localization key. The translation replaces it only
                // when one comes back non-null and contains no "!". A null value throws here and,
                // through the catch, yields "".
                strValue = objValue.toString();
                String localizedValue = Localizer.getString(strValue);
                if (localizedValue != null
                    && localizedValue.indexOf("!") < 0) {

                    strValue = localizedValue;
                }
            }
        } catch (Exception ex) {
        }

        if (strValue == null) {
            strValue = "";
        }

        return strValue;
    }

    //
    // Returns a display string of the type of the property (or patch)
    // with the given display name, or an empty string.
    //
    String typeNameFromPropertyDisplayName(String displayName) {
        String propType = "";

        // For connector beans only get-data patches, then set-data patches, are matched by alias
        // name; the bean's regular properties are never searched in that case.
        if (bean_ instanceof ImpactConnector) {
            ImpactConnector connector = (ImpactConnector) bean_;
            Vector patches = connector.getGetDataPatchList();

            int size = patches.size();
            for (int i = 0; i < size; i++) {
                DataPatch patch = (DataPatch) (patches.get(i));
                if (patch.getUserAliasName().equals(displayName)) {
                    propType = PrineRio.laymanClassName(patch.getType());
                    break;
                }
            }
            // An empty type string doubles as "not found", so set-data patches are searched only
            // when no get-data alias matched.
            if (propType.length() == 0) {
                patches = connector.getSetDataPatchList();
                size = patches.size();
                for (int i = 0; i < size; i++) {
                    DataPatch patch = (DataPatch) (patches.get(i));
                    if (patch.getUserAliasName().equals(displayName)) {
                        propType =
                                PrineRio.laymanClassName(patch.getType());
                        break;
                    }
                }
            }
        } else {

            PropertyDescriptor[] descriptors = getBeanPropertyDescriptors();

            for (int i = 0; i < descriptors.length; i++) {
                PropertyDescriptor pds = descriptors[i];
                if ((pds.getDisplayName()).equals(displayName)) {
                    propType = PrineRio.laymanClassName(pds.getPropertyType());
                    break;
                }
            }
        }

        return propType;
    }

    private String displayNameFromPatchPropertyName(String propertyName) {
        String displayName = null;

        if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {

            ImpactConnector icBean = (ImpactConnector) bean_;

            // The search order matches descriptorFromPatchPropertyName: get-data, data-transfer,
            // then set-data. The property name itself is returned when nothing matches.
            Vector patches = icBean.getGetDataPatchList();

            Iterator it = patches.iterator();

            while (it.hasNext()) {
                DataPatch patch = (DataPatch) it.next();

                PropertyDescriptor pds = patch.getPropertyDescriptor();
                if (pds.getName().equals(propertyName)) {
                    displayName = pds.getDisplayName();
                    break;
                }
            }

            if (displayName == null) {
                patches = icBean.getDataTransferPatchList();
                it = patches.iterator();

                while (it.hasNext()) {
                    DataPatch patch = (DataPatch) it.next();

                    PropertyDescriptor pds = patch.getPropertyDescriptor();
                    if (pds.getName().equals(propertyName)) {
                        displayName = pds.getDisplayName();
                        break;
                    }
                }
            }
            if (displayName == null) {
                patches = icBean.getSetDataPatchList();
                it = patches.iterator();

                while (it.hasNext()) {
                    DataPatch patch = (DataPatch) it.next();

                    PropertyDescriptor pds = patch.getPropertyDescriptor();
                    if (pds.getName().equals(propertyName)) {
                        displayName = pds.getDisplayName();
                        break;
                    }
                }
            }
        }

        if (displayName == null) {
            displayName = propertyName;
        }

        return displayName;
    }

    protected String displayNameFromSetterName(String setterMethodName) {
        // The setter name itself is returned when no writable property uses it.
        String displayName = setterMethodName;

        PropertyDescriptor[] properties = getBeanPropertyDescriptors();

        for (int i = 0; i < properties.length; i++) {
            PropertyDescriptor property = properties[i];
            Method method = property.getWriteMethod();
            if (method != null) {
                if (method.getName().equals(setterMethodName)) {
                    displayName = property.getDisplayName();
                    break;
                }
            }
        }
        return displayName;
    }

    protected String displayNameFromMethodName(String methodName) {
        String displayName = methodName;

        MethodDescriptor[] methods = getBeanMethodDescriptors();

        for (int i = 0; i < methods.length; i++) {
            MethodDescriptor method = methods[i];

            String name = method.getName();
            // Descriptors with a null name are skipped so that equals is never called on null.
            if (name != null) {
                if (name.equals(methodName)) {
                    displayName = method.getDisplayName();
                    break;
                }
            }
        }
        return displayName;
    }

    void removeAllPropertyHookups(Object targetObject, Method setter) {
        // Remove the targets from the bean's own property hookup and
        // unregister it from the bean once it is empty.
        if (propertyHookup_ != null) {
            // propertyHookup_ is the bean's own listener. It is removed from the bean and dropped
            // once its last target is gone, and must be rebuilt before reuse.
            propertyHookup_.removeAllTargets(this, targetObject, setter);
            if (propertyHookup_.isEmpty()) {
                // esdMap_ must be non-null whenever propertyHookup_ is set. Without a
                // "propertyChange" event set the hookup is only dropped here, not unregistered
                // from the bean.
                EventSetDescriptor esd = (EventSetDescriptor)
                    (esdMap_.get("propertyChange"));
                if (esd != null) {
                    Method remover = esd.getRemoveListenerMethod();
                    try {
                        Object[] args = {propertyHookup_};
                        remover.invoke(bean_, args);
                    }
                    catch (Exception ex) {
                    }

                }
                propertyHookup_ = null;
            }
        }

        // Hookups on listenable properties.
        Iterator iter = pptPropertyHookups_.iterator();
        while (iter.hasNext()) {
            PropertyHookup hookup = (PropertyHookup) iter.next();

            hookup.removeAllTargets(this, targetObject, setter);
            if (hookup.isEmpty()) {
                // The hookup leaves the list before it is detached from its source, so it is never
                // left listed while no longer listening.
                iter.remove();

                // Have the ListenableProperty's PropertyChangeSupport remove it.
                Object source = hookup.getSource();
                if (source instanceof ListenableProperty) {
                    ListenableProperty lp = (ListenableProperty) source;
                    PropertyChangeSupport pcs = lp.getPropertyChangeSupport();
                    pcs.removePropertyChangeListener(hookup);
                }
            }
        }

        // Hookups on data patches.
        iter = patchPropertyHookups_.iterator();
        while (iter.hasNext()) {
            PropertyHookup hookup = (PropertyHookup) iter.next();

            hookup.removeAllTargets(this, targetObject, setter);

            if (hookup.isEmpty()) {
                iter.remove();

                Object source = hookup.getSource();
                // Every hookup in patchPropertyHookups_ must have a DataPatch as its source, or
                // this cast throws.
                DataPatch patch = (DataPatch) source;
                patch.removePropertyChangeListener(hookup);
            }
        }
    }

    /**
     * Remove a hookup between the local source property and a target bean property
     *
     * @param srcPropDesc
     * @param targetObject
     * @param setter
     */
    void removePropertyHookup(PropertyDescriptor srcPropDesc, Object targetObject, Method setter) {
        boolean removedPropHookups = false;
        boolean removedPropSubBindings = false;
        String propertyName = srcPropDesc.getName();
        if (propertyHookup_ != null) {
            removedPropHookups = propertyHookup_.removeTargetsFrom(this, propertyName, targetObject, setter);
            if (propertyHookup_.isEmpty()) {
                EventSetDescriptor esd;
                Method remover;
                esd = (EventSetDescriptor) esdMap_.get("propertyChange");
                if (esd != null) {
                    remover = esd.getRemoveListenerMethod();
                    try {
                        Object[] args = {propertyHookup_};
                        remover.invoke(bean_, args);
                    } catch (Exception e) {
                    }
                }
                // The shared hookup is dropped once it has no targets, so the next property
                // binding starts a fresh one and registers it with the bean again.
                propertyHookup_ = null;
            }
        }
        // The three hookup stores are searched in order: bean hookup, then ppt hookups, then patch
        // hookups, stopping at the first one that actually removed a target.
        if (!removedPropHookups) {
            // see if it's in the ppt property hookups
            for (Iterator iter = pptPropertyHookups_.iterator(); iter.hasNext(); ) {
                PropertyHookup hookup = (PropertyHookup) iter.next();
                removedPropHookups = hookup.removeTargetsFrom(this, propertyName, targetObject, setter);
                // An emptied hookup is taken out of the list and unregistered from its source, so
                // it no longer receives change events for nothing.
                if (hookup.isEmpty()) {
                    iter.remove();
                    Object source = hookup.getSource();
                    if (source instanceof ListenableProperty) {
                        ListenableProperty lp = (ListenableProperty) source;
                        PropertyChangeSupport pcs = lp.getPropertyChangeSupport();
                        pcs.removePropertyChangeListener(hookup);
                    }
                }
                // Only the first hookup that held the target is changed; later hookups in the list
                // keep any matching targets.
                if (removedPropHookups) {
                    break;
                }
            }
        }
        if (!removedPropHookups) {
            // see if it's in the patch property hookups
            for (Iterator iter = patchPropertyHookups_.iterator(); iter.hasNext(); ) {
                PropertyHookup hookup = (PropertyHookup) iter.next();
                removedPropHookups = hookup.removeTargetsFrom(this, propertyName, targetObject, setter);
                if (hookup.isEmpty()) {
                    iter.remove();
                    // Every source in the patch list is a DataPatch, so the cast holds for each
                    // entry.
                    DataPatch patch = (DataPatch) hookup.getSource();
                    patch.removePropertyChangeListener(hookup);
                }
                if (removedPropHookups) {
                    break;
                }
            }
        }
        // for Group Control deleting, find all the sub-connections on the sub controls and delete the data patches
        if (targetObject instanceof GroupControlListener) {
            GroupControlListener group = (GroupControlListener) targetObject;
            Control targetControl = getPanel().findContainedControlRecursive(group);
            Control[] subControls = targetControl.getAllControls();
            String propNameRemoval = "";
            // Only the text after the last colon is used as the port name, e.g. "grp:input" gives
            // "input"; with no colon the name stays empty and is passed to getPortConnections as
            // is.
            int colonIndex = propertyName.lastIndexOf(":");
            if (colonIndex >= 0) {
                propNameRemoval = propertyName.substring(colonIndex + 1);
            }
            ArrayList<PortConnection> portConn = group.getPortConnections(propNameRemoval);
            if (portConn.size() > 0) {
                for (int i = 0; i < portConn.size(); i++) {
                    Vector<PropertyHookupTarget> hookups;
                    PropertyDescriptor pds = portConn.get(i).getPropertyDescriptor();
                    // check for the sub bindings out from the subControl.
                    if (portConn.get(i).isPropertyConnection()) {
                        hookups = findPropertyHookupsOut(pds);
                        for (int h = 0; h < hookups.size(); h++) {
                            if (hookups.get(h).getTarget() == targetObject) {
                                deletePropertyHookupTarget(hookups.get(h));
                            }
                        }
                    } else if (portConn.get(i).getConnectionType() == PortConnection.GET_DATA) {
                        Vector<PropertyHookup> patchHookups = getPatchPropertyHookups();
                        for (int p = 0; p < patchHookups.size(); p++) {
                            String location = ((DataPatch) patchHookups.get(p).getSource()).getPatchLocation();
                            // The property name is the part after the first colon of the patch
                            // location; with no colon, indexOf gives -1 and the whole location is
                            // used.
                            String propName = location.substring(location.indexOf(":") + 1);
                            if (propName.equals(portConn.get(i).getPortName())) {
                                Hashtable targetsByPropertyName = patchHookups.get(p).getTargetsByPropertyName();
                                Vector targets = (Vector) targetsByPropertyName.get(location);
                                if (targets != null) {
                                    for (int t = 0; t < targets.size(); t++) {
                                        PropertyHookupTarget target = (PropertyHookupTarget) targets.elementAt(t);
                                        if (targetControl.findContainedControlRecursive(target.getTarget()) != null) {
                                            deletePropertyHookupTarget(target);
                                            // The patch is removed only when the last target has
                                            // been deleted from the vector, so a patch that still
                                            // feeds other controls stays.
                                            if (targets.size() == 0) {
                                                Command cmd =
                                                        new RemoveDataPatchCommand(this, target.getSourceControl(),
                                                                (DataPatch) target.getSource());
                                                Notifier.getInstance().executeCommand(cmd);
                                            }
                                            removedPropSubBindings = true;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        for (int c = 0; c < subControls.length; c++) {
                            hookups = subControls[c].findPropertyHookupsOut(pds);
                            if (!hookups.isEmpty()) {
                                for (int h = 0; h < hookups.size(); h++) {
                                    PropertyHookupTarget hookupTarget = hookups.get(h);
                                    subControls[c].deletePropertyHookupTarget(hookupTarget);
                                    // A sub-binding counts as removed only when its target is a
                                    // data patch; when that patch has no other sources left it is
                                    // removed by command.
                                    if (hookups.get(h).getTarget() instanceof DataPatch) {
                                        Object hookupTargetObject = hookupTarget.getTarget();
                                        Method destSetter = hookupTarget.getDestSetter();
                                        DataLinkValues sources = StaticUtilities.getInstance().findPropertyHookupSources(
                                                hookupTargetObject, destSetter);
                                        if (sources.size() == 0) {
                                            Command cmd =
                                                    new RemoveDataPatchCommand(this,
                                                            hookups.get(h).getTargetControl(), (DataPatch) hookups
                                                            .get(h).getTarget());
                                            Notifier.getInstance().executeCommand(cmd);
                                        }
                                        removedPropSubBindings = true;
                                    }
                                }
                            }
                        }
                    }
                }
                if (removedPropSubBindings) {
                    // The notification is posted later on the event thread, so listeners see it
                    // after this removal and the command runs have finished.
                    SwingUtilities.invokeLater(new Runnable() {

                        @Override
                        public void run() {
                            NotificationEvent removedBinding =
                                    new NotificationEvent(NotificationEvent.PROP_BINDING_REMOVED, this,
                                            null, null);
                            Notifier.getInstance().fireNotification(removedBinding);

                        }
                    });
                }
                // remove the method bindings of the group's event connections
                boolean removedSubMethodBindings = false;
                // This control's bean is cast to ImpactConnector without a check, so a group
                // target is expected only on connector controls.
                ImpactConnector bean = (ImpactConnector) getBean();
                Vector patches = bean.getMethodPatchList();
                ArrayList<EventConnection> eventConn = group.getEventConnections();
                for (int i = 0; i < eventConn.size(); i++) {
                    for (int p = 0; p < patches.size(); p++) {
                        String location = ((MethodPatch) patches.get(p)).getPatchLocation();
                        String methodName = location.substring(location.indexOf(":") + 1);
                        if (methodName.equals(eventConn.get(i).getMethodName())) {
                            MethodDescriptor methodDescriptor = ((MethodPatch) patches.get(p)).getMethodDescriptor();
                            Control eventControl =
                                    targetControl.findContainedControlRecursive(eventConn.get(i).getBean());
                            if (eventControl != null) {
                                eventControl.removeEventHookup(eventConn.get(i).getEventDescriptor(),
                                        (MethodPatch) patches.get(p), methodDescriptor.getMethod());
                                MethodLinkValues methodBindings =
                                        StaticUtilities.getInstance().findEventHookupSources(
                                                (MethodPatch) patches.get(p), methodDescriptor.getMethod());
                                // A method patch with no remaining event sources is removed
                                // completely; otherwise only the notification below is fired.
                                if (methodBindings.isEmpty()) {
                                    RemoveMethodPatchCommand cmd =
                                            new RemoveMethodPatchCommand(this, this, (MethodPatch) patches.get(p));
                                    Notifier.getInstance().executeCommand(cmd);
                                } else {
                                    removedSubMethodBindings = true;
                                }
                            }
                        }
                    }
                }
                if (removedSubMethodBindings) {
                    NotificationEvent removedBinding =
                            new NotificationEvent(NotificationEvent.METHOD_BINDING_REMOVED, this, null, null);
                    Notifier.getInstance().fireNotification(removedBinding);
                }
            }

        }
    }

    /**
     * Remove the ppt property hookup whose source is the given object, after removing the given target from it.
     *
     * @param source
     * @param srcPropDesc
     * @param targetObject
     * @param setter
     */
    boolean removePptPropertyHookup(Object source, PropertyDescriptor srcPropDesc, Object targetObject, Method setter) {
        boolean result = false;
        for (int i = 0; i < pptPropertyHookups_.size(); i++) {
            PropertyHookup hookup = (PropertyHookup) pptPropertyHookups_.get(i);
            Object current = hookup.getSource();
            if (current == source) {
                // Unlike removePropertyHookup, the matching hookup is taken out of the list even
                // when it still has other targets, and its source is not unregistered.
                hookup.removeTargetsFrom(this, srcPropDesc.getName(), targetObject, setter);
                pptPropertyHookups_.remove(i);
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Remove the patch property hookup whose source is the given data patch, together with all its targets. Targets
     * that are group controls are deleted as well.
     *
     * @param srcPatch
     */
    boolean removePatchPropertyHookup(DataPatch srcPatch) {
        boolean result = false;
        ArrayList<PropertyHookupTarget> groupControlTargetHookups = new ArrayList<PropertyHookupTarget>();
        for (int i = 0; i < patchPropertyHookups_.size(); i++) {
            PropertyHookup hookup = (PropertyHookup) patchPropertyHookups_.get(i);
            DataPatch patch = (DataPatch) hookup.getSource();
            if (patch == srcPatch) {
                Hashtable targetsByPropertyName = hookup.getTargetsByPropertyName();
                // Group targets are gathered first and deleted only after the loop, since deleting
                // them now would change the target vectors being walked.
                java.util.Enumeration names = targetsByPropertyName.keys();
                while (names.hasMoreElements()) {
                    String name = (String) names.nextElement();
                    Vector targets = (Vector) targetsByPropertyName.get(name);
                    if (targets != null) {
                        for (int j = 0; j < targets.size(); j++) {
                            PropertyHookupTarget target = (PropertyHookupTarget) targets.elementAt(j);
                            if (target.getTarget() != null) {
                                if (target.getTarget() instanceof GroupControlListener) {
                                    groupControlTargetHookups.add(target);
                                }
                            }
                        }
                    }
                }
                // All targets are removed and the hookup is taken out of the list, but the patch
                // listener is not removed here.
                hookup.removeAllTargetsFrom(this, descriptorFromPatchPropertyName(patch.getName()));
                patchPropertyHookups_.remove(i);
                result = true;
                break;
            }
        }
        for (int i = 0; i < groupControlTargetHookups.size(); i++) {
            deletePropertyHookupTarget(groupControlTargetHookups.get(i));
        }
        return result;
    }

    /**
     * Remove a hookup between a specified local source event and a target bean method
     *
     * @param srcEsd
     * @param targetObject
     * @param targetMethod
     */
    void removeEventHookup(EventSetDescriptor srcEsd, Object targetObject, Method targetMethod) {
        // the srcObj is assumed to be this bean
        String srcName = srcEsd.getName();
        for (Iterator iter = eventHookups_.iterator(); iter.hasNext(); ) {
            EventHookup hookup = (EventHookup) iter.next();
            // Both the target and the event set name must match; the same method can be bound from
            // several event sets, and those other bindings are kept.
            if (hookup.callsThisMethod(targetObject, targetMethod)) {
                String eventSetName = hookup.getEventSetName();
                if (eventSetName.equals(srcName)) {
                    // Removing through the iterator keeps the walk over eventHookups_ valid; a
                    // plain Vector.remove would throw on the next call to next().
                    iter.remove();
                    EventSetDescriptor esd = (EventSetDescriptor) esdMap_.get(eventSetName);
                    if (esd != null) {
                        MethodBindEndPt srcEnd = new MethodBindEndPt(this, esd);
                        LinkKey destKey = new LinkKey(targetObject, targetMethod);
                        // The link map entry is removed only when the descriptor is found; an
                        // unknown event set name leaves the map as it is.
                        StaticUtilities.getInstance().removeFromMethodLinkMap(srcEnd, destKey);
                        Method remover = esd.getRemoveListenerMethod();
                        try {
                            Object[] args = {hookup.getHandler()};
                            remover.invoke(bean_, args);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Remove the event hookup from the bean of this control and do not remove the hookup from the maps.
     */
    private void removeEventHookupAsListener(EventHookup hookup) {
        String eventSetName = hookup.getEventSetName();
        EventSetDescriptor esd = (EventSetDescriptor) esdMap_.get(eventSetName);
        if (esd != null) {
            Method remover = esd.getRemoveListenerMethod();
            try {
                Object[] args = {hookup.getHandler()};
                remover.invoke(bean_, args);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Add the event hookup to the bean of this control and do not add the hookup to the maps.
     */
    private void addEventHookupAsListener(EventHookup hookup) {
        String eventSetName = hookup.getEventSetName();
        EventSetDescriptor esd = (EventSetDescriptor) esdMap_.get(eventSetName);
        if (esd != null) {
            Method adder = esd.getAddListenerMethod();
            try {
                Object[] args = {hookup.getHandler()};
                adder.invoke(bean_, args);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Remove all event hookups with a target bean matching targetObject and targetMethod from this bean.
     */
    void removeAllEventHookups(Object targetObject, Method targetMethod) {
        for (Iterator iter = eventHookups_.iterator(); iter.hasNext(); ) {
            EventHookup hookup = (EventHookup) iter.next();
            if (hookup.callsThisMethod(targetObject, targetMethod)) {
                String eventSetName = hookup.getEventSetName();
                iter.remove();
                EventSetDescriptor esd = (EventSetDescriptor) esdMap_.get(eventSetName);
                if (esd != null) {
                    MethodBindEndPt srcEnd = new MethodBindEndPt(this, esd);
                    LinkKey destKey = new LinkKey(targetObject, targetMethod);
                    StaticUtilities.getInstance().removeFromMethodLinkMap(srcEnd, destKey);
                    Method remover = esd.getRemoveListenerMethod();
                    try {
                        Object[] args = {hookup.getHandler()};
                        remover.invoke(bean_, args);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Return the display name of the event descriptor having the given name.
     */
    protected String displayNameFromEventName(String eventName) {
        // When no event set matches, the given name is returned unchanged.
        String displayName = eventName;
        EventSetDescriptor[] esds = getBeanEventSetDescriptors();
        for (int i = 0; i < esds.length; i++) {
            EventSetDescriptor esd = esds[i];
            if (esd.getName().equals(eventName)) {
                displayName = esd.getDisplayName();
                break;
            }
        }
        return displayName;
    }

    /**
     * Remove a control nested INSIDE this control. The control is removed from the vector of nested controls and
     * destructed.
     *
     * @param controlToRemove
     * @return boolean indicating success of removal
     */
    public synchronized boolean removeControl(Control controlToRemove) {
        // Destruct runs only when the control was actually contained, so a control is never
        // destructed twice through this path.
        boolean found = containedControls_.remove(controlToRemove);
        if (found) {
            controlToRemove.destruct();
            repaint();
        }
        return found;
    }

    /**
     * Release this control: detach it and its bean from the parent, remove its listeners and link map entries, and
     * destruct all contained controls.
     */
    synchronized void destruct() {
        try {
            StaticUtilities utils = StaticUtilities.getInstance();
            // A top control has no parent, so there is no bean context entry or parent component
            // to detach.
            Control parent = getParentControl();
            if (parent != null) {
                parent.beanContext_.remove(bean_);
                if (visibleBean_ != null) {
                    Container beanParent = visibleBean_.getParent();
                    if (beanParent != null) {
                        beanParent.remove(visibleBean_);
                    }
                }
                parent.remove(this);
            }
            if (glass_ != null) {
                remove(glass_);
            }
            if (Beans.isInstanceOf(bean_, BriteNor.class)) {
                BriteNor roiEd = (BriteNor) bean_;
                roiEd.removeNotificationListener(this);
                roiEd.release();
            }
            EventSetDescriptor esd;
            Method remover;
            // This control is taken off the bean's property change listeners; hookups in
            // propertyHookup_ are not unregistered here.
            esd = (EventSetDescriptor) esdMap_.get("propertyChange");
            if (esd != null) {
                remover = esd.getRemoveListenerMethod();
                if (remover != null) {
                    try {
                        Object[] args = {this};
                        remover.invoke(bean_, args);
                    } catch (Exception e) {
                    }
                }
            }
            // Get the panel
            ControlPanel parentPanel = null;
            // A ControlPanel is its own panel; other controls look up the panel that encloses
            // them.
            if (this instanceof ControlPanel) {
                parentPanel = (ControlPanel) this;
            } else {
                parentPanel = getPanel();
            }
            if (parentPanel != null) {
                if (bean_ instanceof PanelListener) {
                    PanelListener listener = (PanelListener) bean_;
                    listener.removedFromPanel(parentPanel);
                }
            }
            // Remove all virtual hookups
            utils.removeFromTargetToControlMap(this);
            utils.removeDestinationFromDataLinkMap(this, true);
            utils.removeDestinationFromMethodLinkMap(this, true);
            utils.removeSourceFromDataLinkMap(this);
            utils.removeSourceFromMethodLinkMap(this);
            if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {
                ImpactConnector icBean = (ImpactConnector) bean_;
                icBean.destruct();
            }
            // Children are removed through the iterator before each is destructed recursively, so
            // their teardown does not change this vector during the walk.
            for (Iterator iter = containedControls_.iterator(); iter.hasNext(); ) {
                Control containedControl = (Control) iter.next();
                iter.remove();
                Object bean = containedControl.getBean();
                beanContext_.remove(bean);
                if (bean instanceof BeanContextChild) {
                    BeanContextChild bcc = (BeanContextChild) bean;
                    bcc.removePropertyChangeListener("selected", this);
                }
                remove(containedControl);
                containedControl.destruct();
            }
        } catch (Exception ex) {
            System.out.println(ex.toString());
        }
    }

    /**
     * Disconnect the ImpactConnector bean of this control without the GUI, and do the same for all contained controls.
     */
    void nonGUIDestruct() {
        if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {
            ImpactConnector icBean = (ImpactConnector) bean_;
            icBean.nonGUIDisconnect();
        }
        // The bean and every contained control are disconnected, but nothing is taken out of the
        // component tree or the link maps.
        for (Iterator iter = containedControls_.iterator(); iter.hasNext(); ) {
            Control containedControl = (Control) iter.next();
            containedControl.nonGUIDestruct();
        }
    }

    /**
     * Return a contained Control that wraps the Component search. The search is performed recursively on this control and
     * all controls it contains.
     */
    synchronized Control findControlWrapping(Component comp) {
        Control foundControl = null;
        if (containedControls_.size() > 0) {
            for (Iterator it = containedControls_.iterator(); it.hasNext(); ) {
                Control control = (Control) it.next();
                // Glass pane and visible bean of each child are both checked before descending, so
                // the nearest wrapping control is returned.
                if (control.glass_ == comp) {
                    foundControl = control;
                    break;
                }
                if (control.visibleBean_ == comp) {
                    foundControl = control;
                    break;
                }
                // Depth first: the whole subtree of one child is searched before the next child;
                // null means no control wraps the component.
                foundControl = control.findControlWrapping(comp);
                if (foundControl != null) {
                    break;
                }
            }
        }
        return foundControl;
    }

    /**
     * Return a distance to the given anchor measured from the top left corner of this control. Coordinates are added
     * while traversing the tree, i.e. no attempt is made to account for windowing system distortion and difference in
     * locations of Container Components and Containers.
     */
    Point getDistanceTo(Control anchor) {
        Point distance;
        Control parent;
        distance = new Point(getLocation());
        parent = getParentControl();
        // Offsets add up until the anchor is reached, and the anchor's own location is left out;
        // when the anchor is not an ancestor, the sum goes up to the top control.
        while (parent != null && parent != anchor) {
            distance.translate(parent.getX(), parent.getY());
            parent = parent.getParentControl();
        }
        return distance;
    }

    boolean isVisibleBean() {
        if (visibleBean_ == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Return the control's bean.
     */
    public Object getBean() {
        return bean_;
    }

    ImageIcon getBeanIcon() {
        return icon_;
    }

    boolean isActive() {
        return active_;
    }

    void setActive(boolean active) {
        active_ = active;
        // An active control is always selected as well; setSelected(false) clears active in turn.
        if (active_ && !selected_) {
            selected_ = true;
        }
        // Activating an ROI control inside an ROI editor control makes that ROI the editor's
        // active one.
        if (active_ && bean_ instanceof BaseROI && parent_ != null && parent_.bean_ instanceof BriteNor) {
            BriteNor roiEd = (BriteNor) parent_.bean_;
            BaseROI roi = (BaseROI) bean_;
            roiEd.setActiveROI(roi);
        }
        repaint();
    }

    boolean isSelected() {
        return selected_;
    }

    boolean setSelected(boolean selected) {
        boolean changed = false;
        // Nothing happens and false is returned when the state does not change, so callers can
        // skip work for no change.
        if (selected_ != selected) {
            selected_ = selected;
            // a deselected control is no longer active
            if (!selected_) {
                active_ = false;
            }
            if (bean_ instanceof BaseROI) {
                BaseROI roi = (BaseROI) bean_;
                roi.setSelected(selected);
            }
            changed = true;
            repaint();
        }
        return changed;
    }

    /**
     * Return the preferred dimension of this control. The dimension is based on preferred dimension of the component
     * this control wraps with minimum dimension check and 8 pixels added.
     */
    @Override
    public Dimension getPreferredSize() {
        Dimension mySize = super.getPreferredSize();
        int width = mySize.width;
        int height = mySize.height;
        // Without a visible bean the panel's own preferred size is used, with no margin added.
        if (isVisibleBean()) {
            Dimension beanSize = visibleBean_.getPreferredSize();
            width = beanSize.width;
            height = beanSize.height;
            Dimension minSize = visibleBean_.getMinimumSize();
            // Each side takes the larger of preferred and minimum size on its own, e.g. preferred
            // 40x10 with minimum 20x16 gives 40x16, then 48x24 with the 8-pixel margin.
            if (minSize.height > height) {
                height = minSize.height;
            }
            if (minSize.width > width) {
                width = minSize.width;
            }
            width = width + 8;
            height = height + 8;
        }
        return new Dimension(width, height);
    }	
	

	
	/**
	 * Doesn't allow the control to exceed the minimum size
	 * which is based on either the bean's minimum size
	 * or the size of a contained subControl (if any)
	 * @param x int
	 * @param y int
	 * @param width int
	 * @param height int
	 */
	@Override
	public void setBounds (int x, int y, int width, int height)
	{		
		if (this instanceof ControlPanel)
		{
			super.setBounds(x, y, width, height);
		}
		else if (isVisibleBean())
		{
			// does the currently saved bounds represent
			// additional snapping that we need to do
			boolean snapThis = false;
			int snapSize = 10;
			// Snapping happens once: endMove sets the flag, and the next setBounds clears it
			// whether or not the grid preference is on.
			if (this.snapToGrid_)
			{
				CpmPreferences cpmPrefs = CpmPreferences.getCpmPreferences();
				if (cpmPrefs.getUseGrid())
				{
					snapThis = true;
					snapSize = cpmPrefs.getGridSize();
				}
				// Cleared here so later setBounds calls during the same drag are not snapped
				// again.
				snapToGrid_ = false;
			}
			
			// Make it "smaller" because we're going to add 8 back to
			// it later for the actual Control size.
			// It's visual bean is the size in our frame of reference,
			// which we add 8 on to make our Control size.
			width -= 8;
			height -= 8;			
			
			// enforce minimum size
			Dimension minSize = visibleBean_.getMinimumSize();
			if (minSize.height > height)
			{
				height = minSize.height;
			}
			if (minSize.width > width)
			{
				width = minSize.width;
			}
			
			// and maximum size
			Dimension maxSize = visibleBean_.getMaximumSize();
			if (height > maxSize.height)
			{
				height = maxSize.height;
			}
			if (width > maxSize.width)
			{
				width = maxSize.width;
			}
			
			if (snapThis)
			{
				// convert the width / height to size for snapping
				Dimension size = new Dimension(width, height);
				size = StaticUtilities.snap(size, snapSize, snapSize);
				width = size.width;
				height = size.height;
			}
			

			// see if this is some sort of tabbed container
			int tabReveal = 0;	// amount the contained controls need to be inset to allow for tabs
			int tabPlacement = 0;
			if	(Beans.isInstanceOf(visibleBean_, TabGroup.class))
			{
				TabGroup tg = (TabGroup)(visibleBean_);
				tabPlacement = tg.getTabPlacement();
				switch (tabPlacement)
				{
					case SwingConstants.LEFT :
					case SwingConstants.RIGHT :
					{
						// the MaxTabWidth property gives you the
						// height available for the bar itself
						tabReveal = tg.getMaxTabWidth() + 4;
						break;
					}
						

					case SwingConstants.BOTTOM :
					case SwingConstants.TOP :
					default :
					{
						tabReveal = tg.getActualTabHeight() + 4;
						break;
					}
				}
			}

			// While snapping to the bean, the bean's bounds are left alone and only the glass and
			// the control are resized.
			if (!snappingtobean_)
			{
				Point beanOrg = getOriginOfThis(visibleBean_);
				Point ctrlOrg = getOriginOfThis(this);			
	
				// initally, we assume same size
				int beanX = x + 4 + ctrlOrg.x - beanOrg.x;
				int beanY = y + 4 + ctrlOrg.y - beanOrg.y;
				int beanWidth = width;
				int beanHeight = height;
				
				// the bean needs to be extended to accomodate space for the tabs
				switch (tabPlacement)
				{
					case SwingConstants.LEFT :
					{
						beanX -= tabReveal;
						beanWidth += tabReveal;	
						break;
					}
										
					case SwingConstants.RIGHT :
					{
						beanWidth += tabReveal;	
						break;
					}
					
					case SwingConstants.BOTTOM :
					{
						beanHeight += tabReveal;
						break;
					}
					
					case SwingConstants.TOP :
					{
						beanY -= tabReveal;
						beanHeight += tabReveal;
						break;
					}
					
					default :
					{
						break;
					}
				}
	
				if (snapThis)
				{
					beanX = StaticUtilities.snap(beanX, snapSize);
					beanY = StaticUtilities.snap(beanY, snapSize);
					
					// Once we travel back to Control's frame of reference
					// the space taken by the tabs has to be accounted for
					x = beanX - 4 - ctrlOrg.x + beanOrg.x;
					y = beanY - 4 - ctrlOrg.y + beanOrg.y;
					switch (tabPlacement)
					{
						case SwingConstants.LEFT :
						{
							x += tabReveal;
							break;
						}
						case SwingConstants.RIGHT :
						case SwingConstants.BOTTOM :
						default :
						{
							
							break;
						}
						case SwingConstants.TOP :
						{
							y += tabReveal;
							break;
						}						
					}
				}				
				
				visibleBean_.setBounds(beanX, beanY, beanWidth, beanHeight);
	
			}
			
			// update the glass
			if (glass_ != null)
			{
				// glass is just the control surface
				// without the surounding edge
				int glassX = 4; 
				int glassY = 4;
				
				int glassWidth = width;	
				int glassHeight = height;
	
				switch (tabPlacement)
				{
					case SwingConstants.LEFT :
					{
						glassX += tabReveal;
						glassWidth -= tabReveal;		
						break;
					}
					case SwingConstants.RIGHT :
					{
						glassWidth -= tabReveal;		
						break;
					}
					case SwingConstants.BOTTOM :
					{
						glassHeight -= tabReveal;
						break;
					}
					case SwingConstants.TOP :
					{
						glassY += tabReveal;
						glassHeight -= tabReveal;		
						break;
					}
					default:
					{
						break;
					}
				}
				glass_.setBounds(glassX, glassY, glassWidth, glassHeight);
			}
			
			// The new Control size is the visible bean's size plus 4
			// on each side
			width = width + 8;
			height = height + 8;
			
			super.setBounds(x, y, width, height);
			
			// Listeners are notified only after the control itself has its new bounds.
			fireChangeEvent();
		}
		
		// Handling the issue of ROIs getting put "on top" of 
		// the Control that contains them so thay can't
		// be edited, selected, etc but still paint over
		// the controls bounds... we do the following
		
		ControlPanel panel = getPanel();
		if (panel != null && visibleBean_ != null)
		{
			if (visibleBean_ instanceof BriteNor)
			{
				BriteNor briteNor = (BriteNor)visibleBean_;
				// In image view mode 2 the ROI editor is reordered so the control sits just below
				// it and the editor stays topmost; both are removed first so each add at index 0
				// puts it in front.
				if (briteNor.getImageViewMode().getValue() == 2)
				{
					if (panel == visibleBean_.getParent())
					{
						// it's gotta be on top of us
						panel.remove(visibleBean_);
						panel.remove(this);
						panel.add(this, 0);
						panel.add(visibleBean_, 0);			
					}
					else
					{
						Container parent = this.getParent();
						if (parent != null && parent == visibleBean_.getParent())
						{
							// it's gotta be on top of it
							parent.remove(visibleBean_);
							parent.remove(this);
							parent.add(this, 0);
							parent.add(visibleBean_, 0);
						}		
					}
				}
			}	// end if ROI 
		}
	}
	
	
	/**
	 * Used to prevent the immediate (non-parented-by-Tab) 
	 * children of a TabGroup, from being accessed at design time
	 * (because if we didn't do this, we would allow the user
	 * to put stuff in inactive tabs)
	 * @return boolean
	 */
	boolean isClickableForEditing ()
	{
		boolean clickable = true;
		if (isVisibleBean())
		{
			if (!Beans.isInstanceOf(bean_, Tab.class))
			{
				Control parent = getParentControl();			
				// Walking stops at the ControlPanel. Inside a Tab, the control is clickable only
				// when that Tab is the first non-glass child of its TabGroup control; any other
				// Tab stops the walk at once.
				while (parent != null && !(parent instanceof ControlPanel))
				{
					if (Beans.isInstanceOf(parent.bean_, Tab.class))
					{
						clickable = false;
						
						// our immediate tab is all we care about.
						Control tabGroupControl = parent.getParentControl();
						if (tabGroupControl != null)
						{
							// this is the TabGroup Control so
							// we see if the tab in question
							// is the currently selected tab.
							Component[] comps = tabGroupControl.getComponents();
							for (int i = 0; i < comps.length; i++)
							{
								if (comps[i] instanceof GlassPane)
								{
									continue;
								}
								else
								{
									if (comps[i] == parent)
									{
										clickable = true;
									}
								}
								// Only the first non-glass component is compared: that position
								// holds the selected tab, so the loop always ends after one real
								// component.
								break;
							}
						}
					}
					if	(clickable == false)
					{
						break;
					}
					parent = parent.getParentControl();
				}
			}
			else
			{
				// the Tab controls are not clickable
				clickable = false;
			}
		}
		else
		{
			clickable = false;
		}
		return clickable;
	}
	

	/**
	 * Used to prevent the immediate (non-parented-by-Tab) 
	 * children of a TabGroup, from being accessed at design time
	 * (because if we didn't do this, we would allow the user
	 * to put stuff in inactive tabs) but still allow the tabs
	 * themselves to be accessed (who cares whether they're empty or not)
	 * @return boolean
	 */
	boolean isClickableForDropping ()
	{
		boolean clickable = true;
		if (isVisibleBean())
		{
			// unlike for editing, here we're interested in what
			// we're "on" so don't bother doing anything with
			// "this" just check it's ancestors
			Control parent = getParentControl();			
			while (parent != null && !(parent instanceof ControlPanel))
			{
				// Unlike editing, this control itself may be a Tab; only its ancestors are
				// checked.
				if (Beans.isInstanceOf(parent.bean_, Tab.class))
				{
					clickable = false;
					
					// our immediate tab is all we care about.
					Control tabGroupControl = parent.getParentControl();
					if (tabGroupControl != null)
					{
						// this is the TabGroup Control so
						// we see if the tab in question
						// is the currently selected tab.
						Component[] comps = tabGroupControl.getComponents();
						for (int i = 0; i < comps.length; i++)
						{
							if (comps[i] instanceof GlassPane)
							{
								continue;
							}
							else
							{
								if (comps[i] == parent)
								{
									clickable = true;
								}
							}
							break;
						}
					}
				}
				if	(clickable == false)
				{
					break;
				}
				parent = parent.getParentControl();
			}
		}
		else
		{
			clickable = false;
		}
		return clickable;		
	}


	/**
	 * Used to prevent the immediate (non-parented-by-Tab) 
	 * children of a TabGroup, from being accessed at design time
	 * (because if we didn't do this, we would allow the user
	 * to put stuff in inactive tabs)
	 * @return boolean
	 */
	boolean isClickableForPasting ()
	{
		// our clickability for pasting
		// is whether we are currently visible
		return isVisibleNow();		
	}

	/**
	 * Whether this control is currently showing, i.e. not
	 * inside or being an unselected tab
	 * @return boolean
	 */
	private boolean isVisibleNow ()
	{
		boolean visible = true;
		if (isVisibleBean())
		{
			if (!Beans.isInstanceOf(bean_, Tab.class))
			{
				Control parent = getParentControl();			
				while (parent != null && !(parent instanceof ControlPanel))
				{
					if (Beans.isInstanceOf(parent.bean_, Tab.class))
					{
						visible = false;
						
						// our immediate tab is all we care about.
						Control tabGroupControl = parent.getParentControl();
						if (tabGroupControl != null)
						{
							// this is the TabGroup Control so
							// we see if the tab in question
							// is the currently selected tab.
							Component[] comps = tabGroupControl.getComponents();
							for (int i = 0; i < comps.length; i++)
							{
								if (comps[i] instanceof GlassPane)
								{
									continue;
								}
								else
								{
									if (comps[i] == parent)
									{
										visible = true;
									}
								}
								break;
							}
						}
					}
					if	(visible == false)
					{
						break;
					}
					parent = parent.getParentControl();
				}
			}
			else
			{
				// A Tab is showing only when it is the first non-glass child of its parent
				// TabGroup control.
				visible = false;
				Control tabGroupControl = this.getParentControl();
				if (tabGroupControl != null)
				{
					// this is the TabGroup Control so
					// we see if this tab
					// is the currently selected tab.
					Component[] comps = tabGroupControl.getComponents();
					for (int i = 0; i < comps.length; i++)
					{
						if (comps[i] instanceof GlassPane)
						{
							continue;
						}
						else
						{
							if (comps[i] == this)
							{
								visible = true;
							}
						}
						break;
					}
				}
			}
		}
		else
		{
			visible = false;
		}
		return visible;		
	}
	

	
	/**
	 * Paints the control as active (if this is true,
	 * we're either performing a direct manipulation or
	 * as a setup for a paste operation - in either case, we should
	 * stand out... loudly), selected or neither.
	 * @param g Graphics
	 */
	protected void paintComponent (Graphics g)
	{
		super.paintComponent(g);
		if	(Beans.isDesignTime())
		{
			if (isVisibleNow())
			{
				g.getColor();
				if (active_)
				{
					Dimension size = getSize();
					int width = size.width;
					int height = size.height;
					Control.getHashBars(this);
					// Hash-bar images are drawn every 52 pixels along all four edges.
					for (int x = 0; x < width; x += 52)
					{
						// the -2 here generates adjustments for
						// the not exactly right angle of the run
						// of the hashbars along y=-x.						
						int modOffset = 4;
						// The offset is the negative of (height - 2) modulo 4, so the bottom run
						// lines up with the diagonal hatching; e.g. height 50 gives 48 % 4 = 0,
						// height 51 gives -1.
						int slopingBottomOffset = -((height - 2) % modOffset);
						g.drawImage(xHashBar_, x, 0, null);
						g.drawImage(xHashBar_, x + slopingBottomOffset, height - 2, null);
					}
					for (int y = 0; y < height; y += 52)
					{
						int modOffset = 4;					
						int slopingRightOffset = -((width - 2) % modOffset);
						g.drawImage(yHashBar_, 0, y, null);
						g.drawImage(yHashBar_, width - 2, y + slopingRightOffset, null);
					}
					g.setColor(Color.yellow);				
				}
				else if (selected_)
				{
					g.setColor(Color.orange);
				}
				else
				{
					g.setColor(Color.gray);
				}
				Dimension size = getSize();
				// The outline is drawn one pixel inside the size so the right and bottom lines are
				// visible.
				int width = size.width - 1;
				int height = size.height - 1;
				g.drawLine(0, 0, width, 0);
				g.drawLine(width, 0, width, height);
				g.drawLine(width, height, 0, height);
				g.drawLine(0, height, 0, 0);
			}
		}
	}


	/**
	 * Returns the ControlPanel containing this Control
	 *
	 * @return ControlPanel
	 */
	public ControlPanel getPanel()
	{
		ControlPanel panel = parentPanel_;
		// Falls back to the nearest ControlPanel ancestor when none was set; returns null if the
		// control is in none.
		if	(panel == null)
		{
			Component parent = getParent();
			while (parent != null)
			{
				if (parent instanceof ControlPanel == true)
				{
					panel = (ControlPanel)parent;
					break;
				}
				parent = parent.getParent();
			}
		}
		return panel;
	}


	/**
	 * Returns this Control's parent, if any
	 * @return Control
	 */
	public final Control getParentControl ()
	{
		return parent_;
	}


	/**
	 * Converts our current bounds to be relative to the ControlPanel
	 * (ie walks up the tree and translates our bounds into the
	 * ControlPanel frame of ref).
	 * @return Rectangle
	 */
	Rectangle getBoundsRelativeToPanel ()
	{
		Rectangle bounds = getBounds();
		Control parent = getParentControl();
		// Offsets of every ancestor control below the panel are added; the panel's own location is
		// not.
		while (parent != null && !(parent instanceof ControlPanel))
		{
			Point loc = parent.getLocation();
			bounds.translate(loc.x, loc.y);
			parent = parent.getParentControl();
		}
		return bounds;
	}

	/**
	 * Converts a set of bounds relative to the ControlPanel into
	 * our current bounds frame of reference
	 * (ie walks up the tree and translates them into our frame of ref).
	 * @param bounds Rectangle : these bounds are assumed to be relative to the ControlPanel
	 */	
	void setBoundsRelativeToPanel (Rectangle bounds)
	{
		Control parent = getParentControl();
		while (parent != null && !(parent instanceof ControlPanel))
		{
			Point loc = parent.getLocation();
			// The passed rectangle is changed in place before it is applied.
			bounds.translate(0 - loc.x, 0 - loc.y);
			parent = parent.getParentControl();
		}
		setBounds(bounds);
	}
	
	/**
	 * Iterates through each of the controls this parent contains
	 * and ensures that they are set unselected. Recurses through 
	 * sub parents in this way.
	 */
	void unSelectContainedControls ()
	{
		Iterator iter = containedControls_.iterator();
		while (iter.hasNext())
		{
			Control control = (Control)iter.next();
			control.setSelected(false);
			control.unSelectContainedControls();
		}		
	}

	/**
	 * Defines the cursor to be used for ongoing edit operations
	 * @return Cursor : may be null
	 */
	Cursor getActionCursor()
	{
		return actionCursor_;
	}

	/**
	 * Returns the hit test zone recorded when the last
	 * move or size operation was begun.
	 * @return int
	 */
	int getHitTestZone ()
	{
		return lastHitTestZone_;
	}

	/**
	 * Called in response to a "MouseEvent.MOUSE_PRESSED"
	 * that's into the interior of the editor area background.
	 * The passed point is expected to be in the editor area frame of refence.
	 * @param pt Point
	 * @return boolean : true if moving move operation started successfully
	 */
	boolean beginMove (Point pt, int hitTestZone)
	{
		boolean success = false;
		
		if (isVisibleBean())
		{
			moving_ = true;
			
			// get hold of the parent bounds (if any)
			int width = getWidth();
			int height = getHeight();
			Control parent = getParentControl();
			ControlPanel panel = getPanel();
						
			moveControlCommand_ = new MoveControlCommand(this, panel, this);
			
			if (parent != null)
			{
				int parentWidth = parent.getWidth();
				int parentHeight = parent.getHeight();
				// Moves are held to the parent's size, or to the screen size when there is no
				// parent control.
				maxXmovePt_ = parentWidth - width;
				maxYmovePt_ = parentHeight - height;
			}
			else
			{
				Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
				maxXmovePt_ = screenSize.width - width;
				maxYmovePt_ = screenSize.height - height;
			}
	
			// save this point so we can calculate the deltas from it
			lastEditPoint_.setLocation(pt);
			initialEditPoint_.setLocation(lastEditPoint_);

			lastHitTestZone_ = hitTestZone;
			success = true;
		}
		return success;
	}

	/**
	 * Called in response to a "MouseEvent.MOUSE_DRAGGED"
	 * event preceded by a successful "MouseEvent.MOUSE_CLICKED"
	 * interior mouse press event.
	 * The passed point is expected to be in the editor area frame of refence.
	 * @param pt Point
	 * @return boolean : true if the update performed a move operation
	 */
	boolean updateMove(Point pt)
	{
		boolean nmove = false;
		boolean emove = false;

		if (moving_)
		{
			// start with a copy of the original
			// point's location...
			int x = getX();
			int y = getY();
			
			// deltas from the last point that moved us
			int deltaX = pt.x - lastEditPoint_.x;
			int deltaY = pt.y - lastEditPoint_.y;

			switch (lastHitTestZone_)
			{
				default :
				{
					
					if (deltaX > 0)
					{
						// Limits are strict, so the control can reach neither 0 nor the maximum
						// exactly, and a step that would cross a limit is dropped whole rather
						// than clamped.
						if (x + deltaX < maxXmovePt_)
						{
							x += deltaX;
							emove = true;
						}
					}
					else if (deltaX < 0)
					{
						if (x + deltaX > 0)
						{
							x += deltaX;
							emove = true;
						}
					}
					if (deltaY > 0)
					{
						if (y + deltaY < maxYmovePt_)
						{
							y += deltaY;
							nmove = true;
						}
					}
					else if (deltaY < 0)
					{
						if (y + deltaY > 0)
						{
							y += deltaY;
							nmove = true;
						}
					}
					if (emove || nmove)
					{
						setLocation(x, y);
					}
					if (emove)
					{
						// mark off the distance gone so far
						lastEditPoint_.x = pt.x;
					}
					if (nmove)
					{
						lastEditPoint_.y = pt.y;
					}
					break;
				}
			}	// end switch on hit test zone
		}
		return emove || nmove;
	}
	
	/**
	 * Called in response to a "MouseEvent.MOUSE_RELEASED"
	 * event preceded by a successful "MouseEvent.MOUSE_DRAGGED"
	 * interior mouse event.
	 * @param pt Point : point where mouse lifted, in frame of refence
	 * @return boolean : true if move took place
	 */
	boolean endMove(Point pt)
	{
		boolean nmove = false;
		
		if (moving_)
		{
			// The final point is applied before the command records the end location, so the
			// command sees where the control finally stopped.
			nmove = updateMove(pt);
			moving_ = false;
			
			// now it must be snapped
			snapToGrid_ = true;
			
			Point endPt = getLocation();
			moveControlCommand_.setEndLocation(endPt);

			Notifier.getInstance().executeCommand(moveControlCommand_);
			
			// Resets the zone and cursor so a later operation starts clean.
			lastHitTestZone_ = NOT_ON_CONTROL;
			actionCursor_ = null;
		}
		return nmove;
	}

	boolean isMoving ()
	{
		return moving_;
	}

	boolean isSizing ()
	{
		return sizing_;
	}

	/**
	 * Starts a sizing operation: records the limits the
	 * edges may be dragged to, based on the bean's minimum size,
	 * the contained controls and the parent's size.
	 * @param pt Point
	 * @param hitTestZone int
	 * @return boolean
	 */
	boolean beginSize (Point pt, int hitTestZone)
	{
		boolean success = false;
		if (isVisibleBean())
		{
			sizing_ = true;
			int x = getX();
			int y = getY();
			int width = getWidth();
			int height = getHeight();		
	
			ControlPanel panel = getPanel();
			sizeControlCommand_ = new SizeControlCommand(this, panel, this);
			
			// the control never gets smaller than the
			// bean's minimum size plus the edge
			Dimension minSize = visibleBean_.getMinimumSize();
			int minWidth = minSize.width + 8;
			int minHeight = minSize.height + 8;
			
			// find the parent holding this control, if any
			Control parent = getParentControl();
			int parentWidth = 0;
			int parentHeight = 0;
			
			if (parent != null)
			{
				parentWidth = parent.getWidth();
				parentHeight = parent.getHeight();
			}
			else
			{
				Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
				parentWidth = screenSize.width;
				parentHeight = screenSize.height;
			}


			// Determine the extent of the contained controls;
			// for tabs only the controls visible on them count.
			Rectangle extents = new Rectangle();
			Iterator iter = containedControls_.iterator();
			while (iter.hasNext())
			{
				Control control = (Control)iter.next();
				if (control.isVisibleBean())
				{				
					if (Beans.isInstanceOf(control.bean_, Tab.class))
					{
						Control[] tabContents = control.getVisibleControls();
						for (int i = 0; i < tabContents.length; i++)
						{
							Rectangle bounds = tabContents[i].getBounds();
							// Rectangle.union with the initial empty rectangle would drag the
							// origin to (0,0), so the first bounds are copied in instead; with no
							// visible contained controls the extents stay 0x0 and only the minimum
							// size counts.
							if (extents.isEmpty())
							{
								extents.setBounds(bounds);
							}
							else
							{
								extents = extents.union(bounds);
							}
						}
					}
					else
					{
						Rectangle bounds = control.getBounds();
						if (extents.isEmpty())
						{
							extents.setBounds(bounds);
						}
						else
						{
							extents = extents.union(bounds);
						}
					}
				}
			}
			
			minWest_ = 0;
			// West and north limits bound the control's origin: it may not move right past the
			// point where the remaining width would fall below the larger of the minimum width and
			// the contained controls' extent. E.g. x=10, width=120, minimum 50 and extents ending
			// at 70 gives maxWest_=60.
			maxWest_ = x + width -
				Math.max
				(
					minWidth,
					extents.x + extents.width
				);

			minNorth_ = 0;
			maxNorth_ = y + height -
				Math.max
				(
					minHeight,
					extents.y + extents.height
				);

			// East and south limits are absolute edge positions: the right edge may not come
			// nearer to x than the larger of the bean's minimum width plus edge and the far side
			// of the contained controls. E.g. x=10, minWidth=50, extents ending at 70 gives
			// minEast_=80.
			minEast_ = x + Math.max(minWidth, extents.x + extents.width);
			maxEast_ = parentWidth;

			minSouth_ = y + Math.max(minHeight, extents.y + extents.height);
			maxSouth_ = parentHeight;
			
			// save this point so we can calculate the deltas from it
			initialEditPoint_.setLocation(lastEditPoint_);
			lastEditPoint_.setLocation(pt);			

			lastHitTestZone_ = hitTestZone;
			success = true;
		}
		return success;
	}
	
	/**
	 * This updates the sized dimensions. It returns true if
	 * the sizing was updated, otherwise false. If false
	 * was returned, no update was performed since the action
	 * had reached either it's minimum or maximum bounds.
	 * @param pt Point
	 * @return boolean: true is sized
	 */
	boolean updateSize(Point pt)
	{
		boolean nsize = false;
		boolean esize = false;

		if (sizing_)
		{
			// work out the deltas that apply from this point
			int deltaX = pt.x - lastEditPoint_.x;
			int deltaY = pt.y - lastEditPoint_.y;

			// grab the frequently used variables
			int x = getX();
			int y = getY();
			int width = getWidth();
			int height = getHeight();
						
			// Zone codes 14-21 name the grabbed edge or corner; any other zone leaves the size
			// unchanged.
			switch (lastHitTestZone_)
			{
				case HT_ZONE_SXY_NW : // north west
				{
					if ((deltaX < 0 && x + deltaX > minWest_)
					 || (deltaX > 0 && x + deltaX < maxWest_))
					{
						x += deltaX;
						width -= deltaX;
						esize = true;
					}
					if ((deltaY < 0 && y + deltaY > minNorth_)
					 || (deltaY > 0 && y + deltaY < maxNorth_))
					{
						y += deltaY;
						height -= deltaY;
						nsize = true;
					}
					break;
				}
				
				case HT_ZONE_SY_N : // north
				{					
					if ((deltaY < 0 && y + deltaY > minNorth_)
					 || (deltaY > 0 && y + deltaY < maxNorth_))
					{
						y += deltaY;
						height -= deltaY;
						nsize = true;
					}
					break;
				}
					
				case HT_ZONE_SXY_NE : // north east
				{						
					// For east and south, the far edge (x + width or y + height) is tested against
					// absolute limits, and the origin is left where it is.
					if ((deltaX < 0 && x + width + deltaX > minEast_)
					 || (deltaX > 0 && x + width + deltaX < maxEast_))
					{
						width += deltaX;
						esize = true;
					}
					if ((deltaY < 0 && y + deltaY > minNorth_)
					 || (deltaY > 0 && y + deltaY < maxNorth_))
					{
						y += deltaY;
						height -= deltaY;
						nsize = true;
					}
					break;
				}
					
				case HT_ZONE_SX_E : // east
				{
					if ((deltaX < 0 && x + width + deltaX > minEast_)
					 || (deltaX > 0 && x + width + deltaX < maxEast_))
					{
						width += deltaX;
						esize = true;
					}
					break;
				}

				case HT_ZONE_SXY_SE : // south east
				{
					if ((deltaX < 0 && x + width + deltaX > minEast_)
					 || (deltaX > 0 && x + width + deltaX < maxEast_))
					{
						width += deltaX;
						esize = true;
					}
					if ((deltaY < 0 && y + height + deltaY > minSouth_)
					 || (deltaY > 0 && y + height + deltaY < maxSouth_))
					{
						height += deltaY;
						nsize = true;
					}
					break;
				}
					
				case HT_ZONE_SY_S : // south
				{
					if ((deltaY < 0 && y + height + deltaY > minSouth_)
					 || (deltaY > 0 && y + height + deltaY < maxSouth_))
					{
						height += deltaY;
						nsize = true;
					}
					break;
				}
					
				case HT_ZONE_SXY_SW : // south west
				{
					if ((deltaX < 0 && x + deltaX > minWest_)
					 || (deltaX > 0 && x + deltaX < maxWest_))
					{
						x += deltaX;
						width -= deltaX;
						esize = true;
					}
					if ((deltaY < 0 && y + height + deltaY > minSouth_)
					 || (deltaY > 0 && y + height + deltaY < maxSouth_))
					{
						height += deltaY;
						nsize = true;
					}
					break;
				}
					
				case HT_ZONE_SX_W : // west
				{
					if ((deltaX < 0 && x + deltaX > minWest_)
					 || (deltaX > 0 && x + deltaX < maxWest_))
					{
						x += deltaX;
						width -= deltaX;
						esize = true;
					}
					break;
				}
				
				default :
				{
					break;
				}
			}	// end switch on hit test zone			
			
			if (esize || nsize)
			{
				// This goes through the overridden setBounds, so minimum and maximum sizes and tab
				// insets still apply on top of these limits.
				setBounds(x, y, width, height);
			}
			if (esize)
			{
				lastEditPoint_.x = pt.x;
			}
			if (nsize)
			{
				lastEditPoint_.y = pt.y;
			}
		}
		return nsize || esize;
	}

    Rectangle getRepaintArea()
    {
        Rectangle r = getBounds();
        r.grow(2,2);
        return r;
    }

    boolean endSize(Point pt)
    {
        boolean ok = false;

        if (sizing_)
        {
            ok = updateSize(pt);
            sizing_ = false;
            // Resetting state here means a second endSize call without a new sizing start does
            // nothing and returns false.
            snapToGrid_ = true;
            lastHitTestZone_ = NOT_ON_CONTROL;
            actionCursor_ = null;

//          make sure component is properly aligned in control rectangle

            int tabReveal = 0;
            int tabPlacement = 0;

            // For a TabGroup the tab strip is kept outside the frame: tabReveal is the tab width
            // (left/right placement) or tab height (top/bottom) plus 4.
            if (Beans.isInstanceOf(visibleBean_, TabGroup.class))
            {
                TabGroup tg = (TabGroup) visibleBean_;
                tabPlacement = tg.getTabPlacement();

                switch (tabPlacement)
                {
                    case SwingConstants.LEFT:
                    case SwingConstants.RIGHT:
                        tabReveal = tg.getMaxTabWidth()+4;
                        break;
                    default:
                        tabReveal = tg.getActualTabHeight()+4;
                        break;
                }
            }

            Point beanOrg = getOriginOfThis(visibleBean_);
            int beanX = visibleBean_.getX(); int beanY = visibleBean_.getY();
            int totalbeanX = beanX+beanOrg.x; int totalbeanY = beanY+beanOrg.y;

            Point ctrlOrg = getOriginOfThis(this);
            int ctrlX = getX(); int ctrlY = getY();
            int totalctrlX = ctrlX+ctrlOrg.x; int totalctrlY = ctrlY+ctrlOrg.y;

            // The control frame sits 4 pixels outside the bean on every side, so width and height
            // grow by 8; e.g. a bean at 10,10 sized 100x50 gives a control at 6,6 sized 108x58.
            int correctX = totalbeanX-4;
            int correctY = totalbeanY-4;
            Dimension dim = visibleBean_.getSize();
            int correctWidth = dim.width+8;
            int correctHeight = dim.height+8;

            // Top and left tabs shift the frame origin as well as shrinking it; bottom and right
            // tabs only shrink it. Any other placement, including a non-TabGroup bean, leaves the
            // 4-pixel frame as is.
            switch (tabPlacement)
            {
                case SwingConstants.TOP:
                    correctY += tabReveal;
                    correctHeight -= tabReveal;
                    break;
                case SwingConstants.LEFT:
                    correctX += tabReveal;
                    correctWidth -= tabReveal;
                    break;
                case SwingConstants.BOTTOM:
                    correctHeight -= tabReveal;
                    break;
                case SwingConstants.RIGHT:
                    correctWidth -= tabReveal;
                    break;
                default:
                    break;
            }

            Dimension myDim = getSize();
            // Coordinates are compared in the common origin space, then the origin of this control
            // is subtracted back so setBounds receives parent-relative values.
            if (totalctrlX != correctX || totalctrlY != correctY || myDim.width != correctWidth || myDim.height != correctHeight)
                setBounds(correctX-ctrlOrg.x,correctY-ctrlOrg.y,correctWidth,correctHeight);

            // The end size is taken after the alignment step so the recorded command holds the
            // aligned bounds, not the raw drag result.
            Rectangle endSize = getBounds();
            sizeControlCommand_.setEndSize(endSize);
            Notifier.getInstance().executeCommand(sizeControlCommand_);
        }
        return ok;
    }

    /**
     * Hit test of the given point against this control's bounds, widened by the
     * border. Returns 0 when outside, 1 when in the move area and 2 when on a
     * resize border; records the hit zone and the matching cursor.
     */
    int pointIn(Point pt, Control relTo)
    {
        int where = NOT_ON_CONTROL;
        lastHitTestZone_ = NOT_ON_CONTROL;
        actionCursor_ = null;
        Point localpt = new Point(pt);
        Control myParent = getParentControl();
        // pt is given relative to relTo; it is shifted into the coordinate space of the parent,
        // where getBounds is expressed, unless relTo already is that parent.
        if ( myParent != null && relTo != myParent )
        {
            Point offset = myParent.getDistanceTo(relTo);
            localpt.translate(0-offset.x, 0-offset.y);
        }
        Rectangle rIn = getBounds();
        Rectangle rOut = new Rectangle(rIn);
        rOut.grow(4,4);
        rIn.grow(-4,-4);
        if (rOut.contains(localpt))
        {
            where = MOVE_ZONE; lastHitTestZone_ = MOVE_ZONE; actionCursor_ = MOVECURSOR;
            if (!rIn.contains(localpt))
            {
                // x and y are measured from the outer rectangle, so 0..7 is the 8-pixel band made
                // of the 4-pixel border outside plus 4 inside the bounds. For a 100-wide control,
                // rIn.width is 92 and the right band starts past x = 96.
                int x = localpt.x - rOut.x;
                int y = localpt.y - rOut.y;
                if (y < 8)
                {
                    if (x < 8)    {where = SIZE_ZONE; lastHitTestZone_ = HT_ZONE_SXY_NW; actionCursor_ = NWRESIZECURSOR;}
                    else if (x > rIn.width+4) {where = SIZE_ZONE; lastHitTestZone_ = HT_ZONE_SXY_NE; actionCursor_ = NERESIZECURSOR;}
                    else if (glass_ == null)
                    {
                        // With no glass pane, a 30-pixel span centred on the top edge stays a move
                        // handle instead of a north resize; e.g. width 92 gives 35 < x < 69.
                        if (x>(rIn.width-30)/2+4 && x<(rIn.width+30)/2+8) {where = MOVE_ZONE; lastHitTestZone_ = MOVE_ZONE; actionCursor_ = MOVECURSOR;}
                        else {where = SIZE_ZONE; lastHitTestZone_ = HT_ZONE_SY_N; actionCursor_ = NRESIZECURSOR;}
                    }
                    else {where = SIZE_ZONE; lastHitTestZone_ = HT_ZONE_SY_N; actionCursor_ = NRESIZECURSOR;}
                }
                else if (y> rIn.height+4)
                {
                    if (x < 8)    {where = SIZE_ZONE; lastHitTestZone_ = HT_ZONE_SXY_SW; actionCursor_ = SWRESIZECURSOR;}
                    else if (x > rIn.width+4) {where = SIZE_ZONE; lastHitTestZone_ = HT_ZONE_SXY_SE; actionCursor_ = SERESIZECURSOR;}
                    else {where = SIZE_ZONE; lastHitTestZone_ = HT_ZONE_SY_S; actionCursor_ = SRESIZECURSOR;}
                }
                else
                {
                    if (x < 8)    {where = SIZE_ZONE; lastHitTestZone_ = HT_ZONE_SX_W; actionCursor_ = WRESIZECURSOR;}
                    else if (x > rIn.width+4) {where = SIZE_ZONE; lastHitTestZone_ = HT_ZONE_SX_E; actionCursor_ = ERESIZECURSOR;}
                }
            }
        }
        return where;
    }

    boolean intersectDisplayRect(Rectangle rect)
    {
        return false;
    }


    //begin the interface implementations
    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
    {
        Control clonedControl = null;

        if (flavor != null)
        {
            String name = flavor.getHumanPresentableName();
            if (name == null)
                throw new UnsupportedFlavorException(flavor);
            // Only the flavor named "CPM Control" is accepted; a null flavor yields null rather
            // than an exception.
            if (!name.equals("CPM Control"))
                throw new UnsupportedFlavorException(flavor);
            try
            {
                // The transfer data is a fresh clone each call, so pasting never shares the
                // dragged control instance.
                clonedControl = (Control)clone();
            }
            catch (CloneNotSupportedException ex)
            {
                clonedControl = null;
            }
        }
        return clonedControl;
    }

    @Override
    public DataFlavor[] getTransferDataFlavors()
    {
        DataFlavor[] flavors = new DataFlavor[1];
        DataFlavor flavor1 = new DataFlavor(this.getClass(), "CPM Control");
        flavors[0] = flavor1;
        return flavors;
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        // Equality with a flavor built from the runtime class of this control, so a subclass
        // instance only matches flavors of that same class.
        return flavor.equals(getTransferDataFlavors()[0]);
    }


	/**
	 * Clones this control together with its bean and its hookups.
	 */
    @Override
    protected Object clone() throws CloneNotSupportedException
    {
        Control clonedControl = null;
        Object clonedBean = null;

        Class beanClass = bean_.getClass();
        Method method;
        try
        {
            // The bean's public clone is looked up reflectively; a bean without one, or whose
            // clone throws, gives a null result and no Control is cloned.
            method = beanClass.getMethod("clone", (Class[])null);
        } catch (NoSuchMethodException e)
        {
            method = null;
        }

        try
        {
            if (method != null)
            {
                Object[] args = new Object[0];
			    clonedBean = method.invoke( bean_, args);
                if (bean_ instanceof Component)
                {
                    // The component name is copied explicitly onto the cloned bean.
                    String name = ((Component)bean_).getName();
                    ((Component)clonedBean).setName(name);
                }
            }
        }
        catch (Exception e)
        {
            clonedBean = null;
            System.out.println(e.toString());
        }

        if (clonedBean != null)
        {
            clonedControl = new Control(clonedBean, getName(), icon_, 0);
            clonedControl.setSize(getSize());
            clonedControl.setLocation(getLocation());

            Control parent = getParentControl();

            // A parent equal to the panel counts as no parent, so the clone is left top-level.
            if (parent == getPanel())  // no parent
                clonedControl.setParentControl(null);
            else
                clonedControl.setParentControl(parent);

             //copy event hookups
            for (int i = eventHookups_.size(); i > 0; i--)
            {
                EventHookup hookup = (EventHookup)eventHookups_.get(i-1);
                EventHookup clonedHookup = (EventHookup)hookup.clone();
                clonedControl.addEventHookup(clonedHookup.getEventSetName(), clonedHookup);
            }

            //copy property change event hookup
            if (propertyHookup_ != null)
            {
                // The property-change hookup is rebuilt around the cloned bean, copying only its
                // targets, so the clone listens to its own bean.
                PropertyHookup clonedHookup = new PropertyHookup(clonedBean);
                clonedHookup.copyTargets(propertyHookup_);
                clonedControl.setPropertyHookup(clonedHookup);
            }

//          handle listenable properties

            if (Beans.isInstanceOf(bean_, prinerio.ListenablePropertyOwner.class))
            {
                ListenablePropertyOwner propOwner = (ListenablePropertyOwner)bean_;
                ListenableProperty[] props = propOwner.getListenableProperties();
                ListenablePropertyOwner clonedPropOwner = (ListenablePropertyOwner)clonedBean;
                ListenableProperty[] clonedProps = clonedPropOwner.getListenableProperties();

                for (Iterator iter = pptPropertyHookups_.iterator(); iter.hasNext(); )
                {
                    PropertyHookup hookup = (PropertyHookup)iter.next();
                    Object source = hookup.getSource();
                    if (source instanceof ListenableProperty)
                    {
                        ListenableProperty lp = (ListenableProperty)source;
                        // Listenable properties are matched by identity and position: the clone's
                        // property at the same index as the original's becomes the new source.
                        // This relies on both owners returning their properties in the same order.
                        for (int i=0; i < props.length; i++)
                        {
                            if (lp == props[i])
                            {
                                ListenableProperty clonedlp = clonedProps[i];
                                PropertyHookup clonedHookup = new PropertyHookup(clonedlp);
                                clonedHookup.copyTargets(hookup);
                                clonedControl.addPptPropertyHookup(clonedHookup);
                                break;
                            }
                        }
                    }
                }

            }

//          handle Impact Connector beans

            if (Beans.isInstanceOf(bean_, talralin.ImpactConnector.class))
            {
                ImpactConnector icBean = (ImpactConnector)bean_;
                Vector gdPatches = icBean.getGetDataPatchList();
                ImpactConnector icClone = (ImpactConnector)clonedBean;
                Vector clonedGDPatches = icClone.getGetDataPatchList();

                // Patch hookups are matched against the get-data list and then, below, against the
                // data-transfer list, each by identity and index into the cloned bean's
                // corresponding list.
                for (Iterator iter = patchPropertyHookups_.iterator(); iter.hasNext(); )
                {
                    PropertyHookup hookup = (PropertyHookup)iter.next();
                    DataPatch patch = (DataPatch)hookup.getSource();
                    for (int i=0; i < gdPatches.size(); i++)
                    {
                        if (patch == (DataPatch)gdPatches.get(i))
                        {
                            DataPatch clonedPatch = (DataPatch)clonedGDPatches.get(i);
                            PropertyHookup clonedHookup = new PropertyHookup(clonedPatch);
                            clonedHookup.copyTargets(hookup);
                            clonedControl.addPatchPropertyHookup(clonedHookup);
                            break;
                        }
                    }
                }

                Vector dtPatches = icBean.getDataTransferPatchList();
                Vector clonedDTPatches = icClone.getDataTransferPatchList();

                for (Iterator iter = patchPropertyHookups_.iterator(); iter.hasNext(); )
                {
                    PropertyHookup hookup = (PropertyHookup)iter.next();
                    DataPatch patch = (DataPatch)hookup.getSource();
                    for (int i=0; i < dtPatches.size(); i++)
                    {
                        if (patch == (DataPatch)dtPatches.get(i))
                        {
                            DataPatch clonedPatch = (DataPatch)clonedDTPatches.get(i);
                            PropertyHookup clonedHookup = new PropertyHookup(clonedPatch);
                            clonedHookup.copyTargets(hookup);
                            clonedControl.addPatchPropertyHookup(clonedHookup);
                            break;
                        }
                    }
                }
            }
        }

        return clonedControl;
    }

    /**
     * Points this control's parent at the parent's copy from the map.
     * When the parent has no copy, the parent's location is added to this
     * control's location and the parent reference is cleared.
     */
    void redirectParents(Hashtable<Control, Control> oldNewMap)
    {
		// After a copy, a parent that was not copied along is dropped and its offset folded into
		// this location, keeping the control at the same absolute position one level up.
		if (parent_ != null)
        {
			Control parent = oldNewMap.get(parent_);
			if (parent == null)
			{
                Point parentLoc = parent_.getLocation();
				Point ourLoc = getLocation();
				setLocation(ourLoc.x+parentLoc.x, ourLoc.y+parentLoc.y);
			}
			parent_ = parent;
		}
	}

    void redirectEventHookups(Hashtable<Object, Object> oldNewTargets)
    {
        // Backward iteration lets entries be removed by index without skipping the next one.
        for (int i = eventHookups_.size(); i > 0; i-- )
        {
            EventHookup hookup = (EventHookup)eventHookups_.get(i-1);
            Object oldTarget;
            Object newTarget;
            String eventSetName = hookup.getEventSetName();
            // Hookups whose event set has no descriptor in esdMap_ are left untouched, still
            // attached to the old target.
            EventSetDescriptor esd = (EventSetDescriptor)esdMap_.get(eventSetName);
            if (esd != null)
            {
                // The handler is detached before retargeting and attached again afterwards; a
                // hookup whose target was not copied stays detached and is dropped.
                Method remover = esd.getRemoveListenerMethod();

                //remove the old event listener
                try
                {
                    Object[] args = new Object[1];
                    args[0] = hookup.getHandler();
                    remover.invoke(bean_, args);
                }
                catch (Exception e)
                {  /** Eat the exception */ }

                oldTarget = hookup.getTargetObject();
                newTarget = oldNewTargets.get(oldTarget);
                if (newTarget != null)
                {
                    hookup.redirectTarget(newTarget);
                    hookup.setTargetControl(null);

                    Method adder = esd.getAddListenerMethod();
                    //put the redirected hookup in place
                    try
                    {
                        Object[] args = new Object[1];
                        args[0] = hookup.getHandler();
                        adder.invoke(bean_, args);
                    }
                    catch (Exception e)
                    { /** Eat the exception */ }
                }
                else
                {
                    //no new target so just get rid of the event hookup
                    eventHookups_.remove(i-1);
                }
            }
        }
    }


    //handle copy/paste of property change event hookup
    void redirectPropertyHookups(Hashtable<Object, Object> oldNewBeans)
    {
        if (propertyHookup_ == null)
            return;

        propertyHookup_.redirectPropertyHookupTargets( oldNewBeans);
        // A hookup left with no targets is unregistered from the bean and discarded, so an empty
        // listener is never kept.
        if (propertyHookup_.isEmpty())
        {
            EventSetDescriptor esd = (EventSetDescriptor)esdMap_.get("propertyChange");
            if (esd != null)
            {
                //remove the emptied hookup from the bean
                Method remover = esd.getRemoveListenerMethod();
                try
                {
                    Object[] args = new Object[1];
                    args[0] = propertyHookup_;
                    remover.invoke(bean_, args);
                }
                catch (Exception e)
                {  /** Eat the exception */ }
            }
            propertyHookup_ = null;
        }
    }

    //handle copy/paste of property hookups for ppt Listenable Properties
    void redirectPPTPropertyHookups(Hashtable<Object, Object> oldNewBeans)
    {

        // The iterator's own remove is used so entries can be dropped while iterating.
        for (Iterator iter = pptPropertyHookups_.iterator(); iter.hasNext(); )
        {
            PropertyHookup hookup = (PropertyHookup)iter.next();
            hookup.redirectPropertyHookupTargets(oldNewBeans);
            if (hookup.isEmpty())
            {
                Object source = hookup.getSource();
                if (source instanceof ListenableProperty)
                {
                    ListenableProperty lp = (ListenableProperty)hookup.getSource();
                    PropertyChangeSupport pcs = lp.getPropertyChangeSupport();
                    pcs.removePropertyChangeListener(hookup);
                }
                iter.remove();
            }
        }
    }

    //handle copy/paste of property hookups for DataPatches
    void redirectPatchPropertyHookups(Hashtable<Object, Object> oldNewTargets)
    {
        // Patch hookups exist only for ImpactConnector beans; for other beans this does nothing.
        if (!Beans.isInstanceOf(bean_, ImpactConnector.class))
            return;

        for (Iterator iter = patchPropertyHookups_.iterator(); iter.hasNext(); )
        {
            PropertyHookup hookup = (PropertyHookup)iter.next();
            hookup.redirectPropertyHookupTargets(oldNewTargets);
            if (hookup.isEmpty())
            {
                DataPatch patch = (DataPatch)hookup.getSource();
                patch.removePropertyChangeListener(hookup);
                iter.remove();
            }
        }
    }

    /**
     * Get path to this control's property given the property name and bean.
     * Return the path to first one found or null.
     */
    String getPathToNamedProperty(Object bean, String propertyName)
    {
         String result = null;
         if (bean_ == bean)
         {
             // A property path is the chain of control names joined by "." ending in ":" and the
             // property display name, e.g. "Panel1.Button1:Text".
             result = new String(getName()+":"+ displayNameFromPropertyName(propertyName));
         }
         else {
             // Depth-first search; the first contained control that owns the bean wins.
             for(Iterator iter = containedControls_.iterator();iter.hasNext();)
             {
                 Control c = (Control)iter.next();
                 String path = c.getPathToNamedProperty(bean, propertyName);
                 if ( path != null)
                 {
                     result = new String(getName()+"."+path);
                     break;
                 }
             }
         }
         return result;
    }

    /**
     * Get path to this control's event given the event name and bean.
     * Return the path to first one found or null.
     */
    String getPathToNamedEvent(Object bean, String eventName)
    {
         String result = null;
         if (bean_ == bean)
         {
             result = new String(getName()+":"+ displayNameFromEventName(eventName));
         }
         else {
             for(Iterator iter = containedControls_.iterator();iter.hasNext();)
             {
                 Control c = (Control)iter.next();
                 String path = c.getPathToNamedEvent(bean, eventName);
                 if ( path != null)
                 {
                     result = new String(getName()+"."+path);
                     break;
                 }
             }
         }
         return result;
    }

    PropertyDescriptor[] getBeanPropertyDescriptors()
    {
        return PrineRio.getBeanPropertyDescriptors(bean_);
    }

    EventSetDescriptor[] getBeanEventSetDescriptors()
    {
        return PrineRio.getBeanEventSetDescriptors(bean_);
    }

    MethodDescriptor[] getBeanMethodDescriptors()
    {
        return PrineRio.getBeanMethodDescriptors(bean_);
    }

    /**
     * Returns an empty array when nothing matches, never null in practice, since the Vector holds
     * only EventHookup objects.
     */
    EventHookup[] findEventHookupsFromEventName(String eventName)
    {
        Vector results = new Vector();
        for (Iterator iter = eventHookups_.iterator(); iter.hasNext(); )
        {
            EventHookup hookup = (EventHookup)iter.next();
            if (hookup.getEventSetName().equals(eventName))
                results.add(hookup);
        }
        Object[] hookups = new EventHookup[results.size()];
        try
        {
            hookups = results.toArray(hookups);
        }
        catch (ArrayStoreException e)
        {
            hookups = null;
        }

        return (EventHookup[])hookups;
    }

    EventHookup[] findEventHookupsWithReturnType(String eventName, Class returnType)
    {
        Vector results = new Vector();
        for (Iterator iter = eventHookups_.iterator(); iter.hasNext(); )
        {
            EventHookup hookup = (EventHookup)iter.next();
            if (hookup.getEventSetName().equals(eventName))
            {
                // Keeps hookups whose return type can be assigned to the requested type, so asking
                // for Object matches every return type.
                if (returnType.isAssignableFrom(hookup.getReturnType()))
                    results.add(hookup);
            }
        }
        Object[] hookups = new EventHookup[results.size()];
        try
        {
            hookups = results.toArray(hookups);
        }
        catch (ArrayStoreException e)
        {
            hookups = null;
        }
        return (EventHookup[])hookups;
    }
	

	/**
	 * Find the targets driven by a given source property.
	 * @param pds the PropertyDescriptor for the source property
	 * @return a vector of PropertyHookupTarget, with target controls and
	 * paths brought up to date.
	 */
	Vector<PropertyHookupTarget> findPropertyHookupsOut(PropertyDescriptor pds) {
		// The three searches run in a fixed order: the bean's own propertyChange hookup first,
		// then the PPT property hookups, then the data patch hookups. A later search runs only
		// when no earlier one found a target list for this property name.
		boolean found = false;
		Vector<PropertyHookupTarget> myResults = new Vector<PropertyHookupTarget>();
		StaticUtilities utils = StaticUtilities.getInstance();
		// Find target where this object, rather than a sub component, is the source
		if(propertyHookup_ != null) {
			// Hashtable keyed by property name
			Hashtable targetsByPropertyName = propertyHookup_.getTargetsByPropertyName();
			Vector targets = (Vector)targetsByPropertyName.get(pds.getName());
			if(targets != null) {
				for(int i=0;i<targets.size();i++) {
					PropertyHookupTarget target = (PropertyHookupTarget)targets.elementAt(i);
					if(target.getTargetControl() == null) {
						// The target Control is looked up only once and cached on the target. The
						// path below is recomputed on every call.
						Control targetControl = utils.findControlWrappingObject(target.getTarget());
						target.setTargetControl(targetControl);
					}
					// Update the path, which can change if tree items are added/removed
					String path = utils.getPathToProperty(target.getTarget(), target.getDestSetter());
					target.setTargetPath(path);
					myResults.add(target);
				}
				found = true;
			}
		}
		if(! found) {
			// PPT hookups are keyed by the property instance, so they are matched by identity
			// against each hookup's source.
			Object propInst = PrineRio.instanceForProperty(bean_, pds);
			for(int i=0;i<pptPropertyHookups_.size();i++) {
				PropertyHookup hookup = (PropertyHookup)pptPropertyHookups_.get(i);
				if(propInst == hookup.getSource()) {
					// Hashtable keyed by property name
					Hashtable targetsByPropertyName = hookup.getTargetsByPropertyName();
					Vector targets = (Vector)targetsByPropertyName.get(pds.getName());
					if(targets != null) {
						for(int j=0;j<targets.size();j++) {
							PropertyHookupTarget target = (PropertyHookupTarget)targets.elementAt(j);
							if(target.getTargetControl() == null) {
								Control targetControl = utils.findControlWrappingObject(target.getTarget());
								target.setTargetControl(targetControl);
							}
							// Update the path, which can change if tree items are added/removed
							String path = utils.getPathToProperty(target.getTarget(), target.getDestSetter());
							target.setTargetPath(path);
							myResults.add(target);
						}
						found = true;
					}
					// Only the first hookup whose source is this instance is examined. The loop
					// stops here even if that hookup has no targets for the property name.
					break;
				}
			}
		}
		if(! found) {
			// Patch hookups are matched the same way, by identity of the instance returned for the
			// property.
			Object propInst = PrineRio.instanceForProperty(bean_, pds);
			for(int i=0;i<patchPropertyHookups_.size();i++) {
				PropertyHookup hookup = (PropertyHookup)patchPropertyHookups_.get(i);
				if(propInst == hookup.getSource()) {
					// Hashtable keyed by property name
					Hashtable targetsByPropertyName = hookup.getTargetsByPropertyName();
					Vector targets = (Vector)targetsByPropertyName.get(pds.getName());
					if(targets != null) {
						for(int j=0;j<targets.size();j++) {
							PropertyHookupTarget target = (PropertyHookupTarget)targets.elementAt(j);
							if(target.getTargetControl() == null) {
								Control targetControl = utils.findControlWrappingObject(target.getTarget());
								target.setTargetControl(targetControl);
							}
							// Update the path, which can change if tree items are added/removed
							String path = utils.getPathToProperty(target.getTarget(), target.getDestSetter());
							target.setTargetPath(path);
							myResults.add(target);
						}
						found = true;
					}
					break;
				}
			}
		}
		return myResults;
	}
	/**
	 * A target property can be bound directly to a source property. Or it can be
	 * bound to a source data patch (in which case the destSetter is the write
	 * method of the child Control that needs the data patch for input).
	 * This returns true if the srcPds property of this Control
	 * is bound to the destPds property in destObject.
	 */
	boolean isPropertyBoundTo(PropertyDescriptor srcPds, Object destObject, PropertyDescriptor destPds) {
		return isPropertyBoundTo(null, srcPds, destObject, destPds);
	}
	/**
	 * A target property can be bound directly to a source property. Or it can be
	 * bound to a source data patch (in which case the destSetter is the write
	 * method of the child Control that needs the data patch for input).
	 * This returns true if the srcPds in srcObject is bound to the destPds property
	 * in destObject.
	 */
	boolean isPropertyBoundTo(Object srcObject, PropertyDescriptor srcPds, Object destObject, PropertyDescriptor destPds) {
		boolean bound = false;
		PropertyHookup hookup = null;
		// A DataPatch source selects its patch hookup. Otherwise a PPT descriptor selects the
		// hookup for its property instance, and srcObject defaults to that instance when it is
		// null.
		if(srcObject instanceof DataPatch) {
			hookup = getPatchPropertyHookup((DataPatch)srcObject);
		}
		else {
			// PPT properties are keyed by property instance
			if (srcPds instanceof PPTPropertyDescriptor) {
				PPTPropertyDescriptor pptPds = (PPTPropertyDescriptor)srcPds;
				if(srcObject == null) {
					srcObject = pptPds.getPropertyInstance();
				}
				if(srcObject != null) {
					// Look in pptPropertyHookups_ for the object
					hookup = getPptPropertyHookup(srcObject);
				}
			}
		}
		// If no patch or PPT hookup was found, the bean's own propertyChange hookup is checked
		// instead.
		if(hookup == null) {
			hookup = propertyHookup_;
		}
		if(hookup != null) {
			// A binding is matched on the source property name, the identity of the destination
			// object, and the destination write method.
			if(hookup.isPropertyBoundTo(srcPds.getName(), destObject, destPds.getWriteMethod())) {
				bound = true;
			}
		}
		return bound;
	}
	/**
	 * Remove a source property hookup target. Empty hookups are detached as
	 * listeners and dropped; for a group target, the bindings made through
	 * its port and event connections are removed as well.
	 * @param toDelete - the target to remove
	 * @return true if the target was found and deleted
	 */
	boolean deletePropertyHookupTarget(PropertyHookupTarget toDelete) {
		// The target is removed from the first hookup that holds it, searched in the same order as
		// findPropertyHookupsOut.
		boolean deleted = false;
		if(propertyHookup_ != null) {
			deleted = propertyHookup_.deletePropertyHookupTarget(this, toDelete);
			// Check to see if the hookup is empty. If so, remove it and
			// detach it as a listener
			if(propertyHookup_.isEmpty()) {
				// Get the remover method for the event set descriptor
				// (should be PropertyChangeEvent)
				EventSetDescriptor esd = (EventSetDescriptor)esdMap_.get("propertyChange");
				if(esd != null) {
					Method remover = esd.getRemoveListenerMethod();
					try {
						Object args[] = {propertyHookup_};
						remover.invoke(bean_, args);
					}
					// Handle InvocationTargetException and IllegalAccessException,
					// but do not throw
					catch(Exception e) {
					}
				}
				propertyHookup_ = null;
			}
		}
		if(! deleted) {
			for(int i=0;i<pptPropertyHookups_.size();i++) {
				PropertyHookup hookup = (PropertyHookup)pptPropertyHookups_.get(i);
				deleted = hookup.deletePropertyHookupTarget(this, toDelete);
				if(deleted) {
					// An emptied hookup is removed before the loop breaks. The break is what stops
					// the shifted indices from being used.
					if(hookup.isEmpty()) {
						// Remove from the hookups Vector
						pptPropertyHookups_.remove(i);
						// Detach the hookup as a property change listener
						Object source = hookup.getSource();
						if(source instanceof ListenableProperty) {
							ListenableProperty lp = (ListenableProperty)source;
							PropertyChangeSupport pcs = lp.getPropertyChangeSupport();
							pcs.removePropertyChangeListener(hookup);
						}
					}
					break;
				}
			}
		}
		if(! deleted) {
			for(int i=0;i<patchPropertyHookups_.size();i++) {
				PropertyHookup hookup = (PropertyHookup)patchPropertyHookups_.get(i);
				deleted = hookup.deletePropertyHookupTarget(this, toDelete);
				if(deleted) {
					if(hookup.isEmpty()) {
						// Remove from the hookups Vector
						patchPropertyHookups_.remove(i);
						// Detach the hookup as a property change listener
						DataPatch patch = (DataPatch)hookup.getSource();
						patch.removePropertyChangeListener(hookup);
					}
					break;
				}
			}
		}
		// If the target is a GroupControlListener, also delete the connections
		// that were made through the group's ports.
		// For port connections, check all the controls and remove any that were bound to that property, method in the target
		if(toDelete.targetObject_ instanceof GroupControlListener) {
			boolean removedPropSubBindings = false;
			GroupControlListener groupBean = (GroupControlListener)toDelete.targetObject_;
			Control targetControl = toDelete.getTargetControl();
			Control[] subControls = targetControl.getAllControls();
			// The property name is at the end of the path, after the last colon
			String propNameRemoval = "";
			// The property name is everything after the last colon. For example, "a:b:value" gives
			// "value". A path with no colon gives an empty name.
			int colonIndex = toDelete.pathToTarget_.lastIndexOf(":");
			if(colonIndex >= 0) {
				propNameRemoval = toDelete.pathToTarget_.substring(colonIndex + 1);
			}
			ArrayList<PortConnection> portConn = groupBean.getPortConnections(propNameRemoval);
			if(portConn.size() > 0) {
				for(int i=0;i<portConn.size();i++) {
					PropertyDescriptor pds = portConn.get(i).getPropertyDescriptor();
					if(portConn.get(i).isPropertyConnection()) {
						Vector<PropertyHookupTarget> hookups = findPropertyHookupsOut(pds);
						for(int h=0;h<hookups.size();h++) {
							if(hookups.get(h).getTarget() == toDelete.targetObject_) {
								deletePropertyHookupTarget(hookups.get(h));
							}
						}
					}
					else if(portConn.get(i).getConnectionType() == PortConnection.GET_DATA) {
						// Find the data patches whose location names this port
						Vector<PropertyHookup> patchHookups = getPatchPropertyHookups();
						for(int p=0;p<patchHookups.size();p++) {
							String location = ((DataPatch)patchHookups.get(p).getSource()).getPatchLocation();
							// The port name is everything after the first colon. For example,
							// "Task:Input" gives "Input". A location with no colon yields the
							// whole string, because indexOf returns -1.
							String propName = location.substring(location.indexOf(":") + 1);
							if(propName.equals(portConn.get(i).getPortName())) {
								// Data patch was hooked up
								Hashtable targetsByPropertyName = patchHookups.get(p).getTargetsByPropertyName();
								// Patch hookup targets are keyed by the patch location string, not
								// by a property name.
								Vector targets = (Vector)targetsByPropertyName.get(location);
								if(targets != null) {
									// See if this target belongs to one of the subControls
									for(int t=0;t<targets.size();t++) {
										PropertyHookupTarget target = (PropertyHookupTarget)targets.elementAt(t);
										// Only targets wrapped by a control inside the group being
										// unbound are deleted.
										Control foundTarget = toDelete.getTargetControl().findContainedControlRecursive(target.getTarget());
										if (foundTarget != null) {
											deletePropertyHookupTarget(target);
											// Remove the DataPatch as well (no longer needed in table)
											if(targets.size() == 0) {
												Command cmd = new RemoveDataPatchCommand(this, target.getSourceControl(), (DataPatch)target.getSource());
												Notifier.getInstance().executeCommand(cmd);
											}
											removedPropSubBindings = true;
										}
									}
								}
							}
						}
					}
					else {
						// Remove all subControl bindings of this property
						for(int c=0;c<subControls.length;c++) {
							Vector<PropertyHookupTarget> hookups = subControls[c].findPropertyHookupsOut(pds);
							if(! hookups.isEmpty()) {
								for (int h=0; h < hookups.size(); h++) {
									PropertyHookupTarget hookupTarget = hookups.get(h);
									subControls[c].deletePropertyHookupTarget(hookupTarget);
									if(hookups.get(h).getTarget() instanceof DataPatch) {
										Object targetObject = hookupTarget.getTarget();
										Method setter = hookupTarget.getDestSetter();
										DataLinkValues sources = StaticUtilities.getInstance().findPropertyHookupSources(targetObject, setter);
										if (sources.size() == 0) {
											// Remove the DataPatch as well (no longer needed in table)
											Command cmd = new RemoveDataPatchCommand(this, hookups.get(h).getTargetControl(), (DataPatch)hookups.get(h).getTarget());
											Notifier.getInstance().executeCommand(cmd);
										}
										removedPropSubBindings = true;
									}
								}
							}
						}
					}
				} // end of for port connections loop
				if(removedPropSubBindings) {
					// The notification is fired later on the event dispatch thread
					SwingUtilities.invokeLater( new Runnable() {
						public void run() {
							NotificationEvent removedBinding = new NotificationEvent(NotificationEvent.PROP_BINDING_REMOVED, this, null, null);
							Notifier.getInstance().fireNotification(removedBinding);
						}
					});
				}
				boolean removedSubMethodBindings = false;
				// Remove the event connections of the group's method patches.
				// If no bindings remain, remove the method patch as well.
				ImpactConnector bean = (ImpactConnector)getBean();
				Vector patches = bean.getMethodPatchList();
				ArrayList<EventConnection> eventConn = groupBean.getEventConnections();
				for(int i=0;i<eventConn.size();i++) {
					for (int p=0;p<patches.size();p++) {
						String location = ((MethodPatch)patches.get(p)).getPatchLocation();
						// The method name is taken from the patch location after the first colon,
						// in the same way as data patch locations.
						String methodName = location.substring(location.indexOf(":") + 1);
						if(methodName.equals(eventConn.get(i).getMethodName())) {
							MethodDescriptor methodDescriptor = ((MethodPatch)patches.get(p)).getMethodDescriptor();
							Control eventControl = targetControl.findContainedControlRecursive(eventConn.get(i).getBean());
							if (eventControl != null) {
								eventControl.removeEventHookup(eventConn.get(i).getEventDescriptor(), ((MethodPatch)patches.get(p)), methodDescriptor.getMethod());
								// Remove the method patch once nothing is bound to it
								MethodLinkValues methodBindings = StaticUtilities.getInstance().findEventHookupSources(((MethodPatch)patches.get(p)), methodDescriptor.getMethod());
								// A method patch that nothing is bound to any more is removed
								// through a command.
								if(methodBindings.isEmpty()) {
									RemoveMethodPatchCommand cmd = new RemoveMethodPatchCommand(this, this, ((MethodPatch)patches.get(p)));
									Notifier.getInstance().executeCommand(cmd);
								}
								else {
									removedSubMethodBindings = true;
								}
							}
						}
					}
				}
				if(removedSubMethodBindings) {
					NotificationEvent removedBinding = new NotificationEvent(NotificationEvent.METHOD_BINDING_REMOVED, this, null, null);
					Notifier.getInstance().fireNotification(removedBinding);
				}
			}
		}
		return deleted;
	}
	/**
	 * Move a property hookup target within the hookups for this Control.
	 * @param toMove - the target to move
	 * @param moveUp - if true, move up; if false, move down.
	 * @return True if the target was moved, false if not, 
	 * for example, because it was the first item and it was asked to move up. 
	 */
	boolean movePropertyHookupTarget(PropertyHookupTarget toMove, boolean moveUp) {
		boolean moved = false;
		if(propertyHookup_ != null) {
			moved = propertyHookup_.movePropertyHookupTarget(toMove, moveUp);
		}
		if(! moved) {
			for(int i=0;i<pptPropertyHookups_.size();i++) {
				PropertyHookup hookup = (PropertyHookup)pptPropertyHookups_.get(i);
				moved = hookup.movePropertyHookupTarget(toMove, moveUp);
				if(moved) {
					break;
				}
			}
		}
		if(! moved) {
			for(int i=0;i<patchPropertyHookups_.size();i++) {
				PropertyHookup hookup = (PropertyHookup)patchPropertyHookups_.get(i);
				moved = hookup.movePropertyHookupTarget(toMove, moveUp);
				if(moved) {
					break;
				}
			}
		}
		if(moved) {
			Notifier.getInstance().fireNotification(NotificationEvent.BINDING_ORDER_CHANGED, this, this);
		}
		return moved;
	}
	Vector findEventHookupsOut(EventSetDescriptor esd) {
		// Return a vector of the EventHookups for the given event set
		Vector myResults = new Vector();
		String eventName = esd.getName();
		// Find hookups where this object, rather than a sub component, is the event source
		for(Iterator iter = eventHookups_.iterator();iter.hasNext();) {
			EventHookup hookup = (EventHookup)iter.next();
			if(hookup.getEventSetName().equals(eventName)) {
				// Update the path string that points to the target method.
				// Paths can change when entities on the tree are added or deleted.
				updateEventHookupTargetPath(hookup);
				if(hookup.getTargetControl() == null) {
					updateEventHookupTargetControl(hookup);
				}
				myResults.add(hookup);
			}
		}
		return myResults;
	}
	void updatePropertyHookupTargetControl(PropertyHookupTarget target) {
		Control targetControl = null;
		targetControl = StaticUtilities.getInstance().findControlWrappingObject(target.getTarget());
		target.setTargetControl(targetControl);
	}
	void updateEventHookupTargetPath(EventHookup hookup) {
		// Method paths can change if tree items get added / removed. Always
		// recompute the methodPath.
		String path = StaticUtilities.getInstance().getPathToMethod(hookup.getTargetObject(), hookup.getTargetMethod());
		hookup.setTargetPath(path);	
	}
	void updateEventHookupTargetControl(EventHookup hookup) {
		// Look up the Control that wraps the hookup's target object
		Control targetControl = StaticUtilities.getInstance().findControlWrappingObject(hookup.getTargetObject());
		hookup.setTargetControl(targetControl);
	}
	/**
	 * A target method can be bound directly to a fired event.
	 * This method returns true if the source event of this Control
	 * is bound to the destMds method in destObject.
	 */
	boolean isEventBoundTo(Object srcObject, EventSetDescriptor srcEsd, Object destObject, MethodDescriptor destMds) {
		boolean bound = false;
		String eventName = srcEsd.getName();
		// Find hookups where this object, rather than a sub component, is the event source
		for(Iterator iter = eventHookups_.iterator();iter.hasNext();) {
			EventHookup hookup = (EventHookup)iter.next();
			// First, match name of fired event
			if(! hookup.getEventSetName().equals(eventName)) {
				continue;
			}
			// Then match the target method and object
			Object obj = hookup.getTargetObject();
			Method method = hookup.getTargetMethod();
			if(method.equals(destMds.getMethod())) {
				if(obj == destObject) {
					bound = true;
					break;
				}
			}
		}
		return bound;
	}
	/**
	 * Moves the selected event hookup up or down
	 * @return True if the hookup was moved, false if not, for example, because
	 * it is the first hookup and it was asked to move up. */
	boolean moveEventHookup(EventHookup toMove, boolean moveUp) {
		// check if the hookup specified is in the Vector
		if (!eventHookups_.contains(toMove))
			return false;
		
		// check if the hookup specified is the top hookup and if you are trying to move up
		if (eventHookups_.indexOf(toMove) == 0 && moveUp)
			return false;
		
		// check if the hookup specified is the bottom hookup and if you are trying to move down
		int numberOfHookups = eventHookups_.size();
		if (eventHookups_.indexOf(toMove) == numberOfHookups - 1 && !moveUp)
			return false;
		
		// A move is done by detaching every hookup from the lower of the two swapped positions to
		// the end, swapping the first two, and reinserting them. For example, with [A,B,C,D],
		// moving C up gives index 1 and tempStore [B,C,D], which becomes [C,B,D], leaving
		// [A,C,B,D].
		Vector tempStore = new Vector();
		int index = eventHookups_.indexOf(toMove);
		
		int i;
		
		if (moveUp) {
			index = index - 1;
		}
		for (i = index; i < numberOfHookups; i++) {
			// The same index is removed repeatedly because each remove shifts the remaining
			// elements down.
			EventHookup temp = (EventHookup)eventHookups_.remove(index);
			// Each hookup is detached as a listener while it is out of the vector. They are
			// reattached below so the bean's listeners match the new order.
			removeEventHookupAsListener(temp);
			tempStore.add(temp);
		}
		
		Object ele = tempStore.remove(0);
		tempStore.add(1, ele);
		
		eventHookups_.addAll(index, tempStore);
		// Reattach each EventHookup as a listener for fired events
		int size = tempStore.size();
		// Hookups are reattached from the last moved one back to the first.
		for(i=size-1;i>=0;i--) {
			EventHookup hookup = (EventHookup)tempStore.get(i);
			addEventHookupAsListener(hookup);
		}
		
		Notifier.getInstance().fireNotification(NotificationEvent.BINDING_ORDER_CHANGED, this, this);
		return true;
	}
	/** Unbinds all MethodParams bound to the given property of source,
	 * in this Control and in its contained controls.
	 */
	void unbindAllMethodParams(PropertyDescriptor desc, Object source) {
		// Hookups are unbound in this Control first, then in contained controls recursively.
		Iterator iter = eventHookups_.iterator();
		while(iter.hasNext()) {
			EventHookup hookup = (EventHookup)iter.next();
			hookup.unbindAllMethodParams(desc, source);
		}
		iter = containedControls_.iterator();
		while(iter.hasNext()) {
			Control containedControl = (Control)iter.next();
			containedControl.unbindAllMethodParams(desc, source);
		}
	}
	/**
	 * TransferHandler for the GlassPane
	 */
	class GlassTransferHandler extends TransferHandler {
		int action;

		/**
		 * These flavors are built from the representation classes, so equals matches any
		 * transferable offering objects of those classes.
		 */
		DataFlavor propertyFlavor_ = new DataFlavor(PropertyPaneClickActionSource.class, "PropertyPaneClickActionSource");
		DataFlavor taskDataSelectionFlavor_ = new DataFlavor(ZaldeVoSelection.class, "ZaldeVoSelection");

		public GlassTransferHandler(int action) {
			this.action = action;
		}
		
		public boolean canImport(TransferHandler.TransferSupport support) {
			if(! support.isDrop()) {
				return false;
			}
			boolean found = false;
			// Calculate mouse position relative to the control panel:
			Point adjustedLocation = new Point(support.getDropLocation().getDropPoint().x + getLocation().x, support.getDropLocation().getDropPoint().y + getLocation().y);
			DataFlavor[] flavors = support.getDataFlavors();
			// Every flavor is checked, and a later matching flavor overwrites the result of an
			// earlier one. If reading the data fails, that flavor's result becomes false.
			for(int i=0;i<flavors.length;i++) {
				try {
					if(flavors[i].equals(taskDataSelectionFlavor_)) {
						found = parentPanel_.canDropTaskPort( 
								(ZaldeVoSelection) support.getTransferable().getTransferData(taskDataSelectionFlavor_),
								adjustedLocation
						);							
					}						
					if(flavors[i].equals(propertyFlavor_)) {
						found = parentPanel_.canDropProperty( 
								(PropertyPaneClickActionSource) support.getTransferable().getTransferData(propertyFlavor_),
								adjustedLocation								
						);
					}
				}
				catch(Exception e) {
					found = false;
				}
			}
			return found;
		}
		
		/**
		 * Drops a property on the parent panel, or a task port if the
		 * property could not be dropped.
		 */
		public boolean importData(TransferHandler.TransferSupport support) {
			// Drops are accepted only where canImport accepts them.
			if(! canImport(support)) {
				return false;
			}
			boolean supported = true; // xfer data flavor is supported
			
			Point adjustedLocation = new Point(support.getDropLocation().getDropPoint().x + getLocation().x, support.getDropLocation().getDropPoint().y + getLocation().y);
			try {
				// A property drop is tried first. A task port drop is tried only if reading or
				// dropping the property threw an exception.
				if(support.getTransferable().getTransferData(propertyFlavor_) != null) {
					parentPanel_.dropProperty( 
						(PropertyPaneClickActionSource) support.getTransferable().getTransferData(propertyFlavor_),
						adjustedLocation								
					);
				}
			}
			catch(Exception e) {
				supported = false;
			}
			// Checks task data selection flavor only if property flavor not supported
			if(! supported) {
				try {
					if(support.getTransferable().getTransferData(taskDataSelectionFlavor_) != null) {
						parentPanel_.dropTaskPort( 
								(ZaldeVoSelection) support.getTransferable().getTransferData(taskDataSelectionFlavor_),
								adjustedLocation
						);
					}
					// This returns true even when the task port data is null and nothing is
					// dropped.
					supported = true;
				}
				catch(Exception e) {
					supported = false;
				}
			}
			return supported;

		}
	}

}
