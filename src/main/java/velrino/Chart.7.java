package velrino;

import common.ConsoleUtils;
import java.awt.Color;
import java.awt.Font;
import java.beans.DesignMode;
import java.beans.IntrospectionException;
import java.beans.beancontext.BeanContextChild;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.JPanel;
import prinerio.ListenablePropertyOwner;
import prinerio.NewInstanceListener;
import prinerio.PPTPropertyDescriptor;
import prinerio.PersistenceListener;

public class Chart extends JPanel implements Serializable, Cloneable, DesignMode, BeanContextChild, PersistenceListener, ListenablePropertyOwner, NewInstanceListener
{
    private ChartDataProperty chartData1Property_;
    private ChartDataProperty chartData2Property_;
    private ChartDataProperty chartData3Property_;
    private ChartDataProperty chartData4Property_;
    private ChartDataProperty chartData5Property_;
    private ChartDataProperty chartData6Property_;
    
    // Builds the descriptors lazily; an accessor that cannot be found by reflection is passed as null
    public PPTPropertyDescriptor[] getPPTPropertyDescriptors()
    {
        // The descriptors are built only while pptPds_ is still null, so every later call returns
        // the same array. If building fails, the field stays null and the next call tries again,
        // showing the error again.
        if(pptPds_ == null)
        {
            try
            {
            	Class[] strArg = new Class[] {String.class};
            	Class[] colorArg = new Class[] {Color.class};
            	Class[] fontArg = new Class[] {Font.class};
            	// Boolean.TYPE is primitive boolean, so only a setter taking boolean matches. A
            	// setter taking the Boolean wrapper would not be found, and the descriptor would
            	// get a null setter. intArg and doubleArg follow the same rule for int and double.
            	Class[] boolArg = new Class[] {Boolean.TYPE};
            	Class[] intArg = new Class[] {Integer.TYPE};
            	Class[] doubleArg = new Class[] {Double.TYPE};
                
                // getMethod and setMethod are reused by every block below. Each lookup assigns a
                // method or null, including in its catch, so a value from the previous property
                // never carries into the next descriptor.
                Method getMethod = null;
                // The (Class[])null cast passes null as the whole parameter-type array rather than
                // as one vararg element. Class.getMethod treats a null array as no parameters,
                // which matches a no-argument getter.
                try{ getMethod = beanClass_.getMethod("getChartProperties", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                Method setMethod = null;
                try
                {
                    Class[] chartPropArg = new Class[]{ChartProperties.class};
                    // The setter must take exactly ChartProperties. A parameter of a supertype or
                    // subtype would not match, since getMethod compares parameter types exactly.
                    setMethod = beanClass_.getMethod("setChartProperties", chartPropArg);
                }
                catch(NoSuchMethodException ex){ setMethod = null; }
                // This one descriptor gathers the chart settings for ChartPropertyEditor. Many of
                // the individual settings below are hidden from the property sheet.
                PPTPropertyDescriptor pdsChartProperties = new PPTPropertyDescriptor("chartProperties", getMethod, setMethod);
                pdsChartProperties.setDisplayName(Localizer.getString("Chart_Control_Chart_Setup"));
                pdsChartProperties.setBound(true);
                pdsChartProperties.setPropertyEditorClass(ChartPropertyEditor.class);
                // "transient" is the attribute key that java.beans encoders check to leave a
                // property out of what they write. The "nonbindable" key has meaning only to code
                // that reads it.
                pdsChartProperties.setValue("transient", Boolean.TRUE);
                pdsChartProperties.setValue("nonbindable", new Boolean(true));
                
                try{ getMethod = beanClass_.getMethod("getChartType", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setChartType", intArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                // Hidden and unbound, with no display name set. The same pattern is used for all
                // the styling and axis settings below.
                PPTPropertyDescriptor chartType = new PPTPropertyDescriptor("chartType", getMethod, setMethod);
                chartType.setHidden(true);
                chartType.setBound(false);
                
                try{ getMethod = beanClass_.getMethod("getLegendPosition", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setLegendPosition", intArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor legendPosition = new PPTPropertyDescriptor("legendPosition", getMethod, setMethod);
                legendPosition.setHidden(true);
                legendPosition.setBound(false);

                // chartData1Property_ through chartData6Property_ must already be set when this
                // runs. Each of them supplies its own descriptor, where the other properties are
                // built from reflected accessors. Only the bound flag and display name are
                // overridden here.
                PPTPropertyDescriptor data1 = chartData1Property_.getDescriptor();
                data1.setBound(true);
                data1.setDisplayName(Localizer.getString("Chart_Control_Series_1_Data"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries1Name", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries1Name", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data1Name = new PPTPropertyDescriptor("dataSeries1Name", getMethod, setMethod);
                data1Name.setBound(true);
                data1Name.setDisplayName(Localizer.getString("Chart_Control_Series_1_Name"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries1Category", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries1Category", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data1Category = new PPTPropertyDescriptor("dataSeries1Category", getMethod, setMethod);
                data1Category.setBound(true);
                data1Category.setDisplayName(Localizer.getString("Chart_Control_Series_1_Category"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries1Color", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries1Color", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data1Color = new PPTPropertyDescriptor("dataSeries1Color", getMethod, setMethod);
                data1Color.setBound(true);
                data1Color.setDisplayName(Localizer.getString("Chart_Control_Series_1_Color"));
                
                PPTPropertyDescriptor data2 = chartData2Property_.getDescriptor();
                data2.setBound(true);
                data2.setDisplayName(Localizer.getString("Chart_Control_Series_2_Data"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries2Name", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries2Name", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data2Name = new PPTPropertyDescriptor("dataSeries2Name", getMethod, setMethod);
                data2Name.setBound(true);
                data2Name.setDisplayName(Localizer.getString("Chart_Control_Series_2_Name"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries2Category", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries2Category", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data2Category = new PPTPropertyDescriptor("dataSeries2Category", getMethod, setMethod);
                data2Category.setBound(true);
                data2Category.setDisplayName(Localizer.getString("Chart_Control_Series_2_Category"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries2Color", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries2Color", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data2Color = new PPTPropertyDescriptor("dataSeries2Color", getMethod, setMethod);
                data2Color.setBound(true);
                data2Color.setDisplayName(Localizer.getString("Chart_Control_Series_2_Color"));
                
                PPTPropertyDescriptor data3 = chartData3Property_.getDescriptor();
                data3.setBound(true);
                data3.setDisplayName(Localizer.getString("Chart_Control_Series_3_Data"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries3Name", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries3Name", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data3Name = new PPTPropertyDescriptor("dataSeries3Name", getMethod, setMethod);
                data3Name.setBound(true);
                data3Name.setDisplayName(Localizer.getString("Chart_Control_Series_3_Name"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries3Category", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries3Category", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data3Category = new PPTPropertyDescriptor("dataSeries3Category", getMethod, setMethod);
                data3Category.setBound(true);
                data3Category.setDisplayName(Localizer.getString("Chart_Control_Series_3_Category"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries3Color", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries3Color", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data3Color = new PPTPropertyDescriptor("dataSeries3Color", getMethod, setMethod);
                data3Color.setBound(true);
                data3Color.setDisplayName(Localizer.getString("Chart_Control_Series_3_Color"));
                
                PPTPropertyDescriptor data4 = chartData4Property_.getDescriptor();
                data4.setBound(true);
                data4.setDisplayName(Localizer.getString("Chart_Control_Series_4_Data"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries4Name", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries4Name", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data4Name = new PPTPropertyDescriptor("dataSeries4Name", getMethod, setMethod);
                data4Name.setBound(true);
                data4Name.setDisplayName(Localizer.getString("Chart_Control_Series_4_Name"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries4Category", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries4Category", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data4Category = new PPTPropertyDescriptor("dataSeries4Category", getMethod, setMethod);
                data4Category.setBound(true);
                data4Category.setDisplayName(Localizer.getString("Chart_Control_Series_4_Category"));

                try{ getMethod = beanClass_.getMethod("getDataSeries4Color", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries4Color", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data4Color = new PPTPropertyDescriptor("dataSeries4Color", getMethod, setMethod);
                data4Color.setBound(true);
                data4Color.setDisplayName(Localizer.getString("Chart_Control_Series_4_Color"));
                
                PPTPropertyDescriptor data5 = chartData5Property_.getDescriptor();
                data5.setBound(true);
                data5.setDisplayName(Localizer.getString("Chart_Control_Series_5_Data"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries5Name", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries5Name", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data5Name = new PPTPropertyDescriptor("dataSeries5Name", getMethod, setMethod);
                data5Name.setBound(true);
                data5Name.setDisplayName(Localizer.getString("Chart_Control_Series_5_Name"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries5Category", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries5Category", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data5Category = new PPTPropertyDescriptor("dataSeries5Category", getMethod, setMethod);
                data5Category.setBound(true);
                data5Category.setDisplayName(Localizer.getString("Chart_Control_Series_5_Category"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries5Color", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries5Color", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data5Color = new PPTPropertyDescriptor("dataSeries5Color", getMethod, setMethod);
                data5Color.setBound(true);
                data5Color.setDisplayName(Localizer.getString("Chart_Control_Series_5_Color"));
                
                PPTPropertyDescriptor data6 = chartData6Property_.getDescriptor();
                data6.setBound(true);
                data6.setDisplayName(Localizer.getString("Chart_Control_Series_6_Data"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries6Name", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries6Name", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data6Name = new PPTPropertyDescriptor("dataSeries6Name", getMethod, setMethod);
                data6Name.setBound(true);
                data6Name.setDisplayName(Localizer.getString("Chart_Control_Series_6_Name"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries6Category", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries6Category", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data6Category = new PPTPropertyDescriptor("dataSeries6Category", getMethod, setMethod);
                data6Category.setBound(true);
                data6Category.setDisplayName(Localizer.getString("Chart_Control_Series_6_Category"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries6Color", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries6Color", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data6Color = new PPTPropertyDescriptor("dataSeries6Color", getMethod, setMethod);
                data6Color.setBound(true);
                data6Color.setDisplayName(Localizer.getString("Chart_Control_Series_6_Color"));
                
                // A boolean getter here is named with "is", as Component uses. The names for
                // visible and enabled must match those inherited accessors for the lookup to
                // succeed.
                try{ getMethod = beanClass_.getMethod("isVisible", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setVisible", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor visible = new PPTPropertyDescriptor("visible", getMethod, setMethod);
                visible.setBound(true);
                visible.setDisplayName(Localizer.getString("Visible"));
                
                try{ getMethod = beanClass_.getMethod("getControlWidth", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setControlWidth", intArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                // Size and position use controlWidth, controlHeight, controlX and controlY, not
                // the component's own getWidth or getX. These accessors must exist on Chart, or
                // the descriptors get null methods.
                PPTPropertyDescriptor width = new PPTPropertyDescriptor("controlWidth", getMethod, setMethod);
                width.setBound(true);
                width.setDisplayName(Localizer.getString("Width"));
                
                try{ getMethod = beanClass_.getMethod("getControlHeight", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setControlHeight", intArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor height = new PPTPropertyDescriptor("controlHeight", getMethod, setMethod);
                height.setBound(true);
                height.setDisplayName(Localizer.getString("Height"));
                
                try{ getMethod = beanClass_.getMethod("getControlX", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setControlX", intArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xpos = new PPTPropertyDescriptor("controlX", getMethod, setMethod);
                xpos.setBound(true);
                xpos.setDisplayName(Localizer.getString("X"));
                
                try{ getMethod = beanClass_.getMethod("getControlY", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setControlY", intArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor ypos = new PPTPropertyDescriptor("controlY", getMethod, setMethod);
                ypos.setBound(true);
                ypos.setDisplayName(Localizer.getString("Y"));
                
                try{ getMethod = beanClass_.getMethod("isEnabled", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setEnabled", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor enabled = new PPTPropertyDescriptor("enabled", getMethod, setMethod);
                enabled.setBound(true);
                enabled.setDisplayName(Localizer.getString("Enabled"));
                
                try{ getMethod = beanClass_.getMethod("getToolTipText", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setToolTipText", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor toolTip = new PPTPropertyDescriptor("toolTipText", getMethod, setMethod);
                toolTip.setBound(true);
                toolTip.setDisplayName(Localizer.getString("ToolTip_Text"));

                try{ getMethod = beanClass_.getMethod("getTitleText", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setTitleText", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor titleText = new PPTPropertyDescriptor("titleText", getMethod, setMethod);
                titleText.setBound(true);
                titleText.setDisplayName(Localizer.getString("Chart_Control_Chart_Title"));

                try{ getMethod = beanClass_.getMethod("getTitleColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setTitleColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor titleColor = new PPTPropertyDescriptor("titleColor", getMethod, setMethod);
                titleColor.setHidden(true);
                titleColor.setBound(false);

                try{ getMethod = beanClass_.getMethod("getTitleFont", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setTitleFont", fontArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor titleFont = new PPTPropertyDescriptor("titleFont", getMethod, setMethod);
                titleFont.setHidden(true);
                titleFont.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXLabelVertical", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXLabelVertical", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xLabelVertical = new PPTPropertyDescriptor("xLabelVertical", getMethod, setMethod);
                xLabelVertical.setHidden(true);
                xLabelVertical.setBound(false);
                
                try{ getMethod = beanClass_.getMethod("getXLabelVisible", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXLabelVisible", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xLabelVisible = new PPTPropertyDescriptor("xLabelVisible", getMethod, setMethod);
                xLabelVisible.setHidden(true);
                xLabelVisible.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXLabelText", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXLabelText", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xLabelText = new PPTPropertyDescriptor("xLabelText", getMethod, setMethod);
                xLabelText.setHidden(true);
                xLabelText.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXLabelColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXLabelColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xLabelColor = new PPTPropertyDescriptor("xLabelColor", getMethod, setMethod);
                xLabelColor.setHidden(true);
                xLabelColor.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXLabelFont", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXLabelFont", fontArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xLabelFont = new PPTPropertyDescriptor("xLabelFont", getMethod, setMethod);
                xLabelFont.setHidden(true);
                xLabelFont.setBound(false);
                
                try{ getMethod = beanClass_.getMethod("getYLabelVisible", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYLabelVisible", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yLabelVisible = new PPTPropertyDescriptor("yLabelVisible", getMethod, setMethod);
                yLabelVisible.setHidden(true);
                yLabelVisible.setBound(false);

                try{ getMethod = beanClass_.getMethod("getYLabelText", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYLabelText", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yLabelText = new PPTPropertyDescriptor("yLabelText", getMethod, setMethod);
                yLabelText.setHidden(true);
                yLabelText.setBound(false);

                try{ getMethod = beanClass_.getMethod("getYLabelColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYLabelColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yLabelColor = new PPTPropertyDescriptor("yLabelColor", getMethod, setMethod);
                yLabelColor.setHidden(true);
                yLabelColor.setBound(false);

                try{ getMethod = beanClass_.getMethod("getYLabelFont", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYLabelFont", fontArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yLabelFont = new PPTPropertyDescriptor("yLabelFont", getMethod, setMethod);
                yLabelFont.setHidden(true);
                yLabelFont.setBound(false);
                
                try{ getMethod = beanClass_.getMethod("getXTickVisible", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXTickVisible", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xTickVisible = new PPTPropertyDescriptor("xTickVisible", getMethod, setMethod);
                xTickVisible.setHidden(true);
                xTickVisible.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXTickColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXTickColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xTickColor = new PPTPropertyDescriptor("xTickColor", getMethod, setMethod);
                xTickColor.setHidden(true);
                xTickColor.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXTickFont", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXTickFont", fontArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xTickFont = new PPTPropertyDescriptor("xTickFont", getMethod, setMethod);
                xTickFont.setHidden(true);
                xTickFont.setBound(false);
                
                try{ getMethod = beanClass_.getMethod("getYTickVisible", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYTickVisible", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yTickVisible = new PPTPropertyDescriptor("yTickVisible", getMethod, setMethod);
                // Unlike the other tick settings, this one is not hidden and gets a display name,
                // so it shows in the property sheet.
                yTickVisible.setBound(false);
                yTickVisible.setDisplayName(Localizer.getString("Chart_Control_Y_Axis_Ticks_Visible"));

                try{ getMethod = beanClass_.getMethod("getYTickColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYTickColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yTickColor = new PPTPropertyDescriptor("yTickColor", getMethod, setMethod);
                yTickColor.setHidden(true);
                yTickColor.setBound(false);

                try{ getMethod = beanClass_.getMethod("getYTickFont", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYTickFont", fontArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yTickFont = new PPTPropertyDescriptor("yTickFont", getMethod, setMethod);
                yTickFont.setHidden(true);
                yTickFont.setBound(false);
                
                try{ getMethod = beanClass_.getMethod("getXLowerMargin", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXLowerMargin", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xLowerMargin = new PPTPropertyDescriptor("xLowerMargin", getMethod, setMethod);
                xLowerMargin.setHidden(true);
                xLowerMargin.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXUpperMargin", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXUpperMargin", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xUpperMargin = new PPTPropertyDescriptor("xUpperMargin", getMethod, setMethod);
                xUpperMargin.setHidden(true);
                xUpperMargin.setBound(false);

                try{ getMethod = beanClass_.getMethod("getCategoryMargin", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setCategoryMargin", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor categoryMargin = new PPTPropertyDescriptor("categoryMargin", getMethod, setMethod);
                categoryMargin.setHidden(true);
                categoryMargin.setBound(false);
                
                try{ getMethod = beanClass_.getMethod("getChartBackgroundColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setChartBackgroundColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor chartBackColor = new PPTPropertyDescriptor("chartBackgroundColor", getMethod, setMethod);
                chartBackColor.setHidden(true);
                chartBackColor.setBound(false);

                try{ getMethod = beanClass_.getMethod("getPlotBackgroundColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setPlotBackgroundColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor plotBackColor = new PPTPropertyDescriptor("plotBackgroundColor", getMethod, setMethod);
                plotBackColor.setHidden(true);
                plotBackColor.setBound(false);

                try{ getMethod = beanClass_.getMethod("getGridlinesColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setGridlinesColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor gridlineColor = new PPTPropertyDescriptor("gridlinesColor", getMethod, setMethod);
                gridlineColor.setHidden(true);
                gridlineColor.setBound(false);

                try{ getMethod = beanClass_.getMethod("getGridlinesHorzVisible", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setGridlinesHorzVisible", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor horzGridlinesVisible = new PPTPropertyDescriptor("gridlinesHorzVisible", getMethod, setMethod);
                horzGridlinesVisible.setHidden(true);
                horzGridlinesVisible.setBound(false);

                try{ getMethod = beanClass_.getMethod("getGridlinesVertVisible", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setGridlinesVertVisible", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor vertGridlinesVisible = new PPTPropertyDescriptor("gridlinesVertVisible", getMethod, setMethod);
                vertGridlinesVisible.setHidden(true);
                vertGridlinesVisible.setBound(false);
       
                try{ getMethod = beanClass_.getMethod("getChartTransparency", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setChartTransparency", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor chartTransparency = new PPTPropertyDescriptor("chartTransparency", getMethod, setMethod);
                chartTransparency.setHidden(true);
                chartTransparency.setBound(false);

                try{ getMethod = beanClass_.getMethod("getPlotTransparency", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setPlotTransparency", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor plotTransparency = new PPTPropertyDescriptor("plotTransparency", getMethod, setMethod);
                plotTransparency.setHidden(true);
                plotTransparency.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXAutoRange", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXAutoRange", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xAutoRange = new PPTPropertyDescriptor("xAutoRange", getMethod, setMethod);
                xAutoRange.setHidden(true);
                xAutoRange.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXMinValue", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXMinValue", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xMinValue = new PPTPropertyDescriptor("xMinValue", getMethod, setMethod);
                xMinValue.setHidden(true);
                xMinValue.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXMaxValue", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXMaxValue", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xMaxValue = new PPTPropertyDescriptor("xMaxValue", getMethod, setMethod);
                xMaxValue.setHidden(true);
                xMaxValue.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXRange", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXRange", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xRangeValue = new PPTPropertyDescriptor("xRange", getMethod, setMethod);
                xRangeValue.setHidden(true);
                xRangeValue.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXTrendRange", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXTrendRange", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xTrendRangeValue = new PPTPropertyDescriptor("xTrendRange", getMethod, setMethod);
                xTrendRangeValue.setHidden(true);
                xTrendRangeValue.setBound(false);
                
                try{ getMethod = beanClass_.getMethod("getYAutoRange", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYAutoRange", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yAutoRange = new PPTPropertyDescriptor("yAutoRange", getMethod, setMethod);
                // The Y-axis auto range, minimum and maximum are visible in the property sheet,
                // while the X-axis range settings stay hidden.
                yAutoRange.setBound(false);
                yAutoRange.setDisplayName(Localizer.getString("Chart_Control_Y_Axis_Auto_Range_Enabled"));

                try{ getMethod = beanClass_.getMethod("getYMinValue", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYMinValue", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yMinValue = new PPTPropertyDescriptor("yMinValue", getMethod, setMethod);
                yMinValue.setBound(false);
                yMinValue.setDisplayName(Localizer.getString("Chart_Control_Y_Axis_Minimum"));

                try{ getMethod = beanClass_.getMethod("getYMaxValue", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYMaxValue", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yMaxValue = new PPTPropertyDescriptor("yMaxValue", getMethod, setMethod);
                yMaxValue.setBound(false);
                yMaxValue.setDisplayName(Localizer.getString("Chart_Control_Y_Axis_Maximum"));

                try{ getMethod = beanClass_.getMethod("getRangeMarkerMin", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setRangeMarkerMin", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor rangeMarkerMin = new PPTPropertyDescriptor("rangeMarkerMin", getMethod, setMethod);
                // The three range markers and their enable flags are listed as visible entries.
                // They are named 1 to 3 by the Min, Nom and Max order.
                rangeMarkerMin.setBound(false);
                rangeMarkerMin.setDisplayName(Localizer.getString("Chart_Control_Range_Marker_1"));

                try{ getMethod = beanClass_.getMethod("getRangeMarkerNom", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setRangeMarkerNom", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor rangeMarkerNom = new PPTPropertyDescriptor("rangeMarkerNom", getMethod, setMethod);
                rangeMarkerNom.setBound(false);
                rangeMarkerNom.setDisplayName(Localizer.getString("Chart_Control_Range_Marker_2"));

                try{ getMethod = beanClass_.getMethod("getRangeMarkerMax", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setRangeMarkerMax", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor rangeMarkerMax = new PPTPropertyDescriptor("rangeMarkerMax", getMethod, setMethod);
                rangeMarkerMax.setBound(false);
                rangeMarkerMax.setDisplayName(Localizer.getString("Chart_Control_Range_Marker_3"));

                try{ getMethod = beanClass_.getMethod("getEnableMinRangeMarker", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setEnableMinRangeMarker", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor enableMinRangeMarker = new PPTPropertyDescriptor("enableMinRangeMarker", getMethod, setMethod);
                enableMinRangeMarker.setBound(false);
                enableMinRangeMarker.setDisplayName(Localizer.getString("Chart_Control_Range_Marker_1_Enabled"));

                try{ getMethod = beanClass_.getMethod("getEnableNomRangeMarker", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setEnableNomRangeMarker", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor enableNomRangeMarker = new PPTPropertyDescriptor("enableNomRangeMarker", getMethod, setMethod);
                enableNomRangeMarker.setBound(false);
                enableNomRangeMarker.setDisplayName(Localizer.getString("Chart_Control_Range_Marker_2_Enabled"));

                try{ getMethod = beanClass_.getMethod("getEnableMaxRangeMarker", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setEnableMaxRangeMarker", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor enableMaxRangeMarker = new PPTPropertyDescriptor("enableMaxRangeMarker", getMethod, setMethod);
                enableMaxRangeMarker.setBound(false);
                enableMaxRangeMarker.setDisplayName(Localizer.getString("Chart_Control_Range_Marker_3_Enabled"));
                
                try{ getMethod = beanClass_.getMethod("getRunOnDataChange", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setRunOnDataChange", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor runOnChange = new PPTPropertyDescriptor("runOnDataChange", getMethod, setMethod);
                runOnChange.setDisplayName(Localizer.getString("Chart_Control_Run_On_Data_Change"));
                runOnChange.setBound(false);
                // Marked "nonbindable" like chartProperties, but unlike that one it is not marked
                // transient.
                runOnChange.setValue("nonbindable", new Boolean(true));

                try{ getMethod = beanClass_.getMethod("getDataDelimiter", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataDelimiter", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor dataDelimiter = new PPTPropertyDescriptor("dataDelimiter", getMethod, setMethod);
                dataDelimiter.setHidden(true);
                dataDelimiter.setBound(false);

                try{ getMethod = beanClass_.getMethod("getDeleteOutOfRangeData", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDeleteOutOfRangeData", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor dataDelete = new PPTPropertyDescriptor("deleteOutOfRangeData", getMethod, setMethod);
                dataDelete.setHidden(true);
                dataDelete.setBound(false);

                try{ getMethod = beanClass_.getMethod("getUseControlLimits", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setUseControlLimits", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor useControlLimits = new PPTPropertyDescriptor("useControlLimits", getMethod, setMethod);
                useControlLimits.setHidden(true);
                useControlLimits.setBound(false);

                try{ getMethod = beanClass_.getMethod("getEnableUpperSpecLimits", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setEnableUpperSpecLimits", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor enableUpperSpec = new PPTPropertyDescriptor("enableUpperSpecLimits", getMethod, setMethod);
                enableUpperSpec.setHidden(true);
                enableUpperSpec.setBound(false);

                try{ getMethod = beanClass_.getMethod("getEnableLowerSpecLimits", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setEnableLowerSpecLimits", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor enableLowerSpec = new PPTPropertyDescriptor("enableLowerSpecLimits", getMethod, setMethod);
                enableLowerSpec.setHidden(true);
                enableLowerSpec.setBound(false);

                try{ getMethod = beanClass_.getMethod("getEnableUpperControlLimits", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setEnableUpperControlLimits", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor enableUpperControl = new PPTPropertyDescriptor("enableUpperControlLimits", getMethod, setMethod);
                enableUpperControl.setHidden(true);
                enableUpperControl.setBound(false);

                try{ getMethod = beanClass_.getMethod("getEnableLowerControlLimits", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setEnableLowerControlLimits", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor enableLowerControl = new PPTPropertyDescriptor("enableLowerControlLimits", getMethod, setMethod);
                enableLowerControl.setHidden(true);
                enableLowerControl.setBound(false);

                try{ getMethod = beanClass_.getMethod("getEnableMedian", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setEnableMedian", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor enableMedian = new PPTPropertyDescriptor("enableMedian", getMethod, setMethod);
                enableMedian.setHidden(true);
                enableMedian.setBound(false);

                try{ getMethod = beanClass_.getMethod("getUpperSpecLimit", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setUpperSpecLimit", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                // The spec limits, control limits and median value are visible. Their enable flags
                // and colours above and below are hidden.
                PPTPropertyDescriptor upperSpecLimit = new PPTPropertyDescriptor("upperSpecLimit", getMethod, setMethod);
                upperSpecLimit.setBound(false);
                upperSpecLimit.setDisplayName(Localizer.getString("Chart_Control_Spec_Range_Upper_Limit"));

                try{ getMethod = beanClass_.getMethod("getLowerSpecLimit", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setLowerSpecLimit", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor lowerSpecLimit = new PPTPropertyDescriptor("lowerSpecLimit", getMethod, setMethod);
                lowerSpecLimit.setBound(false);
                lowerSpecLimit.setDisplayName(Localizer.getString("Chart_Control_Spec_Range_Lower_Limit"));

                try{ getMethod = beanClass_.getMethod("getUpperControlLimit", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setUpperControlLimit", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor upperControlLimit = new PPTPropertyDescriptor("upperControlLimit", getMethod, setMethod);
                upperControlLimit.setBound(false);
                upperControlLimit.setDisplayName(Localizer.getString("Chart_Control_Control_Range_Upper_Limit"));

                try{ getMethod = beanClass_.getMethod("getLowerControlLimit", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setLowerControlLimit", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor lowerControlLimit = new PPTPropertyDescriptor("lowerControlLimit", getMethod, setMethod);
                lowerControlLimit.setBound(false);
                lowerControlLimit.setDisplayName(Localizer.getString("Chart_Control_Control_Range_Lower_Limit"));

                try{ getMethod = beanClass_.getMethod("getMedianValue", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setMedianValue", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor medianValue = new PPTPropertyDescriptor("medianValue", getMethod, setMethod);
                medianValue.setBound(false);
                medianValue.setDisplayName(Localizer.getString("Chart_Control_Median_Value"));

                try{ getMethod = beanClass_.getMethod("getControlLimitsColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setControlLimitsColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor controlLimitsColor = new PPTPropertyDescriptor("controlLimitsColor", getMethod, setMethod);
                controlLimitsColor.setHidden(true);
                controlLimitsColor.setBound(false);

                try{ getMethod = beanClass_.getMethod("getSpecLimitsColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setSpecLimitsColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor specLimitsColor = new PPTPropertyDescriptor("specLimitsColor", getMethod, setMethod);
                specLimitsColor.setHidden(true);
                specLimitsColor.setBound(false);

                // The order of this array is the order callers receive. A descriptor built above
                // but not listed here is dropped. A new property therefore needs both its block
                // above and an entry here.
                pptPds_ = new PPTPropertyDescriptor[]
                {
                	pdsChartProperties, chartType, legendPosition, 
                	data1, data1Name, data1Category, data1Color,
                	data2, data2Name, data2Category, data2Color,
                	data3, data3Name, data3Category, data3Color,
                	data4, data4Name, data4Category, data4Color,
                	data5, data5Name, data5Category, data5Color,
                	data6, data6Name, data6Category, data6Color,
                	visible, width, height, xpos, ypos, enabled, toolTip,
                	titleText, titleColor, titleFont, 
                	xLabelVertical, xLabelVisible,
                	xLabelText, xLabelColor, xLabelFont,
                	yLabelVisible,
                	yLabelText, yLabelColor, yLabelFont,
                	xTickVisible, xTickColor, xTickFont,
                	yTickVisible, yTickColor, yTickFont,
                	chartBackColor, plotBackColor, gridlineColor, 
                	horzGridlinesVisible, vertGridlinesVisible,
                	chartTransparency, plotTransparency,
                	xAutoRange, xMinValue, xMaxValue, xRangeValue, xTrendRangeValue,
                	yAutoRange, yMinValue, yMaxValue,
                	rangeMarkerMin, rangeMarkerNom, rangeMarkerMax,
                	enableMinRangeMarker, enableNomRangeMarker, enableMaxRangeMarker,
                	runOnChange, dataDelimiter, dataDelete, 
                	useControlLimits, enableUpperSpec, enableLowerSpec,
                	enableUpperControl, enableLowerControl, enableMedian,
                	upperSpecLimit, lowerSpecLimit, upperControlLimit, lowerControlLimit,
                	medianValue, controlLimitsColor, specLimitsColor
                };
            }
            catch(IntrospectionException ex)
            {
                // Only IntrospectionException is caught. Any other exception, such as one from a
                // null chartDataNProperty_, passes to the caller and leaves pptPds_ null.
                ConsoleUtils.viewError(ex, (Localizer.getString("Chart_Control_Exception")));
                // Callers get null back after a failure, so they must handle a null array as well
                // as a full one.
                pptPds_ = null;
            }
        }
        
        // This is the cached array, or null if building failed.
        return pptPds_;
    }

    private PPTPropertyDescriptor[] pptPds_;
	/**
	 * Lookups run against Chart.class, not getClass(). Only public methods declared on Chart or
	 * inherited by it are found, whatever the runtime subclass is.
	 */
	private Class beanClass_ = Chart.class;
}
