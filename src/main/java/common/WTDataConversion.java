/*
 * Translates between numeric DataType codes and the value forms used by tool ports.
 * getClassesForDataType gives the plain Java classes a port value may take, and
 * getWTClassForDataType gives the matching WTBase wrapper class. getWTFromObject and
 * getObjectFromWT convert single values between those two forms. Integer ports get special
 * handling: when the tool reports enumeration names for the port, the value may be carried as an
 * Enumeration built from those names. Colors are rescaled between AWT's 0–255 channels and a 0–100
 * scale for WTColor, and because the class holds no fields its static methods need no particular
 * call order.
 */
package common;

import java.awt.Color;

import ixsarix.ErrorChecker;
import ixsarix.VdmObject;
import ixsarix.WTBase;
import ixsarix.WTBlobList;
import ixsarix.WTBoolean;
import ixsarix.WTBooleanList;
import ixsarix.WTCalibrationInfo;
import ixsarix.WTCalibrationInfoList;
import ixsarix.WTCircle;
import ixsarix.WTCircleCorrelationModel;
import ixsarix.WTColor;
import ixsarix.WTColorImageList;
import ixsarix.WTColorTemplateModel;
import ixsarix.WTContourModel;
import ixsarix.WTCorrelationModel;
import ixsarix.WTDateAndTime;
import ixsarix.WTFontData;
import ixsarix.WTFontLibrary;
import ixsarix.WTFontVerificationLibrary;
import ixsarix.WTGreyScaleTemplateModel;
import ixsarix.WTImage;
import ixsarix.WTImageList;
import ixsarix.WTInteger;
import ixsarix.WTIntegerList;
import ixsarix.WTLineSegment;
import ixsarix.WTLineSegmentList;
import ixsarix.WTMultiResContourModel;
import ixsarix.WTOCRFieldDefinition;
import ixsarix.WTOCRFieldDefinitionList;
import ixsarix.WTOCRSet;
import ixsarix.WTOCRSetList;
import ixsarix.WTOCRSpaceModel;
import ixsarix.WTOCRSpaceModelList;
import ixsarix.WTOCRTrainingSet;
import ixsarix.WTOCRTrainingSetList;
import ixsarix.WTOCRVerificationParams;
import ixsarix.WTOCRVerificationParamsList;
import ixsarix.WTOrigin;
import ixsarix.WTOriginList;
import ixsarix.WTPatternFindModel;
import ixsarix.WTPatternFindModelList;
import ixsarix.WTPatternSortModel;
import ixsarix.WTPatternSortModelLibrary;
import ixsarix.WTPlane;
import ixsarix.WTPoint;
import ixsarix.WTPoint3D;
import ixsarix.WTPointCloud;
import ixsarix.WTPointList;
import ixsarix.WTPointList3D;
import ixsarix.WTPolylineList;
import ixsarix.WTRange1D;
import ixsarix.WTReal;
import ixsarix.WTRealList;
import ixsarix.WTRect;
import ixsarix.WTRectList;
import ixsarix.WTShape;
import ixsarix.WTShapeFindModel;
import ixsarix.WTShapeFindModelList;
import ixsarix.WTShapeList;
import ixsarix.WTSize;
import ixsarix.WTString;
import ixsarix.WTStringList;
import ixsarix.WTTolerance;
import ixsarix.WTWideCircularArc;
import ixsarix.WTWideLineSegment;
import ixsarix.WTWideLineSegmentList;

import vdm.DataType;
import vdm.ErrorTypeHolder;

/**
 * A class to perform data type conversion
 */
