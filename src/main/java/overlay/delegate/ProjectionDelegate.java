/*
 * Converts between map LatLng coordinates and screen positions in both directions, and returns the
 * visible map region. The screen side comes as an integer Point or a float PointF, and every
 * method may throw RemoteException.
 */
package overlay.delegate;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.VisibleRegion;

public interface ProjectionDelegate{

        LatLng fromScreenLocation(Point point) throws RemoteException;

        PointF toScreenLocationF(LatLng latLng) throws RemoteException;

        Point toScreenLocation(LatLng latLng) throws RemoteException;

        VisibleRegion getVisibleRegion() throws RemoteException;
    }
