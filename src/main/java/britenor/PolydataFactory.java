package britenor;

import com.sun.management.OperatingSystemMXBean;

import java.lang.management.ManagementFactory;
import java.util.Arrays;
import java.util.HashMap;

import ixsarix.WTImage;

import vdm.ImagePixels;
import vdm.WTPointCloud;

import viewer3d.PolyDataStruct;
import viewer3d.ValidPointsInfo;

import vtk.vtkCellArray;
import vtk.vtkFloatArray;
import vtk.vtkIdTypeArray;
import vtk.vtkIntArray;
import vtk.vtkPointData;
import vtk.vtkPoints;
import vtk.vtkPolyData;
import vtk.vtkPolyDataNormals;
import vtk.vtkUnsignedCharArray;

public final class PolydataFactory {
    private static HashMap<String, PolyDataStruct> polydataMap_ = new HashMap<>();
    private final static int      MAX_CACHED_POLYDATA = 4;
    private final static int      MAX_NUMBER_OF_VALID_POINTS_LOWMEMORY = 100000;
    private final static int      MAX_NUMBER_OF_VALID_POINTS_HIGHMEMORY = 200000;

    private PolydataFactory() {
    }
    
    public static void clear() {
        polydataMap_.clear();
    }

    public static String GetKey(WTImage image) {
        // The key combines the source address and the image id, so images from different sources
        // with the same id get separate cache entries.
        return image.getIpAddr()+"/"+image.getImageID();
    }
    
    public static PolyDataStruct getDefault() {
        return PolyDataStruct.emptyPolydata;
    }

    public static PolyDataStruct get(WTImage image) {
        // Null and one-by-one images share the empty polydata, which is never cached.
        if (image == null || image.isOneByOne()) {
            return PolyDataStruct.emptyPolydata;
        }
        
        String polyDataKey = GetKey(image);
        PolyDataStruct pdata = polydataMap_.get(polyDataKey);
        if(pdata != null) {
            return pdata;
        }
        
        // create() checks the map again and can return the cached entry, but that path is
        // unreachable here because the lookup above already returned it.
        pdata = create(image);
        pdata.ID_ = polyDataKey;
        
        //Remove older polydata
        FlushOldPolydata();
        
        polydataMap_.put(polyDataKey, pdata);
        return pdata;        
    }
    
    public static void FlushOldPolydata() {
        // Eviction runs only when the cache has more than MAX_CACHED_POLYDATA entries. It removes
        // every entry whose RefCount is zero or below, so entries still referenced stay and the
        // cache can grow past the limit.
        if(polydataMap_.size() > MAX_CACHED_POLYDATA)
            polydataMap_.entrySet().removeIf(( entry ) -> entry.getValue().RefCount.intValue() <= 0);
    }

    public static double[] GetPCBounds(WTPointCloud inputPcd, byte[] mask) {
        // Each minimum starts at MAX_VALUE and each maximum at -MAX_VALUE, so any valid point
        // replaces them. With no valid points, these inverted bounds are returned unchanged.
        double bounds[] = new double[6];
        bounds[0] = Double.MAX_VALUE;        // xmin
        bounds[1] = -Double.MAX_VALUE;       // xmax
        bounds[2] = Double.MAX_VALUE;        // ymin
        bounds[3] = -Double.MAX_VALUE;       // ymax
        bounds[4] = Double.MAX_VALUE;        // zmin
        bounds[5] = -Double.MAX_VALUE;       // zmax

        for (int idx0 = 0,           idx1 = 0; 
                 idx0 < (inputPcd.width*inputPcd.height);
                 idx0++,                     idx1+=3)
        {
            // If the point is valid, it has a nonzero mask.
            if (mask[idx0] != 0) 
            {
                bounds[0] = Math.min(bounds[0], inputPcd.list[idx1]);    // xmin
                bounds[1] = Math.max(bounds[1], inputPcd.list[idx1]);    // xmax
                
                bounds[2] = Math.min(bounds[2], inputPcd.list[idx1+1]);  // ymin
                bounds[3] = Math.max(bounds[3], inputPcd.list[idx1+1]);  // ymax

                bounds[4] = Math.min(bounds[4], inputPcd.list[idx1+2]);  // zmin
                bounds[5] = Math.max(bounds[5], inputPcd.list[idx1+2]);  // zmax
            }
        }
        return bounds;
    }
    
