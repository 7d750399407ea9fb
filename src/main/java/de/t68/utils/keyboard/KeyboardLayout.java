/*
 * Loads a keyboard configuration XML into a three-level list: the layout holds keyboards, each
 * keyboard holds lines, and each line holds KeyboardKey objects, in document order. It also keeps
 * language info, IME mode names, keyboard IDs and a table that relabels special keys, all read
 * from the LanguageInfo element. Plain keys become KeyboardKey; keys with a special attribute come
 * from SpecialKey.SpecialKeys, then get their label and width adjusted. getAsElement rebuilds an
 * XML tree from this state, and clone gives the copy its own side lists.
 */
package de.t68.utils.keyboard;

import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

public class KeyboardLayout extends LinkedList<LinkedList<LinkedList<KeyboardKey>>> {
    /**
     * XML element and attribute names shared by loadData and getAsElement.
     */
    public static final String XML_ROOT = "KeyboardConfiguration";
    public static final String Element_LanguageInfo = "LanguageInfo";
    public static final String Attr_Name = "Name";
    public static final String Attr_NativeName = "NativeName";
    public static final String Attr_Font = "Font";
    public static final String Attr_FixedWidthFont = "FixedWidthFont";
    public static final String Attr_LocaleString = "LocaleString";

    public static final String Element_Keyboard = "Keyboard";
    public static final String Element_Line = "Line";

    public static final String Show = "Show";
    public static final String in = "Input";
    public static final String IME = "ImeMode";
    
    public static final String length = "length";




    protected String name;
    protected String nativeName;
    protected String fontName;
    protected String fixedWidthFontName;
    protected String localeString;

    /**
     * Index of the keyboard being filled during loadData; reset to 0 once loading ends.
     */
    protected int currentKeyboard = 0;
    protected List<String> imeList = null;
    protected List<String> keyboardID = null;

    /**
     * Parallel lists: org at index i is a special key name, and trans at the same index is the
     * label shown for it.
     */
    protected List<String> org = null;
    protected List<String> trans = null;

    public KeyboardLayout(InputStream is) throws Exception{
        SAXBuilder builder = new SAXBuilder();
        // do not resolve external entities from the parsed configuration
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // The stream is read fully here; closing it is left to the caller.
        Document document = builder.build(is);
        loadData(document.getRootElement());
    }

    protected KeyboardLayout() {

    }

    protected void loadData(Element data) {
        // Only null data is rejected; the LanguageInfo child must still exist, since it is
        // dereferenced without a check.
        if(data == null) {
            throw new IllegalArgumentException("cannot load data, data ist null");
        }
        Element li = data.getChild(Element_LanguageInfo);
        name = li.getAttributeValue(Attr_Name);
        nativeName = li.getAttributeValue(Attr_Name);
        fontName = li.getAttributeValue(Attr_Font);
        fixedWidthFontName = li.getAttributeValue(Attr_FixedWidthFont);
        localeString = li.getAttributeValue(Attr_LocaleString);

        org = new LinkedList<String>();
        trans = new LinkedList<String>();

        Element transKeys = li.getChild(Show);
        if(transKeys != null) {
            for(Element l : transKeys.getChildren(in)) {
                // Each Input element needs both org and translate attributes, since the
                // getAttribute results are dereferenced directly.
                org.add(l.getAttribute("org").getValue());
                trans.add(l.getAttribute("translate").getValue());
            }
        }

        String idIME;

        imeList = new LinkedList<String>();
        // Each ImeMode element adds its own ImeMode attribute value, which is null when the
        // attribute is absent.
        for(Element l: li.getChildren(IME)) {
            if(l != null) {
                imeList.add(l.getAttributeValue(IME));
            }
        }

        // Cursor into imeList for IME labels; it carries across keyboards, so with modes A and B,
        // three IME keys get A, B, A.
        int tmp = 0;

        keyboardID = new LinkedList<String>();
        // Starts at -1 so the first increment selects index 0, the keyboard list added right
        // after.
        this.currentKeyboard = -1;
        
        for(Element board : li.getChildren(Element_Keyboard)) {

            idIME = null;

            // Keyboards without an ID add nothing to keyboardID, so keyboardID positions match
            // keyboard positions only when every keyboard has an ID.
            if(board.getAttribute("ID") != null) {
                idIME = board.getAttribute("ID").getValue();
                keyboardID.add(idIME);
            }

            currentKeyboard++;

            add(new LinkedList<LinkedList<KeyboardKey>>());

            for(Element lineEl : board.getChildren(Element_Line)) {
                LinkedList<KeyboardKey> line = new LinkedList<KeyboardKey>();
                get(currentKeyboard).add(line);

                for(Element keyEl : lineEl.getChildren(KeyboardKey.Element_Key)) {
                    String special = keyEl.getAttributeValue("special");

                    // An empty special attribute is treated like a plain key.
                    if(special != null && special.length() != 0) {
                        SpecialKey skey = (SpecialKey) SpecialKey.SpecialKeys.getKeyboardKey(fontName, special);

                        if(skey == null) {
                            line.add(SpecialKey.SpecialKeys.getKeyboardKey(fontName, special));
                        }
                        else {

                            // IME keys cycle through the configured IME modes
                            if(skey.textToShow == "IME" && idIME != null) {

                                // Only keyboards carrying an ID relabel IME keys; imeList must be
                                // non-empty here. With three modes the cursor runs 0, 1, 2, 0.
                                skey.textToShow = imeList.get(tmp);

                                if(tmp < imeList.size()-1)
                                    tmp++;
                                else
                                    tmp = 0;
                            }

                            // The first matching org entry wins, since setting f to the size ends
                            // the loop; this runs after the IME step, so a translation overrides
                            // an IME label.
                            for(int f=0; f<org.size(); f++) {

                                if(special.equals(org.get(f))) {
                                    skey.textToShow = trans.get(f);
                                    f = org.size();
                                }
                            }

                            Attribute lengthAttribute;
                            // The length attribute must parse as an int, or a
                            // NumberFormatException propagates out of loadData.
                            if( (lengthAttribute = keyEl.getAttribute(length)) != null) {
                                skey.keyWidth = Integer.parseInt(lengthAttribute.getValue());
                            }
                            
                            line.add(skey);
                        }
                    } else {
                        line.add(new KeyboardKey(fontName, keyEl));
                    }
                }

            }
        }
        // Reset so the layout starts on its first keyboard.
        currentKeyboard = 0;
    }

