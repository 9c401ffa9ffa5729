package flc.ast.activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back press on LockActivity: opens the quit dialog instead of finishing.
 */
public class PayCallback extends OnBackPressedCallback {
    private final LockActivity activity;

    public PayCallback(LockActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        new CountDownListener(activity, 1).onClick(null);
    }
}
