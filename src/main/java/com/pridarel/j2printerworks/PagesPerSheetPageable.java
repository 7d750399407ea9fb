/*
 * Prints several pages of another Pageable on each sheet: it counts the sheets, gives n-up sheets
 * a portrait format whose imageable area is the whole paper, and hands each sheet to NUpPrintable.
 * The source page count is read once, at construction.
 */
package com.pridarel.j2printerworks;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.awt.print.Printable;

/**
 * A Pageable that prints several pages of another Pageable on each sheet
 *
 */
class PagesPerSheetPageable implements Pageable {

    Pageable basePageable;
    int pagesPerSheet;
    int sourcePageCount;

    PagesPerSheetPageable(Pageable basePageable, int pagesPerSheet) {
        this.basePageable = basePageable;
        this.pagesPerSheet = pagesPerSheet;
        this.sourcePageCount = basePageable.getNumberOfPages();
    }

    @Override
    public int getNumberOfPages() {
        switch (pagesPerSheet) {
            case 2:
            case 4:
            case 6:
            case 9:
            case 16:
                // Rounds up: 10 pages at 4 per sheet give (10+3)/4 = 3 sheets.
                return (sourcePageCount + pagesPerSheet - 1) / pagesPerSheet;
            default:
                return sourcePageCount;
        }
    }

    @Override
    public PageFormat getPageFormat(int pageIndex) {
        // The counts also match when grouping changes nothing, e.g. one page at 4 per sheet gives
        // (1+3)/4 = 1, and then the base format is kept.
        if (getNumberOfPages() == sourcePageCount) {
            return basePageable.getPageFormat(pageIndex);
        }
        PageFormat sheet = new PageFormat();
        Paper paper = new Paper();
        paper.setSize(PageLayout.getPaperWidth(), PageLayout.getPaperHeight());
        paper.setImageableArea(0, 0, PageLayout.getPaperWidth(), PageLayout.getPaperHeight());
        sheet.setPaper(paper);
        sheet.setOrientation(PageFormat.PORTRAIT);
        return sheet;
    }

    @Override
    public Printable getPrintable(int pageIndex) {
        return new NUpPrintable(this, pageIndex);
    }
}
