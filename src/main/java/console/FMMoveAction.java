package console;

import ixsarix.VisionDeviceManager;

/**
 * <b>Title:</b>		FMMoveAction<br>
 * <b>Description:</b>  Implements and runs the 'move files' action.
 *
 */
public class FMMoveAction extends FMCopyAction
{


	/**
	 * FMMoveAction - Move sourceFiles into destinationFolder.
	 *
	 * @param destinationFolder destination folder for moved files
	 * @param sourceFiles files to move to destination
	 * @param vdMgr VisionDeviceManager associated with impact files
	 */
	public FMMoveAction(FMFile destinationFolder,
	    				FMFiles sourceFiles,
	    				VisionDeviceManager vdMgr)
	{
		super(destinationFolder, sourceFiles, vdMgr);
		// Reuses the copy logic. The flag set after super makes FMCopyAction treat the run as a
		// move.
		isMove_ = true;
	}
}
