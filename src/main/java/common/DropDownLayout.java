package common;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * A tool bar layout that places the components in one row. When they do not all fit,
 * the ones that do not fit are not shown and the drop-down button appears at the right
 * end; the owner offers the hidden ones in a menu (getButtonsNotShown). The change
 * listeners are told whenever the set of hidden components changes.
 */
public class DropDownLayout extends FlowLayout
{
	private JButton dropButton_;
	private Hashtable<Integer, Component> buttonsNotShown_ = new Hashtable<Integer, Component>();
	private EventListenerList listenerList_ = new EventListenerList();

	/**
	 * @param dropButton the button that opens the menu of the hidden components; the
	 *        layout adds it to the container
	 * @param align the alignment of the row, as in FlowLayout
	 * @param hgap the gap between components
	 * @param vgap the gap above and below the row
	 */
	public DropDownLayout(JButton dropButton, int align, int hgap, int vgap)
	{
		super(align, hgap, vgap);
		dropButton_ = dropButton;
	}

	public void addChangeListener(ChangeListener listener)
	{
		listenerList_.add(ChangeListener.class, listener);
	}

	public void removeChangeListener(ChangeListener listener)
	{
		listenerList_.remove(ChangeListener.class, listener);
	}

	/**
	 * @return the components that are not shown, keyed by their position in the container
	 *         (the drop-down button not counted)
	 */
	public Hashtable<Integer, Component> getButtonsNotShown()
	{
		return buttonsNotShown_;
	}

	public Dimension preferredLayoutSize(Container target)
	{
		synchronized (target.getTreeLock())
		{
			Insets insets = target.getInsets();
			int width = 0;
			int height = 0;
			int count = 0;
			for (Component c : target.getComponents())
			{
				if (c != dropButton_ && c.isVisible())
				{
					Dimension d = c.getPreferredSize();
					width += d.width;
					height = Math.max(height, d.height);
					count++;
				}
			}
			// One gap before each component and one after the last. 3 components with hgap 5 add
			// 20.
			width += getHgap() * (count + 1);
			return new Dimension(insets.left + insets.right + width,
				insets.top + insets.bottom + height + 2 * getVgap());
		}
	}

	public Dimension minimumLayoutSize(Container target)
	{
		synchronized (target.getTreeLock())
		{
			Insets insets = target.getInsets();
			// The minimum is only the drop button, since every other component may be hidden.
			Dimension d = dropButton_.getPreferredSize();
			return new Dimension(insets.left + insets.right + d.width + 2 * getHgap(),
				insets.top + insets.bottom + d.height + 2 * getVgap());
		}
	}

	public void layoutContainer(Container target)
	{
		synchronized (target.getTreeLock())
		{
			// Only the container set to this layout: another (the tool bar holding it) would take the drop button
			if (target.getLayout() != this)
			{
				return;
			}
			// The layout adds the drop button itself on the first layout.
			if (dropButton_.getParent() != target)
			{
				target.add(dropButton_);
			}

			Insets insets = target.getInsets();
			int available = target.getWidth() - insets.left - insets.right;
			int rowHeight = target.getHeight() - insets.top - insets.bottom - 2 * getVgap();

			Component[] comps = target.getComponents();
			int total = getHgap();
			for (Component c : comps)
			{
				if (c != dropButton_ && c.isVisible())
				{
					total += c.getPreferredSize().width + getHgap();
				}
			}
			boolean allFit = total <= available;
			Dimension dropSize = dropButton_.getPreferredSize();
			// When not all fit, room for the drop button and its gap is kept at the right.
			int limit = allFit ? available : available - dropSize.width - getHgap();

			Hashtable<Integer, Component> notShown = new Hashtable<Integer, Component>();
			int x = getHgap();
			if (allFit)
			{
				// Alignment applies only when the whole row is shown
				if (getAlignment() == CENTER)
				{
					x += (available - total) / 2;
				}
				else if (getAlignment() == RIGHT || getAlignment() == TRAILING)
				{
					x += available - total;
				}
			}
			int position = 0;
			boolean full = false;
			for (Component c : comps)
			{
				if (c == dropButton_)
				{
					continue;
				}
				if (c.isVisible())
				{
					Dimension d = c.getPreferredSize();
					if (!full && x + d.width <= limit)
					{
						c.setBounds(insets.left + x, insets.top + getVgap() + (rowHeight - d.height) / 2,
							d.width, d.height);
						x += d.width + getHgap();
					}
					else
					{
						// Once one component does not fit, the rest go to the menu too,
						// so the menu keeps the tool bar's order
						full = true;
						// Zero bounds hide the component without setVisible(false), which would
						// drop it from the sizes and from the menu.
						c.setBounds(0, 0, 0, 0);
						// position counts invisible components but not the drop button, matching
						// the keys of getButtonsNotShown.
						notShown.put(Integer.valueOf(position), c);
					}
				}
				// Invisible components still take a position, so keys stay container order less
				// the drop button.
				position++;
			}

			if (allFit)
			{
				dropButton_.setBounds(0, 0, 0, 0);
			}
			else
			{
				dropButton_.setBounds(insets.left + available - dropSize.width,
					insets.top + getVgap() + (rowHeight - dropSize.height) / 2, dropSize.width, dropSize.height);
			}

			// Hashtable equals compares the entries, so listeners hear only of real changes, not
			// of every layout.
			if (!notShown.equals(buttonsNotShown_))
			{
				buttonsNotShown_ = notShown;
				fireStateChanged();
			}
		}
	}

	private void fireStateChanged()
	{
		ChangeEvent event = new ChangeEvent(this);
		Object[] listeners = listenerList_.getListenerList();
		// The list holds pairs of listener class and listener.
		for (int i = 0; i < listeners.length; i += 2)
		{
			if (listeners[i] == ChangeListener.class)
			{
				((ChangeListener) listeners[i + 1]).stateChanged(event);
			}
		}
	}
}
