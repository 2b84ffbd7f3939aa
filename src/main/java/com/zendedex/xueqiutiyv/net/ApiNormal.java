/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface with no state of its
 * own. Each abstract method binds one request to a server path and parses the reply into the
 * declared bean. A method sends its parameters as query strings, form fields or a converted body,
 * as its annotations choose. Callers get either a Retrofit Call, run with execute or enqueue, or
 * an RxJava Observable, which needs an RxJava 2 call adapter on the Retrofit instance and sends
 * the request when subscribed. Several paths are bound by more than one method that differ only in
 * reply type or in Call versus Observable. The two default methods copy their map and forward to
 * an annotated twin.
 */
package com.zendedex.xueqiutiyv.net;

import com.zendedex.xueqiutiyv.bean.AccountDetailBean;
import com.zendedex.xueqiutiyv.bean.AdcRankBean;
import com.zendedex.xueqiutiyv.bean.AliRtcToken;
import com.zendedex.xueqiutiyv.bean.BaBaseInfoBean;
import com.zendedex.xueqiutiyv.bean.BaLikeMatchBean;
import com.zendedex.xueqiutiyv.bean.BaMatchBean;
import com.zendedex.xueqiutiyv.bean.BaPointBean;
import com.zendedex.xueqiutiyv.bean.BaScoreRankBean;
import com.zendedex.xueqiutiyv.bean.BannerMo;
import com.zendedex.xueqiutiyv.bean.BarApplyInfoBean;
import com.zendedex.xueqiutiyv.bean.BarChatMsgBean;
import com.zendedex.xueqiutiyv.bean.BarDetailBean;
import com.zendedex.xueqiutiyv.bean.BarLikeListBean;
import com.zendedex.xueqiutiyv.bean.BarRelationMatchBean;
import com.zendedex.xueqiutiyv.bean.BarUserLiveStatusMo;
import com.zendedex.xueqiutiyv.bean.BarVo;
import com.zendedex.xueqiutiyv.bean.BaseBean;
import com.zendedex.xueqiutiyv.bean.BindWxInfo;
import com.zendedex.xueqiutiyv.bean.BindWxInfoMo;
import com.zendedex.xueqiutiyv.bean.CanGuessData;
import com.zendedex.xueqiutiyv.bean.CheckRelevanceMatchBean;
import com.zendedex.xueqiutiyv.bean.CommonOptionVo;
import com.zendedex.xueqiutiyv.bean.ConfigurationListBean;
import com.zendedex.xueqiutiyv.bean.CouponBean;
import com.zendedex.xueqiutiyv.bean.EmojiBean;
import com.zendedex.xueqiutiyv.bean.FirstOrderData;
import com.zendedex.xueqiutiyv.bean.ForecastInfo;
import com.zendedex.xueqiutiyv.bean.ForecastList;
import com.zendedex.xueqiutiyv.bean.ForecastRequestBody;
import com.zendedex.xueqiutiyv.bean.FtBallLikeMatchBean;
import com.zendedex.xueqiutiyv.bean.FtMatchMo;
import com.zendedex.xueqiutiyv.bean.FtScoreBeanRank;
import com.zendedex.xueqiutiyv.bean.GbBarBean;
import com.zendedex.xueqiutiyv.bean.GbBarDetailVO;
import com.zendedex.xueqiutiyv.bean.GbBarSettingBean;
import com.zendedex.xueqiutiyv.bean.GbLeagueBean;
import com.zendedex.xueqiutiyv.bean.GbMatchVO;
import com.zendedex.xueqiutiyv.bean.GbUserVO;
import com.zendedex.xueqiutiyv.bean.GiftShowBean;
import com.zendedex.xueqiutiyv.bean.GuessMatchList;
import com.zendedex.xueqiutiyv.bean.GuessRecord;
import com.zendedex.xueqiutiyv.bean.GuessTop;
import com.zendedex.xueqiutiyv.bean.HotMatchInfoBean;
import com.zendedex.xueqiutiyv.bean.InviteAdBean;
import com.zendedex.xueqiutiyv.bean.InviteListMo;
import com.zendedex.xueqiutiyv.bean.LeagueBean;
import com.zendedex.xueqiutiyv.bean.LevelImageBean;
import com.zendedex.xueqiutiyv.bean.LiveBean;
import com.zendedex.xueqiutiyv.bean.LoginOutBtnMo;
import com.zendedex.xueqiutiyv.bean.LoginOutMo;
import com.zendedex.xueqiutiyv.bean.MatchFiltrateVo;
import com.zendedex.xueqiutiyv.bean.MatchResultRankBean;
import com.zendedex.xueqiutiyv.bean.MessageMo;
import com.zendedex.xueqiutiyv.bean.MsgBean;
import com.zendedex.xueqiutiyv.bean.MyForecastRequestBody;
import com.zendedex.xueqiutiyv.bean.NewBean;
import com.zendedex.xueqiutiyv.bean.NewestBean;
import com.zendedex.xueqiutiyv.bean.NormalAccountIncome;
import com.zendedex.xueqiutiyv.bean.NormalDetail;
import com.zendedex.xueqiutiyv.bean.NormalWithdraw;
import com.zendedex.xueqiutiyv.bean.OldResultScoreBean;
import com.zendedex.xueqiutiyv.bean.OldScoreBean;
import com.zendedex.xueqiutiyv.bean.OrderDetailListBean;
import com.zendedex.xueqiutiyv.bean.OrderInfo;
import com.zendedex.xueqiutiyv.bean.PayOrderInfo;
import com.zendedex.xueqiutiyv.bean.PayTypeBean;
import com.zendedex.xueqiutiyv.bean.PresentedBean;
import com.zendedex.xueqiutiyv.bean.PublishAuthBean;
import com.zendedex.xueqiutiyv.bean.PurchaseCouponBean;
import com.zendedex.xueqiutiyv.bean.PurchaseListBean;
import com.zendedex.xueqiutiyv.bean.RecommendDetailRBean;
import com.zendedex.xueqiutiyv.bean.RecordGiftBean;
import com.zendedex.xueqiutiyv.bean.RelationBarVo;
import com.zendedex.xueqiutiyv.bean.RelevanceBarBean;
import com.zendedex.xueqiutiyv.bean.RemindDetailBean;
import com.zendedex.xueqiutiyv.bean.ResultNewVo;
import com.zendedex.xueqiutiyv.bean.ResultOrderInfo;
import com.zendedex.xueqiutiyv.bean.ResultVo;
import com.zendedex.xueqiutiyv.bean.ScanInfo;
import com.zendedex.xueqiutiyv.bean.ScanInfoData;
import com.zendedex.xueqiutiyv.bean.SchemeListMo;
import com.zendedex.xueqiutiyv.bean.SeasonBean;
import com.zendedex.xueqiutiyv.bean.ServiceWeChatBean;
import com.zendedex.xueqiutiyv.bean.ShareBody;
import com.zendedex.xueqiutiyv.bean.ShareInfoBean;
import com.zendedex.xueqiutiyv.bean.ShutUpBean;
import com.zendedex.xueqiutiyv.bean.ShutUpItem;
import com.zendedex.xueqiutiyv.bean.SliderVerifyBean;
import com.zendedex.xueqiutiyv.bean.StatisticsBean;
import com.zendedex.xueqiutiyv.bean.SubmitOrderBean;
import com.zendedex.xueqiutiyv.bean.UpdateVersionInfo;
import com.zendedex.xueqiutiyv.bean.UserAssetBean;
import com.zendedex.xueqiutiyv.bean.UserBalanceBean;
import com.zendedex.xueqiutiyv.bean.UserBalanceNewBean;
import com.zendedex.xueqiutiyv.bean.UserBean;
import com.zendedex.xueqiutiyv.bean.UserDiamondBean;
import com.zendedex.xueqiutiyv.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Description :Normal接口
 */
