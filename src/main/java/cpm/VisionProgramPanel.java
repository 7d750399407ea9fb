/*
 * Lays out a bean palette and two tree views in nested horizontal split panes. The outer pane
 * holds the palette on its left and an inner pane on its right; the inner pane holds the frame's
 * task tree on its left and the control-panel tree tabs on its right. The display methods attach
 * or detach each view and record which views are shown in three flags, and updateDividerLocations
 * then places the dividers from stored widths picked by how many views are visible. Those widths
 * start as halves and thirds of the frame's main split location and are overwritten when a user
 * finishes dragging a divider. Right-clicks in the task tree are handed to the shared Notifier.
 */
package cpm;

import common.ConsoleUtils;

import zaldevo.ZaldeVo;
import zaldevo.ZaldeVoSelection;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * Panel of a Vision program.  It shows the BeanPalette on the left of a
 * splitpane and, on its right, a second splitpane holding the task tree and
 * the control panel tree.
 */
class VisionProgramPanel extends JPanel implements PropertyChangeListener
{
   private Notifier notifier_;
   private ControlPanel theControlPanel_;
   private JSplitPane pceSplitPane_;
   private BeanPalette beanPalette_;
   private JSplitPane treeViewSplitPane_;
   private ZaldeVo vpTreeView_;
   private CpmFrame frame_;
	private JTabbedPane cpTreeView_;

   /**
    * Which views are attached; updateDividerLocations counts them. cpTreeDisplayed_ starts false
    * because the control-panel tree is not attached until displayControlPanelTree(true).
    */
   private boolean beanPaletteDisplayed_;
   private boolean taskTreeDisplayed_;
   private boolean cpTreeDisplayed_;

   /**
    * Stored divider positions, the 2 variants used when two views are shown and the 3 variants
    * when all three are shown.
    */
   private int paletteWidth2_, paletteWidth3_;
   private int taskTreeWidth2_, taskTreeWidth3_;

   private SplitterChangeListener_ splitterChangeListener_;
	/**
	 * Set whenever a view is shown and cleared by the next divider-location change, so
	 * SplitterChangeListener_ acts at most once per display.
	 */
	private boolean displayedView_ = false;
   /**
    * Only these UIs record drag results, and they are installed only when face lift is off, so
    * with face lift on the stored widths keep their constructor values.
    */
   private ViewSplitPaneUI_  taskTreeSplitPaneUI_;
   private ViewSplitPaneUI_  paletteSplitPaneUI_;
   ///////////////////////////////////////////////////////////////////////////////
	// Constructor for the VisionProgramPanel.  Builds the splitpanes holding the
	// bean palette, the task tree of the frame and the control panel tree view.
	///////////////////////////////////////////////////////////////////////////////
	VisionProgramPanel(CpmFrame frame, BeanPalette beanPalette, JTabbedPane cpTreeView)
	{
      frame_ = frame;
      notifier_ = Notifier.getInstance();

      beanPalette_ = beanPalette;
      cpTreeView_ = cpTreeView;

      setLayout(new BorderLayout());
      pceSplitPane_ = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
      paletteSplitPaneUI_ = new ViewSplitPaneUI_(pceSplitPane_);
      if(!ConsoleUtils.getInstance().isFaceLiftOn())
      {
         pceSplitPane_.setUI(paletteSplitPaneUI_);
      }
      splitterChangeListener_ = new SplitterChangeListener_();
      // The same listener is shared by both split panes and must be re-added to any replacement
      // inner pane.
      pceSplitPane_.addPropertyChangeListener("dividerLocation", splitterChangeListener_);

      treeViewSplitPane_ = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);

		taskTreeSplitPaneUI_ = new ViewSplitPaneUI_(treeViewSplitPane_);

      if(!ConsoleUtils.getInstance().isFaceLiftOn())
      {
         treeViewSplitPane_.setUI(taskTreeSplitPaneUI_);
      }
      treeViewSplitPane_.addPropertyChangeListener("dividerLocation", splitterChangeListener_);

