/*
 * Records microphone audio as mono 16-bit PCM at 44100 Hz and encodes it with MediaCodec into
 * AAC-LC, written to one file as a stream of ADTS frames. Building the two threads in the
 * constructor opens the AudioRecord and configures the encoder. start() runs both threads side by
 * side, and stop() clears their loop flags. The record thread fills a fresh direct buffer per read
 * and puts it on the shared bounded queue; the encode thread takes each chunk, feeds it to the
 * codec and writes every ready output buffer behind a 7-byte header. When its loop ends, the
 * encoder queues end of stream, drains what is left and closes the file and the codec.
 */
package com.bradabex.watermarkcamera.utils.media;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * 录音并编码为 AAC（ADTS）文件：录音线程把 PCM 数据放入队列，编码线程从队列取出编码后写入文件。
 */
public class AacAudioRecorder {
    private AudioRecordThread recordThread;
    private AacEncodeThread encodeThread;
    /**
     * Bounded to 1024 chunks: put blocks the record thread while the queue is full and take blocks
     * the encoder while it is empty, so the two threads move at the pace of the slower one.
     */
    private ArrayBlockingQueue audioQueue;
    private String tag;
    private String audioFilePath;

    /**
     * Used for the AudioRecord and its buffer size; the encoder side repeats 44100 as a literal,
     * so both must change together.
     */
    private final int sampleRate = 44100;
    private final int bitsPerSample = 16;
    private final int channelCount = 2;

    public AacAudioRecorder(String audioFilePath) {
        this.tag = "AudioRecordManager";
        this.audioFilePath = audioFilePath;
        audioQueue = new ArrayBlockingQueue(1024);
        // Building the threads already creates the AudioRecord and configures the codec, so both
        // are held from construction onward, before start().
        recordThread = new AudioRecordThread();
        encodeThread = new AacEncodeThread();
    }

    /**
     * A Thread can be started only once, so each instance records a single file; a second call
     * throws IllegalThreadStateException.
     */
    public void start() {
        recordThread.start();
        encodeThread.start();
    }

    /**
     * Clears the loop flags. Each thread finishes its current iteration before leaving its loop;
     * when the record thread has already ended, the encoder is woken from its wait for a chunk.
     */
    public void stop() {
        recordThread.stopRecording();
        encodeThread.stopEncoding();
        // While the record thread lives, its current read still ends in a put that wakes an
        // encoder blocked in take. Once it has ended nothing more arrives, so only an interrupt
        // can end that wait.
        if (!recordThread.isAlive()) {
            encodeThread.interrupt();
        }
    }

    public class AudioRecordThread extends Thread {
        private AudioRecord audioRecord;

        private int bufferSize;

        private volatile boolean recording = true;

        public AudioRecordThread() {
            initRecorder();
        }

        public void initRecorder() {

            int channel = AudioFormat.CHANNEL_IN_MONO;
            // Twice the platform minimum for mono 16-bit PCM; every read and every chunk buffer
            // uses this byte count.
            bufferSize = AudioRecord.getMinBufferSize(sampleRate, channel, AudioFormat.ENCODING_PCM_16BIT) * 2;
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    sampleRate, channel, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            // On a failed initialization the flag is cleared, so the read loop body never runs and
            // the recorder goes straight to release.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                recording = false;
            }
        }

        public void stopAudioRecord() {
            if (audioRecord != null && audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                audioRecord.stop();
            }
            if (audioRecord != null) {
                audioRecord.release();
            }
        }

