/*
 * Drives the tree, table, list, panel and text pageables, the printer job, its preview dialog and
 * the bean-info property editors without a physical printer. printToPostScript points a job at a
 * PostScript stream and counts its "%%Page:" markers. The library refuses the keys these jobs are
 * built with, so each printed job ends with a SplashPrintable page, and the page counts expected
 * are the content pages plus one. Layout tests first attach their pageable to a job, then measure
 * its body height and size the content from that.
 */
package com.pridarel.j2printerworks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.Set;

import javax.print.DocFlavor;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;

/**
 * The print jobs of cpm, driven the way cpm.ApplicationPane (control-panel tree) and
 * cpm.BindingBrowserPane (link summary table) call the library, printed to a PostScript stream.
 */
class PrintJobsTest {

    /**
     * JTree shows its root by default, so the tree has one row for "Panel" plus one row per
     * control; the last tree test counts on that extra row.
     */
    private static JTree controlPanelTree(int controls) {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Panel");
        for (int i = 0; i < controls; i++) {
            root.add(new DefaultMutableTreeNode("Control " + i));
        }
        return new JTree(root);
    }

    /** ApplicationPane's print setup of the control-panel tree. */
    private static J2Printer14 treePrinterJob(J2TreePrinter treePrinter) {
        // Headers are cleared before the centre header is set, so only that header is left; the
        // orientation, margins and alignment values are passed to the library as they are.
        J2Printer14 printer = new J2Printer14("J2PRINTER-LICENSE-KEY");
        printer.setOrientation(1);
        printer.clearHeaders();
        printer.setCenterHeader("Panel app");
        printer.addPageable(treePrinter);
        printer.setLeftMargin(0.35);
        printer.setRightMargin(0.35);
        treePrinter.setHorizontalAlignment(-1);
        return printer;
    }

