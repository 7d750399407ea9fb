/*
 * Runs one print job on its own thread. It points the job at the printer's current print service,
 * may show a print dialog, and then prints, holding PageLayout.printLock around each calibration
 * and dialog or print call. The dialog answer and any PrinterException go back to the printer
 * object instead of the caller. The printing flag and current page are reset at the end, whether
 * or not anything printed.
 */
package com.pridarel.j2printerworks;

import java.awt.print.Pageable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.attribute.PrintRequestAttributeSet;

/**
 *
 * This class spawns a separate thread to handle a printing job.
 *
 */
class CrossPlatformPrintThread extends Thread {

    /**
     * owner is handed to the rewrapped JobPageable for page reporting; printer supplies the
     * settings and receives the results.
     */
    J2Printer14 owner;
    PrinterJob printerJob;
    PrintRequestAttributeSet attributes;
    Pageable pageable;
    private final J2Printer14 printer;

    CrossPlatformPrintThread(J2Printer14 printer, J2Printer14 owner, PrinterJob printerJob, Pageable pageable, PrintRequestAttributeSet attributes) {
        this.printer = printer;
        this.owner = owner;
        this.printerJob = printerJob;
        this.pageable = pageable;
        this.attributes = attributes;
    }

    @Override
    public void run() {
        // Read once, before any dialog; the later branches use this snapshot, not the live value.
        boolean alreadyComplete = J2Printer.printState != 0;
        J2Printer14.applyPrintService(printer, printerJob, printer.getPrinterJob().getPrintService());
        boolean canPrint = true;
        // With zero copies or no pages, nothing is shown or printed, but the reset at the end
        // still runs.
        if (printer.getNumberOfCopies() > 0 && pageable.getNumberOfPages() > 0) {
            try {
                if (printer.isPrintDialogUsed()) {
                    synchronized (PageLayout.printLock) {
                        PageLayout.calibrateDefaults(printerJob);
                        if (printer.isCrossPlatformDialogs()) {
                            // The user's choices in the attribute dialog are written into
                            // attributes. These are stored on the printer, and the job's pageable
                            // is rewrapped so that each page reports its number. When the snapshot
                            // is nonzero, the native dialog is also shown and its answer replaces
                            // canPrint.
                            canPrint = printerJob.printDialog(attributes);
                            if (canPrint) {
                                printer.setPrintRequestAttributeSet(attributes);
                                PageLayout.calibrateDefaults(printerJob);
                                printerJob.setPageable(new JobPageable(owner, printer.getPageable()));
                                if (alreadyComplete) {
                                    canPrint = printerJob.printDialog();
                                }
                            }
                        } else {
                            canPrint = printerJob.printDialog();
                        }
                    }
                    printer.setPrintDialogResponse(canPrint);
                    // yield is static, so this only lets other threads run before printing starts.
                    Thread.currentThread().yield();
                }
                if (canPrint) {
                    synchronized (PageLayout.printLock) {
                        PageLayout.calibrateDefaults(printerJob);
                        if (printer.isCrossPlatformDialogs()) {
                            // When the snapshot is nonzero, the job is printed a second time
                            // without the attributes.
                            printerJob.print(attributes);
                            if (alreadyComplete) {
                                printerJob.print();
                            }
                        } else {
                            printerJob.print();
                        }
                    }
                }
            } catch (PrinterException ee) {
                printer.setException(ee);
            }
        }
        // Reached after a caught PrinterException as well as after normal completion.
        printer.setPrinting(false);
        printer.setPageBeingPrinted(PrintConstants2.FIRST_PAGE);
    }
}
