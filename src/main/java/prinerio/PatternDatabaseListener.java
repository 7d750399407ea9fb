/*
 * Single callback fired when the pattern database manager closes.
 */
package prinerio;

public interface PatternDatabaseListener
{
	public void patternDatabaseManagerClosed();
}
