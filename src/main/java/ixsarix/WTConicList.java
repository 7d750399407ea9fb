package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTConicListHelper;

/**
 * Wraps a vdm.WTConicList wire struct, an isNull flag plus an array of conic wire structs.
 */
public class WTConicList implements WTList
{
    private vdm.WTConicList wt_ = null;

    /**
     * constructor for WTConicList, the list is empty, boolean isNull = false
     */
    public WTConicList()
    {
        vdm.WTConic[] wtlist = new vdm.WTConic[0];
        wt_ = new vdm.WTConicList(false, wtlist);
    }

   /**
     * constructor for WTConicList.  Deep copies list.
     * @param list WTConic[]
     */
     public WTConicList( WTConic[] list )
    {
        // A null array gives an empty list that is not null-flagged, which differs from
        // setAny(null).
        if ( list == null )
        {
            vdm.WTConic[] wtlist = new vdm.WTConic[0];
            wt_ = new vdm.WTConicList( false, wtlist );
        }
        else
        {
            vdm.WTConic[] wtlist = new vdm.WTConic[ list.length ];
            for ( int i=0; i < wtlist.length; i++ )
            {
                // Each element is rebuilt from its getters, so later changes to the input WTConic
                // objects do not reach this list. A null element throws NullPointerException.
                wtlist[i] = new vdm.WTConic(list[i].getType(),list[i].getA(),list[i].getB(),list[i].getC(),list[i].getD(),list[i].getE(),list[i].getF());
            }
            wt_ = new vdm.WTConicList( false, wtlist );
        }
    }

   /**
     * constructor for WTConicList.  Shallow copies list.
     * @param wt vdm.WTConicList
     */
   public WTConicList( vdm.WTConicList wt )
    {
        // Keeps the isNull flag of wt and shares its array, so clones share element structs with
        // the original.
        wt_ = new vdm.WTConicList( wt.isNull, wt.list );
    }

   /**
     * constructor for WTConicList.  Will create the array if the any is != null.
     * @param any Any
     * @param err ErrorTypeHolder
     */
   public WTConicList( org.omg.CORBA.Any any, ErrorTypeHolder err )
    {
        err.value = setAny(any);
    }

  /**
   * Clone this WTConicList.
   */
   public Object clone()
    {
        return new WTConicList( wt_ );
    }

  /**
    * Returns the length of the list.
    * @return int
    */
    public int length()
    {
        // This still works on a null-flagged list because setAny stores an empty array, not null.
        return wt_.list.length;
    }

   /**
     * creates a Any object of the WT in use
     * @param err ErrorTypeHolder
     * @return Any
     */
       public Any getAny( ErrorTypeHolder err )
    {
        Any any = null;
        err.value = ErrorType.kOk;

        if (wt_ != null)
        {
            try
            {
                any = Orb.create_any();
                WTConicListHelper.insert( any, wt_ );
            }
            catch ( BAD_OPERATION  badOp )
            {
                err.value = ErrorType.kInvalidType;
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "WTConicList.getAny()");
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
    * Returns the list as an array of WTBase objects.
    * @return WTBase[]
    */
    public WTBase[] getBaseList()
    {
        int len = this.length();
        WTBase[] baseList = new WTBase[len];
        for ( int i = 0; i < len; i++ )
        {
            // Each WTConic copies the wire fields, so changing entries of the returned array
            // leaves this list unchanged.
            baseList[i] = new WTConic(wt_.list[i]);
        }
        return  baseList;
    }

    /**
     * Gets the WTWireType for this object.
     */
    public vdm.WTConicList getWireType()
    {
        return wt_;
    }

     /**
    *   Gets the DataType of the class.
    *   @return DataType
    */
    public DataType getDataType()
    {
        return DataType.kUnknownType;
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
                WTConicList otherWT = (WTConicList) wtBase;

                if ( !wt_.isNull && !otherWT.getWireType().isNull )
                {
                    // Lists are compared by length and then element by element in order; the loop
                    // stops at the first mismatch. Two empty lists are equal.
                    if ( wt_.list.length == otherWT.getWireType().list.length )
                    {
                        retVal = true;
                        
                        // getList returns null for a null-flagged list, which is safe here only
                        // because both sides were checked as non-null above.
                        WTConic[] thisList = this.getList();
                        WTConic[] otherList = otherWT.getList();
                        
                        for ( int i=0; i < wt_.list.length; i++ )
                        {
                            retVal = thisList[i].equals(otherList[i]);
                            if ( retVal == false )
                            {
                                break;
                            }
                        }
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
    *   yields an empty list with isNull = true.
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
                wt_ = new vdm.WTConicList( true, new vdm.WTConic[0] );
            }
            else
            {
                wt_ = WTConicListHelper.extract(any);
            }
        }
        catch ( BAD_OPERATION badOp )
        {
            err = ErrorType.kInvalidType;
        }
        catch (SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Construct WTConicList");
            err = ErrorType.kCommFailure;
        }

        return err;
    }

   /**
    * returns a copy of the list as an array of type WTConic[]
    * @return WTConic[]
    */
    public WTConic[] getList()
    {
        WTConic[] list = null;

        // Returns null, not an empty array, for a null-flagged list; callers must tell these two
        // cases apart.
        if (!wt_.isNull)
        {
            list = new WTConic[ wt_.list.length ];
            for (int i = 0; i < wt_.list.length; i++)
            {
                 list[i] = new WTConic(wt_.list[i]);
            }
        }
        return list;
    }

    /**
    * Sets the list with the input WTConic[].  This method will create
    * and fill the list with the wire types of the input elements.
    * @param list WTConic[]
    * @return void
    */
    public void setList(WTConic[] list)
    {
        if (list == null)
        {
            wt_.list = new  vdm.WTConic[0];
        }
        else
        {
            wt_.list = new  vdm.WTConic[list.length];

            for (int i=0; i < wt_.list.length; i++ )
            {
                // Stores the elements' own wire structs without copying, unlike the array
                // constructor, so later setA and similar calls on the input elements change this
                // list. A null element throws NullPointerException.
                wt_.list[i] = list[i].getWireType();
            }
        }

        // Setting any list, including null, clears the null flag.
        wt_.isNull = false;
    }
}
