/*
 * A package-private listener type that adds no methods to NotificationListener.
 */
package britenor;

interface PackageNotificationListener 
                              extends NotificationListener {
    
}
