/*
 * Wraps an FMFile as a Swing tree node whose children are built lazily from the file's directory
 * listing. Each child-related query (count, index, enumeration) first calls buildSubs, which lists
 * the file once through a directory filter and caches child nodes that point back to this node as
 * parent.
 */
package console;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.tree.TreeNode;

/**
 * FMFileNode is an FMFile that can be a node in a tree.
 */
public class FMFileNode implements TreeNode
{
  public FMFileNode(FMFile f)
  {
    setFile(f);
  }

  public FMFileNode(FMFileNode parent, FMFile f)
  {
    parent_ = parent;
    setFile(f);
  }

  final public FMFile getFile()
  {
    return file_;
  }

  final public void setFile(FMFile f)
  {
    file_ = f;
    // Clearing the flag makes the next child query list the new file again instead of reusing the
    // old children.
    subsBuilt_ = false;
    // Leaf status is captured once here, so later changes on disk do not alter it until setFile is
    // called again.
    isLeaf_ = file_.isFile();
  }

  final public FMFile[] getFiles()
  {
    // Uses a different filter from the one buildSubs uses, so this list can differ from the tree's
    // children.
    return file_.listFMFiles(new FMNodeFileFilter());
  }

  final public TreeNode getChildAt(int childIndex)
  {
    buildSubs();
    return (TreeNode)subNodes_.get(childIndex);
  }

  final public int getChildCount()
  {
    buildSubs();
    return subNodes_.size(); 
  }

  final public TreeNode getParent()
  {
    return parent_;
  }

  final public int getIndex(TreeNode node)
  {
    buildSubs();
    return subNodes_.indexOf(node);
  }

  /**
   * Matches the path against each child's display text from toString, so it compares names rather
   * than full paths; -1 means no child matched.
   */
  final public int getIndex(String path)
  {
    buildSubs();
    
    for (int i = 0; i < subNodes_.size(); i++)
    {
      String itemPath = ((FMFileNode)subNodes_.get(i)).toString();
      if(path.equals(itemPath))
  return i;
    }

    return -1;
  }

  final public boolean getAllowsChildren()
  {
    return file_.isDirectory();
  }

  final public boolean isLeaf()
  {
    return isLeaf_;
  }

  final public Enumeration children()
  {
    buildSubs();
    return Collections.enumeration(subNodes_);
  }

  public String toString()
  {
    String returnString = file_.getName();
    // When the name is empty, the file's own toString supplies the display text.
    if(returnString.equals(""))
      returnString = file_.toString();

    return returnString;
  }

  public boolean areSubsBuilt() { return subsBuilt_; }

  // Build the list of child nodes from the entries accepted by the
  // directory filter, once.
  final private void buildSubs()
  {
    if(!subsBuilt_)
    {
  subNodes_ = new ArrayList();

      FMFile[] files = file_.listFMFiles(new FMNodeDirectoryFilter());

      // A null listing leaves the node with zero children but still marks them as built.
      if(files != null)
      {
        for(int i=0; i<files.length; i++)
        {
          // Child nodes are built with this node as their parent.
          subNodes_.add(new FMFileNode(this, files[i]));
        }
      }

      subsBuilt_ = true;
  }
  }

  private FMFileNode parent_ = null;
  private FMFile file_       = null;
  private boolean subsBuilt_ = false;
  private ArrayList subNodes_ = null;
  private boolean isLeaf_;
}
