/*
 * Prepares a 200 by 200 bitmap for one image Uri on a background thread, stores it in the shared
 * BitmapLruCache under the Uri's string form, and then asks the owning adapter to redraw the row
 * at the stored position. The type field chooses which of two picker adapter classes the raw
 * adapter is cast to, both for reading its context and for the final notifyItemChanged call. When
 * loading fails, the error is logged, nothing is cached and null is returned, yet the row refresh
 * still runs.
 */
package preview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Size;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.m_2;
import com.valtaza.picselect.adapter.PictureBottomPreviewItemAdapter;
import com.valtaza.picselect.adapter.PreviewMaterialAdapter;

import adapters.AdEventRouter;
import adapters.BitmapLruCache;

import java.io.IOException;

public final class ThumbnailLoadTask extends AsyncTask {
    // 0 serves PictureBottomPreviewItemAdapter, any other value PreviewMaterialAdapter
    public final int type;
    /**
     * Its runtime class must match type, or the casts in doInBackground and onPostExecute throw
     * ClassCastException.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Captured at construction, so later changes to the list can shift which row this index names.
     */
    public final int position;

    public ThumbnailLoadTask(RecyclerView.Adapter adapter, int position, int type) {
        super();
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // The two branches differ only in the adapter cast.
        switch(this.type) {
            case 0: {
                // params must be a Uri array at runtime; only the first element is used, and an
                // empty array throws ArrayIndexOutOfBoundsException.
                Uri[] uris = (Uri[]) params;
                Bitmap bitmap = null;

                try {
                    // The first Uri, the adapter's context and a 200 by 200 Size are passed to d;
                    // if it throws, the put below is skipped.
                    bitmap = com.bytedance.sdk.component.panglearmor.a_2.d(((PictureBottomPreviewItemAdapter)this.adapter).context, uris[0], new Size(200, 200));
                    AdEventRouter router = AdEventRouter.getInstance();
                    // The key is the Uri's string form, so a later load of the same Uri writes to
                    // the same cache key.
                    String key = uris[0].toString();
                    ((BitmapLruCache) router.memoryCache).put(key, bitmap);
                } catch (IOException e) {
                    // On IOException the stack trace is printed, the exception text goes to m_2.a,
                    // and bitmap stays null.
                    e.printStackTrace();
                    m_2.a(new Object[]{e.toString()});
                }

                return bitmap;
            }
            default: {
                Uri[] uris = (Uri[]) params;
                Bitmap bitmap = null;

                try {
                    bitmap = com.bytedance.sdk.component.panglearmor.a_2.d(((PreviewMaterialAdapter)this.adapter).context, uris[0], new Size(200, 200));
                    AdEventRouter router = AdEventRouter.getInstance();
                    String key = uris[0].toString();
                    ((BitmapLruCache) router.memoryCache).put(key, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    m_2.a(new Object[]{e.toString()});
                }

                return bitmap;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // AsyncTask runs this on the main thread after doInBackground; the row is refreshed even
        // when the result is null.
        switch(this.type) {
            case 0:
                super.onPostExecute((Bitmap)result);
                ((PictureBottomPreviewItemAdapter)this.adapter).notifyItemChanged(this.position);
                return;
            default:
                super.onPostExecute((Bitmap)result);
                ((PreviewMaterialAdapter)this.adapter).notifyItemChanged(this.position);
        }
    }

    @Override
    public final void onPreExecute() {
        // Both branches only call AsyncTask's default, so type has no effect before the load
        // starts.
        switch(this.type) {
            case 0:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
        }
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        // Both branches forward to the default handler after casting, which requires values to be
        // a Void array at runtime.
        switch(this.type) {
            case 0:
                super.onProgressUpdate((Void[])values);
                return;
            default:
                super.onProgressUpdate((Void[])values);
        }
    }
}
