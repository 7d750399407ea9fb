/*
 * Describes the PatternSortDatabase control to JavaBeans builder tools through the standard
 * BeanInfo methods, which an introspector calls whenever it needs them. The property list is the
 * superclass's descriptors followed by 34 of this control's own, covering zoom, the database and
 * its paths, training, and per-algorithm tuning values; most are marked bound and a few are
 * hidden. Two event sets are published: a PatternSort listener set and a hidden propertyChange
 * set. The default-index methods search the rebuilt arrays by name. Each call creates fresh
 * descriptor objects from beanClass_, and no descriptor array is cached between calls.
 */
package velrino;

import common.ConsoleUtils;
import common.PatternSortEventListener;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;

/**
 * BeanInfo for the PatternSortDatabase control.
 *
 */
public class PatternSortDatabaseBeanInfo  extends FrameBeanInfo
{
	/** The bean class described by this BeanInfo. 
	 * @link aggregationByValue
	 */
	private transient Class beanClass_ = PatternSortDatabase.class;

	/** Name of icon file for 16 x 16 color icons. */
	private final static transient String ICON_COLOR_16 = "images/PatternDatabase16.png";

	/** Name of icon file for 32 x 32 color icons. */
	private final static transient String ICON_COLOR_32 = "images/PatternDatabase32.png";

	/** Name of icon file for 16 x 16 black and white icons. */
	private final static transient String ICON_MONO_16 = "images/PatternDatabase16.png";
	
	/** Name of icon file for 32 x 32 black and white icons. */
	private final static transient String ICON_MONO_32 = "images/PatternDatabase32.png";		

	/**
	 * Holds no state of its own, since every descriptor is built on demand from beanClass_ each
	 * time a method is called.
	 */
	public PatternSortDatabaseBeanInfo()
	{
	}
	
	
	/**
	  * Returns the bean descriptor for the bean.
	  * 
	  * @return BeanDescriptor object for this component.
	  */
	public BeanDescriptor getBeanDescriptor() 
	{ 
		// A new descriptor is made on every call, so changes a tool makes to a returned descriptor
		// are not seen by later callers.
		BeanDescriptor bds = new BeanDescriptor(beanClass_); 
		// The display name comes from a localized resource key, while the short description on the
		// next line is a fixed English string.
		bds.setDisplayName(Localizer.getString("Pattern_Database_Control_Name"));
		bds.setShortDescription("Pattern Database");
		return bds; 
	}
	
	/**
	 * Returns the index of the default property, or -1 if no default property is
	 * specified.
	 * 
	 * @return an index into the array of PropertyDescriptors returned by
	 *             getPropertyDescriptors.
	 */
	public int getDefaultPropertyIndex()
	{
		int index = -1;
		// Rebuilds the whole descriptor array just to locate one entry, so the result follows
		// whatever order getPropertyDescriptors uses.
		PropertyDescriptor[] desc = getPropertyDescriptors();
		for (int i = 0; i < desc.length; i++)
		{
			// The first name match wins. With the current append order, patternDatabase is the
			// second added entry, so a superclass list of 12 gives index 13.
			if (desc[i].getName().equals("patternDatabase"))
			{
				index = i;
				break;
			}
		}
		return index;
	}
	
