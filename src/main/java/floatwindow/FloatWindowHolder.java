package floatwindow;

/**
 * The float view that AppMonitor shows again when a non-allowed app comes to the foreground.
 */
public final class FloatWindowHolder {
    public final Object floatView;

    public FloatWindowHolder(Object floatView) {
        this.floatView = floatView;
    }
}
