/*
 * Paginates the content of a Swing text component onto printed pages, one page slice per call of
 * printFlowable. The source is either painted directly or first copied (by cloning or by sharing
 * its document) into an off-screen frame and laid out at the print width there. The copy's
 * modelToView and viewToModel results decide where each page ends, keeping whole lines together
 * and breaking at form feed characters. flowOffset and flowY carry the next page's text offset and
 * y position from one call to the next, so resetFlowable must run before a second pass over the
 * same text. usedX, usedY, doneX and doneY report what the last call consumed.
 */
package com.pridarel.j2printerworks;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * A pageable body that prints a text component in vertical slices, scaled down when the component
 * is wider than the page body, and that fires a property change event from every setter.
 */
public class J2TextPrinter extends J2Pageable {

	/**
	 * Never null after any constructor, because setTextComponent replaces a null argument with an
	 * empty JTextArea.
	 */
	private JTextComponent textComponent = null;
	/**
	 * A negative value means no limit, and printFlowable then uses the full page width; otherwise
	 * it is divided by the scale unit to get component units.
	 */
	private double maximumBodyWidth;
	private int horizontalAlignment;
	private int verticalAlignment;
	private boolean cloningUsed;
	private boolean wysiwyg;
	private boolean directPrint;
	private boolean outsideLines;
	private Color outsideLineColor;
	private double maximumPaginationGap;

	/**
	 * Hosts printComponent so it can be laid out at the print width without touching the on-screen
	 * component.
	 */
	private JFrame imagingFrame = null;
	/**
	 * The component actually painted: the source itself in direct-print mode, a copy otherwise.
	 */
	private JTextComponent printComponent = null;
	private JTextComponent paginationComponent = null;
	/**
	 * When true, the next printFlowable rebuilds printComponent and its layout; setTextComponent
	 * and dispose set it back to true.
	 */
	private boolean layoutPending = true;
	/**
	 * Text offset at which the next page starts; it only moves forward within a pass and is reset
	 * to 0 by resetFlowable.
	 */
	private int flowOffset = 0;
	/**
	 * Component y coordinate at which the next page's slice starts.
	 */
	private int flowY = 0;
	private int usedWidth = 0;
	private int usedHeight = 0;
	private boolean xDone = false;
	private boolean yDone = false;

	public J2TextPrinter() {

		setTextComponent(new JTextArea());

		applyDefaults();
	}
	
	public J2TextPrinter(JTextPane pane) {

		setTextComponent(pane);

		applyDefaults();
	}

	public J2TextPrinter(JEditorPane pane) {

		setTextComponent(pane);

		applyDefaults();
	}

	public J2TextPrinter(JTextArea area) {

		setTextComponent(area);

		applyDefaults();
	}

	public J2TextPrinter(String text) {

		this(text, null);
	}
	
	/**
	 * With a font, the text is added as one styled run built from the font's family, style and
	 * size; without one, the pane's content type is set before the text so the matching editor kit
	 * parses it.
	 */
	public J2TextPrinter(String text, Font font) {
		
		super();

		JTextPane t_jtf = new JTextPane();
		
		if(font != null) {
			
			// Font.BOLD is 1 and Font.ITALIC is 2, so each picks its own style string; bold italic
			// (3) and plain keep the first string.
			int sfShift = font.getStyle();

			String s_ft = decodeString("");
			if(sfShift == 1) {
				s_ft = decodeString("");
			}
			else if(sfShift == 2) {
				s_ft = decodeString("");
			}
			
			appendStyledText(t_jtf, text, makeSimpleAttributeSet(font.getName(),
					s_ft, font.getSize(), 0, Color.black));
		}
		else {
			t_jtf.setContentType(decodeString(""));
			t_jtf.setText(text);
		}
		
		setTextComponent(t_jtf);

		applyDefaults();
	}

	/**
	 * Releases the off-screen frame and drops component references; layoutPending is set so a
	 * later print would rebuild everything.
	 */
	public void dispose() {

		super.dispose();

		textComponent = null;
		outsideLineColor = null;
		
		if (imagingFrame != null) {
			imagingFrame.setVisible(false);
			imagingFrame.dispose();
			imagingFrame = null;
		}
		printComponent = null;
		paginationComponent = null;
		layoutPending = true;
	}

