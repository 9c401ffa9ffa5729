/*
 * Holds the lock screen's personal text, background music, theme and phone-raise alert flag in
 * memory, backed by the lockGlobalConfig preferences file. The single instance loads all four once
 * in its constructor. When nothing is stored it falls back to a string resource, the first entry
 * of DataProvider's lists, or true. Each setter updates the field and writes it back at once, with
 * the beans stored as Gson JSON.
 */
package com.valtaza.playphone.lib;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valtaza.playphone.lib.data.BgmBean;
import com.valtaza.playphone.lib.data.DataProvider;
import com.valtaza.playphone.lib.data.ThemeBean;

import java.util.List;

import stark.common.basic.utils.ResUtil;

@Keep
public class GlobalConfig {
    private static GlobalConfig sInstance;
    private BgmBean bgmBean;
    private String personalText;
    private boolean phoneRaiseAlert;
    private SPUtils spUtils = SPUtils.getInstance("lockGlobalConfig");
    private ThemeBean themeBean;

    private GlobalConfig() {
        String defaultText = ResUtil.getStr(R.string.str_lock_default_psd);
        this.personalText = this.spUtils.getString("lock_personal_text", defaultText);
        String bgmJson = this.spUtils.getString("lock_bgm");
        // An empty or missing stored JSON selects the first bundled entry; if DataProvider's list
        // is null or empty the field stays null, so getBgmBean and getThemeBean may return null.
        if (TextUtils.isEmpty(bgmJson)) {
            List<BgmBean> bgmList = DataProvider.getBgmList();
            if (bgmList != null && bgmList.size() > 0) {
                this.bgmBean = bgmList.get(0);
            }
        } else {
            this.bgmBean = GsonUtils.fromJson(bgmJson, BgmBean.class);
        }
        String themeJson = this.spUtils.getString("lock_theme");
        if (TextUtils.isEmpty(themeJson)) {
            List<ThemeBean> themeList = DataProvider.getThemeList();
            if (themeList != null && themeList.size() > 0) {
                this.themeBean = themeList.get(0);
            }
        } else {
            this.themeBean = GsonUtils.fromJson(themeJson, ThemeBean.class);
        }
        this.phoneRaiseAlert = this.spUtils.getBoolean("lock_phone_raise_alert", true);
    }

    /**
     * Lazily created under the class lock, so concurrent first calls share one instance and read
     * preferences only once.
     */
    public static synchronized GlobalConfig getInstance() {
        if (sInstance == null) {
            sInstance = new GlobalConfig();
        }
        return sInstance;
    }

    public BgmBean getBgmBean() {
        return this.bgmBean;
    }

    public String getPersonalText() {
        return this.personalText;
    }

    public ThemeBean getThemeBean() {
        return this.themeBean;
    }

    public boolean isPhoneRaiseAlert() {
        return this.phoneRaiseAlert;
    }

    public void setBgmBean(BgmBean bgmBean) {
        this.bgmBean = bgmBean;
        this.spUtils.put("lock_bgm", GsonUtils.toJson(bgmBean));
    }

    public void setPersonalText(String personalText) {
        // Skips the preference write when the text is unchanged; TextUtils.equals treats two nulls
        // as equal.
        if (TextUtils.equals(personalText, this.personalText)) {
            return;
        }
        this.personalText = personalText;
        this.spUtils.put("lock_personal_text", personalText);
    }

    public void setPhoneRaiseAlert(boolean phoneRaiseAlert) {
        this.phoneRaiseAlert = phoneRaiseAlert;
        this.spUtils.put("lock_phone_raise_alert", phoneRaiseAlert);
    }

    public void setThemeBean(ThemeBean themeBean) {
        this.themeBean = themeBean;
        this.spUtils.put("lock_theme", GsonUtils.toJson(themeBean));
    }
}
