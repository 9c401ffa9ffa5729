/*
 * Receives callbacks from ad SDK listeners, OkHttp's EventListener.Factory, request result
 * callbacks and several dialog and list callbacks, and forwards each one to the object held in
 * target. The integer adType picks which branch of each method runs, and so which class target is
 * cast to, so the two must be set together; a mismatch throws on the first cast. Most ad branches
 * build a SparseArray of integer keys and hand it to a callback's apply only after checking that
 * the holder and callback are non-null, so events that arrive earlier are dropped silently. For
 * type 4, a callbackNotified flag on GdtBannerAd is shared by onADReceive and onNoAD, so only the
 * first of the two reports a result.
 */
package app.ad.listener

import adapters.AdEventRouter
import adnadapter.AdErrorWrapper
import adnadapter.BannerAdHolder
import adnadapter.BannerAdLoader
import adnadapter.InterstitialAdHolder
import adnadapter.InterstitialAdLoader
import adnadapter.MediaAdHolder
import adnadapter.NativeAdHolder
import adnadapter.NativeAdLoader
import adnadapter.RewardVideoAdHolder
import adnadapter.VideoAdHolder
import adnadapter.VideoNativeAdLoader
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import app.dispatch.TaskRunner
import com.blankj.utilcode.util.S_2
import com.bumptech.glide.Glide
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError
import com.valtaza.usersys.lib.UserModule
import com.valtaza.usersys.lib.user.bean.User
import com.valtaza.usersysui.lib.base.BaseBindPhoneFragment
import com.valtaza.usersysui.lib.base.BaseModifyPhoneFragment
import com.valtaza.usersysui.lib.base.BasePhoneLoginFragment
import com.valtaza.usersysui.lib.base.BaseUserCenterFragment
import com.valtaza.usersysui.lib.base.LogoutAction
import com.valtaza.usersysui.lib.vip.BaseVipCenterFragment
import deviceid.DeviceIdManager
import deviceid.DeviceIdProvider
import flc.ast.bean.MyReplaceBean
import flc.ast.bean.MyWhiteListBean
import flc.ast.databinding.DialogEditCountDownBinding
import flc.ast.databinding.DialogEditRecordBinding
import flc.ast.dialog.EditCountDownDialog
import flc.ast.dialog.EditRecordDialog
import flc.ast.dialog.ImageSelectCallback
import flc.ast.dialog.Refreshable
import flc.ast.dialog.ReplaceBgCallback
import flc.ast.dialog.ReplaceBgDialog
import flc.ast.dialog.Selectable
import flc.ast.dialog.TextResultCallback
import flc.ast.dialog.WhiteListDialog
import flc.ast.fragment.RecordFragment
import gdtadapter.GdtBannerAd
import gdtadapter.GdtBridgeHolder
import gdtadapter.GdtNativeAd
import gdtadapter.GdtVideoAdapter
import logging.AdLog
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route
import splash.SplashAdProvider
import stark.common.basic.device.DeviceCheckUtil
import stark.common.basic.retrofit.INewReqRetCallback
import stark.common.core.appconfig.AppConfigManager
import stark.common.core.splash.ADBaseSplashActivity
import util.NumberFormatter

/**
 * 通用回调，根据 adType 把事件分发给 target 对应的对象
 */
