/*
 * Checks how PrineRio.getBeanPropertyDescriptors takes a bean's descriptors from its PPTBeanInfo
 * subclass. Each subclass is named after its bean with BeanInfo appended, the java.beans naming
 * rule for finding a BeanInfo. Three cases are covered: descriptors the BeanInfo declares (Gauge),
 * descriptors the live bean builds for itself (Rows), and the plain declared ones when neither
 * side offers PPT descriptors (Plain).
 */
package prinerio;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

/**
 * The rules PPTBeanInfo gives the BeanInfos of the palette, read the way the designer reads them,
 * through PrineRio.getBeanPropertyDescriptors.
 */
class PPTBeanInfoTest
{
	/** A BeanInfo's declared PPT descriptors are the bean's properties, in order, hidden ones still hidden. */
	@Test
	void declaredDescriptorsAreTheBeansProperties()
	{
		PropertyDescriptor[] pds = PrineRio.getBeanPropertyDescriptors(new Gauge());

		// Gauge also has a label property, but only the two declared descriptors come back, in
		// declared order.
		assertArrayEquals(new String[] {"value", "secret"}, names(pds));
		assertFalse(pds[0].isHidden());
		assertTrue(pds[1].isHidden());
	}

	/** A BeanInfo without PPT descriptors of its own gets those of the live bean it describes. */
	@Test
	void undeclaredDescriptorsComeFromTheLiveBean()
	{
		// Rows builds one descriptor per row, so the result follows the instance: 1 row gives
		// row0, and 3 rows give row0 to row2. The rowCount descriptor that RowsBeanInfo declares
		// does not appear.
		assertArrayEquals(new String[] {"row0"}, names(PrineRio.getBeanPropertyDescriptors(new Rows(1))));
		assertArrayEquals(new String[] {"row0", "row1", "row2"},
				names(PrineRio.getBeanPropertyDescriptors(new Rows(3))));
	}

	/** A bean that describes nothing itself has the plain descriptors its BeanInfo declares. */
	@Test
	void plainDeclaredDescriptorsStandWhenTheBeanHasNone()
	{
		// Plain has both label and size, but only label, the one PlainBeanInfo lists, comes back.
		assertArrayEquals(new String[] {"label"}, names(PrineRio.getBeanPropertyDescriptors(new Plain())));
	}

	private static String[] names(PropertyDescriptor[] pds)
	{
		String[] names = new String[pds.length];
		for (int i = 0; i < pds.length; i++)
		{
			names[i] = pds[i].getName();
		}
		return names;
	}

	public static class Gauge
	{
		private int value_;
		private int secret_;
		private String label_;

		public int getValue() { return value_; }
		public void setValue(int value) { value_ = value; }
		public int getSecret() { return secret_; }
		public void setSecret(int secret) { secret_ = secret; }
		public String getLabel() { return label_; }
		public void setLabel(String label) { label_ = label; }
	}

	public static class GaugeBeanInfo extends PPTBeanInfo
	{
		public BeanDescriptor getBeanDescriptor()
		{
			return new BeanDescriptor(Gauge.class);
		}

		public PropertyDescriptor[] getPropertyDescriptors()
		{
			return getPPTPropertyDescriptors();
		}

		public PPTPropertyDescriptor[] getPPTPropertyDescriptors()
		{
			try
			{
				// Building a descriptor by name looks up Gauge's getter and setter and can throw
				// IntrospectionException, in which case null is returned.
				PPTPropertyDescriptor value = new PPTPropertyDescriptor("value", Gauge.class);
				PPTPropertyDescriptor secret = new PPTPropertyDescriptor("secret", Gauge.class);
				secret.setHidden(true);
				return new PPTPropertyDescriptor[] {value, secret};
			}
			catch (IntrospectionException ex)
			{
				return null;
			}
		}
	}

	/** Like the table controls: one property per row, made by the bean itself. */
	public static class Rows
	{
		private String[] rows_;

		public Rows(int count)
		{
			rows_ = new String[count];
		}

		public Rows()
		{
			this(0);
		}

		public String getRow(int row) { return rows_[row]; }
		public int getRowCount() { return rows_.length; }
		public void setRowCount(int count) { rows_ = new String[count]; }

		public PPTPropertyDescriptor[] getPPTPropertyDescriptors()
		{
			try
			{
				// Every row descriptor shares the getRowCount getter and has no setter; only the
				// names row0, row1 and so on differ.
				Method getter = Rows.class.getMethod("getRowCount");
				PPTPropertyDescriptor[] pds = new PPTPropertyDescriptor[rows_.length];
				for (int i = 0; i < pds.length; i++)
				{
					pds[i] = new PPTPropertyDescriptor("row" + i, getter, null);
				}
				return pds;
			}
			catch (Exception ex)
			{
				return null;
			}
		}
	}

	public static class RowsBeanInfo extends PPTBeanInfo
	{
		public BeanDescriptor getBeanDescriptor()
		{
			return new BeanDescriptor(Rows.class);
		}

		public PropertyDescriptor[] getPropertyDescriptors()
		{
			try
			{
				// Declares only the ordinary rowCount property, which the test shows is replaced
				// by the live bean's row descriptors.
				return new PropertyDescriptor[] {new PropertyDescriptor("rowCount", Rows.class)};
			}
			catch (IntrospectionException ex)
			{
				return null;
			}
		}
	}

	public static class Plain
	{
		private String label_;
		private int size_;

		public String getLabel() { return label_; }
		public void setLabel(String label) { label_ = label; }
		public int getSize() { return size_; }
		public void setSize(int size) { size_ = size; }
	}

	public static class PlainBeanInfo extends PPTBeanInfo
	{
		public BeanDescriptor getBeanDescriptor()
		{
			return new BeanDescriptor(Plain.class);
		}

		public PropertyDescriptor[] getPropertyDescriptors()
		{
			try
			{
				// Only label is declared, although Plain also has a size property.
				return new PropertyDescriptor[] {new PropertyDescriptor("label", Plain.class)};
			}
			catch (IntrospectionException ex)
			{
				return null;
			}
		}
	}
}
