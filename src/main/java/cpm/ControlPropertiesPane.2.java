package cpm;

import common.ConsoleUtils;
import common.ValuePreviewEventListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import prinerio.ControlAppearanceListener;
import prinerio.DataTypeSelector;
import prinerio.InstancePropertyEditor;
import prinerio.PrineRio;
import prinerio.PPTPropertyDescriptor;

import britenor.BaseROI;

import velrino.OpenFileEditor;

import ixsarix.WTBase;
import vdi.swing.ColumnGroup;
import vdi.swing.GroupableTableHeader;

class ControlPropertiesPane extends PropertiesPane implements ActionListener
{

	private Control control_;
	private Object bean_;
	private JScrollPane scrollPane_;

	private Vector expandedProperties_ = new Vector();
	private Vector expandedArrayProperties_ = new Vector();

	static final String NOT_BINDABLE = Localizer.getString("Not_Bindable");
	static final String BINDABLE_ONLY = Localizer.getString("Bindable_Only");
	static final String PROPERTY_COLUMN_TOOLTIP = Localizer.getString("Property_Column_Tooltip");
	static final Color TABLE_EDIT_BACKGROUND_COLOR = Color.WHITE;
	static Color TABLE_GRID_COLOR = UIManager.getColor("control");

    private int nameColCurrWidth_ = 100;
    private int typeColCurrWidth_ = 70;
    private int valueColCurrWidth_ = 120;
    private int bindingColCurrWidth_ = 290;

