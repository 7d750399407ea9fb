/*
 * Runs one print job on its own thread with the platform's native dialog. If the printer asks for
 * one, the dialog is shown and its answer is recorded on the printer. The job then prints, with
 * each step holding PageLayout.printLock after recalibrating the margins from the job. A
 * PrinterException is stored on the printer rather than thrown.
 */
package com.pridarel.j2printerworks;

import java.awt.print.Pageable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/**
 *
 * This class spawns a separate thread to handle a printing job.
 *
 */
class PrintJobThread2 extends Thread {

    PrinterJob printerJob;
    Pageable pageable;
    private final J2Printer printer;

    PrintJobThread2(J2Printer printer, PrinterJob job, Pageable pageable) {
        this.printer = printer;
        this.printerJob = job;
        this.pageable = pageable;
    }

    @Override
    public void run() {
        boolean canPrint = true;
        // With zero copies or no pages, nothing is shown or printed, but the flags below are still
        // reset.
        if (printer.getNumberOfCopies() > 0 && pageable.getNumberOfPages() > 0) {
            try {
                if (printer.isPrintDialogUsed()) {
                    synchronized (PageLayout.printLock) {
                        PageLayout.calibrateDefaults(printerJob);
                        canPrint = printerJob.printDialog();
                    }
                    printer.setPrintDialogResponse(canPrint);
                    // yield is static; it only offers other threads a chance to run.
                    Thread.currentThread().yield();
                }
                if (canPrint) {
                    synchronized (PageLayout.printLock) {
                        PageLayout.calibrateDefaults(printerJob);
                        printerJob.print();
                    }
                }
            } catch (PrinterException ee) {
                printer.setException(ee);
            }
        }
        // Runs after normal completion and after a caught PrinterException alike.
        printer.setPrinting(false);
        printer.setPageBeingPrinted(PrintConstants2.FIRST_PAGE);
    }
}
