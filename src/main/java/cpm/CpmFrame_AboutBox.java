/*
 * Builds an About dialog over the main frame: a black panel holding an optional splash image above
 * a stack of text rows (version and JVM bitness, support contact, default locale, language-file
 * revisions, license note, and translator credits when the localized strings supply them), with
 * buttons below. The constructor does all the layout and ends with pack(). Clicks on the four
 * button fields reach actionPerformed, which dispatches on the source to close the dialog, open
 * the memory meter, show the license HTML page, or open the configuration panel. Escape, Enter on
 * two buttons and the window close box all lead to cancel(), which disposes the dialog.
 */
package cpm;

import common.ConsoleUtils;
import common.OEMResources;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * About Box dialog.
 */
class CpmFrame_AboutBox extends JDialog implements ActionListener
{
    JButton okButton_;
    JButton memoryMeterButton_;
    JButton licenseButton_;
    /**
     * Created at field initialization rather than in the constructor; the constructor only sets
     * its text and registers this dialog as its listener, so its clicks route to
     * showMProccesorInfo.
     */
    JButton mProcessorButton_ = new JButton();
    /**
     * Null selects the built-in OEM splash icon; an empty string or a path that is not a regular
     * file shows no image.
     */
    String splashPath_;
    /**
     * Owner for the configuration panel and for the error dialogs raised while opening it.
     */
    CpmFrame parent_;

