/*
 * Shows an image at its natural size in a panel sized exactly to it.
 */
package com.pridarel.j2printerworks;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * A panel showing an image at its own size, for printing images
 *
 */
class ImagePanel extends JPanel {

    private final Image image;

    ImagePanel(Image image) {
        // Passing the image through ImageIcon waits for it to load, so the width and height read
        // next are known rather than -1.
        this.image = new ImageIcon(image).getImage();
        setPreferredSize(new Dimension(this.image.getWidth(null), this.image.getHeight(null)));
        setSize(getPreferredSize());
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(image, 0, 0, this);
    }
}
