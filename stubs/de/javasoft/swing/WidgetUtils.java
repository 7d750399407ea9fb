// Stand-in for the commercial add-on's widget helpers (not served by any registry): sets a UI property
// (value and UI-resource flag), fires its change and revalidates or repaints; an empty border that swaps
// left and right for right-to-left components.
package de.javasoft.swing;

import de.javasoft.swing.plaf.UIValue;

import java.awt.Component;
import java.awt.Insets;
import java.lang.reflect.Method;

import javax.swing.border.EmptyBorder;
import javax.swing.plaf.UIResource;

public class WidgetUtils {

	/**
	 * Stores newValue in the property's holder; a holder not yet created (passed as null) is taken from
	 * the component's get&lt;Property&gt;UIValue method.
	 */
	@SuppressWarnings("unchecked")
	public static <T> void setUIProperty(IUIPropertySupport c, String name, UIValue<T> holder, T oldValue, T newValue,
			boolean asUIResource, boolean revalidate, boolean repaint) {
		if (holder == null) {
			String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "UIValue";
			for (Class<?> type = c.getClass(); holder == null && type != null; type = type.getSuperclass()) {
				try {
					Method m = type.getDeclaredMethod(getter);
					m.setAccessible(true);
					holder = (UIValue<T>) m.invoke(c);
				} catch (NoSuchMethodException e) {
					// look in the superclass
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(getter, e);
				}
			}
		}
		holder.set(newValue, asUIResource);
		c.firePropertyChange(name, oldValue, newValue);
		if (revalidate) {
			c.revalidate();
		}
		if (repaint) {
			c.repaint();
		}
	}

	public static class OrientationAwareEmptyBorderUIResource extends EmptyBorder implements UIResource {

		public OrientationAwareEmptyBorderUIResource(Insets insets) {
			super(insets);
		}

		@Override
		public Insets getBorderInsets(Component c, Insets insets) {
			boolean ltr = c == null || c.getComponentOrientation().isLeftToRight();
			insets.set(top, ltr ? left : right, bottom, ltr ? right : left);
			return insets;
		}
	}
}
