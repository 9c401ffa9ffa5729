/*
 * Declares the callbacks a g_2 task makes across its d_2 items and e_2 entries. The throws clauses
 * mark the steps that may fail with tf or BaseException, and u supplies a kd for an item.
 */
package com.ss.android.socialbase.downloader.y;

import com.ss.android.socialbase.downloader.exception.BaseException;

interface y {
    void hf(g_2 task);

    void hf(g_2 task, d_2 item) throws tf;

    kd u(g_2 task, d_2 item) throws BaseException;

    void w(g_2 task, d_2 item);

    d_2 xj(g_2 task, e_2 entry);

    void xj(g_2 task);

    void xj(g_2 task, d_2 item);

    void xj(g_2 task, d_2 item, e_2 entry, com.ss.android.socialbase.downloader.model.u_2 info) throws BaseException;

    void xj(g_2 task, e_2 entry, d_2 item, BaseException exception);

    void xj(g_2 task, e_2 entry, d_2 item, BaseException exception, int code, int extraCode);
}
