package cpm;

import common.CommonFileFilter;
import common.ConsoleUtils;
import common.OEMResources;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.event.ActionListener;
import java.beans.DefaultPersistenceDelegate;
import java.beans.ExceptionListener;
import java.beans.PersistenceDelegate;
import java.beans.PropertyChangeListener;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;
import prinerio.GroupControlListener;
import prinerio.RestrictedBean;
import velrino.ScrollingContainer;

class MainToolBar extends JPanel implements ActionListener, NotificationListener, ClipboardOwner, PropertyChangeListener 
{    
	private CpmFrame frame_;
	private Notifier notifier_;
	private CpmPreferences cpmPreferences_;
	private ControlPanel currentControlPanel_; // current control panel document
	private Control[] pastingTemplateControls_;
	private boolean snapToGrid_;
	
	private boolean f1ButtonClicked_;
	private HelpLookup helpLookup_;
	
	public void handleOpenTemplate()
	{
		ControlPanelApp app = frame_.getControlPanelApp();
		if (app != null) {
			
			JFileChooser fileChooser = new JFileChooser(cpmPreferences_.getTemplateBrowsePath());
			FileFilter filter = new CommonFileFilter(OEMResources.getStringArray("CPM_Template_File_Extensions"), OEMResources.getString("CPM_Template_File_Description"));
			fileChooser.addChoosableFileFilter(filter);
			fileChooser.setAcceptAllFileFilterUsed(false);
			fileChooser.setDialogTitle(Localizer.getString("Load_Template"));  
			fileChooser.setApproveButtonText(Localizer.getString("Add"));
			
			File file = null;
			int returnVal =  fileChooser.showOpenDialog(frame_);						
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				file = (File)fileChooser.getSelectedFile();	
				cpmPreferences_.setTemplateBrowsePath(fileChooser.getCurrentDirectory().getPath());
								
				if (file.exists()) {
					try {
						pasteControlsFromTemplate(file, true);
					}
					catch(Throwable th) {
						ConsoleUtils.viewError(th, Localizer.getString("Error_Title")); 
					}				
				}
			}
		}
	}
	
	public boolean handleSaveTemplate() 
	{
		boolean doSave = false;
		File file = null;
		
		notifier_.fireNotification(79, this, Boolean.valueOf(true));  // force an update of control panel's permissions
		ControlPanelApp app = frame_.getControlPanelApp();
		
		if (app != null && currentControlPanel_ != null) {
			int count = currentControlPanel_.getSelectedControlCount();
			if (count > 0) {
				// Ask the user for a file name
				file = selectSaveTemplateFile(Localizer.getString("Save_Control_Template"));
				if (file != null) {
					try {
						// Clone the selected controls before writing them out
						Control[] templateControls = cloneSelectedControls();
						if (templateControls != null) {
							copySelectedControlsToTemplate(file, templateControls);
							doSave = true;
						}
						else 
							ConsoleUtils.viewError(new Throwable(), Localizer.getString("Error_Title"));
					}
					catch(Exception e) {
						ConsoleUtils.viewError(e.getCause(), Localizer.getString("Error_Title"));							
					}
			    }
			}
		}
		notifier_.fireNotification(79, this, Boolean.valueOf(false));  // finished with an update of control panel's permissions	
		return doSave;
	}
		
	private File selectSaveTemplateFile(String title)
	{
		File file = null;
		boolean doSave = true;
		boolean filePicked = false;		
		String[] extensions = OEMResources.getStringArray("CPM_Template_File_Extensions");
		String description = OEMResources.getString("CPM_Template_File_Description");
		
		try {
			while (filePicked == false) {
				JFileChooser fileChooser = new JFileChooser(cpmPreferences_.getTemplateBrowsePath());
				FileFilter filter = new CommonFileFilter(extensions, description);
				fileChooser.addChoosableFileFilter(filter);
				fileChooser.setAcceptAllFileFilterUsed(false);
				fileChooser.setDialogTitle(title);  
				
				int returnVal = fileChooser.showSaveDialog(frame_);
				if (returnVal == JFileChooser.APPROVE_OPTION) {
					file = (File)fileChooser.getSelectedFile();	
					
					// Check that the filename consists of correct characters
					if (isValidFileName(file.getName()) == false) {
						StringBuilder sb = new StringBuilder(file.getName());
						sb.append(" - "); sb.append(Localizer.getString("File_Name_Error_Message"));
						JOptionPane.showMessageDialog(frame_, sb.toString(), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE );
						file = null;
						doSave = false;
						break;
					}					
					
					// If there isn't a file extension, append the default template extension
					String path = file.getPath();
					if (path != null) {
						String extension = ConsoleUtils.getExtension(file);
						if (extension != null) {
							// There is a file extension, but is it among valid template file extensions?
							boolean valid = false;
							for (int i = 0; i < extensions.length; i++) {
								if (extension.equalsIgnoreCase(extensions[i])) {
									valid = true;
									break;
								}
							}
							if (valid == false) 
								extension = null;//file type not recognized									
						}
						if (extension == null) { 
							// Either there is no file extension or a wrong one
							StringBuilder sb = new StringBuilder(file.getParent());
							sb.append(System.getProperty("file.separator"));
							sb.append(ConsoleUtils.getNameWOExtension(path));
							sb.append("."); sb.append(extensions[0]);							
							file = new File(sb.toString());
						}
					}
					
					cpmPreferences_.setTemplateBrowsePath(fileChooser.getCurrentDirectory().getPath());
									
					if (file.exists()) {
						int selectedValue = JOptionPane.showConfirmDialog(frame_, Localizer.getString("File_Exists_Warning_Message"),
								Localizer.getString("Note_Title"), JOptionPane.YES_NO_OPTION); 			
						if (selectedValue != JOptionPane.YES_OPTION) 
							continue;	// returns user to file chooser
					}
					
			 		if (!file.exists() || file.canWrite()) {
						filePicked = true;  // this will exit loop
	                }
					else {
						int selectedValue = JOptionPane.showConfirmDialog(frame_, Localizer.getString("Read_Only_File_Error_Message"), 
                                Localizer.getString("Note_Title"),
                                JOptionPane.OK_CANCEL_OPTION);   
						if (selectedValue != JOptionPane.OK_OPTION) {
							doSave = false;
							break;
						}
                    }
				}
				else {
					doSave = false;
					break;
				}
			}
			if (file == null)
				doSave = false;
			else if (file.exists() && !file.canWrite()) {
			    JOptionPane.showMessageDialog(null, Localizer.getString("Read_Only_File_Error_Message2"), 
						Localizer.getString("Note_Title"), JOptionPane.PLAIN_MESSAGE);
				doSave = false;
			}				
		}
		catch(Throwable t) {			
			String errorTitle = Localizer.getString("Error_Title");
			ConsoleUtils.viewError(t, errorTitle);				
			doSave = false;
		}				
		if (doSave == false)
			file = null;
		return file;
	}
	
	public void handleHelp()
	{
		try {   
			Thread t = new Thread(new Runnable()
			{
				public void run()
				{
					if (f1ButtonClicked_) {
						helpLookup_.goToBookmark();
						f1ButtonClicked_ = false;
					}
					else {
						helpLookup_.goToFirstPage();
					}
				}
			});
			t.start();
		}
		catch (Exception e) {
			String helpMissingTitle = Localizer.getString("Help_Missing_Title");
			JOptionPane.showMessageDialog(null, e.getMessage(), helpMissingTitle, JOptionPane.ERROR_MESSAGE);
		}
	} 
	
	Control[] cloneSelectedControls()
	{		
		if (currentControlPanel_ == null) 
			return null;
		int count = currentControlPanel_.getSelectedControlCount();
		if (count == 0) 
			return null;
		
		Control[] selectedControls = new Control[count];
		currentControlPanel_.getSelectedControls(selectedControls, 0);			
		boolean updatedControlCount = false;
		
		// Pick up any scrolling or group beans, need special logic if container not fully selected			
		for (int i = 0; i < selectedControls.length; i++) {
			Object bean = selectedControls[i].getBean();
			
			if (bean instanceof ScrollingContainer) {
				Control scrollingControl = selectedControls[i];
				Control[] containedControls = scrollingControl.getContainedControls();
				ArrayList selectedScrollingBeans = new ArrayList();
				
				for (int j = 0; j < containedControls.length; j++) {
					if (containedControls[j].isSelected())
						selectedScrollingBeans.add(containedControls[j].getBean());
				}
				ArrayList selectedPairedBeans = ((ScrollingContainer) bean).fetchLocalCopiedBeans(selectedScrollingBeans);
				
				// Are any *paired* beans within a container NOT selected?
				int size = selectedPairedBeans.size();
				if (size != selectedScrollingBeans.size()) {
					for (int j = 0; j < size; j++) {
   					    Object pairedBean = selectedPairedBeans.get(j);   					    
						if (!selectedScrollingBeans.contains(pairedBean)) {							
							Control foundControl = scrollingControl.findContainedControlRecursive(pairedBean);							
							if (foundControl != null && !foundControl.isSelected()) {
								foundControl.setSelected(true);
								count++;
								updatedControlCount = true;
							}
						}
					}
				}
			}
			if (bean instanceof GroupControlListener) {

				int prevCount = count;				
				count += findAndSelectSubControls(selectedControls[i]);
				
				if (prevCount < count) {
					updatedControlCount = true;
				}
			}
		}
		
		if (updatedControlCount) {
			// Re-read selected controls
			selectedControls = new Control[count];					
			currentControlPanel_.getSelectedControls(selectedControls, 0);			
		}
				
		// Clone selected beans, properties, targets, links... pack into template
		Hashtable<Control,Control> oldNewControls = new Hashtable<Control,Control>();
		Control[] clonedControls = new Control[count];

		for (int i = 0; i < count; i++) {
			Control copiedControl;
			Control selectedControl = selectedControls[i];
			
			// Clone controls
			try {
				copiedControl = (Control)selectedControl.clone();
			}
			catch(Exception ex) {
				copiedControl = null;
			}
			if (copiedControl == null)
				return (null);
			clonedControls[i] = copiedControl;
			oldNewControls.put(selectedControl, copiedControl);
		}

		// Resolve links to cloned controls and beans
		Hashtable<Object,Object> oldNewTargets = StaticUtilities.expandAllTargets(oldNewControls);
		for (int i = 0; i < count; i++) {
			Control control = clonedControls[i];
			control.redirectParents(oldNewControls);
			control.redirectEventHookups(oldNewTargets);
			control.redirectPropertyHookups(oldNewTargets);
			control.redirectPPTPropertyHookups(oldNewTargets);
			control.redirectPatchPropertyHookups(oldNewTargets);
		}
		return clonedControls;
	}
	
	private int findAndSelectSubControls(Control parentControl)
	{
		int count = 0;		
		Control[] childControls = parentControl.getAllControls();
		
		for (int j = 0; j < childControls.length; j++) {
			Control foundControl = (Control)childControls[j];
			if (foundControl == null) continue;
			
			if (!foundControl.isSelected()) {
				foundControl.setSelected(true);				
				count++;
			}
		}
		return count;
	}
	
    void copySelectedControlsToTemplate(File templateFile, Control[] templateControls) throws Exception
    {	    	
    	// Prepare the selected controls for persistence
		CPAppEnvironment env = new CPAppEnvironment(frame_, notifier_, false);
		int count = templateControls.length;
		for (int i = 0; i < count; ++i) {
			Control control = templateControls[i];
			control.beginSerialization(env);
		}
		
		// Create a temp file for writing
		File parentDir = templateFile.getParentFile();
		File temporaryFile = File.createTempFile("file", ".tmp", parentDir);

		ControlTemplate template = new ControlTemplate(templateControls);		
	    
		ClassLoader classLoader = BeanPalette.getClassLoader();
		Thread thread = Thread.currentThread();
		ClassLoader originalCL = thread.getContextClassLoader();
		thread.setContextClassLoader(classLoader);
		
	    // Save objects to temp file
		FileOutputStream fos = new FileOutputStream(temporaryFile);
		BufferedOutputStream bos = new BufferedOutputStream(fos);
		XMLEncoder encoder = new XMLEncoder(bos);
		encoder.setExceptionListener(new ExceptionListener() {
			public void exceptionThrown(Exception exception) {
				ConsoleUtils.viewError(exception, Localizer.getString("Error_Title")); 
			}
		});
		// Define persistence delegates for common classes
		setCommonPersistenceDelegates(encoder);			
		ControlTemplatePD ctPD = new ControlTemplatePD();
		encoder.setPersistenceDelegate(ControlTemplate.class, ctPD);
		
		// Define persistence delegates for controls		
		DefaultBeanPersistenceDelegate dBeanPD = new DefaultBeanPersistenceDelegate();
		
		for (int i = 0; i < templateControls.length; i++) {
			// Beans that would get the default delegate use the bean delegate instead			
			PersistenceDelegate pd = encoder.getPersistenceDelegate(templateControls[i].getBean().getClass());
			if (DefaultPersistenceDelegate.class.isInstance(pd))
				encoder.setPersistenceDelegate(templateControls[i].getBean().getClass(), dBeanPD);		    
		}
		
		// Write the objects to XML
		Integer version = new Integer(3);
		encoder.writeObject(version);
		encoder.writeObject(null);
		encoder.writeObject(template); 
		encoder.writeObject(null);
		encoder.close();
		
		bos.close();
		fos.close();			
		
		thread.setContextClassLoader(originalCL);
		
		boolean success = templateFile.delete();
		success = temporaryFile.renameTo(templateFile);

		// Let go of controls, they've been transfered to the template
		for (int i = 0; i < count; i++) {
			Control control = templateControls[i];
			control.endSerialization(env);
			control.destruct();
		}
		return;	    	
    }
    
    void pasteControlsFromTemplate(File templateFile, boolean movable) throws Exception
    {	    	    	
    	if (currentControlPanel_ == null)
    		return;
    	
		notifier_.fireNotification(79, this, Boolean.valueOf(true));  // force an update of control panel's permissions  
		ClassLoader classLoader = BeanPalette.getClassLoader();
		Thread thread = Thread.currentThread();
		ClassLoader originalCL = thread.getContextClassLoader();
		thread.setContextClassLoader(classLoader);		
		
        // Restore objects from template
		FileInputStream fis = new FileInputStream(templateFile);
		BufferedInputStream bis = new BufferedInputStream(fis);			
		ExceptionListener el = new ExceptionListener() {
			public void exceptionThrown(Exception exception) {
			}
		};

		frame_.showWaitDisplay(true);
		XMLDecoder decoder = new XMLDecoder(bis, this, el);							
						
		// Read the saved template format version and decode accordingly
		String name;
		ControlTemplate template = null;		
			
		Integer version = (Integer)decoder.readObject();
		switch (version.intValue()) {
		  case 1:
			template = (ControlTemplate)decoder.readObject();
			pastingTemplateControls_ = new Control[template.getNumControls()];
			pastingTemplateControls_ = template.getControls();
			break;
		  case 2:
		    name = (String)decoder.readObject();
			template = (ControlTemplate)decoder.readObject();
			pastingTemplateControls_ = new Control[template.getNumControls()];
			pastingTemplateControls_ = template.getControls();
          	break;
		  case 3:
		    name = (String)decoder.readObject();
			template = (ControlTemplate)decoder.readObject();
			pastingTemplateControls_ = new Control[template.getNumControls()];
			pastingTemplateControls_ = template.getControls();
            decoder.readObject();  // eat trailing null
	   	    break;
		}

		decoder.close();
		
		bis.close();
		fis.close();
		
		thread.setContextClassLoader(originalCL);
	    
		// paste the controls from the file
		if (pastingTemplateControls_ != null && pastingTemplateControls_.length > 0) {
			boolean okToPaste = true;
			
			// Disallow paste of top-level restricted beans when not movable
			if (movable == false) {
				for (int i = 0; i < pastingTemplateControls_.length; i++) {
					if (pastingTemplateControls_[i].getParentControl() == null) {
						if (pastingTemplateControls_[i].getBean() instanceof RestrictedBean) {
							okToPaste = false;
							break;
						}
					}
				}
			}
			
			if (okToPaste) {
				// we're going to move a control, so save and turn off grid
				snapToGrid_ = cpmPreferences_.getUseGrid();
				cpmPreferences_.setUseGrid(false);
					
				// Perform post-persistence actions
				CPAppEnvironment env = new CPAppEnvironment(frame_, notifier_, false);
				for (int i = 0; i < pastingTemplateControls_.length; i++) {
					Control control = pastingTemplateControls_[i];
					control.pastedFromStorage(env);
				}
				pasteControls(pastingTemplateControls_, movable);
			}
			else {
				SwingUtilities.invokeLater(new Runnable() {				
					public void run() {		
					    JOptionPane.showMessageDialog(frame_, 
								Localizer.getString("Open_Restricted_Template_Error_Message"), 
								Localizer.getString("Add_Template_Error_Message"), JOptionPane.ERROR_MESSAGE);																																
					}
				});
			}
		}
		
		// Clean up
		notifier_.fireNotification(79, this, Boolean.valueOf(false));  // finished with an update of control panel's permissions  
		frame_.showWaitDisplay(false);
    }
}
