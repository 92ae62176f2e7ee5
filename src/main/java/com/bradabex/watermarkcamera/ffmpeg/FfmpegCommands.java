/*
 * Builds FFmpeg command lines for video, audio, image and GIF editing by joining option text
 * around caller-supplied paths and numbers. Methods that return a String or String[] only build
 * the command and leave running it to the caller. The other methods, except emptyOperation, pass
 * their string to executeAsync, which starts it in the background and reports through the given
 * SingleExecuteCallback. No fields exist, so calls share no state. removeAudio, stackVideos and
 * mixAudio are instance methods and need an object; every other method is static.
 */
package com.bradabex.watermarkcamera.ffmpeg;

import android.os.AsyncTask;
import android.util.Log;

import com.arthenica.mobileffmpeg.util.AsyncSingleFFmpegExecuteTask;
import com.arthenica.mobileffmpeg.util.SingleExecuteCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FfmpegCommands {
    //将png帧图片按照gif格式输出（带有palette参数）
    public static String gifWithPaletteCommand(String imgPrefix, String outputDir, String globalPalettePicPath, long imgDuration, int threadCount) {
        // The input frame rate is derived from the per-frame duration in milliseconds, e.g.
        // imgDuration 100 gives 1000.00f / 100 = 10.0 fps. A zero imgDuration gives the text
        // Infinity. Placing -r before -i makes it describe the input frames. The frame pattern
        // image%d.png matches what gifToPngArgs writes, and the second input is a palette image
        // such as paletteGenArgs produces. paletteuse maps the first input's colours onto that
        // palette with bayer dithering, so those two steps must finish first.
        String command = " -r " + String.valueOf(1000.00f / imgDuration) +//原图帧率
                " -threads " + String.valueOf(threadCount) +//虚拟线程数量
                " -c:v png" +//视频编码为png格式
                " -i " + imgPrefix + File.separator + "image%d.png" +//图片输入目录 +  帧图片前缀
                " -i " + globalPalettePicPath + //调色板图片路径
                " -lavfi paletteuse=bayer" +//滤镜
                " -y " + outputDir;//设置输出目录
        return command;
    }

    /**
     * @param imgPrefix   帧图片输入目录
     * @param outputDir   输出目录
     * @param threadCount 虚拟线程数量
     * @return gif命令行
     */
    public static String pngsToGifCommand(String imgPrefix, String outputDir, int threadCount) {
        // Each PNG is shown for one second at the fixed input rate of 1. No palette input is
        // given, unlike gifWithPaletteCommand.
        String command = " -r 1" +//原图帧率
                " -threads " + String.valueOf(threadCount) +//虚拟线程数量
                " -c:v png" +//视频编码为png格式
                " -i " + imgPrefix + File.separator + "image%d.png" +//图片输入目录 +  帧图片前缀
                " -y " + outputDir;//设置输出目录
        return command;
    }

    /**
     * @param videoPath       原始路径
     * @param keyFrameInteral 关键帧间隔
     * @param outPutPath      输出路径
     */
    public static String buildKeyframeCommand(String videoPath, int keyFrameInteral, String outPutPath) {
        // keyint caps the gap between key frames, so at the fixed output rate of 25, a
        // keyFrameInteral of 25 gives at least one key frame per second. ultrafast trades file
        // size for encoding speed.
        String keyFrameCommand = "-i " + videoPath +
                " -c:v libx264" +
                " -x264opts keyint=" + keyFrameInteral +
                " -y" +
                " -r 25 " +
                "-preset ultrafast " +
                outPutPath;
        return keyFrameCommand;
    }

    /**
     * @param appendFile 需要合并的视频地址存储的文本文件
     * @param outPutPath 输出地址
     */
    public static String concatCommand(String appendFile, String outPutPath) {
        // The concat demuxer reads the list of clips from the text file appendFile. -safe 0 lets
        // that list name absolute or unusual paths. -c copy copies the streams without
        // re-encoding, and -acodec aac then selects AAC for audio.
        String concatCommand = "-f concat " +
                "-safe 0 " +
                "-i " + appendFile +
                " -r 25" +
                " -c copy" +
                " -acodec aac " +
                outPutPath;
        return concatCommand;
    }

    //为视频附加封面图片
    public static void attachCoverImage(String videoPath, String imgPath, String outPutPath, final SingleExecuteCallback callback) {
        // -map 0 keeps every stream of the video, and -map 1 adds the image as a second video
        // stream. That stream is encoded as PNG and given the attached_pic disposition, so it is
        // stored as cover art rather than played. Unlike the builders that return a String, this
        // starts the job at once.
        String command = "-i " + videoPath +//视频源
                " -i " + imgPath +//封面图片
                " -map 0 -map 1 -c copy -c:v:1 png -disposition:v:1 attached_pic " +
                outPutPath;//输出地址
        executeAsync(callback, command);
    }

    public static String delogoCommand(String videoPath, ArrayList<Integer> x, ArrayList<Integer> y,
                                       ArrayList<Integer> width, ArrayList<Integer> height, String outPutPath) {
        // The four lists are read in parallel by index, so y, width and height need at least
        // x.size() entries or get() throws. An empty x leaves the filter text empty.
        String areaCommand = "";
        for (int i = 0; i < x.size(); i++) {
            String oneCommand;
            // Only the first area omits the leading comma, so commas appear only between filters.
            // For example, two areas give delogo=10:20:100:50,delogo=300:40:80:60, and the filters
            // run in sequence on the same frames.
            if (i == 0) {
                oneCommand = "delogo=" + String.valueOf(x.get(i)) + ":" + String.valueOf(y.get(i)) + ":" + String.valueOf(width.get(i)) + ":" + String.valueOf(height.get(i));
                areaCommand = oneCommand;
            } else {
                oneCommand = ",delogo=" + String.valueOf(x.get(i)) + ":" + String.valueOf(y.get(i)) + ":" + String.valueOf(width.get(i)) + ":" + String.valueOf(height.get(i));
                areaCommand = areaCommand + oneCommand;
            }
        }
        String command = "-i " + videoPath + " -vf " + areaCommand + " " + outPutPath;
        return command;
    }

    //视频抽帧
    public static String fpsFilterCommand(String videoPath, int gap, String outPutPath) {
        // gap is passed to the fps filter as output frames per second, e.g. gap 2 keeps two frames
        // for each second of video.
        String command = " -i " + videoPath +//视频源
                " -vf fps=" + gap +//帧率
                " " + outPutPath;//输出图片目录
        return command;
    }

    public static String composeCropOverlayCommand(String videoPath, String picPath, int picWidth, int picHeight, int videoWidth, int videoHeight,
                                                   int cropWidth, int cropHeight, int cropStartX, int cropStartY, int startX, int startY, String outPutPath) {
        // The graph scales the picture to picWidth x picHeight and the video to videoWidth x
        // videoHeight. It then crops the scaled video, so the crop values are in scaled pixels. In
        // the overlay, [img1] is the base and the cropped video is drawn on it at startX,startY.
        // The result is finally scaled to 1080x1920. The last label is unused, so that scaled
        // output becomes the encoded stream.
        String command = "-i " + videoPath + //视频源
                " -i " + picPath + //叠加图源
                " -filter_complex " +
                "[1:v]scale=" + picWidth + ":" + picHeight + "[img1];" +//叠加图拉伸
                "[0:v]scale=" + videoWidth + ":" + videoHeight + "[video1];" + //视频拉伸
                "[video1]crop=" + cropWidth + ":" + cropHeight + ":" + cropStartX + ":" + cropStartY + "[video2];" +//视频剪切
                "[img1][video2]overlay=" + startX + ":" + startY + "[video3];[video3]scale=1080:1920 " +//叠加
                "-vcodec h264 " +
                "-y " +
                outPutPath;//输出地址
        return command;
    }

    //空操作
    public static void emptyOperation(String videoPath, String outPath, String picPath, final SingleExecuteCallback callback) {
    }

    public static String trimCommand(String videoPath, float startTime, float endTime, String outPutPath) {
        // The end time becomes a duration for -t, e.g. start 2.5 and end 7.5 give "-ss 2.5 -t
        // 5.0". Putting -ss before -i seeks in the input, and -accurate_seek trims to the exact
        // time. -avoid_negative_ts 1 shifts timestamps so the output starts at zero or later.
        float dur = endTime - startTime;
        String command = "-ss " + startTime + " " +//开始点
                "-t " + dur + " " +//持续时间
                "-accurate_seek " +//精准切割
                "-i " + videoPath + " " +//视频源
                "-codec copy " +
                "-avoid_negative_ts 1 " +
                "-acodec aac " +
                "-vcodec h264 " +
                outPutPath;//输出地址
        return command;
    }

    public static String scaleVideo(String videoPath, String outPutPath, int width, int height, final SingleExecuteCallback callback) {
        // -s sets the output frame size and -c:a copy keeps the audio unchanged. This both starts
        // the job and returns the command string, which is also logged.
        String command = "-y -i " + videoPath +//视频源
                " -s " + width + "x" + height +
                " -c:a copy " +//复制音频
                outPutPath;//输出地址
        executeAsync(callback, command);
        Log.i("Video------", "executeAsync：" + command);
        return command;
    }

    /**
     * @param videoPath      视频源
     * @param oriVideoWidth  缩放后的宽度
     * @param oriVideoHeight 缩放后的高度
     * @param cropWidth      裁剪宽度
     * @param cropHeight     裁剪高度
     * @param cropStartX     裁剪起点横坐标
     * @param cropStartY     裁剪起点纵坐标
     * @param newWidth       输出宽度，与newHeight同为0时不改变
     * @param newHeight      输出高度，与newWidth同为0时不改变
     * @param outPutURL      输出地址
     * @param callback       回调
     */
    public static String cropVideo(String videoPath, int oriVideoWidth, int oriVideoHeight, int cropWidth, int cropHeight,
                                   int cropStartX, int cropStartY, int newWidth, int newHeight, String outPutURL, final SingleExecuteCallback callback) {
        String command;
        // An output size is added only when newWidth and newHeight are both non-zero or either is
        // non-zero. Both zero keep the cropped size. If exactly one is zero, the else branch still
        // runs, e.g. "-s 720x0". Either way the crop applies after scaling to oriVideoWidth x
        // oriVideoHeight, so crop coordinates are in scaled pixels.
        if (newWidth == 0 && newHeight == 0) {
            command = "-y -i " + videoPath +//视频源
                    " -acodec copy " +
                    "-vf scale=" + oriVideoWidth + ":" + oriVideoHeight + ",crop=" + cropWidth + ":" + cropHeight + ":" + cropStartX + ":" + cropStartY + " " +//裁剪
                    outPutURL;//输出地址
        } else {
            command = "-y -i " + videoPath +//视频源
                    " -acodec copy " +
                    "-vf scale=" + oriVideoWidth + ":" + oriVideoHeight + ",crop=" + cropWidth + ":" + cropHeight + ":" + cropStartX + ":" + cropStartY + " " +//裁剪
                    "-s " + newWidth + "x" + newHeight + " " +
                    outPutURL;//输出地址
        }
        executeAsync(callback, command);
        Log.i("Video-----", "executeAsync：" + command);
        return command;
    }

    public static void onVideoShearTime(String videoPath, float startTime, float endTime, String outPutPath, final SingleExecuteCallback callback) {
        // The arguments match trimCommand except that no codecs are named, so -codec copy copies
        // every stream. An endTime below startTime gives a negative -t.
        String command = "-ss " + startTime + " " +//视频开始时间
                "-t " + (endTime - startTime) + " " +//持续时间
                "-accurate_seek " +//精准剪切
                "-i " + videoPath + " " +//视频源
                "-codec copy " +
                "-avoid_negative_ts 1 " +
                outPutPath;//输出地址
        Log.e("TAG", "onVideoShearTime: " + command);
        executeAsync(callback, command);
    }


    //分解音频
    public static void extractAudio(String videoPath, String outPutPath, final SingleExecuteCallback callback) {
        // -vn drops video. Because -acodec copy copies audio without re-encoding, the container
        // chosen by outPutPath's extension must accept the source audio codec.
        String command = "-i " + videoPath +//视频源
                " -vn " +//禁止处理每个输入（DV、avi、MJPEG、raw、yuv4mpegpipe）的视频流。
                "-y " +//覆盖输出文件
                "-acodec copy " +
                outPutPath;//输出地址
        executeAsync(callback, command);
    }

    //分解视频
    public static void extractFrames(String videoPath, String outPutImgPath, final SingleExecuteCallback callback) {
        // The image2 muxer writes one image file per frame, and -r 24 samples 24 frames per second
        // of video. Each image is written to outPutImgPath as given.
        String command = "-i " + videoPath +//视频源
                " -f image2 " +//输出视频格式
                "-r 24 " +//视频帧率
                "-q:v 20k " +//视频质量
                "-threads 5 " +//线程数
                "-preset superfast " +//预装
                outPutImgPath;//输出图片目录
        executeAsync(callback, command);
    }

    /**
     * 提取帧
     *
     * @param videoPath
     * @param outPutImgPath
     * @param fpsNum        每秒钟采样几帧
     */
    public static void sampleFramesByFps(String videoPath, String outPutImgPath, int fpsNum, final SingleExecuteCallback callback) {
        // Builds the same command as extractFramesAtFps apart from a leading space. fpsNum frames
        // are kept per second of video.
        String command = " -i " + videoPath +//视频源
                " -vf fps=" + fpsNum +//帧率
                " " + outPutImgPath;//输出图片目录
        executeAsync(callback, command);
    }

    //按帧率提取帧
    public static void extractFramesAtFps(String videoPath, String outPutImgPath, int fpsNum, final SingleExecuteCallback callback) {
        // The fps filter resamples the video to fpsNum frames per second before each frame is
        // written as an image.
        String command = "-i " + videoPath +//视频源
                " -vf fps=" + fpsNum +//帧率
                " " + outPutImgPath;//输出图片目录
        executeAsync(callback, command);
    }

    //压缩视频
    public static void compressVideo(int isH, String videoPath, int finalWidth, int finalHeight, int num, String outputPath, final SingleExecuteCallback callback) {
        // -r num sets the output frame rate.
        StringBuffer command = new StringBuffer();

        command.append("-i ");
        command.append(videoPath);
        command.append(" -r ");
        command.append(num);

        // The width is halved only if the half is still at least 360 px. For example, 1080 becomes
        // 540, but 640 stays 640 because 320 < 360. finalHeight is never halved.
        int w = finalWidth / 2;
        if (w >= 360) {
            finalWidth = w;
        }

        // If isH is 0, the width is fixed and the height -2 follows the aspect ratio, rounded to
        // an even number. Any other isH fixes the height instead. Audio is capped at 32k.
        if (isH == 0) {
            command.append(" -b:a 32k -c:v libx264 -vf scale=" + finalWidth + ":-2 -preset ultrafast  -threads 6 ");
        } else {
            command.append(" -b:a 32k -c:v libx264 -vf scale=-2:" + finalHeight + " -preset ultrafast  -threads 6 ");
        }

        command.append(outputPath);
        executeAsync(callback, command.toString());
    }

    /**
     * png帧图片合成gif
     *
     * @param videoPrefix
     * @param outPutPath
     * @param threadCount
     * @param callback
     */
    public static void pngsToGif(String videoPrefix, String outPutPath, int threadCount, final SingleExecuteCallback callback) {
        // The input pattern %06d expects six-digit zero-padded numbers such as frame_000001.png.
        // pngsToGifCommand instead expects image%d.png.
        String command = " -r 1" +//原图帧率
                " -threads " + String.valueOf(threadCount) +//虚拟线程数量
                " -c:v png" +//视频编码为png格式
                " -i " + videoPrefix + File.separator + "frame_%06d.png" +//图片输入目录 +  帧图片前缀
                " -y " + outPutPath;//设置输出目录
        executeAsync(callback, command);
    }

    //png 转 视频
    public static void imageToVideo(int screenWidth, int screenHeight, String composeImagePath, int picPlayNum, int playTimeNum, int videoclarity, String composeVideoPath, final SingleExecuteCallback callback) {
        String command = "";
        // videoclarity 0, 1 and 2 give 80%, 90% and 100% of the screen size. Width is rounded down
        // to a multiple of 32 and height to an even number, joined by "*". For 1080x1920 at 0.8,
        // 864/32 = 27 gives 864 and 1536/2 gives 1536; at 0.9, 972 becomes 960 and the height
        // becomes 1728. Any other value leaves the command empty, but it is still executed.
        if (videoclarity == 0) {
            // -loop 1 repeats the single image indefinitely, so -t playTimeNum is what ends the
            // video after that many seconds.
            command = " -y" +//是否覆盖
                    " -loop 1" +//循环次数
                    " -r " + picPlayNum +//原图帧率
                    " -i " + composeImagePath +//图片输入目录
                    " -s " + (int) (screenWidth * 0.8 / 32) * 32 + "*" + (int) (screenHeight * 0.8 / 2) * 2 +//输出分辨率
                    " -vcodec libx264" +
                    " -crf 25" +
                    " -t " + playTimeNum +//持续时间
                    " -pix_fmt yuv420p" +
                    " -threads 6" +
                    " -preset ultrafast" +
                    " -b:v 4m " +
                    composeVideoPath;//输出地址
        } else if (videoclarity == 1) {
            command = " -y" +//是否覆盖
                    " -loop 1" +//循环次数
                    " -r " + picPlayNum +//原图帧率
                    " -i " + composeImagePath +//图片输入目录
                    " -s " + (int) (screenWidth * 0.9 / 32) * 32 + "*" + (int) (screenHeight * 0.9 / 2) * 2 +//输出分辨率
                    " -vcodec libx264" +
                    " -crf 25" +
                    " -t " + playTimeNum +//持续时间
                    " -pix_fmt yuv420p" +
                    " -threads 6" +
                    " -preset ultrafast" +
                    " -b:v 4m " +
                    composeVideoPath;//输出地址
        } else if (videoclarity == 2) {
            command = " -y" +//是否覆盖
                    " -loop 1" +//循环次数
                    " -r " + picPlayNum +//原图帧率
                    " -i " + composeImagePath +//图片输入目录
                    " -s " + screenWidth / 32 * 32 + "*" + screenHeight / 2 * 2 +//输出分辨率
                    " -vcodec libx264" +
                    " -crf 25" +
                    " -t " + playTimeNum +//持续时间
                    " -pix_fmt yuv420p" +
                    " -threads 6" +
                    " -preset ultrafast" +
                    " -b:v 4m " +
                    composeVideoPath;//输出地址
        }
        executeAsync(callback, command);
    }


    //合并图片与音频并输出
    public static void imageAndAudioToVideo(String composeImagePath, int picPlayNum, String remakeAudioInPlaceURL, String composeVideoPath, final SingleExecuteCallback callback) {
        // The image and audio are two inputs muxed together. The aac_adtstoasc bitstream filter
        // converts ADTS-framed AAC into the form MP4-style containers store.
        String command = " -threads 2" +//双线程
                " -y" +//重复覆盖
                " -r " + picPlayNum +//原图帧率
                " -i " + composeImagePath +//图片输入目录
                " -i " + remakeAudioInPlaceURL +//音频文件目录
                " -absf aac_adtstoasc " +
                composeVideoPath;//输出地址
        executeAsync(callback, command);
    }

    //制作视频片段
    public static void imageToClip(String composeImagePath, String picClipURL, String currentWidth, String currentHeight, final SingleExecuteCallback callback) {
        // Both -t 0.2 and -vframes 250 limit the output, and the earlier limit applies. At 25 fps,
        // 0.2 seconds is about 5 frames, so -t decides. The looped image needs one of these limits
        // to end.
        String command = "-f image2" +//输出视频格式
                " -loop 1" +//循环次数
                " -i " + composeImagePath +//输入文件
                " -pix_fmt yuv420p" +//图片色彩空间
                " -vcodec libx264" +//视频编码方式
                " -b:v 600k" +//视频码率
                " -r:v 25" +//输出帧率
                " -preset medium" +//预装
                " -crf 30" +//码率
                " -s " + currentWidth + "x" + currentHeight +//输出分辨率
                " -vframes 250" +//帧数
                " -r 25" +//帧率
                " -t 0.2 " +//持续时间,秒
                picClipURL;//输出文件
        executeAsync(callback, command);
    }

    //编码音频
    public static void encodeAudio(String remakeAudioURL, String remakeACCURL, final SingleExecuteCallback callback) {
        // Re-encodes the audio to AAC, and the container follows from remakeACCURL's extension.
        String command = "-i " + remakeAudioURL +
                " -acodec aac " +
                remakeACCURL;
        executeAsync(callback, command);
    }

    //两路输入画面叠加并设置时长
    public static void overlayMusic(String remakeAudioURL, String remakeVideoURL, String realTime, String remakeAudioInPlaceURL, final SingleExecuteCallback callback) {
        // The filter draws the second input's video over the first input's video at the top-left.
        // -itsoffset 0 applies no shift to the second input, and -t limits the output to realTime
        // seconds.
        String command = "-i " + remakeAudioURL + " " +//音频
                "-itsoffset 0 " +
                "-i " + remakeVideoURL + " " +//视频
                "-filter_complex [0:v][1:v]" +
                "overlay=0:0 " +
                "-y " +
                "-r 25 " +
                "-t " + realTime + " " +//持续时间
                remakeAudioInPlaceURL;//输出地址
        executeAsync(callback, command);
    }

    //倒放视频
    public static void reverseVideo(String sourceVideo, String forwardVideoPath, final SingleExecuteCallback callback) {
        // reverse and areverse play video and audio backwards. These filters hold the whole clip
        // in memory before output, so memory use grows with clip length.
        String command = "-y " +
                "-i " + sourceVideo + " " +
                "-r 25 " +
                "-vf reverse " +//颠倒
                "-af areverse " +//颠倒
                "-preset superfast " +
                forwardVideoPath;
        executeAsync(callback, command);
    }

    //mp3格式转换
    public static void convertToMp3(String remakeAudioURL, String newPath, final SingleExecuteCallback callback) {
        // Output is 44.1 kHz stereo at 16k bitrate, and -f mp3 forces the MP3 muxer whatever
        // newPath's extension is.
        String command = "-i " + remakeAudioURL +//音频源
                " -ar 44100" +//音频采样率
                " -ac 2" +//声道
                " -ab 16k" +//比特率
                " -vol 100" +//音频音量
                " -f mp3 " +
                newPath;//输出mp3文件
        executeAsync(callback, command);
    }

    //改变视频播放速度
    public static void changeSpeed(boolean isChange, String remakeAudioURL, String picPlayNumSpeed, String songPlaySpeed, String newPath, final SingleExecuteCallback callback) {
        String command;
        // setpts multiplies timestamps, so "0.5" plays the picture twice as fast. atempo changes
        // audio speed without pitch, so for the two to stay in sync songPlaySpeed should be the
        // inverse, e.g. "2.0". The else branch drops audio with -an because only the video is
        // retimed.
        if (isChange) {
            command = "-i " + remakeAudioURL +//视频源
                    " -filter_complex " +
                    "[0:v]setpts=" + picPlayNumSpeed + "*PTS[v];" +//画面
                    "[0:a]atempo=" + songPlaySpeed + "[a] " +//声音
                    "-map [v] " +
                    "-map [a] " +
                    newPath;//输出文件
        } else {
            command = "-i " + remakeAudioURL +
                    " -an " +//去除声音
                    "-r 25 " +//帧率
                    "-filter:v setpts=" + picPlayNumSpeed + "*PTS " +//画面
                    newPath;//输出文件
        }
        executeAsync(callback, command);
    }

    public static void executeAsync(final SingleExecuteCallback singleExecuteCallback, final String command) {
        // Each call creates a new task on AsyncTask's shared thread pool, so several commands can
        // run at once in no fixed order. A step that needs another's output must be started from
        // that step's callback.
        new AsyncSingleFFmpegExecuteTask(command, singleExecuteCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 将mp4文件转为H264裸流
     *
     * @param outPutFilePath 输出文件路径
     * @param mp4filepath    mp4文件路径
     * @param callback       回调
     */
    public static void convertToAnnexB(String outPutFilePath, String mp4filepath, final SingleExecuteCallback callback) {
        // h264_mp4toannexb rewrites length-prefixed H.264 from MP4 into start-code (Annex B) form.
        // With -codec copy, nothing is re-encoded.
        String command = "-i " + mp4filepath + " " +
                "-codec copy -vbsf " +
                "h264_mp4toannexb " +
                outPutFilePath;
        executeAsync(callback, command);
    }

    /**
     * 将视频转为mp4视频，使用superfast预设
     *
     * @param videoPath  源视频
     * @param outputPath 输出路径
     * @param callback   回调
     */
    public static void transcodeToMp4(final String videoPath, final String outputPath, final SingleExecuteCallback callback) {
        // Re-encodes video with x264 at a key frame at least every 60 frames, copies the audio,
        // and forces the MP4 container with -f mp4.
        String command = new StringBuffer()
                .append("-i ")
                .append(videoPath)
                .append(" -c:v libx264 -preset superfast -x264opts keyint=60 -acodec copy -f mp4 ")
                .append(outputPath)
                .toString();
        executeAsync(callback, command);
    }

    /**
     * Unlike the string builders, this returns an argument array led by "ffmpeg", with each path
     * as a single element. Frames are written as image%d.png in pngPrefixDir, the pattern
     * gifWithPaletteCommand reads.
     */
    public static String[] gifToPngArgs(String gifPath, String pngPrefixDir) {
        return new String[]{
                "ffmpeg",
                "-i", gifPath,
                "-c:v", "png",
                pngPrefixDir + File.separator + "image%d.png"
        };
    }

    /**
     * palettegen analyses every frame of the GIF and writes one palette image, which
     * gifWithPaletteCommand uses as its second input.
     */
    public static String[] paletteGenArgs(String gifPath, String globalPalettePicPath) {
        return new String[]{
                "ffmpeg",
                "-i", gifPath,
                "-vf", "palettegen",
                "-y", globalPalettePicPath
        };
    }

    public static void overlayImage(String videoPath, String imgPath, String outPutPath, final SingleExecuteCallback callback) {
        // The image is overlaid at the top-left at its own size, with no scaling.
        String command = "-i " + videoPath + " -i " + imgPath +
                " -filter_complex [0:v][1:v]overlay=0:0 -preset superfast " + outPutPath;
        executeAsync(callback, command);
    }

    /**
     * 将多张图片在指定位置拼合
     *
     * @param videoPath    视频源
     * @param imgPathList  图片地址List
     * @param startWList   距离左上角宽度List
     * @param startHList   距离左上角高度List
     * @param outPutPath   文件输出路径
     * @param callback     回调
     */
    public static void overlayImages(final String videoPath, ArrayList<String> imgPathList, ArrayList<Integer> startWList, ArrayList<Integer> startHList, String outPutPath, final SingleExecuteCallback callback) {
        String params = "";
        String options = "";
        // The video is input 0 and image i is input i+1. Each overlay after the first takes the
        // previous result label video(i-1) as its base. For two images the graph is
        // [0:v][1:v]overlay=10:20[video0];[video0][2:v]overlay=30:40. startWList and startHList
        // need at least as many entries as imgPathList. An empty list leaves the graph empty.
        for (int i = 0; i < imgPathList.size(); i++) {
            params += " -i " + imgPathList.get(i);

            if (i == 0) {
                // The last overlay gets no output label, so its result becomes the output stream.
                // With one image, the first overlay is also the last.
                if (i == imgPathList.size() - 1) {
                    options = "[" + i + ":v][" + (i + 1) + ":v]" +
                            "overlay=" + (startWList.get(i)) + ":" + (startHList.get(i));
                } else {
                    options = "[" + i + ":v][" + (i + 1) + ":v]" +
                            "overlay=" + (startWList.get(i)) + ":" + (startHList.get(i)) + "[video" + i + "];";
                }
            } else {
                // Later images chain from the label written by the step before, so the order of
                // imgPathList is the drawing order, and later images cover earlier ones.
                if (i == imgPathList.size() - 1) {
                    options += "[video" + (i - 1) + "][" + (i + 1) + ":v]" +
                            "overlay=" + (startWList.get(i)) + ":" + (startHList.get(i));
                } else {
                    options += "[video" + (i - 1) + "][" + (i + 1) + ":v]" +
                            "overlay=" + (startWList.get(i)) + ":" + (startHList.get(i)) + "[video" + i + "];";
                }
            }
        }
        String command = "-i " + videoPath + params + " -filter_complex " + options + " " + outPutPath;
        executeAsync(callback, command);
    }


    //这个方法用于重置视频宽高（单位px）
    public static void resizeVideo(String videoPath, int videoWidth, int videoHeight, String outPutPath, final SingleExecuteCallback callback) {
        String command = "-i " + videoPath + " " +
                "-vf scale=" + videoWidth + ":" + videoHeight + " " +
                "-acodec aac " +
                "-vcodec h264 " +
                outPutPath;
        executeAsync(callback, command);
    }

    public static String overlayImageCommand(String videoPath, String imgPath, int targetWidth, int targetHeight, String outPutPath) {
        // The image is first scaled to targetWidth x targetHeight and then overlaid at the
        // top-left. The command is only returned, not run.
        String command = "-i " + videoPath + " -i " + imgPath +
                " -filter_complex " +
                "[1:v]" +
                "scale=" + targetWidth + ":" + targetHeight +
                "[img1];[0:v][img1]overlay=0:0 " +
                "-preset superfast " + outPutPath;
        return command;
    }

    public static void overlayImagesAt(final String videoPath, ArrayList<String> imgPathList, int startW, int startH, String outPutPath, final SingleExecuteCallback callback) {
        String params = "";
        String options = "";
        // Builds the same chained graph as overlayImages, but every image is placed at the same
        // startW,startH. Each later image therefore covers the earlier ones where they overlap.
        for (int i = 0; i < imgPathList.size(); i++) {
            params += " -i " + imgPathList.get(i);
            if (i == 0) {
                if (i == imgPathList.size() - 1) {
                    options = "[" + i + ":v][" + (i + 1) + ":v]" +
                            "overlay=" + startW + ":" + startH;
                } else {
                    options = "[" + i + ":v][" + (i + 1) + ":v]" +
                            "overlay=" + startW + ":" + startH + "[video" + i + "];";
                }
            } else {
                if (i == imgPathList.size() - 1) {
                    options += "[video" + (i - 1) + "][" + (i + 1) + ":v]" +
                            "overlay=" + startW + ":" + startH;
                } else {
                    options += "[video" + (i - 1) + "][" + (i + 1) + ":v]" +
                            "overlay=" + startW + ":" + startH + "[video" + i + "];";
                }
            }


        }
        String command = "-i " + videoPath + params + " -filter_complex " + options + " " + outPutPath;

        executeAsync(callback, command);
    }

    public static void overlayGif(String videoPath, String gifPath, String outPutPath, final SingleExecuteCallback callback) {
        // scale=iw:ih keeps the video at its size, and [1:0] takes the first stream of the GIF
        // input. In the scale filter a zero width or height keeps the input's size, so the GIF is
        // overlaid at its own size at the top-left.
        String command = " -y -i " + videoPath + " -i " + gifPath +
                " -filter_complex " +
                "[0:v]scale=iw:ih[outv0];" +
                "[1:0]scale=0.0:0.0[outv1];" +
                "[outv0][outv1]overlay=0:0 " +
                "-preset " +
                "superfast " +
                outPutPath;
        executeAsync(callback, command);
    }

    public static String overlayGifCommand(String videoPath, String gifPath, int gifWidth, int gifHeight, int startW, int startH, String outPutPath) {
        // Scales the GIF to gifWidth x gifHeight and places it at startW,startH, returning the
        // command without running it.
        String command = " -y -i " + videoPath + " -i " + gifPath +
                " -filter_complex " +
                "[0:v]scale=iw:ih[outv0];" +
                "[1:0]scale=" + gifWidth + ":" + gifHeight + "[outv1];" +
                "[outv0][outv1]overlay=" + startW + ":" + startH + " " +
                "-preset " +
                "superfast " +
                outPutPath;
        return command;
    }

    public static String overlayGifDefaultCommand(String videoPath, String gifURL, String outPutPath) {
        // Builds the same command text as overlayGif, but returns it instead of running it.
        String command = " -y -i " + videoPath + " -i " + gifURL +
                " -filter_complex " +
                "[0:v]scale=iw:ih[outv0];" +
                "[1:0]scale=0.0:0.0[outv1];" +
                "[outv0][outv1]overlay=0:0 " +
                "-preset " +
                "superfast " +
                outPutPath;
        return command;
    }

    //拼接视频
    public static void concatVideos(String outPutFilePath,
                                    List<String> filepaths, final SingleExecuteCallback callback) {
        StringBuilder sb = new StringBuilder();
        // Uses the concat protocol, which joins the files byte by byte. This suits formats that
        // can be joined at file level, such as MPEG-TS. Each path, the last included, is followed
        // by "|". The list is wrapped in double quotes and the streams are copied.
        sb.append("-i \"concat:");

        for (String filepath : filepaths) {
            sb.append(filepath).append("|");
        }

        String command = sb.append("\" -c copy ").append(outPutFilePath).toString();
        executeAsync(callback, command);
    }

    //加入音乐
    public static void muxAudio(String videoPath, String audioPath, String outPutPath, final SingleExecuteCallback callback) {
        String command = " -i " + videoPath +
                " -i " + audioPath +
                " -c:v copy -c:a aac -strict experimental " +
                outPutPath;
        executeAsync(callback, command);
    }

    //加入音乐并设置时长
    public static void muxAudioTrimmed(String videoPath, String audioPath, String audioTrimTime, String outPutPath, final SingleExecuteCallback callback) {
        String command = "-i " + videoPath + " " +
                "-i " + audioPath + " " +
                "-t " + audioTrimTime + " " +
                "-vcodec copy " +
                "-acodec copy " +
                "-acodec aac " +
                "-vcodec h264 " +
                outPutPath;
        executeAsync(callback, command);
    }

    //裁剪视频
    public static void clipVideo(String videoPath, float picStartTime, float videoLengthTime, String videoClipURL, final SingleExecuteCallback callback) {
        // Placing -ss after -i seeks on the output side: frames up to picStartTime are decoded and
        // discarded, which is slower but frame-exact. Unlike trimCommand, the second value is a
        // length, not an end time. Output is fixed at 60 fps.
        String command = "-i " + videoPath + " " +
                "-ss " + picStartTime + " " +//开始
                "-t " + videoLengthTime + " " +//持续时间
                "-r 60 " +//帧率
                videoClipURL;
        executeAsync(callback, command);
    }

    //关闭声音
    public void removeAudio(String videoPath, String newPath, final SingleExecuteCallback callback) {
        // Copies the video stream and drops all audio with -an.
        String command = "-i " + videoPath +//视频源
                " -vcodec copy" +
                " -an" +
                " " + newPath;//新的视频文件
        executeAsync(callback, command);
    }

    //多段视频叠加
    public void stackVideos(ArrayList<String> vidList, int direction, String outPutPath, final SingleExecuteCallback callback) {
        String command = "";
        String inputs = "";
        // Inputs are joined in list order. That order is left-to-right for hstack and
        // top-to-bottom for vstack.
        for (int i = 0; i < vidList.size(); i++) {
            if (i == 0) {
                inputs = "-i " + (vidList.get(i));
            } else {
                inputs += " -i " + vidList.get(i);
            }

        }
        // direction 0 stacks horizontally and 1 vertically. Any other value leaves the command
        // empty, but it is still executed. hstack needs inputs of equal height and vstack inputs
        // of equal width.
        switch (direction) {
            case 0:
                //水平方向叠加
                command = inputs + " -filter_complex hstack=inputs=" + vidList.size() + " " + outPutPath;
                break;
            case 1:
                //垂直方向叠加
                command = inputs + " -filter_complex vstack=inputs=" + vidList.size() + " " + outPutPath;
                break;
        }
        executeAsync(callback, command);
    }

    //音频叠加
    public void mixAudio(ArrayList<String> audioPathList, String outPutPath, final SingleExecuteCallback callback) {
        String command = "";
        String inputs = "";
        for (int i = 0; i < audioPathList.size(); i++) {
            if (i == 0) {
                inputs = "-i " + (audioPathList.get(i));
            } else {
                inputs += " -i " + audioPathList.get(i);
            }
        }
        // amix mixes every input. duration=first ends the mix with the first file, and
        // dropout_transition=2 renormalises volume over 2 seconds when an input ends. -f mp3
        // forces MP3 output.
        command = inputs + " -filter_complex amix=inputs=" + audioPathList.size() + ":duration=first:dropout_transition=2 -f mp3 " + outPutPath;
        executeAsync(callback, command);
    }

}
