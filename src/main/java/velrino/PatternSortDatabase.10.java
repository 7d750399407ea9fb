package velrino;

import common.Enumeration;
import common.PatternSortEventListener;
import common.SelectedEvent;
import common.SelectedEventListener;
import java.awt.Color;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.io.Serializable;
import prinerio.GroupControlListener;
import prinerio.PersistenceListener;

import britenor.BaseROI;
import britenor.ExtentsEditedEvent;
import britenor.ExtentsEditedListener;
import britenor.PolypointROI;
import britenor.BriteNor;
import britenor.ShapeListROI;
import ixsarix.IxsaRix;
import ixsarix.WTImage;
import ixsarix.WTOrigin;
import ixsarix.WTPatternSortModel;
import ixsarix.WTPoint;
import ixsarix.WTPointList;
import ixsarix.WTRect;
import ixsarix.WTShape;
import ixsarix.WTShapeList;
import ixsarix.WTSize;

/**
 * Bean-style setup frame for a pattern sort database: each tunable field has a getter and a
 * setter, and most setters fire a property change under the same name the setter uses, so
 * persistence and grouping listeners see every edit.
 */
public class PatternSortDatabase extends Frame implements Serializable, Cloneable, DesignMode, GroupControlListener, PersistenceListener, ActionListener, PatternSortEventListener{
	
	private PatternSortDatabaseDisplay patternSortDatabaseDisplay_;
	
	private CheckBox autoAddMode_;
	
	private BriteNor patternDisplay_;
	
	protected boolean resynchingOnUpdatePatterns_;
	private boolean activating_;
	private boolean forceOverwrite_;
	private boolean deleteImageFileOnAdd_;
	private WTPatternSortModel trainPattern_;
	private int errorStatus_;
	private int currentPatternIndex_;
	private Enumeration trainAlgorithm_;
	private WTImage currentPatternImage_;
	
	private double contourSamplingResolution_;
	private int contourMaxKeypoints_;
	private int contourScaleLevels_;
	private int contourNumClusters_;
	private double textureSamplingResolution_;
	private double textureMaxDip_;
	private double texturePeakThreshold_;
	private boolean textureUpsample_;
	private int textureDupKeypoints_;
	private double edgeSamplingResolution_;
	private int edgeTrainSensitivity_;
	private double edgeTrainThreshold_;
	private double edgeFindThreshold_;
	private int edgeScaleRange_;
	
	private boolean autoAddModeValue_;
	
	public void setForceOverwrite(boolean f){
		forceOverwrite_ = f;
		super.firePropertyChange("forceOverwrite", null, Boolean.valueOf(forceOverwrite_));
	}
	
	public boolean getForceOverwrite(){
		return forceOverwrite_;
	}
	
	public void setDeleteImageFileOnAdd(boolean f){
		deleteImageFileOnAdd_ = f;
		super.firePropertyChange("deleteImageFileOnAdd", null, Boolean.valueOf(deleteImageFileOnAdd_));
	}
	
	public boolean getDeleteImageFileOnAdd(){
		return deleteImageFileOnAdd_;
	}
	
	public void setTrainPattern(WTPatternSortModel p){
		trainPattern_ = p;
	}
	
	public WTPatternSortModel getTrainPattern(){
		return trainPattern_;
	}
	
	public void setErrorStatus(int stat){
		errorStatus_ = stat;
	}
	
	public int getErrorStatus(){
		return errorStatus_;
	}
	
	public void setEnableAutoAddMode(boolean f){
		final boolean oldValue = autoAddModeValue_;
		autoAddModeValue_ = f;
		autoAddMode_.setSelected(autoAddModeValue_);
		super.firePropertyChange("enableAutoAddMode", oldValue, autoAddModeValue_);
	}
	
	public boolean getEnableAutoAddMode(){
		return autoAddModeValue_;
	}
	
	public void setContourSamplingResolution(double newValue){
		double oldValue = contourSamplingResolution_;
		contourSamplingResolution_ = newValue;
		super.firePropertyChange("contourSamplingResolution", oldValue, contourSamplingResolution_);
	}
	
	public double getContourSamplingResolution(){
		return contourSamplingResolution_;
	}

