package cpm;

import bsh.Interpreter;

import common.ConsoleUtils;

import talralin.DataPatch;
import talralin.ImpactConnector;
import talralin.MethodPatch;

import java.awt.Component;
import java.beans.BeanInfo;
import java.beans.Beans;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JOptionPane;

import prinerio.PPTBeanInfo;
import prinerio.PrineRio;
import prinerio.PPTIntrospector;

/**
 * A singleton object which provides scripting interface to components of the
 * bean interaction framework - methods of ImpactConnectors in an open
 * ControlPanelApp.
 */
public class CPMScriptor
{

    private static CPMScriptor scriptor_;
    private ControlPanelApp openApp_;
    private Component parentFrame_;


    private CPMScriptor()
    {
    }

    public static CPMScriptor getCPMScriptor()
    {
        // Lazy creation is not synchronized, so the first call should come from a single thread.
        if(scriptor_ == null)
        {
            scriptor_ = new CPMScriptor();
        }
        return scriptor_;
    }

    /**
     * The GUI layer locale default locale setting.
     *
     * @return Locale The default locale setting for GUI.
     */
    public Locale getDefaultLocale()
    {
        return(Localizer.getLocale());
    }

    /**
     * Retrieve resource bundle with the given base name for the passed locale.
     *
     * @param base_name Resource bundle's base name.
     * @param locale Locale for which the bundle should be retrieved.
     * @return Designated resource bundle.
     * @throws MissingResourceException If no resource bundle accessible through
     * the resource bundle framework has the given base name and locale.
     */
    public ResourceBundle getResourceBundle(String base_name, Locale locale) throws MissingResourceException
    {
        return(ResourceBundle.getBundle(base_name, locale));
    }

    /**
     * Retrieve string resource with the given base name and key localized for
     * the passed locale.
     *
     * @param base_name Resource bundle's base name.
     * @param locale Locale for which the resource should be retrieved.
     * @param key Resource identifier.
     * @return Designated resource.
     * @throws MissingResourceException If no resource bundle accessible through
     * the resource bundle framework has the given base name and locale or if
     * the retrieved bundle doesn't have the given key.
     */
    public String getResourceKey(String base_name, Locale locale, String key) throws MissingResourceException
    {
        ResourceBundle bundle = ResourceBundle.getBundle(base_name, locale);
        return(bundle.getString(key));
    }

    /**
     * Tells the Scriptor the ControlPanelApp it is scripting.
     *
     * @param app
     */
    public void setControlPanelApp(ControlPanelApp app)
    {
        openApp_ = app;
    }

    /**
     * Tells the Scriptor the parent Frame of the scripted ControlPanelApp
     * window
     *
     * @param parent
     */
    public void setParentFrame(Component parent)
    {
        parentFrame_ = parent;
    }

