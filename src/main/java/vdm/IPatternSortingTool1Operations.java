/*
 * Declares the pattern sorting tool's operations on top of the inherited tool operations; each
 * returns an ErrorType status, except GetImageByIndex, which returns an image and reports its
 * status through the holder.
 */
package vdm;

public interface IPatternSortingTool1Operations  extends vdm.IToolOperations
{
  vdm.ErrorType Create ();
  vdm.ErrorType Add ();
  vdm.ErrorType Update ();
  vdm.ErrorType Delete ();
  vdm.ErrorType DeleteAll ();
  vdm.ErrorType Stop ();
  vdm.ErrorType Read ();
  vdm.ErrorType Write ();
  vdm.WTImage GetImageByIndex (int index, vdm.ErrorTypeHolder status);
  vdm.ErrorType GetImageToPort ();
  vdm.ErrorType Retrain_Synch ();
  vdm.ErrorType LoadData_Synch ();
} // interface IPatternSortingTool1Operations
