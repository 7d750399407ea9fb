/*
 * Paints docking title bars, content panes, dockbars, dockbar labels and slide panels from image
 * paths named in UI keys. Each method builds a key, reads the image path and insets through
 * SyntheticaLookAndFeel, and draws with an ImagePainter that gets the same insets for both inset
 * arguments. When no image is configured, the content pane, dockbar, label and slide panel methods
 * hand painting to BasicDockingPainter. Instances are shared through the SyntheticaAddonsPainter
 * cache.
 */
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.swing.jydocking.Dockbar;
import de.javasoft.swing.plaf.basic.BasicDockingPainter;

import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;

public class DockingPainter extends BasicDockingPainter {

	protected DockingPainter() {
		super();
	}

	/**
	 * Looks up the cached painter under the class name resolved for the
	 * "Synthetica.DockingPainter" key with no context. Only if none is cached does it ask
	 * SyntheticaAddonsPainter.getInstance for one.
	 */
	public static SyntheticaAddonsPainter getInstance() {
		SyntheticaComponentPainter instance = (SyntheticaComponentPainter) SyntheticaAddonsPainter.instances
				.get(SyntheticaAddonsPainter.getPainterClassName(null,
						DockingPainter.class,
						"Synthetica.DockingPainter"));//NOI18N
		if (instance == null) {
			instance = SyntheticaAddonsPainter.getInstance(null,
					DockingPainter.class,
					"Synthetica.DockingPainter");//NOI18N
		}
		return (SyntheticaAddonsPainter) instance;
	}

	public void paintDockingTitleBarBackground(JComponent c,
			SyntheticaState syntheticaState, Graphics g, int x, int y,
			int width, int height) {
		String key = "Synthetica.docking.titlebar.background.image"; //NOI18N
		// A selected title bar reads "...titlebar.background.image.selected" instead. The insets
		// key is the same in both states.
		if (syntheticaState.isSet(SyntheticaState.State.SELECTED)) {
			key += ".selected"; //NOI18N
		}
		String specifiedImage = SyntheticaLookAndFeel.getString(key, c);
		Insets insets = SyntheticaLookAndFeel.getInsets(
				"Synthetica.docking.titlebar.background.image.insets", c);//NOI18N
		ImagePainter painter = new ImagePainter(g, x, y, width, height,
				specifiedImage, insets, insets, 0, 0);
		painter.draw();
	}

	
	public void paintDockingContentPaneBackground(JComponent c,
			SyntheticaState syntheticaState, Graphics g, int x, int y,
			int width, int height) {
	    
		// Painting happens only when the "Synthetica.opaque" client property is absent or true, so
		// Boolean.FALSE skips it entirely. The cast requires any value set there to be a Boolean.
		if ((c.getClientProperty("Synthetica.opaque") == null) //NOI18N
				|| ((Boolean) c.getClientProperty("Synthetica.opaque")).booleanValue()) { //NOI18N
			String specifiedImage = null;
			if (syntheticaState.isSet(SyntheticaState.State.SELECTED)) {
				specifiedImage = SyntheticaLookAndFeel
						.getString(
								"Synthetica.docking.contentPane.background.image.selected", c);//NOI18N
			} 
			// A selected pane falls back to the plain image key, so a theme may define only the
			// unselected image.
			if (specifiedImage == null) {
				specifiedImage = SyntheticaLookAndFeel.getString(
						"Synthetica.docking.contentPane.background.image", c);//NOI18N
			}	
			// Neither key is defined, so the superclass paints the background.
			if (specifiedImage == null) {
				super.paintDockingContentPaneBackground(c, syntheticaState, g, x, y, width, 
				        height);			    
			} else {
			    Insets insets = SyntheticaLookAndFeel.getInsets(
				"Synthetica.docking.contentPane.background.image.insets", c, //NOI18N
				true);
			    ImagePainter painter = new ImagePainter(g, x, y, width, height,
				    specifiedImage, insets, insets, 0, 0);
			    painter.draw();
			}
		}
	}