        public void recordLoop() {
            if (audioRecord == null) {
                return;
            }
            audioRecord.startRecording();
            while (recording) {
                long before = System.currentTimeMillis();

                // A new buffer is needed for each chunk because the chunk is handed to the encode
                // thread; a reused buffer would be overwritten while the encoder still copies from
                // it.
                AudioChunk chunk = new AudioChunk();
                chunk.data = ByteBuffer.allocateDirect(bufferSize);
                // read fills the buffer from position 0 without moving its position. It returns
                // the byte count, or a negative error code, and that value is kept as the chunk
                // length.
                chunk.length = audioRecord.read(chunk.data, bufferSize);

                try {
                    if (audioQueue != null) {
                        // Blocks while the queue is full; if the wait is interrupted, the chunk is
                        // dropped and the loop goes on.
                        audioQueue.put(chunk);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                long after = System.currentTimeMillis();
                Log.i(tag, "录制耗时-毫秒==" + (after - before));
            }
            // Runs on this thread after the flag is cleared, so the microphone is stopped and
            // released only after the last read and put.
            stopAudioRecord();
        }

        public void stopRecording() {
            recording = false;
        }

        @Override
        public void run() {
            super.run();
            recordLoop();
        }
    }


    public class AacEncodeThread extends Thread {

        private volatile Boolean running = false;

        private MediaCodec codec;

        private OutputStream outputStream;

        private int bufferSize;

        public AacEncodeThread() {
            // Set before configureCodec, so the flag is true even when the codec cannot be
            // created; encodeLoop then returns at once because codec is null.
            running = true;
            configureCodec();
        }

        /**
         * Packs the fixed 7-byte ADTS header for AAC-LC, 44.1 kHz and one channel. packetLen is
         * the whole frame including these 7 bytes, spread as a 13-bit field over bytes 3 to 5. For
         * example, with packetLen 200, byte 3 is (1 << 6) + (200 >> 11) = 64, byte 4 is (200 &
         * 0x7FF) >> 3 = 25 and byte 5 is ((200 & 7) << 5) + 0x1F = 31.
         */
        private void writeAdtsHeader(byte[] packet, int packetLen) {
            //profile objecttype  2
            //sampling frequency  4  ->44100
            //channel             1
            int profile = 2; //AAC LC
            int freqIdx = 4; //44.1KHz
            int chanCfg = 1; // mono
            packet[0] = (byte) 0xFF;
            packet[1] = (byte) 0xF1;
            // (2 - 1) << 6 is 64, 4 << 2 is 16, and chanCfg >> 2 is 0 for mono, so this byte is
            // 80.
            packet[2] = (byte) (((profile - 1) << 6) + (freqIdx << 2) + (chanCfg >> 2));
            packet[3] = (byte) (((chanCfg & 3) << 6) + (packetLen >> 11));
            packet[4] = (byte) ((packetLen & 0x7FF) >> 3);
            packet[5] = (byte) (((packetLen & 7) << 5) + 0x1F);
            packet[6] = (byte) 0xFC;
        }

        /**
         * 配置编码器
         */
        private void configureCodec() {
            // Uses the same formula as the record thread's buffer, so KEY_MAX_INPUT_SIZE at four
            // times this value leaves room for a whole chunk.
            bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT) * 2;
            try {
                codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            } catch (Exception e) {
                e.printStackTrace();
                // A failed codec creation leaves codec null; encodeLoop then returns before
                // opening the output file.
                return;
            }
            // The rate and channel count match what the record thread captures; the AAC profile
            // below must agree with the profile written into each ADTS header.
            MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1);
            format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            format.setInteger(MediaFormat.KEY_BIT_RATE, 96000);
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, bufferSize * 4);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        }

        /**
         * Blocks until a chunk arrives; an interrupt is printed and yields null, which encodeLoop
         * skips before checking running again.
         */
        public AudioChunk takeAudioChunk() {
            AudioChunk chunk = null;
            if (audioQueue != null) {
                try {
                    chunk = (AudioChunk) audioQueue.take();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return chunk;
        }

        /**
         * Called only from encodeLoop's finally block, after codec.start(), so stop() runs on a
         * started codec; the stream is flushed and closed first.
         */
        public void closeResources() {
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (codec != null) {
                codec.stop();
                codec.release();
            }
        }

        /**
         * Codec-config buffers and empty buffers are not written, since every ADTS header already
         * carries the format. Every buffer is still released so the codec can reuse it. For
         * example, a 371-byte frame becomes a 378-byte array whose header gives 378 as the frame
         * length.
         */
        private void writeOutputBuffer(int index, MediaCodec.BufferInfo info) throws IOException {
            ByteBuffer outBuffer = codec.getOutputBuffer(index);
            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                byte[] outData = new byte[info.size + 7];
                writeAdtsHeader(outData, outData.length);
                ((Buffer) outBuffer).position(info.offset);
                outBuffer.get(outData, 7, info.size);
                outputStream.write(outData);
            }
            codec.releaseOutputBuffer(index, false);
        }

        /** Waits for a free input buffer, writing out ready output meanwhile so the codec can free one. */
        private int dequeueInputBuffer(MediaCodec.BufferInfo info) throws IOException {
            int index = codec.dequeueInputBuffer(0);
            while (index < 0) {
                int readyIndex = codec.dequeueOutputBuffer(info, 0);
                // Negative results, such as try-again or format-changed codes, are ignored and the
                // loop polls again without waiting.
                if (readyIndex >= 0) {
                    writeOutputBuffer(readyIndex, info);
                }
                index = codec.dequeueInputBuffer(0);
            }
            return index;
        }

        public void encodeLoop() {
            if (codec == null) {
                return;
            }
            codec.start();
            try {
                outputStream = new FileOutputStream(audioFilePath);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

                while (running) {
                    long before = System.currentTimeMillis();

                    AudioChunk chunk = takeAudioChunk();
                    // A null chunk means the take was interrupted; the loop goes back to test
                    // running, which stop() has cleared.
                    if (chunk == null) {
                        continue;
                    }

                    // A timeout of 0 means no wait. While no input buffer is free, ready output
                    // is drained so the codec can accept the chunk.
                    int inputBufferIndex = dequeueInputBuffer(info);
                    // dequeueInputBuffer returns only a non-negative index, so this branch is
                    // taken for every chunk.
                    if (inputBufferIndex >= 0) {
                        ByteBuffer inputBuffer = codec.getInputBuffer(inputBufferIndex);
                        ((Buffer) inputBuffer).clear();
                        // put copies the chunk buffer from position 0 to its limit, which is its
                        // full capacity, while queueInputBuffer passes only chunk.length bytes to
                        // the codec.
                        inputBuffer.put(chunk.data);
                        codec.queueInputBuffer(inputBufferIndex, 0, chunk.length, System.nanoTime(), 0);
                    }

                    int outputBufferIndex = codec.dequeueOutputBuffer(info, 0);

                    // Drains every output buffer that is ready now. Each audio frame is written as
                    // its own ADTS frame, with the 7-byte header placed in front of the payload.
                    while (outputBufferIndex >= 0) {
                        writeOutputBuffer(outputBufferIndex, info);
                        outputBufferIndex = codec.dequeueOutputBuffer(info, 0);
                    }

                    long after = System.currentTimeMillis();
                    Log.i(tag, "编码耗时-毫秒==" + (after - before));

                }
                // Chunks still in the queue when running turns false are not fed to the codec;
                // instead, an empty input buffer flagged as end of stream is queued.
                int eosIndex = dequeueInputBuffer(info);
                codec.queueInputBuffer(eosIndex, 0, 0, System.nanoTime(), MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                // Waits with no timeout (-1) for each output buffer and writes it. Each dequeue
                // refreshes info.flags, so the loop ends once the buffer carrying the
                // end-of-stream flag has been written.
                while ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0) {
                    int drainIndex = codec.dequeueOutputBuffer(info, -1);
                    if (drainIndex >= 0) {
                        writeOutputBuffer(drainIndex, info);
                    }
                }

            } catch (IOException e) {
                // A failure to open or write the file ends encoding; the finally block still
                // closes the stream and the codec.
                e.printStackTrace();
            } finally {
                closeResources();
            }

        }

        public void stopEncoding() {
            running = false;
        }

        @Override
        public void run() {
            super.run();
            encodeLoop();
        }
    }


    /**
     * data holds bufferSize bytes from one read, and length is that read's return value.
     */
    private class AudioChunk {
        private ByteBuffer data;
        private int length;
    }
}
