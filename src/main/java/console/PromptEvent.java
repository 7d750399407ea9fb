/*
 * Carries a dialog's outcome to its PromptListener as one of two integer codes, with the dialog as
 * the event source.
 */
package console;

import java.util.EventObject;

/**
 *  PromptEvent from the Prompt objects.
 */

public class PromptEvent extends EventObject
{
    public final static int RESPONSE_OK     = 0;
    public final static int RESPONSE_CANCEL = 1;

    /**
     * Meant to hold RESPONSE_OK or RESPONSE_CANCEL, but neither the constructor nor setResponse
     * checks the value.
     */
    private int response_;

    public PromptEvent(Object source, int response)
    {
        super(source);
        response_ = response;
    }


    public void setResponse(int response)
    {
        response_ = response;
    }

    public int getResponse()
    {
        return response_;
    }


}
