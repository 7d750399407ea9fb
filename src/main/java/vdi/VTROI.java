package vdi;

/**
 * An interface designating a ROI (Region of Interest).
 */
public interface VTROI
{
}