public interface ApiNormal {

    /**
     * Parses the whole reply as one GbBarBean. getBallListNew below reads the same path into a
     * wrapper around a list of GbBarBean.Data. Its Object values are turned into text, by default
     * with toString, so an Integer page of 2 goes out as page=2.
     */
    @GET("rollball-bar/bar/barList")
    Call<GbBarBean> getBallList(@QueryMap Map<String, String> map);

    @GET("rollball-bar/bar/barList")
    Call<ResultNewVo<List<GbBarBean.Data>>> getBallListNew(@QueryMap Map<String, Object> map);


    /**
     * barDetail is bound four times (here, 131, 134 and 527). The reply is the same; only the bean
     * it is parsed into and the return style differ, so pick the method whose type holds the
     * fields the caller reads.
     */
    @GET("rollball-bar/bar/barDetail")
    Call<GbBarSettingBean> getBarInfo(@QueryMap Map<String, String> map);

    @GET("rollball-bar/bar/barDetail")
    Call<ResultNewVo<GbBarDetailVO>> getNewBarInfo(@QueryMap Map<String, String> map);

    /**
     * A null barId is left out of the URL by Retrofit. A null value inside any QueryMap instead
     * makes Retrofit throw IllegalArgumentException when the request is built.
     */
    @GET("rollball-bar/bar/barDetail")
    Observable<ResultNewVo<BarDetailBean>> getBarDetail(@Query("barId") String barId);


    @GET("rollball-bar/guess/match/list")
    Observable<ResultNewVo<GuessMatchList>> getGuessMatchListMatchId();

    @GET("rollball-bar/guess/source/list")
    Observable<ResultNewVo<GuessMatchList>> getGuessMatchList();

    /**
     * Both ids go out in declared order, so matchId "10" and sourceId "3" give
     * can-forecast?matchId=10&sourceId=3.
     */
    @GET("rollball-bar/guess/can-forecast")
    Observable<ResultNewVo<ForecastInfo>> canForecast(@Query(value = "matchId") String matchId, @Query(value = "sourceId") String sourceId);

