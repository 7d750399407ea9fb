/*
 * Keeps the current model in model_. On construction or setModel, it loads the model's train
 * image, then builds or updates one orange, unselectable shape-list ROI from the model's train
 * shapes and origin. The model must be stored before displayTrainShape runs, because that method
 * reads model_.
 */
package britenor;

import java.awt.Color;

import javax.swing.SwingConstants;

import ixsarix.WTImage;
import ixsarix.WTPatternFindModel;

/**
 *  A panel that displays the train image and train shape list of a 
 *  pattern find model.
 *
*/
public class PatternFindModelPanel extends BriteNor {
	
    WTPatternFindModel model_;
    ShapeListROI trainShapeListROI_;

    public PatternFindModelPanel( final WTPatternFindModel model ) {
    	model_ = model;
    	setImage( model_.getTrainImage() );
        displayTrainShape();
        setToolBarLocation( SwingConstants.WEST );
        showToolbar( true );
        showToolbarFileSaveButtons( true );
    }
    
    
    public void setModel( final WTPatternFindModel model ) {
    	model_ = model;
    	setImage( model_.getTrainImage() );
    	displayTrainShape();
    }
    
    
    public boolean setImage( final WTImage wtImage ) {
    	return setImage( wtImage, false );
    }
    
    
    private void displayTrainShape() {
    	// When the model has no shape list nothing changes here, so an existing ROI keeps its
    	// previous shapes and origin.
    	if( model_.getTrainShapeList() != null ) {
    		if( trainShapeListROI_ == null ) {
    			trainShapeListROI_ = new ShapeListROI( model_.getTrainShapeList() );
    			trainShapeListROI_.setColor( Color.ORANGE );
    			trainShapeListROI_.setSelectable( false );
    			trainShapeListROI_.setVisible( true );
    			addROI( trainShapeListROI_ );
    		} else {
    			trainShapeListROI_.setShapeList( model_.getTrainShapeList() );
    		}
    		
    		if( model_.getTrainShapeListOrigin() != null ) {
    			trainShapeListROI_.setOrigin( model_.getTrainShapeListOrigin() );
    		}
    	}
    }

}