	public void setContourMaxKeypoints(int newValue){
		int oldValue = contourMaxKeypoints_;
		contourMaxKeypoints_ = newValue;
		super.firePropertyChange("contourMaxKeypoints", oldValue, contourMaxKeypoints_);
	}
	
	public int getContourMaxKeypoints(){
		return contourMaxKeypoints_;
	}
	
	public void setContourScaleLevels(int newValue){
		int oldValue = contourScaleLevels_;
		contourScaleLevels_ = newValue;
		super.firePropertyChange("contourScaleLevels", oldValue, contourScaleLevels_);
	}
	
	public int getContourScaleLevels(){
		return contourScaleLevels_;
	}
	
	public void setContourNumberOfClusters(int newValue){
		int oldValue = contourNumClusters_;
		contourNumClusters_ = newValue;
		super.firePropertyChange("contourNumberOfClusters", oldValue, contourNumClusters_);
	}
	
	public int getContourNumberOfClusters(){
		return contourNumClusters_;
	}
	
	public void setTextureSamplingResolution(double newValue){
		double oldValue = textureSamplingResolution_;
		textureSamplingResolution_ = newValue;
		super.firePropertyChange("textureSamplingResolution", oldValue, textureSamplingResolution_);
	}
	
	public double getTextureSamplingResolution(){
		return textureSamplingResolution_;
	}
	
	public void setTextureMaxDip(double newValue){
		double oldValue = textureMaxDip_;
		textureMaxDip_ = newValue;
		super.firePropertyChange("textureMaxDip", oldValue, textureMaxDip_);
	}
	
	public double getTextureMaxDip(){
		return textureMaxDip_;
	}
	
	public void setTexturePeakThreshold(double newValue){
		double oldValue = texturePeakThreshold_;
		texturePeakThreshold_ = newValue;
		super.firePropertyChange("texturePeakThreshold", oldValue, texturePeakThreshold_);
	}
	
	public double getTexturePeakThreshold(){
		return texturePeakThreshold_;
	}
	
	public void setTextureUpsample(boolean newValue){
		boolean oldValue = textureUpsample_;
		textureUpsample_ = newValue;
		super.firePropertyChange("textureUpsample", oldValue, textureUpsample_);
	}
	
	public boolean getTextureUpsample(){
		return textureUpsample_;
	}
	
	public void setTextureDuplicateKeypoints(int newValue){
		int oldValue = textureDupKeypoints_;
		textureDupKeypoints_ = newValue;
		super.firePropertyChange("textureDuplicateKeypoints", oldValue, textureDupKeypoints_);
	}
	
	public int getTextureDuplicateKeypoints(){
		return textureDupKeypoints_;
	}
	
	public void setEdgeMatchSamplingResolution(double newValue){
		double oldValue = edgeSamplingResolution_;
		edgeSamplingResolution_ = newValue;
		super.firePropertyChange("edgeMatchSamplingResolution", oldValue, edgeSamplingResolution_);
	}
	
	public double getEdgeMatchSamplingResolution(){
		return edgeSamplingResolution_;
	}
	
	public void setEdgeMatchTrainSensitivity(int newValue){
		int oldValue = edgeTrainSensitivity_;
		edgeTrainSensitivity_ = newValue;
		super.firePropertyChange("edgeMatchTrainSensitivity", oldValue, edgeTrainSensitivity_);
	}
	
	public int getEdgeMatchTrainSensitivity(){
		return edgeTrainSensitivity_;
	}
	
	public void setEdgeMatchTrainThreshold(double newValue){
		double oldValue =  edgeTrainThreshold_;
		edgeTrainThreshold_ = newValue;
		super.firePropertyChange("edgeMatchTrainThreshold", oldValue, edgeTrainThreshold_);
	}
	
	public double getEdgeMatchTrainThreshold(){
		return edgeTrainThreshold_;
	}
	
	public void setEdgeMatchFindThreshold(double newValue){
		double oldValue = edgeFindThreshold_;
		edgeFindThreshold_ = newValue;
		super.firePropertyChange("edgeMatchFindThreshold", oldValue, edgeFindThreshold_);
	}
	
	public double getEdgeMatchFindThreshold(){
		return edgeFindThreshold_;
	}
	
