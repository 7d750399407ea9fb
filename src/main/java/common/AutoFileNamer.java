/*
 * Generates sequential file names made of a base name and a zero-padded counter, resuming the
 * count from matching files already in a directory. init lists the directory through the extension
 * check in accept, picks the newest file whose name is a base name followed by a positive number,
 * and loads that number unless a base-name change or resetFileNumbering asked for a fresh start.
 * getNextFileName then advances the counter with increment, which wraps past the rollover limit,
 * and createFileName pads it to the width derived from that limit. The names returned carry no
 * extension.
 */
package common;

import java.io.File;
import java.io.FilenameFilter;

public class AutoFileNamer implements FilenameFilter  {

    private File directoryPath_;  
    private String baseName1_; 
    private String baseName2_;
    private int rolloverLimit_;
    private int currNumber_ = 0;
    /**
     * Digit width of the counter, kept in step with rolloverLimit_ by calculateNumberOfPlaces; 3
     * matches the default limit of 100.
     */
    private int numberOfPlaces_ = 3;
    /**
     * Set by the base-name setters and resetFileNumbering so the next init leaves the counter at
     * zero instead of resuming from the directory; init clears it again.
     */
    private boolean resetCounter_;
    private String fileExtension_ = "png";

    public AutoFileNamer()  {
        directoryPath_ = new File (".");
        baseName1_ = "File";
        baseName2_ = null;
        rolloverLimit_ = 100;
    }
    
    public boolean init() 
    {
        boolean successful = false;

        if (directoryPath_ != null && directoryPath_.exists() && directoryPath_.isDirectory())  {
            // Only files whose extension equals fileExtension_ are returned, through this object's
            // accept method.
            File[] files = directoryPath_.listFiles(this);
            File latestFile = null;
            for (int i = 0; i < files.length; i++)  {               
                // The text after the prefix, minus its extension, must parse as a positive
                // integer: "File012.png" yields 12, while "FileA.png" throws, the exception is
                // swallowed and validNumber stays 0, so the file is ignored.
                if (files[i].getName().startsWith(baseName1_) ||
                    (baseName2_ != null && files[i].getName().startsWith(baseName2_))) {
                    int validNumber = 0;
                    try  {
                        if (files[i].getName().startsWith(baseName1_))  {
                            validNumber = new Integer (ConsoleUtils.getNameWOExtension(files[i].getName().substring(baseName1_.length()))).intValue();
                        }
                        else  {
                            validNumber = new Integer (ConsoleUtils.getNameWOExtension(files[i].getName().substring(baseName2_.length()))).intValue();
                        }
                    }
                    catch (Exception e) {}
                    if (validNumber > 0)  {
                        if (latestFile != null) {
                            // The newest file by modification time wins, not the highest number,
                            // so after a wrap from 100 back to 1 counting resumes after the latest
                            // name; on equal times the earlier listed file is kept.
                            if (files[i].lastModified() > latestFile.lastModified())  {
                                latestFile = files[i];
                            }
                        }
                        else  {
                            latestFile = files[i];
                        }
                    }
                }
            }
            
            if (latestFile != null) {
                // The winning file is parsed again here to load its number; a parse failure falls
                // back to zero.
                if (!resetCounter_) {
                    String numericString = null;
                    if (latestFile.getName().startsWith(baseName1_))  {
                        numericString = latestFile.getName().substring(baseName1_.length());
                    }
                    else if (latestFile.getName().startsWith(baseName2_)) {
                        numericString = latestFile.getName().substring(baseName2_.length());
                    }

                    try {
                        if (numericString != null)  {
                            currNumber_ = new Integer (ConsoleUtils.getNameWOExtension(numericString)).intValue();
                        }
                        else  {
                            currNumber_ = 0;
                        }
                    }
                    catch (Exception e) {
                        currNumber_ = 0;
                    }
                }
            } 
            else {
                // With no numbered file present, the counter starts at zero so the first name
                // produced carries 1.
                currNumber_ = 0;
            }
        }
        // Runs even when the directory is missing or not a directory, in which case the counter
        // keeps its previous value.
        calculateNumberOfPlaces();
        resetCounter_ = false;
        
        return successful;
    }
    
    public void setFileExtensionFilter(String extension)
    {
        fileExtension_ = extension;
    }

    public boolean accept(File dir, String name) 
    {
        boolean acceptable = false;
        String extension = ConsoleUtils.getExtension(name);
        // Exact, case-sensitive match against the configured extension; a name without an
        // extension is rejected.
        if (extension != null && extension.equals(fileExtension_))  {
            acceptable = true;
        }
        return acceptable;
    }

    
    public void setDirectory(File dirName) 
    {
        directoryPath_ = dirName;
    }

    public File getDirectory()  {
        return directoryPath_;
    }

    public void setBaseName(String baseName)  {
        baseName1_ = baseName;
        baseName2_ = null;
        currNumber_ = 0;
        resetCounter_ = true;
    }

    public void setBaseNames(String baseName1, String baseName2)  {
        baseName1_ = baseName1;
        baseName2_ = baseName2;
        currNumber_ = 0;
        resetCounter_ = true;
    }
    
    public String getBaseName()  {
        return baseName1_ ;
    }

    public String getBaseNameSecondary()  {
        return baseName2_;
    }

    public void setRolloverLimit(int limit)  {
        rolloverLimit_ = limit;
        calculateNumberOfPlaces();
    }

    public int getRolloverLimit()  {
        return rolloverLimit_ ;
    }
    
    public String getNextFileName()  {
        increment();
        return createFileName(true);
    }

    public String getNextFileName(boolean primary)  {
        increment();
        return createFileName(primary);
    }
    
    public String createFileName()  {
        return createFileName (true);
    }
    
    public String createFileName(boolean primary)  {
        String name = baseName1_;

        // The secondary base name is used only when one was set; otherwise the primary name serves
        // both cases.
        if (primary == false && baseName2_ != null) {
            name = baseName2_;
        }
        
        String currNumString = Integer.toString(currNumber_);
        // Pads with zeros up to numberOfPlaces_: counter 7 with 3 places gives "007"; a counter
        // longer than the width is kept whole, never truncated.
        int diffPlaces = numberOfPlaces_ - currNumString.length();
        int numLeadingZeros = 0;
        if (diffPlaces > 0)  {
            numLeadingZeros = diffPlaces;
        }
        for (int i = 0; i < numLeadingZeros; i++)  {
            currNumString = "0" + currNumString;
        }
        name = name + currNumString;
        
        return name;
    }
    
    public void increment()  {
        // Counts 1 to the limit and wraps: with a limit of 100, 100 becomes 1.
        if (++currNumber_ > rolloverLimit_)  {
            currNumber_ = 1;
        }
    }

    public void decrement()  {
        // Mirror of increment: 1 goes back to the rollover limit.
        if (--currNumber_ < 1)  {
            currNumber_ = rolloverLimit_;
        }
    }

    public void resetFileNumbering()  {
        currNumber_ = 0;
        resetCounter_ = true;
    }
    
    public int getCurrentFileNumber()  {
        return currNumber_;
    }
    
    private void calculateNumberOfPlaces()  {
        // Width is floor(log10(limit)) + 1: limits 100 and 999 give 3 digits, 1000 gives 4.
        double d = Math.log10(rolloverLimit_);
        numberOfPlaces_ = (int)Math.floor(d);
        numberOfPlaces_++;
    }
}
