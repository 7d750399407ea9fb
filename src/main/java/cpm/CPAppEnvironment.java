package cpm;

import javax.swing.JFrame;

/**
 *  The CPAppEnvironment captures details about the application
 *  environment for the CPM.  This is an information holder class.
 */
public class CPAppEnvironment
{
    // The main application frame.
    public JFrame frame_ = null;

    // How the user wants updates/warnings handled.
    public Notifier notifier_ = null;

    // Whether the binary format is used for persisting control panels
    public boolean binaryFormat_ = false;

    /**
     * Stores the references as given. A null frame or notifier is accepted without checks.
     */
    public CPAppEnvironment(JFrame frame, Notifier notifier, boolean binaryFormat)
    {
        frame_ = frame;
        notifier_ = notifier;
        binaryFormat_ = binaryFormat;
    }
}
