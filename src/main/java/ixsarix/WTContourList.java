package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTContourListHelper;

/**
 * Wraps a vdm.WTContourList wire struct, an isNull flag plus an array of contour wire structs.
 */
public class WTContourList implements WTList
{
    private vdm.WTContourList wt_ = null;

  /**
    * constructor for WTContourList, the list is empty, boolean isNull = false
    */
    public WTContourList()
    {
        wt_ = new vdm.WTContourList(false, new vdm.WTContour[0]);
    }


   /**
     * constructor for WTContourList.  Uses the wire types of the elements;
     * null elements become contours with isNull = true.
     * @param list WTContour[]
     */
     public WTContourList( WTContour[] list )
    {
        if ( list == null )
        {
            // A null array gives an empty list that is not null-flagged, unlike setAny(null),
            // which sets the flag.
            wt_ = new vdm.WTContourList(false, new vdm.WTContour[0]);
        }
        else
        {
            vdm.WTContour[] wtContours = new vdm.WTContour[list.length];
            for (int i=0; i<list.length; i++)
            {
                // Null entries are replaced by null-flagged contours so that the marshalled array
                // holds no null elements.
                if ( list[i] == null )
                {
                    wtContours[i] = new vdm.WTContour( true, new WTEdgelList().getWireType() );
                }
                else
                {
                    // Shares the element's wire struct; later setEdgels on that WTContour is
                    // visible through this list.
                    wtContours[i] = list[i].getWireType();
                }
            }

            wt_ = new vdm.WTContourList( false, wtContours );
        }
    }

   /**
     * constructor for WTContourList.  Shallow copies list.
     * @param wt vdm.WTContourList
     */
   public WTContourList( vdm.WTContourList wt )
    {
        // Keeps the isNull flag of wt and shares its array, so clones share element structs with
        // the original.
        wt_ = new vdm.WTContourList( wt.isNull, wt.list );
    }

    /**
      * constructor for WTContourList.  Will create the array if the any is != null.
      * @param any Any
      * @param err ErrorTypeHolder
      */
         public WTContourList( org.omg.CORBA.Any any, ErrorTypeHolder err )
      {
          err.value = setAny(any);
      }

    /*
    * Clone this WTContourList.
    */
    public Object clone()
    {
        return new WTContourList( wt_ );
    }

  /**
    * Returns the length of the list.
    * @return int
    */
    public int length()
    {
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

        // There is no null check on wt_ here, unlike the sibling classes; if wt_ is null, the
        // outcome depends on the helper's insert, since kObjectDoesNotExist is never returned.
        try
        {
            any = Orb.create_any();
            WTContourListHelper.insert( any, wt_ );
        }
        catch ( BAD_OPERATION  badOp )
        {
            err.value = ErrorType.kInvalidType;
        }
        catch (SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "WTContourList.getAny()");
            err.value = ErrorType.kCommFailure;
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
           // WTContour(vdm.WTContour) keeps each element's isNull flag but shares its edgel list
           // struct with this list.
           baseList[i] = new WTContour(wt_.list[i]);
        }
        return  baseList;
    }

   /**
    * gets the WTWireType for this object.
    */
    public vdm.WTContourList getWireType()
    {
        return wt_;
    }

  /**
    *   Gets the DataType of the class.
    *   @return DataType
    */
    public DataType getDataType()
    {
        return DataType.kContourList;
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
                WTContourList otherWT = (WTContourList) wtBase;

                if ( !wt_.isNull && !otherWT.getWireType().isNull )
                {
                    // Lists are compared by length and then element by element in order; the loop
                    // stops at the first mismatch. Two empty lists are equal.
                    if ( wt_.list.length == otherWT.getWireType().list.length )
                    {
                        retVal = true;
                        
                        // getList returns null for a null-flagged list, which is safe here only
                        // because both sides were checked as non-null above.
                        WTContour[] thisList = this.getList();
                        WTContour[] otherList = otherWT.getList();
                        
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
                wt_ = new vdm.WTContourList(true, new vdm.WTContour[0]);
            }
            else
            {
                wt_ = WTContourListHelper.extract(any);
            }
        }
        catch ( BAD_OPERATION badOp )
        {
            err = ErrorType.kInvalidType;
        }
        catch (SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Construct WTContourList");
            err = ErrorType.kCommFailure;
        }

        return err;
    }

   /**
    * returns a copy of the list as an array of type WTContour[]
     * @return WTContour[]
    */
    public WTContour[] getList()
    {
        WTContour[] list = null;

        // Returns null, not an empty array, for a null-flagged list.
        if (!wt_.isNull)
        {
            list = new WTContour[ wt_.list.length ];
            for (int i = 0; i < wt_.list.length; i++)
            {
                 list[i] = new WTContour(wt_.list[i]);
            }
        }
        return list;
    }

   /**
    * Sets the list with the input WTContour[].  This method will create
    * and fill the list with the wire types of the input elements.
    * @param list WTContour[]
    * @return void
    */
    public void setList(WTContour[] list)
    {
        if (list == null)
        {
            wt_.list = new  vdm.WTContour[0];
        }
        else
        {
            wt_.list = new  vdm.WTContour[list.length];

            for (int i=0; i < wt_.list.length; i++ )
            {
                // Unlike the array constructor, a null element throws NullPointerException instead
                // of being replaced by a null-flagged contour.
                wt_.list[i] = list[i].getWireType();
            }
        }

        // Setting any list, including null, clears the null flag.
        wt_.isNull = false;
    }
}
