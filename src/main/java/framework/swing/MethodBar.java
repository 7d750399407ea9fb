/*
 * Shows one button per entry of a MethodListModel in a centered row with no gaps, and keeps the
 * buttons in step with the model through a ListDataListener. Button positions in the panel are
 * meant to equal model indices. The constructor builds the first buttons, and the listener
 * inserts, removes or re-enables buttons at the indices carried by each event. A bar-wide enabled
 * flag is kept alongside each method's own flag, so buttons added or updated later still honour a
 * disabled bar.
 */
package framework.swing;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class MethodBar extends JPanel {

    private FlowLayout layout_;
    private MethodListModel methodListModel_;
    private ModelListener modelListener_;
    private boolean isEnabled_;

    public MethodBar(MethodListModel methodListModel) {
        super();

        if (methodListModel == null) {
            throw new NullPointerException();
        }

        layout_ = new FlowLayout(FlowLayout.CENTER, 0, 0);
        setLayout(layout_);
        setBorder(new EmptyBorder(0, 0, 0, 0));

        methodListModel_ = methodListModel;
        modelListener_ = createModelListener();
        isEnabled_ = true;

        for (int i=0; i < methodListModel_.getSize(); i++) {
            MethodListModel.MethodListModelObject methodListModelObject = methodListModel_.getElementAt(i);
            boolean isEnabled = methodListModelObject.isEnabled();
            MethodAction action = createMethodAction(methodListModelObject);
            JButton button = new JButton(action);
            button.setEnabled(isEnabled);
            add(button, i);
        }

        // The listener is registered only after the first buttons exist, so event indices from the
        // model have buttons to refer to.
        methodListModel_.addListDataListener(modelListener_);
    }

    /**
     * Pushes the state onto each child JButton and remembers it, because contentsChanged and
     * intervalAdded combine it with each method's own flag.
     */
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);

        for (int i=0; i < getComponentCount(); i++) {
            Component component = getComponent(i);
            if (component instanceof JButton) {
                component.setEnabled(isEnabled);
            }
        }

        isEnabled_ = isEnabled;
    }

    protected MethodListModel getMethodListModel() {
        return methodListModel_;
    }

    protected ModelListener getModelListener() {
        return modelListener_;
    }

    protected ModelListener createModelListener() {
        ModelListener modelListener = new ModelListener();
        return modelListener;
    }

    protected MethodAction createMethodAction(MethodListModel.MethodListModelObject methodListObject) {
        MethodAction methodAction = new MethodAction(methodListObject);
        return methodAction;
    }

    protected class ModelListener implements ListDataListener {

        /**
         * Reads the enabled state from each live Method rather than the flag cached in the model
         * entry, and does not combine it with the bar-wide flag. Component i is taken to be the
         * button for model entry i.
         */
        public void refresh() {
            for (int i=0; i < methodListModel_.getSize(); i++) {
                MethodListModel.MethodListModelObject methodListModelObject = MethodBar.this.methodListModel_.getElementAt(i);
                boolean isEnabled = methodListModelObject.getReference().getMethod().isEnabled();

                JButton button = (JButton) MethodBar.this.getComponent(i);
                button.setEnabled(isEnabled);
                button.repaint();
            }

            Rectangle repaintBounds = MethodBar.this.getVisibleRect();
            MethodBar.this.repaint(repaintBounds);
        }

        public void contentsChanged(ListDataEvent event) {
            int index0 = event.getIndex0();
            int index1 = event.getIndex1();

            // Event indices are model indices used directly as component positions, so the cast
            // relies on the panel holding only these buttons, in model order.
            for (int i=index0; i <= index1; i++) {
                MethodListModel.MethodListModelObject methodListModelObject = MethodBar.this.methodListModel_.getElementAt(i);
                boolean isEnabled = methodListModelObject.isEnabled();

                JButton button = (JButton) MethodBar.this.getComponent(i);
                button.setEnabled(isEnabled && MethodBar.this.isEnabled_);
            }
        }

        public void intervalAdded(ListDataEvent event) {
            int index0 = event.getIndex0();
            int index1 = event.getIndex1();

            for (int i=index0; i <= index1; i++) {
                MethodListModel.MethodListModelObject methodListModelObject = MethodBar.this.methodListModel_.getElementAt(i);
                boolean isEnabled = methodListModelObject.isEnabled();

                MethodAction action = MethodBar.this.createMethodAction(methodListModelObject);
                // An override may return no action; a hidden placeholder button is still added so
                // later buttons keep positions equal to their model indices.
                if (action != null) {
                    JButton button = new JButton(action);
                    button.setEnabled(isEnabled && MethodBar.this.isEnabled_);
                    MethodBar.this.add(button, i);
                }
                else {
                    JButton button = new JButton();
                    button.setVisible(false);
                    MethodBar.this.add(button, i);
                }
            }

            Rectangle repaintBounds = MethodBar.this.getVisibleRect();
            MethodBar.this.repaint(repaintBounds);
        }

        public void intervalRemoved(ListDataEvent event) {
            int index0 = event.getIndex0();
            int index1 = event.getIndex1();

            // Removing from the highest index down leaves the positions of the buttons not yet
            // removed unchanged, which ascending removal would not.
            for (int i=index1; i >= index0; i--) {
                MethodBar.this.remove(i);
            }

            Rectangle repaintBounds = MethodBar.this.getVisibleRect();
            MethodBar.this.repaint(repaintBounds);
        }
    }

    protected class MethodAction extends AbstractAction {

        private MethodListModel.MethodListModelObject methodListModelObject_;

        protected MethodAction(MethodListModel.MethodListModelObject methodListModelObject) {
            super();

            if (methodListModelObject == null) {
                throw new IllegalArgumentException();
            }

            methodListModelObject_ = methodListModelObject;
            String name = methodListModelObject_.getName();
            // The label is taken once from the entry's name, so a later setName on the entry does
            // not change this button.
            putValue(AbstractAction.NAME, name);
        }

        public void actionPerformed(ActionEvent event) {
        }

        protected MethodListModel.MethodListModelObject getObject() {
            return methodListModelObject_;
        }
    }
}