    /** Prints on the printer's own print thread, without its dialog, to PostScript; returns the pages written. */
    private static int printToPostScript(J2Printer14 printer) throws Exception {
        // Asks the runtime for a factory that turns a Pageable into PostScript; if none exists,
        // indexing factories[0] throws and the test fails.
        StreamPrintServiceFactory[] factories = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
                DocFlavor.SERVICE_FORMATTED.PAGEABLE, DocFlavor.BYTE_ARRAY.POSTSCRIPT.getMimeType());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        printer.getPrinterJob().setPrintService(factories[0].getPrintService(out));
        // With the dialog switched off, print() starts straight away. The loop then polls
        // isPrinting every 50 ms, for at most 600 polls (30 seconds), until the print thread ends.
        printer.setPrintDialogUsed(false);
        printer.print();
        for (int i = 0; i < 600 && printer.isPrinting(); i++) {
            Thread.sleep(50);
        }
        assertFalse(printer.isPrinting());
        // A null exception means the print thread finished without recording a failure.
        assertEquals(null, printer.getException());
        int pages = 0;
        // ISO-8859-1 turns each byte into exactly one character, so any binary data in the stream
        // cannot disturb splitting on newlines; each "%%Page:" comment marks one PostScript page.
        for (String line : out.toString("ISO-8859-1").split("\n")) {
            if (line.startsWith("%%Page:")) {
                pages++;
            }
        }
        return pages;
    }

    /** A job holding the printer; setting up the job brings in the page settings. */
    private static J2Printer14 job(J2Pageable pageable) {
        J2Printer14 printer = new J2Printer14("J2PRINTER-LICENSE-KEY");
        printer.addPageable(pageable);
        return printer;
    }

    /**
     * Checks that the job's last printable is the SplashPrintable page added for the refused key.
     */
    private static void assertUnlicensedPageLast(J2Printer printer) {
        Pageable job = printer.getPageable();
        assertTrue(job.getPrintable(job.getNumberOfPages() - 1) instanceof SplashPrintable);
    }

    @Test
    void treePrintsItsPagesAndTheUnlicensedPage() throws Exception {
        J2TreePrinter treePrinter = new J2TreePrinter(controlPanelTree(120));
        J2Printer14 printer = treePrinterJob(treePrinter);

        int treePages = treePrinter.getNumberOfPages();
        assertTrue(treePages > 1, "tree pages: " + treePages);
        // The PostScript holds every tree page plus the one extra page.
        assertEquals(treePages + 1, printToPostScript(printer));
        assertUnlicensedPageLast(printer);
    }

    @Test
    void linkTablePrintsOnePageWideAndTheUnlicensedPage() throws Exception {
        // This job uses a different key string and still gets the extra page.
        J2Printer14 printer = new J2Printer14("XXX-XXX-XXX-XXX");
        DefaultTableModel model = new DefaultTableModel(new Object[] {"Property", "Binding", "Value", "Type"}, 0);
        for (int i = 0; i < 150; i++) {
            model.addRow(new Object[] {"property" + i, "Job.Tool" + i + ".Output", "" + i, "Integer"});
        }
        J2TablePrinter tablePrinter = new J2TablePrinter(new JTable(model));
        printer.setOrientation(0);
        printer.clearHeaders();
        printer.setCenterHeader("Binding list");
        printer.addPageable(tablePrinter);
        printer.setLeftMargin(0.35);
        printer.setRightMargin(0.35);
        // Capping the width at one page makes the four columns fit across a single page, while the
        // 150 rows still need several pages down.
        tablePrinter.setMaximumPages(1, 0);

        assertEquals(1, tablePrinter.getNumberOfPagesWide());
        int tablePages = tablePrinter.getNumberOfPages();
        assertTrue(tablePages > 1, "table pages: " + tablePages);
        assertEquals(tablePages + 1, printToPostScript(printer));
        assertUnlicensedPageLast(printer);
    }

    @Test
    void placeholderKeysAreRefused() {
        J2TreePrinter treePrinter = new J2TreePrinter(controlPanelTree(3));
        treePrinterJob(treePrinter);
        J2TablePrinter tablePrinter = new J2TablePrinter(new JTable(2, 2));
        tablePrinter.setCenterHeader("Binding list");

        // Both checks are static and are made after a job has been built with the refused key.
        // Because the key is refused, the resolved centre headers differ from the text that was
        // set.
        assertFalse(PageLayout.isKeyValid());
        assertFalse(PageLayout.isLicensed());
        assertNotEquals("Panel app", treePrinter.resolveCenterHeader(J2Pageable.FIRST));
        assertNotEquals("Binding list", tablePrinter.resolveCenterHeader(J2Pageable.FIRST));
    }

    @Test
    void previewOpensOnTheTree() throws Exception {
        J2TreePrinter treePrinter = new J2TreePrinter(controlPanelTree(60));
        J2Printer14 printer = treePrinterJob(treePrinter);
        int jobPages = printer.getPageable().getNumberOfPages();
        // The preview is opened from a separate thread so the test thread can find the dialog and
        // press its buttons; that thread is joined once the dialog closes.
        Thread shower = new Thread(printer::showPrintPreviewDialog);
        shower.start();

        PrintPreviewDialog dialog = null;
        // Looks for a showing PrintPreviewDialog among all windows every 50 ms, for at most 200
        // polls (10 seconds).
        for (int i = 0; i < 200 && dialog == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof PrintPreviewDialog && w.isShowing()) {
                    dialog = (PrintPreviewDialog) w;
                }
            }
        }
        assertNotNull(dialog);
        assertEquals(jobPages, dialog.pageCount);
        assertNotNull(dialog.pageImage);
        PrintPreviewDialog shown = dialog;
        SwingUtilities.invokeAndWait(() -> PrintPreviewDialog.doNextPage(shown));
        // Page numbers count from 1, so one step forward from the first page gives 2.
        assertEquals(2, PrintPreviewDialog.getCurrentPage());
        SwingUtilities.invokeAndWait(() -> PrintPreviewDialog.doClose(shown));
        shower.join(10000);
        assertTrue(printer.isPrintPreviewClosed());
    }

    @Test
    void listWithOutsideLinesEndsWithItsLastRow() {
        J2ListPrinter listPrinter = new J2ListPrinter();
        job(listPrinter);
        // The body height is turned into list units by dividing by the scale unit. For example,
        // 655 allows 65 rows of 10; 64 items use 640 and leave 15, which is less than two rows,
        // yet the list must still fit on one page with outside lines.
        int bodyHeight = (int) (listPrinter.getBodyHeight(J2Pageable.FIRST) / listPrinter.getScaleUnit());
        // the rows leave less than two rows free at the foot of the page
        String[] items = new String[bodyHeight / 10 - 1];
        for (int i = 0; i < items.length; i++) {
            items[i] = "Item " + i;
        }
        JList<String> list = new JList<>(items);
        list.setFixedCellHeight(10);
        listPrinter.setList(list);
        listPrinter.setOutsideLines(true);

        assertEquals(1, listPrinter.getNumberOfPages());
    }

    @Test
    void shrinkToWidthLastPageUsesOnlyTheRestOfThePanel() {
        JPanel panel = new JPanel();
        panel.setPreferredSize(new Dimension(100, 300));
        J2PanelPrinter panelPrinter = new J2PanelPrinter(panel);
        panelPrinter.setPageRule(J2PanelPrinter.SHRINK_TO_WIDTH);
        // The flow must be reset before the first printFlowable. The panel is 100 wide, well under
        // the 400 available, so it is not scaled: the first call uses the full 200 of its 300
        // height, and the second uses the remaining 300 - 200 = 100 and finishes.
        panelPrinter.resetFlowable();

        panelPrinter.printFlowable(null, 400, 200, 400, 200);
        assertFalse(panelPrinter.doneY());
        assertEquals(200, panelPrinter.usedY());
        panelPrinter.printFlowable(null, 400, 200, 400, 200);
        assertTrue(panelPrinter.doneY());
        assertEquals(100, panelPrinter.usedY());
    }

    @Test
    void tableInColumnOrderPrintsDownBeforeAcross() throws Exception {
        Set<Point> painted = new HashSet<>();
        // With auto-resize off, the 30 columns keep their own widths and need more than one page
        // across. The renderer records every cell it paints as (column, row).
        JTable table = new JTable(new DefaultTableModel(200, 30));
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable t, Object value, boolean selected,
                    boolean focused, int row, int column) {
                painted.add(new Point(column, row));
                return super.getTableCellRendererComponent(t, value, selected, focused, row, column);
            }
        });
        J2TablePrinter tablePrinter = new J2TablePrinter(table);
        job(tablePrinter);
        // In column order, page index 1 holds the first block of columns again, lower down, so
        // column 0 appears on it and row 0 does not.
        tablePrinter.setRowOrderPrinting(false);
        assertTrue(tablePrinter.getNumberOfPages() > 4, "table pages: " + tablePrinter.getNumberOfPages());

        PageFormat format = tablePrinter.getPageFormat(1);
        BufferedImage image = new BufferedImage((int) format.getWidth(), (int) format.getHeight(),
                BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        tablePrinter.getPrintable(1).print(g, format, 1);
        g.dispose();

        // the second page continues the first columns further down
        assertTrue(painted.stream().anyMatch(p -> p.x == 0));
        assertTrue(painted.stream().noneMatch(p -> p.y == 0));
    }

    @Test
    void textWrapsAtTheMaximumBodyWidth() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 150; i++) {
            text.append("Line ").append(i).append(" of the printed note, long enough to wrap\n");
        }
        J2TextPrinter wide = new J2TextPrinter(wrappingArea(text.toString()));
        J2TextPrinter narrow = new J2TextPrinter(wrappingArea(text.toString()));
        job(wide);
        job(narrow);
        // Limiting the body width to 150 wraps each long line into more lines, so the narrow
        // printer needs more pages than the wide one; both were attached to jobs before being
        // measured.
        narrow.setMaximumBodyWidth(150);

        assertTrue(narrow.getNumberOfPages() > wide.getNumberOfPages(),
                narrow.getNumberOfPages() + " vs " + wide.getNumberOfPages());
    }

    private static JTextArea wrappingArea(String text) {
        JTextArea area = new JTextArea(text);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        return area;
    }

    @Test
    void treePrintsTheLastRowLeftByAPageBreak() {
        J2TreePrinter treePrinter = new J2TreePrinter();
        treePrinterJob(treePrinter);
        // For example, a body height of 600 fits 30 rows of 20. Thirty controls plus the root row
        // make 31 rows, which pushes the last control onto a second page.
        int bodyHeight = (int) (treePrinter.getBodyHeight(J2Pageable.FIRST) / treePrinter.getScaleUnit());
        // as many controls as rows fit on a page, so the root row pushes the last control over
        JTree tree = controlPanelTree(bodyHeight / 20);
        tree.setRowHeight(20);
        treePrinter.setTree(tree);

        assertEquals(2, treePrinter.getNumberOfPages());
    }

    @Test
    void defaultPrinterNameIsNullWithoutPrinters() {
        J2Printer14 printer = new J2Printer14("J2PRINTER-LICENSE-KEY");
        // The name is only checked when the machine has no default print service; otherwise the
        // test checks nothing.
        if (PrintServiceLookup.lookupDefaultPrintService() == null) {
            assertEquals(null, printer.getDefaultPrinterName());
        }
    }

    @Test
    void treeWithNoVisibleRowsHasNoPages() {
        // With the root hidden and no children, the tree has no rows to print, and the page count
        // is zero rather than one empty page.
        JTree tree = new JTree(new DefaultMutableTreeNode("Panel"));
        tree.setRootVisible(false);
        J2TreePrinter treePrinter = new J2TreePrinter(tree);
        treePrinterJob(treePrinter);

        assertEquals(0, treePrinter.getNumberOfPages());
    }

    @Test
    void twoPagePreviewOfASinglePageShowsOnePage() throws Exception {
        J2TreePrinter treePrinter = new J2TreePrinter(controlPanelTree(3));
        J2Printer14 printer = treePrinterJob(treePrinter);
        // Two-page display is requested for a one-page job. The dialog is built on the event
        // thread and must fall back to showing a single page.
        printer.setPrintPreviewTwoPageDisplay(true);
        assertEquals(1, treePrinter.getNumberOfPages());

        SwingUtilities.invokeAndWait(() -> {
            PrintPreviewDialog dialog = new PrintPreviewDialog(new JFrame(), false, printer, treePrinter);
            assertFalse(printer.isCurrentPrintPreviewTwoPageDisplay());
            dialog.dispose();
        });
    }

    /** Builder tools create the editor a BeanInfo registers for a property through its descriptor. */
    @Test
    void registeredPropertyEditorsCanBeCreated() throws Exception {
        J2PanelPrinter bean = new J2PanelPrinter();
        // For each editor class, createPropertyEditor builds an instance, trying a constructor
        // that takes the bean before the no-argument one. A null result fails with the class name
        // as the message.
        PropertyDescriptor descriptor = new PropertyDescriptor("horizontalAlignment", J2PanelPrinter.class);
        Class<?>[] editors = {
            J2PanelPrinterBeanInfo$HorizontalAlignmentPropertyEditor.class,
            J2PanelPrinterBeanInfo$VerticalAlignmentPropertyEditor.class,
            J2TablePrinterBeanInfo$ColumnStylePropertyEditor.class,
            J2TablePrinterBeanInfo$HorizontalAlignmentPropertyEditor.class,
            J2TablePrinterBeanInfo$VerticalAlignmentPropertyEditor.class,
            J2TextPrinterBeanInfo$HorizontalAlignmentPropertyEditor.class,
            J2TextPrinterBeanInfo$VerticalAlignmentPropertyEditor.class,
            J2ListPrinterBeanInfo.HorizontalAlignmentPropertyEditor.class,
            J2ListPrinterBeanInfo.VerticalAlignmentPropertyEditor.class,
            J2PageableBeanInfo$HeaderStylePropertyEditor.class,
            J2PageableBeanInfo$OrientationPropertyEditor.class,
            J2PrinterBeanInfo$HeaderStylePropertyEditor.class,
            J2PrinterBeanInfo$OrientationPropertyEditor.class,
        };
        for (Class<?> editor : editors) {
            descriptor.setPropertyEditorClass(editor);
            assertNotNull(descriptor.createPropertyEditor(bean), editor.getName());
        }
    }
}
