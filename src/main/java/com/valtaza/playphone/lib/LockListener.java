/*
 * Empty marker type; LockSensorManager casts instances to OwnerLockListener to reach their owner.
 */
package com.valtaza.playphone.lib;

public interface LockListener
{
}