    /**
     * The body object is serialized by the converter registered on the Retrofit instance; the
     * reply carries an Integer inside the wrapper.
     */
    @POST("rollball-bar/guess/forecast")
    Observable<ResultNewVo<Integer>> postForecast(@Body ForecastRequestBody body);

    /**
     * Uses POST so the filter for this list travels in the request body, not in the query string.
     */
    @POST("rollball-bar/guess/forecast/list")
    Observable<ResultNewVo<ForecastList>> getForecastList(@Body MyForecastRequestBody body);

    @GET("rollball-bar/guess/forecast/times")
    Observable<ResultNewVo<CanGuessData>> getForecastTimes();

    @GET("rollball-bar/guess/record")
    Observable<ResultNewVo<GuessRecord>> getGuessRecord();

    @GET("rollball-bar/guess/top")
    Observable<ResultNewVo<GuessTop>> getGuessTop();

    /**
     * Posts share details as a converted body; the reply wraps an Integer.
     */
    @POST("rollball-bar/guess/share")
    Observable<ResultNewVo<Integer>> shareForForecast(@Body ShareBody body);

    /**
     * Basketball list as an Observable; the liked-match ids on 168 come back through a Call, so a
     * screen combining both mixes the two styles.
     */
    @GET("rollball-score/xueqiu/bb/match/timelyList")
    Observable<ResultNewVo<List<BaMatchBean>>> getTodayBaMatchList(@QueryMap Map<String, String> params);

    @GET("rollball-score/xueqiu/bb/match/userAttentionMatchIdList")
    Call<BaLikeMatchBean> getTodayBaMatchLikeList(@QueryMap Map<String, String> params);

    @GET("rollball-score/xueqiu/bb/matchInner/oddsData")
    Call<BaPointBean> getLetScore(@QueryMap Map<String, String> params);

    @GET("rollball-score/xueqiu/bb/matchInner/liveMatchData")
    Call<BaBaseInfoBean> getBBUserInfo(@QueryMap Map<String, Object> params);


    /**
     * A leading slash resolves against the host root, dropping any path in the base URL. With a
     * base of host/app/ this reaches host/api/match/basketball-rankings, while
     * rollball-bar/bar/barList becomes host/app/rollball-bar/bar/barList.
     */
    @GET("/api/match/basketball-rankings")
    Call<BaScoreRankBean> getBaMatchRank(@QueryMap Map<String, Object> map);


    /**
     * The fixed query in the path is kept and map entries are appended after it, so {page=1} gives
     * ...?timeline=new&sub=all&page=1. A map key named sub adds a second sub parameter rather than
     * replacing the fixed one.
     */
    @GET("/interface/v3.6/bifen2/matchs?timeline=new&sub=all")
    Call<OldResultScoreBean> getFtMatch(@QueryMap Map<String, Object> map);

    /**
     * Same endpoint family with timeline=old and String-only values.
     */
    @GET("/interface/v3.6/bifen2/matchs?&timeline=old&sub=all")
    Call<OldResultScoreBean> getFtResultMatch(@QueryMap Map<String, String> map);

    /**
     * Fixed return_fmt and sub parameters come first; the map adds the rest, and the reply parses
     * into OldScoreBean, not OldResultScoreBean.
     */
    @GET("/interface/v3.6/bifen2/live?return_fmt=0&sub=all")
    Call<OldScoreBean> getFtTodayMatch(@QueryMap Map<String, Object> map);


    @GET("rollball-bar/match/matchList")
    Call<ResultNewVo<List<GbMatchVO>>> barMatchList(@QueryMap Map<String, String> option);

    @GET("rollball-bar/bar/queryBar")
    Call<ResultNewVo<List<BarVo>>> getQueryBar(@QueryMap Map<String, Object> map);

    @GET("rollball-bar/bar/fuzzySearch")
    Observable<ResultNewVo<List<GbBarBean.Data>>> fuzzySearch(@QueryMap Map<String, Object> option);

    @GET("rollball-bar/match/leagueList")
    Call<ResultNewVo<List<GbLeagueBean>>> leagueList(@QueryMap Map<String, Object> option);

    /**
     * encoded = true sends keys and values as given, so the caller must percent-encode them first.
     * A value already holding %20 is not encoded again to %2520.
     */
    @GET("/rollball-bar/match/hotMatchList")
    Observable<ResultNewVo<List<HotMatchInfoBean>>> hotMatchList(@QueryMap(encoded = true) Map<String, Object> option);

    // Retrofit takes no wildcard map, so the callers' String and Object maps are copied into one
    default Call<ResultNewVo<UserAssetBean>> userAsset(Map<String, ?> option) {
        // The TreeMap sorts by key, so {userId=7, page=1} is sent as page=1&userId=7. A null map
        // or a null key throws NullPointerException here, before any request. Retrofit builds the
        // URL only when the Call runs, so copying also fixes the values at call time.
        return userAssetOf(new java.util.TreeMap<String, Object>(option));
    }

