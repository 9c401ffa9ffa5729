/*
 * Theme record: a numeric id and the name that ThemeAdapter shows.
 */
package com.valtaza.playphone.lib.data;

public class ThemeBean {
    public int themeId;
    public String themeName;
}
