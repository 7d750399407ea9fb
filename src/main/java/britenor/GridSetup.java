/*
 * Drives a Swing panel that lays out a grid of ROIs on the display canvas and appends it to the
 * application's active ROI list. By mode it places one start ROI; a start ROI plus end-row and
 * end-column ROIs; or a size ROI plus an area rectangle. While the user drags or resizes any of
 * these setup ROIs, notification gives all of them the same size. Create reads the text fields or
 * the setup ROI positions, computes rotated cell centers, builds one ROI per center through
 * createGridROI, and swaps the result into the active list in place of the previous grid. The
 * constructor disables canvas notifications and locks the active list, and cleanup undoes both and
 * removes the panel.
 */
package britenor;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import ixsarix.WTCircle;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;
import ixsarix.WTPointList;
import ixsarix.WTPolygon;
import ixsarix.WTRect;
import ixsarix.WTShape;
import ixsarix.WTSize;

/**
 * Registered on each setup ROI's notifier, not on the grid ROIs it builds, so only the start,
 * end-row, end-column and area ROIs feed notification; changes of the application's active list
 * arrive through listRoiChanged instead.
 */
public class GridSetup implements PackageNotificationListener {

	/**
	 * Reference to this instance for the Done button's anonymous listener, where this names the
	 * listener rather than the setup object.
	 */
	GridSetup me_;
	protected JPanel mainPanel_;
	/**
	 * Working copy of the caller's parameters: it seeds the text fields, takes the values actually
	 * used by each successful build, and getSetupParams hands it back.
	 */
	protected GridSetupParams params_;
	protected BriteNor briteNor_;
	protected DisplayCanvas displayCanvas_;
	/**
	 * The list the finished grid is appended to; when it is null, Create still computes cells but
	 * nothing is appended or removed.
	 */
	protected ListROI activeListROI_;
	/**
	 * Each setup ROI is paired with the last shape recorded for it; notification measures a move
	 * against that recorded shape, so it must be refreshed every time the ROI's shape is set.
	 */
	protected BaseROI roiStartLocation_;
	protected WTShape wtStartLocation_;
	protected BaseROI roiEndRow_;
	protected WTShape wtEndRow_;
	protected BaseROI roiEndColumn_;
	protected WTShape wtEndColumn_;
	protected BaseROI roiArea_;
	protected WTShape wtArea_;
	/**
	 * ROIs appended by the most recent Create; removeCurrentGrid takes exactly these back out of
	 * the active list, and after construction the array is empty rather than null.
	 */
	protected BaseROI[] gridRoiList_;

	/**
	 * Shape choices for createDefaultShape, taken from the constructor's shape argument.
	 */
	protected static final int RECTANGLE = 0;
	protected static final int CIRCLE = 1;
	protected static final int POLYGON = 2;

	/**
	 * Grid modes: one start ROI with typed pitches and angle, start plus end ROIs whose positions
	 * define the pitches, or a size ROI tiled over an area rectangle.
	 */
	protected static final int SINGLE_ROI = 0;
	protected static final int MULTIPLE_ROI = 1;
	protected static final int AREA = 2;

	/**
	 * Template that every setup and grid ROI is built from; it follows the last edited setup ROI
	 * and is reloaded from the start ROI at each Create.
	 */
	protected WTShape wtShapeToCreate_;

	/**
	 * True only when the active list is a ShapeListROI; every ROI is then built as a generic
	 * ShapeROI instead of a CircleROI, PolygonROI or RectangleROI.
	 */
	protected boolean createAShape_;
	protected int createGridMode_;
	protected int shape_;

	protected JButton createGridButton_;

	protected JLabel rowsLabel_;
	protected JTextField rowsText_;
	protected JLabel colsLabel_;
	protected JTextField columnsText_;
	protected JLabel xPitchLabel_;
	protected JTextField xPitchText_;
	protected JLabel yPitchLabel_;
	protected JTextField yPitchText_;
	protected JLabel stepAngleLabel_;
	protected JTextField stepAngleText_;

	protected JCheckBox cbStartLoc_;
	protected JCheckBox cbEndRow_;
	protected JCheckBox cbEndColumn_;
	protected JCheckBox cbAreaROI_;

	protected UnitConversion unitConv_;
	protected NumberFormat nf_;

	protected static final Font PLAIN_FONT = new Font("Dialog", Font.PLAIN, 9);


