/*
 * Polls which app is in the foreground and asks the UI thread to show the float view when needed.
 * A type 0 instance runs on the monitor's worker handler, reads the last hour of usage stats,
 * stores the result in the monitor's foregroundApp and reposts itself every 500 ms. A type 1
 * instance is posted to the UI thread and shows the float view only when a float window is set and
 * LockManager reports a running lock.
 */
package com.valtaza.playphone.lib;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import floatwindow.FloatWindowHolder;
import app.sollalio.ContentFloatView;
import usage.ForegroundUsage;

public final class ForegroundAppPoller implements Runnable {
    public final int pollType;
    public final AppMonitor monitor;

    public ForegroundAppPoller(AppMonitor monitor, int pollType) {
        this.pollType = pollType;
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        switch (pollType) {
            case 0:
                ForegroundUsage resultStats = null;
                // The query window is one hour back from now: 1000 * 60 * 60 = 3,600,000 ms.
                UsageStatsManager usageStatsManager = (UsageStatsManager) Utils.getApp().getSystemService("usagestats");
                long currentTime = System.currentTimeMillis();
                List<UsageStats> statsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, currentTime - 1000 * 60 * 60, currentTime);
                // With null or empty stats, resultStats stays null and foregroundApp is left
                // unchanged, but the reschedule below still happens.
                if (statsList != null && !statsList.isEmpty()) {
                    resultStats = new ForegroundUsage();
                    // sorted by last time used, the last entry is the app in the foreground
                    SortedMap<Long, UsageStats> sortedMap = new TreeMap<>();
                    for (UsageStats statsItem : statsList) {
                        String packageName = statsItem.getPackageName();
                        // Only the first entry whose package is in the home-app list is kept as
                        // homeStats.
                        if (monitor.homeApps.contains(packageName) && resultStats.homeStats == null) {
                            resultStats.homeStats = statsItem;
                        }
                        // Entries that share a lastTimeUsed overwrite each other, and the later
                        // one in the list wins. Example: A at 1000, B at 3000 and C at 2000 give
                        // lastKey 3000, so B is taken as the foreground app.
                        sortedMap.put(statsItem.getLastTimeUsed(), statsItem);
                    }
                    long lastKey = sortedMap.lastKey();
                    UsageStats usageStats = sortedMap.get(lastKey);
                    resultStats.packageName = usageStats.getPackageName();
                }

                if (resultStats != null) {
                    String packageName = (String) resultStats.packageName;
                    if (monitor.whiteAppManager.isWhiteApp(packageName)) {
                        if (resultStats.homeStats != null) {
                            // For a white-listed app the view is shown only if this poll's home
                            // entry was used more recently than the previous poll's. On the first
                            // poll, or when either poll has no home entry, nothing is shown.
                            if (monitor.foregroundApp != null && monitor.foregroundApp.homeStats != null) {
                                if (((UsageStats) resultStats.homeStats).getLastTimeUsed() > ((UsageStats) monitor.foregroundApp.homeStats).getLastTimeUsed()) {
                                    ThreadUtils.runOnUiThread(new ForegroundAppPoller(monitor, 1));
                                }
                            }
                        }
                        monitor.foregroundApp = resultStats;
                    } else {
                        monitor.foregroundApp = resultStats;
                        ThreadUtils.runOnUiThread(new ForegroundAppPoller(monitor, 1));
                    }
                }
                monitor.workerHandler.postDelayed(this, 500);
                break;

            default:
                FloatWindowHolder floatWindow = monitor.floatWindow;
                if (floatWindow == null) {
                    break;
                }
                if (LockManager.getInstance().running) {
                    ((ContentFloatView) floatWindow.floatView).show();
                }
                break;
        }
    }
}
