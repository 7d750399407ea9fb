/*
 * Declares the operations of an I/O manager object on top of IVdmObjectOperations: firing strobes,
 * reading inputs, outputs, events and fieldbus words, and setting polarities, debounce, strobe
 * widths and output states. Each method either returns an ErrorType status or takes an
 * ErrorTypeHolder whose value the implementation sets alongside the returned result.
 */
package vdm;

public interface IIOManagerOperations extends IVdmObjectOperations {
   ErrorType FireStrobes();

   /**
    * Returns the status directly and hands back two results, debounceTime and holdoffTime, through
    * caller-supplied holders for the given strobe.
    */
   ErrorType GetEventDebounce(int strobe, WTIntegerHolder debounceTime, WTIntegerHolder holdoffTime);

   int GetEventMask(ErrorTypeHolder errType);

   WTInteger GetEventsAvailable(ErrorTypeHolder errType);

   int GetInputMask(ErrorTypeHolder errType);

   boolean GetInputPolarity(int input, ErrorTypeHolder errType);

   WTInteger GetOutputType(int output, ErrorTypeHolder errType);

   WTInteger GetInputsAvailable(ErrorTypeHolder errType);

   boolean GetOnlineOutputState(ErrorTypeHolder errType);

   TimingSourceEnum GetOutputEventTimingSource(ErrorTypeHolder errType);

   int GetOutputMask(ErrorTypeHolder errType);

   WTInteger GetOutputsAvailable(ErrorTypeHolder errType);

   WTInteger GetStrobesAvailable(ErrorTypeHolder errType);

   WTInteger GetStrobePolarities(ErrorTypeHolder errType);

   WTInteger GetStrobeWidth(int strobe, ErrorTypeHolder errType);

   boolean IsInspSwitchingSupported(ErrorTypeHolder errType);

   int ReadEventCount(int input, ErrorTypeHolder errType);

   int ReadEvents(int inputMask, ErrorTypeHolder errType);

   int ReadFieldbusData(int wordIndex, ErrorTypeHolder errType);

   int ReadInputs(int inputMask, ErrorTypeHolder errType);

   int ReadOutputs(int outputMask, ErrorTypeHolder errType);

   ErrorType ResetEventCounts();

   /**
    * Takes as plain ints the same two values that GetEventDebounce returns through holders.
    */
   ErrorType SetEventDebounce(int strobe, int debounceTime, int holdoffTime);

   ErrorType SetInputPolarity(int input, boolean polarity);

   ErrorType SetOutputType(int output, int outputType);

   ErrorType SetOnlineOutput(boolean setOutput);

   ErrorType SetOutputEventTimingSource(TimingSourceEnum timingSource);

   ErrorType SetOutputsDirect(int outputMask, int outputStates);

   /**
    * All six parameters are int, so swapped arguments still compile; callers must keep the
    * declared order.
    */
   ErrorType SetOutputsEvent(int eventOutputs, int eventOutputStates, int setOutputs, int setOutputStates, int outputValue, int strobe);

   ErrorType SetOutputsMsec(int outputMask, int outputStates, int duration_msec, ITimeStamp timeRef, int repeatCount, int repeatTime_msec);

   ErrorType SetStrobePolarities(int activeHigh);

   ErrorType SetStrobeWidth(int strobe, int width);

   ErrorType WriteFieldbusData(int wordIndex, int data);

   int GetOutputTypeSwitchingMode(ErrorTypeHolder errType);

   boolean IsOutputTypeSwitchingSupported(int output, ErrorTypeHolder errType);
}
