package ixsarix;

/**
* the base class for all shape primitives.
*/
public abstract class SShape {

    /**
     * Constructor. The base constructor.
     */
    protected SShape() {
		// Subclasses get no state from this base; it only groups the shape primitives under one
		// type.
		super();
    }

}
