/*
 * Byte codes 0x01 and 0x02 that tell the two stream directions apart.
 */
package com.selrobex.starrtcsdk.core.live;

public class StreamMode {
    public static final byte PUSH = 0x01;//推流模式
    public static final byte PULL = 0x02;//拉流模式
}