      vpTreeView_ = frame_.getVPTreeView();
      vpTreeView_.addPropertyChangeListener(this);

      // The inner pane starts without the control-panel tree, matching cpTreeDisplayed_ being
      // false.
      treeViewSplitPane_.setRightComponent(null);

      // Example: a main split location of 600 gives 300 for the two-view widths and 200 for the
      // three-view widths.
      int totalViewWidth = frame_.getMainSplitDividerLocation();
		paletteWidth2_ = totalViewWidth/2;
		paletteWidth3_ = totalViewWidth/3;
		taskTreeWidth2_ = totalViewWidth/2;
		taskTreeWidth3_ = totalViewWidth/3;

      // Flags are set here although neither the palette nor the task tree is put into a split pane
      // yet; displayPalette and displayTaskTree do that.
      beanPaletteDisplayed_ = true;
      taskTreeDisplayed_ = true;

      add(pceSplitPane_, BorderLayout.CENTER);
	}

	void destruct()
	{
	}

	////////////////////////////////////////////////////////////////////////////////
	// Method to get the name of the panel: the control panel's name, or "Panel"
	// if there is no control panel.
	////////////////////////////////////////////////////////////////////////////////
	public String getName()
	{
		if(theControlPanel_ == null)
		{
			return "Panel";
		}
		else
		{
			return theControlPanel_.getName();
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	// Method to get this program panel's control panel.
	////////////////////////////////////////////////////////////////////////////////
	ControlPanel getControlPanel()
	{
		return theControlPanel_;
	}

   /**
    * When the task tree is alone in the inner pane, its current on-screen width becomes the
    * two-view task tree width.
    */
   public void refreshPaletteSize()
   {
      if(treeViewSplitPane_.getLeftComponent() != null &&
         treeViewSplitPane_.getRightComponent() == null)
      {
         taskTreeWidth2_ = treeViewSplitPane_.getLeftComponent().getWidth();
      }
   }

   public void displayPalette(boolean display)
   {
      // Under face lift neither branch runs, so the palette is neither attached nor detached here.
      if(display && !ConsoleUtils.getInstance().isFaceLiftOn())
      {
         pceSplitPane_.setLeftComponent(beanPalette_);
         beanPaletteDisplayed_ = true;
         // With both trees absent, the palette gets the whole main split width as its divider
         // location.
         if(treeViewSplitPane_.getLeftComponent() == null &&
            treeViewSplitPane_.getRightComponent() == null)
         {
	         int viewWidth = frame_.getMainSplitDividerLocation();
            pceSplitPane_.setDividerLocation(viewWidth);
         }
			beanPalette_.clearSelection();
			pceSplitPane_.setEnabled(true);
			// Arms SplitterChangeListener_ for the divider change that attaching the palette
			// causes.
			displayedView_ = true;
      }
      else if(pceSplitPane_.getLeftComponent() != null &&
		!ConsoleUtils.getInstance().isFaceLiftOn())
      {
         pceSplitPane_.setLeftComponent(null);
         beanPaletteDisplayed_ = false;
      }
   }

	public void displayTaskTree(boolean display)
   {
      if(display)
      {
			pceSplitPane_.setEnabled(true);
         pceSplitPane_.setRightComponent(treeViewSplitPane_);
      	// Without a control-panel tree on the right, the inner pane is rebuilt from scratch, so
      	// its UI and listener are recreated too; ViewSplitPaneUI_ finds its pane by identity
      	// against treeViewSplitPane_, so the old UI would no longer match.
      	if(treeViewSplitPane_.getRightComponent() == null)
      	{
         	treeViewSplitPane_ = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
         	taskTreeSplitPaneUI_ = new ViewSplitPaneUI_(treeViewSplitPane_);
         	if(!ConsoleUtils.getInstance().isFaceLiftOn())
         	{
         		treeViewSplitPane_.setUI(taskTreeSplitPaneUI_);
         	}
         	treeViewSplitPane_.setLeftComponent(vpTreeView_);
	      	treeViewSplitPane_.addPropertyChangeListener(
                                       "dividerLocation", splitterChangeListener_);
      		treeViewSplitPane_.setRightComponent(null);
				pceSplitPane_.setRightComponent(treeViewSplitPane_);
				treeViewSplitPane_.setEnabled(false);
			}
			else
			{
      		treeViewSplitPane_.setLeftComponent(vpTreeView_);
			}
			treeViewSplitPane_.setEnabled(true);

         taskTreeDisplayed_ = true;
			displayedView_ = true;
      }
      else if(treeViewSplitPane_.getLeftComponent() != null)
      {
         treeViewSplitPane_.setLeftComponent(null);
			treeViewSplitPane_.setEnabled(false);
			// If the inner pane is now empty and the palette is shown, the inner pane is detached
			// and the outer divider locked, leaving the palette alone.
			if(treeViewSplitPane_.getRightComponent() == null && beanPaletteDisplayed_)
			{
				pceSplitPane_.setEnabled(false);
				pceSplitPane_.setRightComponent(null);
			}

         taskTreeDisplayed_ = false;
      }
   }

   public void displayControlPanelTree(boolean display)
   {
      if(display)
      {
         treeViewSplitPane_.setRightComponent(cpTreeView_);
			treeViewSplitPane_.setEnabled(true);
			pceSplitPane_.setEnabled(true);
         pceSplitPane_.setRightComponent(treeViewSplitPane_);
			// With only the control-panel tree in the inner pane there is nothing to split, so its
			// divider is locked.
			if(treeViewSplitPane_.getLeftComponent() == null)
			{
				treeViewSplitPane_.setEnabled(false);
			}

         cpTreeDisplayed_ = true;
			displayedView_ = true;
      }
      else if(treeViewSplitPane_.getRightComponent() != null)
      {
         treeViewSplitPane_.setRightComponent(null);
			treeViewSplitPane_.setEnabled(false);
			// Same collapse as in displayTaskTree: an empty inner pane is removed from beside the
			// palette.
			if(treeViewSplitPane_.getLeftComponent() == null && beanPaletteDisplayed_)
			{
				pceSplitPane_.setEnabled(false);
				pceSplitPane_.setRightComponent(null);
			}

         cpTreeDisplayed_ = false;
      }
   }

   void updateDividerLocations()
   {
      if(!ConsoleUtils.getInstance().isFaceLiftOn())
      {
         // Deferred to the event dispatch thread, so it runs after events already queued there,
         // such as those caused by the preceding display calls.
         SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            int numViews = 0;
            if(beanPaletteDisplayed_)
            {
               numViews++;
            }
            if(taskTreeDisplayed_)
            {
               numViews++;
            }
            if(cpTreeDisplayed_)
            {
               numViews++;
            }

            // Example: with a main split location of 600 and no drags, both dividers go to 200.
            if(numViews == 3)
            {
               pceSplitPane_.setDividerLocation(paletteWidth3_);
               beanPalette_.refresh(paletteWidth3_);
               treeViewSplitPane_.setDividerLocation(taskTreeWidth3_);
            }
            else if(numViews == 2 && beanPaletteDisplayed_)
            {
               pceSplitPane_.setDividerLocation(paletteWidth2_);
               beanPalette_.refresh(paletteWidth2_);
            }
            else if(numViews == 2)
            {
               // Clamp: if the stored width is 700 but the outer pane is 500 wide, the task tree
               // gets 250.
               if(taskTreeWidth2_ > pceSplitPane_.getWidth())
               {
                  taskTreeWidth2_ = pceSplitPane_.getWidth() / 2;
               }
               pceSplitPane_.setDividerLocation(0);
               treeViewSplitPane_.setDividerLocation(taskTreeWidth2_);
            }
            else if(numViews == 1 && beanPaletteDisplayed_)
            {
               int fullView = frame_.getMainSplitDividerLocation();
               pceSplitPane_.setDividerLocation(fullView);
               beanPalette_.refresh(fullView);
               beanPalette_.clearSelection();
               beanPalette_.invalidate();
               beanPalette_.repaint();
            }

            treeViewSplitPane_.invalidate();
            treeViewSplitPane_.repaint();
            pceSplitPane_.invalidate();
            pceSplitPane_.repaint();
         }
      });
      }
   }

   /**
    * Runs on divider-location changes of either split pane, but only the first change after a view
    * is displayed does anything.
    */
   private class SplitterChangeListener_ implements PropertyChangeListener
   {
      public void propertyChange(PropertyChangeEvent event)
      {
      	if(displayedView_)
			{
				// Cleared before setDividerLocation below, whose own dividerLocation event then
				// finds the flag false and does not recurse.
				displayedView_ = false;

            // restore the stored task tree width only when all three views are shown
            if(treeViewSplitPane_.getDividerLocation() - treeViewSplitPane_.getDividerSize() / 2 != taskTreeWidth3_ &&
               beanPaletteDisplayed_ && taskTreeDisplayed_ && cpTreeDisplayed_)
            {
               treeViewSplitPane_.setDividerLocation(taskTreeWidth3_);
            }
			}
      }
   }

   /**
    * Records a finished user drag into the stored widths; each instance serves the one split pane
    * it was built with.
    */
   private class ViewSplitPaneUI_ extends BasicSplitPaneUI
   {
      JSplitPane splitPane_;

      ViewSplitPaneUI_(JSplitPane splitPane)
      {
         splitPane_ = splitPane;
      }

      protected void finishDraggingTo(int location)
      {
         super.finishDraggingTo(location);
         if(splitPane_ == pceSplitPane_)
         {
            // Both trees shown means three views here, as the palette is the dragged pane's left
            // side.
            if(taskTreeDisplayed_ && cpTreeDisplayed_)
            {
               paletteWidth3_ = pceSplitPane_.getDividerLocation();
            }
            else if(beanPaletteDisplayed_ && (taskTreeDisplayed_ || cpTreeDisplayed_))
            {
               paletteWidth2_ = pceSplitPane_.getDividerLocation();
            }
         }
         else if(splitPane_ == treeViewSplitPane_)
         {
            if(beanPaletteDisplayed_ && taskTreeDisplayed_ && cpTreeDisplayed_)
            {
               // Half the divider thickness is removed; a location of 310 with a divider size of
               // 10 stores 305. The splitter listener compares with the same adjustment.
               taskTreeWidth3_ = treeViewSplitPane_.getDividerLocation() -
                  treeViewSplitPane_.getDividerSize() / 2;
            }
            else if(beanPaletteDisplayed_ && (taskTreeDisplayed_ || cpTreeDisplayed_))
            {
               taskTreeWidth2_ = treeViewSplitPane_.getDividerLocation() -
                  treeViewSplitPane_.getDividerSize() / 2;
            }
            else if(!beanPaletteDisplayed_ && taskTreeDisplayed_ && cpTreeDisplayed_)
            {
               // Two trees without the palette share taskTreeWidth2_ with the palette-plus-tree
               // case; updateDividerLocations reads it in the two-trees branch.
               taskTreeWidth2_ = treeViewSplitPane_.getDividerLocation() -
                  treeViewSplitPane_.getDividerSize() / 2;
            }
         }
      }
   }

	public void propertyChange(PropertyChangeEvent evt)
	{
		Object source = evt.getSource();
		// Only events from the task tree view are handled; others are ignored.
		if(source == vpTreeView_)
		{
			String actionName = evt.getPropertyName();
			if("selectionChanged".equals(actionName))
			{
				ZaldeVoSelection newValue 
					= (ZaldeVoSelection)evt.getNewValue();
			}
			else if("rightclickselection".equals(actionName))
			{
				// A right-click selection is wrapped with this panel and passed to the Notifier as
				// its current click action source.
				ZaldeVoSelection sel = (ZaldeVoSelection)evt.getNewValue();
				TaskTreeClickActionSource ttca = 
								new TaskTreeClickActionSource(this, sel);

				notifier_.setClickActionSource(ttca);
			}
		}
	}
}
