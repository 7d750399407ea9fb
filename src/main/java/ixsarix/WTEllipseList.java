/*
 * Holds a list of ellipse wire records with a null flag, converting between WTEllipse arrays and
 * that record. It moves the record in and out of a CORBA Any through the generated helper. The
 * null flag, set only when setAny gets a null Any, is distinct from an empty list: getList returns
 * null for it, while the array constructors and setList always leave the list non-null. Errors
 * from the Any conversions come back as ErrorType values instead of exceptions.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTEllipseListHelper;

public
class WTEllipseList implements WTList
{
   private vdm.WTEllipseList wt_= null;

   public
   WTEllipseList()
   {
      vdm.WTEllipse[] wtlist = new vdm.WTEllipse[0];
      wt_ = new vdm.WTEllipseList(false, wtlist);
   }

   public
   WTEllipseList(WTEllipse[] list)
   {
      // A null array gives an empty, non-null list.
      if(list == null){

         vdm.WTEllipse[] wtlist = new vdm.WTEllipse[0];
         wt_ = new vdm.WTEllipseList(false, wtlist);
      }
      else{
         vdm.WTEllipse[] wtlist = new vdm.WTEllipse[list.length];
         for(int i=0;i<list.length;i++)
            wtlist[i] = list[i].getEllipseWireType();
         wt_ = new vdm.WTEllipseList(false, wtlist);
      }
   }

   public
   WTEllipseList(vdm.WTEllipseList wt)
   {
      wt_ = new vdm.WTEllipseList(wt.isNull, wt.list);
   }

   public
   WTEllipseList(Any any, ErrorTypeHolder err)
   {
      // If extraction inside setAny throws, wt_ stays null and getAny then reports
      // kObjectDoesNotExist.
      err.value = setAny(any);
   }

   public Object
   clone()
   {
      return new WTEllipseList(wt_);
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
            WTEllipseListHelper.insert(any, wt_);
         }
         catch(BAD_OPERATION badOp){
            err.value = ErrorType.kInvalidType;
         }
         catch(SystemException e){
            ErrorFunnel.funnelError(this, e, "WTEllipseList.getAny()");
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
      for (int i = 0; i < len; i++)
         baseList[i] = new WTEllipse(wt_.list[i]);
      return baseList;
   }

   public vdm.WTEllipseList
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
      if (wtBase != null && this.getClass().isInstance(wtBase))
      {
         WTEllipseList otherWT = (WTEllipseList) wtBase;

         // Two non-null lists are equal when their lengths match and every pair of elements is
         // equal, so two empty lists are equal. Otherwise the lists are equal only when both are
         // flagged null.
         if ((wt_.isNull != true) && (otherWT.getWireType().isNull != true))
         {
            if (wt_.list.length == otherWT.getWireType().list.length)
            {
               retVal = true;
               WTEllipse[] thisList = getList();
               WTEllipse[] otherList = otherWT.getList();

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
            wt_ = new vdm.WTEllipseList(true, new vdm.WTEllipse[0]);
         else
            wt_ = WTEllipseListHelper.extract(any); 
      }
      catch(BAD_OPERATION badOp){
         err = ErrorType.kInvalidType;
      }
      catch(SystemException e){
         ErrorFunnel.funnelError(this, e, "Construct WTEllipseList");
         err = ErrorType.kCommFailure;
      }
      return err;
   }

   public WTEllipse[]
   getList()
   {
      WTEllipse[] list = null;
      if(wt_.isNull != true){
         list = new WTEllipse[wt_.list.length];
         for(int i=0; i < wt_.list.length; i++)
            list[i] = new WTEllipse(wt_.list[i]);
      }
      return list;
   }

   public void
   setList(WTEllipse[] list)
   {
      if(list == null)
         wt_.list = new vdm.WTEllipse[0];
      else{
         wt_.list = new vdm.WTEllipse[list.length];
         for(int i=0; i < wt_.list.length; i++)
            wt_.list[i] = (list[i]).getEllipseWireType();
      }
      // Setting a list, even from null, clears the null flag.
      wt_.isNull = false;
   }

}
