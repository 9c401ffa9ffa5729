/*
 * Holds a single binding id constant, _all, equal to 0.
 */
package com.valtaza.playphone.lib;

public class BR {
    public static final int _all = 0;
}