    private static PolyDataStruct create(WTImage image) {
        String key = PolydataFactory.GetKey(image);
        
        if(polydataMap_.containsKey(key)) {
            return polydataMap_.get(key);
        }
        
        //Check RAM memory
        OperatingSystemMXBean operatingSystemInfo = (OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
        double RAM_MEMORY_SIZE = operatingSystemInfo.getTotalPhysicalMemorySize() / 1e9;
        // Total physical RAM, measured in decimal gigabytes, chooses between the two valid-point
        // limits. Example: 8 GB gives 100,000 points, and 32 GB gives 200,000 points.
        int MAX_NUMBER_OF_VALID_POINTS = (RAM_MEMORY_SIZE < 16?MAX_NUMBER_OF_VALID_POINTS_LOWMEMORY:MAX_NUMBER_OF_VALID_POINTS_HIGHMEMORY);
        // The high-res limit is three times the low-res limit, so 300,000 or 600,000 vertices.
        int MAX_NUMBER_OF_HIGHRES_VERTICES = 3*MAX_NUMBER_OF_VALID_POINTS;
        
        PolyDataStruct newPData = new PolyDataStruct();
        
        //high res
        newPData.imageHighRes_ = (WTImage)(image.clone());
        long start = System.currentTimeMillis();
        
        newPData.infoHighRes_ = new ValidPointsInfo(newPData.imageHighRes_.getPointCloud().getWireType());
        long estimatedTime = System.currentTimeMillis() - start;
        
        newPData.originalBounds_ = GetPCBounds(newPData.imageHighRes_.getPointCloud().getWireType(), newPData.infoHighRes_.mask);
        
        //Check size of input images
        if (newPData.infoHighRes_.nValidPoints > MAX_NUMBER_OF_HIGHRES_VERTICES) {
            System.out.println("High res pointcloud too big (" + newPData.infoHighRes_.nValidPoints + " points), subsampling  to " + MAX_NUMBER_OF_HIGHRES_VERTICES + ".");
            newPData.imageHighRes_ = PolydataFactory.subsample(newPData.imageHighRes_, MAX_NUMBER_OF_HIGHRES_VERTICES);
            newPData.infoHighRes_ = new ValidPointsInfo(newPData.imageHighRes_.getPointCloud().getWireType());
        }

        System.out.println("ValidPointIndices HI: " + estimatedTime);  
        System.out.println("Num validPoints HI: " + newPData.infoHighRes_.nValidPoints);  
        
        //Create high res polyData      
        newPData.pdataHighRes_ = CreatePolydata(newPData.imageHighRes_, newPData.infoHighRes_);

        // The low-res copy is built only when the high-res cloud exceeds the limit. Otherwise all
        // low-res fields share the high-res objects.
        if(newPData.infoHighRes_.nValidPoints > MAX_NUMBER_OF_VALID_POINTS) {

            //Subsampling
            int nPoints = newPData.imageHighRes_.getHeight() * newPData.imageHighRes_.getWidth();        
            // Scales the grid size so that about MAX_NUMBER_OF_VALID_POINTS valid points survive,
            // assuming the valid fraction stays the same after subsampling. Example: a
            // 1,000,000-pixel grid with 500,000 valid points and a 100,000 limit gives 200,000
            // grid points.
            final long maxNumberOfPoints = (long)(nPoints/(double)newPData.infoHighRes_.nValidPoints * MAX_NUMBER_OF_VALID_POINTS);

            start = System.currentTimeMillis();
            newPData.imageLowRes_ = PolydataFactory.subsample(newPData.imageHighRes_, maxNumberOfPoints);
            estimatedTime = System.currentTimeMillis() - start;
            
            System.out.println("Subsampling: " + estimatedTime);
            
            // subsample returns null when the requested count is not below the grid size. In that
            // case the high-res image is reused.
            if(newPData.imageLowRes_ == null) {
                newPData.imageLowRes_ = newPData.imageHighRes_;
            }
            
            newPData.infoLowRes_ = new ValidPointsInfo(newPData.imageLowRes_.getPointCloud().getWireType());
            
            //Create low res polyData
            newPData.pdataLowRes_ = CreatePolydata(newPData.imageLowRes_, newPData.infoLowRes_);        
        }
        else {
            newPData.imageLowRes_ = newPData.imageHighRes_;
            newPData.infoLowRes_ = newPData.infoHighRes_;
            newPData.pdataLowRes_ = newPData.pdataHighRes_;
        }

        return newPData;
    }    
    
    static WTImage subsample(WTImage wtImage, long maxNumberOfSampledPoints) {
        int nPoints = wtImage.getHeight() * wtImage.getWidth();
        WTPointCloud inputPcd = wtImage.getPointCloud().getWireType();
        ImagePixels inputDepthPixels = wtImage.getDepth();
        ImagePixels convertedIntensityPixels = wtImage.getConvertedIntensityImagePixels();
        boolean hasIntensity = wtImage.getIntensityLength() > 0;
        boolean hasPointCloud = wtImage.hasPtCloudData();

        WTImage wtSampleImage = null;
        
        // When the image already has no more pixels than requested, nothing is sampled and null is
        // returned.
        if(maxNumberOfSampledPoints < nPoints) {
            float aspectRatio = (float)wtImage.getWidth() / wtImage.getHeight();

            //Create target data for subsampled points
            short sampledHeight = (short)Math.round((float)Math.sqrt(maxNumberOfSampledPoints / (double)aspectRatio));
            short sampledWidth = (short)Math.round(aspectRatio * sampledHeight);
            // A single step is used for both axes, so rows and columns are sampled at the same
            // input spacing. The min() clamps below keep the last rounded index inside the input.
            float step = (float)wtImage.getWidth() / sampledWidth;
            
            wtSampleImage = new WTImage(wtImage.getImageID(),
                                        sampledWidth, 
                                        sampledHeight, 
                                        wtImage.getPixType(), 
                                        wtImage.getCalInfo(), 
                                        wtImage.getEncoding(), 
                                        hasIntensity, 
                                        hasPointCloud, 
                                        wtImage.getIntensityType());

            ImagePixels sampledDepthPixels = wtSampleImage.getImagePixels();
            ImagePixels sampledIntensityPixels = wtSampleImage.getIntensity();
            float[] sampledPoints = null;
            if (hasPointCloud) {
                // Copying the ranges keeps the sampled cloud's value ranges equal to the input's,
                // even though fewer points are kept.
                wtSampleImage.getPointCloud().getWireType().xRange = inputPcd.xRange;
                wtSampleImage.getPointCloud().getWireType().yRange = inputPcd.yRange;
                wtSampleImage.getPointCloud().getWireType().zRange = inputPcd.zRange;
                sampledPoints = wtSampleImage.getPointCloud().getWireType().list;
            }

            //Sample the input at a regular step
            int outIdx = 0;
            int outIdx3 = 0;
            int outIdx4 = 0;            
            int xi;
            int yi;
            int intensityType = wtImage.getIntensityType().value();
            int depthType = wtImage.getPixType().value();
            
            float xf = 0;
            float yf=0;
            for(int r=0; r < sampledHeight; r++) {
                xf = 0;
                yi = Math.min(Math.round(yf), wtImage.getHeight()-1);
                for(int c=0; c < sampledWidth; c++) {
                    xi = Math.min(Math.round(xf), wtImage.getWidth()-1);
                    
                    int inIdx = xi+yi*wtImage.getWidth();
                    int inIdx3 = 3*inIdx;
                    int inIdx4 = 4*inIdx;

                    //Copy intensity
                    if(hasIntensity) {
                        switch(intensityType) {
                            case 0:
                                sampledIntensityPixels.pixels[outIdx] = convertedIntensityPixels.pixels[inIdx];
                            break;
                            case 1:
                                sampledIntensityPixels.pixelsUInt16[outIdx] = convertedIntensityPixels.pixelsUInt16[inIdx];
                            break;
                            case 2:
                                // The RGB output index advances by 4 per pixel, while the input
                                // index advances by 3 per pixel.
                                sampledIntensityPixels.pixelsRGB[outIdx4] = convertedIntensityPixels.pixelsRGB[inIdx3];
                                sampledIntensityPixels.pixelsRGB[outIdx4+1] = convertedIntensityPixels.pixelsRGB[inIdx3+1];
                                sampledIntensityPixels.pixelsRGB[outIdx4+2] = convertedIntensityPixels.pixelsRGB[inIdx3+2];
                            break;
                            default:
                                throw new UnsupportedOperationException("Not considered vdm.PixelType");
                        }
                    }
                    
                    //Copy depth
                    switch(depthType) {
                       case 0:
                           sampledDepthPixels.pixels[outIdx] = inputDepthPixels.pixels[inIdx];
                        break;
                        case 1:
                            sampledDepthPixels.pixelsUInt16[outIdx] = inputDepthPixels.pixelsUInt16[inIdx];
                        break;
                        case 2:
                            // RGB image pixels take 4 bytes each, in the input as in the output.
                            sampledDepthPixels.pixels[outIdx4] = inputDepthPixels.pixels[inIdx4];
                            sampledDepthPixels.pixels[outIdx4+1] = inputDepthPixels.pixels[inIdx4+1];
                            sampledDepthPixels.pixels[outIdx4+2] = inputDepthPixels.pixels[inIdx4+2];
                        break;
                        default:
                            throw new UnsupportedOperationException("Not considered vdm.PixelType for depth");
                   }

                    //Copy points
                    if(hasPointCloud) {
                        sampledPoints[outIdx3] = inputPcd.list[inIdx3];
                        sampledPoints[outIdx3+1] = inputPcd.list[inIdx3+1];
                        sampledPoints[outIdx3+2] = inputPcd.list[inIdx3+2];
                    }

                    xf += step;
                    outIdx++;
                    outIdx3 += 3;
                    outIdx4 += 4;
                }                
                yf += step;
            }            
        }      
        
        return wtSampleImage;
    }
    
    private static vtkPolyData CreatePolydata(WTImage wtImage, ValidPointsInfo validPointsInfo) {
        WTPointCloud inputPcd = wtImage.getPointCloud().getWireType();
        
        // Returns null for a cloud with no valid points, so pdataHighRes_ or pdataLowRes_ can be
        // null.
        if(validPointsInfo.nValidPoints == 0) {
            return null;
        }

        System.out.println("CREATEPOLYDATA");
        
        long start = System.currentTimeMillis();
        
        vtkPolyData polyData = createPolyData(wtImage, validPointsInfo);

        long estimatedTime = System.currentTimeMillis() - start;
        System.out.println("CreatePolyData: " + estimatedTime);  

        ComputeTriangles(polyData, inputPcd, validPointsInfo, false);
        
        return polyData;
    }

    private static void ComputeTriangles(vtkPolyData polyData, 
                                         WTPointCloud inputPcd,
                                         ValidPointsInfo validPointsInfo,
                                         boolean computeNormals)
    {
        long start = System.currentTimeMillis();

        vtkIdTypeArray triArray = createTriangles(inputPcd, validPointsInfo);

        System.out.println("Num Triangles: " + triArray.GetSize()/4);  
        
        // When no triangles are made, the polydata keeps only its vertex cells.
        if(triArray.GetSize() == 0)
            return;

        vtkCellArray triCells = new vtkCellArray();
        triCells.SetCells(triArray.GetNumberOfTuples(), triArray);
        polyData.SetPolys(triCells);
        
        long estimatedTime = System.currentTimeMillis() - start;
        System.out.println("Triangles: " + estimatedTime);  

        if(!computeNormals)
            return;

        //Compute normals to have uniform lighting in cloud
        start = System.currentTimeMillis();
        vtkPolyDataNormals normalGenerator = new vtkPolyDataNormals();
        normalGenerator.SetInputData(polyData);
        normalGenerator.ComputePointNormalsOn();
        normalGenerator.ComputeCellNormalsOff();
        normalGenerator.SplittingOff();
        normalGenerator.ConsistencyOff();
        normalGenerator.AutoOrientNormalsOff();
        normalGenerator.FlipNormalsOff();
        normalGenerator.NonManifoldTraversalOff();
        normalGenerator.Update();
        
        // This reassigns only the local variable, so the caller's polyData never receives the
        // normals. Every caller here passes false anyway.
        polyData = normalGenerator.GetOutput();
        
        estimatedTime = System.currentTimeMillis() - start;
        System.out.println("Normals: " + estimatedTime);  
    }
    
    /**
     * All three pairwise z differences must be strictly below the limit. Any NaN z makes the test
     * fail.
     */
    private static boolean checkPoints(float z0, float z1, float z2, float maxZDiff)
    {
        return ( (Math.abs(z0-z1) < maxZDiff) &&
                 (Math.abs(z0-z2) < maxZDiff) &&
                 (Math.abs(z1-z2) < maxZDiff) );
    }
    
    // Return the mean and standard deviation of the Z difference.
    // We will check to see if the difference of Z values in groups of 3
    // points exceeds 1 standard deviation + the average.  If it does, then
    // presumably that is a point that spans a gap.
    private static float[] zDiffDistribution(WTPointCloud wtPcd, byte[] mask)
    {
        // Use a one-pass algorithm to compute the variance so that
        // the Z difference values need not be stored.
        //
        // Compute the mean and standard deviation only using z values from
        // valid points.
        float mean = 0.0f;
        float variance = 0.0f;
        int nValues = 0;
        
        for(int v = 0; v < (wtPcd.height - 1); v++)
        {
            for(int u = 0; u < (wtPcd.width - 1); u++)
            {
                int    idx0 = v*wtPcd.width + u;                      // 4 Point grid looks like:
                int    idx0_z = idx0*3 + 2;                           //
                int    idx1 = idx0 + 1;                               //    idx0   idx1
                int    idx1_z = idx0_z + 3;                           //    idx2   idx3
                int    idx2 = (v+1)*wtPcd.width + u;                  //
                int    idx2_z = idx2 * 3 + 2;                         //
        
                // If z0 and z1 are valid, compute the z difference
                if(mask[idx0] != 0)      // if z0 has valid data
                {
                    // Calculate difference of z0 - z1 and add to distribution
                    if(mask[idx1] != 0)      // if z1 has valid data
                    {
                        nValues++;
                        float diff = Math.abs(wtPcd.list[idx0_z] - wtPcd.list[idx1_z]);
                        float delta = (diff - mean);
                        mean += delta / nValues;
                        variance += delta * (diff - mean);
                    }
                    
                    // Calculate difference of z0 - z2 and add to distribution
                    if(mask[idx2] != 0)      // if z2 has valid data
                    {
                        nValues++;
                        float diff = Math.abs(wtPcd.list[idx0_z] - wtPcd.list[idx2_z]);
                        float delta = (diff - mean);
                        mean += delta / nValues;
                        variance += delta * (diff - mean);
                    }
                }
            }
        }
        
        float[] ret = new float[2];
        ret[0] = mean;
        // With fewer than two differences, nValues - 1 is zero or negative, so the float division
        // gives NaN, infinity or a negative variance. A NaN maxZDiff then fails every checkPoints
        // comparison and no triangles are made.
        ret[1] = variance / (nValues - 1);  // Sample variance
        ret[1] = (float)Math.sqrt(ret[1]);  // Sample standard deviation
        
        return ret;
    }
    
    
    private static vtkIdTypeArray createTriangles(WTPointCloud wtPcd, ValidPointsInfo validPointsInfo)
    {
        //
        // Find the maximum z difference.
        // The better way to do this would be to calculate the length of the max edge
        // of the triangle, but this is much faster and roughly equivalent.
        //
        float zDistr[] = zDiffDistribution(wtPcd, validPointsInfo.mask);
        // Edges whose z difference is at least mean plus one standard deviation are taken as
        // spanning a gap. Example: a mean of 2 and a sigma of 3 give a limit of 5.
        float maxZDiff = zDistr[0] + zDistr[1];   // Allow up to 1-sigma difference.
        
        // Every 4 set of vertices forms 2 triangles, and we must index 3 vertices for each triangle
        int aTriangles_all[] = new int[ (wtPcd.height-1) * (wtPcd.width-1) * 2 * 4 ];
        int nTriangle = 0;
        
        for(int v = 0; v < (wtPcd.height - 1); v++)
        {
            for(int u = 0; u < (wtPcd.width - 1); u++)
            {
                int   idx0 = v*wtPcd.width + u;                       // 4 Point grid looks like:
                int   idx1 = idx0 + 1;                                //
                int   idx2 = (v+1)*wtPcd.width + u;                   //    idx0   idx1
                int   idx3 = idx2 + 1;                                //    idx2   idx3
                int   idx0_z = idx0*3 + 2;
                int   idx1_z = idx0_z + 3;  // Next point
                int   idx2_z = idx2*3 + 2;
                int   idx3_z = idx2_z + 3;
        
                // idx0, idx1, idx2, idx3 are all indices into the mask array.
                // The mask is 1-dimensional.  It represents a 2D array of values
                // but is indexed as if it were 1-dimensional.
                // The mask starts with:
                //    mask[0],       mask[1]       mask[2]           ...     mask[width-1]
                //    mask[width],   mask[width+1] mask[width+2]     ...     mask[2*width-1]
                //           etc.
        
                // If the point is valid, it has a nonzero mask.
                boolean pt0Valid = (validPointsInfo.mask[idx0] != 0);
                boolean pt1Valid = (validPointsInfo.mask[idx1] != 0);
                boolean pt2Valid = (validPointsInfo.mask[idx2] != 0);
                boolean pt3Valid = (validPointsInfo.mask[idx3] != 0);
        
                // When exactly one corner of the cell is invalid, the other three form one
                // triangle. When two or more corners are invalid, the cell is skipped.
                if      (!pt0Valid)  // 3 points => 1 triangle
                {
                    if ( (!pt1Valid) || (!pt2Valid) || (!pt3Valid) )
                    {
                        continue;
                    }
                    // If all of the Z values are within the Z distribution, then it's
                    // not a point that spans a gap, so it can be kept.
                    if(checkPoints(wtPcd.list[idx1_z], wtPcd.list[idx2_z], wtPcd.list[idx3_z], maxZDiff))
                    {
                        aTriangles_all[nTriangle * 4 + 0] = 3;
                        // validPointIndices maps a grid index to the compact point index used in
                        // the vtkPoints array, so triangles refer to the packed points rather than
                        // grid positions.
                        aTriangles_all[nTriangle * 4 + 1] = validPointsInfo.validPointIndices[idx1];
                        aTriangles_all[nTriangle * 4 + 2] = validPointsInfo.validPointIndices[idx2];
                        aTriangles_all[nTriangle * 4 + 3] = validPointsInfo.validPointIndices[idx3];
                        nTriangle++; 
                    }
                }
                else if (!pt1Valid)  // 3 points => 1 triangle
                {
                    if ((!pt2Valid) || (!pt3Valid))
                    {
                        continue;
                    }
                    if(checkPoints(wtPcd.list[idx0_z], wtPcd.list[idx2_z], wtPcd.list[idx3_z], maxZDiff))
                    {
                        aTriangles_all[nTriangle * 4 + 0] = 3;
                        aTriangles_all[nTriangle * 4 + 1] = validPointsInfo.validPointIndices[idx0];
                        aTriangles_all[nTriangle * 4 + 2] = validPointsInfo.validPointIndices[idx2];
                        aTriangles_all[nTriangle * 4 + 3] = validPointsInfo.validPointIndices[idx3];
                        nTriangle++;
                    }
                }
                else if (!pt2Valid)  // 3 points => 1 triangle
                {
                    if (!pt3Valid)
                    {
                        continue;
                    }
                    // The vertex order 0,3,1 keeps the same winding as the triangles that use
                    // 0,2,1 and 1,2,3.
                    if(checkPoints(wtPcd.list[idx0_z], wtPcd.list[idx3_z], wtPcd.list[idx1_z], maxZDiff))
                    {
                        aTriangles_all[nTriangle * 4 + 0] = 3;
                        aTriangles_all[nTriangle * 4 + 1] = validPointsInfo.validPointIndices[idx0];
                        aTriangles_all[nTriangle * 4 + 2] = validPointsInfo.validPointIndices[idx3];
                        aTriangles_all[nTriangle * 4 + 3] = validPointsInfo.validPointIndices[idx1];
                        nTriangle++;
                    }
                }
                else // up to 4 points => up to 2 triangles
                {
                    if(checkPoints(wtPcd.list[idx0_z], wtPcd.list[idx1_z], wtPcd.list[idx2_z], maxZDiff))
                    {
                        aTriangles_all[nTriangle * 4 + 0] = 3;
                        aTriangles_all[nTriangle * 4 + 1] = validPointsInfo.validPointIndices[idx0];
                        aTriangles_all[nTriangle * 4 + 2] = validPointsInfo.validPointIndices[idx2];
                        aTriangles_all[nTriangle * 4 + 3] = validPointsInfo.validPointIndices[idx1];
                        nTriangle++;
                    }
                    if(pt3Valid && checkPoints(wtPcd.list[idx1_z], wtPcd.list[idx2_z], wtPcd.list[idx3_z], maxZDiff))
                    {
                        aTriangles_all[nTriangle * 4 + 0] = 3;
                        aTriangles_all[nTriangle * 4 + 1] = validPointsInfo.validPointIndices[idx1];
                        aTriangles_all[nTriangle * 4 + 2] = validPointsInfo.validPointIndices[idx2];
                        aTriangles_all[nTriangle * 4 + 3] = validPointsInfo.validPointIndices[idx3];
                        nTriangle++;
                    }
                }
            }
        }
        
        // Trims the buffer to the triangles actually written. This gives a zero-length array when
        // nothing passed.
        int[] aTriangleIndices = Arrays.copyOf(aTriangles_all, nTriangle * 4);
        
        vtkIdTypeArray triArray = new vtkIdTypeArray();
        if(nTriangle > 0)
        {
            vtkIntArray tmpTriArray = new vtkIntArray();
            // Each tuple is one triangle cell laid out as {3, a, b, c}. SetCells in
            // ComputeTriangles takes the tuple count as the cell count.
            tmpTriArray.SetNumberOfComponents(4);

            tmpTriArray.SetJavaArray(aTriangleIndices);
            // The int array is deep-copied into a vtkIdTypeArray because vtkCellArray.SetCells
            // takes an id-typed array.
            triArray.DeepCopy(tmpTriArray);                
        }
        return triArray;
    }    

        
    /** Create an array of vertices referencing the input pointcloud.
     *  This is similar to a geometry filter.  Each vertex is stored
     *  as two data, like this: 
     *  {nPoints, Point1, nPoints, Point2, ...}
     */
    protected static vtkPolyData createPolyData(WTImage wtImage, ValidPointsInfo validPointsInfo) {
        WTPointCloud inputPcd = wtImage.getPointCloud().getWireType();
                
        long start = System.currentTimeMillis();
        
        // Allocate arrays for vertices and points.  Each vertex will 
        // have 2 datum, the "1" number of points, and the point index.
        int aVerts[] = new int[validPointsInfo.nValidPoints * 2];

        // Allocate a array to hold the points.  Unlike vdm.WTPointCloud,
        // we don't keep the unused points.
        float aPoints[] = new float[validPointsInfo.nValidPoints * 3];
        
        long estimatedTime = System.currentTimeMillis() - start;
        System.out.println("Arrays allocation: " + estimatedTime);

        start = System.currentTimeMillis();
        
        // Now create the arrays.
        int iValidPoint = 0;
        for(int idx0 = 0, idx1 = 0; 
                idx0 < (inputPcd.width*inputPcd.height);
                idx0++,           idx1++)
        {
            // If the point is valid, it has a nonzero mask.
            if (validPointsInfo.mask[idx0] != 0) 
            {
                // Fill the Verts array for VTK.
                // We only have one vertex per point, so we store 
                // the number of points (1) at every even entry and
                // the point index at every odd entry:
                // {nPoints, Point1, nPoints, Point2, ...}
                // Note, we always start these arrays at index 0.  We
                // avoid skipping indices now for invalid points.
                aVerts[2 * iValidPoint + 0] = 1;
                // Points are packed in mask order, so the nth valid point becomes VTK point n.
                // validPointIndices must follow the same numbering for the triangles to line up.
                aVerts[2 * iValidPoint + 1] = iValidPoint;

                // Fill the Points array.  Note that the points are 0-indexed because
                // the points are indexed by the VTK vertex array.
                aPoints[3 * iValidPoint + 0] = inputPcd.list[(idx1 * 3) + 0];
                aPoints[3 * iValidPoint + 1] = inputPcd.list[(idx1 * 3) + 1];
                aPoints[3 * iValidPoint + 2] = inputPcd.list[(idx1 * 3) + 2];
                iValidPoint++;
            }
        }
        
        estimatedTime = System.currentTimeMillis() - start;
        System.out.println("Arrays iterations: " + estimatedTime);

        // Create the VTK point array
        vtkFloatArray pointArray = new vtkFloatArray();
        pointArray.SetNumberOfComponents(3);
        pointArray.SetJavaArray(aPoints);
        
        // Now create the VTK point set
        vtkPoints points = new vtkPoints();
        points.SetData(pointArray);
        
        // Create the VTK vertex array
        vtkIntArray vertIntArray = new vtkIntArray();
        vertIntArray.SetNumberOfComponents(2);
        vertIntArray.SetJavaArray(aVerts);
        
        vtkIdTypeArray vertArray = new vtkIdTypeArray();
        // SetCells needs an id-typed array, so the int array is deep-copied into one.
        vertArray.DeepCopy(vertIntArray);
        
        // Create the VTK cell array
        vtkCellArray vertCells = new vtkCellArray();
        vertCells.SetCells(validPointsInfo.nValidPoints, vertArray);
        
        start = System.currentTimeMillis();
        
        // Create polydata by assigning the points and vertexes:
        vtkPolyData polyData = new vtkPolyData();
        polyData.SetPoints(points);
        polyData.SetVerts(vertCells);
        
        estimatedTime = System.currentTimeMillis() - start;
        System.out.println("Create Polydata: " + estimatedTime);
        
        //Add color to point cloud
        AddColorToPolydata(polyData, wtImage, validPointsInfo);

        return polyData;
    }
    
    private static int[] GetDepthValues(ImagePixels depth, ValidPointsInfo validPointsInfo) {
        int depthValues[] = new int[validPointsInfo.nValidPoints];
        
        int iValidPoint = 0;
        if (depth.pixelsUInt16 != null && depth.pixelsUInt16.length > 0) // USHORT depth map
        {
            for(int de = 0; de < depth.pixelsUInt16.length; de++)
            {
                // If the point is valid, it has a nonzero mask.
                if (validPointsInfo.mask[de] != 0) 
                {
                    // The mask above 0xFFFF turns the signed short back into its unsigned value
                    // from 0 to 65535.
                    depthValues[iValidPoint++] = (int)depth.pixelsUInt16[de] & 0xFFFF;
                }        
            }
        }
        else if (depth.pixelsUInt32 != null && depth.pixelsUInt32.length > 0) // UINT depth map
        {
            for(int de = 0; de < depth.pixelsUInt32.length; de++)
            {
                // If the point is valid, it has a nonzero mask.
                if (validPointsInfo.mask[de] != 0) 
                {
                    // Masking an int with 0xFFFFFFFF leaves it unchanged, so values above
                    // Integer.MAX_VALUE stay negative.
                    depthValues[iValidPoint++] = depth.pixelsUInt32[de] & 0xFFFFFFFF;
                }        
            }
        }
        else // UCHAR depth map
        {                    
            for(int de = 0; de < depth.pixels.length; de++)
            {
                // If the point is valid, it has a nonzero mask.
                if (validPointsInfo.mask[de] != 0) 
                {
                    depthValues[iValidPoint++] = (int)depth.pixels[de] & 0xFF;
                }        
            }
        }
        
        return depthValues;
    }
    
    protected static void AddColorToPolydata(vtkPolyData pdata, WTImage wtImage, ValidPointsInfo validPointsInfo) {
        long start = System.currentTimeMillis();

        boolean intensityDataPresent = false;
        if(wtImage.getIntensityLength() > 0) {
            intensityDataPresent = true;
        }
        
        WTPointCloud inputPcd = wtImage.getPointCloud().getWireType();
        ImagePixels intensityPixels = null;

        if(intensityDataPresent) {           
            intensityPixels = wtImage.getConvertedIntensityImagePixels();
        }
                
        //Both color arrays hold 3 components (R, G, B) per valid point
        byte aImgColors[] = new byte[validPointsInfo.nValidPoints*3];
        byte aDefaultImgColors[] = new byte[validPointsInfo.nValidPoints*3];

        float pointsZ[] = new float[validPointsInfo.nValidPoints];
        
        // These fixed RGB bytes are written as signed Java bytes. VTK reads them as unsigned char,
        // so -106 becomes 150 and -126 becomes 130.
        byte defaultColor[] = {(byte)110, (byte)-106, (byte)-126};

        // Fill the arrays with colors.
        int iValidPoint = 0;
        int pixelType = wtImage.getIntensityType().value();
        
        for(int idx0 = 0, idx1 = 0; 
                idx0 < (inputPcd.width*inputPcd.height);
                idx0++,           idx1+=3)
        {
            // If the point is valid, it has a nonzero mask.
            if(validPointsInfo.mask[idx0] != 0) 
            {
                // Filling pointZ for color elevation
                pointsZ[iValidPoint] = inputPcd.list[idx1 + 2];
                
                //Get image color
                if(intensityDataPresent) {
                    switch(pixelType) {
                        case 0:
                            byte pixelValue = intensityPixels.pixels[idx0];
                            aImgColors[3*iValidPoint] = pixelValue;
                            aImgColors[3*iValidPoint + 1] = pixelValue;
                            aImgColors[3*iValidPoint + 2] = pixelValue;
                        break;
                        case 1:
                            // This branch reads the 16-bit pixels array and keeps the high byte of
                            // each unsigned value as the grey level.
                            pixelValue = (byte)(((int)intensityPixels.pixelsUInt16[idx0] & 0xFFFF) >> 8);
                            aImgColors[3*iValidPoint] = pixelValue;
                            aImgColors[3*iValidPoint + 1] = pixelValue;
                            aImgColors[3*iValidPoint + 2] = pixelValue;
                        break;
                        case 2:
                            // The source bytes are read in reverse order, in B,G,R layout, and
                            // written as R,G,B.
                            aImgColors[3*iValidPoint] = intensityPixels.pixelsRGB[idx1 + 2];
                            aImgColors[3*iValidPoint + 1] = intensityPixels.pixelsRGB[idx1 + 1];
                            aImgColors[3*iValidPoint + 2] = intensityPixels.pixelsRGB[idx1];
                        break;
                        default: 
                            throw new UnsupportedOperationException("Not considered datatype");
                    }
                }
                
                aDefaultImgColors[3*iValidPoint] = defaultColor[0];
                aDefaultImgColors[3*iValidPoint + 1] = defaultColor[1];
                aDefaultImgColors[3*iValidPoint + 2] = defaultColor[2];
                
                iValidPoint++;
            }            
        }
        
        long estimatedTime = System.currentTimeMillis() - start;
        System.out.println("Arrays iterations: " + estimatedTime);

        estimatedTime = System.currentTimeMillis() - start;
        System.out.println("Arrays creation: " + estimatedTime);

        // Create the VTK image color array
        vtkUnsignedCharArray arrayImgColors = null;
        if (intensityDataPresent) {
            arrayImgColors = new vtkUnsignedCharArray();
            arrayImgColors.SetNumberOfComponents(3);
            arrayImgColors.SetName("ImageColors");
            arrayImgColors.SetJavaArray(aImgColors);
        }
        
        // Create the VTK default color array
        vtkUnsignedCharArray arrayDefaultImgColors = new vtkUnsignedCharArray();
        arrayDefaultImgColors.SetNumberOfComponents(3);
        arrayDefaultImgColors.SetName("DefaultColors");
        arrayDefaultImgColors.SetJavaArray(aDefaultImgColors);
        
        //Create elevation array
        vtkFloatArray arrayEleveationMap = new vtkFloatArray();
        arrayEleveationMap.SetNumberOfComponents(1);
        arrayEleveationMap.SetName("ElevationColors");
        arrayEleveationMap.SetJavaArray(pointsZ);

        start = System.currentTimeMillis();
        
        estimatedTime = System.currentTimeMillis() - start;
        System.out.println("CreateElevationColors: " + estimatedTime);
                
        // Assign the point arrays
        vtkPointData ptData = pdata.GetPointData();
        
        if(arrayImgColors != null)
            ptData.AddArray(arrayImgColors);

        ptData.AddArray(arrayDefaultImgColors);
        // Elevation, which is the z of each valid point, becomes the active scalars. The image and
        // default colors are only added as extra named arrays.
        ptData.SetScalars(arrayEleveationMap);
    }
}