    /**
     * Annotated target of userAsset; it can be called directly when the caller already holds an
     * Object map.
     */
    @GET("/rollball-bar/user/asset")
    Call<ResultNewVo<UserAssetBean>> userAssetOf(@QueryMap Map<String, Object> option);

    /**
     * Same asset path with just a userId, returned as an Observable.
     */
    @GET("/rollball-bar/user/asset")
    Observable<ResultNewVo<UserAssetBean>> getUserAsset(@Query("userId") String userId);

    @GET("/rollball-bar/user/getUserQrCodeUrl")
    Call<ResultVo<String>> getUserQrCodeUrl(@QueryMap Map<String, Object> option);

    @GET("/interface/v3.6/focus/matches")
    Call<FtBallLikeMatchBean> getFtMatchLikeList(@QueryMap Map<String, Object> params);


    /**
     * Integer values are sent in decimal; a null value throws when the request is built.
     */
    @GET("wallet/myassets")
    Call<UserBalanceBean> myassets(@QueryMap Map<String, Integer> option);

    @GET("rollball-bar/chat/emojiList")
    Call<EmojiBean> getEmojiLit(@QueryMap Map<String, String> option);

    /**
     * Call with options here; getGiftList on 234 reads the same list as an Observable with no
     * parameters.
     */
    @GET("rollball-bar/gift/list")
    Call<ResultVo<GiftShowBean>> getGiftLit(@QueryMap Map<String, String> option);

    @GET("rollball-bar/gift/list")
    Observable<ResultNewVo<GiftShowBean>> getGiftList();

    /**
     * A POST with only a QueryMap: Retrofit sends an empty body and all parameters ride in the
     * URL, not in a form as with the FormUrlEncoded methods.
     */
    @POST("/rollball-bar/gift/sendGift")
    Call<ResultNewVo<String>> sendGift(@QueryMap Map<String, Object> option);

    /**
     * chat/list is bound twice: as a full BarChatMsgBean here, and on 243 as a wrapper around a
     * list of MsgBean.
     */
    @GET("rollball-bar/chat/list")
    Call<BarChatMsgBean> getChatTask(@QueryMap Map<String, String> option);

    @GET("rollball-bar/chat/list")
    Observable<ResultNewVo<List<MsgBean>>> rxGetChatTask(@QueryMap Map<String, String> option);

    @GET("rollball-bar/bar/myAttentionList")
    Call<BarLikeListBean> getBarLikeList(@QueryMap Map<String, String> option);

    @GET("rollball-bar/bar/attention")
    Call<ResultNewVo<String>> barLike(@QueryMap Map<String, String> option);

    @GET("rollball-bar/user/attentionList")
    Call<ResultVo<List<GbUserVO>>> getBarUserInfo(@QueryMap Map<String, String> option);

    @GET("rollball-bar/bar/queryUserLiveState")
    Call<BarUserLiveStatusMo> getBarUserLiveStatus(@QueryMap Map<String, Object> option);


    /**
     * FormUrlEncoded with FieldMap puts entries into an application/x-www-form-urlencoded body, so
     * {state=1} becomes the body state=1. A FieldMap without FormUrlEncoded is rejected when
     * Retrofit first parses the method.
     */
    @FormUrlEncoded
    @POST("rollball-bar/bar/updateOnlineState")
    Call<MessageMo> sendBarLineStatus(@FieldMap Map<String, Object> option);

    @FormUrlEncoded
    @POST("rollball-bar/bar/pushSendMsg")
    Call<MessageMo> sendBarLineTip(@FieldMap Map<String, Object> option);

    @GET("rollball-bar/bar/notification")
    Call<ResultNewVo<String>> barNotification(@QueryMap Map<String, String> option);

    @GET("rollball-bar/recommend/order/purchaseList")
    Call<PurchaseListBean> purchaseList(@QueryMap Map<String, Object> option);

    @POST("rollball-bar/recommend/publish")
    Call<String> publishRoll(@QueryMap Map<String, Object> option);

    @GET("rollball-bar/recommend/publishAuth")
    Call<PublishAuthBean> publishAuth(@QueryMap Map<String, Object> option);

    /**
     * The football and basketball filters on 279 and 282 take the same options and parse into the
     * same list type; only the path differs.
     */
    @GET("rollball-bar/match/fb/matchFiltrate")
    Call<ResultNewVo<List<MatchFiltrateVo>>> fbMatchListFiltrate(@QueryMap Map<String, Object> option);

    @GET("rollball-bar/match/bb/matchFiltrate")
    Call<ResultNewVo<List<MatchFiltrateVo>>> bbMatchListFiltrate(@QueryMap Map<String, Object> option);

