// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg.Config), which no registry here serves (it is native
// code, and no served ffmpeg loads on both x86 and Arm here): keeps the statistics callback and the output of
// the last command. As no command runs here, the callback is never told any progress.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    private static volatile StatisticsCallback statisticsCallback;
    private static volatile String lastCommandOutput = "";

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }

    static void setLastCommandOutput(String output) {
        lastCommandOutput = output;
    }
}
