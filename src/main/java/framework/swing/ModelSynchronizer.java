/*
 * Contract for models refreshed by running a Command, then applying it.
 */
package framework.swing;

import framework.Command;

public interface ModelSynchronizer {

    public Command getCommand();

    public int updateModel(Command command);

    public int synchronize();
}
