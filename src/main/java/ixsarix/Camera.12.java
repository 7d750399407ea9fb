package ixsarix;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.TRANSIENT;
import vdm.ErrorTypeHolder;
import vdm.ICamera;

/**
 * Wraps remote camera calls: each method checks the connection status, calls the
 * underlying interface, and maps any CORBA failure to an error type and a log entry.
 */
public class Camera extends VdmObject
{
	
	//
	// Member objects.
	//
	private ICamera in_ = null;

	//
	// Prop Set methods.
	//
	public WTInteger getToFConfidenceThreshold( vdm.ErrorTypeHolder err )
	{
		// err must not be null, since every path writes err.value or passes err to the remote
		// call. A null result means no value was obtained, and err.value carries the reason.
		WTInteger wt = null;
		// A bad status skips the remote call entirely and always reports kCommFailure, whatever
		// made the status bad. No log entry is written on this path.
		if ( badStatus() ){
			err.value =  vdm.ErrorType.kCommFailure;
		    return wt;
		}
		// The three specific CORBA exceptions are subclasses of org.omg.CORBA.SystemException, so
		// their catches must stay ahead of the general one. Java rejects a subclass catch placed
		// after its superclass catch. The same order holds in every method of this class.
		try {
			// The remote call fills err itself, and any catch below overwrites that value. The
			// WTInteger is only built when the call returns normally, so wt stays null after an
			// exception.
			wt = new WTInteger(in_.GetConfidenceThreshold(err));
        } catch ( TRANSIENT t) {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
    		ErrorFunnel.funnelError(this, t, "Camera.getToFConfidenceThreshold()");
       } catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
            // A vanished remote object gets its own code, kObjectDoesNotExist, so callers can tell
            // it apart from a broken link, which reports kCommFailure.
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
    		ErrorFunnel.funnelError(this, ne, "Camera.getToFConfidenceThreshold()");
       } catch (COMM_FAILURE cf ) {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
    		ErrorFunnel.funnelError(this, cf, "Camera.getToFConfidenceThreshold()");
	   }
		catch ( org.omg.CORBA.SystemException e ) {
		
			// This fallback logs the error and reports kCommFailure, but unlike the three specific
			// catches it leaves status_ unchanged. Only TRANSIENT, COMM_FAILURE and
			// OBJECT_NOT_EXIST record a failure in status_.
			ErrorFunnel.funnelError(this, e, "Camera.getToFConfidenceThreshold()");
			err.value =  vdm.ErrorType.kCommFailure;
	   }
		return wt;
		}
	/**
	 * The method returns the remote side's own error code, or a mapped failure code. CORBA system
	 * exceptions never escape to the caller.
	 */
	public vdm.ErrorType setToFConfidenceThreshold( int value )
	{
		if ( badStatus() ){
			return vdm.ErrorType.kCommFailure;
		}
	    // kOk is only a starting value. On a normal return it is replaced by the code the remote
	    // call returns, and on a caught exception by the mapped failure code.
	    vdm.ErrorType err = vdm.ErrorType.kOk;	
		try {
		    err = in_.SetConfidenceThreshold(value);
        } catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err = vdm.ErrorType.kObjectDoesNotExist;
    		ErrorFunnel.funnelError(this, ne, "Camera.setToFOutliersTolerance()");
        } catch ( TRANSIENT t) {
            status_ = vdm.ErrorType.kCommFailure;
            err = vdm.ErrorType.kCommFailure;
	   		ErrorFunnel.funnelError(this, t, "Camera.setToFOutliersTolerance()");
  		}
		catch ( org.omg.CORBA.COMM_FAILURE cf ) {
            status_ = vdm.ErrorType.kCommFailure;
			err = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setToFOutliersTolerance()");
	   }
		catch ( org.omg.CORBA.SystemException e ) {
			ErrorFunnel.funnelError(this, e, "Camera.setToFOutliersTolerance()");
 			err =  vdm.ErrorType.kCommFailure;
		}
		return err;
	}

	
	
	
	
	
	/*Spatial Filter methods
	 * */
	
	public vdm.ErrorType setEnableSpatialFilter( boolean value)
	{
		if ( badStatus() ){
			return vdm.ErrorType.kCommFailure;
		}
	    vdm.ErrorType err = vdm.ErrorType.kOk;	
		try {
		    err = in_.SetEnableSpatialFilter(value);
        } catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            // A failed enable/disable leaves the filter state unknown. Callers can read it back
            // with getEnableSpatialFilter once the link is good.
            err = vdm.ErrorType.kObjectDoesNotExist;
    		ErrorFunnel.funnelError(this, ne, "Camera.setEnableSpatialFilter()");
        } catch ( TRANSIENT t) {
            status_ = vdm.ErrorType.kCommFailure;
            err = vdm.ErrorType.kCommFailure;
	   		ErrorFunnel.funnelError(this, t, "Camera.setEnableSpatialFilter()");
  		}
		catch ( org.omg.CORBA.COMM_FAILURE cf ) {
            status_ = vdm.ErrorType.kCommFailure;
			err = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setEnableSpatialFilter()");
	   }
		catch ( org.omg.CORBA.SystemException e ) {
			ErrorFunnel.funnelError(this, e, "Camera.setEnableSpatialFilter()");
 			err =  vdm.ErrorType.kCommFailure;
		}
		return err;
	}
	
	 public boolean getEnableSpatialFilter(ErrorTypeHolder err)
	 {
		 // false is also the result on every failure path, so the returned flag means something
		 // only after err.value has been checked.
		 boolean res = false;
		 if(badStatus()) {
			err.value =  vdm.ErrorType.kCommFailure;
			return res;
		 }
		
		try { 
			res = in_.GetEnableSpatialFilter(err);
		}
		 catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
			status_ = vdm.ErrorType.kObjectDoesNotExist;
			err.value = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getEnableSpatialFilter()");
        } catch ( TRANSIENT t) {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
  			ErrorFunnel.funnelError(this, t, "Camera.getEnableSpatialFilter()");
 		}
		catch ( org.omg.CORBA.COMM_FAILURE cf ) {
            status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getEnableSpatialFilter()");
	   }
		catch ( org.omg.CORBA.SystemException e ) {
			ErrorFunnel.funnelError(this, e, "Camera.getEnableSpatialFilter()");
			err.value =  vdm.ErrorType.kCommFailure;
		}
		return res;
	}
	
	 public vdm.ErrorType setEnableTemporalFilter( boolean value)
		{
			if ( badStatus() ){
				return vdm.ErrorType.kCommFailure;
			}
		    vdm.ErrorType err = vdm.ErrorType.kOk;	
			try {
				err = in_.SetEnableTemporalFilter(value);
	        } catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
	            status_ = vdm.ErrorType.kObjectDoesNotExist;
	            // As for the spatial filter, a failed call leaves the filter state unknown until
	            // getEnableTemporalFilter reads it back.
	            err = vdm.ErrorType.kObjectDoesNotExist;
	    		ErrorFunnel.funnelError(this, ne, "Camera.setEnableTemporalFilter()");
	        } catch ( TRANSIENT t) {
	            status_ = vdm.ErrorType.kCommFailure;
	            err = vdm.ErrorType.kCommFailure;
		   		ErrorFunnel.funnelError(this, t, "Camera.setEnableTemporalFilter()");
	  		}
			catch ( org.omg.CORBA.COMM_FAILURE cf ) {
	            status_ = vdm.ErrorType.kCommFailure;
				err = vdm.ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.setEnableTemporalFilter()");
		   }
			catch ( org.omg.CORBA.SystemException e ) {
				ErrorFunnel.funnelError(this, e, "Camera.setEnableTemporalFilter()");
	 			err =  vdm.ErrorType.kCommFailure;
			}
			return err;
		}
	 
	 public boolean getEnableTemporalFilter(ErrorTypeHolder err)
	 {
		 // As in getEnableSpatialFilter, false is returned on failure, so the caller must check
		 // err.value before using the flag.
		 boolean res = false;
		 if(badStatus()) {
			err.value =  vdm.ErrorType.kCommFailure;
			return res;
		 }
		
		try { 
			res = in_.GetEnableTemporalFilter(err);
		}
		 catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
			status_ = vdm.ErrorType.kObjectDoesNotExist;
			err.value = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getEnableTemporalFilter()");
     } catch ( TRANSIENT t) {
         status_ = vdm.ErrorType.kCommFailure;
         err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getEnableTemporalFilter()");
		}
		catch ( org.omg.CORBA.COMM_FAILURE cf ) {
         status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getEnableTemporalFilter()");
		}
		catch ( org.omg.CORBA.SystemException e ) {
			ErrorFunnel.funnelError(this, e, "Camera.getEnableTemporalFilter()");
			err.value =  vdm.ErrorType.kCommFailure;
		}
		
		 return res;
	 }
	
	public double getLineStep(ErrorTypeHolder err)
	{
		// 0 is returned on failure and may also be a real step value, so err.value, not the
		// number, tells the two cases apart.
		double value = 0;
		if(badStatus()){
			err.value = vdm.ErrorType.kCommFailure;
			return value;
		}
		try{
			value = in_.GetLineStep(err);
		}
		catch(TRANSIENT t){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getLineStep()");
		}
	       catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
				status_ = vdm.ErrorType.kObjectDoesNotExist;
				err.value = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getLineStep()");
		}
		catch( org.omg.CORBA.COMM_FAILURE cf ){
			status_ = vdm.ErrorType.kCommFailure;
			err.value =  vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getLineStep");
		}
		catch( org.omg.CORBA.SystemException e){
			ErrorFunnel.funnelError(this, e, "Camera.getLineStep");
			err.value =  vdm.ErrorType.kCommFailure;
		}
		return value;
	}

	public vdm.ErrorType setLineStep(double value)
	{
		if(badStatus()){
			return vdm.ErrorType.kCommFailure;
		}
		vdm.ErrorType err = vdm.ErrorType.kOk;
		try{
		    err = in_.SetLineStep(value);
	    }
		catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
	        status_ = vdm.ErrorType.kObjectDoesNotExist;
	        err = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.setLineStep()");
	    }
		catch(TRANSIENT t){
			status_ = vdm.ErrorType.kCommFailure;
			err = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setLineStep()");
		}
		catch( org.omg.CORBA.COMM_FAILURE cf ) {
	        status_ = vdm.ErrorType.kCommFailure;
	        err =  vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,cf, "Camera.setLineStep()");
		}
		catch( org.omg.CORBA.SystemException e){
			ErrorFunnel.funnelError(this, e, "Camera.setLineStep()");
			err =  vdm.ErrorType.kCommFailure;
		}
		return err;
	}
	
	public int getMaximumScanRate(ErrorTypeHolder err)
	{
        // 0 is the failure result here, so a reported maximum of 0 must be judged by err.value.
        int maxScanRate = 0;
		if(badStatus()){
			err.value = vdm.ErrorType.kCommFailure;
			return maxScanRate;
		}
		try{
			// Only the val field of the remote result is kept, and the rest of the returned
			// structure is dropped.
			maxScanRate = in_.GetMaximumScanRate(err).val;
		}
		catch(TRANSIENT t){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getMaximumScanRate()");	
		}
		catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){

			status_ = vdm.ErrorType.kObjectDoesNotExist;
			err.value = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getMaximumScanRate()");
		}
		catch(org.omg.CORBA.COMM_FAILURE cf){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getMaximumScanRate()");
		}
		catch(org.omg.CORBA.SystemException e){

			ErrorFunnel.funnelError(this, e, "Camera.getMaximumScanRate()");
			err.value = vdm.ErrorType.kCommFailure;
		}
		return maxScanRate;		
	}
	
	public int getCurrentScanRate(ErrorTypeHolder err)
	{
		int currScanRate = 0;
		if(badStatus()){
			err.value = vdm.ErrorType.kCommFailure;
			return currScanRate;
		}
		try{
			// As in getMaximumScanRate, only val is kept, and 0 comes back on any failure.
			currScanRate = in_.GetCurrentScanRate(err).val;
		}
		catch(TRANSIENT t){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getCurrentScanRate()");
		}
		catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
			status_ =vdm.ErrorType.kObjectDoesNotExist;
			err.value = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getCurrentScanRate()");
		}
		catch(org.omg.CORBA.COMM_FAILURE cf){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getCurrentScanRate()");
		}
		catch( org.omg.CORBA.SystemException e){
			ErrorFunnel.funnelError(this, e, "Camera.getCurrentScanRate()");
			err.value = vdm.ErrorType.kCommFailure;
		}
		return currScanRate;
	}
	
	public int getExternalTriggerRate(ErrorTypeHolder err)
	{
		int triggerRate = 0;
		if(badStatus()){
			err.value = vdm.ErrorType.kCommFailure;
			return triggerRate;
		}
		try{
			// Only val is kept, and 0 comes back on any failure, so err.value decides whether the
			// rate is real.
			triggerRate = in_.GetExternalTriggerRate(err).val;
		}
		catch(TRANSIENT t){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getExternalTriggerRate()");
		}
		catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
			status_ = vdm.ErrorType.kObjectDoesNotExist;
			err.value = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getExternalTriggerRate()");
		}
		catch( org.omg.CORBA.COMM_FAILURE cf ){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getExternalTriggerRate()");
		}
		catch(org.omg.CORBA.SystemException e){
			ErrorFunnel.funnelError(this, e, "Camera.getExternalTriggerRate()");
			err.value = vdm.ErrorType.kCommFailure;
		}
		return triggerRate;
	}
	
	public boolean isLaserImageFlipped(ErrorTypeHolder err)
	{
		// false is both the default orientation and the failure result, so err.value decides which
		// one applies.
		boolean retVal = false;
		
		if(badStatus()){
			err.value = vdm.ErrorType.kCommFailure;
			return retVal;
		}
		try{
			retVal = in_.IsLaserImageFlipped(err);
		}
		catch(TRANSIENT t){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.isLaserImageFlipped()");
		}
		catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
			status_ = vdm.ErrorType.kObjectDoesNotExist;
			err.value = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.isLaserImageFlipped()");
		}
		catch(org.omg.CORBA.COMM_FAILURE cf){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.isLaserImageFlipped()");
		}
		catch(org.omg.CORBA.SystemException e){
			ErrorFunnel.funnelError(this, e, "Camera.isLaserImageFlipped()");
			err.value = vdm.ErrorType.kCommFailure;
		}
		return retVal;
	}
	
	public vdm.ErrorType flipLaserImage( boolean value )
	{
		if ( badStatus() ){
			return vdm.ErrorType.kCommFailure;
		}
	    vdm.ErrorType err = vdm.ErrorType.kOk;	
		try {
			err = in_.FlipLaserImage(value);
        } catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            // On failure the image orientation is unknown. isLaserImageFlipped reports the current
            // state once the link is good.
            err = vdm.ErrorType.kObjectDoesNotExist;
    		ErrorFunnel.funnelError(this, ne, "Camera.flipLaserImage()");
        } catch ( TRANSIENT t) {
            status_ = vdm.ErrorType.kCommFailure;
            err = vdm.ErrorType.kCommFailure;
	   		ErrorFunnel.funnelError(this, t, "Camera.flipLaserImage()");
  		}
		catch ( org.omg.CORBA.COMM_FAILURE cf ) {
            status_ = vdm.ErrorType.kCommFailure;
			err = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.flipLaserImage()");
	   }
		catch ( org.omg.CORBA.SystemException e ) {
			ErrorFunnel.funnelError(this, e, "Camera.flipLaserImage()");
 			err =  vdm.ErrorType.kCommFailure;
		}
		
		return err;
	}
	
	public WTRange1D getYROI(ErrorTypeHolder err)
	{
		// The remote range is wrapped in this package's WTRange1D. setYROI takes the raw
		// vdm.WTRange1D instead, so a value read here is not passed back unchanged.
		WTRange1D wt = null;
		if(badStatus()){
			err.value = vdm.ErrorType.kCommFailure;
			return wt;
		}
		try{
			wt = new WTRange1D(in_.GetYROI(err));
		}
		catch(TRANSIENT t){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getYROI()");
		}
		catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
			status_ = vdm.ErrorType.kObjectDoesNotExist;
			err.value = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getYROI()");
		}
		catch(org.omg.CORBA.COMM_FAILURE cf){
			status_ =  vdm.ErrorType.kCommFailure;
			err.value =  vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getYROI()");
		}
		catch(org.omg.CORBA.SystemException e){
			ErrorFunnel.funnelError(this, e, "Camera.getYROI()");
			err.value = vdm.ErrorType.kCommFailure;
		}	
		return wt;
	}
	
	public WTRange1D getYROILimits(ErrorTypeHolder err)
	{	
		// As in getYROI, null is returned on failure, and the wrapper is only built when the
		// remote call returns normally.
		WTRange1D wt = null;
		if(badStatus()){
			err.value = vdm.ErrorType.kCommFailure;
			return wt;
		}
		try{
			wt = new WTRange1D(in_.GetYROILimits(err));
		}
		catch(TRANSIENT t){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getYROI()Limits");
		}
		catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
			status_ = vdm.ErrorType.kObjectDoesNotExist;
			err.value = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getYROILimits()");
		}
		catch(org.omg.CORBA.COMM_FAILURE cf){
			status_ = vdm.ErrorType.kCommFailure;
			err.value =  vdm.ErrorType.kCommFailure;
			
			ErrorFunnel.funnelError(this, cf, "Camera.getYROILimits()");
		}
		catch(org.omg.CORBA.SystemException e){
			ErrorFunnel.funnelError(this, e, "Camera.getYROILimits()");
			err.value = vdm.ErrorType.kCommFailure;
		}
		
		return wt;
	}
	
	/**
	 * This setter takes the vdm type directly, not the wrapper that getYROI returns.
	 */
	public vdm.ErrorType setYROI( vdm.WTRange1D value)
{
		if ( badStatus() ){
			return vdm.ErrorType.kCommFailure;
		}
	    vdm.ErrorType err = vdm.ErrorType.kOk;	
		try {
			err = in_.SetYROI(value);
        } catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err = vdm.ErrorType.kObjectDoesNotExist;
    		ErrorFunnel.funnelError(this, ne, "Camera.setYROI()");
        } catch ( TRANSIENT t) {
            status_ = vdm.ErrorType.kCommFailure;
            err = vdm.ErrorType.kCommFailure;
	   		ErrorFunnel.funnelError(this, t, "Camera.setYROI()");
  		}
		catch ( org.omg.CORBA.COMM_FAILURE cf ) {
            status_ = vdm.ErrorType.kCommFailure;
			err = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setYROI()");
	    }
		catch ( org.omg.CORBA.SystemException e ) {
			ErrorFunnel.funnelError(this, e, "Camera.setYROI()");
 			err =  vdm.ErrorType.kCommFailure;
		}
		
		return err;
}
	
