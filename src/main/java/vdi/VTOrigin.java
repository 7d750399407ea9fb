package vdi;

import framework.ElementReference;
import framework.ValueType;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;

import ixsarix.WTBase;
import ixsarix.WTOrigin;

import vdm.DataType;

/**
 * VTOrigin is the user representation of a WTOrigin data object, made of a
 * point and an angle.
 */
public class VTOrigin extends VTStructure implements VTROI
{
    /**
     * These child wrappers are created once in the constructor and refreshed in place by set(), so
     * their references stay valid.
     */
    private VTPoint point_;
    private VTAngle angle_;
    
    /**
     * Construct a new VTOrigin.
     */
    public VTOrigin()
    {
        this(null, new WTOrigin(), null);
    }
    
    /**
     * Construct a new VTOrigin and wrap it in the parameter WTOrigin.
     * @param wtOrigin the WTOrigin that this VTOrigin wraps.
     */
    public VTOrigin(WTOrigin wtOrigin)
    {
        this(null, wtOrigin, null);
    }
    
    /**
     * Construct a new VTOrigin, wrap it in the parameter WTOrigin, assign a
     * name to the new VTOrigin and assign a parent reference.
     * @param name the VTOrigin name.
     * @param wtOrigin the WTOrigin that this VTOrigin wraps.
     * @param parent an ElementReference to this element's parent. The reference
     * may be null.
     */
    public VTOrigin(String name, WTOrigin wtOrigin, ElementReference parent)
    {
        super(name, wtOrigin, parent);
        // The children take this element's reference as their parent.
        ElementReference reference = getReference();
        point_ = new VTPoint(Localizer.getString("Point"),
            wtOrigin.getPoint(), reference);
        angle_ = new VTAngle(Localizer.getString("Angle"),
            wtOrigin.getAngle(), reference);
        
        // The order is point, then angle. Code that walks the children relies on that order.
        ElementReference[] children = new ElementReference[2];
        children[0] = point_.getReference();
        children[1] = angle_.getReference();
        setChildReferences(children);
    }
    
    /**
     * Sets the underlying WTBase.  If the underlying type is not an WTOrigin,
     * then nothing is done.
     * @param wtBase the WTBase to set
     */
    @Override
    public void set(WTBase wtBase)
    {
        if ((wtBase == null) || (wtBase instanceof WTOrigin))
            set((WTOrigin) wtBase);
    }
    
    /**
     * Set the underlying WTOrigin.
     * @param wtOrigin the WTOrigin into which to store values.
     */
    public synchronized void set(WTOrigin wtOrigin)
    {
        // When given null, only the superclass is cleared. The children keep their last values.
        super.set(wtOrigin);
        if (wtOrigin != null)
        {
            point_.set(wtOrigin.getPoint());
            angle_.set(wtOrigin.getAngle());
        }
    }
    
    /**
     * Get the data values in this VTOrigin as a WTBase.
     * @return the WTBase representation of this VTOrigin.
     */
    @Override
    public WTBase getAsWTBase()
    {
        return getAsWTOrigin();
    }
    
    /**
     * Get the data values in this VTOrigin as a WTOrigin.
     * @return the WTOrigin representation of this VTOrigin.
     */
    public WTOrigin getAsWTOrigin()
    {
        // A new WTOrigin is built from the children's current values, so edits made through the
        // children show up here.
        return isNull() ? null : new WTOrigin(point_.getAsWTPoint(),
            angle_.getAsDouble());
    }
    
    /**
     * Create and return an Origin value type.
     * @return an Origin value type.
     */
    public static ValueType getType()
    {
        String typeKey = "Origin";
        VDIValueType type = new VDIValueType(typeKey, DataType.kOrigin);
        return type;
    }
    
    /**
     * Get the truncated representation of this Origin.
     * @return the point with two decimals and the angle in degrees with one
     * decimal, or an empty String if this VTOrigin is null.
     */
    public String getTruncateString()
    {
        // A null origin gives an empty string, the same as a parse failure below.
        if (isNull())
            return "";
        try
        {
            DecimalFormatSymbols dfs =
                new DecimalFormatSymbols(Localizer.getLocale());
            DecimalFormat df = new DecimalFormat("#.##", dfs);
            
            StringBuilder sb = new StringBuilder("((");
            char separator = Localizer.getFieldSeparator();
            // This result is discarded; the next line formats again.
            df.format(point_.getX());
            // Parsing the formatted text back turns it into a Number, so trailing zeros drop out.
            // For example, 3.10 becomes "3.1", and 2.0 becomes "2".
            sb.append(df.parse(df.format(point_.getX())));
            sb.append(separator);
            sb.append(df.parse(df.format(point_.getY())));
            sb.append(")");
            sb.append(separator);
            
            // The angle is kept to one decimal. For example, 0.5 radians shows as 28.6.
            df = new DecimalFormat("#.#", dfs);
            // Convert radians to degrees.
            sb.append(df.format(Math.toDegrees(angle_.getAsDouble())));
            sb.append(")");
            return sb.toString();
        }
        catch (ParseException e)
        {
        }
        // This is reached only after a ParseException, which is swallowed.
        return "";
    }
}
