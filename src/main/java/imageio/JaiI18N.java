package imageio;

/* Internationalized (i18n) I18N utility class.
 */
class JaiI18N {

  /**
   * Gets a localized string for the given key.
   * @param val The symbolic name of the string to get
   * @return A localized string.
   */
  public static String getString(String val) {

	  // All lookups go straight to PropertyUtil, with no caching or default kept here.
	  return PropertyUtil.getString(val);

  }

}
