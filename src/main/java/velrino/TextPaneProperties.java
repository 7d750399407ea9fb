/*
 * A modal dialog that edits a rich text document's pane settings: line wrap, background colour,
 * transparency, border type, line-border colour and width, four margins, and a border title with
 * its text, font, colour and alignment. The constructor builds the widgets in jbInit, then copies
 * each setting from the RichTextDocument into a private field and into the matching widget. Widget
 * handlers update those fields, and for the border-related settings they rebuild the preview
 * pane's border through createBorder. OK and Cancel only set keepChanges_ and close the dialog.
 * getProperties later writes the fields back into a document, and keepChanges() is what tells the
 * two outcomes apart.
 */
package velrino;

import com.borland.jbcl.layout.VerticalFlowLayout;

import common.ConsoleUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowEvent;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Holds the edited settings in its own fields rather than in the document, so nothing reaches the
 * document until getProperties is called.
 */
public class TextPaneProperties extends JDialog
{
  //  Border Types
  private static final transient String ETCHED_RAISED  = Localizer.getString( "Etched_Raised" );
  /**
   * The border type names are localized once, when the class loads, and are used only as display
   * text for typeCombo_.
   */
  private static final transient String ETCHED_LOWERED = Localizer.getString( "Etched_Lowered" );
  private static final transient String BEVEL_RAISED   = Localizer.getString( "Beveled_Raised" );
  private static final transient String BEVEL_LOWERED  = Localizer.getString( "Beveled_Lowered" );
  private static final transient String LINE           = Localizer.getString( "Line" );
  private static final transient String NONE           = Localizer.getString( "None" );
  /**
   * Order matters here: an entry's index is the border type number stored in the document and
   * switched on in createBorder, running from 0 (etched raised) through 4 (line) to 5 (none).
   */
  private static final transient String[] BORDER_TYPES =
  {
    ETCHED_RAISED,
    ETCHED_LOWERED,
    BEVEL_RAISED,
    BEVEL_LOWERED,
    LINE,
    NONE
  };

  //  Title Positions
  private static final transient String CENTER             = Localizer.getString( "Center" );
  private static final transient String LEFT               = Localizer.getString( "Left" );
  private static final transient String RIGHT              = Localizer.getString( "Right" );
  /**
   * Index 0 is centre, 1 left and 2 right; the constructor and titlePositionCombo__actionPerformed
   * translate between these indices and the TitledBorder constants, which are ordered differently.
   */
  private static final transient String[] TITLE_POSITION   =
  {
    CENTER,
    LEFT,
    RIGHT
  };

  //  Font Sizes and Styles
  private static NumberFormat numberFormatter_           = NumberFormat.getNumberInstance( Locale.getDefault() );
  /**
   * Sizes are formatted in the default locale so they display in local digits;
   * sizeCombo__actionPerformed parses the chosen text back to a number, and the constructor
   * selects the current size by formatting it the same way, so it can only match a size that is in
   * this list.
   */
  private static final transient String[] FONT_SIZES =
  {
    numberFormatter_.format( new Integer( 8 ) ),
    numberFormatter_.format( new Integer( 9 ) ),
    numberFormatter_.format( new Integer( 10 ) ),
    numberFormatter_.format( new Integer( 11 ) ),
    numberFormatter_.format( new Integer( 12 ) ),
    numberFormatter_.format( new Integer( 14 ) ),
    numberFormatter_.format( new Integer( 16 ) ),
    numberFormatter_.format( new Integer( 18 ) ),
    numberFormatter_.format( new Integer( 20 ) ),
    numberFormatter_.format( new Integer( 22 ) ),
    numberFormatter_.format( new Integer( 24 ) ),
    numberFormatter_.format( new Integer( 26 ) ),
    numberFormatter_.format( new Integer( 28 ) ),
    numberFormatter_.format( new Integer( 36 ) ),
    numberFormatter_.format( new Integer( 48 ) ),
    numberFormatter_.format( new Integer( 72 ) )
  };
  private static final transient String PLAIN   = Localizer.getString( "Plain" );
  private static final transient String BOLD    = Localizer.getString( "Bold" );
  private static final transient String ITALIC  = Localizer.getString( "Italic" );
  private static final transient String[] TITLE_STYLE =
  {
    PLAIN,
    BOLD,
    ITALIC
  };