public class WTDataConversion {
	  /**
     * Get the equivalent classes for the given DataType
     * @param type the DataType
     * @param tool the VdmObject
     * @param port the String for the port
     * @return Class array for the given DataType
     */
    public static Class[] getClassesForDataType(DataType type,
                                                VdmObject tool,
                                                String port) {
        // Stays null when the switch has no case for the code, so callers get null, not an empty
        // array, for any unlisted DataType value.
        Class[] classes = null;

        // Each case maps one code to the class or classes a port of that type accepts. Codes 10,
        // 46 and 75 all share WTImage, and 41 and 76 share WTImageList, so those codes cannot be
        // told apart from the result. Some codes map to primitive classes such as boolean.class or
        // double[].class, or to String and java.awt.Color, rather than to a WT wrapper.
        switch (type.value()) {
			case 2:
				classes = new Class[] {WTBlobList.class};
				break;
            case 3:
                classes = new Class[] {boolean.class};
                break;
            case 4:
                classes = new Class[] {boolean[].class};
                break;
            case 7:
                classes = new Class[] {WTContourModel.class};
                break;
            case 10:
            case 46:
            case 75:
                classes = new Class[] {WTImage.class};
                break;
            case 11:
                classes = new Class[] {int.class};
                // The enumeration probe runs only when both tool and port are supplied; with
                // either one null the result is just {int.class}, the same as when the probe finds
                // nothing.
                if (tool != null && port != null) {
                    // The holder collects any error from getEnumNames, and that error is checked
                    // through ErrorChecker below rather than caught as an exception.
                    ErrorTypeHolder eh = new ErrorTypeHolder();
                    // Any exception from the name lookup or from substring is swallowed, leaving
                    // classes as {int.class}.
                    try {
                        // take off tool name
                        String shortPortname = port;
                        // lastIndexOf keeps only the text after the final colon, so "tool:port"
                        // becomes "port" and "a:b:c" becomes "c"; a name with no colon is used as
                        // it is.
                        int index = port.lastIndexOf(":");
                        if (index != -1) {
                            shortPortname = port.substring(index +
                                                           1);
                        }

                        // Check if port is enumeration of strings
                        String[] names = tool.getEnumNames(shortPortname,
                                                           eh);
                        // All three conditions must hold for the port to count as an enumeration:
                        // a non-null array, no error in the holder, and at least one name. An
                        // empty array leaves the result as {int.class}.
                        if (names != null && ErrorChecker.notError(eh) &&
                            names.length > 0) {
                            // Listing Enumeration after int.class offers both forms.
                            // Enumeration.class is the type argument getObjectFromWT checks for
                            // when it builds an enumeration value from a WTInteger.
                            classes = new Class[] {int.class, Enumeration.class};
        }
                    } catch (Exception ex) {
                        // Not enumeration
        }
                }
                break;
            case 12:
                classes = new Class[] {int[].class};
                break;
            case 13:
                classes = new Class[] {WTLineSegment.class};
                break;
            case 14:
                classes = new Class[] {WTLineSegmentList.class};
                break;
            case 15:
                classes = new Class[] {WTMultiResContourModel.class};
                break;
            case 16:
                classes = new Class[] {WTOrigin.class};
                break;
            case 17:
                classes = new Class[] {WTOriginList.class};
                break;
            case 18:
                classes = new Class[] {WTPoint.class};
                break;
            case 19:
                classes = new Class[] {WTPointList.class};
                break;
            case 22:
                classes = new Class[] {WTRange1D.class};
                break;
            case 23:
                classes = new Class[] {double.class};
                break;
            case 24:
                classes = new Class[] {double[].class};
                break;
            case 25:
                classes = new Class[] {WTRect.class};
                break;
            case 26:
                classes = new Class[] {WTRectList.class};
                break;
            case 29:
                classes = new Class[] {WTSize.class};
                break;
            case 30:
                classes = new Class[] {String.class};
                break;
            case 31:
                classes = new Class[] {WTTolerance.class};
                break;
            case 35:
                classes = new Class[] {WTCircle.class};
                break;
            case 36:
                classes = new Class[] {WTShape.class};
                break;
            case 37:
                classes = new Class[] {WTCorrelationModel.class};
                break;
            case 38:
                classes = new Class[] {WTFontLibrary.class};
                break;
            case 39:
                classes = new Class[] {WTGreyScaleTemplateModel.class};
                break;
            case 40:
                classes = new Class[] {WTShapeList.class};
                break;
            case 41:
            case 76:
                classes = new Class[] {WTImageList.class};
                break;
            case 42:
                classes = new Class[] {WTWideLineSegment.class};
                break;
            case 43:
                classes = new Class[] {WTWideLineSegmentList.class};
                break;
            case 44:
                classes = new Class[] {WTWideCircularArc.class};
                break;
            case 45:
                classes = new Class[] {WTCircleCorrelationModel.class};
                break;
            case 47:
                classes = new Class[] {Color.class};
                break;
            case 48:
                classes = new Class[] {String[].class};
                break;
            case 50:
                classes = new Class[] {WTFontVerificationLibrary.class};
                break;
            case 54:
                classes = new Class[] {WTColorTemplateModel.class};
                break;
            case 55:
                classes = new Class[] {WTColorImageList.class};
                break;
            case 58:
                classes = new Class[] {WTPatternFindModel.class};
                break;
            case 59:
                classes = new Class[] {WTPatternFindModelList.class};
                break;
            case 60:
                classes = new Class[] {WTPatternSortModelLibrary.class};
                break;
            case 61:
                classes = new Class[] {WTPoint3D.class};
                break;
            case 62:
                classes = new Class[] {WTPointList3D.class};
                break;
            case 63:
                classes = new Class[] {WTPlane.class};
                break;
            case 64:
                classes = new Class[] {WTPointCloud.class};
                break;
            case 65:
                classes = new Class[] {WTDateAndTime.class};
                break;
            case 66:
                classes = new Class[] {WTFontData.class};
                break;
            case 68:
                classes = new Class[] {WTPatternSortModel.class};
                break;
            case 69:
                classes = new Class[] {WTOCRSet.class};
                break;
            case 70:
                classes = new Class[] {WTOCRSetList.class};
                break;
            case 71:
                classes = new Class[] {WTOCRFieldDefinition.class};
                break;
            case 72:
                classes = new Class[] {WTOCRFieldDefinitionList.class};
                break;
            case 73:
                classes = new Class[] {WTOCRVerificationParams.class};
                break;
            case 74:
                classes = new Class[] {WTOCRVerificationParamsList.class};
                break;
            case 77:
                classes = new Class[] {WTShapeFindModel.class};
                break;
            case 78:
                classes = new Class[] {WTPolylineList.class};
                break;
            case 79:
                classes = new Class[] {WTCalibrationInfo.class};
                break;
            case 80:
                classes = new Class[] {WTOCRTrainingSet.class};
                break;
            case 81:
                classes = new Class[] {WTOCRSpaceModel.class};
                break;
            case 82:
                classes = new Class[] {WTOCRSpaceModelList.class};
                break;
            case 83:
                classes = new Class[] {WTShapeFindModelList.class};
                break;
            case 84:
                classes = new Class[] {WTCalibrationInfoList.class};
                break;
            case 85:
                classes = new Class[] {WTOCRTrainingSetList.class};
                break;
        }
        return classes;
    }

