/*
 * Builds an undoable command whose do and undo steps call createHookup and removeHookup on
 * EventHookupManager. Both steps receive the same source and destination endpoints. Each step
 * posts its matching added or removed notification.
 */
package cpm;

/**
 * Command to create method binding
 */
public class CreateMethodBindingCommand extends Command {

   public CreateMethodBindingCommand(Object creator, MethodBindEndPt srcEnd, MethodBindEndPt destEnd) {
     super(creator);
     
     receiver_ = null;
     doArgs_ = new Object[]{srcEnd, destEnd};
     undoArgs_ = new Object[]{srcEnd, destEnd};

     // notification ids: 75 = hookup added, 76 = hookup removed
     doNotification_ = new NotificationEvent(NotificationEvent.METHOD_BINDING_ADDED, creator_, srcEnd, destEnd);
     undoNotification_ = new NotificationEvent(NotificationEvent.METHOD_BINDING_REMOVED, creator_, srcEnd, destEnd);
     redoNotification_ = null;
     
     try{
           // Both lookups need public methods taking exactly two MethodBindEndPt parameters, in
           // the source-then-destination order used by doArgs_.
           doAction_  = EventHookupManager.class.getMethod("createHookup", new Class[] {MethodBindEndPt.class, MethodBindEndPt.class});
           undoAction_= EventHookupManager.class.getMethod("removeHookup", new Class[] {MethodBindEndPt.class, MethodBindEndPt.class});
     }catch(Exception ex){}
   }
}
