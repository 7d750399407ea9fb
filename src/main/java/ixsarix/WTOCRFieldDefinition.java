/*
 * Wraps a vdm.WTOCRFieldDefinition wire struct, which holds a name, a definition string and an
 * editable flag under an isNull flag, and moves it in and out of a CORBA Any through the generated
 * helper. Instances are built from plain values, another wire struct or an Any. equals compares
 * the three fields only when neither side is null-flagged.
 */
package ixsarix;

import java.util.Objects;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTOCRFieldDefinitionHelper;

public class WTOCRFieldDefinition implements WTBase
{
    private vdm.WTOCRFieldDefinition wt_ = null;



    public WTOCRFieldDefinition()
    {
        // Unlike the multi-res contour model wrapper, the default here is null-flagged, with empty
        // strings and editable set to false.
        wt_ = new vdm.WTOCRFieldDefinition(true, "", "", false);
    }

    public WTOCRFieldDefinition(String name, String definition, boolean editable)
    {
        // The result is never null-flagged, and the strings are stored as given, null included.
        wt_ = new vdm.WTOCRFieldDefinition(false, name, definition, editable);
    }

    public WTOCRFieldDefinition(vdm.WTOCRFieldDefinition wt)
    {
        // The copy keeps isNull along with the other fields.
        wt_ = new vdm.WTOCRFieldDefinition(wt.isNull, wt.name, wt.definition, wt.editable);
    }


    public WTOCRFieldDefinition(Any any, ErrorTypeHolder err)
    {
        err.value = setAny(any);
    }


    public Object clone()
    {
        return new WTOCRFieldDefinition(wt_);
    }

    public Any getAny(ErrorTypeHolder err)
    {
        Any any = null;
        err.value = ErrorType.kOk;
        // wt_ is left null when the Any constructor's extract fails, and this branch then reports
        // kObjectDoesNotExist.
        if( wt_ !=null )
        {
            try
            {
                any = Orb.create_any();

                WTOCRFieldDefinitionHelper.insert(any, wt_);

            }
            catch(BAD_OPERATION badOp)
            {
                err.value = ErrorType.kInvalidType;
            }
            catch(SystemException e)
            {
                ErrorFunnel.funnelError(this, e,
                  "WTOCRFieldDefinition.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        }
        else
        {
            err.value = ErrorType.kObjectDoesNotExist;
        }
        return any;
    }


    public vdm.WTOCRFieldDefinition getWireType() { return(wt_); }


    public DataType getDataType()
    {
        return(DataType.kOCRFieldDefinition);
    }

    public boolean equals(WTBase wtBase)
    {
        boolean retVal = false;

        if( (wtBase != null) && (this.getClass().isInstance(wtBase)) )
        {
            WTOCRFieldDefinition otherWT = (WTOCRFieldDefinition) wtBase;
            if( wt_.isNull || otherWT.getWireType().isNull )
            {
                if( wt_.isNull == otherWT.getWireType().isNull )
                    retVal = true;
            }
            else
            {
                // Objects.equals lets null names or definitions be compared without throwing, and
                // two null names count as equal.
                retVal = ( Objects.equals(wt_.name, otherWT.getWireType().name)  &&
                           Objects.equals(wt_.definition, otherWT.getWireType().definition)  &&
                           (wt_.editable == otherWT.getWireType().editable)
                          );
            }
        }
        return( retVal );
    }


    public ErrorType setAny(Any any)
    {
        ErrorType err = ErrorType.kOk;

        try
        {
            if(any == null)
            {
                // A null Any uses the struct's no-arg constructor, not the explicit values that
                // this class's default constructor passes.
                wt_ = new vdm.WTOCRFieldDefinition();
            }
            else
            {
                wt_ = WTOCRFieldDefinitionHelper.extract(any);
            }

        }
        catch(BAD_OPERATION badOp)
        {
            err = ErrorType.kInvalidType;
        }
        catch(SystemException e)
        {
            ErrorFunnel.funnelError(this, e,
              "Construct WTOCRFieldDefinition");
            err = ErrorType.kCommFailure;
        }
        return err;
    }


    public String getName()                       { return(wt_.name); }
    public String getDefinition()                 { return(wt_.definition); }
    public boolean isEditable()                   { return(wt_.editable); }

    /**
     * These setters write straight into the wire struct and leave isNull unchanged. A
     * default-constructed definition that is given a name therefore stays null-flagged and still
     * equals any other null-flagged definition.
     */
    public void setName(String name)              { wt_.name = name; }
    public void setDefinition(String definition)  { wt_.definition = definition; }
}
