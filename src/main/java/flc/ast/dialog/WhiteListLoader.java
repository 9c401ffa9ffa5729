/*
 * Collects the non-system apps that have a launch intent and shows them in WhiteListDialog.
 * doBackground turns each package into a MyWhiteListBean and emits the list. accept passes a
 * non-empty list through the dialog's filter, so stored picks come back selected, before handing
 * it to the adapter.
 */
package flc.ast.dialog;

import android.content.pm.PackageInfo;
import android.view.View;

import flc.ast.bean.MyWhiteListBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.RxUtil;

public final class WhiteListLoader implements RxUtil.Callback {

    public final WhiteListDialog dialog;

    public WhiteListLoader(WhiteListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object result) {
        List list = (List) result;
        if (list != null && list.size() > 0) {
            WhiteListDialog.getListAdapter(dialog).setList(WhiteListDialog.filterList(dialog, list));
            dialog.mDataBinding.rvWhiteList.setVisibility(View.VISIBLE);
            dialog.mDataBinding.ivSecond.setVisibility(View.GONE);
            return;
        }
        // A null or empty result hides the list and shows ivSecond instead.
        dialog.mDataBinding.rvWhiteList.setVisibility(View.GONE);
        dialog.mDataBinding.ivSecond.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        List<MyWhiteListBean> beans = new ArrayList();
        List<PackageInfo> packages = AppUtil.getNoSystemPackagesWithLaunchIntent();
        // A null package list is treated like an empty one, so accept always gets a list.
        if (packages == null || packages.size() <= 0) {
            observableEmitter.onNext(beans);
            return;
        }
        for (PackageInfo packageInfo : packages) {
            MyWhiteListBean bean = new MyWhiteListBean(packageInfo.packageName);
            beans.add(bean);
        }
        observableEmitter.onNext(beans);
    }
}
