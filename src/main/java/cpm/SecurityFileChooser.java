package cpm;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

/** 
 * This class provides an encapsulation of the security portion of the IMPACT 
 * Save program dialog system.  It consists of standard dialog accompanied by an 
 * expandable panel that contains the security options.
 **/
public class SecurityFileChooser extends javax.swing.JDialog {
	private javax.swing.JFileChooser jFileChooser_;
	private FileChooserPanel chooser_;
	private File savedFile_;
	private String password_;
	/**
	 * True only while the constructor runs; the password checkbox listener ignores events while it
	 * is set.
	 */
	private boolean initializing_;
	/**
	 * Starting sizes only; WINDOW_OPENED replaces them with values derived from the laid-out file
	 * chooser.
	 */
	private int WIDTH = 540, COLLAPSED_HEIGHT = 435, EXPANDED_HEIGHT = 560; // Dimensions for the entire dialog

	/**
	 * The class constructor defines how the dialog is guaranteed to appear on the end user
	 * system.  It consists of a title bar, a file chooser, and a expandable security panel
	 * below the file chooser.
	 **/
	public SecurityFileChooser(JFrame owner, String title, String approveButtonText, String currFilePath, FileFilter fileFilter, String currPassword){
		// Modal: the setVisible(true) at the end of this constructor blocks until the dialog is
		// disposed. Callers therefore read getSavedFile() and getPassword() after construction
		// returns.
		super(owner, true);	
		initializing_ = true;

		// Create a new JFileChooser and add our custom file filter
		jFileChooser_ = new javax.swing.JFileChooser(currFilePath);
		jFileChooser_.addChoosableFileFilter(fileFilter);
		jFileChooser_.setApproveButtonText(approveButtonText);

		// Add this file chooser to our panel, and add the panel to our dialog
		chooser_ = new FileChooserPanel(jFileChooser_);
		getContentPane().add( chooser_, BorderLayout.CENTER );

		// Finish the dialog setup
		setTitle( title );
		// Gives the dialog a size before getSize() is read for centering below.
		setChooserSize( false );
		WindowAdapter windowListener = new WindowAdapter() {
			public final void windowClosing(WindowEvent e ) {
				chooser_.exitAndCancel();
			}
		};
		addWindowListener( windowListener );
	
		// Position the dialog in the center of the screen
		Dimension dlgSize = getSize(),
				  scrSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centered vertically for the expanded height so that expanding still fits. With a
		// 1080-pixel screen the top is (1080 - 560) / 2 = 260.
		setLocation( (scrSize.width - dlgSize.width) / 2, (scrSize.height - EXPANDED_HEIGHT) / 2 );

		// Initialize the dialog
		if (currPassword != null)
			chooser_.initPasswordState(currPassword);
			
		initializing_ = false;
		setVisible(true);
	} //--- constructor


	/**
	 * These methods return the currently defined values of the filename selected and the password(s) that 
	 * was entered if the file is to be saved with a password.
	 **/
	public File getSavedFile(){ return savedFile_; }
	/**
	 * Null when no preset was given and none was entered, and "" after the box is unchecked.
	 * Otherwise it is the confirmed or preset password. Cancel clears only the file.
	 */
	public String getPassword(){ return password_; }

	/** 
	 * This method overrides the collapsed and expanded dialog view sizes.  It is used to guarantee that the
	 * collapsed view has all of its component rows visible, while the expanded view has room for the security
	 * panel to become visible below the standard file chooser components.
	 **/
	void setChooserSize(boolean big){
		// Expanded is 125 pixels taller with the start values and 122 after the window opens,
		// leaving room for the options panel.
		setSize(WIDTH, big ? EXPANDED_HEIGHT : COLLAPSED_HEIGHT);
	} //--- setChooserSize


	/** 
	 * This method intercept all events, but is used to intercept the window opening and closing.  For the 
	 * opening event, it is provided to make a final adjustment of the outer dialog size so that the inner
	 * file chooser panel appears without scroll bars.  For the closing exception it is used to capture the
	 * dialog cancel request and to trigger a final exit process that uncheckes the file/password outputs.
	**/ 
	protected void processWindowEvent(WindowEvent e){
		switch(e.getID()){
		case WindowEvent.WINDOW_OPENED:
			// Make the dialog as big as the file chooser
			int chooserWidth = jFileChooser_.getWidth(), chooserHeight = jFileChooser_.getHeight();
			// By opening time the chooser has real dimensions. For example, a 532 x 352 chooser
			// gives width 540, collapsed height 435 and expanded height 557.
			WIDTH = chooserWidth + 8;
			COLLAPSED_HEIGHT = chooserHeight + 83;
			EXPANDED_HEIGHT = chooserHeight + 205;
			setSize(WIDTH, COLLAPSED_HEIGHT);

			// Position the dialog in the center of the screen
			Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
			// Recentred with the new width, again leaving room for the expanded height.
			setLocation( (scrSize.width - WIDTH) / 2, (scrSize.height - EXPANDED_HEIGHT) / 2 );
			break;

		case WindowEvent.WINDOW_CLOSING:
			// Closing from the title bar is treated as cancel, so getSavedFile() returns null.
			chooser_.exitAndCancel();
			break;
		}
	} //--- processWindowEvent


