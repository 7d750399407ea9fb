package vdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * This class is responsible for marshalling and unmarshalling the CORBA data type "WTOCRTemplateList"<br>
 * This class is employed along with <strong>{@link WTOCRTemplateList}</strong> to create a type which can be used with a CORBA Object Request Broker.
 */
public final class WTOCRTemplateListHolder
  implements Streamable
{
  /**
   * The Structure of <strong>WTOCRTemplateList</strong> needed for marshalling/unmarshalling
   */
  public WTOCRTemplateList value;

  /**
   * Constructor for the holder with no value.
   */
  public WTOCRTemplateListHolder()
  {
  }

  /**
   * Constructor for the holder with a value to utilize.
   *
   * @param initial The value of type <strong>WTOCRTemplateList</strong> to populate the holder.
   */
  public WTOCRTemplateListHolder(WTOCRTemplateList initial)
  {
    // The reference is stored as given, so changes the caller makes to that object later also show
    // through this holder.
    value = initial;
  }

  /**
 * {@inheritDoc}
 * <br>
 * <br>
 * The _type function will return the TypeCode for the datatype
 * @return {@inheritDoc}
 */
@Override
public TypeCode _type()
  {
    // Returns the shared cached TypeCode from the helper, so every holder reports the same
    // instance.
    return WTOCRTemplateListHelper.type();
  }

  /**
 * {@inheritDoc}
 * <br>
 * <br>
 * The _read function will read a value in from a stream for the intended datatype.
 * @param  input {@inheritDoc}
 */
@Override
public void _read(InputStream input)
  {
    // Replaces the current value with a new object read from the stream.
    this.value = WTOCRTemplateListHelper.read(input);
  }

  /**
 * {@inheritDoc}
 * <br>
 * <br>
 * The _write function will write a value of the type to a stream.
 * @param  output {@inheritDoc}
 */
@Override
public void _write(OutputStream output)
  {
    // Marshals the current value. It must be set before writing, because the helper reads its
    // fields directly.
    WTOCRTemplateListHelper.write(output, this.value);
  }
}
