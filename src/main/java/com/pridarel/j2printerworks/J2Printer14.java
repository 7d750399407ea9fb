package com.pridarel.j2printerworks;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;

/**
 * J2Printer for the Java 1.4 print services, which keeps the page settings in
 * a {@code PrintRequestAttributeSet} as well.
 */
public class J2Printer14 extends J2Printer {
	private PrintRequestAttributeSet printRequestAttributes;

	private boolean crossPlatformDialogs;

	// The allPrintServices array is used for the getAllPrinterNames
	// and setPrinter methods.
	private PrintService[] allPrintServices = null;

	// Cached attribute category classes.
	static Class printableAreaClass;
	static Class orientationClass;
	static Class mediaClass;

	/**
	 * Builds a new instance of J2Printer.
	 */
	public J2Printer14() {
		this("", (PrinterJob) null); //$NON-NLS-1$
	}

	/**
	 * Builds a new instance of J2Printer.
	 * 
	 * @param pageable
	 *            a {@code Pageable} object from which to find each page to
	 *            print, and the printing format of each page
	 */
	public J2Printer14(Pageable pageable) {
		this("", (PrinterJob) null); //$NON-NLS-1$
		setPageable(pageable);
	}

	/**
	 * Builds a new instance of J2Printer using the specified {@code PrinterJob}.
	 * 
	 * @param printJob
	 *            an instance of {@code PrinterJob}
	 */
	public J2Printer14(PrinterJob printJob) {
		this("", printJob); //$NON-NLS-1$
	}

	/**
	 * Builds a new instance of J2Printer using the specified {@code PrinterJob}
	 * and with the print job used for the print request.
	 * 
	 * @param printJob
	 *            an instance of {@code PrinterJob}
	 * @param pageable
	 *            a {@code Pageable} object from which to find each page to
	 *            print, and the printing format of each page
	 */
	public J2Printer14(PrinterJob printJob, Pageable pageable) {
		this("", printJob); //$NON-NLS-1$
		setPageable(pageable);
	}

	/**
	 * Builds a new instance of J2Printer.
	 * 
	 * @param printJobName
	 *            name for the print job
	 */
	public J2Printer14(String printJobName) {
		this(printJobName, (PrinterJob) null);
	}

	/**
	 * Builds a new instance of J2Printer and with the print job used for the
	 * print request.
	 * 
	 * @param printJobName
	 *            name for the print job
	 * @param pageable
	 *            a {@code Pageable} object from which to find each page to
	 *            print, and the printing format of each page
	 */
	public J2Printer14(String printJobName, Pageable pageable) {
		this(printJobName, (PrinterJob) null);
		setPageable(pageable);
	}

	/**
	 * Builds a new instance of J2Printer using the specified {@code PrinterJob}.
	 * 
	 * @param printJobName
	 *            name for the print job
	 * @param printJob
	 *            an instance of {@code PrinterJob}
	 */
	public J2Printer14(String printJobName, PrinterJob printJob) {
		super(printJobName, printJob);

		/*
		 * Print dialogs are presented using cross platform look and feel by
		 * default. To use the native dialogs instead, invoke
		 * "setCrossPlatformDialogs (false)".
		 */
		setCrossPlatformDialogs(true);

		PageFormat pageFormat = super.getPageFormat();
		copyPageFormatToAttributes(printRequestAttributes, pageFormat);
	}

	/**
	 * Builds a new instance of J2Printer using the specified {@code PrinterJob}
	 * and with the print job used for the print request.
	 * 
	 * @param printJobName
	 *            name for the print job
	 * @param printJob
	 *            an instance of {@code PrinterJob}
	 * @param pageable
	 *            a {@code Pageable} object from which to find each page to
	 *            print, and the printing format of each page
	 */
	public J2Printer14(String printJobName, PrinterJob printJob,
			Pageable pageable) {
		this(printJobName, printJob);
		setPageable(pageable);
		if (pageable instanceof J2Pageable) {
			PageFormat pageFormat = ((J2Pageable) pageable).getPageFormat();
			copyPageFormatToAttributes(printRequestAttributes, pageFormat);
		}
	}

