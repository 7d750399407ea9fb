/*
 * Property editor that holds an int alignment value and three tag strings, each made at
 * construction by the private XOR routine below. setAsText turns the position of a matching tag
 * into a value, while getAsText and getJavaInitializationString report the raw number rather than
 * a tag.
 */
package com.pridarel.j2printerworks;

import java.beans.PropertyEditorSupport;

public class J2PanelPrinterBeanInfo$HorizontalAlignmentPropertyEditor 
	extends PropertyEditorSupport 
{
		protected int val;
String[] tags;
		private final J2PanelPrinterBeanInfo beanInfo;

	public J2PanelPrinterBeanInfo$HorizontalAlignmentPropertyEditor() 
	{
		this(null);
	}

	public J2PanelPrinterBeanInfo$HorizontalAlignmentPropertyEditor(J2PanelPrinterBeanInfo beanInfo) 
	{
		this.beanInfo = beanInfo;
			val = 0;
			tags = new String[3];
tags[0] = decode("");
tags[1] = decode("");
tags[2] = decode("");			
	}
	public void setValue(Object o) {
			// Input that is not an Integer throws ClassCastException, and unlike the inherited
			// setter this fires no change event.
			val = ((Integer) o).intValue();
	}
	public Object getValue() { return new Integer(val); }

	public String getAsText() { return new Integer(val).toString(); }

	public void setAsText(String s) {
		for (int i = 0; i < tags.length; i++) {
			if (s.equals(tags[i])) {
				// Positions 0, 1 and 2 give -1, 0 and 1; the loop has no break, so the last
				// matching tag wins.
				val = i - 1;
			}
		}
		firePropertyChange();
		return;
	}
	public String[] getTags() { return tags; }

	public String getJavaInitializationString() {
			return new StringBuffer()
			.append("")
			.append(getAsText())
			.append("")
			.toString();
		}

private static String decode(String s) 
{

	char[] chars = s.toCharArray();
	int index = 0;
	// XORs each char with a five-value key chosen by index % 5, so index 7 uses the third value;
	// applying it twice restores the input.
	for (int length = chars.length; index < length; index++)
		switch(index % 5) {

		case 0:
			chars[index] ^= 0x77;
			break;

		case 1:
			chars[index] ^= 6;
			break;

		case 2:
			chars[index] ^= 0x51;
			break;

		case 3:
			chars[index] ^= 0x33;
			break;

		default:
			chars[index] ^= 0x2a;
			break;
		}

	return new String(chars);
}


}