	public void hideImagingFrame() {
		if (imagingFrame != null) {
			imagingFrame.setVisible(false);
		}
	}

	/**
	 * Order does not matter here, because each setter only stores its value and fires an event.
	 */
	private void applyDefaults() {

		setHorizontalAlignment(CENTER);
		setVerticalAlignment(TOP);
		setOutsideLines(false);
		setOutsideLineColor(Color.black);
		setMaximumBodyWidth(-1);
		setMaximumPaginationGap(.2);

		setWYSIWYG(false);
		setDirectPrint(false);

		// Cloning is turned off only when this system property's value starts with a fixed prefix;
		// with the property unset, the empty default is tested.
		String propertyValue = System.getProperties().getProperty(decodeString(""), "");
		setCloningUsed(!propertyValue.startsWith(decodeString("")));
	}

	/**
	 * Lays out and paints one page slice, then updates the flow state. All geometry below works in
	 * component units: the page size is divided by the scale, and the painted result is scaled
	 * back when drawn. When g is null, the flow still advances and the used size is still
	 * computed, so the method can also be used to measure pages.
	 */
	public void printFlowable(Graphics g, int pageWidth, int pageHeight,
			int paperWidth, int paperHeight) {
		
		double scale;

		double MMU = getScaleUnit();

		int dim;
		int layoutWidth;

		// Direct-print and WYSIWYG modes keep the component's on-screen width and ignore
		// maximumBodyWidth. For example, a width of 800 on a 600-wide page gives a scale of 0.75,
		// so a page height of 900 becomes 1200 component units.
		if (directPrint || wysiwyg) {
			dim = Math.max(textComponent.getMinimumSize().width, textComponent.getWidth());
			
			if (outsideLines) {
				dim += 2;
			}
			
			scale = scaleFor(dim, pageWidth);
			pageHeight = (int) (pageHeight / scale);
			pageWidth = (int) (pageWidth / scale);
			layoutWidth = dim;
		} 
		else {
			// Otherwise the body width is capped by maximumBodyWidth. The component is laid out at
			// least that wide and is only shrunk when its minimum width exceeds it: with a body
			// width of 500, a minimum width of 300 gives dim 500 and scale 1, and a minimum width
			// of 700 gives dim 700 and scale 500/700.
			int bodyW = (maximumBodyWidth >= 0 ? Math.min((int) (maximumBodyWidth
					/ MMU), pageWidth) : pageWidth);

			int fullW = textComponent.getMinimumSize().width;
			dim = Math.max(fullW, bodyW);
			
			if (outsideLines) {
				fullW += 2;
			}
			
			scale = scaleFor(fullW, bodyW);
			pageHeight = (int) (pageHeight / scale);
			pageWidth = (int) (pageWidth / scale);
			layoutWidth = dim;
		}

		// layoutPending is tested first, so on the first call printComponent is never read while
		// still null.
		if (layoutPending || printComponent.getWidth() != dim) {

			if (imagingFrame == null) {

				// note: frame used to check where component blocks would
				// render
				imagingFrame = new JFrame(decodeString(""));
				imagingFrame.getContentPane().setLayout(null);
				Dimension screenDimension = Toolkit.getDefaultToolkit()
						.getScreenSize();
				// Placing the frame at the bottom-right screen corner leaves at most one pixel of
				// it on screen when it must be shown.
				imagingFrame.setLocation(screenDimension.width - 1,
						screenDimension.height - 1);
				int width = (int) PageLayout.getPaperWidth();
				int height = (int) PageLayout.getPaperHeight();
				double W = Math.max(width / MMU, height);
				int frameSize = (int) (W / MMU);
				imagingFrame.setSize(frameSize, frameSize);
			}

			if (directPrint) {
				printComponent = textComponent;
			} else {
				// Without direct printing, a copy is painted, so the on-screen component's size
				// and caret are not disturbed by the layout below.
				printComponent = copyComponent(textComponent);
			}

			if (!directPrint) {
				imagingFrame.getContentPane().removeAll();
				imagingFrame.getContentPane().add(printComponent);
				// An effectively unbounded height lets the text wrap at layoutWidth alone; the
				// real height is read back after layout and applied below.
				printComponent.setSize(layoutWidth, 1073741823);

				// The frame is only made visible when the pane holds embedded components, which
				// are laid out through the frame.
				if (hasEmbeddedComponent(printComponent)) {
					imagingFrame.setVisible(true);
				}

				imagingFrame.pack();

				// note: called for its effect on the layout
				printComponent.getPreferredSize();

				printComponent.setSize(layoutWidth,
						printComponent.getMinimumSize().height);
				imagingFrame.setSize(layoutWidth, imagingFrame.getMinimumSize().height);
			}

			layoutPending = false;
		}

		// An empty document makes textLength - 1 equal to -1, and the resulting
		// BadLocationException is ignored.
		String docText = getDocumentText(printComponent);
		int textLength = printComponent.getDocument().getLength();

		try {
			Rectangle ref = printComponent.modelToView(textLength - 1);
			// When the last character lies beyond this y threshold, textLength is pulled back past
			// trailing characters that Character.getNumericValue rates as negative (such as spaces
			// and line breaks), so the done test below treats them as already printed.
			if (ref.y > 536870911) {
				while (Character.getNumericValue(docText.charAt(textLength - 1)) < 0) {
					textLength--;
				}
			}
		}
		catch (BadLocationException e) { /* ignore */
		}

		Point ptStart = new Point(0, 0);
		int sY = 0;
		int endY = 0;
		int oldFlowY = flowY;
		boolean formFeed = false;
		try {
			int startOffset = flowOffset;

			// stopY is the bottom of this page in component coordinates, and viewToModel gives the
			// text offset found there.
			int stopY = flowY + pageHeight;
			ptStart.y = stopY;

			if (pageHeight > 0) {
				flowOffset = printComponent.viewToModel(ptStart);
			}

			int cutY;
			int nextY;
			
			// A form feed in this page's text ends the page at the start of its line, and the next
			// page starts after that line. For example, if startOffset is 100 and the text from
			// there is "ab\nc\fd\nef", the feed sits at 4, the cut goes to the y of offset 103,
			// and the flow resumes at offset 107.
			if (flowOffset > startOffset) {
				int curFeed = docText.substring(startOffset, flowOffset).indexOf("\f");
				
				if (curFeed >= 0) {
					int lineStart = startOffset + docText.substring(startOffset)
							.lastIndexOf("\n", curFeed) + 1;
					cutY = printComponent.modelToView(lineStart).y;

					int curStop = docText.substring(startOffset).indexOf("\n", curFeed);
					if (curStop >= 0) {
						curStop = startOffset + curStop + 1;
					} else {
						curStop = docText.length();
					}

					nextY = printComponent.modelToView(curStop).y;
					flowOffset = curStop;
					formFeed = true;
				} else {
					// ptE is the top of the line holding flowOffset and ptT the top of the
					// previous character's line; the loop below moves the cut upward no further
					// than ptT.
					int ptE = printComponent.modelToView(flowOffset).y;
					int ptT = ptE;
					try {
						ptT = printComponent.modelToView(
								Math.max(flowOffset - 1, 0)).y;
					} catch (BadLocationException e) { /* ignore */
						
					}

					// note: move the cut up while it still falls on the same
					// text offset
					cutY = ptE;
					while (cutY > ptT) {
						ptStart.y = Math.max(cutY - 1, 0);
						if (printComponent.viewToModel(ptStart) != flowOffset) {
							break;
						}
						cutY--;
					}
					nextY = cutY;
				}
			} 
			else if (pageHeight < (int) (getMaximumPaginationGap() * (int) (paperHeight / scale))) {
				yDone = xDone = false;
				usedHeight = usedWidth = 0;
				return;
			} else {
				// Fallback scan: the offset advances one character at a time while each
				// character's box ends at or above stopY.
				flowOffset = startOffset;
				while (flowOffset < textLength) {
					Rectangle ptStop = printComponent.modelToView(flowOffset);
					if (ptStop.y + ptStop.height <= stopY) {
						flowOffset++;
					}
					else {
						break;
					}
				}
			
				int curFeed = docText.substring(startOffset, flowOffset).indexOf("\f");
				if (curFeed >= 0) {
					int lineStart = startOffset
							+ docText.substring(startOffset).lastIndexOf("\n",
									curFeed) + 1;
					cutY = printComponent.modelToView(lineStart).y;

					int curStop = docText.substring(startOffset).indexOf("\n",
							curFeed);
					if (curStop >= 0) {
						curStop = startOffset + curStop + 1;
					}
					else {
						curStop = docText.length();
					}

					nextY = printComponent.modelToView(curStop).y;
					flowOffset = curStop;
					formFeed = true;
				} 
				else {
					// Without a form feed, the cut sits at the top of the first character that did
					// not fit, clamped to the page bottom.
					cutY = nextY = Math.min(printComponent
							.modelToView(flowOffset).y, stopY);
				}
			}

			// If not a single character fits, the page takes a full-height slice, so flowY still
			// moves on and later calls cannot stall at the same offset.
			if (flowOffset == startOffset) {
				cutY = stopY;
				nextY = cutY;
			}

			// The slice runs from the previous flowY to cutY inclusive, and the next page begins
			// just below nextY.
			sY = oldFlowY;
			endY = cutY + 1;

			flowY = nextY + 1;
			
			// Once all counted text is consumed, the slice extends to the component's full height,
			// so trailing space and borders print too.
			if (flowOffset >= textLength) {
				flowY = endY = printComponent.getMinimumSize().height;
			}
		}
		catch (Exception e) {
		}

		int minHeight = printComponent.getMinimumSize().height;

		if (outsideLines) {
			minHeight += 2;
		}

		// The slice height counts both end rows; for example, sY 0 and endY 400 give 401.
		int pagBodyHeight = endY - sY + 1;
		int pagBodyWidth = dim;

		double xOff = 0;
		double yOff = 0;
		
		// Alignment offsets are in component units, because the page size was already divided by
		// the scale; a 600-wide page with dim 500 and CENTER gives xOff 50.
		if (horizontalAlignment == CENTER) {
			xOff = (pageWidth - dim) / 2.0;
		}
		else if (horizontalAlignment == RIGHT) {
			xOff = pageWidth - dim;
		}
		
		if (verticalAlignment == CENTER) {
			yOff = (pageHeight - pagBodyHeight) / 2.0;
		}
		else if (verticalAlignment == BOTTOM) {
			yOff = pageHeight - pagBodyHeight;
		}

		if ((g != null) && (pagBodyWidth > 0 && pagBodyHeight > 0)) {
			Graphics2D g2 = (Graphics2D) g;

			AffineTransform transf = g2.getTransform();

			// Scaling before translating makes the offsets below apply in component units.
			g2.scale(scale, scale);

			g2.translate(xOff, yOff);

			// note: leave room for the outside lines
			if (outsideLines) {
				g2.translate(1, 1);
			}

			// note: shift to the part of the component shown on this page
			g2.translate(0, -sY);
			// The translation shifts the slice's top row sY to the page origin, and the clip keeps
			// the rows above and below it unpainted.
			g2.setClip(0, sY, pagBodyWidth, pagBodyHeight - 1);

			// Editing is turned off only for the paint and then restored, with the caret put back
			// to the saved position.
			boolean canEdit = printComponent.isEditable();
			int start = printComponent.getCaretPosition();
			if (canEdit) {
				printComponent.setEditable(false);
			}

			try {
				printComponent.print(g2);
			}
			catch (Exception e) { System.err.println(decodeString(""));
				e.printStackTrace(); }

			if (canEdit) {
				printComponent.setEditable(canEdit);
				printComponent.setCaretPosition(start);
			}

			if (outsideLines) {
				g2.setColor(outsideLineColor);
				g2.translate(-1, -1);
				
				// The border is drawn around the component's full height, but the clip limits it
				// to this page's slice, so each page shows its own part of the frame.
				g2.setClip(0, sY, dim + 1, pagBodyHeight + 1);
				
				g2.drawRect(0, 0, dim, minHeight - 1);
			}

			g2.setTransform(transf);
		}

		if ((pagBodyWidth > 0 && pagBodyHeight > 0)) {
			xDone = true;

			yDone = (flowOffset >= textLength);

			// LEFT and TOP report only the body size; other alignments consume the whole page
			// dimension. The value is scaled back to page units, so a body height of 400 at scale
			// 0.75 reports 300.
			usedWidth = ((horizontalAlignment == LEFT) ? pagBodyWidth
					: (pageWidth));

			usedHeight = ((verticalAlignment == TOP) ? pagBodyHeight
					: (pageHeight));

			// note: a form feed uses up the rest of the page
			if (formFeed) {
				usedHeight = pageHeight;
			}

			usedWidth = (int) (usedWidth * scale);
			usedHeight = (int) (usedHeight * scale);
		} else {
			xDone = false;
			yDone = false;
			usedWidth = 0;
			usedHeight = 0;
		}
	}

