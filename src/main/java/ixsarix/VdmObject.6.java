package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.CharContourModel;
import vdm.CharModel;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IVdmObject;
import vdm.ImageEncoding;
import vdm.ImagePixels;
import vdm.ImageTypesSupported;
import vdm.PixelType;
import vdm.SRect;
import vdm.WTFontDataHelper;
import vdm.WTFontDataListHelper;
import vdm.WTFontVerificationLibraryHelper;
import vdm.WTGreyScaleTemplateModelHelper;
import vdm.WTImageHelper;
import vdm.WTImageListHelper;

/**
 * This wraps the IVdmObject stub. Each get/set method checks badStatus() first, marshals through a
 * CORBA Any, and maps CORBA system exceptions onto ErrorType values. Failures that mean the link
 * or object is gone are also kept in status_.
 */
public class VdmObject {
	// Slot for the opaque in-process STUB on which the service
	// method are dispatched.
	private IVdmObject in_ = null;

	//**********************************************************************
	//
	// Status HANDLE state reflecting the status of the dispatch
	// of service methods OR the default status if none has been executed
	// or the execution of the last operation was completed succesfully.
	//
	ErrorType status_ = ErrorType.kOk;

	// All [set|get]<Type>Data() methods:
	// 
	// Return kOk if successful.
	// Return kCommFailure if the CORBA "CommFailure" exception
	// was caught during the operation.
	// Return kObjectDoesNotExist if the object to be "set" does not
	// exist or the port name for a "get"."put" doesn't exist.
	// Return kInvalidType if the SetData() was invoked on an
	// invalid or unsupported port.

