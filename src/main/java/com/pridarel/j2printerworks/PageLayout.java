package com.pridarel.j2printerworks;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

/**
 * Holds the margins, orientation, scale, headers and footers of a print
 * layout, falling back to the global settings for every value left unset,
 * and paints the header and footer rows of a page.
 */
class PageLayout
{
	/** The number of points in an inch. */
	private static final int POINTS_PER_INCH = 72;

	/** Index of the header and footer settings for the first page. */
	public static final int FIRST = 1;

	/** Index of the header and footer settings for the pages after the first. */
	public static final int REST = 0;

	/** No rule is drawn with a header or footer row. */
	public static final int NONE = 0;

	/** A line is drawn between a header or footer row and the body. */
	public static final int LINE = 1;

	/** A box is drawn around a header or footer row. */
	public static final int BOX = 2;

	/** @see PageFormat#LANDSCAPE */
	public static final int LANDSCAPE = 0;

	/** @see PageFormat#PORTRAIT */
	public static final int PORTRAIT = 1;

	/** @see PageFormat#REVERSE_LANDSCAPE */
	public static final int REVERSE_LANDSCAPE = 2;

	/** Represent a "default to global" choice. */
	public static final int GLOBAL = -1;

	private double leftMargin;
	private double rightMargin;
	private double topMargin;
	private double bottomMargin;
	private double headerGap;
	private double footerGap;
	private int orientation;
	private double scale;
	private Object[] headerLeft;
	private Object[] headerCenter;
	private Object[] headerRight;
	private Object[] footerLeft;
	private Object[] footerCenter;
	private Object[] footerRight;
	private int[] headerAlignments;
	private int[] footerAlignments;
	private Font[] headerFonts;
	private Font[] footerFonts;
	private long lastUpdate;
	private J2Pageable pageable;

	/** Represent the global print properties. For package use. */
	static PageLayout pageSettings = new PageLayout();

	/** The global print properties, as the pageables fall back to them. */
	static PageLayout defaults = pageSettings;

	static Object printLock = new Object();

	private static double defaultLeftMargin;
	private static double defaultRightMargin;
	private static double defaultTopMargin;
	private static double defaultBottomMargin;

	private static double paperWidth;
	private static double paperHeight;

	private static int currentPage;

	private static boolean mirrorMargins;

	static Date now = null;

	static String[] keyNames;

	static Hashtable keyIndex;

	static long checkValue;

	static long checkKey;

	static int pageCount;

	static
	{
		pageSettings.bottomMargin  = pageSettings.topMargin = pageSettings.rightMargin  = pageSettings.leftMargin = 0;
		pageSettings.footerGap = pageSettings.headerGap = 9;
		pageSettings.scale = 1.0;
		pageSettings.orientation = PORTRAIT;

		pageSettings.headerLeft[ 1 ] = pageSettings.headerLeft[ 0 ] = decodeText("");
		pageSettings.headerCenter[ 1 ] = pageSettings.headerCenter[ 0 ] = decodeText("");
		pageSettings.headerRight[ 1 ] = pageSettings.headerRight[ 0 ] = decodeText("");
		pageSettings.footerLeft[ 1 ] = pageSettings.footerLeft[ 0 ] = decodeText("");
		String text;
		try
		{
			Locale loc = Locale.getDefault();
			ResourceBundle bundle = ResourceBundle.getBundle(decodeText(""), loc);
			text = bundle.getString(decodeText(""));
			// drop the first and last character of the bundle value
			text = text.substring(1, text.length() - 1);
		}
		catch (Exception ex)
		{
			text = decodeText("");
		}
		pageSettings.footerCenter[ 1 ] =
		pageSettings.footerCenter[ 0 ] = text + decodeText("");
		pageSettings.footerRight[ 1 ] = pageSettings.footerRight[ 0 ] = decodeText("");
		pageSettings.headerAlignments[ 1 ] = pageSettings.headerAlignments[ 0 ] = BOX;
		pageSettings.footerAlignments[ 1 ] = pageSettings.footerAlignments[ 0 ] = BOX;

		pageSettings.headerFonts[ 1 ] =
			pageSettings.headerFonts[ 0 ] = new Font(decodeText(""), Font.PLAIN, 10);
		pageSettings.footerFonts[ 1 ] =
			pageSettings.footerFonts[ 0 ] = new Font(decodeText(""), Font.PLAIN, 10);

		String fs = System.getProperties().getProperty(decodeText(""), "");
		String ll = System.getProperties().getProperty(decodeText(""), "");
		boolean buy = ll.startsWith(decodeText("")) || ll.equals(decodeText(""));
		mirrorMargins = fs.startsWith(decodeText("")) && buy;
		if (J2Printer.controlFlag != 0)
			mirrorMargins = false;

		defaultRightMargin = defaultLeftMargin = defaultTopMargin = POINTS_PER_INCH * 0.25;
		defaultBottomMargin = 15.12;

		keyNames = new String[]{ "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", ""
		};
		keyIndex = new Hashtable();
		checkValue = 1;
		checkKey = 4394407462734848467L;
		pageCount = 1;
	}

	/**
	 * Store a reference to a client J2Pageable object and check the given key.
	 */
	PageLayout(J2Pageable pageable, long key)
	{
		this();

		this.pageable = pageable;
		verifyKey(key);
	}

	private static void verifyKey(final long key)
	{
		final long CONFIGURATION_KEY =  4394407462734848467L; 
		final long DEFAULT_KEY = -2943723732452240L;

		if (key == DEFAULT_KEY)
			return;

		if (key != CONFIGURATION_KEY)
			setCheckKey(CONFIGURATION_KEY);
	}

	/**
	 * Return true if the check value is a proper divisor of the configuration key.
	 */
	static boolean isKeyValid()
	{
		long cx = getCheckValue();
		return 4394407462734848467L % cx == 0 && cx > 1;
	}

	/**
	 * Return true if the key is valid and the check key matches the
	 * configuration key.
	 */
	static boolean isLicensed()
	{
		return isKeyValid() &&
			getCheckKey() == expectedKey();
	}

	/** Return the configuration key. */
	static long expectedKey()
	{
		return 4394407462734848467L;
	}

	static long computeKey(long one, long two)
	{
		long base = 1087;
		long quotient = 4394407462734848467L / two;
		return quotient * (one / base * (base / one) + one / quotient * (quotient / one)) * two;
	}

	static void initKeyIndex(String hex)
	{
		for (int i = 0; i < 16; i++)
			keyIndex.put(keyNames[i], new Integer(i));

		setCheckValue(parseKey(hex));
	}

