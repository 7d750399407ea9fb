package ixsarix;

/**
 * Class to wrap a vdm.WTEdgelList wiretype
 */
public class WTEdgelList implements ixsarix.WTList
{
    /** Edgel list wiretype. */
    private vdm.WTEdgelList wt_=null;

    /**
     * Constructor.  Constructs default empty object.
     */
    public WTEdgelList() 
    {    
      // An empty, not-null list; length() returns 0 and getList returns an empty array.
      vdm.WTEdgel[] wtlist=new vdm.WTEdgel [0];
  
      wt_=new vdm.WTEdgelList(false, wtlist);
    }

    /**
     * Constructor.  Constructs object from an array of edgels.
     *
     * @param list array of edgels to construct object from
     */
    public WTEdgelList(WTEdgel [] list) 
    {    
        // A null array gives the same empty not-null list as the default constructor.
        if (list == null){
        vdm.WTEdgel[] wtlist=new vdm.WTEdgel [0];
        wt_=new vdm.WTEdgelList(false, wtlist);
        }
        else{
            vdm.WTEdgel[] wtlist=new vdm.WTEdgel [list.length];
    
        for (int i=0; i<list.length; i++){
            // A null element throws NullPointerException; otherwise the element's wiretype is
            // shared, not copied.
            wtlist[i]=list[i].getWireType();
        }

        wt_=new vdm.WTEdgelList(false, wtlist);
        }
    }

    /**
     * Constructor.  Constructs an object from an
     * WTEdgelList wiretype.
     *
     * @param wt WTEdgelList to construct object from
     */
    public WTEdgelList(vdm.WTEdgelList wt) 
    {
        // The array is shared with the argument, so changes to its slots show in both.
        wt_=new vdm.WTEdgelList(wt.isNull,wt.list);
    }

    /**
     * Constructor.  Contructs object from Any
     * wiretype.
     *
     * @param err ErrorType.kOk, ErrorType.kInvalidType, or ErrorType.kCommFailure
     * @param any Any to construct object from
     */
    public WTEdgelList(org.omg.CORBA.Any any, vdm.ErrorTypeHolder err)
    {
      //Wrapper to the setAny(Any) function.
      err.value=setAny(any);
    }

    /**
     * Clones this object.
     *
     * @return object of type WTEdgelList (clone)
     */
    public Object clone()
    {
      // Shallow: the clone shares the element array with this list.
      return new WTEdgelList(wt_);
    }

    /**
     * Returns the length of the edgel list.
     *
     * @return length of the edgel list
     */
    public int length()
    {
        // Safe on null-flagged lists made by setAny(null), which store an empty array.
        return wt_.list.length;
    }

//***********************************************
//  WTBase Functions
//***********************************************

    /**
     * Returns the DataType of this object.
     * In this case <code>DataType.kEdgelList</code>.
     *
     * @return DataType
     */
    public vdm.DataType getDataType()
    {
       // Unlike WTEdgeList, this reports a specific DataType.
       return vdm.DataType.kEdgelList;
    }

    /**
     * Returns the CORBA Any representation of this object.
     *
     * @param err ErrorType.kOk, ErrorType.kInvalidType, ErrorType.kCommFailure,
     *            or ErrorType.kObjectDoesNotExist
     * @return CORBA Any representation of this object
     */
    public org.omg.CORBA.Any getAny(vdm.ErrorTypeHolder err)
    {
        org.omg.CORBA.Any any=null;
   
        err.value=vdm.ErrorType.kOk;
        if (wt_ !=null){
            try{
                any = Orb.create_any();
                // A BAD_OPERATION from insert becomes kInvalidType; any other CORBA system error
                // is funnelled and becomes kCommFailure.
                vdm.WTEdgelListHelper.insert(any,wt_);
            }
            catch(org.omg.CORBA.BAD_OPERATION badOp){
                err.value=vdm.ErrorType.kInvalidType;
            }
            catch(org.omg.CORBA.SystemException e){
                ErrorFunnel.funnelError(this, e, "WTEdgelList.getAny()");
                err.value=vdm.ErrorType.kCommFailure;
            }
        }
        else{
            // Only reached when wt_ is null, which can follow a failed setAny through the Any
            // constructor.
            err.value=vdm.ErrorType.kObjectDoesNotExist;
        }
    
        return any;
    }

