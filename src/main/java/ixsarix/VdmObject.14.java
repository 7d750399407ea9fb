package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IVdmObject;
import vdm.WTStringListHelper;
import vdm.WTToleranceHelper;
import vdm.WTToleranceListHelper;
import vdm.WTVectorHelper;
import vdm.WTWideCircularArcHelper;
import vdm.WTWideLineSegmentHelper;
import vdm.WTWideLineSegmentListHelper;

/**
 * Client wrapper around an IVdmObject. Every getter and setter first checks badStatus() and then
 * maps CORBA system exceptions to ErrorType codes, so callers never see a CORBA exception from
 * these methods.
 */
public class VdmObject {
	
	/**
	 * The remote object every call goes through. It starts as null, so a call that passes
	 * badStatus() before this is assigned would fail on dereference.
	 */
	private IVdmObject  in_ = null;
	/**
	 * Sticky link state. Only TRANSIENT, COMM_FAILURE and OBJECT_NOT_EXIST change it. A generic
	 * SystemException or BAD_OPERATION reports an error for that one call but leaves this
	 * unchanged, so later calls still go out.
	 */
	ErrorType           status_ = ErrorType.kOk;
	

	/**
	 *  Set the value of a StringList data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired StringList data member.
	 *  @param   wt     	  - a WTStringList value.
	 *
	 *  @return  errType      - ErrorType.
	 */
	public ErrorType setStringListData( String portName, WTStringList wt )
	{
		ErrorType error = ErrorType.kOk;
        vdm.WTStringList  vdmWT = null;

		// Rejects early without building an Any. The caller gets kCommFailure whatever the stored
		// status is.
		if ( badStatus() )
			return ErrorType.kCommFailure;

        // A null list is not rejected. It is sent as an explicit null value (isNull true with a
        // zero-length array), which clears the remote member. The scalar setters return
        // kInvalidParm for null instead.
        if ( wt != null )
            vdmWT = wt.getWireType();
        else
            vdmWT = new vdm.WTStringList( true, new String[0] );

		try {
			// create an Any
			Any any = Orb.create_any();
			WTStringListHelper.insert( any, vdmWT );
			// SetData's own ErrorType is returned unchanged when no exception occurs.
			error = in_.SetData( portName, DataType.kStringList, any);
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setStringListData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			// A missing object is stored distinctly from a link failure, but badStatus() callers
			// still report kCommFailure.
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setStringListData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setStringListData()");
        }
		catch (BAD_OPERATION badOp) {
			error = ErrorType.kInvalidType;
		}
		catch (SystemException e) {
			error =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setStringListData()");
		}
		return error;
	}
	
	
	/**
	 *  Get the value of a Tolerance data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired Tolerance data member.
	 *  @param   err     	  - ErrorType.
	 *
	 *  @return  WTTolerance  - a WTTolerance value.
	 */
	public WTTolerance getToleranceData( String portName, ErrorTypeHolder err )
	{  
		vdm.WTTolerance  wt = null;
		WTTolerance data = null;
		Any any = null;

		// No remote call is made once badStatus() is true. err is forced to kCommFailure even when
		// status_ holds kObjectDoesNotExist.
		if ( badStatus() ) {
			err.value = ErrorType.kCommFailure;
			return  data;                     // return a null
		}
		try {
			// GetData writes its result code into err. The Any is extracted only on kOk, so a
			// server-side error leaves wt null and the method returns null.
			any = in_.GetData( portName, DataType.kTolerance, err );
			if ( err.value == ErrorType.kOk )
				wt = WTToleranceHelper.extract(any);
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getToleranceData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getToleranceData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getToleranceData()");
        }
		catch (SystemException e) {
			err.value =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getToleranceData()");
		}

		// wt stays null on any failure path, so null is returned exactly when no value was
		// extracted. err carries the reason.
		if ( wt != null )
			data = new WTTolerance( wt );      
		
		return data;
	}
	
	
	/**
	 *  Set the value of a Tolerance data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired Tolerance data member.
	 *  @param   wt     	  - a WTTolerance value.
	 *
	 *  @return  errType      - ErrorType.
	 */
	public ErrorType setToleranceData( String portName, WTTolerance wt )
	{  
		if ( badStatus() )
			return ErrorType.kCommFailure;
			
		Any         any = null;
		// kInvalidParm is the result whenever no SetData is attempted. That covers a null wt, and
		// also a failed getAny, whose own error code is discarded.
		ErrorType   error = ErrorType.kInvalidParm;		

		try {
			if ( wt != null )
			{
				// Get an Any from the WT.
				ErrorTypeHolder err = new ErrorTypeHolder();
				// The wrapper builds its own Any and supplies its own DataType, unlike the list
				// setters, which insert with a helper and a fixed DataType.
				any = wt.getAny(err);
				if ( err.value == ErrorType.kOk )
				{
					// Set the new data.
					error = in_.SetData( portName, wt.getDataType(), any);
				}        
			}
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setToleranceData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setToleranceData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setToleranceData()");
        }
		catch (SystemException e) {
			error =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setToleranceData()");
		}
		return error;
	}
	
	
	/**
	 *  Get the value of a ToleranceList data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired ToleranceList data member.
	 *  @param   err     	  - ErrorType.
	 *
	 *  @return  WTToleranceList  - a WTToleranceList value on success and null 
	 *							    from error or if data member is null RPT.
	 */
	public WTToleranceList getToleranceListData( String portName, ErrorTypeHolder err )
	{  
		vdm.WTToleranceList  wt = null;
		WTToleranceList  data = null;
		Any any = null;

		if ( badStatus() ) {
			err.value = ErrorType.kCommFailure;
			return  data;                     // return a null
		}
		try {
			// err must be a non-null holder. It is written on every path, including the early
			// return.
			any = in_.GetData( portName, DataType.kToleranceList, err );
			if ( err.value == ErrorType.kOk )
				wt = WTToleranceListHelper.extract( any  );
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getToleranceListData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getToleranceListData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getToleranceListData()");
        }
		catch (SystemException e) {
			err.value =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getToleranceListData()");
		}

		// A list the server marks isNull is returned as null even though err stays kOk. Callers
		// must test err, not just the return value, to tell "no value" from failure.
		if ( wt != null  &&  wt.isNull == false )
			data = new WTToleranceList( wt );
		
		return data;
	}
	
	
	/**
	 *  Set the value of a ToleranceList data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired ToleranceList data member.
	 *  @param   wt     	  - a WTToleranceList value.
	 *
	 *  @return  errType      - ErrorType.
	 */
	public ErrorType setToleranceListData( String portName, WTToleranceList wt )
	{
		ErrorType error = ErrorType.kOk;
        vdm.WTToleranceList  vdmWT = null;

		if ( badStatus() )
			return ErrorType.kCommFailure;

        // Same rule as the StringList setter: null becomes an isNull list with zero elements
        // rather than an error.
        if ( wt != null )
            vdmWT = wt.getWireType();
        else
            vdmWT = new vdm.WTToleranceList( true, new vdm.WTTolerance[0] );

		try {
			// create an Any
			Any any = Orb.create_any();
			WTToleranceListHelper.insert( any, vdmWT );
			// SetData's own ErrorType is returned unchanged when no exception occurs.
			error = in_.SetData( portName, DataType.kToleranceList, any);
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setToleranceListData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setToleranceListData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setToleranceListData()");
        }
		catch (BAD_OPERATION badOp) {
			error = ErrorType.kInvalidType;
		}
		catch (SystemException e) {
			error =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setToleranceListData()");
		}
		return error;
	}
	
	
	/**
	 *  Get the value of a Vector data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired Vector data member.
	 *  @param   err     	  - ErrorType.
	 *
	 *  @return  WTVector  - a WTVector value.
	 */
	public WTVector getVectorData( String portName, ErrorTypeHolder err )
	{  
		vdm.WTVector  wt = null;
		WTVector data = null;
		Any any = null;

		if ( badStatus() ) {
			err.value = ErrorType.kCommFailure;
			return  data;                     // return a null
		}
		try {
			// err must be a non-null holder. It is written on every path, including the early
			// return.
			any = in_.GetData( portName, DataType.kVector, err );
			if ( err.value == ErrorType.kOk )
				wt = WTVectorHelper.extract(any);
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getVectorData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getVectorData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getVectorData()");
        }
		catch (SystemException e) {
			err.value =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getVectorData()");
		}

		// Wraps the wire value only when extraction succeeded. Otherwise null is returned and err
		// explains why.
		if ( wt != null )
			data = new WTVector( wt );       // create a WTVector object
		
		return data;
	}
	
	
	/**
	 *  Set the value of a Vector data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired Vector data member.
	 *  @param   wt     	  - a WTVector value.
	 *
	 *  @return  errType      - ErrorType.
	 */
	public ErrorType setVectorData( String portName, WTVector wt )   
	{ 
		if ( badStatus() )
			return ErrorType.kCommFailure;
			
		Any         any = null;
		// Defaults to kInvalidParm. A null wt or a failed getAny returns this without calling the
		// server.
		ErrorType   error = ErrorType.kInvalidParm;		

		try
		{
			if ( wt != null )
			{
				// Get an Any from the WT.
				ErrorTypeHolder err = new ErrorTypeHolder();
				any = wt.getAny(err);
				if ( err.value == ErrorType.kOk )
				{
					// Set the new data.
					error = in_.SetData( portName, wt.getDataType(), any);
				}        
			}
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setVectorData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setVectorData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setVectorData()");
        }
		catch (SystemException e) {
			error =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setVectorData()");
		}
		return error;
	}
	
	
	/**
	 *  Get the value of a WideCircularArc data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired WideCircularArc data member.
	 *  @param   err     	  - ErrorType.
	 *
	 *  @return  WTWideCircularArc    - a WTWideCircularArc value on success and 
	 *									null from error.
	 */
	public WTWideCircularArc getWideCircularArcData( String portName, ErrorTypeHolder err )
	{  
		vdm.WTWideCircularArc  wt = null;
		WTWideCircularArc data = null;
		Any any = null;

		if ( badStatus() ) {
			err.value = ErrorType.kCommFailure;
			return  data;                     // return a null
		}
		try {
			// err must be a non-null holder. It is written on every path, including the early
			// return.
			any = in_.GetData( portName, DataType.kWideCircularArc, err );
			if ( err.value == ErrorType.kOk )
				wt = WTWideCircularArcHelper.extract(any);
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getWideCircularArcData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getWideCircularArcData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getWideCircularArcData()");
        }
		catch (SystemException e) {
			err.value =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getWideCircularArcData()");
		}

		// Wraps the wire value only when extraction succeeded. Otherwise null is returned and err
		// explains why.
		if ( wt != null )
			data = new WTWideCircularArc( wt );
		
		return data;
	}
	
	
	/**
	 *  Set the value of a WideCircularArc data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired WideCircularArc data member.
	 *  @param   wt     	  - a WTWideCircularArc value.
	 *
	 *  @return  errType      - ErrorType.
	 */
	public ErrorType setWideCircularArcData( String portName, WTWideCircularArc wt )
	{ 
		if ( badStatus() )
			return ErrorType.kCommFailure;
			
		Any         any = null;
		// Defaults to kInvalidParm. A null wt or a failed getAny returns this without calling the
		// server.
		ErrorType   error = ErrorType.kInvalidParm;		

		try {
			if ( wt != null )
			{
				// Get an Any from the WT.
				ErrorTypeHolder err = new ErrorTypeHolder();
				any = wt.getAny(err);
				if ( err.value == ErrorType.kOk )
				{
					// Set the new data.
					error = in_.SetData( portName, wt.getDataType(), any);
				}        
			}
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setWideCircularArcData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setWideCircularArcData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setWideCircularArcData()");
        }
		catch (SystemException e) {
			error =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setWideCircularArcData()");
		}
		return error;
	}
	
	
	/**
	 *  Get the value of a WideLineSegment data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired WideLineSegment data member.
	 *  @param   err     	  - ErrorType.
	 *
	 *  @return  WTWideLineSegment	- a WTWideLineSegment value.
	 */
	public WTWideLineSegment getWideLineSegmentData( String portName, ErrorTypeHolder err )
	{  
		vdm.WTWideLineSegment  wt = null;
		WTWideLineSegment data = null;
		Any any = null;

		if ( badStatus() ) {
			err.value = ErrorType.kCommFailure;
			return  data;                     // return a null
		}
		try {
			// err must be a non-null holder. It is written on every path, including the early
			// return.
			any = in_.GetData( portName, DataType.kWideLineSegment, err );
			if ( err.value == ErrorType.kOk )
				wt = WTWideLineSegmentHelper.extract(any);

		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getWideLineSegmentData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getWideLineSegmentData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getWideLineSegmentData()");
        }
		catch (SystemException e) {
			err.value =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getWideLineSegmentData()");
		}

		// Wraps the wire value only when extraction succeeded. Otherwise null is returned and err
		// explains why.
		if ( wt != null )
			data = new WTWideLineSegment( wt );
		
		return data;
	}
	
	
	/**
	 *  Set the value of a WideLineSegment data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired WideLineSegment data member.
	 *  @param   wt     	  - a WTWideLineSegment value.
	 *
	 *  @return  errType      - ErrorType.
	 */
	public ErrorType setWideLineSegmentData( String portName, WTWideLineSegment wt )
	{ 
		if ( badStatus() )
			return ErrorType.kCommFailure;
			
		Any         any = null;
		// Defaults to kInvalidParm. A null wt or a failed getAny returns this without calling the
		// server.
		ErrorType   error = ErrorType.kInvalidParm;		

		try {
			if ( wt != null )
			{
				// Get an Any from the WT.
				ErrorTypeHolder err = new ErrorTypeHolder();
				any = wt.getAny(err);
				if ( err.value == ErrorType.kOk )
				{
					// Set the new data.
					error = in_.SetData( portName, wt.getDataType(), any);
				}        
			}
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setWideLineSegmentData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setWideLineSegmentData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setWideLineSegmentData()");
        }
		catch (SystemException e) {
			error =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setWideLineSegmentData()");
		}
		return error;
	}
	
	
	/**
	 *  Get the value of a WideLineSegmentList data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired WideLineSegmentList data member.
	 *  @param   err     	  - ErrorType.
	 *
	 *  @return  WTWideLineSegmentList  - a WTWideLineSegmentList value on 
	 *									  success and null from error or
	 *									  if data member is null RPT.
	 */
	public WTWideLineSegmentList getWideLineSegmentListData( String portName, ErrorTypeHolder err )
	{  
		vdm.WTWideLineSegmentList  wt = null;
		WTWideLineSegmentList  data = null;
		Any any = null;

		if ( badStatus() ) {
			err.value = ErrorType.kCommFailure;
			return  data;                     // return a null
		}
		try {
			// err must be a non-null holder. It is written on every path, including the early
			// return.
			any = in_.GetData( portName, DataType.kWideLineSegmentList, err );
			if ( err.value == ErrorType.kOk )
				wt = WTWideLineSegmentListHelper.extract( any  );
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getWideLineSegmentListData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getWideLineSegmentListData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getWideLineSegmentListData()");
        }
		catch (SystemException e) {
			err.value =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getWideLineSegmentListData()");
		}

		// Same as the ToleranceList getter: an isNull list gives null with err still kOk.
		if ( wt != null  &&  wt.isNull == false )
			data = new WTWideLineSegmentList( wt );
		
		return data;
	}
	
	
	/**
	 *  Set the value of a WideLineSegmentList data member
	 *
	 *  @param   portName     - a String that specifies the port name of the 
	 *                          desired WideLineSegmentList data member.
	 *  @param   wt     	  - a WTWideLineSegmentList value.
	 *
	 *  @return  errType      - ErrorType.
	 */
	public ErrorType setWideLineSegmentListData( String portName, WTWideLineSegmentList wt )
	{
		ErrorType error = ErrorType.kOk;
        vdm.WTWideLineSegmentList  vdmWT = null;

		if ( badStatus() )
			return ErrorType.kCommFailure;

        // Same rule as the StringList setter: null becomes an isNull list with zero elements
        // rather than an error.
        if ( wt != null )
            vdmWT = wt.getWireType();
        else
            vdmWT = new vdm.WTWideLineSegmentList( true, 
												   new vdm.WTWideLineSegment[0] );

		try {
			// create an Any
			Any any = Orb.create_any();
			WTWideLineSegmentListHelper.insert( any, vdmWT );
			// SetData's own ErrorType is returned unchanged when no exception occurs.
			error = in_.SetData( portName, DataType.kWideLineSegmentList, any);
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setWideLineSegmentListData()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			error = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.setWideLineSegmentListData()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			error = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.setWideLineSegmentListData()");
        }
		catch (BAD_OPERATION badOp) {
			error = ErrorType.kInvalidType;
		}
		catch (SystemException e) {
			error =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setWideLineSegmentListData()");
		}
		return error;
	}	
	
	
	/**
	 *  Retrieve an object's array of enable flags, corresponding to a given
	 *  enumeration port.
	 *
	 *  @param   name	 -  port name.
	 *  @param   err     -  error type
	 *
	 *  @return  boolean array enable flags or null on error
	 */
	public boolean[] 
	getEnumEnableFlags( String name, ErrorTypeHolder err )
	{  
		// Null is returned on every failure path. On success it is whatever array the server sent,
		// and its entries correspond to the enumeration's values for that port.
		boolean[] retVal = null;
		if ( badStatus() ) {
			err.value = ErrorType.kCommFailure;
			return  retVal;
		}
		try {
			// The server sets err directly. An exception below overwrites it with the mapped code.
			retVal = in_.GetEnumEnableFlags( name, err );
		}
		catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getEnumEnableFlags()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getEnumEnableFlags()");
		}
		catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getEnumEnableFlags()");
        }
		catch (SystemException e) {
			err.value =  ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getEnumEnableFlags()");
		}
		return retVal;
	}
	
	
	
}
