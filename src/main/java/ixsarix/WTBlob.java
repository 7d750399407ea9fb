/*
 * Models a blob shape whose wire form is a vdm.WTShape holding an SShape with its type set to
 * kBlobShapeType, an SBlob with the outline points and three flags, placeholder circle, ellipse,
 * polygon and rectangle members, a hole array and an annotation. Constructors build that struct
 * from defaults, from an outline and flags, from a vdm.WTBlob, from an Any, or from a bare SBlob.
 * The accessors read and write the SBlob inside wt_ in place. toStream and the DataInputStream
 * constructor form a binary pair: version 3, shape code 0, data type value, the three flags, the
 * vertex count with x/y doubles, then a hole count with each hole written by its own shape class
 * and read back by peeking at its shape code.
 */
package ixsarix;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.omg.CORBA.Any;

import vdm.DataType;
import vdm.ErrorTypeHolder;
import vdm.ShapeType;

public class WTBlob extends WTShape
{
    
    /* Public Methods =======================================================
     * ====================================================================== */
    
    public WTBlob()
    {
        dataType_ = DataType.kBlob;
        WTPointList ptList = new WTPointList();
        // The default blob has an empty outline and all three flags false.
        vdm.SBlob blb = new vdm.SBlob( ptList.getWireType(), false, false, false );
        WTPoint pt = new WTPoint();
        // Blob accessors here read only blb; the circle, ellipse, polygon and rectangle members
        // get default points, zero radius or angle, and empty point lists.
        vdm.SCircle circ = new vdm.SCircle( pt.getWireType(), 0.0 );
        vdm.SEllipse ell = new vdm.SEllipse( pt.getWireType(), pt.getWireType(), 0.0 );
        vdm.SPolygon ply = new vdm.SPolygon( ptList.getWireType() );
        WTOrigin org = new WTOrigin();
        WTSize sz = new WTSize();
        vdm.SRect rct = new vdm.SRect( org.getWireType(), sz.getWireType() );
        vdm.SShape sShape = new vdm.SShape( vdm.ShapeType.kBlobShapeType, blb, circ, ell, ply, rct );
        // The result is a non-null shape with no holes and an annotation taken from a default
        // WTString.
        wt_ = new vdm.WTShape( false, sShape, new vdm.SShape[ 0 ], new WTString().getWireType() );
    }
    
    /**
     * outline must be non-null because its point list is read directly; a null holeList gives zero
     * holes.
     */
    public WTBlob( WTPolygon outline, boolean isConnected, boolean isBorderBlob,
    boolean isInRangeBlob, WTShape[] holeList )
    {
        dataType_ = DataType.kBlob;
        
        // Put the holeList into the structure
        vdm.SShape[] holes;
        if( holeList == null )
        {
            holes = new vdm.SShape[ 0 ];
        }
        else
        {
            holes = new vdm.SShape[ holeList.length ];

            for( int i = 0; i < holeList.length; i++ )
            {
                // Each hole contributes only its SShape, so a hole's own annotation and its nested
                // hole array are not carried into this blob.
                holes[ i ] = holeList[ i ].getWireType().sShp;
            }
        }
        
        // This empty point list feeds only the placeholder polygon; the blob outline comes from
        // outline's point list.
        WTPointList ptList = new WTPointList();
        vdm.SBlob blb = new vdm.SBlob( outline.getPtList().getWireType(), isConnected,
            isBorderBlob, isInRangeBlob );
        WTPoint pt = new WTPoint();
        vdm.SCircle circ = new vdm.SCircle( pt.getWireType(), 0.0 );
        vdm.SEllipse ell = new vdm.SEllipse( pt.getWireType(), pt.getWireType(), 0.0 );
        vdm.SPolygon ply = new vdm.SPolygon( ptList.getWireType() );
        WTOrigin org = new WTOrigin();
        WTSize sz = new WTSize();
        vdm.SRect rct = new vdm.SRect( org.getWireType(), sz.getWireType() );
        vdm.SShape sShape = new vdm.SShape( vdm.ShapeType.kBlobShapeType, blb, circ, ell, ply, rct );
        wt_ = new vdm.WTShape( false, sShape, holes, new WTString().getWireType() );
    }
    
