/*
 * Shows a modal dialog that asks for an image file name and turns it into a ".png" path inside a
 * given directory. Pressing OK or Enter in the text field runs the same handler. That handler
 * rejects names containing path separators, wildcard characters or dots, then checks whether the
 * file already exists and, if it does, asks whether to overwrite it. Only an accepted name updates
 * the stored name and path. The outcome goes to the single registered PromptListener as a
 * PromptEvent with RESPONSE_OK or RESPONSE_CANCEL, after which the caller reads getFilename and
 * getFilePath.
 */
package console;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import common.ConsoleUtils;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 *
 * Save Image Prompt returns the filepath of a image file.
 */
public class SaveImagePrompt extends JDialog
{
    private JPanel filePanel_ = new JPanel();
    private JPanel buttonPanel_ = new JPanel();
    private JButton cancelButton_ = new JButton();
    private JButton okButton_ = new JButton();
    private JLabel nameLabel_ = new JLabel();
    private JTextField fileText_ = new JTextField();

    /**
     * Starts as the suggested name given to the constructor and is put back in the field whenever
     * an entry is rejected. The typed text replaces it only when OK is accepted.
     */
    private String filename_;
    /**
     * Stays null until OK passes validation and either finds no existing file or the user agrees to
     * overwrite it.
     */
    private File imagePath_;
    /**
     * Joined to the name and ".png" with a forward slash, so "/cf/Images" and "part1" give
     * "/cf/Images/part1.png".
     */
    private String imageDir_;

    /**
     * Holds at most one listener. OK and Cancel call it directly, so a listener must be added
     * before the user presses either button.
     */
    private PromptListener promptListener_;
    private String invalidFileMsg_;
    private String invalidFileMsgTitle_;
    private String fileExistsMsg_;
    private String fileExistsMsgTitle_;
    private String okOption_;
    private String yesOption_;
    private String noOption_;

