package ixsarix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ShapeType;
import vdm.WTShapeListHelper;

/***
 * ixsarix wrapper class for a shape list.
 */
public class WTShapeList implements WTList {
	public WTShapeList() {
		wt_ = new vdm.WTShapeList(false, new vdm.WTShape[0]);
	}

	public WTShapeList(WTShape[] list) {
		if (list == null)
			wt_ = new vdm.WTShapeList(false, new vdm.WTShape[0]);
		else {
			vdm.WTShape[] wtShapes = new vdm.WTShape[list.length];

			for (int i = 0; i < list.length; i++) {
				if (list[i] == null)
					wtShapes[i] = null;
				else
					wtShapes[i] = list[i].getWireType();
			}

			wt_ = new vdm.WTShapeList(false, wtShapes);
		}
	}

	public WTShapeList(vdm.WTShapeList wt) {
		// The new wrapper shares the wire list array with wt, so clone() gives a shallow copy and
		// element changes show in both.
		wt_ = new vdm.WTShapeList(wt.isNull, wt.list);
	}

	public WTShapeList(Any any, ErrorTypeHolder err) {
		err.value = setAny(any);
	}

	@Override
	public Object clone() {
		return new WTShapeList(wt_);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ixsarix.WTBase#setAny(org.omg.CORBA.Any)
	 */
	@Override
	public ErrorType setAny(Any any) {
		ErrorType err = ErrorType.kOk;

		try {
			// A null Any gives a null list with an empty array, so length() returns 0 instead of
			// throwing.
			if (any == null)
				wt_ = new vdm.WTShapeList(true, new vdm.WTShape[0]);
			else
				wt_ = WTShapeListHelper.extract(any);
		} catch (BAD_OPERATION badOp) {
			// On an exception wt_ keeps its old value, which stays null when called from the Any
			// constructor.
			err = ErrorType.kInvalidType;
		} catch (SystemException e) // bad either the orb or the conversion
		{
			ErrorFunnel.funnelError(this, e, "Construct WTShapeList");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Get the length of the list, i.e., the number of shapes contained in this
	 * list.
	 * 
	 * @return The number of shapes.
	 */
	@Override
	public int length() {
		return wt_.list.length;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ixsarix.WTBase#getAny(vdm.ErrorTypeHolder)
	 */
	@Override
	public Any getAny(ErrorTypeHolder err) {
		Any any = null;
		err.value = ErrorType.kOk;

		try {
			any = Orb.create_any();
			WTShapeListHelper.insert(any, wt_);
		} catch (BAD_OPERATION badOp) {
			err.value = ErrorType.kInvalidType;
		} catch (SystemException e) // bad either the orb or the conversion
		{
			ErrorFunnel.funnelError(this, e, "WTShapeList.getAny()");
			err.value = ErrorType.kCommFailure;
		}

		return any;
	}

	/**
	 * Get a List of WTBase objects.
	 * 
	 */
	@Override
	public WTBase[] getBaseList() {
		int len = length();
		WTBase[] baseList = new WTBase[len];

		for (int i = 0; i < len; i++) {
			// Each element is wrapped as a plain WTShape, not the subclass getList() builds.
			baseList[i] = new WTShape(wt_.list[i]);
		}

		return baseList;
	}

	/**
	 * Get the wire type from the object.
	 * 
	 * @return The wire type.
	 */
	public vdm.WTShapeList getWireType() {
		return wt_;
	}

	/**
	 * Retrieve the datatype for this object.
	 * 
	 * @return The datatype.
	 */
	@Override
	public DataType getDataType() {
		return DataType.kShapeList;
	}

	/**
	 * Compares two WTShapeList objects to determine of they are the same.
	 * 
	 * @param wtBase
	 *            The WTShapeList object to compare with.
	 * @return True if the two objects are the same.
	 */
	@Override
	public boolean equals(WTBase wtBase) {
		boolean retVal = false;

		if (wtBase != null && getClass().isInstance(wtBase)) {
			WTShapeList otherWT = (WTShapeList) wtBase;

			// A null list equals only another null list, whatever either list array holds.
			if (wt_.isNull || otherWT.getWireType().isNull) {
				if (wt_.isNull == otherWT.getWireType().isNull)
					retVal = true;
			} else if (wt_.list.length == otherWT.getWireType().list.length) {
				retVal = true;
				WTShape[] thisList = getList();
				WTShape[] otherList = otherWT.getList();

				for (int i = 0; i < wt_.list.length; i++) {
					// The loop exits on the first unequal pair, so retVal holds true only when
					// every element matched.
					retVal = thisList[i].equals(otherList[i]);

					if (!retVal)
						return retVal;
				}

			}
		}

		return retVal;
	}

	/**
	 * Retrieve the list of shapes.
	 * 
	 * @return The list.
	 */
	public WTShape[] getList() {
		WTShape[] list = null;

		if (!wt_.isNull) {
			list = new WTShape[wt_.list.length];

			// Build the specific shape subclass from the wire shape type.
			for (int i = 0; i < wt_.list.length; i++) {
				// The shape type picks the WTShape subclass; any value outside 0 to 4 falls back
				// to a plain WTShape rather than failing.
				if (wt_.list[i].sShp.shpType.value() == ShapeType._kBlobShapeType)
					list[i] = WTShape.getBlob(wt_.list[i]);
				else if (wt_.list[i].sShp.shpType.value() == ShapeType._kCircleShapeType)
					list[i] = WTShape.getCircle(wt_.list[i]);
				else if (wt_.list[i].sShp.shpType.value() == ShapeType._kEllipseShapeType)
					list[i] = WTShape.getEllipse(wt_.list[i]);
				else if (wt_.list[i].sShp.shpType.value() == ShapeType._kPolygonShapeType)
					list[i] = WTShape.getPolygon(wt_.list[i]);
				else if (wt_.list[i].sShp.shpType.value() == ShapeType._kRectShapeType)
					list[i] = WTShape.getRect(wt_.list[i]);
				else
					list[i] = new WTShape(wt_.list[i]);
			}
		}

		return list;
	}

	/**
	 * Set the value of the list.
	 * 
	 * @param list
	 *            The list.
	 */
	public void setList(final WTShape[] list) {
		if (list == null)
			wt_.list = new vdm.WTShape[0];
		else {
			wt_.list = new vdm.WTShape[list.length];

			for (int i = 0; i < wt_.list.length; i++)
				wt_.list[i] = list[i].getWireType();
		}

		// Setting a list always clears the null flag, even when the argument is null.
		wt_.isNull = false;
	}

	/**
	 * Convert this object into a raw byte array.
	 * 
	 * 		Byte Array Description: int version, int DataType of this list,
	 * 		int numberOfShapes, then each shape written by its toStream().
	 * 
	 * @return The byte array, or null if writing fails.
	 */
	public byte[] toByteArray() {
		byte[] byteData = null;

		try {
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			DataOutputStream stream = new DataOutputStream(byteStream);

			// Version
			stream.writeInt(3);

			// Data Type
			stream.writeInt(getDataType().value());

			// getList() returns null when the wire list is null, which is written as a count of 0,
			// so a null list reads back as an empty, non-null one.
			WTShape[] shapes = getList();

			if (shapes != null) {
				// Now send the shapes.
				stream.writeInt(shapes.length);

				for (int i = 0; i < shapes.length; i++) {
					WTShape shape = shapes[i];
					shape.toStream(stream);
				}
			} else {
				// No shapes, so send 0.
				stream.writeInt(0);
			}

			stream.flush();
			// The byte array is taken only after flush and close, so every buffered int is
			// included.
			stream.close();
			byteData = byteStream.toByteArray();
		} catch (IOException ex) {
			// An IOException yields null rather than a partial array.
			byteData = null;
		}

		return byteData;
	}

	/**
	 * Convert the byte array into a WTShapeList.
	 * 
	 * @param byteData
	 *            The byte data.
	 * @exception java.lang.IllegalArgumentException
	 *                If the byte array is not a shape list.
	 * @exception java.io.IOException
	 *                If the byte array is corrupt.
	 */
	public WTShapeList(byte[] byteData) throws IllegalArgumentException, IOException {
		if (byteData == null) {
			wt_ = new vdm.WTShapeList(false, new vdm.WTShape[0]);
		} else {

			ByteArrayInputStream bais = new ByteArrayInputStream(byteData);
			DataInputStream stream = new DataInputStream(bais);

			// Version
			stream.readInt();
			int datatype = stream.readInt();

			// Only a shape list is accepted here; the value must match what toByteArray writes
			// from getDataType(), so changing kShapeList's value would break reading of stored
			// arrays.
			if (datatype != 40) {
				throw new IllegalArgumentException("wrong datatype");
			}

			int numShapes = stream.readInt();

			// The count is checked against the bytes left because each shape takes at least one
			// byte, so a larger or negative count means a corrupt array and is rejected before the
			// array is allocated.
			if (numShapes < 0 || numShapes > bais.available()) {
				throw new IOException("invalid shape count");
			}

			vdm.WTShape[] wtShapes = new vdm.WTShape[numShapes];

			for (int i = 0; i < numShapes; i++) {
				WTShape shape = new WTShape(stream);
				wtShapes[i] = shape.getWireType();
			}

			wt_ = new vdm.WTShapeList(false, wtShapes);
		}
	}

	private vdm.WTShapeList wt_ = null;
}
