// Stand-in for the Pangle ad SDK's network layer (com.bytedance.sdk.adnet), which no registry
// serves: an app-supplied HTTP stack for the SDK's requests. The stand-in SDK makes no requests,
// so it calls nothing on it.
package com.bytedance.sdk.adnet.face;

public interface IHttpStack {
}
