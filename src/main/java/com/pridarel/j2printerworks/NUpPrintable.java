/*
 * Draws several source pages from owner.basePageable on one sheet. print picks a grid from
 * owner.pagesPerSheet (2, 4, 6, 9 or 16), derives slot size, scale and slot positions from the
 * default margins and paper size, then calls printScaledPage once per slot. Sheet pageOffset holds
 * source pages from pagesPerSheet*pageOffset onward. print stores the graphics, format and paper
 * size in fields that printScaledPage reads, so they describe only the sheet currently being
 * drawn. Any other pagesPerSheet value prints one source page unchanged.
 */
package com.pridarel.j2printerworks;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterGraphics;

/**
 *
 * The engine that performs n-up printing (printing more than one page per side)
 *
 */
class NUpPrintable implements Printable {

    /**
     * Index of the sheet this Printable draws; it is also the source page used when no grid
     * applies.
     */
    int pageOffset;
    /**
     * Set by print for the current sheet and read by printScaledPage; meaningful only during a
     * print call.
     */
    Graphics2D graphics;
    PageFormat pageFormat;
    /**
     * Paper size truncated to int, set by each grid case and used by printScaledPage for the frame
     * around each slot.
     */
    int pageWidth;
    int pageHeight;
    private final PagesPerSheetPageable owner;

    NUpPrintable(PagesPerSheetPageable owner, int pageOffset) {
        this.owner = owner;
        this.pageOffset = pageOffset;
    }