	class ControlPropertiesInnerPane extends JTable
		implements PropertyChangeListener, ControlChangeListener, MouseListener, MouseMotionListener, ValuePreviewEventListener
    {
		private ControlPropertiesPane controlPropPane_;

		private Vector propertyDescriptors_ = new Vector();
		private Vector names_ = new Vector();
		private Vector typeViews_ = new Vector();
		private Vector values_ = new Vector();
		private Vector editors_ = new Vector();
		private Vector editorViews_ = new Vector();
		private Vector bindDisplays_ = new Vector();

		/**
		 * Rebuilds every row of the table from the current bean. The seven row vectors are
		 * parallel: index i in each one describes the same table row, so every add below must go
		 * to all of them together.
		 */
		void rebuild()
		{
			// Clears all row data first, because the method appends to these vectors rather than
			// replacing them.
			bindDisplays_.clear();
			propertyDescriptors_.clear();
			names_.clear();
			typeViews_.clear();
			values_.clear();
			editors_.clear();
			editorViews_.clear();

			// remove all binding sub components
			Component[] tableComps = getComponents();
			for (int c = 0; c < tableComps.length; c++)
			{
				Component comp = tableComps[c];
				if (comp instanceof BindingDisplay)
					remove(comp);
			}

			PropertyDescriptor[] propertyDescriptors = 
				PrineRio.getBeanPropertyDescriptors(bean_);

			// Stays null unless the bean reports appearance properties and the app is using
			// neither button appearance 1 nor the 3D look and feel. In that case those properties
			// show a fixed system appearance label instead of an editor.
			String[] appearanceProps = null;
			if (bean_ instanceof ControlAppearanceListener)
			{
				ControlPanelApp app = frame_.getControlPanelApp();
				if ( (null != app) &&
					 (app.getButtonAppearance() != 1) &&
					 !ConsoleUtils.getInstance().isUsing3DLookAndFeel() )
				{
					appearanceProps = 
						((ControlAppearanceListener)bean_).getAppearanceProperties();
				}
			}

			for (int i = 0; i < propertyDescriptors.length; i++)
			{
                PropertyDescriptor propertyDescriptor = propertyDescriptors[i];
                JLabel name = null;
                JComponent typeView = null;
                Object value = null;
                PropertyEditor editor = null;
                JComponent editorView = null;
                BindingDisplay bindDisplay = null;
                DataLinkValues bindingsIn = new DataLinkValues();
                Vector bindingsOut = new Vector();

                boolean readOnly = false;

                // Hidden and expert properties, and properties with no getter, get no row at all.
                if ( !propertyDescriptor.isHidden() &&
                     !propertyDescriptor.isExpert() )
                {
                    Method getter = propertyDescriptor.getReadMethod();
                    if (getter != null)
                    {
                        String appearanceString = null;
                        if (appearanceProps != null)
                        {
                            for (int p = 0; p < appearanceProps.length; p++)
                            {
                                if (propertyDescriptor.getName().equals(
                                            appearanceProps[p]))
                                {
                                    appearanceString = Localizer.getString("System_Appearance_Label");
                                    break;
                                }
                            }
                        }

                        Method setter = propertyDescriptor.getWriteMethod();

                        Object inst = PrineRio.instanceForProperty(bean_, 
                            propertyDescriptor);

                        name = new JLabel(propertyDescriptor.getDisplayName());
                        if( ( propertyDescriptor.getShortDescription() != null ) && 
                            !propertyDescriptor.getShortDescription().isEmpty() )
                            name.setToolTipText(propertyDescriptor.getShortDescription());
                        else
                            name.setToolTipText(propertyDescriptor.getDisplayName());

                        Class type = propertyDescriptor.getPropertyType();
                        // A plain descriptor allows only its declared type. A PPT descriptor can
                        // list several types, and then the user picks one in a DataTypeSelector.
                        Class alltypes[] = { type };
                        Method typeSetter = null;
    
                        // check to see if it is a PPT property descriptor
                        if ( propertyDescriptor instanceof PPTPropertyDescriptor )
                        {
                            PPTPropertyDescriptor pptpd = ((PPTPropertyDescriptor) 
                                propertyDescriptor);
                            alltypes = pptpd.getPossibleTypes();
                            typeSetter = pptpd.getTypeSetterMethod();
                        }
    
                        // if there is only one possible type then there is no way for the 
                        // user to change that type
                        if ( alltypes.length == 1 )
                        {
                            typeView = new JLabel(PrineRio.laymanClassName(type));
                        }
                        else
                        {
                            DataTypeSelector selector = new DataTypeSelector(alltypes,
                                    type,
                                    inst,
                                    typeSetter, 
                                    ConsoleUtils.getInstance().isUsing3DLookAndFeel() );
                            // The outer pane listens so that a change of type can rebuild the
                            // rows.
                            selector.addActionListener(controlPropPane_);
                            typeView = selector;
                        }
    
                        try
                        {
                            Object[] args = new Object[0];
                            // A getter that throws drops the whole property. Nothing has been
                            // added to the row vectors yet, so they stay aligned.
                            value = getter.invoke(inst, args);
                        }
                        catch (Exception ex)
                        {
                            // skip this property
                            continue;
                        }
                            
                        // The "noneditable" descriptor flag wins over a real setter. With the
                        // setter cleared, the property takes the read-only path below.
                        Boolean nonedit = (Boolean)propertyDescriptor.getValue("noneditable");
                        if (nonedit != null && nonedit.booleanValue())
                            // consider this property read-only no matter what
                            setter = null;

                        if (setter != null)
                        {
                            try
                            {
                                // Editor lookup order: the descriptor's own editor class first,
                                // then PropertyEditorManager for the type. If both fail, the row
                                // gets a non-editable view.
                                Class pec = propertyDescriptor.getPropertyEditorClass();
                                if (pec != null)
                                {
                                    try
                                    {
                                        editor = (PropertyEditor)pec.newInstance();
                                    }
                                    catch (Exception ex)
                                    {
                                    }
                                }
                                if (editor == null)
                                {
                                    // go with PropertyEditorManager
                                    editor = PropertyEditorManager.findEditor(type);
                                }
                                // if editor == null just leave it this way
                                if (editor != null)
                                {
                                    if (value != null)
                                        editor.setValue(value);
                                    
                                    // The table listens for edits so it can push changed values
                                    // back, and OpenFileEditor previews go to the same listener.
                                    editor.addPropertyChangeListener(this);
                                    
                                    // file editors can send value previews
                                    if (editor instanceof OpenFileEditor)
                                    {
                                        ((OpenFileEditor)editor).addValuePreviewListener(this);
                                    }

                                    if (editor instanceof InstancePropertyEditor)
                                    {
                                        ((InstancePropertyEditor)editor)
                                            .setBeanInstance(bean_);
                                    }

                                    // if we are drawing appearance info as text anyway, 
                                    // don't override
                                    if (appearanceString == null)
                                    {
                                        // Editor views are tried in this order: a paintable custom
                                        // editor, a tag list as a selector, then a text field.
                                        // String also gets a text field even when getAsText is
                                        // null.
                                        if (editor.isPaintable() && editor.supportsCustomEditor())
                                        {
                                            editorView = new PropertyCanvas(frame_, 
                                                controlPropPane_, editor);
                                        }
                                        else if (editor.getTags() != null)
                                        {
                                            editorView = new PropertySelector(editor);
                                            editorView.setBackground(TABLE_EDIT_BACKGROUND_COLOR);
                                            editorView.setOpaque(true);
                                        }
                                        else if (editor.getAsText() != null ||
                                                // String has no asText(), but do this anyway
                                                type.getTypeName().equals("java.lang.String"))
                                        {
                                            editorView = new PropertyText(editor);
                                            editorView.setBackground(TABLE_EDIT_BACKGROUND_COLOR);
                                            editorView.setOpaque(true);
                                        }
                                    }
                                }
                            }
                            catch (Exception ex)
                            {
                                // skip this property
                                continue;
                            }
                        }
    
                        // No editor view was built. This happens for appearance properties, for
                        // writable properties with no usable editor, and for properties with no
                        // setter.
                        if (editorView == null)
                        {
                            // we're not dealing with a discrete value for this property
                            if (appearanceString != null)
                            {
                                editorView = new JLabel(appearanceString);
                            }
                            else if (setter != null)
                            {
                                // we're not dealing with a discrete value for this property,
                                // but maybe we can still get some info about the value to put
                                // up in a non-editable display
                                boolean linkableOnly = true;
                                boolean arrayData = false;
                                String className = null;
                                if (typeView instanceof DataTypeSelector)
                                {
                                    DataTypeSelector typeSel = (DataTypeSelector)typeView;
                                    if (typeSel.getSelectedItem() instanceof Class )
                                    {
                                       Class clas = (Class)typeSel.getSelectedItem();
                                       className = PrineRio.laymanClassName(clas);
                                       // When the type is chosen at run time, an array is
                                       // recognised by the localized "Array" word in the layman
                                       // class name.
                                       if( className.contains(Localizer.getString("Array")) )
                                           arrayData = true;
                                    }
                                }
                                else if (type.isArray())
                                {
                                    className = PrineRio.laymanClassName(type);
                                    arrayData = true;
                                }
                                // This gets at least some info for a collection; the
                                // check is a kludge.
                                else if (value instanceof WTBase && value.toString()
                                                     .contains("List")) 
                                {
                                    editorView =  getListData(value, propertyDescriptor);
                                    if( editorView != null )
                                    	linkableOnly = false;
                                    else
                                    	linkableOnly = true;
                                }
                                if( arrayData )
                                {
                                    editorView = getArrayData(className, value, propertyDescriptor);
                                    linkableOnly = false;
                                }

                                // Also covers getArrayData or getListData returning null, so
                                // editorView is never null after this point.
                                if (linkableOnly || editorView == null)
                                    editorView = new JLabel(BINDABLE_ONLY);
                                editorView.setEnabled(false);
                                editorView.setOpaque(true);
                                editorView.setForeground(SystemColor.textInactiveText);
                            }
                            else
                            {
                                // Only properties with no setter, and not shown as appearance
                                // text, are marked read-only. That flag is passed on to every
                                // binding display of the row.
                                editorView = createROPropDisplay(value);
                                readOnly = true;
                            }
                        }

                        // The "nonbindable" flag shows NOT_BINDABLE and skips the hookup lookups.
                        // In that case bindingsIn and bindingsOut stay empty.
                        Boolean nonbind = (Boolean)propertyDescriptor.getValue("nonbindable");
                        if (nonbind != null && nonbind.booleanValue())
                        {
                            String bindString = NOT_BINDABLE;
							bindDisplay = new BindingDisplay(propertyDescriptor, bindString, 
                                false, true);
                        }
                        else
                        {
                            bindingsIn = utils_.findPropertyHookupSources(inst, setter);
                            bindingsOut = control_.findPropertyHookupsOut(propertyDescriptor);
                            
                            // at most one binding: show it directly
                            if (bindingsIn.size() + bindingsOut.size() <= 1)
                            {
                                if (bindingsIn.size() > 0)
                                {
                                    PropBindEndPt propEndPt = bindingsIn.get(0);
                                    bindDisplay = new BindingDisplay(propertyDescriptor, 
                                        propEndPt.getPath(), true, true);
                                    Image image = propEndPt.getControl().getBeanIcon().getImage();
                                    bindDisplay.setIconImage(image);
                                    bindDisplay.setBoundControl(propEndPt.getControl());
                                    bindDisplay.setBoundPropertyDescriptor(
                                        propEndPt.getPropertyDescriptor());
                                    bindDisplay.setLockedForDeletion(propEndPt.isLockedForDeletion());
                                }
                                else if (bindingsOut.size() > 0)
                                {
                                    PropertyHookupTarget propHookupTarget = 
                                        (PropertyHookupTarget)bindingsOut.get(0);
                                    bindDisplay = new BindingDisplay(propertyDescriptor, 
                                        propHookupTarget.getTargetPath(), true, true);
                                    bindDisplay.setBindingFromSource(false);
    
                                    Control targetControl = propHookupTarget.getTargetControl();
                                    // The target control may not be resolved yet. Resolving it
                                    // once here also fills it in for later use. If it is still
                                    // null, the row shows no icon.
                                    if (targetControl == null)
                                    {
                                        control_.updatePropertyHookupTargetControl(
                                            propHookupTarget);
                                        targetControl = propHookupTarget.getTargetControl();
                                    }
                                    if (targetControl != null)
                                    {
                                        Image image = targetControl.getBeanIcon().getImage();
                                        bindDisplay.setIconImage(image);
                                        bindDisplay.setBoundControl(targetControl);
                                    }
                                    bindDisplay.setPropertyHookupTarget(propHookupTarget);
                                    bindDisplay.setLockedForDeletion(
                                        propHookupTarget.isLockedForDeletion());
                                }
                                else
                                {
                                    bindDisplay = new BindingDisplay(propertyDescriptor, 
                                                null, false, true);
                                }
                            }
                            else
                            {
                                // With two or more bindings, the main row shows only a count, for
                                // example "2" for one incoming and one outgoing. The individual
                                // bindings become sub-rows, which appear only while the property
                                // is in expandedProperties_.
                                int totalBindings = bindingsIn.size() + bindingsOut.size();
                                Object[] args = { new Integer(totalBindings) };
                                MessageFormat form = new MessageFormat(Localizer.getString("Number_of_Bindings"), 
                                    Localizer.getLocale());
                                String formattedStr = form.format(args);
                                bindDisplay = new BindingDisplay(propertyDescriptor, 
                                        formattedStr, false, true);
                                bindDisplay.setExpanded(expandedProperties_.contains(propertyDescriptor));
                            }
                        }
    
                        if (name != null || editorView != null || bindDisplay != null)
                        {
                            // Every path above assigns bindDisplay, so this dereference relies on
                            // each branch creating one.
                            bindDisplay.setReadOnly(readOnly);

                            Boolean noBindIn = (Boolean)propertyDescriptor.getValue("no bind in");

							if (noBindIn != null && noBindIn.booleanValue())
								bindDisplay.setBindingInProhibited(true);

							propertyDescriptors_.add(propertyDescriptor);
							names_.add(name);
							typeViews_.add(typeView);
							values_.add(value);
							editors_.add(editor);
							editorViews_.add(editorView);
							bindDisplays_.add(bindDisplay);

							// If the main row already shows the single incoming binding, skip
							// index 0 so it is not listed twice. With a count row, isBound is
							// false and every incoming binding becomes a sub-row.
							int b = 0;
                            if (bindDisplay.isBound() && bindingsIn.size() > 0)
								b = 1;
							for (; b < bindingsIn.size(); b++)
							{
                                PropBindEndPt propEndPt = bindingsIn.get(b);
                                BindingDisplay subBindDisplay = new BindingDisplay(
                                    propertyDescriptor, propEndPt.getPath(), true, false);
								subBindDisplay.setBound(true);
                            	Image image = propEndPt.getControl().getBeanIcon().getImage();
                                subBindDisplay.setIconImage(image);
                                subBindDisplay.setBoundControl(propEndPt.getControl());
                                subBindDisplay.setBoundPropertyDescriptor(
                                    propEndPt.getPropertyDescriptor());
                                bindDisplay.getSubBindings().add(subBindDisplay);
								subBindDisplay.setReadOnly(readOnly);
								subBindDisplay.setLockedForDeletion(propEndPt.isLockedForDeletion());
								// Sub-bindings are always attached to the parent display. They
								// only get table rows when the property is expanded. Their filler
								// cells keep all seven vectors the same length.
								if (expandedProperties_.contains(propertyDescriptor))
								{
                                    bindDisplays_.add(subBindDisplay);
									propertyDescriptors_.add(propertyDescriptor);
									names_.add(new JLabel(""));
									typeViews_.add(new JLabel(""));
									values_.add(null);
									editors_.add(null);
									editorViews_.add(new JLabel(""));
								}
							}

							int o = 0;
                            // The same rule applies to outgoing bindings. A bound main row that is
                            // not "from source" is already showing outgoing binding 0.
                            if (bindDisplay.isBound() && !bindDisplay.isBindingFromSource())
								o = 1;
							for (; o < bindingsOut.size(); o++)
							{
                                PropertyHookupTarget propHookupTarget = 
									(PropertyHookupTarget)bindingsOut.get(o);
                                BindingDisplay subBindDisplay = new BindingDisplay(
                                    propertyDescriptor, propHookupTarget.getTargetPath(), true, 
                                    false);
                                bindDisplay.getSubBindings().add(subBindDisplay);
								subBindDisplay.setBound(true);
								subBindDisplay.setBindingFromSource(false);
								subBindDisplay.setLockedForDeletion(propHookupTarget.isLockedForDeletion());
								Control targetControl = propHookupTarget.getTargetControl();
								if (targetControl == null)
                                {
                                    control_.updatePropertyHookupTargetControl(
										propHookupTarget);
									targetControl = propHookupTarget.getTargetControl();
                                }
								if (targetControl != null)
								{
                                    Image image = targetControl.getBeanIcon().getImage();
                                    subBindDisplay.setIconImage(image);
								    subBindDisplay.setBoundControl(targetControl);
								}
								subBindDisplay.setPropertyHookupTarget(propHookupTarget);
								subBindDisplay.setReadOnly(readOnly);
								if (expandedProperties_.contains(propertyDescriptor))
								{
                                    bindDisplays_.add(subBindDisplay);
									propertyDescriptors_.add(propertyDescriptor);
									names_.add(new JLabel(""));
									typeViews_.add(new JLabel(""));
									values_.add(null);
									editors_.add(null);
									editorViews_.add(new JLabel(""));
								}
							}
    
                        }
                    }
                }
            }
            
            // check which arrays were previously expanded
            for (int i = editorViews_.size() - 1; i >= 0; i--)
            	{
            		if( editorViews_.get(i) instanceof ListPanelRenderer )
            		{
            			if( expandedArrayProperties_.contains(propertyDescriptors_.get(i)) )
            				expandList(i, false);
            		}
            	}

            // The table has seven columns: name, type, a 17px spacer, value, two 34px spacers, and
            // binding. Spacer columns start from empty vectors, so the model supplies their cells.
            // The column indices used below depend on this order.
            DefaultTableModel tableModel = new PropertyTableModel(this);
            tableModel.addColumn(Localizer.getString("Property_Name"), names_);
            tableModel.addColumn(Localizer.getString("Type"), typeViews_);
            tableModel.addColumn(new String(""), new Vector());
            tableModel.addColumn(Localizer.getString("Value"), editorViews_);
            tableModel.addColumn(new String(""), new Vector());
            tableModel.addColumn(new String(""), new Vector());
            tableModel.addColumn(Localizer.getString("Binding"), bindDisplays_);

            setModel(tableModel);
            setCellSelectionEnabled(false);
            setRowSelectionAllowed(true);
            setGridColor(TABLE_GRID_COLOR);

            // Widths come from fields rather than constants, so sizes the user set survive a
            // rebuild. The listeners below keep those fields up to date.
            getColumnModel().getColumn(0).setPreferredWidth(nameColCurrWidth_);
            getColumnModel().getColumn(1).setPreferredWidth(typeColCurrWidth_);
            getColumnModel().getColumn(2).setPreferredWidth(17);
            getColumnModel().getColumn(3).setPreferredWidth(valueColCurrWidth_);
            getColumnModel().getColumn(4).setPreferredWidth(34);
            getColumnModel().getColumn(5).setPreferredWidth(34);
            getColumnModel().getColumn(6).setPreferredWidth(bindingColCurrWidth_);

            TableColumnModel cm = getColumnModel();
            ColumnGroup nameGroup = new ColumnGroup(Localizer.getString("Property_Name"));

            TableColumn nameCol = cm.getColumn(0);
            
            // Each rebuild adds a new listener to a newly created column, so the stored width
            // follows whichever table model is current.
            nameCol.addPropertyChangeListener(new PropertyChangeListener(){
                    public void propertyChange(PropertyChangeEvent evt){  
                        if(evt.getPropertyName().equals("preferredWidth"))
                        {
                            nameColCurrWidth_ = (int)nameCol.getPreferredWidth();
                        }
                    }
            });
            // Grouped headers: the real header value is cleared and the ColumnGroup draws the
            // title. The spacer columns join the group of the column next to them and cannot be
            // resized.
            nameCol.setHeaderRenderer(nameGroup.getHeaderRenderer());
            nameCol.setHeaderValue(null);
            nameGroup.add(nameCol);
            nameGroup.setToolTipText( PROPERTY_COLUMN_TOOLTIP );

            ColumnGroup typeGroup = new ColumnGroup(Localizer.getString("Type"));
            TableColumn typeCol = cm.getColumn(1);
            typeCol.addPropertyChangeListener(new PropertyChangeListener(){
                    public void propertyChange(PropertyChangeEvent evt){  
                        if(evt.getPropertyName().equals("preferredWidth"))
                        {
                            typeColCurrWidth_ = (int)typeCol.getPreferredWidth();
                        }
                    }
            });
            typeCol.setHeaderRenderer(typeGroup.getHeaderRenderer());
            typeCol.setHeaderValue(null);
            typeGroup.add(typeCol);
            typeGroup.setToolTipText( PROPERTY_COLUMN_TOOLTIP );

            ColumnGroup valueGroup = new ColumnGroup(Localizer.getString("Value"));
            TableColumn valCol = cm.getColumn(3);
            valCol.addPropertyChangeListener(new PropertyChangeListener(){
                    public void propertyChange(PropertyChangeEvent evt){  
                        if(evt.getPropertyName().equals("preferredWidth"))
                        {
                            valueColCurrWidth_ = (int)valCol.getPreferredWidth();
                        }
                    }
            });
            
            cm.getColumn(2).setHeaderRenderer(valueGroup.getHeaderRenderer());
            cm.getColumn(2).setResizable( false );
            cm.getColumn(2).setHeaderValue(null);
            
            valCol.setHeaderRenderer(valueGroup.getHeaderRenderer());
            valCol.setHeaderValue(null);
            valueGroup.add(cm.getColumn(2));
            valueGroup.add(valCol);
            valueGroup.setToolTipText( PROPERTY_COLUMN_TOOLTIP );

            ColumnGroup bindingGroup = new ColumnGroup(Localizer.getString("Binding"));
            TableColumn bindCol = cm.getColumn(6);
            bindCol.addPropertyChangeListener(new PropertyChangeListener(){
                    public void propertyChange(PropertyChangeEvent evt){  
                        if(evt.getPropertyName().equals("preferredWidth"))
                        {
                            bindingColCurrWidth_ = (int)bindCol.getPreferredWidth();
                        }
                    }
            });
            bindCol.setHeaderRenderer(bindingGroup.getHeaderRenderer());
            bindCol.setHeaderValue(null);
            cm.getColumn(4).setHeaderRenderer(bindingGroup.getHeaderRenderer());
            cm.getColumn(4).setResizable( false );
            cm.getColumn(4).setHeaderValue(null);
            cm.getColumn(5).setHeaderRenderer(bindingGroup.getHeaderRenderer());
            cm.getColumn(5).setResizable( false );
            cm.getColumn(5).setHeaderValue(null);
            bindingGroup.add(cm.getColumn(4));
            bindingGroup.add(cm.getColumn(5));
            bindingGroup.add(bindCol);
            bindingGroup.setToolTipText( PROPERTY_COLUMN_TOOLTIP );


            GroupableTableHeader header = (GroupableTableHeader)getTableHeader();
            header.addColumnGroup(nameGroup);
            header.addColumnGroup(typeGroup);
            header.addColumnGroup(valueGroup);
            header.addColumnGroup(bindingGroup);

			header.revalidate();
			
			header.addActionEventListener( new ActionListener()
					{
				public void actionPerformed(ActionEvent e)
				{
					// Only header events without a command are handled. The event ID is the column
					// index that was clicked. Clicking a spacer resets its group's main column: 2
					// resets the value column, and 4 or 5 reset the binding column.
					if( e.getActionCommand() == null )
				    switch (e.getID()) 
					{
					    case 0:
					    	    // Name, type and value reset to the same defaults as the field
					    	    // initialisers: 100, 70 and 120.
					    	    resizeColumn(0, 100);
					    	    nameColCurrWidth_ = (int)nameCol.getPreferredWidth();
					    	    break;
					    case 1:
					    	resizeColumn(1, 70);
					    	typeColCurrWidth_ = (int)typeCol.getPreferredWidth();
					    	break;
					    case 3:
					    case 2:
					    	resizeColumn(3, 120);
					    	valueColCurrWidth_ = (int)valCol.getPreferredWidth();
					    	break;
                        case 4:
                        case 5:
                        case 6:
                            // there is only one binding column, so it takes
                            // the remaining width dynamically
                            int borderOffest = 5;
                            int scrollbarOffest = 0;
                            if (scrollPane_.getVerticalScrollBar().isShowing())
                                scrollbarOffest = 
                                    (int)(scrollPane_.getVerticalScrollBar().getWidth());
                            
                            // The binding column fills the remaining width. For example, a 600px
                            // pane with no scrollbar gives 600 - (5 + 17 + 34 + 34 + 100 + 70 +
                            // 120) = 220.
                            int minBindingColWidth = controlPropPane_.getWidth() -
                                (   borderOffest + scrollbarOffest + 
                                    17 + 34 + 34 +   // for the fixed columns
                                    nameColCurrWidth_ + typeColCurrWidth_ + valueColCurrWidth_ );
                            // make sure the binding Col is not resized to be too small
                            if ( minBindingColWidth < 40 )
                                minBindingColWidth = 40;
                            resizeColumn(6, minBindingColWidth);
                            bindingColCurrWidth_ = (int)bindCol.getPreferredWidth();
                    	    break;
					    }
				    
				}
		});

			if (bean_ instanceof BaseROI)
			{
				BaseROI roi = (BaseROI)bean_;
				// ROI beans report changes directly, so the table can refresh when the ROI is
				// edited elsewhere.
				roi.addPropertyChangeListener(this);
			}

            // Registers this table as the control's single change listener, replacing any earlier
            // table.
            control_.setControlChangeListener(this);

            setupTableRows();

            // Selects the first row. This assumes at least one property produced a row.
            setRowSelectionInterval(0, 0);

            revalidate();

        }

    }

}
