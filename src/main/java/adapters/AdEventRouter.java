/*
 * Routes callbacks from several ad SDK listener interfaces and app UI listener interfaces through
 * one class. The mType code picks both the kind of object held in mTarget and which branch each
 * callback takes. Most ad events become a SparseArray of integer-keyed values, handed to a
 * callback stored on the target holder once the holder and callback are found non-null. The
 * constructors also set up a few other roles: a process-wide singleton holding a bitmap cache, a
 * LinkedHashMap that round-trips through a JSON array of pairs, and a byte packet built by
 * buildPacket. Handlers cast mTarget without checking its class, so each mType must be paired with
 * the matching target or a ClassCastException follows.
 */
package adapters;

import logging.AdLog;

import gdt.BridgeAdHolder;
import gdt.GdtBridgeHolder;
import gdt.GdtInitAdapter;
import gdt.GdtVideoAdapter;

import ads.AdCallbackHolder;
import ads.AdErrorWrapper;
import ads.ExpressAdHolder;
import ads.FeedAdHolder;
import ads.NativeAdHolder;
import ads.NativeListHolder;
import ads.ResultHolder;
import ads.RewardVideoHolder;
import ads.SplashAdHolder;
import ads.VideoAdHolder;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import app.ad.listener.MultiAdListener;
import app.dispatch.TaskRunner;

import com.blankj.utilcode.util.S_2;
import com.bumptech.glide.Glide;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.valtaza.more.CommonMoreInfoActivity;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.base.BaseModifyPhoneFragment;
import com.valtaza.usersysui.lib.base.BasePhoneCodeFragment;

import flc.ast.databinding.DialogAddCountDownBinding;
import flc.ast.databinding.DialogEditCountDownBinding;
import flc.ast.dialog.AddCountDownDialog;
import flc.ast.dialog.CountDownChangeListener;
import flc.ast.dialog.EditCountDownDialog;
import flc.ast.dialog.PromptListener;
import flc.ast.dialog.Refreshable;
import flc.ast.dialog.ReplaceBgCallback;
import flc.ast.dialog.ReplaceBgDialog;
import flc.ast.dialog.ReplaceBgPermissionCallback;
import flc.ast.dialog.TextResultCallback;
import flc.ast.fragment.HomeFragment;

import media.MediaPreviewCallback;

import util.NumberFormatter;

import callbacks.AdResultCallback;

import titlebar.TitleBarListener;

import protocol.PacketHeader;
import payload.PacketBody;
import crypto.SecureRandomHolder;
import errors.ErrorLog;
import zoom.ZoomView;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.core.splash.ADBaseSplashActivity;

/** Shared callback object for ad SDK listeners and UI callbacks; the type code selects the behaviour. */
public final class AdEventRouter implements NativeADEventListener, UnifiedInterstitialMediaListener, GDTAppDialogClickListener, NativeADUnifiedListener, NativeADMediaListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, AdResultCallback, INewReqRetCallback, TitleBarListener, MediaPreviewCallback, CountDownChangeListener, TextResultCallback, ReplaceBgCallback, PromptListener, Refreshable {
   /**
    * Process-wide instance created lazily by getMemoryCache; volatile so a thread that sees it
    * non-null outside the lock also sees its mTarget cache already set.
    */
   public static volatile AdEventRouter sInstance;
   // Decides which kind of object mTarget holds and how callbacks are handled.
   public final int mType;
   /**
    * Not final: the cache singleton assigns it after construction, and most handlers cast it to
    * the single class expected for the current mType.
    */
   public Object mTarget;

   /**
    * Pairs a target with a type code; nothing checks that they agree, so a wrong pairing only
    * shows up later as a ClassCastException inside a callback.
    */
   public AdEventRouter(Object target, int type) {
      this.mType = type;
      this.mTarget = target;
   }

   private final void clearAdState() {
   }

   private final void releaseVideo() {
   }

   private final void pauseTimer() {
   }

   private final void resumeTimer() {
   }

   private final void stopLoading() {
   }

   private final void hideLoading() {
   }

   private final void seekVideo(long position) {
   }

   private final void showError() {
   }

   private final void setDuration(long duration) {
   }

   private final void startPlayback() {
   }

   private final void stopPlayback() {
   }

   private final void muteAudio() {
   }

   private final void unmuteAudio() {
   }

   private final void resetViews() {
   }