	public void setEdgeMatchScaleRange(int newValue){
		int oldValue =  edgeScaleRange_;
		edgeScaleRange_ = newValue;
		super.firePropertyChange("edgeMatchScaleRange", oldValue, edgeScaleRange_);
	}
	
	public int getEdgeMatchScaleRange(){
		return edgeScaleRange_;
	}
	
	public void setCurrentPatternIndex(int index){
		// While resynchingOnUpdatePatterns_ is set, incoming index changes are ignored entirely,
		// so currentPatternIndex_ keeps its old value; this keeps the viewer from re-selecting and
		// re-firing patternSelected while patterns are being reloaded.
		if(!resynchingOnUpdatePatterns_){
			System.out.println("currentPatternIndex_ "+currentPatternIndex_+" new index "+index);
			currentPatternIndex_ = index;
			
			int currSelectedPanelIndex = patternSortDatabaseDisplay_.databaseViewer_.getIndexInPanel(currentPatternIndex_);
			// Only when the viewer's selection differs is the model re-selected and
			// patternSelected called; skipping this check would make a selection originating from
			// the viewer call back into itself.
			if(currSelectedPanelIndex != patternSortDatabaseDisplay_.databaseViewer_.getSelectedIndex()){
				System.out.println("currSelectedPanelIndex "+currSelectedPanelIndex+" patternSortDatabaseDisplay_.databaseViewer_.getSelectedIndex() "+patternSortDatabaseDisplay_.databaseViewer_.getSelectedIndex());
				patternSortDatabaseDisplay_.databaseViewer_.selectModel(currSelectedPanelIndex);
				patternSelected(currentPatternIndex_);
			}
		}
	}
	
	public int getCurrentPatternIndex(){
		return currentPatternIndex_;
	}
	
	public synchronized void setTrainAlgorithm(Enumeration choice){
		trainAlgorithm_ = choice;
	}
	
	public Enumeration getTrainAlgorithm(){
		return trainAlgorithm_;
	}
	
	public void setCurrentPatternImage(WTImage wi){
		currentPatternImage_ = wi;
	}
	
	public WTImage getCurrentPatternImage(){
		return currentPatternImage_;
	}
	
