package vdi;

/**
 * Implemented by objects that can be deleted.
 * The implementing class must handle the deletion of any graphic overlays.
 */
public interface Deleteable {

    /**
     * Deletes all of the graphic overlays associated with this object.
     */
    void delete();
}
