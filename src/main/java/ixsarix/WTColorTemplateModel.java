package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ImageEncoding;
import vdm.ImagePixels;
import vdm.PixelType;
import vdm.SRect;
import vdm.WTColorTemplateModelHelper;

/**
 * Wraps a vdm.WTColorTemplateModel wire struct. Every accessor dereferences wt_, so it must never
 * stay null after construction; setAny leaves it null only if extraction throws before assignment.
 */
public class WTColorTemplateModel  implements WTBase
{
    private vdm.WTColorTemplateModel wt_ = null;

    /**
     * constructor for WTColorTemplateModel, all data is default, boolean isNull = false
     */
    public WTColorTemplateModel()
    {
        WTImage templateImage = new WTImage();
        WTOrigin toolOrigin = new WTOrigin();
        WTShapeList shapeList = new WTShapeList();
        
        // The default model is not null-flagged and holds zero template images, with an empty
        // image, a default origin and an empty shape list.
        wt_ = new vdm.WTColorTemplateModel( false, templateImage.getWireType(), 0, toolOrigin.getWireType(), shapeList.getWireType() );
    }
    
    /**
     * constructor for WTColorTemplateModel, data is valid, boolean isNull as in wt
     * @param wt vdm.WTColorTemplateModel
     */    
    public WTColorTemplateModel( vdm.WTColorTemplateModel wt )
    {
        // Keeps the isNull flag of wt, so copying or cloning a null model yields a null one. The
        // nested image, origin and shape list are shared with wt, not copied.
        wt_ = new vdm.WTColorTemplateModel( wt.isNull, wt.templateImage, wt.numTemplateImages, wt.trainToolOrigin, wt.maskShapeList );
    }    
    
    /**
     * constructor for WTColorTemplateModel, data is valid, boolean isNull = false unless any is null
     * @param any Any
     * @param err ErrorTypeHolder
     */    
    public WTColorTemplateModel( org.omg.CORBA.Any any, ErrorTypeHolder err )
    {
        // A failed extraction leaves wt_ null and reports the failure only through err, so callers
        // must check err before using the object.
        err.value = setAny(any);
    }

    /**
     * clone this WTColorTemplateModel
     */    
    public Object clone()
    {
        // Goes through the copy constructor, so the clone keeps the isNull flag and shares nested
        // structs with this object.
        return new WTColorTemplateModel( wt_ );
    }

   /**
     * Creates a Any object of the WT in use
     * @param err ErrorTypeHolder
     * @return Any
     */    
       public Any getAny( ErrorTypeHolder err )
    {
        Any any = null;
        err.value = ErrorType.kOk;

        // getAny is the only place that checks wt_ for null; the other accessors throw
        // NullPointerException instead.
        if (wt_ != null)
        {
            try 
            {
                any = Orb.create_any();
                WTColorTemplateModelHelper.insert( any, wt_ );
            } 
            catch ( BAD_OPERATION  badOp ) 
            {
                err.value = ErrorType.kInvalidType;
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "WTColorTemplateModel.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        }
        else
        {
            err.value = ErrorType.kObjectDoesNotExist;
        }

        return any;
    }

    /**
     * gets the WTWireType for this object
     */    
    public vdm.WTColorTemplateModel getWireType()
    {
        return wt_;
    }
    
      /**
    *   Gets the DataType of the class.
    *   @return DataType The DataType of WT
    */
    public DataType getDataType()
    {
        return DataType.kColorTemplateModel;
    }  
    
   /**
    * Returns true when two datatypes are equivalent
    * @param wtBase The WTBase to compare
    * @return true when two datatypes are equivalent
    */
    public boolean equals( WTBase wtBase)
    {
        boolean retVal = false;

        if (wtBase != null)
        {
            if ( this.getClass().isInstance( wtBase ) )  // instanceOf
            {
                WTColorTemplateModel otherWT = (WTColorTemplateModel) wtBase;

                // Field comparison runs only when both sides are non-null. Two null-flagged models
                // are equal, and a null-flagged model never equals a non-null one.
                if ( !wt_.isNull && !otherWT.getWireType().isNull )
                {
                    // Each getter builds a fresh wrapper, so this depends on the equals(WTBase)
                    // overloads of WTImage, WTOrigin and WTShapeList rather than on reference
                    // identity.
                    if ( getTemplateImage().equals(otherWT.getTemplateImage())           &&
                        getNumTemplateImages() == otherWT.getNumTemplateImages() &&
                        getTrainToolOrigin().equals(otherWT.getTrainToolOrigin())             &&
                        getMaskShapeList().equals(otherWT.getMaskShapeList()))
                    {
                        retVal = true;
                    }
                }
                else if ( wt_.isNull == otherWT.getWireType().isNull )
                {
                    retVal = true;
                }
            }  
            // else return false ( catches null and class equivalence );
        }
        // else return false if any is null
         
        return retVal;
    }

    /**
    *   Sets the data of this class from the Any.  A null Any
    *   yields an object with isNull = true.
    *   @param any The Any
    *   @return ErrorType
    */
    public ErrorType setAny(Any any)
    {
        ErrorType err = ErrorType.kOk;

        try
        {
            if ( any == null )
            {
                // The placeholder image still needs one ImagePixels entry, with empty buffers and
                // a default rect, so that every field of the wire struct is non-null when it is
                // marshalled.
                ImagePixels[] imagePixels = new ImagePixels[1];
                imagePixels[0] = new ImagePixels( new SRect( new WTOrigin().getWireType(), 
                                                             new WTSize().getWireType() ),
                                                             (new byte[0]), (new short[0]),
                                                             (new int[0]), (new byte[0]) );
                // Both the model and its nested image and shape list are flagged null, while the
                // count stays 0, so equals treats every model built from a null Any as equal.
                wt_ = new vdm.WTColorTemplateModel( true, 
                                                   new vdm.WTImage(true, 0, (short)0, (short)0, PixelType.kRGBPixel, 
                                                                   new WTCalibrationInfo().getWireType(), ImageEncoding.kRowMajor, 
                                                                   imagePixels, "", 0, "", 
                                                                   new WTPointCloud().getWireType(), new WTImagePixels().getWireType(), false), 
                                                   0,
                                                   new WTOrigin().getWireType(),
                                                   new vdm.WTShapeList( true, new vdm.WTShape[0]));

            }
            else
            {
                // BAD_OPERATION here means the Any holds some other type and maps to kInvalidType;
                // any other CORBA failure is funnelled and maps to kCommFailure.
                wt_ = WTColorTemplateModelHelper.extract(any);
            }
        }
        catch ( BAD_OPERATION badOp )
        {
            err = ErrorType.kInvalidType;
        }
        catch (SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Construct WTColorTemplateModel");
            err = ErrorType.kCommFailure;
        }

        return err;
    }
    
   /**
    * Returns the information in the form of a WTImage
    * @return WTImage
    */
    public WTImage getTemplateImage()
    {
        return new WTImage(wt_.templateImage);
    }

    /**
    * Returns the NumTemplateImages
    * @return long
    */ 
    public long getNumTemplateImages()
    {
        // The wire field is widened to long; no range check is made against the template image.
        return wt_.numTemplateImages;
    }
    
  /**
    * Returns the information in the form of a WTOrigin
    * @return WTOrigin
    */
    public WTOrigin getTrainToolOrigin()
    {
       return new WTOrigin(wt_.trainToolOrigin);
    }    
    
  /**
    * Returns the information in the form of a WTShapeList
    * @return WTShapeList
    */
    public WTShapeList getMaskShapeList()
    {
        return new WTShapeList(wt_.maskShapeList);
    }        
 }
