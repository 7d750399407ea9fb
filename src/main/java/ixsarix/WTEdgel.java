package ixsarix;

/**
 * Class to wrap vdm.WTEdgel wiretype
 */
public class WTEdgel implements ixsarix.WTBase
{
    /** Edgel wiretype. */
    private vdm.WTEdgel wt_=null;

    /**
     * Constructor.  Constructs default object.
     */
    public WTEdgel() 
    {    
      // The default edgel sits at the origin with direction (1,1), not a zero vector.
      wt_=new vdm.WTEdgel(new vdm.WTPoint(0.0,0.0), new vdm.WTVector(1.0,1.0));
    }

    /**
     * Constructor.  Constructs object from point on edgel and vector
     * that describes direction.
     *
     * @param pt point on edge
     * @param vect vector of direction of edge
     */
    public WTEdgel(WTPoint pt, WTVector vect) 
    {    
      // Both arguments must be non-null; their wiretypes are stored directly, so later changes to
      // them show here.
      wt_=new vdm.WTEdgel(pt.getWireType(), vect.getWireType());
    }

    /**
     * Constructor.  Constructs object from WTEdgel wiretype.
     *
     * @param wt edgel to construct object from
     */
    public WTEdgel(vdm.WTEdgel wt) 
    {
      // pt and vect are shared with the argument, so this is a shallow copy.
      wt_=new vdm.WTEdgel(wt.pt,wt.vect);
    }

    /**
     * Constructor.  Constructs object from CORBA Any.
     *
     * @param err ErrorType.kOk, ErrorType.kInvalidParm, ErrorType.kInvalidType,
     *            or ErrorType.kCommFailure
     * @param any Any to construct object from
     */
    public WTEdgel(org.omg.CORBA.Any any, vdm.ErrorTypeHolder err)
    {
      //Wrapper to the setAny(Any) function.
      err.value=setAny(any);
    }

    /**
     * Clones this object.
     *
     * @return object of type WTEdgel (clone)
     */
    public Object clone()
    {
      // The clone shares point and vector wiretypes with this object.
      return new WTEdgel(wt_);
    }

//***********************************************
//  WTBase Functions
//***********************************************

    /**
     * Returns the DataType of this object.
     *
     * @return DataType.kEdgel
     */
    public vdm.DataType getDataType()
    {
       // Unlike WTEdge, edgels report a specific DataType.
       return vdm.DataType.kEdgel;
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
            // A BAD_OPERATION from insert becomes kInvalidType; any other CORBA system error is
            // funnelled and becomes kCommFailure.
            vdm.WTEdgelHelper.insert(any,wt_);
          }
          catch(org.omg.CORBA.BAD_OPERATION badOp){
            err.value=vdm.ErrorType.kInvalidType;
          }
          catch(org.omg.CORBA.SystemException e){
              ErrorFunnel.funnelError(this, e, "WTEdgel.getAny()");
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
    public vdm.WTEdgel getWireType()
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

      if (wtObj != null && getClass().isInstance(wtObj)){
          WTEdgel otherWT = (WTEdgel)wtObj;
          // Equal only when both point and vector are equal; a WTEdgel has no null flag to
          // compare.
          if (this.getPoint().equals(otherWT.getPoint()) &&
            this.getVector().equals(otherWT.getVector())){
              retVal=true;
          }
      }
      return retVal;
    }

    /**
     * Sets the object from a CORBA Any
     *
     * @param any Any to contruct object from
     * @return  ErrorType.kOk, ErrorType.kInvalidParm, ErrorType.kInvalidType,
     *          or ErrorType.kCommFailure
     */
    public vdm.ErrorType setAny(org.omg.CORBA.Any any)
    {
        vdm.ErrorType err = vdm.ErrorType.kOk;
        try{
            if (any == null){
                // Unlike the list classes, a null Any is reported as kInvalidParm, although wt_ is
                // still reset to default values.
                err=vdm.ErrorType.kInvalidParm;
                // Resets through the no-argument WTPoint and WTVector, which may differ from the
                // (0,0) and (1,1) used by the default constructor.
                wt_= new vdm.WTEdgel(new WTPoint().getWireType(), new WTVector().getWireType());
            }
            else wt_=vdm.WTEdgelHelper.extract(any);
        }
        catch(org.omg.CORBA.BAD_OPERATION badOp){
            // On failure wt_ keeps its previous value, which is null when called from the Any
            // constructor.
            err = vdm.ErrorType.kInvalidType;
        }
        catch(org.omg.CORBA.SystemException e){
            ErrorFunnel.funnelError(this, e, "Construct WTEdgel");
            err = vdm.ErrorType.kCommFailure;
        }
        return err;
    }

    /**
     * Returns a point on the edge.
     *
     * @return point on the edge
     */
    public WTPoint getPoint()
    {
      // Returns a new wrapper, so setting the result's fields may still reach this edgel's point
      // wiretype.
      return new WTPoint (wt_.pt);
    }

    /**
     * Sets the point on the edge.
     *
     * @param pt point on the edge
     */
    public void setPoint(WTPoint pt)
    {
      // Stores the argument's wiretype itself, not a copy; a null argument throws
      // NullPointerException.
      wt_.pt=pt.getWireType();
    }

    /**
     * Returns the vector describing the direction of the edge.
     *
     * @return vector describing direction of edge
     */
    public WTVector getVector()
    {
      return new WTVector (wt_.vect);
    }

    /**
     * Sets the vector describing the direction of the edge.
     *
     * @param vect vector describing direction of the edge
     */
    public void setVector(WTVector vect)
    {
      // Stores the argument's wiretype itself; a null argument throws NullPointerException.
      wt_.vect=vect.getWireType();
    }

};
