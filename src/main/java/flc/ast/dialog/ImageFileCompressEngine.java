/*
 * Runs Luban over the picked URIs and reports each picture to the selector through the key-value
 * callback, keyed by the source string Luban passes back.
 */
package flc.ast.dialog;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Compresses the picked pictures with Luban; a picture that fails keeps its original file.
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // ignoreBy(100) leaves files under 100 KB as they are; launch starts the work, and results
        // arrive through the listener below.
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String source, File compressFile) {
                // The compressed copy's absolute path becomes the value for this source key.
                call.onCallback(source, compressFile.getAbsolutePath());
            }

            @Override
            public void onError(String source, Throwable e) {
                // Every source still gets exactly one callback, with null as its value.
                call.onCallback(source, null);
            }
        }).launch();
    }
}