	/**
	 * Change a key string into a number.
	 * <p>
	 * Spaces, hyphens and commas are ignored. The remaining digits are read in
	 * groups of twelve, split into parts of six, three and three digits. Each
	 * non-zero group whose last two parts multiply to the first part multiplies
	 * a factor into the result.
	 */
	private static long parseKey(String hexDigits)
	{
		long key = 1;

		if (hexDigits == null)
			return key;

		hexDigits = hexDigits.toUpperCase();
		hexDigits = hexDigits.replace('-', ' ');
		hexDigits = hexDigits.replace(',', ' ');

		int idx;
		while ((idx = hexDigits.indexOf(" ")) >= 0)
			hexDigits = hexDigits.substring(0, idx) + hexDigits.substring(idx + 1);

		idx = 0;
		while (true)
		{
			if (hexDigits.length() < idx + 12)
				return key;

			int one = parseDigits(hexDigits, idx + 0, idx + 6);
			int two = parseDigits(hexDigits, idx + 6, idx + 9);
			int three = parseDigits(hexDigits, idx + 9, idx + 12);
			if (one != 0 && two * three == one)
				key *= (long) ((two / 256) * 256 + 16 * (two % 16) + ((three / 16) % 16));
			idx += 12;
		}
	}

	private static int parseDigits(String hexDigits, int idx1, int idx2)
	{
		int key = 0;
		for (int i = idx1; i < idx2; i++)
		{
			Integer value = (Integer) keyIndex.get(hexDigits.substring(i, i + 1));
			if (value == null)
				return 0;

			key = key * 16 + value.intValue();
		}

		return key;
	}

	/** Return the value computed from the parsed key. */
	static long getCheckValue()
	{
		return checkValue;
	}

	/** Set the value computed from the parsed key. */
	static void setCheckValue(long key)
	{
		checkValue = key;
	}

	/**
	 * Return the check key.
	 *
	 * @see #getCheckValue()
	 */
	static long getCheckKey()
	{
		return checkKey;
	}

	/**
	 * Set the check key.
	 *
	 * @see #getCheckValue()
	 */
	static void setCheckKey(long key)
	{
		checkKey = key;
	}

	/** Create a layout with every value unset, so the global settings apply. */
	PageLayout()
	{
		boolean noMarginSet = J2Printer.controlFlag != 0;

		leftMargin =
			rightMargin =
			topMargin =
			bottomMargin =
			headerGap =
			footerGap = -1;
		orientation = GLOBAL;
		scale = -1;

		headerLeft = new Object[]{null, null};
		headerCenter = new Object[]{null, null};
		headerRight = new Object[]{null, null};
		footerLeft = new Object[]{null, null};
		footerCenter = new Object[]{null, null};
		footerRight = new Object[]{null, null};
		headerAlignments = new int[]{GLOBAL, GLOBAL};
		footerAlignments = new int[]{GLOBAL, GLOBAL};
		headerFonts = new Font[]{null, null};
		footerFonts = new Font[]{null, null};

		if (noMarginSet)
			J2Pageable.debugMode = !J2Pageable.debugMode;
	}

	void applyPageFormat(PageFormat format)
	{
		leftMargin = format.getImageableX();
		topMargin = format.getImageableY();

		rightMargin = (format.getWidth() - format.getImageableWidth() - leftMargin);
		bottomMargin = (format.getHeight() - format.getImageableHeight() - topMargin);

		setOrientation(format.getOrientation());
		Paper paper = format.getPaper();
		setPaperSize(paper.getWidth(), paper.getHeight());
	}

	/**
	 * Sets the physical paper size onto which document pages are printed.
	 *
	 * @see #getPaperWidth()
	 * @see #getPaperHeight()
	 */
	static synchronized void setPaperSize(double width, double height)
	{
		paperWidth = width;
		paperHeight = height;
	}

	static synchronized void setCurrentPage(int currentPage)
	{
		PageLayout.currentPage = currentPage;
	}

	/**
	 * Returns the previously set physical paper width.
	 *
	 * @see #setPaperSize(double,double)
	 */
	static double getPaperWidth()
	{
		return paperWidth;
	}

	/**
	 * Returns the previously set physical paper height.
	 *
	 * @see #setPaperSize(double,double)
	 */
	static double getPaperHeight()
	{
		return paperHeight;
	}

	/**
	 * Create a new PageFormat from the margins, orientation and paper size of
	 * this layout. The margins are rotated to match the orientation and never
	 * fall below the default margins.
	 */
	PageFormat createPageFormat()
	{
		PageFormat pf = new PageFormat();
		Paper p = new Paper();

		int ornt = getOrientationOrDefault();

		double lm = getLeftMarginOrDefault();
		double rm = getRightMarginOrDefault();
		double tm = getTopMarginOrDefault();
		double bm = getBottomMarginOrDefault();

		double alm = lm;
		double arm = rm;
		double atm = tm;
		double abm = bm;

		if (ornt == LANDSCAPE)
		{
		  alm = tm;
		  arm = bm;
		  atm = rm;
		  abm = lm;
		}
		else if (ornt == REVERSE_LANDSCAPE)
		{
		  alm = bm;
		  arm = tm;
		  atm = lm;
		  abm = rm;
		}

		lm = Math.max(defaultLeftMargin, alm);
		rm = Math.max(defaultRightMargin, arm);
		tm = Math.max(defaultTopMargin, atm);
		bm = Math.max(defaultBottomMargin, abm);

		p.setImageableArea(lm, tm,
						   getPaperWidth() - lm - rm, getPaperHeight() - tm - bm);
		p.setSize(getPaperWidth(), getPaperHeight());
		pf.setPaper(p);
		pf.setOrientation(ornt);

		return pf;
	}

	/**
	 * Return the X co-ordinate of the header (or footer) row of the page.
	 *
	 * @see PageLayout#getBodyWidth()
	 */
	double getHeaderX()
	{
		return getContentLeft();
	}

	/**
	 * Return the Y co-ordinate of the top of the body below the header row
	 * of the page.
	 */
	double getBodyTop(int pageNum)
	{
		double pos = getContentTop();
		if (getHeaderRowHeight(pageNum) > 0)
			pos += getHeaderRowHeight(pageNum) + getHeaderGapOrDefault() + 1;
		return pos;
	}

	/**
	 * Return the width of the printable region of the page.
	 *
	 * @see PageLayout#getBodyWidth()
	 */
	double getContentWidth()
	{
		return getBodyWidth();
	}

	/**
	 * Return the height of the body between the header and footer rows of
	 * the given page, or 0 if the rows leave no room for it.
	 */
	double getRowWidth(int pageNum)
	{
		double w = (getBodyBottom(pageNum) - getBodyTop(pageNum));
		if (w < 0)
		{
			System.err.println(decodeText("") + getBodyTop(pageNum) + decodeText("") + getBodyBottom(pageNum));
	 		System.err.println(decodeText(""));
			return 0;
		}
		return w;
	}

