package prinerio;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Method;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * Lets the user pick the data type of a property that allows several types. The choices are the
 * possible Class objects, shown by their layman names. Picking one calls the type setter on the
 * property instance before the action listeners hear of the change.
 */
public class DataTypeSelector extends JComboBox implements ItemListener
{
	private Object propertyInstance_;
	private Method typeSetterMethod_;
	private boolean using3DLookAndFeel_;

	public DataTypeSelector(Class[] possibleTypes, Class currentType, Object propertyInstance,
							Method typeSetterMethod, boolean using3DLookAndFeel)
	{
		super(possibleTypes);
		propertyInstance_ = propertyInstance;
		typeSetterMethod_ = typeSetterMethod;
		using3DLookAndFeel_ = using3DLookAndFeel;
		setRenderer(new TypeRenderer());
		// The type is selected before the listener is added, so the starting type does not call
		// the setter.
		setSelectedItem(currentType);
		addItemListener(this); // listen to the selection change
	}

	public void itemStateChanged(ItemEvent evt)
	{
		// A change fires DESELECTED for the old item and SELECTED for the new one. Acting only on
		// SELECTED calls the setter once per change.
		if ((evt.getStateChange() == ItemEvent.SELECTED) && (typeSetterMethod_ != null))
		{
			try
			{
				typeSetterMethod_.invoke(propertyInstance_, new Object[] {evt.getItem()});
			}
			catch (Exception ex)
			{
				// The type stays as it was
			}
		}
	}

	/**
	 * Shows each Class by its layman name. The closed box is drawn transparent unless the 3D look
	 * and feel is in use.
	 */
	private class TypeRenderer extends DefaultListCellRenderer
	{
		public Component getListCellRendererComponent(JList list, Object value, int index,
							boolean isSelected, boolean cellHasFocus)
		{
			Object text = (value instanceof Class) ? PrineRio.laymanClassName((Class)value) : value;
			super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
			// index is -1 when the closed box paints its current value.
			setOpaque(using3DLookAndFeel_ || (index >= 0));
			return this;
		}
	}
}
