package cpm;

/**
 * Holds the object that created a click action.
 */
class ClickActionSource {
	/**
	 * Set once by the constructor and never reassigned here. It may be null if the caller passes
	 * null.
	 */
	protected Object creator_ = null;
	ClickActionSource(Object creator){
		creator_ = creator;
	}
}
