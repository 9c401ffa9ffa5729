package flc.ast.dialog;

import flc.ast.databinding.DialogAddRecordBinding;
import flc.ast.databinding.DialogAddRecordItemBinding;
import flc.ast.databinding.DialogEditRecordBinding;

import stark.common.basic.base.BaseSmartDialog;

public final class RecordTextCallback implements TextSelectListener {

    public final int dialogType;
    public final BaseSmartDialog dialog;
    public final boolean isFirst;

    public RecordTextCallback(BaseSmartDialog dialog, boolean k, int id) {
        this.dialogType = id;
        this.dialog = dialog;
        this.isFirst = k;
    }

    @Override
    public final void onSelected(String str) {
        switch (this.dialogType) {
            case 0:
                boolean z = this.isFirst;
                AddRecordDialog dialog = (AddRecordDialog) this.dialog;
                if (z) {
                    ((DialogAddRecordBinding) dialog.mDataBinding).tvDate.setText(str);
                    return;
                }
                ((DialogAddRecordBinding) dialog.mDataBinding).tvTime.setText(str);
                return;
            case 1:
                boolean z2 = this.isFirst;
                AddRecordItemDialog dialog2 = (AddRecordItemDialog) this.dialog;
                if (z2) {
                    ((DialogAddRecordItemBinding) dialog2.mDataBinding).tvDate.setText(str);
                    return;
                }
                ((DialogAddRecordItemBinding) dialog2.mDataBinding).tvTime.setText(str);
                return;
            default:
                boolean z3 = this.isFirst;
                EditRecordDialog dialog3 = (EditRecordDialog) this.dialog;
                if (z3) {
                    ((DialogEditRecordBinding) dialog3.mDataBinding).tvEditDate.setText(str);
                    return;
                }
                ((DialogEditRecordBinding) dialog3.mDataBinding).tvEditPay.setText(str);
                return;
        }
    }
}
