/*
 * Builds a map from locale string to KeyboardLayout. Bundled classpath configurations in
 * CONFIGNAMES load first, then files in a folder whose names contain "-keyboard.xml"; a later
 * layout with the same locale replaces an earlier one. Layouts without a locale string are
 * dropped. getInstance creates one shared instance on first use, and lookups return clones of the
 * stored layouts rather than the stored objects. main writes every loaded layout out as
 * pretty-printed UTF-16 XML named after the layout.
 */
package de.t68.utils.keyboard;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

@SuppressWarnings("serial")
public class LanguageMap extends TreeMap<String, KeyboardLayout> {
	
	/**
	 * Resource names under de/t68/utils/keyboard/config/ on the classpath; if one fails to load,
	 * the exception is printed and the rest still load.
	 */
	protected static final String[] CONFIGNAMES = new String[]{
		                                                       "Simplified Chinese.xml",
		                                                       "Traditional Chinese.xml",
		                                                       "Danish.xml",
		                                                       "Dutch.xml",
		                                                       "English.xml",
		                                                       "International English.xml",
		                                                       "Finnish.xml",
		                                                       "French.xml",
		                                                       "German.xml",
		                                                       "Italian.xml",
		                                                       "Japanese.xml",
		                                                       "Korean.xml",
		                                                       "Norwegian.xml",
			                                                   "Pig Latin.xml",
			                                                   "Portuguese.xml",
			                                                   "Portuguese (Brazil).xml",
			                                                   "Russian.xml",
			                                                   "Spanish.xml",
			                                                   "Swedish.xml",
			                                                   "Turkish.xml",
			                                                   "Ukrainian.xml"
		                                                       };

    protected static LanguageMap instance;

    /**
     * The first call reads every configuration, from the classpath and from the folder "config"
     * relative to the working directory.
     */
    public static LanguageMap getInstance() {
        if(instance == null) {
            instance = new LanguageMap(
            		"config"
            		);
        }

        return instance;
    }
    
    public static void main(String[] args) {
        for(KeyboardLayout layout : getInstance().values()) {
        	try {
				Element root = layout.getAsElement();
				
				// Written to the working directory under the layout's name; an existing file of
				// that name is overwritten.
				File file = new File(layout.name + ".xml");
				
				FileOutputStream fos = new FileOutputStream(file);
				Format format = Format.getPrettyFormat();
				format.setEncoding("utf-16");
				format.setTextMode(Format.TextMode.TRIM);
				
				XMLOutputter xmlOutputter = new XMLOutputter(format);
				xmlOutputter.output(new Document(root), fos);
				fos.close();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

    protected LanguageMap(String configFolder) {
    	String path = "de/t68/utils/keyboard/config/";
    	ClassLoader classLoader = this.getClass().getClassLoader();
    	for(String configName : CONFIGNAMES) {
    		try{
    			String pathNew = path+configName;
            	InputStream is = classLoader.getResourceAsStream(pathNew);
            	KeyboardLayout layout = new KeyboardLayout(is);
            	String locale;
            	// The locale string becomes the map key; the lookups below try keys of the form
            	// language-country, language alone, and "international".
            	if((locale = layout.getLocaleString()) != null) {
            		put(locale, layout);
            	}
            	is.close();
    		}catch(Exception e){
    			System.out.println("LanguageMap - exception in constructor " + e.toString());
    		}
    	}
    	
        File config = new File(configFolder);
        // Accepts any name containing "-keyboard.xml", not only names ending with it.
        File[] configs = config.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.indexOf("-keyboard.xml") >= 0;
            }
        });
        // listFiles gives null when the folder is missing or is not a directory; then only the
        // bundled layouts are present.
        if(configs != null) {
        	for(File configFile : configs) {
        		try {
        			FileInputStream is = new FileInputStream(configFile);
        			KeyboardLayout layout = new KeyboardLayout(is);
        			String locale;
        			if((locale = layout.getLocaleString()) != null) {
        				put(locale, layout);
        			}
        			is.close();
        		} catch (Exception ex) {
        			System.out.println("error parsing : " + configFile.getAbsolutePath());
        			ex.printStackTrace();
        		}
        	}
        }
    }

    public KeyboardLayout getKeyboardLayoutForCurrentLocale() {
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();

        return getKeyboardLayoutForLocale(language, country);
    }

    /**
     * Tries, in order: language-country, language alone, any key starting with "language-",
     * "international", then the first stored layout. For "de" and "AT" with keys "de-DE" and
     * "international", the third step returns a clone of de-DE.
     */
    public KeyboardLayout getKeyboardLayoutForLocale(String language, String country) {
        KeyboardLayout defaultLayout = get("international");
        KeyboardLayout current;

        if((current = get(language + "-" + country)) != null) {
            return (KeyboardLayout) current.clone();
        }

        if((current = (get(language))) != null) {
            return (KeyboardLayout) current.clone() ;
        }

        // gibt es denn eine auf die „sprache“ beschränkte map? dann nimm davon einen wert
        for(Map.Entry<String, KeyboardLayout> e : entrySet()) {
            // TreeMap iterates keys in ascending order, so the alphabetically first matching key
            // wins.
            if(e.getKey().startsWith(language+"-")) {
                return (KeyboardLayout) e.getValue().clone();
            }
        }

        if(null != defaultLayout) {
            return (KeyboardLayout) defaultLayout.clone();
        }
        
        // Null is returned only when no layout loaded at all.
        if( values().size() < 1 ) {
        	System.out.println("keyboard layout language map is empty!");
        	return null;
        } else {
        	return (KeyboardLayout) values().iterator().next().clone();
        }
    }
}