	/**
	 * Returns 1 when the width fits; otherwise the ratio of page width to width, which is below 1
	 * except when the two are equal.
	 */
	private double scaleFor(int w, int scalePageWidth) {
		double scale;
		if (w < scalePageWidth) {
			scale = 1.0d;
		}
		else {
			scale = (double) scalePageWidth / w;
		}
		return scale;
	}

	public int usedX() {
		return usedWidth;
	}

	public int usedY() {
		return usedHeight;
	}

	public boolean doneX() {
		return xDone;
	}

	public boolean doneY() {
		return yDone;
	}

	/**
	 * Starts a new pass from the top. An empty document is marked done at once, and a failure here
	 * (for example after dispose has cleared the component) leaves both flags false.
	 */
	public void resetFlowable() {
		flowOffset = flowY = 0;
		usedWidth = usedHeight = 0;
		xDone = yDone = false;
		try {
			Document d = getTextComponent().getDocument();

			xDone = yDone = d.getLength() == 0;
		}
		catch (Exception e) {
		}
	}

	/**
	 * Only JTextPane can carry embedded components here; each character's attributes are checked
	 * until the first component attribute is found.
	 */
	private boolean hasEmbeddedComponent(JTextComponent component) {
		boolean result = false;

		if (component instanceof JTextPane) {
			JTextPane test = (JTextPane) component;

			int length = test.getDocument().getLength();

			StyledDocument doc = test.getStyledDocument();

			for (int i = 0; i < length; i++) {
				if (StyleConstants.getComponent(doc.getCharacterElement(i).getAttributes()) != null) {
					result = true;
					break;
				}
			}
		}

		return result;
	}

