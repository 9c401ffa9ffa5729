/*
 * Holds the views of LockActivity that BackClickListener reaches through the activity's
 * mDataBinding. With type 1, which LockBackPressedCallback also uses for back presses, that
 * listener makes viewMask and llQuit visible. The remaining fields hold portrait and landscape
 * layouts, the panels llOver, llPerTask and prepareLayout with their close and quit texts, and
 * timing and state texts. Several of these come in pairs, such as tvTime and tvTime2, tvStartTime
 * and tvStartTimeScreen, and tvState and tvStateScreen.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLockBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout clRoot;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHeng;
    @NonNull
    public final LinearLayout llLandscape;
    @NonNull
    public final LinearLayout llOver;
    @NonNull
    public final LinearLayout llPerTask;
    @NonNull
    public final LinearLayout llPortrait;
    @NonNull
    public final LinearLayout llQuit;
    @NonNull
    public final TextView lockLayout;
    @NonNull
    public final TextView noQuit;
    @NonNull
    public final TextView overClose;
    @NonNull
    public final TextView perTaskClose;
    @NonNull
    public final LinearLayout prepareLayout;
    @NonNull
    public final TextView quitClose;
    @NonNull
    public final TextView recordQuit;
    @NonNull
    public final TextView tvRestTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStartTimeScreen;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvStateScreen;
    @NonNull
    public final TextView tvTaskName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTime2;
    @NonNull
    public final View viewMask;

    public ActivityLockBinding(Object bindingComponent, View root, FrameLayout clRoot, ImageView ivBack, ImageView ivHeng, LinearLayout llLandscape, LinearLayout llOver, LinearLayout llPerTask, LinearLayout llPortrait, LinearLayout llQuit, TextView lockLayout, TextView noQuit, TextView overClose, TextView perTaskClose, LinearLayout prepareLayout, TextView quitClose, TextView recordQuit, TextView tvRestTime, TextView tvStartTime, TextView tvStartTimeScreen, TextView tvState, TextView tvStateScreen, TextView tvTaskName, TextView tvTime, TextView tvTime2, View viewMask) {
        super(bindingComponent, root, 0);
        this.clRoot = clRoot;
        this.ivBack = ivBack;
        this.ivHeng = ivHeng;
        this.llLandscape = llLandscape;
        this.llOver = llOver;
        this.llPerTask = llPerTask;
        this.llPortrait = llPortrait;
        this.llQuit = llQuit;
        this.lockLayout = lockLayout;
        this.noQuit = noQuit;
        this.overClose = overClose;
        this.perTaskClose = perTaskClose;
        this.prepareLayout = prepareLayout;
        this.quitClose = quitClose;
        this.recordQuit = recordQuit;
        this.tvRestTime = tvRestTime;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeScreen = tvStartTimeScreen;
        this.tvState = tvState;
        this.tvStateScreen = tvStateScreen;
        this.tvTaskName = tvTaskName;
        this.tvTime = tvTime;
        this.tvTime2 = tvTime2;
        this.viewMask = viewMask;
    }
}
