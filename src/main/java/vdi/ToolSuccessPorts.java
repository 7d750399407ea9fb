/*
 * Builds, on first request, one shared table that maps a tool type id, written as a decimal
 * string, to the name of the output port that signals that the tool succeeded. getInstance creates
 * the single instance, whose constructor fills the table through createToolSuccessPorts, and
 * getToolSuccessPorts hands that same table to each caller.
 */
package vdi;

import java.util.Hashtable;

/**
 * ToolSuccessPorts is a globally accessible table of port names that tool outputs can connect to
 * to determine whether a tool was successful. The table is keyed by the tool type id written as
 * a string; the value is the name of the tool's success port.
 */
public class ToolSuccessPorts {

  /**
   * Holds the single instance; stays null until the first getInstance call, which then creates and
   * keeps it for every later call.
   */
  private static ToolSuccessPorts me_ = null;

  /**
   * Keys are decimal strings rather than Integer values, so a lookup must turn an id into text
   * first: a type id of 136 is looked up as "136" and yields "Success". Hashtable rejects a null
   * key, so looking up null throws NullPointerException.
   */
  private Hashtable<String, String> toolSuccessPorts_;

  private ToolSuccessPorts(){
    toolSuccessPorts_ = new Hashtable<>();
    // The table is created on the line above before this call fills it; once the constructor
    // returns, every entry is present.
    createToolSuccessPorts();
  }

  public static ToolSuccessPorts getInstance(){
    if (me_ == null){
      me_ = new ToolSuccessPorts();
    }
    return me_;
  }

  /**
   * Returns the live table rather than a copy, so an entry one caller adds or removes is seen by
   * every other caller of getInstance.
   */
  public Hashtable<String, String> getToolSuccessPorts(){
    return this.toolSuccessPorts_;
  }

  /**
   * Fills the table with fixed pairs; a put under a key already present would replace the earlier
   * port name. Several ids share one port name, such as "Passed", so the values are not unique and
   * the map cannot be reversed to find a single id.
   */
  private void createToolSuccessPorts(){
    toolSuccessPorts_.put(Integer.toString(136), "Success");
    toolSuccessPorts_.put(Integer.toString(105), "Write Succeeded");
    toolSuccessPorts_.put(Integer.toString(60), "Write Succeeded");
    toolSuccessPorts_.put(Integer.toString(167), "Write Succeeded");
    toolSuccessPorts_.put(Integer.toString(168), "Read Succeeded");
    toolSuccessPorts_.put(Integer.toString(68), "Passed");
    toolSuccessPorts_.put(Integer.toString(69), "Passed");
    toolSuccessPorts_.put(Integer.toString(70), "Passed");
    toolSuccessPorts_.put(Integer.toString(97), "Found Match");
    toolSuccessPorts_.put(Integer.toString(11), "Success");
    toolSuccessPorts_.put(Integer.toString(137), "Passed");
    toolSuccessPorts_.put(Integer.toString(77), "Found Match");
    toolSuccessPorts_.put(Integer.toString(134), "Found Match");
    toolSuccessPorts_.put(Integer.toString(148), "Passed");
    toolSuccessPorts_.put(Integer.toString(127), "Found Match");
    toolSuccessPorts_.put(Integer.toString(152), "Passed");
    toolSuccessPorts_.put(Integer.toString(92), "Successful Read");
    toolSuccessPorts_.put(Integer.toString(128), "Successful Read");
    toolSuccessPorts_.put(Integer.toString(130), "Successful Read");
    toolSuccessPorts_.put(Integer.toString(96), "Blob Sizes In Tolerance");
    toolSuccessPorts_.put(Integer.toString(59), "Passed");
    toolSuccessPorts_.put(Integer.toString(111), "Stitch Successful");
    toolSuccessPorts_.put(Integer.toString(88), "Successful Read");
    toolSuccessPorts_.put(Integer.toString(165), "Successful Read");
    toolSuccessPorts_.put(Integer.toString(175), "Successful Read");
    toolSuccessPorts_.put(Integer.toString(133), "Success");
    toolSuccessPorts_.put(Integer.toString(82), "Success");
    toolSuccessPorts_.put(Integer.toString(146), "Success");
    // Port names are not phrased alike; this one is "PassFail" rather than "Passed", so a caller
    // must match the exact text stored here.
    toolSuccessPorts_.put(Integer.toString(143), "PassFail");
    toolSuccessPorts_.put(Integer.toString(141), "Successful Read");
    toolSuccessPorts_.put(Integer.toString(147), "Successful Read");
    toolSuccessPorts_.put(Integer.toString(154), "Found Match");
    toolSuccessPorts_.put(Integer.toString(174), "Found Match");
    toolSuccessPorts_.put(Integer.toString(156), "Passed");
    toolSuccessPorts_.put(Integer.toString(159), "Success");
    toolSuccessPorts_.put(Integer.toString(151), "Passed");
    toolSuccessPorts_.put(Integer.toString(99), "Part Good");
    toolSuccessPorts_.put(Integer.toString(109), "All Diameters In Tolerance");
    toolSuccessPorts_.put(Integer.toString(170), "Passed");
    toolSuccessPorts_.put(Integer.toString(61), "In Tolerance");
    toolSuccessPorts_.put(Integer.toString(30), "In Tolerance");
    toolSuccessPorts_.put(Integer.toString(135), "Passed");
    toolSuccessPorts_.put(Integer.toString(140), "Passed");
    toolSuccessPorts_.put(Integer.toString(84), "All In Tolerance");
    toolSuccessPorts_.put(Integer.toString(85), "All In Tolerance");
    toolSuccessPorts_.put(Integer.toString(83), "All In Tolerance");
    toolSuccessPorts_.put(Integer.toString(31), "Success Flag");
    toolSuccessPorts_.put(Integer.toString(51), "All In Tolerance");
    toolSuccessPorts_.put(Integer.toString(131), "Pass");
    toolSuccessPorts_.put(Integer.toString(157), "Passed");
    toolSuccessPorts_.put(Integer.toString(101), "In Tolerance");
    toolSuccessPorts_.put(Integer.toString(40), "In Tolerance");
    toolSuccessPorts_.put(Integer.toString(41), "In Tolerance");
    toolSuccessPorts_.put(Integer.toString(158), "Passed");
    toolSuccessPorts_.put(Integer.toString(176), "Passed");
    toolSuccessPorts_.put(Integer.toString(180), "Passed");
    toolSuccessPorts_.put(Integer.toString(123), "Passed");
    toolSuccessPorts_.put(Integer.toString(113), "Color In Tolerance");
    toolSuccessPorts_.put(Integer.toString(150), "Passed");
    toolSuccessPorts_.put(Integer.toString(149), "Passed");
    toolSuccessPorts_.put(Integer.toString(163), "Passed");
    toolSuccessPorts_.put(Integer.toString(162), "Passed");
    toolSuccessPorts_.put(Integer.toString(95), "Passed");
    toolSuccessPorts_.put(Integer.toString(155), "Passed");
    toolSuccessPorts_.put(Integer.toString(160), "Passed");
    toolSuccessPorts_.put(Integer.toString(183), "Passed");
    toolSuccessPorts_.put(Integer.toString(166), "Passed");
    toolSuccessPorts_.put(Integer.toString(181), "Passed");
    // An id with no entry in this list makes Hashtable.get return null, so a caller looking up any
    // other type id gets no port name back.
    toolSuccessPorts_.put(Integer.toString(186), "Passed");
  }
}