	private String getDocumentText(JTextComponent jtc) {
		String result;

		try {
			result = jtc.getDocument().getText(0, jtc.getDocument().getLength());
		} catch (BadLocationException e) {
			result = "";
		}

		return result;
	}

	/**
	 * Without cloning, the copy shares the source's Document object, so later edits to the source
	 * show up in it. Any other component type keeps the current printComponent.
	 */
	private JTextComponent copyComponent(JTextComponent jtc) {
		if (cloningUsed) {
			return cloneComponent(jtc);
		}
		else if (jtc instanceof JTextPane) {
			JTextPane original = (JTextPane) jtc;
			JTextPane copy = new JTextPane();
			copy.setBorder(original.getBorder());
			copy.setEditorKit(original.getEditorKit());
			copy.setContentType(original.getContentType());
			copy.setFont(original.getFont());
			copy.setStyledDocument(original.getStyledDocument());
			return copy;
		}
		else if (jtc instanceof JEditorPane) {
			JEditorPane original = (JEditorPane) jtc;
			JEditorPane copy = new JEditorPane();
			copy.setBorder(original.getBorder());
			copy.setEditorKit(original.getEditorKit());
			copy.setContentType(original.getContentType());
			copy.setFont(original.getFont());
			copy.setDocument(original.getDocument());
			return copy;
		}
		else if (jtc instanceof JTextArea) {
			JTextArea original = (JTextArea) jtc;
			JTextArea copy = new JTextArea();
			copy.setBorder(original.getBorder());
			copy.setFont(original.getFont());
			copy.setLineWrap(original.getLineWrap());
			copy.setWrapStyleWord(original.getWrapStyleWord());
			copy.setDocument(original.getDocument());
			return copy;
		}
		return printComponent;
	}

