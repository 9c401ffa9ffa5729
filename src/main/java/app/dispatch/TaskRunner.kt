/*
 * Runs one of several jobs, chosen by the integer type, and casts target to the object that job
 * needs. The type 16 and type 21 branches keep running by posting this same instance again on a
 * handler, every 2000 ms and every 1000 ms. The other branches run once. The dialog branches close
 * a dialog and then reload data on their screen. A target that does not match its type makes the
 * cast throw.
 */
package app.dispatch

import android.util.Log
import android.view.View

import app.sollalio.ContentFloatView

import com.blankj.utilcode.util.ToastUtils
import com.valtaza.playphone.lib.db.LockTask
import com.valtaza.playphone.lib.db.LockTaskDbHelper
import com.valtaza.playphone.lib.LockManager
import com.valtaza.playphone.lib.LockTaskChecker

import flc.ast.R
import flc.ast.activity.CountDownActivity
import flc.ast.activity.LockActivity
import flc.ast.fragment.HomeFragment
import flc.ast.fragment.RecordFragment
import flc.ast.fragment.RecordFragmentListener

import stark.common.basic.utils.TimeUtil

// 根据 type 执行不同任务的 Runnable
class TaskRunner: Runnable {

    /**
     * Object that the chosen branch casts and acts on. Every branch casts it to a non-null type,
     * so a null target throws.
     */
    @JvmField
    val target: Any?
    @JvmField
    val type: Int

    constructor(target: Any?, type: Int) {
        this.target = target
        this.type = type
    }