    // Constructor converts the wire type
    public WTBlob( vdm.WTBlob wt )
    {
        dataType_ = DataType.kBlob;
        
        // A null wire type gives a default blob whose shape is flagged isNull.
        if( wt == null )
        {
            WTPointList ptList = new WTPointList();
            vdm.SBlob blb = new vdm.SBlob( ptList.getWireType(), false, false, false );
            WTPoint pt = new WTPoint();
            vdm.SCircle circ = new vdm.SCircle( pt.getWireType(), 0.0 );
            vdm.SEllipse ell = new vdm.SEllipse( pt.getWireType(), pt.getWireType(), 0.0 );
            vdm.SPolygon ply = new vdm.SPolygon( ptList.getWireType() );
            WTOrigin org = new WTOrigin();
            WTSize sz = new WTSize();
            vdm.SRect rct = new vdm.SRect( org.getWireType(), sz.getWireType() );
            vdm.SShape sShape = new vdm.SShape( vdm.ShapeType.kBlobShapeType, blb, circ, ell, ply, rct );
            wt_ = new vdm.WTShape( true, sShape, new vdm.SShape[ 0 ], new WTString().getWireType() );
        }
        else
        {
            // The members of wt.wtShp are reused, but the null flag is forced to false even if
            // wt.wtShp.isNull was true.
            wt_ = new vdm.WTShape( false, wt.wtShp.sShp, wt.wtShp.holeList, wt.wtShp.annotation );
        }
    }
    
    // Constructor converts the Any
    public WTBlob( Any any, ErrorTypeHolder err )
    {
        dataType_ = DataType.kBlob;
        err.value = setAny( any );
    }
    
    // Constructor wraps an existing blob shape structure
    WTBlob( vdm.SBlob blb )
    {
        // Package-private; clone uses it to start from a given SBlob with default placeholders and
        // no holes.
        dataType_ = DataType.kBlob;
        WTPointList ptList = new WTPointList();
        WTPoint pt = new WTPoint();
        vdm.SCircle circ = new vdm.SCircle( pt.getWireType(), 0.0 );
        vdm.SEllipse ell = new vdm.SEllipse( pt.getWireType(), pt.getWireType(), 0.0 );
        vdm.SPolygon ply = new vdm.SPolygon( ptList.getWireType() );
        WTOrigin org = new WTOrigin();
        WTSize sz = new WTSize();
        vdm.SRect rct = new vdm.SRect( org.getWireType(), sz.getWireType() );
        vdm.SShape sShape = new vdm.SShape( vdm.ShapeType.kBlobShapeType, blb, circ, ell, ply, rct );
        wt_ = new vdm.WTShape( false, sShape, new vdm.SShape[ 0 ], new WTString().getWireType() );
    }
    
    // The clone method
    public Object clone()
    {
        // A new SBlob is built from this blob's outline and flags, so the copy's flag setters
        // write to the copy's own struct.
        vdm.SBlob blb = wt_.sShp.blb;
        WTBlob copy = new WTBlob( new vdm.SBlob( blb.blobOutline, blb.is8Connected,
            blb.isBorderBlob, blb.isInRangeBlob ) );
        // The copy keeps its own sShp but takes this blob's hole array and annotation, with the
        // null flag set to false.
        copy.wt_ = new vdm.WTShape( false, copy.wt_.sShp, wt_.holeList, wt_.annotation );
        return copy;
    }
    
    // Return the WireType Object
    public vdm.WTBlob getBlobWireType()
    {
	return new vdm.WTBlob( this.wt_ );
    }
    
    public boolean equals( WTBase wtBase )
    {
        boolean retVal = false;
        
        if( wtBase != null && getClass().isInstance( wtBase ) )
        {
            WTBlob otherWT = ( WTBlob )wtBase;
            
            // The outline is compared through WTPolygon and then the three flags; the superclass
            // equals runs only when all of these match.
            if( getBlobOutline().equals( otherWT.getBlobOutline() ) &&
            wt_.sShp.blb.is8Connected == otherWT.getWireType().sShp.blb.is8Connected &&
            wt_.sShp.blb.isBorderBlob == otherWT.getWireType().sShp.blb.isBorderBlob &&
            wt_.sShp.blb.isInRangeBlob == otherWT.getWireType().sShp.blb.isInRangeBlob )
            {
                retVal = super.equals( wtBase );
            }
        }
        
        return retVal;
    }
    
