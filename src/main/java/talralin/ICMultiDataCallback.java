package talralin;

import javax.swing.SwingUtilities;

import ixsarix.MultiDataCallback;

import vdm.IMultiData;

/**
 * The callback an ImpactConnector registers once per multi data tool. Each push goes to the
 * tool's data transfer patches, then the connector tells its listeners that a transfer occurred.
 */
class ICMultiDataCallback extends MultiDataCallback
{
	private ImpactConnector impactConnector_;

	ICMultiDataCallback(ImpactConnector impactConnector)
	{
		// Bound to the connector's user session when it is created.
		super(impactConnector.getUserSession());
		impactConnector_ = impactConnector;
	}

	@Override
	public void SetMultiData(IMultiData data)
	{
		// Runs first, so the patches hold the new data before the listeners are queued.
		super.SetMultiData(data);

		// Listeners are notified on the Swing event thread, as for get data completion.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				impactConnector_.fireDataTransferOccurred();
			}
		});
	}
}
