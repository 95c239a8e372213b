package net.syledex.android.smartwatch2.nfwfwidgets;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = false;
}