	private JTextComponent cloneComponent(final JTextComponent jtc) {
		if (jtc instanceof JTextPane) {
			return clone((JTextPane) jtc);
		}
		else if (jtc instanceof JEditorPane) {
			return clone((JEditorPane) jtc);
		}
		else if (jtc instanceof JTextArea) {
			return clone((JTextArea) jtc);
		}
		return jtc;
	}

	/**
	 * Copies view settings field by field, and the styled document through J2Printer.clone.
	 */
	public static synchronized JTextPane clone(JTextPane pane) {
		
		JTextPane printComponent = new JTextPane();
		printComponent.setBorder(pane.getBorder());
		printComponent.setEditorKit(pane.getEditorKit());
		printComponent.setContentType(pane.getContentType());
		printComponent.setFont(pane.getFont());
		printComponent.setStyledDocument((StyledDocument) J2Printer.clone(pane.getStyledDocument()));
		return printComponent;
	}

	
	public static synchronized JEditorPane clone(JEditorPane pane) {
		
		JEditorPane printComponent = new JEditorPane();
		printComponent.setBorder(pane.getBorder());
		printComponent.setEditorKit(pane.getEditorKit());
		printComponent.setContentType(pane.getContentType());
		printComponent.setFont(pane.getFont());
		printComponent.setDocument((Document) J2Printer.clone(pane.getDocument()));
		return printComponent;
	}

	
	public static synchronized JTextArea clone(JTextArea area) {
		
		JTextArea printComponent = new JTextArea();
		printComponent.setBorder(area.getBorder());
		printComponent.setFont(area.getFont());
		printComponent.setLineWrap(area.getLineWrap());
		printComponent.setWrapStyleWord(area.getWrapStyleWord());
		printComponent.setDocument((Document) J2Printer.clone(area.getDocument()));
		return printComponent;
	}

