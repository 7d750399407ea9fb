/*
 * Holds a list of font data wire records with a null flag, converting between WTFontData arrays
 * and that record. It moves the record in and out of a CORBA Any through the generated helper. A
 * null flag, set only when setAny gets a null Any, differs from an empty list: getList returns
 * null for it and fresh wrappers otherwise. The array constructors and setList always leave the
 * list non-null. Errors from the Any conversions are returned as ErrorType values instead of being
 * thrown.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTFontDataListHelper;

public
class WTFontDataList implements WTList
{
   private vdm.WTFontDataList wt_= null;

   public
   WTFontDataList()
   {
       vdm.WTFontData[] wtlist = new vdm.WTFontData[0];
       wt_ = new vdm.WTFontDataList(false, wtlist);
   }

   public
   WTFontDataList(WTFontData[] list)
   {
       if(list == null){

           // A null array gives an empty, non-null list.
           vdm.WTFontData[] wtlist = new vdm.WTFontData[0];
           wt_ = new vdm.WTFontDataList(false, wtlist);
       }
       else{
           vdm.WTFontData[] wtlist = new vdm.WTFontData[list.length];
           for(int i=0;i<list.length;i++)
           {
	       // A null element becomes a default font data record with write count 0, no char models
	       // and font size -1, so the wire array holds no null entries.
	       if(list[i] == null)
                   wtlist[i] = (new WTFontData()).getWireType();
	       else
                   wtlist[i] = list[i].getWireType();
	   }
           wt_ = new vdm.WTFontDataList(false, wtlist);
       }
   }

   public
   WTFontDataList(vdm.WTFontDataList wt)
   {
       wt_ = new vdm.WTFontDataList(wt.isNull, wt.list);
   }

   public
   WTFontDataList(Any any, ErrorTypeHolder err)
   {
       // If extraction inside setAny throws, wt_ stays null and getAny then reports
       // kObjectDoesNotExist.
       err.value = setAny(any);
   }

   public Object
   clone()
   {
       return new WTFontDataList(wt_);
   }

   public int
   length()
   {
       return wt_.list.length;
   }

   public Any
   getAny(ErrorTypeHolder err)
   {
       Any any = null;
       err.value = ErrorType.kOk;

       if(wt_ != null){
           try{
               any = Orb.create_any();
               WTFontDataListHelper.insert(any, wt_);
           }
           catch(BAD_OPERATION bad){
               err.value = ErrorType.kInvalidType;
           }
           catch(SystemException e){
               ErrorFunnel.funnelError(this, e, "WTFontDataList.getAny()");
               err.value = ErrorType.kCommFailure;
           }
       }
       else
           err.value = ErrorType.kObjectDoesNotExist;

       return any;
   }

   public WTBase[]
   getBaseList()
   {
       int len = length();
       WTBase[] baseList = new WTBase[len];
       // Each element is wrapped through the WTFontData constructor that takes a font data wire
       // record.
       for (int i = 0; i < len; i++)
           baseList[i] = new WTFontData(wt_.list[i]);
       return baseList;
   }

   public vdm.WTFontDataList
   getWireType()
   {
       return wt_;
   }

   public DataType
   getDataType()
   {
       // Unlike WTEllipseList, which reports kUnknownType, this list reports its own data type.
       return DataType.kFontDataList;
   }

   public boolean
   equals(WTBase wtBase)
   {
       boolean retVal = false;
       if (wtBase != null && this.getClass().isInstance(wtBase))
       {
           WTFontDataList otherWT = (WTFontDataList) wtBase;

           // Two non-null lists are equal when their lengths match and every pair of elements is
           // equal, so two empty lists are equal. Otherwise the lists are equal only when both are
           // flagged null.
           if ((wt_.isNull != true) && (otherWT.getWireType().isNull != true))
           {
               if (wt_.list.length == otherWT.getWireType().list.length)
               {
                   retVal = true;
                   WTFontData[] thisList = getList();
                   WTFontData[] otherList = otherWT.getList();

                   for (int i=0; i < wt_.list.length; i++)
                   {
                       retVal = thisList[i].equals(otherList[i]);
                       if(!retVal)
                           break;
                   }
               }         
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
           if (any == null)
	   {
               // A null Any yields a null-flagged empty list rather than an error.
               wt_ = new vdm.WTFontDataList(true, new vdm.WTFontData[0]);
	   }
           else
           {
               wt_ = WTFontDataListHelper.extract(any); 
	   }		   
       }
       catch(BAD_OPERATION bad){
           err = ErrorType.kInvalidType;
       }
       catch(SystemException e){
           ErrorFunnel.funnelError(this, e, "Construct WTFontDataList");
           err = ErrorType.kCommFailure;
       }
       return err;
   }

   public WTFontData[]
   getList()
   {
       WTFontData[] list = null;
       if(wt_.isNull != true){
           list = new WTFontData[wt_.list.length];
           for(int i=0; i < wt_.list.length; i++)
               list[i] = new WTFontData(wt_.list[i]);
       }
       return list;
   }

   public void
   setList(WTFontData[] list)
   {
       if(list == null)
           wt_.list = new vdm.WTFontData[0];
       else{
           wt_.list = new vdm.WTFontData[list.length];
           for(int i=0; i < wt_.list.length; i++)
               wt_.list[i] = (list[i]).getWireType();
       }
       // Setting a list, even from null, clears the null flag.
       wt_.isNull = false;
   }

}