	/**
	 * Return the Y co-ordinate of the bottom of the body above the footer row
	 * of the page.
	 */
	private double getBodyBottom(int pageNum)
	{
		double pos = getUsableHeight();
		if (getFooterRowHeight(pageNum) > 0)
			pos -= getFooterRowHeight(pageNum) + getFooterGapOrDefault();
		return pos;
	}

	private double getUsableHeight()
	{
		int ornt = getOrientationOrDefault();
		return getPaperHeightFor(ornt) -
		Math.max(getRightFor(ornt), getBottomMarginOrDefault()) -
		1;
	}

	/**
	 * Return the X co-ordinate of the left edge of the printable region of
	 * the page.
	 */
	private double getContentLeft()
	{
		boolean defaultOrientation = J2Printer.controlFlag == 0;
		int ornt = getOrientationOrDefault();
		double left = Math.max(getHeaderTopFor(ornt), getLeftMarginOrDefault());

		if (isMirrorMargins())
		{
			if (ornt == PORTRAIT)
			{
				left -= defaultLeftMargin;

				if (defaultOrientation) return left + 1;
			}

			if (ornt == LANDSCAPE)
			{
				left += defaultTopMargin;

				if (!defaultOrientation)
					left -= defaultTopMargin;
			}
			else
			{
				left -= defaultTopMargin;
			}
		}

		return left + 1;
	}

	/**
	 * Return the Y co-ordinate of the top edge of the printable region of
	 * the page.
	 */
	private double getContentTop()
	{
		boolean defaultOrientation = J2Printer.controlFlag == 0;
		int ornt = getOrientationOrDefault();
		double top = Math.max(getLeftFor(ornt), getTopMarginOrDefault());

		if (isMirrorMargins())
		{
			if (ornt == PORTRAIT)
			{
				top -= defaultTopMargin;

				if (defaultOrientation) return top + 2;
			}

			if (ornt == LANDSCAPE)
			{
				top -= defaultLeftMargin;

				if (!defaultOrientation)
					top += defaultRightMargin;
			}
			else
			{
				top += defaultRightMargin;
			}
		}

		return top + 2;
	}

	/**
	 * Return the width of the printable region of the page.
	 *
	 * @see PageLayout#getContentLeft()
	 */
	private double getBodyWidth()
	{
		int ornt = getOrientationOrDefault();
		return getPaperWidthFor(ornt) -
		Math.max(getHeaderTopFor(ornt), getLeftMarginOrDefault()) -
		Math.max(getHeaderBottomFor(ornt), getRightMarginOrDefault()) -
		1;
	}

	/**
	 * Return the height of the printable region of the page.
	 *
	 * @see PageLayout#getContentTop()
	 */
	private double getBodyHeight()
	{
		return getUsableHeight() - getContentTop();
	}

	int getEffectiveOrientation()
	{
		return getOrientationOrDefault();
	}

	double getEffectiveScale()
	{
		return getScaleOrDefault();
	}

	/**
	 * Reset the default margins and, where the platform allows, take them and
	 * the paper size from the page validated by the given printer job.
	 */
	static synchronized void calibrateDefaults(PrinterJob pj)
	{
		defaultLeftMargin = 18.0;
		defaultRightMargin = 18.0;
		defaultTopMargin = 18.0;
		defaultBottomMargin = 15.12;

		if (pj == null)
			return;

		String os = System.getProperties().getProperty(decodeText(""), "");

		if (os.startsWith(decodeText("")))
		{
			return;
		}

		if (System.getProperties().getProperty(decodeText(""), "").
			startsWith(decodeText("")))
		{
			return;
		}

		PageFormat pf = new PageFormat();
		Paper p = new Paper();
		double w = getPaperWidth();
		double h = getPaperHeight();

		p.setImageableArea(0, 0, w, h);
		p.setSize(w, h);
		pf.setPaper(p);
		pf.setOrientation(PORTRAIT);
		pf = pj.validatePage(pf);
		defaultLeftMargin = pf.getImageableX();
		defaultTopMargin = pf.getImageableY();
		defaultRightMargin = pf.getWidth() - pf.getImageableWidth() - defaultLeftMargin;
		defaultBottomMargin = pf.getHeight() - pf.getImageableHeight() - defaultTopMargin;

		paperHeight = pf.getHeight();
		paperWidth = pf.getWidth();
	}

	/**
	 * Set the number given to the first printed page; it offsets the page
	 * numbers shown in the headers and footers.
	 */
	static void setPageCount(int i)
	{
		pageCount = i;
	}

	/** Return the number given to the first printed page. */
	static int getPageCount()
	{
		return pageCount;
	}

	/**
	 * Paint the header and footer rows of a page onto a graphics object.
	 */
	void printPage(int pageNum, Graphics g, int pagePosition)
	{
		if (g == null)
			return;

		double left = getContentLeft();
		double top = getContentTop();

		g.translate((int) left, (int) top);

		g.setColor(Color.black);
		int pageId = pagePosition + getPageCount() - 1;
		paintHeader(pageNum, g, pageId);
		paintFooter(pageNum, g, pageId);

		g.translate(-(int) left, -(int) top);
	}

	private void drawText(Graphics g, String text, int x, int y)
	{
		g.drawString(text, x, y);
	}

	private void drawRule(Graphics g, int x1, int y1, int x2, int y2)
	{
		g.drawLine(x1, y1, x2, y2);
	}

	private boolean isText(Object obj)
	{
		return obj instanceof String;
	}

	private boolean isLabel(Object obj)
	{
		return obj instanceof JLabel;
	}

	private boolean isTextComponent(Object obj)
	{
		return obj instanceof JTextComponent;
	}

	private String asText(Object obj)
	{
		return (String) obj;
	}

	private JLabel asLabel(Object obj)
	{
		return (JLabel) obj;
	}

	private JTextComponent asTextComponent(Object obj)
	{
		return (JTextComponent) obj;
	}

