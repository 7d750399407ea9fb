/*
 * Tells a java.beans Encoder, such as XMLEncoder, how to write a BriteNor. instantiate names the
 * no-argument constructor. The Encoder evaluates that expression to build a default BriteNor and
 * passes it to initialize as newInstance. initialize then emits a setter statement only for each
 * property whose value on the live object differs from that default, so the output holds only
 * differences. Zoom is the one property written as a choice among modes rather than a plain copy.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import britenor.BriteNor;

/**
 * Holds no fields, so one instance can serve any number of encodings; the casts in initialize
 * throw ClassCastException for an object that is not a BriteNor.
 */
public class BriteNorPD extends PersistenceDelegate
{
  /**
   * The instance is recreated through the public no-argument BriteNor constructor, so every
   * property the editor needs must be written as a statement in initialize.
   */
  protected Expression instantiate(Object oldInstance,
                                   Encoder out)
  {
    // "new" is the java.beans method name for a constructor call, and the empty array selects the
    // no-argument one.
    return new Expression(
              oldInstance,BriteNor.class,"new",new Object[]{ });
  }

  /**
   * Statements are written in terms of the old instance x, as the Encoder expects. Object-valued
   * properties are compared with equals called on x's value, so they must be non-null on x, except
   * the watermark text, which has its own guard. Doubles are compared with !=, so any difference
   * counts: a zoom of 1.0 against a default of 1.0000001 still writes.
   */
  protected void initialize( Class type, Object oldInstance,
                             Object newInstance, Encoder out )
  {
    // Default built from the instantiate expression; it is only read here and released at the end.
    BriteNor editor = (BriteNor)newInstance;
    BriteNor x      = (BriteNor)oldInstance;

    // -- zoom-to-fit modes are written as the special zoom values -1 and -2 --
    if ( x.isZoomToFit( ) )
    {
      // Written without comparing to the default, so fit-to-window mode always appears in the
      // output when x is in it.
      out.writeStatement(new Statement (x,"setZoom",new Object[]{ 
                               new Double( -1.0 )} ));
    }
    else if ( x.isZoomToFitROIs( ) )
    {
      // Reached only when fit-to-window is off, so if both fit flags were true, -1 is written and
      // this branch is skipped.
      out.writeStatement(new Statement (x,"setZoom",new Object[]{ 
                               new Double( -2.0 )} ));
    }
    else if ( x.getZoom() != editor.getZoom() )
    {
      // Only a plain numeric zoom reaches here, and unlike the fit modes it is written just when
      // it differs from the default's zoom.
      out.writeStatement(new Statement (x,"setZoom",new Object[]{ 
                               new Double( x.getZoom() )} ));
    }
    // -- end setzoom --

    if ( ! x.getSaveImageFile().equals(editor.getSaveImageFile()) )
    {
      out.writeStatement(new Statement (x,"setSaveImageFile",new Object[]{x.getSaveImageFile() } ));
    }   
    if ( ! x.getSaveImagePath().equals(editor.getSaveImagePath()) )
    {
      out.writeStatement(new Statement (x,"setSaveImagePath",new Object[]{x.getSaveImagePath() } ));
    }   
    if ( ! x.getSize().equals(editor.getSize()) )
    {
      out.writeStatement(new Statement (x,"setSize",new Object[]{x.getSize() } ));
    }   
    if ( ! x.getLocation().equals(editor.getLocation()) )
    {
      out.writeStatement(new Statement (x,"setLocation",new Object[]{x.getLocation() } ));
    }  
    if ( ! x.getMinimumSize().equals(editor.getMinimumSize()) )
    {
      out.writeStatement(new Statement (x,"setMinimumSize",new Object[]{ x.getMinimumSize() } ));
    } 
    if ( ! x.getMaximumSize().equals(editor.getMaximumSize()) )
    {
      out.writeStatement(new Statement (x,"setMaximumSize",new Object[]{ x.getMaximumSize() } ));
    }    
    if ( x.isDesignTime() != editor.isDesignTime() )
    {
      // Primitives are boxed because Statement arguments are Objects; the decoder unboxes them
      // when it finds the setter by reflection.
      out.writeStatement(new Statement (x,"setDesignTime",new Object[]{ new Boolean( x.isDesignTime() ) } ));
    }
    if ( x.isEditorEnabled() != editor.isEditorEnabled() )
    {
      out.writeStatement(new Statement (x,"setEditorEnabled",new Object[]{ new Boolean( x.isEditorEnabled() ) } ));
    }
    if ( x.isToolbarVisible() != editor.isToolbarVisible() )
    {
      // The names do not pair up: isToolbarVisible is read, but the decoder will call showToolbar
      // with the boolean.
      out.writeStatement(new Statement (x,"showToolbar",new Object[]{ new Boolean( x.isToolbarVisible() ) } ));
    }
    if ( x.isVisible() != editor.isVisible() )
    {
      out.writeStatement(new Statement (x,"setVisible",new Object[]{ new Boolean( x.isVisible() ) } ));
    }
    if ( ! x.getBackground().equals(editor.getBackground()) )
    {
      out.writeStatement(new Statement (x,"setBackground",new Object[]{ x.getBackground() } ));
    }
    if ( ! x.getPseudoColor().equals(editor.getPseudoColor()) )
    {
      out.writeStatement(new Statement (x,"setPseudoColor",new Object[]{ x.getPseudoColor() } ));
    }
    if ( x.isPseudocolorEnabled() != editor.isPseudocolorEnabled() )
    {
      out.writeStatement(new Statement (x,"setPseudocolorEnabled",new Object[]{ new Boolean( x.isPseudocolorEnabled() ) } ));
    }
    if ( x.getMinThresholdPercent() != editor.getMinThresholdPercent() )
    {
      out.writeStatement(new Statement (x,"setMinThresholdPercent",new Object[]{ new Double( x.getMinThresholdPercent() ) } ));
    }
    if ( x.getMaxThresholdPercent() != editor.getMaxThresholdPercent() )
    {
      out.writeStatement(new Statement (x,"setMaxThresholdPercent",new Object[]{ new Double( x.getMaxThresholdPercent() ) } ));
    }
    if ( x.getShowCursorValue() != editor.getShowCursorValue() )
    {
      out.writeStatement(new Statement (x,"setShowCursorValue",new Object[]{ new Boolean( x.getShowCursorValue() ) } ));
    }
    if ( ! x.getOrientation( ).equals(editor.getOrientation(  )) )
    {
      out.writeStatement(new Statement (x,"setOrientation",new Object[]{ x.getOrientation() } ));
    }
    if ( x.isImageNameVisible() != editor.isImageNameVisible() )
    {
      out.writeStatement(new Statement (x,"setImageNameVisible",new Object[]{ new Boolean( x.isImageNameVisible() ) } ));
    }
    if ( ! x.getToolbarLocationEnum().equals(editor.getToolbarLocationEnum()) )
    {
      out.writeStatement(new Statement (x,"setToolbarLocationEnum",new Object[]{ x.getToolbarLocationEnum() } ));
    }
    if ( x.getAutoImageSaveEnabled() != editor.getAutoImageSaveEnabled() )
    {
      out.writeStatement(new Statement (x,"setAutoImageSaveEnabled",new Object[]{ new Boolean( x.getAutoImageSaveEnabled() ) } ));
    }
    if ( ! x.getAutoImageSaveType().equals(editor.getAutoImageSaveType()) )
    {
      out.writeStatement(new Statement (x,"setAutoImageSaveType",new Object[]{ x.getAutoImageSaveType() } ));
    }
    if ( ! x.getAutoImageSaveAllName().equals(editor.getAutoImageSaveAllName()) )
    {
      out.writeStatement(new Statement (x,"setAutoImageSaveAllName",new Object[]{ x.getAutoImageSaveAllName() } ));
    }
    if ( ! x.getAutoImageSaveFailedName().equals(editor.getAutoImageSaveFailedName()) )
    {
      out.writeStatement(new Statement (x,"setAutoImageSaveFailedName",new Object[]{ x.getAutoImageSaveFailedName() } ));
    }
    if ( ! x.getAutoImageSavePassedName().equals(editor.getAutoImageSavePassedName()) )
    {
      out.writeStatement(new Statement (x,"setAutoImageSavePassedName",new Object[]{ x.getAutoImageSavePassedName() } ));
    }
    if ( x.getAutoImageSaveWithROIs() != editor.getAutoImageSaveWithROIs() )
    {
      out.writeStatement(new Statement (x,"setAutoImageSaveWithROIs",new Object[]{ new Boolean( x.getAutoImageSaveWithROIs() ) } ));
    }    
    if ( x.getAutoImageSaveRolloverLimit() != editor.getAutoImageSaveRolloverLimit() )
    {
      out.writeStatement(new Statement (x,"setAutoImageSaveRolloverLimit",new Object[]{new Integer( x.getAutoImageSaveRolloverLimit() ) } ));
    }    
    if ( x.getImagePassed() != editor.getImagePassed() )
    {
      out.writeStatement(new Statement (x,"setImagePassed",new Object[]{ new Boolean( x.getImagePassed() ) } ));
    }
    if ( ! x.getImageStatusBorder().equals(editor.getImageStatusBorder()) )
    {
      out.writeStatement(new Statement (x,"setImageStatusBorder",new Object[]{ x.getImageStatusBorder() } ));
    }
    if ( ! x.getWatermarkColor().equals(editor.getWatermarkColor()) )
    {
      out.writeStatement(new Statement (x,"setWatermarkColor",new Object[]{  x.getWatermarkColor() } ));
    }
    // A null watermark text on x writes nothing, so the decoded object keeps the default's text.
    if ( x.getWatermarkText() != null )
    {
      // When the default's text is null and x has text, equals returns false and the text is
      // written.
      if ( ! x.getWatermarkText().equals(editor.getWatermarkText()) )
      {
        out.writeStatement(new Statement (x,"setWatermarkText",new Object[]{ x.getWatermarkText() } ));
      }
    }
    if ( x.getWatermarkTimeToLive() != editor.getWatermarkTimeToLive() )
    {
      out.writeStatement(new Statement (x,"setWatermarkTimeToLive",new Object[]{ new Integer( x.getWatermarkTimeToLive() ) } ));
    }
    if ( x.getWatermarkTransparency() != editor.getWatermarkTransparency() )
    {
      out.writeStatement(new Statement (x,"setWatermarkTransparency",new Object[]{ new Integer( x.getWatermarkTransparency() ) } ));
    }
    if ( x.isWatermarkVisible() != editor.isWatermarkVisible() )
    {
      out.writeStatement(new Statement (x,"setWatermarkVisible",new Object[]{ new Boolean( x.isWatermarkVisible() ) } ));
    }
    if ( x.getEnable3DView() != editor.getEnable3DView() )
    {
      out.writeStatement(new Statement (x,"setEnable3DView",new Object[]{ new Boolean( x.getEnable3DView() ) } ));
    }
    if ( ! x.getImageViewMode().equals(editor.getImageViewMode()) )
    {
      out.writeStatement(new Statement (x,"setImageViewMode",new Object[]{  x.getImageViewMode() } ));
    }

    // Must stay after the last comparison, since every check above reads from editor.
    editor.release( );
  }
}
