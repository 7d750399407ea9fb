/*
 * Holds any raw WTShape and forwards each operation to the matching concrete wrapper. It checks
 * the held value's runtime type in the order blob, circle, polygon, rectangle and builds a
 * short-lived VTBlob, VTCircle, VTPolygon or VTRectangle around it. It uses that wrapper for
 * conversion, text and parsing. The raw shape is stored by reference, and set replaces it.
 */
package vdi;

import framework.ElementReference;
import framework.StringValue;
import framework.ValueType;

import java.text.ParseException;

import ixsarix.WTBase;
import ixsarix.WTBlob;
import ixsarix.WTCircle;
import ixsarix.WTPolygon;
import ixsarix.WTRect;
import ixsarix.WTShape;

import vdm.DataType;

public class VTShape extends VTBase implements StringValue {
	/**
	 * The current raw shape; its runtime class decides every dispatch below.
	 */
	private WTShape wtShape_;
	
	/**
	 * Constructs a new Shape class representing a WTRect type
	 */
	public VTShape() {
		// With no argument the shape starts as a rectangle.
		this(null, new WTRect(), null);
	}
	
	/**
	 * Constructs a new VTShape class from a WTShape type. So, this
	 * class can handle any WTShape/VT[Shape] type
	 */
	public VTShape(WTShape wtShape) {
		this(null, wtShape, null);
	}

	public VTShape(String name, WTShape wtShape, ElementReference parent) {
		super(name, wtShape, parent);
		// Kept as the same object the caller passed, not a copy.
		wtShape_ = wtShape;
	}
	
	@Override
	public WTBase getAsWTBase() {
		return getAsWTShape();
	}

	/**
	 * returns a new WTShape object with a copy of
	 * the object's attributes 
	 */
	public synchronized WTShape getAsWTShape() {
		if (isNull()) {
			return null;
		}
		// Each branch converts through a temporary wrapper; a subtype outside these four falls
		// through to the WTShape constructor.
		if (wtShape_ instanceof WTBlob) {
			return (WTShape) new VTBlob((WTBlob) wtShape_).getAsWTBase();
		} else if (wtShape_ instanceof WTCircle) {
			return new VTCircle((WTCircle) wtShape_).getAsWTCircle();
		} else if (wtShape_ instanceof WTPolygon) {
			return (WTShape) new VTPolygon((WTPolygon) wtShape_).getAsWTBase();
		} else if (wtShape_ instanceof WTRect) {
			return new VTRectangle((WTRect) wtShape_).getAsWTRect();
		}
		return new WTShape(wtShape_);
	}

	// Returns the value type of the concrete shape currently held
	public ValueType getCurrentType() {
		// Defaults to the generic Shape type when the held value matches none of the four
		// subtypes, null included.
		ValueType type = getType();
		
		if (wtShape_ instanceof WTBlob) {
			type = VTBlob.getType();
		} else if (wtShape_ instanceof WTCircle) {
			type = VTCircle.getType();
		} else if (wtShape_ instanceof WTPolygon) {
			type = VTPolygon.getType();
		} else if (wtShape_ instanceof WTRect) {
			type = VTRectangle.getType();
		}
		
		return type;
	}

	public static ValueType getType() {
		String typeKey = "Shape";
		VDIValueType type = new VDIValueType(typeKey, DataType.kShape);
		
		return type;
	}

	@Override
	public synchronized String toString() {
		// Stays empty for a null shape or an unlisted subtype.
		String string = "";
		
		if (wtShape_ instanceof WTBlob) {
			VTBlob vtBlob = new VTBlob((WTBlob) wtShape_);
			string = vtBlob.toString();
		} else if (wtShape_ instanceof WTCircle) {
			VTCircle vtCircle = new VTCircle((WTCircle) wtShape_);
			string = vtCircle.toString();
		} else if (wtShape_ instanceof WTPolygon) {
			VTPolygon vtPolygon = new VTPolygon((WTPolygon) wtShape_);
			string = vtPolygon.toString();
		} else if (wtShape_ instanceof WTRect) {
			VTRectangle vtRectangle = new VTRectangle((WTRect) wtShape_);
			string = vtRectangle.toString();
		}
		
		return string;
	}

	@Override
	public void set(WTBase wtBase) {
		// Non-shape values are ignored.
		if ((wtBase == null) || (wtBase instanceof WTShape)) {
			set((WTShape) wtBase);
		}
	}
	
	public synchronized void set(WTShape wtShape) {
		super.set(wtShape);
		// Stored after the base class is updated, so later dispatch uses the new subtype.
		wtShape_ = wtShape;
	}
	
	@Override
	public synchronized void set(String stringValue) throws ParseException {
		// Only circles and rectangles can be parsed; for other shapes the string is ignored.
		if (wtShape_ instanceof WTCircle) {
			VTCircle vtCircle = new VTCircle((WTCircle)wtShape_);
			// If parsing throws ParseException, the held shape is left unchanged; on success the
			// wrapper's rebuilt raw circle replaces it.
			vtCircle.set(stringValue);
			set(vtCircle.getAsWTCircle());
		} else if (wtShape_ instanceof WTRect) {
			VTRectangle vtRectangle = new VTRectangle((WTRect)wtShape_);
			// The parsed rectangle likewise replaces the held raw value.
			vtRectangle.set(stringValue);
			set(vtRectangle.getAsWTRect());
		}
	}

	@Override
	public synchronized String get() {
		String string = "";
		
		// Blobs and polygons fall back to toString, while circles and rectangles use their own
		// get.
		if (wtShape_ instanceof WTBlob) {
			VTBlob vtBlob = new VTBlob((WTBlob) wtShape_);
			string = vtBlob.toString();
		} else if (wtShape_ instanceof WTCircle) {
			VTCircle vtCircle = new VTCircle((WTCircle) wtShape_);
			string = vtCircle.get();
		} else if (wtShape_ instanceof WTPolygon) {
			VTPolygon vtPolygon = new VTPolygon((WTPolygon) wtShape_);
			string = vtPolygon.toString();
		} else if (wtShape_ instanceof WTRect) {
			VTRectangle vtRectangle = new VTRectangle((WTRect) wtShape_);
			string = vtRectangle.get();
		}
		
		return string;
	}

	@Override
	public synchronized String getFormatString() {
		// Stays null unless the held shape is a circle or rectangle.
		String string = null;
		
		if (wtShape_ instanceof WTCircle) {
			VTCircle vtCircle = new VTCircle((WTCircle) wtShape_);
			string = vtCircle.getFormatString();
		} else if (wtShape_ instanceof WTRect) {
			VTRectangle vtRectangle = new VTRectangle((WTRect) wtShape_);
			string = vtRectangle.getFormatString();
		}
		
		return string;
	}
}
