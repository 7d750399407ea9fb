/*
 * Keeps one JacORB ORB per device address, keyed with any port removed, each holding a
 * bidirectional child POA, plus a separate lazily built ORB used only to create Any values. getOrb
 * creates or reuses the per-device ORB, while addRef and releaseRef count its users. The release
 * that drops the count below one removes the entry and shuts the ORB down on a background thread.
 * findIPAddressForObject decodes an object reference to read the IIOP host and port. mutex_ guards
 * orbInfoTable_ and anyOrb_; the communication-status table is not under that lock.
 */
package ixsarix;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jacorb.orb.CDRInputStream;
import org.jacorb.orb.CDROutputStream;
import org.jacorb.orb.policies.RelativeRoundtripTimeoutPolicy;
import org.omg.BiDirPolicy.BidirectionalPolicyValueHelper;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.IIOP.ProfileBody_1_1;
import org.omg.IOP.IOR;
import org.omg.IOP.IORHelper;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.ImplicitActivationPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAManager;
import org.omg.PortableServer.Servant;


public class Orb {

    public static final int COMM_STATUS_DEVICE_NOT_FOUND = -1;
    public static final int COMM_STATUS_OK = 0;
    public static final int COMM_STATUS_NOT_OK = 1;
    public static final int COMM_STATUS_ABANDONED = 2;
    
    /**
     * Lazily built ORB whose only job is create_any. It is separate from the per-device ORBs, so
     * it exists even when no device is connected.
     */
    private static org.omg.CORBA.ORB anyOrb_ = null;
    /**
     * Device address without port mapped to its ORB, POA and usage count. Entries are added by
     * getOrb, rekeyed by renameRef and removed by releaseRef, always under mutex_.
     */
    private static Hashtable<String, ORBInfo_> orbInfoTable_ = new Hashtable<String, ORBInfo_>();
    /**
     * Per-device communication status codes. The Hashtable synchronizes each get and put, but
     * reads and writes are not coordinated with mutex_.
     */
    private static Hashtable<String, Integer> impactCommTable_ = new Hashtable<String, Integer>();
    private static final Object mutex_ = new Object();
    
    public static int getComStatus( final String deviceIPAddress ) {
        // Stays COMM_STATUS_DEVICE_NOT_FOUND (-1) for a null address or one never passed to
        // setComStatus.
        int status = Orb.COMM_STATUS_DEVICE_NOT_FOUND; 
        if (null != deviceIPAddress) {
            Integer statusObject = impactCommTable_.get(deviceIPAddress);
            if (statusObject != null)
                status = statusObject.intValue();
        }
        return status;
    }
    
    public static void setComStatus( final String deviceIPAddress, final int status ) {
        if (null != deviceIPAddress) {
            Integer statusObject = new Integer(status);
            // A later call for the same address overwrites the earlier status.
            impactCommTable_.put(deviceIPAddress, statusObject);
        }
    }
    
    public static org.omg.CORBA.Any create_any() {
		org.omg.CORBA.Any any = null;
		
		synchronized(mutex_) {
			// Built on first use under mutex_, so concurrent first callers share a single ORB.
			if (anyOrb_ == null) {
				Properties systemProperties = System.getProperties();
				// Set on the JVM-wide system properties before ORB.init, so every ORB initialised
				// later sees the same listener class.
				systemProperties.put("jacorb.net.tcp_listener", "ixsarix.ConnectionListener");
    		
				String args[] = null;
    		
				Properties p = new Properties();
				p.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
				p.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");

				anyOrb_ = ORB.init(args, p);
			}
			
			any = anyOrb_.create_any();
		}
		
		return any;
	}
    
    public static Policy createRelativeTimeoutPolicy(final long milliseconds){
        
        /*
         * Orb Timeouts are in 100 nanosecond intervals (10E-7)
         * We must convert our milliseconds into that unit.
         */
        RelativeRoundtripTimeoutPolicy p = new RelativeRoundtripTimeoutPolicy(milliseconds*10000L);

        return p;
    }
    
