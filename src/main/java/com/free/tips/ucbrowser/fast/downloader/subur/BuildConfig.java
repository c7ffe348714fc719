package com.free.tips.ucbrowser.fast.downloader.subur;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean(null);
}