	/**
	 * Gets the bean's <code>PropertyDescriptors</code>.
	 * 
	 * @return An array of PropertyDescriptors describing the editable
	 * properties supported by this bean.  May return null if the
	 * information should be obtained by automatic analysis.
	 * <p>
	 * If a property is indexed, then its entry in the result array will
	 * belong to the IndexedPropertyDescriptor subclass of PropertyDescriptor.
	 * A client of getPropertyDescriptors can use "instanceof" to check
	 * if a given PropertyDescriptor is an IndexedPropertyDescriptor.
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		// The superclass entries go first and keep their positions, so indices the superclass
		// exposes stay valid after this class appends its own.
		PropertyDescriptor[] superpds = super.getPropertyDescriptors();
		// The added 34 must equal the number of assignments that follow. For example, 12 inherited
		// entries give a 46-slot array that p fills exactly; adding a descriptor without raising
		// the constant overflows the array.
		PropertyDescriptor[] pds = new PropertyDescriptor[superpds.length + 34];
		int p;
		// p is declared outside the loop so that after copying it points at the first free slot,
		// where the appends below begin.
		for (p = 0; p < superpds.length; p++)
		{
			pds[p] = superpds[p];
		}
		try
		{
			
			// This PropertyDescriptor constructor looks up getter and setter methods on beanClass_
			// that match the property name. If one is missing, an IntrospectionException is thrown
			// and handled by the catch below.
			PropertyDescriptor pdsZoom = new PropertyDescriptor("zoom", beanClass_);
			pdsZoom.setDisplayName(Localizer.getString("Zoom_Percent"));
			// Marking a property bound tells builder tools that the control fires a
			// PropertyChangeEvent when the value changes.
			pdsZoom.setBound(true);
			
			PropertyDescriptor pdsLib = new PropertyDescriptor("patternDatabase", beanClass_);
			pdsLib.setDisplayName(Localizer.getString("Pattern_Database_Control_Name"));
			
			PropertyDescriptor pdsDisplay = new PropertyDescriptor("patternSortDatabaseDisplay", beanClass_);
			// Hidden and unbound, so tools keep the internal display component out of property
			// sheets and do not expect change events for it.
			pdsDisplay.setHidden(true);
			pdsDisplay.setBound(false);
			
			// The three icon properties are hidden, and their display names are fixed English text
			// rather than localized keys like the visible properties.
			PropertyDescriptor pdsOkIcon = new PropertyDescriptor("okIcon", beanClass_);
			pdsOkIcon.setBound(false);
			pdsOkIcon.setHidden(true);
			pdsOkIcon.setDisplayName("OK Icon");
			
			PropertyDescriptor pdsCancelIcon = new PropertyDescriptor("cancelIcon", beanClass_);
			pdsCancelIcon.setBound(false);
			pdsCancelIcon.setHidden(true);
			pdsCancelIcon.setDisplayName("Cancel Icon");
			
			PropertyDescriptor pdsLoadIcon = new PropertyDescriptor("loadIcon", beanClass_);
			pdsLoadIcon.setBound(false);
			pdsLoadIcon.setHidden(true);
			pdsLoadIcon.setDisplayName("Load Icon");
			
			// Unbound, so tools are not told to expect change events when the device connection is
			// replaced.
			PropertyDescriptor pdsDevConn = new PropertyDescriptor("deviceConnection",
					beanClass_);
			pdsDevConn.setDisplayName(Localizer.getString("Load_Vision_Program_Device_Connection"));
			pdsDevConn.setBound(false);
			
			PropertyDescriptor pdsPDPath = new PropertyDescriptor("patternDatabasePath",
					beanClass_);
			pdsPDPath.setDisplayName(Localizer.getString("Pattern_Database_PD_Path"));
			pdsPDPath.setBound(true);
			
			PropertyDescriptor pdsTraining = new PropertyDescriptor("progressPercentage",
					beanClass_);
			pdsTraining.setDisplayName(Localizer.getString("Progress_Percentage"));
			pdsTraining.setBound(true);
			
			PropertyDescriptor pdsImport = new PropertyDescriptor("importFilePath",
					beanClass_);
			pdsImport.setDisplayName(Localizer.getString("Import_File_Path"));
			pdsImport.setBound(true);
			
			PropertyDescriptor pdsForce = new PropertyDescriptor("forceOverwrite",
					beanClass_);
			pdsForce.setDisplayName(Localizer.getString("Force_Overwrite"));
			pdsForce.setBound(true);
			
			PropertyDescriptor pdsTrainPattern = new PropertyDescriptor("trainPattern",
					beanClass_);
			pdsTrainPattern.setDisplayName(Localizer.getString("Train_Pattern"));
			pdsTrainPattern.setBound(true);
			
			PropertyDescriptor pdsErrorStatus = new PropertyDescriptor("errorStatus",
					beanClass_);
			pdsErrorStatus.setDisplayName(Localizer.getString("Error_Status"));
			pdsErrorStatus.setBound(true);
			
			PropertyDescriptor pdsPattIndex = new PropertyDescriptor("currentPatternIndex",
					beanClass_);
			pdsPattIndex.setDisplayName(Localizer.getString("Current_Pattern_Index"));
			pdsPattIndex.setBound(true);
			
			PropertyDescriptor pdsConSamplingIndex = new PropertyDescriptor("contourSamplingResolution",
					beanClass_);
			pdsConSamplingIndex.setDisplayName(Localizer.getString("Contour_Algorithm_Sampling_Resolution"));
			pdsConSamplingIndex.setBound(true);
			
			PropertyDescriptor pdsConMaxKeypointsIndex = new PropertyDescriptor("contourMaxKeypoints",
					beanClass_);
			pdsConMaxKeypointsIndex.setDisplayName(Localizer.getString("Contour_Algorithm_Train_Max_Number_of_Keypoints"));
			pdsConMaxKeypointsIndex.setBound(true);
			
			PropertyDescriptor pdsConScaleLevelsIndex = new PropertyDescriptor("contourScaleLevels",
					beanClass_);
			pdsConScaleLevelsIndex.setDisplayName(Localizer.getString("Contour_Algorithm_Train_Number_of_Scale_Levels"));
			pdsConScaleLevelsIndex.setBound(true);
			
			PropertyDescriptor pdsConNumClustersIndex = new PropertyDescriptor("contourNumberOfClusters",
					beanClass_);
			pdsConNumClustersIndex.setDisplayName(Localizer.getString("Contour_Algorithm_Train_Number_of_Clusters_Per_Keypoint"));
			pdsConNumClustersIndex.setBound(true);
			
			PropertyDescriptor pdsTexSamplingIndex = new PropertyDescriptor("textureSamplingResolution",
					beanClass_);
			pdsTexSamplingIndex.setDisplayName(Localizer.getString("Texture_Algorithm_Sampling_Resolution"));
			pdsTexSamplingIndex.setBound(true);
			
			PropertyDescriptor pdsTexMaxDipIndex = new PropertyDescriptor("textureMaxDip",
					beanClass_);
			pdsTexMaxDipIndex.setDisplayName(Localizer.getString("Texture_Algorithm_Train_Max_Dip"));
			pdsTexMaxDipIndex.setBound(true);
			
			PropertyDescriptor pdsTexPeakThresholdIndex = new PropertyDescriptor("texturePeakThreshold",
					beanClass_);
			pdsTexPeakThresholdIndex.setDisplayName(Localizer.getString("Texture_Algorithm_Train_Peak_Threshold"));
			pdsTexPeakThresholdIndex.setBound(true);
			
			PropertyDescriptor pdsTexUpsampleIndex = new PropertyDescriptor("textureUpsample",
					beanClass_);
			pdsTexUpsampleIndex.setDisplayName(Localizer.getString("Texture_Algorithm_Train_Upsample_Image"));
			pdsTexUpsampleIndex.setBound(true);
			
			PropertyDescriptor pdsTexDupKeypointsIndex = new PropertyDescriptor("textureDuplicateKeypoints",
					beanClass_);
			pdsTexDupKeypointsIndex.setDisplayName(Localizer.getString("Texture_Algorithm_Train_Max_Duplicate_Keypoints"));
			pdsTexDupKeypointsIndex.setBound(true);
			
			PropertyDescriptor pdsEdgeSamplingIndex = new PropertyDescriptor("edgeMatchSamplingResolution",
					beanClass_);
			pdsEdgeSamplingIndex.setDisplayName(Localizer.getString("Edge_Match_Algorithm_Sampling_Resolution"));
			pdsEdgeSamplingIndex.setBound(true);
			
			PropertyDescriptor pdsEdgeTrainSensIndex = new PropertyDescriptor("edgeMatchTrainSensitivity",
					beanClass_);
			pdsEdgeTrainSensIndex.setDisplayName(Localizer.getString("Edge_Match_Algorithm_Train_Edge_Detection_Sensitivity"));
			pdsEdgeTrainSensIndex.setBound(true);
			
			PropertyDescriptor pdsEdgeTrainThreshIndex = new PropertyDescriptor("edgeMatchTrainThreshold",
					beanClass_);
			pdsEdgeTrainThreshIndex.setDisplayName(Localizer.getString("Edge_Match_Algorithm_Fixed_Train_Edge_Threshold"));
			pdsEdgeTrainThreshIndex.setBound(true);
			
			
			PropertyDescriptor pdsEdgeFindThreshIndex = new PropertyDescriptor("edgeMatchFindThreshold",
					beanClass_);
			pdsEdgeFindThreshIndex.setDisplayName(Localizer.getString("Edge_Match_Algorithm_Percent_Of_Train_Edge_Threshold_to_Use_When_Finding"));
			pdsEdgeFindThreshIndex.setBound(true);
			
			PropertyDescriptor pdsEdgeScaleRangeIndex = new PropertyDescriptor("edgeMatchScaleRange",
					beanClass_);
			pdsEdgeScaleRangeIndex.setDisplayName(Localizer.getString("Edge_Match_Algorithm_Scale_Range_Type"));
			pdsEdgeScaleRangeIndex.setBound(true);
			
			PropertyDescriptor pdsTrainAlgorithmIndex = new PropertyDescriptor("trainAlgorithm",
					beanClass_);
			pdsTrainAlgorithmIndex.setDisplayName(Localizer.getString("Train_Algorithm"));
			pdsTrainAlgorithmIndex.setBound(true);
			
			PropertyDescriptor pdsCurrPatternImage = new PropertyDescriptor("currentPatternImage",
					beanClass_);
			pdsCurrPatternImage.setDisplayName(Localizer.getString("Current_Pattern_Image"));
			pdsCurrPatternImage.setBound(true);
			
			PropertyDescriptor pdsDeleteImageFile = new PropertyDescriptor("deleteImageFileOnAdd",
					beanClass_);
			pdsDeleteImageFile.setDisplayName(Localizer.getString("Delete_Image_File_On_Add"));
			pdsDeleteImageFile.setBound(true);
			
			PropertyDescriptor pdsDefaultDBRootDir = new PropertyDescriptor("defaultDatabaseRootPath",
					beanClass_);
			pdsDefaultDBRootDir.setDisplayName(Localizer.getString("Default_Database_Root_Directory"));
			pdsDefaultDBRootDir.setBound(true);
			
			// No display name is set, so tools fall back to the programmatic name. Hidden keeps it
			// out of property sheets, and setBound is never called, so it stays unbound.
			PropertyDescriptor pdsVersion = new  PropertyDescriptor("controlVersion",
					beanClass_);
			pdsVersion.setHidden(true);
			
			PropertyDescriptor pdsAutoAddMode = new  PropertyDescriptor("enableAutoAddMode",
					beanClass_);
			pdsAutoAddMode.setDisplayName(Localizer.getString("Enable_Auto-Add_Mode"));
			pdsAutoAddMode.setBound(true);
			
			
			// Array order here is the order tools list the properties in. Only patternDatabase's
			// name matters to getDefaultPropertyIndex, not its position.
			pds[p++] = pdsZoom;
			pds[p++] = pdsLib;
			pds[p++] = pdsDisplay;
			pds[p++] = pdsOkIcon;
			pds[p++] = pdsCancelIcon;
			pds[p++] = pdsLoadIcon;
			pds[p++] = pdsDevConn;
			pds[p++] = pdsPDPath;
			pds[p++] = pdsTraining;
			pds[p++] = pdsImport;
			pds[p++] = pdsForce;
			pds[p++] = pdsTrainPattern;
			pds[p++] = pdsErrorStatus;
			pds[p++] = pdsPattIndex;
			pds[p++] = pdsConSamplingIndex;
			pds[p++] = pdsConMaxKeypointsIndex;
			pds[p++] = pdsConScaleLevelsIndex;
			pds[p++] = pdsConNumClustersIndex;
			pds[p++] = pdsTexSamplingIndex;
			pds[p++] = pdsTexMaxDipIndex;
			pds[p++] = pdsTexPeakThresholdIndex;
			pds[p++] = pdsTexUpsampleIndex;
			pds[p++] = pdsTexDupKeypointsIndex;
			pds[p++] = pdsEdgeSamplingIndex;
			pds[p++] = pdsEdgeTrainSensIndex;
			pds[p++] = pdsEdgeTrainThreshIndex;
			pds[p++] = pdsEdgeFindThreshIndex;
			pds[p++] = pdsEdgeScaleRangeIndex;
			pds[p++] = pdsTrainAlgorithmIndex;
			pds[p++] = pdsCurrPatternImage;
			pds[p++] = pdsDeleteImageFile;
			pds[p++] = pdsDefaultDBRootDir;
			pds[p++] = pdsVersion;
			pds[p++] = pdsAutoAddMode;
		}
		catch (IntrospectionException ex)
		{
			// A single failing descriptor discards the whole array, inherited entries included,
			// after the error is reported through ConsoleUtils with a localized message.
			ConsoleUtils.viewError(ex, Localizer.getString("Pattern_Database_Control_Exeption"));
			pds = null;			
		}
		return pds;
	}
	
	/**
	 * Gets the bean's <code>MethodDescriptor</code>s. 
	 * @return An array of MethodDescriptors describing the methods
	 * implemented by this bean.  May return null if the information
	 * should be obtained by automatic analysis.
	 */
	public MethodDescriptor[] getMethodDescriptors()
	{
		// Adds no methods of its own and passes the superclass result through unchanged, null
		// included.
		MethodDescriptor[] supermda = super.getMethodDescriptors();
		return supermda;
	}
	
