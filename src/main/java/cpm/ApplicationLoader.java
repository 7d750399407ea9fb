package cpm;

/**
 * The class the application's look-and-feel theme files are read relative to (CpmApp loads its
 * theme through ApplicationLoader.class).
 */
class ApplicationLoader
{
}
