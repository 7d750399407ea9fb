package cpm;

import zaldevo.ZaldeVoSelection;

/**
 * Includes a ZaldeVoSelection as well as the control. In ClickActionEditor,
 * both router and control pivots are loaded at once. The selection
 * lets ClickActionTaskTree know which type of pivot to open up for
 * targets of a quicklink click action.
 */

class TaskTreeClickActionSource extends ClickActionSource {
    private ZaldeVoSelection selection_;

    /**
     * The selection is kept unchanged for ClickActionTaskTree, which reads it to decide which
     * pivot type to open for the click action target.
     */
    TaskTreeClickActionSource(Object creator, ZaldeVoSelection selection) {
        super(creator);
        selection_ = selection;
    }

    ZaldeVoSelection getSelection() {
        return selection_;
    }
}
