package app.dispatch

import errors.ErrorLogger

import tasks.PendingTask

import app.ad.listener.MultiAdListener
import adlistener.RewardVideoAd

import immersive.ImmersiveHelper

import L.e_2

import Z0.s0

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat

import adapters.AdEventRouter

import b.C_2
import b.N
import b.T_2
import b.Y_2
import b.d_2
import b.j0_2
import b.r_2
import b.y

import com.alipay.sdk.app.H5PayActivity
import com.blankj.utilcode.util.K_2
import com.blankj.utilcode.util.P_2
import com.blankj.utilcode.util.Q_2
import com.blankj.utilcode.util.S_2
import com.blankj.utilcode.util.i_2
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.contrarywind.view.WheelView
import com.hjq.bar.TitleBar
import com.valtaza.picselect.activity.BaseSelectActivity
import com.valtaza.playphone.lib.db.LockTask
import com.valtaza.playphone.lib.db.LockTaskDbHelper
import com.valtaza.playphone.lib.LockManager
import com.valtaza.playphone.lib.LockTaskChecker
import com.valtaza.usersysui.lib.base.BasePhoneCodeFragment

import flc.ast.R
import flc.ast.activity.CountDownActivity
import flc.ast.activity.LockActivity
import flc.ast.databinding.ActivityLockBinding
import flc.ast.fragment.HomeFragment
import flc.ast.fragment.RecordFragment
import flc.ast.fragment.RecordFragmentListener

import j2.n_2

import java.lang.ref.WeakReference
import java.util.ArrayDeque

import stark.common.basic.utils.TimeUtil

// 根据 type 执行不同任务的 Runnable
class TaskRunner: Runnable {

    @JvmField
    val target: Any?
    @JvmField
    val type: Int

    constructor(target: Any?, type: Int) {
        this.target = target
        this.type = type
    }

    /**
     * This constructor always uses type 13, which shows the message as a toast.
     */
    constructor(message: CharSequence) {
        this.type = 13
        val defaultUtils = S_2.b
        this.target = message
    }