    @GET("/interface/v3.6/match")
    Call<FtMatchMo> getFtMatchInfo(@QueryMap Map<String, Object> params);

    @GET("rollball-bar/bar/myBarList")
    Call<ResultNewVo<List<GbBarBean.Data>>> myBarList(@QueryMap Map<String, Object> option);

    @GET("rollball-bar/bar/recommendBarList")
    Call<ResultNewVo<List<GbBarBean.Data>>> recommendBarList(@QueryMap Map<String, Object> option);

    @GET("rollball-bar/advertisement/list")
    Call<BannerMo> advertisement(@QueryMap Map<String, String> option);

    /**
     * Same path as advertisement on 294, parsed into a wrapper around BannerMo.Data instead of the
     * whole BannerMo.
     */
    @GET("rollball-bar/advertisement/list")
    Call<ResultNewVo<BannerMo.Data>> advertisementNew(@QueryMap Map<String, Object> option);

    @GET("rollball-bar/bar/relevanceMatchList")
    Observable<ResultNewVo<CheckRelevanceMatchBean>> relevanceMatchList(@Query("barId") String barId);

    /**
     * The reply data is typed Object, so its shape is left to whatever the converter produces for
     * untyped values.
     */
    @GET("rollball-bar/bar/relevanceMatch")
    Observable<ResultNewVo<Object>> relevanceMatch(@QueryMap Map<String, String> option);

    /**
     * The int matchType is sent as its decimal text.
     */
    @GET("rollball-bar/bar/matchRelevanceBarList")
    Observable<ResultNewVo<List<BarRelationMatchBean>>> getMatchRelevanceBarList(@Query("matchType") int matchType);

    @GET("rollball-bar/bar/checkRelevanceMatch")
    Observable<ResultNewVo<CheckRelevanceMatchBean>> checkRelevanceMatch(@QueryMap Map<String, String> option);

    /**
     * Form-encoded POST; every value must be non-null or the request fails when built.
     */
    @FormUrlEncoded
    @POST("user/today_renwu")
    Call<UserBean> ereytask(@FieldMap Map<String, String> option);

    @GET("inter-user/user/fastLogin")
    Call<UserBean> getUserInfo(@QueryMap Map<String, String> option);

    /**
     * Encoded QueryMap: slider parameters must arrive already percent-encoded, the same rule as on
     * 322.
     */
    @GET("inter-user/user/slideAction")
    Observable<ResultNewVo<UserBean.Data>> getSlideAction(@QueryMap(encoded = true) Map<String, String> option);

    @GET("inter-user/user/slideCheck")
    Observable<ResultNewVo<SliderVerifyBean>> getTraceCheck(@QueryMap(encoded = true) Map<String, String> option);

    @GET("rollball-bar/gbversion/queryUpgrade")
    Observable<ResultNewVo<UpdateVersionInfo>> getUpdateInfo(@Query("product") String product);

    /**
     * Encoded FieldMap: form values are written into the body without further encoding.
     */
    @FormUrlEncoded
    @POST("rollball-bar/feedback/add")
    Observable<ResultNewVo<Integer>> feedBack(@FieldMap(encoded = true) Map<String, String> option);

/*---------------------------- 充值模块 -------------------------------*/


    @GET("rollball-pay/pay/methods")
    Observable<ResultNewVo<List<PayTypeBean>>> getPayMethods();

    /**
     * A GET on rollball-bar/pay/order reads an order by orderNo, while submitOrder on 541 POSTs a
     * body to the same path to create one.
     */
    @GET("rollball-bar/pay/order")
    Observable<ResultNewVo<OrderInfo>> getOrderInfo(@Query("orderNo") String orderNo);

    @GET("rollball-bar/recommend/order/queryOrderPayResult")
    Observable<ResultNewVo<String>> queryOrderPayResult(@Query("orderId") String orderId);

    @GET("/interface/v3.6/user/myinfo")
    Call<UserDiamondBean> myinfo(@QueryMap Map<String, Object> option);

    /**
     * Root-relative path, so it ignores any path part of the base URL.
     */
    @GET("/interface/v3.6/wallet/account/detail-xq")
    Call<ResultVo<List<AccountDetailBean>>> orderList(@QueryMap Map<String, Object> option);

    /*----------------------------配置项-----------------------------*/

    @GET("/rollball-bar/common/option/query")
    Call<ResultNewVo<List<CommonOptionVo>>> getAppBarOption(@QueryMap Map<String, String> option);

    /**
     * configuration/list is bound twice: as a list of ServiceWeChatBean in a wrapper here, and as
     * one ConfigurationListBean on 358.
     */
    @GET("rollball-bar/configuration/list")
    Call<ResultNewVo<List<ServiceWeChatBean>>> getServiceWeChat(@QueryMap Map<String, String> option);

    @GET("rollball-bar/configuration/list")
    Call<ConfigurationListBean> configurationList(@QueryMap Map<String, String> option);