	/**
	 * The content type is set before the text, so the editor kit for that type parses the text.
	 */
	public static JTextPane makeHTMLPane(String text) {
		JTextPane jtp = new JTextPane();
		jtp.setContentType(decodeString(""));
		jtp.setText(text);
		return jtp;
	}

	public void setMaximumPages(int maximumPages) {
		// Delegates to the two-argument form with 1 as its first argument.
		setMaximumPages(1, maximumPages);
	}

	public static void appendStyledText(JTextPane jTextPane, String text, SimpleAttributeSet attributeSet) {
		
		// Moving the caret to the end and setting character attributes with replace=true makes
		// replaceSelection insert the text at the end with exactly these attributes.
		jTextPane.setCaretPosition(jTextPane.getStyledDocument().getLength());
		jTextPane.setCharacterAttributes(attributeSet, true);
		jTextPane.setParagraphAttributes(attributeSet, true);
		jTextPane.replaceSelection(text);
	}

	public static void clearPane(JTextPane jTextPane) 
	{
		// cut() also places the removed text on the system clipboard, as JTextComponent.cut does.
		jTextPane.selectAll();
		jTextPane.cut();
		SimpleAttributeSet attributeSet = new SimpleAttributeSet();
		StyleConstants.setFontFamily(attributeSet, decodeString(""));
		StyleConstants.setFontSize(attributeSet, 12);
		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setItalic(attributeSet, false);
		StyleConstants.setUnderline(attributeSet, false);
		StyleConstants.setAlignment(attributeSet, 0);
		StyleConstants.setForeground(attributeSet, Color.black);
		jTextPane.setCharacterAttributes(attributeSet, true);
		jTextPane.setParagraphAttributes(attributeSet, true);
	}

	/**
	 * The style string is matched case-insensitively as a substring, so one string can switch on
	 * several of bold, italic and underline.
	 */
	public static SimpleAttributeSet makeSimpleAttributeSet(String fontName, String fontStyle, int fontSize, int justify, Color fontColor)
	{
		SimpleAttributeSet attributeSet = new SimpleAttributeSet();
		StyleConstants.setFontFamily(attributeSet, fontName);
		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setItalic(attributeSet, false);
		StyleConstants.setUnderline(attributeSet, false);
		if (fontStyle.toLowerCase().indexOf(decodeString("")) >= 0)
		{
			StyleConstants.setBold(attributeSet, true);
		}
		if (fontStyle.toLowerCase().indexOf(decodeString("")) >= 0)
		{
			StyleConstants.setItalic(attributeSet, true);
		}
		if (fontStyle.toLowerCase().indexOf(decodeString("")) >= 0)
		{
			StyleConstants.setUnderline(attributeSet, true);
		}
		StyleConstants.setFontSize(attributeSet, fontSize);
		StyleConstants.setAlignment(attributeSet, justify);
		StyleConstants.setForeground(attributeSet, fontColor);
		return attributeSet;
	}

