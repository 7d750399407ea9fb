package common;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Modal yes/no dialog listing the names to be deleted; after it closes, getStatus tells whether
 * the user chose yes.
 */
public class ConfirmDeleteDialog extends JDialog
{
    public ConfirmDeleteDialog(String title, String msg, String names[])
    { 
        // A fresh hidden frame is the owner, so the dialog is not tied to any window of the
        // application.
        super(new JFrame());
        // Modal, so setVisible(true) blocks the caller until one of the buttons disposes the
        // dialog, and getStatus is read only after a choice.
        setModal(true); 
        setTitle(title); 
        
        Container contentPane = this.getContentPane();
        
        // names may be longer than screen's vertical dimension.
        // without scroll bars, the names at the end would not be
        // displayed.
        JScrollPane scrollPane = new JScrollPane();
        
        JTextArea msgLabel = new JTextArea(msg);      
        JTextArea filenameArea = new JTextArea(); 
        // One name per line; an empty array leaves the area blank but the dialog still shows.
        for(int i = 0; i < names.length; i++) 
        {
            filenameArea.append(names[i]); 
            filenameArea.append("\n");
        }
        
        yesButton_.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt) 
            {
                // Only yes sets the status; the no button and closing the window both leave it
                // false.
                status_ = true;
                dispose();
            }
        });
        
        noButton_.addActionListener(new ActionListener() 
        {
            public void actionPerformed(ActionEvent evt) 
            {
                dispose();
            }
        });      
        
        JPanel outerPanel = new JPanel(new BorderLayout());
        outerPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        contentPane.add(outerPanel, BorderLayout.CENTER);
        
        // button panel        
        JPanel buttonPanel = new JPanel();
        ((FlowLayout)(buttonPanel.getLayout())).setAlignment(FlowLayout.CENTER);  
        Border border = new EmptyBorder(10,10,10,10);
        buttonPanel.setBorder(border);
	    buttonPanel.add(yesButton_);    
	    buttonPanel.add(noButton_);
	    
	    outerPanel.add(msgLabel, BorderLayout.NORTH);
	    outerPanel.add(buttonPanel, BorderLayout.SOUTH);
	    	    	    
	    Color background = contentPane.getBackground();
	    Font  font       = yesButton_.getFont();	    
	    msgLabel.setBackground(background);
	    msgLabel.setFont(font);	
	    msgLabel.setBorder(border);	    
	    
	    filenameArea.setBackground(background);
	    filenameArea.setFont(font);
	    filenameArea.setEditable(false); // can't edit the filenames.
	    // there was no contrast between "selected text" and "unselected
	    // text" so to solve that
	    filenameArea.setSelectionColor(background); // area's bg color
	    filenameArea.setSelectedTextColor(filenameArea.getForeground());
	    	    
	    scrollPane.setBackground(background);
	    buttonPanel.setBackground(background);
	    // The default scroll pane border is kept so it can be put back when the list gets scroll
	    // bars.
	    Border scrollBorder = scrollPane.getBorder();
	    scrollPane.setBorder(border);	    
	    
	    scrollPane.getViewport().add(filenameArea);
	    outerPanel.add(scrollPane, BorderLayout.CENTER);
	    
        // pack sizes the dialog to fit every name, which is why long lists need the fixed size set
        // below.
        pack();
        setLocationRelativeTo(null);
        setResizable(false);
        
        // if there are a lot of names, the number of names will cause
        // the jtextarea to grow and in effect increase the length of  
        // the dialog. to deal with that scroll bars must be added to the
        // filename area and the size of the dialog must be manually handled. 
        if(names.length > 20)
        {
            // this will make the jscrollpane vertical and horizontal 
            // scroll bars show up if needed.     
            setSize(new Dimension(320,300));
            // With scroll bars showing, the normal border frames the list area instead of the
            // empty padding.
            scrollPane.setBorder(scrollBorder);
            Dimension dlgSize = getSize();
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // Centred again by hand because the size changed after setLocationRelativeTo ran. For
            // example, with a 1920x1080 screen the dialog lands at (800, 390).
            setLocation((screenSize.width-dlgSize.width)/2,
                        (screenSize.height-dlgSize.height)/2);    
        }      
    }
    
    public boolean getStatus()
    { 
        return status_; 
    }
         
    protected void processWindowEvent(WindowEvent we) 
    {
        if (we.getID() == WindowEvent.WINDOW_OPENED)
        {
            // Focus starts on yes, so pressing Enter confirms at once.
            yesButton_.requestFocus();              

            // refresh of the dialog box so the buttons get painted
            getContentPane().repaint();
        }
        super.processWindowEvent(we);
    }
    
    private JButton yesButton_ = new JButton(Localizer.getString("Yes"));
    private JButton noButton_ = new JButton(Localizer.getString("No"));
    private boolean status_ = false;
}
