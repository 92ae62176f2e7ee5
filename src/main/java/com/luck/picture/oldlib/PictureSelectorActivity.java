/*
 * Runs one pick session. On first creation it starts the system content picker filtered by the
 * configured media type, copies each returned item to a local file, and builds LocalMedia entries
 * in result. A lone picked image may go through a UCrop round trip before returnResult compresses
 * images if asked and returns the list with the click type and pick mode. result is saved in
 * onSaveInstanceState and restored in onCreate, so a recreated activity keeps its picks when the
 * crop answer arrives. A cancelled step or an empty pick finishes with RESULT_CANCELED.
 */
package com.luck.picture.oldlib;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.oldlib.config.PictureConfig;
import com.luck.picture.oldlib.config.PictureMimeType;
import com.luck.picture.oldlib.config.PictureSelectionConfig;
import com.luck.picture.oldlib.entity.LocalMedia;
import com.luck.picture.oldlib.permission.PictureFileUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择器：交给系统相册（ACTION_GET_CONTENT）选取，把选中的内容存成本地文件，
 * 按设置裁剪、压缩后，以 LocalMedia 列表返回（PictureSelector.obtainMultipleResult 取出）。
 */
public class PictureSelectorActivity extends AppCompatActivity {

    /**
     * Request codes that tell the picker's answer from the crop's answer in onActivityResult.
     */
    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CROP = 2;

    private PictureSelectionConfig config;
    /**
     * Picks in order; index 0 is the item sent to crop.
     */
    private ArrayList<LocalMedia> result = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (PictureSelectionConfig) getIntent().getSerializableExtra(PictureConfig.EXTRA_CONFIG);
        if (config == null) config = new PictureSelectionConfig();
        // 0 keeps the default window animations.
        if (config.themeStyleId != 0) getWindow().setWindowAnimations(config.themeStyleId);
        // The picker was already started before recreation; returning here avoids launching a
        // second one while its answer is still to come.
        if (savedInstanceState != null) {
            result = (ArrayList<LocalMedia>) savedInstanceState.getSerializable(PictureConfig.EXTRA_RESULT_SELECTION);
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (config.mimeType == PictureMimeType.ofImage()) {
            pick.setType("image/*");
        } else if (config.mimeType == PictureMimeType.ofVideo()) {
            pick.setType("video/*");
        } else {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple());
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(PictureConfig.EXTRA_RESULT_SELECTION, result);
    }

    private boolean isMultiple() {
        // MULTIPLE with maxSelectNum 1 still gives a single pick, since both conditions must hold.
        return config.selectionMode == PictureConfig.MULTIPLE && config.maxSelectNum > 1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies to both request codes: backing out of the picker or of the crop ends the whole
        // session as cancelled.
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (requestCode == REQUEST_PICK) {
            onPicked(data);
        } else if (requestCode == REQUEST_CROP) {
            // The crop was started with setCropToListener, so its output is not read here and the
            // picked list is not returned.
            if (config.cropToListener) {
                // The listener has the crop; the caller is only told that it went there.
                setResult(PictureConfig.RESULT_CUT_DISPATCHED);
                finish();
                return;
            }
            // A crop only starts when result holds exactly one image, so index 0 is that image.
            LocalMedia media = result.get(0);
            media.setCut(true);
            // The original path stays; cutPath is added and isCut set so compress and callers can
            // prefer the cropped file.
            media.setCutPath(UCrop.getOutput(data).getCutPath());
            returnResult();
        }
    }

