package flc.ast.dialog;

public interface TextResultCallback {

    void onResult2(String text);
}
