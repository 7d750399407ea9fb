package vdi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The purpose of this class is to store in cache elements
 * retrieved from the server.
 *
 */
public final class VDICache {

    /**
     * Lazily created by getVDICache with no locking, so every static entry point assumes
     * single-threaded access.
     */
    private static VDICache s_cache;

    /**
     * Top-level entries; each entry holds its own children, so the cache is a tree keyed by
     * address components.
     */
    private ArrayList<VDICacheEntry> entries_;

    private VDICache() {
        entries_ = new ArrayList<VDICacheEntry>();
    }

    /**
     * Returns the VDICacheElement for the given VDIAddress
     * or null if it does not exist.
     * @param index
     * @return the element in the cache or null
     */
    public static VDICacheElement getCacheElement(VDIAddress index) {
        VDICache cache = getVDICache();
        VDICacheElement element = null;
        // Null for a null address or when any component along the path is missing.
        VDICacheEntry entry = cache.getEntryFor(index);
        if (entry != null) {
            element = entry.element_;
        }
        return element;
    }

    /**
     * Add an element to the cache.  If its parent is present in the cache,
     * then it is added as a child of the parent.  Otherwise, it is added at the
     * top level.
     * @param element the element to be added
     */
    public static void addCacheElement(VDICacheElement element) {
        VDICache cache = getVDICache();
        VDIAddress index = element.getAddress();
        // The parent falls back to the owner address, so an element without a parent nests under
        // its owner when that owner is cached.
        VDICacheEntry parent = cache.getEntryFor(cache.getParentAddress(index));
        // Adding never checks for an existing entry with the same name, so adding twice leaves
        // duplicates and lookups find only the first.
        if (parent != null) {
            // add the new entry to the parent
            parent.entries_.add(new VDICacheEntry(element));
        } else {
            // was a top-level entry
            cache.entries_.add(new VDICacheEntry(element));
        }
    }

    /**
     * Removes an element from the cache
     * @param element the element to be removed
     */
    public static void removeCacheElement(VDICacheElement element) {
        VDICache cache = getVDICache();
        // Any failure, such as an element with no address, leaves the cache unchanged and is
        // swallowed.
        try {
            VDIAddress index = element.getAddress();
            VDICacheEntry parent = cache.getEntryFor(cache.getParentAddress(index));
            if (parent != null) {
                // Only the first entry with a matching name is removed, along with its whole
                // subtree.
                int position = cache.indexOfEntry(parent.entries_, index.getName());
                if (position != -1) {
                    parent.entries_.remove(position);
                }
            } else {
                int position = cache.indexOfEntry(cache.entries_, index.getName());
                if (position != -1) {
                    cache.entries_.remove(position);
                }
                
            }
        } catch (Exception e) {
            // this is a tolerated error
        }
    }
    
    /**
     * Clears the cache on the object
     */
    public static void clear() {
        VDICache cache = getVDICache();
        cache.entries_.clear();
    }

    /**
     * The purpose of this method is to tell every element
     * in the cache that it needs to refresh.
     */
    static void refresh() {
        VDICache cache = getVDICache();
        // Only the top-level entries are walked here; refresh(entry) recurses into their children.
        for (int i = 0; i < cache.entries_.size(); i++) {
            cache.refresh(cache.entries_.get(i));
        }
    }

    /**
     * Refreshes the given node and all of its children in the cache
     * @param element the element
     */
    public static void refreshTree(VDICacheElement element) {
        VDICache cache = getVDICache();
        VDICacheEntry entry = cache.getEntryFor(element.getAddress());
        // A missing entry is ignored by refresh; cleanup then prunes the whole cache, not just
        // this subtree.
        cache.refresh(entry);
        cache.cleanup();
    }

    /**
     * Refreshes the given node and all of its children in the cache
     * @param element the element
     * @param delete the flag passed on to each refreshed element
     */
    public static void refreshTree(VDICacheElement element, boolean delete) {
        VDICache cache = getVDICache();
        VDICacheEntry entry = cache.getEntryFor(element.getAddress());
        cache.refresh(entry, delete);
        // Unlike the single-argument form, only the direct children of this element are pruned.
        cleanupElement(element);
    }

    /**
     * Removes cache entries for objects that are no longer needed.
     * @param element the element that refresh was called on.
     */
    public static void cleanupElement(VDICacheElement element) {
        VDICache cache = getVDICache();
        VDICacheEntry entry = cache.getEntryFor(element.getAddress());
        if (entry != null) {
            try {
                VDICacheElement[] children = entry.element_.getChildren();
                List<VDICacheElement> childList = Arrays.asList(children);
                // Walks backwards so that removing by index does not shift entries still to be
                // visited.
                for (int i = entry.entries_.size() - 1; i >= 0; i--) {
                    VDICacheEntry ent = entry.entries_.get(i);
                    // Relies on equals of the cached elements, so a fresh reference equal to a
                    // cached one keeps its entry.
                    if (!childList.contains(ent.element_)) {
                        entry.entries_.remove(i);
                    }
                }
            } catch (Exception e) {
                // do nothing
            }
        }
    }

    /**
     * Removes cache entries for all of the element's children 
     * @param element the element
     */
    public static void clearElement(VDICacheElement element) {
        VDICache cache = getVDICache();
        VDICacheEntry entry = cache.getEntryFor(element.getAddress());
        if (entry != null) {
            entry.entries_.clear();
        }
    }