    @FormUrlEncoded
    @POST("rollball-bar/bar/saveTitle")
    Call<BaseBean> setBarTitle(@FieldMap Map<String, Object> option);

    /**
     * The league data calls from here to 377 all use root-relative /api/match paths.
     */
    @GET("/api/match/football-standing")
    Call<FtScoreBeanRank> getFTScoreRank(@QueryMap Map<String, String> option);

    @GET("/api/match/football-topscore")
    Call<AdcRankBean> getFTAdcRank(@QueryMap Map<String, String> option);

    @GET("/api/match/league-list")
    Call<LeagueBean> getFTMatchLeague(@QueryMap Map<String, Object> option);

    @GET("/api/match/season-list")
    Call<SeasonBean> getFTMatchSeason(@QueryMap Map<String, Object> option);

    @GET("/api/match/football-league-schedule")
    Call<MatchResultRankBean> getFTMatchRank(@QueryMap Map<String, String> option);

    /**
     * SMS code request sent as a form; the reply is read as a plain String.
     */
    @FormUrlEncoded
    @POST("inter-user/sms/getCode")
    Call<String> getSmsCode(@FieldMap Map<String, String> option);

    /**
     * Leading slash: with a base URL holding a path, this reaches a different URL from
     * rxPostUserInfo on 534, which is relative.
     */
    @FormUrlEncoded
    @POST("/inter-user/user/saveWeChatMsg")
    Call<ResultNewVo<UserInfoBean>> postUserInfo(@FieldMap Map<String, String> option);

    @GET("rollball-bar/user/balance")
    Call<UserBalanceBean> userBalance(@QueryMap Map<String, Integer> option);

    @GET("rollball-bar/user/balanceNew")
    Call<ResultNewVo<UserBalanceNewBean>> userBalanceNew(@QueryMap Map<String, Object> option);

    /**
     * Same purchase path as newBuy on 397. Here the parameters go in the URL with an empty body,
     * while newBuy sends them as a form body and parses a PayOrderInfo.
     */
    @POST("rollball-bar/recommend/order/purchase")
    Call<ResultNewVo<String>> orderPurchase(@QueryMap Map<String, String> option);

    @FormUrlEncoded
    @POST("rollball-bar/recommend/order/purchase")
    Observable<ResultNewVo<PayOrderInfo>> newBuy(@FieldMap Map<String, String> option);

    /**
     * POST with URL parameters only, sent with an empty body.
     */
    @POST("rollball-bar/recommend/order/allege")
    Call<String> orderAllege(@QueryMap Map<String, String> option);

    /**
     * Encoded FieldMap: WeChat login values are placed into the form without re-encoding.
     */
    @FormUrlEncoded
    @POST("inter-user/user/doWechatLogin")
    Call<BindWxInfoMo> wxLogin(@FieldMap(encoded = true) Map<String, String> option);

    /**
     * Plain form bind through a Call; rxBindWX on 530 hits the same path with encoded fields and a
     * different reply bean.
     */
    @FormUrlEncoded
    @POST("inter-user/user/doWechatBind")
    Call<BindWxInfoMo> bindWX(@FieldMap Map<String, String> option);

    @GET("rollball-bar/recommend/detail")
    Call<RecommendDetailRBean> recommendDetail(@QueryMap Map<String, String> option);

    @GET("rollball-bar/recommend/account")
    Call<String> recommendAccount(@QueryMap Map<String, String> params);

    @GET("rollball-bar/recommend/closeOrOpen")
    Call<String> recommendCloseOrOpen(@QueryMap Map<String, String> params);

    @GET("rollball-bar/bar/shutUp")
    Call<String> shutUp(@QueryMap Map<String, String> params);

    @GET("rollball-bar/chat/shutUpState")
    Call<ResultNewVo<ShutUpBean>> getShutUpState(@QueryMap Map<String, String> params);

    /**
     * Single int type query, sent in decimal.
     */
    @GET("rollball-bar/bar/shutUpItemList")
    Call<ResultNewVo<List<ShutUpItem>>> getShutUpItemList(@Query("type") int type);

    @GET("rollball-bar/recommend/display")
    Call<ResultNewVo<String>> getOpenOrder(@QueryMap Map<String, String> params);

    @GET("rollball-bar/notice/newest")
    Call<NewestBean> getNoticeNewest(@QueryMap Map<String, String> option);

    /**
     * Reads the remind settings; remindUpdate on 439 writes them through POST with URL parameters
     * and an empty body.
     */
    @GET("/rollball-bar/setting/remindDetail")
    Call<ResultNewVo<RemindDetailBean>> remindDetail(@QueryMap Map<String, Object> option);

    @POST("/rollball-bar/setting/remindUpdate")
    Call<ResultNewVo<String>> remindUpdate(@QueryMap Map<String, Object> option);

    /**
     * Same path as getNoticeNewest on 433, parsed into a wrapper around NewestBean.Data.
     */
    @GET("rollball-bar/notice/newest")
    Call<ResultNewVo<NewestBean.Data>> newest(@QueryMap Map<String, String> option);

