/*
 * Subclasses the standard MethodDescriptor; both constructors pass straight through, so only the
 * type differs from the superclass.
 */
package prinerio;

import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.lang.reflect.Method;

public class PPTMethodDescriptor extends MethodDescriptor
{
	public PPTMethodDescriptor(Method method)
	{
		super(method);
	}

	public PPTMethodDescriptor(Method method, ParameterDescriptor[] parameterDescriptors)
	{
		super(method, parameterDescriptors);
	}
}
