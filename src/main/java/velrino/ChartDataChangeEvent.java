/*
 * Event object carrying only its source, delivered to chartDataChange listeners.
 */
package velrino;

import java.util.EventObject;

public class ChartDataChangeEvent extends EventObject
{
    public ChartDataChangeEvent(Object source)
    {
        super(source);
    }
}
