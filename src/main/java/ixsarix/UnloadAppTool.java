/*
 * Tool subclass that also keeps the remote reference as IUnloadAppTool.
 */
package ixsarix;

import vdm.IUnloadAppTool;

public class UnloadAppTool extends Tool {

    private IUnloadAppTool in_ = null;

    public UnloadAppTool(IUnloadAppTool in) {
        super(in);
        in_ = in;
    }
}
