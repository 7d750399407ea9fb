/*
 * Builds a TasksTabbedPane on the event dispatch thread and drives its TaskDataTransferHandler by
 * hand: no transferable without a pending selection, one carrying that same selection object once
 * it is set, and a cleared selection after a finished copy.
 */
package zaldevo;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A drag from the task tree carries the pending selection in the flavor the panel editors take.
 */
class TaskDataTransferHandlerTest
{
	@Test
	void aDragCarriesThePendingSelection() throws Exception
	{
		SwingUtilities.invokeAndWait(() ->
		{
			ZaldeVo patchPanel = ZaldeVo.getInstance(new ArrayList());
			Communicator c = Communicator.get();
			TasksTabbedPane pane = new TasksTabbedPane(patchPanel, c.getTaskListModel(), c.getTaskListModel());
			TaskDataTransferHandler handler = new TaskDataTransferHandler(pane);
			assertNull(handler.createTransferable(pane));

			ZaldeVoSelection selection = new ZaldeVoSelection();
			selection.setFullName("Inspection.Task.Tool.Port");
			pane.pendingSelection_ = selection;
			Transferable t = handler.createTransferable(pane);
			// DataFlavor(Class, String) gives a serialized-object MIME type for ZaldeVoSelection;
			// assertSame below requires the very object set above, not a copy.
			DataFlavor editorFlavor = new DataFlavor(ZaldeVoSelection.class, "ZaldeVoSelection");
			assertTrue(t.isDataFlavorSupported(editorFlavor));
			try
			{
				assertSame(selection, t.getTransferData(editorFlavor));
			}
			catch (Exception e)
			{
				// getTransferData throws checked exceptions, which the Runnable given to
				// invokeAndWait cannot pass on, so they fail the test as an AssertionError.
				throw new AssertionError(e);
			}
			handler.exportDone(pane, t, TaskDataTransferHandler.COPY);
			assertNull(pane.getPendingSelection());
		});
	}
}
