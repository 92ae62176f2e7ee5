// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg.StatisticsCallback): told the progress of a command.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
