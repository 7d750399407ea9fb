/*
 * Paints a MultiLevelBar by drawing every level's image at a width proportional to that level's
 * value relative to the component's current level. It then lays out the bar's text inside the text
 * insets, optionally adds a drop shadow, and draws the text with the Synth panel style. Instances
 * come from the shared painter cache, keyed per SynthContext.
 */
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.swing.MultiLevelBar;
import de.javasoft.util.java2d.DropShadow;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.synth.Region;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthStyle;

public class MultiLevelBarPainter extends SyntheticaAddonsPainter {

	protected MultiLevelBarPainter() {
		super();
	}

	public static MultiLevelBarPainter getInstance() {
		return getInstance((SynthContext) null);
	}

	/**
	 * Resolves the cache key with the given context, which may be null, and fetches a new instance
	 * only on a cache miss.
	 */
	public static MultiLevelBarPainter getInstance(SynthContext ctx) {
		SyntheticaComponentPainter instance = (SyntheticaComponentPainter) SyntheticaAddonsPainter.instances
				.get(SyntheticaAddonsPainter.getPainterClassName(ctx,
						MultiLevelBarPainter.class,
						"Synthetica.MultiLevelBarPainter"));
		if (instance == null) {
			instance = SyntheticaAddonsPainter.getInstance(ctx,
					MultiLevelBarPainter.class,
					"Synthetica.MultiLevelBarPainter");
		}
		return (MultiLevelBarPainter) instance;
	}

	public void paintMultiLevelBar(JComponent c,
			SyntheticaState syntheticaState, Graphics g, int x, int y,
			int width, int height) {

		MultiLevelBar bar = (MultiLevelBar) c;
		// The current level is found by the component's name. A level with that name must exist,
		// and its value must be nonzero because it is the divisor below.
		MultiLevelBar.BarLevel currLevel = bar.getLevelByName(c.getName());
		int baseLevel = currLevel.getLevel();
		for (MultiLevelBar.BarLevel level : bar.getLevels()) {
			// The multiplication happens before the division. With width 200 and base level 50,
			// level 25 gives 200*25/50 = 100 px, and level 100 gives 400 px, wider than the
			// component.
			int paintWidth = width * level.getLevel() / baseLevel;
			// A level is skipped when it is narrower than half its combined horizontal insets. For
			// example, insets of 6 and 6 need at least 6 px.
			if (paintWidth >= (level.getInsets().left + level.getInsets().right)/2) {
				String imgPath = level.getImagePath();
				Insets insets = level.getInsets();
				ImagePainter painter = new ImagePainter(g, x, y, paintWidth,
						height, imgPath, insets, insets, 0, 0);
				painter.draw();
			}
		}

		g.setColor(c.getForeground());
		Font font = g.getFont();
		// Only a FontUIResource is turned bold, so an explicitly set font keeps its style. The
		// derived font stays on g for the text drawing below.
		if (font instanceof FontUIResource)
			g.setFont(font.deriveFont(Font.BOLD));

		Rectangle r2 = new Rectangle();
		Rectangle r3 = new Rectangle();
		Insets textInsets = bar.getTextInsets();
		int vAlign = bar.getVerticalAlignment();
		int hAlign = bar.getHorizontalAlignment();

		int width2 = width;
		int height2 = height;

		// Text insets apply only on the aligned side. TOP moves y down, and BOTTOM shrinks the
		// area, e.g. height 30 with a bottom inset of 4 leaves 26. Centered text uses neither.
		if (vAlign == SwingConstants.TOP) {
			y += textInsets.top;
		} else if (vAlign == SwingConstants.BOTTOM) {
			height2 -= textInsets.bottom;
		}
		if (hAlign == SwingConstants.LEFT) {
			x += textInsets.left;
		} else if (hAlign == SwingConstants.RIGHT) {
			width2 -= textInsets.right;
		}

		Rectangle r1 = new Rectangle(x, y, width2, height2);
		// With a null icon, layoutCompoundLabel places the text rectangle inside r1 and stores it
		// in r3. r2 receives the unused icon bounds.
		SwingUtilities.layoutCompoundLabel(g.getFontMetrics(), bar.getText(),
				null, vAlign, hAlign, SwingConstants.CENTER,
				SwingConstants.RIGHT, r1, r2, r3, 0);

		if (bar.getUseTextDropShadow()) {
			// The shadow source is the text drawn at its ascent on a transparent image the size of
			// the layout area. The shadow is painted at the text rectangle's origin, underneath
			// the real text.
			BufferedImage image = new BufferedImage(width2, height2,
					BufferedImage.TYPE_INT_ARGB);
			Graphics gIi = image.createGraphics();
			gIi.setFont(g.getFont());
			gIi.drawString(bar.getText(),
					0, g.getFontMetrics().getAscent());
			gIi.dispose();
			new DropShadow(image).paintShadow(g, r3.x, r3.y);
		}
		// The text is drawn through the Synth graphics utilities for the bar's PANEL style with
		// state 0. The mnemonic index of -1 means no character is underlined.
		SynthStyle labelStyle = SynthLookAndFeel.getStyle(bar, Region.PANEL);
		SynthContext labelContext = new SynthContext(bar, Region.PANEL,
				labelStyle, 0);
		labelStyle.getGraphicsUtils(labelContext).paintText(labelContext, g,
				bar.getText(), r3, -1);
	}
}
