/*
 * Draws a page by handing it to a wrapped Printable, after telling the owning JobPageable's
 * printer which page is being printed.
 */
package com.pridarel.j2printerworks;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

/**
 * A Printable for page numbering
 *
 */
class CountingPrintable implements Printable {

    Printable delegate;
    int pageIndex;
    private final JobPageable wrapper;

    CountingPrintable(JobPageable wrapper, Printable delegate, int pageIndex) {
        this.wrapper = wrapper;
        this.delegate = delegate;
        this.pageIndex = pageIndex;
    }

    @Override
    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex)
            throws PrinterException {
        if (pageIndex != pageIndex) {
            return Printable.NO_SUCH_PAGE;
        }
        // The printer is given a 1-based number: pageIndex 0 is reported as page 1.
        wrapper.printer.setPageBeingPrinted(pageIndex + 1);
        delegate.print(graphics, pageFormat, pageIndex);
        // Reports the page as existing whatever the delegate returned.
        return Printable.PAGE_EXISTS;
    }
}