	private void showPatternPrimaryROI(boolean bShow, WTImage patternImage, WTShapeList wtShapeList)
	{
	    patternDisplay_.setActiveListROILocked(false);
	    patternDisplay_.setActiveListROI(null);
	    ShapeListROI trainROI = null;
	
	    BaseROI[] rois = patternDisplay_.getROIs();
	    // The ROI is found by name rather than held in a field, so the name given when it is first
	    // added must stay exactly "PrimaryPatternROI"; if several match, the last one wins.
	    for(int i = 0; i < rois.length; i++){
	        if(rois[i] instanceof ShapeListROI && rois[i].getName().equals("PrimaryPatternROI")){
	            trainROI = (ShapeListROI) rois[i];
	        }
	    }
	    
	    // Both a shape list and an image are needed to build or refresh the ROI; with either one
	    // null, an existing ROI only has its visibility changed and no ROI is created.
	    if(wtShapeList != null && patternImage != null){
	        if(trainROI == null){
	
	            // Only the first shape of the list is used, rebuilt as a plain rectangle from its
	            // wire data; an empty list yields an ROI with no shapes rather than no ROI.
	            if (wtShapeList.length() > 0)
	            {
	                WTShape wtShape = wtShapeList.getList()[0];
	                WTPoint wtOriginPoint = new WTPoint(wtShape.getWireType().sShp.rct.org.pt.x, wtShape.getWireType().sShp.rct.org.pt.y);
	                WTOrigin wtOrigin = new WTOrigin(wtOriginPoint, wtShape.getWireType().sShp.rct.org.angle);
	                WTRect wtRect = new WTRect(wtOrigin, new WTSize(wtShape.getWireType().sShp.rct.sz.width,
	                        wtShape.getWireType().sShp.rct.sz.height));
	
	                WTOrigin wtToolOrigin = new WTOrigin();
	                // The rectangle is converted from pixel to real-world coordinates with the
	                // image calibration, then into the default tool origin; this conversion
	                // happens only when the ROI is first created, while the later setShapeList
	                // call receives the list as given.
	                IxsaRix.PelToRWC(patternImage.getCalInfo(), wtRect);
	                IxsaRix.TransformTo(wtToolOrigin, wtRect);
	              
	                WTShape[] shapes = new WTShape[1];
	                shapes[0] = wtRect;
	                WTShapeList shapeList = new WTShapeList(shapes);
	                trainROI = new ShapeListROI(shapeList);	                
	            } else {
	                WTShape[] emptyShapes = new WTRect[0];
	                trainROI = new ShapeListROI(emptyShapes);
	            }

	            trainROI.addSelectedEventListener(new SelectedEventListener(){
	                public void selected(SelectedEvent e)
	                {
	                	patternSortDatabaseDisplay_.databaseViewer_.setSecondaryTrainROIDisplayed(false);
	                    activatePrimaryTrainROI();
	                }
	            });
	            
	            trainROI.addExtentsEditedListener(new ExtentsEditedListener(){
	                public void extentsEdited(ExtentsEditedEvent event)
	                {
	                    try
	                    {
	                        patternDisplay_.setWatermarkVisible(false);
	                        // An edit that puts the ROI off the image shows a red warning for 5000
	                        // (the value passed as time to live) and does not call
	                        // processPatternChange, so the pattern is not retrained from invalid
	                        // extents.
	                        if (event.getSource() instanceof BaseROI && !patternDisplay_.areROIExtentsValid((BaseROI)event.getSource()))
	                        {
	                            patternDisplay_.setWatermarkTimeToLive(5000);
	                            patternDisplay_.setWatermarkColor(Color.RED);
	                            patternDisplay_.setWatermarkText(Localizer.getString("Tool_Setup_ROI_Off_Image"));
	                            patternDisplay_.setWatermarkVisible(true);
	                        }
	                        else
	                        {
	                        	processPatternChange();
	                        }
	                    }
	                    catch (Exception ex)
	                    {
	                    }
	
	                }
	            });
	
	            trainROI.setColor(Color.CYAN);
	            trainROI.setName("PrimaryPatternROI");
	            patternDisplay_.addROI(trainROI);
	        }else{
	        	trainROI.setShapeList(wtShapeList);
	        }
	        // Visibility is first cleared and then set only when bShow is true, giving the same
	        // result as setVisible(bShow).
	        trainROI.setVisible(false);
	        if(bShow){
	            trainROI.setVisible(true);
	        }
	        trainROI.setSelectable(true);
	        trainROI.setMovable(true);
	        trainROI.setSizable(true);
	        trainROI.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Primary_Train_ROI_TT"));        
	        // Only the ROI the viewer marks as displayed becomes the locked active ROI; the
	        // secondary method checks the same flag the opposite way, so exactly one of the two
	        // ends up active.
	        if(!patternSortDatabaseDisplay_.databaseViewer_.isSecondaryTrainROIDisplayed()){
		        patternDisplay_.setActiveListROI(trainROI);
		        patternDisplay_.setActiveListROILocked(true);
	        }
	    }else{
	        if(trainROI != null){
	            trainROI.setVisible(bShow);
	        }
	    }
	    
	    // Editing buttons are enabled only when an ROI exists and is being shown.
	    patternDisplay_.getToolbar().setROIEditingButtonsEnabled(trainROI != null && bShow);
	}

