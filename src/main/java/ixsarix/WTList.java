package ixsarix;

/**
 * A WTBase that holds a sequence of elements.
 */
public interface WTList extends WTBase {


    /**
     * Returns the length of the list
     * @return The number of elements
     */
    public int length();
    
    /**
     * Returns the list as a WTBaseList
     * @return The WTBase[]
     */
    public WTBase[] getBaseList();
}
