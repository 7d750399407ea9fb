package velrino;

import com.borland.jbcl.layout.VerticalFlowLayout;
import common.ConsoleUtils;
import common.PatternSortDatabaseViewer;
import common.PatternSortEventListener;
import talralin.ImpactConnector;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.io.File;
import java.io.Serializable;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import prinerio.GroupControlListener;
import prinerio.PersistenceListener;
import ixsarix.WTPatternSortModel;

/**
 * Frame for the pattern sort database: validates label and info edits, starts training or upgrade,
 * and shows modal wait dialogs with progress bars while long jobs run on worker threads.
 */
public class PatternSortDatabase extends Frame implements Serializable, Cloneable, DesignMode, GroupControlListener, PersistenceListener, ActionListener, PatternSortEventListener {

	private Button hiddenStartTrainButton_;
	private Button hiddenStopTrainButton_;
	private DropListSelector modeValue_;

	private PatternSortDatabaseDisplay patternSortDatabaseDisplay_;

	private DropListSelector labelValue_;
	private boolean upgrading_;
	private ImpactConnector impact_;
	protected JDialog waitDialog_;
	boolean displayingWaitDialog_;
	protected JDialog waitUpgradeDialog_;

	protected JDialog waitTrainDialog_;
	protected JProgressBar trainProgressBar_;
	protected JProgressBar addProgressBar_;
	protected JProgressBar updatePatternsProgressBar_;
	protected JProgressBar loadProgressBar_;

	AddImages addImagesThread_;
	UpdatePatterns updatePatternsThread_;

	protected boolean overwritePattern_;

	boolean waitingToLoad_;
	boolean waitingToCreate_;

	boolean decisionPromptDisplayed_;

	//================================================================
	// Implementation of Database Controls
	//================================================================
	