class MultiAdListener : SplashAdProvider, NativeADEventListener, UnifiedBannerADListener, NativeADMediaListener,
    ADRewardListener, NativeADUnifiedListener, UnifiedInterstitialADListener, INewReqRetCallback<Any?>,
    EventListener.Factory, TextResultCallback, Refreshable, Selectable, OnItemClickListener, ReplaceBgCallback,
    ImageSelectCallback {

    companion object {
        @JvmField
        @Volatile
        var instance: MultiAdListener? = null
    }

    /**
     * Fixed for the life of the object; each callback switches on it, and a value a method does
     * not list falls into that method's else branch. For example, onADClosed sends every type
     * other than 4 and 7 to the InterstitialAdLoader branch.
     */
    @JvmField
    val adType: Int

    /**
     * Mutable and nullable; the class it must hold depends on both adType and the method being
     * called. For example, type 7 needs a BannerAdLoader in onADClicked, onADClosed and
     * onADReceive.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so target must be assigned before any callback that casts it arrives;
     * otherwise that cast throws.
     */
    constructor(type: Int) {
        adType = type
    }

    /**
     * The caller must pick a type whose branches cast to the class of the object passed in.
     */
    constructor(`object`: Any?, type: Int) {
        adType = type
        target = `object`
    }

    /**
     * Type 0, with a PayCallback built on the given context as target.
     */
    constructor(context: Context) {
        adType = 0
        target = PayCallback(context)
    }

    // 此模式下 target 保存路由集合
    constructor() {
        // removeRoute casts target back to LinkedHashSet, so it needs an object built by this
        // constructor or one given such a set.
        adType = 29
        target = LinkedHashSet<Route>()
    }

    /**
     * Writes the result straight into the EditCountDownDialog's tvContent; the dialog's binding
     * must be a DialogEditCountDownBinding.
     */
    override fun onTextResult(text: String) {
        ((target as EditCountDownDialog).mDataBinding as DialogEditCountDownBinding).tvContent.setText(text)
    }

    override fun showSplashAd(activity: ADBaseSplashActivity, container: FrameLayout, posId: String, eventRouter: AdEventRouter) {
        val config = AppConfigManager.getInstance()
        // && stops at the first false check, so the device check runs only after the config allows
        // ads. Either the wrapped provider shows the ad or eventRouter.skip() runs, never both.
        if (!config.isAdDisabled(activity) && config.isAdOpen() && DeviceCheckUtil.isRealUserDevice()) {
            (target as SplashAdProvider).showSplashAd(activity, container, posId, eventRouter)
            // Returning here keeps skip from running after the wrapped provider has taken over.
            return
        }
        eventRouter.skip()
    }

    override fun refresh() {
        val fragment = target as RecordFragment
        // Shows the fragment's dialog with a string resource before the delayed work is scheduled.
        fragment.showDialog(fragment.getString(2131821378))
        // Handler() binds to the calling thread's Looper, so refresh must run on a thread that has
        // one. The TaskRunner, built with this listener and code 24, runs 500 ms later on that
        // thread.
        Handler().postDelayed(TaskRunner(this, 24), 500L)
    }

    /**
     * Returns the same EventListener for every call, so one listener instance receives the events
     * of every call this factory is asked about.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    override fun onReplaced(imgRes: Int, imgPath: String) {
        val dialog = target as EditRecordDialog
        EditRecordDialog.setImgPath(dialog, imgPath)
        EditRecordDialog.setImgRes(dialog, imgRes)
        // getImgPath reads back the value just stored. TextUtils.isEmpty is true for null or an
        // empty path, and in that case the drawable resource is shown directly.
        if (TextUtils.isEmpty(EditRecordDialog.getImgPath(dialog))) {
            (dialog.mDataBinding as DialogEditRecordBinding).ivImage.setImageResource(EditRecordDialog.getImgRes(dialog))
            // Returning skips the Glide load, so the resource image is not replaced.
            return
        }
        // A non-empty path is loaded asynchronously by Glide into the same ivImage.
        Glide.with(dialog.context).load(EditRecordDialog.getImgPath(dialog)).into((dialog.mDataBinding as DialogEditRecordBinding).ivImage)
    }

    /**
     * Availability is decided entirely by the wrapped provider; unlike showSplashAd, no config or
     * device checks apply here.
     */
    override fun isAvailable(): Boolean {
        return (target as SplashAdProvider).isAvailable()
    }

    /**
     * Synchronized on this listener because LinkedHashSet has no locking of its own; any other
     * code that touches the set needs the same lock. Removing a route that is absent leaves the
     * set unchanged.
     */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Route>).remove(route)
    }

    override fun onADClicked() {
        // Types 3 and 10 call a notify method directly, 4 reports to the banner's mGMAd, 7 and 12
        // report through the loader's adHolder callback, and every other type treats target as a
        // VideoAdHolder.
        when (adType) {
            3 -> (target as GdtNativeAd).notifyOnClickAd()

            4 -> {
                val gdtBannerAdapter: MediationBaseAdBridge = target as GdtBannerAd
                // A null mGMAd means the click is dropped, not queued.
                if (gdtBannerAdapter.mGMAd != null) {
                    val params = SparseArray<Any?>()
                    // Code 1009 here, and the code in each later branch, is the only part that
                    // differs between these params builds; the two negative keys are the same
                    // everywhere.
                    androidx.core.content.a_2.v(1009, params, -99999987, -99999985, Void::class.java)
                    gdtBannerAdapter.mGMAd.apply(params)
                }
            }

            7 -> {
                AdLog.log("onADClicked ")
                val adHolder = (target as BannerAdLoader).adHolder
                // Both adHolder and its callback must be set. For type 7, onADReceive stores the
                // holder, and clicks before that are ignored.
                if (adHolder != null && adHolder.callback != null) {
                    val params = SparseArray<Any?>()
                    androidx.core.content.a_2.v(60004, params, -99999987, -99999985, Void::class.java)
                    // !! repeats the null check above because callback is a mutable property; it
                    // could throw only if callback were cleared in between.
                    adHolder.callback!!.apply(params)
                }
            }

            10 -> {
                AdLog.log("onADClicked")
                (target as NativeAdHolder).notifyClicked()
            }

            12 -> {
                AdLog.log("onADClicked")
                // Same shape as type 7, but the holder comes from the interstitial loader; code
                // 60004 is shared by both paths.
                val adHolder = (target as InterstitialAdLoader).adHolder
                if (adHolder != null && adHolder.callback != null) {
                    val params = SparseArray<Any?>()
                    androidx.core.content.a_2.v(60004, params, -99999987, -99999985, Void::class.java)
                    adHolder.callback!!.apply(params)
                }
            }

            else -> {
                // The default takes every type not listed above, so target must then be a
                // VideoAdHolder.
                AdLog.log("onADClicked")
                (target as VideoAdHolder).notifyClicked()
            }
        }
    }

    override fun onADClosed() {
        // Only banner types 4 and 7 have their own branch; every other type is treated as an
        // InterstitialAdLoader.
        when (adType) {
            4 -> {
                val gdtBannerAdapter: MediationBaseAdBridge = target as GdtBannerAd
                if (gdtBannerAdapter.mGMAd != null) {
                    val params = SparseArray<Any?>()
                    // A close is sent as 1014 to the mediation banner and as 60006 on the holder
                    // paths.
                    androidx.core.content.a_2.v(1014, params, -99999987, -99999985, Void::class.java)
                    gdtBannerAdapter.mGMAd.apply(params)
                }
            }

            7 -> {
                AdLog.log("onADClosed ")
                val adHolder = (target as BannerAdLoader).adHolder
                if (adHolder != null && adHolder.callback != null) {
                    val params = SparseArray<Any?>()
                    androidx.core.content.a_2.v(60006, params, -99999987, -99999985, Void::class.java)
                    adHolder.callback!!.apply(params)
                }
            }

            else -> {
                AdLog.log("onADClose")
                val adHolder = (target as InterstitialAdLoader).adHolder
                if (adHolder != null && adHolder.callback != null) {
                    val params = SparseArray<Any?>()
                    androidx.core.content.a_2.v(60006, params, -99999987, -99999985, Void::class.java)
                    adHolder.callback!!.apply(params)
                }
            }
        }
    }

    /**
     * Errors from this callback are not forwarded. Load failures reach callers through onNoAD, and
     * video failures through onVideoError.
     */
    override fun onADError(adError: AdError?) {
    }

    override fun onADExposed() {
        // Type 3 notifies GdtNativeAd directly. Type 10 and the default send 60009 to the holder's
        // own callback; target is itself the holder here, so no holder null check is needed.
        when (adType) {
            3 -> (target as GdtNativeAd).notifyOnShowAd()

            10 -> {
                AdLog.log("onADExposed")
                val stNativeViewAdapter = target as NativeAdHolder
                // A holder with no callback yet drops the exposure.
                if (stNativeViewAdapter.callback != null) {
                    val params = SparseArray<Any?>()
                    androidx.core.content.a_2.v(60009, params, -99999987, -99999985, Void::class.java)
                    stNativeViewAdapter.callback!!.apply(params)
                }
            }

            else -> {
                AdLog.log("onADExposed")
                val ntNativeViewAdapter = target as VideoAdHolder
                if (ntNativeViewAdapter.callback != null) {
                    val params = SparseArray<Any?>()
                    androidx.core.content.a_2.v(60009, params, -99999987, -99999985, Void::class.java)
                    ntNativeViewAdapter.callback!!.apply(params)
                }
            }
        }
    }

    override fun onADExposure() {
        // The holder paths send 60009 here, the same code onADExposed uses; the mediation banner
        // uses 1008.
        when (adType) {
            4 -> {
                val gdtBannerAdapter: MediationBaseAdBridge = target as GdtBannerAd
                if (gdtBannerAdapter.mGMAd != null) {
                    val params = SparseArray<Any?>()
                    androidx.core.content.a_2.v(1008, params, -99999987, -99999985, Void::class.java)
                    gdtBannerAdapter.mGMAd.apply(params)
                }
            }

            7 -> {
                AdLog.log("onADExposure ")
                val adHolder = (target as BannerAdLoader).adHolder
                if (adHolder != null && adHolder.callback != null) {
                    val params = SparseArray<Any?>()
                    androidx.core.content.a_2.v(60009, params, -99999987, -99999985, Void::class.java)
                    adHolder.callback!!.apply(params)
                }
            }

            else -> {
                AdLog.log("onADExposure")
                val adHolder = (target as InterstitialAdLoader).adHolder
                if (adHolder != null && adHolder.callback != null) {
                    val params = SparseArray<Any?>()
                    androidx.core.content.a_2.v(60009, params, -99999987, -99999985, Void::class.java)
                    adHolder.callback!!.apply(params)
                }
            }
        }
    }

    override fun onADLeftApplication() {
        // Leaving the app is sent as 1016 to the mediation banner and as 60012 on the holder
        // paths.
        when (adType) {
            4 -> {
                val gdtBannerAdapter: MediationBaseAdBridge = target as GdtBannerAd
                if (gdtBannerAdapter.mGMAd != null) {
                    val params = SparseArray<Any?>()
                    androidx.core.content.a_2.v(1016, params, -99999987, -99999985, Void::class.java)
                    gdtBannerAdapter.mGMAd.apply(params)
                }
            }

            7 -> {
                AdLog.log("onADLeftApplication ")
                val adHolder = (target as BannerAdLoader).adHolder
                if (adHolder != null && adHolder.callback != null) {
                    val params = SparseArray<Any?>()
                    androidx.core.content.a_2.v(60012, params, -99999987, -99999985, Void::class.java)
                    adHolder.callback!!.apply(params)
                }
            }

            else -> {
                AdLog.log("onADLeftApplication")
                val adHolder = (target as InterstitialAdLoader).adHolder
                if (adHolder != null && adHolder.callback != null) {
                    val params = SparseArray<Any?>()
                    androidx.core.content.a_2.v(60012, params, -99999987, -99999985, Void::class.java)
                    adHolder.callback!!.apply(params)
                }
            }
        }
    }

    override fun onADLoaded(list: List<NativeUnifiedADData>?) {
        // Type 9 wraps results for NativeAdLoader, and every other type for VideoNativeAdLoader.
        // Both send status 60000 under -99999987 and the wrapped list under 50015.
        when (adType) {
            9 -> {
                // The elvis operator logs a size of 0 for a null list instead of throwing.
                AdLog.log("onADLoaded native list = $list list.size = ${list?.size ?: 0}")
                val nativeAdapter = target as NativeAdLoader
                // A null list is not reported at all, while an empty list still produces an empty
                // array that is delivered.
                if (nativeAdapter.loadCallback != null && list != null) {
                    val params = SparseArray<Any?>()
                    params.put(-99999987, 60000)
                    params.put(-99999985, null)
                    val arr = ArrayList<Any?>(list.size)
                    // Creates one holder per ad, in SDK order; for example, three ads give three
                    // holders at indexes 0 to 2. Each holder starts with isBound false and gets
                    // its own router of type 11.
                    for (adData in list) {
                        val stNativeViewAdapter = NativeAdHolder()
                        stNativeViewAdapter.isBound = false
                        stNativeViewAdapter.eventRouter = AdEventRouter(stNativeViewAdapter, 11)
                        stNativeViewAdapter.adData = adData
                        arr.add(stNativeViewAdapter)
                    }
                    // SparseArray is keyed, so put order does not matter; the video branch puts
                    // the list first.
                    params.put(50015, arr)
                    nativeAdapter.loadCallback!!.apply(params)
                }
            }

            else -> {
                AdLog.log("onADLoaded native list = $list list.size = ${list?.size ?: 0}")
                val nativeAdapter = target as VideoNativeAdLoader
                if (nativeAdapter.loadCallback != null && list != null) {
                    val params = SparseArray<Any?>()
                    val arr = ArrayList<Any?>(list.size)
                    for (adData in list) {
                        val ntNativeViewAdapter = VideoAdHolder()
                        ntNativeViewAdapter.isBound = false
                        // Video holders get router type 14 instead of 11.
                        ntNativeViewAdapter.eventRouter = AdEventRouter(ntNativeViewAdapter, 14)
                        ntNativeViewAdapter.adData = adData
                        arr.add(ntNativeViewAdapter)
                    }
                    params.put(50015, arr)
                    params.put(-99999987, 60000)
                    params.put(-99999985, null)
                    nativeAdapter.loadCallback!!.apply(params)
                }
            }
        }
    }

    override fun onADOpened() {
        // There is no type switch here: any adType treats target as an InterstitialAdLoader and
        // sends 60011.
        AdLog.log("onADOpened")
        val adHolder = (target as InterstitialAdLoader).adHolder
        if (adHolder != null && adHolder.callback != null) {
            val params = SparseArray<Any?>()
            androidx.core.content.a_2.v(60011, params, -99999987, -99999985, Void::class.java)
            adHolder.callback!!.apply(params)
        }
    }

    override fun onADReceive() {
        when (adType) {
            4 -> {
                val banner = target as GdtBannerAd
                if (!banner.callbackNotified) { //只执行一次
                    // The flag is set before anything is reported, so a later onNoAD on the same
                    // banner is suppressed too.
                    banner.callbackNotified = true
                    val bannerView = banner.bannerView
                    val loader = banner.loader
                    // Without a bannerView no price is set, but success is still reported below.
                    if (bannerView != null) {
                        // Client bidding reports the raw eCPM and turns a value of 0 or less into
                        // 0.0; for example, -1 gives 0.0 and 150 gives 150.0. Multi bidding
                        // reports only the level, and any other mode sets neither.
                        if (loader.customLoader.isClientBidding()) {
                            val ecpm = banner.bannerView!!.getECPM()
                            banner.setCpm(if (ecpm > 0) ecpm.toDouble() else 0.0)
                        } else if (loader.customLoader.isMultiBidding()) {
                            banner.setCpmLevel(banner.bannerView!!.getECPMLevel())
                        }
                    }
                    // Success is reported with the banner and its mGMAd whatever the bidding mode.
                    loader.customLoader.notifyAdSuccess(banner, banner.mGMAd)
                }
            }

            7 -> {
                AdLog.log("onADReceive")
                val bannerAdapter = target as BannerAdLoader
                // Without a loadCallback nothing happens, so no holder is created either.
                if (bannerAdapter.loadCallback != null) {
                    val bannerView = bannerAdapter.bannerView
                    // Each time a view exists, a new BannerAdHolder replaces the previous one.
                    // With no view, the old adHolder, possibly null, is sent under 50005.
                    if (bannerView != null) {
                        val adView = BannerAdHolder()
                        adView.bannerView = bannerView
                        bannerAdapter.adHolder = adView
                    }
                    val params = SparseArray<Any?>()
                    // Status 60008 marks a received ad, the same status the interstitial branch
                    // uses.
                    params.put(-99999987, 60008)
                    params.put(-99999985, null)
                    params.put(50005, bannerAdapter.adHolder)
                    bannerAdapter.loadCallback!!.apply(params)
                }
            }

            else -> {
                AdLog.log("adn onADReceive")
                val interstitialAdapter = target as InterstitialAdLoader
                if (interstitialAdapter.loadCallback != null) {
                    // Unlike the banner branch, an existing interstitial holder is reused, so
                    // repeated receives deliver the same holder object.
                    if (interstitialAdapter.adHolder == null) {
                        val unifiedad = interstitialAdapter.interstitialAD
                        val adView = InterstitialAdHolder()
                        adView.interstitialAD = unifiedad
                        interstitialAdapter.adHolder = adView
                    }
                    val params = SparseArray<Any?>()
                    params.put(-99999987, 60008)
                    params.put(-99999985, null)
                    params.put(50005, interstitialAdapter.adHolder)
                    interstitialAdapter.loadCallback!!.apply(params)
                }
            }
        }
    }

    override fun onADStatusChanged() {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Type 25 keeps a single selection in ReplaceBgDialog; every other type toggles a
        // multi-selection in WhiteListDialog.
        when (adType) {
            25 -> {
                val dialog = target as ReplaceBgDialog
                ReplaceBgDialog.setSelPosition(dialog, position)
                // Each click clears the stored path, and the adapter is given that cleared value
                // before the rows are redrawn.
                ReplaceBgDialog.setSelPath(dialog, "")
                ReplaceBgDialog.getReplaceAdapter(dialog).selPath = ReplaceBgDialog.getSelPath(dialog)
                (ReplaceBgDialog.getReplaceAdapter(dialog).getItem(ReplaceBgDialog.getOldPosition(dialog)) as MyReplaceBean).isSelected = false
                ReplaceBgDialog.getReplaceAdapter(dialog).notifyItemChanged(ReplaceBgDialog.getOldPosition(dialog))
                // oldPosition is overwritten only after the old row has been deselected and
                // refreshed. For example, old 2 and a click on 5 leave item 2 unselected, item 5
                // selected and oldPosition 5. Clicking the current row deselects and then
                // reselects it, so it stays selected.
                ReplaceBgDialog.setOldPosition(dialog, position)
                (ReplaceBgDialog.getReplaceAdapter(dialog).getItem(position) as MyReplaceBean).isSelected = true
                ReplaceBgDialog.getReplaceAdapter(dialog).notifyItemChanged(position)
                // Position 0 leaves selRes unchanged and calls triggerImgPathRequest; any other
                // position takes selRes from that item's img.
                if (position == 0) {
                    ReplaceBgDialog.triggerImgPathRequest(dialog)
                } else {
                    ReplaceBgDialog.setSelRes(dialog, ReplaceBgDialog.getReplaceAdapter(dialog).getItem(position).img)
                }
            }

            else -> {
                val dialog = target as WhiteListDialog
                // Each click flips the item's flag and keeps the package name list in step:
                // selecting adds packName and deselecting removes it.
                if ((WhiteListDialog.getListAdapter(dialog).getItem(position) as MyWhiteListBean).selected) {
                    (WhiteListDialog.getListAdapter(dialog).getItem(position) as MyWhiteListBean).selected = false
                    WhiteListDialog.getListPackName(dialog).remove(WhiteListDialog.getListAdapter(dialog).getItem(position).packName)
                } else {
                    (WhiteListDialog.getListAdapter(dialog).getItem(position) as MyWhiteListBean).selected = true
                    WhiteListDialog.getListPackName(dialog).add(WhiteListDialog.getListAdapter(dialog).getItem(position).packName)
                }
                // Only the clicked row is redrawn.
                WhiteListDialog.getListAdapter(dialog).notifyItemChanged(position)
            }
        }
    }

    override fun onNoAD(adError: AdError?) {
        when (adType) {
            4 -> {
                val bannerAdapter = target as GdtBannerAd
                if (!bannerAdapter.callbackNotified) { //只执行一次
                    // Claiming the shared flag means a later onADReceive on this banner reports
                    // nothing.
                    bannerAdapter.callbackNotified = true
                    // A null error is reported as code -1 with a fixed fallback message.
                    bannerAdapter.loader
                        .customLoader
                        .notifyAdFailed(
                            if (adError != null) adError.getErrorCode() else -1,
                            if (adError != null) adError.getErrorMsg() else "位置错误"
                        )
                }
            }

            7 -> {
                AdLog.log("onNoAD adError = $adError")
                // Banner failures go through the loader's notifyLoadFailed helper, which receives
                // the raw error, null included.
                BannerAdLoader.notifyLoadFailed(target as BannerAdLoader, adError)
            }

            9 -> {
                AdLog.log("onNoAD adError = $adError")
                val nativeAdapter = target as NativeAdLoader
                if (nativeAdapter.loadCallback != null) {
                    val params = SparseArray<Any?>()
                    // Status 60001, with the error wrapped under 50006; a null adError is still
                    // wrapped, not skipped.
                    params.put(-99999987, 60001)
                    params.put(-99999985, null)
                    params.put(50006, AdErrorWrapper(adError))
                    nativeAdapter.loadCallback!!.apply(params)
                }
            }

            12 -> {
                AdLog.log("adnOnError adError = $adError")
                val interstitialAdapter = target as InterstitialAdLoader
                if (interstitialAdapter.loadCallback != null) {
                    val params = SparseArray<Any?>()
                    params.put(-99999987, 60001)
                    params.put(-99999985, null)
                    params.put(50006, AdErrorWrapper(adError))
                    interstitialAdapter.loadCallback!!.apply(params)
                }
            }

            else -> {
                AdLog.log("onNoAD adError = $adError")
                // The default goes to VideoNativeAdLoader, the same class onADLoaded uses for
                // types other than 9.
                VideoNativeAdLoader.notifyLoadFailed(target as VideoNativeAdLoader, adError)
            }
        }
    }

    /**
     * Render results are not forwarded for any type.
     */
    override fun onRenderFail() {
    }

    override fun onRenderSuccess() {
    }

    override fun onResult(code: Int, msg: String?, extra: Any?) {
        // Each branch casts extra to the result it expects (a User, a Boolean or a List) and
        // target to the matching fragment or action; every type not listed is handled as the VIP
        // list.
        when (adType) {
            15 -> {
                val user = extra as User?
                val fragment = target as BaseBindPhoneFragment
                fragment.dismissDialog()
                // A null user counts as failure and msg goes to S_2.b; otherwise back is pressed
                // on the fragment's activity.
                if (user == null) {
                    S_2.b(msg)
                } else {
                    // activity!! throws if the fragment is no longer attached when the result
                    // arrives.
                    fragment.activity!!.onBackPressed()
                }
            }

            16 -> {
                // The cast followed by the comparison with true turns a null result into false.
                val ok = extra as Boolean? == true
                val fragment = target as BaseModifyPhoneFragment
                if (!ok) {
                    fragment.dismissDialog()
                    S_2.b(msg)
                } else {
                    // On success the dialog stays up while user info is fetched, with a router
                    // built from this listener and type 18.
                    UserModule.userApi().getUserInfo(fragment, AdEventRouter(this, 18))
                }
            }

            17 -> {
                val user = extra as User?
                val fragment = target as BasePhoneLoginFragment
                fragment.dismissDialog()
                if (user == null) {
                    S_2.b(msg)
                } else {
                    // RESULT_OK is set before finish, so the launching screen receives a success
                    // result.
                    fragment.activity!!.setResult(Activity.RESULT_OK)
                    fragment.activity!!.finish()
                }
            }

            18 -> {
                val aBoolean = extra as Boolean?
                val fragment = target as BaseUserCenterFragment
                fragment.dismissDialog()
                if (aBoolean != null && aBoolean) {
                    // Success refreshes the user info with no callback, so the outcome of that
                    // fetch is not observed here.
                    UserModule.userApi().getUserInfo(fragment, null)
                } else {
                    S_2.b(msg)
                }
            }

            19 -> {
                val aBoolean = extra as Boolean?
                val action = target as LogoutAction
                action.fragment.dismissDialog()
                if (aBoolean != null && aBoolean) {
                    // The local logout happens before the activity is closed.
                    UserModule.userApi().logout()
                    action.fragment.activity!!.finish()
                } else {
                    S_2.b(msg)
                }
            }

            else -> {
                val list = extra as List<*>?
                val fragment = target as BaseVipCenterFragment
                // Unlike the other branches, dismissDialog is called with the 500L argument.
                fragment.dismissDialog(500L)
                // A null or empty list shows msg but does not return, so the adapter below is
                // still handed the list, null included.
                if (list == null || list.size == 0) {
                    S_2.b(msg)
                }
                // If the adapter is null, the list is dropped and only the message shows.
                if (BaseVipCenterFragment.getAdapter(fragment) != null) {
                    BaseVipCenterFragment.getAdapter(fragment).setNewInstance(castList(list))
                    BaseVipCenterFragment.setSelectAdapter(fragment)
                }
            }
        }
    }

    // 返回数据的元素类型由适配器决定，这里仅做未检查的转换
    @Suppress("UNCHECKED_CAST")
    private fun <T> castList(list: List<*>?): MutableList<T>? = list as MutableList<T>?

    override fun onReward(extra: Map<String, Any>?) {
        // Type 6 reports a verified reward to the mediation video ad: code 1018, true under 8017,
        // and the adapter's amount and name under 8018 and 8019. Every other type forwards the raw
        // SDK map under 50010 with code 60007.
        when (adType) {
            6 -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify")
                val gdtFullVideoAdapter: MediationBaseAdBridge = target as GdtVideoAdapter
                // Without mGMAd the reward is only logged.
                if (gdtFullVideoAdapter.mGMAd != null) {
                    val params = SparseArray<Any?>()
                    androidx.core.content.a_2.v(1018, params, -99999987, -99999985, Void::class.java)
                    params.put(8017, java.lang.Boolean.TRUE)
                    params.put(8018, gdtFullVideoAdapter.getRewardAmount())
                    params.put(8019, gdtFullVideoAdapter.getRewardName())
                    gdtFullVideoAdapter.mGMAd.apply(params)
                }
            }

            else -> {
                // The map may be null and is forwarded unchanged.
                NumberFormatter.log("onReward map = ", extra)
                val rewardAdapter = target as RewardVideoAdHolder
                if (rewardAdapter.callback != null) {
                    val params = SparseArray<Any?>()
                    androidx.core.content.a_2.v(60007, params, -99999987, -99999985, Void::class.java)
                    params.put(50010, extra)
                    rewardAdapter.callback!!.apply(params)
                }
            }
        }
    }

    override fun onVideoCached() {
    }

    override fun onVideoClicked() {
        // Type 5 only logs with the bridge's tag; every other type notifies the MediaAdHolder.
        when (adType) {
            5 -> MediationApiLog.i((target as GdtBridgeHolder).tag, "onVideoClicked")

            else -> {
                AdLog.log("onVideoCompleted")
                (target as MediaAdHolder).notifyClicked()
            }
        }
    }

    override fun onVideoCompleted() {
        // Type 5 ignores completion; every other type sends 60005 to the holder callback.
        when (adType) {
            5 -> {}
            else -> {
                AdLog.log("onVideoCompleted")
                val fullAdapter = target as MediaAdHolder
                if (fullAdapter.callback != null) {
                    val params = SparseArray<Any?>()
                    androidx.core.content.a_2.v(60005, params, -99999987, -99999985, Void::class.java)
                    fullAdapter.callback!!.apply(params)
                }
            }
        }
    }

    override fun onVideoError(adError: AdError?) {
        // Here the keys are put directly, not through a_2.v: status 60010, Void::class.java under
        // -99999985, and the wrapped error under 50006.
        when (adType) {
            5 -> {}
            else -> {
                AdLog.log("onVideoError adError = $adError")
                val fullAdapter = target as MediaAdHolder
                if (fullAdapter.callback != null) {
                    val params = SparseArray<Any?>()
                    params.put(-99999987, 60010)
                    params.put(-99999985, Void::class.java)
                    params.put(50006, AdErrorWrapper(adError))
                    fullAdapter.callback!!.apply(params)
                }
            }
        }
    }

    override fun onVideoInit() {
        // Init, loaded, loading, ready and stop only log for type 5; every other type ignores
        // them, so holders never receive these events.
        when (adType) {
            5 -> MediationApiLog.i((target as GdtBridgeHolder).tag, "onVideoInit: ")
        }
    }

    override fun onVideoLoaded(i: Int) {
        // The int argument is not used.
        when (adType) {
            5 -> MediationApiLog.i((target as GdtBridgeHolder).tag, "onVideoLoaded: ")
        }
    }

    override fun onVideoLoading() {
        when (adType) {
            5 -> MediationApiLog.i((target as GdtBridgeHolder).tag, "onVideoLoading: ")
        }
    }

    override fun onVideoPause() {
        // Pause, resume and start send 60019, 60020 and 60018 to the holder callback for every
        // type except 5.
        when (adType) {
            5 -> {}
            else -> {
                AdLog.log("onVideoPause")
                val fullAdapter = target as MediaAdHolder
                if (fullAdapter.callback != null) {
                    val params = SparseArray<Any?>()
                    androidx.core.content.a_2.v(60019, params, -99999987, -99999985, Void::class.java)
                    fullAdapter.callback!!.apply(params)
                }
            }
        }
    }

    override fun onVideoReady() {
        when (adType) {
            5 -> MediationApiLog.i((target as GdtBridgeHolder).tag, "onVideoReady")
        }
    }

    override fun onVideoResume() {
        when (adType) {
            5 -> {}
            else -> {
                AdLog.log("onVideoResume")
                val fullAdapter = target as MediaAdHolder
                if (fullAdapter.callback != null) {
                    val params = SparseArray<Any?>()
                    androidx.core.content.a_2.v(60020, params, -99999987, -99999985, Void::class.java)
                    fullAdapter.callback!!.apply(params)
                }
            }
        }
    }

    override fun onVideoStart() {
        when (adType) {
            5 -> MediationApiLog.i((target as GdtBridgeHolder).tag, "onVideoStart")

            else -> {
                AdLog.log("onVideoStart")
                val fullAdapter = target as MediaAdHolder
                if (fullAdapter.callback != null) {
                    val params = SparseArray<Any?>()
                    androidx.core.content.a_2.v(60018, params, -99999987, -99999985, Void::class.java)
                    fullAdapter.callback!!.apply(params)
                }
            }
        }
    }

    override fun onVideoStop() {
        when (adType) {
            5 -> MediationApiLog.i((target as GdtBridgeHolder).tag, "onVideoStop")
        }
    }

    /**
     * 优先使用设备ID提供者的结果，无效时读取本地保存的 device_id
     */
    fun getDeviceId(): String? {
        // The provider is cast to DeviceIdProvider, so a provider of any other class makes this
        // throw.
        val deviceId = (DeviceIdManager.instance.provider as DeviceIdProvider).fetchDeviceId()
        // Null, empty and "0" all count as invalid; for example, "0" from the provider falls
        // through to the stored value.
        if (!TextUtils.isEmpty(deviceId) && "0" != deviceId) {
            return deviceId
        }
        // target must be the SharedPreferences that holds device_id. With nothing stored the
        // result is "0", the same value rejected above.
        return (target as SharedPreferences).getString("device_id", "0")
    }
}
