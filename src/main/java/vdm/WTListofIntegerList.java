/*
 * Holds one WTListofIntegerList value: a public isNull flag and a public array of WTIntegerList,
 * set directly or through the constructor.
 */
package vdm;

import org.omg.CORBA.portable.IDLEntity;

public final class WTListofIntegerList implements IDLEntity
{
    private static final long serialVersionUID = 1L;
    public boolean isNull;
    public WTIntegerList list[];

    public WTListofIntegerList()
    {
    }

    public WTListofIntegerList(boolean isNull, WTIntegerList list[])
    {
        this.isNull = isNull;
        this.list = list;
    }
}
