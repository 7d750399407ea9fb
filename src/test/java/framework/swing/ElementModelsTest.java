package framework.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Proxy;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.PropertyReference;

import org.junit.jupiter.api.Test;

class ElementModelsTest
{
	/** A combo box on the model hears of a new selection and fires one action event for it. */
	@Test
	void comboBoxModelAnnouncesANewSelection() throws Exception
	{
		SwingUtilities.invokeAndWait(() ->
		{
			ElementComboBoxModel model = new ElementComboBoxModel(reference("Programs", reference("A"), reference("B")).getElement());
			JComboBox<?> box = new JComboBox<>(model);
			int[] actions = new int[1];
			box.addActionListener(e -> actions[0]++);
			model.setSelectedItem(model.getElementAt(1));
			assertEquals(1, actions[0]);
		});
	}

	/** With executable methods included, an element with a child but no executable method is no leaf. */
	@Test
	void treeNodeWithChildrenButNoExecutableMethodsIsNoLeaf() throws Exception
	{
		ElementTreeModel model = new ElementTreeModel(reference("Root", reference("Child")));
		model.setExpandedIncludes(ElementTreeModel.INCLUDE_CHILDREN | ElementTreeModel.INCLUDE_EXECUTABLE_METHODS);
		model.synchronize();
		ElementTreeModel.Node root = (ElementTreeModel.Node)model.getRoot();
		assertEquals(1, root.getChildCount());
		assertFalse(root.isLeaf());
	}

	/** A reference to an element with the given children and no properties or methods. */
	private static ElementReference reference(String name, ElementReference... children)
	{
		ElementReference[] reference = new ElementReference[1];
		Element element = (Element)Proxy.newProxyInstance(Element.class.getClassLoader(), new Class<?>[] { Element.class },
			(proxy, method, args) ->
			{
				switch (method.getName())
				{
					case "getReference": return reference[0];
					case "getName": return name;
					case "getChildCount": return children.length;
					case "getChildReferences": return children;
					case "getPropertyReferences": return new PropertyReference[0];
					case "getMethodReferences":
					case "getExecutableMethodReferences": return new MethodReference[0];
					case "getPropertyCount":
					case "getMethodCount":
					case "getExecutableMethodCount": return 0;
					default: throw new UnsupportedOperationException(method.getName());
				}
			});
		reference[0] = (ElementReference)Proxy.newProxyInstance(ElementReference.class.getClassLoader(), new Class<?>[] { ElementReference.class },
			(proxy, method, args) ->
			{
				switch (method.getName())
				{
					case "getElement": return element;
					case "getName": return name;
					case "getParent": return null;
					case "hashCode": return System.identityHashCode(proxy);
					case "equals": return proxy == args[0];
					default: throw new UnsupportedOperationException(method.getName());
				}
			});
		return reference[0];
	}
}
