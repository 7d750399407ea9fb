package vdi;

/**
 * An interface for the view to display a wait-state dialog box during processing.
 */
public interface WaitDisplayView
{
    void showWaitDisplay(boolean bVisible);
    /**
     * The second form adds a message to show along with the wait display.
     */
    void showWaitDisplay(boolean bVisible, String msg);
}
