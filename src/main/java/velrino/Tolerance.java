package velrino;

import common.SelectedUserEvent;
import common.SelectedUserEventListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Rectangle2D;
import java.beans.DesignMode;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextProxy;
import java.beans.beancontext.BeanContextSupport;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.EventListenerList;

import prinerio.RestrictedContainer;

import ixsarix.WTRange1D;
import ixsarix.WTTolerance;

/**
 * A bean panel with three numeric fields (minus, nominal, plus), their labels and two step
 * buttons. The three values are stored here and written into the NumericEntry_2 fields. Every
 * accepted change fires program-side events. Changes made by the user through typing or stepping
 * also fire the matching *UserEvent.
 */
public class Tolerance extends JPanel 
             implements DesignMode,Cloneable,
                 BeanContextProxy,FocusListener,SelectedUserEventListener,
                 ActionListener, RestrictedContainer, KeyListener,
                 PropertyChangeListener
{
     // Bean context support 
   transient BeanContextSupport beanContextSupport_;

   /** Event Listeners */
   private EventListenerList eventListeners_;

   /**
    *  The enabled state of the control.
    */
   private boolean enabled_ = true;

   /**
    * The control tool tip text.
    */
   private String toolTipText_ = null;

   /**
    *	Font of the numeric value within the fields.
    */
   private Font valueFont_ = new Font( "Dialog", Font.PLAIN, 12 );

//----------------------------------------------------------

   /**
    *	Makes the labels of the fields visible/invisible.
    */
   private boolean labelsVisible_ = true;

   /**
    *	Font of the field labels.
    */
   private Font labelsFont_ = new Font( "Dialog", Font.PLAIN, 12 );

   /**
    *	labels text positions, value returned by getLabelsPosition method
    */
   private int labelsPosition_ = 0;

   /**
    *	Color of the plus/minus labels.
    */
   private Color minusPlusLabelColor_ = Color.black;

   /**
    *	Color of the nominal label.
    */
   private Color nominalLabelColor_ = Color.black;

//----------------------------------------------------------

   /**
    *	TRUE, if the minus and plus values are able to by changed.
    *	Otherwise, FALSE.
    */
   private boolean minusPlusEditable_ = true;

   /**
    *	TRUE, if the nominal value is able to by changed.
    *	Otherwise, FALSE.
    */
   private boolean nominalEditable_ = true;

//----------------------------------------------------------

   /**
    *	Precision of minus and plus values.
    */
   private int minusPlusPrecision_ = 1;

   /**
    *	Precision of the value within the nominal value field.
    */
   private int nominalPrecision_ = 1;

//----------------------------------------------------------

   /**
    *	Determines, whether step buttons are visible or not.
    *	Possible values are TRUE or FALSE.
    */
   private boolean stepButtonsVisible_ = true;

   /**
    *	Double value used to step-increase or step-decrease of
    *	minus and plus values.
    */
   private double minusPlusStepButtonValue_ = 1.0;

   /**
    *	Double value used to step-increase or step-decrease of
    *	the nominal value.
    */
   private double nominalStepButtonValue_ = 1.0;

//----------------------------------------------------------

   /**
    *	String representing the text shown in the minus value label.
    */
   private String minusLabelText_ = Localizer.getString( "Minus" );

   /**
    *	String representing the text shown in the nominal value label.
    */
   private String nominalLabelText_ = Localizer.getString( "Nominal" );

   /**
    *	String representing the text shown in the plus value label.
    */
   private String plusLabelText_ = Localizer.getString( "Plus" );

//----------------------------------------------------------

   /**
    *	Selected background color of the fields.
    */
   private Color selectedBackgroundColor_ = Color.BLUE;

   /**
    *	Selected text color of the fields.
    */
   private Color selectedColor_ = Color.WHITE;

   /**
    *	Disabled text color of the fields.
    */
   private Color disabledValueColor_ = Color.GRAY;

   /**
    *	Text caret color of the fields.
    */
   private Color caretColor_ = Color.BLACK;

//----------------------------------------------------------

   /**
    *	Background color of the minus value field.
    */
   private Color minusValueBackgroundColor_ = Color.WHITE;

   /**
    *	Foreground color of the minus value field.
    */
   private Color minusValueForegroundColor_ = Color.BLACK;

   /**
    *	Background color of the nominal value field.
    */
   private Color nominalValueBackgroundColor_ = Color.WHITE;

   /**
    *	Foreground color of the nominal value field.
    */
   private Color nominalValueForegroundColor_ = Color.BLACK;

   /**
    *	Background color of the plus value field.
    */
   private Color plusValueBackgroundColor_ = Color.WHITE;

   /**
    *	Text color of the plus value field.
    */
   private Color plusValueForegroundColor_ = Color.BLACK;

//----------------------------------------------------------

   /**
    *	Minus value.
    */
   private double minusValue_ = 0.0;

   /**
    *	Minimum minus value.
    */
   private double minusValueMin_ = 0.0;

   /**
    *	Maximum minus value.
    */
   private double minusValueMax_ = Double.POSITIVE_INFINITY;

//----------------------------------------------------------

   /**
    *	Nominal value.
    */
   private double nominalValue_ = 0.0;

   /**
    *	Minimum nominal value.
    */
   private double nominalValueMin_ = Double.NEGATIVE_INFINITY;

   /**
    *	Maximum nominal value.
    */
   private double nominalValueMax_ = Double.POSITIVE_INFINITY;

//----------------------------------------------------------

   /**
    *	Plus value.
    */
   private double plusValue_ = 0.0;

   /**
    *	Minimum plus value.
    */
   private double plusValueMin_ = 0.0;

   /**
    *	Maximum plus value.
    */
   private double plusValueMax_ = Double.POSITIVE_INFINITY;

   /**
    *	Horizontal alignment of the minus value.
    */
   private int minusValueAlignment_ = JTextField.RIGHT;

   /**
    *	Horizontal alignment of the nominal value.
    */
   private int nominalValueAlignment_ = JTextField.RIGHT;

   /**
    *	Horizontal alignment of the plus value.
    */
   private int plusValueAlignment_ = JTextField.RIGHT;

//----------------------------------------------------------

   /**
    *	A flag indicating whether the tolerance object's setTolerance or setRange method
    *	is running at the moment or not.
    */
   private boolean toleranceAdjusting_;

   /**
    *	A flag indicating whether the field's value has been changed or not.
    */
   private boolean valueChanged_;

   /**
    *	Previous width of the component.
    */
   private int prevWidth_;
   /**
    * Height recorded by the last refreshSize. It starts at 48 in initControl.
    */
   private int prevHeight_;

   /**
    * Starts true so the step thread only stops after a refused write.
    */
   private boolean successfulValueSet_ = true;

//----------------------------------------------------------

   /**
    *  Minus value field.
    */
   private NumericEntry_2 minusText_ = new NumericEntry_2();

   /**
    *  Nominal value field.
    */
   private NumericEntry_2 nominalText_ = new NumericEntry_2();

   /**
    *  Plus value field.
    */
   private NumericEntry_2 plusText_ = new NumericEntry_2();

//----------------------------------------------------------

   /**
    *  The text label of the minus value field.
    */
   private JLabel minusLabel_ = new JLabel( Localizer.getString( "Minus" ) );

   /**
    *  The text label of the nominal value field.
    */
   private JLabel nominalLabel_ = new JLabel( Localizer.getString( "Nominal" ) );

   /**
    *  The text label of the plus value field.
    */
   private JLabel plusLabel_ = new JLabel( Localizer.getString( "Plus" ) );

   /**
    * The increment step button.
    */
   private JButton upButton_ = new JButton();

   /**
    * The decrement step button.
    */
   private JButton downButton_ = new JButton();

   /**
    * The labels alignment.
    */
   private int labelAlignment_ = GridBagConstraints.CENTER;

   /**
    * A flag indicating whether the external keyboard is being displayed.
    */
   private boolean externalKeyboardDisplayed_;

   /**
    * The increment step button image.
    */
   private ImageIcon upButtonImage_ = new ImageIcon( getClass().getResource("images/up_arrow.png") );

   /**
    * The decrement step button image.
    */
   private ImageIcon downButtonImage_ = new ImageIcon( getClass().getResource("images/down_arrow.png") );



  //--------------------------------------------------------------------------
   /**
    * Initialize the control including listeners and style attributes.
    */
   public Tolerance ()
   {
      // Initialize the control.
      initControl();
   }

  //--------------------------------------------------------------------------
   /**
    * Raw copy constructor.
    *
    * @param toCopy Tolerance to be copied into this.
    */
   public Tolerance (
      Tolerance toCopy)
   {
      // Initialize the control.
      initControl();

      // Copy the data from the passed object.
      setControlWidth      (toCopy.getControlWidth      ());
      // Every property is copied through its setter, so each step fires its own property change.
      // Listeners are not copied, and the new control starts with none registered.
      setControlHeight     (toCopy.getControlHeight     ());
      setControlX          (toCopy.getControlX          ());
      setControlY          (toCopy.getControlY          ());
      setEnabled           (toCopy.isEnabled            ());
      setVisible           (toCopy.isVisible            ());
      setToolTipText       (toCopy.getToolTipText       ());
      setTransparent       (toCopy.getTransparent       ());
      setValueFont         (toCopy.getValueFont         ());
      setLabelsVisible     (toCopy.isLabelsVisible      ());
      setLabelsFont        (toCopy.getLabelsFont        ());
      setLabelsPosition    (toCopy.getLabelsPosition    ());
      setMinusPlusLabelColor(toCopy.getMinusPlusLabelColor());
      setNominalLabelColor (toCopy.getNominalLabelColor ());
      setMinusPlusEditable (toCopy.isMinusPlusEditable  ());
      setNominalEditable   (toCopy.isNominalEditable    ());
      // Precision and alignment are copied before the values, so the fields already have them when
      // the values are written.
      setMinusPlusPrecision(toCopy.getMinusPlusPrecision());
      setNominalPrecision  (toCopy.getNominalPrecision  ());
      setStepButtonsVisible(toCopy.isStepButtonsVisible ());
      setMinusPlusStepButtonValue(toCopy.getMinusPlusStepButtonValue());
      setNominalStepButtonValue(toCopy.getNominalStepButtonValue());
      setMinusLabelText    (toCopy.getMinusLabelText    ());
      setNominalLabelText  (toCopy.getNominalLabelText  ());
      setPlusLabelText     (toCopy.getPlusLabelText     ());
      setSelectedBackgroundColor(toCopy.getSelectedBackgroundColor());
      setSelectedColor     (toCopy.getSelectedColor     ());
      setDisabledValueColor(toCopy.getDisabledValueColor());
      setCaretColor        (toCopy.getCaretColor        ());
      setMinusValueBackgroundColor(toCopy.getMinusValueBackgroundColor());
      setMinusValueForegroundColor(toCopy.getMinusValueForegroundColor());
      setNominalValueBackgroundColor(toCopy.getNominalValueBackgroundColor());
      setNominalValueForegroundColor(toCopy.getNominalValueForegroundColor());
      setPlusValueBackgroundColor(toCopy.getPlusValueBackgroundColor());
      setPlusValueForegroundColor(toCopy.getPlusValueForegroundColor());
      setMinusValueAlignment(toCopy.getMinusValueAlignment());
      setNominalValueAlignment(toCopy.getNominalValueAlignment());
      setPlusValueAlignment(toCopy.getPlusValueAlignment());
      // The value setters ignore a value equal to the current one, so a copied 0.0 leaves the
      // default in place without events. Each value is set before its limits.
      setMinusValue(toCopy.getMinusValue());
      setMinusValueMin(toCopy.getMinusValueMin());
      setMinusValueMax(toCopy.getMinusValueMax());
      setNominalValue(toCopy.getNominalValue());
      setNominalValueMin(toCopy.getNominalValueMin());
      setNominalValueMax(toCopy.getNominalValueMax());
      setPlusValue(toCopy.getPlusValue());
      setPlusValueMin(toCopy.getPlusValueMin());
      setPlusValueMax(toCopy.getPlusValueMax());
   }

  //--------------------------------------------------------------------------
   /**
    * The control data copy mechanism. Allows the control to be copied according
    * to its user type.
    *
    * @return Object The cloned object.
    */
   public Object clone ()
      throws CloneNotSupportedException
   {
      // Create a clone.
      Tolerance clonedTolerance = new Tolerance(this);

      // Return the clone as an object.
      return clonedTolerance;

   } // end clone

  //--------------------------------------------------------------------------
   /**
    * Access the BeanContext for bean model.
    *
    * @return BeanContextChild The bean context.
    */
   public BeanContextChild getBeanContextProxy ()
   {
      // Created in initControl. The field is transient, so it is not written when the control is
      // serialized.
      return beanContextSupport_;
   }

   public boolean isAllowed(Object query)
   {
       // Returns false for every query.
       return false;
   }

   /**
    * Tracks the on-screen keyboard display state reported by the value fields.
    *
    */
   public void propertyChange(PropertyChangeEvent event)
   {
       // Only "oSKDisplayed" is handled, the single property the fields are registered for. The
       // new value is cast to Boolean and unboxed, so it must not be null.
       if (event.getPropertyName().equals("oSKDisplayed"))
           setExternalOSKDisplayed((Boolean)event.getNewValue());
   }

  //--------------------------------------------------------------------------
       /**
        * Register a minus action listener.
        *
        *   @see velrino.ToleranceEvents.MinusActionListener
        *   @see velrino.ToleranceEvents.MinusActionEvent
        *
        * @param listener velrino.ToleranceEvents.MinusActionListener object
        */
       public void addMinusActionListener (
                                velrino.ToleranceEvents.MinusActionListener listener)
       {
          eventListeners_.add(velrino.ToleranceEvents.MinusActionListener.class, listener);
       }
  //--------------------------------------------------------------------------
       /**
        * Unregister a minus listener.
        *
        *   @see velrino.ToleranceEvents.MinusActionListener
        *   @see velrino.ToleranceEvents.MinusActionEvent
        *
        * @param listener velrino.ToleranceEvents.MinusActionListener object
        */
       public void removeMinusActionListener (
                                velrino.ToleranceEvents.MinusActionListener listener)
       {
          eventListeners_.remove(velrino.ToleranceEvents.MinusActionListener.class, listener);
       }
  //--------------------------------------------------------------------------
       /**
        * Register a minus user listener.
        *
        *   @see velrino.ToleranceEvents.MinusActionUserListener
        *   @see velrino.ToleranceEvents.MinusActionUserEvent
        *
        * @param listener velrino.ToleranceEvents.MinusActionUserListener object
        */
       public void addMinusActionUserListener (
                                velrino.ToleranceEvents.MinusActionUserListener listener)
       {
          eventListeners_.add(velrino.ToleranceEvents.MinusActionUserListener.class, listener);
       }
  //--------------------------------------------------------------------------
       /**
        * Unregister a minus user listener.
        *
        *   @see velrino.ToleranceEvents.MinusActionUserListener
        *   @see velrino.ToleranceEvents.MinusActionUserEvent
        *
        * @param listener velrino.ToleranceEvents.MinusActionUserListener object
        */
       public void removeMinusActionUserListener (
                                velrino.ToleranceEvents.MinusActionUserListener listener)
       {
          eventListeners_.remove(velrino.ToleranceEvents.MinusActionUserListener.class, listener);
       }
  //--------------------------------------------------------------------------
       /**
        * Register a nominal action listener.
        *
        *   @see velrino.ToleranceEvents.NominalActionListener
        *   @see velrino.ToleranceEvents.NominalActionEvent
        *
        * @param listener velrino.ToleranceEvents.NominalActionListener object
        */
       public void addNominalActionListener (
                                velrino.ToleranceEvents.NominalActionListener listener)
       {
          eventListeners_.add(velrino.ToleranceEvents.NominalActionListener.class, listener);
       }
  //--------------------------------------------------------------------------
       /**
        * Unregister a nominal action listener.
        *
        *   @see velrino.ToleranceEvents.NominalActionListener
        *   @see velrino.ToleranceEvents.NominalActionEvent
        *
        * @param listener velrino.ToleranceEvents.NominalActionListener object
        */
       public void removeNominalActionListener (
                                velrino.ToleranceEvents.NominalActionListener listener)
       {
          eventListeners_.remove(velrino.ToleranceEvents.NominalActionListener.class, listener);
       }
  //--------------------------------------------------------------------------
       /**
        * Register a nominal action user listener.
        *
        *   @see velrino.ToleranceEvents.NominalActionUserListener
        *   @see velrino.ToleranceEvents.NominalActionUserEvent
        *
        * @param listener velrino.ToleranceEvents.NominalActionUserListener object
        */
       public void addNominalActionUserListener (
                                velrino.ToleranceEvents.NominalActionUserListener listener)
       {
          eventListeners_.add(velrino.ToleranceEvents.NominalActionUserListener.class, listener);
       }
  //--------------------------------------------------------------------------
       /**
        * Unregister a nominal action user listener.
        *
        *   @see velrino.ToleranceEvents.NominalActionUserListener
        *   @see velrino.ToleranceEvents.NominalActionUserEvent
        *
        * @param listener velrino.ToleranceEvents.NominalActionUserListener object
        */
       public void removeNominalActionUserListener (
                                velrino.ToleranceEvents.NominalActionUserListener listener)
       {
          eventListeners_.remove(velrino.ToleranceEvents.NominalActionUserListener.class, listener);
       }
  //--------------------------------------------------------------------------
       /**
        * Register a plus action listener.
        *
        *   @see velrino.ToleranceEvents.PlusActionListener
        *   @see velrino.ToleranceEvents.PlusActionEvent
        *
        * @param listener velrino.ToleranceEvents.PlusActionListener object
        */
       public void addPlusActionListener (
                                velrino.ToleranceEvents.PlusActionListener listener)
       {
          eventListeners_.add(velrino.ToleranceEvents.PlusActionListener.class, listener);
       }
  //--------------------------------------------------------------------------
       /**
        * Unregister a plus action listener.
        *
        *   @see velrino.ToleranceEvents.PlusActionListener
        *   @see velrino.ToleranceEvents.PlusActionEvent
        *
        * @param listener velrino.ToleranceEvents.PlusActionListener object
        */
       public void removePlusActionListener (
                                velrino.ToleranceEvents.PlusActionListener listener)
       {
          eventListeners_.remove(velrino.ToleranceEvents.PlusActionListener.class, listener);
       }
  //--------------------------------------------------------------------------
       /**
        * Register a plus action user listener.
        *
        *   @see velrino.ToleranceEvents.PlusActionUserListener
        *   @see velrino.ToleranceEvents.PlusActionUserEvent
        *
        * @param listener velrino.ToleranceEvents.PlusActionUserListener object
        */
       public void addPlusActionUserListener (
                                velrino.ToleranceEvents.PlusActionUserListener listener)
       {
          eventListeners_.add(velrino.ToleranceEvents.PlusActionUserListener.class, listener);
       }
  //--------------------------------------------------------------------------
       /**
        * Unregister a plus action user listener.
        *
        *   @see velrino.ToleranceEvents.PlusActionUserListener
        *   @see velrino.ToleranceEvents.PlusActionUserEvent
        *
        * @param listener velrino.ToleranceEvents.PlusActionUserListener object
        */
       public void removePlusActionUserListener (
                                velrino.ToleranceEvents.PlusActionUserListener listener)
       {
          eventListeners_.remove(velrino.ToleranceEvents.PlusActionUserListener.class, listener);
       }
  //--------------------------------------------------------------------------
       /**
        * Register a tolerance action listener.
        *
        *   @see velrino.ToleranceEvents.ToleranceActionListener
        *   @see velrino.ToleranceEvents.ToleranceActionEvent
        *
        * @param listener velrino.ToleranceEvents.ToleranceActionListener object
        */
       public void addToleranceActionListener (
                                velrino.ToleranceEvents.ToleranceActionListener listener)
       {
          eventListeners_.add(velrino.ToleranceEvents.ToleranceActionListener.class, listener);
       }
  //--------------------------------------------------------------------------
       /**
        * Unregister a tolerance action listener.
        *
        *   @see velrino.ToleranceEvents.ToleranceActionListener
        *   @see velrino.ToleranceEvents.ToleranceActionEvent
        *
        * @param listener velrino.ToleranceEvents.ToleranceActionListener object
        */
       public void removeToleranceActionListener (
                                velrino.ToleranceEvents.ToleranceActionListener listener)
       {
          eventListeners_.remove(velrino.ToleranceEvents.ToleranceActionListener.class, listener);
       }
  //--------------------------------------------------------------------------
       /**
        * Register a tolerance action user listener.
        *
        *   @see velrino.ToleranceEvents.ToleranceActionUserListener
        *   @see velrino.ToleranceEvents.ToleranceActionUserEvent
        *
        * @param listener velrino.ToleranceEvents.ToleranceActionUserListener object
        */
       public void addToleranceActionUserListener (
                                velrino.ToleranceEvents.ToleranceActionUserListener listener)
       {
          eventListeners_.add(velrino.ToleranceEvents.ToleranceActionUserListener.class, listener);
       }
  //--------------------------------------------------------------------------
       /**
        * Unregister a tolerance action user listener.
        *
        *   @see velrino.ToleranceEvents.ToleranceActionUserListener
        *   @see velrino.ToleranceEvents.ToleranceActionUserEvent
        *
        * @param listener velrino.ToleranceEvents.ToleranceActionUserListener object
        */
       public void removeToleranceActionUserListener (
                                velrino.ToleranceEvents.ToleranceActionUserListener listener)
       {
          eventListeners_.remove(velrino.ToleranceEvents.ToleranceActionUserListener.class, listener);
       }
  //--------------------------------------------------------------------------
       /**
        * Register a tolerance focus listener.
        *
        *   @see velrino.ToleranceEvents.ToleranceFocusListener
        *   @see velrino.ToleranceEvents.ToleranceFocusEvent
        *
        * @param listener velrino.ToleranceEvents.ToleranceFocusListener object
        */
       public void addToleranceFocusListener (
                                velrino.ToleranceEvents.ToleranceFocusListener listener)
       {
          eventListeners_.add(velrino.ToleranceEvents.ToleranceFocusListener.class, listener);
       }
  //--------------------------------------------------------------------------
       /**
        * Unregister a tolerance focus listener.
        *
        *   @see velrino.ToleranceEvents.ToleranceFocusListener
        *   @see velrino.ToleranceEvents.ToleranceFocusEvent
        *
        * @param listener velrino.ToleranceEvents.ToleranceFocusListener object
        */
       public void removeToleranceFocusListener (
                                velrino.ToleranceEvents.ToleranceFocusListener listener)
       {
          eventListeners_.remove(velrino.ToleranceEvents.ToleranceFocusListener.class, listener);
       }
  //--------------------------------------------------------------------------
   /**
    * Set the design time property.
    *
    * @param isDesignTime boolean the state of the design time property.
    */
   public void setDesignTime (
      boolean isDesignTime)
   {
      // The design-time state lives in the bean context support object, not in the panel.
      beanContextSupport_.setDesignTime(isDesignTime);

   } // end setDesignTime


   //--------------------------------------------------------------------------
   /**
    * Get the design time property.
    *
    * @return boolean the state of the design time property.
    */
   public boolean isDesignTime ()
   {
      return beanContextSupport_.isDesignTime();

   } // end isDesignTime

      /**
       * Notify the registered action listeners.
       */
      protected void fireUserActionEvent()
      {
         // Create an ActionEvent.
         ActionEvent actionEvent = new ActionEvent(this, 1,
                                                 "action");

         // Same pair walk as fireToleranceEvent: even indices hold the listener class, the
         // following index holds the listener. Only ActionListener entries are called.
         Object [ ] listeners = eventListeners_.getListenerList();
         for (int i = listeners.length - 2; i >= 0; i -= 2)
         {
            if (listeners[i] == ActionListener.class)
            {
               ((ActionListener)listeners[i+1]).actionPerformed(actionEvent);
            }

         } // end for listeners
   
      } // end fireUserActionEvent

      public void actionPerformed( ActionEvent e )
      {
      }
      
  //--------------------------------------------------------------------------
   /**
    * Get the width of the control. This is a property.
    *
    * @return int The width of the control.
    */
   public int getControlWidth ()
   {
      return getSize().width;

   } // end getControlWidth

  //--------------------------------------------------------------------------
   /**
    * Set the width of the control. This is a property.
    *
    * @param width The width of the control.
    */
   public void setControlWidth (
      int width)
   {
      Dimension oldDim = getSize();
      
      Dimension dim = new Dimension(
            width,
            oldDim.height
         );
      
      // This calls the superclass setBounds, so refreshSize does not run here. In AWT, setSize is
      // carried out through setBounds, so the super.setSize call below reaches the override in
      // this class and does resize the children.
      super.setBounds(getX(), getY(), width, (int)oldDim.getHeight());
      super.setSize(dim);
      super.setPreferredSize(dim);

      // Listeners may watch either name: "size" carries the whole Dimension, "controlWidth" the
      // int.
      firePropertyChange("size", oldDim, dim);
      firePropertyChange("controlWidth", oldDim.width, width);

   } // end setControlWidth

  //--------------------------------------------------------------------------
   /**
    * Get the height of the control. This is a property.
    *
    * @return int The height of the control.
    */
   public int getControlHeight ()
   {
      return getSize().height;

   } // end getControlHeight

  //--------------------------------------------------------------------------
   /**
    * Set the height of the control. This is a property.
    *
    * @param height The height of the control.
    */
   public void setControlHeight (
      int height)
   {
      Dimension oldDim = getSize();
      
      Dimension dim = new Dimension(
            oldDim.width,
            height
         );
         
      // Same sequence as setControlWidth, keeping the current width and location.
      super.setBounds(getX(), getY(), (int)oldDim.getWidth(), height);
      super.setSize(dim);
      super.setPreferredSize(dim);
      
      firePropertyChange("size", oldDim, dim);
      firePropertyChange("controlHeight", oldDim.height, height);

   } // end setControlHeight

  //--------------------------------------------------------------------------
   /**
    * Get the x coordinate of the control. This is a property.
    *
    * @return int The x coordinate of the control.
    */
   public int getControlX ()
   {
      return getLocation().x;

   } // end getControlX

  //--------------------------------------------------------------------------
   /**
    * Set the x coordinate of the control. This is a property.
    *
    * @param x The x coordinate of the control.
    */
   public void setControlX (
      int x)
   {
      // Only x changes. Both "location" and "controlX" fire for listeners of either name.
      Point oldValue = getLocation();
      Point newValue = new Point(x, oldValue.y);
      super.setLocation(newValue);
      firePropertyChange("location", oldValue, newValue);
      firePropertyChange("controlX", oldValue.x, x);

   } // end setControlX

  //--------------------------------------------------------------------------
   /**
    * Get the y coordinate of the control. This is a property.
    *
    * @return int The y coordinate of the control.
    */
   public int getControlY ()
   {
      return getLocation().y;

   } // end getControlY

  //--------------------------------------------------------------------------
   /**
    * Set the y coordinate of the control. This is a property.
    *
    * @param y The y coordinate of the control.
    */
   public void setControlY (
      int y)
   {
      // Only y changes. Both "location" and "controlY" fire.
      Point oldValue = getLocation();
      Point newValue = new Point(oldValue.x, y);
      super.setLocation(newValue);
      firePropertyChange("location", oldValue, newValue);
      firePropertyChange("controlY", oldValue.y, y);

   } // end setControlY

   // ----------------------------------------------------------------------------
   /**
    * Moves and resizes this component. The new location of the top-left corner is 
    * specified by x and y, and the new size is specified by width and height.
    */
   public void setBounds(int x, int y, int width, int height) {

       // Every bounds change sets the preferred size to the new size, so a layout that honours
       // preferred sizes keeps it. refreshSize then recomputes the children's preferred sizes for
       // the new area, and revalidate lays them out again.
       Dimension dim = new Dimension(
               width,
               height
            );
       super.setBounds(x, y, width, height);
       super.setPreferredSize(dim);
       refreshSize();
       super.revalidate();
       
   }
  //--------------------------------------------------------------------------
   /**
    * Get the enabled state of the control.
    *
    * @return boolean the enabled state of the control.
    */
   public boolean isEnabled ()
   {
      return enabled_;

   } // end isEnabled

  //--------------------------------------------------------------------------
   /**
    * Set the enabled state of the control. If state is true, then the control
    * behaves as if it is enabled. If false, the control behaves as if it is
    * disabled.
    *
    * @param newData boolean whether or not to enable control.
    */
   public void setEnabled (
      boolean newData)
   {
      // The enabled state is kept in enabled_ and pushed to all eight children. isEnabled reports
      // enabled_, not the panel's own AWT flag, which this method leaves unchanged.
      boolean oldValue = enabled_;
      enabled_ = newData;

      // Propagate the enabled state to all sub components.
      minusText_.setEnabled(enabled_);

      nominalText_.setEnabled(enabled_);

      plusText_.setEnabled(enabled_);

      minusLabel_.setEnabled(enabled_);

      nominalLabel_.setEnabled(enabled_);

      plusLabel_.setEnabled(enabled_);

      upButton_.setEnabled(enabled_);

      downButton_.setEnabled(enabled_);

      // Fires even when the state did not change, but PropertyChangeSupport drops events whose old
      // and new values are equal.
      firePropertyChange("enabled", oldValue, enabled_);

   } // end setEnabled

   /**
    * Set visible.
    */
   public void setVisible(boolean newData)
   {
      super.setVisible(newData);
   }

  //--------------------------------------------------------------------------
   /**
    * Returns the control's tool tip.
    *
    * @return String - the control's tool tip or null value.
    */

   public String getToolTipText ()
   {
      return toolTipText_;

   } // getToolTipText

  //--------------------------------------------------------------------------
   /**
    * Set the new string to the control's tool tip.
    *
    * @param newData String - the control's tool tip or null value.
    */

   public void setToolTipText (
      String newData)
   {
      // The text goes only to the eight children. The panel's own tool tip is not set, and
      // getToolTipText returns the stored text.
      String oldValue = toolTipText_;
      toolTipText_ = newData;

      // Set the tool tip text into all sub components.
      minusText_.setToolTipText(toolTipText_);
      nominalText_.setToolTipText(toolTipText_);
      plusText_.setToolTipText(toolTipText_);
      minusLabel_.setToolTipText(toolTipText_);
      nominalLabel_.setToolTipText(toolTipText_);
      plusLabel_.setToolTipText(toolTipText_);
      upButton_.setToolTipText(toolTipText_);
      downButton_.setToolTipText(toolTipText_);

      firePropertyChange("toolTipText", oldValue, newData);

   } // setToolTipText

   public boolean getTransparent()
   {
       return !isOpaque();
   }

   public void setTransparent(boolean trans)
   {
       // Transparent is the inverse of opaque. Both names fire so listeners of either see the
       // change, and the old transparent value is the inverse of the old opaque flag.
       boolean oldValue = isOpaque();
       setOpaque(!trans);
       
       firePropertyChange("opaque", oldValue, !trans);
       firePropertyChange("transparent", !oldValue, trans);
   }

  //--------------------------------------------------------------------------
   /**
    * Set the tolerance value.
    *
    * @param tolerance WTTolerance the wt tolerance value.
    */
   public void setTolerance (
      WTTolerance tolerance)
   {
      // The flag is raised before the three setters so they skip their own "tolerance" and "range"
      // property changes. It is lowered before the final events. Listeners get a
      // ToleranceActionEvent from each field that changes, plus one more below, so up to four for
      // one call.
      toleranceAdjusting_ = true;
      // The old value is captured before any field changes. The arguments follow the same plus,
      // minus, nominal order as getTolerance.
      WTTolerance oldTolerance = new WTTolerance(getPlusValue(),getMinusValue(),getNominalValue());

      setMinusValue(tolerance.getMinusTol());
      setNominalValue(tolerance.getNominal());
      setPlusValue(tolerance.getPlusTol());
      toleranceAdjusting_ = false;

      // One "tolerance" change for the whole update, from the captured old value to the passed
      // object. It fires even when no field changed.
      firePropertyChange("tolerance", oldTolerance, tolerance);
      fireToleranceEvent(velrino.ToleranceEvents.ToleranceActionEvent.class);
   }


   //--------------------------------------------------------------------------
   /**
    * Get the tolerance value.
    *
    * @return WTTolerance the wt tolerance value.
    */
  public WTTolerance getTolerance ()
  {
     return new WTTolerance(getPlusValue(),getMinusValue(),getNominalValue());
  }


   //--------------------------------------------------------------------------
   /**
    * Set the range value.
    *
    * @param range WTRange1D the range value.
    */
   public void setRange (
      WTRange1D range)
   {
      toleranceAdjusting_ = true;
      // The old range is read before any field changes. This call fires only a "range" property
      // change at the end, not a "tolerance" one.
      WTRange1D oldRange = getRange();

      // A range becomes a symmetric tolerance: half the width on each side of the midpoint.
      // Example: start 2, end 5 gives minus and plus 1.5 and nominal 3.5. Any earlier asymmetry
      // between minus and plus is lost. If end is below start, both tolerances come out negative.
      double minusPlus = (range.getEnd() - range.getStart())/2;
      setMinusValue(minusPlus);
      double nomValue = (range.getStart() + range.getEnd())/2;
      setNominalValue(nomValue);
      setPlusValue(minusPlus);
      toleranceAdjusting_ = false;

      firePropertyChange("range", oldRange, range);
   }


   //--------------------------------------------------------------------------
   /**
    * Get the range value.
    *
    * @return WTRange1D the range value.
    */
   public WTRange1D getRange ()
   {
      // Minus is a magnitude subtracted from the nominal. Example: nominal 10, minus 0.5, plus 1
      // gives 9.5 to 11. Passing that range back to setRange yields minus and plus 0.75 and
      // nominal 10.25, so the round trip keeps the ends but not the split.
      double nominal = getNominalValue();
      return new WTRange1D(nominal - getMinusValue(),nominal + getPlusValue());
   }


   //--------------------------------------------------------------------------
   /**
    * Set the value font.
    *
    * @param font Font the value font.
    */
   public void setValueFont (
      Font font)
   {
      Font oldValue = valueFont_;
      valueFont_ = font;
      minusText_.setFont(valueFont_);
      nominalText_.setFont(valueFont_);
      plusText_.setFont(valueFont_);

      firePropertyChange("valueFont", oldValue, font);
   }


   //--------------------------------------------------------------------------
   /**
    * Get the value font.
    *
    * @return Font the value font.
    */
   public Font getValueFont ()
   {
      return valueFont_;
   }

   //--------------------------------------------------------------------------
   /**
    * True if labels visible.
    *
    * @return boolean is labels visible.
    */
   public boolean isLabelsVisible ()
   {
      return labelsVisible_;
   }


   //--------------------------------------------------------------------------
   /**
    * Set to true to make labels visible.
    *
    * @param visible boolean is labels visible.
    */
   public void setLabelsVisible (
      boolean visible)
   {
      boolean oldValue = labelsVisible_;
      labelsVisible_ = visible;
      minusLabel_.setVisible(labelsVisible_);
      nominalLabel_.setVisible(labelsVisible_);
      plusLabel_.setVisible(labelsVisible_);
      
      // Only a real change resizes. refreshSize adjusts the fields for the new label state now.
      // The control height is applied later on the event queue, after the current event has been
      // processed.
      if (oldValue != labelsVisible_) {
         final int controlHeight = refreshSize();

         SwingUtilities.invokeLater(new Runnable() {
            public void run() {
               // controlHeight is refreshSize's result, which is the height at the time of the
               // call.
               setControlHeight(controlHeight);
            }
         });
      }

      firePropertyChange("labelsVisible", oldValue, labelsVisible_);
   }


   //--------------------------------------------------------------------------
   /**
    * Set the labels font.
    *
    * @param font Font the labels font.
    */
   public void setLabelsFont (
      Font font)
   {
      Font oldValue = labelsFont_;
      labelsFont_ = font;
      minusLabel_.setFont(labelsFont_);
      nominalLabel_.setFont(labelsFont_);
      plusLabel_.setFont(labelsFont_);

      firePropertyChange("labelsFont", oldValue, labelsFont_);
   }


   //--------------------------------------------------------------------------
   /**
    * Get the labels font.
    *
    * @return Font the labels font.
    */
   public Font getLabelsFont ()
   {
      return labelsFont_;
   }


   //--------------------------------------------------------------------------
   /**
    * Set the labels position.
    *
    * @param position int - the labels position.
    */
   public void setLabelsPosition (
      int position)
   {
      // An unchanged position skips the rebuild. The initial layout built in initControl uses
      // position 0, so setting 0 on a new control changes nothing.
      if (position == labelsPosition_)
         return;

      int oldValue = labelsPosition_;
      labelsPosition_ = position;

      // GridBag constraints are fixed when a component is added, so all eight children are removed
      // and re-added in their new rows.
      remove(minusLabel_);
      remove(nominalLabel_);
      remove(plusLabel_);
      remove(minusText_);
      remove(nominalText_);
      remove(plusText_);
      remove(upButton_);
      remove(downButton_);

      // labels above the fields
      if (labelsPosition_ == 0)
      {
         // Columns 0 to 2 hold minus, nominal and plus. The buttons sit in columns 3 and 4 on the
         // field row. The left insets of 5, 5, 5 and 3 are the 18 pixels refreshSize subtracts.
         add(minusLabel_,     new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE,       new Insets(0, 0, 3, 0), 0, 0));
         add(nominalLabel_,   new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE,       new Insets(0, 0, 3, 0), 0, 0));
         add(plusLabel_,      new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE,       new Insets(0, 0, 3, 0), 0, 0));
         add(minusText_,      new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE,       new Insets(0, 0, 0, 0), 0, 0));
         add(nominalText_,    new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE,       new Insets(0, 5, 0, 0), 0, 0));
         add(plusText_,       new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE,       new Insets(0, 5, 0, 0), 0, 0));
         add(upButton_,       new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
         add(downButton_,     new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 3, 0, 0), 0, 0));
      }
      else
      {
         // Any position other than 0 puts the fields in row 0 and the labels in row 1. The 3-pixel
         // gap moves from the label's bottom inset to its top inset.
         add(minusLabel_,     new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE,       new Insets(3, 0, 0, 0), 0, 0));
         add(nominalLabel_,   new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE,       new Insets(3, 0, 0, 0), 0, 0));
         add(plusLabel_,      new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE,       new Insets(3, 0, 0, 0), 0, 0));
         add(minusText_,      new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE,       new Insets(0, 0, 0, 0), 0, 0));
         add(nominalText_,    new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE,       new Insets(0, 5, 0, 0), 0, 0));
         add(plusText_,       new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE,       new Insets(0, 5, 0, 0), 0, 0));
         add(upButton_,       new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
         add(downButton_,     new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 3, 0, 0), 0, 0));
      }

      firePropertyChange("labelsPosition", oldValue, labelsPosition_);
      // Children were removed and re-added, so the layout must run again to place them.
      revalidate();
   }


   //--------------------------------------------------------------------------
   /**
    * Return the labels position.
    *
    * @return int the labels position in the control.
    */
   public int getLabelsPosition ()
   {
      return labelsPosition_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the color of the plus and minus labels.
    *
    * @param color Color the color of the plus and minus labels.
    */
   public void setMinusPlusLabelColor (Color color)
   {
      Color oldValue = minusPlusLabelColor_;
      minusPlusLabelColor_ = color;
      minusLabel_.setForeground(minusPlusLabelColor_);
      plusLabel_.setForeground(minusPlusLabelColor_);

      firePropertyChange("minusPlusLabelColor", oldValue, minusPlusLabelColor_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the color of the plus and minus labels.
    *
    * @return Color the color of the plus and minus labels.
    */
   public Color getMinusPlusLabelColor ()
   {
      return minusPlusLabelColor_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the color of the nominal label.
    *
    * @param color Color the color of the nominal label.
    */
   public void setNominalLabelColor (Color color)
   {
      Color oldValue = nominalLabelColor_;
      nominalLabelColor_ = color;
      nominalLabel_.setForeground(nominalLabelColor_);

      firePropertyChange("nominalLabelColor", oldValue, nominalLabelColor_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the color of the nominal label.
    *
    * @return Color the color of the nominal label.
    */
   public Color getNominalLabelColor ()
   {
      return nominalLabelColor_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the status of editability of the plus and minus fields.
    * Possible values are TRUE or FALSE.
    *
    * @param editable boolean the editability status.
    */
   public void setMinusPlusEditable (boolean editable)
   {
      boolean oldValue = minusPlusEditable_;
      minusPlusEditable_ = editable;

      // Read-only fields show the panel background. The configured field colours are kept and
      // restored when editing is allowed again. The panel background is read at this moment, so a
      // later change of it is not passed to the fields.
      if (!minusPlusEditable_)
      {
         minusText_.setBackgroundColor(getBackground());
         plusText_.setBackgroundColor(getBackground());
      }
      else
      {
         minusText_.setBackgroundColor(minusValueBackgroundColor_);
         plusText_.setBackgroundColor(plusValueBackgroundColor_);
      }

      minusText_.setEditable(minusPlusEditable_);
      plusText_.setEditable(minusPlusEditable_);

      firePropertyChange("minusPlusEditable", oldValue, minusPlusEditable_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the status of editability of the plus and minus fields.
    * Possible values are TRUE or FALSE.
    *
    * @return boolean the editability status.
    */
   public boolean isMinusPlusEditable ()
   {
      return minusPlusEditable_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the status of editability of the nominal value field.
    * Possible values are TRUE or FALSE.
    *
    * @param editable boolean the editability status.
    */
   public void setNominalEditable (boolean editable)
   {
      boolean oldValue = nominalEditable_;
      nominalEditable_ = editable;

      // Same rule as for minus and plus: a read-only nominal field shows the panel background, and
      // the stored colour returns when it becomes editable.
      if (!nominalEditable_)
         nominalText_.setBackgroundColor(getBackground());
      else
         nominalText_.setBackgroundColor(nominalValueBackgroundColor_);

      nominalText_.setEditable(nominalEditable_);

      firePropertyChange("nominalEditable", oldValue, nominalEditable_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the status of editability of the nominal value field.
    * Possible values are TRUE or FALSE.
    *
    * @return boolean the editability status.
    */
   public boolean isNominalEditable ()
   {
      return nominalEditable_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the precision of the numbers displayed.
    *
    * @param prec the precision of the input numbers.
    */
   public void setMinusPlusPrecision (int prec)
   {
      int oldValue = minusPlusPrecision_;
      minusPlusPrecision_ = prec;
      minusText_.setPrecision(minusPlusPrecision_);
      plusText_.setPrecision(minusPlusPrecision_);

      firePropertyChange("minusPlusPrecision", oldValue, minusPlusPrecision_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the precision of the numbers displayed.
    *
    * @return the precision of the input numbers.
    */
   public int getMinusPlusPrecision ()
   {
      return minusPlusPrecision_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the precision of the numbers displayed.
    *
    * @param prec the precision of the input numbers.
    */
   public void setNominalPrecision (int prec)
   {
      int oldValue = nominalPrecision_;
      nominalPrecision_ = prec;
      nominalText_.setPrecision(nominalPrecision_);

      firePropertyChange("nominalPrecision", oldValue, nominalPrecision_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the precision of the numbers displayed.
    *
    * @return the precision of the input numbers.
    */
   public int getNominalPrecision ()
   {
      return nominalPrecision_;
   }


   //--------------------------------------------------------------------------
   /**
    * Determines, whether step buttons are visible or not.
    * Possible values are TRUE or FALSE.
    *
    *	@return boolean visibility of buttons.
    */
   public boolean isStepButtonsVisible ()
   {
      return stepButtonsVisible_;
   }


   //--------------------------------------------------------------------------
   /**
    * Determines, whether step buttons are visible or not.
    * Possible values are TRUE or FALSE.
    *
    *	@param visible boolean visibility of buttons.
    */
   public void setStepButtonsVisible (boolean visible)
   {
      boolean oldValue = stepButtonsVisible_;
      stepButtonsVisible_ = visible;

      upButton_.setVisible(stepButtonsVisible_);
      downButton_.setVisible(stepButtonsVisible_);

      // Showing the buttons widens the control by both buttons' current widths plus 3 pixels.
      // Hiding them keeps the width and spreads it over the three fields. Example: width 328 with
      // two 40-pixel buttons becomes 411.
      if (!oldValue && stepButtonsVisible_)
      {
         // if buttons are visible - add buttons' width to the control's width
         FontMetrics fontmetrics = getFontMetrics(minusLabel_.getFont());
         int labelRowHeight = fontmetrics.getHeight();

         Rectangle2D minus_r2d    = fontmetrics.getStringBounds(minusLabel_.getText(),   minusLabel_.getGraphics());
         Rectangle2D nominal_r2d = fontmetrics.getStringBounds(nominalLabel_.getText(), nominalLabel_.getGraphics());
         Rectangle2D plus_r2d    = fontmetrics.getStringBounds(plusLabel_.getText(),    plusLabel_.getGraphics());

         double newWidth = getWidth() + upButton_.getWidth() + downButton_.getWidth() + 3;

         Dimension dim = new Dimension(
               (int)newWidth,
               getHeight()
            );
         
         // This goes through the overridden setBounds, so refreshSize recomputes the child sizes
         // for the new width.
         setBounds(getX(), getY(), (int)newWidth, getHeight());
         super.setSize(dim);
         super.setPreferredSize(dim);
         // With a null old value, PropertyChangeSupport always delivers the event.
         firePropertyChange("size", null, dim);
      }
      else if (oldValue && !stepButtonsVisible_)
      {
         // Recomputes the field widths with the three-way split. The control keeps its width.
         refreshSize();
         super.revalidate();
      }

      firePropertyChange("stepButtonsVisible", oldValue, stepButtonsVisible_);
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the step value for plus and minus fields. The step value is used
    * to step-increase or step-decrease a value within the fields. A step increase
    * is held when the user presses the upButton and a step decrease is held when
    * the user presses the downButton, respectively. The downButton's action
    * is to subtract the step button value from the current field value, the upButton's
    * action is to add the step button value to it.
    *
    * @param value double the step button value.
    */
   public void setMinusPlusStepButtonValue (double value)
   {
      double oldValue = minusPlusStepButtonValue_;
      minusPlusStepButtonValue_ = value;

      firePropertyChange("minusPlusStepButtonValue", oldValue, minusPlusStepButtonValue_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the step value for plus and minus fields. The step value is used
    * to step-increase or step-decrease a value within the fields. A step increase
    * is held when the user presses the upButton and a step decrease is held when
    * the user presses the downButton, respectively. The downButton's action
    * is to subtract the step button value from the current field value, the upButton's
    * action is to add the step button value to it.
    *
    * @return double the step button value.
    */
   public double getMinusPlusStepButtonValue ()
   {
      return minusPlusStepButtonValue_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the step value for the nominal field. The step value is used
    * to step-increase or step-decrease a value within the fields. A step increase
    * is held when the user presses the upButton and a step decrease is held when
    * the user presses the downButton, respectively. The downButton's action
    * is to subtract the step button value from the current field value, the upButton's
    * action is to add the step button value to it.
    *
    * @param value double the step button value.
    */
   public void setNominalStepButtonValue (double value)
   {
      double oldValue = nominalStepButtonValue_;
      nominalStepButtonValue_ = value;

      firePropertyChange("nominalStepButtonValue", oldValue, nominalStepButtonValue_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the step value for the nominal field. The step value is used
    * to step-increase or step-decrease a value within the fields. A step increase
    * is held when the user presses the upButton and a step decrease is held when
    * the user presses the downButton, respectively. The downButton's action
    * is to subtract the step button value from the current field value, the upButton's
    * action is to add the step button value to it.
    *
    * @return double the step button value.
    */
   public double getNominalStepButtonValue ()
   {
      return nominalStepButtonValue_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the text label of the minus value.
    *
    * @param text String the label text.
    */
   public void setMinusLabelText (String text)
   {
      String oldValue = minusLabelText_;
      minusLabelText_ = text;
      minusLabel_.setText(minusLabelText_);

      firePropertyChange("minusLabelText", oldValue, minusLabelText_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the text label of the minus value.
    *
    * @return String the label text.
    */
   public String getMinusLabelText ()
   {
      return minusLabelText_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the text label of the nominal value.
    *
    * @param text String the label text.
    */
   public void setNominalLabelText (String text)
   {
      String oldValue = nominalLabelText_;
      nominalLabelText_ = text;
      nominalLabel_.setText(nominalLabelText_);

      firePropertyChange("nominalLabelText", oldValue, nominalLabelText_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the text label of the nominal value.
    *
    * @return String the label text.
    */
   public String getNominalLabelText ()
   {
      return nominalLabelText_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the text label of the plus value.
    *
    * @param text String the label text.
    */
   public void setPlusLabelText (String text)
   {
      String oldValue = plusLabelText_;
      plusLabelText_ = text;
      plusLabel_.setText(plusLabelText_);

      firePropertyChange("plusLabelText", oldValue, plusLabelText_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the text label of the plus value.
    *
    * @return String the label text.
    */
   public String getPlusLabelText ()
   {
      return plusLabelText_;
   }


   //--------------------------------------------------------------------------
   /**
    * Set the selectedBackgroundColor attribute.
    *
    * @param color Color - the selected background color.
    */
   public void setSelectedBackgroundColor (
      Color color)
   {
      Color oldValue = selectedBackgroundColor_;
      selectedBackgroundColor_ = color;

      // Set the selection color into the value fields.
      minusText_.setSelectionColor(selectedBackgroundColor_);
      nominalText_.setSelectionColor(selectedBackgroundColor_);
      plusText_.setSelectionColor(selectedBackgroundColor_);

      firePropertyChange("selectedBackgroundColor", oldValue, selectedBackgroundColor_);

   } // setSelectedBackgroundColor


   //--------------------------------------------------------------------------
   /**
    * Get the selected background color.
    *
    * @return Color The selected background color.
    */
   public Color getSelectedBackgroundColor ()
   {
      return selectedBackgroundColor_;

   } // getSelectedBackgroundColor


   //--------------------------------------------------------------------------
   /**
    * Set the selectedColor attribute.
    *
    * @param color Color - the selected color.
    */
   public void setSelectedColor (
      Color color)
   {
      Color oldValue = selectedColor_;
      selectedColor_ = color;

      // Set the selected text color into the value fields.
      minusText_.setSelectedTextColor(selectedColor_);
      nominalText_.setSelectedTextColor(selectedColor_);
      plusText_.setSelectedTextColor(selectedColor_);

      firePropertyChange("selectedColor", oldValue, selectedColor_);

   } // setSelectedColor


   //--------------------------------------------------------------------------
   /**
    * Get the selected color.
    *
    * @return Color The selected color.
    */
   public Color getSelectedColor ()
   {
      return selectedColor_;

   } // getSelectedColor


   //--------------------------------------------------------------------------
   /**
    * Set the disabledValueColor attribute.
    *
    * @param color Color - the disabled text color.
    */
   public void setDisabledValueColor (
      Color color)
   {
      Color oldValue = disabledValueColor_;
      disabledValueColor_ = color;

      // Set the disabled text color of the value fields.
      minusText_.setDisabledTextColor(disabledValueColor_);
      nominalText_.setDisabledTextColor(disabledValueColor_);
      plusText_.setDisabledTextColor(disabledValueColor_);

      firePropertyChange("disabledValueColor", oldValue, disabledValueColor_);

   } // setDisabledValueColor

  //--------------------------------------------------------------------------
   /**
    * Get the disabled text color.
    *
    * @return Color The disabled text color.
    */
   public Color getDisabledValueColor ()
   {
      return disabledValueColor_;

   } // getDisabledValueColor

   //--------------------------------------------------------------------------
   /**
    * Set the caretColor attribute.
    *
    * @param color Color - the caret color.
    */
   public void setCaretColor (
      Color color)
   {
      Color oldValue = caretColor_;
      caretColor_ = color;

      // Set the caret color in the value fields.
      minusText_.setCaretColor(caretColor_);
      nominalText_.setCaretColor(caretColor_);
      plusText_.setCaretColor(caretColor_);

      firePropertyChange("caretColor", oldValue, caretColor_);

   } // setCaretColor


   //--------------------------------------------------------------------------
   /**
    * Get the caret color.
    *
    * @return Color Caret color.
    */
   public Color getCaretColor ()
   {
      return caretColor_;

   } // getCaretColor


   //--------------------------------------------------------------------------
   /**
    * Specifies the background color of the minus value field.
    *
    * @param color Color the minus field background color.
    */
   public void setMinusValueBackgroundColor (
      Color color)
   {
      Color oldValue = minusValueBackgroundColor_;
      minusValueBackgroundColor_ = color;

      // set the background color of the minus field, if the plus and minus
      // fields are editable, otherwise use the control's background
      if (!minusPlusEditable_)
         minusText_.setBackgroundColor(getBackground());
      else
         minusText_.setBackgroundColor(minusValueBackgroundColor_);

      firePropertyChange("minusValueBackgroundColor", oldValue, minusValueBackgroundColor_);
   }

   //--------------------------------------------------------------------------
   /**
    * Returns the background color of the minus value field.
    *
    * @return Color the minus field background color.
    */
   public Color getMinusValueBackgroundColor ()
   {
      return minusValueBackgroundColor_;
   }

   //--------------------------------------------------------------------------
   /**
    * Specifies the text color of the minus value field.
    *
    * @param color Color the minus field text color.
    */
   public void setMinusValueForegroundColor (
      Color color)
   {
      Color oldValue = minusValueForegroundColor_;
      minusValueForegroundColor_ = color;
      minusText_.setForeground(minusValueForegroundColor_);

      firePropertyChange("minusValueForegroundColor", oldValue, minusValueForegroundColor_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the text color of the minus value field.
    *
    * @return Color the minus field text color.
    */
   public Color getMinusValueForegroundColor ()
   {
      return minusValueForegroundColor_;
   }

   //--------------------------------------------------------------------------
   /**
    * Specifies the background color of the nominal value field.
    *
    * @param color Color the nominal field background color.
    */
   public void setNominalValueBackgroundColor (
      Color color)
   {
      Color oldValue = nominalValueBackgroundColor_;
      nominalValueBackgroundColor_ = color;

      // set the background color of the nominal field, if the nominal
      // field is editable, otherwise use the control's background
      if (!nominalEditable_)
         nominalText_.setBackgroundColor(getBackground());
      else
         nominalText_.setBackgroundColor(nominalValueBackgroundColor_);

      firePropertyChange("nominalValueBackgroundColor", oldValue, nominalValueBackgroundColor_);
   }

   //--------------------------------------------------------------------------
   /**
    * Get the background color of the nominal value field.
    *
    * @return Color the nominal field background color.
    */
   public Color getNominalValueBackgroundColor ()
   {
      return nominalValueBackgroundColor_;
   }


   //--------------------------------------------------------------------------
   /**
    * Specifies the text color of the nominal value field.
    *
    * @param color Color the nominal field text color.
    */
   public void setNominalValueForegroundColor (
      Color color)
   {
      Color oldValue = nominalValueForegroundColor_;
      nominalValueForegroundColor_ = color;

      nominalText_.setForeground(nominalValueForegroundColor_);

      firePropertyChange("nominalValueForegroundColor", oldValue, nominalValueForegroundColor_);
   }


   //--------------------------------------------------------------------------
   /**
    * Get the text color of the nominal value field.
    *
    * @return Color the nominal field text color.
    */
   public Color getNominalValueForegroundColor ()
   {
      return nominalValueForegroundColor_;
   }

   //--------------------------------------------------------------------------
   /**
    * Specifies the background color of the plus value field.
    *
    * @param color Color the plus field background color.
    */
   public void setPlusValueBackgroundColor (
      Color color)
   {
      Color oldValue = plusValueBackgroundColor_;
      plusValueBackgroundColor_ = color;

      // set the background color of the plus field, if the plus and minus
      // fields are editable, otherwise use the control's background
      if (!minusPlusEditable_)
         plusText_.setBackgroundColor(getBackground());
      else
         plusText_.setBackgroundColor(plusValueBackgroundColor_);

      firePropertyChange("plusValueBackgroundColor", oldValue, plusValueBackgroundColor_);
   }

   //--------------------------------------------------------------------------
   /**
    * Get the background color of the plus value field.
    *
    * @return Color the plus field background color.
    */
   public Color getPlusValueBackgroundColor ()
   {
      return plusValueBackgroundColor_;
   }


   //--------------------------------------------------------------------------
   /**
    * Specifies the text color of the plus value field.
    *
    * @param color Color the plus field text color.
    */
   public void setPlusValueForegroundColor (
      Color color)
   {
      Color oldValue = plusValueForegroundColor_;
      plusValueForegroundColor_ = color;

      plusText_.setForeground(plusValueForegroundColor_);

      firePropertyChange("plusValueForegroundColor", oldValue, plusValueForegroundColor_);
   }


   //--------------------------------------------------------------------------
   /**
    * Get the text color of the plus value field.
    *
    * @return Color the plus field text color.
    */
   public Color getPlusValueForegroundColor ()
   {
      return plusValueForegroundColor_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the minus value.
    *
    * @param value double the minus value.
    */
   public void setMinusValue (double value)
   {
      // A value equal to the current one does nothing: no field write, no events, and
      // valueChanged_ is left as it was. Because NaN never equals itself, a NaN always passes this
      // test. minusValue_ is updated before the field is written. Events fire only when the field
      // accepts the value. When it doesn't, successfulValueSet_ becomes false, which also stops a
      // held step button.
      if (value != minusValue_)
      {
         WTTolerance oldTol = getTolerance();
         WTRange1D oldRange = getRange();
         double oldValue = minusValue_;
         minusValue_ = value;
         // successfulValueSet_ is shared by the three value setters and holds only the result of
         // the most recent write. The PressedMouse thread reads it to stop repeating.
         successfulValueSet_ = minusText_.setRealValueWithStatus(minusValue_);

         if (successfulValueSet_)
         {
            firePropertyChange("minusValue", oldValue, minusValue_);
            // While setTolerance or setRange runs, the per-field "tolerance" and "range" property
            // changes are suppressed, so those callers can report one change for the whole update.
            // The Minus and Tolerance action events below still fire for each field that changes.
            if (!toleranceAdjusting_)
            {
               firePropertyChange("tolerance", oldTol, getTolerance());
               firePropertyChange("range", oldRange, getRange());
            }
            // These program-side events fire for every accepted change, whether it came from code
            // or from the user. The *UserEvent variants are fired only by handleValueChange and
            // handleStep.
            fireToleranceEvent(velrino.ToleranceEvents.MinusActionEvent.class);
            fireToleranceEvent(velrino.ToleranceEvents.ToleranceActionEvent.class);
            // Marks a real, accepted change. handleValueChange and handleStep read and reset this
            // flag to decide whether to fire the overall user event.
            valueChanged_ = true;
         }
      }
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the minus value.
    *
    * @return double the minus value.
    */
   public double getMinusValue ()
   {
      return minusValue_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the minimum minus value.
    *
    * @param value double the minimum minus value.
    */
   public void setMinusValueMin (double value)
   {
      double oldValue = minusValueMin_;
      minusValueMin_ = value;
      minusText_.setMinValue(minusValueMin_);

      firePropertyChange("minusValueMin", oldValue, minusValueMin_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the minimum minus value.
    *
    * @return double the minimum minus value.
    */
   public double getMinusValueMin ()
   {
      return minusValueMin_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the maximum minus value.
    *
    * @param value double the maximum minus value.
    */
   public void setMinusValueMax (double value)
   {
      double oldValue = minusValueMax_;
      minusValueMax_ = value;
      minusText_.setMaxValue(minusValueMax_);

      firePropertyChange("minusValueMax", oldValue, minusValueMax_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the maximum minus value.
    *
    * @return double the maximum minus value.
    */
   public double getMinusValueMax ()
   {
      return minusValueMax_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the nominal value.
    *
    * @param value double the nominal value.
    */
   public void setNominalValue (double value)
   {
      // Same rules as setMinusValue: equal values are ignored, and events fire only when the field
      // accepts the value.
      if (value != nominalValue_)
      {
         WTTolerance oldTol = getTolerance();
         WTRange1D oldRange = getRange();
         double oldValue = nominalValue_;
         nominalValue_ = value;
         successfulValueSet_ = nominalText_.setRealValueWithStatus(nominalValue_);

         if (successfulValueSet_)
         {
            firePropertyChange("nominalValue", oldValue, nominalValue_);
            if (!toleranceAdjusting_)
            {
               firePropertyChange("tolerance", oldTol, getTolerance());
               firePropertyChange("range", oldRange, getRange());
            }
            fireToleranceEvent(velrino.ToleranceEvents.NominalActionEvent.class);
            fireToleranceEvent(velrino.ToleranceEvents.ToleranceActionEvent.class);
            valueChanged_ = true;
         }
      }
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the nominal value.
    *
    * @return double the nominal value.
    */
   public double getNominalValue ()
   {
      return nominalValue_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the minimum nominal value.
    *
    * @param value double the minimum nominal value.
    */
   public void setNominalValueMin (double value)
   {
      double oldValue = nominalValueMin_;
      nominalValueMin_ = value;
      nominalText_.setMinValue(nominalValueMin_);

      firePropertyChange("nominalValueMin", oldValue, nominalValueMin_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the minimum nominal value.
    *
    * @return double the minimum nominal value.
    */
   public double getNominalValueMin ()
   {
      return nominalValueMin_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the maximum nominal value.
    *
    * @param value double the maximum nominal value.
    */
   public void setNominalValueMax (double value)
   {
      double oldValue = nominalValueMax_;
      nominalValueMax_ = value;
      nominalText_.setMaxValue(nominalValueMax_);

      firePropertyChange("nominalValueMax", oldValue, nominalValueMax_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the maximum nominal value.
    *
    * @return double maximum nominal value.
    */
   public double getNominalValueMax ()
   {
      return nominalValueMax_;
   }



   //--------------------------------------------------------------------------
   /**
    * Sets the plus value.
    *
    * @param value double plus value.
    */
   public void setPlusValue (double value)
   {
      // Same rules as setMinusValue: equal values are ignored, and events fire only when the field
      // accepts the value.
      if (value != plusValue_)
      {
         WTTolerance oldTol = getTolerance();
         WTRange1D oldRange = getRange();
         double oldValue = plusValue_;
         plusValue_ = value;
         successfulValueSet_ = plusText_.setRealValueWithStatus(plusValue_);
         
         if (successfulValueSet_)
         {
            firePropertyChange("plusValue", oldValue, plusValue_);
            if (!toleranceAdjusting_)
            {
               firePropertyChange("tolerance", oldTol, getTolerance());
               firePropertyChange("range", oldRange, getRange());
            }
            fireToleranceEvent(velrino.ToleranceEvents.PlusActionEvent.class);
            fireToleranceEvent(velrino.ToleranceEvents.ToleranceActionEvent.class);
            valueChanged_ = true;
         }

      }
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the plus value.
    *
    * @return double the the plus value.
    */
   public double getPlusValue ()
   {
      return plusValue_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the minimum plus value.
    *
    * @param value double the minimum plus value.
    */
   public void setPlusValueMin (double value)
   {
      double oldValue = plusValueMin_;
      plusValueMin_ = value;
      plusText_.setMinValue(plusValueMin_);

      firePropertyChange("plusValueMin", oldValue, plusValueMin_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the minimum plus value.
    *
    * @return double the minimum plus value.
    */
   public double getPlusValueMin ()
   {
      return plusValueMin_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the maximum plus value.
    *
    * @param value double the maximum plus value.
    */
   public void setPlusValueMax (double value)
   {
      double oldValue = plusValueMax_;
      plusValueMax_ = value;
      plusText_.setMaxValue(plusValueMax_);

      firePropertyChange("plusValueMax", oldValue, plusValueMax_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the maximum plus value.
    *
    * @return double the maximum plus value.
    */
   public double getPlusValueMax ()
   {
      return plusValueMax_;
   }


   //--------------------------------------------------------------------------
   /**
    * Determines the horizontal alignment of the minus value field's text.
    * Possible values are LEADING, LEFT, CENTER, RIGHT, TRAILING or NONE.
    *
    * @param align int the text alignment.
    */
   public void setMinusValueAlignment (int align)
   {
      int oldValue = minusValueAlignment_;
      minusValueAlignment_ = align;
      minusText_.setHorizontalAlignment(minusValueAlignment_);

      firePropertyChange("minusValueAlignment", oldValue, minusValueAlignment_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the horizontal alignment of the minus value field's text.
    * Possible values are LEADING, LEFT, CENTER, RIGHT, TRAILING or NONE.
    *
    * @return int the text alignment.
    */
   public int getMinusValueAlignment ()
   {
      return minusValueAlignment_;
   }


   //--------------------------------------------------------------------------
   /**
    * Determines the horizontal alignment of the nominal value field's text.
    * Possible values are LEADING, LEFT, CENTER, RIGHT, TRAILING or NONE.
    *
    * @param align int the text alignment.
    */
   public void setNominalValueAlignment (int align)
   {
      int oldValue = nominalValueAlignment_;
      nominalValueAlignment_ = align;
      nominalText_.setHorizontalAlignment(nominalValueAlignment_);

      firePropertyChange("nominalValueAlignment", oldValue, nominalValueAlignment_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the horizontal alignment of the nominal value field's text.
    * Possible values are LEADING, LEFT, CENTER, RIGHT, TRAILING or NONE.
    *
    * @return int the text alignment.
    */
   public int getNominalValueAlignment ()
   {
      return nominalValueAlignment_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the horizontal alignment of the plus value field's text.
    * Possible values are LEADING, LEFT, CENTER, RIGHT, TRAILING or NONE.
    *
    * @param align int the text alignment.
    */
   public void setPlusValueAlignment (int align)
   {
      int oldValue = plusValueAlignment_;
      plusValueAlignment_ = align;
      plusText_.setHorizontalAlignment(plusValueAlignment_);

      firePropertyChange("plusValueAlignment", oldValue, plusValueAlignment_);
   }


   //--------------------------------------------------------------------------
   /**
    * Returns the horizontal alignment of the plus value field's text.
    * Possible values are LEADING, LEFT, CENTER, RIGHT, TRAILING or NONE.
    *
    * @return int the text alignment.
    */
   public int getPlusValueAlignment ()
   {
      return plusValueAlignment_;
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the enabled to true.
    */
   public void enableTolerance ()
   {
      setEnabled(true);
   }

   //--------------------------------------------------------------------------
   /**
    * Sets the enabled to false.
    */
   public void disableTolerance ()
   {
      setEnabled(false);
   }

   //--------------------------------------------------------------------------
   /**
    * Sets the visible to false.
    */
   public void hideTolerance ()
   {
      setVisible(false);
   }

   //--------------------------------------------------------------------------
   /**
    * Sets the visible to true.
    */
   public void showTolerance ()
   {
      setVisible(true);
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the focus. The minus input field gets focus.
    */
   public void gainFocusMinus ()
   {
      // Focus also decides which value the step buttons change.
      minusText_.requestFocusInWindow();
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the focus. The nominal input field gets focus.
    */
   public void gainFocusNominal ()
   {
      // Focus also decides which value the step buttons change.
      nominalText_.requestFocusInWindow();
   }


   //--------------------------------------------------------------------------
   /**
    * Sets the focus. The plus input field gets focus.
    */
   public void gainFocusPlus ()
   {
      // Focus also decides which value the step buttons change.
      plusText_.requestFocusInWindow();
   }

   //--------------------------------------------------------------------------
   /**
    * Fires a tolerance focus event once none of the sub components has focus.
    */
   public void focusLost( FocusEvent e )
   {
      // Fires only when none of the five sub components receives focus, so moving between this
      // control's own fields does not fire. The event is delivered through toleranceFocusGained.
      Component next = e.getOppositeComponent();
      if( !(next == minusText_ || next == nominalText_ ||
            next == plusText_ || next == upButton_ || next == downButton_) )
      {
         fireToleranceEvent(velrino.ToleranceEvents.ToleranceFocusEvent.class);
      }//end if
   }

   public void focusGained( FocusEvent e)
   {
   }


  //--------------------------------------------------------------------------
   /**
    * Handle the selectedUser event.
    *
    * @param e SelectedUserEvent the event
    */
   public void selectedUser (
      SelectedUserEvent e)
   {
      // Only commits from NumericEntry_2 sources are handled. Other sources are ignored.
      if (e.getSource() instanceof NumericEntry_2)
         handleValueChange((NumericEntry_2)e.getSource());
   }


   //--------------------------------------------------------------------------
   /**
    * Fire a tolerance event of the given type.
    *
    * @param tolEvent Class The type of the event to be fired.
    */
   protected void fireToleranceEvent (
      Class tolEvent)
   {
      // Get all the listeners.
      Object [ ] listeners = eventListeners_.getListenerList();

      // For all the listeners receive the event.
      for (int i = (listeners.length - 2); i >= 0; i -= 2)
      {
         // EventListenerList stores pairs of listener class and listener. The loop walks the pairs
         // from the end, so the listener added last is called first. Each listener gets a new
         // event object with id 0 and an empty command.
         if (tolEvent == velrino.ToleranceEvents.MinusActionEvent.class && listeners[i] == velrino.ToleranceEvents.MinusActionListener.class)
         {
            ((velrino.ToleranceEvents.MinusActionListener)listeners[i+1]).minusActionPerformed(new velrino.ToleranceEvents.MinusActionEvent(this,0,""));
         }
         else
         if (tolEvent == velrino.ToleranceEvents.MinusActionUserEvent.class && listeners[i] == velrino.ToleranceEvents.MinusActionUserListener.class)
         {
            ((velrino.ToleranceEvents.MinusActionUserListener)listeners[i+1]).minusActionUserPerformed(new velrino.ToleranceEvents.MinusActionUserEvent(this,0,""));
         }
         else
         if (tolEvent == velrino.ToleranceEvents.NominalActionEvent.class && listeners[i] == velrino.ToleranceEvents.NominalActionListener.class)
         {
            ((velrino.ToleranceEvents.NominalActionListener)listeners[i+1]).nominalActionPerformed(new velrino.ToleranceEvents.NominalActionEvent(this,0,""));
         }
         else
         if (tolEvent == velrino.ToleranceEvents.NominalActionUserEvent.class && listeners[i] == velrino.ToleranceEvents.NominalActionUserListener.class)
         {
            ((velrino.ToleranceEvents.NominalActionUserListener)listeners[i+1]).nominalActionUserPerformed(new velrino.ToleranceEvents.NominalActionUserEvent(this,0,""));
         }
         else
         if (tolEvent == velrino.ToleranceEvents.PlusActionEvent.class && listeners[i] == velrino.ToleranceEvents.PlusActionListener.class)
         {
            ((velrino.ToleranceEvents.PlusActionListener)listeners[i+1]).plusActionPerformed(new velrino.ToleranceEvents.PlusActionEvent(this,0,""));
         }
         else
         if (tolEvent == velrino.ToleranceEvents.PlusActionUserEvent.class && listeners[i] == velrino.ToleranceEvents.PlusActionUserListener.class)
         {
            ((velrino.ToleranceEvents.PlusActionUserListener)listeners[i+1]).plusActionUserPerformed(new velrino.ToleranceEvents.PlusActionUserEvent(this,0,""));
         }
         else
         if (tolEvent == velrino.ToleranceEvents.ToleranceActionEvent.class && listeners[i] == velrino.ToleranceEvents.ToleranceActionListener.class)
         {
System.out.println("ToleranceAction, index: " + i);
            ((velrino.ToleranceEvents.ToleranceActionListener)listeners[i+1]).toleranceActionPerformed(new velrino.ToleranceEvents.ToleranceActionEvent(this,0,""));
         }
         else
         if (tolEvent == velrino.ToleranceEvents.ToleranceActionUserEvent.class && listeners[i] == velrino.ToleranceEvents.ToleranceActionUserListener.class)
         {
            ((velrino.ToleranceEvents.ToleranceActionUserListener)listeners[i+1]).toleranceActionUserPerformed(new velrino.ToleranceEvents.ToleranceActionUserEvent(this,0,""));
         }
         else
         if (tolEvent == velrino.ToleranceEvents.ToleranceFocusEvent.class && listeners[i] == velrino.ToleranceEvents.ToleranceFocusListener.class)
         {
            ((velrino.ToleranceEvents.ToleranceFocusListener)listeners[i+1]).toleranceFocusGained(new velrino.ToleranceEvents.ToleranceFocusEvent(this,0));
         }
      
      } // End for listeners
      
   }


   /**
    *   A field value actualization method.
    *
    *   @param field NumericEntry_2 A field.
    */
   private void handleValueChange( NumericEntry_2 field )
   {
   // The flag is cleared first so that only a change made by the setter below counts. An unchanged
   // or refused entry then fires no user events. The per-field user event fires before the overall
   // ToleranceActionUserEvent, and the flag is cleared again at the end.
   valueChanged_ = false;
System.out.println("handleValueChange, field: " + field.getText());      
	// A field that is none of the three value fields falls through every branch and changes
	// nothing.
	if( field.equals(minusText_))
	{
      setMinusValue(minusText_.getRealValue());
      if (valueChanged_)
         fireToleranceEvent(velrino.ToleranceEvents.MinusActionUserEvent.class);
	}
	else
	{
		if( field.equals(nominalText_))
		{
         setNominalValue(nominalText_.getRealValue());
         if (valueChanged_)
            fireToleranceEvent(velrino.ToleranceEvents.NominalActionUserEvent.class);
		}
		else
		{
			if( field.equals(plusText_))
			{
            setPlusValue(plusText_.getRealValue());
            if (valueChanged_)
               fireToleranceEvent(velrino.ToleranceEvents.PlusActionUserEvent.class);
			}
		}
	}

   if (valueChanged_)
   {
      // Fired after the per-field user event, and only for an accepted change. Clearing the flag
      // keeps a later call from seeing a stale change.
      fireToleranceEvent(velrino.ToleranceEvents.ToleranceActionUserEvent.class);
      valueChanged_ = false;
   }
   }

   /**
    * Refresh component with a new size.
    */
   private int refreshSize()
   {
      int width =  getWidth();
      int height =  getHeight();


      // 18 is the sum of the left insets in the layout: 5 (nominal) + 5 (plus) + 5 (up button) + 3
      // (down button). The rest is split into four units: one each for the three fields and half a
      // unit for each of the two buttons. Example: width 338 leaves 320, giving fields of 80 and
      // buttons of 40.
      int overallWidth = width - 18;
      int controlWidth = overallWidth / 4;
      int buttonWidth = controlWidth / 2;

      // Without buttons only the two 5-pixel field insets remain, and the width is split three
      // ways. Example: 338 leaves 328, giving fields of 109. buttonWidth keeps the four-way value.
      if (!stepButtonsVisible_)
      {
         overallWidth = width - 10;
         controlWidth = overallWidth / 3;
      }

      FontMetrics fontmetrics = getFontMetrics(minusLabel_.getFont());
      int labelRowHeight = fontmetrics.getHeight();
      // Example: a label font 15 pixels high in a 48-pixel control leaves 23 for fields and
      // buttons. A small height can make this zero or negative. scaleImageIcon then returns no
      // icon.
      int controlHeight = height - labelRowHeight - 10;

      // With labels hidden, the fields and buttons take the full height.
      if (!labelsVisible_)
         controlHeight = height;
      
      int finalHeight = prevHeight_;

      
      minusText_  .setPreferredSize( new Dimension( controlWidth, controlHeight ));
      nominalText_.setPreferredSize( new Dimension( controlWidth, controlHeight ));
      plusText_   .setPreferredSize( new Dimension( controlWidth, controlHeight ));

      upButton_.setPreferredSize( new Dimension( buttonWidth, controlHeight));
      downButton_.setPreferredSize( new Dimension( buttonWidth, controlHeight));

      // Icons are rescaled on every resize from the original images, not from the previous scaled
      // copy.
      upButton_.setIcon(scaleImageIcon(upButtonImage_, buttonWidth, controlHeight));
      downButton_.setIcon(scaleImageIcon(downButtonImage_, buttonWidth, controlHeight));

      prevWidth_ = width;
      // prevHeight_ is read only as the starting value of finalHeight above and is always
      // overwritten before the return.
      prevHeight_ = height;
      
      // With labels shown, controlHeight is at least 10 below height. With labels hidden, it
      // equals height. So the value returned is the current height in both cases.
      if (labelsVisible_ && height > controlHeight)
         finalHeight = height;
      else
         finalHeight = controlHeight;

      return finalHeight;
   }

   private ImageIcon scaleImageIcon(ImageIcon icon, int width, int height)
   {
      ImageIcon scaledIcon = null;

      // A missing image or a non-positive size yields null, which leaves the button without an
      // icon.
      if (icon != null)
      {
         // The image is scaled to a square of the smaller side, so it keeps its proportions.
         // Example: a 40 × 23 button gets a 23 × 23 icon.
         int size = height;
         if (width < height)
            size = width;

         if (size > 0)
         {
            Image scaled = icon.getImage().getScaledInstance(size, size,
                  Image.SCALE_SMOOTH);
            scaledIcon = new ImageIcon(scaled);
         }
      }

      return scaledIcon;
   }


   /**
    * Repeats the step action while a step button is held down.
    */
   class PressedMouse extends Thread
   {
      /**
       * Set by end() from the mouse listener. The loop checks it once per step.
       */
      volatile boolean done_ = false;
      boolean up_ = true;

      public PressedMouse (boolean up)
      {
         up_ = up;
      }

      public void end ()
      {
         done_ = true;
      }

      /**
       * Runs off the event thread and has the event thread make one step every 200 ms until
       * end() is called or a setter reports failure. Example: holding a button for about one
       * second gives about five steps, the first one immediately. Any exception, including an
       * interrupt during sleep, ends the loop silently.
       */
      public void run()
      {
         try
         { 
            while (!done_)
            {
               SwingUtilities.invokeAndWait(new Runnable() {
                  public void run() {
                     handleStep(up_);
                  }
               });
               
               // Once a value is refused, the thread stops instead of retrying the same step every
               // 200 ms.
               if (!successfulValueSet_)
                  done_ = true;
               
               sleep(200);
            }
         }
         catch(Exception e){}
      }

   }

   /**
    * Steps whichever value field has focus. The step buttons are not focusable, so focus stays in
    * the field the user was editing. With no focused field, or with the focused field not
    * editable, no value changes. The field's user event fires on every step, even when the setter
    * made no change. The overall ToleranceActionUserEvent fires only when valueChanged_ was set.
    */
   private void handleStep(boolean up)
   {
      // the '+' buttonPressed
      if (up)
      {
         if( minusText_.hasFocus() && isMinusPlusEditable())
         {
            setMinusValue(getMinusValue()+minusPlusStepButtonValue_);
            // Fires on every step while this field is focused, even when setMinusValue made no
            // change.
            fireToleranceEvent(velrino.ToleranceEvents.MinusActionUserEvent.class);
         }
         else if( nominalText_.hasFocus() && isNominalEditable())
         {
            setNominalValue(getNominalValue()+nominalStepButtonValue_);
            // Fires on every step while this field is focused, even when setNominalValue made no
            // change.
            fireToleranceEvent(velrino.ToleranceEvents.NominalActionUserEvent.class);
         }
         else if( plusText_.hasFocus() && isMinusPlusEditable())
         {
            setPlusValue(getPlusValue()+minusPlusStepButtonValue_);
            // Fires on every step while this field is focused, even when setPlusValue made no
            // change.
            fireToleranceEvent(velrino.ToleranceEvents.PlusActionUserEvent.class);
         } //end else
      } //end if
      else
      {
         // the '-' buttonPressed
         if( minusText_.hasFocus() && isMinusPlusEditable())
         {
            setMinusValue(getMinusValue()-minusPlusStepButtonValue_);
            fireToleranceEvent(velrino.ToleranceEvents.MinusActionUserEvent.class);
         }
         else if( nominalText_.hasFocus() && isNominalEditable())
         {
            setNominalValue(getNominalValue()-nominalStepButtonValue_);
            fireToleranceEvent(velrino.ToleranceEvents.NominalActionUserEvent.class);
         }
         else if( plusText_.hasFocus() && isMinusPlusEditable())
         {
            setPlusValue(getPlusValue()-minusPlusStepButtonValue_);
            fireToleranceEvent(velrino.ToleranceEvents.PlusActionUserEvent.class);
         } //end else
      } //end else

      // Set only by a setter that accepted a different value, so a step that changed nothing
      // produces no overall user event. It is reset here so the next step starts clean.
      if (valueChanged_)
      {
         fireToleranceEvent(velrino.ToleranceEvents.ToleranceActionUserEvent.class);
         valueChanged_ = false;
      } // end if
   } // end handleStep

   /**
    *   The component initialization.
    *
    */
   private void initControl()
   {
      // Create the objects used for the events.
      eventListeners_ = new EventListenerList();

         // Create the support class for the BeanContext.
         beanContextSupport_ = new BeanContextSupport();

      // The listener list and the bean context support are created above, before any setter runs,
      // because the value setters below fire tolerance events through eventListeners_.
      this.setLayout( new GridBagLayout() );
      // The negative top and bottom insets of 5 pixels let the children extend 5 pixels into the
      // panel's top and bottom edges.
      this.setBorder( new EmptyBorder(-5, 0, -5, 0));
      this.setMinimumSize(new Dimension(40,15));

      minusLabel_.setFont(labelsFont_);
      nominalLabel_.setFont(labelsFont_);
      plusLabel_.setFont(labelsFont_);

      minusText_.setPreferredSize( new Dimension( 80, 22 ));
      minusText_.setOpaque(true);

      minusText_.setNumberType( 1 );
      minusText_.setPrecision( minusPlusPrecision_ );      

      minusText_.setSelectionColor( selectedBackgroundColor_ );      
      minusText_.setSelectedTextColor( selectedColor_ );
      minusText_.setDisabledTextColor( disabledValueColor_ );

      minusText_.setBackgroundColor(minusValueBackgroundColor_);  
      minusText_.setForeground( minusValueForegroundColor_  );      

      minusText_.setHorizontalAlignment(minusValueAlignment_);

      // Focus changes of each field reach focusLost, which decides when the whole control has lost
      // focus.
      minusText_.addFocusListener(this);
      // Committed user input reaches selectedUser and then handleValueChange, which fires the user
      // events.
      minusText_.addSelectedUserEventListener(this);
      // Each field reports its on-screen keyboard state to propertyChange, which republishes it
      // from this control.
      minusText_.addPropertyChangeListener("oSKDisplayed", this);
      setMinusValue( minusValue_ );
      setMinusValueMin( minusValueMin_ );
      setMinusValueMax( minusValueMax_ );

      nominalText_.setPreferredSize( new Dimension( 80, 22 ));
      nominalText_.setOpaque(true);
      nominalText_.setNumberType( 1 );
      nominalText_.setPrecision( minusPlusPrecision_ );

      nominalText_.setSelectionColor( selectedBackgroundColor_ );    
      nominalText_.setSelectedTextColor( selectedColor_ );
      nominalText_.setDisabledTextColor( disabledValueColor_ );

      nominalText_.setBackgroundColor(nominalValueBackgroundColor_);  
      nominalText_.setForeground( nominalValueForegroundColor_  );  

      nominalText_.setHorizontalAlignment(nominalValueAlignment_);

      nominalText_.addFocusListener(this);
      nominalText_.addSelectedUserEventListener(this);
      nominalText_.addPropertyChangeListener("oSKDisplayed", this);
      setNominalValue( nominalValue_ );
      setNominalValueMin( nominalValueMin_ );
      setNominalValueMax( nominalValueMax_ );

      plusText_.setPreferredSize( new Dimension( 80, 22 ));
      plusText_.setOpaque(true);
      plusText_.setNumberType( 1 );
      plusText_.setPrecision(minusPlusPrecision_);

      plusText_.setSelectionColor( selectedBackgroundColor_ ); 
      plusText_.setSelectedTextColor( selectedColor_ );
      plusText_.setDisabledTextColor( disabledValueColor_ );

      plusText_.setBackgroundColor(plusValueBackgroundColor_);  
      plusText_.setForeground( plusValueForegroundColor_  );      

      plusText_.setHorizontalAlignment(plusValueAlignment_);

      plusText_.addFocusListener(this);
      plusText_.addSelectedUserEventListener(this);
      plusText_.addPropertyChangeListener("oSKDisplayed", this);
      setPlusValue(plusValue_);
      setPlusValueMin(plusValueMin_);
      setPlusValueMax(plusValueMax_);

      // Set up the step buttons.
      upButton_.setPreferredSize( new Dimension( 40, 22));
      
      upButton_.setIcon(upButtonImage_);
      // Clicks reach actionPerformed, which does nothing. Stepping is driven entirely by the mouse
      // listener added at the end of this method.
      upButton_.addActionListener(this);
      // handleStep picks the value to change by hasFocus. A focusable button would take focus from
      // the field on press, and the step would then change nothing.
      upButton_.setFocusable(false);
         
      downButton_.setPreferredSize( new Dimension( 40, 22));
      
      downButton_.setIcon(downButtonImage_);
      downButton_.addActionListener(this);
      downButton_.setFocusable(false);
      
      // These match the size applied by setControlHeight(48) and setControlWidth(338) below.
      prevWidth_  = 338;
      prevHeight_ = 48;
      
      // Same layout as setLabelsPosition builds for position 0, with labels in row 0 and fields
      // and buttons in row 1.
      add( minusLabel_,        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, labelAlignment_,
            GridBagConstraints.NONE, new Insets( 0, 0, 3, 0 ), 0, 0 ));
      add( nominalLabel_,      new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, labelAlignment_,
            GridBagConstraints.NONE, new Insets( 0, 0, 3, 0 ), 0, 0 ));
      add( plusLabel_, new GridBagConstraints( 2, 0, 1, 1, 0.0, 0.0, labelAlignment_,
            GridBagConstraints.NONE, new Insets( 0, 0, 3, 0 ), 0, 0 ));
      add( minusText_, new GridBagConstraints( 0, 1, 1, 1, 0.0, 0.0, labelAlignment_,
            GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ));
      add( nominalText_, new GridBagConstraints( 1, 1, 1, 1, 0.0, 0.0, labelAlignment_,
            GridBagConstraints.NONE, new Insets( 0, 5, 0, 0 ), 0, 0 ));
      add( plusText_, new GridBagConstraints( 2, 1, 1, 1, 0.0, 0.0, labelAlignment_,
            GridBagConstraints.NONE, new Insets( 0, 5, 0, 0 ), 0, 0 ));
      add( upButton_, new GridBagConstraints( 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.NONE, new Insets( 0, 5, 0, 0 ), 0, 0 ));
      add( downButton_, new GridBagConstraints( 4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.NONE, new Insets( 0, 3, 0, 0 ), 0, 0 ));
	
      // Height is set first, then width. Each ends in setBounds, so refreshSize runs twice. With
      // 338 wide, the fields get 80 and the buttons 40, matching the preferred sizes set above.
      setControlHeight(48);
      setControlWidth(338);
      
      // Mouse listener
      MouseListener mouselst = new MouseAdapter ()
      {
         // The only state shared by both buttons' presses and releases.
         PressedMouse mouseThread_ = null;

         public void mousePressed( MouseEvent e )
         {
System.out.println("MousePressed");
            boolean increment = false;
            
            // The listener is shared by both buttons. Any source other than upButton_ decrements.
            if (e.getSource() == upButton_)
               increment = true;
               
            // Each press starts a new thread. mouseReleased stops only the one referenced here,
            // which is the one started last.
            mouseThread_ = new PressedMouse(increment);
            mouseThread_.start();
         }

         public void mouseReleased( MouseEvent e )
         {
System.out.println("MouseReleased");
            // A release with no earlier press in this listener finds no thread and does nothing.
            if (mouseThread_ != null)
               mouseThread_.end();
         }

         public void mouseClicked( MouseEvent e )
         {
System.out.println("MouseClicked");
         }
      };

      // add the listener
      upButton_.addMouseListener(mouselst);
      downButton_.addMouseListener(mouselst);
      
   } // end initControl

  //--------------------------------------------------------------------------
   /**
    * Handle the keyTyped event
    *
    * @param e KeyEvent a key event.
    **/
   public void keyTyped(KeyEvent e) 
   {
   } // end keyTyped
   

  //--------------------------------------------------------------------------
   /**
    * The keyReleased method.
    *
    * @param e KeyEvent a key event.
    */
   public void keyReleased(KeyEvent e)
   {
   }
   

  //--------------------------------------------------------------------------
   /**
    * Handle keyPressed events.
    *
    * @param e KeyEvent a key event.
    */
   public void keyPressed(KeyEvent e) 
   {
   }
   
   /**
    *  Determines whether the external OSK is displayed or not.
    */
   public boolean isOSKDisplayed()
   {
       return externalKeyboardDisplayed_;
   }

   /**
    * Mirrors a field's keyboard state and fires it again from this control under the same name, so
    * listeners only need to watch the Tolerance. Whichever field reported last decides the value.
    */
   private void setExternalOSKDisplayed(boolean displayed)
   {
       boolean oldValue = externalKeyboardDisplayed_;
       externalKeyboardDisplayed_ = displayed;
       
       firePropertyChange("oSKDisplayed", oldValue, externalKeyboardDisplayed_);
   }
   

} // end class
