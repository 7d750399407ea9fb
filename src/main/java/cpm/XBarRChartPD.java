/*
 * Tells a java.beans Encoder how to write an XBarRChart. instantiate describes a no-argument
 * constructor call, and initialize compares every listed property of the original chart with the
 * instance built so far, writing a setter statement only where they differ. Each statement names
 * the original chart and its value, so reading back the output constructs a default chart and
 * replays just the changed setters, in the fixed order they appear here.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import velrino.XBarRChart;

/**
 * Holds no state; the Encoder calls instantiate and then initialize for each chart it writes.
 */
public class XBarRChartPD extends PersistenceDelegate
{
   /**
    * Empty constructor.
    */
   public XBarRChartPD() {}

   /**
    * Method used to create the initial statement to create an instance
    * of this class.
    *
    * @param object the original instance
    * @param encoder the persistence delegator
    *
    * @see PersistenceDelegate#instantiate
    */
   protected Expression instantiate(Object object, Encoder encoder)
   {
      // Method name "new" with a class target denotes a constructor call, here with no arguments;
      // the resulting instance is what initialize receives as newInstance.
      return new Expression(object,
                            XBarRChart.class,
                            "new",
                            new Object[]{});
   }

   /**
    * Method used to create all necessary statements to change the newly
    * created object to the same state as the original.
    *
    * @param type the type of the object
    * @param oldInstance the original instance
    * @param newInstance the current (new) instance
    * @param out the persistence delegator
    *
    * @see PersistenceDelegate#initialize
    */
   protected void initialize(Class type, Object oldInstance,
                             Object newInstance, Encoder out)
   {
	   // Both arguments must be XBarRChart instances, or the casts throw ClassCastException.
	   XBarRChart newInst = (XBarRChart) newInstance;
      XBarRChart oldInst = (XBarRChart) oldInstance;

      /* Write code for setDataProperty() */
      if(!oldInst.getDataProperty().equals(newInst.getDataProperty()))
      {
         // Object-valued properties are compared with equals called on the original's value, so
         // that value must be non-null at this point.
         out.writeStatement(new Statement(oldInst,
                                          "setDataProperty",
                                          new Object[] {oldInst.getDataProperty()}));
      }

      /* Write code for setToolTipText() */
      if((oldInst.getToolTipText() != null && newInst.getToolTipText() == null) ||
         (newInst.getToolTipText() != null &&
          !oldInst.getToolTipText().equals(newInst.getToolTipText())))
      {
         // Written when the original has a tooltip the copy lacks, or when the copy has one that
         // differs; when both are null nothing is written.
         out.writeStatement(new Statement(oldInst,
                                          "setToolTipText",
                                          new Object[] {oldInst.getToolTipText()}));
      }

      /* Write code for setEnabled() */
      if(oldInst.isEnabled() != newInst.isEnabled())
      {
         // Primitive properties are compared with != and boxed because Statement arguments are an
         // Object array; a chart still enabled like the default writes nothing.
         out.writeStatement(new Statement(oldInst,
                     "setEnabled",
                     new Object[] {new Boolean(oldInst.isEnabled())}));
      }

      /* Write code for setVisible() */
      if(oldInst.isVisible() != newInst.isVisible())
      {
         out.writeStatement(new Statement(oldInst,
                     "setVisible",
                     new Object[] {new Boolean(oldInst.isVisible())}));
      }

      /* Write code for setControlWidth() */
      if(oldInst.getControlWidth() != newInst.getControlWidth())
      {
         // Size and position are written as four separate setters, so each one is only emitted if
         // it alone differs, e.g. a chart moved only in X gets setControlX but no setControlY.
         out.writeStatement(new Statement(oldInst,
                     "setControlWidth",
                     new Object[] {new Integer(oldInst.getControlWidth())}));
      }

      /* Write code for setControlHeight() */
      if(oldInst.getControlHeight() != newInst.getControlHeight())
      {
         out.writeStatement(new Statement(oldInst,
                     "setControlHeight",
                     new Object[] {new Integer(oldInst.getControlHeight())}));
      }

      /* Write code for setControlX() */
      if(oldInst.getControlX() != newInst.getControlX())
      {
         out.writeStatement(new Statement(oldInst,
                     "setControlX",
                     new Object[] {new Integer(oldInst.getControlX())}));
      }

      /* Write code for setControlY() */
      if(oldInst.getControlY() != newInst.getControlY())
      {
         out.writeStatement(new Statement(oldInst,
                     "setControlY",
                     new Object[] {new Integer(oldInst.getControlY())}));
      }

      /* Write code for setTitleText() */
      if(!oldInst.getTitleText().equals(newInst.getTitleText()))
      {
         // Title, label and tick strings, colors and fonts all follow the equals comparison; an
         // unchanged default title produces no output.
         out.writeStatement(new Statement(oldInst,
                                          "setTitleText",
                                          new Object[] {oldInst.getTitleText()}));
      }

      /* Write code for setRangeMarkerMin() */
      if(oldInst.getRangeMarkerMin() != newInst.getRangeMarkerMin())
      {
         // Doubles are compared exactly with !=, so any difference, however small, writes the
         // setter; a NaN value never equals itself and is always written.
         out.writeStatement(new Statement(oldInst,
                     "setRangeMarkerMin",
                     new Object[] {new Double(oldInst.getRangeMarkerMin())}));
      }

      /* Write code for setRangeMarkerMax() */
      if(oldInst.getRangeMarkerMax() != newInst.getRangeMarkerMax())
      {
         out.writeStatement(new Statement(oldInst,
                     "setRangeMarkerMax",
                     new Object[] {new Double(oldInst.getRangeMarkerMax())}));
      }

      /* Write code for setDataSeriesData() */
      if(!oldInst.getDataSeriesData().equals(newInst.getDataSeriesData()))
      {
         // The series data is compared with equals on whatever type getDataSeriesData returns, so
         // writing depends on that type's equality.
         out.writeStatement(new Statement(oldInst,
                     "setDataSeriesData",
                     new Object[] {oldInst.getDataSeriesData()}));
      }

      /* Write code for setTitleColor() */
      if(!oldInst.getTitleColor().equals(newInst.getTitleColor()))
      {
         out.writeStatement(new Statement(oldInst,
                     "setTitleColor",
                     new Object[] {oldInst.getTitleColor()}));
      }

      /* Write code for setTitleFont() */
      if(!oldInst.getTitleFont().equals(newInst.getTitleFont()))
      {
         out.writeStatement(new Statement(oldInst,
                     "setTitleFont",
                     new Object[] {oldInst.getTitleFont()}));
      }

      /* Write code for setChartBackgroundColor() */
      if(!oldInst.getChartBackgroundColor().equals(newInst.getChartBackgroundColor()))
      {
         out.writeStatement(new Statement(oldInst,
                     "setChartBackgroundColor",
                     new Object[] {oldInst.getChartBackgroundColor()}));
      }

      /* Write code for setChartTransparency() */
      if(oldInst.getChartTransparency() != newInst.getChartTransparency())
      {
         // Transparency flags are written independently of the background colors they sit beside.
         out.writeStatement(new Statement(oldInst,
                     "setChartTransparency",
                     new Object[] {new Boolean(oldInst.getChartTransparency())}));
      }

      /* Write code for setPlotBackgroundColor() */
      if(!oldInst.getPlotBackgroundColor().equals(newInst.getPlotBackgroundColor()))
      {
         out.writeStatement(new Statement(oldInst,
                     "setPlotBackgroundColor",
                     new Object[] {oldInst.getPlotBackgroundColor()}));
      }

      /* Write code for setPlotTransparency() */
      if(oldInst.getPlotTransparency() != newInst.getPlotTransparency())
      {
         out.writeStatement(new Statement(oldInst,
                     "setPlotTransparency",
                     new Object[] {new Boolean(oldInst.getPlotTransparency())}));
      }

      /* Write code for setYLabelText() */
      if(!oldInst.getYLabelText().equals(newInst.getYLabelText()))
      {
         out.writeStatement(new Statement(oldInst,
                                          "setYLabelText",
                                          new Object[] {oldInst.getYLabelText()}));
      }

      /* Write code for setYLabelColor() */
      if(!oldInst.getYLabelColor().equals(newInst.getYLabelColor()))
      {
         out.writeStatement(new Statement(oldInst,
                     "setYLabelColor",
                     new Object[] {oldInst.getYLabelColor()}));
      }

      /* Write code for setYLabelFont() */
      if(!oldInst.getYLabelFont().equals(newInst.getYLabelFont()))
      {
         out.writeStatement(new Statement(oldInst,
                     "setYLabelFont",
                     new Object[] {oldInst.getYLabelFont()}));
      }

      /* Write code for setYTickColor() */
      if(!oldInst.getYTickColor().equals(newInst.getYTickColor()))
      {
         out.writeStatement(new Statement(oldInst,
                     "setYTickColor",
                     new Object[] {oldInst.getYTickColor()}));
      }

      /* Write code for setYTickFont() */
      if(!oldInst.getYTickFont().equals(newInst.getYTickFont()))
      {
         out.writeStatement(new Statement(oldInst,
                     "setYTickFont",
                     new Object[] {oldInst.getYTickFont()}));
      }

      /* Write code for setYAxisTickPrecision() */
      if(oldInst.getYAxisTickPrecision() != newInst.getYAxisTickPrecision())
      {
         // The tick precision is an int written only when it differs from the default instance's.
         out.writeStatement(new Statement(oldInst,
                     "setYAxisTickPrecision",
                     new Object[] {new Integer(oldInst.getYAxisTickPrecision())}));
      }

      /* Write code for setRangeMarkerColor() */
      if(!oldInst.getRangeMarkerColor().equals(newInst.getRangeMarkerColor()))
      {
         out.writeStatement(new Statement(oldInst,
                     "setRangeMarkerColor",
                     new Object[] {oldInst.getRangeMarkerColor()}));
      }

      /* Write code for setControlLimitMarkerColor() */
      if(!oldInst.getControlLimitMarkerColor().equals(newInst.getControlLimitMarkerColor()))
      {
         out.writeStatement(new Statement(oldInst,
                     "setControlLimitMarkerColor",
                     new Object[] {oldInst.getControlLimitMarkerColor()}));
      }

      /* Write code for setXBarColor() */
      if(!oldInst.getXBarColor().equals(newInst.getXBarColor()))
      {
         out.writeStatement(new Statement(oldInst,
                     "setXBarColor",
                     new Object[] {oldInst.getXBarColor()}));
      }

      /* Write code for setRunOnDataChange() */
      if(oldInst.getRunOnDataChange() != newInst.getRunOnDataChange())
      {
         // Statement order is the replay order on reading, so this flag is set after the chart's
         // styling properties are restored.
         out.writeStatement(new Statement(oldInst,
                     "setRunOnDataChange",
                     new Object[] {new Boolean(oldInst.getRunOnDataChange())}));
      }

      /* Write code for setDataDelimiter() */
      if(!oldInst.getDataDelimiter().equals(newInst.getDataDelimiter()))
      {
         out.writeStatement(new Statement(oldInst,
                                          "setDataDelimiter",
                                          new Object[] {oldInst.getDataDelimiter()}));
      }

      /* Write code for setNumVisibleDataPoints() */
      if(oldInst.getNumVisibleDataPoints() != newInst.getNumVisibleDataPoints())
      {
         // Written only when the visible point count differs from the default instance's.
         out.writeStatement(new Statement(oldInst,
                     "setNumVisibleDataPoints",
                     new Object[] {new Integer(oldInst.getNumVisibleDataPoints())}));
      }

      /* Write code for setYAutoRange() */
      if(oldInst.getYAutoRange() != newInst.getYAutoRange())
      {
         // The auto-range flag is written before the minimum and maximum, so on reading it is
         // restored first.
         out.writeStatement(new Statement(oldInst,
                     "setYAutoRange",
                     new Object[] {new Boolean(oldInst.getYAutoRange())}));
      }

      /* Write code for setYMinValue() */
      if(oldInst.getYMinValue() != newInst.getYMinValue())
      {
         out.writeStatement(new Statement(oldInst,
                     "setYMinValue",
                     new Object[] {new Double(oldInst.getYMinValue())}));
      }

      /* Write code for setYMaxValue() */
      if(oldInst.getYMaxValue() != newInst.getYMaxValue())
      {
         // Last statement; properties not listed in this method are never written and stay at
         // their constructor defaults on reading.
         out.writeStatement(new Statement(oldInst,
                     "setYMaxValue",
                     new Object[] {new Double(oldInst.getYMaxValue())}));
      }
   }
}
