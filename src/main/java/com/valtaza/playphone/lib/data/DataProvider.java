/*
 * Parses the theme.json and bgm.json assets with Gson on the first request and keeps the lists in
 * static fields. Later calls return the same list without reading the asset again.
 */
package com.valtaza.playphone.lib.data;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.basic.utils.AssetUtil;

@Keep
public class DataProvider {

    private static final String PATH_THEME = "theme.json";
    private static final String PATH_BGM = "bgm.json";

    private static List<ThemeBean> sThemeBeanList;
    private static List<BgmBean> sBgmBeanList;

    public static List<ThemeBean> getThemeList() {
        // If parsing yields null, the cache stays null and the next call reads the asset again.
        if (sThemeBeanList == null) {
            String themes = AssetUtil.readFile2Str(PATH_THEME);
            sThemeBeanList = GsonUtils.fromJson(themes, new TypeToken<List<ThemeBean>>() {
            }.getType());
        }
        return sThemeBeanList;
    }

    public static List<BgmBean> getBgmList() {
        if (sBgmBeanList == null) {
            String text = AssetUtil.readFile2Str(PATH_BGM);
            sBgmBeanList = GsonUtils.fromJson(text, new TypeToken<List<BgmBean>>() {
            }.getType());
        }
        return sBgmBeanList;
    }
}