    /**
     * resourceRevs must hold at least three entries: [0] and [1] are printed as the major and
     * minor revision after "Using_language_file version", and [2] after "Language_file version"; a
     * shorter array throws ArrayIndexOutOfBoundsException while the rows are built.
     */
    CpmFrame_AboutBox(CpmFrame parent, String splashPath, int[] resourceRevs)
    {
        super(parent);
        parent_ = parent;
        splashPath_ = splashPath;
        // Ensures window events are delivered to processWindowEvent, which turns WINDOW_CLOSING
        // into cancel().
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        StringBuilder sb = new StringBuilder(Localizer.getString("About"));
        sb.append(" ");
        sb.append(OEMResources.getString("CPMAppTitle"));
        setTitle(sb.toString());
        JPanel imagePanel = new JPanel();
        imagePanel.setLayout(new BorderLayout());
        imagePanel.setBackground(Color.black);
        imagePanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1),
						BorderFactory.createEmptyBorder(17,17,10,17)));
        JLabel imageLabel = new JLabel();
        imageLabel.setHorizontalAlignment(JLabel.CENTER);
	imageLabel.setVerticalAlignment(JLabel.BOTTOM);
        // Three cases: null uses the OEM resource icon, an existing file is loaded as the icon,
        // and anything else leaves the label without an icon.
        if( splashPath_ == null ) {
            imageLabel.setIcon(OEMResources.getImageIcon("CPMsplashImage"));
        }
        else {
            if( splashPath_.length() > 0 ) {
                File imageFile = new File(splashPath_);
                if( imageFile.isFile() ) {
                    imageLabel.setIcon(new ImageIcon(splashPath_));
                }
                else {
                    // With no image shown, the side insets grow from 17 to 57 pixels; the same
                    // border is used for the empty-path case below.
                    imagePanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1),
                            BorderFactory.createEmptyBorder(17,57,10,57)));
          	}
            }
            else {
                imagePanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1),
                        BorderFactory.createEmptyBorder(17,57,10,57)));
            }
        }
        
        // put version info in the version label
		String version="Version 12.2.1 Build 16";
		// The bitness reported by ConsoleUtils is appended after a run of spaces, so a 64-bit
		// runtime ends the label with "64 bit".
		if(ConsoleUtils.getInstance().is64BitJRE())
			version+="      64 bit";
		else
			version+="      32 bit";	
        JLabel label = new JLabel(version, JLabel.CENTER);
        label.setForeground(Color.WHITE);
		
		JPanel versionPanel = new JPanel(new BorderLayout());
        versionPanel.setBackground(Color.BLACK);
        versionPanel.add(label, BorderLayout.CENTER);
        
		// put support contact info in the support label
        sb = new StringBuilder(Localizer.getString("Tech_Support_Contact"));
        sb.append(" ");
        sb.append(OEMResources.getString("Tech_Support_Contact"));
        label = new JLabel(sb.toString(), JLabel.CENTER);
        label.setForeground(Color.WHITE);

		JPanel supportPanel = new JPanel(new BorderLayout());
        supportPanel.setBackground(Color.BLACK);
        supportPanel.add(label, BorderLayout.WEST);
        
        // put locale info in the localePanel
        sb = new StringBuilder(Localizer.getString("Locale"));
        sb.append(" - ");
        // Uses the JVM default locale, rendered by its display name in the default display locale,
        // such as "English (United States)".
        Locale locale = Locale.getDefault();
        sb.append(locale.getDisplayName());
        label = new JLabel(sb.toString(), JLabel.CENTER);
        label.setForeground(Color.WHITE);

        JPanel localePanel = new JPanel(new BorderLayout());
        localePanel.setBackground(Color.BLACK);
        localePanel.add(label, BorderLayout.CENTER);
        
        // put revision number of built-in resource bundle in a panel
        sb = new StringBuilder(Localizer.getString("Using_language_file")); 
        sb.append(" ");
        sb.append(Localizer.getString("version")); 
        sb.append(" ");
        sb.append(Integer.toString(resourceRevs[0])); 
        // The minor revision is shown only when positive: {5, 0, 4} prints "5", while {5, 2, 4}
        // prints "5.2".
        if( resourceRevs[1] > 0 ) {
            sb.append(".");
            sb.append(Integer.toString(resourceRevs[1])); 
        }
        label = new JLabel(sb.toString(), JLabel.CENTER);
        label.setForeground(Color.WHITE);

        JPanel resBundRevPanel = new JPanel(new BorderLayout());
        resBundRevPanel.setBackground(Color.BLACK);
        resBundRevPanel.add(label, BorderLayout.WEST);
        
        // put minimum acceptable revision number of resource bundle in a panel
        sb = new StringBuilder(Localizer.getString("Language_file")); 
        sb.append(" ");
        sb.append(Localizer.getString("version")); 
        sb.append(" ");
        sb.append(Integer.toString(resourceRevs[2])); 
        sb.append(" ");
        sb.append(Localizer.getString("Revision_needed")); 
        label = new JLabel(sb.toString(), JLabel.CENTER);
        label.setForeground(Color.WHITE);
        JPanel internalResBundRevPanel = new JPanel(new BorderLayout());
        internalResBundRevPanel.setBackground(Color.BLACK);
        internalResBundRevPanel.add(label, BorderLayout.WEST);
        
        label = new JLabel(Localizer.getString("GNU_Public_License"), JLabel.CENTER);
        label.setForeground(Color.WHITE);
        JPanel gnuLicensePanel = new JPanel(new BorderLayout());
        gnuLicensePanel.setBackground(Color.BLACK);
        gnuLicensePanel.add(label, BorderLayout.WEST);
        
        // put translator copyright info in its own panel
        // displayed only if year is non-empty and name is non-empty
        JPanel transCopyPanel = null;
        // A value equal to the bracketed placeholder text counts as unset, so a language file that
        // keeps the template text shows no credit row.
        String  transYear = Localizer.getString("Translation_Year");
        if( transYear.equals("[Translation Year]") ) {
            transYear = "";
        }
        String  transAuthor = Localizer.getString("Translation_Author");
        if( transAuthor.equals("[Translation Author]") ) {
            transAuthor = "";
        }
        // A value starting with "!" also counts as unset; both year and author must be present, so
        // a filled year with the author "!none" suppresses the whole row and transCopyPanel stays
        // null.
        if( (transYear.length() > 0) && !transYear.startsWith("!") && 
            (transAuthor.length() > 0) && !transAuthor.startsWith("!"))  
        {
            sb = new StringBuilder(Localizer.getString("Language_file"));
            sb.append(" Copyright (C) ");
            sb.append(transYear);
            sb.append("  ");
            sb.append(transAuthor);
            label = new JLabel(sb.toString(), JLabel.CENTER);
            label.setForeground(Color.WHITE);

            transCopyPanel = new JPanel(new BorderLayout());
            transCopyPanel.setBackground(Color.BLACK);
            transCopyPanel.add(label, BorderLayout.WEST);
        }
        // put translator contact email info in its own panel
        // displayed only if email is non-empty
        JPanel transEmailPanel = null;
        String  transAuthorEmail = Localizer.getString("Translation_Author_Email");
        if( transAuthorEmail.equals("[Translation Author Email]") ) {
            transAuthorEmail = "";
        }
        // The same placeholder and "!" rules apply to the email; when it is unset, transEmailPanel
        // stays null and no contact row is added.
        if( (transAuthorEmail.length() > 0) && !transAuthorEmail.startsWith("!")) {
            sb = new StringBuilder(Localizer.getString("Translation_Author_Contact"));
            sb.append(" ");
            sb.append(transAuthorEmail);
            label = new JLabel(sb.toString());
            label.setForeground(Color.WHITE);

            transEmailPanel = new JPanel(new BorderLayout());
            transEmailPanel.setBackground(Color.BLACK);
            transEmailPanel.add(label, BorderLayout.WEST);
        }
        

        // Set before pack() so the packed preferred size is the final size.
        setResizable(false);

        okButton_ = new JButton();
        memoryMeterButton_ = new JButton();
        licenseButton_ = new JButton();

        JPanel panel1 = new JPanel(new BorderLayout());
        // panel1 is the only child of the content pane; buttons go to its south edge and the image
        // panel to its north edge.
        getContentPane().add(panel1, null);

        okButton_.setText(Localizer.getString("OK")); 
        okButton_.addActionListener(this);
        memoryMeterButton_.setText(Localizer.getString("Memory")); 
        memoryMeterButton_.addActionListener(this);
        licenseButton_.setText(Localizer.getString("License_Info_Button")); 
        licenseButton_.addActionListener(this);
        mProcessorButton_.setText(OEMResources.getString("M_Processor_Config_Title"));
        mProcessorButton_.addActionListener(this);
        // Only the OK, memory and license buttons are placed in this panel.
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(okButton_, null);
        buttonPanel.add(memoryMeterButton_, null);
        buttonPanel.add(licenseButton_, null);
        
        // Rows stack top to bottom with 2, 2 and 4 pixel gaps after the first three; the two
        // optional translator rows come last and only when their panels were built.
        Box versBox = Box.createVerticalBox();
        versBox.add(versionPanel);
        versBox.add(Box.createVerticalStrut(2));
        versBox.add(supportPanel);
        versBox.add(Box.createVerticalStrut(2));
        versBox.add(localePanel);
        versBox.add(Box.createVerticalStrut(4));
        versBox.add(resBundRevPanel);
        versBox.add(internalResBundRevPanel);
        versBox.add(gnuLicensePanel);
        if( transCopyPanel != null ) {
            versBox.add(transCopyPanel);
        }
        if( transEmailPanel != null ) {
            versBox.add(transEmailPanel);
        }
        // The text stack sits at the bottom of the black panel and the image label takes the
        // remaining centre, aligned to its bottom edge.
        imagePanel.add(versBox, BorderLayout.SOUTH);
        imagePanel.add(imageLabel, BorderLayout.CENTER);
        
        
        panel1.add(buttonPanel, BorderLayout.SOUTH);
        panel1.add(imagePanel, BorderLayout.NORTH);
        String lookfeel = UIManager.getSystemLookAndFeelClassName();
        // Runs only when the platform's system look and feel is Metal; the memory and OK buttons
        // drop to 11-point type while keeping font name and style, and the license button keeps
        // its default font.
        if( lookfeel.equals("javax.swing.plaf.metal.MetalLookAndFeel") )
        {
            // modify font size
            Font currfont = memoryMeterButton_.getFont();
            Font newFont = new Font(currfont.getName(), currfont.getStyle(), 11);
            memoryMeterButton_.setFont(newFont);
            okButton_.setFont(newFont);
        }
        // support ability to escape from this dialog
        KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		// Escape is bound on the root pane for WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so it closes
		// the dialog whichever child has focus.
		Action escapeAction = new AbstractAction()
        {
        public void actionPerformed( ActionEvent e )
            {
                cancel();
            }
        };
		getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(escapeKeyStroke, "ESCAPE");
		getRootPane().getActionMap().put("ESCAPE", escapeAction);
        
        // Enter on the focused OK button closes the dialog, in addition to the button's normal
        // activation key.
        okButton_.addKeyListener(new KeyAdapter(){
            public void keyPressed(KeyEvent e)
            {
                if( e.getKeyCode() == KeyEvent.VK_ENTER) {
                    cancel();
                }
            }
        });
        // Enter on the focused memory button opens the meter, which also disposes this dialog.
        memoryMeterButton_.addKeyListener(new KeyAdapter(){
            public void keyPressed(KeyEvent e)
            {
                if( e.getKeyCode() == KeyEvent.VK_ENTER) {
                    showMemMeter();
                }
            }
        });
        
        // Sizes the dialog to its preferred layout; since resizing is disabled, this size stays
        // fixed.
        pack();
    }
    
    /**
     * Loads native libraries from the parent of the working directory, then opens a
     * ConfigurationPanel owned by the main frame and centred over this dialog. Any load or
     * construction failure is shown as an error message box titled with License_Error_Title
     * instead of the panel.
     */
    void showMProccesorInfo() {
        try {
            File cwd = new File(System.getProperty("user.dir"));
            File parentFile = cwd.getParentFile();
            String absolutePath = parentFile.getAbsolutePath();
            // Both libraries are loaded by absolute path; if either fails to load, an
            // UnsatisfiedLinkError skips the rest of the block and the panel is not created.
            System.load(absolutePath+"/hasp_windows_70638.dll");
            System.load(absolutePath+"/HASPJava.dll");
            // Append the Dir to the Default System Library Path
            String JAVA_LIBRARY_PATH = System.getProperty("java.library.path");
            String MYAPP_LIBRARY_PATH = absolutePath;
            // The parent directory is appended after a ";" separator to the java.library.path
            // system property.
            System.setProperty("java.library.path",JAVA_LIBRARY_PATH+";"+MYAPP_LIBRARY_PATH);
            JAVA_LIBRARY_PATH = System.getProperty("java.library.path");
            ConfigurationPanel dlg = new ConfigurationPanel(parent_);
            Dimension dlgSize = dlg.getPreferredSize();
            Dimension frmSize = getSize();
            Point loc = getLocation();
            // Centres the panel on this dialog: with this dialog at (100, 50) sized 400x300 and a
            // 200x100 panel, the panel goes to (200, 150).
            dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
            dlg.setVisible(true);
        }
        catch (UnsatisfiedLinkError ule) {
            JOptionPane.showMessageDialog(parent_, ule.getMessage(),
                    Localizer.getString("License_Error_Title"), JOptionPane.ERROR_MESSAGE, null);
        }
        catch (Exception e) {
            JOptionPane.showMessageDialog(parent_, e.getMessage(),
                    Localizer.getString("License_Error_Title"), JOptionPane.ERROR_MESSAGE, null);
        }
        
    }
    
    
    
    /**
     * Dispatches by identity on the event source; clicks from any other component are ignored.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object src = e.getSource();
        if (src == okButton_)
        {
            cancel();
        }
        else if( src == memoryMeterButton_ ) {
            showMemMeter();
        }
        else if( src == licenseButton_ ) {
            showLicenseInfo();
        }
        else if( src == mProcessorButton_ ) {
            showMProccesorInfo();
        }
    }

    /**
     * Disposes the dialog on a close request before passing the event on to the default handling.
     */
    protected void processWindowEvent(WindowEvent e)
    {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }

    /**
     * Every exit path funnels through here; dispose releases the dialog's native resources, and
     * the dialog is built anew by the caller for the next showing.
     */
    void cancel() {
        dispose();
    }

    /**
     * Closes the About dialog first, then shows the memory meter obtained from
     * MemMeter.getInstance with no owner and the localized Memory_Meter title.
     */
    void showMemMeter() {
        cancel();
        common.MemMeter meter = common.MemMeter.getInstance(null, Localizer.getString("Memory_Meter"), false);
        meter.setVisible(true);
    }

    /**
     * Builds the license path from the parent of the working directory: "/opt/app/bin" becomes
     * "/opt/app", then "/opt/app/Documentation/licenses.htm".
     */
    void showLicenseInfo() {
        String path = System.getProperty("user.dir");   	// get the current directory
        String sep = System.getProperty("file.separator");	// get the os dependent file separator
        int endindex = path.lastIndexOf(sep);			// find the last separator in path
        path = path.substring(0,endindex);	// extract the path up to the separator 
		StringBuilder sb = new StringBuilder(path.trim());
        sb.append(sep);
        sb.append("Documentation");
        sb.append(sep);
        sb.append("licenses.htm");
        path = sb.toString();
        File file = new File(path);		// the license html file
        // With no license file, only a localized message is shown and no viewer opens.
        if( !file.exists() ) {
            JOptionPane.showMessageDialog(this, 
                    Localizer.getString("Missing_License_Error")); 
            return;
        }
        try {
            // The file is turned into a URL so the editor pane can load it through setPage.
            URL url = file.toURL();
            JEditorPane ep = new JEditorPane();
            JScrollPane js = new JScrollPane();
            js.getViewport().add(ep);
            // The viewer is a child dialog of this one; its own OK button disposes only the viewer
            // and leaves the About dialog open.
            final JDialog jd = new JDialog(this);
            Container contentPane = jd.getContentPane();
            contentPane.setLayout(new BorderLayout());
            contentPane.add(js, BorderLayout.CENTER);
            JButton okButton = new JButton(Localizer.getString("OK"));
            okButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent event) {
                        jd.dispose();
                    }
                }
            );
            JPanel buttonPanel = new JPanel();
            buttonPanel.add(okButton, null);
            contentPane.add(buttonPanel, BorderLayout.SOUTH);
            // The content type is set to HTML and editing is disabled before the page is loaded,
            // so the file renders as read-only HTML.
            ep.setContentType("text/html");
            ep.setEditable(false);
            ep.setPage(url);
            // The viewer opens at this dialog's top-left corner with a fixed 600x500 size.
            jd.setLocation(getLocation());
            jd.setSize(600, 500);
            jd.setTitle(Localizer.getString("License_Info_Title")); 
            jd.setVisible(true);
        } catch(Exception e) {
            e.printStackTrace();
        }
        
    }
}
