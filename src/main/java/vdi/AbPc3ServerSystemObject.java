/*
 * Builds a system object whose tool type is fixed to the "AB PCCC Server" name, its icon and the
 * kAbortTool kind.
 */
package vdi;

public class AbPc3ServerSystemObject extends SystemObject
{
    protected AbPc3ServerSystemObject(Runnable1.Reference systemRef)
    {
        super(systemRef, 
              new ToolType("AB PCCC Server", "images/AbPc3Server.png", vdm.ToolType.kAbortTool),
              true);
    }
}
