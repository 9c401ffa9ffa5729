/*
 * Keeps a persisted list of package names that isWhiteApp checks membership against, stored as
 * Gson JSON under white_app in the whiteApp preferences. The singleton loads the list once and
 * uses an empty list when nothing is stored. On the first run, tracked by the first flag, it seeds
 * the list with the packages that resolve dial and SMS intents and saves it. addApp and removeApp
 * ignore duplicates and absent names, and save only after a real change.
 */
package com.valtaza.playphone.lib;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.IntentUtil;

@Keep
public class WhiteAppManager {
    private static final String TAG = "WhiteAppManager";
    private static WhiteAppManager sInstance;
    private List<String> appList;
    private SPUtils spUtils = SPUtils.getInstance("whiteApp");

    private WhiteAppManager() {
        String json = this.spUtils.getString("white_app");
        if (!TextUtils.isEmpty(json)) {
            this.appList = (List) GsonUtils.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        }
        if (this.appList == null) {
            this.appList = new ArrayList();
        }
        // The first flag is cleared before seeding, so seeding is attempted once even if it adds
        // nothing.
        if (this.spUtils.getBoolean("first", true)) {
            this.spUtils.put("first", false);
            addDefWhiteAppForFirst();
            saveAppList();
        }
    }

    private void addDefWhiteAppForFirst() {
        try {
            // Resolves the app answering an empty tel: DIAL intent; an empty result or an already
            // listed package is skipped.
            String dialerPackage = IntentUtil.getPckNameByIntent(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + Uri.encode(""))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            if (!TextUtils.isEmpty(dialerPackage) && !this.appList.contains(dialerPackage)) {
                this.appList.add(dialerPackage);
            }
            Uri uri = Uri.parse("smsto:" + Uri.encode(""));
            Intent intent = new Intent("android.intent.action.SENDTO", uri);
            intent.putExtra("sms_body", "");
            String smsPackage = IntentUtil.getPckNameByIntent(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            // This early return skips only the SMS package; the dialer added above stays in the
            // list and the constructor saves it.
            if (TextUtils.isEmpty(smsPackage) || this.appList.contains(smsPackage)) {
                return;
            }
            this.appList.add(smsPackage);
        } catch (Exception e) {
            // Resolution errors are printed and swallowed, so the constructor still saves whatever
            // was added before the failure.
            e.printStackTrace();
        }
    }

    public static synchronized WhiteAppManager getInstance() {
        if (sInstance == null) {
            sInstance = new WhiteAppManager();
        }
        return sInstance;
    }

    private void saveAppList() {
        this.spUtils.put("white_app", GsonUtils.toJson(this.appList));
    }

    public void addApp(@NonNull String packageName) {
        if (this.appList == null) {
            this.appList = new ArrayList();
        }
        if (!this.appList.contains(packageName)) {
            this.appList.add(packageName);
            saveAppList();
        }
    }

    /**
     * Returns the live list itself, so changes made through it bypass saveAppList.
     */
    public List<String> getAppList() {
        return this.appList;
    }

    public boolean isWhiteApp(String packageName) {
        List<String> list = this.appList;
        if (list == null) {
            return false;
        }
        return list.contains(packageName);
    }

    public void removeApp(@NonNull String packageName) {
        List<String> list = this.appList;
        if (list == null || !list.contains(packageName)) {
            return;
        }
        this.appList.remove(packageName);
        saveAppList();
    }
}
