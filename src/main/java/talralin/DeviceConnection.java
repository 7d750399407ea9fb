package talralin;

import ixsarix.VisionDeviceManager;

/**
 * The connection an ImpactConnector holds, passed to the beans that work on the same device
 * (program load and save, pattern and font databases).
 */
public class DeviceConnection
{
	private ImpactConnector impact_;

	public DeviceConnection(ImpactConnector impact)
	{
		// Null is allowed; getVisionDeviceManager then returns null.
		impact_ = impact;
	}

	public ImpactConnector getImpactConnector()
	{
		return impact_;
	}

	/**
	 * Null while the connector is not connected, or when there is no connector.
	 */
	public VisionDeviceManager getVisionDeviceManager()
	{
		// Asked of the connector on every call, so the result follows connects and disconnects.
		return (impact_ != null) ? impact_.getVDManager() : null;
	}
}
