/*
 * Adapts the app's IShareHolder contract to the Umeng social SDK, covering platform key setup,
 * fetching a user's profile through authorization, forwarding activity results and sending share
 * content. Platform values are translated both ways between the app's ShareMedia and Umeng's
 * SHARE_MEDIA, and any unmatched value becomes DROPBOX. initApi sets the keys and share config
 * used by the later login and share calls. The host activity must forward onActivityResult so the
 * SDK can finish its flows, and release frees SDK state. The listener from the latest auth request
 * is kept in a field and handed out once through getPlatformInfoListener.
 */
package com.galbedex.lib.thirdshare

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import com.galbedex.common.ThirdPartyConfig
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.apis.IShareHolder
import com.galbedex.common.entity.ShareMedia
import com.galbedex.common.entity.SmShare
import com.galbedex.lib.common.util.AppUtil
import com.galbedex.thirdshare.R
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class UmengShareHolder : IShareHolder {
    /**
     * Set by each getPlatformInfo call and cleared only when getPlatformInfoListener reads it, so
     * it stays set after the SDK callbacks have fired.
     */
    var listener: IShareHolder.AuthListener? = null

    /**
     * Any ShareMedia value without its own case maps to SHARE_MEDIA.DROPBOX instead of failing.
     */
    private fun toUmengMedia(media: ShareMedia) = when (media) {
        ShareMedia.QQ -> SHARE_MEDIA.QQ
        ShareMedia.QZONE -> SHARE_MEDIA.QZONE
        ShareMedia.WEIXIN -> SHARE_MEDIA.WEIXIN
        ShareMedia.WEIXIN_CIRCLE -> SHARE_MEDIA.WEIXIN_CIRCLE
        ShareMedia.WEIXIN_FAVORITE -> SHARE_MEDIA.WEIXIN_FAVORITE
        ShareMedia.SINA -> SHARE_MEDIA.SINA
        ShareMedia.FACEBOOK -> SHARE_MEDIA.FACEBOOK
        else -> SHARE_MEDIA.DROPBOX
    }

    /**
     * Reverse map used when reporting callback results; the two maps agree only on the seven
     * listed platforms, and any other Umeng value comes back as ShareMedia.DROPBOX.
     */
    private fun toShareMedia(media: SHARE_MEDIA) = when (media) {
        SHARE_MEDIA.QQ -> ShareMedia.QQ
        SHARE_MEDIA.QZONE -> ShareMedia.QZONE
        SHARE_MEDIA.WEIXIN -> ShareMedia.WEIXIN
        SHARE_MEDIA.WEIXIN_CIRCLE -> ShareMedia.WEIXIN_CIRCLE
        SHARE_MEDIA.WEIXIN_FAVORITE -> ShareMedia.WEIXIN_FAVORITE
        SHARE_MEDIA.SINA -> ShareMedia.SINA
        SHARE_MEDIA.FACEBOOK -> ShareMedia.FACEBOOK
        else -> ShareMedia.DROPBOX
    }

    /**
     * Stores the listener, then asks the SDK for the profile on the mapped platform; each SDK
     * callback converts the platform back to ShareMedia and passes its code, data or error through
     * unchanged.
     */
    override fun getPlatformInfo(activity: Activity, shareMedia: ShareMedia, successListener: IShareHolder.AuthListener) {
        listener = successListener
        UMShareAPI.get(activity).getPlatformInfo(activity, toUmengMedia(shareMedia), object : UMAuthListener {
            override fun onCancel(umengMedia: SHARE_MEDIA, code: Int) {
                successListener.onCancel(toShareMedia(umengMedia), code)
            }

            override fun onComplete(umengMedia: SHARE_MEDIA, code: Int, data: MutableMap<String, String>) {
                successListener.onComplete(toShareMedia(umengMedia), code, data)
            }

            override fun onError(umengMedia: SHARE_MEDIA, code: Int, t: Throwable?) {
                successListener.onError(toShareMedia(umengMedia), code, t)
            }

            override fun onStart(umengMedia: SHARE_MEDIA) {
                successListener.onStart(toShareMedia(umengMedia))
            }
        })
    }

    /**
     * Hands out the stored listener and clears the field; `also` runs after the value is captured,
     * so a second call before another getPlatformInfo returns null.
     */
    override fun getPlatformInfoListener(): IShareHolder.AuthListener? = listener.also {
        listener = null
    }

    override fun initApi(context: Context) {
        // Registers Sina Weibo, QQ and WeChat keys read from ThirdPartyConfig; no Facebook key is
        // set here.
        PlatformConfig.setSinaWeibo(ThirdPartyConfig.getDefaultAppId(context), ThirdPartyConfig.getDefaultAppKey(context), "http://www.sina.com")
        PlatformConfig.setQQZone(ThirdPartyConfig.getQqAppId(context), ThirdPartyConfig.getQqKey(context))
        PlatformConfig.setWeixin(ThirdPartyConfig.getWxAppId(context), ThirdPartyConfig.getWxKey(context))
        // Enables the edit screen before sharing and authorization when fetching user info, and
        // picks the Sina auth type by whether the Weibo app is installed (1 when it is, 2
        // otherwise).
        val config = UMShareConfig().apply {
            isOpenShareEditActivity(true)
            isNeedAuthOnGetUserInfo(true)
            setFacebookAuthType(1)
            if (AppUtil.isAppInstalled(context, AppUtil.PACKAGE_NAME_WEIBO)) {
                setSinaAuthType(1)
            } else {
                setSinaAuthType(2)
            }
        }
        UMShareAPI.get(context).setShareConfig(config)
    }

    /**
     * Passes the result into the SDK so its pending auth or share flow can complete.
     */
    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    override fun release(context: Context) {
        UMShareAPI.get(context).release()
    }

    /**
     * Checks the client app, builds one payload and sends it; smShare is changed in place, since
     * an empty content or url gets a default written back to it.
     */
    override fun share(activity: Activity, smShare: SmShare, url: String, plaform: ShareMedia, callback: IShareHolder.ShareCallback) {
        // Empty or null content is replaced by a fixed default text, which later also serves as
        // the fallback title and as the description.
        if (TextUtils.isEmpty(smShare.content)) {
            smShare.content = "好东西，要跟大家一起分享！"
        }
        // QQ and QZONE both need the QQ client, and WEIXIN and WEIXIN_CIRCLE need WeChat; when it
        // is missing the callback fails at once and nothing is sent. Other platforms,
        // WEIXIN_FAVORITE included, skip the check.
        if (plaform == ShareMedia.QQ || plaform == ShareMedia.QZONE) {
            if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
                callback.onShareFailed(Throwable("没有手机QQ客户端"))
                return
            }
        } else if (plaform == ShareMedia.WEIXIN || plaform == ShareMedia.WEIXIN_CIRCLE) {
            if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                callback.onShareFailed(Throwable("没有微信客户端"))
                return
            }
        }
        // After the branches exactly one of media and image is non-null, and the send step at the
        // end relies on this.
        val media: UMWeb?
        val image: UMImage?
        if (smShare.shareBitmap != null) {
            image = UMImage(activity, smShare.shareBitmap)
            image.setThumb(UMImage(activity, smShare.shareBitmap))
            image.compressFormat = Bitmap.CompressFormat.PNG
            image.compressStyle = UMImage.CompressStyle.QUALITY
            if (!TextUtils.isEmpty(smShare.title)) {
                image.title = smShare.title
            } else {
                image.title = smShare.content
            }
            image.setDescription(smShare.content)
            media = null
        } else if (TextUtils.isEmpty(smShare.url) && !TextUtils.isEmpty(smShare.imgurl)) {
            if (smShare.shareBitmap != null) {
                image = UMImage(activity, smShare.shareBitmap!!)
                image.setThumb(UMImage(activity, smShare.shareBitmap!!))
            } else {
                image = UMImage(activity, smShare.imgurl)
                image.setThumb(UMImage(activity, smShare.imgurl))
            }
            image.compressFormat = Bitmap.CompressFormat.PNG
            image.compressStyle = UMImage.CompressStyle.QUALITY
            if (!TextUtils.isEmpty(smShare.title)) {
                image.title = smShare.title
            } else {
                image.title = smShare.content
            }
            image.setDescription(smShare.content)
            media = null
        } else {
            // Link share; for example, with url and imgurl both empty it shares the default URL
            // with the bundled drawable as thumbnail.
            if (TextUtils.isEmpty(smShare.url)) {
                smShare.url = "http://share.example/"
            }
            media = UMWeb(smShare.url)
            image = null
            if (TextUtils.isEmpty(smShare.imgurl)) {
                media.setThumb(UMImage(activity, R.drawable.umeng_socialize_share_web))
            } else {
                media.setThumb(UMImage(activity, smShare.imgurl))
            }
            if (!TextUtils.isEmpty(smShare.title)) {
                media.title = smShare.title
            } else {
                media.title = smShare.content
            }
            media.setDescription(smShare.content)
        }
        // The loading dialog is created in onStart and dismissed by whichever of result, error or
        // cancel ends the share, then set to null so a later callback does not dismiss it again.
        var dialog: Dialog? = null
        val shareListener = object : UMShareListener {
            override fun onResult(umengMedia: SHARE_MEDIA) {
                dialog?.dismiss()
                dialog = null
                // Success reports the mapped platform, and the second argument is always null
                // here.
                callback.onShareSuccess(toShareMedia(umengMedia), null)
            }

            override fun onError(umengMedia: SHARE_MEDIA?, throwable: Throwable?) {
                dialog?.dismiss()
                dialog = null
                callback.onShareFailed(throwable)
            }

            override fun onCancel(umengMedia: SHARE_MEDIA?) {
                dialog?.dismiss()
                dialog = null
                // Cancellation arrives through onShareFailed with a fixed message, so callers can
                // tell it from an error only by that text.
                callback.onShareFailed(Throwable("取消分享"))
            }

            override fun onStart(umengMedia: SHARE_MEDIA?) {
                // No dialog is shown for an activity that is finishing, so no window is opened on
                // a screen that is going away.
                if (activity.isFinishing) {
                    return
                }
                dialog = ApiManager.getInstance().getApi(activity, com.galbedex.common.apis.ICommonDialogHolder::class.java)
                    .getLoadingDialog(activity, disposable = null)
                dialog?.show()
            }
        }
        // For every platform but QZONE, setPlatform below uses this mapped value; QZONE is passed
        // there directly as SHARE_MEDIA.QZONE.
        val mediaType = if (plaform == ShareMedia.QZONE) SHARE_MEDIA.QQ else toUmengMedia(plaform)
        // Image shares also attach the content as text, while link shares send only the UMWeb,
        // whose description already holds it; the `!!` rests on media being set whenever image is
        // null.
        if (image != null) {
            ShareAction(activity).withText(smShare.content).withMedia(image)
                    .setPlatform(if (plaform == ShareMedia.QZONE) SHARE_MEDIA.QZONE else mediaType)
                    .setCallback(shareListener)
                    .share()
        } else {
            ShareAction(activity).withMedia(media!!)
                    .setPlatform(if (plaform == ShareMedia.QZONE) SHARE_MEDIA.QZONE else mediaType)
                    .setCallback(shareListener)
                    .share()
        }
    }
}