   // Concatenates fixed fields, header data and random bytes into one packet.
   public static AdEventRouter buildPacket(String prefix, long id, PacketHeader header, short number, PacketBody body) throws UnsupportedEncodingException {
      SecureRandom random = SecureRandomHolder.sRandom;
      byte[] marker = {1};
      // prefix must have at least two characters or charAt throws StringIndexOutOfBoundsException;
      // only the low byte of each char is kept, so 'A' becomes 0x41.
      byte[] prefixBytes = {(byte) (prefix.charAt(0) & 0xff), (byte) (prefix.charAt(1) & 0xff)};
      // id is written little-endian, lowest byte first: for id 0x0102 the eight bytes are 02 01 00
      // 00 00 00 00 00.
      byte[] idBytes = {(byte) (int) id, (byte) (int) (id >> 8), (byte) (int) (id >> 16), (byte) (int) (id >> 24),
            (byte) (int) (id >> 32), (byte) (int) (id >> 40), (byte) (int) (id >> 48), (byte) (int) (id >> 56)};
      // Two fresh random bytes on each call, so two packets built from identical inputs still
      // differ.
      byte[] firstRandom = new byte[2];
      SecureRandomHolder.getRandom().nextBytes(firstRandom);
      // refresh must run before version, kind and content are read, so the packet carries the
      // header's state after the refresh rather than before it.
      header.refresh();
      byte[] versionBytes = {header.version};
      byte[] kindBytes = {header.kind};
      // The clone fixes the content at this point; its length is the only variable part of the
      // packet size.
      byte[] contentBytes = header.content.clone();
      // number is also little-endian: 0x0304 gives the bytes 04 03.
      byte[] numberBytes = {(byte) number, (byte) (number >> 8)};
      byte[] secondRandom = new byte[2];
      SecureRandomHolder.getRandom().nextBytes(secondRandom);
      byte[] empty = new byte[0];
      byte[] zero = {0};
      byte[] emptyCopy = empty.clone();
      byte[] thirdRandom = new byte[4];
      SecureRandomHolder.getRandom().nextBytes(thirdRandom);
      // Part order defines the layout; without content the parts total 24 bytes
      // (1+2+8+2+1+1+2+2+1+0+4), so a 10-byte content yields a 34-byte packet.
      byte[][] parts = {marker, prefixBytes, idBytes, firstRandom, versionBytes, kindBytes, contentBytes, numberBytes, secondRandom, zero, emptyCopy, thirdRandom};
      int total = 0;
      // The bound 12 must match the length of parts; adding a part without raising it would leave
      // that part out of both the size and the copy.
      for (int i = 0; i < 12; i++) {
         total += parts[i].length;
      }
      byte[] result = null;
      int offset = 0;
      for (int i = 0; i < 12; i++) {
         byte[] part = parts[i];
         // The first part seeds the result through copyOf, which also allocates the full total
         // length with the tail zero-filled; each later part is copied in at the running offset.
         if (result == null) {
            result = Arrays.copyOf(part, total);
            offset = part.length;
         } else {
            System.arraycopy(part, 0, result, offset, part.length);
            offset += part.length;
         }
      }
      // The finished byte array becomes mTarget of a router with type 2.
      return new AdEventRouter(result, 2);
   }

   /**
    * Returns the shared cache router, building it on first call with double-checked locking: the
    * unlocked check skips the lock once the instance exists, and the locked re-check stops two
    * racing threads from each creating one.
    */
   public static AdEventRouter getMemoryCache() {
      if (sInstance == null) {
         synchronized (AdEventRouter.class) {
            if (sInstance == null) {
               AdEventRouter router = new AdEventRouter(0);
               // One eighth of the maximum heap in bytes: with a 256 MiB limit the cache is given
               // 33554432.
               int cacheSize = (int)(Runtime.getRuntime().maxMemory() / 8L);
               router.mTarget = new BitmapLruCache(cacheSize);
               // Published only after mTarget is set, so no thread can observe the instance
               // without its cache.
               sInstance = router;
            }
         }
      }
      return sInstance;
   }

   private final void logAdError(AdError error) {
   }

   private final void reportAdFailure(AdError error) {
   }

   private final void handleAdLoadError(AdError error) {
   }

   private final void onAdReady() {
   }

   private final void onAdHidden() {
   }

   private final void onAdDismissed() {
   }

   private final void onAdSkipped() {
   }

   private final void onAdRewarded() {
   }

   private final void onAdRefresh() {
   }

   private final void onAdTimeout() {
   }

   private final void onAdProgress(int progress) {
   }

   private final void onAdStateChanged(int state) {
   }

   private final void onAdPrepared() {
   }

   private final void onAdReplayed() {
   }

   private final void onAdFinished() {
   }

   private final void onAdBufferEnd() {
   }

   /**
    * Writes the chosen text into the tvSelected view of the AddCountDownDialog held as target.
    */
   @Override
   public void onResult(String text) {
      ((DialogAddCountDownBinding)((AddCountDownDialog)this.mTarget).mDataBinding).tvSelected.setText(text);
   }

