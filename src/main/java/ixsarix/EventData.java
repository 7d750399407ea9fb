package ixsarix;

import static vdm.ErrorType.kInvalidParm;
import static vdm.ErrorType.kInvalidType;
import static vdm.ErrorType.kNotFound;
import static vdm.ErrorType.kOk;

import vdm.EData;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IEventData;
import vdm.ITimeStamp;

/** 
  * Wraps the IEventData wire type. */
public class EventData
{
  /*****************************************************************************
    Private member variables
   ****************************************************************************/
  private IEventData wt_         = null; 

  /*****************************************************************************
    Public Methods
  ****************************************************************************/
  public EventData(IEventData wt)
  {
    // Copies the fields into a new wire object so that the setters below do not change the
    // instance passed in.
    wt_ = new IEventData(wt.visionDeviceName, wt.event,wt.timeStamp, wt.systemOrdinal,wt.eventOrdinal, wt.dataLst);
  }
  
  public EventData(String visionDeviceName, Event event, TimeStamp timeStamp, int systemOrdinal,
		  int eventOrdinal, WTBase[] data)
  {
    ErrorTypeHolder err = new ErrorTypeHolder();
    err.value = kOk;
    // Each value is named "Data" plus its index; for example, the third value gets "Data2", which
    // is the name getData() looks up.
    EData[] dataList = new EData[data.length];

    for (int i = 0; i < data.length && err.value == kOk; i++) 
    {
      dataList[i] = new EData("Data"+i,data[i].getDataType(),data[i].getAny(err));

      // Stops at the first value that fails conversion, leaving the remaining slots of dataList
      // empty.
      if (err.value != kOk)
        break;
    }

    // the wire data stays null when any value could not be converted
    if (err.value == kOk)
    {
      // Reached only when every value converted; otherwise wt_ stays null and the getters and
      // setters below throw NullPointerException.
      wt_ = new IEventData(visionDeviceName, event.getVDMEvent(), timeStamp.getWireType(),
			systemOrdinal, eventOrdinal, dataList);
    }
  }
  
  public IEventData getWireType()
  {
    return wt_;
  }
  
  /***************************************************************************//**
  *
  *  \brief Get data.
  *  
  *  \param dataName Name.
  *  \param data WTBase that receives the value.
  *                    
  *  \return Error, if any.
  *  
  ****************************************************************************/
  public ErrorType getData( String dataName, WTBase data)
  {
    // Starts as kInvalidParm for a null target; then kNotFound while no name matches; then
    // kInvalidType when a name matches with the wrong type.
    ErrorType err = kInvalidParm;
    if (data != null)
    {
      err = kNotFound;
      for (int i=0;i<wt_.dataLst.length;i++)
      {
        if ( dataName.equals(wt_.dataLst[i].name) )
        {
          err = kInvalidType;
          // On a type mismatch the search continues, so a later entry with the same name and the
          // right type can still succeed.
          if ( wt_.dataLst[i].type == data.getDataType() )
          {
            err = data.setAny( wt_.dataLst[i].data );
            break;
          }
        }
      }
    }
    return err;
  }

  /***************************************************************************//**
  *
  *  \brief Gets the name of the vision device related to the event.
  *
  *  \return The name of the vision device.
  *
  ****************************************************************************/
  public String getVisionDeviceName()
  {
    return wt_.visionDeviceName;
  }

  /***************************************************************************//**
  *
  *  \brief Sets the name of the vision device related to the event.
  *
  *  \param name The name of the vision device.
  *
  ****************************************************************************/
  public void setVisionDeviceName(String name)
  {
    wt_.visionDeviceName = name;
  }

  public Event getEvent()
  {
    // Returns a new wrapper each time, so status_ recorded on an earlier wrapper does not carry
    // over.
    return new Event(wt_.event);
  }
  
  public void setEvent(Event event)
  {
    wt_.event = event.getVDMEvent();
  }
  
  public TimeStamp getTimeStamp()
  {
    return new TimeStamp(wt_.timeStamp);
  }
  
  public void setTimeStamp(TimeStamp timeStamp)
  {
    // Stores a new ITimeStamp built from the two halves rather than the caller's wire object.
    wt_.timeStamp = new ITimeStamp(timeStamp.getLoBits(),timeStamp.getHiBits());
  }
  
  /***************************************************************************//**
  *
  *  \brief Gets the ordinal of the system associated with the event.
  *
  *  \return system ordinal.
  *
  ****************************************************************************/
  public int getSystemOrdinal()
  {
    return wt_.systemOrdinal;
  }

  /***************************************************************************//**
  *
  *  \brief Sets the ordinal of the system associated with the event.
  *
  *  \param sysOrdinal System ordinal.
  *
  ****************************************************************************/
  public void setSystemOrdinal(int sysOrdinal)
  {
     wt_.systemOrdinal = sysOrdinal;
  }

  /***************************************************************************//**
  *
  *  \brief Gets the ordinal of this event.
  *
  *  \return Event ordinal.
  *
  ****************************************************************************/
  public int getEventOrdinal()
  {
    return wt_.eventOrdinal;
  }

  /***************************************************************************//**
  *
  *  \brief Sets the ordinal of this event.
  *
  *  \param eveOrdinal Event ordinal.
  *
  ****************************************************************************/
  public void setEventOrdinal(int eveOrdinal)
  {
     wt_.eventOrdinal = eveOrdinal;
  }
};
