/*
 * Passes page count and page formats straight through from a wrapped Pageable, but wraps each
 * page's Printable in a CountingPrintable so that it reports its page number before drawing.
 */
package com.pridarel.j2printerworks;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

/**
 * A Pageable for page numbering
 *
 */
class JobPageable implements Pageable {

    J2Printer printer;
    Pageable pageable;

    JobPageable(J2Printer printer, Pageable pageable) {
        this.printer = printer;
        this.pageable = pageable;
    }

    @Override
    public int getNumberOfPages() {
        return pageable.getNumberOfPages();
    }

    @Override
    public PageFormat getPageFormat(int pageIndex) {
        return pageable.getPageFormat(pageIndex);
    }

    @Override
    public Printable getPrintable(int pageIndex) {
        // A new wrapper is made on every call, bound to this pageable and the requested index.
        return new CountingPrintable(this, pageable.getPrintable(pageIndex), pageIndex);
    }
}