    /**
     * Get the single cache instance.
     * @return the cache
     */
    public static VDICache getVDICache() {
        // Not synchronized; two first calls on different threads could each create an instance.
        if (s_cache == null) {
            s_cache = new VDICache();
        }
        return s_cache;
    }
    
    
    /**
     * Set the name of a cache entry.
     * 
     * The hierarchy of the cache is preserved under renames.
     * 
     * @param old The address of the element to be renamed.
     * @param newAddress The address containing the new name.
     */
    static void setName(VDIAddress old, VDIAddress newAddress) {
        VDICache cache = VDICache.getVDICache();
        VDICacheEntry entry = cache.getEntryFor(old);
        // Renaming only the entry keeps its children attached, but a null entry throws
        // NullPointerException.
        entry.name_ = newAddress.getName();
    }
    
    /**
     * Get the total number of entries in the cache.
     * 
     * @param vdiCache The cache to be searched.
     * 
     * @return The number of entries stored in the cache.
     */
    private static int totalentries(VDICache vdiCache) {
        int e = 0;
        
        for (int i = 0; i < vdiCache.entries_.size(); i++) {
            e += countEntries(vdiCache.entries_.get(i));                
        }
        
        return e;
    }
    
    /**
     * Count all of the entries in the tree defined by the root.
     * 
     * @param root The root of the tree.
     * 
     * @return The number of entries in the tree rooted at root. 
     */
    private static int countEntries(VDICacheEntry root) {
        int e = 0;
        if (root != null) {
            e = 1;
            
            for (int i = 0; i < root.entries_.size(); i++) {
                e += countEntries(root.entries_.get(i));                
            }
        }
        return e;
    }
    

    private void cleanup() {
        for (int i = 0; i < entries_.size(); i++) {
            cleanup(entries_.get(i));
        }
    }

    private void cleanup(VDICacheEntry entry) {
        // Unlike cleanupElement, this has no try block, so a failing getChildren aborts the whole
        // cleanup.
        VDICacheElement[] children = entry.element_.getChildren();
        List<VDICacheElement> childList = Arrays.asList(children);
        for (int i = entry.entries_.size() - 1; i >= 0; i--) {
            VDICacheEntry ent = entry.entries_.get(i);
            if (!childList.contains(ent.element_)) {
                entry.entries_.remove(i);
            }
        }
        
        // Recurses after pruning, so removed subtrees are never visited.
        for (int i = 0; i < entry.entries_.size(); i++) {
            cleanup(entry.entries_.get(i));
        }
    }

    private void refresh(VDICacheEntry entry) {
        if (entry != null) {
            // Always passes true, whatever flag the caller of refreshTree might want.
            entry.element_.refresh(true);
            int size = entry.entries_.size();
            // The size is read once, so children must not be added or removed while refreshing.
            for (int i = 0; i < size; i++) {
                refresh(entry.entries_.get(i));
            }
        }
    }

    private void refresh(VDICacheEntry entry, boolean delete) {
        if (entry != null) {
            entry.element_.refresh(delete);
            int size = entry.entries_.size();
            VDICacheEntry subentry;
            for (int i = 0; i < size; i++) {
                subentry = entry.entries_.get(i);
                // Only port references recurse; other children are refreshed one level deep
                // without their subtrees.
                if (subentry.element_ instanceof Port1.Reference) {
                    // recurse if we meet a port, since it may have
                    // another port as a child
                    refresh(subentry, delete);
                } else {
                    subentry.element_.refresh(delete);
                }
            }
        }
    }
    
    // gets the address of the parent; if an address doesn't have
    // a parent, it defaults the owner as a parent
    private VDIAddress getParentAddress(VDIAddress index) {
        VDIAddress parent = index.getParentAddress();
        if (parent == null) {
            parent = index.getOwnerAddress();
        }
        return parent;
    }

    // gets an index of the entry; returns -1 if it doesn't exist
    private int indexOfEntry(ArrayList<VDICacheEntry> array, String objectName) {
        int position = -1;
        for (int i = 0; i < array.size(); i++) {
            // Case matters.
            if (array.get(i).name_.equals(objectName)) {
                position = i;
                return position;
            }
        }
        return position;
    }

    // finds and returns the correct vdi cache entry by an index
    // returns null if the entry doesn't exist
    private VDICacheEntry getEntryFor(VDIAddress index) {
        VDICache cache = getVDICache();
        VDICacheEntry resultEntry = null;
        
        if (index != null) {
            String objectNames[] = index.getComponents();
            ArrayList<VDICacheEntry> currentArray = cache.entries_;
            int i = 0;
            int position;
            // Each component descends one level; for example, components a, b find entry b inside
            // a, and a miss at any level yields null.
            while (i < objectNames.length) {
                position = indexOfEntry(currentArray, objectNames[i]);
                if (position != -1) {
                    resultEntry = currentArray.get(position);
                    currentArray = resultEntry.entries_;
                } else {
                    resultEntry = null;
                    break;
                }
                i++;
            }
        }
        return resultEntry;
    }

    private static class VDICacheEntry {

        private String name_;
        private VDICacheElement element_;
        private ArrayList<VDICacheEntry> entries_;

        VDICacheEntry(VDICacheElement element) {
            name_ = element.getAddress().getName();
            element_ = element;
            entries_ = new ArrayList<VDICacheEntry>();
        }
    }
    
    public interface VDICacheElement {
        
        VDIAddress getAddress();
        void refresh(boolean delete);
        VDICacheElement[] getChildren();
        
    }
    
}
