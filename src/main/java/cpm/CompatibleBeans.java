/*
 * Builds the list of palette beans that may be offered for a data patch or a method patch inside a
 * containing control. For data patches, getCompatibleBeans chooses beans by the patch's data type
 * and patch type, and for many types only when the containing control's bean descriptor is named
 * "BriteNor". Each offer comes from getActionSource, which creates a fresh bean from its palette
 * entry. The private helpers then adjust that bean through its property descriptors: the default
 * property index, the numberType value, the movable and sizable flags, or a named boolean
 * property. Method patches always get a single button offer.
 */
package cpm;

import common.Enumeration;

import talralin.DataPatch;
import talralin.MethodPatch;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.ImageIcon;

import prinerio.PrineRio;
import prinerio.PPTIntrospector;
import prinerio.PPTPropertyDescriptor;

import velrino.DropListSelector;

import ixsarix.PatternSortingTool1;

import vdm.DataType;

class CompatibleBeans
{
    /**
     * Source of palette entries looked up by bean name; it is also passed to each action source
     * created here.
     */
    private BeanPalette beanPalette_;

    CompatibleBeans(BeanPalette beanPalette)
    {
        beanPalette_ = beanPalette;
    }

    /**
     * Returns an empty array for a null patch and for any patch type other than 0, 1 or 4. Within
     * the switch, branches test for 0 or 4 and use else for the rest, so an else branch is reached
     * only with patch type 1. Offers appear in the order they were added, and the array is empty
     * when the data type has no case or its conditions fail.
     */
    BeanPaletteClickActionSource[] getCompatibleBeans(DataPatch dataPatch, Control containingControl)
    {
        if (dataPatch != null) {
            DataType dataType = dataPatch.getDataType();
            int patchType = dataPatch.getPatchType();

            BeanPaletteClickActionSource src = null;
            Vector<BeanPaletteClickActionSource> sources = new Vector<>();

            if ( patchType == 0 ||
                 patchType == 1 ||
                 patchType == 4 )
            {
                try {
                // Reused by every case that inspects the containing control; each such case fills
                // it from the containing control's bean class.
                BeanInfo bi = null;

                // Data types without a case fall to default and yield an empty array.
                switch ( dataType.value() ) {

                case DataType._kBlobList:
                    if ( patchType == 0 ||
                         patchType == 4 ) {
                        if (containingControl != null) {
                            // Many cases offer a bean only when the containing control's
                            // descriptor name is "BriteNor"; the shape beans then become part of
                            // that editor.
                            bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                            if ( bi != null && bi.getBeanDescriptor().getName().equals( "BriteNor" ) ) {
                                sources.add( getActionSource( "britenor.BlobListROI" ) );
                            }
                        }
                    }
                    break;

                case DataType._kBoolean:
                    if ( patchType == 0 ||
                         patchType == 4 ) {
                        sources.add( getActionSource( "velrino.IndicatorLight" ) );
                    }
                    else {
                        if (containingControl != null) {
                            bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                            if (bi != null) {
                                if ( bi.getBeanDescriptor().getName().equals( "RadioButtonGroup" ) ) {
                                    sources.add( getActionSource( "velrino.RadioButton" ) );
                                }
                            }
                        }

                        // Reached only with patch type 1. The check box and toggle button are
                        // offered only when the container was not a radio button group, so the
                        // radio button replaces them rather than joining them.
                        if (sources.isEmpty()) {
                            sources.add( getActionSource( "velrino.CheckBox" ) );
                            sources.add( getActionSource( "velrino.ToggleButton_2" ) );
                        }
                    }
                    break;

                // Both image types share one case: the BriteNor bean for patch types 0 and 4, the
                // image loader for patch type 1.
                case DataType._kImage:
                case DataType._kGenericImage:
                    if ( patchType == 0 ||
                         patchType == 4 ) {
                        sources.add( getActionSource( "britenor.BriteNor" ) );
                    }
                    else {
                        sources.add( getActionSource( "velrino.LoadImage" ) );
                    }
                    break;

                case DataType._kInteger:
                    if ( patchType == 0 ||
                         patchType == 4 ) {
                        sources.add( getActionSource( "velrino.NumericDisplay" ) );
                    }
                    else {
                        // An enumeration-typed input gets a drop list first, with the Enumeration
                        // class pushed into its list property. The numeric entry and slider follow
                        // in every patch type 1 case, giving three offers for an enumeration and
                        // two otherwise.
                        if ( dataPatch.getType() == Enumeration.class ) {
                            src = getActionSource( "velrino.DropListSelector" );
                            setDefaultPropToEnumerationValue( src, "list" );
                            sources.add( src );
                        }

                        sources.add( getActionSource( "velrino.NumericEntry_2" ) );
                        sources.add( getActionSource( "velrino.Slider_2" ) );
                    }
                    break;

                // Offered for every allowed patch type when the container is BriteNor. Only for
                // types 0 and 4 are the bean's movable and sizable properties set to false. The
                // other BriteNor shape cases below repeat this pattern.
                case DataType._kLineSegment:
                    if (containingControl != null) {
                        bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                        if ( bi != null && bi.getBeanDescriptor().getName().equals( "BriteNor" ) ) {
                            src = getActionSource("britenor.LineROI");
                            if ( patchType == 0 ||
                                 patchType == 4 )
                                setEditablePropsFalse(src);
                            sources.add(src);
                        }
                    }
                    break;

                case DataType._kLineSegmentList:
                    if (containingControl != null) {
                        bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                        if ( bi != null && bi.getBeanDescriptor().getName().equals( "BriteNor" ) ) {
                            src = getActionSource("britenor.LineListROI");
                            if ( patchType == 0 ||
                                 patchType == 4 )
                                setEditablePropsFalse(src);
                            sources.add(src);
                        }
                    }
                    break;

                // Unlike the line and origin cases, the contour model shape is offered only for
                // patch types 0 and 4.
                case DataType._kMultiResContourModel:
                    if ( patchType == 0 ||
                         patchType == 4 ) {
                        if (containingControl != null) {
                            bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                            if ( bi != null && bi.getBeanDescriptor().getName().equals( "BriteNor" ) ) {
                                sources.add( getActionSource("britenor.ContourModelROI") );
                            }
                        }
                    }
                    break;

                case DataType._kOrigin:
                    if (containingControl != null) {
                        bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                        if ( bi != null && bi.getBeanDescriptor().getName().equals( "BriteNor" ) ) {
                            src = getActionSource("britenor.OriginROI2");
                            if ( patchType == 0 ||
                                 patchType == 4 )
                                setEditablePropsFalse(src);
                            sources.add(src);
                        }
                    }
                    break;

                case DataType._kOriginList:
                    if (containingControl != null) {
                        bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                        if ( bi != null && bi.getBeanDescriptor().getName().equals( "BriteNor" ) ) {
                            src = getActionSource("britenor.OriginListROI2");
                            if ( patchType == 0 ||
                                 patchType == 4 )
                                setEditablePropsFalse(src);
                            sources.add(src);
                        }
                    }
                    break;

                case DataType._kPointList:
                    if (containingControl != null) {
                        bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                        if ( bi != null && bi.getBeanDescriptor().getName().equals( "BriteNor" ) ) {
                            src = getActionSource("britenor.PolypointROI");
                            if ( patchType == 0 ||
                                 patchType == 4 )
                                setEditablePropsFalse(src);
                            sources.add(src);
                        }
                    }
                    break;

                // Range offers exist only for patch type 1; types 0 and 4 get nothing here.
                case DataType._kRange1D:
                    if ( patchType == 1 ) {
                        sources.add( getActionSource( "velrino.RangeScroll" ) );
                        sources.add( getActionSource( "velrino.Range" ) );
                    }
                    break;

                // Each real offer points its default property at a real-valued property and has
                // numberType set to 1 when the bean has an int setter for it. The slider uses
                // floatValue where the display and entry use realValue.
                case DataType._kReal:
                    if ( patchType == 0 ||
                         patchType == 4 ) {
                        src = getActionSource( "velrino.NumericDisplay" );
                        setDefaultPropToRealValue( src, "realValue" );
                        sources.add( src );
                    }
                    else {
                        src = getActionSource( "velrino.NumericEntry_2" );
                        setDefaultPropToRealValue( src, "realValue" );
                        sources.add( src );

                        src = getActionSource( "velrino.Slider_2" );
                        setDefaultPropToRealValue( src, "floatValue" );
                        sources.add( src );
                    }
                    break;

                case DataType._kRect:
                    if (containingControl != null) {
                        bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                        if ( bi != null && bi.getBeanDescriptor().getName().equals( "BriteNor" ) ) {
                            src = getActionSource("britenor.RectangleROI");
                            if ( patchType == 0 ||
                                 patchType == 4 )
                                setEditablePropsFalse(src);
                            sources.add(src);
                        }
                    }
                    break;

                case DataType._kRectList:
                    if (containingControl != null) {
                        bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                        if ( bi != null && bi.getBeanDescriptor().getName().equals( "BriteNor" ) ) {
                            src = getActionSource("britenor.RectangleListROI");
                            if ( patchType == 0 ||
                                 patchType == 4 )
                                setEditablePropsFalse(src);
                            sources.add(src);
                        }
                    }
                    break;

                case DataType._kString:
                    if ( patchType == 0 ||
                         patchType == 4 ) {
                        if (containingControl != null) {
                            bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                            if (bi != null) {
                                if ( bi.getBeanDescriptor().getName().equals( "BriteNor" ) ) {
                                    sources.add( getActionSource( "britenor.TextROI" ) );
                                }
                            }
                        }
                        // The text display is always added, even when an BriteNor offer came
                        // before it.
                        sources.add( getActionSource( "velrino.TextDisplay" ) );
                    }
                    else {
                        sources.add( getActionSource( "velrino.TextEntry_2" ) );
                    }
                    break;

                // Like the range case, only patch type 1 gets a tolerance offer.
                case DataType._kTolerance:
                    if ( patchType == 1 ) {
                        sources.add( getActionSource( "velrino.Tolerance" ) );
                    }
                    break;

                // The correlation model shape is offered only for patch types 0 and 4, and only
                // inside a BriteNor container.
                case DataType._kCorrelationModel:
                    if ( patchType == 0 ||
                         patchType == 4 ) {
                        if (containingControl != null) {
                            bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                            if (bi != null) {
                                if ( bi.getBeanDescriptor().getName().equals( "BriteNor" ) ) {
                                    sources.add( getActionSource( "britenor.CorrelationModelROI" ) );
                                }
                            }
                        }
                    }
                    break;

                // The editable flag is cleared only for patch type 0; for patch types 1 and 4 the
                // new bean keeps its own setting.
                case DataType._kFontLibrary:
                {
                    src = getActionSource("velrino.FontLibrary");
                    if ( patchType == 0 )
                        setBooleanProperty(src, "editable", false);
                    sources.add(src);
                    break;
                }

                case DataType._kGreyScaleTemplateModel:
                    if ( patchType == 0 ||
                         patchType == 4 ) {
                        if (containingControl != null) {
                            bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                            if (bi != null) {
                                if ( bi.getBeanDescriptor().getName().equals( "BriteNor" ) ) {
                                    sources.add( getActionSource( "britenor.GreyScaleTemplateModelROI" ) );
                                }
                            }
                        }
                    }
                    break;

                case DataType._kShapeList:
                    if (containingControl != null) {
                        bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                        if ( bi != null && bi.getBeanDescriptor().getName().equals( "BriteNor" ) ) {
                            src = getActionSource("britenor.ShapeListROI");
                            if ( patchType == 0 ||
                                 patchType == 4 )
                                setEditablePropsFalse(src);
                            sources.add(src);
                        }
                    }
                    break;

                // Same bean as the plain line segment case, but its default property is moved to
                // wideLineExtents before the editable flags are cleared.
                case DataType._kWideLineSegment:
                    if (containingControl != null) {
                        bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                        if ( bi != null && bi.getBeanDescriptor().getName().equals( "BriteNor" ) ) {
                            src = getActionSource("britenor.LineROI");
                            setDefaultPropToSpecifiedProp(src, "wideLineExtents");
                            if ( patchType == 0 ||
                                 patchType == 4 )
                                setEditablePropsFalse(src);
                            sources.add(src);
                        }
                    }
                    break;

                // Same bean as the line segment list case, with its default property moved to
                // wideLineList.
                case DataType._kWideLineSegmentList:
                    if (containingControl != null) {
                        bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                        if ( bi != null && bi.getBeanDescriptor().getName().equals( "BriteNor" ) ) {
                            src = getActionSource("britenor.LineListROI");
                            setDefaultPropToSpecifiedProp(src, "wideLineList");
                            if ( patchType == 0 ||
                                 patchType == 4 )
                                setEditablePropsFalse(src);
                            sources.add(src);
                        }
                    }
                    break;

                case DataType._kWideCircularArc:
                    if (containingControl != null) {
                        bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                        if ( bi != null && bi.getBeanDescriptor().getName().equals( "BriteNor" ) ) {
                            src = getActionSource("britenor.ArcROI");
                            if ( patchType == 0 ||
                                 patchType == 4 )
                                setEditablePropsFalse(src);
                            sources.add(src);
                        }
                    }
                    break;

                // Reuses the correlation model shape with its default property set to
                // circleCorrelationModel; offered only for patch types 0 and 4.
                case DataType._kCircleCorrelationModel:
                    if ( patchType == 0 ||
                         patchType == 4 ) {
                        if (containingControl != null) {
                            bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                            if ( bi != null && bi.getBeanDescriptor().getName().equals( "BriteNor" ) ) {
                                src = getActionSource("britenor.CorrelationModelROI");
                                setDefaultPropToSpecifiedProp(src, "circleCorrelationModel");
                                sources.add(src);
                            }
                        }
                    }
                    break;

                // Handled exactly like the image types above.
                case DataType._kColorImage:
                    if ( patchType == 0 ||
                         patchType == 4 ) {
                        sources.add( getActionSource( "britenor.BriteNor" ) );
                    }
                    else {
                        sources.add( getActionSource( "velrino.LoadImage" ) );
                    }
                    break;

                // Offered for all three allowed patch types: an indicator light whose default
                // property is onColor and whose lightOn property is set to true.
                case DataType._kColor:
                {
                    src = getActionSource( "velrino.IndicatorLight" );
                    setDefaultPropToSpecifiedProp( src, "onColor" );
                    setBooleanProperty( src, "lightOn", true );
                    sources.add(src);
                    break;
                }

                // As with the font library, the editable flag is cleared only for patch type 0.
                case DataType._kFontVerificationLibrary:
                {
                    src = getActionSource( "velrino.CharacterContourLibrary" );
                    if (patchType == 0) 
                        setBooleanProperty( src, "editable", false );

                    sources.add( src );
                    break;
                }

                case DataType._kPatternSortModelLibrary:
                {
                    // Needs both patch type 0 and a tool that is a PatternSortingTool1; any other
                    // combination yields no offer.
                    if ( patchType == 0 && dataPatch.getTool() instanceof PatternSortingTool1 ) {
                        src = getActionSource("velrino.PatternSortDatabase");
                        setBooleanProperty( src, "editable", false );
                        sources.add( src );
                    }

                    break;
                }

                case DataType._kFontData:
                {
                    src = getActionSource("velrino.FontLibrary_2");
                    if (patchType == 0) 
                        setBooleanProperty(src, "editable", false);

                    sources.add(src);
                    break;
                }

                case DataType._kPolylineList:
                    if (containingControl != null) {
                        bi = PPTIntrospector.getBeanInfo( containingControl.bean_.getClass() );
                        if ( bi != null && bi.getBeanDescriptor().getName().equals( "BriteNor" ) ) {
                            src = getActionSource("britenor.PolylineListROI");
                            if ( patchType == 0 ||
                                 patchType == 4 )
                                setEditablePropsFalse(src);
                            sources.add(src);
                        }
                    }
                    break;

                case DataType._kOCRTrainingSet:
                    // The bean is created for every allowed patch type but added only for patch
                    // type 1.
                    src = getActionSource( "velrino.OCRSet" );
                    if ( patchType == 1 ) {
                        sources.add( src );
                    }
                    break;

                default:
                    break;
                }
                } catch (IntrospectionException ex) {
                    // An introspection failure ends the current case early; the message goes to
                    // standard error and whatever was collected so far is still returned. For a
                    // string on patch type 0 or 4, for example, the failure comes before the text
                    // display is added, so nothing is offered.
                    System.err.println( ex.toString() );
                }
            }
            // A zero-length array lets toArray allocate one of the correct size.
            return sources.toArray( new BeanPaletteClickActionSource[0] );
        }
        else {
            return new BeanPaletteClickActionSource[0];
        }
    }

