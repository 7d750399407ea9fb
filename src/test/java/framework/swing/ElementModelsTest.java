package framework.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;

import javax.swing.JComboBox;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.PropertyReference;
import vdi.swing.PropertyTableModel;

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

	/** A node whose update fails drops its shown children, and a view on the tree drops their rows. */
	@Test
	void failedNodeUpdateTakesItsChildrenOutOfTheView() throws Exception
	{
		boolean[] lost = new boolean[1];
		ElementTreeModel model = new ElementTreeModel(reference("Root", reference(lost, "Child", reference("Grandchild"))));
		model.synchronize();
		JTree[] tree = new JTree[1];
		SwingUtilities.invokeAndWait(() ->
		{
			tree[0] = new JTree(model);
			tree[0].expandRow(1);
			assertEquals(3, tree[0].getRowCount());
		});
		lost[0] = true;
		model.synchronize();
		SwingUtilities.invokeAndWait(() -> assertEquals(2, tree[0].getRowCount()));
	}

	/** Off the event thread, synchronize returns the change type the update gives, as on it: the first child is inserted. */
	@Test
	void treeSynchronizeOffTheEventThreadReturnsTheChangeType()
	{
		assertEquals(1, new ElementTreeModel(reference("Root", reference("Child"))).synchronize());
	}

	/** Off the event thread, an update that fails or is not waited for reaches the caller, as it does on the event thread. */
	@Test
	void synchronizeOffTheEventThreadReportsAFailedUpdate() throws Exception
	{
		boolean[] lost = new boolean[1];
		ExpandedTreeModel expanded = new ExpandedTreeModel(reference(lost, "Root", reference("Child")).getElement());
		lost[0] = true;
		assertThrows(IllegalStateException.class, expanded::synchronize);

		// An event thread kept busy leaves each update waiting when the caller is interrupted
		CountDownLatch release = new CountDownLatch(1);
		SwingUtilities.invokeLater(() ->
		{
			try
			{
				release.await();
			}
			catch (InterruptedException e)
			{
			}
		});
		try
		{
			for (ModelSynchronizer model : new ModelSynchronizer[] { new ExpandedTreeModel(reference("Root").getElement()),
				new ElementTreeModel(reference("Root")), new ElementListModel(), new MethodListModel(null), new PropertyTableModel() })
			{
				Thread.currentThread().interrupt();
				assertThrows(IllegalStateException.class, model::synchronize, model.getClass().getName());
				assertTrue(Thread.interrupted());
			}
		}
		finally
		{
			release.countDown();
		}
	}

	/** A reference to an element with the given children and no properties or methods. */
	private static ElementReference reference(String name, ElementReference... children)
	{
		return reference(new boolean[1], name, children);
	}

	/** As above, with an element whose every call fails once lost[0] is set, as when its device is gone. */
	private static ElementReference reference(boolean[] lost, String name, ElementReference... children)
	{
		ElementReference[] reference = new ElementReference[1];
		Element element = (Element)Proxy.newProxyInstance(Element.class.getClassLoader(), new Class<?>[] { Element.class },
			(proxy, method, args) ->
			{
				if (lost[0])
					throw new IllegalStateException(name + " is lost");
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
