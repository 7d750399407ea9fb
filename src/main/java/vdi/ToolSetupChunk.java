/*
 * Holds a tool's setup as a colon-separated "version:ordinal" string, for example "1:4". create
 * parses a stored string and marks the data as present; getChunkBytes encodes the current values
 * as UTF-8 for writing.
 */
package vdi;

import java.io.UnsupportedEncodingException;
import java.util.StringTokenizer;

public class ToolSetupChunk
{
	protected
	int version_ = 1;
	protected
	int setupOrdinal_ = 0;
	protected
	StringTokenizer strTok_;
	protected
	boolean chunkDataCreated_;


	public int getSetupOrdinal()
	{
		return setupOrdinal_;
	}
	public void setSetupOrdinal(int ordinal)
	{
		setupOrdinal_ = ordinal;
	}
	protected void create(String chunkString)
	{
		if(chunkString != null)
		{
			chunkDataCreated_ = true;
			strTok_ = new StringTokenizer(chunkString, ":");
			if(strTok_.hasMoreTokens())
			{
				Integer version = new Integer(strTok_.nextToken().trim());
				version_ = version.intValue();
			}
			// The ordinal is read only for version 1. Any other version keeps its default ordinal
			// and leaves the remaining tokens in strTok_ for subclasses. Non-numeric tokens throw
			// NumberFormatException.
			if((version_ == 1) && (strTok_.hasMoreTokens()))
			{
				Integer setupOrdinal = new Integer(strTok_.nextToken().trim());
				setupOrdinal_ = setupOrdinal.intValue();
			}			
		}
	}
	protected StringTokenizer getStringTokenizer()
	{
		return (strTok_);
	}
	public String getChunkString()
	{
		Integer version = new Integer(version_);
		Integer setupOrdinal = new Integer(setupOrdinal_);
		
		String chunkString =  version.toString() + 
							  ":" +
							  setupOrdinal.toString();
							  
		return(chunkString);
	}
	/**
	 * If UTF-8 is unavailable, the bytes fall back to the platform default encoding.
	 */
	byte[] getChunkBytes()
	{
		byte[] chunkBytes = new byte[0];
		
		String chunkString = getChunkString();
		if(chunkString != null)
		{
			try	
			{
				chunkBytes = chunkString.getBytes("UTF-8");
			}
			catch(UnsupportedEncodingException ex)
			{
				ex.printStackTrace();
				// fall back to the platform default encoding
				chunkBytes = chunkString.getBytes();
			}	
		}
		
		return(chunkBytes);
	}
	public boolean doesChunkDataExist()
	{
		return(chunkDataCreated_);
	}
}
