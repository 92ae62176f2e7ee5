/*
 * Opens a media file with MediaExtractor and records one video track and one audio track with
 * their formats, so the muxing code can read one track at a time. Each readSample call selects the
 * track, copies one sample into the buffer, keeps its time and flags for the getters, then
 * advances. The getters therefore describe the last sample that was read.
 */
package com.bradabex.watermarkcamera.utils.media;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class MediaSampleReader {
    private MediaExtractor extractor;
    private int videoTrackIndex;
    private MediaFormat videoFormat;
    private int audioTrackIndex;
    private MediaFormat audioFormat;
    private long sampleTime;
    private int sampleFlags;

    public MediaSampleReader(String uri) {
        try {
            this.extractor = new MediaExtractor();
            this.extractor.setDataSource(uri);
        } catch (IOException e) {
            // The extractor is released before the failure is rethrown as an unchecked
            // IllegalStateException.
            this.extractor.release();
            throw new IllegalStateException(e);
        }
        int trackCount = this.extractor.getTrackCount();

        // With several tracks of one kind, the last one wins; with none, the format stays null and
        // the index stays 0.
        for (int i = 0; i < trackCount; ++i) {
            MediaFormat format = this.extractor.getTrackFormat(i);
            String mime = format.getString("mime");
            if (mime.startsWith("video")) {
                this.videoTrackIndex = i;
                this.videoFormat = format;
            } else if (mime.startsWith("audio")) {
                this.audioTrackIndex = i;
                this.audioFormat = format;
            }
        }

    }

    public MediaFormat getAudioFormat() {
        return this.audioFormat;
    }

    public int getSampleFlags() {
        return this.sampleFlags;
    }

    public long getSampleTime() {
        return this.sampleTime;
    }

    public MediaFormat getVideoFormat() {
        return this.videoFormat;
    }

    int readSample(ByteBuffer byteBuffer, boolean isVideo) {
        ((Buffer) byteBuffer).clear();
        this.extractor.selectTrack(isVideo ? this.videoTrackIndex : this.audioTrackIndex);
        int chunkSize = this.extractor.readSampleData(byteBuffer, 0);
        if (chunkSize < 0) {
            return -1;
        } else {
            // Read before advance(), which moves on to the next sample; the time is in
            // microseconds.
            this.sampleTime = this.extractor.getSampleTime();
            this.sampleFlags = this.extractor.getSampleFlags();
            this.extractor.advance();
            return chunkSize;
        }
    }

    public void release() {
        this.extractor.release();
    }

}
