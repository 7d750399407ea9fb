/*
 * CORBA callback servant that, when the remote side calls IsReachable, prints to standard output
 * and forwards ClientReached to the session's VDM user session.
 */
package ixsarix;

import vdm.IClientReachablePOA;

public class ClientReachableCallback
    extends
        IClientReachablePOA
{
    public ClientReachableCallback(UserSession userSession)
    {
        Orb.activateCallback(this, userSession);
        userSession_ = userSession;
    }

    public void IsReachable()
    {
        System.out.println("ClientReachableCallback - still here");
        userSession_.getVDMUserSession().ClientReached();
    }
    
    private UserSession userSession_;

}
