/*
 * Shows a modal dialog that reads model, serial number, hardware type and camera and OCR license
 * counts from a Hasp key and displays them read-only in two titled sections. The constructor
 * builds the layout and binds OK and Escape to closing the dialog. It then calls getCurrentValues
 * before pack. getCurrentValues logs in to the key, reads fixed-offset fields into the blue value
 * labels, reports any failure in a single error box owned by the parent frame, and logs out.
 */
package cpm;

import Aladdin.Hasp;

import common.ConsoleUtils;
import common.OEMResources;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Value labels are filled once, during construction; nothing shown updates them afterwards.
 */
class ConfigurationPanel extends JDialog {
    
    JButton okButton_ = new JButton();
    /**
     * The value labels are fields because getCurrentValues writes to them after the constructor
     * has created them; a label whose read fails keeps its empty text.
     */
    JLabel modelText_;
    JLabel snText_;
    JLabel hardwareText_;
    JLabel cameraText_;
    JLabel ocrText_;
    /**
     * Parent frame used as owner of the license error box; it is assigned before getCurrentValues
     * runs, which needs it.
     */
    JFrame frame_;
    
    ConfigurationPanel(JFrame frame) {
   
        // The true flag makes the dialog modal, so showing it blocks the caller until OK or Escape
        // disposes it.
        super(frame, true);
        frame_ = frame;
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);    
        setTitle(OEMResources.getString("M_Processor_Config_Title"));
        getContentPane().setLayout(new BorderLayout());
        JPanel mainPanel = new JPanel();
        // Outer border: a lowered bevel with an empty title, plus 10 pixels of padding on the top,
        // left and right and none at the bottom.
        CompoundBorder mainborder = BorderFactory.createCompoundBorder(
            BorderFactory.createTitledBorder(
                BorderFactory.createLoweredBevelBorder(), 
                "", 
                TitledBorder.LEFT,
                TitledBorder.TOP,
                mainPanel.getFont(),
                Color.BLACK), 
            new EmptyBorder(10,10,0,10));
        mainPanel.setBorder(mainborder);
        mainPanel.setLayout(new GridBagLayout());
        
