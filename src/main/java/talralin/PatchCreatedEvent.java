package talralin;

import java.util.EventObject;

/**
 * Only the field matching the constructor used is set. The other two getters return null.
 */
public class PatchCreatedEvent extends EventObject
{
	private DataPatch dataPatch_;
	private DataTransferPatch dataTransferPatch_;
	private MethodPatch methodPatch_;
	
	/**
	* Creates a new PatchCreatedEvent for a data patch.
	* @param source The object on which the Event initially occurred.
	* @param dataPatch The patch which has been created and validated.
	*/
	PatchCreatedEvent(Object source, DataPatch dataPatch)
	{
		super(source);
		dataPatch_ = dataPatch;
	}
	
	/**
	* Creates a new PatchCreatedEvent for a data transfer patch.
	* @param source The object on which the Event initially occurred.
	* @param dataTransferPatch The patch which has been created and validated.
	*/
	PatchCreatedEvent(Object source, DataTransferPatch dataTransferPatch)
	{
		super(source);
		dataTransferPatch_ = dataTransferPatch;
	}

	/**
	* Creates a new PatchCreatedEvent for a method patch.
	* @param source the object on which the event initially occurred.
	* @param methodPatch the patch which has been created and validated.
	*/
	PatchCreatedEvent(Object source, MethodPatch methodPatch)
	{
		super(source);
		methodPatch_ = methodPatch;
	}

	DataPatch getDataPatch()
	{
		return dataPatch_;
	}
	
	DataTransferPatch getDataTransferPatch()
	{
		return dataTransferPatch_;
	}
	
	MethodPatch getMethodPatch()
	{
		return methodPatch_;
	}
        
    /**
     * True only for a data patch reporting itself as a get patch. False for transfer and method
     * patches.
     */
    boolean isDataGetPatch()
    {
        boolean is = false;
        if (null != dataPatch_)
        {
            if (dataPatch_.isDataGetPatch())
            {
                is = true;
            }
        }
        return is;
    } 
}
