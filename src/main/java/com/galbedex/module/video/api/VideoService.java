/*
 * Declares the video operations the UI layer calls: listing videos and their replies, adding a
 * video, voting, fetching recommendations and recording clicks. Each method returns nothing and
 * hands its result to the callback or subscriber it is given once the request completes.
 */
package com.galbedex.module.video.api;

import com.galbedex.base.model.net.callback.ResultUICallback;
import com.galbedex.base.model.net.callback.SimpleSubscriber;
import com.galbedex.lib.db.entity.ReturnJson;
import com.galbedex.lib.db.entity.UserSystem;
import com.galbedex.module.video.model.bean.SmVideoJson;
import com.galbedex.module.video.model.bean.SmVideoReplyJson;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
public interface VideoService {

    void getVideoReplies(Integer vid , long uid , int page, ResultUICallback<List<SmVideoReplyJson>> cb);

    /**
     * VideoServiceImpl never reads user; page, type and idstr go into the query.
     */
    void getVideoList(@Nullable UserSystem user , int page, int type, long idstr,
                      @Nullable SimpleSubscriber<List<SmVideoJson>> subscriber);

    void addVideo(long uid , String title , String content , String url , long length , String img , int width , int height,
                  String area,boolean sync,SimpleSubscriber<ReturnJson> subscriber);

    /**
     * uid and vid are always sent, while vrid is added only when it is non-null.
     */
    void voteVideo(@Nullable Long uid,
                   @Nullable Long vid,
                   @Nullable Long vrid,
                   @NotNull SimpleSubscriber<ReturnJson> subscriber);

    void getRecommendVideos(long uid, SimpleSubscriber<List<SmVideoJson>> subscriber);

    void recordVideoClick(long uid, String vid , SimpleSubscriber<ReturnJson> subscriber);
}
