/*
 * Plain holder tying a slot index to its player, stream id and active flag.
 */
package com.selrobex.starrtcsdk.core.live;

import com.selrobex.starrtcsdk.core.player.StarPlayer;

public class LiveSlot {
    public int slotIndex;
    public StarPlayer player;
    public String streamId;
    public boolean active;
}
