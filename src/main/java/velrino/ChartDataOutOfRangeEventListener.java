/*
 * Callback that receives a ChartDataOutOfRangeEvent through chartDataOutOfRange.
 */
package velrino;

import java.util.EventListener;

public interface ChartDataOutOfRangeEventListener extends EventListener
{
    public void chartDataOutOfRange(ChartDataOutOfRangeEvent evt);
}
