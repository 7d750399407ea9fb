/*
 * Wraps the creation of a property binding between a source and a destination end point as an
 * undoable command. The same end point pair is stored as the arguments for both doing and undoing.
 * The do and undo actions are looked up by reflection on PropertyHookupManager, and an added and a
 * removed notification are prepared for the matching directions.
 */
package cpm;

/**
* An action to create a hookup to data binding.
*/
public class CreatePropertyBindingCommand extends Command {

	/**
	* The only constructor.
	*/
    public CreatePropertyBindingCommand(Object creator,
            PropBindEndPt srcEnd, PropBindEndPt destEnd) {
        super(creator);
        receiver_ = null;
        // Both argument arrays keep the order source, then destination, which matches the
        // parameter order used in the two getMethod lookups below.
        doArgs_= new Object[2];
        doArgs_[0] = srcEnd;
        doArgs_[1] = destEnd;
        undoArgs_= new Object[2];
        undoArgs_[0] = srcEnd;
        undoArgs_[1] = destEnd;
        doNotification_ = new NotificationEvent
            (NotificationEvent.PROP_BINDING_ADDED, creator_, srcEnd, destEnd);
        undoNotification_ = new NotificationEvent
            (NotificationEvent.PROP_BINDING_REMOVED, creator_, srcEnd,
                    destEnd);
        // No redo notification is prepared here.
        redoNotification_ = null;
        try {
            // Each lookup needs a public method that takes exactly two PropBindEndPt parameters.
            doAction_ = PropertyHookupManager.class.getMethod(
                    "createHookup", PropBindEndPt.class, PropBindEndPt.class);
            undoAction_ = PropertyHookupManager.class.getMethod(
                    "removeHookup", PropBindEndPt.class, PropBindEndPt.class);
        } catch (Exception e) {}
    }
}
