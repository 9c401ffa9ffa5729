package flc.ast.dialog;

public interface CallbackTag {
    void updateUi();
}
