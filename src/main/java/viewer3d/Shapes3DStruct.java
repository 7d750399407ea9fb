package viewer3d;

import java.util.Hashtable;

/**
 * Structure to hold the shapes, keyed by name. 
 * */
public class Shapes3DStruct
{
	/**
	 * A shared, mutable instance; shapes added to it are seen by every user of it.
	 */
	public static Shapes3DStruct EMPTY_SHAPES = new Shapes3DStruct();
	
	/**
	 * Hashtable rejects null names and null shapes.
	 */
	public Hashtable<String, Shape3DVTK> shapes_;
	public int RefCount;
	
	public Shapes3DStruct()
	{
		shapes_ = new Hashtable<String, Shape3DVTK>();
		RefCount = 0;
	}
 
}