    // Gets blob's outline
    public WTPolygon getBlobOutline()
    {
        // A new WTPolygon wrapper is returned on each call, built around the current outline
        // field.
        return new WTPolygon( wt_.sShp.blb.blobOutline );
    }
    
    // Sets blob's outline
    public void setBlobOutline( WTPolygon outline )
    {
	// outline must be non-null; its point list's wire type replaces the blob outline directly.
	wt_.sShp.blb.blobOutline = outline.getPtList().getWireType();
    }
    
    // Determines whether blob is 8-connected
    public boolean isConnected()
    {
        return wt_.sShp.blb.is8Connected;
    }
    
    // Sets blob's 8-connection status
    public void setConnected( boolean connect )
    {
        wt_.sShp.blb.is8Connected = connect;
    }
    
    // Determines whether blob is a border blob
    public boolean isBorderBlob()
    {
        return wt_.sShp.blb.isBorderBlob;
    }
    
    // Sets blob's border blob status
    public void setBorderBlob( boolean blob )
    {
        wt_.sShp.blb.isBorderBlob = blob;
    }
    
    // Determines whether blob is an in-range blob
    public boolean isInRangeBlob()
    {
        return wt_.sShp.blb.isInRangeBlob;
    }
    
    // Sets blob's in-range blob status
    public void setInRangeBlob( boolean blob )
    {
        wt_.sShp.blb.isInRangeBlob = blob;
    }
    
    public void toStream( DataOutputStream stream )
    throws IOException
    {
        // This is version 3
        stream.writeInt( 3 );

        // Shape code 0 marks a blob; the reader checks it and hole dispatch maps codes 0 to 4 to
        // shape classes.
        stream.writeInt( 0 ); // 0 means blob type
        
        // Write out the datatype
        stream.writeInt( dataType_.value() );
        
        // Write out the connectivity (version 3)
        stream.writeBoolean( isConnected() );
        
        // Write out the border blob datatype (version 3)
        stream.writeBoolean( isBorderBlob() );
        
        // Write out the in range blob datatype (version 3)
        stream.writeBoolean( isInRangeBlob() );

        // Write out polygon outlining blob
        WTPolygon poly = getBlobOutline();
        WTPointList ptList = poly.getPtList();
        WTPoint[] list = ptList.getList();
        // Layout example: a triangle writes 12 header bytes, 3 flag bytes, a 4-byte count 3 and
        // six 8-byte doubles, which is 67 bytes before the hole count.
        stream.writeInt( list.length ); // number of vertices
        for( int i = 0; i < list.length; i++ ) // each vertex
        {
            WTPoint pt = list[ i ];
            stream.writeDouble( pt.getX() );
            stream.writeDouble( pt.getY() );
        }
        
        // Write out hole list
        WTShape[] holes = getHoleList();
        stream.writeInt( holes.length );
        for( int i = 0; i < holes.length; i++ )
        {
            WTShape hole = holes[ i ];
            switch( hole.wt_.sShp.shpType.value() )
            {
                // A blob hole writes a full nested blob record through this same method, including
                // its own holes.
                case ShapeType._kBlobShapeType:
                {
                    WTBlob wtBlob = getBlob( hole.wt_ );
                    wtBlob.toStream( stream );
                    break;
                }
                case ShapeType._kCircleShapeType:
                {
                    WTCircle wtCircle = getCircle( hole.wt_ );
                    wtCircle.toStream( stream );
                    break;
                }
                case ShapeType._kEllipseShapeType:
                {
                    WTEllipse wtEllipse = getEllipse( hole.wt_ );
                    wtEllipse.toStream( stream );
                    break;
                }
                case ShapeType._kPolygonShapeType:
                {
                    WTPolygon wtPolygon = getPolygon( hole.wt_ );
                    wtPolygon.toStream( stream );
                    break;
                }
                case ShapeType._kRectShapeType:
                {
                    WTRect wtRect = getRect( hole.wt_ );
                    wtRect.toStream( stream );
                    break;
                }
            }
        }
    }
    
