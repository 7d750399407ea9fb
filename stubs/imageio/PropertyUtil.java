// Stands for PropertyUtil of the old image codec that the in-tree imageio package is a trimmed copy
// of (not served by any registry): looks up a message text in the package's "imageio.properties"
// bundle; a key the bundle lacks (or no bundle) gives the key itself.
package imageio;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class PropertyUtil {

    public static String getString(String key) {
        try {
            return ResourceBundle.getBundle("imageio.properties").getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }
}
