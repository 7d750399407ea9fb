/*
 * Device stand-in (stands for the device's I/O manager): four inputs, six outputs and two strobes;
 * the outputs hold what SetOutputsDirect writes, the inputs and events stay low.
 */
package device;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTInteger;

class IOObj extends VdmObj
{
	static final int INPUTS = 4;
	static final int OUTPUTS = 6;
	static final int STROBES = 2;

	private int outputs;

	IOObj(Device device)
	{
		super(device, vdm.IIOManagerOperations.class, "IOManager");
	}

	public WTInteger GetInputsAvailable(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return new WTInteger(INPUTS, 0, INPUTS);
	}

	public WTInteger GetOutputsAvailable(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return new WTInteger(OUTPUTS, 0, OUTPUTS);
	}

	public WTInteger GetStrobesAvailable(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return new WTInteger(STROBES, 0, STROBES);
	}

	public int GetInputMask(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return (1 << INPUTS) - 1;
	}

	public int GetOutputMask(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return (1 << OUTPUTS) - 1;
	}

	public synchronized int ReadOutputs(int outputMask, ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return outputs & outputMask;
	}

	public synchronized ErrorType SetOutputsDirect(int outputMask, int outputStates)
	{
		outputs = (outputs & ~outputMask) | (outputStates & outputMask & ((1 << OUTPUTS) - 1));
		return ErrorType.kOk;
	}
}
