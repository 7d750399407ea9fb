/*
 * Pairs an int where_ value with a double distance, both package-private and freely settable. The
 * constructors that take no distance start it at Double.MAX_VALUE, so no finite distance later
 * compared against it is larger.
 */
package britenor;

class HTZone {
    int where_;
    double distanceTo_;

    /**
     * Constructor.
     */
    HTZone() {
        where_ = 0;
        distanceTo_ = Double.MAX_VALUE;
    }

    /**
     * Constructor with data.
     */
    HTZone(int where, double distanceTo) {
        where_ = where;
        distanceTo_ = distanceTo;
    }

    /**
     * Constructor with distanceTo_ set to Double.MAX_VALUE.
     */
    HTZone(int where) {
        where_ = where;
        distanceTo_ = Double.MAX_VALUE;
    }

    HTZone(HTZone toCopy) {
        where_ = toCopy.where_;
        distanceTo_ = toCopy.distanceTo_;
    }

    int getWhere() {
        return where_;
    }

    double getDistanceTo() {
        return distanceTo_;
    }

    void setWhere(int where) {
        where_ = where;
    }

    void setDistanceTo(double distanceTo) {
        distanceTo_ = distanceTo;
    }
}