    /**
     * Mirrors showPatternPrimaryROI for the ROI named "SecondaryPatternROI", drawn in magenta, and
     * additionally checks its extents straight away.
     */
    private void showPatternSecondaryROI(boolean bShow, WTImage patternImage, WTShapeList wtShapeList)
    {
        patternDisplay_.setActiveListROILocked(false);
        patternDisplay_.setActiveListROI(null);
        ShapeListROI trainROI = null;

        BaseROI[] rois = patternDisplay_.getROIs();
        for(int i = 0; i < rois.length; i++){
            if(rois[i] instanceof ShapeListROI && rois[i].getName().equals("SecondaryPatternROI")){
                trainROI = (ShapeListROI) rois[i];
            }
        }
        
        if(wtShapeList != null && patternImage != null){
            if(trainROI == null){

                if (wtShapeList.length() > 0)
                {
                    WTShape wtShape = wtShapeList.getList()[0];
                    WTPoint wtOriginPoint = new WTPoint(wtShape.getWireType().sShp.rct.org.pt.x, wtShape.getWireType().sShp.rct.org.pt.y);
                    WTOrigin wtOrigin = new WTOrigin(wtOriginPoint, wtShape.getWireType().sShp.rct.org.angle);
                    WTRect wtRect = new WTRect(wtOrigin, new WTSize(wtShape.getWireType().sShp.rct.sz.width,
                            wtShape.getWireType().sShp.rct.sz.height));

                    WTOrigin wtToolOrigin = new WTOrigin();
                    IxsaRix.PelToRWC(patternImage.getCalInfo(), wtRect);
                    IxsaRix.TransformTo(wtToolOrigin, wtRect);
                  
                    WTShape[] shapes = new WTShape[1];
                    shapes[0] = wtRect;
                    WTShapeList shapeList = new WTShapeList(shapes);
                    trainROI = new ShapeListROI(shapeList);	                 	                
                } else {
                    WTShape[] emptyShapes = new WTRect[0];
                    trainROI = new ShapeListROI(emptyShapes);
                }

                trainROI.addSelectedEventListener(new SelectedEventListener(){
                    public void selected(SelectedEvent e)
                    {
                    	// Selecting this ROI marks the secondary ROI as displayed before
                    	// activating it, so later calls to either show method keep it as the
                    	// active ROI.
                    	patternSortDatabaseDisplay_.databaseViewer_.setSecondaryTrainROIDisplayed(true);                    	
                        activateSecondaryTrainROI();
                    }
                });
                
                trainROI.addExtentsEditedListener(new ExtentsEditedListener(){
                    public void extentsEdited(ExtentsEditedEvent event)
                    {
                        try
                        {
                            patternDisplay_.setWatermarkVisible(false);
                            if (event.getSource() instanceof BaseROI && !patternDisplay_.areROIExtentsValid((BaseROI)event.getSource()))
                            {
                                patternDisplay_.setWatermarkTimeToLive(5000);
                                patternDisplay_.setWatermarkColor(Color.RED);
                                patternDisplay_.setWatermarkText(Localizer.getString("Tool_Setup_ROI_Off_Image"));
                                patternDisplay_.setWatermarkVisible(true);
                            }
                            else
                            {
                            	processPatternChange();
                            }
                        }
                        catch (Exception ex)
                        {
                        }

                    }
                });

                trainROI.setColor(Color.MAGENTA);
                trainROI.setName("SecondaryPatternROI");
                patternDisplay_.addROI(trainROI);
            } else {
            	trainROI.setShapeList(wtShapeList);
            }
            trainROI.setVisible(false);
            if(bShow){
                trainROI.setVisible(true);
            }
            trainROI.setSelectable(true);
            trainROI.setMovable(true);
            trainROI.setSizable(true);
            trainROI.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Secondary_Train_ROI_TT"));        
            if(patternSortDatabaseDisplay_.databaseViewer_.isSecondaryTrainROIDisplayed()){
		        patternDisplay_.setActiveListROI(trainROI);
		        patternDisplay_.setActiveListROILocked(true);
	        }
        }else{
            if(trainROI != null){
                trainROI.setVisible(bShow);
            }
        }
        
        patternDisplay_.getToolbar().setROIEditingButtonsEnabled(trainROI != null && bShow);
        
        // Re-checks the extents once the ROI is shown so that an off-image secondary ROI is
        // flagged without waiting for an edit; if trainROI is null the call raises an exception
        // that the empty catch absorbs.
        try
        {
            patternDisplay_.setWatermarkVisible(false);
            if (trainROI.isVisible() && !patternDisplay_.areROIExtentsValid(trainROI))
            {
                patternDisplay_.setWatermarkTimeToLive(5000);
                patternDisplay_.setWatermarkColor(Color.RED);
                patternDisplay_.setWatermarkText(Localizer.getString("Tool_Setup_ROI_Off_Image"));
                patternDisplay_.setWatermarkVisible(true);
            }
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Makes the primary ROI the only selected, movable and sizable one and locks it as the active
     * ROI; nothing changes unless both named ROIs exist.
     */
    private void activatePrimaryTrainROI()
    {
        // guards against re-entry while selection changes fire further events
        if (!activating_)
        {
            activating_ = true;

            ShapeListROI patternPrimaryROI = null;
            ShapeListROI patternSecROI = null;

            BaseROI[] rois = patternDisplay_.getROIs();
            for (int i = 0; i < rois.length; i++)
            {
                if (rois[i] instanceof ShapeListROI && rois[i].getName().equals("PrimaryPatternROI"))
                {
                    patternPrimaryROI = (ShapeListROI) rois[i];
                }
                else if (rois[i] instanceof ShapeListROI && rois[i].getName().equals("SecondaryPatternROI"))
                {
                    patternSecROI = (ShapeListROI) rois[i];
                }
            }

            if (patternPrimaryROI != null && patternSecROI != null)
            {
                patternSecROI.setSelected(false);
                patternSecROI.setSizable(false);
                patternSecROI.setMovable(false);
                patternPrimaryROI.setSelected(true);
                patternPrimaryROI.setSizable(true);
                patternPrimaryROI.setMovable(true);
                // The lock is released before the active ROI is changed and reapplied afterwards,
                // the same order used in the show methods.
                patternDisplay_.setActiveListROILocked(false);
                patternDisplay_.setActiveListROI(patternPrimaryROI);
                patternDisplay_.setActiveListROILocked(true);
            }

            // The flag is cleared only on normal exit; an exception thrown above would leave it
            // set and block later activations.
            activating_ = false;
        }
    }

    /**
     * Counterpart of activatePrimaryTrainROI, with the roles swapped, sharing the same re-entry
     * flag.
     */
    private void activateSecondaryTrainROI()
    {
        if (!activating_)
        {
            activating_ = true;

            ShapeListROI patternPrimaryROI = null;
            ShapeListROI patternSecROI = null;

            BaseROI[] rois = patternDisplay_.getROIs();
            for (int i = 0; i < rois.length; i++)
            {
                if (rois[i] instanceof ShapeListROI && rois[i].getName().equals("PrimaryPatternROI"))
                {
                    patternPrimaryROI = (ShapeListROI) rois[i];
                }
                else if (rois[i] instanceof ShapeListROI && rois[i].getName().equals("SecondaryPatternROI"))
                {
                    patternSecROI = (ShapeListROI) rois[i];
                }
            }

            if (patternPrimaryROI != null && patternSecROI != null)
            {
                patternPrimaryROI.setSelected(false);
                patternPrimaryROI.setSizable(false);
                patternPrimaryROI.setMovable(false);
                patternSecROI.setSelected(true);
                patternSecROI.setSizable(true);
                patternSecROI.setMovable(true);
                patternDisplay_.setActiveListROILocked(false);
                patternDisplay_.setActiveListROI(patternSecROI);
                patternDisplay_.setActiveListROILocked(true);
            }

            activating_ = false;
        }
    }	

    /**
     * Shows the trained model points as a blue polypoint ROI, reusing the existing one if there is
     * one; any PolypointROI on the display counts, and if several exist the last one is used.
     */
    private void showModelPointsROI(boolean bShow, WTImage patternImage, WTPointList wtPointList)
    {
        PolypointROI pointsROI = null;
        BaseROI[] rois = patternDisplay_.getROIs();
        for (int i = 0; i < rois.length; i++)
        {
            if (rois[i] instanceof PolypointROI)
            {
                pointsROI = (PolypointROI) rois[i];
            }
        }

        if (wtPointList != null && patternImage != null)
        {
            WTOrigin wtToolOrigin = new WTOrigin();
            // The point list passed in is converted in place to real-world coordinates and then to
            // the tool origin on every call, including when an existing ROI is updated.
            IxsaRix.PelToRWC(patternImage.getCalInfo(), wtPointList);
            IxsaRix.TransformTo(wtToolOrigin, wtPointList);

            if (pointsROI == null)
            {

                pointsROI = new PolypointROI();
                pointsROI.setPointListExtents(wtPointList);
                pointsROI.setColor(Color.BLUE);
                patternDisplay_.addROI(pointsROI);
            }
            else
            {
                pointsROI.setPointListExtents(wtPointList);
            }

            pointsROI.setVisible(bShow);
            pointsROI.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Points_ROI_TT"));

        }
        else
        {
            // Without both points and an image, only the visibility of an existing ROI changes;
            // none is created.
            if (pointsROI != null)
            {
                pointsROI.setVisible(bShow);
            }
        }

    }
}