  /**
   * Widget and layout fields; jbInit configures and nests them, and the constructor then fills in
   * their values from the document.
   */
  private transient JPanel mainPanel_ = new JPanel();
  private transient BorderLayout mainPanelLayout_ = new BorderLayout();
  private transient JPanel genPropsPanel_ = new JPanel();
  private transient JPanel genPropsCheckPanel_ = new JPanel();
  private transient JCheckBox wrapCheck_ = new JCheckBox();
  private transient JButton backColorButton_ = new JButton();
  private transient JCheckBox transparentCheck_ = new JCheckBox();
  private transient BorderLayout genPropsPanelLayout_ = new BorderLayout();
  private transient JTextField lineWidthText_ = new JTextField();
  private transient JPanel marginLabelPanel_ = new JPanel();
  private transient JPanel genRightPanel_ = new JPanel();
  private transient JPanel marginTextPanel_ = new JPanel();
  private transient JPanel titleLeftPanel_ = new JPanel();
  private transient JPanel titleTextPanel_ = new JPanel();
  private transient JLabel titleTextLabel_ = new JLabel();
  private transient JPanel titleRightPanel_ = new JPanel();
  private transient JTextField rightText_ = new JTextField();
  private transient JLabel fontLabel_ = new JLabel();
  private transient VerticalFlowLayout marginTextPanelLayout_ = new VerticalFlowLayout();
  private transient FlowLayout titleRightPanelLayout_ = new FlowLayout();
  private transient JLabel topLabel_ = new JLabel();
  private transient FlowLayout titleLeftPanelLayout_ = new FlowLayout();
  private transient JLabel sizeLabel_ = new JLabel();
  private transient JButton lineBorderColorButton_ = new JButton();
  private transient BorderLayout titleTextPanelLayout_ = new BorderLayout();
  private transient JPanel lineBorderPanel_ = new JPanel();
  private transient JPanel titlePanel_ = new JPanel();
  /**
   * The strut components are created in jbInit rather than here, along with their fixed pixel
   * sizes.
   */
  private transient Component strut4_;
  private transient JTextField bottomText_ = new JTextField();
  private transient BorderLayout borderGenPanelLayout_ = new BorderLayout();
  private transient JPanel genLeftPanel_ = new JPanel();
  private transient JLabel leftLabel_ = new JLabel();
  private transient JLabel bottomLabel_ = new JLabel();
  private transient BorderLayout borderPropsPanelLayout_ = new BorderLayout();
  private transient JPanel borderPropsPanel_ = new JPanel();
  private transient VerticalFlowLayout marginLabelPanelLayout_ = new VerticalFlowLayout();
  private transient JTextField titleTextEntry_ = new JTextField();
  private transient JButton titleColorButton_ = new JButton();
  /**
   * Left null here and created in jbInit from the installed font families, so no code may touch it
   * before jbInit has run.
   */
  private transient JComboBox fontCombo_;
  private transient JTextField leftText_ = new JTextField();
  private transient JComboBox sizeCombo_ = new JComboBox<>( (Object[]) FONT_SIZES );
  private transient JPanel borderGenPanel_ = new JPanel();
  private transient JLabel lineWidthLabel_ = new JLabel();
  private transient JLabel rightLabel_ = new JLabel();
  private transient JTextField topText_ = new JTextField();
  private transient Component strut3_;
  private transient BorderLayout titlePanelLayout_ = new BorderLayout();
  private transient VerticalFlowLayout genLeftPanelLayout_ = new VerticalFlowLayout();
  private transient JPanel genTypePanel_ = new JPanel();
  /**
   * Built from BORDER_TYPES, so its selected index doubles as the border type number.
   */
  private transient JComboBox typeCombo_ = new JComboBox<>( (Object[])BORDER_TYPES );
  private transient JLabel typeLabel_ = new JLabel();
  private transient JPanel titlePositionPanel_ = new JPanel();
  private transient FlowLayout titlePositionPanelLayout_ = new FlowLayout();
  private transient JLabel titlePositionLabel_ = new JLabel();
  private transient JComboBox titlePositionCombo_ = new JComboBox<>( (Object[]) TITLE_POSITION );
  private transient Component strut5_;
  private transient JPanel southPanel_ = new JPanel();
  private transient JButton cancelButton_ = new JButton();
  private transient JButton okButton_ = new JButton();
  private transient JPanel buttonPanel_ = new JPanel();
  private transient BorderLayout southPanelLayout_ = new BorderLayout();
  private transient JPanel previewPanel_ = new JPanel();
  private transient JTextPane previewTextPane_ = new JTextPane();
  private transient BorderLayout previewPanelLayout_ = new BorderLayout();
  private transient JCheckBox boldCheck_ = new JCheckBox();
  private transient JCheckBox italicCheck_ = new JCheckBox();

  /**
   * True only after OK is pressed; the constructor sets it to false, and Cancel or any other close
   * leaves it that way.
   */
  private transient boolean keepChanges_;
  private transient ConsoleUtils consoleUtils_;
  /**
   * This and the fields below are working copies of the document settings: the constructor loads
   * them, the widget handlers update them, and getProperties writes them back.
   */
  private transient boolean enableWrap_;
  private transient Color backgroundColor_;
  private transient boolean transparent_;
  /**
   * Expected to be 0 to 5, matching the BORDER_TYPES indices; createBorder treats any other value
   * like 5 and shows no border.
   */
  private transient int borderType_;
  private transient int lineBorderWidth_;
  private transient Color lineBorderColor_;
  private transient int leftBorderMargin_;
  private transient int rightBorderMargin_;
  private transient int topBorderMargin_;
  private transient int bottomBorderMargin_;
  private transient String borderTitle_;
  /**
   * Rebuilt from fontCombo_'s family, fontStyle_ and fontSize_ whenever any of the three changes;
   * style and size are never written back on their own, only through this font.
   */
  private transient Font borderTitleFont_;
  private transient Color borderTitleColor_;
  /**
   * Holds a TitledBorder justification constant (LEFT, CENTER or RIGHT), not a combo index.
   */
  private transient int borderTitleAlign_;
  private transient int fontSize_;
  private transient int fontStyle_;