    /**
     * Get the corresponding WTBase class for the DataType
     * @param type the DataType
     * @param tool the VdmObject
     * @param port the String for the port
     * @return Class for the given DataType
     */
    public static Class getWTClassForDataType(DataType type,
                                              VdmObject tool,
                                              String port) {
        // Returns one WTBase subclass per code, choosing the wrapper where getClassesForDataType
        // gives a plain form. For example, code 3 gives WTBoolean where the other method gives
        // boolean.class, and code 47 gives WTColor instead of java.awt.Color. Codes without a case
        // return null.
        Class classType = null;

        // Code 11 maps to WTInteger with no enumeration lookup. getWTFromObject also turns an
        // Enumeration into a WTInteger, so both the int and the Enumeration values of such a port
        // share this wrapper.
        switch (type.value()) {
			case 2:
				classType = WTBlobList.class;
				break;
            case 3:
                classType = WTBoolean.class;
                break;
            case 4:
                classType = WTBooleanList.class;
                break;
            case 7:
                classType = WTContourModel.class;
                break;
            case 10:
            case 46:
            case 75:
                classType = WTImage.class;
                break;
            case 11:
                classType = WTInteger.class;
                break;
            case 12:
                classType = WTIntegerList.class;
                break;
            case 13:
                classType = WTLineSegment.class;
                break;
            case 14:
                classType = WTLineSegmentList.class;
                break;
            case 15:
                classType = WTMultiResContourModel.class;
                break;
            case 16:
                classType = WTOrigin.class;
                break;
            case 17:
                classType = WTOriginList.class;
                break;
            case 18:
                classType = WTPoint.class;
                break;
            case 19:
                classType = WTPointList.class;
                break;
            case 22:
                classType = WTRange1D.class;
                break;
            case 31:
                classType = WTTolerance.class;
                break;
            case 23:
                classType = WTReal.class;
                break;
            case 24:
                classType = WTRealList.class;
                break;
            case 25:
                classType = WTRect.class;
                break;
            case 26:
                classType = WTRectList.class;
                break;
            case 29:
                classType = WTSize.class;
                break;
            case 30:
                classType = WTString.class;
                break;
            case 35:
                classType = WTCircle.class;
                break;
            case 36:
                classType = WTShape.class;
                break;
            case 37:
                classType = WTCorrelationModel.class;
                break;
            case 38:
                classType = WTFontLibrary.class;
                break;
            case 39:
                classType = WTGreyScaleTemplateModel.class;
                break;
            case 40:
                classType = WTShapeList.class;
                break;
            case 41:
            case 76:
                classType = WTImageList.class;
                break;
            case 42:
                classType = WTWideLineSegment.class;
                break;
            case 43:
                classType = WTWideLineSegmentList.class;
                break;
            case 44:
                classType = WTWideCircularArc.class;
                break;
            case 45:
                classType = WTCircleCorrelationModel.class;
                break;
            case 47:
                classType = WTColor.class;
                break;
            case 48:
                classType = WTStringList.class;
                break;
            case 50:
                classType = WTFontVerificationLibrary.class;
                break;
            case 54:
                classType = WTColorTemplateModel.class;
                break;
            case 55:
                classType = WTColorImageList.class;
                break;
            case 58:
                classType = WTPatternFindModel.class;
                break;
            case 60:
                classType = WTPatternSortModelLibrary.class;
                break;
            case 61:
                classType = WTPoint3D.class;
                break;
            case 62:
                classType = WTPointList3D.class;
                break;
            case 63:
                classType = WTPlane.class;
                break;
            case 64:
                classType = WTPointCloud.class;
                break;
            case 65:
                classType = WTDateAndTime.class;
                break;
            case 66:
                classType = WTFontData.class;
                break;
            case 68:
                classType = WTPatternSortModel.class;
                break;
            case 77:
                classType = WTShapeFindModel.class;
                break;
            case 78:
                classType = WTPolylineList.class;
                break;
            case 79:
                classType = WTCalibrationInfo.class;
                break;
        }
        return classType;
    }

