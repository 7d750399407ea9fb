/*
 * Wraps a character contour model wire struct made of a name, an image and a contour model, and
 * converts it to and from a CORBA Any. The image and the model are passed in and returned as
 * WTImage and WTContourModel wrappers. Setters store the wrapper's wire struct, and getters build
 * a new wrapper around the stored one. equals compares all three parts through the wrappers' own
 * equals, and getDataType reports kUnknownType.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.CharContourModel;
import vdm.CharContourModelHelper;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

public class WTCharContourModel
  implements WTBase
  {
  //------------------------------------------------------------------------------
  // Private Attributes
  //------------------------------------------------------------------------------
  private CharContourModel wt_ = null;

  //------------------------------------------------------------------------------
  // Constructors/Destructors
  //------------------------------------------------------------------------------
  public WTCharContourModel()
    {
    // The defaults are an empty name plus the wire forms of a default WTImage and a default
    // WTContourModel.
    WTImage image = new WTImage();
    WTContourModel model = new WTContourModel();
    wt_ = new CharContourModel("", image.getWireType(), model.getWireType());
    }

  public WTCharContourModel(String name, WTImage image, WTContourModel model)
    {
    wt_ = new CharContourModel(name, image.getWireType(), model.getWireType());
    }

  public WTCharContourModel(CharContourModel wt)
    {
    // Puts the three fields into a new struct, so setName on the copy does not rename the source.
    wt_ = new CharContourModel(wt.name, wt.image, wt.contourModel);
    } 

  public WTCharContourModel(Any any, ErrorTypeHolder err)
    {
    err.value = setAny(any);
    }

  //------------------------------------------------------------------------------
  // Public Methods
  //------------------------------------------------------------------------------
  public Object
  clone()
    {
    return new WTCharContourModel(wt_);
    }

  public Any
  getAny(ErrorTypeHolder err)
    {
    Any any = null;
    err.value = ErrorType.kOk;
    // wt_ is null only if extraction in the Any constructor threw, which is reported as
    // kObjectDoesNotExist.
    if (wt_ != null)
      {
      try
        {
        any = Orb.create_any();
        CharContourModelHelper.insert(any, wt_);
        }
      catch (BAD_OPERATION badOp) { err.value = ErrorType.kInvalidType;}
      catch (SystemException e)
        {
        ErrorFunnel.funnelError(this,e,"WTCharContourModel.getAny()");
        err.value = ErrorType.kCommFailure;
        }
      }
    else
      err.value = ErrorType.kObjectDoesNotExist;
    return any;
    }

  public CharContourModel
  getWireType()
    {
    return wt_;
    }
    
  public DataType
  getDataType()
    {
    return DataType.kUnknownType;
    }

  public boolean
  equals(WTBase wtBase)
    {
    boolean retVal = false;
    
    if (wtBase != null && getClass().isInstance(wtBase))
      {
      WTCharContourModel otherWT = (WTCharContourModel) wtBase;
      // All three parts must match. The name is compared with String.equals, so getName must not
      // return null here; image and model are compared through the new wrappers that getImage and
      // getModel build.
      if (getName().equals(otherWT.getName())
          && getImage().equals(otherWT.getImage())
          && getModel().equals(otherWT.getModel())) retVal = true;
      }
    
    return retVal;
    }

  public ErrorType
  setAny(Any any)
    {
    ErrorType err = ErrorType.kOk;
    try
      {
      if (any == null)
        {
        // A null Any gives the same defaults as the no-arg constructor but returns kInvalidParm,
        // so the caller knows no value was supplied.
        err = ErrorType.kInvalidParm;
        wt_ = new CharContourModel("", new WTImage().getWireType(),
                                   new WTContourModel().getWireType());
        }
      else 
        wt_ = CharContourModelHelper.extract(any);
      }
    catch (BAD_OPERATION badOp) { err = ErrorType.kInvalidType;}
    catch (SystemException e)
      {
      ErrorFunnel.funnelError(this,e,"Construct WTCharContourModel");
      err = ErrorType.kCommFailure;
      }
    return err;
    }

  public String
  getName()
    { 
    return wt_.name; 
    }

  public void
  setName(String name)
    {
    wt_.name = name;
    }

  public WTImage
  getImage()
    { 
    // Each call builds a new WTImage around the stored wire struct.
    return new WTImage(wt_.image); 
    }

  public void
  setImage(WTImage image)
    {
    // Stores the wrapper's wire struct, not the wrapper itself.
    wt_.image = image.getWireType();
    }

  public WTContourModel
  getModel()
    { 
    // Each call builds a new WTContourModel around the stored wire struct.
    return new WTContourModel(wt_.contourModel); 
    }

  public void
  setModel(WTContourModel model)
    {
    wt_.contourModel = model.getWireType();
    }
  }
