/*
 * Wraps a device-side OCR tool as a trainable tool and exposes six font-library actions (delete,
 * rename, delete all, set gold character, save, load) as executable methods. Each action casts the
 * device tool to ixsarix.OcrTool3, stores the returned error code in an ErrorTypeHolder, checks it
 * and then refreshes the cached tree. The inner method classes only forward execute() to those
 * actions. getMethodReferencesImpl1 creates the six method objects and appends them to the
 * inherited list, and getExecutableMethodReferences reads the same fields, so it needs that step
 * to have run first.
 */
package vdi;

import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.PropertyReference;

import ixsarix.AggregateTool;
import ixsarix.SystemLogManager;
import ixsarix.TimeStamp;
import ixsarix.Tool;

import vdm.ErrorTypeHolder;

public class OcrTool3 extends TrainableTool1
{
	private PropertyReference[]	properties_					= new PropertyReference[0];

	private DeleteFontMethod		 deleteFontMethod_;
	private RenameMethod				 renameMethod_;
	private DeleteAllMethod			 deleteAllMethod_;
	private SetGoldCharMethod		 setGoldCharMethod_;
	private SaveFontLibMethod		 saveFontLibMethod_;
	private LoadFontLibMethod		 loadFontLibMethod_;

	MethodReference[]						 methodALL;
	
	public OcrTool3(Runnable1.Reference runnableReference, ToolType type, ixsarix.Task ixsarixTask,
			AggregateTool ixsarixBaseTool)
	{
		super(runnableReference, type, ixsarixTask, ixsarixBaseTool);

		refresh(true);
	}

	public void DeleteFont()
	{
		// The same pattern holds in each action below: the error check comes before refreshTree,
		// so a failure raised by the check leaves the cache unrefreshed.
		ErrorTypeHolder eth = new ErrorTypeHolder();
		eth.value = ((ixsarix.OcrTool3)getIxsarixTool()).DeleteFont();

		VDIException.checkAndThrow(runnableRef_, eth);
		VDICache.refreshTree(runnableRef_);
	}

	public void RenameFont()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		eth.value = ((ixsarix.OcrTool3)getIxsarixTool()).RenameFont();

