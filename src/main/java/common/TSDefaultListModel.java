package common;

import java.lang.reflect.Method;

import javax.swing.DefaultListModel;
import javax.swing.SwingUtilities;

//Always manipulate DefaultListModel in Swing Event Dispatch thread
public class TSDefaultListModel extends DefaultListModel
{
    public void  clear() 
    {
        if (SwingUtilities.isEventDispatchThread())
        {
            super.clear();
        }
        else
        {
            try
            {
                // The method is looked up by name through reflection and invoked on this object,
                // so an override of it would run again on the event thread.
                Class c = super.getClass();
                final Method m = c.getMethod("clear");
                final Object obj = this;
                final Object[] args = new Object[0];
                
                // Calls made off the event thread are queued and run later, so the change is not
                // visible right after this returns.
                SwingUtilities.invokeLater(
                        new Runnable()
                        {
                            public void run()
                            {
                                try
                                {
                                    // Exceptions thrown by the queued call are ignored.
                                    m.invoke(obj, args);
                                }
                                catch (Exception e)
                                {}
                            }
                        });
            }
            catch (Exception e)
            {}
        }
    }

    public boolean removeElement(final Object ele)
    {
        //If the removeElement is called from our Swing thread than 
        //allow it immediately.  If not than just going to queue the call
        //and assume it goes through.  This is because we want to see the
        //return value of the super call.
        if (SwingUtilities.isEventDispatchThread())
        {
            return super.removeElement(ele);
        }
        else
        {
            try
            {
                Class c = super.getClass();
                final Method m = c.getMethod("removeElement", new Class[] { Object.class });
                final Object obj = this;
                final Object[] args = new Object[] { ele };
                
                SwingUtilities.invokeLater(
                        new Runnable()
                        {
                            public void run()
                            {
                                try
                                {
                                    m.invoke(obj, args);
                                }
                                catch (Exception e)
                                {}
                            }
                        });
            }
            catch (Exception e)
            {}
        }
     
        // Off the event thread this always returns true, even when the element isn't present.
        return true;
    }

    /**
     * Add an element to the list.
     *
     * @param ele the element to add.
     */
    public void addElement(final Object ele)
    {
        if (SwingUtilities.isEventDispatchThread())
        {
            super.addElement(ele);
        }
        else
        {
            try
            {
                Class c = super.getClass();
                final Method m = c.getMethod("addElement", new Class[] { Object.class });
                final Object obj = this;
                final Object[] args = new Object[] { ele };
                
                SwingUtilities.invokeLater(
                        new Runnable()
                        {
                            public void run()
                            {
                                try
                                {
                                    m.invoke(obj, args);
                                }
                                catch (Exception e)
                                {}
                            }
                        });
            }
            catch (Exception e)
            {}
        }
    }

    /**
     * Tests if the specified object is a component in this list.
     *
     * @param obj java.lang.Object.
     *
     * @return boolean.
     */
    public boolean contains(Object obj)
    {
        if (SwingUtilities.isEventDispatchThread())
        {
            return super.contains(obj);
        }
        else
        {
            // Reads off the event thread throw instead of being queued, because they can't return
            // a value without waiting.
            throw new UnsupportedOperationException(
		    			"This operation not allowed outside EventDispatchThread.");
        }
    }

    /**
     * Returns the number of components in this list.
     *
     * @return int.
     */
    public int size()
    {
        if (SwingUtilities.isEventDispatchThread())
        {
            return super.size();
        }
        else
        {
            throw new UnsupportedOperationException(
		    			"This operation not allowed outside EventDispatchThread.");
        }
    }

    /**
     * Returns the component at the specified index.
     *
     * @param index int.
     *
     * @return java.lang.Object.
     */
    public Object get(int index)
    {
        if (SwingUtilities.isEventDispatchThread())
        {
            return super.get(index);
        }
        else
        {
            throw new UnsupportedOperationException(
		    			"This operation not allowed outside EventDispatchThread.");
        }
    }

    /**
     * Sets the component at the specified index of the list
     * to be the specified element. The previous component at that
     * position is discarded.
     *
     * @param index int.
     * @param obj java.lang.Object.
     *
     * @return java.lang.Object.
     */
    public Object set(int index, Object obj)
    {
        if (SwingUtilities.isEventDispatchThread())
        {
            return super.set(index, obj);
        }
        else
        {
            throw new UnsupportedOperationException(
		    			"This operation not allowed outside EventDispatchThread.");
        }
    }
}
