/*
 * Declares a tile overlay with an id, z-index, visibility, removal, tile cache clearing and a tile
 * size. No method declares RemoteException.
 */
package overlay.delegate;

public interface TileOverlayDelegate{

        String getId();

        float getZIndex();

        void setZIndex(float zIndex);

        void remove();

        void setVisible(boolean visible);

        boolean isVisible();

        boolean equalsRemote(TileOverlayDelegate other);

        void clearTileCache();

        int getTileSize();
    }
