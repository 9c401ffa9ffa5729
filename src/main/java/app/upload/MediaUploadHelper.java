/*
 * Serves several unrelated callbacks from one class that keeps all its state in two untyped slots,
 * primary and secondary. Each callback casts the slots to the types it expects, so an instance
 * works only for the callback that matches how it was built: a month picker, a JavaScript result
 * reply, an app list click, a bucket lookup or a media copy job. The constructor that takes a
 * Context fills the slots with two RPC service objects instead. Calling a callback on an instance
 * built for another throws ClassCastException.
 */
package app.upload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.bucket.AccessorCallback;
import app.callback.PayCallback;
import app.sollalio.SollaLioView;
import app.oss.OssResultListener;
import app.paysdk.JsCallback;
import app.request.AccessorRequest;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alipay.android.phone.mrpc.core.ab;
import com.alipay.android.phone.mrpc.core.h_2;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.blankj.utilcode.util.X_2;
import com.blankj.utilcode.util.i_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.playphone.lib.ui.WhiteNameAdapter;
import com.valtaza.usersys.lib.UserOssClient;
import com.valtaza.usersys.lib.oss.ObaCreator;
import com.valtaza.usersys.lib.oss.OssBucketAccessor;
import com.valtaza.usersys.lib.oss.bean.BucketInfo;

import flc.ast.databinding.DialogSelDateBinding;
import flc.ast.dialog.SelDateDialog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.WorkPathUtil;

public final class MediaUploadHelper implements ObservableOnSubscribe, PayCallback, OnItemClickListener, INewReqRetCallback {
    public Object primary;
    public Object secondary;

    public MediaUploadHelper(Context context, String str) {
        primary = null;
        secondary = null;
        // Both service objects come from one factory with the same config, which is given str
        // first.
        ab config = new ab();
        config.a(str);
        h_2 rpcFactory = new h_2(context);
        this.primary = (BugTrackMessageService) rpcFactory.a(BugTrackMessageService.class, config);
        this.secondary = (DataReportService) rpcFactory.a(DataReportService.class, config);
    }

    public static MediaUploadHelper instance;
    public static DataReportResult reportResult;

    @Override // app.callback.PayCallback
    public void onMonthSelected(int i) {
        SelDateDialog selDateDialog = (SelDateDialog) this.secondary;
        // The first entry of the String[] in primary is parsed as an int, and the zero-based month
        // i becomes i + 1. The day wheel's max is one below the month's day count, so a count of
        // 31 gives 30.
        SelDateDialog.initWheelViewWithMax(selDateDialog, ((DialogSelDateBinding) selDateDialog.mDataBinding).dayWheel, SelDateDialog.getMonthAllDay(Integer.parseInt(((String[]) this.primary)[0]), i + 1) - 1);
    }

    public void sendResult(boolean success, JSONObject code, String str) {
        try {
            ((JsCallback) this.primary).onResult(new JSONObject().put("success", success).put("random", (String) this.secondary).put("code", code).put("status", str));
        } catch (JSONException unused) {
        }
    }

    public boolean hasRandom() {
        // Requires secondary to be null or a Boolean; any other value makes the cast throw.
        return ((Boolean) this.secondary) != null;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // primary must be the WhiteNameAdapter and secondary the SollaLioView.
        String str = ((WhiteNameAdapter) this.primary).getItem(i);
        // The app is launched only when X_2.g is false and a launch intent exists; otherwise only
        // an error may be logged. The panel is cleared and hidden in every case.
        if (!X_2.g(str)) {
            Intent launchIntent = i_2.r(str);
            if (launchIntent == null) {
                Log.e("AppUtils", "Didn't exist launcher activity.");
            } else {
                i_2.i().startActivity(launchIntent);
            }
        }
        SollaLioView sollaLioView = (SollaLioView) this.secondary;
        sollaLioView.clearPanel();
        sollaLioView.hide();
    }

    @Override // stark.common.basic.retrofit.INewReqRetCallback
    public void onResult(int i, String str, Object obj) {
        // primary is the AccessorRequest and secondary is the ObaCreator. A null result still
        // calls onAccessorReady, with a null accessor, so the listener is notified on both paths.
        BucketInfo bucketInfo = (BucketInfo) obj;
        AccessorCallback callback = (AccessorCallback) this.primary;
        if (bucketInfo != null) {
            String endpoint = bucketInfo.endPoint;
            OSSClient ossClient = ObaCreator.createOssClient((ObaCreator) this.secondary, endpoint);
            OssBucketAccessor accessor = new OssBucketAccessor(ossClient, bucketInfo.bucketName, bucketInfo.bucketDomain);
            // The accessor is stored on the ObaCreator before the client is told it is ready.
            ObaCreator.setAccessor((ObaCreator) this.secondary, accessor);
            UserOssClient.onAccessorReady((UserOssClient) ((AccessorRequest) callback).client, (OssResultListener) ((AccessorRequest) callback).listener, accessor);
        } else {
            UserOssClient.onAccessorReady((UserOssClient) ((AccessorRequest) callback).client, (OssResultListener) ((AccessorRequest) callback).listener, null);
        }
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter observableEmitter) {
        // Stays true only if every selected file was copied into the private directory
        boolean success = true;
        // Progress is set after each item that succeeds, as i divided by size times 100 and
        // truncated: with 4 items it reports 0, 25, 50 and 75, never 100.
        for (int i = 0; i < ((List<SelectMediaEntity>) this.primary).size(); i++) {
            String copyDir = WorkPathUtil.generateFilePathByNameInCopyDir(((SelectMediaEntity) ((List<SelectMediaEntity>) this.primary).get(i)).getMediaName(), false);
            File file = new File(copyDir);
            if (file.exists()) {
                // An existing copy whose length matches the entity's size is reused; a size
                // mismatch copies to the same path again.
                if (file.length() == ((SelectMediaEntity) ((List<SelectMediaEntity>) this.primary).get(i)).getSize()) {
                    ((SelectMediaEntity) ((List<SelectMediaEntity>) this.primary).get(i)).setAndroidQPath(copyDir);
                } else {
                    String choseStr = FileP2pUtil.copyToPrivate(Uri.parse(((SelectMediaEntity) ((List<SelectMediaEntity>) (this.primary)).get(i)).getUri()), copyDir);
                    if (TextUtils.isEmpty(choseStr)) {
                        // The first failed copy ends the loop, so later items are not handled and
                        // false is emitted.
                        success = false;
                        break;
                    }
                    ((SelectMediaEntity) ((List<SelectMediaEntity>) this.primary).get(i)).setAndroidQPath(choseStr);
                }
            } else {
                String copyStr = FileP2pUtil.copyToPrivate(Uri.parse(((SelectMediaEntity) ((List<SelectMediaEntity>) (this.primary)).get(i)).getUri()), copyDir);
                if (TextUtils.isEmpty(copyStr)) {
                    success = false;
                    break;
                }
                ((SelectMediaEntity) ((List<SelectMediaEntity>) (this.primary)).get(i)).setAndroidQPath(copyStr);
            }
            ((PictureSelectActivity) this.secondary).setProgress((int) ((double) i / ((List) this.primary).size() * 100.0d), i);
        }
        observableEmitter.onNext(Boolean.valueOf(success));
    }

    public MediaUploadHelper(Object obj, Object obj2) {
        this.secondary = obj;
        // The first argument goes to secondary and the second to primary.
        this.primary = obj2;
    }

    /**
     * Leaves both slots null until they are assigned.
     */
    public MediaUploadHelper() {
    }
}
