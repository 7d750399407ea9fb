/*
 * Declares one no-argument abort method for implementing classes to provide.
 */
package vdi;

public interface VDIAbortable
{
	public abstract void abort();
}
