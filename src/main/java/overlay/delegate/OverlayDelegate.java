/*
 * Declares the removal, id, z-index and visibility operations shared by map overlays, and
 * PolylineDelegate extends it. Every method except destroy declares the checked RemoteException.
 */
package overlay.delegate;

import android.os.RemoteException;

public interface OverlayDelegate{

        void remove() throws RemoteException;

        String getId() throws RemoteException;

        void setZIndex(float zIndex) throws RemoteException;

        float getZIndex() throws RemoteException;

        void setVisible(boolean visible) throws RemoteException;

        boolean isVisible() throws RemoteException;

        boolean equalsRemote(OverlayDelegate other) throws RemoteException;

        int getIndex() throws RemoteException;

        public void destroy();
    }
