/*
 * Shows a Swing preview of a Pageable document, one page or two side by side, with print, page
 * setup, close, page navigation and zoom controls. Each page is painted into an offscreen image by
 * renderPage and paintPage, which draw from a small static rotating cache of images kept
 * separately for portrait and landscape sizes. Every navigation or zoom action updates the static
 * currentPage, zoomScale or twoPageMode, then calls refreshPreview to re-render and resize the
 * window within the screen. Labels and tooltips are static: they are loaded once from a resource
 * bundle, or overridden earlier through setLocalizedString. The static do* methods expose the
 * private actions to code holding a dialog, and closing releases every image.
 */
package com.pridarel.j2printerworks;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.IllegalComponentStateException;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.PrinterException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Document preview window.  
 */
class PrintPreviewDialog extends JDialog {

    /**
     * Window whose cursor printDocument sets to busy along with the dialog's own.
     */
    Frame owner;

    /**
     * Static, so the constructor's assignment replaces it for all dialogs; paintPage reports
     * rendering failures to whichever printer was stored last.
     */
    static J2Printer printer;

    /**
     * Replaced by showPageSetup, because a page setup change can alter pagination.
     */
    Pageable pageable;

    boolean modal;

    /**
     * Number of images kept per orientation; getCachedImage hands back a buffer that is
     * overwritten after this many further requests of the same orientation.
     */
    static int cacheSize = 1;
    /**
     * Rotating buffers for pages taller than wide; slot 0 is the next one reused.
     */
    static BufferedImage[] portraitCache = new BufferedImage[cacheSize];
    /**
     * Rotating buffers for pages whose width is at least their height, square pages included.
     */
    static BufferedImage[] landscapeCache = new BufferedImage[cacheSize];
    /**
     * Chosen through setGrayscale; getCachedImage discards any cached image whose type no longer
     * matches.
     */
    static boolean grayscale = false;

    PreviewPanel preview;

    PreviewScrollPane scrollPane;

    /**
     * Rendered current page; it comes from the cache, so it is only valid until the cache rotates
     * past it.
     */
    BufferedImage pageImage;

    /**
     * Rendered following page, filled only in two-page mode.
     */
    BufferedImage nextPageImage;

    JButton printButton;

    JButton previousButton;

    JButton nextButton;

    JButton firstButton;

    JButton lastButton;

    JButton zoomInButton;

    JButton zoomOutButton;

    JButton twoPageButton;

    static String previousTooltip;

    static String nextTooltip;

    static String firstTooltip;

    static String lastTooltip;

    static String zoomOutTooltip;

    static String zoomInTooltip;

    static String singlePageTooltip;

    static String twoPageTooltip;

    static String title;

    static String printLabel;

    static String pageSetupLabel;

    static String closeLabel;

    static String pageLabel;

    static String ofLabel;

    /**
     * True means the static labels have not been loaded yet; the first loader sets it to false.
     */
    static boolean localesLoaded = true;

    String singlePageLabel = decode("");

    String twoPageLabel = decode("");

    String zoomOutLabel = "";
    String zoomInLabel = "";

    JTextField pageField;

    JTextField zoomField;

    JLabel pageCountLabel;

    /**
     * Number of pages in pageable; pages are numbered 1 to pageCount.
     */
    int pageCount;

    int spareValue;

    int spareIndex;

    /**
     * Static like zoomScale and currentPage, so the three are shared by every dialog and readable
     * through the static getters.
     */
    static boolean twoPageMode;

    static double zoomScale;

    static int currentPage;

    private static final int pointsPerInch = 72;

    /**
     * Screen size less screenMargin, measured once on first use by centerOnScreen or keepOnScreen.
     */
    private Dimension screenSize = null;

    /**
     * Pixels taken off the screen height before any size or position is fitted.
     */
    private int screenMargin = 32;  

    /**
     * Zoom stops in percent, read as ascending: index 0 is the minimum and the last index the
     * maximum. While empty, the zoom buttons keep the current value and stay enabled.
     */
    int [] zoomLevels = new int [] {};


    static double getZoomScale() {
        return zoomScale;
    }


    static int getCurrentPage() {
        return currentPage;
    }


    static boolean isTwoPageMode() {
        return twoPageMode;
    }


    /**
     * Restores the page, zoom scale and two-page choice from the printer, then builds the whole
     * window.
     */
    PrintPreviewDialog(Frame owner, boolean modal, J2Printer printer, Pageable pageable) {
        super(owner, decode(""), modal);

        this.printer = printer;
        this.pageable = pageable;
        this.owner = owner;
        this.modal = modal;

        // 1-based page number, as goToPage expects.
        currentPage = printer.getPrintPreviewPageNumber();

        twoPageMode = printer.isPrintPreviewTwoPageDisplay();
        zoomScale = printer.getPrintPreviewScale();

        initComponents();
    }


