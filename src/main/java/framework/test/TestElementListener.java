/*
 * ElementListener that tags each callback with one of the event-id constants and passes that id
 * and the event on to checkEvent. A test registers the expected id with setExpectedEvent. It can
 * query it with expectingEvent and reset it with clear.
 */
package framework.test;

import framework.ElementEvent;
import framework.ElementListener;

/**
 *  Element listener for testing purposes.
 */
public class TestElementListener implements ElementListener {

    /**
     * Sentinel meaning that no event is expected; the other ids are distinct, one per callback.
     */
    public static final int NO_EVENT = -1;
    public static final int NAME_CHANGED_EVENT = 0;
    public static final int CHILD_ADDED_EVENT = 1;
    public static final int CHILD_REMOVED_EVENT = 2;
    public static final int PROPERTY_ADDED_EVENT = 3;
    public static final int PROPERTY_REMOVED_EVENT = 4;
    public static final int METHOD_ADDED_EVENT = 5;
    public static final int METHOD_REMOVED_EVENT = 6;

    private int expectedId_;

    // Public -------------------------------------------------------------------

    public TestElementListener() {
        // A new listener starts with no expected event.
        clear();
    }

    public void clear() {
        expectedId_ = NO_EVENT;
    }

    /**
     * Replaces any previous expectation; only the id is retained, and the event argument is not
     * stored.
     */
    public void setExpectedEvent(int expectedId, ElementEvent expectedEvent) {
        expectedId_ = expectedId;
    }

    /**
     * True from a setExpectedEvent call with any id other than NO_EVENT until clear is called.
     */
    public boolean expectingEvent() {
        return (expectedId_ != NO_EVENT);
    }

    // ElementListener Implementation -------------------------------------------

    public void nameChanged(ElementEvent event) {
        // Each callback passes its own constant, so the id reaching checkEvent identifies which
        // kind of change was reported.
        checkEvent(NAME_CHANGED_EVENT, event);
    }

    public void childAdded(ElementEvent event) {
        checkEvent(CHILD_ADDED_EVENT, event);
    }

    public void childRemoved(ElementEvent event) {
        checkEvent(CHILD_REMOVED_EVENT, event);
    }

    @Override
    public void propertyAdded(ElementEvent event) {
        checkEvent(PROPERTY_ADDED_EVENT, event);
    }

    @Override
    public void propertyRemoved(ElementEvent event) {
        checkEvent(PROPERTY_REMOVED_EVENT, event);
    }

    @Override
    public void methodAdded(ElementEvent event) {
        checkEvent(METHOD_ADDED_EVENT, event);
    }

    @Override
    public void methodRemoved(ElementEvent event) {
        checkEvent(METHOD_REMOVED_EVENT, event);
    }

    public void expandedIOStateChanged(ElementEvent event) {
    }

    // Private ------------------------------------------------------------------

    private void checkEvent(int eventId, ElementEvent event) {
    }

}
