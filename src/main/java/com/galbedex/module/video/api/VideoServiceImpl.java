/*
 * Implements VideoService by filling a parameter map seeded by SmHttpClient.getInitParamsMap(),
 * creating a VideoApi proxy through RetrofitManager and subscribing the caller's callback to the
 * resulting Observable. Each chain is composed with RetrofitManager.rxTransformer, which receives
 * the callback's bind-life object and a target type so the raw string body arrives as a typed
 * result. Four calls pass URL_API_DDZNZJ as the base URL, while getVideoList and recordVideoClick
 * use the one-argument createApi. Numbers become strings by concatenation, so a null boxed id is
 * sent as the text "null".
 */
package com.galbedex.module.video.api;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.gson.reflect.TypeToken;
import com.galbedex.base.model.net.SmHttpClient;
import com.galbedex.base.model.net.callback.ResultUICallback;
import com.galbedex.base.model.net.callback.SimpleSubscriber;
import com.galbedex.common.GsonSingleton;
import com.galbedex.lib.db.entity.ReturnJson;
import com.galbedex.lib.db.entity.UserSystem;
import com.galbedex.lib.net.retrofit.RetrofitManager;
import com.galbedex.lib.net.retrofit.SmUrlConfiguration;
import com.galbedex.module.video.model.bean.SmVideoJson;
import com.galbedex.module.video.model.bean.SmVideoReplyJson;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
public class VideoServiceImpl implements VideoService {

    /**
     * Sends uid, vid and page to videoreplylist and decodes the body as a list of
     * SmVideoReplyJson; cb serves both as the lifecycle source and as the subscriber.
     */
    @Override
    public void getVideoReplies(Integer vid, long uid,int page, ResultUICallback<List<SmVideoReplyJson>> cb) {
        Map<String, String> params = SmHttpClient.getInitParamsMap();
        params.put("uid" , uid+"");
        params.put("vid" , vid+"");
        params.put("page" , page+"");
        RetrofitManager.createApi(SmUrlConfiguration.URL_API_DDZNZJ , VideoApi.class)
                .getVideoReplies(params)
                .compose(RetrofitManager.rxTransformer(cb.getBindLifeObject() , new TypeToken<List<SmVideoReplyJson>>(){}.getType()))
                .subscribe(cb);
    }

    @Override
    public void getVideoList(@Nullable UserSystem user, int page, int type, long idstr, @Nullable SimpleSubscriber<List<SmVideoJson>> subscriber) {

        Map<String, String> params = SmHttpClient.getInitParamsMap();
        // The list of one user (idstr) or of all, by view type.
        params.put("page", "" + page);
        params.put("type", "" + type);
        params.put("idstr", "" + idstr);

        RetrofitManager.createApi(VideoApi.class)
                .getVideoList(params)
                .compose(RetrofitManager.rxTransformer(subscriber.getBindLifeObject() , new TypeToken<List<SmVideoJson>>(){}.getType()))
                .subscribe(subscriber);


    }

    /**
     * The argument named status is sent under the key area, and isSync becomes "1" or "0"; the
     * ArrayMap holds the video fields before they are packed into one value.
     */
    @Override
    public void addVideo(long uid, String title, String content, String url, long length, String img, int width, int height,String status,boolean isSync,
                         SimpleSubscriber<ReturnJson> subscriber) {
        Map<String, String> params = SmHttpClient.getInitParamsMap();
        // video fields are sent as one JSON string under "content"
        Map<String,String> args = new ArrayMap<>();
        args.put("uid", ""+uid);
        args.put("title", ""+title);
        // Null or empty content skips the replace. Otherwise each pair of tabs collapses to one,
        // scanning left to right without rescanning, so "a\t\t\tb" becomes "a\t\tb".
        args.put("content", ""+(TextUtils.isEmpty(content) ? content : content.replace("\t\t","\t")));
        args.put("videourl", ""+url);
        args.put("videolength", ""+length);
        args.put("imgurl", ""+img);
        args.put("area", ""+status);
        args.put("sync",""+(isSync?1:0));
        args.put("imgheight", ""+height);
        args.put("imgwidth", ""+width);
        // Gson turns the ArrayMap into a JSON object of string values; put overwrites any content
        // entry the initial map may hold.
        params.put("content" , GsonSingleton.getInstance().toJson(args));
        RetrofitManager.createApi(SmUrlConfiguration.URL_API_DDZNZJ , VideoApi.class)
                .insertVideo(params)
                .compose(RetrofitManager.rxTransformer(subscriber.getBindLifeObject() , ReturnJson.class))
                .subscribe(subscriber);

    }

    /**
     * The form may or may not carry a reply id, depending on vrid; uid and vid are always present,
     * as "null" when absent.
     */
    @Override
    public void voteVideo(@Nullable Long uid, @Nullable Long vid, Long vrid, @NotNull SimpleSubscriber<ReturnJson> subscriber) {
        Map<String, String> params = SmHttpClient.getInitParamsMap();

        params.put("uid" , ""+uid);
        params.put("vid" , ""+vid);

        if(vrid != null) {
            params.put("vrid" , ""+vrid);
        }

        RetrofitManager.createApi(SmUrlConfiguration.URL_API_DDZNZJ , VideoApi.class)
                .voteReply(params)
                .compose(RetrofitManager.rxTransformer(subscriber.getBindLifeObject() , ReturnJson.class))
                .subscribe(subscriber);

    }

    /**
     * Sends only uid to recommendvideo and decodes the body as a list of SmVideoJson.
     */
    @Override
    public void getRecommendVideos(long uid, SimpleSubscriber<List<SmVideoJson>> subscriber) {
        Map<String, String> params = SmHttpClient.getInitParamsMap();

        params.put("uid" , ""+uid);

        RetrofitManager.createApi(SmUrlConfiguration.URL_API_DDZNZJ , VideoApi.class)
                .getRecommendVideos(params)
                .compose(RetrofitManager.rxTransformer(subscriber.getBindLifeObject() , new TypeToken<List<SmVideoJson>>(){}.getType()))
                .subscribe(subscriber);

    }

    /**
     * vid is already a String here. A TypeToken of ReturnJson with no type arguments yields the
     * same Type as the ReturnJson.class used in addVideo.
     */
    @Override
    public void recordVideoClick(long uid, String vid, SimpleSubscriber<ReturnJson> subscriber) {

        Map<String , String> params = SmHttpClient.getInitParamsMap();

        params.put("uid" , ""+uid);
        params.put("vid" , ""+vid);

        RetrofitManager.createApi(VideoApi.class)
                .recordClick(params)
                .compose(RetrofitManager.rxTransformer(subscriber.getBindLifeObject() , new TypeToken<ReturnJson>(){}.getType()))
                .subscribe(subscriber);


    }
}
