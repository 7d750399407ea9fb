// Stands for Aladdin.Hasp, the vendor class of the HASP hardware key (dongle), which no registry
// serves. This stand-in is a machine with no key present: login fails, every later call reports
// that no key was found, read fills nothing. It can never pass the key check.
package Aladdin;

public class Hasp {

    /** The status reported by every call: no key present. Never 0 (success). */
    public static final int HASP_NOT_FOUND = 7;

    public Hasp(long feature) {
    }

    public boolean login(String vendorCode) {
        return false;
    }

    public boolean read(long fileId, int offset, byte[] buffer) {
        return false;
    }

    public boolean logout() {
        return false;
    }

    public int getLastError() {
        return HASP_NOT_FOUND;
    }
}
