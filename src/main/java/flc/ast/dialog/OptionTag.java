package flc.ast.dialog;

public interface OptionTag {
    void onTag(String tag);
}