    private static String removePort( final String addressWithPort ) {
    	
    	if (null == addressWithPort) 
    		return null;
        String addrNoPort = new String(addressWithPort);
        String[] entries = addrNoPort.split(":");
        if (entries.length > 0) 
          addrNoPort = entries[0];
        
        return addrNoPort;
    }
    
    /*
     * Activates the callback servant on the POA of the ORB belonging to the session's device.
     */
    static boolean activateCallback( Servant servant, final UserSession userSession ) {
        boolean success = false;
        if (null != userSession) {
        	synchronized(mutex_) {
        		String addrNoPort = removePort(userSession.ipaddress_);
        		if (null != addrNoPort) {
        			ORBInfo_ orbinfo = orbInfoTable_.get(addrNoPort);
        			if (orbinfo != null) {
        				try {
        					orbinfo.rootPOA_.activate_object(servant);
        					success = true;
        				}
        				catch (Exception ex) {
        					System.out.println("activateCallback" +ex.toString());
        				}
        			}
        		}
        		
        	}
        }
        
        return success;
    }
        
    /**
     * Returns the ORB of whichever entry the enumeration yields first, or null when no device ORB
     * exists. Any device ORB will do, because it is only used to stringify references.
     */
    private static ORB findORB() {
        synchronized(mutex_) {
            ORB orb = null;
            Enumeration<ORBInfo_> entries = orbInfoTable_.elements(); 
        
            while (entries.hasMoreElements()) {
                ORBInfo_ orbinfo = entries.nextElement();
                if (orbinfo != null) {
                    orb = orbinfo.orb_;
                    break;
                }
            }
            
            return orb;
        }
    } 
    
    public static String findIPAddressForObject( Object object ) {
        String ipAddress = null;
        if (object instanceof VdmObject) {
        	org.omg.CORBA.Object corbaObj = ((VdmObject)object).GetVdmObject();
            ipAddress = findIPAddressForObject(corbaObj);
        }
        return ipAddress;
    }
    
    /**
     * Returns null when no device ORB has been created yet, even for a valid reference.
     */
    public static String findIPAddressForObject( org.omg.CORBA.Object corbaObj ) {
        String addr = null;
        ORB orb = findORB();
        if (orb != null) {
            addr = extractHostandPort(corbaObj, orb);
        }
        
        return addr;
    }

    private static String extractHostandPort( org.omg.CORBA.Object obj, ORB orb ) {
        
        String retVal = null;
        
        if ((obj != null) &&
            (orb != null)) {
            
            try {
                String objRef = orb.object_to_string(obj);
                CDROutputStream out;
                // Example: a reference 10 characters long gives (10 - 4) / 2 = 3 hex pairs, read
                // at offsets 4, 6 and 8. Each pair is parsed base 16, and byteValue keeps the low
                // 8 bits, so "ff" is written as -1.
                int cnt = (objRef.length() - 4) / 2;
                out = new CDROutputStream();
                // Skip the 4-character prefix of the stringified reference
                for (int i = 0; i < cnt; i++) {				
                    int o1 = i * 2 + 4;
                    int o2 = o1 + 2;
                    try {
                        Integer b = Integer.valueOf(objRef.substring(o1,o2), 16);
                        out.write_octet(b.byteValue());
                    } catch (NumberFormatException nfe) {
                        System.out.println("not a valid integer");
                        return null;
                    }
                }
                CDRInputStream in = new CDRInputStream(orb, out.getBufferCopy());
                // The first octet is the byte-order flag; if the encoding is little endian
                // the stream must be switched before reading the IOR.
                boolean littleEndian = in.read_boolean();
                if (littleEndian == true){
                    in.setLittleEndian(littleEndian);
                }
                // The octets form an encapsulation, so IORHelper reads the type id and profile
                // list right after the byte-order flag.
                IOR ior = IORHelper.read(in);
            
                // The loop stops at the first IIOP profile whose body is decoded. Other profile
                // tags are skipped, and if none is IIOP the result stays null.
                for (int profileIndex = 0; retVal == null && profileIndex < ior.profiles.length; profileIndex++) {
                    // We are only currently interested in the 
                    // IIOP profile because that is where we can 
                    // find the port
                    if (ior.profiles[profileIndex].tag == org.omg.IOP.TAG_INTERNET_IOP.value) {
                        CDROutputStream prof_out = new CDROutputStream();
                        byte[] prof_data = ior.profiles[profileIndex].profile_data;
                        // Each profile body is itself an encapsulation with its own byte-order
                        // flag, so it is re-read through a fresh stream.
                        prof_out.write_octet_array(prof_data,0,prof_data.length);
                        CDRInputStream prof_in  = new CDRInputStream(orb,prof_out.getBufferCopy());
                        littleEndian = prof_in.read_boolean();
                        if (littleEndian == true){
                            prof_in.setLittleEndian(littleEndian);
                        }
                        ProfileBody_1_1 body = org.omg.IIOP.ProfileBody_1_1Helper.read(prof_in);
                        StringBuffer sb = new StringBuffer(body.host);
                        sb.append(":");
                        // The port is an unsigned short on the wire
                        sb.append(Integer.toString(body.port & 0xFFFF));
                        
                        retVal = sb.toString();
                    }
                }
        
            } catch (Exception e) {
                System.out.println(e.toString());		
            }
        }
        
        return retVal;
    }
    
