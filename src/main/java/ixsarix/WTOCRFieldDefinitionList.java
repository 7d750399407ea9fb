/*
 * Wraps a vdm.WTOCRFieldDefinitionList wire struct, which holds an array of OCR field definition
 * structs plus an isNull flag, and converts it to and from a CORBA Any. The error mapping is the
 * same as the single-item wrapper's. Definitions go in as WTOCRFieldDefinition wrappers whose wire
 * types are stored, and come out as fresh wrappers, either typed through getList or as WTBase
 * through getBaseList. setAny(null) produces a null-flagged empty list, while the constructors and
 * setList produce non-null lists.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTOCRFieldDefinitionListHelper;

public class WTOCRFieldDefinitionList implements WTList
{
    private vdm.WTOCRFieldDefinitionList wt_ = null;



    public WTOCRFieldDefinitionList()
    {
        vdm.WTOCRFieldDefinition wtlist[] = new vdm.WTOCRFieldDefinition[0];
        // The default list is empty and not null-flagged, so it differs under equals from a list
        // produced by setAny(null).
        wt_ = new vdm.WTOCRFieldDefinitionList(false,wtlist);
    }

    public WTOCRFieldDefinitionList(WTOCRFieldDefinition list[])
    {
        // A null array is treated the same as an empty one.
        if(list == null)
        {
            vdm.WTOCRFieldDefinition wtlist[] = new vdm.WTOCRFieldDefinition[0];
            wt_ = new vdm.WTOCRFieldDefinitionList(false,wtlist);
        }
        else
        {
            vdm.WTOCRFieldDefinition wtlist[] 
                 = new vdm.WTOCRFieldDefinition[list.length];
            
            for(int i = 0; i < list.length; i++ )
            {
                // Null entries become default definitions, which are null-flagged. For example,
                // {d, null} stores d's struct followed by an isNull struct.
                if( list[i] == null)
                {
                    wtlist[i] = new WTOCRFieldDefinition().getWireType();
                }
                else 
                    wtlist[i]= list[i].getWireType();
            }
            wt_ = new vdm.WTOCRFieldDefinitionList(false, wtlist);
        }
    }

    public WTOCRFieldDefinitionList(vdm.WTOCRFieldDefinitionList wt)
    {
        // Passes the source's isNull flag and its array reference to the new struct.
        wt_ = new vdm.WTOCRFieldDefinitionList( wt.isNull, wt.list );
    }


    public WTOCRFieldDefinitionList(Any any,  ErrorTypeHolder err)
    {
        err.value = setAny(any);
    }

    public Object clone()
    {
        return( new WTOCRFieldDefinitionList(wt_) );
    }

    public int length()
    {
        // Does not check isNull; a list from setAny(null) has a zero-length array and so gives 0.
        return( wt_.list.length );
    }

    public Any getAny(ErrorTypeHolder err)
    {
        Any any = null;
        err.value = ErrorType.kOk;
        // wt_ is left null only when the Any constructor's extract throws.
        if( wt_ !=null )
        {
            try
            {
                any = Orb.create_any();
                
                WTOCRFieldDefinitionListHelper.insert(any, wt_);
                
            }
            catch(BAD_OPERATION badOp)
            {
                err.value = ErrorType.kInvalidType;
            }
            catch(SystemException e)
            {
                ErrorFunnel.funnelError(this, e,
                  "WTOCRFieldDefinitionList.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        }
        else
        {
            err.value = ErrorType.kObjectDoesNotExist;
        }
        return( any );
    }


    /**
     * Ignores isNull, so a null-flagged list gives an empty array here while getList gives null.
     */
    public WTBase [] getBaseList()
    {
        int len = length();
        WTBase baseList[] = new WTBase[len];
        for(int i = 0; i< len; i++)
            baseList[i] = new WTOCRFieldDefinition(wt_.list[i]);
        return(baseList);
    }


    public vdm.WTOCRFieldDefinitionList getWireType() { return(wt_); }

    public DataType getDataType()
    {
        return(DataType.kOCRFieldDefinitionList);
    }

    public boolean equals(WTBase wtBase)
    {
        boolean retVal = false;

        if( (wtBase != null) && (this.getClass().isInstance(wtBase )) )
        {
            WTOCRFieldDefinitionList otherWT = (WTOCRFieldDefinitionList) wtBase;
            if( wt_.isNull || otherWT.getWireType().isNull )
            {
                if( wt_.isNull == otherWT.getWireType().isNull )
                    retVal = true;
            }
            else
            {
                // Lists of different lengths are unequal straight away. Two empty, non-null lists
                // are equal because the loop never runs.
                if( wt_.list.length == otherWT.getWireType().list.length)
                {
                    retVal = true;
    
                    WTOCRFieldDefinition[] thisList = this.getList();
                    WTOCRFieldDefinition[] otherList = otherWT.getList();
    
                    for(int ii=0; ii< wt_.list.length; ii++)
                    {
                        // Null-flagged elements equal each other, so [d, null-entry] against [d,
                        // null-entry] is true. The loop stops at the first mismatch.
                        retVal = (thisList[ii].equals(otherList[ii]));
    
                        if( retVal == false )
                            break;
                    }
                }
            }
        }
        return( retVal );
    }


    public ErrorType setAny(Any any)
    {
        ErrorType err = ErrorType.kOk;

        try
        {
            if(any == null)
            {
                // Uses an empty array rather than a null one, so length and getBaseList still work
                // on the null-flagged list.
                wt_ = new vdm.WTOCRFieldDefinitionList(true, new vdm.WTOCRFieldDefinition[0]);
            }
            else
            {
                wt_ = WTOCRFieldDefinitionListHelper.extract(any);
            }

        }
        catch(BAD_OPERATION badOp)
        {
            err = ErrorType.kInvalidType;
        }
        catch(SystemException e)
        {
            ErrorFunnel.funnelError(this, e,
              "Construct WTOCRFieldDefinitionList");
            err = ErrorType.kCommFailure;
        }
        return err;
    }


    public WTOCRFieldDefinition[] getList()
    {
        WTOCRFieldDefinition[] list = null;

        // A null-flagged list returns null rather than an empty array.
        if( wt_.isNull )
        {

        }
        else
        {
            list = new WTOCRFieldDefinition[wt_.list.length];
            for( int i=0; i < wt_.list.length; i++ )
            {
                list[i] = new WTOCRFieldDefinition(wt_.list[i]);
            }
        }

        return( list );
    }


    public void setList(WTOCRFieldDefinition[] list)
    {
        if( list == null )
        {
            // A null argument empties the list rather than leaving the array null.
            wt_.list = new vdm.WTOCRFieldDefinition[0];
        }
        else
        {
            wt_.list = new vdm.WTOCRFieldDefinition[list.length];
            for( int i=0; i < wt_.list.length; i++ )
            {
                // Each entry must be non-null, since getWireType is called on it.
                wt_.list[i] =  list[i].getWireType();
            }
        }
        // Clears isNull on every call, so after even setList(null) the list no longer equals one
        // produced by setAny(null).
        wt_.isNull = false;
    }
}
