package common;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

/**
 * The part the character library panels share: the models of a library shown as images
 * with their names, zoomed by a factor, in rows that wrap at the panel's width. A click
 * selects a model; when the panel is editable, the Delete key deletes the selected model.
 * Control and the mouse wheel zoom in and out.
 */
abstract class ModelLibraryPanel extends JPanel
{
	/**
	 * Wheel steps are 0.25, clamped to [0.1, 5]. The clamp applies only to the wheel; setZoom
	 * takes any value. From 0.25 one step down gives 0, which clamps to 0.1, and the next step up
	 * gives 0.35.
	 */
	private static final double ZOOM_AMOUNT = 0.25;
	private static final double MAX_ZOOM = 5;
	private static final double MIN_ZOOM = 0.1;

	private ModelsPanel_ modelsPanel_ = new ModelsPanel_();
	private JScrollPane modelScroll_ = new JScrollPane(modelsPanel_);
	private double zoom_ = 1.0;
	private boolean editable_;
	/**
	 * -1 means no model is selected.
	 */
	private int selectedIndex_ = -1;

	ModelLibraryPanel()
	{
		setLayout(new BorderLayout());
		add(modelScroll_, BorderLayout.CENTER);
		// Focusable so that the key listener gets Delete. A click on a model requests the focus.
		setFocusable(true);
		addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_DELETE && editable_ && selectedIndex_ >= 0)
				{
					// The panel is rebuilt before the listeners are told, so they see the library
					// without the model.
					deleteModel(selectedIndex_);
					selectedIndex_ = -1;
					rebuild();
					fireModelsDeleted();
					fireLibraryEdited();
				}
			}
		});
		// A wheel listener here takes the wheel events away from the scroll pane, so plain
		// scrolling is passed on in wheelMoved.
		modelsPanel_.addMouseWheelListener(e -> wheelMoved(e));
	}

	/**
	 * @return the number of models of the library, 0 without a library
	 */
	abstract int getModelCount();

	abstract Image getModelImage(int index);

	abstract String getModelName(int index);

	/**
	 * Deletes a model from the library.
	 */
	abstract void deleteModel(int index);

	/**
	 * Tells the listeners that the user has zoomed to getZoom().
	 */
	abstract void fireZoomChanged();

	/**
	 * Tells the listeners that models were deleted.
	 */
	abstract void fireModelsDeleted();

	/**
	 * Tells the listeners that the library was edited.
	 */
	abstract void fireLibraryEdited();

	public void setZoom(double zoom)
	{
		// An equal value skips the rebuild.
		if (zoom_ != zoom)
		{
			zoom_ = zoom;
			rebuild();
		}
	}

	public double getZoom()
	{
		return zoom_;
	}

	public void setEditable(boolean editable)
	{
		editable_ = editable;
	}

	public boolean getEditable()
	{
		return editable_;
	}

	public void setToolTipText(String text)
	{
		super.setToolTipText(text);
		// The scroll pane covers the panel, so the tip is set there too.
		modelScroll_.setToolTipText(text);
	}

	private void wheelMoved(MouseWheelEvent e)
	{
		if ((e.getModifiersEx() & InputEvent.CTRL_DOWN_MASK) != 0)
		{
			double zoom = zoom_ - e.getWheelRotation() * ZOOM_AMOUNT;
			setZoom(Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
			// Fires on every Ctrl-wheel event, even when the clamp left the zoom unchanged.
			fireZoomChanged();
		}
		else
		{
			modelScroll_.dispatchEvent(javax.swing.SwingUtilities.convertMouseEvent(modelsPanel_, e, modelScroll_));
		}
	}

	/**
	 * Shows the models of the library anew.
	 */
	void rebuild()
	{
		modelsPanel_.removeAll();
		// A selection beyond a shrunken library is dropped.
		if (selectedIndex_ >= getModelCount())
		{
			selectedIndex_ = -1;
		}
		for (int i = 0; i < getModelCount(); i++)
		{
			Image image = getModelImage(i);
			JLabel label = new JLabel(getModelName(i));
			if (image != null)
			{
				// At least 1 px: an image not yet loaded reports -1, and a 32 px image at zoom 0.1
				// gives 3 px. SCALE_REPLICATE keeps the pixels hard-edged.
				int width = Math.max(1, (int) (image.getWidth(null) * zoom_));
				int height = Math.max(1, (int) (image.getHeight(null) * zoom_));
				label.setIcon(new ImageIcon(image.getScaledInstance(width, height, Image.SCALE_REPLICATE)));
			}
			label.setHorizontalTextPosition(SwingConstants.CENTER);
			label.setVerticalTextPosition(SwingConstants.BOTTOM);
			label.setBorder(new SingleLineInsetBorder(i == selectedIndex_ ? Color.YELLOW : Color.DARK_GRAY, 5, 5, 5, 5));
			final int index = i;
			label.addMouseListener(new MouseAdapter()
			{
				public void mousePressed(MouseEvent e)
				{
					// The whole panel is rebuilt just to move the yellow border.
					selectedIndex_ = index;
					requestFocusInWindow();
					rebuild();
				}
			});
			modelsPanel_.add(label);
		}
		modelsPanel_.revalidate();
		modelsPanel_.repaint();
	}

	/**
	 * The container of the models: tracks the viewport's width, so the rows wrap, and is as
	 * high as its rows.
	 */
	private class ModelsPanel_ extends JPanel implements Scrollable
	{
		ModelsPanel_()
		{
			super(new FlowLayout(FlowLayout.LEADING, 5, 5));
		}

		/**
		 * Repeats FlowLayout's wrapping at the viewport width, so the height covers every row. For
		 * example, at 300 px wide with hgap 5, labels 100 px wide fit two to a row: 205 + 100 >
		 * 290 wraps.
		 */
		public Dimension getPreferredSize()
		{
			Component parent = getParent();
			int targetWidth = (parent != null && parent.getWidth() > 0) ? parent.getWidth() : getWidth();
			// Before the first layout there is no width, so the plain flow size is used.
			if (targetWidth == 0)
			{
				return super.getPreferredSize();
			}
			FlowLayout layout = (FlowLayout) getLayout();
			int hgap = layout.getHgap();
			int vgap = layout.getVgap();
			Insets insets = getInsets();
			int maxWidth = targetWidth - insets.left - insets.right - hgap * 2;
			int width = 0;
			int height = insets.top + vgap;
			int rowWidth = 0;
			int rowHeight = 0;
			for (Component c : getComponents())
			{
				if (!c.isVisible())
				{
					continue;
				}
				Dimension d = c.getPreferredSize();
				// The first label of a row is always placed, even when it is wider than the row.
				if (rowWidth > 0 && rowWidth + d.width > maxWidth)
				{
					width = Math.max(width, rowWidth);
					height += rowHeight + vgap;
					rowWidth = 0;
					rowHeight = 0;
				}
				if (rowWidth > 0)
				{
					rowWidth += hgap;
				}
				rowWidth += d.width;
				rowHeight = Math.max(rowHeight, d.height);
			}
			width = Math.max(width, rowWidth);
			// The last row's height is added here, since only wrapped rows were counted in the
			// loop.
			return new Dimension(width + insets.left + insets.right + hgap * 2, height + rowHeight + vgap + insets.bottom);
		}

		public Dimension getPreferredScrollableViewportSize()
		{
			return getPreferredSize();
		}

		public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
		{
			return 10;
		}

		public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
		{
			return (orientation == SwingConstants.VERTICAL) ? visibleRect.height : visibleRect.width;
		}

		public boolean getScrollableTracksViewportWidth()
		{
			// Tracking the width makes the rows wrap with no horizontal scroll bar. The height
			// does not track, so the rows scroll vertically.
			return true;
		}

		public boolean getScrollableTracksViewportHeight()
		{
			return false;
		}
	}
}