	/**
	 * Sets the print request attribute set which specifies all of the print job
	 * options.
	 * 
	 * @param set
	 *            an implementation of {@code PrintRequestAttributeSet}; the
	 *            argument passed is not modified, and any changes that J2Printer
	 *            makes to the print request attribute set are applied to a copy
	 *            of the set
	 */
	public void setPrintRequestAttributeSet(PrintRequestAttributeSet set) {
		if (set == null) {
			printRequestAttributes = new HashPrintRequestAttributeSet();
		} else {
			printRequestAttributes = new HashPrintRequestAttributeSet(set);
			PageFormat pageFormat = getPageFormatFromAttributes(printRequestAttributes);

			setPageFormat(pageFormat);

			fire(decodeString("")); //$NON-NLS-1$
		}
	}

	/**
	 * Returns the {@code PrintRequestAttributeSet} that J2Printer uses for all
	 * print requests.
	 * 
	 * @return the print request attribute set for the J2Printer object
	 */
	public PrintRequestAttributeSet getPrintRequestAttributeSet() {
		return printRequestAttributes;
	}

	// Copies the print request attributes, except without
	// the MediaPrintableArea, for looking up print services.
	private PrintRequestAttributeSet copyAttributesWithoutPrintableArea() {
		PrintRequestAttributeSet attributes = new HashPrintRequestAttributeSet(
				printRequestAttributes);

		attributes
				.remove(printableAreaClass == null ? (printableAreaClass = loadClass(decodeString(""))) : printableAreaClass); //$NON-NLS-1$
		return attributes;
	}

	/**
	 * An array of all the names of printers where the printer is suitable for
	 * printing this J2Printer in the PAGEABLE data representation, using the
	 * DocFlavor.SERVICE_FORMATTED.PAGEABLE doc flavor.
	 * 
	 * @return the array of supported print services
	 */
	public String[] getPrinterNames() {
		// Show only printers supporting this job.
		PrintService[] printServices = PrintServiceLookup.lookupPrintServices(
				DocFlavor.SERVICE_FORMATTED.PAGEABLE,
				copyAttributesWithoutPrintableArea());

		String[] names = new String[printServices.length];

		for (int printerIndex = 0; printerIndex < printServices.length; printerIndex++) {
			names[printerIndex] = printServices[printerIndex].getName();
		}

		return names;
	}

	/**
	 * An array of all the names of printers, regardless of whether they are
	 * suitable for printing this J2Printer.
	 * 
	 * @return the array of all print services available
	 */
	public String[] getAllPrinterNames() {
		if (allPrintServices == null) {
			allPrintServices = PrinterJob.lookupPrintServices();
		}

		String[] names = new String[allPrintServices.length];

		for (int printerIndex = 0; printerIndex < allPrintServices.length; printerIndex++) {
			names[printerIndex] = allPrintServices[printerIndex].getName();
		}

		return names;
	}

	/**
	 * Returns the name of the default printer.
	 * 
	 * @return the name of the default printer, or null if there is none
	 */
	public String getDefaultPrinterName() {
		PrintService defaultService = PrintServiceLookup.lookupDefaultPrintService();
		return (defaultService == null) ? null : defaultService.getName();
	}

	/**
	 * Sets the print job's current print service to the printer with the
	 * specified name, or to the default print service if there is none.
	 * 
	 * @param serviceName
	 *            the name of the printer
	 * 
	 * @return true if the print service has been updated, or false if the
	 *         default print service has been used instead
	 */
	public boolean setPrinter(String serviceName) {
		PrinterJob printJob = getPrinterJob();

		if (allPrintServices == null) {
			allPrintServices = PrinterJob.lookupPrintServices();
		}

		for (int i = 0; i < allPrintServices.length; i++) {
			if (serviceName.equals(allPrintServices[i].getName())) {
				setJobService(printJob, allPrintServices[i]);
				PageLayout.calibrateDefaults(printJob);
				return true;
			}
		}

		setJobService(printJob, PrintServiceLookup.lookupDefaultPrintService());

		PageLayout.calibrateDefaults(printJob);

		fire(decodeString("")); //$NON-NLS-1$

		return false;
	}

