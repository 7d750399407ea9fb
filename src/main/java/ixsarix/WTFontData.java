/*
 * Wraps a font data wire record made up of a null flag, a write count, a char model list, a packed
 * byte array and a font size. It moves the record in and out of a CORBA Any and reports failures
 * as ErrorType values. Equality covers the write count, font size and char models, and the packed
 * bytes are not compared.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.CharModel;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTFontDataHelper;

public
class WTFontData implements WTBase
{
    private vdm.WTFontData wt_ = null;

    public
    WTFontData()
    {
	  WTCharModelList charModels = new WTCharModelList();
	  byte b[] = new byte[0];
          // The default record is not null, with write count 0, no char models, no packed bytes
          // and font size -1.
          wt_ = new vdm.WTFontData(false, 0, charModels.getWireType(), b, -1);  
    }

    public
    WTFontData(vdm.WTFontData wt)
    {
       wt_ = new vdm.WTFontData(wt.isNull, wt.writeCount, wt.charModList, wt.packedlib, wt.fontSize);
    }

    public
    WTFontData(Any any, ErrorTypeHolder err)
    {
       err.value = setAny(any);
    }

    public Object
    clone()
    {
        return new WTFontData(wt_);
    }

    public Any
    getAny(ErrorTypeHolder err)
    {
       Any any = null;
       err.value = ErrorType.kOk;

       if(wt_ != null){
          try{
             // BAD_OPERATION, a SystemException subclass, is caught first as kInvalidType; other
             // system exceptions are funnelled and become kCommFailure.
             any = Orb.create_any();
             WTFontDataHelper.insert(any, wt_);
          }
          catch(BAD_OPERATION bad){
             err.value = ErrorType.kInvalidType;
          }
          catch(SystemException e){
             ErrorFunnel.funnelError(this, e, "WTFontData.getAny()");
             err.value = ErrorType.kCommFailure;
          }
       }
       else
           err.value = ErrorType.kObjectDoesNotExist;

       return any;
    }

    public vdm.WTFontData
    getWireType()
    {
       return wt_;
    }

    public DataType
    getDataType()
    {
       return DataType.kFontData;
    }

    public boolean
    equals(WTBase wtBase)
    {
         boolean retVal = false;
         if (wtBase != null && this.getClass().isInstance(wtBase))
         {
             WTFontData otherWT = (WTFontData) wtBase;

             // Two null-flagged records are equal; a null-flagged record and a non-null one are
             // not.
             if ((wt_.isNull != true) && (otherWT.getWireType().isNull != true))
             {
                  // If the write count or font size differ, the result stays false and the char
                  // models are not compared.
                  if ((wt_.writeCount == otherWT.getWireType().writeCount) &&
                      (wt_.fontSize == otherWT.getWireType().fontSize))
                  retVal = this.getCharModels().equals(otherWT.getCharModels());
             }

             else if (wt_.isNull == otherWT.getWireType().isNull)
             	retVal = true;
         }
         return retVal;
	
    }

    public ErrorType
    setAny(Any any)
    {
       ErrorType err = ErrorType.kOk;
       try{
          if (any == null){
	     byte b[] = new byte[0];
             // A null Any gives a null-flagged record whose char model list is also flagged null.
             wt_ = new vdm.WTFontData(true,0,new vdm.WTCharModelList(true, new CharModel[0]), b, -1);
          }
          else
             wt_ = WTFontDataHelper.extract(any); 
       }
       catch(BAD_OPERATION bad){
          err = ErrorType.kInvalidType;
       }
       catch(SystemException e){
          ErrorFunnel.funnelError(this, e, "Construct WTFontData");
          err = ErrorType.kCommFailure;
       }
       return err;
    }

    public long
    getWriteCount()
    {
	// The getter returns long while setWriteCount takes an int.
	return wt_.writeCount;
    }

    public void
    setWriteCount(int newWriteCount)
    {
	wt_.writeCount = newWriteCount;
    }

    public WTCharModelList 
    getCharModels() 
    {
	return new WTCharModelList(wt_.charModList);
    }

    public void
    setCharModels(WTCharModelList newList) 
    {
	wt_.charModList = newList.getWireType();
    }


}
