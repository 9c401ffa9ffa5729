package com.valtaza.playphone.lib;

/**
 * Listener that carries its owner; LockSensorManager reads the lock view from it.
 */
public final class OwnerLockListener implements LockListener {
    public final Object owner;
    public final int type;

    public OwnerLockListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }
}
