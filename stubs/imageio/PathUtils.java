// Stands for PathUtils, a file-name helper that the in-tree imageio package calls and does not
// hold (not served by any registry).
package imageio;

import java.io.File;
import java.nio.file.InvalidPathException;

public class PathUtils {

    /** A path that names something: not null, not blank, and one this platform accepts. */
    public static boolean isGoodPath(String path) {
        if (path == null || path.trim().length() == 0) {
            return false;
        }
        try {
            new File(path).toPath();
            return true;
        } catch (InvalidPathException e) {
            return false;
        }
    }

    /** The text after the last dot of the file name, as written (case kept), or null if none. */
    public static String getExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot == name.length() - 1 ? null : name.substring(dot + 1);
    }
}
