// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg.FFmpeg), which no registry here serves: its ffmpeg is
// native code and no served ffmpeg loads on both x86 and Arm here, so every command fails with a message
// saying so (return code 1, the message as the command's output).
package com.arthenica.mobileffmpeg;

public class FFmpeg {
    public static int execute(String command) {
        Config.setLastCommandOutput("ffmpeg is not available on this device; command not run:" + command);
        return 1;
    }
}
