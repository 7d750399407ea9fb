/*
 * Draws the preview dialog's current page image, and in two-page mode the next page image to its
 * right, on gray with a GAP margin around and between them. Both images are read from the dialog
 * on every size and paint request, so the panel follows whatever the dialog holds at that moment.
 */
package com.pridarel.j2printerworks;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;

import javax.swing.JPanel;

/**
 * The panel of the preview window that shows the current page, or the
 * current and the next page side by side in two-page mode.
 *
 */
class PreviewPanel extends JPanel {

    private static final int GAP = 10;

    private final PrintPreviewDialog dialog;
    private final ImageObserver observer;

    PreviewPanel(PrintPreviewDialog dialog, ImageObserver observer) {
        this.dialog = dialog;
        this.observer = observer;
        setBackground(Color.gray);
    }

    private BufferedImage secondImage() {
        // Outside two-page mode the next page is ignored even if the dialog holds one.
        return PrintPreviewDialog.isTwoPageMode() ? dialog.nextPageImage : null;
    }

    @Override
    public Dimension getPreferredSize() {
        BufferedImage first = dialog.pageImage;
        BufferedImage second = secondImage();
        int w = GAP;
        int h = 0;
        if (first != null) {
            w += first.getWidth() + GAP;
            h = first.getHeight();
        }
        if (second != null) {
            w += second.getWidth() + GAP;
            h = Math.max(h, second.getHeight());
        }
        // Example: two 600x800 pages give width 10+610+610 = 1230 and height 800+20 = 820.
        return new Dimension(w, h + 2 * GAP);
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        BufferedImage first = dialog.pageImage;
        if (first == null) {
            return;
        }
        g.drawImage(first, GAP, GAP, observer);
        BufferedImage second = secondImage();
        if (second != null) {
            g.drawImage(second, 2 * GAP + first.getWidth(), GAP, observer);
        }
    }
}