    private void onPicked(Intent data) {
        // Multi-select answers come in ClipData, a single pick in getData; neither gives an empty
        // list and leads to the empty case below.
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            // Checked before each item and counting only items actually added: with max 9 and 12
            // picked, the first 9 that copy and pass the gif filter are kept.
            if (result.size() >= config.maxSelectNum) break;
            // The type comes from the provider first, then from the file extension, then from the
            // image suffix rule.
            String type = getContentResolver().getType(uri);
            String path = toLocalPath(uri);
            if (path == null) continue;
            if (TextUtils.isEmpty(type)) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
            }
            // This fallback treats unknown files as images: "x.bin" becomes "image/jpeg".
            if (TextUtils.isEmpty(type)) type = PictureMimeType.createImageType(path);
            if (!config.isGif && "image/gif".equals(type)) continue;
            // Anything not starting with "video" is stored as an image.
            boolean video = PictureMimeType.isVideo(type);
            // Duration is not measured and stays 0.
            result.add(new LocalMedia(path, 0, video ? PictureMimeType.ofVideo() : PictureMimeType.ofImage(), type));
        }
        // Reached when nothing came back or every item was skipped by the limit, a failed copy or
        // the gif filter.
        if (result.isEmpty()) {
            Toast.makeText(this, "没有选中图片", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LocalMedia first = result.get(0);
        // Crop needs the flag, a single item and an image; every other case returns straight away.
        if (config.enableCrop && result.size() == 1 && first.getMimeType() == PictureMimeType.ofImage()) {
            startCrop(first);
        } else {
            returnResult();
        }
    }

    private void startCrop(LocalMedia media) {
        String path = media.getPath();
        UCrop.Options options = new UCrop.Options();
        options.setCompressionQuality(90);
        options.setCircleDimmedLayer(config.circleDimmedLayer);
        options.setShowCropFrame(config.showCropFrame);
        options.setShowCropGrid(config.showCropGrid);
        options.setRotateEnabled(config.rotateEnabled);
        options.setFreeStyleCropEnabled(config.freeStyleCropEnabled);
        options.setCoverWhole(config.cropFull);
        options.setCropToListener(config.cropToListener);
        if (config.aspectRatioX > 0 && config.aspectRatioY > 0) {
            options.withAspectRatio(config.aspectRatioX, config.aspectRatioY);
        }
        // The crop output goes to the disk cache, named by the current time plus the source's
        // image suffix, e.g. "….png" for a PNG, ".jpg" otherwise.
        File out = new File(PictureFileUtils.getDiskCacheDir(this),
                System.currentTimeMillis() + PictureMimeType.getLastImgType(path));
        UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(out), path)
                .withOptions(options)
                .start(this, REQUEST_CROP);
    }

    private void returnResult() {
        // Compression runs here, before the Intent is built, so the returned entries already carry
        // compressPath.
        if (config.isCompress) {
            for (LocalMedia media : result) compress(media);
        }
        Intent data = new Intent();
        data.putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result);
        // The static click type is copied back unchanged for the caller.
        data.putExtra("click_type", PictureConfig.clickType);
        data.putExtra("pick_mode", config.pickMode);
        setResult(RESULT_OK, data);
        finish();
    }

    /** 大于 minimumCompressSize KB 的图片压成边长不超过 1920 的 JPEG */
    private void compress(LocalMedia media) {
        // Videos and gifs are left as they are.
        if (media.getMimeType() != PictureMimeType.ofImage() || "image/gif".equals(media.getPictureType())) return;
        // The cropped file is compressed when there is one, otherwise the original.
        String source = media.isCut() ? media.getCutPath() : media.getPath();
        File file = new File(source);
        // e.g. with the default 100, a 90 KB file returns here and a 500 KB file goes on.
        if (file.length() <= config.minimumCompressSize * 1024L) return;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Reads only the dimensions, without loading pixels, to choose the sample size.
        BitmapFactory.decodeFile(source, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The sample size doubles until the longer side, by integer division, is 1920 or less:
        // 4000x3000 gives 4000, 2000, then 1000 at size 4, so about 1000x750 is decoded.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 1920) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source, options);
        // A file that cannot be decoded keeps no compress path and compressed stays false.
        if (bitmap == null) return;
        // nanoTime keeps names apart when several images are compressed in one loop.
        File out = new File(PictureFileUtils.getDiskCacheDir(this), "compress_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            media.setCompressPath(out.getAbsolutePath());
            media.setCompressed(true);
        } catch (IOException ignored) {
            // The original stays usable through getPath().
        }
    }

    /** file:// 直接用其路径；content:// 复制到本地 */
    private String toLocalPath(Uri uri) {
        // File URIs and schemeless ones are used by path with no copy.
        if ("file".equals(uri.getScheme()) || TextUtils.isEmpty(uri.getScheme())) return uri.getPath();
        String name = displayName(uri);
        File dir = new File(PictureFileUtils.getDiskCacheDir(this), "picked");
        // If the folder cannot be made, null is returned and onPicked skips the item.
        if (!dir.exists() && !dir.mkdirs()) return null;
        // The time prefix keeps two picks with the same display name from overwriting each other.
        File out = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) os.write(buffer, 0, n);
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private String displayName(Uri uri) {
        // The provider's display name is preferred, with '/' replaced so it cannot add folders to
        // the path.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                if (!TextUtils.isEmpty(name)) return name.replace('/', '_');
            }
        } catch (RuntimeException ignored) {
            // Some providers do not answer the query; a plain name is used then.
        }
        String last = uri.getLastPathSegment();
        // Without a name the last path segment is used with '/' and ':' replaced; with neither,
        // "picked.jpg".
        return TextUtils.isEmpty(last) ? "picked.jpg" : last.replace('/', '_').replace(':', '_');
    }
}
