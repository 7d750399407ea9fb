/*
 * Wraps a CORBA wire list of doubles (an isNull flag plus an array) so it can be built from
 * arrays, wire objects or a CORBA Any, packed back into an Any, compared exactly or within a
 * tolerance, and split into WTReal elements. Every method works on the one wire object held in
 * wt_. A list flagged null and an empty list are different states: setAny(null) sets the flag and
 * setList clears it.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTRealListHelper;

//*****************************************************************
// WTRealList
// A list of doubles.
//*****************************************************************

public class WTRealList implements WTList
{
    // Member Data

	private vdm.WTRealList wt_ = null;

	// Constructors and Destructors
        //empty list
	public WTRealList()
	{
	    // A new empty list has isNull false, so getList returns an empty array rather than null.
	    double list[] = new double[0];
	    wt_ = new vdm.WTRealList(false, list);
	}

        //convenience to construct from a double array
	public WTRealList(double[] list)
	{
		// A null argument becomes an empty, non-null list, so length() and getList() keep working.
		if( list == null ) 
			wt_ = new  vdm.WTRealList( false, new double[0]);
		else
			wt_ = new vdm.WTRealList( false, list);
	}

        //CORBA constructor
	public WTRealList(vdm.WTRealList wt)
	{	
		// Builds a new wire object from the given flag and array, so later reassigning a field of
		// either wire object leaves the other unchanged.
		wt_ = new vdm.WTRealList( wt.isNull, wt.list );
	}

	public WTRealList(Any any, ErrorTypeHolder err)
	{
		// If extraction fails, wt_ stays null and the error code goes back through err; getAny
		// then reports kObjectDoesNotExist.
		err.value = setAny( any );
	}

        public Object clone()
        {
            return new WTRealList(wt_);
        }

	public int length()
	{
		return wt_.list.length;
	}
	public Any getAny(ErrorTypeHolder err)
	{
                Any any = null;
		err.value = ErrorType.kOk;

		if ( wt_ != null )
		{
			// BAD_OPERATION is a subclass of SystemException, so it must be caught first to give
			// kInvalidType rather than kCommFailure.
			try
			{
				any = Orb.create_any();
			
				vdm.WTRealListHelper.insert(any, wt_);
			}
			catch(BAD_OPERATION badOp)
			{
				err.value = ErrorType.kInvalidType;
			}
			catch (SystemException e)
			{
				ErrorFunnel.funnelError(this, e, "WTRealList.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		}
		else
                {
			err.value = ErrorType.kObjectDoesNotExist;
                }

		return any;
	}

        public WTBase[] getBaseList()
        {
            int len = length();
            WTBase[] baseList = new WTBase[len];
            for(int i=0; i<len; i++)
                baseList[i] = new WTReal(wt_.list[i]);
            return baseList;
        }

	public vdm.WTRealList getWireType()
	{
		return wt_;
	}
	public DataType getDataType()
	{
		return DataType.kRealList;
	}

        public boolean equals( WTBase wtBase )
        {
            boolean retVal = false;
            if( ( wtBase != null ) && (getClass().isInstance(wtBase)) )
            {
                WTRealList otherWT = (WTRealList) wtBase;
                // If either side is flagged null, the arrays are ignored and the lists are equal
                // only when both are flagged null.
                if(wt_.isNull || otherWT.getWireType().isNull)
                {
                    if(wt_.isNull == otherWT.getWireType().isNull)
                        retVal = true;

                }
                else if( wt_.list.length == otherWT.getWireType().list.length )
                {
                    retVal = true;
                    // Uses exact == on each pair, so 0.0 matches -0.0 but a NaN element makes the
                    // lists unequal, even when compared with itself.
                    for(int i=0; i<wt_.list.length; i++)
                    {
                        if(wt_.list[i] != otherWT.getWireType().list[i])
                        {
                            retVal = false;
                            break;
                        }
                    }
                }
            }
            return retVal;
        }
        public boolean isEqual( WTBase wtBase, double dEpsilon )
        {
            boolean retVal = false;

            if( ( wtBase != null ) && (getClass().isInstance(wtBase)) )
            {
                WTRealList otherWT = (WTRealList) wtBase;
                if(wt_.isNull || otherWT.getWireType().isNull)
                {
                    // both null lists are equal
                    if(wt_.isNull == otherWT.getWireType().isNull)          
                        retVal = true;
                }else if( wt_.list.length == otherWT.getWireType().list.length ){
                    retVal = true;
                    for(int i=0; i<wt_.list.length; i++)
                    {
                        // Each pair must pass IxsaRix.IsEqual with the given tolerance, and the
                        // first failing pair ends the scan.
                        if((!IxsaRix.IsEqual(wt_.list[i], otherWT.getWireType().list[i], dEpsilon)))
                        {
                            retVal = false;
                            break;
                        }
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
                        // A null Any gives a list flagged null with an empty array rather than an
                        // error, so getList then returns null.
                        if( any == null )
                            wt_= new vdm.WTRealList( true, new double[0] );
                        else
                            wt_ = vdm.WTRealListHelper.extract( any );
		}
		catch(BAD_OPERATION badOp)
		{
			err = ErrorType.kInvalidType;
		}
		catch (SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "Construct WTRealList");
			err = ErrorType.kCommFailure;
		}
		
		return err;
	}
        public double[] getList()
        {
            // Returns the internal array itself, so changing its elements changes this list.
            if(wt_.isNull)
                return null;
            else
                return wt_.list;
        }
        public void setList(double[] list)
        {
        if (list == null)
            wt_.list = new double[0];
        else
            wt_.list = list;
            // Storing any array, including the empty one that replaces a null argument, clears the
            // null flag.
            wt_.isNull = false;
        }
}
