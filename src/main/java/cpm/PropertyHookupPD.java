/*
 * Lets a java.beans Encoder write a PropertyHookup as a constructor call on its source object,
 * followed by one attachTarget statement per stored target.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Persistence delegate for PropertyHookup.
 */

public class PropertyHookupPD extends PersistenceDelegate
{
	
	protected Expression instantiate(Object obj, Encoder encoder)
	{
		PropertyHookup ph=(PropertyHookup)obj;
		// Only the source goes into the constructor; all targets are restored by the statements
		// written in initialize.
		return new Expression(obj, PropertyHookup.class, "new", new Object[] { ph.getSource() });
	}

	protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out)
	{
		PropertyHookup oldObj=(PropertyHookup)oldInstance;
		Hashtable targetsByPropertyName=oldObj.getTargetsByPropertyName();      
		Enumeration keyEnum=targetsByPropertyName.keys();
		String propertyName;
		Vector targets;
		PropertyHookupTarget target;
		while(keyEnum.hasMoreElements())
		{
			propertyName=(String)keyEnum.nextElement();
			targets=(Vector)targetsByPropertyName.get(propertyName);
			// A property name mapped to null writes nothing.
			if(targets!=null)
			{
				Iterator iter=targets.iterator(); 
				while(iter.hasNext())
				{
					target=(PropertyHookupTarget)iter.next();
					// Each target is replayed with the eight-argument attachTarget. The seventh
					// argument is always false, and the last is the target's own lock flag, read
					// directly from its protected field.
					out.writeStatement(new Statement(oldObj, "attachTarget", new Object[] { 
							propertyName, target.getSourceGetter(), target.getSourceSetter(), target.getTarget(), target.getDestGetter(),
							target.getDestSetter(), new Boolean(false), new Boolean(target.lockedForDeletion_)}));
          
				}
			}
		}
	}
  
}
