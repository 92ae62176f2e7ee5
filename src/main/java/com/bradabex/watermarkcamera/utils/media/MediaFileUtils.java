/*
 * Static file helpers for the media code: deleting single files, path lists and directory trees;
 * copying a file; building the path for an AAC recording under the app's external DCIM files
 * directory; and muxing one audio file and one video file into a new MPEG-4 file. Muxing reads
 * each input through MediaSampleReader and writes all video samples, then all audio samples, with
 * MediaMuxer. It releases every reader and the muxer even when a step throws.
 */
package com.bradabex.watermarkcamera.utils.media;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public class MediaFileUtils {

    /**
     * buildAacPath appends this to the external DCIM files directory; the leading and trailing
     * slashes join it to that path and to the file name.
     */
    public static final String AAC_DIR = "/CameraV2/aac/";

    /**
     * 删除文件
     */
    public static void deleteFiles(List<String> filePathList) {
        // Paths that don't exist are skipped, and a failed delete is ignored.
        for (int i = 0; i < filePathList.size(); i++) {
            File file = new File(filePathList.get(i));
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 复制文件
     */
    public static void copyFile(File from, File to) throws IOException {
        // Opened before the try, so a missing source throws before anything is created; the
        // finally block closes both raw streams even when the copy fails midway.
        FileInputStream ins = new FileInputStream(from);
        FileOutputStream fouts = null;
        try {
        BufferedInputStream input = new BufferedInputStream(ins);
        fouts = new FileOutputStream(to);
        BufferedOutputStream out = new BufferedOutputStream(fouts);
        // Copies in 5 KB blocks; read returns -1 only at the end of the source.
        byte[] buffer = new byte[5 * 1024];
        int length = 0;
        while ((length = input.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
        out.flush();
        input.close();
        out.close();
        } finally {
            if (fouts != null) {
                fouts.close();
            }
            ins.close();
        }
    }

    /**
     * Children are deleted first, since a directory can only be deleted once it is empty.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            for (int i = 0; i < children.length; i++) {
                deleteRecursively(children[i]);
            }
            file.delete();
        } else {
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public static boolean deleteFile(String filePath) {
        if (filePath != null && filePath.length() >= 1) {
            File file = new File(filePath);
            // True only for an existing regular file that was deleted; null paths, empty paths and
            // directories give false.
            return file.isFile() && file.exists() && file.delete();
        } else {
            return false;
        }
    }

    /**
     * 创建文件
     */
    public static String buildAacPath(Context context, String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            throw new NullPointerException("fileName isEmpty");
        }
        // The mount check runs before any path work, so an unmounted card throws instead of
        // returning an empty path.
        if (!isSdCardMounted()) {
            throw new IllegalStateException("sd card no found");
        }
        String filePath = "";
        if (isSdCardMounted()) {
            String fileName1 = fileName;
            // "clip" becomes "clip.aac", while "clip.aac" stays as it is.
            if (!fileName1.endsWith(".aac")) {
                fileName1 += ".aac";
            }
            String dirPath = context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + AAC_DIR;

            File dir = new File(dirPath);
            if (!dir.exists()) {
                // Only the directory is created; the caller writes the file at the returned path.
                dir.mkdirs();
            }
            filePath = dirPath + fileName1;
        }

        return filePath;

    }

    /**
     * 音频视频混流
     *
     * @param videoPath  视频地址
     * @param audioPath  音频地址
     * @param outputPath 输出文件地址
     */
    public static void muxAudioVideo(String videoPath, String audioPath, String outputPath) throws Exception {

        // Built before the try, so if the video reader fails, the finally block still releases the
        // audio reader.
        MediaSampleReader audioReader = new MediaSampleReader(audioPath);
        MediaSampleReader videoReader = null;
        MediaMuxer mux = null;
        try {
        videoReader = new MediaSampleReader(videoPath);

        // Get audio and video formats
        MediaFormat audioFormat = audioReader.getAudioFormat();
        MediaFormat videoFormat = videoReader.getVideoFormat();

        // Format 0 selects MPEG-4 output.
        mux = new MediaMuxer(outputPath, 0);

        // Add tracks
        int audioTrack = mux.addTrack(audioFormat);
        int videoTrack = mux.addTrack(videoFormat);

        int offset = 0;
        // One 1 MiB buffer serves both tracks and each read clears it, so every sample must fit in
        // it; offset stays 0 because samples are always read to the buffer's start.
        int sampleSize = 1024 * 1024;
        ByteBuffer sampleBuf = ByteBuffer.allocate(sampleSize);
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

        mux.start();

        // Write video samples
        while (true) {
            // All video is written first, then all audio; each loop stops at the first read that
            // returns -1.
            int chunkSize = videoReader.readSample(sampleBuf, true);
            if (chunkSize > 0) {
                bufferInfo.offset = offset;
                bufferInfo.size = chunkSize;
                bufferInfo.presentationTimeUs = videoReader.getSampleTime();
                bufferInfo.flags = videoReader.getSampleFlags();
                mux.writeSampleData(videoTrack, sampleBuf, bufferInfo);
            } else {
                break;
            }
        }

        // Write audio samples
        while (true) {
            int chunkSize = audioReader.readSample(sampleBuf, false);
            if (chunkSize > 0) {
                bufferInfo.offset = offset;
                bufferInfo.size = chunkSize;
                bufferInfo.presentationTimeUs = audioReader.getSampleTime();
                bufferInfo.flags = audioReader.getSampleFlags();
                mux.writeSampleData(audioTrack, sampleBuf, bufferInfo);
            } else {
                break;
            }
        }

        // Runs only after both tracks are written; an exception skips it, but the finally block
        // still releases the muxer.
        mux.stop();
        } finally {
            audioReader.release();
            if (videoReader != null) {
                videoReader.release();
            }
            if (mux != null) {
                mux.release();
            }
        }

    }

    private static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


}
