package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application: hands itself to utilcode, whose Utils.getApp() the code reads everywhere.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