   /**
    * Type 21 refreshes positions in the picker activity; type 28 previews from the all-media tab
    * with first argument 0; any other type previews from the video tab with 1, both passing the
    * tapped position.
    */
   @Override
   public void onMediaPreview(int position, Object item) {
      // item must be a SelectMediaEntity, or the cast throws before any branch runs.
      SelectMediaEntity entity = (SelectMediaEntity)item;
      switch(this.mType) {
      case 21:
         ((PictureSelectActivity)this.mTarget).refreshAllPosition();
         break;
      case 28:
         ((PictureSelectActivity)((SelectAllFragment)this.mTarget).getActivity()).goPreview(0, position);
         break;
      default:
         ((PictureSelectActivity)((SelectVideoFragment)this.mTarget).getActivity()).goPreview(1, position);
      }

   }

   /**
    * Shows a loading dialog on the HomeFragment, then after 500 ms runs a TaskRunner that holds
    * this router with code 22.
    */
   @Override
   public void refresh() {
      HomeFragment fragment = (HomeFragment)this.mTarget;
      // The Handler created next ties the delayed task to the calling thread's Looper, so refresh
      // must run on a thread that has one, such as the main thread.
      fragment.showDialog(fragment.getString(2131821378));
      (new Handler()).postDelayed(new TaskRunner(this, 22), 500L);
   }

   /**
    * Stores the picked background, then shows it: a non-empty path wins and is loaded with Glide,
    * otherwise the resource id is set on the view directly.
    */
   @Override
   public void onReplaced(int imgRes, String imgPath) {
      EditCountDownDialog dialog = (EditCountDownDialog)this.mTarget;
      EditCountDownDialog.setImgPath(dialog, imgPath);
      EditCountDownDialog.setImgRes(dialog, imgRes);
      // Read back through the getter so the branch sees the value just stored; TextUtils.isEmpty
      // treats null and an empty string alike, so either one falls back to imgRes.
      if (TextUtils.isEmpty(EditCountDownDialog.getImgPath(dialog))) {
         ((DialogEditCountDownBinding)dialog.mDataBinding).ivBg.setImageResource(EditCountDownDialog.getImgRes(dialog));
      } else {
         Glide.with(dialog.getContext()).load(EditCountDownDialog.getImgPath(dialog)).into(((DialogEditCountDownBinding)dialog.mDataBinding).ivBg);
      }

   }

   // Serializes the map as an array of [key, value] pairs.
   public String toJsonString() {
      // Entries come out in insertion order, so a map of a=1 then b=2 with string keys and values
      // gives [["a","1"],["b","2"]].
      try {
         JSONArray array = new JSONArray();
         // mTarget must be a LinkedHashMap, as type 3 sets up; anything else throws
         // ClassCastException, which the catch turns into an empty result.
         for (Map.Entry<?, ?> entry : ((LinkedHashMap<?, ?>)this.mTarget).entrySet()) {
            JSONArray pair = new JSONArray();
            pair.put(entry.getKey());
            pair.put(entry.getValue());
            array.put(pair);
         }

         return array.toString();
      } catch (Throwable e) {
         // Any failure is reported and yields "[]" rather than a partly built array.
         ErrorLog.report(e);
         return (new JSONArray()).toString();
      }
   }

   /**
    * Hands control to the splash activity held as target.
    */
   public void goToMain() {
      ((ADBaseSplashActivity)this.mTarget).goToMainActivity();
   }

   /**
    * Takes the first selected item's path as the dialog's background; a null or empty list changes
    * nothing.
    */
   public void onBackgroundSelected(Object result) {
      List list = (List)result;
      if (list != null && list.size() != 0) {
         ReplaceBgDialog dialog = ((ReplaceBgPermissionCallback)this.mTarget).dialog;
         ReplaceBgDialog.setSelPath(dialog, ((SelectMediaEntity)list.get(0)).getPath());
         // The adapter keeps its own copy of the path, so it is assigned from the dialog and then
         // only row 0 is redrawn.
         ReplaceBgDialog.getReplaceAdapter(dialog).selPath = ReplaceBgDialog.getSelPath(dialog);
         ReplaceBgDialog.getReplaceAdapter(dialog).notifyItemChanged(0);
      }

   }

   /**
    * Splash click: the callback sits on the holder nested in the target, so both the holder and
    * its callback must be non-null before anything is sent.
    */
   @Override
   public void onADClick() {
      AdLog.log("adn onADClick");
      AdCallbackHolder holder = ((SplashAdHolder)this.mTarget).holder;
      if (holder != null && holder.callback != null) {
         SparseArray array = new SparseArray<>();
         androidx.core.content.a_2.v(60004, array, -99999987, -99999985, Void.class);
         holder.callback.apply(array);
      }

   }

