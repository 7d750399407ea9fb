/*
 * Wraps one Viewer3DVTK panel and forwards each call to it, repainting only after new poly data is
 * set. The wrapped viewer is the Swing component itself: getCanvas3D, addToPanel and
 * addToFloatable all hand out that same panel. destroy releases it and clears the reference, so
 * the adapter cannot be used after that call.
 */
package britenor;

import common.Floatable;
import common.FloatableListener;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JPanel;

import viewer3d.PolyDataStruct;
import viewer3d.Shapes3DStruct;
import viewer3d.ToolBar3DVTK;
import viewer3d.Viewer3DVTK;

public class Viewer3DAdapter {

    /**
     * Non-null from construction until destroy, after which every forwarding method throws
     * NullPointerException.
     */
    private Viewer3DVTK viewer3DVTK_;

    public Viewer3DAdapter()
    {
        viewer3DVTK_ = new Viewer3DVTK();
    }

    public boolean isInitialized()
    {
        return viewer3DVTK_.isInitialized();
    }

    public void destroy()
    {
        viewer3DVTK_.destroy();
        // Clearing the reference lets the released viewer be garbage-collected even if this
        // adapter is still referenced.
        viewer3DVTK_ = null;
    }

    public void SetPolyData(PolyDataStruct inputData)
    {
        viewer3DVTK_.SetPolyData(inputData);
        // The repaint follows the data change so the new geometry is drawn without waiting for
        // another paint request.
        viewer3DVTK_.repaint();
    }

    public void makeCurrent()
    {
        viewer3DVTK_.MakeCurrentContext();
    }

    public void setRenderMockupImage(boolean value)
    {
        viewer3DVTK_.setRenderMockupImage(value);
    }

    public String getImageID()
    {
        return viewer3DVTK_.getImageID();
    }

    public JPanel getCanvas3D()
    {
        // Returns the viewer itself, so layout and visibility changes made through this panel
        // affect the 3D view directly.
        return viewer3DVTK_;
    }

    public void setForceUpdate(boolean value)
    {
        viewer3DVTK_.setForceUpdate(value);
    }

    public void setForceHideShapes(boolean value)
    {
        viewer3DVTK_.setForceHideShapes(value);
    }

    public boolean areShapesHidden()
    {
        return viewer3DVTK_.areShapesHidden();
    }

    public Component getColorLegend()
    {
        return viewer3DVTK_.getColorLegend();
    }

    public ToolBar3DVTK getToolBar()
    {
        return viewer3DVTK_.getToolBar();
    }

    public boolean HasShapes()
    {
        return viewer3DVTK_.HasShapes();
    }
    
    public boolean isEmpty()
    {
        return viewer3DVTK_.isEmpty();
    }

    public void SetShapes(Shapes3DStruct shapes)
    {
        viewer3DVTK_.SetShapes(shapes);
    }

    public void setAllShapesVisibility(boolean value)
    {
        viewer3DVTK_.setAllShapesVisibility(value);
    }

    public void setShapeVisibility(String name, boolean value)
    {
        viewer3DVTK_.setShapeVisibility(name, value);
    }

    public void removeShape(String name)
    {
        // Shapes are removed by name through the viewer's actor-removal calls.
        viewer3DVTK_.removeShape3DActor(name);
    }

    public void removeAllShapes()
    {
        viewer3DVTK_.removeAllShape3DActors();
    }

    public int getNumberOfShapes()
    {
        return viewer3DVTK_.getNumberOfShape3DActors();
    }

    public void resetFront()
    {
        viewer3DVTK_.resetFront();
    }

    public void addToPanel(JPanel panel, Object constraints)
    {
        panel.add(viewer3DVTK_, constraints);
    }

    public void removeFromPanel(JPanel panel)
    {
        panel.remove(viewer3DVTK_);
    }

    public void addToFloatable(Floatable floatable, FloatableListener listener)
    {
        // The panel is registered with its current size, so it keeps its present dimensions when
        // the floatable opens.
        floatable.addPanel(listener, viewer3DVTK_, getSize());
    }

    public Dimension getSize()
    {
        return viewer3DVTK_.getSize();
    }

    public void floatableOpened()
    {
        viewer3DVTK_.floatableOpened();
    }

    public void floatableClosing()
    {
        viewer3DVTK_.floatableClosing();
    }

    public void setFocusable(boolean b)
    {
        viewer3DVTK_.setFocusable(b);
    }

    public PolyDataStruct GetInputPDataStruct()
    {
        return viewer3DVTK_.GetInputPDataStruct();
    }
}
