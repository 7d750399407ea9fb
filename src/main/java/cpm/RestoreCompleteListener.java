/*
 * Callback interface notified with a RestoreCompleteEvent once a restore has finished.
 */
package cpm;

public interface RestoreCompleteListener extends java.util.EventListener {
	public void restoreComplete( RestoreCompleteEvent rce );
}
