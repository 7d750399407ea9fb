package ixsarix;

/**
 * Class to wrap vdm.WTEdge wiretype
 */
public class WTEdge implements WTBase
{
    /** Edge wiretype .*/
    private vdm.WTEdge wt_=null;

    /**
     * Default Constructor.  Creates an empty object.
     */
    public WTEdge() 
    {    
      // The default edge is marked not-null, so getVerticies returns an empty list for it rather
      // than a list built from null.
      wt_=new vdm.WTEdge(false, new WTPointList().getWireType());
    }

    /**
     * Constructor.  creates an object from a list of points.
     *
     * @param  verticies WTPointList of points
     */
    public WTEdge(WTPointList verticies) 
    {    
      if (verticies==null){
        // A null argument gives the same not-null empty edge as the default constructor, not a
        // null-flagged one.
        wt_=new vdm.WTEdge(false, new WTPointList().getWireType());
      }
      else{
        wt_=new vdm.WTEdge(false, verticies.getWireType());
      }
    }

    /**
     * Constructor.
     *
     * @param  wt edge to contsruct object from
     */
    public WTEdge(vdm.WTEdge wt) 
    {
      // Only the outer wiretype is new; the vertex list object is shared with the argument, so
      // changes to its points show in both.
      wt_=new vdm.WTEdge(wt.isNull,wt.verticies);
    }

    /**
     * Constructor.
     *
     * @param err ErrorType.kOk, ErrorType.kInvalidType, or ErrorType.kCommFailure
     * @param any edge to construct object from
     */
    public WTEdge(org.omg.CORBA.Any any, vdm.ErrorTypeHolder err)
    {
      //Wrapper to the setAny(Any) function.
      err.value=setAny(any);
    }

    /**
     * Return a copy of this object (cloned).
     *
     * @return an object of type WTEdge (clone)
     */
    public Object clone()
    {
      // Shares wt_'s vertex list with the clone, so the copy is not independent below the top
      // level.
      return new WTEdge(wt_);
    }

//***********************************************
//  WTBase Functions
//***********************************************

    /**
     * Return a DataType.
     *
     * @return DataType.kUnknownType
     */
    public vdm.DataType getDataType()
    {
       // Edges report no specific DataType, unlike WTEdgel, so callers cannot tell them apart by
       // type.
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
                // A BAD_OPERATION from insert becomes kInvalidType; any other CORBA system error
                // is funnelled and becomes kCommFailure.
                vdm.WTEdgeHelper.insert(any,wt_);
            }
            catch(org.omg.CORBA.BAD_OPERATION badOp){
                err.value=vdm.ErrorType.kInvalidType;
            }
            catch(org.omg.CORBA.SystemException e){
                ErrorFunnel.funnelError(this, e, "WTEdge.getAny()");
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
     * Returns the object's WTEdge wiretype.
     *
     * @return object's WTEdge wiretype
     */
    public vdm.WTEdge getWireType()
    {
       return wt_;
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

      // isInstance also admits subclasses of the runtime class, so a subclass compared against
      // this class can pass.
      if (wtObj != null && getClass().isInstance(wtObj)){
          WTEdge otherWT = (WTEdge)wtObj;
          // Compares through getVerticies, so a null-flagged edge compares as a list built from a
          // null array.
          if (this.getVerticies().equals(otherWT.getVerticies())){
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
            // A null Any sets a null-flagged edge with an empty null-flagged point list and still
            // returns kOk.
            if (any == null) wt_= new vdm.WTEdge(true, 
              new vdm.WTPointList(true, new vdm.WTPoint[0]));
            else wt_=vdm.WTEdgeHelper.extract(any);
        }
        catch(org.omg.CORBA.BAD_OPERATION badOp){
            // On failure wt_ keeps its previous value, which is null when called from the Any
            // constructor.
            err = vdm.ErrorType.kInvalidType;
        }
        catch(org.omg.CORBA.SystemException e){
            ErrorFunnel.funnelError(this, e, "Construct WTEdge");
            err = vdm.ErrorType.kCommFailure;
        }
        return err;
    }

    /**
     * Returns a list of the vertex points.
     *
     * @return list of the vertex points
     */
    public WTPointList getVerticies()
    {
        WTPoint [] list=null;

        // A null-flagged edge leaves list null, so the returned WTPointList wraps a null array.
        if (!wt_.isNull){
            list = new WTPoint[wt_.verticies.list.length];
            for (int i=0; i<list.length; i++){
                list[i]=new WTPoint(wt_.verticies.list[i]);
            }
        }
        return new WTPointList(list);
    }

    /**
     * Sets the list of vertex points.
     *
     * @param list list of WTPoints to describe vertex points
     */
    public void setVerticies(WTPointList list)
    {
        if (list == null){
            // Clearing always leaves the edge not-null, even when the list argument is null.
            wt_.verticies = new WTPointList().getWireType();
        }
        else{
            wt_.verticies = list.getWireType();
        }
        // Any set, including a null list, clears the null flag.
        wt_.isNull=false;
    }

};
