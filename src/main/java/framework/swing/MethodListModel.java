/*
 * Holds the methods of one element for display and loads them in two stages. synchronize first
 * runs a command that reads the requested element reference and snapshots each of that element's
 * methods into a MethodListModelObject. It then applies the result through updateModel on the
 * Swing event dispatch thread. updateModel swaps in the new array and reference and sends
 * listeners either per-entry events from ListUtil.getChanges, when the element is the same as
 * before, or a full remove followed by a full add.
 */
package framework.swing;

import framework.Command;
import framework.Element;
import framework.ElementReference;
import framework.Method;
import framework.MethodReference;

import java.lang.reflect.InvocationTargetException;

import javax.swing.AbstractListModel;
import javax.swing.SwingUtilities;

public class MethodListModel extends AbstractListModel implements ModelSynchronizer {

    private ElementReference reference_;
    /**
     * Read by the command when it runs, so a new value has no visible effect until the next
     * synchronize.
     */
    private ElementReference requestedReference_;
    private MethodListModelObject[] methods_;
    private MethodListModelCommand command_;

    public MethodListModel(ElementReference reference) {
        super();

        reference_ = reference;
        requestedReference_ = reference_;
        // Starts empty, so the first update compares against zero old entries.
        methods_ = new MethodListModelObject[0];
        command_ = createCommand();
    }

    public void setRequestedReference(ElementReference reference) {
        requestedReference_ = reference;
    }

    public ElementReference getReference() {
        return reference_;
    }

    public ElementReference getRequestedReference() {
        return requestedReference_;
    }

    public MethodListModelObject[] getMethods() {
        return methods_;
    }

    public Command getCommand() {
        return command_;
    }

    /**
     * Expects the command from getCommand. methods_ is replaced before any event fires, so
     * listeners that call getElementAt during intervalAdded or contentsChanged see the new
     * entries.
     */
    public int updateModel(Command command) {
        MethodListModelCommand modelCommand = (MethodListModelCommand) command;

        MethodListModelObject[] oldMethods = methods_;

        methods_ = modelCommand.getMethods();
        ElementReference oldReference = reference_;
        reference_ = modelCommand.getReference();

        // Only a non-null reference equal to the previous one is diffed; a null or different
        // reference takes the bulk path below.
        if ((reference_ != null) && reference_.equals(oldReference)) {
            MethodListModelObjectComparator comparator = createMethodListModelObjectComparator();
            ListUtil.Change[] changes = ListUtil.getChanges(methods_, oldMethods, comparator);

            // Removals are fired first, in a separate pass, with the old indices recorded by
            // getChanges; insertions and modifications follow with new indices. UNMODIFIED entries
            // fire nothing.
            for (int i=0; i < changes.length; i++) {
                int index = -1;
                int changeType = changes[i].getType();
                switch(changeType) {
                    case ListUtil.Change.INSERTED:
                        break;

                    case ListUtil.Change.UNMODIFIED:
                        break;

                    case ListUtil.Change.MODIFIED:
                        break;

                    case ListUtil.Change.REMOVED:
                        index = changes[i].getOldIndex();
                        fireIntervalRemoved(this, index, index);
                        break;
                }
            }

            for (int i=0; i < changes.length; i++) {
                int index = -1;
                int changeType = changes[i].getType();
                switch(changeType) {
                    case ListUtil.Change.INSERTED:
                        index = changes[i].getNewIndex();
                        fireIntervalAdded(this, index, index);
                        break;

                    case ListUtil.Change.UNMODIFIED:
                        break;

                    case ListUtil.Change.MODIFIED:
                        index = changes[i].getNewIndex();
                        fireContentsChanged(this, index, index);
                        break;

                    case ListUtil.Change.REMOVED:
                        break;
                }
            }
        }
        else {
            // Example of the bulk path: 2 old entries and 3 new ones fire intervalRemoved(0, 1)
            // and then intervalAdded(0, 2). An empty side fires nothing.
            if (oldMethods.length > 0) {
                fireIntervalRemoved(this, 0, oldMethods.length - 1);
            }
            if (methods_.length > 0) {
                fireIntervalAdded(this, 0, methods_.length - 1);
            }
        }

        return 3;
    }

    public int synchronize() {
        // Every return path yields 3, whether the command failed or the update ran.
        int result = 3;

        final Command command = getCommand();
        // The command runs on the calling thread; only the model update below is moved onto the
        // event dispatch thread.
        command.execute();
        // When the command recorded a throwable, the model and its listeners are left as they
        // were.
        if (command.getThrown() != null) {
            return result;
        }

        if (SwingUtilities.isEventDispatchThread()) {
            result = updateModel(command);
        }
        else {
            try {
                // Blocks until the update has run on the event dispatch thread; a failure inside
                // the update reaches the caller as it does on the event thread, and an
                // interrupted wait is reported too, since the update may not have run yet.
                SwingUtilities.invokeAndWait(
                        new Runnable() {

                            public void run() {
                                updateModel(command);
                            }
                        }
                );
            }
            catch (InterruptedException exception) {
                // Restores the interrupt status cleared by the wait, so callers further up can
                // still see it.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(exception);
            }
            catch (InvocationTargetException exception) {
                // Runnable.run cannot throw checked exceptions, so the cause is an Error or an
                // unchecked exception and is rethrown as it is.
                if (exception.getCause() instanceof Error) {
                    throw (Error) exception.getCause();
                }
                throw (RuntimeException) exception.getCause();
            }
        }

        return result;
    }

