/*
 * Builds a Swing settings panel whose check boxes, radio buttons and text fields hold preferences
 * that callers load through the package-level setters and read back through the getters. The
 * numeric fields for font size, grid size and program memory are checked through ConsoleUtils when
 * the user presses Enter or moves focus away. Only an accepted value replaces the last good one
 * kept in fontSize_, grid_ or memorySize_. The program-memory upper limit comes from the machine's
 * physical memory, read once in the constructor. With the runtime flag set, the panel shows only
 * the memory row.
 */
package cpm;

import com.borland.jbcl.layout.VerticalFlowLayout;

import common.ConsoleUtils;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class CPMSettingsPanel extends JPanel {
    /**
     * Last accepted custom font size, returned by getUseCustomFontSize instead of the raw field
     * text; handleFontSize only stores values from 6 to 14, but setUseCustomFontSize stores
     * whatever it is given.
     */
    private int fontSize_;
    /**
     * Last accepted grid size; it stays 0 until setGridSize accepts a value from 1 to 99, even
     * though the field first shows 20.
     */
    private int grid_;
    private ConsoleUtils consoleUtils_;
    private VerticalFlowLayout layout_;
    private JCheckBox autoCPBackupCheckBox_;
    private JCheckBox rememberIPAddrCheckBox_;
    private JCheckBox useSmallIcons_;
    private JCheckBox enableLoggingCheckBox_;
    private JRadioButton defaultFontRB_;
    private JRadioButton customFontRB_;
    private JTextField customFontText_;
    private JCheckBox enableGrid_;
    private JTextField gridSize_;
    private JCheckBox enableOSK_;
    private JRadioButton internalOSKRB_;
    private JRadioButton externalOSKRB_;
    private JLabel oskTextAppPathLabel_;
    private JLabel oskNumericAppPathLabel_;
    private JTextField oskTextAppPathValue_;
    private JTextField oskNumericAppPathValue_;
    private JButton oskTextDefaultPath_;
    private JButton oskNumericDefaultPath_;
    private JLabel programMemoryLabel_;
    private JTextField programMemoryValue_;
    /**
     * Bounds in megabytes for the program-memory field; the constructor replaces the 1200 initial
     * maximum with the value from calcMaxProgramMemory.
     */
    private int minMemorySize_ = 400;
    private int maxMemorySize_ = 1200;
    /**
     * Numeric form of the memory setting in megabytes, while memorySizeString_ holds the JVM
     * option form such as "-Xmx512m" and stays null until a setter or an accepted edit fills it.
     */
    private int memorySize_;
    private String memorySizeString_;
    /**
     * When true, the constructor adds only the memory row and leaves every other control off the
     * panel.
     */
    private boolean cpmRuntime_;

    public CPMSettingsPanel() {
        this(false);
    }

    public CPMSettingsPanel(boolean cpmRuntime) {
        cpmRuntime_ = cpmRuntime;
        // Runs an external command and blocks until it exits, so building the panel waits on that
        // process.
        maxMemorySize_ = calcMaxProgramMemory();
        consoleUtils_ = ConsoleUtils.getInstance();
        // Stacks the rows from the top with zero gaps, stretching each row across the panel width.
        layout_ = new VerticalFlowLayout(VerticalFlowLayout.TOP,0,0,true,false);
        autoCPBackupCheckBox_ = new JCheckBox(Localizer.getString("Create_Backup_Checkbox"));
        rememberIPAddrCheckBox_ = new JCheckBox(Localizer.getString("Remember_Address_Checkbox"));
        useSmallIcons_ = new JCheckBox(Localizer.getString("Use_small_icons"));
        enableLoggingCheckBox_ = new JCheckBox(Localizer.getString("Display_Debug_Checkbox"));
        JLabel fontPrompt = new JLabel(Localizer.getString("Font_Size") + ":");
        defaultFontRB_ = new JRadioButton(Localizer.getString("Default"));
        defaultFontRB_.setBorder(new EmptyBorder(5, 5, 0, 0));
        defaultFontRB_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleFontType();
            }
        });
        // The custom radio button and its size field share this row so the field sits right after
        // its button.
        JPanel customFontOuterPanel = new JPanel();
        ((FlowLayout) customFontOuterPanel.getLayout())
                .setAlignment(FlowLayout.LEFT);
        // Negative insets cancel the 5-pixel gaps FlowLayout puts around its children, so this row
        // lines up with the single controls stacked above it.
        customFontOuterPanel.setBorder(new EmptyBorder(-5, -5, -5, 0));
        customFontRB_ = new JRadioButton(Localizer.getString("Custom"));
        customFontRB_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleFontType();
            }
        });
        customFontText_ = new JTextField();
        customFontText_.setPreferredSize(new Dimension(30, 20));
        customFontText_.setHorizontalAlignment(JTextField.RIGHT);
        // Validation runs both on focus loss and on Enter, so a value typed and then left by
        // tabbing away is still checked.
        customFontText_.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
            }

            public void focusLost(FocusEvent e) {
                handleFontSize();
            }
        });
        customFontText_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleFontSize();
            }
        });
        customFontOuterPanel.add(customFontRB_);
        customFontOuterPanel.add(customFontText_);
        // Grouping makes default and custom font mutually exclusive, so handleFontType can decide
        // from customFontRB_ alone.
        ButtonGroup fontGroup = new ButtonGroup();
        fontGroup.add(defaultFontRB_);
        fontGroup.add(customFontRB_);
        enableGrid_ = new JCheckBox(Localizer.getString("Snap_to_grid_during_design"));
        gridSize_ = new JTextField();
        // Only the displayed text; grid_ is not set from it until handleGridSize or setGridSize
        // accepts a value.
        gridSize_.setText("20");
        gridSize_.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
            }

            public void focusLost(FocusEvent e) {
                handleGridSize();
            }
        });
        gridSize_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleGridSize();
            }
        });
        JPanel gridPanel = new JPanel();
        ((FlowLayout) gridPanel.getLayout()).setAlignment(FlowLayout.LEFT);
        gridPanel.setBorder(new EmptyBorder(-5, -5, -5, 0));
        gridSize_.setPreferredSize(new Dimension(30, 20));
        gridSize_.setHorizontalAlignment(JTextField.RIGHT);
        gridPanel.add(enableGrid_);
        gridPanel.add(gridSize_);

        enableOSK_ = new JCheckBox("Enable automatic on-screen keyboard");
        enableOSK_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleEnableOSK();
            }
        });

        internalOSKRB_ = new JRadioButton("Use internal on-screen keyboard");
        internalOSKRB_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { handleInternalExternalOSK();}
        });

        externalOSKRB_ = new JRadioButton("Use external on-screen keyboard");
        externalOSKRB_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { handleInternalExternalOSK();}
        });

        // Makes internal and external keyboard choices exclusive, so handleInternalExternalOSK can
        // test externalOSKRB_ alone.
        ButtonGroup keyBGroup = new ButtonGroup();
        keyBGroup.add(internalOSKRB_);
        keyBGroup.add(externalOSKRB_);

        // Grid of two rows: labels in column 0, path fields in column 1, reset buttons in column
        // 2; the 23-pixel left inset indents the labels under the radio buttons, and the 15-pixel
        // bottom inset on the second row spaces it from the next control.
        JPanel pathsPanel = new JPanel(new GridBagLayout());
        oskTextAppPathLabel_ = new JLabel(Localizer.getString("OSK_Text_Field_App_Path") + ":");

        oskTextAppPathValue_ = new JTextField();
        oskTextAppPathValue_.setPreferredSize(new Dimension(200, 20));
        oskTextDefaultPath_ = new JButton(Localizer.getString("Set_To_Defaults"));
        oskTextDefaultPath_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { handleOSKTextDefaultPath(); }
        });

        oskNumericAppPathLabel_ = new JLabel(Localizer.getString("OSK_Numeric_Field_App_Path") + ":");

        oskNumericAppPathValue_ = new JTextField();
        oskNumericAppPathValue_.setPreferredSize(new Dimension(200, 20));
        oskNumericDefaultPath_ = new JButton(Localizer.getString("Set_To_Defaults"));
        oskNumericDefaultPath_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleOSKNumericDefaultPath();
            }
        });
        pathsPanel.add(oskTextAppPathLabel_, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 23, 5, 0), 0, 0));
        pathsPanel.add(oskTextAppPathValue_, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));
        pathsPanel.add(oskTextDefaultPath_, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));
        pathsPanel.add(oskNumericAppPathLabel_, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 23, 15, 0), 0, 0));
        pathsPanel.add(oskNumericAppPathValue_, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 10, 15, 0), 0, 0));
        pathsPanel.add(oskNumericDefaultPath_, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 10, 15, 0), 0, 0));

        programMemoryLabel_ = new JLabel(Localizer.getString("Program_Memory") + ":");
        programMemoryValue_ = new JTextField();
        programMemoryValue_.setPreferredSize(new Dimension(40, 20));
        programMemoryValue_.setHorizontalAlignment(JTextField.RIGHT);
        programMemoryValue_.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
            }

            public void focusLost(FocusEvent e) {
                handleProgramMemory();
            }
        });
        programMemoryValue_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleProgramMemory();
            }
        });

        // The inner grid keeps label and field together while the left-aligned FlowLayout stops
        // the row from stretching across the panel.
        JPanel memoryPanel = new JPanel();
        memoryPanel.setBorder(new EmptyBorder(-2, 0, -5, 0));
        memoryPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        JPanel memoryGridPanel = new JPanel(new GridBagLayout());
        memoryPanel.add(memoryGridPanel);
        memoryGridPanel.add(programMemoryLabel_, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        memoryGridPanel.add(programMemoryValue_, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));

        setLayout(layout_);
        // The runtime variant offers only the memory setting; the full variant adds the other
        // controls, with vertical struts of 10 pixels separating groups.
        if (cpmRuntime_)
            add(memoryPanel);
        else {
            add(autoCPBackupCheckBox_);
            add(rememberIPAddrCheckBox_);
            add(useSmallIcons_);
            add(enableLoggingCheckBox_);

            add(memoryPanel);
            add(Box.createVerticalStrut(10));
            add(fontPrompt);
            add(defaultFontRB_);
            add(customFontOuterPanel);
            add(gridPanel);
            add(Box.createVerticalStrut(10));

            add(internalOSKRB_);
            add(externalOSKRB_);
            add(pathsPanel);
            add(enableOSK_);
        }
    }
    /**
     * Reads the total physical memory reported by the command's output and allows 40 percent of
     * it, in units of 1,000,000 bytes, as the program-memory maximum; it returns 1000 when the
     * command fails, throws, or prints no value line.
     */
    private int calcMaxProgramMemory() {
        int maxMemory = 1000;
        try {
            Process process = Runtime.getRuntime().exec("cmd /c wmic ComputerSystem get TotalPhysicalMemory");
            BufferedReader outReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            BufferedReader errReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));

            String line;
            while((line = outReader.readLine()) != null) {
                // Skips blank lines and the column header so that only the first value line is
                // parsed.
                if (!line.isEmpty() && !line.startsWith("Total")) {
                    Double totalBytes = new Double(line.trim());
                    // For example, 8,000,000,000 bytes gives 8,000,000,000 × 0.4 / 1,000,000 =
                    // 3200.
                    maxMemory = (int) ((totalBytes * 0.4) / 1000000);
                    break;
                  }
            }
            // Streams are closed before waitFor; the error stream is opened but never read.
            outReader.close();
            errReader.close();
            process.waitFor();
            return maxMemory;
        }
        catch (Exception err) {
            err.printStackTrace();
            return maxMemory;
        }
    }

    void setAutoCPBackup(boolean backup) {
        autoCPBackupCheckBox_.setSelected(backup);
    }

    boolean getAutoCPBackup() {
        return autoCPBackupCheckBox_.isSelected();
    }

    void setRememberIPAddress(boolean remember) {
        rememberIPAddrCheckBox_.setSelected(remember);
    }

    boolean getRememberIPAddress() {
        return rememberIPAddrCheckBox_.isSelected();
    }

    void setUseSmallIcons(boolean small) {
        useSmallIcons_.setSelected(small);
    }

    boolean getUseSmallIcons() {
        return useSmallIcons_.isSelected();
    }

    void setLoggingEnabled(boolean enabled) {
        enableLoggingCheckBox_.setSelected(enabled);
    }

    boolean getLoggingEnabled() {
        return enableLoggingCheckBox_.isSelected();
    }

    /**
     * setSelected does not fire ActionListeners, so the text field's enabled state is updated here
     * rather than through handleFontType.
     */
    void setUseCustomFont(boolean use) {
        defaultFontRB_.setSelected(!use);
        customFontRB_.setSelected(use);
        customFontText_.setEnabled(customFontRB_.isSelected());
    }

    boolean getUseCustomFont() {
        return customFontRB_.isSelected();
    }

    /**
     * No range check here; the value is shown with the default locale's number grouping and stored
     * as is.
     */
    void setUseCustomFontSize(int size) {
        fontSize_ = size;
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale
                .getDefault());
        customFontText_.setText(numberFormatter.format(fontSize_));
    }

    int getUseCustomFontSize() {
        return fontSize_;
    }

    /**
     * Converts the field text through ConsoleUtils and stores it only when the result is non-null
     * and lies within 6 to 14; the previous fontSize_ is passed along with the text field.
     */
    public void handleFontSize() {
        Number val = consoleUtils_.formatTextToInteger(Localizer
                        .getString("Settings_Dialog_Title"), customFontText_,
                new Integer(fontSize_));
        if (val != null
                && consoleUtils_.isIntegerTextInRange(Localizer
                .getString("Settings_Dialog_Title"), val, customFontText_,
                fontSize_, 6, 14)) {
            setUseCustomFontSize(val.intValue());
        }
    }

    void handleFontType() {
        customFontText_.setEnabled(customFontRB_.isSelected());
    }

    /**
     * Accepts a whole number between minMemorySize_ and maxMemorySize_ and then updates the field,
     * memorySize_ and memorySizeString_ together so all three stay in step.
     */
    public void handleProgramMemory() {
        Number val = consoleUtils_.formatTextToInteger(Localizer
                        .getString("Program_Preferences"), programMemoryValue_,
                new Integer(memorySize_));
        if (val != null
                && consoleUtils_.isIntegerTextInRange(Localizer
                .getString("Program_Preferences"), val, programMemoryValue_,
                memorySize_, minMemorySize_, maxMemorySize_)) {
            // Rewrites the field without grouping separators, unlike setProgramMemorySize, which
            // formats with the default locale.
            programMemoryValue_.setText(Integer.toString(val.intValue()));
            memorySize_ = val.intValue();
            // An accepted value of 800 becomes "-Xmx800m", the form setProgramMemorySize parses
            // back.
            memorySizeString_ = new String(new String(
                    "-Xmx" + val.toString() + "m"));
        }
    }

    /**
     * Stores the string as given, but only a value starting with "-Xmx" also updates memorySize_
     * and the field; any other string leaves them unchanged.
     */
    public void setProgramMemorySize(String size) {
        memorySizeString_ = size;
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale
                .getDefault());
        if (memorySizeString_.startsWith("-Xmx")) {
            String noPrefix = memorySizeString_.replaceFirst("-Xmx", "");
            // Removes the first "m", so "-Xmx512m" yields "512".
            String intString = noPrefix.replaceFirst("m", "");
            // A remainder that is not a plain integer, such as "1g" from "-Xmx1g", makes the
            // Integer constructor throw NumberFormatException after memorySizeString_ is already
            // replaced.
            Integer finalInt = new Integer(intString);
            memorySize_ = finalInt.intValue();
            programMemoryValue_.setText(numberFormatter.format(memorySize_));
        }
    }

    public String getProgramMemorySize() {
        return memorySizeString_;
    }

    void setSnapToGrid(boolean snap) {
        enableGrid_.setSelected(snap);
    }

    boolean getSnapToGrid() {
        return enableGrid_.isSelected();
    }

    /**
     * Values outside 1 to 99 are ignored without notice, leaving grid_ and the field text
     * unchanged.
     */
    void setGridSize(int size) {
        if (size > 0 && size < 100) {
            grid_ = size;
            NumberFormat numberFormatter = NumberFormat
                    .getNumberInstance(Locale.getDefault());
            gridSize_.setText(numberFormatter.format(grid_));
        }
    }

    int getGridSize() {
        return grid_;
    }


    /**
     * Accepts only 1 to 99, matching the bound in setGridSize, so an accepted value is always
     * stored.
     */
    public void handleGridSize() {
        Number val = consoleUtils_.formatTextToInteger(Localizer
                .getString("Settings_Dialog_Title"), gridSize_, new Integer(
                grid_));
        if (val != null
                && consoleUtils_.isIntegerTextInRange(Localizer
                .getString("Settings_Dialog_Title"), val, gridSize_, grid_, 1,
                99)) {


            setGridSize(val.intValue());

        }
    }

    /**
     * Calls the handler directly because setSelected does not fire the radio buttons'
     * ActionListeners.
     */
    void setUseInternalOSK(boolean useInternal) {
        internalOSKRB_.setSelected(useInternal);
        externalOSKRB_.setSelected(!useInternal);
        handleInternalExternalOSK();
    }

    boolean getUseInternalOSK() {
        return internalOSKRB_.isSelected();
    }

    void setOSKTextPath(String path) {
        oskTextAppPathValue_.setText(path);
    }

    String getOSKTextPath() {
        return oskTextAppPathValue_.getText();
    }

    void setOSKNumericPath(String path) {
        oskNumericAppPathValue_.setText(path);
    }

    String getOSKNumericPath() {
        return oskNumericAppPathValue_.getText();
    }

    void setEnableOSK(boolean enable) {
        enableOSK_.setSelected(enable);
        handleEnableOSK();
    }

    boolean getEnableOSK() {
        return enableOSK_.isSelected();
    }

    /**
     * The path labels, fields and reset buttons are usable only while the external keyboard option
     * is selected.
     */
    private void handleInternalExternalOSK() {
        oskTextAppPathLabel_.setEnabled(externalOSKRB_.isSelected());
        oskTextAppPathValue_.setEnabled(externalOSKRB_.isSelected());
        oskTextDefaultPath_.setEnabled(externalOSKRB_.isSelected());
        oskNumericAppPathLabel_.setEnabled(externalOSKRB_.isSelected());
        oskNumericAppPathValue_.setEnabled(externalOSKRB_.isSelected());
        oskNumericDefaultPath_.setEnabled(externalOSKRB_.isSelected());
    }

    public void handleEnableOSK() {

    }

    /**
     * Replaces whatever path the user typed with the default from ConsoleUtils.
     */
    public void handleOSKTextDefaultPath() {
        setOSKTextPath(ConsoleUtils.getInstance().getDefaultOSKTextApplication());
    }

    public void handleOSKNumericDefaultPath() {
        setOSKNumericPath(ConsoleUtils.getInstance().getDefaultOSKNumericApplication());
    }
}