        //general section
        JPanel generalSection = new JPanel();
        generalSection.setLayout(new GridBagLayout());
        Font borderFont = generalSection.getFont();
        CompoundBorder border = BorderFactory.createCompoundBorder(
            BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(EtchedBorder.RAISED), 
                Localizer.getString("General"), 
                TitledBorder.LEFT,
                TitledBorder.TOP,
                borderFont,
                Color.BLACK), 
            new EmptyBorder(-5,0,-5,-5));
        generalSection.setBorder(border);
        // The two sections stack in column 0, rows 0 and 1, anchored WEST without fill, with a
        // 10-pixel bottom inset between them.
        mainPanel.add(generalSection, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 10, 0), 0, 0));
        JLabel modelLabel = new JLabel(Localizer.getString("Model") + ":");
        // Every caption is 120 pixels wide and every value 105, so the rows of both sections line
        // up in two fixed-width columns.
        modelLabel.setPreferredSize(new Dimension(120, 22));
        modelText_ = new JLabel("");
        modelText_.setPreferredSize(new Dimension(105, 22));
        modelText_.setForeground(Color.blue);
        modelText_.setHorizontalAlignment(SwingConstants.RIGHT);
        JLabel snLabel = new JLabel(Localizer.getString("Serial_Number") + ":");
        snLabel.setPreferredSize(new Dimension(120, 22));
        snText_ = new JLabel("");
        snText_.setForeground(Color.blue);
        snText_.setPreferredSize(new Dimension(105, 22));
        snText_.setHorizontalAlignment(SwingConstants.RIGHT);
        JLabel hardwareLabel = new JLabel(Localizer.getString("Hardware") + ":");
        hardwareLabel.setPreferredSize(new Dimension(120, 22));
        hardwareText_ = new JLabel("");
        hardwareText_.setForeground(Color.blue);
        hardwareText_.setPreferredSize(new Dimension(105, 22));
        hardwareText_.setHorizontalAlignment(SwingConstants.RIGHT);
        // Captions go in column 0 and values in column 1; only row 0 has a top inset of 10 and
        // later rows use 0, so rows are spaced by the previous row's 10-pixel bottom inset alone.
        generalSection.add(modelLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
        generalSection.add(modelText_, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
        generalSection.add(snLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 10, 10), 0, 0));
        generalSection.add(snText_, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 10, 10), 0, 0));
        generalSection.add(hardwareLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 10, 10), 0, 0));
        generalSection.add(hardwareText_, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 10, 10), 0, 0));
        
        //license section
        JPanel licenseSection = new JPanel();
        licenseSection.setLayout(new GridBagLayout());
        CompoundBorder licborder = BorderFactory.createCompoundBorder(
            BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(EtchedBorder.RAISED), 
                Localizer.getString("Licenses"), 
                TitledBorder.LEFT,
                TitledBorder.TOP,
                borderFont,
                Color.BLACK), 
            new EmptyBorder(-5,0,-5,-5));
        licenseSection.setBorder(licborder);
        mainPanel.add(licenseSection, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 10, 0), 0, 0));
        JLabel cameraLabel = new JLabel(Localizer.getString("Camera") + ":");
        cameraLabel.setPreferredSize(new Dimension(120,22));
        cameraText_ = new JLabel("");
        cameraText_.setForeground(Color.blue);
        cameraText_.setPreferredSize(new Dimension(105, 22));
        cameraText_.setHorizontalAlignment(SwingConstants.RIGHT);
        JLabel ocrLabel = new JLabel(Localizer.getString("OCR") + ":");
        ocrLabel.setPreferredSize(new Dimension(120,22));
        ocrText_ = new JLabel("");
        ocrText_.setPreferredSize(new Dimension(105, 22));
        ocrText_.setForeground(Color.blue);
        ocrText_.setHorizontalAlignment(SwingConstants.RIGHT);
        licenseSection.add(cameraLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
        licenseSection.add(cameraText_, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
        licenseSection.add(ocrLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 10, 10), 0, 0));
        licenseSection.add(ocrText_, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 10, 10), 0, 0));
         
        //construct ok button
        JPanel buttonPanel = new JPanel();
        JButton okButton = new JButton(Localizer.getString("OK"));
        okButton.setMaximumSize(new Dimension(60,25));
        okButton.setPreferredSize(new Dimension(60,25));
        // OK only disposes the dialog; the dialog displays values and has nothing to save.
        okButton.addActionListener
            (new ActionListener()
                {
                    @Override
                    public void actionPerformed(ActionEvent e)
                    {
                        dispose();
                    }
                });
        buttonPanel.add(okButton, null);
        KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0);
        Action escapeAction = new AbstractAction()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        };
        // Binding on the root pane with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT lets Escape close the
        // dialog whichever child has focus; the "ESCAPE" key links this input map entry to the
        // action map entry below.
        getRootPane().getInputMap( JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT ).put( escapeKeyStroke, "ESCAPE" );
        getRootPane().getActionMap().put( "ESCAPE", escapeAction );
        getContentPane().add(mainPanel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        
        //get the current values
        getCurrentValues();
        
        // Any license error box has already been shown and dismissed before this sizes the dialog,
        // because showMessageDialog blocks until closed.
        pack();
    }
    /**
     * Private function used to query the hwdkey and then display the values
     * on this dialog.
     */
    private void getCurrentValues() {
        int status;
        // successful starts true, and a failed read of the model, serial, hardware, camera or OCR
        // field clears it; later reads still run, so every readable field is still shown.
        boolean successful = true;
        if (successful) {
            // Each call on this object is followed by getLastError, and only a status of 0 is
            // treated as success.
            Hasp hasp = new Hasp(1L);
            // If login fails, no field is read and every label stays empty, but the error box and
            // logout below still run.
            hasp.login(ConsoleUtils.HASP_VENDER_CODE);
            status = hasp.getLastError();
            if (status == 0) {
                //get the model
                byte [] modelbuffer = new byte[21];
                // Model: offset 0 into a 21-byte buffer, of which only the first 20 bytes become
                // text, decoded with the platform default charset; trim then strips leading and
                // trailing spaces and control characters such as NUL.
                hasp.read(65525L, 0, modelbuffer);
                status = hasp.getLastError();
                if (status == 0) {
                    String model = new String(modelbuffer, 0, 20);
                    modelText_.setText(model.trim());
                }
                else {
                    successful = false;
                }
                //get the serial number
                byte [] snbuffer = new byte[13];
                // Serial number: offset 20, 13-byte buffer, first 12 bytes used.
                hasp.read(65525L, 20, snbuffer);
                status = hasp.getLastError();
                if (status == 0) {
                    String sn = new String(snbuffer, 0, 12);
                    snText_.setText(sn.trim());
                }
                else {
                    successful = false;
                }
                //get the hardware type
                byte [] hdwbuffer = new byte[26];
                // Hardware type: offset 34, 26-byte buffer, first 25 bytes used.
                hasp.read(65525L, 34, hdwbuffer);
                status = hasp.getLastError();
                if (status == 0) {
                    String sn = new String(hdwbuffer, 0, 25);
                    hardwareText_.setText(sn.trim());
                }
                else {
                    successful = false;
                }

                //get the system id; any id other than "1" moves the camera count
                //to a different position.
                String systemid = "1";
                byte [] systemidbuffer = new byte[3];
                // A failed or blank system id read is not treated as an error: systemid stays "1"
                // and successful is left unchanged.
                hasp.read(65525L, 66, systemidbuffer);
                status = hasp.getLastError();
                if (status == 0) {
                    String si = new String(systemidbuffer, 0, 2);
                    si = si.trim();
                    if (!si.isEmpty()) {
                        systemid = si;
                    }
                }
                //get the camera licenses
                byte [] camerabuffer = new byte[2];
                // Camera count offset is 32 when systemid is "1" and 65 otherwise; a trimmed id of
                // "2", for example, reads from 65.
                int offset = 32;
                if (!systemid.equals("1"))
                    offset = 65;
                hasp.read(65525L, offset, camerabuffer);
                status = hasp.getLastError();
                if (status == 0) {
                    // Only the buffer's first byte becomes the displayed count, so a single
                    // character is shown and the second byte is ignored.
                    String cameras = new String(camerabuffer, 0, 1);
                    cameraText_.setText(cameras.trim());
                }
                else {
                    successful = false;
                }
                //get the ocr licenses
                byte [] ocrbuffer = new byte[2];
                // The OCR count always comes from offset 33, whatever the system id, again using
                // only the first byte.
                hasp.read(65525L, 33, ocrbuffer);
                status = hasp.getLastError();
                if (status == 0) {
                    String ocrs = new String(ocrbuffer, 0, 1);
                    ocrText_.setText(ocrs.trim());
                }
                else {
                    successful = false;
                }
            }
            else {
                successful = false;
            }

            //check for any errors
            if (!successful) {
                // One error box covers every failure; it uses the parent frame as owner and the
                // default error icon, and does not say which field failed.
                JOptionPane.showMessageDialog(frame_, Localizer.getString("License_Error"),
                        Localizer.getString("License_Error_Title"), JOptionPane.ERROR_MESSAGE, null);
            }
            
            // Logout runs on both paths, including after a failed login; its status only goes to
            // standard output, where 9 prints the handle-not-active message and any other nonzero
            // code prints "failed".
            hasp.logout();
            status = hasp.getLastError();
            switch(status) {
            case 9:
                System.out.println("failed: handle not active");
                break;
            case 0:
                break;
            default:
                System.out.println("failed");
            }
        }
    }
}