  /**
   * Loads every setting of richDoc into the fields and widgets, draws the preview border, and
   * wires up OK and Cancel; any exception along the way is printed, and the dialog is still packed
   * and centred.
   */
  public TextPaneProperties( RichTextDocument richDoc )
  {
    try
    {
      consoleUtils_ = ConsoleUtils.getInstance();
      // jbInit must run first because it creates fontCombo_ and puts default texts into the margin
      // fields, which the loads below then overwrite.
      jbInit();

      keepChanges_ = false;
      enableWrap_ = richDoc.getLineWrap();
      wrapCheck_.setSelected( enableWrap_ );
      backgroundColor_ = richDoc.getBackgroundColor();
      transparent_ = richDoc.getTransparent();
      transparentCheck_.setSelected( transparent_ );

      borderType_ = richDoc.getBorderType();
      // Both line-border controls start disabled, and only type 4 (line) enables them, the same
      // rule typeCombo__actionPerformed applies.
      lineBorderColorButton_.setEnabled( false );
      lineWidthText_.setEnabled( false );
      // Maps the stored type to its combo index one to one; an unknown value such as 9 is shown as
      // None (index 5).
      switch ( borderType_ )
      {
      case 0 :
        typeCombo_.setSelectedIndex( 0 );
        break;
      case 1 :
        typeCombo_.setSelectedIndex( 1 );
        break;
      case 2 :
        typeCombo_.setSelectedIndex( 2 );
        break;
      case 3 :
        typeCombo_.setSelectedIndex( 3 );
        break;
      case 4 :
        typeCombo_.setSelectedIndex( 4 );
        lineBorderColorButton_.setEnabled( true );
        lineWidthText_.setEnabled( true );
        break;
      case 5 :
        typeCombo_.setSelectedIndex( 5 );
        break;
      default :
        typeCombo_.setSelectedIndex( 5 );
        break;
      }

      // Uses the default locale, like numberFormatter_ and the defaults set in jbInit, so every
      // number field shows its digits the same way.
      NumberFormat numberFormatter = NumberFormat.getNumberInstance( Locale.getDefault() );

      lineBorderWidth_ = richDoc.getLineBorderWidth();
      lineWidthText_.setText( numberFormatter.format( new Integer( lineBorderWidth_ ) ) );
      lineBorderColor_ = richDoc.getLineBorderColor();

      leftBorderMargin_ = richDoc.getLeftBorderMargin();
      leftText_.setText( numberFormatter.format( new Integer( leftBorderMargin_ ) ) );
      rightBorderMargin_ = richDoc.getRightBorderMargin();
      rightText_.setText( numberFormatter.format( new Integer( rightBorderMargin_ ) ) );
      topBorderMargin_ = richDoc.getTopBorderMargin();
      topText_.setText( numberFormatter.format( new Integer( topBorderMargin_ ) ) );
      bottomBorderMargin_ = richDoc.getBottomBorderMargin();
      bottomText_.setText( numberFormatter.format( new Integer( bottomBorderMargin_ ) ) );

      borderTitle_ = richDoc.getBorderTitle();
      titleTextEntry_.setText( borderTitle_ );

      // Selecting a family can fire fontCombo__actionPerformed while fontStyle_ and fontSize_ are
      // not yet loaded, so the font is rebuilt below once both are known.
      fontCombo_.setSelectedItem( richDoc.getBorderTitleFont().getFamily() );
      fontSize_ = richDoc.getBorderTitleFont().getSize();
      // The size is looked up by its formatted text, so, for example, a size of 14 selects the
      // entry "14".
      sizeCombo_.setSelectedItem( numberFormatter.format( new Integer( fontSize_ ) ) );
      fontStyle_ = richDoc.getBorderTitleFont().getStyle();
      // Takes the family from the combo rather than from the document font, so the family shown
      // and the one stored stay the same.
      borderTitleFont_ = new Font( (String) fontCombo_.getSelectedItem(), fontStyle_, fontSize_ );
      // Sets the two check boxes from the style bits: PLAIN 0 clears both, BOLD 1 ticks bold,
      // ITALIC 2 ticks italic, and BOLD + ITALIC 3 ticks both; any other value clears both.
      switch ( fontStyle_ )
      {
      case Font.PLAIN:
        boldCheck_.setSelected( false );
        italicCheck_.setSelected( false );
        break;
      case Font.BOLD:
        boldCheck_.setSelected( true );
        italicCheck_.setSelected( false );
        break;
      case Font.ITALIC:
        boldCheck_.setSelected( false );
        italicCheck_.setSelected( true );
        break;
      case Font.BOLD + Font.ITALIC:
        boldCheck_.setSelected( true );
        italicCheck_.setSelected( true );
        break;
      default:
        boldCheck_.setSelected( false );
        italicCheck_.setSelected( false );
        break;
      }

      borderTitleColor_ = richDoc.getBorderTitleColor();

      borderTitleAlign_ = richDoc.getBorderTitleAlign();
      // Converts the TitledBorder constant into a combo index; for example, TitledBorder.RIGHT
      // selects index 2, and an unrecognised value selects centre.
      switch ( borderTitleAlign_ )
      {
      case TitledBorder.LEFT :
        titlePositionCombo_.setSelectedIndex( 1 );
        break;
      case TitledBorder.CENTER :
        titlePositionCombo_.setSelectedIndex( 0 );
        borderTitleAlign_ = TitledBorder.CENTER;
        break;
      case TitledBorder.RIGHT :
        titlePositionCombo_.setSelectedIndex( 2 );
        break;
      default :
        titlePositionCombo_.setSelectedIndex( 0 );
        break;
      }

      // The preview shows the background colour and the border only; wrap and transparency have no
      // effect on it.
      previewTextPane_.setBackground( backgroundColor_ );
      createBorder( previewTextPane_ );


      // OK marks the edits as kept before closing, so keepChanges() returns true once the modal
      // dialog has closed.
      ActionListener okListener = new ActionListener()
      {
        public void actionPerformed( ActionEvent e )
        {
          keepChanges_ = true;
          // Dispatching WINDOW_CLOSING lets any window listeners see the close before dispose
          // releases the dialog.
          dispatchEvent( new WindowEvent( TextPaneProperties.this, WindowEvent.WINDOW_CLOSING ) );
          dispose();
        }
      };
      okButton_.addActionListener( okListener );

      ActionListener cancelListener = new ActionListener()
      {
        public void actionPerformed( ActionEvent e )
        {
          // Cancel clears the flag explicitly, so the outcome depends only on the last button
          // pressed.
          keepChanges_ = false;
          dispatchEvent( new WindowEvent( TextPaneProperties.this, WindowEvent.WINDOW_CLOSING ) );
          dispose();
        }
      };
      cancelButton_.addActionListener( cancelListener );

    }
    catch ( Exception e )
    {
      e.printStackTrace();
    }
    // Sizes the dialog to fit its contents and then centres it on the screen, replacing the
    // position set in jbInit before packing.
    pack();
    setLocationRelativeTo( null );
  }

  /**
   * Reports whether OK closed the dialog; the answer is only meaningful once the dialog has been
   * closed.
   */
  public boolean keepChanges()
  {
    return keepChanges_;
  }

  /**
   * Copies every working field into richDoc without checking keepChanges_, so to throw away a
   * cancelled edit, a caller must not call this method. Font style and size reach the document
   * only as part of borderTitleFont_.
   */
  public void getProperties( RichTextDocument richDoc )
  {
    richDoc.setLineWrap( enableWrap_ );
    richDoc.setBackgroundColor( backgroundColor_ );
    richDoc.setTransparent( transparent_ );

    richDoc.setBorderType( borderType_ );
    richDoc.setLineBorderWidth( lineBorderWidth_ );
    richDoc.setLineBorderColor( lineBorderColor_ );
    richDoc.setLeftBorderMargin( leftBorderMargin_ );
    richDoc.setRightBorderMargin( rightBorderMargin_ );
    richDoc.setTopBorderMargin( topBorderMargin_ );
    richDoc.setBottomBorderMargin( bottomBorderMargin_ );

    richDoc.setBorderTitle( borderTitle_ );
    richDoc.setBorderTitleFont( borderTitleFont_ );
    richDoc.setBorderTitleColor( borderTitleColor_ );
    richDoc.setBorderTitleAlign( borderTitleAlign_ );
  }