    /**
     * Offers one button bean whatever the patch or container. Unlike getActionSource, it records
     * the default event index rather than the default property index and keeps the palette entry's
     * own icon.
     */
    BeanPaletteClickActionSource[] getCompatibleBeans(MethodPatch methodPatch, Control containingControl)
    {
        Vector<BeanPaletteClickActionSource> sources = new Vector<>();

        BeanPaletteEntry entry = beanPalette_.findPaletteEntry( "velrino.Button" );
        Object bean = BeanPalette.createBean(entry);
        int index = -1;
        java.beans.BeanInfo bi = PrineRio.getBeanInfo( bean );
        if( bi != null ) {
            // When no BeanInfo is found the index stays -1.
            index = bi.getDefaultEventIndex();
        }
        BeanPaletteClickActionSource bpcas = new BeanPaletteClickActionSource(beanPalette_, 
                                                   bean, 
                                                   entry.beanLabel_, 
                                                   entry.beanName_, 
                                                   entry.beanIcon_);
        bpcas.setDefaultEventDescriptorIndex( index );
        sources.add(bpcas);

        return sources.toArray( new BeanPaletteClickActionSource[0] );
    }

    /**
     * Each call creates a new bean instance from the palette entry, so later helper changes affect
     * only this offer. The default property index comes from the bean's BeanInfo, or is -1 when
     * there is none. The BeanInfo's 32x32 mono icon replaces the palette icon when the BeanInfo
     * supplies one.
     */
    private BeanPaletteClickActionSource getActionSource( String beanName )
    {
        BeanPaletteEntry entry = beanPalette_.findPaletteEntry( beanName );
        Object bean = BeanPalette.createBean(entry);
        int index = -1;
        
        BeanInfo bi = PrineRio.getBeanInfo(bean);
        ImageIcon imageIcon = entry.beanIcon_;
        if( bi != null ) {
            index = bi.getDefaultPropertyIndex();
            Image iconimage = bi.getIcon( BeanInfo.ICON_MONO_32x32 );
            if ( iconimage != null ) {
                imageIcon = new ImageIcon( iconimage );
            }
        }
        
        BeanPaletteClickActionSource src = new BeanPaletteClickActionSource(beanPalette_, 
                                                   bean, 
                                                   entry.beanLabel_, 
                                                   entry.beanName_, 
                                                   imageIcon);
        // The helpers below may overwrite this index after the source is built.
        src.setDefaultPropDescriptorIndex( index );
        return src;
    }

