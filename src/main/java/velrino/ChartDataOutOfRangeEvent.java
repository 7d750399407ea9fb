/*
 * Event object carrying only its source, delivered to chartDataOutOfRange listeners.
 */
package velrino;

import java.util.EventObject;

public class ChartDataOutOfRangeEvent extends EventObject
{
    public ChartDataOutOfRangeEvent(Object source)
    {
        super(source);
    }
}