   /**
    * Type 5 notifies the bridge holder directly, type 6 sends through mGMAd when present, type 10
    * only updates the feed holder's state, and every other type sends to the NativeAdHolder's
    * result callback.
    */
   @Override
   public void onADClicked() {
      switch(this.mType) {
      case 5:
         ((BridgeAdHolder)this.mTarget).notifyOnClickAd();
         break;
      case 6: {
         // GdtBridgeHolder is used through its MediationBaseAdBridge type, so mGMAd is the
         // bridge's field; a null mGMAd drops the event.
         MediationBaseAdBridge bridge = (GdtBridgeHolder)this.mTarget;
         if (bridge.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            androidx.core.content.a_2.v(1009, array, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(array);
         }
         break;
      }
      case 10:
         AdLog.log("onADClicked");
         ((FeedAdHolder)this.mTarget).updateState();
         break;
      default: {
         AdLog.log("onADClicked");
         // A null result or a null callback on it drops the click without any report.
         ResultHolder result = ((NativeAdHolder)this.mTarget).result;
         if (result != null && result.callback != null) {
            SparseArray array = new SparseArray<>();
            androidx.core.content.a_2.v(60004, array, -99999987, -99999985, Void.class);
            result.callback.apply(array);
         }
      }
      }

   }

   /**
    * Close event of the splash path, gated on the same nested holder and callback as onADClick.
    */
   @Override
   public void onADClose() {
      AdLog.log("adn onADClose");
      AdCallbackHolder holder = ((SplashAdHolder)this.mTarget).holder;
      if (holder != null && holder.callback != null) {
         SparseArray array = new SparseArray<>();
         androidx.core.content.a_2.v(60006, array, -99999987, -99999985, Void.class);
         holder.callback.apply(array);
      }

   }

   /**
    * Close event for the NativeAdHolder path, sent to its nested result callback rather than the
    * holder's own callback.
    */
   @Override
   public void onADClosed() {
      AdLog.log("onADClose");
      ResultHolder result = ((NativeAdHolder)this.mTarget).result;
      if (result != null && result.callback != null) {
         SparseArray array = new SparseArray<>();
         androidx.core.content.a_2.v(60006, array, -99999987, -99999985, Void.class);
         result.callback.apply(array);
      }

   }

   @Override
   public void onADError(AdError error) {
      int type = this.mType;
   }

   @Override
   public void onADExpose() {
   }

   /**
    * Types 5 and 6 mirror onADClicked with exposure events; other types expect a FeedAdHolder and
    * use its own callback.
    */
   @Override
   public void onADExposed() {
      switch(this.mType) {
      case 5:
         ((BridgeAdHolder)this.mTarget).notifyOnShowAd();
         break;
      case 6: {
         MediationBaseAdBridge bridge = (GdtBridgeHolder)this.mTarget;
         if (bridge.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            androidx.core.content.a_2.v(1008, array, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(array);
         }
         break;
      }
      default: {
         AdLog.log("onADExposed");
         FeedAdHolder feedAd = (FeedAdHolder)this.mTarget;
         if (feedAd.callback != null) {
            SparseArray array = new SparseArray<>();
            androidx.core.content.a_2.v(60009, array, -99999987, -99999985, Void.class);
            feedAd.callback.apply(array);
         }
      }
      }

   }

   /**
    * Same nested result-callback path as onADClosed, used for exposure.
    */
   @Override
   public void onADExposure() {
      AdLog.log("onADExposure");
      ResultHolder result = ((NativeAdHolder)this.mTarget).result;
      if (result != null && result.callback != null) {
         SparseArray array = new SparseArray<>();
         androidx.core.content.a_2.v(60009, array, -99999987, -99999985, Void.class);
         result.callback.apply(array);
      }

   }

   @Override
   public void onADLeftApplication() {
   }

   /**
    * updateState runs before the array is built, and the nested holder goes under key 50005 so the
    * receiver gets the object to show; with no callback neither step happens.
    */
   @Override
   public void onADLoad() {
      AdLog.log("adn onADLoad");
      SplashAdHolder splashAd = (SplashAdHolder)this.mTarget;
      if (splashAd.callback != null) {
         splashAd.updateState();
         SparseArray array = new SparseArray<>();
         array.put(-99999987, 60000);
         array.put(-99999985, null);
         array.put(50005, splashAd.holder);
         splashAd.callback.apply(array);
      }

   }

   /**
    * Only the first ad in the list is wrapped and delivered; a null or empty list sends nothing,
    * and no error callback is raised for it.
    */
   @Override
   public void onADLoaded(List list) {
      // The size is computed with a null check so that logging a null list does not throw.
      AdLog.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
      NativeListHolder listHolder = (NativeListHolder)this.mTarget;
      if (listHolder.callback != null && list != null && list.size() > 0) {
         SparseArray array = new SparseArray<>();
         array.put(-99999987, 60000);
         array.put(-99999985, null);
         NativeUnifiedADData data = (NativeUnifiedADData)list.get(0);
         // Each load builds a fresh non-video FeedAdHolder and binds a MultiAdListener of type 8
         // to it before handing it on.
         FeedAdHolder feedAd = new FeedAdHolder();
         feedAd.isVideo = false;
         feedAd.listener = new MultiAdListener(feedAd, 8);
         feedAd.nativeAd = data;
         array.put(50005, feedAd);
         listHolder.callback.apply(array);
      }

   }

   @Override
   public void onADOpened() {
   }

   /**
    * Like onADLoad but for a NativeAdHolder: updateState runs before the array is built, and the
    * nested result is delivered under 50005.
    */
   @Override
   public void onADReceive() {
      AdLog.log("adn onADReceive");
      NativeAdHolder nativeAd = (NativeAdHolder)this.mTarget;
      if (nativeAd.callback != null) {
         nativeAd.updateState();
         SparseArray array = new SparseArray<>();
         array.put(-99999987, 60008);
         array.put(-99999985, null);
         array.put(50005, nativeAd.result);
         nativeAd.callback.apply(array);
      }

   }

   /**
    * Show event of the splash path, sent once the nested holder and its callback are both present.
    */
   @Override
   public void onADShow() {
      AdLog.log("adn onADShow");
      AdCallbackHolder holder = ((SplashAdHolder)this.mTarget).holder;
      if (holder != null && holder.callback != null) {
         SparseArray array = new SparseArray<>();
         androidx.core.content.a_2.v(60002, array, -99999987, -99999985, Void.class);
         holder.callback.apply(array);
      }

   }

   @Override
   public void onADStatusChanged() {
      int type = this.mType;
   }

   /**
    * Forwards a dialog button press to the init callback in the adapter's config, adding the
    * button value under key 8095; a null config or a null callback drops it.
    */
   @Override
   public void onButtonClick(int button) {
      GdtInitAdapter adapter = (GdtInitAdapter)this.mTarget;
      MediationInitConfig config = adapter.config;
      if (config != null && config.getInitCallback() != null) {
         SparseArray<Object> array = new SparseArray<>();
         androidx.core.content.a_2.v(8212, array, -99999987, -99999985, Void.class);
         array.put(8095, button);
         adapter.config.getInitCallback().apply(array);
      }

   }

   /**
    * Load failure of the splash path: the raw AdError is wrapped in an AdErrorWrapper under key
    * 50006, and unlike onADLoad no state update runs.
    */
   @Override
   public void onError(AdError error) {
      AdLog.log("adnOnError adError = " + error);
      SplashAdHolder splashAd = (SplashAdHolder)this.mTarget;
      if (splashAd.callback != null) {
         SparseArray array = new SparseArray<>();
         array.put(-99999987, 60001);
         array.put(-99999985, null);
         array.put(50006, new AdErrorWrapper(error));
         splashAd.callback.apply(array);
      }

   }

   /**
    * The back arrow in the title bar closes the info screen through the activity's normal back
    * handling.
    */
   @Override
   public void onLeftClick(View view) {
      ((CommonMoreInfoActivity)this.mTarget).onBackPressed();
   }

   /**
    * Type 9 hands the error to NativeListHolder.reportError; other types report it to the
    * NativeAdHolder callback in the same shape as onError.
    */
   @Override
   public void onNoAD(AdError error) {
      switch(this.mType) {
      case 9:
         AdLog.log("onNoAD adError = " + error);
         NativeListHolder.reportError((NativeListHolder)this.mTarget, error);
         break;
      default:
         AdLog.log("adnOnError adError = " + error);
         NativeAdHolder nativeAd = (NativeAdHolder)this.mTarget;
         if (nativeAd.callback != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            array.put(50006, new AdErrorWrapper(error));
            nativeAd.callback.apply(array);
         }
      }

   }

   @Override
   public void onRenderFail() {
   }

   @Override
   public void onRenderSuccess() {
   }

   /**
    * Type 18 treats data as a User, and its target is a MultiAdListener whose own target is the
    * phone-change fragment; other types treat data as a Boolean send result for the code fragment.
    */
   @Override
   public void onResult(int code, String message, Object data) {
      switch(this.mType) {
      case 18: {
         User user = (User)data;
         // The dialog is dismissed before the screen is left through the activity's back handling.
         MultiAdListener listener = (MultiAdListener)this.mTarget;
         ((BaseModifyPhoneFragment)listener.target).dismissDialog();
         ((BaseModifyPhoneFragment)listener.target).getActivity().onBackPressed();
         break;
      }
      default:
         // A null Boolean counts as failure just like false; the fragment's dialog is dismissed in
         // both cases before the result is acted on.
         Boolean success = (Boolean)data;
         BasePhoneCodeFragment fragment = (BasePhoneCodeFragment)this.mTarget;
         fragment.dismissDialog();
         if (success != null && success) {
            // On success the countdown starts at 60 seconds, the send button is disabled so a new
            // code cannot be requested meanwhile, and the fragment's countdown runnable is posted
            // to its handler.
            BasePhoneCodeFragment.setCountDownSeconds(fragment, 60);
            BasePhoneCodeFragment.getSendCodeView(fragment).setEnabled(false);
            BasePhoneCodeFragment.getCountDownHandler(fragment).post(BasePhoneCodeFragment.getCountDownRunnable(fragment));
         } else {
            S_2.b(message);
         }
      }

   }

   /**
    * Reward event of the splash path; the reward map from the SDK is passed under key 50010 next
    * to the built fields.
    */
   @Override
   public void onReward(Map map) {
      NumberFormatter.logMap("adn onReward map = ", map);
      AdCallbackHolder holder = ((SplashAdHolder)this.mTarget).holder;
      if (holder != null && holder.callback != null) {
         SparseArray array = new SparseArray<>();
         androidx.core.content.a_2.v(60007, array, -99999987, -99999985, Void.class);
         array.put(50010, map);
         holder.callback.apply(array);
      }

   }

   @Override
   public void onRightClick(View view) {
   }

   @Override
   public void onTitleClick(View view) {
   }

   /**
    * Type 13 delivers a NativeAdHolder's nested result, other types a SplashAdHolder's nested
    * holder; in both, updateState runs before the callback, and nothing happens when the callback
    * is null.
    */
   @Override
   public void onVideoCached() {
      switch(this.mType) {
      case 13: {
         AdLog.log("adn onVideoCached");
         NativeAdHolder nativeAd = (NativeAdHolder)this.mTarget;
         if (nativeAd.callback != null) {
            nativeAd.updateState();
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60003);
            array.put(-99999985, null);
            array.put(50005, nativeAd.result);
            nativeAd.callback.apply(array);
         }
         break;
      }
      default: {
         AdLog.log("adn onVideoCached");
         SplashAdHolder splashAd = (SplashAdHolder)this.mTarget;
         if (splashAd.callback != null) {
            splashAd.updateState();
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60003);
            array.put(-99999985, null);
            array.put(50005, splashAd.holder);
            splashAd.callback.apply(array);
         }
      }
      }

   }

