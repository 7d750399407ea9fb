/*
 * Holds an IMultiData wire structure made of a vision device name, a tool name and a list of
 * named, typed data entries, built from WTBase values or copied from a received structure. getData
 * searches the list by name and writes a matching entry into a caller's WTBase, and the getters
 * and setters act on the wrapped structure directly.
 */
package ixsarix;

import vdm.DataType;
import vdm.EData;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IMultiData;

public class MultiData
{

	private	vdm.IMultiData	wt_ = null;
	
	public MultiData( String visionDeviceName, String multiDataToolName, WTBase[] data )
	{

		ErrorTypeHolder err = new ErrorTypeHolder();
		err.value = ErrorType.kOk;

		EData[]	dataList = new EData[ data.length ];

		// Entries are named Data0, Data1 and so on by position. The first getAny failure stops the
		// loop and leaves wt_ null, so a partial list is never wrapped.
		for ( int dataLoop = 0; dataLoop < data.length && err.value == ErrorType.kOk; dataLoop++ )
		{
			dataList[ dataLoop ] = new EData( "Data" + dataLoop, data[ dataLoop ].getDataType(), data[ dataLoop ].getAny( err ) );
			if ( err.value != ErrorType.kOk )
			{
				break;
			}
		}

		if ( err.value == ErrorType.kOk )
		{
			wt_ = new IMultiData( visionDeviceName, multiDataToolName, dataList );
		}
	}

	public MultiData( IMultiData wt )
	{
		wt_ = new IMultiData( wt.visionDeviceName, wt.toolName, wt.dataLst );
	}

	public ErrorType getData( String dataName, WTBase data )
	{

		// Returns kInvalidParm for null data, kNotFound when no name matches, and kInvalidType
		// when a name matches but the type does not. The three image types count as
		// interchangeable, so a kColorImage target accepts a stored kImage entry.
		ErrorType err = ErrorType.kInvalidParm;

		if ( data != null )
		{
			err = ErrorType.kNotFound;

			DataType 	type = data.getDataType();
			for ( int dataLoop = 0; dataLoop < wt_.dataLst.length; dataLoop++ )
			{
				if ( dataName.equals( wt_.dataLst[ dataLoop ].name ) )
				{

					err = ErrorType.kInvalidType;

					if (	type == DataType.kImage
						||	type == DataType.kColorImage
						||	type == DataType.kGenericImage
					)
					{
						if (			wt_.dataLst[ dataLoop ].type == DataType.kImage
								||	wt_.dataLst[ dataLoop ].type == DataType.kColorImage
								||	wt_.dataLst[ dataLoop ].type == DataType.kGenericImage
						)
						{
							err = data.setAny( wt_.dataLst[ dataLoop ].data );
                            break;
						}
					}
					else if ( wt_.dataLst[ dataLoop ].type  == type )
					{
						err = data.setAny( wt_.dataLst[ dataLoop ].data );
						break;
					}
				}
			}
		}
		return err;
	}

	public IMultiData getWireType()
	{
		return wt_;
	}
	
	public String getVisionDeviceName()
	{
		return wt_.visionDeviceName;
	}
	
	public void setVisionDeviceName( String name )
	{
		wt_.visionDeviceName = name;
	}
	
	public String getMultiDataToolName()
	{
		return wt_.toolName;
	}

	public void setMultiDataToolName( String name )
	{
		wt_.toolName = name;
	}
}
