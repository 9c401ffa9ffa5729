// Stand-in for the outside stark framework: lists and reads files bundled in assets.
package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.ResourceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AssetUtil {
    public static List<String> getFilePaths(Context context, String dir) {
        return list(context, dir, dir + "/");
    }

    public static List<String> getFilePathsWithAssetPrefix(Context context, String dir) {
        return list(context, dir, "file:///android_asset/" + dir + "/");
    }

    public static String readFile2Str(String assetPath) {
        return ResourceUtils.readAssets2String(assetPath);
    }

    private static List<String> list(Context context, String dir, String prefix) {
        List<String> paths = new ArrayList<>();
        try {
            for (String name : context.getAssets().list(dir)) {
                // Robolectric lists the files of sub folders too ("a/1.png"): keep the folder's own entries.
                String path = prefix + name.split("/")[0];
                if (!paths.contains(path)) {
                    paths.add(path);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return paths;
    }
}
