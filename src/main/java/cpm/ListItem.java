/*
 * A text label that remembers the list panel owning it, set after construction.
 */
package cpm;

import javax.swing.JLabel;

class ListItem extends JLabel {
    private ListPanel parent_;
    
    public ListItem(String text) {
        super(text);
    }

    void setParentPanel(ListPanel source) {
        parent_ = source;
    }

    ListPanel getParentPanel() {
        return parent_;
    }
}
