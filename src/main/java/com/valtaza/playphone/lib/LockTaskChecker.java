package com.valtaza.playphone.lib;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.Calendar;

/**
 * Holds the timing thread on which LockService checks the TIMING tasks every 2 s.
 */
public final class LockTaskChecker {
    private static LockTaskChecker instance;
    public HandlerThread handlerThread;
    public Handler handler;

    public static synchronized LockTaskChecker getInstance() {
        if (instance == null) {
            instance = new LockTaskChecker();
        }
        return instance;
    }

    /**
     * Calendar day of the week of the given time, 1 (Sunday) to 7 (Saturday).
     */
    public static int dayOfWeek(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
}
