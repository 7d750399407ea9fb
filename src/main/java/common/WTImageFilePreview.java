/*
 * Shows a preview of the image file highlighted in a JFileChooser, with its calibration details:
 * units per pixel, real-world origin and lens distortion state. The constructor builds the layout
 * and registers two listeners. A mouse listener grows or shrinks the preferred size. A chooser
 * property listener reacts to each selection change: it shows "Loading...", queues a load of the
 * file, and then, on the event thread, shows the image and calls updateCurrCalibDisplay, or shows
 * an error text. The calibration panel and the text label take turns being visible, so only one of
 * them shows at a time.
 */
package common;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.text.NumberFormat;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import ixsarix.WTCalibrationInfo;
import ixsarix.WTImage;
import ixsarix.WTOrigin;

public class WTImageFilePreview extends JPanel {
	private JLabel jAccessoryInfoLabel;

	private JPanel calibInfoPanel_;
	private JLabel lensDistortLabel_;
	private JLabel lensDistortDisplay_;
	private JLabel unitsPPCurrLabel_;
	private JLabel unitsPPDisplay_;
	private JLabel originLabel_;
	private JLabel originDisplay_;

	/**
	*  The image being displayed
	*/
	private DrawingLabel jAccessoryPictureLabel;

	/**
	 * Selection changes hand the file load to this queue instead of doing it in the listener. The
	 * queued task calls SwingUtilities.invokeAndWait, which must not be called from the event
	 * dispatch thread.
	 */
	private ShallowBackgroundThreadQueue displayQueue = new ShallowBackgroundThreadQueue();
	static NumberFormat formatter = NumberFormat.getNumberInstance();
	/**
	 * In DecimalFormat notation this means at least one integer digit and exactly four fraction
	 * digits. It is passed to ConsoleUtils.formatDecimalToText for every calibration value shown.
	 */
	static final String UPP_PATTERN = "###0.0000";
	static
	{
		// Rounds to at most four fraction digits, so 1.234567 is formatted as 1.2346.
		formatter.setMaximumFractionDigits(4);
	}

	/**
	*  Constructor for the WTImageFilePreview object
	*  This is used to provide a little preview pane when browsing for image files
	*
	* @param  fc  A reference to the JFileChooser instance that this is going to be mated with.
	*             It's used to get a property change event so that we know what file is selected.
	*/
	public WTImageFilePreview(final JFileChooser fc)
	{
		super();

		// Row 0 holds the picture, row 1 the calibration panel and row 2 the status text label.
		setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// Fill BOTH with weight 1.0 in each direction lets the picture take all the space the
		// other two rows leave.
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 8, 0, 0);
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;

		jAccessoryPictureLabel = new DrawingLabel();
		add(jAccessoryPictureLabel, gridBagConstraints);

		jAccessoryInfoLabel = new JLabel();
		calibInfoPanel_ = new JPanel(new FlowLayout(FlowLayout.LEFT));
		// FlowLayout adds a default 5 pixel gap on each side, and the negative left and right
		// border cancels it.
		calibInfoPanel_.setBorder(new EmptyBorder(0,-5,0,-5));
		add(calibInfoPanel_, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		add(jAccessoryInfoLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));

		// Create sub-grid panel for displays
		JPanel gridPanel = new JPanel(new GridBagLayout());
		calibInfoPanel_.add(gridPanel);

		// Create internal labels for display
		lensDistortLabel_ = new JLabel(Localizer.getString("Lens_Distortion") + ":");
		lensDistortDisplay_ = new JLabel(Localizer.getString("Disabled"));
		lensDistortDisplay_.setToolTipText(Localizer.getString("Camera_Setup_Lens_Distortion_TT"));
		lensDistortDisplay_.setForeground(Color.blue);
		lensDistortDisplay_.setHorizontalAlignment(SwingConstants.RIGHT);

		unitsPPCurrLabel_ = new JLabel(Localizer.getString("Units_Per_Pixel") + ":");
		// This is placeholder text that updateCurrCalibDisplay replaces once an image with
		// calibration info loads.
		unitsPPDisplay_ = new JLabel("1.00000");
		unitsPPDisplay_.setToolTipText(Localizer.getString("Camera_Setup_UPP_TT"));
		unitsPPDisplay_.setForeground(Color.blue);
		unitsPPDisplay_.setHorizontalAlignment(SwingConstants.RIGHT);

		originLabel_ = new JLabel(Localizer.getString("Camera_Setup_Calib_RW_Origin") + ":");
		originDisplay_ = new JLabel("Enabled");
		originDisplay_.setToolTipText(Localizer.getString("Camera_Setup_RW_Origin_TT"));
		originDisplay_.setForeground(Color.blue);
		originDisplay_.setHorizontalAlignment(SwingConstants.RIGHT);

		// Add labels to display panel
		gridPanel.add(lensDistortLabel_, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
		gridPanel.add(lensDistortDisplay_, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));

