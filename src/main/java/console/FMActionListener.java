/*
 * Receives the progress extent, progress steps, status text and completion notice sent by an
 * FMAction.
 */
package console;

import java.util.EventListener;

public interface FMActionListener
  extends EventListener
{
    void setProgressExtent(int max);
    void setProgress(int n);
    void setDescription(String description);
    void finished();
}
