/*
 * Highlights renderer cells by painting a background over a label's area inside its insets and by
 * setting the foreground color. The selected or unselected color pair is picked per cell from the
 * adapter's selection state. The colors live in the highlighter, so the renderer keeps no lasting
 * background state from it. The constructor creates one inner painter and hands it to the SwingX
 * PainterHighlighter base. doHighlight recolors that shared painter before delegating, so it holds
 * the color of the last cell that had a non-null background. Setters fire a state change only when
 * the value differs.
 */
package de.javasoft.synthetica.addons.highlighter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.jdesktop.swingx.decorator.ComponentAdapter;
import org.jdesktop.swingx.decorator.HighlightPredicate;
import org.jdesktop.swingx.decorator.PainterHighlighter;
import org.jdesktop.swingx.painter.AbstractPainter;

/**
 * A <code>Highlighter</code> that applies a background and foreground color to text
 * cells. The colors are contained by the Highlighter so client code doesn't need
 * to change permanent the cell renderer's state.
 *
 */
public class ColorTextHighlighter extends PainterHighlighter {
    /**
     * Background for unselected cells; when null, doHighlight skips painting for unselected cells.
     */
    private Color background;
    private Color foreground;

    /**
     * Selection colors; the three-argument constructor leaves both null, so selected cells then
     * get neither a painted background nor a foreground change.
     */
    private Color selectedBackground;
    private Color selectedForeground;

    /**
     * Fills a JLabel's inner area with one color and leaves any other component unpainted. Its
     * rectangles and insets are reused across paints, so each call resets them before use.
     */
    private static class TextBackgroundPainter<T extends JComponent> extends AbstractPainter<T> {
        /**
         * Scratch rectangles that layoutCompoundLabel writes into; they keep their values between
         * calls until overwritten.
         */
        private Rectangle paintIconR = new Rectangle();
        private Rectangle paintViewR = new Rectangle();
        private Rectangle paintTextR = new Rectangle();
        /**
         * Handed to getInsets so JComponent can fill this object instead of allocating a new
         * Insets per paint.
         */
        private Insets insetss = new Insets(0, 0, 0, 0);
        private Color background;
        public TextBackgroundPainter(Color background) {
            this.background = background;
        }

        @Override
        protected void doPaint(Graphics2D g, JComponent component, int width, int height) {

            if (!(component instanceof JLabel)) {
                return;
            }
           
            JLabel label = (JLabel)component;

            // The view rectangle is the component size minus insets; for example width 100 with
            // left inset 2 and right inset 3 gives x 2 and width 95.
            Insets insets = label.getInsets(insetss);
            paintViewR.x = insets.left;
            paintViewR.y = insets.top;
            paintViewR.width = width - (insets.left + insets.right);
            paintViewR.height = height - (insets.top + insets.bottom);
             
            // Icon and text rectangles are zeroed first because layoutCompoundLabel writes into
            // them and they still hold the previous cell's values.
            paintIconR.x = paintIconR.y = paintIconR.width = paintIconR.height = 0;
            paintTextR.x = paintTextR.y = paintTextR.width = paintTextR.height = 0;

            // The icon is passed as null, so the layout positions the text alone.
            SwingUtilities.layoutCompoundLabel(
                    label,
                    label.getFontMetrics(label.getFont()),
                    label.getText(),
                    null,
                    label.getVerticalAlignment(),
                    label.getHorizontalAlignment(),
                    label.getVerticalTextPosition(),
                    label.getHorizontalTextPosition(),
                    paintViewR,
                    paintIconR,
                    paintTextR,
                    label.getIconTextGap());
            // Fills paintViewR, the whole label area inside its insets.
            doPaint(g, paintViewR);
        }

        private void doPaint(Graphics2D g, Rectangle rectangle) {
            // The previous Graphics color is restored so later painting on the same Graphics is
            // not tinted.
            Color previous = g.getColor();
            g.setColor(background);
            g.fillRect(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
            g.setColor(previous);
        }

        /**
         * doHighlight calls this before each delegation to switch between the selected and
         * unselected background.
         */
        public void setColor(Color background) {
            this.background = background;
        }
    }

    /**
     * Constructs a ColorTextHighlighter specifying background and foreground
     * color, without selection colors.
     */
    public ColorTextHighlighter(HighlightPredicate predicate, Color background, Color foreground) {
        this(predicate, background, foreground, null, null);
    }

    /**
     * Constructs a ColorTextHighlighter specifying background and foreground
     * color for unselected and selected cells.
     */
    public ColorTextHighlighter(HighlightPredicate predicate, Color background,
                                Color foreground, Color selectedBackground,
                                Color selectedForeground) {
        // Passes no painter to the base; the real painter is built below, after the color fields
        // are set, and installed with setPainter.
        super(predicate, null);
        this.background = background;
        this.foreground = foreground;
        this.selectedBackground = selectedBackground;
        this.selectedForeground = selectedForeground;
        // The painter starts with the unselected background; doHighlight overwrites its color for
        // each cell.
        backgroundPainter = new TextBackgroundPainter<JComponent>(background);
        setPainter(backgroundPainter);
    }

    @Override
    protected Component doHighlight(Component component,
                                    ComponentAdapter adapter) {

        // For example, a selected cell with a null selectedBackground skips the background
        // entirely, but applyForeground below still runs.
        Color color = adapter.isSelected() ? getSelectedBackground() : getBackground();
        if (color != null) {
            backgroundPainter.setColor(color);
            super.doHighlight(component, adapter);
        }
        // The foreground is applied whether or not a background was painted.
        applyForeground(component, adapter);
        return component;
    }


    /**
     * Applies foreground color to the given component.
     *
     */
    protected void applyForeground(Component component,
                                   ComponentAdapter adapter) {
        // A null color leaves the component's current foreground untouched.
        Color color = adapter.isSelected() ? getSelectedForeground() : getForeground();
        if (color != null) {
            component.setForeground(color);
        }
    }

    public Color getBackground() {
        return background;
    }

    public void setBackground(Color background) {
        // An unchanged value returns early, so listeners get no event; the painter picks up a new
        // value at the next doHighlight, not here.
        if (areEqual(background, getBackground())) {
            return;
        }

        this.background = background;

        fireStateChanged();
    }

    public Color getForeground() {
        return foreground;
    }

    public void setForeground(Color foreground) {
        // Same early return as setBackground: equal values fire nothing.
        if (areEqual(foreground, getForeground())) {
            return;
        }

        this.foreground = foreground;

        fireStateChanged();
    }

    public Color getSelectedBackground() {
        return selectedBackground;
    }

    public void setSelectedBackground(Color selectedBackground) {
        // Same rule: only a differing value is stored and announced.
        if (areEqual(selectedBackground, getSelectedBackground())) {
            return;
        }

        this.selectedBackground = selectedBackground;

        fireStateChanged();
    }

    public Color getSelectedForeground() {
        return selectedForeground;
    }

    public void setSelectedForeground(Color selectedForeground) {
        // Same rule: only a differing value is stored and announced.
        if (areEqual(selectedForeground, getSelectedForeground())) {
            return;
        }

        this.selectedForeground = selectedForeground;

        fireStateChanged();
    }

    /**
     * The one painter shared by every highlighted cell; doHighlight resets its color before each
     * use.
     */
    private TextBackgroundPainter<JComponent> backgroundPainter;

}
