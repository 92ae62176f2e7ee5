/*
 * Declares what a map marker implementation must offer: position, title and snippet text,
 * dragging, info window display, one icon or a list of icons with a period, anchor, z-index,
 * visibility, rotation and an attached object. Only some methods declare the checked
 * RemoteException, so only calls to those need a catch or rethrow.
 */
package overlay.delegate;

import android.os.RemoteException;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;

import java.util.ArrayList;

public interface MarkerDelegate{

        String getId();

        void setPosition(LatLng position);

        LatLng getPosition();

        void setTitle(String title);

        String getTitle();

        void setSnippet(String snippet);

        String getSnippet();

        boolean isDraggable();

        void setDraggable(boolean draggable);

        void showInfoWindow();

        void hideInfoWindow();

        boolean isInfoWindowShown();

        void setIcon(BitmapDescriptor icon);

        void setAnchor(float anchorU, float anchorV);

        int getWidth();

        int getHeight();

        /**
         * Unlike destroy, remove returns a boolean and may throw RemoteException.
         */
        boolean remove() throws RemoteException;

        void setObject(Object object);

        Object getObject();

        /**
         * Compares against another MarkerDelegate, unlike Object.equals, which accepts any object.
         */
        boolean equalsRemote(MarkerDelegate other);

        public int getIndex();

        public void destroy();

        float getZIndex();

        void setZIndex(float zIndex);

        boolean isVisible();

        void setVisible(boolean visible);

        void setRotateAngle(float angle) throws RemoteException;

        LatLng getRealPosition();

        void setInfoWindowOffset(int offsetX, int offsetY) throws RemoteException;

        /**
         * The icon list goes with setPeriod and getPeriod, which take and return a plain int.
         */
        void setIcons(ArrayList<BitmapDescriptor> icons) throws RemoteException;

        ArrayList<BitmapDescriptor> getIcons() throws RemoteException;

        void setPeriod(int period) throws RemoteException;

        int getPeriod() throws RemoteException;

        boolean isViewMode() throws RemoteException;
    }
