/*
 * Shows a point cloud in a VTK render window embedded in a Swing panel. One vtkLODProp3D holds a
 * high-resolution level and an optional low-resolution level, colored by elevation through a
 * lookup table, by per-point image colors or by default colors. The constructor runs init for
 * plain state and then initGraphics to build the window, mappers, properties, grid and distance
 * widget; SetPolyData and SetShapes later swap in data and shape actors, and resetCameraPos frames
 * the camera from the cloud bounds. The inner panel routes mouse, wheel and key events to the VTK
 * interactor, letting VTK choose the level while the view moves and pinning the high-resolution
 * level at rest. A mockup mode paints an offscreen snapshot instead of the live window.
 */
package viewer3d;

import common.FloatableListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.im.InputContext;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.Timer;
import javax.swing.ToolTipManager;

import ixsarix.WTImage;

import vdm.ImagePixels;
import vdm.WTPointCloud;

import vtk.vtkAbstractPicker;
import vtk.vtkActor;
import vtk.vtkAreaPicker;
import vtk.vtkCamera;
import vtk.vtkCornerAnnotation;
import vtk.vtkCubeAxesActor;
import vtk.vtkDistanceRepresentation2D;
import vtk.vtkDistanceWidget;
import vtk.vtkIdTypeArray;
import vtk.vtkIntArray;
import vtk.vtkInteractorStyleTrackballCamera;
import vtk.vtkLODProp3D;
import vtk.vtkLookupTable;
import vtk.vtkMath;
import vtk.vtkNativeLibrary;
import vtk.vtkObject;
import vtk.vtkOpenGLPolyDataMapper;
import vtk.vtkOpenGLProperty;
import vtk.vtkOpenGLRenderer;
import vtk.vtkPointHandleRepresentation3D;
import vtk.vtkPolyData;
import vtk.vtkPolyDataPointPlacer;
import vtk.vtkPolygonalSurfacePointPlacer;
import vtk.vtkProp;
import vtk.vtkPropCollection;
import vtk.vtkRenderWindow;
import vtk.vtkRenderWindowPanel;
import vtk.vtkTextProperty;
import vtk.vtkUnsignedCharArray;
import vtk.vtkWin32OpenGLRenderWindow;

public class Viewer3DVTK extends JPanel implements FloatableListener {
	
	/**
	 * Shared helper for vector normalization and squared distances in FocusOnPoint,
	 * GetSceneDiagonal and UpdateCameraPos.
	 */
	private vtkMath mathUtils = new vtkMath();
	/**
	 * Assigned to maxNumberOfValidPoints_ by init; within this class the value is only stored and
	 * returned.
	 */
	public static final int DEFAULT_MAX_NUMBER_OF_VALID_POINTS = 200000;
	protected String currImageID_;
	protected int maxNumberOfValidPoints_;
	
	/**
	 * Holds two levels of detail whose ids come from AddLOD in initGraphics; idLowRes_ and
	 * idHiRes_ stay -1 until then.
	 */
	protected vtkLODProp3D pcdProp3D_;
	protected vtkOpenGLProperty propertyLowRes_;
	protected vtkOpenGLProperty propertyHiRes_;
	protected int idLowRes_;
	protected int idHiRes_;
	protected vtkOpenGLPolyDataMapper mapperHiRes_;
	protected vtkOpenGLPolyDataMapper mapperLowRes_;
	protected vtkPolyData polyDataHiRes_;
	protected vtkPolyData polyDataLowRes_;
	/**
	 * A non-null wtImageLowRes_ is the test isSampledCloudComputed uses to decide whether the
	 * low-resolution level may be touched.
	 */
	protected ValidPointsInfo validPointsInfoHiRes_;
	protected ValidPointsInfo validPointsInfoLowRes_;
	protected WTImage wtImageHiRes_;
	protected WTImage wtImageLowRes_;

	protected vtkLookupTable lookupTable;

	/**
	 * Cached offscreen snapshot; changedMockupImage_ is set by SetPolyData and SetShapes so the
	 * next switch into mockup mode renders it again.
	 */
	protected Image mockupImage_;
	protected boolean renderMockup = false;
	protected boolean changedMockupImage_ = true;

	/**
	 * Starts as PolyDataStruct.emptyPolydata, which is compared by identity in isEmpty,
	 * refreshGrid and setRenderMockupImage; SetPolyData keeps its RefCount in step.
	 */
	PolyDataStruct inputStruct_;
	Shapes3DStruct shapesStruc_;
	
	protected vtkDistanceWidget distanceWidget_;
	protected vtkPolyDataPointPlacer polyDataPointPlacer_;
	protected vtkDistanceRepresentation2D distanceRepresentation2D_;
	protected vtkPointHandleRepresentation3D pointHandleRepresentation3D_;
	
	protected ColorLegendVTK colorLegend_;
	protected byte[] aElevationDepthColor_;
	
	/**
	 * isPolyDataCreatedAndRendered_ is only declared and initialised in the shown code;
	 * isCloudModified_ is set true by SetPolyData and read back through isCloudModified.
	 */
	protected boolean isPolyDataCreatedAndRendered_ = false;
	protected boolean isCloudModified_ = false;
	
	protected boolean initialized_;
	protected boolean initializedGraphics_;
	
	/**
	 * When true, the next paintComponent calls Render on the VTK panel instead of a plain repaint,
	 * then clears the flag; render() sets it.
	 */
	protected boolean forceUpdate_ = true;
	protected boolean forceHideShapes_ = false;
	
	protected vtkCubeAxesActor grid_;
	/**
	 * Baseline camera position and parallel scale; UpdateCameraPos moves the camera relative to
	 * these and then replaces them, so they must be set before it runs in parallel mode.
	 */
	protected double[] cameraPos;
	protected double cameraParallelScale;

	/**
	 * Keys are shape names plus name+"BBox" for bounding-box actors, so every loop over the map
	 * also covers the boxes.
	 */
	protected Map<String, vtkActor> shapeActorMap_;
	
	protected vtkCornerAnnotation cornerText_;
	/**
	 * Bounds in VTK order xmin, xmax, ymin, ymax, zmin, zmax; while it is still the
	 * PolyDataStruct.DEFAULT_BOUNDS instance (identity check) camera resets are skipped.
	 */
	protected double[] pcdBounds_;
	/**
	 * Absolute elevation limits given to the lookup table; UpdateElevationColors derives them from
	 * slider fractions of the z bounds.
	 */
	protected double slideMin_ = 0.0;
	protected double slideMax_ = 1.0;

	/**
	 * Set during SetPolyData and SetShapes; the press, drag, move and wheel handlers return at
	 * once while it is true.
	 */
	private boolean deactivateInteraction_ = false;

	protected vtkWin32OpenGLRenderWindow renWindow_;
	protected vtkRenderWindowPanel_ForMouseWheelProblem renderWindowPanel_;
	
	protected ToolBar3DVTK toolBar_;
	private Notifier notifier_;

	/**
	 * Current color, projection, view and representation modes, reapplied by SetCurrentColorMode,
	 * SetCurrentRenderingMode and UpdateCurrViewMode after new data arrives.
	 */
	protected COLOR_TYPE currColor;
	protected VIEW_MODE currViewMode;
	protected VIEW_TYPE currViewType;
	protected RENDERING_MODE currRenderingMode;
	
	/**
	 * Direction state written by the key handlers and read on every tick of
	 * keyboardInteractionTimer; NONE means idle and STOP means a simulated button still has to be
	 * released.
	 */
	protected PAN_DIRECTION currPanDirection_;
	protected ZOOM_DIRECTION currZoomDirection_;
	protected ROTATION_DIRECTION currRotationDirection_;
	
	/**
	 * Render panel that gates every input event on initialization and deactivateInteraction_,
	 * handles the mouse wheel itself and turns held keys into simulated drag and wheel events on
	 * the interactor.
	 */
	private class vtkRenderWindowPanel_ForMouseWheelProblem extends vtkRenderWindowPanel {
		
		protected boolean checkIsShowing_ = true;
		/**
		 * Set by floatableOpened and floatableClosing; addNotify keeps the panel visible while
		 * floating even when no showing tab encloses it.
		 */
		public boolean isFloating_ = false;
		
		/**
		 * wheelMovementTimer is replaced on every wheel event, and only the last one fires;
		 * keyboardInteractionTimer repeats while direction keys are held.
		 */
		protected Timer wheelMovementTimer;
		protected Timer keyboardInteractionTimer;

		/**
		 * Delays in milliseconds: 50 ms of wheel quiet before settling the view, and 1 ms between
		 * keyboard steps (Swing coalesces ticks it cannot keep up with).
		 */
		public static final int TIMER_DELAY = 50;
		public static final int TIMER_DELAY_KEYBOARD = 1;

		public vtkRenderWindowPanel_ForMouseWheelProblem() {
			super();
		}

		public vtkRenderWindowPanel_ForMouseWheelProblem(vtkRenderWindow renderwindow) {
			super(renderwindow);
		}

