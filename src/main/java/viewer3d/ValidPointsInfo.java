package viewer3d;

import vdm.WTPointCloud;

/**
 * Which points of a point cloud are valid, and where each valid point lands when the invalid ones
 * are left out. A point is valid by ixsarix.WTPointCloud.isPoint3DValid.
 */
public class ValidPointsInfo
{
	/**
	 * One entry per grid position, row by row: 1 for a valid point, 0 otherwise.
	 */
	public byte[] mask;

	/**
	 * The number of valid points.
	 */
	public int nValidPoints;

	/**
	 * For each grid position the index of its point among the valid points only, in mask order;
	 * -1 for an invalid point.
	 */
	public int[] validPointIndices;

	public ValidPointsInfo(WTPointCloud pcd)
	{
		// The list holds x, y and z for each point, so it needs at least 3 * width * height
		// entries.
		int nPoints = pcd.width * pcd.height;
		ixsarix.WTPointCloud wtPcd = new ixsarix.WTPointCloud(pcd);
		mask = new byte[nPoints];
		validPointIndices = new int[nPoints];
		nValidPoints = 0;
		for (int i = 0; i < nPoints; i++)
		{
			if (wtPcd.isPoint3DValid(pcd.list[3 * i], pcd.list[3 * i + 1], pcd.list[3 * i + 2]))
			{
				mask[i] = 1;
				// A mask of 1, 0, 1 gives indices 0, -1, 1 and two valid points.
				validPointIndices[i] = nValidPoints++;
			}
			else
			{
				validPointIndices[i] = -1;
			}
		}
	}
}
