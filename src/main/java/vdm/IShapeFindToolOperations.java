/*
 * Adds six model and training commands to the ITool operations, each returning an ErrorType
 * result.
 */
package vdm;

public interface IShapeFindToolOperations
	extends IToolOperations
{
	ErrorType PushToTrainingImagePort();
	ErrorType SaveReferenceImage();
	ErrorType RestoreModelParameters();
	ErrorType RetrainFromContours();
	ErrorType DeleteAllModels();
	ErrorType DeleteSelectedModels();
} // interface IShapeFindToolOperations
