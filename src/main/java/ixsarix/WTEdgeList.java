package ixsarix;

/**
 * Class to wrap vdm.WTEdgeList wiretype
 */
public class WTEdgeList implements ixsarix.WTList
{
    /** Edge List wiretype.*/
    private vdm.WTEdgeList wt_=null;

    /**
     * Constructor.  Constructs an empty list of edges.
     */
    public WTEdgeList() 
    {    
      // An empty, not-null list; length() returns 0 and getList returns an empty array.
      vdm.WTEdge[] wtlist=new vdm.WTEdge [0];
  
      wt_=new vdm.WTEdgeList(false, wtlist);
    }

    /**
     * Constructor.  Constructs edge list from array of edges.
     *
     * @param list array of edges to construct object from
     */
    public WTEdgeList(WTEdge [] list) 
    {    
        // A null array gives the same empty not-null list as the default constructor.
        if (list == null){
            vdm.WTEdge[] wtlist=new vdm.WTEdge [0];
        wt_=new vdm.WTEdgeList(false, wtlist);
        }
        else{
            vdm.WTEdge[] wtlist=new vdm.WTEdge [list.length];
    
        for (int i=0; i<list.length; i++){
            // Stores each edge's own wiretype, so later changes to those edges show in this list;
            // a null element throws NullPointerException.
            wtlist[i]=list[i].getWireType();
        }

        wt_=new vdm.WTEdgeList(false, wtlist);
        }
    }

    /**
     * Constructor. Constructs object from WTEdgeList wiretype.
     *
     * @param wt edge list to construct object from
     */
    public WTEdgeList(vdm.WTEdgeList wt) 
    {
        // The array is shared, not copied, so clones and the source see the same element slots.
        wt_=new vdm.WTEdgeList(wt.isNull,wt.list);
    }

    /**
     * Constructor.  Constructs object from CORBA Any.
     *
     * @param err ErrorType.kOk, ErrorType.kInvalidType, or ErrorType.kCommFailure
     * @param any Any to construct object from
     */
    public WTEdgeList(org.omg.CORBA.Any any, vdm.ErrorTypeHolder err)
    {
      //Wrapper to the setAny(Any) function.
      err.value=setAny(any);
    }

    /**
     * Clones this object.
     *
     * @return object of type WTEdgeList (clone)
     */
    public Object clone()
    {
      return new WTEdgeList(wt_);
    }

    /**
     * Returns length of list.
     *
     * @return number of items in list
     */
    public int length()
    {
        // Works for null-flagged lists too, since setAny(null) stores an empty array.
        return wt_.list.length;
    }

//***********************************************
//  WTBase Functions
//***********************************************

    /**
     * Returns a DataType.
     *
     * @return DataType.kUnknownType
     */
    public vdm.DataType getDataType()
    {
       // Lists report no specific DataType, unlike WTEdgelList, which reports kEdgelList.
       return vdm.DataType.kUnknownType;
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
                vdm.WTEdgeListHelper.insert(any,wt_);
            }
            catch(org.omg.CORBA.BAD_OPERATION badOp){
                err.value=vdm.ErrorType.kInvalidType;
            }
            catch(org.omg.CORBA.SystemException e){
                ErrorFunnel.funnelError(this, e, "WTEdgeList.getAny()");
                err.value=vdm.ErrorType.kCommFailure;
            }
        }
        else{
            err.value=vdm.ErrorType.kObjectDoesNotExist;
        }
    
        return any;
    }

    /**
     * Returns the object's wiretype.
     *
     * @return object's wiretype
     */
    public vdm.WTEdgeList getWireType()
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
            // Each element is rewrapped, but WTEdge's constructor shares the vertex list of the
            // element.
            baseList[i] = new WTEdge(wt_.list[i]);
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
          WTEdgeList otherWT = (WTEdgeList)wtObj; 
          // Two not-null lists match only with equal length and pairwise-equal edges; two
          // null-flagged lists always match; a null-flagged list never matches a not-null one.
          if (!wt_.isNull && !otherWT.getWireType().isNull){
              if (wt_.list.length == otherWT.getWireType().list.length){
              retVal=true;
              WTEdge [] thisList = this.getList();
              WTEdge [] otherList = otherWT.getList();
              for (int i=0; i<wt_.list.length; i++){
                  // Returns on the first unequal pair; retVal stays true when both lists are
                  // empty.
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
            // A null Any gives a null-flagged empty list and still returns kOk.
            if (any == null) wt_= new vdm.WTEdgeList(true, new vdm.WTEdge[0]);
            else wt_=vdm.WTEdgeListHelper.extract(any);
        }
        catch(org.omg.CORBA.BAD_OPERATION badOp){
            err = vdm.ErrorType.kInvalidType;
        }
        catch(org.omg.CORBA.SystemException e){
            ErrorFunnel.funnelError(this, e, "Construct WTEdgeList");
            err = vdm.ErrorType.kCommFailure;
        }
        return err;
    }

    /**
     * Returns the edge list.
     *
     * @return edge list
     */
    public WTEdge[] getList()
    {
        WTEdge[] list=null;

        // Returns null, not an empty array, for a null-flagged list; callers must check before
        // indexing.
        if (!wt_.isNull){
            list = new WTEdge[wt_.list.length];
            for (int i=0; i<wt_.list.length; i++){
            list[i]=new WTEdge(wt_.list[i]);
            }
        }
        return list;
    }

    /**
     * Sets the current list of edges from an array of edges.
     *
     * @param list array of WTEdges.
     */
    public void setList(WTEdge[] list)
    {
        if (list == null){
          // A null argument leaves an empty, not-null list.
          wt_.list = new vdm.WTEdge[0];
        }
        else{
            wt_.list=new vdm.WTEdge[list.length];
            for (int i=0; i<wt_.list.length; i++){
                // A null element throws NullPointerException after wt_.list has already been
                // replaced, leaving later slots null.
                wt_.list[i]=list[i].getWireType();
            }
        }
        // Setting any list, even from null, clears the null flag.
        wt_.isNull=false;
    }

};