    override fun run() {
        when (type) {
            16 -> {
                val checker = target as LockTaskChecker
                // A null or empty list only logs, and the check is still posted again below.
                val timingTasks = LockTaskDbHelper.getActiveTimingTask()
                if (timingTasks == null || timingTasks.isEmpty()) {
                    Log.i("k", "check: no active timing task")
                } else {
                    // The first matching task wins, so at most one task is started per check.
                    var activeTask: LockTask? = null
                    for (task in timingTasks) {
                        val time = System.currentTimeMillis()
                        // timeOfDay is the number of milliseconds since the start of the current
                        // day, as TimeUtil computes it.
                        val timeOfDay = time - TimeUtil.getStartOfOneDay(time)
                        val lockTime = task.lockTime
                        val lockEnd = lockTime + task.lockDuration
                        // The window runs past 86400000 ms (24 h) and wraps. Example: lockTime
                        // 79200000 (22:00) plus lockDuration 14400000 gives lockEnd 93600000. At
                        // 01:00 (3600000), timeOfDay is below lockTime but below 7200000, so the
                        // second branch applies.
                        if (lockEnd > 86400000L) {
                            if (timeOfDay >= lockTime) {
                                // In the evening part of a wrapping window, today's weekday is
                                // checked. A force exit recorded earlier on this same day blocks
                                // the task.
                                if (task.isInWeek(LockTaskChecker.dayOfWeek(time)) && (task.forceExitTime <= 0 || TimeUtil.getStartOfOneDay(
                                        time
                                    ) != TimeUtil.getStartOfOneDay(task.forceExitTime))
                                ) {
                                    activeTask = task
                                    break
                                }
                            } else if (timeOfDay < lockEnd - 86400000L && task.isInWeek(
                                    LockTaskChecker.dayOfWeek(time - 86400000L)
                                )
                            ) {
                                // The early-morning part belongs to the window that began the day
                                // before, so the previous weekday was checked. A force exit blocks
                                // it only until lockDuration has passed since that exit.
                                val forceExitTime = task.forceExitTime
                                if (forceExitTime <= 0 || time - forceExitTime >= task.lockDuration) {
                                    activeTask = task
                                    break
                                }
                            }
                        } else if (timeOfDay > lockTime && timeOfDay < lockEnd && task.isInWeek(
                                LockTaskChecker.dayOfWeek(time)
                            ) && (task.forceExitTime <= 0 || TimeUtil.getStartOfOneDay(time) != TimeUtil.getStartOfOneDay(
                                task.forceExitTime
                            ))
                        ) {
                            // A window inside one day must contain timeOfDay strictly, so at
                            // exactly lockTime it is not yet active, unlike the >= used for
                            // wrapping windows.
                            activeTask = task
                            break
                        }
                    }
                    if (activeTask != null) {
                        // startTask is called on each check while a task still matches.
                        LockManager.getInstance().startTask(activeTask)
                    }
                }
                // The check is posted again whether or not a task was found, which keeps the 2000
                // ms polling loop going.
                checker.handler.postDelayed(this, 2000L)
            }
            // Types 19 and 20 run identical steps.
            19 -> {
                val activity = target as CountDownActivity
                activity.dismissDialog()
                CountDownActivity.reloadRecord(activity)
            }
            20 -> {
                val activity = target as CountDownActivity
                activity.dismissDialog()
                CountDownActivity.reloadRecord(activity)
            }
            21 -> {
                val activity = target as LockActivity
                // In the started phase, each tick moves time. Otherwise the preparation countdown
                // in rest runs.
                if (LockActivity.isStart(activity)) {
                    // Ends only when time equals endTime exactly. Time moves by 1000 ms per tick,
                    // up or down depending on myBean.done.
                    if (LockActivity.getTime(activity) == LockActivity.getEndTime(activity)) {
                        LockActivity.triggerSaveCount(activity)
                        ToastUtils.showShort(R.string.lock_complete)
                        activity.finish()
                    } else {
                        // Time moves 1000 ms up or down, and both time views show the same mm:ss
                        // value.
                        LockActivity.setTime(
                            activity,
                            if (LockActivity.myBean.done) LockActivity.getTime(activity) + 1000 else LockActivity.getTime(activity) - 1000
                        )
                        activity.mDataBinding.tvTime.text = TimeUtil.getMmss(LockActivity.getTime(activity).toLong())
                        activity.mDataBinding.tvTime2.text = TimeUtil.getMmss(LockActivity.getTime(activity).toLong())
                    }
                    // allTime grows by 1000 on every started tick, including the tick that
                    // finishes.
                    LockActivity.setAllTime(activity, LockActivity.getAllTime(activity) + 1000)
                } else {
                    // Example: with rest at 3000, three ticks show 2000, 1000 and 0. The fourth
                    // tick sees 0, switches layouts and starts the lock.
                    if (LockActivity.getRest(activity) == 0) {
                        activity.mDataBinding.prepareLayout.visibility = View.GONE
                        activity.mDataBinding.lockLayout.visibility = View.VISIBLE
                        LockActivity.triggerStartLock(activity)
                    } else {
                        LockActivity.setRest(activity, LockActivity.getRest(activity) - 1000)
                        activity.mDataBinding.tvRestTime.text = TimeUtil.getMmss(LockActivity.getRest(activity).toLong())
                    }
                }
                // Posted again every 1000 ms in both phases.
                LockActivity.getHandler(activity).postDelayed(this, 1000L)
            }
            // Types 22 and 23 are identical.
            22 -> {
                val fragment = target as HomeFragment
                fragment.dismissDialog()
                HomeFragment.continueAfterDialog(fragment)
            }
            23 -> {
                val fragment = target as HomeFragment
                fragment.dismissDialog()
                HomeFragment.continueAfterDialog(fragment)
            }
            24 -> {
                val fragment = target as RecordFragment
                fragment.dismissDialog()
                RecordFragment.callGetRecord(fragment)
            }
            25 -> {
                // Here target is a listener that holds the fragment. After that, the steps match
                // type 24.
                val fragment = (target as RecordFragmentListener).fragment
                fragment.dismissDialog()
                RecordFragment.callGetRecord(fragment)
            }
            else -> {
                // 沉浸式全屏
                ContentFloatView.contentViewOf(target as ContentFloatView).systemUiVisibility = 5380
            }
        }
    }
}
