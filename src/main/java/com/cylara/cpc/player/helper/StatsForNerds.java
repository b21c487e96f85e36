/*
 * Collects player playback metrics through setters and, when reportStats is called, formats them
 * into one log line tagged "statsForNerds" through ErrorReporter. Buffer sizes and the buffered
 * duration are stored raw and scaled only when the report is built, while bandwidth is converted
 * to megabytes as soon as it is set. Downloaded bytes and dropped frames are zeroed after each
 * report, so they cover only the span since the last report. Every other value persists until a
 * setter overwrites it.
 */
package com.cylara.cpc.player.helper;

import java.text.DecimalFormat;

import reporting.ErrorReporter;

public class StatsForNerds {
    private int minBuffer;
    private int maxBuffer;
    private int bufferForPlaybackAfterRebuffer;
    private int bufferForPlayback;
    private int screenWidth;
    private int screenHeight;
    private int videoWidth;
    private int videoHeight;
    private int droppedFrames;
    private int bitrate;
    private float bandwidth;
    private long bufferedDurationUs;
    private long bytesDownloaded;

    public void reportStats() {

        // Buffered duration is held in microseconds and divided by 10^6, so 2,500,000 becomes
        // "2.5".
        String buffer                       = "BufferedDuration(sec): " + getFormattedDouble(bufferedDurationUs / Math.pow(10, 6), 1);
        // The int buffer settings are divided by 1000 and shown with one decimal, so a max of
        // 50000 prints as "50.0".
        String maxBuffer                    = "max: " + getFormattedDouble(this.maxBuffer / Math.pow(10, 3), 1);
        String minBuffer                    = "min: " + getFormattedDouble(this.minBuffer / Math.pow(10, 3), 1);
        String bufferForPlaybackAfterReBuff = "bufferForPlaybackAfterRebuffer: " + getFormattedDouble(bufferForPlaybackAfterRebuffer / Math.pow(10, 3), 1);

        String bandwidth            = "Bandwidth(Mbps): " + this.bandwidth;
        String bitrate              = "Bitrate: " + this.bitrate;
        String screenSize           = "ScreenSize(px): " + (screenWidth + "x" + screenHeight);
        String videoResolution      = "VideoResolution(px): " + (videoWidth + "x" + videoHeight);
        String droppedFrames        = "DroppedFrames: " + this.droppedFrames;
        String networkActivity      = "NetworkActivity(MB): " + byteToMB(bytesDownloaded);

        // The argument order differs from the declaration order above: dropped frames and network
        // activity come before video resolution and screen size.
        ErrorReporter.tag("statsForNerds").log(String.format("%s %s %s %s %s %s %s %s %s %s", buffer, maxBuffer, minBuffer, bufferForPlaybackAfterReBuff, bandwidth, bitrate, droppedFrames, networkActivity, videoResolution, screenSize));

        // These two counters are reset so the next report shows only activity since this one.
        // addBytesDownloaded keeps adding onto the zeroed total.
        bytesDownloaded = 0;
        this.droppedFrames = 0;
    }

    private float byteToMB(long value) {
        // Divides by 1024*1024 and rounds to the nearest half megabyte. For example, 3,670,016
        // bytes gives 3.5, and 1,300,000 bytes (about 1.24) gives 1.0.
        return roundToHalf(value / (1024F * 1024F));
    }

    private float roundToHalf(double d) {
        // Math.round(d * 2) / 2.0 snaps to the nearest 0.5. For example, 1.3 gives round(2.6) = 3,
        // which yields 1.5, and an exact tie such as 1.25 gives round(2.5) = 3, which also yields
        // 1.5.
        return (float) (Math.round(d * 2) / 2.0);
    }

    private String getFormattedDouble(double doubleValue, int digitCount) {
        StringBuilder pattern = new StringBuilder();
        pattern.append("#0.");
        // A digitCount of 1 or less gives "#0.0", 2 gives "#0.00", and anything larger caps at
        // "#0.000". DecimalFormat built from a pattern uses the default locale's decimal
        // separator.
        pattern.append(digitCount <= 1 ? "0" : digitCount == 2 ? "00" : "000");
        DecimalFormat format = new DecimalFormat(pattern.toString());
        return format.format(doubleValue);
    }
    //region: setter-getters

    public void setBandwidth(long value) {
        // The value is converted through byteToMB right here, so the stored bandwidth is already
        // in half-megabyte steps and the report prints it unchanged.
        this.bandwidth = byteToMB(value);
    }

    public float getBandwidth() {
        return bandwidth;
    }

    public void setBytesDownloaded(long bytesDownloaded) {
        this.bytesDownloaded = bytesDownloaded;
    }

    public void setDroppedFrames(int droppedFrames) {
        this.droppedFrames = droppedFrames;
    }

    public int getDroppedFrames() {
        return droppedFrames;
    }

    public void setBitrate(int value) {
        this.bitrate = value;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBufferForPlayback(int bufferForPlayback) {
        this.bufferForPlayback = bufferForPlayback;
    }

    public void setBufferForPlaybackAfterRebuffer(int bufferForPlaybackAfterRebuffer) {
        this.bufferForPlaybackAfterRebuffer = bufferForPlaybackAfterRebuffer;
    }

    public void setMinBuffer(int minBuffer) {
        this.minBuffer = minBuffer;
    }

    public void setMaxBuffer(int maxBuffer) {
        this.maxBuffer = maxBuffer;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void addBytesDownloaded(long bytes) {
        // Accumulates, unlike setBytesDownloaded, which replaces the total outright.
        bytesDownloaded += bytes;
    }

    public void setBufferedDurationUs(long bufferedDurationUs) {
        this.bufferedDurationUs = bufferedDurationUs;
    }
    //endregion
}