	/**
	 * Returns the index of the default event set, or -1 if no default event is
	 * specified.
	 * 
	 * @return an index into the array of EventSetDescriptors returned by
	 *             getEventSetDescriptors.
	 */
	public int getDefaultEventIndex()
	{
		int index = -1;
		// Rebuilds the event set array on each call and compares the target string against each
		// set's name in order.
		EventSetDescriptor[] desc = getEventSetDescriptors();
		for (int i = 0; i < desc.length; i++)
		{
			if (desc[i].getName().equals("PatternDatabase"))
			{
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Gets the bean's <code>EventSetDescriptor</code>s.
	 * 
	 * @return An array of EventSetDescriptors describing the kinds of events
	 *             fired by this bean. May return null if the information should
	 *             be obtained by automatic analysis.
	 */
	public EventSetDescriptor[] getEventSetDescriptors()
	{
		EventSetDescriptor[] eda = null;
		try
		{
			// This constructor derives the add and remove registration method names from the
			// listener interface's simple name, for example addPatternSortEventListener, and uses
			// patternSortDatabaseEdited as the single listener method.
			EventSetDescriptor database = new EventSetDescriptor(
					beanClass_,
					"PatternSort",
					PatternSortEventListener.class,
					"patternSortDatabaseEdited");
			database.setDisplayName(Localizer.getString("Pattern_Database_Changed"));
			// Follows the same naming rule, so beanClass_ must expose addPropertyChangeListener
			// and removePropertyChangeListener.
			EventSetDescriptor property = new EventSetDescriptor(
					beanClass_,
					"propertyChange",
					PropertyChangeListener.class,
					"propertyChange");
			// Hidden so tools do not offer the generic property-change set as a user-facing event
			// next to the PatternSort set.
			property.setHidden(true);
			// Both sets are created before the array is assigned, so a failure on either one
			// leaves eda null rather than a partial array.
			eda = new EventSetDescriptor[] { database, property };
		}
		catch (IntrospectionException e)
		{
			// Unlike getPropertyDescriptors, the failure is not reported. Callers just receive
			// null.
			eda = null;
		}
		return eda;
	}
	
	public Image getIcon(int iconKind)
	{
		Image image = null;
		// Switches on the four BeanInfo icon-kind constants. The mono constants name the same
		// files as the color ones, so monochrome requests get the color images.
		switch (iconKind)
		{
		case BeanInfo.ICON_COLOR_16x16:
			// loadImage is called on each request, and its result is returned as is, so a path
			// that cannot be loaded gives back whatever loadImage returns for it.
			image = loadImage(ICON_COLOR_16);
			break;

		case BeanInfo.ICON_COLOR_32x32:
			image = loadImage(ICON_COLOR_32);
			break;

		case BeanInfo.ICON_MONO_16x16:
			image = loadImage(ICON_MONO_16);
			break;

		case BeanInfo.ICON_MONO_32x32:
			image = loadImage(ICON_MONO_32);
			break;
		default:
			// Any icon kind outside the four BeanInfo constants yields null, meaning no icon is
			// offered for that kind.
			image = null;
			break;
		}
		// Returns the image chosen by the switch, which is null for unrecognized kinds.
		return image;
	}
}