	/**
	 * Combines the check value held by PageLayout with a fixed constant; the header resolvers
	 * below compare the result with PageLayout.expectedKey.
	 */
	final long getSerialId() {
		return PageLayout.computeKey(PageLayout.getCheckValue(),
				licenseKey());
	}

	private final long licenseKey() {
		return 3182047402414807l;
	}

	/**
	 * On a key mismatch a fixed value replaces the header. Otherwise the layout's left header for
	 * the page is used, falling back to the shared PageLayout.pageSettings when the layout has
	 * none.
	 */
	final Object resolveLeftHeader(int pageNo) {
		Object result;

		if (getSerialId() != PageLayout.expectedKey()) {
			result = decodeString("");
		}
		else {
			result = (layout.getHeaderLeftAt(pageNo) != null ? layout
					.getHeaderLeftAt(pageNo) : PageLayout.pageSettings
					.getHeaderLeftAt(pageNo));
		}

		return result;
	}

	/**
	 * Same key check and fallback order as resolveLeftHeader, for the center header.
	 */
	final Object resolveCenterHeader(int pageNo) {
		Object result;

		if (getSerialId() != PageLayout.expectedKey()) {
			result = decodeString("");
		}
		else {
			result = (layout.getHeaderCenterAt(pageNo) != null ? layout
					.getHeaderCenterAt(pageNo) : PageLayout.pageSettings
					.getHeaderCenterAt(pageNo));
		}

		return result;
	}

	/**
	 * Same key check and fallback order as resolveLeftHeader, for the right header.
	 */
	final Object resolveRightHeader(int pageNo) {
		Object result;

		if (getSerialId() != PageLayout.expectedKey()) {
			result = decodeString("");
		}
		else {
			result = (layout.getHeaderRightAt(pageNo) != null ? layout
					.getHeaderRightAt(pageNo) : PageLayout.pageSettings
					.getHeaderRightAt(pageNo));
		}

		return result;
	}

	/**
	 * On a key mismatch a fixed 10-point plain font is returned; otherwise the layout's header
	 * font, with the same fallback as the header text.
	 */
	final Font resolveHeaderFont(int pageNo) {
		Font result;

		if (getSerialId() != PageLayout.expectedKey()) {
			result = new Font(decodeString(""), Font.PLAIN, 10);
		}
		else {
			result = (layout.getHeaderFontAt(pageNo) != null ? layout
					.getHeaderFontAt(pageNo) : PageLayout.pageSettings
					.getHeaderFontAt(pageNo));
		}

		return result;
	}
	// -------------------------------------------------------------------
	// #region property
	// -------------------------------------------------------------------

	public void setTextComponent(JTextComponent value) {

		if (value == null) {

			textComponent = new JTextArea();

		} else {

			textComponent = value;
		}

		// Forces the next printFlowable to rebuild the print copy; it does not reset the flow
		// position.
		layoutPending = true;

		firePropertyChanged2(decodeString(""));
	}

	public synchronized JTextComponent getTextComponent() {
		return textComponent;
	}

	/**
	 * Listeners receive two events here, one from setTextComponent and one of its own.
	 */
	public void setPane(JTextPane value) {

		setTextComponent(value);

		firePropertyChanged2(decodeString(""));
	}

	/**
	 * A cast error results when the component is not a JTextPane, for example after the
	 * no-argument or JTextArea constructors.
	 */
	public synchronized JTextPane getPane() {
		return (JTextPane) getTextComponent();
	}

	public void setCenteredHorizontally(boolean value) {

		if (value) {

			setHorizontalAlignment(CENTER);

		} else {

			setHorizontalAlignment(LEFT);
		}

		firePropertyChanged2(decodeString(""));
	}

