/*
 * Data binding variable-name table: id 0 maps to "_all", its only entry, which
 * DataBinderMapperImpl.convertBrIdToString reads.
 */
package com.valtaza.playphone.lib;

import android.util.SparseArray;

public abstract class BrIds {
    public static final SparseArray<String> brNames;

    static {
        SparseArray<String> sparseArray = new SparseArray<>(1);
        brNames = sparseArray;
        sparseArray.put(0, "_all");
    }
}
