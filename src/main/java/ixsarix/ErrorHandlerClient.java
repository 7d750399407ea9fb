/*
 * Declares what a registered client supplies: its VDM address and task manager, plus hooks to
 * abandon and reestablish its connection.
 */
package ixsarix;

public interface ErrorHandlerClient {

    public String getVdmAddress();

    public TaskManager getTaskManager();

    public void abandonConnection();

    public void reestablishConnection();

}
