/*
 * Wraps an ILoadAppTool reference, passing it to Tool and keeping a typed copy; it adds no
 * operations.
 */
package ixsarix;

import vdm.ILoadAppTool;

public class LoadAppTool extends Tool {

    //
    // Private data
    //

    private ILoadAppTool in_ = null;

    // 
    // Constructors
    //

    public LoadAppTool(ILoadAppTool in) {

        super(in);
        this.in_ = in;
    }
}
