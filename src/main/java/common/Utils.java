package common;

import java.awt.Color;
import java.awt.geom.Point2D;

import ixsarix.WTOrigin;

/**
 * Geometry and formatting helpers of the image display: lengths and angles between
 * points, range tests, and the text of numbers, points and origins in tool tips.
 */
public class Utils
{
	/**
	 * The degree sign.
	 */
	public static final String SYMBOL_DEGREES = "\u00B0";

	/**
	 * The pattern numbers are formatted with.
	 */
	private static final String NUMBER_PATTERN = "0.##";

	private static Utils instance_;

	private Utils()
	{
	}

	/**
	 * @return the one Utils
	 */
	public static synchronized Utils getInstance()
	{
		// Synchronized so that concurrent first calls create only one instance.
		if (instance_ == null)
		{
			instance_ = new Utils();
		}
		return instance_;
	}

	/**
	 * @return the distance between two points
	 */
	public static double calculateLength(Point2D pt1, Point2D pt2)
	{
		return pt1.distance(pt2);
	}

	/**
	 * Returns the angle of a point around a center, in radians from 0 up to 2 PI, measured
	 * from the x axis towards the y axis.
	 *
	 * @param centerX the x of the center
	 * @param centerY the y of the center
	 * @param x the x of the point
	 * @param y the y of the point
	 * @return the angle in radians
	 */
	public static double calculateAngle(double centerX, double centerY, double x, double y)
	{
		double angle = Math.atan2(y - centerY, x - centerX);
		// atan2 returns -PI to PI. Adding 2 PI moves negative results into PI to 2 PI, so the
		// point (0, -1) from the center gives 3 PI / 2.
		if (angle < 0)
		{
			angle += 2 * Math.PI;
		}
		return angle;
	}

	/**
	 * @return the angle of the line from the first point to the second, as calculateAngle
	 *         with the first point as center
	 */
	public static double calculateAngle(Point2D pt1, Point2D pt2)
	{
		return calculateAngle(pt1.getX(), pt1.getY(), pt2.getX(), pt2.getY());
	}

	/**
	 * @return true if the value lies between the two bounds, given in either order, bounds
	 *         included
	 */
	public static boolean inRange(double value, double bound1, double bound2)
	{
		// Example: inRange(5, 10, 0) is true. NaN fails both comparisons, so it is never in range.
		return value >= Math.min(bound1, bound2) && value <= Math.max(bound1, bound2);
	}

	/**
	 * @return one boolean per byte: true for every byte that is not 0
	 */
	public static boolean[] convertBytesToBooleans(byte[] bytes)
	{
		boolean[] booleans = new boolean[bytes.length];
		for (int i = 0; i < bytes.length; i++)
		{
			// Negative bytes count as true as well.
			booleans[i] = bytes[i] != 0;
		}
		return booleans;
	}

	/**
	 * @return white for a dark color, black for a light one
	 */
	public static Color createContrastingColor(Color color)
	{
		// The weighted sum runs from 0 to 255, with green counting most. Pure red gives 76.2, so
		// the result is white. Pure green gives 149.7, so it is black.
		double brightness = 0.299 * color.getRed() + 0.587 * color.getGreen() + 0.114 * color.getBlue();
		return (brightness < 128) ? Color.WHITE : Color.BLACK;
	}

	/**
	 * @return the number with up to two decimals, in the current locale
	 */
	public String format(double value)
	{
		// The pattern allows at most two decimals and drops trailing zeros, so 2.50 shows as 2.5.
		return ConsoleUtils.getInstance().formatDecimalToText(value, NUMBER_PATTERN);
	}

	/**
	 * @return the two numbers with the separator between them
	 */
	public String format(double x, double y, String separator)
	{
		return format(x) + separator + format(y);
	}

	/**
	 * @return the number as format(double) gives it
	 */
	public String objectToString(Number value)
	{
		return format(value.doubleValue());
	}

	/**
	 * @return the point's coordinates as "x, y"
	 */
	public String formatXY(Point2D point)
	{
		return format(point.getX(), point.getY(), ", ");
	}

	/**
	 * @return the point as "(x, y)"
	 */
	public String format(Point2D point)
	{
		return "(" + formatXY(point) + ")";
	}

	/**
	 * @return the points, each as "(x, y)", with the separator between them
	 */
	public String format(Point2D[] points, String separator)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < points.length; i++)
		{
			if (i > 0)
			{
				sb.append(separator);
			}
			sb.append(format(points[i]));
		}
		return sb.toString();
	}

	/**
	 * @return the origin's point and its angle in degrees
	 */
	public String format(WTOrigin origin)
	{
		// The angle is held in radians and shown in degrees, so PI / 2 shows as 90 followed by the
		// degree sign.
		return format(new Point2D.Double(origin.getPoint().getX(), origin.getPoint().getY())) + ", "
			+ format(Math.toDegrees(origin.getAngle())) + SYMBOL_DEGREES;
	}
}
