package cpm;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * A modeless dialog shown while a destination is awaited. Cancelling either fires a notification
 * or simply closes the dialog, depending on the type.
 */
class BindCancelDialog extends JDialog implements ActionListener {

  /** The notification type this dialog was opened for */
  private int type_;
  /** The cancel button */
  private JButton cancelButton_;
  /** Notify through this notifier for cancel */
  private Notifier notifier_;
  
  /**
    * Create a BindCancelDialog
    * 
    * @param owner - the parent JFrame
    * @param notifier - the notifier for cancel (fires NotificationEvents)
    * @param relTo - the JComponent over which the dialog is centered
    * @param type - the notification type this dialog is for
    * @param destID - the destination Control(name) (e.g. JList) of the event
    */
  BindCancelDialog(JFrame owner, Notifier notifier, JComponent relTo, int type, String destID) {
    // false makes the dialog modeless, so the user can still click other components while it is
    // open.
    super(owner, false);
    notifier_ = notifier;
    type_ = type;
    Container contentPane = getContentPane();
    contentPane.setLayout(new BorderLayout());
    
    // Setup title and text
    String title;
    StringBuffer prompt;
    switch (type_) {
      // Type 34 gets the paste-location wording; every other type uses the generic cancel text.
      case NotificationEvent.END_SELECT_PASTE_POINT:
        title = Localizer.getString("Paste_Location_Title");
        prompt = new StringBuffer(Localizer.getString("Paste_Location_Message"));
        break;
      default:
        title = Localizer.getString("Cancel");
        prompt = new StringBuffer(Localizer.getString("Cancel_Message"));
    }
    if (destID != null) {
      prompt.append(" ");
      prompt.append(destID);
    }
    // For example, destID "JList" gives the message, then " JList."; a null destID gives the
    // message followed only by ".".
    prompt.append(".");
    setTitle(title);
    
    // Add label
    JLabel label = new JLabel(prompt.toString());
    contentPane.add(label, BorderLayout.CENTER);
    
    // Add button
    cancelButton_ = new JButton(Localizer.getString("Cancel"));
    cancelButton_.addActionListener(this);
    JPanel holder = new JPanel(new FlowLayout(FlowLayout.CENTER));
    holder.add(cancelButton_);
    contentPane.add(holder, BorderLayout.SOUTH);
    
    // Add keyboard cancel
    cancelButton_.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        // Enter on the cancel button cancels
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
          abort();
      }
    });
    KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
    Action escapeAction = new AbstractAction() {
      public void actionPerformed(ActionEvent e) {
        abort();
      }
    };
    // Escape anywhere in the dialog aborts, not only when the button has focus.
    getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(escapeKeyStroke, "ESCAPE");
    getRootPane().getActionMap().put("ESCAPE", escapeAction);

    // Place over the relTo
    pack();
    int myW = getWidth();
    int myH = getHeight();
    // getLocationOnScreen requires relTo to be showing on screen.
    Point pt = relTo.getLocationOnScreen();
    int w = relTo.getWidth();
    int h = relTo.getHeight();
    // Centres the dialog over relTo. With relTo at x 100 and width 400, and a dialog 200 wide, x =
    // 100 + (400 - 200) / 2 = 200.
    int x = pt.x + (w - myW) / 2;
    int y = pt.y + (h - myH) / 2;
    setLocation(x, y);
    setVisible(true);

  }

  /**
    * Cancel this.
    */
  public void actionPerformed(ActionEvent event) {
    abort();
  }
  
  /**
    * Notify through the Notifier that the dialog has been canceled,
    * or just close it.
    */
  private void abort()
  {
    switch (type_)
    {
      // For type 34 the dialog is not disposed here; it fires type 34 with itself as source and
      // stays open until close is called.
      case NotificationEvent.END_SELECT_PASTE_POINT:
        notifier_.fireNotification(
          NotificationEvent.END_SELECT_PASTE_POINT, this, null, null);
        break;
      default:
        close();
    }
  }
  /**
    * Close this BindCancelDialog.
    */
  void close() {
    dispose();
  }
}
