/*
 * Provides a hidden panel with no layout manager whose size is clamped to at least 100 by 100
 * pixels, and whose minimum, preferred and maximum sizes are updated with each size change.
 */
package cpm;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

import javax.swing.JPanel;

public class CPanelAppBean extends JPanel {
    private static final int MIN_WIDTH = 100;

    private static final int MIN_HEIGHT = 100;

    private static final int MAX_WIDTH = 0x7fffffff;

    private static final int MAX_HEIGHT = 0x7fffffff;

    public CPanelAppBean() {
        super();

        // size the bean to the maximum window bounds of the desktop
        Rectangle bounds = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        Dimension screenSize = new Dimension(bounds.width, bounds.height);
        setSize(screenSize);
        // With a null layout, children keep the bounds set on them; the panel stays hidden until a
        // caller shows it.
        setLayout(null);
        setVisible(false);
    }
    public CPanelAppBean(int width, int height) {
        super();

        Dimension screenSize = new Dimension(width, height);
        setSize(screenSize);
        setLayout(null);
        setVisible(false);
    }

    /**
     * Copies the size, the same layout manager object and visibility, but not the child
     * components.
     */
    public CPanelAppBean(CPanelAppBean toCopy) {
        super();
        setSize(toCopy.getSize());
        setLayout(toCopy.getLayout());
        setVisible(toCopy.isVisible());
    }

    /**
     * Raises each side below 100 to 100, so 50 by 300 becomes 100 by 300; preferred and maximum
     * size are set to the result so enclosing layouts keep the panel at that size.
     */
    public void setSize(Dimension d) {
        int width = d.width;
        int height = d.height;

        if (width < MIN_WIDTH) {
            width = MIN_WIDTH;
        }
        if (width > MAX_WIDTH) {
            width = MAX_WIDTH;
        }

        if (height < MIN_HEIGHT) {
            height = MIN_HEIGHT;
        }
        if (height > MAX_HEIGHT) {
            height = MAX_HEIGHT;
        }

        Dimension size = new Dimension(width, height);

        setMinimumSize(new Dimension(MIN_WIDTH, MIN_HEIGHT));
        setPreferredSize(size);
        setMaximumSize(size);
        super.setSize(size);

    }
}
