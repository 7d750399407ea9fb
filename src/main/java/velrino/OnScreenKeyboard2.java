package velrino;

import common.ConsoleUtils;
import common.ExternalKeyboard;
import common.InternalKeyboard;
import common.Keyboard;
import common.KeyboardOwner;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The custom control OnScreenKeyboard2.
 * <P>
 */
public class OnScreenKeyboard2 extends Button implements ActionListener, KeyboardOwner
{

    /**
     * This field is static, so all OnScreenKeyboard2 instances share one keyboard, and a later
     * press by any button replaces it.
     */
    private static Keyboard keyBoard_;

    /**
     * Is the On Screen Keyboard displayed.
     */
    private boolean keyboardDisplayed_;

    /**
     * Creates an instance of OnScreenKeyboard2.
     */
    public OnScreenKeyboard2()
    {
        setFocusable(false);
        addActionListener(this);
    }

    /**
     * Creates a new instance of OnScreenKeyboard2 as a copy of the specified OnScreenKeyboard2.
     * @param toCopy A reference to the OnScreenKeyboard2 from which to copy settings and
     * adjust the new instance.
     */
    public OnScreenKeyboard2(OnScreenKeyboard2 toCopy)
    {
        super(toCopy);
        setFocusable(false);
        addActionListener(this);
    }

    /**
     * Create a clone of the current OnScreenKeyboard2 instance.
     * 
     * @return A clone of the current OnScreenKeyboard2
     * @throws CloneNotSupportedException 
     * @see Cloneable
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        OnScreenKeyboard2 clonedOSK = new OnScreenKeyboard2(this);
        return clonedOSK;
    }

    /**
     * Sets design time mode to true or false.
     * @param designTime True to set design time mode, false to disable design time mode.
     */
    @Override
    public void setDesignTime(boolean designTime)
    {
        super.setDesignTime(designTime);
        if (designTime)
        {
            // Only closing is handled here. Leaving design time does not reopen the keyboard.
            if (isKeyboardOpen())
            {
                closeKeyboard();
            }
        }
    }

    /**
     * Handles action events when the button is pushed.
     * @param e An ActionEvent.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        //If the keyboard is not open yet, create a new one
        if (isKeyboardOpen() == false)
        {
            createKeyboard();
        }
    }
    
    /**
     * Close the keyboard
     */
    private void closeKeyboard()
    {
        if (null != keyBoard_)
        {
            keyBoard_.closeKeyboard();
        }
    }

    /**
     * Returns whether the keyboard is open or not
     * @return whether the keyboard is open or not
     */
    private boolean isKeyboardOpen()
    {
        if (null != keyBoard_)
        {
            return keyBoard_.isKeyboardOpen();
        }
        return false;
    }

    /**
     * Indicates whether OSK display is enabled or not.
     * @return Is the On Screen Keyboard displayed.
     */
    public boolean isOSKDisplayed()
    {
        return keyboardDisplayed_;
    }

    /**
     * Sets OSK displayed.
     * @param displayed Whether the On Screen Keyboard is displayed.
     */
    private void setOSKDisplayed(boolean displayed)
    {
        boolean oldValue = keyboardDisplayed_;
        keyboardDisplayed_ = displayed;
        this.firePropertyChange("oSKDisplayed", oldValue, keyboardDisplayed_);
    }

    /**
     * Implementation of the KeyboardOwner interface.
     * This method is called when the user closes the keyboard
     * @see KeyboardOwner
     */
    @Override
    public void keyboardClosed()
    {
        // Called by the keyboard when the user closes it. This is the only path that clears the
        // displayed flag.
        setOSKDisplayed(false);
    }
    
    /**
     * Create the keyboard
     */
    private void createKeyboard()
    {
        //If we are to use internal OSK
        if(ConsoleUtils.getInstance().getUseInternalOSK()){
            //Create internal keyboard
            keyBoard_ = createInternalKeyboard();
        }
        else
        {
            // The choice between the internal and the external keyboard is read on every press, so
            // changing the setting takes effect the next time the keyboard opens.
            keyBoard_ = createExternalKeyboard();
        }
        
        // The flag is set right after creation and does not check whether the keyboard actually
        // opened.
        this.setOSKDisplayed(true);
    }
    
    /**
     * Create the internal OSK
     * @return Keyboard - kb The internal OSK
     */
    private Keyboard createInternalKeyboard()
    {
        //Get the current instance of the keyboard
        InternalKeyboard kb = InternalKeyboard.getInstance();
        //Create the keyboard
        kb.createModeless(this);
        //Return the keyboard
        return kb;
    }
    
    /**
     * Create the external OSK
     * @return Keyboard - kb The external OSK
     */
    private Keyboard createExternalKeyboard()
    {
        //Get the current instance of the keyboard
        ExternalKeyboard kb = ExternalKeyboard.getInstance();
        
        //Allow the full keyboard, not only numeric keys
        kb.setNumericOnly(false);
        
        //Create the keyboard
        kb.createKeyboard(this);
        // The external keyboard is a shared singleton, so the numeric-only flag set here affects
        // all its users.
        return kb;
    }
}
