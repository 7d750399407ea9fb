/*
 * Keeps one Shapes3DStruct per image and tool, keyed as the image's getIpAddr value, a colon and
 * the tool name, in a static table shared by all callers. GetShapes creates a missing entry on
 * demand; once the table holds more than MAX_CACHED_SHAPES entries, creating another first drops
 * every entry whose RefCount is zero or less.
 */
package britenor;

import java.util.Hashtable;

import ixsarix.WTImage;

import viewer3d.Shape3DVTK;
import viewer3d.Shapes3DStruct;

public class Shape3DCache {
    private static Hashtable<String, Shapes3DStruct> shapes_ = new Hashtable<>();
    private static int MAX_CACHED_SHAPES = 16;

    private Shape3DCache() {
    }

    public static String GetKey(WTImage image, String toolName) {
        if (image == null) {
            // Every null image shares this one key regardless of the tool name.
            return "NONE";
        }
        return image.getIpAddr() + ":" + toolName;
    }

    public static Shapes3DStruct GetShapes(WTImage image, String toolName) {
        return GetShapes(GetKey(image, toolName));
    }

    public static Shapes3DStruct GetShapes(String key) {
        Shapes3DStruct res = shapes_.get(key);
        if (res == null) {
            res = new Shapes3DStruct();
            // Flushing runs before the put, so the new entry is never removed by it; if all
            // entries are still referenced, nothing is dropped and the table keeps growing.
            FlushOldShapes();
            shapes_.put(key, res);
        }
        return res;
    }

    // Once the cache grows past its limit, drop entries no longer referenced.
    private static void FlushOldShapes() {
        if (shapes_.size() > MAX_CACHED_SHAPES) {
            shapes_.entrySet().removeIf(entry -> entry.getValue().RefCount <= 0);
        }
    }

    public static void ClearShapes(WTImage image, String toolName) {
        ClearShapes(GetKey(image, toolName));
    }

    public static void ClearShapes(String key) {
        if (shapes_.containsKey(key)) {
            // Empties the shape map but keeps the entry and its RefCount.
            shapes_.get(key).shapes_.clear();
        }
    }

    public static void ClearAllShapes() {
        shapes_.clear();
    }

    public static void AddShape(String imageIP, String toolName, String shapeName, Shape3DVTK shape) {
        // Builds the same key form as GetKey, and creates the entry even when shape is null.
        Shapes3DStruct shapes = GetShapes(imageIP + ":" + toolName);
        if (shape != null) {
            shapes.shapes_.put(shapeName, shape);
        }
    }

    public static boolean HasShape(String imageIP, String toolName, String shapeName) {
        if (!shapes_.containsKey(imageIP + ":" + toolName)) {
            return false;
        }
        if (!shapes_.get(imageIP + ":" + toolName).shapes_.containsKey(shapeName)) {
            return false;
        }
        return true;
    }

}
