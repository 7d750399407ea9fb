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

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * Class Control is the base implementation for all controls on the ControlPanel.
 */
public class Control extends JPanel implements Cloneable, Transferable, PropertyChangeListener, britenor.NotificationListener, VisionProgramLoadedListener, SaveCompletedEventListener, PDMClosedListener 
{

	/**
	 * Glass pane that is layered on top of the bean that represents the control.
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

	private boolean snappingtobean_;
	private boolean sizing_,moving_;
	private boolean snapToGrid_;
	private boolean active_;
	private boolean selected_;
	private boolean designTime_;

	protected boolean processPropChangeEvents_ = true;
	
	// The bean wrapped by this control.
	protected Object bean_;

	// Visible proxy for a bean that cannot be shown on the panel itself
	// (e.g. a non-visual bean).
	protected Component visibleBean_;
	
	// Visible container used for non-visual beans. This is only valid
	// when the visibleBean_ field is also set.
	protected Container visibleContainer_;
	
	// Glass pane layered on top of the bean.
	protected GlassPane glass_;
	
	// Panel that holds this control.
	protected ControlPanel parentPanel_;
	
	// Reference to parent control if there is one, else null.
	protected Control parent_;
	
	// Contains the sub-controls contained within this control.
	protected Vector containedControls_;
	
	// BeanContext that represents this control.
	protected BeanContext beanContext_;

	// Event Hookup beans associated with the bean.
	protected Vector eventHookups_;
	
	// PropertyHookup bean associated with the bean, else null.
	protected PropertyHookup propertyHookup_;
	
	// PPTPropertyHookup beans associated with the bean.
	protected Vector pptPropertyHookups_;
	
	// PatchPropertyHookup beans associated with the bean.
	protected Vector patchPropertyHookups_;
	
	// Icon associated with the bean, taken from its BeanInfo or, failing that,
	// the default bean icon.
	protected ImageIcon icon_;

	// Listener for all control changes.
	private ControlChangeListener controlChangeListener_;
	
	// Map used to hold information about Encoded Serial Data input configurations.
	private Hashtable esdMap_;

	
	// Hash bar images used for painting over controls.
	private static final int HASHBARWIDTH = 2;
	/**
	 * With HASHBARWIDTH 2 this is 52 pixels; the images built in getHashBars add ten more stripe
	 * widths, 52 + 20 = 72.
	 */
	private static final int HASHBARLENGTH = 26 * HASHBARWIDTH;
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
					Notifier.getInstance().fireNotification(new NotificationEvent(85, this, event));

					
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
							Notifier.getInstance().fireNotification(new NotificationEvent(85, this, event));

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
							Notifier.getInstance().fireNotification(new NotificationEvent(85, this, event));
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
					case 10: 
					case 46: 
					case 75:
						// Several data type codes share the image decoder.
						wtData =  new WTImage((byte[])newValue);
						break;
					
					case 2:
						wtData = new WTBlobList((byte[])newValue);
						break;

					case 16:
						wtData = new WTOrigin((byte[])newValue);
						break;
						
					case 25:
						wtData = new WTRect((byte[])newValue);
						break;
						
					case 26:
						wtData = new WTRectList((byte[])newValue);
						break;
						
					case 40:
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
					Notifier.getInstance().fireNotification(new NotificationEvent(85, this, event));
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
						Notifier.getInstance().fireNotification(new NotificationEvent(85, this, event));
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
					Notifier.getInstance().fireNotification(new NotificationEvent(85, this, event));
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
					Notifier.getInstance().fireNotification(new NotificationEvent(85, this, event));
				}
			}
	}

}