	boolean canModifyDatabase(boolean add, JTextField labelEntry, JTextField infoEntry, WTPatternSortModel[] currPatternSortModels) {
		boolean valid = false;

		// While a prompt is up this always returns false, so a second click cannot stack another
		// prompt on the first.
		if ( decisionPromptDisplayed_ || isDesignTime()) {
			// a decision prompt is already in progress, or running at design time
			return valid;
		}
		
		String newLabel = labelEntry.getText();
		String newInfo = infoEntry.getText();
		String oldLabel = "";
				
		if (! add) {
			//	editing an existing pattern
			int patternIndex = patternSortDatabaseDisplay_.databaseViewer_.getSelectedIndexInLibrary();
			// An out-of-range selection leaves oldLabel as "". Any non-empty new label is then
			// checked for uniqueness as if it were new.
			if (patternIndex < currPatternSortModels.length && patternIndex >= 0) {
				oldLabel = currPatternSortModels[patternIndex].getLabel();
			}
		}

		boolean emptyLabel = false;
		if (newLabel == null || newLabel.isEmpty() || newLabel.trim().isEmpty())
			emptyLabel = true;

		// On add, an empty label is accepted with no prompt.
		if (add && emptyLabel ) {
			// a placeholder for an empty label... assume OK (new pattern)
			valid = true;
		}
		else if ( ! add && emptyLabel) {
			// empty label... not OK (edit pattern setup)
			labelEntry.selectAll();
			labelEntry.requestFocus();
			// The error is posted with invokeLater, so this method returns false at once and the
			// message appears afterwards. The flag is set only while the dialog is showing.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					decisionPromptDisplayed_ = true;
					JOptionPane.showMessageDialog(PatternSortDatabase.this.getParent(),
												  Localizer.getString("Pattern_Sorting_Setup_Empty_Label_Error"),
										 	      Localizer.getString("Error_Title"),
										 	      JOptionPane.ERROR_MESSAGE);
					decisionPromptDisplayed_ = false;					
				}
			});
			
		}
		else if (! ConsoleUtils.isValidFilename(newLabel)) {
			// label contains invalid characters... not OK 			
			labelEntry.selectAll();
			labelEntry.requestFocus();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					decisionPromptDisplayed_ = true;
					JOptionPane.showMessageDialog(PatternSortDatabase.this.getParent(),
												  Localizer.getString("Pattern_Sorting_Setup_Invalid_Label_Error"),
										 	      Localizer.getString("Error_Title"),
										 	      JOptionPane.ERROR_MESSAGE);
					decisionPromptDisplayed_ = false;
				}
			});			
		}		
		else if ((add && ! uniqueLabel(newLabel, currPatternSortModels)) || (! add && ! newLabel.equals(oldLabel) && ! uniqueLabel(newLabel, currPatternSortModels) )) { 
			//	label not unique... prompt for new label
			WTPatternSortModel existingModel = null;
			for ( int i = 0; i < currPatternSortModels.length; i++) {
				if (currPatternSortModels[i].getLabel().equals(newLabel)) {
					existingModel = currPatternSortModels[i];
					break;
				}
			}
			
			int decision = 0;
			ImageIcon newImage = null;
			if ( ! add ) {			
				WTPatternSortModel selectedPattern = patternSortDatabaseDisplay_.databaseViewer_.getSelectedPattern();
				String imageFilepath = selectedPattern.getFilePath();
				File imageFile = new File(imageFilepath);
				if (imageFile.exists()) {
					newImage = getImageIcon(imageFile);
				}
			}
			// The flag brackets the prompt call. It blocks re-entry only if the prompt stays open
			// until the call returns.
			decisionPromptDisplayed_ = true;
			PatternSortDatabaseViewer.AddImagePromptDialog addPrompt = patternSortDatabaseDisplay_.databaseViewer_.createAddImagePrompt(
														getFrame(), 
														labelEntry.getText(), 
														newImage,
														existingModel,
														true);		
			decisionPromptDisplayed_ = false;
			decision = addPrompt.getDecision();
			// Decision 2 copies the chosen new name into the label field. Decision 1 sets
			// overwritePattern_ for the caller to act on. Any other value leaves valid false.
			if (decision == 2) {
				// name was changed
				String newPatternName = addPrompt.getNewLabelName();
				labelValue_.setText(newPatternName);
				valid = true;
			}
			else if (decision == 1) {
				// overwrite was requested
				overwritePattern_ = true;
				valid = true;
			}
			
		}
		else if (newInfo != null && ! newInfo.isEmpty() && ! ConsoleUtils.isValidFilename(newInfo)) {
			// info contains invalid characters... not OK 			
			infoEntry.selectAll();
			infoEntry.requestFocus();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					decisionPromptDisplayed_ = true;
					JOptionPane.showMessageDialog(PatternSortDatabase.this.getParent(),
												  Localizer.getString("Pattern_Sorting_Setup_Invalid_Info_Error"),
										 	      Localizer.getString("Error_Title"),
										 	      JOptionPane.ERROR_MESSAGE);
					decisionPromptDisplayed_ = false;
				}
			});			
		}
		else {	
			// label is fine... OK 
			valid = true;
		}
		
		// The upgrade check runs only when the edit is otherwise valid, and its result replaces
		// valid. If the check or the upgrade throws, valid keeps its earlier value.
		try {
			if (valid && patternSortDatabaseDisplay_.databaseViewer_.databaseNeedsUpgrade()) {
				valid = handleDatabaseUpgrade();
			}
		}
		catch (Exception e1) {}
		return valid;
	}
	
	/**
	 * Returns true when no model has exactly this label. The match is case-sensitive, and an empty
	 * array gives true.
	 */
	private boolean uniqueLabel(String newLabel, WTPatternSortModel[] currPatternSortModels) {
		boolean unique = true;
		for ( int i = 0; i < currPatternSortModels.length; i++) {
			if (currPatternSortModels[i].getLabel().equals(newLabel)) {
				unique = false;
				break;
			}
		}
		return unique;
	}
	   		
	// end Database Controls

	
	private void handleRetrain() {
		try {
			if (upgrading_) {
				TrainDatabase trainThread = new TrainDatabase(trainProgressBar_);
				trainThread.start();		
				// Both branches run the same steps. Only the message and the dialog differ: the
				// upgrade dialog while upgrading_ is set, the train dialog otherwise.
				hiddenStartTrainButton_.doClick();
				showUpgradeWaitDisplay(true, Localizer.getString("Pattern_Sorting_Upgrading_Prompt"));						
			}
			else {				
				TrainDatabase trainThread = new TrainDatabase(trainProgressBar_);
				trainThread.start();		
				hiddenStartTrainButton_.doClick();
				showTrainWaitDisplay(true, Localizer.getString("Pattern_Sorting_Training_Prompt"));						
			}
		} 
		catch (Exception ex) {
			JOptionPane.showMessageDialog(getParent(), ex.getMessage(), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
		} 

	}

	/**
	 * With wait true this builds and shows a modal dialog and blocks until it closes. With wait
	 * false it hides and disposes the dialog and clears the field, so a later call must rebuild
	 * it.
	 */
	private void showTrainWaitDisplay(boolean wait, String msg) {
		
		if (wait) {
				
			waitTrainDialog_ = new JDialog(getFrame(), true);
			CompoundBorder border = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED),
					new EmptyBorder(5, 5, 5, 5));
			JPanel dialogPanel = new JPanel(new VerticalFlowLayout());
			dialogPanel.setBorder(border);
			JLabel waitDialogLabel = new JLabel(msg, SwingConstants.CENTER);
			JButton cancelButton = new JButton(Localizer.getString("Pattern_Sorting_Setup_Pattern_Cancel_Train")); 
			JPanel buttonPanel = new JPanel();
			buttonPanel.add(cancelButton);
			cancelButton.setPreferredSize(new Dimension(100,20));	
			cancelButton.setMargin(new Insets(5,5,5,5));
			cancelButton.addActionListener(new ActionListener() {	
	             public void actionPerformed(ActionEvent e) {
	            	 	// Cancel asks training to stop and closes the dialog itself, rather than
	            	 	// waiting for a later call with wait false.
	            	 	cancelTrain();	            	 	
	            	 	if (waitTrainDialog_ != null)
	            	 		waitTrainDialog_.dispose();
	            	 	
	             }
	         });
			
			dialogPanel.add(waitDialogLabel);
			// trainProgressBar_ is one shared component. Swing allows a component only one parent,
			// so adding it here removes it from any earlier dialog.
			dialogPanel.add(trainProgressBar_);
			dialogPanel.add(buttonPanel);
			waitTrainDialog_.getContentPane().add(dialogPanel);
			waitTrainDialog_.setResizable(false);
			waitTrainDialog_.setUndecorated(true);
			waitTrainDialog_.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			waitTrainDialog_.pack();
			waitTrainDialog_.setLocationRelativeTo(this);
			waitTrainDialog_.setVisible(true);
			
			// This runs only after the modal dialog has closed, because setVisible(true) blocks
			// until then.
			Graphics g = waitTrainDialog_.getGraphics();
			if (g != null) 	waitTrainDialog_.paint(g); 	
		}
		else {
			if (waitTrainDialog_ != null) {
				waitTrainDialog_.setVisible(false);
				waitTrainDialog_.dispose();
				waitTrainDialog_ = null;
				
			}
		}		
	}	
	
	
	
	/**
	 * Same shape as the train wait display, with a plain Cancel label. It cancels through the same
	 * stop-train path.
	 */
	private void showUpgradeWaitDisplay(boolean wait, String msg) {
		
		if (wait) {
				
			waitUpgradeDialog_ = new JDialog(getFrame(), true);
			CompoundBorder border = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED),
					new EmptyBorder(5, 5, 5, 5));
			JPanel dialogPanel = new JPanel(new VerticalFlowLayout());
			dialogPanel.setBorder(border);
			JLabel waitDialogLabel = new JLabel(msg, SwingConstants.CENTER);
			JButton cancelButton = new JButton(Localizer.getString("Cancel")); 
			JPanel buttonPanel = new JPanel();
			buttonPanel.add(cancelButton);
			cancelButton.setPreferredSize(new Dimension(100,20));	
			cancelButton.setMargin(new Insets(5,5,5,5));
			cancelButton.addActionListener(new ActionListener() {	
	             public void actionPerformed(ActionEvent e) {
	            	 	// Cancelling an upgrade uses the same hidden stop button as cancelling
	            	 	// training.
	            	 	cancelTrain();	            	 	
	            	 	if (waitUpgradeDialog_ != null)
	            	 		waitUpgradeDialog_.dispose();	            	 	             
	             }
	         });
			
			dialogPanel.add(waitDialogLabel);
			dialogPanel.add(trainProgressBar_);
			dialogPanel.add(buttonPanel);
			waitUpgradeDialog_.getContentPane().add(dialogPanel);
			waitUpgradeDialog_.setResizable(false);
			waitUpgradeDialog_.setUndecorated(true);
			waitUpgradeDialog_.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			waitUpgradeDialog_.pack();
			waitUpgradeDialog_.setLocationRelativeTo(this);
			waitUpgradeDialog_.setVisible(true);
			
			Graphics g = waitUpgradeDialog_.getGraphics();
			if (g != null) 	
				waitUpgradeDialog_.paint(g);
		}
		else {
			if (waitUpgradeDialog_ != null) {
				waitUpgradeDialog_.setVisible(false);
				waitUpgradeDialog_.dispose();
				waitUpgradeDialog_ = null;				
			}
		}		
	}	
	
	void cancelTrain() {
		try {			
			hiddenStopTrainButton_.doClick();			
		} 
		catch (Exception ex) {			
			JOptionPane.showMessageDialog(getParent(), ex.getMessage(), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
		} 
	}
	
	/**
	 * This wait dialog has no cancel button, so the load must close it by calling this method with
	 * wait false.
	 */
	private void showLoadWaitDisplay(boolean wait) {
		if (wait) {
				
			// The load, add and update wait displays all share waitDialog_, so only one of them
			// can be tracked at a time.
			waitDialog_ = new JDialog(getFrame(), true);
			CompoundBorder border = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED),
					new EmptyBorder(5, 5, 5, 5));
			JPanel dialogPanel = new JPanel(new VerticalFlowLayout());
			dialogPanel.setBorder(border);
			JLabel waitDialogLabel = new JLabel(Localizer.getString("Wait_Message"),SwingConstants.CENTER);
			dialogPanel.add(waitDialogLabel);
			dialogPanel.add(loadProgressBar_);
			waitDialog_.getContentPane().add(dialogPanel);
			waitDialog_.setResizable(false);
			waitDialog_.setUndecorated(true);
			waitDialog_.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			waitDialog_.pack();
			waitDialog_.setLocationRelativeTo(this);
			waitDialog_.setVisible(true);
			
			Graphics g = waitDialog_.getGraphics();
			if (g != null) 	
				waitDialog_.paint(g);
		}
		else {
			if (waitDialog_ != null) {
				waitDialog_.setVisible(false);
				waitDialog_.dispose();
				waitDialog_ = null;
				
			}
		}		
	}
	
	private void showAddImagesWaitDisplay(boolean wait, int numImages) {
				
		if (wait) {
			// While this flag is true the dialog is still being built, and a wait-false call is
			// ignored. The flag is cleared just before the blocking setVisible so the dialog can
			// then be closed.
			displayingWaitDialog_ = true;	
			waitDialog_ = new JDialog(getFrame(), true);
			CompoundBorder border = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED),
					new EmptyBorder(5, 5, 5, 5));
			JPanel dialogPanel = new JPanel(new VerticalFlowLayout());
			dialogPanel.setBorder(border);
			// The label shows the image count, e.g. 12 gives "<prompt1> 12 <prompt2>".
			JLabel waitDialogLabel = new JLabel(Localizer.getString("Pattern_Sorting_Adding_Images_Prompt1") + " " + (new Integer(numImages)).toString() + " " +
												Localizer.getString("Pattern_Sorting_Adding_Images_Prompt2"),SwingConstants.CENTER);
			JButton cancelButton = new JButton(Localizer.getString("Pattern_Sorting_Setup_Pattern_Cancel_Add")); 
			JPanel buttonPanel = new JPanel();
			buttonPanel.add(cancelButton);
			cancelButton.setPreferredSize(new Dimension(80,20));	
			cancelButton.setMargin(new Insets(5,5,5,5));
			cancelButton.addActionListener(new ActionListener() {	
	             public void actionPerformed(ActionEvent e) {
	            	 	if (addImagesThread_ != null)
	            	 		addImagesThread_.cancelAdd();
	            	 	if (waitDialog_ != null)
	            	 		waitDialog_.dispose();
	             }
	         });
			dialogPanel.add(waitDialogLabel);
			dialogPanel.add(addProgressBar_);
			dialogPanel.add(buttonPanel);
			waitDialog_.getContentPane().add(dialogPanel);
			waitDialog_.setResizable(false);
			waitDialog_.setUndecorated(true);
			waitDialog_.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			waitDialog_.pack();
			waitDialog_.setLocationRelativeTo(this);
			displayingWaitDialog_ = false;	
			waitDialog_.setVisible(true);
			
			Graphics g = waitDialog_.getGraphics();
			if (g != null) 	
				waitDialog_.paint(g);
			
		}
		else {
			// A close request that arrives while the dialog is still being built is dropped, and
			// the dialog then opens and stays up.
			if (waitDialog_ != null && ! displayingWaitDialog_) {
				waitDialog_.setVisible(false);
				waitDialog_.dispose();
				waitDialog_ = null;				
			}
		}
	}

	
	/**
	 * Exceptions from building or closing the dialog are only printed, so the caller never sees
	 * them.
	 */
	private void showUpdatePatternsWaitDisplay(boolean wait, int numPatterns) {
		try {
			if (wait) {
				waitDialog_ = new JDialog(getFrame(), true);
				CompoundBorder border = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED),
						new EmptyBorder(5, 5, 5, 5));
				JPanel dialogPanel = new JPanel(new VerticalFlowLayout());
				dialogPanel.setBorder(border);
				JLabel waitDialogLabel = new JLabel(Localizer.getString("Pattern_Sorting_Updating_Train_Patterns_Prompt1") + " " + (new Integer(numPatterns)).toString() + " " +
													Localizer.getString("Pattern_Sorting_Updating_Train_Patterns_Prompt2"),SwingConstants.CENTER);
				JButton cancelButton = new JButton(Localizer.getString("Pattern_Sorting_Setup_Pattern_Cancel_Update")); 
				JPanel buttonPanel = new JPanel();
				buttonPanel.add(cancelButton);
				cancelButton.setMargin(new Insets(5,5,5,5));
				cancelButton.addActionListener(new ActionListener() {	
		             public void actionPerformed(ActionEvent e) {
		            	 	if (updatePatternsThread_ != null)
		            	 		updatePatternsThread_.cancelUpdate();
		            	 	if (waitDialog_ != null)
		            	 		waitDialog_.dispose();
		             }
		         });

				dialogPanel.add(waitDialogLabel);
				dialogPanel.add(updatePatternsProgressBar_);
				dialogPanel.add(buttonPanel);
				waitDialog_.getContentPane().add(dialogPanel);
				waitDialog_.setResizable(false);
				waitDialog_.setUndecorated(true);
				waitDialog_.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				waitDialog_.pack();
				waitDialog_.setLocationRelativeTo(this);
				waitDialog_.setVisible(true);
				
				Graphics g = waitDialog_.getGraphics();
				if (g != null) 	
					waitDialog_.paint(g);
				
			}
			else {
				if (waitDialog_ != null) {
					waitDialog_.setVisible(false);
					waitDialog_.dispose();
					waitDialog_ = null;				
				}
			}
		} catch (Exception e ) {
			System.out.println("show wait exception");
		}
	}
	
	
	protected AdvancedTrainDialog advancedTrainDialog_;

	void handleAdvancedButton() {	
		// The dialog is created once and then reused. Its mode is reset by initialize on every
		// open.
		if (advancedTrainDialog_ == null)
			advancedTrainDialog_ = new AdvancedTrainDialog(getFrame());			

		Dimension dlgSize = advancedTrainDialog_.getPreferredSize();
		Dimension frmSize = getFrame().getSize(); 			
		// The position centres the dialog within the frame's size, not its screen position. For
		// example, an 800x600 frame and a 400x300 dialog give (200,150).
		advancedTrainDialog_.setLocation((frmSize.width - dlgSize.width) / 2, 
							   (frmSize.height - dlgSize.height) / 2);			
		// The selector index is shifted down by one. Index 0 gives -1, which is clamped to 0, so
		// indexes 0 and 1 both open the dialog in mode 0.
		int selectedIndex = modeValue_.getSelectedIndex() - 1;
		if (selectedIndex == -1) selectedIndex = 0;			
		advancedTrainDialog_.initialize(selectedIndex);
		advancedTrainDialog_.setVisible(true);
			
	}

	// flags the pending create or load, then asks the connector to resynch all patches
	private class SetDatabasePath extends Thread {
		boolean waitingCreate_;

		public SetDatabasePath(boolean waitingToCreate) {
			waitingCreate_ = waitingToCreate;
		}

		public void run() {
			try {
				// The pending flag is set before the resynch starts, so handlers reacting to the
				// resynch can tell a create from a load.
				if (waitingCreate_)
					waitingToCreate_ = true;
				else
					waitingToLoad_ = true;
				// Any failure in the resynch is dropped, and the pending flag stays set.
				impact_.resynchAllPatches(true);
			}
			catch (Exception e) {}
		}
	}
	
}