    /**
     * Object values in this form are converted to text, by default with toString.
     */
    @FormUrlEncoded
    @POST("inter-user/user/updateUPushToken")
    Call<ResultNewVo<String>> updatePush(@FieldMap Map<String, Object> option);

    @GET("/rollball-bar/user/relevanceBar")
    Call<ResultNewVo<RelevanceBarBean>> relevanceBar(@QueryMap Map<String, Object> option);

    @GET("/rollball-bar/user/nonInductiveInvited")
    Call<ResultNewVo<String>> nonInductiveInvited(@QueryMap Map<String, Object> option);

    /**
     * getShareQRCodeUrl is bound twice: with userId only here, and with an extra int shareResource
     * on 489 that parses into ScanInfoData.
     */
    @GET("rollball-bar/user/getShareQRCodeUrl")
    Observable<ResultNewVo<ScanInfo>> getScanInfo(@Query("userId") String userId);

    @GET("rollball-management/advertisingPic/getShareQRCode")
    Call<ShareInfoBean> getShareInfo(@QueryMap Map<String, String> option);

    @GET("rollball-bar/user/userInviteFirstPage")
    Call<InviteAdBean> getInviteAd(@QueryMap Map<String, Object> option);

    /**
     * getInviteUserList is bound as an Observable of a list here and as a Call of one InviteListMo
     * on 467.
     */
    @GET("rollball-bar/user/getInviteUserList")
    Observable<ResultNewVo<List<InviteListMo>>> getInviteListDetail(@Query("userId") String userId);

    @GET("rollball-bar/user/getInviteUserList")
    Call<InviteListMo> getInviteUserList(@QueryMap Map<String, Object> option);

    /**
     * Queries go out in declared order, so userId "u", page 2 and limit 20 give
     * ?userId=u&page=2&limit=20.
     */
    @GET("inter-user/userAccount/normalWithdrawList")
    Observable<ResultNewVo<List<NormalWithdraw>>> getNormalWithdrawList(@Query("userId") String userId, @Query("page") int page, @Query("limit") int limit);

    /**
     * Encoded QueryMap: income list parameters must already be percent-encoded.
     */
    @GET("rollball-bar/user/normalAccountIncomeList")
    Observable<ResultNewVo<NormalAccountIncome>> getNormalAccountIncomeList(@QueryMap(encoded = true) Map<String, Object> map);

    @GET("rollball-management/barUserMgt/balanceList")
    Call<ResultNewVo<String>> balanceList(@QueryMap Map<String, Object> option);

    /**
     * Withdrawal fields go in a form body; a null value fails the request build.
     */
    @FormUrlEncoded
    @POST("inter-user/userAccount/normalWithdraw")
    Observable<ResultNewVo<String>> withdrawal(@FieldMap Map<String, String> option);

    @GET("inter-user/userAccount/normalDetail")
    Observable<ResultNewVo<NormalDetail>> getNormalDetail(@Query("userId") String userId);

    @GET("/rollball-bar/user/receiveRemind")
    Call<ResultNewVo<String>> receiveRemind(@QueryMap Map<String, Object> option);

    @GET("rollball-bar/user/getShareQRCodeUrl")
    Observable<ResultNewVo<ScanInfoData>> getScanInfo2(@Query("userId") String userId, @Query("shareResource") int shareResource);

    @GET("/rollball-bar/user/isShowCancelBtn")
    Call<LoginOutBtnMo> getLoginOutBtnStatus(@QueryMap Map<String, Object> option);

    /**
     * Integer form values are written in decimal.
     */
    @FormUrlEncoded
    @POST("rollball-bar/user/isCancel")
    Call<LoginOutMo> sendLoginOutCancel(@FieldMap Map<String, Integer> option);

    @GET("rollball-bar/gift/receiveGiftList")
    Call<ResultNewVo<RecordGiftBean>> recordGift(@QueryMap Map<String, Object> option);

    @GET("rollball-bar/chat/recordList")
    Call<SchemeListMo> getAllScheme(@QueryMap Map<String, Object> option);

    /**
     * Order detail list for one recommendId, as an Observable.
     */
    @GET("rollball-bar/recommend/order/orderDetailList")
    Observable<ResultNewVo<List<OrderDetailListBean>>> getOrderDetailList(@Query("recommendId") String recommendId);

    /**
     * Same listNew path as getListNew on 511; usePosition is sent in decimal.
     */
    @GET("rollball-bar/advertisement/listNew")
    Observable<ResultNewVo<List<NewBean>>> rxGetListNew(@Query("usePosition") int usePosition);

    @GET("rollball-bar/advertisement/listNew")
    Call<ResultNewVo<List<NewBean>>> getListNew(@Query("usePosition") int usePosition);

    /**
     * POST with URL parameters only and an empty body.
     */
    @POST("rollball-bar/bar/apply")
    Call<ResultNewVo<String>> applyBar(@QueryMap Map<String, String> option);