    @Override
    public String toString() {
        return nativeName + " - " + name;
    }

    public String getLocaleString() {
        return localeString;
    }


    public Element getAsElement() {
        Element root = new Element(XML_ROOT);
        Element li = new Element(Element_LanguageInfo);
        root.addContent(li);
        li.setAttribute(Attr_Name, name);
        li.setAttribute(Attr_NativeName, nativeName);
        li.setAttribute(Attr_Font, fontName);
        li.setAttribute(Attr_FixedWidthFont, fixedWidthFontName);
        li.setAttribute(Attr_LocaleString, localeString);

        // org and imeList must be loaded here, because the protected no-argument constructor
        // leaves them null.
        if(org.size()>0) {
            Element et = new Element(Show);
            // setContent replaces the LanguageInfo content; it runs before the IME and keyboard
            // elements are added, so none of those are lost.
            li.setContent(et);
            for(int f=0; f< org.size(); f++) {
                Element ett = new Element(in);
                et.addContent(ett);
                ett.setAttribute(new Attribute("org", org.get(f)));
                ett.setAttribute(new Attribute("translate", trans.get(f)));
            }
        }

        if(imeList.size()>0) {
            for(int f=0; f<imeList.size(); f++) {
                Element et = new Element(IME);
                et.setAttribute(new Attribute(IME, imeList.get(f)));
                li.addContent(et);
            }
        }

        // Writes keyboards, lines and keys in list order, each key producing its own element.
        for(int i= 0; i< size(); i++) {
            Element keyboard = new Element(Element_Keyboard);
            li.addContent(keyboard);
            for(LinkedList<KeyboardKey> list : get(i)) {
                Element line = new Element(Element_Line);
                keyboard.addContent(line);

                for(KeyboardKey kk : list) {
                    line.addContent(kk.getAsElement());
                }
            }
        }

        return root;
    }

    /**
     * Matches by suffix and returns the first hit in list order, so "1" matches "ID11" as well as
     * "ID1"; returns -1 when nothing matches.
     */
    public int getNumberByKeyboardID(String id) {
        for(int i= 0; i< keyboardID.size(); i++) {
            if(keyboardID.get(i).endsWith(id))
                return  i;
        }
        return -1;
    }

    @Override
    public Object clone() {
        KeyboardLayout clone = null;

        // LinkedList.clone copies the outer keyboard list but shares the inner line lists and key
        // objects; the side lists below get fresh copies.
        clone = (KeyboardLayout) super.clone();

        clone.imeList = new LinkedList<String>();
        clone.keyboardID = new LinkedList<String>();

        clone.org = new LinkedList<String>();
        clone.trans = new LinkedList<String>();

        for(String s: imeList) {
            clone.imeList.add(new String(s));
        }

        for(String s : keyboardID) {
            clone.keyboardID.add(new String(s));
        }

        for(String s : org) {
            clone.org.add(new String(s));
        }

        for(String s : trans) {
            clone.trans.add(new String(s));
        }

        return clone;
    }
}
