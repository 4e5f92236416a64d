package com.jaldalin.lib.oceanengine;

import com.bytedance.sdk.adnet.face.IHttpStack;

/**
 * The network stack handed to the Pangle SDK in initSDK.
 */
public class OceanHttpStack implements IHttpStack {
}