    override fun run() {
        when (type) {
            0 -> {
                // Exceptions are logged and not rethrown, so the thread running this Runnable
                // keeps going.
                try {
                    PendingTask.execute(target as PendingTask)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            1 -> {
                (target as RewardVideoAd).isReady = false
            }
            2 -> {
                (target as WheelView).e.a(target.currentItem)
            }
            3 -> {
                val o = target as TitleBar
                o.addOnLayoutChangeListener(o)
            }
            4 -> {
                val o = target as s0
                // toInt() truncates any fractional part of cpm.
                o.d.sendWinNotification(o.cpm.toInt())
            }
            5 -> {
                val o = target as d_2
                if (o.c != null) {
                    // The context is held weakly. If it has been collected, rendering is skipped
                    // and nothing is notified.
                    val context1 = o.g.get()
                    if (context1 != null) {
                        o.d = o.c.getDrawView(context1)
                        o.notifyRenderSuccess(o.e.width, o.e.height)
                    }
                }
            }
            6 -> (target as r_2).b()
            7 -> (target as y).b()
            8 -> {
                val o = target as C_2
                // The listener is detached before the reference is dropped. The null check makes a
                // second run a no-op.
                if (o.c != null) {
                    o.c.setVideoPlayListener(null)
                    o.c = null
                }
            }
            9 -> {
                val o = target as N
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                if (o.c != null) {
                    o.c.setFullScreenVideoAdInteractionListener(null)
                    o.c = null
                }
            }
            10 -> (target as T_2).b()
            11 -> {
                val o = target as Y_2
                if (o.c != null) {
                    o.c.setAdInteractionListener(null)
                    o.c = null
                }
            }
            12 -> {
                val o = target as j0_2
                if (o.c != null) {
                    o.c.setRewardAdInteractionListener(null)
                    o.c = null
                }
            }
            13 -> showToast()
            14 -> (target as P_2).a()
            15 -> (target as P_2).a()
            16 -> {
                val o = target as LockTaskChecker
                val timingTasks = LockTaskDbHelper.getActiveTimingTask()
                if (timingTasks == null || timingTasks.isEmpty()) {
                    Log.i("k", "check: no active timing task")
                } else {
                    var activeTask: LockTask? = null
                    // The first matching task wins, and at most one task is started per check.
                    for (task in timingTasks) {
                        val time = System.currentTimeMillis()
                        val timeOfDay = time - TimeUtil.getStartOfOneDay(time)
                        val lockTime = task.lockTime
                        val lockEnd = lockTime + task.lockDuration
                        // The lock window crosses midnight. For example, lockTime 79,200,000
                        // (22:00) plus lockDuration 14,400,000 gives lockEnd 93,600,000, which is
                        // past the 86,400,000 ms in a day.
                        if (lockEnd > 86400000L) {
                            // Before midnight, today's weekday is checked, and a force exit
                            // earlier on the same calendar day suppresses the lock.
                            if (timeOfDay >= lockTime) {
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
                                val forceExitTime = task.forceExitTime
                                // Here a force exit suppresses the lock only while less than
                                // lockDuration has passed since it happened.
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
                            activeTask = task
                            break
                        }
                    }
                    if (activeTask != null) {
                        LockManager.getInstance().startTask(activeTask)
                    }
                }
                (o.handler as Handler).postDelayed(this, 2000L)
            }
            17 -> {
                val o = target as BasePhoneCodeFragment
                // Counts down one unit per second. It reposts only while the count is above 0. At
                // 0 the code view is re-enabled, and its text uses an empty argument instead of a
                // number.
                BasePhoneCodeFragment.setCountdown(o, BasePhoneCodeFragment.getCountdown(o) - 1)
                if (BasePhoneCodeFragment.getCountdown(o) <= 0) {
                    BasePhoneCodeFragment.getCodeView(o).isEnabled = true
                    BasePhoneCodeFragment.getCodeView(o).text = o.getString(R.string.klg_first_get_phone_code, "")
                } else {
                    BasePhoneCodeFragment.getCodeView(o).text =
                        o.getString(R.string.klg_first_get_phone_code, BasePhoneCodeFragment.getCountdown(o).toString())
                    BasePhoneCodeFragment.getHandler(o).postDelayed(this, 1000L)
                }
            }
            18 -> (target as BaseSelectActivity).dismissLoadingDialog()
            19 -> {
                val activity = (target as AdEventRouter).mTarget as CountDownActivity
                activity.dismissDialog()
                CountDownActivity.reloadRecord(activity)
            }
            20 -> {
                val activity = (target as MultiAdListener).target as CountDownActivity
                activity.dismissDialog()
                CountDownActivity.reloadRecord(activity)
            }
            21 -> {
                val o = target as LockActivity
                if (LockActivity.isStart(o)) {
                    // Ends only when time equals endTime exactly. Time moves by 1000 ms per tick,
                    // up or down depending on isCountUp.
                    if (LockActivity.getTime(o) == LockActivity.getEndTime(o)) {
                        LockActivity.triggerSaveCount(o)
                        S_2.a(R.string.lock_complete)
                        o.finish()
                    } else {
                        LockActivity.setTime(
                            o,
                            if (LockActivity.myBean.isCountUp) LockActivity.getTime(o) + 1000 else LockActivity.getTime(o) - 1000
                        )
                        (o.mDataBinding as ActivityLockBinding).tvTime.text = TimeUtil.getMmss(LockActivity.getTime(o))
                        (o.mDataBinding as ActivityLockBinding).tvTime2.text = TimeUtil.getMmss(LockActivity.getTime(o))
                    }
                    // allTime grows by 1000 on every started tick, including the tick that
                    // finishes.
                    LockActivity.setAllTime(o, LockActivity.getAllTime(o) + 1000)
                } else {
                    // The rest countdown drops 1000 ms per tick. At 0 it swaps the prepare layout
                    // for the lock layout and starts the lock.
                    if (LockActivity.getRest(o) == 0) {
                        (o.mDataBinding as ActivityLockBinding).prepareLayout.visibility = View.GONE
                        (o.mDataBinding as ActivityLockBinding).lockLayout.visibility = View.VISIBLE
                        LockActivity.triggerStartLock(o)
                    } else {
                        LockActivity.setRest(o, LockActivity.getRest(o) - 1000)
                        (o.mDataBinding as ActivityLockBinding).tvRestTime.text = TimeUtil.getMmss(LockActivity.getRest(o))
                    }
                }
                // Reposts every second in both the started and the resting state.
                LockActivity.getHandler(o).postDelayed(this, 1000L)
            }
            22 -> {
                val fragment = (target as AdEventRouter).mTarget as HomeFragment
                fragment.dismissDialog()
                HomeFragment.continueAfterDialog(fragment)
            }
            23 -> {
                val fragment = (target as MultiAdListener).target as HomeFragment
                fragment.dismissDialog()
                HomeFragment.continueAfterDialog(fragment)
            }
            24 -> {
                val fragment = (target as MultiAdListener).target as RecordFragment
                fragment.dismissDialog()
                RecordFragment.callGetRecord(fragment)
            }
            25 -> {
                val fragment = (target as RecordFragmentListener).fragment
                fragment.dismissDialog()
                RecordFragment.callGetRecord(fragment)
            }
            26 -> (target as H5PayActivity).finish()
            27 -> while (true) {
                val o = target as g2.k_2
                val now = System.nanoTime()

                // 执行清理逻辑
                var cleanupResult = 0L
                var longestIdleConnection: g2.j_2? = null
                var evict = false
                synchronized(o) {
                    var longestIdleDurationNs = Long.MIN_VALUE
                    var idleConnectionCount = 0
                    var inUseConnectionCount = 0
                    for (connection in o.c as ArrayDeque<g2.j_2>) {
                        // A positive result counts the connection as in use, and it is never an
                        // eviction candidate.
                        if (o.c(connection, now) > 0) {
                            inUseConnectionCount++
                            continue
                        }
                        idleConnectionCount++
                        val idleDurationNs = now - connection.o
                        if (idleDurationNs > longestIdleDurationNs) {
                            longestIdleDurationNs = idleDurationNs
                            longestIdleConnection = connection
                        }
                    }
                    cleanupResult = o.a
                    // Nothing is evicted while the longest idle time is under o.a and the idle
                    // count is at most o.f. The loop then sleeps until the oldest idle connection
                    // reaches o.a: with o.a of 300 s and 120 s idle, it waits 180 s. With only
                    // busy connections, it waits the full o.a.
                    if (longestIdleDurationNs < cleanupResult && idleConnectionCount <= o.f) {
                        if (idleConnectionCount > 0) {
                            cleanupResult -= longestIdleDurationNs
                        } else if (inUseConnectionCount <= 0) {
                            o.e = false
                            cleanupResult = -1L
                        }
                    } else {
                        o.c.remove(longestIdleConnection)
                        evict = true
                    }
                }
                if (evict) {
                    e2.b_2.d(longestIdleConnection!!.socket())
                    // After an eviction the loop rescans at once, because more connections may be
                    // over the limits.
                    cleanupResult = 0L
                }

                if (cleanupResult == -1L) {
                    return // 完全退出
                }

                try {
                    // Splits nanoseconds for Object.wait. For example, 1,500,000,123 ns gives 1500
                    // ms and 123 ns.
                    val timeoutMs = cleanupResult / 1_000_000L
                    val timeoutNs = (cleanupResult - timeoutMs * 1_000_000L).toInt()

                    synchronized(o) {
                        // Object.wait(0, 0) would block until notified, so a zero timeout skips
                        // the wait.
                        if (timeoutMs > 0 || timeoutNs > 0) {
                            (o as java.lang.Object).wait(timeoutMs, timeoutNs)
                        }
                    }
                } catch (e: InterruptedException) {
                    (target as g2.k_2).b()
                }
            }
            28 -> {
                val o = target as n_2
                val name1 = "OkHttp ${o.c} ping"
                val oldName =  Thread.currentThread().name
                // The thread is renamed only for the duration of the call. The finally block
                // restores the old name even if m throws.
                Thread.currentThread().name = name1
                try {
                    o.m(false, 0, 0)
                } finally {
                    Thread.currentThread().name = oldName
                }
            }
            else -> {
                // 沉浸式全屏
                ImmersiveHelper.getView(target as ImmersiveHelper).systemUiVisibility = 5380
            }
        }
    }

    private fun showToast() {
        K_2.a(com.blankj.utilcode.util.b_2(1))
        var n: com.blankj.utilcode.util.N
        val manager = NotificationManagerCompat.from(i_2.i())
        // Picks the toast implementation. Q_2 is used when notifications are enabled and e_2.k()
        // is false. Below N_MR1 a TYPE_TOAST window is used. When e_2.k() is true, an overlay
        // window type is chosen by API level. Otherwise P_2(S_2.b, 0) is used.
        if (manager.areNotificationsEnabled() && !e_2.k()) {
            n = Q_2(S_2.b)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            n = P_2(WindowManager.LayoutParams.TYPE_TOAST)
        } else if (e_2.k()) {
            n = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                P_2(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            } else {
                P_2(WindowManager.LayoutParams.TYPE_PHONE)
            }
        } else {
            n = P_2(S_2.b, 0)
        }
        // Held weakly so the last shown toast does not stay reachable through S_2.c.
        S_2.c = WeakReference(n)

        val utils = n.b
        val icons = utils.a

        val msg = target as CharSequence
        // 创建 View 逻辑
        var view: View? = null
        if ("dark".equals(null) || "light".equals(null) || icons[0] != null || icons[1] != null || icons[2] != null || icons[3] != null) {
            view = (i_2.i()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.lockapp_truy, null)

            val textView = view.findViewById<TextView>(android.R.id.message)

            // 深色模式处理
            if ("dark".equals(null)) {
                val bg = view.background.mutate() as GradientDrawable
                bg.setColor(Color.parseColor("#BB000000"))
                textView.setTextColor(Color.WHITE)
            }

            textView.text = msg

            // 图标设置
            if (icons[0] != null) {
                val iconView = view.findViewById<View>(R.id.img_root_1)
                ViewCompat.setBackground(iconView, icons[0])
                iconView.visibility = View.VISIBLE
            }
            if (icons[1] != null) {
                val iconView = view.findViewById<View>(R.id.img_normal_3)
                ViewCompat.setBackground(iconView, icons[1])
                iconView.visibility = View.VISIBLE
            }
            if (icons[2] != null) {
                val iconView = view.findViewById<View>(R.id.img_normal_1)
                ViewCompat.setBackground(iconView, icons[2])
                iconView.visibility = View.VISIBLE
            }
            if (icons[3] != null) {
                val iconView = view.findViewById<View>(R.id.img_normal_2)
                ViewCompat.setBackground(iconView, icons[3])
                iconView.visibility = View.VISIBLE
            }
        }

        // 配置 View
        if (view != null) {
            n.c = view
            n.a.setView(view)
            n.c()
        } else {
            // 使用 Toast 自带的 View
            n.c = n.a.getView()

            // When the built-in view is missing, or lacks android.R.id.message, the layout is
            // inflated instead, so the message text always has a TextView to go into.
            if (n.c == null || n.c.findViewById<View>(android.R.id.message) == null) {
                // 自带 View 不可用时加载布局
                val inflater = i_2.i()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                n.c = inflater.inflate(R.layout.lockapp_truy, null)
                n.a.setView(n.c)
            }

            // 设置文字
            n.c.findViewById<TextView>(android.R.id.message).text = msg
            n.c()
        }
        n.d()
    }
}
