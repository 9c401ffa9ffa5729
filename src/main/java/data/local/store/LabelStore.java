/*
 * Keeps habit labels and templates as JSON strings in SPUtils preferences, under label_list and
 * template_list. Each getter parses the stored JSON with Gson or, when nothing is stored, builds a
 * default list in memory without saving it. Each save overwrites the whole list.
 */
package data.local.store;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.LabelBean;
import flc.ast.bean.TemplateBean;
import flc.ast.bean.TemplateBean.TemplateDataBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LabelStore {

    /**
     * Base of the asset URLs for the default template icons; each entry appends a folder and a
     * file name to it.
     */
    private static final String ICON = "file:///android_asset/tubiao/";

    public static List<LabelBean> getLabelList() {
        String json = SPUtils.getInstance().getString("label_list");
        // SPUtils returns an empty string for a missing key, so an empty value means nothing has
        // been saved yet; the defaults are returned in a mutable ArrayList.
        if (json.isEmpty()) {
            return new ArrayList<>(Arrays.asList(new LabelBean("学习"), new LabelBean("运动"), new LabelBean("生活")));
        }
        // Any saved list replaces the defaults: saving an empty list stores "[]", not "", so the
        // defaults do not come back.
        return GsonUtils.fromJson(json, new TypeToken<List<LabelBean>>() {}.getType());
    }

    public static List<LabelBean> getLabels() {
        return getLabelList();
    }

    public static void saveLabelList(List<LabelBean> list) {
        SPUtils.getInstance().put("label_list", GsonUtils.toJson(list));
    }

    public static List<TemplateBean> getTemplateList() {
        String json = SPUtils.getInstance().getString("template_list");
        if (json.isEmpty()) {
            List<TemplateBean> list = new ArrayList<>();
            // Each default template has a name and two entries, and each entry has a hex color, a
            // text and an icon URL built from ICON.
            list.add(new TemplateBean("muban/学习", new ArrayList<>(Arrays.asList(
                    new TemplateDataBean("#C7F4C2", "背单词", ICON + "xuexi/1.png"),
                    new TemplateDataBean("#C3BAFF", "读书", ICON + "xuexi/2.png")))));
            list.add(new TemplateBean("muban/运动", new ArrayList<>(Arrays.asList(
                    new TemplateDataBean("#FFD6A5", "跑步", ICON + "yundong/1.png"),
                    new TemplateDataBean("#A0E7E5", "跳绳", ICON + "yundong/2.png")))));
            list.add(new TemplateBean("muban/生活", new ArrayList<>(Arrays.asList(
                    new TemplateDataBean("#FFF14A", "早起", ICON + "shenghuo/1.png"),
                    new TemplateDataBean("#FFAFCC", "喝水", ICON + "shenghuo/2.png")))));
            return list;
        }
        return GsonUtils.fromJson(json, new TypeToken<List<TemplateBean>>() {}.getType());
    }

    public static void saveTemplateList(List<TemplateBean> list) {
        SPUtils.getInstance().put("template_list", GsonUtils.toJson(list));
    }
}
