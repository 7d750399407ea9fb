package ixsarix;

import vdm.CharModel;
import vdm.CharModelHelper;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/** A class that encapsulates a CharModel object.
    */
public class WTCharModel implements WTBase
{
	/**
	 * Non-null after every constructor unless setAny's extract throws; the getters and setters
	 * assume it is set.
	 */
	private CharModel wt_ = null;

	/** 
	A constructor that instantiates an empty CharModel object
	with an empty name and image and zero thresholds and area.
	*/
	public WTCharModel()
	{
		WTImage image = new WTImage();
		// Empty name, default image, zero thresholds and area, and golden false; setAny(null)
		// builds the same default.
		this.wt_ = new CharModel("", image.getWireType(), 0, 0, 0, false);
	}

	/** 
	A constructor that attempts to internly instantiate a CharModel object
	@param name a string containing the name of the model
	@param image a WTImage containing the characer image
	@param loThresh an integer containing the low threshold
	@param hiThresh an integer containing the high threshold
	@param minArea an integer containing the minimum area
	@param golden a boolean indicating if the character is from the database
	*/
	public WTCharModel(String name,
		WTImage image,
		int loThresh, int hiThresh,
		int minArea, boolean golden)
	{
		this.wt_ = new CharModel(name, image.getWireType(), loThresh, hiThresh,
			minArea, golden);
	}
	
	/** 
	A constructor that attempts to internly instantiate a CharModel object
	@param wt a CharModel object
	*/
	public WTCharModel(CharModel wt)
	{
		// Field-by-field copy of the holder only; the image wire object is shared with the source
		// model.
		this.wt_ = new CharModel (wt.name, wt.image, wt.loThresh, wt.hiThresh, 
			wt.minArea, wt.golden);
	}
	
	
	/**
	This method is used to facilitate construction of a WTCharModel
	object from an Any.  When this object is created by the VisionDeveloper server
	(when a client passes information to a method hosted by the VisionDeveloper server)
	information from the Any is used to facilitate construction of this object.
	This method is not meant to be used by an application.
	@param err an ErrorType object indicating success or failure
	@param any a CORBA object containing information pertinent to this object
	*/
	public WTCharModel(org.omg.CORBA.Any any, ErrorTypeHolder err)
	{
		//construct the wire type object from the Any.
		err.value = setAny(any);
	}
	
	/**
	This method is not used by an application.
	It is used internal to this object.
	@return a copy of this object
	*/
	@Override
	public Object clone()
	{
		return new WTCharModel(this.wt_);
	}
	
	/**
	This method is not used by an application.
	It is used internal to this object.  For example, it is used by the VisionDeveloper
	server to convert this object to an Any before sending the Any to an
	application client.
	@param err an ErrorType object indicating success or failure
	*/
	@Override
	public org.omg.CORBA.Any getAny(ErrorTypeHolder err)
	{
		org.omg.CORBA.Any any = null;
		err.value = ErrorType.kOk;
		if(this.wt_ != null)
		{
			try
			{  
				any = Orb.create_any();
				vdm.CharModelHelper.insert(any, this.wt_);
			}
			catch(org.omg.CORBA.BAD_OPERATION badOp)
			{
				err.value = ErrorType.kInvalidType;
			}
			catch(org.omg.CORBA.SystemException e)
			{
				ErrorFunnel.funnelError(this, e, "WTCharModel.getAny()");
				err.value = ErrorType.kCommFailure;
			}
		}
		else
		{
			err.value = ErrorType.kObjectDoesNotExist;
		} //end else
		return any;
	}  
	
	/**
	This method is not used by an application.
	It is used internally by this package to transfer information from this high-level
	view of an object into a CharModel.
	@return a CharModel object
	*/
	public CharModel getWireType()
	{
		return this.wt_;
	}
	
	/**
	This method is used by a VisionDeveloper server to determine the VdCor::DataType.
	@return a VdCor::DataType enum
	*/
	@Override
	public DataType getDataType()
	{
		return DataType.kUnknownType;
	}
	
