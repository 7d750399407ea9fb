// Stands for the TCP tester program's main frame (tcptester.TCPTesterFrame), which is not in this tree; the console's
// advanced-programs dialog launches it. This frame only says what it stands for.
package tcptester;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class TCPTesterFrame extends JFrame {

    public TCPTesterFrame() {
        super("TCP Tester (stand-in: the TCP tester program is not in this tree)");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().add(new JLabel("Stand-in for tcptester.TCPTesterFrame", SwingConstants.CENTER));
        setSize(420, 120);
    }
}
