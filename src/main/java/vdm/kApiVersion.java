package vdm;

/**
 * Title: VDM API<p>
 * Description: This is the Java implementation of the VDM component API<p>
 */
public interface kApiVersion
{
    // the current VDM API version
    public static final int value = 78;
}