    public static org.omg.CORBA.ORB getOrb( final String interfaceIpAddress, final String deviceIPAddress ) {
        synchronized(mutex_) {
        	String addrNoPort = removePort(deviceIPAddress);
        	   
            org.omg.CORBA.ORB newOrb = null;
            ORBInfo_ orbinfo = null;
            // A null or port-only-less address skips the lookup, so a new ORB is created and never
            // cached.
            if (null != addrNoPort) 
            	orbinfo = orbInfoTable_.get(addrNoPort);
            
            if (orbinfo != null) {
            	newOrb = orbinfo.orb_;
            }
            	
            if (newOrb == null) {
       
                Properties systemProperties = System.getProperties();
                systemProperties.put("jacorb.net.tcp_listener", "ixsarix.ConnectionListener");
                
                // Runs before ORB.init on each new ORB creation.
                ErrorFunnel.getInstance(new DefaultErrorHandler());
                Properties p = new Properties();
                // OAIAddr binds the new ORB to the local interface address, while the table key is
                // the device address.
                p.put("OAIAddr", interfaceIpAddress);
                p.put("org.omg.PortableInterceptor.ORBInitializerClass.bidir_init", 
                                    "org.jacorb.orb.giop.BiDirConnectionInitializer");
                 /*
                 * Overide JacORB ORB with a pure JacORB ORB
                 */
                p.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
                /*
                 * Overide default singleton loading to prevent re-initialized singleton
                 * and reparsing of properties.
                 */
                p.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
            
                String args[] = null;
            
                newOrb = ORB.init(args,p);
                try {
                    org.omg.CORBA.Object obj = newOrb.resolve_initial_references("RootPOA");
                    POA rootPOA = org.omg.PortableServer.POAHelper.narrow(obj);
                
                    // The following statements create policy objects 
                    //
                    // >> LifespanPolicyValue.TRANSIENT
                    //      Objects implemented in this POA will have transient lifespans
                    //
                    // >> IdAssignmentPolicyValue.SYSTEM_ID
                    //      The POA assigns ObjectIds to objects upon their creation.
                    //
                    // >> ImplicitActivationPolicyValue.IMPLICIT_ACTIVATION
                    //      The POA supports implicit activation of servants.
                    //
                    // >> BiDirPolicyValue: BOTH
                    //      Specifies that the POA supports full bidirectional connections.
                
                    Policy[] policyList = {rootPOA.create_lifespan_policy(LifespanPolicyValue.TRANSIENT),
                                           rootPOA.create_id_assignment_policy(IdAssignmentPolicyValue.SYSTEM_ID),
                                           rootPOA.create_implicit_activation_policy(ImplicitActivationPolicyValue.IMPLICIT_ACTIVATION),
                                           null};
                                           				
                    org.omg.CORBA.Any an = newOrb.create_any();
                    BidirectionalPolicyValueHelper.insert(an, org.omg.BiDirPolicy.BOTH.value);
                    policyList[3] = newOrb.create_policy(org.omg.BiDirPolicy.BIDIRECTIONAL_POLICY_TYPE.value, an);
                
                    POAManager mgr = rootPOA.the_POAManager();
                    // The manager is activated before create_POA and handed to the child POA, so
                    // the child is active as soon as it exists.
                    mgr.activate();
                    POA bidir_poa = rootPOA.create_POA("bidirPOA", mgr, policyList);
                    // usageCount_ starts at 0; getOrb never increments it, so callers must pair it
                    // with addRef.
                    orbinfo = new ORBInfo_(newOrb, bidir_poa);
                    if (null != addrNoPort)
                    	orbInfoTable_.put(addrNoPort, orbinfo);
                    
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            } 
        
            return newOrb;
        }
    }
    
    static void addRef( final String address ) {
    	String addrNoPort = removePort(address);
    	if (null != addrNoPort) {
    		synchronized(mutex_) {
    			ORBInfo_ orbinfo = orbInfoTable_.get(addrNoPort);
    			if (orbinfo != null) {
    				orbinfo.usageCount_++;
    			}
    		}
    	}
    }
    
    /**
     * Moves the entry and its usage count to the new key. It returns false when either address is
     * null, the old key is missing, or the new key is already taken, and leaves the table
     * unchanged in those cases.
     */
    static boolean renameRef( final String oldAddress, final String newAddress  ) {
    	String oldAddrNoPort = removePort(oldAddress);
    	String newAddrNoPort = removePort(newAddress);
    	if ((null != oldAddrNoPort) &&
        	(null != newAddrNoPort)) {
    		synchronized(mutex_) {
    			ORBInfo_ oldOrbinfo = orbInfoTable_.get(oldAddrNoPort);
    			if (oldOrbinfo != null) {
    				ORBInfo_ newOrbinfo = orbInfoTable_.get(newAddrNoPort);
        			if (newOrbinfo == null) {
        				orbInfoTable_.remove(oldAddrNoPort);
        				orbInfoTable_.put(newAddrNoPort, oldOrbinfo);
        				return true;
        			}
    			}
    		}
    	}
    	return false;
    }
    
    static void releaseRef( final String interfaceIpAddress, final String deviceIPAddress ) {
       	String addrNoPort = removePort(deviceIPAddress);
       	if (null != addrNoPort) {
    		synchronized(mutex_) {
    			ORBInfo_ orbinfo = orbInfoTable_.get(addrNoPort);
    			if (orbinfo != null) {
    				// Example: a count of 1 drops to 0 and the ORB is destroyed. An entry that was
    				// never addRef'd goes from 0 to -1 and is destroyed on its first release.
    				if (--orbinfo.usageCount_ < 1){
    					orbInfoTable_.remove(addrNoPort);
    					destroy(orbinfo);
    				}
    			}
    		}
       	}
    }
    
 
    /**
     * Teardown runs on its own thread, so releaseRef returns without waiting for shutdown while it
     * holds mutex_. The returned Future is not kept, so the caller never learns the outcome.
     */
    static void destroy( final ORBInfo_ orbinfo ) {
    	ExecutorService es = Executors.newSingleThreadExecutor();
    	BackgroundDestroy bd = new BackgroundDestroy(orbinfo);
    	es.submit(bd);
    	// Let the worker thread end once the destroy task has run
    	es.shutdown();
    }
    
    /**
     * rootPOA_ holds the bidirectional child POA created in getOrb, not the ORB's root POA.
     */
    static class ORBInfo_ {
        org.omg.CORBA.ORB orb_;
        POA rootPOA_; 
        int usageCount_;
        
        ORBInfo_( org.omg.CORBA.ORB orb, POA rootPOA ) {
            orb_ = orb;
            rootPOA_ = rootPOA;
            usageCount_ = 0;
        }
    }
    
    static class BackgroundDestroy implements Callable<Boolean>
    {
    	private final ORBInfo_ orbinfo_;
    	BackgroundDestroy(ORBInfo_ orbinfo)
    	{
    		orbinfo_=orbinfo;
    	}
		@Override
		public Boolean call() {
            orbinfo_.rootPOA_.destroy(false,false);
            orbinfo_.orb_.shutdown(true);
            orbinfo_.orb_.destroy();
            return new Boolean(true);
		}
    }
}
