package common;

import vdm.ErrorTypeHolder;

/**
 * Implementations may be called on any thread, so Swing work needs to be handed back to the event
 * thread.
 */
public interface TalkCallback
{
    /**
     * This method is called from Talker.talk() after the library
     * returns. The method may be async (you cannot assume it is
     * on the awt event thread since there is a delay with the 
     * talking anyway);
     * 
     * @param talker the talker that just talked.
     * @param errorTypeHolder the errorTypeHolder or null.
     * @param userData the userData argument that was passed to Talker.talk(). this is
     * always required - this way we reduce the risk of using object data when we shouldn't
     * be. instead, for void methods pass a new object() that callback implementor will ignore.
     */
     public void talkingDone(Talker talker, ErrorTypeHolder errorTypeHolder, Object userData);
}
