package velrino;

import common.PatternSortEventListener;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.util.ArrayList;
import prinerio.GroupControlListener;
import prinerio.PrineRio;
import prinerio.PersistenceListener;
import prinerio.PortConnection;

/**
 * Bean that puts a pattern database on a frame. It holds a text entry for the database name and a
 * numeric display for the pattern count, and it publishes its own properties as port connections.
 */
public class PatternSortDatabase extends Frame
                                 implements Serializable, Cloneable,
                                            DesignMode,
                                            GroupControlListener,
                                            PersistenceListener,
                                            ActionListener,
                                            PatternSortEventListener {

    // Subcomponents
  	private NumericDisplay patternValue_;
    private TextEntry_2 loadDatabaseValue_;

  	/**
  	 * Starts as null. It must be given a list before createPortConnections runs, or the first add
  	 * throws NullPointerException.
  	 */
  	private ArrayList<PortConnection> portConnections_ = null;

    /**
     * Create the port connection structures for this bean
     */
    private void createPortConnections () {
  		// Port on the child TextEntry_2, not on this bean. It sets that component's "text"
  		// property, which carries the database name.
  		PropertyDescriptor hiddenLoadPds = null;
  		PropertyDescriptor [] allPds = PrineRio.getBeanPropertyDescriptors (loadDatabaseValue_);

  		for (int i = 0; i < allPds.length; ++i) {
  			// The loop stops at the first descriptor named "text". A duplicate name later in the
  			// array is never seen.
  			if (allPds [i].getName ().equals ("text")) {
  				hiddenLoadPds = allPds [i];
  				break;
  			}
  		}

        // SET_DATA ports write into the target property. GET_DATA ports, like the pattern-count
        // port below, read from it.
        PortConnection hiddenLoadConn =
  			new PortConnection ("Pattern Database Name", loadDatabaseValue_,
  							Localizer.getString ("Pattern_Database_Name"),
  							"Text", PortConnection.SET_DATA, 30, hiddenLoadPds);
  		portConnections_.add (hiddenLoadConn);

  		PropertyDescriptor numPatternsPds = null;
  		// The descriptor array is fetched again for each target. The same variable is reused, so
  		// after this line it holds patternValue_'s properties, not the text entry's.
  		allPds = PrineRio.getBeanPropertyDescriptors (patternValue_);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("integerValue")) {
  				numPatternsPds = allPds [i];
  				break;
  			}
  		}

        // Reads the count from the child display's "integerValue" property. It does not read a
        // property of this bean.
        PortConnection numberConn =
  			new PortConnection ("Number of Patterns in Current Database", patternValue_,
  							Localizer.getString ("Pattern_Database_Patterns_Value"),
  							"Integer Value", PortConnection.GET_DATA, 11, numPatternsPds);
  		portConnections_.add (numberConn);

  		PropertyDescriptor deviceConnPds = null;
  		// From here to the end, every lookup is against this bean's own descriptors. Each block
  		// still fetches the array again, so each block stands alone if it is moved or deleted.
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("deviceConnection")) {
  				deviceConnPds = allPds [i];
  				break;
  			}
  		}

        // This is the only port built with the short constructor. It gives no target bean, no
        // localized group name and no display label, unlike every other port here.
        PortConnection deviceConn =
  			new PortConnection ("deviceConnection", PortConnection.GET_DATA, deviceConnPds);
  		portConnections_.add (deviceConn);

        PropertyDescriptor dbPathPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("patternDatabasePath")) {
  				dbPathPds = allPds [i];
  				break;
  			}
  		}

        // All ports on this bean share the localized group name "Pattern_Database_Control_Name".
        // The second string is the label shown for the port.
        PortConnection pathConn =
  			new PortConnection ("Database Root Directory", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Pattern Database Path", PortConnection.SET_DATA, 30, dbPathPds);
  		portConnections_.add (pathConn);

        PropertyDescriptor trainProgressPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("progressPercentage")) {
  				trainProgressPds = allPds [i];
  				break;
  			}
  		}

        PortConnection trainingConn =
  			new PortConnection ("Progress Percentage", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Progress Percentage", PortConnection.GET_DATA, 23, trainProgressPds);
  		portConnections_.add (trainingConn);

        PropertyDescriptor importPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("importFilePath")) {
  				importPds = allPds [i];
  				break;
  			}
  		}

        PortConnection importConn =
  			new PortConnection ("Import File Path", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Import File Path", PortConnection.SET_DATA, 30, importPds);
  		portConnections_.add (importConn);

        PropertyDescriptor forceOverwritePds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("forceOverwrite")) {
  				forceOverwritePds = allPds [i];
  				break;
  			}
  		}

        PortConnection forceConn =
  			new PortConnection ("Force Overwrite", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Force Overwrite", PortConnection.SET_DATA, 3, forceOverwritePds);
  		portConnections_.add (forceConn);

        PropertyDescriptor trainPatternPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("trainPattern")) {
  				trainPatternPds = allPds [i];
  				break;
  			}
  		}

        // The label prefixes (C), (T) and (E) below group the contour, texture and edge-match
        // training settings by algorithm. Keep the prefix when adding a setting for one of these
        // algorithms.
        PortConnection trainPatternConn =
  			new PortConnection ("Train Pattern", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Train Pattern", PortConnection.SET_DATA, 68, trainPatternPds);
  		portConnections_.add (trainPatternConn);

        PropertyDescriptor errorStatusPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("errorStatus")) {
  				errorStatusPds = allPds [i];
  				break;
  			}
  		}

        PortConnection errorStatusConn =
  			new PortConnection ("Error Status", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Error Status", PortConnection.GET_DATA, 11, errorStatusPds);
  		portConnections_.add (errorStatusConn);

        PropertyDescriptor currentPatternIndexPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("currentPatternIndex")) {
  				currentPatternIndexPds = allPds [i];
  				break;
  			}
  		}

        PortConnection currentIndexConn =
  			new PortConnection ("Current Pattern Index", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Current Pattern Index", PortConnection.SET_DATA, 11, currentPatternIndexPds);
  		portConnections_.add (currentIndexConn);

        PropertyDescriptor conSamplingPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("contourSamplingResolution")) {
  				conSamplingPds = allPds [i];
  				break;
  			}
  		}

        // The contour settings run from here to the clusters port, and the texture and edge-match
        // settings follow. Each group is a contiguous run in the list.
        PortConnection conSamplingConn =
  			new PortConnection ("Contour Algorithm Sampling Resolution", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(C) Sampling Resolution", PortConnection.SET_DATA, 23, conSamplingPds);
  		portConnections_.add (conSamplingConn);

        PropertyDescriptor conMaxKeyPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("contourMaxKeypoints")) {
  				conMaxKeyPds = allPds [i];
  				break;
  			}
  		}

        PortConnection conMaxKeyConn =
  			new PortConnection ("Contour Algorithm Train Max Number of Keypoints", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(C) Train Max Number of Keypoints", PortConnection.SET_DATA, 11, conMaxKeyPds);
  		portConnections_.add (conMaxKeyConn);

        PropertyDescriptor conScalePds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("contourScaleLevels")) {
  				conScalePds = allPds [i];
  				break;
  			}
  		}

        PortConnection conScaleConn =
  			new PortConnection ("Contour Algorithm Train Number of Scale Levels", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(C) Train Number of Scale Levels", PortConnection.SET_DATA, 11, conScalePds);
  		portConnections_.add (conScaleConn);

        PropertyDescriptor conClustersPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("contourNumberOfClusters")) {
  				conClustersPds = allPds [i];
  				break;
  			}
  		}

        // The descriptor argument is wrapped onto its own line here. The call is the same
        // seven-argument form as the others.
        PortConnection conClustersConn =
  			new PortConnection ("Contour Algorithm Train Number of Clusters Per Keypoint", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(C) Train Number of Clusters Per Keypoint", PortConnection.SET_DATA, 11,
							conClustersPds);
  		portConnections_.add (conClustersConn);

        PropertyDescriptor texSamplingPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("textureSamplingResolution")) {
  				texSamplingPds = allPds [i];
  				break;
  			}
  		}

        PortConnection texSamplingConn =
  			new PortConnection ("Texture Algorithm Sampling Resolution", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(T) Sampling Resolution", PortConnection.SET_DATA, 23, texSamplingPds);
  		portConnections_.add (texSamplingConn);

        PropertyDescriptor texDipPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("textureMaxDip")) {
  				texDipPds = allPds [i];
  				break;
  			}
  		}

        PortConnection texDipConn =
  			new PortConnection ("Texture Algorithm Train Max Dip", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(T) Train Max Dip", PortConnection.SET_DATA, 23, texDipPds);
  		portConnections_.add (texDipConn);

        PropertyDescriptor texPeakPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("texturePeakThreshold")) {
  				texPeakPds = allPds [i];
  				break;
  			}
  		}

        PortConnection texPeakConn =
  			new PortConnection ("Texture Algorithm Train Peak Threshold", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(T) Train Peak Threshold", PortConnection.SET_DATA, 23, texPeakPds);
  		portConnections_.add (texPeakConn);

        PropertyDescriptor texUpPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("textureUpsample")) {
  				texUpPds = allPds [i];
  				break;
  			}
  		}

        PortConnection texUpConn =
  			new PortConnection ("Texture Algorithm Train Upsample Image", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(T) Train Upsample Image", PortConnection.SET_DATA, 3, texUpPds);
  		portConnections_.add (texUpConn);

        PropertyDescriptor texDupPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("textureDuplicateKeypoints")) {
  				texDupPds = allPds [i];
  				break;
  			}
  		}

        PortConnection texDupConn =
  			new PortConnection ("Texture Algorithm Train Max Duplicate Keypoints", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(T) Train Max Duplicate Keypoints", PortConnection.SET_DATA, 11, texDupPds);
  		portConnections_.add (texDupConn);

        PropertyDescriptor edgeSamplingPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("edgeMatchSamplingResolution")) {
  				edgeSamplingPds = allPds [i];
  				break;
  			}
  		}

        PortConnection edgeSamplingConn =
  			new PortConnection ("Edge Match Algorithm Sampling Resolution", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(E) Sampling Resolution", PortConnection.SET_DATA, 23, edgeSamplingPds);
  		portConnections_.add (edgeSamplingConn);

        PropertyDescriptor edgeSensPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("edgeMatchTrainSensitivity")) {
  				edgeSensPds = allPds [i];
  				break;
  			}
  		}

        PortConnection edgeSensConn =
  			new PortConnection ("Edge Match Algorithm Train Edge Detection Sensitivity", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(E) Train Edge Detection Sensitivity", PortConnection.SET_DATA, 11,
							edgeSensPds);
  		portConnections_.add (edgeSensConn);

        PropertyDescriptor edgeTrainThreshPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("edgeMatchTrainThreshold")) {
  				edgeTrainThreshPds = allPds [i];
  				break;
  			}
  		}

        PortConnection edgeTrainThreshConn =
  			new PortConnection ("Edge Match Algorithm Fixed Train Edge Threshold", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(E) Fixed Train Edge Threshold", PortConnection.SET_DATA, 23,
							edgeTrainThreshPds);
  		portConnections_.add (edgeTrainThreshConn);

        PropertyDescriptor edgeFindThreshPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("edgeMatchFindThreshold")) {
  				edgeFindThreshPds = allPds [i];
  				break;
  			}
  		}

        // The port name and the label are the same long text. Both are passed as literals, so a
        // change to one does not change the other.
        PortConnection edgeFindThreshConn =
  			new PortConnection ("Edge Match Algorithm Percent Of Train Edge Threshold to Use When Finding", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(E) Percent Of Train Edge Threshold to Use When Finding", PortConnection.SET_DATA, 23,
							edgeFindThreshPds);
  		portConnections_.add (edgeFindThreshConn);

        PropertyDescriptor edgeScalePds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("edgeMatchScaleRange")) {
  				edgeScalePds = allPds [i];
  				break;
  			}
  		}

        PortConnection edgeScaleConn =
  			new PortConnection ("Edge Match Algorithm Scale Range Type", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(E) Scale Range Type", PortConnection.SET_DATA, 11,
							edgeScalePds);
  		portConnections_.add (edgeScaleConn);

        PropertyDescriptor trainAlgorithmPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("trainAlgorithm")) {
  				trainAlgorithmPds = allPds [i];
  				break;
  			}
  		}

        // The train algorithm port is an integer port, like several others. The next line marks it
        // as an enum.
        PortConnection trainAlgorithmConn =
  			new PortConnection ("Train Algorithm", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Train Algorithm", PortConnection.SET_DATA, 11, trainAlgorithmPds);
		// Only this port calls setIntegerPortAsEnum(true). The flag must be set before the
		// connection is added, so that the list never holds it in its plain-integer form.
		trainAlgorithmConn.setIntegerPortAsEnum(true);
  		portConnections_.add (trainAlgorithmConn);

        PropertyDescriptor currentPatternPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("currentPatternImage")) {
  				currentPatternPds = allPds [i];
  				break;
  			}
  		}

        // A GET_DATA port that reads "currentPatternImage". Its sibling "currentPatternIndex" is a
        // SET_DATA port, so the index is written in and the image is read out.
        PortConnection currentPatternConn =
  			new PortConnection ("Current Pattern Image", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Current Pattern Image", PortConnection.GET_DATA,
							10, currentPatternPds);
  		portConnections_.add (currentPatternConn);

        PropertyDescriptor deleteImagePds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("deleteImageFileOnAdd")) {
  				deleteImagePds = allPds [i];
  				break;
  			}
  		}

        PortConnection deleteImageConn =
  			new PortConnection ("Delete Image File On Add", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Delete Image File On Add", PortConnection.SET_DATA, 3, deleteImagePds);
  		portConnections_.add (deleteImageConn);

        PropertyDescriptor defaultRootDirPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("defaultDatabaseRootPath")) {
  				defaultRootDirPds = allPds [i];
  				break;
  			}
  		}

        // A read-only counterpart to the SET_DATA "Database Root Directory" port. This one reads
        // "defaultDatabaseRootPath", while the settable port writes "patternDatabasePath".
        PortConnection defaultRootDirConn =
  			new PortConnection ("Default Database Root Directory", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Default Database Root Directory", PortConnection.GET_DATA, 30, defaultRootDirPds);
  		portConnections_.add (defaultRootDirConn);

        PropertyDescriptor autoAddModePds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("enableAutoAddMode")) {
  				autoAddModePds = allPds [i];
  				break;
  			}
  		}

        // This is the last port appended. A port added after it will take the next position in
        // portConnections_.
        PortConnection autoAddModeConn =
  			new PortConnection ("Enable Auto-Add Mode", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Enable Auto-Add Mode", PortConnection.SET_DATA, 3, autoAddModePds);
  		portConnections_.add (autoAddModeConn);
	}
}
