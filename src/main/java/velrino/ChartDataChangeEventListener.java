/*
 * Callback for chart data changes, registered by ChartBeanInfo as ChartDataChange.
 */
package velrino;

import java.util.EventListener;

public interface ChartDataChangeEventListener extends EventListener
{
    public void chartDataChange(ChartDataChangeEvent evt);    
}
