package common;

import java.util.EventListener;

/**
 * This is the event listener for the PatternSortPanel.
 * 
 */
public interface PatternSortEventListener extends EventListener
{
  /**
   * A database item was selected.
   *
   * @param event The PatternSortEvent object.
   */
  public boolean patternSortDatabaseSelected(PatternSortEvent event);

  /**
   * Display the model points.
   *
   * @param event The PatternSortEvent object.
   */
  public void patternSortDatabaseDisplayPoints(PatternSortEvent event);
  
  /**
   * Activate the secondary train shape (for pasted train shapes).
   *
   * @param event The PatternSortEvent object.
   */
  public void patternSortDatabaseActivateTrainShape(PatternSortEvent event);
  
  /**
   * A PatternSort model was edited.
   *
   * @param event The PatternSortEvent object.
   */
  public void patternSortDatabaseEdited(PatternSortEvent event);
  
  /**
   * Delete database item.
   *
   * @param event The PatternSortEvent object.
   */
  public void patternSortDatabaseDelete(PatternSortEvent event);
  
  /**
   * Delete all database items.
   *
   * @param event The PatternSortEvent object.
   */
  public void patternSortDatabaseDeleteAll(PatternSortEvent event);  
  
  /**
   * Add a PatternSort  model.
   *
   * @param event The PatternSortEvent object.
   */
  public void patternSortAddPattern(PatternSortEvent event);    
  
  /**
   * Export the database.
   *
   * @param event The PatternSortEvent object.
   */
  public void patternSortDatabaseExport(PatternSortEvent event);     
  
  /**
   * Import a database.
   *
   * @param event The PatternSortEvent object.
   */
  public void patternSortDatabaseImport(PatternSortEvent event);   
  
  /**
   * Save the database as.
   *
   * @param event The PatternSortEvent object.
   */
  public void patternSortDatabaseSaveAs(PatternSortEvent event); 
}
