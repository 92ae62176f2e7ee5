// Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.util.SingleExecuteCallback: told the return code
// and output of one ffmpeg command.
package com.arthenica.mobileffmpeg.util;

public interface SingleExecuteCallback {
    void apply(int returnCode, String commandOutput);
}
