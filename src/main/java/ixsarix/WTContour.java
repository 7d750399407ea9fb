package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTContourHelper;

/**
 * Wraps a vdm.WTContour wire struct, an isNull flag plus an edgel list.
 */
public class WTContour  implements WTBase
{
    private vdm.WTContour wt_ = null;

    /**
     * constructor for WTContour, data is valid, boolean isNull = false
     */
    public WTContour()
    {
        WTEdgelList edgels = new WTEdgelList();
        wt_ = new vdm.WTContour( false, edgels.getWireType() );
    }
    
    /**
     * constructor for WTContour, boolean isNull = false unless edgels is null
     * @param edgels WTEdgelList
     */
    public WTContour( WTEdgelList edgels )
    {
        if (edgels == null)
        {
            // A null argument gives a null-flagged contour that still holds an empty edgel list,
            // so the wire struct is never missing a member.
            wt_ = new vdm.WTContour( true, new WTEdgelList().getWireType() );
        }
        else
        {
            wt_ = new vdm.WTContour( false, edgels.getWireType() );
        }
    }
    


    /**
     * constructor for WTContour, takes over the isNull flag of wt
     * @param wt vdm.WTContour
     */
    public WTContour( vdm.WTContour wt )
    {
        // Shares the edgel list struct with wt; the copy is shallow.
        wt_ = new vdm.WTContour( wt.isNull, wt.edgels );
    }
    
    /**
     * constructor for WTContour, data is valid, boolean isNull = false unless any is null
     * @param any Any
     * @param err ErrorTypeHolder
     */    
    public WTContour( org.omg.CORBA.Any any, ErrorTypeHolder err )
    {
        err.value = setAny(any);
    }

    /*
    * Clone this WTContour.
    */
    public Object clone()
    {
        return new WTContour( wt_ );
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

        if (wt_ != null)
        {
            try 
            {
                any = Orb.create_any();
                WTContourHelper.insert( any, wt_ );
            } 
            catch ( BAD_OPERATION  badOp ) 
            {
                err.value = ErrorType.kInvalidType;
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "WTContour.getAny()");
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
    public vdm.WTContour getWireType()
    {
        return wt_;
    }
    
      /**
    *   Gets the DataType of the class.
    *   @return DataType
    */
    public DataType getDataType()
    {
        return DataType.kContour;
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
            if ( this.getClass().isInstance( wtBase) )  // instanceOf
            {
                WTContour otherWT = (WTContour) wtBase;

                if ( !wt_.isNull && !otherWT.getWireType().isNull )
                {
                    // Compares copied edgel lists through WTEdgelList.equals.
                    if ( this.getEdgels().equals(otherWT.getEdgels()) )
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
    *   yields a contour with isNull = true.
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
                // Both the contour and its inner edgel list are flagged null.
                wt_ = new vdm.WTContour( true, new vdm.WTEdgelList( true, new vdm.WTEdgel[0]));
            }
            else
            {
                wt_ = WTContourHelper.extract(any);
            }
        }
        catch ( BAD_OPERATION badOp )
        {
            err = ErrorType.kInvalidType;
        }
        catch (SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Construct WTContour");
            err = ErrorType.kCommFailure;
        }

        return err;
    }     
    
    /**
    *  Return a copy of the edgels in the form of a WTEdgelList object
    * @return WTEdgelList
    */
    public WTEdgelList getEdgels()
    {

        WTEdgel[] list = null;
        // For a null-flagged contour, list stays null and is passed to WTEdgelList, so the result
        // depends on how that constructor handles a null array.
        if (!wt_.isNull)
        {
            list = new WTEdgel[ wt_.edgels.list.length ];
            for ( int i = 0; i < list.length; i++ )
            {
                // Rebuilds each edgel from its point and vector fields, so the returned list
                // shares no state with wt_.
                list[i] = new WTEdgel( new WTPoint( wt_.edgels.list[i].pt.x, wt_.edgels.list[i].pt.y),
                                    new WTVector( wt_.edgels.list[i].vect.xMag, wt_.edgels.list[i].vect.yMag));
            }
        }

        
        return new WTEdgelList( list );
    }    

   /**
    * Sets the edgels from a WTEdgelList object.  The wire type of the input list is used directly.
    * @param edgels WTEdgelList
    * @return void
    */
    public void setEdgels(WTEdgelList edgels)
    {
         // Leaves isNull unchanged, so a null-flagged contour stays null-flagged after edgels are
         // set. A null argument throws NullPointerException.
         wt_.edgels = edgels.getWireType();
    }    
 }
