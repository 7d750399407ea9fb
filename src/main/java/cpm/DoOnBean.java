package cpm;

import java.beans.BeanInfo;

/** Performs an operation on a bean, so that code collecting jar information
 *  can run an action on each bean without knowing what the action does.
 */

interface DoOnBean {

    /** The action to perform
     * @param ji  - the jarinfo that built the object
     * @param bi  - the beaninfo of the bean
     * @param type - the type of the bean
     */
    void action(JarInfo ji,BeanInfo bi,String type);
}