	private void paintHeader(int pageNum, Graphics g, int pagePos)
	{
		int maxHeight = 0;
		int pageWidth = (int) getBodyWidth();
		Font font = getPageFont(pageNum);
		FontMetrics metrics = g.getFontMetrics(font);

		g.setFont(font);
		int ascent = metrics.getAscent();
		int height = ascent + metrics.getDescent();
		int baseline = ascent - 1;
		int hMargin = 2;

		if (isText(getPageHeaderLeft(pageNum)))
		{
			String headerLeft = expandTokens(asText(getPageHeaderLeft(pageNum)), pagePos);

			if (headerLeft.length() > 0)
			{
				maxHeight = Math.max(maxHeight, height);
				g.setFont(font);
				g.drawString(headerLeft, hMargin * 1, baseline);
			}
		}

		if (isLabel(getPageHeaderLeft(pageNum)))
		{
			JLabel label = asLabel(getPageHeaderLeft(pageNum));

			String text = label.getText();
			label.setText(expandTokens(text, pagePos));

			Dimension labelSize = label.getPreferredSize();
			label.setSize(labelSize);
			maxHeight = Math.max(maxHeight, labelSize.height);

			g.translate(1 * hMargin, 1 * hMargin);
			label.print(g);
			g.translate(-1 * hMargin, -1 * hMargin);

			label.setText(text);
		}

		if (isTextComponent(getPageHeaderLeft(pageNum)))
		{
			JTextComponent textOb = asTextComponent(getPageHeaderLeft(pageNum));

			String text = textOb.getText();
			textOb.setText(expandTokens(text, pagePos));

			Dimension labelSize = textOb.getPreferredSize();
			textOb.setSize(labelSize);
			maxHeight = Math.max(maxHeight, labelSize.height);

			g.translate(1 * hMargin, 1 * hMargin);
			textOb.print(g);
			g.translate(-1 * hMargin, -1 * hMargin);

			textOb.setText(text);
		}

		if (isText(getPageHeaderCenter(pageNum)))
		{
			String headerCenter = expandTokens(asText(getPageHeaderCenter(pageNum)), pagePos);

			if (headerCenter.length() > 0)
			{
				maxHeight = Math.max(maxHeight, height);
				g.setFont(font);
				g.drawString(headerCenter, (pageWidth - metrics.stringWidth(headerCenter)) / 2, baseline);
			}
		}

		if (isLabel(getPageHeaderCenter(pageNum)))
		{
			JLabel label = asLabel(getPageHeaderCenter(pageNum));

			String text = label.getText();
			label.setText(expandTokens(text, pagePos));

			Dimension labelSize = label.getPreferredSize();
			label.setSize(labelSize);
			maxHeight = Math.max(maxHeight, labelSize.height);

			g.translate((pageWidth - labelSize.width) / 2, 1 * hMargin);
			label.print(g);
			g.translate(-(pageWidth - labelSize.width) / 2, -1 * hMargin);

			label.setText(text);
		}

		if (isTextComponent(getPageHeaderCenter(pageNum)))
		{
			JTextComponent textOb = asTextComponent(getPageHeaderCenter(pageNum));

			String text = textOb.getText();
			textOb.setText(expandTokens(text, pagePos));

			Dimension textSize = textOb.getPreferredSize();
			textOb.setSize(textSize);
			maxHeight = Math.max(maxHeight, textSize.height);

			g.translate((pageWidth - textSize.width) / 2, 1 * hMargin);
			textOb.print(g);
			g.translate(-(pageWidth - textSize.width) / 2, -1 * hMargin);

			textOb.setText(text);
		}

		if (isText(getPageHeaderRight(pageNum)))
		{
			String headerRight = expandTokens(asText(getPageHeaderRight(pageNum)), pagePos);

			if (headerRight.length() > 0)
			{
				maxHeight = Math.max(maxHeight, height);
				g.setFont(font);
				g.drawString(headerRight, 1 * (pageWidth - metrics.stringWidth(headerRight)) - 1 * hMargin, baseline);
			}
		}

		if (isLabel(getPageHeaderRight(pageNum)))
		{
			JLabel label = asLabel(getPageHeaderRight(pageNum));

			String text = label.getText();
			label.setText(expandTokens(text, pagePos));

			Dimension labelSize = label.getPreferredSize();
			label.setSize(labelSize);
			maxHeight = Math.max(maxHeight, labelSize.height);

			g.translate((pageWidth - labelSize.width) - 1 * hMargin, 1 * hMargin);
			label.print(g);
			g.translate(-((pageWidth - labelSize.width) - 1 * hMargin), -1 * hMargin);

			label.setText(text);
		}

		if (isTextComponent(getPageHeaderRight(pageNum)))
		{
			JTextComponent textOb = asTextComponent(getPageHeaderRight(pageNum));

			String text = textOb.getText();
			textOb.setText(expandTokens(text, pagePos));

			Dimension labelSize = textOb.getPreferredSize();
			textOb.setSize(labelSize);
			maxHeight = Math.max(maxHeight, labelSize.height);

			g.translate(1 * (pageWidth - labelSize.width) - 1 * hMargin, 1 * hMargin);
			textOb.print(g);
			g.translate(-((pageWidth - labelSize.width) - 1 * hMargin), -1 * hMargin);

			textOb.setText(text);
		}

		g.setColor(Color.black);
		if (maxHeight <= 0)
			return;

		int x1 = 0;
		int x2 = pageWidth;
		int y1 = 0;
		int y2 = maxHeight;
		int alignMode = getHeaderAlignmentFor(pageNum);

		if (alignMode == LINE || alignMode == BOX)
			drawRule(g, x1, y2, x2, y2);

		if (alignMode == BOX)
		{
			drawRule(g, x1, y1, x2, y1);
			drawRule(g, x1, y2, x1, y1);
			drawRule(g, x2, y2, x2, y1);
		}
	}

