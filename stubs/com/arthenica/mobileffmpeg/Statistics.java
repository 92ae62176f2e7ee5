// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg.Statistics), which no registry here serves (it is
// native code): the progress of a running ffmpeg command, of which the code reads the time reached.
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final int time;

    public Statistics(int time) {
        this.time = time;
    }

    /** Milliseconds of output written so far. */
    public int getTime() {
        return time;
    }
}
