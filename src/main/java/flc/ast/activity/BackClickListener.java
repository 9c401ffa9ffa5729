/*
 * Click listener that either finishes its activity or reveals the quit overlay of a LockActivity,
 * chosen by the type fixed at construction.
 */
package flc.ast.activity;

import android.app.Activity;
import android.view.View;

import flc.ast.databinding.ActivityLockBinding;

/**
 * Back button of CountDownActivity (type 0, finishes it) and of LockActivity (type 1, opens the
 * quit dialog).
 */
public class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int type;

    public BackClickListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 0) {
            activity.finish();
            return;
        }
        // Every type other than 0 reaches this cast, so the activity must then be a LockActivity
        // or a ClassCastException is thrown. The view argument is never read, which is why
        // LockBackPressedCallback can pass null.
        ActivityLockBinding binding = ((LockActivity) activity).mDataBinding;
        binding.viewMask.setVisibility(View.VISIBLE);
        binding.llQuit.setVisibility(View.VISIBLE);
    }
}