   @Override
   public void onVideoCached(NativeExpressADView view) {
   }

   /**
    * Type 11 updates a RewardVideoHolder's state, other types a VideoAdHolder's; no callback is
    * sent for the click.
    */
   @Override
   public void onVideoClicked() {
      switch(this.mType) {
      case 11:
         AdLog.log("onVideoCompleted");
         ((RewardVideoHolder)this.mTarget).updateState();
         break;
      default:
         AdLog.log("onVideoCompleted");
         ((VideoAdHolder)this.mTarget).updateState();
      }

   }

   /**
    * Type 11 sends completion to a RewardVideoHolder's callback, other types to a VideoAdHolder's.
    */
   @Override
   public void onVideoCompleted() {
      switch(this.mType) {
      case 11: {
         AdLog.log("onVideoCompleted");
         RewardVideoHolder rewardVideo = (RewardVideoHolder)this.mTarget;
         if (rewardVideo.callback != null) {
            SparseArray array = new SparseArray<>();
            androidx.core.content.a_2.v(60005, array, -99999987, -99999985, Void.class);
            rewardVideo.callback.apply(array);
         }
         break;
      }
      default: {
         AdLog.log("onVideoCompleted");
         VideoAdHolder videoAd = (VideoAdHolder)this.mTarget;
         if (videoAd.callback != null) {
            SparseArray array = new SparseArray<>();
            androidx.core.content.a_2.v(60005, array, -99999987, -99999985, Void.class);
            videoAd.callback.apply(array);
         }
      }
      }

   }

