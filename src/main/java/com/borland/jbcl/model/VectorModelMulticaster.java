/*
 * Fans VectorModelEvents out to registered listeners. The listeners sit in an array that add and
 * remove replace wholesale under a lock, so dispatch can walk a snapshot without locking. The
 * array is null, never empty, when nobody is registered, and hasListeners and both event methods
 * test for that. Dispatch picks the listener method from the event ID.
 */
package com.borland.jbcl.model;

public class VectorModelMulticaster implements VectorModelListener
{
    private static final long serialVersionUID = 200L;
              /**
               * Null means no listeners. The field is not serialized, so a deserialized
               * multicaster starts with none.
               */
              transient private VectorModelListener[] listeners;
static Class eventMulticasterClass;


  public void modelContentChanged( VectorModelEvent e ) {
      if ( listeners != null )
          dispatch( e );
  }


  public void modelStructureChanged( VectorModelEvent e ) {
      if ( listeners != null )
          dispatch( e );
  }


  public final boolean hasListeners() {
      return listeners != null;
  }


  public final void dispatch( VectorModelEvent e ) {
      // The local copy keeps the loop on one array even if add or remove swaps the field
      // meanwhile.
      VectorModelListener[] mylisteners = listeners;
      if ( mylisteners != null )
          for( int n = 0, i = mylisteners.length; n < i; ++n )
              switch( ( ( ModelEvent ) e ).getID() ) {
                  case 1:
                    mylisteners[ n ].modelContentChanged( e );
                    break;
                  case 2:
                    mylisteners[ n ].modelStructureChanged( e );
                    break;
              }
  }


  /**
   * Matches by identity, not equals, and returns the array index or -1.
   */
  public int find( VectorModelListener l ) {
      if ( listeners != null )
          for( int n = 0; n < listeners.length; ++n )
              if ( listeners[ n ] == l )
                  return n;
      return -1;
  }


  public final synchronized void add( VectorModelListener l ) {
      // A listener that is already registered is not added a second time.
      if ( find( l ) < 0 ) {
          VectorModelListener[] mylisteners;
          if ( listeners == null ) {
              mylisteners = new VectorModelListener[ 1 ];
          } else {
              mylisteners = new VectorModelListener[ listeners.length + 1 ];
              System.arraycopy( listeners, 0, mylisteners, 0, listeners.length );
          }
          mylisteners[ mylisteners.length - 1 ] = l;
          listeners = mylisteners;
      }
  }


  public final synchronized void remove( VectorModelListener l ) {
      int n = find( l );
      if ( n > -1 ) {
          if ( listeners.length == 1 )
              listeners = null;
          else {
              VectorModelListener[] mylisteners = new VectorModelListener[ listeners.length - 1 ];
              System.arraycopy( listeners, 0, mylisteners, 0, n );
              // For example, with 3 listeners and n=1, slot 0 is copied first and then old slot 2
              // fills new slot 1; when n is the last index there is nothing after it to copy.
              if ( n < mylisteners.length )
                  System.arraycopy( listeners, n + 1, mylisteners, n, mylisteners.length - n );
              listeners = mylisteners;
          }
      }
  }

static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
