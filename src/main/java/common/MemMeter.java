package common;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.Timer;

/**
 * Class <code>MemMeter</code> displays the memory available to Java and the
 * amount used.
 *
 */

public class MemMeter extends JDialog implements ActionListener {
  /**
   * The one meter that getInstance hands out.
   */
  private static MemMeter instance_;

  /**
   * Largest heap size seen so far. It starts at 0, so the first timer tick always sets the top
   * bar's maximum.
   */
  private long maxWaterMark_;

  private JPanel panel1 = new JPanel();
  private JLabel maxMemoryLabel = new JLabel();
  private JProgressBar maxMemProgBar = new JProgressBar();
  private JLabel memUsageLabel_ = new JLabel();
  private JProgressBar memUsageProgBar = new JProgressBar();
  private JButton runGC = new JButton();
  private WindowListener_ windowListener_;
  private Timer timer_;
  private XYLayout xYLayout1 = new XYLayout();
//-----------------------------------------------------------------------------


/**
 * Constructor that allows parent, title, and modal state to be defined.
 *
 * @param frame <code>Frame</code> from which the dialog is displayed
 * @param title String to display in the dialogs title bar.
 * @param modal <code>boolean</code> If true blocks user interaction with
 *  parent while the dialog is in use.
 */
public MemMeter (Frame frame, String title, boolean modal) {
  super (frame, title, modal);
  try {
    jbInit ();
    pack ();
    
  }
  catch (Exception E) {
    E.printStackTrace ();
  }
}
//-----------------------------------------------------------------------------


/**
 * Constructor for stand-alone dialog.
 *
 */
public MemMeter () {
  // Stand-alone use: no owner frame, an empty title, and not modal.
  this (null, "", false);
}
//-----------------------------------------------------------------------------


/**
 * Returns the memory meter, creating it on the first call. A meter that was closed
 * starts its timer again.
 *
 * @param frame <code>Frame</code> from which the dialog is displayed
 * @param title String to display in the dialogs title bar.
 * @param modal <code>boolean</code> If true blocks user interaction with
 *  parent while the dialog is in use.
 */
public static MemMeter getInstance (Frame frame, String title, boolean modal) {
  if (instance_ == null) {
    instance_ = new MemMeter (frame, title, modal);
  }
  else if (!instance_.timer_.isRunning ()) {
    instance_.timer_.start ();
  }
  return instance_;
}
//-----------------------------------------------------------------------------


  void jbInit () throws Exception {
    windowListener_ = new WindowListener_ ();
    this.addWindowListener (windowListener_);
    this.setResizable (false);
    maxMemoryLabel.setText (Localizer.getString ("Max_Memory"));
    memUsageLabel_.setText (Localizer.getString ("Memory_Use"));
    runGC.setText (Localizer.getString ("Run_GC"));
    runGC.addActionListener (
    new java.awt.event.ActionListener () {
      public void actionPerformed (ActionEvent e) {
        runGC_actionPerformed (e);
      }
    });
    panel1.setLayout (xYLayout1);
    panel1.add (maxMemoryLabel, new XYConstraints (4, 8, 245, -1));
    panel1.add (maxMemProgBar, new XYConstraints (3, 29, 244, -1));
    panel1.add (memUsageLabel_, new XYConstraints (4, 51, -1, -1));
    panel1.add (memUsageProgBar, new XYConstraints (3, 70, 244, -1));
    panel1.add (runGC, new XYConstraints (82, 91, 80, 25));
    this.getContentPane ().add (panel1, BorderLayout.CENTER);
    // Fires every 1000 ms on the event dispatch thread, so the Swing updates in actionPerformed
    // need no extra hand-off. It runs until the window is closed.
    timer_ = new Timer (1000, this);
    timer_.setDelay (1000);
    timer_.start ();
  }
//-----------------------------------------------------------------------------


  public void actionPerformed (ActionEvent ae) {
    // Only timer ticks are handled here. The GC button has its own listener.
    if (ae.getSource ().equals (timer_)) {
      // Despite the name, this is the heap the JVM has reserved so far (totalMemory), which can
      // grow. The top bar's maximum only ever ratchets up to the largest value seen.
      long maxMemory = Runtime.getRuntime ().totalMemory ();
      long freeMemory = Runtime.getRuntime ().freeMemory ();
      if (maxMemory > maxWaterMark_) {
        maxWaterMark_ = maxMemory;
        maxMemProgBar.setMaximum ((int)maxMemory);
      }
      maxMemProgBar.setValue ((int)maxMemory);
      StringBuilder sb = new StringBuilder (Localizer.getString ("Max_Memory"));
      sb.append (" ");
      // Integer division to kilobytes, e.g. 65,536,000 bytes shows as 64000.
      sb.append (Long.toString (maxMemory/1024L));
      sb.append (" ");
      sb.append (Localizer.getString ("kBytes"));
      maxMemoryLabel.setText (sb.toString ());
      sb = new StringBuilder (Localizer.getString ("Memory_Use"));
      sb.append (" ");
      sb.append (Long.toString ((maxMemory - freeMemory)/1024L));
      sb.append (" ");
      sb.append (Localizer.getString ("kBytes"));
      memUsageLabel_.setText (sb.toString ());
      memUsageProgBar.setMaximum ((int)maxMemory);
      memUsageProgBar.setValue ((int)(maxMemory - freeMemory));
      // Reset to green on every tick so the colour can recover after memory is freed.
      memUsageProgBar.setForeground (Color.GREEN);
      // Fraction of the reserved heap that is free, not used. Red is checked last so it overrides
      // yellow. For example, 5 MB free of 64 MB is about 0.078, which gives red.
      double percent = (double)freeMemory / maxMemory;
      if (percent < 0.5) {
        memUsageProgBar.setForeground (Color.YELLOW);
      }
      if (percent < 0.1) {
        memUsageProgBar.setForeground (Color.RED);
      }
    }
  }
//-----------------------------------------------------------------------------



  private class WindowListener_ extends java.awt.event.WindowAdapter {
    /**
     * Stopping the timer here ends the ticks once the user closes the dialog. Any failure while
     * stopping is ignored.
     */
    public final void windowClosing (WindowEvent E) {
      try {
        timer_.stop ();
      }
      catch (Exception E2) {
      }
    }
  }
//-----------------------------------------------------------------------------


  void runGC_actionPerformed (ActionEvent e) {
    // Only a request. The collection may happen later or not at all.
    System.gc ();
  }
}
