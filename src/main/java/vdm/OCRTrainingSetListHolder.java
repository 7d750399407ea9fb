/*
 * Wraps a WTOCRTrainingSet array as a CORBA Streamable, passing its TypeCode, reading and writing
 * to OCRTrainingSetListHelper.
 */
package vdm;

final public class OCRTrainingSetListHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * The field is public and mutable, and stays null after the no-argument constructor.
     */
    public WTOCRTrainingSet[] value;

    public OCRTrainingSetListHolder() {
    }

    public OCRTrainingSetListHolder(WTOCRTrainingSet[] initial) {
        value = initial;
    }

    @Override
    public org.omg.CORBA.TypeCode _type() {
        return vdm.OCRTrainingSetListHelper.type();
    }

    @Override
    public void _read(org.omg.CORBA.portable.InputStream in) {
        // Replaces value with a newly read array.
        value = vdm.OCRTrainingSetListHelper.read(in);
    }

    @Override
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        vdm.OCRTrainingSetListHelper.write(out, value);
    }
}
