/*
 * Keeps a list of FMFile objects in which add skips an entry already present, so a file appears at
 * most once.
 */
package console;

import java.util.Iterator;
import java.util.Vector;

/**
 * FMFiles is a list of FMFile objects.
 */
public class FMFiles extends Vector<FMFile>
{
  public Object clone()
  {
    // Builds the copy through this class's add, giving a new list that shares the same FMFile
    // objects.
    FMFiles cloneObj = new FMFiles();
    for(Iterator iter=this.iterator();iter.hasNext();)
    {
      cloneObj.add((FMFile)iter.next());
    }
    return cloneObj;
  }

  public boolean add(FMFile file)
  {
    if(!contains(file))
      return super.add(file);
    else
      return false;
  }
}
