/*
 * Encodes a DropListSelector for java.beans persistence. It creates the selector with its
 * no-argument constructor, then writes a setter statement for each property whose value on the
 * original differs from the value on the copy the encoder built. Twenty-two properties are
 * checked, covering the tooltip, colors, font, geometry, state flags, list data and table
 * placement. The encoder calls instantiate before initialize, so the comparisons run against the
 * constructed copy.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import velrino.DropListSelector;

/**
 * This is the persistence delegate for DropListSelector
 */
public class DropListSelectorPD extends PersistenceDelegate {
  /**
   * Method to create an Expression for the bean.
   */
  protected Expression instantiate(Object obj, Encoder encoder) {
    // No constructor arguments are recorded, so every saved property is restored through the
    // setter statements written in initialize.
    return new Expression(obj,
                          DropListSelector.class,
                          "new",
                          new Object[]{});
  }

  /**
   * Method to create Statements to write out any attributes to set.
   */
  protected void initialize(Class type,
                            Object oldInstance,
                            Object newInstance,
                            Encoder out) {
    // newInstance is the copy the encoder has built. Comparing against it skips any value the
    // decoder would already produce.
    DropListSelector newInst = (DropListSelector)newInstance;
    DropListSelector oldInst = (DropListSelector)oldInstance;
    // For example, an old tooltip of "Help" with a new tooltip of null makes the first clause
    // true, so the tooltip is written. When both tooltips are null, both clauses are false and
    // nothing is written.
    if (oldInst.getToolTipText() != null && newInst.getToolTipText() == null ||
        newInst.getToolTipText() != null
        && !oldInst.getToolTipText().equals(newInst.getToolTipText())) {
      out.writeStatement(new Statement(
          oldInst,
          "setToolTipText",
          new Object[] {oldInst.getToolTipText()}));
    }

    // Colors, font and geometry are compared with equals on the original's value. Each branch
    // writes at most one statement and passes the original's value, so decoding copies that value
    // back.
    if (!oldInst.getBackground().equals(newInst.getBackground())) {
      out.writeStatement(new Statement(
          oldInst,
          "setBackground",
          new Object[] {oldInst.getBackground()}));
    }
    if (!oldInst.getForeground().equals(newInst.getForeground())) {
      out.writeStatement(new Statement(
          oldInst,
          "setForeground",
          new Object[] {oldInst.getForeground()}));
    }
    if (!oldInst.getFont().equals(newInst.getFont())) {
      out.writeStatement(new Statement(
          oldInst,
          "setFont",
          new Object[] {oldInst.getFont()}));
    }
    // The background color and selection color are separate properties from the background and
    // foreground, and each gets its own check.
    if (!oldInst.getBackgroundColor().equals(newInst.getBackgroundColor())) {
      out.writeStatement(new Statement(
          oldInst,
          "setBackgroundColor",
          new Object[] {oldInst.getBackgroundColor()}));
    }
    if (!oldInst.getSelectionColor().equals(newInst.getSelectionColor())) {
      out.writeStatement(new Statement(
          oldInst,
          "setSelectionColor",
          new Object[] {oldInst.getSelectionColor()}));
    }
    // Size, preferred size, location, minimum size and maximum size are each compared and written
    // on their own. For example, a selector whose only change is its location writes just
    // setLocation.
    if (!oldInst.getSize().equals(newInst.getSize())) {
      out.writeStatement(new Statement(
          oldInst,
          "setSize",
          new Object[] {oldInst.getSize()}));
    }
    if (!oldInst.getPreferredSize().equals(newInst.getPreferredSize())) {
      out.writeStatement(new Statement(
          oldInst,
          "setPreferredSize",
          new Object[] {oldInst.getPreferredSize()}));
    }
    if (!oldInst.getLocation().equals(newInst.getLocation())) {
      out.writeStatement(new Statement(
          oldInst,
          "setLocation",
          new Object[] {oldInst.getLocation()}));
    }
    if (!oldInst.getMinimumSize().equals(newInst.getMinimumSize())) {
      out.writeStatement(new Statement(
          oldInst,
          "setMinimumSize",
          new Object[] {oldInst.getMinimumSize()}));
    }
    if (!oldInst.getMaximumSize().equals(newInst.getMaximumSize())) {
      out.writeStatement(new Statement(
          oldInst,
          "setMaximumSize",
          new Object[] {oldInst.getMaximumSize()}));
    }
    // Boolean and int properties are compared with !=. Their values are boxed as Boolean or
    // Integer because Statement arguments must be objects.
    if (oldInst.isEnabled() != newInst.isEnabled()) {
      out.writeStatement(new Statement(
          oldInst,
          "setEnabled",
          new Object[] {new Boolean(oldInst.isEnabled())}));
    }
    if (oldInst.getVisibleState() != newInst.getVisibleState()) {
      out.writeStatement(new Statement(
          oldInst,
          "setVisibleState",
          new Object[] {new Boolean(oldInst.getVisibleState())}));
    }
    // The list property is compared with equals, so whether it is written depends on how its class
    // defines equality.
    if (!oldInst.getListProperty().equals(newInst.getListProperty())) {
      out.writeStatement(new Statement(
          oldInst,
          "setListProperty",
          new Object[] {oldInst.getListProperty()}));
    }
    // The real precision is an int, compared by value and boxed as an Integer for the statement.
    if (oldInst.getRealPrecision() != newInst.getRealPrecision()) {
      out.writeStatement(new Statement(
          oldInst,
          "setRealPrecision",
          new Object[] {new Integer(oldInst.getRealPrecision())}));
    }
    if (oldInst.isDesignTime() != newInst.isDesignTime()) {
      out.writeStatement(new Statement(
          oldInst,
          "setDesignTime",
          new Object[] {new Boolean(oldInst.isDesignTime())}));
    }
    // The drop list model is also compared with equals. It is written whenever its class does not
    // report it equal to the model on newInstance.
    if (!oldInst.getDropListModel().equals(newInst.getDropListModel())) {
      out.writeStatement(new Statement(
          oldInst,
          "setDropListModel",
          new Object[] {oldInst.getDropListModel()}));
    }
    // The table index and the table header flag are written only when they differ from the values
    // on the constructed copy.
    if (oldInst.getTableIndex() != newInst.getTableIndex()) {
      out.writeStatement(new Statement(
          oldInst,
          "setTableIndex",
          new Object[] {new Integer(oldInst.getTableIndex())}));
    }
    if (oldInst.isTableHeader() != newInst.isTableHeader()) {
      out.writeStatement(new Statement(
          oldInst,
          "setTableHeader",
          new Object[] {new Boolean(oldInst.isTableHeader())}));
    }
    if (oldInst.isSelectable() != newInst.isSelectable()) {
      out.writeStatement(new Statement(
          oldInst,
          "setSelectable",
          new Object[] {new Boolean(oldInst.isSelectable())}));
    }
    if (oldInst.isEnableLargeScroll() != newInst.isEnableLargeScroll()) {
      out.writeStatement(new Statement(
          oldInst,
          "setEnableLargeScroll",
          new Object[] {new Boolean(oldInst.isEnableLargeScroll())}));
    }
    // This is the last check. A new property would need its own compare-and-write block in this
    // method, because nothing here lists properties automatically.
    if (oldInst.isAutoDropMode() != newInst.isAutoDropMode()) {
      out.writeStatement(new Statement(
          oldInst,
          "setAutoDropMode",
          new Object[] {new Boolean(oldInst.isAutoDropMode())}));
    }
  }
}
