package flc.ast.dialog;

import android.content.pm.PackageInfo;
import android.view.View;

import flc.ast.bean.MyWhiteListBean;
import flc.ast.databinding.DialogWhiteListBinding;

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
    public final void accept(Object obj) {
        List list = (List) obj;
        WhiteListDialog dialog = this.dialog;
        if (list != null && list.size() > 0) {
            flc.ast.dialog.WhiteListDialog.getListAdapter(dialog).setList(flc.ast.dialog.WhiteListDialog.filterList(dialog, list));
            ((DialogWhiteListBinding) dialog.mDataBinding).rvWhiteList.setVisibility(View.VISIBLE);
            ((DialogWhiteListBinding) dialog.mDataBinding).ivSecond.setVisibility(View.GONE);
            return;
        }
        ((DialogWhiteListBinding) dialog.mDataBinding).rvWhiteList.setVisibility(View.GONE);
        ((DialogWhiteListBinding) dialog.mDataBinding).ivSecond.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        List<MyWhiteListBean> arrayList = new ArrayList();
        List<PackageInfo> noSystemPackagesWithLaunchIntent = AppUtil.getNoSystemPackagesWithLaunchIntent();
        if (noSystemPackagesWithLaunchIntent == null || noSystemPackagesWithLaunchIntent.size() <= 0) {
            observableEmitter.onNext(arrayList);
            return;
        }
        for (PackageInfo packageInfo : noSystemPackagesWithLaunchIntent) {
            MyWhiteListBean bean = new MyWhiteListBean(packageInfo.packageName);
            arrayList.add(bean);
        }
        observableEmitter.onNext(arrayList);
    }
}
