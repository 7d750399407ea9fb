package ixsarix;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.vecmath.Point3f;

/**
 * Turns points given as a semicolon-separated text file or as a flat float array into Point3f
 * lists. Points that are missing or unusable are stored as (MIN_VALUE, MIN_VALUE, MIN_VALUE)
 * rather than dropped, so list indices keep matching the input positions.
 */
public final class PointsReader {

        public final static float invalid = 1e-45F;

    public PointsReader() {
    }


    public  static ArrayList<Point3f> readPoints(String fileName) {
        ArrayList<Point3f> pointList =  new ArrayList<Point3f>();
        try {
               // read points from file
                BufferedReader reader = null;
                reader = new BufferedReader(new FileReader(fileName));
                String line = null;
                float[] pf = new float[3];

                // Each line must hold at most three values separated by ";". A line with more
                // values is printed and skipped. A line with fewer values reuses the trailing
                // coordinates left in pf by the previous line.
                while ((line = reader.readLine()) != null) {

                    String[] p = line.split(";");
                    int i = 0;
                    if (p.length > 3) {
                    System.out.println(line);
                    continue;
                    }
                    try {
                        for (String str : p) {
                            pf[i] = Float.valueOf(str.trim());
                            i++;
                        }
                    } catch (NumberFormatException x) {
                        // A blank or non-numeric line is an unusable point: it is zeroed, so it
                        // gets the marker below, and reading goes on with the next line.
                        pf[0] = pf[1] = pf[2] = 0.f;
                    }
                    // An all-zero point is stored as the MIN_VALUE marker, the same way
                    // readPoints(float[]) treats it.
                    if (pf[0] == 0.f && pf[1] == 0.f && pf[2] == 0.f) {
                        pf[0] =  Float.MIN_VALUE;
                        pf[1] =  Float.MIN_VALUE;
                        pf[2] =  Float.MIN_VALUE;
                    }

                    pointList.add(new Point3f(pf[0], pf[1], pf[2]));

                }
            } catch (IOException ex) {
                Logger.getLogger(PointsReader.class.getName()).log(Level.SEVERE, null, ex);
            } catch (NumberFormatException x) {
                  // A bad number is caught for its own line above, so this is not reached. The
                  // reader is never closed on any path.
                  System.out.println(x.getMessage());
            }

        return pointList;
    }

  public  static ArrayList<Point3f> readPoints(float[] farray)  {
        ArrayList<Point3f> pointList = new ArrayList<Point3f>();
 
        int sample_size = 1;
        // The array is read as consecutive x,y,z triples. Its length must be a multiple of 3,
        // otherwise k+1 or k+2 runs past the end and throws.
        for (int k = 0; k < farray.length; k += 3 * sample_size) {
            if (farray[k] == Float.NEGATIVE_INFINITY || farray[k + 1] == Float.NEGATIVE_INFINITY
                    || farray[k + 2] == Float.NEGATIVE_INFINITY) {
                pointList.add(new Point3f(Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE));

            } else if (farray[k] == 0 && farray[k + 1] == 0 && farray[k + 2] == 0) {
                pointList.add(new Point3f(Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE));

            } else if (farray[k] == Float.MIN_VALUE && farray[k + 1] == Float.MIN_VALUE && farray[k + 2] == Float.MIN_VALUE) {
                pointList.add(new Point3f(Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE));
            } else {
                if (farray[k] == Float.POSITIVE_INFINITY || farray[k + 1] == Float.POSITIVE_INFINITY
                        || farray[k + 2] == Float.POSITIVE_INFINITY) {
                    pointList.add(new Point3f(Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE));
                } else {
                    // A float equals itself unless it is NaN, so this test keeps only triples with
                    // no NaN. Any other triple gets the marker.
                    if (farray[k] == farray[k] && farray[k + 1] == farray[k + 1] && farray[k + 2] == farray[k + 2]) {
                        pointList.add(new Point3f(farray[k], farray[k + 1], farray[k + 2]));
                    } else pointList.add(new Point3f(Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE));
                }
            }
        }
    

        return pointList;
    }   
}