		VDIException.checkAndThrow(runnableRef_, eth);
		VDICache.refreshTree(runnableRef_);
	}

	public void DeleteAll()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		eth.value = ((ixsarix.OcrTool3)getIxsarixTool()).DeleteAll();

		VDIException.checkAndThrow(runnableRef_, eth);
		VDICache.refreshTree(runnableRef_);
	}

	public void SetGoldChar()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		eth.value = ((ixsarix.OcrTool3)getIxsarixTool()).SetGoldChar();

		VDIException.checkAndThrow(runnableRef_, eth);
		VDICache.refreshTree(runnableRef_);
	}

	public void SaveFontLib()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		eth.value = ((ixsarix.OcrTool3)getIxsarixTool()).SaveFontLib();

		VDIException.checkAndThrow(runnableRef_, eth);
		VDICache.refreshTree(runnableRef_);
	}
	
	public void LoadFontLib()
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		eth.value = ((ixsarix.OcrTool3)getIxsarixTool()).LoadFontLib();

		VDIException.checkAndThrow(runnableRef_, eth);
		VDICache.refreshTree(runnableRef_);
	}
	
	@Override
	public void run()
	{
		// The timestamp is read before the run and handed to the final check along with the run's
		// error code; if reading it fails, the tool is never run.
		VisionDevice1 visionDevice = runnableRef_.getVisionDevice();

		ErrorTypeHolder eth = new ErrorTypeHolder();
		SystemLogManager systemLogManager = visionDevice.getSystemLogManager();
		TimeStamp timeStamp = systemLogManager.getTimeStamp(eth);
		VDIException.checkAndThrow(runnableRef_, eth);

		// Runs only this tool's actual device tool, unlike runAll, which runs the whole base tool.
		eth.value = getIxsarixActualTool().run(true);

		// The tree is refreshed before the error check, so cached values reflect the run even when
		// the run reported an error.
		VDICache.refreshTree(runnableRef_, true);
		VDIException.checkAndThrow(runnableRef_, timeStamp, eth);
	}

	@Override
	public synchronized void runAll()
	{
		// Same sequence as run, but synchronized, with errors reported against the vision device,
		// the aggregate base tool run instead, and refreshTree called with false.
		VisionDevice1 visionDevice = getVisionDevice();

		ErrorTypeHolder eth = new ErrorTypeHolder();
		SystemLogManager systemLogManager = visionDevice.getSystemLogManager();
		TimeStamp timeStamp = systemLogManager.getTimeStamp(eth);
		VDIException.checkAndThrow(visionDevice, eth);

		eth.value = ixsarixBaseTool_.run(true);

		VDICache.refreshTree(runnableRef_, false);
		VDIException.checkAndThrow(visionDevice, timeStamp, eth);
	}

	@Override
	protected boolean isPortSettable(String portName)
	{
		// Writability comes straight from the port description stored under that name in ports_.
		ixsarix.PortDescription property = ports_.get(portName);
		return property.isWriteable();
	}
	
	@Override
	public boolean isToolTrainable()
	{
		return true;
	}

	@Override
	public MethodReference[] getExecutableMethodReferences()
	{
		// Reads the six method fields, which stay null until getMethodReferencesImpl1 has built
		// them with a non-null methods_; the list ends with the inherited train and run methods.
		return new MethodReference[] {deleteFontMethod_.getReference(),
				renameMethod_.getReference(),
				deleteAllMethod_.getReference(),
				setGoldCharMethod_.getReference(),
				saveFontLibMethod_.getReference(),
				loadFontLibMethod_.getReference(),
				trainMethod_.getReference(),
			  runMethod_.getReference() };
	}

	@Override
	protected MethodReference[] getMethodReferencesImpl1()
	{

		// methodALL acts as a done-flag: once it is set, later calls return the merged array, so
		// the six extras are appended only once. While methods_ is null nothing is built and null
		// is returned.
		if (methodALL == null && methods_ != null)
		{

			// All six methods take the owner of the first inherited method as their parent, so
			// methods_ must hold at least one entry here.
			deleteFontMethod_ = new DeleteFontMethod(methods_[0].getOwner());
			renameMethod_ = new RenameMethod(methods_[0].getOwner());
			deleteAllMethod_ = new DeleteAllMethod(methods_[0].getOwner());
			setGoldCharMethod_ = new SetGoldCharMethod(methods_[0].getOwner());
			saveFontLibMethod_ = new SaveFontLibMethod(methods_[0].getOwner());
			loadFontLibMethod_ = new LoadFontLibMethod(methods_[0].getOwner());
			// This order is the reverse of getExecutableMethodReferences, and it fixes where each
			// extra sits in the merged array.
			MethodReference[] extraMethods = new MethodReference[] {loadFontLibMethod_.getReference(),
																															saveFontLibMethod_.getReference(),
																															setGoldCharMethod_.getReference(),
																															deleteAllMethod_.getReference(),
																															renameMethod_.getReference(),
																															deleteFontMethod_.getReference()};

			// Example: with three inherited entries methodALL has 9 slots; indices 0 to 2 keep the
			// originals and 3 to 8 hold load, save, set gold, delete all, rename and delete font.
			methodALL = new MethodReference[methods_.length + extraMethods.length];
			System.arraycopy(methods_, 0, this.methodALL, 0, methods_.length);
			System.arraycopy(extraMethods, 0, this.methodALL, methods_.length,
				extraMethods.length);

			// Replacing methods_ with the merged array makes both branches return the same list
			// from then on.
			methods_ = this.methodALL;

			return methods_;

		} else
		{

			return methods_;
		}
	}

	public static class ToolType extends TrainableTool1.ToolType
	{

		///////////////////////////////////////////////////////////////
		// Construction and initialization
		///////////////////////////////////////////////////////////////
		public ToolType()
		{
		}

		public ToolType(String nameKey, String iconKey, vdm.ToolType toolType, String tooltip)
		{
			super(nameKey, iconKey, toolType, tooltip);
		}

		@Override
		Runnable1 createTool1(Runnable1.Reference runnableRef, ixsarix.Task ixsarixTask,
			Tool ixsarixTool)
		{
			return new OcrTool3(runnableRef, this, ixsarixTask, (AggregateTool)ixsarixTool);
		}

		@Override
		protected Tool createNewToolImpl(VisionDevice1 visionDevice, ixsarix.Task ixsarixTask,
											String toolName)
		{
			ErrorTypeHolder eth = new ErrorTypeHolder();
			// Asks the task to create the device-side OCR tool under the given name; a reported
			// error throws before the tool is returned.
			ixsarix.OcrTool3 ixsarixTool = ixsarixTask.createOcrTool3(toolName, eth);
			VDIException.checkAndThrow(visionDevice, eth);

			return ixsarixTool;
		}
	}

	/**
	 * Each inner method class is non-static, so execute() calls the action on its enclosing
	 * OcrTool3 and carries an OCR3 action notification built with the parent reference.
	 */
	public class DeleteFontMethod extends VDIAbstractMethod
	{
		public DeleteFontMethod(ElementReference parent)
		{
			super(Localizer.getString("delete_font_label"), "Delete", null, parent, true,
					new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_OCR3_ACTION, parent));
		}

		@Override
		public void execute() throws NotEnabledException
		{
			DeleteFont();
		}
	}

	public class RenameMethod extends VDIAbstractMethod
	{
		public RenameMethod(ElementReference parent)
		{
			super(Localizer.getString("rename_font_label"), "Rename", null, parent, true,
					new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_OCR3_ACTION, parent));
		}

		@Override
		public void execute() throws NotEnabledException
		{
			RenameFont();
		}
	}

	public class DeleteAllMethod extends VDIAbstractMethod
	{
		public DeleteAllMethod(ElementReference parent)
		{
			super(Localizer.getString("delete_all_label"), "DeleteAll", null, parent, true,
					new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_OCR3_ACTION, parent));
		}

		@Override
		public void execute() throws NotEnabledException
		{
			DeleteAll();
		}
	}

	public class SetGoldCharMethod extends VDIAbstractMethod
	{
		public SetGoldCharMethod(ElementReference parent)
		{
			super(Localizer.getString("set_golden_char_label"), "SetGoldChar", null, parent, true,
					new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_OCR3_ACTION, parent));
		}

		@Override
		public void execute() throws NotEnabledException
		{
			SetGoldChar();
		}
	}

	public class SaveFontLibMethod extends VDIAbstractMethod
	{
		public SaveFontLibMethod(ElementReference parent)
		{
			super(Localizer.getString("save_font_lib_label"), "SaveFontLib", null, parent, true,
					new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_OCR3_ACTION, parent));
		}

		@Override
		public void execute() throws NotEnabledException
		{
			SaveFontLib();
		}
	}
	
	public class LoadFontLibMethod extends VDIAbstractMethod
	{
		public LoadFontLibMethod(ElementReference parent)
		{
			super(Localizer.getString("load_font_lib_label"), "LoadFontLib", null, parent, true,
					new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_OCR3_ACTION, parent));
		}

		@Override
		public void execute() throws NotEnabledException
		{
			LoadFontLib();
		}
	}
}