	//----------------------------
	// set() scalar data methods:
	//----------------------------
	public ErrorType setFontDataData(String a_portName, WTFontData a_wt)
	{
		// ret stays kOk only when SetData itself returns kOk.
		ErrorType         ret = ErrorType.kOk;
		vdm.WTFontData vdm_wt = null;
		
		// If the system is not legal, then don't allow anything to occur
		if (badStatus())
		{
			return ErrorType.kCommFailure;
		}
		
		// A null argument is not rejected. An empty structure with its isNull flag set to true is
		// sent in its place, so the port receives an explicit null value.
		if ( a_wt != null )
		{
		    vdm_wt = a_wt.getWireType();
		}
		else 
		{
		    // Create an "empty" structure for the outgoing call.
		    CharModel [] fd_charModelList_0 = new CharModel[0];
	        vdm.WTCharModelList fd_charModelList = 
	            new vdm.WTCharModelList(true,fd_charModelList_0);
	        
	        // The empty font data has a zero count, an empty char model list, a null field and -1
	        // in the last slot. Only the isNull flag of true marks it as empty.
	        vdm_wt = new vdm.WTFontData(true, 0,
	                fd_charModelList, 
	                null, 
	                -1);
		}
		
		// CORBA marshaling takes place below    	
    	try
    	{
    	    // The Any is created from Orb and filled by the generated helper before SetData. The
    	    // DataType passed with it must match the helper used, here kFontData.
    	    Any _any = Orb.create_any();
    	    WTFontDataHelper.insert(_any, vdm_wt);
    	    ret = in_.SetData(a_portName, DataType.kFontData, _any);
	    }
	    catch(TRANSIENT t)
	    {
		    // A transport failure is stored in status_ as well as returned. The badStatus() check
		    // at the start of each method then rejects later calls.
		    status_ = ErrorType.kCommFailure;
		    ret     = ErrorType.kCommFailure;
	    	ErrorFunnel.funnelError(this, t, "VdmObject.setFontDataData()");
	    }
	    catch(OBJECT_NOT_EXIST ne)
	    {
		    // A missing object or port is stored in status_ as well as returned.
		    status_ = ErrorType.kObjectDoesNotExist;
		    ret     = ErrorType.kObjectDoesNotExist;
	    	ErrorFunnel.funnelError(this, ne, "VdmObject.setFontDataData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
		    status_ = ErrorType.kCommFailure;
		    ret     = ErrorType.kCommFailure;
	   	    ErrorFunnel.funnelError(this, cf, "VdmObject.setFontDataData()");
	    }
	    catch(BAD_OPERATION badOp)
		{
			ret     = ErrorType.kInvalidType;
		}
	    catch(SystemException  e)
	    {
		    ret     = ErrorType.kCommFailure;
		    ErrorFunnel.funnelError(this, e, "VdmObject.setFontDataData()");
	    }

    	// On an exception, ret holds the mapped ErrorType. Otherwise it holds whatever SetData
    	// returned.
    	return ret;
		
	}

	//**********************************************
	// VdmObject Method
	//
	/**@returns null if there was an error. The error can be decoded from
         * a_status.
	 * @param a_status (Out): return error status.
	 */
    //==============================================================//
    //--------------------- GET FONT DATA LIST ---------------------//
    //==============================================================//
	public WTFontDataList getFontDataListData(String a_portName, ErrorTypeHolder a_status)
	{
		// a_status must not be null. Every path writes a_status.value, including the early return.
		vdm.WTFontDataList a_vdm_type = null; 
		WTFontDataList a_wt_type = null; 

		//
		// Make sure that there is a legal VDC system state.
		//
		if (badStatus())
		{
			// The caller sees kCommFailure whatever status_ actually holds.
			a_status.value = ErrorType.kCommFailure;
			return a_wt_type;
		}

		try
		{
			// GetData fills a_status itself, so the Any is only extracted when the call reported
			// kOk; on any other status the payload is left alone and the method returns null.
			Any val = in_.GetData(a_portName, DataType.kFontDataList, a_status);
			if (a_status.value == ErrorType.kOk)
			{
			    a_vdm_type = WTFontDataListHelper.extract(val);
			}
		}
		catch(TRANSIENT t)
		{
			// TRANSIENT and COMM_FAILURE both map to kCommFailure and mark status_.
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getFontDataListData()");
		}
		catch(OBJECT_NOT_EXIST ne)
	    {
			status_ = ErrorType.kObjectDoesNotExist;
			a_status.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getFontDataListData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getFontDataListData()");
	    }
	    catch(SystemException  e)
	    {
			// Other system exceptions reach the caller as kCommFailure without changing status_.
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getFontDataListData()");
	    }

    	// Two cases return null: nothing was extracted, or the server sent a value with its isNull
    	// flag set. A null result is not always an error, so callers must check a_status.value to
    	// tell them apart.
    	if ( a_vdm_type != null && !a_vdm_type.isNull )
     	{
    			a_wt_type = new WTFontDataList(a_vdm_type);
  		}

		return a_wt_type;
	}

	//**********************************************
	// VdmObject Method
	//
    //==============================================================//
    //---------------------- SET LIST DATA -------------------------//
    //==============================================================//
	public ErrorType setFontDataListData(String a_portName, WTFontDataList a_wt)
	{
		ErrorType ret = ErrorType.kOk;
		vdm.WTFontDataList vdm_wt = null;
		
		// If the system is not legal, then don't allow anything to occur
		if (badStatus())
		{
			return ErrorType.kCommFailure;
		}
		
		// A null list is sent as an empty array with the isNull flag set, not as a CORBA null.
		if (a_wt != null) 
		{		    		   
		    vdm_wt = a_wt.getWireType();
		} 
		else //empty list
		{
		    // A zero-length array, since marshalling a sequence through the helper needs an array
		    // object.
		    vdm.WTFontData [] fd_WTFontDataList = new vdm.WTFontData[0];
		    vdm_wt = new vdm.WTFontDataList(true,fd_WTFontDataList);	 
		}
		
		// CORBA marshaling takes place below
		try
	    {
		    Any _any = Orb.create_any();
		    WTFontDataListHelper.insert(_any,vdm_wt);		        
     	    ret = in_.SetData(a_portName, DataType.kFontDataList, _any);
	    }
	    catch(TRANSIENT t)
	    {
			status_ = ErrorType.kCommFailure;
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setFontDataListData()");
	    }
	    catch(OBJECT_NOT_EXIST ne)
	    {
	    	status_ = ErrorType.kObjectDoesNotExist;
	    	ret     = ErrorType.kObjectDoesNotExist;
	    	ErrorFunnel.funnelError(this, ne, "VdmObject.setFontDataListData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
	    	status_ = ErrorType.kCommFailure;
	    	ret     = ErrorType.kCommFailure;
	    	ErrorFunnel.funnelError(this, cf, "VdmObject.setFontDataListData()");
	    }
	    catch(BAD_OPERATION badOp)
		{
			ret     = ErrorType.kInvalidType;
		}
	    catch(SystemException  e)
	    {
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setFontDataListData()");
	    }

		return ret;
		
	}

	//**********************************************
	// VdmObject Method
	//
    //==============================================================//
    //--------------- GET FONT VERIFICATION LIBRARY --------------- //
    //==============================================================//
	public WTFontVerificationLibrary getFontVerificationLibraryData(String a_portName, ErrorTypeHolder a_status)
	{
		vdm.WTFontVerificationLibrary a_vdm_type = null; 
		WTFontVerificationLibrary a_wt_type = null; 

		//
		// Make sure that there is a legal VDC system state.
		//
		if (badStatus())
		{
			a_status.value = ErrorType.kCommFailure;
			return a_wt_type;
		}

		try
		{
			Any val = in_.GetData(a_portName, DataType.kFontVerificationLibrary, a_status);
			// Extraction is attempted only on kOk, so no helper is called on an Any from a failed
			// call.
			if (a_status.value == ErrorType.kOk)
			{
			    a_vdm_type = WTFontVerificationLibraryHelper.extract(val);
			}
		}
		catch(TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getFontVerificationLibraryData()");
		}
		catch(OBJECT_NOT_EXIST ne)
	    {
			status_ = ErrorType.kObjectDoesNotExist;
			a_status.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getFontVerificationLibraryData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getFontVerificationLibraryData()");
	    }
	    catch(SystemException  e)
	    {
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getFontVerificationLibraryData()");
	    }
    	// A library with the isNull flag set comes back as null with a_status possibly kOk.
    	if ( a_vdm_type != null && !a_vdm_type.isNull )
     	{
    			a_wt_type = new WTFontVerificationLibrary(a_vdm_type);
  		}

		return a_wt_type;
	}

	//**********************************************
	// VdmObject Method
	//
    //==============================================================//
    //--------------- SET FONT VERIFICATION LIBRARY --------------- //
    //==============================================================//
	public ErrorType setFontVerificationLibraryData(String a_portName, WTFontVerificationLibrary a_wt)
	{
		ErrorType ret = ErrorType.kOk;
		vdm.WTFontVerificationLibrary vdm_wt = null;
		
		// If the system is not legal, then don't allow anything to occur
		if (badStatus())
		{
			return ErrorType.kCommFailure;
		}
		
		if (a_wt != null) 
		{		    		   
		    vdm_wt = a_wt.getWireType(); 
		} 
		else //empty list
		{
		    // An empty contour model list is wrapped in a library whose isNull flag is true.
		    CharContourModel [] clallist= new CharContourModel[0];
		    vdm.WTCharContourModelList wt_clallist =
		        new vdm.WTCharContourModelList(true,clallist);
		    vdm_wt = new vdm.WTFontVerificationLibrary(true,wt_clallist);		    
		}
		
		// CORBA marshaling takes place below
		try
	    {
		    Any _any = Orb.create_any();
		    WTFontVerificationLibraryHelper.insert(_any,vdm_wt);		        
     	    ret = in_.SetData(a_portName, DataType.kFontVerificationLibrary, _any);
	    }
	    catch(TRANSIENT t)
	    {
			status_ = ErrorType.kCommFailure;
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setFontVerificationLibraryData()");
	    }
	    catch(OBJECT_NOT_EXIST ne)
	    {
	    	status_ = ErrorType.kObjectDoesNotExist;
	    	ret     = ErrorType.kObjectDoesNotExist;
	    	ErrorFunnel.funnelError(this, ne, "VdmObject.setFontVerificationLibraryData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
	    	status_ = ErrorType.kCommFailure;
	    	ret     = ErrorType.kCommFailure;
	    	ErrorFunnel.funnelError(this, cf, "VdmObject.setFontVerificationLibraryData()");
	    }
	    catch(BAD_OPERATION badOp)
		{
			ret     = ErrorType.kInvalidType;
		}
	    catch(SystemException  e)
	    {
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setFontVerificationLibraryData()");
	    }

		return ret;
		
	}

	//**********************************************
	// VdmObject Method
	//
    //==============================================================//
    //---------------- GET Grey Scale Template Model ---------------//
    //==============================================================//
	public WTGreyScaleTemplateModel getGreyScaleTemplateModelData(String a_portName, 
	        ErrorTypeHolder a_status)

	{
		vdm.WTGreyScaleTemplateModel a_vdm_type = null; 
		WTGreyScaleTemplateModel a_wt_type = null; 

		//
		// Make sure that there is a legal VDC system state.
		//
		if (badStatus())
		{
			a_status.value = ErrorType.kCommFailure;
			return a_wt_type;
		}

		try
		{
			Any val = in_.GetData(a_portName, DataType.kGreyScaleTemplateModel, a_status);
			// This follows the same rule as the other getters: extract only when the call reported
			// kOk.
			if (a_status.value == ErrorType.kOk)
			{
			    a_vdm_type = WTGreyScaleTemplateModelHelper.extract(val);
			}
		}
		catch(TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getGreyScaleTemplateModelData()");
		}
		catch(OBJECT_NOT_EXIST ne)
	    {
			status_ = ErrorType.kObjectDoesNotExist;
			a_status.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getGreyScaleTemplateModelData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getGreyScaleTemplateModelData()");
	    }
	    catch(SystemException  e)
	    {
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getGreyScaleTemplateModelData()");
	    }
    	// A model with the isNull flag set gives a null return.
    	if ( a_vdm_type != null && !a_vdm_type.isNull )
     	{
    			a_wt_type = new WTGreyScaleTemplateModel(a_vdm_type);
  		}
		return a_wt_type;
	}

	//**********************************************
	// VdmObject Method
	//
    //==============================================================//
    //---------------- SET Grey Scale Template Model ---------------//
    //==============================================================//
	public ErrorType setGreyScaleTemplateModelData(String a_portName, 
	        WTGreyScaleTemplateModel a_wt)
	{
		ErrorType ret = ErrorType.kOk;
		vdm.WTGreyScaleTemplateModel vdm_wt = null;
		
		// If the system is not legal, then don't allow anything to occur
		if (badStatus())
		{
			return ErrorType.kCommFailure;
		}
		
		if (a_wt != null) 
		{		    		   
		    vdm_wt = a_wt.getWireType(); 
		} 
		else //empty model
		{		    		    
		    // Empty image, origin and shape list wrappers supply the nested wire types. A zero and
		    // an isNull flag of true make up the rest of the empty model.
		    WTImage wt_image =new WTImage();
		    WTOrigin wt_origin=new WTOrigin();
		    WTShapeList wt_shapeList=new WTShapeList();
		    vdm_wt = new vdm.WTGreyScaleTemplateModel(true,
		            wt_image.getWireType(),0,wt_origin.getWireType(),
		            wt_shapeList.getWireType());
		}
		
		// CORBA marshaling takes place below
		try
	    {
		    Any _any = Orb.create_any();
		    WTGreyScaleTemplateModelHelper.insert(_any,vdm_wt);		        
     	    ret = in_.SetData(a_portName, DataType.kGreyScaleTemplateModel, _any);
	    }
	    catch(TRANSIENT t)
	    {
			status_ = ErrorType.kCommFailure;
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setGreyScaleTemplateModelData()");
	    }
	    catch(OBJECT_NOT_EXIST ne)
	    {
	    	status_ = ErrorType.kObjectDoesNotExist;
	    	ret     = ErrorType.kObjectDoesNotExist;
	    	ErrorFunnel.funnelError(this, ne, "VdmObject.setGreyScaleTemplateModelData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
	    	status_ = ErrorType.kCommFailure;
	    	ret     = ErrorType.kCommFailure;
	    	ErrorFunnel.funnelError(this, cf, "VdmObject.setGreyScaleTemplateModelData()");
	    }
	    catch(BAD_OPERATION badOp)
		{
			ret     = ErrorType.kInvalidType;
		}
	    catch(SystemException  e)
	    {
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setGreyScaleTemplateModelData()");
	    }

		return ret;
	}

	//**********************************************
	// VdmObject Method
	//
	/**@returns null if there was an error. The error can be decoded from
         * a_status.
	 * @param a_status (Out): return error status.
	 */
    //==============================================================//
    //------------------------ GET DATA ----------------------------//
    //==============================================================//
	public WTImage getImageData(String a_portName, ErrorTypeHolder a_status)
	{
		vdm.WTImage      a_vdm_type = null; 
		WTImage  a_wt_type = null; 

		//
		// Make sure that there is a legal VDC system state.
		//
		if (badStatus())
		{
			a_status.value = ErrorType.kCommFailure;
			return a_wt_type;
		}

		try
		{
			// GetImageData returns the wire image directly, so no Any extraction is needed.
			a_vdm_type = in_.GetImageData(a_portName, a_status);
		}
		catch(TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getImageData()");
		}
		catch(OBJECT_NOT_EXIST ne)
	    {
			status_ = ErrorType.kObjectDoesNotExist;
			a_status.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getImageData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getImageData()");
	    }
	    catch(SystemException  e)
	    {
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getImageData()");
	    }

		// A null return with kOk in a_status means the port holds an image flagged as null.
		if (a_vdm_type != null && !a_vdm_type.isNull )
     	{
    			a_wt_type = new WTImage(a_vdm_type); 
  		}

		return a_wt_type;
	}

	//**********************************************
	// VdmObject Method
	//
	/**@returns null if there was an error. The error can be decoded from
         * a_status.
	 * @param a_status (Out): return error status.
	 */
    //==============================================================//
    //------------------ GET IMAGE TYPES SUPPORTED -----------------//
    //==============================================================//
	public ImageTypesSupported getImageTypesSupported(String a_portName, ErrorTypeHolder a_status)
	{
		ImageTypesSupported a_types = null;

		//
		// Make sure that there is a legal VDC system state.
		//
		if (badStatus())
		{
			a_status.value = ErrorType.kCommFailure;
			return a_types;
		}

		try
		{
			// The supported types are returned unwrapped and may be null on any failure.
			a_types = in_.GetImageTypesSupported(a_portName, a_status);
		}
		catch(TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getImageTypesSupported()");
		}
		catch(OBJECT_NOT_EXIST ne)
	    {
			status_ = ErrorType.kObjectDoesNotExist;
			a_status.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getImageTypesSupported()");
	    }
	    catch(COMM_FAILURE cf)
	    {
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getImageTypesSupported()");
	    }
	    catch(SystemException  e)
	    {
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getImageTypesSupported()");
	    }

		return a_types;
	}

	//**********************************************
	// VdmObject Method
	//
    //==============================================================//
    //------------------------ SET DATA ----------------------------//
    //==============================================================//
	public ErrorType setImageData(String a_portName, WTImage a_wt_type)
	{
		ErrorType ret = ErrorType.kOk;
		vdm.WTImage vdm_wt = null;
		// If the system is not legal, then don't allow anything to occur
		if (badStatus())
		{
			return ErrorType.kCommFailure;
		}
		
		if ( a_wt_type != null )
		{
		    vdm_wt = a_wt_type.getWireType();
		}
		else 
		{
		    // Placeholder image for the outgoing call.
	        WTCalibrationInfo calib = new WTCalibrationInfo();
	        ImagePixels [] img_pixels = new ImagePixels[1];
	        img_pixels[0]=new ImagePixels(new SRect(new WTOrigin().getWireType()
	                ,new WTSize().getWireType()), new byte[4],new short[0],new int [0], new byte[0]);
	        // The placeholder is a 2 by 2 image of 8-bit pixels in row-major order, so its single
	        // pixel block carries 2 * 2 = 4 bytes, one per pixel. The isNull flag is true so the
	        // receiver can tell it from a real image.
	        vdm_wt = new vdm.WTImage(true,1,(short)2,(short)2,
	                PixelType.k8BitPixel,calib.getWireType(),ImageEncoding.kRowMajor,
	                img_pixels,"",0,"",new WTPointCloud().getWireType(),
	                new WTImagePixels().getWireType(), false);
		}
		
		// CORBA marshaling takes place below		
		try
	    {
		    Any _any = Orb.create_any();
		    WTImageHelper.insert(_any, vdm_wt);
    	    // Every pixel type value, the listed cases and the default alike, is sent as
    	    // DataType.kGenericImage, so this switch never changes the port data type.
    	    switch (vdm_wt.pixType.value())
    	    {
        	    case 0:
        	    case 1:
         	        ret = in_.SetData(a_portName, DataType.kGenericImage, _any);
        	        break;
        	    case 2:
        	    case 3:
        	    case 4:
        	    case 5:
        	    case 6:
         	        ret = in_.SetData(a_portName, DataType.kGenericImage, _any);
        	        break;
         	    default:
         	        ret = in_.SetData(a_portName, DataType.kGenericImage, _any);
         	        break;
         	}
	    }
	    catch(TRANSIENT t)
	    {
			status_ = ErrorType.kCommFailure;
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setImageData()");
	    }
	    catch(OBJECT_NOT_EXIST ne)
	    {
	    	status_ = ErrorType.kObjectDoesNotExist;
	    	ret     = ErrorType.kObjectDoesNotExist;
	    	ErrorFunnel.funnelError(this, ne, "VdmObject.setImageData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
	    	status_ = ErrorType.kCommFailure;
	    	ret     = ErrorType.kCommFailure;
	    	ErrorFunnel.funnelError(this, cf, "VdmObject.setImageData()");
	    }
	    catch(BAD_OPERATION badOp)
		{
			ret     = ErrorType.kInvalidType;
		}
	    catch(SystemException  e)
	    {
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setImageData()");
	    }

		return ret;
	}

	//**********************************************
	// VdmObject Method
	//
    //==============================================================//
    //------------------ SET COLOR IMAGE DATA ----------------------//
    //==============================================================//
	public ErrorType setColorImageData(String a_portName, WTImage a_wt_type)
	{
	    // This delegates, so colour images go out through the same path and data type as
	    // setImageData.
	    return setImageData(a_portName,a_wt_type);
	}

	/* ---------------------------------------------------------------------- */
	/**
	 * Sends the given image to the named port as generic image data.  When
	 * the image is null, a small placeholder image is sent instead.
	 * <P>
	 * @param a_portName - The name of the target port on which the
	 *                     operation is to be performed.
	 * @param a_wt_type - The outgoing "WT" object.  
	 * @returns ErrorType - The result of the operation.
	 */
	/* ---------------------------------------------------------------------- */
	public ErrorType setGenericImageData(String a_portName, WTImage a_wt_type)
	{
		ErrorType ret = ErrorType.kOk;
		vdm.WTImage vdm_wt = null;

		// If the system is not legal, then don't allow anything to occur
		if (badStatus())
		{
			return ErrorType.kCommFailure;
		}
		
		if ( a_wt_type != null )
		{
		    vdm_wt = a_wt_type.getWireType();
		}
		else 
		{
		    // Placeholder image for the outgoing call.
	        WTCalibrationInfo calib = new WTCalibrationInfo();
	        ImagePixels [] img_pixels = new ImagePixels[1];
	        img_pixels[0]=new ImagePixels(new SRect(new WTOrigin().getWireType()
	                ,new WTSize().getWireType()), new byte[3],new short[0],new int [0], new byte[0]);
	        // This placeholder is 1 by 1 with the isNull flag set. Unlike setImageData, its pixel
	        // block holds 3 bytes.
	        vdm_wt = new vdm.WTImage(true,1,(short)1,(short)1,
	                PixelType.k8BitPixel,calib.getWireType(),ImageEncoding.kRowMajor,
	                img_pixels,"",0,"",new WTPointCloud().getWireType(),
	                new WTImagePixels().getWireType(), false);
		}

		try
	    {
		    Any _any = Orb.create_any();
		    WTImageHelper.insert(_any, vdm_wt);
	    	// This always sends the image as kGenericImage.
	    	ret = in_.SetData(a_portName, DataType.kGenericImage, _any);
	    }
	    catch(TRANSIENT t)
	    {
			status_ = ErrorType.kCommFailure;
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.setGenericImageData()");
	    }
	    catch(OBJECT_NOT_EXIST ne)
	    {
	    	status_ = ErrorType.kObjectDoesNotExist;
	    	ret     = ErrorType.kObjectDoesNotExist;
	    	ErrorFunnel.funnelError(this, ne, "VdmObject.setGenericImageData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
	    	status_ = ErrorType.kCommFailure;
	    	ret     = ErrorType.kCommFailure;
	    	ErrorFunnel.funnelError(this, cf, "VdmObject.setGenericImageData()");
	    }
	    catch(BAD_OPERATION badOp)
		{
			ret     = ErrorType.kInvalidType;
		}
	    catch(SystemException  e)
	    {
			ret     = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.setGenericImageData()");
	    }

		return ret;
	}

	//**********************************************
	// VdmObject Method
	//
    //==============================================================//
    //------------------------ GET IMAGE LIST DATA -------------------------//
    //==============================================================//
	public WTImageList getImageListData(String a_portName, ErrorTypeHolder a_status)
	{
		vdm.WTImageList   a_vdm_type = null; 
		WTImageList      a_wt_type = null; 

		//
		// Make sure that there is a legal VDC system state.
		//
		if (badStatus())
		{
			a_status.value = ErrorType.kCommFailure;
			return a_wt_type;
		}

		try
		{
			// This reads kImageList. getGenericImageListData reads kGenericImageList with the same
			// helper and wrapper.
			Any val = in_.GetData(a_portName, DataType.kImageList, a_status);
		    if (a_status.value == ErrorType.kOk)
			{
				a_vdm_type = WTImageListHelper.extract(val);				
			}
		}
		catch(TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getImageListData()");
		}
		catch(OBJECT_NOT_EXIST ne)
	    {
			status_ = ErrorType.kObjectDoesNotExist;
			a_status.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getImageListData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getImageListData()");
	    }
	    catch(SystemException  e)
	    {
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getImageListData()");
	    }

		if ( a_vdm_type != null && !a_vdm_type.isNull )
		{
     			a_wt_type = new WTImageList(a_vdm_type); 		 
	   	}

		return a_wt_type;
	}

	//**********************************************
	// VdmObject Method
	//
    //==============================================================//
    //------------------------ GET GENERIC IMAGE LIST DATA -------------------------//
    //==============================================================//
	public WTImageList getGenericImageListData(String a_portName, ErrorTypeHolder a_status)
	{
		vdm.WTImageList   a_vdm_type = null; 
		WTImageList      a_wt_type = null; 

		//
		// Make sure that there is a legal VDC system state.
		//
		if (badStatus())
		{
			a_status.value = ErrorType.kCommFailure;
			return a_wt_type;
		}

		try
		{
			// The generic list is decoded by WTImageListHelper, the same helper as kImageList.
			Any val = in_.GetData(a_portName, DataType.kGenericImageList, a_status);
		    if (a_status.value == ErrorType.kOk)
			{
				a_vdm_type = WTImageListHelper.extract(val);				
			}
		}
		catch(TRANSIENT t)
		{
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VdmObject.getGenericImageListData()");
		}
		catch(OBJECT_NOT_EXIST ne)
	    {
			status_ = ErrorType.kObjectDoesNotExist;
			a_status.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VdmObject.getGenericImageListData()");
	    }
	    catch(COMM_FAILURE cf)
	    {
			status_ = ErrorType.kCommFailure;
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VdmObject.getGenericImageListData()");
	    }
	    catch(SystemException  e)
	    {
			a_status.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, e, "VdmObject.getGenericImageListData()");
	    }

		// An empty result is returned as null, not as an empty WTImageList.
		if ( a_vdm_type != null && !a_vdm_type.isNull )
		{
     			a_wt_type = new WTImageList(a_vdm_type); 		 
	   	}

		return a_wt_type;
	}

}