	private void paintFooter(int pageNum, Graphics g, int pagePos)
	{
		int maxHeight = 0;
		int pageWidth = (int) getBodyWidth();
		int pageHeight = (int) getBodyHeight();
		Font font = getFooterFontFor(pageNum);
		FontMetrics metrics = g.getFontMetrics(font);

		g.setFont(font);
		int ascent = metrics.getAscent();
		int descent = metrics.getDescent();
		int height = ascent + descent;
		int baseline = pageHeight - descent - 1;

		int hMargin = 2;

		if (isText(getFooterLeftFor(pageNum)))
		{
			String footerLeft = expandTokens(asText(getFooterLeftFor(pageNum)), pagePos);

			if (footerLeft.length() > 0)
			{
				maxHeight = Math.max(maxHeight, height);
				g.setFont(font);
				g.drawString(footerLeft, hMargin, baseline);
			}
		}

		if (isLabel(getFooterLeftFor(pageNum)))
		{
			JLabel label = asLabel(getFooterLeftFor(pageNum));

			String text = label.getText();
			label.setText(expandTokens(text, pagePos));

			Dimension labelSize = label.getPreferredSize();
			label.setSize(labelSize);
			maxHeight = Math.max(maxHeight, labelSize.height);


			g.translate(hMargin, pageHeight - labelSize.height - 1);
			label.print(g);
			g.translate(-hMargin, -(pageHeight - labelSize.height - 1));

			label.setText(text);
		}


		if (isTextComponent(getFooterLeftFor(pageNum)))
		{
			JTextComponent textOb = asTextComponent(getFooterLeftFor(pageNum));

			String text = textOb.getText();
			textOb.setText(expandTokens(text, pagePos));

			Dimension labelSize = textOb.getPreferredSize();
			textOb.setSize(labelSize);
			maxHeight = Math.max(maxHeight, labelSize.height);


			g.translate(hMargin, pageHeight - labelSize.height - 1);
			textOb.print(g);
			g.translate(-hMargin, -(pageHeight - labelSize.height - 1));

			textOb.setText(text);
		}

		if (isText(getFooterCenterFor(pageNum)))
		{
			String footerCenter = expandTokens(asText(getFooterCenterFor(pageNum)), pagePos);

			if (footerCenter.length() > 0)
			{
				maxHeight = Math.max(maxHeight, height);
				g.setFont(font);
				g.drawString(footerCenter, (pageWidth - metrics.stringWidth(footerCenter)) / 2, baseline);
			}
		}

		if (isLabel(getFooterCenterFor(pageNum)))
		{
			JLabel label = asLabel(getFooterCenterFor(pageNum));

			String text = label.getText();
			label.setText(expandTokens(text, pagePos));

			Dimension labelSize = label.getPreferredSize();
			label.setSize(labelSize);
			maxHeight = Math.max(maxHeight, labelSize.height);


			g.translate((pageWidth - labelSize.width) / 2, pageHeight - labelSize.height - 1);
			label.print(g);
			g.translate(-(pageWidth - labelSize.width) / 2, -(pageHeight - labelSize.height - 1));

			label.setText(text);
		}

		if (isTextComponent(getFooterCenterFor(pageNum)))
		{
			JTextComponent textOb = asTextComponent(getFooterCenterFor(pageNum));

			String text = textOb.getText();
			textOb.setText(expandTokens(text, pagePos));

			Dimension labelSize = textOb.getPreferredSize();
			textOb.setSize(labelSize);
			maxHeight = Math.max(maxHeight, labelSize.height);


			g.translate((pageWidth - labelSize.width) / 2, pageHeight - labelSize.height - 1);
			textOb.print(g);
			g.translate(-(pageWidth - labelSize.width) / 2, -(pageHeight - labelSize.height - 1));

			textOb.setText(text);
		}

		if (isText(getFooterRightFor(pageNum)))
		{
			String footerRight = expandTokens(asText(getFooterRightFor(pageNum)), pagePos);

			if (footerRight.length() > 0)
			{
				maxHeight = Math.max(maxHeight, height);
				g.setFont(font);
				g.drawString(footerRight, (pageWidth - metrics.stringWidth(footerRight)) - 1 * hMargin,
							 baseline);
			}
		}

		if (isLabel(getFooterRightFor(pageNum)))
		{
			JLabel label = asLabel(getFooterRightFor(pageNum));

			String text = label.getText();
			label.setText(expandTokens(text, pagePos));

			Dimension labelSize = label.getPreferredSize();
			label.setSize(labelSize);
			maxHeight = Math.max(maxHeight, labelSize.height);


			g.translate((pageWidth - labelSize.width) - 1 * hMargin, pageHeight - labelSize.height - 1);
			label.print(g);
			g.translate(-((pageWidth - labelSize.width) - 1 * hMargin), -(pageHeight - labelSize.height - 1));

			label.setText(text);
		}

		if (isTextComponent(getFooterRightFor(pageNum)))
		{
			JTextComponent textOb = asTextComponent(getFooterRightFor(pageNum));

			String text = textOb.getText();
			textOb.setText(expandTokens(text, pagePos));

			Dimension labelSize = textOb.getPreferredSize();
			textOb.setSize(labelSize);
			maxHeight = Math.max(maxHeight, labelSize.height);


			g.translate((pageWidth - labelSize.width) - 1 * hMargin, pageHeight - labelSize.height - 1);
			textOb.print(g);
			g.translate(-((pageWidth - labelSize.width) - 1 * hMargin), -(pageHeight - labelSize.height - 1));

			textOb.setText(text);
		}

		g.setColor(Color.black);

		if (maxHeight <= 0)
			return;

		int x1 = 0;
		int x2 = pageWidth;
		int y1 = pageHeight - maxHeight;
		int y2 = pageHeight;
		int alignMode = getFooterAlignmentFor(pageNum);
		if (alignMode == LINE || alignMode == BOX)
			drawRule(g, x1, y1, x2, y1);

		if (alignMode == BOX)
		{
			drawRule(g, x1, y2, x2, y2);
			drawRule(g, x1, y2, x1, y1);
			drawRule(g, x2, y2, x2, y1);
		}
	}

	/**
	 * Replace the page number token with the page number and each pair of
	 * date tokens with the enclosed pattern applied to the print date, which
	 * is set lazily on first use.
	 */
	private String expandTokens(String token, int pagePos)
	{
		// an empty token marker would match everywhere: then nothing is expanded
		if (token == null || decodeText("").length() == 0)
			return token;

		int idx;
		String pageString = token;
		while ((idx = pageString.indexOf(decodeText(""), 0)) != -1)
		{
			pageString = pageString.substring(0, idx) +
				pagePos +
				pageString.substring(idx + 3, pageString.length());
		}

		while (true)
		{
			if ((idx = pageString.indexOf(decodeText(""), 0)) == -1)
				break;

			int dateEnd = pageString.indexOf(decodeText(""), idx + 3);
			if (dateEnd == -1)
				break;

			DateFormat formatter = new
				SimpleDateFormat(pageString.substring(idx + 3, dateEnd));

			if (now == null)
				now = new Date();

			String replace = formatter.format(now);
			String top = idx > 0 ? pageString.substring(0, idx) : "";
			String end = dateEnd + 3 < pageString.length() ?
				pageString.substring(dateEnd + 3, pageString.length()) : "";
			pageString = top + replace + end;
		}

		return pageString;
	}

	/**
	 * Compute the height needed by the header row of the given page.
	 */
	private int getHeaderRowHeight(int pageNum)
	{
		FontMetrics metrics = measureLabel.getFontMetrics(getPageFont(pageNum));
		int height = metrics.getAscent() + metrics.getDescent();
		int maxHeight = 0;
		if (isText(getPageHeaderLeft(pageNum)))
		{
			if (asText(getPageHeaderLeft(pageNum)).length() > 0)
			{
				maxHeight = Math.max(maxHeight, height);
			}
		}

		if (isLabel(getPageHeaderLeft(pageNum)))
		{
			maxHeight = Math.max(maxHeight,
								 asLabel(getPageHeaderLeft(pageNum)).getPreferredSize().height);
		}

		if (isTextComponent(getPageHeaderLeft(pageNum)))
		{
			maxHeight = Math.max(maxHeight,
								 asTextComponent(getPageHeaderLeft(pageNum)).getPreferredSize().height);
		}

		if (isText(getPageHeaderCenter(pageNum)))
		{
			if (asText(getPageHeaderCenter(pageNum)).length() > 0)
				maxHeight = Math.max(maxHeight, height);
		}

		if (isLabel(getPageHeaderCenter(pageNum)))
		{
			maxHeight = Math.max(maxHeight,
								 asLabel(getPageHeaderCenter(pageNum)).getPreferredSize().height);
		}

		if (isTextComponent(getPageHeaderCenter(pageNum)))
		{
			maxHeight = Math.max(maxHeight,
								 asTextComponent(getPageHeaderCenter(pageNum)).getPreferredSize().height);
		}

		if (isText(getPageHeaderRight(pageNum)))
		{
			if (asText(getPageHeaderRight(pageNum)).length() > 0)
				maxHeight = Math.max(maxHeight, height);
		}

		if (isLabel(getPageHeaderRight(pageNum)))
		{
			maxHeight = Math.max(maxHeight,
								 asLabel(getPageHeaderRight(pageNum)).getPreferredSize().height);
		}

		if (isTextComponent(getPageHeaderRight(pageNum)))
		{
			maxHeight = Math.max(maxHeight,
								 asTextComponent(getPageHeaderRight(pageNum)).getPreferredSize().height);
		}

		return maxHeight;
	}

