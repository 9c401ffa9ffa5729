/*
 * Holds the shared state that the foreground-app poller reads and writes: the home-app list from
 * AppUtil.getHomeApps, the white-app manager, the last poll result, the float window and the
 * worker handler. getInstance builds it lazily under the class lock and wires in a type 0 poller;
 * the poller reschedules itself through workerHandler, so workerHandler must be assigned before
 * that poller first runs.
 */
package com.valtaza.playphone.lib;

import android.os.Handler;
import android.os.HandlerThread;

import com.blankj.utilcode.util.Utils;

import java.util.List;

import floatwindow.FloatWindowHolder;
import stark.common.basic.utils.AppUtil;
import usage.ForegroundUsage;

public final class AppMonitor {
    public static AppMonitor instance;
    public ForegroundAppPoller pollRunnable;
    public Handler workerHandler;
    public List homeApps;
    public HandlerThread workerThread;
    public WhiteAppManager whiteAppManager;
    public ForegroundUsage foregroundApp;
    public FloatWindowHolder floatWindow;

    public static synchronized AppMonitor getInstance() {
        if (instance == null) {
            instance = new AppMonitor();
            instance.pollRunnable = new ForegroundAppPoller(instance, 0);
            instance.homeApps = AppUtil.getHomeApps(Utils.getApp());
            instance.whiteAppManager = WhiteAppManager.getInstance();
        }
        return instance;
    }
}
