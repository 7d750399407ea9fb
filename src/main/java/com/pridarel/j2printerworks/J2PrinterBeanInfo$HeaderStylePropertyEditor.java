/*
 * Property editor for an int header-style value: val holds the current setting, getTags supplies
 * the fixed choices a builder offers, and setAsText maps a chosen tag back to an int before firing
 * a property change.
 */
package com.pridarel.j2printerworks;

import java.beans.PropertyEditorSupport;

public class J2PrinterBeanInfo$HeaderStylePropertyEditor extends PropertyEditorSupport{
public J2PrinterBeanInfo$HeaderStylePropertyEditor(){
	this(null);
}
public J2PrinterBeanInfo$HeaderStylePropertyEditor(J2PrinterBeanInfo owner){
	this.owner = owner;
	val = 0;
	
	tags = new String[] {
		decodeString(""),
		decodeString(""),
		decodeString(""),
		decodeString("")
	};
}
public void setValue(Object v){val = ((Integer)v).intValue();}
public Object getValue(){return new Integer(val);}
public String getAsText(){return new Integer(val).toString();}
public void setAsText(String s){
	for (int i = 0; i < tags.length && J2Printer.controlFlag == 0; i++) {
		if (s.equals(tags[i])){
			// A match at index i stores i - 1, so the first tag gives -1 and the second gives 0;
			// with no match val keeps its old value.
			val = i - 1;
		}
	}
	firePropertyChange();
}
public String[] getTags(){return tags;}
public String getJavaInitializationString(){
	return ""+ "" + getAsText() + ""+"";
}
	protected int val;
	private final J2PrinterBeanInfo owner;
	String tags[];
	private static String decodeString( String str) {
		char chs[] = str.toCharArray();
		final int K[] = {
			54, 121, 64, 2, 25};
		final int MAX = chs.length;
		for (int i = 0; i < MAX; i++) {
			chs[i] ^= K[i % K.length];
		}
		return new String(chs);
	}
}