		gridPanel.add(unitsPPCurrLabel_, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 0, 0));
		gridPanel.add(unitsPPDisplay_, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 0, 0));

		gridPanel.add(originLabel_, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 0, 0));
		gridPanel.add(originDisplay_, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, -20, 5, 0), 0, 0));

		// The panel stays hidden until a load succeeds, so an empty calibration grid is never
		// shown.
		calibInfoPanel_.setVisible(false);
		setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
		// For example, a left press takes 250x200 to 312x250 (312.5 is truncated). Any other
		// button then takes it to 249x200, so a grow followed by a shrink need not give back the
		// exact size.
		final double scaleFactor = 1.25;
		setPreferredSize(new Dimension(250, 200));

		// Left click enlarges the preview, any other button shrinks it
		addMouseListener(
			new MouseListener()
			{

				public void mouseClicked(MouseEvent e)
				{
				}

				public void mousePressed(MouseEvent e)
				{
					// Only BUTTON1 enlarges. Every other button, including NOBUTTON, takes the
					// shrink branch.
					if (e.getButton() == MouseEvent.BUTTON1)
					{
						Dimension curSize = WTImageFilePreview.this.getPreferredSize();
						Dimension newSize = new Dimension();
						newSize.height = (int) (curSize.height * scaleFactor);
						newSize.width = (int) (curSize.width * scaleFactor);
						WTImageFilePreview.this.setPreferredSize(newSize);
					}
					else
					{
						Dimension curSize = WTImageFilePreview.this.getPreferredSize();
						Dimension newSize = new Dimension();
						newSize.height = (int) (curSize.height / scaleFactor);
						newSize.width = (int) (curSize.width / scaleFactor);
						WTImageFilePreview.this.setPreferredSize(newSize);
					}

					// The preferred size alone does not trigger a relayout. Invalidating this
					// panel and validating the chooser makes the dialog lay out again at the new
					// size.
					WTImageFilePreview.this.invalidate();
					fc.validate();
				}

				public void mouseReleased(MouseEvent e)
				{
				}

				public void mouseEntered(MouseEvent e)
				{
				}

				public void mouseExited(MouseEvent e)
				{
				}
			});

		fc.addPropertyChangeListener(
			new PropertyChangeListener()
			{
				public void propertyChange(final PropertyChangeEvent e)
				{

					String prop = e.getPropertyName();
					// Other chooser properties, such as a directory change, leave the preview
					// untouched.
					if (prop.equals(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY))
					{
						if (e != null && e.getNewValue() != null)
						{
							// The user has selected a new image.  Show it.
							calibInfoPanel_.setVisible(false);
							jAccessoryInfoLabel.setVisible(true);
							jAccessoryInfoLabel.setText("Loading...");
							jAccessoryPictureLabel.setImage(null);

							// The Runnable captures the event, so the task reads the path from
							// that event even if a later selection has happened by then.
							displayQueue.scheduleTask(
								new Runnable()
								{
									public void run()
									{
										try
										{
											// The new value of this property is the selected File,
											// and its toString is the path handed to
											// WTImage.createFromFile.
											final String highlightedFile = e.getNewValue().toString();

											// Create image from file
											final WTImage wtImage = WTImage.createFromFile(highlightedFile);

											// Display the image and info
											SwingUtilities.invokeAndWait(new Runnable()
											{
												public void run()
												{
													jAccessoryPictureLabel.setImage(wtImage.getImage());
													jAccessoryInfoLabel.setVisible(false);
													calibInfoPanel_.setVisible(true);
													// getCalInfo may return null. updateCurrCalibDisplay
													// then blanks the three value labels but still shows
													// the panel.
													updateCurrCalibDisplay(wtImage.getCalInfo());
													calibInfoPanel_.repaint();
												}
											});
										}
										catch (Exception exp)
										{
											try
											{
												SwingUtilities.invokeAndWait(new Runnable()
												{
													public void run()
													{
														String fileInfo = "Error loading image";
														calibInfoPanel_.setVisible(false);
														jAccessoryInfoLabel.setVisible(true);
														jAccessoryInfoLabel.setText(fileInfo);
													}
												});
											}
											catch (InterruptedException e1)
											{
												e1.printStackTrace();
											}
											catch (InvocationTargetException e1)
											{
												e1.printStackTrace();
											}
										}
									}
								});
						}
					}
				}
			});
	} // end defn. of ctor WTImageFilePreview()

	/**
	* Shows the calibration info of the loaded image, or clears the
	*  displays when the image has none.
	*/
	private void updateCurrCalibDisplay(WTCalibrationInfo calibInfo)
	{
		// With calibration info, all three displays are filled. Without it, all three are set to
		// empty text so no values from a previous file remain.
		if (calibInfo != null)
		{
			ConsoleUtils consoleUtils = ConsoleUtils.getInstance();

			// units/pixel
			unitsPPDisplay_.setText(consoleUtils.formatDecimalToText(calibInfo.getUnitsPerPixel(), WTImageFilePreview.UPP_PATTERN));

			// origin
			WTOrigin origin = calibInfo.getPixelToRealWorld();
			// The origin holds a point in pixel units plus a rotation angle in radians. Only the
			// angle is converted before display.
			double radians = origin.getAngle();
			String x = consoleUtils.formatDecimalToText(origin.getPoint().getX(), WTImageFilePreview.UPP_PATTERN);
			String y = consoleUtils.formatDecimalToText(origin.getPoint().getY(), WTImageFilePreview.UPP_PATTERN);
			// The origin angle is held in radians and shown in degrees, for example 1.5708 is
			// shown as about 90.0000. "&#176;" renders the degree sign inside the HTML label.
			String angle = consoleUtils.formatDecimalToText(Math.toDegrees(radians), UPP_PATTERN);
			// The HTML label shows "x, y, angle°" on one line, for example "10.0000, 20.0000,
			// 90.0000°".
			originDisplay_.setText("<html><font color=blue>" + x + ", " + y + ", " + angle + "&#176;" + "</font></html>");

			// lens distortion
			if (calibInfo.getDistortionFlag())
				lensDistortDisplay_.setText(Localizer.getString("Enabled"));
			else
				lensDistortDisplay_.setText(Localizer.getString("Disabled"));

		}
		else //there was no info in the property
		{
			// units/pixel
			unitsPPDisplay_.setText("");

			// origin
			originDisplay_.setText("");

			// lens distortion
			lensDistortDisplay_.setText("");
		}
	} // end defn. of updateCurrCalibDisplay() 

} // End defn. of class WTImageFilePreview()