		/**
		 * The render window's context is made current before the base initialization. The keyboard
		 * timer calls Pan, Rotation and Zoom on each tick with the current directions; each
		 * returns at once for NONE, so one timer serves all three kinds of motion.
		 */
		@Override
		protected void Initialize() {
			rw.MakeCurrent();
			this.addMouseWheelListener(this);
			super.Initialize();		
			
			Viewer3DVTK.this.setDoubleBuffered(true);
			
			keyboardInteractionTimer = new Timer(TIMER_DELAY_KEYBOARD, new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					Pan(currPanDirection_);
					Rotation(currRotationDirection_);
					Zoom(currZoomDirection_);
				}
			});
			keyboardInteractionTimer.setRepeats(true);
		}

		/**
		 * handleKey returns true only for R, so only that key reaches the base panel, wrapped in a
		 * current context and a Finalize. Every press lets VTK choose the level of detail, so held
		 * keys may render the low-resolution level.
		 */
		@Override
		public void keyPressed(KeyEvent e) {
			if (!isInitialized()) {
				return;
			}

			if (Viewer3DVTK.this.handleKey(e, KEY_INTERACTION.PRESSED)) {
				MakeCurrentContext();
				Render();
				super.keyPressed(e);
				GetRenderWindow().Finalize();
			}
	
			SetAutoPropSwitch(true);
			
			repaint();
		}
	
		/**
		 * Mirrors keyPressed, but on release the high-resolution level is pinned again through
		 * SetAutoPropSwitch(false).
		 */
		@Override
		public void keyReleased(KeyEvent e) {
			if (!isInitialized()) {
				return;
			}

			if (Viewer3DVTK.this.handleKey(e, KEY_INTERACTION.RELEASED)) {
				MakeCurrentContext();
				Render();
				super.keyReleased(e);
				GetRenderWindow().Finalize();
			}
	
			SetAutoPropSwitch(false);
			
			repaint();
		}

		/**
		 * Picks the surface under the last mouse position and moves the camera toward it. The
		 * representation is switched to surface for the pick so the picker can hit geometry, then
		 * the previous mode is restored.
		 */
		public void FocusOnPoint(KeyEvent e) {
			iren.ReInitialize();
			SetAutoPropSwitch(false);
			iren.EnableRenderOff();
		
			// Pick from this location.
			RENDERING_MODE currMode = currRenderingMode;
			Viewer3DVTK.this.setPointCloudRepresentationToSurface();
			vtkAbstractPicker picker = iren.GetPicker();
			lock();
			// VTK counts rows from the bottom, so y is flipped: with a height of 600 and lastY 100
			// the pick is at row 499.
			int res = picker.Pick(lastX, getHeight() - lastY - 1, 0.0, GetRenderer());
			unlock();
			currRenderingMode = currMode;
			Viewer3DVTK.this.SetCurrentRenderingMode();
			
			iren.EnableRenderOn();
			if (res > 0) {
				
		        // The camera ends 0.4 of the scene diagonal from the picked point along its
		        // current viewing line: diagonal 100, point (0,0,0), camera at (0,0,50) gives a
		        // new position (0,0,40).
		        double dist = GetSceneDiagonal() * 0.4;
		        
				double[] pickedPoint = picker.GetPickPosition();
				vtkCamera camera = GetRenderer().GetActiveCamera();
				camera.SetFocalPoint(pickedPoint);
								
				double[] currCamPos = camera.GetPosition();
				double[] focusCameraVect = {currCamPos[0] - pickedPoint[0], currCamPos[1] - pickedPoint[1], currCamPos[2] - pickedPoint[2]};
				mathUtils.Normalize(focusCameraVect);
				double[] newCamPos = { 
						pickedPoint[0] + dist*focusCameraVect[0], 
						pickedPoint[1] + dist*focusCameraVect[1], 
						pickedPoint[2] + dist*focusCameraVect[2]
				};
				camera.SetPosition(newCamPos);
				
				GetRenderer().ResetCameraClippingRange();
				repaint();
			}
		}
	
		/**
		 * Length of the bounding-box diagonal of pcdBounds_, the same value GetSceneDiagonal
		 * returns; Pan and Rotation scale their step from it.
		 */
		protected double GetTransformOffSet() {
			vtkMath math = new vtkMath();
			double[] bottomLeft = {pcdBounds_[0], pcdBounds_[2], pcdBounds_[4]};
			double[] topRight = {pcdBounds_[1], pcdBounds_[3], pcdBounds_[5]};
			double transformOffset = Math.sqrt(math.Distance2BetweenPoints(bottomLeft, topRight));
			return transformOffset;
		}
		
		/**
		 * Simulates a left-button drag with the shift flag set, which the trackball camera style
		 * treats as panning. STOP releases the button through StopKeyboardEvent and NONE does
		 * nothing.
		 */
		public void Pan(PAN_DIRECTION direction) {
			
			if(direction == PAN_DIRECTION.STOP) {
				StopKeyboardEvent();
				return;
			}
			if(direction == PAN_DIRECTION.NONE) {
				return;
			}
			
			Lock();
			// Each step presses at the last position and moves by the offset; the button is only
			// released later by StopKeyboardEvent.
			iren.SetEventInformationFlipY(lastX, lastY, 0, 1, '0', 0, "0");
			iren.LeftButtonPressEvent();
			
			final double PAN_SPEED = 0.05;
			// The diagonal is used as a pixel count: a diagonal of 200 gives a 10-pixel step,
			// while a diagonal below 10 rounds to 0 and the view does not move.
			int panOffset = (int) Math.round(GetTransformOffSet() * PAN_SPEED);
			int dragX = lastX;
			int dragY = lastY;
			switch(direction) {
			case UP:
				dragY -= panOffset;
				break;
			case DOWN:
				dragY += panOffset;
				break;
			case LEFT:
				dragX -= panOffset;
				break;
			case RIGHT: 
				dragX += panOffset;
				break;
			}
			iren.SetEventInformationFlipY(dragX, dragY, 0, 1, '0', 0, "0");
			iren.MouseMoveEvent();
			
			// Storing the dragged position makes the next tick continue from where this one ended.
			lastX = dragX;
			lastY = dragY;
			UnLock();		
		}
		
		/**
		 * Sends one wheel event per tick with rendering held off, so only the single Render after
		 * UpdateCameraPos draws; IN sends a backward wheel event and OUT a forward one.
		 */
		public void Zoom(ZOOM_DIRECTION direction) {
			if(direction == ZOOM_DIRECTION.NONE) {
				return;
			}	

			Lock();
			iren.EnableRenderOff();
		    switch(direction) {
			case IN:
				iren.SetEventInformationFlipY(0, 0, 0, 0, '0', 0, "0");
				iren.MouseWheelBackwardEvent();
				break;
			case OUT:
				iren.SetEventInformationFlipY(0, 0, 0, 0, '0', 0, "0");
				iren.MouseWheelForwardEvent();
				break;
			}
		    iren.EnableRenderOn();
			UpdateCameraPos();
			iren.Render();
			UnLock();
		}
		
		/**
		 * Same scheme as Pan but without the shift flag, so the trackball style rotates the
		 * camera; the step is again 0.05 of the diagonal in pixels.
		 */
		public void Rotation(ROTATION_DIRECTION direction) {
			
			if(direction == ROTATION_DIRECTION.STOP) {
				StopKeyboardEvent();
				return;
			}
			if(direction ==ROTATION_DIRECTION.NONE) {
				return;
			}	
			
			Lock();
			iren.SetEventInformationFlipY(lastX, lastY, 0, 0, '0', 0, "0");
			iren.LeftButtonPressEvent();
			
			final double ROTATION_SPEED = 0.05;
			int rotationOffset = (int) Math.round(GetTransformOffSet() * ROTATION_SPEED);
			
			int dragX = lastX;
			int dragY = lastY;
			
		    switch(direction) {
			case UP:
				dragY -= rotationOffset;
				break;
			case DOWN:
				dragY += rotationOffset;
				break;
			case LEFT:
				dragX -= rotationOffset;
				break;
			case RIGHT:
				dragX += rotationOffset;
				break;
			}
			iren.SetEventInformationFlipY(dragX, dragY, 0, 0, '0', 0, "0");
			iren.MouseMoveEvent();
			
			lastX = dragX;
			lastY = dragY;
			
			UnLock();
		}
		
		/**
		 * Releases the simulated left button only for a motion in STOP, using the same shift flag
		 * as its press, then sets that direction to NONE.
		 */
		public void StopKeyboardEvent() {
			
			if(currRotationDirection_ == ROTATION_DIRECTION.STOP) {
				Lock();
				iren.SetEventInformationFlipY(lastX, lastY, 0, 0, '0', 0, "0");
				iren.LeftButtonReleaseEvent();
				UnLock();
				
				currRotationDirection_ = ROTATION_DIRECTION.NONE;
			}
			
			if(currPanDirection_ == PAN_DIRECTION.STOP) {
				Lock();
				iren.SetEventInformationFlipY(lastX, lastY, 0, 1, '0', 0, "0");
				iren.LeftButtonReleaseEvent();
				UnLock();
				
				currPanDirection_ = PAN_DIRECTION.NONE;
			}
		}
		
		/**
		 * STOP also counts as active, so mouse input stays blocked until StopKeyboardEvent has
		 * released the button.
		 */
		public boolean isExecutingKeyBoardInteraction() {
			return currPanDirection_ != PAN_DIRECTION.NONE ||
					currRotationDirection_ != ROTATION_DIRECTION.NONE ||
					currZoomDirection_ != ZOOM_DIRECTION.NONE;
		}
		
		/**
		 * The panel is hidden while its peer is created and then shown only when an enclosing
		 * tabbed pane and the parent are showing, or while floating. It needs at least three
		 * ancestor levels, since it validates the great-grandparent.
		 */
		@Override
		public void addNotify() {
			setVisible(false);
			
			super.addNotify();
			
			JTabbedPane pane = getTabbedPane();
			getParent().getParent().getParent().validate();
			
			boolean showViewer = pane == null ? false : (pane.isShowing() && getParent().isShowing());
			setVisible(showViewer || isFloating_);
		}
		
		/**
		 * Walks up the ancestors and returns the nearest JTabbedPane, or null when there is none.
		 */
		public JTabbedPane getTabbedPane() {
			JTabbedPane res = null;
			Component c = getParent();
			
			while(res == null && c != null) {
				if(c instanceof JTabbedPane) {
					res = (JTabbedPane) c;
					break;
				}
				c = c.getParent();
			}
			
			return res;
		}
	    
		/**
		 * After the base handler finishes the drag, the camera position and parallel scale are
		 * stored as the new baseline for UpdateCameraPos and the high-resolution level is pinned.
		 */
		@Override
		public void mouseReleased(MouseEvent e) {
			if (!isInitialized()) {
				return;
			}
			
			if(isExecutingKeyBoardInteraction()) {
				return;
			}
			
			super.mouseReleased(e);
			
			cameraPos = GetRenderer().GetActiveCamera().GetPosition();
			cameraParallelScale = GetRenderer().GetActiveCamera().GetParallelScale();
	
			SetAutoPropSwitch(false);
				
			repaint();
		}
		
		/**
		 * Automatic level selection is turned on before the drag starts so VTK can draw the
		 * low-resolution level while it moves.
		 */
		@Override
		public void mousePressed(MouseEvent e) {
			if (deactivateInteraction_) {
				return;
			}

			if (!isInitialized()) {
				return;
			}

			if(!isExecutingKeyBoardInteraction()) {
				
				SetAutoPropSwitch(true);
				
				super.mousePressed(e);
			}
		}

		@Override
		public void mouseDragged(MouseEvent e) {
			if (deactivateInteraction_) {
				return;
			}

			if (!isInitialized()) {
				return;
			}

			if(!isExecutingKeyBoardInteraction()) {
				
				SetAutoPropSwitch(true);
				
				super.mouseDragged(e);
			}
		}
		
		/**
		 * Plain moves pin the high-resolution level; during keyboard motion they are ignored.
		 */
		@Override
		public void mouseMoved(MouseEvent e) {
			if (deactivateInteraction_) {
				return;
			}

			if ( !isInitialized() ) {
				return;
			}
						
			if(!isExecutingKeyBoardInteraction()) { 			
				SetAutoPropSwitch(false);
			
				super.mouseMoved(e);
			}
		}
		
		/**
		 * Any pending settle timer is stopped so rapid wheel turns keep the low-resolution level
		 * until they pause.
		 */
		@Override
		public void mouseWheelMoved(MouseWheelEvent e) {
			if (deactivateInteraction_) {
				return;
			}

			if (!isInitialized()) {
				return;
			}

			if(isExecutingKeyBoardInteraction()) {
				return;
			}
		
			if (wheelMovementTimer != null && wheelMovementTimer.isRunning()) {
				wheelMovementTimer.stop();
			}
		
			SetAutoPropSwitch(true);
		
			// Only ctrl and shift are read from the modifiers and passed with the wheel event.
			ctrlPressed   = ((e.getModifiers() & Event.CTRL_MASK) == Event.CTRL_MASK) ? 1 : 0;
			shiftPressed  = ((e.getModifiers() & Event.SHIFT_MASK) == Event.SHIFT_MASK) ? 1 : 0;
		
			Lock();
	
			// With a sampled cloud, the wheel render is forced onto the low-resolution level, and
			// automatic selection is restored afterwards.
			if (isSampledCloudComputed()) {
				pcdProp3D_.AutomaticLODSelectionOff();
				pcdProp3D_.SetSelectedLODID(idLowRes_);
			}
			
			iren.EnableRenderOff();
			// A positive rotation sends a backward wheel event and a negative one a forward event;
			// a rotation of 0 sends no event but the view is still rendered.
			if (e. getWheelRotation() > 0) {
				iren.SetEventInformationFlipY(e.getX(), e.getY(), ctrlPressed, shiftPressed, '0', 0, "0");
				iren.EnableRenderOff();
				iren.MouseWheelBackwardEvent();
				iren.EnableRenderOn();
			}
			else if (e.getWheelRotation() < 0) {
				iren.SetEventInformationFlipY(e.getX(), e.getY(), ctrlPressed, shiftPressed, '0', 0, "0");
				iren.MouseWheelForwardEvent();
			}
			iren.EnableRenderOn();
			UpdateCameraPos();
			iren.Render();
			
			if (isSampledCloudComputed()) {
				pcdProp3D_.AutomaticLODSelectionOn();
			}
			
			UnLock();
			
			// Fires once, 50 ms after the last wheel event, to fix the parallel-mode camera, pin
			// the high-resolution level and repaint.
			wheelMovementTimer = new Timer(TIMER_DELAY, new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					UpdateCameraPos();
		
					SetAutoPropSwitch(false);
		
					repaint();
				}
			});
			
			wheelMovementTimer.setRepeats(false);
			wheelMovementTimer.start();
		}
		
		/**
		 * Does nothing before initialization; otherwise renders with the context current and then
		 * calls Finalize on the render window, as the key handlers do.
		 */
		@Override
		public void Render() {
			if (!isInitialized()) {
				return;
			}
		
			MakeCurrentContext();
		
			super.Render();
		
			GetRenderWindow().Finalize();
		}
	
	}
	
	/**
	 * Upper bound for the point size set by the plus key.
	 */
	protected static final int MAX_POINT_SIZE = 10;

	public static enum COLOR_TYPE {
    	DEFAULT,
    	IMAGE,
    	ELEVATION,
	}

	protected enum VIEW_MODE {
    	PARALLEL,
    	PERSPECTIVE,
	}
	
    protected enum VIEW_TYPE {
    	FRONT,
    	LEFT,
    	BOTTOM,
    	NONE,
    }
    
    protected enum RENDERING_MODE {
    	POINTS,
    	SURFACE,
    }
    
    protected enum KEY_INTERACTION {
    	PRESSED,
    	RELEASED
    }
    
    /**
     * On key release a pan or rotation moves to STOP, the next step releases the button and sets
     * NONE; zoom goes straight back to NONE.
     */
    protected enum PAN_DIRECTION {
    	LEFT,
    	RIGHT,
    	UP,
    	DOWN,
    	STOP,
    	NONE
    }
    
    protected enum ZOOM_DIRECTION {
    	IN,
    	OUT,
    	NONE,
    	STOP
    }
    
    protected enum ROTATION_DIRECTION {
    	UP,
    	DOWN,
    	LEFT,
    	RIGHT,
    	STOP,
    	NONE
    }
    
	/**
	 * Constructor
	 */
	public Viewer3DVTK() {
		// init must run before initGraphics, which reads toolBar_, lookupTable and currViewType
		// that init creates.
		super();
		
		initialized_= false;
		initializedGraphics_ = false;
		
		init();
		
		initGraphics();
		
		// VTK Java wrappers are collected automatically once a second.
		vtkObject.JAVA_OBJECT_MANAGER.getAutoGarbageCollector().SetAutoGarbageCollection(true);
		vtkObject.JAVA_OBJECT_MANAGER.getAutoGarbageCollector().SetScheduleTime(1, TimeUnit.SECONDS);
	}

	/**
	 * Makes the render window's context current only when it is not already current; before
	 * initialization it does nothing.
	 */
	public void MakeCurrentContext() {

		if (!isInitialized()) {
			return;
		}
		
		if (!renderWindowPanel_.GetRenderWindow().IsCurrent()) {
			renderWindowPanel_.GetRenderWindow().MakeCurrent();
		}
	}

	/**
	 * destroy clears initializedGraphics_, so after it this returns false and the rendering paths
	 * return early.
	 */
	public boolean isInitialized() {
		return initialized_ && initializedGraphics_;
	}
	
	public boolean isEmpty() {
		return inputStruct_ == null || inputStruct_ == PolyDataStruct.emptyPolydata;
	}

	public void setSize(int width, int height) {
		super.setSize(width, height);
		
		renderWindowPanel_.setSize(width, height);
	}
	
	public void setVisible(boolean visible) {
	
		super.setVisible(visible);
		
		// Re-adds the render panel when mockup mode has removed it, so showing the viewer also
		// restores the live window.
		if(renderWindowPanel_.getParent() != this) {
			add(renderWindowPanel_, BorderLayout.CENTER);
		}
		renderWindowPanel_.setVisible(visible);
		renderWindowPanel_.getRenderWindowInteractor().Modified();
		
		revalidate();
	}
	
	public PolyDataStruct GetInputPDataStruct() {
		return inputStruct_;
	}
	
	public int getMaxNumberOfValidPoints() {
		return maxNumberOfValidPoints_;
	}
	
	public boolean isCloudModified() {
		return isCloudModified_;
	}
	
	public void SetCloudModified(boolean isCloudModified) {
		isCloudModified_ = isCloudModified;
	}
	
	public void setMaxNumberOfPoints(int maxNumberOfValidPoints) {
		this.maxNumberOfValidPoints_ = maxNumberOfValidPoints;
	}

    /**
     * Returns at once when graphics were never built. The context is made current first so the GL
     * resources can be deleted; mappers and properties are deleted and nulled, the prop and grid
     * are taken out of the renderer, and the panel and window are deleted before a VTK garbage
     * collection.
     */
    public void destroy() {
    	
    	if(!initializedGraphics_) {
    		return;
    	}
    	
    	renWindow_.MakeCurrent();
    	
    	removeAll();
    	
    	if(mapperHiRes_ != null) {
    		mapperHiRes_.Delete();
    		mapperHiRes_ = null;
    	}
    	
    	if(mapperLowRes_ != null) {
    		mapperLowRes_.Delete();
    		mapperLowRes_ = null;
    	}
    	
    	if(propertyHiRes_ != null) {
    		propertyHiRes_.Delete();
    		propertyHiRes_ = null;
    	}
    	
    	if(propertyLowRes_ != null) {
    		propertyLowRes_.Delete();
    		propertyLowRes_ = null;
    	}
    	
    	renderWindowPanel_.GetRenderer().RemoveActor(pcdProp3D_);
    	
    	if(grid_ != null) {
			renderWindowPanel_.GetRenderer().RemoveActor(grid_);
			grid_.Delete();
    	}
		
		renderWindowPanel_.Delete();
    	renWindow_.Delete();
    	
		renderWindowPanel_ = null;
    	renWindow_ = null;
    	
		vtkObject.JAVA_OBJECT_MANAGER.gc(false);
		
		initializedGraphics_ = false;
    }
    
	public void init() {
		
		// Until SetPolyData runs, both poly data fields point at the empty structure's data and
		// the bounds are the default instance.
		inputStruct_ = PolyDataStruct.emptyPolydata;
		polyDataHiRes_ =  inputStruct_.pdataHighRes_;
		polyDataLowRes_ = inputStruct_.pdataLowRes_;
		shapesStruc_ = Shapes3DStruct.EMPTY_SHAPES;
    	maxNumberOfValidPoints_ = DEFAULT_MAX_NUMBER_OF_VALID_POINTS;
    	pcdBounds_ = PolyDataStruct.DEFAULT_BOUNDS;
    	idLowRes_ = -1;
    	idHiRes_ = -1;
		
    	toolBar_ = new ToolBar3DVTK(this);
		
		shapeActorMap_ = new HashMap<String, vtkActor>();
				
		// Popups and tooltips are made heavyweight because lightweight ones would be drawn beneath
		// the heavyweight OpenGL canvas.
		JPopupMenu.setDefaultLightWeightPopupEnabled(false);
	    ToolTipManager ttm = ToolTipManager.sharedInstance();
	    ttm.setLightWeightPopupEnabled(false);
	    
	    currViewType = VIEW_TYPE.NONE;
	    currColor = COLOR_TYPE.ELEVATION;
	    currRenderingMode = RENDERING_MODE.POINTS;
		      
	    colorLegend_ = new ColorLegendVTK();
	    colorLegend_.setOrientation(BoxLayout.Y_AXIS);
	    colorLegend_.SetViewer3D(this);
	    
		// Create the lookup table for the elevation color range.
		lookupTable = new vtkLookupTable();
		// Elevations outside the lookup range are drawn in this fixed grey, both above and below.
		double[] offLimitsElevationColor = new double[]{150.0/255.0, 150.0/255.0, 150.0/255.0, 255};
		lookupTable.SetAboveRangeColor(offLimitsElevationColor);
		lookupTable.SetBelowRangeColor(offLimitsElevationColor);
		lookupTable.UseAboveRangeColorOn();
		lookupTable.UseBelowRangeColorOn();

		notifier_ = new Notifier();
		
		colorLegend_.setFloatable(false);
	     
		currRotationDirection_ = ROTATION_DIRECTION.NONE;
		currPanDirection_ = PAN_DIRECTION.NONE;
		currZoomDirection_ = ZOOM_DIRECTION.NONE;
		
		currViewMode = VIEW_MODE.PERSPECTIVE;
		
		// Marks the first half of initialization; isInitialized also needs initializedGraphics_
		// from initGraphics.
		initialized_ = true;

		mockupImage_ = null;
	} 
	
	/**
	 * Does nothing when the mode is unchanged. Turning mockup on takes the live panel out of the
	 * layout so paintComponent draws the cached image; turning it off puts the panel back.
	 */
	public void setRenderMockupImage(boolean value) {
		if(renderMockup == value) {
			return;
		}
		renderMockup = value;
		
		// The image is rebuilt only after the data or shapes have changed. Otherwise the old image
		// is reused.
	    
		if(value) {
    		
	    	// The snapshot is rebuilt only when data is loaded and data or shapes changed since
	    	// the last one. It renders offscreen at panel size with a copy of the current camera,
	    	// the cloud forced to the high-resolution level, the grid and all shape actors.
	    	if(inputStruct_ != PolyDataStruct.emptyPolydata && changedMockupImage_) {
	    		pcdProp3D_.AutomaticLODSelectionOff();
				pcdProp3D_.SetSelectedLODID(idHiRes_);
				
				vtkWin32OpenGLRenderWindow renWinTemp = new vtkWin32OpenGLRenderWindow();
				vtkOpenGLRenderer rendererTemp = new vtkOpenGLRenderer();
				rendererTemp.GetActiveCamera().DeepCopy(renderWindowPanel_.GetRenderer().GetActiveCamera());			
				rendererTemp.AddActor(pcdProp3D_);
				rendererTemp.AddActor(grid_);
				
				Iterator<Map.Entry<String, vtkActor>> it = shapeActorMap_.entrySet().iterator();
				while(it.hasNext()) {
					vtkActor act = (it.next()).getValue();
					rendererTemp.AddActor(act);
				}
					
				rendererTemp.SetBackground(1, 1, 1);
				rendererTemp.SetBackground2(0.75, 0.75, 0.75);
				rendererTemp.GradientBackgroundOn();
				
				renWinTemp.AddRenderer(rendererTemp);
				renWinTemp.SetSize(this.getWidth(), this.getHeight());
				renWinTemp.OffScreenRenderingOn();
				renWinTemp.Render();
				
				vtkUnsignedCharArray array2 = new vtkUnsignedCharArray();
				// The corners are inclusive and the front buffer is read, giving width*height*4
				// bytes: a 640x480 panel yields 1,228,800 bytes.
				renWinTemp.GetRGBACharPixelData(0, 0, this.getWidth() - 1, this.getHeight() - 1, 1, array2, 0);
				byte[] imageBytes = array2.GetJavaArray();
				
				mockupImage_ = rgbaToImage(imageBytes, this.getWidth(), this.getHeight());
				changedMockupImage_ = false;
				
				pcdProp3D_.AutomaticLODSelectionOn();
	    	}
			
	    	remove(renderWindowPanel_);
			
	    } else {
			add(renderWindowPanel_, BorderLayout.CENTER);
		}
		
		repaint();
	}

	/**
	 * Converts bottom-up RGBA bytes into a top-down ARGB image; the byte array must hold at least
	 * width*height*4 entries.
	 */
	private static Image rgbaToImage(byte[] rgba, int width, int height) {
		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		for(int y = 0; y < height; y++) {
			// With height 480, output row 0 reads source row 479, so the picture is flipped to AWT
			// orientation.
			for(int x = 0; x < width; x++) {
				// VTK rows start at the bottom, AWT rows at the top.
				int i = ((height - 1 - y) * width + x) * 4;
				// VTK gives bytes in R, G, B, A order; masking with 0xff avoids sign extension
				// before they are shifted into an ARGB int.
				int argb = ((rgba[i + 3] & 0xff) << 24) | ((rgba[i] & 0xff) << 16)
						| ((rgba[i + 1] & 0xff) << 8) | (rgba[i + 2] & 0xff);
				img.setRGB(x, y, argb);
			}
		}
		return img;
	}

	/**
	 * Asks the next paint to perform a full VTK render rather than a plain repaint.
	 */
	public void render() {
		forceUpdate_ = true;
		repaint();
	}
	
	@Override
	protected void paintComponent(Graphics g) {
		// In mockup mode only the cached image is drawn; if no image exists yet, the live path is
		// used.
		if(renderMockup && mockupImage_ != null) {
			Graphics imageGraphics = g.create();
			imageGraphics.drawImage(mockupImage_, 0, 0, this);
			imageGraphics.dispose();
			
		} else {
			
			if(!renderWindowPanel_.isVisible()) {
				renderWindowPanel_.setVisible(true);
			}
			
			// While the bounds are still the default, resetFront returns without moving the camera
			// and leaves the view type NONE, so every paint retries until data arrives.
			if(currViewType == VIEW_TYPE.NONE || pcdBounds_ == PolyDataStruct.DEFAULT_BOUNDS) {
				resetFront();
			}
			
			if(!forceUpdate_) {
				renderWindowPanel_.repaint();
			} else {
		        renderWindowPanel_.Render();
				forceUpdate_ = false;
			}
		}
	}
	
	public void addNotificationListener(NotificationListener listener) {
		notifier_.addListener(listener);
	}
	
	public void removeNotificationListener(NotificationListener listener) {
		notifier_.removeListener(listener);
	}
	
	public Notifier getNotifier() {
		return notifier_;
	}
	
	public vtkRenderWindowPanel_ForMouseWheelProblem getRenderingWindowPanel() {
		return renderWindowPanel_;
	}
		
	public ToolBar3DVTK getToolBar() {
		return toolBar_;
	}
	
	public boolean isSampledCloudComputed() {
		return wtImageLowRes_ != null;
	}
	
	/**
	 * Switching to parallel projection stores the current position and scale as the baseline that
	 * UpdateCameraPos compares against.
	 */
	public void setParallelProjection(boolean on) {
		renderWindowPanel_.GetRenderer().GetActiveCamera().SetParallelProjection(on ? 1 : 0);
		
		currViewMode = on ? VIEW_MODE.PARALLEL : VIEW_MODE.PERSPECTIVE;
		
		if(on) {
			vtkCamera currCamera = renderWindowPanel_.GetRenderer().GetActiveCamera();
			cameraPos = new double[3];
			for(int i = 0; i < 3; i++) {
				cameraPos[i] = currCamera.GetPosition()[i];
			}
			cameraParallelScale = currCamera.GetParallelScale();
		}
	}
	
	protected void UpdateCurrViewMode() {
		setParallelProjection(currViewMode == VIEW_MODE.PARALLEL);
	}
	
	/**
	 * Applies the color setter for currColor; any value not handled falls back to elevation
	 * colors.
	 */
	protected void SetCurrentColorMode() {
		switch(currColor) {
		case DEFAULT:
			setPointCloudColorToDefaultColors();
			break;
		case IMAGE:
			setPointCloudColorToImageColors();
			break;
		case ELEVATION:
			setPointCloudColorToElevationColors();
			break;
		default:
			setPointCloudColorToElevationColors();
		}
		
		repaint();
	}
	
	protected void SetCurrentRenderingMode() {
		
		switch(currRenderingMode) {
		case POINTS:
			setPointCloudRepresentationToPoints();
			break;
		case SURFACE:
			setPointCloudRepresentationToSurface();
			break;
		default:
			setPointCloudRepresentationToPoints();
		}
		
		repaint();
	}
	
	/**
	 * Selects the "ImageColors" point array as active scalars. Only polyDataHiRes_ is checked, so
	 * both mappers are expected to exist.
	 */
	public void setPointCloudColorToImageColors() {

		if(polyDataHiRes_ != null) {
			currColor = COLOR_TYPE.IMAGE;
			
			mapperHiRes_.UseLookupTableScalarRangeOff();			
			mapperLowRes_.UseLookupTableScalarRangeOff();
			
			mapperHiRes_.SetScalarModeToUsePointData();
			mapperLowRes_.SetScalarModeToUsePointData();
			
			polyDataHiRes_.GetPointData().SetActiveScalars("ImageColors");
			if(polyDataLowRes_ != null) {
				polyDataLowRes_.GetPointData().SetActiveScalars("ImageColors");
			}
			pcdProp3D_.Modified();
		}
	}

	public void setPointCloudColorToDefaultColors() {

		if(polyDataHiRes_ != null) {
			currColor = COLOR_TYPE.DEFAULT;
			
			mapperHiRes_.UseLookupTableScalarRangeOff();			
			mapperLowRes_.UseLookupTableScalarRangeOff();
			
			mapperHiRes_.SetScalarModeToUsePointData();
			mapperLowRes_.SetScalarModeToUsePointData();
			
			polyDataHiRes_.GetPointData().SetActiveScalars("DefaultColors");
			if(polyDataLowRes_ != null) {
				polyDataLowRes_.GetPointData().SetActiveScalars("DefaultColors");
			}
			pcdProp3D_.Modified();
		}
	}
	
	/**
	 * Colors from the field array "ElevationColors" through the lookup table over
	 * slideMin_..slideMax_, using the table's range instead of the data's.
	 */
	public void setPointCloudColorToElevationColors() {
		if(mapperHiRes_ !=  null) {
			currColor = COLOR_TYPE.ELEVATION;
			
			lookupTable.SetRange(slideMin_, slideMax_);
			lookupTable.Build();
			mapperHiRes_.SetLookupTable(lookupTable);
			mapperLowRes_.SetLookupTable(lookupTable);
			
			mapperHiRes_.UseLookupTableScalarRangeOn();
			mapperLowRes_.UseLookupTableScalarRangeOn();
			
			mapperHiRes_.SelectColorArray("ElevationColors");
			mapperLowRes_.SelectColorArray("ElevationColors");
			
			mapperHiRes_.SetScalarModeToUsePointFieldData();
			mapperLowRes_.SetScalarModeToUsePointFieldData();
			
			pcdProp3D_.Modified();
		}
	}
	
	/**
	 * Changes the drawing style only; the data and colors stay as they are.
	 */
	public void setPointCloudRepresentationToPoints() {

		if(propertyHiRes_ != null) {
			currRenderingMode = RENDERING_MODE.POINTS;
			
			propertyHiRes_.SetRepresentationToPoints();
			if(polyDataLowRes_ != null) {
				propertyLowRes_.SetRepresentationToPoints();
			}
			pcdProp3D_.Modified();
		}
	}
	
	public void setPointCloudRepresentationToSurface() {
		
		if(propertyHiRes_ != null) {
			currRenderingMode = RENDERING_MODE.SURFACE;
			
			propertyHiRes_.SetRepresentationToSurface();
			if (isSampledCloudComputed()) {
				propertyLowRes_.SetRepresentationToSurface();
			}
			pcdProp3D_.Modified();
		}
	}
	
	/**
	 * Toggles the shape and its bounding-box actor together; unknown names are ignored except for
	 * the repaint.
	 */
	public void setShapeVisibility(String name, boolean on) {
		vtkActor actor = shapeActorMap_.get(name);
		if(actor != null) {
			actor.SetVisibility(on ? 1 :0);
			actor.Modified();
		}
		
		vtkActor aBBox = shapeActorMap_.get(name+"BBox");
		if(aBBox != null) {
			aBBox.SetVisibility(on ? 1 :0);
			aBBox.Modified();
		}
		
		repaint();
	}
	
	/**
	 * Covers bounding-box actors as well, since they sit in the same map.
	 */
	public void setAllShapesVisibility(boolean on) {
		
		int btoi = on ? 1 : 0;
		
		for(Map.Entry<String, vtkActor> entry : shapeActorMap_.entrySet()) {
			if(entry.getValue() != null) {
				entry.getValue().SetVisibility(btoi);
			}
		}
		
		repaint();
	}

	/**
	 * Takes effect on the next render; no repaint is requested here.
	 */
	public void setGridVisibility(boolean on) {
		if(grid_ != null) {
			grid_.SetVisibility(on ? 1 :0);
		}
	}
	
	void DistanceWidgetPlacePoint() {
		int counter = 0;
	}

	void PrintFrameRate() {
		// Writes the last render time and the estimated times of each level into corner annotation
		// slots 0, 3 and, with a sampled cloud, 2.
		double renderTime = renderWindowPanel_.GetRenderer().GetLastRenderTimeInSeconds();
		double estimatedTime_low = 0.0;
		
		if (isSampledCloudComputed()) {
			estimatedTime_low = pcdProp3D_.GetLODEstimatedRenderTime(idLowRes_);
		}
		double estimatedTime_hi = pcdProp3D_.GetLODEstimatedRenderTime(idHiRes_);
		
		boolean printOnViewOrConsole = true;
		if (printOnViewOrConsole) {
			if (isSampledCloudComputed()) {
				cornerText_.SetText(2, "Estimated Time low: " + String.format("%.4f", estimatedTime_low));
			}
			cornerText_.SetText(3, "Estimated Time HI: " + String.format("%.4f", estimatedTime_hi));
			cornerText_.SetText(0, "Render time: " + String.format("%.4f", renderTime));
		}
		else {
			if (isSampledCloudComputed()) {
				System.out.println("Estimated Time low: " + String.format("%.4f", estimatedTime_low));
			}
			System.out.println("Estimated Time HI: " + String.format("%.4f", estimatedTime_hi));
			System.out.println("Render time: " + String.format("%.4f", renderTime));
		}
	}
	
	/** Maps the screen values to the defined elevation range an updates the color range info
	 * @param slideMin
	 * @param slideMax
	 */
	void UpdateElevationColors(double slideMin, double slideMax) {
		
		// Returns without change until both mappers, the lookup table and the bounds exist.
		if(lookupTable == null || mapperHiRes_ == null || mapperLowRes_ == null || pcdBounds_ == null) {
			return;
		}
		
		// Slider fractions are mapped onto the z bounds: zmin 10, zmax 30, fractions 0.25 and 0.75
		// give an elevation range of 15 to 25.
		slideMin_ = pcdBounds_[4] + slideMin*(pcdBounds_[5] - pcdBounds_[4]);
		slideMax_ = pcdBounds_[4] + slideMax*(pcdBounds_[5] - pcdBounds_[4]);
		lookupTable.SetRange(slideMin_, slideMax_);

		lookupTable.Build();
		
		mapperHiRes_.SetLookupTable(lookupTable);
		mapperLowRes_.SetLookupTable(lookupTable);
		render();
	}

	
	/**
	 * Collects depth values in pixel order for every pixel whose mask entry is non-zero. It uses
	 * the first non-empty buffer among 16-bit, 32-bit and 8-bit pixels, and the mask must cover
	 * that buffer. There must be no more non-zero entries than nValidPoints, or the write runs
	 * past the array.
	 */
	public static int[] GetDepthValues(ImagePixels depth, ValidPointsInfo validPointsInfo) {

		int[] depthValues = new int[validPointsInfo.nValidPoints];
		
		// Get the depth (z) values and put it in the elevation array.
		int iValidPoint = 0;
		int de;
		if (depth.pixelsUInt16 != null && depth.pixelsUInt16.length > 0) {
			// use depth image with 16-bit pixels
			for (de = 0; de < depth.pixelsUInt16.length; de++) {
				if (validPointsInfo.mask[de] != 0) {
					// Masking reads the 16-bit pixel as unsigned: a stored -1 becomes 65535.
					depthValues[iValidPoint++] = depth.pixelsUInt16[de] & 0xffff;
				}
			}
		}
		else if (depth.pixelsUInt32 != null && depth.pixelsUInt32.length > 0) {
			// use depth image with 32-bit pixels
			for (de = 0; de < depth.pixelsUInt32.length; de++) {
				if (validPointsInfo.mask[de] != 0) {
					depthValues[iValidPoint++] = depth.pixelsUInt32[de] & 0xffffffff;
				}
			}
		}
		else {
			// use depth image with 8-bit pixels
			for (de = 0; de < depth.pixels.length; de++) {
				if (validPointsInfo.mask[de] != 0) {
					depthValues[iValidPoint++] = depth.pixels[de] & 0xff;
				}
			}
		}
		
		return depthValues;
	}

	/**
	 * This function adds the LOD actors to the distance widget
	 * to be used as a list of points to draw on 
	 */
	void AddPropsToDistanceWidgetPointPlacer() {
		// Adds every actor of the LOD prop to the point placer so distance handles snap to either
		// level's surface; InitDistanceWidget must have created the placer first.
		vtkPropCollection LODactors = new vtkPropCollection();
		pcdProp3D_.GetActors(LODactors);
		
		LODactors.InitTraversal();
		vtkProp LODactor;
		while((LODactor = LODactors.GetNextProp()) != null) {
			polyDataPointPlacer_.AddProp(LODactor);
		}
	}
	
	void InitDistanceWidget() {
		
		// init widget 
		distanceWidget_ = new vtkDistanceWidget();	
		// The widget is built with a 2D distance representation whose two handles are 3D points,
		// drawn in yellow with a white axis and enlarged label font.
		distanceWidget_.CreateDefaultRepresentation();
		
		// init representation 
		distanceRepresentation2D_ = new vtkDistanceRepresentation2D();
		
		// init representation handles
		pointHandleRepresentation3D_ = new vtkPointHandleRepresentation3D();
		pointHandleRepresentation3D_.GetProperty().SetLineWidth(4);
		pointHandleRepresentation3D_.GetProperty().SetColor(1, 1, 0);
		distanceRepresentation2D_.SetHandleRepresentation(pointHandleRepresentation3D_);
		distanceRepresentation2D_.InstantiateHandleRepresentation();
		
		// init axis 
		distanceRepresentation2D_.GetAxisProperty().SetLineWidth(3);
		distanceRepresentation2D_.GetAxisProperty().SetColor(1, 1, 1);
		distanceRepresentation2D_.GetAxis().SetFontFactor(3);
		
		// set the point placer
		polyDataPointPlacer_ = new vtkPolygonalSurfacePointPlacer();
		// Both handles share one polygonal surface placer, so their points land on the props added
		// by AddPropsToDistanceWidgetPointPlacer.
		distanceRepresentation2D_.GetPoint1Representation().SetPointPlacer(polyDataPointPlacer_);
		distanceRepresentation2D_.GetPoint2Representation().SetPointPlacer(polyDataPointPlacer_);	
		((vtkPointHandleRepresentation3D)distanceRepresentation2D_.GetPoint1Representation()).SmoothMotionOff();
		((vtkPointHandleRepresentation3D)distanceRepresentation2D_.GetPoint2Representation()).SmoothMotionOff();
		
		// tie it all together
		distanceWidget_.SetRepresentation(distanceRepresentation2D_);
		distanceWidget_.SetInteractor(renderWindowPanel_.GetRenderWindow().GetInteractor());
		
		// turn off the widget for the moment 
		distanceWidget_.EnabledOff();
	}
	
	/**
	 * This function applies all non-data drive settings to the
	 * renderer window and interactor and any other vtk visualization
	 * related data
	 */
	private void initGraphics() {
		
		// The render window is made current before the panel is built on it. The trackball camera
		// style drives mouse interaction, and the desired update rate of 30 is what the LOD prop
		// uses to choose a level while the view moves.
		long startTime = System.currentTimeMillis();
		renWindow_ = new vtkWin32OpenGLRenderWindow();
		renWindow_.MakeCurrent();
		
		renderWindowPanel_ = new vtkRenderWindowPanel_ForMouseWheelProblem(renWindow_);
		renderWindowPanel_.setInteractorStyle(new vtkInteractorStyleTrackballCamera());
		
		renderWindowPanel_.getRenderWindowInteractor().SetDesiredUpdateRate(30.0);
		renderWindowPanel_.getRenderWindowInteractor().SetNumberOfFlyFrames(1);
		renderWindowPanel_.GetRenderer().SetBackground(1.0, 1.0, 1.0);
		renderWindowPanel_.GetRenderer().SetBackground2(0.75, 0.75, 0.75);
		renderWindowPanel_.GetRenderer().GradientBackgroundOn();
		
	    setLayout(new BorderLayout());
	    
	    setSize(new Dimension(50, 50));
	    setPreferredSize(new Dimension(50, 50));
	    
		removeAll();
		add(renderWindowPanel_, BorderLayout.CENTER);
	    
		// Both mappers get empty poly data so the LOD prop can render before any cloud is loaded.
		mapperHiRes_ = new vtkOpenGLPolyDataMapper();
		mapperHiRes_.SetInputData(new vtkPolyDataWithDepth());
		
		mapperLowRes_ = new vtkOpenGLPolyDataMapper();
		mapperLowRes_.SetInputData(new vtkPolyDataWithDepth());
		
		propertyHiRes_ = new vtkOpenGLProperty();
		propertyHiRes_.SetRepresentationToPoints();
		
		propertyLowRes_ = new vtkOpenGLProperty();	
		propertyLowRes_.SetRepresentationToPoints();
		
		pcdProp3D_ = new vtkLODProp3D();
		// The high-resolution level is added first; both levels start with an estimated render
		// time of 0.
		idHiRes_ = pcdProp3D_.AddLOD(mapperHiRes_, propertyHiRes_, 0);
		idLowRes_ = pcdProp3D_.AddLOD(mapperLowRes_, propertyLowRes_, 0);
		
		long elapsedTime = System.currentTimeMillis() - startTime;
		System.out.println("3D init: " + elapsedTime);
		
		startTime = System.currentTimeMillis();
		if(grid_ != null) {
			renderWindowPanel_.GetRenderer().RemoveActor(grid_);
		}
		// The grid shares the renderer's camera and its visibility follows the toolbar setting.
		grid_ = createGrid();
		renderWindowPanel_.GetRenderer().AddActor(grid_); 
		
		setGridVisibility(toolBar_.isGridVisible());
		
		elapsedTime = System.currentTimeMillis() - startTime;
		System.out.println("Grid: " + elapsedTime);
		
		pcdProp3D_.Modified();
		
		// The widget must exist before its point placer can receive the LOD actors.
		InitDistanceWidget();
		AddPropsToDistanceWidgetPointPlacer();
	    
		renderWindowPanel_.GetRenderer().AddActor(pcdProp3D_);
	    
		// With default bounds this leaves the view type NONE, so the camera is placed later by
		// paintComponent or SetPolyData.
		resetCurrView();
		
		setPointCloudColorToElevationColors();
		
		elapsedTime = System.currentTimeMillis() - startTime;
		System.out.println("Actor: " + elapsedTime);
		
	    renderWindowPanel_.setMinimumSize(new Dimension(1, 1));
	    
		initializedGraphics_ = true;
	}
	
	public void setForceUpdate(boolean value) {
		forceUpdate_ = value;
	}
	
	public void setForceHideShapes(boolean value) {
		forceHideShapes_ = value;
	}
	
	public boolean areShapesHidden() {
		return forceHideShapes_;
	}
	
	public void SetPolyData(PolyDataStruct inputData) {
		
		// Mouse input is blocked while the mappers and lookup table are swapped and is unblocked
		// at the end.
		deactivateInteraction_ = true;
		
		if(inputData.pdataHighRes_ == null) {
			return;
		}
		
		// The old structure's RefCount is decremented and the new one incremented, so each
		// structure counts the viewers that hold it.
		if(inputStruct_ != null) {
			inputStruct_.RefCount--;
		}
		
		inputStruct_ = inputData;
		inputStruct_.RefCount++;
		
		changedMockupImage_ = true;
		
		toolBar_.enableMeshButtons(false);
		
		currImageID_ = inputData.ID_;
		polyDataHiRes_ = inputData.pdataHighRes_;
		wtImageHiRes_ = inputData.imageHighRes_;
		
		validPointsInfoHiRes_ = inputData.infoHighRes_;
		if (wtImageHiRes_ == null) {
			return;
		}
		
		// The image colors button is enabled only when the image carries intensity data.
		boolean intensityDataPresent = false;
		if (wtImageHiRes_.getIntensityLength() > 0) {
			intensityDataPresent = true;
			toolBar_.enableImageColorsButton(true);
		} else {
			toolBar_.enableImageColorsButton(false);
		}
		ImagePixels intensityPixelsHiRes = null;
		if(intensityDataPresent) {
			intensityPixelsHiRes = wtImageHiRes_.getConvertedIntensityImagePixels();
		}
		
		WTPointCloud inputPcdHiRes = wtImageHiRes_.getPointCloud().getWireType();
		
		// Returns when the point cloud is null or empty, or when intensity is present but its
		// pixels are missing or all four pixel arrays are empty; the mappers switch input only
		// after these checks.
		if (inputPcdHiRes.isNull || inputPcdHiRes.list.length == 0 ||
				(intensityDataPresent && (
				intensityPixelsHiRes == null || 
				intensityPixelsHiRes.pixels.length == 0 &&
				intensityPixelsHiRes.pixelsUInt16.length == 0 &&
				intensityPixelsHiRes.pixelsUInt32.length == 0 &&
				intensityPixelsHiRes.pixelsRGB.length == 0 ))) {
			return;
		}
			
		// Bounds come from the high-resolution poly data and drive the color range, grid, clipping
		// range and camera resets below.
		pcdBounds_ = polyDataHiRes_.GetBounds();
		
		wtImageLowRes_ = inputData.imageLowRes_;
		polyDataLowRes_ = inputData.pdataLowRes_;
		validPointsInfoLowRes_ = inputData.infoLowRes_;
		
		MakeCurrentContext();
		
		long startTime = System.currentTimeMillis();
		
		mapperHiRes_.SetInputData(polyDataHiRes_);
		if(polyDataLowRes_ != null) {
			mapperLowRes_.SetInputData(polyDataLowRes_);
		}
		
		long elapsedTime = System.currentTimeMillis() - startTime;
		System.out.println("Switched input: " + elapsedTime);
		
		startTime = System.currentTimeMillis();
		
		// Color range defaults to the full z extent, which the legend slider positions then narrow
		// in UpdateElevationColors.
		colorLegend_.setRange((float)pcdBounds_[4], (float)pcdBounds_[5]);
		
		slideMin_ = (float)pcdBounds_[4];
		slideMax_ = (float)pcdBounds_[5];
		
		lookupTable.SetRange((float)pcdBounds_[4], (float)pcdBounds_[5]);
		lookupTable.Build();
		mapperHiRes_.SetLookupTable(lookupTable);
		mapperHiRes_.UseLookupTableScalarRangeOn();
		
		mapperLowRes_.SetLookupTable(lookupTable);
		mapperLowRes_.UseLookupTableScalarRangeOn();
		
		elapsedTime = System.currentTimeMillis() - startTime;
		System.out.println("Update color range: " + elapsedTime);
		
		startTime = System.currentTimeMillis();
		
		setParallelProjection(toolBar_.isParallelProjectionSelected());
		
		toolBar_.enableMeshButtons(true);
		
		refreshGrid();

		SetCloudModified(true);
		
		// The stored color, representation and projection modes are reapplied to the new mappers
		// and properties.
		SetCurrentColorMode();
		SetCurrentRenderingMode();
		UpdateCurrViewMode();
		
		UpdateElevationColors(colorLegend_.sliderPercMin_, colorLegend_.sliderPercMax_);
		
		renderWindowPanel_.GetRenderer().ResetCameraClippingRange(pcdBounds_);
		
		// When the current camera sees none of the new cloud, the view resets to the front.
		if(IsCameraPointingAway()) {
			resetFront();
		}
		
		elapsedTime = System.currentTimeMillis() - startTime;
		System.out.println("Render: " + elapsedTime);
		
		deactivateInteraction_ = false;
	}
	
	protected boolean IsCameraPointingAway() {

		// Area-picks the whole viewport in pixels and reports true when no prop was picked.
		double[] viewPort = renderWindowPanel_.GetRenderer().GetViewport();

		int[] winSize = renWindow_.GetSize();

		vtkAreaPicker picker = new vtkAreaPicker();
		picker.SetRenderer(renderWindowPanel_.GetRenderer());
		int pickedAnything = picker.AreaPick(
				(int)viewPort[0] * (winSize[0]-1), 
				(int)viewPort[1] * (winSize[1]-1), 
				(int)viewPort[2] * (winSize[0]-1), 
				(int)viewPort[3] * (winSize[1]-1), 
				renderWindowPanel_.GetRenderer());
		
		return pickedAnything == 0;
	}
	
	public String getImageID() {
		return currImageID_;
	}
	
	public double[] getPointCloudBounds() {
		return pcdBounds_;
	}
	
	public int getNumberOfShape3DActors() {
		return shapeActorMap_.size();
	}
	
	public boolean hasShape3DActor(String name) {
		return shapeActorMap_.containsKey(name);
	}
	
	/**
	 * Returns null for unknown names; the color components are VTK's 0 to 1 values.
	 */
	public Color getShapeColor(String name) {
		vtkActor actor = shapeActorMap_.get(name);
		if(actor == null) {
			return null;
		}
		double[] col = actor.GetProperty().GetColor();
		return new Color((float)col[0], (float)col[1], (float)col[2]);
	}

	/**
	 * A null argument still releases the old structure's reference, then returns and leaves the
	 * existing actors in place.
	 */
	public void SetShapes(Shapes3DStruct shapes) {
		
		deactivateInteraction_ = true;
		
		if(shapesStruc_ != null) {
			shapesStruc_.RefCount--;
		}
		
		shapesStruc_ = shapes;
		
		if(shapesStruc_ == null) {
			return;
		}
		
		shapesStruc_.RefCount++;
		
		changedMockupImage_ = true;
		
		// All actors, bounding boxes included, are cleared before the shapes are rebuilt one by
		// one.
		removeAllShape3DActors();
		
		Iterator<Map.Entry<String, Shape3DVTK>> it = shapes.shapes_.entrySet().iterator();
		while(it.hasNext()) {
			Map.Entry<String, Shape3DVTK> entry = it.next();
			setShape3DActor(entry.getValue(), entry.getKey());
		}
		
		deactivateInteraction_ = false;
	}

	/**
	 * False turns off automatic selection and pins the high-resolution level; true lets VTK choose
	 * by render time.
	 */
	public void SetAutoPropSwitch(boolean value) {
		if(!value) {
			pcdProp3D_.AutomaticLODSelectionOff();
			if(pcdProp3D_.GetSelectedLODID() != idHiRes_) {
				pcdProp3D_.SetSelectedLODID(idHiRes_);
			}
		} else {
			pcdProp3D_.AutomaticLODSelectionOn();
		}
	}
	
	protected void setShape3DActor(Shape3DVTK shape, String name) {

		// The actor is built against the cloud bounds, and an actor already stored under the same
		// name is taken out of the renderer.
		vtkActor actor = shape.createActor(pcdBounds_);
		vtkActor oldActor = shapeActorMap_.put(name, actor);
		if(oldActor != null) {
			renderWindowPanel_.GetRenderer().RemoveActor(oldActor);
		}
		if(actor != null) {
			renderWindowPanel_.GetRenderer().AddActor(actor);
			
			if(!shapeActorMap_.isEmpty()) {
				toolBar_.enableShape3DButton(true);
			}
			
			int isActorVisible = 0;
			// A shape is shown only when shapes are enabled and visible in the toolbar and the
			// shape itself is visible.
			if(toolBar_.areShapesEnabled() && toolBar_.areShapesVisible() && shape.isVisible()) {
				isActorVisible = 1;
			}
			
			actor.SetVisibility(isActorVisible);
			actor.Modified();
			
			// The box actor is stored under name+"BBox" and copies the shape actor's visibility.
			if(shape.getBoundingBoxVisibilty()) {
				vtkActor actorBB = shape.createBoxActor();
				vtkActor oldactorBB = shapeActorMap_.put(name+"BBox", actorBB);
				if(oldactorBB != null) {
					renderWindowPanel_.GetRenderer().RemoveActor(oldactorBB);
				}
				if(actorBB != null) {
					renderWindowPanel_.GetRenderer().AddActor(actorBB);
					actorBB.SetVisibility(actor.GetVisibility());
					actorBB.Modified();
				}
			}
		}
		
		render();
	}
	
	public void removeShape3DActor(String name) {
		
		// The box is removed first; the render and button update happen only when the shape actor
		// itself existed.
		vtkActor actorBB = shapeActorMap_.remove(name+"BBox");
		if(actorBB != null) {
			renderWindowPanel_.GetRenderer().RemoveActor(actorBB);
		}
		vtkActor actor = shapeActorMap_.remove(name);
		if(actor != null) {
			renderWindowPanel_.GetRenderer().RemoveActor(actor);
			render();
			
			if(shapeActorMap_.isEmpty()) {
				toolBar_.enableShape3DButton(false);
			}
		}
	}
	
	public boolean HasShapes() {
		return !shapeActorMap_.isEmpty();
	}
	
	public void removeAllShape3DActors() {
		
		// Actors are taken out of the renderer before the map is cleared, so none stay drawn.
		for(Map.Entry<String, vtkActor> entry : shapeActorMap_.entrySet()) {
			if(entry.getValue() != null) {
				renderWindowPanel_.GetRenderer().RemoveActor(entry.getValue());
			}
		}
		
		repaint();
		
		shapeActorMap_.clear();
		
		toolBar_.enableShape3DButton(false);
	}

	public double getAxesPaddingOffset() {
		
		// Padding is 0 without a visible grid; otherwise it is the label offset plus the height of
		// a sample string in the label font plus 2, for example 20 + 15 + 2 = 37.
		if(grid_ == null) {
			return 0;
		}
		double axisLabelOffset = 0;
		if(grid_.GetVisibility() == 1) {
			axisLabelOffset = grid_.GetLabelOffset();
			vtkTextProperty labelProperty = grid_.GetLabelTextProperty(0);

			// FontMetrics has a protected constructor, hence the empty anonymous subclass; the
			// bounds are measured with a null Graphics.
			Font font = new Font(labelProperty.GetFontFamilyAsString(), Font.PLAIN, labelProperty.GetFontSize());
			// FontMetrics gives us more details
			FontMetrics metrics = new FontMetrics(font) {
				// keep this empty.
			};
			// Get the height of a line of text in this font and render context
			double stringHeight = metrics.getStringBounds("STRING", null).getHeight();
			axisLabelOffset += stringHeight + 2.0;
		}

		return axisLabelOffset;
	}
	
	public double[] getSceneBounds() {
		
		// Default bounds are replaced by the structure's original bounds; this changes pcdBounds_
		// itself, not only the result.
		if(pcdBounds_ == PolyDataStruct.DEFAULT_BOUNDS) {
			pcdBounds_ = inputStruct_.originalBounds_;
		}
		
		double paddingOffset = getAxesPaddingOffset();
		if(paddingOffset == 0.0) {
			return pcdBounds_;
		}
		
		// Each minimum is lowered and each maximum raised by the padding: bounds (0,10,0,10,0,5)
		// with padding 2 become (-2,12,-2,12,-2,7). With no padding the shared array itself is
		// returned.
		double[] resBounds = Arrays.copyOf(pcdBounds_, pcdBounds_.length);
		
		for(int i = 0; i < resBounds.length; i++) {
			if((i % 2) == 0) {
				resBounds[i] -= paddingOffset;
			} else {
				resBounds[i] += paddingOffset;
			}
		}

		return resBounds;
	}

	public double GetSceneDiagonal() {
		double[] p1 = {pcdBounds_[0], pcdBounds_[2], pcdBounds_[4]};
		double[] p2 = {pcdBounds_[1], pcdBounds_[3], pcdBounds_[5]};
		// Diagonal length of the bounds box: extents 3, 4 and 0 give 5.
		return Math.sqrt(mathUtils.Distance2BetweenPoints(p2, p1));
	}

	/**
	 * Reapplies the current view type; NONE falls back to the front view.
	 */
	public void resetCurrView() {
		
		switch(currViewType) {
		case FRONT:
			resetFront();
			break;
		case BOTTOM:
			resetBottom();
			break;
		case LEFT:
			resetLeft();
			break;
		default:
			resetFront();
		}
	}
	
	public void resetFront() {
		currViewType = VIEW_TYPE.FRONT;
		resetCameraPos(currViewType);
	}
	
	public void resetLeft() {
		currViewType = VIEW_TYPE.LEFT;
		resetCameraPos(currViewType);
	}
	
	public void resetBottom() {
		currViewType = VIEW_TYPE.BOTTOM;
		resetCameraPos(currViewType);
	}
	
	protected void resetCameraPos(VIEW_TYPE viewType) {
		
		// Without real bounds nothing moves and the view type is marked NONE so a later paint
		// retries.
		if(pcdBounds_ == PolyDataStruct.DEFAULT_BOUNDS) {
			currViewType = VIEW_TYPE.NONE;
			return;
		}
			
		double[] sceneBounds = getSceneBounds();
		
		double[] centerPt = new double[3];
		centerPt[0] = 0.5*(sceneBounds[0]+sceneBounds[1]);
		centerPt[1] = 0.5*(sceneBounds[2]+sceneBounds[3]);
		centerPt[2] = 0.5*(sceneBounds[4]+sceneBounds[5]);
		
		vtkCamera cam = renderWindowPanel_.GetRenderer().GetActiveCamera();
		cam.SetFocalPoint(centerPt[0], centerPt[1], centerPt[2]);
		
		switch (viewType) {
		case FRONT:
			// The camera looks at the scene center from one axis extent away: front from +z,
			// bottom from -y, left from -x. For z bounds 0..10 and center z 5, the front camera
			// sits at z 15 before ResetCamera reframes along that line.
			cam.SetPosition(centerPt[0], centerPt[1], (centerPt[2] + (sceneBounds[5]-sceneBounds[4])));
			break;
		case BOTTOM: 
			cam.SetPosition(centerPt[0], (centerPt[1] - (sceneBounds[3]-sceneBounds[2])), centerPt[2]);
			break;
		case LEFT:
			cam.SetPosition((centerPt[0] - (sceneBounds[1]-sceneBounds[0])), centerPt[1], centerPt[2]);
			break;
		default:
			cam.SetPosition(centerPt[0], centerPt[1], (centerPt[2] + (sceneBounds[5]-sceneBounds[4])));
		}

		cam.SetViewUp(0,1,0);
		cam.SetParallelScale(1);

		// ResetCamera fits the scene while keeping the viewing direction, and also recomputes the
		// parallel scale set to 1 just above.
		renderWindowPanel_.GetRenderer().ResetCamera();

		// store this position and parallel scale to update the
	    // camera if necessary
		cameraPos = cam.GetPosition();
		// The new baseline lets UpdateCameraPos measure later zooms from this framing.
		cameraParallelScale = cam.GetParallelScale();
	    
	    if(currViewMode == VIEW_MODE.PARALLEL) {
			UpdateCameraPos();
	    }
	    
		render();	
	}
	
	@Override
	public void floatableClosing() {
		// The floating flag changes only after full initialization; addNotify reads it.
		if(isInitialized()) {
			renderWindowPanel_.isFloating_ = false;
		}
	}

	@Override
	public void floatableOpened() {
		if(isInitialized()) {
			renderWindowPanel_.isFloating_ = true;
		}
	}

	public ColorLegendVTK getColorLegend() {
		return colorLegend_;
	}
	
	public void setToolBarFlotable(boolean flotable) {
		toolBar_.setFloatable(flotable);
	}
	
	public void setColorLegendFlotable(boolean flotable) {
		colorLegend_.setFloatable(flotable);
	}
	
	//----------------------- Mesh creation section ----------------------- 
	
	private static float[] zDiffDistribution(WTPointCloud wtPcd, byte[] mask) {
		// Uses Welford's method for mean and variance 
        float mean = 0;
        float variance = 0;
        int nValues = 0;

		// Welford's running statistics are taken over the absolute z differences between each
		// valid grid point and its valid right and lower neighbours; the last row and column act
		// only as neighbours. Points are stored as x, y, z triples, so z of point i is at i*3+2.
		// Differences 1, 2 and 3 give a mean of 2 and a variance sum of 2, so 2/(3-1) = 1 and a
		// deviation of 1.
		for (int v = 0; v < wtPcd.height-1; v++) {
			for (int u = 0; u < wtPcd.width-1; u++) {
				int idx0 = v * wtPcd.width + u;
				if (mask[idx0] == 0) continue;
		        int idx0_z = idx0*3+2;
		        
		        int idx1 = idx0 + 1;
		        int idx1_z = idx0_z+3;
		        if (mask[idx1] != 0) {  
			        nValues++;
					float diff = Math.abs(wtPcd.list[idx0_z]-wtPcd.list[idx1_z]);
					float delta = diff - mean;
					mean += delta/nValues;
					variance += delta*(diff - mean);
		        }
		        
		        int idx2 = (v + 1) * wtPcd.width + u;
		        int idx2_z = idx2*3+2;
		        if (mask[idx2] != 0) {
			        nValues++;
					float diff = Math.abs(wtPcd.list[idx0_z]-wtPcd.list[idx2_z]);
					float delta = diff - mean;
					mean += delta/nValues;
					variance += delta*(diff - mean);
		        }
			}
		}
		
		float[] ret = new float[2];
		ret[0] = mean;
		ret[1] = (variance/(nValues-1));
		ret[1] = (float) Math.sqrt(ret[1]);

		return ret;
	}
	
	/**
	 * True only when every pair of the three depths differs by strictly less than the limit.
	 */
	private static boolean checkPoints(float z0, float z1, float z2, float maxZDiff) {
		return (Math.abs(z0-z1) < maxZDiff) && (Math.abs(z0-z2) < maxZDiff) && (Math.abs(z1-z2) < maxZDiff); 
	}
	
	/**
	 * Triangulates an organized grid cell by cell, skipping triangles whose corner depths differ
	 * by the mean plus one standard deviation of neighbour differences or more. Each triangle is
	 * stored as a count of 3 followed by three indices in valid-point numbering, the legacy VTK
	 * cell layout.
	 */
	private static vtkIdTypeArray createTriangles(WTPointCloud wtPcd, ValidPointsInfo validPointsInfo) {
		float[] zDistr = zDiffDistribution(wtPcd, validPointsInfo.mask);
		float maxZDiff = zDistr[0] + zDistr[1];
		
		// At most two triangles of four ints per cell: a 3x3 grid has 4 cells and a buffer of 32
		// ints.
		int[] aTriangles_all = new int[(wtPcd.height-1) * (wtPcd.width-1) * 2 * 4];
		int iTriangle = 0;
		
		for (int v = 0; v < wtPcd.height-1; v++) {
			for (int u = 0; u < wtPcd.width-1; u++) {
				int idx0 = v * wtPcd.width + u;
				int idx1 = idx0 + 1;
				int idx2 = (v + 1) * wtPcd.width + u;
				int idx3 = idx2 + 1;
				
		        int idx0_z = idx0*3+2;
		        int idx1_z = idx0_z+3;
		        int idx2_z = idx2*3+2;
		        int idx3_z = idx2_z+3;
		        
		        boolean pt0Valid = (validPointsInfo.mask[idx0] != 0);
		        boolean pt1Valid = (validPointsInfo.mask[idx1] != 0);
		        boolean pt2Valid = (validPointsInfo.mask[idx2] != 0);
		        boolean pt3Valid = (validPointsInfo.mask[idx3] != 0);
		        
				// 0             1 2                3             
		        // ----------------                ----------------
		        // |              |                |              |
		        // |      a       |                |      b       |
		        // |              |                |              | 
		        // | 2             0 3             | 1             2
		        // ----------------                ----------------

		        if (!pt0Valid) {
			        // Corners 0..3 are top-left, top-right, bottom-left and bottom-right. A
			        // missing corner 0 gives 1-2-3, a missing corner 1 gives 0-2-3, and a missing
			        // corner 2 gives 0-3-1. With corners 0, 1 and 2 present, 0-2-1 is added, plus
			        // 1-2-3 when corner 3 is valid; each triangle needs all its corners valid and
			        // must pass the depth check.
			        if (pt1Valid && pt2Valid && pt3Valid) {
						if (checkPoints(wtPcd.list[idx1_z], wtPcd.list[idx2_z], wtPcd.list[idx3_z], maxZDiff)) {
					        aTriangles_all[iTriangle*4] = 3;
					        aTriangles_all[iTriangle*4 + 1] = validPointsInfo.validPointIndices[idx1];
					        aTriangles_all[iTriangle*4 + 2] = validPointsInfo.validPointIndices[idx2];
					        aTriangles_all[iTriangle*4 + 3] = validPointsInfo.validPointIndices[idx3];
					    
							iTriangle++;
						}
				    }
		        } else {
			        if (!pt1Valid) {
				        if (pt2Valid && pt3Valid) {
							if (checkPoints(wtPcd.list[idx0_z], wtPcd.list[idx2_z], wtPcd.list[idx3_z], maxZDiff)) {
						        aTriangles_all[iTriangle*4] = 3;
						        aTriangles_all[iTriangle*4 + 1] = validPointsInfo.validPointIndices[idx0];
						        aTriangles_all[iTriangle*4 + 2] = validPointsInfo.validPointIndices[idx2];
						        aTriangles_all[iTriangle*4 + 3] = validPointsInfo.validPointIndices[idx3];
					       
								iTriangle++;
							}
				        }
			        } else {
				        if (!pt2Valid) {
				        	if (pt3Valid) { 
							    if (checkPoints(wtPcd.list[idx0_z], wtPcd.list[idx3_z], wtPcd.list[idx1_z], maxZDiff)) {
							        aTriangles_all[iTriangle*4] = 3;
							        aTriangles_all[iTriangle*4 + 1] = validPointsInfo.validPointIndices[idx0];
							        aTriangles_all[iTriangle*4 + 2] = validPointsInfo.validPointIndices[idx3];
							        aTriangles_all[iTriangle*4 + 3] = validPointsInfo.validPointIndices[idx1];
						       
									iTriangle++;
									}
							}
				        } else {
							if (checkPoints(wtPcd.list[idx0_z], wtPcd.list[idx1_z], wtPcd.list[idx2_z], maxZDiff)) {
						        aTriangles_all[iTriangle*4] = 3;
						        aTriangles_all[iTriangle*4 + 1] = validPointsInfo.validPointIndices[idx0];
						        aTriangles_all[iTriangle*4 + 2] = validPointsInfo.validPointIndices[idx2];
						        aTriangles_all[iTriangle*4 + 3] = validPointsInfo.validPointIndices[idx1];
					       
								iTriangle++;
							}
							if (pt3Valid && checkPoints(wtPcd.list[idx1_z], wtPcd.list[idx2_z], wtPcd.list[idx3_z], maxZDiff)) {
						        aTriangles_all[iTriangle*4] = 3;
						        aTriangles_all[iTriangle*4 + 1] = validPointsInfo.validPointIndices[idx1];
						        aTriangles_all[iTriangle*4 + 2] = validPointsInfo.validPointIndices[idx2];
						        aTriangles_all[iTriangle*4 + 3] = validPointsInfo.validPointIndices[idx3];
					       
								iTriangle++;
							}
				        }
			        }
		        }
			}
		}
		
		// The buffer is cut to the triangles written; with none, an empty id array is returned.
		int[] aTriangles = Arrays.copyOf(aTriangles_all, iTriangle*4);
		
		vtkIdTypeArray triArray = new vtkIdTypeArray();
	
		if (iTriangle > 0) {
			vtkIntArray triIntArray = new vtkIntArray();
			// Four components per tuple match the count-plus-three-indices layout; DeepCopy
			// converts the ints into VTK id type.
			triIntArray.SetNumberOfComponents(4);
			triIntArray.SetJavaArray(aTriangles);
			triArray.DeepCopy(triIntArray);
		}
		return triArray;
	}
	
	//----------------------- End of mesh creation section ----------------------- 
	
	private void refreshGrid() {
		// Without data the grid uses pcdBounds_; with data it uses the structure's original
		// bounds.
		if(inputStruct_ == PolyDataStruct.emptyPolydata) {
			grid_.SetBounds(pcdBounds_);
		} else {
			grid_.SetBounds(inputStruct_.originalBounds_);
		}
		grid_.Modified();
		repaint();
	}
	
	private vtkCubeAxesActor createGrid() {
		// Axes are colored red, green and blue for x, y and z. They follow the renderer's camera,
		// fly to the closest triad, and only z gridlines are drawn.
		vtkCubeAxesActor axisActor = new vtkCubeAxesActor();
		axisActor.SetCamera(renderWindowPanel_.GetRenderer().GetActiveCamera());
		axisActor.GetTitleTextProperty(0).SetColor(0.75, 0, 0);
		axisActor.GetLabelTextProperty(0).SetColor(0.75, 0, 0);
		axisActor.GetXAxesLinesProperty().SetColor(0.75, 0, 0);
		axisActor.GetXAxesLinesProperty().SetLineWidth(2.0f);
		axisActor.GetXAxesGridlinesProperty().SetColor(0.75, 0, 0);
		axisActor.GetXAxesGridlinesProperty().SetLineWidth(1.0f);
		axisActor.GetXAxesInnerGridlinesProperty().SetColor(0.75, 0, 0);
		axisActor.GetXAxesInnerGridlinesProperty().SetLineWidth(1.0f);
		axisActor.XAxisLabelVisibilityOn();
		axisActor.XAxisMinorTickVisibilityOn();
		axisActor.XAxisTickVisibilityOn();
		axisActor.XAxisVisibilityOn();
		axisActor.GetTitleTextProperty(1).SetColor(0, 0.75, 0);
		axisActor.GetLabelTextProperty(1).SetColor(0, 0.75, 0);
		axisActor.GetYAxesLinesProperty().SetColor(0, 0.75, 0);
		axisActor.GetYAxesLinesProperty().SetLineWidth(2.0f);
		axisActor.GetYAxesGridlinesProperty().SetColor(0, 0.75, 0);
		axisActor.GetYAxesGridlinesProperty().SetLineWidth(1.0f);
		axisActor.GetYAxesInnerGridlinesProperty().SetColor(0, 0.75, 0);
		axisActor.GetYAxesInnerGridlinesProperty().SetLineWidth(1.0f);
		axisActor.YAxisLabelVisibilityOn();
		axisActor.YAxisMinorTickVisibilityOn();
		axisActor.YAxisTickVisibilityOn();
		axisActor.YAxisVisibilityOn();
		axisActor.GetTitleTextProperty(2).SetColor(0, 0, 0.75);
		axisActor.GetLabelTextProperty(2).SetColor(0, 0, 0.75);
		axisActor.GetZAxesLinesProperty().SetColor(0, 0, 0.75);
		axisActor.GetZAxesLinesProperty().SetLineWidth(2.0f);
		axisActor.GetZAxesGridlinesProperty().SetColor(0, 0, 0.75);
		axisActor.GetZAxesGridlinesProperty().SetLineWidth(1.0f);
		axisActor.GetZAxesInnerGridlinesProperty().SetColor(0, 0, 0.75);
		axisActor.GetZAxesInnerGridlinesProperty().SetLineWidth(1.0f);
		axisActor.ZAxisLabelVisibilityOn();
		axisActor.ZAxisMinorTickVisibilityOn();
		axisActor.ZAxisTickVisibilityOn();
		axisActor.ZAxisVisibilityOn();
		axisActor.SetTickLocationToOutside();
		axisActor.SetFlyModeToClosestTriad();
		axisActor.DrawXGridlinesOff();
		axisActor.DrawXGridpolysOff();
		axisActor.DrawXInnerGridlinesOff();
		axisActor.DrawYGridlinesOff();
		axisActor.DrawYGridpolysOff();
		axisActor.DrawYInnerGridlinesOff();
		axisActor.DrawZGridlinesOn();
		axisActor.DrawZGridpolysOff();
		axisActor.DrawZInnerGridlinesOff();

		return axisActor;
	}
	
	/**
	 * Parallel mode only: the camera is moved along its viewing line in proportion to the change
	 * in parallel scale since the last baseline. Old scale 10, new scale 8 and a distance of 100
	 * to the focal point give a factor of 0.2, so the camera moves 20 toward the focus; a new
	 * scale of 12 moves it 20 away.
	 */
	protected void UpdateCameraPos() {
		vtkCamera camera = renderWindowPanel_.GetRenderer().GetActiveCamera();

		if(currViewMode == VIEW_MODE.PARALLEL) {
			double changeParallelScaleFactor = 1 - camera.GetParallelScale() / cameraParallelScale;

			double[] cameraDirection = new double[3];
			for(int i = 0; i < 3; i++) {
				cameraDirection[i] = camera.GetFocalPoint()[i] - cameraPos[i];
			}
			double norm = mathUtils.Normalize(cameraDirection);

			double[] newCameraPos = new double[3];
			for(int i = 0; i < 3; i++) {
				newCameraPos[i] = cameraPos[i] + changeParallelScaleFactor*norm*cameraDirection[i];
			}

			camera.SetPosition(newCameraPos);
			cameraPos = newCameraPos;
			cameraParallelScale = camera.GetParallelScale();

			renderWindowPanel_.GetRenderer().ResetCameraClippingRange();
		}

	}
	
	/**
	 * Returns true only for R, which callers then pass to the base panel. Numpad minus and plus
	 * are mapped to the main keys first.
	 */
	private synchronized boolean handleKey(KeyEvent e, KEY_INTERACTION keyTypeInter) {
		int keyCode = e.getKeyCode();
		
		if(keyCode == KeyEvent.VK_R) {
			return true;
		}
		
		boolean tarBallInteraction = true;
		
		if( e.getKeyLocation() == KeyEvent.KEY_LOCATION_NUMPAD) {
			if( keyCode == KeyEvent.VK_SUBTRACT) {
				keyCode = KeyEvent.VK_MINUS;
			} else if( keyCode == KeyEvent.VK_ADD) {
				keyCode = KeyEvent.VK_PLUS;
			}
		}
		
		switch (keyCode) {
        case KeyEvent.VK_F:
        	// F focuses on the point under the mouse when pressed and, unlike other keys, is not
        	// passed to the keyboard motion handling.
        	if(keyTypeInter == KEY_INTERACTION.PRESSED) {
        		renderWindowPanel_.FocusOnPoint(e);
        	}
        	tarBallInteraction = false;
            break;
        case KeyEvent.VK_M:
        	if(keyTypeInter != KEY_INTERACTION.PRESSED) {
        		break;
        	}
        	// On press, M toggles the distance widget and then renders 1000 times in a row.
        	if(distanceWidget_.GetEnabled() == 0) {
            	distanceWidget_.EnabledOn();
            	test(keyTypeInter);
            } else {
            	distanceWidget_.EnabledOff();
            	test(keyTypeInter);
            }
            break;
        case KeyEvent.VK_MINUS:
        	// Point size drops by 1 down to the property's minimum, or rises by 1 up to
        	// MAX_POINT_SIZE, on both levels when the low-resolution one exists.
        	double ptsize = Math.max(propertyHiRes_.GetPointSize() - 1, propertyHiRes_.GetPointSizeMinValue());
        	propertyHiRes_.SetPointSize((float) ptsize);
        	if (isSampledCloudComputed()) {
        		propertyLowRes_.SetPointSize((float) ptsize);
        	}
        	pcdProp3D_.Modified();
        	repaint();
        	break;
        case KeyEvent.VK_PLUS:
        	ptsize = Math.min(propertyHiRes_.GetPointSize() + 1, MAX_POINT_SIZE);
        	propertyHiRes_.SetPointSize((float) ptsize);
        	if (isSampledCloudComputed()) {
        		propertyLowRes_.SetPointSize((float) ptsize);
        	}
        	pcdProp3D_.Modified();
        	repaint();
        	break;
        case KeyEvent.VK_T:
        	test(keyTypeInter);
        	break;
		}
		
		// Every key other than R and F reaches this handler, so any press starts the step timer
		// and any release stops it.
		if(tarBallInteraction) {
			handleTarballViaKeyboard(keyCode, keyTypeInter);
		}
		
		return false;
	}
	
	/**
	 * W, A, S and D pan, Q and E zoom, and the arrow keys rotate, after layout mapping. A press
	 * sets the direction and starts the timer.
	 */
	public void handleTarballViaKeyboard(int keyCode, KEY_INTERACTION keyTypeInter) {
		int qwerty_keyCode = GetQWERTYCode(keyCode);
			
		if(keyTypeInter == KEY_INTERACTION.PRESSED) {
			switch(qwerty_keyCode) {
				case KeyEvent.VK_W:
					currPanDirection_ = PAN_DIRECTION.UP;
					break;
				case KeyEvent.VK_S:
					currPanDirection_ = PAN_DIRECTION.DOWN;
					break;
				case KeyEvent.VK_A:
					currPanDirection_ = PAN_DIRECTION.LEFT;
					break;
				case KeyEvent.VK_D: 
					currPanDirection_ = PAN_DIRECTION.RIGHT;
					break;
				case KeyEvent.VK_Q:
					currZoomDirection_ = ZOOM_DIRECTION.IN;
					break;
				case KeyEvent.VK_E:
					currZoomDirection_ = ZOOM_DIRECTION.OUT;
					break;
				case KeyEvent.VK_UP: 
					currRotationDirection_ =ROTATION_DIRECTION.UP;
					break;
				case KeyEvent.VK_DOWN: 
					currRotationDirection_ = ROTATION_DIRECTION.DOWN;
					break;
				case KeyEvent.VK_LEFT:
					currRotationDirection_ = ROTATION_DIRECTION.LEFT;
					break;
				case KeyEvent.VK_RIGHT:
					currRotationDirection_ = ROTATION_DIRECTION.RIGHT;
					break;
			}
			if(!renderWindowPanel_.keyboardInteractionTimer.isRunning()) {
				renderWindowPanel_.keyboardInteractionTimer.start();
			}
		} else {
			// Release moves pan and rotation to STOP so StopKeyboardEvent sends their button
			// release; zoom simply returns to NONE.
			if(qwerty_keyCode == KeyEvent.VK_UP || 
					qwerty_keyCode == KeyEvent.VK_DOWN ||
					qwerty_keyCode == KeyEvent.VK_LEFT ||
					qwerty_keyCode == KeyEvent.VK_RIGHT)  {
				currRotationDirection_ = ROTATION_DIRECTION.STOP;
		    }
			if(qwerty_keyCode == KeyEvent.VK_W || 
					qwerty_keyCode == KeyEvent.VK_A ||
					qwerty_keyCode == KeyEvent.VK_S || 
					qwerty_keyCode == KeyEvent.VK_D)  {
				currPanDirection_ = PAN_DIRECTION.STOP;
			}
			if(qwerty_keyCode == KeyEvent.VK_Q ||
					qwerty_keyCode == KeyEvent.VK_E) {
				currZoomDirection_ = ZOOM_DIRECTION.NONE;
			}	
			
			if(renderWindowPanel_.keyboardInteractionTimer.isRunning()) {
				renderWindowPanel_.keyboardInteractionTimer.stop();
			}

			renderWindowPanel_.StopKeyboardEvent();
		}
	}
	
	/**
	 * With a French country locale, A and Q are swapped and Z is read as W, so the keys in the
	 * same positions move the view: pressing Z pans up. Without a locale, codes pass through
	 * unchanged.
	 */
	private static int GetQWERTYCode(int keyCode) {
		InputContext context = InputContext.getInstance();
		Locale currLocale = context.getLocale();
		if(currLocale == null) {
			return keyCode;
		}
		int res = keyCode;
		
		if(currLocale.getCountry().equals(Locale.FRANCE.getCountry())) {
			switch(keyCode) {
				case KeyEvent.VK_A :
					res =KeyEvent.VK_Q;
					break;
				case KeyEvent.VK_Q:
					res =KeyEvent.VK_A; 
					break;
				case KeyEvent.VK_Z :
					res =KeyEvent.VK_W;
					break;
			}
		}
		
		return res;
	}
	
	private void test(KEY_INTERACTION keyTypeInter) {
		// On press, renders the panel 1000 times in a row; releases do nothing.
		if(keyTypeInter == KEY_INTERACTION.PRESSED) {
			int MAX_ITERATION = 1000;
			for(int i = 0; i < MAX_ITERATION; i++) {
				renderWindowPanel_.Render();
			}
		}
	}
	
    /*
     * Load the VTK native libraries and print the ones that
     * failed to load to the output console
     */
    static {
    		
        // Runs once when the class loads, before any VTK object is created.
        System.out.println("java.library.path:");
        System.out.println(System.getProperty("java.library.path"));
        // VTK's AWT libraries link to the JDK's jawt, which Linux's loader does not find alone.
        System.loadLibrary("jawt");
        
    	// Libraries that failed to load are listed so a bad java.library.path can be
    	// seen in the console output.
    	if(!vtkNativeLibrary.LoadAllNativeLibraries()) {
            for (vtkNativeLibrary lib : vtkNativeLibrary.values()) {
              if (!lib.IsLoaded()) {
                System.out.println(lib.GetLibraryName() + " not loaded");
              }
            }
            System.out.println("Make sure the search path is correct: ");
            System.out.println(System.getProperty("java.library.path"));
            
		} 
                    
        // Disables the native VTK output window, passing no log file.
        vtkNativeLibrary.DisableOutputWindow(null);
    }
  
}
