package ixsarix;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/** 
 * A wrapper class used to facilitate transparent usage of a vdm.WTCharContourModelList object.
 * The object is designed to be allocated once.  It can then be updated by
 * a client via an exported application CORBA interface,
 * ultimately resulting in a vdm.WTCharContourModelList object being sent to
 * the VisionDeveloper server.  
 * In this implementation, this wrapper can be thought of as a high-level
 * view of a vdm.WTCharContourModelList.  Sets and gets to the object are made
 * with this class.
 * This object should never be directed sent to the VisionDeveloper server.
 * Instead, the vdm.WTCharContourModelList object available with the "getWireType()"
 * method should be sent.
 */
public class WTCharContourModelList implements WTList
{
  /**
   * Every method except the Any constructor and setAny assumes this is non-null, and nothing else
   * ever sets it back to null.
   */
  private vdm.WTCharContourModelList wt_ = null;

  /**
  * This constructor is used by the application to allocate this object once
  * and then update the internal object before sending it to the
  * VisionDeveloper server.
  */
  public WTCharContourModelList ()
  {
    vdm.CharContourModel [] wtlist = new vdm.CharContourModel [0];
    this.wt_ = new vdm.WTCharContourModelList (false,wtlist);
  } //end WTCharContourModelList

  /**
  * This constructor builds this object from a vdm.WTCharContourModelList.
  * @param wt a vdm.WTCharContourModelList
  */
  public WTCharContourModelList (vdm.WTCharContourModelList wt)
  {
    // A new holder with the same isNull flag and the same list array; the CharContourModel
    // elements are shared with the source, not copied.
    this.wt_ = new vdm.WTCharContourModelList (wt.isNull, wt.list);
  } //end WTCharContourModelList

  /**
  * This constructor is used to facilitate construction of a WTCharContourModelList
  * object from an Any.
  * When this object is created by the VisionDeveloper server (when a client passes
  * information to a method hosted by the VisionDeveloper server)
  * information from the Any is used to facilitate construction of this object.
  * This constructor is not meant to be used by an application.
  * @param any a CORBA Any object containing information for this object.
  * @param err a ErrorType object indicating success or failure
  */
  public WTCharContourModelList (org.omg.CORBA.Any any, ErrorTypeHolder err)
  {
    //construct the wire type object from the Any.
    err.value = setAny (any);
  }  //end WTCharContourModelList

  /**
  * This method is not used by an application.
  * It is used internal to this object.
  */
  @Override
  public Object clone()  
  {
    // Shallow copy: the clone shares the element array with this object until setList replaces it.
    return new WTCharContourModelList(this.wt_);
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
	 vdm.WTCharContourModelListHelper.insert (any, this.wt_);
      }
      catch (org.omg.CORBA.BAD_OPERATION badOp)
      {
        err.value = ErrorType.kInvalidType;
      }
      catch(org.omg.CORBA.SystemException e)
      {
        ErrorFunnel.funnelError(this, e, "WTCharContourModelList.getAny()");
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
  * It sets the values of this WTCharContourModelList from a CORBA "Any" object.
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
        // A null Any gives isNull true with a zero-length list, so length() returns 0 while
        // getList() returns null.
        this.wt_ = new vdm.WTCharContourModelList (true, new vdm.CharContourModel[0]);
      } 
      else 
      {
        // If extract throws, wt_ keeps its previous value, which is null when called from the Any
        // constructor.
        this.wt_ = vdm.WTCharContourModelListHelper.extract (any);
      }
    } 
    catch (org.omg.CORBA.BAD_OPERATION badOp)
    {
      err = ErrorType.kInvalidType;
    } 
    catch (org.omg.CORBA.SystemException e) 
    {
      ErrorFunnel.funnelError (this, e, "Construct WTCharContourModelList");
      err = ErrorType.kCommFailure;
    } //end catch
    
    return err;

  } //end setAny
  
  /**
  * This method is used by an application to obtain the information
  * of the list of CharContourModel objects returned by the VisionDeveloper server after
  * a call is made by the application to a method hosted in the exported
  * application interface.<BR>
  * @return an array of WTCharContourModel objects
  */
  @Override
  public WTBase[] getBaseList()
  {
    // Unlike getList, this ignores isNull, so a null-marked list yields an empty array rather than
    // null.
    int len = length ();
    WTBase[] baseList = new WTBase[len];

    for (int i = 0; i < len; i++)
    {
      baseList[i] = new WTCharContourModel (wt_.list[i]);
    }

    return baseList;
  }
  
  /**
  * This method is not used by an application.
  * It is used internally by this package to transfer information from this high-level
  * view of an object into a vdm.WTCharContourModelList.
  */
  public vdm.WTCharContourModelList getWireType ()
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
   * Two null-marked lists are equal whatever their contents, and a null-marked list never equals a
   * non-null one, even an empty one.
   */
  @Override
  public boolean equals (WTBase wtBase)
  {
    boolean retVal = false;
    if ( wtBase!=null && this.getClass().isInstance(wtBase) )
    {
      WTCharContourModelList otherWT = (WTCharContourModelList)wtBase;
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
          // getList cannot return null here because both isNull flags were checked false above.
          WTCharContourModel[] thisList = getList();
          WTCharContourModel[] otherList = otherWT.getList();
          for (int i=0; i<this.wt_.list.length; i++)
          {
  	    // Comparison is by position, so the same elements in a different order are unequal.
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

  public WTCharContourModel[] getList()
  {
    WTCharContourModel [] list = null;
    // A null-marked list returns null, not an empty array, so callers must check for null.
    if(!this.wt_.isNull)
    {
      list = new WTCharContourModel[this.wt_.list.length];
      for(int i = 0; i < list.length; i++)
      {
        list[i] = new WTCharContourModel (this.wt_.list[i]);
      }
    }
    return list;
  }

  /**
   * Passing null stores an empty list but still clears isNull, so afterwards the list is non-null
   * with length 0.
   */
  public void setList (WTCharContourModel[] list)
  {
    if (list == null)
    {
      this.wt_.list = new vdm.CharContourModel[0];
    }
    else
    {
      this.wt_.list = new vdm.CharContourModel[list.length];

      for(int i = 0; i < this.wt_.list.length; i++)
      {
	// The stored elements are the callers' own CharModel-backed wire objects, so later changes to
	// those wrappers show up in this list.
	this.wt_.list[i] = list[i].getWireType ();
      }
    }
    // Any call to setList marks the list as present, including one made with null.
    this.wt_.isNull = false;
  }

  
} // end class WTCharContourModelList
