/*
 * Static entry points that pass image and shape lookups through to PolydataFactory and
 * Shape3DCache. Poly data is keyed by image, and shape sets by image and tool name. The private
 * constructor means the class is used only through these static methods.
 */
package britenor;

import ixsarix.WTImage;

import viewer3d.PolyDataStruct;
import viewer3d.Shape3DVTK;
import viewer3d.Shapes3DStruct;

public final class Viewer3DInputHandler {

    private Viewer3DInputHandler()
    {
    }

    public static PolyDataStruct getPolyDataStruct(WTImage image)
    {
        return PolydataFactory.get(image);
    }

    public static PolyDataStruct GetEmptyPolyDataStruct()
    {
        return PolydataFactory.getDefault();
    }

    public static void clearPolyDataCache()
    {
        PolydataFactory.clear();
    }

    public static String GetImageKey(WTImage image)
    {
        // A null image gets the key "NONE" without consulting the factory.
        if(image == null)
            return "NONE";

        return PolydataFactory.GetKey(image);
    }

    public static Shapes3DStruct GetShapes(WTImage image, String toolName)
    {
        return Shape3DCache.GetShapes(image, toolName);
    }

    public static Shapes3DStruct GetShapes(String key)
    {
         return Shape3DCache.GetShapes(key);
    }

    public static void ClearShapes(WTImage image, String toolName)
    {
        Shape3DCache.ClearShapes(image, toolName);
    }

    public static void ClearShapes(String key)
    {
        Shape3DCache.ClearShapes(key);
    }

    public static void ClearAllShapes()
    {
        Shape3DCache.ClearAllShapes();
    }

    public static void AddShape(String imageIP, String toolName, String shapeName, Shape3DVTK shape)
    {
        Shape3DCache.AddShape(imageIP, toolName, shapeName, shape);
    }

    public static boolean HasShape(String imageIP, String toolName, String shapeName)
    {
        return Shape3DCache.HasShape(imageIP, toolName, shapeName);
    }

    public static  String GetShapesKey(WTImage image, String toolName)
    {
        return Shape3DCache.GetKey(image, toolName);
    }

    public static String GetImageIP(String imageID)
    {
        if(imageID == null)
            return "NONE";

        // Keeps the text before the first slash. For example, "host/img/3" gives "host", and an ID
        // with no slash is returned whole.
        return imageID.split("/")[0];
    }

}
