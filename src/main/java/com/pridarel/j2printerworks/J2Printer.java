/*
 * A Swing bean that collects one or more Pageable objects, merges them into one Book, and sends
 * the result to a java.awt.print PrinterJob, a print preview dialog, page images, or a set of HTML
 * files with one JPEG per page. Page geometry, headers, footers, fonts and margins are not held by
 * the instance: most setters forward to the static PageLayout and its pageSettings, so every
 * instance shares them, and each setter then fires a property change. getPageable builds the job
 * by merging the stored parts, wrapping them for several pages per sheet when nup exceeds 1, and
 * appending a SplashPageable when PageLayout reports the key invalid. The result is wrapped in
 * JobPageable and printed either on the calling thread or by PrintJobThread2. The constructors
 * must set the printer job before init, because paper size, orientation and calibration come from
 * that job's default page.
 */
package com.pridarel.j2printerworks;

import com.sun.image.codec.jpeg.JPEGCodec;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.ImageProducer;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * The printing component.
 * 
 * Use the class is easy, constructing one of these components and calling
 * {@link  J2Printer#print(java.awt.print.Pageable) print(pageable)} with an instance of a {@link Pageable Pageable}
 * class to print. Several other methods provide parameter setting or printing parameter reading. 
 *
 */

public class J2Printer extends JComponent {

   /**
    * A header or footer style.  Print at the top or bottom of the first page only.
    */
   public final static int FIRST = 1;
   /**
    * A header or footer style.  ({@code REST = 0}) Print at the top or bottom of the rest of the
    *  pages after the first page.
    */
   public final static int REST = 0;
   /**
    * Style values for setHeaderStyle and setFooterStyle; NONE shares the value 0 with REST,
    * LANDSCAPE and CENTER, so an int alone does not tell which group of constants it came from.
    */
   public final static int NONE = 0;
   public final static int LINE = 1;
   public final static int BOX = 2;
   /**
    * A page orientation constant.  Generally use
    * {@link PageFormat#LANDSCAPE}
    */
   public final static int LANDSCAPE = 0;
   /**
    * A page orientation constant.  Generally use
    * {@link PageFormat#PORTRAIT}
    */
   public final static int PORTRAIT = 1;
   /**
    * A page orientation constant.  ({@code REVERSE_LANDSCAPE = 2}) Generally use
    * {@link PageFormat#REVERSE_LANDSCAPE}
    */
   public final static int REVERSE_LANDSCAPE = 2;
   /**
    * A text alignment constant.  Centered text.
    */
   public final static int CENTER = 0;
   /**
    * A text alignment constant.  Left justified text.
    */
   public final static int LEFT   = -1;
   /**
    * A text alignment constant.  Right justified text.
    */
   public final static int RIGHT  = 1;
   /**
    * TOP and BOTTOM reuse the -1 and 1 values of LEFT and RIGHT.
    */
   public final static int TOP    = -1;
   public final static int BOTTOM = 1;
   /**
    * Java 2D page coordinates are in 1/72 inch, which is the unit PageFormat widths and heights
    * are reported in.
    */
   public final static int PPI72 = 72;
   public final static int GLOBAL = -1;
   
   /**
    * Loaded lazily by paint; transient keeps it out of serialization, which clone relies on.
    */
   private transient Image image;

   /**
    * Ordered list of the Pageable parts of the job; setPageable replaces it with a one-element
    * vector, addPageable appends, and mergePageables concatenates the parts in this order.
    */
   private Vector pageables = new Vector();
   
   private Vector pageableBackup = new Vector();
   private String printJobName;
   private int numberOfCopies;
   private boolean printDialogUsed;
   private boolean separatePrintThread;
   
   /**
    * Set to true by print and back to false at the end of printOnCurrentThread;
    * printOnSeparateThread does not reset it.
    */
   private boolean printing = false;
   
   /**
    * Starts as true so that isPrintDialogResponse reports true when no dialog is shown.
    */
   private boolean printDialogResponse = true;
   
   private boolean printPreviewClosed = true;
   
   /**
    * Last PrinterException caught during printing; it is stored instead of thrown and is not
    * cleared when a new job starts.
    */
   private Exception exception = null;
   
   private int pageBeingPrinted = 0;
   
   /**
    * Zero until init sets it to 1; any value above 1 makes getMergedPageable wrap the merged job
    * in PagesPerSheetPageable.
    */
   private int nup = 0;
   
   private double printPreviewScale;
   
   private Dialog printPreviewPageSetupDialog;
   
   private int printPreviewPageNumber;
   private boolean printPreviewTwoPageDisplay;
   private boolean printPreviewPageSetupButton;
   
   /**
    * Static, so setPrinterJob on any instance replaces the job used by all instances, and
    * cancelPrinting on any instance cancels it.
    */
   protected static PrinterJob printerJob = null;
   /**
    * Created anew on each separate-thread print and kept here only so cancelPrinting can reach it.
    */
   protected static PrinterJob printerJobSeparateThread = null;
   
   /**
    * Owner for busy cursors and the preview dialog; null is allowed, and setBusyCursor then does
    * nothing.
    */
   private  Component parentFrame = null;
   
   /**
    * fire passes null for both old and new values, and PropertyChangeSupport delivers an event
    * whenever the two are not equal non-null objects, so every setter call reaches the listeners.
    */
   private PropertyChangeSupport propertyChangeSupport =
        new PropertyChangeSupport(this);

   /**
    * Built once at class load through decode; main shows all three, and getVersion returns the
    * first.
    */
   private static String version = decode("");
   private static String author = decode("");
   private static String contact = decode("");
   
   /**
    * Zero unless some code assigns it; while it is zero, the branches it guards in setPrinterJob,
    * print and showPageSetupDialogFor are skipped.
    */
   static public int skipFlag = 0;
   static public int controlFlag = 0;
   static public int flag = 0;
   static public int printState = 0;
   
   /**
    * A null job makes setPrinterJob obtain the platform default PrinterJob.
    */
   public J2Printer() {
      this("", (PrinterJob) null);
   }

   public J2Printer(Pageable pageable) {
      this("", (PrinterJob) null);  //set default printer job first, then set pageable
      setPageable(pageable);
   }

   public J2Printer(PrinterJob printerJob) {
      this("", printerJob);
   }

   public J2Printer(PrinterJob printerJob, Pageable pageable) {
      this("", printerJob);
      setPageable(pageable);  //set default printer job first, then set pageable
   }

   public J2Printer(String param) {
      this(param, (PrinterJob) null);
   }

   public J2Printer(String param, Pageable pageable) {
      // Passes the current static printerJob instead of a parameter, so an existing shared job is
      // kept; when none exists yet, setPrinterJob obtains the default.
      this(param, printerJob);
      setPageable(pageable);  //set default printer job first, then set pageable
   }

   /**
    * Main constructor: the job must be set first because the paper size, orientation and
    * calibration below are all read from its default page.
    */
   public J2Printer(String param, PrinterJob printerJob) {
      setPrinterJob(printerJob);
      PrinterJob pj = getPrinterJob();
      PageFormat p = pj.defaultPage();
      
      // Copies the default page's size and orientation into PageLayout before calibrating, so
      // calibrateDefaults sees the platform default paper.
      PageLayout.setPaperSize(p.getWidth(), p.getHeight());
      PageLayout.setCurrentPage(p.getOrientation()); 
      // The J2Printer orientation constants 0, 1 and 2 equal PageFormat's LANDSCAPE, PORTRAIT and
      // REVERSE_LANDSCAPE, so the value passes through unchanged.
      setOrientation(p.getOrientation());
      PageLayout.calibrateDefaults(pj);
      
      init(param, new Book());
   }
   
   public J2Printer(String param, PrinterJob printerJob, Pageable pageable) {
      this("", printerJob);
      setPageable(pageable);  //set default printer job first, then set pageable
   }
   
   J2Printer(String param, boolean ignoreKeyCheck) {
      init(param, new Book());
      setPageable(new Book());
   }
   /* Implementation */

   private void init(String key, Pageable pageable) {
      // Initializes PageLayout's key index, which getPageable later checks through
      // PageLayout.isKeyValid.
      setParam(key);
      setPageable(pageable); 
      // Fixed 32 by 32 size, matching getPreferredSize, getMinimumSize and getMaximumSize.
      setSize(32, 32);
      image = null;

      // nup 1 means no pages-per-sheet wrapping; the preview opens at half scale on page 1 in
      // single-page mode.
      setNup(1);
      setStartingPageNumber(1);
      setPrintPreviewScale(0.5);
      setPrintPreviewPageSetupDialog(null);
      setPrintPreviewPageNumber(1);
      setPrintPreviewTwoPageDisplay(false);
      showPrintPreviewPageSetupButton(true);

      // By default the print dialog is shown and printing runs on a separate thread.
      setPrintDialogUsed(true);
      setSeparatePrintThread(true);

      // Clears this component's own locale so Component.getLocale falls back to the parent's.
      setLocale(null);
   }

   public void setParam(String param) {
      PageLayout.initKeyIndex(param);
   }
   
   public void setPrinterJob(PrinterJob pj) {
      // A null job is replaced by the platform default with one copy and a fixed default job name.
      if (pj == null) {
         printerJob = PrinterJob.getPrinterJob();
         setNumberOfCopies(1); 
         setPrintJobName(decode(""));
         if (skipFlag != 0){      
            printerJob = pj;
            setNumberOfCopies(pj.getCopies());
            setPrintJobName(pj.getJobName());
         }
      }
      else {
         // A supplied job is adopted together with its current copy count and job name, which
         // print later writes back into the job.
         printerJob = pj;
         setNumberOfCopies(printerJob.getCopies());
         setPrintJobName(printerJob.getJobName());
      }
      fire(decode(""));
   }
   
   public synchronized PrinterJob getPrinterJob() {
      return printerJob;
   }
   
   /**
    * After this the vector is empty; mergePageables then returns an empty Book, though getPageable
    * may still append the splash pages.
    */
   public void clearPageable() {
      pageables = new Vector();
   }
   
   public void addPageable(Pageable pageable) {
      pageables.addElement(pageable);
   }   
   
   /**
    * Copies every page's Printable and PageFormat, part by part, into one new Book; for example,
    * parts of 2 and 3 pages give a 5-page Book whose pages 0 and 1 come from the first part. Each
    * element must be a Pageable or the cast throws ClassCastException.
    */
   public Pageable mergePageables(Vector v) {
      if (v.size() == 0) {
         return new Book();
      }
      else {
         Book p = new Book();
         for (int nPageable=0; nPageable < v.size(); nPageable++) {
            Pageable pageable = (Pageable)v.elementAt(nPageable);
            int pages = pageable.getNumberOfPages();
            for (int nPage=0; nPage < pages; nPage++) {
               p.append(pageable.getPrintable(nPage), 
               pageable.getPageFormat(nPage));
            }
         }
         return p;
      }
   }

   private Pageable combinePageables(Pageable p1, Pageable p2) {
      return joinPageables(p1, p2);
   }


   /**
    * When one side has no pages the other is returned as is, without copying; for example, joining
    * a 0-page and a 4-page Pageable returns the 4-page object itself. Otherwise a new Book holds
    * all of p1's pages followed by all of p2's.
    */
   public Pageable joinPageables(Pageable p1, Pageable p2) {
      if (p1.getNumberOfPages() == 0) {
         return p2;
      }
      else if (p2.getNumberOfPages() == 0) {
         return p1;
      }
      else {
         Book p = new Book();
         int pages1 = p1.getNumberOfPages();
         for (int i=0; i < pages1; i++) {
            p.append(p1.getPrintable(i), p1.getPageFormat(i));
         }

         int pages2 = p2.getNumberOfPages();
         for (int i=0; i < pages2; i++) {
            p.append(p2.getPrintable(i), p2.getPageFormat(i));
         }

         return p;
      }

   }

   
   /**
    * Get a {@link PageFormat PageFormat} from a page setup dialog.
    * 
    * @return A {@link PageFormat PageFormat} containing the print page format selected
    */
   public PageFormat showPageSetupDialog() {
      // Null selects the shared page settings in PageLayout instead of a single J2Pageable's
      // format.
      return showPageSetupDialog(null);
   }

   public PageFormat showPageSetupDialog(J2Pageable j2p) {
      // The wait cursor stays on the parent frame while the page dialog is open.
      setBusyCursor(getParentFrame(), true);
      PageFormat pf = showPageSetupDialogFor(j2p);
      setBusyCursor(getParentFrame(), false);

      return pf;
   }

   /**
    * Calibrates before building the starting format, shows the platform page dialog, and writes
    * the returned format back either to the shared pageSettings or to j2p. PrinterJob.pageDialog
    * returns the original format when the user cancels, so a cancel writes back the unchanged
    * settings.
    */
   PageFormat showPageSetupDialogFor(J2Pageable j2p) {
      PageLayout.calibrateDefaults(getPrinterJob());
      PageFormat pf;
      pf = (j2p == null) ? PageLayout.pageSettings.createPageFormat() : j2p.getPageFormat();
      PageFormat pf2 = getPrinterJob().pageDialog(pf);
      if (j2p == null) {
         PageLayout.pageSettings.applyPageFormat(pf2);
         if (skipFlag != 0) {
            j2p.setPageFormat(pf2);
         }
      }
      else j2p.setPageFormat(pf2);
      // Recalibrates because the newly applied format may change the paper and margins that
      // calibrateDefaults works from.
      PageLayout.calibrateDefaults(getPrinterJob());

      return pf2;
   }

   
   /**
    * Print the text and/or graphics in a Book or {@link Pageable Pageable},
    * representing the pages of the whole print job.
    * Set all options before or after creating the Book, but before calling
    * print().
    *
    * @param pageable The {@link Pageable Pageable} containing the whole print job
    */
   public void print(Pageable pageable) {
      // Replaces all previously added parts with this one before printing.
      setPageable(pageable);
      print();
   }

   public void print() {
      setBusyCursor(getParentFrame(), true);

      // Printing state and PageLayout's date state are reset before either print path starts, so
      // listeners see the printing flag before the job begins.
      setPrinting(true);
      PageLayout.resetDate();

      // The separate-thread path returns once the thread is started, so the busy cursor is cleared
      // while the job may still be running.
      if (isSeparatePrintThread()) {
         printOnSeparateThread();
         if (skipFlag != 0) printOnCurrentThread();
      }
      else {
         printOnCurrentThread();
      }
      setBusyCursor(getParentFrame(), false);
   }
   
   /**
    * Cancels both the shared job and the separate-thread job, whichever exist.
    */
   public void cancelPrinting() {
      if (printerJob != null) {
         printerJob.cancel();
      }
      if (printerJobSeparateThread != null) {
         printerJobSeparateThread.cancel();
      }
   }

   /* Implementation */

   void printOnCurrentThread() {
      // The old location is saved so it can be restored once the job has ended.
      Point pt = getLocation();
      Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
      // move the component to the screen corner while printing
      setLocation(screen.width-1, screen.height-1);

      PrinterJob pJob = getPrinterJob();
      
      Pageable pageable = getPageable();
      // The job prints getPageable's result, so splash pages and pages-per-sheet wrapping are
      // included, wrapped in JobPageable together with this component.
      Pageable jpageable = new JobPageable(this, pageable);
      pJob.setPageable(jpageable);
      pJob.setJobName(getPrintJobName());
      pJob.setCopies(getNumberOfCopies());
      boolean doit = true;
      // A copy count of zero or less, or a job with no pages, skips both the dialog and printing,
      // but the cleanup at the end still runs.
      if (getNumberOfCopies() > 0) {
         if (jpageable.getNumberOfPages() > 0) {
            try {
               // The dialog is shown under PageLayout.printLock after calibrating against this
               // job; a cancel makes doit false, so nothing is printed and isPrintDialogResponse
               // reports false.
               if (isPrintDialogUsed()) {
                  synchronized(PageLayout.printLock) {
                     PageLayout.calibrateDefaults(pJob);
                     doit = pJob.printDialog();
                  }
                  setPrintDialogResponse(doit);
                  // Yielding gives other threads, such as property-change listeners, a chance to
                  // run before printing starts.
                  Thread.currentThread();
                  Thread.yield();
               }
               if (doit) {
                  // Calibrates again under the same lock, because the print dialog may have
                  // changed the printer or its settings.
                  synchronized(PageLayout.printLock) {
                     PageLayout.calibrateDefaults(pJob);
                     pJob.print();
                  }
               }
            } catch (PrinterException e) {
               // The exception is recorded for getException and is not rethrown, so the cleanup
               // below still runs.
               setException(e);
            }

         }
      }
      // Restores the saved location and resets the printing flag and page counter so listeners see
      // the job end.
      setLocation(pt);
      repaint();
      setPrinting(false);     
      setPageBeingPrinted(0); 
   }

   void printOnSeparateThread() {

      Point pt = getLocation();
      Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
      // move the component to the screen corner while printing
      setLocation(screen.width-1, screen.height-1);
         
      // A fresh default job is used here rather than the shared printerJob, so a job passed to
      // setPrinterJob is not used on this path.
      printerJobSeparateThread = PrinterJob.getPrinterJob();
      Pageable pageable = getPageable();
      JobPageable jpageable = new JobPageable(this, pageable);
      printerJobSeparateThread.setPageable(jpageable);
      printerJobSeparateThread.setJobName(getPrintJobName());
      printerJobSeparateThread.setCopies(getNumberOfCopies());
      try {
         // The thread receives this component, the job and the wrapped pageable; any exception
         // from creating or starting it is only written to System.err.
         PrintJobThread2 pt2 = new PrintJobThread2(this,
            printerJobSeparateThread,
            jpageable);
         pt2.start();
      } catch (Exception e) {
         System.err.println(decode("")+e);
      }
      // The location is restored as soon as the thread starts, not when the job ends.
      setLocation(pt);
      repaint();
   }

   /**
    * Show a print preview window for the given Pageable.
    * 
    */
   public void showPrintPreviewDialog(Container comp, Pageable pageable) {
      // Replaces all stored parts with this pageable before previewing.
      setPageable(pageable);  
      showPrintPreviewDialog(comp);
   }
 
   /**
    * Show a print preview window for the given component
    * and the current Pageable.
    */
   public void showPrintPreviewDialog(Component comp) {
      // The busy cursor is set on the given component, which has an effect only if it is a
      // RootPaneContainer.
      setBusyCursor(comp, true);
      showPrintPreviewIn(comp, getPageable());
      setBusyCursor(comp, false);
   }
 
   public void showPrintPreviewDialog() {
      Component comp = getParentFrame();
      showPrintPreviewDialog(comp);
   } 
     
   /**
    * Show a print preview window for the given Pageable, 
    * using the parent frame.
    */
   public void showPrintPreviewDialog(Pageable pageable) {
      setPageable(pageable);  
      showPrintPreviewDialog();
   }

   /* Implementation */

   static Class ancestorClass;

   /**
    * Finds a Frame to own the dialog: the component itself if it is a Frame, otherwise its nearest
    * ancestor of a class loaded by name once and cached in ancestorClass, or a new JFrame that is
    * never shown when neither exists. releaseImages and dispose follow setVisible directly, so the
    * cleanup relies on setVisible returning only after the dialog has closed.
    */
   private void showPrintPreviewIn(Component disp, Pageable pageable) {
      setPrintPreviewClosed(false);
      Frame use;
      if (disp instanceof Frame) {
         use = (Frame)disp;
      }
      else {
         disp = SwingUtilities.getAncestorOfClass(ancestorClass == null ? 
            (ancestorClass = loadClass(decode(""))) : ancestorClass, disp);
         use = (Frame)disp;
      }
      if (use==null) use = new JFrame();
      PrintPreviewDialog ppw = new PrintPreviewDialog(use, true, this,
         pageable);
      ppw.setVisible(true);
      ppw.releaseImages();
      ppw.dispose();
      use = null;
      // Listeners see the preview closed only after the dialog's images are released and the
      // dialog is disposed.
      setPrintPreviewClosed(true);
   }

   /**
    * Show or hide the Page Setup button on the
    * {@link PrintPreviewDialog PrintPreviewDialog}.
    */
   public void showPrintPreviewPageSetupButton(boolean flag) {
      // Read back by isPrintPreviewPageSetupButton; init sets it to true.
      printPreviewPageSetupButton = flag;
   }

   boolean isPrintPreviewPageSetupButton() {
      return printPreviewPageSetupButton;
   }

   /**
    * Sets a String of the {@link PrintPreviewDialog PrintPreviewDialog}
    * for a particular key.
    */
   public void setPrintPreviewString(String key, String value) {
      // Stored through a static method of PrintPreviewDialog keyed by this component.
      PrintPreviewDialog.setLocalizedString(this, key, value);
   }

   /**
    * Acts only on RootPaneContainer components; null and other components are ignored. Showing the
    * glass pane with the wait cursor makes that cursor appear over all child components, and
    * hiding it restores the normal cursors.
    */
   public static void setBusyCursor(Component component, boolean busy) {
      if ((component != null) && (component instanceof RootPaneContainer)) {
         Component gc = ((RootPaneContainer)component).getGlassPane();
         Cursor cursor = (busy) ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)
            : Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
         component.setCursor(cursor);
         gc.setCursor(cursor);
         gc.setVisible(busy);
      }
   }

   public void setParentFrame(Component cmp) {
      parentFrame = cmp;
   }

   public Component getParentFrame() {
      return parentFrame;
   }

   /**
    * Renders at scale 1, fitted to the page and not rotated; printToHTML passes page numbers from
    * 1 to the page count.
    */
   public BufferedImage getPageImage(int page) {
      return getPageImage(page, 1, true, false);
   }

   public BufferedImage getPageImage(int page, double scale, boolean tofit, 
      boolean rotate) {
      return getPageImage(getPageable(), page, scale, tofit, rotate);
   }

   /**
    * All page-image overloads end here and render through PrintPreviewDialog.renderPage, the same
    * renderer the preview uses.
    */
   public BufferedImage getPageImage(Pageable p, int page, double scale, boolean tofit, 
      boolean rotate) {
      return PrintPreviewDialog.renderPage(this, p, page, scale, tofit, rotate);
   }

   /**
    * The buffer count and monochrome setting are static in PrintPreviewDialog, so they apply to
    * every instance.
    */
   public void setNumberOfPageImageBuffers(int size) {
      PrintPreviewDialog.setCacheSize(size);
   }

   public void setPageImagesMonochrome(boolean b) {
      PrintPreviewDialog.setGrayscale(b);
   }

   /**
    * Encodes with the com.sun.image.codec.jpeg encoder; an IOException is printed and not
    * rethrown, so callers cannot tell whether the file was written.
    */
   public void saveImageToJPEG(BufferedImage image, String jpegFileName) {
      try {
         FileOutputStream fos = new FileOutputStream(jpegFileName);
         JPEGCodec.createJPEGEncoder(fos).encode(image);
         fos.close();
      }
      catch (IOException e) {
         e.printStackTrace();
      }
   }

   /**
    * Writes a main file named htmlFileName, a second file named from the base name with one group
    * of lines per page, and then, for each page, an HTML file and a JPEG image of that page. Each
    * page file refers to the next page number, with the last page pointing back to page 1.
    */
   public void printToHTML(String path, String htmlFileName, 
      double sizeToFitFactorRequest) {
      setBusyCursor(parentFrame, true);

      try {
         // Null becomes an empty string so the endsWith call below does not throw.
         if ((path == null) || path.equals("")) {
            path = "";
         }
         // A default file name is used when none is given; otherwise a fixed suffix is appended
         // when the name does not already end with it, compared in lower case.
         if ((htmlFileName==null) || htmlFileName.equals("")) {
            htmlFileName = decode("");
         }
         else if (!htmlFileName.toLowerCase().endsWith(decode(""))) {
            htmlFileName += decode("");
         }

         Pageable pageable = getPageable();

         int pages = pageable.getNumberOfPages();

         // With no pages the cursor is restored and no files are written.
         if (pages == 0) {
            setBusyCursor(parentFrame, false);
            return;
         }

         // The base name shared by all other files drops the last five characters of htmlFileName,
         // so the name must be at least five characters long or substring throws.
         String rootName = htmlFileName.substring(0, htmlFileName.length()-5);
         if (!path.endsWith(File.separator)) path += File.separator; 
         // FileWriter with false overwrites any existing file of the same name.
         BufferedWriter bw = new  BufferedWriter(
            new FileWriter(path + htmlFileName, false));
         writeLine(bw, decode(""));
         writeLine(bw, decode(""));
         writeLine(bw, decode("")+rootName+
            decode(""));
         writeLine(bw, decode("")+rootName+decode(""));
         writeLine(bw, decode(""));
         bw.flush();
         bw.close();

         bw  = new  BufferedWriter(new FileWriter(path+rootName+decode(""), false));
         writeLine(bw, decode(""));
         writeLine(bw, decode(""));
         // Page numbers run from 1 to pages, matching the numbers used in the page file and image
         // names below.
         for (int nPage=1; nPage<=pages; nPage++) {
            writeLine(bw, decode(""));
            writeLine(bw, decode("")+rootName+
               decode("")+nPage+decode(""));
            writeLine(bw, decode("")+nPage+decode(""));
            writeLine(bw, decode(""));
         }
         writeLine(bw, decode(""));            
         bw.flush();
         bw.close();

         BufferedImage pgImage;
         for (int nPage=1; nPage<=pages; nPage++) {
            bw  = new  BufferedWriter(new FileWriter(path+rootName+
               decode("")+nPage+decode(""), 
               false));
            writeLine(bw, decode("")+nPage);
            writeLine(bw, decode(""));
            // Wraps to the first page after the last; with 3 pages, page 3 links to page 1.
            int nxtPage = nPage + 1;
            if (nxtPage > pages) nxtPage = 1;
            writeLine(bw, decode("")+rootName+
               decode("")+nxtPage+decode(""));
            writeLine(bw, decode("")+rootName+
               decode("")+nPage+decode(""));
            writeLine(bw, decode(""));
            bw.flush();                
            bw.close();
            // The request factor is passed as the render scale, with fit-to-page and rotation both
            // turned on.
            pgImage = getPageImage(pageable, nPage, sizeToFitFactorRequest, 
               true, true);
            saveImageToJPEG(pgImage, path+rootName+
               decode("")+nPage+decode(""));

         }
      }
      catch (IOException e) {e.printStackTrace();}

      // Reached after normal completion or a caught IOException; any other exception skips it and
      // leaves the busy cursor set.
      setBusyCursor(parentFrame, false);
   }

   /**
    * newLine writes the platform line separator after each string.
    */
   private void writeLine(BufferedWriter b, String s) throws IOException {
      b.write(s);
      b.newLine();
   }


   /**
    * The resource's content is cast to ImageProducer; a missing resource, a wrong content type or
    * any other failure makes the result null.
    */
   private Image loadImage(String gifname) {
      Image img;
      try {

         ImageProducer id = (ImageProducer)getClass().getResource(gifname).getContent();
         img = createImage(id);
      }
      catch (Exception e) {
         img = null;
      }
      return img;
   }

   /**
    * The icon is drawn only while Beans.isDesignTime() is true, so at run time the component
    * paints nothing. A failed load leaves image null, and the load is tried again on the next
    * paint.
    */
   public synchronized void paint(Graphics g) {
      Graphics2D g2 = (Graphics2D) g;

      if (image == null) {
         image = loadImage(decode(""));
      }
      if (image != null && Beans.isDesignTime()) { 
         g2.drawImage(image, 0, 0, this);
      }
   }
  
   /**
    * Fixed 32 by 32 size, used for the minimum and maximum size as well.
    */
   public Dimension getPreferredSize() {
      return new Dimension(32, 32);
   }
  
   public Dimension getMinimumSize() {
      return getPreferredSize();
   }
  
    public Dimension getMaximumSize() {
      return getPreferredSize();
   }

   /**
    * Prints a prompt and blocks until one byte is read from standard input; read errors are
    * ignored.
    */
   private static void waitForKeyPress() {
      System.out.println(decode(""));
      try {System.in.read(); } catch (Exception e) {}
   }

   /**
    * Deep copy by serializing the object to a byte array and reading it back, so o and everything
    * it reaches must be Serializable. Any failure throws CloneException with the cause and the
    * object's text, so the initial value of ret is never returned after an error.
    */
   public static Object clone(Object o) {
      Object ret = o;
      try {
         ByteArrayOutputStream buf = new ByteArrayOutputStream();
         ObjectOutputStream out = new ObjectOutputStream(buf);
         out.writeObject(o);
         out.flush();
         byte[] data = buf.toByteArray();
         out.close();

         ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
         ret = in.readObject();
         in.close();
      } catch (Exception e) {
         throw new CloneException(e.toString()+decode("")+o.toString()+decode("")+
                                  decode(""));
      }
      return ret;
   }

   /* Page setup */

   public void setPageFormat(PageFormat paperSize) {
      // Applies to the shared pageSettings, so every instance sees the new format.
      PageLayout.pageSettings.applyPageFormat(paperSize);
   }

   public PageFormat getPageFormat() {
      return PageLayout.pageSettings.createPageFormat();
   }

   /**
    * The panel is as wide as the content width and as tall as getRowWidth(startAt), both truncated
    * to int, and its size and preferred size are both set so layouts keep that size.
    */
   public JPanel makePagePanel(int startAt) {
      JPanel pagePanel = new JPanel();
      int width = (int)PageLayout.pageSettings.getContentWidth();
      int height = (int)PageLayout.pageSettings.getRowWidth(startAt);
         
      Dimension d = new Dimension(width, height);
      pagePanel.setSize(d);
      pagePanel.setPreferredSize(d);
      return pagePanel;
   }

   public double getBodyWidth() {
      return PageLayout.pageSettings.getContentWidth();
   }

   public double getBodyHeight(int fromPageBottom) {
      return PageLayout.pageSettings.getRowWidth(fromPageBottom);
   }

   /**
    * Discards every previously added part; the pageable must not be null, because mergePageables
    * calls getNumberOfPages on each element.
    */
   public void setPageable(Pageable pageable) {
      pageables = new Vector();
      pageables.addElement(pageable);
      fire(decode(""));
   }

   /**
    * Returns all previously added Pageable objects.
    */
   public synchronized Pageable getPageable() {
      Pageable p = getMergedPageable();
      if ( ! PageLayout.isKeyValid()) {
         p = combinePageables(p, new SplashPageable());
      }
      return p;
   }

   synchronized Pageable getMergedPageable() {
      Pageable p = mergePageables(pageables);
      if (nup > 1) { 
         // For example, with nup 2 the wrapped job presents two logical pages per sheet as laid
         // out by PagesPerSheetPageable.
         p = new PagesPerSheetPageable(p, nup);
      }
      return p;
   }

   /* Printing */

   public void setPrintJobName(String name) {
      // Each setter stores the value and fires a property change; the matching getters are
      // synchronized on this instance.
      printJobName = name;
      fire(decode(""));
   }

   public synchronized String getPrintJobName() {
      return printJobName;
   }

   public void setNumberOfCopies(int number) {
      numberOfCopies = number;
      fire(decode(""));
   }

   public synchronized int getNumberOfCopies() {
      return numberOfCopies;
   }

   public void setPrintDialogUsed(boolean flag) {
      printDialogUsed = flag;
      fire(decode(""));
   }

   public synchronized boolean isPrintDialogUsed() {
      return printDialogUsed;
   }

   /* Implementation */

   public void setSeparatePrintThread(boolean flag) {
      separatePrintThread = flag;
      fire(decode(""));
   }

   public synchronized boolean isSeparatePrintThread() {
      return separatePrintThread;
   }

   /**
    * Status setters fire and then yield so that listeners on other threads can react before
    * printing continues.
    */
   void setPrinting(boolean flag) {
      printing = flag;
      fire(decode(""));
      Thread.currentThread();
      Thread.yield();
   }

   public synchronized boolean isPrinting() {
      return printing;
   }

   void setPageBeingPrinted(int value) {
      pageBeingPrinted = value;
      fire(decode(""));
      Thread.currentThread();
      Thread.yield();
   }

   public synchronized int getPageBeingPrinted() {
      return pageBeingPrinted;
   }

   void setPrintDialogResponse(boolean flag) {
      printDialogResponse = flag;
      fire(decode(""));
      Thread.currentThread();
      Thread.yield();
   }

   public synchronized boolean isPrintDialogResponse() {
      return printDialogResponse;
   }

   void setPrintPreviewClosed(boolean flag) {
      printPreviewClosed = flag;
      fire(decode(""));
      Thread.currentThread();
      Thread.yield();
   }

   public synchronized boolean isPrintPreviewClosed() {
      return printPreviewClosed;
   }

   void setException(Exception e) {
      exception = e;
      fire(decode(""));
      Thread.currentThread();
      Thread.yield();
   }

   public synchronized Exception getException() {
      return exception;
   }

   public void setPrintPreviewScale(double scaleValue) {
      printPreviewScale = scaleValue;
      fire(decode(""));
   }

   public synchronized double getPrintPreviewScale() {
      return printPreviewScale;
   }

   /**
    * Returns the live zoom of PrintPreviewDialog, which may differ from the configured
    * printPreviewScale.
    */
   public synchronized double getCurrentPrintPreviewScale() {
      return PrintPreviewDialog.getZoomScale();
   }

   public void setPrintPreviewPageNumber(int value) {
      printPreviewPageNumber = value;
      fire(decode(""));
   }

   public synchronized int getPrintPreviewPageNumber() {
      return printPreviewPageNumber;
   }

   /**
    * Live page of the open preview, as opposed to the configured printPreviewPageNumber.
    */
   public synchronized int getCurrentPrintPreviewPageNumber() {
      return PrintPreviewDialog.getCurrentPage();
   }

   public void setPrintPreviewTwoPageDisplay(boolean flag) {
      printPreviewTwoPageDisplay = flag;
      fire(decode(""));
   }

   public synchronized boolean isPrintPreviewTwoPageDisplay() {
      return printPreviewTwoPageDisplay;
   }

   public synchronized boolean isCurrentPrintPreviewTwoPageDisplay() {
      return PrintPreviewDialog.isTwoPageMode();
   }

   public void setPrintPreviewPageSetupDialog(Dialog d) {
      printPreviewPageSetupDialog = d;
      fire(decode(""));
   }

   public synchronized Dialog getPrintPreviewPageSetupDialog() {
      return printPreviewPageSetupDialog;
   }

   /**
    * The starting page number is kept in PageLayout's page count, so it is shared by all
    * instances.
    */
   public void setStartingPageNumber(int num) {
      PageLayout.setPageCount(num);
      fire(decode(""));
   }

   public synchronized int getStartingPageNumber() {
      return PageLayout.getPageCount();
   }

   public void setNup(int nup) {
      this.nup = nup;
      fire(decode(""));
   }

   public synchronized int getNup() {
      return nup;
   }

   /**
    * Sets the header and footer fonts for both FIRST and REST; each inner setter fires its own
    * event and one more is fired here.
    */
   public void setHeaderFooterFont(Font font) {
      setHeaderFont(FIRST, font);
      setHeaderFont(REST, font);
      setFooterFont(FIRST, font);
      setFooterFont(REST, font);
      fire(decode(""));
   }

   /**
    * Reports only the FIRST header font, even when the other three were set to different fonts.
    */
   public synchronized Font getHeaderFooterFont() {
      return getHeaderFont(FIRST);
   }

   public void setHeaderFont(Font font) {
      setHeaderFont(FIRST, font);
      setHeaderFont(REST, font);
   }

   public synchronized Font getHeaderFont() {
      return getHeaderFont(FIRST);
   }

   /**
    * loc selects FIRST for the first page or REST for later pages.
    */
   public void setHeaderFont(int loc, Font font) {
      PageLayout.pageSettings.setHeaderFontAt(loc, font);
      fire(decode(""));
   }

   public synchronized Font getHeaderFont(int loc) {
      return PageLayout.pageSettings.getHeaderFontAt(loc);
   }

   public void setFooterFont(Font font) {
      setFooterFont(FIRST, font);
      setFooterFont(REST, font);
   }
  
   public synchronized Font getFooterFont() {
      return getFooterFont(FIRST);
   }

   public void setFooterFont(int loc, Font font) {
      PageLayout.pageSettings.setFooterFontAt(loc, font);
      fire(decode(""));
   }
  
   public synchronized Font getFooterFont(int loc) {
      return PageLayout.pageSettings.getFooterFontAt(loc);
   }

   /*Footers & headers*/
   public void setLeftFooter(Object value) {
      setLeftFooter(FIRST, value);
      setLeftFooter(REST, value);
   }
   
   public synchronized Object getLeftFooter() {
      return getLeftFooter(FIRST);
   }

   public void setLeftFooter(int loc, Object value) {
      // A null value is replaced by a fixed default string, so the stored footer slot is never
      // null.
      PageLayout.pageSettings.setFooterLeftAt(loc, (value == null) ? decode("") : value);
      fire(decode(""));
   }

   public synchronized Object getLeftFooter(int loc) {
      return PageLayout.pageSettings.getFooterLeftAt(loc);
   }
   
   public void setCenterFooter(Object value) {
      setCenterFooter(FIRST, value);
      setCenterFooter(REST, value);
   }

   public synchronized Object getCenterFooter() {
      return getCenterFooter(FIRST);
   }

   public void setCenterFooter(int loc, Object value) {
      PageLayout.pageSettings.setFooterCenterAt(loc, (value == null) ? decode("") : value);
      fire(decode(""));
   }
   
   public synchronized Object getCenterFooter(int loc) {
      return PageLayout.pageSettings.getFooterCenterAt(loc);
   }
   
   public void setRightFooter(Object value) {
      setRightFooter(FIRST, value);
      setRightFooter(REST, value);
   }

   public synchronized Object getRightFooter() {
      return getRightFooter(FIRST);
   }

   public void setRightFooter(int loc, Object value) {
      PageLayout.pageSettings.setFooterRightAt(loc, (value == null) ? decode("") : value);
      fire(decode(""));
   }
   
   public synchronized Object getRightFooter(int loc) {
      return PageLayout.pageSettings.getFooterRightAt(loc);
   }
   
   public void setLeftHeader(Object value) {
      setLeftHeader(FIRST, value);
      setLeftHeader(REST, value);
   }
   
   public synchronized Object getLeftHeader() {
      return getLeftHeader( FIRST);
   }
   
   public void setLeftHeader(int loc, Object value) {
      PageLayout.pageSettings.setHeaderLeftAt(loc, (value == null) ? decode("") : value);
      fire(decode(""));
   }
   
   public synchronized Object getLeftHeader( int loc) {
      return PageLayout.pageSettings.getHeaderLeftAt(loc);
   }
   
   public void setCenterHeader(Object value) {
      setCenterHeader(FIRST, value);
      setCenterHeader(REST, value);
   }
   
   public synchronized Object getCenterHeader() {
      return getCenterHeader(FIRST);
   }
   
   public void setCenterHeader(int loc, Object value) {
      // A null center header is stored as an empty string.
      PageLayout.pageSettings.setHeaderCenterAt(loc, (value == null) ? "" : value);
      fire(decode(""));
   }
   
   public synchronized Object getCenterHeader(int loc) {
      return PageLayout.pageSettings.getHeaderCenterAt(loc);
   }
   
   public void setRightHeader(Object value) {
      setRightHeader(FIRST, value);
      setRightHeader(REST, value);
   }
   
   public synchronized Object getRightHeader() {
      return getRightHeader(FIRST);
   }

   public void setRightHeader(int loc, Object value) {
      PageLayout.pageSettings.setHeaderRightAt(loc, (value == null) ? decode("") : value);
      fire(decode(""));
   }

   public synchronized Object getRightHeader(int loc) {
      return PageLayout.pageSettings.getHeaderRightAt(loc);
   }


   public void setHeaderStyle(int value) {
      setHeaderStyle(FIRST, value);
      setHeaderStyle(REST, value);
   }

   public synchronized int getHeaderStyle() {
      return getHeaderStyle(FIRST);
   }

   public void setHeaderStyle(int loc, int value) {
      // A value of -1 is stored as 2, the value of BOX; all other values are passed on unchecked.
      PageLayout.pageSettings.setHeaderAlignmentAt(loc, (value == -1) ? 2 : value);
      fire(decode(""));
   }

   public synchronized int getHeaderStyle(int loc) {
      return PageLayout.pageSettings.getHeaderAlignmentAt(loc);
   }

   public void setFooterStyle(int value) {
      setFooterStyle(FIRST, value);
      setFooterStyle(REST, value);
   }

   public synchronized int getFooterStyle() {
      return getFooterStyle(FIRST);
   }

   public void setFooterStyle(int loc, int value) {
      PageLayout.pageSettings.setFooterAlignmentAt(loc, (value == -1) ? 2 : value);
      fire(decode(""));
   }

   public synchronized int getFooterStyle(int loc) {
      return PageLayout.pageSettings.getFooterAlignmentAt(loc);
   }

   /*Clear or hide all four header and footer strings*/
   public void clearHeaders() {
      // Clears the left, center and right headers for both the first page and the rest, six slots
      // in all.
      clearHeaders(FIRST);
      clearHeaders(REST);
   }

   public void clearHeaders(int loc) {
      setLeftHeader(loc, "");
      setCenterHeader(loc, "");
      setRightHeader(loc, "");
   }

   public void clearFooters() {
      clearFooters(FIRST);
      clearFooters(REST);
   }

   public void clearFooters(int loc) {
      setLeftFooter(loc, "");
      setCenterFooter(loc, "");
      setRightFooter(loc, "");
   }

   /**
    * Margins and gaps are forwarded unchanged to the shared pageSettings.
    */
   public void setLeftMargin(double mm) {
      PageLayout.pageSettings.setLeftMargin(mm);
      fire(decode(""));
   }

   public synchronized double getLeftMargin() {
      return PageLayout.pageSettings.getLeftMargin();
   }
   
   public void setRightMargin(double mm) {
      PageLayout.pageSettings.setRightMargin(mm);
      fire(decode(""));
   }

   public synchronized double getRightMargin() {
      return PageLayout.pageSettings.getRightMargin();
   }

   public void setTopMargin(double mm) {
      PageLayout.pageSettings.setTopMargin(mm);
      fire(decode(""));
   }

   public synchronized double getTopMargin() {
      return PageLayout.pageSettings.getTopMargin();
   }

   public void setBottomMargin(double mm) {
      PageLayout.pageSettings.setBottomMargin(mm);
      fire(decode(""));
   }

   public synchronized double getBottomMargin() {
      return PageLayout.pageSettings.getBottomMargin();
   }

   public void setGapBelowHeader(double mm) {
      PageLayout.pageSettings.setHeaderGap(mm);
      fire(decode(""));
   }

   public synchronized double getGapBelowHeader() {
      return PageLayout.pageSettings.getHeaderGap();
   }

   public void setGapAboveFooter(double mm) {
      PageLayout.pageSettings.setFooterGap(mm);
      fire(decode(""));
   }

   public synchronized double getGapAboveFooter() {
      return PageLayout.pageSettings.getFooterGap();
   }

   public void setScale(double value) {
      PageLayout.pageSettings.setScale(value);
      fire(decode(""));
   }
  
   public synchronized double getScale() {
      return PageLayout.pageSettings.getScale();
   }

   /**
    * Valid choices are LANDSCAPE, PORTRAIT, or REVERSE_LANDSCAPE.
    */
   public void setOrientation(int value) {
      // Accepts the J2Printer orientation constants, which equal PageFormat's values.
      PageLayout.pageSettings.setOrientation(value);
      fire(decode(""));
   }

   public synchronized int getOrientation() {
      return PageLayout.pageSettings.getOrientation();
   }

   public synchronized void setPaperSize(double w, double h) {
      // Changes PageLayout's paper size for all instances.
      PageLayout.setPaperSize(w, h);
      fire(decode(""));
   }

   /**
    * Current paper width.
    */
   public double getPaperWidth() {
      return PageLayout.getPaperWidth();

   }

   /**
    * Current paper height.
    */
   public double getPaperHeight() {
      return PageLayout.getPaperHeight();
   }

   /* Property support */

   public void addPropertyChangeListener(PropertyChangeListener listener) {
      propertyChangeSupport.addPropertyChangeListener(listener);
   }

   public void removePropertyChangeListener(PropertyChangeListener listener) {
      propertyChangeSupport.removePropertyChangeListener(listener);
   }

   protected void fire(String property) {
      // Null old and new values mean PropertyChangeSupport never suppresses the event as
      // unchanged.
      propertyChangeSupport.firePropertyChange(property, null, null);
   }


   public static String getVersion() {
      return version;
   }

   /* Version information window */

   public static void main(String args[]) {
      // Opens a small information window showing the version, author and contact strings; closing
      // is handled by ExitOnCloseListener.
      final JFrame f = new JFrame(decode(""));
      JLabel lab = new JLabel();
      lab.setFont(new Font(decode(""), Font.PLAIN, 11));
      lab.setForeground(Color.black);
      lab.setText(decode("")+version+decode("")+
                  decode("")+author+decode("")+contact+
                  decode("")+contact+decode("")+
                  decode(""));
      
      lab.setBorder(new EmptyBorder(10, 10, 10, 10));
      f.getContentPane().add(lab);
      f.pack();
      // setSize overrides the size chosen by pack. Centering example: on a 1920 by 1080 screen,
      // (1920-225)/2 = 847 and (1080-210)/2 = 435.
      f.setSize(225, 210);
      Dimension size = f.getSize();
      Dimension screen = f.getToolkit().getScreenSize();
      f.setLocation((screen.width-size.width)/2, (screen.height-size.height)/2);
      f.getContentPane().setBackground(Color.white);
      f.setResizable(false);
      f.setVisible(true);
      f.addWindowListener( new ExitOnCloseListener() );
   }

   /* Implementation */

   static Class loadClass(String name)
   {
      // Returns null instead of throwing when the class cannot be found.
      try {
         return Class.forName(name);
      }
      catch( ClassNotFoundException e ) {
         return null;
      }
   }
   
   /**
    * XORs each character with one of five constants chosen by its index modulo 5; because XOR
    * undoes itself, applying the same function twice returns the input.
    */
   private static String decode(String s) {
      char ca[] = s.toCharArray();
      for (int i=0,l=ca.length; i<l; i++) {
         ca[i] ^= (i%5==0)?90:(i%5==1)?62:(i%5==2)?48:(i%5==3)?20:109;
      }
      return new String(ca);
   }
}