    /**
     * Scans the descriptors for realPropName and for numberType, stopping once both are found, and
     * makes the first one the default property. For example, with realValue at index 3 and
     * numberType at index 5, the loop stops at 5 and the default index is 3. If realPropName is
     * missing, the index becomes -1, replacing the one getActionSource set.
     */
    private void setDefaultPropToRealValue( BeanPaletteClickActionSource src,
                                            String realPropName )
    {
        PropertyDescriptor[] desc = PrineRio.getBeanPropertyDescriptors(src.getBean());

        PropertyDescriptor defaultPD = null;
        PropertyDescriptor numberTypePD = null;
        int defaultIndex = -1;
        for (int i = 0; i < desc.length; i++) {
            if ( desc[i].getName().equals(realPropName) ) {
                defaultPD = desc[i];
                defaultIndex = i;
            }
            else if ( desc[i].getName().equals("numberType") ) {
                numberTypePD = desc[i];
            }

            if ( defaultPD != null && numberTypePD != null )
                break;
        }

        src.setDefaultPropDescriptorIndex(defaultIndex);

        if ( numberTypePD != null ) {
            //use introspection to find and invoke the write method for property numberType and set it to 1
            Object inst = PrineRio.instanceForProperty(src.getBean(), numberTypePD);
            Method writeMethod = numberTypePD.getWriteMethod();

            if ( writeMethod != null ) {
                Class[] params = writeMethod.getParameterTypes();
                Object[] setargs = null;
                // Only an int setter is called; any other parameter type leaves numberType
                // unchanged, and an exception from the call is ignored.
                if ( params[0] != null ) {
                    if ( params[0] == int.class ) {
                        Integer typedValue = new Integer(1);
                        if ( typedValue != null ) {
                            Object[] args = { typedValue };
                            setargs = args;
                            try {
                                writeMethod.invoke(inst, setargs);
                            }
                            catch (Exception e)
                            { }
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the first descriptor with the given name. When none matches, the default index is set
     * to -1, overwriting the index chosen in getActionSource.
     */
    private void setDefaultPropToSpecifiedProp( BeanPaletteClickActionSource src,
                                                String newProp )
    {
        PropertyDescriptor[] desc = PrineRio.getBeanPropertyDescriptors( src.getBean() );

        int defaultIndex = -1;
        for (int i = 0; i < desc.length; i++) {
            if ( desc[i].getName().equals(newProp) ) {
                defaultIndex = i;
                break;
            }
        }

        src.setDefaultPropDescriptorIndex( defaultIndex );
    }

    /**
     * Finds the first descriptor named listPropName and, through the object instanceForProperty
     * returns for it, sets the DropListSelector's type to the Enumeration class. If the property
     * is absent, the bean is left unchanged.
     */
    private void setDefaultPropToEnumerationValue( BeanPaletteClickActionSource src,
                                                   String listPropName )
    {
		PropertyDescriptor[] desc = PrineRio.getBeanPropertyDescriptors( src.getBean() );
		PPTPropertyDescriptor defaultPD = null;

		for (int i = 0; i < desc.length; i++) {
			if ( desc[i].getName().equals(listPropName) ) {
				defaultPD = (PPTPropertyDescriptor)desc[i];
				break;
			}
		}

		if (defaultPD != null) {
			DropListSelector inst = (DropListSelector)PrineRio.instanceForProperty(src.getBean(), defaultPD);
			
			inst.setType( common.Enumeration.class );
		}
    }

    /**
     * Sets movable and sizable to false independently. Each is written only when present and its
     * setter takes a boolean, so one may change while the other is skipped. Exceptions from the
     * setters are ignored.
     */
    private void setEditablePropsFalse( BeanPaletteClickActionSource src )
    {
        PropertyDescriptor[] desc = PrineRio.getBeanPropertyDescriptors( src.getBean() );
        PropertyDescriptor movablePD = null, sizablePD = null;

        for (int i = 0; i < desc.length; i++) {
            if ( desc[i].getName().equals("movable") ) {
                movablePD = desc[i];
            }
            else if ( desc[i].getName().equals("sizable") ) {
                sizablePD = desc[i];
            }

            if ( movablePD != null && sizablePD != null )
                break;
        }

        // Each write goes to the object instanceForProperty returns for that descriptor, found
        // separately for movable and for sizable.
        if ( movablePD != null ) {
            //use introspection to find and invoke the write method for property movable and set it false
            Object inst = PrineRio.instanceForProperty( src.getBean(), movablePD );
            Method writeMethod = movablePD.getWriteMethod();

            if ( writeMethod != null ) {
                Class[] params = writeMethod.getParameterTypes();
                if ( params[0] != null ) {
					if ( params[0] == boolean.class ) {
                        Boolean value = new Boolean(false);
                        Object[] args = { value };
                        try {
                            writeMethod.invoke( inst, args );
                        }
                        catch ( Exception e )
                        { }
                    }
                }
            }
        }

        if ( sizablePD != null ) {
            //use introspection to find and invoke the write method for property sizable and set it false
            Object inst = PrineRio.instanceForProperty( src.getBean(), sizablePD );
            Method writeMethod = sizablePD.getWriteMethod();

            if ( writeMethod != null ) {
                Class[] params = writeMethod.getParameterTypes();
                if ( params[0] != null ) {
					if ( params[0] == boolean.class ) {
                        Boolean value = new Boolean(false);
                        Object[] args = { value };
                        try {
                            writeMethod.invoke( inst, args );
                        }
                        catch ( Exception e )
                        { }
                    }
                }
            }
        }
    }

	/**
	 * Writes the first property named propertyName through its boolean setter and returns true
	 * only when that call completed without an exception. A missing property, a missing setter or
	 * a non-boolean parameter returns false. Callers in this class ignore the result.
	 */
	private boolean setBooleanProperty( BeanPaletteClickActionSource src, String propertyName, boolean value )
	{
		boolean success = false;
        PropertyDescriptor[] descriptors = PrineRio.getBeanPropertyDescriptors( src.getBean() );
        PropertyDescriptor desc = null;

        for (int i = 0; i < descriptors.length; i++) {
			if ( descriptors[i].getName().equals(propertyName) ) {
				desc = descriptors[i];
				break;
			}
        }

        if ( desc != null ) {
            Object inst = PrineRio.instanceForProperty( src.getBean(), desc );
            Method writeMethod = desc.getWriteMethod();

            if ( writeMethod != null ) {
                Class[] params = writeMethod.getParameterTypes();
                if ( params[0] != null ) {
					if ( params[0] == boolean.class ) {
                        Boolean state = new Boolean(value);
                        Object[] args = { state };
                        try {
                            writeMethod.invoke( inst, args );
							success = true;
                        }
                        catch ( Exception e )
                        { }
                    }
                }
            }
        }

		return success;
	}
}