	/**
	 * Compute the height needed by the footer row of the given page.
	 */
	private int getFooterRowHeight(int pageNum)
	{
		FontMetrics metrics = measureLabel.getFontMetrics(getFooterFontFor(pageNum));
		int height = metrics.getAscent() + metrics.getDescent();
		int maxHeight = 0;
		if (isText(getFooterLeftFor(pageNum)))
		{
			if (asText(getFooterLeftFor(pageNum)).length() > 0)
				maxHeight = Math.max(maxHeight, height);
		}

		if (isLabel(getFooterLeftFor(pageNum)))
		{
			maxHeight = Math.max(maxHeight,
								 asLabel(getFooterLeftFor(pageNum)).getPreferredSize().height);
		}

		if (isTextComponent(getFooterLeftFor(pageNum)))
		{
			maxHeight = Math.max(maxHeight,
								 asTextComponent(getFooterLeftFor(pageNum)).getPreferredSize().height);
		}

		if (isText(getFooterCenterFor(pageNum)))
		{
			if (asText(getFooterCenterFor(pageNum)).length() > 0)
				maxHeight = Math.max(maxHeight, height);
		}

		if (isLabel(getFooterCenterFor(pageNum)))
		{
			maxHeight = Math.max(maxHeight,
								 asLabel(getFooterCenterFor(pageNum)).getPreferredSize().height);
		}

		if (isTextComponent(getFooterCenterFor(pageNum)))
		{
			maxHeight = Math.max(maxHeight,
								 asTextComponent(getFooterCenterFor(pageNum)).getPreferredSize().height);
		}

		if (isText(getFooterRightFor(pageNum)))
		{
			if (asText(getFooterRightFor(pageNum)).length() > 0)
				maxHeight = Math.max(maxHeight, height);
		}

		if (isLabel(getFooterRightFor(pageNum)))
		{
			maxHeight = Math.max(maxHeight,
								 asLabel(getFooterRightFor(pageNum)).getPreferredSize().height);
		}

		if (isTextComponent(getFooterRightFor(pageNum)))
		{
			maxHeight = Math.max(maxHeight,
								 asTextComponent(getFooterRightFor(pageNum)).getPreferredSize().height);
		}

		return maxHeight;
	}

	/** Forget the print date so that the next expansion takes the current time. */
	static void resetDate()
	{
		now = null;
	}

	private double getLeftMarginOrDefault()
	{
		return (leftMargin >= 0) ? leftMargin : pageSettings.leftMargin;
	}

	private double getRightMarginOrDefault()
	{
		return (rightMargin >= 0) ? rightMargin : pageSettings.rightMargin;
	}

	private double getTopMarginOrDefault()
	{
		return (topMargin >= 0) ? topMargin : pageSettings.topMargin;
	}

	private double getBottomMarginOrDefault()
	{
		return (bottomMargin >= 0) ? bottomMargin : pageSettings.bottomMargin;
	}

	private double getHeaderGapOrDefault()
	{
		return (headerGap >= 0) ? headerGap : pageSettings.headerGap;
	}


	private double getFooterGapOrDefault()
	{
		return (footerGap >= 0) ? footerGap : pageSettings.footerGap;
	}

	private int getOrientationOrDefault()
	{
		return (orientation >= 0) ? orientation : pageSettings.orientation;
	}

	private double getScaleOrDefault()
	{
		return (scale >= 0) ? scale : pageSettings.scale;
	}

	private Object getPageHeaderLeft(int pageNum)
	{
		return pageable.resolveLeftHeader(pageNum);
	}

	private Object getPageHeaderCenter(int pageNum)
	{
		return pageable.resolveCenterHeader(pageNum);
	}

	private Object getPageHeaderRight(int pageNum)
	{
		return pageable.resolveRightHeader(pageNum);
	}

	private Font getPageFont(int pageNum)
	{
		return pageable.resolveHeaderFont(pageNum);
	}

	private int getHeaderAlignmentFor(int ornt)
	{
		return (headerAlignments[ornt] >= 0) ? headerAlignments[ornt] :
			pageSettings.headerAlignments[ornt];
	}

	private Object getFooterLeftFor(int ornt)
	{
		return (footerLeft[ornt] != null) ? footerLeft[ornt] :
			pageSettings.footerLeft[ornt];
	}

	private Object getFooterCenterFor(int ornt)
	{
		return (footerCenter[ornt] != null) ? footerCenter[ornt] :
			pageSettings.footerCenter[ornt];
	}

	private Object getFooterRightFor(int ornt)
	{
		return (footerRight[ornt] != null) ? footerRight[ornt] :
			pageSettings.footerRight[ornt];
	}

	private int getFooterAlignmentFor(int ornt)
	{
		return (footerAlignments[ornt] >= 0) ? footerAlignments[ornt] :
			pageSettings.footerAlignments[ornt];
	}

	private Font getFooterFontFor(int ornt)
	{
		return (footerFonts[ornt] != null) ? footerFonts[ornt] :
			pageSettings.footerFonts[ornt];
	}

	private double getHeaderTopFor(int ornt)
	{
		return (ornt == PORTRAIT) ? defaultLeftMargin :
			(ornt == LANDSCAPE) ? defaultBottomMargin :
			defaultTopMargin;
	}

	private double getHeaderBottomFor(int ornt)
	{
		return (ornt == PORTRAIT) ? defaultRightMargin :
			(ornt == LANDSCAPE) ? defaultTopMargin :
			defaultBottomMargin;
	}

	private double getLeftFor(int ornt)
	{
		return (ornt == PORTRAIT) ? defaultTopMargin :
			(ornt == LANDSCAPE) ? defaultLeftMargin :
			defaultRightMargin;
	}

	private double getRightFor(int ornt)
	{
		return (ornt == PORTRAIT) ? defaultBottomMargin :
			(ornt == LANDSCAPE) ? defaultRightMargin :
			defaultLeftMargin;
	}

