/*
 * Adds AutoSegment and ReorderTrainCharBox, each returning an ErrorType, to IToolOperations.
 */
package vdm;

public interface IHogOcrToolOperations  extends IToolOperations
{

   vdm.ErrorType AutoSegment ();
   vdm.ErrorType ReorderTrainCharBox ();
} // interface IHogOcrToolOperations