	/**
	 * This embedded class extends the JFileChooser with a few additional controls for providing
	 * read protection for the saved file
	**/
	private class FileChooserPanel extends javax.swing.JPanel { 
		private javax.swing.JPanel buttonPanel_ = new javax.swing.JPanel();
		private javax.swing.JToggleButton advancedButton_ = new javax.swing.JToggleButton(Localizer.getString("Advanced_Button_Label"));
		private javax.swing.JFileChooser fileChooser_;

		private javax.swing.JPanel outerAdvancedOptionsPanel_ = new javax.swing.JPanel();
		private javax.swing.JPanel advancedOptionsPanel_ = new javax.swing.JPanel(),
						  		   passwordPanel;
		private javax.swing.JCheckBox savePasswordCheck_ = new javax.swing.JCheckBox();
		private javax.swing.JLabel enterPasswordLabel_,
								   confirmPasswordLabel_;
		private javax.swing.JPasswordField enterPasswordText_ = new javax.swing.JPasswordField(),
										   confirmPasswordText_ = new javax.swing.JPasswordField();

		/**
		 * The constructor for this panel.  It consists of a standard File Chooser situated above a custom
		 * dialog management area.  The portion below the fileChooser is initially collapsed and invisible
		 * until the end user opts to see it.  This area contains a password entry area for file read protection.
		**/
		public FileChooserPanel( javax.swing.JFileChooser fileChooser  ) {
			fileChooser_ = fileChooser;
			setLayout( new com.borland.jbcl.layout.VerticalFlowLayout(0, 0, 0, true, false ) );
			add( fileChooser );

			// Set up the button panel on the bottom of the dialog
			((java.awt.FlowLayout)buttonPanel_.getLayout()).setAlignment( java.awt.FlowLayout.RIGHT );
			buttonPanel_.setBorder( new javax.swing.border.EmptyBorder( 0, 0, 0, 5 ) );
			advancedButton_.setMargin( new java.awt.Insets( 5, 5, 5, 5 ) );
			buttonPanel_.add( advancedButton_ );
			add( buttonPanel_ );

			// Control whether the "Advanced" security options are currently displayed
			String systemLaF = UIManager.getSystemLookAndFeelClassName();
			advancedButton_.addActionListener( new ActionListener() {
				public void actionPerformed( ActionEvent e ) {
					// The options panel is built once and only added or removed, so typed values
					// survive collapsing.
					if( advancedButton_.isSelected() ) {
						FileChooserPanel.this.add( outerAdvancedOptionsPanel_ );
						setChooserSize(true);
					} else {
						FileChooserPanel.this.remove( outerAdvancedOptionsPanel_ );
						setChooserSize(false);
					}
				}
			});

			// Capture the standard file chooser approve & cancel button clicks
			fileChooser_.addActionListener( new ActionListener() {
				public void actionPerformed( ActionEvent e ) {
					// Approve does not always close the dialog: a password error leaves it open.
					if( e.getActionCommand().equals( javax.swing.JFileChooser.APPROVE_SELECTION ) ) {
						exitAndSave();
					} else if( e.getActionCommand().equals( javax.swing.JFileChooser.CANCEL_SELECTION ) ) {
						exitAndCancel();
					}
				}
			});


			// Create the password entry panel
			outerAdvancedOptionsPanel_.setLayout( new java.awt.BorderLayout() );
			outerAdvancedOptionsPanel_.add( advancedOptionsPanel_, java.awt.BorderLayout.CENTER );
			outerAdvancedOptionsPanel_.setBorder( new javax.swing.border.EmptyBorder( 5, 110, 5, 10 ) );
			advancedOptionsPanel_.setLayout( new com.borland.jbcl.layout.VerticalFlowLayout() );
			advancedOptionsPanel_.setBorder( BorderFactory.createCompoundBorder( new javax.swing.border.TitledBorder( BorderFactory.createEtchedBorder( javax.swing.border.EtchedBorder.LOWERED ), "" ),BorderFactory.createEmptyBorder( 5, 10, 5, 10 ) ) );

			// Create a "Personal Password" checkbox panel
			savePasswordCheck_.setText( Localizer.getString("Save_With_Password_Checkbox") );
			advancedOptionsPanel_.add( savePasswordCheck_);
			
			// Set up the password entry boxes
			passwordPanel = new javax.swing.JPanel();
			passwordPanel.setLayout( new com.borland.jbcl.layout.VerticalFlowLayout(0, 5, 5, false, false) );
			enterPasswordLabel_ = new javax.swing.JLabel( Localizer.getString("Enter_Password_Prompt") );
			confirmPasswordLabel_ = new javax.swing.JLabel( Localizer.getString("Confirm_Password_Label") );
			passwordPanel.add( enterPasswordLabel_ );
			passwordPanel.add( confirmPasswordLabel_ );
			passwordPanel.add( enterPasswordText_ );
			passwordPanel.add( confirmPasswordText_ );
			passwordPanel.setPreferredSize( new java.awt.Dimension(300, 50) );
			enterPasswordLabel_.setPreferredSize( new java.awt.Dimension(110, 20) );
			confirmPasswordLabel_.setPreferredSize( new java.awt.Dimension(110, 20) );
			enterPasswordText_.setPreferredSize( new java.awt.Dimension(200, 20) );
			confirmPasswordText_.setPreferredSize( new java.awt.Dimension(200, 20) );
			enterPasswordLabel_.setEnabled( false );
			confirmPasswordLabel_.setEnabled( false );
			enterPasswordText_.setEnabled( false );
			confirmPasswordText_.setEnabled( false );
			
			// Add the completed password entry panel to the dialog
			advancedOptionsPanel_.add( passwordPanel );

			// Capture events from the password checkbox
			savePasswordCheck_.addActionListener( 
				new ActionListener() {
					public void actionPerformed( ActionEvent e )  {
						if( !initializing_ ) {
							if( savePasswordCheck_.isSelected() )  {
								enterPasswordLabel_.setEnabled( true );
								confirmPasswordLabel_.setEnabled( true );
								enterPasswordText_.setEnabled( true );
								confirmPasswordText_.setEnabled( true );
							} else {
								enterPasswordLabel_.setEnabled( false );
								confirmPasswordLabel_.setEnabled( false );
								enterPasswordText_.setEnabled( false );
								confirmPasswordText_.setEnabled( false );
								// Unchecking clears both fields and sets password_ to "", so a
								// preset password is no longer returned.
								enterPasswordText_.setText( "" );
								confirmPasswordText_.setText( "" );
								password_ = "";
							}
						}
					}
				});
			} //--- constructor


