// Stands for the calibration editor program's main frame (calibrationeditor.CalibrationEditorMainFrame), which is not in this tree; the console's
// advanced-programs dialog launches it. This frame only says what it stands for.
package calibrationeditor;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class CalibrationEditorMainFrame extends JFrame {

    public CalibrationEditorMainFrame() {
        super("Calibration Editor (stand-in: the calibration editor program is not in this tree)");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().add(new JLabel("Stand-in for calibrationeditor.CalibrationEditorMainFrame", SwingConstants.CENTER));
        setSize(420, 120);
    }
}
