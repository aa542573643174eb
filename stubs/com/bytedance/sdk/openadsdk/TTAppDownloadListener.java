/*
 * Stands in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.TTAppDownloadListener.
 * A small replacement written for this project.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Progress of an app download started from an ad.
 */
public interface TTAppDownloadListener {

    /** No download has started yet. */
    void onIdle();

    /**
     * The download is running.
     *
     * @param totalBytes size of the file
     * @param currBytes  bytes received so far
     * @param fileName   file name
     * @param appName    app name
     */
    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    /**
     * The download was paused.
     *
     * @param totalBytes size of the file
     * @param currBytes  bytes received so far
     * @param fileName   file name
     * @param appName    app name
     */
    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    /**
     * The download failed.
     *
     * @param totalBytes size of the file
     * @param currBytes  bytes received so far
     * @param fileName   file name
     * @param appName    app name
     */
    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    /**
     * The download finished.
     *
     * @param totalBytes size of the file
     * @param fileName   file name
     * @param appName    app name
     */
    void onDownloadFinished(long totalBytes, String fileName, String appName);

    /**
     * The downloaded app was installed.
     *
     * @param fileName file name
     * @param appName  app name
     */
    void onInstalled(String fileName, String appName);
}
