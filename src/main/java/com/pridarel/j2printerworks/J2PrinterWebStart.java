/*
 * Prints through the Java Web Start JNLP PrintService rather than a PrinterJob. The service is
 * looked up once and kept in a static field shared by every instance, and the constructor seeds
 * paper size and orientation from its default page. Job setters do nothing and getters return
 * fixed values. Printing moves the window off screen, wraps the pageable in a JobPageable and
 * sends it to the service under PageLayout.printLock, on the calling thread or on a
 * PrintJobThread.
 */
package com.pridarel.j2printerworks;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.PrinterJob;

import javax.jnlp.PrintService;
import javax.jnlp.ServiceManager;
import javax.jnlp.UnavailableServiceException;

public class J2PrinterWebStart
	extends J2Printer
{
	public J2PrinterWebStart() {
		this("");
	}
	public J2PrinterWebStart(String title) {
		super(title, true);

		// Throws a RuntimeException when the JNLP service is unavailable, so construction fails
		// when not running under Web Start.
		printService = lookupPrintService();
		// init PageLayout
		if (printService != null) {
			PageFormat pf = printService.getDefaultPage();
			setPaperSize(pf.getWidth(), pf.getHeight());
			PageLayout.setCurrentPage(pf.getOrientation());
			setOrientation(pf.getOrientation());
			PageLayout.calibrateDefaults((PrinterJob) null);
		}
	}

	// In Web Start the printer job is always null.
	public void setPrinterJob(java.awt.print.PrinterJob aPrinterJob)
	{
		// nothing to do.
	}
	public synchronized java.awt.print.PrinterJob getPrinterJob()
	{
		return null;
	}
	public void setPrintJobName(String name)
	{
		// nothing to do.
	}
	public synchronized String getPrintJobName()
	{
		return null;
	}

	public void setNumberOfCopies(int copies)
	{
		// nothing to do.
	}

	public synchronized int getNumberOfCopies()
	{
		// not supported
		return 1;
	}

	public void setPrintDialogUsed(boolean printDialogUsed) {}

	public synchronized boolean isPrintDialogUsed()
	{
		return true;
	}

	private static PrintService printService = null;
	private PrintService lookupPrintService()
	{
		if (printService != null) return printService;

		try {
		  printService = (PrintService)ServiceManager.
						lookup(decodeString(""));

		} catch (UnavailableServiceException e) {
		  printService = null;
		  // this usually happens when not running from Java Web Start
		  throw new RuntimeException(decodeString("")
					+ e.getMessage() + decodeString(""));
		}
		return printService;
	}
	PageFormat showPageSetupDialogFor(J2Pageable book)
	{
		// With no book the dialog starts from the global PageLayout settings and the result is
		// written back there; otherwise the book's own format is edited and replaced.
		PageFormat pf = lookupPrintService().showPageFormatDialog(
			(book != null) ?
				book.getPageFormat() :
				PageLayout.pageSettings.createPageFormat()
		);
		if (book == null) PageLayout.pageSettings.applyPageFormat(pf);
		else book.setPageFormat(pf);
		return pf;
	}

	void printOnCurrentThread()
	{
		// Put the print window offscreen.
		Point loc = getLocation();
		Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
		// Moving the window to the last pixel of the screen puts it out of view during printing;
		// the saved location is restored afterwards.
		setLocation(screenDim.width - 1, screenDim.height - 1);

		// Web Start: fetch print service
		PrintService pm = lookupPrintService();

		Pageable theBook = getPageable();
		JobPageable doc = new JobPageable(this, theBook);
		int numPages = doc.getNumberOfPages();
		// With no pages nothing is sent to the service and the method returns at once, leaving the
		// window location and printing state as they are.
		if (numPages == 0) return;

		synchronized(PageLayout.printLock)
		{
			// Other code synchronizing on PageLayout.printLock waits until the service returns
			// from this call.
			pm.print(doc); // this may take some time
		}
		setLocation(loc);
		repaint();
		// The printing flag and page index are reset only after the service has returned.
		setPrinting(false);
		setPageBeingPrinted(0);
	}
	public void cancelPrinting()
	{
		// Stops and forgets the running print thread; with none started, nothing happens.
		if (printThread != null) {
			printThread.stop();
			printThread = null;
		}
	}

	void printOnSeparateThread()
	{
		// Put the print window offscreen.
		Point loc = getLocation();
		Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation(screenDim.width - 1, screenDim.height - 1);

		try {
			printThread = new PrintJobThread(this, this);
			// start returns without waiting, so the window moves back at once rather than after
			// the job; an exception while starting is only reported on standard error.
			printThread.start();

		} catch (Exception ex) {
			System.err.println(decodeString("") + ex);
		}

		setLocation(loc);
		repaint();
	}

	private PrintJobThread printThread = null;

	/**
	 * XORs each character with K, cycling through its five entries by index; the result has the
	 * input's length.
	 */
	private static String decodeString( String str) {
		char chs[] = str.toCharArray();
		final int K[] = {
			54, 113, 119, 24, 94};
		final int MAX = chs.length;
		for (int i = 0; i < MAX; i++) {
			chs[i] ^= K[i % K.length];
		}
		return new String(chs);
	}
}
