package com.pridarel.j2printerworks;

/**
 *
 * This class spawns a separate thread to handle a Web Start printing job.
 *
 */
class PrintJobThread extends Thread {

    private final J2PrinterWebStart printer;

    PrintJobThread(J2PrinterWebStart printer, J2Printer owner) {
        this.printer = printer;
    }

    @Override
    public void run() {
        // Prints on this new thread, so the thread that starts it does not wait.
        printer.printOnCurrentThread();
    }
}
