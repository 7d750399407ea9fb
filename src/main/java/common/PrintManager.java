/*
 * Sends a file to a user-chosen printer through the javax.print service dialog, or opens it with
 * an external command for preview. print opens the file as a stream with an autosensed document
 * flavor, finds matching print services and shows a dialog preset to one portrait copy. A file
 * that cannot be opened, or a cancelled dialog, ends the call without printing. printPreview runs
 * a command on the path from a fixed working directory, and the two methods share no state.
 */
package common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUI;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.OrientationRequested;

public class PrintManager 
{
	/**
	 * Returns null for null input; otherwise it removes every double-quote character, so "\"a b\""
	 * becomes "a b".
	 */
	private String stripQuotes(String str) 
	{
		String tmp = null;
		if (str != null) 
			tmp = str.replaceAll("\"","");
		return(tmp);
	}
	

	public void print(String p_filePath){
      	//using javax.print
    	DocFlavor flavor = DocFlavor.INPUT_STREAM.AUTOSENSE;    	
    	
    	//create stream
    	InputStream in =null;
		// A missing file leaves the stream null, and the check below then skips printing entirely.
		try {
			in = new FileInputStream(p_filePath);
		} catch (FileNotFoundException e) {}
		if (in!=null)
		{
			//create doc
	    	Doc doc = new SimpleDoc(in, flavor, null);
	      
		    //using lookup method of print services to build list of existing print services
	    	PrintService[] services = PrintServiceLookup.lookupPrintServices(doc.getDocFlavor(), null);
	
	    	//creating attributes
	    	PrintRequestAttributeSet attributes = new HashPrintRequestAttributeSet();
	    	attributes.add(new Copies(1));
	    	attributes.add(OrientationRequested.PORTRAIT);
	
	    	//creating lookup
	    	PrintService service = ServiceUI.printDialog
	                (null, 50, 50, services, null, null, attributes);
		      
		    //the dialog returns null when cancelled
		    if (service != null)
		    {
			    DocPrintJob job = service.createPrintJob();
			      try {
					job.print(doc, null);
				} catch (PrintException e) {}
		    }
	    }
	}		
	
	  public void printPreview(String p_filePath)
	  {
    File startDir = null;
    // Since stripQuotes returns null only for null input, the check below mainly guards against an
    // empty result.
    String quotelessPath = stripQuotes("C:/Winnt");
    if (quotelessPath != null && quotelessPath.length() > 0)
        startDir = new File(quotelessPath);

    try
    {
      // exec splits the command string on whitespace, so the path stays a single argument only if
      // it contains no spaces.
      Runtime.getRuntime().exec("notepad " +p_filePath, null, startDir);
    }
    catch (SecurityException secExc)
    {
    }
    catch (IOException ioExc)
    {
    }
    catch (java.lang.IllegalArgumentException badArg)
    {
    }
    catch (Exception ex) {}
	  }
}