    /**
     * Convert the POJO object to a WTBase object
     * @param data the Object
     * @param tool the VdmObject
     * @param port the String for the port
     * @return a WTBase object, the converted WT Object
     */
    public static WTBase getWTFromObject(Object data,
                                         VdmObject tool,
                                         String port) {
        // Null input, or an object of a type not tested below, matches no branch and returns null.
        WTBase wtData = null;
        // instanceof on arrays is exact by element type: a Boolean[] never matches boolean[].
        // Boxed arrays are therefore unboxed element by element, while primitive arrays go
        // straight to the list constructor.
        if (data instanceof Boolean) {
            wtData = new WTBoolean(((Boolean)data).booleanValue());
        } else if (data instanceof Boolean[]) {
            // Each element is unboxed, so a null entry throws NullPointerException; an empty array
            // gives an empty WTBooleanList.
            Boolean[] bdata = (Boolean[])data;
            boolean[] bools = new boolean[bdata.length];
            for (int i = 0; i < bdata.length; i++) {
                bools[i] = bdata[i].booleanValue();
            }

            wtData = new WTBooleanList(bools);
        } else if (data instanceof boolean[]) {
            boolean[] bools = (boolean[])data;
            wtData = new WTBooleanList(bools);
        } else if (data instanceof Integer) {
            // Only Integer is matched here, so other Number types such as Long, Short or Float
            // reach no branch and return null.
            wtData = new WTInteger(((Integer)data).intValue());
        } else if (data instanceof Integer[]) {
            // Same unboxing as the Boolean[] branch, so a null entry throws NullPointerException
            // on intValue.
            Integer[] idata = (Integer[])data;
            int[] ints = new int[idata.length];
            for (int i = 0; i < idata.length; i++) {
                ints[i] = idata[i].intValue();
            }
            wtData = new WTIntegerList(ints);
        } else if (data instanceof int[]) {
            int[] ints = (int[])data;
            wtData = new WTIntegerList(ints);
        } else if (data instanceof Double) {
               wtData = new WTReal(((Double)data).doubleValue());
        } else if (data instanceof Double[]) {
            // Null entries throw when unboxed, as in the other boxed-array branches.
            Double[] ddata = (Double[])data;
            double[] doubles = new double[ddata.length];
            for (int i = 0; i < ddata.length; i++) {
                doubles[i] = ddata[i].doubleValue();
            }
            wtData = new WTRealList(doubles);
        } else if (data instanceof double[]) {
            double[] doubles = (double[])data;
            wtData = new WTRealList(doubles);
        } else if (data instanceof String) {
            wtData = new WTString((String)data);
        } else if (data instanceof String[]) {
            // The String array is passed to WTStringList as it is, with no per-element conversion.
            wtData = new WTStringList((String[])data);
        } else if (data instanceof Enumeration) {
            // An Enumeration, as built by getObjectFromWT for enumerated integer ports, is
            // flattened back to a WTInteger carrying its value and its min and max bounds. The
            // enumeration names are not carried into the result.
            Enumeration e = (Enumeration)data;
            wtData = new WTInteger(e.getValue(), e.getMin(), e.getMax());
        } else if (data instanceof Color) {
            Color color = (Color)data;
            // Dividing by 2.55 rescales each 0–255 AWT channel to a 0–100 scale: 255 gives about
            // 100, 51 gives about 20, and 0 gives 0. The result stays a double, so nothing is
            // rounded before WTColor receives it.
            double red = (double)color.getRed()/2.55;
            double green = (double)color.getGreen()/2.55;
            double blue = (double)color.getBlue()/2.55;
            // Only the three rescaled channels reach WTColor; the Color's alpha is not passed on.
            wtData = new WTColor(red, green, blue);
        } else if (data instanceof WTBase) {
            // Any WT value is returned by a cast alone, so the caller's object and the result are
            // the same instance.
            wtData = (WTBase)data;
        }

        return wtData;
    }

