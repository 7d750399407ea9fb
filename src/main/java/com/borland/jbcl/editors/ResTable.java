/*
 * Supplies the editor display texts as one fixed array that the base resource bundle serves by
 * position. The package's Res class loads this bundle by its class name and reads entries with
 * getString(int), so each text's index in the array is its lookup key. The constructor only hands
 * the array to the base class, so every instance serves the same entries.
 */
package com.borland.jbcl.editors;

import com.borland.jb.util.StringArrayResourceBundle;

public class ResTable extends StringArrayResourceBundle
{
  /**
   * Position is the key: inserting or removing an entry shifts every later index and changes what
   * existing callers get for their numbers. Some texts occur twice, such as Yes at 65 and 66 or
   * Move Up at 76 and 83, so each copy keeps its own index and can be changed alone. Entry 89
   * holds a {0} placeholder that needs an argument filled in before it is shown.
   */
  private static final String[] theseStrings =
  {
    "Default", // 0
    "True", // 1
    "False", // 2
    "None", // 3
    "Read uncommitted", // 4
    "Read committed", // 5
    "Repeatable read", // 6
    "Serializable", // 7
    "Unknown", // 8
    "Interbase", // 9
    "Oracle", // 10
    "<default>", // 11
    "not calculated", // 12
    "calculated", // 13
    "aggregated", // 14
    "lookup", // 15
    "Ascii", // 16
    "Encoded", // 17
    "Left+Top", // 18
    "Left+Middle", // 19
    "Left+Bottom", // 20
    "Left+VStretch", // 21
    "Center+Top", // 22
    "Center+Middle", // 23
    "Center+Bottom", // 24
    "Center+VStretch", // 25
    "Right+Top", // 26
    "Right+Middle", // 27
    "Right+Bottom", // 28
    "Right+VStretch", // 29
    "HStretch+Top", // 30
    "HStretch+Middle", // 31
    "HStretch+Bottom", // 32
    "HStretch+VStretch", // 33
    "Left", // 34
    "Center", // 35
    "Right", // 36
    "Flat", // 37
    "Raised", // 38
    "Lowered", // 39
    "TextOnly", // 40
    "ImageOnly", // 41
    "TextAndImage", // 42
    "Horizontal", // 43
    "Vertical", // 44
    "Rectangle", // 45
    "Square", // 46
    "RoundRect", // 47
    "RoundSquare", // 48
    "Ellipse", // 49
    "Circle", // 50
    "HorzLine", // 51
    "VertLine", // 52
    "PosSlopeLine", // 53
    "NegSlopeLine", // 54
    "Unassigned", // 55
    "All columns", // 56
    "Key columns only", // 57
    "Changed columns", // 58
    "File name:", // 59
    "Directory:", // 60
    "Directory name:", // 61
    "Load", // 62
    "Save", // 63
    "OK", // 64
    "Yes", // 65
    "Yes", // 66
    "No", // 67
    "No", // 68
    "Cancel", // 69
    "Cancel", // 70
    "OkCancel", // 71
    "YesNo", // 72
    "YesNoCancel", // 73
    "Pluses", // 74
    "Arrows", // 75
    "Move Up", // 76
    "Move Down", // 77
    "Add Child", // 78
    "Remove", // 79
    "Clear", // 80
    "New Node", // 81
    "New Child", // 82
    "Move Up", // 83
    "Move Down", // 84
    "Add", // 85
    "Remove", // 86
    "Clear", // 87
    "Enter items.  Use <enter> to separate values.", // 88
    "Item {0}", // 89
    "Add Row", // 90
    "Remove Row", // 91
    "Add Column", // 92
    "Remove Column", // 93
    "Enter grid items.  Use buttons to insert/remove rows and columns.", // 94
    "AsNeeded", // 95
    "Always", // 96
    "Never", // 97
    "Select File", // 98
  }; // end of array declaration

  public ResTable()
  {
    // Assigns the array reference itself, so all instances share one array rather than separate
    // copies.
    super.strings = theseStrings;

  }
} // end of class
