/*
 * Records a NumericEntry_2 for java.beans encoding as a no-argument construction followed by
 * setter calls. instantiate names the constructor; the encoder then calls initialize with the
 * instance being encoded and a reference instance, and initialize compares the two property by
 * property. For each property where they differ, it writes one Statement calling the matching
 * setter with the encoded instance's value, so unchanged properties add nothing to the output.
 * Statements come out in the order of the checks, which is the order their setters run when the
 * output is read back.
 */
package cpm;

import java.awt.Dimension;
import java.awt.Point;
import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import velrino.NumericEntry_2;

/**
 * Persistence delegate for NumericEntry_2 objects.
 * 
 */
public class NumericEntry_2PD extends PersistenceDelegate {

   /** 
    * Instantiation code.
    * 
    * @return Expression showing how the object was made.
    * @param obj -- The object to encode.
    * @param encoder --  An encoder.
    */
   protected Expression instantiate(Object obj, Encoder encoder) {
      // The empty argument array means decoding calls the no-argument constructor, so any state
      // beyond that constructor's defaults has to come from the statements written in initialize.
      return new Expression(obj, NumericEntry_2.class, "new", new Object[]{});
   }
    
   /** 
    * Writes postconstruction code in the form of method calls for those properties
    * that differ from the default.
    * 
    * @param type -- The object class.
    * @param oldInstance -- The instance being encoded.
    * @param newInstance -- The instance to compare against.
    * @param out -- The encoder.
    */
   protected void initialize(Class type, Object oldInstance, Object newInstance, 
                             Encoder out)	{
      // Both casts assume the encoder hands over NumericEntry_2 instances, matching what
      // instantiate builds; any other type here throws ClassCastException.
      NumericEntry_2 newInst = (NumericEntry_2)newInstance;
      NumericEntry_2 oldInst = (NumericEntry_2)oldInstance;
                   
      // test primitives first
      if (oldInst.getSuppressPopups() != newInst.getSuppressPopups()) {
         // Statement takes an Object array, so primitive values are wrapped (Boolean here, Integer
         // and Double below); java.beans matches the wrapper to the setter's primitive parameter
         // when the statement is run.
         out.writeStatement(new Statement(oldInst,"setSuppressPopups",
                                    new Object[] {new Boolean(oldInst.
                                                          getSuppressPopups())}));
      }
      
      if (oldInst.getValueError() != newInst.getValueError()) {
         out.writeStatement(new Statement(oldInst,"setValueError",
                                          new Object[] {new Boolean(oldInst.
                                                          getValueError())}));
      }

      // code assumes a reference type can be null
      // test for null/equals to minimize writing Expressions
      if (oldInst.getToolTipText() != null && newInst.getToolTipText() == null ||
          newInst.getToolTipText() != null && 
                !oldInst.getToolTipText().equals(newInst.getToolTipText())) {
         // Reached when the old text is set and the new one is null, such as "Speed" against null,
         // or when the new text is non-null and not equal to the old text; equal texts such as "A"
         // and "A" write nothing.
         out.writeStatement(new Statement(oldInst,"setToolTipText",
                                          new Object[] {oldInst.getToolTipText()}));
      }
      
      // Colors are compared with equals, so a different Color object with the same value writes no
      // statement.
      if (!oldInst.getBackgroundColor().equals(newInst.getBackgroundColor())) {
         out.writeStatement(new Statement(oldInst,"setBackgroundColor",
                                          new Object[] {oldInst.getBackgroundColor()}));
      }
      
      if (!oldInst.getForeground().equals(newInst.getForeground())) {
         out.writeStatement(new Statement(oldInst,"setForeground",
                                          new Object[] {oldInst.getForeground()}));
      }
      
      // Fonts are likewise compared with equals rather than by reference.
      if (!oldInst.getFont().equals(newInst.getFont())) {
         out.writeStatement(new Statement(oldInst,"setFont",
                                    new Object[] {oldInst.getFont()}));
      }
      
      if (oldInst.getHorizontalAlignment() != newInst.getHorizontalAlignment()) {
         out.writeStatement(new Statement(oldInst,"setHorizontalAlignment",
                                    new Object[] {new Integer(
                                                  oldInst.getHorizontalAlignment())}));
      }
      
      if (oldInst.isEditable() != newInst.isEditable()) {
         out.writeStatement(new Statement(oldInst,"setEditable",
                                    new Object[] {new Boolean(oldInst.isEditable())}));
      }
      
      if (!oldInst.getCaretColor().equals(newInst.getCaretColor())) {
         out.writeStatement(new Statement(oldInst,"setCaretColor",
                                    new Object[] {oldInst.getCaretColor()}));
      }
      
      if (!oldInst.getDisabledTextColor().equals(newInst.getDisabledTextColor())) {
         out.writeStatement(new Statement(oldInst,"setDisabledTextColor",
                                    new Object[] {oldInst.getDisabledTextColor()}));
      }
      
      if (!oldInst.getSelectedTextColor().equals(newInst.getSelectedTextColor())) {
         out.writeStatement(new Statement(oldInst,"setSelectedTextColor",
                                    new Object[] {oldInst.getSelectedTextColor()}));
      }
      
      if (!oldInst.getSelectionColor().equals(newInst.getSelectionColor())) {
         out.writeStatement(new Statement(oldInst,"setSelectionColor",
                                    new Object[] {oldInst.getSelectionColor()}));
      }
      
      // Precision and number type are compared as ints; if the encoded entry has precision 2 and
      // the reference has 0, setPrecision is written with Integer 2.
      if (oldInst.getPrecision() != newInst.getPrecision()) {
         out.writeStatement(new Statement(oldInst,"setPrecision",
                                    new Object[] {new Integer(oldInst.getPrecision())}));
      }
      
      if (oldInst.getNumberType() != newInst.getNumberType()) {
         out.writeStatement(new Statement(oldInst,"setNumberType",
                                    new Object[] {new Integer(oldInst.getNumberType())}));
      }
      
      // The bounds are compared exactly as doubles, so 10.0 against 10.000001 still writes
      // setMinValue with 10.0.
      if (oldInst.getMinValue() != newInst.getMinValue()) {
         out.writeStatement(new Statement(oldInst,"setMinValue",
                                    new Object[] {new Double(oldInst.getMinValue())}));
      }
      
      if (oldInst.getMaxValue() != newInst.getMaxValue()) {
         out.writeStatement(new Statement(oldInst,"setMaxValue",
                                    new Object[] {new Double(oldInst.getMaxValue())}));
      }
      
      if (oldInst.getTransparent() != newInst.getTransparent()) {
         out.writeStatement(new Statement(oldInst,"setTransparent",
                                    new Object[] {new Boolean(oldInst.getTransparent())}));
      }      
   
      // The argument wraps the old size in a new Dimension, so the recorded statement holds its
      // own object with the same width and height.
      if (oldInst.getSize() != newInst.getSize()) {
         out.writeStatement(new Statement(oldInst,"setSize",
                                    new Object[] {new Dimension(oldInst.getSize())}));
      }
      
      if (oldInst.getPreferredSize() != newInst.getPreferredSize()) {
         out.writeStatement(new Statement(oldInst,"setPreferredSize",
                                    new Object[] {new Dimension(oldInst.getPreferredSize())}));
      }      

      // The location is copied into a new Point in the same way the sizes are copied into new
      // Dimensions.
      if (oldInst.getLocation() != newInst.getLocation()) {
         out.writeStatement(new Statement(oldInst,"setLocation",
                                    new Object[] {new Point(oldInst.getLocation())}));
      }      
      
      if (oldInst.getMinimumSize() != newInst.getMinimumSize()) {
         out.writeStatement(new Statement(oldInst,"setMinimumSize",
                                    new Object[] {new Dimension(oldInst.getMinimumSize())}));
      }      
      
      if (oldInst.getMaximumSize() != newInst.getMaximumSize()) {
         out.writeStatement(new Statement(oldInst,"setMaximumSize",
                                    new Object[] {new Dimension(oldInst.getMaximumSize())}));
      }      
      
      // The design-time flag is a boolean compared directly and written wrapped in a Boolean, like
      // the other flags.
      if (oldInst.isDesignTime() != newInst.isDesignTime()) {
         out.writeStatement(new Statement(oldInst,"setDesignTime",
                                    new Object[] {new Boolean(oldInst.isDesignTime())}));
      }      
      
      if (oldInst.isIntegerGroupingDisplayed() != newInst.isIntegerGroupingDisplayed()) {
         out.writeStatement(new Statement(oldInst,"setIntegerGroupingDisplayed",
                                    new Object[] {new Boolean(
                                                  oldInst.isIntegerGroupingDisplayed())}));
      }
      
      // The value setters are written after precision, number type and the min and max bounds, so
      // on decoding the value is set once those are already in place.
      if (oldInst.getIntegerValue() != newInst.getIntegerValue()) {
         out.writeStatement(new Statement(oldInst,"setIntegerValue",
                                    new Object[] {new Integer(oldInst.getIntegerValue())}));
      }      
      
      if (oldInst.getRealValue() != newInst.getRealValue()) {
         out.writeStatement(new Statement(oldInst,"setRealValue",
                                    new Object[] {new Double(oldInst.getRealValue())}));
      }       
      
      if (oldInst.isEnabled() != newInst.isEnabled()) {
         out.writeStatement(new Statement(oldInst,"setEnabled",
                                    new Object[] {new Boolean(oldInst.isEnabled())}));
      } 
      
      // Visibility is the last statement written, so on decoding it is applied after every other
      // property has been restored.
      if (oldInst.isVisible() != newInst.isVisible()) {
         out.writeStatement(new Statement(oldInst,"setVisible",
                                    new Object[] {new Boolean(oldInst.isVisible())}));
      }            
   }
}