    private void initComponents() {
        JPanel container = new JPanel();
        // the panels' places are hidden names: they stack in the order they are added
        container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));

        // With no pages, the preview, scroll pane and navigation row are never added, and the
        // print button is disabled.
        pageCount = pageable.getNumberOfPages();
        boolean pagesExist = (pageCount > 0);

        if (pagesExist) {
            preview = new PreviewPanel(this, this);
            scrollPane = new PreviewScrollPane(this, null);
            scrollPane.setVisible(true);
            scrollPane.setSize(preview.getPreferredSize());
            scrollPane.getViewport().add(preview);
            container.add(scrollPane, decode(""));
        }

        // Labels are loaded before title and any button text are read; after the first load, later
        // dialogs keep the loaded or overridden values.
        if (localesLoaded) {
            loadLabels(printer);
            localesLoaded = false;
        }

        setTitle(title);

        /**********************************************************************
         * Print, Close and Page Setup buttons.
         *********************************************************************/

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout());

        JButton printButton = new JButton(printLabel);
        buttonPanel.add(printButton);
        printButton.setFocusPainted(false);
        PanelActionHandlerOne handlerOne = new PanelActionHandlerOne(this);
        printButton.addActionListener(handlerOne);
        // WHEN_IN_FOCUSED_WINDOW fires the key binding whichever component in the dialog has
        // focus.
        printButton.registerKeyboardAction(
            handlerOne,
            KeyStroke.getKeyStroke(decode("")),
            JComponent.WHEN_IN_FOCUSED_WINDOW
        );
        printButton.setEnabled(pagesExist);

        // The button is always created and wired, but only shown when the printer enables it.
        JButton pageSetupButton = new JButton(pageSetupLabel);
        if (printer.isPrintPreviewPageSetupButton()) {  
            buttonPanel.add(pageSetupButton);
        }
        pageSetupButton.setFocusPainted(false);
        pageSetupButton.addActionListener(new PanelActionHandlerSix(this));

        JButton closeButton = new JButton(closeLabel);
        buttonPanel.add(closeButton);
        closeButton.setFocusPainted(false);
        PanelActionHandlerSeven handlerSeven = new PanelActionHandlerSeven(this);
        closeButton.addActionListener(handlerSeven);
        closeButton.registerKeyboardAction(
            handlerSeven,
            KeyStroke.getKeyStroke(decode("")),
            JComponent.WHEN_IN_FOCUSED_WINDOW
        );

        container.add(buttonPanel, decode(""));

        addWindowListener(new WindowClosingListener(this));

        /**********************************************************************
         * Page navigation buttons.
         *********************************************************************/

        JPanel navPanel = new JPanel();
        navPanel.setLayout(new FlowLayout());

        // The navigation buttons are created even with no pages, since updateNavButtons and
        // restoreFocus dereference them unconditionally.
        firstButton = new JButton(decode(""));
        styleButton(firstButton, firstButton);
        firstButton.setToolTipText(firstTooltip);
        navPanel.add(firstButton);
        firstButton.setFocusPainted(false);
        PanelActionHandlerEight handlerEight = new PanelActionHandlerEight(this);
        firstButton.addActionListener(handlerEight);
        firstButton.registerKeyboardAction(
            handlerEight,
            KeyStroke.getKeyStroke(decode("")),
            JComponent.WHEN_IN_FOCUSED_WINDOW
        );

        previousButton = new JButton("");
        styleButton(previousButton, firstButton);
        previousButton.setToolTipText(previousTooltip);
        navPanel.add(previousButton);
        previousButton.setFocusPainted(false);
        PanelActionHandlerNine handlerNine = new PanelActionHandlerNine(this);
        previousButton.addActionListener(handlerNine);
        previousButton.registerKeyboardAction(
            handlerNine,
            KeyStroke.getKeyStroke(decode("")),
            JComponent.WHEN_IN_FOCUSED_WINDOW
        );

        pageField = new JTextField("");
        // Width grows with the digits needed: 3 columns below 100 pages, 4 below 1000, otherwise
        // 5.
        pageField.setColumns(1 + (pageCount < 100 ? 2 : (pageCount < 1000 ? 3 : 4)));
        pageField.setHorizontalAlignment(JTextField.CENTER);
        pageField.addActionListener(new PanelActionHandlerTen(this));

        navPanel.add(new JLabel(pageLabel));
        navPanel.add(pageField);
        navPanel.add(new JLabel(ofLabel));
        pageCountLabel = new JLabel("" + pageCount);
        navPanel.add(pageCountLabel);

        nextButton = new JButton("");
        styleButton(nextButton, firstButton);
        nextButton.setToolTipText(nextTooltip);
        navPanel.add(nextButton);
        nextButton.setFocusPainted(false);
        PanelActionHandlerEleven handlerEleven = new PanelActionHandlerEleven(this);
        nextButton.addActionListener(handlerEleven);
        nextButton.registerKeyboardAction(
            handlerEleven,
            KeyStroke.getKeyStroke(decode("")),
            JComponent.WHEN_IN_FOCUSED_WINDOW
        );

        lastButton = new JButton(decode(""));
        styleButton(lastButton, firstButton);
        lastButton.setToolTipText(lastTooltip);
        navPanel.add(lastButton);
        lastButton.setFocusPainted(false);
        PanelActionHandlerTwelve handlerTwelve = new PanelActionHandlerTwelve(this);
        lastButton.addActionListener(handlerTwelve);
        lastButton.registerKeyboardAction(
            handlerTwelve,
            KeyStroke.getKeyStroke(decode("")),
            JComponent.WHEN_IN_FOCUSED_WINDOW
        );

        /**********************************************************************
         * Zoom-out, Zoom field and Zoom-in buttons.
         *********************************************************************/

        navPanel.add(new JLabel(decode("")));
        zoomOutButton = new JButton(zoomOutLabel);
        zoomOutButton.setFont(new Font(decode(""), Font.BOLD, 12));
        styleButton(zoomOutButton, firstButton);
        zoomOutButton.setToolTipText(zoomOutTooltip);
        navPanel.add(zoomOutButton);
        zoomOutButton.setFocusPainted(false);
        zoomOutButton.addActionListener(new PanelActionHandlerTwo(this));

        // The cast truncates, so a scale of 0.755 shows as 75.
        String zoomText = "" + ((int)(100 * zoomScale));
        zoomField = new JTextField(zoomText);
        zoomField.setColumns(5);
        zoomField.setHorizontalAlignment(JTextField.CENTER);
        navPanel.add(zoomField);
        zoomField.addActionListener(new PanelActionHandlerThree(this));

        zoomInButton = new JButton(zoomInLabel);
        zoomInButton.setFont(new Font(decode(""), Font.BOLD, 12));
        styleButton(zoomInButton, firstButton);
        zoomInButton.setToolTipText(zoomInTooltip);
        navPanel.add(zoomInButton);
        zoomInButton.setFocusPainted(false);
        zoomInButton.addActionListener(new PanelActionHandlerFour(this));

        /**********************************************************************
         * Single/Two-page button.
         *********************************************************************/

        if (pageCount > 1) {
            navPanel.add(new JLabel(decode("")));
            twoPageButton = new JButton(singlePageLabel);
            styleButton(twoPageButton, firstButton);
            twoPageButton.setFont(new Font(decode(""), Font.PLAIN, 11));
            twoPageButton.setToolTipText(singlePageTooltip);
            navPanel.add(twoPageButton);
            twoPageButton.setFocusPainted(false);
            twoPageButton.addActionListener(new PanelActionHandlerFive(this));
        }
        
        // two pages side by side need a second page
        twoPageMode = twoPageMode && (pageCount > 1);
        if (twoPageMode) {
            // The button starts with singlePageLabel, so this call switches it to two-page and
            // sets the cache size to 2.
            toggleTwoPage();
        }
        updateNavButtons();

        if (pagesExist) {
            container.add(navPanel, decode(""));
        }

        getContentPane().add(container);

        if (pagesExist) {
            // Runs after the content pane is filled, because refreshPreview packs the window and
            // measures the scroll bars.
            refreshPreview(true);
        }
        pack();

        centerOnScreen();
        restoreFocus();
    }


    /**
     * Gives b an etched border with small margins and the preferred height of ref, keeping b's own
     * width. Setting the border first makes that width include the new border insets, so every
     * control styled against firstButton lines up on one height.
     */
    private void styleButton(JButton b, JButton ref) {
        EtchedBorder etched = new EtchedBorder();
        EmptyBorder margins = new EmptyBorder(2, 5, 2, 5);
        b.setBorder(new CompoundBorder(etched, margins));
        b.setPreferredSize(new Dimension(b.getPreferredSize().width, ref.getPreferredSize().height));
    }


    /**
     * Fills every static label from a bundle for the printer's locale. If asking the printer for
     * its locale throws IllegalComponentStateException, the default locale is used instead.
     */
    private static void loadLabels(J2Printer printer) {
        try {
            Locale locale = null;
            try {
                locale = printer.getLocale();
            }
            catch (IllegalComponentStateException e) {
                locale = Locale.getDefault();
            }
            ResourceBundle bundle = ResourceBundle.getBundle(decode(""), locale);
            printLabel = unwrap(bundle.getString(decode("")));
            previousTooltip = unwrap(bundle.getString(decode("")));
            nextTooltip = unwrap(bundle.getString(decode("")));
            pageSetupLabel = unwrap(bundle.getString(decode("")));
            closeLabel = unwrap(bundle.getString(decode("")));
            pageLabel = unwrap(bundle.getString(decode("")));
            ofLabel = unwrap(bundle.getString(decode("")));
            firstTooltip = unwrap(bundle.getString(decode("")));
            lastTooltip = unwrap(bundle.getString(decode("")));
            zoomOutTooltip = unwrap(bundle.getString(decode("")));
            zoomInTooltip = unwrap(bundle.getString(decode("")));
            singlePageTooltip = unwrap(bundle.getString(decode("")));
            twoPageTooltip = unwrap(bundle.getString(decode("")));

            title = unwrap(bundle.getString(decode("")));
        } 
        catch (Exception e) {
            printLabel = decode("");
            previousTooltip = decode("");
            nextTooltip = decode("");
            pageSetupLabel = decode("");
            closeLabel = decode("");
            pageLabel = decode("");
            ofLabel = decode("");
            firstTooltip = decode("");
            lastTooltip = decode("");
            zoomOutTooltip = decode("");
            zoomInTooltip = decode("");
            singlePageTooltip = decode("");
            twoPageTooltip = decode("");
            title = decode("");
        }
    }


    /**
     * Strips the enclosing delimiter characters from a resource value.
     */
    private static String unwrap(String s) {
        String result = s;
        if (s.startsWith("") && s.endsWith("")) {
            result = s.substring(1, s.length() - 1);
        }
        return result;
    }


    /**
     * Centers the dialog on the usable screen and shrinks it to fit. Example: on a 1920x1080
     * screen the usable area is 1920x1048, so an 800x1200 dialog becomes 800x1048 at left 560, top
     * 0.
     */
    private void centerOnScreen() {
        if (screenSize == null) {
            screenSize = getToolkit().getScreenSize();
            screenSize.height -= screenMargin;
        }

        Dimension size = getSize();

        size.height = Math.min(size.height, screenSize.height);
        size.width = Math.min(size.width, screenSize.width);

        int top = (screenSize.height - size.height) / 2;

        setBounds(
            (screenSize.width - size.width) / 2, top,
            size.width, size.height
        );
    }


    /**
     * Moves the dialog back inside the usable screen when it crosses an edge, leaving a gap of at
     * most INSET_MAX pixels; the size is not changed.
     */
    private void keepOnScreen() {

        int INSET_MAX = 10;

        if (screenSize == null) {
            screenSize = getToolkit().getScreenSize();
            screenSize.height -= screenMargin;
        }

        Dimension size = getSize();
        Point location = getLocation();

        int left = location.x;
        int top = location.y;

        // The gap is half the spare room, between 0 and 10. Example: a 1000-wide dialog at x 1000
        // on a 1920-wide screen overruns, the gap is min(460, 10) = 10, so left becomes 910.
        int inset = (screenSize.width - size.width) / 2;
        if (inset < 0) {
            inset = 0;
        }
        if (inset > INSET_MAX) {
            inset = INSET_MAX;
        }
        if (left < 0) {
            left = 0 + inset;
        }
        else if (left + size.width > screenSize.width) {
            left = screenSize.width - size.width - inset;
        }

        inset = (screenSize.height - size.height) / 2;
        if (inset < 0) {
            inset = 0;
        }
        if (inset > INSET_MAX) {
            inset = INSET_MAX;
        }
        if (top < 0) {
            top = 0 + inset;
        }
        else if (top + size.height > screenSize.height) {
            top = screenSize.height - size.height - inset;
        }
        setBounds(left, top, size.width, size.height);
    }


    /**
     * pageNumber is 1-based and is turned into a 0-based index for getPageFormat. Any orientation
     * other than portrait swaps width and height before scaling. Example: a 612x792 paper at scale
     * 0.5 gives 306x396, or 396x306 in landscape.
     */
    private static Dimension computePageSize(J2Printer printer, Pageable pageable, int pageNumber, double scaleFactor) {
        int w = (int) printer.getPaperWidth();
        int h = (int) printer.getPaperHeight();
        if (pageable.getPageFormat(pageNumber-1).getOrientation() != PageFormat.PORTRAIT) {
            int temp = h;
            h = w;
            w = temp;
        }
        return new Dimension((int) (w * scaleFactor), (int) (h * scaleFactor));
    }


    /**
     * Returns the page drawn at scaleFactor. With peek, one extra pixel on every side holds a
     * black frame. With cache, the image is a shared buffer that later calls will reuse.
     */
    static BufferedImage renderPage(J2Printer printer, Pageable pageable, int pageNumber, double scaleFactor, boolean peek, boolean cache) {
        Dimension size = computePageSize(printer, pageable, pageNumber, scaleFactor);
        int peekSize = peek ? 1 : 0;
        int w = size.width + 2 * peekSize;
        int h = size.height + 2 * peekSize;
        BufferedImage image = null;
        if (!cache) {
            image = new BufferedImage(w, h, getImageType());
        }
        else {
            image = getCachedImage(w, h);
        }
        paintPage(image, w, h, pageable, pageNumber-1, scaleFactor, peekSize);
        return image;
    }


    /**
     * Any size different from the current one, including an invalid one, builds fresh empty arrays
     * and drops every cached image; values below 1 become 1.
     */
    static void setCacheSize(int newCacheSize) {
        if (newCacheSize == cacheSize) {
            return;
        }
        cacheSize = Math.max(1, newCacheSize);
        portraitCache = new BufferedImage[cacheSize];
        landscapeCache = new BufferedImage[cacheSize];
    }


    /**
     * Moves every slot one place toward index 0 and empties the last slot. Example with size 2:
     * [A, B] becomes [B, null].
     */
    private static void shiftCache(BufferedImage [] cache) {
        for (int i = 0; i < (cacheSize - 1); i++) {
            cache[i] = cache[i + 1];
        }
        cache[cacheSize - 1] = null;
    }


    static void setGrayscale(boolean doGray) {
        grayscale = doGray;
    }


    static int getImageType() {
        return grayscale ? BufferedImage.TYPE_BYTE_GRAY : BufferedImage.TYPE_INT_RGB;
    }


    /**
     * Takes the oldest buffer from slot 0 and moves it to the newest slot, reusing it only if its
     * width, height and image type all match. Example with size 2 in two-page mode: page n takes
     * A, leaving [B, A], and page n+1 takes B, so the two pages never share a buffer. With size 1,
     * both calls would get the same buffer and the second page would overwrite the first.
     */
    private static BufferedImage getCachedImage(int w, int h) {
        if (w < h) {
            BufferedImage temp = portraitCache[0];
            shiftCache(portraitCache);
            if (temp == null || w != temp.getWidth() || h != temp.getHeight() || getImageType() != temp.getType()) {
                temp = new BufferedImage(w, h, getImageType());
            }
            portraitCache[cacheSize - 1] = temp;
            return temp;
        }
        else {
            BufferedImage temp = landscapeCache[0];
            shiftCache(landscapeCache);
            if (temp == null || w != temp.getWidth() || h != temp.getHeight() || getImageType() != temp.getType()) {
                temp = new BufferedImage(w, h, getImageType());
            }
            landscapeCache[cacheSize - 1] = temp;
            return temp;
        }
    }


    /**
     * i is the 0-based page index. The image is cleared to white before the Printable draws in
     * scaled page coordinates.
     */
    private static void paintPage(BufferedImage image, int w, int h, Pageable pageable, int i, double scaleFactor, int peek) {
        Graphics2D g2 = image.createGraphics();
        g2.setClip(0, 0, w, h);

        g2.setColor(Color.white);
        g2.fillRect(0, 0, w, h);

        g2.scale(scaleFactor, scaleFactor);
        // The translate happens after the scale, so it is in page units.
        g2.translate(peek, peek);

        PageFormat pageFormat = pageable.getPageFormat(i);
        // With mirrored margins, the origin is shifted by the default margins, given in inches and
        // converted with pointsPerInch. In landscape, the horizontal shift uses the right margin,
        // negated.
        if (PageLayout.pageSettings.isMirrorMargins()) {
            if (pageFormat.getOrientation() == PageFormat.PORTRAIT) {
                g2.translate(
                    PrintPreviewDialog.pointsPerInch * 
                          PageLayout.pageSettings.getDefaultLeftMargin(),
                    PrintPreviewDialog.pointsPerInch * 
                          PageLayout.pageSettings.getDefaultTopMargin()
                );
            }
            else {
                g2.translate(
                    -PrintPreviewDialog.pointsPerInch * 
                          PageLayout.pageSettings.getDefaultRightMargin(),
                    PrintPreviewDialog.pointsPerInch * 
                          PageLayout.pageSettings.getDefaultTopMargin()
                );
            }
        }
        try {
            pageable.getPrintable(i).print(g2, pageFormat, i);
        } 
        catch (PrinterException e) {
            // A PrinterException is stored on the printer instead of being thrown, so the page
            // keeps whatever was drawn before the failure; other exceptions propagate.
            printer.setException(e);
        }

        if (peek == 1) {
            // The translate and scale are undone so that the frame is drawn in pixels along the
            // image's outer edge.
            g2.translate(-peek, -peek);
            double inverseScale = 1.0d / scaleFactor;
            g2.scale(inverseScale, inverseScale);
            g2.setColor(Color.black);
            g2.drawRect(0, 0, w - 1, h - 1);
        }

        image.flush();

        g2.dispose();
    }


    /**
     * Re-renders the shown page or pages, then, when resetSize is set, packs the window and fits
     * it to the screen. The horizontal center is kept: growing from 600 to 800 wide moves x left
     * by 100.
     */
    private void refreshPreview(boolean resetSize) {
        pageImage = renderPage(printer, pageable, currentPage, zoomScale, false, true);
        if (twoPageMode) {
            // On the last page, min keeps the second image on the last page instead of reading
            // past the end.
            nextPageImage = renderPage(printer, pageable, Math.min(currentPage + 1, pageCount), zoomScale, false, true);
        }
        
        pageField.setText("" + currentPage);

        preview.repaint();

        Dimension beforeSize = getSize();
        Point beforeLocation = getLocation();
        if (resetSize) {
            pack();   
        }
        Dimension afterSize = getSize();

        // If packing did not change the size, there is no need to reposition or measure scroll
        // bars.
        if (afterSize.equals(beforeSize)) {
            validate();
            return;
        }

        Dimension maxSize = getToolkit().getScreenSize();
        maxSize.height -= screenMargin;
        if (afterSize.width > maxSize.width) {
            afterSize.width = maxSize.width;
        }
        if (afterSize.height > maxSize.height) {
            afterSize.height = maxSize.height;
        }

        setBounds(beforeLocation.x - (afterSize.width - beforeSize.width) / 2, 
                  getLocation().y, afterSize.width, afterSize.height);

        validate();

        // Once laid out, any visible scroll bar's thickness is added so the page can fit without
        // it. The bounds are applied again only if that changed the size after both are capped to
        // the screen.
        Dimension afterSizeWithScroll = new Dimension(afterSize);
        if (scrollPane.getVerticalScrollBar().isVisible()) {
            afterSize.width += scrollPane.getVerticalScrollBar().getSize().width;
        }
        if (scrollPane.getHorizontalScrollBar().isVisible()) {
            afterSize.height += scrollPane.getHorizontalScrollBar().getSize().height;
        }
        if (afterSize.width > maxSize.width) {
            afterSize.width = maxSize.width;
        }
        if (afterSize.height > maxSize.height) {
            afterSize.height = maxSize.height;
        }

        if (!afterSize.equals(afterSizeWithScroll)) {
            setBounds(beforeLocation.x - (afterSize.width - beforeSize.width) / 2, 
                      getLocation().y, afterSize.width, afterSize.height);
            validate();
        }
    }


    /**
     * Picks the largest stop below the current value, or the first stop if none is below. Example
     * with stops {50, 100, 200} and current 150: 100.
     */
    private void zoomOutStep() {
        int size = parseZoomField();
        int temp = (zoomLevels.length == 0) ? size : zoomLevels[0];
        for (int i = 1; i < zoomLevels.length; i++) {
            if (zoomLevels[i] < size) {
                temp = zoomLevels[i];
            }
        }
        setZoomPercent(temp);
    }


    /**
     * Picks the smallest stop above the current value, or the last stop if none is above. Example
     * with stops {50, 100, 200}: 60 gives 100, and 150 gives 200.
     */
    private void zoomInStep() {
        int size = parseZoomField();
        int temp = (zoomLevels.length == 0) ? size : zoomLevels[zoomLevels.length - 1];
        for (int i = zoomLevels.length - 2; i >= 0; i--) {
            if (zoomLevels[i] > size) {
                temp = zoomLevels[i];
            }
        }
        setZoomPercent(temp);
    }


    /**
     * Clamps a typed percent to 1..400; for example, 0 becomes 1 and 900 becomes 400.
     */
    private void applyZoomField() {
        int value = parseZoomField();
        if (value < 1) {
            value = 1;
        }
        if (value > 400) {
            value = 400;
        }
        setZoomPercent(value);
    }


    /**
     * Stores the percent as a scale, so 125 gives 1.25. It then resizes the window, pulls it back
     * on screen, and disables the zoom buttons at the ends of zoomLevels.
     */
    private void setZoomPercent(int percent) {
        zoomField.setText("" + percent);
        zoomScale = percent / 100.0d;
        refreshPreview(true);
        keepOnScreen();
        zoomOutButton.setEnabled(zoomLevels.length == 0 || percent > zoomLevels[0]);
        zoomInButton.setEnabled(zoomLevels.length == 0 || percent < zoomLevels[zoomLevels.length - 1]);
        restoreFocus();
    }


    /**
     * Focus goes to zoom-in, or to zoom-out when zoom-in is disabled at the top stop.
     */
    private void restoreFocus() {
        if (zoomInButton.isEnabled()) {
            zoomInButton.requestFocus();
        }
        else {
            zoomOutButton.requestFocus();
        }
        this.repaint();
    }


    /**
     * Text that does not parse falls back to the current scale as a percent, so invalid input
     * leaves the zoom unchanged.
     */
    private int parseZoomField() {
        String text = zoomField.getText();
        if (text.endsWith("")) {
            text = text.substring(0, text.length() - 1);
        }
        try {
            return Integer.parseInt(text);
        }
        catch (Exception e) {
            return (int)(100 * zoomScale);
        }
    }


    private void previousPage() {
        goToPage(currentPage - 1);
    }


    private void nextPage() {
        goToPage(currentPage + 1);
    }


    private void firstPage() {
        goToPage(1);
    }


    private void lastPage() {
        goToPage(pageCount);
    }


    private void gotoPageFromField() {
        currentPage = Integer.parseInt(pageField.getText());
        goToPage(currentPage);
    }


    /**
     * Clamps to 1..pageCount before rendering. Example with 10 pages: 0 shows page 1 and 12 shows
     * page 10.
     */
    private void goToPage(int newPage) {
        currentPage = newPage;
        if (currentPage < 1) {
            currentPage = 1;
        }
        if (currentPage > pageCount) {
            currentPage = pageCount;
        }
        refreshPreview(true);
        updateNavButtons();
        pageField.setText("" + currentPage);
        restoreFocus();
    }


    /**
     * Each button is disabled first, then re-enabled per side, so a one-page document leaves all
     * four disabled.
     */
    private void updateNavButtons() {
        previousButton.setEnabled(false);
        nextButton.setEnabled(false);
        firstButton.setEnabled(false);
        lastButton.setEnabled(false);

        if (currentPage > 1) {
            previousButton.setEnabled(true);
            firstButton.setEnabled(true);
        }
        if (currentPage < pageCount) {
            nextButton.setEnabled(true);
            lastButton.setEnabled(true);
        }
    }


    /**
     * The current mode is read from the button text. Switching to two pages raises the cache to 2
     * so that both rendered pages keep separate buffers.
     */
    private void toggleTwoPage() {
        if (twoPageButton.getText().equals(singlePageLabel)) {
            twoPageButton.setText(twoPageLabel);
            twoPageButton.setToolTipText(twoPageTooltip);
            twoPageMode = true;
            setCacheSize(2);
            refreshPreview(true);
            updateNavButtons();
            return;
        }
        twoPageButton.setText(singlePageLabel);
        twoPageButton.setToolTipText(singlePageTooltip);
        twoPageMode = false;
        refreshPreview(true);
        updateNavButtons();
    }


    /**
     * The dialog is hidden before printing starts; this code does not restore the busy cursors.
     */
    private void printDocument() {
        J2Printer.setBusyCursor(this, true);
        J2Printer.setBusyCursor(owner, true);
        setVisible(false);
        printer.print();
    }


    /**
     * The printer's own dialog is used unless a custom one is set. Afterward, the pageable is
     * fetched again and the current page is clamped to the new count, since page setup can change
     * pagination.
     */
    private void showPageSetup() {
        if (printer.getPrintPreviewPageSetupDialog() != null) {
            printer.getPrintPreviewPageSetupDialog().setVisible(true);
        }
        else {
            printer.showPageSetupDialog();
        }
        pageable = printer.getPageable();
        pageCount = pageable.getNumberOfPages();
        currentPage = Math.min(currentPage, pageCount);
        pageCountLabel.setText("" + pageCount);
        refreshPreview(true);
    }


    private void closeDialog() {
        releaseImages();
        setVisible(false);
    }


    /**
     * Flushes and drops the dialog's images and every image in the static caches, which other
     * dialogs share. preview and scrollPane are also dropped, and refreshPreview dereferences
     * both, so it must not run after this call.
     */
    void releaseImages() {
        if (pageImage != null) {
            pageImage.flush();
            pageImage = null;
        }
        if (nextPageImage != null) {
            nextPageImage.flush();
            nextPageImage = null;
        }
        for (int i = 0; i < portraitCache.length; i++) {
            if (portraitCache[i] != null) {
                portraitCache[i].flush();
                portraitCache[i] = null;
            }
        }
        for (int i = 0; i < landscapeCache.length; i++) {
            if (landscapeCache[i] != null) {
                landscapeCache[i].flush();
                landscapeCache[i] = null;
            }
        }
        preview = null;
        scrollPane = null;
    }


    /**
     * Loads the labels first if needed, so that the later first load in initComponents cannot
     * overwrite this override. Names match case-insensitively, the first match wins, and an
     * unknown name changes nothing.
     */
    static void setLocalizedString(J2Printer printer, String name, String value) {
        if (localesLoaded) {
            loadLabels(printer);
        }
        localesLoaded = false;

        if (decode("").equalsIgnoreCase(name)) {
            printLabel = value;
            return;
        }
        if (decode("").equalsIgnoreCase(name)) {
            previousTooltip = value;
            return;
        }
        if (decode("").equalsIgnoreCase(name)) {
            nextTooltip = value;
            return;
        }
        if (decode("").equalsIgnoreCase(name)) {
            pageSetupLabel = value;
            return;
        }
        if (decode("").equalsIgnoreCase(name)) {
            closeLabel = value;
            return;
        }
        if (decode("").equalsIgnoreCase(name)) {
            firstTooltip = value;
            return;
        }
        if (decode("").equalsIgnoreCase(name)) {
            lastTooltip = value;
            return;
        }
        if (decode("").equalsIgnoreCase(name)) {
            zoomOutTooltip = value;
            return;
        }
        if (decode("").equalsIgnoreCase(name)) {
            zoomInTooltip = value;
            return;
        }
        if (decode("").equalsIgnoreCase(name)) {
            singlePageTooltip = value;
            return;
        }
        if (decode("").equalsIgnoreCase(name)) {
            twoPageTooltip = value;
            return;
        }
        if (decode("").equalsIgnoreCase(name)) {
            pageLabel = value;
            return;
        }
        if (decode("").equalsIgnoreCase(name)) {
            ofLabel = value;
            return;
        }
        if (decode("").equalsIgnoreCase(name)) {
            title = value;
        }
    }


    /**
     * These static methods forward to the private actions for code that holds a dialog reference.
     */
    static void doPrint(PrintPreviewDialog dialog) {
        dialog.printDocument();
    }


    static void doPageSetup(PrintPreviewDialog dialog) {
        dialog.showPageSetup();
    }


    static void doClose(PrintPreviewDialog dialog) {
        dialog.closeDialog();
    }


    static void doFirstPage(PrintPreviewDialog dialog) {
        dialog.firstPage();
    }


    static void doPreviousPage(PrintPreviewDialog dialog) {
        dialog.previousPage();
    }


    static void doGotoPage(PrintPreviewDialog dialog) {
        dialog.gotoPageFromField();
    }


    static void doNextPage(PrintPreviewDialog dialog) {
        dialog.nextPage();
    }


    static void doLastPage(PrintPreviewDialog dialog) {
        dialog.lastPage();
    }


    static void doZoomOut(PrintPreviewDialog dialog) {
        dialog.zoomOutStep();
    }


    static void doZoomField(PrintPreviewDialog dialog) {
        dialog.applyZoomField();
    }


    static void doZoomIn(PrintPreviewDialog dialog) {
        dialog.zoomInStep();
    }


    static void doToggleTwoPage(PrintPreviewDialog dialog) {
        dialog.toggleTwoPage();
    }


    /**
     * Size of a 1-based page at the given scale, with width and height swapped for non-portrait
     * pages.
     */
    static Dimension getPageSize(J2Printer printer, Pageable pageable, int pageNumber, double scaleFactor) {
        return computePageSize(printer, pageable, pageNumber, scaleFactor);
    }

    /**
     * XORs each character with one of five fixed key bytes, chosen by position modulo 5; applying
     * it twice returns the input.
     */
    private static String decode(String text){
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++){
            chars[i] = (char) (chars[i] ^ (char)(i % 5 == 0 ? (byte)0x0b : i % 5 == 1 ? (byte)0x6a : i % 5 == 2 ? (byte)0x46 : i % 5 == 3 ? (byte)0x0e : (byte)0x7b));
        }
        return new String(chars);
    }
}
