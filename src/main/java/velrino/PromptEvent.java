package velrino;

import java.util.EventObject;

/**
 * This event is generated to a <code>PromptListener</code> when the user
 * responds to a prompt.  The two possible responses are <code>RESPONSE_OK</code>
 * which is gererated when the user selects the <b>OK</b> button and
 * <code>RESPONSE_CANCEL</code> which is generated when the user
 * selects the <b>Cancel</b> button.
 */
public class PromptEvent extends EventObject {
	/**
	 * Response status constant for the user pressing the <b>OK</b> button.
	 */
	public static final int RESPONSE_OK = 0;

	/**
	 * Response status constant for the user pressing the <b>Cancel</b> button.
	 */
	public static final int RESPONSE_CANCEL = 1;

	/**
	 * The user's response.
	 */
	private int response_;

	/**
	 * Constructs a <code>PromptEvent</code> based on the passed
	 * parameters.
	 * @param source The <code>Object</code> which is broadcasting
	 *               this event.
	 * @param response The response of the event.
	 */
	public PromptEvent(Object source, int response) {
		// EventObject rejects a null source with IllegalArgumentException.
		super(source);
		// The response is stored without checking, so values other than RESPONSE_OK and
		// RESPONSE_CANCEL pass through unchanged.
		response_ = response;
	}

	/**
	 * Sets the user's response.
	 * @param response The response.  If this is <code>RESPONSE_OK</code>,
	 *         the user selected <b>OK</b>.  If this is
	 *         <code>RESPONSE_CANCEL</code>, the user selected
	 *         <b>Cancel</b>.
	 */
	public void setResponse(int response) {
		// This is mutable, so a listener can change the response seen by listeners that run after
		// it.
		response_ = response;
	}

	/**
	 * Retrieves the response.
	 * @return The response. If this is <code>RESPONSE_OK</code>,
	 *         the user selected <b>OK</b>.  If this is
	 *         <code>RESPONSE_CANCEL</code>, the user selected
	 *         <b>Cancel</b>.
	 */
	public int getResponse() {
		return response_;
	}

}