	/**
	Method used to determine if two objects are equal.
	@param wtBase a WTBase object
	@return a boolean indicating if two objects are equal
	*/
	@Override
	public boolean equals(WTBase wtBase)
	{
		boolean retVal = false;
		if(wtBase!=null && this.getClass().isInstance(wtBase))
		{
			WTCharModel otherWT = (WTCharModel)wtBase;
			// The name is compared with String.equals on this side, so a null name here throws
			// NullPointerException; the image is compared through WTImage.equals.
			if(this.getName().equals(otherWT.getName()) &&
				this.getImage().equals(otherWT.getImage()) &&
				this.getLoThresh() == otherWT.getLoThresh() &&
				this.getHiThresh() == otherWT.getHiThresh() &&
				this.getMinArea() == otherWT.getMinArea() &&
				this.getGolden() == otherWT.getGolden() )
			{
				retVal = true;
			} //end if
		} //end if
		return retVal;
	}
	
	/**
	This method is not used by an application.
	It sets the values of this WTCharModel from a CORBA "Any" object.
	A null Any yields an empty model and kInvalidParm.
	@return an ErrorType object indicating success or failure
	@param any a CORBA object containing information pertinent to this object
	*/
	@Override
	public ErrorType setAny(org.omg.CORBA.Any any)
	{
		ErrorType err = ErrorType.kOk;
		
		try
		{
			if (any == null)
			{
				// A null Any is reported as an invalid parameter, unlike the list classes, which
				// accept null as an empty null-marked list.
				err = ErrorType.kInvalidParm;
				this.wt_ = new CharModel("", new WTImage().getWireType(), 0,0,0, false);
			}
			else
			{
				// If extract throws, wt_ keeps its prior value, which is null when called from the
				// Any constructor.
				this.wt_ = CharModelHelper.extract(any);
			}
		}
		catch(org.omg.CORBA.BAD_OPERATION badOp)
		{
			err = ErrorType.kInvalidType;
		}
		catch(org.omg.CORBA.SystemException e)
		{
			ErrorFunnel.funnelError(this, e, "Construct WTCharModel");
			err = ErrorType.kCommFailure;
		} //end catch
		
		return err;
		
	} //end setAny
	
	
	
	/**
	Returns the name of the char.
	@return name a string containing the name of the model
	*/
	public String getName()
	{
		return this.wt_.name;
	}
	
	/**
	Sets the name of the char.
	@param name a string containing the name of the model
	*/
	public void setName(String name)
	{
		this.wt_.name = name;
	}
	
	/**
	Returns the low threshold
	@return loThresh an integer containing the low threshold
	*/
	public int getLoThresh()
	{
		return this.wt_.loThresh;
	}
	
	/**
	Sets the low threshold value
	@param loThresh an integer containing the low threshold
	*/
	public void setLoThresh(int loThresh)
	{
		this.wt_.loThresh = loThresh;
	}
	
	/**
	Returns the high threshold
	@return hiThresh an integer containing the high threshold
	*/
	public int getHiThresh()
	{
		return this.wt_.hiThresh;
	}
	
	/**
	Sets the high threshold
	@param hiThresh an integer containing the high threshold
	*/
	public void setHiThresh(int hiThresh)
	{
		this.wt_.hiThresh = hiThresh;
	}
	
	/**
	Returns the minimum area
	@return minArea an integer containing the minimum area
	*/
	public int getMinArea()
	{
		return this.wt_.minArea;
	}
	
	/**
	Sets the minimum area
	@param minArea an integer containing the minimum area
	*/
	public void setMinArea(int minArea)
	{
		this.wt_.minArea = minArea;
	}
	
	/**
	Gets the character image.
	@return image a WTImage object containing the character image.
	*/
	public WTImage getImage()
	{
		// Each call wraps the stored image again, so changes to the returned WTImage may reach the
		// model only if WTImage shares the wire object.
		return new WTImage(this.wt_.image);
	}
	
	/**
	Sets the character image.
	@param image a WTImage object containing the character image.
	*/
	public void setImage(WTImage image)
	{
		this.wt_.image = image.getWireType();
	}
	
	/**
	Indicates if the character model is from the golden font dataabse
	@return boolean indicating if the character is from the database
	*/
	public boolean getGolden()
	{
		return this.wt_.golden;
	}
	
	/**
	Indicates if the character is from the golden database.
	@param golden if true, then character is from  the database
	*/
	public void setGolden(boolean golden)
	{
		this.wt_.golden = golden;
	}
	
	
} //end class WTCharModel
