/*
 * Callback interface that receives PropertyTableEvent change notifications.
 */
package vdi.swing;

import java.util.EventListener;

public interface PropertyTableEventListener  extends EventListener {

  public void propertyTableChanged(PropertyTableEvent event);  
}
