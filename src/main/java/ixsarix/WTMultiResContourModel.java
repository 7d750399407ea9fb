/*
 * Wraps a vdm.WTMultiResContourModel wire struct, which pairs an initial and a final contour model
 * under an isNull flag, and moves it in and out of a CORBA Any. Instances are built from two
 * WTContourModel wrappers, from a wire struct, or from an Any. getAny and setAny go through the
 * generated helper; BAD_OPERATION becomes kInvalidType, and other CORBA system exceptions are
 * passed to ErrorFunnel and become kCommFailure. The getters wrap the stored halves in new
 * WTContourModel objects, and the setters store the given wrappers' wire types.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTMultiResContourModelHelper;

public class WTMultiResContourModel implements WTBase
{
    /**
     * Holds all of this object's state. It is left null when the Any constructor's extract throws,
     * and getAny then reports kObjectDoesNotExist.
     */
    private vdm.WTMultiResContourModel wt_       = null;
    
    
    // Default constructor
    public WTMultiResContourModel()
    {
      WTContourModel initialModel = new WTContourModel();
      WTContourModel finalModel = new WTContourModel();
      // The result is not null-flagged, and its halves come from two default contour models.
      wt_ = new vdm.WTMultiResContourModel(false, initialModel.getWireType(), finalModel.getWireType());
      
    }

    // non-default constructor
    public WTMultiResContourModel(WTContourModel initialModel, WTContourModel finalModel)
    {
      // If either argument is null, both halves fall back to defaults. With a real initial model
      // and a null final model, the given initial model is dropped too.
      if (initialModel == null || finalModel == null)
      {
        wt_ = new vdm.WTMultiResContourModel(
                          false,
                          (new WTContourModel()).getWireType(),
                          (new WTContourModel()).getWireType()
                        );
      }
      else 
      {
         wt_ = new vdm.WTMultiResContourModel
                       (false, initialModel.getWireType(),
                        finalModel.getWireType());   
      } 
    }


    
    public WTMultiResContourModel(vdm.WTMultiResContourModel wt)
    {
        // The isNull flag of the source is carried over. The contour model halves are shared with
        // the source, not deep-copied.
        wt_ = new vdm.WTMultiResContourModel(wt.isNull, wt.initialModel, wt.finalModel);
    }


    public WTMultiResContourModel(Any any, ErrorTypeHolder err)
    {
        err.value = setAny(any);
    }

    public Object clone()
    {
        return new WTMultiResContourModel(wt_);
    }
  
    public Any getAny(ErrorTypeHolder err)
    {
        Any any = null;
        err.value = ErrorType.kOk;
        if(wt_!=null)
        {
            try
            {
                // A new Any is made on each call. If insert throws after this, the empty Any is
                // still returned, so callers must check err rather than test for null.
                any = Orb.create_any();
                
                WTMultiResContourModelHelper.insert(any, wt_);  
            }
            catch(BAD_OPERATION badOp)
            {
                err.value = ErrorType.kInvalidType;
            }
            catch(SystemException e)
            {
                ErrorFunnel.funnelError(this, e,
                      "WTMultiResContourModel.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        }
        else
        {
            err.value = ErrorType.kObjectDoesNotExist;
        }
        return any;
    }

  public vdm.WTMultiResContourModel getWireType() { return wt_; }

  public DataType getDataType()
  {
    return DataType.kMultiResContourModel;
  }

  /**
   * The parameter is declared as WTBase, so this method is chosen only where the argument's static
   * type is WTBase or narrower. The isInstance test also admits subclasses of this class.
   */
  public boolean equals(WTBase wtBase)
    {
        boolean retVal = false;

        if( (wtBase != null) && (this.getClass().isInstance(wtBase )) )
        {
            WTMultiResContourModel otherWT = (WTMultiResContourModel) wtBase;
            // A null-flagged value equals only another null-flagged one, and the halves are then
            // ignored: true against false gives false, and true against true gives true.
            if( wt_.isNull || otherWT.getWireType().isNull )
            {
                if ( wt_.isNull == otherWT.getWireType().isNull )
                    retVal = true;
            }
            else
            {
                // Both halves must match. Each side's getter wraps its stored struct in a new
                // WTContourModel, and those wrappers do the comparison.
                if( this.getInitialModel().equals( otherWT.getInitialModel() ) 
                   && this.getFinalModel().equals( otherWT.getFinalModel() ) )
                {
                    retVal = true;
                }
            }
        }
        return retVal;
    }

  public ErrorType setAny(Any any) 
  {
    ErrorType err = ErrorType.kOk;
    
    try 
    {
     // A null Any yields a null-flagged pair whose two nested contour models are also
     // null-flagged. Those models are filled with empty contour and point arrays and a default
     // origin and angle range, so no member of the struct is left null.
     if (any == null)
      {
        wt_ =
        new vdm.WTMultiResContourModel(true,
					 new vdm.WTContourModel(true, new vdm.WTContourList(true, new vdm.WTContour[0]), new WTOrigin().getWireType(), 
					 0.0, 
					 0.0,
					 new WTAngleRange().getWireType(), 
					 true, 
					 new vdm.WTPointList(true, new vdm.WTPoint[0])),
				  new vdm.WTContourModel(true, new vdm.WTContourList(true, new vdm.WTContour[0]), new WTOrigin().getWireType(), 
					 0.0, 
					 0.0,
					 new WTAngleRange().getWireType(), 
					 true, 
					 new vdm.WTPointList(true, new vdm.WTPoint[0])));
     }
      else
      {
          // If the Any holds another type, extract throws BAD_OPERATION and wt_ keeps its previous
          // value.
          wt_ = WTMultiResContourModelHelper.extract(any);
      }
        
    } 
    catch(BAD_OPERATION badOp) 
    {
      err = ErrorType.kInvalidType;
    }
    
    catch(SystemException e) 
    {
      ErrorFunnel.funnelError(this, e, "Construct WTMultiResContourModel");
      err = ErrorType.kCommFailure;
    }
    return err;
  }


  // Gets and sets for the initial and final contour models.
  
    public WTContourModel getInitialModel()
    {
      return new WTContourModel(wt_.initialModel);
    }

    public void setInitialModel(WTContourModel model)
    {
      // Stores the argument's wire struct, so model must not be null. isNull is left as it was.
      wt_.initialModel = model.getWireType();
    }
    
    public WTContourModel getFinalModel()
    {
      return new WTContourModel(wt_.finalModel);
    }

    public void setFinalModel(WTContourModel model)
    {
      wt_.finalModel = model.getWireType();
    }
    

}
