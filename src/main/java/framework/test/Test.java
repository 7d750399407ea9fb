package framework.test;

import java.util.ArrayList;

/**
 *  Base class for tests.
 *</p>
 *  @see TestSuite
 */
public abstract class Test {

    /**
     * Codes are negative so that 0 to 100 can hold progress percentages in the same field.
     */
    public static final int STATUS_READY = -1;
    public static final int STATUS_PASSED = -2;
    public static final int STATUS_FAILED = -3;
    public static final int STATUS_ABORTED = -4;

    private String description_;
    private int status_;
    private ArrayList<String> detailList_;
    private boolean isAbortRequested_;
    private ArrayList<TestListener> listeners_;

    // Public Constructors --------------------------------------------------------------------------------------------

    /**
     *  Creates a new test.
     *
     *  @param description Description of test.
     */
    public Test(String description) {
        description_ = description;
        status_ = STATUS_READY;
        detailList_ = new ArrayList<>();
        listeners_ = new ArrayList<>();
    }

    // Public Methods -------------------------------------------------------------------------------------------------

    /**
     *  Adds a listener to test status and details.
     *
     *  @param listener Listener to add.
     */
    public void addListener(TestListener listener) {
        listeners_.add(listener);
    }

    /**
     *  Removes a listener to test status and details.
     *
     *  @param listener Listener to remove.
     */
    public void removeListener(TestListener listener) {
        listeners_.remove(listener);
    }

    /**
     *  Gets the description of the test.
     */
    public String getDescription() {
        return description_;
    }

    /**
     *  Gets the status of the test.
     */
    public int getStatus() {
        return status_;
    }

    /**
     *  Gets an array containing all test details.  Details are always a String.
     */
    public String[] getDetails() {
        String[] details = new String[detailList_.size()];
        // Returns a copy, so later details do not change an array that was already returned.
        details = detailList_.toArray(details);
        return details;
    }

    /**
     *  Gets the last detail added.
     *
     *  @return Last detail or null if no details have been added.
     */
    public String getLastDetail() {
        String detail = null;
        int size = detailList_.size();
        if (size > 0) {
            detail = detailList_.get(size - 1);
        }
        return detail;
    }

    /**
     *  Requests that a running test abort.
     */
    public void requestAbort() {
        // Only sets a flag; the running test has to poll isAbortRequested and stop by itself.
        isAbortRequested_ = true;
        fireStatusChanged();
    }

    /**
     *  Executes the test.
     */
    public abstract void test();

    // Protected Methods ----------------------------------------------------------------------------------------------

    /**
     *  Fires a status change event to all listeners.
     */
    protected final void fireStatusChanged() {
        // Listeners are copied first so a listener can add or remove listeners during notification
        // without disturbing this loop.
        TestListener[] listenerObjects = new TestListener[listeners_.size()];
        listenerObjects = listeners_.toArray(listenerObjects);
        TestEvent event = new TestEvent(this);
        for (int i = 0; i < listenerObjects.length; i++) {
            listenerObjects[i].statusChanged(event);
        }
    }

    /**
     *  Fires a detail added event to all listeners.
     */
    protected final void fireDetailAdded() {
        TestListener[] listenerObjects = new TestListener[listeners_.size()];
        listenerObjects = listeners_.toArray(listenerObjects);
        TestEvent event = new TestEvent(this);
        for (int i = 0; i < listenerObjects.length; i++) {
            listenerObjects[i].detailAdded(event);
        }
    }

    /**
     *  Sets the status of the test.
     *
     *  @param status Status.
     */
    protected final void setStatus(int status) {
        status_ = status;
        fireStatusChanged();
    }

    /**
     *  Adds a test detail.
     *
     *  @param detail Test detail.  Detail is always a String.
     */
    protected final void addDetail(String detail) {
        // Listeners are told after the detail is stored, so getLastDetail returns it from inside
        // detailAdded.
        detailList_.add(detail);
        fireDetailAdded();
    }

    /**
     *  Determines if an abort has been requested.
     */
    protected final boolean isAbortRequested() {
        return isAbortRequested_;
    }

    // Inner Classes --------------------------------------------------------------------------------------------------

    /**
     *  Events describing test status and details.
     */
    public static class TestEvent {

        private Test source_;

        /**
         *  Create a new event.
         */
        public TestEvent(Test source) {
            source_ = source;
        }

        /**
         *  Accessor for the source of the event.
         */
        public Test getSource() {
            return source_;
        }

    }

    /**
     *  Interface describing listener to test events.
     */
    public interface TestListener {

        /**
         *  Called when the test status changes.
         */
        void statusChanged(TestEvent event);

        /**
         *  Called when a detail is added to the test.
         */
        void detailAdded(TestEvent event);

    }

    /**
     *  Exception carrying details that can be logged to a test.
     */
    public static class TestException extends RuntimeException {

        private ArrayList<String> detailList_ = new ArrayList<>();

        public void addDetail(String detail) {
            detailList_.add(detail);
        }

        public void logDetails(Test test) {
            int size = detailList_.size();
            for (int i = 0; i < size; i++) {
                test.addDetail(detailList_.get(i));
            }
        }

    }

}