    @Override
    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex)
            throws PrinterException {
        // Only these five counts have layouts. Any other value passes the call, with the caller's
        // pageIndex, to the source page numbered pageOffset.
        switch (owner.pagesPerSheet) {
            case 2:
            case 4:
            case 6:
            case 9:
            case 16:
                break;
            default:
                return owner.basePageable.getPrintable(pageOffset).print(graphics, pageFormat, pageIndex);
        }
        // Only printer output recalibrates the default margins from its job; other graphics use
        // whatever PageLayout already holds.
        if (graphics instanceof PrinterGraphics) {
            PageLayout.calibrateDefaults(((PrinterGraphics) graphics).getPrinterJob());
        }
        this.graphics = (Graphics2D) graphics;
        this.pageFormat = pageFormat;
        this.graphics.translate(0, 0);
        this.graphics.setColor(Color.white);
        // Whites out the whole sheet, so unfilled slots come out blank.
        this.graphics.fillRect(0, 0, (int) pageFormat.getWidth(), (int) pageFormat.getHeight());
        this.graphics.setColor(Color.black);
        double defaultBottomMargin;
        double defaultTopMargin;
        double defaultLeftMargin;
        double defaultRightMargin;
        int currentPage;
        switch (owner.pagesPerSheet) {
            case 2:
                // Each default margin is scaled by 72, the points-per-inch factor of Java
                // printing, and the larger of each opposite pair is used on both sides.
                defaultBottomMargin = PageLayout.pageSettings.getDefaultBottomMargin() * 72;
                defaultTopMargin = PageLayout.pageSettings.getDefaultTopMargin() * 72;
                defaultLeftMargin = PageLayout.pageSettings.getDefaultLeftMargin() * 72;
                defaultRightMargin = PageLayout.pageSettings.getDefaultRightMargin() * 72;
                double marginVert = Math.max(defaultLeftMargin, defaultRightMargin);
                double marginHoriz = Math.max(defaultTopMargin, defaultBottomMargin);
                pageWidth = (int) PageLayout.getPaperWidth();
                pageHeight = (int) PageLayout.getPaperHeight();
                // Two bands stacked vertically, each full width. Scale compares band height with
                // page width and band width with page height. Example with 612 by 792 paper and 36
                // margins: bands are 540 by 342, and scale is min(342/612, 540/792) = 0.559.
                double paperWidth2 = pageWidth - (2 * marginVert);
                double paperHeight2 = (pageHeight - (3 * marginHoriz)) / 2;
                double pageScale2 = Math.min(paperHeight2 / pageWidth, paperWidth2 / pageHeight);
                // offset1_2 and offset2_2 are spaced by band height plus margin, each centring the
                // scaled page width in its band. offset3_2 centres the scaled page height across
                // the band width, and offset4_2 is pageWidth minus it. With the example numbers
                // these are 36, 414, about 84.7 and about 527.3.
                double offset1_2 = marginHoriz + ((paperHeight2 - (pageWidth * pageScale2)) / 2);
                double offset2_2 = offset1_2 + paperHeight2 + marginHoriz;
                double offset3_2 = marginVert + ((paperWidth2 - (pageHeight * pageScale2)) / 2);
                double offset4_2 = pageWidth - offset3_2;
                // First source page on this sheet; sheet 3 of a 2-up job starts at page 6. A sheet
                // whose first page lies past the end reports NO_SUCH_PAGE.
                currentPage = owner.pagesPerSheet * pageOffset;
                if (currentPage >= owner.sourcePageCount) {
                    return Printable.NO_SUCH_PAGE;
                }
                try {
                    // Each call passes both position pairs, and printScaledPage picks one by the
                    // source page's orientation. Because currentPage advances per slot, an
                    // exception in one slot also skips every later slot on the sheet.
                    printScaledPage(currentPage++, pageScale2, offset1_2, offset3_2, offset1_2, offset4_2);
                    printScaledPage(currentPage++, pageScale2, offset2_2, offset3_2, offset2_2, offset4_2);
                } catch (Exception e) {
                    // slots past the end of the document stay blank
                }
                // 0 is the value of Printable.PAGE_EXISTS.
                return 0;
            case 4:
                defaultBottomMargin = PageLayout.pageSettings.getDefaultBottomMargin() * 72;
                defaultTopMargin = PageLayout.pageSettings.getDefaultTopMargin() * 72;
                defaultLeftMargin = PageLayout.pageSettings.getDefaultLeftMargin() * 72;
                defaultRightMargin = PageLayout.pageSettings.getDefaultRightMargin() * 72;
                double marginHorizontal = Math.max(defaultTopMargin, defaultBottomMargin);
                double marginVertical = Math.max(defaultLeftMargin, defaultRightMargin);
                pageWidth = (int) PageLayout.getPaperWidth();
                pageHeight = (int) PageLayout.getPaperHeight();
                // A 2 by 2 grid with three margins across and three down. Example with 612 by 792
                // and 36 margins: slots are 252 by 342, and scale is min(252/612, 342/792) =
                // 0.412, so width limits the page.
                double paperWidth = (pageWidth - (3 * marginVertical)) / 2;
                double paperHeight = (pageHeight - (3 * marginHorizontal)) / 2;
                double pageScale = Math.min(paperWidth / pageWidth, paperHeight / pageHeight);
                // offset1 and offset2 are the column lefts (36 and 324 in the example), and
                // offset3 and offset4 the row tops (about 43.9 and 421.9). offset5 and offset6
                // subtract those from pageHeight (about 370.1 and 748.1) for the rotated path.
                double offset1 = marginVertical + ((paperWidth - (pageWidth * pageScale)) / 2);
                double offset2 = offset1 + paperWidth + marginVertical;
                double offset3 = marginHorizontal + ((paperHeight - (pageHeight * pageScale)) / 2);
                double offset4 = offset3 + paperHeight + marginHorizontal;
                double offset5 = pageHeight - offset4;
                double offset6 = pageHeight - offset3;
                currentPage = owner.pagesPerSheet * pageOffset;
                if (currentPage >= owner.sourcePageCount) {
                    return Printable.NO_SUCH_PAGE;
                }
                try {
                    // Fills the top row left to right, then the bottom row.
                    printScaledPage(currentPage++, pageScale, offset1, offset3, offset1, offset5);
                    printScaledPage(currentPage++, pageScale, offset2, offset3, offset2, offset5);
                    printScaledPage(currentPage++, pageScale, offset1, offset4, offset1, offset6);
                    printScaledPage(currentPage++, pageScale, offset2, offset4, offset2, offset6);
                } catch (Exception e) {
                    // slots past the end of the document stay blank
                }
                return 0;
            case 6:
                defaultBottomMargin = PageLayout.pageSettings.getDefaultBottomMargin() * 72;
                defaultTopMargin = PageLayout.pageSettings.getDefaultTopMargin() * 72;
                defaultLeftMargin = PageLayout.pageSettings.getDefaultLeftMargin() * 72;
                defaultRightMargin = PageLayout.pageSettings.getDefaultRightMargin() * 72;
                marginHorizontal = Math.max(defaultTopMargin, defaultBottomMargin);
                marginVertical = Math.max(defaultLeftMargin, defaultRightMargin);
                pageWidth = (int) PageLayout.getPaperWidth();
                pageHeight = (int) PageLayout.getPaperHeight();
                // Three rows by two columns; scale matches slot width with page height and slot
                // height with page width. Example with 612 by 792 and 36 margins: slots are 252 by
                // 216, and scale is min(252/792, 216/612) = 0.318.
                paperWidth = (pageWidth - (3 * marginVertical)) / 2;
                paperHeight = (pageHeight - (4 * marginHorizontal)) / 3;
                pageScale = Math.min(paperWidth / pageHeight, paperHeight / pageWidth);
                // offset1, offset2 and offset2a are spaced by slot height plus margin; offset3 and
                // offset3b by slot width plus margin. offset5 and offset6 subtract offset3 and
                // offset3b from pageWidth.
                offset1 = marginHorizontal + ((paperHeight - (pageWidth * pageScale)) / 2);
                offset2 = offset1 + paperHeight + marginHorizontal;
                double offset2a = offset2 + paperHeight + marginHorizontal;
                offset3 = marginVertical + ((paperWidth - (pageHeight * pageScale)) / 2);
                double offset3b = offset3 + paperWidth + marginVertical;
                offset5 = pageWidth - offset3;
                offset6 = pageWidth - offset3b;
                currentPage = owner.pagesPerSheet * pageOffset;
                if (currentPage >= owner.sourcePageCount) {
                    return Printable.NO_SUCH_PAGE;
                }
                try {
                    // The first three calls use offset3 and the last three use offset3b, each
                    // stepping through the three height-based offsets.
                    printScaledPage(currentPage++, pageScale, offset1, offset3, offset1, offset6);
                    printScaledPage(currentPage++, pageScale, offset2, offset3, offset2, offset6);
                    printScaledPage(currentPage++, pageScale, offset2a, offset3, offset2a, offset6);
                    printScaledPage(currentPage++, pageScale, offset1, offset3b, offset1, offset5);
                    printScaledPage(currentPage++, pageScale, offset2, offset3b, offset2, offset5);
                    printScaledPage(currentPage++, pageScale, offset2a, offset3b, offset2a, offset5);
                } catch (Exception e) {
                    // slots past the end of the document stay blank
                }
                return 0;
            case 9:
                defaultBottomMargin = PageLayout.pageSettings.getDefaultBottomMargin() * 72;
                defaultTopMargin = PageLayout.pageSettings.getDefaultTopMargin() * 72;
                defaultLeftMargin = PageLayout.pageSettings.getDefaultLeftMargin() * 72;
                defaultRightMargin = PageLayout.pageSettings.getDefaultRightMargin() * 72;
                marginHorizontal = Math.max(defaultTopMargin, defaultBottomMargin);
                marginVertical = Math.max(defaultLeftMargin, defaultRightMargin);
                pageWidth = (int) PageLayout.getPaperWidth();
                pageHeight = (int) PageLayout.getPaperHeight();
                // A 3 by 3 grid with four margins each way. Example with 612 by 792 and 36
                // margins: slots are 156 by 216, and scale is min(156/612, 216/792) = 0.255.
                paperWidth = (pageWidth - (4 * marginVertical)) / 3;
                paperHeight = (pageHeight - (4 * marginHorizontal)) / 3;
                pageScale = Math.min(paperWidth / pageWidth, paperHeight / pageHeight);
                // offset1, offset2 and offset3b are column lefts; offset3, offset4b and offset5b
                // are row tops. offset5, offset6 and offset7 subtract those rows from pageHeight,
                // and each row is paired with the value from the opposite row.
                offset1 = marginVertical + ((paperWidth - (pageWidth * pageScale)) / 2);
                offset2 = offset1 + paperWidth + marginVertical;
                offset3b = offset2 + paperWidth + marginVertical;
                offset3 = marginHorizontal + ((paperHeight - (pageHeight * pageScale)) / 2);
                double offset4b = offset3 + paperHeight + marginHorizontal;
                double offset5b = offset4b + paperHeight + marginHorizontal;
                offset5 = pageHeight - offset3;
                offset6 = pageHeight - offset4b;
                double offset7 = pageHeight - offset5b;
                currentPage = owner.pagesPerSheet * pageOffset;
                if (currentPage >= owner.sourcePageCount) {
                    return Printable.NO_SUCH_PAGE;
                }
                try {
                    // Row by row, left to right; sheet 1 covers source pages 9 to 17.
                    printScaledPage(currentPage++, pageScale, offset1, offset3, offset1, offset7);
                    printScaledPage(currentPage++, pageScale, offset2, offset3, offset2, offset7);
                    printScaledPage(currentPage++, pageScale, offset3b, offset3, offset3b, offset7);
                    printScaledPage(currentPage++, pageScale, offset1, offset4b, offset1, offset6);
                    printScaledPage(currentPage++, pageScale, offset2, offset4b, offset2, offset6);
                    printScaledPage(currentPage++, pageScale, offset3b, offset4b, offset3b, offset6);
                    printScaledPage(currentPage++, pageScale, offset1, offset5b, offset1, offset5);
                    printScaledPage(currentPage++, pageScale, offset2, offset5b, offset2, offset5);
                    printScaledPage(currentPage++, pageScale, offset3b, offset5b, offset3b, offset5);
                } catch (Exception e) {
                    // slots past the end of the document stay blank
                }
                return 0;
            case 16:
                defaultBottomMargin = PageLayout.pageSettings.getDefaultBottomMargin() * 72;
                defaultTopMargin = PageLayout.pageSettings.getDefaultTopMargin() * 72;
                defaultLeftMargin = PageLayout.pageSettings.getDefaultLeftMargin() * 72;
                defaultRightMargin = PageLayout.pageSettings.getDefaultRightMargin() * 72;
                marginHorizontal = Math.max(defaultTopMargin, defaultBottomMargin);
                marginVertical = Math.max(defaultLeftMargin, defaultRightMargin);
                pageWidth = (int) PageLayout.getPaperWidth();
                pageHeight = (int) PageLayout.getPaperHeight();
                // A 4 by 4 grid with five margins each way. Example with 612 by 792 and 36
                // margins: slots are 108 by 153, and scale is min(108/612, 153/792) = 0.176,
                // giving column lefts of 36, 180, 324 and 468.
                paperWidth = (pageWidth - (5 * marginVertical)) / 4;
                paperHeight = (pageHeight - (5 * marginHorizontal)) / 4;
                pageScale = Math.min(paperWidth / pageWidth, paperHeight / pageHeight);
                // Columns are at offset1, offset2, offset3b and offset4c, and rows at offset3,
                // offset4b, offset5b and offset6c. offset5 to offset8 subtract the rows from
                // pageHeight, so the first row pairs with offset8.
                offset1 = marginVertical + ((paperWidth - (pageWidth * pageScale)) / 2);
                offset2 = offset1 + paperWidth + marginVertical;
                offset3b = offset2 + paperWidth + marginVertical;
                double offset4c = offset3b + paperWidth + marginVertical;
                offset3 = marginHorizontal + ((paperHeight - (pageHeight * pageScale)) / 2);
                offset4b = offset3 + paperHeight + marginHorizontal;
                offset5b = offset4b + paperHeight + marginHorizontal;
                double offset6c = offset5b + paperHeight + marginHorizontal;
                offset5 = pageHeight - offset3;
                offset6 = pageHeight - offset4b;
                offset7 = pageHeight - offset5b;
                double offset8 = pageHeight - offset6c;
                currentPage = owner.pagesPerSheet * pageOffset;
                if (currentPage >= owner.sourcePageCount) {
                    return Printable.NO_SUCH_PAGE;
                }
                try {
                    // Row by row, left to right; sheet 1 covers source pages 16 to 31.
                    printScaledPage(currentPage++, pageScale, offset1, offset3, offset1, offset8);
                    printScaledPage(currentPage++, pageScale, offset2, offset3, offset2, offset8);
                    printScaledPage(currentPage++, pageScale, offset3b, offset3, offset3b, offset8);
                    printScaledPage(currentPage++, pageScale, offset4c, offset3, offset4c, offset8);
                    printScaledPage(currentPage++, pageScale, offset1, offset4b, offset1, offset7);
                    printScaledPage(currentPage++, pageScale, offset2, offset4b, offset2, offset7);
                    printScaledPage(currentPage++, pageScale, offset3b, offset4b, offset3b, offset7);
                    printScaledPage(currentPage++, pageScale, offset4c, offset4b, offset4c, offset7);
                    printScaledPage(currentPage++, pageScale, offset1, offset5b, offset1, offset6);
                    printScaledPage(currentPage++, pageScale, offset2, offset5b, offset2, offset6);
                    printScaledPage(currentPage++, pageScale, offset3b, offset5b, offset3b, offset6);
                    printScaledPage(currentPage++, pageScale, offset4c, offset5b, offset4c, offset6);
                    printScaledPage(currentPage++, pageScale, offset1, offset6c, offset1, offset5);
                    printScaledPage(currentPage++, pageScale, offset2, offset6c, offset2, offset5);
                    printScaledPage(currentPage++, pageScale, offset3b, offset6c, offset3b, offset5);
                    printScaledPage(currentPage++, pageScale, offset4c, offset6c, offset4c, offset5);
                } catch (Exception e) {
                    // slots past the end of the document stay blank
                }
                return 0;
        }
        // Not reached for the five accepted counts, since each case returns.
        return 0;
    }

    /**
     * Draws one source page into a slot. Portrait pages are moved to (originX, originY). Landscape
     * pages are moved to (x, y) and turned a quarter turn counter-clockwise. After scaling, the
     * source Printable draws with the sheet's PageFormat rather than its own. Restoring the saved
     * transform lets the next slot start from sheet coordinates. Returns the source result, which
     * the callers ignore.
     */
    private int printScaledPage(int currentPage, double pageScale, double originX, double originY, double x, double y)
            throws PrinterException {
        AffineTransform t = graphics.getTransform();
        Printable p = owner.basePageable.getPrintable(currentPage);
        PageFormat pf = owner.basePageable.getPageFormat(currentPage);
        boolean portrait = pf.getOrientation() == PageFormat.PORTRAIT;
        if (portrait) {
            graphics.translate(originX, originY);
            // When J2Printer.printState is nonzero, portrait pages also get the landscape
            // translation and rotation on top of their own.
            if (J2Printer.printState != 0) {
                graphics.translate(x, y);
                graphics.rotate(-Math.PI / 2);
            }
        } else {
            graphics.translate(x, y);
            graphics.rotate(-Math.PI / 2);
        }
        graphics.scale(pageScale, pageScale);
        int result = p.print(graphics, pageFormat, currentPage);
        // The frame uses the unscaled page size, with width and height swapped for landscape; the
        // scale set above shrinks it to the slot.
        graphics.drawRect(0, 0, portrait ? pageWidth : pageHeight, portrait ? pageHeight : pageWidth);
        graphics.setTransform(t);
        return result;
    }
}
