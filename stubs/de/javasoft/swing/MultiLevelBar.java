// Stand-in for the commercial add-on's multi-level bar (not served by any registry): the bar's levels
// (name, level, image, image insets), text, text placement and drop shadow switch, as its painter reads them.
package de.javasoft.swing;

import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

public class MultiLevelBar extends JComponent {

	public static class BarLevel {
		private final String name;
		private final int level;
		private final String imagePath;
		private final Insets insets;

		public BarLevel(String name, int level, String imagePath, Insets insets) {
			this.name = name;
			this.level = level;
			this.imagePath = imagePath;
			this.insets = insets;
		}

		public int getLevel() {
			return level;
		}

		public String getImagePath() {
			return imagePath;
		}

		public Insets getInsets() {
			return insets;
		}
	}

	private final List<BarLevel> levels = new ArrayList<BarLevel>();
	private String text = "";
	private Insets textInsets = new Insets(0, 0, 0, 0);
	private int verticalAlignment = SwingConstants.CENTER;
	private int horizontalAlignment = SwingConstants.CENTER;
	private boolean useTextDropShadow;

	public List<BarLevel> getLevels() {
		return levels;
	}

	public BarLevel getLevelByName(String name) {
		for (BarLevel level : levels) {
			if (level.name.equals(name)) {
				return level;
			}
		}
		return null;
	}

	public String getText() {
		return text;
	}

	public Insets getTextInsets() {
		return textInsets;
	}

	public int getVerticalAlignment() {
		return verticalAlignment;
	}

	public int getHorizontalAlignment() {
		return horizontalAlignment;
	}

	public boolean getUseTextDropShadow() {
		return useTextDropShadow;
	}
}
