/*
 * Plain field holder for socket settings, kept intact under shrinking by @Keep.
 */
package com.selrobex.starrtcsdk.socket;

import androidx.annotation.Keep;

@Keep
public class SocketConfig {
    public String host;
    public int port;
    public String token;
    public long delay;
    public String url;
}
