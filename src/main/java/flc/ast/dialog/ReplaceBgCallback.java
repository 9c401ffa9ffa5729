package flc.ast.dialog;

public interface ReplaceBgCallback {
    void onReplaced(int i, String str);
}
