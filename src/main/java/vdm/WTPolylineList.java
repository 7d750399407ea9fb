/*
 * Plain value holding a null flag and an array of point lists, which WTPolylineListHelper writes
 * and reads.
 */
package vdm;

public final class WTPolylineList implements org.omg.CORBA.portable.IDLEntity {
	private static final long serialVersionUID=1;
	
	public boolean isNull;
	public WTPointList list[];
	
	public WTPolylineList() {
		
	}
	
	public WTPolylineList(boolean isNull,WTPointList list[]) {
		this.isNull= isNull;
		this.list=list;
	}
}
