// Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.util.AsyncSingleFFmpegExecuteTask: runs one ffmpeg
// command in the background and hands its return code and output to the callback on the main thread. Here
// FFmpeg.execute fails with a message, as no ffmpeg runs on this device.
package com.arthenica.mobileffmpeg.util;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;

public class AsyncSingleFFmpegExecuteTask extends AsyncTask<String, Integer, Integer> {
    private final String command;
    private final SingleExecuteCallback singleExecuteCallback;

    public AsyncSingleFFmpegExecuteTask(String command, SingleExecuteCallback singleExecuteCallback) {
        this.command = command;
        this.singleExecuteCallback = singleExecuteCallback;
    }

    @Override
    protected Integer doInBackground(String... arguments) {
        return FFmpeg.execute(command);
    }

    @Override
    protected void onPostExecute(Integer rc) {
        if (singleExecuteCallback != null) singleExecuteCallback.apply(rc, Config.getLastCommandOutput());
    }
}