	/**
	 * Order matters here: unitConv_ must be set before createDefaultShape, which sizes the
	 * template from the image bounds, and every panel must exist before createSetupROIs and
	 * enableControlsPerState, because the latter reads and changes the labels, fields and
	 * checkboxes.
	 */
	public GridSetup(GridSetupParams params, BriteNor re, DisplayCanvas dc, int shape, int mode) {

		// Works on a new GridSetupParams built from the argument, so the values stored after each
		// build land on this object.
		params_ = new GridSetupParams(params);
		me_ = this;
		briteNor_ = re;
		displayCanvas_ = dc;
		createGridMode_ = mode;
		shape_ = shape;
		
		// Switched back on in cleanup.
		displayCanvas_.getNotifier().disableExternalNotifications();

		unitConv_ = briteNor_.getUnitConversion();
		nf_ = NumberFormat.getInstance(Localizer.getLocale());

		createDefaultShape(shape_);
		// Starts empty so removeCurrentGrid and cleanup can test its length without a null check.
		gridRoiList_ = new BaseROI[0];

		activeListROI_ = briteNor_.getActiveListROI();
		// ShapeListROI and RectangleListROI lists are made unselectable for the session, and
		// cleanup makes the list selectable again; any other list type, or none, is left as it is
		// and receives type-specific ROIs.
		if (activeListROI_ == null) {
			createAShape_ = false;
		} else if ( activeListROI_ instanceof ShapeListROI) {
			createAShape_ = true;
			activeListROI_.setSelectable( false );
		} else if ( activeListROI_ instanceof RectangleListROI) {
				createAShape_ = false;
				activeListROI_.setSelectable( false );
		} else {
			createAShape_ = false;
		}

		mainPanel_ = new JPanel();
		mainPanel_.setBorder(BorderFactory.createLoweredBevelBorder());
		mainPanel_.setLayout(new GridBagLayout());
	
		JPanel centerPanel = new JPanel();
		centerPanel.setLayout(new BoxLayout(centerPanel, BoxLayout.X_AXIS));

		JPanel inputPanel = createInputPanel();
		centerPanel.add(inputPanel);

		JPanel buttonPanel = createButtonPanel();

		JPanel roiSelectionPanel = createROISelectionPanel();

		// The input fields and buttons stack in column 0, while the checkbox panel spans both rows
		// of column 1.
		mainPanel_.add(centerPanel, new GridBagConstraints(0,0,1,1,0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0), 0,0));
		mainPanel_.add(buttonPanel, new GridBagConstraints(0,1,1,1,0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0), 0,0));
		mainPanel_.add(roiSelectionPanel, new GridBagConstraints(1,0,1,2,0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0), 0,0));

		createSetupROIs();
		enableControlsPerState();
	}

	public JPanel getPanel() {
			return mainPanel_;
	}

	/**
	 * Any list other than the one captured at construction ends the session, since
	 * removeCurrentGrid and createGrid only ever act on the captured list.
	 */
	public void listRoiChanged(ListROI listROI) {
		if (listROI != activeListROI_) {
			exit();
		}
	}

	/**
	 * Builds the default template in units at the image's top-left corner, sized from the image
	 * width, and the height for rectangles, with pixel minimums. For a 640 by 480 image this gives
	 * a 64 by 48 rectangle, a circle of radius 32 centered 32 pixels in from the corner, or a
	 * triangle in a 64 pixel box.
	 */
	protected void createDefaultShape(int shape) {

		Rectangle imageBounds = unitConv_.getImageBounds();

		// Make a shape that fits in the source image aligned on the X axis

		switch (shape) {

			case RECTANGLE:
				int x = imageBounds.x;
				int y = imageBounds.y;
				// Integer division, so an image narrower than 100 pixels falls to the 10 pixel
				// floor.
				int w = (imageBounds.width / 10);
				if (w < 10) w = 10;
				int h = imageBounds.height / 10;
				if (h < 10) h = 10;

				double dx = unitConv_.toUnits(x);
				double dy = unitConv_.toUnits(y);
				double dw = unitConv_.toUnits(w);
				double dh = unitConv_.toUnits(h);

				wtShapeToCreate_ = new WTRect(new WTOrigin(new WTPoint(dx, dy), 0), new WTSize(dw, dh));
				break;

			case CIRCLE:
				// The center is shifted by r so the circle's edge, not its center, touches the
				// corner.
				int r = imageBounds.width / 20;
				if (r < 5) r = 5;
				x = imageBounds.x + r;
				y = imageBounds.y + r;

				dx = unitConv_.toUnits(x);
				dy = unitConv_.toUnits(y);
				dw = unitConv_.toUnits(r);

				wtShapeToCreate_ = new WTCircle(new WTPoint(dx, dy), dw);
				break;

			case POLYGON:
				// Three x,y pairs: the apex at the middle of the top edge, then the bottom-left
				// and bottom-right corners of a size by size box.
				double pts[] = new double[6];
				int size = imageBounds.width / 10;
				if (size < 10) size = 10;
				pts[0] = imageBounds.x + size / 2;
				pts[1] = imageBounds.y;
				pts[2] = imageBounds.x;
				pts[3] = imageBounds.y + size;
				pts[4] = imageBounds.x + size;
				pts[5] = imageBounds.y + size;

				// Converts the three coordinate pairs to units, with the same array as source and
				// destination.
				unitConv_.pixelsToUnits(pts, pts, 3);

				WTPoint p[] = new WTPoint[3];
				p[0] = new WTPoint(pts[0], pts[1]);
				p[1] = new WTPoint(pts[2], pts[3]);
				p[2] = new WTPoint(pts[4], pts[5]);
				WTPointList wtPts = new WTPointList(p);


				wtShapeToCreate_ = new WTPolygon(wtPts);
				break;
		}
	}


	/**
	 * Keeps the checkboxes in step with the setup ROIs' selection and gives every setup ROI the
	 * size, angle or radius of the one just moved or resized, while each keeps its own position. A
	 * change to the area ROI only records its shape, so the area is sized independently of the
	 * tiles.
	 */
	public void notification(NotificationEvent event) {
		int id = event.getType();
		switch(id) {
			// Identity checks against the setup fields; grid ROIs and unrelated ROIs fall through
			// with no effect.
			case NotificationEvent.ROI_SELECTED: {
				BaseROI changedROI = (BaseROI) event.getData();
				if (changedROI == roiStartLocation_) {
					cbStartLoc_.setSelected(true);
				} else if (changedROI == roiEndRow_) {
					cbEndRow_.setSelected(true);
				} else if (changedROI == roiEndColumn_) {
					cbEndColumn_.setSelected(true);
				} else if (changedROI == roiArea_) {
					cbAreaROI_.setSelected(true);
				}
				break;
			}

			case NotificationEvent.ROI_UNSELECTED: {
				BaseROI changedROI = (BaseROI) event.getData();
				if (changedROI == roiStartLocation_) {
					cbStartLoc_.setSelected(false);
				} else if (changedROI == roiEndRow_) {
					cbEndRow_.setSelected(false);
				} else if (changedROI == roiEndColumn_) {
					cbEndColumn_.setSelected(false);
				} else if (changedROI == roiArea_) {
					cbAreaROI_.setSelected(false);
				}
				break;
			}

			// Both event kinds share one path; they are told apart only when a polygon center is
			// chosen, through the id tests below.
			case NotificationEvent.ROI_MOVED:
			case NotificationEvent.ROI_SIZED: {
				BaseROI changedROI = (BaseROI) event.getData();

				if (changedROI instanceof ShapeROI) {
				
					ShapeROI roi = (ShapeROI) changedROI;
					WTShape changedShape = roi.getShape();

// If the changed roi is the area roi, set our area roi shape, otherwise we are in set up mode and all roi's move.

					if (changedROI == roiArea_) {
						// The area ROI only refreshes wtArea_; this break leaves the switch, so
						// the other setup ROIs are not resized to the area's size.
						roi = (ShapeROI) roiArea_;
						wtArea_ = roi.getShape();
						break;
					} else {
						// The edited shape becomes the template for later grid cells.
						wtShapeToCreate_ = changedShape;
					}

					// Movement of the changed ROI's center since its last recorded shape; it stays
					// 0,0 when the changed ROI is none of the three. Example: a recorded center of
					// 10,10 and a new center of 14,7 give a delta of 4,-3.
					Point2D.Double deltaCenter = new Point2D.Double();
					Point2D.Double changedCenter = getShapeCenter(changedShape);
					if (changedROI == roiStartLocation_) {
						Point2D.Double currentCenter = getShapeCenter(wtStartLocation_);
						deltaCenter.x = (changedCenter.x - currentCenter.x);
						deltaCenter.y = (changedCenter.y - currentCenter.y);
					} else if (changedROI == roiEndColumn_) {
						Point2D.Double currentCenter = getShapeCenter(wtEndColumn_);
						deltaCenter.x = (changedCenter.x - currentCenter.x);
						deltaCenter.y = (changedCenter.y - currentCenter.y);
					} else if (changedROI == roiEndRow_) {
						Point2D.Double currentCenter = getShapeCenter(wtEndRow_);
						deltaCenter.x = (changedCenter.x - currentCenter.x);
						deltaCenter.y = (changedCenter.y - currentCenter.y);
					}

// Refigure the start ROI shape from the changed shape.

					if (roiStartLocation_ != null) {
						roi = (ShapeROI) roiStartLocation_;
						WTShape thisROIshape = roi.getShape();

						if (thisROIshape instanceof WTRect) {
							
							// Keeps this ROI's own origin point but takes the changed rectangle's
							// angle and size; the origin is a corner, so an angle change turns
							// each rectangle about its own corner.
							WTOrigin newOrigin = new WTOrigin (((WTRect) thisROIshape).getOrg().getPoint(), ((WTRect) changedShape).getOrg().getAngle());
							WTShape newShape = new WTRect (newOrigin, ((WTRect)changedShape).getSize());
							roi.setShape(newShape);
							// Recording the new shape keeps the baseline current for the next
							// delta.
							wtStartLocation_ = newShape;

						} else if (thisROIshape instanceof WTCircle) {

							// Circles keep their own center and take only the new radius.
							WTShape newShape = new WTCircle(((WTCircle)thisROIshape).getCenter(), ((WTCircle)changedShape).getRadius());
							roi.setShape(newShape);
							wtStartLocation_ = newShape;

						} else if (thisROIshape instanceof WTPolygon) {


							Point2D.Double center;

							// When the event type is 7, the center is the recorded center shifted
							// by the changed ROI's delta, so every polygon moves by the same
							// amount; for any other type the ROI's current center is kept and only
							// the outline is replaced.
							if (id != 7) {
								center = getPolygonCenter((WTPolygon)thisROIshape);
							} else {
								center = getPolygonCenter((WTPolygon)wtStartLocation_);
								center.x += deltaCenter.x;
								center.y += deltaCenter.y;
							}

							// Lays the changed polygon's outline around the chosen center.
							WTShape newShape = transformPolygonPoints((WTPolygon)changedShape, center);
							roi.setShape(newShape);
							wtStartLocation_ = newShape;

						}
					}

// For the other ROI's, set their new shapes if not null.

					if (roiEndColumn_ != null) {
			
						roi = (ShapeROI) roiEndColumn_;
						WTShape thisROIshape = roi.getShape();
			
						// Same per-type rule as for the start ROI above, recorded into
						// wtEndColumn_.
						if (thisROIshape instanceof WTRect) {
							
							WTOrigin newOrigin = new WTOrigin (((WTRect) thisROIshape).getOrg().getPoint(), ((WTRect) changedShape).getOrg().getAngle());
							WTShape newShape = new WTRect (newOrigin, ((WTRect)changedShape).getSize());
							roi.setShape(newShape);
							wtEndColumn_ = newShape;
						} else if (thisROIshape instanceof WTCircle) {
							WTShape newShape = new WTCircle(((WTCircle)thisROIshape).getCenter(), ((WTCircle)changedShape).getRadius());
							roi.setShape(newShape);
							wtEndColumn_ = newShape;
						} else if (thisROIshape instanceof WTPolygon) {

							Point2D.Double center;

							if (id != 7) {
								center = getPolygonCenter((WTPolygon)thisROIshape);
							} else {
								center = getPolygonCenter((WTPolygon)wtEndColumn_);
								center.x += deltaCenter.x;
								center.y += deltaCenter.y;
							}

							WTShape newShape = transformPolygonPoints((WTPolygon)changedShape, center);
							roi.setShape(newShape);
							wtEndColumn_ = newShape;
						}
					}

					if (roiEndRow_ != null) {
						roi = (ShapeROI) roiEndRow_;
						WTShape thisROIshape = roi.getShape();

						if (thisROIshape instanceof WTRect) {
							
							WTOrigin newOrigin = new WTOrigin (((WTRect) thisROIshape).getOrg().getPoint(), ((WTRect) changedShape).getOrg().getAngle());
							WTShape newShape = new WTRect (newOrigin, ((WTRect)changedShape).getSize());
							roi.setShape(newShape);
							wtEndRow_ = newShape;
						} else if (thisROIshape instanceof WTCircle) {
							WTShape newShape = new WTCircle(((WTCircle)thisROIshape).getCenter(), ((WTCircle)changedShape).getRadius());
							roi.setShape(newShape);
							wtEndRow_ = newShape;
						} else if (thisROIshape instanceof WTPolygon) {
					
							Point2D.Double center;

							if (id != 7) {
								center = getPolygonCenter((WTPolygon)thisROIshape);
							} else {
								center = getPolygonCenter((WTPolygon)wtEndRow_);
								center.x += deltaCenter.x;
								center.y += deltaCenter.y;
							}

							WTShape newShape = transformPolygonPoints((WTPolygon)changedShape, center);
							roi.setShape(newShape);
							wtEndRow_ = newShape;
						}
					}
					
				} else if (changedROI instanceof RectangleROI) {

					// Rectangle ROIs are updated in place through their setters, so each keeps its
					// own origin and takes the changed angle, width and height.
					RectangleROI roi = (RectangleROI) changedROI;
					WTRect wtChangedRect = roi.getRectExtents();
					double angle = wtChangedRect.getOrg().getAngle();
					double width = wtChangedRect.getSize().getWidth();
					double height = wtChangedRect.getSize().getHeight();

					if (roiArea_ != null) {
						// Resizing the area rectangle stops here and changes neither the template
						// nor the other setup ROIs.
						if (changedROI == roiArea_) {
							roi = (RectangleROI)roiArea_;
							roi.setAngle(angle);
							roi.setWidth(width);
							roi.setHeight(height);
							wtArea_ = roi.getRectExtents();
							break;
						}
					}

					// Set only after the area check, so an area change never replaces the
					// template.
					wtShapeToCreate_ = wtChangedRect;
					if (roiStartLocation_ != null) {
						roi = (RectangleROI) roiStartLocation_;

						roi.setAngle(angle);
						roi.setWidth(width);
						roi.setHeight(height);
						wtStartLocation_ = roi.getRectExtents();
					}
					if (roiEndColumn_ != null) {
						roi = (RectangleROI) roiEndColumn_;

						roi.setAngle(angle);
						roi.setWidth(width);
						roi.setHeight(height);
						wtEndColumn_ = roi.getRectExtents();
					}
					if (roiEndRow_ != null) {
						roi = (RectangleROI) roiEndRow_;

						roi.setAngle(angle);
						roi.setWidth(width);
						roi.setHeight(height);
						wtEndRow_ = roi.getRectExtents();
					}

				} else if (changedROI instanceof CircleROI) {
					// Only the radius is shared; every circle keeps its own center.
					CircleROI roi = (CircleROI) changedROI;

					WTCircle wtChangedCircle = roi.getCircleExtents();
					double radius = wtChangedCircle.getRadius();

					wtShapeToCreate_ = wtChangedCircle;
					if (roiStartLocation_ != null) {
						roi = (CircleROI) roiStartLocation_;
						roi.setRadius(radius);
						wtStartLocation_ = roi.getCircleExtents();
					}
					if (roiEndColumn_ != null) {
						roi = (CircleROI) roiEndColumn_;
						roi.setRadius(radius);
						wtEndColumn_ = roi.getCircleExtents();
					}
					if (roiEndRow_ != null) {
						roi = (CircleROI) roiEndRow_;
						roi.setRadius(radius);
						wtEndRow_ = roi.getCircleExtents();
					}

				} else if (changedROI instanceof PolygonROI) {
					// Polygon ROIs follow the same delta and center rule as polygon ShapeROIs, but
					// are written back through setPolygonExtents.
					PolygonROI roi = (PolygonROI) changedROI;

					WTPolygon wtChangedPolygon = roi.getPolygonExtents();

					wtShapeToCreate_ = wtChangedPolygon;

					Point2D.Double deltaCenter = new Point2D.Double();
					Point2D.Double changedCenter = getShapeCenter(wtChangedPolygon);

					if (changedROI == roiStartLocation_) {
						Point2D.Double currentCenter = getShapeCenter(wtStartLocation_);
						deltaCenter.x = (changedCenter.x - currentCenter.x);
						deltaCenter.y = (changedCenter.y - currentCenter.y);
					} else if (changedROI == roiEndColumn_) {
						Point2D.Double currentCenter = getShapeCenter(wtEndColumn_);
						deltaCenter.x = (changedCenter.x - currentCenter.x);
						deltaCenter.y = (changedCenter.y - currentCenter.y);
					} else if (changedROI == roiEndRow_) {
						Point2D.Double currentCenter = getShapeCenter(wtEndRow_);
						deltaCenter.x = (changedCenter.x - currentCenter.x);
						deltaCenter.y = (changedCenter.y - currentCenter.y);
					}

					if (roiStartLocation_ != null) {
						roi = (PolygonROI) roiStartLocation_;
						WTPolygon thisROIshape = roi.getPolygonExtents();

						Point2D.Double center;

						// Same event type 7 rule as for polygon ShapeROIs.
						if (id != 7) {
							center = getPolygonCenter(thisROIshape);
						} else {
							center = getPolygonCenter((WTPolygon)wtStartLocation_);
							center.x += deltaCenter.x;
							center.y += deltaCenter.y;
						}
						WTPolygon newPolygon = transformPolygonPoints(wtChangedPolygon, center);
						roi.setPolygonExtents(newPolygon);
						wtStartLocation_ = newPolygon;
					}
					if (roiEndColumn_ != null) {
						roi = (PolygonROI) roiEndColumn_;
						WTPolygon thisROIshape = roi.getPolygonExtents();

						Point2D.Double center;

						if (id != 7) {
							center = getPolygonCenter(thisROIshape);
						} else {
							center = getPolygonCenter((WTPolygon)wtEndColumn_);
							center.x += deltaCenter.x;
							center.y += deltaCenter.y;
						}
						WTPolygon newPolygon = transformPolygonPoints(wtChangedPolygon, center);
						roi.setPolygonExtents(newPolygon);
						wtEndColumn_ = newPolygon;
					}
					if (roiEndRow_ != null) {
						roi = (PolygonROI) roiEndRow_;
						WTPolygon thisROIshape = roi.getPolygonExtents();

						Point2D.Double center;

						if (id != 7) {
							center = getPolygonCenter(thisROIshape);
						} else {
							center = getPolygonCenter((WTPolygon)wtEndRow_);
							center.x += deltaCenter.x;
							center.y += deltaCenter.y;
						}
						WTPolygon newPolygon = transformPolygonPoints(wtChangedPolygon, center);
						roi.setPolygonExtents(newPolygon);
						wtEndRow_ = newPolygon;
					}

				}

				break;
			}
		}
	}


	/**
	 * Rebuilds the setup ROIs from wtShapeToCreate_ for the current mode, then records each one's
	 * shape as its baseline, registers for its notifications and adds it to the application. Each
	 * is placed past the template's center by a pixel offset taken from the image size and
	 * converted to units; a ROI whose extents are rejected comes back null and is left out.
	 */
	protected void createSetupROIs() {

		// Clears the old setup ROIs first, so Reset leaves none of them on screen or still
		// listening.
		removeSetupROIs();

		Rectangle imageBounds = unitConv_.getImageBounds();

		switch (createGridMode_) {

			case SINGLE_ROI:
			{
				// The offset is a tenth of the image size, divided as integers before widening;
				// with a 640 by 480 image the start ROI lands 64,48 pixels, in units, past the
				// template's center.
				double x = imageBounds.width / 10;
				double y = imageBounds.height / 10;

				Point2D ptHere = new Point2D.Double(x, y);
				ptHere = unitConv_.pixelsToUnits(ptHere);
				Point2D.Double shapeCenter = getShapeCenter(wtShapeToCreate_);
				Point2D ptWhere = new Point2D.Double((ptHere.getX() + shapeCenter.getX()), (ptHere.getY() + shapeCenter.getY()));
				roiStartLocation_ = createGridROI(wtShapeToCreate_, ptWhere, createAShape_);
				break;
			}
			case MULTIPLE_ROI:
			{
				double x = imageBounds.width / 10;
				double y = imageBounds.height / 10;

				Point2D ptHere = new Point2D.Double(x, y);
				ptHere = unitConv_.pixelsToUnits(ptHere);
				Point2D.Double shapeCenter = getShapeCenter(wtShapeToCreate_);
				Point2D ptWhere = new Point2D.Double((ptHere.getX() + shapeCenter.getX()), (ptHere.getY() + shapeCenter.getY()));
				roiStartLocation_ = createGridROI(wtShapeToCreate_, ptWhere, createAShape_);

				// The end column sits one more tenth plus 3 pixels further right, 131 pixels for a
				// 640 wide image; the end row below uses the same rule downward, 99 pixels for a
				// 480 high image.
				x = (x * 2) + 3;

				ptHere = new Point2D.Double(x, y);
				ptHere = unitConv_.pixelsToUnits(ptHere);
				ptWhere = new Point2D.Double((ptHere.getX() + shapeCenter.getX()), (ptHere.getY() + shapeCenter.getY()));
				roiEndColumn_ = createGridROI(wtShapeToCreate_, ptWhere, createAShape_);

				x = imageBounds.width / 10;
				y = (y * 2) + 3;

				ptHere = new Point2D.Double(x, y);
				ptHere = unitConv_.pixelsToUnits(ptHere);
				ptWhere = new Point2D.Double((ptHere.getX() + shapeCenter.getX()), (ptHere.getY() + shapeCenter.getY()));
				roiEndRow_ = createGridROI(wtShapeToCreate_, ptWhere, createAShape_);
				break;
			}

			case AREA:
			{
				double x = imageBounds.width / 10;
				double y = imageBounds.height / 10;

				Point2D ptHere = new Point2D.Double(x, y);
				ptHere = unitConv_.pixelsToUnits(ptHere);
				Point2D.Double shapeCenter = getShapeCenter(wtShapeToCreate_);
				Point2D ptWhere = new Point2D.Double((ptHere.getX() + shapeCenter.getX()), (ptHere.getY() + shapeCenter.getY()));
				roiStartLocation_ = createGridROI(wtShapeToCreate_, ptWhere, createAShape_);

				// Area Rect

				WTRect ar = new WTRect();
				// The area starts at a quarter of the image in each direction, 160 by 120 units'
				// worth for a 640 by 480 image.
				ar.setSize(new WTSize(unitConv_.toUnits(imageBounds.width / 4), unitConv_.toUnits(imageBounds.height / 4)));
		
				// The area is placed diagonally past the start ROI, using the same doubling plus 3
				// pixel rule as the end ROIs.
				x = (x * 2) + 3;
				y = (y * 2) + 3;
				ptHere = new Point2D.Double(x, y);
				ptHere = unitConv_.pixelsToUnits(ptHere);
				ptWhere = new Point2D.Double((ptHere.getX() + shapeCenter.getX()), (ptHere.getY() + shapeCenter.getY()));

				// Create the initial Area ROI.

				roiArea_ = createGridROI(ar, ptWhere, createAShape_);
				break;
			}
		}
		// Each existing setup ROI's baseline is read back from the ROI itself, so it matches what
		// the ROI holds.
		if (roiStartLocation_ != null) {
			roiStartLocation_.setToolTipText("%extents");

			if (roiStartLocation_ instanceof ShapeROI) {
				ShapeROI roi = (ShapeROI) roiStartLocation_;
				wtStartLocation_ = roi.getShape();
			} else if (roiStartLocation_ instanceof RectangleROI) {
				RectangleROI roi = (RectangleROI) roiStartLocation_;
				wtStartLocation_ = roi.getRectExtents();
			} else if (roiStartLocation_ instanceof CircleROI) {
				CircleROI roi = (CircleROI) roiStartLocation_;
				wtStartLocation_ = roi.getCircleExtents();
			} else if (roiStartLocation_ instanceof PolygonROI) {
				PolygonROI roi = (PolygonROI) roiStartLocation_;
				wtStartLocation_ = roi.getPolygonExtents();
			}

			// The baseline is set before listening starts, so notification always has a recorded
			// shape to measure a move against.
			roiStartLocation_.getNotifier().addListener(this);
			briteNor_.addROI(roiStartLocation_);
		}
		if (roiEndColumn_ != null) {
			roiEndColumn_.setToolTipText("%extents");

			if (roiEndColumn_ instanceof ShapeROI) {
				ShapeROI roi = (ShapeROI) roiEndColumn_;
				wtEndColumn_ = roi.getShape();
			} else if (roiEndColumn_ instanceof RectangleROI) {
				RectangleROI roi = (RectangleROI) roiEndColumn_;
				wtEndColumn_ = roi.getRectExtents();
			} else if (roiEndColumn_ instanceof CircleROI) {
				CircleROI roi = (CircleROI) roiEndColumn_;
				wtEndColumn_ = roi.getCircleExtents();
			} else if (roiEndColumn_ instanceof PolygonROI) {
				PolygonROI roi = (PolygonROI) roiEndColumn_;
				wtEndColumn_ = roi.getPolygonExtents();
			}

			roiEndColumn_.getNotifier().addListener(this);
			briteNor_.addROI(roiEndColumn_);
		}
		if (roiEndRow_ != null) {
			roiEndRow_.setToolTipText("%extents");

			if (roiEndRow_ instanceof ShapeROI) {
				ShapeROI roi = (ShapeROI) roiEndRow_;
				wtEndRow_ = roi.getShape();
			} else if (roiEndRow_ instanceof RectangleROI) {
				RectangleROI roi = (RectangleROI) roiEndRow_;
				wtEndRow_ = roi.getRectExtents();
			} else if (roiEndRow_ instanceof CircleROI) {
				CircleROI roi = (CircleROI) roiEndRow_;
				wtEndRow_ = roi.getCircleExtents();
			} else if (roiEndRow_ instanceof PolygonROI) {
				PolygonROI roi = (PolygonROI) roiEndRow_;
				wtEndRow_ = roi.getPolygonExtents();
			}

			roiEndRow_.getNotifier().addListener(this);
			briteNor_.addROI(roiEndRow_);
		}
		if (roiArea_ != null) {
			roiArea_.setToolTipText("%extents");

			if (roiArea_ instanceof ShapeROI) {
				ShapeROI roi = (ShapeROI) roiArea_;
				wtArea_ = roi.getShape();
			} else if (roiArea_ instanceof RectangleROI) {
				RectangleROI roi = (RectangleROI) roiArea_;
				wtArea_ = roi.getRectExtents();
			} else if (roiArea_ instanceof CircleROI) {
				CircleROI roi = (CircleROI) roiArea_;
				wtArea_ = roi.getCircleExtents();
			} else if (roiArea_ instanceof PolygonROI) {
				PolygonROI roi = (PolygonROI) roiArea_;
				wtArea_ = roi.getPolygonExtents();
			}

			roiArea_.getNotifier().addListener(this);
			briteNor_.addROI(roiArea_);
		}
	}


	/**
	 * Reverse of createSetupROIs for each ROI; nulling the fields makes notification's identity
	 * checks and the checkbox handlers ignore the removed ROIs.
	 */
	protected void removeSetupROIs() {
		
		if (roiStartLocation_ != null) {
			roiStartLocation_.getNotifier().removeListener(this);
			briteNor_.removeROI(roiStartLocation_);
			roiStartLocation_ = null;
		}
		if (roiEndColumn_ != null) {
			roiEndColumn_.getNotifier().removeListener(this);
			briteNor_.removeROI(roiEndColumn_);
			roiEndColumn_ = null;
		}
		if (roiEndRow_ != null) {
			roiEndRow_.getNotifier().removeListener(this);
			briteNor_.removeROI(roiEndRow_);
			roiEndRow_ = null;
		}
		if (roiArea_ != null) {
			roiArea_.getNotifier().removeListener(this);
			briteNor_.removeROI(roiArea_);
			roiArea_ = null;
		}
	}

	/**
	 * Builds one ROI from shape, positioned at ptHere: a generic ShapeROI when createAShape is
	 * true, otherwise the type-specific kind. Returns null when the canvas rejects its extents,
	 * which the grid builders count as out of bounds; a returned ROI is already selected.
	 */
	protected BaseROI createGridROI(WTShape shape, Point2D ptHere, boolean createAShape) {

		BaseROI roi = null;

		WTPoint wtHere = new WTPoint(ptHere.getX(), ptHere.getY());
		
		if ( shape instanceof WTCircle ) {

				// A new WTCircle built from the template receives the new center.
				WTCircle wtCircle = new WTCircle((WTCircle) shape);
				wtCircle.setCenter(wtHere);

				if (createAShape) {
					roi = new ShapeROI(wtCircle);
				} else {
					roi = new CircleROI(wtCircle);
				}

		} else if ( shape instanceof WTPolygon ) {

				WTPolygon wtPolygon = (WTPolygon) shape;
				// Polygons are re-centered by their bounding-box center.
				WTPolygon wtNewPolygon = transformPolygonPoints(wtPolygon, ptHere);

				if (createAShape) {
					roi = new ShapeROI(wtNewPolygon);
				} else {
					roi = new PolygonROI(wtNewPolygon);
				}

		} else if ( shape instanceof WTRect) {

				// The origin is a corner, so it is placed at ptHere minus the template's
				// corner-to-center offset. The offset is measured on wtShapeToCreate_, not on
				// shape. Example: a template corner at 0,0 with size 20 by 10 and angle 0 has
				// center 10,5, so a ptHere of 100,50 puts the corner at 90,45.
				WTRect wtRect = new WTRect();
				wtRect.setOrg(((WTRect) shape).getOrg());
				wtRect.setSize(((WTRect) shape).getSize());
				WTOrigin wtOrigin = wtRect.getOrg();
				WTPoint originPoint = wtOrigin.getPoint();

// Determine the distance in pixels from the rectangle origin to the center of the rectangle.

				Point2D.Double shapeCenter = getShapeCenter(wtShapeToCreate_);
				double deltaX = shapeCenter.x - originPoint.getX();
				double deltaY = shapeCenter.y - originPoint.getY();

// Position the rectangle origin the same distance from the click point as it was to the center.

				WTPoint upperLeft = new WTPoint(wtHere.getX() - deltaX, wtHere.getY() - deltaY);
				WTOrigin newOrigin = wtRect.getOrg();
				newOrigin.setPoint(upperLeft);
				wtRect.setOrg(newOrigin);

				if (createAShape) {
					roi = new ShapeROI(wtRect);
				} else {
					// Type-specific rectangles take their angle from the image's
					// pixel-to-real-world calibration rather than from the template, and keep the
					// corner just computed.
					double angle = briteNor_.getImage().getWireType().calInfo.pixelToRealWorld.angle;
					WTRect wtNewRect = new WTRect(new WTOrigin(new WTPoint(wtRect.getOrg().getPoint().getX(),wtRect.getOrg().getPoint().getY()), angle), wtRect.getSize());
					roi = new RectangleROI(wtNewRect);
				}
		}


		// The canvas decides validity; a null result here is how the grid builders detect cells
		// that fall off the image.
		if (!displayCanvas_.areROIExtentsValid(roi)) {
			roi = null;
		}

		if (roi != null) roi.setSelected(true);

		return roi;
	}


	/**
	 * Takes the last built grid out of the active list; with no list or an empty grid it does
	 * nothing, and resetting the array makes a second call harmless.
	 */
	protected void removeCurrentGrid() {

		if (gridRoiList_.length > 0 && activeListROI_ != null) {
			activeListROI_.removeROIs(gridRoiList_);
			gridRoiList_ = new BaseROI[0];
		}
	}


	/**
	 * Runs one Create press. The previous grid is removed first, so repeated presses replace grids
	 * rather than stack them. The template is reloaded from the start ROI, so every cell copies
	 * that ROI's current shape. Validation failures arrive as IllegalArgumentException and are
	 * shown in an error dialog; the old grid is already gone and nothing is appended.
	 */
	protected void createGrid() {

		removeCurrentGrid();

		// ShapeROI is tested first, so generic ROIs take their shape from getShape whatever its
		// type.
		if (roiStartLocation_ instanceof ShapeROI) {
			wtShapeToCreate_ =  ((ShapeROI) roiStartLocation_).getShape();
		} else if (roiStartLocation_ instanceof CircleROI) {
			wtShapeToCreate_ =  ((CircleROI) roiStartLocation_).getCircleExtents();
		} else if (roiStartLocation_ instanceof PolygonROI) {
			wtShapeToCreate_ = ((PolygonROI) roiStartLocation_).getPolygonExtents();
		} else if (roiStartLocation_ instanceof RectangleROI) {
			wtShapeToCreate_ = ((RectangleROI) roiStartLocation_).getRectExtents();
		}

		try {
		
			switch (createGridMode_) {

				case SINGLE_ROI:
					createSingleROIGrid();
					break;

				case MULTIPLE_ROI:
					createMultipleROIGrid();
					break;

				case AREA:
					createAreaGrid();
					break;

				// An unknown mode returns before anything is appended or repainted.
				default:
					return;
			}
			
			boolean result = false;
			if (gridRoiList_.length > 0 && activeListROI_ != null) {
				result = activeListROI_.appendROIs(gridRoiList_, true, true);

			}
			if (activeListROI_ != null) {
				activeListROI_.setSelectable( false );
			}

			// Repaints at once through the canvas's own graphics.
			displayCanvas_.update(displayCanvas_.getGraphics());

		} catch (IllegalArgumentException iae) {
				JOptionPane.showMessageDialog(mainPanel_, iae.getMessage(), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Lays out rows by columns cells from the typed counts, pitches and step angle, starting at
	 * the start ROI's center. Each column step is xPitch along the step angle and each row step is
	 * yPitch at 90 degrees to it; with a step angle of 90, xPitch 10 and yPitch 5, cell r,c lands
	 * at the start plus -5r,10c.
	 */
	protected void createSingleROIGrid() throws IllegalArgumentException {

		int rows = 0;
		int columns = 0;
		double xPitch = 0.0d;
		double yPitch = 0.0d;
		double stepAngle = 0.0d;
		double stepRadians = 0.0d;
		double cosStepRadians = 0.0d;
		double sinStepRadians = 0.0d;

		Point2D.Double startPoint = new Point2D.Double();

		startPoint = getShapeCenter(wtStartLocation_);

		// Get the setup parameters and check them

		try {
			// Rows and columns must be plain integers; zero is allowed and yields an empty grid.
			rows = Integer.parseInt(rowsText_.getText().trim());
			columns = Integer.parseInt(columnsText_.getText().trim());
			if (rows < 0 || columns < 0) {
				throw new IllegalArgumentException(Localizer.getString("Grid_Setup_Negative_Value_Error_Message"));
			}
			// The session-locale formatter that filled the fields parses them back; NumberFormat
			// reads a leading number and stops at the first character it cannot use.
			Number number = nf_.parse(xPitchText_.getText().trim());
			xPitch = number.doubleValue();
			number = nf_.parse(yPitchText_.getText().trim());
			yPitch = number.doubleValue();
			number = nf_.parse(stepAngleText_.getText().trim());
			stepAngle = number.doubleValue();
			stepRadians = stepAngle * 0.017453292519943295d; // stepAngle * PI / 180;
			cosStepRadians = Math.cos(stepRadians);
			sinStepRadians = Math.sin(stepRadians);
		} catch (NumberFormatException nfe) {
			throw new IllegalArgumentException(Localizer.getString("Grid_Setup_Invalid_Value_Error_Message"));
		} catch (ParseException pe) {
			throw new IllegalArgumentException(Localizer.getString("Grid_Setup_Invalid_Value_Error_Message"));
		}

		// Make a row,column matrix of roi's in units.

		Vector gridROIs = new Vector();
		boolean outOfBounds = false;
		gridRoiList_ = new BaseROI[0];

		Point2D.Double gridPoint = new Point2D.Double();

		for (int r = 0; r < rows; r++) {

			// Row r starts r times yPitch along the direction turned 90 degrees from the step
			// angle.
			double rowStartX = startPoint.getX() + (r * (Math.cos(stepRadians + 1.5707963267948966192313216916398d) * yPitch)); //(PI / 2)
			double rowStartY = startPoint.getY() + (r * (Math.sin(stepRadians + 1.5707963267948966192313216916398d) * yPitch));

			for (int c = 0; c < columns; c++) {

				gridPoint = new Point2D.Double(rowStartX + (c * (cosStepRadians * xPitch)), rowStartY + (c * (sinStepRadians * xPitch)));

				// A cell whose extents are rejected is skipped rather than treated as an error.
				BaseROI roi = createGridROI(wtShapeToCreate_, gridPoint, createAShape_);
				if (roi != null) {
					gridROIs.add(roi);
				} else {
					outOfBounds = true;
				}
			}
		}

		// Display warning if rois were off scene.

		if (outOfBounds) {
			// One warning covers the whole build, however many cells were dropped.
			displayOutOfBoundsError();
		}

		// Convert to an array

		int size = gridROIs.size();
		Object newArray[] = new BaseROI[size];
		newArray = gridROIs.toArray(newArray);
		gridRoiList_ = (BaseROI[]) newArray;
		// The parameters are stored only after a complete build, so rejected input leaves the
		// previous values in place.
		params_.numRows_ = rows;
		params_.numCols_ = columns;
		params_.xPitch_ = xPitch;
		params_.yPitch_ = yPitch;
		params_.stepAngle_ = stepAngle;
	}

	/**
	 * Derives the axis and both pitches from the three setup ROIs rather than from the pitch and
	 * angle fields, which this mode disables. The axis points from the start center toward the end
	 * column's center, and the cells are then placed exactly as in createSingleROIGrid.
	 */
	protected void createMultipleROIGrid() throws IllegalArgumentException {

		int rows = 0;
		int columns = 0;
		double xPitch = 0.0d;
		double yPitch = 0.0d;
		double stepRadians = 0.0d;
		double cosStepRadians = 0.0d;
		double sinStepRadians = 0.0d;

		Point2D.Double startPoint = new Point2D.Double();
		startPoint = getShapeCenter(wtStartLocation_);

		// Check the parameters

		try {
			// Only the counts are read from text in this mode.
			rows = Integer.parseInt(rowsText_.getText().trim());
			columns = Integer.parseInt(columnsText_.getText().trim());
		} catch (NumberFormatException nfe) {
			throw new IllegalArgumentException(Localizer.getString("Grid_Setup_Invalid_Value_Error_Message"));
		}

		if (rows < 0 || columns < 0) {
			throw new IllegalArgumentException(Localizer.getString("Grid_Setup_Negative_Value_Error_Message"));
		}

		Point2D.Double endRowPoint = getShapeCenter(wtEndRow_);
		Point2D.Double endColPoint = getShapeCenter(wtEndColumn_);

		// deltaX and deltaY give the direction of the column axis. The spacing along it comes
		// from xPitch below.
		double deltaX = endColPoint.getX() - startPoint.getX();
		double deltaY = endColPoint.getY() - startPoint.getY();

		// atan folds the direction into -90..90 degrees; when the end column lies to the left, the
		// projection below comes out negative, so a negative pitch still steps toward it. Example:
		// a start of 0,0, an end column of -30,0 and 4 columns give angle 0 and pitch -10, so the
		// cells sit at 0, -10, -20 and -30. When deltaX is 0 and deltaY is not, the quotient is
		// infinite and atan gives plus or minus 90 degrees.
		stepRadians = Math.atan(deltaY / deltaX);

		cosStepRadians = Math.cos(stepRadians);
		sinStepRadians = Math.sin(stepRadians);

		// The pitch spreads the gap between the start and end column centers, measured along the
		// column axis, over columns - 1 steps. For example, a start x of 10, a level end column x
		// of 40 and 4 columns give a pitch of 10. With one column or none, the pitch stays 0.
		if (columns > 1) xPitch = (deltaX * cosStepRadians + deltaY * sinStepRadians) / (columns - 1);
		// The row pitch uses the distance to the end row ROI measured at right angles to the
		// column axis. For example, with a level axis, a start y of 5, an end row y of 35 and 3
		// rows give a pitch of 15.
		if (rows > 1) yPitch = ((endRowPoint.getY() - startPoint.getY()) * cosStepRadians - (endRowPoint.getX() - startPoint.getX()) * sinStepRadians) / (rows - 1);

		// Make a row,column matrix of roi's

		Vector gridROIs = new Vector();
		boolean outOfBounds = false;
		gridRoiList_ = new BaseROI[0];

		Point2D.Double gridPoint = new Point2D.Double();

		for (int r = 0; r < rows; r++) {

			double rowStartX = startPoint.getX() + (r * (Math.cos(stepRadians + 1.5707963267948966192313216916398d) * yPitch)); //(PI / 2));
			double rowStartY = startPoint.getY() + (r * (Math.sin(stepRadians + 1.5707963267948966192313216916398d) * yPitch));

			for (int c = 0; c < columns; c++) {

				gridPoint = new Point2D.Double(rowStartX + (c * (cosStepRadians * xPitch)), rowStartY + (c * (sinStepRadians * xPitch)));

				BaseROI roi = createGridROI(wtShapeToCreate_, gridPoint, createAShape_);

				if (roi != null) {
					gridROIs.add(roi);
				} else {
					outOfBounds = true;
				}
			}
		}

		// Display warning if rois were off scene.

		if (outOfBounds) {
			displayOutOfBoundsError();
		}

		// Convert to an array

		int size = gridROIs.size();
		Object newArray[] = new BaseROI[size];
		newArray = gridROIs.toArray(newArray);
		gridRoiList_ = (BaseROI[]) newArray;
		// Only the counts and pitches are stored; the derived axis angle is not written to
		// params_.
		params_.numRows_ = rows;
		params_.numCols_ = columns;
		params_.xPitch_ = xPitch;
		params_.yPitch_ = yPitch;
	}


	/**
	 * Tiles the area rectangle with copies of the size ROI. Each count is the number of
	 * tile-plus-offset steps needed to cover that side, rounded up, and the last tile in each
	 * direction is pulled back to sit flush with the far edge. Positions are computed in the
	 * area's own frame, then rotated by its angle and shifted to its corner.
	 */
	protected void createAreaGrid() throws IllegalArgumentException {

		int rows = 0;
		int columns = 0;
		double xOverLap = 0.0d;
		double yOverLap = 0.0d;

		Point2D.Double startPoint = new Point2D.Double();

		// Check the parameters

		try {
			// The x and y offsets arrive through the pitch fields, which enableControlsPerState
			// relabels in this mode.
			Number number = nf_.parse(xPitchText_.getText().trim());
			xOverLap = number.doubleValue();
			number = nf_.parse(yPitchText_.getText().trim());
			yOverLap = number.doubleValue();
		} catch (NumberFormatException nfe) {
			throw new IllegalArgumentException(Localizer.getString("Grid_Setup_Invalid_Value_Error_Message"));
		} catch (ParseException pe) {
			throw new IllegalArgumentException(Localizer.getString("Grid_Setup_Invalid_Value_Error_Message"));
		}

		// Get the dimensions of the source shape about it's center.

		double sizeROIWidth = 0.0;
		double sizeROIHeight = 0.0;

		double halfWidth = 0.0d;
		double halfHeight = 0.0d;

		// Tile size: a circle's diameter, a polygon's axis-aligned bounding box, or a rectangle's
		// width and height.
		if (wtShapeToCreate_ instanceof WTCircle) {
			sizeROIWidth = sizeROIHeight = ((WTCircle) wtShapeToCreate_).getRadius() * 2;
		} else if (wtShapeToCreate_ instanceof WTPolygon) {
			WTPolygon wtPolygon = (WTPolygon) wtShapeToCreate_;
			Rectangle2D.Double areaRect = getPolygonBoundingBox(wtPolygon);
			sizeROIWidth = areaRect.getWidth();
			sizeROIHeight = areaRect.getHeight();
		} else if (wtShapeToCreate_ instanceof WTRect) {
			WTRect rect = (WTRect) wtShapeToCreate_;
			sizeROIWidth = rect.getSize().getWidth();
			sizeROIHeight = rect.getSize().getHeight();

			// Gives the size rectangle the area's angle so the tiles turn with the area; this sets
			// the origin on the template object itself.
			WTOrigin newOrigin = new WTOrigin (new WTPoint(rect.getOrg().getPoint().getX(),rect.getOrg().getPoint().getY()), ((WTRect) wtArea_).getOrg().getAngle());
			rect.setOrg(newOrigin);
		}

		// Get the bounding rect of the area shape - extract the angle

		double areaRectAngle = 0.0d;

		Rectangle2D.Double areaRect = new Rectangle2D.Double();
		// These casts require wtArea_ to be a WTRect; its origin is a corner of the area.
		WTRect wtAreaRect = (WTRect) wtArea_;
		areaRect.x = ((WTRect) wtArea_).getOrg().getPoint().getX();
		areaRect.y = ((WTRect) wtArea_).getOrg().getPoint().getY();
		areaRect.width = ((WTRect) wtArea_).getSize().getWidth();
		areaRect.height = ((WTRect) wtArea_).getSize().getHeight();

		// Verify sizes.

		if (sizeROIWidth > areaRect.width || sizeROIHeight > areaRect.height) {
			// A tile wider or taller than the area is rejected.
			throw new IllegalArgumentException(Localizer.getString("Grid_Setup_Invalid_Size_Error_Message"));
		}

		// An offset at or below minus the tile size would make the step zero or negative, and the
		// ceil division below could not count tiles; any larger offset is accepted, including a
		// negative one that makes tiles overlap.
		if (xOverLap <= -sizeROIWidth || yOverLap <= -sizeROIHeight) {
			throw new IllegalArgumentException(Localizer.getString("Grid_Setup_Invalid_Overlap_Error_Message"));
		}

		// Get the angle.

		areaRectAngle = wtAreaRect.getOrg().getAngle();

		// Calculate number of rows and columns.

		rows = (int) Math.ceil(areaRect.height / (sizeROIHeight + yOverLap));
		// Example: an area width of 100, a tile width of 30 and an offset of 0 give ceil(3.33) = 4
		// columns.
		columns = (int) Math.ceil(areaRect.width / (sizeROIWidth + xOverLap));

		// Make a row,column matrix of roi's

		Point2D.Double center = new Point2D.Double();

		halfWidth = sizeROIWidth / 2;
		halfHeight = sizeROIHeight / 2;

		double x = halfWidth;
		double y = halfHeight;

		center.x = x * Math.cos(areaRectAngle) - y * Math.sin(areaRectAngle) + areaRect.x;
		center.y = x * Math.sin(areaRectAngle) + y * Math.cos(areaRectAngle) + areaRect.y;

		startPoint.setLocation(center.x, center.y);

		Vector gridROIs = new Vector();
		boolean outOfBounds = false;
		gridRoiList_ = new BaseROI[0];

		Point2D.Double gridPoint = new Point2D.Double();

		for (int r = 0; r < rows; r++) {

			for (int c = 0; c < columns; c++) {

				// Tile centers in the area's frame. Continuing the example, the centers would be
				// 15, 45, 75 and 105; the last overruns the width of 100 by 20 and is moved back
				// to 85, so it ends at the edge.
				x = (c * (sizeROIWidth + xOverLap)) + halfWidth;
				y = (r * (sizeROIHeight + yOverLap)) + halfHeight;

				if (x + halfWidth > areaRect.width)
					x -= (x + halfWidth) - areaRect.width;
				if (y + halfHeight > areaRect.height)
					y -= (y + halfHeight) - areaRect.height;

				// Rotates the frame position by the area angle, in radians, and adds the area's
				// corner.
				center.x = x * Math.cos(areaRectAngle) - y * Math.sin(areaRectAngle) + areaRect.x;
				center.y = x * Math.sin(areaRectAngle) + y * Math.cos(areaRectAngle) + areaRect.y;

				gridPoint.setLocation(center.x, center.y);
				// gridPoint is reused for every cell; createGridROI reads its coordinates into new
				// shapes at once.
				BaseROI roi = createGridROI(wtShapeToCreate_, gridPoint, createAShape_);
				if (roi != null) {
					gridROIs.add(roi);
				} else {
					outOfBounds = true;
				}
			}
		}

		// Display warning if rois were off scene.

		if (outOfBounds) {
			displayOutOfBoundsError();
		}

		// Convert to an array

		int size = gridROIs.size();
		Object newArray[] = new BaseROI[size];
		newArray = gridROIs.toArray(newArray);
		gridRoiList_ = (BaseROI[]) newArray;
		params_.numRows_ = rows;
		params_.numCols_ = columns;
		// Offsets go to xOffset_ and yOffset_, leaving xPitch_ and yPitch_ untouched;
		// enableControlsPerState writes them back into the fields.
		params_.xOffset_ = xOverLap;
		params_.yOffset_ = yOverLap;
	}



	/**
	 * Enables only the inputs the current mode reads and mirrors each setup ROI's selection into
	 * its checkbox, disabling a checkbox whose ROI is missing. It runs after construction, after
	 * each Create and after Reset.
	 */
	protected void enableControlsPerState() {

			if (createGridMode_ == SINGLE_ROI) {
				rowsLabel_.setEnabled(true);
				colsLabel_.setEnabled(true);
				xPitchLabel_.setEnabled(true);
				yPitchLabel_.setEnabled(true);
				stepAngleLabel_.setEnabled(true);
				rowsText_.setEnabled(true);
				columnsText_.setEnabled(true);
				xPitchText_.setEnabled(true);
				yPitchText_.setEnabled(true);
				stepAngleText_.setEnabled(true);
				// Restores the pitch captions, which AREA mode replaces with offset captions.
				xPitchLabel_.setText(Localizer.getString("X_Pitch") + ":");
				yPitchLabel_.setText(Localizer.getString("Y_Pitch") + ":");

				cbStartLoc_.setText(Localizer.getString("Start_Location_ROI"));
				if (roiStartLocation_ != null) {
					cbStartLoc_.setSelected( roiStartLocation_.isSelected() );
					cbStartLoc_.setEnabled(true);
				} else {
					cbStartLoc_.setSelected( false );
					cbStartLoc_.setEnabled(false);
				}

				cbEndRow_.setEnabled(false);
				cbEndColumn_.setEnabled(false);
				cbAreaROI_.setEnabled(false);

			} else if (createGridMode_ == MULTIPLE_ROI) {
				rowsLabel_.setEnabled(true);
				colsLabel_.setEnabled(true);
				xPitchLabel_.setEnabled(false);
				yPitchLabel_.setEnabled(false);
				stepAngleLabel_.setEnabled(false);
				rowsText_.setEnabled(true);
				columnsText_.setEnabled(true);
				xPitchText_.setEnabled(false);
				yPitchText_.setEnabled(false);
				stepAngleText_.setEnabled(false);
				xPitchLabel_.setText(Localizer.getString("X_Pitch") + ":");
				yPitchLabel_.setText(Localizer.getString("Y_Pitch") + ":");

				cbStartLoc_.setText(Localizer.getString("Start_Location_ROI"));
				if (roiStartLocation_ != null) {
					cbStartLoc_.setSelected( roiStartLocation_.isSelected() );
					cbStartLoc_.setEnabled(true);
				} else {
					cbStartLoc_.setSelected( false );
					cbStartLoc_.setEnabled(false);
				}

				if (roiEndRow_ != null) {
					cbEndRow_.setSelected( roiEndRow_.isSelected() );
					cbEndRow_.setEnabled(true);
				} else {
					cbEndRow_.setSelected( false );
					cbEndRow_.setEnabled(false);
				}

				if (roiEndColumn_ != null) {
					cbEndColumn_.setSelected(roiEndColumn_.isSelected() );
					cbEndColumn_.setEnabled(true);
				} else {
					cbEndColumn_.setSelected( false );
					cbEndColumn_.setEnabled(false);
				}

				cbAreaROI_.setEnabled(false);

			} else if (createGridMode_ == AREA) {
				rowsLabel_.setEnabled(false);
				colsLabel_.setEnabled(false);
				xPitchLabel_.setEnabled(true);
				yPitchLabel_.setEnabled(true);
				stepAngleLabel_.setEnabled(false);
				rowsText_.setEnabled(false);
				columnsText_.setEnabled(false);
				xPitchText_.setEnabled(true);
				yPitchText_.setEnabled(true);
				stepAngleText_.setEnabled(false);
				// Each call refills both fields from params_, so after a Create they show the
				// offsets just used; after a failed Create the previous offsets come back and the
				// typed text is replaced.
				xPitchLabel_.setText(Localizer.getString("X_Offset") + ":");
				xPitchText_.setText(nf_.format(params_.xOffset_));
				yPitchLabel_.setText(Localizer.getString("Y_Offset") + ":");
				yPitchText_.setText(nf_.format(params_.yOffset_));

				// In this mode the start ROI serves as the tile-size ROI.
				cbStartLoc_.setText(Localizer.getString("Size_ROI"));
				if (roiStartLocation_ != null) {
					cbStartLoc_.setSelected( roiStartLocation_.isSelected() );
					cbStartLoc_.setEnabled(true);
				} else {
					cbStartLoc_.setSelected( false );
					cbStartLoc_.setEnabled(false);
				}

				cbEndRow_.setEnabled(false);
				cbEndColumn_.setEnabled(false);

				if (roiArea_ != null) {
					cbAreaROI_.setSelected( roiArea_.isSelected() );
					cbAreaROI_.setEnabled(true);
				} else {
					cbAreaROI_.setSelected( false );
					cbAreaROI_.setEnabled(false);
				}
			}
	}

	/**
	 * Returns the center of the shape (in units)
	 */
	protected Point2D.Double getShapeCenter(WTShape shape) {

		// Dispatches on shape type; any other type gives null.
		if (shape instanceof WTRect) return getRectangleCenter((WTRect) shape);
		if (shape instanceof WTCircle) return getCircleCenter((WTCircle) shape);
		if (shape instanceof WTPolygon) return getPolygonCenter((WTPolygon) shape);
		return null;
	}

	/**
	 * Returns the center of the rectangle (in units taking into account the rect angle)
	 */
	protected Point2D.Double getRectangleCenter(WTRect wtRect) {

		Point2D.Double center = new Point2D.Double();
		WTOrigin wtOrigin = wtRect.getOrg();
		WTPoint pt = wtOrigin.getPoint();
		double x = pt.getX();
		double y = pt.getY();
		double angle = wtOrigin.getAngle();

		double cosAngle = Math.cos(angle);
		double sinAngle = Math.sin(angle);

		WTSize size = wtRect.getSize();
		double w = size.getWidth() / 2;
		double h = size.getHeight() / 2;

		// The origin is a corner and the angle is in radians; the half-size vector is rotated by
		// the angle and added to the corner. Example: a corner of 10,20 with size 40 by 20 gives
		// 30,30 at angle 0 and 0,40 at 90 degrees.
		center.x = w * cosAngle - h * sinAngle + x;
		center.y = w * sinAngle + h * cosAngle + y;

		return center;
	}


	/**
	 * Returns the center of the circle (in units)
	 */
	protected Point2D.Double getCircleCenter(WTCircle wtCircle) {

		Point2D.Double center = new Point2D.Double();

		center.x = wtCircle.getCenter().getX();
		center.y = wtCircle.getCenter().getY();

		return center;
	}


	/**
	 * Returns the center of the polygon (in units)
	 */
	protected Point2D.Double getPolygonCenter(WTPolygon wtPolygon) {

		// Center of the axis-aligned bounding box, not the vertex average; for the triangle 5,0
		// 0,10 10,10 it is 5,5.
		Rectangle2D.Double boundingBox = getPolygonBoundingBox(wtPolygon);
		Point2D.Double center = new Point2D.Double();
		double centerX = (boundingBox.x + (boundingBox.width / 2));
		double centerY = (boundingBox.y + (boundingBox.height / 2));
		center.setLocation(centerX, centerY);
		return center;
	}


	/**
	 * Returns the bounding rectangle of the polygon
	 */
	protected Rectangle2D.Double getPolygonBoundingBox(WTPolygon wtPolygon) {

		double x = 0.0d;
		double y = 0.0d;
		// Starts from opposite extremes so the first point sets all four bounds.
		Point2D.Double upperLeft = new Point2D.Double(Double.MAX_VALUE, Double.MAX_VALUE);
		Point2D.Double lowerRight = new Point2D.Double(-Double.MAX_VALUE, -Double.MAX_VALUE);

		WTPoint[] points = wtPolygon.getPtList().getList();

		for (int i = 0; i < points.length; i++) {

			x = points[i].getX();
			y = points[i].getY();

			if (x < upperLeft.x) {
				upperLeft.x = x;
			}
			if (x > lowerRight.x) {
				lowerRight.x = x;
			}

			if (y < upperLeft.y) {
				upperLeft.y = y;
			}
			if (y > lowerRight.y) {
				lowerRight.y = y;
			}
		}

		double width = lowerRight.x - upperLeft.x;
		double height = lowerRight.y - upperLeft.y;

		return new Rectangle2D.Double(upperLeft.x, upperLeft.y, width, height);
	}


	/**
	 * Returns a new transformed polygon shape.
	 */
	protected WTPolygon transformPolygonPoints(WTPolygon fromPolygon, Point2D xformPoint) {

			// Translation only: the shape keeps its size and orientation. Example: the triangle
			// 5,0 0,10 10,10, centered at 5,5, moved to 50,50 becomes 50,45 45,55 55,55. A new
			// polygon is returned and fromPolygon is left unchanged.
			WTPoint[] points = fromPolygon.getPtList().getList();
			WTPoint[] newPoints = new WTPoint[points.length];
			Point2D.Double center = getPolygonCenter(fromPolygon);
			double centerX = center.getX();
			double centerY = center.getY();
			double xformX = xformPoint.getX();
			double xformY = xformPoint.getY();

// Keep each point's offset from the center, relative to the new point.

			for (int i = 0; i < points.length; i++) {
				double deltaX = centerX - points[i].getX();
				double deltaY = centerY - points[i].getY();
				newPoints[i] = new WTPoint(xformX - deltaX, xformY - deltaY);
			}

		WTPolygon newPolygon = new WTPolygon(new WTPointList(newPoints));
		return newPolygon;
	}


	/**
	 * The row/column panel and the pitch panel sit side by side, with the step angle panel to
	 * their right. Building these panels creates the label and field members that
	 * enableControlsPerState later toggles.
	 */
	protected JPanel createInputPanel() {

		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		panel.setBorder( BorderFactory.createEmptyBorder(5,5,5,5) );

		JPanel topPanel = new JPanel();
		topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.X_AXIS));

		JPanel rowColPanel = createRowColPanel();
		topPanel.add(rowColPanel);
		topPanel.add(Box.createRigidArea(new Dimension(5,0)));
		
		JPanel pitchPanel = createPitchPanel();
		topPanel.add(pitchPanel);

		panel.add(topPanel);
		panel.add(Box.createRigidArea(new Dimension(5,0)));

		JPanel stepAnglePanel = createStepAnglePanel();

		panel.add(stepAnglePanel);

		return panel;
	}

	/**
	 * Builds the Create, Reset and Done buttons; each one's listener calls back into this object.
	 */
	protected JPanel createButtonPanel() {

		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));

		createGridButton_ = new JButton( Localizer.getString("Create") );
		createGridButton_.setDefaultCapable( true );
		createGridButton_.setMaximumSize( new Dimension(75,20) );
		JButton resetButton = new JButton( Localizer.getString("Reset") );
		resetButton.setMaximumSize( new Dimension(75,20) );
		JButton exitButton = new JButton( Localizer.getString("Done") );
		exitButton.setMaximumSize( new Dimension(75,20) );
		panel.add( Box.createHorizontalStrut(35) );
		panel.add( createGridButton_ );
		panel.add( Box.createRigidArea(new Dimension(5,0)) );
		panel.add( resetButton );
		panel.add( Box.createRigidArea(new Dimension(5,0)) );
		panel.add( exitButton );
		panel.add( Box.createHorizontalGlue() );

		createGridButton_.setFont(PLAIN_FONT);
		resetButton.setFont(PLAIN_FONT);
		exitButton.setFont(PLAIN_FONT);

		ActionListener listener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Refreshing afterwards keeps the checkboxes, and in AREA mode the offset fields,
				// in step with the new state.
				createGrid();
				enableControlsPerState();
			}
		};

		createGridButton_.addActionListener(listener);

		listener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Reset discards the grid and any edits to the setup ROIs by rebuilding the
				// default template and fresh setup ROIs.
				removeCurrentGrid();
				createDefaultShape(shape_);
				createSetupROIs();
				enableControlsPerState();
			}
		};

		resetButton.addActionListener(listener);

		listener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				me_.exit();
			}
		};

		exitButton.addActionListener(listener);

		return panel;
    }

	/**
	 * Hands the end of the session to the application; both Done and listRoiChanged come here.
	 */
	protected void exit() {
		briteNor_.endGridSetup();
	}

	/**
	 * Undoes the constructor's changes: the setup ROIs go, the active list becomes selectable
	 * again and canvas notifications are switched back on.
	 */
	protected void cleanup() {

		removeSetupROIs();
		
		if (activeListROI_ != null) {
			activeListROI_.setSelectable( true );
		}

		displayCanvas_.getNotifier().enableExternalNotifications();
		
		if (gridRoiList_ != null && gridRoiList_.length > 0 && activeListROI_ != null) {
			// Tells the active list's listeners that its extents changed, but only when the last
			// Create produced cells for it.
			activeListROI_.getNotifier().fireNotification(NotificationEvent.ROI_EXTENTS_MODIFIED, activeListROI_, activeListROI_);
		}

		// Removes this panel from the application's container.
		briteNor_.remove(mainPanel_);
	}


	/**
	 * Returns the working copy, as updated by each successful build.
	 */
	protected GridSetupParams getSetupParams() {
		return params_;
	}


	protected JPanel createRowColPanel() {

		JPanel panel = new JPanel();
		panel.setLayout( new GridBagLayout( ) );

		rowsLabel_ = new JLabel(Localizer.getString("Rows") + ":");
		rowsLabel_.setFont(PLAIN_FONT);

		// The fields start from params_, so a session opens with the values passed in.
		String rowtext = Integer.toString(params_.numRows_);
		rowsText_ = new JTextField(rowtext, 3);
		rowsText_.setMaximumSize(new Dimension(25,20));
		rowsText_.setMinimumSize(new Dimension(25,20));
		rowsText_.setFont(PLAIN_FONT);


		colsLabel_ = new JLabel(Localizer.getString("Columns") + ":");
		colsLabel_.setFont(PLAIN_FONT);

		String coltext = Integer.toString(params_.numCols_);
		columnsText_ = new JTextField(coltext, 3);
		columnsText_.setMaximumSize(new Dimension(25,20));
		columnsText_.setMinimumSize(new Dimension(25,20));
		columnsText_.setFont(PLAIN_FONT);

		panel.add( rowsLabel_, 		new GridBagConstraints(0,0,1,1,0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,2,0), 0,0));
		panel.add( rowsText_, 		new GridBagConstraints(1,0,1,1,0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,5,2,10), 0,0));
		panel.add( colsLabel_, 		new GridBagConstraints(0,1,1,1,0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0), 0,0));
		panel.add( columnsText_,	new GridBagConstraints(1,1,1,1,0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,5,0,10), 0,0));

		return( panel );
	}


	protected JPanel createPitchPanel() {

		JPanel panel = new JPanel();
		panel.setLayout( new GridBagLayout( ) );

		xPitchLabel_ = new JLabel(Localizer.getString("X_Pitch") + ":");
		xPitchLabel_.setAlignmentY( Component.CENTER_ALIGNMENT );

		// Formatted with nf_ in the session locale, the same formatter that parses the text back.
		String xpitchtext = nf_.format(params_.xPitch_);
		xPitchText_ = new JTextField(xpitchtext, 3);
		xPitchText_.setAlignmentY( Component.CENTER_ALIGNMENT );
		xPitchText_.setMaximumSize(new Dimension(50,20));
		xPitchText_.setMinimumSize(new Dimension(50,20));

		xPitchLabel_.setFont(PLAIN_FONT);
		xPitchText_.setFont(PLAIN_FONT);

		yPitchLabel_ = new JLabel(Localizer.getString("Y_Pitch") + ":");
		yPitchLabel_.setAlignmentY( Component.CENTER_ALIGNMENT );

		String ypitchtext = nf_.format(params_.yPitch_);
		yPitchText_ = new JTextField(ypitchtext, 3);
		yPitchText_.setAlignmentY( Component.CENTER_ALIGNMENT );
		yPitchText_.setMaximumSize(new Dimension(50,20));
		yPitchText_.setMinimumSize(new Dimension(50,20));

		yPitchLabel_.setFont(PLAIN_FONT);
		yPitchText_.setFont(PLAIN_FONT);

		panel.add( xPitchLabel_, 		new GridBagConstraints(0,0,1,1,0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,2,0), 0,0));
		panel.add( xPitchText_, 		new GridBagConstraints(1,0,1,1,0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,5,2,10), 0,0));
		panel.add( yPitchLabel_, 		new GridBagConstraints(0,1,1,1,0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0), 0,0));
		panel.add( yPitchText_,	 		new GridBagConstraints(1,1,1,1,0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,5,0,10), 0,0));

		return( panel );
	}


	protected JPanel createStepAnglePanel() {

		JPanel panel = new JPanel();
		panel.setLayout( new GridBagLayout( ) );

		stepAngleLabel_ = new JLabel(Localizer.getString("Step_Angle") + ":");

		// The step angle is shown in degrees; createSingleROIGrid converts it to radians.
		String steptext = nf_.format(params_.stepAngle_);
		stepAngleText_ = new JTextField(steptext, 5);
		stepAngleText_.setMaximumSize(new Dimension(35,20));
		stepAngleText_.setMinimumSize(new Dimension(35,20));

		stepAngleLabel_.setFont(PLAIN_FONT);
		stepAngleText_.setFont(PLAIN_FONT);

		panel.add( stepAngleLabel_, 	new GridBagConstraints(0,0,1,1,0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0), 0,0));
		panel.add( stepAngleText_,	 	new GridBagConstraints(1,0,1,1,0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,5,0,10), 0,0));

		return( panel );
	}


	/**
	 * The checkboxes drive the setup ROIs' selection, the reverse of what notification does for
	 * selection events; a box whose ROI is null changes nothing.
	 */
	protected JPanel createROISelectionPanel() {

		JPanel panel = new JPanel();
 		panel.setLayout(new GridBagLayout());

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));

		cbStartLoc_ = new JCheckBox(Localizer.getString("Start_Location_ROI"));
		cbStartLoc_.setActionCommand("Start Location");

		cbEndRow_ = new JCheckBox(Localizer.getString("End_Row_ROI"));
		cbEndRow_.setActionCommand("End Row");

		cbEndColumn_ = new JCheckBox(Localizer.getString("End_Column_ROI"));
		cbEndColumn_.setActionCommand("End Column");

		cbAreaROI_ = new JCheckBox(Localizer.getString("Area_ROI"));
		cbAreaROI_.setActionCommand("Area");

		cbStartLoc_.setFont(PLAIN_FONT);
		cbEndRow_.setFont(PLAIN_FONT);
		cbEndColumn_.setFont(PLAIN_FONT);
		cbAreaROI_.setFont(PLAIN_FONT);

		ActionListener listener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (e.getActionCommand() == "Start Location") {
					if (roiStartLocation_ != null) roiStartLocation_.setSelected( cbStartLoc_.isSelected() );
				} else if (e.getActionCommand() == "End Row") {
					if (roiEndRow_ != null) roiEndRow_.setSelected( cbEndRow_.isSelected() );
				} else if (e.getActionCommand() == "End Column") {
					if (roiEndColumn_ != null) roiEndColumn_.setSelected( cbEndColumn_.isSelected() );
				} else if (e.getActionCommand() == "Area") {
					if (roiArea_ != null) roiArea_.setSelected( cbAreaROI_.isSelected() );
				}
			}
		};

		cbStartLoc_.addActionListener(listener);
		cbEndRow_.addActionListener(listener);
		cbEndColumn_.addActionListener(listener);
		cbAreaROI_.addActionListener(listener);

		panel.add(cbStartLoc_, 	new GridBagConstraints(0,0,1,1,0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,-2,0), 0,0));
		panel.add(cbEndRow_,	new GridBagConstraints(0,1,1,1,0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,-2,0), 0,0));
		panel.add(cbEndColumn_, 	new GridBagConstraints(0,2,1,1,0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,-2,0), 0,0));
		panel.add(cbAreaROI_,	new GridBagConstraints(0,3,1,1,0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,-2,0), 0,0));
		panel.add(buttonPanel);

		return (panel);
   }


	/**
	 * Uses the application object as the dialog's parent and is shown at most once per build.
	 */
	protected void displayOutOfBoundsError() {
			JOptionPane.showMessageDialog(briteNor_, Localizer.getString("Grid_Setup_Off_Image_Warning"), Localizer.getString("Warning_Title"), JOptionPane.ERROR_MESSAGE);
	}

}
