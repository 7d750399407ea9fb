/*
 * Fills a DeviceInfo from a SAX parse of an XML document. As elements open and close, the handler
 * keeps a stack of their names and a text buffer for the element most recently started. When an
 * element ends, the dotted path of the open elements is looked up in the static table of setter
 * names; on a match, the matching String setter of DeviceInfo is invoked reflectively with the
 * buffered text. Any failure in that lookup or call is rethrown as a SAXException, which stops the
 * parse.
 */
package ixsarix;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

class DeviceInfoHandler extends DefaultHandler {
    private StringBuffer lastChars_;
    /**
     * Static, so one table is shared by every handler instance; keys are full paths from the root
     * element, not bare element names.
     */
    private static HashMap map_ = new HashMap(10);
    private DeviceInfo deviceInfo_;

    // Maps the dotted element path to the DeviceInfo setter that receives its text.
    static {
        map_.put("PPT_IMPACT_DEVICE_INFO.SN", "setSerialNumber");
        map_.put("PPT_IMPACT_DEVICE_INFO.Board_ID", "setBoardId");
        map_.put("PPT_IMPACT_DEVICE_INFO.IP_Addr", "setReportedIp");
        map_.put("PPT_IMPACT_DEVICE_INFO.Port", "setHttpPortNum");
        map_.put("PPT_IMPACT_DEVICE_INFO.IP_Mask", "setIpMask");
        map_.put("PPT_IMPACT_DEVICE_INFO.OS", "setOsInfo");
        map_.put("PPT_IMPACT_DEVICE_INFO.APP.DeviceName", "setName");
        map_.put("PPT_IMPACT_DEVICE_INFO.APP.Comment", "setDescription");
        map_.put("PPT_IMPACT_DEVICE_INFO.APP.Version", "setVersion");
        map_.put("PPT_IMPACT_DEVICE_INFO.License_Level", "setLicenseLevel");
    }

    public DeviceInfoHandler(DeviceInfo deviceInfo) {
        deviceInfo_ = deviceInfo;
    }

    /**
     * Stack of open element names, root first; toString joins them with dots, so
     * ["PPT_IMPACT_DEVICE_INFO", "APP", "Version"] becomes "PPT_IMPACT_DEVICE_INFO.APP.Version".
     */
    private LinkedList prefixes = new LinkedList() {
        @Override
        public String toString() {
            StringBuffer buf = new StringBuffer();
            int i = 0;
            for (Iterator iter = iterator(); iter.hasNext();) {
                if (i++ > 0) buf.append(".");
                String el = (String) iter.next();
                buf.append(el);
            }
            return buf.toString();
        }
    };

    @Override
    public void startElement(String uri, String localName, String qName,
            Attributes attributes) throws SAXException {
        prefixes.addLast(qName);
        // The buffer is replaced at each element start, so at an element's end it holds only text
        // that followed the last start tag; this is the whole text for the leaf elements the table
        // names.
        lastChars_ = new StringBuffer();
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // SAX may deliver one element's text in several chunks, so chunks are appended rather than
        // assigned.
        lastChars_.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        try {
            String prop = prefixes.toString();
            String methodName = (String) map_.get(prop);
            if (null != methodName) {
                Class[] params = {String.class};
                // Requires a public method with exactly one String parameter; a missing one raises
                // NoSuchMethodException, which becomes a SAXException below.
                Method setter = DeviceInfo.class.getMethod(methodName, params);
                setter.invoke(deviceInfo_, lastChars_.toString());
            }
        } catch (Exception e) {
            throw new SAXException("Could not set DeviceDescription", e);
        }
        // Popped after the lookup, so the path used above still includes the element that is
        // ending.
        prefixes.removeLast();
    }

    /**
     * DefaultHandler ignores errors and warnings and rethrows fatal errors, so these overrides
     * keep that behaviour.
     */
    @Override
    public void error(SAXParseException ex) throws SAXException {
        super.error(ex);
    }

    @Override
    public void fatalError(SAXParseException ex) throws SAXException {
        super.fatalError(ex);
    }

    @Override
    public void warning(SAXParseException ex) throws SAXException {
        super.warning(ex);
    }
}
