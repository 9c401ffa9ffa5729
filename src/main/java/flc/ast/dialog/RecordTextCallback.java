/*
 * Routes text chosen in a picker into one of three record dialogs: dialogType picks the dialog
 * class, and isFirst picks which of its two text fields receives the text.
 */
package flc.ast.dialog;

import stark.common.basic.base.BaseSmartDialog;

public final class RecordTextCallback implements TextSelectListener {

    /**
     * 0 means AddRecordDialog, 1 means AddRecordItemDialog, and any other value means
     * EditRecordDialog; the dialog passed in must be of the matching class, or the cast in
     * onSelected throws ClassCastException.
     */
    public final int dialogType;
    public final BaseSmartDialog dialog;
    /**
     * True targets the date field; false targets tvTime, or tvEditPay for the edit dialog.
     */
    public final boolean isFirst;

    public RecordTextCallback(BaseSmartDialog dialog, boolean isFirst, int dialogType) {
        this.dialogType = dialogType;
        this.dialog = dialog;
        this.isFirst = isFirst;
    }

    @Override
    public final void onSelected(String text) {
        switch (this.dialogType) {
            case 0:
                AddRecordDialog addDialog = (AddRecordDialog) this.dialog;
                if (isFirst) {
                    addDialog.mDataBinding.tvDate.setText(text);
                    return;
                }
                addDialog.mDataBinding.tvTime.setText(text);
                return;
            case 1:
                AddRecordItemDialog itemDialog = (AddRecordItemDialog) this.dialog;
                if (isFirst) {
                    itemDialog.mDataBinding.tvDate.setText(text);
                    return;
                }
                itemDialog.mDataBinding.tvTime.setText(text);
                return;
            default:
                EditRecordDialog editDialog = (EditRecordDialog) this.dialog;
                if (isFirst) {
                    editDialog.mDataBinding.tvEditDate.setText(text);
                    return;
                }
                editDialog.mDataBinding.tvEditPay.setText(text);
                return;
        }
    }
}