    /**
     * Displays an information message dialog with the passed message.
     *
     * @param message
     */
    public void displayPrompt(String message)
    {
        JOptionPane.showMessageDialog(parentFrame_, message, Localizer.getString("Script_Execution_Message"), JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * "Sleeps" for the passed number of milliseconds
     *
     * @param milliseconds The number of milliseconds to sleep.
     */
    public void sleep(int milliseconds)
    {
        try
        {
            // Interruption and a negative duration are both swallowed, so the sleep may end early
            // or not happen at all without any signal to the script.
            Thread.sleep(milliseconds);
        } catch(Exception e)
        {
        }
    }

    /**
     * exexutes a method (a Method commponent or ImpactConnector method).
     *
     * @param methodPath
     * @return A status value. True if method executed successfully, false if an
     * exception occurred.
     */
    public boolean executeMethod(String methodPath)
    {
        Method methodMethod;
        Object[] methodargs;
        boolean successful = false;
        MethodPatch methodPatch;
        Control foundControl = findControl(methodPath);

        if(null == foundControl)
        {
            return(false);
        }

        String methodName = findMethodName(methodPath);
        // A colon in the path means the name is a MethodPatch alias on an ImpactConnector rather
        // than a bean method display name.
        if(isPatch(methodPath))
        {
            methodPatch = methodPatchFromMethodName(foundControl.getBean(), methodName);
            if(methodPatch != null)
            {
                try
                {
                    methodPatch.execute();
                    successful = true;
                } catch(Exception e)
                {
                }
            }
        }
        else
        {
            methodMethod = methodFromMethodName(foundControl.getBean(), methodName);
            if(methodMethod != null)
            {
                // Only no-argument methods can be called from a script path. A method that needs
                // parameters fails inside invoke and is reported as false.
                methodargs = new Object[0];
                try
                {
                    methodMethod.invoke(foundControl.getBean(), methodargs);
                    successful = true;
                } catch(Exception e)
                {
                }
            }
        }
        return(successful);
    }

    /**
     * Sets a property of bean represented by an ImpactContronl or its property
     * ImpactConnector. The value is always interpretted as an Object.
     *
     * @param propPath
     * @param value
     * @return A status value. True if set method executed successfully, false
     * if an exception occurred.
     */
    public boolean setProperty(String propPath, Object value)
    {
        Method propMethod;
        Object[] setargs;
        Class[] params;
        boolean successful = false;
        Object inst;

        Control foundControl = findControl(propPath);

        if(null == foundControl)
        {
            return(false);
        }

        String propName = findPropertyName(propPath);

        PropertyDescriptor pds2 = descriptorFromPropertyName(foundControl.getBean(), propName);
        if(null == pds2)
        {
            return(false);
        }

        propMethod = pds2.getWriteMethod();

        if(null == propMethod)
        {
            return(false);
        }
        // The write method may belong to an object other than the bean itself, for example a patch
        // target. Invoking on the bean directly could therefore hit the wrong receiver.
        inst = PrineRio.instanceForProperty(foundControl.getBean(), pds2);

        params = propMethod.getParameterTypes();
        // The write method of a PropertyDescriptor takes exactly one parameter, so params[0] is
        // the value type.
        if(params[0] != null)
        {

            // The value is passed through unconverted. A type mismatch surfaces as an invoke
            // exception and a false return.
            setargs = new Object[] {value};

            try
            {
                propMethod.invoke(inst, setargs);
                successful = true;
            } catch(Exception e)
            {
            }
        }

        return(successful);
    }

    /**
     * Sets a property of bean represented by an ImpactContronl or its property
     * ImpactConnector. The value is always interpretted as a String.
     *
     * @param propPath
     * @param value
     * @return A status value. True if method executed successfully, false if an
     * exception occurred.
     */
    public boolean setProperty(String propPath, String value)
    {
        Method propMethod;
        Object[] setargs;
        Class[] params;
        boolean successful = false;
        Object inst;

        if(null == value)
        {
            // A null String is forwarded to the Object overload. The cast is needed so the call
            // does not recurse into this method.
            return(setProperty(propPath, (Object) null));
        }

        Control foundControl = findControl(propPath);

        if(null == foundControl)
        {
            return(false);
        }

        String propName = findPropertyName(propPath);

        PropertyDescriptor pds2 = descriptorFromPropertyName(foundControl.getBean(), propName);
        if(null == pds2)
        {
            return(false);
        }

        propMethod = pds2.getWriteMethod();

        if(null == propMethod)
        {
            return(false);
        }
        inst = PrineRio.instanceForProperty(foundControl.getBean(), pds2);

        setargs = null;
        params = propMethod.getParameterTypes();
        // Only boolean, int, double, String and Object setters are supported. For any other
        // parameter type setargs stays null and false is returned without calling the setter.
        if(params[0] != null)
        {
            if(params[0] == boolean.class)
            {
                // A string that is neither "true" nor "false" in any case yields null. Invoking a
                // primitive boolean setter with null then throws, so the call returns false.
                Boolean typedValue = getBoolean(value);
                setargs = new Object[] {typedValue};
            }
            else if(params[0] == int.class)
            {
                // An unparsable number gives null, which likewise fails on the primitive setter
                // and makes the method return false.
                Integer typedValue = getInteger(value);
                setargs = new Object[] {typedValue};
            }
            else if(params[0] == double.class)
            {
                Double typedValue = getDouble(value);
                setargs = new Object[] {typedValue};
            }
            else if(params[0] == String.class)
            {
                setargs = new Object[] {value};
            }
            else if(params[0] == Object.class)
            {
                setargs = new Object[] {value};
            }
        }

        if(setargs != null)
        {
            try
            {
                propMethod.invoke(inst, setargs);
                successful = true;
            } catch(Exception e)
            {
            }
        }

        return(successful);
    }

    /**
     * Locates the Control whose name matches the passed String.
     *
     * @param path
     * @return The Control or null if no matching Control was found.
     */
    private Control findControl(String path)
    {
        if(null == openApp_)
        {
            return(null);
        }
        ArrayList<String> controlNames;
        int i;
        int numControls;
        StringTokenizer st;
        Control foundControl = null;

        ControlPanel[] panels;
        String controlPanelName;
        int indexOfControl;

        // Path grammar: "Panel.Control[.Sub...]:patchName" addresses a patch, with every
        // dot-separated token before the colon naming the panel and nested controls. Without a
        // colon, as in "Panel.Control.prop", the last token is the member name and only the tokens
        // before it are collected.
        controlNames = new ArrayList<>();
        try
        {
            if(path.indexOf(":") != -1)
            {
                String newPath = path.substring(0, path.indexOf(":"));
                st = new StringTokenizer(newPath, ".");
                numControls = st.countTokens();
                for(i = 0;i < numControls;i++)
                {
                    controlNames.add(st.nextToken().trim());
                }
            }
            else
            {
                st = new StringTokenizer(path, ".");
                // The last token is the property or method name, not a control, so it is excluded.
                // For "Panel.Knob.value" the three tokens give the control names "Panel" and
                // "Knob".
                numControls = st.countTokens() - 1;
                for(i = 0;i < numControls;i++)
                {
                    controlNames.add(st.nextToken().trim());
                }
            }
            panels = openApp_.getControlPanels();

            indexOfControl = 0;
            // The first collected name is always matched against a panel name. A path with no
            // control part leaves the list empty, so get(0) throws and the catch below turns this
            // into a null result.
            controlPanelName = controlNames.get(indexOfControl);
            for(i = 0;i < panels.length;i++)
            {
                if(panels[i].getName().equals(controlPanelName))
                {
                    // The whole name list and the starting index are handed to the panel so it can
                    // resolve the remaining names. Only the first panel with a matching name is
                    // searched.
                    foundControl = panels[i].findControl(controlNames, indexOfControl);
                    break;
                }
            }
        } catch(Exception e)
        {
        }

        return(foundControl);
    }

    String findPropertyName(String path)
    {
        String propName = null;

        try
        {
            if(path.indexOf(":") != -1)
            {
                // Everything after the first colon is the name, so "P.C:alias" yields "alias". A
                // name that itself contains a colon is kept whole.
                propName = path.substring(path.indexOf(":") + 1);
            }
            else
            {
                // With no dot, lastIndexOf gives -1 and the whole path becomes the name.
                propName = path.substring(path.lastIndexOf(".") + 1);
            }
        } catch(Exception e)
        {
        }

        // If path is null, propName stays null and trim() throws a NullPointerException out of
        // this method, since the catch above covers only the substring calls.
        return(propName.trim());
    }

    String findMethodName(String path)
    {
        String methodName = null;

        try
        {
            if(path.indexOf(":") != -1)
            {
                methodName = path.substring(path.indexOf(":") + 1);
            }
            else
            {
                methodName = path.substring(path.lastIndexOf(".") + 1);
            }
        } catch(Exception e)
        {
        }

        return(methodName.trim());
    }

    boolean isPatch(String path)
    {
        return(path.indexOf(":") != -1);
    }

    /**
     * Returns a property of bean represented by an ImpactContronl or its
     * property ImpactConnector.
     *
     * @param propPath
     * @return The property as a String or null if the property didn't resolve
     * or couldn't be stringified.
     */
    public String getProperty(String propPath)
    {
        String retValue = null;
        // Values of any type other than Boolean, Integer, Double or String are reported as null,
        // even when the property resolved.
        Object value = getPropertyObject(propPath);
        if(value != null)
        {
            if(value instanceof Boolean)
            {
                retValue = ((Boolean) value).toString();
            }
            else if(value instanceof Integer)
            {
                retValue = ((Integer) value).toString();
            }
            else if(value instanceof Double)
            {
                retValue = ((Double) value).toString();
            }
            else if(value instanceof String)
            {
                retValue = (String) value;
            }
        }
        return(retValue);
    }

    /**
     * Returns a property of bean represented by an ImpactContronl or its
     * property ImpactConnector.
     *
     * @param propPath
     * @return The property or null if the property didn't resolve.
     */
    public Object getPropertyObject(String propPath)
    {

        Method propMethod;
        Object[] getargs;
        Object retValue = null;
        Object inst;

        Control foundControl = findControl(propPath);
        String propName = findPropertyName(propPath);
        if(foundControl == null || propName == null)
        {
            return(retValue);
        }

        PropertyDescriptor pds2 = descriptorFromPropertyName(foundControl.getBean(), propName);
        if(null == pds2)
        {
            return(retValue);
        }

        inst = PrineRio.instanceForProperty(foundControl.getBean(), pds2);
        propMethod = pds2.getReadMethod();
        if(propMethod != null)
        {
            getargs = new Object[0];
            try
            {
                retValue = propMethod.invoke(inst, getargs);
            } catch(Exception e)
            {
                return(null);
            }
        }

        return(retValue);
    }

    public boolean loadAndExecuteScript(String scriptPath)
    {

        boolean successful = true;

        try
        {
            File scriptFile = new File(scriptPath);
            if(!scriptFile.exists() || !isScriptFile(scriptFile))
            {
                JOptionPane.showMessageDialog(parentFrame_, Localizer.getString("Invalid_Script_File"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                successful = false;
            }
            else
            {
                Interpreter i = new Interpreter();

                try
                {
                    // The singleton is exposed to every script under the name "Scriptor". This
                    // reference is the instance held by getCPMScriptor, so it is set only if that
                    // method has been called before.
                    i.set("Scriptor", scriptor_);
                    i.source(scriptPath);
                } catch(Exception e)
                {
                    StringBuilder sb = new StringBuilder(Localizer.getString("Script_Execution_Error"));
                    sb.append("\n");
                    sb.append(e.getMessage());
                    JOptionPane.showMessageDialog(parentFrame_, sb.toString(), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                    successful = false;
                }
            }
        } catch(Exception e)
        {
            successful = false;
        }
        return(successful);
    }

    public boolean isScriptFile(File f)
    {
        boolean scriptFile = false;
        String ext = null;
        try
        {
            String s = f.getName();
            int i = s.lastIndexOf('.');

            // A dot at index 0, as in ".bsh", or a trailing dot does not count as an extension.
            // The check is case-insensitive, so "RUN.BSH" is accepted.
            if(i > 0 && i < s.length() - 1)
            {
                ext = s.substring(i + 1).toLowerCase();
                if(ext.equals("bsh"))
                {
                    scriptFile = true;
                }
            }
        } catch(Exception e)
        {
        }
        return(scriptFile);
    }

    /**
     * Returns the PPTIntrospector defined MethodPatch in the passed bean with
     * the given alias
     */
    private MethodPatch methodPatchFromMethodName(Object bean, String methodName)
    {
        MethodPatch foundMethodPatch;
        Vector patches;
        MethodPatch patch;
        ImpactConnector icBean;

        foundMethodPatch = null;
        if(Beans.isInstanceOf(bean, ImpactConnector.class))
        {
            icBean = (ImpactConnector) bean;
            patches = icBean.getMethodPatchList();
            // The search runs from the end of the list, so when several patches share an alias the
            // last one added wins.
            for(int i = patches.size() - 1;i >= 0;i--)
            {
                patch = (MethodPatch) patches.get(i);
                if(methodName.equals(patch.getUserAliasName()))
                {
                    foundMethodPatch = patch;
                    break;
                }
            }
        }
        return(foundMethodPatch);
    }

    /**
     * Returns the PPTIntrospector defined Method in the passed bean with the
     * given alias
     */
    private Method methodFromMethodName(Object bean, String methodName)
    {
        Method foundMethod;
        MethodDescriptor[] mds = null;
        BeanInfo bi;

        foundMethod = null;
        try
        {
            bi = PPTIntrospector.getBeanInfo(bean.getClass());
            if(bi instanceof PPTBeanInfo)
            {
                PPTBeanInfo pptbi = (PPTBeanInfo) bi;
                // The instance is set before descriptors are read, since the descriptors may
                // depend on that particular bean.
                pptbi.setBeanInstance(bean);
                mds = pptbi.getPPTMethodDescriptors();
            }
            else
            {
                mds = bi.getMethodDescriptors();
            }

            for(int i = 0;i < mds.length;i++)
            {
                // There is no break here, so if several methods share a display name the last
                // matching descriptor is returned.
                if(mds[i].getDisplayName().trim().equals(methodName))
                {
                    foundMethod = mds[i].getMethod();
                }
            }
        } catch(Exception e)
        {
        }
        return(foundMethod);
    }

    /**
     * Returns the PPTIntrospector defined PropertyDescriptor of the passed bean
     * with the given alias
     */
    private PropertyDescriptor descriptorFromPropertyName(Object bean, String propertyName)
    {
        PropertyDescriptor[] pds = null;
        PropertyDescriptor propDescriptor = null;
        BeanInfo bi;

        try
        {
            bi = PPTIntrospector.getBeanInfo(bean.getClass());
            if(bi instanceof PPTBeanInfo)
            {
                PPTBeanInfo pptbi = (PPTBeanInfo) bi;
                pptbi.setBeanInstance(bean);
                pds = pptbi.getPPTPropertyDescriptors();
            }
            else
            {
                pds = bi.getPropertyDescriptors();
            }
            for(int i = 0;i < pds.length;i++)
            {
                // Regular bean properties are checked first. Set-data patches come next and
                // get-data patches last, so a plain property shadows a patch with the same display
                // name.
                if(pds[i].getDisplayName().trim().equals(propertyName))
                {
                    propDescriptor = pds[i];
                    break;
                }
            }

            if(propDescriptor == null && Beans.isInstanceOf(bean, ImpactConnector.class))
            {
                ImpactConnector icBean = (ImpactConnector) bean;
                Vector patches = icBean.getSetDataPatchList();

                // Searched from newest to oldest, so the most recently added patch with a matching
                // name is chosen.
                for(int i = patches.size() - 1;i >= 0;i--)
                {
                    DataPatch patch = (DataPatch) patches.get(i);
                    PropertyDescriptor prop = patch.getPropertyDescriptor();
                    if(propertyName.equals(prop.getDisplayName().trim()))
                    {
                        propDescriptor = prop;
                        break;
                    }
                }
            }

            if(propDescriptor == null && Beans.isInstanceOf(bean, ImpactConnector.class))
            {
                ImpactConnector icBean = (ImpactConnector) bean;
                Vector patches = icBean.getGetDataPatchList();
                for(int i = patches.size() - 1;i >= 0;i--)
                {
                    DataPatch patch = (DataPatch) patches.get(i);
                    PropertyDescriptor prop = patch.getPropertyDescriptor();
                    if(propertyName.equals(prop.getDisplayName().trim()))
                    {
                        propDescriptor = prop;
                        break;
                    }
                }
            }
        } catch(Exception e)
        {
        }
        return(propDescriptor);
    }

    private Boolean getBoolean(String value)
    {
        if(null == value)
        {
            return(null);
        }
        Boolean retValue = null;
        if(value.equalsIgnoreCase("true"))
        {
            retValue = new Boolean(true);
        }
        else if(value.equalsIgnoreCase("false"))
        {
            retValue = new Boolean(false);
        }
        return(retValue);
    }

    private Integer getInteger(String value)
    {
        if(null == value)
        {
            return(null);
        }
        Integer retValue = null;
        ConsoleUtils consoleUtils = ConsoleUtils.getInstance();
        Number number = consoleUtils.getNumberFromText(value, true);
        if(number != null)
        {
            // The parsed number is truncated toward zero by intValue, so "3.9" becomes 3 when the
            // parser returns a non-integer Number.
            retValue = new Integer(number.intValue());
        }
        return(retValue);
    }

    private Double getDouble(String value)
    {
        if(null == value)
        {
            return(null);
        }
        Double retValue = null;
        ConsoleUtils consoleUtils = ConsoleUtils.getInstance();
        Number number = consoleUtils.getNumberFromText(value, false);
        if(number != null)
        {
            retValue = new Double(number.doubleValue());
        }
        return(retValue);
    }
}