	public void paintDockingDockbarBackground(JComponent c,
			SyntheticaState syntheticaState, Graphics g, int x, int y,
			int width, int height, int placement) {
		// The placement name is embedded in both the image key and the insets key, giving one
		// image per dockbar side.
		String positionName = Dockbar.placementAsString(placement);
		String specifiedImage = SyntheticaLookAndFeel.getString(
				"Synthetica.docking.dockbar." + positionName +
				".background.image", c);//NOI18N
		if (specifiedImage == null) {
			super.paintDockingDockbarBackground(c, syntheticaState, g, x, y,
					width, height, placement);
		} else {			
			Insets insets = SyntheticaLookAndFeel.getInsets(
					"Synthetica.docking.dockbar." + positionName +
					".background.image.insets", c, //NOI18N
					false);
		    ImagePainter painter = new ImagePainter(g, x, y, width, height,
					specifiedImage, insets, insets, 0, 0);
		    painter.draw();
		}
	}

	public void paintDockingDockbarLabelBackground(JComponent c,
			SyntheticaState syntheticaState, Graphics g, int x, int y,
			int width, int height, int placement) {
		
		String positionName = Dockbar.placementAsString(placement);
		// Records whether the image came from the placement-specific key, so that the matching
		// insets key is read below.
		boolean placementDependent = true;
		String specifiedImage = SyntheticaLookAndFeel.getString(
				"Synthetica.docking.dockbarLabel." +  positionName + //NOI18N
				".background.image", c); //NOI18N
		if (specifiedImage == null) {
			placementDependent = false;
			specifiedImage = SyntheticaLookAndFeel.getString(
					"Synthetica.docking.dockbarLabel.background.image", c);//NOI18N
		}
		if (specifiedImage == null) {
			super.paintDockingDockbarLabelBackground(c, syntheticaState, g, x,
					y, width, height, placement);
			return;
		}		
		// A placement-specific image is drawn as-is over the full label bounds.
		if (placementDependent) {
			Insets insets = SyntheticaLookAndFeel.getInsets(
					"Synthetica.docking.dockbarLabel." + positionName +  //NOI18N
					".background.image.insets", c, true); //NOI18N
			ImagePainter painter = new ImagePainter(g, x, y, width, height,
					specifiedImage, insets, insets, 0, 0);
			painter.draw();
		} else {
			Insets insets = SyntheticaLookAndFeel.getInsets(
					"Synthetica.docking.dockbarLabel.background.image.insets",//NOI18N
					c, false);
			Insets insetsR = insets;
			// bottom placement paints unrotated, all others rotated
			int angle = (placement == 3) ? 0 : -90;
			// For the rotated case, width and height are swapped so the image is laid out in the
			// turned frame. For example, a 20x100 label is laid out as a 100x20 image and then
			// rotated by -90 degrees.
			ImagePainter painter = new ImagePainter(g, x, y,
					(angle == 0) ? width : height,
					(angle == 0) ? height : width, specifiedImage, insets,
					insetsR, 0, 0);
			painter.setAngle(angle);
			painter.draw();
		}
	}

	public void paintDockingSlidePanelBackground(JComponent c,
			SyntheticaState syntheticaState, Graphics g, int x, int y,
			int width, int height, int placement) {
		String positionName = Dockbar.placementAsString(placement);
		String specifiedImage = SyntheticaLookAndFeel.getString(
				"Synthetica.docking.slidePanel." + positionName + //NOI18N
				".background.image", c);//NOI18N
		// Slide panels follow the dockbar pattern: a per-placement image, otherwise the superclass
		// painting.
		if (specifiedImage == null) {
			super.paintDockingSlidePanelBackground(c, syntheticaState, g, x, y,
					width, height, placement);
		} else {
			Insets insets = SyntheticaLookAndFeel.getInsets("Synthetica.docking.slidePanel." + //NOI18N
					positionName + ".background.image.insets", c, false); //NOI18N
		    ImagePainter painter = new ImagePainter(g, x, y, width, height,
					specifiedImage, insets, insets, 0, 0);
		    painter.draw();
		}
	}
}