    /**
     * Constructor
     */
    public SaveImagePrompt(String filename, String imageDir)
    {
        // The fields are set before jbInit runs because jbInit copies filename_ into the text
        // field.
        filename_ = filename;
        imageDir_ = imageDir;

        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            // A failure while building the dialog is shown to the user, and the constructor still
            // returns, leaving the dialog partly built.
            ConsoleUtils.viewError(e, "Save Image Exception");
        }
    }

    public void addPromptEventListener(PromptListener listener)
    {
        // Replaces any earlier listener rather than adding a second one.
        promptListener_ = listener;
    }
    public void removePromptEventListener(PromptListener listener)
    {
        // Clears the listener only when the given one equals it. equals is called on the argument,
        // so passing null throws NullPointerException.
        if (listener.equals(promptListener_))
            promptListener_ = null;
    }

    public String getFilename()
    {
        return filename_;
    }
    /**
     * Null until the user accepts a valid name, including one that overwrites an existing file.
     */
    public File getFilePath()
    {
        return imagePath_;
    }

    private void jbInit() throws Exception
    {
        setTitle(Localizer.getString("Save_Image"));

        Border border = BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142));
        TitledBorder titledBorder = new TitledBorder(border, Localizer.getString("Image_File"));

        okButton_.setText(Localizer.getString("OK"));
        cancelButton_.setText(Localizer.getString("Cancel"));
        nameLabel_.setText(Localizer.getString("File_Name") + ":");

        // These texts are read once here and later compared by content in
        // okButton__actionPerformed to decide which prompt to show.
        invalidFileMsg_ = Localizer.getString("Invalid_Filename_Error_Message");
        invalidFileMsgTitle_ = Localizer.getString("Error_Title");
        fileExistsMsg_ = Localizer.getString("File_Exists_Message");
        fileExistsMsgTitle_ = Localizer.getString("Error_Title");

        okOption_ = Localizer.getString("OK");
        yesOption_ = Localizer.getString("Yes");
        noOption_ = Localizer.getString("No");

        // Prefills the suggested name and selects it, so typing replaces it instead of adding to
        // it.
        fileText_.setText(filename_);
        fileText_.addFocusListener(
            new FocusAdapter()
            {
                public void focusLost(FocusEvent e)
                {
                    fileText__focusLost(e);
                }
            });

        // Pressing Enter in the field runs the same checks as the OK button.
        fileText_.addActionListener(
            new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    fileText__actionPerformed(e);
                }
            });
        fileText_.selectAll();
        fileText_.hasFocus();
        filePanel_.setLayout(new XYLayout());
        buttonPanel_.setLayout(new XYLayout());
        okButton_.addActionListener(
            new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    okButton__actionPerformed(e);
                }
            });

        cancelButton_.addActionListener(
            new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    cancelButton__actionPerformed(e);
                }
            });
        filePanel_.setBorder(titledBorder);
        // Because the dialog is modal, showing it blocks the caller until it is hidden.
        setModal(true);

        XYLayout contentLayout = new XYLayout();
        Container contentPane = getContentPane();
        contentPane.setLayout(contentLayout);
        contentLayout.setWidth(409);
        contentLayout.setHeight(207);

        // XYLayout places each component at a fixed pixel x, y, width and height.
        contentPane.add(filePanel_, new XYConstraints(5, 0, 400, 99));
        contentPane.add(buttonPanel_, new XYConstraints(0, 99, 400, 37));

        buttonPanel_.add(cancelButton_, new XYConstraints(203, 9, 75, 25));
        buttonPanel_.add(okButton_, new XYConstraints(120, 9, 75, 25));
        filePanel_.add(nameLabel_, new XYConstraints(23, 22, 64, 18));
        filePanel_.add(fileText_, new XYConstraints(92, 21, 268, 19));

        setResizable(false);
        setSize(415, 170);
    }

    private void okButton__actionPerformed(ActionEvent e)
    {
        String errmsg = null;
        String errmsgTitle = null;

        // The character check comes first, and only a valid name is turned into a path, so a
        // rejected name leaves imagePath_ as it was.
        if (!validateFileName(fileText_.getText()))
        {
            errmsg = invalidFileMsg_;
            errmsgTitle = invalidFileMsgTitle_;
        }
        else if (errmsg == null)
        {
            // A null result means a file with this name already exists; it does not mean the check
            // failed.
            imagePath_ = createImageFilePath(fileText_.getText());

            if (imagePath_ == null)
            {
                errmsg = fileExistsMsg_;
                errmsgTitle = fileExistsMsgTitle_;
            }
        }

        // The branch is chosen by comparing message text. If the two localized messages were
        // equal, an existing file would be handled as an invalid name.
        if ((errmsg != null) && (errmsg.equals(invalidFileMsg_)))
        {
            Object[] options =
            {
                okOption_
            };
            JOptionPane pane =
                new JOptionPane(errmsg,
                                JOptionPane.ERROR_MESSAGE,
                                JOptionPane.DEFAULT_OPTION,
                                null,
                                options,
                                options[0]);
            JDialog dialog = pane.createDialog(this, errmsgTitle);
            dialog.setVisible(true);
            // Puts back the last accepted name, or the constructor's name, instead of the rejected
            // text.
            fileText_.setText(filename_);
            fileText_.selectAll();
            fileText_.requestFocus();
        }
        else if ((errmsg != null) && (errmsg.equals(fileExistsMsg_)))
        {
            Object[] options =
            {
                yesOption_, noOption_
            };

            JOptionPane pane =
                new JOptionPane(errmsg,
                                JOptionPane.ERROR_MESSAGE,
                                JOptionPane.DEFAULT_OPTION,
                                null,
                                options,
                                options[0]);

            JDialog dialog = pane.createDialog(this, errmsgTitle);
            dialog.setVisible(true);

            Object selectedValue = pane.getValue();
            // Yes means overwrite: the listener gets OK and getFilePath returns the existing file.
            // Closing the option dialog yields a null value and counts as No.
            if (options[0].equals(selectedValue))
            {
                filename_ = fileText_.getText();
                // Rebuilt the same way as in createImageFilePath, because that method returned
                // null for the existing file.
                imagePath_ = new File(imageDir_ + "/" + filename_ + PackageConstants.PNG_FILE_EXTENSION);
                PromptEvent event = new PromptEvent(this, PromptEvent.RESPONSE_OK);
                promptListener_.promptResponse(event);
            }
            else
            {
                // On No, filename_ and the null imagePath_ stay unchanged and the user can type
                // another name.
                fileText_.setText(filename_);
                fileText_.selectAll();
                fileText_.requestFocus();
            }
        }
        else
        {
            // imagePath_ was already set by the path check above, so only the name needs updating
            // before the listener is notified.
            filename_ = fileText_.getText();
            PromptEvent event = new PromptEvent(this, PromptEvent.RESPONSE_OK);
            promptListener_.promptResponse(event);
        }
    }

    private void cancelButton__actionPerformed(ActionEvent e)
    {
        // Cancel leaves filename_ and imagePath_ untouched, so getFilePath returns whatever it
        // held before.
        PromptEvent event = new PromptEvent(this, PromptEvent.RESPONSE_CANCEL);
        promptListener_.promptResponse(event);
    }

    private void fileText__actionPerformed(ActionEvent e)
    {
        okButton__actionPerformed(e);
    }

    private void fileText__focusLost(FocusEvent e)
    {
    }

    /**
     * Rejects any name that contains \ / : * ? " < > | or a dot; once one check fails, the later
     * ones are skipped. The dot rule stops the user from typing an extension, since ".png" is
     * always appended: "shot.png" is rejected while "shot" becomes "shot.png". An empty name
     * contains none of these characters and passes, giving a path that ends in "/.png".
     */
    private boolean validateFileName(String name)
    {
        boolean successful = true;
        if (name.indexOf("\\") != -1)
            successful = false;
        if (successful && name.indexOf("/") != -1)
            successful = false;
        if (successful && name.indexOf(":") != -1)
            successful = false;
        if (successful && name.indexOf("*") != -1)
            successful = false;
        if (successful && name.indexOf("?") != -1)
            successful = false;
        if (successful && name.indexOf("\"") != -1)
            successful = false;
        if (successful && name.indexOf("<") != -1)
            successful = false;
        if (successful && name.indexOf(">") != -1)
            successful = false;
        if (successful && name.indexOf("|") != -1)
            successful = false;
        if (successful && name.indexOf(".") != -1)
            successful = false;
        return successful;
    }

    private File createImageFilePath(String name)
    {
        // Returns null when the file already exists, so the caller treats null as "name taken". A
        // name that is free yields the path to write to.
        File imageFilePath = new File(imageDir_ + "/" + name + PackageConstants.PNG_FILE_EXTENSION);
        if (imageFilePath.exists())
            imageFilePath = null;
        return imageFilePath;
    }
}
