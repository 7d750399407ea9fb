/*
 * Opens a PDF help file, preferring SumatraPDF so it can jump to a named bookmark, and otherwise
 * hands the file to the system's default handler.
 */
package common;

import java.io.File;

import javax.swing.JOptionPane;

public final class HelpViewer {

	//<******************************************************************************
	// PRIVATE DATA MEMBERS
	//*****************************************************************************>

	private String helpFileName_;

	//<******************************************************************************
	// PUBLIC INTERFACE
	//*****************************************************************************>

	public HelpViewer(String filename) {
		helpFileName_ = filename;
	}
	
	public void goToBookmark(String bookmark) {

		Process proc = null;

		// Try starting the SumatraPDF with initial command line options
		try {
			// Resolved against the working directory, so this is a sibling folder of it; if the
			// folder is missing, exec throws and the fallback runs.
			File startDir = new File("..\\SumatraPDF");
			File filePath = new File(helpFileName_);
			StringBuilder command = new StringBuilder(
				"cmd /c start SumatraPDF.exe \"" + filePath.getAbsolutePath() + "\"");
				// A non-empty bookmark is passed, quoted, as a named destination; otherwise the
				// file opens at page 1.
				if (bookmark != null && !bookmark.isEmpty()) {
					command.append(" -named-dest ");
					command.append("\"");
					command.append(bookmark);
					command.append("\"");
				} else {
					command.append(" -page 1");
				}
				command.append(" -reuse-instance");
			// proc stays null only when exec throws; once cmd starts, a failure of SumatraPDF
			// itself does not lead to the fallback.
			proc = Runtime.getRuntime().exec(command.toString(), null, startDir);

		} catch (Exception se) {
			System.out.println("Sumatra error");
			proc = null;
		}

		// If SumatraPDF could not be started, open the file
		// with the default viewer
		if (proc == null) {
			try {
				File helpfile = new File(helpFileName_);
				// A missing file is not started; its name is shown in an error box instead.
				if (helpfile.exists()) {
					StringBuilder sb = new StringBuilder("cmd /c start ");
					sb.append(helpFileName_);
					Runtime.getRuntime().exec(sb.toString());
				} else {
					String helpMissingTitle = Localizer.getString("Help_Missing_Title");
					JOptionPane.showMessageDialog(null, helpFileName_, helpMissingTitle, JOptionPane.ERROR_MESSAGE);
				}
			} catch (Exception e) {
				String helpMissingTitle = Localizer.getString("Help_Missing_Title");
				JOptionPane.showMessageDialog(null, e.getMessage(), helpMissingTitle, JOptionPane.ERROR_MESSAGE);
			}
		}
	}
}