	public synchronized boolean isCenteredHorizontally() {
		return horizontalAlignment == CENTER;
	}

	public void setCenteredVertically(boolean value) {

		if (value) {

			setVerticalAlignment(CENTER);

		} else {

			setVerticalAlignment(TOP);
		}

		firePropertyChanged2(decodeString(""));
	}

	public synchronized boolean isCenteredVertically() {
		return verticalAlignment == CENTER;
	}

	public void setHorizontalAlignment(int value) {

		horizontalAlignment = value;

		firePropertyChanged2(decodeString(""));
	}

	public synchronized int getHorizontalAlignment() {
		return horizontalAlignment;
	}

	public void setVerticalAlignment(int value) {

		verticalAlignment = value;

		firePropertyChanged2(decodeString(""));
	}

	public synchronized int getVerticalAlignment() {
		return verticalAlignment;
	}

	public void setOutsideLines(boolean value) {

		outsideLines = value;

		firePropertyChanged2(decodeString(""));
	}

	public synchronized boolean isOutsideLines() {
		return outsideLines;
	}

	public void setOutsideLineColor(Color value) {

		outsideLineColor = value;

		firePropertyChanged2(decodeString(""));
	}

	public synchronized Color getOutsideLineColor() {
		return outsideLineColor;
	}

	/**
	 * Values of 1 or more become .99, so some page height always stays above the gap threshold in
	 * printFlowable.
	 */
	public synchronized void setMaximumPaginationGap(double value) {

		maximumPaginationGap = value;

		if (maximumPaginationGap >= 1) {

			maximumPaginationGap = .99;
		}

		firePropertyChanged2(decodeString(""));
	}

	public synchronized double getMaximumPaginationGap() {
		return maximumPaginationGap;
	}

	/**
	 * Read on every printFlowable call in normal mode; a change does not mark the layout pending,
	 * so the copy is rebuilt only when the computed width differs.
	 */
	public void setMaximumBodyWidth(double value) {

		maximumBodyWidth = value;

		firePropertyChanged2(decodeString(""));
	}

	public synchronized double getMaximumBodyWidth() {
		return maximumBodyWidth;
	}

	public void setWYSIWYG(boolean value) {

		wysiwyg = value;

		firePropertyChanged2(decodeString(""));
	}

	public synchronized boolean isWYSIWYG() {
		return wysiwyg;
	}

	public void setDirectPrint(boolean value) {

		directPrint = value;

		firePropertyChanged2(decodeString(""));
	}

	public synchronized boolean isDirectPrint() {
		return directPrint;
	}

	public void setCloningUsed(boolean value) {
		cloningUsed = value;

		firePropertyChanged2(decodeString(""));
	}

	public synchronized boolean isCloningUsed() {
		return cloningUsed;
	}

	// -------------------------------------------------------------------
	// #endregion property
	// -------------------------------------------------------------------

	// -------------------------------------------------------------------
	// #region propertyChange
	// -------------------------------------------------------------------

	private PropertyChangeSupport changeSupport5 = new PropertyChangeSupport(
			this);

	public void addPropertyChangeListener(PropertyChangeListener listener) {

		changeSupport5.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {

		changeSupport5.removePropertyChangeListener(listener);
	}

	private void firePropertyChanged2(String propertyName) {

		// Because old and new values are both null, PropertyChangeSupport fires the event on every
		// call.
		changeSupport5.firePropertyChange(propertyName, null, null);
	}

	// -------------------------------------------------------------------
	// #endregion propertyChange
	// -------------------------------------------------------------------

private static String decodeString(String s) {
    // Each character is XORed with one of five fixed values chosen by its index modulo 5, so
    // applying the method twice returns its input.
    char[] chars = s.toCharArray();
    for(int i=0; i<chars.length; i++) {
        int offset=0;
        switch(i%5) {
        case 0:offset= 22;break;
        case 1:offset= 115;break;
        case 2:offset= 95;break;
        case 3:offset= 44;break;
        case 4:offset= 30;break;
        }
        chars[i]^=offset;
        }
        return new String(chars);
}

}
