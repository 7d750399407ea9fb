package tellevik;

import common.ConsoleUtils;
import common.OEMResources;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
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
import javax.swing.Icon;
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
import javax.swing.SwingConstants;
import javax.swing.UIManager;

class TellevikFrame_AboutBox extends JDialog implements ActionListener {
    JButton okButton_;
    JButton licenseButton_;
    String splashPath_;
	TellevikFrame parent_;
	
	/**
	 * resourceRevs must hold at least three entries: indexes 0 and 1 form the language file
	 * version in use, and index 2 is the version needed.
	 */
	TellevikFrame_AboutBox(TellevikFrame parent, String splashPath, int[] resourceRevs) {
		super(parent);
        parent_ = parent;
        splashPath_ = splashPath;
        // Window events must be enabled so that processWindowEvent below receives WINDOW_CLOSING
        // and can route it to cancel.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        StringBuilder sb = new StringBuilder(Localizer.getString("About"));
        sb.append(" ");
        sb.append(OEMResources.getString("TELLEVIKAppTitle"));
        setTitle(sb.toString());
        
    	// Image panel
    	JPanel imagePanel = new JPanel();
    	imagePanel.setLayout(new BorderLayout());
    	imagePanel.setBackground(Color.black);
    	// A one-pixel white outline plus padding of 17 on the left and right; the splash branches
    	// below may widen that side padding to 57.
    	imagePanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createEmptyBorder(17, 17, 10, 17)));
    	// Final so the anonymous label below can read it each time it paints.
    	final String copyright = OEMResources.getString("Copyright_Notice");
    	
    	// Draws the copyright notice, one centered line per row, over the lower part of the image
    	JLabel	imageLabel = new JLabel() {
    		public void paintComponent(Graphics g) {
    			super.paintComponent(g);
    			
    			Rectangle bounds = getBounds();
    			Graphics2D g2d = (Graphics2D) g;
    			Color c = g2d.getColor();
    			g2d.setColor(Color.WHITE);
    			
    			// Text starts at three quarters of the label height. Each line first advances y by
    			// one line height, then draws at y minus the descent, so descenders stay inside
    			// that row. With height 400, line height 15 and descent 4, the baselines land at
    			// 311, 326 and so on.
    			int y = ((bounds.height * 3) / 4);
    			FontMetrics fm = g2d.getFontMetrics();
    			for (String line : copyright.split("\n")) {
    				// Centers each line on its own; a line wider than the label gets a negative x
    				// and is cut off on both sides.
    				int x = (bounds.width - fm.stringWidth(line)) / 2;
    				y += fm.getHeight();
    				g2d.drawString(line, x, y - fm.getDescent());
    			}
    			
    			// Restores the caller's colour so the graphics context is handed back as it was
    			// received.
    			g2d.setColor(c);
    		}
    	};
    	
        imageLabel.setHorizontalAlignment(SwingConstants.CENTER);
        imageLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        // A null path uses the OEM splash image, and a non-empty path to an existing regular file
        // uses that file. An empty path, or one that is not a regular file, shows no image and
        // widens the side padding from 17 to 57 instead.
        if(splashPath_ == null) {
        	Icon img = OEMResources.getImageIcon("CPMREsplashImage");
        	imageLabel.setIcon(img);
        }
        else if(splashPath_.length() > 0) {
        	File imageFile = new File(splashPath_);
        	if(imageFile.isFile()) {
            	Icon img = new ImageIcon(splashPath_);
            	imageLabel.setIcon(img);
        	}
        	else {
            	imagePanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createEmptyBorder(17, 57, 10, 57)));
        	}	
        }
        else if(splashPath_.length() == 0) {
        	imagePanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createEmptyBorder(17, 57, 10, 57)));
        }
        
        String version = "Version 12.2.1 Build 16";
        // The suffix reports whether the running JRE is 64 or 32 bit, as ConsoleUtils determines
        // it.
        if(ConsoleUtils.getInstance().is64BitJRE()) {
        	version += "      64 bit";
        }
        else {
        	version += "      32 bit";
        }

        JLabel label = new JLabel(version, SwingConstants.CENTER);
        label.setForeground(Color.WHITE);
    	JPanel versionPanel = new JPanel(new BorderLayout());
    	versionPanel.setBackground(Color.BLACK);
   		versionPanel.add(label, BorderLayout.CENTER);

   		// The localized caption and the OEM contact value use the same key name but come from
   		// different string sources.
   		sb = new StringBuilder(Localizer.getString("Tech_Support_Contact"));
   		sb.append(" ");
   		sb.append(OEMResources.getString("Tech_Support_Contact"));
        label = new JLabel(sb.toString(), SwingConstants.CENTER);
        label.setForeground(Color.WHITE);
    	JPanel supportPanel = new JPanel(new BorderLayout());
    	supportPanel.setBackground(Color.BLACK);
   		supportPanel.add(label, BorderLayout.WEST);
        
   		sb = new StringBuilder(Localizer.getString("Locale"));
   		sb.append(" - ");
   		// Shows the JVM default locale, which can differ from the locale passed to Localizer.init.
   		Locale locale = Locale.getDefault();
   		sb.append(locale.getDisplayName());
   		label = new JLabel(sb.toString(), JLabel.CENTER);
        label.setForeground(Color.WHITE);
    	JPanel localePanel = new JPanel(new BorderLayout());
    	localePanel.setBackground(Color.BLACK);
   		localePanel.add(label, BorderLayout.CENTER);  		
        
   		sb = new StringBuilder(Localizer.getString("Using_language_file"));
   		sb.append(" ");
   		sb.append(Localizer.getString("version"));
   		sb.append(" ");
   		sb.append(Integer.toString(resourceRevs[0]));
   		// The minor part is shown only when it is positive: {3, 0, 4} gives version 3 here and 4
   		// on the next row, while {3, 2, 4} gives 3.2 here.
   		if(resourceRevs[1] > 0) {
   			sb.append(".");
   			sb.append(Integer.toString(resourceRevs[1]));
   		}
   		label = new JLabel(sb.toString(), JLabel.CENTER);
        label.setForeground(Color.WHITE);
    	JPanel resBundRevPanel = new JPanel(new BorderLayout());
    	resBundRevPanel.setBackground(Color.BLACK);
   		resBundRevPanel.add(label, BorderLayout.WEST);
   		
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
   		
   		JPanel transCopyPanel = null;
   		String transYear = Localizer.getString("Translation_Year");
   		// Placeholder values left untranslated in the bundle count as blank. A leading ! marks a
   		// key missing from the bundle, because Localizer.getString returns !key! in that case.
   		if(transYear.equals("[Translation Year]")) {
   			transYear = "";
   		}
   		String transAuthor = Localizer.getString("Translation_Author");
   		if(transAuthor.equals("[Translation Author]")) {
   			transAuthor = "";
   		} 
   		if(!(transYear.length() > 0) || transYear.startsWith("!") || (transAuthor.length() == 0) || transAuthor.startsWith("!")) {
   			// Nothing to do, don't create the JPanel
   		}
   		else {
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
   		
   		JPanel transEmailPanel = null;
		String transAuthorEmail = Localizer.getString("Translation_Author_Email");
		// Same placeholder and missing-key handling as for year and author; a null transEmailPanel
		// is not added.
		if(transAuthorEmail.equals("[Translation Author Email]")) {
			transAuthorEmail = "";
		}
		if(!(transAuthorEmail.length() > 0) || transAuthorEmail.startsWith("!")) {
			// Nothing to do, don't create the JPanel
		}
		else {
   			sb = new StringBuilder(Localizer.getString("Translation_Author_Contact"));
   			sb.append(" ");
   			sb.append(transAuthorEmail);
   			label = new JLabel(sb.toString());
   			label.setForeground(Color.WHITE);
   	    	transEmailPanel = new JPanel(new BorderLayout());
   	    	transEmailPanel.setBackground(Color.BLACK);
   			transEmailPanel.add(label, BorderLayout.WEST);
		}
   		
        // The size is fixed and comes from pack at the end of the constructor.
        setResizable(false);
        okButton_ = new JButton();
        licenseButton_ = new JButton();
        JPanel panel1 = new JPanel(new BorderLayout());
        // panel1 gets the image panel at NORTH and the buttons at SOUTH once all rows exist.
        getContentPane().add(panel1, null);
        okButton_.setText(Localizer.getString("OK"));
        okButton_.addActionListener(this);
        licenseButton_.setText(Localizer.getString("License_Info_Button"));
        licenseButton_.addActionListener(this);
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(okButton_, null);
        buttonPanel.add(licenseButton_, null);
        // Rows are stacked in display order, with small struts after the first three; translator
        // rows are appended only when they were built.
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
        if(transCopyPanel != null) {
        	versBox.add(transCopyPanel);
        }
        if(transEmailPanel != null) {
        	versBox.add(transEmailPanel);
        }
        
        // The label stack takes SOUTH, so the image label in CENTER gets the remaining space and
        // its bottom-aligned content sits just above the rows.
        imagePanel.add(versBox, BorderLayout.SOUTH);
        imagePanel.add(imageLabel, BorderLayout.CENTER);
        panel1.add(buttonPanel, BorderLayout.SOUTH);
        panel1.add(imagePanel, BorderLayout.NORTH);
        
        String lookfeel = UIManager.getSystemLookAndFeelClassName();
        // Only the OK button is shrunk to 11 point, and only when the platform's own look and feel
        // is Metal.
        if(lookfeel.equals("javax.swing.plaf.metal.MetalLookAndFeel")) {            
            Font currfont = okButton_.getFont();
            Font newFont = new Font(currfont.getName(), currfont.getStyle(), 11);
            okButton_.setFont(newFont);
        }
        
        // Add Escape key support for closing the dialog window
        KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        Action escapeAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                cancel();
            }
        };
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT lets Escape close the dialog whichever child
        // currently has focus.
        getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(escapeKeyStroke, "ESCAPE");
        getRootPane().getActionMap().put("ESCAPE", escapeAction);
        // Enter closes the dialog only while the OK button has keyboard focus.
        okButton_.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if(e.getKeyCode() == KeyEvent.VK_ENTER) {
                   cancel();
                }
            }
        });
        
        pack();
    }
    // End TellevikFrame_AboutBox ctor
    
    public void actionPerformed(ActionEvent e) {
        // Sources are compared by identity because this one listener is shared by both buttons.
        Object src = e.getSource();
        if(src == okButton_) {
           cancel();
        }
        else if(src == licenseButton_) {
        	showLicenseInfo();
        }
    }
    
    // Close with Window close box
    protected void processWindowEvent(WindowEvent e) {
        // cancel disposes first, and the event is still passed to super so the default close
        // handling also runs.
        if(e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }
    
    void cancel() {
        dispose();
    }
    
    void showLicenseInfo() {
    	// The license file is looked up in the parent of the working directory: a working
    	// directory of /a/b/bin gives /a/b/Documentation/licenses.htm.
    	String path = System.getProperty("user.dir");
    	String sep = System.getProperty("file.separator");
    	int endindex = path.lastIndexOf(sep);
    	path = path.substring(0, endindex);

    	StringBuilder sb = new StringBuilder(path.trim());
		sb.append(sep);
		sb.append("Documentation");
		sb.append(sep);
		sb.append("licenses.htm");
		path = sb.toString();
    	File file = new File(path);
    	// A missing file gets a localized message instead of an empty viewer.
    	if(!file.exists()) {
    		JOptionPane.showMessageDialog(this, Localizer.getString("Missing_License_Error"));
    		return;
    	}
    	try {
    		URL url = file.toURL();
    		final JEditorPane ep = new JEditorPane();
    		JScrollPane js = new JScrollPane();
    		js.getViewport().add(ep);
    		// Owned by the about box; its own OK button disposes only this viewer.
    		final JDialog jd = new JDialog(this);
    		Container contentPane = jd.getContentPane();
    		contentPane.setLayout(new BorderLayout());
    		contentPane.add(js, BorderLayout.CENTER);
    		JButton okButton = new JButton(Localizer.getString("OK"));
    		okButton.addActionListener(new ActionListener() {
    			public void actionPerformed(ActionEvent event) {
    				jd.dispose();
    			}
    		});
    		JPanel buttonPanel = new JPanel();
    		buttonPanel.add(okButton, null);
    		contentPane.add(buttonPanel, BorderLayout.SOUTH);	
    		ep.setContentType("text/html");
    		ep.setEditable(false);
    		// The page is loaded before the viewer is shown, so if loading throws, the viewer is
    		// never made visible and only the stack trace is printed.
    		ep.setPage(url);
    		// Opens at the about box's top-left corner with a fixed size of 600 by 500.
    		jd.setLocation(getLocation());
    		jd.setSize(600, 500);
    		jd.setTitle(Localizer.getString("License_Info_Title"));
    		jd.setVisible(true);
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    }
}
