/*
 * Wraps a CORBA library struct that holds a pattern-sort model list plus training state: name,
 * database paths, change count, train params and per-algorithm trained flags. It uses the same Any
 * round trip as the model wrapper, through setAny and getAny with ErrorType codes. The models are
 * exposed as a WTPatternSortModelList or, through getBaseList, as one WTPatternSortModel per
 * entry. Most members are getters over the stored struct; only the model list can be replaced.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/*  Wraps a IDL vdm.WTPatternSortModelLibrary
 */

public class WTPatternSortModelLibrary  implements WTList
{
	private vdm.WTPatternSortModelLibrary wt_ = null;

	/**
	 * Unlike setAny with a null Any, which flags both the library and its inner list as null, this
	 * builds a library that is not flagged null, with an empty model list that is not flagged null
	 * either.
	 */
	public WTPatternSortModelLibrary( ) {
		WTPatternSortModelList patternSortModelList = new WTPatternSortModelList();
		WTPatternSortTrainParams trainParams = new WTPatternSortTrainParams();
		// lastTrained and lastTrainParams are filled with defaults here, as setAny does with a
		// null Any.
		wt_ = new vdm.WTPatternSortModelLibrary(false, patternSortModelList.getWireType(),
		"", "", "", false, trainParams.getWireType(), false, new WTDateAndTime().getWireType(),
		new WTPatternSortTrainParams().getWireType(), false, false, false, 0, false);

	} // WTPatternSortModelLibrary

	/**
	 * Copies field by field into a new outer struct; the model list and the nested structs are the
	 * same objects as in wt.
	 */
	public WTPatternSortModelLibrary( vdm.WTPatternSortModelLibrary wt ) {
		wt_ = new vdm.WTPatternSortModelLibrary(wt.isNull, wt.patternSortModelList,
		wt.name, wt.dbPath, wt.dbRootPath, wt.changed, wt.trainParams, wt.trained,
		wt.lastTrained, wt.lastTrainParams, wt.trainedTexture, wt.trainedContour,
		wt.trainedEdgeMatch, wt.numChanges, wt.needUpgrade   );

	} // WTPatternSortModelLibrary

	public WTPatternSortModelLibrary( Any any, ErrorTypeHolder err ) {
		err.value = setAny(any);
	}

	public Object clone( ) {
		return new WTPatternSortModelLibrary(wt_);
	}

	/**
	 * Throws NullPointerException when wt_ is null, which happens after the Any constructor fails.
	 */
	public int length() {
		return wt_.patternSortModelList.list.length;
	}

	public Any getAny( ErrorTypeHolder err ) {
		Any any = null;
		err.value = ErrorType.kOk;

		if ( wt_ != null ) {
			try {
				any = Orb.create_any();

				vdm.WTPatternSortModelLibraryHelper.insert(any, wt_);

			} catch(BAD_OPERATION badOp) {
				err.value = ErrorType.kInvalidType;
			} catch(SystemException e) {
				ErrorFunnel.funnelError(this, e, "WTPatternSortModelLibrary.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		} else {
			err.value = ErrorType.kObjectDoesNotExist;
		}

		return any;
	}

	/**
	 * Each wrapper comes from the model's struct-copy constructor, so it shares nested structs
	 * with the library's entries.
	 */
	public WTBase[] getBaseList() {
		int len = length( );
		WTBase[] baseList = new WTBase[len];

		for( int i = 0; i < len; i++) {
			baseList[i] = new WTPatternSortModel( wt_.patternSortModelList.list[i] );
		}

		return baseList;

	}

	public vdm.WTPatternSortModelLibrary getWireType() { return wt_; }

	public DataType getDataType() { return DataType.kPatternSortModelLibrary; }

	public boolean equals(WTBase wtBase ) {
		boolean retVal = false;
		WTPatternSortModelLibrary otherWT;

		if( wtBase != null && this.getClass().isInstance(wtBase) ) {
			otherWT = (WTPatternSortModelLibrary) wtBase;

			// If either side is flagged null, the two are equal only when both are. Otherwise only
			// the model lists are compared element by element, and name, paths and training state
			// are ignored.
			if( wt_.isNull || otherWT.getWireType().isNull ) {
				if( wt_.isNull == otherWT.getWireType().isNull )
					retVal = true;

			} else {
				if( getPatternSortModelList().equals(otherWT.getPatternSortModelList()) )
					retVal = true;
			}
		}

		return retVal;
	}

	public ErrorType setAny(Any any) {
		ErrorType err = ErrorType.kOk;

		try {
			if( any == null ) {
				wt_ = new vdm.WTPatternSortModelLibrary(true, new vdm.WTPatternSortModelList( true, new vdm.WTPatternSortModel[0] ),
				"", "", "", false, new WTPatternSortTrainParams().getWireType(), false,  new WTDateAndTime().getWireType(),
				new WTPatternSortTrainParams().getWireType(), false, false, false, 0, false );
			} else {
				wt_ = vdm.WTPatternSortModelLibraryHelper.extract(any);
			}

		} catch(BAD_OPERATION badOp) {
			err = ErrorType.kInvalidType;
		} catch(SystemException e) {
			ErrorFunnel.funnelError(this, e, "Construct WTPatternSortModelLibrary");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	public WTPatternSortModelList getPatternSortModelList( ) {
		return new WTPatternSortModelList(wt_.patternSortModelList);
	}

	public void setPatternSortModelList( WTPatternSortModelList newList ) {
		wt_.patternSortModelList = newList.getWireType();
	}

	public String getName() {
		return wt_.name;
	}

	public boolean hasChanged() {
		return wt_.changed;
	}

	public int numChanges() {
		return wt_.numChanges;
	}

	public boolean isEmpty() {
		return length() == 0;
	}

	public boolean isTrained() {
		// An empty library counts as trained even when its trained flag is false.
		return wt_.trained || isEmpty();
	}

	public boolean isTrainedTexture() {
		return wt_.trainedTexture;
	}

	public boolean isTrainedContour() {
		return wt_.trainedContour;
	}

	public boolean isTrainedEdgeMatch() {
		return wt_.trainedEdgeMatch;
	}

	public boolean needUpgrade() {
		return wt_.needUpgrade;
	}

	public WTDateAndTime GetLastTrainedTime() {
		return new WTDateAndTime(wt_.lastTrained);
	}

	public String GetDbPath() {
		return wt_.dbPath;
	}

	public String GetDbRootPath() {
		return wt_.dbRootPath;
	}

}  //WTPatternSortModelLibrary
