/*
 * Holds one BriteNor reference that can be replaced after construction; the no-argument
 * constructor leaves it null until setBriteNor supplies one, so getBriteNor callers must allow for
 * null.
 */
package britenor;

/**
 * A class which specifies a connection to an <code>BriteNor</code>.
 * 
 */
public class ImageDisplayConnection {

    private BriteNor briteNor_;

    
    public ImageDisplayConnection() {
        briteNor_ = null;
    }
    
    public ImageDisplayConnection(BriteNor briteNor) {
        briteNor_ = briteNor;
    }
    
    public void setBriteNor(BriteNor briteNor) {
        briteNor_ = briteNor;
    }
    
    public BriteNor getBriteNor() {
        return briteNor_;
    }
}
