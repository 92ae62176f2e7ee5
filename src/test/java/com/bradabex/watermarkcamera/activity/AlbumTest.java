/*
 * Checks the album screen end to end: shot writes three JPEGs with set modification times into
 * DCIM/CameraV2, one of them in its compose subfolder, and the test launches the app, opens the
 * album and reads the preview fragment's pages by reflection through shown. The steps share one
 * state in order: share acts on the first page, delete removes that page, and the import then
 * picks the remaining two. The host's externalIntents records intents sent outside the app and is
 * read here for the share chooser.
 */
package com.bradabex.watermarkcamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.bradabex.standin.BackendServer;
import com.bradabex.watermarkcamera.AppHost;
import com.bradabex.watermarkcamera.info.FileInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

/** The album lists saved shots newest first, shares and deletes the shown one, imports several into the batch editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {
    private BackendServer backend;
    private final AppHost host = new AppHost();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        System.setProperty("watermark.api.base", backend.baseUrl());
        host.grantAll();
    }

    @After
    public void stopBackend() {
        host.closeAll();   // the editors leave the app's listener lists as they close
        backend.stop();
    }

    @Test
    public void savedShotsNewestFirstShareDeleteAndImportSeveral() throws Exception {
        // The files are written before launch so the album lists them.
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/CameraV2");
        // Written in a different order from the expected one, so the album's order must come from
        // modification times; the newest also sits in a subfolder, which the album must include.
        File old = shot(new File(camera, "IMG_old.jpg"), 1_000_000_000_000L);
        File newest = shot(new File(camera, "compose/IMG_new.jpg"), 1_700_000_000_000L);
        File middle = shot(new File(camera, "IMG_mid.jpg"), 1_500_000_000_000L);
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
        host.click("暂不登录");
        host.click("image");                 // the album
        assertEquals(GroupActivity.class, host.top().getClass());
        assertEquals(List.of(newest.getPath(), middle.getPath(), old.getPath()), shown());

        host.click("iv_share");              // the shown (newest) shot goes to the share sheet
        // The last external intent is the chooser, which wraps the ACTION_SEND in EXTRA_INTENT.
        Intent chooser = host.externalIntents.get(host.externalIntents.size() - 1);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI rather than a plain file path.
        assertEquals("content", stream.getScheme());
        assertTrue(stream.toString(), stream.getPath().endsWith("/IMG_new.jpg"));

        host.click("iv_delete");             // deletes the shown one
        assertEquals("文件删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(newest.exists());
        // The deleted page also leaves the fragment's list.
        assertEquals(List.of(middle.getPath(), old.getPath()), shown());

        host.click("tv_save");               // import: two picks go to the batch editor
        // Two files in this order; the batch editor's paths extra must keep it.
        host.answerPick(middle, old);
        host.settle(1500);
        assertEquals(PhotoEditMainActivity2.class, host.top().getClass());
        assertEquals(List.of(middle.getPath(), old.getPath()), host.top().getIntent().getStringArrayListExtra("paths"));
    }

    /** The album's pages, in order, as the preview fragment holds them. */
    @SuppressWarnings("unchecked")
    private List<String> shown() throws Exception {
        // Looked up by the tag ImagePreviewFragment; previewAdapter and getData are then reached
        // by reflection and fail if renamed.
        Object fragment = ((GroupActivity) host.top()).getSupportFragmentManager().findFragmentByTag("ImagePreviewFragment");
        Field adapter = fragment.getClass().getDeclaredField("previewAdapter");
        adapter.setAccessible(true);
        Object previewAdapter = adapter.get(fragment);
        List<FileInfo> data = (List<FileInfo>) previewAdapter.getClass().getMethod("getData").invoke(previewAdapter);
        return data.stream().map(FileInfo::getPath).collect(java.util.stream.Collectors.toList());
    }

    private static File shot(File file, long modified) throws Exception {
        // Creates DCIM/CameraV2 and, for the newest shot, its compose subfolder.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // setLastModified reports failure with false, so the order checks never rest on the write
        // times.
        assertTrue(file.setLastModified(modified));
        return file;
    }
}
