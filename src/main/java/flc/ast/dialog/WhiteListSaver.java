/*
 * Saves the selection made in WhiteListDialog. doBackground removes every listed app before adding
 * back the selected ones, so deselected apps end up removed from WhiteAppManager. accept then
 * stores the same names as JSON under "WHITE_LIST", the key getList reads back, and closes the
 * dialog.
 */
package flc.ast.dialog;

import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.playphone.lib.WhiteAppManager;

import flc.ast.bean.MyWhiteListBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Iterator;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public final class WhiteListSaver implements RxUtil.Callback {

    public final WhiteListDialog dialog;

    public WhiteListSaver(WhiteListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object obj) {
        String json = GsonUtils.toJson(WhiteListDialog.getListPackName(this.dialog));
        SPUtil.putString(this.dialog.getContext(), "WHITE_LIST", json);
        this.dialog.dismiss();
    }

    // Removes every listed app from the white list, then adds the chosen packages
    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        for (MyWhiteListBean bean : WhiteListDialog.getListAdapter(dialog).getValidData()) {
            WhiteAppManager.getInstance().removeApp(bean.getPackName());
        }
        Iterator it = WhiteListDialog.getListPackName(dialog).iterator();
        while (it.hasNext()) {
            WhiteAppManager.getInstance().addApp((String) it.next());
        }
        // The emitted value only signals completion; accept ignores it and reads listPackName
        // again.
        observableEmitter.onNext("");
    }
}
