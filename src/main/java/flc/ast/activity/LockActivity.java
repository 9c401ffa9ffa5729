/*
 * Runs a focus timer for one task record, which is handed in through the static myBean field, and
 * switches between a working state and a rest state. initData turns the record's minute strings
 * into millisecond values for work and rest time. A TaskRunner is posted on a Handler when work
 * starts and is removed only in onDestroy. Buttons toggle orientation, start or pause work, and
 * close overlay panels; one quit button first appends a usage entry to the COUNT_RECORD JSON list
 * in shared preferences. Static accessors give the timer task and the back callback access to the
 * private timing state.
 */
package flc.ast.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;

import app.dispatch.TaskRunner;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyCountBean;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityLockBinding;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class LockActivity extends BaseAc<ActivityLockBinding> {

    /**
     * Shared across instances and set before launch. If it is null, initData leaves all timing at
     * zero; saveCount reads its id, so it must be non-null whenever a count is saved.
     */
    public static MyRecordBean myBean;
    /**
     * Created once per activity, so stopTime removes exactly the instance that startTime posted.
     */
    private final Runnable mTaskUpdateTime = new TaskRunner(this, 21);
    private Handler mHandler;
    /**
     * True while working; the start buttons read it to choose between pausing and starting.
     */
    private boolean isStart = false;
    /**
     * Records which orientation was last requested, so ivHeng can toggle between the two.
     */
    private boolean isLandscape = false;
    //动态计时(正计时)
    private int time = 0;
    //固定计时(倒计时)固定工作时间
    private int endTime = 0;
    /**
     * Rest length in milliseconds; zero means there is no rest, so pausing opens the over panel
     * instead of the per-task panel.
     */
    private int rest = 0;
    /**
     * In this class it changes only through setAllTime; saveCount stores its current value.
     */
    private int allTime = 0;

    /**
     * Opening a panel also shows viewMask, so closing one panel hides the mask as well.
     */
    private void closeDialog(LinearLayout linearLayout) {
        mDataBinding.viewMask.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
    }

    // Accessors used by the timer task and the back callback
    public static int getAllTime(LockActivity activity) {
        return activity.allTime;
    }

    public static int getEndTime(LockActivity activity) {
        return activity.endTime;
    }

    public static boolean isStart(LockActivity activity) {
        return activity.isStart;
    }

    public static Handler getHandler(LockActivity activity) {
        return activity.mHandler;
    }

    public static int getRest(LockActivity activity) {
        return activity.rest;
    }

    public static int getTime(LockActivity activity) {
        return activity.time;
    }

    public static void setAllTime(LockActivity activity, int allTime) {
        activity.allTime = allTime;
    }

    public static void setRest(LockActivity activity, int rest) {
        activity.rest = rest;
    }

    public static void setTime(LockActivity activity, int time) {
        activity.time = time;
    }

    public static void triggerSaveCount(LockActivity activity) {
        activity.saveCount();
    }

    /**
     * Appends one entry to the stored list and writes the whole list back. For example, if the
     * stored JSON has two entries, three are saved; an empty string, a null parse or an empty
     * stored list results in only the new entry being saved.
     */
    private void saveCount() {

        List<MyCountBean> list = new ArrayList<>();
        // The date string has hour resolution, and entries are appended rather than merged, so two
        // saves in the same hour give two entries with equal date strings.
        String date = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd-HH"));
        MyCountBean myCountBean = new MyCountBean(myBean.getId(), date, allTime);
        list.add(myCountBean);

        String countRecord = SPUtil.getString(mContext, "COUNT_RECORD", "");
        if (!TextUtils.isEmpty(countRecord)) {
            Type type = new TypeToken<List<MyCountBean>>() {
            }.getType();
            List<MyCountBean> storedList = GsonUtils.fromJson(countRecord, type);
            if (storedList != null && storedList.size() > 0) {
                storedList.addAll(list);
                String json = GsonUtils.toJson(storedList);
                SPUtil.putString(mContext, "COUNT_RECORD", json);
                return;
            }

            String json = GsonUtils.toJson(list);
            SPUtil.putString(mContext, "COUNT_RECORD", json);
        } else {
            String json = GsonUtils.toJson(list);
            SPUtil.putString(mContext, "COUNT_RECORD", json);
        }
    }

    /**
     * Each orientation has its own layout with its own start and state views; startLock and
     * startRest update both sets so that a toggle never shows stale labels.
     */
    private void screenLandscape() {
        isLandscape = true;
        //横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mDataBinding.clRoot.setBackgroundResource(R.drawable.assenter_lock);
        mDataBinding.llPortrait.setVisibility(View.GONE);
        mDataBinding.llLandscape.setVisibility(View.VISIBLE);

    }

    private void screenPortrait() {
        isLandscape = false;
        //竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mDataBinding.clRoot.setBackgroundResource(R.drawable.assensd_lock);
        mDataBinding.llPortrait.setVisibility(View.VISIBLE);
        mDataBinding.llLandscape.setVisibility(View.GONE);
    }

    /**
     * Updates only the state and the labels; the timer task is posted separately by startTime.
     */
    private void startLock() {
        isStart = true;
        mDataBinding.tvStartTime.setText(R.string.common_stop);
        mDataBinding.tvStartTimeScreen.setText(R.string.common_stop);
        mDataBinding.tvState.setText(R.string.lock_working);
        mDataBinding.tvStateScreen.setText(R.string.lock_working);
    }

    /**
     * Sets isStart false and shows the rest labels, but leaves the posted timer task in the queue.
     */
    private void startRest() {
        isStart = false;
        mDataBinding.tvStartTime.setText(R.string.common_start);
        mDataBinding.tvStartTimeScreen.setText(R.string.common_start);
        mDataBinding.tvState.setText(R.string.lock_rest_time);
        mDataBinding.tvStateScreen.setText(R.string.lock_rest_time);
    }

    private void startTime() {
        // Handler.post queues the runnable again each time it is called, so every start press adds
        // another pending run of the same task.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    public static void triggerStartLock(LockActivity activity) {
        activity.startLock();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_lock;
    }

    @Override
    public void initData() {
        // The Handler binds to the looper of the thread running initData, and the timer task runs
        // on that thread.
        mHandler = new Handler();
        startRest();
        if (myBean == null) {
            return;
        }
        // Minute strings become milliseconds. For example, content "25" gives 25 * 60 * 1000 =
        // 1,500,000 and date "5" gives 300,000 for rest. A non-numeric string throws
        // NumberFormatException, and more than 35791 minutes overflows int.
        mDataBinding.tvTaskName.setText(myBean.title);
        //任务
        int total = Integer.parseInt(myBean.content) * 60 * 1000;
        // When done (the count-up flag the record dialogs store) is set, time starts at 0 and
        // endTime holds the total. Otherwise time starts at the total and endTime stays 0.
        time = myBean.done ? 0 : total;
        //休息
        rest = Integer.parseInt(myBean.date) * 60 * 1000;
        //固定计时(倒计时)
        endTime = myBean.done ? total : 0;
    }

    @Override
    public void initView() {
        // Back presses go to LockBackPressedCallback instead of the default finish.
        getOnBackPressedDispatcher().addCallback(this, new LockBackPressedCallback(this));

        mDataBinding.ivBack.setOnClickListener(new BackClickListener(this, 1));
        mDataBinding.ivHeng.setOnClickListener(this);
        mDataBinding.tvStartTime.setOnClickListener(this);
        mDataBinding.tvStartTimeScreen.setOnClickListener(this);
        mDataBinding.perTaskClose.setOnClickListener(this);
        mDataBinding.overClose.setOnClickListener(this);
        mDataBinding.quitClose.setOnClickListener(this);
        mDataBinding.recordQuit.setOnClickListener(this);
        mDataBinding.noQuit.setOnClickListener(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending timer post so that it does not run after the activity is destroyed.
        stopTime();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivHeng) {
            if (isLandscape) {
                screenPortrait();
            } else {
                screenLandscape();
            }
        } else if (id == R.id.tvStartTime || id == R.id.tvStartTimeScreen) {
            // A press while working pauses. With no rest, isStart stays true and the over panel
            // opens. Otherwise the activity enters rest and shows the per-task panel. A press
            // while not working starts work and posts the timer.
            if (isStart) {
                mDataBinding.viewMask.setVisibility(View.VISIBLE);
                if (rest == 0) {
                    //当前没有休息 停止任务
                    mDataBinding.llOver.setVisibility(View.VISIBLE);
                } else {
                    startRest();
                    mDataBinding.llPerTask.setVisibility(View.VISIBLE);
                }
            } else {
                startLock();
                startTime();
            }
        } else if (id == R.id.perTaskClose) {
            // Closing the per-task panel returns straight to the working state without a new post.
            closeDialog(mDataBinding.llPerTask);
            startLock();
        } else if (id == R.id.overClose) {
            // The over panel only closes, and the state stays working.
            closeDialog(mDataBinding.llOver);
        } else if (id == R.id.quitClose) {
            closeDialog(mDataBinding.llQuit);
            finish();
        } else if (id == R.id.recordQuit) {
            // Saves before finishing, while quitClose finishes without saving.
            saveCount();
            closeDialog(mDataBinding.llQuit);
            finish();
        } else if (id == R.id.noQuit) {
            closeDialog(mDataBinding.llQuit);
        }
    }


}
