/*
 * Prints one fixed page of a J2Pageable through the Printable interface.
 */
package com.pridarel.j2printerworks;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 * A Printable for one page of a J2Pageable
 *
 */
class PagePrintable implements Printable {

    private final J2Pageable pageable;
    private final int page;

    PagePrintable(J2Pageable pageable, int page) {
        this.pageable = pageable;
        this.page = page;
    }

    @Override
    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) {
        // A layout result of 0 counts as a drawn page; any other result tells the print system
        // there is no such page.
        return J2Pageable.layoutPagesFor(pageable, (Graphics2D) graphics, page, pageIndex) == 0
                ? Printable.PAGE_EXISTS : Printable.NO_SUCH_PAGE;
    }
}