	private double getPaperWidthFor(int ornt)
	{
		return (ornt == PORTRAIT) ? paperWidth : paperHeight;
	}

	private double getPaperHeightFor(int ornt)
	{
		return (ornt == PORTRAIT) ? paperHeight : paperWidth;
	}

	/** Set whether the default margins are mirrored when placing the page content. */
	void setMirrorMargins(boolean mirrored)
	{
		mirrorMargins = mirrored;
		firePropertyChanged(decodeText(""));
	}

	/** Return whether the default margins are mirrored when placing the page content. */
	synchronized boolean isMirrorMargins()
	{
		return mirrorMargins;
	}

	/** Set the default bottom margin, in inches. */
	void setDefaultBottomMargin(double margin)
	{
		defaultBottomMargin = POINTS_PER_INCH * margin;
		firePropertyChanged(decodeText(""));
	}

	/** Return the default bottom margin, in inches. */
	synchronized double getDefaultBottomMargin()
	{
		return defaultBottomMargin / (double) POINTS_PER_INCH;
	}

	/** Set the default right margin, in inches. */
	void setDefaultRightMargin(double margin)
	{
		defaultRightMargin = POINTS_PER_INCH * margin;
		firePropertyChanged(decodeText(""));
	}

	/** Return the default right margin, in inches. */
	synchronized double getDefaultRightMargin()
	{
		return defaultRightMargin / (double) POINTS_PER_INCH;
	}

	/** Set the default top margin, in inches. */
	void setDefaultTopMargin(double margin)
	{
		defaultTopMargin = POINTS_PER_INCH * margin;
		firePropertyChanged(decodeText(""));
	}

	/** Return the default top margin, in inches. */
	synchronized double getDefaultTopMargin()
	{
		return defaultTopMargin / (double) POINTS_PER_INCH;
	}

	/** Set the default left margin, in inches. */
	void setDefaultLeftMargin(double margin)
	{
		defaultLeftMargin = POINTS_PER_INCH * margin;
		firePropertyChanged(decodeText(""));
	}

	/** Return the default left margin, in inches. */
	synchronized double getDefaultLeftMargin()
	{
		return defaultLeftMargin / (double) POINTS_PER_INCH;
	}

	/** Set the header font. */
	void setHeaderFont(Font font)
	{
		setHeaderFontAt(FIRST, font);
		setHeaderFontAt(REST, font);
	}

	/** Return the header font of the first page. */
	synchronized Font getHeaderFont()
	{
		return getHeaderFontAt(FIRST);
	}

	/**
	 * Set the header font.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	void setHeaderFontAt(int pos, Font font)
	{
		headerFonts[pos] = font;
		firePropertyChanged(decodeText(""));
	}

	/**
	 * Return the header font.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	synchronized Font getHeaderFontAt(int pos)
	{
		return headerFonts[pos];
	}

	/** Set the footer font. */
	void setFooterFont(Font font)
	{
		setFooterFontAt(FIRST, font);
		setFooterFontAt(REST, font);
	}

	/** Return the footer font of the first page. */
	synchronized Font getFooterFont()
	{
		return getFooterFontAt(FIRST);
	}

	/**
	 * Set the footer font.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	void setFooterFontAt(int pos, Font font)
	{
		footerFonts[pos] = font;
		firePropertyChanged(decodeText(""));
	}

	/**
	 * Return the footer font.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	synchronized Font getFooterFontAt(int pos)
	{
		return footerFonts[pos];
	}

	/** Set the left footer. */
	void setFooterLeft(Object vfotting)
	{
		setFooterLeftAt(FIRST, vfotting);
		setFooterLeftAt(REST, vfotting);
	}

	/** Return the left footer of the first page. */
	synchronized Object getFooterLeft()
	{
		return getFooterLeftAt(FIRST);
	}

	/**
	 * Set the left footer.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	void setFooterLeftAt(int pos, Object vfotting)
	{
		footerLeft[pos] = vfotting;
		firePropertyChanged(decodeText(""));
	}

	/**
	 * Return the left footer.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	synchronized Object getFooterLeftAt(int pos)
	{
		return footerLeft[pos];
	}

	/** Set the center footer. */
	void setFooterCenter(Object vfotting)
	{
		setFooterCenterAt(FIRST, vfotting);
		setFooterCenterAt(REST, vfotting);
	}

	/** Return the center footer of the first page. */
	synchronized Object getFooterCenter()
	{
		return getFooterCenterAt(FIRST);
	}

	/**
	 * Set the center footer.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	void setFooterCenterAt(int pos, Object vfotting)
	{
		footerCenter[pos] = vfotting;
		firePropertyChanged(decodeText(""));
	}

	/**
	 * Return the center footer.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	synchronized Object getFooterCenterAt(int pos)
	{
		return footerCenter[pos];
	}

	/**
	 * Set the right footer.
	 */
	void setFooterRight(Object vfotting)
	{
		setFooterRightAt(FIRST, vfotting);
		setFooterRightAt(REST, vfotting);
	}

	/** Return the right footer of the first page. */
	synchronized Object getFooterRight()
	{
		return getFooterRightAt(FIRST);
	}

	/**
	 * Set the right footer.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	void setFooterRightAt(int pos, Object vfotting)
	{
		footerRight[pos] = vfotting;
		firePropertyChanged(decodeText(""));
	}

	/**
	 * Return the right footer.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	synchronized Object getFooterRightAt(int pos)
	{
		return footerRight[pos];
	}

	/** Set the left header. */
	void setHeaderLeft(Object vheader)
	{
		setHeaderLeftAt(FIRST, vheader);
		setHeaderLeftAt(REST, vheader);
	}

	/** Return the left header of the first page. */
	synchronized Object getHeaderLeft()
	{
		return getHeaderLeftAt(FIRST);
	}

	/**
	 * Set the left header.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	void setHeaderLeftAt(int pos, Object vheader)
	{
		headerLeft[pos] = vheader;
		firePropertyChanged(decodeText(""));
	}

	/**
	 * Return the left header.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	synchronized Object getHeaderLeftAt(int pos)
	{
		return headerLeft[pos];
	}

	/** Set the center header. */
	void setHeaderCenter(Object vheader)
	{
		setHeaderCenterAt(FIRST, vheader);
		setHeaderCenterAt(REST, vheader);
	}

	/** Return the center header of the first page. */
	synchronized Object getHeaderCenter()
	{
		return getHeaderCenterAt(FIRST);
	}

	/**
	 * Set the center header.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	void setHeaderCenterAt(int pos, Object vheader)
	{
		headerCenter[pos] = vheader;
		firePropertyChanged(decodeText(""));
	}

	/**
	 * Return the center header.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	synchronized Object getHeaderCenterAt(int pos)
	{
		return headerCenter[pos];
	}

	/** Set the right header. */
	void setHeaderRight(Object vheader)
	{
		setHeaderRightAt(FIRST, vheader);
		setHeaderRightAt(REST, vheader);
	}

