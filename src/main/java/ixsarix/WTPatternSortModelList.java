/*
 * Wraps a CORBA sequence of pattern-sort model structs, with an isNull flag that separates a null
 * list from an empty one. setAny and getAny move it to and from a CORBA Any. getList and
 * getBaseList expose each entry as a new WTPatternSortModel, and setList replaces the entries from
 * wrappers and clears the null flag.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/*  Wraps a IDL vdm.WTPatternSortModelList
 */

public class WTPatternSortModelList implements WTList {

	private vdm.WTPatternSortModelList wt_ = null;

	public WTPatternSortModelList( ) {
		vdm.WTPatternSortModel[] wtlist = new vdm.WTPatternSortModel[0];
		wt_ = new vdm.WTPatternSortModelList( false, wtlist );
	} // WTPatternSortModelList

	/**
	 * The new struct takes the same array as wt, so replacing an entry of that array through
	 * either struct affects both.
	 */
	public WTPatternSortModelList(vdm.WTPatternSortModelList wt ){
		wt_ = new vdm.WTPatternSortModelList( wt.isNull, wt.list );
	} // WTPatternSortModelList

	public WTPatternSortModelList( Any any, ErrorTypeHolder err )
	{
		err.value = setAny(any);
	}

	public Object clone( )
	{
		return new WTPatternSortModelList( wt_ );
	}

	public int length( ) { return wt_.list.length; }

	public Any getAny( ErrorTypeHolder err )
	{
		Any any = null; err.value = ErrorType.kOk;

		if ( wt_ != null )
		{
			try
			{
				any = Orb.create_any();
				vdm.WTPatternSortModelListHelper.insert(any, wt_);

			} catch( BAD_OPERATION badOp )
			{
				err.value = ErrorType.kInvalidType;
			} catch( SystemException e )
			{
				ErrorFunnel.funnelError( this, e, "WTPatternSortModelList.getAny()" );
				err.value = ErrorType.kCommFailure;
			}
		}
		else
		{
			err.value = ErrorType.kObjectDoesNotExist;
		}

		return any;
	} // getAny

	public WTBase[] getBaseList()
	{

		int len = length( );
		WTBase[] baseList = new WTBase[len];

		for( int i = 0; i < len; i++ )
		{
			baseList[i] = new WTPatternSortModel( wt_.list[i] );
		}

		return baseList;
	} // getBaseList()

	public vdm.WTPatternSortModelList getWireType( ) { return wt_; }

	public DataType getDataType( ) { return DataType.kUnknownType; }

	public boolean equals( WTBase wtBase )
	{
		boolean retVal = false;
		WTPatternSortModelList otherWT;

		if( wtBase != null && this.getClass().isInstance( wtBase ) )
		{
			otherWT = (WTPatternSortModelList) wtBase;

			if( wt_.isNull || otherWT.getWireType().isNull )
			{
				if( wt_.isNull == otherWT.getWireType().isNull )
					retVal = true;

			} else
			{
				// Lists of equal length are compared pairwise with WTPatternSortModel.equals,
				// stopping at the first mismatch, so two empty lists are equal. That equals also
				// resets hole fields on the models' train shapes.
				if( wt_.list.length == otherWT.getWireType().list.length )
				{
					retVal = true;
					WTPatternSortModel []thisList  = getList();
					WTPatternSortModel []otherList = otherWT.getList( );

					for( int i = 0; i < wt_.list.length; i++ )
					{
					   retVal = thisList[i].equals( otherList[i] );
					   if (!retVal) return retVal;
					}
				}
				else
				{

					retVal = false;
				}
			}
		}
		return retVal;
	} // equals()

	public ErrorType setAny(Any any) {
		ErrorType err = ErrorType.kOk;

		try {

			err = ErrorType.kOk;

			if( any == null ) {
				wt_ = new vdm.WTPatternSortModelList( true, new vdm.WTPatternSortModel[0] );

			} else {
				wt_ = vdm.WTPatternSortModelListHelper.extract( any );
			}

		} catch( BAD_OPERATION badOp ) {
			err = ErrorType.kInvalidType;
		} catch( SystemException e ) {
			ErrorFunnel.funnelError( this, e, "Construct WTPatternSortModelList" );
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	// For interacting with the list wrapper, we can stick with Java arrays.
	public WTPatternSortModel[] getList()
	{
		// A list flagged null returns null, not an empty array, so callers must check before
		// reading its length.
		WTPatternSortModel[] list = null;

		if ( !wt_.isNull)
		{
			list = new WTPatternSortModel[wt_.list.length];
			for( int i = 0; i < list.length; i++ )
				list[i] = new WTPatternSortModel( wt_.list[i] );
		}

		return list;
	} // getList()

	public void setList( WTPatternSortModel[] list )
	{
		if ( list == null )
		{
			// A null argument gives an empty list that is not flagged null. Either way isNull is
			// cleared, so a later getList returns an array.
			wt_.list = new vdm.WTPatternSortModel[0];
		} else {

			wt_.list = new vdm.WTPatternSortModel[list.length];
			// Stores each wrapper's own wire struct, so the list and those wrappers share structs.
			// A null element throws NullPointerException.
			for( int i = 0; i < wt_.list.length; i++ ) wt_.list[i] = list[i].getWireType();
		}

		wt_.isNull = false;
	} // setList()

} // WTPatternSortModelList
