package flc.ast.activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back press on LockActivity: opens the quit dialog instead of finishing.
 */
public class LockBackPressedCallback extends OnBackPressedCallback {
    private final LockActivity activity;

    public LockBackPressedCallback(LockActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        new BackClickListener(activity, 1).onClick(null);
    }
}
