// Stands for the memory meter program (memmeter.MemMeterApp), which is not in this tree; the
// console's advanced-programs dialog starts its main. It hands on to the tree's own memory meter
// dialog, common.MemMeter.
package memmeter;

import common.MemMeter;

public class MemMeterApp {

    public static void main(String[] args) {
        MemMeter meter = MemMeter.getInstance(null, "Memory Meter", false);
        meter.setVisible(true);
    }
}