	private void setJobService(PrinterJob job, PrintService service) {
		try {
			job.setPrintService(service);
		} catch (PrinterException e) {
			setException(e);
		}
	}

	/**
	 * Presents a page setup dialog to the user and returns a
	 * {@code PageFormat} for the user's selection.
	 * 
	 * @return a {@code PageFormat} object for the user's selection
	 */
	PageFormat showPageSetupDialogFor(J2Pageable pageable) {
		PrinterJob printJob = getPrinterJob();

		PageLayout.calibrateDefaults(printJob);

		PageFormat pageFormat;

		if (pageable == null) {
			pageFormat = PageLayout.pageSettings.createPageFormat();
		} else {
			pageFormat = pageable.getPageFormat();
		}

		PageFormat newPageFormat;

		if (isCrossPlatformDialogs()) {
			/*
			 * Work on a copy of the print request attribute set so that a
			 * cancelled dialog leaves it unchanged.
			 */
			PrintRequestAttributeSet copyOfRequestAttributes = new HashPrintRequestAttributeSet(
					printRequestAttributes);

			copyPageFormatToAttributes(copyOfRequestAttributes, pageFormat);

			newPageFormat = printJob.pageDialog(copyOfRequestAttributes);

			if (newPageFormat == null) {
				// User cancelled.
				return pageFormat;
			}

			printRequestAttributes = copyOfRequestAttributes;
		} else {
			newPageFormat = printJob.pageDialog(pageFormat);
			setJobService(printJob, printJob.getPrintService());

			copyPageFormatToAttributes(printRequestAttributes, newPageFormat);
		}

		if (pageable == null) {
			PageLayout.pageSettings.applyPageFormat(newPageFormat);
		} else {
			pageable.setPageFormat(newPageFormat);
		}

		PageLayout.calibrateDefaults(printJob);

		return newPageFormat;
	}

	void printOnCurrentThread() {
		Point location = getLocation();

		// Move off screen while printing.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		setLocation(screenSize.width - 1, screenSize.height - 1);

		PrinterJob printJob = getPrinterJob();
		Pageable pageable = getPageable();

		// Wrap the pageable together with this J2Printer object.
		Pageable jobPageable = new JobPageable(this, pageable);

		printJob.setPageable(jobPageable);
		printJob.setJobName(getPrintJobName());
		printJob.setCopies(getNumberOfCopies());

		boolean doPrint = true;

		if ((getNumberOfCopies() > 0) && (jobPageable.getNumberOfPages() > 0)) {
			try {
				if (isPrintDialogUsed()) {
					synchronized (PageLayout.printLock) {
						PageLayout.calibrateDefaults(printJob);

						if (isCrossPlatformDialogs()) {
							doPrint = printJob
									.printDialog(printRequestAttributes);

							if (doPrint) {
								setPrintRequestAttributeSet(printRequestAttributes);

								PageLayout.calibrateDefaults(printJob);

								printJob.setPageable(new JobPageable(this,
										getPageable()));
							}
						} else {
							doPrint = printJob.printDialog();
						}
					}

					setPrintDialogResponse(doPrint);

					// Give the UI thread a chance.
					Thread.currentThread().yield();
				}

				if (doPrint) {
					synchronized (PageLayout.printLock) {
						PageLayout.calibrateDefaults(printJob);

						if (isCrossPlatformDialogs()) {
							printJob.print(printRequestAttributes);
						} else {
							printJob.print();
						}
					}
				}
			} catch (PrinterException exception) {
				setException(exception);
			}
		}

		setLocation(location);
		repaint();

		setPrinting(false);
		setPageBeingPrinted(0);
	}

