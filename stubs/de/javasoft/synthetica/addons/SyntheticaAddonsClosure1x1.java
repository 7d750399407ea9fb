// Stand-in for the commercial add-on's licence warning task (not served by any registry): the Runnable the
// licence checker queues on the event thread to show its warning dialog.
package de.javasoft.synthetica.addons;

class SyntheticaAddonsClosure1x1 implements Runnable {

	private final LicenseChecker checker;

	SyntheticaAddonsClosure1x1(LicenseChecker checker) {
		this.checker = checker;
	}

	public void run() {
		checker.showDialog();
	}
}
