/*
 * Writes incoming byte buffers into a download's temporary output, located by the DownloadInfo's
 * temp path and temp name. The constructor opens that output through tf.y, hands it item.kd()
 * before any write, and builds an f_2 from the source and this instance, which xj() returns. Each
 * hf(buffer) call writes buffer.w bytes from the start of buffer.xj, then passes the same count to
 * the item's hf. w() and hf() forward to the output, and u() hands it to tf.y.xj as a Closeable.
 */
package com.ss.android.socialbase.downloader.y;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.Closeable;
import java.io.IOException;
import java.io.SyncFailedException;

class pl implements kd {
    private final d_2 xj_4;
    private final com.ss.android.socialbase.downloader.model.kd hf;
    private final kd w;

    public pl(DownloadInfo downloadInfo, hf source, d_2 item) throws BaseException {
        this.xj_4 = item;
        this.hf = xj(downloadInfo, item);
        this.w = new f_2(source, this);
    }

    @Override // com.ss.android.socialbase.downloader.y.kd
    public void hf(@NonNull xj buffer) throws IOException {
        com.ss.android.socialbase.downloader.model.kd output = this.hf;
        byte[] data = buffer.xj;
        output.xj(data, 0, buffer.w);
        // The count is passed on only after the write returns, so a write that throws leaves the
        // item's hf uncalled for that buffer.
        this.xj_4.hf(buffer.w);
    }

    public d_2 kd() {
        return this.xj_4;
    }

    public void u() {
        com.ss.android.socialbase.downloader.tf.y.xj(new Closeable[]{this.hf});
    }

    public void w() throws SyncFailedException {
        this.hf.w();
    }

    public kd xj() {
        return this.w;
    }

    private com.ss.android.socialbase.downloader.model.kd xj(DownloadInfo downloadInfo, d_2 item) throws BaseException {
        com.ss.android.socialbase.downloader.model.kd output = com.ss.android.socialbase.downloader.tf.y.xj(downloadInfo, downloadInfo.getTempPath(), downloadInfo.getTempName(), com.ss.android.socialbase.downloader.f.xj.xj(downloadInfo.getId()).xj("flush_buffer_size_byte", -1));
        try {
            output.xj(item.kd());
            return output;
        } catch (IOException e) {
            // The output opened above goes to tf.y.xj as a Closeable before the IOException is
            // rethrown as BaseException 1054, so the caller never receives a half-prepared output.
            com.ss.android.socialbase.downloader.tf.y.xj(new Closeable[]{output});
            throw new BaseException(1054, e);
        }
    }

    public void hf() throws IOException {
        this.hf.hf();
    }
}
