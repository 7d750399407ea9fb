package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.TRANSIENT;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IVdmObject;
import vdm.WTAngleRangeHelper;
import vdm.WTBlobHelper;

/**
 * Wraps one IVdmObject reference and keeps a sticky status_. Every public method checks
 * badStatus() before it makes any remote call. TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE are
 * recorded in status_, so later calls are affected. Other CORBA system exceptions are reported
 * only to the caller and leave status_ as it was.
 */
public class VdmObject {

    /** The interface of the VdmObject
     */
    private IVdmObject in_ = null;
    
    /** The status of the VdmObject
     */
    ErrorType status_ = ErrorType.kOk;
    
    /** Get data from a ComponentServer as an Any.
     * @param portName The name of the port to get the data from
     * @param type The type of data to get
     * @param err The status of get.  Possible values include kOk,
     * kObjectDoesNotExist, kCommFailure.  
     * @return The data in the Any
     */
    public org.omg.CORBA.Any getAnyData(String portName, 
	    				DataType type, 
					ErrorTypeHolder err) {

        // The caller gets null back whenever the call is refused or throws. In those cases err
        // says why.
        Any data = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
	    return data;
        }
	// The specific CORBA exceptions must stay before SystemException because they are its
	// subclasses. Java rejects a catch that a broader catch above it already covers.
	try {
	    data = in_.GetData(portName, type, err);
	} catch (TRANSIENT e) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e, "VdmObject.getAnyData()");
	} catch (OBJECT_NOT_EXIST e2) {
	    status_ = ErrorType.kObjectDoesNotExist;
	    err.value = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, e2, "VdmObject.getAnyData()");
        } catch (org.omg.CORBA.COMM_FAILURE e3) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e3, "VdmObject.getAnyData()");
        } catch (org.omg.CORBA.SystemException e4) {
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e4, "VdmObject.getAnyData()");
	}
	return data;
    }
    
    /** Get data from a ComponentServer.  This method determines the type of
     * WTBase data from the DataType that was passed in and uses the 
     * correct method (of the form getXXXData(...)) to create the proper 
     * WTBase object from the data in the Any that is retrieved from the
     * data source.
     * @param portName The name of the port to get the data from
     * @param type The type of data to get
     * @param err The status of get.  Possible values include kOk,
     * kObjectDoesNotExist, kCommFailure.  
     * @return The WTBase data
     */
    public WTBase getBaseData(String portName, 
                  DataType        type, 
                  ErrorTypeHolder err) {

        // Stays null for any type the switch does not map, and for any failure.
        WTBase data = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
       	    return data;
        }
        
	try {
    	    // Dispatches on the integer value of the DataType enum. A new DataType needs its own
    	    // case here, or it falls into the default branch and returns null.
    	    switch(type.value()) {
                case 0:
                    data = getAngleRangeData(portName, err);
                    break;
                case 1:
                    data = getBlobData(portName, err);
                    break;
                case 2:
                    data = getBlobListData(portName, err);
                    break;
                case 3:
                    data = getBooleanData(portName, err);
                    break;
                case 4:
                    data = getBooleanListData(portName, err);
                    break;
                case 5:
                    data = getContourData(portName, err);
                    break;
                case 6:
                    data = getContourListData(portName, err);
                    break;
                case 7:
                    data = getContourModelData(portName, err);
                    break;
                case 8:
                    data = getEdgelData(portName, err);
                    break;
                case 9:
                    data = getEdgelListData(portName, err);
                    break;
                case 10:
                    // Values 10, 46 and 75 are all read through getImageData.
                    data = getImageData(portName, err);
                    break;
                case 11:
                    data = getIntegerData(portName, err);
                    break;
                case 12:
                    data = getIntegerListData(portName, err);
                    break;
                case 13:
                    data = getLineSegmentData(portName, err);
                    break;
                case 14:
                    data = getLineSegmentListData(portName, err);
                    break;
                case 15:
                    data = getMultiResContourModelData(portName, err);
                    break;
                case 16:
                    data = getOriginData(portName, err);
                    break;
                case 17:
                    data = getOriginListData(portName, err);
                    break;
                case 18:
                    data = getPointData(portName, err);
                    break;
                case 19:
                    data = getPointListData(portName, err);
                    break;
                case 20:
                    data = getPolygonData(portName, err);
                    break;
                case 21:
                    data = getPolygonListData(portName, err);
                    break;
                case 22:
                    data = getRange1DData(portName, err);
                    break;
                case 23:
                    data = getRealData(portName, err);
                    break;
                case 24:
                    data = getRealListData(portName, err);
                    break;
                case 25:
                    data = getRectData(portName, err);
                    break;
                case 26:
                    data = getRectListData(portName, err);
                    break;
                case 27:
                    data = getRectRangeData(portName, err);
                    break;
                case 28:
                    data = getRectRangeListData(portName, err);
                    break;
                case 29:
                    data = getSizeData(portName, err);
                    break;
                case 30:
                    data = getStringData(portName, err);
                    break;
                case 31:
                    data = getToleranceData(portName, err);
                    break;
                case 32:
                    data = getToleranceListData(portName, err);
                    break;
                case 33:
                    data = getVectorData(portName, err);
                    break;
                case 34:
                    // Value 34 has no reader. It returns null, and err keeps whatever value the
                    // caller passed in.
                    System.out.println("ixsarix.getBaseData unknown type!");
                    break;
                case 35:
                    data = getCircleData(portName, err);
                    break;
                case 36:
                    data = getShapeData(portName, err);
                    break;
                case 37:
                    data = getCorrelationModelData(portName, err);
                    break;
                case 38:
                    data = getFontLibraryData(portName, err);
                    break;
                case 39:
                    data = getGreyScaleTemplateModelData(portName, err);
                    break;
                case 40:
                    data = getShapeListData(portName, err);
                    break;
                case 41:
                    data = getImageListData(portName, err);
                    break;
                case 42:
                    data = getWideLineSegmentData(portName, err);
                    break;
                case 43:
                    data = getWideLineSegmentListData(portName, err);
                    break;
                case 44:
                    data = getWideCircularArcData(portName, err);
                    break;
                case 45:
                    data = getCircleCorrelationModelData(portName, err);
                    break;
                case 46:
                    data = getImageData(portName, err);
                    break;
                case 47:
                    data = getColorData(portName, err);
                    break;
                case 48:
                    data = getStringListData(portName, err);
                    break;
                case 49:
                    // Value 49 has no typed getter, so an empty WTToolStatus is filled through
                    // getData. That status is copied into err.
                    data = new WTToolStatus();
		    err.value = getData(portName, data);
                    break;
                case 50:
                    data = getFontVerificationLibraryData(portName, err);      
                    break;
                // Case order does not matter in a switch. 54 sits before 51 here without changing
                // the dispatch.
                case 54:
                    data = getColorTemplateModelData(portName, err);      
                    break;
                case 51:
                    data = getMultiResContourModelListData(portName, err);
                    break;
                case 52:
                    data = getColorListData(portName, err);
                    break;
                case 53:
                    data = getCorrelationModelListData(portName, err);
                    break;
                case 55:
                    data = getColorImageListData(portName, err);
                    break;
                case 56:
                    data = getRange1DListData(portName, err);
                    break;
                case 57:
                    data = getFontLibraryListData(portName, err);
                    break;
                case 58:
                    data = getPatternFindModelData(portName, err);
                    break;
                case 59:
                    data = getPatternFindModelListData(portName, err);
                    break;
                case 60:
                    data = getPatternSortModelLibraryData(portName, err);
                    break;
                case 61:
                    data = getPoint3DData(portName, err);
                    break;
                case 62:
                    data = getPointList3DData(portName, err);
                    break;
                case 63:
                    data = getPlaneData(portName, err);
                    break;
                case 64:
                    data = getPointCloudData(portName, err);
                    break;
                case 65:
                    data = getDateAndTimeData(portName, err);
                    break;
                case 66:
                    data = getFontDataData(portName, err);
                    break;
                case 67:
                    data = getFontDataListData(portName, err);
                    break;
                case 68:
                    data = getPatternSortModelData(portName, err);
                    break;
                case 69:
                    data = getOCRSetData(portName, err);
                    break;
                case 70:
                    data = getOCRSetListData(portName, err);
                    break;
                case 71:
                    data = getOCRFieldDefinitionData(portName, err);
                    break;
                case 72:
                    data = getOCRFieldDefinitionListData(portName, err);
                    break;
                case 73:
                    data = getOCRVerificationParamsData(portName, err);
                    break;
                case 74:
                    data = getOCRVerificationParamsListData(portName, err);
                    break;
                case 75:
                    data = getImageData(portName, err);
                    break;
                case 76:
                    data = getGenericImageListData(portName, err);
                    break;
                case 77:
                    data = getShapeFindModelData(portName, err);
                    break;
                case 78:
                    data = getPolylineListData(portName, err);
                    break;
                case 79:
                    data = getCalibrationInfo(portName, err);
                    break;
                case 80:
                    data = getOCRTrainingSetData(portName, err);
                    break;
                case 81:
                    data = getOCRSpaceModelData(portName, err);
                    break;
                case 82:
                    data = getOCRSpaceModelListData(portName, err);
                    break;
                case 83:
                    data = getShapeFindModelListData(portName, err);
                    break;
                case 84:
                    data = getCalibrationInfoList(portName, err);
                    break;
                case 85:
                    data = getOCRTrainingSetList(portName, err);
                    break;
                case 86:
                    // Value 86 is the type count, not a real type. It returns null with err
                    // unchanged, the same as the default branch.
                    System.out.println("ixsarix.getBaseData NumDataTypes is " +
		        "an invalid type!");
                    break;
                default:
                    System.out.println("ixsarix.getBaseData switch is out "+
		        "of date!");
                    break;
            } // switch
	} catch (TRANSIENT e) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e, "VdmObject.getBaseData()");
	} catch (OBJECT_NOT_EXIST e2) {
	    status_ = ErrorType.kObjectDoesNotExist;
	    err.value = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, e2, "VdmObject.getBaseData()");
        } catch (org.omg.CORBA.COMM_FAILURE e3) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e3, "VdmObject.getBaseData()");
        } catch (org.omg.CORBA.SystemException e4) {
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e4, "VdmObject.getBaseData()");
	}
        return data;
    }

    /** Get data from a ComponentServer.  The method takes a WTBase object
     * as a parameter and uses the WTBase's getDataType() method to 
     * get the data.  The value of the WTBase object is then set from 
     * the Any.  This method is one method for initializing a WTBase
     * from data in the data source.
     * @param portName The name of the port to get data from
     * @param data The data object to receive the data
     * @return status The status of the get.  Possible values include kOk,
     * kInvalidParm, kInvalidType, kObjectDoesNotExist, kCommFailure.  
     */
    public ErrorType getData(String portName, WTBase data) {

        if (badStatus()) {
	    return ErrorType.kCommFailure;
	}
	// A null data object returns kInvalidParm without any remote call. Any non-kOk result from the
	// server is also reported as kInvalidParm, not the server's own code.
	ErrorType status = ErrorType.kInvalidParm;
        if (data != null) {
	    try {
                Any newAny;
	        ErrorTypeHolder err = new ErrorTypeHolder();
	        // The requested type comes from the object itself, so the caller only supplies the
	        // port.
	        newAny = in_.GetData(portName, data.getDataType(), err);
		if (err.value == ErrorType.kOk)
		    status = ErrorType.kOk;
		// data is modified only on success. On any failure it keeps its earlier value.
		if (status == ErrorType.kOk) {
		    data.setAny(newAny);
	        }
	    } catch (TRANSIENT e) {
	        status_ = ErrorType.kCommFailure;
		status = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.getData()");
	    } catch (OBJECT_NOT_EXIST e2) {
	        status_ = ErrorType.kObjectDoesNotExist;
	        status = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, e2, "VdmObject.getData()");
            } catch (org.omg.CORBA.COMM_FAILURE e3) {
	        status_ = ErrorType.kCommFailure;
	        status = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e3, "VdmObject.getData()");
            } catch (org.omg.CORBA.BAD_OPERATION e4) {
	        status = ErrorType.kInvalidType;
	    } catch (org.omg.CORBA.SystemException e5) {
	        status = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e5, "VdmObject.getData()");
            }
        }
        return status;
    }

    /** Set data in the data source (ComponentServer).  When the data is
     * null, a null value of the given type is set instead.
     * @param portName The name of the port to set data at
     * @param type The type of the data being set
     * @param data The data to set in the port
     * @return status The status of the set.  Possible values include kOk,
     * kInvalidParm, kInvalidType, kObjectDoesNotExist, kCommFailure.  
     */
    public ErrorType setData(String portName, DataType type, WTBase data) {
	
        if (badStatus()) {
 	    return ErrorType.kCommFailure;
        }
        ErrorTypeHolder err = new ErrorTypeHolder();
        // This value is what gets returned if no later step overwrites err.
        err.value = ErrorType.kInvalidParm;
	try {
	    if (data != null) {
                // getAny reports through err. SetData is attempted only if the conversion gave
                // kOk.
                Any any = data.getAny(err);
		// Once SetData runs, its return value replaces err.value, so the server's own status is
		// passed back.
		if (err.value == ErrorType.kOk) {
		    err.value = in_.SetData(portName, type, any);
	        }
	    } else {
                // With null data, a null value of the requested type is created and sent. The port
                // is cleared with a correctly typed value, and the call does not fail on null.
                WTBase nullData = IxsaRix.createData(type, null, true, err);
		if (err.value == ErrorType.kOk) {
                    Any any = nullData.getAny(err);
		    if (err.value == ErrorType.kOk) {
		        err.value = in_.SetData(portName, type, any);
	            }
		}
	    }
	} catch (TRANSIENT e) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e, "VdmObject.setData()");
	} catch (OBJECT_NOT_EXIST e2) {
	    status_ = ErrorType.kObjectDoesNotExist;
	    err.value = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, e2, "VdmObject.setData()");
        } catch (org.omg.CORBA.COMM_FAILURE e3) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e3, "VdmObject.setData()");
        } catch (org.omg.CORBA.BAD_OPERATION e4) {
	    err.value = ErrorType.kInvalidType;
        } catch (org.omg.CORBA.SystemException e5) {
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e5, "VdmObject.setData()");
	}
	return err.value;
    }

    /** Get property from a ComponentServer.  The method takes a WTBase
     * object as a parameter and uses the WTBase's getDataType() method to 
     * get the property.  The value of the WTBase object is then set from 
     * the Any.  This method is one method for initializing a WTBase
     * from properties in a port.
     * @param portName The name of the port to get properties from
     * @param data The property object to receive the properties
     * @return status The status of the get of properties.  
     * Possible values include kOk, kInvalidParm, kInvalidType,
     * kObjectDoesNotExist, kCommFailure.  
     */
    public ErrorType getProperty(String portName, WTBase data) {

        if (badStatus()) {
	    return ErrorType.kCommFailure;
	}
	// Same rules as getData: a null object or a non-kOk server result returns kInvalidParm, and
	// data is touched only on success.
	ErrorType status = ErrorType.kInvalidParm;
        if (data != null) {
	    try {
                Any newAny;
	        ErrorTypeHolder err = new ErrorTypeHolder();
	        // Reads the port's property, not its data. The type comes from data.getDataType().
	        newAny = in_.GetProperty(portName, data.getDataType(), err);
		if (err.value == ErrorType.kOk)
		    status = ErrorType.kOk;
		if (status == ErrorType.kOk) {
		    data.setAny(newAny);
	        }
	    } catch (TRANSIENT e) {
	        status_ = ErrorType.kCommFailure;
	        status = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.getProperty()");
	    } catch (OBJECT_NOT_EXIST e2) {
	        status_ = ErrorType.kObjectDoesNotExist;
		status = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, e2, "VdmObject.getProperty()");
            } catch (org.omg.CORBA.COMM_FAILURE e3) {
	        status_ = ErrorType.kCommFailure;
		status = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e3, "VdmObject.getProperty()");
            } catch (org.omg.CORBA.BAD_OPERATION e4) {
	        status = ErrorType.kInvalidType;
	    } catch (org.omg.CORBA.SystemException e5) {
		status = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e5, "VdmObject.getProperty()");
            }
        }
        return status;
    }

    /** Set property in the component server.  This is 
     * done to store properties.
     * @param portName The name of the port to set properties at
     * @param type The type of the property being set
     * @param data The property to set in the port
     * @return status The status of the set.  Possible values include kOk,
     * kInvalidParm, kInvalidType, kObjectDoesNotExist, kCommFailure.  
     */
    public ErrorType setProperty(String 	portName, 
	    			 DataType	type, 
				 WTBase 	data) {
        if (badStatus()) {
	    return ErrorType.kCommFailure;
        }
        ErrorTypeHolder err = new ErrorTypeHolder();
        // Same flow as setData, but through SetProperty. A null property is sent as a null value
        // of the given type.
        err.value = ErrorType.kInvalidParm;
	try {
	    if (data != null) {
                Any any = data.getAny(err);
		if (err.value == ErrorType.kOk) {
		    err.value = in_.SetProperty(portName, type, any);
	        }
	    } else {
                WTBase nullData = IxsaRix.createData(type, null, true, err);
		if (err.value == ErrorType.kOk) {
                    Any any = nullData.getAny(err);
		    if (err.value == ErrorType.kOk) {
		        err.value = in_.SetProperty(portName, type, any);
	            }
		}
	    }
	} catch (TRANSIENT e) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e, "VdmObject.setProperty()");
	} catch (OBJECT_NOT_EXIST e2) {
	    status_ = ErrorType.kObjectDoesNotExist;
	    err.value = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, e2, "VdmObject.setProperty()");
        } catch (org.omg.CORBA.COMM_FAILURE e3) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e3, "VdmObject.setProperty()");
        } catch (org.omg.CORBA.BAD_OPERATION e4) {
            err.value = ErrorType.kInvalidType;
        } catch (org.omg.CORBA.SystemException e5) {
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e5, "VdmObject.setProperty()");
	}
	return err.value;
    }

    /** Get WTAngleRange data from the ComponentServer.
     * @param portName The name of the port where the angle range is located.
     * @param err The error returned from the getData method.  Possible
     * values include kOk, kBadData, kInvalidPort, kCommFailure, 
     * kObjectDoesNotExist.  
     * @return The associated data in the ComponentServer
     */
    public WTAngleRange getAngleRangeData(String 	portName, 
	    				  ErrorTypeHolder 	err) {
        // The CORBA struct is kept apart from the wrapper, so a wrapper is built only when
        // extraction actually produced a value.
        vdm.WTAngleRange wtData = null;
	WTAngleRange data = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
	    return data;
        }
	try {
            Any any = in_.GetData(portName, DataType.kAngleRange, err);
	    // Extraction happens only on kOk. Any other status leaves wtData null, so the method
	    // returns null.
	    if (err.value == ErrorType.kOk)
	        wtData = WTAngleRangeHelper.extract(any); 
	} catch (TRANSIENT e) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e, "VdmObject.getAngleRangeData()");
	} catch (OBJECT_NOT_EXIST e2) {
	    status_ = ErrorType.kObjectDoesNotExist;
	    err.value = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, e2, "VdmObject.getAngleRangeData()");
        } catch (org.omg.CORBA.COMM_FAILURE e3) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e3, "VdmObject.getAngleRangeData()");
        } catch (org.omg.CORBA.SystemException e4) {
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e4, "VdmObject.getAngleRangeData()");
	}
	// A null return always comes with a non-kOk err, except when the server gives kOk with nothing
	// to extract.
	if (wtData != null) {
	    data = new WTAngleRange(wtData);
        }
        return data;
    }
    

    /** Set WTAngleRange data in the ComponentServer.
     * @param portName The name of the port where the angle range is to be 
     * stored
     * @param wtData The WTAngleRange data to be stored
     * @return The status of the setData method.  Possible values include 
     * kOk, kInvalidParm, kBadData, kInvalidPort, kCommFailure,
     * kObjectDoesNotExist.  
     */
    public ErrorType setAngleRangeData(String 		portName, 
    	  		                  WTAngleRange 	wtData) {
	if (badStatus()) {
            return ErrorType.kCommFailure;
        }
	// A null argument returns kInvalidParm without any remote call.
	ErrorType error = ErrorType.kInvalidParm;
	if (wtData != null) {
            try {
	        ErrorTypeHolder err = new ErrorTypeHolder();
                Any any = wtData.getAny(err);
		if (err.value == ErrorType.kOk) {
		    // The port type comes from the object itself. This method has no type parameter.
		    error = in_.SetData(portName, wtData.getDataType(), any);
	        }
	    } catch (TRANSIENT e) {
	        status_ = ErrorType.kCommFailure;
	        error = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e, "VdmObject.setAngleRangeData()");
	    } catch (OBJECT_NOT_EXIST e2) {
	        status_ = ErrorType.kObjectDoesNotExist;
	        error = ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, e2, "VdmObject.setAngleRangeData()");
            } catch (org.omg.CORBA.COMM_FAILURE e3) {
	        status_ = ErrorType.kCommFailure;
	        error = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e3, "VdmObject.setAngleRangeData()");
            } catch (org.omg.CORBA.SystemException e4) {
	        error = ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, e4, "VdmObject.setAngleRangeData()");
	    }
	}
        return error;
    } 
    
    /** Get WTBlob data from a ComponentServer.  A blob whose shape is
     * null is returned as null.
     * @param portName The name of the port to get the data from
     * @param err The status of get.  Possible values include kOk,
     * kObjectDoesNotExist, kCommFailure.  
     * @return The WTBlob data in the port
     */
    public WTBlob getBlobData(String portName, ErrorTypeHolder err) {

        vdm.WTBlob wtData = null;
	WTBlob data = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
	    return data;
        }
	try {
            // The type is fixed to kBlob, so the port must hold blob data.
            Any any = in_.GetData(portName, DataType.kBlob, err);
	    if (err.value == ErrorType.kOk)
	        wtData = WTBlobHelper.extract(any); 
	} catch (TRANSIENT e) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e, "VdmObject.getBlobData()");
	} catch (OBJECT_NOT_EXIST e2) {
	    status_ = ErrorType.kObjectDoesNotExist;
	    err.value = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, e2, "VdmObject.getBlobData()");
        } catch (org.omg.CORBA.COMM_FAILURE e3) {
	    status_ = ErrorType.kCommFailure;
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e3, "VdmObject.getBlobData()");
        } catch (org.omg.CORBA.SystemException e4) {
	    err.value = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e4, "VdmObject.getBlobData()");
	}
	// A blob that arrived but whose shape is flagged null is treated as no blob. The method
	// returns null even though err may still be kOk.
	if (wtData != null && !wtData.wtShp.isNull) {
	    data = new WTBlob(wtData);
        }
        return data;
    } 

    /** Set WTBlob data in the ComponentServer.  A null blob is stored
     * as an empty WTBlob.
     * @param portName The name of the port to set the data in.
     * @param data The WTBlob data to set in the port
     * @return status The status of the setData method.  Possible values include
     * kOk, kInvalidType, kBadData, kInvalidPort, kCommFailure,
     * kObjectDoesNotExist.  
     */
    public ErrorType setBlobData(String portName, WTBlob data) {
	
        if (badStatus()) {
	    return ErrorType.kCommFailure;
	}
	// This starting value is overwritten below by the result of getAny, so it is never returned as
	// it stands.
	ErrorType status = ErrorType.kOk;
	try {
            WTBlob setData = data;
	    // Unlike setAngleRangeData, null is not rejected here. It is wrapped as a blob with no
	    // underlying struct, which is the empty blob the getter reports as null.
	    if (data == null) {
	        setData = new WTBlob((vdm.WTBlob)null);
            }
            ErrorTypeHolder err = new ErrorTypeHolder();
            Any any = setData.getAny(err);
	    // A failed conversion is returned as is, and no remote call is made.
	    status = err.value;
	    if (status == ErrorType.kOk) {
	        status = in_.SetData(portName, DataType.kBlob, any);
	    }
	} catch (TRANSIENT e) {
	    status_ = ErrorType.kCommFailure;
	    status = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e, "VdmObject.setBlobData()");
	} catch (OBJECT_NOT_EXIST e2) {
	    status_ = ErrorType.kObjectDoesNotExist;
	    status = ErrorType.kObjectDoesNotExist;
	    ErrorFunnel.funnelError(this, e2, "VdmObject.setBlobData()");
        } catch (org.omg.CORBA.COMM_FAILURE e3) {
	    status_ = ErrorType.kCommFailure;
	    status = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e3, "VdmObject.setBlobData()");
	} catch (org.omg.CORBA.BAD_OPERATION e4) {
	    status = ErrorType.kInvalidType;
        } catch (org.omg.CORBA.SystemException e5) {
	    status = ErrorType.kCommFailure;
	    ErrorFunnel.funnelError(this, e5, "VdmObject.setBlobData()");
	}
	return status;
    } 

} // class
