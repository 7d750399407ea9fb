// Stands for the Modbus client program's main frame (modbusclient.ModbusClientFrame), which is not in this tree; the console's
// advanced-programs dialog launches it. This frame only says what it stands for.
package modbusclient;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class ModbusClientFrame extends JFrame {

    public ModbusClientFrame() {
        super("Modbus Client (stand-in: the Modbus client program is not in this tree)");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().add(new JLabel("Stand-in for modbusclient.ModbusClientFrame", SwingConstants.CENTER));
        setSize(420, 120);
    }
}
