package ixsarix;

import vdm.ITimeStamp;

/**
 *  Time Stamp
 * 
 *  <p>
 *  Design Issues:
 *  <p>
 *  Time stamp is 64 bits.
 * 
 *  Converting to seconds requires a division by the number of time stamp tics
 *  per second, which is not part of this class.
 */


public class TimeStamp

{

	/**
	 * Holds the 64-bit value as two 32-bit halves.
	 */
	private ITimeStamp wt_ = null;

	
	public TimeStamp(int loBits, int hiBits)
	{
		wt_ = new ITimeStamp(loBits,hiBits);
	}
	

	/**
	 * The high half is always 0, so only values that fit in the low 32 bits can be made this way.
	 */
	public TimeStamp(int loBits)
	{
		wt_ = new ITimeStamp(loBits,0);
	}
	

	/**
	 * Copies both halves, so later changes to this object do not reach wt.
	 */
	public TimeStamp( ITimeStamp wt )
	{
		wt_ = new ITimeStamp( wt.loBits, wt.hiBits);
	}
	

	/**
	 * The internal object is returned, not a copy. setTimeStamp changes are visible through it.
	 */
	public ITimeStamp getWireType()
	{
		return wt_;
	}

	
	public int getLoBits()
	{
		return wt_.loBits;
	}
	
	public int getHiBits()
	{
		return wt_.hiBits;
	}
	
	
	/**
	 * Returns only the low 32 bits. For lo 5 and hi 1 this gives 5, not the full value 4294967301.
	 */
	public int getTimeStamp()
	{
		return wt_.loBits;
	}


	/**
	 * Only the low half changes and hiBits keeps its old value. Setting 7 on lo 5, hi 1 gives lo
	 * 7, hi 1.
	 */
	public void setTimeStamp( int timeStamp )
	{
		wt_.loBits = timeStamp;
	}

	
	/**
	 * Replaces both halves together. This is the only setter that can change hiBits.
	 */
	public void setTimeStamp( int loBits, int hiBits )
	{
		wt_.loBits = loBits;
		wt_.hiBits = hiBits;
	}
	
	
}