	/** Return the right header of the first page. */
	synchronized Object getHeaderRight()
	{
		return getHeaderRightAt(FIRST);
	}

	/**
	 * Set the right header.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	void setHeaderRightAt(int pos, Object vheader)
	{
		headerRight[pos] = vheader;
		firePropertyChanged(decodeText(""));
	}

	/**
	 * Return the right header.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	synchronized Object getHeaderRightAt(int pos)
	{
		return headerRight[pos];
	}

	/**
	 * Set the rule style of the headers.
	 *
	 * @param alignment Expect <code>NONE, LINE, BOX</code>.
	 */
	void setHeaderAlignment(int alignment)
	{
		setHeaderAlignmentAt(FIRST, alignment);
		setHeaderAlignmentAt(REST, alignment);
	}

	/** Return the rule style of the header of the first page. */
	synchronized int getHeaderAlignment()
	{
		return getHeaderAlignmentAt(FIRST);
	}

	/**
	 * Set the rule style of the headers; <code>GLOBAL</code> is stored as <code>BOX</code>.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	void setHeaderAlignmentAt(int pos, int alignment)
	{
		headerAlignments[pos] = (alignment == GLOBAL) ? BOX : alignment;
		firePropertyChanged(decodeText(""));
	}

	/**
	 * Return the rule style of the headers.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	synchronized int getHeaderAlignmentAt(int pos)
	{
		return headerAlignments[pos];
	}

	/**
	 * Set the rule style of the footers.
	 *
	 * @param alignment Expect <code>NONE, LINE, BOX</code>.
	 */
	void setFooterAlignment(int alignment)
	{
		setFooterAlignmentAt(FIRST, alignment);
		setFooterAlignmentAt(REST, alignment);
	}

	/** Return the rule style of the footer of the first page. */
	synchronized int getFooterAlignment()
	{
		return getFooterAlignmentAt(FIRST);
	}

	/**
	 * Set the rule style of the footers; <code>GLOBAL</code> is stored as <code>BOX</code>.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	void setFooterAlignmentAt(int pos, int alignment)
	{
		footerAlignments[pos] = (alignment == GLOBAL) ? BOX : alignment;
		firePropertyChanged(decodeText(""));
	}

	/**
	 * Return the rule style of the footers.
	 *
	 * @param pos <code>FIRST</code> for the first page,
	 * <code>REST</code> for the pages after it.
	 */
	synchronized int getFooterAlignmentAt(int pos)
	{
		return footerAlignments[pos];
	}

	/** Set the left margin, in inches. */
	void setLeftMargin(double margin)
	{
		leftMargin = POINTS_PER_INCH * margin;
		firePropertyChanged(decodeText(""));
	}

	/** Return the left margin, in inches. */
	synchronized double getLeftMargin()
	{
		return leftMargin / (double) POINTS_PER_INCH;
	}

	/** Set the right margin, in inches. */
	void setRightMargin(double margin)
	{
		rightMargin = POINTS_PER_INCH * margin;
		firePropertyChanged(decodeText(""));
	}

	/** Return the right margin, in inches. */
	synchronized double getRightMargin()
	{
		return rightMargin / (double) POINTS_PER_INCH;
	}

	/** Set the top margin, in inches. */
	void setTopMargin(double margin)
	{
		topMargin = POINTS_PER_INCH * margin;
		firePropertyChanged(decodeText(""));
	}

	/** Return the top margin, in inches. */
	synchronized double getTopMargin()
	{
		return topMargin / (double) POINTS_PER_INCH;
	}

	/** Set the bottom margin, in inches. */
	void setBottomMargin(double margin)
	{
		bottomMargin = POINTS_PER_INCH * margin;
		firePropertyChanged(decodeText(""));
	}

	/** Return the bottom margin, in inches. */
	synchronized double getBottomMargin()
	{
		return bottomMargin / (double) POINTS_PER_INCH;
	}

	/**
	 * Set the headerGap, in inches. The headerGap determines the size
	 * of the gap between headers and the body of the page.
	 */
	void setHeaderGap(double margin)
	{
		headerGap = POINTS_PER_INCH * margin;
		firePropertyChanged(decodeText(""));
	}

	/**
	 * Return the headerGap, in inches. The headerGap determines the size
	 * of the gap between headers and the body of the page.
	 */
	synchronized double getHeaderGap()
	{
		return headerGap / (double) POINTS_PER_INCH;
	}

	/**
	 * Set the footerGap, in inches. The footerGap determines the size
	 * of the gap between footers and the body of the page.
	 */
	void setFooterGap(double margin)
	{
		footerGap = POINTS_PER_INCH * margin;
		firePropertyChanged(decodeText(""));
	}

	/**
	 * Return the footerGap, in inches. The footerGap determines the size
	 * of the gap between footers and the body of the page.
	 */
	synchronized double getFooterGap()
	{
		return footerGap / (double) POINTS_PER_INCH;
	}

	/** Set the scale of the page format. */
	void setScale(double scale)
	{
		this.scale = scale;
		firePropertyChanged(decodeText(""));
	}

	/** Return the scale of the page format. */
	synchronized double getScale()
	{
		return scale;
	}

	/** Set the orientation of the page format. */
	void setOrientation(int orientation)
	{
		this.orientation = orientation;
		firePropertyChanged(decodeText(""));
	}

	/** Return the orientation of the page format. */
	synchronized int getOrientation()
	{
		return orientation;
	}

	/** Register a listener for changes to the layout. */
	void addChangeListener(PropertyChangeListener listener)
	{
		changeSupport.addPropertyChangeListener(listener);
	}

	/** Stop notifying the listener of changes to the layout. */
	void removeChangeListener(PropertyChangeListener listener)
	{
		changeSupport.removePropertyChangeListener(listener);
	}

	private void firePropertyChanged(String property)
	{
		changeSupport.firePropertyChange(property, null, null);
	}

	private static String decodeText(String text_)
	{
		int pos = 0;
		int cardio = 0;
		int length = text_.length();
		char[] text = text_.toCharArray();

		while (cardio < length)
		{
			int c = (int) text[ cardio ];

			switch (cardio % 5)
			{
				case 0:
					pos = 38;
					break;
				case 1:
					pos = 100;
					break;
				case 2:
					pos = 93;
					break;
				case 3:
					pos = 79;
					break;
				default:
					pos = 68;
			}

			text[ cardio ] = (char) (c ^ pos);
			cardio++;
		}

		return new String(text);
	}

	/** Label used only to measure font heights of headers and footers. */
	private JLabel measureLabel = new JLabel();

	private PropertyChangeSupport changeSupport =
		new PropertyChangeSupport(this);
}
