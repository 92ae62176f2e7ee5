/*
 * Adds line settings to the OverlayDelegate contract: geodesic and dotted style, color, width and
 * the list of LatLng points. setGeodesic, isGeodesic and isDottedLine declare no RemoteException,
 * but the other added methods do.
 */
package overlay.delegate;

import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;

import java.util.List;

public interface PolylineDelegate extends OverlayDelegate{

        void setGeodesic(boolean geodesic);

        boolean isGeodesic();

        void setDottedLine(boolean dottedLine) throws RemoteException;

        boolean isDottedLine();

        void setColor(int color) throws RemoteException;

        int getColor() throws RemoteException;

        void setWidth(float width) throws RemoteException;

        float getWidth() throws RemoteException;

        void setPoints(List<LatLng> points) throws RemoteException;

        List<LatLng> getPoints() throws RemoteException;
    }
