package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import vdm.CharModel;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IVdmObject;
import vdm.WTCorrelationModelHelper;
import vdm.WTCorrelationModelListHelper;
import vdm.WTDateAndTimeHelper;
import vdm.WTEdgelHelper;
import vdm.WTEdgelListHelper;
import vdm.WTFontDataHelper;
import vdm.WTFontLibraryHelper;
import vdm.WTFontLibraryListHelper;

// Paired getter and setter methods that move wire-typed values through the port interface.
public class VdmObject {
    /**
     * Remote port object that every getter and setter calls through. A NullPointerException from
     * it is not a CORBA SystemException, so none of the catch blocks below handle it.
     */
    private IVdmObject in_ = null;
    /**
     * Connection-level state for this object. Only TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE
     * write it. BAD_OPERATION and other SystemExceptions affect only the value of the one call.
     * Every method checks badStatus() before touching in_.
     */
    ErrorType status_ = ErrorType.kOk;

    /**
     * Sends a correlation model to the named port and returns the remote result or a mapped error.
     * A null argument is not rejected: a default model flagged as null is sent in its place.
     */
    public ErrorType setCorrelationModelData(String portName, WTCorrelationModel wt) {
        // Short-circuits before any wire value is built, so a failed object never reaches in_.
        if ( badStatus() )  return ErrorType.kCommFailure;

        ErrorType error = ErrorType.kOk;
        vdm.WTCorrelationModel vdmWT = null;

        // For a null argument, the first constructor argument true marks the wire value as null.
        // The other fields are filled with default-constructed parts, so the struct still marshals
        // completely.
        if ( wt != null )
            vdmWT = wt.getWireType();
        else
            vdmWT = new vdm.WTCorrelationModel (
                true, 
                new WTAngleRange().getWireType(),
                0.0,
                0,
                new WTRect().getRectWireType(),
                new WTOrigin().getWireType(),
                new WTSize().getWireType(),
                new WTImage().getWireType(),
                new WTContourList().getWireType()
            );

        // The specific SystemException subclasses must be caught before SystemException itself.
        // Otherwise their handlers would be unreachable and the class would not compile.
        try {
            Any any = Orb.create_any();
            WTCorrelationModelHelper.insert (any, vdmWT);
            // On success, the remote ErrorType is returned as is. Only exceptions are translated
            // locally.
            error = in_.SetData(portName, DataType.kCorrelationModel, any);
        }
        catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.setCorrelationModelData()");
        }
        catch (OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            error = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.setCorrelationModelData()");
        }
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.setCorrelationModelData()");
        }
        catch (BAD_OPERATION badOp) {
            // Reported as a type mismatch.
            error = ErrorType.kInvalidType;
        }
        catch (SystemException e) {
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.setCorrelationModelData()");
        }

        return error;
    }

    /**
     * Fetches a correlation model list from the named port. Returns null if status is bad, the
     * call fails, or the remote value is flagged isNull. The cause is left in err.value.
     */
    public WTCorrelationModelList getCorrelationModelListData (String portName, ErrorTypeHolder err)
    {
        vdm.WTCorrelationModelList wt = null;
        WTCorrelationModelList data = null;

        // err is written before returning, so callers can always read err.value after a null
        // result.
        if ( badStatus() ) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            // GetData fills err itself. A non-kOk remote result leaves wt null, and the method
            // returns null with that remote code.
            Any any = in_.GetData (portName, DataType.kCorrelationModelList, err);

            // Extraction is attempted only on success, so an Any holding an error reply is never
            // decoded as this type.
            if ( err.value == ErrorType.kOk )
                wt = WTCorrelationModelListHelper.extract(any);
        }
        catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.GetCorrelationModelListData()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.GetCorrelationModelListData()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.GetCorrelationModelListData()");
        }
        catch(SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.GetCorrelationModelListData()");
        }
        
        // A remote value flagged isNull is turned into a null return, not an empty wrapper.
        if ( wt != null && ! wt.isNull )
            data = new WTCorrelationModelList (wt);

        return data;
    }

    /**
     * Sends a correlation model list. A null argument becomes an empty array flagged isNull, so
     * the port receives an explicit null value and not a failed call.
     */
    public ErrorType setCorrelationModelListData (String portName, WTCorrelationModelList wt)
    {
        ErrorType error = ErrorType.kOk;
        vdm.WTCorrelationModelList vdmWT = null;

        // Checked after the locals are set up but before any wire value is built or sent.
        if ( badStatus() )  return ErrorType.kCommFailure;

        if ( wt != null )
            vdmWT = wt.getWireType();
        else
            vdmWT = new vdm.WTCorrelationModelList (
                true,
                new vdm.WTCorrelationModel[0]
                );

        try {
            Any any = Orb.create_any();
            WTCorrelationModelListHelper.insert (any, vdmWT);
            error = in_.SetData(portName, DataType.kCorrelationModelList, any);
        }
        catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.setCorrelationModelListData()");
        }
        catch (OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            error = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.setCorrelationModelListData()");
        }
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.setCorrelationModelListData()");
        }
        catch (BAD_OPERATION badOp) {
            // Reported as a type mismatch.
            error = ErrorType.kInvalidType;
        }
        catch (SystemException e) {
            error = ErrorType.kCommFailure;;
            ErrorFunnel.funnelError (this, e, "VdmObject.setCorrelationModelListData()");
        }

        return error;
    }

    /**
     * Fetches a date and time from the named port. Unlike the list getters, it does not test an
     * isNull flag, so any extracted value is wrapped and returned.
     */
    public WTDateAndTime getDateAndTimeData (String portName, ErrorTypeHolder err)
    {
        vdm.WTDateAndTime wt = null;
        WTDateAndTime data = null;

        if ( badStatus() ) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            Any any = in_.GetData (portName, DataType.kDateAndTime, err);

            if ( err.value == ErrorType.kOk )
                wt = WTDateAndTimeHelper.extract(any);
        }
        catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.getDateAndTimeData()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.getDateAndTimeData()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.getDateAndTimeData()");
        }
        catch(SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.getDateAndTimeData()");
        }
        
        // Null only when extraction was skipped or an exception was caught.
        if ( wt != null )
            data = new WTDateAndTime (wt);

        return data;
    }

    /**
     * Sends a date and time. The wrapper supplies both the Any and the DataType, so the port's
     * type comes from the value itself and not from a fixed constant here.
     */
    public ErrorType setDateAndTimeData (String portName, WTDateAndTime wt)
    {
        if ( badStatus() )  return ErrorType.kCommFailure;

        // Starting at kInvalidParm means a null argument, or a getAny that reports an error,
        // returns kInvalidParm without any remote call.
        ErrorType error = ErrorType.kInvalidParm;

        try {
            if ( wt != null ) {
                ErrorTypeHolder err = new ErrorTypeHolder();
                // getAny reports its own conversion errors through err rather than by throwing.
                Any any = wt.getAny(err);

                // SetData is reached only when the local conversion succeeded.
                if ( err.value == ErrorType.kOk )
                    error = in_.SetData(portName, wt.getDataType(), any);
            }
        }
        catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.setDateAndTimeData()");
        }
        catch (OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            error = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.setDateAndTimeData()");
        }
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.setDateAndTimeData()");
        }
        catch (SystemException e) {
            error = ErrorType.kCommFailure;;
            ErrorFunnel.funnelError (this, e, "VdmObject.setDateAndTimeData()");
        }

        return error;
    }

    /**
     * Fetches an edgel. As with date and time, there is no isNull check, so any extracted value is
     * wrapped.
     */
    public WTEdgel getEdgelData (String portName, ErrorTypeHolder err)
    {
        vdm.WTEdgel wt = null;
        WTEdgel data = null;

        if ( badStatus() ) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            Any any = in_.GetData (portName, DataType.kEdgel, err);

            if ( err.value == ErrorType.kOk )
                wt = WTEdgelHelper.extract(any);
        }
        catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.getEdgelData()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.getEdgelData()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.getEdgelData()");
        }
        catch(SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.getEdgelData()");
        }
        
        if ( wt != null )
            data = new WTEdgel (wt);

        return data;
    }

    /**
     * Sends an edgel using the same getAny and getDataType path as setDateAndTimeData. A null
     * argument or a failed conversion yields kInvalidParm.
     */
    public ErrorType setEdgelData (String portName, WTEdgel wt)
    {
        if ( badStatus() )  return ErrorType.kCommFailure;

        ErrorType error = ErrorType.kInvalidParm;

        try {
            if ( wt != null ) {
                ErrorTypeHolder err = new ErrorTypeHolder();
                Any any = wt.getAny(err);

                if ( err.value == ErrorType.kOk )
                    error = in_.SetData(portName, wt.getDataType(), any);
            }
        }
        catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.setEdgelData()");
        }
        catch (OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            error = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.setEdgelData()");
        }
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.setEdgelData()");
        }
        catch (SystemException e) {
            error = ErrorType.kCommFailure;;
            ErrorFunnel.funnelError (this, e, "VdmObject.setEdgelData()");
        }

        return error;
    }

    /**
     * Fetches an edgel list. A remote value flagged isNull comes back as null.
     */
    public WTEdgelList getEdgelListData (String portName, ErrorTypeHolder err)
    {
        vdm.WTEdgelList wt = null;
        WTEdgelList data = null;

        if ( badStatus() ) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            Any any = in_.GetData (portName, DataType.kEdgelList, err);

            if ( err.value == ErrorType.kOk )
                wt = WTEdgelListHelper.extract(any);
        }
        catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.getEdgelListData()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.getEdgelListData()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.getEdgelListData()");
        }
        catch(SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.getEdgelListData()");
        }
        
        if ( wt != null && ! wt.isNull )
            data = new WTEdgelList (wt);

        return data;
    }

    /**
     * Sends an edgel list. A null argument is sent as an empty array flagged isNull.
     */
    public ErrorType setEdgelListData (String portName, WTEdgelList wt)
    {
        ErrorType error = ErrorType.kOk;
        vdm.WTEdgelList vdmWT = null;

        if ( badStatus() )  return ErrorType.kCommFailure;

        if ( wt != null )
            vdmWT = wt.getWireType();
        else
            vdmWT = new vdm.WTEdgelList (
                true,
                new vdm.WTEdgel[0]
                );

        try {
            Any any = Orb.create_any();
            WTEdgelListHelper.insert (any, vdmWT);
            error = in_.SetData(portName, DataType.kEdgelList, any);
        }
        catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.setEdgelListData()");
        }
        catch (OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            error = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.setEdgelListData()");
        }
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.setEdgelListData()");
        }
        catch (BAD_OPERATION badOp) {
            // Reported as a type mismatch.
            error = ErrorType.kInvalidType;
        }
        catch (SystemException e) {
            error = ErrorType.kCommFailure;;
            ErrorFunnel.funnelError (this, e, "VdmObject.setEdgelListData()");
        }

        return error;
    }

    /**
     * Fetches a font library. A remote value flagged isNull comes back as null.
     */
    public WTFontLibrary getFontLibraryData (String portName, ErrorTypeHolder err)
    {
        vdm.WTFontLibrary wt = null;
        WTFontLibrary data = null;

        if ( badStatus() ) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            Any any = in_.GetData (portName, DataType.kFontLibrary, err);

            if ( err.value == ErrorType.kOk )
                wt = WTFontLibraryHelper.extract(any);
        }
        catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.getFontLibraryData()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.getFontLibraryData()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.getFontLibraryData()");
        }
        catch(SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.getFontLibraryData()");
        }
        
        // Null is returned for both a missing value and one flagged isNull, and err.value does not
        // distinguish the two when the call succeeded.
        if ( wt != null && ! wt.isNull )
            data = new WTFontLibrary (wt);

        return data;
    }

    /**
     * Sends a font library. A null argument is replaced by a default library flagged null, with an
     * empty character model list and an empty byte array.
     */
    public ErrorType setFontLibraryData (String portName, WTFontLibrary wt)
    {
        ErrorType error = ErrorType.kOk;
        vdm.WTFontLibrary vdmWT = null;

        if ( badStatus() )  return ErrorType.kCommFailure;

        if ( wt != null )
            vdmWT = wt.getWireType();
        else {
            // A zero-length array instead of null, since CORBA sequences cannot be marshalled from
            // a null reference.
            byte[] b = new byte[0];

            // The leading true marks the library as null. The numeric fields are fixed defaults
            // carried with it so the struct marshals completely.
            vdmWT = new vdm.WTFontLibrary (
                true,
                new vdm.WTCharModelList(true, new CharModel[0]),
                20,
                20000,
                1,
                3,
                1,
                0,
                1,
                0,
                false,
                b,
                0
            );
        }

        try {
            Any any = Orb.create_any();
            WTFontLibraryHelper.insert (any, vdmWT);
            error = in_.SetData(portName, DataType.kFontLibrary, any);
        }
        catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.setFontLibraryData()");
        }
        catch (OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            error = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.setFontLibraryData()");
        }
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.setFontLibraryData()");
        }
        catch (BAD_OPERATION badOp) {
            // Reported as a type mismatch.
            error = ErrorType.kInvalidType;
        }
        catch (SystemException e) {
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.setFontLibraryData()");
        }

        return error;
    }

    /**
     * Fetches a font library list. A remote value flagged isNull comes back as null.
     */
    public WTFontLibraryList getFontLibraryListData (String portName, ErrorTypeHolder err)
    {
        vdm.WTFontLibraryList wt = null;
        WTFontLibraryList data = null;

        if ( badStatus() ) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            Any any = in_.GetData (portName, DataType.kFontLibraryList, err);

            if ( err.value == ErrorType.kOk )
                wt = WTFontLibraryListHelper.extract(any);
        }
        catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.getFontLibraryListData()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.getFontLibraryListData()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.getFontLibraryListData()");
        }
        catch(SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.getFontLibraryListData()");
        }
        
        if ( wt != null && ! wt.isNull )
            data = new WTFontLibraryList (wt);

        return data;
    }

    /**
     * Sends a font library list. A null argument is sent as an empty array flagged isNull.
     */
    public ErrorType setFontLibraryListData (String portName, WTFontLibraryList wt)
    {
        ErrorType error = ErrorType.kOk;
        vdm.WTFontLibraryList vdmWT = null;

        if ( badStatus() )  return ErrorType.kCommFailure;

        if ( wt != null )
            vdmWT = wt.getWireType();
        else
            vdmWT = new vdm.WTFontLibraryList (
                true,
                new vdm.WTFontLibrary[0]
                );

        try {
            Any any = Orb.create_any();
            WTFontLibraryListHelper.insert (any, vdmWT);
            error = in_.SetData(portName, DataType.kFontLibraryList, any);
        }
        catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.setFontLibraryListData()");
        }
        catch (OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            error = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.setFontLibraryListData()");
        }
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.setFontLibraryListData()");
        }
        catch (BAD_OPERATION badOp) {
            // Reported as a type mismatch.
            error = ErrorType.kInvalidType;
        }
        catch (SystemException e) {
            error = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.setFontLibraryListData()");
        }

        return error;
    }

    /**
     * Fetches font data. A remote value flagged isNull comes back as null. The doubled "Data" in
     * the name follows the type name WTFontData.
     */
    public WTFontData getFontDataData (String portName, ErrorTypeHolder err)
    {
        vdm.WTFontData wt = null;
        WTFontData data = null;

        if ( badStatus() ) {
            err.value = ErrorType.kCommFailure;
            return data;
        }

        try {
            Any any = in_.GetData (portName, DataType.kFontData, err);

            if ( err.value == ErrorType.kOk )
                wt = WTFontDataHelper.extract(any);
        }
        catch (org.omg.CORBA.TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, t, "VdmObject.getFontDataData()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) { 
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError (this, ne, "VdmObject.getFontDataData()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, cf, "VdmObject.getFontDataData()");
        }
        catch(SystemException e) {
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError (this, e, "VdmObject.getFontDataData()");
        }
        
        // Null here covers a bad status, a remote error, an exception, or a value flagged isNull.
        // err.value tells these apart except for the last case, which leaves it kOk.
        if ( wt != null && ! wt.isNull )
            data = new WTFontData (wt);

        return data;
    }

}
