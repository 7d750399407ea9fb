/*
 * Records one bean for display with its label, icon, bounds and a text-to-label flag. Each SubBean
 * also keeps a list of nested SubBean children, so instances form a tree.
 */
package prinerio;

import java.util.ArrayList;

import javax.swing.ImageIcon;

public class SubBean implements Cloneable
{
	// Members
	private Object bean_;
	private String beanLabel_;
	private ImageIcon beanIcon_;
	private int x_;
	private int y_;
	private int width_;
	private int height_;
	private boolean setTextToLabel_;
	private ArrayList<SubBean> innerBeans_;

	public SubBean(Object bean, String beanLabel, ImageIcon beanIcon)
	{
		bean_ = bean;
		beanLabel_ = beanLabel;
		beanIcon_ = beanIcon;
		innerBeans_ = new ArrayList<SubBean>();
	}

	/**
	 * Copies the label, icon, bounds and flag from toCopy onto the given bean, sharing the icon
	 * reference. The inner-bean list starts empty, so children must be copied separately.
	 */
	public SubBean(Object clonedBean, SubBean toCopy)
	{
		this(clonedBean, toCopy.getBeanLabel(), toCopy.getBeanIcon());
		x_ = toCopy.x_;
		y_ = toCopy.y_;
		width_ = toCopy.width_;
		height_ = toCopy.height_;
		setTextToLabel_ = toCopy.isSetTextToLabel();
	}

	public void addInnerBean(SubBean bean)
	{
		innerBeans_.add(bean);
	}

	/**
	 * Returns the live list, so changes made by callers affect this SubBean.
	 */
	public ArrayList<SubBean> getInnerBeans()
	{
		return innerBeans_;
	}

	public Object getBean()
	{
		return bean_;
	}

	public String getBeanLabel()
	{
		return beanLabel_;
	}

	public ImageIcon getBeanIcon()
	{
		return beanIcon_;
	}

	public void setBounds(int x, int y, int width, int height)
	{
		x_ = x;
		y_ = y;
		width_ = width;
		height_ = height;
	}

	public int getX()
	{
		return x_;
	}

	public int getY()
	{
		return y_;
	}

	public int getWidth()
	{
		return width_;
	}

	public int getHeight()
	{
		return height_;
	}

	public void setTextToLabel(boolean set)
	{
		setTextToLabel_ = set;
	}

	public boolean isSetTextToLabel()
	{
		return setTextToLabel_;
	}
}