    @GET("rollball-bar/bar/applyDetail")
    Call<BarApplyInfoBean> barApplyInfo(@QueryMap Map<String, String> option);

    /**
     * Same copy-and-forward as userAsset: parameters leave in ascending key order, and a null map
     * or key throws NullPointerException before any request.
     */
    default Call<ResultNewVo<BarApplyInfoBean.Data>> barApplyInfoNew(Map<String, ?> option) {
        return barApplyInfoNewOf(new java.util.TreeMap<String, Object>(option));
    }

    @GET("rollball-bar/bar/applyDetail")
    Call<ResultNewVo<BarApplyInfoBean.Data>> barApplyInfoNewOf(@QueryMap Map<String, Object> option);

    /**
     * Fourth barDetail binding, with encoded values and the reply parsed straight into
     * GbBarSettingBean.Data.
     */
    @GET("rollball-bar/bar/barDetail")
    Observable<ResultNewVo<GbBarSettingBean.Data>> getRxBarInfo(@QueryMap(encoded = true) Map<String, String> option);

    @FormUrlEncoded
    @POST("inter-user/user/doWechatBind")
    Observable<ResultNewVo<BindWxInfo>> rxBindWX(@FieldMap(encoded = true) Map<String, String> option);

    @FormUrlEncoded
    @POST("inter-user/user/saveWeChatMsg")
    Observable<ResultNewVo<UserInfoBean>> rxPostUserInfo(@FieldMap Map<String, String> option);

    /**
     * The live-info path is bound twice: as a list of LiveBean.Data in a wrapper here, and as a
     * whole LiveBean on 550.
     */
    @GET("signal-front/live/matchLiveInfoUseForAppClient")
    Observable<ResultNewVo<List<LiveBean.Data>>> getMatchLiveUrl(@QueryMap Map<String, String> option);

    /**
     * The SubmitOrderBean is serialized by the registered converter and the reply parses into
     * ResultOrderInfo.
     */
    @POST("rollball-bar/pay/order")
    Observable<ResultNewVo<ResultOrderInfo>> submitOrder(@Body SubmitOrderBean order);

    @GET("rollball-bar/configuration/recommendPayCondition")
    Call<ResultNewVo<String>> getPayCondition();

    @GET("rollball-bar/user/checkIsFirstOrderUser")
    Observable<ResultNewVo<FirstOrderData>> checkIsFirstOrderUser(@Query("userId") String userId);

    @GET("signal-front/live/matchLiveInfoUseForAppClient")
    Call<LiveBean> setMatchLiveUrl(@QueryMap Map<String, String> option);

    @GET("/rollball-bar/bar/matchRelationBar")
    Call<ResultNewVo<List<RelationBarVo>>> matchRelationBar(@QueryMap Map<String, Object> option);

    /**
     * RTC token request; all options go into the query string.
     */
    @GET("rollball-bar/rtc/ali/token")
    Call<ResultNewVo<AliRtcToken>> getRtcAliToken(@QueryMap Map<String, String> option);

    /**
     * POST with URL parameters only, so the message content travels percent-encoded in the query
     * string with an empty body.
     */
    @POST("rollball-bar/chat/sendMessage")
    Call<ResultNewVo<String>> sendmsg(@QueryMap Map<String, String> option);

    /**
     * The statistics bean is sent as the converted request body.
     */
    @POST("rollball-bar/statistic/log")
    Observable<ResultNewVo<String>> postNewVersionDetail(@Body StatisticsBean body);

    /**
     * Encoded queries: userId is sent as given, and the int usedState is sent in decimal.
     */
    @GET("rollball-bar/coupon/user/list")
    Observable<ResultNewVo<CouponBean>> getCouponList(@Query(encoded = true, value = "userId") String user, @Query(encoded = true, value = "usedState") int state);

    /**
     * receiveIds is one encoded string, so any separators inside it reach the server unchanged.
     */
    @GET("rollball-bar/coupon/presentedList")
    Observable<ResultNewVo<List<PresentedBean>>> getPresentedList(@Query(encoded = true, value = "receiveIds") String recaiveIds);

    /**
     * Three queries in declared order: userId, sourceId, purpose.
     */
    @GET("rollball-bar/coupon/user/purchaseCouponList")
    Observable<ResultNewVo<PurchaseCouponBean>> getPurchaseCouponList(@Query("userId") String userId, @Query("sourceId") int sourceId, @Query("purpose") int purpose);

    @GET("rollball-bar/grade/list")
    Call<ResultNewVo<List<LevelImageBean>>> getImageBean();

    /**
     * Root-relative path; the reply carries an Integer inside the wrapper.
     */
    @GET("/rollball-bar/bar/matchRelationBarLiveState")
    Call<ResultNewVo<Integer>> matchRelationBarLiveState(@QueryMap Map<String, Object> option);

}
