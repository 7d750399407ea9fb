package zaldevo;

import java.awt.Component;
import java.awt.Image;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Combo box of vision programs that is enabled only while its model has items and moves the
 * selection as items are added or removed.
 */
public class VisionProgramsComboBox extends JComboBox {

    private static final int SMALL_ICON_WIDTH = 16;
    private static final int SMALL_ICON_HEIGHT = 16;

    // component views
    private VisionProgramLabel_ visionProgramLabel_;

    private ListDataAdapter_ listDataAdapter_;

    // combo box image icons
    private ImageIcon programImage_ =
            new ImageIcon(this.getClass().getResource("images/program.png"));

    private boolean useSmallIcons_;

    /**
     * @param model
     *            The model associated with this instance
     */
    public VisionProgramsComboBox(ComboBoxModel model) {
        super(model);

        visionProgramLabel_ = new VisionProgramLabel_();
        setRenderer(visionProgramLabel_);
        listDataAdapter_ = new ListDataAdapter_();
        // The adapter is registered on the model given here only.
        model.addListDataListener(listDataAdapter_);

        // Run once here so a combo box built on an empty model starts disabled.
        updateEnabledState();
    }

    /** @see javax.swing.JComboBox#setEnabled(boolean) */
    public void setEnabledState(boolean enable) {
        updateEnabledState();
    }

    /**
     * If true the program icons will be small (16x16) otherwise they will be their normal dimensions
     * 
     * @param small
     *            An indicator that is true if the vision program icons should use small or large icons.
     */
    public void setUseSmallIcons(boolean small) {
        // The flag must be set before reloading, since loadIcon reads it.
        this.useSmallIcons_ = small;
        this.visionProgramLabel_.updateNewIcons();
    }

    /** Used to indicate whether this combo box is enabled based solely upon the number of elements in the model */
    public void updateEnabledState() {
        ComboBoxModel model = getModel();
        boolean isEnabled = false;
        int numItems = model.getSize();
        // Enabled exactly when the model holds at least one item.
        if (numItems > 0) {
            isEnabled = true;
        }
        setEnabled(isEnabled);
    }

    /**
     * Adapter for handling listener events.
     */
    private class ListDataAdapter_ implements ListDataListener {
        /** @see javax.swing.event.ListDataListener#contentsChanged(ListDataEvent) */
        public void contentsChanged(ListDataEvent event) {
            VisionProgramsComboBox combobox = VisionProgramsComboBox.this;
            combobox.updateEnabledState();
            combobox.contentsChanged(event);
        }

        /** @see javax.swing.event.ListDataListener#intervalAdded(ListDataEvent) */
        public void intervalAdded(ListDataEvent event) {
            VisionProgramsComboBox combobox = VisionProgramsComboBox.this;
            combobox.updateEnabledState();
            // The first newly added item becomes the selection, e.g. adding at index 3 selects
            // index 3.
            int index0 = event.getIndex0();
            combobox.setSelectedIndex(index0);
            combobox.contentsChanged(event);
        }

        /** @see javax.swing.event.ListDataListener#intervalRemoved(ListDataEvent) */
        public void intervalRemoved(ListDataEvent event) {
            VisionProgramsComboBox combobox = VisionProgramsComboBox.this;
            combobox.updateEnabledState();
            combobox.contentsChanged(event);
            // After a removal the last remaining item is selected; with none left the index is -1,
            // which clears the selection.
            int itemCount = combobox.getItemCount();
            combobox.setSelectedIndex(itemCount - 1);
        }
    }

    /**
     * Renders the elements in the combo box.
     */
    private class VisionProgramLabel_ extends DefaultListCellRenderer {

        private ImageIcon icon_;

        /** Creates a new instance of VisionProgramLabel_ */
        public VisionProgramLabel_() {
            loadIcon();
        }

        /**
         * Provides the components for rendering the list elements. If there are no list items, the label is set to
         * indicate no program.
         * 
         * @param list
         *            The program list
         * @param value
         *            The object value
         * @param index
         *            The value index
         * @param isSelected
         *            A flag indicating if the value is currently selected
         * @param cellHasFocus
         *            A flag indicating if the cell has focus
         * @return The components for rendering the elements of the list
         * @see javax.swing.DefaultListCellRenderer#getListCellRendererComponent(JList, Object, int, boolean, boolean)
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus) {
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            // Both a null value and an empty model show the localized No_Program text instead of a
            // program name.
            if (value != null) {
                int length = list.getModel().getSize();
                if (length != 0) {
                    // there is at least one program in the list
                    setText(value.toString());
                    setIcon(icon_);
                } else {
                    setText(Localizer.getString("No_Program"));
                }
            } else {
                setText(Localizer.getString("No_Program"));
            }

            return this;
        }

        /** Loads the icon appropriately according to its small icons flag */
        private void loadIcon() {

            // programImage_ itself is never replaced, so switching back to large icons restores
            // the original size.
            icon_ = programImage_;

            // useSmallIcons_ is still false when the constructor calls this, so the first load is
            // full size; small mode scales to 16x16 with smooth filtering.
            if (useSmallIcons_) {
                Image image = icon_.getImage();
                icon_ = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));
            }
        }

        /**
         * Re-loads the icon for this view
         */
        public void updateNewIcons() {
            loadIcon();
            // resetting the prototype value makes the combo box recompute its size
            VisionProgramsComboBox.this.setPrototypeDisplayValue("");
            // setPrototypeDisplayValue notifies listeners only when the value changes, so passing
            // through "" forces a change even if " " was already set; " " stays the prototype
            // afterwards.
            VisionProgramsComboBox.this.setPrototypeDisplayValue(" ");
            // Called on this renderer, not on the combo box, so it refreshes the label's look and
            // feel.
            updateUI();
        }
    }
}
