/*
 * Supplies a single splash page, drawn by SplashPrintable, using the current default page format.
 * It also holds the two fonts that SplashPrintable draws with and loads images for it from class
 * resources.
 */
package com.pridarel.j2printerworks;

import java.awt.Font;
import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 *
 * The splash screen Pageable.
 *
 */
class SplashPageable implements Pageable {

    /**
     * Built once per class load; each font name goes through decodeText.
     */
    static Font titleFont = new Font(decodeText(""), Font.ITALIC, 16);
    static Font bodyFont = new Font(decodeText(""), Font.PLAIN, 14);

    @Override
    public int getNumberOfPages() {
        return 1;
    }

    @Override
    public PageFormat getPageFormat(int pageIndex) {
        return PageLayout.pageSettings.createPageFormat();
    }

    @Override
    public Printable getPrintable(int pageIndex) {
        // A fresh SplashPrintable per call, tied to this instance for image loading.
        return new SplashPrintable(this, pageIndex);
    }

    /**
     * Resolves the path relative to this class; any exception during lookup or loading yields
     * null, which the caller checks before drawing.
     */
    private Image loadImage(String imagePath) {
        Image result = null;
        try {
            URL url = getClass().getResource(imagePath);
            ImageIcon icon = new ImageIcon(url);
            result = icon.getImage();
        } catch (Exception ee) {
            return null;
        }
        return result;
    }

    /**
     * Static access to loadImage for SplashPrintable.
     */
    static Image loadImageFrom(SplashPageable object, String name) {
        return object.loadImage(name);
    }

    /**
     * XORs each character with one of five fixed constants, chosen by its index mod 5, so the
     * pattern repeats every five characters. The output has the input's length, and running it
     * twice restores the input.
     */
    private static String decodeText(String input) {
        String result = "";
        char nextChar;
        char xorChar;
        char[] chars = input.toCharArray();
        for (int i = 0, n = chars.length; i < n; i++) {
            xorChar = 0;
            nextChar = chars[i];
            switch (i % 5) {
                case 0:
                    xorChar = 46;
                    break;
                case 1:
                    xorChar = 23;
                    break;
                case 2:
                    xorChar = 72;
                    break;
                case 3:
                    xorChar = 60;
                    break;
                case 4:
                    xorChar = 51;
                    break;
            }
            chars[i] = (char) (nextChar ^ xorChar);
        }
        result = new String(chars);
        return result;
    }
}
