/*
 * Declares what a ground overlay implementation must offer: an image placed on the map, its
 * placement, size, anchor, bearing and transparency, and getters for its bounds, position, size,
 * bearing and transparency. Every method declares the checked android.os.RemoteException, so each
 * caller must catch or rethrow it.
 */
package overlay.delegate;

import android.os.RemoteException;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;

public interface GroundOverlayDelegate{

        /**
         * Places the overlay from a whole LatLngBounds. setPosition instead takes a single LatLng,
         * and setDimensions takes a width and height.
         */
        void setPositionFromBounds(LatLngBounds bounds) throws RemoteException;

        void setImage(BitmapDescriptor image) throws RemoteException;

        void setZIndex(float zIndex) throws RemoteException;

        void setTransparency(float transparency) throws RemoteException;

        LatLngBounds getBounds() throws RemoteException;

        LatLng getPosition() throws RemoteException;

        float getWidth() throws RemoteException;

        float getTransparency() throws RemoteException;

        float getHeight() throws RemoteException;

        void setDimensions(float width, float height) throws RemoteException;

        void setAnchor(float anchorU, float anchorV) throws RemoteException;

        void setPosition(LatLng position) throws RemoteException;

        float getBearing() throws RemoteException;

        void setBearing(float bearing) throws RemoteException;
    }