public WTInteger getStepYROI( ErrorTypeHolder err )
{
	// The result is null on failure, and the WTInteger is only built after a normal return.
	WTInteger wt = null;
	if ( badStatus() ){
		err.value = vdm.ErrorType.kCommFailure;
	    return wt;
	}
	try{
	     wt = new WTInteger(in_.GetStepYROI(err));
	}
    catch ( TRANSIENT t) {
        status_ = vdm.ErrorType.kCommFailure;
        err.value = vdm.ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, t, "Camera.getStepYROI()");
  	}
   catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
        status_ = vdm.ErrorType.kObjectDoesNotExist;
        err.value = vdm.ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, ne, "Camera.getStepYROI()");
   } catch (COMM_FAILURE cf ) {
        status_ = vdm.ErrorType.kCommFailure;
        err.value = vdm.ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, cf, "Camera.getStepYROI()");
   }
   catch ( org.omg.CORBA.SystemException e ) {
       ErrorFunnel.funnelError(this, e, "Camera.getStepYROI()");
       err.value =  vdm.ErrorType.kCommFailure;
}
	return wt;
	}
	
/**
 * index is forwarded as given, with no range check here. false is also the failure result, so
 * err.value must be checked.
 */
public boolean isOnlyBetaDevice( int index, ErrorTypeHolder err){
	boolean val = false;
	if(badStatus()){
		err.value = vdm.ErrorType.kCommFailure;
		return val;
	}
	try{
		// The remote call writes err, and any catch below replaces that value with the mapped
		// failure code.
		val = in_.IsOnlyBetaDevice(index, err);
	}
	 catch ( TRANSIENT t) {
		status_ = vdm.ErrorType.kCommFailure;
		err.value = vdm.ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, t, "Camera.isOnlyBetaDevice()");
	}
   catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
		status_ = vdm.ErrorType.kObjectDoesNotExist;
		err.value = vdm.ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, ne, "Camera.isOnlyBetaDevice()");
	}
   catch ( org.omg.CORBA.COMM_FAILURE cf ) {
		status_ = vdm.ErrorType.kCommFailure;
		err.value = vdm.ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, cf, "Camera.isOnlyBetaDevice()");
	}
   catch ( org.omg.CORBA.SystemException e ) {
		ErrorFunnel.funnelError(this, e, "Camera.isOnlyBetaDevice()");
		err.value =  vdm.ErrorType.kCommFailure;
	} 
  
    return val;
}
		
				
}