   /**
    * Three target shapes share this event: type 7 is a GdtVideoAdapter reporting through mGMAd,
    * type 12 a ResultHolder with its own callback, and every other type the splash path's nested
    * holder.
    */
   @Override
   public void onVideoComplete() {
      switch(this.mType) {
      case 7: {
         MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
         MediationBaseAdBridge bridge = (GdtVideoAdapter)this.mTarget;
         if (bridge.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            androidx.core.content.a_2.v(1026, array, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(array);
         }
         break;
      }
      case 12: {
         AdLog.log("onVideoComplete");
         ResultHolder result = (ResultHolder)this.mTarget;
         if (result.callback != null) {
            SparseArray array = new SparseArray<>();
            androidx.core.content.a_2.v(60005, array, -99999987, -99999985, Void.class);
            result.callback.apply(array);
         }
         break;
      }
      default: {
         AdLog.log("adn onVideoComplete");
         AdCallbackHolder holder = ((SplashAdHolder)this.mTarget).holder;
         if (holder != null && holder.callback != null) {
            SparseArray array = new SparseArray<>();
            androidx.core.content.a_2.v(60005, array, -99999987, -99999985, Void.class);
            holder.callback.apply(array);
         }
      }
      }

   }

   /**
    * Express-ad video completion, sent to the ExpressAdHolder's own callback.
    */
   @Override
   public void onVideoComplete(NativeExpressADView view) {
      AdLog.log("onVideoComplete nativeExpressADView = " + view);
      ExpressAdHolder expressAd = (ExpressAdHolder)this.mTarget;
      if (expressAd.callback != null) {
         SparseArray array = new SparseArray<>();
         androidx.core.content.a_2.v(60005, array, -99999987, -99999985, Void.class);
         expressAd.callback.apply(array);
      }

   }

   /**
    * Unlike the load-error paths, the video-error array stores Void.class under key -99999985
    * rather than null, beside the wrapped error under 50006.
    */
   @Override
   public void onVideoError(NativeExpressADView view, AdError error) {
      AdLog.log("onVideoError nativeExpressADView = " + view + " adError = " + error);
      ExpressAdHolder expressAd = (ExpressAdHolder)this.mTarget;
      if (expressAd.callback != null) {
         SparseArray array = new SparseArray<>();
         array.put(-99999987, 60010);
         array.put(-99999985, Void.class);
         array.put(50006, new AdErrorWrapper(error));
         expressAd.callback.apply(array);
      }

   }

   /**
    * Type 7 needs both mGMAd and a non-null error, since the message and code are read from it;
    * types 11, 12 and the default wrap the error as given and send it to their holder's callback.
    */
   @Override
   public void onVideoError(AdError error) {
      switch(this.mType) {
      case 7: {
         MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
         MediationBaseAdBridge bridge = (GdtVideoAdapter)this.mTarget;
         if (bridge.mGMAd != null && error != null) {
            SparseArray<Object> array = new SparseArray<>();
            androidx.core.content.a_2.v(1021, array, -99999987, -99999985, Void.class);
            // The message under 8015 and the numeric code under 8014 are passed as plain values
            // instead of the wrapper the other branches use.
            array.put(8015, error.getErrorMsg());
            array.put(8014, error.getErrorCode());
            bridge.mGMAd.apply(array);
         }
         break;
      }
      case 11: {
         AdLog.log("onVideoError adError = " + error);
         RewardVideoHolder rewardVideo = (RewardVideoHolder)this.mTarget;
         if (rewardVideo.callback != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            array.put(50006, new AdErrorWrapper(error));
            rewardVideo.callback.apply(array);
         }
         break;
      }
      case 12: {
         AdLog.log("onVideoError adError = " + error);
         ResultHolder result = (ResultHolder)this.mTarget;
         if (result.callback != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            array.put(50006, new AdErrorWrapper(error));
            result.callback.apply(array);
         }
         break;
      }
      default: {
         AdLog.log("onVideoError adError = " + error);
         VideoAdHolder videoAd = (VideoAdHolder)this.mTarget;
         if (videoAd.callback != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            array.put(50006, new AdErrorWrapper(error));
            videoAd.callback.apply(array);
         }
      }
      }

   }

   @Override
   public void onVideoInit() {
      int type = this.mType;
   }

   @Override
   public void onVideoInit(NativeExpressADView view) {
   }

   @Override
   public void onVideoLoaded(int duration) {
      int type = this.mType;
   }

   @Override
   public void onVideoLoading() {
      int type = this.mType;
   }

   @Override
   public void onVideoLoading(NativeExpressADView view) {
   }

   @Override
   public void onVideoPageClose() {
      int type = this.mType;
   }

   @Override
   public void onVideoPageClose(NativeExpressADView view) {
   }

   @Override
   public void onVideoPageOpen() {
      int type = this.mType;
   }

   @Override
   public void onVideoPageOpen(NativeExpressADView view) {
   }

   /**
    * Types 7 and 12 ignore pauses; type 11 reports to a RewardVideoHolder, any other type to a
    * VideoAdHolder.
    */
   @Override
   public void onVideoPause() {
      switch(this.mType) {
      case 7:
         break;
      case 11: {
         AdLog.log("onVideoPause");
         RewardVideoHolder rewardVideo = (RewardVideoHolder)this.mTarget;
         if (rewardVideo.callback != null) {
            SparseArray array = new SparseArray<>();
            androidx.core.content.a_2.v(60019, array, -99999987, -99999985, Void.class);
            rewardVideo.callback.apply(array);
         }
         break;
      }
      case 12:
         break;
      default: {
         AdLog.log("onVideoPause");
         VideoAdHolder videoAd = (VideoAdHolder)this.mTarget;
         if (videoAd.callback != null) {
            SparseArray array = new SparseArray<>();
            androidx.core.content.a_2.v(60019, array, -99999987, -99999985, Void.class);
            videoAd.callback.apply(array);
         }
      }
      }

   }

   @Override
   public void onVideoPause(NativeExpressADView view) {
   }

   @Override
   public void onVideoReady() {
      int type = this.mType;
   }

   @Override
   public void onVideoReady(long duration) {
      int type = this.mType;
   }

   @Override
   public void onVideoReady(NativeExpressADView view, long duration) {
   }

   /**
    * Type 11 reports the resume to a RewardVideoHolder; any other type reports it to a
    * VideoAdHolder.
    */
   @Override
   public void onVideoResume() {
      switch(this.mType) {
      case 11: {
         AdLog.log("onVideoResume");
         RewardVideoHolder rewardVideo = (RewardVideoHolder)this.mTarget;
         if (rewardVideo.callback != null) {
            SparseArray array = new SparseArray<>();
            androidx.core.content.a_2.v(60020, array, -99999987, -99999985, Void.class);
            rewardVideo.callback.apply(array);
         }
         break;
      }
      default: {
         AdLog.log("onVideoResume");
         VideoAdHolder videoAd = (VideoAdHolder)this.mTarget;
         if (videoAd.callback != null) {
            SparseArray array = new SparseArray<>();
            androidx.core.content.a_2.v(60020, array, -99999987, -99999985, Void.class);
            videoAd.callback.apply(array);
         }
      }
      }

   }

   /**
    * Same branching as onVideoPause, used for start events.
    */
   @Override
   public void onVideoStart() {
      switch(this.mType) {
      case 7:
         break;
      case 11: {
         AdLog.log("onVideoStart");
         RewardVideoHolder rewardVideo = (RewardVideoHolder)this.mTarget;
         if (rewardVideo.callback != null) {
            SparseArray array = new SparseArray<>();
            androidx.core.content.a_2.v(60018, array, -99999987, -99999985, Void.class);
            rewardVideo.callback.apply(array);
         }
         break;
      }
      case 12:
         break;
      default: {
         AdLog.log("onVideoStart");
         VideoAdHolder videoAd = (VideoAdHolder)this.mTarget;
         if (videoAd.callback != null) {
            SparseArray array = new SparseArray<>();
            androidx.core.content.a_2.v(60018, array, -99999987, -99999985, Void.class);
            videoAd.callback.apply(array);
         }
      }
      }

   }

   @Override
   public void onVideoStart(NativeExpressADView view) {
   }

   @Override
   public void onVideoStop() {
      int type = this.mType;
   }

   // Zooms around the focus point unless already at the maximum scale while zooming in.
   public void zoomMatrix(float scale, float focusX, float focusY) {
      ZoomView view = (ZoomView)this.mTarget;
      // Returns only when the view is already at or above maxScale and the step would not shrink
      // it; with maxScale 3 and a current scale of 3, a step of 1.1 is refused while 0.9 is
      // applied. The check uses the scale before the step, so from 2.9 a step of 1.1 lands near
      // 3.19.
      if (!(view.getScale() < view.maxScale) && !(scale < 1.0F)) {
         return;
      }

      // postScale composes the step onto the current matrix around the focus point instead of
      // replacing it, so successive steps accumulate.
      view.matrix.postScale(scale, scale, focusX, focusY);
      view.applyMatrix();
   }

   /**
    * Type 3 starts with an empty LinkedHashMap for the JSON pair form; any other type, including
    * the 0 used by getMemoryCache, leaves mTarget null until it is assigned.
    */
   public AdEventRouter(int type) {
      this.mType = type;
      switch(type) {
      case 3:
         this.mTarget = new LinkedHashMap<>();
         return;
      default:
         return;
      }
   }

   // Restores the map from an array of [key, value] pairs.
   public AdEventRouter(String json) {
      // Type 3 and an empty map are set before parsing, so even input that cannot be parsed leaves
      // a usable empty map.
      this.mType = 3;
      this.mTarget = new LinkedHashMap<>();
      try {
         JSONArray array = new JSONArray(json);
         // Pairs are inserted as they are read, so if a later element fails the map keeps the
         // earlier pairs; getString turns non-string values into text, and a repeated key updates
         // the value but keeps its first position.
         for (int i = 0; i < array.length(); i++) {
            JSONArray pair = array.getJSONArray(i);
            ((LinkedHashMap<String, String>)this.mTarget).put(pair.getString(0), pair.getString(1));
         }
      } catch (Throwable e) {
         ErrorLog.report(e);
      }
   }
}
