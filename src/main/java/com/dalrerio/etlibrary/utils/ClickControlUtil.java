package com.dalrerio.etlibrary.utils;

import android.os.SystemClock;

/** Debounces taps: a click counts only if none was accepted in the last 500 ms. */
public class ClickControlUtil {
    private static final long INTERVAL = 500;
    private static final ClickControlUtil instance = new ClickControlUtil();
    private long lastClick = -INTERVAL;

    public static ClickControlUtil getInstance() {
        return instance;
    }

    public synchronized boolean isClickable() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL) return false;
        lastClick = now;
        return true;
    }
}
