/*
 * Callback through which a prompt dialog reports its PromptEvent.
 */
package console;

import java.util.EventListener;

/**
 * PromptListener Interface
 */
public interface PromptListener extends EventListener
{
  public void promptResponse(PromptEvent pe);
}