	@Override
	void printOnSeparateThread() {
		Point location = getLocation();

		// Move off screen while printing.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		setLocation(screenSize.width - 1, screenSize.height - 1);

		printerJobSeparateThread = PrinterJob.getPrinterJob();
		Pageable pageable = getPageable();

		// Wrap the pageable together with this J2Printer object.
		JobPageable jobPageable = new JobPageable(this, pageable);

		printerJobSeparateThread.setPageable(jobPageable);
		printerJobSeparateThread.setJobName(getPrintJobName());
		printerJobSeparateThread.setCopies(getNumberOfCopies());

		try {
			CrossPlatformPrintThread printThread = new CrossPlatformPrintThread(
					this, this, printerJobSeparateThread, jobPageable,
					printRequestAttributes);

			printThread.start();
		} catch (Exception exception) {
			System.err.println(decodeString("") + exception); //$NON-NLS-1$
		}

		setLocation(location);
		repaint();
	}

	/**
	 * Prints the J2Printer contents to a file in PostScript format.
	 * 
	 * @param theFileName
	 *            the name of the file where the print job will be saved, or
	 *            null if you want to supply a default file name; a file name
	 *            that is given gets the file extension appended if missing
	 */
	public void printToPS(String theFileName) {
		saveToFile(theFileName, false);
	}

