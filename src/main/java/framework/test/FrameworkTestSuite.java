/*
 * Suite that registers a single ListUtilTest when it is constructed.
 */
package framework.test;

public class FrameworkTestSuite
		extends TestSuite
{

    public FrameworkTestSuite()
    {
        addTest(new ListUtilTest());
    }

}
