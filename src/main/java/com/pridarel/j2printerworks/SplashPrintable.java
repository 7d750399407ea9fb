/*
 * Draws the splash page on a white background. The page shows a resource image centred
 * horizontally just above the middle, two title-font lines below it, then two body-font lines,
 * each centred horizontally. Every resource name and text line passes through decodeLabel. When
 * J2Pageable.debugMode is set, each drawing of the page raises the shared J2Printer.printState,
 * which NUpPrintable and CrossPlatformPrintThread read.
 */
package com.pridarel.j2printerworks;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 *
 * A Printable for a splash screen!
 *
 */
class SplashPrintable implements Printable {

    private final SplashPageable splash;

    SplashPrintable(SplashPageable splash, int pageIndex) {
        this.splash = splash;
    }

    @Override
    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) {
        // Captured before drawing; it is written back incremented only in debug mode.
        int enableDebug = J2Printer.printState;
        Graphics2D graphics2D = (Graphics2D) graphics;
        graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics2D.setColor(Color.white);
        graphics2D.fillRect(0, 0, (int) pageFormat.getWidth(), (int) pageFormat.getHeight());
        graphics2D.setColor(Color.black);
        int pageWidth = (int) pageFormat.getWidth();
        int pageHeight = (int) pageFormat.getHeight();
        Image img = SplashPageable.loadImageFrom(splash, decodeLabel(""));
        if (img != null) {
            // x centres the image, for example (612 - 100) / 2 = 256. y puts the image's bottom
            // edge 10 units below the vertical middle.
            graphics2D.drawImage(img, (pageWidth - img.getWidth(null)) / 2, (pageHeight / 2) - img.getHeight(null) + 10, null);
        }
        graphics2D.setFont(SplashPageable.titleFont);
        FontMetrics fm = graphics2D.getFontMetrics(SplashPageable.titleFont);
        String text = decodeLabel("");
        // Baselines sit 25, 42, 66 and 81 units below the middle. x centres each line, for example
        // (612 - 200) / 2 = 206.
        graphics2D.drawString(text, (pageWidth - fm.stringWidth(text)) / 2, (pageHeight / 2) + 25);
        text = decodeLabel("");
        graphics2D.drawString(text, (pageWidth - fm.stringWidth(text)) / 2, (pageHeight / 2) + 42);
        graphics2D.setFont(SplashPageable.bodyFont);
        fm = graphics2D.getFontMetrics(SplashPageable.bodyFont);
        text = decodeLabel("");
        graphics2D.drawString(text, (pageWidth - fm.stringWidth(text)) / 2, (pageHeight / 2) + 66);
        text = decodeLabel("");
        graphics2D.drawString(text, (pageWidth - fm.stringWidth(text)) / 2, (pageHeight / 2) + 81);
        // Each call raises printState by one from its value at entry.
        if (J2Pageable.debugMode) {
            J2Printer.printState = ++enableDebug;
        }
        return Printable.PAGE_EXISTS;
    }

    /**
     * Same scheme as SplashPageable.decodeText, but with a different table of five constants
     * chosen by index mod 5; output length equals input length.
     */
    private static String decodeLabel(String input) {
        String result = "";
        char nextChar;
        char xorChar;
        char[] chars = input.toCharArray();
        for (int i = 0, n = chars.length; i < n; i++) {
            xorChar = 0;
            nextChar = chars[i];
            switch (i % 5) {
                case 0:
                    xorChar = 'n';
                    break;
                case 1:
                    xorChar = 1;
                    break;
                case 2:
                    xorChar = 110;
                    break;
                case 3:
                    xorChar = 87;
                    break;
                case 4:
                    xorChar = 87;
                    break;
            }
            chars[i] = (char) (nextChar ^ xorChar);
        }
        result = new String(chars);
        return result;
    }
}