    /**
     * Convert the WTBase object to a POJO object
     * @param wtData the WTBase object to be converted
     * @param tool the VdmObject
     * @param port the String for the port
     * @param type the Class of the desired POJO
     * @return an Object, the converted POJO Object
     */
    public static Object getObjectFromWT(WTBase wtData,
                                         VdmObject tool,
                                         String port,
                                         Class type) {
        // Returns null when wtData is null. It also returns null in the enumeration case below
        // when the name lookup cannot run or fails.
        Object newObject = null;
        // Scalars come back in boxed form (Boolean, Integer, Double) for the primitive classes
        // getClassesForDataType lists. Boolean, integer and real lists come back as primitive
        // arrays.
        if (wtData instanceof WTBoolean) {
            newObject = new Boolean(((WTBoolean)wtData).getVal());
        } else if (wtData instanceof WTBooleanList) {
            // The array from getList is returned directly as the result.
            boolean[] list = ((WTBooleanList)wtData).getList();
            newObject = (Object)list;
        } else if (wtData instanceof WTInteger) {
            // The type argument is used only here. Asking for Enumeration.class turns a WTInteger
            // into enumeration form, while any other value, including null, yields an Integer.
            if (type == Enumeration.class) {
                // If tool or port is null, newObject stays null. A request for Enumeration without
                // them therefore returns null rather than an Integer.
                if (tool != null && port != null) {
                    ErrorTypeHolder eh = new ErrorTypeHolder();
                    try {
                        // take off tool name
                        String shortPortname = port;
                        // Strips the tool prefix at the last colon, as getClassesForDataType does,
                        // before asking the tool for the port's enum names.
                        int index = port.lastIndexOf(":");
                        if (index != -1) {
                            shortPortname = port.substring(index + 1);
                        }

                        // Check if port is enumeration of strings
                        String[] names = tool.getEnumNames(shortPortname,
                                                           eh);
                        // Any non-null names array passes here, even an empty one, so an
                        // Enumeration can be built with no names. An error in the holder, a null
                        // array or an exception leaves null as the result.
                        if (names != null && ErrorChecker.notError(eh)) {
                            // The Enumeration holds the WTInteger together with the names;
                            // getWTFromObject later reads its value, min and max to rebuild a
                            // WTInteger.
                            newObject = new Enumeration((WTInteger)wtData,
                                                        names);
                        }
                    } catch (Exception ex) {
                        // Not enumeration
                    }
                }
            } else {
                // The int from getVal is boxed alone, so any min and max bounds held by the
                // WTInteger are not part of the returned Integer.
                newObject = new Integer(((WTInteger)wtData).getVal());
            }
        } else if (wtData instanceof WTIntegerList) {
            int[] list = ((WTIntegerList)wtData).getList();
            newObject = (Object)list;
        } else if (wtData instanceof WTReal) {
            newObject = new Double(((WTReal)wtData).getVal());
        } else if (wtData instanceof WTRealList) {
            double[] list = ((WTRealList)wtData).getList();
            newObject = (Object)list;
        } else if (wtData instanceof WTString) {
            // new String creates a distinct String object with the same characters that getStr
            // returns.
            newObject = new String(((WTString)wtData).getStr());
        } else if (wtData instanceof WTStringList) {
            String[] newList = ((WTStringList)wtData).getList();
            newObject = (Object)newList;
        } else if (wtData instanceof WTColor) {
            WTColor wtColor = (WTColor)wtData;
            // Multiplying by 2.55 maps the 0–100 scale back toward 0–255, and the int cast
            // truncates toward zero: 50 gives about 127.5, truncated to 127. A channel of 101
            // gives 257, which the Color constructor rejects with IllegalArgumentException.
            int red = (int)(wtColor.getR() * 2.55);
            int green = (int)(wtColor.getG() * 2.55);
            int blue = (int)(wtColor.getB() * 2.55);
            // Color(int, int, int) makes an opaque color, so the result always has full alpha.
            newObject = new Color(red, green, blue);
        } else if (wtData instanceof WTBase) {
            // Every other non-null wtData passes this test because the parameter is declared as
            // WTBase. Types with no branch of their own, such as WTImage, therefore come back as
            // the same object.
            newObject = (Object)wtData;
        }

        return newObject;
    }
}