    public WTBlob( DataInputStream stream )
    throws IllegalArgumentException, IOException
    {
        // Three header ints are read up front; the shape code is checked before the version
        // switch.
        int version = stream.readInt();
        int shapetype = stream.readInt();
        if( shapetype != 0 )
            throw new IllegalArgumentException( "wrong shape type" );
        int datatypevalue = stream.readInt();
        WTPoint[] vertices = null;
        
        switch( version )
        {
            case 3:
            {
                boolean isConnected = stream.readBoolean();
                boolean isBorderBlob = stream.readBoolean();
                boolean isInRangeBlob = stream.readBoolean();
                int numVert = stream.readInt();
                // Negative counts are rejected; zero vertices gives an empty outline.
                if( numVert < 0 )
                    throw new IllegalArgumentException( "invalid vertex count" );
                ArrayList<WTPoint> vertexList = new ArrayList<WTPoint>();
                for( int i = 0; i < numVert; i++ )
                {
                    double x = stream.readDouble();
                    double y = stream.readDouble();
                    WTPoint pt = new WTPoint( x, y );
                    vertexList.add( pt );
                }
                vertices = vertexList.toArray( new WTPoint[ vertexList.size() ] );
                int numHoles = stream.readInt();
                if( numHoles < 0 )
                    throw new IllegalArgumentException( "invalid hole count" );
                ArrayList<vdm.SShape> holeList = new ArrayList<vdm.SShape>();
                for( int i = 0; i < numHoles; i++ )
                {
                    WTShape holeshape;
                    // Peek at the hole's version and shape type, then rewind
                    stream.mark( Integer.MAX_VALUE );
                    stream.readInt();
                    int holeshapetype = stream.readInt();
                    stream.reset();
                    // Shape codes 0 to 4 select blob, circle, ellipse, polygon and rectangle
                    // readers; any other code throws IllegalArgumentException.
                    switch( holeshapetype )
                    {
                        case 0:
                            holeshape = new WTBlob( stream );
                            break;
                        case 1:
                            holeshape = new WTCircle( stream );
                            break;
                        case 2:
                            holeshape = new WTEllipse( stream );
                            break;
                        case 3:
                            holeshape = new WTPolygon( stream );
                            break;
                        case 4:
                            holeshape = new WTRect( stream );
                            break;
                        default:
                            throw new IllegalArgumentException();
                            
                    }
                    // As in the outline constructor, only the hole's SShape is kept.
                    holeList.add( holeshape.wt_.sShp );
                }
                vdm.SShape[] vdmHoles = holeList.toArray( new vdm.SShape[ holeList.size() ] );
                
                // Unlike the other constructors, dataType_ comes from the stream value rather than
                // being fixed to kBlob.
                dataType_ = vdm.DataType.from_int( datatypevalue );
                WTPointList ptList = new WTPointList( vertices );
                vdm.SBlob blb = new vdm.SBlob( ptList.getWireType(),
                    isConnected, isBorderBlob, isInRangeBlob );
                
                WTPoint pt = new WTPoint();
                vdm.SCircle circ = new vdm.SCircle( pt.getWireType(), 0.0 );
                vdm.SEllipse ell = new vdm.SEllipse( pt.getWireType(),
                    pt.getWireType(), 0.0 );
                // A separate empty point list is used for the placeholder polygon so it does not
                // share the outline list.
                WTPointList ptList1 = new WTPointList();
                vdm.SPolygon ply = new vdm.SPolygon( ptList1.getWireType() );
                WTOrigin org = new WTOrigin();
                WTSize sz = new WTSize();
                vdm.SRect rct = new vdm.SRect( org.getWireType(), sz.getWireType() );
                vdm.SShape sShape = new vdm.SShape( vdm.ShapeType.kBlobShapeType, blb,
                    circ, ell, ply, rct );
                wt_ = new vdm.WTShape( false, sShape, vdmHoles, new WTString().getWireType() );
                break;
            }
            
            default:
                // Only version 3 is read; for example, a stream starting with version 2 fails with
                // "Requires version 3, read version 2".
                throw new IllegalArgumentException( "Requires version 3, read version " +
                    Integer.toString( version ) );
        }
    }
}
