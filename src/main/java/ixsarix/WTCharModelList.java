package ixsarix;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/** 
 * A wrapper class used to facilitate transparent usage of a vdm.WTCharModelList object.
 * The object is designed to be allocated once.  It can then be updated by
 * a client via an exported application CORBA interface,
 * ultimately resulting in a vdm.WTCharModelList object being sent to
 * the VisionDeveloper server.  
 * In this implementation, this wrapper can be thought of as a high-level
 * view of a vdm.WTCharModelList.  Sets and gets to the object are made
 * with this class.
 * This object should never be directed sent to the VisionDeveloper server.
 * Instead, the vdm.WTCharModelList object available with the "getWireType()"
 * method should be sent.
 */
public class WTCharModelList implements WTList
{
  /**
   * Every method except the Any constructor and setAny assumes this is non-null.
   */
  private vdm.WTCharModelList wt_ = null;

  /**
  * This constructor is used by the application to allocate this object once
  * and then update the internal object before sending it to the
  * VisionDeveloper server.
  */
  public WTCharModelList ()
  {
    vdm.CharModel [] wtlist = new vdm.CharModel [0];
    this.wt_ = new vdm.WTCharModelList (false,wtlist);
  } //end WTCharModelList

  /**
  * This constructor builds this object from a vdm.WTCharModelList.
  * @param wt a vdm.WTCharModelList
  */
  public WTCharModelList (vdm.WTCharModelList wt)
  {
    // Keeps the same isNull flag and the same list array, so the source's element objects are
    // shared, not copied.
    this.wt_ = new vdm.WTCharModelList (wt.isNull, wt.list);
  } //end WTCharModelList

  /**
  * This constructor is used to facilitate construction of a WtCharModelList object from an Any.
  * When this object is created by the VisionDeveloper server (when a client passes
  * information to a method hosted by the VisionDeveloper server)
  * information from the Any is used to facilitate construction of this object.
  * This constructor is not meant to be used by an application.
  * @param any a CORBA Any object containing information for this object.
  * @param err a ErrorType object indicating success or failure
  */
  public WTCharModelList (org.omg.CORBA.Any any, ErrorTypeHolder err)
  {
    //construct the wire type object from the Any.
    err.value = setAny (any);
  }

  /**
  * This method is not used by an application.
  * It is used internal to this object.
  */
  @Override
  public Object clone()
  {
    return new WTCharModelList(this.wt_);
  }
  
  /**
  * This method is used by an application to determine the length of the
  * list being returned.
  * @return the size of the object list
  */
  @Override
  public int length()
  {
    return this.wt_.list.length;
  }

  /**
  * This method is not used by an application.
  * It is used internal to this object.  For example, it is used by the VisionDeveloper
  * server to convert this object to an Any before sending the Any to an
  * application client.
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
         any = Orb.create_any ();
	 vdm.WTCharModelListHelper.insert (any, this.wt_);
      }
      catch (org.omg.CORBA.BAD_OPERATION badOp)
      {
        err.value = ErrorType.kInvalidType;
      }
      catch(org.omg.CORBA.SystemException e)
      {
        ErrorFunnel.funnelError(this, e, "WTCharModelList.getAny()");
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
  * This method is not used by an application.
  * It sets the values of this WTCharModelList from a CORBA "Any" object.
  * A null Any yields an empty list marked as null.<BR>
  * @param any a CORBA Any object containing the values for this object.
  * @return success or failure of setting the information
  */
  @Override
  public ErrorType setAny(org.omg.CORBA.Any any)
  {
    ErrorType err = ErrorType.kOk;
    
    try 
    { 
      err = ErrorType.kOk;
      if (any == null)
      {
        // Null Any: isNull true with an empty list, reported as kOk; getList() then returns null
        // and length() returns 0.
        this.wt_ = new vdm.WTCharModelList (true, new vdm.CharModel[0]);
      } 
      else 
      {
        this.wt_ = vdm.WTCharModelListHelper.extract (any);
      }
    } 
    catch (org.omg.CORBA.BAD_OPERATION badOp)
    {
      err = ErrorType.kInvalidType;
    } 
    catch (org.omg.CORBA.SystemException e) 
    {
      ErrorFunnel.funnelError (this, e, "Construct WTCharModelList");
      err = ErrorType.kCommFailure;
    } //end catch
    
    return err;

  } //end setAny
  
  /**
  * This method is used by an application to obtain the information
  * of the list of CharModel objects returned by the VisionDeveloper server after
  * a call is made by the application to a method hosted in the exported
  * application interface.<BR>
  * @return an array of WTCharModel objects
  */
  @Override
  public WTBase[] getBaseList()
  {
    // This ignores isNull and wraps every element, so a null-marked list gives an empty array.
    int len = length ();
    WTBase[] baseList = new WTBase[len];

    for (int i = 0; i < len; i++)
    {
      baseList[i] = new WTCharModel (wt_.list[i]);
    }

    return baseList;
  }
  
  /**
  * This method is not used by an application.
  * It is used internally by this package to transfer information from this high-level
  * view of an object into a vdm.WTCharModelList.
  */
  public vdm.WTCharModelList getWireType ()
  {
    return this.wt_;
  } //end getWireType

  /**
  * This method is used by a VisionDeveloper server to determine the VdCor::DataType.
  *
  * @return a VdCor::DataType enum
  */   
  @Override
  public DataType getDataType()
  {
    return DataType.kUnknownType;
  }



  /**
   * Null-marked lists are equal only to other null-marked lists; otherwise elements must match by
   * position.
   */
  @Override
  public boolean equals (WTBase wtBase)
  {
    boolean retVal = false;
    if ( wtBase!=null && this.getClass().isInstance(wtBase) )
    {
      WTCharModelList otherWT = (WTCharModelList)wtBase;
      if (this.wt_.isNull || otherWT.getWireType().isNull)
      {
	//Make sure both are null
	retVal = (this.wt_.isNull == otherWT.getWireType().isNull);
      }
      else
      {
        if (this.wt_.list.length == otherWT.getWireType().list.length)
        {
          retVal = true;
          WTCharModel[] thisList = getList();
          WTCharModel[] otherList = otherWT.getList();
          for (int i=0; i<this.wt_.list.length; i++)
          {
  	    retVal = thisList[i].equals(otherList[i]);
  	    if (!retVal)
  	    {
  	      return retVal;
	    }
  	  } //end for
  	}
      } //end else
    } //end if
    return retVal;
  }

  /**
   * Returns null when the list is marked null; callers must handle that separately from an empty
   * array.
   */
  public WTCharModel[] getList()
  {
    WTCharModel [] list = null;
    if(!this.wt_.isNull)
    {
      list = new WTCharModel[this.wt_.list.length];
      for(int i = 0; i < list.length; i++)
      {
        list[i] = new WTCharModel (this.wt_.list[i]);
      }
    }
    return list;
  }

  /**
   * A null argument gives an empty list; both cases clear isNull. A null element in the array
   * throws NullPointerException.
   */
  public void setList (WTCharModel[] list)
  {
    if (list == null)
    {
      this.wt_.list = new vdm.CharModel[0];
    }
    else
    {
      this.wt_.list = new vdm.CharModel[list.length];

      for(int i = 0; i < this.wt_.list.length; i++)
      {
	this.wt_.list[i] = list[i].getWireType ();
      }
    }
    this.wt_.isNull = false;
  }


} // end class WTCharModelList