    /**
     * Returns the object's wiretype.
     *
     * @return object's wiretype
     */
    public vdm.WTEdgelList getWireType()
    {
       return wt_;
    }

    /**
     * Returns the list data as an array of WTBase objects.
     *
     * @return the data in the list as WTBase objects
     */
    public WTBase[] getBaseList(){
        int len = this.length();
        WTBase[] baseList = new WTBase[len];
        for (int i=0;i<len;i++){
            // Builds WTEdgel wrappers that share point and vector wiretypes with the list
            // elements.
            baseList[i] = new WTEdgel(wt_.list[i]);
        }
        return baseList;
    }

    /**
     * Returns whether two objects are equivalent
     *
     * @param wtObj object to campare current object to
     * @return true if equal, false if not
     */
    public boolean equals(WTBase wtObj)
    {
      boolean retVal=false;

      if (wtObj != null && getClass().isInstance(wtObj)){
          WTEdgelList otherWT = (WTEdgelList)wtObj;
          // Two not-null lists match only with equal length and pairwise-equal edgels; two
          // null-flagged lists match; mixed flags never match.
          if (!wt_.isNull && !otherWT.getWireType().isNull){ 
              if (wt_.list.length == otherWT.getWireType().list.length){
                  retVal=true;
              WTEdgel [] thisList = this.getList();
              WTEdgel [] otherList = otherWT.getList();
              for (int i=0; i<wt_.list.length; i++){
                  // Returns on the first unequal pair; two empty lists stay equal.
                  retVal = thisList[i].equals(otherList[i]);
                  if (!retVal){return retVal;}
              }
              }
          }
          else if (wt_.isNull == otherWT.getWireType().isNull){
          retVal=true;
          }
      }
      return retVal;
    }

    /**
     * Sets the object from a CORBA Any
     *
     * @param any Any to contruct object from
     * @return  ErrorType.kOk, ErrorType.kInvalidType, or ErrorType.kCommFailure
     */
    public vdm.ErrorType setAny(org.omg.CORBA.Any any)
    {
        vdm.ErrorType err = vdm.ErrorType.kOk;
        try{
            // A null Any gives a null-flagged empty list and kOk, unlike WTEdgel, which returns
            // kInvalidParm.
            if (any == null) wt_= new vdm.WTEdgelList(true, new vdm.WTEdgel[0]);
            else wt_=vdm.WTEdgelListHelper.extract(any);
        }
        catch(org.omg.CORBA.BAD_OPERATION badOp){
            // On failure wt_ keeps its previous value, which is null when called from the Any
            // constructor.
            err = vdm.ErrorType.kInvalidType;
        }
        catch(org.omg.CORBA.SystemException e){
            ErrorFunnel.funnelError(this, e, "Construct WTEdgelList");
            err = vdm.ErrorType.kCommFailure;
        }
        return err;
    }

    /**
     * Extracts an array of edgels from the list.
     *
     * @return an array of edgels
     */
    public WTEdgel[] getList()
    {
        WTEdgel[] list=null;
        // A null-flagged list returns null rather than an empty array.
        if (!wt_.isNull){
            list = new WTEdgel[wt_.list.length];
            for (int i=0; i<wt_.list.length; i++){
            list[i]=new WTEdgel(wt_.list[i]);
            }
        }
        return list;
    }

    /**
     * Sets the edgel list to an array of edgels.
     *
     * @param list array of WTEdgels.
     */
    public void setList(WTEdgel[] list)
    {
        if (list == null){
          // A null argument leaves an empty, not-null list.
          wt_.list = new vdm.WTEdgel[0];
        }
        else{
            wt_.list=new vdm.WTEdgel[list.length];
            for (int i=0; i<wt_.list.length; i++){
                // A null element throws NullPointerException after the array is replaced, leaving
                // the remaining slots null.
                wt_.list[i]=list[i].getWireType();
            }
        }
        // Any set clears the null flag, so getList then returns an array.
        wt_.isNull=false;
    }

};