		/**
		 * This method properly initializes the panel (enables & disables the security interface elements based
		 * to correspond with the current state).
		**/
		public void initPasswordState(String password) {
			// The preset is stored even if it is empty, and it is never copied into the fields.
			password_ = password;
			if( password_ != null && password_.length() > 0)	{
				savePasswordCheck_.setSelected( true );
				enterPasswordLabel_.setEnabled( true );
				confirmPasswordLabel_.setEnabled( true );
				enterPasswordText_.setEnabled( true );
				confirmPasswordText_.setEnabled( true );
			} 
		} //--- initPasswordState
		

		/**
		 * This method is used to exit this security file chooser dialog, and returns both our output values.
		 * It works by requesting the selected filename from the JFileChooser, and to additionally grab and 
		 * validate any password.
		**/
		private void exitAndSave(){
			// First, check for password mismatches
			boolean saveScript = true, mismatchError = false;
			// Stays "" unless the box is checked and both entries match in full.
			String password = "";
			if (savePasswordCheck_.isSelected()){
				// A checked box with an empty first field shows an error, skips the save and keeps
				// the dialog open.
				if (enterPasswordText_.getPassword().length > 0){
					// Get the original and confirmed copies of a new password entry
					char[] pass = enterPasswordText_.getPassword(),
						   confirmation = confirmPasswordText_.getPassword();

					// Before using, verify that both password strings has equal lengths and contents
					if (pass.length != confirmation.length)
						mismatchError = true;
					else {
						// Compare the two password strings to ensure they match
						for (int i=0; i < pass.length; ++i){
							// Lengths are already equal here, so confirmation[i] is in range. The
							// partly built password is not used after a mismatch.
							if (pass[i] != confirmation[i]){ 
								mismatchError = true; 
								break; 
							} else
								password += pass[i];
						}
					}

					// If the user-entered password check failed, set a flag to tell the caller to cancel the save
					if (mismatchError)
						saveScript = false;
				} else {
					saveScript = false;
					javax.swing.JOptionPane.showMessageDialog(null, Localizer.getString("No_Password_Error_Message"), Localizer.getString("Error_Title"), javax.swing.JOptionPane.ERROR_MESSAGE, null);
				}
			}

			// If a file was selected & the password entered correctly, return them to the user program fields
			if (saveScript){
				savedFile_ = fileChooser_.getSelectedFile();
				// With the box unchecked the password is "", so password_ keeps its earlier value.
				if (password.length() > 0)
					password_ = password;

				// Finished with password, dispose of the dialog
				SecurityFileChooser.this.dispose();				
			} else {
				// The empty-password case has already shown its own message.
				if (mismatchError) {
					// Notify the user that the password entry was invalid
					enterPasswordText_.requestFocusInWindow();
					javax.swing.JOptionPane.showMessageDialog(null, Localizer.getString("Password_Mismatch_Error_Message"), Localizer.getString("Error_Title"), javax.swing.JOptionPane.ERROR_MESSAGE, null);
				}
			}
		} //--- exitAndSave


		/**
		 * This method is used to exit this security file chooser dialog without returning any values.
		**/
		private void exitAndCancel() {
			// password_ is left as it was.
			savedFile_ = null;
			SecurityFileChooser.this.dispose();
		} //--- exitAndCancel
	} //--- FileChooserPanel
} //--- SecurityFileChooser