	private void saveToFile(String theFileName, boolean isPDF) {
		setBusyCursor(getParentFrame(), true);

		String extension = isPDF ? decodeString("") //$NON-NLS-1$
				: decodeString(""); //$NON-NLS-1$

		if ((theFileName == null) || theFileName.equals("")) { //$NON-NLS-1$
			theFileName = "" + File.separator //$NON-NLS-1$
					+ decodeString("") + extension; //$NON-NLS-1$
		} else if (!theFileName.toLowerCase().endsWith(extension)) {
			theFileName += extension;
		}

		DocFlavor docFlavor = DocFlavor.SERVICE_FORMATTED.PAGEABLE;

		StreamPrintServiceFactory[] factories = StreamPrintServiceFactory
				.lookupStreamPrintServiceFactories(docFlavor,
						isPDF ? DocFlavor.BYTE_ARRAY.PDF.getMimeType()
								: DocFlavor.BYTE_ARRAY.POSTSCRIPT
										.getMimeType());

		if (factories.length == 0) {
			setBusyCursor(getParentFrame(), false);

			throw new RuntimeException(
					decodeString("") + (isPDF ? decodeString("") : decodeString("")) + decodeString("")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		try {
			FileOutputStream outStream = new FileOutputStream(theFileName);
			PrintService printService = factories[0]
					.getPrintService(outStream);

			DocPrintJob docPrintJob = printService.createPrintJob();

			Doc simpleDoc = new SimpleDoc(getPageable(), docFlavor, null);

			docPrintJob.print(simpleDoc, printRequestAttributes);
			outStream.close();
		} catch (PrintException exception) {
			setException(exception);
		} catch (IOException exception) {
			setException(exception);
		}

		setBusyCursor(getParentFrame(), false);
	}

	// Converts JPS PrintRequestAttributes to a PageFormat.
	private PageFormat getPageFormatFromAttributes(
			PrintRequestAttributeSet attributes) {
		int orientation = getOrientationFromAttributes(attributes);

		if (orientation < 0) {
			orientation = getOrientation();
		}

		double paperWidth = getPaperWidthFromAttributes(attributes);
		double paperHeight = getPaperHeightFromAttributes(attributes);

		if ((paperWidth < 0) || (paperHeight < 0)) {
			paperWidth = getPaperWidth();
			paperHeight = getPaperHeight();
		}

		// Java coordinates, from left and from top.
		double printAreaX = getImageableXFromAttributes(attributes);
		double printAreaY = getImageableYFromAttributes(attributes);
		double printAreaWidth = getImageableWidthFromAttributes(attributes);
		double printAreaHeight = getImageableHeightFromAttributes(attributes);

		if ((printAreaX < 0) || (printAreaY < 0) || (printAreaWidth < 0)
				|| (printAreaHeight < 0)) {
			// Revert to the previously defined values.
			PageFormat pageFormat = getPageFormat();
			double oldLeftMargin = pageFormat.getImageableX();
			double oldTopMargin = pageFormat.getImageableY();
			double oldRightMargin = pageFormat.getWidth()
					- pageFormat.getImageableWidth() - oldLeftMargin;
			double oldBottomMargin = pageFormat.getHeight()
					- pageFormat.getImageableHeight() - oldTopMargin;

			printAreaX = oldLeftMargin;
			printAreaY = oldTopMargin;

			printAreaWidth = paperWidth - printAreaX - oldRightMargin;
			printAreaHeight = paperHeight - printAreaY - oldBottomMargin;

			if (orientation == 0) {
				printAreaX = pageFormat.getImageableY();
				printAreaY = oldRightMargin;
				printAreaWidth = paperWidth - printAreaX - oldBottomMargin;
				printAreaHeight = paperHeight - printAreaY - oldLeftMargin;
			}

			if (orientation == 2) {
				printAreaX = oldBottomMargin;
				printAreaY = oldLeftMargin;

				printAreaWidth = paperWidth - printAreaX - oldTopMargin;
				printAreaHeight = paperHeight - printAreaY - oldRightMargin;
			}
		}

		PageFormat pageFormat = new PageFormat();
		Paper paper = new Paper();

		paper.setImageableArea(printAreaX, printAreaY, printAreaWidth,
				printAreaHeight);
		paper.setSize(paperWidth, paperHeight);

		pageFormat.setPaper(paper);
		pageFormat.setOrientation(orientation);

		return pageFormat;
	}

	private int getOrientationFromAttributes(
			PrintRequestAttributeSet attributes) {
		OrientationRequested.PORTRAIT.getValue();

		int javaOrientation = 0;

		try {
			javaOrientation = ((OrientationRequested) attributes
					.get(orientationClass == null ? (orientationClass = loadClass(decodeString(""))) : orientationClass)).getValue(); //$NON-NLS-1$
		} catch (Exception exception) {
			return -1;
		}

		if (javaOrientation == OrientationRequested.PORTRAIT.getValue()) {
			return PageFormat.PORTRAIT;
		}

		if (javaOrientation == OrientationRequested.LANDSCAPE.getValue()) {
			return PageFormat.LANDSCAPE;
		}

		if (javaOrientation == OrientationRequested.REVERSE_LANDSCAPE
				.getValue()) {
			return PageFormat.REVERSE_LANDSCAPE;
		}

		return PageFormat.PORTRAIT;
	}

	private double getPaperWidthFromAttributes(
			PrintRequestAttributeSet attributes) {
		MediaSize mediaSize = getMediaSizeFromAttributes(attributes);

		try {
			return 72 * mediaSize.getX(MediaSize.INCH);
		} catch (Exception exception) {
			return -1;
		}
	}

	private double getPaperHeightFromAttributes(
			PrintRequestAttributeSet attributes) {
		MediaSize mediaSize = getMediaSizeFromAttributes(attributes);

		try {
			return 72 * mediaSize.getY(MediaSize.INCH);
		} catch (Exception exception) {
			return -1;
		}
	}

	private MediaSize getMediaSizeFromAttributes(
			PrintRequestAttributeSet attributes) {
		MediaSize mediaSize = null;

		try {
			Media media = (Media) attributes.get(mediaClass == null ? (mediaClass = loadClass(decodeString(""))) : mediaClass); //$NON-NLS-1$

			if (media != null) {
				mediaSize = MediaSize.getMediaSizeForName((MediaSizeName) media);
			}
		} catch (Exception exception) {
			// Ignore.
		}

		return mediaSize;
	}

	// in points relative to paper's left
	private double getImageableXFromAttributes(
			PrintRequestAttributeSet attributes) {
		try {
			return 72 * ((MediaPrintableArea) (attributes
					.get(printableAreaClass == null ? (printableAreaClass = loadClass(decodeString(""))) : printableAreaClass))).getX(MediaPrintableArea.INCH); //$NON-NLS-1$
		} catch (Exception exception) {
			return -1;
		}
	}

	// in points relative to paper's top
	private double getImageableYFromAttributes(
			PrintRequestAttributeSet attributes) {
		try {
			return 72 * ((MediaPrintableArea) (attributes
					.get(printableAreaClass == null ? (printableAreaClass = loadClass(decodeString(""))) : printableAreaClass))).getY(MediaPrintableArea.INCH); //$NON-NLS-1$
		} catch (Exception exception) {
			return -1;
		}
	}

	private double getImageableWidthFromAttributes(
			PrintRequestAttributeSet attributes) {
		try {
			return 72 * ((MediaPrintableArea) (attributes
					.get(printableAreaClass == null ? (printableAreaClass = loadClass(decodeString(""))) : printableAreaClass))).getWidth(MediaPrintableArea.INCH); //$NON-NLS-1$
		} catch (Exception exception) {
			return -1;
		}
	}

	private double getImageableHeightFromAttributes(
			PrintRequestAttributeSet attributes) {
		try {
			return 72 * ((MediaPrintableArea) (attributes
					.get(printableAreaClass == null ? (printableAreaClass = loadClass(decodeString(""))) : printableAreaClass))).getHeight(MediaPrintableArea.INCH); //$NON-NLS-1$
		} catch (Exception exception) {
			return -1;
		}
	}

	/**
	 * Sets the object's print orientation.
	 * 
	 * @param theOrientation
	 *            the new orientation: one of the constants PageFormat.PORTRAIT,
	 *            PageFormat.LANDSCAPE, or PageFormat.REVERSE_LANDSCAPE
	 */
	public void setOrientation(int theOrientation) {
		super.setOrientation(theOrientation);

		if (printRequestAttributes == null) {
			printRequestAttributes = new HashPrintRequestAttributeSet();
		}

		setOrientationAttribute(printRequestAttributes, theOrientation);
	}

	/**
	 * Sets the paper's exact width and height.
	 * 
	 * @param theWidth
	 *            the width in points
	 * @param theHeight
	 *            the height in points
	 */
	public void setPaperSize(double theWidth, double theHeight) {
		super.setPaperSize(theWidth, theHeight);

		setPaperSizeAttributes(printRequestAttributes, theWidth, theHeight);
	}

	/**
	 * Sets the printable area's left margin for all pages.
	 * 
	 * @param theMargin
	 *            the space between the left of the printable area and the left
	 *            edge of the paper
	 */
	public void setLeftMargin(double theMargin) {
		super.setLeftMargin(theMargin);

		setMarginAttributes(printRequestAttributes, theMargin,
				getRightMargin(), getTopMargin(), getBottomMargin());
	}

	/**
	 * Sets the printable area's right margin for all pages.
	 * 
	 * @param theMargin
	 *            the space between the right of the printable area and the
	 *            right edge of the paper
	 */
	public void setRightMargin(double theMargin) {
		super.setRightMargin(theMargin);

		setMarginAttributes(printRequestAttributes, getLeftMargin(),
				theMargin, getTopMargin(), getBottomMargin());
	}

	/**
	 * Sets the top margin for all pages.
	 * 
	 * @param theMargin
	 *            the space between the top of the printable area and the top
	 *            edge of the paper
	 */
	public void setTopMargin(double theMargin) {
		super.setTopMargin(theMargin);

		setMarginAttributes(printRequestAttributes, getLeftMargin(),
				getRightMargin(), theMargin, getBottomMargin());
	}

	/**
	 * Sets the bottom margin for all pages.
	 * 
	 * @param theMargin
	 *            the space between the bottom of the printable area and the
	 *            bottom edge of the paper
	 */
	public void setBottomMargin(double theMargin) {
		super.setBottomMargin(theMargin);

		setMarginAttributes(printRequestAttributes, getLeftMargin(),
				getRightMargin(), getTopMargin(), theMargin);
	}

	/**
	 * Sets the PageFormat applied to all pages.
	 * 
	 * @param pageFormat
	 *            the format of each page
	 */
	public void setPageFormat(PageFormat pageFormat) {
		super.setPageFormat(pageFormat);

		copyPageFormatToAttributes(printRequestAttributes, pageFormat);
	}

	// Copies a PageFormat to PrintRequestAttributes.
	// PageFormat units = 1/72 inch.
	private void copyPageFormatToAttributes(
			PrintRequestAttributeSet attributes, PageFormat pageFormat) {
		setOrientationAttribute(attributes, pageFormat.getOrientation());

		Paper paper = pageFormat.getPaper();

		setPaperSizeAttributes(attributes, paper.getWidth(), paper.getHeight());

		double leftMargin = pageFormat.getImageableX();
		double topMargin = pageFormat.getImageableY();
		double rightMargin = pageFormat.getWidth()
				- pageFormat.getImageableWidth() - leftMargin;
		double bottomMargin = pageFormat.getHeight()
				- pageFormat.getImageableHeight() - topMargin;

		setMarginAttributes(attributes, leftMargin / 72.0, rightMargin / 72.0,
				topMargin / 72.0, bottomMargin / 72.0);
	}

	private void setOrientationAttribute(PrintRequestAttributeSet attributes,
			int javaOrientation) {
		if (javaOrientation == PageFormat.LANDSCAPE) {
			attributes.add(OrientationRequested.LANDSCAPE);

			return;
		}

		if (javaOrientation == PageFormat.REVERSE_LANDSCAPE) {
			attributes.add(OrientationRequested.REVERSE_LANDSCAPE);

			return;
		}

		// Default
		attributes.add(OrientationRequested.PORTRAIT);
	}

	private void setPaperSizeAttributes(PrintRequestAttributeSet attributes,
			double width, double height) {
		double oldWidth = getPaperWidthFromAttributes(attributes);
		double oldHeight = getPaperHeightFromAttributes(attributes);

		attributes.add(MediaSize.findMedia((float) (width / 72.0),
				(float) (height / 72.0), MediaSize.INCH));

		// Adjust the old printable area to the newly defined sheet size.

		// Points
		double leftMargin = getImageableXFromAttributes(attributes);

		if (leftMargin < 0) {
			return;
		}

		// Points
		double topMargin = getImageableYFromAttributes(attributes);

		if (topMargin < 0) {
			return;
		}

		// Points
		double printAreaWidth = getImageableWidthFromAttributes(attributes);

		if (printAreaWidth < 0) {
			return;
		}

		// Points
		double printAreaHeight = getImageableHeightFromAttributes(attributes);

		if (printAreaHeight < 0) {
			return;
		}

		if ((oldWidth < 0) || (oldHeight < 0)) {
			// Trim the old parameters to the new constraints.
			printAreaWidth = Math.min(printAreaWidth, width - leftMargin);
			printAreaHeight = Math.min(printAreaHeight, height - topMargin);
		} else {
			// Keep the old right and bottom margins.
			double oldRightMargin = oldWidth - printAreaWidth - leftMargin;
			double oldBottomMargin = oldHeight - printAreaHeight - topMargin;

			printAreaWidth = width - leftMargin - oldRightMargin;
			printAreaHeight = height - topMargin - oldBottomMargin;
		}

		attributes.add(new MediaPrintableArea((float) (leftMargin / 72.0),
				(float) (topMargin / 72.0), (float) (printAreaWidth / 72.0),
				(float) (printAreaHeight / 72.0), MediaPrintableArea.INCH));
	}

	/**
	 * Sets the printable area based on the specified margins.
	 * 
	 * @param attributes
	 *            the attributes of the print job
	 * 
	 * @param leftMargin
	 *            the left margin of the print job, in inches
	 * 
	 * @param rightMargin
	 *            the right margin of the print job, in inches
	 * 
	 * @param topMargin
	 *            the top margin of the print job, in inches
	 * 
	 * @param bottomMargin
	 *            the bottom margin of the print job, in inches
	 */
	private void setMarginAttributes(PrintRequestAttributeSet attributes,
			double leftMargin, double rightMargin, double topMargin,
			double bottomMargin) {
		// Points
		double paperWidth = getPaperWidthFromAttributes(attributes);
		// Points
		double paperHeight = getPaperHeightFromAttributes(attributes);

		if (paperWidth < 0) {
			paperWidth = getPaperWidth();
			paperHeight = getPaperHeight();
		}

		/*
		 * Points
		 */
		double left = leftMargin * 72, top = topMargin * 72, right = rightMargin * 72, bottom = bottomMargin * 72;

		/*
		 * The printable area is relative to the unrotated paper, so for the
		 * landscape orientations the margins are moved to the matching sides.
		 */
		double imageableX = left;
		double imageableY = top;
		double imageableWidth = paperWidth - imageableX - right;
		double imageableHeight = paperHeight - imageableY - bottom;

		int orientation = getOrientationFromAttributes(attributes);

		if (orientation < 0) {
			orientation = getOrientation();
		}

		if (orientation == PageFormat.PORTRAIT) {
			// Nothing to move.
		} else if (orientation == PageFormat.LANDSCAPE) {
			imageableX = top;
			imageableY = right;
			imageableWidth = paperWidth - imageableX - bottom;
			imageableHeight = paperHeight - imageableY - left;
		} else if (orientation == PageFormat.REVERSE_LANDSCAPE) {
			imageableX = bottom;
			imageableY = left;
			imageableWidth = paperWidth - imageableX - top;
			imageableHeight = paperHeight - imageableY - right;
		}

		attributes.add(new MediaPrintableArea((float) (imageableX / 72.0),
				(float) (imageableY / 72.0), (float) (imageableWidth / 72.0),
				(float) (imageableHeight / 72.0), MediaPrintableArea.INCH));
	}

	/**
	 * Sets whether the cross-platform look and feel for dialogs is used across
	 * all operating system platforms.
	 * 
	 * @param crossPlatform
	 *            flag that indicates whether to use the cross-platform look and
	 *            feel
	 */
	public void setCrossPlatformDialogs(boolean crossPlatform) {
		crossPlatformDialogs = crossPlatform;
		fire(decodeString("")); //$NON-NLS-1$
	}

	/**
	 * Determines whether cross-platform dialog look and feel options are used.
	 * <p>
	 * If this option is true, then J2Printer displays cross-platform Java-style
	 * job dialogs (such as a page setup or print dialog) for the acquisition of
	 * job settings. If it's false, then J2Printer displays your operating
	 * system's version of job dialogs.
	 * 
	 * @return true if this option is true, or false if it is false
	 */
	public synchronized boolean isCrossPlatformDialogs() {
		return crossPlatformDialogs;
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException exception) {
			return null;
		}
	}

	static void applyPrintService(J2Printer14 receiver, PrinterJob job,
			PrintService service) {
		receiver.setJobService(job, service);
	}

	private static String decodeString(String s) {
		char[] c = s.toCharArray();
		int l = c.length;
		final int a = '\34';
		int b = a;
		for (int i = 0; i != l; i++) {
			switch (i % '\5') {
			case '\0':
				b = '\33';
				break;
			case '\1':
				b = '\26';
				break;
			case '\2':
				b = '\23';
				break;
			case '\3':
				b = '~';
				break;
			default:
				b = a;
			}
			c[i] = (char) (c[i] ^ b);
		}
		return new String(c);
	}
}
