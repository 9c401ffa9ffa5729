package kotlinx.coroutines.internal;

import com.valtaza.playphone.lib.LockListener;

/**
 * Listener that carries its owner in b; LockSensorManager reads the lock view from it.
 */
public final class o_2 implements LockListener {
    public final Object b;
    public final int a;

    public o_2(Object b, int a) {
        this.b = b;
        this.a = a;
    }
}
