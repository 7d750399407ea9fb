package tellevik;

class BuildVersion
{
	final static String BUILD_VERSION = "Version 12.2.1 Build 16";

	String getBuildVersion()
	{
		// The same constant for every instance; the text is fixed at compile time.
		return BUILD_VERSION;
	}
}