  /**
   * Sets the text, sizes, borders and listeners of each widget, then nests the panels: general
   * settings at the top, the border panel in the middle, and the preview above the OK and Cancel
   * buttons at the bottom.
   */
  private void jbInit() throws Exception
  {
    setTitle( Localizer.getString( "Rich_Text_Text_Pane" ) );
    // The minimum size is applied to the content pane, and setResizable(false) keeps the user from
    // changing the packed size.
    getContentPane().setMinimumSize(new Dimension( 545, 650));
    setResizable( false );
    // Modal, so showing the dialog blocks until OK or Cancel disposes of it.
    setModal( true );
    strut4_ = Box.createVerticalStrut( 18 );
    // Horizontal struts: 18 pixels separate the line colour button from the width label, and 75
    // pixels separate the position combo from the style check boxes.
    strut3_ = Box.createHorizontalStrut( 18 );
    strut5_ = Box.createHorizontalStrut( 75 );

    transparentCheck_.setText( Localizer.getString( "Transparent" ) );
    transparentCheck_.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        transparentCheck__actionPerformed( e );
      }
    } );
    transparentCheck_.setMinimumSize( new Dimension( 92, 20 ) );
    backColorButton_.setText( Localizer.getString( "Background_Color" ) + "..." );
    backColorButton_.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        backColorButton__actionPerformed( e );
      }
    } );
    backColorButton_.setMinimumSize( new Dimension( 143, 25 ) );
    wrapCheck_.setText( Localizer.getString( "Rich_Text_Lines_Wrap" ) );
    wrapCheck_.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        wrapCheck__actionPerformed( e );
      }
    } );
    // The negative top inset lifts the check boxes 5 pixels relative to the background colour
    // button beside them.
    genPropsCheckPanel_.setBorder( BorderFactory.createEmptyBorder( -5, 20, 0, 0 ) );
    genPropsPanel_.setMinimumSize( new Dimension( 353, 45 ) );
    genPropsPanel_.setBorder( BorderFactory.createEmptyBorder( 10, 5, 10, 10 ) );
    genPropsPanel_.setLayout( genPropsPanelLayout_ );
    mainPanel_.setLayout( mainPanelLayout_ );
    mainPanel_.setBorder( BorderFactory.createEmptyBorder( 0, 10, 0, 10 ) );
    lineWidthText_.setPreferredSize( new Dimension( 34, 21 ) );
    lineWidthText_.setHorizontalAlignment( SwingConstants.RIGHT );
    // The width is read only when the field loses focus; typing alone changes neither the field
    // value nor the preview.
    lineWidthText_.addFocusListener( new FocusAdapter()
    {
      public void focusLost( FocusEvent e )
      {
        lineWidthText__focusLost( e );
      }
    } );
    // A two-column grid with labels in column 0 and their text fields in column 1, one row per
    // margin in left, right, top, bottom order, each row with a 5 pixel gap below it.
    marginLabelPanel_.setLayout( new GridBagLayout() );
    marginLabelPanel_.add( leftLabel_, new GridBagConstraints( 0, 0, 1, 1, 0, 0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 5, 0 ), 0, 0 ) );
    marginLabelPanel_.add( leftText_, new GridBagConstraints( 1, 0, 1, 1, 0, 0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 5, 5, 0 ), 0, 0 ) );
    marginLabelPanel_.add( rightLabel_, new GridBagConstraints( 0, 1, 1, 1, 0, 0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 5, 0 ), 0, 0 ) );
    marginLabelPanel_.add( rightText_, new GridBagConstraints( 1, 1, 1, 1, 0, 0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 5, 5, 0 ), 0, 0 ) );
    marginLabelPanel_.add( topLabel_, new GridBagConstraints( 0, 2, 1, 1, 0, 0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 5, 0 ), 0, 0 ) );
    marginLabelPanel_.add( topText_, new GridBagConstraints( 1, 2, 1, 1, 0, 0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 5, 5, 0 ), 0, 0 ) );
    marginLabelPanel_.add( bottomLabel_, new GridBagConstraints( 0, 3, 1, 1, 0, 0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 5, 0 ), 0, 0 ) );
    marginLabelPanel_.add( bottomText_, new GridBagConstraints( 1, 3, 1, 1, 0, 0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 5, 5, 0 ), 0, 0 ) );
    // An etched, titled frame around the margin grid; the negative inner top inset moves the grid
    // 10 pixels closer to the title.
    genRightPanel_.setBorder( BorderFactory.createCompoundBorder( new TitledBorder( BorderFactory.createEtchedBorder(
      Color.white,new Color( 148, 145, 140 ) ),Localizer.getString( "Rich_Text_Margins" ) )
      ,BorderFactory.createEmptyBorder( -10, 0, 0, 0 ) ) );
    titleLeftPanel_.setLayout( titleLeftPanelLayout_ );
    titleLeftPanel_.setBorder( BorderFactory.createEmptyBorder( 10, 0, 10, 0 ) );
    titleLeftPanel_.setMinimumSize( new Dimension( 95, 40 ) );
    titleTextPanel_.setLayout( titleTextPanelLayout_ );
    titleTextLabel_.setToolTipText( "" );
    titleTextLabel_.setText( " " + Localizer.getString( "Text" ) + ":" );
    titleRightPanel_.setLayout( titleRightPanelLayout_ );
    titleRightPanel_.setBorder( BorderFactory.createEmptyBorder( 10, 0, 10, 0 ) );
    titleRightPanel_.setMinimumSize( new Dimension( 89, 70 ) );
    rightText_.setPreferredSize( new Dimension( 34, 22 ) );
    // A local formatter for the default locale, while the other margin fields use the static
    // numberFormatter_; both produce the same text.
    NumberFormat numberFormatter = NumberFormat.getNumberInstance( Locale.getDefault() );
    rightText_.setText( numberFormatter.format( new Integer( 0 ) ) );
    rightText_.setHorizontalAlignment( SwingConstants.RIGHT );
    rightText_.addFocusListener( new FocusAdapter()
    {
      public void focusLost( FocusEvent e )
      {
        rightText__focusLost( e );
      }
    } );
    fontLabel_.setMinimumSize( new Dimension( 30, 20 ) );
    fontLabel_.setText( Localizer.getString( "Font" ) + ":" );
    marginTextPanelLayout_.setVgap( 7 );
    topLabel_.setMinimumSize( new Dimension( 42, 22 ) );
    topLabel_.setText( Localizer.getString( "Top" ) + ":" );
    sizeLabel_.setMinimumSize( new Dimension( 30, 20 ) );
    sizeLabel_.setText( Localizer.getString( "Size" ) + ":" );
    lineBorderColorButton_.setMinimumSize( new Dimension( 83, 25 ) );
    lineBorderColorButton_.setText( Localizer.getString( "Color" ) + "..." );
    lineBorderColorButton_.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        lineBorderColorButton__actionPerformed( e );
      }
    } );
    titleTextPanelLayout_.setHgap( 10 );
    // The line-border controls sit in their own titled frame, so that enabling or disabling them
    // visibly affects only that group.
    lineBorderPanel_.setBorder( BorderFactory.createCompoundBorder(
      new TitledBorder( BorderFactory.createEtchedBorder( Color.white  ,new Color( 148, 145, 140 ) ),Localizer.getString( "Rich_Text_Line_Border" ) )
      ,BorderFactory.createEmptyBorder( 5, 0, 0, 0 ) ) );
    lineBorderPanel_.setMinimumSize( new Dimension( 233, 77 ) );
    titlePanel_.setBorder(
      BorderFactory.createCompoundBorder(new TitledBorder( BorderFactory.createEtchedBorder(
        Color.white, new Color( 148, 145, 140 ) ),Localizer.getString( "Title" ) ),BorderFactory.createEmptyBorder( 0, 10, 0, 10 ) ) );
    titlePanel_.setMinimumSize( new Dimension( 150, 123 ) );
    titlePanel_.setLayout( titlePanelLayout_ );
    bottomText_.setPreferredSize( new Dimension( 34, 22 ) );
    bottomText_.setText( numberFormatter_.format( new Integer( 0 ) ) );
    bottomText_.setHorizontalAlignment( SwingConstants.RIGHT );
    bottomText_.addFocusListener( new FocusAdapter()
    {
      public void focusLost( FocusEvent e )
      {
        bottomText__focusLost( e );
      }
    } );
    genLeftPanel_.setLayout( genLeftPanelLayout_ );
    genLeftPanel_.setBorder( BorderFactory.createEmptyBorder( 10, -5, 0, 0 ) );
    genLeftPanel_.setMinimumSize( new Dimension( 150, 152 ) );
    leftLabel_.setMinimumSize( new Dimension( 42, 22 ) );
    leftLabel_.setText( Localizer.getString( "Left" ) + ":" );
    bottomLabel_.setMinimumSize( new Dimension( 42, 22 ) );
    bottomLabel_.setText( Localizer.getString( "Bottom" ) + ":" );
    // The outer bevelled Border frame holds both the type and margin row and the title section
    // below it.
    borderPropsPanel_.setBorder(
       BorderFactory.createCompoundBorder(
            new TitledBorder( BorderFactory.createBevelBorder(BevelBorder.LOWERED
            ,Color.white, Color.white, new Color( 103, 101, 98 ), new Color( 148, 145, 140 ) ), Localizer.getString( "Border" ) )
            , BorderFactory.createEmptyBorder( 0, 10, 15, 10 ) ) );
    borderPropsPanel_.setLayout( borderPropsPanelLayout_ );
    marginLabelPanelLayout_.setVgap( 7 );
    titleTextEntry_.addFocusListener( new FocusAdapter()
    {
      public void focusLost( FocusEvent e )
      {
        titleTextEntry__focusLost( e );
      }
    } );
    titleColorButton_.setMinimumSize( new Dimension( 83, 25 ) );
    titleColorButton_.setText( Localizer.getString( "Color" ) + "..." );
    titleColorButton_.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        titleColorButton__actionPerformed( e );
      }
    } );
    //  Get the list of fonts installed on the machine
    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
    // Lists the font families installed in the local graphics environment, so the choices vary by
    // machine, and a document font that is not installed may have no entry to select.
    String[] fontNames = ge.getAvailableFontFamilyNames();
    fontCombo_ = new JComboBox<>( fontNames );
    fontCombo_.setMinimumSize( new Dimension( 225, 22 ) );
    fontCombo_.addActionListener(
      new java.awt.event.ActionListener()
      {
        public void actionPerformed( ActionEvent e )
        {
          fontCombo__actionPerformed( e );
        }
      } );
    leftText_.setPreferredSize( new Dimension( 34, 22 ) );
    leftText_.setText( numberFormatter_.format( new Integer( 0 ) ) );
    leftText_.setHorizontalAlignment( SwingConstants.RIGHT );
    leftText_.addFocusListener( new FocusAdapter()
    {
      public void focusLost( FocusEvent e )
      {
        leftText__focusLost( e );
      }
    } );
    // Each selection fires sizeCombo__actionPerformed, which parses the chosen entry's text rather
    // than using its index.
    sizeCombo_.setMinimumSize( new Dimension( 47, 22 ) );
    sizeCombo_.addActionListener(
      new java.awt.event.ActionListener()
      {
        public void actionPerformed( ActionEvent e )
        {
          sizeCombo__actionPerformed( e );
        }
      } );
    borderGenPanel_.setLayout( borderGenPanelLayout_ );
    lineWidthLabel_.setText( Localizer.getString( "Width" ) + ":" );
    rightLabel_.setMinimumSize( new Dimension( 42, 22 ) );
    rightLabel_.setText( Localizer.getString( "Right" ) + ":" );
    topText_.setPreferredSize( new Dimension( 34, 22 ) );
    topText_.setText( numberFormatter_.format( new Integer( 0 ) ) );
    topText_.setHorizontalAlignment( SwingConstants.RIGHT );
    topText_.addFocusListener( new FocusAdapter()
    {
      public void focusLost( FocusEvent e )
      {
        topText__focusLost( e );
      }
    } );
    typeCombo_.setMinimumSize( new Dimension( 185, 22 ) );
    typeCombo_.addActionListener(
      new java.awt.event.ActionListener()
      {
        public void actionPerformed( ActionEvent e )
        {
          typeCombo__actionPerformed( e );
        }
      } );
    typeLabel_.setMinimumSize( new Dimension( 35, 17 ) );
    typeLabel_.setText( Localizer.getString( "Type" ) + ":" );
    titlePositionPanel_.setLayout( titlePositionPanelLayout_ );
    titlePositionLabel_.setText( Localizer.getString( "Rich_Text_Position" ) + ":" );
    titlePositionCombo_.setActionCommand( "" );
    titlePositionCombo_.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        titlePositionCombo__actionPerformed( e );
      }
    } );
    cancelButton_.setText( Localizer.getString( "Cancel" ) );
    okButton_.setText( Localizer.getString( "OK" ) );
    buttonPanel_.setBorder( BorderFactory.createEmptyBorder( 5, 0, 5, 0 ) );
    southPanel_.setLayout( southPanelLayout_ );
    previewTextPane_.setMinimumSize( new Dimension( 76, 50 ) );
    previewPanel_.setLayout( previewPanelLayout_ );
    // Titled frame around the preview pane, whose own border createBorder replaces with every
    // change.
    previewPanel_.setBorder( BorderFactory.createCompoundBorder(
        new TitledBorder( BorderFactory.createBevelBorder(BevelBorder.LOWERED
        ,Color.white, Color.white, new Color( 148, 145, 140 ), new Color( 103, 101, 98 ) )
          , Localizer.getString( "Rich_Text_Text_Pane_Preview" ) )
          , BorderFactory.createEmptyBorder( 5, 10, 10, 10 ) ) );
    boldCheck_.setText( Localizer.getString( "Bold" ) );
    boldCheck_.addActionListener(new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        boldCheck__actionPerformed( e );
      }
    } );
    italicCheck_.setText( Localizer.getString( "Italic" ) );
    italicCheck_.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        italicCheck__actionPerformed( e );
      }
    } );
    // The position row holds the label, the combo, a 75 pixel gap and then the bold and italic
    // boxes, all in one flow.
    titlePositionPanel_.add( titlePositionLabel_, null );
    titlePositionPanel_.add( titlePositionCombo_, null );
    titlePositionPanel_.add( strut5_, null );
    titlePositionPanel_.add( boldCheck_, null );
    titlePositionPanel_.add( italicCheck_, null );
    getContentPane().add(
      mainPanel_,  BorderLayout.CENTER );
    mainPanel_.add(
      southPanel_, BorderLayout.SOUTH );
    mainPanel_.add(
      borderPropsPanel_, BorderLayout.CENTER );
    genRightPanel_.add(
      marginLabelPanel_, null );
    borderGenPanel_.add(
      genLeftPanel_, BorderLayout.CENTER );
    borderGenPanel_.add(
      genRightPanel_, BorderLayout.EAST );
    genLeftPanel_.add( genTypePanel_, null );
    genLeftPanel_.add( lineBorderPanel_, null );

    lineBorderPanel_.add(
      lineBorderColorButton_, null );
    lineBorderPanel_.add( strut3_, null );
    lineBorderPanel_.add(
      lineWidthLabel_, null );
    lineBorderPanel_.add(
      lineWidthText_, null );
    borderPropsPanel_.add(
      titlePanel_, BorderLayout.CENTER );
    borderPropsPanel_.add(
      borderGenPanel_, BorderLayout.NORTH );
    titleTextPanel_.add( titleTextLabel_, BorderLayout.WEST );
    titleTextPanel_.add( titleTextEntry_, BorderLayout.CENTER );
    titleTextPanel_.add( titleColorButton_, BorderLayout.EAST );
    titlePanel_.add( titleRightPanel_, BorderLayout.EAST );
    titlePanel_.add( titleTextPanel_, BorderLayout.NORTH );
    titleRightPanel_.add( sizeLabel_, null );
    titleRightPanel_.add( sizeCombo_, null );
    titlePanel_.add( titleLeftPanel_, BorderLayout.CENTER );
    titleLeftPanel_.add( fontLabel_, null );
    titleLeftPanel_.add( fontCombo_, null );
    mainPanel_.add( genPropsPanel_, BorderLayout.NORTH  );
    genPropsPanel_.add( backColorButton_, BorderLayout.WEST );
    genPropsPanel_.add( genPropsCheckPanel_, BorderLayout.CENTER );
    genPropsCheckPanel_.add( wrapCheck_, null );
    genPropsCheckPanel_.add( transparentCheck_, null );


    ((FlowLayout)genTypePanel_.getLayout()).setAlignment( FlowLayout.LEFT );
    genTypePanel_.add( typeLabel_, null );
    genTypePanel_.add( typeCombo_, null );

    //  Get the size of the dialog
    Dimension dlgSize = getSize();
    //  Get the size of the screen
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    //  Center the dialog on the screen
    setLocation( ( screenSize.width - dlgSize.width ) / 2, ( screenSize.height - dlgSize.height ) / 2 );

    // The title panel stacks the text row at the top, the font at the centre, the size at the
    // right and the position and style row at the bottom.
    titlePanel_.add( titlePositionPanel_, BorderLayout.SOUTH );
    buttonPanel_.add( okButton_, null );
    buttonPanel_.add( cancelButton_, null );
    // The preview fills the centre of the bottom panel, with the OK and Cancel buttons beneath it.
    southPanel_.add( previewPanel_, BorderLayout.CENTER );
    previewPanel_.add( previewTextPane_,BorderLayout.CENTER);
    southPanel_.add( buttonPanel_, BorderLayout.SOUTH);


  }

  //  These methods update internals variables based on the UI handlers

  void wrapCheck__actionPerformed( ActionEvent e )
  {
    // Only the field changes, because the preview pane does not show wrapping.
    enableWrap_ = wrapCheck_.isSelected();
  }

  void transparentCheck__actionPerformed( ActionEvent e )
  {
    // Only the field changes; the preview background stays opaque whatever this box says.
    transparent_ = transparentCheck_.isSelected();
  }

  void backColorButton__actionPerformed( ActionEvent e )
  {
    // showDialog returns null when the chooser is cancelled, which leaves the colour unchanged;
    // otherwise the preview background updates at once.
    Color color = JColorChooser.showDialog( this, Localizer.getString(  "Rich_Text_Editor_Select_Color" ), backgroundColor_ );
    if ( color != null )
    {
      backgroundColor_ = color;
      previewTextPane_.setBackground( backgroundColor_ );
    }
  }

  void typeCombo__actionPerformed( ActionEvent e )
  {
    // Disables the line-border controls first, so that only the line type (index 4) turns them
    // back on.
    lineBorderColorButton_.setEnabled( false );
    lineWidthText_.setEnabled( false );
    // The index and the border type are the same number; any unexpected index falls back to 5,
    // meaning no border.
    switch ( typeCombo_.getSelectedIndex() )
    {
    case 0 :
      borderType_ = 0;
      break;
    case 1 :
      borderType_ = 1;
      break;
    case 2 :
      borderType_ = 2;
      break;
    case 3 :
      borderType_ = 3;
      break;
    case 4 :
      borderType_ = 4;
      lineBorderColorButton_.setEnabled( true );
      lineWidthText_.setEnabled( true );
      break;
    case 5 :
      borderType_ = 5;
      break;
    default :
      borderType_ = 5;
      break;
    }
    createBorder( previewTextPane_ );
  }

  void lineBorderColorButton__actionPerformed( ActionEvent e )
  {
    // A cancelled chooser returns null and keeps the old colour; a chosen colour redraws the
    // preview, though it only shows when the type is 4.
    Color color = JColorChooser.showDialog( this, Localizer.getString(  "Rich_Text_Editor_Select_Color" ), lineBorderColor_ );
    if ( color != null )
    {
      lineBorderColor_ = color;
      createBorder( previewTextPane_ );
    }
  }

  private void lineWidthText__focusLost( FocusEvent e )
  {
    // Parses the typed text, passing the current width as the fallback value. The width is kept
    // only when parsing gives a number and the range check against 0 to 100 passes; otherwise the
    // stored width and the preview stay as they were.
    Number val = consoleUtils_.formatTextToInteger( getTitle(), lineWidthText_ , new Integer( lineBorderWidth_ ) );
    if ( val != null && consoleUtils_.isIntegerTextInRange( getTitle(), val, lineWidthText_
            ,lineBorderWidth_, 0, 100 ) )
    {
      lineBorderWidth_ = val.intValue();
      createBorder( previewTextPane_ );
    }
  }

  private void leftText__focusLost( FocusEvent e )
  {
    // Margins follow the same parse-then-range pattern as the width, but with bounds of 0 to 1000;
    // for example, entering 12 makes the inner empty border 12 pixels wide on the left.
    Number val = consoleUtils_.formatTextToInteger( getTitle(), leftText_ , new Integer( leftBorderMargin_ ) );
    if ( val != null && consoleUtils_.isIntegerTextInRange( getTitle(), val, leftText_
            ,leftBorderMargin_, 0, 1000 ) )
    {
      leftBorderMargin_ = val.intValue();
      createBorder( previewTextPane_ );
    }
  }

  private void rightText__focusLost( FocusEvent e )
  {
    // Same check as the left margin, with the current right margin as both the fallback and the
    // value kept on rejection.
    Number val = consoleUtils_.formatTextToInteger( getTitle(), rightText_ , new Integer( rightBorderMargin_ ) );
    if ( val != null && consoleUtils_.isIntegerTextInRange( getTitle(), val, rightText_
            ,rightBorderMargin_, 0, 1000 ) )
    {
      rightBorderMargin_ = val.intValue();
      createBorder( previewTextPane_ );
    }
  }

  private void topText__focusLost( FocusEvent e )
  {
    // Same check with bounds of 0 to 1000; the top margin becomes the first argument of
    // createEmptyBorder.
    Number val = consoleUtils_.formatTextToInteger( getTitle(), topText_ , new Integer( topBorderMargin_ ) );
    if ( val != null && consoleUtils_.isIntegerTextInRange( getTitle(), val, topText_
            ,topBorderMargin_, 0, 1000 ) )
    {
      topBorderMargin_ = val.intValue();
      createBorder( previewTextPane_ );
    }
  }

  private void bottomText__focusLost( FocusEvent e )
  {
    // Same check with bounds of 0 to 1000; the bottom margin becomes the third argument of
    // createEmptyBorder.
    Number val = consoleUtils_.formatTextToInteger( getTitle(), bottomText_ , new Integer( bottomBorderMargin_ ) );
    if ( val != null && consoleUtils_.isIntegerTextInRange( getTitle(), val, bottomText_
            ,bottomBorderMargin_, 0, 1000 ) )
    {
      bottomBorderMargin_ = val.intValue();
      createBorder( previewTextPane_ );
    }
  }

  private void titleTextEntry__focusLost( FocusEvent e )
  {
    // Any text is accepted, including an empty string, which draws the chosen border without a
    // visible caption.
    borderTitle_ = titleTextEntry_.getText();
    createBorder( previewTextPane_ );
  }


  void titleColorButton__actionPerformed( ActionEvent e )
  {
    // A cancelled chooser returns null and keeps the old title colour.
    Color color = JColorChooser.showDialog( this, Localizer.getString(  "Rich_Text_Editor_Select_Color" ), borderTitleColor_ );
    if ( color != null )
    {
      borderTitleColor_ = color;
      createBorder( previewTextPane_ );
    }
  }

  void fontCombo__actionPerformed( ActionEvent e )
  {
    // Keeps the current style and size and swaps only the family.
    borderTitleFont_ = new Font( (String) fontCombo_.getSelectedItem(), fontStyle_, fontSize_ );
    createBorder( previewTextPane_ );
  }

  void sizeCombo__actionPerformed( ActionEvent e )
  {
    // Parses the locale-formatted entry back into an int, so choosing "14" sets fontSize_ to 14
    // and rebuilds the font; if getNumberFromText returns null, the size, font and preview stay
    // unchanged.
    String fontsize = (String) sizeCombo_.getSelectedItem();
    Number val = consoleUtils_.getNumberFromText( fontsize, true );
    if ( val != null )
    {
      fontSize_ = val.intValue();
      borderTitleFont_ = new Font( (String) fontCombo_.getSelectedItem(), fontStyle_, fontSize_ );
      createBorder( previewTextPane_ );
    }
  }

  void titlePositionCombo__actionPerformed( ActionEvent e )
  {
    // Translates the combo index into a TitledBorder constant, the reverse of the constructor's
    // mapping: 0 is centre, 1 is left, 2 is right, and anything else is centre.
    switch ( titlePositionCombo_.getSelectedIndex() )
    {
    case 0 :
      borderTitleAlign_ = TitledBorder.CENTER;
      break;
    case 1 :
      borderTitleAlign_ = TitledBorder.LEFT;
      break;
    case 2 :
      borderTitleAlign_ = TitledBorder.RIGHT;
      break;
    default :
      borderTitleAlign_ = TitledBorder.CENTER;
      break;
    }
    createBorder( previewTextPane_ );
  }


  /**
   * Rebuilds the preview border from the working fields. Types 0 to 4 wrap a base border in a
   * TitledBorder that carries the title text, alignment, font and colour with the title on top,
   * and then add an inner empty border for the margins. Type 5 or any other value removes the
   * border entirely, so the title and margins disappear as well.
   */
  private void createBorder( JTextPane richText )
  {
    switch ( borderType_ )
    {
    case 0 :
      // createEmptyBorder takes its arguments as top, left, bottom, right, so the margins are
      // passed in that order, not in the dialog's left, right, top, bottom order.
      richText.setBorder( BorderFactory.createCompoundBorder( new TitledBorder( BorderFactory.createEtchedBorder( EtchedBorder.RAISED )
        ,borderTitle_, borderTitleAlign_, TitledBorder.TOP, borderTitleFont_, borderTitleColor_ )
        ,BorderFactory.createEmptyBorder( topBorderMargin_, leftBorderMargin_, bottomBorderMargin_, rightBorderMargin_ ) ) );
      break;
    case 1 :
      richText.setBorder( BorderFactory.createCompoundBorder( new TitledBorder( BorderFactory.createEtchedBorder( EtchedBorder.LOWERED  )
        ,borderTitle_, borderTitleAlign_, TitledBorder.TOP, borderTitleFont_, borderTitleColor_ )
        ,BorderFactory.createEmptyBorder( topBorderMargin_, leftBorderMargin_, bottomBorderMargin_, rightBorderMargin_ ) ) );
      break;
    case 2 :
      richText.setBorder( BorderFactory.createCompoundBorder( new TitledBorder( BorderFactory.createBevelBorder( BevelBorder.RAISED )
        ,borderTitle_, borderTitleAlign_, TitledBorder.TOP, borderTitleFont_, borderTitleColor_ )
        ,BorderFactory.createEmptyBorder( topBorderMargin_, leftBorderMargin_, bottomBorderMargin_, rightBorderMargin_ ) ) );
      break;
    case 3 :
      richText.setBorder( BorderFactory.createCompoundBorder( new TitledBorder( BorderFactory.createBevelBorder( BevelBorder.LOWERED  )
        ,borderTitle_, borderTitleAlign_, TitledBorder.TOP, borderTitleFont_, borderTitleColor_ )
        ,BorderFactory.createEmptyBorder( topBorderMargin_, leftBorderMargin_, bottomBorderMargin_, rightBorderMargin_ ) ) );
      break;
    case 4 :
      // Only this type uses lineBorderColor_ and lineBorderWidth_; for example, red with width 3
      // gives a 3 pixel red line, with the margins inside it.
      richText.setBorder( BorderFactory.createCompoundBorder( new TitledBorder( BorderFactory.createLineBorder( lineBorderColor_, lineBorderWidth_ )
        ,borderTitle_, borderTitleAlign_, TitledBorder.TOP, borderTitleFont_, borderTitleColor_ )
        ,BorderFactory.createEmptyBorder( topBorderMargin_, leftBorderMargin_, bottomBorderMargin_, rightBorderMargin_ ) ) );
      break;
    case 5 :
      // Clearing the border drops the title and margin spacing too, so those settings are kept but
      // not visible in the preview.
      richText.setBorder( null );
      break;
    default :
      richText.setBorder( null );
      break;
    }
  }

  void boldCheck__actionPerformed( ActionEvent e )
  {
    // Recomputes the style from both check boxes instead of toggling a single bit, so the result
    // does not depend on click order: with bold and italic both ticked, the style is BOLD | ITALIC
    // = 3.
    if ( boldCheck_.isSelected() )
      fontStyle_ = Font.BOLD;
    else
      fontStyle_ = Font.PLAIN;
    if ( italicCheck_.isSelected() )
      fontStyle_ |= Font.ITALIC;
    borderTitleFont_ = new Font( (String) fontCombo_.getSelectedItem(), fontStyle_, fontSize_ );
    createBorder( previewTextPane_ );
  }

  void italicCheck__actionPerformed( ActionEvent e )
  {
    // Uses the same computation as the bold handler, so the same pair of ticks gives the same
    // style whichever box was clicked last.
    if ( boldCheck_.isSelected() )
      fontStyle_ = Font.BOLD;
    else
      fontStyle_ = Font.PLAIN;
    if ( italicCheck_.isSelected() )
      fontStyle_ |= Font.ITALIC;
    borderTitleFont_ = new Font( (String) fontCombo_.getSelectedItem(), fontStyle_, fontSize_ );
    createBorder( previewTextPane_ );
  }
}