    // BEGIN javax.swing.ListModel methods
    public int getSize() {
        return methods_.length;
    }

    /**
     * The array is indexed directly, so an index out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    public MethodListModelObject getElementAt(int index) {
        return methods_[index];
    }
    // END javax.swing.ListModel methods

    protected MethodListModelCommand createCommand() {
        MethodListModelCommand command = new MethodListModelCommand(this);
        return command;
    }

    protected MethodListModelObjectComparator createMethodListModelObjectComparator() {
        MethodListModelObjectComparator comparator = new MethodListModelObjectComparator();
        return comparator;
    }

    /**
     * Holds the result of its last run in its fields until the next run overwrites them;
     * updateModel reads that result back through getReference and getMethods.
     */
    protected static class MethodListModelCommand extends Command {

        private MethodListModel methodListModel_;
        private ElementReference reference_;
        private MethodListModelObject[] methods_;

        protected MethodListModelCommand(MethodListModel methodListModel) {
            super(1);

            if (methodListModel == null) {
                throw new IllegalArgumentException();
            }

            methodListModel_ = methodListModel;
        }

        public ElementReference getReference() {
            return reference_;
        }

        public MethodListModelObject[] getMethods() {
            return methods_;
        }

        protected void setMethods(MethodListModelObject[] methods) {
            methods_ = methods;
        }

        protected void executeImpl() throws Throwable {
            // The requested reference is read at run time, so the latest setRequestedReference
            // call before execution wins.
            reference_ = methodListModel_.getRequestedReference();

            if (reference_ != null) {
                Element element = reference_.getElement();
                MethodReference[] methodReferences = element.getMethodReferences();
                methods_ = new MethodListModelObject[methodReferences.length];

                for (int i=0; i < methods_.length; i++) {
                    methods_[i] = createMethodListModelObject(methodReferences[i]);
                }
            }
            else {
                // A null reference yields an empty list, which updateModel turns into the removal
                // of every old entry.
                methods_ = new MethodListModelObject[0];
            }
        }

        protected MethodListModelObject createMethodListModelObject(MethodReference reference) {
            MethodListModelObject object = new MethodListModelObject(reference);
            return object;
        }
    }

    /**
     * Snapshot of one method: the name and enabled flag are copied from the Method when
     * constructed, so later changes to the Method appear only after the next synchronize builds
     * new objects.
     */
    public static class MethodListModelObject {

        private MethodReference reference_;
        private String name_;
        private boolean isEnabled_;

        public MethodListModelObject(MethodReference reference) {
            super();

            if (reference == null) {
                throw new IllegalArgumentException();
            }

            reference_ = reference;
            Method method = reference.getMethod();
            name_ = method.getName();
            isEnabled_ = method.isEnabled();
        }

        public MethodReference getReference() {
            return reference_;
        }

        public String getName() {
            return name_;
        }

        public void setName(String name) {
            name_ = name;
        }

        public boolean isEnabled() {
            return isEnabled_;
        }

        // BEGIN java.lang.Object methods
        public String toString() {
            return name_;
        }
        // END java.lang.Object methods

        // used by 'getChanges()' to detect added and removed objects, not modified objects!
        public boolean referenceIsEqual(MethodListModelObject object) {
            MethodReference methodListModelObjectReference = object.getReference();
            boolean isEqual = reference_.equals(methodListModelObjectReference);
            return isEqual;
        }

        /**
         * Compares reference, name and enabled flag, so getChanges reports a method whose name or
         * enabled state changed as MODIFIED. That MODIFIED result becomes a contentsChanged event,
         * which MethodBar uses to re-enable or disable the button.
         */
        public boolean equals(Object object) {
            boolean equals = false;

            if (object instanceof MethodListModelObject) {
                MethodListModelObject methodListModelObject = (MethodListModelObject) object;
                equals = referenceIsEqual(methodListModelObject) &&
                         name_.equals(methodListModelObject.name_) &&
                         (isEnabled_ == methodListModelObject.isEnabled_);
            }

            return equals;
        }
    }

    /**
     * Adapts the two equality checks of MethodListModelObject to ListUtil. referenceIsEqual casts
     * both arguments, so other types throw ClassCastException.
     */
    public class MethodListModelObjectComparator implements ListUtil.Comparator {

        public boolean referenceIsEqual(Object object1, Object object2) {
            MethodListModelObject methodListModelObject1 = (MethodListModelObject) object1;
            MethodListModelObject methodListModelObject2 = (MethodListModelObject) object2;
            boolean isEqual = methodListModelObject1.referenceIsEqual(methodListModelObject2);
            return isEqual;
        }

        public boolean valueIsEqual(Object object1, Object object2) {
            boolean isEqual = object1.equals(object2);
            return isEqual;
        }
    }
}
